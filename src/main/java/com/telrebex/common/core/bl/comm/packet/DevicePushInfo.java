/*
 * An immutable value holding a push type, address and port. The stream constructor reads the
 * fields in the same order that encode writes them (byte, string, int), so the two must change
 * together. toString joins the fields with colons.
 */
package com.telrebex.common.core.bl.comm.packet;

import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Where the server reaches a device for a native push: the push type, address and port of the
 * device's push listener.
 */
public final class DevicePushInfo
{
    private final byte m_type;
    private final String m_address;
    private final int m_port;

    public DevicePushInfo(byte type, String address, int port)
    {
        m_type = type;
        m_address = address;
        m_port = port;
    }

    public DevicePushInfo(EncodableInput in)
        throws IOException
    {
        // decodeByte returns an int, which is narrowed here to the byte that encode writes back.
        m_type = (byte) in.decodeByte();
        m_address = in.decodeString();
        m_port = in.decodeInt();
    }

    public void encode(EncodableOutput out)
        throws IOException
    {
        out.encodeByte(m_type);
        out.encodeString(m_address);
        out.encodeInt(m_port);
    }

    public byte getType()
    {
        return m_type;
    }

    public String getAddress()
    {
        return m_address;
    }

    public int getPort()
    {
        return m_port;
    }

    public String toString()
    {
        // For example, type 1, address a and port 5000 print as 1:a:5000.
        return m_type + ":" + m_address + ":" + m_port;
    }
}
