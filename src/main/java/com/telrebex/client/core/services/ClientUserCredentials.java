/*
 * Identifies the client's user by name alone: two credentials are equal exactly when their names
 * are equal, and the name also serves as hash and text.
 */
package com.telrebex.client.core.services;

import com.telrebex.common.toolkit.bl.repository.Credentials;

/**
 * The user of this client, known by name (the CLIENTSERVICE$USER setting).
 */
public final class ClientUserCredentials implements Credentials
{
    private final String m_userName;

    public ClientUserCredentials(String userName)
    {
        m_userName = userName;
    }

    public String getUserName()
    {
        return m_userName;
    }

    public boolean equals(Object o)
    {
        // The name must not be null, since equals and hashCode call methods on it.
        return o instanceof ClientUserCredentials && ((ClientUserCredentials) o).m_userName.equals(m_userName);
    }

    public int hashCode()
    {
        return m_userName.hashCode();
    }

    public String toString()
    {
        return m_userName;
    }
}
