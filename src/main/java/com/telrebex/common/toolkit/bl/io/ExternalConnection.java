/*
 * Combines the appendable and input connection types and adds existence, size and removal checks.
 */
package com.telrebex.common.toolkit.bl.io;

public interface ExternalConnection extends AppendableConnection, InputConnection
{
  public boolean exists() throws IOException;

  public long size() throws IOException;

  void remove() throws IOException;
}
