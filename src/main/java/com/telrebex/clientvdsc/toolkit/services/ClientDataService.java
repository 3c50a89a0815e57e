package com.telrebex.clientvdsc.toolkit.services;

import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.toolkit.bl.VDSCConnection;
import com.telrebex.common.toolkit.bl.vdsc.VDSCConnectionParameters;

/**
 * The client's local data store: connections to an application's VDSC database.
 */
public interface ClientDataService {
    /**
     * The parameters of the application's database: scope (1 = not linked to a server), the
     * database name or secret, whether to recreate it when it cannot be opened, and the user.
     */
    VDSCConnectionParameters getConnectionParameters(Application application, int scope, String databaseName,
        boolean isDefaultDatabase, String userName) throws ClientDataServiceException;

    VDSCConnection getConnection(VDSCConnectionParameters parameters) throws ClientDataServiceException;
}
