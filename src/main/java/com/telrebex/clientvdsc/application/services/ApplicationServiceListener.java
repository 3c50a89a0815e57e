package com.telrebex.clientvdsc.application.services;

import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.common.toolkit.services.ServiceListener;

/**
 * Listener of an application service; told of each error the service reports.
 */
public interface ApplicationServiceListener extends ServiceListener {
	void onError(ApplicationService service, ApplicationError error);
}
