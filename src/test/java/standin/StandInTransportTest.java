/*
 * Checks the client path when its server disappears. It builds an AppSide, stops its StandIn
 * server and waits up to about 10 s for the message service to stop reporting STATUS_AVAILABLE. It
 * then sends a getCategories request, which should fail with "Server not available" and leave the
 * category rows empty.
 */
package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getCategories.v_vms_getCategories_;

import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;

/**
 * The app's comm path when the server goes away, which the job tests do not reach: the message
 * service reports the server unavailable and a request fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StandInTransportTest {
    private AppSide m_app;

    @After
    public void tearDown() throws Exception {
        // Null when the AppSide constructor threw before the field was assigned.
        if (m_app != null) m_app.close();
    }

    @Test
    public void serverGoneIsReportedUnavailableAndTheRequestFails() throws Exception {
        m_app = new AppSide();
        m_app.m_server.stop();
        // Polls every 25 ms, at most 400 times, for the status to leave STATUS_AVAILABLE.
        for (int i = 0; i < 400 && m_app.m_service.getMessageServiceStatus() == ClientMessageService.STATUS_AVAILABLE; i++) {
            Thread.sleep(25);
        }
        assertTrue(m_app.m_service.getMessageServiceStatus() != ClientMessageService.STATUS_AVAILABLE);
        final v_vms_getCategories_ request = new VRPC_(m_app.m_client, m_app.m_app)._VRPC_().v_vms_getCategories();

        // The request has no server to go to, so the listener's failed callback is expected rather
        // than a reply.
        final String outcome = AppSide.call(request, () -> request.sendVRPC(""));
        assertEquals("failed Server not available", outcome);
        assertEquals(0, request.category_response.getRowSet().getSize());
    }
}
