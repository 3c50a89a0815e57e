package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.datasource.config.IndexImpl;
import com.telrebex.common.toolkit.bl.Comparator;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Index of the pieces of a string value that a contains search looks up: one entry per position
 * of the value, holding the (at most three) upper-cased characters that start there.
 */
final class ContainsIndex extends ObjectValueIndex
{
   ContainsIndex(MainObject object, IndexImpl indexInfo) throws DataSourceException
   {
      super(object, indexInfo);
   }

   /**
    * For "smith" each position gives one piece: "SMI", "MIT", "ITH", "TH", "H". The pieces come
    * back sorted by the comparator, as insert requires.
    */
   final String[] getPatterns(String value, Comparator comparator)
   {
      final int ORDER = 3;
      final int len = value.length();
      final String[] patterns = new String[len];
      for (int i = 0; i < len; i++)
      {
         final String piece = value.substring(i, Math.min(i + ORDER, len)).toUpperCase();
         int j = i;
         while (j > 0 && comparator.compare(patterns[j - 1], piece) > 0)
         {
            patterns[j] = patterns[j - 1];
            j--;
         }
         patterns[j] = piece;
      }
      return patterns;
   }

   /**
    * Index keys come from the contains attribute.
    */
   final int getValueAttributeIndex()
   {
      return getContainsAttributeIndex();
   }
}
