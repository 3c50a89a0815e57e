package com.telrebex.common.core.bl.transfer.userconnection;

import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * What one transfer keeps between its messages, by name; cleanup() drops it all.
 */
public class TransferState
{
  private final IHashtable m_values = Platform.createHashtable();

  public Object getValue(String name)
  {
    return m_values.getItem(name);
  }

  public void setValue(String name, Object value)
  {
    m_values.putItem(name, value);
  }

  public void cleanup()
  {
    m_values.clear();
  }
}
