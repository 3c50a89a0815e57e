package com.telrebex.clientvdsc.application.datasource;

import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.common.core.bl.vdsc.types.IntegerType;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Integer value of a row, read and written by the attribute's name.
 */
public class IntegerAttribute extends DataSourceAttribute
{
  public IntegerAttribute(DataSourceObject obj, String name, String attName) throws DataSourceException
  {
    super(obj, name, IntegerType.getInstance(), attName);
  }

  public final IInteger getIntegerValue(DataRow row) throws VScriptException, DataSourceException
  {
    return (IInteger) getObject(row);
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
    return str == null ? null : decodeString(str);
  }
}
