package com.telrebex.client.core.services;

import com.telrebex.client.core.bl.vdsc.ClientConnectionParameters;
import com.telrebex.client.core.bl.vdsc.ClientMainConnection;
import com.telrebex.client.toolkit.bl.Client;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.core.bl.UserConnection;
import com.telrebex.clientvdsc.toolkit.bl.VDSCConnection;
import com.telrebex.clientvdsc.toolkit.services.ClientDataService;
import com.telrebex.clientvdsc.toolkit.services.ClientDataServiceException;
import com.telrebex.common.core.bl.datasource.config.ConfigImpl;
import com.telrebex.common.core.bl.vdsc.types.DateType;
import com.telrebex.common.core.bl.vdsc.types.TimeType;
import com.telrebex.common.core.bl.vdsc.types.TimestampType;
import com.telrebex.common.core.services.AbstractService;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.vdsc.VDSCConnectionParameters;
import com.telrebex.common.toolkit.bl.vdsc.config.VDSCConfig;
import com.telrebex.common.toolkit.platform.Platform;
import com.telrebex.common.toolkit.services.Service;
import com.telrebex.common.toolkit.services.ServiceFactory;

/**
 * The client-side service that provides VDSC record group connections.
 *
 */
public final class ClientDataServiceImpl extends AbstractService
    implements ClientDataService, ServiceFactory
{
    /**
     * Cached user connections, searched and extended only inside the synchronized getConnection.
     */
    private final Array m_connections =
        new Array();
    /**
     * Parameters cache used by getConnectionParameters (key "appID@userName").
     */
    private final IHashtable m_parameters =
        Platform.createHashtable();
    /**
     * Parameters cache used by hasData (key "appID@databaseName").
     */
    private final IHashtable m_dataParameters =
        Platform.createHashtable();
    private final Client m_client;
    public ClientDataServiceImpl(Client client)
    {
        super("Data Service");

        m_client = client;

        // Eagerly initialize built-in data types.

        DateType.getInstance().initialize();
        TimeType.getInstance().initialize();
        TimestampType.getInstance().initialize();

        // The service starts only after the built-in date, time and timestamp types are
        // initialized.
        start();
    }

    /**
     * Creates the data service object.
     * This method is needed because this class implements the
     * {@link ServiceFactory} interface and hence this class acts as a factory
     * for the data service.
     *
     * @return The data service object.
     */
    public Service create() { return this; }

    public VDSCConnectionParameters getConnectionParameters(Application application,
        int scope, String databaseName, boolean isDefaultDatabase, String userName)
        throws ClientDataServiceException
    {
        try
        {
            // For app "A1" and user "bob" the key is "A1@bob". A null user gives "A1@null",
            // because string concatenation turns null into "null".
            String key = application.getApplicationID() + '@' + userName;
            ClientConnectionParameters connParams =
                (ClientConnectionParameters) m_parameters.getItem(key);
            if (connParams == null)
            {
                connParams = new ClientConnectionParameters(m_client, application, scope, databaseName, isDefaultDatabase, userName);
                m_parameters.putItem(key, connParams);
            }
            // Runs on cache hits as well, so a cached entry always takes the scope, database and
            // default flag of the latest call.
            connParams.initialize(application, scope, databaseName,
                isDefaultDatabase, userName);
            return connParams;
        }
        catch (Exception ex) { throw new ClientDataServiceException(ex); }
    }

    public VDSCConnectionParameters getConnectionParameters(Application application)
        throws ClientDataServiceException
    {
        // Default parameters: scope 0, no database name, not the default database, no user. The
        // cache key is therefore "appID@null".
        return getConnectionParameters(application, 0, null, false, null);
    }

    public VDSCConfig getConfig(VDSCConnectionParameters connectionProperties)
    {
        // Cast the provided connection parameters as ClientConnectionParameters
        // and return the resulting configuration.
        return ((ClientConnectionParameters) connectionProperties).getConfig();
    }

    public VDSCConnection getConnection(VDSCConnectionParameters connectionProperties)
        throws ClientDataServiceException
    {
        // Expects parameters created by this service. A ClassCastException thrown here is not
        // wrapped, because this cast is outside any try.
        return getConnection(connectionProperties,
            ((Application) ((ClientConnectionParameters)
                connectionProperties).getApplication()).getApplicationID(), false,
        false);
    }

    // Connects to the application server.
    public synchronized VDSCConnection getConnection
        (VDSCConnectionParameters connParams, String desiredAppID,
        boolean satelliteOnly, boolean libraryOnly)
        throws ClientDataServiceException
    {
        // The method is synchronized, so looking up and creating a connection for one UID is
        // atomic. Two concurrent callers cannot both create one.
        try
        {
            // Reuse a cached connection for this user if one exists.

            ConfigImpl config = (ConfigImpl) getConfig(connParams);
            // Looks up by config UID, desired app ID and the satellite/library flags. Null means
            // no matching cached connection.
            UserConnection userConnection = UserConnection.getConnection
                (m_connections, config.getUID(), desiredAppID, satelliteOnly, libraryOnly);
            if (userConnection == null)
            {
                // A conn has not been allocated for this user yet.

                ClientConnectionParameters clientConn =
                    (ClientConnectionParameters) connParams;

                ClientMainConnection clientConnection =
                    new ClientMainConnection(config, null,
                    libraryOnly, clientConn);
                // Hands the new main connection and the shared list to UserConnection. The
                // returned user connection is what the caller receives.
                userConnection = UserConnection.getConnection
                    (m_connections, clientConnection, desiredAppID, satelliteOnly);
            }
            return userConnection;
        }
        catch (Exception ex) { throw new ClientDataServiceException(ex); }
    }

    public boolean hasData
        (Application application, String databaseName)
        throws ClientDataServiceException
    {
        try
        {
            // Get the existing record group connection parameters
            // and use them to check if a record group exists.
            {
                // The key uses the database name, not a user name, in a table separate from
                // getConnectionParameters.
                String key = application.getApplicationID() + '@' + databaseName;
                ClientConnectionParameters connParams =
                    (ClientConnectionParameters) m_dataParameters.getItem(key);
                if (connParams == null)
                {
                    // Create and cache the parameters for this database.
                    connParams = new ClientConnectionParameters(m_client, application, databaseName);
                    m_dataParameters.putItem(key, connParams);
                }
                
                return connParams.hasData();
            }
        }
        catch (Exception ex) { throw new ClientDataServiceException(ex); }
    }

    public long getLSD(VDSCConnectionParameters connectionProperties)
        throws ClientDataServiceException
    {
        try
        {
            return ((ClientConnectionParameters) connectionProperties).
                getDataManager().getLSD();
        }
        catch (Exception ex) { throw new ClientDataServiceException(ex); }
    }
}
