/*
 * Immutable long value for the toolkit's ILong type, compared by value and formatted as a new
 * java.lang.Long.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.ILong;

final class ILongImpl implements ILong, HasFormatObject
{
	private final long m_value;

	ILongImpl( long value )
	{
		this.m_value = value;
	}

	// implementation of ILong

	public long longValue()
	{
		return this.m_value;
	}

	// Overridden Object methods
	public int hashCode()
	{
		// Folds the high 32 bits into the low ones, so 1L << 32 hashes to 1 and 5 hashes to 5.
		return ( int )( m_value ^ ( m_value >>> 32 ) );
	}

	public String toString()
	{
		return String.valueOf( m_value );
	}

	public boolean equals( Object other )
	{
		boolean	isSameObject = this == other;
		return isSameObject || (
				other instanceof ILongImpl &&
				( m_value == ( ( ILongImpl )other ).m_value ) );
	}

	// implementation of HasFormatObject

	public Object getFormatObject()
	{
		return new Long( m_value );
	}
}
