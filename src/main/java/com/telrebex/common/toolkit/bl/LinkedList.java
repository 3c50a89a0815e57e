/*
 * Circular doubly linked list around a sentinel header that links to itself when empty; first,
 * last, next and previous turn the header into null.
 */
package com.telrebex.common.toolkit.bl;

public class LinkedList
{
    private LinkedListEntry m_header;

    public LinkedList()
    {
        m_header = new LinkedListEntry();
        m_header.m_next = m_header.m_previous = m_header;
    }

    public LinkedListEntry first()
    {
        LinkedListEntry entry = m_header.m_next;
        return (entry == m_header)?null:entry;
    }

    public LinkedListEntry last()
    {
        LinkedListEntry entry = m_header.m_previous;
        return (entry == m_header)?null:entry;
    }

    public void addFirst(LinkedListEntry e)
    {
        addBefore(e, m_header.m_next);
    }

    public void addLast(LinkedListEntry e)
    {
        addBefore(e, m_header);
    }

    /**
     * Splices e just before target; addLast passes the header, so e lands after the current last
     * entry.
     */
    public void addBefore(LinkedListEntry e, LinkedListEntry target)
    {
        LinkedListEntry previous = target.m_previous;
        e.m_next = target;
        target.m_previous = e;
        e.m_previous = previous;
        previous.m_next = e;
    }

    public void remove(LinkedListEntry e)
    {
        e.removeEntry();
    }

    public void clear() {
        LinkedListEntry e = m_header.m_next;
        // Rereads the header's next link after each removal and stops once it points back at the
        // header.
        while (e != m_header) {
             remove(e);
             e = m_header.m_next;
        }
    }

    public LinkedListEntry next(LinkedListEntry entry)
    {
        LinkedListEntry next = entry.m_next;
        return (next == m_header)?null:next;
    }

    public LinkedListEntry previous(LinkedListEntry entry) {
        LinkedListEntry previous = entry.m_previous;
        return (previous == m_header)?null:previous;
    }

    public void cleanup()
    {
        clear();
        m_header.cleanup();
        // With the header gone the list cannot be used again.
        m_header = null;
    }
}
