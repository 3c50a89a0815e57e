/*
 * Round-trips values through the fixed and variable encodable streams and pins down their byte
 * layouts. writeAll and readAll must list the same values in the same order, and readAll ends by
 * expecting -1, so any extra byte fails. Further tests cover segments written on close, detached
 * segments, end of stream inside a value, a bad negative length, and ByteArrayIOStream's write,
 * flip and read cycle.
 */
package com.telrebex.common.toolkit.bl.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telrebex.common.core.platform.CoreTestPlatform;

import org.junit.BeforeClass;
import org.junit.Test;

public class EncodableStreamTest
{
    @BeforeClass
    public static void setUpPlatform()
    {
        CoreTestPlatform.install();
    }

    /**
     * Takes int varargs and casts each one to a byte, so values such as 0xFF can be written as
     * plain literals.
     */
    private static byte[] bytes(int... values)
    {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = (byte) values[i];
        }
        return result;
    }

    /** Writes every kind of value; the reader must get them back in the same order. */
    private static void writeAll(EncodableOutput out)
    {
        out.encodeBoolean(true);
        // 0xF0 goes in as an int, and decodeByte gives back 240, not -16.
        out.encodeByte(0xF0);
        out.encodeShort((short) -2);
        out.encodeInt(-1);
        out.encodeInt(Integer.MAX_VALUE);
        out.encodeLong(Long.MIN_VALUE);
        out.encodeLong(300L);
        // Non-ASCII characters, then an empty string and null, which must stay distinct on the way
        // back.
        out.encodeString("h\u00e9llo \u20ac");
        out.encodeString("");
        out.encodeString(null);
        out.encodeByteArray(bytes(1, 2, 3));
        out.encodeByteArray(null);
    }

    private static void readAll(EncodableInput in) throws IOException
    {
        assertTrue(in.decodeBoolean());
        assertEquals(0xF0, in.decodeByte());
        assertEquals((short) -2, in.decodeShort());
        assertEquals(-1, in.decodeInt());
        assertEquals(Integer.MAX_VALUE, in.decodeInt());
        assertEquals(Long.MIN_VALUE, in.decodeLong());
        assertEquals(300L, in.decodeLong());
        assertEquals("h\u00e9llo \u20ac", in.decodeString());
        assertEquals("", in.decodeString());
        assertNull(in.decodeString());
        assertArrayEquals(bytes(1, 2, 3), in.decodeByteArray());
        assertNull(in.decodeByteArray());
        // Nothing may be left after the last value.
        assertEquals(-1, in.read());
    }

    @Test
    public void fixedAndVariableEncodingsRoundTrip() throws IOException
    {
        ByteArrayOutputStream fixed = new ByteArrayOutputStream();
        writeAll(new FixedEncodableOutput(fixed));
        readAll(new FixedEncodableInput(new ByteArrayInputStream(fixed.toByteArray())));

        ByteArrayOutputStream variable = new ByteArrayOutputStream();
        // Each value of the variable flag is read with the same flag it was written with.
        writeAll(new VariableEncodableOutput(false, variable));
        readAll(new VariableEncodableInput(false, new ByteArrayInputStream(variable.toByteArray())));

        ByteArrayOutputStream emulated = new ByteArrayOutputStream();
        writeAll(new VariableEncodableOutput(true, emulated));
        readAll(new VariableEncodableInput(true, new ByteArrayInputStream(emulated.toByteArray())));
    }

    @Test
    public void fixedFormIsLittleEndianWithIntLengths()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FixedEncodableOutput enc = new FixedEncodableOutput(out);
        enc.encodeInt(0x1234);
        enc.encodeString("ab");
        enc.encodeString(null);
        // 0x1234 is four bytes, low byte first: 34 12 00 00. "ab" is a four-byte length 2 followed
        // by its bytes, and null is length -1, four 0xFF bytes.
        assertArrayEquals(bytes(0x34, 0x12, 0, 0, 2, 0, 0, 0, 'a', 'b', 0xFF, 0xFF, 0xFF, 0xFF), out.toByteArray());
    }

    @Test
    public void variableFormUsesLeaderBytesAndLengthsPlusOne()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        VariableEncodableOutput enc = new VariableEncodableOutput(false, out);
        enc.encodeInt(5);
        enc.encodeInt(300);
        enc.encodeInt(-1);
        enc.encodeString(null);
        enc.encodeString("a");
        // 5 fits in one byte. 300 is 0x12C, so leader 0x81 carries the high part and 0x2C follows.
        // -1 takes leader 0xF0 and four 0xFF bytes. A string's length is stored plus one, so null
        // is 0x00 and "a" is 0x02 followed by 'a'.
        assertArrayEquals(bytes(0x05, 0x81, 0x2C, 0xF0, 0xFF, 0xFF, 0xFF, 0xFF, 0x00, 0x02, 'a'), out.toByteArray());

        ByteArrayOutputStream big = new ByteArrayOutputStream();
        new VariableEncodableOutput(false, big).encodeLong(-1L);
        // A long of -1 needs leader 0xFF and eight more bytes, nine in all.
        assertEquals(9, big.size());
        assertEquals((byte) 0xFF, big.toByteArray()[0]);
    }

    @Test
    public void segmentIsWrittenOnCloseAndReadBackAsAView() throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        VariableEncodableOutput enc = new VariableEncodableOutput(false, out);
        enc.encodeInt(7);
        EncodableOutput segment = enc.encodeSegment();
        segment.encodeString("inner");
        segment.encodeInt(-5);
        // Only the 7 is written so far; the segment's bytes wait for its close.
        assertEquals(1, out.size());
        segment.close();
        enc.encodeNullSegment();
        enc.encodeInt(9);

        VariableEncodableInput dec = new VariableEncodableInput(false, new ByteArrayInputStream(out.toByteArray()));
        assertEquals(7, dec.decodeInt());
        // The view is read only after the outer input has moved on to the null segment and the 9,
        // so it keeps its own read position.
        EncodableInput view = dec.decodeSegment();
        assertNull(dec.decodeSegment());
        assertEquals(9, dec.decodeInt());
        assertEquals("inner", view.decodeString());
        assertEquals(-5, view.decodeInt());
        // The view ends at the segment's end and does not run on into the outer 9.
        assertEquals(-1, view.read());
    }

    @Test
    public void detachedSegmentStaysReadableAfterItsInputCloses() throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FixedEncodableOutput enc = new FixedEncodableOutput(out);
        EncodableOutput segment = enc.encodeSegment();
        segment.encodeInt(42);
        segment.close();

        FixedEncodableInput dec = new FixedEncodableInput(new ByteArrayInputStream(out.toByteArray()));
        InputStream detached = dec.decodeDetachedSegment();
        // The outer input is closed before the detached segment is read, and the segment still
        // yields its int.
        dec.close();
        FixedEncodableInput again = new FixedEncodableInput(detached);
        assertEquals(42, again.decodeInt());
        assertEquals(-1, again.read());
    }

    @Test
    public void endOfStreamInsideAValueFailsWithEOFException() throws IOException
    {
        // A fixed int needs four bytes, but only two are there.
        FixedEncodableInput fixed = new FixedEncodableInput(new ByteArrayInputStream(bytes(1, 2)));
        try
        {
            fixed.decodeInt();
            fail("decodeInt read past the end");
        }
        catch (EOFException expected)
        {
        }

        // 0x81 is a leader that needs one more byte, as with 300 above, but the stream ends.
        VariableEncodableInput variable = new VariableEncodableInput(false, new ByteArrayInputStream(bytes(0x81)));
        try
        {
            variable.decodeInt();
            fail("decodeInt read past the end");
        }
        catch (EOFException expected)
        {
        }

        // A segment length of 5 with only one byte behind it.
        FixedEncodableInput shortSegment = new FixedEncodableInput(new ByteArrayInputStream(bytes(5, 0, 0, 0, 1)));
        try
        {
            shortSegment.decodeSegment();
            fail("decodeSegment read past the end");
        }
        catch (EOFException expected)
        {
        }
    }

    @Test
    public void negativeLengthBelowNullIsRejected() throws IOException
    {
        // -2 in little-endian order, which is below the -1 that stands for null.
        FixedEncodableInput dec = new FixedEncodableInput(new ByteArrayInputStream(bytes(0xFE, 0xFF, 0xFF, 0xFF)));
        try
        {
            // -2 must be refused with an IOException; an EOFException fails the test, and any
            // other IOException passes.
            dec.decodeString();
            fail("length -2 accepted");
        }
        catch (EOFException e)
        {
            fail("not an end of stream");
        }
        catch (IOException expected)
        {
        }
    }

    @Test
    public void byteArrayIOStreamReadsBackWhatWasWrittenAfterFlip()
    {
        ByteArrayIOStream stream = new ByteArrayIOStream(2);
        // Five bytes are written though the stream was made with 2, so writing goes past that
        // starting size.
        stream.write(bytes(1, 2, 3, 4, 5), 0, 5);
        // Switches to reading from the start of what was written.
        stream.flip();
        byte[] first = new byte[2];
        stream.readFully(first);
        assertArrayEquals(bytes(1, 2), first);
        assertEquals(3, stream.available());
        // read gives the next byte, which is the third one written.
        assertEquals(3, stream.read());
        // reset goes back to the start of the data, so all five bytes are available again.
        stream.reset();
        assertEquals(5, stream.available());
        try
        {
            // Writing in read mode throws, and the stream keeps its data, as the available check
            // after it shows.
            stream.write(9);
            fail("wrote in read mode");
        }
        catch (RuntimeException expected)
        {
        }
        assertFalse(stream.available() == 0);
    }
}
