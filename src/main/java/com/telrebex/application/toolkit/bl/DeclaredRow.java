/*
 * Keeps a row of an in-memory data object as committed strings plus parallel pending updates, both
 * indexed by attribute position. Reads return the pending value when one is flagged, and the
 * committed value otherwise. applyUpdates commits the pending values and, on its first call,
 * registers the row with its row set. Methods that take a name resolve the index through the
 * metadata, which throws on an unknown name. Values are decoded into typed objects only on
 * request, through the attribute's type.
 */
package com.telrebex.application.toolkit.bl;

import com.telrebex.clientvdsc.core.bl.ValueDataRow;
import com.telrebex.clientvdsc.toolkit.bl.ArrayRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

/**
 * Row of a data object held in memory, holding one string per attribute. Updates are kept apart until
 * applyUpdates(), which also adds a new row to its row set; delete() takes it out again.
 */
public final class DeclaredRow implements ValueDataRow {
    private final ArrayRowSet m_rowSet;
    private final DataObjectMetaData m_meta;
    /**
     * All three arrays keep the same length and start empty; slot i of each belongs to attribute
     * i.
     */
    private String[] m_values = new String[0];
    private String[] m_updates = new String[0];
    private boolean[] m_updated = new boolean[0];
    /**
     * Set once the row has joined its row set, so repeated calls to applyUpdates do not add it
     * twice.
     */
    private boolean m_added;
    /**
     * Once set, this is never cleared, so applyUpdates does not add a deleted row back.
     */
    private boolean m_deleted;

    public DeclaredRow(ArrayRowSet rowSet) {
        m_rowSet = rowSet;
        m_meta = rowSet.getObjectMetaData();
    }

    // Attributes may be declared after the row was made, so the arrays grow on demand.
    private void ensure(int index) {
        if (index >= m_values.length) {
            // The arrays grow to exactly index + 1; for example, reading index 4 on a fresh row
            // gives arrays of length 5, filled with null and false.
            int size = index + 1;
            String[] values = new String[size];
            String[] updates = new String[size];
            boolean[] updated = new boolean[size];
            System.arraycopy(m_values, 0, values, 0, m_values.length);
            System.arraycopy(m_updates, 0, updates, 0, m_updates.length);
            System.arraycopy(m_updated, 0, updated, 0, m_updated.length);
            m_values = values;
            m_updates = updates;
            m_updated = updated;
        }
    }

    private int indexOf(String attributeName) throws DataSourceException {
        // This assumes the row set's metadata returns IndexedDataAttribute instances; an unknown
        // name throws from getAttribute before the cast is reached.
        return ((IndexedDataAttribute) m_meta.getAttribute(attributeName)).getAttributeIndex();
    }

    public int getAttributeCount() throws DataSourceException {
        return m_meta.getAttributeCount();
    }

    public DataObjectMetaData getObjectMetaData() {
        return m_meta;
    }

    public String getKeyString() {
        return null;
    }

    public boolean isNull(int attributeIndex) {
        return getString(attributeIndex) == null;
    }

    public boolean isNull(String attributeName) throws DataSourceException {
        return isNull(indexOf(attributeName));
    }

    public String getString(int attributeIndex) {
        ensure(attributeIndex);
        // A flagged update wins even when its value is null, so updateNull hides a committed value
        // until applyUpdates or cancelUpdates.
        return m_updated[attributeIndex] ? m_updates[attributeIndex] : m_values[attributeIndex];
    }

    public String getString(String attributeName) throws DataSourceException {
        return getString(indexOf(attributeName));
    }

    public void updateNull(int attributeIndex) {
        updateString(attributeIndex, null);
    }

    public void updateNull(String attributeName) throws DataSourceException {
        updateString(indexOf(attributeName), null);
    }

    public void updateString(int attributeIndex, String value) {
        ensure(attributeIndex);
        m_updates[attributeIndex] = value;
        m_updated[attributeIndex] = true;
    }

    public void updateString(String attributeName, String value) throws DataSourceException {
        updateString(indexOf(attributeName), value);
    }

    public boolean isUpdated(int attributeIndex) {
        ensure(attributeIndex);
        return m_updated[attributeIndex];
    }

    public boolean isUpdated(String attributeName) throws DataSourceException {
        return isUpdated(indexOf(attributeName));
    }

    public boolean isUpdated() {
        // True when any slot holds an uncommitted update, including an update to null.
        for (int i = 0; i < m_updated.length; i++) {
            if (m_updated[i]) {
                return true;
            }
        }
        return false;
    }

    public void applyUpdates() {
        for (int i = 0; i < m_updated.length; i++) {
            if (m_updated[i]) {
                // Only flagged slots are committed; all other slots keep their committed values.
                m_values[i] = m_updates[i];
                m_updates[i] = null;
                m_updated[i] = false;
            }
        }
        // A new row joins its row set on the first applyUpdates, even when nothing was updated; a
        // deleted row stays out.
        if (!m_added && !m_deleted) {
            m_added = true;
            m_rowSet.add(this);
        }
    }

    public void cancelUpdates() {
        // Only pending values are discarded; committed values and membership in the row set are
        // kept.
        for (int i = 0; i < m_updated.length; i++) {
            m_updates[i] = null;
            m_updated[i] = false;
        }
    }

    public void delete() {
        // The row is marked deleted and removed from the row set even if it was never added.
        if (!m_deleted) {
            m_deleted = true;
            m_rowSet.remove(this);
        }
    }

    public boolean isDeleted() {
        return m_deleted;
    }

    public Object getAttributeValue(IndexedDataAttribute attribute, boolean ignoreCalculations) throws DataSourceException {
        String value = getString(attribute.getAttributeIndex());
        // A null value stays null; any other string is decoded by the attribute's type, and
        // ignoreCalculations is not used here.
        return value == null ? null : attribute.getType().decodeString(value);
    }
}
