package com.telrebex.clientvdsc.application.toolkit;

/**
 * A secret, such as the one that opens a local data store.
 */
public final class Password {
	private final String m_password;

	public Password(String password) {
		m_password = password;
	}

	public String getPassword() {
		return m_password;
	}
}
