package com.telrebex.common.toolkit.bl;

/**
 * The server's answer to the application's request to run: a status (for example 3 upgrade
 * required, 4 upgrade offered), a message for the user and the URL of the latest version.
 */
public class ApplicationPermission
{
    private final int m_status;
    private final String m_message;
    private final String m_latestUrl;

    public ApplicationPermission(int status, String message, String latestUrl)
    {
        m_status = status;
        m_message = message;
        m_latestUrl = latestUrl;
    }

    public int getStatus()
    {
        return m_status;
    }

    public String getMessage()
    {
        return m_message;
    }

    public String getLatestUrl()
    {
        return m_latestUrl;
    }
}
