package com.telrebex.client.core.bl.comm;

import com.telrebex.client.core.platform.ClientCorePlatformRegistry;
import com.telrebex.common.core.bl.comm.CMBufferedSocket;
import com.telrebex.common.core.bl.comm.CMCompressor;
import com.telrebex.common.core.bl.comm.CMFormat;
import com.telrebex.common.core.bl.comm.CMLink;
import com.telrebex.common.core.bl.comm.CMManagerHelperThread;
import com.telrebex.common.core.bl.comm.CMManagerImpl;
import com.telrebex.common.core.bl.comm.CMRawAddress;
import com.telrebex.common.core.bl.comm.CMSessionArray;
import com.telrebex.common.core.bl.comm.CMSessionConstants;
import com.telrebex.common.core.bl.comm.CMSessionImpl;
import com.telrebex.common.core.bl.comm.compress.BasicCMCompressor;
import com.telrebex.common.core.bl.comm.packet.DevicePushInfo;
import com.telrebex.common.core.bl.io.StreamConnectionNotifier;
import com.telrebex.common.core.messages.BasicLoginMessageRegistry;
import com.telrebex.common.toolkit.bl.Check;
import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.comm.CMDisconnectedException;
import com.telrebex.common.toolkit.bl.comm.CMDisconnectedExceptionErrorCodes;
import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.comm.CMIllegalOperationException;
import com.telrebex.common.toolkit.bl.comm.CMSession;
import com.telrebex.common.toolkit.bl.comm.SocketOptions;
import com.telrebex.common.toolkit.bl.io.ByteArrayInputStream;
import com.telrebex.common.toolkit.bl.io.Connection;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.FixedEncodableInput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.bl.io.Selector;
import com.telrebex.common.toolkit.bl.io.SelectorHandler;
import com.telrebex.common.toolkit.bl.io.SelectorKey;
import com.telrebex.common.toolkit.bl.io.StreamConnection;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.platform.Platform;
import com.telrebex.common.toolkit.services.LogService;

/**
 * Top-level client transport access point.  See CMManagerImpl.
 */
public class ClientCMManagerImpl extends CMManagerImpl implements ClientCMManager, SelectorHandler
    {

    /**
     * Swapped by setClientCMManagerFactory; both it and getInstance hold s_lock, so a replacement
     * waits for any create call that is still running.
     */
    private static ClientCMManagerFactory s_commMgrFactory = new DefaultClientCMManagerFactory();
    private static final Object s_lock = new Object();


    /** Push listener.  Needed in native push scenario to restart the session addressed by a push request */
    private volatile StreamConnectionNotifier m_connNotifier;

    private volatile Selector m_selector;

    /** Don't use this field directly.  Use getter instead. */
    private volatile byte m_sessType;

    /** Dispatching thread */
    private CMManagerHelperThread m_threadDispatcher;

    /** Guards socket option queries */
    private final Object m_optionsLock = new Object();

//    Persist across packets to avoid frequent container re-instantiation
    private final EncodableOutput m_encLenBuf = CMSessionImpl.getEncodableOutput();

    /**
     * The empty array is only a placeholder; decodePacketLength points this stream at the caller's
     * array on every call.
     */
    private final ByteArrayInputStream m_decLenInternalBuf = new ByteArrayInputStream(new byte[0]);
    private final EncodableInput m_decLenBuf = CMSessionImpl.getEncodableInput(m_decLenInternalBuf);



    // Buffer sizes handed to every session.
    private final int m_nSendBufSize = 50, m_nRecvBufSize = 50;

    /** maximum ok packet length */
    private final int m_nMaxPacketLen = ClientCorePlatformRegistry.getPlatform().getMaxByteSegmentLength();

    /** Socket options; may be null */
    private final SocketOptions m_sockOpts;

    /** Idle reconnect delay in ms;  -1 when native push is enabled */
    private final int m_nIdleReconnectDelay;


/**
 * @param log The logger used to report communications errors.
 * @param maxSessions The maximum number of sessions allowed.  All sessions created via
 *          this manager share this limit.
 * @param properties The workspace properties
 * @throws CMException Cannot initialize networking using input properties.
 */
public ClientCMManagerImpl(
        final WrapperLog log,
        final int maxSessions,
        final Properties properties) throws CMException
    {
    super(log, new BasicLoginMessageRegistry(), maxSessions, ClientCorePlatformRegistry.getPlatform().createTimer());

    final Properties commProps = properties.getProperties("COMM", true);
    boolean isPush = false;

    try
        {
        m_sockOpts = Platform.parseSocketOptions(m_log, commProps);
        if (m_sockOpts != null)
            {
            if (m_sockOpts.areDefaultsInvalid())
                {
                if (m_log.isPrintable(60))
                    m_log.println(60, "Default options can't be used. Using: " + Platform.toString(m_sockOpts));
                }
            else
                {
                if (m_log.isPrintable(40))
                    m_log.println(40, "Socket options: " + Platform.toString(m_sockOpts));
                }
            // Push stays off when no socket options could be parsed.
            isPush = m_sockOpts.isPushEnabled();
            }
        }
    catch (IOException ioExc)
        {
        throw CMException.convertToCMException(ioExc);
        }
    if (isPush)
        {
        // Push mode is fixed here: isUseNativePush reads this field, not m_sockOpts.
        m_nIdleReconnectDelay = -1;
        }
    else
        {
        final int DFLT_IDLE_DELAY_sec = 60;
        final String DELAY_KEY = "IDLE_RECONNECT_DELAY"; // in sec.
        // The property is in seconds and is stored in ms, e.g. 90 gives 90000. Zero is accepted as
        // is.
        final int idleDelay_sec = commProps.getInt(DELAY_KEY, DFLT_IDLE_DELAY_sec);

// Negative delays fall back to the default.
        if (idleDelay_sec < 0)
            {
            // 60 s default, stored as 60000 ms.
            m_nIdleReconnectDelay = DFLT_IDLE_DELAY_sec * 1000;
            if (m_log.isPrintable(60))
                m_log.println(60, "Invalid client idle reconnect delay (" + idleDelay_sec + " sec).  Using default (" + m_nIdleReconnectDelay/1000 + " sec) instead.");
            }
        else
            {
            m_nIdleReconnectDelay = idleDelay_sec * 1000;
            }
        }
    }

/**
 * Creates the transport access point through the current factory.
 * <p>
 * Synchronized to insure exclusion.
 */
public static ClientCMManager getInstance(
        final LogService log,
        final Properties properties) throws CMException
    {
    synchronized (s_lock)
        {
        return s_commMgrFactory.create(log, properties);
        }
    }

/**
 * Replaces the (default) instance factory used to create the communications manager.
 */
public static void setClientCMManagerFactory(final ClientCMManagerFactory commMgrFactory)
    {
    synchronized (s_lock)
        {
        s_commMgrFactory = commMgrFactory;
        }
    }


    @Override
public void appendToUndecorated(StringBuffer sb, int nThisIndent)
    {
    int nChildIndent = nThisIndent + 1;
    super.appendToUndecorated(sb, nThisIndent);

//    Report the socket options
    sb.append(' ');
    sb.append(Platform.toString(m_sockOpts));
    }


/**
 * Implementation of SelectorHandler interface.  Completes the pending operation signaled by the
 * Selector and resumes monitoring of the key while it is still valid.
 *
 * @param key Specifies the result of the Selector.select()
 * @param selector Handle to the Selector (the caller).
 * @param nOperation Indicates the Selector reason to call back.
 * @throws IOException Receive processing failure or unhandled operation
 */
    @Override
public void onActivity(
        final SelectorKey key,
        final Selector selector,
        final int nOperation) throws IOException
    {
    // Bit 1 runs the receive path and bit 8 the push listener path. Bit 1 is tested first, so if
    // both bits are set only the receive is handled.
    if ((nOperation & 1) != 0)
        {
        // Check validity before touching the attachment, which is cast to the session registered
        // by ClientCMSocket.
        boolean isOK = key.isValid();
        if (isOK)
            {
            final CMSessionImpl sess = (CMSessionImpl)key.getAttachment();
            if (m_log.isPrintable(30))
                m_log.println(30, "Will process recv: " + Platform.toString(sess));
            try
                {
                // Any result that is not a consumed result is thrown as an IOException, and the
                // key is then not resumed.
                final int nRet = sess.processPendingReceiveBlocking();

                if (CMSessionImpl.isConsumedResult(nRet))
                    {
                    if (m_log.isPrintable(30))
                        m_log.println(30, "Processed recv " + CMSessionImpl.toStringProcessResult(nRet) + " " + Platform.toString(sess));
                    // Receive processing may have invalidated the key, so it is checked again
                    // before resuming.
                    isOK = key.isValid();
                    }
                else
                    throw new IOException("Unexpected lost of socket activity: " + CMSessionImpl.toStringProcessResult(nRet));
                }
            catch (CMIllegalOperationException coExc)
                {
                if (m_log.isPrintable(30))
                    m_log.println(30, "Dropped socket for closed session " + Platform.toString(sess));
                // The session was closed under the socket. Leaving isOK false drops the key
                // instead of resuming it.
                isOK = false;
                }
            }
        else
            {
            if (m_log.isPrintable(30))
                m_log.println(30, "Ignoring stale key: " + Platform.toString(key));
            }

        if (isOK)
            {
            try
                {
                if (m_log.isPrintable(30))
                    {
                    m_log.println(30, "Resuming monitoring of key: " + Platform.toString(key));
                    }
                // Monitoring of this key continues only through this call. Any path that skips it
                // gets no more receive callbacks for the socket.
                selector.resume(key);
                }
            catch (CMException ioExc)
                {
                // Caught before IOException so an existing CMException is rethrown as is and not
                // converted again.
                throw ioExc;
                }
            catch (IOException ioExc)
                {
                throw CMException.convertToCMException(ioExc);
                }
            }
        else
            {
            if (m_log.isPrintable(30))
                {
                m_log.println(30, "Dropping stale key: " + Platform.toString(key));
                }
// else - do nothing when !isOK because the key is dropped
            }
        }
    else
    if ((nOperation & 8) != 0)
        {

        try
            {
            // waitForPush blocks until one push connection arrives and logs its own failures. This
            // catch covers the cast and resume failures.
            waitForPush((StreamConnectionNotifier)key.getConnection());

            if (key.isValid())
                selector.resume(key);
            }
        catch (final Throwable anyExc)
            {
            if (m_log.isPrintable(70))
                {
                m_log.println(70,
                        "Error waiting for native push requests." +
                        "  Client will not longer be able to receive any more native push requets.",
                        anyExc);
                }
            try
                {
                // Push mode stays on after this. With the field cleared, later
                // createCMBufferedSocket calls fail with a disconnect.
                m_connNotifier.close();
                }
            catch (final Throwable connNotifierExc)
                {
                if (m_log.isPrintable(60))
                    m_log.println(60, "Cannot release push resources upon resume error", connNotifierExc);
                }
            m_connNotifier = null;
            }
        }
    else
        {
//        Only read and open connection operations are handled
        throw new IOException("Unhandled operation: " + nOperation);
        }
    }

    @Override
public boolean isInitialPingRequired()
    {
    synchronized (m_optionsLock)
        {
        // False when no socket options were parsed.
        return m_sockOpts != null ? m_sockOpts.isPingRequired() : Boolean.FALSE;
        }
    }

    @Override
public boolean isNetworkAvailable()
    {
    return ClientCorePlatformRegistry.getPlatform().isNetworkAvailable();
    }

    /**
     * Indicates whether a networking connection could be established.  If true, networking
     * should be supported, not that it is guaranteed to work.
     *
     * @see #isNetworkCouldBeEnabledFor(String)
     */
    @Override
public boolean isNetworkCouldBeEnabled()
        {
        return m_sockOpts != null && m_sockOpts.isNetworkCouldBeEnabled();
        }

    /**
     * Indicates whether a networking connection to the given host or ip could be established.
     * If true, networking should be supported, not that it is guaranteed to work.
     *
     * @see #isNetworkCouldBeEnabled()
     */
    boolean isNetworkCouldBeEnabledFor(String ipOrHost)
            {
            // Requires both the general check and the host-specific check to pass. A null
            // m_sockOpts gives false.
            return isNetworkCouldBeEnabled() && this.m_sockOpts != null && m_sockOpts.isNetworkCouldBeEnabledFor(ipOrHost);
            }

/**
 * Return the byte used to identify the type of the created sessions.
 */
private byte getSessionType()
    {
    // Set by startThreads: the notifier's type in push mode, otherwise 1. It is 0 until
    // startThreads has run.
    return m_sessType;
    }

/**
 * Creates an outgoing session with the corresponding server.
 *
 * @param appMark The origin marker.  Not interpreted.
 * @param encrypter The client encrypter.
 * @param serverAddress The target server address.  Cannot be null.
 */
    @Override
public synchronized ClientCMSession createSession(
        final CMLink appMark,
        final ClientCMEncrypter encrypter,
        final CMRawAddress serverAddress) throws CMException
    {
        // Sessions already registered for this link are closed before the limit check and the new
        // registration.
        cleanupOldSessions(appMark);
        assertNotTooManySessions();

        // A null server address is rejected here, before any socket is opened. Use the other
        // overload for the default server.
        final ClientTCPSession ret = new ClientTCPSession(
                m_log,
                getSessionType(),
                this,
                m_msgReg,
                appMark, encrypter,
                createCMCompressor(),
                m_nSendBufSize, m_nRecvBufSize,
                m_nMaxPacketLen,
                m_nIdleReconnectDelay,
                (CMRawAddress)Check.notNull(serverAddress, "Missing server address"),
                m_sockOpts);

        registerSession(appMark, ret);
        return ret;
    }

/**
 * Creates an outgoing session with the default server.
 *
 * @param appMark The origin marker.  Not interpreted.
 */
    @Override
public synchronized ClientCMSession createSession(final CMLink appMark, ClientCMEncrypter encrypter) throws CMException
    {
    cleanupOldSessions(appMark);
    assertNotTooManySessions();

    final ClientTCPSession ret = new ClientTCPSession(
            m_log,
            getSessionType(),
            this,
            m_msgReg,
            appMark, encrypter,
            createCMCompressor(),
            m_nSendBufSize, m_nRecvBufSize,
            m_nMaxPacketLen,
            m_nIdleReconnectDelay,
            null, // default server
            m_sockOpts);

    registerSession(appMark, ret);
    return ret;
    }

/**
 * Each session gets its own compressor.
 */
private CMCompressor createCMCompressor()
    {
    return new BasicCMCompressor(false, ClientCorePlatformRegistry.getPlatform().getPreferredCommCompressionType());
    }

private void assertNotTooManySessions() throws CMException
    {
    // Counts registered links, not individual sessions. With a maximum of 4, a new session fails
    // once 4 links are registered.
    if (m_mapLinkToSess.size() >= m_nMaxSessions)
        throw new CMException("too many sessions (> " + m_nMaxSessions + ")");
    }

@Override
    protected void startThreads() throws CMException
        {
        // A non-null dispatcher means the threads are already running. A second start is rejected.
        if (m_threadDispatcher != null)
            throw new CMException("Receive threads already init");
        super.startThreads();
        try
            {
            // The selector must exist before the notifier, because the notifier registers with it.
            m_selector = Platform.createSelector(m_log);
            if (isUseNativePush())
                {
                m_connNotifier = ClientCorePlatformRegistry.getPlatform().createStreamConnectionNotifier(m_sockOpts);
                m_connNotifier.register(m_selector, this, null);

                // The session type is taken from the listener so that sessions created later carry
                // it.
                m_sessType = m_connNotifier.getSessionType();
                if (m_log.isPrintable(30))
                    m_log.println(30, "Listening at " + Platform.toString(m_connNotifier));
                }
            else
                {
                m_connNotifier = null;
                m_sessType = CMSessionConstants.SESSION_TYPE_TCP;
                }
            if (m_log.isPrintable(40))
                    {
                    m_log.println(40, "Native push is: " + (isUseNativePush() ? "enabled" : "disabled (idle delay = " + m_nIdleReconnectDelay/1000 + " sec)"));
                    }
            // The dispatcher is sized by the session limit.
            m_threadDispatcher = new ClientThreadDispatcher(m_log, m_nMaxSessions);
            m_threadDispatcher.start();
            }
        catch (IOException ioExc)
            {
            // Rolls back a partial start. Each resource is released only if it was created.
            stopThreadsNoException();
            throw CMException.convertToCMException(ioExc);
            }
        }

@Override
    protected void stopThreadsNoException()
        {
        super.stopThreadsNoException();

        if (m_connNotifier != null)
            {
            try
                {
                // The field is cleared only when close succeeds.
                m_connNotifier.close();
                m_connNotifier = null;
                }
            catch (IOException sncExc)
                {
                if (m_log.isPrintable(60))
                    m_log.println(60, "Cannot release push resources", sncExc);
                }
            }
        if (m_selector != null)
            {
            m_selector.close();
            m_selector = null;
            }
        if (m_threadDispatcher != null)
            {
            m_threadDispatcher.close();
            m_threadDispatcher = null;
            }
        }

@Override
    protected void enqueueDispatch(final CMSessionImpl sess) throws CMException
        {
        // Valid only between startThreads and stopThreadsNoException. Outside that window the
        // dispatcher is null.
        m_threadDispatcher.enqueue(sess);
        }

    @Override
public synchronized void shutdown()
    {
    // Options are disposed before the base shutdown runs.
    if (m_sockOpts != null)
        m_sockOpts.dispose();

    super.shutdown();
    }


final CMBufferedSocket createCMBufferedSocket(final WrapperLog log, final CMSessionImpl sess, final CMRawAddress serverAddress) throws CMException
    {
    // In push mode a socket is refused once the listener is gone, whether after a push error or a
    // stop.
    if (isUseNativePush())
        {
        if (m_connNotifier == null)
            throw new CMDisconnectedException(CMDisconnectedExceptionErrorCodes.NO_PERMISSION, "Cannot listen to push port");
        }
    // The socket registers with this manager's selector, so its receive events come back through
    // onActivity.
    return new ClientCMBufferedSocket(log, new ClientCMSocket(log, sess, this, serverAddress, m_sockOpts, m_selector), this);
    }

/**
 * For native push, return the device push information of the listener.
 */
final DevicePushInfo getDevicePushInfo() throws CMException
    {
    try
        {
//    Without a push listener there is no info.
        return isUseNativePush() ? (m_connNotifier != null ? m_connNotifier.getDevicePushInfo() : null) : null;
        }
    catch (final IOException ioExc)
        {
        throw CMException.convertToCMException(ioExc);
        }
    }

/**
 * Push only.
 */
private boolean isUseNativePush()
    {
    return CMSessionImpl.isUseNativePush(m_nIdleReconnectDelay);
    }

/**
 * Blocking call that returns when a connection has been accepted and the GSID has been extracted.
 * Exceptions are dropped but logged.
 * <p>
 * The accepted connection is always closed.
 */
private void waitForPush(final StreamConnectionNotifier connNotifier)
    {
    StreamConnection connPush = null;
    try
        {
        // Blocks until a push connection is accepted.
        connPush = connNotifier.acceptAndOpen();

        if (m_log.isPrintable(30))
            m_log.println(30, "Push listener received data");

        int nPushGSID;
        {
        final FixedEncodableInput inpGSID = new FixedEncodableInput(connPush.openInputStream());
        try
            {
            // The input stream is closed even when decoding fails.
            nPushGSID = inpGSID.decodeInt();
            }
        finally
            {
            inpGSID.close();
            }
        }

        if (m_log.isPrintable(30))
            m_log.println(30, "Push listener restarting GSID " + CMFormat.toStringGSID(nPushGSID));
        final CMSessionImpl sess = (CMSessionImpl)m_mapGSIDToSess.getItem(nPushGSID);
        // An unknown GSID or an unusable session drops the request without raising an error.
        if (sess != null && sess.isUsable())
            {
            sess.reconnect();
            }
        else
            {
            if (m_log.isPrintable(30))
                m_log.println(30, "Dropped reconnect request due to bad GSID " + CMFormat.toStringGSID(nPushGSID));
            }
        }
    catch (final Throwable anyExc)
        {
        if (m_log.isPrintable(60))
            m_log.println(60, "Dropped reconnect request due to exception", anyExc);
        }
    finally
        {
        // Once a push connection has been opened, it is closed on every path.
        if (connPush != null)
            closeConnectionNoException(connPush);
        }
    }

void closeConnectionNoException(final Connection connDead)
    {
    try
        {
        connDead.close();
        }
    catch (final IOException ioExc)
        {
        if (m_log.isPrintable(60))
            m_log.println(60, "Cannot close connection", ioExc);
        }
    }

/*
*   Closes the sessions previously registered for the given link.
*/
private void cleanupOldSessions(final CMLink appMark) throws CMException
    {
//  Sessions previously created using the same appMark object
    final CMSessionArray oldSessions = (CMSessionArray)m_mapLinkToSess.getItem(appMark);
    if (oldSessions != null)
        {
        // Closing works on a copy of the registered sessions rather than the live collection.
        final CMSession[] rgOldSessions = oldSessions.toArray();
//              Close in reverse order
        for (int ix = rgOldSessions.length - 1; ix >= 0; ix--)
            {
            rgOldSessions[ix].close(true);
            }
        }
    }

/**
 * Encodes packet length on 4 bytes.
 */
    @Override
public int encodePacketLength(final OutputStream dos, final int nLen) throws IOException
    {
    // One encoder is shared by all sessions. The lock keeps one caller's sink and bytes from
    // mixing with another's. The result is always 4.
    synchronized (m_encLenBuf)
        {
        m_encLenBuf.setSink(dos);
        m_encLenBuf.encodeInt(nLen);
        return 4;
        }
    }

    @Override
public int decodePacketLength(final byte[] rgb) throws IOException
    {
    // The decoder is shared, so the lock covers re-pointing it. The int is read from the start of
    // rgb.
    synchronized (m_decLenInternalBuf)
        {
        m_decLenInternalBuf.setBacking(rgb);
        m_decLenBuf.setSource(m_decLenInternalBuf);
        return m_decLenBuf.decodeInt();
        }
    }

    } // end of ClientCMManagerImpl class
