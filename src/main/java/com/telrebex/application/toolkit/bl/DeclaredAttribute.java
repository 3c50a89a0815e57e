/*
 * Exposes one declared attribute of an in-memory data object through the indexed attribute
 * interface. Every attribute reports itself as visible, nullable and modifiable, and without a
 * default.
 */
package com.telrebex.application.toolkit.bl;

import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.common.core.bl.vdsc.types.AbstractVDSCType;
import com.telrebex.common.toolkit.bl.datasource.DataComparator;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataType;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

/**
 * Attribute of a DeclaredMetaData, standing for one declared DataSourceAttribute.
 */
final class DeclaredAttribute implements IndexedDataAttribute, com.telrebex.common.toolkit.bl.Comparable {
    private final DeclaredMetaData m_meta;
    private final DataSourceAttribute m_source;

    DeclaredAttribute(DeclaredMetaData meta, DataSourceAttribute source) {
        m_meta = meta;
        m_source = source;
    }

    DataSourceAttribute getSource() {
        return m_source;
    }

    public DataObjectMetaData getObjectMetaData() {
        return m_meta;
    }

    public String getName() {
        return m_source.getName();
    }

    public String getDisplayName() {
        return m_source.getName();
    }

    public boolean isHidden() {
        return false;
    }

    public boolean isNullable() {
        return true;
    }

    public boolean isModifiable() {
        return true;
    }

    public DataType getType() {
        return m_source.getType();
    }

    public String getDefault() {
        return null;
    }

    public int getAttributeIndex() {
        // The index is looked up by identity in the owning object's current attribute list on each
        // call, so it follows later declarations; it is -1 once the source is no longer listed.
        return m_meta.indexOf(m_source);
    }

    public DataComparator getComparator() {
        DataType type = getType();
        // This assumes that every non-null type is an AbstractVDSCType; the comparator is built
        // from that type for this attribute.
        return (type == null) ? null : ((AbstractVDSCType) type).getComparator(this);
    }

    public int compareTo(Object object) {
        // The argument is compared by name as either another DeclaredAttribute or a bare String
        // name, so a name can serve as a search key; any other object fails the cast.
        String name = object instanceof DeclaredAttribute ? ((DeclaredAttribute) object).getName() : (String) object;
        return getName().compareTo(name);
    }
}
