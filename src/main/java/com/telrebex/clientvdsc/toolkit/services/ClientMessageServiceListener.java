/*
 * Receives callbacks from a ClientMessageService about the state of its session to the server
 * (starting, recovering, available, unavailable), the outcome of a connection request, and the
 * messages it carries. It also hears of pushed data and of push-notification registration results.
 * A listener added with addServiceListener hears of availability, and one added with
 * addMessageServiceListener hears of the messages of one type.
 */
package com.telrebex.clientvdsc.toolkit.services;

import com.telrebex.common.toolkit.bl.ApplicationPermission;
import com.telrebex.common.toolkit.bl.IProperty;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.services.ServiceListener;

/**
 * Told of the message service's connection to the server and of the messages it carries.
 */
public interface ClientMessageServiceListener extends ServiceListener {
    void serverStarting(ClientMessageService service);

    void serverRecovering(ClientMessageService service);

    void serverAvailable(ClientMessageService service);

    void serverUnavailable(ClientMessageService service, int reason);

    void serverConnectionRequestAttempted(ClientMessageService service);

    void serverConnectionRequestGranted(ClientMessageService service, ApplicationPermission permission);

    void serverConnectionRequestDenied(ClientMessageService service, ApplicationPermission permission);

    void serverConnectionRequestFailed(ClientMessageService service, int reason);

    /**
     * Gets a fresh instance decoded from the wire, of the type of the prototype this listener
     * registered with.
     */
    void messageReceived(ClientMessageService service, Message message);

    /**
     * Reports a sent message that could not be delivered, along with an int cause code.
     */
    void messageBounced(ClientMessageService service, Message message, int reason);

    void messageDelivered(ClientMessageService service, Message message);

    void messageStatusChanged(ClientMessageService service, Message message);

    void pushedDataWereReceived(ClientMessageService service, IProperty prop, int dataSize);

    void pushNotificationRegistrationSucceeded(ClientMessageService service);

    void pushNotificationRegistrationFailed(ClientMessageService service, int errorType, String message);

    void pushNotificationRegistrationCancelled(ClientMessageService service);
}
