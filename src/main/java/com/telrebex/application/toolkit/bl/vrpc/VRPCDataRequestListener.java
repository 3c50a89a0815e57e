package com.telrebex.application.toolkit.bl.vrpc;

import com.telrebex.clientvdsc.application.services.ApplicationServiceListener;

/**
 * Listener of a VRPC request: told when it is sent, delivered, bounced or failed, when its reply
 * has come in and when the reply did not come in time.
 */
public interface VRPCDataRequestListener extends ApplicationServiceListener {
    void onRequestSent(VRPCRequest request);

    void onRequestDelivered(VRPCRequest request);

    void onRequestBounced(VRPCRequest request, int reason);

    void onRequestFailed(VRPCRequest request, String error);

    /**
     * Called once the output objects of the request hold the rows of the reply.
     */
    void onReplyReceived(VRPCRequest request);

    void onReplyTimeout(VRPCRequest request);
}
