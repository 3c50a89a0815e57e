package com.telrebex.common.toolkit.bl.sync;

public interface DataConnector
{
}
