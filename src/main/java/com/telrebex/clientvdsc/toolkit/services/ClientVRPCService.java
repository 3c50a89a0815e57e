package com.telrebex.clientvdsc.toolkit.services;

import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.toolkit.bl.vrpc.VRPCConnectionParameters;
import com.telrebex.clientvdsc.toolkit.bl.vrpc.VRPCDriver;
import com.telrebex.common.toolkit.services.Service;
import com.telrebex.common.toolkit.services.ServiceListener;

/**
 * VRPC calls over one message service: connection parameters per project, and the driver
 * that sends requests and routes their replies.
 */
public interface ClientVRPCService extends Service {
    ClientMessageService getMessageService();

    VRPCConnectionParameters getConnectionParameters(Application application, String projectID);

    VRPCDriver getDriver(VRPCConnectionParameters parameters);

    void addServiceListener(ServiceListener listener);

    void removeServiceListener(ServiceListener listener);
}
