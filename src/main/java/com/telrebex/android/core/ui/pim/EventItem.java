/*
 * Keeps one calendar event's edited fields in a ContentValues keyed by column name and writes them
 * to the events table in a single provider call on commit. The table, the id column and the
 * calendar id come from the owning EventListImpl, and dates travel as epoch milliseconds in both
 * directions.
 */
package com.telrebex.android.core.ui.pim;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;

import com.telrebex.android.core.ui.AndroidClient;
import com.telrebex.application.toolkit.ui.platform.pim.PIMException;
import com.telrebex.cldc2.core.platform.IDateImpl;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.platform.Platform;

import java.util.Date;
import java.util.TimeZone;

/**
 * An event held as flat column values for the calendar events table, written on commit as an update
 * of the row with this id, or as an insert when no such row exists.
 */
public class EventItem extends PIMItemImpl {
	/**
	 * Holds calendar_id from construction, so every update or insert carries it; other columns
	 * appear only once they are set.
	 */
	ContentValues m_values;

	public EventItem(int id, PIMListImpl list, String calendarId) {
		super(id, list);
		m_values = new ContentValues();
		m_values.put("calendar_id", calendarId);
	}
	
	@Override
	protected Uri getContentUri() {
		return m_list.getContentUri();
	}

	@Override
	protected String getIdColumnName() {
		return m_list.getIdColumnName();
	}

	@Override
	protected String getMimeTypeColumn() {
		// Events are flat rows with no MIME type column.
		return null;
	}

	@Override
	protected Object getDateValue(IDate date) {
		// Stored as epoch milliseconds.
		return ((IDateImpl)date).getTime();
	}

	@Override
	protected IDate parseDate(String dateStr) {
		IDateImpl retDate = null;

		try {
			long value = Long.parseLong(dateStr);
			retDate = IDateImpl.createInstance(new Date(value), false);
		}
		catch (NumberFormatException e) {
			Platform.printStackTrace(e, true);
		}
		
		return retDate;
	}

	@Override
	protected void setFieldValue(FieldInfo fieldInfo, Object value, Object attributeValue) {
		m_isModified = true;
		
		// Only String, Long and Integer values are stored; for any other type the flag is still
		// set but no column changes.
		if (value instanceof String) {
			m_values.put(fieldInfo.getColumn(), (String)value);
		}
		else if (value instanceof Long) {
			m_values.put(fieldInfo.getColumn(), (Long)value);
		}
		else if (value instanceof Integer) {
			m_values.put(fieldInfo.getColumn(), (Integer)value);
		}
	}

	@Override
	public void commit() throws PIMException {
		ContentResolver contentResolver = AndroidClient.getInstance().getContentResolver();
		// Updates the event row with this id; inserts a new row when none matches.
		Uri itemUri = ContentUris.withAppendedId(getContentUri(), m_id);
		// A new event has id -1, which matches no row, so it always takes the insert path.
		if (contentResolver.update(itemUri, m_values, null, null) == 0) {
			// Applies only on insert; the device's default time zone is used unless one was set.
			if (!m_values.containsKey("eventTimezone")) {
				m_values.put("eventTimezone", TimeZone.getDefault().getID());
			}
			// The returned row URI is not read, so m_id keeps its value.
			contentResolver.insert(getContentUri(), m_values);
		}
	}

	@Override
	public void delete() {
		Uri deleteUri = ContentUris.withAppendedId(getContentUri(), m_id);
		AndroidClient.getInstance().getContentResolver().delete(deleteUri, null, null);
	}
}
