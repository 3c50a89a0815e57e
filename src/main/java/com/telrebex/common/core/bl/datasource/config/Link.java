/*
 * Describes a configured link from a named attribute on one object to a named attribute on
 * another, tagged with a numeric link type. The constructor stores only the attribute names.
 * getFrom and getTo resolve them against their objects on first use and cache the results.
 * Equality and hashing use only the link type and the two attribute names, not the objects. write
 * and read persist every field, cached attributes included, in matching order.
 */
package com.telrebex.common.core.bl.datasource.config;

import com.telrebex.common.core.bl.Persistable;
import com.telrebex.common.core.bl.config.ConfigElement;
import com.telrebex.common.core.bl.config.ConfigException;
import com.telrebex.common.core.bl.objectstore.Storable;
import com.telrebex.common.core.bl.objectstore.Store;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataLink;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.io.DataReader;
import com.telrebex.common.toolkit.bl.io.DataWriter;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.vscript.datasource.VScriptLinkType;
import com.telrebex.common.toolkit.platform.Platform;

public final class Link extends ConfigTags implements Storable, DataLink, Persistable
{

   /**
    * Lazily filled caches; they stay null until getFrom or getTo resolves them, or read restores
    * them.
    */
   private AttributeImpl        m_from;
   private AttributeImpl        m_to;

   private ObjectInfo           m_fromObject;
   private String               m_fromAttribute;
   private ObjectInfo           m_toObject;
   private String               m_toAttribute;

   private int                  m_linkType;

   Link()
   {
   }


   public Link(ObjectInfo from_object, ObjectInfo to_object, ConfigElement link_element,
         int link_type) throws ConfigException
   {
      m_fromObject = from_object;
      m_fromAttribute = link_element.getRequiredValue("FROM_ATTRIBUTE");
      m_toObject = to_object;
      m_toAttribute = link_element.getRequiredValue("TO_ATTRIBUTE");
      m_linkType = link_type;
   }


   /**
    * Checks the LINK_TYPE children in a fixed order: FOLLOW gives 0, COPY 1, DEPEND 2, REQUIRE 3,
    * then VSCRIPT_DEPEND. If several are present, the earliest in this order wins, and -1 is
    * returned when none matches.
    */
   static int getLinkType(ConfigElement link_element) throws ConfigException
   {
      ConfigElement child = link_element.getRequiredElement("LINK_TYPE");

      return (child.hasElement("FOLLOW")) ? 0
            : ((child.hasElement("COPY")) ? 1
                  : ((child.hasElement("DEPEND")) ? 2
                        : ((child.hasElement("REQUIRE")) ? 3
                              : ((child.hasElement("VSCRIPT_DEPEND")) ? VScriptLinkType.VSCRIPT_DEPEND
                                    : -1))));
   }


   public int getLinkType()
   {
      return m_linkType;
   }


   public DataAttribute getFrom() throws DataSourceException
   {
      // The cast requires the resolved attribute to be an AttributeImpl; any other type throws
      // ClassCastException.
      if (m_from == null)
         m_from = (AttributeImpl) m_fromObject.getAttribute(m_fromAttribute);
      return m_from;
   }


   public DataAttribute getTo() throws DataSourceException
   {
      if (m_to == null)
         m_to = (AttributeImpl) m_toObject.getAttribute(m_toAttribute);
      return m_to;
   }


   public int hashCode()
   {
      // Uses the same three fields as equals, so equal links always hash alike.
      return m_linkType ^ m_fromAttribute.hashCode() ^ m_toAttribute.hashCode();
   }


   public boolean equals(Object obj)
   {
      boolean is_equal;

      is_equal = (this == obj) ? true : false;

      if (!is_equal && obj instanceof Link)
      {
         Link o = (Link) obj;
         // Two links from different objects with the same type and attribute names are equal.
         is_equal = (m_linkType == o.m_linkType) && m_fromAttribute.equals(o.m_fromAttribute)
               && m_toAttribute.equals(o.m_toAttribute);
      }

      return is_equal;
   }


   void print(String indent) throws DataSourceException
   {
      String indent_link = indent + "<link>:";

      Platform.println(indent_link + "type=" + getLinkType());

      ((AttributeImpl) getFrom()).print(indent_link + "from:");
      ((AttributeImpl) getTo()).print(indent_link + "to:");

   }


   //
   // Persistable implementation
   //

   public int kind()
   {
      // Type tag for this persistable kind.
      return 4;
   }


   public void write(Store store, DataWriter writer) throws IOException
   {
      store.writeReference(m_fromObject, writer);
      store.writeReference(m_fromAttribute, writer);
      store.writeReference(m_from, writer);
      store.writeReference(m_toObject, writer);
      store.writeReference(m_toAttribute, writer);
      store.writeReference(m_to, writer);
      // Written as a short and read back as an unsigned short narrowed to short. A type of -1 is
      // written as 0xFFFF, read as 65535, and narrowed back to -1, so any value in the short range
      // round-trips.
      writer.writeShort(m_linkType);
   }


   public void read(Store store, DataReader reader) throws IOException
   {
      m_fromObject = (ObjectInfo) store.getStorable(reader);
      m_fromAttribute = store.getString(reader);
      m_from = (AttributeImpl) store.getStorable(reader);
      m_toObject = (ObjectInfo) store.getStorable(reader);
      m_toAttribute = store.getString(reader);
      m_to = (AttributeImpl) store.getStorable(reader);
      m_linkType = (short) reader.readUnsignedShort();
   }

}
