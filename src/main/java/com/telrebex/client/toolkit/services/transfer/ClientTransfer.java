package com.telrebex.client.toolkit.services.transfer;

/**
 * A transfer service of the client: files moved by URL, whose progress and outcome reach its
 * listeners.
 */
public interface ClientTransfer
{
    void addListener(ClientTransferListener listener);

    void removeListener(ClientTransferListener listener);
}
