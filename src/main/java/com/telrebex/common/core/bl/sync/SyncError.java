/*
 * Immutable error record. Its three public constructors all delegate to the private one, so at
 * most one of the argument array and the change is set.
 */
package com.telrebex.common.core.bl.sync;

import com.telrebex.common.toolkit.bl.sync.Change;

/**
 * A synchronization error: its code, with the change it concerns or its numeric arguments.
 */
public class SyncError
{
    private final int m_iCode;
    private final int[] m_aArgs;
    private final Change m_change;

    public SyncError(int iCode)
    {
        this(iCode, null, null);
    }

    public SyncError(int iCode, int[] aArgs)
    {
        this(iCode, aArgs, null);
    }

    public SyncError(int iCode, Change change)
    {
        this(iCode, null, change);
    }

    private SyncError(int iCode, int[] aArgs, Change change)
    {
        m_iCode = iCode;
        m_aArgs = aArgs;
        m_change = change;
    }

    public int getCode() { return m_iCode; }

    /**
     * Returns the array passed to the constructor itself, so changes made by the caller show
     * through.
     */
    public int[] getArguments() { return m_aArgs; }

    public Change getChange() { return m_change; }

    public String toString()
    {
        // Code 7 with arguments {3, 5} gives "Sync error 7 (3, 5)", and {3} gives "Sync error 7
        // (3)". An empty array adds nothing. A change appends ": " and the change's own string.
        StringBuffer sb = new StringBuffer("Sync error ").append(m_iCode);
        if (m_aArgs != null)
            for (int i = 0; i < m_aArgs.length; i ++)
                sb.append(i == 0 ? " (" : ", ").append(m_aArgs[i]).append(i == m_aArgs.length - 1 ? ")" : "");
        if (m_change != null)
            sb.append(": ").append(m_change);
        return sb.toString();
    }
}
