package com.telrebex.common.toolkit.bl.datasource;

/**
 * The value of an attribute lies in a range (equal when both bounds are the same and included).
 */
public interface DataAttributeConstraint extends DataConstraint, DataRange
{
    DataAttributePath getAttributePath();
}
