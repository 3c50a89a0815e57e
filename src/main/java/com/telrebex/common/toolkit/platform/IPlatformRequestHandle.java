package com.telrebex.common.toolkit.platform;

public interface IPlatformRequestHandle
{
}
