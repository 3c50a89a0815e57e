/*
 * Opens a real loopback socket pair, registers one end with a ThreadedSelectorImpl, and checks the
 * handler's reports through a blocking queue. The handler runs off the test thread, so the test
 * waits on the queue with a timeout. The handler resumes its key after each report, and the second
 * arrival is expected only after that.
 */
package com.telrebex.common.core.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telrebex.common.core.bl.comm.CommTestSupport;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.Selector;
import com.telrebex.common.toolkit.bl.io.SelectorHandler;
import com.telrebex.common.toolkit.bl.io.SelectorKey;
import com.telrebex.j2sebasic.core.platform.SocketConnectionImpl;

import org.junit.Before;
import org.junit.Test;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The selector tells a socket's handler, with the socket's attachment, each time data can be
 * read, and again after resume.
 */
public class ThreadedSelectorTest {

	@Before
	public void setUp() {
		CoreTestPlatform.install();
	}

	@Test
	public void handlerGetsEachArrivalWithItsAttachment() throws Exception {
		// Port 0 lets the system pick a free port, and binding to loopback keeps the test off the
		// network.
		ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
		final SocketConnectionImpl conn = new SocketConnectionImpl("127.0.0.1", server.getLocalPort(), 5000);
		Socket peer = server.accept();
		// A thread-safe queue, because the handler adds to it from the selector's thread while the
		// test polls.
		final LinkedBlockingQueue<String> seen = new LinkedBlockingQueue<String>();
		final Object attachment = new Object();
		ThreadedSelectorImpl selector = new ThreadedSelectorImpl(CommTestSupport.SILENT);
		conn.register(selector, new SelectorHandler() {
			public void onActivity(SelectorKey key, Selector sel, int nOperation) throws IOException {
				InputStream in = conn.openInputStream();
				byte[] buf = new byte[16];
				// Reads only what is already available, into a 16-byte buffer that is large enough
				// for the three-byte messages.
				int n = in.read(buf, 0, in.available());
				seen.add((key.getAttachment() == attachment) + ":" + nOperation + ":" + new String(buf, 0, n));
				// Resumes the key so the selector can report the next arrival; the second
				// assertion depends on it.
				sel.resume(key);
			}
		}, attachment);
		try {
			peer.getOutputStream().write("one".getBytes("UTF-8"));
			// poll returns null after five seconds, so a missed event fails the test instead of
			// hanging it.
			assertEquals("true:1:one", seen.poll(5, TimeUnit.SECONDS));
			peer.getOutputStream().write("two".getBytes("UTF-8"));
			assertEquals("true:1:two", seen.poll(5, TimeUnit.SECONDS));
		} finally {
			selector.close();
			conn.close();
			peer.close();
			server.close();
		}
		// No extra report arrived for either message.
		assertTrue(seen.isEmpty());
	}
}
