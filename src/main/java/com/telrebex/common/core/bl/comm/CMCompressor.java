package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;

/**
 * Compression of packet bodies. A compressed body starts with a flags byte that tells the reader
 * whether, and how, the rest is compressed.
 */
public interface CMCompressor
{
	/**
	 * Wraps os so that what is written to the result reaches os compressed; closing the result
	 * closes os.
	 */
	OutputStream compress(OutputStream os, int nExpectedSize) throws CMException;

	InputStream uncompress(InputStream is) throws CMException;

	/**
	 * One of the PlatformConstants compression types.
	 */
	byte getType();
}
