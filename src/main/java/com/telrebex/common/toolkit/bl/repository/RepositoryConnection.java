package com.telrebex.common.toolkit.bl.repository;

import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;

/**
 * One entry (a file) of a repository, named by its URL.
 */
public interface RepositoryConnection
{
    String getUrl();

    /**
     * Size in bytes, or -1 when unknown.
     */
    long getSize() throws RepositoryException;

    /**
     * Version stamp of the content, 0 when none.
     */
    long getVersion() throws RepositoryException;

    void setVersion(long version) throws RepositoryException;

    InputStream openInputStream() throws RepositoryException, IOException;

    /**
     * Replaces the content with what is written.
     */
    OutputStream openOutputStream() throws RepositoryException, IOException;

    void close() throws RepositoryException, IOException;
}
