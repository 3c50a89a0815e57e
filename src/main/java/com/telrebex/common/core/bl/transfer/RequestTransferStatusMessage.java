/*
 * Transfer message carrying a token and an int status after the base fields. The URL reaches the
 * base class through TransferMessage(String), so such a message carries no TransferInfo.
 */
package com.telrebex.common.core.bl.transfer;

import com.telrebex.common.core.bl.transfer.userconnection.TransferMessage;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Tells the other side the status of the transfer of a token and URL (with its error, if any).
 */
public final class RequestTransferStatusMessage extends TransferMessage
{
  /**
   * Returned by getID; the transfer messages in this code use the IDs 1413 to 1416.
   */
  public static final int MSG_ID = 1415;

  private String m_token;
  private int m_status;

  public RequestTransferStatusMessage()
  {
  }

  public RequestTransferStatusMessage(String token, String url, int status)
  {
    super(url);
    m_token = token;
    m_status = status;
  }

  public int getID()
  {
    return MSG_ID;
  }

  public String getToken()
  {
    return m_token;
  }

  public int getStatus()
  {
    return m_status;
  }

  public void encode(EncodableOutput output) throws IOException
  {
    // Base fields go first, then token, then status. decode reads in the same order, so the two
    // methods must change together.
    super.encode(output);
    output.encodeString(m_token);
    output.encodeInt(m_status);
  }

  public void decode(EncodableInput input) throws IOException
  {
    super.decode(input);
    m_token = input.decodeString();
    m_status = input.decodeInt();
  }

  protected void resetThisMessage()
  {
    // Returns the fields to the values the no-arg constructor leaves them with.
    super.resetThisMessage();
    m_token = null;
    m_status = 0;
  }
}
