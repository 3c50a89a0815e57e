/*
 * Supplies VRPC connection parameters and drivers over one message service.
 * getConnectionParameters reads VRPC$TIMEOUT on each call, so a changed setting affects later
 * parameters. getDriver caches one driver per project ID, so the first parameters seen for a
 * project decide that driver. Later parameters with another timeout or application get the same
 * cached driver.
 */
package com.telrebex.client.core.services.vrpc;

import java.util.HashMap;

import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.toolkit.bl.vrpc.VRPCConnectionParameters;
import com.telrebex.clientvdsc.toolkit.bl.vrpc.VRPCDriver;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;
import com.telrebex.clientvdsc.toolkit.services.ClientVRPCService;
import com.telrebex.common.core.services.AbstractService;
import com.telrebex.common.toolkit.bl.Properties;

/**
 * VRPC calls over one message service. Each project gets one driver; its reply timeout is the
 * VRPC$TIMEOUT setting in milliseconds (60000 if unset).
 */
public class ClientVRPCServiceImpl extends AbstractService implements ClientVRPCService
{
    private static final int DEFAULT_TIMEOUT = 60000;

    private final ClientMessageService m_messageService;
    private final Properties m_settings;
    private final HashMap m_drivers = new HashMap();

    public ClientVRPCServiceImpl(ClientMessageService messageService, Properties settings)
    {
        super("VRPCService");
        m_messageService = messageService;
        m_settings = settings;
    }

    public ClientMessageService getMessageService()
    {
        return m_messageService;
    }

    public VRPCConnectionParameters getConnectionParameters(Application application, String projectID)
    {
        final int timeout = m_settings.getProperties("VRPC", true).getInt("TIMEOUT", DEFAULT_TIMEOUT);
        return new VRPCConnectionParameters(application, projectID, timeout);
    }

    public synchronized VRPCDriver getDriver(VRPCConnectionParameters parameters)
    {
        // The cache is keyed by project ID alone, and the method is synchronized so two threads
        // asking for a new project create only one driver.
        VRPCDriver driver = (VRPCDriver) m_drivers.get(parameters.getProjectID());
        if (driver == null)
        {
            driver = new VRPCDriver(m_messageService, parameters);
            m_drivers.put(parameters.getProjectID(), driver);
        }
        return driver;
    }
}
