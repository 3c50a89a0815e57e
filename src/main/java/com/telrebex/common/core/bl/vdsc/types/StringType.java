/*
 * String attribute type: values stay as the text itself and have no datum, so records compare by
 * the text held in their data segments.
 */
package com.telrebex.common.core.bl.vdsc.types;

import com.telrebex.common.core.bl.vdsc.datums.Datum;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

public final class StringType extends AbstractVDSCType {

	private static final StringType INSTANCE = new StringType();

	private StringType() {
	}

	public static StringType getInstance() {
		return INSTANCE;
	}

	public int getTypeID() {
		return TYPE_STRING;
	}

	public Datum getDatum() {
		return null;
	}

	public Object decodeString(String str) throws DataSourceException {
		if (str == null) {
			return null;
		}
		try {
			return str;
		} catch (Exception e) {
			throw badValue(str, "StringType", e);
		}
	}

	protected int compareValues(Object value1, Object value2) {
		// String.compareTo compares UTF-16 code units, so case matters: "Z" sorts before "a".
		return ((String) value1).compareTo((String) value2);
	}
}
