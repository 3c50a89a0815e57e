/*
 * Wraps a javax.crypto.Cipher set up for decryption and turns its checked GeneralSecurityException
 * into EncryptionException. createCore is shared with SecEncryptCipher, which passes ENCRYPT_MODE
 * instead. The offsets and lengths given to update and doFinal go straight to the JCA cipher, and
 * the counts they return are the bytes written to out.
 */
package com.telrebex.j2sebasic.core.platform.encryption;

import com.telrebex.common.core.bl.encryption.Cipher;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;

/** Decrypting cipher on the JCA. Stream ciphers (RC4) are incremental. */
public class SecDecryptCipher implements Cipher {

	protected final javax.crypto.Cipher m_core;

	public SecDecryptCipher(String jAlgorithm, Key key, SecureRandom rnd) throws EncryptionException {
		m_core = createCore(jAlgorithm, javax.crypto.Cipher.DECRYPT_MODE, key, rnd);
	}

	static javax.crypto.Cipher createCore(String transformation, int mode, Key key, SecureRandom rnd) throws EncryptionException {
		try {
			javax.crypto.Cipher core = javax.crypto.Cipher.getInstance(transformation);
			// A key whose algorithm is the ARC4 name is rebuilt from its encoded bytes as a
			// SecretKeySpec under that name before init; every other key goes to init unchanged.
			if (key.getAlgorithm().equals(SecEncryptionManager.ARC4_TRANSFORM_NAME)) {
				key = new javax.crypto.spec.SecretKeySpec(key.getEncoded(), SecEncryptionManager.ARC4_TRANSFORM_NAME);
			}
			core.init(mode, key, rnd);
			return core;
		} catch (GeneralSecurityException e) {
			throw new EncryptionException(e);
		}
	}

	/**
	 * getBlockSize() is 0 for a stream cipher, so RC4 gives true, while a block cipher such as
	 * AES, with 16, gives false.
	 */
	public boolean isIncremental() {
		return m_core.getBlockSize() == 0;
	}

	/**
	 * Depends only on inLength; in and inOffset are not read.
	 */
	public int getOutputSize(byte[] in, int inOffset, int inLength) {
		return m_core.getOutputSize(inLength);
	}

	public int update(byte[] in, int inOffset, int inLength, byte[] out, int outOffset) throws EncryptionException {
		try {
			return m_core.update(in, inOffset, inLength, out, outOffset);
		} catch (GeneralSecurityException e) {
			throw new EncryptionException(e);
		}
	}

	public int doFinal(byte[] in, int inOffset, int inLength, byte[] out, int outOffset) throws EncryptionException {
		try {
			return m_core.doFinal(in, inOffset, inLength, out, outOffset);
		} catch (GeneralSecurityException e) {
			throw new EncryptionException(e);
		}
	}
}
