/*
 * Adds to ServiceListener when a transfer service becomes available or unavailable for a set of
 * credentials, and transfer events keyed by token.
 */
package com.telrebex.common.toolkit.services;

import com.telrebex.common.toolkit.bl.repository.Credentials;

public interface TransferServiceListener extends ServiceListener
{
    void serviceAvailable(Credentials credentials, TransferService service);

    void serviceUnavailable(Credentials credentials, TransferService service);

    /**
     * event belongs to the transfer that token names.
     */
    void handleEvent(TransferEvent event, String token, TransferService service);
}
