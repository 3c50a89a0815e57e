/*
 * Immutable int value for the toolkit's IInteger type, compared by value and formatted as a new
 * java.lang.Integer.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.IInteger;

final class IIntegerImpl implements IInteger, HasFormatObject
{
	private final int m_value;

	IIntegerImpl( int value )
	{
		m_value = value;
	}

	// implementation of IInteger

	public int intValue()
	{
		return m_value;
	}

	// Overridden Object methods
	public int hashCode()
	{
		// The value is its own hash, which matches equality by value.
		return m_value;
	}

	public String toString()
	{
		return String.valueOf( m_value );
	}

	public boolean equals( Object other )
	{
		boolean	isSameObject = this == other;
		return isSameObject || (
				other instanceof IIntegerImpl &&
				( m_value == ( ( IIntegerImpl )other ).m_value ) );
	}

	// implementation of HasFormatObject

	public Object getFormatObject()
	{
		return new Integer( m_value );
	}

}
