/*
 * Contract for an attribute's access to a row: typed reads and writes go through getObject and
 * setObject, string reads and writes through getValue and setValue, and getIndexedAttribute gives
 * the indexed attribute that locates the value in the row.
 */
package com.telrebex.clientvdsc.application.datasource;

import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

/**
 * What a data source attribute offers for reading and writing its value in a row.
 */
public interface DataSourceAttributeCallBack {
	void setListener(DataSourceAttributeListener listener);

	IndexedDataAttribute getIndexedAttribute() throws DataSourceException;

	Object getObject(DataRow row) throws VScriptException, DataSourceException;

	void setObject(Object value, DataRow row) throws VScriptException, DataSourceException;

	/**
	 * Returns a string, whereas the listener's getCallbackValue returns an Object.
	 */
	String getCallbackValue(DataRow row) throws VScriptException, DataSourceException;

	String getValue(DataRow row) throws DataSourceException;

	void setValue(String value, DataRow row) throws VScriptException, DataSourceException;
}
