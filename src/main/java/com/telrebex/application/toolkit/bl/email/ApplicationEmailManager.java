package com.telrebex.application.toolkit.bl.email;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.email.IEmail;
import com.telrebex.application.toolkit.ui.platform.email.IMessage;
import com.telrebex.application.toolkit.ui.platform.email.IMessagingApplication;
import com.telrebex.application.toolkit.ui.platform.email.ISms;
import com.telrebex.common.core.bl.ArrayImpl;

/**
 * Manager for email and SMS messages.
 */
public class ApplicationEmailManager implements ApplicationEmailCallback {
	/**
	 * A zero-length array has no elements to change, so one instance is returned to every caller
	 * while no listener list exists.
	 */
	private static final ApplicationMessageListener[] EMPTY =
			new ApplicationMessageListener[0];
	
	/**
	 * Lock guarding the list of listeners.
	 */
	private final Object m_listenersLock = new Object();

	/**
	 * List of listeners.
	 */
	private ArrayImpl m_listeners;

	/**
	 * Application.
	 */
	private final UIApplication m_application;
	
	/**
	 * Name of this application manager.
	 */
	private String m_name;

	/**
	 * The platform's messaging application.
	 */
	private final IMessagingApplication m_messagingApplication;
	
	/**
	 * Constructs the manager.
	 * 
	 * @param application Application.
	 * @param name Name of this application manager.
	 */
	public ApplicationEmailManager(final UIApplication application, final String name) {
		m_application = application;
		m_name = name;
		// Resolved once. Every email, SMS and menu-label call below delegates to this instance.
		m_messagingApplication = UIPlatform.getMessagingApplication(application);
	}

	/**
	 * Returns the application which owns this manager.
	 * 
	 * @return Instance of a UI application.
	 */
	public UIApplication getApplication() {
		return m_application;
	}

	/**
	 * Returns name of this application manager.
	 * 
	 * @return The name of this application manager.
	 */
	public String getName() {
		return m_name;
	}

	/**
	 * Creates a new email message.
	 * 
	 * @return Instance of an email message.
	 */
	public IEmail createEmail() {
		return m_messagingApplication.createEmail();
	}

	/**
	 * Creates a new SMS message.
	 * 
	 * @return Instance of an SMS message.
	 */
	public ISms createSms() {
		return m_messagingApplication.createSms();
	}

	/**
	 * Determines if the platform supports SMS.
	 * 
	 * @return True if the platform supports SMS.
	 */
	public boolean supportsSms() {
		return m_messagingApplication.supportsSms();
	}

	/**
	 * Shows the provided message.
	 * 
	 * @param message Instance of the message to be shown.
	 */
	public void showMessage(final IMessage message) {
		m_messagingApplication.showMessage(message);
	}

	/**
	 * Sends the message.
	 * 
	 * @param message Instance of a message to be sent.
	 */
	public void sendMessage(final IMessage message) {
		m_messagingApplication.sendMessage(message);
	}

	/**
	 * Returns the label of the 'add to application' menu item.
	 * 
	 * @return The label of the menu item.
	 */
	public String getAddToApplication() {
		// Alias for getAddToApplicationMenuItemName.
		return getAddToApplicationMenuItemName();
	}

	/**
	 * Sets the label of the 'add to application' menu item.
	 * 
	 * @param addToApplication The label of the menu item.
	 */
	public void setAddToApplication(final String addToApplication) {
		// Delegates, so this setter also registers this manager as the email listener.
		setAddToApplicationMenuItemName(addToApplication);
	}

	/**
	 * Returns the label of the 'add from application' menu item.
	 * 
	 * @return The label of the menu item.
	 */
	public String getAddFromApplication() {
		return getAddFromApplicationMenuItemName();
	}

	/**
	 * Sets the label of the 'add from application' menu item.
	 * 
	 * @param addFromApplication The label of the menu item.
	 */
	public void setAddFromApplication(final String addFromApplication) {
		setAddFromApplicationMenuItemName(addFromApplication);
	}
	
	/**
	 * Returns the label of the 'add to application' menu item.
	 * 
	 * @return The label of the menu item.
	 */
	public String getAddToApplicationMenuItemName() {
		return m_messagingApplication.getAddToApplication();
	}
	
	/**
	 * Sets the label of the 'add to application' menu item and registers
	 * this manager as the email listener.
	 * 
	 * @param name Name of the menu item.
	 */
	public void setAddToApplicationMenuItemName(final String name) {
		m_messagingApplication.setAddToApplication(name);
		// This class registers itself only in the three label setters. Until one of them runs, the
		// on* callbacks below are not wired from this class.
		m_messagingApplication.registerEmailListener(this);		
	}
	
	/**
	 * Returns the label of the 'add from application' menu item.
	 * 
	 * @return The label of the menu item.
	 */
	public String getAddFromApplicationMenuItemName() {
		return m_messagingApplication.getAddFromApplication();
	}
	
	/**
	 * Sets the label of the 'add from application' menu item and registers
	 * this manager as the email listener.
	 * 
	 * @param name Name of the menu item.
	 */
	public void setAddFromApplicationMenuItemName(final String name) {
		m_messagingApplication.setAddFromApplication(name);
		m_messagingApplication.registerEmailListener(this);
	}
	
	/**
	 * Returns the label of the 'details of' menu item.
	 * 
	 * @return The label of the menu item.
	 */
	public String getDetailsOfMenuItemName() {
		return m_messagingApplication.getDetailsOf();
	}
	
	/**
	 * Sets the label of the 'details of' menu item and registers
	 * this manager as the email listener.
	 * 
	 * @param name Name of the menu item.
	 */
	public void setDetailsOfMenuItemName(final String name) {
		m_messagingApplication.setDetailsOf(name);
		m_messagingApplication.registerEmailListener(this);
	}

	/**
	 * Returns a copy of the list of listeners.
	 * 
	 * @return Array of listeners.
	 */
	protected ApplicationMessageListener[] getListeners() {
		// Copying under the lock lets the dispatch loops run without holding it. A listener may
		// add or remove listeners from a callback, and that change affects only later events.
		synchronized (m_listenersLock) {
			final ApplicationMessageListener[] result;
			if (null != m_listeners) {
				result =
						new ApplicationMessageListener[m_listeners.size()];
				m_listeners.copyTo(result);
			} else {
				result = EMPTY;
			}
			return result;
		}
	}

	/**
	 * Adds a message listener.
	 * 
	 * @param listener The message listener.
	 */
	public void addListener(final ApplicationMessageListener listener) {
		synchronized (m_listenersLock) {
			// The list is created lazily, so getListeners returns EMPTY until the first add.
			if (null == m_listeners) {
				m_listeners = new ArrayImpl();
			}
			// Duplicates are ignored, so each listener is called once per event.
			if (!m_listeners.contains(listener)) {
				m_listeners.add(listener);
			}
		}
	}

	/**
	 * Removes a message listener.
	 * 
	 * @param listener The message listener.
	 */
	public void removeListener(final ApplicationMessageListener listener) {
		synchronized (m_listenersLock) {
			// Removing before any listener was added does nothing.
			if (null != m_listeners) {
				m_listeners.remove(listener);
			}
		}
	}

	@Override
	public void onAddFromApplication(final IMessage message) {
		// Dispatch works on a snapshot. An exception from one listener propagates, and the
		// listeners after it are not called.
		final ApplicationMessageListener[] listeners = getListeners();
		for (int i = 0; i < listeners.length; i++) {
			listeners[i].onAddFromApplication(this, message);
		}
	}

	@Override
	public void onAddToApplication(final IMessage message) {
		final ApplicationMessageListener[] listeners = getListeners();
		for (int i = 0; i < listeners.length; i++) {
			listeners[i].onAddToApplication(this, message);
		}
	}

	@Override
	public void onDetailsOf(final IMessage message) {
		final ApplicationMessageListener[] listeners = getListeners();
		for (int i = 0; i < listeners.length; i++) {
			listeners[i].onDetailsOf(this, message);
		}
	}
}
