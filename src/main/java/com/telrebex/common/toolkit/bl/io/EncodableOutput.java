package com.telrebex.common.toolkit.bl.io;

/**
 * Writes values for an EncodableInput of the same encoding to read back in the same order.
 */
public interface EncodableOutput extends OutputStream
{
    /**
     * Writes to sink from now on (the output can be reused).
     */
    void setSink(OutputStream sink);

    /**
     * Ends the current use: the output lets go of its sink.
     */
    void seal();

    void encodeBoolean(boolean value);

    void encodeByte(int value);

    void encodeShort(short value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeString(String value);

    void encodeByteArray(byte[] value);

    /**
     * An output for a nested segment. Its bytes reach this output, after their length, when it
     * is closed.
     */
    EncodableOutput encodeSegment();

    /**
     * Writes a null segment.
     */
    void encodeNullSegment();
}
