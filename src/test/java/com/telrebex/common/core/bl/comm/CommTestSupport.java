/*
 * Shared setup for the comm tests: one JCE encryption manager, two session keys and a MAC secret,
 * installed into a client encrypter and a server encrypter so that each can read what the other
 * seals.
 */
package com.telrebex.common.core.bl.comm;

import com.telrebex.common.core.bl.comm.compress.BasicCMCompressor;
import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.core.platform.PlatformConstants;
import com.telrebex.common.core.platform.CoreTestPlatform;
import com.telrebex.common.toolkit.bl.log.ILog;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.j2sebasic.core.platform.encryption.JceEncryptionManager;

/**
 * Two encrypters holding the two ends of one session's keys, and the helpers the comm tests share.
 */
public final class CommTestSupport {

	/**
	 * Log that prints nothing; the comm tests pass it wherever a log is required.
	 */
	public static final ILog SILENT = new ILog() {
		public boolean isPrintable(int level) {
			return false;
		}

		public void println(int level, String text) {
		}

		public void println(int level, String text, Throwable throwable) {
		}
	};

	public final BasicCMEncrypter m_client;
	public final BasicCMEncrypter m_server;
	/** Client's send key, MAC secret. */
	public final byte[] m_upKey = new byte[16];
	public final byte[] m_macSecret = new byte[20];

	public CommTestSupport() throws Exception {
		CoreTestPlatform.install();
		JceEncryptionManager mgr = new JceEncryptionManager(new WrapperLog(SILENT, "test"));
		byte[] up = m_upKey;
		// Client's receive key; it is also the source of the first 16 bytes of the MAC secret.
		byte[] down = new byte[16];
		byte[] mac = m_macSecret;
		mgr.generateSessionKey(up);
		mgr.generateSessionKey(down);
		// The MAC secret is the down key's 16 bytes followed by byte 16 set to 1, with bytes 17 to
		// 19 left zero.
		System.arraycopy(down, 0, mac, 0, 16);
		mac[16] = 1;
		// Anonymous subclasses, since BasicCMEncrypter is instantiated here only through a
		// subclass.
		m_client = new BasicCMEncrypter(mgr, EncryptionManagerConstants.ENCRYPTION_TYPE_NONE) {
		};
		m_server = new BasicCMEncrypter(mgr, EncryptionManagerConstants.ENCRYPTION_TYPE_NONE) {
		};
		m_client.installKeys(EncryptionManagerConstants.MAC_TYPE_SHA1, up, down, mac);
		// The server receives the keys in the opposite order, so the key the client sends with is
		// the one the server reads with, and the reverse. Both sides use the same MAC secret.
		m_server.installKeys(EncryptionManagerConstants.MAC_TYPE_SHA1, down, up, mac);
	}

	public static CMCompressor plainCompressor() {
		return new BasicCMCompressor(false, PlatformConstants.COMPRESSION_TYPE_NONE);
	}
}
