package com.telrebex.common.core.bl.comm;

import com.telrebex.common.core.bl.AbstractToStringable;
import com.telrebex.common.core.bl.comm.packet.PreviewHeader;
import com.telrebex.common.toolkit.bl.Check;
import com.telrebex.common.toolkit.bl.IClosableTimer;
import com.telrebex.common.toolkit.bl.IEnumeration;
import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.IRandom;
import com.telrebex.common.toolkit.bl.IntHashtable;
import com.telrebex.common.toolkit.bl.PlatformThread;
import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.comm.CMMessageHandler;
import com.telrebex.common.toolkit.bl.comm.CMSession;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Communication manager.  Manages communication links
 *
 */
public abstract class CMManagerImpl extends AbstractToStringable implements CMManager, CMLengthEncode {
	
	protected static final int DEFAULT_BUSY_SESSION_DELAY = 100;

	/**
	 * Empty {@link CMSession} array
	 */
	protected static final CMSession[] EMPTY_CMSESSION_ARRAY = new CMSession[0];

	/**
	 * Thread that sends for sessions that are ready to send
	 */
	private CMManagerHelperThread							m_threadSend;
	/**
	 * Log
	 */
	public final WrapperLog									m_log;
	/**
	 * Is enabled?
	 */
	private volatile boolean								m_bIsEnabled;
	/**
	 * Map of {@link CMSessionImpl GSID} to {@link CMSession}.
	 */
	protected final IntHashtable							m_mapGSIDToSess;
	/**
	 * Map of {@link CMLink} to {@link CMSessionArray}
	 * <p>NB: Guard with self
	 * @see m_mapGSIDToSess
	 */
	protected final IHashtable								m_mapLinkToSess;

	/**
	 * List of closed (but not unregistered) sessions
	 */
	private final CMSessionArray							m_listSessToClose;
	/**
     * Maximum sessions
     */
	protected final int 									m_nMaxSessions;
	/**
	 * Message registry
	 */
	protected final MessageRegistry							m_msgReg;

	/**
	 * Random generator for sequence numbers and nonces
	 */
	private final IRandom										m_rand;

	/**
	 * Timer for session delayed tasks
	 */
	final IClosableTimer										m_timer;
	
	/**
	 * Default ctor.
	 * 
	 * @param log log
	 * @param msgreg message registry
	 * @param nMaxSessions maximum sessions
	 * @param timer timer for session delayed tasks
	 * @throws com.telrebex.common.toolkit.bl.IllegalArgumentException <code>nMaxSessions</code> is not positive
     */
	protected CMManagerImpl(WrapperLog log, MessageRegistry msgreg, int nMaxSessions, IClosableTimer timer) {
		Check.notNull(log, "Missing log");
		Check.notNull(msgreg, "Missing message registry");
		if (nMaxSessions <= 0) {
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad max session #: " + nMaxSessions);
		}
		m_log = log;
		m_bIsEnabled = false;
		m_mapGSIDToSess = Platform.createIntHashtable();
		m_mapLinkToSess = Platform.createHashtable();
		m_listSessToClose = new CMSessionArray();

		m_nMaxSessions = nMaxSessions;
		m_msgReg = msgreg;
		m_rand = Platform.createRandom();
		m_timer = (IClosableTimer) Check.notNull(timer, "Missing timer");
	}

	// ToStringable
	@Override
	public void appendToUndecorated(final StringBuffer sb, final int nIndentLevel) {
		final int nSubLevel = nIndentLevel + 1;
		super.appendToUndecorated(sb, nIndentLevel);
		appendIndent(sb, nSubLevel);
		sb.append("max_sess = ")
			.append(m_nMaxSessions)
		;
		appendIndent(sb, nSubLevel);
		sb.append("gsid_map = (")
			.append(m_mapGSIDToSess == null ? 0 : m_mapGSIDToSess.size())
			.append(")")
			.append(Platform.toString(m_mapGSIDToSess))
		;
		appendIndent(sb, nSubLevel);
		sb.append("link_map = (")
			.append(m_mapLinkToSess == null ? 0 : m_mapLinkToSess.size())
			.append(")")
			.append(Platform.toString(m_mapLinkToSess))
		;
		appendIndent(sb, nSubLevel);
		sb
			.append("to_close = ")
			.append(Platform.toString(m_listSessToClose))
		;
	}

	// CMManager
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void shutdown() {
		m_timer.close();

		IEnumeration enumeration = m_mapLinkToSess.elements();
		try {
			while (enumeration.hasMoreElements()) {
				// Iterates a clone because closing a session may remove it from this array, which
				// would shift indices under the loop.
				CMSessionArray sessions = ((CMSessionArray) enumeration.nextElement()).getClone();
				for (int i = 0, sz = sessions.size(); i < sz; i++) {
					sessions.getSession(i).close(true);
				}
			}
		}
		catch (Error e) {
			if (m_log.isPrintable(60)) {
				m_log.println(60, "Cannot fully disable communications", e);
			}
		}
		catch (RuntimeException e) {
			if (m_log.isPrintable(60)) {
				m_log.println(60, "Cannot fully disable communications", e);
			}
		}

		// Runs after the sessions are closed but before the maps are cleared, because disabling
		// reads the sessions out of those maps.
		disable();

		m_mapGSIDToSess.clear();
		m_mapLinkToSess.clear();
		m_listSessToClose.clear();
	}

	/**
	 * Sync'd public enable
	 */
	@Override
	public synchronized void enable() throws CMException {
		if (! m_bIsEnabled) {
			if (m_log.isPrintable(50)) {
				m_log.println(50, "Enabling ...");
			}
			// The send thread is started before sessions are enabled. The flag is set only after
			// both succeed, so a throw leaves it false.
			startThreads();
			boolean bSessionsEnabled = false;
			try {
				enableAllSessions();
				bSessionsEnabled = true;
			}
			finally {
				if (! bSessionsEnabled) {
					stopThreadsNoException();
				}
			}
			m_bIsEnabled = true;
		}
	}

	/**
	 * Sync'd disable
	 */
	private synchronized void disable() {
		if (m_bIsEnabled) {
			if (m_log.isPrintable(50)) {
				m_log.println(50, "Disabling ...");
			}
			// Sessions are disabled before the send thread they enqueue onto is stopped.
			disableAllSessionsNoException();
			stopThreadsNoException();
			m_bIsEnabled = false;
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see #m_mapLinkToSess
	 */
	@Override
	public synchronized CMSession[] getAllSessions() {
		int i = 0;
		synchronized (m_mapLinkToSess) {
			IEnumeration enumeration = m_mapLinkToSess.elements();
	
			// find total # of sessions
			int nSessions = 0;
			// Counting and copying both happen under the link map lock, so the array size matches
			// the copy pass. E.g. link arrays of sizes 2 and 3 give a 5-slot result filled at
			// offsets 0 and 2.
			while (enumeration.hasMoreElements()) {
				nSessions += ((CMSessionArray) enumeration.nextElement()).size();
			}

			CMSession[] csresult;
			if (nSessions <= 0) {
				csresult = EMPTY_CMSESSION_ARRAY;
			}
			else {
				// copy sessions over
				csresult = new CMSession[nSessions];
				enumeration = m_mapLinkToSess.elements();
				while (enumeration.hasMoreElements()) {
					CMSessionArray array = (CMSessionArray) enumeration.nextElement();
					int len = array.size();
					array.copyTo(csresult, i, 0, len);
					i += len;
				}
			}
	
			return csresult;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized CMSession[] getSessionsByCMLink(CMLink link) {
		synchronized (m_mapLinkToSess) {
			CMSessionArray sessions = (CMSessionArray) m_mapLinkToSess.getItem(link);
			// A link with no sessions yields the shared empty array.
			return sessions == null ? EMPTY_CMSESSION_ARRAY : sessions.toArray();
		}
	}

	/**
	 * Looks for a compatible protocol to the given version #.
	 * 
	 * @param nVerIn version received
	 * @return if there is a compatible protocol at that version number
     */
	public static boolean isCompatibleProtocol(byte nVerIn) {
		// Accepts versions 0 through PreviewHeader.VERSION inclusive; negative bytes are rejected.
		return (nVerIn >= 0x0) && (nVerIn <= PreviewHeader.VERSION);
	}

	/**
	 * Start the send threads
	 */
	protected void startThreads() throws CMException {
		// Only one send thread may exist; a second start without stopThreadsNoException throws.
		if (m_threadSend != null) {
			throw new CMException("Send thread already init");
		}

		m_threadSend = createSendThread();
		m_threadSend.start();
	}

	/**
	 * Create a thread to send off enqueue writes.  Overridable.
	 * @return newly constructed thread
     */
	protected CMManagerSendThread createSendThread() {
		return new CMManagerSendThread(m_log, m_nMaxSessions);
	}

	/**
	 * Stop the threads but ignore errors
	 */
	protected void stopThreadsNoException() {
		try {
			if ( m_threadSend != null ) {
				// The thread is closed, then interrupted and joined with no timeout. It is nulled
				// afterwards so startThreads can run again; if close throws, the field stays set.
				m_threadSend.close();
				// waits forever for it to close however
				interruptJoinThreadNoException(m_threadSend);
				m_threadSend = null;
			}
		}
		catch (Error e) {
			if (m_log.isPrintable(70)) {
				m_log.println(70, "Cannot fully disable communication threads", e);
			}
		}
		catch (RuntimeException e) {
			if (m_log.isPrintable(70)) {
				m_log.println(70, "Cannot fully disable communication threads", e);
			}
		}
	}

	/**
	 * Interrupt the thread and wait until it exits.  Don't throw exceptions
     */
	protected final void interruptJoinThreadNoException(PlatformThread t) {
		try {
			// Interrupting first wakes a thread blocked in a wait, so the join can return.
			t.interrupt();
			joinNoException(t);
		}
		catch (Error e) {
			if (m_log.isPrintable(70)) {
				m_log.println(70, "Cannot fully stop communication threads", e);
			}
		}
		catch (RuntimeException e) {
			if (m_log.isPrintable(70)) {
				m_log.println(70, "Cannot fully stop communication threads", e);
			}
		}
	}

	/**
	 * Wait until the thread exits.
	 */
	protected final void joinNoException(PlatformThread t) {
		try {
			t.join();
		}
		catch (com.telrebex.common.toolkit.bl.InterruptedException e) {
			if (m_log.isPrintable(70)) {
				m_log.println(70, "Manager not waiting for thread completion", e);
			}
		}
	}


	/**
	 * Enable all the sessions
     */
	private void enableAllSessions() throws CMException {
		synchronized (m_mapLinkToSess) {
			IEnumeration enumeration = m_mapLinkToSess.elements();
			while (enumeration.hasMoreElements()) {
				CMSessionArray sessions = (CMSessionArray) enumeration.nextElement();
				// Runs under the link map lock; a CMException from one session leaves the
				// remaining sessions unenabled.
				for (int i = sessions.size() - 1; i >= 0; --i) {
					sessions.getSession(i).enable();
				}
			}
		}
	}

	/**
	 * Disable sessions, without exceptions
     */
	protected void disableAllSessionsNoException() {
		try {
			// Works on a snapshot so each disable runs outside the link map lock. The cast
			// requires every registered session to be a CMSessionImpl.
			CMSession[] sessions = getAllSessions();
			for (int i = sessions.length - 1; i >= 0; --i) {
				((CMSessionImpl) sessions[i]).disable();
			}
	
			// also disable the closed but not yet unregistered sessions
			CMSessionArray sa;
			synchronized (m_listSessToClose) {
				// Cloned under the lock and disabled outside it, so disable() can mark or
				// unregister sessions without deadlocking on this list.
				sa = m_listSessToClose.getClone();
			}
			for (int i = sa.size() - 1; i >= 0; --i) {
				sa.getSession(i).disable();
			}

		}
		catch (Error e) {
			if (m_log.isPrintable(70)) {
				m_log.println(70, "Cannot fully disable communication sessions", e);
			}
		}
		catch (RuntimeException e) {
			if (m_log.isPrintable(70)) {
				m_log.println(70, "Cannot fully disable communication sessions", e);
			}
		}
	}

	/**
	 * A session is ready to send.  Use {@link #m_threadSend}
	 * @param sess session that is ready to send
     */
	void enqueueReadyToSend(CMSessionImpl sess) throws CMException {
		// m_threadSend is set only between enable and disable; outside that window this
		// dereferences null.
		m_threadSend.enqueue(sess);
	}

	/**
	 * Dispatch the received messages of a session.
	 * @param sess session whose messages to dispatch
	 */
	protected abstract void enqueueDispatch(CMSessionImpl sess) throws CMException,
			com.telrebex.common.toolkit.bl.InterruptedException;

	/*------------------------------------------------------------------------------
	 * Outgoing functionality
	 ------------------------------------------------------------------------------*/
	/**
	 * {@inheritDoc}
	 */
	public short createNewSeqNo() {
		// random part combined with the current time, made non-negative
		short nRet = (short) ((short) (m_rand.nextInt() / Short.MAX_VALUE) | Platform.getCurrentTime());
		return nRet < 0 ? (short) ((nRet * -1) & Short.MAX_VALUE) : nRet;
	}

	/**
	 * {@inheritDoc}
	 */
	public int createNewNonce() {
		return Math.abs(m_rand.nextInt());
	}

	/*------------------------------------------------------------------------------
	 * Incoming functionality
	 ------------------------------------------------------------------------------*/
	/**
	 * Register a {@link CMSession session} with the GSID.
	 *
	 * @param nGSID gsid to register with
	 * @param sess session to register
     */
	protected void registerGSID(int nGSID, CMSessionImpl sess) {
		// putItem returns the session previously under this GSID. It is replaced in the GSID map
		// but stays on its link.
		CMSessionImpl oldSess = (CMSessionImpl) m_mapGSIDToSess.putItem(nGSID, sess);
		if (oldSess != null) {
			if (m_log.isPrintable(60))
				m_log.println(60, "Collision relaced " + Platform.toString(oldSess) + " with " + Platform.toString(sess));
		}
	}

	/**
	 * Unregister a {@link CMSession session} with the GSID.
	 *
	 * @param nGSID GSID to unregister with
	 * @param sess session to unregister
     */
	protected void unregisterGSID(int nGSID, CMSessionImpl sess) {
		// Removes the GSID only while it still maps to this session.
		if (m_mapGSIDToSess.getItem(nGSID) == sess) {
			m_mapGSIDToSess.remove(nGSID);
		}
	}

	/**
	 * Reregister a session from one link to another
     */
	void reregisterSession(CMLink link, CMSessionImpl sess) throws CMException {
		// Must run while sess.getCMLink() still returns the old link, since unregisterCMLink looks
		// it up there. If sess is not on that link, CMException is thrown and it is not added to
		// the new one.
		unregisterCMLink(sess);
		registerCMLink(link, sess);
	}

	/**
	 * Register a {@link CMSession session} with the {@link CMLink link}.
	 *
	 * @param link link to register with
     * @param sess session to register
     */
	protected final void registerSession(CMLink link, CMSessionImpl sess) {
		long lStartTime = Platform.getCurrentTime();

		registerCMLink(link, sess);

		if (m_log.isPrintable(50)) {
			m_log.println(50,
				"Opened (" + (Platform.getCurrentTime() - lStartTime) + " ms)" + " "
				+ Platform.toString(sess)
			);
		}
	}

	/**
	 * Register a {@link CMSession session} with the {@link CMLink link}.
	 * Overrideable
	 * 
	 * @concurrency sync'd
	 * @param link link to register with
     * @param sess session to register
     */
	protected void registerCMLink(CMLink link, CMSessionImpl sess) {
		// register the sess with the CMLink
		synchronized(m_mapLinkToSess) {
			CMSessionArray sessions = (CMSessionArray) m_mapLinkToSess.getItem(link);
			if (sessions == null) {
				sessions = new CMSessionArray();
				m_mapLinkToSess.putItem(link, sessions);
			}
			// Newest session goes first, at index 0.
			sessions.add(0, sess);
		}
	}

	/**
	 * Register a {@link CMSession session} with the GSID.
	 *
	 * @param gsid gsid to register with
	 * @param sess session to register
	 * @throws com.telrebex.common.toolkit.bl.IllegalArgumentException <code>gsid</code> is 0
     */
	public final void registerSession(int gsid, CMSessionImpl sess) {
		// GSID 0 means none; unregisterSession skips it and reconnects refuse it.
		if (gsid == CMSessionImpl.INVALID_GSID) {
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad GSID: " + Platform.toString(sess));
		}
		long lStartTime = Platform.getCurrentTime();

		registerGSID(gsid, sess);

		if (m_log.isPrintable(50)) {
			m_log.println(50,
				"Registered (" + (Platform.getCurrentTime() - lStartTime) + " ms)" + " "
				+ Platform.toString(sess)
			);
		}
	}

	/**
	 * Mark an un-registered session as closed, but don't close it, nor send messages.
	 * 
	 * @param sess session to close without shutdown or message
     */
	void markAsClosedSession(CMSessionImpl sess)
		throws CMException {

		// Throws if the session is not on its link, in which case it is never added to the close
		// list.
		unregisterCMLink(sess);

		synchronized (m_listSessToClose) {
			m_listSessToClose.add(sess);
		}
	}

	/**
	 * Unregister a {@link CMSession session} from the {@link CMLink link}.
	 * 
	 * @concurrency sync'd
	 * @param sess to unregister
	 * @throws CMException no session with that link is registered, nor is sess
     */
	protected void unregisterCMLink(CMSessionImpl sess)
		throws CMException {
		CMLink link = sess.getCMLink();
		synchronized(m_mapLinkToSess) {
			CMSessionArray sessions = (CMSessionArray) m_mapLinkToSess.getItem(link);
			if (sessions == null) {
				throw new CMException("Unknown session: " + Platform.toString(link));
			}

			int i = sessions.indexOf(sess);
			if (i < 0) {
				throw new CMException("Unknown session: " + Platform.toString(link));
			}
			// Removing the last session drops the whole link entry rather than leaving an empty
			// array, so a link key is present only while it has sessions; checkNewBinding relies
			// on that.
			if (sessions.size() <= 1) {
				m_mapLinkToSess.remove(link);
			}
			else {
				sessions.remove(i);
			}
		}
	}

	/**
	 * Unregister a closed {@link CMSession session} and remove it from the GSID map.
	 * 
	 * @param sess to unregister
	 * @throws CMException sess was not marked as closed
     */
	void unregisterSession(CMSessionImpl sess)
		throws CMException {
		// remove from list of closed sessions.  if this fails, did not mark as closed
		synchronized (m_listSessToClose) {
			// A session must have gone through markAsClosedSession before it can be unregistered
			// here.
			if (! m_listSessToClose.remove(sess)) {
				throw new CMException("Unknown closing session " + Platform.toString(sess));
			}
		}

		int nGSID = sess.getGSID();
		if (nGSID != CMSessionImpl.INVALID_GSID) {
			unregisterGSID(nGSID, sess);
		}
		if (m_log.isPrintable(30))
			m_log.println(30, "Unregistered " + Platform.toString(sess));
	}

	/**
	 * Check to see if an existing session is bound.
	 *
	 * @param link CMLink (src, dest) to check for existing session
	 * @throws CMBindException a session exists for that link
	 */
	protected void checkNewBinding(CMLink link) throws CMBindException {
		if (m_mapLinkToSess.containsKey(link)) {
			CMSessionArray sessions = (CMSessionArray) m_mapLinkToSess.getItem(link);
			throw new CMBindException("Session already exists for " + Platform.toString(link) + ": " + Platform.toString(sessions));
		}
	}

	/**
	 * Create a new subscriber.  This is overridable
	 * 
	 * @param handler message handler
	 * @param msg message sample that handler is setup to handle
	 */
	protected CMSubscriber createCMSubscriber(CMMessageHandler handler, Message msg) {
		return new CMSubscriber(handler, msg);
	}



	/**
	 * Transform a nonce received from the other side into the one to send back.
     */
	public final int getNonceTransform(boolean bIsActiveSide, int nNonceIn) {
		// the active side adds a '1' to any nonce it receives; the passive side keeps it as is
		return bIsActiveSide ? nNonceIn + 1 : nNonceIn;
	}
}
