/*
 * Immutable double value for the toolkit's IDouble type. Equality compares values with ==, and the
 * format object is a new java.lang.Double on each call.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.IDouble;

class IDoubleImpl implements IDouble, HasFormatObject
{
	private final double m_value;

	IDoubleImpl( double value )
	{
		m_value = value;
	}

	// overridden methods of IDouble

	public float floatValue()
	{
		return ( float )m_value;
	}
	public double doubleValue()
	{
		return m_value;
	}

	// Overridden Object methods
	public int hashCode()
	{
		// Hashes the value narrowed to float. Adding 0.0f turns -0.0f into +0.0f, so 0.0 and -0.0,
		// which == treats as equal, share a hash.
		return Float.floatToIntBits( ( float )m_value + 0.0f );
	}

	public String toString()
	{
		return String.valueOf( m_value );
	}

	public boolean equals( Object other )
	{
		boolean	isSameObject = this == other;
		// Under ==, a NaN value equals only the same instance.
		return isSameObject || (
				other instanceof IDoubleImpl &&
				( m_value == ( ( IDoubleImpl )other ).m_value ) );
	}

	// implementation of HasFormatObject

	public Object getFormatObject()
	{
		return new Double( m_value );
	}
}
