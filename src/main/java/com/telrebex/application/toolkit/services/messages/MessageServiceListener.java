/*
 * Declares the callbacks in four groups: the server's state (starting, recovering, available,
 * unavailable), the outcome of a permission request, pushed data, and the result of
 * push-notification registration.
 */
package com.telrebex.application.toolkit.services.messages;

import com.telrebex.application.toolkit.ui.collections.PushedData;
import com.telrebex.clientvdsc.application.services.ApplicationServiceListener;
import com.telrebex.common.toolkit.bl.ApplicationPermission;

/**
 * Listener of the application's message service, told on the UI thread how the connection to
 * the server goes.
 */
public interface MessageServiceListener extends ApplicationServiceListener {
    void onServerStarting();

    void onServerRecovering();

    void onServerAvailable();

    /**
     * The reason comes as a plain int code, not an exception or message.
     */
    void onServerUnavailable(int reason);

    void onServerRequestAttempted();

    void onServerRequestGranted(ApplicationPermission permission);

    void onServerRequestDenied(ApplicationPermission permission);

    void onServerRequestFailed(int reason);

    /**
     * The data size is passed alongside the PushedData rather than read from it.
     */
    void onPushedDataReceived(PushedData pushData, int dataSize);

    void onPushNotificationRegistrationSucceeded();

    void onPushNotificationRegistrationFailed(int reason, String message);

    void onPushNotificationRegistrationCancelled();
}
