package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.NodeAddress;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Encapsulates a link between a local end point and a remote end point.
 *
 * @invariant (m_addrLocal != null)  &&  (m_addrRemote != null)
 */
public final class CMLink
{
	private final NodeAddress m_addrLocal;
	private final NodeAddress m_addrRemote;

	/**
	 * Create initialized object.
	 *
	 * @param addrLocal local end point
	 * @param addrRemote remote end point
	 * @precondition (addrLocal != null)  &&  (addrRemote != null)
	 */
	public CMLink( NodeAddress addrLocal, NodeAddress addrRemote )
	{
		m_addrLocal  = addrLocal;
		m_addrRemote = addrRemote;
	}

	/**
	 * Provide string representation of link.
	 *
	 * @return string equivalent reasonable representation
	 */
	@Override
	public String toString()
	{
		return (Platform.toString( m_addrLocal ) + " " + Platform.toString( m_addrRemote ));
	}

	/**
	 * Compare this object to another CMLink object for equality.
	 *
	 * @return true iff both objects are equal
	 */
	@Override
	public boolean equals( Object o )
	{
		// instanceof is false for null, so null compares unequal.
		boolean bRet = true;
		if( !(o instanceof CMLink) ) {
			bRet = false;
		}
		else if( o != this ) {
			CMLink x = (CMLink)o;

			if( !(m_addrLocal.equals( x.m_addrLocal )  &&  m_addrRemote.equals( x.m_addrRemote )) ) {
				bRet = false;
			}
		}
		return bRet;
	}

	/**
	 * Get hash code for object.
	 *
	 * @return object hash code
	 */
	@Override
	public int hashCode()
	{
		// Because the two hashes are added, a link and its reverse share a hash code. equals still
		// tells them apart.
		return (m_addrLocal.hashCode() + m_addrRemote.hashCode());
	}

	/**
	 * Get setting of local end point.
	 *
	 * @return setting of local end point
	 * @postcondition (return != null)
	 */
	public NodeAddress getLocalNodeAddress()
	{
		return m_addrLocal;
	}

	/**
	 * Get setting of remote end point.
	 *
	 * @return setting of remote end point
	 * @postcondition (return != null)
	 */
	public NodeAddress getRemoteNodeAddress()
	{
		return m_addrRemote;
	}
}
