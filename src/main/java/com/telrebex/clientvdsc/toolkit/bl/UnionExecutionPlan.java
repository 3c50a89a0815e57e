/*
 * Combines several execution plans with equal metadata into one plan. createCursor gives a
 * VirtualUnionCursor, which can reach the sub-plans through the count and index getters.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.clientvdsc.core.bl.VirtualUnionCursor;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public class UnionExecutionPlan extends ExecutionPlan
{
	/**
	 * p_eps must hold at least one plan, because element 0 supplies the metadata. Each other
	 * plan's metadata must equal it, or DataSourceException 17760260 is thrown. The array is
	 * stored as given.
	 */
	public UnionExecutionPlan(ExecutionPlan[] p_eps) throws DataSourceException {
		setObjectMetaData(p_eps[0].getObjectMetaData());
		int n = p_eps.length;
		for (int i = 1; i < n; i++) {
			if (!getObjectMetaData().equals(p_eps[i].getObjectMetaData())) {
				throw new DataSourceException(17760260, "Invalid ObjectMetaData");
			}
		}
		m_eps = p_eps;
	}

	public int getExecutionPlanCount() {
		return m_eps.length;
	}

	public ExecutionPlan getExecutionPlan(int p_index) {
		return m_eps[p_index];
	}

	public DataCursor createCursor(DataSource p_dataSource) throws DataSourceException {
		return new VirtualUnionCursor(p_dataSource, this);
	}

	private ExecutionPlan[] m_eps;
}
