package com.telrebex.common.core.bl.datamanager.btree;

/**
 * Outcome of a B-tree search step: whether the key was found.
 */
class BTreeResult
{
    boolean m_found;
}
