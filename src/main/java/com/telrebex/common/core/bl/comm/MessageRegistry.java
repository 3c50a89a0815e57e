package com.telrebex.common.core.bl.comm;

import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;

/**
 * Says how the data of each message ID is encrypted on the wire: every message is sealed with the
 * session's symmetric keys (and so carries a MAC).
 */
public class MessageRegistry
{
	public byte getEncryptType(int nMessageID, boolean bSecureStart, byte publicEncryptionType)
	{
		return EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC;
	}
}
