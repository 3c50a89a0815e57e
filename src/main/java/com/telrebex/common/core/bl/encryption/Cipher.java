package com.telrebex.common.core.bl.encryption;

import com.telrebex.common.toolkit.bl.encryption.EncryptionException;

/**
 * A block or stream transformation (cipher or digest) working on byte arrays.
 */
public interface Cipher
{
	/**
	 * True when update() may be called repeatedly, carrying state from one call to the next.
	 */
	boolean isIncremental();

	/**
	 * Upper bound of the output for the given input.
	 */
	int getOutputSize(byte[] in, int inOffset, int inLength);

	int update(byte[] in, int inOffset, int inLength, byte[] out, int outOffset) throws EncryptionException;

	int doFinal(byte[] in, int inOffset, int inLength, byte[] out, int outOffset) throws EncryptionException;
}
