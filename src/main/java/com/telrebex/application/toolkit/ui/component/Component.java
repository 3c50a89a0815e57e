package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.bl.utils.Formatter;
import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.model.DataChangeEventHandler;
import com.telrebex.application.toolkit.ui.model.GenericDataModel;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEvent;

/**
 * A model of one value: set directly, or taken from attributes (by name) of the data row it is
 * bound to. It also holds the colours and font the value is shown with.
 */
public abstract class Component extends GenericDataModel
{
    private final MutableList m_attributes = new MutableList();
    private DataRow m_row;
    private String m_value;
    private boolean m_empty = true;
    private ApplicationColor m_foreColor;
    private ApplicationColor m_backColor;
    private ApplicationColor m_focusedForeColor;
    private ApplicationColor m_focusedBackColor;
    private ApplicationFont m_font;
    private ApplicationFont m_focusedFont;

    protected Component(final UIApplication application, final String name)
    {
        super(application, name);
    }

    /**
     * Takes the value from this attribute of the row (the first attribute that has a value).
     */
    public void addAttribute(final String attributeName)
    {
        m_attributes.addItem(attributeName);
        if(hasRow())
        {
            setValueFromRow();
        }
    }

    public void addField(final DataSourceAttribute attribute)
    {
        addAttribute(attribute.getName());
    }

    public boolean hasAttributes()
    {
        return m_attributes.length() > 0;
    }

    public List getAttributes()
    {
        return m_attributes;
    }

    public DataRow getRow()
    {
        return m_row;
    }

    public boolean hasRow()
    {
        return m_row != null;
    }

    /**
     * Binds the row: the value is taken from it and the listeners hear the change.
     */
    public void setRow(final DataRow row)
    {
        m_row = row;
        setValueFromRow();
        fireModelChangeEvent(0);
        fireDataRowChange();
    }

    /**
     * Binds the row and takes the value from it, without telling the listeners.
     */
    public void setRowSilentAndUpdateValue(final DataRow row)
    {
        m_row = row;
        setValueFromRow();
    }

    /**
     * Takes the value from the bound row's attributes.
     */
    public void setValueFromRow()
    {
        String value = null;

        if(m_row != null && hasAttributes())
        {
            value = Formatter.firstAttributeValue(getLog(), m_row, m_attributes);
        }
        setValue(value);
    }

    public String getValue()
    {
        return m_value;
    }

    public void setValue(final String value)
    {
        m_value = value;
        m_empty = (value == null);
    }

    protected void checkIfEmpty(final boolean empty)
    {
        m_empty = empty;
    }

    public boolean isEmpty()
    {
        return m_empty;
    }

    public ApplicationColor getForeColor()
    {
        return m_foreColor;
    }

    public void setForeColor(final ApplicationColor color)
    {
        m_foreColor = color;
        fireModelChangeEvent(0);
    }

    public ApplicationColor getBackColor()
    {
        return m_backColor;
    }

    public void setBackColor(final ApplicationColor color)
    {
        m_backColor = color;
        fireModelChangeEvent(0);
    }

    public ApplicationColor getFocusedForeColor()
    {
        return m_focusedForeColor;
    }

    public void setFocusedForeColor(final ApplicationColor color)
    {
        m_focusedForeColor = color;
        fireModelChangeEvent(0);
    }

    public ApplicationColor getFocusedBackColor()
    {
        return m_focusedBackColor;
    }

    public void setFocusedBackColor(final ApplicationColor color)
    {
        m_focusedBackColor = color;
        fireModelChangeEvent(0);
    }

    public ApplicationFont getFont()
    {
        return m_font;
    }

    public void setFont(final ApplicationFont font)
    {
        m_font = font;
        fireModelChangeEvent(0);
    }

    public void setFocusedFont(final ApplicationFont font)
    {
        m_focusedFont = font;
        fireModelChangeEvent(0);
    }

    /**
     * @param focused true for the focused look (the plain one when no focused one is set)
     */
    public ApplicationColor getForeColor(final boolean focused)
    {
        return (focused && m_focusedForeColor != null) ? m_focusedForeColor : m_foreColor;
    }

    public ApplicationColor getBackColor(final boolean focused)
    {
        return (focused && m_focusedBackColor != null) ? m_focusedBackColor : m_backColor;
    }

    public ApplicationColor getFocusedForeColor(final boolean focused)
    {
        return focused ? m_focusedForeColor : null;
    }

    public ApplicationColor getFocusedBackColor(final boolean focused)
    {
        return focused ? m_focusedBackColor : null;
    }

    public ApplicationFont getFont(final boolean focused)
    {
        return (focused && m_focusedFont != null) ? m_focusedFont : m_font;
    }

    /**
     * A component follows the row it is given, not a data source.
     */
    protected void subscribeToDataChanges()
    {
    }

    protected void unsubscribeFromDataChanges()
    {
    }

    /**
     * A change of the data source is handled on the UI thread.
     */
    public void dataChanged(final DataSource source, final DataSourceEvent event)
    {
        getApplication().getUI().invokeLater(new DataChangeEventHandler(this, event));
    }

    /**
     * The bound row may have changed: the value is taken again and the listeners hear it.
     */
    public void handleDataChangeEvent(final DataSourceEvent event)
    {
        if(hasRow())
        {
            setValueFromRow();
            fireModelChangeEvent(0);
        }
    }
}
