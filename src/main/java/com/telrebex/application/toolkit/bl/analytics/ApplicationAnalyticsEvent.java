package com.telrebex.application.toolkit.bl.analytics;

import com.telrebex.common.toolkit.bl.LinkedListEntry;
import com.telrebex.common.toolkit.bl.analytics.AnalyticsEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.repository.RepositoryException;
import com.telrebex.common.toolkit.messages.GenericMessageException;

/**
 * An analytics event of the application: its parameters are set, then submit() sends it, or,
 * while the server is not available, queues it in the manager until it can be sent.
 */
public class ApplicationAnalyticsEvent extends LinkedListEntry {
    final ApplicationAnalytics m_analytics;
    final AnalyticsEvent m_event;

    public ApplicationAnalyticsEvent(ApplicationAnalytics analytics, AnalyticsEvent event) {
        m_analytics = analytics;
        m_event = event;
    }

    public void addParameter(String name, String value) {
        m_event.addParameter(name, value);
    }

    public void submit() throws GenericMessageException, RepositoryException, IOException, DataSourceException {
        if (!m_analytics.send(this)) {
            m_analytics.queue(this);
        }
    }
}
