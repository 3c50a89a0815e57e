package com.telrebex.client.toolkit.bl;

import com.telrebex.client.toolkit.services.ClientService;
import com.telrebex.client.toolkit.services.ClientTimerService;
import com.telrebex.common.toolkit.services.RepositoryService;

/**
 * The client's services that the application toolkit reaches through its application's client.
 */
public interface Client
{
    ClientTimerService getTimerService();

    RepositoryService getRepositoryService();

    ClientService getClientService();
}
