/*
 * A closed set of nine event kinds; the private constructor allows no other instances, so
 * comparing by identity is enough.
 */
package com.telrebex.common.toolkit.bl.datasource;

/**
 * The kinds of DataSourceEvent. Compare with ==.
 */
public final class DataSourceEventType
{
    public static final DataSourceEventType DATA_CHANGED = new DataSourceEventType("DATA_CHANGED");
    /**
     * Fixed type of every DataObjectEvent.
     */
    public static final DataSourceEventType OBJECT_CHANGED = new DataSourceEventType("OBJECT_CHANGED");
    /**
     * ROW_ADDED, ROW_MODIFIED and ROW_DELETED are given to DataRowEvent by its caller; a
     * ROW_DELETED event comes with a null row.
     */
    public static final DataSourceEventType ROW_ADDED = new DataSourceEventType("ROW_ADDED");
    public static final DataSourceEventType ROW_MODIFIED = new DataSourceEventType("ROW_MODIFIED");
    public static final DataSourceEventType ROW_DELETED = new DataSourceEventType("ROW_DELETED");
    /**
     * Fixed type of every DataRowSetEvent.
     */
    public static final DataSourceEventType ROW_SET_CHANGED = new DataSourceEventType("ROW_SET_CHANGED");
    public static final DataSourceEventType LEASE_ABOUT_TO_EXPIRE = new DataSourceEventType("LEASE_ABOUT_TO_EXPIRE");
    public static final DataSourceEventType LEASE_EXPIRED = new DataSourceEventType("LEASE_EXPIRED");
    public static final DataSourceEventType LEASE_RENEWED = new DataSourceEventType("LEASE_RENEWED");

    /**
     * Only toString returns it; equality does not use it.
     */
    private final String m_name;

    private DataSourceEventType(String name)
    {
        m_name = name;
    }

    public String toString()
    {
        return m_name;
    }
}
