package com.telrebex.common.core.platform.pagestorage;

public class PageStorageDataSegmentIntegerParser {
}
