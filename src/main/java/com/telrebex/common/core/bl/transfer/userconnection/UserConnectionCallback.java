package com.telrebex.common.core.bl.transfer.userconnection;

/**
 * Told of a transfer message for a user: received (type 0) or bounced (type 1), see
 * UserCallbackTypes.
 */
public interface UserConnectionCallback
{
  void handleReply(ConnectionState user, int type, TransferMessage message);
}
