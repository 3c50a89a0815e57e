package com.telrebex.common.core.bl.comm;

import com.telrebex.common.core.bl.AbstractToStringable;
import com.telrebex.common.toolkit.bl.Check;
import com.telrebex.common.toolkit.bl.comm.CMDisconnectedExceptionErrorCodes;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Reconnection policy
 * 
 */
public class CMReconnectPolicy extends AbstractToStringable {
	/**
	 * Sentinels sit at the bottom of the int range so they never match a real delay, which is 0 or
	 * positive.
	 */
	static final int INVALID_DELAY_TOO_LONG = Integer.MIN_VALUE;
	static final int INVALID_DELAY_TOO_MANY_FAST_ATTEMPTS = Integer.MIN_VALUE + 1;
	static final int INVALID_DELAY_TOO_MANY_POTENTIAL_STALE = Integer.MIN_VALUE + 2;
	
	/**
	 * Delay in ms before a pushed reconnect attempt that is not the first of a chain.
	 */
	private static final int MIN_RECONNECT_DELAY = 1000;
	/**
	 * Reconnect attempts less than this many ms apart count as fast attempts.
	 */
	private static final int FAST_RECONNECT_DELAY = 10000;
	/**
	 * If we have retried this often, we will stop and wait a while until we try again.
	 */
	private static final int MAX_FAST_RECONNECT_ATTEMPTS = 5;
	static final long INVALID_TIME = Long.MIN_VALUE;

	/**
	 * Session to reconnect
	 */
	private CMSessionImpl m_sess;
	
	/**
	 * Reconnect attempts stop this many ms after the first attempt of a chain.
	 */
	private int m_nReconnectTimeout;
	/**
	 * Time of last reconnect attempt
	 */
	private long m_lTimeLastReconnect;
	/**
	 * Time of first reconnect attempt in a reconnection chain
	 */
	private long m_lTimeFirstReconnect;
	/**
	 * # of fast reconnect attempts in the current reconnection chain, or 0 if
	 * no reconnect is pending
	 */
	private int m_nFastReconnectCount;
	/**
	 * # of failed reconnect attempts with potentially stale state in the
	 * current reconnection chain
	 */
	private int m_nPotentialStaleCount;

	/**
	 * Last recorded round trip time in ms, or -1 if unknown
	 */
	private int m_nRTTLast;
	/**
	 * Estimated round trip time in ms, or -1 if unknown.  This is a simple
	 * trailing average that favors recently receive round trip times.
	 */
	private int m_nRTT;
	/**
	 * Round trip time in ms for the last successful reconnection, or -1 if unknown.
	 */
	private int m_nRTTReconnect;
	/**
	 * Queue of send times of unacknowledged sends, chronologically
	 */
	private LongQueue m_sentTimes;
	/**
	 * Time of last successful reconnect, or 0 if none
	 */
	private long m_lTimeLastSuccessfulReconnect;

	/*------------------------------------------------------------------
	 * Main methods
	 ------------------------------------------------------------------*/
	/**
	 * Constructor
	 * 
	 * @param sess session to reconnect
	 * @param ms ms to attempt reconnects
	 * @throws com.telrebex.common.toolkit.bl.IllegalArgumentException <code>ms</code> is negative
	 */
	public CMReconnectPolicy(CMSessionImpl sess, int ms) {
		if (ms < 0) {
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad reconnect timeout");
		}
		m_sess = (CMSessionImpl) Check.notNull(sess, "Missing session");
	
		m_nReconnectTimeout = ms;
		m_lTimeLastReconnect = INVALID_TIME;
		m_lTimeFirstReconnect = INVALID_TIME;
		m_nFastReconnectCount = 0;
		m_nPotentialStaleCount = 0;
		m_nRTTLast = -1;
		m_nRTT = -1;
		m_nRTTReconnect = -1;
		m_sentTimes = new LongQueue();
		m_lTimeLastSuccessfulReconnect = 0;
	}

	@Override
	protected int getFormatFlags() {
		// this should be a terse presentable form
		return 1;
	}

	/**
	 * Describes a reconnect policy in a manner suitable to logging
	 */
	@Override
	public void appendToUndecorated(StringBuffer sb, int nIndentLevel) {
		int nSubLevel = nIndentLevel + 1;
		super.appendToUndecorated(sb, nIndentLevel);
		sb.append("rtt=");
		toStringRTT(sb, m_nRTTLast);
		sb.append('/');
		toStringRTT(sb, m_nRTT);
		sb.append('/');
		toStringRTT(sb, m_nRTTReconnect);
		sb.append(" reconn=");
		toStringTime(sb, m_lTimeLastSuccessfulReconnect);
		sb.append('/');
		// '=' means the last attempt was the last successful reconnect.
		if (m_lTimeLastReconnect == m_lTimeLastSuccessfulReconnect) {
			sb.append('=');
		} else {
			toStringTime(sb, m_lTimeLastReconnect);
		}
		// Chain counters and the chain start time are shown only while a reconnect is pending.
		if (! isReconnectDone()) {
			sb
				.append('#')
				.append(m_nFastReconnectCount)
				.append('/')
				.append(m_nPotentialStaleCount)
				.append('/')
				;
			toStringTime(sb, m_lTimeFirstReconnect);
		}
		sb.append(" sent=");
		sb.append(Platform.toString(m_sentTimes));
	}

	/**
	 * Describes a reconnect policy in a terse manner.
	 * 
	 * @return terse description
	 */
	String toStringTerse() {
		StringBuffer sb = new StringBuffer();
		sb.append("[rtt=");
		toStringRTT(sb, m_nRTTLast);
		sb.append('/');
		toStringRTT(sb, m_nRTT);
		sb.append('/');
		toStringRTT(sb, m_nRTTReconnect);
		return sb.append(']').toString();
	}

	/**
	 * Print a time that is possibly not set.
	 */
	private static void toStringTime(StringBuffer sb, long lTime) {
		if (lTime != INVALID_TIME) {
			sb.append(lTime);
		} else {
			sb.append('?');
		}
	}

	/**
	 * Print a round trip time that is possibly not set.
	 */
	private static void toStringRTT(StringBuffer sb, int nRTT) {
		if (nRTT >= 0) {
			sb.append(nRTT);
		} else {
			sb.append('?');
		}
	}

	/**
	 * Gets the current reconnect delay.  Returns the ms delay that should be
	 * applied to the next reconnect attempt.
	 * @return delay in ms until reconnecting, {@link #INVALID_DELAY_TOO_MANY_FAST_ATTEMPTS}
	 *     if too many fast reconnect attempts were done recently, {@link #INVALID_DELAY_TOO_MANY_POTENTIAL_STALE}
	 *     if too many reconnect attempts failed with potentially stale state,
	 *     or {@link #INVALID_DELAY_TOO_LONG} if the reconnection chain has
	 *     lasted longer than the reconnect timeout
	 */
	public int getReconnectDelay(boolean bWithPush) {
		// too many fast reconnects
		if (m_nFastReconnectCount >= MAX_FAST_RECONNECT_ATTEMPTS) {
			// Checks run in order: fast attempts, then stale failures, then the timeout. Five
			// attempts each within 10 s of the last block further attempts.
			return INVALID_DELAY_TOO_MANY_FAST_ATTEMPTS;
		}
		// Two failures with the stale error code are enough to stop.
		if (m_nPotentialStaleCount > 1) {
			return INVALID_DELAY_TOO_MANY_POTENTIAL_STALE;
		}

		// has recon expired
		if (! isReconnectDone() && Platform.getCurrentTime() - m_lTimeFirstReconnect > m_nReconnectTimeout) {
			// expired
			return INVALID_DELAY_TOO_LONG;
		}

		// without push and without native push, wait the idle delay.  Else, apply no delay
		// on the 1st reconnect attempt and the minimum delay for the rest.
		return ! (bWithPush || m_sess.m_bUseNativePush) ? m_sess.m_nIdleReconnectDelay : (isReconnectDone() ? 0 : MIN_RECONNECT_DELAY);
	}

	/**
	 * Get the reconnection timeout.
	 * @return reconnect timeout in ms
	 */
	public int getReconnectTimeout() {
		return m_nReconnectTimeout;
	}

	/**
	 * Determine if we can reattempt reconnection.
	 * @param bWithPush did we have a push in this loop
	 * @return reason code
	 */
	public int canReconnect(boolean bWithPush) {
		int nReason;

		// GSID is checked before anything else, so a session without one never reaches the delay
		// rules.
		if (m_sess.m_rci.m_gsid == CMSessionImpl.INVALID_GSID) {
			// no GSID
			nReason = 5;
		}
		else if (m_sess.isClosed()) {
			// closed session
			nReason = 6;
		}
		else {
			int nDelay = getReconnectDelay(bWithPush);

			if (nDelay == INVALID_DELAY_TOO_LONG) {
				// policy considers session to be long-time disconnect
				nReason = 3;
			}
			else if (nDelay == INVALID_DELAY_TOO_MANY_FAST_ATTEMPTS) {
				// too many fast attempts
				nReason = 4;
			}
			else if (nDelay <= 0) {
				// no delay, or too many potentially stale attempts
				nReason = 8;
			}
			else {
				nReason = 2;
			}
		}

		return nReason;
	}

	/**
	 * Record a reconnect attempt.
	 */
	public void recordReconnectAttempt() {
		// clear un-acked sent times on reconnect.
		m_sentTimes.clear();

		long lCurrTime = Platform.getCurrentTime();

		// no reconnect pending: this starts a new reconnection chain
		if (isReconnectDone()) {
			// m_lTimeFirstReconnect is set only when a chain starts, and the chain lasts until
			// recordReconnectDone zeroes the fast count.
			m_lTimeFirstReconnect = lCurrTime;
		}

		// On the first attempt m_lTimeLastReconnect is INVALID_TIME, and the subtraction wraps
		// negative, so the count goes from 0 to 1 through the increment. E.g. attempts at 0, 4000
		// and 9000 ms give a count of 3, while one at 25000 ms resets it to 1.
		if (lCurrTime - m_lTimeLastReconnect > FAST_RECONNECT_DELAY) {
			m_nFastReconnectCount = 1;
		}
		else {
			++m_nFastReconnectCount;
		}

		m_lTimeLastReconnect = lCurrTime;
	}

	/**
	 * Record a reconnect attempt failed
	 * @param nErrorCode error code
	 */
	public void recordReconnectAttemptFailed(int nErrorCode) {
		// Only this error code counts toward the stale limit; other failures are ignored here.
		if(nErrorCode==CMDisconnectedExceptionErrorCodes.POTENTIAL_STALE_NETWORK) {
			// count attempts that failed with potentially stale state
			++m_nPotentialStaleCount;
		}
	}

	/**
	 * Record that the reconnect is done.  This will clear the variables that
	 * control whether you should retry or not
	 * @param bIsSuccessful if reconnect was successful
	 */
	final void recordReconnectDone(boolean bIsSuccessful) {
		if (bIsSuccessful) {
			// Reconnect round trip time is measured from the last attempt of the chain, not the
			// first.
			m_nRTTReconnect = (int) (Platform.getCurrentTime() - m_lTimeLastReconnect);
			m_lTimeLastSuccessfulReconnect = m_lTimeLastReconnect;
		}
		// Zeroing the fast count ends the chain, because isReconnectDone tests only that count.
		m_nFastReconnectCount = 0;
		m_nPotentialStaleCount = 0;
	}

	/**
	 * Is in state where no reconnect attempts are pending.  This will be true
	 * at the beginning of a reconnection loop
	 * @return reconnect is done,
	 */
	public boolean isReconnectDone() {
		return m_nFastReconnectCount == 0;
	}


	/**
	 * Record a send done
     */
	public void recordSend() {
		m_sentTimes.put(Platform.getCurrentTime());
	}

	/**
	 * Record that one or more receives has occurred.
	 * @return if a send was pending
     */
	public boolean recordReceive() {
		// Each call pairs with the oldest unacknowledged send, even when several receives arrived.
		boolean bHadPending = ! m_sentTimes.isEmpty();
		if (bHadPending) {
			long lSend = m_sentTimes.take();
			m_nRTTLast = (int) (Platform.getCurrentTime() - lSend);
			int nRTT = getNewRoundTripTime(m_nRTT, m_nRTTLast);
			m_nRTT = nRTT;
		}

		return bHadPending;
	}

	/**
	 * Compute a new round trip time based on the current round trip time and a
	 * sample
	 * @param nRTTCurrent current round trip time, or -1 if none
	 * @param nRTTSample sample round trip time
	 * @return new round trip time
	 */
	private static int getNewRoundTripTime(int nRTTCurrent, int nRTTSample) {
		// E.g. current 100 ms and sample 200 ms give (300 + 200) >> 2 = 125 ms.
		return (nRTTCurrent >= 0)
			? ((nRTTCurrent * 3) + nRTTSample) >> 2		// 25% closer
			: nRTTSample									// no history, use what we have
		;
	}

	public long getEarliestUnackedSent() {
		// Returns INVALID_TIME when no send is awaiting a reply.
		return m_sentTimes.isEmpty() ? INVALID_TIME : m_sentTimes.peek();
	}
}
