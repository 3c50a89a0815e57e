package com.telrebex.client.core.platform.push;

/**
 * Source of pushed data, handed out by a successful push registration.
 */
public interface ClientPushNotifier {
    void addPushListener(ClientPushListener listener);

    void removePushListener(ClientPushListener listener);
}
