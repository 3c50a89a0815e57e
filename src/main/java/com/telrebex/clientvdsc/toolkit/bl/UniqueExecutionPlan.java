/*
 * Adds a count attribute name to a view plan, which is an inner plan with constraints and a sort
 * order. It overrides createCursor with a VirtualUniqueCursor, so the sortBy call that
 * ViewExecutionPlan makes on its own cursor does not happen here.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.clientvdsc.core.bl.VirtualUniqueCursor;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public class UniqueExecutionPlan extends ViewExecutionPlan
{
	public UniqueExecutionPlan(ExecutionPlan p_ep, String p_countAttribute, DataConstraint[] p_constraints, DataSortOrder p_order) throws DataSourceException {
		super(p_ep, p_constraints, p_order);
		// Stored as given, with no check that the name exists in the inner plan's metadata.
		m_countAttributeName = p_countAttribute;
	}

	public String getCountAttributeName() {
		return m_countAttributeName;
	}

	public DataCursor createCursor(DataSource p_dataSource) throws DataSourceException {
		return new VirtualUniqueCursor(p_dataSource, this);
	}

	private String m_countAttributeName;
}
