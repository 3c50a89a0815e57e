package com.telrebex.common.toolkit.bl.datasource;

import com.telrebex.common.toolkit.bl.StringTools;
import com.telrebex.common.toolkit.bl.WrappedException;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * A failure of a data source, with an error code and its arguments.
 */
public class DataSourceException extends WrappedException
{
    /**
     * Log level of println.
     */
    private static final int LOG_LEVEL = 60;

    public DataSourceException()
    {
        super("Data source error");
    }

    public DataSourceException(String message)
    {
        super(message);
    }

    public DataSourceException(int error)
    {
        super(error);
    }

    public DataSourceException(Throwable throwable)
    {
        super(throwable);
    }

    public DataSourceException(int error, Object[] arguments)
    {
        super(error, arguments);
    }

    public DataSourceException(int error, Object argument)
    {
        super(error, argument);
    }

    public DataSourceException(int error, String argument1, Object argument2)
    {
        super(error, argument1, argument2);
    }

    public DataSourceException(int error, String argument1, Object argument2, Object argument3)
    {
        super(error, new Object[] {argument1, argument2, argument3});
    }

    public DataSourceException(int error, String argument1, Object argument2, Throwable throwable)
    {
        super(error, argument1, argument2, throwable);
    }

    protected DataSourceException(String message, Throwable throwable)
    {
        super(message, throwable);
    }

    /**
     * The exception that method of source reports for throwable: a DataSourceException as it is,
     * anything else wrapped, with its error code kept.
     */
    public static DataSourceException wrap(Throwable throwable, String method, Object source)
    {
        if (throwable instanceof DataSourceException)
        {
            return (DataSourceException) throwable;
        }
        return new DataSourceException(where(method, source) + ": " + StringTools.toStringTerse(throwable), throwable);
    }

    /**
     * Logs throwable as reported by method of source, when log takes errors.
     */
    public static void println(WrapperLog log, String method, Object source, Throwable throwable)
    {
        if (log != null && log.isPrintable(LOG_LEVEL))
        {
            log.println(LOG_LEVEL, where(method, source), throwable);
        }
    }

    private static String where(String method, Object source)
    {
        return (source == null ? "" : StringTools.toStringTerse(Platform.getClass(source)) + ".") + method;
    }
}
