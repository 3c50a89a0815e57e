package com.telrebex.common.toolkit.bl;

public class ApplicationPermission
{
}
