/*
 * Reads every setting once in the constructor and keeps it unchanged; null Properties gives all
 * the defaults. An out-of-range test timeout or repeat count is replaced by its default, and
 * areDefaultsInvalid reports that this happened.
 */
package com.telrebex.j2sebasic.core.platform;

import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.comm.SocketOptions;

/**
 * Socket settings read from the COMM properties: PUSH (0/1), PING_REQUIRED (0/1),
 * SOCKET_TEST_PERIOD, SOCKET_TEST_TIMEOUT (ms) and SOCKET_TEST_REPEAT_COUNT, CONNECT_TIMEOUT (ms).
 */
public final class SocketOptionsImpl implements SocketOptions {

	private final boolean m_bPush;
	private final boolean m_bPingRequired;
	private final int m_nTestPeriod;
	private final int m_nTestTimeout;
	private final int m_nTestRepeat;
	private final int m_nConnectTimeout;
	private final boolean m_bDefaultsInvalid;

	public SocketOptionsImpl(Properties props) {
		m_bPush = props != null && props.getInt("PUSH", 0) != 0;
		m_bPingRequired = props != null && props.getInt("PING_REQUIRED", 0) != 0;
		// The test period and the connect timeout are taken as given, with no range check.
		int period = props == null ? 0 : props.getInt("SOCKET_TEST_PERIOD", 0);
		int timeout = props == null ? 30000 : props.getInt("SOCKET_TEST_TIMEOUT", 30000);
		int repeat = props == null ? 3 : props.getInt("SOCKET_TEST_REPEAT_COUNT", 3);
		m_nConnectTimeout = props == null ? 15000 : props.getInt("CONNECT_TIMEOUT", 15000);
		// A timeout of 0 or less, or a repeat below 0, is invalid; a repeat of 0 is not. For
		// example, SOCKET_TEST_TIMEOUT=0 with repeat 2 gives true, timeout 30000 and repeat 2.
		m_bDefaultsInvalid = timeout <= 0 || repeat < 0;
		m_nTestPeriod = period;
		m_nTestTimeout = timeout > 0 ? timeout : 30000;
		m_nTestRepeat = repeat >= 0 ? repeat : 3;
	}

	public int getConnectTimeout() {
		return m_nConnectTimeout;
	}

	public boolean areDefaultsInvalid() {
		return m_bDefaultsInvalid;
	}

	public boolean isPushEnabled() {
		return m_bPush;
	}

	public boolean isPingRequired() {
		return m_bPingRequired;
	}

	public boolean isNetworkCouldBeEnabled() {
		return true;
	}

	/**
	 * True for any non-null host, false only for null.
	 */
	public boolean isNetworkCouldBeEnabledFor(String ipOrHost) {
		return ipOrHost != null;
	}

	public int getSocketTestPeriod() {
		return m_nTestPeriod;
	}

	public int getSocketTestTimeout() {
		return m_nTestTimeout;
	}

	public int getSocketTestRepeatCount() {
		return m_nTestRepeat;
	}

	public void dispose() {
	}

	/**
	 * The connect timeout is not part of this text.
	 */
	public String toString() {
		return "push=" + m_bPush + ",ping=" + m_bPingRequired + ",test=" + m_nTestPeriod + "/" + m_nTestTimeout + "x" + m_nTestRepeat;
	}
}
