package com.telrebex.common.toolkit.bl.datasource.config;

/**
 * The configuration of a data source.
 */
public interface Config
{
    int getIndexCount();

    ConfigIndex getIndex(int index);
}
