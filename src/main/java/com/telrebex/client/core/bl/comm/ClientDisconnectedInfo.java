package com.telrebex.client.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMDisconnectedException;
import com.telrebex.common.toolkit.bl.comm.CMDisconnectedExceptionErrorCodes;

/**
 * Why a client socket was disconnected; every later operation on the socket fails with it.
 */
final class ClientDisconnectedInfo
{
    private final String m_debugInfo;
    private final int m_nType;
    private final Exception m_cause;

    ClientDisconnectedInfo(String debugInfo, int nType, Exception cause)
    {
        m_debugInfo = debugInfo;
        m_nType = nType;
        m_cause = cause;
    }

    ClientDisconnectedInfo(String debugInfo)
    {
        this(debugInfo, CMDisconnectedExceptionErrorCodes.GENERIC, null);
    }

    /**
     * A new exception for the operation named by method.
     */
    CMDisconnectedException createCMDisconnectedException(String method)
    {
        final String text = m_debugInfo == null ? method : method + ": " + m_debugInfo;
        return new CMDisconnectedException(m_nType, text, m_cause);
    }
}
