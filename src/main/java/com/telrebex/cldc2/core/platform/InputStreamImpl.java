/*
 * Adapts a java.io.InputStream to the toolkit InputStream. Every call is passed through, and any
 * java.io.IOException is rethrown as the toolkit IOException built by convert, which
 * OutputStreamImpl also uses.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;

/**
 * Toolkit InputStream over a java.io.InputStream.
 */
public class InputStreamImpl implements InputStream {

	private final java.io.InputStream m_is;

	public InputStreamImpl(java.io.InputStream is) {
		m_is = is;
	}

	/**
	 * The message keeps the original class name, for example "java.io.EOFException: null" when
	 * there is no message, and the original exception stays reachable as the cause.
	 */
	static IOException convert(java.io.IOException e) {
		IOException result = new IOException(e.getClass().getName() + ": " + e.getMessage());
		result.initCause(e);
		return result;
	}

	public int read() throws IOException {
		try {
			return m_is.read();
		} catch (java.io.IOException e) {
			throw convert(e);
		}
	}

	public int read(byte[] bytes) throws IOException {
		// Goes through the three-argument read so that conversion happens in one place; a null
		// array throws NullPointerException here.
		return read(bytes, 0, bytes.length);
	}

	public int read(byte[] bytes, int nOffset, int nLength) throws IOException {
		try {
			return m_is.read(bytes, nOffset, nLength);
		} catch (java.io.IOException e) {
			throw convert(e);
		}
	}

	public long skip(long n) throws IOException {
		try {
			return m_is.skip(n);
		} catch (java.io.IOException e) {
			throw convert(e);
		}
	}

	public int available() throws IOException {
		try {
			return m_is.available();
		} catch (java.io.IOException e) {
			throw convert(e);
		}
	}

	public void close() throws IOException {
		try {
			m_is.close();
		} catch (java.io.IOException e) {
			throw convert(e);
		}
	}
}
