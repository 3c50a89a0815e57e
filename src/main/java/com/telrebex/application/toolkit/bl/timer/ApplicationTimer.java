/*
 * Schedules one-shot or repeating ticks through the client's timer service and relays each tick to
 * listeners on the UI. A unique ID created in the constructor keys every schedule and cancel call.
 * The service is given this object as its callback, and run posts an ApplicationTimerEvent to the
 * application UI's invokeLater instead of notifying listeners on the calling thread. Listeners
 * live in a lazily created list guarded by m_listenersLock.
 */
package com.telrebex.application.toolkit.bl.timer;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.client.toolkit.bl.Client;
import com.telrebex.client.toolkit.services.ClientTimerService;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.platform.Platform;

public class ApplicationTimer implements ApplicationTimerCallback {
    private static final ApplicationTimerListener[] EMPTY = new ApplicationTimerListener[0];

    private String m_name;
    private final UIApplication m_application;
    private ArrayImpl m_listeners;
    private final Object m_listenersLock = new Object();
    /**
     * Created once per instance, so cancel only affects entries scheduled with this same ID.
     */
    private final long m_uid;

    public ApplicationTimer(UIApplication application, String name) {
        m_name = name;
        m_application = application;
        m_uid = Platform.createUID();
    }

    /**
     * Cancel
     */
    public void cancel() {
        getTimer().cancel(m_uid);
    }

    /**
     * Schedule the timer with a delay
     *
     * @param delay int
     */
    public void schedule(int delay) {
        // Passes this object, whose run method is the callback entry point.
        getTimer().schedule(m_uid, this, delay);
    }

    /**
     * Schedule the timer with a delay and period
     *
     * @param delay int
     * @param period int
     */
    public void schedule(int delay, int period) {
        getTimer().schedule(m_uid, this, delay, period);
    }


    /**
     * Get timer service
     *
     * @return ClientTimerService
     */
    private ClientTimerService getTimer() {
        // Resolved on every call from the application's client, which must be a Client or the cast
        // fails.
        return ((Client)getApplication().getClient()).getTimerService();
    }

    /**
     * Get application
     *
     * @return UIApplication
     */
    public UIApplication getApplication() {
        return m_application;
    }

    /**
     * Get name
     *
     * @return String
     */
    public String getName() {
        return m_name;
    }

    /**
     * Get listeners
     *
     * @return ApplicationTimerListener[]
     */
    protected ApplicationTimerListener[] getListeners() {
        // Returns a copy taken under the lock so a caller can iterate while listeners are added or
        // removed. EMPTY is returned until the first addListener.
        synchronized(m_listenersLock) {
            ApplicationTimerListener[] arr = null;
            if(m_listeners != null) {
                arr = new ApplicationTimerListener[m_listeners.size()];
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
     * @param listener ApplicationTimerListener
     */
    @Override
	public void addListener(ApplicationTimerListener listener) {
        synchronized(m_listenersLock) {
            if(m_listeners == null) {
                m_listeners = new ArrayImpl();
            }
            // Duplicates are ignored, so a listener is held at most once.
            if(!m_listeners.contains(listener)) {
                m_listeners.add(listener);
            }
        }
    }

    /**
     * Remove listener
     *
     * @param listener ApplicationTimerListener
     */
    @Override
	public void removeListener(ApplicationTimerListener listener) {
        synchronized(m_listenersLock) {
            if(m_listeners != null) {
                m_listeners.remove(listener);
            }
        }
    }

    /**
     * Get uid
     *
     * @return long
     */
    public long getUid() {
        return m_uid;
    }

    /**
     * Call on fire
     */
    private void callOnFire() {
        ApplicationTimerEvent e = new ApplicationTimerEvent(this);
        // Each firing creates a new event and defers it to the UI through invokeLater.
        m_application.getUI().invokeLater(e);
    }

    @Override
	public void run() {
        callOnFire();
    }
}
