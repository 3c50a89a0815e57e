package com.telrebex.common.toolkit.platform;

public class ErrorCodes
{
}
