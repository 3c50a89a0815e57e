/*
 * Typed attribute for identifier values kept as text: the constructor binds it to IDType, the
 * accessors cast or pass through getObject and setObject, and both conversions return their input
 * unchanged.
 */
package com.telrebex.clientvdsc.application.datasource;

import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.common.core.bl.vdsc.types.IDType;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Identifier (key) value of a row, kept as text,, read and written by the attribute's name.
 */
public class IDAttribute extends DataSourceAttribute
{
  public IDAttribute(DataSourceObject obj, String name, String attName) throws DataSourceException
  {
    super(obj, name, IDType.getInstance(), attName);
  }

  public final String getStringValue(DataRow row) throws VScriptException, DataSourceException
  {
    // Casts to String; a non-String object throws ClassCastException.
    return (String) getObject(row);
  }

  public final void setStringValue(String value, DataRow row) throws VScriptException, DataSourceException
  {
    setObject(value, row);
  }

  @Override
  protected String createString(Object value) throws DataSourceException
  {
    // No encoding is applied: the stored string is the value itself, and null passes through
    // unchanged.
    return (String) value;
  }

  @Override
  protected Object createValue(String str) throws DataSourceException
  {
    return str;
  }
}
