package com.telrebex.j2sebasic.core.platform;

import com.telrebex.cldc2.core.platform.IDateImpl;
import com.telrebex.common.toolkit.bl.ILocale;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * J2SE specialization of the CLDC core platform implementation.
 */
public abstract class CorePlatformImpl extends com.telrebex.cldc2.core.platform.CorePlatformImpl {

	protected CorePlatformImpl() {/* nop*/}
	
	public final double atan(double n) {
		return Math.atan(n);
	}
	
	public final double pow(double n, double e) {
		return Math.pow(n, e);
	}

	public final double round(double n) {
		return (double)Math.round(n);
	}
	
	protected final IDateImpl createDate(Date d, boolean gmt) {
		return new IDateImpl(d, gmt) {
			public int weekOfYear() {
				return getCalendar().get(Calendar.WEEK_OF_YEAR);
			}
		};
	}
	
	protected final IDateImpl createDate(boolean gmt, int year, int month, int day, int hour, int minute, int second, int milli) {
		return new IDateImpl(gmt, year, month, day, hour, minute, second, milli) {
			public int weekOfYear() {
				return getCalendar().get(Calendar.WEEK_OF_YEAR);
			}
		};
	}
	
	public final ILocale getLocale() {
		return new ILocaleImpl(Locale.getDefault());
	}
}
