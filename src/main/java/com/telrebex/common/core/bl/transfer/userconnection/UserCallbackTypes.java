/*
 * Holds the two callback type codes and their names. The private constructor prevents instances.
 */
package com.telrebex.common.core.bl.transfer.userconnection;

/**
 * The kinds of UserConnectionCallback.handleReply calls.
 */
public final class UserCallbackTypes
{
  public static final int RECEIVED = 0;
  public static final int BOUNCED = 1;

  private UserCallbackTypes()
  {
  }

  public static String toString(int type)
  {
    switch (type)
    {
      case RECEIVED: return "RECEIVED";
      case BOUNCED: return "BOUNCED";
      // Any other value, such as 5, yields "TYPE 5".
      default: return "TYPE " + type;
    }
  }
}
