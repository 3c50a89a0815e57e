package com.telrebex.client.core.bl.repository;

import java.io.File;
import java.util.ArrayList;

import com.telrebex.common.toolkit.bl.repository.Credentials;
import com.telrebex.common.toolkit.bl.repository.Repository;
import com.telrebex.common.toolkit.bl.repository.RepositoryConnection;
import com.telrebex.common.toolkit.bl.repository.RepositoryException;

/**
 * A repository kept in a directory of this device: each document "url/name" of the repository
 * is the file "name" of the directory.
 */
public class BaseRepositoryEntry implements Repository
{
    private final String m_url;
    private final Credentials m_owner;
    private final File m_dir;

    public BaseRepositoryEntry(String url, Credentials owner, File dir)
    {
        m_url = url;
        m_owner = owner;
        m_dir = dir;
    }

    public String getUrl()
    {
        return m_url;
    }

    public Credentials getOwner()
    {
        return m_owner;
    }

    /**
     * The file of a document URL of this repository.
     */
    private File fileOf(String url) throws RepositoryException
    {
        final String prefix = m_url + "/";
        if (url == null || !url.startsWith(prefix) || url.length() == prefix.length())
            throw new RepositoryException("Not a document of " + m_url + ": " + url);
        // Names are kept in one directory level; other path characters are replaced.
        return new File(m_dir, url.substring(prefix.length()).replace('/', '_').replace('\\', '_').replace(':', '_'));
    }

    public boolean exists(String url) throws RepositoryException
    {
        return fileOf(url).isFile();
    }

    /**
     * The document of that URL, or null when the repository has none.
     */
    public RepositoryConnection find(String url) throws RepositoryException
    {
        final File file = fileOf(url);
        return file.isFile() ? new ExternalFileRepositoryEntry(url, file) : null;
    }

    public RepositoryConnection open(String url) throws RepositoryException
    {
        final RepositoryConnection entry = find(url);
        if (entry == null)
            throw new RepositoryException("No document " + url);
        return entry;
    }

    public RepositoryConnection create(String url) throws RepositoryException
    {
        return create(url, null);
    }

    /**
     * A document of that URL, to be written through its output stream; an existing one is
     * replaced when written. The options are not used by a directory repository.
     */
    public RepositoryConnection create(String url, String options) throws RepositoryException
    {
        if (!m_dir.isDirectory() && !m_dir.mkdirs())
            throw new RepositoryException("Cannot create " + m_dir);
        return new ExternalFileRepositoryEntry(url, fileOf(url));
    }

    public RepositoryConnection[] list() throws RepositoryException
    {
        final File[] files = m_dir.listFiles();
        final ArrayList entries = new ArrayList();
        for (int i = 0; files != null && i < files.length; i++)
        {
            if (files[i].isFile())
                entries.add(new ExternalFileRepositoryEntry(m_url + "/" + files[i].getName(), files[i]));
        }
        return (RepositoryConnection[]) entries.toArray(new RepositoryConnection[entries.size()]);
    }

    /**
     * @return true when the document existed and was removed
     */
    public boolean remove(String url) throws RepositoryException
    {
        final File file = fileOf(url);
        if (!file.isFile())
            return false;
        if (!file.delete())
            throw new RepositoryException("Cannot remove " + url);
        return true;
    }

    public void removeAll() throws RepositoryException
    {
        final File[] files = m_dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++)
        {
            if (files[i].isFile() && !files[i].delete())
                throw new RepositoryException("Cannot remove " + files[i]);
        }
    }
}
