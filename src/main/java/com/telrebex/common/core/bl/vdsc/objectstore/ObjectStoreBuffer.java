package com.telrebex.common.core.bl.vdsc.objectstore;

import com.telrebex.common.core.bl.datamanager.DataBuffer;
import com.telrebex.common.core.bl.datamanager.DataManager;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * One buffer of fixed-length object records. Record positions are global byte offsets across all
 * buffers of the store.
 */
final class ObjectStoreBuffer extends DataBuffer
{
 private final int m_index;

 ObjectStoreBuffer(DataManager data, int bufferOffset, int bufferSize, int address)
  throws DataSourceException
 {
  super(data, bufferOffset, bufferSize, address);
  m_index = bufferOffset / bufferSize;
 }

 /** The record at the global byte offset, or null when this buffer holds none there. */
 ObjectRecordReference getRecord(ObjectStore store, int offset,
  ObjectRecordReference reference) throws DataSourceException
 {
  int local = offset - m_bufferOffset;
  if (local < 0 || local + store.m_length > m_offset)
   return null;
  return store.getRecord(m_index, offset, reference);
 }

 /** Appends a zeroed record: null values, no history, no valid calculated attribute. */
 ObjectRecordReference addRecord(ObjectStore store, int length) throws DataSourceException
 {
  int local = m_offset;
  m_data.clear(m_address + local, length);
  setOffset(local + length);
  return store.addRecord(m_index, m_bufferOffset + local);
 }

 int address(int offset)
 {
  return m_address + offset - m_bufferOffset;
 }
}
