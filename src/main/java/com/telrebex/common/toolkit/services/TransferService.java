package com.telrebex.common.toolkit.services;

import com.telrebex.common.toolkit.bl.repository.Credentials;

public interface TransferService extends Service {
	
	/**
	 * Adds the specified listener to the <code>TransferService</code>.
	 * 
	 * @param listener the listener to add
	 */
	public void addTransferServiceListener(TransferServiceListener listener);

	/**
	 * Checks if this transfer service is available.
	 * 
	 * @return <code>true</code> if this service is available, <code>false</code> otherwise
	 */
	public boolean isTransferServiceAvailable();

	/**
	 * Removes the specified listener from the <code>TransferService</code>.
	 * 
	 * @param listener the listener to remove
	 */
	public void removeTransferServiceListener(TransferServiceListener listener);
	
	/**
	 * Stops all transfers by this TransferService. If <code>credentials</code>
	 * is not <code>null</code> only transfers associated with the specified
	 * account are stopped otherwise all transfers are stopped.
	 * 
	 * @param credentials the account for which the transfers are stopped.
	 * 
	 * @return <code>true</code> only if all transfers were stopped.
	 */
	boolean stopAll(Credentials credentials); 	 
}
