/*
 * Holds a FIFO of long values in a circular array that keeps one slot unused. Equal read and write
 * indices mean empty, and a write index one step behind the read index means full. put grows the
 * buffer when it is full and copies the contents so they start at index 0. take and peek throw on
 * an empty queue, and nothing is synchronized.
 */
package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.platform.Platform;

//**********************************************************************************************
/**
 * LongQueue
 *
 * Growable FIFO queue of long values.
 *
 */
//**********************************************************************************************
public class LongQueue
  {
  private long[] m_buf;       // circular buffer; internal capacity always 1 less than physical length
  /**
   * Slot that the next put writes.
   */
  private int    m_nNextWrite;
  /**
   * Slot holding the oldest element, read by take and peek.
   */
  private int    m_nNextRead;


  //==============================================================================
  public LongQueue()
    {
    this(1);
    }


  //==============================================================================
  public LongQueue(int minCapacity)
    {
    // The extra slot is the one kept unused to tell full from empty.
    m_buf        = new long[minCapacity+1];
    m_nNextWrite = 0;
    m_nNextRead  = 0;
    }


  //==============================================================================
  @Override
  public String toString()
    {
    StringBuffer out = new StringBuffer();
    out.append('(');
    out.append(size());
    out.append(")[");
    for  (int i = m_nNextRead ; i != m_nNextWrite ; i = increment(i))
      {
      if  (i != m_nNextRead)
        out.append(',');
      out.append(m_buf[i]);
      }
    out.append(']');
    return out.toString();
    }


  //==============================================================================
  public void clear()
    {
    // Drops every element by moving the read index; the buffer is not cleared.
    m_nNextRead = m_nNextWrite;
    }


  //==============================================================================
  public int size()
    {
    // Example: physical length 5, read 3 and write 1 give a difference of -2, plus 5 makes 3
    // elements (slots 3, 4 and 0).
    final int sizeDiff = (m_nNextWrite - m_nNextRead);
    return ( (sizeDiff < 0) ? (sizeDiff + m_buf.length)
             : sizeDiff );
    }


  //==============================================================================
  public boolean isEmpty()
    {
    return m_nNextRead == m_nNextWrite;
    }


  //==============================================================================
  private boolean isFull()
    {
    return increment(m_nNextWrite) == m_nNextRead;
    }

  
  //==============================================================================
  private int increment(int n)
    {
    return (n + 1) % m_buf.length;
    }
  

  //==============================================================================
  public void put(long latestRead)
    {
    if  (isFull())
      growBuffer();
    m_buf[m_nNextWrite] = latestRead;
    m_nNextWrite = increment(m_nNextWrite);
    }


  //==============================================================================
  private void growBuffer()
    {
    // double the capacity, but grow by at most 1024 at a time
    int capacity     = m_buf.length - 1;
    // Example: capacity 4 grows to min(8, 1028) = 8, a physical length of 9; capacity 2000 grows
    // to min(4000, 3024) = 3024.
    int newCapacity  = Math.min(capacity * 2, capacity + 1024) + 1;
    long[] oldBuf = m_buf;
    m_buf = new long[newCapacity];
    // when next-write is left of next-read the contents wrap around the end of the old buffer
    boolean bAdjust  = m_nNextWrite < m_nNextRead;
    // Example: old length 5, read 3 and write 2 (full) copy slots 3 to 4 into 0 to 1, then slots 0
    // to 1 into 2 to 3, and set write to 4.
    final int endOff = bAdjust ? oldBuf.length : m_nNextWrite;
    final int absLen = endOff - m_nNextRead;
    Platform.arraycopy(oldBuf, m_nNextRead, m_buf, 0, absLen);
    if  (bAdjust)
      {
      Platform.arraycopy(oldBuf, 0, m_buf, absLen, m_nNextWrite);
      m_nNextWrite = m_nNextWrite + absLen;
      }
    else
      {
      m_nNextWrite = absLen;
      }
    m_nNextRead  = 0;
    }


  //==============================================================================
  public long take()
    {
    // take advances the read index, and peek returns the same element without removing it.
    if  (isEmpty())
      throw new com.telrebex.common.toolkit.bl.IndexOutOfBoundsException("Empty");
    long item = m_buf[m_nNextRead];
    m_nNextRead = increment(m_nNextRead);
    return item;
    }


  //==============================================================================
  public long peek()
    {
    if  (isEmpty())
      throw new com.telrebex.common.toolkit.bl.IndexOutOfBoundsException("Empty");
    return m_buf[m_nNextRead];
    }


  } // LongQueue
