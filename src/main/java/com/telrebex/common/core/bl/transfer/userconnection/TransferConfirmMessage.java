package com.telrebex.common.core.bl.transfer.userconnection;

/**
 * Tells the other side that a transfer was received in full, so it may go on with what follows.
 */
public final class TransferConfirmMessage extends TransferMessage
{
  public static final int MSG_ID = 1416;

  public TransferConfirmMessage()
  {
  }

  public TransferConfirmMessage(TransferInfo info)
  {
    super(info);
  }

  public int getID()
  {
    return MSG_ID;
  }
}
