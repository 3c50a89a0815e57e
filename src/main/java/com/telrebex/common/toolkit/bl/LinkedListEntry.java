package com.telrebex.common.toolkit.bl;

/**
 * An element of a LinkedList: subclasses carry the data, the list links them.
 */
public class LinkedListEntry
{
    LinkedListEntry m_next;
    LinkedListEntry m_previous;

    public LinkedListEntry()
    {
    }

    /**
     * Unlinks this entry from its neighbours; an entry that is in no list stays as it is.
     */
    void removeEntry()
    {
        if (m_previous == null)
        {
            return;
        }
        m_previous.m_next = m_next;
        m_next.m_previous = m_previous;
        m_next = m_previous = null;
    }

    void cleanup()
    {
        m_next = m_previous = null;
    }
}
