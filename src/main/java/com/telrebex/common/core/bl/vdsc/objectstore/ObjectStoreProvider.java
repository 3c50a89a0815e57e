package com.telrebex.common.core.bl.vdsc.objectstore;

public interface ObjectStoreProvider {
}
