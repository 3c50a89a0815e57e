package com.telrebex.common.core.bl.objectstore;

public interface Storable {
}
