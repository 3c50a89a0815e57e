package com.telrebex.common.core.bl.transfer.userconnection;

import com.telrebex.common.toolkit.bl.WrappedException;
import com.telrebex.common.toolkit.services.TransferError;

/**
 * A transfer message could not be sent; carries the transfer error to report, its code as the
 * error and its message as the argument.
 */
public class UserConnectionException extends WrappedException
{
  private final TransferError m_error;

  public UserConnectionException(TransferError error)
  {
    super(error.getCode(), error.getMessage());
    m_error = error;
  }

  public TransferError getTransferError()
  {
    return m_error;
  }
}
