package com.telrebex.client.core.bl.comm;

/**
 * Told how a connected client session fares with its server afterwards.
 */
public interface ClientCMSessionListener
{
    /**
     * The session is trying to reconnect after a loss.
     */
    void sessionRecovering(ClientCMSession session);

    /**
     * The session is connected again after a loss.
     */
    void sessionReconnected(ClientCMSession session);

    /**
     * The session lost its server: it may try again later (sessionRecovering) or stay
     * disconnected.
     */
    void sessionDisconnected(ClientCMSession session, int cause);
}
