/*
 * Runs a real ApplicationClient against a loopback ServerSocket, with the test playing the server
 * by encoding and decoding packets through the same session, packet and message classes the client
 * uses. Each frame is a 4 byte length followed by the body; readFrame and writeFrame handle that
 * framing, and writeFrame seals packets with m_serverKeys and m_compressor. acceptStart must run
 * first on each connection: it reads the client's START, builds m_serverKeys from the keys it
 * carries and answers START_ACK, after which the service becomes available. One test sends a VRPC
 * request and answers it; the other drops the connection and expects a resumed START and a second
 * available notice.
 */
package com.telrebex.client.core.bl.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
import com.telrebex.client.core.platform.ClientCorePlatformRegistry;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.toolkit.bl.vrpc.VRPCMessage;
import com.telrebex.clientvdsc.toolkit.bl.vrpc.VRPCReplyMessage;
import com.telrebex.clientvdsc.toolkit.bl.vrpc.VRPCRequestMessage;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageServiceListener;
import com.telrebex.common.core.bl.PropertiesImpl;
import com.telrebex.common.core.bl.comm.BasicCMEncrypter;
import com.telrebex.common.core.bl.comm.CMCompressor;
import com.telrebex.common.core.bl.comm.CMSessionImpl;
import com.telrebex.common.core.bl.comm.MessageRegistry;
import com.telrebex.common.core.bl.comm.compress.BasicCMCompressor;
import com.telrebex.common.core.bl.comm.packet.ConnectedHeader;
import com.telrebex.common.core.bl.comm.packet.DataPacket;
import com.telrebex.common.core.bl.comm.packet.Packet;
import com.telrebex.common.core.bl.comm.packet.PacketHeader;
import com.telrebex.common.core.bl.comm.packet.StartAckPacket2;
import com.telrebex.common.core.bl.encryption.AppendMacOutputStream;
import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.toolkit.bl.ApplicationPermission;
import com.telrebex.common.toolkit.bl.IProperty;
import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.comm.NodeAddress;
import com.telrebex.common.toolkit.bl.io.ByteArrayIOStream;
import com.telrebex.common.toolkit.bl.io.ByteArrayInputStream;
import com.telrebex.common.toolkit.bl.io.ByteArrayOutputStream;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.FixedEncodableInput;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.VariableEncodableInput;
import com.telrebex.common.toolkit.bl.io.VariableEncodableOutput;
import com.telrebex.common.toolkit.bl.log.ILog;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.platform.Platform;
import com.telrebex.common.toolkit.services.Service;
import com.telrebex.j2sebasic.core.platform.encryption.JceEncryptionManager;

/**
 * The app's request goes out over the client's session to a server played by the test with the
 * packet classes: the start handshake gives the session its keys and GSID, the request message
 * carries the function and input rows, and the reply's rows come back in the request's output.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientSessionLoopbackTest {
    /**
     * Sequence number the played server puts in every header it sends.
     */
    private static final short SERVER_SEQ = 500;
    /**
     * Prints nothing; handed to WrapperLog wherever the server-side encoding and key code needs a
     * log.
     */
    private static final ILog SILENT = new ILog() {
        public boolean isPrintable(int level) { return false; }
        public void println(int level, String text) { }
        public void println(int level, String text, Throwable throwable) { }
    };

    /**
     * Bound to an ephemeral loopback port; its port is handed to the client through a system
     * property.
     */
    private ServerSocket m_server;
    /**
     * The accepted connection; replaced when the client reconnects.
     */
    private Socket m_peer;
    /**
     * Set by acceptStart on each connection and used by writeFrame and by the MAC check on
     * incoming frames.
     */
    private BasicCMEncrypter m_serverKeys;
    /**
     * Built per test from the platform's preferred compression type, for both uncompressing
     * requests and sealing replies.
     */
    private CMCompressor m_compressor;

    /** Records how the app's request ended. */
    private static final class RequestOutcome implements VRPCDataRequestListener {
        final List<String> m_events = new ArrayList<String>();

        /**
         * notifyAll wakes any await blocked on this object.
         */
        synchronized void add(String e) { m_events.add(e); notifyAll(); }

        /**
         * Waits until the event is present or the deadline passes, and returns whether it arrived,
         * so a timeout gives false rather than an exception.
         */
        synchronized boolean await(String e, long ms) throws InterruptedException {
            final long end = System.currentTimeMillis() + ms;
            while (!m_events.contains(e) && System.currentTimeMillis() < end) {
                // Math.max keeps the argument at least 1, since wait(0) would wait with no limit
                // if the deadline is reached between the check and the call.
                wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return m_events.contains(e);
        }

        public void onRequestSent(VRPCRequest request) { add("sent"); }
        public void onRequestDelivered(VRPCRequest request) { add("delivered"); }
        public void onRequestBounced(VRPCRequest request, int reason) { add("bounced"); }
        public void onRequestFailed(VRPCRequest request, String error) { add("failed " + error); }
        public void onReplyReceived(VRPCRequest request) { add("reply"); }
        public void onReplyTimeout(VRPCRequest request) { add("timeout"); }
        public void onError(ApplicationService service, ApplicationError error) { add("error"); }
        public void serviceStarted(Service source) { }
        public void serviceStopped(Service source) { }
    }

    /** Records the message service's availability notices. */
    private static final class Availability implements ClientMessageServiceListener {
        final List<String> m_events = new ArrayList<String>();

        synchronized void add(String e) { m_events.add(e); notifyAll(); }

        /**
         * Like RequestOutcome.await but counts occurrences, so the reconnect test can wait for the
         * second "available".
         */
        synchronized boolean await(String e, int count, long ms) throws InterruptedException {
            final long end = System.currentTimeMillis() + ms;
            while (Collections.frequency(m_events, e) < count && System.currentTimeMillis() < end) {
                wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return Collections.frequency(m_events, e) >= count;
        }

        /**
         * Only recovering, available and unavailable are recorded, so the reconnect test can
         * assert their exact sequence.
         */
        public void serverStarting(ClientMessageService service) { }
        public void serverRecovering(ClientMessageService service) { add("recovering"); }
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

    @After
    public void tearDown() throws Exception {
        // Cleared so the port of this test's socket does not carry over into later tests.
        System.clearProperty(ApplicationClient.PORT_PROPERTY);
        if (m_peer != null) m_peer.close();
        if (m_server != null) m_server.close();
    }

    private byte[] readFrame() throws Exception {
        final DataInputStream in = new DataInputStream(m_peer.getInputStream());
        final byte[] len = new byte[4];
        in.readFully(len);
        // The body length comes from the 4 byte prefix; readFully blocks until the whole body has
        // arrived or the stream ends.
        final byte[] body = new byte[FixedEncodableInput.decodeInt(len, 0)];
        in.readFully(body);
        return body;
    }

    private void writeFrame(Packet packet, byte encType) throws Exception {
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The packet is encoded through the MAC appender into body, and the bytes are taken only
        // after mac.close(), so whatever it writes on close is part of the frame.
        final AppendMacOutputStream mac = m_serverKeys.getMacAppender();
        mac.setSink(body);
        CMSessionImpl.encodePacket(packet, new WrapperLog(SILENT, "test"), mac, CMSessionImpl.getEncodableOutput(),
            m_compressor, encType, m_serverKeys);
        mac.close();
        final byte[] bytes = body.toByteArray();
        final java.io.OutputStream out = m_peer.getOutputStream();
        // Length written low byte first: a 300 byte body gives 44, 1, 0, 0.
        out.write(new byte[] { (byte) bytes.length, (byte) (bytes.length >> 8), (byte) (bytes.length >> 16), (byte) (bytes.length >> 24) });
        out.write(bytes);
        out.flush();
    }

    /**
     * Reads the client's START and answers it with a START_ACK sealed with the client's keys.
     */
    private short acceptStart() throws Exception {
        return acceptStart(0);
    }

    private short acceptStart(int requestType) throws Exception {
        // The first frame on a connection must be the client's START.
        final EncodableInput in = CMSessionImpl.getEncodableInput(readFrame());
        final PacketHeader hdr = ConnectedHeader.decode(in);
        assertEquals(Packet.START, hdr.getPacketType());
        // Read only to move past it; its value is not checked.
        in.decodeByte(); // session type
        assertEquals(EncryptionManagerConstants.ENCRYPTION_TYPE_NONE, in.decodeByte());
        assertEquals(requestType, in.decodeByte()); // 0 a new session, 1 a resumed one
        assertTrue(!in.decodeBoolean()); // no push info
        // Two node addresses read and discarded to reach the key block.
        NodeAddress.decode(in);
        NodeAddress.decode(in);
        final byte[] keys = in.decodeByteArray();
        // 52 bytes split as 16 for the client's send key, 16 for its receive key and 20 for the
        // MAC secret.
        assertEquals(52, keys.length);
        final byte[] clientSend = Arrays.copyOfRange(keys, 0, 16);
        final byte[] clientReceive = Arrays.copyOfRange(keys, 16, 32);
        final byte[] macSecret = Arrays.copyOfRange(keys, 32, 52);
        m_serverKeys = new BasicCMEncrypter(new JceEncryptionManager(new WrapperLog(SILENT, "test")), EncryptionManagerConstants.ENCRYPTION_TYPE_NONE) {
        };
        // The client's receive key is passed where its send key sits in the block, so the server
        // side mirrors the client's directions.
        m_serverKeys.installKeys(EncryptionManagerConstants.MAC_TYPE_SHA1, clientReceive, clientSend, macSecret);
        // The header carries SERVER_SEQ and acknowledges the START's sequence number; the reply is
        // sealed with the keys just installed.
        writeFrame(new StartAckPacket2(new ConnectedHeader(Packet.START_ACK, SERVER_SEQ, hdr.getSeqNo()), 0, 77, 600, true),
            EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC);
        // Returned so the caller can acknowledge the client's next packet as this number plus 1.
        return hdr.getSeqNo();
    }

    private static String valueOf(VRPCMessage.DataObjectRows rows, int row, String attribute) {
        // Finds the attribute's column by name in m_attributes and returns that cell of the row;
        // an unknown attribute gives index -1 and an ArrayIndexOutOfBoundsException.
        return rows.getRow(row)[Arrays.asList(rows.m_attributes).indexOf(attribute)];
    }

    @Test
    public void requestGoesThroughTheSessionAndTheReplyFillsItsOutput() throws Exception {
        // Constructed for its effect only; the instance is not kept.
        new ClientCorePlatformImpl(RuntimeEnvironment.getApplication());
        m_compressor = new BasicCMCompressor(false, ClientCorePlatformRegistry.getPlatform().getPreferredCommCompressionType());
        // Port 0 picks a free port, with a backlog of 1, listening on loopback only.
        m_server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        // Set before loadSettings so the client's settings point at this socket.
        System.setProperty(ApplicationClient.PORT_PROPERTY, String.valueOf(m_server.getLocalPort()));
        final ApplicationClient client = new ApplicationClient(ApplicationClient.loadSettings());
        final ClientMessageService service = client.getMessageService();

        service.start();
        // Blocks until the started service connects.
        m_peer = m_server.accept();
        final short clientSeq = acceptStart();
        // Polls for up to 200 times 25 ms, 5 seconds, for the handshake to complete.
        for (int i = 0; i < 200 && service.getMessageServiceStatus() != ClientMessageService.STATUS_AVAILABLE; i++) {
            Thread.sleep(25);
        }
        assertEquals(ClientMessageService.STATUS_AVAILABLE, service.getMessageServiceStatus());

        final Application application = new Application() {
            public ApplicationClient getClient() { return client; }
            public String getApplicationID() { return "BrivoZo.1.0.25"; }
        };
        final v_vms_getProducts_ request = new VRPC_(client, application)._VRPC_().v_vms_getProducts();
        final RequestOutcome outcome = new RequestOutcome();
        request.addListener(outcome);
        // The argument reaches the server as the categoryId of the first input row, as checked
        // below.
        request.sendVRPCProduct("7");

        // The request as the server reads it.
        final byte[] frame = readFrame();
        // Passing proves the client sealed the request with the keys it sent in START.
        assertTrue(m_serverKeys.checkMac(frame));
        final EncodableInput dec = CMSessionImpl.getEncodableInput(frame);
        final PacketHeader hdr = ConnectedHeader.decode(dec);
        assertEquals(Packet.DATA, hdr.getPacketType());
        final DataPacket data = new DataPacket(dec, hdr, new MessageRegistry(), false, true);
        assertEquals(VRPCRequestMessage.MSG_ID, data.getMessageID());
        // Undone in reverse of how writeFrame seals: decrypt first, then uncompress.
        final InputStream body = m_compressor.uncompress(
            m_serverKeys.decrypt(EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC, data.getIncomingData()));
        final byte version = Platform.getPreferredCommProtocolVersion();
        final VRPCRequestMessage call = new VRPCRequestMessage();
        // Both sides take the short-bug flag from the same protocol version, so the encoding
        // matches.
        call.decode(new VariableEncodableInput(Packet.isEmulateShortBug(version), body));
        assertEquals("v_vms_getProducts", call.getFunction());
        assertEquals("BrivoZo.1.0.25", call.getProjectID());
        assertEquals("7", valueOf(call.getObject(0), 0, "categoryId"));

        // The server's reply: rows computed from the input.
        final VRPCReplyMessage reply = new VRPCReplyMessage();
        // The request ID is copied so the client can match this reply to its request.
        reply.setRequestID(call.getRequestID());
        reply.addObject("product_response", new String[] { "productId", "categoryId" })
            .addRow(new String[] { "P-" + valueOf(call.getObject(0), 0, "categoryId"), "7" });
        final VariableEncodableOutput enc = new VariableEncodableOutput(Packet.isEmulateShortBug(version));
        final ByteArrayIOStream out = new ByteArrayIOStream();
        enc.setSink(out);
        reply.encode(enc);
        // Sealed and flipped so the stream is read from its start when the packet is encoded.
        enc.seal();
        out.flip();
        // Acknowledges clientSeq plus 1: the START used clientSeq and the request was the client's
        // next packet.
        writeFrame(new DataPacket(new ConnectedHeader(Packet.DATA, SERVER_SEQ, (short) (clientSeq + 1)),
            VRPCReplyMessage.MSG_ID, out, new MessageRegistry(), false), EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC);

        // The events so far are the failure message, so a bounce or timeout shows up in the
        // report.
        assertTrue(outcome.m_events.toString(), outcome.await("reply", 10000));
        assertEquals(1, request.product_response.getRowSet().getSize());
        assertEquals("P-7", request.product_response.productId.getStringValue(request.product_response.getRowSet().first()));
        // productName was not among the reply's attributes, so it reads null.
        assertNull(request.product_response.productName.getStringValue(request.product_response.getRowSet().first()));
        service.stop();
    }

    @Test
    public void lostServerIsRecoveredAndReportedAvailableAgain() throws Exception {
        new ClientCorePlatformImpl(RuntimeEnvironment.getApplication());
        m_compressor = new BasicCMCompressor(false, ClientCorePlatformRegistry.getPlatform().getPreferredCommCompressionType());
        m_server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        System.setProperty(ApplicationClient.PORT_PROPERTY, String.valueOf(m_server.getLocalPort()));
        final Properties settings = ApplicationClient.loadSettings();
        // Reconnect at once after a loss instead of after the idle delay.
        ((PropertiesImpl) settings.getProperties("COMM", true)).setString("IDLE_RECONNECT_DELAY", "0");
        final ApplicationClient client = new ApplicationClient(settings);
        final ClientMessageService service = client.getMessageService();
        final Availability availability = new Availability();
        service.addServiceListener(availability);

        service.start();
        m_peer = m_server.accept();
        acceptStart();
        // The first handshake must make the service available before the connection is dropped.
        assertTrue(availability.await("available", 1, 10000));

        // The server drops the connection; the client comes back with a resumed START.
        m_peer.close();
        m_peer = m_server.accept();
        // Request type 1 marks a resumed session, where the first connection sent 0.
        acceptStart(1);

        assertTrue(availability.m_events.toString(), availability.await("available", 2, 10000));
        // The exact sequence: first availability, loss, recovery, then availability again, with no
        // other recorded notices.
        assertEquals(Arrays.asList("available", "unavailable", "recovering", "available"), availability.m_events);
        assertEquals(ClientMessageService.STATUS_AVAILABLE, service.getMessageServiceStatus());
        service.stop();
    }
}
