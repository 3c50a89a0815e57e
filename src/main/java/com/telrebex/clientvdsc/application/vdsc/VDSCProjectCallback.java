package com.telrebex.clientvdsc.application.vdsc;

import com.telrebex.common.toolkit.bl.datasource.DataSourceListener;
import com.telrebex.common.toolkit.services.ServiceListener;

/**
 * What a VDSC project listens to: its connection's data changes and its sync service.
 */
public interface VDSCProjectCallback extends DataSourceListener, ServiceListener
{
   void addListener( VDSCProjectListener p_listener );

   void removeListener( VDSCProjectListener p_listener );
}
