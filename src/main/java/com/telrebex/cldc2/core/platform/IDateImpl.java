/*
 * Wraps a java.util.Date instant with a UTC-or-local flag and exposes its calendar fields. The
 * fields are computed lazily through one of two shared Calendar objects, chosen by that flag. An
 * instance is built either from an instant, whose fields are filled on first access, or from field
 * values, which are turned into an instant at construction. toUTC and toLocal return a cached view
 * of the same instant in the other mode, built through the platform's factory. Each shared
 * calendar is locked while it is set and read, because every instance of that mode uses it.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.NotImplementedPlatformException;
import com.telrebex.common.toolkit.platform.Platform;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class IDateImpl implements IDate, HasFormatObject
{
	/**
	 * Created on first use by utcCalendar and localCalendar and shared by every instance of that
	 * mode; users lock it before changing it.
	 */
	private static Calendar s_utcCalendar;
	private static Calendar s_localCalendar;

	/**
	 * The instant itself; it is never reassigned after construction.
	 */
	final Date m_date;
	private final boolean m_isUTC;
	/**
	 * Cached views in each mode. The constructors point the field for the instance's own mode at
	 * this, so toUTC on a UTC date returns the same object.
	 */
	private IDateImpl m_utcDate;
	private IDateImpl m_localDate;

	private int m_year;
	private int m_month;
	private int m_day;

	private int m_hour;
	private int m_minute;
	private int m_second;
	private int m_millisecond;
	/**
	 * Set by the field constructor, and by initializeFields before it reads the calendar.
	 * initializeFields holds this object's lock, so a second caller waits until the fields are
	 * written.
	 */
	private boolean m_areFieldsInitialized;

	private static Calendar utcCalendar()
	{
		if ( s_utcCalendar == null )
		{
			s_utcCalendar = Calendar.getInstance( TimeZone.getTimeZone( "UTC" ) );
		}
		return s_utcCalendar;
	}
	
	private static Calendar localCalendar()
	{
		if ( s_localCalendar == null )
		{
			s_localCalendar = Calendar.getInstance();
		}
		return s_localCalendar;
	}
	
	/**
	 * Returns the calendar object to use when calculating year, month, day, hour, minute, second and millisecond
	 */
	protected Calendar getCalendar()
	{
		return m_isUTC ? utcCalendar() : localCalendar();
	}

	public static IDateImpl createInstance( Date date, boolean isUTC )
	{
		// Requires the active platform to be a CorePlatformImpl, otherwise the cast throws
		// ClassCastException.
		return ( ( CorePlatformImpl ) Platform.getPlatform() ).createDate( date, isUTC );
	}

	protected IDateImpl( Date d, boolean isUTC )
	{
		m_date	= d;
		m_isUTC	= isUTC;
		if ( m_isUTC )
		{
			m_utcDate = this;
		}
		else
		{
			m_localDate = this;
		}
	}

	protected IDateImpl( boolean isUTC, int year, int month, int day, int hour, int minute, int second, int millisecond )
	{
		this.m_isUTC			= isUTC;
		this.m_year				= year;
		this.m_month			= month;
		this.m_day				= day;
		this.m_hour				= hour;
		this.m_minute			= minute;
		this.m_second			= second;
		this.m_millisecond		= millisecond;
		this.m_areFieldsInitialized = true;

		// month uses Calendar's zero-based numbering, so 0 is January. The lock keeps other
		// instances from changing the shared calendar between these sets and getTime.
		Calendar calendar = getCalendar();
		synchronized ( calendar )
		{
			calendar.set( Calendar.YEAR, year );
			calendar.set( Calendar.MONTH, month );
			calendar.set( Calendar.DAY_OF_MONTH, day );
			calendar.set( Calendar.HOUR_OF_DAY, hour );
			calendar.set( Calendar.MINUTE, minute );
			calendar.set( Calendar.SECOND, second );
			calendar.set( Calendar.MILLISECOND, millisecond );

			this.m_date		= calendar.getTime();
		}

		if ( m_isUTC )
		{
			m_utcDate = this;
		}
		else
		{
			m_localDate = this;
		}
	}

	private synchronized void initializeFields()
	{
		if ( !m_areFieldsInitialized )
		{
			m_areFieldsInitialized = true;
			Calendar calendar = getCalendar();
			synchronized ( calendar )
			{
				// Fields are then read in the calendar's zone. For example, 23:00 UTC reads as
				// hour 1 of the next day in a UTC+2 local zone.
				calendar.setTime( m_date );
				
				m_year			= calendar.get( Calendar.YEAR );
				m_month			= calendar.get( Calendar.MONTH );
				m_day			= calendar.get( Calendar.DAY_OF_MONTH );
	
				m_hour			= calendar.get( Calendar.HOUR_OF_DAY );
				m_minute		= calendar.get( Calendar.MINUTE );
				m_second		= calendar.get( Calendar.SECOND );
				m_millisecond	= calendar.get( Calendar.MILLISECOND );
			}
		}
	}

	public Date getDate()
	{
		return m_date;
	}

	// implementation of IDate
	public long getTime()
	{
		return m_date.getTime();
	}

	// Overridden Object methods
	public int hashCode()
	{
		// Negated for UTC so the two unequal views of one instant usually hash apart: an instant
		// hashing to 42 gives 42 local and -42 UTC.
		int hashCode = m_date.hashCode();
		return m_isUTC ? -hashCode : hashCode;
	}

	public String toString()
	{
		return String.valueOf( m_date );
	}

	public boolean equals( Object other )
	{
		boolean	isSameObject = this == other;
		// Both the instant and the mode must match, so a date is not equal to its counterpart in
		// the other mode, even though they share an instant.
		return isSameObject || (
				other instanceof IDateImpl &&
				( m_date.equals( ( ( IDateImpl )other ).m_date ) && ( m_isUTC == ( ( IDateImpl )other ).m_isUTC ) ) );
	}

	// implementation of HasFormatObject

	public Object getFormatObject()
	{
		return m_date;
	}

	// implementation of IDate

	public boolean isLocal()
	{
		return !m_isUTC;
	}

	public synchronized IDate toLocal()
	{
		if ( m_localDate == null )
		{
			// Same instant in local mode; it is kept so later calls return the same object.
			m_localDate = IDateImpl.createInstance( m_date, false );
		}
		return m_localDate;
	}

	public boolean isUTC()
	{
		return m_isUTC;
	}

	public synchronized IDate toUTC()
	{
		if ( m_utcDate == null )
		{
			m_utcDate = IDateImpl.createInstance( m_date, true );
		}
		return m_utcDate;
	}

	public int year()
	{
		// The first call to any field getter computes all seven fields; later calls reuse them.
		initializeFields();
		return m_year;
	}

	public int month()
	{
		initializeFields();
		return m_month;
	}

	public int day()
	{
		initializeFields();
		return m_day;
	}

	public int hour()
	{
		initializeFields();
		return m_hour;
	}

	public int minute()
	{
		initializeFields();
		return m_minute;
	}

	public int second()
	{
		initializeFields();
		return m_second;
	}

	public int millisecond()
	{
		initializeFields();
		return m_millisecond;
	}

	public int weekOfYear()
	{
		// Always throws, so callers get no week number from this platform.
		throw new NotImplementedPlatformException( "weekOfYear" );
	}
}
