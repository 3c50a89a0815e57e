package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.CoreClientUIRegistry;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.common.toolkit.bl.IDate;

/**
 * A date, its value being the date as text in the default date and time style.
 */
public class DateComponent extends Component
{
    private IDate m_date;

    public DateComponent(final UIApplication application, final String name)
    {
        super(application, name);
    }

    public IDate getDate()
    {
        return m_date;
    }

    public void setDate(final IDate date)
    {
        m_date = date;
        setValue((date != null) ? CoreClientUIRegistry.getClientUIFactory().createDateTimeFormat(DateComponentStyles.DATETIME_DEFAULT).format(date) : null);
        fireModelChangeEvent(0);
    }
}
