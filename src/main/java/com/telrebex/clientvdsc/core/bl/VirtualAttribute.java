/*
 * Describes one attribute of a virtual object. It either wraps an underlying DataAttribute and
 * passes through its display name, flags and default, or stands alone with only a name, a type and
 * fixed defaults. Its index in the owning metadata is looked up on first request and then cached.
 * compareTo orders plain attributes before linked ones, then non-VScript before VScript ones, then
 * by name, and Destroy drops its references.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.vdsc.types.AbstractVDSCType;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataComparator;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataType;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.bl.datasource.config.LinkedAttribute;
import com.telrebex.common.toolkit.bl.vscript.datasource.VScriptAttribute;

public class VirtualAttribute implements IndexedDataAttribute,
        com.telrebex.common.toolkit.bl.Comparable
{
    private DataAttribute m_attribute;

    /**
     * -1 means not yet looked up; a lookup that itself returns -1 is repeated on the next call.
     */
    private int m_index = -1;

    private DataType m_type;
    
    private VirtualObjectMetaData m_vmd;

    private String m_name;

    /**
     * This flag and the next are set once by the first constructor, stay false for the standalone
     * one, and drive the grouping in compareTo.
     */
    boolean m_isLinkedAttribute;

    boolean m_isVScriptAttribute;

    VirtualAttribute(String name, DataAttribute attribute,
            VirtualObjectMetaData vmd) throws DataSourceException
    {
        // attribute must be non-null here, as it is read on the next lines; a null name takes the
        // wrapped attribute's own name.
        m_name = (name == null)? attribute.getName() : name;
        m_attribute = attribute;
        m_type = m_attribute.getType();
        m_vmd = vmd;
        m_isLinkedAttribute = m_attribute instanceof LinkedAttribute;
        m_isVScriptAttribute = m_attribute instanceof VScriptAttribute;
    }

    /**
     * With no wrapped attribute the getters fall back to the name as display name, not hidden,
     * nullable, modifiable and no default.
     */
    VirtualAttribute(String name, DataType type, VirtualObjectMetaData vmd)
    {
        m_name = name;
        m_type = type;
        m_vmd = vmd;
    }

    DataAttribute getAttribute()
    {
        return m_attribute;
    }

    public DataObjectMetaData getObjectMetaData()
    {
        return m_vmd;
    }

    public String getName()
    {
        return m_name;
    }

    public String getDisplayName() throws DataSourceException
    {
        return (m_attribute == null) ? m_name : m_attribute.getDisplayName();
    }

    public boolean isHidden() throws DataSourceException
    {
        return (m_attribute == null) ? false : m_attribute.isHidden();
    }

    public boolean isNullable() throws DataSourceException
    {
        return (m_attribute == null) ? true : m_attribute.isNullable();
    }

    public boolean isModifiable() throws DataSourceException
    {
        return (m_attribute == null) ? true : m_attribute.isModifiable();
    }

    public DataType getType()
    {
        return m_type;
    }

    public String getDefault() throws DataSourceException
    {
        return (m_attribute == null) ? null : m_attribute.getDefault();
    }

    public final int getAttributeIndex() throws DataSourceException
    {
        if (m_index == -1)
        {
            m_index = m_vmd.getAttributeIndex(m_name,
                    true);
        }

        return m_index;
    }

    public final DataComparator getComparator()
    {
        DataType type = getType();

        // Any non-null type is cast to AbstractVDSCType, which supplies the comparator for this
        // attribute.
        return (type == null) ? null : ((AbstractVDSCType) type).getComparator(this);
    }

    public final int compareTo(Object object)
    {
        // The -1 default covers the branches not set below. For example, linked against plain
        // gives 1, plain against linked gives -1, and two plain non-VScript attributes compare by
        // name. Any argument that is not a VirtualAttribute is cast to String and compared with
        // the name.
        int returnValue = -1;

        if (object instanceof VirtualAttribute)
        {
            VirtualAttribute attribute = (VirtualAttribute) object;
            boolean isAttribute1LinkedAttribute = m_isLinkedAttribute;
            boolean isAttribute2LinkedAttribute = attribute.m_isLinkedAttribute;

            if (isAttribute1LinkedAttribute && !isAttribute2LinkedAttribute)
            {
                returnValue = 1;
            }

            else if (!(!isAttribute1LinkedAttribute && isAttribute2LinkedAttribute))
            {
                boolean isAttribute1VScriptAttribute = m_isVScriptAttribute;
                boolean isAttribute2VScriptAttribute = attribute.m_isVScriptAttribute;

                if (isAttribute1VScriptAttribute && !isAttribute2VScriptAttribute)
                {
                    returnValue = 1;
                }

                else if (!(!isAttribute1VScriptAttribute && isAttribute2VScriptAttribute))
                {
                    returnValue = m_name.compareTo(attribute.m_name);
                }
            }
        }

        else
            returnValue = m_name.compareTo(((String) object));

        return returnValue;
    }

    /**
     * After this the getters report the standalone defaults, and getType and getComparator return
     * null.
     */
    void Destroy()
    {
        m_vmd = null;
        m_attribute = null;
        m_type = null;
    }
}
