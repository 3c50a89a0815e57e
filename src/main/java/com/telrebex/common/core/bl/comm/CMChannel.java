package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.io.OutputStream;

/**
 * A packet channel of a session: whole length-prefixed packets come in, raw bytes go out.
 */
public interface CMChannel
{
	/**
	 * Reads what is available; returns the size of a complete packet, 0 while a packet is still
	 * partial, -1 once the peer has closed.
	 */
	int receive() throws CMException;

	/**
	 * The packet completed by the last receive() that returned a size.
	 */
	byte[] getReceived() throws CMException;

	OutputStream getOutputStream() throws CMException;

	void close();
}
