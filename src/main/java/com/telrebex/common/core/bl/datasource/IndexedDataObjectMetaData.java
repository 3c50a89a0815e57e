package com.telrebex.common.core.bl.datasource;

public interface IndexedDataObjectMetaData {
}
