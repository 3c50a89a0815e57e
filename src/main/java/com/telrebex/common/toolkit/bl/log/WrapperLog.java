package com.telrebex.common.toolkit.bl.log;

public class WrapperLog
{
}
