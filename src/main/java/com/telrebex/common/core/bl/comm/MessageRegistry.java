package com.telrebex.common.core.bl.comm;

import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.toolkit.bl.IntHashtable;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Says how the data of each message ID is encrypted on the wire. Messages are sealed with the
 * session's symmetric keys (and carry a MAC) unless another type was registered for their ID.
 */
public class MessageRegistry
{
	private final IntHashtable m_mapEncryptTypes = Platform.createIntHashtable();

	/**
	 * Sets the encryption type used for a message ID, e.g. 0 to send it in the clear.
	 */
	public final synchronized void registerEncryptType(int nMessageID, byte encType)
	{
		m_mapEncryptTypes.putItem(nMessageID, new Byte(encType));
	}

	public synchronized byte getEncryptType(int nMessageID, boolean bSecureStart, byte publicEncryptionType)
	{
		Byte type = (Byte) m_mapEncryptTypes.getItem(nMessageID);
		return type != null ? type.byteValue() : EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC;
	}
}
