/*
 * Wraps one file of this device as a repository document. The URL only names the entry, while
 * size, version, content and path are all read from the file itself. Content passes through the
 * platform's InputStreamImpl and OutputStreamImpl wrapped around Java file streams, and a Java I/O
 * failure while opening becomes a RepositoryException. The entry holds no stream of its own, so
 * close has nothing to release, and each open call makes a fresh stream.
 */
package com.telrebex.client.core.bl.repository;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import com.telrebex.cldc2.core.platform.InputStreamImpl;
import com.telrebex.cldc2.core.platform.OutputStreamImpl;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.bl.repository.RepositoryConnection;
import com.telrebex.common.toolkit.bl.repository.RepositoryException;

/**
 * A document of a repository kept as a file of this device, which other code (an image or video
 * view) may read by its path. Its version is the file's modification time.
 */
public class ExternalFileRepositoryEntry implements RepositoryConnection
{
    private final String m_url;
    private final File m_file;

    public ExternalFileRepositoryEntry(String url, File file)
    {
        m_url = url;
        m_file = file;
    }

    public String getUrl()
    {
        return m_url;
    }

    /**
     * The file's absolute path.
     */
    public String getDocumentPath()
    {
        // The path is absolute, so code reading the file by this path does not depend on the
        // current directory.
        return m_file.getAbsolutePath();
    }

    public long getSize() throws RepositoryException
    {
        // File.length gives 0 for a file that does not exist yet, so an unwritten document reports
        // size 0.
        return m_file.length();
    }

    public long getVersion() throws RepositoryException
    {
        // File.lastModified gives 0 when the file is missing, so that is the version of an
        // unwritten document.
        return m_file.lastModified();
    }

    public void setVersion(long version) throws RepositoryException
    {
        // setLastModified reports failure by returning false, hence the check; a negative version
        // makes it throw IllegalArgumentException instead.
        if (!m_file.setLastModified(version))
            throw new RepositoryException("Cannot set the version of " + m_url);
    }

    public InputStream openInputStream() throws RepositoryException, IOException
    {
        try
        {
            return new InputStreamImpl(new FileInputStream(m_file));
        }
        catch (java.io.IOException e)
        {
            // Only the opening can fail here, for example with FileNotFoundException for a missing
            // document.
            throw new RepositoryException(e);
        }
    }

    /**
     * Writing replaces the document's content.
     */
    public OutputStream openOutputStream() throws RepositoryException, IOException
    {
        try
        {
            // FileOutputStream truncates an existing file and creates a missing one, but not its
            // directory, which BaseRepositoryEntry.create makes first.
            return new OutputStreamImpl(new FileOutputStream(m_file));
        }
        catch (java.io.IOException e)
        {
            throw new RepositoryException(e);
        }
    }

    public void close() throws RepositoryException, IOException
    {
    }
}
