package com.telrebex.common.core.bl.comm.packet;

import com.telrebex.common.core.bl.comm.CMCompressor;
import com.telrebex.common.core.bl.comm.CMEncrypter;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;

/**
 * What the receiving side of a START needs to open its secured part: the compressor, and the
 * encrypter that matches the public key encryption type and key data the packet names.
 */
public interface StartPacketUnpackerHelper
    extends CMCompressor
{
    CMEncrypter getEncrypter(byte publicKeyEncryptionType, byte[] publicKeyData)
        throws EncryptionException;
}
