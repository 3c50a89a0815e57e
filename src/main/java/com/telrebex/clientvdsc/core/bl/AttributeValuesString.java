package com.telrebex.clientvdsc.core.bl;

/**
 * A value of an attribute as written (m_string) and decoded by the attribute's type (m_object),
 * sorted on the decoded value.
 */
final class AttributeValuesString {
	final String m_string;
	final Object m_object;

	AttributeValuesString(String string, Object object) {
		m_string = string;
		m_object = object;
	}
}
