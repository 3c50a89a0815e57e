/*
 * Holds one fixed step of a location path (name, ID type and ID) with binary encoding, ordering
 * and display. encode and the stream constructor must keep the same field order (string, int,
 * string), or decoding misreads the fields. Equality and ordering ignore the ID type, so two steps
 * that differ only in it are equal. hashCode sums only the name and ID hashes, which keeps it
 * consistent with equals.
 */
package com.telrebex.common.toolkit.bl.sync;

import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * One step of a Location: a name, and an ID with its type.
 */
public class LocationStep
{
    private final String m_name;
    private final String m_id;
    private final int m_idType;

    public LocationStep(String name, int idType, String id)
    {
        m_name = name;
        m_idType = idType;
        m_id = id;
    }

    /**
     * Reads the fields in the order encode writes them: name, ID type, ID.
     */
    public LocationStep(EncodableInput in) throws IOException
    {
        m_name = in.decodeString();
        m_idType = in.decodeInt();
        m_id = in.decodeString();
    }

    public void encode(EncodableOutput out) throws IOException
    {
        out.encodeString(m_name);
        out.encodeInt(m_idType);
        out.encodeString(m_id);
    }

    public String getName()
    {
        return m_name;
    }

    public String getID()
    {
        return m_id;
    }

    public int getIDType()
    {
        return m_idType;
    }

    /**
     * By name, then by ID; null sorts first.
     */
    public int compareTo(LocationStep that)
    {
        int result = compare(m_name, that.m_name);
        return (result != 0) ? result : compare(m_id, that.m_id);
    }

    private static int compare(String s1, String s2)
    {
        // Null sorts before non-null: compare(null, "a") is -1, and two nulls give 0.
        return (s1 == null) ? (s2 == null ? 0 : -1) : (s2 == null ? 1 : s1.compareTo(s2));
    }

    public boolean equals(Object obj)
    {
        return obj instanceof LocationStep && compareTo((LocationStep) obj) == 0;
    }

    public int hashCode()
    {
        return (m_name == null ? 0 : m_name.hashCode()) + (m_id == null ? 0 : m_id.hashCode());
    }

    public String toString()
    {
        // Example: name "a" with ID "7" prints /a[7]; a null name prints /null.
        return "/" + m_name + (m_id == null ? "" : "[" + m_id + "]");
    }
}
