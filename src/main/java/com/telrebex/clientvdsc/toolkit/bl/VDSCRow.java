package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * A row of a VDSC connection.
 */
public interface VDSCRow extends DataRow
{
    VDSCConnection getConnection();
}
