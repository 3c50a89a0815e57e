package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.application.toolkit.ui.model.ChoiceDataModel;
import com.telrebex.application.toolkit.ui.model.DataModelChangeEvent;
import com.telrebex.application.toolkit.ui.model.DataModelChangeListener;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * A value chosen from the rows of a query: each row gives a choice (its text attribute) and, when
 * a key attribute is set, a hidden key. The value is the key (or the text without keys). The
 * list has no empty choice: a picker with nothing picked (index -1) shows its placeholder.
 */
public class ChoiceComponent extends Component implements ChoiceDataModel
{
    private final ChoiceRowsComponent m_choices;

    public ChoiceComponent(final UIApplication application, final String name)
    {
        super(application, name);
        m_choices = new ChoiceRowsComponent(application, name);
        m_choices.resetNeedEmpty(false);
        m_choices.addListener(new DataModelChangeListener()
        {
            public void modelChanged(final DataModelChangeEvent event)
            {
                fireModelChangeEvent(event.getType());
            }

            public boolean isDisposed()
            {
                return false;
            }
        });
    }

    public void setChoicesAttribute(final DataSourceAttribute attribute)
    {
        m_choices.setChoicesAttribute(attribute);
    }

    public void setChoicesKeyAttribute(final DataSourceAttribute attribute)
    {
        m_choices.setChoicesKeyAttribute(attribute);
    }

    /**
     * Takes the rows of the query as the choices; a value set before is selected again.
     */
    public void setRows(final MutableDataQuery query) throws DataSourceException
    {
        m_choices.setRows(query);
    }

    public List getChoices()
    {
        return m_choices.getChoices();
    }

    public int getSelectedIndex()
    {
        return m_choices.getSelectedIndex();
    }

    public void setSelectedIndex(final int index)
    {
        m_choices.setSelectedIndex(index);
    }

    /**
     * @return the key of the selected choice, or its text when there are no keys
     */
    public String getValue()
    {
        return m_choices.getValue();
    }

    /**
     * Selects the choice whose key (or text, without keys) is the value.
     */
    public void setValue(final String value)
    {
        m_choices.setValue(value);
        checkIfEmpty(value == null);
        fireModelChangeEvent(0);
    }

    public String getKeyValue()
    {
        return m_choices.getKeyValue();
    }

    /**
     * @return the text of the selected choice
     */
    public String getText()
    {
        return m_choices.getStringValue();
    }

    /**
     * Selects the choice whose key (or text, without keys) is the given text.
     */
    public void setText(final String text)
    {
        setValue(text);
    }
}
