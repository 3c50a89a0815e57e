package com.telrebex.client.core.platform.push;

/**
 * Told of the result of a push notification registration or unregistration.
 */
public interface ClientPushRegistrationCallback {
    void pushNotificationRegistrationSucceeded(byte[] identifier, byte[] token, ClientPushNotifier notifier);

    void pushNotificationRegistrationFailed(byte[] identifier, int status, String statusDescription);

    void pushNotificationRegistrationCancelled(byte[] identifier);
}
