package com.telrebex.client.toolkit.services;

/**
 * One firing of a timer scheduled with the client's timer service.
 */
public class ClientTimerEvent {
    private final long m_timerID;

    public ClientTimerEvent(long timerID) {
        m_timerID = timerID;
    }

    public long getTimerID() {
        return m_timerID;
    }
}
