package com.telrebex.common.toolkit.bl.datasource;

/**
 * The distinct values of an attribute.
 */
public interface DataAttributeValues
{
}
