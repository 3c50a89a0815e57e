package com.telrebex.common.toolkit.bl.sync;

/**
 * One change of a synchronized item: its type (70 add, 71 modify, 72 delete), its location and
 * the attribute values it sets.
 */
public class Change
{
    private final int m_iChangeType;
    private final Location m_location;
    private ChangeValue m_data;

    public Change(int iChangeType, Location location, ChangeValue data)
    {
        m_iChangeType = iChangeType;
        m_location = location;
        m_data = data;
    }

    public int getChangeType() { return m_iChangeType; }

    public Location getLocation() { return m_location; }

    public ChangeValue getData() { return m_data; }

    public void setData(ChangeValue data) { m_data = data; }

    public String toString()
    {
        return "Change(" + m_iChangeType + ", " + m_location + ")";
    }
}
