package com.telrebex.client.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.comm.CMMessageHandler;
import com.telrebex.common.toolkit.bl.comm.CMSession;
import com.telrebex.common.toolkit.bl.comm.SendMode;
import com.telrebex.common.toolkit.messages.Message;

/**
 * A client's session with its server.
 */
public interface ClientCMSession extends CMSession
{
    /**
     * Subscribes the handler to the messages of the prototype's type that this session receives
     * or bounces.
     */
    void addHandler(CMMessageHandler handler, Message prototype);

    /**
     * Opens the connection to the server and runs the start handshake; returns once the session
     * is connected.
     *
     * @throws CMException when the server cannot be reached or refuses the session
     */
    void connect() throws CMException;

    /**
     * The listener is told when the connected session loses its server for good.
     */
    void setSessionListener(ClientCMSessionListener listener);

    void send(Message message, SendMode sendMode) throws CMException;

    void close(boolean bBounceAllData);
}
