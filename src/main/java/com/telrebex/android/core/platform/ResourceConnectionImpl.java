/*
 * Reads a class-path resource by opening a fresh stream on its URL at each call, wrapping the
 * java.io stream in the toolkit's stream type.
 */
package com.telrebex.android.core.platform;

import java.net.URL;

import com.telrebex.cldc2.core.platform.InputStreamImpl;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputConnection;
import com.telrebex.common.toolkit.bl.io.InputStream;

/**
 * A resource shipped with the program, read from its URL on the class path.
 */
public class ResourceConnectionImpl implements InputConnection {
    private final URL m_url;

    public ResourceConnectionImpl(URL url) {
        m_url = url;
    }

    public InputStream openInputStream() throws IOException {
        try {
            // Each call opens a new stream, which its caller must close.
            return new InputStreamImpl(m_url.openStream());
        } catch (java.io.IOException e) {
            // The java.io failure becomes the toolkit's IOException, carrying only its message.
            throw new IOException(e.getMessage());
        }
    }

    public void close() {
    }
}
