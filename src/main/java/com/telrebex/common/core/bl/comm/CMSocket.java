package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.io.OutputStream;

/**
 * Transport under a CMBufferedSocket.
 */
public interface CMSocket
{
	/**
	 * Fills the buffer from its position with what can be read; returns the count read, 0 if
	 * nothing, -1 at end of stream.
	 */
	int receive(CMByteBuffer bb) throws CMException;

	OutputStream getOutputStream() throws CMException;

	void close();
}
