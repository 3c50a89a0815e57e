package com.telrebex.common.core.bl.datamanager;

public class DataSegment {
}
