/*
 * Runs one message session over a replaceable channel: reliable, sequence-numbered delivery,
 * acknowledgements, resends, reconnects, socket tests and a staged close. Caller threads call
 * send(), which encodes the message, takes a send-space permit and queues it; the manager then
 * calls processSend() under m_lock, which numbers each message, keeps it in m_mapToRetire until
 * acknowledged and writes it as a length-prefixed packet. Incoming packets pass through
 * processReceive() or processPendingReceive() into processReceiveNoException(), which turns data
 * into decrypt events; receive() later decrypts them on the consumer's thread. Send or read
 * failures go through reconnectIfPossible(), where CMReconnectPolicy picks an immediate, delayed
 * or no reconnect; disconnecting bounces outstanding messages. Closing runs close(), then
 * beginClose()/unsafeClose() and, once nothing is pending, a close event followed by
 * concludeClose(), which frees the queues and semaphores.
 */
package com.telrebex.common.core.bl.comm;

import com.telrebex.common.core.bl.AbstractToStringable;
import com.telrebex.common.core.bl.ToStringable;
import com.telrebex.common.core.bl.comm.packet.ConnectedHeader;
import com.telrebex.common.core.bl.comm.packet.DataAckPacket;
import com.telrebex.common.core.bl.comm.packet.DataPacket;
import com.telrebex.common.core.bl.comm.packet.GSIDHeader;
import com.telrebex.common.core.bl.comm.packet.Packet;
import com.telrebex.common.core.bl.comm.packet.PacketHeader;
import com.telrebex.common.core.bl.comm.packet.PingPacket;
import com.telrebex.common.core.bl.comm.packet.PongPacket;
import com.telrebex.common.core.bl.comm.packet.PreviewHeader;
import com.telrebex.common.core.bl.comm.packet.StartHeader1;
import com.telrebex.common.core.bl.encryption.AppendMacOutputStream;
import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.core.platform.PlatformConstants;
import com.telrebex.common.toolkit.bl.BufferOverflowException;
import com.telrebex.common.toolkit.bl.Check;
import com.telrebex.common.toolkit.bl.IntHashtable;
import com.telrebex.common.toolkit.bl.comm.CMBlockingException;
import com.telrebex.common.toolkit.bl.comm.CMDisconnectedException;
import com.telrebex.common.toolkit.bl.comm.CMDisconnectedExceptionErrorCodes;
import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.comm.CMIllegalOperationException;
import com.telrebex.common.toolkit.bl.comm.CMSession;
import com.telrebex.common.toolkit.bl.comm.NodeAddress;
import com.telrebex.common.toolkit.bl.comm.SendMode;
import com.telrebex.common.toolkit.bl.comm.SocketOptions;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.bl.io.ByteArrayIOStream;
import com.telrebex.common.toolkit.bl.io.ByteArrayInputStream;
import com.telrebex.common.toolkit.bl.io.ByteArrayOutputStream;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.FixedEncodableInput;
import com.telrebex.common.toolkit.bl.io.FixedEncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.bl.io.VariableEncodableInput;
import com.telrebex.common.toolkit.bl.io.VariableEncodableOutput;
import com.telrebex.common.toolkit.bl.log.ILog;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.bl.thread.ClosedInterruptedException;
import com.telrebex.common.toolkit.bl.thread.IBooleanCondition;
import com.telrebex.common.toolkit.bl.thread.IMutex;
import com.telrebex.common.toolkit.bl.thread.IQueue;
import com.telrebex.common.toolkit.bl.thread.ISemaphore;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Base implementation of a connection manager session.  Besides sending and
 * receiving messages, it handles reconnects, socket tests (ping/pong) and
 * bouncing of messages that could not be sent.
 */
public abstract class CMSessionImpl extends CMSessionConstants implements CMSession, ToStringable {
    //
    // constants
    //
    
    /**
     * Values marking unset or invalid settings.
     */
    public static final int INVALID_LISTEN_PORT = 0;
    /**
     * reconnectIfPossible(int) resumes a session only when its GSID differs from this value; a
     * session still holding it is disconnected rather than reconnected.
     */
    public static final int INVALID_GSID = 0;
    public static final int INVALID_IDLE_TIMEOUT = 0xffff;
    /**
     * Any negative idle reconnect delay, such as this -1, makes isUseNativePush() return true.
     */
    public static final int INVALID_IDLE_RECONNECT_DELAY = -1;
    
    /**
     * State bits of a session.
     */
    public static final int STATE_NEED_SETUP       = 0x01;
    /**
     * Each state is a distinct bit, so assertState() can test several allowed states with one
     * mask. setState() replaces the whole value, and the shown code stores only one state at a
     * time.
     */
    protected static final int STATE_NEED_RECONNECT   = 0x02;
    public static final int STATE_CONNECTING       = 0x04;
    public static final int STATE_CONNECTED        = 0x08;
    public static final int STATE_DISCONNECTED     = 0x10;
    public static final int STATE_RECONNECTING     = 0x20;
    public static final int STATE_CONNECTED_UNVERIFIED = 0x200;
    /**
     * Only checkNotClosed() and isClosed() test for this value, by equality; a pending close is
     * tracked separately in m_bClosePending.
     */
    private static final int STATE_CLOSED             = 0x80;
    private static final int STATE_DISABLED           = 0x100;

    /**
     * Results of the process methods.
     */
    public static final int PROCESS_SERVICED            = 1;
    /**
     * processReceiveNoException() starts from this result and keeps it when a packet is dropped as
     * unexpected, fails its MAC check or throws while being handled.
     */
    private static final int PROCESS_SERVICED_BAD_PACKET = 2;
    /**
     * isConsumedResult() treats this result and PROCESS_BUSY as "not consumed"; the shown methods
     * never return it.
     */
    public static final int PROCESS_SLEEP = 3;
    // The session lock was busy.
    private static final int PROCESS_BUSY = 4;

    // Reconnection scheduling types
    private static final int RECONNECT_SCHEDULE_AFTER_IDLE = 1;
    /**
     * AFTER_IDLE asks the policy for a non-immediate delay, while the other two ask for an
     * immediate one. Only EXECUTE_IMMEDIATE calls reconnectNow() on the spot; the others schedule
     * m_delayedReconn.
     */
    private static final int RECONNECT_SCHEDULE_IMMEDIATE  = 2;
    private static final int RECONNECT_EXECUTE_IMMEDIATE   = 3;
    
    /**
     * Process-wide counter behind getNextLocalID(), guarded by s_lock. Post-increment means the
     * first session gets 0, the next 1, and so on; past Integer.MAX_VALUE the value wraps to
     * negative.
     */
    private static int s_nLocalID = 0;
    
    //
    // static members
    //
    private static final Object s_lock = new Object();
 
    //
    // static methods
    //
    public static int getNextLocalID() {
        // Synchronizing means two sessions built at the same time never read the same counter
        // value.
        synchronized (s_lock) {
            return s_nLocalID++;
        }
    }

    //
    // members
    //

    /** A wrapped log for a session */
    protected final WrapperLog m_log;
    
    /**
     * Sequence and link data of the session.
     */
    protected final RecreateInfo m_rci;
    
    /**
     * Every session registers with, notifies and unregisters from this manager: it is told when
     * there is data to send or dispatch, and it writes packet length prefixes.
     */
    protected final CMManagerImpl m_mgr; // the manager managing this session.
    
    /**
     * Serializes socket I/O, state changes and the sequence data. processSend() and
     * processPendingReceive() only try to take it and report PROCESS_BUSY on contention; the other
     * entry points block on it.
     */
    final IMutex m_lock; // blocks until session is ready to service callers
    
    /**
     * Connection state, one of the STATE_* values.
     */
    protected volatile int m_state;
    
    /**
     * If set, the session is pending a close.
     */
    private volatile boolean m_bClosePending;

    /**
     * Set once {@link #unsafeClose(boolean)} has run.
     */
    private boolean m_bBeginCloseDone;
    
    /**
     * Guards enqueueCloseEventIfReadyNoException() so the close event is queued at most once per
     * session.
     */
    private boolean m_bEnqueuedClose; // true if a close event was enqueued
    /**
     * Holds encoded but not yet numbered messages, bounded by nMaxSendQ. concludeClose() closes it
     * and sets it to null.
     */
    protected IQueue m_queueSend;
    /**
     * Receives decrypt, confirm, bounce and close events. Its capacity is the sum of both queue
     * limits plus two; for example, send 10 and receive 20 give 32.
     */
    IQueue m_queueEvents;
    
    /**
     * True iff outstanding messages are being bounced.
     */
    private IBooleanCondition m_condPendingBounce;

    /** Acquired by user during data send. */
    ISemaphore m_semaSendSpace;

    /** Acquired during data arrival; released in {@link #receive}. */
    private ISemaphore m_semaReceiveSpace;
    
    /**
     * Maximum encoded packet length.
     */
    private int m_nMaxPacketLen;
    
    /**
     * Delay in milliseconds for idle reconnect attempts.  A negative value
     * means native push is used.
     */
    final int m_nIdleReconnectDelay;
    
    /**
     * True if native push is used for this session.
     */
    final boolean m_bUseNativePush;

    // Mapping of seq# to sent but unacknowledged send info, or null once closed.
    IntHashtable m_mapToRetire;

    protected final MessageRegistry m_msgReg;

    protected final CMEncrypter m_encrypter;

    protected final CMCompressor m_compressor;
    
    /** The live socket, or null if not connected. */
    protected CMChannel m_bsock; // synchronized upon m_lock

    /**
     * Reconnect policy; controls the intervals between reconnect
     * attempts.
     */
    private final CMReconnectPolicy m_reconnPolicy; // synchronized upon m_lock
    
    /**
     * Caches one CMSessionBounceRetirer per bounce cause. Entries are created lazily in
     * bounceAllMessagesNoException() and reused for later bounces with the same cause.
     */
    private final IntHashtable m_mapBouncers; // synchronized upon m_lock

    /**
     * Retires acknowledged messages in processReceiveDataAckNoException(), for both standalone
     * acknowledgements and those carried on data packets.
     */
    protected final CMSessionConfirmRetirer m_retConfirmer;
    
    /** Message encoder, guarded by its own monitor. */
    private final EncodableOutput m_sendEnc;
    
    /**
     * m_delayedReconn fires delayed reconnect attempts. m_delayedTimeout bounds how long a
     * reconnect may take and ends in onReconnectTimeout().
     */
    private final CMDelayed m_delayedReconn;
    private final CMDelayed m_delayedTimeout;

    /**
     * Socket test timeout.
     */
    private final CMDelayed m_delayedPingTimeout;
    /**
     * True while a timeout armed by concludeCurrentPing() is outstanding, so further sends do not
     * push its deadline back. Cleared by cancelAllDelayed() and by extendOrCancelPingTimeout()
     * once nothing is unacknowledged.
     */
    private boolean m_bPingTimeoutPending;

    /**
     * Delay object by which we keep generating pings.
     */
    private final CMDelayed m_delayedSendPing;
    
    /** Configuration settings that are static for the lifetime of session. */
    protected final SocketOptions m_sockOpts;

    /**
     * Used to determine how many pings have already been sent/ or how many more have
     * to be sent.
     */
    private int m_nPingRemainCount;

    /**
     * Distinct per instance; used as the log prefix and in diagnostics such as
     * createCMIllegalOperationException().
     */
    private final int m_nLocalID;
    
    //
    // constructors
    //

    protected CMSessionImpl(
            WrapperLog      log,            // logging for a session      *
            RecreateInfo    rci,            // seq info for persistent    *
            CMManagerImpl   mgr,            // manager governing session  *
            MessageRegistry msgReg,         // msg reg specific to session*
            CMEncrypter     encrypter,      // established encrypt context*
            CMCompressor    compressor,     // established compress cntxt *
            int             nMaxSendQ,      // send queue size            *
            int             nMaxReceiveQ,   // receive queue size         *
            int             nMaxPacketSize, // maximum packet size        *
            int             nReconnectCount,// reconnect limit            *
            int             nExpirationSecs,// idle reconnect delay       *
            CMBufferedSocket bsock,         // main channel of session    */
            SocketOptions   sockOpts)       // socket OPTS
    {
        // Only these collaborators are checked for null; rci is used at once below, and bsock may
        // be null for a session that is not yet connected.
        Check.notNull(log, "Missing log");
        Check.notNull(mgr, "Missing manager");
        Check.notNull(msgReg, "Missing message registry");
        Check.notNull(encrypter, "Missing encrypter");
        Check.notNull(compressor, "Missing compressor");
        // Each queue limit must be in 1..65535, since the limits size both the fixed queues and
        // the permit counts below.
        if(
                nMaxSendQ <= 0 ||
                nMaxSendQ  > 65535 ||
                nMaxReceiveQ <= 0 ||
                nMaxReceiveQ > 65535 ||
                // overflow
                nMaxSendQ + nMaxReceiveQ < 0 ) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad buffer size: " + nMaxSendQ + "," + nMaxReceiveQ);
        }
        if(nMaxPacketSize <= 0) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad packet length: " + nMaxPacketSize);
        }
        
        // The ID is taken before anything else so the wrapped log can carry it as a prefix for all
        // later output.
        m_nLocalID = CMSessionImpl.getNextLocalID();
        m_log           = log.wrap(Platform.toString(m_nLocalID));
        m_rci           = rci;
        m_mgr           = mgr;

        m_lock = Platform.createMutex(false);
        m_state         = STATE_NEED_SETUP;
        m_bClosePending = false;
        m_bBeginCloseDone = false;
        m_bEnqueuedClose = false;
        
        m_queueSend     = Platform.createFixedQueue(nMaxSendQ);
        m_queueEvents   = Platform.createFixedQueue(
                nMaxReceiveQ + nMaxSendQ + 2);
        m_condPendingBounce = Platform.createBooleanCondition(false);
        // Permit counts equal the queue capacities, so a sender holding a permit always finds room
        // in m_queueSend.
        m_semaSendSpace = Platform.createSemaphore(nMaxSendQ);
        m_semaReceiveSpace = Platform.createSemaphore(nMaxReceiveQ);
        m_nMaxPacketLen = nMaxPacketSize;
        m_nIdleReconnectDelay = nExpirationSecs;
        // This decides once, for the session's lifetime, whether idle reconnects are scheduled;
        // see onReconnectTimeout() and reconnectNow().
        m_bUseNativePush = isUseNativePush(m_nIdleReconnectDelay);
        
        m_mapToRetire   = Platform.createIntHashtable(100);
        // A new session must start with nothing in flight: the next sequence number must be
        // non-zero and equal to the lowest unacknowledged one.
        if (
                m_rci.getSeqNo() == 0 ||
                m_rci.getSeqNo() != m_rci.getSeqNoUnacked()) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException(
                    "Bad seq #: " + Platform.toString(m_rci));
        }
        m_msgReg        = msgReg;
        m_encrypter     = encrypter;
        m_compressor    = compressor;
        m_bsock         = bsock;

        // The policy gets a back reference to this session and the reconnect limit; all of its
        // calls in this class are made on the session's paths under m_lock.
        m_reconnPolicy   = new CMReconnectPolicy(this, nReconnectCount);
        m_mapBouncers   = Platform.createIntHashtable(1);
        m_retConfirmer  = new CMSessionConfirmRetirer(this);
        
        // The message-body encoder variant depends on the protocol version stored in rci; it is
        // shared by all senders and guarded by its own monitor in send().
        m_sendEnc       = getMessageEncodableOutput(rci.m_version);
        
        m_delayedReconn = new CMDelayedReconnect(this);
        m_delayedTimeout = new CMDelayedTimeout(this);
        m_delayedPingTimeout = new CMDelayedPingTimeout(this);
        m_bPingTimeoutPending = false;
        m_delayedSendPing = new CMDelayedSendPing(this);
        
        m_sockOpts = sockOpts;
        // Socket testing starts with the full repeat budget; sendDataPacket() restores it after
        // each data send.
        m_nPingRemainCount = getMaxSocketTestRepeatCount();
    }
    
    // Support for ToStringable
    public final String toString() {
        // Verbosity 1 is the default detail level passed to the shared formatting helper.
        return AbstractToStringable.toString(this, 1);
    }

    public final void appendTo(StringBuffer sb, int nVerbosity) {
        AbstractToStringable.appendTo(this, sb, nVerbosity, 1);
    }
    public void appendToUndecorated(StringBuffer sb, int nVerbosity) {
        // Nested objects, the sequence data and the reconnect policy, are printed one verbosity
        // level deeper.
        nVerbosity++;
        
        sb.append(m_nLocalID);
        sb.append(' ');
        m_rci.appendToUndecorated(sb, nVerbosity);
        sb.append(' ');
        sb.append(toStringState(m_state));
        sb.append(' ');
        // "*" marks a pending close and "$" an enqueued close event, the same markers used in
        // createCMIllegalOperationException().
        sb.append(m_bClosePending ? "*" : "");
        sb.append(m_bEnqueuedClose ? "$" : "");
        sb.append(Platform.toString(m_condPendingBounce));
        sb.append(' ');
        sb.append(Platform.toString(m_semaSendSpace));
        sb.append('/');
        sb.append(Platform.toString(m_semaReceiveSpace));
        sb.append('/');
        // Integer.MAX_VALUE as the packet limit prints as "inf".
        sb.append(m_nMaxPacketLen == Integer.MAX_VALUE ?
                "inf" : Platform.toString(m_nMaxPacketLen));
        sb.append(' ');
        // These members are read without locking, so the output may be
        // slightly inaccurate.
        sb.append(Platform.toString(m_queueSend));
        sb.append(' ');
        // Prints -1 once concludeClose() has set the retire map to null.
        sb.append(m_mapToRetire != null ? m_mapToRetire.size() : -1);
        sb.append(' ');
        sb.append(Platform.toString(m_queueEvents));
        sb.append(' ');
        sb.append(m_nIdleReconnectDelay);
        sb.append(' ');

        if (m_reconnPolicy == null) {
            sb.append((String)null);
        }
        else {
            m_reconnPolicy.appendTo(sb, nVerbosity);
        }
        
        sb.append(' ');
        if(m_compressor == null)
        {
            sb.append('-');
        }
        else
        {
            sb.append(PlatformConstants.toStringCompressionType(m_compressor.getType()));
        }
        sb.append('/');
        if(m_encrypter == null)
        {
            sb.append('-');
        }
        else
        {
            sb.append(EncryptionManagerConstants.toStringEncryptionType(
                    m_encrypter.getPublicEncryptionType()));
            sb.append('/');
            sb.append(EncryptionManagerConstants.toStringMacType(
                    m_encrypter.getMacType()));
            
        }
    }  
    
    /**
     * Unknown or combined values print in hex; for example, 0x18 prints as "?(0x18)".
     */
    private static String toStringState(int nState) {
        String os;
        switch(nState) {
        case STATE_NEED_SETUP:
            os = "NEED_SETUP";
            break;
        case STATE_NEED_RECONNECT:
            os = "NEED_RECONNECT";
            break;
        case STATE_CONNECTING:
            os = "CONNECTING";
            break;
        case STATE_CONNECTED:
            os = "CONNECTED";
            break;
        case STATE_DISCONNECTED:
            os = "DISCONNECTED";
            break;
        case STATE_RECONNECTING:
            os = "RECONNECTING";
            break;
        case STATE_CLOSED:
            os = "CLOSED";
            break;
        case STATE_DISABLED:
            os = "DISABLED";
            break;
        case STATE_CONNECTED_UNVERIFIED:
            os = "CONNECTED_UNVERIFIED";
            break;
        default:
            os = "?(0x" + Platform.toHexString(nState) + ")";
            break;
        }
        return os;
    }    
    
    public static String toStringProcessResult(int nResult) {
        String os;
        switch(nResult) {
        case PROCESS_SERVICED:
            os = "SERVICED";
            break;
        case PROCESS_SERVICED_BAD_PACKET:
            os = "SERVICED_BAD_PACKET";
            break;
        case PROCESS_SLEEP:
            os = "SLEEP";
            break;
        case PROCESS_BUSY:
            os = "BUSY";
            break;
        default:
            os = "?(" + nResult + ")";
            break;
        }
        return os;
    }

    private static String toStringScheduleType(int type) {
        String os;
        switch (type) {
        case RECONNECT_SCHEDULE_AFTER_IDLE:
            os = "RECONNECT_SCHEDULE_AFTER_IDLE";
            break;
        case RECONNECT_SCHEDULE_IMMEDIATE:
            os = "RECONNECT_SCHEDULE_IMMEDIATE";
            break;
        case RECONNECT_EXECUTE_IMMEDIATE:
            os = "RECONNECT_EXECUTE_IMMEDIATE";
            break;
        default:
            os = "???(" + type + ")";
        }
        return os;
    }

    /**
     * Prints a half-open range, so the last sequence number is excluded, matching the loop bound
     * in resendSent().
     */
    static String toStringSeqNoRange(short sSeqFirst, short sSeqLast)
    {
        return "[" + CMFormat.toStringSeqNo(sSeqFirst) + "," +
            CMFormat.toStringSeqNo(sSeqLast) + ")";
    }
    
    //
    // methods
    //

    public boolean isClosed() {
        // Turns true as soon as close() or forceCloseNow() sets the pending flag, long before
        // concludeClose() stores STATE_CLOSED.
        return m_state == STATE_CLOSED || m_bClosePending;
    }
    
    public byte getType() {
        return m_rci.m_sessType;
    }

    /**
     * Gets the link on which this session resides.
     * @return The link on which this session resides.
     */
    public CMLink getCMLink() {
        return m_rci.m_link;
    }

    /**
     * The manager is updated first; if reregisterSession throws, m_rci keeps the old link.
     */
    protected void setCMLink(CMLink newLink)
    throws CMException
    {
        m_mgr.reregisterSession(newLink, this);
        m_rci.m_link = newLink;
    }

    public CMEncrypter getCMEncrypter() throws CMException
    {
        checkNotClosed();
        
        return m_encrypter;
    }

    //
    // Sends a message.
    //
    public void send(Message message)
    throws CMException {
        // Without an explicit mode, messages that cannot be sent are bounced back to the caller as
        // events.
        send(message, SendMode.SENDMODE_BOUNCE_UNSENDABLE);
    }

    /**
     * Sends a message.
     */
    public void send(Message message, SendMode sendMode) throws CMException
    {
        Check.notNull(sendMode, "Missing mode");

        // Rejects closed, closing and disabled sessions before any encoding work is done.
        checkUsable();
        
        try {
            // ! send message encoder is locked
            ByteArrayIOStream encodedData = new ByteArrayIOStream();
            long lT1 = Platform.getCurrentTime();
            long lEncodeTime;
            // The encoder is a single shared instance, so setting its sink, encoding and sealing
            // must happen together under its monitor. The message is encoded before any permit is
            // taken, so an encoding error leaves the permit count unchanged.
            synchronized (m_sendEnc) {
                m_sendEnc.setSink(encodedData);
                message.encode(m_sendEnc);
                lEncodeTime = Platform.getCurrentTime() - lT1;
                m_sendEnc.seal();
            }
            if (m_log.isPrintable(30)) {
                m_log.println(30,
                        "<-- Sending message: " +
                        Platform.getClass(message).getName() +
                        " (encoded in: " + lEncodeTime + " ms)");
            }

            // In non-blocking mode a failed tryAcquire reports CMBlockingException. The usability
            // check runs first so a session closed meanwhile reports an illegal operation instead.
            if (sendMode.getNoBlock()) {
                if (m_semaSendSpace.tryAcquire() == false) {
                    // the session may have been closed meanwhile
                    checkUsable();
                    throw new CMBlockingException();
                }
            }
            else {
                // Blocks until receive() hands back a permit for a confirmed or bounced message.
                m_semaSendSpace.acquire();
            }
            // wait until no bounce is in progress
            m_condPendingBounce.waitUntil(false);

            // The wait just above may span a close or a bounce, so usability is checked again
            // before queuing.
            checkUsable();
            // flip() makes the encoded bytes readable from the start for the later write and any
            // resend.
            m_queueSend.add(
                    new CMSessionSendInfo(encodedData.flip(), message.getID(),
                            sendMode));

            // signal that this session has more data to send
            m_mgr.enqueueReadyToSend(this);
        } catch(Throwable t) {
            // Any failure, including interruption while waiting, surfaces as a CMException.
            throw CMException.convertToCMException(t);
        }
    }

    //
    // Returns the next event that has been received.
    //
    public synchronized CMEvent receive()
    throws CMException
    {
        // Unlike send(), a disabled or closing session may still drain its events here.
        checkNotClosed();

        CMSessionEvent nextEvent;
        try {
            // Does not block: receive() must only be called after the manager has been told an
            // event is ready, and an empty queue gives "Dispatch underflow".
            nextEvent = (CMSessionEvent) m_queueEvents.tryRemove();
        } catch(ClosedInterruptedException e) {
            throw CMException.convertToCMException(e);
        }
        if(nextEvent == null) {
            throw new CMException("Dispatch underflow");
        }
        if (m_log.isPrintable(10)) {
            m_log.println(10,
                    "-- event " + Platform.toString(nextEvent));
        }

        CMEvent result;
        switch(nextEvent.getType()) {
        // Decryption and decompression are deferred to the consumer's thread; the encryption type
        // is looked up per message ID, as on the sending side in sendPacket().
        case CMSessionEvent.TYPE_DECRYPT:
			try {
				CMSessionDecryptEvent recEvent = (CMSessionDecryptEvent)nextEvent;
				int nMessageID = recEvent.getMessageID();
				InputStream data = recEvent.getData();
				int nPreZippedSize = data.available();
				InputStream zippedStream;
				InputStream unzippedStream;
				{
					CMCompressor compressor = m_compressor;
					CMEncrypter encrypter = m_encrypter;
					byte encryptionType =
						m_msgReg.getEncryptType(
								nMessageID,
								m_rci.m_bSecureStart,
								m_encrypter.getPublicEncryptionType());
					// Decrypt first, then uncompress, the reverse of the order used on the sending
					// side.
					zippedStream =
						compressor.uncompress(encrypter.decrypt(encryptionType, data));
					unzippedStream = zippedStream;
					
					// hook for downstream processing
					unzippedStream = postProcessDecryptStream(unzippedStream);
					
					if(m_log.isPrintable(30)) {
						m_log.println(30,
								"Data unzip" +
								// encrypt?
								(encryptionType == EncryptionManagerConstants.ENCRYPTION_TYPE_NONE ? "" : "/decrypt") +
								" (MSG_ID=" + nMessageID + "): " + nPreZippedSize + " -> ?");
					}
				}
				// The event carries the processed stream; its size is not known here, hence the
				// "?" in the log line above.
				result = new CMSessionReceiveEvent(this, nMessageID, unzippedStream);
			} catch(IOException e) {
				throw CMException.convertToCMException(e);
			} catch(EncryptionException e) {
				throw CMException.convertToCMException(e);
			} finally {
        		// space has cleared up on the event queue, so we can release the receive sema
        		m_semaReceiveSpace.release();
        	}
            break;
        case CMSessionEvent.TYPE_RECEIVE:
        case CMSessionEvent.TYPE_BEGIN_CLOSE:
        case CMSessionEvent.TYPE_CLOSE:
            result = (CMEvent) nextEvent;
            break;

        // Confirm and bounce events end the life of a sent message, so the send permit taken in
        // send() is returned here.
        case CMSessionEvent.TYPE_CONFIRM:
        case CMSessionEvent.TYPE_BOUNCE:
            // space has cleared up on the event queue, so we can release the send sema
            releaseSendSpace();
            result = (CMEvent) nextEvent;
            break;
        default:
            throw new CMException("Bad event type: " + nextEvent.getType());
        }
        return result;
    }

    /**
     * Schedules the session to close.  If bBounceAllData is set, pending
     * messages are bounced.
     */
    public synchronized void close(boolean bBounceAllData) {
        // A repeated close is a logged no-op; isClosed() covers both a finished and a pending
        // close.
        if(isClosed()) {
            if (m_log.isPrintable(30)) {
                m_log.println(30,
                        "Closing" + (bBounceAllData ? " now" : "") +
                	" skipped");
            }
            return;
        }
        else if (m_log.isPrintable(50)) {
            m_log.println(50,
                    "Closing" + (bBounceAllData ? " now" : ""));
        }
        
        if(m_semaReceiveSpace != null) {
        	m_semaSendSpace.close();
        	m_semaSendSpace = null;
        }

        // enforce lazy close of session
        m_bClosePending = true;
        
        try {
            // initiate close
            enqueueEvent(new CMSessionBeginCloseEvent(this, bBounceAllData));
        }
        catch(CMException e) {
            if (m_log.isPrintable(60)) {
                m_log.println(60,
                        "Cannot schedule close session", e);
            }
        }
    }

    /**
     * Takes m_lock in blocking mode and swallows all failures. If interrupted while waiting, it
     * gives up, and the session may stay half-closed.
     */
    void beginClose(boolean bBounceAllData) {
    	// Never throws, so the caller is not disturbed by exceptions.
        try {
            m_lock.acquire();
        } catch(com.telrebex.common.toolkit.bl.InterruptedException e) {
        	if (m_log.isPrintable(60)) {
        		m_log.println(60,
        				"Aborted initiation of session close.  Session may not be " +
        				"fully released.",
        				e);
        	}
        	return;
        }
        try {
        	// A session already finished by concludeClose() needs no further work.
        	if(m_state == STATE_CLOSED) {
        		return;
        	}
        	if(m_log.isPrintable(30)) {
        		m_log.println(30,
        				"Closing beginning" + (bBounceAllData ? " now" : ""));
        	}
        	unsafeClose(bBounceAllData);
        } catch(Throwable e) {
        	if (m_log.isPrintable(60)) {
        		m_log.println(60,
        				"Cannot fully close session: " + toString(),
        				e);
        	}
        } finally {
            m_lock.release();
        }
    }
    
    /**
     * Skips the begin-close event and any bouncing: it marks the session closed at the manager and
     * releases everything at once. The pending flag must be set before concludeClose(), which
     * refuses to run without it.
     */
    public void forceCloseNow() throws CMException
    {
        if(m_semaSendSpace != null) {
        	m_semaSendSpace.close();
        	m_semaSendSpace = null;
        }

        // enforce lazy close of session
        m_bClosePending = true;
        
        m_mgr.markAsClosedSession(this);
        
        concludeClose();
    }

    protected void unsafeClose(boolean bBounceAllData)
    throws CMException {
        try {
            if (bBounceAllData) {
                // Bouncing here returns every queued and unacknowledged message to the caller
                // before the manager is told the session is closing.
                bounceAllMessagesNoException(65637);
            }
            
            m_mgr.markAsClosedSession(this);
            
            enqueueCloseEventIfReadyNoException();
        }
        finally {
            // Set even if the steps above throw, so later calls of
            // enqueueCloseEventIfReadyNoException() from onSend(), acknowledgement handling or
            // dismissConnection() can emit the close event once nothing is pending.
            m_bBeginCloseDone = true;
        }
    }
    
    /**
     * Returns the session's local id
     * @return The session's local id
     */
    public int getLocalID() {
        return m_nLocalID;
    }
    
    /**
     * Returns true iff session is neither disabled nor closed (or closing).
     */
    public boolean isUsable() {
        // One mask test rejects both DISABLED and CLOSED; for example, 0x100 & 0x180 is non-zero,
        // so a disabled session is unusable.
        return
        ((m_state & (STATE_DISABLED | STATE_CLOSED)) == 0) &&
        !m_bClosePending;
    }
    
    /**
     * Force a session to reconnect.
     * @throws CMException
     */
    public void reconnect() throws CMException
    {
    	try {
    		m_lock.acquire();
    	} catch(com.telrebex.common.toolkit.bl.InterruptedException e) {
    		throw CMException.convertToCMException(e);
    	}
        
    	try {
    		// Runs under m_lock. A restart happens only when the flags from canReconnect(true)
    		// allow it; otherwise the call returns without effect.
    		checkUsable();
    		// the reconnect policy decides whether a reconnect is allowed
    		if ((m_reconnPolicy.canReconnect(true) & 8) != 0) {
    			if(m_log.isPrintable(50))
    			{
    				m_log.println(50,
    						"Recovering (manually) from disconnect!");
    			}
    			restartSession();
    		}
    	} finally {
    		m_lock.release();
    	}
    }
    
    /**
     * Starts a session that has no GSID yet (reconnect() only resumes one), under the session
     * lock.
     */
    protected final void startSession() throws CMException
    {
    	// Same locking and usability check as reconnect(), but with no policy check, so the
    	// restart always runs.
    	try {
    		m_lock.acquire();
    	} catch(com.telrebex.common.toolkit.bl.InterruptedException e) {
    		throw CMException.convertToCMException(e);
    	}
    	try {
    		checkUsable();
    		restartSession();
    	} finally {
    		m_lock.release();
    	}
    }

    void enable() throws CMException
    {
    	enable(true);
    }
    /**
     * Failures are only logged, because disabling also runs during cleanup, where throwing would
     * interrupt the caller.
     */
    void disable()
    {
        // swallow exceptions; likely called during cleanup
        try {
            enable(false);
        } catch(Throwable e) {
            if (m_log.isPrintable(60)) {
        		m_log.println(60,
        				"Cannot fully disable session: " + toString(),
        				e);
        	}
        }
    }
    /**
     * Holds both the object monitor and m_lock. Enabling requires a session that is not closed,
     * while disabling a closed one is a no-op.
     */
    private synchronized void enable(boolean bEnable) throws CMException
    {
    	try {
    		m_lock.acquire();
    	} catch(com.telrebex.common.toolkit.bl.InterruptedException e) {
    		throw CMException.convertToCMException(e);
    	}
    	
    	try {
    		if (bEnable) {
    			checkNotClosed();
    		}
    		else {
    			// no-op if already closed
    			if (isClosed()) {
    				return;
    			}
    		}
    		// if state is already at end-point
    		if ((m_state != STATE_DISABLED) == bEnable) {
    			// Already at the target state: enabling a session that is not DISABLED, or
    			// disabling one that is. For example, enable(true) while CONNECTED gives (true ==
    			// true) and returns here.
    			return;
    		}
    		if(m_log.isPrintable(30))
    		{
    			m_log.println(30,
    					bEnable ? "Enabling" : "Disabling");
    		}
    		if (bEnable) {
    			// DISCONNECTED lets the next onSend() start a reconnect when work is pending.
    			setState(STATE_DISCONNECTED); // allow init reconnection
    		}
    		else {
    			// Disabling bounces all outstanding messages, drops the socket and may emit the
    			// close event before the state changes, so no later send path sees a live socket.
    			bounceAllMessagesNoException(65640);
    			closeCMSocketNoException();
    			enqueueCloseEventIfReadyNoException();
    			setState(STATE_DISABLED);
    		}
    	} finally {
    		m_lock.release();
    	}
    }

    public int getGSID() {
        return m_rci.m_gsid;
    }
    
    /**
     * Sets the state, logging connects, reconnects and the transition.
     */
    protected void setState(int nNewState)
    {
        // Logs "Connected" on entering CONNECTED_UNVERIFIED, and "Reconnected" when CONNECTED is
        // reached from any other state. Verified promotion from UNVERIFIED is logged only as a
        // transition.
        if (m_state != nNewState) {
            if (nNewState == STATE_CONNECTED_UNVERIFIED) {
                if(m_log.isPrintable(50)) {
                    m_log.println(50,
                            "Connected (" + CMSessionConstants.toStringType(m_rci.m_sessType) +
                            ") to " + Platform.toString(m_bsock));
                }
	        }
            else if (nNewState == STATE_CONNECTED) {
                if (m_state != STATE_CONNECTED_UNVERIFIED) {
                    if(m_log.isPrintable(50)) {
                        m_log.println(50,
                                "Reconnected (" + CMSessionConstants.toStringType(m_rci.m_sessType) +
                                ") to " + Platform.toString(m_bsock));
                    }
                }                		
            }
        }
		
		// The transition line is printed even when the state does not change.
		if (m_log.isPrintable(10)) {
			m_log.println(10, toStringState(m_state) + " -> " + toStringState(nNewState));
		}

		m_state = nNewState;
	}

    protected final int getNonceTransform(int nNonce)
    {
        // The manager computes the transform; the session only supplies its protocol flag from the
        // sequence data.
        return m_mgr.getNonceTransform(isVmp63(), nNonce);
    }

    protected final boolean isVmp63() {
        return m_rci.isVmp63();
    }
    
    /**
     * Finishes a session termination after it is marked for pending close,
     * releasing its resources.
     */
    void concludeClose()
    throws CMException
    {
    	 try {
    		 m_lock.acquire();
    	 } catch(com.telrebex.common.toolkit.bl.InterruptedException e) {
    		 throw CMException.convertToCMException(e);
    	 }
    	 
    	 try {
	    	 // Only a session marked by close() or forceCloseNow() may be concluded; otherwise an
	    	 // illegal-operation exception is thrown and nothing is released.
	    	 if(!m_bClosePending) {
	    		 throw createCMIllegalOperationException("Session not closing");
	    	 }
	    	 
             // Timers are cancelled first so none fires into half-released state.
             cancelAllDelayed();
	
             try {
                 // Unregistering errors are logged, not thrown, so resource release continues
                 // below.
                 m_mgr.unregisterSession(this);
             } catch(Throwable e) {
                 if (m_log.isPrintable(60)) {
             		m_log.println(60,
             				"Cannot fully unregister session: " + toString(),
             				e);
             	}
             }
	         
	         // finish resource cleanup for session closure
	         closeCMSocketNoException();
	         // Subclass cleanup runs after the socket is closed and before the queues and
	         // semaphores are released.
	         concludeCloseInternalNoRTE();
	         m_queueSend.close();
	         m_queueSend = null;
	         m_queueEvents.close();
	         m_queueEvents = null;
	         m_condPendingBounce.close();
	         m_condPendingBounce = null;
	         m_semaReceiveSpace.close();
	         m_semaReceiveSpace = null;
	         // A null retire map makes appendToUndecorated() print -1; later access goes through
	         // checkNotClosed(), which rejects the session once STATE_CLOSED is set.
	         m_mapToRetire = null;
	         m_encrypter.close();
    	 } finally {
    		 // STATE_CLOSED is set in finally, so a failure partway through still leaves the
    		 // session marked closed and unlocked.
    		 setState(STATE_CLOSED);
    		 m_lock.release();
    	 }
    	 if(m_log.isPrintable(30)) {
	         m_log.println(30,
	                 "Closed " + Platform.toString(this));
    	 }
    }

    /**
     * Empty by default; called from concludeClose() with m_lock held.
     */
    protected void concludeCloseInternalNoRTE()
    {
    }
    
    /**
     * Setting the field to null makes repeated calls no-ops and makes sendPacket() report "No send
     * resource".
     */
    protected final void closeCMSocketNoException() {
        if(m_bsock != null) {
            m_bsock.close();
            m_bsock = null;
        }
    }
    
    /**
     * Attempts to send pending data.
     *
     * @see CMSession#send
     * @return either {@link #PROCESS_BUSY} or {@link #PROCESS_SERVICED}
     */
    int processSend()
    throws CMException {
    	// if the lock is busy
        if(!m_lock.tryAcquire()) {
            // Even when busy, a closed session still surfaces as an exception rather than a BUSY
            // result.
            checkNotClosed();
            return PROCESS_BUSY;
        }
        try {
            checkNotClosed();
            onSend();
            return PROCESS_SERVICED;
        } finally {
            m_lock.release();
        }
    }

    protected CMSessionSendInfo prepareNextSendInfo()
    throws ClosedInterruptedException
    {
        // Caller holds m_lock. The message is filed under the current sequence number, which then
        // advances with short wraparound; for example, 32767 becomes -32768.
        CMSessionSendInfo sendInfo = (CMSessionSendInfo) m_queueSend.tryRemove();
        if(sendInfo != null) {
            short sSeqNo = m_rci.getSeqNo();
            // keep the message until acknowledged in case it must be resent
            m_mapToRetire.putItem(sSeqNo, sendInfo);
            m_rci.setSeqNo((short)(sSeqNo + 1));
        }
        
        return sendInfo;
    }
    
    protected void onSend()
    throws CMException {
        // Only connected states write data. Each message goes out with the number that
        // prepareNextSendInfo() just assigned, hence the current number minus one.
        switch(m_state) {
        case STATE_CONNECTED:
        case STATE_CONNECTED_UNVERIFIED:
            CMSessionSendInfo nextSendInfo = null;
            try {
                while((nextSendInfo = prepareNextSendInfo()) != null) {
                    sendDataPacket(nextSendInfo.m_data, nextSendInfo.m_msgID,
                            (short) (m_rci.getSeqNo() - 1));
                }
                // If nothing carried the latest acknowledgement, because no data was sent, a
                // standalone DATA_ACK goes out.
                if(m_rci.getAckNoLastSent() != m_rci.getAckNo()) {
                    sendDataAckPacket();
                }
            }
            catch(Throwable e) {
                // Messages already moved to m_mapToRetire stay there after a failure, so a
                // successful resume can resend them.
                enqueueCloseEventIfReadyNoException();
                // sending failed; try to recover the connection
                reconnectIfPossible(RECONNECT_EXECUTE_IMMEDIATE, e);
                break;
            }
            enqueueCloseEventIfReadyNoException();
            break;

        // While a connect or reconnect is in progress, queued data simply waits.
        case STATE_CONNECTING:
        case STATE_RECONNECTING:
            break;

        case STATE_DISCONNECTED:
            // A disconnected session reconnects only if messages are queued or unacknowledged, or
            // a reconnect is still in progress.
            if(isPendingSendOrReconnect()) {
                reconnectIfPossible(RECONNECT_EXECUTE_IMMEDIATE);
            }
        	break;
        	
		default:
			// NEED_SETUP, NEED_RECONNECT and DISABLED land here, as would CLOSED, although
			// processSend() rejects that state earlier.
			throw new CMException("Bad state: " + toStringState(m_state));
        }
    }

    /**
     * Restarts the session in two parts.
     */
    protected final void restartSession()
    throws CMException {
    	// Part 1 records the attempt in the policy and then runs the subclass's first step; part 2
    	// is entirely the subclass's.
    	restartSessionPart1();
    	restartSessionPart2();
    }
    private void restartSessionPart1()
    throws CMException {
    	onReconnectAttempt();
    	restartSessionPart1Real();
    }
    
    /**
     * Disconnects if the throwable is a fatal disconnect exception.
     */
    private boolean disconnectIfFatal(Throwable t)
    {
    	// Only a CMDisconnectedException flagged fatal counts; other failures leave the connection
    	// to the reconnect logic.
    	boolean bFatal = t instanceof CMDisconnectedException && ((CMDisconnectedException)t).isFatal();
    	if (bFatal) {
    		disconnect(t);
    	}
    	return bFatal;
    }
    
    private void reconnectIfPossible(int nScheduleType, int nDisconnectType, String sExInfo)
    {
    	reconnectIfPossible(nScheduleType, new CMDisconnectInfo(nDisconnectType, sExInfo));
    }
    
    private void reconnectIfPossible(int nScheduleType, Throwable t)
    {
        reconnectIfPossible(nScheduleType, new CMDisconnectInfo(t));
    }
    
    private void reconnectIfPossible(int nScheduleType, CMDisconnectInfo disconnectInfo)
    {
        // Every failure is first recorded with its bounce cause, so the policy can pace or refuse
        // later attempts.
        m_reconnPolicy.recordReconnectAttemptFailed(disconnectInfo.m_nBounceCause);

    	// A fatal error disconnects at once and bounces messages; a native-push session then stops
    	// there, while the others go through the policy.
    	if (disconnectIfFatal(disconnectInfo.m_t)) {
    		// native push sessions are not reconnected here
    		if (!m_bUseNativePush) {
    			reconnectIfPossible(nScheduleType);
    		}
    	}
    	else {
    		// disconnect if currently connecting OR native push session and has no pending sends
    		if(m_state == STATE_CONNECTING || (m_bUseNativePush && !isPendingSend())) {
                // Reached when the session was still connecting or is a native-push session with
                // nothing to send; both cases give up and bounce.
                disconnect(disconnectInfo);
    		}
    		else {
                if(m_log.isPrintable(50)) {
                    m_log.println(50,
                            "Scheduled recovery (" + toStringScheduleType(nScheduleType) +
                            ") from disconnect! " + Platform.toString(disconnectInfo));
                }

    	        if((disconnectInfo.m_t != null) && m_log.isPrintable(30)) {
    	            m_log.println(30,
    	                    "Scheduled recovery (" + toStringScheduleType(nScheduleType) +
    	                    ") from disconnect due to", disconnectInfo.m_t);
    	        } 
                // A null info moves the state to DISCONNECTED and drops the socket without
                // bouncing, so unacknowledged messages survive for resending.
                dismissConnection(null);
    			reconnectIfPossible(nScheduleType);
    		}
    	}
    }

    /**
     * Attempt to start a reconnect sequence (unless currently trying to
     * reconnect).
     * Called upon 'idle' reconnects or upon send failures.
     */
    private void reconnectIfPossible(int nScheduleType) {
        // AFTER_IDLE asks for the idle delay, the other types for an immediate one.
        // Integer.MIN_VALUE from the policy means reconnecting has timed out, and the two stale
        // codes mean too many failures.
        int nReconnectDelayMs = m_reconnPolicy.getReconnectDelay(nScheduleType != RECONNECT_SCHEDULE_AFTER_IDLE);
    	if (nReconnectDelayMs == Integer.MIN_VALUE) {
    		onReconnectTimeout();
    	}
    	else if(nReconnectDelayMs == CMReconnectPolicy.INVALID_DELAY_TOO_MANY_POTENTIAL_STALE ||
    	        nReconnectDelayMs == CMReconnectPolicy.INVALID_DELAY_TOO_MANY_FAST_ATTEMPTS) {
            disconnect(CMDisconnectedExceptionErrorCodes.STALE_NETWORK);
    	}
    	else {
    		// Resuming needs a GSID; a session that never got one is disconnected instead.
    		if(m_rci.m_gsid != INVALID_GSID) {
    	        if (isClosed()) {
                    // A session with a pending close is disconnected rather than revived.
                    disconnect(65637);
    	        }
    	        else {
    	            // get rid of connection
    	            closeCMSocketNoException();

                    // immediately reconnect, else delay
                    if(nScheduleType == RECONNECT_EXECUTE_IMMEDIATE) {
                        if(m_log.isPrintable(50)) {
                            m_log.println(50,
                                    "Recovering (" + toStringScheduleType(nScheduleType) +
                                    ") from disconnect!");
                        }
                        reconnectNow();
                       
                    } else {
                        if(m_log.isPrintable(20)) {
                            m_log.println(20,
                                    "Delaying recovery (" + toStringScheduleType(nScheduleType) + " " +
                                    nReconnectDelayMs + " ms) from disconnect!");
                        }
                        // Both SCHEDULE types wait for the delay from the policy; only
                        // EXECUTE_IMMEDIATE reconnects synchronously.
                        m_delayedReconn.schedule(nReconnectDelayMs);
                    }
    	        }
    		}
    		else {
    			disconnect(65644);
    		}
    	}
    }
    
    /**
     * Reconnects immediately.
     */
    void reconnectNow() {
    	// Snapshot of whether the policy saw no reconnect in progress; if so, a successful restart
    	// arms the reconnect timeout below.
    	boolean bPart1Done = false;
    	try {
    		boolean bDoneCurrent = m_reconnPolicy.isReconnectDone();
    		restartSessionPart1();
    		bPart1Done = true;
    		restartSessionPart2();
    		
    		if(bDoneCurrent) {
    			scheduleReconnectTimeout();
    		}
    	} catch(Throwable t) {
    		if (m_log.isPrintable(60)) {
        		m_log.println(60,
        				"Failed recovery from disconnect! [ERR=" + getBounceCause(t) + "] " + CMFormat.toStringTerse(t));
        	}
    		if(m_log.isPrintable(30)) {
	    		m_log.println(30, "Failed recovery from disconnect due to", t);
        	}
    		// A part-1 failure is rescheduled: non-fatal errors as an immediate retry, fatal ones
    		// through disconnect and an idle retry, except for native push. A part-2 failure is
    		// only recorded here.
    		m_reconnPolicy.recordReconnectAttemptFailed(getBounceCause(t));
    		if(!bPart1Done) {
    			boolean bFatal = disconnectIfFatal(t);
    			if (!bFatal || !m_bUseNativePush) {
    				reconnectIfPossible(bFatal ? RECONNECT_SCHEDULE_AFTER_IDLE : RECONNECT_SCHEDULE_IMMEDIATE);	
    			}
    		}
    		return;
    	}
    }
    
    protected void sendDataPacket(
            ByteArrayIOStream    data,
            int               nMessageID,
            short             sSeqNo)
    throws CMException, EncryptionException {
        // The header carries the given sequence number and the current acknowledgement number, so
        // each data packet also acknowledges received data.
        DataPacket dataPacket = createDataPacket(data, nMessageID, sSeqNo);
        if(m_log.isPrintable(20)) {
            m_log.println(20,
                    "<-- Sending SN=" + CMFormat.toStringSeqNo(sSeqNo));
        }
        sendPacket(dataPacket);
        // the data packet carries the ack
        m_rci.setAckNoLastSent(m_rci.getAckNo());
        // expect next confirmation
        if(this.isSocketTestEnabled()) {
            m_nPingRemainCount = getMaxSocketTestRepeatCount();
            concludeCurrentPing();
        }
    }
    
    protected DataPacket createDataPacket(
            ByteArrayIOStream    data,
            int               nMessageID,
            short             sSeqNo) {
        return new DataPacket(
            new ConnectedHeader(Packet.DATA,
                sSeqNo, m_rci.getAckNo()),
            nMessageID, data, m_msgReg, m_rci.m_bSecureStart);
    }
    
    protected DataPacket createDataPacket(
            PacketHeader       hdr,
            EncodableInput     dec)
    throws IOException {
        // Decoding side of DATA packets; the secure-start flag must match the sender's so the same
        // registry rules apply.
        return new DataPacket(dec, hdr, m_msgReg, m_rci.m_bSecureStart, false);
    }
    
    private void sendDataAckPacket()
    throws CMException, EncryptionException {
        // A standalone acknowledgement carries the next unused sequence number and the current
        // acknowledgement number.
        sendPacket(new DataAckPacket(
            new ConnectedHeader(Packet.DATA_ACK,
                m_rci.getSeqNo(), m_rci.getAckNo())));
        m_rci.setAckNoLastSent(m_rci.getAckNo());
    }

    /**
     * Send Packet on connected socket.
     */
    protected final void sendPacket(Packet packet)
    throws CMException, EncryptionException {
        sendPacket(m_bsock, packet);
    }
    
    protected long sendPacket(CMChannel bsock, Packet packet)
    throws CMException, EncryptionException {
        // A missing socket becomes a disconnect exception, which callers treat like a failed
        // write.
        if(bsock == null) {
            throw new CMDisconnectedException("No send resource");
        }
        try {
            boolean bPktHasHmac = packet.hasMAC();
            
            // The packet buffer, MAC stream and encoder are reused fields, so they are reset
            // before every packet.
            m_sendPktBuf.reset();
            
            OutputStream packetOutputStream;
            if(bPktHasHmac)
            {
                // The MAC appender is fetched lazily on the first MAC'd packet and reused after
                // that.
                if(m_sendPktMacStream == null) { m_sendPktMacStream = m_encrypter.getMacAppender(); }
                m_sendPktMacStream.setSink(m_sendPktBuf);
                
                packetOutputStream = m_sendPktMacStream;
            }
            else
            {
                packetOutputStream = m_sendPktBuf;
            }
            
            // the packet type determines the encryption type
            int nPktType = packet.getPacketHeader().getPacketType();
            byte encryptionType;
            // START is encrypted with the public type only under secure start. DATA follows the
            // message registry, and every other type is symmetric when it has a MAC and plain
            // otherwise.
            switch(nPktType)
            {
                
            case Packet.START:
                encryptionType =
                    m_rci.m_bSecureStart ? m_encrypter.getPublicEncryptionType() :
                    EncryptionManagerConstants.ENCRYPTION_TYPE_NONE;
                break;
                
            case Packet.DATA:
                encryptionType = m_msgReg.getEncryptType(
                    ((DataPacket) packet).getMessageID(), m_rci.m_bSecureStart,
                        m_encrypter.getPublicEncryptionType());
                break;
                
            default:
                encryptionType = packet.hasMAC() ?
                        EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC :
                            EncryptionManagerConstants.ENCRYPTION_TYPE_NONE;
                break;
            }
            
            encodePacket(packet, packetOutputStream, m_sendPktEnc, encryptionType);
            m_sendPktEnc.seal();
            
            // Closing the stream completes the packet bytes, including any MAC, in m_sendPktBuf
            // before their size is read.
            packetOutputStream.close();
            
            int nPacketSize = m_sendPktBuf.size();

            // The limit is checked before anything reaches the socket, so an oversized packet
            // never leaves a partial write. For example, a limit of 1500 and a 1600-byte packet
            // give CMPacketSizeException.
            if(nPacketSize > m_nMaxPacketLen) {
                throw new CMPacketSizeException(nPacketSize, m_nMaxPacketLen);
            }
                        
            long lT1, lT2;
            lT1 = Platform.getCurrentTime();
            OutputStream bsockOS = bsock.getOutputStream();
            // The manager writes the length prefix and returns its byte count, which is added to
            // the returned total.
            int nEncodedLen = m_mgr.encodePacketLength(bsockOS, nPacketSize);
            m_sendPktBuf.writeTo(bsockOS);
            bsockOS.flush();
            
            lT2 = Platform.getCurrentTime();
            if (m_log.isPrintable(30)) {
                int nMacSize = bPktHasHmac ? EncryptionManagerConstants.getMacSize(m_encrypter.getMacType()) : 0;
                // Only the logged size leaves out the MAC. The return value includes the MAC
                // bytes.
                int nBodySize = nPacketSize - nMacSize;
                m_log.println(30,
                        "<-- Sent " + Platform.toString(packet) + " " +
                        (nEncodedLen + nBodySize + nMacSize) + 
                        " ("+nEncodedLen+"+"+nBodySize+(bPktHasHmac ? "+"+nMacSize : "")+")" +
                        " bytes (flushed in: " + (lT2 - lT1) + " ms)");
            }
            // RTT responses are not recorded as sends.
            if (isRttResponse(nPktType)) {
                return nPacketSize + nEncodedLen;
            }
            // Only non-response packets count as sends for the policy; PONG, DATA_ACK and the
            // START/RESTART acks returned above. Both paths return the same total.
            m_reconnPolicy.recordSend();
            return nPacketSize + nEncodedLen;
        } catch(EncryptionException e) {
            throw CMException.convertToCMException(e);
        } catch(IOException e) {
            throw CMException.convertToCMException(e);
        }
    }
    
    public static void encodePacket(Packet packet, ILog log,
            OutputStream packetOutputStream, EncodableOutput encoder,
            CMCompressor compressor,
            byte encryptionType, CMEncrypter manager)
            throws CMException
            {
        try
        {
            try
            {
                // The encoder is sealed in finally, so it can be reused for the next packet even
                // after a failure.
                encoder.setSink(packetOutputStream);
                packet.encode(encoder, log, compressor, encryptionType, manager);
            }
            finally
            {
                encoder.seal();
            }
        }
        catch (IOException e)
        {
            throw CMException.convertToCMException(e);
        }
        catch (EncryptionException e)
        {
            throw CMException.convertToCMException(e);
        }
            }
    protected void encodePacket(Packet packet,
            OutputStream packetOutputStream, EncodableOutput encoder, byte encryptionType)
    throws CMException
    {
        try
        {
            encodePacket(packet, m_log, packetOutputStream, encoder, m_compressor, encryptionType, m_encrypter);
        }
        catch (BufferOverflowException e)
        {
            // A buffer overflow during encoding is reported as a size error; -1 stands for an
            // unknown packet size.
            throw new CMPacketSizeException(-1, m_nMaxPacketLen, e);
        }
    }
    
    public static EncodableInput getEncodableInput(InputStream bytes) {
        // Fixed encoding is used for packet framing; message bodies use the variable encoders
        // below.
        return new FixedEncodableInput(bytes);
    }
    public static EncodableInput getEncodableInput(byte[] bytes) {
        return getEncodableInput(new ByteArrayInputStream(bytes));
    }
    private static EncodableInput getEncodableInput() {
        return new FixedEncodableInput();
    }  
    
    public static EncodableOutput getEncodableOutput() {
        return new FixedEncodableOutput();
    }
    public static EncodableOutput getEncodableOutput(OutputStream bytes) {
        return new FixedEncodableOutput(bytes);
    }
    
    public static EncodableInput getMessageEncodableInput(byte nMinVersion) {
        // The protocol version decides whether the variable encoder emulates the legacy short
        // handling, on both the decode and encode side.
        return new VariableEncodableInput(Packet.isEmulateShortBug(nMinVersion));
    }
    private static EncodableOutput getMessageEncodableOutput(byte nMinVersion) {
        return new VariableEncodableOutput(Packet.isEmulateShortBug(nMinVersion));
    }
    
    // packet decoder, reused for every received packet
    private final EncodableInput m_recvPktEnc = getEncodableInput();
    
    /**
     * Created on the first MAC'd send and kept for later packets.
     */
    private AppendMacOutputStream m_sendPktMacStream;

    // reused receive buffer, to avoid reallocation
    private final ByteArrayInputStream m_recvPktBuf =
        new ByteArrayInputStream(new byte[0]);
    /**
     * Field initializers run before the constructor body, so these buffers exist before any send
     * or receive.
     */
    private final ByteArrayOutputStream m_sendPktBuf = new ByteArrayOutputStream();
    protected final EncodableOutput m_sendPktEnc = getEncodableOutput();
    
    /**
     * <b>Caution:</b> This method leaves the packet's binary data around.
     * @return Either PROCESS_SERVICED or PROCESS_SERVICED_BAD_PACKET.
     */
    public int processReceive(byte[] bushelBasket, CMChannel bsock, boolean bPreviewMode)
    throws CMException, com.telrebex.common.toolkit.bl.InterruptedException {
        // Blocks on m_lock. bushelBasket must hold one whole packet, without its length prefix;
        // only SERVICED and SERVICED_BAD_PACKET are valid results.
        m_lock.acquire();
        try
        {
            checkNotClosed();

            // The shared decode buffer is re-pointed at the caller's array rather than allocating
            // a new stream per packet.
            m_recvPktBuf.setBacking(bushelBasket);
            m_recvPktEnc.setSource(m_recvPktBuf);
            try
            {
                // Preview mode decodes the shorter preview header; otherwise the packet must carry
                // a connected header.
                PacketHeader pktHdr = bPreviewMode ?
                        (PacketHeader)PreviewHeader.decode(m_recvPktEnc) :
                            (PacketHeader)ConnectedHeader.decode(m_recvPktEnc);
                int nProcessResult = processReceiveNoException(pktHdr, m_recvPktEnc, bushelBasket, bsock);

                switch(nProcessResult) {
                case PROCESS_SERVICED:
                    break;
                case PROCESS_SERVICED_BAD_PACKET:
                    // a problem packet
                    break;
                default:
                    throw new CMException("Bad process: " + nProcessResult);
                }
                return nProcessResult;
            }
            finally
            {
                try
                {
                    m_recvPktEnc.close();
                }
                catch (IOException e)
                {
                    if (m_log.isPrintable(60))
                    {
                        m_log.println(60,
                                "Cannot clean up packet decoder due to", e);
                    }
                }
                catch (RuntimeException e)
                {
                    if (m_log.isPrintable(60))
                    {
                        m_log.println(60,
                                "Cannot clean up packet decoder due to", e);
                    }
                }
            }
        }
        catch (IOException e)
        {
            throw CMException.convertToCMException(e);
        }
        catch(RuntimeException e) {
            throw CMException.convertToCMException(e);
        }
        finally
        {
            m_lock.release();
        }
    }

    public final int processPendingReceiveBlocking()
    throws CMException {
    	try {
    		m_lock.acquire();
    	} catch(com.telrebex.common.toolkit.bl.InterruptedException e) {
    		throw CMException.convertToCMException(e);
    	}
    	
    	// The lock taken here is released in the finally of processPendingReceiveAlreadyLocked().
    	return processPendingReceiveAlreadyLocked();
    }

    public int processPendingReceive()
    throws CMException {
    	// Non-blocking variant; contention gives PROCESS_BUSY, but a closed session still throws.
    	if(!m_lock.tryAcquire()) {
            checkNotClosed();
            return PROCESS_BUSY;
    	}
    	else {
    		return processPendingReceiveAlreadyLocked();
    	}
    }

    // releases m_lock before returning
    private int processPendingReceiveAlreadyLocked()
    throws CMIllegalOperationException {
        try
        {
            checkNotClosed();
            // With no socket there is nothing to read, so the call counts as serviced.
            if(this.m_bsock == null)
            {
                if(m_log.isPrintable(10))
                {
                    m_log.println(10, "processPendingReceive no socket");
                }
                return PROCESS_SERVICED;
            }
            
            // 0 means no complete packet yet, and -1 is treated as closed by the remote side; any
            // other value means getReceived() holds a packet.
            int nCanReceive = m_bsock.receive();
            
            if (m_log.isPrintable(30)) {
                m_log.println(30,
                        "processPendingReceive " + nCanReceive);
            }
            
            switch(nCanReceive) {
            case 0:
                return PROCESS_SERVICED;
            
            case -1:
                // With pending work the reconnect is scheduled as immediate; an idle session waits
                // for the idle delay.
                reconnectIfPossible(isPendingSendOrReconnect() ?
                        RECONNECT_SCHEDULE_IMMEDIATE : RECONNECT_SCHEDULE_AFTER_IDLE,
                        		CMDisconnectedExceptionErrorCodes.GENERIC,
                        		"Closed by remote side");
                
                return PROCESS_SERVICED;
                
            default:
                break;
            }
    
            // process received packet
            byte [] bushelBasket = this.m_bsock.getReceived();
            m_recvPktBuf.setBacking(bushelBasket);
            
            m_recvPktEnc.setSource(m_recvPktBuf);
            
            try
            {
                return processReceiveNoException(
                        ConnectedHeader.decode(m_recvPktEnc), m_recvPktEnc, bushelBasket, m_bsock);
            }
            finally
            {
                try
                {
                    m_recvPktEnc.close();
                }
                catch (IOException e)
                {
                    if(m_log.isPrintable(60)) {
                        m_log.println(60, "Cannot clean up packet decoder due to", e);
                    }
                }
                catch (RuntimeException e)
                {
                    if(m_log.isPrintable(60)) {
                        m_log.println(60, "Cannot clean up packet decoder due to", e);
                    }
                }
            }
        }
        // indicates session closed
        catch(CMIllegalOperationException e)
        {
            // Closed-session errors are passed up unchanged; any other failure below counts as a
            // broken connection.
            throw e;
        }
        
        // thrown by read on disconnect
        catch(Throwable t)
        {
            // Read failures start the same reconnect decision as a remote close and still report
            // the packet as serviced.
            reconnectIfPossible(isPendingSendOrReconnect() ?
                    RECONNECT_SCHEDULE_IMMEDIATE : RECONNECT_SCHEDULE_AFTER_IDLE, t);
            return PROCESS_SERVICED;
        }
        finally
        {
            m_lock.release();
        }
    }
    
    /**
     * Processes a received packet.  Never throws; disconnects the session
     * on failure.
     */
    private int processReceiveNoException(PacketHeader hdr, EncodableInput decoder, byte[] bushelBasket, CMChannel bsock)
    {
        int nProcessResult;
        nProcessResult = PROCESS_SERVICED_BAD_PACKET;
    	
    	try {
       	    // RTT and byte counts are recorded only for packets that came from a socket.
       	    boolean bValidReceiveDataSource = bsock != null;
       	    // record the round trip time
       	    if (bValidReceiveDataSource && isRttResponse(hdr.getPacketType())) {
       	        // RTT is recorded from the header before the body is parsed, so a corrupt body
       	        // still yields a timing sample.
       	        if (!m_reconnPolicy.recordReceive()) {
       	            if (m_log.isPrintable(30)) {
       	                m_log.println(30,
       	                        "Cannot record RTT on " + Platform.toString(hdr));
       	            }        	            
       	        }
         	}
       	    
            if (m_log.isPrintable(10)) {
                m_log.println(10, "--> Recv hdr " + Platform.toString(hdr));
            }
            Packet pktData = onReceiveCreatePacket(hdr, decoder, bValidReceiveDataSource);
            // A null packet means an unexpected type was dropped, and the result stays
            // SERVICED_BAD_PACKET.
            if (pktData != null) {
                int nTotalPktSize = bushelBasket.length;
                logPacketReceive(m_log, hdr, pktData, nTotalPktSize, m_reconnPolicy);
                
                if (bValidReceiveDataSource) {
                    // The 4 extra bytes count the length header; for example, a 100-byte packet is
                    // reported as 104.
                    onReceiveBytes(nTotalPktSize+4);
                }
                // The MAC is checked over the whole received buffer; a mismatch drops the packet
                // without disconnecting.
                if (!pktData.hasMAC() || m_encrypter.checkMac(bushelBasket)) {
                    onReceiveProcessPacket(hdr, pktData, bsock);
                    nProcessResult = PROCESS_SERVICED;
                }
                else {
                    if (m_log.isPrintable(60)) {
                        String source = Platform.toString(bsock);
                        m_log.println(60, "Dropped " + Platform.toString(hdr) +
                                " received from " + source + " due to bad MAC");
                    }
                }
            }
        }
        catch(Throwable e)
        {
            // Any failure, including an unexpected-state CMException from assertState(),
            // disconnects the session and bounces its messages.
            disconnect(e);
            nProcessResult = PROCESS_SERVICED_BAD_PACKET;
        }
        
        return nProcessResult;
    }
    
    public static void logPacketReceive(ILog log, PacketHeader hdr, Packet pktData,
    		int nTotalPktSize, CMReconnectPolicy reconnPolicy) {
        if (log.isPrintable(30)) {
        	// A 100-byte packet logs as "104 (4+100) bytes".
        	int nHeaderSize = 4; // general header size
            log.println(30, "--> Recv " +
                    (reconnPolicy != null ? reconnPolicy.toStringTerse() : "[rtt=?/?/?]") + " " +
                    (pktData != null ? pktData.toString() : hdr.toString()) + " " +
                    (nTotalPktSize + nHeaderSize) + " (" + nHeaderSize + "+" + nTotalPktSize + ")" +
                    " bytes");
        }
    }
    
    // Hook for subclasses to learn about received bytes
    protected void onReceiveBytes(long n) {
    }
    
    protected Packet onReceiveCreatePacket(PacketHeader hdr, EncodableInput decoder, boolean bValidReceiveDataSource)
    throws IOException, EncryptionException {
        Packet pktData;
        switch(hdr.getPacketType()) {
        case Packet.DATA:
            // Data, acknowledgements and pings are accepted only in one of the two connected
            // states; otherwise assertState() throws.
            assertState(STATE_CONNECTED_UNVERIFIED | STATE_CONNECTED, hdr);
            pktData = createDataPacket(hdr, decoder);
            break;
        case Packet.DATA_ACK:
            assertState(STATE_CONNECTED_UNVERIFIED | STATE_CONNECTED, hdr);
            pktData = new DataAckPacket(hdr);
            break;
        case Packet.PING:
            assertState(STATE_CONNECTED_UNVERIFIED | STATE_CONNECTED, hdr);
            pktData = new PingPacket(hdr);
            break;
        case Packet.PONG:
            assertState(STATE_CONNECTED_UNVERIFIED | STATE_CONNECTED, hdr);
            pktData = new PongPacket(hdr);
            break;
        default:
            if (m_log.isPrintable(60)) {
                m_log.println(60,
                        "Dropped unexpected pkt: " + hdr.getPacketType());
            }
            pktData = null;
        }
        return pktData;
    }
    protected void onReceiveProcessPacket(PacketHeader hdr, Packet pktData, CMChannel bsock) throws CMException, EncryptionException {
        switch(hdr.getPacketType()) {
        case Packet.DATA:
            processReceiveData((DataPacket) pktData);
            break;
        case Packet.DATA_ACK:
            // A standalone DATA_ACK is passed with fromDataPacket false, so it may also move the
            // ping timeout.
            processReceiveDataAckNoException(hdr.getAckNo(), false);
            break;
        case Packet.PING:
            processReceivePing((PingPacket)pktData);
            break;
        case Packet.PONG:
            processReceivePongNoException((PongPacket)pktData);
            break;
        }
    }
    
	private boolean isRttResponse(int nPacketType) {
		boolean bRtt;
		switch(nPacketType)
        {
        // These responses answer a packet this side sent, so their arrival measures round-trip
        // time and they are not counted as sends.
        case Packet.START_ACK:
        case Packet.RESTART_ACK:
        case Packet.DATA_ACK:
        case Packet.PONG:
            bRtt = true;
            break;
        default:
            bRtt = false;
            break;
        }
		return bRtt;
	}
    
    private void processReceivePing(PingPacket ping)
    throws CMException, EncryptionException
    {
        if (m_log.isPrintable(30)) {
            m_log.println(30, "Responding to socket test from remote side");
        }
        // The pong carries the current sequence and acknowledgement numbers, like a DATA_ACK.
        sendPacket(new PongPacket(m_rci.getSeqNo(), m_rci.getAckNo()));
    }

    private void processReceivePongNoException(PongPacket pong)
    {
        if (m_log.isPrintable(30)) {
            m_log.println(30, "Socket test #" + getCurrentSocketTestAttempt() + " succeeded");
        }
        // A pong counts as proof of life only when socket testing is on; it then extends or
        // cancels the pending timeout.
        if(this.isSocketTestEnabled()) {
            this.extendOrCancelPingTimeout();
        }
    }
    
    protected final void assertState(int nValidAnds, PacketHeader hdr)
    throws CMException {
    	// Bit test: with the mask 0x208, CONNECTED (0x08) passes and DISCONNECTED (0x10) fails.
    	if ((m_state & nValidAnds) == 0) {
    		throw new CMException("Unexpected pkt: " + toStringState(m_state) + "," + Platform.toString(hdr));
    	}
    }
    
    private int getStateUponDisconnect(int nState)
    {
    	// A failed first connect returns to NEED_SETUP, while any state that was or is becoming
    	// connected falls to DISCONNECTED. Other states, such as DISABLED, stay as they are.
    	switch(nState) {
    	case STATE_CONNECTING:
    		nState = STATE_NEED_SETUP;
            break;
        case STATE_CONNECTED_UNVERIFIED:
        case STATE_CONNECTED:
        case STATE_RECONNECTING:
        case STATE_NEED_RECONNECT:
    		nState = STATE_DISCONNECTED;
            break;
    	}
    	return nState;
    }
    
    static int getBounceCause(Throwable e)
    {
        // A CMDisconnectedException supplies its own type and a few other failure classes map to
        // fixed codes; anything else counts as GENERIC.
        int nCause = CMDisconnectedExceptionErrorCodes.GENERIC;
        if (e instanceof CMDisconnectedException) {
            nCause = ((CMDisconnectedException)e).getType();
        } else if (e instanceof CMPacketSizeException) {
        	nCause = 65645;
        } else if (e instanceof CMPacketVersionException) {
        	nCause = CMDisconnectedExceptionErrorCodes.BAD_VERSION;
        } else if (e instanceof EncryptionException) {
            nCause = 65647;
        }
        return nCause;
    }
    
    void disconnect(int nCause)
    {
        disconnect(new CMDisconnectInfo(nCause));
    }
    
    protected final void disconnect(Throwable e)
    {
        disconnect(new CMDisconnectInfo(e));
    }
    
    private void disconnect(CMDisconnectInfo cdi)
    {
        if (m_log.isPrintable(50)) {
            m_log.println(50, "Disconnected! " + Platform.toString(cdi));
        }
        if(cdi.m_t != null && m_log.isPrintable(30)) {
            m_log.println(30, "Disconnected due to", cdi.m_t);
        }
        
        // Every timer is cancelled before the connection is dismissed, so no ping or reconnect
        // fires into the disconnected state.
        cancelAllDelayed();
        
        dismissConnection(cdi);
    }
    
    private void cancelAllDelayed()
    {
        m_delayedReconn.cancel();
    
        m_delayedTimeout.cancel();
        
        m_delayedPingTimeout.cancel();
        // Clearing the flag lets the next data send arm a fresh ping timeout.
        m_bPingTimeoutPending = false;
        m_delayedSendPing.cancel();
    }
    
    private void dismissConnection(CMDisconnectInfo cdi)
    {
        // The state changes before the socket closes. Only a non-null info ends the reconnect as
        // failed and bounces messages with its cause.
        setState(getStateUponDisconnect(m_state));
        // disconnect
        closeCMSocketNoException();
        if(cdi != null)
        {
            onReconnectDone(false);
            bounceAllMessagesNoException(cdi.m_nBounceCause);
        }
        enqueueCloseEventIfReadyNoException();
    }
  
    // locking on m_lock
    private void enqueueCloseEventIfReadyNoException()
    {
        try {
            // The close event waits until close has begun, no message is queued or unacknowledged,
            // and every received message has been acknowledged to the peer.
            if(!m_bEnqueuedClose &&
                    m_bBeginCloseDone &&
                    !isPendingSend() &&
                    (m_rci.getAckNoLastSent() == m_rci.getAckNo())) {
                enqueueEvent(new CMSessionCloseEvent(this));
                m_bEnqueuedClose = true;
            }
        } catch(Throwable e) {
            if(m_log.isPrintable(70)) {
                m_log.println(70, "Cannot enqueue close");
            }
        }
    }

    protected static final short cmpSeqNo(short sSeqNoFirst, short sSeqNoSecond)
    {
        // The difference cast to short orders sequence numbers across wraparound; for example,
        // cmpSeqNo(-32768, 32767) is 1, so -32768 counts as later.
        return (short)(sSeqNoFirst - sSeqNoSecond);
    }
    
    protected void replaceCMSocket(CMChannel bsock)
    {
        // An existing socket is closed before the new one replaces it.
        if(m_bsock != null) {
            if(m_log.isPrintable(30))
            {
                m_log.println(30, "Releasing stale connection: "
                        + Platform.toString(m_bsock));
            }
            closeCMSocketNoException();
        }
        m_bsock = bsock;
    }
    
    protected void processReceiveData(DataPacket data)
    throws CMException {
        PacketHeader hdr = data.getPacketHeader();
        // handles the piggy-backed acknowledgement
        processReceiveDataAckNoException(hdr.getAckNo(), true);
        
        // Not blocking here: a full receive window throws, which processReceiveNoException() turns
        // into a disconnect.
        if (m_semaReceiveSpace.tryAcquire() == false) {
            throw new CMException( "Receive overflow; " + Platform.toString(this) );
        }
        
        // decryption and decompression happen in receive()
        enqueueEvent( new CMSessionDecryptEvent(data.getMessageID(), data.getIncomingData()) );
        
        
        // Subclass hook, run only after the data event has been queued.
        commitNonce();
        // update recv SEQ
        short sAckNo = hdr.getSeqNo();
        // The acknowledgement number advances past this packet only if it is not older than
        // expected. With ack 5: seq 5 gives 6, a duplicate seq 3 leaves 5, and seq 7 gives 8.
        if( cmpSeqNo(m_rci.getAckNo(), sAckNo) <= 0 ) {
            m_rci.setAckNo(++sAckNo);
        }
        // signal that this session has received data to confirm
        m_mgr.enqueueReadyToSend(this);
    }
    
    // Hook for subclasses
    protected void commitNonce()
    {
    }
    
    private void processReceiveDataAckNoException(short sSeqNoLowestUnused, boolean fromDataPacket)
    {
        // Only a standalone DATA_ACK moves the ping timeout; an acknowledgement on a data packet
        // leaves it alone.
        if(this.isSocketTestEnabled() && !fromDataPacket) {
            extendOrCancelPingTimeout();
        }
        m_retConfirmer.retireSentNoException(sSeqNoLowestUnused);
        enqueueCloseEventIfReadyNoException();
    }
    
    protected void enqueueEvent(CMSessionEvent ev)
    throws CMException {
        try {
        	// After close, events carrying a message are dropped with a log line instead of
        	// queued; control events such as close still go through.
        	if(isClosed() && (ev instanceof CMSessionMessageEvent)) {
        		if (m_log.isPrintable(60)) {
        			CMSessionMessageEvent med = (CMSessionMessageEvent)ev;
        			m_log.println(60, "Dropped [by closed session] unhandled message (" +
        					med.getMessageID() + ") during dispatch " + CMSessionEvent.toStringType(ev.getType()));
        		}
        	}
        	else {
        		// On overflow a confirm or bounce event hands back the send permit it would have
        		// released in receive(), then the overflow is reported.
        		if(!m_queueEvents.tryAdd(ev)) {
        			switch(ev.getType()) {
        			case CMSessionEvent.TYPE_CONFIRM:
        			case CMSessionEvent.TYPE_BOUNCE:
        				// give back the send space these events would have released
        				releaseSendSpace();
        				break;
        			}
        			throw new CMException("Event overflow; " + Platform.toString(ev) + "," + Platform.toString(this));
        		}
        		if (m_log.isPrintable(10)) {
        			m_log.println(10, "++ event " + Platform.toString(ev));
        		}
                // The manager is told that this session has an event for receive() to return.
                m_mgr.enqueueDispatch(this);            	
        	}
        } catch(com.telrebex.common.toolkit.bl.InterruptedException e) {
            throw CMException.convertToCMException(e);
        }
    }
    
    private void bounceAllMessagesNoException(int cause) {
    	// Raising the condition makes send() wait so no message is queued while the bounce runs;
    	// finally lowers it even on failure.
    	m_condPendingBounce.setCondition(true);
    	try {
    		CMSessionBounceRetirer bouncer = (CMSessionBounceRetirer) m_mapBouncers.getItem(cause);
    		if(bouncer == null) {
                bouncer = new CMSessionBounceRetirer(this, cause);
                m_mapBouncers.putItem(cause, bouncer);
    		}
    		short sSeq = m_rci.getSeqNo();
    		// Bounces every sent, unacknowledged message up to the current sequence number through
    		// the retirer for this cause.
    		bouncer.retireSentNoException(sSeq);
    		
            if(!m_mapToRetire.isEmpty()) {
                if(m_log.isPrintable(60)) {
                    m_log.println(60,
                    		"Repairing inconsistent retire map; " +
                    		m_mapToRetire.size() +
                    		" " +
                    		Platform.toString(m_mapToRetire));
                }
                // After the retirer ran, any entries left in the map are logged and cleared, so
                // isPendingSend() no longer reports them.
                m_mapToRetire.clear();
            }
            CMSessionSendInfo sendInfo = null;
            // Queued messages that were never sent are bounced one by one; a failure on one is
            // logged and the loop continues.
            while((sendInfo = (CMSessionSendInfo) m_queueSend.tryRemove()) != null) {
                try {
                    bounceMessage(sendInfo, cause);
                }
                catch(Throwable e) {
                	if (m_log.isPrintable(60)) {
                		m_log.println(60, "Lost bounce! " + CMFormat.toStringTerse(e));
                	}
                    // continue
                    if(m_log.isPrintable(30)) {
                        m_log.println(30, "!-x Lost bounce SN=" +
                                CMFormat.toStringSeqNo(m_rci.getSeqNoUnacked()), e);
                    }
                }
            }
    	} catch(Throwable e) {
        	if (m_log.isPrintable(60)) {
        		m_log.println(60, "Cannot bounce messages", e);
        	}
    	}
    	finally {
    		m_condPendingBounce.setCondition(false);
    	}
    }
    
    protected final void resendSent(short sSeqNoEnd)
    throws CMException, EncryptionException
    {
        short sSeqNo = m_rci.getSeqNoUnacked();
        if(m_log.isPrintable(20) &&
                (cmpSeqNo(sSeqNo, sSeqNoEnd) < 0)) {
            m_log.println(20, "<-- Resend SN=" +
                    toStringSeqNoRange(sSeqNo, sSeqNoEnd));
        }
        
        // Resends from the lowest unacknowledged number up to sSeqNoEnd exclusive; for example, 10
        // to 13 resends 10, 11 and 12, each through sendDataPacket().
        for(short sLogBias = 0; cmpSeqNo(sSeqNo, sSeqNoEnd) < 0; ++sSeqNo, ++sLogBias) {
            CMSessionSendInfo sendInfo = (CMSessionSendInfo) m_mapToRetire.getItem(sSeqNo);
            // A gap in the retire map is logged and skipped, so later messages still go out.
            if(sendInfo == null) {
                if(m_log.isPrintable(70)) {
                    m_log.println(70, "!-- Lost missing resend SN=" +
                            CMFormat.toStringSeqNo(sSeqNo) + " (+" + sLogBias + ")");
                }
            }
            else {
                int nMessageID = sendInfo.m_msgID;
                sendDataPacket(sendInfo.m_data, nMessageID, sSeqNo);
            }
        }
        // New messages may have been queued while resending, so the manager is asked for another
        // processSend().
        if(isPendingSend()) {
            m_mgr.enqueueReadyToSend(this);
        }
    }

    private void releaseSendSpace() {
        // Read into a local variable once, because close() may set the field to null concurrently.
        ISemaphore semaSendSpace = m_semaSendSpace;
        if (semaSendSpace != null) {
            semaSendSpace.release();
        }
    }

    // bounces one message according to its send mode
    void bounceMessage(CMSessionSendInfo sendInfo, int nCause)
    throws CMException {
        // Flag values 1, 2 and 4 drop the message and return its permit at once. Any other value
        // queues a bounce event, whose permit is returned when receive() consumes it.
        switch(sendInfo.m_mode.getUnsendableFlags()) {
        case 1:
        case 2:
            if (m_log.isPrintable(60)) {
                m_log.println(60,
                        "Auto-queued data not implemented; " + sendInfo.m_msgID);
			}
            releaseSendSpace();
            break;
			
		case 4:
			if (m_log.isPrintable(30)) {
                m_log.println(30,
                        "Dropped unsendable data; " + sendInfo.m_msgID);
			}
			releaseSendSpace();
			break;

		default:
            enqueueEvent(new CMSessionBounceEvent(this, sendInfo, nCause));
            break;
		}
    }
    
    protected void checkUsable()
    throws CMIllegalOperationException {
        if(!isUsable()) {
            throw createCMIllegalOperationException("Session not active");
        }
    }
    
    /**
     * Only a finished close is rejected; disabled and close-pending sessions may still process.
     */
    protected void checkNotClosed()
    throws CMIllegalOperationException {
        // STATE_DISABLED is allowed
        if(m_state == STATE_CLOSED) {
            throw createCMIllegalOperationException("Session closed");
        }
    }
    
    protected final boolean hasValidRoute(StartHeader1 hdr) {
        NodeAddress localAddress = m_rci.m_link.getLocalNodeAddress();
        NodeAddress remoteAddress = m_rci.m_link.getRemoteNodeAddress();
        // The route matches only if the packet's destination is this end's local address and its
        // source is the remote address of the link.
        return
        (localAddress.equals(hdr.getDestinationAddress())) &&
        (remoteAddress.equals(hdr.getSourceAddress()));
    }

    protected final boolean hasValidRoute(GSIDHeader ghdr) {
        // the route is valid if the GSIDs match
        return (m_rci.m_gsid == ghdr.getGSID());
    }
    
    /**
     * Returns true unless the result is {@link #PROCESS_BUSY} or
     * {@link #PROCESS_SLEEP}.
     */
    public static boolean isConsumedResult(int nResult) {
        return (nResult != PROCESS_BUSY) && (nResult != PROCESS_SLEEP);
    }
     
    protected CMIllegalOperationException createCMIllegalOperationException(String sMessage) {
        return new CMIllegalOperationException("[" +
        		m_nLocalID + "/" + toStringState(m_state) +
        		(m_bClosePending ? "*" : "") +
        		(m_bEnqueuedClose ? "$" : "") +
        		"] " + sMessage);
    }
    
    // sync lock on m_lock
    protected final boolean isPendingSend() {
        // Counts queued messages and sent ones still awaiting acknowledgement.
        return
        !m_queueSend.isEmpty() ||
        !m_mapToRetire.isEmpty();
    }
    
    // sync lock on m_lock
    private final boolean isPendingSendOrReconnect() {
        // A reconnect in progress also counts as pending, so onSend() and the receive paths keep
        // pushing it forward.
        return isPendingSend() ||
        !m_reconnPolicy.isReconnectDone();
    }
    
    public static boolean isUseNativePush(int nIdleReconnectDelay) {
        return nIdleReconnectDelay < 0;
    }
    
    // sync lock on m_lock
    protected final void onReconnectAttempt() {
        m_reconnPolicy.recordReconnectAttempt();
    }
    
    // sync lock on m_lock
    protected void onReconnectDone(boolean bSuccess) {
        // The reconnect timeout is cancelled first, so a finished reconnect is not later treated
        // as timed out.
        m_delayedTimeout.cancel();
        
        m_reconnPolicy.recordReconnectDone(bSuccess);
    }

    // sync lock on m_lock
    void onReconnectTimeout() {
        // Disconnects with a fixed cause and bounces messages; non-push sessions then schedule an
        // idle reconnect after the configured delay.
        disconnect(65646);
        // native push sessions do not schedule an idle reconnect
        if(!m_bUseNativePush) {
            m_delayedReconn.schedule(m_nIdleReconnectDelay);
        }
    }
    
    protected final void scheduleReconnectTimeout() {
        // get rid of idle reconnect
        m_delayedReconn.cancel();
        // schedule time-out
        m_delayedTimeout.schedule(m_reconnPolicy.getReconnectTimeout());
    }

    // kills the current connection to force a reconnect.
    public void killConnection() {
        // The socket is dropped first; the same reconnect rules as a remote close then apply.
        closeCMSocketNoException();
        // reconnect as per usual
        reconnectIfPossible(isPendingSendOrReconnect() ? RECONNECT_SCHEDULE_IMMEDIATE : RECONNECT_SCHEDULE_AFTER_IDLE);
    }
    // ---- Ping stuff ----
    
    // one-shot timeout
    void onPingTimeout() {
        // Fires when no pong or acknowledgement arrived within the socket test timeout.
        this.failSocketTest("no response from server");
    }
    
    private void failSocketTest(String reason) {
        if (m_log.isPrintable(60)) {
            m_log.println(60, "Socket test #" + getCurrentSocketTestAttempt()  + " failed due to " + reason + " => Invalidating socket");
        }
        // Pings stop and the socket is dropped before any reconnect, so the dead socket is not
        // tested again.
        m_delayedSendPing.cancel();
                     
        // get rid of connection
        closeCMSocketNoException();

        try {
            // The reconnect runs only if m_lock is currently held; otherwise the failure is logged
            // and the socket stays closed until the next send or receive path reconnects.
            if(!m_lock.isLocked()) { throw new CMException("Unsafe session access"); }
            reconnectIfPossible(RECONNECT_EXECUTE_IMMEDIATE);
        }
        catch(CMException e) {
            if (m_log.isPrintable(60)) {
                m_log.println(60, "Socket test #" + getCurrentSocketTestAttempt() +
                        " failed due to " + reason + " => Invalidating socket");
            }
        }
    }
    
    // called when an acknowledgement comes in to recalculate the timeout
    private void extendOrCancelPingTimeout() {
        // Any pending timeout is cancelled and re-armed relative to the oldest unacknowledged
        // send. For example, sent at 1000, a period of 5000 and now at 4000 give 2000 ms; a
        // negative result becomes 0.
        m_delayedPingTimeout.cancel();
        
        // find the earliest unconfirmed send
        long lEarliestSent = m_reconnPolicy.getEarliestUnackedSent();
        if (lEarliestSent != Long.MIN_VALUE) {
            int nTimeout = (int)(lEarliestSent + m_sockOpts.getSocketTestPeriod() - Platform.getCurrentTime());
            // send buffers still unconfirmed
            m_delayedPingTimeout.schedule(nTimeout >= 0 ? nTimeout : 0);
            if (m_log.isPrintable(20)) {
                m_log.println(20, "Socket test timeout extended for " + nTimeout + " ms more");
            }
        }
        else {
            // cancelled
            m_bPingTimeoutPending = false;
            if (m_log.isPrintable(20)) {
                m_log.println(20, "Socket test timeout cancelled");
            }            
        }
    }

    // schedules a timeout for our ping
    private void concludeCurrentPing() {
        // A pending timeout is kept unchanged, so repeated sends cannot keep postponing it.
        if (!m_bPingTimeoutPending) {
            m_delayedPingTimeout.cancel();
            int timeout = m_sockOpts.getSocketTestTimeout();
            m_delayedPingTimeout.schedule(timeout);
            m_bPingTimeoutPending = true;
            if (m_log.isPrintable(20)) {
                m_log.println(20, "Socket test timeout scheduled in " + timeout + " ms");
            }
        }
        else if (m_log.isPrintable(20)) {
            m_log.println(20, "Socket test timeout overlaps existing timeout");
        }
        scheduleNextPing();
    }

    // sends a ping to test the socket.
    void sendPing() {
        try {            
            // Decremented before sending, so the attempt number is max minus remaining; for
            // example, with a repeat count of 3 the first ping leaves 2 and logs as #1.
            m_nPingRemainCount--;
            if (m_log.isPrintable(30)) {
                m_log.println(30, "Socket test started #" + getCurrentSocketTestAttempt());
            }            
            sendPacket(new PingPacket(m_rci.getSeqNo(), m_rci.getAckNo()));
            concludeCurrentPing();
        }
        catch(CMException e) {
            if (m_log.isPrintable(30)) {
                m_log.println(30, "Cannot send ping #" + getCurrentSocketTestAttempt(), e);
            }
            failSocketTest("failure to send ping " + Platform.toString(e));
        }
        catch(EncryptionException e) {
            if (m_log.isPrintable(30)) {
                m_log.println(30, "Cannot send ping #" + getCurrentSocketTestAttempt(), e);                  
            }
            failSocketTest("failure to send ping " + Platform.toString(e));
        }
    }
    
    private int getCurrentSocketTestAttempt() {
        return getMaxSocketTestRepeatCount() - m_nPingRemainCount;
    }
    
    private int getMaxSocketTestRepeatCount() {        
        return m_sockOpts.getSocketTestRepeatCount();
    }
    
    protected boolean isSocketTestEnabled() {
        // only if the test period is positive
        return m_sockOpts.getSocketTestPeriod() > 0;
    }
    
    // schedules the next ping unless the repeat limit is reached
    protected void scheduleNextPing() {
        // Pings repeat only while the budget lasts; sendDataPacket() restores the budget on the
        // next data send.
        if (m_nPingRemainCount > 0) {
            m_delayedSendPing.cancel();
            m_delayedSendPing.schedule(m_sockOpts.getSocketTestPeriod());
        }
        else if (m_log.isPrintable(30)) {
            m_log.println(30, "Socket test reached repeat limit (" +
            		getMaxSocketTestRepeatCount() +
        			") => no more tests will be scheduled");
        }
    }
    
    //
    // protected methods
    //
    
    /**
     * Allows the decrypted, uncompressed input stream of an incoming
     * message to be processed before the session message event is created.
     * @param source - The source input stream
     * @return The stream handed to the receiver.
     * @throws IOException - If there is an error processing the input stream.
     */
    protected abstract InputStream postProcessDecryptStream(InputStream source) 
    throws IOException;
    
    //
    // abstract methods
    //
    protected abstract void restartSessionPart1Real() throws CMException; // synchronized upon m_lock
    protected abstract void restartSessionPart2()     throws CMException; // synchronized upon m_lock
}
