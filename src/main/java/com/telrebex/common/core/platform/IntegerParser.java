/*
 * Turns text into IDate values by pulling integers and separators from an abstract tokenizer.
 * Subclasses supply next(), whose -1 result is treated as no value; skip(), whose result tells
 * whether the expected separator was there; and getString(), which supplies the text for error
 * messages. Each static helper walks a fixed pattern of fields and separators and builds the date
 * through the local or UTC calendar. On any mismatch or exception it throws DataSourceException
 * with code 196640 and a type label.
 */
package com.telrebex.common.core.platform;

import com.telrebex.common.toolkit.bl.ICalendar;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

public abstract class IntegerParser {

	public IntegerParser() {
	}

	public abstract int next();
	public abstract boolean skip(char marker);
	public abstract String getString() throws DataSourceException;

	public static IDate parseDateString(IntegerParser parser, boolean utc) throws DataSourceException {
		ICalendar calendar=utc ? Platform.UTC_CALENDAR : Platform.CALENDAR;
		try {
			int tval;
			
			int year=parser.next();
			if (year!=-1 && parser.skip('-')) {
				tval=parser.next();
				if (tval!=-1 && parser.skip('-')) {
					// The calendar takes zero-based months, as the month 0 in the time helper's
					// 1970 anchor shows, so a parsed 12 becomes 11.
					int month=tval-1;
					
					int day=parser.next();
					if (day!=-1) {
						return calendar.getDate(year,month,day,0,0,0,0);
					}
				}
			}
		} catch (Exception e) {
			// Exceptions from the parser or the calendar are wrapped with their cause, while the
			// plain throw below covers input whose pattern did not match.
			throw new DataSourceException(196640,parser.getString(),"Date",e);
		}
		throw new DataSourceException(196640,parser.getString(),"Date");
	}

	public static IDate parseTimeString(IntegerParser parser, boolean utc) throws DataSourceException {
		ICalendar calendar=utc ? Platform.UTC_CALENDAR : Platform.CALENDAR;
		try {
			int hours=parser.next();
			if (hours!=-1 && parser.skip(':')) {
				int mins=parser.next();
				if (mins!=-1 && parser.skip(':')) {
					int secs=parser.next();
					if (secs!=-1) {
						// A time alone is anchored to 1 January 1970 in the chosen calendar, so
						// 13:05:09 becomes that day at that clock time.
						return calendar.getDate(1970,0,1,hours,mins,secs,0);
					}
				}
			}
		} catch (Exception e) {
			throw new DataSourceException(196640,parser.getString(),"Time",e);
		}
		throw new DataSourceException(196640,parser.getString(),"Time");
	}

	public static IDate parseTimestampString(IntegerParser parser, boolean utc) throws DataSourceException {
		ICalendar calendar=utc ? Platform.UTC_CALENDAR : Platform.CALENDAR;
		try {
			int tval;
			
			int year=parser.next();
			if (year!=-1 && parser.skip('-')) {
				tval=parser.next();
				if (tval!=-1 && parser.skip('-')) {
					int month=tval-1;
					
					int day=parser.next();
					// Date and time must be separated by a space before the hour is read.
					if (day!=-1 && parser.skip(' ')) {
						int hours=parser.next();
						if (hours!=-1 && parser.skip(':')) {
							int mins=parser.next();
							if (mins!=-1 && parser.skip(':')) {
								int secs=parser.next();
								if (secs!=-1) {
									return calendar.getDate(year,month,day,hours,mins,secs,0);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			throw new DataSourceException(196640,parser.getString(),"Timestamp",e);
		}
		throw new DataSourceException(196640,parser.getString(),"Timestamp");
	}

}
