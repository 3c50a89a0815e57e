package com.telrebex.common.core.bl.transfer;

/**
 * A piece of a transferred entry: its bytes, where they start, and whether it is the last piece.
 */
public final class TransferBlock
{
  private final long m_offset;
  private final byte[] m_bytes;
  private final boolean m_last;

  public TransferBlock(long offset, byte[] bytes, boolean last)
  {
    m_offset = offset;
    m_bytes = bytes;
    m_last = last;
  }

  public long getOffset()
  {
    return m_offset;
  }

  public byte[] getBytes()
  {
    return m_bytes;
  }

  public boolean isLast()
  {
    return m_last;
  }
}
