package com.telrebex.android.core.ui.pim;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.telrebex.android.core.ui.AndroidClient;
import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.application.toolkit.ui.platform.pim.IPIMItem;
import com.telrebex.application.toolkit.ui.platform.pim.IPIMIterator;
import com.telrebex.application.toolkit.ui.platform.pim.IPIMList;
import com.telrebex.application.toolkit.ui.platform.pim.PIMException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements IPIMList
 */
public abstract class PIMListImpl implements IPIMList {
	
	protected String m_name;
	protected HashMap<Integer, FieldInfo> m_fieldMap = new HashMap<Integer, FieldInfo>();
	
	/**
	 * Constructor, with string representation of pim list.
	 * 
	 * @param name
	 */
	public PIMListImpl(String name)
	{
		m_name = name;
		
		// Called from the constructor, so subclass field initializers have not run yet; m_fieldMap
		// is already set because this class's initializers run before this body.
		initFieldMapping();
	}

	/**
	 * Here the mapping from the fields to high-level descriptions of the data goes. Has to initialise the value in {@link #m_fieldMap}.
	 */
	protected abstract void initFieldMapping();

	// getter
	FieldInfo getFieldInfo(int field)
	{
		return m_fieldMap.get(field);
	}

	/**
	 * Returns all items in the list.
	 * 
	 * @return iterator over the items
	 */
	public abstract IPIMIterator items() throws PIMException;


	protected abstract Uri getContentUri();
	
	/**
	 * A list of ID columns of the emulated items to query for. 
	 * @return
	 */
	protected abstract String[] getIdProjection();
	protected abstract String getIdColumnName();

	protected abstract IPIMItem createPIMItem(int id);

	/**
	 * Executes the queries for the different "items()"-methods.
	 * 
	 * @param selection selection passed to the content resolver
	 * @param selectionArgs arguments replacing the "?" in the selection
	 * @return list supporting {@link PIMIteratorImpl#hasMoreItems()} and {@link PIMIteratorImpl#getNextItem()}
	 */
	protected PIMIteratorImpl runQuery(final String selection, final String[] selectionArgs)
	{
		ArrayList<IPIMItem> resultList = new ArrayList<IPIMItem>();

		ContentResolver cr = AndroidClient.getInstance().getContentResolver();
			
		Cursor dataCursor = cr.query(getContentUri(), getIdProjection(), selection, selectionArgs, null );

		// getIdProjection must include this column, otherwise getColumnIndex returns -1 and
		// reading the id fails.
		int idIndex = dataCursor.getColumnIndex(getIdColumnName());
		
		if (dataCursor.moveToFirst()) 
		{
			while ( dataCursor.isAfterLast() == false ) 
			{
				resultList.add(createPIMItem(dataCursor.getInt(idIndex)));
				dataCursor.moveToNext();
			}
		}
		
		// All ids are turned into items before the cursor is closed, so the returned iterator no
		// longer depends on the cursor.
		dataCursor.close();
		
		return new PIMIteratorImpl(resultList);
	}


	//***********************************************
	// for compatibility
	//***********************************************
	public IPIMIterator items(IPIMItem matchingItem) throws PIMException {
		System.out.println("-->PIMListImpl: method items(IPIMItem matchingItem) not supported");
		// The matching item is ignored; all items are returned.
		return items();
	}

	public IPIMIterator items(String matchingValue) throws PIMException {
		System.out.println("-->PIMListImpl: method items(String matchingValue) not supported");
		// The matching value is ignored; all items are returned.
		return items();
	}

	public IPIMIterator itemsByCategory(String category) throws PIMException {
		System.out.println("-->PIMListImpl: method items(String matchingValue) not supported");
		// The category is ignored; all items are returned.
		return items();
	}

	//***********************************************
	// categories
	//***********************************************
	public List getCategories() throws PIMException {
		// NOT supported
		System.out.println("-->PIMListImpl: categories not supported");
		// A new empty List is returned on each call.
		return new List();
	}

	/**
	 * @see com.telrebex.application.toolkit.ui.platform.pim.IPIMList#getName()
	 */
	public String getName() {
		return m_name;
	}
	
	//***********************************************
	// others
	//***********************************************

	public void close() throws PIMException {
		// do nothing
	}

	public void deleteCategory(String category, boolean includeItems) throws PIMException {
		// NOT supported
		System.out.println("-->PIMListImpl: categories not supported");
	}
	public void renameCategory(String currentCategory, String newCategory) throws PIMException {
		// NOT supported
		System.out.println("-->PIMListImpl: categories not supported");
	}
	public void addCategory(String category) throws PIMException {
		// NOT supported
		System.out.println("-->PIMListImpl: categories not supported");
	}

	//***********************************************
	// FIELDS
	//***********************************************
	public boolean isSupportedField(int field) {
		// A field is supported exactly when initFieldMapping put it into the map.
		return m_fieldMap.containsKey(field);	
	}

	public boolean isSupportedAttribute(int field, int attribute) {
		boolean found = false;

		FieldInfo fieldInfo = m_fieldMap.get(field);
		if (fieldInfo != null)
		{
			int[] attributes = fieldInfo.getAttributes();
			if (attributes != null)
			{
				for (int i=0; i<attributes.length; i++)
				{
					if (attributes[i] == attribute)
					{
						found = true;
						break;
					}
				}
			}
		}

		return found;
	}

	public int getFieldType(int field) {
		// -1 marks an unknown field, which never equals a real expected type in checkField.
		int result = -1;
		
		FieldInfo fieldInfo = m_fieldMap.get(field);
		if (fieldInfo != null)
		{
			result = fieldInfo.getType();
		}
		
		return result;
	}

	public int[] getSupportedAttributes(int field) {
		// Never null: unknown fields and fields without attributes give an empty array.
		int[] result = new int[0];

		FieldInfo fieldInfo = m_fieldMap.get(field);
		if (fieldInfo != null)
		{
			if (fieldInfo.getAttributes() != null)
			{
				result = fieldInfo.getAttributes();
			}
		}
		
		return result;
	}

	public int[] getSupportedFields() {
		// Order follows HashMap iteration and is not sorted.
		int[] result = new int[m_fieldMap.size()];

		int i=0;
		for (Integer field : m_fieldMap.keySet())
		{
			result[i] = field.intValue();
			++i;
		}
		
		return result;
	}

}
