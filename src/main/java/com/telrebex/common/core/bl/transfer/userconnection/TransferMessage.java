package com.telrebex.common.core.bl.transfer.userconnection;

import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.services.TransferError;

/**
 * A message of a transfer over a user connection: the URL of the request it belongs to, whether
 * it answers a request, the error that failed it (none when it did not fail) and what it
 * transfers, if anything. Subclasses write their own fields after these.
 */
public abstract class TransferMessage extends Message
{
  private String m_url;
  private boolean m_reply;
  private TransferError m_error;
  private TransferInfo m_info;

  protected TransferMessage()
  {
  }

  protected TransferMessage(String url)
  {
    m_url = url;
  }

  protected TransferMessage(TransferInfo info)
  {
    m_info = info;
    m_url = info == null ? null : info.getUrl();
  }

  public String getUrl()
  {
    return m_url;
  }

  public boolean isReply()
  {
    return m_reply;
  }

  public void setReply(boolean reply)
  {
    m_reply = reply;
  }

  public boolean isFailed()
  {
    return m_error != null;
  }

  public TransferError getError()
  {
    return m_error;
  }

  public void setError(TransferError error)
  {
    m_error = error;
  }

  public TransferInfo getTransferInfo()
  {
    return m_info;
  }

  public void encode(EncodableOutput output) throws IOException
  {
    super.encode(output);
    output.encodeString(m_url);
    output.encodeBoolean(m_reply);
    output.encodeBoolean(m_error != null);
    if (m_error != null)
    {
      output.encodeInt(m_error.getCode());
      output.encodeString(m_error.getMessage());
    }
    output.encodeBoolean(m_info != null);
    if (m_info != null)
    {
      m_info.encode(output);
    }
  }

  public void decode(EncodableInput input) throws IOException
  {
    super.decode(input);
    m_url = input.decodeString();
    m_reply = input.decodeBoolean();
    m_error = input.decodeBoolean() ? new TransferError(input.decodeInt(), input.decodeString()) : null;
    m_info = input.decodeBoolean() ? TransferInfo.decode(input) : null;
  }

  protected void resetThisMessage()
  {
    m_url = null;
    m_reply = false;
    m_error = null;
    m_info = null;
  }

  public String toString()
  {
    return getID() + ":" + m_url + (m_reply ? ":reply" : "")
      + (m_error != null ? ":error " + m_error.getCode() : "");
  }
}
