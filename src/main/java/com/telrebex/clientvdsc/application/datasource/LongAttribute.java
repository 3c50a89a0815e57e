package com.telrebex.clientvdsc.application.datasource;

import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.common.core.bl.vdsc.types.LongType;
import com.telrebex.common.toolkit.bl.ILong;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Long value of a row, read and written by the attribute's name.
 */
public class LongAttribute extends DataSourceAttribute
{
  public LongAttribute(DataSourceObject obj, String name, String attName) throws DataSourceException
  {
    super(obj, name, LongType.getInstance(), attName);
  }

  public final ILong getLongValue(DataRow row) throws VScriptException, DataSourceException
  {
    return (ILong) getObject(row);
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
