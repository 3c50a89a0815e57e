/*
 * Wraps an InputStream with a one-byte lookahead. peek() reads a byte from the wrapped stream and
 * keeps it, and the single-byte read, bulk read, skip and available all hand out or count that
 * kept byte first. An end-of-stream result is also kept as the peek, so later reads report it
 * again without touching the wrapped stream.
 */
package com.telrebex.common.core.platform;

import com.telrebex.common.toolkit.bl.io.DataInputStream;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;

/**
 * A PeekableInputStream can peek into the next character (byte) to be
 * read but not removed.
 */

public final class PeekableInputStream extends DataInputStream {

	private final InputStream m_core;
	private volatile boolean m_bHasPeek=false;
	/**
	 * Meaningful only while m_bHasPeek is true, when it holds either the kept byte value or a
	 * negative end-of-stream result.
	 */
	private volatile int m_peek=-1;

	public PeekableInputStream(InputStream core) {
		m_core=core;
	}

	public int peek() throws IOException {
		if (m_bHasPeek) {
			return m_peek;
		}
		m_peek=m_core.read();
		m_bHasPeek=true;
		return m_peek;
	}

	@Override
	public int read() throws IOException {
		int val;
		if (m_bHasPeek) {
			val=m_peek;
			// A consumed byte clears the lookahead, but a negative value stays so that
			// end-of-stream keeps being returned.
			m_bHasPeek=m_peek<0;
		} else {
			val=m_core.read();
		}
		return val;
	}
	
	@Override
	public int read(byte[] buf, int offs, int len) throws IOException {
		if (offs<0 || offs>buf.length || len<0 || offs+len>buf.length || offs+len<0) {
			throw new com.telrebex.common.toolkit.bl.IndexOutOfBoundsException();
		}
		if (len==0) {
			return 0;
		}
		int rlen=0;
		if (m_bHasPeek) {
			if (m_peek<0) {
				return m_peek;
			}
			m_bHasPeek=false;
			buf[offs]=(byte) m_peek;
			len--;
			offs++;
			rlen++;
		}
		int r=m_core.read(buf,offs,len);
		// With a kept byte and the wrapped stream at its end, this call returns 1 and the stored
		// negative value is returned on the next call.
		if (r>0) {
			/* ok */
			rlen+=r;
		} else if (r<0) {
			/* EOF */
			m_bHasPeek=true;
			m_peek=r;
		}
		return rlen;
	}
	
	@Override
	public void close() throws IOException {
		try {
			m_core.close();
			m_bHasPeek=false;
			m_peek=-1;
		} finally {
			super.close();
		}
	}

	@Override
	public long skip(long n) throws IOException {
		if (n>0) {
			boolean hadByte=m_bHasPeek && m_peek>=0;
			m_bHasPeek=false;
			m_peek=-1;
			if (hadByte) {
				// The kept byte counts as one skipped byte, so skip(5) returns 1 plus whatever the
				// wrapped stream skips of the remaining 4.
				return 1+m_core.skip(n-1);
			}
		}
		return m_core.skip(n);
	}

	@Override
	public int available() throws IOException {
		return (m_bHasPeek ? 1 : 0) + m_core.available();
	}
	
}
