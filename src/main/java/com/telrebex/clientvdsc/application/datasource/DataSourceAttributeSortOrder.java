/*
 * Sorts on a single attribute, named by the attribute's full name, in a fixed direction.
 * startsWith compares it with another order: it returns 1 when that order is one key on the same
 * attribute whose direction matches or is unspecified (null). It returns -1 when the direction is
 * opposite and 0 for any other attribute or key count. For example, this order ascending on
 * "Orders.id" against a descending single key on "Orders.id" gives -1.
 */
package com.telrebex.clientvdsc.application.datasource;

import com.telrebex.common.toolkit.bl.Check;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Named datasource attribute sort order
 */
public final class DataSourceAttributeSortOrder implements DataSortOrder
{
  // ///////////////////////////////////////////// Const / Var //////////////////////////////////////
  private final String m_attribute;
  private final IBoolean m_isAscending;

  // ///////////////////////////////////////////// Properties ///////////////////////////////////////
  @Override
  public final int getSortAttributeCount()
  {
    return 1;
  }

  @Override
  public final String getSortAttribute(int idx)
  {
    // Only index 0 exists, since the count is always 1.
    Check.isTrue(idx == 0);
    return m_attribute;
  }

  @Override
  public final IBoolean isSortAscending(int idx)
  {
    Check.isTrue(idx == 0);
    return m_isAscending;
  }

  @Override
  public final int startsWith(DataSortOrder order)
  {
    int ret;
    if (order.getSortAttributeCount() == 1 && m_attribute.equals(order.getSortAttribute(0)))
    {
      IBoolean ascending = order.isSortAscending(0);
      ret = ascending == null || ascending.booleanValue() == m_isAscending.booleanValue() ? 1 : -1;
    }
    else
    {
      ret = 0;
    }
    return ret;
  }

  // ///////////////////////////////////////////// Object Initialization ////////////////////////////
  public DataSourceAttributeSortOrder(DataSourceAttribute attribute, boolean isAscending)
  {
    m_attribute = attribute.getName();
    // The boolean is stored as one of the platform's shared TRUE/FALSE instances.
    m_isAscending = isAscending ? Platform.TRUE : Platform.FALSE;
  }
}
