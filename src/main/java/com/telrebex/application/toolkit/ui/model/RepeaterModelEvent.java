package com.telrebex.application.toolkit.ui.model;

/**
 * A change of a repeatable model that concerns one group (or all, -1).
 */
public class RepeaterModelEvent extends DataModelChangeEvent
{
    private final int m_groupIndex;

    public RepeaterModelEvent(final DataModel model, final int type, final int groupIndex)
    {
        super(model, type);
        m_groupIndex = groupIndex;
    }

    public int getGroupIndex()
    {
        return m_groupIndex;
    }
}
