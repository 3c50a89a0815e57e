package com.telrebex.clientvdsc.application.vdsc;

import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.application.datasource.DataSourceProject;
import com.telrebex.clientvdsc.application.datasource.DataSourceProjectOpenedEvent;
import com.telrebex.clientvdsc.application.toolkit.Password;
import com.telrebex.clientvdsc.toolkit.bl.VDSCConnection;
import com.telrebex.clientvdsc.toolkit.bl.VDSCObject;
import com.telrebex.clientvdsc.toolkit.services.ClientDataService;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;
import com.telrebex.clientvdsc.toolkit.services.ClientSyncEvent;
import com.telrebex.clientvdsc.toolkit.services.ClientSyncService;
import com.telrebex.clientvdsc.toolkit.services.SyncPushNotificationEvent;
import com.telrebex.common.core.bl.vdsc.ConnectionParameters;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEventType;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.vdsc.config.VDSCConfig;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The VDSC project object.  Provides a wrapper to the VDSCConnection,
 * but also implements a variety of additional services that are mapped
 * to the VDSC framework.<br><br>
 *
 * In particular, this class implements services for initiating and monitoring
 * the result of a synchronization operation.<br><br>
 *
 * This class is implemented as a Service, which manages a series of 
 * VDSCProjectListener objects.
 */
public class VDSCProject extends DataSourceProject implements VDSCProjectCallback, IRunnable
{
   /**
    * Bound arguments.
    */
   private ClientMessageService		m_messageService;
   /**
    * Stored by open() and openOnBackground() and read later by the private open(), which may run
    * on the background thread.
    */
   private String					m_password;
   private boolean					m_linked;
   private boolean					m_createIfError;

   /**
    * Internal Members.
    */
   private VDSCConnection         			m_connection;
   /**
    * Built once by the first successful open() and reused afterwards. It is also handed to the
    * sync service when that service is created.
    */
   private ConnectionParameters			m_parameters;
   /**
    * Created lazily by getSyncService(), which also registers this project as its listener.
    */
   private ClientSyncService				m_syncService;


   /**
    * The objects.
    */
   final Array		m_objects	= new Array();


   // Private Supporting Methods


   /**
    * Add an object to the project.
    *
    * @param p_object The dataobject.
    */
   final void addObject( VDSCDataObject p_object )
   {
      // Called from the VDSCDataObject constructor. Each wrapper adds itself once, and there is no
      // duplicate check.
      m_objects.add( p_object );
   }


   /**
    * Open the project with an existing connection.
    *
    * @param p_connection The connection.
    *
    * @return The data objects of this project.
    */
   public final VDSCDataObject[] open( VDSCConnection p_connection )
   {
      // Only sets the connection. It adds no data source listener, fires no opened event and
      // initializes no objects, so wrappers resolve lazily on first use. The returned array is a
      // snapshot in registration order.
      m_connection = p_connection;

      VDSCDataObject[] objects = new VDSCDataObject[ m_objects.size() ];
      m_objects.copyTo( objects );

      return objects;
   }


   // Construction

   /**
    * Constructor.
    * 
    * @param p_client  client
    * @param p_application  application
    * @param p_id   id
    * @param p_name name
    */
   public VDSCProject( ApplicationClient p_client, Application p_application, String p_id, String p_name )
   {
      super( p_client, p_application, p_id, p_name );
   }


   // VDSCProject Interface

   /**
    * Allows application to see if connection is opened.
    * 
    * @return true, is opened.
    */
   public final boolean isOpened()
   {
      return m_connection != null;
   }


   /**
    * Change connection password.
    * 
    * @param p_secret The current secret.
    * 
    * @return true, changed password.
    * 
    * @throws DataSourceException A data source error occurred.
    */
   public final boolean changePassword( Password p_secret )
      throws DataSourceException
   {
      // Returns false until open() has built the connection parameters. p_secret must not be null.
      if ( m_parameters == null )
      {
         return false;
      }

      m_parameters.setPassword( p_secret.getPassword() );

      return true;
   }


   /**
    * Checks to see if the underlying VDSC contains data.
    *
    * @return True if the VDSC contains data.
    * 
    * @throws DataSourceException A data source error occurred.
    */
   public final boolean hasData()
      throws DataSourceException
   {
      // Reports false rather than throwing when the project is not opened, unlike getConnection().
      return m_connection != null && m_connection.hasData();
   }


   /**
    * Clears all data from the underlying VDSC.
    * 
    * @throws DataSourceException A data source error occurred.
    */
   public final void clearData()
      throws DataSourceException
   {
      // Does nothing when the project is not opened.
      if ( m_connection != null )
      {
         m_connection.clear();
      }
   }


   /**
    * Get the synchronization user service.
    * 
    * @return The synchronization service.
    */
   protected ClientSyncService getSyncService()
   {
      // Callers must handle a null result. If creation fails, the error is reported instead of
      // thrown, and the field stays null so the next call tries again.
      if ( m_syncService == null )
      {
         try 
         {
            m_syncService = getClient().getSyncService( m_messageService, m_parameters );
            m_syncService.addServiceListener( this );
         }
         catch (Exception e)
         {
            reportError( e, "getSyncService" );
         }
      }

      return m_syncService;
   }


   /**
    * Open a connection to the underlying data layer.
    */
   private void open()
   {
      try 
      {
         clearError();
         
         ClientDataService dataService = getClient().getDataService();
         
         // Parameters are built only once. A later open() with a different secret, linked flag or
         // create-if-error flag does not rebuild them.
         if ( m_parameters == null )
         {
            // Linked clients pass 0 as the sync-init value, and unlinked clients pass 1.
            int syncInit = m_linked ? 0 : 1;

            m_parameters = (ConnectionParameters)dataService.getConnectionParameters( 
               m_application, syncInit, m_password, m_createIfError, getApplicationID() );
         }

         // Repeated opens are no-ops once connected. The listener is not added twice and the
         // opened event is not fired again.
         if ( m_connection == null )
         {
            m_connection = dataService.getConnection( m_parameters );
            m_connection.addDataSourceListener( this );
   
            // If any wrapper fails to initialize, the loop stops and later wrappers stay
            // unresolved. The opened event is not fired, but m_connection remains set, so
            // isOpened() returns true.
            int size = m_objects.size();
            for ( int i = 0; i < size; i++ )
               ( (VDSCDataObject)m_objects.getElement( i ) ).initialize();
   
            // Fired only after every registered wrapper has initialized.
            fireEvent( new DataSourceProjectOpenedEvent( this ) );
         }
      }
      catch ( Throwable t )
      {
         // Throwable is caught so failures on the background thread are recorded rather than lost.
         // Callers read the outcome through isSuccess().
         reportError( t, "open" );
      }
   }


   /**
    * Open a connection 
    *
    * @param p_service DataServiceMessageService 
    * @param p_secret The vdsc secret.
    * @param p_linked True, for linked clients, false otherwise.
    *
    * @return true, opened connection.
    */
   public final boolean open( ClientMessageService p_service, String p_secret, boolean p_linked )
   {
      return open( p_service, p_secret, p_linked, false );
   }


   /**
    * Open a connection 
    *
    * @param p_service DataServiceMessageService 
    * @param p_secret The vdsc secret.
    * @param p_linked True, for linked clients, false otherwise.
    * @param p_createIfError Create-if-error flag passed on to the connection parameters.
    *
    * @return true, opened connection.
    */
   public final boolean open( ClientMessageService p_service, String p_secret, boolean p_linked, boolean p_createIfError )
   {
      m_messageService = p_service;
      m_password = p_secret;
      m_linked = p_linked;
      m_createIfError = p_createIfError;

      open();

      // The result reflects the error state that the private open() cleared and possibly set.
      return isSuccess();
   }


   /**
    * Open a connection on a background thread.
    *
    * @param p_service DataServiceMessageService 
    * @param p_secret The vdsc secret.
    * @param p_linked True, for linked clients, false otherwise.
    */
   public final void openOnBackground( ClientMessageService p_service, String p_secret, boolean p_linked )
   {
      openOnBackground( p_service, p_secret, p_linked, false );
   }


   /**
    * Open a connection on a background thread.
    *
    * @param p_service DataServiceMessageService 
    * @param p_secret The vdsc secret.
    * @param p_linked True, for linked clients, false otherwise.
    * @param p_createIfError Create-if-error flag passed on to the connection parameters.
    */
   public final void openOnBackground( ClientMessageService p_service, String p_secret, boolean p_linked, boolean p_createIfError )
   {
      // The fields must be assigned before the thread starts, because run() reads them through
      // open().
      m_messageService = p_service;
      m_password = p_secret;
      m_linked = p_linked;
      m_createIfError = p_createIfError;

      // Run the open operation on a separate thread.
      Platform.startThread( getApplicationID(), this );
   }


   /**
    * Get the opened connection.
    *
    * @return The connection.
    * 
    * @throws DataSourceException The project is not opened.
    */
   public final VDSCConnection getConnection()
      throws DataSourceException
   {
      if ( m_connection == null )
      {
         // Every method that goes through getConnection() fails this way until a connection has
         // been set.
         throw new DataSourceException( "DataProject Not Opened!" );
      }

      return m_connection;
   }


   /**
    * Get VDSC Configuration data.
    * <br><br>
    * This is a convenience function, which maps to the getConnection().getConfig() method.
    * 
    * @return The VDSC Configuration data.
    * 
    * @throws DataSourceException A data source error occurred.
    */
   public final VDSCConfig getConfig()
      throws DataSourceException
   {
      return getConnection().getConfig();
   }


   /**
    * Get the last synchronization date.
    *
    * @return The last synchronization date for this database. 
    *
    * @throws DataSourceException A data source error occurred.
    */
   public final long getLSD()
      throws DataSourceException
   {
      return getConnection().getLSD();
   }


   /**
    * Commits un-flushed changes to the VDSC.
    *
    * @throws DataSourceException A data source error occurred.
    */
   public final void commit()
      throws DataSourceException
   {
      getConnection().save();
   }


   /**
    * Get a VDSCObject using its type.
    *
    * @param p_type The object type.
    * 
    * @return The VDSCObject for the specified type.
    *
    * @throws DataSourceException A data source error occurred.
    */
   final VDSCObject getObject( String p_type )
      throws DataSourceException
   {
      return getConnection().getObject( p_type );
   }


   /**
    * Perform a full data refresh.
    * 
    * @param p_remark An optional remark to attach to the sync operation.
    *
    * @return True if operation was started.
    */
   public final boolean startFDR( String p_remark )
   {
      try 
      {
         // Unlike startSync() and startUpload(), a full refresh does not save pending changes
         // first.
         clearError();
         
         ClientSyncService syncService = getSyncService();
         if ( syncService != null )
         {
            // Operation code 1 is used for a full data refresh, 0 for a differential sync and 4
            // for an upload.
            syncService.startSyncOperation( 1, p_remark );
            
            return true;
         }
      }
      catch ( Exception e )
      {
         reportError( e, "startFDR" );
      }
      
      return false;
   }


   /**
    * Perform a differential synchronization based on the current contents of the client vdsc file.
    *
    * @param p_remark An optional remark to attach to the sync operation.
    *
    * @return True if operation was started.
    */
   public final boolean startSync( String p_remark )
   {
      try 
      {
         // Before the project is opened, m_connection is null and the save below throws. The catch
         // then reports the error and false is returned.
         clearError();
         
         // Flush changes prior to syncing data; the synchronization
         // service may be unavailable, so we check for a null service.
         m_connection.save();

         ClientSyncService syncService = getSyncService();
         if ( syncService != null )
         {
            syncService.startSyncOperation( 0, p_remark );
            
            return true;
         }
      }
      catch ( Exception e )
      {
         reportError( e, "startSync" );
      }
      
      return false;
   }


   /**
    * Upload VDSC to the server.
    *
    * @param p_remark An optional remark to attach to the sync operation.
    *
    * @return True if operation was started.
    */
   public final boolean startUpload( String p_remark )
   {
      try 
      {
         // As in startSync(), the save below throws before the project is opened, and the error is
         // reported.
         clearError();
         
         // Flush changes prior to syncing data; the synchronization
         // service may be unavailable, so we check for a null service.
         m_connection.save();

         ClientSyncService syncService = getSyncService();
         if ( syncService != null )
         {
            syncService.startSyncOperation( 4, p_remark );
            
            return true;
         }
      }
      catch ( Exception e )
      {
         reportError( e, "startUpload" );
      }
      
      return false;
   }


   // Service Implementation

   /**
    * Add listener to services.
    *
    * @param p_listener Listener.
    */
   public final void addListener( VDSCProjectListener p_listener )
   {
      super.addServiceListener( p_listener );
   }


   /**
    * Remove listener from the service.
    *
    * @param p_listener Listener.
    */
   public final void removeListener( VDSCProjectListener p_listener )
   {
      super.removeServiceListener( p_listener );
   }


   // ClientSyncListener Implementation

   /**
    * Handle synchronization event.
    */
   public final void handleSyncEvent( ClientSyncEvent p_event, String p_type )
   {
      // Every sync event is forwarded as project event code 8, carrying the type string and the
      // original event.
      fireEvent( new VDSCProjectEvent( this, 8, p_type, p_event ) );
   }


   // DataSourceListener Implementation

   /**
    * Handle data changed event.
    */
   public final void dataChanged( DataSource p_dataSource, DataSourceEvent p_event )
   {
      DataSourceEventType type = p_event.getType();

      // Types not listed below produce no project event.
      VDSCProjectEvent vdscEvent = null;
      if ( type == DataSourceEventType.DATA_CHANGED )
      {
         try 
         {
            // For DATA_CHANGED, the event code is 1 when the connection holds data and 0
            // otherwise.
            vdscEvent = new VDSCProjectEvent( this, 
                  m_connection.hasData() ? 1 : 0, null, null );
         }
         catch (DataSourceException e)
         {
            // A failure here is only logged and no event is fired.
            getLog().println( 70, "Exception calling connection.hasData", e );
         }
      }
      else if ( type == DataSourceEventType.ROW_ADDED || 
                type == DataSourceEventType.ROW_DELETED || 
                type == DataSourceEventType.ROW_MODIFIED )
      {
         // Row additions, deletions and modifications all share code 5 and carry the original
         // event.
         vdscEvent = new VDSCProjectEvent( this, 5, null, p_event );
      }
      else if ( type == DataSourceEventType.ROW_SET_CHANGED )
      {
         vdscEvent = new VDSCProjectEvent( this, 6, null, p_event );
      }
      else if ( type == DataSourceEventType.OBJECT_CHANGED )
      {
         vdscEvent = new VDSCProjectEvent( this, 7, null, p_event );
      }
      else if ( type == DataSourceEventType.LEASE_ABOUT_TO_EXPIRE )
      {
         vdscEvent = new VDSCProjectEvent( this, 2, null, null );
      }
      else if ( type == DataSourceEventType.LEASE_EXPIRED )
      {
         vdscEvent = new VDSCProjectEvent( this, 3, null, null );
      }
      else if ( type == DataSourceEventType.LEASE_RENEWED )
      {
         vdscEvent = new VDSCProjectEvent( this, 4, null, null );
      }

      if ( vdscEvent != null )
      {
         fireEvent( vdscEvent );
      }
   }


   // VDSCProjectCallback

   /**
    * Get synchronization message.
    */
   public final String getSyncMessage()
   {
      // Each of these queries creates the sync service as a side effect if it does not exist yet,
      // which also subscribes this listener.
      ClientSyncService service = getSyncService();

      return service != null ? service.getMessage() : null;
   }


   /**
    * Get current segment.
    */
   public final int getCurrentSyncSegment()
   {
      ClientSyncService service = getSyncService();

      // -1 means no sync service is available. The same applies to the total segment count.
      return service == null ? -1 : service.getCurrentSegment();
   }


   /**
    * Get total segments.
    */
   public final int getTotalSyncSegments()
   {
      ClientSyncService service = getSyncService();

      return service == null ? -1 : service.getTotalSegments(); 
   }


   /**
    * Has progress been made in synchronization.
    *
    * @return True if progress has been made.
    */
   public final boolean isSyncProgressMade()
   {
      ClientSyncService service = getSyncService();

      return service == null ? false : service.isProgressMade(); 
   }


   /**
    * Stop the current synchronization operation.
    */
   public final boolean stopSyncOperation()
   {
      try 
      {
         clearError();
         
         ClientSyncService syncService = getSyncService();
         if ( syncService != null )
         {
            syncService.stopCurrentSyncOperation();

            return true;
         }
      }
      catch ( Exception e )
      {
         reportError( e, "stopSyncOperation" );
      }
      
      return false;
   }


   // SyncPushNotificationListener implementation

   /**
    * Handle the SyncPushNotification event.
    */
   public void handleSyncPushNotificationEvent( SyncPushNotificationEvent p_event )
   {
      VDSCProjectEvent event = null;
      // Only notification types 0 and 1 are forwarded, as codes 9 and 10. Any other type is
      // ignored.
      switch ( p_event.getEventType() )
      {
         case 0:
            event = new VDSCProjectEvent( this, 9, null, null );
            break;
   
         case 1:
            event = new VDSCProjectEvent( this, 10, null, null );
            break;
   
         default:
            break;

      }

      if ( event != null )
      {
         fireEvent( event );
      }
   }


   /**
    * Open the connection on the background thread.
    */
   public void run()
   {
      // Runs on the thread started by openOnBackground(). Errors are reported through
      // reportError() rather than thrown.
      open();
   }
}
