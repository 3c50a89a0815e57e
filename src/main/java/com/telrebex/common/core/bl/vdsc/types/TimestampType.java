/*
 * Singleton value type for timestamps, stored as IDate. decodeString parses text with
 * Platform.parseTimestampString; encodeString writes the fields back as padded "year-month-day
 * hour:minute:second" text; compareValues orders values by getTime.
 */
package com.telrebex.common.core.bl.vdsc.types;

import com.telrebex.common.core.bl.vdsc.datums.Datum;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

public final class TimestampType extends AbstractVDSCType {

	private static final TimestampType INSTANCE = new TimestampType();

	private TimestampType() {
	}

	public static TimestampType getInstance() {
		return INSTANCE;
	}

	public int getTypeID() {
		return TYPE_TIMESTAMP;
	}

	public Datum getDatum() {
		return Datum.DATE;
	}

	public Object decodeString(String str) throws DataSourceException {
		// A null text decodes to null, just as encodeString writes null for a null value.
		if (str == null) {
			return null;
		}
		try {
			return Platform.parseTimestampString(str, false);
		} catch (Exception e) {
			// Any exception from the parser is reported through badValue, not only format errors.
			throw badValue(str, "TimestampType", e);
		}
	}

	protected int compareValues(Object value1, Object value2) {
		// The cast makes the subtraction a double subtraction, so a large gap between two longs
		// cannot overflow. For example, 1000 and 2500 give -1500.0, which sign turns into the int
		// result.
		return sign((double) ((IDate) value1).getTime() - ((IDate) value2).getTime());
	}

	/**
	 * The text that decodeString reads back.
	 */
	public String encodeString(Object value) {
		if (value == null) {
			return null;
		}
		IDate d = (IDate) value;
		// month() is shifted by one, so a stored 0 is written as 1.
		return pad(d.year(), 4) + "-" + pad(d.month() + 1, 2) + "-" + pad(d.day(), 2) + " " + pad(d.hour(), 2) + ":" + pad(d.minute(), 2) + ":" + pad(d.second(), 2);
	}
}
