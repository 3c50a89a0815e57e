package com.telrebex.client.core.bl.comm;

import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.services.LogService;

/**
 * Makes a ClientCMManagerImpl, allowing COMM$MAX_SESSIONS sessions (4 if unset), logging on the
 * "COMM" channel of the client's log.
 */
final class DefaultClientCMManagerFactory implements ClientCMManagerFactory
{
    public ClientCMManager create(LogService log, Properties properties) throws CMException
    {
        final int maxSessions = properties.getProperties("COMM", true).getInt("MAX_SESSIONS", 4);
        return new ClientCMManagerImpl(new WrapperLog(log, "COMM"), maxSessions, properties);
    }
}
