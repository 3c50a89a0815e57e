package com.telrebex.common.core.bl.sync;

import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.sync.Change;
import com.telrebex.common.toolkit.bl.sync.ChangeSet;

/**
 * A change set kept as a list in the order the changes were appended.
 */
public class ChangeSetImpl extends ChangeSet
{
    private final Array m_changes = new Array();
    private int m_iCursor;

    public Change first()
    {
        m_iCursor = 0;
        return current();
    }

    public Change next()
    {
        m_iCursor ++;
        return current();
    }

    private Change current()
    {
        return m_iCursor < m_changes.size() ? (Change) m_changes.getElement(m_iCursor) : null;
    }

    /**
     * Appends ch to chs, creating the set when chs is null, and returns the set.
     */
    public static ChangeSet appendChangeSet(ChangeSet chs, Change ch)
    {
        ChangeSetImpl impl = chs == null ? new ChangeSetImpl() : (ChangeSetImpl) chs;
        impl.m_changes.add(ch);
        return impl;
    }
}
