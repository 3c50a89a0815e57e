package com.telrebex.common.toolkit.bl.sync;

/**
 * The changes a DataConnector hands out, with the errors met while reading them.
 */
public class DataGetResult
{
    private final ChangeSet m_changes;
    private final Object[] m_errors;

    public DataGetResult(ChangeSet changes, Object[] errors)
    {
        m_changes = changes;
        m_errors = errors;
    }

    public ChangeSet getChanges() { return m_changes; }

    public Object[] getErrors() { return m_errors; }
}
