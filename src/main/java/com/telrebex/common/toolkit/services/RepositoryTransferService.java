package com.telrebex.common.toolkit.services;

import com.telrebex.common.toolkit.bl.repository.Repository;
import com.telrebex.common.toolkit.bl.transfer.TransferException;

/**
 * Downloads whole repositories from the server.
 */
public interface RepositoryTransferService extends TransferService
{
    /**
     * Queues the download; false when the owner of destination has no connection.
     */
    boolean startDownload(String token, int mode, long id, Repository destination) throws TransferException;

    boolean stopDownload(Repository destination) throws TransferException;
}
