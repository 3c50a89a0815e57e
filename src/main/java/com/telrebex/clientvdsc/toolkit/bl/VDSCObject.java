/*
 * Declares what a table of a VDSC connection offers: its metadata, rows read through cursors,
 * queries or row sets chosen by constraints and a sort order, rows made or found by key, rows
 * changed within a time window, and the script object behind computed attributes.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptObject;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * An object (table) of a VDSC connection.
 */
public interface VDSCObject extends com.telrebex.common.toolkit.bl.datasource.DataObject
{
    VDSCConnection getConnection();

    DataObjectMetaData getObjectMetaData() throws DataSourceException;

    /**
     * The caller closes the cursor once the walk ends, as VRPCDriver does in a finally block.
     */
    DataCursor createCursor(DataConstraint[] constraints, DataSortOrder order) throws DataSourceException;

    DataQuery createQuery(DataConstraint[] constraints, DataSortOrder order) throws DataSourceException;

    /**
     * A row from here is filled with updateString and stored by applyUpdates, as VRPCDriver does
     * with reply rows.
     */
    DataRow getNewRow() throws DataSourceException;

    DataRowSet getRowSet(DataConstraint[] constraints, DataSortOrder order) throws DataSourceException;

    /**
     * A new row whose key is given.
     */
    DataRow getNewRow(String templateRowName) throws DataSourceException;

    /**
     * The row of that key, or null.
     */
    DataRow findRow(String rowName) throws DataSourceException;

    /**
     * since and until mark the time window, and the three history methods take it in the same
     * form.
     */
    DataRowSet getAddedRows(long since, long until) throws DataSourceException;

    DataRowSet getModifiedRows(long since, long until) throws DataSourceException;

    DataRowSet getDeletedRows(long since, long until) throws DataSourceException;

    /**
     * The object that computes the values of its script attributes.
     */
    void setVScriptObject(VScriptObject object) throws DataSourceException, VScriptException;
}
