package com.telrebex.common.toolkit.bl.datasource;

/**
 * Every one of its constraints holds.
 */
public interface DataAndConstraint extends DataConstraint
{
    int getConstraintCount();

    DataConstraint getConstraint(int index);
}
