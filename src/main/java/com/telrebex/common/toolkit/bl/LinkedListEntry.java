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
     * Unlinks this entry from its neighbours.
     */
    void removeEntry()
    {
        m_previous.m_next = m_next;
        m_next.m_previous = m_previous;
        m_next = m_previous = null;
    }

    void cleanup()
    {
        m_next = m_previous = null;
    }
}
