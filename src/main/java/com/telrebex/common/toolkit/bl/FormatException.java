package com.telrebex.common.toolkit.bl;

/**
 *
 * <p>Title: FormatException</p>
 *  FormatException is a runtime exception that can be thrown if the application tries to parse
 *  but the string does not have the appropriate format.
 *
 */
public final class FormatException extends RuntimeException implements WrapperException
{
    private final int       m_error;

    private Throwable       m_throwable;

    public static final int UNKNOWN = 0;
    public static final int INVALID_ARGUMENT = 1;

    /**
     *
     * @param reason Error reason
     */
    public FormatException(String reason)
    {
        this(INVALID_ARGUMENT, reason);
    }

    /**
     *
     * @param error Error code
     * @param reason Error reason
     */
    public FormatException(int error, String reason)
    {
        super(reason);
        m_error = error;
    }
    
    public FormatException(int error, Throwable throwable)
    {
        // throwable must be non-null, since its message becomes this exception's message.
        super(throwable.getMessage());
        m_error = error;
        m_throwable = throwable;
    }

    public int getError()
    {
        return m_error;
    }

    /**
     * Falls back to this exception when nothing was wrapped, so the result is never null.
     */
    public Throwable getThrowable()
    {
        return (m_throwable != null) ? m_throwable : this;
    }

    public Throwable getCause()
    {
        // Null unless the throwable constructor was used.
        return m_throwable;
    }
}
