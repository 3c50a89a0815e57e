package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * The rows of an object's history of one type (1 added, 2 modified, 3 deleted) made between two
 * times, both included; Long.MIN_VALUE and Long.MAX_VALUE leave a side open.
 */
final class HistoryRowSet extends RowSet {

	HistoryRowSet(byte historyType, UserObject object, MainObject mainObject, long from, long to) throws DataSourceException {
		super(new ConstrainedRowSetCursor(new HistoryCursor(object, mainObject),
			new DataConstraint[] { new HistoryRowFilter(historyType, from, to) }));
	}
}
