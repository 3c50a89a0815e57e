/*
 * Opens a socket connection to one server address, registers it with the selector so that the
 * manager's onActivity callback receives read activity with the session attached, and reads bytes
 * into a caller's buffer on demand. The connection, its two streams, the last receive result and
 * the last disconnect reason are shared state guarded by the instance lock in receive and close.
 * After the remote side closes, every later receive returns -1 again; after a read failure, every
 * later receive throws the recorded disconnect. Once close has run, receive throws
 * CMIllegalOperationException.
 */
package com.telrebex.client.core.bl.comm;

import com.telrebex.common.core.bl.comm.CMByteBuffer;
import com.telrebex.common.core.bl.comm.CMFormat;
import com.telrebex.common.core.bl.comm.CMRawAddress;
import com.telrebex.common.core.bl.comm.CMSessionImpl;
import com.telrebex.common.core.bl.comm.CMSocket;
import com.telrebex.common.core.bl.comm.CMSocketConstants;
import com.telrebex.common.core.bl.io.SocketConnection;
import com.telrebex.common.core.platform.CorePlatformRegistry;
import com.telrebex.common.toolkit.bl.comm.CMDisconnectedException;
import com.telrebex.common.toolkit.bl.comm.CMDisconnectedExceptionErrorCodes;
import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.comm.CMIllegalOperationException;
import com.telrebex.common.toolkit.bl.comm.SocketOptions;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.bl.io.Selector;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Client socket, registered with a selector for receive notifications.
 */
public final class ClientCMSocket extends CMSocketConstants implements CMSocket
    {

    /**
     * m_conn contains the current socket end-point.
     */
    private volatile SocketConnection m_conn;
    /**
     * Both streams are opened from m_conn in the constructor and are set to null on close, so
     * getOutputStream returns null afterwards.
     */
    private OutputStream m_out;
    private InputStream m_in;

    /**
     * The result code of the last receive operation.
     */
    private int m_lastRecvRes;

    /**
     * Logging utility.
     */
    private final WrapperLog m_log;

    /**
     * Acts both as the selector handler registered with the connection and as the source of
     * network availability checks.
     */
    private final ClientCMManagerImpl m_mgr;

    /**
     * Volatile because close sets it before taking the lock and isClosed reads it without the
     * lock.
     */
    private volatile boolean m_bIsClosed;

    /**
     * Reason for the last disconnect, if any.
     */
    private ClientDisconnectedInfo m_lastDisconn;

    boolean isClosed() {
        return m_bIsClosed;
    }

    /**
     * Close socket.
     */
    @Override
public final void close()
    {
    // Set outside the lock so that a thread already blocked in receive does not delay other
    // callers from seeing the closed state.
    m_bIsClosed = true;
    synchronized (this)
        {
        close2NoException();
        // Resetting to -1 and clearing the disconnect leaves no stale result, although
        // checkNotClosed now rejects receives first.
        m_lastRecvRes = -1;
        m_lastDisconn = null;
        }
    }

private void checkNotClosed() throws CMIllegalOperationException
    {
    if (isClosed())
        throw new CMIllegalOperationException("Socket closed");
    }

/**
 * Tolerates null, which close2NoException can pass after a partial connect or a repeated close,
 * and logs failures instead of throwing.
 */
private void closeNoException(final InputStream dis)
    {
    try
        {
        if (dis != null)
            dis.close();
        }
    catch (final IOException ioExc)
        {
        if (m_log.isPrintable(30))
            m_log.println(30, "Cannot release input stream on close;  " + CMFormat.toStringTerse(ioExc));
        }
    }

private void closeNoException(final OutputStream dos)
    {
    try
        {
        if (dos != null)
            dos.close();
        }
    catch (final IOException ioExc)
        {
        if (m_log.isPrintable(30))
            m_log.println(30, "Cannot release output stream on close;  " + CMFormat.toStringTerse(ioExc));
        }
    }


/**
 * Called from synchronized block.
 */
private int checkCanReceive(final String method) throws CMDisconnectedException, CMIllegalOperationException
    {
    checkNotClosed();

    int ret = 0;
    // If the last read returned end of stream, m_lastRecvRes is -1 and that value is replayed. If
    // a read threw, m_lastRecvRes still holds the earlier non-negative result, so the recorded
    // disconnect is thrown again.
    if (m_lastDisconn != null)
        /*
         After a disconnect, a negative last result is returned again;  otherwise the disconnect is thrown.
        */
        if (m_lastRecvRes < 0)
            ret = m_lastRecvRes;
        else
            throw m_lastDisconn.createCMDisconnectedException(method);

    return ret;
    }

/**
 * Records the reason before throwing, so that later receive calls rethrow the same disconnect
 * through checkCanReceive.
 */
private void throwCMDisconnectedException(final String method, final String debugInfo, final int nExtendedType, final Exception cause) throws CMDisconnectedException
    {
    m_lastDisconn = new ClientDisconnectedInfo(debugInfo, nExtendedType, cause);
    throw m_lastDisconn.createCMDisconnectedException(method);
    }

private void throwCMDisconnectedException(final String method, final IOException ioExc)
        throws CMDisconnectedException
    {
    throwCMDisconnectedException(method, Platform.toString(ioExc), getDisconnectType(ioExc), ioExc);
    }

/**
 * throwCMDisconnectedException always throws, so the trailing throw is never reached and only
 * completes the method.
 */
private int returnDisconnectOrThrowException(final IOException ioExc) throws CMDisconnectedException
    {
        throwCMDisconnectedException("System recv", ioExc);

//  Must never fall through...
        throw new CMDisconnectedException("Unexpected fall through");
    }


/**
 * Initializes this socket connection, connecting to the specified host and port.
 *
 * @param session Target session;  cannot be null.
 *
 * @see #isClosed()
 */
public ClientCMSocket(
        final WrapperLog log,
        final CMSessionImpl session,
        final ClientCMManagerImpl mgr,
        final CMRawAddress rawServerAddress,
        final SocketOptions sockOpts,
        final Selector selector) throws CMException
    {
    CMException connExc = null;
    if (log == null || session == null || mgr == null || selector == null)
        throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad null argument");
    m_log = log;
    m_mgr = mgr;
    if (rawServerAddress == null)
        throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad null argument");

    // Fails only when the platform reports no network and the host also cannot be enabled; the
    // second check is false whenever the socket options are null.
    if (!m_mgr.isNetworkAvailable() &&
            !(m_mgr.isNetworkCouldBeEnabledFor(rawServerAddress.getHostName()))) {
	    throwCMDisconnectedException("System send", null,
	    		CMDisconnectedExceptionErrorCodes.NO_NETWORK, null);
    }

    if (m_log.isPrintable(30))
        m_log.println(30, "Connecting to: " + Platform.toString(rawServerAddress));

    try
        {
        m_conn = CorePlatformRegistry.getPlatform().createSocketConnection(
                        rawServerAddress.getHostName(),
                        rawServerAddress.getPort(),
                        sockOpts);
        m_out = m_conn.openOutputStream();
        m_in = m_conn.openInputStream();
        // The session is attached to the key; onActivity casts the attachment back to
        // CMSessionImpl to process the pending receive.
        m_conn.register(selector, m_mgr, session);
        if (m_log.isPrintable(30))
            m_log.println(30, "Connected to: " + toString());
        }
    catch (final IOException ioExc)
        {
        if (m_log.isPrintable(30))
            m_log.println(30, "Failed to connect to: " + this + " - " + CMFormat.toStringTerse(ioExc));
        // Releases whatever was opened before the failure, for example the connection when opening
        // a stream threw.
        close2NoException();
        throw connExc != null ? connExc : CMException.convertToCMException(ioExc);
        }
    }


    @Override
public String toString()
    {
    // m_conn is null after close, so this text then describes no connection.
    return Platform.toString(m_conn);
    }

private int getDisconnectType(final IOException connExc)
    {
    int ret;
    // Keeps the specific type of a CMDisconnectedException; any other IOException maps to GENERIC.
    if (connExc instanceof CMDisconnectedException)
        ret = ((CMDisconnectedException)connExc).getType();
    else
        ret = CMDisconnectedExceptionErrorCodes.GENERIC;
    return ret;
    }


/**
 * Reads available bytes into the buffer.
 *
 * @return The # of bytes filled, 0 if no content available, -1 if the end of stream has been reached.
 * @throws CMException An unrecoverable error has occurred (generally, comm failure).
 */
    @Override
public synchronized int receive(final CMByteBuffer bb) throws CMException
    {
    final InputStream dis = m_in;

    final int nRet = checkCanReceive("System recv");

//    If last read failed, return its result again
    if (nRet >= 0)
        {
        try
            {
            // Fills the buffer from its current position up to its remaining space. For example,
            // position 10, remaining 40 and 15 bytes read advance the position to 25.
            final int nLen = dis.read(bb.array(), bb.position(), bb.remaining());
            if (nLen < 0)
                {
                m_lastDisconn = new ClientDisconnectedInfo("Closed by remote side");
                }

            if (nLen > 0)
                bb.position(bb.position() + nLen);

            // Stores 0 when no content was available, which leaves later receives unaffected.
            m_lastRecvRes = nLen;
            }
        catch (final IOException ioExc)
            {
            return returnDisconnectOrThrowException(ioExc);
            }
        }
    return m_lastRecvRes;
    }

private void close2NoException()
    {
    // Streams are closed before the connection that produced them, and all three fields are then
    // nulled so a repeated call does nothing further.
    closeNoException(m_out);
    closeNoException(m_in);

    if (m_conn != null)
        {
        try
            {
            m_conn.close();
            }
        catch (final IOException ioExc)
            {
            if (m_log.isPrintable(30))
                m_log.println(30, "Ignored StreamConnection close error.  Server unreachable or MDS timeout;  " + CMFormat.toStringTerse(ioExc));
            }
        m_conn = null;
        }
    m_out = null;
    m_in = null;
    }

/**
 * Returns a reference to the underlying output stream;  null once the socket is closed.
 */
    @Override
public OutputStream getOutputStream() throws CMException
    {
    return m_out;
    }

/**
 * Returns null once the socket is closed or when connecting failed.
 */
public SocketConnection getSocketConnection() {
    return m_conn;
}

    } // end of ClientCMSocket class
