package com.telrebex.common.core.bl.transfer.userconnection;

/**
 * Told when a user's connection becomes available or unavailable.
 */
public interface UserConnectionListener
{
  void connectionAvailable(UserConnectionService connection, ConnectionState user, boolean available);
}
