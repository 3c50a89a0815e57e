package com.telrebex.clientvdsc.application.vdsc;

import com.telrebex.clientvdsc.application.services.ApplicationServiceListener;

/**
 * Told of the events of a VDSC project (data changes, lease, sync progress).
 */
public interface VDSCProjectListener extends ApplicationServiceListener
{
   void onProjectEvent( VDSCProjectEvent p_event );
}
