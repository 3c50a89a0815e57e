package com.telrebex.common.core.bl.encryption;

/**
 * The two ciphers of one session key: encrypting what is sent, decrypting what is received.
 */
public class CipherContainer
{
	private final Cipher m_encrypt;
	private final Cipher m_decrypt;
	private final long m_seq;

	public CipherContainer(Cipher encrypt, Cipher decrypt, long seq)
	{
		m_encrypt = encrypt;
		m_decrypt = decrypt;
		m_seq = seq;
	}

	public Cipher getEncryptCipher()
	{
		return m_encrypt;
	}

	public Cipher getDecryptCipher()
	{
		return m_decrypt;
	}

	public long getSeq()
	{
		return m_seq;
	}
}
