/*
 * Decrypts one whole block in the big-cipher layout: a 4-byte length, then a part decrypted with
 * the private key whose first byte picks how the rest is handled, then an optional body. doFinal
 * reads the header and unwraps that part with the inherited private-key cipher. It then either
 * returns the data carried inside that part or builds an RC4 cipher from the carried key through
 * the manager to decrypt the remaining input.
 */
package com.telrebex.j2sebasic.core.platform.encryption;

import com.telrebex.common.core.bl.encryption.Cipher;
import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.bl.io.FixedEncodableInput;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.SecureRandom;

import javax.crypto.IllegalBlockSizeException;

/** Cipher for large blocks. Doesn't support incremental processing. */
public final class SecBigDecryptCipher extends SecDecryptCipher {

	private final SecEncryptionManager m_mgr;

	public SecBigDecryptCipher(String jAlgorithm, PrivateKey key,
			SecureRandom rnd, SecEncryptionManager mgr) 
		throws EncryptionException {
		super(jAlgorithm, key, rnd);
		m_mgr = mgr;
	}

	public int getOutputSize(byte[] in, int inOffset, int inLength) {
		// Adds inLength to the inherited estimate so the buffer also has room for a body decrypted
		// with a session key.
		return super.getOutputSize(in, inOffset, inLength) + inLength;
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
			
			if (inLength < 4)
				throw new IllegalBlockSizeException("Header underflow: " + inLength + " < 4");			
			
			int keyLength = FixedEncodableInput.decodeInt(in, inOffset);
			
			// Rejects a negative length or one longer than what follows the header, so inLength
			// 100 with keyLength 128 fails because 96 < 128.
			if (keyLength < 0 || inLength - 4 < keyLength)
				throw new IllegalBlockSizeException("Header underflow: " + inLength + " < " + (keyLength + 4));			
			
			inOffset += 4;
			
			// decrypt the header: type byte followed by key or data
			byte[] keyMat = new byte[keyLength];
			int decLength = super.doFinal(in, inOffset, keyLength, keyMat, 0);
			inOffset += keyLength;
			// From here on, inLength counts only the session-key body that follows the header and
			// the private-key part.
			inLength -= 4 + keyLength;
		
			Cipher cipher;
			int encType = keyMat[0];
			
			switch (encType) {
				case EncryptionManagerConstants.ENCRYPTION_TYPE_NONE:
					// unencrypted: copy the data
					System.arraycopy(keyMat, 1, out, outOffset, decLength - 1);
					// With no session key the payload sits inside the private-key part, and any
					// input after that part is not read.
					return decLength - 1;
					
				case EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC:
				{
					// RC4 session key follows the type byte
					decLength--;
					byte[] keyData = new byte[decLength];
					System.arraycopy(keyMat, 1, keyData, 0, decLength);				
					cipher = m_mgr.createRc4DecryptCipher(keyData);
				}
					break;
					
				default:
					decLength--;
					Key key = KeyUtils.decodeKey((byte)encType, keyMat, 1, decLength);
					cipher = new SecDecryptCipher(KeyUtils.encryptionTypeToTranformation((byte)encType), key, m_mgr.m_rnd);				
					break;
			}
			
			return cipher.doFinal(in, inOffset, inLength, out, outOffset);
		} catch (GeneralSecurityException e) {
			// IllegalBlockSizeException is a GeneralSecurityException, so the header checks above
			// also surface as EncryptionException.
			throw new EncryptionException(e);
		}
	}
}
