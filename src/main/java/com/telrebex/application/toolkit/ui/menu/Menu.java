package com.telrebex.application.toolkit.ui.menu;

import com.telrebex.application.toolkit.ui.ActionWidget;
import com.telrebex.application.toolkit.ui.ApplicationAction;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.common.core.bl.ArrayImpl;

/**
 * The Menu class represents a collection of Actions in an Application, and provides the ability to display those Actions in
 * some way on the User interface.
 */
public final class Menu extends ActionWidget implements MenuCallback {
  /**
   * An empty MenuListener array
   */
  public static final MenuListener[] EMPTY = new MenuListener[0];
  /**
   * Created on the first addListener and stays null until then. Every read and write happens under
   * m_listenersLock.
   */
  private ArrayImpl m_listeners;
  /**
   * Holds each action at most once, because add skips any action that is already present.
   */
  private final ArrayImpl m_actions = new ArrayImpl();
  private ApplicationAction m_defaultAction = null;
  private final Object m_listenersLock = new Object();

  /**
   * Constructor for a Menu with the specified name
   *
   * @param application UIApplication that the Menu belongs to
   * @param name name of the Menu
   */
  public Menu(UIApplication application, String name) {
    super(application, name);
  }

  /**
   * Removes all actions from the Menu
   */
  public void removeAll() {
    m_actions.clear();
  }

  /**
   * Add an action to the Menu
   *
   * @param action ApplicationAction to add
   */
  public void add(ApplicationAction action) {
    // The duplicate check means setDefaultAction on an action that is already listed does not add
    // a second entry.
    if (m_actions.contains(action) == false) {
      m_actions.add(action);
    }
  }

  /**
   * Remove the action at the given position from the Menu
   *
   * @param index position index of Action to remove
   */
  public void remove(int index) {
    m_actions.remove(index);
  }

  /**
   * Remove an action from the Menu
   *
   * @param action ApplicationAction to remove
   */
  public void remove(ApplicationAction action) {
    m_actions.remove(action);
  }

  /**
   * Get the number of actions in the Menu
   *
   * @return size of the Menu
   */
  public int size() {
    return m_actions.size();
  }

  /**
   * Gets the action at the given position in the Menu
   *
   * @param index position index of Action to get
   * @return ApplicationAction at given position in Menu
   */
  public ApplicationAction getAction(int index) {
    return (ApplicationAction)m_actions.getElement(index);
  }

  /**
   * Get the default ApplicationAction for the Menu. The default is the action that is most often associated with selecting the
   * Menu (ex: double clicking the Menu).
   *
   * @return default ApplicationAction for the Menu
   * @see #setDefaultAction
   */
  public ApplicationAction getDefaultAction() {
    return m_defaultAction;
  }

  /**
   * Set the default ApplicationAction for the Menu. The default is the action that is most often associated with selecting the
   * Menu (ex: double clicking the Menu). The default action is automatically added to the Menu.
   *
   * @param action ApplicationAction to set as default
   * @see #getDefaultAction
   */
  public void setDefaultAction(ApplicationAction action) {
    m_defaultAction = action;
    // Goes through add, so the default action is always in the menu after this call, and it is not
    // listed twice.
    add(m_defaultAction);
  }

  /**
   * Check if the passed in ApplicationAction is the default action. The default is the action that is most often associated with
   * selecting the Menu (ex: double clicking the Menu).
   *
   * @param action ApplicationAction to check
   * @return true if passed in ApplicationAction is also the default ApplicationAction
   */
  public boolean isDefault(ApplicationAction action) {
    // The argument must not be null, because equals is called on it. A null default is fine and
    // simply gives false.
    return action.equals(m_defaultAction);
  }

  private void notifyOnConfigure(MenuListener listener) {
    try {
      listener.configure(this);
    }
    catch (Exception e) {
      // Logged and swallowed so that one failing listener does not stop the remaining listeners
      // from being configured.
      m_application.getLog().println(70, "Exception in Menu.onConfigure", e);
    }
  }

  private void callOnConfigure() {
    MenuListener[] listeners = getListeners();
    for (int i = 0; i < listeners.length; i++) {
      notifyOnConfigure(listeners[i]);
    }
  }

  /**
   * Implement the onConfigure() method of MenuCallback interface
   */
  public void onConfigure() {
    // Listeners are notified only after play() returns. An exception from play() skips them all.
    play();
    callOnConfigure();
  }

  /**
   * Returns a snapshot of the MenuListener objects registered with this Menu.
   *
   * @return array of registered MenuListener objects. If no MenuListener objects are registered an empty array is returned.
   */
  protected MenuListener[] getListeners() {
    // Copies under the lock, so callers can iterate while listeners are added or removed on other
    // threads.
    synchronized (m_listenersLock) {
      MenuListener[] listeners;
      if (m_listeners != null) {
        listeners = new MenuListener[m_listeners.size()];
        m_listeners.copyTo(listeners);
      }
      else {
        // The shared zero-length array is returned here, so the no-listener case allocates
        // nothing.
        listeners = EMPTY;
      }
      return listeners;
    }
  }

  /**
   * Register a MenuListener for notifications on the Menu.
   *
   * @param listener MenuListener to register
   */
  public void addListener(MenuListener listener) {
    synchronized (m_listenersLock) {
      if (m_listeners == null) {
        m_listeners = new ArrayImpl();
      }
      if (m_listeners.contains(listener) == false) {
        m_listeners.add(listener);
      }
    }
  }

  /**
   * Unregister a MenuListener for notifications on the Menu.
   *
   * @param listener MenuListener to remove
   */
  public void removeListener(MenuListener listener) {
    synchronized (m_listenersLock) {
      if (m_listeners != null) {
        m_listeners.remove(listener);
      }
    }
  }
}
