package com.telrebex.clientvdsc.toolkit.services;

/**
 * A push notice about the local data store: 0 data waits on the server, 1 the server's data
 * changed.
 */
public class SyncPushNotificationEvent {
    private final int m_eventType;

    public SyncPushNotificationEvent(int eventType) {
        m_eventType = eventType;
    }

    public int getEventType() {
        return m_eventType;
    }
}
