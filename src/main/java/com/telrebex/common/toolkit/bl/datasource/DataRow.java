package com.telrebex.common.toolkit.bl.datasource;

/**
 * One row of a data object. Updates are kept apart until applyUpdates or cancelUpdates.
 */
public interface DataRow
{
    DataObjectMetaData getObjectMetaData() throws DataSourceException;

    String getKeyString() throws DataSourceException;

    String getString(int attribute) throws DataSourceException;

    /**
     * The value of the attribute at attributePath (names joined with dots through links).
     */
    String getString(String attributePath) throws DataSourceException;

    boolean isNull(int attribute) throws DataSourceException;

    boolean isNull(String attributePath) throws DataSourceException;

    void updateString(int attribute, String value) throws DataSourceException;

    void updateString(String attributePath, String value) throws DataSourceException;

    void updateNull(int attribute) throws DataSourceException;

    void updateNull(String attributePath) throws DataSourceException;

    boolean isUpdated() throws DataSourceException;

    boolean isUpdated(int attribute) throws DataSourceException;

    boolean isUpdated(String attributePath) throws DataSourceException;

    void applyUpdates() throws DataSourceException;

    void cancelUpdates() throws DataSourceException;

    void delete() throws DataSourceException;

    boolean isDeleted() throws DataSourceException;
}
