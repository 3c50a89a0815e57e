package com.telrebex.application.toolkit.bl.vrpc;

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

/**
 * Output side of a VRPC request. Rows live in the request's row set for this object, and metadata
 * is the request's output metadata under this object's name.
 */
public class VRPCOutputDataObject extends VRPCDataObject {
    private DataObjectMetaData m_meta;

    public VRPCOutputDataObject(VRPCRequest request, String name) {
        super(request, name);

        // Registers with the request only after super has run, so the request receives an
        // initialized base object.
        request.addOutputObject(this);
    }

    /**
     * Get output meta data
     *
     * @return DataObjectMetaData
     * @throws DataSourceException DataSourceException
     */
    private DataObjectMetaData getOutputMetaData() throws DataSourceException {
        // Cached after the first successful lookup. If the lookup throws, nothing is cached and
        // the next call retries.
        if(m_meta == null) {
            m_meta = getMetaData().getOutputObjectMetaData(getName());
        }
        return m_meta;
    }

    /**
     * Get new row
     *
     * @return DataRow
     * @throws DataSourceException DataSourceException
     */
    @Override
    public final DataRow getNewRow() throws DataSourceException {
        return getRequest().getNewRow(this);
    }

    /**
     * Get object meta data
     *
     * @return DataObjectMetaData
     * @throws DataSourceException DataSourceException
     */
    @Override
    public final DataObjectMetaData getObjectMetaData() throws DataSourceException {
        return getOutputMetaData();
    }

    /**
     * Create cursor
     *
     * @param constraints DataConstraint[]
     * @param order DataSortOrder
     * @return DataCursor
     * @throws DataSourceException DataSourceException
     */
    @Override
    public final DataCursor createCursor(DataConstraint[] constraints, DataSortOrder order) throws DataSourceException {
        // When the request has no row set for this object, this returns null. The same holds for
        // getRowSet and createQuery, while clear does nothing and remove returns false.
        DataCursor cursor = null;
        ArrayRowSet set = getRequest().getRowSet(this);
        if(set != null) {
            cursor = createConstrainedRowSet(set, constraints, order);
        }
        return cursor;
    }

    /**
     * Get row set
     *
     * @param constraints DataConstraint[]
     * @param order DataSortOrder
     * @return DataRowSet
     * @throws DataSourceException DataSourceException
     */
    @Override
    public final DataRowSet getRowSet(DataConstraint[] constraints, DataSortOrder order) throws DataSourceException {
        DataRowSet set = null;
        ArrayRowSet impl = getRequest().getRowSet(this);
        if(impl != null) {
            set = createConstrainedRowSet(impl, constraints, order);
        }
        return set;
    }

    /**
     * Create query
     *
     * @param constraints DataConstraint[]
     * @param order DataSortOrder
     * @return DataQuery
     * @throws DataSourceException DataSourceException
     */
    @Override
    public final DataQuery createQuery(DataConstraint[] constraints, DataSortOrder order) throws DataSourceException {
        DataQuery query = null;
        ArrayRowSet impl = getRequest().getRowSet(this);
        if(impl != null) {
            // The query wraps a constrained view built the same way as in createCursor and
            // getRowSet.
            query = new ConstrainedArrayRowSet2DataQuery(createConstrainedRowSet(impl, constraints, order));
        }
        return query;
    }

    /**
     * Clear
     *
     * @throws DataSourceException DataSourceException
     */
    public final void clear() throws DataSourceException {
        ArrayRowSet impl = getRequest().getRowSet(this);
        if(impl != null) {
            impl.clear();
        }
    }

    /**
     * Remove
     *
     * @param row DataRow
     * @return boolean
     * @throws DataSourceException DataSourceException
     */
    public final boolean remove(DataRow row) throws DataSourceException {
        boolean result = false;
        ArrayRowSet impl = getRequest().getRowSet(this);
        if(impl != null) {
            result = impl.remove(row);
        }
        return result;
    }
}
