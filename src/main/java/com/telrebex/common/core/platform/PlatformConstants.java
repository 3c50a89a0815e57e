package com.telrebex.common.core.platform;

/**
 * Compression types of the comm data.
 */
public class PlatformConstants {

	/** No compression. */
	public static final byte COMPRESSION_TYPE_NONE = 0;
	/** Deflate in the zlib format. */
	public static final byte COMPRESSION_TYPE_ZLIB = 1;

	public static String toStringCompressionType(byte type) {
		switch (type) {
		case COMPRESSION_TYPE_NONE:
			return "NONE";
		case COMPRESSION_TYPE_ZLIB:
			return "ZLIB";
		default:
			return "?(" + type + ")";
		}
	}
}
