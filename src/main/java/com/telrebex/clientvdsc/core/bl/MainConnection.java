package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.core.bl.StringComparatorImpl;
import com.telrebex.common.core.bl.datamanager.DataManager;
import com.telrebex.common.core.bl.datamanager.DataSegment;
import com.telrebex.common.core.bl.datasource.config.ConfigImpl;
import com.telrebex.common.core.bl.datasource.config.LinkedAttributeImpl;
import com.telrebex.common.core.bl.datasource.config.ObjectInfo;
import com.telrebex.common.core.bl.vdsc.ConnectionParameters;
import com.telrebex.common.core.bl.vdsc.datastore.DataStore;
import com.telrebex.common.core.bl.vdsc.util.VDSCLog;
import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEventType;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataSourceListener;
import com.telrebex.common.toolkit.bl.datasource.DataSourceMetaData;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.bl.vdsc.VDSCConnectionParameters;
import com.telrebex.common.toolkit.bl.vdsc.config.VDSCConfig;
import com.telrebex.common.toolkit.platform.ErrorCodes;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The MainConnection class connects the DataManager, the DataStore and the objects of the configuration
 * together, such that they can be used by a UserConnection.
 */
public class MainConnection implements DataSourceMetaData {

    // Constants
    public static final int CLEAR_DATA = 1;
    public static final int PROCESS_CALCULATED_ATTRIBUTES = 2;

    private static final int DEBUG = Platform.getDebugLevel("VDSC");

    // Members
    private ArrayImpl m_listeners;
    private final VDSCLog m_log;
    private final DataManager m_data;
    private final ConfigImpl m_config;
    private final Properties m_properties;
    /**
     * Read and written only under this object's lock, through isFDR, initialize and close.
     */
    private boolean m_isFDR;
    private ConnectionParameters m_parameters;
    private final DataStore m_dataStore;
    /**
     * One MainObject per configured object, added with the same comparator that getObject(String)
     * searches with. The two must stay the same or name lookups fail.
     */
    private ArrayImpl m_objects;

    long markTime() {
        return Platform.getCurrentTime();
    }

    /**
     * The elapsed time is logged only when level 50 is printable. A fresh timestamp is returned
     * either way, so a caller can pass it as the start of the next measurement.
     */
    long elapsedTime(long start, String message) {
        if (m_log.isPrintable(50)) {
            m_log.println("\"" + message + "\" elapsed time: " + (Platform.getCurrentTime() - start) + " ms.");
        }
        return Platform.getCurrentTime();
    }

    /**
     * Constructs a new MainConnection instance with the given parameters.
     *
     * @param log         the log to print errors into.
     * @param data        the DataManager that contains the access to the data segments.
     * @param config      the configuration that is to be used.
     * @param properties  the properties of the connection.
     * @param isFDR       the initial FDR state.
     * @param parameters  the connection parameters.
     * @exception DataSourceException the objects of the configuration cannot be set up.
     */
    public MainConnection(VDSCLog log, DataManager data, ConfigImpl config, Properties properties, boolean isFDR, ConnectionParameters parameters)
        throws DataSourceException
    {
        m_log = log;
        m_data = data;
        m_config = config;
        m_properties = properties;
        m_isFDR = isFDR;
        m_parameters = parameters;

        m_dataStore = new DataStore(data, config.getBuffersRoot(), config.getIndexRoot());

        // All MainObjects are built before the linked attributes are wired, because
        // getObject(String) throws for a name not yet in m_objects.
        m_objects = new ArrayImpl();
        int count = m_config.getObjectMetaDataCount();
        for (int i = 0; i < count; ++i) m_objects.add(new MainObject(this, (ObjectInfo) m_config.getObjectMetaData(i)), StringComparatorImpl.getInstance(true));
        count = m_config.getLinkedAttributeCount();
        // A linked attribute that its own object stores is registered as a dependent on the object
        // owning the attribute it links to. Unstored ones are skipped.
        for (int i = 0; i < count; ++i) {
            LinkedAttributeImpl linkedAttribute = m_config.getLinkedAttribute(i);
            if (getObject(linkedAttribute.getObjectMetaData().getName()).isLinkedAttributeStored(linkedAttribute))
                getObject(linkedAttribute.getAttribute().getObjectMetaData().getName()).addDependentLinkedAttribute(
                    linkedAttribute
                );
        }

        if (DEBUG > 0) for (int i = 0, j = m_objects.size(); i < j; ++i);
    }

    /**
     * Returns the lease expiration time.
     *
     * @return the lease expiration time.
     * @exception <code>DataSourceException</code> the data can not be retrieved.
     */
    public final long getLeaseExpirationTime()
        throws DataSourceException
    {
        try {
            return m_data.getLeaseExpirationTime();
        } catch (DataSourceException exception) {
            // Rewrapped with the operation name and this connection as context. The other
            // DataManager and DataStore calls below follow the same pattern.
            throw DataSourceException.wrap(exception, "getLeaseExpirationTime", this);
        }
    }

    /**
     * Checks if the lease for the file represented by the connection is expired.
     */
    protected void checkIfLeaseExpired()
        throws DataSourceException
    {
        // Nothing to check for a MainConnection.
    }

    /**
     * Sets the lease expiration time.
     *
     * @param time the new lease expiration time.
     * @exception <code>DataSourceException</code> the data cannot be set.
     */
    protected final void setLeaseExpirationTime(long time)
        throws DataSourceException
    {
        try {
            m_data.setLeaseExpirationTime(time);
        } catch (DataSourceException exception) {
            throw DataSourceException.wrap(exception, "setLeaseExpirationTime", this);
        }
    }

    /**
     * Initializes the MainConnection.
     */
    final synchronized void initialize(boolean isFDR)
        throws DataSourceException
    {
        // A message is logged only when the mode actually changes. Re-entering FDR mode logs
        // nothing, but it still clears below.
        if (isFDR && ! m_isFDR) m_log.println(30, ErrorCodes.getMessage(983066));
        if (! isFDR && m_isFDR) m_log.println(30, ErrorCodes.getMessage(983065));
        // Data are cleared and committed whenever the mode changes, and every time FDR mode is
        // entered, even from FDR mode. Only staying out of FDR mode keeps the existing data.
        if (m_isFDR != isFDR || isFDR) {
            m_isFDR = isFDR;
            this.clear();
        }
    }

    /**
     * Checks if the MainConnection contains any data.
     *
     * @return true if the MainConnection contains any data.
     */
    public final boolean hasData()
        throws DataSourceException
    {
        // An LSD of 0 means empty. clear() resets it to 0, so hasData() is false right after a
        // clear.
        return getLSD() > 0L;
    }

    /**
     * Returns the LSD value of the data manager.
     *
     * @return the lsd.
     * @exception Throws an exception if the lsd cannot be accessed.
     */
    public final long getLSD() throws DataSourceException
    {
        return m_data.getLSD();
    }

    /**
     * Returns the configuration that is used by the underlying VDSC.
     *
     * @return the configuration that is used by the underlying VDSC.
     */
    public final VDSCConfig getConfig()
    {
        return m_config;
    }

    /**
     * Returns the underlying connection's parameters.
     *
     * @return the underlying connection's parameters.
     */
    public final VDSCConnectionParameters getConnectionParameters()
    {
        return m_parameters;
    }

    /**
     * Returns true if the underlying connection is in FDR mode.
     *
     * @return true if the underlying connection is in FDR mode.
     */
    synchronized boolean isFDR()
    {
        return m_isFDR;
    }

    /**
     * Returns a reference to the DataManager.
     */
    DataManager getDataManager()
    {
        return m_data;
    }
    /**
     * Returns the underlying DataStore.
     */
    DataStore getDataStore()
    {
        return m_dataStore;
    }

    /**
     * Adds the DataSourceListener to the underlying listeners.
     */
    synchronized void addDataSourceListener(UserConnection connection, DataSourceListener listener)
    {
        // A null listener is ignored. The list is created on first use, so other methods must
        // allow it to be null.
        if (listener != null) {
            if (m_listeners == null) m_listeners = new ArrayImpl();
            ConnectionListener wrapper = new ConnectionListener(connection, listener);
            // The lookup uses a freshly built wrapper, so duplicate detection here and removal in
            // removeDataSourceListener depend on ConnectionListener equality, not identity.
            if (m_listeners.indexOf(wrapper) == -1) m_listeners.add(wrapper);
        }
    }

    /**
     * Removes the DataSourceListener from the underlying listeners.
     */
    synchronized void removeDataSourceListener(UserConnection connection, DataSourceListener listener)
    {
        if (listener != null && m_listeners != null) m_listeners.remove(new ConnectionListener(connection, listener));
    }

    /**
     * Notifies all registered listeners that an event has occurred.
     */
    public final void fireDataSourceEvent(DataSourceEvent event)
    {
        // This method is not synchronized. Listeners are notified from a copy of the list, so a
        // listener that adds or removes listeners while being notified does not disturb this loop.
        if (m_listeners != null) {
            int i = m_listeners.size();
            ConnectionListener[] listeners = new ConnectionListener[i];
            m_listeners.copyTo(listeners);
            for (int j = 0; j < i; ++j) listeners[j].notify(event);
        }
    }

    /**
     * Returns the WrapperLog that is used in this connection.
     */
    public WrapperLog getWrapperLog()
    {
        return m_log;
    }

    synchronized void removeListeners(UserConnection connection)
    {
        if (m_listeners != null) {
            int i = 0;
            // The index advances only when nothing was removed, since a removal shifts the next
            // element into position i. Connections are matched by identity.
            while (i < m_listeners.size()) {
                if (((ConnectionListener) m_listeners.getElement(i)).m_connection == connection) m_listeners.remove(i);
                else ++i;
            }
        }
    }

    /**
     * Commits the data of the MainConnection.
     */
    public final synchronized void save()
        throws DataSourceException
    {
        try {
            m_data.commit();
        } catch (DataSourceException exception) {
            throw DataSourceException.wrap(exception, "commit", this);
        }
    }

    /**
     * Counts configured objects, relying on the constructor having added one MainObject for each
     * of them.
     */
    final int getObjectCount()
    {
        return m_config.getObjectMetaDataCount();
    }

    final MainObject getObject(int index)
    {
        return (MainObject) m_objects.getElement(index);
    }

    final MainObject getObject(String name)
        throws DataSourceException
    {
        int i = m_objects.indexOf(name, StringComparatorImpl.getInstance(true));
        // An unknown name throws instead of returning null.
        if (i < 0) throw new DataSourceException(983064, name);
        return getObject(i);
    }

    /**
     * Returns the i-th object that is part of the MainConnection.
     *
     * @param index the object's ordinal number.
     * @return the i-th object that is part of MainConnection.
     */
    @Override
    public final DataObjectMetaData getObjectMetaData(int index)
        throws DataSourceException
    {
        return getObject(index).m_objectInfo;
    }

    /**
     * Returns the object with the required name.
     *
     * @param name the object's name.
     * @return the object with the required name.
     * @exception Throws an exception when the object cannot be found.
     */
    @Override
    public final DataObjectMetaData getObjectMetaData(String name)
        throws DataSourceException
    {
        return getObject(name).m_objectInfo;
    }

    /**
     * Returns the number of objects that are part of the MainConnection.
     *
     * @return the number of objects that are part of the MainConnection.
     */
    @Override
    public final int getObjectMetaDataCount()
    {
        return getObjectCount();
    }

    /**
     * Returns the DataSourceMetaData that is part of the MainConnection.
     *
     * @return the DataSourceMetaData that is part of the MainConnection.
     */
    public final DataSourceMetaData getMetaData()
    {
        // The connection serves as its own metadata.
        return this;
    }

    /**
     * Closes the MainConnection.
     *
     * @exception Throws an exception when the MainConnection cannot be closed properly.
     */
    final synchronized void close(UserConnection caller, int options)
        throws DataSourceException
    {
        try {
            // Options are bit flags and may be combined. CLEAR_DATA takes precedence, so
            // PROCESS_CALCULATED_ATTRIBUTES is ignored when both are set.
            boolean clear = (options & CLEAR_DATA) != 0;
            try {
                if (clear) {
                    // Clearing is only allowed in FDR mode. clear(false) skips the commit because
                    // the finally block commits anyway.
                    if (! m_isFDR) throw new DataSourceException(983063);
                    clear(false);
                } else if (m_isFDR) {
                    if ((options & PROCESS_CALCULATED_ATTRIBUTES) != 0) caller.processCalculatedAttributes();
                    validate();
                    fireDataSourceEvent(new DataSourceEvent(DataSourceEventType.DATA_CHANGED));
                }
            } catch (Exception exception) {
                // Any exception, runtime ones included, reaches the caller as a
                // DataSourceException.
                throw DataSourceException.wrap(exception, "close", this);
            }
        } finally {
            // This runs even when the work above failed: the caller's listeners are dropped, FDR
            // mode is left and the data are committed. m_isFDR is reset before save(), so a
            // failing commit still leaves the connection out of FDR mode. An exception from save()
            // here replaces any exception thrown above.
            removeListeners(caller);
            m_isFDR = false;
            save();
        }
    }

    /**
     * Refreshes the data in the MainConnection.
     *
     * @exception <code>DataSourceException</code> when the data of the MainConnection cannot be refreshed.
     */
    final synchronized void refresh()
        throws DataSourceException
    {
        m_dataStore.refresh();
        for (int i = 0, j = m_objects.size(); i < j; ++i) getObject(i).refresh();
    }

    /**
     * Clears the MainConnection.
     *
     * @exception <code>DataSourceException</code> when the data of the MainConnection cannot be cleared.
     */
    final synchronized void clear()
        throws DataSourceException
    {
        clear(true);
    }

    protected final synchronized void clear(boolean save)
        throws DataSourceException
    {
        // Checked before the reset below, which would make hasData() false.
        if (hasData()) m_log.println("existing connection data were destroyed");
        try {
            // With these zeroed, getValidationTime() throws until the next validate(), and
            // getCurrentTime() restarts from the clock instead of continuing from the values
            // handed out before.
            m_data.setLSD(0L);
            m_data.setValidationTime(0L);
            m_data.setTime(0L);
            for (int i = 0, j = m_objects.size(); i < j; ++i) getObject(i).clear();
            m_dataStore.clear();
            // Listeners are told only when every reset succeeded.
            fireDataSourceEvent(new DataSourceEvent(DataSourceEventType.DATA_CHANGED));
        } catch (DataSourceException exception) {
            throw DataSourceException.wrap(exception, "clear", this);
        }
        // Kept outside the try, so a commit failure is reported as commit rather than clear.
        if (save) save();
    }

    /**
     * Returns the current time of this MainConnection.
     *
     * @return the current time of this MainConnection.
     * @exception Throws an exception if the current time of MainConnection cannot be accessed.
     */
    public final synchronized long getCurrentTime()
        throws DataSourceException
    {
        try {
            long oldTime = m_data.getTime();
            long currentTime = Platform.getCurrentTime();
            // Handed-out times strictly increase even if the clock stalls or goes back. With a
            // stored 1000 and a clock reading of 1000 or 990 the result is 1001, and a further
            // call before the clock passes 1001 gets 1002.
            if (currentTime <= oldTime) currentTime = oldTime + 1;
            // The value is stored before it is returned so the next call compares against it.
            // Synchronization keeps two callers on this connection from getting the same value.
            m_data.setTime(currentTime);
            return currentTime;
        } catch (DataSourceException exception) {
            throw DataSourceException.wrap(exception, "getCurrentTime", this);
        }
    }

    /**
     * Returns the time when the MainConnection was last validated.
     *
     * @return the time when the MainConnection was last validated.
     * @exception Throws an exception when the last validation time cannot be returned.
     */
    private synchronized long validationTime()
        throws DataSourceException
    {
        try {
            return m_data.getValidationTime();
        } catch (DataSourceException exception) {
            throw DataSourceException.wrap(exception, "getValidationTime", this);
        }
    }

    /**
     * Returns the time when the MainConnection was last validated.
     *
     * @return the time when the MainConnection was last validated.
     * @exception Throws an exception when the MainConnection has not been validated yet.
     */
    public final synchronized long getValidationTime()
        throws DataSourceException
    {
        // 0 is what clear() stores, so it is read as never validated.
        long validationTime = validationTime();
        if (validationTime == 0L) throw new DataSourceException(983046);
        return validationTime;
    }

    /**
     * Set the current time as the time when the MainConnection is valid.
     *
     * @exception Throws an exception when the validation time of the MainConnection cannot be set.
     */
    public final synchronized void validate()
        throws DataSourceException
    {
        try {
            // Without data the validation time is left unchanged, which after clear() means 0.
            if (hasData()) m_data.setValidationTime(getCurrentTime());
        } catch (DataSourceException exception) {
            throw DataSourceException.wrap(exception, "validate", this);
        }
    }

    /**
     * Returns a new key.
     *
     * @return the new key.
     */
    String getNewKey()
        throws DataSourceException
    {
        // Keys are distinct as long as getCurrentTime() keeps increasing, e.g. "_vdsc1001" then
        // "_vdsc1002". clear() resets the stored time, after which values follow the clock again.
        return "_vdsc" + getCurrentTime();
    }

    /**
     * Returns the corresponding offset for the given string.
     *
     * @param string the string.
     * @param create if true then add a string offset pair for this value.
     * @exception Throws an exception when the DataStore fails.
     */
    int string2offset(String string, boolean create)
        throws DataSourceException
    {
        try {
            // Throwable is caught so that even errors reach callers as a DataSourceException.
            // offset2string and offset2data do the same.
            return m_dataStore.string2offset(string, create, 0);
        } catch (Throwable throwable) {
            throw DataSourceException.wrap(throwable, "string2offset", this);
        }
    }

    /**
     * Returns the string for the given offset.
     *
     * @param offset the offset.
     * @return the corresponding string.
     * @exception Throws an exception when the DataStore fails.
     */
    String offset2string(int offset)
        throws DataSourceException
    {
        try {
            return m_dataStore.offset2string(offset);
        } catch (Throwable throwable) {
            throw DataSourceException.wrap(throwable, "offset2string", this);
        }
    }

    /**
     * Returns the data segment for the offset.
     *
     * @param offset the offset.
     * @exception Throws an exception when the DataStore fails.
     */
    DataSegment offset2data(int offset)
        throws DataSourceException
    {
        try {
            return m_dataStore.offset2data(offset);
        } catch (Throwable throwable) {
            throw DataSourceException.wrap(throwable, "offset2data", this);
        }
    }

    /**
     * Returns the properties of the underlying connection.
     */
    public final Properties getProperties()
    {
        return m_properties;
    }

}
