package com.telrebex.common.core.bl.encryption;

import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.OutputStream;

/**
 * Passes what is written on to its sink and, on close, appends the MAC of all of it. The sink
 * itself is not closed; setSink starts a new packet.
 */
public class AppendMacOutputStream implements OutputStream
{
	private final MultiCipherContainer m_ciphers;
	private final java.io.ByteArrayOutputStream m_written = new java.io.ByteArrayOutputStream();
	private OutputStream m_sink;

	public AppendMacOutputStream(MultiCipherContainer ciphers)
	{
		m_ciphers = ciphers;
	}

	public void setSink(OutputStream sink)
	{
		m_sink = sink;
		m_written.reset();
	}

	public void write(int b) throws IOException
	{
		m_sink.write(b);
		m_written.write(b);
	}

	public void write(byte[] b) throws IOException
	{
		write(b, 0, b.length);
	}

	public void write(byte[] b, int off, int len) throws IOException
	{
		m_sink.write(b, off, len);
		m_written.write(b, off, len);
	}

	public void flush() throws IOException
	{
		m_sink.flush();
	}

	public void close() throws IOException
	{
		if (m_sink == null)
		{
			return;
		}
		byte[] data = m_written.toByteArray();
		byte[] mac;
		try
		{
			mac = m_ciphers.mac(data, 0, data.length);
		}
		catch (EncryptionException e)
		{
			throw new IOException("Cannot compute MAC: " + e.getMessage());
		}
		m_sink.write(mac, 0, mac.length);
		m_sink.flush();
		m_sink = null;
		m_written.reset();
	}
}
