/*
 * Specialises CMBufferedSocket for the client and passes the log, socket and length encoder on
 * unchanged.
 */
package com.telrebex.client.core.bl.comm;

import com.telrebex.common.core.bl.comm.CMBufferedSocket;
import com.telrebex.common.core.bl.comm.CMByteBuffer;
import com.telrebex.common.core.bl.comm.CMLengthEncode;
import com.telrebex.common.core.bl.comm.CMSocket;
import com.telrebex.common.toolkit.bl.log.WrapperLog;

/**
 * Buffered, length-framed channel over a client socket.
 */
final class ClientCMBufferedSocket extends CMBufferedSocket
{
    ClientCMBufferedSocket(WrapperLog log, CMSocket sock, CMLengthEncode lenEncode)
    {
        super(log, sock, lenEncode);
    }

    /**
     * Gives the base class a plain CMByteBuffer of the requested capacity, with no further setup.
     */
    protected CMByteBuffer createCMByteBuffer(int nCapacity)
    {
        return new CMByteBuffer(nCapacity);
    }
}
