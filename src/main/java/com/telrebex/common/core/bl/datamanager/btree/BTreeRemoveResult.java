package com.telrebex.common.core.bl.datamanager.btree;

/**
 * Outcome of a remove: whether the page underflowed and must be merged or refilled.
 */
final class BTreeRemoveResult extends BTreeResult
{
    boolean m_isUnderflow;
}
