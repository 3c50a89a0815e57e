/*
 * Provides a cursor over a virtual object that forwards navigation, row creation and closing to a
 * cursor built from the plan's data object, constraints and sort order. Bookmarks and test rows
 * are not supported.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.clientvdsc.toolkit.bl.ObjectExecutionPlan;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObject;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public final class VirtualObjectCursor extends VirtualCursor
{
	private DataCursor m_cursor;
	private DataSortOrder m_order;
	
	public VirtualObjectCursor(DataSource source, ObjectExecutionPlan plan)
	throws DataSourceException
	{
		super(source, plan.getObjectMetaData());
		
		DataObject dataObject = plan.getDataObject();
		DataConstraint[]constraints = plan.getConstraints();
		// The plan's order is kept so that sortBy can check later requests against it.
		m_order = plan.getSortOrder();
		
		m_cursor = dataObject.createCursor(constraints, m_order);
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
		// Close the underlying cursor
		m_cursor.close();
	}
	
	public DataRow createRow() throws DataSourceException
	{
		// The cast requires the inner cursor to produce ValueDataRow rows.
		return (ValueDataRow) m_cursor.createRow();
	}
	
	public DataRow getTestRow() throws DataSourceException
	{
		return null;
	}	

	public boolean sortBy(DataSortOrder sortOrder)
	{
		// Nothing is re-sorted here; the method reports whether the existing order already serves
		// the request. A null request always succeeds. Otherwise the plan must have an order whose
		// startsWith returns a positive result for the requested order.
		return (sortOrder == null || (m_order != null) && m_order.startsWith(sortOrder) > 0 );
	}
}
