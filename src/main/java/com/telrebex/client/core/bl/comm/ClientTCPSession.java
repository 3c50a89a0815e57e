package com.telrebex.client.core.bl.comm;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.telrebex.client.core.platform.ClientCorePlatformRegistry;
import com.telrebex.common.core.bl.comm.CMCompressor;
import com.telrebex.common.core.bl.comm.CMEvent;
import com.telrebex.common.core.bl.comm.CMLink;
import com.telrebex.common.core.bl.comm.CMRawAddress;
import com.telrebex.common.core.bl.comm.CMSessionImpl;
import com.telrebex.common.core.bl.comm.CMSubscribers;
import com.telrebex.common.core.bl.comm.MessageRegistry;
import com.telrebex.common.core.bl.comm.RecreateInfo;
import com.telrebex.common.core.bl.comm.packet.ConnectedHeader;
import com.telrebex.common.core.bl.comm.packet.Packet;
import com.telrebex.common.core.bl.comm.packet.PacketHeader;
import com.telrebex.common.core.bl.comm.packet.StartAckPacket2;
import com.telrebex.common.core.bl.comm.packet.StartHeader2;
import com.telrebex.common.core.bl.comm.packet.StartPacket2b;
import com.telrebex.common.core.bl.comm.packet.StartPacket3;
import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.toolkit.bl.comm.CMDisconnectedException;
import com.telrebex.common.toolkit.bl.comm.CMDisconnectedExceptionErrorCodes;
import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.comm.CMMessageHandler;
import com.telrebex.common.toolkit.bl.comm.SocketOptions;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * A client's TCP session with its server.
 * <p>
 * Each (re)connect opens a socket to the server and sends a START packet (v3, or v2b for protocol
 * versions up to 2; sent in the clear, no message inside; request type 0 new, 1 resume) that
 * carries fresh session keys for that connection: send key, receive key and the session's MAC
 * secret, as the client sees them. The
 * server's START_ACK gives the session's GSID (or an error code), after which the session is
 * connected and what is unacknowledged or queued goes out. Received messages are dispatched on the
 * manager's dispatcher thread to the handlers subscribed on this session.
 */
final class ClientTCPSession extends CMSessionImpl implements ClientCMSession
{
    /** Milliseconds a reconnect may take before it is abandoned and the queued messages bounce. */
    private static final int RECONNECT_TIMEOUT = 30000;
    /** Milliseconds connect() waits for the server's START_ACK. */
    private static final int START_TIMEOUT = 30000;
    /** START request types. */
    private static final byte START_NEW = 0;
    private static final byte START_RESUME = 1;
    /** Size of the MAC secret sent with the session keys. */
    private static final int MAC_SECRET_SIZE = 20;

    private final ClientCMManagerImpl m_clientMgr;
    private final ClientCMEncrypter m_clientEncrypter;
    /** The MAC secret, made with the first session keys and kept for the session's life. */
    private byte[] m_macSecret;
    /** Number of the session keys in use; each connection gets new ones. */
    private int m_nKeyGeneration;
    private final CMRawAddress m_serverAddress;
    private final CMSubscribers m_subscribers;
    private final EncodableInput m_dispatchInput;
    private volatile ClientCMSessionListener m_listener;
    /** One thread at a time, ending when idle, so the listener hears the changes in order. */
    private final ThreadPoolExecutor m_notifier = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                public Thread newThread(Runnable r) {
                    final Thread t = new Thread(r, "cm-session-state");
                    t.setDaemon(true);
                    return t;
                }
            });

    /** Guards the outcome of the current start. */
    private final Object m_startLock = new Object();
    private boolean m_bStartAnswered;
    private CMException m_startError;
    private boolean m_bWasConnected;

    private static short newSeqNo(ClientCMManagerImpl mgr)
    {
        // A new session needs a non-zero sequence number.
        final short seqNo = mgr.createNewSeqNo();
        return seqNo == 0 ? 1 : seqNo;
    }

    ClientTCPSession(
            final WrapperLog log,
            final byte sessType,
            final ClientCMManagerImpl mgr,
            final MessageRegistry msgReg,
            final CMLink appMark,
            final ClientCMEncrypter encrypter,
            final CMCompressor compressor,
            final int nSendBufSize,
            final int nRecvBufSize,
            final int nMaxPacketLen,
            final int nIdleReconnectDelay,
            final CMRawAddress serverAddress,
            final SocketOptions sockOpts)
    {
        super(log,
                new RecreateInfo(sessType, appMark, newSeqNo(mgr), Platform.getPreferredCommProtocolVersion(), false),
                mgr, msgReg, encrypter, compressor,
                nSendBufSize, nRecvBufSize, nMaxPacketLen,
                RECONNECT_TIMEOUT, nIdleReconnectDelay,
                null, sockOpts);
        m_clientMgr = mgr;
        m_clientEncrypter = encrypter;
        m_serverAddress = serverAddress;
        m_subscribers = new CMSubscribers(mgr);
        m_dispatchInput = getMessageEncodableInput(m_rci.m_version);
    }

    // ////////////////////////////////////// ClientCMSession /////////////////////////////////////

    public void addHandler(final CMMessageHandler handler, final Message prototype)
    {
        m_subscribers.addHandler(handler, prototype);
    }

    public void setSessionListener(final ClientCMSessionListener listener)
    {
        m_listener = listener;
    }

    /**
     * Starts the session and waits for the server's answer.
     */
    public void connect() throws CMException
    {
        synchronized (m_startLock)
        {
            m_bStartAnswered = false;
            m_startError = null;
        }
        startSession();
        final long end = Platform.getCurrentTime() + START_TIMEOUT;
        synchronized (m_startLock)
        {
            long left;
            while (!m_bStartAnswered && (left = end - Platform.getCurrentTime()) > 0)
            {
                try
                {
                    m_startLock.wait(left);
                }
                catch (final java.lang.InterruptedException e)
                {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            if (!m_bStartAnswered)
            {
                m_bStartAnswered = true;
                m_startError = new CMDisconnectedException(CMDisconnectedExceptionErrorCodes.GENERIC, "No answer from " + m_serverAddress);
            }
        }
        if (m_startError != null)
        {
            close(true);
            throw m_startError;
        }
    }

    private void answerStart(final CMException error)
    {
        synchronized (m_startLock)
        {
            if (!m_bStartAnswered)
            {
                m_bStartAnswered = true;
                m_startError = error;
                m_startLock.notifyAll();
            }
        }
    }

    /**
     * Takes the next event of this session and hands it to the subscribed handlers.
     */
    void dispatchNextEvent() throws CMException
    {
        final CMEvent ev = receive();
        ev.dispatch(m_subscribers, m_dispatchInput);
    }

    // ////////////////////////////////////// start ////////////////////////////////////////////////

    /**
     * Opens a new socket to the server.
     */
    protected void restartSessionPart1Real() throws CMException
    {
        setState(m_rci.m_gsid == INVALID_GSID ? STATE_CONNECTING : STATE_RECONNECTING);
        replaceCMSocket(m_clientMgr.createCMBufferedSocket(m_log, this, m_serverAddress));
    }

    /**
     * Makes and installs fresh session keys for a new connection (the key streams of a lost
     * connection cannot be resumed by the server); the MAC secret is made once. Returns what the
     * START carries: send key, receive key and MAC secret.
     */
    private byte[] newKeyBlob() throws EncryptionException
    {
        final int keySize = m_clientEncrypter.getSessionKeySize();
        final byte[] sendKey = new byte[keySize];
        final byte[] receiveKey = new byte[keySize];
        m_clientEncrypter.generateSymmetricKey(sendKey);
        m_clientEncrypter.generateSymmetricKey(receiveKey);
        if (m_macSecret == null)
        {
            m_macSecret = new byte[MAC_SECRET_SIZE];
            m_clientEncrypter.generateSymmetricKey(m_macSecret);
            m_clientEncrypter.installKeys(EncryptionManagerConstants.MAC_TYPE_SHA1, sendKey, receiveKey, m_macSecret);
        }
        else
        {
            m_clientEncrypter.addSessionKey(sendKey, receiveKey, ++m_nKeyGeneration);
        }
        final byte[] blob = new byte[sendKey.length + receiveKey.length + m_macSecret.length];
        System.arraycopy(sendKey, 0, blob, 0, sendKey.length);
        System.arraycopy(receiveKey, 0, blob, sendKey.length, receiveKey.length);
        System.arraycopy(m_macSecret, 0, blob, sendKey.length + receiveKey.length, m_macSecret.length);
        return blob;
    }

    /**
     * Sends the START packet; the answer comes through onReceiveProcessPacket.
     */
    protected void restartSessionPart2() throws CMException
    {
        try
        {
            final StartHeader2 hdr = new StartHeader2(m_rci.getSeqNoUnacked(), m_rci.getAckNo());
            final byte requestType = m_rci.m_gsid == INVALID_GSID ? START_NEW : START_RESUME;
            final byte[] keyBlob = newKeyBlob();
            final Packet start;
            if (m_rci.m_version >= 3)
            {
                start = new StartPacket3(hdr, m_rci.m_sessType, m_encrypter.getPublicEncryptionType(), requestType,
                        m_clientMgr.getDevicePushInfo(),
                        m_rci.m_link.getLocalNodeAddress(), m_rci.m_link.getRemoteNodeAddress(), keyBlob,
                        ClientCorePlatformRegistry.getPlatform().getHomeNetworkCarrier(),
                        ClientCorePlatformRegistry.getPlatform().getCurrentNetworkCarrier(),
                        m_encrypter.getMacType(), m_mgr.createNewNonce(),
                        0, null);
            }
            else
            {
                start = new StartPacket2b(hdr, m_rci.m_sessType, m_encrypter.getPublicEncryptionType(), requestType,
                        m_clientMgr.getDevicePushInfo(),
                        m_rci.m_link.getLocalNodeAddress(), m_rci.m_link.getRemoteNodeAddress(), keyBlob,
                        0, null);
            }
            sendPacket(m_bsock, start);
        }
        catch (final EncryptionException e)
        {
            throw CMException.convertToCMException(e);
        }
    }

    protected Packet onReceiveCreatePacket(final PacketHeader hdr, final EncodableInput decoder, final boolean bValidReceiveDataSource)
        throws IOException, EncryptionException
    {
        if (hdr.getPacketType() == Packet.START_ACK)
        {
            return new StartAckPacket2(decoder, (ConnectedHeader) hdr, m_compressor, m_encrypter, m_encrypter.hasSymmetricKeys());
        }
        return super.onReceiveCreatePacket(hdr, decoder, bValidReceiveDataSource);
    }

    protected void onReceiveProcessPacket(final PacketHeader hdr, final Packet pktData, final com.telrebex.common.core.bl.comm.CMChannel bsock)
        throws CMException, EncryptionException
    {
        if (hdr.getPacketType() != Packet.START_ACK)
        {
            super.onReceiveProcessPacket(hdr, pktData, bsock);
            return;
        }
        final StartAckPacket2 ack = (StartAckPacket2) pktData;
        if (ack.getErrorCode() != 0)
        {
            final CMDisconnectedException refused = new CMDisconnectedException(CMDisconnectedExceptionErrorCodes.REFUSED, "Start refused (" + ack.getErrorCode() + ")");
            answerStart(refused);
            disconnect(refused);
            return;
        }
        final boolean bReconnected = m_bWasConnected;
        m_rci.m_gsid = ack.getGSID();
        m_mgr.registerSession(m_rci.m_gsid, this);
        m_rci.setAckNo(hdr.getSeqNo());
        setState(STATE_CONNECTED);
        onReconnectDone(true);
        m_bWasConnected = true;
        answerStart(null);
        if (bReconnected)
        {
            notifyListener(RECONNECTED);
        }
        // What is unacknowledged from an earlier connection, or queued meanwhile, goes out now.
        resendSent(m_rci.getSeqNo());
    }

    private static final int RECOVERING = 1;
    private static final int RECONNECTED = 2;
    private static final int DISCONNECTED = 3;

    /**
     * Tells the listener on the session's notifier thread, in the order of the changes, so that
     * the listener may use the session.
     */
    private void notifyListener(final int what)
    {
        final ClientCMSessionListener listener = m_listener;
        if (listener == null)
        {
            return;
        }
        m_notifier.execute(new Runnable() {
            public void run() {
                switch (what) {
                    case RECOVERING: listener.sessionRecovering(ClientTCPSession.this); break;
                    case RECONNECTED: listener.sessionReconnected(ClientTCPSession.this); break;
                    default: listener.sessionDisconnected(ClientTCPSession.this, CMDisconnectedExceptionErrorCodes.GENERIC); break;
                }
            }
        });
    }

    /**
     * A session that was connected tells its listener when it loses its server (also between
     * reconnect attempts) and when it tries again; a start still waiting for its answer fails on
     * a disconnect.
     */
    protected void setState(final int nNewState)
    {
        final int nOld = m_state;
        super.setState(nNewState);
        if (nNewState == nOld)
        {
            return;
        }
        if (nNewState == STATE_DISCONNECTED)
        {
            answerStart(new CMDisconnectedException(CMDisconnectedExceptionErrorCodes.GENERIC, "Disconnected from " + m_serverAddress));
            if (m_bWasConnected)
            {
                notifyListener(DISCONNECTED);
            }
        }
        else if (nNewState == STATE_RECONNECTING && m_bWasConnected)
        {
            notifyListener(RECOVERING);
        }
    }

    protected InputStream postProcessDecryptStream(final InputStream source)
    {
        return source;
    }
}
