/*
 * Accepts only live history rows of one type that fall inside an optional time window, and drops
 * entries made by the row's own user.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowFilter;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

class HistoryRowFilter implements DataRowFilter {
    private byte m_type;
    private long m_begin;
    private long m_end;

    HistoryRowFilter(byte t, long b, long e) {
        m_type = t;
        // Long.MIN_VALUE and Long.MAX_VALUE both map to 0, which means no bound, so an explicit
        // bound of 0 also means no bound. Bounds that are set are inclusive.
        m_begin = (b == Long.MIN_VALUE) ? 0 : b;
        m_end = (e == Long.MAX_VALUE) ? 0 : e;
    }

    @Override
    public boolean accept(DataRow row) throws DataSourceException {
        HistoryRow r = (HistoryRow) row;
        if (r.isDeleted() || r.getHistoryType() != m_type) {
            return false;
        }
        if (m_begin != 0 || m_end != 0) {
            long time = r.getHistoryTime();
            if ((m_begin != 0 && time < m_begin) || (m_end != 0 && time > m_end)) {
                return false;
            }
        }
        // filter out the row if the local user is the user who made the history.
        return (!r.hasUser() || r.getUser() != r.getHistory().getUser());
    }
}
