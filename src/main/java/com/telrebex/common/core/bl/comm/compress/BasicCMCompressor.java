package com.telrebex.common.core.bl.comm.compress;

import com.telrebex.common.core.platform.PlatformConstants;
import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Compressor of a session: writes the flags byte, then the data compressed with the platform's
 * compression of its type, or as it is for type NONE.
 */
public class BasicCMCompressor extends UnzipCMCompressor
{
    public BasicCMCompressor(boolean bEmulateShortBug, byte type)
    {
        super(bEmulateShortBug, type);
    }

    public OutputStream compress(OutputStream os, int nExpectedSize)
        throws CMException
    {
        try
        {
            if (m_type == PlatformConstants.COMPRESSION_TYPE_NONE)
            {
                os.write(0);
                return os;
            }
            os.write(FLAG_COMPRESSED);
            return Platform.compressStream(os, m_type);
        }
        catch (IOException e)
        {
            throw CMException.convertToCMException(e);
        }
    }
}
