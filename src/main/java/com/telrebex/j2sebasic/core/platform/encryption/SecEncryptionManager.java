package com.telrebex.j2sebasic.core.platform.encryption;

import com.telrebex.common.core.bl.encryption.Cipher;
import com.telrebex.common.core.bl.encryption.CipherContainer;
import com.telrebex.common.core.bl.encryption.EncryptionManager;
import com.telrebex.common.core.bl.encryption.EncryptionManagerSupport;
import com.telrebex.common.core.bl.encryption.MultiCipherContainer;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.bl.log.WrapperLog;

import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class SecEncryptionManager 
	extends EncryptionManagerSupport 
	implements EncryptionManager {

	public static final String ARC4_TRANSFORM_NAME = "ARCFOUR";
	public static final String RSA_TRANSFORM_NAME = "RSA/ECB/PKCS1Padding";	
	
	private final static String[] JCA_SERVICE_NAMES = new String[] {"SecureRandom", "MessageDigest", "Signature", "Cipher", 
		"KeyFactory", "SecretKeyFactory", "KeyPairGenerator", "KeyGenerator", "KeyAgreement", "AlgorithmParameters",
		"AlgorithmParameterGenerator", "KeyStore", "CertificateFactory", "CertPathBuilder", "CertPathValidator", "CertStore"};
	
	private final ConcurrentMap<Object, MultiCipherContainer> m_cipherTable;
	protected final boolean m_bIsWeak;
	protected final SecureRandom m_rnd;

	protected SecEncryptionManager(WrapperLog log, boolean bWeak) {
		super(log);
		m_bIsWeak = bWeak;
		m_cipherTable = new ConcurrentHashMap<Object, MultiCipherContainer>();
		m_rnd = new SecureRandom();

		if (m_log.isPrintable(30)) {
			StringBuilder buffer = new StringBuilder();
			
			buffer.append("JCA providers: ");
			for (Provider p: Security.getProviders()) {
				buffer.append("\n\t");
				buffer.append(p.getInfo());
				buffer.append("\n\t\tname = ");
				buffer.append(p.getName());
				buffer.append("\n\t\tversion = ");
				buffer.append(p.getVersion());
				buffer.append("\n\t\tclass = ");
				buffer.append(p.getClass().getName());
				buffer.append("\n\t\tservices = ");
				
				for (Provider.Service s: p.getServices()) {
					buffer.append("\n\t\t\t");
					buffer.append(s);
				}
			}
			
			buffer.append("\nJCA services");
			for (String name: JCA_SERVICE_NAMES) {
				buffer.append("\n\t");
				buffer.append(name);
				buffer.append(" -> ");
				buffer.append(Security.getAlgorithms(name));
			}
			
			m_log.println(30, buffer.toString());
		}
	}
	
	@Override
	protected MultiCipherContainer getMultiCipherContainer(Object id) throws EncryptionException {
		return m_cipherTable.get(id);
	}

	/** Add a new session key to the multiCipher container with id <code>id</code>
	 * 
	 * @param id id of the multiCipher container
	 * @param encKey encryption key
	 * @param decKey decryption key
	 * 
	 * @return the value returned by the container when adding the new key
	 */
	public int addSessionKey(Object id, byte[] encKey, byte[] decKey) throws EncryptionException {
		CipherContainer c = createCipherContainer(encKey, decKey);
		return getMultiCipherContainer(id).addCipher(c);
	}
	
	/** 
	 * Add a new session key to the multiCipher container with id <code>id</code>
	 * 
	 * @param id id of the multiCipher container
	 * @param encKey encryption key
	 * @param decKey decryption key
	 * @param seqNo sequence number to assign to <code>encKey</code> and <code>decKey</code>
	 * 
	 * @exception EncryptionException  if creating the ciphers failed
	 */
	public void addSessionKey(Object id, byte[] encKey, byte[] decKey, int seqNo) 
		throws EncryptionException {
		CipherContainer c = createCipherContainer(encKey, decKey);
		getMultiCipherContainer(id).addCipher(c, seqNo);
	}

	/**
	 * Deregister all ciphers for connector with id equal to <code>id</code> 
	 * 
	 * @param id id of the connector to deregister
	 * 
	 * @return the removed multiCipher container
	 */
	public Object deregister(Object id) {
		return m_cipherTable.remove(id);
	}

	/**
	 * Get a new cipher that targets the SHA digest specified in <code>shaDigest</code>
	 * 
	 * @return a SHA cipher for the specified digest
	 * 
	 * @exception EncryptionException  get new instance failed
	 */
	public Cipher getSHADigest(byte shaDigest) throws EncryptionException {
		return new SecMacCipher(shaDigest, m_rnd);
	}
	
	public boolean isWeakEncryption() {
		return m_bIsWeak;
	}
	
	/**
	 * Register a connector with the given encryption/decryption keys.
	 * 
	 * @param id unique id of the connector used to query the encryption manager
	 * @param encKey encryption key
	 * @param decKey decryption key
	 * @param md5 MAC key data
	 * @param shaDigest SHA digest type
	 * @exception EncryptionException - invalid encryption/decryption key
	 * @see Cipher
	 */
	@Override
	public void register(Object id, byte[] encKey, byte[] decKey, byte[] md5, byte shaDigest)
		throws EncryptionException {
		register(id, encKey, decKey, md5, shaDigest, 0L);
	}
	
	public void register(Object id, byte[] encKey, byte[] decKey, byte[] md5, byte shaDigest, long seq)
		throws EncryptionException {

		int initialSeq = 0; 		
		CipherContainer c = createCipherContainer(encKey, decKey, seq);
		Cipher macCipher = getSHADigest(shaDigest);
	
		MultiCipherContainer multiCipher = new MultiCipherContainer();
		MultiCipherContainer previousValue = m_cipherTable.putIfAbsent(id, multiCipher);
		
		if (previousValue != null)
			multiCipher = previousValue;
		
		synchronized (multiCipher) {
			if (previousValue != null)
				multiCipher.addCipher(c);
			else
				multiCipher.addCipher(c, initialSeq);
			
			multiCipher.addMac(macCipher, md5);	
		}		
	}

	private CipherContainer createCipherContainer(byte[] encKey, byte[] decKey) throws EncryptionException {
		return createCipherContainer(encKey, decKey, 0L);
	}
	
	protected CipherContainer createCipherContainer(byte[] encKey, byte[] decKey, long seq)
		throws EncryptionException {
		return new CipherContainer(createRc4EncryptCipher(encKey, seq), 
				createRc4DecryptCipher(decKey), seq);
	}
	
	/**
	 * Return a RC-4 {@link Cipher} to be used for encryption with 
	 * the encryption key <code>encKey</code> with sequence number 0.
	 * <p>
	 * Here is an example of how to use this method:
	 * <pre><code>
	 *  byte[] encKey = new byte[getSessionKeySize()];
 	 *  generateSessionKey(encKey);
	 *  Cipher c = createRc4EncryptCipher(encKey);
	 *  // Encrypt data
	 * </code></pre>
 	 * </p>
	 * 
	 * @param encKey encryption key
	 * 
	 * @return a RC-4 {@link Cipher} to be used for encryption with key <code>encKey</code>.
	 * 
	 * @exception EncryptionException if initialisation of {@link Cipher} failed
	 */
	protected final Cipher createRc4EncryptCipher(byte[] encKey) throws EncryptionException {
		return createRc4EncryptCipher(encKey, 0L);
	}

	/**
	 * Return a RC-4 {@link Cipher} to be used for encryption with 
	 * the encryption key <code>encKey</code> and the sequence number <code>seq</code>.
	 * 
	 * @param encKey encryption key
	 * @param seq sequence number
	 * 
	 * @return a RC-4 {@link Cipher} to be used for encryption with key <code>encKey</code>.
	 * 
	 * @exception EncryptionException  if initialisation of {@link Cipher} failed
	 */
	protected Cipher createRc4EncryptCipher(byte[] encKey, long seq) throws EncryptionException {
		return new SecEncryptCipher(ARC4_TRANSFORM_NAME, KeyUtils.decodeRawArc4Key(encKey), m_rnd, seq);
	}
	
	/**
	 * Return a RC-4 {@link Cipher} to be used for decryption with the
	 * decryption key <code>decKey</code>.
	 * <p>
	 * Here is an example of how to use this method:
	 * <pre><code>
	 *  Cipher c = createRc4DecryptCipher(decKey);
	 *  // Decrypt data
	 * </code></pre>
	 * </p>
	 * 
	 * @param decKey decryption key
	 * 
	 * @return a RC-4 {@link Cipher} to be used for decryption with the decryption key <code>decKey</code>.
	 * 
	 * @exception EncryptionException  if initialisation of {@link Cipher} failed
	 */
	protected Cipher createRc4DecryptCipher(byte[] decKey) throws EncryptionException {
		return new SecDecryptCipher(ARC4_TRANSFORM_NAME, KeyUtils.decodeRawArc4Key(decKey), m_rnd);
	}
}
