package com.telrebex.common.core.bl.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telrebex.cldc2.core.platform.CorePlatformImpl;
import com.telrebex.common.core.bl.comm.packet.ConnectedHeader;
import com.telrebex.common.core.bl.comm.packet.DataPacket;
import com.telrebex.common.core.bl.comm.packet.Packet;
import com.telrebex.common.core.bl.comm.packet.PacketHeader;
import com.telrebex.common.core.bl.encryption.AppendMacOutputStream;
import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.core.platform.CorePlatformRegistry;
import com.telrebex.common.core.platform.ThreadedSelectorImpl;
import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.comm.CMMessageHandler;
import com.telrebex.common.toolkit.bl.comm.CMSession;
import com.telrebex.common.toolkit.bl.comm.NodeAddress;
import com.telrebex.common.toolkit.bl.io.ByteArrayIOStream;
import com.telrebex.common.toolkit.bl.io.ByteArrayInputStream;
import com.telrebex.common.toolkit.bl.io.ByteArrayOutputStream;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.FixedEncodableInput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.bl.io.Selector;
import com.telrebex.common.toolkit.bl.io.SelectorHandler;
import com.telrebex.common.toolkit.bl.io.SelectorKey;
import com.telrebex.common.toolkit.bl.io.VariableEncodableOutput;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.j2sebasic.core.platform.SocketConnectionImpl;
import com.telrebex.j2sebasic.core.platform.SocketOptionsImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A session round trip over a loopback socket: the test plays the server with the packet classes
 * and the server's keys, and the session's own send, receive, dispatch and ack paths run.
 */
public class SessionLoopbackTest {

	/**
	 * Protocol version used for the RecreateInfo, the message decoder and the short-encoding flag
	 * on both sides, so client and test encode alike.
	 */
	private static final byte VERSION = 2;
	/**
	 * Message ID under which TextMessage is sent and decoded.
	 */
	private static final int MSG_ID = 1000;

	/** A message with one string. */
	public static final class TextMessage extends Message {
		String m_text;

		/**
		 * The public no-argument constructor is used for the handler registration and for decoding
		 * a received message.
		 */
		public TextMessage() {
		}

		TextMessage(String text) {
			m_text = text;
		}

		public int getID() {
			return MSG_ID;
		}

		public void encode(EncodableOutput output) throws IOException {
			output.encodeString(m_text);
		}

		public void decode(EncodableInput input) throws IOException {
			m_text = input.decodeString();
		}
	}

	/**
	 * Session manager that dispatches received packets on its own helper thread, to the handlers
	 * held in m_subscribers.
	 */
	private final class Manager extends CMManagerImpl {
		private final CMSubscribers m_subscribers = new CMSubscribers(this);
		private CMManagerHelperThread m_dispatcher;

		Manager() {
			super(new WrapperLog(CommTestSupport.SILENT, "cm"), new MessageRegistry(), 4,
					((CorePlatformImpl) CorePlatformRegistry.getPlatform()).createTimer());
		}

		/**
		 * The parent's threads start first, then the dispatcher, whose work for each queued
		 * session is to take its received packet and dispatch it, decoded for VERSION, to the
		 * subscribers.
		 */
		protected void startThreads() throws CMException {
			super.startThreads();
			m_dispatcher = new CMManagerHelperThread(m_log, "dispatch", 4) {
				protected void process(CMSessionImpl sess) throws Throwable {
					sess.receive().dispatch(m_subscribers, CMSessionImpl.getMessageEncodableInput(VERSION));
				}
			};
			m_dispatcher.start();
		}

		/**
		 * Stops the parent's threads before closing the dispatcher, the reverse of the start
		 * order.
		 */
		protected void stopThreadsNoException() {
			super.stopThreadsNoException();
			m_dispatcher.close();
		}

		/**
		 * Received sessions are queued to the dispatcher thread instead of being dispatched on the
		 * caller's thread.
		 */
		protected void enqueueDispatch(CMSessionImpl sess) throws CMException {
			m_dispatcher.enqueue(sess);
		}

		/**
		 * Writes nLen as the frame prefix and returns 4 as the prefix's length in bytes.
		 */
		public int encodePacketLength(OutputStream os, int nLen) throws IOException {
			EncodableOutput enc = CMSessionImpl.getEncodableOutput(os);
			enc.encodeInt(nLen);
			return 4;
		}

		/**
		 * Reads the 4-byte prefix from offset 0. writeServerData puts the low byte first, so a
		 * 300-byte body arrives with the prefix 2C 01 00 00.
		 */
		public int decodePacketLength(byte[] rgb) throws IOException {
			return FixedEncodableInput.decodeInt(rgb, 0);
		}

		/**
		 * Exposes registerSession so the tests can attach a session to a link.
		 */
		void add(CMLink link, CMSessionImpl sess) {
			registerSession(link, sess);
		}
	}

	private static final class Session extends CMSessionImpl {
		Session(RecreateInfo rci, CMManagerImpl mgr, CMEncrypter enc, CMBufferedSocket bsock) {
			super(new WrapperLog(CommTestSupport.SILENT, "s"), rci, mgr, new MessageRegistry(), enc,
					CommTestSupport.plainCompressor(), 10, 10, 65536, 3, 60000, bsock, new SocketOptionsImpl(null));
		}

		/**
		 * Sets both the expected and the last-sent ack number before switching to connected, so
		 * the first header the session sends carries this number (500 in setUp) as its ack.
		 */
		void connected(short ackNo) {
			m_rci.setAckNo(ackNo);
			m_rci.setAckNoLastSent(ackNo);
			setState(STATE_CONNECTED);
		}

		/**
		 * Returns the decrypted stream as it is, with no further wrapping.
		 */
		protected InputStream postProcessDecryptStream(InputStream source) {
			return source;
		}

		protected void restartSessionPart1Real() {
		}

		protected void restartSessionPart2() {
		}
	}

	/**
	 * Adapts the blocking SocketConnectionImpl to the CMSocket interface the buffered socket reads
	 * from and writes to.
	 */
	private static final class SocketChannel implements CMSocket {
		private final SocketConnectionImpl m_conn;

		SocketChannel(SocketConnectionImpl conn) {
			m_conn = conn;
		}

		public int receive(CMByteBuffer bb) throws CMException {
			try {
				// Reads into the buffer's backing array from its position, at most remaining
				// bytes, and advances the position only when the count is positive; a zero or
				// negative count is returned with the position unchanged.
				int n = m_conn.openInputStream().read(bb.array(), bb.position(), bb.remaining());
				if (n > 0) {
					bb.position(bb.position() + n);
				}
				return n;
			} catch (IOException e) {
				throw CMException.convertToCMException(e);
			}
		}

		public OutputStream getOutputStream() {
			return m_conn.openOutputStream();
		}

		public void close() {
			try {
				// An IOException here is swallowed, so closing twice does not fail teardown.
				m_conn.close();
			} catch (IOException e) {
				// closed already
			}
		}
	}

	private CommTestSupport m_keys;
	private ServerSocket m_server;
	private Socket m_peer;
	private Manager m_mgr;
	private ThreadedSelectorImpl m_selector;
	private Session m_session;
	/**
	 * Filled by the handler on the dispatcher thread and polled by the test thread, which waits on
	 * it with a timeout.
	 */
	private final LinkedBlockingQueue<String> m_received = new LinkedBlockingQueue<String>();

	@Before
	public void setUp() throws Exception {
		m_keys = new CommTestSupport();
		// Port 0 lets the system choose a free port; the backlog of one is enough for the single
		// client connection.
		m_server = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
		m_mgr = new Manager();
		m_mgr.enable();
		// Records each delivery as its text, each bounce as "bounced:" plus the text and each
		// error as "error:" plus its code, so a test can tell the three paths apart.
		m_mgr.m_subscribers.addHandler(new CMMessageHandler() {
			public boolean receive(CMSession session, Message message) {
				m_received.add(((TextMessage) message).m_text);
				return true;
			}

			public boolean bounce(CMSession session, Message message, int cause) {
				m_received.add("bounced:" + ((TextMessage) message).m_text);
				return true;
			}

			public void error(CMSession session, int errorCode, int msgID) {
				m_received.add("error:" + errorCode);
			}
		}, new TextMessage());

		// The client connects before accept is called; the listen backlog holds the connection
		// until accept takes it.
		SocketConnectionImpl conn = new SocketConnectionImpl("127.0.0.1", m_server.getLocalPort(), 5000);
		m_peer = m_server.accept();
		CMLink link = new CMLink(NodeAddress.getInstance("client", ""), NodeAddress.getInstance());
		// The 100 here comes back as the sequence number of the first data packet the session
		// sends.
		RecreateInfo rci = new RecreateInfo(CMSessionConstants.SESSION_TYPE_TCP, link, (short) 100, VERSION, false);
		// The anonymous subclass supplies buffers as plain CMByteBuffer instances of the requested
		// capacity.
		CMBufferedSocket bsock = new CMBufferedSocket(new WrapperLog(CommTestSupport.SILENT, "b"), new SocketChannel(conn), m_mgr) {
			protected CMByteBuffer createCMByteBuffer(int nCapacity) {
				return new CMByteBuffer(nCapacity);
			}
		};
		// The session seals with the client's keys, so the test checks and opens its frames with
		// the server's keys.
		m_session = new Session(rci, m_mgr, m_keys.m_client, bsock);
		m_mgr.add(link, m_session);
		m_session.connected((short) 500);
		m_selector = new ThreadedSelectorImpl(CommTestSupport.SILENT);
		// The session is the key's attachment. On each activity its pending receive is processed,
		// and the key is resumed only while it is still valid, so a closed connection is not
		// waited on again.
		conn.register(m_selector, new SelectorHandler() {
			public void onActivity(SelectorKey key, Selector selector, int nOperation) throws IOException {
				((CMSessionImpl) key.getAttachment()).processPendingReceiveBlocking();
				if (key.isValid()) {
					selector.resume(key);
				}
			}
		}, m_session);
	}

	@After
	public void tearDown() throws Exception {
		// Closes the session and manager before the selector and sockets they use.
		m_session.close(true);
		m_mgr.shutdown();
		m_selector.close();
		m_peer.close();
		m_server.close();
	}

	/**
	 * Reads one frame from the peer: a 4-byte length prefix, then exactly that many body bytes.
	 * readFully blocks until all of them arrive.
	 */
	private byte[] readFrame() throws Exception {
		java.io.DataInputStream in = new java.io.DataInputStream(m_peer.getInputStream());
		byte[] len = new byte[4];
		in.readFully(len);
		byte[] body = new byte[FixedEncodableInput.decodeInt(len, 0)];
		in.readFully(body);
		return body;
	}

	/**
	 * Copies the stream byte by byte until read returns a negative value.
	 */
	private static byte[] readAll(InputStream in) throws Exception {
		java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
		int b;
		while ((b = in.read()) >= 0) {
			all.write(b);
		}
		return all.toByteArray();
	}

	/**
	 * Builds a frame as the server would: the text is encoded and sealed into a data packet with
	 * the given seq and ack, encrypted and MAC-sealed with the server's keys. It is then written
	 * with a 4-byte length prefix, low byte first.
	 */
	private void writeServerData(short seq, short ack, String text) throws Exception {
		VariableEncodableOutput enc = new VariableEncodableOutput(Packet.isEmulateShortBug(VERSION));
		ByteArrayIOStream data = new ByteArrayIOStream();
		enc.setSink(data);
		new TextMessage(text).encode(enc);
		enc.seal();
		data.flip();
		DataPacket packet = new DataPacket(new ConnectedHeader(Packet.DATA, seq, ack), MSG_ID, data, new MessageRegistry(), false);
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		AppendMacOutputStream mac = m_keys.m_server.getMacAppender();
		mac.setSink(body);
		CMSessionImpl.encodePacket(packet, CommTestSupport.SILENT, mac, CMSessionImpl.getEncodableOutput(),
				CommTestSupport.plainCompressor(), EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC, m_keys.m_server);
		// The appender is closed before the body bytes are taken, so the frame sent includes
		// everything written through it.
		mac.close();
		byte[] bytes = body.toByteArray();
		java.io.OutputStream out = m_peer.getOutputStream();
		out.write(new byte[] { (byte) bytes.length, (byte) (bytes.length >> 8), (byte) (bytes.length >> 16), (byte) (bytes.length >> 24) });
		out.write(bytes);
		out.flush();
	}

	@Test
	public void messageGoesOutSealedAndTheReplyComesBackAndIsAcked() throws Exception {
		m_session.send(new TextMessage("hello"));

		byte[] frame = readFrame();
		// The frame's MAC checks out under the server's keys, which share the client's MAC secret.
		assertTrue(m_keys.m_server.checkMac(frame));
		EncodableInput dec = CMSessionImpl.getEncodableInput(frame);
		PacketHeader hdr = ConnectedHeader.decode(dec);
		assertEquals(Packet.DATA, hdr.getPacketType());
		assertEquals(100, hdr.getSeqNo());
		// Sequence 100 comes from the RecreateInfo and ack 500 from connected.
		assertEquals(500, hdr.getAckNo());
		DataPacket data = new DataPacket(dec, hdr, new MessageRegistry(), false, true);
		assertEquals(MSG_ID, data.getMessageID());
		// The body is decrypted with the server's keys and then uncompressed, reversing what the
		// session did when sending.
		InputStream body = CommTestSupport.plainCompressor().uncompress(
				m_keys.m_server.decrypt(EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC, data.getIncomingData()));
		TextMessage sent = new TextMessage();
		sent.decode(new com.telrebex.common.toolkit.bl.io.VariableEncodableInput(Packet.isEmulateShortBug(VERSION),
				new ByteArrayInputStream(readAll(body))));
		assertEquals("hello", sent.m_text);

		// Seq 500 is the number the session expects next, and ack 101 acknowledges the client's
		// packet 100.
		writeServerData((short) 500, (short) 101, "world");
		// Waits up to five seconds for the dispatcher thread to deliver the text to the handler.
		assertEquals("world", m_received.poll(5, TimeUnit.SECONDS));

		byte[] ack = readFrame();
		PacketHeader ackHdr = ConnectedHeader.decode(CMSessionImpl.getEncodableInput(ack));
		assertEquals(Packet.DATA_ACK, ackHdr.getPacketType());
		assertEquals(101, ackHdr.getSeqNo());
		// The ack frame carries seq 101 and ack 501: after receiving packet 500, the session
		// expects 501 next.
		assertEquals(501, ackHdr.getAckNo());
	}

	@Test
	public void enableRunsAgainAfterASessionFailedToEnable() throws Exception {
		// A separate manager that is never given a socket; only its enable and shutdown are
		// exercised.
		Manager mgr = new Manager();
		CMLink link = new CMLink(NodeAddress.getInstance("other", ""), NodeAddress.getInstance());
		Session sess = new Session(new RecreateInfo(CMSessionConstants.SESSION_TYPE_TCP, link, (short) 100, VERSION, false),
				mgr, m_keys.m_client, null);
		mgr.add(link, sess);
		sess.setState(0x80); // closed, so enabling it throws
		try {
			mgr.enable();
			fail("a closed session was enabled");
		} catch (CMException expected) {
		}
		// Once the closed session is unregistered, enable runs without throwing, so the earlier
		// failure left the manager able to be enabled again.
		mgr.unregisterCMLink(sess);
		mgr.enable();
		mgr.shutdown();
	}
}
