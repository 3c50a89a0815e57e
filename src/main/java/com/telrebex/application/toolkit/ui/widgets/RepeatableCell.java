package com.telrebex.application.toolkit.ui.widgets;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.Sizable;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.RepeatableControl;
import com.telrebex.application.toolkit.ui.platform.IGraphics;
import com.telrebex.application.toolkit.ui.styles.RepeaterStyle;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * The cell a repeating control paints for every row of one cell type: the row it shows is set up
 * before each paint, and it paints its background (the focused one while focused).
 */
public class RepeatableCell implements Sizable
{
    private final RepeatableControl m_control;
    private final int m_type;
    private Background m_background;
    private Background m_focusedBackground;
    private DataRow m_row;
    private boolean m_active;

    public RepeatableCell(final RepeatableControl control, final int type)
    {
        m_control = control;
        m_type = type;
    }

    public RepeatableControl getControl()
    {
        return m_control;
    }

    public int getType()
    {
        return m_type;
    }

    /**
     * The style's backgrounds apply where none was set on the cell.
     */
    public void applyCellStyle(final RepeaterStyle style)
    {
        if(style != null)
        {
            if(m_background == null)
            {
                m_background = style.getBackground();
            }
            if(m_focusedBackground == null)
            {
                m_focusedBackground = style.getFocusedBackground();
            }
        }
    }

    public void setBackground(final Background background)
    {
        m_background = background;
    }

    public void setFocusedBackground(final Background background)
    {
        m_focusedBackground = background;
    }

    /**
     * Takes the row about to be painted.
     */
    public void setup(final CellInfo info, final boolean active)
    {
        m_row = info.getDataRow();
        m_active = active;
    }

    public DataRow getRow()
    {
        return m_row;
    }

    public boolean isActive()
    {
        return m_active;
    }

    public void paint(final CellInfo info, final IGraphics graphics, final int x, final int y, final int width, final int height, final boolean active, final boolean hasFocus)
    {
        Background background = (hasFocus && m_focusedBackground != null) ? m_focusedBackground : m_background;

        if(background != null)
        {
            background.paint(graphics, x, y, width, height);
        }
    }

    /**
     * The cell has no content of its own to size it: it takes the width offered and no height.
     */
    public Dimension getPreferredSizeFor(final int width, final int height)
    {
        return new Dimension(width, 0);
    }

    public void destroy()
    {
        m_row = null;
    }
}
