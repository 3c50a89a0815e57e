package com.telrebex.common.core.bl.datamanager;

public interface DataManagerConfig {
}
