package com.telrebex.common.core.platform;

/**
 * IntegerParser over a string: next() reads the run of decimal digits at the current position.
 */
public final class StringIntegerParser extends IntegerParser {

	private final String m_text;
	private int m_pos;

	public StringIntegerParser(String text) {
		m_text = text;
		m_pos = 0;
	}

	public int next() {
		int start = m_pos;
		int value = 0;
		while (m_pos < m_text.length()) {
			char c = m_text.charAt(m_pos);
			if (c < '0' || c > '9') {
				break;
			}
			value = value * 10 + (c - '0');
			m_pos++;
		}
		return m_pos == start ? -1 : value;
	}

	public boolean skip(char marker) {
		if (m_pos < m_text.length() && m_text.charAt(m_pos) == marker) {
			m_pos++;
			return true;
		}
		return false;
	}

	public String getString() {
		return m_text;
	}
}
