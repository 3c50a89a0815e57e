/*
 * Serves three cases: a request with only a TransferInfo, an answer listing child entries, and an
 * answer carrying a TransferError set through setError. After the base fields, the children go out
 * as a count followed by the URL, version and size of each child.
 */
package com.telrebex.common.core.bl.transfer;

import com.telrebex.common.core.bl.transfer.userconnection.TransferInfo;
import com.telrebex.common.core.bl.transfer.userconnection.TransferMessage;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.services.TransferError;

/**
 * Asks what a repository entry holds, or answers with the entries it holds (or the error).
 */
public final class TransferInfoMessage extends TransferMessage
{
  public static final int MSG_ID = 1413;

  private TransferInfo[] m_children;

  public TransferInfoMessage()
  {
  }

  public TransferInfoMessage(TransferInfo info)
  {
    super(info);
  }

  public TransferInfoMessage(TransferInfo info, TransferInfo[] children)
  {
    super(info);
    m_children = children;
  }

  public TransferInfoMessage(TransferInfo info, TransferError error)
  {
    super(info);
    setError(error);
  }

  public int getID()
  {
    return MSG_ID;
  }

  /** The entries of the answer; null when there are none. */
  public TransferInfo[] getChildren()
  {
    return m_children;
  }

  public void encode(EncodableOutput output) throws IOException
  {
    super.encode(output);
    // The count -1 marks a null array and 0 an empty one, and decode restores null for -1. Two
    // children give 2, then URL, version and size twice.
    output.encodeInt(m_children == null ? -1 : m_children.length);
    // The null check in the condition means nothing follows a count of -1.
    for (int i = 0; m_children != null && i < m_children.length; i++)
    {
      output.encodeString(m_children[i].getUrl());
      output.encodeLong(m_children[i].getVersion());
      output.encodeLong(m_children[i].getSize());
    }
  }

  public void decode(EncodableInput input) throws IOException
  {
    super.decode(input);
    int count = input.decodeInt();
    m_children = count < 0 ? null : new TransferInfo[count];
    // For a count of -1 the loop does not run, so the null array is never indexed.
    for (int i = 0; i < count; i++)
    {
      // TransferInfo.decode is package-private in another package and cannot be called from here,
      // so the same field order is read inline. Arguments are evaluated left to right: URL,
      // version, size.
      m_children[i] = new TransferInfo(input.decodeString(), input.decodeLong(), input.decodeLong());
    }
  }

  protected void resetThisMessage()
  {
    super.resetThisMessage();
    m_children = null;
  }
}
