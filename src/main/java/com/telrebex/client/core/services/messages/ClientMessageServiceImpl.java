/*
 * Keeps one comm session to the configured server and turns its life into service events. start
 * moves the status to STARTING, tells listeners, and runs run on a new thread, which creates the
 * session, subscribes every registered message type, connects and reports the server available.
 * Failures, disconnects and stop report serverUnavailable with a reason. m_status and m_session
 * are shared by callers, the background thread and session callbacks: status changes happen under
 * the object's lock, and each callback first checks that its session is still current, so a
 * replaced session cannot change the state.
 */
package com.telrebex.client.core.services.messages;

import com.telrebex.client.core.bl.comm.ClientCMEncrypter;
import com.telrebex.client.core.bl.comm.ClientCMManager;
import com.telrebex.client.core.bl.comm.ClientCMManagerImpl;
import com.telrebex.client.core.bl.comm.ClientCMSession;
import com.telrebex.client.core.bl.comm.ClientCMSessionListener;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageServiceListener;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.core.bl.comm.CMLink;
import com.telrebex.common.core.bl.comm.CMRawAddress;
import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.core.platform.CorePlatformRegistry;
import com.telrebex.common.core.services.AbstractService;
import com.telrebex.common.toolkit.bl.IProperty;
import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.comm.CMMessageHandler;
import com.telrebex.common.toolkit.bl.comm.CMSession;
import com.telrebex.common.toolkit.bl.comm.NodeAddress;
import com.telrebex.common.toolkit.bl.comm.SendMode;
import com.telrebex.common.toolkit.messages.GenericMessageException;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.platform.Platform;
import com.telrebex.common.toolkit.services.LogService;
import com.telrebex.common.toolkit.services.ServiceListener;

/**
 * The client's message service: one comm session to the server named by the settings
 * (COMM$SERVER_HOST, COMM$SERVER_PORT), opened on start from a background thread. Its state
 * changes reach the service listeners; the messages of each subscribed type reach the listeners
 * registered for that type.
 */
public class ClientMessageServiceImpl extends AbstractService
    implements ClientMessageService, CMMessageHandler, ClientCMSessionListener, IRunnable
{
    /** Reason given to serverUnavailable when the settings name no server. */
    public static final int REASON_NO_SERVER = 1;
    /** Reason given to serverUnavailable when the session could not be opened. */
    public static final int REASON_CONNECT_FAILED = 2;
    /** Reason given to serverUnavailable when the service is stopped. */
    public static final int REASON_STOPPED = 3;

    private final LogService m_log;
    private final Properties m_settings;
    /** ClientMessageServiceListenerImpl pairs of message prototype and listener. */
    private final ArrayImpl m_messageListeners = new ArrayImpl();

    private ClientCMManager m_cmMgr;
    /**
     * Read without the lock by sendMessage, addMessageServiceListener and the callbacks; volatile
     * so they see the session last set by run or stop.
     */
    private volatile ClientCMSession m_session;
    private volatile int m_status = STATUS_STOPPED;

    public ClientMessageServiceImpl(LogService log, Properties settings)
    {
        super("MessageService");
        m_log = log;
        m_settings = settings;
    }

    public int getMessageServiceStatus()
    {
        return m_status;
    }

    // ////////////////////////////////////// listeners ////////////////////////////////////////

    public void addMessageServiceListener(Message prototype, ClientMessageServiceListener listener)
    {
        final ClientMessageServiceListenerImpl pair = new ClientMessageServiceListenerImpl(prototype, listener);
        synchronized (m_messageListeners)
        {
            // A pair already present, as ArrayImpl.contains judges it, is not added or subscribed
            // again.
            if (m_messageListeners.contains(pair))
                return;
            m_messageListeners.add(pair);
        }
        // Subscribes on the current session at once; with none yet, run subscribes every stored
        // prototype once it creates one, so adding before or after start both work.
        final ClientCMSession session = m_session;
        if (session != null)
            session.addHandler(this, prototype);
    }

    public void removeMessageServiceListener(Message prototype, ClientMessageServiceListener listener)
    {
        synchronized (m_messageListeners)
        {
            // Only the pair is dropped: the session's subscription for the type stays, and receive
            // simply stops reaching this listener.
            m_messageListeners.remove(new ClientMessageServiceListenerImpl(prototype, listener));
        }
    }

    private ClientMessageServiceListenerImpl[] getMessageListeners()
    {
        synchronized (m_messageListeners)
        {
            // Callers get a snapshot, so listeners run outside the lock and may add or remove
            // listeners while being notified.
            ClientMessageServiceListenerImpl[] arr = new ClientMessageServiceListenerImpl[m_messageListeners.size()];
            m_messageListeners.copyTo(arr);
            return arr;
        }
    }

    /**
     * The service listeners that listen to the message service, then the listeners of message
     * types that are not service listeners too.
     */
    private ClientMessageServiceListener[] getServerListeners()
    {
        final ServiceListener[] listeners = getListeners();
        final ClientMessageServiceListenerImpl[] pairs = getMessageListeners();
        final ArrayImpl result = new ArrayImpl();
        for (int i = 0; i < listeners.length; i++)
        {
            // Only service listeners that also implement ClientMessageServiceListener hear server
            // events.
            if (listeners[i] instanceof ClientMessageServiceListener)
                result.add(listeners[i]);
        }
        for (int i = 0; i < pairs.length; i++)
        {
            // A listener registered for several message types, or also as a service listener, is
            // listed once and so hears each event once.
            if (!result.contains(pairs[i].getListener()))
                result.add(pairs[i].getListener());
        }
        final ClientMessageServiceListener[] arr = new ClientMessageServiceListener[result.size()];
        result.copyTo(arr);
        return arr;
    }

    // ////////////////////////////////////// start / stop //////////////////////////////////////

    /**
     * Starts the service and opens the session on a background thread. A service whose server
     * is unavailable tries again; one that is available or starting is left as it is.
     */
    public void start()
    {
        final boolean stopped;
        synchronized (this)
        {
            // Returns at once while starting or available, so a repeated call does not start a
            // second connecting thread.
            if (m_status == STATUS_AVAILABLE || m_status == STATUS_STARTING)
                return;
            // super.start runs only when leaving STOPPED; a retry from UNAVAILABLE keeps the
            // service started and just reopens the session.
            stopped = m_status == STATUS_STOPPED;
            m_status = STATUS_STARTING;
        }
        if (stopped)
            super.start();
        // serverStarting goes out before the thread begins, so it precedes any serverAvailable or
        // serverUnavailable from this attempt.
        final ClientMessageServiceListener[] listeners = getServerListeners();
        for (int i = 0; i < listeners.length; i++)
            listeners[i].serverStarting(this);
        Platform.startThread("MessageService", this);
    }

    /**
     * Opens the session to the server of the settings.
     */
    public void run()
    {
        final Properties comm = m_settings.getProperties("COMM", true);
        final String host = comm.getString("SERVER_HOST", null);
        final int port = comm.getInt("SERVER_PORT", 0);
        // A missing host, or a port of 0 or below (0 when COMM$SERVER_PORT is unset), ends the
        // attempt before the comm manager is touched.
        if (host == null || port <= 0)
        {
            m_log.println(70, "MessageService: no server in the settings (COMM$SERVER_HOST, COMM$SERVER_PORT)");
            setUnavailable(REASON_NO_SERVER);
            return;
        }
        try
        {
            final CMRawAddress server = new CMRawAddress(host, port);
            synchronized (this)
            {
                // The comm manager is fetched and enabled once and reused by every later attempt;
                // the lock keeps two runs from doing it twice.
                if (m_cmMgr == null)
                {
                    m_cmMgr = ClientCMManagerImpl.getInstance(m_log, m_settings);
                    m_cmMgr.enable();
                }
            }
            if (m_log.isPrintable(50))
                m_log.println(50, "MessageService: connecting to " + server);
            // The client is known by the COMM$CLIENT_ID setting; the server by the default address.
            final CMLink link = new CMLink(NodeAddress.getInstance(comm.getString("CLIENT_ID", "client"), NodeAddress.MINORID_DEFAULT, ""), NodeAddress.getInstance());
            // The session keys go to the server in the clear: no server public key is configured.
            final ClientCMEncrypter encrypter = new ClientCMEncrypter(
                CorePlatformRegistry.getPlatform().createEncryptionManager(m_log, m_settings),
                EncryptionManagerConstants.ENCRYPTION_TYPE_NONE);
            // The old session is detached before it is closed, so its callbacks fail the session
            // != m_session checks and cannot change the status.
            final ClientCMSession oldSession = m_session;
            m_session = null;
            if (oldSession != null)
                oldSession.close(true);
            final ClientCMSession session = m_cmMgr.createSession(link, encrypter, server);
            session.setSessionListener(this);
            // Set before subscribing, so a listener added meanwhile subscribes on it too (a
            // message type is subscribed once however often it is added).
            m_session = session;
            final ClientMessageServiceListenerImpl[] pairs = getMessageListeners();
            for (int i = 0; i < pairs.length; i++)
                session.addHandler(this, pairs[i].getMessage());
            session.connect();
            // sessionConnected ignores the result if stop ran meanwhile or another run replaced
            // the session, so a stopped service is never marked available.
            sessionConnected(session);
        }
        catch (Throwable t)
        {
            // The session this attempt stored is closed and cleared; the status turns UNAVAILABLE
            // unless stop already set STOPPED.
            final ClientCMSession session = m_session;
            m_session = null;
            if (session != null)
                session.close(true);
            m_log.println(70, "MessageService: cannot open a session to " + host + ":" + port, t);
            setUnavailable(REASON_CONNECT_FAILED);
        }
    }

    public void stop()
    {
        final ClientCMSession session;
        synchronized (this)
        {
            // Stopping twice does nothing. The session is taken and cleared under the lock and
            // closed outside it, so its callbacks find m_session null and return.
            if (m_status == STATUS_STOPPED)
                return;
            session = m_session;
            m_session = null;
            m_status = STATUS_STOPPED;
        }
        if (session != null)
            session.close(true);
        // Listeners are told directly, since setUnavailable would return early now that the status
        // is STOPPED.
        notifyUnavailable(REASON_STOPPED);
        super.stop();
    }

    private void setUnavailable(int reason)
    {
        synchronized (this)
        {
            // Once stopped, late failures from run or the session neither change the status nor
            // send another event.
            if (m_status == STATUS_STOPPED)
                return;
            m_status = STATUS_UNAVAILABLE;
        }
        notifyUnavailable(reason);
    }

    private void notifyUnavailable(int reason)
    {
        final ClientMessageServiceListener[] listeners = getServerListeners();
        for (int i = 0; i < listeners.length; i++)
            listeners[i].serverUnavailable(this, reason);
    }

    // ////////////////////////////////////// sending ////////////////////////////////////////////

    public void sendMessage(Message message, SendMode mode) throws GenericMessageException
    {
        final ClientCMSession session = m_session;
        // Both checks are needed: while recovering, the session exists but the status is STARTING,
        // so sends are refused.
        if (session == null || m_status != STATUS_AVAILABLE)
            throw new GenericMessageException("Server not available");
        try
        {
            session.send(message, mode);
        }
        catch (CMException e)
        {
            throw new GenericMessageException(e);
        }
    }

    // ////////////////////////////////////// CMMessageHandler //////////////////////////////////

    private void sessionConnected(ClientCMSession session)
    {
        synchronized (this)
        {
            // Only the current session of a running service can make it available.
            if (session != m_session || m_status == STATUS_STOPPED)
                return;
            m_status = STATUS_AVAILABLE;
        }
        if (m_log.isPrintable(50))
            m_log.println(50, "MessageService: server available");
        final ClientMessageServiceListener[] listeners = getServerListeners();
        for (int i = 0; i < listeners.length; i++)
            listeners[i].serverAvailable(this);
    }

    /**
     * The session lost its server and tries again: listeners hear serverRecovering, then
     * serverAvailable once it is back (serverUnavailable came with the loss).
     */
    public void sessionRecovering(ClientCMSession session)
    {
        synchronized (this)
        {
            // A recovery notice while still AVAILABLE is ignored; after sessionDisconnected has
            // set UNAVAILABLE, it moves the status back to STARTING.
            if (session != m_session || m_status == STATUS_STOPPED || m_status == STATUS_AVAILABLE)
                return;
            m_status = STATUS_STARTING;
        }
        if (m_log.isPrintable(50))
            m_log.println(50, "MessageService: recovering the session");
        final ClientMessageServiceListener[] listeners = getServerListeners();
        for (int i = 0; i < listeners.length; i++)
            listeners[i].serverRecovering(this);
    }

    public void sessionReconnected(ClientCMSession session)
    {
        // A reconnection is treated like the first connection: the status becomes AVAILABLE and
        // listeners hear serverAvailable.
        sessionConnected(session);
    }

    public void sessionDisconnected(ClientCMSession session, int cause)
    {
        // A disconnect from a replaced session is dropped. The session's cause is passed on as the
        // reason, so listeners may get values other than the REASON_ constants.
        if (session != m_session)
            return;
        if (m_log.isPrintable(50))
            m_log.println(50, "MessageService: server unavailable (" + cause + ")");
        setUnavailable(cause);
    }

    public boolean receive(CMSession session, Message msg)
    {
        final ClientMessageServiceListenerImpl[] pairs = getMessageListeners();
        boolean handled = false;
        for (int i = 0; i < pairs.length; i++)
        {
            // Matching is by message ID alone, so every pair whose prototype has that ID gets the
            // message; with two listeners on one type, both receive it, and the result tells
            // whether any did.
            if (pairs[i].getMessage().getID() == msg.getID())
            {
                pairs[i].messageReceived(this, msg);
                handled = true;
            }
        }
        return handled;
    }

    public boolean bounce(CMSession session, Message msg, int cause)
    {
        final ClientMessageServiceListenerImpl[] pairs = getMessageListeners();
        boolean handled = false;
        for (int i = 0; i < pairs.length; i++)
        {
            // Bounced messages use the same ID matching as received ones, with the session's cause
            // passed through.
            if (pairs[i].getMessage().getID() == msg.getID())
            {
                pairs[i].messageBounced(this, msg, cause);
                handled = true;
            }
        }
        return handled;
    }

    public void error(CMSession session, int errorCode, int msgID)
    {
        // The error is only logged at level 60; no listener hears of it.
        m_log.println(60, "MessageService: cannot handle message " + msgID + " (error " + errorCode + ")");
    }

    // ////////////////////////////////////// push notification /////////////////////////////////

    void pushNotificationRegistrationSucceeded(byte[] token)
    {
        // The token is not passed on; listeners only learn that registration succeeded.
        final ClientMessageServiceListener[] listeners = getServerListeners();
        for (int i = 0; i < listeners.length; i++)
            listeners[i].pushNotificationRegistrationSucceeded(this);
    }

    void pushNotificationRegistrationCancelled()
    {
        final ClientMessageServiceListener[] listeners = getServerListeners();
        for (int i = 0; i < listeners.length; i++)
            listeners[i].pushNotificationRegistrationCancelled(this);
    }

    void firePushNotificationRegistrationFailedEvent(int status, String statusDescription)
    {
        final ClientMessageServiceListener[] listeners = getServerListeners();
        for (int i = 0; i < listeners.length; i++)
            listeners[i].pushNotificationRegistrationFailed(this, status, statusDescription);
    }

    void firePushedDataReceivedEvent(IProperty loginName, int opCode)
    {
        final ClientMessageServiceListener[] listeners = getServerListeners();
        for (int i = 0; i < listeners.length; i++)
            listeners[i].pushedDataWereReceived(this, loginName, opCode);
    }
}
