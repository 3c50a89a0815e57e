/*
 * Holds one configured index: an ordered list of sort attributes, each with its own direction, on
 * one object's metadata, plus an optional starts-with attribute and an optional contains
 * attribute. The config constructor reads all of this from an index element. startsWith tests
 * whether a requested sort order can be served by the index's leading attributes, in either scan
 * direction. containsCalculatedAttributes looks up the referenced attributes once and caches the
 * answer. write and read persist the configured fields in one fixed order; the root and the cache
 * are not part of that stream.
 */
package com.telrebex.common.core.bl.datasource.config;

import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.core.bl.Persistable;
import com.telrebex.common.core.bl.config.ConfigElement;
import com.telrebex.common.core.bl.config.ConfigException;
import com.telrebex.common.core.bl.datamanager.DataRoot;
import com.telrebex.common.core.bl.objectstore.Storable;
import com.telrebex.common.core.bl.objectstore.Store;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.config.ConfigIndex;
import com.telrebex.common.toolkit.bl.io.DataReader;
import com.telrebex.common.toolkit.bl.io.DataWriter;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.platform.Platform;

public final class IndexImpl extends ConfigTags implements Storable, ConfigIndex, com.telrebex.common.toolkit.bl.Comparable, Persistable
{

   private DataRoot             m_root;
   /**
    * Tri-state cache: -1 means not yet computed, 0 false, 1 true. Its initializer runs for both
    * constructors, so an instance filled by read also starts at -1.
    */
   private int                  m_containsCalculatedAttributes  = -1;

   private String               m_name;
   private ObjectInfo           m_objectInfo;
   private String               m_startsWithAttribute;
   private String               m_containsAttribute;
   /**
    * Parallel to m_isAscending: entry i holds the direction of m_attribute[i], and both arrays
    * always have the same length.
    */
   private String[]             m_attribute;
   private boolean[]            m_isAscending;


   IndexImpl()
   {
   }


   public IndexImpl(ConfigImpl config, ConfigElement index_element) throws DataSourceException,
         ConfigException
   {
      int index, sort_count;
      String value;
      ConfigElement attribute_element_parent;
      ConfigElement attribute_element;
      ArrayImpl sort_attribute = new ArrayImpl();
      ArrayImpl is_sort_attribute_ascending = new ArrayImpl();

      m_name = index_element.getRequiredValue("NAME");
      m_objectInfo = (ObjectInfo) config.getObjectMetaData(index_element
            .getRequiredValue("OBJECT"));
      m_startsWithAttribute = index_element.getValue("STARTS_WITH_ATTRIBUTE");
      m_containsAttribute = index_element.getValue("CONTAINS_ATTRIBUTE");

      attribute_element_parent = index_element.getRequiredElement("ATTRIBUTES");

      sort_count = 0;
      attribute_element = null;
      // Walks the children by handing back the previous child until null is returned.
      while ((attribute_element = attribute_element_parent
            .getNextElement(null, attribute_element)) != null)
      {
         value = attribute_element.getName();

         // Names are matched ignoring case, and ATTRIBUTE is treated the same as
         // ASCENDING_ATTRIBUTE; children with any other name are skipped and not counted.
         if (((com.telrebex.common.toolkit.platform.Platform
               .compareStringsIgnoreCase(value, "ATTRIBUTE")) == 0)
               || ((com.telrebex.common.toolkit.platform.Platform
                     .compareStringsIgnoreCase(value, "ASCENDING_ATTRIBUTE")) == 0))
         {
            sort_count++;
            sort_attribute.add(attribute_element.getValue());
            is_sort_attribute_ascending.add(Platform.TRUE);
         }
         else if ((com.telrebex.common.toolkit.platform.Platform
               .compareStringsIgnoreCase(value, "DESCENDING_ATTRIBUTE")) == 0)
         {
            sort_count++;
            sort_attribute.add(attribute_element.getValue());
            is_sort_attribute_ascending.add(Platform.FALSE);
         }
      }

      // The two lists were filled in step, so sort_count equals both of their sizes.
      m_attribute = new String[sort_count];
      m_isAscending = new boolean[sort_count];

      for (index = 0; index < sort_count; index++)
      {
         m_attribute[index] = (String) sort_attribute.getElement(index);
         m_isAscending[index] = ((IBoolean) is_sort_attribute_ascending.getElement(index))
               .booleanValue();
      }

   }


   public String getName()
   {
      return m_name;
   }


   public DataObjectMetaData getObjectMetaData()
   {
      return m_objectInfo;
   }


   public String getStartsWithAttribute()
   {
      return m_startsWithAttribute;
   }


   public String getContainsAttribute()
   {
      return m_containsAttribute;
   }


   public int getSortAttributeCount()
   {
      return m_attribute.length;
   }


   public String getSortAttribute(int index)
   {
      return m_attribute[index];
   }


   public boolean containsCalculatedAttributes() throws DataSourceException
   {
      DataAttribute starts_with_attribute = null;
      DataAttribute contains_attribute = null;

      // Only the first call does lookups; later calls return the cached flag.
      if (m_containsCalculatedAttributes == -1)
      {
         if (m_startsWithAttribute != null)
            starts_with_attribute = m_objectInfo.getAttribute(m_startsWithAttribute);

         // instanceof is false for null, so an unset or unresolved attribute counts as not
         // calculated.
         m_containsCalculatedAttributes = ((starts_with_attribute instanceof VScriptAttributeImpl) || (starts_with_attribute instanceof LinkedAttributeImpl)) ? 1
               : 0;

         if (m_containsCalculatedAttributes == 0)
         {
            if (m_containsAttribute != null)
               contains_attribute = m_objectInfo.getAttribute(m_containsAttribute);

            m_containsCalculatedAttributes = ((contains_attribute instanceof VScriptAttributeImpl) || (contains_attribute instanceof LinkedAttributeImpl)) ? 1
                  : 0;

            int sort_count = getSortAttributeCount();
            // The loop stops at the first sort attribute that is calculated.
            for (int index = 0; index < sort_count && m_containsCalculatedAttributes == 0; index++)
            {
               DataAttribute sort_attribute = m_objectInfo.getAttribute(m_attribute[index]);
               m_containsCalculatedAttributes = ((sort_attribute instanceof VScriptAttributeImpl) || (sort_attribute instanceof LinkedAttributeImpl)) ? 1
                     : 0;
            }
         }
      }

      return (m_containsCalculatedAttributes == 1);
   }


   public IBoolean isSortAscending(int index)
   {
      return m_isAscending[index] ? Platform.TRUE : Platform.FALSE;
   }


   public int compareTo(Object obj)
   {
      // Compares this index's name with the string form of obj, so two indexes order by name,
      // because toString returns the name.
      return m_name.compareTo(com.telrebex.common.toolkit.platform.Platform.toString(obj));
   }


   public String toString()
   {
      return m_name;
   }


   void print(String indent) throws DataSourceException
   {
      int sort_count;

      Platform.println(indent + "<index " + getName() + ">:");

      Platform.println("\t\t\t object=" + getObjectMetaData().getName());

      sort_count = m_attribute.length;
      for (int s = 0; s < sort_count; s++)
         Platform.println("\t\t\t attribute=" + getSortAttribute(s)
               + ",ascending="
               + Platform.toString(isSortAscending(s)));
   }


   public final DataRoot getRoot()
   {
      return m_root;
   }


   public final void setRoot(int root_id)
   {
      m_root = new DataRoot(root_id);
   }


   //
   // Persistable implementation
   //

   public int kind()
   {
      // Type tag for this persistable kind; each persistable class returns its own constant.
      return 3;
   }


   public void write(Store store, DataWriter writer) throws IOException
   {
      // The field order here must match read exactly, or later fields are decoded from the wrong
      // position.
      store.writeReference(m_name, writer);
      store.writeReference(m_objectInfo, writer);
      store.writeReferences(m_attribute, writer);
      Store.writeBooleanArray(m_isAscending, writer);
      store.writeReference(m_startsWithAttribute, writer);
      store.writeReference(m_containsAttribute, writer);
   }


   public void read(Store store, DataReader reader) throws IOException
   {
      m_name = store.getString(reader);
      m_objectInfo = (ObjectInfo) store.getStorable(reader);
      m_attribute = store.getStringArray(reader);
      m_isAscending = Store.readBooleanArray(reader);
      m_startsWithAttribute = store.getString(reader);
      m_containsAttribute = store.getString(reader);

   }


   /**
    * Returns 1 if the index can serve the sort order forward, -1 if it can serve it only in
    * reverse, and 0 otherwise. Example with index (A ascending, B descending): sort (A descending)
    * fails the forward check, passes the inverse check, and gives -1; sort (A ascending, B with no
    * direction) gives 1; an empty sort gives 1.
    */
   public int startsWith(DataSortOrder sort) 
   {

      int sort_attr_count, index;
      boolean match;

      int index_match = 0;

      sort_attr_count = sort.getSortAttributeCount();

      // A sort order with more attributes than the index has cannot be served and yields 0.
      if (sort_attr_count <= m_attribute.length)
      {

         match = true;
         for (index = 0; match && index < sort_attr_count; index++)
         {

            // A null direction in the request accepts either direction, in the forward check and
            // in the inverse check.
            if (m_attribute[index].equals(sort.getSortAttribute(index))
                  && (sort.isSortAscending(index) == null || m_isAscending[index] == sort
                        .isSortAscending(index).booleanValue()))
               match = true;
            else
               match = false;

         }

         if(match)
            index_match = 1;
         else
         {
            // check for inverse match
            match = true;
            // In a reverse match every attribute name must still line up, and every direction the
            // request specifies must be the opposite of the index's direction.
            for (index = 0; match && index < sort_attr_count; index++)
            {

               if (m_attribute[index].equals(sort.getSortAttribute(index))
                     && (sort.isSortAscending(index) == null || m_isAscending[index] != sort
                           .isSortAscending(index).booleanValue()))
                  match = true;
               else
                  match = false;
            }
            if (match)
               index_match = -1;
         }

      }


      return index_match;

   }

}
