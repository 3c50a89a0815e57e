/*
 * Declares an address-based page store: typed get and set of primitives at a byte address, bulk
 * byte reads and writes, clearing and copying of byte ranges, and reader and writer views that
 * start at an address. It also declares commit, cache clearing and close.
 */
package com.telrebex.common.core.bl.pagestorage;

import com.telrebex.common.toolkit.bl.io.DataReader;
import com.telrebex.common.toolkit.bl.io.DataWriter;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Byte-addressed storage made of fixed-size pages that are cached and written back on commit.
 */
public interface PageStorage {
    void commit() throws IOException;

    void close() throws IOException;

    /**
     * Addresses here are byte addresses, not page indexes; PageStorageConstants shows how one
     * splits into page and offset.
     */
    DataReader getReader(int address) throws IOException;

    DataWriter getWriter(int address) throws IOException;

    void getBytes(int address, byte[] buffer) throws IOException;

    void setBytes(int address, byte[] buffer) throws IOException;

    void clear(int address, int length) throws IOException;

    void copy(int src, int dst, int length) throws IOException;

    void clearCache() throws IOException;

    boolean getBoolean(int address) throws IOException;

    void setBoolean(int address, boolean value) throws IOException;

    byte getByte(int address) throws IOException;

    void setByte(int address, byte value) throws IOException;

    int getInt(int address) throws IOException;

    void setInt(int address, int value) throws IOException;

    float getFloat(int address) throws IOException;

    void setFloat(int address, float value) throws IOException;

    double getDouble(int address) throws IOException;

    void setDouble(int address, double value) throws IOException;

    long getLong(int address) throws IOException;

    void setLong(int address, long value) throws IOException;
}
