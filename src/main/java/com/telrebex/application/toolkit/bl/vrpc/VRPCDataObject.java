package com.telrebex.application.toolkit.bl.vrpc;

import com.telrebex.clientvdsc.application.datasource.DataSourceObject;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Common part of the input and output objects of a VRPC request: the owning request, which holds
 * their rows and metadata.
 */
public abstract class VRPCDataObject extends DataSourceObject {
    private final VRPCRequest m_request;

    public VRPCDataObject(VRPCRequest request, String name) {
        super(name);
        m_request = request;
    }

    /**
     * Get request
     *
     * @return VRPCRequest
     */
    public final VRPCRequest getRequest() {
        return m_request;
    }

    /**
     * The request, which gives the metadata of its objects by name.
     *
     * @return VRPCRequest
     */
    protected final VRPCRequest getMetaData() {
        return m_request;
    }

    /**
     * A request's rows are held in memory; there is no data source behind them.
     */
    @Override
    public final DataSource getDataSource() {
        return null;
    }

    @Override
    public final DataRowSet getRowSet() throws DataSourceException {
        return getRowSet(null, null);
    }

    @Override
    public final DataRowSet getRowSet(DataSortOrder order) throws DataSourceException {
        return getRowSet(null, order);
    }
}
