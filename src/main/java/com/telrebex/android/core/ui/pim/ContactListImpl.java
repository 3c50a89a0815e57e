/*
 * Maps PIM contact fields onto rows of the Android contacts provider and creates ContactItem
 * objects for raw contacts. initFieldMapping fills m_fieldMap so that each field names a data MIME
 * type, the column holding the value and, where needed, a type column and value that tell home
 * rows from work rows. items queries raw contacts not flagged as deleted, and createContact gives
 * a new ContactItem the raw contact insert it must commit first. Category search ignores the
 * category and returns all contacts, and import only logs and returns null.
 */
package com.telrebex.android.core.ui.pim;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.provider.ContactsContract;

import com.telrebex.application.toolkit.ui.platform.pim.IContactList;
import com.telrebex.application.toolkit.ui.platform.pim.IPIMItem;
import com.telrebex.application.toolkit.ui.platform.pim.IPIMIterator;
import com.telrebex.application.toolkit.ui.platform.pim.PIMConstants;
import com.telrebex.application.toolkit.ui.platform.pim.PIMException;

public class ContactListImpl extends PIMListImpl implements IContactList {
	
	public ContactListImpl(String name) {
		super(name);
	}
	
	@Override
	protected void initFieldMapping() {
		// The note text goes in data1 of a note row, with no qualifier.
		m_fieldMap.put(PIMConstants.NOTE, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/note", "data1"));
		// Qualifier column data2 with value 1 marks the home address; each part uses its own data
		// column, and since ContactItem groups by MIME type and qualifier, home parts set before
		// one commit share one row.
		m_fieldMap.put(PIMConstants.CONTACT_HOME_ADDR_CITY, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/postal-address_v2", "data7", "data2", 1));
		m_fieldMap.put(PIMConstants.CONTACT_HOME_ADDR_COUNTRY, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/postal-address_v2", "data10", "data2", 1));
		m_fieldMap.put(PIMConstants.CONTACT_HOME_ADDR_POBOX, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/postal-address_v2", "data5", "data2", 1));
		m_fieldMap.put(PIMConstants.CONTACT_HOME_ADDR_POSTALCODE, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/postal-address_v2", "data9", "data2", 1));
		m_fieldMap.put(PIMConstants.CONTACT_HOME_ADDR_STATE, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/postal-address_v2", "data8", "data2", 1));
		m_fieldMap.put(PIMConstants.CONTACT_HOME_ADDR_STREET, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/postal-address_v2", "data4", "data2", 1));
		// Value 2 in data2 marks the work address, so work parts form a row separate from home
		// parts.
		m_fieldMap.put(PIMConstants.CONTACT_WORK_ADDR_CITY, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/postal-address_v2", "data7", "data2", 2));
		m_fieldMap.put(PIMConstants.CONTACT_WORK_ADDR_COUNTRY, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/postal-address_v2", "data10", "data2", 2));
		m_fieldMap.put(PIMConstants.CONTACT_WORK_ADDR_POBOX, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/postal-address_v2", "data5", "data2", 2));
		m_fieldMap.put(PIMConstants.CONTACT_WORK_ADDR_POSTALCODE, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/postal-address_v2", "data9", "data2", 2));
		m_fieldMap.put(PIMConstants.CONTACT_WORK_ADDR_STATE, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/postal-address_v2", "data8", "data2", 2));
		m_fieldMap.put(PIMConstants.CONTACT_WORK_ADDR_STREET, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/postal-address_v2", "data4", "data2", 2));
		// Value 3 in data2 marks the event row as a birthday; the date goes into data1 as
		// yyyy-MM-dd text through ContactItem.
		m_fieldMap.put(PIMConstants.CONTACT_BIRTHDAY, new FieldInfo(PIMConstants.DATE_FIELD, "vnd.android.cursor.item/contact_event", "data1", "data2", 3));
		// No fixed qualifier here. The attribute value goes into data2. The two arrays are
		// index-aligned (ATTR_HOME with 1, ATTR_WORK with 2) and must keep equal lengths.
		m_fieldMap.put(PIMConstants.CONTACT_EMAIL, new FieldInfo(PIMConstants.STRING_ARRAY_FIELD, "vnd.android.cursor.item/email_v2", "data1", null, -1, new int[] {PIMConstants.ATTR_HOME, PIMConstants.ATTR_WORK}, new int[] {1, 2}, "data2"));
		// Name parts share one MIME type and have no qualifier, so all parts set before a commit
		// become one name row.
		m_fieldMap.put(PIMConstants.CONTACT_NAME_FIRST, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/name", "data2"));
		m_fieldMap.put(PIMConstants.CONTACT_NAME_LAST, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/name", "data3"));
		m_fieldMap.put(PIMConstants.CONTACT_NAME_MIDDLE, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/name", "data5"));
		m_fieldMap.put(PIMConstants.CONTACT_NAME_PREFIX, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/name", "data4"));
		m_fieldMap.put(PIMConstants.CONTACT_NAME_SUFFIX, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/name", "data6"));
		// Nickname uses qualifier value 1 in data2.
		m_fieldMap.put(PIMConstants.CONTACT_NICKNAME, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/nickname", "data1", "data2", 1));
		// Same pairing as for email: ATTR_HOME→1, ATTR_MOBILE→2, ATTR_WORK→3, ATTR_FAX→4, ATTR_PAGER→6.
		m_fieldMap.put(PIMConstants.CONTACT_PHONE, new FieldInfo(PIMConstants.STRING_ARRAY_FIELD, "vnd.android.cursor.item/phone_v2", "data1", null, -1, new int[] {PIMConstants.ATTR_HOME, PIMConstants.ATTR_MOBILE, PIMConstants.ATTR_WORK, PIMConstants.ATTR_FAX, PIMConstants.ATTR_PAGER}, new int[] {1, 2, 3, 4, 6}, "data2"));
		// Title, organization and department share one MIME type and qualifier 1, so together they
		// form one organization row.
		m_fieldMap.put(PIMConstants.CONTACT_TITLE, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/organization", "data4", "data2", 1));
		m_fieldMap.put(PIMConstants.CONTACT_ORGANIZATION, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/organization", "data1", "data2", 1));
		m_fieldMap.put(PIMConstants.CONTACT_DEPARTMENT, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/organization", "data5", "data2", 1));
		// Website rows get qualifier value 5 in data2.
		m_fieldMap.put(PIMConstants.CONTACT_URL, new FieldInfo(PIMConstants.STRING_FIELD, "vnd.android.cursor.item/website", "data1", "data2", 5));	
	}

	@Override
	public IPIMIterator items() throws PIMException {
		// "0" keeps only raw contacts whose DELETED flag is zero.
		String[] selectionArgs = new String[] {"0"};
		return runQuery(ContactsContract.RawContacts.DELETED + "=?", selectionArgs);		
	}

	@Override
	public IPIMIterator itemsByCategory(String categoryName)
			throws PIMException {
		System.out.println("-->ContactListImpl: method categories not supported");
		return items();
	}

	@Override
	public IPIMItem createContact() throws PIMException {
		// With null account type and account name, the raw contact is not tied to any account.
		ContentProviderOperation op = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
			.withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
			.withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
			.build();
		// Id -1 is held until the first commit stores the id the provider returns.
		return new ContactItem(-1, this, op);
	}
	
	@Override
	public IPIMItem importContact(IPIMItem contact) throws PIMException {
		System.out.println("-->ContactListImpl: method importContact(IPIMItem contact) not supported");
		return null;
	}

	@Override
	public void removeContact(IPIMItem contact) throws PIMException {
		// Items of any other class are ignored without an error.
		if (contact instanceof ContactItem) {
			ContactItem contactItem = (ContactItem)contact;
			contactItem.delete();
		}
	}

	@Override
	protected Uri getContentUri() {
		return ContactsContract.RawContacts.CONTENT_URI;
	}
	
	@Override
	protected String getIdColumnName() {
		// Items are identified by the raw contact id, which their data rows refer to.
		return ContactsContract.RawContacts._ID;
	}
	
	@Override
	protected IPIMItem createPIMItem(int id) {
		// A null operation marks an existing raw contact, so its data rows use the id directly.
		return new ContactItem(id, this, null);
	}
	
	@Override
	protected String[] getIdProjection() {
		// Only the _ID column is fetched.
		return new String[] {ContactsContract.RawContacts._ID};
	}	
}
