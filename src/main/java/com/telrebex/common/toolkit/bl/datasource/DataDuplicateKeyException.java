package com.telrebex.common.toolkit.bl.datasource;

/**
 * A row with the same key already exists.
 */
public class DataDuplicateKeyException extends DataSourceException
{
    public DataDuplicateKeyException(int error, Object[] arguments)
    {
        super(error, arguments);
    }
}
