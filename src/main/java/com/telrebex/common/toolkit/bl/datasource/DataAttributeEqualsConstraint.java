package com.telrebex.common.toolkit.bl.datasource;

/**
 * The value of an attribute equals a value.
 */
public interface DataAttributeEqualsConstraint extends DataConstraint
{
    DataAttributePath getAttributePath();
}
