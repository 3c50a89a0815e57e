package com.telrebex.application.toolkit.bl.vrpc;

import com.telrebex.application.toolkit.bl.DeclaredMetaData;
import com.telrebex.application.toolkit.bl.DeclaredRow;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.ArrayRowSet;
import com.telrebex.clientvdsc.toolkit.bl.vrpc.VRPCDriverListener;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.bl.datasource.DataObject;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.services.ServiceListener;

/**
 * One server function of a VRPC project. The input objects hold the rows that go out with send();
 * the project's driver adds the rows of the reply to the output objects of the same names and
 * reports back through VRPCDriverListener, whose calls reach this request's listeners through the
 * project's fireEvent.
 */
public class VRPCRequest extends ApplicationService implements VRPCDriverListener {
    private static final int SENT = 0;
    private static final int DELIVERED = 1;
    private static final int BOUNCED = 2;
    private static final int FAILED = 3;
    private static final int REPLY = 4;
    private static final int TIMEOUT = 5;

    private final VRPCProject m_project;
    private final String m_name;
    // Objects, their metadata and their row sets are kept at the same index; a row set is made on
    // first use.
    private final ArrayImpl m_inputs = new ArrayImpl();
    private final ArrayImpl m_inputMeta = new ArrayImpl();
    private final ArrayImpl m_inputRows = new ArrayImpl();
    private final ArrayImpl m_outputs = new ArrayImpl();
    private final ArrayImpl m_outputMeta = new ArrayImpl();
    private final ArrayImpl m_outputRows = new ArrayImpl();
    // milliseconds; 0 leaves the project's reply timeout
    private int m_replyTimeout;

    public VRPCRequest(VRPCProject project, String name) {
        m_project = project;
        m_name = name;
    }

    public final VRPCProject getProject() {
        return m_project;
    }

    public final String getName() {
        return m_name;
    }

    final void addInputObject(VRPCInputDataObject object) {
        m_inputs.add(object);
        m_inputMeta.add(new DeclaredMetaData(object));
        m_inputRows.add(null);
    }

    final void addOutputObject(VRPCOutputDataObject object) {
        m_outputs.add(object);
        m_outputMeta.add(new DeclaredMetaData(object));
        m_outputRows.add(null);
    }

    private static DataObjectMetaData find(ArrayImpl objects, ArrayImpl meta, String name) throws DataSourceException {
        for (int i = 0; i < objects.size(); i++) {
            if (((VRPCDataObject) objects.getElement(i)).getName().equals(name)) {
                return (DataObjectMetaData) meta.getElement(i);
            }
        }
        throw new DataSourceException("No object " + name);
    }

    /**
     * Metadata of the input object of that name, made from the attributes it declares.
     */
    final DataObjectMetaData getInputObjectMetaData(String name) throws DataSourceException {
        return find(m_inputs, m_inputMeta, name);
    }

    final DataObjectMetaData getOutputObjectMetaData(String name) throws DataSourceException {
        return find(m_outputs, m_outputMeta, name);
    }

    /**
     * Row set of one of this request's objects, or null for an object that is not one of them.
     */
    final ArrayRowSet getRowSet(VRPCDataObject object) throws DataSourceException {
        ArrayImpl rows = m_inputRows;
        int index = m_inputs.indexOf(object);
        if (index == -1) {
            rows = m_outputRows;
            index = m_outputs.indexOf(object);
        }
        ArrayRowSet set = null;
        if (index != -1) {
            set = (ArrayRowSet) rows.getElement(index);
            if (set == null) {
                set = new ArrayRowSet(null, object.getObjectMetaData());
                rows.setElement(index, set);
            }
        }
        return set;
    }

    /**
     * A new row of the object; applyUpdates() on it adds it to the object's rows.
     */
    final DataRow getNewRow(VRPCDataObject object) throws DataSourceException {
        return new DeclaredRow(getRowSet(object));
    }

    /**
     * Sets how long to wait for the reply before onReplyTimeout; 0 and 0 keep the project's
     * timeout.
     *
     * @param minutes int
     * @param seconds int
     */
    public void setReplyTimeout(int minutes, int seconds) {
        m_replyTimeout = (minutes * 60 + seconds) * 1000;
    }

    private static void clear(ArrayImpl rows) {
        for (int i = 0; i < rows.size(); i++) {
            ArrayRowSet set = (ArrayRowSet) rows.getElement(i);
            if (set != null) {
                set.clear();
            }
        }
    }

    /**
     * Drops the input rows of the previous call.
     */
    public void reset() {
        clear(m_inputRows);
    }

    private static DataObject[] toArray(ArrayImpl objects) {
        DataObject[] array = new DataObject[objects.size()];
        objects.copyTo(array);
        return array;
    }

    /**
     * Sends the input rows to the server; the rows of the previous reply are dropped. The outcome
     * reaches the listeners; a failure to send is reported as an error (onError), not thrown.
     */
    public void send() {
        try {
            clearError();
            clear(m_outputRows);
            // Posted first, so the listeners hear "sent" before any outcome the driver reports.
            fire(SENT, 0, null);
            m_project.getDriver().send(m_name, toArray(m_inputs), toArray(m_outputs), this, m_replyTimeout);
        } catch (Throwable e) {
            reportError(e, "send");
        }
    }

    public final void addListener(VRPCDataRequestListener listener) {
        addServiceListener(listener);
    }

    public final void removeListener(VRPCDataRequestListener listener) {
        removeServiceListener(listener);
    }

    @Override
    protected void fireEvent(IRunnable event) {
        m_project._fireEvent(event);
    }

    @Override
    public ProjectLog getLog() {
        return m_project.getLog();
    }

    private void fire(final int type, final int reason, final String error) {
        fireEvent(new IRunnable() {
            @Override
            public void run() {
                ServiceListener[] listeners = getListeners();
                for (int i = 0; i < listeners.length; i++) {
                    if (listeners[i] instanceof VRPCDataRequestListener) {
                        VRPCDataRequestListener l = (VRPCDataRequestListener) listeners[i];
                        switch (type) {
                            case SENT: l.onRequestSent(VRPCRequest.this); break;
                            case DELIVERED: l.onRequestDelivered(VRPCRequest.this); break;
                            case BOUNCED: l.onRequestBounced(VRPCRequest.this, reason); break;
                            case FAILED: l.onRequestFailed(VRPCRequest.this, error); break;
                            case REPLY: l.onReplyReceived(VRPCRequest.this); break;
                            default: l.onReplyTimeout(VRPCRequest.this); break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onRequestDelivered(int requestID) {
        fire(DELIVERED, 0, null);
    }

    @Override
    public void onRequestBounced(int requestID, int reason) {
        fire(BOUNCED, reason, null);
    }

    @Override
    public void onRequestFailed(int requestID, String error) {
        fire(FAILED, 0, error);
    }

    @Override
    public void onReplyReceived(int requestID) {
        fire(REPLY, 0, null);
    }

    @Override
    public void onReplyTimeout(int requestID) {
        fire(TIMEOUT, 0, null);
    }
}
