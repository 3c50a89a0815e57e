package com.telrebex.client.core.bl.vdsc;

import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.core.bl.MainConnection;
import com.telrebex.common.core.bl.datasource.config.ConfigImpl;
import com.telrebex.common.core.bl.vdsc.util.VDSCLog;
import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * The client's main connection to a record group: the data manager of its connection parameters,
 * logged to the application client's log under the "VDSC" channel.
 */
public class ClientMainConnection extends MainConnection
{
    public ClientMainConnection(ConfigImpl config, Properties properties, boolean isFDR, ClientConnectionParameters parameters)
        throws DataSourceException
    {
        super(new VDSCLog(new ProjectLog("VDSC", parameters.getClientApplication().getClient().getLog())),
            parameters.getDataManager(), config, properties, isFDR, parameters);
    }
}
