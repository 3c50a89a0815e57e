/*
 * Robolectric tests that run the VRPC driver against a message service that records each outgoing
 * message instead of sending it. setUp constructs, in order, the platform, the application client,
 * an application that reports PROJECT as its ID, the generated v_vms_getProducts request, the
 * capturing service and the driver. The send helper passes the request's product_request as the
 * single input object and product_response as the single output object. Replies are fed straight
 * into messageReceived, and Outcome records which listener callback ended each call. The last test
 * encodes a reply and decodes it again without the driver.
 */
package com.telrebex.clientvdsc.toolkit.bl.vrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getProducts.v_vms_getProducts_;

import com.telrebex.android.core.platform.ClientCorePlatformImpl;
import com.telrebex.client.core.services.messages.ClientMessageServiceImpl;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.common.core.bl.vdsc.types.BooleanType;
import com.telrebex.common.core.bl.vdsc.types.DoubleType;
import com.telrebex.common.toolkit.bl.comm.SendMode;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataObject;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.io.ByteArrayInputStream;
import com.telrebex.common.toolkit.bl.io.ByteArrayOutputStream;
import com.telrebex.common.toolkit.bl.io.VariableEncodableInput;
import com.telrebex.common.toolkit.bl.io.VariableEncodableOutput;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The VRPC driver writes a request's input rows into its message and fills the output objects,
 * typed, from the reply; a reply's status or its absence ends the call.
 */
@RunWith(RobolectricTestRunner.class)
public class VRPCDriverTest {
    /**
     * Used both as the application's ID and as the project in the connection parameters; the
     * request test checks that it arrives in the message.
     */
    private static final String PROJECT = "BrivoZo.1.0.25";

    /** Message service that keeps what is sent instead of sending it. */
    private static final class CapturingMessageService extends ClientMessageServiceImpl {
        /**
         * Messages in the order the driver handed them over; tests read them from here.
         */
        final List<Message> m_sent = new ArrayList<Message>();

        CapturingMessageService(ApplicationClient client) {
            super(client.getLog(), client.getPropertiesService());
        }

        @Override
        public void sendMessage(Message message, SendMode mode) {
            // super is not called, so nothing leaves the process; the message is only recorded.
            m_sent.add(message);
        }
    }

    /** Records how each call ended. */
    private static final class Outcome implements VRPCDriverListener {
        /**
         * One entry per callback, e.g. "reply" or "failed " plus the error text, in the order the
         * callbacks arrived.
         */
        final List<String> m_events = new ArrayList<String>();

        public synchronized void onReplyReceived(int requestID) { m_events.add("reply"); notifyAll(); }
        public synchronized void onReplyTimeout(int requestID) { m_events.add("timeout"); notifyAll(); }
        public synchronized void onRequestBounced(int requestID, int reason) { m_events.add("bounced " + reason); notifyAll(); }
        /**
         * Unlike the other callbacks, this one does not call notifyAll, so it is recorded without
         * waking a thread blocked in await.
         */
        public synchronized void onRequestDelivered(int requestID) { m_events.add("delivered"); }
        public synchronized void onRequestFailed(int requestID, String error) { m_events.add("failed " + error); notifyAll(); }

        /**
         * Waits until n events are recorded or ms milliseconds have passed, and returns the live
         * list rather than a copy. Each wait is at least 1 ms, because wait(0) in Java waits with
         * no time limit. With n = 2 and ms = 5000, the method returns as soon as the second ending
         * arrives, or after about five seconds with whatever is recorded by then.
         */
        synchronized List<String> await(int n, long ms) throws InterruptedException {
            final long end = System.currentTimeMillis() + ms;
            while (m_events.size() < n && System.currentTimeMillis() < end) {
                wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return m_events;
        }
    }

    private CapturingMessageService m_service;
    private v_vms_getProducts_ m_request;
    private VRPCDriver m_driver;
    private Outcome m_outcome;

    @Before
    public void setUp() throws Exception {
        // The platform is constructed before the client that loads its settings.
        new ClientCorePlatformImpl(RuntimeEnvironment.getApplication());
        final ApplicationClient client = new ApplicationClient(ApplicationClient.loadSettings());
        final Application application = new Application() {
            public ApplicationClient getClient() { return client; }
            public String getApplicationID() { return PROJECT; }
        };
        // Generated request whose product_request and product_response objects are the input and
        // output of each call.
        m_request = new VRPC_(client, application)._VRPC_().v_vms_getProducts();
        m_service = new CapturingMessageService(client);
        m_driver = new VRPCDriver(m_service, new VRPCConnectionParameters(application, PROJECT, 60000));
        m_outcome = new Outcome();
    }

    /**
     * Returns the request ID the driver assigned; tests match replies to calls through this ID.
     */
    private int send(int timeout) throws Exception {
        return m_driver.send("v_vms_getProducts", new DataObject[] { m_request.product_request },
            new DataObject[] { m_request.product_response }, m_outcome, timeout);
    }

    /**
     * Finds the column of attribute in the row's attribute list and reads that cell. An attribute
     * that is not listed gives index -1, and the array read then throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String valueOf(VRPCMessage.DataObjectRows rows, int row, String attribute) {
        return rows.getRow(row)[Arrays.asList(rows.m_attributes).indexOf(attribute)];
    }

    @Test
    public void requestCarriesFunctionProjectAndTheRowsTheAttributesSet() throws Exception {
        // Of the five arguments, the test checks categoryId 7, pageNumber 2 and hitPerPage 20 in
        // the message.
        m_request.product_request.prepareVRPCProductsCategoryUsingPagination("7", "name", "asc", "2", "20");
        final int id = send(0);

        // One send produces exactly one captured message.
        assertEquals(1, m_service.m_sent.size());
        final VRPCRequestMessage msg = (VRPCRequestMessage) m_service.m_sent.get(0);
        assertEquals(id, msg.getRequestID());
        assertEquals(PROJECT, msg.getProjectID());
        assertEquals("v_vms_getProducts", msg.getFunction());
        final VRPCMessage.DataObjectRows rows = msg.getObject(0);
        assertEquals("product_request", rows.m_name);
        assertEquals(1, rows.getRowCount());
        assertEquals("7", valueOf(rows, 0, "categoryId"));
        assertEquals("2", valueOf(rows, 0, "pageNumber"));
        assertEquals("20", valueOf(rows, 0, "hitPerPage"));
        // productName was never set, so its cell is carried as null rather than being left out.
        assertNull(valueOf(rows, 0, "productName"));
    }

    @Test
    public void replyRowsFillTheOutputTypedAndAConstraintSelectsAndASortOrderOrdersThem() throws Exception {
        // The reply carries the ID returned by send, which is how the driver ties it to this call.
        final int id = send(0);
        final VRPCReplyMessage reply = new VRPCReplyMessage();
        reply.setRequestID(id);
        final VRPCMessage.DataObjectRows rows = reply.addObject("product_response",
            new String[] { "productId", "fullPrice", "shipFast", "unknownAttribute" });
        // Typed values travel as strings made by each type's encodeString, so the output
        // attributes can read them back as Double and Boolean.
        rows.addRow(new String[] { "P1", DoubleType.getInstance().encodeString(Platform.createDouble(499.5)),
            BooleanType.getInstance().encodeString(Platform.createBoolean(true)), "x" });
        rows.addRow(new String[] { "P2", DoubleType.getInstance().encodeString(Platform.createDouble(12.25)),
            BooleanType.getInstance().encodeString(Platform.createBoolean(false)), "y" });

        m_driver.messageReceived(m_service, reply);

        // Exactly one ending, a reply, with no failure or timeout.
        assertEquals(Arrays.asList("reply"), m_outcome.m_events);
        // An equality constraint on productId P2 selects one of the two rows; its fullPrice reads
        // back as 12.25 and its shipFast as false.
        final DataRowSet matching = m_request.product_response.getRowSet(
            new DataConstraint[] { new EQConstraint(m_request.product_response.productId, "P2") }, null);
        assertEquals(1, matching.getSize());
        final DataRow row = matching.first();
        assertEquals(12.25, m_request.product_response.fullPrice.getDoubleValue(row).doubleValue(), 0.0);
        assertEquals(false, m_request.product_response.shipFast.getBooleanValue(row).booleanValue());
        assertEquals(2, m_request.product_response.getRowSet().getSize());
        // A sort order on an attribute orders the rows by its typed value, either way.
        assertEquals("P2", m_request.product_response.productId.getStringValue(m_request.product_response.getRowSet(
            new DataSourceAttributeSortOrder(m_request.product_response.fullPrice, true)).first()));
        assertEquals("P1", m_request.product_response.productId.getStringValue(m_request.product_response.getRowSet(
            new DataSourceAttributeSortOrder(m_request.product_response.fullPrice, false)).first()));
    }

    @Test
    public void callEndsInFailureOnErrorReplyAndInTimeoutWithoutReply() throws Exception {
        final int id = send(0);
        final VRPCReplyMessage reply = new VRPCReplyMessage();
        reply.setRequestID(id);
        // A status with error text makes the listener receive "failed " followed by that text.
        reply.setStatus(2, "No such category");
        m_driver.messageReceived(m_service, reply);
        // A reply to a call that already ended is ignored.
        m_driver.messageReceived(m_service, reply);

        // No reply is fed for this second call, so its 50 ms limit runs out and the listener
        // receives a timeout.
        send(50);
        final List<String> events = m_outcome.await(2, 5000);
        // The list holds exactly two entries, which also shows that the repeated reply added none;
        // the failure comes first because the timeout could only fire later.
        assertEquals(Arrays.asList("failed No such category", "timeout"), events);
    }

    @Test
    public void messagesReadBackAsTheyWereWritten() throws Exception {
        final VRPCReplyMessage reply = new VRPCReplyMessage();
        reply.setRequestID(9);
        // Status 0 with a null error; the decoded message must give both back unchanged.
        reply.setStatus(0, null);
        // A one-row VRPCError object whose second cell is null, to check that a null cell survives
        // encoding and is not read back as text.
        reply.addObject("VRPCError", new String[] { "code", "text" }).addRow(new String[] { "0", null });

        // The session's message encoding (variable-length ints, as for protocol version 2 and up).
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The reader below is built with the same false flag, so writing and reading use one
        // format.
        final VariableEncodableOutput out = new VariableEncodableOutput(false, bytes);
        reply.encode(out);
        out.close();
        final VRPCReplyMessage read = new VRPCReplyMessage();
        // decode fills a fresh message, so every value checked below comes from the bytes alone.
        read.decode(new VariableEncodableInput(false, new ByteArrayInputStream(bytes.toByteArray())));

        assertEquals(9, read.getRequestID());
        assertEquals(0, read.getStatus());
        assertNull(read.getError());
        assertEquals("VRPCError", read.getObject(0).m_name);
        assertEquals("0", read.getObject(0).getRow(0)[0]);
        assertNull(read.getObject(0).getRow(0)[1]);
        assertTrue(read.getObject(0).getRowCount() == 1);
    }
}
