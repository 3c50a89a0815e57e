package com.telrebex.common.toolkit.platform;

/**
 * A request to the platform that completes later; the caller polls it.
 */
public interface IPlatformRequestHandle
{
    /**
     * Milliseconds between polls; 0 or less means no polling is needed.
     */
    int getPollingInterval();

    void pollRequest();

    void cancelRequest();
}
