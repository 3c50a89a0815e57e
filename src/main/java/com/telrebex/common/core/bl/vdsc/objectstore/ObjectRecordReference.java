package com.telrebex.common.core.bl.vdsc.objectstore;

import com.telrebex.common.core.bl.datamanager.DataManager;
import com.telrebex.common.core.bl.datamanager.DataSegment;
import com.telrebex.common.core.bl.datamanager.IntInsertableData;
import com.telrebex.common.core.bl.vdsc.datums.Datum;
import com.telrebex.common.core.bl.vdsc.historystore.History;
import com.telrebex.common.toolkit.bl.IBitSet;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.IDouble;
import com.telrebex.common.toolkit.bl.IFloat;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.bl.ILong;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * A record of an ObjectStore, by its position: the global byte offset of the record plus one
 * (0 is no record). Value slots hold data store offsets of the attribute texts (0 is null), the
 * slot after the object attributes holds the record's history entry (-1 once removed), then come
 * the calculated-attribute slots, the typed datums and the bitset of valid calculated slots. As
 * an IntInsertableData it inserts its offset into an index btree.
 */
public final class ObjectRecordReference implements IntInsertableData
{
 private static final int DEBUG = Platform.getDebugLevel("OBJECT_STORE");

 private final ObjectRecordStore m_recordStore;
 private int m_bufferIndex;
 private int m_offset;

 ObjectRecordReference(ObjectRecordStore recordStore, int bufferIndex, int offset, boolean isNew)
 {
  m_recordStore = recordStore;
  m_bufferIndex = bufferIndex;
  m_offset = offset;
 }

 private ObjectStore store() throws DataSourceException
 {
  return m_recordStore.getObjectStore();
 }

 /** Address of the record's first byte. */
 private int address(ObjectStore store) throws DataSourceException
 {
  return ((ObjectStoreBuffer)store.getBuffer(m_bufferIndex)).address(m_offset - 1);
 }

 public ObjectRecordReference copy()
 {
  return new ObjectRecordReference(m_recordStore, m_bufferIndex, m_offset, false);
 }

 public int getOffset()
 {
  return m_offset;
 }

 public void setOffset(int offset) throws DataSourceException
 {
  moveTo((offset - 1) / store().getBufferSize(), offset);
 }

 public void moveTo(int bufferIndex, int offset)
 {
  m_bufferIndex = bufferIndex;
  m_offset = offset;
 }

 public synchronized int getValue(int index) throws DataSourceException
 {
  ObjectStore store = store();
  return store.getDataManager().getInt(address(store) + (index << 2));
 }

 private void setValue(ObjectStore store, int index, int value) throws DataSourceException
 {
  store.getDataManager().setInt(address(store) + (index << 2), value);
 }

 public String getString(int index) throws DataSourceException
 {
  return store().getDataStore().offset2string(getValue(index));
 }

 /** The attribute's text as a data segment of its own (release it), or null for null. */
 public DataSegment getData(int index) throws DataSourceException
 {
  return store().getDataStore().offset2data(getValue(index));
 }

 public synchronized void updateString(int index, String value) throws DataSourceException
 {
  ObjectStore store = store();
  setValue(store, index, store.getDataStore().string2offset(value, true, 0));
  setDatum(store, index, value);
 }

 /** Writes the typed value of the attribute into its datum, when its type has one. */
 private void setDatum(ObjectStore store, int index, String value) throws DataSourceException
 {
  int datumIndex = store.m_datumIndex[index];
  if (datumIndex < 0)
   return;
  Datum datum = store.m_types[index].getDatum();
  Object object = value == null ? null : store.m_types[index].decodeString(value);
  DataManager data = store.getDataManager();
  int address = address(store);
  if (datum == Datum.BOOLEAN)
   data.setBoolean(address + store.m_booleanDatumOffset[datumIndex],
    object != null && ((IBoolean)object).booleanValue());
  else if (datum == Datum.INTEGER)
   data.setInt(address + store.m_integerDatumOffset[datumIndex],
    object == null ? 0 : ((IInteger)object).intValue());
  else if (datum == Datum.FLOAT)
   data.setFloat(address + store.m_floatDatumOffset[datumIndex],
    object == null ? 0 : ((IFloat)object).floatValue());
  else if (datum == Datum.DOUBLE)
   data.setDouble(address + store.m_doubleDatumOffset[datumIndex],
    object == null ? 0 : ((IDouble)object).doubleValue());
  else if (datum == Datum.DATE)
   data.setLong(address + store.m_longDatumOffset[datumIndex],
    object == null ? 0 : ((IDate)object).getTime());
  else if (datum == Datum.LONG)
   data.setLong(address + store.m_longDatumOffset[datumIndex],
    object == null ? 0 : ((ILong)object).longValue());
 }

 /** The typed value kept in datum datumIndex of the kind datum: an Integer, Long, Float, Double or Boolean. */
 public synchronized Object getDatum(Datum datum, int datumIndex) throws DataSourceException
 {
  ObjectStore store = store();
  DataManager data = store.getDataManager();
  int address = address(store);
  if (datum == Datum.BOOLEAN)
   return Boolean.valueOf(data.getBoolean(address + store.m_booleanDatumOffset[datumIndex]));
  if (datum == Datum.INTEGER)
   return Integer.valueOf(data.getInt(address + store.m_integerDatumOffset[datumIndex]));
  if (datum == Datum.FLOAT)
   return Float.valueOf(data.getFloat(address + store.m_floatDatumOffset[datumIndex]));
  if (datum == Datum.DOUBLE)
   return Double.valueOf(data.getDouble(address + store.m_doubleDatumOffset[datumIndex]));
  return Long.valueOf(data.getLong(address + store.m_longDatumOffset[datumIndex]));
 }

 public int getHistory() throws DataSourceException
 {
  return getValue(store().m_objectAttributeCount);
 }

 public synchronized void setHistory(int history) throws DataSourceException
 {
  ObjectStore store = store();
  setValue(store, store.m_objectAttributeCount, history);
 }

 /** The type of the record's history entry: 0 without one, 3 (deleted) once removed. */
 public byte getHistoryType() throws DataSourceException
 {
  int history = getHistory();
  if (history < 0)
   return 3;
  if (history == 0)
   return 0;
  return store().m_historyStore.getHistory(history).getType();
 }

 private int bitAddress(ObjectStore store, int calculatedIndex) throws DataSourceException
 {
  return address(store) + store.m_calculatedAttributeBitSetOffset
   + ((calculatedIndex - store.m_objectAttributeCount - 1) >> 3);
 }

 private static int bitMask(ObjectStore store, int calculatedIndex)
 {
  return 1 << ((calculatedIndex - store.m_objectAttributeCount - 1) & 7);
 }

 /** The cached offset in calculated slot calculatedIndex, or -1 when the slot is not valid. */
 public synchronized int getCalculatedAttribute(int calculatedIndex) throws DataSourceException
 {
  ObjectStore store = store();
  if ((store.getDataManager().getByte(bitAddress(store, calculatedIndex)) & bitMask(store, calculatedIndex)) == 0)
   return -1;
  return getValue(calculatedIndex);
 }

 /**
  * Caches the value of calculated attribute attributeIndex in slot calculatedIndex: an IInteger
  * is already a data store offset, anything else is stored as its text.
  */
 public synchronized void setCalculatedAttribute(int attributeIndex, boolean trimmable,
  int calculatedIndex, Object value) throws DataSourceException
 {
  ObjectStore store = store();
  int offset;
  String text = null;
  if (value instanceof IInteger)
  {
   offset = ((IInteger)value).intValue();
   text = store.getDataStore().offset2string(offset);
  }
  else
  {
   if (value != null)
    text = trimmable ? value.toString().trim() : value.toString();
   offset = store.getDataStore().string2offset(text, true, 0);
  }
  setValue(store, calculatedIndex, offset);
  setDatum(store, attributeIndex, text);
  int address = bitAddress(store, calculatedIndex);
  DataManager data = store.getDataManager();
  data.setByte(address, (byte)(data.getByte(address) | bitMask(store, calculatedIndex)));
 }

 /** Marks the cached value of calculated attribute attributeIndex as not valid. */
 public synchronized void invalidateCalculatedAttribute(int attributeIndex) throws DataSourceException
 {
  ObjectStore store = store();
  int calculatedIndex = store.calculatedAttributeIndex(attributeIndex);
  if (calculatedIndex == 0)
   return;
  int address = bitAddress(store, calculatedIndex);
  DataManager data = store.getDataManager();
  data.setByte(address, (byte)(data.getByte(address) & ~bitMask(store, calculatedIndex)));
 }

 /** Invalidates every calculated attribute whose bit is set in dependants. */
 public void clearDependants(IBitSet dependants) throws DataSourceException
 {
  ObjectStore store = store();
  int end = store.m_objectAttributeCount + store.m_calculatedAttributeCount;
  for (int i = store.m_objectAttributeCount; i < end; i++)
   if (dependants.getItem(i))
    invalidateCalculatedAttribute(i);
 }

 public void printHistory(History history)
 {
  if (DEBUG > 0)
   Platform.println("record " + m_offset + ": " + Platform.toString(history));
 }

 public void debug(String message, long value)
 {
  if (DEBUG > 0)
   Platform.println(message + " " + value);
 }

 // IntInsertableData: an index btree keeps the record's offset
 public int newData()
 {
  return m_offset;
 }

 public void existingData(int offset)
 {
 }

 public boolean equals(Object o)
 {
  return o instanceof ObjectRecordReference && ((ObjectRecordReference)o).m_offset == m_offset
   && ((ObjectRecordReference)o).m_recordStore == m_recordStore;
 }

 public int hashCode()
 {
  return m_offset;
 }

 public String toString()
 {
  return "record " + m_offset;
 }
}
