package com.telrebex.clientvdsc.core.bl.datastream;

import com.telrebex.clientvdsc.core.bl.strings.StringsPlatformRegistry;
import com.telrebex.common.core.platform.PlatformConstants;
import com.telrebex.common.toolkit.bl.io.Connection;
import com.telrebex.common.toolkit.bl.io.DataInputStream;
import com.telrebex.common.toolkit.bl.io.EOFException;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputConnection;
import com.telrebex.common.toolkit.bl.io.InputNotFoundException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * This class represents a multipart data stream.
 * It can be used if the total data stream size exceeds the maximum size
 * supported by the platform. The resource name of the first part
 * has the suffix ".1", the second ".2", and so on.
 */
public final class DataStream extends DataInputStream {

    private static final int GZIP_MAGIC = 35615;

    private Object m_source;
    private String m_resource;
    private InputStream m_stream;
    /**
     * -1 marks a closed stream; read only opens further parts while this is 0 or more.
     */
    private int m_index = -1;

    /**
     * Creates a multipart data stream with the given resource name.
     * 
     * @param path the resource name
     * @exception IOException if the stream cannot be opened
     */
    public DataStream(String path) throws IOException {
	this(null, path);
    }

    /**
     * Creates a multipart data stream with the given resource name.
     * 
     * @param source a source instance
     * @param path the resource name
     * @exception IOException if the stream cannot be opened
     */
    public DataStream(Object source, String path) throws IOException {
	m_source = source;
	m_resource = path;
	// Parts are numbered from 1. Only a missing first part is an error; a missing later part just
	// ends the data.
	String name = m_resource + ".1";
	m_stream = getStream(name);
	if (m_stream == null) {
	    throw new InputNotFoundException(name);
	}
	m_index = 1;
    }

    /**
     * Reads and checks the rest of the gzip header from the given stream.
     */
    private static void readHeader(InputStream in) throws IOException {

	// The fixed part of the gzip header is two magic bytes, method 8 (deflate) and the flags. Any
	// set flag is rejected, so optional header fields are never skipped.
	int id1 = readByte(in);
	if (id1 != 31) {
	    throw new IOException("Not in GZIP format");
	}
	int id2 = readByte(in);
	if (id2 != 139) {
	    throw new IOException("Not in GZIP format");
	}

	int cm = readByte(in);
	if (cm != 8) {
	    throw new IOException("Unsupported compression method");
	}

	int flg = readByte(in);
	if (flg != 0) {
	    throw new IOException("Unsupported compression GZIP flags");
	}

	// Skips the 4-byte modification time, the extra-flags byte and the OS byte, giving 10 header
	// bytes in all.
	for (int i = 0; i < 6; i++) {
	    readByte(in);
	}
    }

    /**
     * Reads one byte from the given stream.
     */
    private static int readByte(InputStream in) throws IOException {
	int b = in.read();
	if (b == -1) {
	    throw new EOFException();
	}
	return b;
    }

    /**
     * Returns the stream with the given name.
     * If the stream does not exist, null is returned.
     * If it is not a gzipped stream, it it returned unchanged.
     */
    private InputStream getStream(String resource) throws IOException {
	Connection c;
	if (m_source != null) {
	    c = StringsPlatformRegistry.getPlatform().createResourceConnection(m_source, resource);
	} else {
	    c = Platform.createConnection(resource);
	}

	InputStream in = null;
	// A connection that cannot be read yields null, the same as a missing part.
	if (c instanceof InputConnection) {
	    try {
		in = ((InputConnection) c).openInputStream();
		// The first byte is a marker and is always consumed. 0 means plain data follows, and any
		// other value means a gzip header follows. An empty part is returned as is.
		int b1 = in.read();
		if ((b1 != -1) && (b1 != 0)) {
		    readHeader(in);
		    in = Platform.decompressStream(in, PlatformConstants.COMPRESSION_TYPE_ZLIB);
		}
	    } catch (InputNotFoundException e) {
		// a missing part is reported through the stream value
	    } catch (IOException e) {
		if (in != null) {
		    try {
			in.close();
		    } catch (IOException ignored) {
			// the original exception is reported
		    }
		}
		throw e;
	    }
	}
	return in;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int read() throws IOException {
	int b = -1;
	if (m_stream != null) {
	    b = m_stream.read();
	    if (b != -1) {
		return b;
	    } else {
		// The finished part is closed before the next one opens, so at most one part is open.
		m_stream.close();
		m_stream = null;
	    }
	}
	if (m_index >= 0) {
	    m_index++;
	    m_stream = getStream(m_resource + "." + m_index);
	}
	// This recursion skips empty parts: a part that ends at once advances to the next one.
	if (m_stream != null) {
	    b = read();
	}
	return b;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int read(byte[] buf, int offset, int len) throws IOException {
	int count = -1;
	if (m_stream != null) {
	    // One call returns bytes from a single part only, so a short count does not mean the end
	    // of the data.
	    count = m_stream.read(buf, offset, len);
	    if (count != -1) {
		return count;
	    } else {
		m_stream.close();
		m_stream = null;
	    }
	}
	if (m_index >= 0) {
	    m_index++;
	    m_stream = getStream(m_resource + "." + m_index);
	}
	if (m_stream != null) {
	    count = read(buf, offset, len);
	}
	return count;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void close() throws IOException {
	if (m_stream != null) {
	    m_stream.close();
	    m_stream = null;
	    // Resetting the index stops later reads from opening further parts.
	    m_index = -1;
	}
    }
}
