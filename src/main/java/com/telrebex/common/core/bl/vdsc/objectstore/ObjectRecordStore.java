package com.telrebex.common.core.bl.vdsc.objectstore;

import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Ties the record references of one object to the object store that holds their records. The
 * references keep only their record's position; the store is asked of the provider once and kept
 * until clear().
 */
public final class ObjectRecordStore
{
 private final ObjectStoreProvider m_provider;
 private volatile ObjectStore m_store;

 public ObjectRecordStore(ObjectStoreProvider provider, int size)
 {
  m_provider = provider;
 }

 ObjectStore getObjectStore() throws DataSourceException
 {
  ObjectStore store = m_store;
  if (store == null)
   m_store = store = m_provider.getObjectStore();
  return store;
 }

 /** Forgets the store, so that references ask the provider for it again after a refresh. */
 public void clear()
 {
  m_store = null;
 }
}
