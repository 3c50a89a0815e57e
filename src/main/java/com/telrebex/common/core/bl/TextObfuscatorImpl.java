/*
 * Reversibly scrambles text: encode turns a string into UTF-8 bytes, shifts ASCII letters thirteen
 * places, XORs them with a repeating fixed mask and returns Base64, and decode undoes these steps
 * in reverse order.
 */
package com.telrebex.common.core.bl;

import com.telrebex.common.toolkit.bl.FormatException;
import com.telrebex.common.toolkit.bl.StringTools;
import com.telrebex.common.toolkit.bl.io.ByteArrayInputStream;
import com.telrebex.common.toolkit.bl.io.ByteArrayOutputStream;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.platform.Platform;

public final class TextObfuscatorImpl
{
	private static final String OBSCURE_TEXT_MASK_STRING = "This is obfuscation NOT encryption";
	/**
	 * Each mask byte is the low eight bits of the matching mask-string character.
	 */
	private static final byte[] OBSCURE_TEXT_MASK;

	static {
		int len = OBSCURE_TEXT_MASK_STRING.length();
		OBSCURE_TEXT_MASK = new byte[len];
		for (int i = 0;  i < len;  i++) {
			OBSCURE_TEXT_MASK[i] = (byte) OBSCURE_TEXT_MASK_STRING.charAt(i);
		}
	}

	/**
	 * Returns a new array, and the mask repeats, so with the 34-byte mask index 34 reuses mask[0].
	 */
	private static byte[] xor(byte[] bytes, byte[] mask)
	{
		final int LEN = bytes.length;
		final int MASKLEN = mask.length;

		byte[] newBytes = new byte[LEN];
		for (int i = 0;  i < LEN;  i++) {
			newBytes[i] = (byte) (bytes[i] ^ mask[i %  MASKLEN]);
		}

		return newBytes;
	}

	/**
	 * Changes the array in place; non-letter bytes, including negative UTF-8 continuation bytes,
	 * pass through unchanged.
	 */
	private static byte[] rot13(byte[] bytes)
	{
		final int LEN = bytes.length;

		for (int i = 0;  i < LEN;  i++) {
			int c = bytes[i];
			if (c >= 'a'  &&  c <= 'm') {
				c += 13;
			}
			else if (c >= 'n'  &&  c <= 'z') {
				c -= 13;
			}
			else if (c >= 'A'  &&  c <= 'M') {
				c += 13;
			}
			else if (c >= 'A'  &&  c <= 'Z') {
				c -= 13;
			}
			bytes[i] = (byte) c;
		}

		return bytes;
	}

	public static String encode(String val) throws IOException
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		StringTools.encodeUTF8String(bos, val);
		byte[] bytes = bos.toByteArray();
		bytes = rot13(bytes);
		bytes = xor(bytes, OBSCURE_TEXT_MASK);

		return Platform.toBase64String(bytes);
	}

	public static String decode(String val) throws IOException
	{
		try {
			byte[] bytes = Platform.parseBase64String(val);
			// Unmasking must come before rot13, the reverse of encode's order.
			bytes = xor(bytes, OBSCURE_TEXT_MASK);
			bytes = rot13(bytes);
			ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
			return StringTools.decodeUTF8String(bis, bytes.length);
		}
		catch (FormatException ee) {
			// Bad input reaches callers as an IOException with the original message.
			throw new IOException(ee.getMessage());
		}
	}
}
