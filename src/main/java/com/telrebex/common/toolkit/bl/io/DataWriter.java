/*
 * Encodes booleans and fixed-width numbers as big-endian bytes, each through the abstract
 * write(int), so a subclass decides where the bytes go. writeLong splits into two writeInts, high
 * half first. writeFloat and writeDouble write the bit patterns that Platform returns.
 */
package com.telrebex.common.toolkit.bl.io;

import com.telrebex.common.toolkit.platform.Platform;

/**
 * Writes big-endian fixed-width values, the counterpart of DataReader. Subclasses supply
 * write(int).
 */
public abstract class DataWriter
{
    private static final byte TRUE = 1;
    private static final byte FALSE = 0;

    public abstract void write(int oneByte) throws IOException;

    /**
     * Default bulk write makes one write(int) call per byte; subclasses may override it.
     */
    public void write(byte[] bytes, int nOffset, int nLength) throws IOException
    {
        for (int i = 0; i < nLength; i++)
        {
            write(bytes[nOffset + i]);
        }
    }

    public final void writeBoolean(boolean value) throws IOException
    {
        write(value ? TRUE : FALSE);
    }

    /**
     * The low 16 bits, high byte first.
     */
    public final void writeShort(int value) throws IOException
    {
        // Example: 0x1234 gives 0x12 then 0x34; bits above the low 16 are dropped.
        write((value >>> 8) & 0xFF);
        write(value & 0xFF);
    }

    public final void writeInt(int value) throws IOException
    {
        // The unsigned shift and mask keep each byte in 0..255, so -1 writes 0xFF four times.
        write((value >>> 24) & 0xFF);
        write((value >>> 16) & 0xFF);
        write((value >>> 8) & 0xFF);
        write(value & 0xFF);
    }

    public final void writeLong(long value) throws IOException
    {
        writeInt((int) (value >>> 32));
        writeInt((int) value);
    }

    public final void writeFloat(float value) throws IOException
    {
        writeInt(Platform.floatToIntBits(value));
    }

    public final void writeDouble(double value) throws IOException
    {
        writeLong(Platform.doubleToLongBits(value));
    }

    public void close() throws IOException
    {
    }
}
