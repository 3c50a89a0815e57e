package com.telrebex.client.toolkit.bl;

import com.telrebex.client.toolkit.services.ClientTimerService;

/**
 * The client's services that the application toolkit reaches through its application's client.
 */
public interface Client
{
    ClientTimerService getTimerService();
}
