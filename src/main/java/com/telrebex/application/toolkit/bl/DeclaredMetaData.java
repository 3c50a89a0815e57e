/*
 * Presents a DataSourceObject's declared attributes as data-object metadata, reading counts,
 * lookups and indexes from the object on every call. Attributes are wrapped lazily in
 * DeclaredAttribute objects that are cached by source identity, so looking up the same attribute
 * by index or by name yields the same wrapper. No key attribute and no links are offered.
 */
package com.telrebex.application.toolkit.bl;

import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceObject;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.core.bl.datasource.IndexedDataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataLink;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataUnsupportedOperationException;

/**
 * Metadata of a data object held in memory (a request's input or output object, a virtual
 * object), read from the attributes that the object
 * declares: one attribute per DataSourceAttribute, named by its path and at its index in the
 * object's (name-sorted) attribute list.
 */
public final class DeclaredMetaData implements IndexedDataObjectMetaData {
    private final DataSourceObject m_object;
    // one attribute per declared DataSourceAttribute, made on first use
    private final ArrayImpl m_attributes = new ArrayImpl();

    public DeclaredMetaData(DataSourceObject object) {
        m_object = object;
    }

    public String getName() {
        return m_object.getName();
    }

    public String getDisplayName() {
        return m_object.getName();
    }

    public boolean isHidden() {
        return false;
    }

    public int getAttributeCount() {
        return m_object.getAttributeCount();
    }

    private DeclaredAttribute wrap(DataSourceAttribute attribute) {
        // This is a linear search by identity over all wrappers made so far; wrappers are only
        // ever added, even for attributes the object later drops.
        for (int i = 0; i < m_attributes.size(); i++) {
            DeclaredAttribute a = (DeclaredAttribute) m_attributes.getElement(i);
            if (a.getSource() == attribute) {
                return a;
            }
        }
        DeclaredAttribute a = new DeclaredAttribute(this, attribute);
        m_attributes.add(a);
        return a;
    }

    public DataAttribute getAttribute(int index) {
        DataSourceAttribute attribute = m_object.getAttribute(index);
        // When the object has no attribute at the index, this returns null rather than throwing,
        // unlike the lookup by name.
        return attribute == null ? null : wrap(attribute);
    }

    public DataAttribute getAttribute(String name) throws DataSourceException {
        DataSourceAttribute attribute = m_object.getAttribute(name);
        if (attribute == null) {
            // An unknown name throws, so callers such as DeclaredRow.indexOf never receive null
            // from this method.
            throw new DataSourceException(196627, getName(), name);
        }
        return wrap(attribute);
    }

    public int getAttributeIndex(String name, boolean throwIfFail) throws DataSourceException {
        DataSourceAttribute attribute = m_object.getAttribute(name);
        // When throwIfFail is false, an unknown name gives -1 instead of an exception.
        if (attribute == null && throwIfFail) {
            throw new DataSourceException(196627, getName(), name);
        }
        return attribute == null ? -1 : indexOf(attribute);
    }

    final int indexOf(DataSourceAttribute attribute) {
        // Attributes are matched by identity, not by name; -1 means the attribute is not in the
        // object's current list.
        for (int i = 0, end = m_object.getAttributeCount(); i < end; i++) {
            if (m_object.getAttribute(i) == attribute) {
                return i;
            }
        }
        return -1;
    }

    public DataAttribute getKeyAttribute() {
        // There is no key attribute, which matches DeclaredRow.getKeyString returning null.
        return null;
    }

    public int getLinkCount() {
        return 0;
    }

    public DataLink getLink(int index) throws DataSourceException {
        throw new DataUnsupportedOperationException();
    }
}
