/*
 * Binds one named attribute of a DataSourceObject to the data source metadata and turns row values
 * into objects and back. The constructor registers the attribute with its owning object, which
 * keeps attributes sorted by name. It then asks the object for the indexed metadata attribute. If
 * that comes back null, getIndexedAttribute resolves it later by name from the object's metadata
 * and caches it. Values are read and written as strings at the attribute's index in a DataRow.
 * Subclasses convert between those strings and objects through createString and createValue.
 */
package com.telrebex.clientvdsc.application.datasource;

import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataType;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

public abstract class DataSourceAttribute implements DataSourceAttributeCallBack,
    com.telrebex.common.toolkit.bl.Comparable
{
  // ///////////////////////////////////////////// Const / Var //////////////////////////////////////
  private DataSourceAttributeListener m_listener = null;
  private DataSourceObject m_object = null;
  /**
   * Fully qualified name, either given explicitly or built as object name, dot, short name; it is
   * the sort and lookup key used by compareTo.
   */
  private String m_name = null;
  private DataType m_type = null;
  /**
   * Cached metadata attribute; filled by the constructor or lazily by getIndexedAttribute, and
   * cleared by destroy.
   */
  private IndexedDataAttribute m_attribute = null;

  // ///////////////////////////////////////////// Properties ///////////////////////////////////////
  public final int getAttributeIndex() throws DataSourceException
  {
    return getIndexedAttribute().getAttributeIndex();
  }

  public final String getDisplayName() throws DataSourceException
  {
    return getIndexedAttribute().getDisplayName();
  }

  public final boolean isHidden() throws DataSourceException
  {
    return getIndexedAttribute().isHidden();
  }

  public final DataObjectMetaData getObjectMetaData() throws DataSourceException
  {
    return getIndexedAttribute().getObjectMetaData();
  }

  public final String getName()
  {
    return m_name;
  }

  public final boolean isNullable() throws DataSourceException
  {
    return getIndexedAttribute().isNullable();
  }

  public final boolean isModifiable() throws DataSourceException
  {
    return getIndexedAttribute().isModifiable();
  }

  public final DataType getType()
  {
    return m_type;
  }

  public final String getDefault() throws DataSourceException
  {
    return getIndexedAttribute().getDefault();
  }

  @Override
  public IndexedDataAttribute getIndexedAttribute() throws DataSourceException
  {
    if (m_attribute == null)
    {
      // Resolves by this attribute's full name from the owner's metadata once, then reuses the
      // cached result on later calls.
      m_attribute = (IndexedDataAttribute) m_object.getObjectMetaData().getAttribute(m_name);
    }
    return m_attribute;
  }

  protected String _getValue(DataRow row) throws VScriptException, DataSourceException
  {
    // Metadata is compared by reference, so a row built from another object's metadata is rejected
    // even if its layout matches; the error code is passed to the script exception unchanged.
    if (row == null || row.getObjectMetaData() != m_object.getObjectMetaData())
    {
      throw new VScriptException(17629186, "Invalid row");
    }
    return row.getString(getAttributeIndex());
  }

  protected void _setValue(DataRow row, String value) throws VScriptException, DataSourceException
  {
    if (row == null || row.getObjectMetaData() != m_object.getObjectMetaData())
    {
      throw new VScriptException(17629186, "Invalid row");
    }
    row.updateString(getAttributeIndex(), value);
  }

  // //////////////////////////////////////// DataSourceAttributeCallBack ///////////////////////////////////////////
  @Override
  public final void setListener(DataSourceAttributeListener listener)
  {
    m_listener = listener;
  }

  @Override
  public final Object getObject(DataRow row) throws VScriptException, DataSourceException
  {
    // Reads the raw string from the row and lets the subclass turn it into an object.
    return createValue(getValue(row));
  }

  @Override
  public final void setObject(Object value, DataRow row) throws VScriptException, DataSourceException
  {
    // Converts through the subclass, then writes through setValue, so the row check in _setValue
    // applies to every object write.
    setValue(createString(value), row);
  }

  @Override
  public final String getCallbackValue(DataRow row) throws VScriptException, DataSourceException
  {
    // With no listener this returns null; otherwise the listener's object result is turned into a
    // string with this attribute's createString.
    return m_listener != null ? createString(m_listener.getCallbackValue(this, row)) : null;
  }

  @Override
  public final String getValue(DataRow row) throws DataSourceException
  {
    // Reads the string straight from the row at the attribute's index and does not run the
    // metadata check that _setValue applies.
    return row.getString(getAttributeIndex());
  }

  @Override
  public final void setValue(String value, DataRow row) throws VScriptException, DataSourceException
  {
    _setValue(row, value);
  }

  public final DataSourceObject getDataObject()
  {
    return m_object;
  }

  public final Object decodeString(String str) throws DataSourceException
  {
    // Decoding and encoding use the metadata type, not m_type, so they follow whatever type the
    // metadata declares.
    return getIndexedAttribute().getType().decodeString(str);
  }

  public final String encodeString(Object value) throws DataSourceException
  {
    return getIndexedAttribute().getType().encodeString(value);
  }

  @Override
  public final int compareTo(Object o)
  {
    if (o instanceof DataSourceAttribute)
    {
      DataSourceAttribute that = (DataSourceAttribute) o;
      // Names are compared with String.compareTo, which keeps the owner's attribute list in name
      // order.
      return m_name.compareTo(that.m_name);
    }
    // A plain name string is also accepted here, which lets an attribute be compared directly
    // against a name; any other argument type fails the cast.
    return m_name.compareTo((String) o);
  }

  // ///////////////////////////////////////////// Object Initialization ////////////////////////////
  protected DataSourceAttribute(DataSourceObject obj, String name, DataType type, String attName)
      throws DataSourceException
  {
    m_object = obj;
    // For example, object "Orders" with name "id" and no attName gives "Orders.id".
    m_name = attName == null ? obj.getName() + '.' + name : attName;
    // The name must already be set here, since the owner inserts attributes in name order.
    obj.addAttribute(this);
    m_type = type;
    // Called last so the owner sees the name and type already set; a null result leaves the
    // metadata to be looked up on first use.
    m_attribute = obj.initializeAttribute(this);
  }

  // ///////////////////////////////////////////// Object Destruction ///////////////////////////////
  void destroy()
  {
    m_object = null;
    m_type = null;
    m_attribute = null;
    m_listener = null;
  }

  // //////////////////////////////////////////// To be implemented /////////////////////////////
  protected abstract String createString(Object value) throws DataSourceException;

  protected abstract Object createValue(String str) throws DataSourceException;
}
