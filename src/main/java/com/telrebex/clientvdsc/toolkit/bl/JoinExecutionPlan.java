/*
 * A plan that joins several sorted sub-plans. The constructor copies every attribute of every
 * sub-plan into one VirtualObjectMetaData and sorts it, which gives the joined rows their
 * metadata. The cursor it creates is given this plan and can reach each sub-plan through the count
 * and index getters.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.clientvdsc.core.bl.VirtualJoinCursor;
import com.telrebex.clientvdsc.core.bl.VirtualObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public class JoinExecutionPlan extends ExecutionPlan {
    
	private SortedExecutionPlan[] m_eps;

    public JoinExecutionPlan(DataSource source, SortedExecutionPlan[] eps)
      throws DataSourceException {
    	// Attributes are added in sub-plan order before sorting, so the final attribute order
    	// comes from sort, not from the order of eps.
    	VirtualObjectMetaData metadata = new VirtualObjectMetaData(null, source);
    	for (SortedExecutionPlan ep : eps) {
    		DataObjectMetaData metadata2 = ep.getObjectMetaData();
    		int attrCount = metadata2.getAttributeCount();
    		for (int i = 0; i < attrCount; ++i) {
    			metadata.add(null, metadata2.getAttribute(i));
    		}
    	}
    	metadata.sort();
    	super.setObjectMetaData(metadata);
    	
    	m_eps = eps;
    }
    
    public int getExecutionPlanCount() {
    	return m_eps.length;
    }
    
    public SortedExecutionPlan getExecutionPlan(int i) {
    	return m_eps[i];
    }
    
    public DataCursor createCursor(DataSource source) throws DataSourceException {
        return new VirtualJoinCursor(source, this);
    }

}
