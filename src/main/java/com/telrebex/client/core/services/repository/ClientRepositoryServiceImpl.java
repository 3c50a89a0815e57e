package com.telrebex.client.core.services.repository;

import java.io.File;

import com.telrebex.client.core.bl.repository.BaseRepositoryEntry;
import com.telrebex.common.core.services.AbstractService;
import com.telrebex.common.toolkit.bl.repository.Credentials;
import com.telrebex.common.toolkit.bl.repository.Repository;
import com.telrebex.common.toolkit.bl.repository.RepositoryException;
import com.telrebex.common.toolkit.services.RepositoryService;

/**
 * The client's repositories: "file://name" is the directory "name" under the root directory.
 */
public class ClientRepositoryServiceImpl extends AbstractService implements RepositoryService
{
    private static final String SCHEME = "file://";

    private final File m_root;

    public ClientRepositoryServiceImpl(File root)
    {
        super("RepositoryService");
        m_root = root;
    }

    private File dirOf(String url) throws RepositoryException
    {
        if (url == null || !url.startsWith(SCHEME) || url.length() == SCHEME.length())
            throw new RepositoryException("Not a repository URL: " + url);
        final String name = url.substring(SCHEME.length()).replace('/', '_').replace('\\', '_').replace(':', '_');
        if (name.equals(".") || name.equals(".."))
            throw new RepositoryException("Not a repository URL: " + url);
        return new File(m_root, name);
    }

    public Repository createRepository(String url, Credentials owner) throws RepositoryException
    {
        final File dir = dirOf(url);
        // An existing directory is reused as is; mkdirs also creates a missing root.
        if (!dir.isDirectory() && !dir.mkdirs())
            throw new RepositoryException("Cannot create " + dir);
        return new BaseRepositoryEntry(url, owner, dir);
    }

    public Repository openRepository(String url, Credentials owner) throws RepositoryException
    {
        final File dir = dirOf(url);
        if (!dir.isDirectory())
            throw new RepositoryException("No repository " + url);
        return new BaseRepositoryEntry(url, owner, dir);
    }
}
