/*
 * Integer attribute type: text is parsed by the platform into an IInteger, which is kept in a
 * four-byte INTEGER datum.
 */
package com.telrebex.common.core.bl.vdsc.types;

import com.telrebex.common.core.bl.vdsc.datums.Datum;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

public final class IntegerType extends AbstractVDSCType {

	private static final IntegerType INSTANCE = new IntegerType();

	private IntegerType() {
	}

	public static IntegerType getInstance() {
		return INSTANCE;
	}

	public int getTypeID() {
		return TYPE_INTEGER;
	}

	public Datum getDatum() {
		return Datum.INTEGER;
	}

	public Object decodeString(String str) throws DataSourceException {
		if (str == null) {
			return null;
		}
		try {
			// A parse failure becomes a DataSourceException naming the text and this type.
			return Platform.createInteger(str);
		} catch (Exception e) {
			throw badValue(str, "IntegerType", e);
		}
	}

	protected int compareValues(Object value1, Object value2) {
		// Subtracting in double keeps the difference exact for any two ints, whereas
		// Integer.MIN_VALUE - 1 in int arithmetic would wrap to a positive number.
		return sign((double) ((IInteger) value1).intValue() - ((IInteger) value2).intValue());
	}
}
