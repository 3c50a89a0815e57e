/*
 * Adapts a java.io.OutputStream to the toolkit OutputStream. Each write, flush and close is
 * forwarded, and any java.io.IOException is turned into the toolkit IOException through
 * InputStreamImpl.convert.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.OutputStream;

/**
 * Toolkit OutputStream over a java.io.OutputStream.
 */
public class OutputStreamImpl implements OutputStream {

	private final java.io.OutputStream m_os;

	public OutputStreamImpl(java.io.OutputStream os) {
		m_os = os;
	}

	public void write(int oneByte) throws IOException {
		try {
			m_os.write(oneByte);
		} catch (java.io.IOException e) {
			throw InputStreamImpl.convert(e);
		}
	}

	public void write(byte[] bytes) throws IOException {
		// Writes the whole array through the ranged write, so a single try block handles failures;
		// a null array throws NullPointerException before any byte is written.
		write(bytes, 0, bytes.length);
	}

	public void write(byte[] bytes, int nOffset, int nLength) throws IOException {
		try {
			m_os.write(bytes, nOffset, nLength);
		} catch (java.io.IOException e) {
			throw InputStreamImpl.convert(e);
		}
	}

	public void flush() throws IOException {
		try {
			m_os.flush();
		} catch (java.io.IOException e) {
			throw InputStreamImpl.convert(e);
		}
	}

	public void close() throws IOException {
		try {
			m_os.close();
		} catch (java.io.IOException e) {
			throw InputStreamImpl.convert(e);
		}
	}
}
