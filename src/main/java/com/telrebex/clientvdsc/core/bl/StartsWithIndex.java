package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.datasource.config.IndexImpl;
import com.telrebex.common.toolkit.bl.Comparator;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 *  StartsWithIndex represents an indexed set of string values, where
 *  portions of the string values are indexed. 
 *
 */
public final
class StartsWithIndex extends ObjectValueIndex
{
   /**
    *  Constructor for creating in memory index data structure.
    */
   public StartsWithIndex(MainObject object, IndexImpl indexInfo) 
      throws DataSourceException
   {
      super(object, indexInfo);
   }

   // Upper-cased prefixes of the value, at most three characters long.
   final String[] getPatterns(String value, Comparator comparator)
   {
      final int ORDER = 3;
      int len = value.length();
      int size = len > ORDER ? ORDER : len;
      // For "smith" the patterns are "S", "SM" and "SMI"; an empty value gives an empty array.
      // toUpperCase uses the default locale.
      String[] patterns = new String[size];
      for (int i = 0; i < size; i += 1)
         patterns[i] = value.substring(0, i + 1).toUpperCase();

      return patterns;
   }

   /**
    * Index keys come from the starts-with attribute.
    */
   final int getValueAttributeIndex()
   {
      return getStartsWithAttributeIndex();
   }
}
