package com.telrebex.clientvdsc.toolkit.bl.vscript;

import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * An object whose attributes may take their values from script callbacks.
 */
public interface VScriptObject {
	String getVScriptAttributeValue(DataAttribute att, DataRow row) throws DataSourceException, VScriptException;
}
