package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;

/**
 * An execution plan whose rows come out in a known order (null when unordered).
 */
public abstract class SortedExecutionPlan extends ExecutionPlan {
    public abstract DataSortOrder getSortOrder();
}
