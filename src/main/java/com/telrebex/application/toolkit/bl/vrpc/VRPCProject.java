package com.telrebex.application.toolkit.bl.vrpc;

import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.application.datasource.DataSourceProject;
import com.telrebex.clientvdsc.application.datasource.DataSourceProjectOpenedEvent;
import com.telrebex.clientvdsc.toolkit.bl.vrpc.VRPCConnectionParameters;
import com.telrebex.clientvdsc.toolkit.bl.vrpc.VRPCDriver;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageServiceListener;
import com.telrebex.clientvdsc.toolkit.services.ClientVRPCService;
import com.telrebex.common.toolkit.bl.ApplicationPermission;
import com.telrebex.common.toolkit.bl.IProperty;
import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Data source project backed by a VRPC service over a client message service. Server availability
 * is tracked through message-service callbacks.
 */
public class VRPCProject extends DataSourceProject implements VRPCProjectCallback,ClientMessageServiceListener,IRunnable {
    private VRPCDriver m_driver;
    private VRPCConnectionParameters m_parameters;
    private boolean m_available;
    private ClientVRPCService m_vrpcService;
    private ClientMessageService m_msgSrv;

    public VRPCProject(ApplicationClient client, Application application, String applicationID, String name) {
        super(client, application, applicationID, name);
        // Nothing else opens a project: it opens on the application's message service here.
        open(client.getMessageService());
    }

    /**
     * Is started
     *
     * @return boolean
     */
    @Override
    public final boolean isStarted() {
        // Stays false until open has read the connection parameters, whatever the base class
        // reports.
        return m_parameters != null && super.isStarted();
    }

    /**
     * Is available
     *
     * @return boolean
     */
    public boolean isAvailable() {
        // m_available changes only in open and in the serverAvailable and serverUnavailable
        // callbacks.
        return isStarted() && m_available;
    }

    /**
     * Open using the current message service; errors are reported, not thrown
     */
    private void open() {
        try	{
            // Cleared first so isSuccess reflects only this attempt.
            clearError();
            // Setup runs until the project is started. The service and listeners are obtained once;
            // after m_vrpcService is assigned, later calls reuse them.
            if(!isStarted())   {
                if(m_vrpcService == null)   {
                    // The listener is added before the initial availability is read, so no change
                    // is missed; later changes arrive through serverAvailable and serverUnavailable.
                    m_msgSrv.addServiceListener(this);

                    m_available = m_msgSrv.getMessageServiceStatus() == 1;

                    m_vrpcService = getClient().getVRPCService(m_msgSrv);
                    m_vrpcService.addServiceListener(this);
                }
                m_parameters = m_vrpcService.getConnectionParameters(m_application, getApplicationID());

                // Parameters are assigned before start and before the opened event, since
                // isStarted stays false while they are null.
                start();
                fireEvent(new DataSourceProjectOpenedEvent(this));
            }
        }
        catch(Throwable e) {
            // Any failure, including a null message service, goes to reportError and is never
            // thrown; callers check isSuccess.
            reportError(e, "open");
        }
    }

    /**
     * Open
     *
     * @param msgService ClientMessageService
     * @return boolean
     */
    public final boolean open(ClientMessageService msgService) {
        // Returns isSuccess, which reflects the error state open left behind.
        m_msgSrv = msgService;
        open();
        return isSuccess();
    }

    /**
     * Open on background
     *
     * @param msgService ClientMessageService
     */
    public final void openOnBackground(ClientMessageService msgService) {
        // The service is stored before the thread starts so run sees it. The thread is named with
        // the application ID. The caller gets no result here; the outcome shows through isSuccess
        // or the opened event.
        m_msgSrv = msgService;
        Platform.startThread(getApplicationID(), this);
    }

    /**
     * Fire event
     *
     * @param r IRunnable
     */
    void _fireEvent(final IRunnable r) {
        // Lets other classes in this package fire events through the base class.
        super.fireEvent(r);
    }

    /**
     * Check if opened
     *
     * @throws DataSourceException  DataSourceException
     */
    private void checkIfOpened() throws DataSourceException {
        if(!isStarted()) {
            throw new DataSourceException("Project is not opened");
        }
    }

    /**
     * Get driver
     *
     * @return VRPCDriver
     * @throws DataSourceException  DataSourceException
     */
    VRPCDriver getDriver() throws DataSourceException {
        // Throws if the project is not started. Otherwise the driver is created on first use and
        // then reused.
        checkIfOpened();
        if(m_driver == null && m_parameters != null) {
            m_driver = m_vrpcService.getDriver(m_parameters);
        }
        return m_driver;
    }

    /**
     * Server starting
     *
     * @param service ClientMessageService
     */
    @Override
	public void serverStarting(ClientMessageService service) {
    }

    /**
     * Server recovering
     *
     * @param service ClientMessageService
     */
    @Override
	public void serverRecovering(ClientMessageService service) {
    }

    /**
     * Server available
     *
     * @param service ClientMessageService
     */
    @Override
	public void serverAvailable(ClientMessageService service) {
        // Only availability is tracked; the other message-service notifications are ignored.
        m_available = true;
    }

    /**
     * Server unavailable
     *
     * @param service ClientMessageService
     * @param reason int
     */
    @Override
	public void serverUnavailable(ClientMessageService service, int reason) {
        m_available = false;
    }

    /**
     * Server connection request attempted
     *
     * @param service ClientMessageService
     */
    @Override
	public void serverConnectionRequestAttempted(ClientMessageService service) {
    }

    /**
     * Server connection request granted
     *
     * @param service ClientMessageService
     * @param permission ApplicationPermission
     */
    @Override
	public void serverConnectionRequestGranted(ClientMessageService service, ApplicationPermission permission) {
    }

    /**
     * Server connection request denied
     *
     * @param service ClientMessageService
     * @param permission ApplicationPermission
     */
    @Override
	public void serverConnectionRequestDenied(ClientMessageService service, ApplicationPermission permission) {
    }

    /**
     * Server connection request failed
     *
     * @param service ClientMessageService
     * @param reason int
     */
    @Override
	public void serverConnectionRequestFailed(ClientMessageService service, int reason) {
    }

    /**
     * Message received
     *
     * @param service ClientMessageService
     * @param message Message
     */
    @Override
	public void messageReceived(ClientMessageService service, Message message) {
    }

    /**
     * Message bounced
     *
     * @param service ClientMessageService
     * @param message Message
     * @param reason int
     */
    @Override
	public void messageBounced(ClientMessageService service, Message message, int reason) {
    }

    /**
     * Message delivered
     *
     * @param service ClientMessageService
     * @param message Message
     */
    @Override
	public void messageDelivered(ClientMessageService service, Message message) {
    }

    /**
     * Message status changed
     *
     * @param service ClientMessageService
     * @param message Message
     */
    @Override
	public void messageStatusChanged(ClientMessageService service, Message message) {
    }

    /**
     * Push data were received
     *
     * @param service ClientMessageService
     * @param prop IProperty
     * @param dataSize int
     */
    @Override
	public void pushedDataWereReceived(ClientMessageService service, IProperty prop, int dataSize) {
    }

    /**
     * Push notification registration succeeded
     *
     * @param service ClientMessageService
     */
    @Override
	public void pushNotificationRegistrationSucceeded(ClientMessageService service) {
    }

    /**
     * Push notification registration failed
     *
     * @param service ClientMessageService
     * @param errorType int
     * @param message String
     */
    @Override
	public void pushNotificationRegistrationFailed(ClientMessageService service, int errorType, String message) {
    }

    /**
     * Push notification registration cancelled
     *
     * @param service ClientMessageService
     */
    @Override
	public void pushNotificationRegistrationCancelled(ClientMessageService service) {
    }

    /**
     * Add listener
     *
     * @param listener VRPCProjectListener
     */
    @Override
	public final void addListener(VRPCProjectListener listener) {
        super.addServiceListener(listener);
    }

    /**
     * Remove listener
     *
     * @param listener VRPCProjectListener
     */
    @Override
	public final void removeListener(VRPCProjectListener listener) {
        super.removeServiceListener(listener);
    }

    @Override
	public void run() {
        // Runs open on the thread started by openOnBackground.
        open();
    }
}
