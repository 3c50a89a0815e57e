/*
 * Provides a cursor that exposes the inner plan's rows under new attribute names. The constructor
 * pairs attribute i of the renamed metadata with attribute i of the inner cursor's metadata,
 * filling a new-name-to-old-attribute map and an old-to-new name map. Each created row wraps an
 * inner row in a VirtualRenameRow that shares the first map. Navigation and closing go straight to
 * the inner cursor.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.clientvdsc.toolkit.bl.RenameExecutionPlan;
import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

public final class VirtualRenameCursor extends VirtualCursor 
{
	private DataCursor m_cursor;
	private DataSortOrder m_order;
	private IHashtable m_newAttributeName2oldAttribute;
	private IHashtable m_oldAttributeName2newAttributeName;
	
	public VirtualRenameCursor(DataSource source, RenameExecutionPlan plan)
	throws DataSourceException
	{
		super(source, plan.getObjectMetaData());
		m_newAttributeName2oldAttribute = Platform.createHashtable();
		m_oldAttributeName2newAttributeName = Platform.createHashtable();		
		
		// The inner cursor must exist before the loop, because the loop reads that cursor's
		// metadata.
		m_cursor = plan.getObjectExecutionPlan().createCursor(source);
		m_order = plan.getSortOrder();
		
		int count = getObjectMetaData().getAttributeCount(); 
		
		// Pairing is purely by position. For example, new name "x" at index 0 pairs with inner
		// attribute "a" at index 0, so reads of "x" return "a". The inner metadata must have at
		// least as many attributes, in matching order.
		for (int i = 0; i < count; i++) 
		{
			String newName = getObjectMetaData().getAttribute(i).getName();

			DataAttribute oldAttr = m_cursor.getObjectMetaData().getAttribute(i); 
			
			m_newAttributeName2oldAttribute.putItem(newName, oldAttr);	
			
			m_oldAttributeName2newAttributeName.putItem(oldAttr.getName(), newName);
				
		}
	}
	
	public boolean moveToFirst() throws DataSourceException
	{
		return m_cursor.moveToFirst();
	}
	
	public boolean moveToNext() throws DataSourceException
	{
		return m_cursor.moveToNext();
	}

	public boolean moveTo(Object bookMark) throws DataSourceException
	{
		return false;
	}

	public void close() throws DataSourceException
	{
		// Close the inner plan cursor
		m_cursor.close();
	}
	
	public DataRow createRow() throws DataSourceException
	{
		// The same map instance is handed to every row rather than a copy.
		return new VirtualRenameRow(m_cursor.createRow(), getObjectMetaData(), m_newAttributeName2oldAttribute);
	}
	
	public DataRow getTestRow() throws DataSourceException
	{
		return null;
	}

	public boolean sortBy(DataSortOrder sortOrder)
	throws DataSourceException
	{
		// This follows the same rule as VirtualObjectCursor: a null request always succeeds, and
		// otherwise the plan's order must start with the requested one.
		return (sortOrder == null || (m_order != null) && m_order.startsWith(sortOrder) > 0 );
	}

}
