package com.telrebex.common.core.bl.encryption;

import com.telrebex.common.toolkit.bl.IntHashtable;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The session keys of one connector, by sequence number, the latest being in use, and its MAC
 * digest and secret. The MAC is the HMAC (RFC 2104) of the digest under the secret.
 */
public class MultiCipherContainer
{
	private static final int HMAC_BLOCK_SIZE = 64;

	private final IntHashtable m_ciphers = Platform.createIntHashtable();
	private CipherContainer m_current;
	private int m_nNextSeq;
	private Cipher m_mac;
	private byte[] m_macSecret;

	/**
	 * Adds a key under the next sequence number and makes it current; returns that number.
	 */
	public synchronized int addCipher(CipherContainer c)
	{
		int seq = m_nNextSeq;
		addCipher(c, seq);
		return seq;
	}

	public synchronized void addCipher(CipherContainer c, int seq)
	{
		m_ciphers.putItem(seq, c);
		m_current = c;
		if (seq >= m_nNextSeq)
		{
			m_nNextSeq = seq + 1;
		}
	}

	public synchronized CipherContainer getCurrent() throws EncryptionException
	{
		if (m_current == null)
		{
			throw new EncryptionException("No session key", 327680);
		}
		return m_current;
	}

	public synchronized CipherContainer getCipher(int seq)
	{
		return (CipherContainer) m_ciphers.getItem(seq);
	}

	public synchronized void addMac(Cipher mac, byte[] secret)
	{
		m_mac = mac;
		m_macSecret = secret;
	}

	/**
	 * HMAC of data[offset, offset+length).
	 */
	public synchronized byte[] mac(byte[] data, int offset, int length) throws EncryptionException
	{
		if (m_mac == null)
		{
			throw new EncryptionException("No MAC secret", 327680);
		}
		byte[] key = m_macSecret;
		if (key.length > HMAC_BLOCK_SIZE)
		{
			key = digest(key, 0, key.length, null);
		}
		byte[] ipad = new byte[HMAC_BLOCK_SIZE];
		byte[] opad = new byte[HMAC_BLOCK_SIZE];
		for (int i = 0; i < HMAC_BLOCK_SIZE; i++)
		{
			byte k = i < key.length ? key[i] : 0;
			ipad[i] = (byte) (k ^ 0x36);
			opad[i] = (byte) (k ^ 0x5c);
		}
		byte[] inner = digest(ipad, 0, HMAC_BLOCK_SIZE, new byte[][] { data, null }, offset, length);
		return digest(opad, 0, HMAC_BLOCK_SIZE, new byte[][] { inner, null }, 0, inner.length);
	}

	private byte[] digest(byte[] first, int off, int len, byte[][] rest) throws EncryptionException
	{
		return digest(first, off, len, rest, 0, 0);
	}

	private byte[] digest(byte[] first, int off, int len, byte[][] rest, int restOff, int restLen) throws EncryptionException
	{
		byte[] out = new byte[m_mac.getOutputSize(first, off, len)];
		if (rest == null)
		{
			m_mac.doFinal(first, off, len, out, 0);
		}
		else
		{
			m_mac.update(first, off, len, null, 0);
			m_mac.doFinal(rest[0], restOff, restLen, out, 0);
		}
		return out;
	}
}
