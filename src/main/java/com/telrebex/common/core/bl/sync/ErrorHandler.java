package com.telrebex.common.core.bl.sync;

import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.sync.Change;
import com.telrebex.common.toolkit.bl.sync.SyncException;

/**
 * Handles the errors met while applying changes. When errors are handled, each is logged and
 * kept until removeSyncErrors() takes them; otherwise the first one is thrown.
 */
public class ErrorHandler
{
    private final SyncLog m_log;
    private final boolean m_bHandleErrors;
    private Array m_errors = new Array();

    public ErrorHandler(SyncLog log, boolean bHandleErrors)
    {
        m_log = log;
        m_bHandleErrors = bHandleErrors;
    }

    public void handle(int iCode, int iArg) throws SyncException
    {
        handle(new SyncError(iCode, new int[] { iArg }), null);
    }

    public void handle(int iCode, Change ch) throws SyncException
    {
        handle(new SyncError(iCode, ch), null);
    }

    public void handle(Throwable cause, int iCode, Change ch) throws SyncException
    {
        handle(new SyncError(iCode, ch), cause);
    }

    private void handle(SyncError error, Throwable cause) throws SyncException
    {
        if (!m_bHandleErrors)
            throw new SyncException(error, cause);
        if (m_log.isPrintable(60))
        {
            if (cause != null)
                m_log.println(60, error.toString(), cause);
            else
                m_log.println(60, error.toString());
        }
        m_errors.add(error);
    }

    /**
     * The errors handled since the last call, in order; the handler keeps none of them.
     */
    public SyncError[] removeSyncErrors()
    {
        SyncError[] errors = new SyncError[m_errors.size()];
        for (int i = 0; i < errors.length; i ++)
            errors[i] = (SyncError) m_errors.getElement(i);
        m_errors = new Array();
        return errors;
    }
}
