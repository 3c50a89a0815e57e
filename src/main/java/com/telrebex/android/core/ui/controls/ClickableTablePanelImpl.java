package com.telrebex.android.core.ui.controls;

import android.view.View;

import com.telrebex.android.core.ui.DrawableImpl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.platform.IClickableTablePanel;
import com.telrebex.application.toolkit.ui.platform.ITablePanel;

/**
 * The peer of a rich button: a table panel that lays out the button's labels and images, and is
 * tapped as a whole. A tap reaches the button's click listeners, a long press its long press
 * listeners; the panel shows the button's background of each state.
 */
public class ClickableTablePanelImpl extends ControlImpl implements IClickableTablePanel
{
    private final TablePanel m_panel;

    public ClickableTablePanelImpl(final RichButtonControl control)
    {
        super(control);
        m_panel = new TablePanel(control.getApplication(), control.getName());
        m_view = ((DrawableImpl)m_panel.getContainer()).getView();
        m_view.setFocusable(true);
        m_view.setClickable(true);
        m_view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                control.fireOnClick();
            }
        });
        m_view.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                control.fireOnLongPress();
                return true;
            }
        });
    }

    public ITablePanel getTablePanel()
    {
        return (ITablePanel)m_panel.getContainer();
    }
}
