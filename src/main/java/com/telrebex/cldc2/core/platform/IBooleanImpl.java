/*
 * Immutable boolean wrapper with exactly two shared instances, TRUE and FALSE, which the platform
 * reaches through package access.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.IBoolean;

public final class IBooleanImpl implements IBoolean, HasFormatObject {
	
	static final IBooleanImpl TRUE = new IBooleanImpl(true);
	static final IBooleanImpl FALSE = new IBooleanImpl(false);
	
	private final boolean m_value;
	
	private IBooleanImpl(final boolean value) {
		m_value = value;
	}
	
	public boolean booleanValue() {
		return m_value;
	}
	
	public int hashCode() {
		return m_value ? 1 : 0;
	}

	public String toString() {
		return String.valueOf(m_value);
	}

	/**
	 * Matches by identity first and then by value against any IBooleanImpl, which agrees with the
	 * 1/0 hash code.
	 */
	public boolean equals(final Object otherBoolean) {
		boolean result = this == otherBoolean;
		if (!result && otherBoolean instanceof IBooleanImpl) {
			result = m_value == ((IBooleanImpl) otherBoolean).m_value;
		}
		return result;
	}

	/**
	 * Returns the java.lang Boolean constants for formatting code.
	 */
	public Object getFormatObject() {
		return m_value ? Boolean.TRUE : Boolean.FALSE;
	}
}
