/*
 * Implements the decompression side of a compressor. uncompress consumes one leading flag byte
 * from the stream. Depending on its bits, it returns the stream unchanged, wraps it in a
 * SegmentUncompressStream built from this object, or wraps it through Platform.decompressStream
 * using the stored type byte. The type byte and the short-bug setting are fixed at construction,
 * and the package reads the setting through isEmulateShortBug.
 */
package com.telrebex.common.core.bl.comm.compress;

import com.telrebex.common.core.bl.AbstractToStringable;
import com.telrebex.common.core.bl.comm.CMCompressor;
import com.telrebex.common.core.platform.PlatformConstants;
import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.platform.Platform;

abstract class UnzipCMCompressor extends AbstractToStringable
    implements CMCompressor
{
    public final byte m_type;

    protected UnzipCMCompressor(boolean bEmulateShortBug, byte type)
    {
        m_type = type;
        m_bEmulateShortBug = bEmulateShortBug;
    }

    @Override
    protected int getFormatFlags()
    {
        return 1;
    }

    @Override
    public void appendToUndecorated(StringBuffer out, int iFormatFlags)
    {
        int nIFormatFlags2 = iFormatFlags + 1;
        super.appendToUndecorated(out, iFormatFlags);
        out.append(PlatformConstants.toStringCompressionType(m_type));
    }

    @Override
    public InputStream uncompress(InputStream in)
        throws CMException
    {
        try
        {
            // End of stream (-1) is treated as flags 0, so the stream is returned as it is. In
            // every case the flag byte has already been consumed.
            int iFlags = in.read();
            if (iFlags < 0)
                iFlags = 0;
            if ((iFlags & FLAG_COMPRESSED) != 0)
            {
                // The segmented path needs both bits set. For example, flags 0x3 take the segment
                // path, 0x1 takes plain decompression, and 0x2 alone does no decompression because
                // FLAG_COMPRESSED is clear.
                if((iFlags & FLAG_SEGMENT) != 0)
                    //  Our segmented
                    in = new SegmentUncompressStream(this, in);
                else
                    //  simple ZLib, etc.
                    in = Platform.decompressStream(in, m_type);
            }
            return in;
        }
        catch (IOException e)
        {
            throw CMException.convertToCMException(e);
        }
    }

    @Override
    public byte getType()
    {
        return m_type;
    }

    boolean isEmulateShortBug()
    {
        return m_bEmulateShortBug;
    }

    private final boolean m_bEmulateShortBug;

    protected static final byte FLAG_COMPRESSED = 0x1;
    protected static final byte FLAG_SEGMENT = 0x2;
}
