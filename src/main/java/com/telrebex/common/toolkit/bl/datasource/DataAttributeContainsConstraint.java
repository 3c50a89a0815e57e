package com.telrebex.common.toolkit.bl.datasource;

/**
 * The value of an attribute contains a string.
 */
public interface DataAttributeContainsConstraint extends DataConstraint
{
    DataAttributePath getAttributePath();

    String getContainsValue();
}
