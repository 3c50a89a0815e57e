package com.telrebex.common.toolkit.bl.io;

/**
 * A two-way connection, such as an accepted socket.
 */
public interface StreamConnection extends InputConnection, OutputConnection
{
}
