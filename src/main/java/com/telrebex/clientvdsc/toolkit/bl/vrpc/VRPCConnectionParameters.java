package com.telrebex.clientvdsc.toolkit.bl.vrpc;

import com.telrebex.clientvdsc.application.Application;

/**
 * What a VRPC project calls with: its application, its project ID and how long a call waits for
 * its reply.
 */
public class VRPCConnectionParameters {
    private final Application m_application;
    private final String m_projectID;
    private final int m_replyTimeout;

    public VRPCConnectionParameters(Application application, String projectID, int replyTimeout) {
        m_application = application;
        m_projectID = projectID;
        m_replyTimeout = replyTimeout;
    }

    public Application getApplication() {
        return m_application;
    }

    public String getProjectID() {
        return m_projectID;
    }

    /**
     * Milliseconds a call waits for its reply before it times out.
     */
    public int getReplyTimeout() {
        return m_replyTimeout;
    }
}
