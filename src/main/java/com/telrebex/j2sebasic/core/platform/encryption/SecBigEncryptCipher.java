/*
 * Encrypts a whole block with a public key. When the input is too large for one public-key output,
 * it encrypts a fresh RC4 session key with the public key and encrypts the data with that session
 * key. The output is a 4-byte length, then the public-key part led by a type byte, then any RC4
 * body, which is the layout SecBigDecryptCipher reads back.
 */
package com.telrebex.j2sebasic.core.platform.encryption;

import com.telrebex.common.core.bl.encryption.Cipher;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.bl.io.FixedEncodableOutput;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.SecureRandom;

/** Cipher for large blocks. Doesn't support incremental processing. */
public final class SecBigEncryptCipher extends SecEncryptCipher {

	private final SecEncryptionManager m_mgr;
		
	public SecBigEncryptCipher(String transformation, PublicKey key, SecureRandom rnd, SecEncryptionManager mgr) 
		throws EncryptionException {
		super(transformation, key, rnd, 0L);
		m_mgr = mgr;
	}

	public int getOutputSize(byte[] in, int inOffset, int inLength) {
		if (isOverflows(inLength)) {
			try {
				byte[] rc4Key = createRc4Key();
				Cipher c = m_mgr.createRc4EncryptCipher(rc4Key);
				// A throwaway RC4 key and cipher exist only to size the output: the header, the
				// public-key part holding the type byte plus the key, then the RC4 body.
				// getOutputSize cannot throw EncryptionException, so it is wrapped unchecked.
				return 4 + m_core.getOutputSize(rc4Key.length + 1) + c.getOutputSize(in, inOffset, inLength);
			} catch (EncryptionException e) {
				throw new RuntimeException(e);
			}
		} else
			return 4 + m_core.getOutputSize(inLength + 1);
	}
	
	public boolean isIncremental() {
		return false;
	}

	public int update(byte[] in, int inOffset, int inLength, byte[] out, int outOffset) 
		throws EncryptionException {
		throw new EncryptionException("Incremental mode not supported", 327680);
	}

	public int doFinal(byte[] in, int inOffset, int inLength, byte[] out, int outOffset) 
		throws EncryptionException {
		
		try {
			int start = outOffset;
			// The first four bytes are reserved for the length header, which is written only once
			// the public-key part's size is known.
			outOffset += 4;
			boolean overflows = isOverflows(inLength);
			Cipher c = null;
			int updated;
			
			if (!overflows) {
				// encrypt key type
				updated = m_core.update(new byte[] {0}, 0, 1, out, outOffset);

				outOffset += m_core.doFinal(in, inOffset, inLength, out, outOffset) + updated;
			} else {
				// create a new key
				byte[] rc4Key = createRc4Key();
				c = m_mgr.createRc4EncryptCipher(rc4Key);
								
				updated = m_core.update(new byte[] {4}, 0, 1, out, outOffset);
				outOffset += updated;
				
				outOffset += m_core.doFinal(rc4Key, 0, rc4Key.length, out, outOffset);				
			}
			
			// header: length of the encrypted part that follows it
			FixedEncodableOutput.encodeInt(out, start, outOffset - (start + 4));
			// The header is encoded before the RC4 body is appended, so it counts only the
			// public-key part.
			if (overflows)
				outOffset += c.doFinal(in, inOffset, inLength, out, outOffset);
			return outOffset - start;
		} catch (GeneralSecurityException e) {
			throw new EncryptionException(e);
		}
	}

	private boolean isOverflows(int inLength) {
		int encLength = inLength + 12;
		// For example, if m_core reports 256 for a 300-byte input, then 312 > 256 and the
		// session-key path is taken.
		return encLength > m_core.getOutputSize(inLength);
	}

	private byte[] createRc4Key() {
		byte[] rc4Key = new byte[m_mgr.getSessionKeySize()];
		m_mgr.generateSessionKey(rc4Key);
		return rc4Key;
	}
}
