package com.telrebex.common.core.bl.datastorage;

public interface DataStorage {
}
