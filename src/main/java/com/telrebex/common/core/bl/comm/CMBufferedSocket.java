package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.Check;
import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.comm.CMIllegalOperationException;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Wraps a socket transport object thereby adding APIs to transmit and receive
 * tagged data packets.
 */
public abstract class CMBufferedSocket extends CMChannelConstants
    implements CMChannel
{
	/**
	 * Any decoded packet length above this, 8,323,072 bytes, is rejected before a buffer is
	 * allocated.
	 */
	private static final int MAX_DATALEN = 0x7F0000;

	private CMByteBuffer      m_bufHdr;
	private CMByteBuffer      m_bufData;
	private CMSocket          m_sock;
	private CMLengthEncode    m_lenEncode;
	private WrapperLog        m_log;

	protected abstract CMByteBuffer createCMByteBuffer( int nCapacity );

	/**
	 * Create (do not connect) socket wrapper.
	 *
	 * @param log where to print diagnostics
	 * @param sock socket object (already connected or unconnected)
	 * @param lenEncode packet length encoder
	 * @precondition (log != null)  &&  (sock != null)
	 */
	protected CMBufferedSocket( WrapperLog log, CMSocket sock, CMLengthEncode lenEncode )
	{
		if( !((log != null)  &&  (sock != null )) ) {
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException( "Bad null argument" );
		}

		m_log = log;

		// This buffer holds the 4-byte length header of each packet.
		m_bufHdr  = createCMByteBuffer( 4 );
		m_bufData = null;
		m_sock = sock;
		m_lenEncode = lenEncode;
	}

	/*
	 * Provide string representation of resource.
	 *
	 * @return string equivalent reasonable representation
	 */
	@Override
	public String toString()
	{
		return Platform.toString( m_sock );
	}

	/**
	 * Closes resource; method is idempotent.
	 */
	@Override
	public void close()
	{
		m_bufHdr = null;
		m_bufData = null;
		if( m_sock != null ) {
			m_sock.close();
			m_sock = null;
		}
		m_lenEncode = null;
	}

	/**
	 * Set the log object.
	 *
	 * @param log log
	 * @precondition (log != null)
	 */
	public void setLog( com.telrebex.common.toolkit.bl.log.WrapperLog log )
	{
		if( log == null ) {
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException( "Null log" );
		}
		m_log = log;
	}

	/**
	 * Get underlying socket object.
	 *
	 * @return the socket
	 */
	public CMSocket getCMSocket()
	{
		return m_sock;
	}

	/**
	 * Replace underlying socket object.
	 *
	 * @param sock the new socket
	 * @return the replaced socket object
	 */
	public CMSocket replaceCMSocket( CMSocket sock )
	{
		CMSocket oldSock = m_sock;
		m_sock = (CMSocket)(Check.notNull( sock, "Missing socket"));
		return oldSock;
	}

	/**
	 * Receives data from underlying socket.
	 *
	 * On these functions receiving 0 is not an error.
	 * Sure it might be error if it happens all the time.
	 * That is not the nature of this API.
	 *
	 * @return bytes currently received,  -1 means EOF
	 */
	@Override
	public final int receive()
	throws CMException
	{
		boolean bMoreAvail;

		// A null header buffer is the closed state that close() leaves behind.
		if( m_bufHdr == null ) {
			throw new CMIllegalOperationException( "Socket closed" );
		}

		// Receiving has two phases. The header is filled first, then the data. A header that
		// completes in this call falls through and starts reading data in the same call.
		bMoreAvail = m_bufHdr.hasRemaining();
		if( bMoreAvail ) {
			if( m_sock.receive( m_bufHdr ) < 0 ) {
				return -1;
			}

			bMoreAvail = m_bufHdr.hasRemaining();
			if( !bMoreAvail ) {
				if( m_log.isPrintable( 10 ) ) {
					m_log.println( 10, "--> Recv 4 bytes" );
				}
				byte[] abHdr;
				// The backing array is used directly only when it starts at offset 0. Otherwise
				// the bytes are copied out.
				if( m_bufHdr.hasArray()  &&  (m_bufHdr.arrayOffset() == 0) ) {
					abHdr = m_bufHdr.array();
				}
				else {
					m_bufHdr.flip();
					abHdr = new byte[m_bufHdr.remaining()];
					m_bufHdr.getElement( abHdr );
				}

				int nDataSize;
				try {
					nDataSize = m_lenEncode.decodePacketLength( abHdr );
				}
				catch( IOException ee ) {
					throw CMException.convertToCMException( ee );
				}
				if( (nDataSize < 0)  ||  (nDataSize > MAX_DATALEN) ) {
					throw new CMException( "Receive invalid length: " + nDataSize );
				}

				// The data buffer is reused when it is large enough, with its limit set to this
				// packet's size. A larger packet gets a new buffer.
				if( (m_bufData != null)  &&  (m_bufData.capacity() >= nDataSize) ) {
					m_bufData.rewind();
					m_bufData.limit( nDataSize );
				}
				else {
					m_bufData = createCMByteBuffer( nDataSize );
				}
			}
		}

		if( !bMoreAvail ) {
			if( m_sock.receive( m_bufData ) < 0 ) {
				return -1;
			}
			bMoreAvail = m_bufData.hasRemaining();
			if( !bMoreAvail ) {
				if( m_log.isPrintable( 10 ) ) {
					m_log.println( 10, "--> Recv " + m_bufData.limit() + " bytes" );
				}
				// Clearing the header arms the next packet. Flipping the data prepares it for
				// getReceived.
				m_bufHdr.clear(); // set remaining == capacity
				m_bufData.flip();
				return m_bufData.limit();
			}
		}

		// A return of 0 means the packet is still partial, not that an error occurred.
		return 0;
	}

	/**
	 * Get received data; use this end-function when receive() returned a complete packet.
	 */
	@Override
	public final byte[] getReceived()
	throws CMException
	{
		byte[] abData;

		// This passes only while nothing has been read from the current packet. A second call on
		// the same non-empty packet therefore throws.
		if( m_bufData.remaining() != m_bufData.limit() ) {
			throw new CMException( "Data not ready" );
		}
		abData = new byte[m_bufData.limit()];
		m_bufData.getElement( abData );

		return abData;
	}

	/**
	 * Retrieve this connection's output stream.
	 *
	 * @return output stream to underlying socket
	 */
	@Override
	public OutputStream getOutputStream()
	throws CMException
	{
		CMSocket socket = getCMSocket();

		// After close() the socket is null, so this returns null.
		return ( socket != null ) ? socket.getOutputStream() : null;
	}
}
