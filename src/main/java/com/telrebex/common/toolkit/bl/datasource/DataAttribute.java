package com.telrebex.common.toolkit.bl.datasource;

public interface DataAttribute
{
}
