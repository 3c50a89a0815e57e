package com.telrebex.common.core.bl.encryption;

import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;

/**
 * Keeps the keys of every registered connector (a session's encrypter, the id) and seals and
 * opens its data with them.
 */
public interface EncryptionManager
{
	/**
	 * Registers a connector with its send key, receive key, MAC secret and MAC type.
	 */
	void register(Object id, byte[] encKey, byte[] decKey, byte[] macSecret, byte macType) throws EncryptionException;

	void addSessionKey(Object id, byte[] encKey, byte[] decKey, int seqNo) throws EncryptionException;

	Object deregister(Object id);

	/**
	 * What is written to the result reaches os encrypted with the connector's send key once the
	 * result is closed; closing it closes os.
	 */
	OutputStream encrypt(Object id, OutputStream os) throws EncryptionException;

	/**
	 * Reads is to its end and returns its content decrypted with the connector's receive key.
	 */
	InputStream decrypt(Object id, InputStream is) throws EncryptionException;

	boolean checkMac(Object id, byte[] buf, byte macType) throws EncryptionException;

	AppendMacOutputStream getMacAppender(Object id, byte macType) throws EncryptionException;

	int getSessionKeySize();

	void generateSessionKey(byte[] key);
}
