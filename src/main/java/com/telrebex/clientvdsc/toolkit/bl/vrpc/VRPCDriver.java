/*
 * Turns the function calls of one VRPC project into request messages, and the matching replies
 * into new rows of the caller's output objects. send records a Call under a fresh request ID in
 * m_calls, schedules it on the shared timer as its timeout, and hands the message to the message
 * service. A reply, a timeout, a bounce, a send failure or cancel each ends a call by taking it
 * out through remove, so only the first of them reaches the listener. Delivery notices only look
 * the call up.
 */
package com.telrebex.clientvdsc.toolkit.bl.vrpc;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageServiceListener;
import com.telrebex.common.toolkit.bl.ApplicationPermission;
import com.telrebex.common.toolkit.bl.IProperty;
import com.telrebex.common.toolkit.bl.comm.SendMode;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObject;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.messages.GenericMessageException;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.platform.Platform;
import com.telrebex.common.toolkit.services.Service;

/**
 * Sends the calls of one VRPC project over the message service and routes their replies.
 * <p>
 * A call is written as a {@link VRPCRequestMessage}: the project ID, the function name and, per
 * input object, its attribute names (without the "object." prefix of their paths) and the
 * string values of its rows. The {@link VRPCReplyMessage} with the same request ID fills the
 * output objects of the same names with new rows, then the call's listener is told.
 */
public class VRPCDriver implements ClientMessageServiceListener {
    /**
     * One daemon timer thread runs the timeouts of every driver, so a slow onReplyTimeout delays
     * the timeouts of the others.
     */
    private static final Timer s_timer = new Timer("VRPCDriver timeouts", true);
    /**
     * All drivers share this counter and take from it under the class lock, so request IDs differ
     * across drivers. It starts at 1 and wraps to negative values after Integer.MAX_VALUE sends.
     */
    private static int s_nextRequestID = 1;

    private final ClientMessageService m_service;
    private final VRPCConnectionParameters m_parameters;
    /**
     * Maps a request ID to the Call still waiting for its outcome. Every access locks this driver.
     */
    private final HashMap m_calls = new HashMap();

    /**
     * A call waiting for its reply.
     */
    private final class Call extends TimerTask {
        final int m_requestID;
        final DataObject[] m_outputs;
        final VRPCDriverListener m_listener;

        Call(int requestID, DataObject[] outputs, VRPCDriverListener listener) {
            m_requestID = requestID;
            m_outputs = outputs;
            m_listener = listener;
        }

        /**
         * Runs on the timer thread when the wait is over. If a reply, bounce, failure or cancel
         * ended the call first, remove returns null and nothing is reported.
         */
        public void run() {
            if (remove(m_requestID) != null) {
                m_listener.onReplyTimeout(m_requestID);
            }
        }
    }

    public VRPCDriver(ClientMessageService service, VRPCConnectionParameters parameters) {
        m_service = service;
        m_parameters = parameters;
        // The driver is registered for both message types: messageReceived acts only on replies,
        // while messageBounced and messageDelivered act only on requests.
        service.addMessageServiceListener(new VRPCReplyMessage(), this);
        service.addMessageServiceListener(new VRPCRequestMessage(), this);
    }

    public final VRPCConnectionParameters getParameters() {
        return m_parameters;
    }

    private static synchronized int nextRequestID() {
        return s_nextRequestID++;
    }

    /**
     * A call ends only here. Whichever path removes it first gets the Call and reports it, and
     * every later path gets null. Cancelling the task stops a timeout that has not yet run.
     */
    private synchronized Call remove(int requestID) {
        Call call = (Call) m_calls.remove(Integer.valueOf(requestID));
        if (call != null) {
            call.cancel();
        }
        return call;
    }

    private synchronized Call find(int requestID) {
        return (Call) m_calls.get(Integer.valueOf(requestID));
    }

    /**
     * Sends a call of the function with the rows of the input objects. The outcome reaches the
     * listener; a call that cannot be sent ends in onRequestFailed before this returns.
     *
     * @param replyTimeout milliseconds to wait for the reply; 0 takes the project's timeout
     * @return the call's request ID
     * @throws DataSourceException when the input rows cannot be read
     */
    public int send(String function, DataObject[] inputs, DataObject[] outputs, VRPCDriverListener listener,
        int replyTimeout)
        throws DataSourceException {
        // The ID is drawn before the inputs are read. If writeObject throws, the exception leaves
        // send with nothing recorded and no listener callback.
        final int requestID = nextRequestID();
        final VRPCRequestMessage msg = new VRPCRequestMessage();
        msg.setRequestID(requestID);
        msg.setCall(m_parameters.getProjectID(), function);
        for (int i = 0; inputs != null && i < inputs.length; i++) {
            writeObject(msg, inputs[i]);
        }

        // The call goes into m_calls before its timeout is scheduled and the message is sent, so a
        // reply or timeout that arrives at once still finds it.
        final Call call = new Call(requestID, outputs, listener);
        synchronized (this) {
            m_calls.put(Integer.valueOf(requestID), call);
        }
        // Example: a replyTimeout of 0 with a project timeout of 30000 waits 30 seconds, while a
        // replyTimeout of 500 waits half a second whatever the project says.
        s_timer.schedule(call, replyTimeout > 0 ? replyTimeout : m_parameters.getReplyTimeout());
        try {
            m_service.sendMessage(msg, SendMode.SENDMODE_NO_BLOCK);
        }
        catch (GenericMessageException e) {
            // A reply, bounce or timeout may already have taken the call, and then this failure is
            // not reported.
            if (remove(requestID) != null) {
                listener.onRequestFailed(requestID, e.getMessage());
            }
        }
        return requestID;
    }

    /**
     * Forgets the call: no listener callback follows.
     */
    public void cancel(int requestID) {
        // After this no callback for the ID arrives, except one from a path that had already taken
        // the call out of m_calls.
        remove(requestID);
    }

    private static void writeObject(VRPCMessage msg, DataObject obj) throws DataSourceException {
        final DataObjectMetaData meta = obj.getObjectMetaData();
        final int count = meta.getAttributeCount();
        final String[] names = new String[count];
        final int[] indices = new int[count];
        // Names and row indices are gathered once, so each row is read by index in the same order
        // as the names sent.
        for (int a = 0; a < count; a++) {
            IndexedDataAttribute attr = (IndexedDataAttribute) meta.getAttribute(a);
            names[a] = shortName(obj.getName(), attr.getName());
            indices[a] = attr.getAttributeIndex();
        }
        final VRPCMessage.DataObjectRows rows = msg.addObject(obj.getName(), names);
        final DataCursor cursor = obj.createCursor(null, null);
        // A null cursor leaves the object in the message with its attribute names and no rows.
        if (cursor != null) {
            try {
                for (boolean ok = cursor.moveToFirst(); ok; ok = cursor.moveToNext()) {
                    DataRow row = cursor.createRow();
                    String[] values = new String[count];
                    for (int a = 0; a < count; a++) {
                        values[a] = row.getString(indices[a]);
                    }
                    rows.addRow(values);
                }
            }
            finally {
                cursor.close();
            }
        }
    }

    /**
     * "product_request.categoryId" of object "product_request" gives "categoryId".
     */
    private static String shortName(String objectName, String attributeName) {
        // The prefix includes the dot, so only an exact object-name match is cut: for object "a",
        // "a.b.c" becomes "b.c" but "ab.c" stays whole.
        final String prefix = objectName + '.';
        return attributeName.startsWith(prefix) ? attributeName.substring(prefix.length()) : attributeName;
    }

    private static void fillOutputs(VRPCReplyMessage reply, DataObject[] outputs) throws DataSourceException {
        // Reply objects are matched to outputs by exact name, and the first match wins. A reply
        // object with no output of that name is skipped, and every object is skipped when outputs
        // is null.
        for (int i = 0; i < reply.getObjectCount(); i++) {
            final VRPCMessage.DataObjectRows rows = reply.getObject(i);
            DataObject out = null;
            for (int o = 0; outputs != null && o < outputs.length && out == null; o++) {
                if (rows.m_name.equals(outputs[o].getName())) {
                    out = outputs[o];
                }
            }
            if (out == null) {
                continue;
            }
            // The object's attributes by short name ("productId" of "product_response.productId").
            final DataObjectMetaData meta = out.getObjectMetaData();
            final HashMap byName = new HashMap();
            for (int a = 0; a < meta.getAttributeCount(); a++) {
                final IndexedDataAttribute attr = (IndexedDataAttribute) meta.getAttribute(a);
                byName.put(shortName(rows.m_name, attr.getName()), Integer.valueOf(attr.getAttributeIndex()));
            }
            // Example: reply attributes [productId, price], against an output that declares only
            // product_response.productId at index 2, give indices [2, -1].
            final int[] indices = new int[rows.m_attributes.length];
            for (int a = 0; a < indices.length; a++) {
                final Integer index = (Integer) byName.get(rows.m_attributes[a]);
                // Attributes the project does not declare are left out.
                indices[a] = index == null ? -1 : index.intValue();
            }
            // Each reply row is added as a new row. Rows already in the output stay, and so do
            // rows applied before an exception.
            for (int r = 0; r < rows.getRowCount(); r++) {
                final String[] values = rows.getRow(r);
                final DataRow row = out.getNewRow();
                for (int a = 0; a < indices.length; a++) {
                    if (indices[a] >= 0) {
                        row.updateString(indices[a], values[a]);
                    }
                }
                row.applyUpdates();
            }
        }
    }

    // ////////////////////////////////////// ClientMessageServiceListener ////////////////////////

    public void messageReceived(ClientMessageService service, Message message) {
        if (!(message instanceof VRPCReplyMessage)) {
            return;
        }
        final VRPCReplyMessage reply = (VRPCReplyMessage) message;
        // The call is taken out before the status is read, so every branch below ends it and its
        // timeout is cancelled.
        final Call call = remove(reply.getRequestID());
        if (call == null) {
            // Another project's call, or one that already timed out or was cancelled.
            return;
        }
        if (reply.getStatus() != 0) {
            call.m_listener.onRequestFailed(call.m_requestID, reply.getError());
            return;
        }
        try {
            fillOutputs(reply, call.m_outputs);
        }
        catch (Throwable t) {
            call.m_listener.onRequestFailed(call.m_requestID, Platform.toString(t));
            return;
        }
        call.m_listener.onReplyReceived(call.m_requestID);
    }

    public void messageBounced(ClientMessageService service, Message message, int reason) {
        if (message instanceof VRPCRequestMessage) {
            final Call call = remove(((VRPCRequestMessage) message).getRequestID());
            if (call != null) {
                call.m_listener.onRequestBounced(call.m_requestID, reason);
            }
        }
    }

    public void messageDelivered(ClientMessageService service, Message message) {
        if (message instanceof VRPCRequestMessage) {
            // Delivery does not end a call, which keeps waiting for its reply or timeout. If the
            // reply was handled first, find returns null and no delivery notice is given.
            final Call call = find(((VRPCRequestMessage) message).getRequestID());
            if (call != null) {
                call.m_listener.onRequestDelivered(call.m_requestID);
            }
        }
    }

    /**
     * Status, server, push and service events leave waiting calls alone; a call ends only by
     * reply, timeout, bounce, send failure or cancel.
     */
    public void messageStatusChanged(ClientMessageService service, Message message) {
    }

    public void serverStarting(ClientMessageService service) {
    }

    public void serverRecovering(ClientMessageService service) {
    }

    public void serverAvailable(ClientMessageService service) {
    }

    public void serverUnavailable(ClientMessageService service, int reason) {
    }

    public void serverConnectionRequestAttempted(ClientMessageService service) {
    }

    public void serverConnectionRequestGranted(ClientMessageService service, ApplicationPermission permission) {
    }

    public void serverConnectionRequestDenied(ClientMessageService service, ApplicationPermission permission) {
    }

    public void serverConnectionRequestFailed(ClientMessageService service, int reason) {
    }

    public void pushedDataWereReceived(ClientMessageService service, IProperty prop, int dataSize) {
    }

    public void pushNotificationRegistrationSucceeded(ClientMessageService service) {
    }

    public void pushNotificationRegistrationFailed(ClientMessageService service, int errorType, String message) {
    }

    public void pushNotificationRegistrationCancelled(ClientMessageService service) {
    }

    public void serviceStarted(Service source) {
    }

    public void serviceStopped(Service source) {
    }
}
