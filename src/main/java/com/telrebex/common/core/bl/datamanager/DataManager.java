/*
 * Declares the byte-addressed storage that BIntTreeManager, DataRoot and DataSegment build on.
 * allocate reserves a run of bytes and returns its address, release gives it back, and typed
 * getters and setters read and write values at byte addresses. An indexed table of int roots lets
 * a structure find its top page, and segments are handed out through allocateDataSegment and taken
 * back through releaseDataSegment.
 */
package com.telrebex.common.core.bl.datamanager;

import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Persistent store of allocated data runs addressed by byte address, with a table of roots and
 * the times of the last sync, validation and lease; changes last once committed.
 */
public interface DataManager {
    void reload() throws DataSourceException;

    /**
     * BIntTreeManager.delete releases a page with the same PAGE_BYTES length it passed to
     * allocate.
     */
    void release(int address, int length) throws DataSourceException;

    int getDataLength(int address) throws DataSourceException;

    int getMaxDataLength();

    void close() throws DataSourceException;

    /**
     * DataSegment.release passes the segment back through this method.
     */
    void releaseDataSegment(DataSegment segment) throws DataSourceException;

    boolean getBoolean(int address) throws DataSourceException;

    void setBoolean(int address, boolean value) throws DataSourceException;

    byte getByte(int address) throws DataSourceException;

    void setByte(int address, byte value) throws DataSourceException;

    void getBytes(int address, byte[] buffer) throws DataSourceException;

    void setBytes(int address, byte[] buffer) throws DataSourceException;

    int getInt(int address) throws DataSourceException;

    void setInt(int address, int value) throws DataSourceException;

    float getFloat(int address) throws DataSourceException;

    void setFloat(int address, float value) throws DataSourceException;

    long getLong(int address) throws DataSourceException;

    void setLong(int address, long value) throws DataSourceException;

    double getDouble(int address) throws DataSourceException;

    void setDouble(int address, double value) throws DataSourceException;

    /**
     * count is in bytes; BIntTreeManager.clear passes a slot count shifted left by two, so 3 slots
     * clear 12 bytes.
     */
    void clear(int address, int count) throws DataSourceException;

    void copy(int source, int target, int length) throws DataSourceException;

    /**
     * With clear set the run starts zeroed; BIntTreeManager.create relies on this, since it writes
     * only the leaf flag and first, and next, previous and the slots must read 0.
     */
    int allocate(int length, boolean clear) throws DataSourceException;

    int getRootCount() throws DataSourceException;

    int getRoot(int index) throws DataSourceException;

    /**
     * BIntTreeManager stores its tree's root page here through DataRoot.
     */
    void setRoot(int index, int value) throws DataSourceException;

    long getLSD() throws DataSourceException;

    void setLSD(long value) throws DataSourceException;

    long getValidationTime() throws DataSourceException;

    void setValidationTime(long value) throws DataSourceException;

    long getTime() throws DataSourceException;

    void setTime(long value) throws DataSourceException;

    long getLeaseExpirationTime() throws DataSourceException;

    void setLeaseExpirationTime(long value) throws DataSourceException;

    long getMajorVersion();

    long getMinorVersion();

    long getMicroVersion();

    int getPageSize();

    void commit() throws DataSourceException;

    DataSegment allocateDataSegment() throws DataSourceException;
}
