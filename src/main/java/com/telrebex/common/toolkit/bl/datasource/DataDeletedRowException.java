/*
 * A DataSourceException for a deleted row, always with one fixed message.
 */
package com.telrebex.common.toolkit.bl.datasource;

/**
 * The row was deleted.
 */
public class DataDeletedRowException extends DataSourceException
{
    public DataDeletedRowException()
    {
        super("Row deleted");
    }
}
