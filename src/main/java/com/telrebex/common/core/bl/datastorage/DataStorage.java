package com.telrebex.common.core.bl.datastorage;

import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * A random-access byte store, such as a file.
 */
public interface DataStorage {

    /**
     * Size in bytes, or -1 when the store cannot be reached.
     */
    int size() throws IOException;

    void open() throws IOException;

    /**
     * Creates the store empty, with room for nInitialSize bytes.
     */
    void create(int nInitialSize) throws IOException;

    /**
     * Reads up to cbRead bytes at nOffset; returns the count read.
     */
    int read(int nOffset, byte[] data, int nDataOffset, int cbRead) throws IOException;

    void write(int nOffset, byte[] data, int nDataOffset, int cbWrite) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;

    void delete() throws IOException;
}
