/*
 * Pairs a ClientMessageServiceListener with a Message and forwards every listener callback
 * straight to the wrapped listener with its arguments unchanged. The stored message takes no part
 * in forwarding; it only feeds getMessage, hashCode and equals. Two wrappers therefore match only
 * when they hold the very same message object and the very same listener object.
 */
package com.telrebex.client.core.services.messages;

import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageServiceListener;
import com.telrebex.common.toolkit.bl.ApplicationPermission;
import com.telrebex.common.toolkit.bl.IProperty;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.services.Service;

final class ClientMessageServiceListenerImpl implements ClientMessageServiceListener
{
    private final Message m_message;
    private final ClientMessageServiceListener m_listener;
    
    /**
     * Neither argument is checked. A null message makes hashCode throw, and a null listener makes
     * hashCode and every forwarding call throw.
     */
    public ClientMessageServiceListenerImpl(Message message,
        ClientMessageServiceListener listener)
    {
        m_message = message;
        m_listener = listener;
    }
    
    public Message getMessage() { return m_message; }
    
    public ClientMessageServiceListener getListener() { return m_listener; }

    /**
     * Each callback from here on calls the wrapped listener directly on the caller's thread, with
     * no locking, filtering or state of its own.
     */
    public void serverStarting(ClientMessageService messenger)
    {
        m_listener.serverStarting(messenger);
    }
    
    public void serverRecovering(ClientMessageService messenger)
    {
        m_listener.serverRecovering(messenger);
    }
    
    public void serverAvailable(ClientMessageService messenger)
    {
        m_listener.serverAvailable(messenger);
    }
    
    public void serverUnavailable(ClientMessageService messenger, int errorCode)
    {
        m_listener.serverUnavailable(messenger, errorCode);
    }
    
    public void serverConnectionRequestAttempted(ClientMessageService messenger)
    {
        m_listener.serverConnectionRequestAttempted(messenger);
    }

    public void serverConnectionRequestGranted(ClientMessageService messenger,
        ApplicationPermission permission)
    {
        m_listener.serverConnectionRequestGranted(messenger, permission);
    }

    public void serverConnectionRequestDenied(ClientMessageService messenger,
        ApplicationPermission permission)
    {
        m_listener.serverConnectionRequestDenied(messenger, permission);
    }

    public void serverConnectionRequestFailed(ClientMessageService messenger,
        int errorCode)
    {
        m_listener.serverConnectionRequestFailed(messenger, errorCode);
    }

    /**
     * The message callbacks pass along the message supplied by the service, not the stored
     * m_message.
     */
    public void messageReceived(ClientMessageService service, Message message)
    {
        m_listener.messageReceived(service, message);
    }
    
    public void messageBounced(ClientMessageService service, Message message, int errorCode)
    {
        m_listener.messageBounced(service, message, errorCode);
    }
    
    public void messageDelivered(ClientMessageService service, Message message)
    {
        m_listener.messageDelivered(service, message);
    }

    public void messageStatusChanged(ClientMessageService service, Message message)
    {
        m_listener.messageStatusChanged(service, message);
    }

    public void pushedDataWereReceived
        (ClientMessageService service, IProperty name, int opCode)
    {
        m_listener.pushedDataWereReceived(service, name, opCode);
    }

    public void pushNotificationRegistrationSucceeded
        (ClientMessageService service)
    {
        m_listener.pushNotificationRegistrationSucceeded(service);
    }
    
    public void pushNotificationRegistrationFailed
        (ClientMessageService service, int status, String statusDescription)
    {
        m_listener.pushNotificationRegistrationFailed
            (service, status, statusDescription);
    }
    
    public void pushNotificationRegistrationCancelled
        (ClientMessageService service)
    {
        m_listener.pushNotificationRegistrationCancelled(service);
    }
 
    public void serviceStarted(Service source)
    {
        m_listener.serviceStarted(source);
    }
    
    public void serviceStopped(Service source)
    {
        m_listener.serviceStopped(source);
    }

    /**
     * XOR of the two hash codes. Equal wrappers hold the same two objects, so they always produce
     * the same hash, as equals requires.
     */
    public int hashCode()
    {
        return m_message.hashCode() ^ m_listener.hashCode();
    }
    
    public boolean equals(Object o)
    {
        // Any object that is not a ClientMessageServiceListenerImpl, including null, leaves this
        // false.
        boolean equal = false;
        if (o instanceof ClientMessageServiceListenerImpl)
        {
            ClientMessageServiceListenerImpl obj =
                (ClientMessageServiceListenerImpl) o;
            // Both fields are compared by identity, not by equals. A wrapper holding an equal but
            // distinct Message or listener does not match.
            equal = (m_message == obj.m_message) ?
                (m_listener == obj.m_listener) : false;
        }
        return equal;
    }
}
