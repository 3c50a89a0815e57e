/*
 * Builds a ClientCMManager from a log service and a set of properties; creation can fail with
 * CMException.
 */
package com.telrebex.client.core.bl.comm;

import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.services.LogService;

/**
 * Makes the client's communications manager.
 */
public interface ClientCMManagerFactory
{
    ClientCMManager create(LogService log, Properties properties) throws CMException;
}
