package com.telrebex.common.toolkit.services;

import com.telrebex.common.toolkit.bl.repository.RepositoryConnection;

/**
 * A change in the state of the transfer of one repository entry.
 */
public class RepositoryConnectionTransferEvent extends TransferEvent
{
    private final RepositoryConnection m_document;
    private final long m_size;
    private final long m_totalSize;

    public RepositoryConnectionTransferEvent(RepositoryConnection document, int state, TransferError error, long size, long totalSize)
    {
        super(state, error);
        m_document = document;
        m_size = size;
        m_totalSize = totalSize;
    }

    public RepositoryConnection getDocument()
    {
        return m_document;
    }

    /**
     * Bytes transferred so far.
     */
    public long getSize()
    {
        return m_size;
    }

    /**
     * Bytes to transfer in all, or -1 when unknown.
     */
    public long getTotalSize()
    {
        return m_totalSize;
    }
}
