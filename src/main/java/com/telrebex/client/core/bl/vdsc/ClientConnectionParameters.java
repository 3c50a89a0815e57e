/*
 * Holds what a client connection to one application's record group needs. The client is fixed at
 * construction, while the application, scope, database name, default-database flag and user name
 * can be overwritten by initialize for each later request. Both constructors go through
 * initialize, so a new object and a reused one are filled the same way.
 */
package com.telrebex.client.core.bl.vdsc;

import com.telrebex.client.toolkit.bl.Client;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.common.core.bl.vdsc.ConnectionParameters;

/**
 * The client's connection parameters of one application's record group: the client, the
 * application and the scope, database and user that the latest request named.
 */
public class ClientConnectionParameters extends ConnectionParameters
{
    private final Client m_client;
    private Application m_application;
    private int m_scope;
    private String m_databaseName;
    private boolean m_isDefaultDatabase;
    private String m_userName;

    public ClientConnectionParameters(Client client, Application application, int scope, String databaseName, boolean isDefaultDatabase, String userName)
    {
        m_client = client;
        initialize(application, scope, databaseName, isDefaultDatabase, userName);
    }

    public ClientConnectionParameters(Client client, Application application, String databaseName)
    {
        // Short form: scope 0, not the default database, and no user name.
        this(client, application, 0, databaseName, false, null);
    }

    /**
     * Takes the scope, database, default flag and user of the latest request.
     */
    public void initialize(Application application, int scope, String databaseName, boolean isDefaultDatabase, String userName)
    {
        // Replaces every request-specific field, the application included; only the client stays
        // as the constructor set it.
        m_application = application;
        m_scope = scope;
        m_databaseName = databaseName;
        m_isDefaultDatabase = isDefaultDatabase;
        m_userName = userName;
    }

    public ApplicationClient getClient()
    {
        // The cast throws ClassCastException when the constructor's client is not an
        // ApplicationClient.
        return (ApplicationClient) m_client;
    }

    public Application getClientApplication()
    {
        return m_application;
    }

    public int getScope()
    {
        return m_scope;
    }

    public String getDatabaseName()
    {
        return m_databaseName;
    }

    public boolean isDefaultDatabase()
    {
        return m_isDefaultDatabase;
    }

    public String getUserName()
    {
        return m_userName;
    }
}
