package com.telrebex.common.core.bl;

import com.telrebex.common.toolkit.bl.CheckException;
import com.telrebex.common.toolkit.bl.StringTools;

/**
 * Computes sizes of values in variable-length wire format.
 */
public final class VariableEncoder
{
	public static final int MAX_ENCODED_SHORT_SIZE = 3;

	public static final int MAX_ENCODED_INT_SIZE = 5;

	public static final int MAX_ENCODED_LONG_SIZE = 9;

	public static final int OPTIMAL_MIN_LENGTH = -1;

	public static final int ENCODED_BOOLEAN_SIZE = 1;

	public static final int ENCODED_BYTE_SIZE = 1;

	static final int NULL_SIZE = -1;

	private VariableEncoder()
	{
	}

	/**
	 * Indexed by encoded size in bytes, from 1 to 9. Index 0 matches no size.
	 */
	public static final int LEADER_BYTE[] =
	{ 0, // NOT-SET
			0x80,
			0xC0, 0xE0, 0xF0, 0xF8, 0xFC, 0xFE, 0xFF };

	/**
	 * Entry n is the largest value that fits in n+1 bytes. The comments give the byte count and
	 * the number of value bits, for example 2+14 means two bytes hold 14 bits.
	 */
	private static final long MASKS[] =
	{
		0x7FL,               // 1+7
		0x3FFFL,             // 2+14
		0x1FFFFFL,           // 3+21
		0xFFFFFFFL,          // 4+28
		0x7FFFFFFFFL,        // 5+35
		0x3FFFFFFFFFFL,      // 6+42
		0x1FFFFFFFFFFFFL,    // 7+49
		0xFFFFFFFFFFFFFFL,   // 8+56
		0x7FFFFFFFFFFFFFFFL  // 9+63
	};

	/**
	 *  Helper API to get size of data byte[] in wire format.
	 *  null length-prefix and zero length-prefix bytes are encoded.
	 *
	 *  @param bArr byte array
	 *  @return the wire-format size
	 */
	public static int getEncodedSizeByteArray(byte[] bArr)
	{
		return (bArr == null)
		       ? getEncodedSizeLength(NULL_SIZE)
		       : getEncodedSizeLength(bArr.length) + bArr.length;
	}

	/**
	 *  Helper API to get size of data short in wire format.
	 *  null length-prefix and zero length-prefix bytes are encoded.
	 *
	 *  @param isNull indicates if null
	 *  @param val the value
	 *  @return the wire-format size
	 */
	public static int getEncodedSizeShort(boolean isNull, short val)
	{
		// A null short always counts as 2 bytes. A non-null value is read as unsigned 16-bit, so
		// it never takes more than MAX_ENCODED_SHORT_SIZE (3).
		return (isNull) ? 2 : getEncodedSizeLong(((long) val) & 0xFFFF);
	}

	/**
	 *  Helper API to get size of data int in wire format.
	 *
	 *  @param val the value
	 *  @return the wire-format size
	 */
	public static int getEncodedSizeInt(int val)
	{
		// The value is read as unsigned 32-bit. A negative int becomes at least 0x80000000, which
		// needs 5 bytes.
		return getEncodedSizeLong(((long) val) & 0xFFFFFFFFL);
	}

	/**
	 *  Helper API to get size of data long in wire format.
	 *
	 *  @param val the value
	 *  @return the wire-format size
	 */
	public static int getEncodedSizeLong(long val)
	{
		int nLen;
		// A negative long always takes the full 9 bytes.
		if (val < 0) {
			nLen = MASKS.length;
		}
		else {
			// Find the length
			for (nLen = 0;  (nLen < MASKS.length)  &&  (val > MASKS[nLen]);  nLen++) {
			}
			// The last mask equals Long.MAX_VALUE, so every non-negative value stops the loop
			// before this point.
			if (nLen == MASKS.length) {
				throw new CheckException("Sanity failed");
			}
			// This turns the mask index into a byte count. For example, 127 gives 1 byte, 128
			// gives 2, and 16384 gives 3.
			nLen++;
		}

		return nLen;
	}

	/**
	 *  Helper API to get size of String in wire format.
	 *  null length-prefix and zero length-prefix bytes are encoded.
	 *
	 *  @param str the string
	 *  @return the wire-format size
	 */
	public static int getEncodedSizeString(String str)
	{
		// The prefix is sized from the char count, while the body is the UTF-8 byte length.
		return (str == null)
		       ? getEncodedSizeLength(NULL_SIZE)
		       : getEncodedSizeLength(str.length()) + StringTools.getEncodeUTF8StringLength(str);
	}

	/**
	 *  Helper API to get size of length prefix in wire format.
	 *  Note that length includes the null byte (hence the +1).
	 *  Thus empty string is represented as one-byte length of 1.
	 *
	 *  @param nLen the length
	 *  @return the wire-format size
	 */
	private static int getEncodedSizeLength(int nLen)
	{
		// The +1 leaves 0 free for null. For example, NULL_SIZE (-1) and an empty value both give
		// a 1-byte prefix, and a length of 127 encodes 128, which takes 2 bytes.
		return getEncodedSizeInt(nLen + 1);
	}
}
