/*
 * Exposes the events of one calendar as a PIM event list. The field mapping sends each field to a
 * plain column of the events table with no MIME type. items selects events by calendar_id, and
 * both queried and newly created EventItems carry that id, so their writes go to the same
 * calendar. Date-range search ignores its arguments, and import only logs and returns null.
 */
package com.telrebex.android.core.ui.pim;

import android.net.Uri;
import android.os.Build;
import android.provider.BaseColumns;

import com.telrebex.application.toolkit.ui.platform.pim.IEventList;
import com.telrebex.application.toolkit.ui.platform.pim.IPIMItem;
import com.telrebex.application.toolkit.ui.platform.pim.IPIMIterator;
import com.telrebex.application.toolkit.ui.platform.pim.PIMConstants;
import com.telrebex.application.toolkit.ui.platform.pim.PIMException;
import com.telrebex.common.toolkit.bl.IDate;

public class EventListImpl extends PIMListImpl implements IEventList {
	/**
	 * Can be null, because PIMImpl passes null when the calendars could not be read or the name is
	 * unknown.
	 */
	private String m_calendarId;
	
	public EventListImpl(String name, String calendarId) {
		super(name);
		m_calendarId = calendarId;				
	}
	
	@Override
	protected void initFieldMapping() {
		m_fieldMap.put(PIMConstants.EVENT_TITLE, new FieldInfo(PIMConstants.STRING_FIELD, null, "title"));
		m_fieldMap.put(PIMConstants.NOTE, new FieldInfo(PIMConstants.STRING_FIELD, null, "description"));
		// dtend and dtstart hold epoch milliseconds, as produced by EventItem.getDateValue.
		m_fieldMap.put(PIMConstants.EVENT_END, new FieldInfo(PIMConstants.DATE_FIELD, null, "dtend"));
		m_fieldMap.put(PIMConstants.EVENT_LOCATION, new FieldInfo(PIMConstants.STRING_FIELD, null, "eventLocation"));
		m_fieldMap.put(PIMConstants.EVENT_START, new FieldInfo(PIMConstants.DATE_FIELD, null, "dtstart"));		
	}

	@Override
	public IPIMIterator items() throws PIMException {
		return runQuery("calendar_id=?", new String[] {m_calendarId});
	}

	@Override
	protected IPIMItem createPIMItem(int id) {
		return new EventItem(id, this, m_calendarId);
	}

	@Override
	public IPIMItem createEvent() throws PIMException {
		// Id -1 makes EventItem.commit take the insert path.
		return new EventItem(-1, this, m_calendarId);
	}

	@Override
	public IPIMItem importEvent(IPIMItem contact) throws PIMException {
		System.out.println("-->EventListImpl: method importEvent(IPIMItem event) not supported");
		return null;
	}

	@Override
	public void removeEvent(IPIMItem event) throws PIMException {
		if (event instanceof EventItem) {
			EventItem eventItem = (EventItem)event;
			eventItem.delete();
		}
	}

	@Override
	public IPIMIterator items(int searchType, IDate start, IDate end)
			throws PIMException {
		System.out.println("-->EventListImpl: method items(int searchType, IDate startDate, IDate endDate) not supported");
		// The search type and range are ignored, and every event of this calendar is returned.
		return items();
	}
	
	@Override
	protected Uri getContentUri() {
		// Appends /events to the authority chosen by getBaseUri.
		return Uri.parse(getBaseUri() + "/events");
	}
	
	// the calendar provider authority differs before API level 8
	public static String getBaseUri() {
		return (Build.VERSION.SDK_INT >=8 ? "content://com.android.calendar" : "content://calendar");
	}

	@Override
	protected String[] getIdProjection() {
		return new String[] {BaseColumns._ID};
	}

	@Override
	protected String getIdColumnName() {
		return BaseColumns._ID;
	}
}
