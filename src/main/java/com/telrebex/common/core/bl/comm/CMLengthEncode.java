package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.OutputStream;

/**
 * Writes and reads the length prefix of a packet.
 */
public interface CMLengthEncode
{
	/**
	 * Writes the prefix; returns the number of bytes written.
	 */
	int encodePacketLength(OutputStream os, int nLen) throws IOException;

	int decodePacketLength(byte[] rgb) throws IOException;
}
