/*
 * Presents one row of a virtual object in which each attribute is either mapped to an attribute of
 * a wrapped row or held and computed locally. A name found in the new-to-old map forwards reads,
 * writes and update checks to the wrapped row under the old attribute's name. Any other name is
 * served from a lazily created map of VScriptAttributeElement values. When no value has been set
 * locally, the value is computed by the script object. Deleting only flags this row and drops its
 * local values, and applyUpdates forwards to the wrapped row alone.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptObject;
import com.telrebex.common.toolkit.bl.IEnumeration;
import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.platform.Platform;

public class VirtualMappingRow implements ValueDataRow 
{
	private DataSource m_source;
	private ValueDataRow m_row;
	private DataObjectMetaData m_omd;
	private IHashtable m_newAttributeName2oldAttribute;
	private VScriptObject m_vscriptObject;
	private IHashtable m_valueMap;
	private boolean m_isDeleted;
	
	public VirtualMappingRow(DataSource source, DataRow row, DataObjectMetaData omd, 
					IHashtable newAttributeName2oldAttribute, VScriptObject vscriptObject)
	{
		m_source = source;
		// The cast requires the supplied row to be a ValueDataRow; any other row fails here with a
		// ClassCastException.
		m_row = (ValueDataRow) row;
		m_omd = omd;
		m_newAttributeName2oldAttribute = newAttributeName2oldAttribute;
		m_vscriptObject = vscriptObject;
	}

	/**
	 * The local value map is created only on the first local write. Read paths test m_valueMap for
	 * null instead of calling this, so reads never allocate it.
	 */
	private IHashtable getValueMap()
	{
		if(m_valueMap == null)
			m_valueMap = Platform.createHashtable();
		
		return m_valueMap;
	}

	private VScriptAttributeElement getVScriptAttributeElement(String attribute)
	throws DataSourceException
	{					
			// The returned attribute is discarded. With VirtualObjectMetaData,
			// getAttribute(String) throws DataSourceException for an unknown name, so an unknown
			// attribute fails here before any local value is read or created.
			m_omd.getAttribute(attribute);
			
			return m_valueMap != null ? (VScriptAttributeElement) m_valueMap.getItem(attribute) : null;
	}

	public int getAttributeCount() throws DataSourceException
	{
		return m_omd.getAttributeCount();
	}
	
	public String getAttributeName(int attribute) throws DataSourceException
	{
		return m_omd.getAttribute(attribute).getName();
	}
	
	public DataObjectMetaData getObjectMetaData() throws DataSourceException
	{
		return m_omd;
	}
	
	public String getKeyString()
	{
		return null;
	}
	
	public boolean isNull(int attribute) throws DataSourceException
	{
		return getString(attribute) == null;
	}
	
	public boolean isNull(String attribute) throws DataSourceException
	{
		return getString(attribute) == null;
	}
	
	public String getString(int attribute) throws DataSourceException
	{
		return getString(m_omd.getAttribute(attribute).getName());
	}
	
	public String getString(String attribute) throws DataSourceException
	{				
		String value = null;
		

		// Lookup order is mapped attribute first, then a locally set value, then the script
		// result. A renamed attribute therefore can never be shadowed by a local value.
		DataAttribute oldAttr = (DataAttribute) m_newAttributeName2oldAttribute.getItem(attribute);
		if(oldAttr != null)
		{
			value = m_row.getString(oldAttr.getName());
			return value;
		}
	
		VScriptAttributeElement element = getVScriptAttributeElement(attribute);
		
		// An element that exists but is not set falls through to the script object, just as a
		// missing element does.
		if (element != null && element.isSet()) 
		{
			value = element.getValue(); 
			return value;
		}			
		
		if (m_vscriptObject != null) 
		{
			try 
			{
				value = m_vscriptObject.getVScriptAttributeValue(m_omd.getAttribute(attribute), this);
				return value;
			} 
			catch (VScriptException e) 
			{
				// A script failure is logged and reported as a null value instead of being thrown,
				// so isNull returns true for that attribute.
				DataSourceException.println(m_source.getWrapperLog(), "getString", this, e);
				return null;
			}
		}			
		
		// With no mapping, no set local value and no script object, the attribute reads as null.
		return value;
		
	}
	
	public void updateNull(int attribute) throws DataSourceException
	{
		updateString(attribute, null);
	}
	
	public void updateNull(String attribute) throws DataSourceException
	{
		updateString(attribute, null);
	}	
	
	public void updateString(int attribute, String s) throws DataSourceException
	{
		updateString(m_omd.getAttribute(attribute).getName(), s);
	}	
	
	public void updateString(String attribute, String s) throws DataSourceException
	{			
		// Writes to mapped attributes go straight to the wrapped row. All other writes stay in
		// this row; the first write creates the element, and later writes update it. updateNull
		// arrives here with s null.
		DataAttribute oldAttr = (DataAttribute) m_newAttributeName2oldAttribute.getItem(attribute);
		if(oldAttr != null)
		{
			m_row.updateString(oldAttr.getName(), s);
			return;
		}
		
		VScriptAttributeElement element = getVScriptAttributeElement(attribute);
	
		if (element == null)			
			getValueMap().putItem(attribute, new VScriptAttributeElement(s));
		else
			element.setValue(s);

	}
	
	public boolean isUpdated(int attribute) throws DataSourceException
	{
		return isUpdated(getAttributeName(attribute));
	}
	
	public boolean isUpdated(String name) throws DataSourceException
	{
		DataAttribute oldAttr = (DataAttribute) m_newAttributeName2oldAttribute.getItem(name);
		if(oldAttr != null)
			return m_row.isUpdated(oldAttr.getName());
		
		VScriptAttributeElement element = getVScriptAttributeElement(name);
		
		return element != null && element.isUpdated();

	}
	
	public boolean isUpdated() throws DataSourceException
	{
		// The row counts as updated if the wrapped row is, or if any local element reports an
		// update.
		if(m_row.isUpdated())
			return true;
		
		if (m_valueMap != null) 
		{
				IEnumeration itEnum = m_valueMap.keys();
				
				while(itEnum.hasMoreElements()) 
				{
					// the map is keyed by attribute name
					VScriptAttributeElement element = (VScriptAttributeElement) m_valueMap.getItem((String) itEnum.nextElement());
					
					if (element.isUpdated())
						return true;
				}				
		}		
		
		return false;
	}
	
	public void applyUpdates() throws DataSourceException
	{
		// Only the wrapped row is applied; local elements keep their current state.
		m_row.applyUpdates();
	}
	
	public void cancelUpdates() throws DataSourceException
	{
		// The wrapped row is cancelled first, and then every local element is reset.
		m_row.cancelUpdates();

		if (m_valueMap != null) 
		{
			IEnumeration itEnum = m_valueMap.keys();
			
			while(itEnum.hasMoreElements()) 
			{
				// the map is keyed by attribute name
				VScriptAttributeElement element = (VScriptAttributeElement) m_valueMap.getItem((String) itEnum.nextElement());
				
				element.reset();
			}				
		}		
		
	}
	
	public void delete() throws DataSourceException
	{
		// Dropping the map discards all local values, and the wrapped row is not deleted. A later
		// updateString would create a fresh map.
		m_valueMap = null;
		m_isDeleted = true;
	}
	
	public boolean isDeleted() throws DataSourceException
	{
		return m_isDeleted;
	}
	
	public Object getAttributeValue(IndexedDataAttribute attribute, boolean isDecoded) throws DataSourceException
	{
		String name = attribute.getName();
		
		Object value = null;
		
		// Here the map's values are cast to IndexedDataAttribute, so mapped entries must be of
		// that type for this method.
		IndexedDataAttribute oldAttr = (IndexedDataAttribute) m_newAttributeName2oldAttribute.getItem(name);
		if(oldAttr != null)
		{
			value = m_row.getAttributeValue(oldAttr, isDecoded);
			
			return value;
		}
		else
		{
			String encodedValue = null;
			
			VScriptAttributeElement element = getVScriptAttributeElement(name);

			if (element != null && element.isSet()) 
			{
				encodedValue = element.getValue(); 
				value = encodedValue;
			}
			else if (m_vscriptObject != null) 
			{
				try 
				{
					encodedValue = m_vscriptObject.getVScriptAttributeValue(m_omd.getAttribute(name), this);
					value = encodedValue;
				} 
				catch (VScriptException e) 
				{
					DataSourceException.println(m_source.getWrapperLog(), "getAttributeValue", this, e);
				}
			}

			// Decoding applies to the local or script value only, including a null left by a
			// failed script. Mapped values were already decoded by the wrapped row through the
			// isDecoded flag.
			if (isDecoded) 
				value = attribute.getType().decodeString(encodedValue); 				
		}	

		return value;
	}
}
