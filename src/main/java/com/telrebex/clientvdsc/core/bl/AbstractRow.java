/*
 * Base class for rows read through a UserConnection. It turns path-based, null and timestamp calls
 * into index-based calls on the subclass methods, and wraps any exception from a read in a
 * DataSourceException. Reads resolve paths with indexOfAttribute(path, false); updates and
 * isUpdated use true. The connection user's offset is looked up lazily and then cached.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.clientvdsc.toolkit.bl.FollowConstraint;
import com.telrebex.clientvdsc.toolkit.bl.VDSCConnection;
import com.telrebex.clientvdsc.toolkit.bl.VDSCRow;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataFollowConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataLink;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

abstract class AbstractRow implements VDSCRow
{
	final boolean m_superUser;
	final UserConnection m_connection;
    /**
     * Cached offset of the connection's user name. 0 means not yet resolved, so a lookup that
     * returns 0 is tried again on the next getUser call.
     */
    private int m_user;

	/**
	 * Answers from the cache or from whether the connection carries a user name, without calling
	 * string2offset.
	 */
	final boolean hasUser()
    {
        return m_user != 0 || m_connection instanceof UserConnection && m_connection.m_user != null;
    }

	/**
	 * On first need, resolves the user name through the underlying connection's string2offset and
	 * keeps the result. With no user name it returns 0.
	 */
	final int getUser() throws DataSourceException
    {
        if (m_user == 0)
        {
        	if (m_connection instanceof UserConnection)
            {
            	final UserConnection connection = m_connection;
				final String user = connection.m_user;
				if (user != null) m_user = connection.m_connection.string2offset(user, true);
            }
        }
        return m_user;
    }

	AbstractRow(final UserConnection connection)
	{
		m_superUser = connection.m_superUser;
		m_connection = connection;
	}

	public final VDSCConnection getConnection() {return m_connection;}

	/**
	 * A null string from getString(int, String) counts as null. Any exception, checked or not, is
	 * rewrapped with the method name and this row.
	 */
	public final boolean isNull(final int attribute) throws DataSourceException
	{
		try
		{
			return getString(attribute, null) == null;
		}
		catch (final Exception e)
		{
            throw DataSourceException.wrap(e, "isNull", this);
		}
	}

	public final boolean isNull(final String attributePath) throws DataSourceException
	{
		try
		{
			return getString(indexOfAttribute(attributePath, false), attributePath) == null;
		}
		catch (final Exception e)
		{
            throw DataSourceException.wrap(e, "isNull", this);
		}
	}

	public final String getString(final int attribute) throws DataSourceException
	{
		try
		{
			return getString(attribute, null);
		}
		catch (final Exception e)
		{
            throw DataSourceException.wrap(e, "getString", this);
		}
	}

	public final String getString(final String attributePath) throws DataSourceException
	{
		try
		{
			return getString(indexOfAttribute(attributePath, false), attributePath);
		}
		catch (final Exception e)
		{
            throw DataSourceException.wrap(e, "getString", this);
		}
	}

	/**
	 * Null is written as an update with a null string, so subclasses handle only one update path.
	 */
	public final void updateNull(final int attribute) throws DataSourceException
	{
		updateString(attribute, null);
	}

	public final void updateNull(final String attributePath) throws DataSourceException
	{
		updateString(indexOfAttribute(attributePath, true), null);
	}

	public final void updateString(final String attributePath, final String value) throws DataSourceException
	{
		updateString(indexOfAttribute(attributePath, true), value);
	}

	public final long getTimestamp() throws DataSourceException {return getHistoryTime();}

	/**
	 * Builds a constraint only for a link of type 0 whose source attribute belongs to this row's
	 * own metadata, compared by identity. The result pairs the link's target attribute with this
	 * row's value of the source attribute. A null value, another type or another object gives
	 * null.
	 */
	public final DataFollowConstraint getFollowConstraint(final DataLink link) throws DataSourceException
	{
		if (link.getLinkType() == 0)
		{
			final DataAttribute linkFrom = link.getFrom();

			if (linkFrom.getObjectMetaData() == getObjectMetaData())
			{
				final IndexedDataAttribute linkTo = (IndexedDataAttribute) link.getTo();
				final String attributeValue = getString(linkFrom.getName());

				if (attributeValue != null) return new FollowConstraint(linkTo, attributeValue);
			}
		}
		return null;
	}

	public final boolean isUpdated(final String attributePath) throws DataSourceException
	{
		return isUpdated(indexOfAttribute(attributePath, true));
	}

	/**
	 * The path is passed with the resolved index; it is null when the caller gave an index.
	 */
	abstract String getString(int attribute, String attributePath) throws DataSourceException, VScriptException;
	abstract int indexOfAttribute(String attributePath, boolean update) throws DataSourceException;
	abstract long getHistoryTime() throws DataSourceException;
	abstract int getHistoryType() throws DataSourceException;
}
