/*
 * Draws one section of a sectioned table by pairing a SectionDataModel, which supplies counts,
 * heights and content, with six backgrounds for the header, rows and footer. Each paint method
 * first fills the area with a background and then lets the model draw on top, so the background
 * must come first. Without a model the section reports no header or footer, zero rows and zero
 * heights, and painting only fills backgrounds. Set the model with setDataModel before painting to
 * get any content.
 */
package com.telrebex.application.toolkit.ui.widgets;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.model.SectionDataModel;
import com.telrebex.application.toolkit.ui.platform.IGraphics;

/**
 * A section of a sectioned table: the rows (and header and footer) of its model, each painted on
 * its background (the focused one while focused).
 */
public class Section extends UIObject
{
    /**
     * Null until setDataModel is called; every query below checks it and returns false or 0 rather
     * than calling through.
     */
    private SectionDataModel m_model;
    /**
     * Each part has a plain and a focused background; a focused one left null means the plain one
     * is used while focused too.
     */
    private Background m_headerBackground;
    private Background m_focusedHeaderBackground;
    private Background m_cellBackground;
    private Background m_focusedCellBackground;
    private Background m_footerBackground;
    private Background m_focusedFooterBackground;

    public Section(final UIApplication application, final String name)
    {
        super(application, name);
    }

    public SectionDataModel getModel()
    {
        return m_model;
    }

    public void setDataModel(final SectionDataModel model)
    {
        m_model = model;
    }

    public void setHeaderBackground(final Background background)
    {
        m_headerBackground = background;
    }

    public void setFocusedHeaderBackground(final Background background)
    {
        m_focusedHeaderBackground = background;
    }

    public void setCellBackground(final Background background)
    {
        m_cellBackground = background;
    }

    public void setFocusedCellBackground(final Background background)
    {
        m_focusedCellBackground = background;
    }

    public void setFooterBackground(final Background background)
    {
        m_footerBackground = background;
    }

    public void setFocusedFooterBackground(final Background background)
    {
        m_focusedFooterBackground = background;
    }

    public boolean hasHeader()
    {
        return m_model != null && m_model.hasHeader();
    }

    public boolean hasFooter()
    {
        return m_model != null && m_model.hasFooter();
    }

    public int getRowCount()
    {
        return (m_model != null) ? m_model.getRowCount() : 0;
    }

    /**
     * Heights depend on the width offered and come from the model unchanged.
     */
    public int getHeaderHeight(final int width)
    {
        return (m_model != null) ? m_model.getHeaderHeight(width) : 0;
    }

    public int getRowHeight(final int width)
    {
        return (m_model != null) ? m_model.getRowHeight(width) : 0;
    }

    public int getFooterHeight(final int width)
    {
        return (m_model != null) ? m_model.getFooterHeight(width) : 0;
    }

    public void paintHeader(final IGraphics graphics, final int x, final int y, final int width, final int height, final boolean focused)
    {
        // When not focused, the focused background is passed as null so the plain one is chosen.
        // For example, painting while focused with no focused header background set also paints
        // the plain header background.
        paintBackground(graphics, focused ? m_focusedHeaderBackground : null, m_headerBackground, x, y, width, height);
        if(m_model != null)
        {
            m_model.paintHeader(graphics, x, y, width, height, focused);
        }
    }

    public void paintRow(final IGraphics graphics, final int row, final int x, final int y, final int width, final int height, final boolean focused)
    {
        paintBackground(graphics, focused ? m_focusedCellBackground : null, m_cellBackground, x, y, width, height);
        if(m_model != null)
        {
            m_model.paintRow(graphics, row, x, y, width, height, focused);
        }
    }

    public void paintFooter(final IGraphics graphics, final int x, final int y, final int width, final int height, final boolean focused)
    {
        paintBackground(graphics, focused ? m_focusedFooterBackground : null, m_footerBackground, x, y, width, height);
        if(m_model != null)
        {
            m_model.paintFooter(graphics, x, y, width, height, focused);
        }
    }

    /**
     * Picks the focused background when it is non-null, otherwise the plain one, and paints
     * nothing when both are null; callers signal the focus state by passing null for the focused
     * background.
     */
    private static void paintBackground(final IGraphics graphics, final Background focused, final Background plain, final int x, final int y, final int width, final int height)
    {
        Background background = (focused != null) ? focused : plain;

        if(background != null)
        {
            background.paint(graphics, x, y, width, height);
        }
    }
}
