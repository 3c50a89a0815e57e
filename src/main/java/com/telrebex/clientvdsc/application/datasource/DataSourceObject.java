/*
 * Connects an application object to a DataSource. It holds its DataSourceAttributes in a list
 * sorted by name, which attributes fill by registering themselves while they are constructed. Each
 * public query factory appends a fresh MutableAndConstraints to the caller's constraints and wraps
 * the built query with it, so conditions can be added after the query exists. Unique queries run
 * through an execution plan, either over this object or over given plans. Row sets sorted by an
 * order are cached in m_sorted and reused when a cached order matches a request. cleanup destroys
 * both the cache and the attributes.
 */
package com.telrebex.clientvdsc.application.datasource;

import com.telrebex.clientvdsc.toolkit.bl.ArrayRowSet;
import com.telrebex.clientvdsc.toolkit.bl.ConstrainedArrayRowSet;
import com.telrebex.clientvdsc.toolkit.bl.ExecutionPlan;
import com.telrebex.clientvdsc.toolkit.bl.ExecutionPlan2DataQuery;
import com.telrebex.clientvdsc.toolkit.bl.MutableAndConstraints;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.ObjectExecutionPlan;
import com.telrebex.clientvdsc.toolkit.bl.SortOrder;
import com.telrebex.clientvdsc.toolkit.bl.SortedArrayRowSet;
import com.telrebex.clientvdsc.toolkit.bl.UnionExecutionPlan;
import com.telrebex.clientvdsc.toolkit.bl.UniqueExecutionPlan;
import com.telrebex.clientvdsc.toolkit.bl.ViewExecutionPlan;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptObject;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.ComparableComparator;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataObject;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

/**
 * DataSourceObject: abstract class to interface an application with a {@link DataSource}.
 * Provides logic to attach {@link DataSourceAttribute} to the base {@link DataObject}
 */
public abstract class DataSourceObject implements VScriptObject, DataObject
{
  // ///////////////////////////////////////////// Const / Var //////////////////////////////////////
  private final ArrayImpl m_attributes = new ArrayImpl();
  /**
   * Cache of SortedArrayRowSet entries, created on first sorted request; invalidateCache empties
   * it and cleanup drops it.
   */
  private ArrayImpl m_sorted = null;
  private final String m_name;

  // ///////////////////////////////////////////// Properties ///////////////////////////////////////
  public abstract DataSource getDataSource() throws DataSourceException;

  @Override
  public abstract DataObjectMetaData getObjectMetaData() throws DataSourceException;

  public final String getDisplayName() throws DataSourceException
  {
    return getObjectMetaData().getDisplayName();
  }

  public final String getName()
  {
    return m_name;
  }

  public abstract DataRow getNewRow() throws DataSourceException;

  public abstract DataRowSet getRowSet() throws DataSourceException;

  public abstract DataRowSet getRowSet(DataSortOrder order) throws DataSourceException;

  public abstract DataRowSet getRowSet(DataConstraint[] constraints, DataSortOrder order)
      throws DataSourceException;

  /**
   * Initializes a given attribute
   * 
   * @param attribute
   * @return NULL
   * @throws DataSourceException
   */
  protected IndexedDataAttribute initializeAttribute(DataSourceAttribute attribute)
      throws DataSourceException
  {
    // A null result makes each attribute resolve its metadata lazily by name.
    return null;
  }

  final void addAttribute(DataSourceAttribute attribute)
  {
    // Inserted with the comparator, so the list stays in name order, which getAttribute(String)
    // relies on.
    m_attributes.add(attribute, ComparableComparator.getInstance());
  }

  /**
   * Gets the callback value of the given attribute; the default implementation rejects every
   * attribute.
   * 
   * @param attribute
   * @param row
   * @return the callback value
   */
  public Object getCallbackValue(DataSourceAttribute attribute, DataRow row)
  {
    throw new com.telrebex.common.toolkit.bl.IllegalArgumentException(attribute.getName());
  }

  // ////////////////////////////////////////////// VScriptObject //////////////////////////////////
  @Override
  public final String getVScriptAttributeValue(DataAttribute att, DataRow row)
      throws DataSourceException, VScriptException
  {
    // Looks the attribute up by the metadata attribute's name; if no attribute with that name is
    // registered, the lookup gives null and this call fails.
    return getAttribute(att.getName()).getCallbackValue(row);
  }

  public final int getAttributeCount()
  {
    return m_attributes.size();
  }

  public final DataSourceAttribute getAttribute(int idx)
  {
    return (DataSourceAttribute) m_attributes.getElement(idx);
  }

  public final DataSourceAttribute getAttribute(String name)
  {
    // Finds the attribute by name with the same comparator used for insertion; -1 means no
    // attribute has that name and maps to null.
    int idx = m_attributes.indexOf(name, ComparableComparator.getInstance());
    return idx == -1 ? null : getAttribute(idx);
  }

  // ////////////////////////////////////////////// DataObject //////////////////////////////////
  private static DataConstraint[] addMutableAndConstraints(DataConstraint[] constraints,
      MutableAndConstraints and)
  {
    // Copies the caller's constraints and appends the mutable one last, so 2 constraints give a
    // 3-element array and a null array gives a 1-element array; the input array is left unchanged.
    ArrayImpl a = new ArrayImpl();
    if (constraints != null)
    {
      for (int i = 0; i < constraints.length; ++i)
      {
        a.add(constraints[i]);
      }
    }
    a.add(and);
    DataConstraint[] ret = new DataConstraint[a.size()];
    a.copyTo(ret);
    return ret;
  }

  public final MutableDataQuery createQuery() throws DataSourceException
  {
    MutableAndConstraints and = new MutableAndConstraints();
    // The same MutableAndConstraints instance goes into the constraints and into the wrapper, so
    // conditions added later through the wrapper reach the built query.
    return MutableDataQuery.getInstance(createQuery(addMutableAndConstraints(null, and),
        (DataSortOrder) null), and);
  }

  protected final MutableDataQuery createQuery(DataConstraint[] constraints, DataSortOrder[] order)
      throws DataSourceException
  {
    MutableAndConstraints and = new MutableAndConstraints();
    // The order array is merged into one DataSortOrder through SortOrder.getInstance before the
    // subclass builds the query.
    return MutableDataQuery.getInstance(
        createQuery(addMutableAndConstraints(constraints, and), SortOrder.getInstance(order)), and);
  }

  @Override
  public abstract DataQuery createQuery(DataConstraint[] constraints, DataSortOrder order)
      throws DataSourceException;

  // /////////////////////////////////////////////// ExecutionPlan ////////////////////////////////
  protected static IndexedDataAttribute getAttribute(DataSourceAttribute attribute)
      throws DataSourceException
  {
    // Null-safe: a null attribute gives a null metadata attribute instead of failing.
    return attribute == null ? null : attribute.getIndexedAttribute();
  }

  public void invalidateCache()
  {
    // Each cached set is destroyed before the list is cleared, and the list itself is kept for
    // reuse.
    if (m_sorted != null)
    {
      for (int s = 0, end = m_sorted.size(); s < end; ++s)
      {
        ((SortedArrayRowSet) m_sorted.getElement(s)).Destroy();
      }
      m_sorted.clear();
    }
  }

  protected ConstrainedArrayRowSet createConstrainedRowSet(ArrayRowSet rows,
      DataConstraint[] constraints, DataSortOrder order) throws DataSourceException
  {
    // With no explicit order, the first DataAttributeConstraint supplies an ascending order on its
    // attribute, so a constraint on "Orders.status" gives ascending "Orders.status"; the loop
    // stops as soon as an order is found.
    if (order == null && constraints != null)
    {
      for (int c = 0, cend = constraints.length; c < cend && order == null; ++c)
      {
        DataConstraint constraint = constraints[c];
        order = constraint instanceof DataAttributeConstraint ? SortOrder
            .getInstance(((DataAttributeConstraint) constraint).getAttributePath()
                .getAttributeName(), true) : order;
      }
    }
    SortedArrayRowSet sorted = null;
    if (order == null)
    {
      // Unsorted results are built fresh each time and are not cached.
      sorted = rows != null ? new SortedArrayRowSet(rows, null) : null;
    }
    else
    {
      if (m_sorted == null)
      {
        m_sorted = new ArrayImpl();
      }
      int s = 0;
      // Takes the first cached set whose order reports a positive startsWith for the requested
      // order; zero or negative results are skipped.
      for (int end = m_sorted.size(); s < end && sorted == null; ++s)
      {
        sorted = (SortedArrayRowSet) m_sorted.getElement(s);
        if (sorted.getSortOrder().startsWith(order) <= 0)
        {
          sorted = null;
        }
      }
      if (sorted != null)
      {
        if (rows != null)
        {
          // A matching cached set is refreshed with the new rows instead of being rebuilt.
          sorted.update(rows);
        }
        else
        {
          // With no rows, the matching cached set is destroyed and dropped, and the method returns
          // null.
          sorted.Destroy();
          sorted = null;
          // the loop has already advanced past the matching entry
          m_sorted.remove(s - 1);
        }
      }
      else if (rows != null)
      {
        sorted = new SortedArrayRowSet(rows, order);
        // New sorted sets are cached only when rows exist.
        m_sorted.add(sorted);
      }
    }
    // The constraints are applied on top of the sorted set; a null result means there were no rows
    // to sort.
    return sorted != null ? new ConstrainedArrayRowSet(sorted, constraints) : null;
  }

  protected final ObjectExecutionPlan createObjectPlan(DataObject object,
      DataConstraint[] constraints, DataSortOrder order) throws DataSourceException
  {
    return new ObjectExecutionPlan(getDataSource(), object, constraints, order);
  }

  private DataQuery createQuery(DataConstraint[] constraints, DataSortOrder order, boolean unique,
      DataSourceAttribute attribute, ExecutionPlan plan) throws DataSourceException
  {
    // The unique branch passes the attribute's full name, or null, and the view branch ignores the
    // attribute; both plans get the constraints and order.
    return new ExecutionPlan2DataQuery(getDataSource(), unique ? new UniqueExecutionPlan(plan,
        attribute == null ? null : attribute.getName(), constraints, order)
        : new ViewExecutionPlan(plan, constraints, order));
  }

  public final MutableDataQuery createQuery(DataConstraint[] constraints, DataSortOrder[] orders,
      boolean unique, DataSourceAttribute attribute) throws DataSourceException
  {
    DataSortOrder order = SortOrder.getInstance(orders);
    MutableAndConstraints and = new MutableAndConstraints();
    constraints = addMutableAndConstraints(constraints, and);

    // A unique query runs through an object plan over this object with the extended constraints;
    // otherwise the subclass builds the query from the same extended constraints.
    return MutableDataQuery.getInstance(unique ? createQuery(constraints, order, unique, attribute,
        createObjectPlan(this, constraints, order)) : createQuery(constraints, order), and);
  }

  public final MutableDataQuery createQuery(DataConstraint[] constraints, DataSortOrder[] orders,
      boolean unique, DataSourceAttribute attribute, ExecutionPlan plan) throws DataSourceException
  {
    MutableAndConstraints and = new MutableAndConstraints();
    return MutableDataQuery.getInstance(createQuery(addMutableAndConstraints(constraints, and),
        SortOrder.getInstance(orders), unique, attribute, plan), and);
  }

  public final MutableDataQuery createQuery(DataConstraint[] constraints, DataSortOrder[] orders,
      boolean unique, DataSourceAttribute attribute, ExecutionPlan[] planA)
      throws DataSourceException
  {
    // The plans are combined into one union plan and then handled like a single plan.
    return createQuery(constraints, orders, unique, attribute, new UnionExecutionPlan(planA));
  }

  // ///////////////////////////////////////////// Object Initialization ////////////////////////////
  public DataSourceObject(String name)
  {
    m_name = name;
  }

  // ///////////////////////////////////////////// Object Destruction ///////////////////////////////
  private void cleanupAttributes()
  {
    // Each attribute is destroyed before the list is cleared.
    for (int i = 0, end = m_attributes.size(); i < end; ++i)
    {
      getAttribute(i).destroy();
    }
    m_attributes.clear();
  }

  protected void cleanup()
  {
    // Cached row sets are destroyed before attributes are cleared, and m_sorted is then dropped so
    // a later sorted request starts a new cache.
    invalidateCache();
    cleanupAttributes();
    m_sorted = null;
  }
}
