package com.telrebex.clientvdsc.application.datasource;

import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * Computes the value of an attribute whose value comes from a callback rather than from the row.
 */
public interface DataSourceAttributeListener
{
  Object getCallbackValue(DataSourceAttribute attribute, DataRow row);
}
