/*
 * Opens a data source project over a client message service and supplies the driver used to reach
 * it. Opening runs on the caller's thread through open(msgSrv) or on a new thread through
 * openOnBackground and run, and both paths end in the private open routine: it registers this
 * project as listener on the message service and on the service obtained from the client, fetches
 * connection parameters, starts the project and fires an opened event. The project counts as
 * started only once parameters exist, and as available only while the message service last
 * reported itself up. The driver is created on first request after opening.
 */
package com.telrebex.application.toolkit.bl.vssc;

import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.application.datasource.DataSourceProject;
import com.telrebex.clientvdsc.application.datasource.DataSourceProjectOpenedEvent;
import com.telrebex.clientvdsc.toolkit.bl.vssc.VSSCConnectionParameters;
import com.telrebex.clientvdsc.toolkit.bl.vssc.VSSCDriver;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageServiceListener;
import com.telrebex.clientvdsc.toolkit.services.ClientVSSCService;
import com.telrebex.common.toolkit.bl.ApplicationPermission;
import com.telrebex.common.toolkit.bl.IProperty;
import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.platform.Platform;

public class VSSCProject extends DataSourceProject implements VSSCProjectCallback, ClientMessageServiceListener, IRunnable {
    private VSSCDriver m_driver;
    private ClientMessageService m_msgSrv;
    private ClientVSSCService m_vsscService;
    private VSSCConnectionParameters m_parameters;
    /**
     * Tracks the message service's availability, set from its status at first open and then
     * updated only by serverAvailable and serverUnavailable.
     */
    private boolean m_available;

    public VSSCProject(ApplicationClient client, Application app,
            String name, String applicationID) {
        super(client, app, name, applicationID);
    }

    @Override
    public final boolean isStarted() {
        // m_parameters is set only inside open, so a base project that reports started without
        // parameters still counts as not started here.
        return (m_parameters != null) && super.isStarted();
    }

    public boolean isAvailable() {
        // m_available on its own can be true before opening, since the listener callbacks may set
        // it at any time.
        return isStarted() && m_available;
    }

    /**
     * Nothing is thrown from here: any Throwable goes to reportError, and the public open reads
     * the outcome through isSuccess.
     */
    private void open() {
        try {
            clearError();
            // A repeated open after the project has started does nothing more, but the error
            // state has already been cleared.
            if (isStarted()) {
                return;
            }
            // The services and listeners are set up only while m_vsscService is unassigned; a
            // later open after a failure further on reuses them and retries only the parameter
            // fetch and start.
            if (m_vsscService == null) {
                // The listener is added before the status is read, so no change after that point
                // is missed by m_available.
                m_msgSrv.addServiceListener(this);
                // status 1 means the message service is available
                m_available = (m_msgSrv.getMessageServiceStatus() == 1);
                m_vsscService = getClient().getVSSCService(m_msgSrv);
                m_vsscService.addServiceListener(this);
            }
            // Parameters come before start so that isStarted can turn true, and the opened event
            // fires only after both succeed.
            m_parameters = m_vsscService.getConnectionParameters(m_application, getApplicationID());
            start();
            fireEvent(new DataSourceProjectOpenedEvent(this));
        } catch (Throwable e) {
            reportError(e, "open");
        }
    }

    /**
     * The returned success reflects this attempt alone, since open clears the error state first.
     */
    public final boolean open(ClientMessageService msgSrv) {
        m_msgSrv = msgSrv;
        open();
        return isSuccess();
    }

    /**
     * Returns at once; the result arrives later as the opened event or as a recorded error, after
     * the new thread calls run.
     */
    public final void openOnBackground(ClientMessageService msgSrv) {
        m_msgSrv = msgSrv;
        Platform.startThread(getApplicationID(), this);
    }

    /**
     * Gives other classes in this package a way to fire events through the inherited fireEvent.
     */
    void _fireEvent(IRunnable r) {
        super.fireEvent(r);
    }

    private void checkIfOpened() throws DataSourceException {
        if (isStarted() == false) {
            throw new DataSourceException("Project is not opened");
        }
    }

    /**
     * Throws until the project is started; after that the driver is built once from the connection
     * parameters and the same instance is returned on later calls.
     */
    VSSCDriver getDriver() throws DataSourceException {
        checkIfOpened();
        if (m_driver == null && m_parameters != null) {
            m_driver = m_vsscService.getDriver(m_parameters);
        }
        return m_driver;
    }

    @Override
    public void serverStarting(ClientMessageService service) {
    }

    @Override
    public void serverRecovering(ClientMessageService service) {
    }

    @Override
    public void serverAvailable(ClientMessageService service) {
        // Only this callback and serverUnavailable change availability; the other message service
        // callbacks here do nothing.
        m_available = true;
    }

    @Override
    public void serverUnavailable(ClientMessageService service, int reason) {
        m_available = false;
    }

    @Override
    public void serverConnectionRequestAttempted(ClientMessageService service) {
    }

    @Override
    public void serverConnectionRequestGranted(ClientMessageService service,
            ApplicationPermission request) {
    }

    @Override
    public void serverConnectionRequestDenied(ClientMessageService service,
            ApplicationPermission request) {
    }

    @Override
    public void serverConnectionRequestFailed(ClientMessageService service,
            int reason) {
    }

    @Override
    public void messageReceived(ClientMessageService service, Message message) {
    }

    @Override
    public void messageBounced(ClientMessageService service, Message message, int reason) {
    }

    @Override
    public void messageDelivered(ClientMessageService service, Message message) {
    }

    @Override
    public void messageStatusChanged(ClientMessageService service, Message message) {
    }

    @Override
    public void pushedDataWereReceived(ClientMessageService service,
            IProperty properties, int messageType) {
    }

    @Override
    public void pushNotificationRegistrationSucceeded(ClientMessageService service) {
    }

    @Override
    public void pushNotificationRegistrationFailed(ClientMessageService service,
            int action, String tokenBase64) {
    }

    @Override
    public void pushNotificationRegistrationCancelled(ClientMessageService service) {
    }

    @Override
    public final void addListener(VSSCProjectListener listener) {
        super.addServiceListener(listener);
    }

    @Override
    public final void removeListener(VSSCProjectListener listener) {
        super.removeServiceListener(listener);
    }

    /**
     * Body of the thread started by openOnBackground.
     */
    @Override
    public void run() {
        open();
    }
}
