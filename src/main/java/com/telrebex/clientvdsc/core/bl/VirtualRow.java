/*
 * Presents several part rows as one row described by a single metadata object. addRow records
 * which part row owns each attribute name. Every per-attribute read or update looks up that owner
 * and forwards the call by name, and index-based calls first turn the index into a name through
 * the combined metadata. Row-wide calls such as isUpdated, applyUpdates, cancelUpdates and delete
 * walk all part rows, and delete drops the array so that isDeleted reports true afterwards.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.platform.Platform;

public class VirtualRow implements ValueDataRow
{
	// attributes
	private IHashtable m_attribute2row;
	/**
	 * Part rows by slot. addRow fills the slots, and delete sets the array to null.
	 */
	private DataRow[]  m_rows;
	/**
	 * Metadata of the combined row. It supplies names for index-based calls and the object name
	 * used in error messages, while each part row keeps its own metadata.
	 */
	private DataObjectMetaData m_omd;

	//
	//	constructor
	//
	public VirtualRow(DataObjectMetaData omd, int rowCount)
	{
		m_attribute2row = Platform.createHashtable();
		
		m_omd = omd;
		// The slots start empty, and each must be filled with addRow before any row-wide call,
		// because those calls dereference every slot.
		m_rows = new DataRow[rowCount];
	}

	public VirtualRow(DataSource source, DataObjectMetaData omd, DataRow[] rows)
		throws DataSourceException
	{
		m_attribute2row = Platform.createHashtable();
		
		m_omd = omd;

		int count = rows.length;

		m_rows = new DataRow[count];

		for (int i = 0; i < count; i++)
			addRow(i, rows[i]);					
	}

	/**
	 * Puts the row into the slot and claims each of its attribute names for it. If another part
	 * row already held a name, putItem returns that row and error 17760258 is raised with the
	 * attribute and both object names, so two part rows cannot share an attribute name.
	 */
	final void addRow(int index, DataRow row)
		throws DataSourceException
	{
		m_rows[index] = row;

		int cnt = row.getObjectMetaData().getAttributeCount();

		for (int i = 0; i < cnt; i++)
		{
			String name = row.getObjectMetaData().getAttribute(i).getName();

			DataRow r = (DataRow)m_attribute2row.putItem(name, row);

			if (r != null)
			{
				Object[] args =
				{
					"VirtualRow.addRow",
					name,
					r.getObjectMetaData().getName(),
					row.getObjectMetaData().getName()
				};

				throw new DataSourceException(17760258, args);
			}
		}
	}

	//
	//	DataRow overrides
	//

	public int getAttributeCount()
		throws DataSourceException
	{
		return getObjectMetaData().getAttributeCount();
	}

	public DataObjectMetaData getObjectMetaData()
	{
		return m_omd;
	}

	public String getKeyString()
	{
		return null;
	}

	public boolean isNull(int attributeIndex)
		throws DataSourceException
	{
		return isNull(m_omd.getAttribute(attributeIndex).getName());
	}

	public boolean isNull(String attributeName)
		throws DataSourceException
	{
		// A name that no part row claimed raises error 196627 with the combined object's name. The
		// other by-name accessors check in the same way.
		DataRow row = (DataRow)m_attribute2row.getItem(attributeName);

		if (row == null)
			throw new DataSourceException(196627, m_omd.getName(), attributeName);

		return row.isNull(attributeName);
	}

	public String getString(int attributeIndex)
		throws DataSourceException
	{
		return getString(m_omd.getAttribute(attributeIndex).getName());
	}

	public String getString(String attributeName)
		throws DataSourceException
	{
		DataRow row = (DataRow)m_attribute2row.getItem(attributeName);

		if (row == null)
			throw new DataSourceException(196627, m_omd.getName(), attributeName);

		return row.getString(attributeName);
	}

	public void updateNull(int attributeIndex)
		throws DataSourceException
	{
		updateNull(m_omd.getAttribute(attributeIndex).getName());
	}

	public void updateNull(String attributeName)
		throws DataSourceException
	{
		DataRow row = (DataRow)m_attribute2row.getItem(attributeName);

		if (row == null)
			throw new DataSourceException(196627, m_omd.getName(), attributeName);

		row.updateNull(attributeName);
	}

	public void updateString(int attributeIndex, String value)
		throws DataSourceException
	{
		updateString(m_omd.getAttribute(attributeIndex).getName(), value);
	}

	public void updateString(String attributeName, String value)
		throws DataSourceException
	{
		DataRow row = (DataRow)m_attribute2row.getItem(attributeName);

		if (row == null)
			throw new DataSourceException(196627, m_omd.getName(), attributeName);

		row.updateString(attributeName, value);
	}

	public boolean isUpdated(int attributeIndex)
		throws DataSourceException
	{
		return isUpdated(m_omd.getAttribute(attributeIndex).getName());
	}

	public boolean isUpdated(String attributeName)
		throws DataSourceException
	{
		DataRow row = (DataRow)m_attribute2row.getItem(attributeName);

		if (row == null)
			throw new DataSourceException(196627, m_omd.getName(), attributeName);

		return row.isUpdated(attributeName);
	}

	/**
	 * Stops at the first part row with pending updates. With no slots the result is false.
	 */
	public boolean isUpdated()
		throws DataSourceException
	{
		boolean updated = false;

		for (int i = 0, cnt = m_rows.length; i < cnt; i++)
		{
			if (m_rows[i].isUpdated())
			{
				updated = true;
				break;
			}
		}

		return updated;
	}

	public void applyUpdates()
		throws DataSourceException
	{
		for (int i = 0, cnt = m_rows.length; i < cnt; i++)
			m_rows[i].applyUpdates();
	}

	public void cancelUpdates()
		throws DataSourceException
	{
		for (int i = 0, cnt = m_rows.length; i < cnt; i++)
			m_rows[i].cancelUpdates();
	}

	/**
	 * Once the array is set to null, a second call does nothing.
	 */
	public void delete()
		throws DataSourceException
	{
		if (m_rows != null)
		{
			for (int i = 0, cnt = m_rows.length; i < cnt; i++)
				m_rows[i].delete();

			m_rows = null;
		}
	}

	public boolean isDeleted()
		throws DataSourceException
	{
		return (m_rows == null);
	}

	//
	//	ValueDataRow overrides
	//

	public Object getAttributeValue(IndexedDataAttribute attribute, boolean ignoreCalculations)
		throws DataSourceException
	{
		String attributeName = attribute.getName();

		// The owner is cast to ValueDataRow, so this path needs part rows that implement it.
		ValueDataRow row = (ValueDataRow)m_attribute2row.getItem(attributeName);

		if (row == null)
			throw new DataSourceException(196627, m_omd.getName(), attributeName);

		// The attribute passed in belongs to the combined metadata, so it is looked up again by
		// name in the owner's metadata to get the owner's own indexed attribute.
		IndexedDataAttribute a = (IndexedDataAttribute)row.getObjectMetaData().getAttribute(attributeName);

		return row.getAttributeValue(a, ignoreCalculations);
	}
}
