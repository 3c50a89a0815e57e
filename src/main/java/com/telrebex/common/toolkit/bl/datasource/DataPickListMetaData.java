package com.telrebex.common.toolkit.bl.datasource;

/**
 * The metadata of a pick list: a small object of choices.
 */
public interface DataPickListMetaData extends DataObjectMetaData
{
}
