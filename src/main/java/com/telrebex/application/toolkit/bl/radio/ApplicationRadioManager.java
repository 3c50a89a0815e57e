/*
 * Relays platform radio on and off notifications to per-application listeners. The constructor
 * registers the manager with the platform radio manager. radioOff and radioOn then wrap the
 * matching ID in an ApplicationRadioEvent and hand it to the application UI's invokeLater rather
 * than calling listeners directly. onEvent is the package-level dispatch that walks a snapshot of
 * the listener list, which addListener and removeListener guard with m_listenersLock.
 */
package com.telrebex.application.toolkit.bl.radio;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.common.core.bl.ArrayImpl;

public class ApplicationRadioManager implements ApplicationRadioCallback {
    public static final int RADIO_OFF = 0;
    public static final int RADIO_ON = 1;

    /**
     * Shared zero-length result for getListeners while no listener has ever been added, so no
     * array is allocated.
     */
    private static final ApplicationRadioListener[] EMPTY =  new ApplicationRadioListener[0];

    private String m_name;
    private final UIApplication m_application;
    /**
     * Created lazily by the first addListener and null until then.
     */
    private ArrayImpl m_listeners;
    private final Object m_listenersLock = new Object();

    public ApplicationRadioManager(UIApplication application, String name) {
        m_name = name;
        m_application = application;

        UIPlatform.getRadioManager().registerRadioListener(this);
    }

    /**
     * Get application
     *
     * @return Application
     */
    public UIApplication getApplication() {
        return m_application;
    }

    /**
     * Get name
     *
     * @return Name
     */
    public String getName() {
        return m_name;
    }

    /**
     * Get listeners
     *
     * @return ApplicationRadioListener[]
     */
    protected ApplicationRadioListener[] getListeners() {
        // Returns a copy taken under the lock, so callers can iterate it while other threads add
        // or remove listeners. Once every listener has been removed, the list is non-null but
        // empty, and a new zero-length array is returned.
        synchronized(m_listenersLock) {
            ApplicationRadioListener[] arr = null;
            if(m_listeners != null) {
                arr = new ApplicationRadioListener[m_listeners.size()];
                m_listeners.copyTo(arr);
            }
            else {
                arr = EMPTY;
            }
            return arr;
        }
    }

    /**
     * Add listener
     *
     * @param listener ApplicationRadioListener
     */
    @Override
	public void addListener(ApplicationRadioListener listener) {
        synchronized(m_listenersLock) {
            if(m_listeners == null) {
                m_listeners = new ArrayImpl();
            }
            // Adding the same listener twice is ignored, so each listener is called once per
            // dispatched event.
            if(!m_listeners.contains(listener)) {
                m_listeners.add(listener);
            }
        }
    }

    /**
     * Remove listener
     *
     * @param listener ApplicationRadioListener
     */
    @Override
	public void removeListener(ApplicationRadioListener listener) {
        synchronized(m_listenersLock) {
            if(m_listeners != null) {
                m_listeners.remove(listener);
            }
        }
    }

    /**
     * On event
     *
     * @param eventID int
     */
    void onEvent(int eventID) {
        ApplicationRadioListener[] all = getListeners();
        for(int i = 0; i < all.length; i++) {
            ApplicationRadioListener l = all[i];
            switch(eventID) {
                case RADIO_OFF:
                    l.onRadioUnavailable();
                    break;
                // Any ID other than RADIO_OFF, including unknown ones, is treated as radio on.
                case RADIO_ON:
                default:
                    l.onRadioAvailable();
                    break;
            }
        }
    }

    /**
     * Fire event
     *
     * @param eventID int
     */
    private void fireEvent(int eventID) {
        ApplicationRadioEvent e = new ApplicationRadioEvent(this, eventID);
        m_application.getUI().invokeLater(e);
    }

    /**
     * Radio off
     */
    @Override
	public void radioOff() {
        fireEvent(RADIO_OFF);
    }

    /**
     * Radio on
     */
    @Override
	public void radioOn() {
        fireEvent(RADIO_ON);
    }
}
