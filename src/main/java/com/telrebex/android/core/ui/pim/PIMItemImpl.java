package com.telrebex.android.core.ui.pim;

import android.database.Cursor;
import android.net.Uri;

import com.telrebex.android.core.ui.AndroidClient;
import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.application.toolkit.ui.platform.pim.IPIMItem;
import com.telrebex.application.toolkit.ui.platform.pim.IPIMList;
import com.telrebex.application.toolkit.ui.platform.pim.PIMException;
import com.telrebex.application.toolkit.ui.platform.pim.PIMConstants;
import com.telrebex.cldc2.core.platform.IDateImpl;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.platform.Platform;

import java.util.ArrayList;

/**
 * Implements IPIMItem
 */
public abstract class PIMItemImpl implements IPIMItem {
	
	protected PIMListImpl m_list;
	protected boolean m_isModified;
	protected int m_id;

	/**
	 * Constructor called with the raw id of the pim item and the list this item originates from.
	 * 
	 * @param id
	 * @param list
	 */
	public PIMItemImpl(int id, PIMListImpl list) {
		// m_id is the provider row id matched against getIdColumnName() in every field query.
		m_id = id;
		m_list = list;		
	}

	/**
	 * Executes a query, searching for data of the specified field.
	 * 
	 * @param fieldInfo
	 * @return cursor pointing at the result, you have to call close
	 */
	private Cursor runQuery(FieldInfo fieldInfo)
	{
		// query for field data
		ArrayList<String> projectionList = new ArrayList<String>();
		projectionList.add(fieldInfo.getColumn());
		
		// build selection statement
		String selection = getIdColumnName() + "=?";
		// Placeholders are bound in the order they are appended (item id, then mime type, then
		// qualifier value), so selectionArgList must grow in step with selection.
		ArrayList<String> selectionArgList = new ArrayList<String>();
		selectionArgList.add(String.valueOf(m_id));
		
		// add additional selection criteria
		if (getMimeTypeColumn() != null)
		{
			selection += " AND " + getMimeTypeColumn() + "=?";
			selectionArgList.add(fieldInfo.getMimeType());
		}
		if (fieldInfo.getQualifierColumn() != null)
		{
			selection += " AND " + fieldInfo.getQualifierColumn() + "=?";
			selectionArgList.add(String.valueOf(fieldInfo.getQualifierValue()));
		}
		
		// add attribute to projection if varia/string only
		if (fieldInfo.getAttributeColumn() != null)
		{
			// getStringArrayValue reads this column back to pick the row whose type matches;
			// without it, getColumnIndex would return -1 there.
			projectionList.add(fieldInfo.getAttributeColumn());
		}
		
		// execute
		String[] projection = projectionList.toArray(new String[0]);
		String[] selectionArgs = selectionArgList.toArray(new String[0]);
		Cursor cursor = AndroidClient.getInstance().getContentResolver().query(getContentUri(), projection, selection, selectionArgs, null);
		
		// The caller owns the cursor and must close it; every caller in this class closes it after
		// reading.
		return cursor;
	}

	//*********************************
	// Common
	//*********************************
	
	public abstract void commit() throws PIMException;

	public IPIMList getPIMList() throws PIMException {
		return m_list;
	}

	public boolean isModified() throws PIMException {
		return m_isModified;
	}
	
	
	//*********************************
	// Fields
	//*********************************

	public int[] getAllFieldsWithData() throws PIMException {
		// NOT supported
		return null;
	}

	public boolean hasData(int field) {
		boolean result = false;

		// Fields missing from the list's mapping give false without a provider query; otherwise
		// this is true if at least one row matches id, mime type and qualifier.
		FieldInfo fieldInfo = m_list.getFieldInfo(field);
		if (fieldInfo != null)
		{
			Cursor cursor = runQuery(fieldInfo);
			result = cursor.moveToFirst();
			cursor.close();
		}

		return result;
	}

	/**
	 * Internal method to check the field parameters. Prints errors to the console.
	 * 
	 * @param field the absolute field id
	 * @param expectedFieldType the expected field type
	 * @return true-> correct, otherwise false
	 */
	protected boolean checkField(int field, int expectedFieldType)
	{
		boolean result = true;

		// check field
		if (!m_list.isSupportedField(field)) 
		{
			Platform.println("Field not supported: " + field, true); //$NON-NLS-1$
			result = false;
		}
		
		// check field type
		else if (expectedFieldType != m_list.getFieldType(field))
		{
			Platform.println("Invalid field type: " + expectedFieldType + ". Expected: " + m_list.getFieldType(field)); //$NON-NLS-1$
			result = false;
		}

	    return result;
	}
	
	protected abstract String getIdColumnName();
	protected abstract String getMimeTypeColumn();
	protected abstract Uri getContentUri();

	//*********************************
	// Date
	//*********************************

	public IDate getDate(int field) throws PIMException {
		IDate result = null;

		// check field (2 = date field)
		if (checkField(field, PIMConstants.DATE_FIELD))
		{
			FieldInfo fieldInfo = m_list.getFieldInfo(field);
			Cursor cursor = runQuery(fieldInfo);
			if (cursor.moveToFirst())
			{
				// Only the first matching row is used; null is returned for an unsupported field,
				// a wrong type, no row, or a failed parseDate.
				String stringDate = cursor.getString(cursor.getColumnIndex(fieldInfo.getColumn()));
				result = parseDate(stringDate);
			}
			cursor.close();
		}

		return result;
	}
	
	/**
	 * Converts an android PIM string date to a telrebex IDate date object.
	 * 
	 * @param pimDate date string returned by android
	 * @return the created object or null on error
	 */
	protected abstract IDate parseDate(String pimDate);
	
	public void setDate(int field, IDate value) throws PIMException {
		
		// check field (2 = date field)
		if (checkField(field, PIMConstants.DATE_FIELD))
		{
			FieldInfo fieldInfo = m_list.getFieldInfo(field);
			((IDateImpl)value).getDate();
			
			Object contentDate = getDateValue(value);
			setFieldValue(fieldInfo, contentDate, null);			
		}
	}
	
	/**
	 * Creates the object needed to update the date field. The type
	 * is based on the specific version from android.
	 * 
	 * @param date date to be put to the provider. 
	 * @return Date or Long.
	 */
	protected abstract Object getDateValue(IDate date);

	//*********************************
	// Int
	//*********************************
	public int getInt(int field) throws PIMException {
		// -1 is returned for an unsupported field, a wrong type or a missing row, as well as for a
		// stored -1.
		int	result = -1;
		
		// check field (3 = int field)
		if (checkField(field, PIMConstants.INT_FIELD))
		{
			FieldInfo fieldInfo = m_list.getFieldInfo(field);
			Cursor cursor = runQuery(fieldInfo);
			if (cursor.moveToFirst())
			{
				result = cursor.getInt(cursor.getColumnIndex(fieldInfo.getColumn()));
			}
			cursor.close();
		}

		return result;
	}

	public void setInt(int field, int value) throws PIMException {
		// check field (3 = int field)
		if (checkField(field, PIMConstants.INT_FIELD))
		{
			FieldInfo fieldInfo = m_list.getFieldInfo(field);
			setFieldValue(fieldInfo, Integer.valueOf(value), null);
		}
	}

	//*********************************
	// String
	//*********************************
	public String getString(int field) throws PIMException {

		String result = null;
		
		// check field (4 = string field)
		if (checkField(field, PIMConstants.STRING_FIELD))
		{
			FieldInfo fieldInfo = m_list.getFieldInfo(field);
			Cursor cursor = runQuery(fieldInfo);
			if (cursor.moveToFirst())
			{
				result = cursor.getString(cursor.getColumnIndex(fieldInfo.getColumn()));				
			}
			cursor.close();
		}
		
		return result;
	}

	public void setString(int field, String value) throws PIMException {
		// check field (4 = string field)
		if (checkField(field, PIMConstants.STRING_FIELD))
		{
			FieldInfo fieldInfo = m_list.getFieldInfo(field);
			setFieldValue(fieldInfo, value, null);
		}
	}
	
	/**
	 * Sets the value of the field to the specified param.
	 * 
	 * @param fieldInfo
	 * @param value the value to be set
	 * @param attributeType type of the value
	 */
	protected abstract void setFieldValue(FieldInfo fieldInfo, Object value, Object attributeType);

	//*********************************
	// Boolean
	//*********************************
	public boolean getBoolean(int field) throws PIMException {

		// Every path except a found row with a non-zero value sets this to false; for example,
		// stored 2 reads as true, while stored 0 or no row reads as false.
		boolean	result = true;
		
		// check field (1 = boolean field)
		if (checkField(field, PIMConstants.BOOLEAN_FIELD))
		{
			FieldInfo fieldInfo = m_list.getFieldInfo(field);
			Cursor cursor = runQuery(fieldInfo);
			if (cursor.moveToFirst())
			{
				if (cursor.getInt(cursor.getColumnIndex(fieldInfo.getColumn())) == 0)
				{
					result = false;
				}
			}
			else
			{
				result = false;
			}
			cursor.close();
		}
		else
		{
			result = false;
		}
		
		return result;
	}

	public void setBoolean(int field, boolean value) throws PIMException {
		
		// check field (1 = boolean field)
		if (checkField(field, PIMConstants.BOOLEAN_FIELD))
		{
			FieldInfo fieldInfo = m_list.getFieldInfo(field);
			// Stored as 1 or 0; getBoolean treats any non-zero value as true.
			setFieldValue(fieldInfo, Integer.valueOf(value ? 1 : 0), null);
		}
	}

	//*********************************
	// String Array
	//*********************************
	
	public int getStringArrayLength(int field) throws PIMException {
		int result = 0;
		
		// check field (5 = string array field)
		if (checkField(field, PIMConstants.STRING_ARRAY_FIELD))
		{
			FieldInfo fieldInfo = m_list.getFieldInfo(field);
			// The length comes from the field's declared attributes, not from rows stored for this
			// item, so it can be non-zero while the item holds no values.
			int[] attributes = fieldInfo.getAttributes();
			if (attributes != null)
			{
				result = attributes.length;
			}
		}
		
		return result;
	}

	public String getStringArrayValue(int field, int index) throws PIMException {
		String	result = null;
		
		// check field (5 = string array field)
		if (checkField(field, PIMConstants.STRING_ARRAY_FIELD))
		{
			FieldInfo fieldInfo = m_list.getFieldInfo(field);
			// getAttributeTypes and getAttributes share positions: addStringArrayValue finds an
			// index in getAttributes, and setStringArrayValue then uses it in getAttributeTypes,
			// so the two arrays must be parallel.
			int[] fieldAttributes = fieldInfo.getAttributeTypes();
			
			if (index >= 0 && index < fieldAttributes.length)
			{
				Cursor cursor = runQuery(fieldInfo);
				if (cursor.moveToFirst())
				{
					// iterate
					while (!cursor.isAfterLast())
					{
						// search for result with correct type
						if (cursor.getInt(cursor.getColumnIndex(fieldInfo.getAttributeColumn())) == fieldAttributes[index])
						{
							result = cursor.getString(cursor.getColumnIndex(fieldInfo.getColumn()));
							break;
						}
						cursor.moveToNext();
					}
				}
				cursor.close();
			}
		}

		return result;
	}

	public int getStringArrayValueAttributes(int field, int index) throws PIMException {

		int result = 0;
		
		// check field (5 = string array field)
		if (checkField(field, PIMConstants.STRING_ARRAY_FIELD))
		{
			FieldInfo fieldInfo = m_list.getFieldInfo(field);
			
			int[] attributes = fieldInfo.getAttributes();
			// valid?
			if (attributes != null && index >= 0 && index < attributes.length)
			{
				// 0 is returned for an invalid field or an index outside the declared attributes.
				result = attributes[index];
			}
		}

		return result;
	}

	public void setStringArrayValue(int field, int index, int attributes, String value) throws PIMException {
		// check field (5 = string array field)
		if (checkField(field, PIMConstants.STRING_ARRAY_FIELD))
		{
			FieldInfo fieldInfo = m_list.getFieldInfo(field);
			int[] fieldAttributes = fieldInfo.getAttributeTypes();
			// Out-of-range indexes and fields without declared types leave the item unchanged.
			if (fieldAttributes != null && index >= 0 && index < fieldAttributes.length)
			{
				setFieldValue(fieldInfo, value, fieldAttributes[index]);
			}
		}
	}

	/**
	 * Sets the value stored for the specified attribute. Nothing happens if the attribute
	 * is not one defined for the field.
	 * 
	 * @param field absolute field id
	 * @param attribute one of the attributes defined for the field
	 * @param value the value to be set
	 */
	public void addStringArrayValue(int field, int attribute, String value) throws PIMException {
		// check field (5 = string array field)
		if (checkField(field, PIMConstants.STRING_ARRAY_FIELD))
		{
			FieldInfo fieldInfo = m_list.getFieldInfo(field);
			int[] fieldAttributes = fieldInfo.getAttributes();

			// Only the first position declaring this attribute is written.
			for (int i=0; i<fieldAttributes.length; ++i)
			{	
				if (attribute == fieldAttributes[i])
				{
					setStringArrayValue(field, i, attribute, value);
					break;
				}
			}
		}
	}
	
	//*********************************
	// Categories
	//*********************************
	
	public void addToCategory(String category) throws PIMException {
		System.out.println("-->PIMItemImpl: categories not supported");
	}

	public void removeFromCategory(String category) throws PIMException {
		System.out.println("-->PIMItemImpl: categories not supported");
	}

	public List getCategories() throws PIMException {
		// Delegates to the list; items hold no categories of their own.
		return m_list.getCategories();
	}

	public abstract void delete();
}
