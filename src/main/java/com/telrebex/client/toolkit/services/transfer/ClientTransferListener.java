package com.telrebex.client.toolkit.services.transfer;

import com.telrebex.common.toolkit.services.ServiceListener;

/**
 * Told of the transfers of a client transfer service. request is the handle that started the
 * transfer, url the file it moves.
 */
public interface ClientTransferListener extends ServiceListener
{
    /** The service can transfer again. */
    void onTransferAvailable(ClientTransfer service);

    /** The service cannot transfer for now. */
    void onTransferNotAvailable(ClientTransfer service);

    void onTransferStarted(ClientTransfer service, Object request, String url);

    void onTransferSuspended(ClientTransfer service, Object request, String url);

    void onTransferResumed(ClientTransfer service, Object request, String url);

    /** bytesDone of bytesTotal have been moved. */
    void onTransferUpdating(ClientTransfer service, Object request, String url, long bytesDone, long bytesTotal);

    /** The file is already up to date. */
    void onTransferNoChanges(ClientTransfer service, Object request, String url);

    void onTransferFinished(ClientTransfer service, Object request, String url);

    void onTransferFinishedWithErrors(ClientTransfer service, Object request, String url);

    void onTransferFailed(ClientTransfer service, Object request, String url, int errorCode, String errorMessage);

    void onTransferRemoving(ClientTransfer service, Object request, String url);
}
