package com.telrebex.common.toolkit.bl.repository;

/**
 * A store of entries under one URL, owned by one account.
 */
public interface Repository
{
    String getUrl();

    Credentials getOwner();

    boolean exists(String url) throws RepositoryException;

    /**
     * Opens an existing entry.
     */
    RepositoryConnection open(String url) throws RepositoryException;

    /**
     * Creates an entry, or opens it when it exists.
     */
    RepositoryConnection create(String url) throws RepositoryException;

    RepositoryConnection[] list() throws RepositoryException;

    /**
     * True when the entry existed and was removed.
     */
    boolean remove(String url) throws RepositoryException;

    void removeAll() throws RepositoryException;
}
