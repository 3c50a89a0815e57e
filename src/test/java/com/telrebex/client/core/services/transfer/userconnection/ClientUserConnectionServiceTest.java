/*
 * Drives UserConnectionSubscriber.addRequest against a fake ClientUserConnectionService. In the
 * fake, a single flag answers both connection checks, and the CMSession is a proxy that records
 * every object passed to send. Three cases are covered. A mode 1 request fails as unreachable and
 * is not queued. A mode 0 request is suspended, and it is sent once setAvailable(true) notifies
 * the listeners. A second request for a URL already queued fails as a duplicate. setUp builds a
 * fresh service and subscriber for each test so queues and sent lists never carry over.
 */
package com.telrebex.client.core.services.transfer.userconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.telrebex.common.core.bl.transfer.userconnection.ConnectionState;
import com.telrebex.common.core.bl.transfer.userconnection.TransferConfirmMessage;
import com.telrebex.common.core.bl.transfer.userconnection.TransferMessage;
import com.telrebex.common.core.bl.transfer.userconnection.UserConnectionSubscriber;
import com.telrebex.common.core.bl.transfer.userconnection.UserRequestData;
import com.telrebex.common.core.platform.CoreTestPlatform;
import com.telrebex.common.toolkit.bl.comm.CMSession;
import com.telrebex.common.toolkit.bl.log.ILog;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.bl.repository.Credentials;
import com.telrebex.common.toolkit.services.TransferError;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ClientUserConnectionServiceTest {

    /**
     * Log sink that reports nothing as printable and drops all text.
     */
    private static final ILog LOG = new ILog() {
        public boolean isPrintable(int level) {
            return false;
        }

        public void println(int level, String text) {
        }

        public void println(int level, String text, Throwable throwable) {
        }
    };

    /** The client's one connection state; it carries messages while valid. */
    private static final class Service extends ClientUserConnectionService {
        /**
         * Backs both isConnectionAvailable and isValidConnection; tests set it directly or through
         * setAvailable.
         */
        boolean m_valid;
        final List<Object> m_sent = new ArrayList<Object>();

        Service() {
            super("test channel");
        }

        /**
         * Registration calls from the subscriber are ignored by this fake.
         */
        public void register(UserConnectionSubscriber listener) {
        }

        public Credentials getCredentials() {
            return null;
        }

        public boolean isConnectionAvailable() {
            return m_valid;
        }

        public boolean isValidConnection() {
            return m_valid;
        }

        public CMSession getCMSession() {
            // Each call builds a new proxy, but all proxies add to the same m_sent list; a call
            // named send records its first argument, and every call returns null.
            return (CMSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { CMSession.class },
                    (proxy, method, args) -> {
                        if (method.getName().equals("send")) {
                            m_sent.add(args[0]);
                        }
                        return null;
                    });
        }

        void setAvailable(boolean available) {
            m_valid = available;
            // The flag is set before the listeners are notified, so a listener that checks
            // isValidConnection sees the new state.
            notifyConnectionListeners(this, available);
        }
    }

    private static final class Subscriber extends UserConnectionSubscriber {
        Subscriber(Service service) {
            super("test", new WrapperLog(LOG, "test"), null, service);
        }

        protected void processRequest(ConnectionState user, TransferMessage message) {
        }
    }

    private static final class Request extends UserRequestData {
        TransferError m_error;

        Request(String url, int mode) {
            // Fixed token and last argument; the URL is the key that findRequest looks up, and the
            // mode is 0 or 1 in these tests.
            super("token", url, new TransferConfirmMessage(), mode, 0);
        }

        public void failed(TransferError error, ConnectionState user) {
            // The error is recorded after the base handling; m_error stays null for a request that
            // never failed.
            super.failed(error, user);
            m_error = error;
        }

        public boolean processReply(ConnectionState user, TransferMessage message) {
            return false;
        }
    }

    private Service m_service;
    private Subscriber m_subscriber;

    @Before
    public void setUp() {
        // Installs the test platform before the service and subscriber are built.
        CoreTestPlatform.install();
        m_service = new Service();
        m_subscriber = new Subscriber(m_service);
    }

    @Test
    public void aRequestThatMustNotWaitFailsWhileTheUserIsUnreachable() {
        Request request = new Request("repo://a", 1);
        m_subscriber.addRequest(true, m_service, request);

        // The request fails within addRequest itself, because the connection flag is still false.
        assertEquals(TransferError.TRANSFER_UNREACHABLE_ERROR.getCode(), request.m_error.getCode());
        // A null result shows the failed request was not left in the queue.
        assertNull(m_service.getRequestsQueue(m_subscriber).findRequest("repo://a"));
    }

    @Test
    public void aWaitingRequestIsSentWhenTheConnectionComesBack() {
        Request request = new Request("repo://b", 0);
        m_subscriber.addRequest(true, m_service, request);
        assertEquals(UserRequestData.STATUS_SUSPENDED, request.getStatus());
        // While the flag is false nothing reaches the session's send.
        assertEquals(0, m_service.m_sent.size());

        m_service.setAvailable(true);

        // After the availability notice the same request moves from suspended to started.
        assertEquals(UserRequestData.STATUS_STARTED, request.getStatus());
        // Identity check: the exact message object of the request is the first thing sent.
        assertSame(request.getMessage(), m_service.m_sent.get(0));
        assertSame(request, m_service.getRequestsQueue(m_subscriber).findRequest("repo://b"));
    }

    @Test
    public void aSecondRequestForTheSameUrlFailsAsDuplicate() {
        // Sets the flag without notifying listeners; the connection is already valid before either
        // request is added.
        m_service.m_valid = true;
        m_subscriber.addRequest(true, m_service, new Request("repo://c", 0));
        Request second = new Request("repo://c", 0);
        m_subscriber.addRequest(true, m_service, second);

        assertEquals(TransferError.TRANSFER_DUPLICATE_REQUEST.getCode(), second.m_error.getCode());
    }
}
