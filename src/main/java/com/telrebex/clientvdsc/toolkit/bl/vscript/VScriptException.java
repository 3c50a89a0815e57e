package com.telrebex.clientvdsc.toolkit.bl.vscript;

/**
 * Checked error raised by script-facing data source code; carries an error code and the name
 * or text it concerns.
 */
public class VScriptException extends Exception {

	private final int m_errorCode;

	public VScriptException(int errorCode, String info) {
		super(info);
		m_errorCode = errorCode;
	}

	public int getErrorCode() {
		return m_errorCode;
	}
}
