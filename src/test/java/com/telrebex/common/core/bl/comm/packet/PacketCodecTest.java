/*
 * Encodes packets the way a session sends them, decodes the bytes back, and checks that header
 * fields and bodies survive the trip. The write helper runs CMSessionImpl.encodePacket with the
 * client side of a CommTestSupport key pair, and wraps the buffer in the client's MAC appender
 * when the packet carries a MAC. Each test decodes the header with the matching header class, then
 * hands the rest of the same input to the packet's reading constructor. Sealed bodies and MACs are
 * checked with the server side of the pair, so every test relies on the keys and compressor that
 * setUp makes.
 */
package com.telrebex.common.core.bl.comm.packet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telrebex.common.core.bl.comm.CMCompressor;
import com.telrebex.common.core.bl.comm.CMEncrypter;
import com.telrebex.common.core.bl.comm.CMSessionImpl;
import com.telrebex.common.core.bl.comm.CommTestSupport;
import com.telrebex.common.core.bl.comm.MessageRegistry;
import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.comm.NodeAddress;
import com.telrebex.common.toolkit.bl.io.ByteArrayIOStream;
import com.telrebex.common.toolkit.bl.io.ByteArrayOutputStream;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;

import org.junit.Before;
import org.junit.Test;

/**
 * Each packet written as a session writes it reads back with the same header fields and payload.
 */
public class PacketCodecTest {

	/**
	 * Both ends of one session's keys: the client seals and MACs what write produces, and the
	 * server checks and opens it.
	 */
	private CommTestSupport m_keys;
	private CMCompressor m_compressor;

	/**
	 * Fresh keys for each test, so no test sees cipher state left over from another.
	 */
	@Before
	public void setUp() throws Exception {
		m_keys = new CommTestSupport();
		m_compressor = CommTestSupport.plainCompressor();
	}

	/**
	 * Returns the wire bytes of one packet. For a packet with a MAC the encoder writes into the
	 * appender, which passes bytes on to buf. buf is read only after close, so whatever the
	 * appender adds on closing is in the result.
	 */
	private byte[] write(Packet packet, byte encryptionType) throws Exception {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		OutputStream out = buf;
		if (packet.hasMAC()) {
			com.telrebex.common.core.bl.encryption.AppendMacOutputStream mac = m_keys.m_client.getMacAppender();
			mac.setSink(buf);
			out = mac;
		}
		CMSessionImpl.encodePacket(packet, CommTestSupport.SILENT, out, CMSessionImpl.getEncodableOutput(),
				m_compressor, encryptionType, m_keys.m_client);
		out.close();
		return buf.toByteArray();
	}

	/**
	 * Drains a stream one byte at a time until read returns a negative value, so it needs no
	 * length up front.
	 */
	private static byte[] readAll(InputStream in) throws Exception {
		java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
		int b;
		while ((b = in.read()) >= 0) {
			all.write(b);
		}
		return all.toByteArray();
	}

	@Test
	public void pingAndAckCarryTheirSequenceNumbers() throws Exception {
		// The ack of -2 checks that the short comes back signed; read as unsigned it would be
		// 65534 and fail.
		PacketHeader ping = ConnectedHeader.decode(CMSessionImpl.getEncodableInput(write(new PingPacket((short) 5, (short) -2), (byte) 0)));
		assertEquals(Packet.PING, ping.getPacketType());
		assertEquals(PreviewHeader.VERSION, ping.getVersion());
		assertEquals(5, ping.getSeqNo());
		assertEquals(-2, ping.getAckNo());

		// A data ack, decoded here with PreviewHeader rather than ConnectedHeader, is six bytes in
		// all.
		byte[] ack = write(new DataAckPacket(new ConnectedHeader(Packet.DATA_ACK, (short) 300, (short) 301)), (byte) 0);
		assertEquals(6, ack.length);
		PacketHeader hdr = PreviewHeader.decode(CMSessionImpl.getEncodableInput(ack));
		assertEquals(Packet.DATA_ACK, hdr.getPacketType());
		assertEquals(300, hdr.getSeqNo());
		assertEquals(301, hdr.getAckNo());
	}

	@Test
	public void dataPacketIsSealedAndOpensOnTheOtherSide() throws Exception {
		byte[] payload = "message body".getBytes("UTF-8");
		ByteArrayIOStream data = new ByteArrayIOStream();
		data.write(payload, 0, payload.length);
		data.flip();
		MessageRegistry reg = new MessageRegistry();
		// Sent with message ID 77, sequence 11 and ack 4; the assertions after decoding expect the
		// same three values.
		DataPacket sent = new DataPacket(new ConnectedHeader(Packet.DATA, (short) 11, (short) 4), 77, data, reg, false);
		assertTrue(sent.hasMAC());
		// Symmetric encryption, so the body goes out sealed and only the server's keys open it.
		byte[] wire = write(sent, EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC);

		// The MAC covers the whole wire form, so it is checked on the raw bytes before any
		// decoding.
		assertTrue(m_keys.m_server.checkMac(wire));
		EncodableInput dec = CMSessionImpl.getEncodableInput(wire);
		PacketHeader hdr = ConnectedHeader.decode(dec);
		assertEquals(Packet.DATA, hdr.getPacketType());
		assertEquals(11, hdr.getSeqNo());
		assertEquals(4, hdr.getAckNo());
		// Reads the rest of the packet from the same input the header came from, so the header
		// must be decoded first.
		DataPacket received = new DataPacket(dec, hdr, reg, false, true);
		assertEquals(77, received.getMessageID());
		CMEncrypter server = m_keys.m_server;
		// Undoes the send path in reverse order: the server decrypts the incoming data, then the
		// compressor uncompresses it.
		InputStream opened = m_compressor.uncompress(server.decrypt(EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC, received.getIncomingData()));
		assertArrayEquals(payload, readAll(opened));
		// ISO-8859-1 maps each byte to one char, so a plaintext run anywhere in the wire bytes
		// would show up as this substring.
		String wireText = new String(wire, "ISO-8859-1");
		assertFalse(wireText.contains("message body"));
	}

	@Test
	public void startAckKeepsGsidAndIdleTimeout() throws Exception {
		// Error code 0, GSID 0x12345678 and idle timeout 65535; the true flag is passed to both
		// the writer and the reader.
		StartAckPacket2 sent = new StartAckPacket2(new ConnectedHeader(Packet.START_ACK, (short) 9, (short) 3), 0, 0x12345678, 65535, true);
		byte[] wire = write(sent, EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC);
		assertTrue(m_keys.m_server.checkMac(wire));
		EncodableInput dec = CMSessionImpl.getEncodableInput(wire);
		ConnectedHeader hdr = ConnectedHeader.decode(dec);
		StartAckPacket2 received = new StartAckPacket2(dec, hdr, m_compressor, m_keys.m_server, true);
		assertEquals(0, received.getErrorCode());
		assertEquals(0x12345678, received.getGSID());
		assertEquals(65535, received.getIdleTimeout());
	}

	@Test
	public void refusedStartAckHasOnlyItsErrorCode() throws Exception {
		// A nonzero error code with GSID 5 and idle timeout 10, sent with no encryption. The
		// reader returns GSID 0 and idle timeout 65535 instead of the sent values, as the
		// assertions below require.
		StartAckPacket2 sent = new StartAckPacket2(new ConnectedHeader(Packet.START_ACK, (short) 1, (short) 1), 65641, 5, 10, false);
		byte[] wire = write(sent, (byte) 0);
		EncodableInput dec = CMSessionImpl.getEncodableInput(wire);
		ConnectedHeader hdr = ConnectedHeader.decode(dec);
		StartAckPacket2 received = new StartAckPacket2(dec, hdr, m_compressor, m_keys.m_server, false);
		assertEquals(65641, received.getErrorCode());
		assertEquals(0, received.getGSID());
		assertEquals(65535, received.getIdleTimeout());
	}

	@Test
	public void startPacketKeepsAddressesKeysAndNonce() throws Exception {
		NodeAddress client = NodeAddress.getInstance("device-1", "", "x");
		NodeAddress server = NodeAddress.getInstance();
		// The first and last bytes are set, so a cut or shifted key block would fail the array
		// comparison.
		byte[] keys = new byte[52];
		keys[0] = 7;
		keys[51] = -1;
		// Encryption type NONE; the current carrier is sent as null and is expected back as null.
		StartPacket3 sent = new StartPacket3(new StartHeader2((short) 21, (short) 0), (byte) 1,
				EncryptionManagerConstants.ENCRYPTION_TYPE_NONE, (byte) 0, null, client, server, keys,
				"home", null, EncryptionManagerConstants.MAC_TYPE_SHA1, 4242, 0, null);
		byte[] wire = write(sent, (byte) 0);

		EncodableInput dec = CMSessionImpl.getEncodableInput(wire);
		StartHeader2 hdr = StartHeader2.decode(dec);
		assertEquals(Packet.START, hdr.getPacketType());
		assertEquals(21, hdr.getSeqNo());
		final CMCompressor compressor = m_compressor;
		// Passes compression through to the test compressor. Any request for an encrypter fails
		// the test, since nothing in this packet is encrypted.
		StartPacketUnpackerHelper helper = new StartPacketUnpackerHelper() {
			public CMEncrypter getEncrypter(byte type, byte[] data) {
				throw new AssertionError("a start in the clear needs no encrypter");
			}

			public OutputStream compress(OutputStream os, int size) throws CMException {
				return compressor.compress(os, size);
			}

			public InputStream uncompress(InputStream is) throws CMException {
				return compressor.uncompress(is);
			}

			public byte getType() {
				return compressor.getType();
			}
		};
		StartPacket3 received = new StartPacket3(dec, hdr, helper, false);
		assertEquals(1, received.getSessionType());
		assertEquals(client, received.getSourceAddress());
		assertEquals(server, received.getTargetAddress());
		assertArrayEquals(keys, received.getPublicKeyData());
		assertEquals("home", received.getHomeCarrier());
		assertEquals(null, received.getCurrentCarrier());
		assertEquals(EncryptionManagerConstants.MAC_TYPE_SHA1, received.getMacType());
		assertEquals(4242, received.getNonce());
		assertFalse(received.isHasMessage());
	}
}
