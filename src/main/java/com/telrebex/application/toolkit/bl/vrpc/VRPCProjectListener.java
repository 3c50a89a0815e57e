package com.telrebex.application.toolkit.bl.vrpc;

import com.telrebex.clientvdsc.application.services.ApplicationServiceListener;

/**
 * Listener of a VRPC project; told of the errors that the project reports.
 */
public interface VRPCProjectListener extends ApplicationServiceListener {
}
