/*
 * Wraps the client's message service. The constructor registers this object as the service's
 * listener, and each server callback becomes a numbered event that fire() posts through the
 * application's invokeLater. Once posted, the event is dispatched to every registered
 * MessageServiceListener. start() runs the service's start either on the calling thread or on a
 * new platform thread, and any throwable is passed to reportError instead of being thrown.
 * Callbacks about individual messages are received but not passed on.
 */
package com.telrebex.application.toolkit.services.messages;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.PushedData;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageServiceListener;
import com.telrebex.common.toolkit.bl.ApplicationPermission;
import com.telrebex.common.toolkit.bl.IProperty;
import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.platform.Platform;
import com.telrebex.common.toolkit.services.ServiceListener;

/**
 * The application's view of the client's message service: its status, its start, and the
 * server notifications, passed on to the MessageServiceListeners on the UI thread.
 */
public class ApplicationMessageService extends ApplicationService implements ClientMessageServiceListener, IRunnable {
    /**
     * Event codes used only inside fire() to choose the listener method; PUSH_CANCELLED has no
     * case of its own and is reached through the switch's default.
     */
    private static final int STARTING = 0;
    private static final int RECOVERING = 1;
    private static final int AVAILABLE = 2;
    private static final int UNAVAILABLE = 3;
    private static final int ATTEMPTED = 4;
    private static final int GRANTED = 5;
    private static final int DENIED = 6;
    private static final int FAILED = 7;
    private static final int PUSHED = 8;
    private static final int PUSH_SUCCEEDED = 9;
    private static final int PUSH_FAILED = 10;
    private static final int PUSH_CANCELLED = 11;

    /**
     * Source of the client, the dispatch through invokeLater and the log.
     */
    private final UIApplication m_application;

    public ApplicationMessageService(UIApplication application) {
        m_application = application;
        // Registering in the constructor means the client's callbacks reach this object from
        // creation onward, even before start() is called.
        getService().addServiceListener(this);
    }

    /**
     * The client's message service.
     *
     * @return ClientMessageService
     */
    public ClientMessageService getService() {
        // Looked up through the application on each call, so it follows whichever client the
        // application returns at that moment.
        return m_application.getClient().getMessageService();
    }

    /**
     * @return 1 when the server is available (see ClientMessageService.STATUS_*)
     */
    public int getMessageServiceStatus() {
        return getService().getMessageServiceStatus();
    }

    /**
     * Starts the client's message service, on a thread of its own when onBackground is set.
     *
     * @param onBackground boolean
     */
    public void start(boolean onBackground) {
        // With onBackground set, a new platform thread named ApplicationMessageService runs this
        // object; otherwise run() blocks the caller until the service's start returns or throws.
        if (onBackground) {
            Platform.startThread("ApplicationMessageService", this);
        } else {
            run();
        }
    }

    @Override
    public void run() {
        try {
            // The error is cleared first, so an error from an earlier start does not linger after
            // a successful one.
            clearError();
            getService().start();
        } catch (Throwable e) {
            // Any throwable from the service's start is logged under "start" rather than
            // propagated, so the caller sees no exception from it.
            reportError(e, "start");
        }
    }

    public final void addListener(MessageServiceListener listener) {
        addServiceListener(listener);
    }

    public final void removeListener(MessageServiceListener listener) {
        removeServiceListener(listener);
    }

    @Override
    protected void fireEvent(IRunnable event) {
        // Every listener call is posted through the application's invokeLater, so listeners run on
        // the UI thread and not on the thread of the client callback.
        m_application.invokeLater(event);
    }

    @Override
    public ProjectLog getLog() {
        return m_application.getLog();
    }

    /**
     * Packs one callback into a runnable. The type chooses the listener method, and reason carries
     * the numeric argument (reason, data size or error type). Permission, message and data are
     * used only by the events that need them and are null otherwise.
     */
    private void fire(final int type, final int reason, final ApplicationPermission permission, final String message, final IProperty data) {
        fireEvent(new IRunnable() {
            @Override
            public void run() {
                // The listener list is read when the posted runnable runs, so a listener added
                // between the callback and the dispatch still receives the event.
                ServiceListener[] listeners = getListeners();
                for (int i = 0; i < listeners.length; i++) {
                    // Other ServiceListener kinds registered through addServiceListener are
                    // skipped.
                    if (!(listeners[i] instanceof MessageServiceListener)) {
                        continue;
                    }
                    MessageServiceListener l = (MessageServiceListener) listeners[i];
                    switch (type) {
                        case STARTING: l.onServerStarting(); break;
                        case RECOVERING: l.onServerRecovering(); break;
                        case AVAILABLE: l.onServerAvailable(); break;
                        case UNAVAILABLE: l.onServerUnavailable(reason); break;
                        case ATTEMPTED: l.onServerRequestAttempted(); break;
                        case GRANTED: l.onServerRequestGranted(permission); break;
                        case DENIED: l.onServerRequestDenied(permission); break;
                        case FAILED: l.onServerRequestFailed(reason); break;
                        // Each listener gets its own PushedData wrapping the same property, with
                        // the data size as the second argument.
                        case PUSHED: l.onPushedDataReceived(new PushedData(data), reason); break;
                        case PUSH_SUCCEEDED: l.onPushNotificationRegistrationSucceeded(); break;
                        case PUSH_FAILED: l.onPushNotificationRegistrationFailed(reason, message); break;
                        default: l.onPushNotificationRegistrationCancelled(); break;
                    }
                }
            }
        });
    }

    @Override
    public void serverStarting(ClientMessageService service) {
        fire(STARTING, 0, null, null, null);
    }

    @Override
    public void serverRecovering(ClientMessageService service) {
        fire(RECOVERING, 0, null, null, null);
    }

    @Override
    public void serverAvailable(ClientMessageService service) {
        fire(AVAILABLE, 0, null, null, null);
    }

    @Override
    public void serverUnavailable(ClientMessageService service, int reason) {
        fire(UNAVAILABLE, reason, null, null, null);
    }

    @Override
    public void serverConnectionRequestAttempted(ClientMessageService service) {
        fire(ATTEMPTED, 0, null, null, null);
    }

    @Override
    public void serverConnectionRequestGranted(ClientMessageService service, ApplicationPermission permission) {
        fire(GRANTED, 0, permission, null, null);
    }

    @Override
    public void serverConnectionRequestDenied(ClientMessageService service, ApplicationPermission permission) {
        fire(DENIED, 0, permission, null, null);
    }

    @Override
    public void serverConnectionRequestFailed(ClientMessageService service, int reason) {
        fire(FAILED, reason, null, null, null);
    }

    /**
     * Per-message callbacks are accepted and dropped; none of them reaches the listeners.
     */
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
    public void pushedDataWereReceived(ClientMessageService service, IProperty prop, int dataSize) {
        // For example, a push of 512 bytes becomes fire(PUSHED, 512, null, null, prop), and each
        // listener then gets onPushedDataReceived(new PushedData(prop), 512).
        fire(PUSHED, dataSize, null, null, prop);
    }

    @Override
    public void pushNotificationRegistrationSucceeded(ClientMessageService service) {
        fire(PUSH_SUCCEEDED, 0, null, null, null);
    }

    @Override
    public void pushNotificationRegistrationFailed(ClientMessageService service, int errorType, String message) {
        // The error type travels in the reason slot and the text in the message slot, so listeners
        // get onPushNotificationRegistrationFailed(errorType, message).
        fire(PUSH_FAILED, errorType, null, message, null);
    }

    @Override
    public void pushNotificationRegistrationCancelled(ClientMessageService service) {
        fire(PUSH_CANCELLED, 0, null, null, null);
    }
}
