/*
 * Declares a connection that is both a DataSource and its own DataSourceMetaData. It gives access
 * to its objects by name or by index, and to properties, configuration and connection parameters.
 * It also has save, validate, clear and two close methods, plus several time queries that return
 * long values.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataSourceMetaData;
import com.telrebex.common.toolkit.bl.vdsc.VDSCConnectionParameters;
import com.telrebex.common.toolkit.bl.vdsc.config.VDSCConfig;

public interface VDSCConnection extends DataSource, DataSourceMetaData
{
	DataSourceMetaData getMetaData();

	Properties getProperties();

	int getObjectCount();

	/**
	 * Lookup by name may throw DataSourceException, while lookup by index declares no exception.
	 */
	VDSCObject getObject(String p_name) throws DataSourceException;

	VDSCObject getObject(int p_index);

	void close(boolean p_commit) throws DataSourceException;

	void close() throws DataSourceException;

	void save() throws DataSourceException;

	long getCurrentTime() throws DataSourceException;

	long getValidationTime() throws DataSourceException;

	long getLSD() throws DataSourceException;

	long getLeaseExpirationTime() throws DataSourceException;

	void clear() throws DataSourceException;

	void validate() throws DataSourceException;

	VDSCConfig getConfig();

	boolean hasData() throws DataSourceException;

	VDSCConnectionParameters getConnectionParameters();
}
