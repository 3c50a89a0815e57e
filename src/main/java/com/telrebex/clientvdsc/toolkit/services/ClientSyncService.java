package com.telrebex.clientvdsc.toolkit.services;

import com.telrebex.common.toolkit.services.Service;
import com.telrebex.common.toolkit.services.ServiceListener;

/**
 * Synchronizes a local data store with the server, one operation at a time.
 */
public interface ClientSyncService extends Service {
    void addServiceListener(ServiceListener listener);

    /**
     * Starts an operation: 0 synchronize, 1 full data refresh, 4 upload; the remark goes with it.
     */
    void startSyncOperation(int type, String remark) throws ClientDataServiceException;

    void stopCurrentSyncOperation() throws ClientDataServiceException;

    /** The current operation's progress message. */
    String getMessage();

    int getCurrentSegment();

    int getTotalSegments();

    boolean isProgressMade();
}
