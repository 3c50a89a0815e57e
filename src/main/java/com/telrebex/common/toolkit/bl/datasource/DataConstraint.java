package com.telrebex.common.toolkit.bl.datasource;

/**
 * A condition that rows of a query or cursor meet.
 */
public interface DataConstraint
{
}
