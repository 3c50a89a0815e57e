/*
 * Checks the symmetric cipher and MAC of a session pair: the client seals data and appends MACs,
 * and the server opens and checks them. Each test gets fresh keys from setUp. The last test
 * compares the results with the JDK's ARCFOUR and HmacSHA1 run on the pair's raw key and MAC
 * secret.
 */
package com.telrebex.common.core.bl.encryption;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telrebex.common.core.bl.comm.CommTestSupport;
import com.telrebex.common.toolkit.bl.io.ByteArrayInputStream;
import com.telrebex.common.toolkit.bl.io.ByteArrayOutputStream;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;

import org.junit.Before;
import org.junit.Test;

/**
 * A session's encryption and MAC: what one side seals, the other opens; a changed byte is refused.
 */
public class SessionEncryptionTest {

	private CommTestSupport m_keys;

	@Before
	public void setUp() throws Exception {
		m_keys = new CommTestSupport();
	}

	/**
	 * Encrypts through the client's stream into a buffer; close comes before the buffer is read.
	 */
	private byte[] seal(byte[] plain) throws Exception {
		ByteArrayOutputStream sink = new ByteArrayOutputStream();
		OutputStream out = m_keys.m_client.encrypt(EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC, sink);
		out.write(plain, 0, plain.length);
		out.close();
		return sink.toByteArray();
	}

	/**
	 * Decrypts with the server and reads as many bytes as available reports. A short read returns
	 * null, so the caller's comparison fails.
	 */
	private byte[] open(byte[] sealed) throws Exception {
		InputStream in = m_keys.m_server.decrypt(EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC, new ByteArrayInputStream(sealed));
		byte[] plain = new byte[in.available()];
		int n = in.read(plain, 0, plain.length);
		return n == plain.length ? plain : null;
	}

	@Test
	public void sealedDataOpensOnTheOtherSideInOrder() throws Exception {
		byte[] first = "first request".getBytes("UTF-8");
		// Same text as first, so any difference between the two sealed forms comes from cipher
		// state and not from the input.
		byte[] second = "first request".getBytes("UTF-8");
		byte[] sealed1 = seal(first);
		byte[] sealed2 = seal(second);
		assertFalse(java.util.Arrays.equals(first, sealed1));
		// the key stream runs on: the same text seals differently the second time
		assertFalse(java.util.Arrays.equals(sealed1, sealed2));
		// Opened in the order they were sealed, to match the server's own running key stream.
		assertArrayEquals(first, open(sealed1));
		assertArrayEquals(second, open(sealed2));
	}

	@Test
	public void macOfOneSideChecksOnTheOtherAndAChangedByteIsRefused() throws Exception {
		ByteArrayOutputStream sink = new ByteArrayOutputStream();
		AppendMacOutputStream mac = m_keys.m_client.getMacAppender();
		mac.setSink(sink);
		byte[] packet = "header and body".getBytes("UTF-8");
		mac.write(packet, 0, packet.length);
		mac.close();
		byte[] wire = sink.toByteArray();
		// The appender adds exactly one SHA-1 MAC after the unchanged packet bytes.
		assertTrue(wire.length == packet.length + EncryptionManagerConstants.getMacSize(EncryptionManagerConstants.MAC_TYPE_SHA1));
		assertTrue(m_keys.m_server.checkMac(wire));

		// Flips the low bit of one packet byte, so the MAC no longer matches.
		wire[3] ^= 0x01;
		assertFalse(m_keys.m_server.checkMac(wire));
	}

	@Test
	public void wireFormIsRc4AndHmacSha1OfTheSessionKeys() throws Exception {
		byte[] packet = "abc".getBytes("UTF-8");
		javax.crypto.Cipher rc4 = javax.crypto.Cipher.getInstance("ARCFOUR");
		rc4.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(m_keys.m_upKey, "ARCFOUR"));
		// Matches a fresh ARCFOUR cipher keyed with m_upKey. This holds only because setUp gave
		// this test new keys and this is its first seal.
		assertArrayEquals(rc4.update(packet), seal(packet));

		ByteArrayOutputStream sink = new ByteArrayOutputStream();
		AppendMacOutputStream mac = m_keys.m_client.getMacAppender();
		mac.setSink(sink);
		mac.write(packet, 0, packet.length);
		mac.close();
		javax.crypto.Mac hmac = javax.crypto.Mac.getInstance("HmacSHA1");
		hmac.init(new javax.crypto.spec.SecretKeySpec(m_keys.m_macSecret, "HmacSHA1"));
		byte[] expected = hmac.doFinal(packet);
		byte[] wire = sink.toByteArray();
		byte[] tail = new byte[expected.length];
		// The MAC is the last bytes on the wire, after the packet itself.
		System.arraycopy(wire, packet.length, tail, 0, tail.length);
		assertArrayEquals(expected, tail);
	}
}
