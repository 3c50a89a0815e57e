package com.telrebex.common.toolkit.bl.datasource;

/**
 * The row, cursor or object does not support the operation.
 */
public class DataUnsupportedOperationException extends DataSourceException
{
    public DataUnsupportedOperationException()
    {
        super("Unsupported operation");
    }
}
