package com.telrebex.common.core.bl.comm;

import com.telrebex.common.core.bl.comm.packet.PreviewHeader;

/**
 * What a session needs to be picked up again after a reconnect: its type, link, GSID, protocol
 * version and its sequence numbers. Sequence numbers are 16-bit and wrap.
 */
public class RecreateInfo
{
	public final byte m_sessType;
	public CMLink m_link;
	public int m_gsid;
	public final byte m_version;
	public final boolean m_bSecureStart;

	/** Next sequence number to send. */
	private short m_sSeqNo;
	/** Oldest sequence number sent but not acknowledged. */
	private short m_sSeqNoUnacked;
	/** Next sequence number expected from the peer. */
	private short m_sAckNo;
	/** Ack number last sent to the peer. */
	private short m_sAckNoLastSent;

	/**
	 * @param sSeqNo first sequence number to send; not 0
	 */
	public RecreateInfo(byte sessType, CMLink link, short sSeqNo, byte version, boolean bSecureStart)
	{
		m_sessType = sessType;
		m_link = link;
		m_gsid = CMSessionImpl.INVALID_GSID;
		m_version = version;
		m_bSecureStart = bSecureStart;
		m_sSeqNo = sSeqNo;
		m_sSeqNoUnacked = sSeqNo;
		m_sAckNo = 0;
		m_sAckNoLastSent = 0;
	}

	public short getSeqNo()
	{
		return m_sSeqNo;
	}

	public void setSeqNo(short sSeqNo)
	{
		m_sSeqNo = sSeqNo;
	}

	public short getSeqNoUnacked()
	{
		return m_sSeqNoUnacked;
	}

	public void setSeqNoUnacked(short sSeqNo)
	{
		m_sSeqNoUnacked = sSeqNo;
	}

	public short getAckNo()
	{
		return m_sAckNo;
	}

	public void setAckNo(short sAckNo)
	{
		m_sAckNo = sAckNo;
	}

	public short getAckNoLastSent()
	{
		return m_sAckNoLastSent;
	}

	public void setAckNoLastSent(short sAckNo)
	{
		m_sAckNoLastSent = sAckNo;
	}

	/**
	 * True for sessions speaking the current protocol version, which carry a nonce in their start.
	 */
	public boolean isVmp63()
	{
		return m_version >= PreviewHeader.VERSION;
	}

	public void appendToUndecorated(StringBuffer sb, int nLevel)
	{
		sb.append(CMSessionConstants.toStringType(m_sessType));
		sb.append(" v");
		sb.append(m_version);
		sb.append(" gsid=");
		sb.append(CMFormat.toStringGSID(m_gsid));
		sb.append(" sn=");
		sb.append(CMFormat.toStringSeqNo(m_sSeqNo));
		sb.append('/');
		sb.append(CMFormat.toStringSeqNo(m_sSeqNoUnacked));
		sb.append(" ack=");
		sb.append(CMFormat.toStringSeqNo(m_sAckNo));
		sb.append('/');
		sb.append(CMFormat.toStringSeqNo(m_sAckNoLastSent));
		if (m_bSecureStart)
		{
			sb.append(" secure");
		}
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		appendToUndecorated(sb, 0);
		return sb.toString();
	}
}
