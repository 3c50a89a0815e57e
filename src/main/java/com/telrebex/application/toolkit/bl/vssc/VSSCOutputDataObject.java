/*
 * Exposes one named output object of a request as a data object whose rows are kept by the
 * request, not by this class. Each call fetches this object's array row set from the request
 * afresh; reads wrap it in a constrained view with the given constraints and sort order, while
 * clear and remove act on the stored rows. A missing row set makes reads return null, remove
 * return false and clear a no-op. Output metadata is resolved by name on first use and then kept.
 */
package com.telrebex.application.toolkit.bl.vssc;

import com.telrebex.clientvdsc.toolkit.bl.ArrayRowSet;
import com.telrebex.clientvdsc.toolkit.bl.ConstrainedArrayRowSet2DataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public class VSSCOutputDataObject extends VSSCDataObject {
    /**
     * Lazily filled cache of the output metadata; stays null until getOutputMetaData runs and
     * finds a result.
     */
    private DataObjectMetaData m_meta;

    public VSSCOutputDataObject(VSSCRequest request, String name) {
        super(request, name);
        // The object adds itself to the request's outputs as it is built, which the request's
        // getRowSet and getNewRow calls below rely on to find its rows.
        request.addOutputObject(this);
    }

    private DataObjectMetaData getOutputMetaData() throws DataSourceException {
        // Only the first successful lookup is kept; later metadata changes for the same name are
        // not picked up.
        if (m_meta == null) {
            m_meta = getMetaData().getOutputObjectMetaData(getName());
        }
        return m_meta;
    }

    @Override
    public final DataRow getNewRow() throws DataSourceException {
        return getRequest().getNewRow(this);
    }

    @Override
    public final DataObjectMetaData getObjectMetaData() throws DataSourceException {
        return getOutputMetaData();
    }

    @Override
    public final DataCursor createCursor(DataConstraint[] constraints, DataSortOrder sortOrder) throws DataSourceException {
        ArrayRowSet rowSet = getRequest().getRowSet(this);
        // Returns the constrained view as the cursor; a null row set yields a null cursor, which
        // callers must check.
        return (rowSet == null) ? null : createConstrainedRowSet(rowSet, constraints, sortOrder);
    }

    @Override
    public final DataRowSet getRowSet(DataConstraint[] constraints, DataSortOrder sortOrder) throws DataSourceException {
        ArrayRowSet rowSet = getRequest().getRowSet(this);
        return (rowSet == null) ? null : createConstrainedRowSet(rowSet, constraints, sortOrder);
    }

    @Override
    public final DataQuery createQuery(DataConstraint[] constraints, DataSortOrder sortOrder) throws DataSourceException {
        ArrayRowSet rowSet = getRequest().getRowSet(this);
        if (rowSet == null) {
            return null;
        }
        // Queries alone get an adapter around the constrained view; the view is built the same way
        // as for cursors.
        return new ConstrainedArrayRowSet2DataQuery(createConstrainedRowSet(rowSet, constraints, sortOrder));
    }

    public final void clear() throws DataSourceException {
        ArrayRowSet rowSet = getRequest().getRowSet(this);
        if (rowSet != null) {
            // Empties the whole stored row set of this output object, regardless of any
            // constraints used when reading it.
            rowSet.clear();
        }
    }

    public final boolean remove(DataRow row) throws DataSourceException {
        ArrayRowSet rowSet = getRequest().getRowSet(this);
        // A result of false does not tell whether the row set was missing or the row was simply
        // not in it.
        return (rowSet != null) ? rowSet.remove(row) : false;
    }
}
