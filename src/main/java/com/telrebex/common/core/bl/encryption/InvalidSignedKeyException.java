package com.telrebex.common.core.bl.encryption;

import com.telrebex.common.toolkit.bl.encryption.EncryptionException;

/**
 * A configured key whose signature does not check.
 */
public class InvalidSignedKeyException extends EncryptionException
{
	public InvalidSignedKeyException(String msg)
	{
		super(msg, 327686);
	}
}
