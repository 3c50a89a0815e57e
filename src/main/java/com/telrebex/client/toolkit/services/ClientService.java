package com.telrebex.client.toolkit.services;

import com.telrebex.common.toolkit.bl.repository.Credentials;

/**
 * The client itself, as its services see it.
 */
public interface ClientService
{
    /**
     * The credentials of the user of this client, owner of its repositories.
     */
    Credentials getUserCredentials();
}
