package com.telrebex.common.core.bl.transfer.userconnection;

import com.telrebex.common.core.bl.comm.CMSubscribers;
import com.telrebex.common.toolkit.bl.comm.CMMessageHandler;
import com.telrebex.common.toolkit.bl.comm.CMSession;
import com.telrebex.common.toolkit.messages.Message;

/**
 * Hands the transfer messages of one kind that a user connection's sessions receive or bounce to
 * a callback, with the state of the current user.
 */
final class ConnectionCallbackHandler implements CMMessageHandler
{
  private final UserConnectionService m_service;
  private final TransferMessage m_message;
  private final UserConnectionCallback m_callback;

  ConnectionCallbackHandler(UserConnectionService service, TransferMessage message,
    UserConnectionCallback callback)
  {
    m_service = service;
    m_message = message;
    m_callback = callback;
  }

  void subscribe(CMSubscribers subscribers)
  {
    subscribers.addHandler(this, m_message);
  }

  public boolean receive(CMSession session, Message message)
  {
    m_callback.handleReply(m_service.getCurrentState(), UserCallbackTypes.RECEIVED,
      (TransferMessage) message);
    return true;
  }

  public boolean bounce(CMSession session, Message message, int cause)
  {
    m_callback.handleReply(m_service.getCurrentState(), UserCallbackTypes.BOUNCED,
      (TransferMessage) message);
    return true;
  }

  /** A session error names no request, so there is no request here to fail. */
  public void error(CMSession session, int errorCode, int msgID)
  {
  }
}
