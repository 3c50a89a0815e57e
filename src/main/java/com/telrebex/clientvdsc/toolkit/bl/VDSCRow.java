package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.toolkit.bl.datasource.DataRow;

public interface VDSCRow extends DataRow {
}
