package com.telrebex.common.core.bl.transfer.userconnection;

import com.telrebex.common.toolkit.platform.Platform;
import com.telrebex.common.toolkit.services.TransferError;

/**
 * A request a subscriber sent for a user and waits on: its token and URL, the message that
 * (re)sends it, its mode (1: fail at once while the user is unreachable, otherwise wait) and the
 * time after which it expires (0: never). The callbacks keep its status; subclasses report them.
 */
public abstract class UserRequestData
{
  public static final int STATUS_WAITING = 0;
  public static final int STATUS_STARTED = 1;
  public static final int STATUS_SUSPENDED = 2;
  public static final int STATUS_FAILED = 3;

  private final String m_token;
  private final String m_requestUrl;
  private final TransferMessage m_message;
  private final int m_mode;
  private final long m_expirationTime;
  private int m_status = STATUS_WAITING;

  protected UserRequestData(String token, String requestUrl, TransferMessage message,
    int mode, long expirationTime)
  {
    m_token = token;
    m_requestUrl = requestUrl;
    m_message = message;
    m_mode = mode;
    m_expirationTime = expirationTime;
  }

  public final String getToken()
  {
    return m_token;
  }

  public final String getRequestUrl()
  {
    return m_requestUrl;
  }

  public final TransferMessage getMessage()
  {
    return m_message;
  }

  public final int getMode()
  {
    return m_mode;
  }

  public final int getStatus()
  {
    return m_status;
  }

  public final boolean isExpired()
  {
    return m_expirationTime != 0 && Platform.getCurrentTime() > m_expirationTime;
  }

  public void started(ConnectionState user)
  {
    m_status = STATUS_STARTED;
  }

  public void resumed(ConnectionState user)
  {
    m_status = STATUS_STARTED;
  }

  public void suspended(ConnectionState user)
  {
    m_status = STATUS_SUSPENDED;
  }

  public void failed(TransferError error, ConnectionState user)
  {
    m_status = STATUS_FAILED;
  }

  /**
   * Takes a reply to this request; returns true while more replies are expected.
   */
  public abstract boolean processReply(ConnectionState user, TransferMessage message);
}
