package com.telrebex.common.core.bl.comm;

import com.telrebex.common.core.bl.AbstractToStringable;
import com.telrebex.common.core.bl.ToStringable;
import com.telrebex.common.core.bl.encryption.AppendMacOutputStream;
import com.telrebex.common.core.bl.encryption.EncryptionManager;
import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.toolkit.bl.Check;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;

/**
 * Implements partial CMEncrypter interface.
 *
 * [AbstractToStringable]
 */
public abstract class BasicCMEncrypter extends EncryptionManagerConstants
    implements CMEncrypter, ToStringable
{
	/**
	 * The identity hash is captured once at construction. hashCode is final and returns this
	 * value, so the object hashes the same wherever it is registered.
	 */
	private final int         m_hashCode;
	protected final EncryptionManager m_encMgr;
	private final byte        m_pubEncType;
	/**
	 * This field is volatile because getMacType and appendToUndecorated read it without holding
	 * the lock. It stays 0 until keys are installed.
	 */
	private volatile byte        m_macType;
	private volatile boolean     m_bReadyForSymm;
	private volatile boolean     m_bIsClosed;

	protected static final String       NOT_READY_MSG = "Not yet ready";

	/**
	* Create uninitialized object.
	*
	* @param encMgr  encryption manager
	* @param pubEncType public key encryption type
	* @precondition encMgr != null  &&  isPublicEncryptionType(pubEncType)
	*/
	public BasicCMEncrypter( EncryptionManager encMgr, byte pubEncType )
	{
		// The encryption type is validated before any field is assigned, so a bad type leaves no
		// partly built object.
		if( !EncryptionManagerConstants.isPublicEncryptionType( pubEncType ) ) {
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException( "Bad public key encryption type: " + (int)pubEncType );
		}
		m_hashCode = super.hashCode();
		m_encMgr   = (EncryptionManager)Check.notNull( encMgr, "Missing encryption manager" );
		m_pubEncType  = pubEncType;
		m_macType     = 0;
		m_bReadyForSymm  = false;  // only 'set' in setHasSymmetricKeys()
		m_bIsClosed      = false;
	}

	/**
	* Create symmetric key material initialized object.
	*
	* @param encMgr   encryption manager
	* @param pubEncType  public key encryption type
	* @param macType  used for generating macs
	* @param sendKey  for encrypting
	* @param receiveKey for decrypting
	* @param macSecret for macs
	* @precondition (encMgr != null)  &&  (EncryptionManagerConstants.isPublicEncryptionType(pubEncType))  &&  (EncryptionManagerConstants.isValidMacType(macType))
	*               sendKey != null  &&  receiveKey != null  &&  macSecret != null
	* @throw EncryptionException
	*/
	public BasicCMEncrypter( EncryptionManager encMgr, byte pubEncType, byte macType, byte[] sendKey, byte[] receiveKey, byte[] macSecret )
	throws EncryptionException
	{
		this( encMgr, pubEncType );
		// This runs after the basic constructor, so the closed and duplicate-install checks see
		// fresh state.
		installKeysLocal( macType, sendKey, receiveKey, macSecret );
	}

	/**
	 * Returns human-readable string representation of this object.
	 */
	@Override
	public final String toString()
	{
		return AbstractToStringable.toString( this, 1 );
	}

	/**
	 * Append human-readable string representation of this object to
	 * the specified string buffer.
	 *
	 * @param sbDest string buffer
	 * @param nLevel nesting level of an enclosing object
	 */
	@Override
	public final void appendTo( StringBuffer sbDest, int nLevel )
	{
		AbstractToStringable.appendTo( this, sbDest, nLevel, 1 );
	}

	/**
	 * Append human-readable string representation of this object to
	 * the specified string buffer.  Object appending this object has
	 * already added information relevant for this object and has
	 * decorated the buffer accordingly.  The code implementing this
	 * method must only add information relevant to itself.
	 *
	 * @param sbDest string buffer
	 * @param nLevel nesting level of an enclosing object
	 */
	@Override
	public void appendToUndecorated( StringBuffer sbDest, int nLevel )
	{
		nLevel++;
		// A leading "*" in the string form marks a closed encrypter.
		sbDest.append( (m_bIsClosed) ? "*" : "" );
		sbDest.append( EncryptionManagerConstants.toStringEncryptionType( m_pubEncType ) );
		sbDest.append( '/' );
		sbDest.append( EncryptionManagerConstants.toStringMacType( m_macType ) );
		sbDest.append( " symm_ready=" );
		sbDest.append( m_bReadyForSymm );
	}

	/**
	 * Get object hash code.
	 *
	 * @return object hash code
	 */
	@Override
	public final int hashCode()
	{
		return m_hashCode;
	}

	/**
	* Get output stream for encrypting plain text.  Assumes that the underlying
	* encryption is symmetric.
	*
	* @param encType the desired encryption type
	* @early.return nosymm
	* @precondition os != null  &&  EncryptionManagerConstants.isSymmetricEncryptionType(encType)
	* @throw EncryptionException  if symmetric keys are not installed (for symmetric only)
	*/
	@Override
	public synchronized OutputStream encrypt( byte encType, OutputStream os )
	throws EncryptionException
	{
		checkNotClosed();
		switch( encType ) {
		// Type 0 returns the caller's stream unchanged. Type 4 wraps it and requires installed
		// symmetric keys.
		case EncryptionManagerConstants.ENCRYPTION_TYPE_NONE :
			break;

		case EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC :
			if( !m_bReadyForSymm ) {
				throw new EncryptionException( NOT_READY_MSG, 327680 );
			}
			os = m_encMgr.encrypt( this, os );
			break;

		default :
			throw new EncryptionException( "Unknown encryption type: " + EncryptionManagerConstants.toStringEncryptionType( encType ),
			                               327680 );
		}

		return os;
	}

	/**
	* Get input stream for decrypting encrypted text.  Decrypts contents that
	* were encrypted by encrypt() above.
	*
	* @param encType the desired encryption type
	* @early.return is
	* @precondition is != null
	*/
	@Override
	public InputStream decrypt( byte encType, InputStream is )
	throws EncryptionException
	{
		checkNotClosed();
		switch( encType ) {
		// This mirrors encrypt. Type 0 passes the stream through, and type 4 requires installed
		// keys.
		case EncryptionManagerConstants.ENCRYPTION_TYPE_NONE :
			break;

		case EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC :
			if( !m_bReadyForSymm ) {
				throw new EncryptionException( NOT_READY_MSG, 327680 );
			}
			is = m_encMgr.decrypt( this, is );
			break;

		default :
			throw new EncryptionException( "Unknown encryption type: " + EncryptionManagerConstants.toStringEncryptionType( encType ),
			                               327680 );
		}

		return is;
	}

	/**
	* Check integrity of a byte array using this object's receive stream.
	*
	* @param buf buffer containing text and its MAC
	* @precondition buf != null
	* @throw EncryptionException on failure
	*/
	@Override
	public boolean checkMac( final byte[] buf )
	throws EncryptionException
	{
		checkNotClosed();
		// The MAC type passed here is 0 until keys have been installed.
		return m_encMgr.checkMac( this, buf, getMacType() );
	}

	/**
	* Get send object's filter for appending mac to a character stream.
	*
	* @return send filter
	* @throw EncryptionException if this encrypter is closed
	*/
	@Override
	public AppendMacOutputStream getMacAppender()
	throws EncryptionException
	{
		checkNotClosed();
		return m_encMgr.getMacAppender( this, getMacType() );
	}

	/**
	 * Closes this encrypter object.  Deregisters object if not
	 * already closed.  Throws an exception if attempt is made
	 * to use a closed object.
	 */
	@Override
	public final synchronized void close()
	{
		// The guard makes close idempotent, so deregister runs at most once. Every other public
		// operation throws once the closed flag is set.
		if( !m_bIsClosed ) {
			m_encMgr.deregister( this );
			m_bIsClosed = true;
		}
	}

	/**
	 * Checks that the encrypter object has not been closed.
	 */
	protected final void checkNotClosed()
	throws EncryptionException
	{
		if ( m_bIsClosed ) {
			throw new EncryptionException( "CMEncrypter is closed",
			                               327680);
		}
	}

	@Override
	public byte getPublicEncryptionType()
	{
		return m_pubEncType;
	}

	/**
	 *  Installs the symmetric keys and MAC secret.
	 *
	 *  @param macType  used for generating macs
	 *  @param sendKey  for encrypting
	 *  @param receiveKey for decrypting
	 *  @param macSecret for macs
	 *  @precondition !isClosed()  &&  !hasSymmetricKeys() &&
	 *                isValidMacType(macType)  &&
	 *                (sendKey != NULL)  &&  (receiveKey != NULL)  &&  (macSecret != NULL)
	 *  @throw EncryptionException \doc.critical{errors during install}
	 */
	public synchronized void installKeys( byte macType, byte[] sendKey, byte[] receiveKey, byte[] macSecret )
	throws EncryptionException
	{
		installKeysLocal( macType, sendKey, receiveKey, macSecret );
	}

	/**
	 *  Used by installKeys and constructor.
	 */
	private void installKeysLocal( byte macType, byte[] sendKey, byte[] receiveKey, byte[] macSecret )
	throws EncryptionException
	{
		// The MAC type is checked before the closed state. A bad type therefore raises
		// IllegalArgumentException even on a closed encrypter.
		if( !EncryptionManagerConstants.isValidMacType( macType ) ) {
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException( "Bad MAC type: " + (int)macType );
		}
		checkNotClosed();
		// Keys can be installed only once per object. A second install throws whether it comes
		// from the constructor or from installKeys.
		if( m_bReadyForSymm ) {
			throw new EncryptionException( "Duplicate key install", 327680 );
		}
		Check.notNull( sendKey, "Missing send key" );
		Check.notNull( receiveKey, "Missing receive key" );
		Check.notNull( macSecret, "Missing MAC secret" );

		// All checks come before this point, so no state changes unless every argument is valid.
		setHasSymmetricKeys( macType );
		m_encMgr.register( this, sendKey, receiveKey, macSecret, macType );
	}

	/**
	 * Sets the MAC type and marks symmetric keys as installed.
	 *
	 * @param macType mac type to set.
	 */
	protected final void setHasSymmetricKeys( byte macType )
	{
		m_macType = macType;
		m_bReadyForSymm = true;
	}

	/**
	 * Returns status of symmetric keys settings.
	 *
	 * @return true iff symmetric keys are set
	 */
	@Override
	public boolean hasSymmetricKeys()
	{
		return m_bReadyForSymm;
	}

	/**
	 * Gets the size of session key data to be generated.
	 *
	 * @return size of session key data
	 */
	public int getSessionKeySize()
	throws EncryptionException
	{
		checkNotClosed();
		return m_encMgr.getSessionKeySize();
	}

	/**
	 * Generate session key - but do not install yet.
	 *
	 * @param sendKey  buffer receiving the generated key
	 */
	public void generateSymmetricKey( byte[] sendKey )
	throws EncryptionException
	{
		checkNotClosed();
		m_encMgr.generateSessionKey( sendKey );
	}

	/**
	 * Add a symmetric session key to encrypt/decrypt with.
	 *
	 * @param sendKey  for encrypting
	 * @param receiveKey for decrypting
	 */
	public synchronized void addSessionKey( byte[] sendKey, byte[] receiveKey, int sessionKeyId )
	throws EncryptionException
	{
		checkNotClosed();
		Check.notNull( sendKey, "Missing send key" );
		Check.notNull( receiveKey, "Missing receive key" );

		// Unlike installKeys, this needs neither a prior key install nor a MAC secret.
		m_encMgr.addSessionKey( this, sendKey, receiveKey, sessionKeyId );
	}

	/**
	 * Get the MAC type.
	 *
	 * @return MAC type
	 */
	@Override
	public byte getMacType()
	{
		return m_macType;
	}
}
