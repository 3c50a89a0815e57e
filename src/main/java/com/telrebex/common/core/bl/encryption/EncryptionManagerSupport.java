/*
 * Carries out the EncryptionManager operations using the per-connector MultiCipherContainer that
 * the subclass supplies. encrypt buffers the plain bytes and seals them with the current send
 * cipher on close. decrypt reads its input to the end and transforms it with the current receive
 * cipher. checkMac treats the tail of a buffer as its MAC. transform locks each cipher, so that
 * calls sharing a stream cipher do not interleave its key stream.
 */
package com.telrebex.common.core.bl.encryption;

import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.bl.io.ByteArrayInputStream;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.bl.log.WrapperLog;

/**
 * The sealing and opening of data common to the encryption managers; the subclass keeps the
 * connectors' cipher containers. The symmetric ciphers are streams: each direction's key
 * stream runs on across all the data of the connector, in the order it is sealed or opened.
 */
public abstract class EncryptionManagerSupport implements EncryptionManager
{
	/** Bytes of a generated session key. */
	private static final int SESSION_KEY_SIZE = 16;

	protected final WrapperLog m_log;
	private final java.security.SecureRandom m_keyRandom = new java.security.SecureRandom();

	protected EncryptionManagerSupport(WrapperLog log)
	{
		m_log = log;
	}

	/**
	 * Returns null for an unknown id, and getRequiredContainer turns that null into an exception.
	 */
	protected abstract MultiCipherContainer getMultiCipherContainer(Object id) throws EncryptionException;

	private MultiCipherContainer getRequiredContainer(Object id) throws EncryptionException
	{
		MultiCipherContainer c = getMultiCipherContainer(id);
		if (c == null)
		{
			throw new EncryptionException("Unregistered connector", 327680);
		}
		return c;
	}

	public OutputStream encrypt(Object id, OutputStream os) throws EncryptionException
	{
		// The cipher is picked when this is called, so a session key added later does not change a
		// stream already returned.
		return new SealingOutputStream(getRequiredContainer(id).getCurrent().getEncryptCipher(), os);
	}

	public InputStream decrypt(Object id, InputStream is) throws EncryptionException
	{
		Cipher cipher = getRequiredContainer(id).getCurrent().getDecryptCipher();
		try
		{
			java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			// The loop stops on a count of zero or less. The whole content is held in memory
			// before it is decrypted.
			while ((n = is.read(buf, 0, buf.length)) > 0)
			{
				all.write(buf, 0, n);
			}
			is.close();
			byte[] data = all.toByteArray();
			return new ByteArrayInputStream(transform(cipher, data));
		}
		catch (IOException e)
		{
			throw new EncryptionException(e);
		}
	}

	public boolean checkMac(Object id, byte[] buf, byte macType) throws EncryptionException
	{
		int nMacSize = EncryptionManagerConstants.getMacSize(macType);
		// An unknown macType has size 0 and gives false, and so does a buffer shorter than the
		// MAC. For example, with SHA1 and 50 bytes, the first 30 bytes are the data and the last
		// 20 are the MAC.
		if (nMacSize == 0 || buf.length < nMacSize)
		{
			return false;
		}
		int nDataLen = buf.length - nMacSize;
		// The container's own MAC digest is used, and macType only sets the expected length. A
		// length mismatch gives false.
		byte[] mac = getRequiredContainer(id).mac(buf, 0, nDataLen);
		if (mac.length != nMacSize)
		{
			return false;
		}
		// Every byte is XORed in without stopping early, so the time taken does not depend on
		// where the first difference lies.
		int diff = 0;
		for (int i = 0; i < nMacSize; i++)
		{
			diff |= mac[i] ^ buf[nDataLen + i];
		}
		return diff == 0;
	}

	public AppendMacOutputStream getMacAppender(Object id, byte macType) throws EncryptionException
	{
		// macType is only validated here, and the appender uses the container's configured MAC.
		if (!EncryptionManagerConstants.isValidMacType(macType))
		{
			throw new EncryptionException("Bad MAC type: " + macType, 327680);
		}
		return new AppendMacOutputStream(getRequiredContainer(id));
	}

	public int getSessionKeySize()
	{
		return SESSION_KEY_SIZE;
	}

	public void generateSessionKey(byte[] key)
	{
		// Fills the whole array the caller passes, whatever its length.
		m_keyRandom.nextBytes(key);
	}

	static byte[] transform(Cipher cipher, byte[] data) throws EncryptionException
	{
		// Incremental ciphers carry state between calls, so two threads using one cipher must not
		// run at the same time.
		synchronized (cipher)
		{
			byte[] out = new byte[cipher.getOutputSize(data, 0, data.length)];
			// An incremental cipher uses update, so its state continues into the next call; any
			// other cipher finishes with doFinal.
			int n = cipher.isIncremental() ?
				cipher.update(data, 0, data.length, out, 0) :
				cipher.doFinal(data, 0, data.length, out, 0);
			// getOutputSize is an upper bound, so the result is trimmed. For example, a bound of
			// 1024 with n of 1000 copies out 1000 bytes.
			if (n != out.length)
			{
				byte[] exact = new byte[n];
				System.arraycopy(out, 0, exact, 0, n);
				out = exact;
			}
			return out;
		}
	}

	/**
	 * Collects what is written and, on close, writes it encrypted to the sink and closes the sink.
	 */
	private static final class SealingOutputStream implements OutputStream
	{
		private final Cipher m_cipher;
		private final OutputStream m_sink;
		private final java.io.ByteArrayOutputStream m_plain = new java.io.ByteArrayOutputStream();
		private boolean m_bClosed;

		SealingOutputStream(Cipher cipher, OutputStream sink)
		{
			m_cipher = cipher;
			m_sink = sink;
		}

		public void write(int b) throws IOException
		{
			m_plain.write(b);
		}

		public void write(byte[] b) throws IOException
		{
			m_plain.write(b, 0, b.length);
		}

		public void write(byte[] b, int off, int len) throws IOException
		{
			m_plain.write(b, off, len);
		}

		public void flush() throws IOException
		{
		}

		public void close() throws IOException
		{
			// A second close does nothing, so the data is not sealed or sent twice.
			if (m_bClosed)
			{
				return;
			}
			m_bClosed = true;
			byte[] sealed;
			try
			{
				// Nothing reaches the sink before close, and flush does nothing.
				sealed = transform(m_cipher, m_plain.toByteArray());
			}
			catch (EncryptionException e)
			{
				throw new IOException("Cannot encrypt: " + e.getMessage());
			}
			m_sink.write(sealed, 0, sealed.length);
			m_sink.close();
		}
	}
}
