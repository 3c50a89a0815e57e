package com.telrebex.common.core.bl.datamanager.btree;

/**
 * Outcome of an insert: the data offset of the key, whether it was inserted, and the new page a
 * split produced (0 if none).
 */
final class BLongTreeInsertResult extends BTreeResult
{
    boolean m_isInserted;
    long m_offset;
    int m_overflowPage;
}
