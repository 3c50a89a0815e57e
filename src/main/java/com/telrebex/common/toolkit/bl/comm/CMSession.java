package com.telrebex.common.toolkit.bl.comm;

import com.telrebex.common.toolkit.messages.Message;

/**
 * A communication session with one peer.
 */
public interface CMSession
{
    void send(Message message) throws CMException;

    void send(Message message, SendMode sendMode) throws CMException;

    /**
     * Closes the session; with bBounceAllData, messages not yet sent are bounced to their
     * handlers.
     */
    void close(boolean bBounceAllData);
}
