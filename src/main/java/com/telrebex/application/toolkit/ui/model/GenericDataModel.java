package com.telrebex.application.toolkit.ui.model;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSourceListener;
import com.telrebex.common.toolkit.bl.log.ILog;

/**
 * Abstract base class for all DataModel implementations
 */
public abstract class GenericDataModel implements DataModel, DataModelCallback, DataSourceListener, DataModelChangeListener {
  /**
   * Shared results for the no-listener case. They have zero length, so sharing them among all
   * models is harmless.
   */
  private static final DataModelChangeListener[] EMPTY_LISTENERS = new DataModelChangeListener[0];
  private static final DataModelListener[] EMPTY_VDSC_LISTENERS = new DataModelListener[0];

  /**
   * Two independent lists, each with its own lock and each created lazily. The first holds
   * property-change listeners and the second holds row (value) listeners.
   */
  private ArrayImpl m_listeners;
  private ArrayImpl m_vdscListeners;

  private ValidityModel m_validityModel;
  private VisibilityModel m_visibilityModel;

  protected String m_name;

  private final Object m_listenersLock = new Object();
  private final Object m_vdscListenersLock = new Object();

  /**
   * Used only while no validity or visibility model is attached. An attached model overrides the
   * flag, but the flag is kept for when the model is cleared.
   */
  private boolean m_isValid = true;
  private boolean m_isVisible = true;

  private UIApplication m_application;

  /**
   * Constructor for a GenericDataModel with the specified name.
   *
   * @param app application the generic data model is associated with
   * @param name name of the GenericDataModel
   */
  public GenericDataModel(UIApplication app, String name) {
    m_application = app;
    m_name = name;
  }

  /**
   * Get the log for the model
   *
   * @return log for the model
   */
  public final ILog getLog() {
    return m_application.getLog();
  }

  /**
   * Get the UIApplication that this DataModel belongs to
   *
   * @return UIApplication that the DataModel belongs to
   */
  public final UIApplication getApplication() {
    return m_application;
  }

  /**
   * Get the currently set ValidityModel for the DataModel
   *
   * @return the currently set ValidityModel for the DataModel
   * @see #setValidityModel
   */
  public ValidityModel getValidityModel() {
    return m_validityModel;
  }

  /**
   * Set the ValidityModel for the DataModel. This allows the validity model to determine whether or not the DataModel should be
   * included in any data transactions that are done on the Form that this DataModel is added to.
   *
   * @param model ValidityModel you wish to set
   * @see #getValidityModel
   */
  public void setValidityModel(ValidityModel model) {
    // Captured before the swap so that event type 2 fires only when effective validity actually
    // changes. For example, with the flag true and a new model reporting false, the event fires.
    // With a new model reporting true, it does not.
    boolean wasValid = isValid();
    if (m_validityModel != null) {
      // Detach from the old model so that its later changes no longer re-fire events from this
      // model.
      m_validityModel.removeListener(this);
    }
    m_validityModel = model;
    if (m_validityModel != null) {
      m_validityModel.addListener(this);
    }
    if (wasValid != isValid()) {
      fireModelChangeEvent(2);
    }
  }

  /**
   * Determine whether or not the DataModel is valid.
   *
   * @return true if the DataModel is valid.
   */
  public boolean isValid() {
    // An attached ValidityModel always takes precedence over the local flag.
    return m_validityModel == null ? m_isValid : m_validityModel.isValid();
  }

  /**
   * Set the whether or not the DataModel is valid.
   *
   * @param isValid indication of whether DataModel is valid or not
   */
  public void setValid(boolean isValid) {
    boolean wasValid = isValid();
    // While a ValidityModel is attached, the flag is stored but isValid() does not change, so no
    // event fires.
    m_isValid = isValid;
    if (wasValid != isValid()) {
      fireModelChangeEvent(2);
    }
  }

  /**
   * Get the currently set VisibilityModel for the DataModel
   *
   * @return the currently set VisibilityModel for the DataModel
   * @see #setVisibilityModel
   */
  public VisibilityModel getVisibilityModel() {
    return m_visibilityModel;
  }

  /**
   * Set the VisibilityModel for the DataModel. This allows the visibility model to determine whether or not the DataModel should be
   * displayed on the Form
   *
   * @param model VisibilityModel you wish to set
   * @see #getVisibilityModel
   */
  public void setVisibilityModel(VisibilityModel model) {
    boolean wasVisible = isVisible();
    if (m_visibilityModel != null) {
      m_visibilityModel.removeListener(this);
    }
    m_visibilityModel = model;
    if (m_visibilityModel != null) {
      m_visibilityModel.addListener(this);
    }
    if (wasVisible != isVisible()) {
      fireModelChangeEvent(3);
    }
  }

  /**
   * Whether or not the DataModel is visible. Even though the DataModel is not visible, it will automatically take part in any data
   * transactions that take place on the Form that the DataModel is added to. It is up to the establisher of the VisibilityModel to
   * determine whether or not the DataModel should be left out of those data transactions.
   *
   * @return true if the DataModel is visible.
   */
  public boolean isVisible() {
    return m_visibilityModel == null ? m_isVisible : m_visibilityModel.isVisible();
  }

  /**
   * Set the whether or not the DataModel is visible.
   *
   * @param isVisible indication of whether DataModel is visible or not.
   */
  public void setVisible(boolean isVisible) {
    boolean wasVisible = isVisible();
    m_isVisible = isVisible;
    if (wasVisible != isVisible()) {
      fireModelChangeEvent(3);
    }
  }

  /**
   * Start the DataModel and its corresponding data source. This is the DataModel's signal that it can start firing events.
   */
  public final void start() {
    // Only fires event type 14 to change listeners. Subscribing to data happens in addListener,
    // not here.
    fireModelChangeEvent(14);
  }

  /**
   * Stop the DataModel and its corresponding data source. This is the DataModel's signal that it should stop firing events.
   */
  public final void stop() {
    fireModelChangeEvent(15);
  }

  /**
   * Returns the set of DataModelChangeListener objects registered for notification of property changes with this
   * GenericDataModel. The DataModelChangeListener objects will then be called if they have not been disposed.
   *
   * @return array of registered DataModelChangeListener objects. If no DataModelChangeListener objects are registered
   *         an empty array is returned.
   */
  protected DataModelChangeListener[] getListeners() {
    synchronized (m_listenersLock) {
      DataModelChangeListener[] listeners;
      if (m_listeners != null) {
        listeners = new DataModelChangeListener[m_listeners.size()];
        m_listeners.copyTo(listeners);
      }
      else {
        listeners = EMPTY_LISTENERS;
      }
      return listeners;
    }
  }

  /**
   * Register a DataModelChangeListener for notification of property changes with the GenericDataModel. This listener will be
   * notified with events from this GenericDataModel.
   *
   * @param listener DataModelChangeListener to register
   */
  public final void addListener(DataModelChangeListener listener) {
    synchronized (m_listenersLock) {
      if (m_listeners == null) {
        m_listeners = new ArrayImpl();
      }
      if (m_listeners.contains(listener) == false) {
        m_listeners.add(listener);

        // The data source is subscribed when the change-listener count is one after adding.
        if (m_listeners.size() == 1) {
          subscribeToDataChanges();
        }
      }
    }
  }

  /**
   * Unregister a DataModelChangeListener for notification of property changes with the GenericDataModel. If the DataModelChangeListener
   * being removed is the only one currently registered with the GenericDataModel then the data source will be
   * cleaned up.
   *
   * @param listener DataModelChangeListener to remove
   */
  public final void removeListener(DataModelChangeListener listener) {
    synchronized (m_listenersLock) {
      if (m_listeners != null && m_listeners.contains(listener)) {
        m_listeners.remove(listener);

        // The data source is unsubscribed whenever the list is empty after a removal.
        if (m_listeners.size() < 1) {
          unsubscribeFromDataChanges();
        }
      }
    }
  }

  /**
   * Returns the set of DataModelListener objects registered for notification of value changes with this
   * GenericDataModel.
   *
   * @return array of registered DataModelListener objects. If no DataModelListener objects are registered
   *         an empty array is returned.
   */
  protected DataModelListener[] getVDSCListeners() {
    synchronized (m_vdscListenersLock) {
      DataModelListener[] listeners;
      if (m_vdscListeners != null) {
        listeners = new DataModelListener[m_vdscListeners.size()];
        m_vdscListeners.copyTo(listeners);
      }
      else {
        listeners = EMPTY_VDSC_LISTENERS;
      }
      return listeners;
    }
  }

  /**
   * Register a DataModelListener for notification of value changes with the GenericDataModel. This listener will be
   * notified with events from this GenericDataModel.
   *
   * @param listener DataModelListener to register
   */
  public final void addListener(DataModelListener listener) {
    synchronized (m_vdscListenersLock) {
      if (m_vdscListeners == null) {
        m_vdscListeners = new ArrayImpl();
      }
      if (m_vdscListeners.contains(listener) == false) {
        m_vdscListeners.add(listener);
      }
    }
  }

  /**
   * Unregister a DataModelListener for notification of value changes with the GenericDataModel.
   *
   * @param listener DataModelListener to remove
   */
  public final void removeListener(DataModelListener listener) {
    synchronized (m_vdscListenersLock) {
      if (m_vdscListeners != null) {
        m_vdscListeners.remove(listener);
      }
    }
  }

  /**
   * Fire a row changed event
   */
  protected void fireDataRowChange() {
    // Iterates a snapshot, so a listener may remove itself during rowChanged without disturbing
    // the loop.
    DataModelListener[] listeners = getVDSCListeners();
    int l = listeners.length;
    for (int i = 0; i < l; i++) {
      try {
        listeners[i].rowChanged(this);
      }
      catch (Exception e) {
        getLog().println(70, "Exception in GenericDataModel.fireDataRowChange", e);
      }
    }
  }

  protected void fireModelChangeEvent(int eventType) {
    DataModelChangeEvent event = new DataModelChangeEvent(this, eventType);
    fireModelChangeEvent(event);
  }

  protected void fireModelChangeEvent(DataModelChangeEvent event) {
    // A snapshot is needed because disposed listeners are removed while this loop runs.
    DataModelChangeListener[] listeners = getListeners();

    //Get the source for the event
    DataModel eventSource = event.getModel();

    int l = listeners.length;
    for (int i = 0; i < l; i++) {
      DataModelChangeListener listener = listeners[i];
      // Disposed listeners are pruned lazily here and get no event. Pruning the last one also
      // unsubscribes from the data source.
      if (listener.isDisposed()) {
        removeListener(listener);
      }
      else if (eventSource != listener) {
        try {
          listener.modelChanged(event);
        }
        catch (Exception e) {
          // Logged and swallowed so the remaining listeners are still notified.
          getLog().println(70, "Exception in GenericDataModel.fireModelChangeEvent", e);
        }
      }
    }
  }

  /**
   * Get the name of the DataModel
   *
   * @return the name of the DataModel
   */
  public final String getName() {
    return m_name;
  }

  /**
   * Handle data model callbacks from the data source
   *
   * @param event callback event
   */
  public void handleDataChangeEvent(DataSourceEvent event) {
    //Method available to derived implementations by overriding
  }

  /**
   * Called when the model changes
   *
   * @param event model change event
   */
  public void modelChanged(DataModelChangeEvent event) {
    // Re-fires a change from the attached validity model as type 2 and from the visibility model
    // as type 3. Any other model is ignored. If one object is both, only type 2 fires.
    DataModel model = event.getModel();
    if (model == m_validityModel) {
      fireModelChangeEvent(2);
    }
    else if (model == m_visibilityModel) {
      fireModelChangeEvent(3);
    }
  }

  /**
   * Subscribe to a data source.
   */
  protected abstract void subscribeToDataChanges();

  /**
   * Unsubscribe to a data source.
   */
  protected abstract void unsubscribeFromDataChanges();

  /**
   * Always false, so this model is never pruned as a disposed listener from another model's
   * listener list.
   */
  public final boolean isDisposed() {
    return false;
  }

  /**
   * Perform any necessary checks on the DataModel to determine whether or not it is valid.
   * 
   * @return true if DataModel contains valid information.
   */
  public boolean verify() {
    return isValid();
  }
}
