package com.telrebex.common.toolkit.services;

/**
 * A change in the state of a transfer: 0 started, 1 resumed, 2 suspended, 3 failed, 4 finished,
 * 5 no changes, 6 removing (finished with errors for a repository), 7 updating.
 */
public class TransferEvent
{
    private final int m_state;
    private final TransferError m_error;

    public TransferEvent(int state, TransferError error)
    {
        m_state = state;
        m_error = error;
    }

    public int getEvtState()
    {
        return m_state;
    }

    /**
     * Why the transfer failed, or null.
     */
    public TransferError getError()
    {
        return m_error;
    }
}
