/*
 * Holds what is needed to read one DataObject: its data source, constraints and sort order, with
 * the metadata taken from the object itself. createCursor passes this plan to a
 * VirtualObjectCursor, which can read these values back through the getters.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.clientvdsc.core.bl.VirtualObjectCursor;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObject;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public class ObjectExecutionPlan extends SortedExecutionPlan
{
	public ObjectExecutionPlan(DataSource p_dataSource, DataObject p_object, DataConstraint[] p_constraints, DataSortOrder p_dataSortOrder) throws DataSourceException {
		m_source = p_dataSource;
		m_object = p_object;
		m_constraints = p_constraints;
		m_order = p_dataSortOrder;
		setObjectMetaData(m_object.getObjectMetaData());
	}

	public DataObject getDataObject() {
		return m_object;
	}

	public DataSource getDataSource() {
		return m_source;
	}

	/**
	 * The cursor is built on p_dataSource, not on the data source stored in the constructor.
	 */
	public DataCursor createCursor(DataSource p_dataSource) throws DataSourceException {
		return new VirtualObjectCursor(p_dataSource, this);
	}

	/**
	 * Returns the stored array itself, so a caller that changes its elements changes this plan's
	 * constraints.
	 */
	public DataConstraint[] getConstraints() {
		return m_constraints;
	}

	public DataSortOrder getSortOrder() {
		return m_order;
	}

	private DataConstraint[] m_constraints;
	private DataObject m_object;
	private DataSource m_source;
	private DataSortOrder m_order;
}
