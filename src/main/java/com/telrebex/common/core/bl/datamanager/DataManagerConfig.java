package com.telrebex.common.core.bl.datamanager;

/**
 * Versions a data store must carry to be opened; a store of other versions is rejected.
 */
public interface DataManagerConfig {

    long getMinorVersion();

    long getMicroVersion();
}
