/*
 * Adapts standard Java facilities (System, Math, Class, Thread, Date and number parsing) to the
 * platform interface, and builds the toolkit's wrapper, collection, thread-primitive, storage and
 * cache objects. Constructing any subclass registers the instance with CorePlatformRegistry.
 * Sibling classes such as the calendar reach back through the platform to build dates. The only
 * mutable state is the last issued UID. Subclasses must supply getLocale and may override the
 * non-final methods, such as compression, thread start and page storage.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.cldc2.core.platform.thread.BooleanCondition;
import com.telrebex.cldc2.core.platform.thread.CompactQueue;
import com.telrebex.cldc2.core.platform.thread.FixedQueue;
import com.telrebex.cldc2.core.platform.thread.MonitorImpl;
import com.telrebex.cldc2.core.platform.thread.Mutex;
import com.telrebex.cldc2.core.platform.thread.Queue;
import com.telrebex.cldc2.core.platform.thread.ReentrantMutex;
import com.telrebex.cldc2.core.platform.thread.Semaphore;
import com.telrebex.common.core.bl.cache.LRUCache;
import com.telrebex.common.core.bl.cache.LRUCacheElementFactory;
import com.telrebex.common.core.bl.datamanager.DataManager;
import com.telrebex.common.core.bl.datamanager.DataManagerConfig;
import com.telrebex.common.core.bl.datamanager.DataSegment;
import com.telrebex.common.core.bl.datamanager.PageStorageDataManager;
import com.telrebex.common.core.bl.datastorage.DataStorage;
import com.telrebex.common.core.bl.pagestorage.PageStorage;
import com.telrebex.common.core.platform.Base64;
import com.telrebex.common.core.platform.CorePlatform;
import com.telrebex.common.core.platform.CorePlatformConstants;
import com.telrebex.common.core.platform.CorePlatformRegistry;
import com.telrebex.common.core.platform.IntegerParser;
import com.telrebex.common.core.platform.StringIntegerParser;
import com.telrebex.common.core.platform.cache.LRUCacheImpl;
import com.telrebex.common.core.platform.pagestorage.PageStorageDataSegment;
import com.telrebex.common.core.platform.pagestorage.PageStorageImpl;
import com.telrebex.common.toolkit.bl.ClassNotFoundException;
import com.telrebex.common.toolkit.bl.FormatException;
import com.telrebex.common.toolkit.bl.IBitSet;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.bl.ICalendar;
import com.telrebex.common.toolkit.bl.IClass;
import com.telrebex.common.toolkit.bl.IClosableTimer;
import com.telrebex.common.toolkit.bl.ICurrency;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.IDouble;
import com.telrebex.common.toolkit.bl.IFloat;
import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.bl.ILocale;
import com.telrebex.common.toolkit.bl.ILong;
import com.telrebex.common.toolkit.bl.IRandom;
import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.bl.IThread;
import com.telrebex.common.toolkit.bl.IVector;
import com.telrebex.common.toolkit.bl.IllegalArgumentException;
import com.telrebex.common.toolkit.bl.IntHashtable;
import com.telrebex.common.toolkit.bl.InterruptedException;
import com.telrebex.common.toolkit.bl.StringTools;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.bl.thread.IBooleanCondition;
import com.telrebex.common.toolkit.bl.thread.ICompactQueue;
import com.telrebex.common.toolkit.bl.thread.IMonitor;
import com.telrebex.common.toolkit.bl.thread.IMutex;
import com.telrebex.common.toolkit.bl.thread.IQueue;
import com.telrebex.common.toolkit.bl.thread.ISemaphore;

import java.util.Date;

public abstract class CorePlatformImpl extends CorePlatformConstants implements CorePlatform {
	
	/**
	 * Last value handed out by createUID; it is read and written only inside that synchronized
	 * method.
	 */
	private long m_uid;
	
	/**
	 * Registration runs in this super constructor, so the registry holds the instance before any
	 * subclass constructor body has run.
	 */
	protected CorePlatformImpl()     {
		CorePlatformRegistry.setPlatform(this);
	}

	public final void arraycopy(final Object src, final int srcPos, final Object dest, final int destPos, final int length) {
		System.arraycopy(src, srcPos, dest, destPos, length);		
	}

	/**
	 * Compares len bytes, scanning from the last position back to the first, and returns the
	 * signed difference of the first mismatch met from the end, or 0 when all match. Example:
	 * {1,2,3} and {1,5,3} from offset 0 with len 3 check index 2 (equal), then index 1, and return
	 * 2-5 = -3. Bytes are signed, so 0x80 compares as -128.
	 */
	public final int arraycompare(final byte[] array1, final int pos1 , final byte[] array2, final int pos2, final int len) {
		
		// The same array at the same offset is equal to itself, so the loop is skipped.
		if (array1 != array2 || pos1 != pos2) {
   			int index1 = pos1 + len - 1;
   			int index2 = pos2 + len - 1;
			while (index1 >= pos1) {
   				final int diff = (array1[index1] - array2[index2]);
   				if (diff != 0) {
   					return diff;
   				}
   				index1--;
   				index2--;
   			}
		}
		return 0;
	}
	
	public final Object[] realloc(final Object[] oldArray, final int newSize) {
		final Object[] newArray = new Object[newSize];
		final int oldSize = oldArray.length;
		// Copies only the overlap: growing 5 to 8 copies 5 elements and leaves 3 nulls, while
		// shrinking 5 to 3 copies 3 and drops the rest.
		System.arraycopy(oldArray, 0, newArray, 0, newSize < oldSize ? newSize : oldSize);
		return newArray;
	}	
	
	public final IClass findClass(final String classname) throws ClassNotFoundException {
		try {
			// A Class.forName failure is rewrapped in the toolkit's own ClassNotFoundException,
			// carrying the class name and the cause.
			return new IClassImpl(Class.forName(classname));
		} catch (java.lang.ClassNotFoundException e) {
			throw new ClassNotFoundException(classname, e);
		}
	}

	public final IClass getClass(final Object object) {
		return new IClassImpl(object.getClass());
	}

	/**
	 * Radix 16 keeps a minus sign rather than using two's complement, so -255 gives "-ff".
	 */
	public final String toString(final int v, final boolean useHex) {
		return Integer.toString(v, useHex ? 16 : 10);
	}

	public final String toString(final long v, final boolean useHex) {
		return Long.toString(v, useHex ? 16 : 10);
	}

	public final String toString(final boolean v) {
		return String.valueOf(v);
	}

	public final String toString(final float v) {
		return String.valueOf(v);
	}

	public final String toString(final double v) {
		return String.valueOf(v);
	}

	/**
	 * A String comes back as the same instance, and null becomes the text "null" instead of
	 * throwing.
	 */
	public final String toString(final Object o) {
		return ((o instanceof String) ? (String) o : o == null ? "null" : o.toString());
	}

	public String toBase64String(final byte[] v, final int pos, final int size) {
		return Base64.encode(v, pos, size);
	}

	public final IVector createVector() {
		return new IVectorImpl();
	}

	public final IVector createVector(final int size) {
		return new IVectorImpl(size);
	}

	public final IHashtable createHashtable() {
		return new IHashtableImpl();
	}

	public final IBitSet createBitSet(final int size) {
		// Allocates one long per 64 bits plus one more: size 63 gives 1 long, size 64 gives 2, and
		// size 0 gives 1.
		return new IBitSetImpl(new long[(size >> 6)+1]);
	}

	public final IRandom createRandom() {
		return new IRandomImpl();
	}

	public final ICalendar createCalendar(final boolean isUTC) {
   		return new ICalendarImpl(isUTC);
   	}

	public final IDate createDate(final boolean isUTC) {
		return createDate(new Date(), isUTC);
	}

	public final IDate createDate(final long time, final boolean isUTC) {
		return createDate(new Date(time), isUTC);
	}

	/**
	 * ICalendarImpl calls these protected date factories after casting the platform, so overriding
	 * them also changes the dates the calendar produces.
	 */
	protected IDateImpl createDate(final Date date, final boolean isUTC) {
		return new IDateImpl(date, isUTC);
	}

	protected IDateImpl createDate(final boolean isUTC, final int year, final int month, final int day, final int hour, final int minute, final int second, final int millisecond) {
		return new IDateImpl(isUTC, year, month, day, hour, minute, second, millisecond);
	}

	public final ILong createLong(final long value) {
		return new ILongImpl(value);
	}

	/**
	 * Returns null both for a null string and for text that does not parse in the chosen radix,
	 * such as "ff" with isHex false.
	 */
	public final ILong createLong(final String value, final boolean isHex) {
		ILong result = null;
		if (value != null) {
			try {
				result = createLong(Long.parseLong(value, isHex ? 16 : 10));
			} catch (Exception e) {    }
		}
		return result;
	}

	public final IInteger createInteger(final int value) {
		return new IIntegerImpl(value);
	}

	public final IInteger createInteger(final String value, final boolean isHex) {
		IInteger result = null;
		if (value != null) {
			try {
				result = createInteger(Integer.parseInt(value, isHex ? 16 : 10));
			} catch (Exception e) {
				// Safe to ignore
			}
		}
		return result;
	}

	public final IFloat createFloat(final float value) {
		return new IFloatImpl(value);
	}

	public final IFloat createFloat(final String value) {
		IFloat result = null;
		if (value != null) {
			try {
				result = createFloat(Float.parseFloat(value));
			} catch (Exception e) {
				// Safe to ignore
			}
		}
		return result;
	}

	public final IDouble createDouble(final double value) {
		return new IDoubleImpl(value);
	}

	public final IDouble createDouble(final String value) {
		IDouble result = null;
		if (value != null) {
			try {
				result = createDouble(Double.parseDouble(value));
			} catch (Exception e) {    }
		}
		return result;
	}

	public byte[] parseBase64String(final String v) throws FormatException {
		return Base64.decode(v);	
	}
	
	public final IDate parseDateString(final String text, final boolean isUTC) throws DataSourceException {
		return IntegerParser.parseDateString(new StringIntegerParser(text), isUTC);
	}

	public final IDate parseTimeString(final String text, final boolean isUTC) throws DataSourceException {
		return IntegerParser.parseTimeString(new StringIntegerParser(text), isUTC);
	}

	public final IDate parseTimestampString(final String text, final boolean isUTC) throws DataSourceException {
		return IntegerParser.parseTimestampString(new StringIntegerParser(text), isUTC);
	}
	
	public final ICurrency createCurrency(final double value) {
		return new ICurrencyImpl(value);
	}

	public final ICurrency createCurrency(final String value) {
		ICurrency result = null;
		if (value != null) {
			try {
				// Parses through Double.valueOf, so currency text follows double syntax, and any
				// parse failure yields null.
				result = createCurrency(Double.valueOf(value).doubleValue());
			} catch (Exception e) {    }
		}
		return result;
	}

	public final IBoolean createBoolean(final boolean value) {
		// Hands out the two shared instances, so no new object is made per call.
		return value ? IBooleanImpl.TRUE : IBooleanImpl.FALSE;
	}

	/**
	 * Unlike the number parsers, null or blank text yields FALSE, and only unrecognized text
	 * yields null.
	 */
	public IBoolean createBoolean(final String value) {
		
		if(value == null) {
			return IBooleanImpl.FALSE;
		}
		
		final String trimmedValue = value.trim();
		if(trimmedValue.length() == 0) {
			return IBooleanImpl.FALSE;
		}
		
		// Only the first character of the trimmed text decides: " yes", "truthy" and "10" give
		// TRUE, "no" gives FALSE, and "maybe" gives null.
		final char firstChar = trimmedValue.charAt(0);
		switch(firstChar) {
			case 'T' :
			case 't' : return IBooleanImpl.TRUE;
			case 'Y' :
			case 'y' : return IBooleanImpl.TRUE;
			case '1' : return IBooleanImpl.TRUE;
			case 'F' : 	
			case 'f' : return IBooleanImpl.FALSE;
			case 'N' :
			case 'n' : return IBooleanImpl.FALSE;
			case '0' : return IBooleanImpl.FALSE;
			default  : return null; // Not parsed
		}
	}

	public IThread startThread(final String name, final IRunnable runnable) {
		return new IThreadImpl(name, runnable);
	}
	
	public final boolean isCurrentThread(final IThread testThread) {
		// Casts to IThreadImpl, so an IThread from another implementation causes a
		// ClassCastException; null gives false.
		return testThread != null ? Thread.currentThread() == ((IThreadImpl) testThread).getThread() : false;
	}
	
	public final IThread getCurrentThread() {
		// Wraps the running thread in a new object on every call, so two results for the same
		// thread may be different objects.
		return new IThreadImpl( Thread.currentThread());
	}

	public void print(final Object object, final boolean isError) {
		if (isError) {
			System.err.print(object);
		} else {
			System.out.print(object);
		}
	}
	
	/**
	 * Yields strictly increasing values per instance even when the clock stalls or repeats. With
	 * m_uid at 1000 and the clock at 1000, calls return 1001 and then 1002; once the clock reads
	 * 1005, the next call returns 1005.
	 */
	public final synchronized long createUID() {
		final long timestamp = System.currentTimeMillis();
		if (m_uid >= timestamp) {
			++m_uid;
		} else {
			m_uid = timestamp;
		}
		return m_uid;
	}

	public final void sleep(final int millis) throws InterruptedException {
		try {
			// The checked java.lang interruption is rewrapped in the toolkit's
			// InterruptedException, with the original as cause.
			Thread.sleep(millis);
		} catch (java.lang.InterruptedException e) {
			throw new InterruptedException(e);
		}
	}
	
	public final IntHashtable createIntHashtable() {
		return new IntHashtableImpl();
	}
	
	public final IntHashtable createIntHashtable(final int size) {
		return new IntHashtableImpl(size);
	}
	
	public final String getNewLineString() {
		return "\n";
	}
	
	public final int floatToIntBits(final float value) {
		return Float.floatToIntBits(value);
	}
	
	public final float intBitsToFloat(final int value) {
		return Float.intBitsToFloat(value);
	}
	
	public final long doubleToLongBits(final double value) {
		return Double.doubleToLongBits(value);
	}
	
	public final double longBitsToDouble(final long value) {
		return Double.longBitsToDouble(value);
	}
	
	public final double floor(final double value) {
		return Math.floor(value);
	}

	public final double ceil(final double value) {
		return Math.ceil(value);
	}

	public final double cos(final double value) {
		return Math.cos(value);
	}

	public final double sin(final double value) {
		return Math.sin(value);
	}

	public final double sqrt(final double value)  {
		return Math.sqrt(value);
	}

	public final double tan(final double value) {
		return Math.tan(value);
	}
	
	public IMutex createMutex(final boolean autoReset) {
		return new Mutex(autoReset);
	}
	
	public ISemaphore createSemaphore(final int initialCount) {
		return new Semaphore(initialCount);
	}
	
	public final IBooleanCondition createBooleanCondition(final boolean autoReset) {
		return new BooleanCondition(autoReset);
	}
	
	public final ICompactQueue createCompactQueue(final int initialSize) {
		return new CompactQueue(initialSize);
	}
	
	public IQueue createQueue(final int initialSize) {
		return new Queue(initialSize);
	}
	
	public IQueue createFixedQueue(final int size) {
		return new FixedQueue (size);
	}
	
	/**
	 * Each monitor gets its own new ReentrantMutex, so no two monitors share a lock.
	 */
	public IMonitor createMonitor() {
		return new MonitorImpl(new ReentrantMutex());
	}
	
	/**
	 * In this class every compression type is rejected with the toolkit's
	 * IllegalArgumentException, in both directions.
	 */
	public InputStream decompressStream(final InputStream stream, final byte compressionType) throws IOException {
		throw new IllegalArgumentException("Unsupported compression type: " + compressionType);
	}
	
	public OutputStream compressStream(final OutputStream stream, final byte compressionType) throws IOException {
		throw new IllegalArgumentException("Unsupported compression type: " + compressionType);
	}
	
	public String getErrorString(final int errorCode, final Object[] args) {
		// Builds text of the form "(ERR=" + code + ")", where the code part comes from
		// StringTools.toErrorCodeString.
		final StringBuffer result = new StringBuffer()
		.append("(ERR=").append(StringTools.toErrorCodeString(errorCode))
		.append(')');
		
		return result.toString();
	}
	
	public byte getPreferredCommProtocolVersion() {
		return 2;
	}
	
	public long getCurrentTime() {
		return System.currentTimeMillis();
	}
	
	public abstract ILocale getLocale();
	
	public PageStorage getPageStorage(final DataStorage dataStorage) throws IOException {
		// createDataManager goes through this method, so an override here also changes the storage
		// that newly created managers use.
		return new PageStorageImpl(dataStorage, 64);
	}
	
	public DataManager createDataManager(final DataStorage dataStorage, final int dataVersion, final DataManagerConfig config) throws DataSourceException, IOException {
		// Creating wraps the raw storage in page storage through getPageStorage and passes the
		// data version. Opening hands the raw storage straight to the manager, with only the minor
		// and micro versions from config.
		return new PageStorageDataManager(getPageStorage(dataStorage), dataVersion, config.getMinorVersion(), config.getMicroVersion());
	}
	
	public DataManager openDataManager(final DataStorage dataStorage, final DataManagerConfig config) throws DataSourceException {
		return new PageStorageDataManager(dataStorage, config.getMinorVersion(), config.getMicroVersion());
	}
	
	public IClosableTimer createTimer() {
		return new ITimerImpl();
	}
	
	public DataSegment createDataSegment(final DataManager dataManager) {
		// Casts to PageStorageDataManager, which matches what createDataManager and
		// openDataManager return here; a manager of another type throws ClassCastException.
		return new PageStorageDataSegment((PageStorageDataManager) dataManager);
	}
	
	public LRUCache createLRUCache(final LRUCacheElementFactory elementFactory, final int maxCapacity) {
		return new LRUCacheImpl(elementFactory, maxCapacity);
	}

	public int getDebugLevel(final String subsystem) {
		return 0;
	}
	
	/**
	 * Builds the language, then _country only when the country is non-empty, then _variant only
	 * after a country. For example, "en", "US", "" gives "en_US", while "de", "", "POSIX" gives
	 * "de" because the variant is dropped without a country. A null locale returns null.
	 */
	public String getLanguage() {
		final ILocale locale = getLocale();
		if(locale == null) {
			return null;
		}
		else {
			final StringBuffer result = new StringBuffer(locale.getLanguage());	
			final String country = locale.getCountry();
			if(country != null && country.length() > 0) {
				result.append('_').append(country);
				final String variant = locale.getVariant();
				if(variant != null && variant.length() > 0) {
					result.append('_').append(variant);
				}
			}
			return result.toString();
		}
	}
}
