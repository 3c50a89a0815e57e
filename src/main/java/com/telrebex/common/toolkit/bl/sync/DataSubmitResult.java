package com.telrebex.common.toolkit.bl.sync;

/**
 * What applying changes gave: changes to send back, the client-to-permanent ID map (null when
 * IDs are not translated) and the errors handled on the way.
 */
public class DataSubmitResult
{
    private final ChangeSet m_changes;
    private final Object m_idMap;
    private final Object[] m_errors;

    public DataSubmitResult(ChangeSet changes, Object idMap, Object[] errors)
    {
        m_changes = changes;
        m_idMap = idMap;
        m_errors = errors;
    }

    public ChangeSet getChanges() { return m_changes; }

    public Object getIDMap() { return m_idMap; }

    public Object[] getErrors() { return m_errors; }
}
