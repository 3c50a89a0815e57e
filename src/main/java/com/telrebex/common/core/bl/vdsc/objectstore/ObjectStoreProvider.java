package com.telrebex.common.core.bl.vdsc.objectstore;

import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * What owns an object store: record references reach their store through it.
 */
public interface ObjectStoreProvider
{
 ObjectStore getObjectStore() throws DataSourceException;
}
