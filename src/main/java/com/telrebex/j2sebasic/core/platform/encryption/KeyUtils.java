package com.telrebex.j2sebasic.core.platform.encryption;

import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;

import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * This class contains utility methods for working with Java keys.
 *
 */
public class KeyUtils {

	/**
	 * Get transformation name.
	 * 
	 * @param transformation Java transformation name
	 * 
	 * @return standard Java algorithm name
	 */
	public static String getAlgorithmFromTransformation(String transformation) {
		int slashPosition = transformation.indexOf("/");

		return slashPosition != -1? transformation.substring(0, slashPosition): transformation;
	}

	/**
	 * Decode a raw (i.e. unencoded) ARC4 key material provided beforehand. This key material will be used directly in
	 * the associated key generation. Calling {@link Key#getEncoded()} on the returned key object returns the given array.
	 * 
	 * @param keyMaterial key's key material
	 * 
	 * @return the encryption key based on the provided key material
	 */
	public static Key decodeRawArc4Key(byte[] keyMaterial) {
		return new Arc4Key(keyMaterial);
	}

	/**
	 * Decode a raw (i.e. unencoded) ARC4 key material provided beforehand. This is similar to
	 * {@link #decodeRawArc4Key(byte[])} except that this method takes a subrange from the
	 * <code>keyMaterial</code> array.
	 * 
	 * @param keyMaterial key's key material
	 * @param offset starting offset of the subrange in <code>keyMaterial</code>
	 * @param length length of the subrange in <code>keyMaterial</code>
	 * 
	 * @return the encryption key based on the provided key material
	 * 
	 * @throws NullPointerException if the provided <code>keyMaterial</code> is <code>null</code>
	 * @throws ArrayIndexOutOfBoundsException if offset or offset + length are outside of <code>keyMaterial</code>.
	 */
	public static Key decodeRawArc4Key(byte[] keyMaterial, int offset, int length) {
		if (offset != 0 || length != keyMaterial.length) {
			final byte[] tmpKeyMaterial = new byte[length];
			System.arraycopy(keyMaterial, offset, tmpKeyMaterial, 0, length);
			keyMaterial = tmpKeyMaterial;
		}

		return decodeRawArc4Key(keyMaterial);
	}

	/**
	 * Decode a PKCS8 encoded public key.
	 * 
	 * @param jAlgorithm Java name of the algorithm for which the public key is intended to be used
	 * @param keyMaterial key's key material
	 * 
	 * @return the encryption key based on the provided key material
	 * 
	 * @throws EncryptionException if the given algorithm or PKCS8 format is not supported
	 */
	public static PublicKey decodePkcs8PublicKey(final String jAlgorithm, byte[] keyMaterial) 
		throws EncryptionException {
		return (PublicKey)decodePkcs8Key(jAlgorithm, keyMaterial, true);
	}

	/**
	 * Decode a PKCS8 encoded private key.
	 * 
	 * @param jAlgorithm Java name of the algorithm for which the private key is intended
	 * @param keyMaterial key's key material
	 * 
	 * @return the encryption key based on the provided key material
	 * 
	 * @throws EncryptionException if the given algorithm or PKCS8 format is not supported
	 */
	public static PrivateKey decodePkcs8PrivateKey(final String jAlgorithm, byte[] keyMaterial) 
		throws EncryptionException {
		return (PrivateKey)decodePkcs8Key(jAlgorithm, keyMaterial, false);
	}

	/**
	 * Decode a PKCS8 encoded public or private key.
	 * 
	 * @param jAlgorithm Java name of the algorithm for which the key is intended to be used
	 * @param keyMaterial key's key material
	 * @param usePublic <code>true</code> to generate a public key, <code>false</code> for a private key
	 * 
	 * @return the encryption key based on the provided key material
	 * 
	 * @throws EncryptionException if the given algorithm or PKCS8 format is not supported
	 */
	public static Key decodePkcs8Key(final String jAlgorithm, byte[] keyMaterial, final boolean usePublic) 
		throws EncryptionException {
		try {
			final KeyFactory factory = KeyFactory.getInstance(KeyUtils.getAlgorithmFromTransformation(jAlgorithm));
			final PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyMaterial);
			return usePublic? factory.generatePublic(new X509EncodedKeySpec(keyMaterial)): factory.generatePrivate(keySpec);
		} catch (InvalidKeySpecException e) {
			throw new EncryptionException(e);
		} catch (NoSuchAlgorithmException e) {
			throw new EncryptionException(e);
		}
	}

	/**
	 * Convert encryption type to transformation string.
	 * 
	 * @param encryptionType encryption type 
	 * 
	 * @return standard transformation name matching the provided encryption type
	 * 
	 * @throws EncryptionException if the encryption type is not supported
	 */
	public static String encryptionTypeToTranformation(byte encryptionType) throws EncryptionException {
		String jAlgorithm;

		switch (encryptionType) {
		case EncryptionManagerConstants.ENCRYPTION_TYPE_RSA:
		case EncryptionManagerConstants.ENCRYPTION_TYPE_RSA_STRONG:
			jAlgorithm = SecEncryptionManager.RSA_TRANSFORM_NAME;
			break;
		case EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC:
			jAlgorithm = SecEncryptionManager.ARC4_TRANSFORM_NAME;
			break;

		default:
			throw new EncryptionException(327686);
		}

		return jAlgorithm;
	}

	/**
	 * Decodes the key material based on the provided <code>encryptionType</code> into a <code>Key</code> object.
	 * 
	 * @param encryptionType key's encryption type 
	 * @param keyMaterial key's key material
	 * @param offset starting offset of the subrange in <code>keyMaterial</code>
	 * @param length length of the subrange in <code>keyMaterial</code>
	 * 
	 * @return the encryption key based on the provided key material
	 * 
	 * @throws NullPointerException if the provided <code>keyMaterial</code> is <code>null</code>
	 * @throws ArrayIndexOutOfBoundsException if offset or offset + length are outside of <code>keyMaterial</code>.
	 * @throws EncryptionException if the encryption type is not supported
	 */	
	public static Key decodeKey(byte encryptionType, byte[] keyMaterial, int offset, int length) 
		throws EncryptionException {
		final Key key;

		switch (encryptionType) {
		case EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC:
			key = decodeRawArc4Key(keyMaterial, offset, length);
			break;

		default:
			throw new EncryptionException(327686);
		}

		return key;
	}

	/**
	 * ARC4 key implementation. Will provide the key material directly.
	 * 
	 */
	private static class Arc4Key implements Key {

		static private final String RAW_FORMAT = "RAW";
		
		/** Key material. */
		private final byte[] m_raw;

		public Arc4Key(byte[] keyMaterial) {
			m_raw = keyMaterial;
		}

		public String getAlgorithm() {
			return SecEncryptionManager.ARC4_TRANSFORM_NAME;
		}

		public byte[] getEncoded() {
			return m_raw;
		}

		public String getFormat() {
			return RAW_FORMAT;
		}
	}
}
