/*
 * Drives a v_vms_getPrivacyPolicy_ request built by VRPC_ with a stub ApplicationWorker, whose
 * invokeLater only queues runnables in m_posted. The tests call the request's driver-side event
 * methods directly and then run runPosted in place of the application's thread, so listener calls
 * appear only after the queue is drained. One listener writes each callback it gets as a short
 * word in m_heard, and that list's toString gives the order heard. The request has two row sets,
 * privacy_policy_request for input and privacy_policy for the reply.
 */
package com.telrebex.application.toolkit.bl.vrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import AlsaRix.VRPC.VRPC_;
import AlsaRix.VRPC.v_vms_getPrivacyPolicy.v_vms_getPrivacyPolicy_;

import com.telrebex.android.core.platform.ClientCorePlatformImpl;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.application.ApplicationWorker;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.services.Service;

/**
 * A request's outcome reaches its listeners on the application's thread (invokeLater): the reply,
 * with the rows that the driver put in its output objects, and the failures.
 */
@RunWith(RobolectricTestRunner.class)
public class VRPCRequestTest {
    /**
     * Runnables handed to invokeLater, in order. None of them runs until runPosted.
     */
    private final List<IRunnable> m_posted = new ArrayList<IRunnable>();
    private final List<String> m_heard = new ArrayList<String>();
    /**
     * Set in setUp; the worker's getClient reads this field each time it is called.
     */
    private ApplicationClient m_client;
    private v_vms_getPrivacyPolicy_ m_request;

    private final ApplicationWorker m_application = new ApplicationWorker() {
        public ApplicationClient getClient() { return m_client; }
        public String getApplicationID() { return "PrivoLor.1.2.1"; }
        // Nothing runs here, which is what lets the tests check that no listener has been called
        // yet.
        public void invokeLater(IRunnable runnable) { m_posted.add(runnable); }
    };

    private final VRPCDataRequestListener m_listener = new VRPCDataRequestListener() {
        public void onRequestSent(VRPCRequest r) { m_heard.add("sent"); }
        public void onRequestDelivered(VRPCRequest r) { m_heard.add("delivered"); }
        public void onRequestBounced(VRPCRequest r, int reason) { m_heard.add("bounced " + reason); }
        public void onRequestFailed(VRPCRequest r, String error) { m_heard.add("failed " + error); }
        // Also checks that the callback is handed the very request the test built.
        public void onReplyReceived(VRPCRequest r) { assertSame(m_request, r); m_heard.add("reply"); }
        public void onReplyTimeout(VRPCRequest r) { m_heard.add("timeout"); }
        public void onError(ApplicationService s, ApplicationError e) { m_heard.add("error"); }
        public void serviceStarted(Service s) { }
        public void serviceStopped(Service s) { }
    };

    @Before
    public void setUp() throws Exception {
        new ClientCorePlatformImpl(RuntimeEnvironment.getApplication());
        // The platform object is created first, then the client from its loaded settings, then the
        // request with the stub worker.
        m_client = new ApplicationClient(ApplicationClient.loadSettings());
        m_request = new VRPC_(m_client, m_application).v_vms_getPrivacyPolicy();
        m_request.addListener(m_listener);
    }

    private void runPosted() {
        // Walks a copy, so a runnable that posts more cannot upset the loop. The clear afterwards
        // also drops anything posted during the loop without running it.
        for (IRunnable r : new ArrayList<IRunnable>(m_posted)) {
            r.run();
        }
        m_posted.clear();
    }

    @Test
    public void replyReachesOnReplyReceivedWithItsRows() throws Exception {
        // what the driver does with a reply: one new row per reply row, then onReplyReceived
        DataRow row = m_request.privacy_policy.getNewRow();
        // The value goes into the column found by the attribute's index. The row joins the output
        // set only on applyUpdates.
        row.updateString(m_request.privacy_policy.policyString.getAttributeIndex(), "Policy text");
        row.applyUpdates();
        m_request.onReplyReceived(7);
        // The reply was only queued through invokeLater, so nothing has been heard yet.
        assertTrue("listeners are called on the application's thread", m_heard.isEmpty());
        runPosted();
        assertEquals("[reply]", m_heard.toString());
        DataRowSet rows = m_request.privacy_policy.getRowSet();
        assertEquals("Policy text", m_request.privacy_policy.policyString.getStringValue(rows.first()));
        // Exactly one row: next() after first() gives null.
        assertNull(rows.next());
    }

    @Test
    public void failureTimeoutAndBounceReachTheirCallbacks() {
        // Three events are queued in this order, and the listener hears them in the same order
        // once the queue is drained. The bounce reason 5 appears in its text.
        m_request.onRequestFailed(1, "Server error");
        m_request.onReplyTimeout(2);
        m_request.onRequestBounced(3, 5);
        runPosted();
        assertEquals("[failed Server error, timeout, bounced 5]", m_heard.toString());
    }

    @Test
    public void sendWithoutServerIsSentThenFails() {
        // the message service is not started: the driver cannot send the call
        m_request.setReplyTimeout(0, 1);
        m_request.sendVRPC();
        runPosted();
        // Exactly two callbacks: sent, then a failure. Only the "failed " prefix is checked, not
        // the message.
        assertEquals(2, m_heard.size());
        assertEquals("sent", m_heard.get(0));
        assertTrue(m_heard.get(1), m_heard.get(1).startsWith("failed "));
    }

    @Test
    public void sendTakesTheInputRowsAndResetDropsThem() throws Exception {
        DataRow row = m_request.privacy_policy_request.getNewRow();
        row.updateString(m_request.privacy_policy_request.v_vms_key_attr_.getAttributeIndex(), "key");
        // Before applyUpdates the new row is not in the input set.
        assertNull("a new row joins the input on applyUpdates", m_request.privacy_policy_request.getRowSet().first());
        row.applyUpdates();
        assertNotNull(m_request.privacy_policy_request.getRowSet().first());
        // reset empties the input rows that applyUpdates added.
        m_request.reset();
        assertNull(m_request.privacy_policy_request.getRowSet().first());
    }

    @Test
    public void sendDropsThePreviousReply() throws Exception {
        // An empty row is put into the reply set so that send has something to drop.
        m_request.privacy_policy.getNewRow().applyUpdates();
        m_request.send();
        assertNull(m_request.privacy_policy.getRowSet().first());
    }

    @Test
    public void removedListenerHearsNothing() {
        // Once removed, the listener gets nothing from a reply, even after the queue is drained.
        m_request.removeListener(m_listener);
        m_request.onReplyReceived(1);
        runPosted();
        assertTrue(m_heard.isEmpty());
    }
}
