/*
 * Presents one element of a shared row list as a ClientDataRow, forwarding every row operation to
 * the ValueDataRow at the current position. setOffset repositions the same object over the list
 * instead of creating a new one. Equality rests on the position alone. toString and printRow
 * render the current row's attributes in index order, marking updated ones with (*).
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.platform.Platform;

public class BufferedRow implements ClientDataRow
{
	/**
	 * Used only to reach the wrapper log when toString meets an error, and handed on by copy.
	 */
	private DataSource m_source;
	private Array m_rows;
	private int m_index;
	/**
	 * Row at m_index in m_rows; setOffset keeps the two in step, and every forwarded call relies
	 * on that.
	 */
	private ValueDataRow m_row;

	public BufferedRow(final DataSource source, final Array rows, final int index, final ValueDataRow row)
	{
		m_source = source;
		m_rows = rows;
		m_index = index;
		m_row = row;
	}

	public DataObjectMetaData getObjectMetaData() throws DataSourceException {return m_row.getObjectMetaData();}
	public String getKeyString() throws DataSourceException {return m_row.getKeyString();}
	public boolean isNull(final int attribute) throws DataSourceException {return m_row.isNull(attribute);}
	public boolean isNull(final String attributePath) throws DataSourceException {return m_row.isNull(attributePath);}
	public String getString(final int attribute) throws DataSourceException {return m_row.getString(attribute);}
	public String getString(final String attributePath) throws DataSourceException {return m_row.getString(attributePath);}
	public void updateNull(final int attribute) throws DataSourceException {m_row.updateNull(attribute);}
	public void updateNull(final String attributePath) throws DataSourceException {m_row.updateNull(attributePath);}
	public void updateString(final int attribute, final String value) throws DataSourceException {m_row.updateString(attribute, value);}
	public void updateString(final String attributePath, final String value) throws DataSourceException {m_row.updateString(attributePath, value);}
	public boolean isUpdated(final int attribute) throws DataSourceException {return m_row.isUpdated(attribute);}
	public boolean isUpdated(final String attributePath) throws DataSourceException {return m_row.isUpdated(attributePath);}
	public boolean isUpdated() throws DataSourceException {return m_row.isUpdated();}
	public void applyUpdates() throws DataSourceException {m_row.applyUpdates();}
	public void cancelUpdates() throws DataSourceException {m_row.cancelUpdates();}
	public void delete() throws DataSourceException {m_row.delete();}
	public boolean isDeleted() throws DataSourceException {return m_row.isDeleted();}
	public Object getAttributeValue(final IndexedDataAttribute attribute, final boolean updated) throws DataSourceException {return m_row.getAttributeValue(attribute, updated);}
	public int getOffset() {return m_index;}

	/**
	 * Elements are cast to ValueDataRow, so the list must hold such rows at every position
	 * visited.
	 */
	public void setOffset(final int index)
	{
		m_index = index;
		m_row = (ValueDataRow) m_rows.getElement(index);
	}

	/**
	 * The copy shares the list, source and current row, but has its own position, so repositioning
	 * it does not move this row.
	 */
	public ClientDataRow copy() throws DataSourceException {return new BufferedRow(m_source, m_rows, m_index, m_row);}

	/**
	 * Only the position is compared, so rows over different lists at the same index are equal;
	 * hashCode agrees by returning the index.
	 */
	public boolean equals(final Object object) {return object instanceof BufferedRow && m_index == ((BufferedRow) object).m_index;}
	public int hashCode() {return m_index;}

	/**
	 * Writes one line of the form prefix: index.name=value, ending in (*) when the attribute has a
	 * pending update.
	 */
	private void printAttribute(final String prefix, final int index) throws DataSourceException
	{
		Platform.print(prefix + ": " + index + "." + getObjectMetaData().getAttribute(index).getName() + "=");
		Platform.print(getString(index));
		if (isUpdated(index)) Platform.println("(*)");
		else Platform.println();
	}

	final void printRow(final String prefix) throws DataSourceException
	{
		final int count = getObjectMetaData().getAttributeCount();

		for (int index = 0; index < count; index++) printAttribute(prefix, index);
	}

	/**
	 * Joins attribute values with ':' and marks updated ones with (*); a null value shows as null
	 * through StringBuffer.append. Errors are logged, not thrown: a metadata failure yields an
	 * empty string, and a failing attribute is left blank or unmarked while the rest continue.
	 */
	public final String toString()
	{
		final StringBuffer buffer = new StringBuffer();
		int count;

		try
		{
			count = getObjectMetaData().getAttributeCount();
		}
		catch (final DataSourceException e)
		{
			count = 0;
			DataSourceException.println(m_source.getWrapperLog(), "toString", this, e);
		}
		for (int index = 0; index < count; index++)
		{
			if (index > 0) buffer.append(':');
			try
			{
				buffer.append(getString(index));
				if (isUpdated(index)) buffer.append("(*)");
			}
			catch (final DataSourceException e)
			{
				DataSourceException.println(m_source.getWrapperLog(), "toString", this, e);
			}
		}
		return buffer.toString();
	}
}
