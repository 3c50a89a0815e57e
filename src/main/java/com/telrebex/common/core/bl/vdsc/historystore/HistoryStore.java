package com.telrebex.common.core.bl.vdsc.historystore;

import com.telrebex.common.core.bl.datamanager.DataBuffer;
import com.telrebex.common.core.bl.datamanager.DataBuffers;
import com.telrebex.common.core.bl.datamanager.DataManager;
import com.telrebex.common.core.bl.datamanager.DataRoot;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * The history entries of one object, as fixed-length records in DataBuffers. Entries are numbered
 * from 1 in the order they were added; 0 is no entry.
 */
public final class HistoryStore extends DataBuffers
{
 final int m_attributeCount;
 final int m_length;
 private final int m_perBuffer;

 private static int length(int attributeCount)
 {
  return History.VALUES + (attributeCount << 2) + ((attributeCount + 7) >> 3);
 }

 public HistoryStore(DataManager data, DataRoot root, int attributeCount, int recordsPerBuffer)
  throws DataSourceException
 {
  super(data, root, length(attributeCount) * recordsPerBuffer);
  m_attributeCount = attributeCount;
  m_length = length(attributeCount);
  m_perBuffer = getBufferSize() / m_length;
 }

 DataManager getDataManager()
 {
  return m_data;
 }

 /** The entry's address, or -1 when there is no such entry. */
 synchronized int address(int history) throws DataSourceException
 {
  if (history <= 0)
   return -1;
  int index = (history - 1) / m_perBuffer;
  if (index >= getBufferCount())
   return -1;
  DataBuffer buffer = getBuffer(index);
  int local = ((history - 1) % m_perBuffer) * m_length;
  return local < buffer.getOffset() ? buffer.getBuffer() + local : -1;
 }

 public History getHistory(int history) throws DataSourceException
 {
  int address = address(history);
  if (address < 0)
   throw new DataSourceException("no history entry " + history);
  return new History(this, history, address);
 }

 /** Appends an empty entry (type 0, no record). */
 public synchronized History addHistory() throws DataSourceException
 {
  DataBuffer buffer = allocate(m_length);
  int local = buffer.getOffset();
  m_data.clear(buffer.getBuffer() + local, m_length);
  buffer.setOffset(local + m_length);
  int history = buffer.getBufferOffset() / getBufferSize() * m_perBuffer + local / m_length + 1;
  return new History(this, history, buffer.getBuffer() + local);
 }

 public int first() throws DataSourceException
 {
  return next(0);
 }

 /** The entry after history, or 0 after the last. */
 public int next(int history) throws DataSourceException
 {
  return address(history + 1) < 0 ? 0 : history + 1;
 }
}
