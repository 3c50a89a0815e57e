package com.telrebex.common.core.bl.comm;

import com.telrebex.common.core.bl.encryption.AppendMacOutputStream;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;

/**
 * Encryption context of a session: the symmetric keys of both directions and the MAC secret.
 */
public interface CMEncrypter
{
	OutputStream encrypt(byte encType, OutputStream os) throws EncryptionException;

	InputStream decrypt(byte encType, InputStream is) throws EncryptionException;

	/**
	 * Checks the MAC that trails buf against the bytes before it.
	 */
	boolean checkMac(byte[] buf) throws EncryptionException;

	AppendMacOutputStream getMacAppender() throws EncryptionException;

	byte getPublicEncryptionType();

	byte getMacType();

	boolean hasSymmetricKeys();

	void close();
}
