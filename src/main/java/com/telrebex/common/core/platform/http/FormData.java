/*
 * Streams a multipart form-data body to an output stream, one part per addField call, each opened
 * by a line holding the random boundary. finish writes the closing boundary and closes the stream,
 * so it must be the last call. Text goes out one char at a time through the stream's write, while
 * file parts copy raw bytes from an input stream.
 */
package com.telrebex.common.core.platform.http;

import com.telrebex.common.toolkit.bl.IRandom;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.platform.Platform;

public class FormData
{

	private static IRandom random = Platform.createRandom();

	private final OutputStream m_output;

	private final String m_boundary;

	private void write(char c) throws IOException
	{
		m_output.write(c);
	}

	private void write(String s) throws IOException
	{
		if (s != null)
		{
			int len = s.length();
			for (int i = 0; i < len; i++)
			{
				m_output.write(s.charAt(i));
			}
		}
	}

	private void write(InputStream inStream) throws IOException
	{
		byte[] buffer = new byte[8192];

		// Holds the input stream's monitor for the whole copy, so other code synchronizing on that
		// stream cannot interleave reads with it.
		synchronized (inStream)
		{
			while (true)
			{
				int read = inStream.read(buffer);
				if (read < 0)
				{
					break;
				}
				m_output.write(buffer, 0, read);
			}
		}
	}

	private void newline() throws IOException
	{
		write("\r\n");
	}

	private void writeln(String s) throws IOException
	{
		write(s);
		newline();
	}

	private void boundary() throws IOException
	{
		write("--");
		write(m_boundary);
	}

	/*
	 * Constructor
	 * 
	 * @param out The stream receiving the multipart content.
	 */
	public FormData(OutputStream out)
	{
		m_output = out;
		// Dashes followed by three random ints, so the boundary is unlikely to occur inside part
		// content; a negative int adds its own minus sign.
		m_boundary = new StringBuffer("---------------------------").append(random.nextInt()).append(random.nextInt())
				.append(random.nextInt()).toString();
	}

	private void writeName(String name) throws IOException
	{
		// This CRLF ends the boundary line written just before.
		newline();
		write("Content-Disposition: form-data; name=\"");
		write(name);
		write('\"');
	}

	public void addField(String name, String value) throws IOException
	{
		boundary();
		writeName(name);
		newline();
		newline();
		writeln(value);
	}

	public void addField(String name, String fileName, InputStream data) throws IOException
	{
		boundary();
		writeName(name);
		write("; filename=\"");
		write(fileName);
		write('\"');
		newline();
		writeln("Content-Type: application/octet-stream");
		// The blank line separates the part headers from the file content.
		newline();

		try
		{
			write(data);
		}
		finally
		{
			// The caller's data stream is closed here even when copying fails.
			data.close();
		}

		newline();
	}

	public void finish() throws IOException
	{
		boundary();
		// A trailing "--" after the boundary marks the end of the whole body.
		writeln("--");
		m_output.close();
	}
}
