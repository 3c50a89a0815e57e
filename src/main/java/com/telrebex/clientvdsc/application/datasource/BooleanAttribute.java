/*
 * Typed attribute for boolean values: the constructor binds it to BooleanType, the accessors go
 * through getObject and setObject of the base class, and createString and createValue convert
 * between the stored string and the typed value with encodeString and decodeString, keeping null
 * as null both ways.
 */
package com.telrebex.clientvdsc.application.datasource;

import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.common.core.bl.vdsc.types.BooleanType;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Boolean value of a row, read and written by the attribute's name.
 */
public class BooleanAttribute extends DataSourceAttribute
{
  public BooleanAttribute(DataSourceObject obj, String name, String attName) throws DataSourceException
  {
    super(obj, name, BooleanType.getInstance(), attName);
  }

  /**
   * Casts whatever getObject returns, so a null value comes back as null and a non-IBoolean object
   * throws ClassCastException.
   */
  public final IBoolean getBooleanValue(DataRow row) throws VScriptException, DataSourceException
  {
    return (IBoolean) getObject(row);
  }

  public final void setBooleanValue(IBoolean value, DataRow row) throws VScriptException, DataSourceException
  {
    setObject(value, row);
  }

  @Override
  protected String createString(Object value) throws DataSourceException
  {
    // null stands for a null value in the row.
    return value == null ? null : encodeString(value);
  }

  @Override
  protected Object createValue(String str) throws DataSourceException
  {
    // A null stored string maps to a null value, matching createString, so nulls survive a round
    // trip without reaching decodeString.
    return str == null ? null : decodeString(str);
  }
}
