package com.telrebex.common.core.services;

import com.telrebex.common.toolkit.services.Service;
import com.telrebex.common.toolkit.services.ServiceListener;

/**
 * Base of the services: a name and the listeners told when the service starts and stops.
 */
public abstract class AbstractService implements Service {

	private static final ServiceListener[] NO_LISTENERS = new ServiceListener[0];

	private final String m_name;
	private ServiceListener[] m_listeners = NO_LISTENERS;
	private volatile boolean m_bStarted;

	protected AbstractService() {
		this(null);
	}

	protected AbstractService(String name) {
		m_name = name;
	}

	public String getName() {
		return m_name;
	}

	public synchronized void addServiceListener(ServiceListener listener) {
		for (int i = 0; i < m_listeners.length; i++) {
			if (m_listeners[i] == listener) {
				return;
			}
		}
		ServiceListener[] grown = new ServiceListener[m_listeners.length + 1];
		System.arraycopy(m_listeners, 0, grown, 0, m_listeners.length);
		grown[m_listeners.length] = listener;
		m_listeners = grown;
	}

	public synchronized void removeServiceListener(ServiceListener listener) {
		for (int i = 0; i < m_listeners.length; i++) {
			if (m_listeners[i] == listener) {
				ServiceListener[] shrunk = new ServiceListener[m_listeners.length - 1];
				System.arraycopy(m_listeners, 0, shrunk, 0, i);
				System.arraycopy(m_listeners, i + 1, shrunk, i, m_listeners.length - i - 1);
				m_listeners = shrunk;
				return;
			}
		}
	}

	/**
	 * The listeners at the time of the call.
	 */
	public synchronized ServiceListener[] getListeners() {
		return m_listeners;
	}

	/**
	 * True between start() and stop().
	 */
	public boolean isStarted() {
		return m_bStarted;
	}

	/**
	 * Tells the listeners that the service started.
	 */
	public void start() {
		m_bStarted = true;
		ServiceListener[] listeners = getListeners();
		for (int i = 0; i < listeners.length; i++) {
			listeners[i].serviceStarted(this);
		}
	}

	/**
	 * Tells the listeners that the service stopped.
	 */
	public void stop() {
		m_bStarted = false;
		ServiceListener[] listeners = getListeners();
		for (int i = 0; i < listeners.length; i++) {
			listeners[i].serviceStopped(this);
		}
	}

	public String toString() {
		if (m_name != null) {
			return m_name;
		}
		String name = getClass().getName();
		return name.substring(name.lastIndexOf('.') + 1);
	}
}
