package com.telrebex.common.toolkit.bl;

/**
 * Carries a checked exception through code that cannot declare it.
 */
public class WrappedRuntimeException extends RuntimeException implements WrapperException
{
    private final Throwable m_throwable;

    public WrappedRuntimeException(Throwable throwable)
    {
        super(throwable.getMessage());
        m_throwable = throwable;
    }

    public Throwable getCause()
    {
        return m_throwable;
    }

    public Throwable getThrowable()
    {
        return m_throwable;
    }
}
