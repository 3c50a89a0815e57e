package com.telrebex.client.core.bl.comm;

import com.telrebex.common.core.bl.comm.BasicCMEncrypter;
import com.telrebex.common.core.bl.encryption.EncryptionManager;

/**
 * Encryption context of one client session, from its start on.
 */
public class ClientCMEncrypter extends BasicCMEncrypter
{
    public ClientCMEncrypter(EncryptionManager encMgr, byte pubEncType)
    {
        super(encMgr, pubEncType);
    }
}
