/*
 * Binds one MainObject to one UserConnection, so every cursor, query, row set and row it creates
 * is built by the main object on behalf of this user view. Most calls forward to the main object
 * with this as the owner. The owning connection clears the connection and object references when
 * its last reference closes. It also runs the pass that recomputes calculated attributes over
 * every stored record and then saves the connection.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.clientvdsc.toolkit.bl.VDSCConnection;
import com.telrebex.clientvdsc.toolkit.bl.VDSCObject;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptObject;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectRecordReference;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectStore;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeValues;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

final class UserObject implements VDSCObject 
{
   private static final int DEBUG = Platform.getDebugLevel("VDSC");

   /**
    * Shared empty row, created once on first request.
    */
   private ObjectRow m_nullRow;

	UserConnection m_connection;
	MainObject m_object;

   /**
    * Synchronized so that concurrent first callers all receive the same instance instead of each
    * creating one.
    */
   synchronized ObjectRow getNullRow()
      throws DataSourceException
   {
      if (m_nullRow == null){
         m_nullRow = new ObjectRow(this);
      }
      return m_nullRow;
   }
	UserObject(UserConnection connection, MainObject object){
		m_connection = connection;
		m_object = object;
	}

	public VDSCConnection getConnection(){
		return m_connection;
	}

	public DataObjectMetaData getObjectMetaData(){
		return m_object.m_objectInfo;
	}

	public String getName(){
		return m_object.m_name;
	}

	/**
	 * Same as getCursor: both return the main object's cursor directly, not wrapped in a row set.
	 */
	public DataCursor createCursor(DataConstraint[] constraints, DataSortOrder order) 
		throws DataSourceException {
      return getCursor(constraints, order);
	}

	/**
	 * The user connection is given as the query's data source, so getDataSource on the result
	 * returns it.
	 */
	public DataQuery createQuery(DataConstraint[] constraints, DataSortOrder order)
		throws DataSourceException
  {
		return new RowSetCursor2DataQuery(m_connection, 
                                        m_object.createCursor(this, constraints, order));
	}

	public DataRow getNewRow()
		throws DataSourceException
  {
		// A null template name is passed on to the main object's getNewRow.
		return getNewRow(null);
	}

	public DataRow getNewRow(String templateRowName)
       throws DataSourceException{
      return m_object.getNewRow(this, templateRowName);
	}

	public DataRow findRow(String rowName)
       throws DataSourceException{
		return m_object.findRow(this , rowName);
	}

	public DataCursor getCursor(DataConstraint[] constraints, DataSortOrder order) 
      throws DataSourceException{
      return m_object.createCursor(this, constraints, order);
	}

	public DataRowSet getRowSet(DataConstraint[] constraints, DataSortOrder order)
		throws DataSourceException{
      // The returned row set owns the new cursor and closes it when the row set is closed.
      return new RowSet(m_object.createCursor(this, constraints, order));
	}

   public DataRowSet getAddedRows(long since, long until)
               throws DataSourceException{
         return m_object.getAddedRows(this, since, until);
         
      }

   public DataRowSet getModifiedRows(long since, long until)
               throws DataSourceException{
         return m_object.getModifiedRows(this, since, until);
      }

   public DataRowSet getDeletedRows(long since, long until)
               throws DataSourceException{
         return m_object.getDeletedRows(this, since, until);
      }

	public String toString()
   {
		return m_object.toString();
	}
	public void setVScriptObject(VScriptObject object)
		throws DataSourceException, VScriptException
   {
      m_object.setVScriptObject(object);
	}

	public DataAttributeValues getAttributeValues(DataAttribute attr,
			DataAttributeConstraint[] constraints) throws DataSourceException {
		return m_object.getAttributeValues(this, attr, constraints);
	}

   void processCalculatedAttributes()
         throws DataSourceException, VScriptException
   {
      long start;
      ObjectStore store = m_object.getObjectStore();
      // Does nothing for stores without calculated attributes. Otherwise the store stays locked
      // for the whole pass and the save.
      if (store.containsCalculatedAttributes()){
         synchronized (store){
            ObjectRecordReference rec;
            start = m_connection.m_connection.markTime();
            ObjectRow row = null;
            // One ObjectRow is reused across records by resetting its record, and
            // processUpdates(true) runs on each record in store order.
            for (rec = store.first(); 
                  rec != null; rec = store.next(rec)){{
                  if (row != null)
                     row.setRecord(rec);
                  else
                     row = new ObjectRow(this, rec);
                  row.processUpdates(true);
               }
            }
            if (DEBUG > 0){
               // The value returned by elapsedTime becomes the start mark for timing the save that
               // follows.
               start = m_connection.m_connection.elapsedTime(start,
               "indexing calculated attributes for " + m_object.m_name);
            }
            // Saving goes through the user connection, so a non-super user's data is validated
            // before it is saved.
            m_connection.save();
            if (DEBUG > 0){
               m_connection.m_connection.elapsedTime(start, "commit " + m_object.m_name + " indices");
            }
         }
      }
   }

}
