package com.telrebex.common.core.bl.vdsc.datums;

/**
 * Kind and size of the fixed-width value a data type keeps in an object record.
 */
public final class Datum {

	public static final Datum BOOLEAN = new Datum("BOOLEAN", 1);
	public static final Datum INTEGER = new Datum("INTEGER", 4);
	public static final Datum FLOAT = new Datum("FLOAT", 4);
	public static final Datum LONG = new Datum("LONG", 8);
	public static final Datum DOUBLE = new Datum("DOUBLE", 8);
	/** A date, time or timestamp, kept as its long time value. */
	public static final Datum DATE = new Datum("DATE", 8);

	private final String m_name;
	private final int m_length;

	private Datum(String name, int length) {
		m_name = name;
		m_length = length;
	}

	/**
	 * Bytes the value takes in a record.
	 */
	public int getDatumLength() {
		return m_length;
	}

	public String toString() {
		return m_name;
	}
}
