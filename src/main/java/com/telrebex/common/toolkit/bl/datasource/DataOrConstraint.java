package com.telrebex.common.toolkit.bl.datasource;

/**
 * At least one of its constraints holds.
 */
public interface DataOrConstraint extends DataConstraint
{
    int getConstraintCount();

    DataConstraint getConstraint(int index);
}
