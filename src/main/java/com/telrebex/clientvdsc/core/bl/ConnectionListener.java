/*
 * Pairs a UserConnection with a DataSourceListener and forwards change events to that listener
 * with the connection attached. Equality and hashing use both references, so the pair can act as a
 * key in hashed collections.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataSourceEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSourceListener;

// Referenced classes of package com.telrebex.clientvdsc.core.bl:
//            UserConnection

public final class ConnectionListener
{

    public ConnectionListener(UserConnection connection, DataSourceListener listener)
    {
        m_connection = connection;
        m_listener = listener;
    }

    public final boolean equals(Object object)
    {
        // Compares by reference, so one listener paired with two connections makes two distinct
        // entries.
        return (object instanceof ConnectionListener) && m_connection == ((ConnectionListener)object).m_connection && m_listener == ((ConnectionListener)object).m_listener;
    }

    public final int hashCode()
    {
        return m_connection.hashCode() ^ m_listener.hashCode();
    }

    void notify(DataSourceEvent event)
    {
        // The connection is passed as the source of the change.
        m_listener.dataChanged(m_connection, event);
    }

    final UserConnection m_connection;
    private final DataSourceListener m_listener;
}
