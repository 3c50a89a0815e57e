package com.telrebex.common.core.bl.transfer.userconnection;

import com.telrebex.common.toolkit.bl.comm.CMSession;
import com.telrebex.common.toolkit.bl.repository.Credentials;

/**
 * One user's side of a user connection: the session that carries its transfer messages, its
 * request queues (one per subscriber) and the states of its transfers.
 */
public interface ConnectionState
{
  Credentials getCredentials();

  /** True while the session can carry messages. */
  boolean isValidConnection();

  CMSession getCMSession();

  UserRequestsQueue getRequestsQueue(UserConnectionSubscriber listener);

  TransferState getTransferState(String id);

  void cleanupTransferState(String id);

  void cleanupAllTransferStates();
}
