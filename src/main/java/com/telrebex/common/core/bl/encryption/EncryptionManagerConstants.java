package com.telrebex.common.core.bl.encryption;

/**
 * Encryption and MAC types used on the wire.
 */
public class EncryptionManagerConstants
{
	/** No encryption. */
	public static final byte ENCRYPTION_TYPE_NONE = 0;
	/** The session's symmetric keys (RC4 stream, one key per direction). */
	public static final byte ENCRYPTION_TYPE_SYMMETRIC = 4;
	/** RSA/ECB/PKCS1Padding with the peer's public key. */
	public static final byte ENCRYPTION_TYPE_RSA = 5;
	/** RSA as above, with a longer key. */
	public static final byte ENCRYPTION_TYPE_RSA_STRONG = 6;

	/** HMAC over SHA-1, 20 bytes. */
	public static final byte MAC_TYPE_SHA1 = 1;
	/** HMAC over SHA-256, 32 bytes. */
	public static final byte MAC_TYPE_SHA256 = 2;

	/**
	 * Types a session may name for its start: none or RSA.
	 */
	public static boolean isPublicEncryptionType(byte type)
	{
		return type == ENCRYPTION_TYPE_NONE || type == ENCRYPTION_TYPE_RSA || type == ENCRYPTION_TYPE_RSA_STRONG;
	}

	public static boolean isSymmetricEncryptionType(byte type)
	{
		return type == ENCRYPTION_TYPE_SYMMETRIC;
	}

	public static boolean isValidMacType(byte type)
	{
		return type == MAC_TYPE_SHA1 || type == MAC_TYPE_SHA256;
	}

	/**
	 * Bytes of a MAC of the given type; 0 for no MAC.
	 */
	public static int getMacSize(byte type)
	{
		switch (type)
		{
		case MAC_TYPE_SHA1:
			return 20;
		case MAC_TYPE_SHA256:
			return 32;
		default:
			return 0;
		}
	}

	public static String toStringEncryptionType(byte type)
	{
		switch (type)
		{
		case ENCRYPTION_TYPE_NONE:
			return "NONE";
		case ENCRYPTION_TYPE_SYMMETRIC:
			return "RC4";
		case ENCRYPTION_TYPE_RSA:
			return "RSA";
		case ENCRYPTION_TYPE_RSA_STRONG:
			return "RSA+";
		default:
			return "?(" + type + ")";
		}
	}

	public static String toStringMacType(byte type)
	{
		switch (type)
		{
		case 0:
			return "-";
		case MAC_TYPE_SHA1:
			return "SHA1";
		case MAC_TYPE_SHA256:
			return "SHA256";
		default:
			return "?(" + type + ")";
		}
	}
}
