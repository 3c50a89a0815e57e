package com.telrebex.j2sebasic.core.platform.encryption;

import com.telrebex.common.toolkit.bl.log.WrapperLog;

/**
 * The encryption manager of the JDK platform: RC4 session keys and HMAC on the JCA.
 */
public final class JceEncryptionManager extends SecEncryptionManager {

	public JceEncryptionManager(WrapperLog log) {
		super(log, false);
	}
}
