/*
 * Describes a virtual object whose attributes are appended one by one. An attribute added with a
 * DataAttribute becomes a VirtualAttribute, and one added with only a DataType becomes a
 * VirtualVScriptAttribute. Counters record how many attributes are script or linked ones. Name
 * lookup treats the array as consecutive ranges of plain, script and linked attributes, sized from
 * those counters. Destroy releases each attribute and clears its slot.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.core.bl.ComparableComparatorImpl;
import com.telrebex.common.core.bl.datasource.IndexedDataObjectMetaData;
import com.telrebex.common.toolkit.bl.ComparableComparator;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataLink;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataType;
import com.telrebex.common.toolkit.bl.datasource.DataUnsupportedOperationException;

public final class VirtualObjectMetaData implements IndexedDataObjectMetaData
{
	private ArrayImpl m_attributes;
	private int m_linkedAttributeCount;
	private int m_vscriptAttributeCount;
	private int m_attributeCount;
	private String m_name;
	private DataSource m_source;
	
	public VirtualObjectMetaData(String name, DataSource wrapper)
	{
		m_attributes = new ArrayImpl();
		m_name = name;
		m_source = wrapper;
	}
	
	/**
	 * Every addition goes through here, so m_attributeCount always equals the number of elements
	 * appended.
	 */
	private VirtualAttribute add(VirtualAttribute attr)
	{
		m_attributes.add(attr);
		
		if (attr.m_isVScriptAttribute)
			m_vscriptAttributeCount++;
		
		if (attr.m_isLinkedAttribute)
			m_linkedAttributeCount++;
			
		m_attributeCount++;
	
		return attr;	
	}
	
	
	public VirtualAttribute add(String name, DataAttribute attribute)
	throws DataSourceException
	{
		VirtualAttribute va = new VirtualAttribute(name, attribute, this);
		
		return add(va);
	}
	
	public VirtualAttribute add(String name, DataType type)
	throws DataSourceException
	{
		VirtualVScriptAttribute va = new VirtualVScriptAttribute(name, type, this);
		
		return add(va);
	}
	
	public void sort()
	{
		// All attributes are sorted together with the shared comparator. getAttributeIndex
		// searches by position ranges derived from the counters, not by each attribute's kind.
		m_attributes.sort(ComparableComparator.getInstance());
	}
	
	/**
	 * Equality compares only the attribute count and the names in order; types and the object name
	 * are ignored. A DataSourceException from the other metadata is logged and treated as not
	 * equal.
	 */
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		
		if (!(o instanceof DataObjectMetaData))
			return false;
		
		try 
		{
			DataObjectMetaData omd = (DataObjectMetaData) o;
			
			int attributeCount = omd.getAttributeCount(); 
			
			if (attributeCount != getAttributeCount())
				return false;
			
			for (int index = 0; index < attributeCount; index++) 
			{
				if (!omd.getAttribute(index).getName().equals(getAttribute(index).getName()))
					return false;
			}
			
		} 
		catch (DataSourceException e) 
		{
			DataSourceException.println(m_source.getWrapperLog(), "equals", this, e);
			return false;
		}
		
		return true;
	}
	
	public String getName()
	{
		return m_name;
	}
	
	public String getDisplayName()
	{
		return m_name;
	}
	
	public boolean isHidden()
	{
		return false;
	}
	
	public int getAttributeCount()
	{
		return m_attributeCount;
	}
	
	public DataAttribute getAttribute(int index)
	{		
		return (DataAttribute)m_attributes.getElement(index);
	}
	
	public DataAttribute getAttribute(String name) 
	throws DataSourceException
	{
		// Passing true makes an unknown name throw DataSourceException instead of producing an
		// index of -1.
		return getAttribute(getAttributeIndex(name, true));	
	}
	
	public int getAttributeIndex(String name, boolean throwIfFail)
	throws DataSourceException
	{
		int index = -1;
		
		int vscriptAttributeCount = m_vscriptAttributeCount;
		int linkedAttributeCount = m_linkedAttributeCount;
		
		// Example: five attributes, one script and one linked, give three plain ones. The plain
		// range is searched from 0 to 3, then the script range from 3 to 4, then the linked range
		// from 4 to 5.
		int actualAttributeCount = m_attributeCount - vscriptAttributeCount - linkedAttributeCount; 
		
		ComparableComparatorImpl cc = ComparableComparatorImpl.getInstance();


		index = m_attributes.indexOf(name, 0, actualAttributeCount, cc);
		
		if(index == -1 && vscriptAttributeCount > 0)
			index = m_attributes.indexOf(name, actualAttributeCount, actualAttributeCount + vscriptAttributeCount, cc);
		
		if (index == -1 && linkedAttributeCount > 0) 
		{
			int offset = actualAttributeCount + vscriptAttributeCount;
			index = m_attributes.indexOf(name, offset, offset + linkedAttributeCount, cc);
		}
		
		// When throwIfFail is false, an unknown name returns -1.
		if (index == -1 && throwIfFail)
			throw new DataSourceException(196627, m_name, name);

		return index;
	}
	
	/**
	 * The virtual object has no key attribute and no links, so getLinkCount returns 0 and getLink
	 * always throws.
	 */
	public DataAttribute getKeyAttribute()
	{
		return null;
	}
	
	public int getLinkCount()
	{
		return 0;
	}
	

	public DataLink getLink(int index)
	throws DataSourceException
	{
		throw new DataUnsupportedOperationException();	
	}

	public void Destroy() 
	{
		DataAttribute attribute; 

		// The cast holds because both public add methods store VirtualAttribute instances. The
		// counters are left unchanged.
		for (int attributeIndex = 0; attributeIndex < m_attributeCount; attributeIndex++) 
		{
			attribute = (DataAttribute) m_attributes.getElement(attributeIndex);

			((VirtualAttribute)attribute).Destroy();

			m_attributes.setElement(attributeIndex, null);	
		}
	}

}
