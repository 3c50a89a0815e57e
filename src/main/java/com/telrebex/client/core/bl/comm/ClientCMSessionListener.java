package com.telrebex.client.core.bl.comm;

/**
 * Told how a connected client session fares with its server afterwards.
 */
public interface ClientCMSessionListener
{
    /**
     * The connection was lost; the session is trying to reconnect.
     */
    void sessionRecovering(ClientCMSession session);

    /**
     * The session is connected again after a loss.
     */
    void sessionReconnected(ClientCMSession session);

    /**
     * The session gave up: it is disconnected for good.
     */
    void sessionDisconnected(ClientCMSession session, int cause);
}
