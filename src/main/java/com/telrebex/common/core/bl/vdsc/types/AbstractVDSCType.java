package com.telrebex.common.core.bl.vdsc.types;

import com.telrebex.common.core.bl.datamanager.DataSegment;
import com.telrebex.common.core.bl.vdsc.datums.Datum;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectRecordReference;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataComparator;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataType;

/**
 * Base of the data types of attributes: text form of the values, how they compare and which
 * datum they take in a record. Null values sort first.
 */
public abstract class AbstractVDSCType implements DataType, DataComparator {

	public static final int TYPE_BOOLEAN = 1;
	public static final int TYPE_INTEGER = 2;
	public static final int TYPE_LONG = 3;
	public static final int TYPE_FLOAT = 4;
	public static final int TYPE_DOUBLE = 5;
	public static final int TYPE_STRING = 6;
	public static final int TYPE_DATE = 7;
	public static final int TYPE_TIME = 8;
	public static final int TYPE_TIMESTAMP = 9;
	public static final int TYPE_ID = 10;

	/**
	 * The datum of the type's values, or null for values of varying size.
	 */
	public Datum getDatum() {
		return null;
	}

	/**
	 * The comparator of the values of attribute.
	 */
	public DataComparator getComparator(IndexedDataAttribute attribute) {
		return this;
	}

	/**
	 * Prepares what the type needs before values are decoded; called once at start.
	 */
	public void initialize() {
	}

	/**
	 * Values may also come as the data segment of a record's text, or as text: both are decoded
	 * to values of this type first.
	 */
	public final int compare(Object value1, Object value2) throws DataSourceException {
		value1 = value(value1);
		value2 = value(value2);
		if (value1 == null || value2 == null) {
			return value1 == null ? (value2 == null ? 0 : -1) : 1;
		}
		return compareValues(value1, value2);
	}

	/**
	 * Compares an attribute of two records: by the typed datum the records keep when the type has
	 * one (datumIndex is its place), otherwise by the values that the two data segments hold (null
	 * for a null value).
	 */
	public int compare(ObjectRecordReference leftRecord, ObjectRecordReference rightRecord, int datumIndex,
			Object left, Object right) throws DataSourceException {
		Datum datum = getDatum();
		if (datum != null && datumIndex >= 0 && left != null && right != null) {
			return ((Comparable) leftRecord.getDatum(datum, datumIndex)).compareTo(rightRecord.getDatum(datum, datumIndex));
		}
		return compare(left, right);
	}

	/**
	 * The value of this type that a data segment or a text holds.
	 */
	private Object value(Object value) throws DataSourceException {
		if (value instanceof DataSegment) {
			value = ((DataSegment) value).getString();
		}
		return value instanceof String ? decodeString((String) value) : value;
	}

	/**
	 * Compares two non-null values of this type.
	 */
	protected abstract int compareValues(Object value1, Object value2);

	/**
	 * The number in decimal, with leading zeros up to the width.
	 */
	protected static String pad(int n, int width) {
		String s = Integer.toString(n);
		while (s.length() < width) {
			s = "0" + s;
		}
		return s;
	}

	protected static int sign(double d) {
		return d < 0 ? -1 : (d > 0 ? 1 : 0);
	}

	public String encodeString(Object value) throws DataSourceException {
		return value == null ? null : value.toString();
	}

	protected static DataSourceException badValue(String text, String type, Throwable t) {
		return new DataSourceException(196640, text, type, t);
	}
}
