package com.telrebex.common.core.bl.pagestorage;

public class PageStorageHeader {
}
