/*
 * Checks what the client does when its message server cannot be reached. The test picks a port
 * with nothing listening and puts it in a system property. It then builds an ApplicationClient
 * from the loaded settings, starts that client's message service, and waits for an "unavailable"
 * notice. Next it sends a v_vms_getProducts request through the same client and expects the
 * request listener to record "failed" and no "reply". The recording listeners gather events under
 * their own monitor. tearDown clears the port property so it does not carry into later tests in
 * the same JVM.
 */
package com.telrebex.client.core.services.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getProducts.v_vms_getProducts_;

import com.telrebex.android.core.platform.ClientCorePlatformImpl;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageServiceListener;
import com.telrebex.common.toolkit.bl.ApplicationPermission;
import com.telrebex.common.toolkit.bl.IProperty;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.services.Service;

/**
 * With no server at the host and port of the settings, the message service reports the server
 * unavailable and the app's requests fail.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientMessageServiceImplTest {

    /** Records the availability notices. */
    private static final class Availability implements ClientMessageServiceListener {
        /**
         * Notices in arrival order; only "starting", "available" and "unavailable" are ever added,
         * and every other callback is ignored.
         */
        final List<String> m_events = new ArrayList<String>();

        /**
         * Wakes any thread blocked in await so it can check the list again.
         */
        synchronized void add(String event) { m_events.add(event); notifyAll(); }

        /**
         * Returns true once the event is present or false after about ms milliseconds; it returns
         * at once if the event was already recorded.
         */
        synchronized boolean await(String event, long ms) throws InterruptedException {
            final long end = System.currentTimeMillis() + ms;
            // The loop handles wake-ups from other events, and early returns from wait, by
            // checking the list and the deadline again.
            while (!m_events.contains(event) && System.currentTimeMillis() < end) {
                // Math.max keeps the timeout at least 1 ms, because wait(0) would block with no
                // time limit; for example, with 0 ms left it waits 1 ms and then the loop ends.
                wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return m_events.contains(event);
        }

        public void serverStarting(ClientMessageService service) { add("starting"); }
        public void serverRecovering(ClientMessageService service) { }
        public void serverAvailable(ClientMessageService service) { add("available"); }
        public void serverUnavailable(ClientMessageService service, int reason) { add("unavailable"); }
        public void serverConnectionRequestAttempted(ClientMessageService service) { }
        public void serverConnectionRequestGranted(ClientMessageService service, ApplicationPermission permission) { }
        public void serverConnectionRequestDenied(ClientMessageService service, ApplicationPermission permission) { }
        public void serverConnectionRequestFailed(ClientMessageService service, int reason) { }
        public void messageReceived(ClientMessageService service, Message message) { }
        public void messageBounced(ClientMessageService service, Message message, int reason) { }
        public void messageDelivered(ClientMessageService service, Message message) { }
        public void messageStatusChanged(ClientMessageService service, Message message) { }
        public void pushedDataWereReceived(ClientMessageService service, IProperty prop, int dataSize) { }
        public void pushNotificationRegistrationSucceeded(ClientMessageService service) { }
        public void pushNotificationRegistrationFailed(ClientMessageService service, int errorType, String message) { }
        public void pushNotificationRegistrationCancelled(ClientMessageService service) { }
        public void serviceStarted(Service source) { }
        public void serviceStopped(Service source) { }
    }

    /** Records how the app's request ended. */
    private static final class RequestOutcome implements VRPCDataRequestListener {
        final List<String> m_events = new ArrayList<String>();

        public void onRequestSent(VRPCRequest request) { m_events.add("sent"); }
        public void onRequestDelivered(VRPCRequest request) { m_events.add("delivered"); }
        public void onRequestBounced(VRPCRequest request, int reason) { m_events.add("bounced"); }
        public void onRequestFailed(VRPCRequest request, String error) { m_events.add("failed"); }
        public void onReplyReceived(VRPCRequest request) { m_events.add("reply"); }
        public void onReplyTimeout(VRPCRequest request) { m_events.add("timeout"); }
        public void onError(ApplicationService service, ApplicationError error) { m_events.add("error"); }
        public void serviceStarted(Service source) { }
        public void serviceStopped(Service source) { }
    }

    /**
     * Runs after each test, even a failed one, so the port property set by the test never stays
     * set.
     */
    @After
    public void tearDown() {
        System.clearProperty(ApplicationClient.PORT_PROPERTY);
    }

    @Test
    public void serverDownIsReportedUnavailableAndTheRequestFails() throws Exception {
        // The platform object is built but not kept; the test relies only on what its constructor
        // does.
        new ClientCorePlatformImpl(RuntimeEnvironment.getApplication());
        final int port;
        // Port 0 asks the system for a free port, and the socket is closed at once, so nothing is
        // listening on that port afterwards.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Set before the settings are loaded on the next line.
        System.setProperty(ApplicationClient.PORT_PROPERTY, String.valueOf(port));
        final ApplicationClient client = new ApplicationClient(ApplicationClient.loadSettings());
        final ClientMessageService service = client.getMessageService();
        final Availability availability = new Availability();
        // The listener is registered before start so the first availability notice cannot be
        // missed.
        service.addServiceListener(availability);

        service.start();

        // Waits at most 20 seconds and returns as soon as "unavailable" is recorded.
        assertTrue(availability.await("unavailable", 20000));
        assertEquals(ClientMessageService.STATUS_UNAVAILABLE, service.getMessageServiceStatus());
        assertTrue(!availability.m_events.contains("available"));

        // Gives the request the same client whose message service has just been reported
        // unavailable.
        final Application application = new Application() {
            public ApplicationClient getClient() { return client; }
            public String getApplicationID() { return "BrivoZo.1.0.25"; }
        };
        final v_vms_getProducts_ request = new VRPC_(client, application)._VRPC_().v_vms_getProducts();
        final RequestOutcome outcome = new RequestOutcome();
        request.addListener(outcome);
        // The assertions below do not wait, so the failure must be recorded while this call runs.
        request.sendVRPCProduct("7");

        // The recorded events are the assertion message, so a failure shows which callbacks did
        // arrive.
        assertTrue(outcome.m_events.toString(), outcome.m_events.contains("failed"));
        assertTrue(!outcome.m_events.contains("reply"));
        service.stop();
    }
}
