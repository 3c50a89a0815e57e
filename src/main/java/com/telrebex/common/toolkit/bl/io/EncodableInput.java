package com.telrebex.common.toolkit.bl.io;

/**
 * Reads the values that an EncodableOutput of the same encoding wrote, in the same order.
 * Lengths of strings and segments come first; a null string or segment reads back as null.
 */
public interface EncodableInput extends InputStream
{
    /**
     * Reads from source from now on (the input can be reused).
     */
    void setSource(InputStream source);

    boolean decodeBoolean() throws IOException;

    int decodeByte() throws IOException;

    short decodeShort() throws IOException;

    int decodeInt() throws IOException;

    long decodeLong() throws IOException;

    String decodeString() throws IOException;

    byte[] decodeByteArray() throws IOException;

    /**
     * An input over the next segment, which is consumed from this input.
     */
    EncodableInput decodeSegment() throws IOException;

    /**
     * The bytes of the next segment, as a stream that stays readable after this input is closed.
     */
    InputStream decodeDetachedSegment() throws IOException;
}
