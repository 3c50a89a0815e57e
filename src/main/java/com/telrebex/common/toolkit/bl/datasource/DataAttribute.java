/*
 * Describes one attribute of a data object; only getName and getType cannot fail, while the other
 * lookups may throw DataSourceException.
 */
package com.telrebex.common.toolkit.bl.datasource;

/**
 * An attribute of a data object.
 */
public interface DataAttribute
{
    String getName();

    String getDisplayName() throws DataSourceException;

    DataObjectMetaData getObjectMetaData() throws DataSourceException;

    DataType getType();

    String getDefault() throws DataSourceException;

    boolean isHidden() throws DataSourceException;

    boolean isNullable() throws DataSourceException;

    boolean isModifiable() throws DataSourceException;
}
