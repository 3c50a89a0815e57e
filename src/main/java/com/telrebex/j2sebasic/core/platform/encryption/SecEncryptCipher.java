/*
 * The encrypting counterpart of SecDecryptCipher: it builds its JCA cipher through
 * SecDecryptCipher.createCore in ENCRYPT_MODE and carries a sequence number fixed at construction,
 * which getSeq returns. update and doFinal return the bytes written to out. They wrap any
 * GeneralSecurityException, such as a ShortBufferException when out has too little room, in
 * EncryptionException.
 */
package com.telrebex.j2sebasic.core.platform.encryption;

import com.telrebex.common.core.bl.encryption.Cipher;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;

/** Encrypting cipher on the JCA. Stream ciphers (RC4) are incremental. */
public class SecEncryptCipher implements Cipher {

	protected final javax.crypto.Cipher m_core;
	private final long m_seq;

	public SecEncryptCipher(String transformation, Key key, SecureRandom rnd, long seq) throws EncryptionException {
		m_core = SecDecryptCipher.createCore(transformation, javax.crypto.Cipher.ENCRYPT_MODE, key, rnd);
		m_seq = seq;
	}

	public long getSeq() {
		return m_seq;
	}

	/**
	 * Same rule as SecDecryptCipher: true when the JCA block size is 0.
	 */
	public boolean isIncremental() {
		return m_core.getBlockSize() == 0;
	}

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
