package com.telrebex.clientvdsc.application.datasource;

import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.common.core.bl.vdsc.types.TimestampType;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Timestamp value of a row, read and written by the attribute's name.
 */
public class TimestampAttribute extends DataSourceAttribute
{
  public TimestampAttribute(DataSourceObject obj, String name, String attName) throws DataSourceException
  {
    super(obj, name, TimestampType.getInstance(), attName);
  }

  public final IDate getTimestampValue(DataRow row) throws VScriptException, DataSourceException
  {
    return (IDate) getObject(row);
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
