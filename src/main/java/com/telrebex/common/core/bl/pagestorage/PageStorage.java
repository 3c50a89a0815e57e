package com.telrebex.common.core.bl.pagestorage;

public interface PageStorage {
}
