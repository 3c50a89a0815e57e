/*
 * Objects and their rows live in ArrayImpl lists. The driver fills them through addObject and
 * addRow when sending, and decode fills them when receiving. encode and decode mirror each other
 * around the encodeFields and decodeFields hooks, so a subclass adds only its own fields and calls
 * and replies share the same object layout.
 */
package com.telrebex.clientvdsc.toolkit.bl.vrpc;

import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.messages.Message;

/**
 * A VRPC call or its reply: a request ID and data objects, each a name, its attribute names and
 * rows of string values (null allowed).
 * <p>
 * Wire form after the Message header: int requestID, the subclass's fields, then int object
 * count and per object: string name, int attribute count, the attribute names, int row count,
 * and per row per attribute a byte (0 = null, 1 = value) followed by the string value when 1.
 */
public abstract class VRPCMessage extends Message {
    private int m_requestID;
    private final ArrayImpl m_objects = new ArrayImpl();

    /**
     * One data object of the message.
     */
    public static final class DataObjectRows {
        public final String m_name;
        public final String[] m_attributes;
        /**
         * Each row is a String[] whose values follow m_attributes by position. encode reads the
         * first m_attributes.length values, so a row needs at least that many.
         */
        public final ArrayImpl m_rows = new ArrayImpl();

        public DataObjectRows(String name, String[] attributes) {
            m_name = name;
            m_attributes = attributes;
        }

        public void addRow(String[] values) {
            m_rows.add(values);
        }

        public int getRowCount() {
            return m_rows.size();
        }

        public String[] getRow(int i) {
            return (String[]) m_rows.getElement(i);
        }
    }

    public final int getRequestID() {
        return m_requestID;
    }

    public final void setRequestID(int requestID) {
        m_requestID = requestID;
    }

    public final DataObjectRows addObject(String name, String[] attributes) {
        DataObjectRows obj = new DataObjectRows(name, attributes);
        m_objects.add(obj);
        return obj;
    }

    public final int getObjectCount() {
        return m_objects.size();
    }

    public final DataObjectRows getObject(int i) {
        return (DataObjectRows) m_objects.getElement(i);
    }

    /**
     * Returns to request ID 0 with no objects. A subclass with its own fields clears them after
     * calling this, as VRPCReplyMessage does.
     */
    protected void resetThisMessage() {
        m_requestID = 0;
        m_objects.clear();
    }

    /**
     * Called between the request ID and the object count. decodeFields must read back exactly what
     * this writes, in the same order.
     */
    protected abstract void encodeFields(EncodableOutput output) throws IOException;

    protected abstract void decodeFields(EncodableInput input) throws IOException;

    public void encode(EncodableOutput output) throws IOException {
        super.encode(output);
        output.encodeInt(m_requestID);
        encodeFields(output);
        output.encodeInt(m_objects.size());
        for (int i = 0; i < m_objects.size(); i++) {
            DataObjectRows obj = getObject(i);
            output.encodeString(obj.m_name);
            output.encodeInt(obj.m_attributes.length);
            for (int a = 0; a < obj.m_attributes.length; a++) {
                output.encodeString(obj.m_attributes[a]);
            }
            output.encodeInt(obj.getRowCount());
            for (int r = 0; r < obj.getRowCount(); r++) {
                String[] row = obj.getRow(r);
                for (int a = 0; a < obj.m_attributes.length; a++) {
                    // Example: the row ["7", null] is written as byte 1, the string "7", then byte
                    // 0.
                    encodeNullableString(output, row[a]);
                }
            }
        }
    }

    public void decode(EncodableInput input) throws IOException {
        super.decode(input);
        m_requestID = input.decodeInt();
        decodeFields(input);
        int count = input.decodeInt();
        // Decoded objects are appended after any the message already holds, so objects left from
        // before stay in front unless resetThisMessage cleared them.
        for (int i = 0; i < count; i++) {
            String name = input.decodeString();
            String[] attributes = new String[input.decodeInt()];
            for (int a = 0; a < attributes.length; a++) {
                attributes[a] = input.decodeString();
            }
            DataObjectRows obj = addObject(name, attributes);
            int rows = input.decodeInt();
            for (int r = 0; r < rows; r++) {
                String[] row = new String[attributes.length];
                for (int a = 0; a < attributes.length; a++) {
                    row[a] = decodeNullableString(input);
                }
                obj.addRow(row);
            }
        }
    }

    protected static void encodeNullableString(EncodableOutput output, String s) throws IOException {
        // The flag byte lets a null value be sent without passing null to encodeString.
        output.encodeByte(s == null ? 0 : 1);
        if (s != null) {
            output.encodeString(s);
        }
    }

    protected static String decodeNullableString(EncodableInput input) throws IOException {
        // Any non-zero flag byte is read as a present value.
        return input.decodeByte() == 0 ? null : input.decodeString();
    }
}
