/*
 * Receives a ClientTimerEvent carrying the timer's ID each time a listener-based timer fires.
 */
package com.telrebex.client.toolkit.services;

import com.telrebex.common.toolkit.services.ServiceListener;

public interface ClientTimerServiceListener extends ServiceListener {
    void timerFired(ClientTimerEvent event);
}
