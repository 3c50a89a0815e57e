package com.telrebex.clientvdsc.toolkit.bl.vscript;

import com.telrebex.common.toolkit.bl.WrappedException;

/**
 * Checked error raised by script-facing data source code; carries an error code and the name
 * or text it concerns.
 */
public class VScriptException extends WrappedException {

	public VScriptException(int errorCode, String info) {
		super(errorCode, info);
	}
}
