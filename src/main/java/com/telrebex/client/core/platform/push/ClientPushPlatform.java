package com.telrebex.client.core.platform.push;

import com.telrebex.common.toolkit.platform.IPlatformRequestHandle;

/**
 * The platform's push notification registration. A request that is not answered at once returns
 * a handle to poll; one answered at once returns null.
 */
public interface ClientPushPlatform {
    IPlatformRequestHandle registerForPushNotification(byte[] identifier, ClientPushRegistrationCallback callback);

    IPlatformRequestHandle unregisterFromPushNotification(byte[] identifier, ClientPushRegistrationCallback callback);
}
