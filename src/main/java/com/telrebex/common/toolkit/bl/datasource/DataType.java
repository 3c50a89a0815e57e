package com.telrebex.common.toolkit.bl.datasource;

/**
 * The type of an attribute: converts between stored strings and values.
 */
public interface DataType
{
    int getTypeID();

    Object decodeString(String str) throws DataSourceException;

    String encodeString(Object value) throws DataSourceException;
}
