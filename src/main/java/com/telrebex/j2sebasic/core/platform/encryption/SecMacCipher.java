/*
 * Adapts a MessageDigest to the Cipher interface. update only feeds the digest and writes nothing,
 * so it returns 0; doFinal feeds the last input, then writes the whole digest to out.
 */
package com.telrebex.j2sebasic.core.platform.encryption;

import com.telrebex.common.core.bl.encryption.Cipher;
import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/** The digest of a MAC type as a Cipher: update() feeds it, doFinal() writes the digest. */
public final class SecMacCipher implements Cipher {

	private final MessageDigest m_digest;

	public SecMacCipher(byte macType, SecureRandom rnd) throws EncryptionException {
		try {
			// Only MAC_TYPE_SHA256 selects SHA-256; every other macType value gives SHA-1.
			m_digest = MessageDigest.getInstance(macType == EncryptionManagerConstants.MAC_TYPE_SHA256 ? "SHA-256" : "SHA-1");
		} catch (NoSuchAlgorithmException e) {
			throw new EncryptionException(e);
		}
	}

	public boolean isIncremental() {
		return true;
	}

	/**
	 * The digest length, whatever the input: 32 for SHA-256 or 20 for SHA-1.
	 */
	public int getOutputSize(byte[] in, int inOffset, int inLength) {
		return m_digest.getDigestLength();
	}

	public int update(byte[] in, int inOffset, int inLength, byte[] out, int outOffset) {
		m_digest.update(in, inOffset, inLength);
		return 0;
	}

	/**
	 * out must have getOutputSize bytes free from outOffset, or arraycopy throws; digest() also
	 * resets the digest for the next message.
	 */
	public int doFinal(byte[] in, int inOffset, int inLength, byte[] out, int outOffset) throws EncryptionException {
		m_digest.update(in, inOffset, inLength);
		byte[] d = m_digest.digest();
		System.arraycopy(d, 0, out, outOffset, d.length);
		return d.length;
	}
}
