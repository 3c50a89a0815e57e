package com.telrebex.common.toolkit.bl.datasource;

/**
 * The rows that a link leads to from one row.
 */
public interface DataFollowConstraint extends DataAttributeConstraint
{
}
