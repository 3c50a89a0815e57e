/*
 * Keeps a data store in a byte array that grows on write, and builds a page-storage data manager
 * over it for tests. m_size is -1 until create and again after delete; reads stop at m_size, and
 * writes past the array's end grow it.
 */
package com.telrebex.common.core.bl.datamanager;

import com.telrebex.common.core.bl.datastorage.DataStorage;
import com.telrebex.common.core.platform.CoreTestPlatform;
import com.telrebex.common.core.platform.pagestorage.PageStorageImpl;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Data storage in a growing byte array, for tests of what a data manager stores.
 */
public final class MemoryDataStorage implements DataStorage {

    private byte[] m_data = new byte[0];
    /**
     * -1 marks storage that is not created or has been deleted; size returns it unchanged.
     */
    private int m_size = -1;

    /** A fresh data manager over memory, with one page of roots. */
    public static DataManager createDataManager() throws DataSourceException, IOException {
        // The test platform is installed before any data manager objects are built.
        CoreTestPlatform.install();
        MemoryDataStorage storage = new MemoryDataStorage();
        storage.create(0);
        return new PageStorageDataManager(new PageStorageImpl(storage, 64), 1, 0, 0);
    }

    public int size() {
        return m_size;
    }

    public void open() {
    }

    public void create(int nInitialSize) {
        m_data = new byte[nInitialSize];
        m_size = nInitialSize;
    }

    public int read(int nOffset, byte[] data, int nDataOffset, int cbRead) {
        // Clamps the count to the bytes stored past nOffset. With m_size 10, offset 8 and 5 bytes
        // asked for, 2 are copied; an offset at or past the end copies 0.
        int n = Math.max(0, Math.min(cbRead, m_size - nOffset));
        System.arraycopy(m_data, nOffset, data, nDataOffset, n);
        return n;
    }

    public void write(int nOffset, byte[] data, int nDataOffset, int cbWrite) {
        if (nOffset + cbWrite > m_data.length) {
            // Grows to the larger of the needed end and double the length: a 64-byte array and a
            // 10-byte write at offset 100 give max(110, 128) = 128.
            byte[] grown = new byte[Math.max(nOffset + cbWrite, m_data.length * 2)];
            System.arraycopy(m_data, 0, grown, 0, m_size);
            m_data = grown;
        }
        System.arraycopy(data, nDataOffset, m_data, nOffset, cbWrite);
        // Size only grows, so overwriting earlier bytes leaves it unchanged.
        m_size = Math.max(m_size, nOffset + cbWrite);
    }

    public void flush() {
    }

    public void close() {
    }

    public void delete() {
        m_size = -1;
    }
}
