package com.telrebex.application.toolkit.services.transfer;

import com.telrebex.client.toolkit.services.transfer.ClientTransferListener;
import com.telrebex.common.toolkit.services.TransferServiceListener;

/**
 * What an application transfer hears: the transfer service's events and the callbacks of the
 * client transfers that it starts.
 */
public interface ApplicationTransferCallback extends TransferServiceListener, ClientTransferListener {
}
