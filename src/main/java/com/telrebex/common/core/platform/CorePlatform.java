/*
 * Declares the platform-dependent services the core layer calls on, on top of the class loading it
 * inherits from IClassLoader. These cover console output and stack traces, threads, time and
 * sleeping, and factories for boxed values, collections, dates, formats, queues and
 * synchronization primitives. They also cover string and array helpers, float bit conversion, math
 * functions, stream compression, Base64, encryption, connection and socket setup, and the creation
 * of data managers, persistent objects and page storage. The interface holds no state and sets no
 * call order. IOException, InterruptedException and FormatException in its throws clauses are the
 * toolkit's own types, not the java.io or java.lang classes.
 */
package com.telrebex.common.core.platform;

import com.telrebex.common.core.bl.PersistentObject;
import com.telrebex.common.core.bl.cache.LRUCache;
import com.telrebex.common.core.bl.cache.LRUCacheElementFactory;
import com.telrebex.common.core.bl.datamanager.DataManager;
import com.telrebex.common.core.bl.datamanager.DataManagerConfig;
import com.telrebex.common.core.bl.datamanager.DataSegment;
import com.telrebex.common.core.bl.datastorage.DataStorage;
import com.telrebex.common.core.bl.encryption.EncryptionManager;
import com.telrebex.common.core.bl.encryption.InvalidSignedKeyException;
import com.telrebex.common.core.bl.io.SocketConnection;
import com.telrebex.common.core.bl.pagestorage.PageStorage;
import com.telrebex.common.toolkit.bl.FormatException;
import com.telrebex.common.toolkit.bl.IBitSet;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.bl.ICalendar;
import com.telrebex.common.toolkit.bl.IClassLoader;
import com.telrebex.common.toolkit.bl.ICurrency;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.IDouble;
import com.telrebex.common.toolkit.bl.IFloat;
import com.telrebex.common.toolkit.bl.IFormat;
import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.bl.ILong;
import com.telrebex.common.toolkit.bl.IRandom;
import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.bl.IThread;
import com.telrebex.common.toolkit.bl.IVector;
import com.telrebex.common.toolkit.bl.IntHashtable;
import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.comm.SocketOptions;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.io.Connection;
import com.telrebex.common.toolkit.bl.io.ExternalConnection;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.bl.io.Selector;
import com.telrebex.common.toolkit.bl.log.ILog;
import com.telrebex.common.toolkit.bl.log.Log;
import com.telrebex.common.toolkit.bl.thread.IBooleanCondition;
import com.telrebex.common.toolkit.bl.thread.ICompactQueue;
import com.telrebex.common.toolkit.bl.thread.IMonitor;
import com.telrebex.common.toolkit.bl.thread.IMutex;
import com.telrebex.common.toolkit.bl.thread.IQueue;
import com.telrebex.common.toolkit.bl.thread.ISemaphore;

public interface CorePlatform extends IClassLoader {
	
	void print(Object obj, boolean newline);
	void printStackTrace(Throwable e, boolean full);
	
	IThread getCurrentThread();
	boolean isCurrentThread(IThread t);
	
	long getCurrentTime();
	/**
	 * Declares the toolkit InterruptedException, written fully qualified, so callers must catch
	 * that type rather than java.lang.InterruptedException.
	 */
	void sleep(int millis) throws com.telrebex.common.toolkit.bl.InterruptedException;

	IThread startThread(String name, IRunnable runnable);
	
	/**
	 * Neither overload declares a checked exception, so a failure on unreadable text can only
	 * surface as an unchecked one.
	 */
	ICurrency createCurrency(String value);
	ICurrency createCurrency(double value);
	
	int indexOfNonDigit(String str, int offs);
	int indexOfNonLetter(String str, int offs);
	int indexOfNonLetterOrDigit(String str, int offs);
	
	/**
	 * The timestamp, date and time groups each pair a format factory with a parser that throws
	 * DataSourceException. IntegerParser's static helpers with the same parse names take the same
	 * utc flag, where true selects Platform.UTC_CALENDAR and false selects Platform.CALENDAR.
	 */
	IFormat createTimestampFormat(String str, boolean utc);
	IDate parseTimestampString(String value, boolean utc) throws DataSourceException;
	
	IFormat createDateFormat(String str, boolean utc);
	IDate parseDateString(String value, boolean utc) throws DataSourceException;
	
	IFormat createTimeFormat(String str, boolean utc);
	IDate parseTimeString(String value, boolean utc) throws DataSourceException;
	
	IFormat createIntegerFormat(String str);
	
	IFormat createFloatFormat(String str);
	
	IFormat createCurrencyFormat(String str);
	
	IFormat createMessageFormat(String str);
	
	IMonitor createMonitor();
	
	/**
	 * SelectorNotifyThread obtains its resume gate through Platform.createSemaphore(0) and blocks
	 * on it until release() is called.
	 */
	ISemaphore createSemaphore(int tokens);
	IBooleanCondition createBooleanCondition(boolean condition);
	
	IMutex createMutex(boolean locked);
	
	IFormat createBooleanFormat(String str);
	
	IBitSet createBitSet(int length);
	
	IBoolean createBoolean(String str);
	IBoolean createBoolean(boolean bool);
	
	/**
	 * The integer and long parsers take a signed flag alongside the text, while the double and
	 * float parsers take only the text.
	 */
	IInteger createInteger(String str, boolean signed);
	IInteger createInteger(int integer);
	
	ILong createLong(String str, boolean signed);
	ILong createLong(long integer);
	
	IDouble createDouble(String str);
	IDouble createDouble(double d);
	
	IFloat createFloat(String str);
	IFloat createFloat(float f);
	
	IVector createVector(int size);
	IVector createVector();
	
	IHashtable createHashtable();
	IntHashtable createIntHashtable(int size);
	IntHashtable createIntHashtable();
	
	IDate createDate(long time, boolean utc);
	IDate createDate(boolean utc);
	
	ICalendar createCalendar(boolean utc);
	
	IRandom createRandom();
	
	/**
	 * Takes an ILog, as parseSocketOptions does, whereas createEncryptionManager takes the
	 * concrete Log class.
	 */
	Selector createSelector(ILog log) throws IOException;
	
	int arraycompare(byte[] array1, int offs1, byte[] array2, int offs2, int length);
	void arraycopy(Object src, int srcOffs, Object dst, int dstOffs, int length);
	Object[] realloc(Object[] array, int size);
	int floatToIntBits(float value);
	float intBitsToFloat(int bits);
	long doubleToLongBits(double value);
	double longBitsToDouble(long bits);
	String toString(int value, boolean negativeAllowed);
	String toString(long value, boolean negativeAllowed);
	String toString(float value);
	String toString(double value);
	String toString(Object obj);
	String toString(boolean bool);
	int compareStringsIgnoreCase(String s1, String s2);
	OutputStream compressStream(OutputStream os, byte compression) throws IOException;
	InputStream decompressStream(InputStream is, byte compression) throws IOException;
	boolean compressWrappedException();

	int getDebugLevel(String source);

	ICompactQueue createCompactQueue(int size);
	IQueue createQueue(int size);
	IQueue createFixedQueue(int size);
	
	String getErrorString(int key, Object[] args);
	
	/**
	 * Base64 decoding reports bad input with the toolkit FormatException, while encoding works on
	 * a slice given by offset and length rather than on the whole array.
	 */
	byte[] parseBase64String(String value) throws FormatException;
	String toBase64String(byte[] value, int offset, int length);
	
	EncryptionManager createEncryptionManager(Log logger, Properties config) throws InvalidSignedKeyException, IOException;

	String getNewLineString();
	
	long createUID();
	
	LRUCache createLRUCache(LRUCacheElementFactory elementFactory, int maxSize);
	
	double ceil(double value);
	double floor(double value);
	double cos(double value);
	double sin(double value);
	double atan(double value);
	double tan(double value);
	double pow(double val, double power);
	double sqrt(double value);
	double round(double value);
	
	Connection createConnection(String path) throws IOException;
	ExternalConnection createExternalConnection(String path) throws IOException;
	/**
	 * Socket connections take their options as a SocketOptions object, which parseSocketOptions
	 * returns from a Properties set or rejects with IOException.
	 */
	SocketConnection createSocketConnection(String ip, int port, SocketOptions options) throws IOException;
	SocketOptions parseSocketOptions(ILog logger, Properties connInfo) throws IOException;
	byte getPreferredCommProtocolVersion();
	
	DataSegment createDataSegment(DataManager manager) throws DataSourceException;
	/**
	 * createDataManager declares both DataSourceException and the toolkit IOException and takes
	 * extra flags, while openDataManager declares only DataSourceException; both take a
	 * DataStorage and a DataManagerConfig.
	 */
	DataManager createDataManager(DataStorage stream, int flags, DataManagerConfig config) throws DataSourceException, IOException;
	DataManager openDataManager(DataStorage stream, DataManagerConfig config) throws DataSourceException;

	/**
	 * Persistent objects are obtained by a scope string and a shared flag, and page storage from a
	 * DataStorage; both may fail with the toolkit IOException.
	 */
	PersistentObject getPersistentObject(String scope, boolean shared) throws IOException;

	PageStorage getPageStorage(DataStorage stream) throws IOException;
}
