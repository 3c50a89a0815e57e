package com.telrebex.application.toolkit.ui;

import com.telrebex.common.core.bl.ArrayImpl;

/**
 * An action widget that, when run, plays its own behaviour first and then notifies every
 * registered ApplicationActionListener.
 */
public class ApplicationAction extends ActionWidget implements ApplicationActionCallback
{
    /**
     * Shared empty array returned when no listeners have been added.
     */
    public static final ApplicationActionListener[] EMPTY = new ApplicationActionListener[0];
    /**
     * Guards every read and write of m_listeners. The list is only created on the first
     * addListener call, so it stays null until then.
     */
    private final Object m_listenersLock = new Object();
    private ArrayImpl m_listeners;
    private boolean m_isEnabled = true;
    private boolean m_isVisible = true;

    public ApplicationAction(final UIApplication application, final String text)
    {
        super(application, text);
    }

    /**
     * Returns the enabled state of the screen action.
     *
     * @return The enabled state
     */
    public boolean isEnabled()
    {
        return m_isEnabled;
    }

    /**
     * Sets the enabled state of the screen action.
     *
     * @param enabled The enabled state
     */
    public void setEnabled(final boolean enabled)
    {
        m_isEnabled = enabled;
    }

    /**
     * Returns the visible state of the screen action.
     *
     * @return The visible state
     */
    public boolean isVisible()
    {
        return m_isVisible;
    }

    /**
     * Sets the visible state of the screen action.
     *
     * @param visible The visible state
     */
    public void setVisible(final boolean visible)
    {
        m_isVisible = visible;
    }

    /**
     * Notify the listener.
     *
     * @param listener The listener to notify
     */
    private void notifyOnRun(final ApplicationActionListener listener)
    {
        try
        {
            // Each listener runs in its own try block, so an exception from one is logged and the
            // remaining listeners are still notified.
            listener.onRun(this);
        }
        catch(Exception exception)
        {
            m_application.getLog().println(70, "Exception in ApplicationAction.onRun", exception);
        }
    }

    /**
     * Notify the listeners that the action has run.
     */
    private void callOnRun()
    {
        // This works on a snapshot taken under the lock, so listeners added or removed during
        // dispatch do not affect the current round.
        ApplicationActionListener listeners[] = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            notifyOnRun(listeners[i]);
        }
    }

    /**
     * Retrieve the current action listeners.
     * This call is thread-safe.
     *
     * @return The array of listeners
     */
    protected ApplicationActionListener[] getListeners()
    {
        ApplicationActionListener[] results;

        synchronized(m_listenersLock)
        {
            // Copying under the lock lets callers iterate without holding it. Changes to the
            // returned array never reach m_listeners.
            if(m_listeners != null)
            {
                // The list is already constructed,
                // Make a copy of the elements in the list.
                //
                results = new ApplicationActionListener[m_listeners.size()];
                m_listeners.copyTo(results);
            }
            else
            {
                // The list doesn't exist yet, so short-circuit the process
                // and return the shared empty array.
                //
                results = EMPTY;
            }
        }

        return(results);
    }

    /**
     * Add an action listener to this action.
     * This call is thread-safe.
     *
     * @param listener The listener to be added
     */
    public void addListener(final ApplicationActionListener listener)
    {
        synchronized(m_listenersLock)
        {
            if(m_listeners == null)
            {
                m_listeners = new ArrayImpl();
            }

            // A listener already in the list is not added again, so it is notified only once per
            // run.
            if(m_listeners.contains(listener) == false)
            {
                m_listeners.add(listener);
            }
        }
    }

    /**
     * Removes an action listener from this action.
     * This call is thread-safe.
     *
     * @param listener The listener to be removed
     */
    public void removeListener(final ApplicationActionListener listener)
    {
        synchronized(m_listenersLock)
        {
            // Removing before any listener was ever added does nothing.
            if(m_listeners != null)
            {
                m_listeners.remove(listener);
            }
        }
    }

    /**
     * The onRun() method of ApplicationActionCallback
     */
    public void onRun()
    {
        // play() finishes before any listener hears about the run.
        play();
        callOnRun();
    }
}
