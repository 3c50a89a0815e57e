/*
 * Captures one transfer notification as an IRunnable, so that it can be built at one point and
 * delivered later when run() is called. Every field that any ClientTransferListener callback might
 * need is stored. Fields that a given event type does not use keep fixed defaults: code -1,
 * message null, sizes 0. run() reads the transfer's listener list, skips listeners that are not
 * ClientTransferListeners, and calls the one method chosen by the type on each listener that
 * remains.
 */
package com.telrebex.application.toolkit.services.transfer;

import com.telrebex.client.toolkit.services.transfer.ClientTransferListener;
import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.services.ServiceListener;

/**
 * Tells the transfer's ClientTransferListeners of one transfer event. Types: 0 available,
 * 1 failed, 2 finished, 3 finished with errors, 4 not available, 5 no changes, 6 removing,
 * 7 resumed, 8 started, 9 suspended; the size constructor makes an updating event.
 */
public class ApplicationTransferEvent implements IRunnable {
    /**
     * The value -1 keeps the internal updating type apart from the public types 0 to 9.
     */
    private static final int UPDATING = -1;

    private final ApplicationTransfer m_transfer;
    /**
     * The token is opaque here and is passed unchanged to each callback that takes it.
     */
    private final Object m_token;
    private final int m_type;
    private final String m_source;
    /**
     * This is -1 whenever the event carries no error code.
     */
    private final int m_code;
    private final String m_message;
    private final long m_size;
    private final long m_totalSize;

    /**
     * Every public constructor delegates here.
     */
    private ApplicationTransferEvent(ApplicationTransfer transfer, Object token, int type, String source, int code, String message, long size, long totalSize) {
        m_transfer = transfer;
        m_token = token;
        m_type = type;
        m_source = source;
        m_code = code;
        m_message = message;
        m_size = size;
        m_totalSize = totalSize;
    }

    public ApplicationTransferEvent(ApplicationTransfer transfer, Object token, int type, String source) {
        // This is used for every type except failed and updating, so the code becomes -1, the
        // message null and both sizes 0.
        this(transfer, token, type, source, -1, null, 0, 0);
    }

    public ApplicationTransferEvent(ApplicationTransfer transfer, Object token, int type, String source, int code, String message) {
        this(transfer, token, type, source, code, message, 0, 0);
    }

    /**
     * This constructor takes no type and always produces UPDATING. For example, size 512 with
     * totalSize 2048 leads to onTransferUpdating(transfer, token, source, 512, 2048).
     */
    public ApplicationTransferEvent(ApplicationTransfer transfer, Object token, String source, long size, long totalSize) {
        this(transfer, token, UPDATING, source, -1, null, size, totalSize);
    }

    @Override
    public void run() {
        // The listeners are read when run() executes, not when the event is built, so a listener
        // added in between still hears the event.
        ServiceListener[] listeners = m_transfer.getListeners();
        for (int i = 0; i < listeners.length; i++) {
            if (!(listeners[i] instanceof ClientTransferListener)) {
                continue;
            }
            ClientTransferListener l = (ClientTransferListener) listeners[i];
            switch (m_type) {
                case UPDATING: l.onTransferUpdating(m_transfer, m_token, m_source, m_size, m_totalSize); break;
                case 0: l.onTransferAvailable(m_transfer); break;
                case 1: l.onTransferFailed(m_transfer, m_token, m_source, m_code, m_message); break;
                case 2: l.onTransferFinished(m_transfer, m_token, m_source); break;
                case 3: l.onTransferFinishedWithErrors(m_transfer, m_token, m_source); break;
                case 4: l.onTransferNotAvailable(m_transfer); break;
                case 5: l.onTransferNoChanges(m_transfer, m_token, m_source); break;
                case 6: l.onTransferRemoving(m_transfer, m_token, m_source); break;
                case 7: l.onTransferResumed(m_transfer, m_token, m_source); break;
                case 8: l.onTransferStarted(m_transfer, m_token, m_source); break;
                // The default branch catches 9 and also any other value outside -1 to 8, which
                // means an unknown type is delivered as suspended.
                default: l.onTransferSuspended(m_transfer, m_token, m_source); break;
            }
        }
    }
}
