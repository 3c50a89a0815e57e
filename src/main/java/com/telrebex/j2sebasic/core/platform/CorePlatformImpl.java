/*
 * Adapts the CLDC core platform base to Java SE by backing its hooks with standard library
 * classes: Math for arithmetic, Calendar-backed dates, the JVM default locale, a threaded
 * selector, socket connections and a JCE encryption manager. Each factory here builds a new object
 * on every call, so the results share no state.
 */
package com.telrebex.j2sebasic.core.platform;

import com.telrebex.cldc2.core.platform.IDateImpl;
import com.telrebex.common.core.bl.encryption.EncryptionManager;
import com.telrebex.common.core.bl.io.SocketConnection;
import com.telrebex.common.core.platform.ThreadedSelectorImpl;
import com.telrebex.common.toolkit.bl.ILocale;
import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.comm.SocketOptions;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.Selector;
import com.telrebex.common.toolkit.bl.log.ILog;
import com.telrebex.common.toolkit.bl.log.Log;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.j2sebasic.core.platform.encryption.JceEncryptionManager;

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
		// Math.round returns a long and rounds halves upward, so 2.5 gives 3.0 and -2.5 gives -2.0
		// after the cast back to double.
		return (double)Math.round(n);
	}
	
	protected final IDateImpl createDate(Date d, boolean gmt) {
		return new IDateImpl(d, gmt) {
			// Week numbering follows the wrapped Calendar's own first-day-of-week and minimal-days
			// settings.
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
		// A new wrapper is built on every call, so it reflects the JVM default locale at that
		// moment.
		return new ILocaleImpl(Locale.getDefault());
	}

	public Selector createSelector(ILog log) throws IOException {
		return new ThreadedSelectorImpl(log);
	}

	public SocketConnection createSocketConnection(String ip, int port, SocketOptions options) throws IOException {
		// Only SocketOptionsImpl carries a connect timeout, so any other options object, or null,
		// falls back to 15000.
		int timeout = options instanceof SocketOptionsImpl ? ((SocketOptionsImpl) options).getConnectTimeout() : 15000;
		return new SocketConnectionImpl(ip, port, timeout);
	}

	public SocketOptions parseSocketOptions(ILog logger, Properties connInfo) throws IOException {
		return new SocketOptionsImpl(connInfo);
	}

	public EncryptionManager createEncryptionManager(Log logger, Properties config) {
		// The logger is wrapped under the enc tag before the JCE manager receives it.
		return new JceEncryptionManager(new WrapperLog(logger, "enc"));
	}
}
