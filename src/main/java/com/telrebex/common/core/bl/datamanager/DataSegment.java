/*
 * Declares a typed cursor over one value stored in a DataManager. Subclasses load a value with
 * readOffset or readData, write it back with writeData, and compare it in the compareX families
 * against another segment, a typed value or a string. toString and appendTo delegate to
 * AbstractToStringable with this segment and a fixed 1, and subclasses supply appendToUndecorated.
 */
package com.telrebex.common.core.bl.datamanager;

import com.telrebex.common.core.bl.AbstractToStringable;
import com.telrebex.common.core.bl.ToStringable;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.IDouble;
import com.telrebex.common.toolkit.bl.IFloat;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.bl.ILong;
import com.telrebex.common.toolkit.bl.LinkedListEntry;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * A reusable cursor over one value stored in a DataManager: it reads a value at an offset,
 * writes and compares values, and hands the value out in the typed form asked for. It is taken
 * from the manager with allocateDataSegment() and given back with release().
 */
public abstract class DataSegment extends LinkedListEntry implements ToStringable {

    /**
     * Fixed at construction; release returns the segment to this manager and no other.
     */
    protected final DataManager m_manager;

    protected DataSegment(DataManager manager) {
        m_manager = manager;
    }

    /**
     * Gives the segment back to its manager for reuse.
     */
    public void release() throws DataSourceException {
        // The manager may hand this same object out again afterwards, so the caller must not keep
        // using it.
        m_manager.releaseDataSegment(this);
    }

    public String toString() {
        // This and appendTo both pass 1 to AbstractToStringable; keep the two values in step.
        return AbstractToStringable.toString(this, 1);
    }

    public void appendTo(StringBuffer sb, int nLevel) {
        AbstractToStringable.appendTo(this, sb, nLevel, 1);
    }

    public abstract void appendToUndecorated(StringBuffer sb, int nLevel);

    /**
     * Drops what the segment holds when its manager closes.
     */
    protected void cleanup() {
    }

    public abstract void reset();

    /**
     * readOffset takes an offset, while readData, writeData and compareData take a data offset;
     * the two kinds of offset are passed to different methods.
     */
    public abstract void readOffset(int offset) throws DataSourceException;

    public abstract void readData(int dataOffset) throws DataSourceException;

    /**
     * The int result is left to the subclass.
     */
    public abstract int writeData(int dataOffset) throws DataSourceException;

    public abstract int compareData(int dataOffset) throws DataSourceException;

    /**
     * trimmed is passed straight to the subclass, which decides what it changes.
     */
    public abstract int setString(String value, boolean trimmed) throws DataSourceException;

    public abstract int read() throws DataSourceException;

    public abstract String getString() throws DataSourceException;

    public abstract int size();

    /**
     * Each value kind has comparison overloads against another segment, a raw or typed value and a
     * string; bytes and strings take no typed form.
     */
    public abstract int compareBytes(DataSegment other) throws DataSourceException;

    public abstract int compareBytes(byte[] right) throws DataSourceException;

    public abstract int compareBytes(String right) throws DataSourceException;

    public abstract int compareStrings(DataSegment other) throws DataSourceException;

    public abstract int compareStrings(String right) throws DataSourceException;

    public abstract int compareBooleans(DataSegment other) throws DataSourceException;

    public abstract int compareBooleans(IBoolean other) throws DataSourceException;

    public abstract int compareBooleans(String right) throws DataSourceException;

    public abstract int compareIntegers(DataSegment otherSegment) throws DataSourceException;

    public abstract int compareIntegers(IInteger other) throws DataSourceException;

    public abstract int compareIntegers(String right) throws DataSourceException;

    public abstract int compareLongs(DataSegment other) throws DataSourceException;

    public abstract int compareLongs(ILong other) throws DataSourceException;

    public abstract int compareLongs(String other) throws DataSourceException;

    public abstract int compareFloats(DataSegment other) throws DataSourceException;

    public abstract int compareFloats(IFloat other) throws DataSourceException;

    public abstract int compareFloats(String right) throws DataSourceException;

    public abstract int compareDoubles(DataSegment other) throws DataSourceException;

    public abstract int compareDoubles(IDouble other) throws DataSourceException;

    public abstract int compareDoubles(String right) throws DataSourceException;

    /**
     * Times, dates and timestamps take a utc flag in each comparison and in their getters.
     */
    public abstract int compareTimes(DataSegment other, boolean utc) throws DataSourceException;

    public abstract int compareTimes(IDate other, boolean utc) throws DataSourceException;

    public abstract int compareTimes(String right, boolean utc) throws DataSourceException;

    public abstract int compareDates(DataSegment other, boolean utc) throws DataSourceException;

    public abstract int compareDates(IDate other, boolean utc) throws DataSourceException;

    public abstract int compareDates(String right, boolean utc) throws DataSourceException;

    public abstract int compareTimestamps(DataSegment other, boolean utc) throws DataSourceException;

    public abstract int compareTimestamps(IDate other, boolean utc) throws DataSourceException;

    public abstract int compareTimestamps(String right, boolean utc) throws DataSourceException;

    /**
     * Each getter hands the current value out in the typed wrapper named by its return type.
     */
    public abstract IBoolean getBoolean() throws DataSourceException;

    public abstract IInteger getInteger() throws DataSourceException;

    public abstract IFloat getFloat() throws DataSourceException;

    public abstract IDouble getDouble() throws DataSourceException;

    public abstract ILong getLong() throws DataSourceException;

    public abstract IDate getTime(boolean utc) throws DataSourceException;

    public abstract IDate getDate(boolean utc) throws DataSourceException;

    public abstract IDate getTimestamp(boolean utc) throws DataSourceException;

    public abstract byte[] getBytes() throws DataSourceException;
}
