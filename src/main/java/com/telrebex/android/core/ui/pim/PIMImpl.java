/*
 * Entry point for PIM lists on Android: one fixed contact list, event lists taken from the
 * calendar provider, and no to-do lists. Calendars are read into a static map from display name to
 * id that every instance shares, and listEventLists and openEventList each load it on first use.
 * readCalendars picks the calendar authority and the name column by API level.
 */
package com.telrebex.android.core.ui.pim;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.telrebex.android.core.ui.AndroidClient;
import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.application.toolkit.ui.platform.pim.IContactList;
import com.telrebex.application.toolkit.ui.platform.pim.IEventList;
import com.telrebex.application.toolkit.ui.platform.pim.IPIM;
import com.telrebex.application.toolkit.ui.platform.pim.IToDoList;
import com.telrebex.application.toolkit.ui.platform.pim.PIMException;

import java.util.HashMap;

public class PIMImpl implements IPIM {
	// calendar display name -> calendar id
	private static HashMap<String, String> s_calendars;
	
	@Override
	public List listContactLists() throws PIMException {
		return new List(new String[] {"My Contacts"});
	}

	@Override
	public IContactList openContactList(String listName) throws PIMException {
		// The name is not checked, so any name opens the same contact data.
		return new ContactListImpl(listName);
	}

	@Override
	public List listEventLists() throws PIMException {
		// The map is assigned only after a successful read, so a failing query is retried on the
		// next call.
		if (s_calendars == null) {
			readCalendars();
		}
		if (s_calendars == null) {
			return new List();
		}
		
		return new List(s_calendars.keySet().toArray(new String[]{}));
	}

	@Override
	public IEventList openEventList(String listName) throws PIMException {
		if (s_calendars == null) {
			readCalendars();
		}
		if (s_calendars == null) {
			// No calendar map was read, so the list gets a null calendar id.
			return new EventListImpl(listName, null);
		}
		
		// A name not in the map also gives a null calendar id.
		return new EventListImpl(listName, s_calendars.get(listName));
	}

	private void readCalendars() {
		Uri calendarUri = Uri.parse(EventListImpl.getBaseUri() + "/calendars");
		// The display name column has a different name from API level 14 on.
		String nameColumnName = Build.VERSION.SDK_INT >= 14 ? "calendar_displayName" : "displayname";
		Cursor cursor = AndroidClient.getInstance().getContentResolver().query(calendarUri, new String[]{ "_id", nameColumnName}, null, null, null);
		// A null cursor leaves s_calendars null, so the next call tries again.
		if (cursor == null) {
			return;
		}
		HashMap<String, String> calendars = new HashMap<String, String>();
		
		if (cursor.moveToFirst()) {
			int nameColumn = cursor.getColumnIndex(nameColumnName);
			int idColumn = cursor.getColumnIndex("_id"); 
			
			while(! cursor.isAfterLast()) {
				String calId = cursor.getString(idColumn);
				String calName = cursor.getString(nameColumn);
				// If two calendars share a display name, the id read later replaces the earlier
				// one.
				calendars.put(calName, calId);
				cursor.moveToNext();
			}			
		}
		
		cursor.close();
		s_calendars = calendars;
	}
	
	@Override
	public List listToDoLists() throws PIMException {
		System.out.println("-->PIMImpl: ToDo Lists not supported");
		// An empty list, since to-do lists are not supported.
		return new List();
	}

	@Override
	public IToDoList openToDoList(String listName) throws PIMException {
		// not supported
		System.out.println("-->PIMImpl: ToDo Lists not supported");
		return null;
	}
}
