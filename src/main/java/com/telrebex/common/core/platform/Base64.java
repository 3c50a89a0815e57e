/*
 * Thin layer over java.util.Base64. encode copies the slice into its own array only when it is not
 * the whole array, and decode turns the decoder's IllegalArgumentException into FormatException.
 */
package com.telrebex.common.core.platform;

import com.telrebex.common.toolkit.bl.FormatException;

/**
 * Base64 text (RFC 4648, with padding) of byte arrays.
 */
public final class Base64 {

	private Base64() {
	}

	public static String encode(byte[] data, int offset, int length) {
		byte[] part = data;
		if (offset != 0 || length != data.length) {
			part = new byte[length];
			System.arraycopy(data, offset, part, 0, length);
		}
		return java.util.Base64.getEncoder().encodeToString(part);
	}

	public static byte[] decode(String text) throws FormatException {
		try {
			// The MIME decoder skips line breaks and other characters outside the base64 alphabet
			// instead of failing on them.
			return java.util.Base64.getMimeDecoder().decode(text);
		} catch (java.lang.IllegalArgumentException e) {
			throw new FormatException("Bad base64 text: " + e.getMessage());
		}
	}
}
