package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataRow;

public interface ClientDataRow extends DataRow {
}
