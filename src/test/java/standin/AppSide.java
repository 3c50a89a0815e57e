/*
 * Sets up the app's side of a client and server test. It starts a StandIn server on a free port
 * and publishes that port as a system property. It then builds an ApplicationClient from
 * loadSettings and starts its message service, polling until the service reports STATUS_AVAILABLE.
 * close undoes these steps in turn: it stops the service, stops the server and clears the
 * property. call registers a listener on a request, runs the given send and waits up to 15 s for
 * the first outcome callback, which it returns as a short string.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import com.telrebex.android.core.platform.ClientCorePlatformImpl;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;
import com.telrebex.common.toolkit.services.Service;

/**
 * The app's side of the stand-in tests: the application client of the settings file pointed at a
 * stand-in on a free port, its message service started, and calls made with the app's own request
 * classes, waited for until their outcome.
 */
final class AppSide {
    final StandIn m_server;
    final ApplicationClient m_client;
    final ClientMessageService m_service;
    /**
     * getClient reads m_client when it is called. Field initializers run before the constructor
     * body, so at this point m_client is still unset.
     */
    final Application m_app = new Application() {
        public ApplicationClient getClient() { return m_client; }
        public String getApplicationID() { return "PrivoLor"; }
    };

    AppSide() throws Exception {
        // Built with the Robolectric application before the settings are loaded or the client is
        // made. The reference is not kept.
        new ClientCorePlatformImpl(RuntimeEnvironment.getApplication());
        final int port;
        // Port 0 lets the system pick a free port. The socket is closed at once, so StandIn can
        // bind that port.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        }
        m_server = StandIn.start(port);
        // Set before loadSettings is called. close clears it again so it does not carry over to
        // later tests.
        System.setProperty(ApplicationClient.PORT_PROPERTY, String.valueOf(port));
        m_client = new ApplicationClient(ApplicationClient.loadSettings());
        m_service = m_client.getMessageService();
        m_service.start();
        // Polls every 25 ms, at most 400 times, which is about 10 s. If the service never becomes
        // available, the constructor still returns, and the caller can check the status itself.
        for (int i = 0; i < 400 && m_service.getMessageServiceStatus() != ClientMessageService.STATUS_AVAILABLE; i++) {
            Thread.sleep(25);
        }
    }

    void close() throws Exception {
        m_service.stop();
        m_server.stop();
        System.clearProperty(ApplicationClient.PORT_PROPERTY);
    }

    /** Runs the send and waits for the request's outcome: "reply", "failed ...", "bounced" or "timeout". */
    static String call(VRPCRequest request, Runnable send) throws InterruptedException {
        // The list holds the outcomes and is also the monitor on which the callbacks notify and
        // call waits.
        final List<String> outcome = new ArrayList<>();
        final VRPCDataRequestListener listener = new VRPCDataRequestListener() {
            // Only the end states add an entry; sent, delivered and service start or stop are not
            // outcomes. If several arrive, call returns the first.
            void end(String e) { synchronized (outcome) { outcome.add(e); outcome.notifyAll(); } }
            public void onRequestSent(VRPCRequest r) { }
            public void onRequestDelivered(VRPCRequest r) { }
            public void onRequestBounced(VRPCRequest r, int reason) { end("bounced"); }
            public void onRequestFailed(VRPCRequest r, String error) { end("failed " + error); }
            public void onReplyReceived(VRPCRequest r) { end("reply"); }
            public void onReplyTimeout(VRPCRequest r) { end("timeout"); }
            public void onError(ApplicationService service, ApplicationError error) { end("error"); }
            public void serviceStarted(Service source) { }
            public void serviceStopped(Service source) { }
        };
        // Added before send runs, so an outcome that arrives during send.run is still recorded.
        request.addListener(listener);
        send.run();
        synchronized (outcome) {
            // Waits in 100 ms slices until an outcome is recorded or 15 s have passed. Checking
            // isEmpty under the lock covers a notify that came before the wait began.
            for (long end = System.currentTimeMillis() + 15000; outcome.isEmpty() && System.currentTimeMillis() < end; ) outcome.wait(100);
        }
        request.removeListener(listener);
        // "none" means no callback came within 15 s. This differs from "timeout", which is the
        // request's own reply-timeout callback.
        return outcome.isEmpty() ? "none" : outcome.get(0);
    }
}
