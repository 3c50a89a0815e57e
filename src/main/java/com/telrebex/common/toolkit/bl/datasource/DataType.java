package com.telrebex.common.toolkit.bl.datasource;

public class DataType
{
}
