package com.telrebex.android.core.platform;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import android.content.Context;

import com.telrebex.cldc2.core.platform.InputStreamImpl;
import com.telrebex.cldc2.core.platform.OutputStreamImpl;
import com.telrebex.common.toolkit.bl.io.ExternalConnection;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;

/**
 * A file of the application: a relative path is taken under the files directory of its context,
 * an absolute one as it is. Writing replaces the file, making its directories first.
 */
public class FileConnectionImpl implements ExternalConnection {
    private final File m_file;

    public FileConnectionImpl(Context context, String path) {
        File file = new File(path);
        m_file = file.isAbsolute() ? file : new File(context.getFilesDir(), path);
    }

    public boolean exists() {
        return m_file.exists();
    }

    public long size() throws IOException {
        if (!m_file.exists()) {
            throw new IOException("No such file: " + m_file);
        }
        return m_file.length();
    }

    public void remove() throws IOException {
        if (m_file.exists() && !m_file.delete()) {
            throw new IOException("Cannot remove " + m_file);
        }
    }

    public InputStream openInputStream() throws IOException {
        try {
            return new InputStreamImpl(new FileInputStream(m_file));
        } catch (java.io.IOException e) {
            throw new IOException(e.getMessage());
        }
    }

    public OutputStream openOutputStream() throws IOException {
        File dir = m_file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try {
            return new OutputStreamImpl(new FileOutputStream(m_file));
        } catch (java.io.IOException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * The streams opened are closed by their users; the connection itself holds nothing open.
     */
    public void close() {
    }
}
