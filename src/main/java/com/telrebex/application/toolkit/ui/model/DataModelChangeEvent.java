package com.telrebex.application.toolkit.ui.model;

/**
 * A change of a data model, by type: 0 value, 2 validity, 3 visibility, 14 started, 15 stopped,
 * and the types of the kinds of models.
 */
public class DataModelChangeEvent
{
    private final DataModel m_model;
    private final int m_type;

    public DataModelChangeEvent(final DataModel model, final int type)
    {
        m_model = model;
        m_type = type;
    }

    public DataModel getModel()
    {
        return m_model;
    }

    public int getType()
    {
        return m_type;
    }
}
