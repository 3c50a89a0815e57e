/*
 * Sends one TransferBlock as offset, bytes and last flag after the base fields. decode builds a
 * new TransferBlock from the values it reads.
 */
package com.telrebex.common.core.bl.transfer;

import com.telrebex.common.core.bl.transfer.userconnection.TransferInfo;
import com.telrebex.common.core.bl.transfer.userconnection.TransferMessage;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Carries one block of a transferred entry.
 */
public final class TransferBlockMessage extends TransferMessage
{
  public static final int MSG_ID = 1414;

  private TransferBlock m_data;

  public TransferBlockMessage()
  {
  }

  public TransferBlockMessage(TransferInfo info, TransferBlock data)
  {
    // The base constructor also takes the URL from info, or null when info is null.
    super(info);
    m_data = data;
  }

  public int getID()
  {
    return MSG_ID;
  }

  public TransferBlock getData()
  {
    return m_data;
  }

  public void encode(EncodableOutput output) throws IOException
  {
    super.encode(output);
    // encode needs m_data to be set, which is not the case after the no-arg constructor or
    // resetThisMessage.
    output.encodeLong(m_data.getOffset());
    output.encodeByteArray(m_data.getBytes());
    output.encodeBoolean(m_data.isLast());
  }

  public void decode(EncodableInput input) throws IOException
  {
    super.decode(input);
    long offset = input.decodeLong();
    byte[] bytes = input.decodeByteArray();
    // Java evaluates arguments left to right, so the last flag is read after offset and bytes,
    // matching the write order.
    m_data = new TransferBlock(offset, bytes, input.decodeBoolean());
  }

  protected void resetThisMessage()
  {
    super.resetThisMessage();
    m_data = null;
  }
}
