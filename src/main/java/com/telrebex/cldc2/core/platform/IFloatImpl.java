/*
 * Immutable float value for the toolkit's IFloat type. Equality compares values with ==, and the
 * format object is a new java.lang.Float.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.IFloat;

class IFloatImpl implements IFloat, HasFormatObject
{
	private final float m_value;

	IFloatImpl( float value )
	{
		m_value = value;
	}

	// overridden methods of IFloat

	public float floatValue()
	{
		return m_value;
	}

	public double doubleValue()
	{
		return m_value;
	}

	// Overridden Object methods
	public int hashCode()
	{
		// The == test holds for both 0.0f and -0.0f, giving both hash 0 to match equals; other
		// values hash by their bit pattern.
		return m_value == 0.0f ? 0 : Float.floatToIntBits( m_value );
	}

	public String toString()
	{
		return String.valueOf( m_value );
	}

	public boolean equals( Object other )
	{
		boolean	isSameObject = this == other;
		return isSameObject || (
				other instanceof IFloatImpl &&
				( m_value == ( ( IFloatImpl )other ).m_value ) );
	}

	// implementation of HasFormatObject

	public Object getFormatObject()
	{
		return new Float( m_value );
	}
}
