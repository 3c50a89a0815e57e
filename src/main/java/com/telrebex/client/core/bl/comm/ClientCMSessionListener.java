package com.telrebex.client.core.bl.comm;

/**
 * Told when a connected client session loses its server.
 */
public interface ClientCMSessionListener
{
    void sessionDisconnected(ClientCMSession session, int cause);
}
