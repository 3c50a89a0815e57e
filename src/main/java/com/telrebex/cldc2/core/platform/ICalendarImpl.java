/*
 * Does calendar arithmetic on platform dates. Each call copies a date's instant into a fresh
 * java.util.Calendar, in UTC or the default zone. It then reads or changes one field and builds
 * the result through the platform's protected date factories.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.ICalendar;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.platform.Platform;

import java.util.Calendar;
import java.util.TimeZone;

final class ICalendarImpl implements ICalendar {

	private boolean m_utc;
	
	ICalendarImpl(final boolean utc) {
		m_utc = utc;
	}
	
	/**
	 * A new Calendar per call means no state is shared between calls or threads, and the date
	 * passed in is only read.
	 */
	private Calendar getCalendar() {
		return m_utc ? Calendar.getInstance(TimeZone.getTimeZone("UTC")) : Calendar.getInstance(); 
	}
	
	public IDate getDate(final int year, final int month, final int day, final int hour, final int minute, final int second, final int millisecond) {
		return ((CorePlatformImpl) Platform.getPlatform()).createDate(m_utc, year, month, day, hour, minute, second, millisecond);
	}
	
	public IDate setField(final IDate date, final int calendarField, final int value) {
		final Calendar calendar = getCalendar();
		calendar.setTime(((IDateImpl) date).m_date);
		calendar.set(calendarField, value);
		return ((CorePlatformImpl) Platform.getPlatform()).createDate(calendar.getTime(), m_utc);
	}
	
	public int getField(final IDate date, final int calendarField) {
		final Calendar calendar = getCalendar();
		calendar.setTime(((IDateImpl) date).m_date);
		return calendar.get(calendarField);
	}
	
	public IDate moveField(final IDate date, final int calendarField, final int value) {
		final Calendar calendar = getCalendar();
		calendar.setTime(((IDateImpl) date).m_date);
		// Relies on Calendar's default lenient mode to carry overflow: adding 2 to MONTH 11
		// (December) sets 13, which resolves to February of the next year.
		calendar.set(calendarField, calendar.get(calendarField) + value);
		return ((CorePlatformImpl) Platform.getPlatform()).createDate(calendar.getTime(), m_utc);
	}
}
