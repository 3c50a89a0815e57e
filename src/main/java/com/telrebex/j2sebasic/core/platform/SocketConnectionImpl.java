/*
 * Opens a TCP connection in the constructor and hands out one input stream and one output stream
 * for it. register ties the connection to a ThreadedSelectorImpl, and close detaches it from that
 * selector before closing the socket. The selector and its key are the only changing state, and
 * both are read and written under this object's lock.
 */
package com.telrebex.j2sebasic.core.platform;

import com.telrebex.cldc2.core.platform.InputStreamImpl;
import com.telrebex.cldc2.core.platform.OutputStreamImpl;
import com.telrebex.common.core.bl.io.SocketConnection;
import com.telrebex.common.core.platform.PeekableInputStream;
import com.telrebex.common.core.platform.ThreadedSelectorImpl;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.bl.io.Selector;
import com.telrebex.common.toolkit.bl.io.SelectorHandler;
import com.telrebex.common.toolkit.bl.io.SelectorKey;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * TCP client socket on java.net. Reads go through a peekable stream, so a selector thread can
 * wait for data without taking it.
 */
public final class SocketConnectionImpl implements SocketConnection {

	private final Socket m_socket;
	private final PeekableInputStream m_in;
	private final OutputStream m_out;
	private ThreadedSelectorImpl m_selector;
	private SelectorKey m_key;

	/**
	 * Socket.connect treats a timeout of 0 as no limit. Any java.io.IOException from connecting or
	 * from opening the streams closes the socket, then is rethrown as the toolkit IOException with
	 * the original as its cause.
	 */
	public SocketConnectionImpl(String host, int port, int nConnectTimeoutMs) throws IOException {
		m_socket = new Socket();
		try {
			m_socket.connect(new InetSocketAddress(host, port), nConnectTimeoutMs);
			// Turns off Nagle's algorithm, so small writes go out at once instead of being held
			// back.
			m_socket.setTcpNoDelay(true);
			m_in = new PeekableInputStream(new InputStreamImpl(m_socket.getInputStream()));
			m_out = new OutputStreamImpl(m_socket.getOutputStream());
		} catch (java.io.IOException e) {
			closeSocket();
			IOException ioe = new IOException("Cannot connect to " + host + ":" + port + ": " + e.getMessage());
			ioe.initCause(e);
			throw ioe;
		}
	}

	/**
	 * Returns the same stream object on every call; nothing is reopened.
	 */
	public InputStream openInputStream() {
		return m_in;
	}

	public OutputStream openOutputStream() {
		return m_out;
	}

	/**
	 * selector must be a ThreadedSelectorImpl, or the cast throws ClassCastException; a second
	 * call replaces the stored selector and key.
	 */
	public synchronized void register(Selector selector, SelectorHandler handler, Object attachment) throws IOException {
		m_selector = (ThreadedSelectorImpl) selector;
		m_key = m_selector.register(this, handler, attachment);
	}

	public int waitUntilCanReceive() throws IOException {
		return m_in.peek();
	}

	public void close() throws IOException {
		ThreadedSelectorImpl selector;
		SelectorKey key;
		// Takes and clears the selector and key under the lock, then cancels outside it. A second
		// close finds null and only closes the socket again, which java.net.Socket ignores.
		synchronized (this) {
			selector = m_selector;
			key = m_key;
			m_selector = null;
			m_key = null;
		}
		if (selector != null) {
			selector.cancel(key);
		}
		closeSocket();
	}

	/**
	 * Errors on close are dropped, so a failed connect still throws its own exception.
	 */
	private void closeSocket() {
		try {
			m_socket.close();
		} catch (java.io.IOException e) {
			// nothing more to release
		}
	}

	public String toString() {
		return "socket:" + m_socket.getInetAddress() + ":" + m_socket.getPort();
	}
}
