package com.telrebex.clientvdsc.application.vdsc;

import com.telrebex.clientvdsc.application.datasource.DataSourceObject;
import com.telrebex.clientvdsc.toolkit.bl.VDSCConnection;
import com.telrebex.clientvdsc.toolkit.bl.VDSCObject;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * VScriptObject implementation.
 */
public class VDSCDataObject extends DataSourceObject
{

   // Private Data Members

   /**
    * The vdsc object.
    */
   private VDSCObject	m_object;

   /**
    * The project.
    */
   private VDSCProject	m_project;


   // Construction

   /**
    * Constructor.
    *
    * @param p_project  DataSource project
    * @param p_name     Name of Data object
    */
   public VDSCDataObject( VDSCProject p_project, String p_name )
   {
      // The name given to the base class is what initialize() later uses to look up the VDSCObject
      // on the connection.
      super( p_name );

      // Registers this wrapper with the project, so the project's open() initializes it and
      // open(VDSCConnection) includes it in the returned array.
      p_project.addObject( this );

      m_project = p_project;
   }


   // VScriptObject Implementation

   /**
    * Get project.
    *
    * @return The DataSource project.
    */
   public final VDSCProject getProject()
   {
      return m_project;  
   }


   // DataSourceObject SPI

   /**
    * Initialize this object wrapper.
    *
    * @return initalize VDSCObject
    * 
    * @throws DataSourceException A data source error occurred.
    */
   final VDSCObject initialize()
      throws DataSourceException
   {
      // Uses the project's connection, so this throws DataSourceException if the project has not
      // been opened yet.
      return initialize( m_project.getConnection() );
   }


   /**
    * Initialize this object wrapper.
    *
    * @param p_connection Data connection.
    *
    * @return initalize VDSCObject
    * 
    * @throws DataSourceException A data source error occurred.
    */
   public final VDSCObject initialize( VDSCConnection p_connection )
      throws DataSourceException
   {
      // The VDSCObject is resolved once and cached. Later calls return the cached object even when
      // a different connection is passed.
      if ( m_object == null )
      {
         // Looked up by this wrapper's name, so the name must match an object type known to the
         // connection.
         m_object = p_connection.getObject( getName() );

         try 
         {
            m_object.setVScriptObject( this );
         }
         catch ( VScriptException e )
         {
            m_object = null;
            throw DataSourceException.wrap( e, "getObject", this );
         }
      }

      return m_object;
   }

   /**
    * Get the object meta data.
    *
    * @return The object meta data.
    * 
    * @throws DataSourceException A data source error occurred.
    */
   public final DataObjectMetaData getObjectMetaData()
      throws DataSourceException
   {
      // Every accessor below resolves the VDSCObject lazily. Calling any of them before the
      // project is opened throws DataSourceException.
      return initialize().getObjectMetaData();
   }

   /**
    * Get data source.
    *
    * @return The data source.
    * 
    * @throws DataSourceException A data source error occurred.
    */
   public final DataSource getDataSource()
      throws DataSourceException
   {
      // Returns the project's connection without resolving this wrapper's VDSCObject.
      return m_project.getConnection();
   }

   /**
    * Create a cursor for iterating over objects with given constraints with a specified sort order.
    *
    * @param p_constraints An array of constraints on attribute values for member objects to be included in the cursor collection.
    * @param p_sortOrder The desired sort order for the collection.
    *
    * @return The iterator corresponding to the specified cursor.
    * 
    * @throws DataSourceException A data source error occurred.
    */
   public final DataCursor createCursor( DataConstraint[] p_constraints, DataSortOrder p_sortOrder )
      throws DataSourceException
   {
      return initialize().createCursor( p_constraints, p_sortOrder );
   }

   /**
    * Create an object collection for iterating over objects matching given constraints mapped to an 
    * update policy.
    *
    * @param p_constraints An array of constraints on attribute values for member objects to be included in the query collection.
    * @param p_sortOrder The desired sort order for the collection.
    *
    * @return The desired query.
    * 
    * @throws DataSourceException A data source error occurred.
    */
   public final DataQuery createQuery( DataConstraint[] p_constraints, DataSortOrder p_sortOrder )
      throws DataSourceException
   {
      return initialize().createQuery( p_constraints, p_sortOrder );
   }

   /**
    * Get the row set.
    * 
    * @return The row set.
    * 
    * @throws DataSourceException A data source error occurred.
    */
   public final DataRowSet getRowSet()
      throws DataSourceException
   {
      // All getRowSet overloads delegate to the same two-argument call on the VDSCObject. Each one
      // passes null for whatever argument it omits.
      return initialize().getRowSet( null, null );
   }

   /**
    * Get the row set.
    * 
    * @param p_sortOrder The sort order.
    * 
    * @return The row set.
    * 
    * @throws DataSourceException A data source error occurred.
    */
   public final DataRowSet getRowSet( DataSortOrder p_sortOrder )
      throws DataSourceException
   {
      return initialize().getRowSet( null, p_sortOrder );
   }

   /**
    * Get the row set for the specified constraints
    * 
    * @param p_constraints The constraints.
    * @param p_sortOrder The sort order.
    * 
    * @return The row set.
    * 
    * @throws DataSourceException A data source error occurred.
    */
   public final DataRowSet getRowSet( DataConstraint[] p_constraints, DataSortOrder p_sortOrder )
      throws DataSourceException
   {
      return initialize().getRowSet( p_constraints, p_sortOrder );
   }

   /**
    * Create a new row.
    *
    * @return The newly created row.
    * 
    * @throws DataSourceException A data source error occurred.
    */
   public final DataRow getNewRow()
      throws DataSourceException
   {
      return initialize().getNewRow( null );
   }

}
