/*
 * Reads and writes the fields of one history entry straight in the HistoryStore's data manager, at
 * the address the store gave it. The entry holds a type byte, the record offset, the user, a long
 * time, one int slot per attribute, and then a bitset with one bit per attribute. The object keeps
 * no values of its own, so every getter reads the bytes as they are now. setRecord links both
 * ways: the entry points at the record, and the record's history slot points back at this entry's
 * number.
 */
package com.telrebex.common.core.bl.vdsc.historystore;

import com.telrebex.common.core.bl.datamanager.DataManager;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectRecordReference;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * One history entry of an object: its type (1 added, 2 modified, 3 deleted, 0 done), the record
 * it belongs to, the user and time of the change, the record's values after it and which of them
 * it changed.
 */
public final class History
{
 /**
  * Byte offsets inside the entry: TYPE uses one byte and bytes 1 to 3 are unused, TIME is an
  * eight-byte long, so the value slots start at 20.
  */
 private static final int TYPE = 0;
 private static final int OBJECT = 4;
 private static final int USER = 8;
 private static final int TIME = 12;
 /**
  * HistoryStore sizes each entry from VALUES, which is why this offset is visible in the package.
  */
 static final int VALUES = 20;

 private final HistoryStore m_store;
 private final int m_history;
 private final int m_address;

 History(HistoryStore store, int history, int address)
 {
  m_store = store;
  m_history = history;
  m_address = address;
 }

 private DataManager data()
 {
  return m_store.getDataManager();
 }

 public int getIndex()
 {
  return m_history;
 }

 public byte getType() throws DataSourceException
 {
  return data().getByte(m_address + TYPE);
 }

 public void setType(byte type) throws DataSourceException
 {
  data().setByte(m_address + TYPE, type);
 }

 /** The offset of the entry's record in the object store. */
 public int getObject() throws DataSourceException
 {
  return data().getInt(m_address + OBJECT);
 }

 /** Makes this the record's current history entry. */
 public void setRecord(ObjectRecordReference record) throws DataSourceException
 {
  data().setInt(m_address + OBJECT, record.getOffset());
  record.setHistory(m_history);
 }

 public int getUser() throws DataSourceException
 {
  return data().getInt(m_address + USER);
 }

 public void setUser(int user) throws DataSourceException
 {
  data().setInt(m_address + USER, user);
 }

 public long getTime() throws DataSourceException
 {
  return data().getLong(m_address + TIME);
 }

 public void setTime(long time) throws DataSourceException
 {
  data().setLong(m_address + TIME, time);
 }

 public int getValue(int index) throws DataSourceException
 {
  // Each slot is four bytes wide, so index 3 lies at address + 20 + 12.
  return data().getInt(m_address + VALUES + (index << 2));
 }

 public void setValue(int index, int offset) throws DataSourceException
 {
  data().setInt(m_address + VALUES + (index << 2), offset);
 }

 private int bitAddress(int index)
 {
  // The modified bits follow all value slots, eight attributes per byte; with 10 attributes, index
  // 9 sits in the byte at address + 20 + 40 + 1, bit 1.
  return m_address + VALUES + (m_store.m_attributeCount << 2) + (index >> 3);
 }

 public boolean isModified(int index) throws DataSourceException
 {
  return (data().getByte(bitAddress(index)) & (1 << (index & 7))) != 0;
 }

 public void setModified(int index, boolean modified) throws DataSourceException
 {
  int address = bitAddress(index);
  int bits = data().getByte(address);
  // The whole byte is read, changed and written back, so the other seven attributes' bits in it
  // keep their values.
  bits = modified ? bits | (1 << (index & 7)) : bits & ~(1 << (index & 7));
  data().setByte(address, (byte)bits);
 }

 public String toString()
 {
  return "history " + m_history;
 }
}
