package com.telrebex.application.toolkit.bl.file;

import com.telrebex.common.toolkit.bl.io.ExternalConnection;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Class that encapsulates manipulation of a generic file accessed through
 * an external connection.
 */
public final class ApplicationFile {
    /**
     * Path to the file.
     */
    private String m_path;

    /**
     * Connection to the external file system.
     */
    private ExternalConnection m_connection;

    /**
     * Creates a proxy for a file by a path.
     *
     * @param path Path to the file.
     * @return Proxy to the file.
     * @throws IOException
     */
    public static ApplicationFile getFileByPath(final String path) throws IOException {
        // Every call builds a new ApplicationFile with its own connection. Nothing is cached per
        // path.
        return new ApplicationFile(path);
    }

    /**
     * Creates a proxy for the file with the provided path.
     * @param path Path to the file.
     *
     * @throws IOException
     */
    private ApplicationFile(final String path) throws IOException {
        m_path = path;
        // The connection is opened here, so getFileByPath throws the IOException if the path
        // cannot be connected.
        m_connection = Platform.createExternalConnection(path);
    }

    /**
     * Removes the file.
     *
     * @throws IOException
     */
    public void remove() throws IOException {
        // The connection is kept after removal, so this object can still be queried with exists()
        // or size().
        m_connection.remove();
    }

    /**
     * Returns the length of the file.
     *
     * @return The length of the file.
     * @throws IOException
     */
    public long size() throws IOException {
        return m_connection.size();
    }

    /**
     * Determines if the file exists.
     *
     * @return True if the file exists.
     * @throws IOException
     */
    public boolean exists() throws IOException {
        return m_connection.exists();
    }

    /**
     * Returns the path to the file.
     *
     * @return Path to the file.
     */
    public String path() {
        // Returns the path exactly as it was passed to getFileByPath.
        return m_path;
    }
}
