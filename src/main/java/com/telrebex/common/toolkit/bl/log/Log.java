package com.telrebex.common.toolkit.bl.log;

public interface Log
{
}
