package com.telrebex.clientvdsc.toolkit.services;

import com.telrebex.common.toolkit.bl.comm.SendMode;
import com.telrebex.common.toolkit.messages.GenericMessageException;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.services.Service;
import com.telrebex.common.toolkit.services.ServiceListener;

/**
 * The client's way to its server: a comm session to the host and port of the settings, which
 * carries messages both ways and tells its listeners whether the server is available.
 */
public interface ClientMessageService extends Service {
    /** Not started, or stopped. */
    int STATUS_STOPPED = 0;
    /** The session to the server is up. */
    int STATUS_AVAILABLE = 1;
    /** Started, but the server cannot be reached. */
    int STATUS_UNAVAILABLE = 2;
    /** Started, the session to the server is being set up. */
    int STATUS_STARTING = 3;

    int getMessageServiceStatus();

    /**
     * Opens the session to the server on a background thread; its outcome reaches the listeners
     * (serverAvailable or serverUnavailable). A service whose server is unavailable tries again.
     */
    void start();

    /**
     * Closes the session; pending messages bounce.
     */
    void stop();

    /**
     * Adds a listener of the server's availability (ClientMessageServiceListener callbacks).
     */
    void addServiceListener(ServiceListener listener);

    void removeServiceListener(ServiceListener listener);

    /**
     * Adds a listener of the messages of the prototype's type: received ones are decoded into
     * new instances of that type and passed to messageReceived; sent ones report their delivery or
     * bounce to it.
     */
    void addMessageServiceListener(Message prototype, ClientMessageServiceListener listener);

    void removeMessageServiceListener(Message prototype, ClientMessageServiceListener listener);

    /**
     * Sends the message to the server.
     *
     * @throws GenericMessageException when the service is not started or the session refuses it
     */
    void sendMessage(Message message, SendMode mode) throws GenericMessageException;
}
