/*
 * Presents a wrapped row under new attribute names. Each name-based call is translated through the
 * new-to-old map and forwarded, and the row holds no values of its own. Index-based reads and
 * writes first turn the index into a new name through this row's metadata.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

public class VirtualRenameRow implements ValueDataRow {

	private ValueDataRow m_row;
	private DataObjectMetaData m_omd;
	private IHashtable m_newAttributeName2oldAttribute;

	public VirtualRenameRow(DataRow row, DataObjectMetaData omd, IHashtable newAttributeName2oldAttribute) 
	{
		// The cast requires the wrapped row to be a ValueDataRow.
		m_row = (ValueDataRow) row;
		m_omd = omd;
		m_newAttributeName2oldAttribute = newAttributeName2oldAttribute;
	}

	public int getAttributeCount() throws DataSourceException {
		
		return m_omd.getAttributeCount();
	}
	
	public String getAttributeName(int attribute) throws DataSourceException {
		return m_omd.getAttribute(attribute).getName();
	}
	
	private String getAttributeName(String attribute) throws DataSourceException {
		
		// A name absent from the map leaves oldAttr null, so the next line throws
		// NullPointerException rather than DataSourceException.
		DataAttribute oldAttr = (DataAttribute) m_newAttributeName2oldAttribute.getItem(attribute);		
		
		return oldAttr.getName();
	}

	public DataObjectMetaData getObjectMetaData() throws DataSourceException 
	{
		return m_omd;
	}

	public String getKeyString() 
	{
		return null;
	}

	public boolean isNull(int attribute) throws DataSourceException 
	{
		return getString(attribute) == null;
	}

	public boolean isNull(String attribute) throws DataSourceException
	{
		return getString(attribute) == null;
	}

	public String getString(int attribute) throws DataSourceException
	{
		return getString(m_omd.getAttribute(attribute).getName());
	}

	public String getString(String attribute) throws DataSourceException 
	{
			return m_row.getString(getAttributeName(attribute));
	}

	public void updateNull(int attribute) throws DataSourceException 
	{
		updateString(attribute, null);
	}

	public void updateNull(String attribute) throws DataSourceException
	{
		updateString(attribute, null);
	}

	public void updateString(int attribute, String s) throws DataSourceException 
	{
		updateString(m_omd.getAttribute(attribute).getName(), s);
	}

	public void updateString(String attribute, String s) throws DataSourceException 
	{
		m_row.updateString(getAttributeName(attribute), s);
	}

	public boolean isUpdated(int attribute) throws DataSourceException 
	{
		// The index is forwarded unchanged. It names the same attribute only when indexes line up
		// position by position, as VirtualRenameCursor builds them.
		return m_row.isUpdated(attribute);
	}

	public boolean isUpdated(String name) throws DataSourceException {

		return m_row.isUpdated(getAttributeName(name));
	}

	public boolean isUpdated() throws DataSourceException
	{
		return m_row.isUpdated();
	}

	public void applyUpdates() throws DataSourceException 
	{
		m_row.applyUpdates();
		
	}

	public void cancelUpdates() throws DataSourceException 
	{
		m_row.cancelUpdates();
	}

	public void delete() throws DataSourceException
	{
		// After delete the wrapped row reference is dropped, so a repeated delete does nothing and
		// isDeleted returns true. The forwarding methods have no row to use afterwards.
		if(m_row != null)
		{
			m_row.delete();
			m_row = null;
		}
			
	}

	public boolean isDeleted() throws DataSourceException 
	{
		return (m_row == null || m_row.isDeleted());
	}

	public Object getAttributeValue(IndexedDataAttribute attribute,	boolean isDecoded)
			throws DataSourceException {
		
		// The attribute is swapped for its old IndexedDataAttribute before forwarding. An unmapped
		// name passes null to the wrapped row.
		return m_row.getAttributeValue((IndexedDataAttribute)m_newAttributeName2oldAttribute.getItem(attribute.getName()), isDecoded);
	}

}
