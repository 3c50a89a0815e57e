/*
 * Boolean attribute type: text is parsed by the platform into an IBoolean, the value sits in a
 * one-byte datum of the record, and false sorts before true.
 */
package com.telrebex.common.core.bl.vdsc.types;

import com.telrebex.common.core.bl.vdsc.datums.Datum;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

public final class BooleanType extends AbstractVDSCType {

	private static final BooleanType INSTANCE = new BooleanType();

	private BooleanType() {
	}

	public static BooleanType getInstance() {
		return INSTANCE;
	}

	public int getTypeID() {
		return TYPE_BOOLEAN;
	}

	public Datum getDatum() {
		return Datum.BOOLEAN;
	}

	public Object decodeString(String str) throws DataSourceException {
		if (str == null) {
			return null;
		}
		try {
			// Any parse failure is rethrown as a DataSourceException that names the text and this
			// type.
			return Platform.createBoolean(str);
		} catch (Exception e) {
			throw badValue(str, "BooleanType", e);
		}
	}

	protected int compareValues(Object value1, Object value2) {
		// False maps to 0 and true to 1, so the difference is always -1, 0 or 1.
		return (((IBoolean) value1).booleanValue() ? 1 : 0) - (((IBoolean) value2).booleanValue() ? 1 : 0);
	}
}
