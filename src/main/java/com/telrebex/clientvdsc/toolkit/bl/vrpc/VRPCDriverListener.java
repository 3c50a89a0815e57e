package com.telrebex.clientvdsc.toolkit.bl.vrpc;

/**
 * Told of the outcome of one call sent by a VRPC driver. Exactly one of onReplyReceived,
 * onReplyTimeout, onRequestBounced and onRequestFailed ends each call.
 */
public interface VRPCDriverListener {
    /** The reply came back; the output objects hold its rows. */
    void onReplyReceived(int requestID);

    /** No reply came within the timeout. */
    void onReplyTimeout(int requestID);

    /** The call could not be delivered to the server. */
    void onRequestBounced(int requestID, int reason);

    /** The server received the call. */
    void onRequestDelivered(int requestID);

    /** The call could not be sent, or the server reported an error. */
    void onRequestFailed(int requestID, String error);
}
