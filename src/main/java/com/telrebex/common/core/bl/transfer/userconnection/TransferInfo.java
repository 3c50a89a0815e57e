/*
 * Immutable value of an entry's URL, version and size. encode and decode write and read them in
 * that order, and TransferMessage uses both for its optional info.
 */
package com.telrebex.common.core.bl.transfer.userconnection;

import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * What is transferred: the URL of a repository entry, its version and its size.
 */
public final class TransferInfo
{
  private String m_url;
  private long m_version;
  private long m_size;

  public TransferInfo(String url, long version, long size)
  {
    m_url = url;
    m_version = version;
    m_size = size;
  }

  public String getUrl()
  {
    return m_url;
  }

  public long getVersion()
  {
    return m_version;
  }

  public long getSize()
  {
    return m_size;
  }

  void encode(EncodableOutput output)
  {
    output.encodeString(m_url);
    output.encodeLong(m_version);
    output.encodeLong(m_size);
  }

  /**
   * Java evaluates the arguments left to right, so URL, version and size are read in the order
   * encode wrote them.
   */
  static TransferInfo decode(EncodableInput input) throws IOException
  {
    return new TransferInfo(input.decodeString(), input.decodeLong(), input.decodeLong());
  }

  public String toString()
  {
    // URL "a/b", version 3 and size 120 give "a/b:v3:120".
    return m_url + ":v" + m_version + ":" + m_size;
  }
}
