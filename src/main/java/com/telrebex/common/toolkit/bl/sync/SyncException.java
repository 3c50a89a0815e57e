package com.telrebex.common.toolkit.bl.sync;

/**
 * A synchronization failure, with the sync error that describes it where there is one.
 */
public class SyncException extends Exception
{
    private final Object m_error;

    public SyncException(String message)
    {
        super(message);
        m_error = null;
    }

    public SyncException(Object error)
    {
        super(String.valueOf(error));
        m_error = error;
    }

    public SyncException(Object error, Throwable cause)
    {
        super(String.valueOf(error), cause);
        m_error = error;
    }

    /**
     * The sync error given to the constructor, or null.
     */
    public Object getError() { return m_error; }

    /**
     * Returns e itself when it is a SyncException, otherwise a SyncException caused by e.
     */
    public static SyncException convertToSyncException(Throwable e)
    {
        if (e instanceof SyncException)
            return (SyncException) e;
        SyncException ex = new SyncException(String.valueOf(e.getMessage()));
        ex.initCause(e);
        return ex;
    }
}
