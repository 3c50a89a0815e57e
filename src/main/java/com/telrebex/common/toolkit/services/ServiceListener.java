/*
 * Told when a service starts and when it stops.
 */
package com.telrebex.common.toolkit.services;

public interface ServiceListener
{
    void serviceStarted(Service service);

    void serviceStopped(Service service);
}
