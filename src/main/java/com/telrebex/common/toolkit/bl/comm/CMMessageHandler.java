package com.telrebex.common.toolkit.bl.comm;

import com.telrebex.common.toolkit.messages.Message;

/**
 * Receives the messages of the IDs it subscribed to. Returning false from receive or bounce lets
 * the next subscriber of the ID have the message.
 */
public interface CMMessageHandler
{
    boolean receive(CMSession session, Message message);

    /**
     * message could not be sent, for the reason cause (an error code).
     */
    boolean bounce(CMSession session, Message message, int cause);

    /**
     * The message msgID could not be decoded or dispatched.
     */
    void error(CMSession session, int errorCode, int msgID);
}
