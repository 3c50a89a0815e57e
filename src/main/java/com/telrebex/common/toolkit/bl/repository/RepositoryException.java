package com.telrebex.common.toolkit.bl.repository;

import com.telrebex.common.toolkit.bl.WrappedException;

/**
 * A repository or one of its entries could not be created, opened, read or removed.
 */
public class RepositoryException extends WrappedException
{
    public RepositoryException(String message)
    {
        super(message);
    }

    public RepositoryException(int error, Object argument)
    {
        super(error, argument);
    }

    public RepositoryException(Throwable throwable)
    {
        super(throwable);
    }
}
