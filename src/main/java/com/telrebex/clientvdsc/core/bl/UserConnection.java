/*
 * Gives one user a reference-counted view of a shared MainConnection, wrapping each of its objects
 * in a UserObject and forwarding most calls to it. Connections are registered in a caller-supplied
 * list under the key user#superUser#uid. All under one static lock, the static lookup reuses a
 * matching entry and raises its count, or builds a new entry over another entry's MainConnection
 * with the same uid. Each successful getConnection must be paired with a close. Only the close
 * that brings the count to zero detaches the objects, fires queued events and unregisters the
 * connection.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.clientvdsc.toolkit.bl.VDSCConnection;
import com.telrebex.clientvdsc.toolkit.bl.VDSCObject;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.core.bl.StringComparatorImpl;
import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.datasource.DataObjectEvent;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataSourceListener;
import com.telrebex.common.toolkit.bl.datasource.DataSourceMetaData;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.bl.vdsc.VDSCConnectionParameters;
import com.telrebex.common.toolkit.bl.vdsc.config.VDSCConfig;
import com.telrebex.common.toolkit.platform.Platform;

public final class UserConnection implements VDSCConnection
{
   public static final int REFRESH_DATA = 4;

   private static final int DEBUG = Platform.getDebugLevel("VDSC");
   private static final Object s_lock = new Object();

	/**
	 * Object events queued by addEvent. The list is created on first use and its events are fired
	 * only when the last reference is closed.
	 */
	private ArrayImpl m_events;
	/**
	 * Reference count: 1 after construction, raised by each repeated lookup and lowered by each
	 * close(int).
	 */
	private int m_counter = 0;
   /**
    * Registry this connection was added to. It is null for connections built with the public
    * constructor, which are then never removed from any list.
    */
   private final ArrayImpl m_userConnections;
	MainConnection m_connection;
	final String m_user;
	final boolean m_superUser;
   private long m_uid;
	private ArrayImpl m_objects;

   private UserConnection(ArrayImpl userConnections, MainConnection connection, String user, boolean superUser)
   {
      m_userConnections = userConnections;
		m_connection = connection;
		m_user = user;
		m_superUser = superUser;
      m_uid = connection.getConfig().getUID();
		m_objects = new ArrayImpl();
		for (int i = 0, s = connection.getObjectCount(); i < s; i += 1){
			m_objects.add(new UserObject(this, connection.getObject(i)));
		}
		m_counter += 1;
	}

   public UserConnection(MainConnection mainConnection)
   {
      // Standalone connection with no registry and no user name, treated as a super user, so save
      // skips validation.
      this(null, mainConnection, null, true);
   }

   private static String key(String userName, boolean superUser, long uid)
   {
      return userName + '#' + superUser + '#' + uid;
   }

	/**
	 * Returns the registry key built from this connection's user, super-user flag and uid; for
	 * example, user a, not a super user, with uid 7 gives a#false#7.
	 */
	public String toString()
   {
      return key(m_user, m_superUser, m_uid);
   }

	/**
	 * Returns the UserConnection registered under the exact key if there is one. Otherwise it
	 * returns the MainConnection of the first registered connection with the same uid, so the new
	 * user shares it, or null when none matches.
	 */
	private static Object getConnection(ArrayImpl userConnections, String userName, boolean superUser, long uid)
   {
      int pos = 
              userConnections.indexOf(key(userName, superUser, uid), 
                                      StringComparatorImpl.getInstance(true));
      if (pos == -1){
         for (int i = 0, s = userConnections.size(); i < s; i++){
            UserConnection userConnection = (UserConnection)userConnections.getElement(i);
            if (userConnection.m_uid == uid){
               return userConnection.m_connection;
            }
         }
         return null;
      }else{
         return userConnections.getElement(pos);
      }
   }
   
	private static UserConnection getConnection(ArrayImpl    userConnections, 
                                               UserConnection userConnection, 
                                               MainConnection connection, 
                                               String user, 
                                               boolean superUser)
      throws DataSourceException
   {
      // A new connection starts with count 1 and is added to the registry; a reused one just gains
      // a reference.
      if (userConnection == null)
      {
			userConnection = new UserConnection(userConnections, connection, user, superUser);
         userConnections.add(userConnection, StringComparatorImpl.getInstance(true));
		}else{
			userConnection.m_counter += 1;
		}

		return userConnection;
	}

	public static UserConnection getConnection(ArrayImpl       userConnections,
                                              MainConnection connection, 
                                              String         user, 
                                              boolean        superUser)
      throws DataSourceException
   {
      return getConnection(userConnections, null, connection, user, superUser);
	}
	/**
	 * Under the static lock, finds an existing or sibling connection and initializes its
	 * MainConnection with the validate flag. It then returns the user connection with its count
	 * raised, or null when no registered connection has this uid.
	 */
	public static UserConnection getConnection(ArrayImpl userConnections,
                                              long uid, String user, 
                                              boolean superUser, 
                                              boolean validate)
      throws DataSourceException
   {
      synchronized(s_lock){
         Object obj =  getConnection(userConnections, user, superUser, uid);
         UserConnection userConnection = obj instanceof UserConnection ? (UserConnection) obj : null;
         MainConnection mainConnection = obj instanceof MainConnection ? (MainConnection) obj : null;
         if (userConnection != null){
            mainConnection = userConnection.m_connection;
         }
         if (mainConnection == null)
         {
            return null;
         }
         mainConnection.initialize(validate);
         return getConnection(userConnections, userConnection, mainConnection, user, superUser);
      }
	}

   public boolean hasData()
      throws DataSourceException
   {
      return m_connection.hasData();
   }

	public long getLSD()
		throws DataSourceException
   {
      return m_connection.getLSD();
	}

	public VDSCConfig getConfig()
   {
      return m_connection.getConfig();
	}

	public VDSCConnectionParameters getConnectionParameters()
  	{
		return m_connection.getConnectionParameters();
	}

	/**
	 * Validation runs before the save, so a validate that throws leaves nothing saved.
	 */
	public void save()
		throws DataSourceException
   {
         if (!m_superUser)
            validate();

         m_connection.save();
	}

	public int getObjectCount()
  	{
		return m_connection.getObjectCount();
  }

	public VDSCObject getObject(int i)
  {
      return (VDSCObject)m_objects.getElement(i);
	}

	/**
	 * Looks the name up among the user objects with the string comparator, and throws error 983064
	 * with the name when it is absent.
	 */
	public VDSCObject getObject(String objectType)
		throws DataSourceException
   {
      int idx = m_objects.indexOf(objectType, StringComparatorImpl.getInstance(true));
      if (idx < 0)
         throw new DataSourceException(983064, objectType);
      return getObject(idx);
	}

	public DataObjectMetaData getObjectMetaData(int i)
		throws DataSourceException
   {
      return m_connection.getObjectMetaData(i);
	}

	public DataObjectMetaData getObjectMetaData(String objectType)
		throws DataSourceException
   {
      return m_connection.getObjectMetaData(objectType);
	}

	public int getObjectMetaDataCount()
		throws DataSourceException
   {
      return m_connection.getObjectMetaDataCount();
	}

	public DataSourceMetaData getMetaData()
   {
		return m_connection;
   }

	public void close()
		throws DataSourceException
   {
      close(false);
	}

	public void close(boolean refresh)
		throws DataSourceException
   {
      // Passes flags 1 for true and 0 for false to close(int).
      close(refresh ? 1 : 0);
	}

   public void close(int flags)
		throws DataSourceException
   {
      synchronized(s_lock){
      // Only the call that drops the count to zero tears the connection down; for example, after
      // two getConnection calls the first close only lowers the count to 1.
      if (--m_counter == 0){
         if ((flags & REFRESH_DATA) != 0)
            m_connection.refresh();
         m_connection.close(this, flags);
         // Each UserObject loses its links, so it can no longer reach the connection or its main
         // object.
         for (int i = 0, s = m_connection.getObjectCount(); i < s; i += 1){
            UserObject userObject = (UserObject)m_objects.getElement(i);
            userObject.m_connection = null;
            userObject.m_object = null;
         }
         m_objects.clear();
         m_objects = null;
  			// Queued events are fired before m_connection is cleared, because fireDataSourceEvent
  			// forwards through it.
  			if (m_events != null){
	  			for (int i = 0, s = m_events.size(); i < s; i +=1 ){
		  			DataObjectEvent event = (DataObjectEvent) m_events.getElement(i);
			  		fireDataSourceEvent(event);
				  }
  				m_events.clear();
	  			m_events = null;
		  	}
			m_connection = null;
         // Unregisters by searching the registry for this connection with the string comparator.
         if (m_userConnections != null)
           m_userConnections.remove(
               m_userConnections.indexOf(this, StringComparatorImpl.getInstance(true)));
      }
      }
	}

	public long getCurrentTime()
		throws DataSourceException
  	{
		return m_connection.getCurrentTime();
	}

	public long getValidationTime()
		throws DataSourceException
  {
		return m_connection.getValidationTime();
  }

	public void validate()
		throws DataSourceException
   {
      m_connection.validate();
   }

	public void clear()
		throws DataSourceException
   {
      m_connection.clear();
   }
   
  public void fireDataSourceEvent(DataSourceEvent event)
  {
     m_connection.fireDataSourceEvent(event);
  }

	public WrapperLog getWrapperLog()
  {
		return m_connection.getWrapperLog();
  }

	public void addDataSourceListener(DataSourceListener listener)
  {
		m_connection.addDataSourceListener(this, listener);
	}

	public void removeDataSourceListener(DataSourceListener listener)
  {
		m_connection.removeDataSourceListener(this, listener);
	}

	public Properties getProperties()
  {
		return m_connection.getProperties();
  }
   
	public long getLeaseExpirationTime()
		throws DataSourceException
   {
		return m_connection.getLeaseExpirationTime();
	}

	void addEvent(DataObjectEvent event)
  {
		if (m_events == null)
			m_events = new ArrayImpl();
		// An event that is already queued is not added again.
		if (m_events.indexOf(event) == -1)
			m_events.add(event);
	}

	public String offset2string(int offset)
		throws DataSourceException
   {
      return m_connection.offset2string(offset);
	}

   /**
    * Both timing helpers act on the MainObject behind each UserObject, and are only called when
    * the debug level is above 0.
    */
   private void startVScriptTiming()
   {
      for (int i = 0, s = m_objects.size(); i < s; i++)
         ((UserObject)m_objects.getElement(i)).m_object.startVScriptTiming();
   }

   private void stopVScriptTiming()
      throws DataSourceException
   {
      for (int i = 0, s = m_objects.size(); i < s; i++)
         ((UserObject)m_objects.getElement(i)).m_object.stopVScriptTiming();
   }

   /**
    * Runs each user object's calculated-attribute processing in list order. When debugging is on,
    * per-object script timing wraps the whole pass, and the elapsed time is logged from the mark
    * taken first.
    */
   public final void processCalculatedAttributes()
      throws DataSourceException, VScriptException
   {
      long start;
      start = m_connection.markTime();
      if (DEBUG > 0)
         startVScriptTiming();
      for (int i = 0, s = m_objects.size(); i < s; i++){
         UserObject object = (UserObject)m_objects.getElement(i);
         object.processCalculatedAttributes();
      }
      if (DEBUG > 0){
         m_connection.elapsedTime(start, "indexing calculated attributes");
         stopVScriptTiming();
      }
   }
   public final void refresh()
          throws DataSourceException
   {
      m_connection.refresh();
   }
}
