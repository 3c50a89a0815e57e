package com.telrebex.common.toolkit.platform;

import com.telrebex.common.core.platform.CorePlatform;
import com.telrebex.common.core.platform.CorePlatformRegistry;
import com.telrebex.common.toolkit.bl.FormatException;
import com.telrebex.common.toolkit.bl.IBitSet;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.bl.ICalendar;
import com.telrebex.common.toolkit.bl.IClass;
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
import com.telrebex.common.toolkit.bl.io.StreamConnection;
import com.telrebex.common.toolkit.bl.log.ILog;
import com.telrebex.common.toolkit.bl.thread.IBooleanCondition;
import com.telrebex.common.toolkit.bl.thread.ICompactQueue;
import com.telrebex.common.toolkit.bl.thread.IMonitor;
import com.telrebex.common.toolkit.bl.thread.IMutex;
import com.telrebex.common.toolkit.bl.thread.IQueue;
import com.telrebex.common.toolkit.bl.thread.ISemaphore;

/**
 * Static facade over the CorePlatform held by CorePlatformRegistry. Nearly every method looks the
 * platform up again on each call, so a platform registered later takes effect at once. The static
 * constants below are the exception: they are fixed when this class is first initialized.
 */
public class Platform
{
    /**
     * Kept as int, so Short.MAX_VALUE is widened here.
     */
    public static final int SHORT_MAX_VALUE    = Short.MAX_VALUE;
    public static final int INTEGER_MIN_VALUE  = Integer.MIN_VALUE;
    public static final int INTEGER_MAX_VALUE  = Integer.MAX_VALUE;
    public static final long LONG_MIN_VALUE    = Long.MIN_VALUE;
    public static final long LONG_MAX_VALUE    = Long.MAX_VALUE;
    /**
     * Same value as Math.PI.
     */
    public static final double PI              = Math.PI;

    /**
     * Static fields initialize in source order, and TRUE, FALSE, CALENDAR and UTC_CALENDAR each
     * call getPlatform(). A platform must therefore already be registered when this class is first
     * touched, or class initialization runs with whatever the registry returns at that moment.
     */
    public static final IBoolean TRUE          = createBoolean(true);
    public static final IBoolean FALSE         = createBoolean(false);

    /**
     * Shared one-char buffer for createUpperChar. It must stay declared above the static block: if
     * it came later, it would still be null while the table is being filled.
     */
    private static char[] CHAR = new char[1];
    private static char[] CHARS_0_255 = new char[256];
    static
    {
        // The table for 0..255 is built once, under the default locale in effect at class
        // initialization. Each entry keeps only the first char of the upper-cased string. For
        // example, 0xDF upper-cases to "SS", so its entry is 'S'.
        for (int i = 0; i < CHARS_0_255.length; i++) CHARS_0_255[i] = createUpperChar(i);
    }
    /**
     * One lazily built 256-entry table per high byte 1..255, so CHARS[n-1] covers chars n*256 ..
     * n*256+255. Together with CHARS_0_255 this covers exactly 0..0xFFFF.
     */
    private static char[][] CHARS = new char[255][];

    /**
     * Both calendars come from the platform registered when this class initializes. A platform
     * registered later does not replace them.
     */
    public static final ICalendar CALENDAR     = createCalendar(false);
    public static final ICalendar UTC_CALENDAR = createCalendar(true);

    /**
     * Writes to the shared CHAR buffer, so calls must not overlap. It is called only during class
     * initialization or while holding the CHARS lock.
     */
    private static char createUpperChar(int c)
    {
        CHAR[0] = (char)c;
        return new String(CHAR).toUpperCase().charAt(0);
    }

    /**
     * Returns the upper-case form of a UTF-16 code unit. c must be in 0..0xFFFF: a negative c
     * fails the CHARS_0_255 lookup, and c above 0xFFFF indexes past the end of CHARS.
     */
    private static int getUpperChar(int c)
    {
        if (c < 256) return CHARS_0_255[c];

        // upper-case tables for higher characters are built lazily, one block of 256 at a time
        int indx = (c >>> 8)-1;
        // c1 starts as the first char of the block below this one; the += 256 further down moves
        // it to this block's first char. For example, c = 0x1234 gives indx 17, c1 0x1100, then
        // 0x1200, and the result is cc[0x34].
        int c1 = indx << 8;
        char[] cc;
        // All high-byte tables share one lock. The lock covers the null check, the fill, and the
        // use of the shared CHAR buffer, so no other thread can see a half-filled table.
        synchronized (CHARS)
        {
            cc = CHARS[indx];
            if (cc == null)
            {
                // The table is stored before it is filled. This is harmless only because every
                // reader takes the same lock, and the fill completes before the lock is released.
                CHARS[indx] = cc = new char[256];
                c1 += 256;
                for (int i = 0; i < 256; i++) cc[i] = createUpperChar(c1+i);
            }
        }

        // The low byte selects the entry within the 256-char block.
        return cc[c & 0xff];
    }

    /**
     * Both operands are in 0..0xFFFF, so the subtraction cannot overflow and its sign gives the
     * order. For example, 'a' against 'B' gives 'A' - 'B' = 65 - 66 = -1.
     */
    public static final int compareCharsIgnoreCase(int c1, int c2)
    {
        return getUpperChar(c1)-getUpperChar(c2);
    }

    /**
     * Not cached. Every facade call goes back to the registry.
     */
    public static CorePlatform getPlatform()
    {
        return CorePlatformRegistry.getPlatform();
    }

/** Reads the debug level for the given name.
 * @return debug level for the given name.
 */
    public static int getDebugLevel(String name)
    {
        return getPlatform().getDebugLevel(name);
    }
/** Compares two string lexicographically, ignoring case considerations.
 * @param str1 string to be compared.
 * @param str2 string to be compared.
 * @return Returns a negative integer, zero, or a
 *         positive integer as the <code>str1</code> argument
 *         are less than, are equal to, or are greater than the
 *         <code>str2</code> argument, ignoring case considerations.
 */
    public static int compareStringsIgnoreCase(String str1, String str2)
    {
        return getPlatform().compareStringsIgnoreCase(str1, str2);
    }
/** Creates IFormat to format time, using the specified pattern and locale.
 * @param pattern the pattern describing the date and time format.
 * @param localized if <code>true</code> then IFormat must be localized, i.e. use user's locale.
 * @return the instance of IFormat that formats time.
 * @see com.telrebex.common.toolkit.bl.IFormat
 */
    public static IFormat createTimeFormat(String pattern, boolean localized)
    {
        return getPlatform().createTimeFormat(pattern, localized);
    }
/** Creates IFormat to format dates, using the specified pattern and locale.
 * @param pattern the pattern describing the date format.
 * @param localized if <code>true</code> then IFormat must be localized, i.e. use user's locale.
 * @return the instance of IFormat that formats dates.
 * @see com.telrebex.common.toolkit.bl.IFormat
 */
    public static IFormat createDateFormat(String pattern, boolean localized)
    {
        return getPlatform().createDateFormat(pattern, localized);
    }
/** Creates IFormat to format timestamps, using the specified pattern and locale.
 * @param pattern the pattern describing the date format.
 * @param localized if <code>true</code> then IFormat must be localized, i.e. use user's locale.
 * @return the instance of IFormat that formats timestamps.
 * @see com.telrebex.common.toolkit.bl.IFormat
 */
    public static IFormat createTimestampFormat(String pattern, boolean localized)
    {
        return getPlatform().createTimestampFormat(pattern, localized);
    }

/** Creates IFormat to format messages, using the specified pattern.
 * @param pattern the pattern describing the message format.
 * @return the instance of IFormat that formats messages.
 * @see com.telrebex.common.toolkit.bl.IFormat
 */
    public static IFormat createMessageFormat(String pattern)
    {
        return getPlatform().createMessageFormat(pattern);
    }

/** Copies an array from the specified source array, beginning at the
 * specified position, to the specified position of the destination array.
 * A subsequence of array components are copied from the source
 * array referenced by <code>src</code> to the destination array
 * referenced by <code>dest</code>.
 * @param src     the source array.
 * @param srcPos  starting position in the source array.
 * @param dest    the destination array.
 * @param destPos starting position in the destination data.
 * @param length  the number of array elements to be copied.
 */
    public static void arraycopy(Object src, int srcPos, Object dest, int destPos, int length)
    {
        getPlatform().arraycopy(src, srcPos, dest, destPos, length);
    }
/** Compares two substring of byte arrays lexicographically.
 * @param a1 first byte array.
 * @param aoff offset of the first byte subarray in the byte array.
 * @param a2 second byte array.
 * @param boff offset of the second byte subarray in the byte array.
 * @param len length of the substrings
 * @return	the value <code>0</code> if the first substring is equal to the second substring.
 *          A value less than <code>0</code> if the first substring is
 *          lexicographically less than the second substring; and a value
 *          greater than <code>0</code> if the first substring is
 *          lexicographically greater than the second substring.
 */
    public static int arraycompare(byte[] a1, int aoff, byte[] a2, int boff, int len)
    {
        return getPlatform().arraycompare(a1, aoff, a2, boff, len);
    }
/** Find a class with the specified name.
 * <p>
 * Analog of <code>Class.forName</code> in Java.
 * @param name fully qualified name of the desired class.
 * @return a IClass representing the desired class.
 * @throws com.telrebex.common.toolkit.bl.ClassNotFoundException if the class cannot be located.
 */
    public static IClass findClass(String name) throws com.telrebex.common.toolkit.bl.ClassNotFoundException
    {
        return getPlatform().findClass(name);
    }
/** Returns a IClass object that represents the runtime
 * class of the object.
 * <p>
 * Analog of <code>Object.getClass</code> in Java.
 * @return a IClass object that represents the runtime
 *	       class of the object.
 */
    public static IClass getClass(Object obj)
    {
        return getPlatform().getClass(obj);
    }
/** Formats an integer in hexadecimal.
 * @param i a <b>int</b> to be formatted.
 * @return string representation of the specified integer in hexadecimal.
 */
    public static String toHexString(int i)
    {
        // The boolean selects hexadecimal (true) or the plain form (false) from the same platform
        // method.
        return getPlatform().toString(i, true);
    }
/** Formats an integer.
 * @param i a <b>int</b> to be formatted.
 * @return string representation of the specified integer.
 */
    public static String toString(int i)
    {
        return getPlatform().toString(i, false);
    }
/** Formats a long integer in hexadecimal.
 * @param L a <b>long</b> to be formatted.
 * @return string representation of the specified long in hexadecimal.
 */
    public static String toHexString(long L)
    {
        // The boolean selects hexadecimal (true) or the plain form (false) from the same platform
        // method.
        return getPlatform().toString(L, true);
    }
/** Formats a long integer.
 * @param L a <b>long</b> to be formatted.
 * @return string representation of the specified long.
 */
    public static String toString(long L)
    {
        return getPlatform().toString(L, false);
    }
/** Formats a boolean.
 * @param b a <b>boolean</b> to be formatted.
 * @return string representation of the specified boolean.
 */
    public static String toString(boolean b)
    {
        return getPlatform().toString(b);
    }
/** Returns a new, empty IVector object.
 * <p>
 * Analog of <code>new Vector</code> in Java.
 * @return new empty IVector.
 */
    public static IVector createVector()
    {
        return getPlatform().createVector();
    }
/** Returns a new, empty IVector object.
 * <p>
 * Analog of <code>new Vector(initialCapacity)</code> in Java.
 * @return new empty IVector.
 */
    public static IVector createVector(int initialCapacity)
    {
        return getPlatform().createVector(initialCapacity);
    }
/** Returns a new, empty IHashtable object.
 * <p>
 * Analog of <code>new Hashtable</code> in Java.
 * @return new empty IHashtable.
 */
    public static IHashtable createHashtable()
    {
        return getPlatform().createHashtable();
    }
/** Returns a new IBitSet object.
 * <p>
 * Analog of <code>new BitSet(nbits)</code> in Java.
 * @return new IBitSet.
 */
    public static IBitSet createBitSet(int nbits)
    {
        return getPlatform().createBitSet(nbits);
    }
/** Creates a new IRandom object.
 * <p>
 * Analog of <code>new Random</code> in Java.
 *
 * @return new IRandom object.
 */
    public static IRandom createRandom()
    {
        return getPlatform().createRandom();
    }
/** Create IDate initialized with current date and time in locale time zone.
 * @return IDate initialized with current date and time in locale time zone.
 */
    public static IDate createDate()
    {
        // Same as createDate(false), using the local time zone.
        return getPlatform().createDate(false);
    }
/** Create IDate initialized with current date and time in locale time zone with
 * given time source.
 * @param source source
 * @return IDate initialized with current date and time in locale time zone with
 * given time source.
 * @see #getCurrentTime()
 */
    public static IDate createDate(long source)
    {
        // Same as createDate(source, false).
        return getPlatform().createDate(source, false);
    }
/** Create IDate initialized with current date and time in UTC time zone.
 * @return IDate initialized with current date and time in UTC time zone.
 */
    public static IDate createUTCDate()
    {
        // Same as createDate(true), using UTC.
        return getPlatform().createDate(true);
    }
/** Create IDate initialized with current date and time in UTC time zone with
 * given time source.
 * @param source source
 * @return IDate initialized with current date and time in UTC time zone with
 * given time source.
 */
    public static IDate createUTCDate(long source)
    {
        // Same as createDate(source, true).
        return getPlatform().createDate(source, true);
    }
/** Create IDate initialized with current date and time.
 * @param utc if <code>true</code>, initialize with current date and time in UTC time, otherwise
 * initialize with current date and time in locale time zone.
 * @return IDate initialized with current date and time.
 */
    public static IDate createDate(boolean utc)
    {
        return getPlatform().createDate(utc);
    }
/** Create IDate initialized with current date and time and given source.
 * @param source source
 * @param utc if <code>true</code>, initialize with current date and time in UTC time, otherwise
 * initialize with current date and time in locale time zone.
 * @return IDate initialized with current date and time and given source.
 */
    public static IDate createDate(long source, boolean utc)
    {
        return getPlatform().createDate(source, utc);
    }
    /**
     * Used only by the static initializers of CALENDAR and UTC_CALENDAR. Those two instances are
     * created once and shared by all callers.
     */
    private static ICalendar createCalendar(boolean utc)
    {
        return getPlatform().createCalendar(utc);
    }
/** Parses string as boolean.
 * @param s the string to be parsed as boolean.
 * @param throwException throw exception if the argument string does not contain parseable boolean.
 * @return a boolean represented by the string argument.
 *
 * @throws FormatException if the string does not contain a parseable boolean
 *                          and throwException is <code>true</code>.
 */
    public static IBoolean createBoolean(String s, boolean throwException) throws FormatException
    {
        // The platform returns null for an unparseable string. That null is passed through when
        // throwException is false, and the isBoolean check depends on that.
        IBoolean v = getPlatform().createBoolean(s);
        if (v == null && throwException)
            throw new FormatException("String \""+s+"\" is not an boolean!");
        return v;
    }
/** Parses string as boolean.
 * @param s the string to be parsed as boolean.
 * @return a boolean represented by the string argument.
 *
 * @throws FormatException if the string does not contain a parseable boolean.
 */
    public static IBoolean createBoolean(String s) throws FormatException
    {
        // Always throws on unparseable input. It never returns null.
        return createBoolean(s, true);
    }
/** Creates IBoolean object.
 * @param x the boolean to be wrapped.
 * @return IBoolean object encapsulating the boolean.
 */
    public static IBoolean createBoolean(boolean x)
    {
        return getPlatform().createBoolean(x);
    }
/** Parses string as integer.
 * @param s the string to be parsed as integer.
 * @param throwException throw exception if the argument string does not contain parseable integer.
 * @return a integer represented by the string argument.
 *
 * @throws FormatException if the string does not contain a parseable integer
 *                          and throwException is <code>true</code>.
 */
    public static IInteger createInteger(String s, boolean throwException) throws FormatException
    {
        IInteger v = getPlatform().createInteger(s, false);
        // Unparseable input comes back from the platform as null. It is returned as is unless
        // throwException is set.
        if (v == null && throwException)
            throw new FormatException("String \""+s+"\" is not an integer!");
        return v;
    }
/** Parses string as integer.
 * @param s the string to be parsed as integer.
 * @return a integer represented by the string argument.
 *
 * @throws FormatException if the string does not contain a parseable integer.
 */
    public static IInteger createInteger(String s) throws FormatException
    {
        // Always throws on unparseable input. It never returns null.
        return createInteger(s, true);
    }
/** Creates IInteger object.
 * @param x the integer to be wrapped.
 * @return IInteger object encapsulating the integer.
 */
    public static IInteger createInteger(int x)
    {
        return getPlatform().createInteger(x);
    }
/** Parses string as float.
 * @param s the string to be parsed as float.
 * @param throwException throw exception if the argument string does not contain parseable float.
 * @return a float represented by the string argument.
 *
 * @throws FormatException if the string does not contain a parseable float
 *                          and throwException is <code>true</code>.
 */
    public static IFloat createFloat(String s, boolean throwException) throws FormatException
    {
        IFloat v = getPlatform().createFloat(s);
        // Unparseable input comes back from the platform as null. It is returned as is unless
        // throwException is set.
        if (v == null && throwException)
            throw new FormatException("String \""+s+"\" is not a number!");
        return v;
    }
/** Parses string as float.
 * @param s the string to be parsed as float.
 * @return a float represented by the string argument.
 *
 * @throws FormatException if the string does not contain a parseable float.
 */
    public static IFloat createFloat(String s) throws FormatException
    {
        // Always throws on unparseable input. It never returns null.
        return createFloat(s, true);
    }
/** Creates IFloat object.
 * @param x the float to be wrapped.
 * @return IFloat object encapsulating the float.
 */
    public static IFloat createFloat(float x)
    {
        return getPlatform().createFloat(x);
    }
/** Parses string as double.
 * @param s the string to be parsed as double.
 * @param throwException throw exception if the argument string does not contain parseable double.
 * @return a double represented by the string argument.
 *
 * @throws FormatException if the string does not contain a parseable double
 *                          and throwException is <code>true</code>.
 */
    public static IDouble createDouble(String s, boolean throwException) throws FormatException
    {
        IDouble v = getPlatform().createDouble(s);
        // Unparseable input comes back from the platform as null. It is returned as is unless
        // throwException is set.
        if (v == null && throwException)
            throw new FormatException("String \""+s+"\" is not a number!");
        return v;
    }
/** Parses string as double.
 * @param s the string to be parsed as double.
 * @return a double represented by the string argument.
 *
 * @throws FormatException if the string does not contain a parseable double.
 */
    public static IDouble createDouble(String s) throws FormatException
    {
        // Always throws on unparseable input. It never returns null.
        return createDouble(s, true);
    }
/** Creates IDouble object.
 * @param x the double to be wrapped.
 * @return IDouble object encapsulating the double.
 */
    public static IDouble createDouble(double x)
    {
        return getPlatform().createDouble(x);
    }
/** Creates IDouble object.
 * @param x the float to be wrapped.
 * @return IDouble object encapsulating the double.
 */
    public static IDouble createDouble(float x)
    {
        return getPlatform().createDouble(x);
    }
/** Creates ILong object.
 * @param x the long to be wrapped.
 * @return ILong object encapsulating the long.
 */
    public static ILong createLong(long x)
    {
        return getPlatform().createLong(x);
    }
/** Creates ILong object.
 * @param x the int to be wrapped.
 * @return ILong object encapsulating the int.
 */
    public static ILong createLong(int x)
    {
        return getPlatform().createLong(x);
    }
/** Parses string as long.
 * @param s the string to be parsed as long.
 * @param throwException throw exception if the argument string does not contain parseable long.
 * @return a long represented by the string argument.
 *
 * @throws FormatException if the string does not contain a parseable long
 *                          and throwException is <code>true</code>.
 */
    public static ILong createLong(String s, boolean throwException) throws FormatException
    {
        ILong v = getPlatform().createLong(s, false);
        // Unparseable input comes back from the platform as null. It is returned as is unless
        // throwException is set.
        if (v == null && throwException)
            throw new FormatException("String \""+s+"\" is not an integer!");
        return v;
    }
/** Parses string as long.
 * @param s the string to be parsed as long.
 * @return a long represented by the string argument.
 *
 * @throws FormatException if the string does not contain a parseable long.
 */
    public static ILong createLong(String s) throws FormatException
    {
        // Always throws on unparseable input. It never returns null.
        return createLong(s, true);
    }
/** Creates and runs new IThread object.
 * @param name the name of the thread, used for debugging.
 * @param target the instance whose run method is to be called in the newly created thread of execution.
 * @return IThread object just created and started.
 */
    public static IThread startThread(String name, IRunnable target)
    {
        return getPlatform().startThread(name, target);
    }
/** Checks if the given thread is current.
 * @param thread checked thread
 * @return returns {@code true} if the given thread is current,
 *                false in other case
 */
    public static boolean isCurrentThread(IThread thread)
    {
        return getPlatform().isCurrentThread(thread);
    }
/** Returns the current thread.
 * @return IThread current thread.
 */
    public static IThread getCurrentThread()
    {
        return getPlatform().getCurrentThread();
    }
    /**
     * One lock for all console output. It keeps a value and its line separator, or a message and
     * its stack trace, together when several threads print at once.
     */
    private static final Object s_printLock = new Object();
    /**
     * Writes without a separator, under the shared print lock.
     */
    private static void print(Object x, boolean error)
    {
        synchronized(s_printLock)
        {
            getPlatform().print(x, error);
        }
    }
/** Prints an object to the standard output.
 * @param x string to be printed.
 * @param error if <code>true</code> string is printed to the standard error, otherwise and to the standard output.
 */
    public static void println(Object x, boolean error)
    {
        // Value and separator are written under one lock hold, so another thread's output cannot
        // land between them.
        synchronized(s_printLock)
        {
            getPlatform().print(x, error);
            getPlatform().print(getNewLineString(), error);
        }
    }
    /**
     * Writes only the line separator, under the shared print lock.
     */
    private static void println(boolean error)
    {
        synchronized(s_printLock)
        {
            getPlatform().print(getNewLineString(), error);
        }
    }
/** Prints an object to the standard output.
 * @param x string to be printed.
 */
    public static void print(Object x)
    {
        // Always goes to standard output.
        print(x, false);
    }
/** Prints an object to the standard output.
 * @param x string to be printed.
 */
    public static void println(Object x)
    {
        // Always goes to standard output.
        println(x, false);
    }
/** Prints line separator character sequence to the standard output.
 */
    public static void println()
    {
        // Always goes to standard output.
        println(false);
    }
/** Prints a stack trace to the standard error.
 * @param e the exception to be printed.
 * @param error if <code>true</code> stack trace is printed to the standard error, otherwise and to the standard output.
 */
    public static void printStackTrace(Throwable e, boolean error)
    {
        // Held under the print lock so the trace's lines do not interleave with other console
        // output.
        synchronized(s_printLock)
        {
            getPlatform().printStackTrace(e, error);
        }
    }
/** Prints a stack trace to the standard error.
 * @param message message printed first.
 * @param e the exception to be printed.
 * @param error if <code>true</code> stack trace is printed to the standard error, otherwise and to the standard output.
 */
    public static void printStackTrace(String message, Throwable e, boolean error)
    {
        // Message, separator and trace are written under one lock hold, so they appear as one
        // block.
        synchronized(s_printLock)
        {
            getPlatform().print(message, error);
            getPlatform().print(getNewLineString(), error);
            getPlatform().printStackTrace(e, error);
        }
    }
/** Creates string representation of the Object.
 * @param obj object to be converted to string.
 * @return string representation of the object.
 */
    public static String toString(Object obj)
    {
        // Object arrays are formatted here rather than by the platform, as braces around
        // comma-separated elements, recursing into nested arrays. For example, {"a", {1, 2}} gives
        // "{a,{1,2}}", and an empty array gives "{}". There is no cycle check, so an array that
        // contains itself recurses until the stack overflows. Primitive arrays such as int[] are
        // not Object[] and go straight to the platform.
        if (obj instanceof Object[])
        {
            // A new buffer per call, so nested calls during recursion do not share state.
            StringBuffer sb = new StringBuffer();
            sb.append('{');
            Object[] obja = (Object[])obj;
            for (int i = 0, cnt = obja.length; i < cnt; i++)
            {
                // The separator goes before every element except the first, so there is no
                // trailing comma.
                if (i > 0) sb.append(',');
                sb.append(toString(obja[i]));
            }
            return sb.append('}').toString();
        }
        // Everything except Object[], including null and primitive arrays, is formatted by the
        // platform.
        return getPlatform().toString(obj);
    }
/** Returns the current time, measured in milliseconds.
 * @return the current time in milliseconds.
 */
    public static long getCurrentTime()
    {
        return getPlatform().getCurrentTime();
    }
/** Sleeps the current thread for at least the specified amount of time.
 * @param msec the length of time to sleep in milliseconds.
 * @throws com.telrebex.common.toolkit.bl.InterruptedException if thread is interrupted.
 */
    public static void sleep(int msec) throws com.telrebex.common.toolkit.bl.InterruptedException
    {
        getPlatform().sleep(msec);
    }
/** Creates decompressing InputStream using specific compression method.
 * @param is InputStream to read compressed data from.
 * @param method method that was used for compression of data in input stream.
 * @return new InputStream that decompresses compressed input stream.
 * @throws IOException if error occurs
 * @see com.telrebex.common.toolkit.bl.io.InputStream
 */
    public static InputStream decompressStream(InputStream is, byte method) throws IOException
    {
        return getPlatform().decompressStream(is, method);
    }
/** Creates compressing OutputStream using specific compression method.
 * @param os OutputStream to write compressed data to.
 * @param method method to be used for compression of data in output stream.
 * @return new OutputStream that compresses the data written to it.
 * @throws IOException if error occurs
 * @see com.telrebex.common.toolkit.bl.io.OutputStream
 */
    public static OutputStream compressStream(OutputStream os, byte method) throws IOException
    {
        return getPlatform().compressStream(os, method);
    }
/** Returns a new, empty IntHashtable object.
 * @return new empty IntHashtable.
 */
    public static IntHashtable createIntHashtable()
    {
        return getPlatform().createIntHashtable();
    }
/** Returns a new, empty IntHashtable object.
 * @param initialCapacity initial table size.
 * @return new empty IntHashtable.
 */
    public static IntHashtable createIntHashtable(int initialCapacity)
    {
        return getPlatform().createIntHashtable(initialCapacity);
    }
    /**
     * Each call goes to the platform. This class keeps no counter of its own.
     */
    public static long createUID()
    {
        return getPlatform().createUID();
    }
/** Creates a new Connection object.
 * @param url uniform resource locator of the data source.
 * @return new connection.
 * @throws IOException if any error occurs
 */
    public static Connection createConnection(String url) throws IOException
    {
        return getPlatform().createConnection(url);
    }
/** Creates external connection object.
 * @param connType external connection type name
 *
 * @throws IOException if any error occurs
 */
    public static ExternalConnection createExternalConnection(String connType) throws IOException
    {
        return getPlatform().createExternalConnection(connType);
    }
/** Parse socket options.
 *
 * @throws IOException if any error occurs
 */
    public static SocketOptions parseSocketOptions(ILog log, Properties prop) throws IOException
    {
        return getPlatform().parseSocketOptions(log, prop);
    }
/** Creates socket stream connection.
 *
 * @param host host name.
 * @param port port number.
 * @param socketOpt socket options for stream connection.
 *
 * @return new socket stream connection
 *
 * @throws IOException if any error occurs.
 */
    public static StreamConnection createSocketConnection(String host, int port, SocketOptions socketOpt) throws IOException
    {
        return getPlatform().createSocketConnection(host, port, socketOpt);
    }
/** Creates selector for reading streams.
 *
 * @param log logger
 *
 * @return new selector
 *
 * @throws IOException if any error occurs.
 */
    public static Selector createSelector(ILog log) throws IOException
    {
        return getPlatform().createSelector(log);
    }
    /**
     * Used by the println methods, so the separator always comes from the current platform.
     */
    public static String getNewLineString()
    {
        return getPlatform().getNewLineString();
    }
    public static int floatToIntBits(float x)
    {
        return getPlatform().floatToIntBits(x);
    }
    public static float intBitsToFloat(int bits)
    {
        return getPlatform().intBitsToFloat(bits);
    }
    public static long doubleToLongBits(double x)
    {
        return getPlatform().doubleToLongBits(x);
    }
    public static double longBitsToDouble(long bits)
    {
        return getPlatform().longBitsToDouble(bits);
    }
/** Returns floor value of the given double.
 * @param value  double value
 * @return   floor value
 */
    public static double floor(double value)
    {
        // Returns a double rather than an integer type.
        return getPlatform().floor(value);
    }
/** Returns ceil value of the given double.
 * @param value  double value
 * @return  ceil value
 */
    public static double ceil(double value)
    {
        // Returns a double rather than an integer type.
        return getPlatform().ceil(value);
    }
/** Creates simple mutex.
 * @param verbose flag indicates if mutex want to debug its operations.
 */
    public static IMutex createMutex(boolean verbose)
    {
        return getPlatform().createMutex(verbose);
    }
/** Creates semaphore object with specified number of permits.
 */
    public static ISemaphore createSemaphore(int maxPermits)
    {
        return getPlatform().createSemaphore(maxPermits);
    }
/** Creates boolean condition with given initial state.
 */
    public static IBooleanCondition createBooleanCondition(boolean initialState)
    {
        return getPlatform().createBooleanCondition(initialState);
    }
/** Creates compact queue with specified size.
 */
    public static ICompactQueue createCompactQueue(int queueSize)
    {
        return getPlatform().createCompactQueue(queueSize);
    }
/** Creates queue with specified size.
 */
    public static IQueue createQueue(int queueSize)
    {
        return getPlatform().createQueue(queueSize);
    }
/** Creates fixed queue with specified size.
 */
    public static IQueue createFixedQueue(int queueSize)
    {
        return getPlatform().createFixedQueue(queueSize);
    }
/** Creates monitor object.
 */
    public static IMonitor createMonitor()
    {
        return getPlatform().createMonitor();
    }
/** Checks if the string contains an integer.
 * @param s string to be checked.
 * @return <code>true</code> if the string contains an integer, <code>false</code> if not.
 */
    public static boolean isInt(String s)
    {
        // Relies on createInteger returning null, rather than throwing, when throwException is
        // false.
        return createInteger(s, false) != null;
    }
/** Checks if the string contains a long.
 * @param s string to be checked.
 * @return <code>true</code> if the string contains a long, <code>false</code> if not.
 */
    public static boolean isLong(String s)
    {
        // Relies on createLong returning null, rather than throwing, when throwException is false.
        return createLong(s, false) != null;
    }
/** Checks if the string contains a float.
 * @param s string to be checked.
 * @return <code>true</code> if the string contains a float, <code>false</code> if not.
 */
    public static boolean isFloat(String s)
    {
        // Relies on createFloat returning null, rather than throwing, when throwException is
        // false.
        return createFloat(s, false) != null;
    }
/** Checks if the string contains a double.
 * @param s string to be checked.
 * @return <code>true</code> if the string contains a double, <code>false</code> if not.
 */
    public static boolean isDouble(String s)
    {
        // Relies on createDouble returning null, rather than throwing, when throwException is
        // false.
        return createDouble(s, false) != null;
    }
/** Checks if the string contains a boolean.
 * @param s string to be checked.
 * @return <code>true</code> if the string contains a boolean, <code>false</code> if not.
 */
    public static boolean isBoolean(String s)
    {
        // Relies on createBoolean returning null, rather than throwing, when throwException is
        // false.
        return createBoolean(s, false) != null;
    }
/** Parses string as integer.
 * @param s the string to be parsed as integer.
 * @return a integer represented by the string argument.
 *
 * @throws FormatException if the string does not contain a parseable integer.
 */
    public static int parseInt(String s) throws FormatException
    {
        // With throwException true, an unparseable string throws FormatException before intValue()
        // is reached.
        return createInteger(s, true).intValue();
    }
/** Parses string as long.
 * @param s the string to be parsed as long.
 * @return a long represented by the string argument.
 *
 * @throws FormatException if the string does not contain a parseable long.
 */
    public static long parseLong(String s) throws FormatException
    {
        // With throwException true, an unparseable string throws FormatException before
        // longValue() is reached.
        return createLong(s, true).longValue();
    }
/** Parses string as boolean.
 * @param s the string to be parsed as boolean.
 * @return a boolean represented by the string argument.
 *
 * @throws FormatException if the string does not contain a parseable boolean.
 */
    public static boolean parseBoolean(String s) throws FormatException
    {
        // With throwException true, an unparseable string throws FormatException before
        // booleanValue() is reached.
        return createBoolean(s, true).booleanValue();
    }
/** Parses string as float.
 * @param s the string to be parsed as float.
 * @return a float represented by the string argument.
 *
 * @throws FormatException if the string does not contain a parseable float.
 */
    public static float parseFloat(String s) throws FormatException
    {
        // With throwException true, an unparseable string throws FormatException before
        // floatValue() is reached.
        return createFloat(s, true).floatValue();
    }
/** Parses string as double.
 * @param s the string to be parsed as double.
 * @return a double represented by the string argument.
 *
 * @throws FormatException if the string does not contain a parseable double.
 */
    public static double parseDouble(String s) throws FormatException
    {
        // With throwException true, an unparseable string throws FormatException before
        // doubleValue() is reached.
        return createDouble(s, true).doubleValue();
    }
/** Formats a float.
 * @param f a <b>float</b> to be formatted.
 * @return string representation of the specified float.
 */
    public static String toString(float f)
    {
        return getPlatform().toString(f);
    }
/** Formats a double.
 * @param d a <b>double</b> to be formatted.
 * @return string representation of the specified double.
 */
    public static String toString(double d)
    {
        return getPlatform().toString(d);
    }
/** Returns the error string for the given code and parameters.
 * @param code error code
 * @param params error parameters
 * @return error string
 */
    public static String getErrorString(int code, Object[] params)
    {
        return getPlatform().getErrorString(code, params);
    }
/** gibt die bevorzugte protokollversion der plattform zurück.
 */
    public static byte getPreferredCommProtocolVersion()
    {
        return getPlatform().getPreferredCommProtocolVersion();
    }
/** Konvertiert einen base64 String zurück in bytes
 * @param s base64 Daten
 * @return null bei null Eingabe, ansonsten die Bytes
 */
    public static byte[] parseBase64String(String s) throws FormatException
    {
        // A null string returns null without reaching the platform.
        return (s == null ? null : getPlatform().parseBase64String(s));
    }
/** Konvertiert bytes in einen base64 String
 * @param data Daten
 * @param off offset
 * @param len länge
 * @return null bei null Eingabe, ansonsten die Bytes in base64 Kodierung
 */
    public static String toBase64String(byte[] data, int off, int len)
    {
        // A null array returns null without reaching the platform. off and len are passed through
        // as given.
        return (data == null ? null : getPlatform().toBase64String(data, off, len));
    }
/** Konvertiert bytes in einen base64 String
 * @param data Daten
 * @return null bei null Eingabe, ansonsten die Bytes in base64 Kodierung
 */
    public static String toBase64String(byte[] data)
    {
        // A null array returns null. Otherwise the whole array is encoded, from 0 to data.length.
        return (data == null ? null : toBase64String(data, 0, data.length));
    }
/** Konvertiert einen ISO Datumsstring in ein IDate
 * @param dateString Datumsstring der Form "YYYY-MM-DD"
 * @param utc UTC oder lokaler TimeZone
 * @return null bei null Eingabe, ansonsten IDate
 */
    public static IDate parseDateString(String dateString, boolean utc) throws DataSourceException
    {
        // A null string returns null without reaching the platform.
        return (dateString == null ? null : getPlatform().parseDateString(dateString, utc));
    }
/** Konvertiert einen ISO Time-String in ein IDate
 * @param timeString Datumsstring der Form "HH:MM:SS"
 * @param utc UTC oder lokaler TimeZone
 * @return null bei null Eingabe, ansonsten IDate
 */
    public static IDate parseTimeString(String timeString, boolean utc) throws DataSourceException
    {
        // A null string returns null without reaching the platform.
        return (timeString == null ? null : getPlatform().parseTimeString(timeString, utc));
    }
/** Konvertiert einen ISO Zeitstempel(timestamp)-String in ein IDate
 * @param timestampString Datumsstring der Form "YYYY-MM-DDTHH:MM:SS"
 * @param utc UTC oder lokaler TimeZone
 * @return null bei null Eingabe, ansonsten IDate
 */
    public static IDate parseTimestampString(String timestampString, boolean utc) throws DataSourceException
    {
        // A null string returns null without reaching the platform.
        return (timestampString == null ? null : getPlatform().parseTimestampString(timestampString, utc));
    }
    public static double atan(double a)
    {
        return getPlatform().atan(a);
    }
    public static double cos(double a)
    {
        return getPlatform().cos(a);
    }
    public static double pow(double a, double b)
    {
        return getPlatform().pow(a, b);
    }
    public static double round(double a)
    {
        // Returns a double, not a long.
        return getPlatform().round(a);
    }
    public static double sin(double a)
    {
        return getPlatform().sin(a);
    }
    public static double sqrt(double a)
    {
        return getPlatform().sqrt(a);
    }
    public static double tan(double a)
    {
        return getPlatform().tan(a);
    }
}
