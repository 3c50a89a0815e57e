/*
 * Base for services that keep their last error. reportError logs the error, stores it in m_error
 * and fires an ApplicationErrorEvent through the subclass's fireEvent. The getters read that
 * stored error until clearError resets it to null. Subclasses supply the log and the event
 * dispatch.
 */
package com.telrebex.clientvdsc.application.services;

import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.error.ApplicationErrorEvent;
import com.telrebex.common.core.services.AbstractService;
import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.services.Service;
import com.telrebex.common.toolkit.services.ServiceListener;

abstract public class ApplicationService extends AbstractService {
	protected ApplicationError m_error;

	protected final void clearError() {
		m_error = null;
	}
	
	final protected boolean isSuccess() {
		return m_error == null;
	}

	final public ApplicationError getLastError() {
		return m_error;
	}
	
	/**
	 * 0 stands for no error, so callers can test the code without checking for null.
	 */
	final public int getError() {
		return m_error == null ? 0 : m_error.getError();
	}

	final public String getErrorMessage() {
		return m_error == null ? null : m_error.getErrorMessage();
	}

	/**
	 * The error is logged at level 70 only when the log prints that level, but it is always stored
	 * and fired, so getLog must return a usable log before any error is reported.
	 */
	final public void reportError(final Throwable t, final String s) {
		if (getLog().isPrintable(70)) {
			getLog().println(70,s,t);
		}
		reportError(new ApplicationError(s,t));
	}
	
	private void reportError(final ApplicationError error) {
		m_error = error;
		fireEvent(new ApplicationErrorEvent(this,error));
	}
	
	protected ApplicationService() {
	}
	
	abstract protected void fireEvent(IRunnable event);
	
	synchronized public ServiceListener[] getListeners() {
		return super.getListeners();
	}

	final public void serviceStarted(Service service) {
		if (getLog().isPrintable(50)) {
			getLog().println(50,"Service started:"+service.toString());
		}
	}

	final public void serviceStopped(Service service) {
		if (getLog().isPrintable(50)) {
			getLog().println(50,"Service stopped:"+service.toString());
		}
	}

	abstract public ProjectLog getLog();
}
