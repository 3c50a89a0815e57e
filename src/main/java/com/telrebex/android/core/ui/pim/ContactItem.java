/*
 * Buffers edits to one raw contact as Android content provider operations and writes them in one
 * batch on commit. setFieldValue groups field edits by MIME type, qualifier value and attribute
 * value, and commit turns each group into one data row insert through processPendingOperations
 * before applying the whole list through the ContentResolver. A new contact carries its raw
 * contact insert at index 0 of m_operations, and its data rows point to it by back reference until
 * a successful commit stores the returned id in m_id. Dates are written as yyyy-MM-dd text and
 * read back either in that form or as epoch milliseconds.
 */
package com.telrebex.android.core.ui.pim;

import android.content.ContentProviderOperation;
import android.content.ContentProviderOperation.Builder;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.RawContacts;

import com.telrebex.android.core.ui.AndroidClient;
import com.telrebex.application.toolkit.ui.platform.pim.PIMException;
import com.telrebex.cldc2.core.platform.IDateImpl;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.platform.Platform;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class ContactItem extends PIMItemImpl {
	/**
	 * Shared by getDateValue and parseDate, so dates are written and read back in one text layout.
	 */
	private SimpleDateFormat m_dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Keys have the form mimeType/qualifierValue/attributeValue, and each list becomes one insert
	 * in processPendingOperations.
	 */
	private HashMap<String, ArrayList<Operation>> m_pendingOperationsByMimeType = new HashMap<String, ArrayList<Operation>>();
	/**
	 * Batch given to applyBatch; for a new contact, index 0 holds the raw contact insert that the
	 * back references point to.
	 */
	private ArrayList<ContentProviderOperation> m_operations = new ArrayList<ContentProviderOperation>();
	/**
	 * Stays true until a commit succeeds, and decides between a back reference and m_id for data
	 * rows.
	 */
	private boolean m_isNewContact;
	
	/**
	 * A non-null operation marks a contact not yet stored; ContactListImpl passes its raw contact
	 * insert here together with id -1.
	 */
	public ContactItem(int id, PIMListImpl list, ContentProviderOperation operation) {
		super(id, list);
		
		if (operation != null) {
			// new contact to be inserted
			m_isNewContact = true;
			m_operations.add(operation);
		}
	}
	
	@Override
	protected Uri getContentUri() {
		return ContactsContract.Data.CONTENT_URI;
	}
	
	@Override
	protected String getIdColumnName() {
		return ContactsContract.Data.RAW_CONTACT_ID;
	}
	
	@Override
	protected String getMimeTypeColumn() {
		return ContactsContract.Data.MIMETYPE;
	}
	
	@Override
	protected Object getDateValue(IDate date) {
		// Precondition: date must be an IDateImpl, or the cast throws.
		Date dateValue = ((IDateImpl)date).getDate();
		return m_dateFormat.format(dateValue);
	}
	
	@Override
	protected IDate parseDate(String dateStr) {
		// A dash selects the yyyy-MM-dd branch; anything else is read as epoch milliseconds, so
		// "1000" becomes one second after the epoch.
		if (dateStr.indexOf("-") != -1) {
			try {
				return IDateImpl.createInstance(m_dateFormat.parse(dateStr), false);
			}
			catch (ParseException e) {
				Platform.printStackTrace(e, true);
			}	
		}
		else {
			try {
				long value = Long.parseLong(dateStr);
				return IDateImpl.createInstance(new Date(value), false);
			}
			catch (NumberFormatException e) {
				Platform.printStackTrace(e, true);
			}
		}
		
		// Reached only when parsing failed; the error is logged and the caller gets null.
		return null;
	}
	
	@Override
	public void commit() throws PIMException {
		try {
			ContentResolver contentResolver = AndroidClient.getInstance().getContentResolver();
			// Must run before applyBatch so that the data row inserts are in the batch, after the
			// raw contact insert at index 0.
			processPendingOperations();
			ContentProviderResult[] results = contentResolver.applyBatch(ContactsContract.AUTHORITY, m_operations);
			if (m_isNewContact) {
				// later commits append to the raw contact created now
				m_id = (int) ContentUris.parseId(results[0].uri);
				m_isNewContact = false;
			}
			m_isModified = false;			
		}
		catch (Exception e) {
			throw new PIMException(e);			
		}
		finally {
			// Runs on failure too, so a failed commit discards all buffered field edits while
			// m_isModified stays true. A raw contact insert not yet applied stays at index 0.
			ContentProviderOperation rawContactInsert = m_isNewContact ? m_operations.get(0) : null;
			m_operations.clear();
			if (rawContactInsert != null) {
				m_operations.add(rawContactInsert);
			}
			m_pendingOperationsByMimeType.clear();
		}
	}
	
	@Override
	protected void setFieldValue(FieldInfo fieldInfo, Object value, Object attributeValue) {
		// Set at once; only a successful commit clears it.
		m_isModified = true;
		String mimeType = fieldInfo.getMimeType();
		Operation operation = new Operation(fieldInfo, value, attributeValue);

		// All fields of one MIME type, qualifier value and attribute collect in one list and become a single data row.
		String key = mimeType + "/" + fieldInfo.getQualifierValue() + "/" + attributeValue;
		if (m_pendingOperationsByMimeType.containsKey(key)) {
			m_pendingOperationsByMimeType.get(key).add(operation);
		}
		else {
			ArrayList<Operation> operations = new ArrayList<Operation>();
			operations.add(operation);
			m_pendingOperationsByMimeType.put(key, operations);
		}
	}
	
	private void processPendingOperations() {
		// HashMap iteration order decides the order of the data row inserts that follow any raw
		// contact insert.
		Iterator<String> mimeIterator = m_pendingOperationsByMimeType.keySet().iterator();
		
		while (mimeIterator.hasNext()) {
			// One insert per MIME type, qualifier value and attribute. Two values for the same MIME
			// type, qualifier, attribute and column end in one row, and the later value wins.
			Builder builder = ContentProviderOperation.newInsert(getContentUri());
			
			if (m_isNewContact) {
				// refer to the raw contact inserted by the first operation
				builder.withValueBackReference(getIdColumnName(), 0);
			}
			else {
				builder.withValue(getIdColumnName(), m_id);
			}

			for (Operation operation : m_pendingOperationsByMimeType.get(mimeIterator.next())) {
				FieldInfo fieldInfo = operation.getFieldInfo();
				Object value = operation.getValue();
				Object attributeValue = operation.getAttributeValue();

				// Every operation in a group has the same MIME type, so setting it again gives the
				// same value.
				builder.withValue(getMimeTypeColumn(), fieldInfo.getMimeType());
				builder.withValue(fieldInfo.getColumn(), value);

				// Only fields with a fixed type, such as home or work address parts, carry a
				// qualifier column.
				if (fieldInfo.getQualifierColumn() != null) {
					builder.withValue(fieldInfo.getQualifierColumn(), fieldInfo.getQualifierValue());
				}

				// For email or phone, this is the provider type value chosen for the attribute,
				// such as 1 for home, and it goes into the attribute column.
				if (attributeValue != null) {
					builder.withValue(fieldInfo.getAttributeColumn(), attributeValue);
				}
			}
			
			m_operations.add(builder.build());
		}
	}
	
	@Override
	public void delete() {
		ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
		// Removes the raw contact whose _ID equals m_id. Failures are only logged.
		Builder deleteOp = ContentProviderOperation.newDelete(RawContacts.CONTENT_URI).withSelection(RawContacts._ID + "=?", new String[] {String.valueOf(m_id)});
		operations.add(deleteOp.build());
		ContentResolver contentResolver = AndroidClient.getInstance().getContentResolver();
		
		try {
			contentResolver.applyBatch(ContactsContract.AUTHORITY, operations);
		}
		catch (Exception e) {
			Platform.printStackTrace(e, true);
		}
	}
	
	/**
	 * One buffered field edit, made up of the field description, its value and an optional
	 * attribute value, held until commit.
	 */
	private class Operation {
		private FieldInfo m_fieldInfo;
		private Object m_value;
		private Object m_attributeValue;
		
		public Operation(FieldInfo fieldInfo, Object value, Object attributeValue) {
			m_fieldInfo = fieldInfo;
			m_value = value;
			m_attributeValue = attributeValue;
		}
		
		public FieldInfo getFieldInfo() {
			return m_fieldInfo;
		}
		
		public Object getValue() {
			return m_value;
		}
		
		public Object getAttributeValue() {
			return m_attributeValue;
		}
	}
}
