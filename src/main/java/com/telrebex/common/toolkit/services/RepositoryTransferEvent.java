package com.telrebex.common.toolkit.services;

import com.telrebex.common.toolkit.bl.repository.Repository;

/**
 * A change in the state of the transfer of a whole repository.
 */
public class RepositoryTransferEvent extends TransferEvent
{
    private final Repository m_repository;

    public RepositoryTransferEvent(Repository repository, int state)
    {
        this(repository, state, null);
    }

    public RepositoryTransferEvent(Repository repository, int state, TransferError error)
    {
        super(state, error);
        m_repository = repository;
    }

    public Repository getRepository()
    {
        return m_repository;
    }
}
