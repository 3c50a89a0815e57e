package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.datamanager.DataSegment;
import com.telrebex.common.core.bl.datasource.config.IndexImpl;
import com.telrebex.common.core.bl.datasource.config.ObjectInfo;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectRecordReference;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectStore;
import com.telrebex.common.core.bl.vdsc.types.AbstractVDSCType;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataDuplicateKeyException;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataType;
import com.telrebex.common.toolkit.bl.datasource.config.ConfigIndex;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The MainIndex class is the base class for the indexes of a MainObject.
 * It uses the ObjectStore of its object to access the indexed records.
 */
abstract class MainIndex implements DataSortOrder {

    // Constants
    static final int DEBUG = Platform.getDebugLevel("VDSC");

    // Members
    private int m_startsWithAttributeIndex = -1;
    /**
     * Like m_startsWithAttributeIndex, this stays -1 while the index names no contains attribute.
     */
    private int m_containsAttributeIndex = -1;

    /**
     * Stays -1 unless the object's key attribute is one of the sort attributes.
     */
    int m_keyAttributeIndex = -1;
    final MainObject m_object;
    final ObjectInfo m_objectInfo;
    final ObjectStore m_objectStore;
    final ConfigIndex m_index;
    final int m_attributeCount;
    /**
     * m_attributes, m_attributeIndex and m_isAscending are parallel arrays with one entry per sort
     * attribute, in sort order.
     */
    final DataAttribute[] m_attributes;
    final int[] m_attributeIndex;
    final boolean[] m_isAscending;
    final DataAttribute m_keyAttribute;

    /**
     * Constructs a new MainIndex for the given object and index.
     *
     * @param object the object to be indexed.
     * @param index the index.
     * @exception Throws an exception if either of the object or the index cannot be accessed.
     */
    MainIndex(MainObject object, ConfigIndex index)
        throws DataSourceException
    {
        m_object = object;
        m_objectInfo = object.m_objectInfo;
        m_objectStore = object.getObjectStore();
        m_index = index;
        m_attributeCount = index.getSortAttributeCount();
        m_attributes = new DataAttribute[m_attributeCount];
        m_attributeIndex = new int[m_attributeCount];
        m_isAscending = new boolean[m_attributeCount];
        m_keyAttribute = m_objectInfo.getKeyAttribute();

        // Attribute positions are resolved once here. The -1 default stays when the index names no
        // such attribute.
        String tmp = m_index.getStartsWithAttribute();
        if (tmp != null) m_startsWithAttributeIndex = m_object.indexOf(tmp);
        tmp = m_index.getContainsAttribute();
        if (tmp != null) m_containsAttributeIndex = m_object.indexOf(tmp);

        for (int i = 0; i < m_attributeCount; ++i) {
            // The key attribute is detected by identity, so it must be the same instance that
            // ObjectInfo returns as its key.
            DataAttribute attribute = m_objectInfo.getAttribute(m_index.getSortAttribute(i));
            int j = m_object.indexOf(attribute);
            if (attribute == m_keyAttribute) m_keyAttributeIndex = j;
            m_attributes[i] = attribute;
            m_attributeIndex[i] = j;
            m_isAscending[i] = m_index.isSortAscending(i).booleanValue();
        }
    }

    abstract void clear()
        throws DataSourceException;

    abstract RowSetCursor createCursor(UserObject object, int type);

    abstract void insert(ObjectRecordReference wrapper)
        throws DataSourceException;

    abstract void remove(ObjectRecordReference wrapper)
        throws DataSourceException;

    /**
     * Returns the name of the MainIndex.
     *
     * @return the name of the MainIndex.
     * @exception Throws an exception if the name cannot be accessed.
     */
    public final String getName()
        throws DataSourceException
    {
        return m_index.getName();
    }

    /**
     * Compares the two given objects.
     */
    private int compare(Object left, Object right, DataType type)
        throws DataSourceException
    {
        // Nulls sort before any value and equal each other. The type is asked only when both
        // values are non-null.
        if (left == null) return right == null ? 0 : -1;
        else if (right == null) return 1;
        return ((AbstractVDSCType) type).compare(left, right);
    }

    private int compare(ObjectRecordReference leftRecord, ObjectRecordReference rightRecord, int index, Object left, Object right, DataType type)
        throws DataSourceException
    {
        return ((AbstractVDSCType) type).compare(leftRecord, rightRecord, index, left, right);
    }

    /**
     * Compares the two given packed numbers.
     *
     * @param left the packed left value.
     * @param right the packed right value.
     */
    final int compare(int left, int right)
        throws DataSourceException
    {
        // Decodes a packed value of one to three bytes. Bit 24 set means one byte in bits 0-7.
        // Otherwise, bit 25 set means two bytes, in bits 8-15 then 0-7. Neither set means three
        // bytes, in bits 16-23, 8-15 and 0-7. Example: 0x2004142 holds 0x41 then 0x42.
        int l0 = 0, l1 = 0, l2 = 0, l3 = 0;
        if ((left & 0x1000000) != 0) {
            l0 = left & 0xff;
            l3 = 1;
        } else if ((left & 0x2000000) != 0) {
            l0 = left >> 8 & 0xff;
            l1 = left & 0xff;
            l3 = 2;
        } else {
            l0 = left >> 16 & 0xff;
            l1 = left >> 8 & 0xff;
            l2 = left & 0xff;
            l3 = 3;
        }
        int r0 = 0, r1 = 0, r2 = 0, r3 = 0;
        if ((right & 0x1000000) != 0) {
            r0 = right & 0xff;
            r3 = 1;
        } else if ((right & 0x2000000) != 0) {
            r0 = right >> 8 & 0xff;
            r1 = right & 0xff;
            r3 = 2;
        } else {
            r0 = right >> 16 & 0xff;
            r1 = right >> 8 & 0xff;
            r2 = right & 0xff;
            r3 = 3;
        }
        // Length decides first, so every one-byte value sorts before every two-byte value whatever
        // the bytes. Bytes are compared left to right only at equal length. Example: 0x1000042
        // against 0x2004141 gives 1 - 2 = -1.
        int result = l3 - r3;
        if (result == 0) result = l0 - r0;
        if (result == 0 && r3 > 1) result = l1 - r1;
        if (result == 0 && r3 > 2) result = l2 - r2;
        return result;
    }

    final int compare(ObjectRecordReference left, ObjectRecordReference right, int type, DataType dataType, boolean isAscending)
        throws DataSourceException
    {
        int result = 0;
        if (dataType.getTypeID() == 4) result = left.getValue(type) - right.getValue(type);
        else {
            // Both segments are released in finally, so they are freed even when the comparison
            // throws. Either may be null.
            DataSegment l = left.getData(type);
            DataSegment r = right.getData(type);
            try {
                result = compare(left, right, m_objectStore.datumIndex(type), l, r, dataType);
            } finally {
                if (l != null) l.release();
                if (r != null) r.release();
            }
        }
        // Descending order negates the result after the type-specific comparison.
        if (! isAscending) result = - result;
        if (DEBUG > 1 && dataType.getTypeID() != 4)
            Platform.println(
                m_index.getName() + ":" + m_objectInfo.getAttribute(type).getName() +
                ": left=" + left.getOffset() + "(" + left.getString(type) + ")" +
                " right=" + right.getOffset() + "(" + right.getString(type) + ")" +
                " isAscending=" + isAscending + " index=" + type + " compare=" + result
            );
        return result;
    }

    final int compare(int left, String right)
        throws DataSourceException
    {
        // A null string counts as smaller than any packed value.
        int result = 1;
        if (right != null) {
            int l0 = 0, l1 = 0, l2 = 0, l3 = 0;
            if ((left & 0x1000000) != 0) {
                l0 = left & 0xff;
                l3 = 1;
            } else if ((left & 0x2000000) != 0) {
                l0 = left >> 8 & 0xff;
                l1 = left & 0xff;
                l3 = 2;
            } else {
                l0 = left >> 16 & 0xff;
                l1 = left >> 8 & 0xff;
                l2 = left & 0xff;
                l3 = 3;
            }
            int r3 = right.length();
            // Same length-first rule as compare(int, int). A string longer than three characters
            // always sorts after the packed value. An empty string never reaches charAt because
            // packed lengths are at least 1. Example: packed 0x1000041 against "A" compares 0x41
            // with 'A' and gives 0.
            result = l3 - r3;
            if (result == 0) result = l0 - right.charAt(0);
            if (result == 0 && r3 > 1) result = l1 - right.charAt(1);
            if (result == 0 && r3 > 2) result = l2 - right.charAt(2);
        }
        return result;
    }

    final int compare(ObjectRecordReference left, int index, Object right, DataType type, boolean isAscending)
        throws DataSourceException
    {
        int result = 0;
        // The right operand is first resolved through the object. An unresolved one yields 1
        // before the sort direction is applied.
        if (type.getTypeID() == 4) {
            right = m_object.getDataObject(right);
            if (right != null) result = left.getValue(index) - right.hashCode();
            else result = 1;
        } else {
            DataSegment l = left.getData(index);
            try {
                result = compare(l, right, type);
            } finally {
                if (l != null) l.release();
            }
        }
        if (! isAscending) result = - result;
        if (DEBUG > 1 && type.getTypeID() != 4)
            Platform.println(
                m_index.getName() + ":" + m_objectInfo.getAttribute(index).getName() +
                ": left=" + left.getOffset() + "(" + left.getString(index) + ")" +
                " right=" + Platform.toString(right) + ")" +
                " isAscending=" + isAscending + " index=" + index + " compare=" + result
            );
        return result;
    }

    /**
     * Always throws. The record's offset, the key attribute's name and value, and this index's
     * description go into the message.
     */
    final void duplicateInsert(ObjectRecordReference record)
        throws DataSourceException
    {
        throw new DataDuplicateKeyException(
            983047, new Object[] {
                Platform.toString(record.getOffset()),
                m_keyAttribute.getName(),
                record.getString(m_object.indexOf(m_keyAttribute)),
                description()
            }
        );
    }

    /**
     * Always throws. It reports r's offset and key value, with l's offset last.
     */
    final void conflictInsert(ObjectRecordReference l, ObjectRecordReference r)
        throws DataSourceException
    {
        throw new DataDuplicateKeyException(
            983044, new Object[] {
                Platform.toString(r.getOffset()),
                m_keyAttribute.getName(),
                r.getString(m_object.indexOf(m_keyAttribute)),
                description(),
                Platform.toString(l.getOffset())
            }
        );
    }

    /**
     * Returns the number of attributes used to sort the rows.
     *
     * @return the number of attributes used to sort the rows.
     */
    public final int getAttributeCount()
    {
        return m_attributeCount;
    }

    /**
     * Returns the i-th attribute needed for this index.
     *
     * @param i the index of the attribute to be returned.
     * @return the i-th attribute needed for this index.
     */
    public final DataAttribute getAttribute(int i)
    {
        return m_attributes[i];
    }

    /**
     * Returns the index of the i-th attribute of the object to which this index belongs.
     *
     * @param i the index of the attribute to be returned.
     * @return the index of the i-th attribute of the object to which this index belongs.
     */
    public final int getAttributeIndex(int i)
    {
        return m_attributeIndex[i];
    }

    /**
     * Returns true if the underlying index uses calculated attributes.
     *
     * @return true if the underlying index uses calculated attributes.
     * @exception Throws an Exception when an error occurs.
     */
    public final boolean containsCalculatedAttributes()
        throws DataSourceException
    {
        // Only an IndexImpl can report calculated attributes. Any other ConfigIndex gives false.
        return m_index instanceof IndexImpl && ((IndexImpl) m_index).containsCalculatedAttributes();
    }

    /**
     * Returns a full description of the underlying index. This method is intended to be used for debugging purposes only.
     *
     * @return a full description of the underlying index.
     */
    public final String description()
    {
        StringBuffer description = new StringBuffer();
        description.append(m_index.getName());
        for (int i = 0, j = m_attributes.length; i < j; ++i) {
            description.append(':');
            description.append(m_attributes[i].getName());
            description.append(':');
            description.append(m_isAscending[i]);
        }
        return description.toString();
    }

    /**
     * Checks if the index record is deleted.
     *
     * @param record the index record to check for deletion.
     * @return true if the index record is deleted.
     */
    final boolean isDeleted(ObjectRecordReference record)
        throws DataSourceException
    {
        return record.getHistoryType() == 3;
    }

    /**
     * Returns the number of sort attributes.
     *
     * @return the number of sort attributes.
     */
    @Override
    public final int getSortAttributeCount()
    {
        return m_index.getSortAttributeCount();
    }

    /**
     * Returns a sort attribute.
     *
     * @param i the index of the required attribute.
     * @return a sort attribute.
     */
    @Override
    public final String getSortAttribute(int i)
    {
        return m_index.getSortAttribute(i);
    }

    /**
     * Returns the sort order of an attribute.
     *
     * @param i the index of the required attribute.
     * @return the sort order of an attribute.
     */
    @Override
    public final IBoolean isSortAscending(int i)
    {
        return m_index.isSortAscending(i);
    }

    /**
     * Returns how the index of this DataSortOrder starts compared to the given sortOrder.
     *
     * @param sortOrder the DataSortOrder.
     * @return the result of the underlying index's comparison.
     */
    @Override
    public final int startsWith(DataSortOrder sortOrder)
    {
        return m_index.startsWith(sortOrder);
    }

    final String getStartsWithAttribute()
    {
        return m_index.getStartsWithAttribute();
    }

    final String getContainsAttribute()
    {
        return m_index.getContainsAttribute();
    }

    final int getStartsWithAttributeIndex()
    {
        return m_startsWithAttributeIndex;
    }

    final int getContainsAttributeIndex()
    {
        return m_containsAttributeIndex;
    }

}
