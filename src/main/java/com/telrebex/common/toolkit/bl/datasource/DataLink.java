package com.telrebex.common.toolkit.bl.datasource;

/**
 * A link from an attribute of one object to an attribute of another.
 */
public interface DataLink
{
    DataAttribute getFrom() throws DataSourceException;

    DataAttribute getTo() throws DataSourceException;

    /**
     * 0 follow, 1 copy, 2 depend, 3 require, VScriptLinkType.VSCRIPT_DEPEND, -1 unknown.
     */
    int getLinkType();
}
