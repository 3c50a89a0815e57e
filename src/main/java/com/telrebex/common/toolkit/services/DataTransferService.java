/*
 * Starts and stops the transfer of one repository entry, chosen by id and run under a token and a
 * mode; every failure surfaces as TransferException.
 */
package com.telrebex.common.toolkit.services;

import com.telrebex.common.toolkit.bl.repository.RepositoryConnection;
import com.telrebex.common.toolkit.bl.transfer.TransferException;

/**
 * Downloads and uploads single repository entries.
 */
public interface DataTransferService extends TransferService
{
    boolean startDownload(String token, int mode, long id, RepositoryConnection destination) throws TransferException;

    /**
     * Takes only the destination, so the destination connection alone selects which download to
     * stop.
     */
    boolean stopDownload(RepositoryConnection destination) throws TransferException;

    boolean startUpload(String token, int mode, long id, RepositoryConnection source) throws TransferException;
}
