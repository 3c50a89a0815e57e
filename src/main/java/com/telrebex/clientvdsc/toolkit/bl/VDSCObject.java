package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptObject;
import com.telrebex.common.toolkit.bl.datasource.DataObject;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * An object (table) of a VDSC connection.
 */
public interface VDSCObject extends DataObject
{
    VDSCConnection getConnection();

    /**
     * A new row whose key is given.
     */
    DataRow getNewRow(String templateRowName) throws DataSourceException;

    /**
     * The row of that key, or null.
     */
    DataRow findRow(String rowName) throws DataSourceException;

    DataRowSet getAddedRows(long since, long until) throws DataSourceException;

    DataRowSet getModifiedRows(long since, long until) throws DataSourceException;

    DataRowSet getDeletedRows(long since, long until) throws DataSourceException;

    /**
     * The object that computes the values of its script attributes.
     */
    void setVScriptObject(VScriptObject object) throws DataSourceException, VScriptException;
}
