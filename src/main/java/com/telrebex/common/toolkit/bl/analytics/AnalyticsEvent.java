package com.telrebex.common.toolkit.bl.analytics;

/**
 * An analytics event, queued until it can be reported to the server.
 */
public interface AnalyticsEvent
{
    /**
     * Unique ID of the event, which names its queued copy.
     */
    long getUID();

    void addParameter(String name, String value);
}
