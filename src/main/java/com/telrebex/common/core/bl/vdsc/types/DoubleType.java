/*
 * Double attribute type: text is parsed by the platform into an IDouble, which is kept in an
 * eight-byte DOUBLE datum.
 */
package com.telrebex.common.core.bl.vdsc.types;

import com.telrebex.common.core.bl.vdsc.datums.Datum;
import com.telrebex.common.toolkit.bl.IDouble;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

public final class DoubleType extends AbstractVDSCType {

	private static final DoubleType INSTANCE = new DoubleType();

	private DoubleType() {
	}

	public static DoubleType getInstance() {
		return INSTANCE;
	}

	public int getTypeID() {
		return TYPE_DOUBLE;
	}

	public Datum getDatum() {
		return Datum.DOUBLE;
	}

	public Object decodeString(String str) throws DataSourceException {
		if (str == null) {
			return null;
		}
		try {
			// A parse failure becomes a DataSourceException naming the text and this type.
			return Platform.createDouble(str);
		} catch (Exception e) {
			throw badValue(str, "DoubleType", e);
		}
	}

	protected int compareValues(Object value1, Object value2) {
		// sign() reduces the difference to -1, 0 or 1; a NaN difference gives 0, because both
		// tests in sign() are false.
		return sign(((IDouble) value1).doubleValue() - ((IDouble) value2).doubleValue());
	}
}
