/*
 * Base class for the rows of a main object. The constructor captures the user object, its main
 * object and that object's store once. On top of getString, isUpdated and isDeleted, it adds key
 * access, change detection, debug printing and a text form. equals compares only the main object,
 * so rows with different content are equal when they belong to the same object.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.vdsc.objectstore.ObjectStore;
import com.telrebex.common.toolkit.bl.datasource.DataDeletedRowException;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

abstract class Row extends AbstractRow implements ValueDataRow {
	// VDSC local data
	UserObject m_userObject;
	final MainObject m_object;
	final ObjectStore m_objectStore;

	// Row constructor
	Row( UserObject userObject) throws DataSourceException {
		super( userObject.m_connection);
		m_userObject = userObject;
		m_object = userObject.m_object;
		m_objectStore = m_object.getObjectStore();
		
	}

	/**
	 * The deleted check comes before the lease check, so a deleted row throws
	 * DataDeletedRowException whatever the lease state. Returning this allows the call to be
	 * chained.
	 */
	final Row checkIfRowDeletedOrLeaseExpired() throws DataSourceException {
		if( isDeleted())
			throw new DataDeletedRowException();
		// check if lease expired
		m_object.m_connection.checkIfLeaseExpired();
		return this;

	}

	public final DataObjectMetaData getObjectMetaData() {
		return m_object.m_objectInfo;
	}

	public final String getKeyString() throws DataSourceException {
		return getString( m_object.m_keyAttributeIndex);
	}

	/**
	 * Stops at the first updated attribute. Only object attributes, indexes 0 to
	 * m_objectAttributeCount - 1, are checked, never calculated ones.
	 */
	public final boolean isUpdated() throws DataSourceException {
		boolean result = false;
		// test if any attribute updated
		int n = m_object.m_objectAttributeCount;
		for( int i = 0; i < n; ++i)
			if( isUpdated( i)) {
				result = true;
				break;
			}
		return result;
	}

	private void printAttribute( String msg, int i) throws DataSourceException {
		Platform.print( msg + ": " + i + "." + m_object.m_objectInfo.getAttribute( i).getName() + "=");
		Platform.print( getString( i));
		if( isUpdated( i))
			Platform.println( "(*)");
		else
			Platform.println();
	}

	final void printRow( String msg) throws DataSourceException {
		// print all object and calculated attributes
		int n = m_object.m_objectAttributeCount;
		for( int i = 0; i < n; ++i)
			printAttribute( msg, i);
		// Calculated attributes follow the object attributes up to m_attributeCount, and only
		// those with a nonzero calculatedAttributeIndex are printed.
		n = m_object.m_attributeCount;
		for( int i = m_object.m_objectAttributeCount; i < n; ++i)
			if( m_objectStore.calculatedAttributeIndex( i) != 0)
				printAttribute( msg, i);
	}

	public final String toString() {
		StringBuffer b = new StringBuffer();
		int n = m_object.m_objectAttributeCount;
		// Joins the object attributes with ':' and marks updated ones with "(*)". A read failure
		// puts the exception's text in place of the value, so toString does not throw.
		for( int i = 0; i < n; ++i) {
			if( i > 0)
				b.append( ':');
			try {
				b.append( getString( i));
				if( isUpdated( i))
					b.append( "(*)");
			} catch( DataSourceException e) {
				b.append( Platform.toString( e));
			}
		}
		return b.toString();
	}

	/**
	 * Attribute values are not compared.
	 */
	public boolean equals(Object obj) {
		// rows of the same object are equal
		if(obj instanceof Row)
			return m_object == ((Row) obj).m_object;
		return false;
	}

	int indexOfAttribute(String attributeName, boolean isCalculated) throws DataSourceException {
		return m_object.m_objectInfo.getAttributeIndex(attributeName, isCalculated);
	}
}
