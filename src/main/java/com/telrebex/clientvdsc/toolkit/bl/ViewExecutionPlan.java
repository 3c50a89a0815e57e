/*
 * Places constraints, a sort order, or both over another execution plan, and takes the inner
 * plan's metadata. Each public constructor sets only its own arguments, so anything it does not
 * set stays null. createCursor builds a VirtualViewCursor over this plan and applies the stored
 * sort order to it.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.clientvdsc.core.bl.VirtualViewCursor;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public class ViewExecutionPlan extends SortedExecutionPlan
{
	public ViewExecutionPlan(ExecutionPlan p_ep, DataConstraint[] p_constraints, DataSortOrder p_order) throws DataSourceException {
		this(p_ep);
		m_constraints = p_constraints;
		m_order = p_order;
	}

	public ViewExecutionPlan(ExecutionPlan p_ep, DataConstraint[] p_constraints) throws DataSourceException {
		this(p_ep);
		m_constraints = p_constraints;
	}

	public ViewExecutionPlan(ExecutionPlan p_ep, DataSortOrder p_order) throws DataSourceException {
		this(p_ep);
		m_order = p_order;
	}

	/**
	 * Each public constructor chains here first, so the metadata and the inner plan are set before
	 * constraints or the order.
	 */
	private ViewExecutionPlan(ExecutionPlan p_ep) {
		setObjectMetaData(p_ep.getObjectMetaData());
		m_ep = p_ep;
	}

	public ExecutionPlan getExecutionPlan() {
		return m_ep;
	}

	public DataConstraint[] getConstraints() {
		return m_constraints;
	}

	public DataSortOrder getSortOrder() {
		return m_order;
	}

	public DataCursor createCursor(DataSource p_dataSource) throws DataSourceException {
		VirtualViewCursor cursor = new VirtualViewCursor(p_dataSource, this);
		// sortBy is called even when no order was given, so a null order reaches the cursor.
		cursor.sortBy(m_order);
		return cursor;
	}

	private DataSortOrder m_order;
	private DataConstraint[] m_constraints;
	private ExecutionPlan m_ep;
}
