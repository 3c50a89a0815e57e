/*
 * Holds a currency amount as a double, with value equality and a boxed Double for formatting.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.ICurrency;

class ICurrencyImpl implements ICurrency, HasFormatObject
{
	private final double m_value;

	ICurrencyImpl( double value )
	{
		m_value = value;
	}

	public double doubleValue()
	{
		return m_value;
	}

	public int hashCode()
	{
		// Adding 0.0f turns -0.0f into 0.0f, so 0.0 and -0.0, which equals treats as equal, also
		// hash alike.
		return Float.floatToIntBits( ( float )m_value + 0.0f );
	}

	public String toString()
	{
		return String.valueOf( m_value );
	}

	public boolean equals( Object other )
	{
		return this == other || (
				other instanceof ICurrencyImpl &&
				( m_value == ( ( ICurrencyImpl )other ).m_value ) );
	}

	public Object getFormatObject()
	{
		return new Double( m_value );
	}
}
