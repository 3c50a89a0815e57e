/*
 * Long attribute type: text is parsed by the platform into an ILong, which is kept in an
 * eight-byte LONG datum.
 */
package com.telrebex.common.core.bl.vdsc.types;

import com.telrebex.common.core.bl.vdsc.datums.Datum;
import com.telrebex.common.toolkit.bl.ILong;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

public final class LongType extends AbstractVDSCType {

	private static final LongType INSTANCE = new LongType();

	private LongType() {
	}

	public static LongType getInstance() {
		return INSTANCE;
	}

	public int getTypeID() {
		return TYPE_LONG;
	}

	public Datum getDatum() {
		return Datum.LONG;
	}

	public Object decodeString(String str) throws DataSourceException {
		if (str == null) {
			return null;
		}
		try {
			// A parse failure becomes a DataSourceException naming the text and this type.
			return Platform.createLong(str);
		} catch (Exception e) {
			throw badValue(str, "LongType", e);
		}
	}

	protected int compareValues(Object value1, Object value2) {
		// Comparing with < and > instead of subtracting gives the right sign even for
		// Long.MIN_VALUE against Long.MAX_VALUE, where a long difference would wrap.
		return ((ILong) value1).longValue() < ((ILong) value2).longValue() ? -1 : (((ILong) value1).longValue() > ((ILong) value2).longValue() ? 1 : 0);
	}
}
