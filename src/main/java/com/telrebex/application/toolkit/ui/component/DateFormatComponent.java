/*
 * Keeps a date and a DateComponentStyles style, and rebuilds the component's text value from them
 * through the platform's date-time format. Both setters go through changed(), which reformats the
 * value and notifies listeners. With no date, the value is null.
 */
package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.CoreClientUIRegistry;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.common.toolkit.bl.IDate;

/**
 * A date shown as text, in one of the DateComponentStyles.
 */
public class DateFormatComponent extends Component
{
    /**
     * Starts as date-only at the default length, so the time is left out until the style changes.
     */
    private int m_style = DateComponentStyles.DATE_DEFAULT;
    private IDate m_date;

    public DateFormatComponent(final UIApplication application, final String name)
    {
        super(application, name);
    }

    public void setStyle(final int style)
    {
        m_style = style;
        changed();
    }

    public int getStyle()
    {
        return m_style;
    }

    /**
     * Overloads Component.setValue(String) rather than overriding it. The text setter is still
     * callable, and it leaves m_date unchanged.
     */
    public void setValue(final IDate date)
    {
        m_date = date;
        changed();
    }

    public IDate getDate()
    {
        return m_date;
    }

    /**
     * For example, switching from DATE_DEFAULT (0x10) to DATETIME_SHORT (0x31) reformats the same
     * date to show the date and the time at short length.
     */
    private void changed()
    {
        super.setValue((m_date != null) ? CoreClientUIRegistry.getClientUIFactory().createDateTimeFormat(m_style).format(m_date) : null);
        fireModelChangeEvent(0);
    }

    /**
     * @return the date as text, or null without a date
     */
    public String getText()
    {
        return getValue();
    }
}
