package com.telrebex.common.toolkit.bl.datasource.config;

public interface LinkedAttribute
{
}
