/*
 * Keeps a set of ints as an ascending, duplicate-free prefix of m_data whose length is m_nSize.
 * getPosition binary-searches that prefix and returns either the matching index or the insertion
 * point with the sign bit set. add, remove and contains all branch on that sign. The array doubles
 * when an insert finds it full.
 */
package com.telrebex.common.toolkit.bl;

import com.telrebex.common.toolkit.platform.Platform;

/**
 * Sorted list of integer
 */
public class IntSortedSet implements IntSet
{
    /**
     * Sign bit marking a missed search; insertion points never use it, so OR and XOR switch
     * between the two forms.
     */
    private static final int MISS_MASK = 0x80000000;
    private static final int DEFAULT_CAPACITY = 10;
    private int[] m_data;
    private int m_nSize;

    public IntSortedSet()
    {
        this(DEFAULT_CAPACITY);
    }

    private IntSortedSet(int capacity)
    {
        // Capacity must be positive because growth doubles m_data.length, and doubling 0 stays 0.
        if(capacity <= 0) throw new IllegalArgumentException("Capacity must be > 0");
        m_data = new int[capacity];
        m_nSize = 0;
    }

    /**************************************************************************
     *
     * Java.Lang.Object methods
     *
     **************************************************************************/
    public String toString()
    {
        StringBuffer buf = new StringBuffer("[");
        for(int i = 0; i < m_nSize; i++)
        {
            if(i > 0)
            {
                buf.append(", ");
            }
            buf.append(m_data[i]);
        }
        buf.append(']');
        return buf.toString();
    }

    /***************************************************************************
     *
     * IntSet methods
     *
     **************************************************************************/
    public boolean add(int e)
    {
        boolean modified;
        int pos = getPosition(e);
        if(pos < 0)
        {
            // force to positive integer
            pos ^= MISS_MASK;
            // The XOR above cleared the sign bit, leaving the insertion point; adding 5 to [3, 7]
            // gives position 1, so 7 moves to index 2 and 5 goes to index 1.
            if(pos < m_nSize)
            {
                if(isFull())
                {
                    // The doubled array is filled in two pieces around pos, leaving the gap for e.
                    int[] a = new int[m_data.length * 2];
                    Platform.arraycopy(m_data, 0, a, 0, pos);
                    Platform.arraycopy(m_data, pos, a, pos + 1, m_nSize - pos);
                    m_data = a;
                }
                else
                {
                    Platform.arraycopy(m_data, pos, m_data, pos + 1, m_nSize - pos);
                }
                m_data[pos] = e;
            }
            else
            {
                // pos equal to m_nSize means e exceeds every element and is appended.
                if(isFull())
                {
                    int[] a = new int[m_data.length * 2];
                    Platform.arraycopy(m_data, 0, a, 0, m_nSize);
                    m_data = a;
                }
                m_data[m_nSize] = e;
            }
            m_nSize++;
            modified = true;
        }
        else
        {
            modified = false;
        }
        return modified;
    }

    public void clear()
    {
        // Only the size resets; capacity is kept and old values past m_nSize are ignored.
        m_nSize = 0;
    }

    public boolean contains(int e)
    {
        int pos = getPosition(e);
        return pos >= 0;
    }

    public boolean equals(Object anObject)
    {
        boolean equal = false;
        IntSortedSet collection = (anObject instanceof IntSortedSet) ? (IntSortedSet)anObject : null;
        // Both prefixes are sorted with no duplicates, so equal sets match element by element.
        if(collection != null && m_nSize == collection.m_nSize)
        {
            int i;
            for(i = 0; i < m_nSize; i++)
            {
                if(m_data[i] != collection.m_data[i])
                {
                    break;
                }
            }
            equal = (i == m_nSize);
        }
        return equal;
    }

    /**
     * Returns a hashcode for this IntSortedSet.
     *
     * @return a hash code value for this object..
     */
    public int hashCode()
    {
        int result = m_nSize;
        if(m_nSize > 0)
        {
            // Equal sets share size, smallest and largest element, which keeps this consistent
            // with equals; the sum may wrap.
            result += m_data[0] + m_data[m_nSize-1];
        }
        return result;
    }

    public boolean isEmpty()
    {
        return m_nSize <= 0;
    }

    public boolean remove(int e)
    {
        boolean modified;
        int pos = getPosition(e);
        if(pos < 0)
        {
            modified = false;
        }
        else
        {
            // Later elements shift left by one; removing the last element only shrinks the size.
            if(pos + 1 < m_nSize)
            {
                Platform.arraycopy(m_data, pos + 1, m_data, pos, m_nSize - pos - 1);
            }
            m_nSize--;
            modified = true;
        }
        return modified;
    }

    public int size()
    {
        return m_nSize;
    }

    /***************************************************************************
     *
     * Private methods
     *
     **************************************************************************/

    private boolean isFull()
    {
        return m_nSize == m_data.length;
    }

    private int getPosition(int e)
    {
        int min = 0;
        int max = m_nSize - 1;  // inclusive
        // min and max are inclusive. A hit sets min to the match and breaks while min <= max still
        // holds; a miss ends with min > max and min as the insertion point, which the test below
        // tells apart.
        while(min <= max)
        {
            int pos = (min + max) / 2;
            int val = m_data[pos];
            if(val == e)
            {
                min = pos;
                break;
            }
            else if(val > e)
            {
                max = pos - 1;
            }
            else
            {
                min = pos + 1;
            }
        }

        int result;
        if(min <= max)
        {
            result = min;
        }
        else
        {
            // force to negative number
            result = min | MISS_MASK;
        }
        return result;
    }
}
