/*
 * Float attribute type: text is parsed by the platform into an IFloat, which is kept in a
 * four-byte FLOAT datum.
 */
package com.telrebex.common.core.bl.vdsc.types;

import com.telrebex.common.core.bl.vdsc.datums.Datum;
import com.telrebex.common.toolkit.bl.IFloat;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

public final class FloatType extends AbstractVDSCType {

	private static final FloatType INSTANCE = new FloatType();

	private FloatType() {
	}

	public static FloatType getInstance() {
		return INSTANCE;
	}

	public int getTypeID() {
		return TYPE_FLOAT;
	}

	public Datum getDatum() {
		return Datum.FLOAT;
	}

	public Object decodeString(String str) throws DataSourceException {
		if (str == null) {
			return null;
		}
		try {
			// A parse failure becomes a DataSourceException naming the text and this type.
			return Platform.createFloat(str);
		} catch (Exception e) {
			throw badValue(str, "FloatType", e);
		}
	}

	protected int compareValues(Object value1, Object value2) {
		// Both floats widen to double before the subtraction, and sign() then gives -1, 0 or 1.
		return sign((double) ((IFloat) value1).floatValue() - ((IFloat) value2).floatValue());
	}
}
