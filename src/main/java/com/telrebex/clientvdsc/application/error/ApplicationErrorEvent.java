/*
 * Runnable that delivers one ApplicationError: run reads the service's listeners and calls onError
 * on each ApplicationServiceListener among them, passing the service and the error.
 */
package com.telrebex.clientvdsc.application.error;

import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.application.services.ApplicationServiceListener;
import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.services.ServiceListener;

/**
 * Tells the service's application listeners of one error.
 */
public class ApplicationErrorEvent implements IRunnable {
	private final ApplicationService m_service;
	private final ApplicationError m_error;

	public ApplicationErrorEvent(final ApplicationService service, final ApplicationError error) {
		m_service = service;
		m_error = error;
	}

	public void run() {
		// The listener array is read when run executes, not when the event is built.
		final ServiceListener[] listeners = m_service.getListeners();
		for (int i = 0; i < listeners.length; i++) {
			// Other listener kinds can share the array and are skipped.
			if (listeners[i] instanceof ApplicationServiceListener) {
				((ApplicationServiceListener) listeners[i]).onError(m_service, m_error);
			}
		}
	}
}
