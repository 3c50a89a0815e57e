package com.telrebex.common.toolkit.bl.datasource;

/**
 * The value of an attribute starts with a string.
 */
public interface DataAttributeStartsWithConstraint extends DataConstraint
{
    DataAttributePath getAttributePath();

    String getStartsWithValue();
}
