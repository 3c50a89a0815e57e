/*
 * Exposes one entry of a user object's history store as a read-only data row, addressed by the
 * entry's integer position in that store. Each accessor locks the shared object store, checks that
 * the row is still usable, looks the entry up again and reads its type, time, modified flags or
 * stored values. Editing calls throw DataUnsupportedOperationException; the only change allowed is
 * deleting the entry from the object.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.vdsc.historystore.History;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataUnsupportedOperationException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

final class HistoryRow extends Row {
    /**
     * Position of the entry in m_object's history store. getHistory resolves it again on every
     * access instead of keeping a History reference, and setHistory can point the row at another
     * position.
     */
    private int m_history;

    HistoryRow(UserObject o, int h) throws DataSourceException {
        super(o);
        m_history = h;
    }

    History getHistory() throws DataSourceException {
        synchronized (m_objectStore) {
            return m_object.getHistoryStore().getHistory(m_history);
        }
    }

    @Override
    public boolean isDeleted() throws DataSourceException {
        return getHistory().getType() == 0;
    }

    @Override
    String getString(int attributeIndex, String defaultValue) throws DataSourceException {
        synchronized (m_objectStore) {
            checkIfRowDeletedOrLeaseExpired();
            // Attribute indexes at or above the object's attribute count give null. Otherwise the
            // stored value is an offset that the connection turns into a string.
            return attributeIndex < m_object.m_objectAttributeCount ? m_object.m_connection
                    .offset2string(getHistory().getValue(attributeIndex)) : null;
        }
    }

    @Override
    public void updateString(int attributeIndex, String value) throws DataSourceException {
        throw new DataUnsupportedOperationException();
    }

    @Override
    public boolean isUpdated(int attributeIndex) throws DataSourceException {
        synchronized (m_objectStore) {
            checkIfRowDeletedOrLeaseExpired();
            return getHistory().isModified(attributeIndex);
        }
    }

    @Override
    public void applyUpdates() throws DataSourceException {
        throw new DataUnsupportedOperationException();
    }

    @Override
    public void cancelUpdates() throws DataSourceException {
        throw new DataUnsupportedOperationException();
    }

    @Override
    public void delete() throws DataSourceException {
        synchronized (m_objectStore) {
            checkIfRowDeletedOrLeaseExpired();
            m_object.deleteHistory(getHistory());
        }
    }

    @Override
    int getHistoryType() throws DataSourceException {
        synchronized (m_objectStore) {
            checkIfRowDeletedOrLeaseExpired();
            return getHistory().getType();
        }
    }

    @Override
    long getHistoryTime() throws DataSourceException {
        synchronized (m_objectStore) {
            checkIfRowDeletedOrLeaseExpired();
            return getHistory().getTime();
        }
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && m_history == ((HistoryRow) o).m_history;
    }

    @Override
    public Object getAttributeValue(IndexedDataAttribute attribute, boolean calculateValue) throws DataSourceException {
        throw new DataUnsupportedOperationException();
    }

    void setHistory(int h) {
        m_history = h;
    }
}
