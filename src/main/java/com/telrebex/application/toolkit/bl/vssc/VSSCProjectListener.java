package com.telrebex.application.toolkit.bl.vssc;

import com.telrebex.clientvdsc.application.services.ApplicationServiceListener;

/**
 * Listener of a VSSC project; told of the errors that the project reports.
 */
public interface VSSCProjectListener extends ApplicationServiceListener {
}
