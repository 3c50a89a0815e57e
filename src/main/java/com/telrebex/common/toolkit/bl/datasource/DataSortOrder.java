package com.telrebex.common.toolkit.bl.datasource;

import com.telrebex.common.toolkit.bl.IBoolean;

/**
 * Sort attributes, each ascending, descending or unspecified (null).
 */
public interface DataSortOrder
{
    int getSortAttributeCount();

    String getSortAttribute(int index);

    IBoolean isSortAscending(int index);

    /**
     * 1 when this order starts with order, -1 when it starts with order reversed, 0 otherwise.
     */
    int startsWith(DataSortOrder order);
}
