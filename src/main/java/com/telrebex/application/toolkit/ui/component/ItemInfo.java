/*
 * Carries the display data for a single cell: its row, text or image, a style that picks between
 * them, a value, alignment, colours, font, background and shadow. Setters store values without
 * checks. reset() returns every field to the value a new instance starts with, so one instance can
 * move from cell to cell without settings from the previous cell remaining.
 */
package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.TextShadow;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * What a table shows in one cell: its row, its text or image (style 0 text, 1 image), its value,
 * and how it looks. A table reuses one info, resetting it between cells.
 */
public class ItemInfo
{
    public static final int STYLE_TEXT = 0;
    public static final int STYLE_IMAGE = 1;

    /**
     * Protected with no setter here: only subclasses or this package write it. reset() still
     * clears it.
     */
    protected String m_value;
    private DataRow m_dataRow;
    private String m_text;
    private IImage m_image;
    private int m_style;
    private int m_alignment;
    private ApplicationColor m_foreColor;
    private ApplicationColor m_backColor;
    private ApplicationFont m_font;
    private Background m_background;
    private TextShadow m_textShadow;

    /**
     * Clears everything, for the next cell.
     */
    public void reset()
    {
        m_value = null;
        m_dataRow = null;
        m_text = null;
        m_image = null;
        // STYLE_TEXT and 0 match the fields' starting values, so a reset info looks like a new
        // one.
        m_style = STYLE_TEXT;
        m_alignment = 0;
        m_foreColor = null;
        m_backColor = null;
        m_font = null;
        m_background = null;
        m_textShadow = null;
    }

    public String getValue()
    {
        return m_value;
    }

    public DataRow getDataRow()
    {
        return m_dataRow;
    }

    public void setDataRow(final DataRow row)
    {
        m_dataRow = row;
    }

    public String getText()
    {
        return m_text;
    }

    public void setText(final String text)
    {
        m_text = text;
    }

    public IImage getImage()
    {
        return m_image;
    }

    /**
     * Setting an image does not change the style. A cell with an image stays in text style until
     * setStyle(STYLE_IMAGE) is called.
     */
    public void setImage(final IImage image)
    {
        m_image = image;
    }

    public int getStyle()
    {
        return m_style;
    }

    /**
     * Any int is stored as given; only 0 (text) and 1 (image) are named here.
     */
    public void setStyle(final int style)
    {
        m_style = style;
    }

    public int getAlignment()
    {
        return m_alignment;
    }

    public void setAlignment(final int alignment)
    {
        m_alignment = alignment;
    }

    public ApplicationColor getForeColor()
    {
        return m_foreColor;
    }

    public void setForeColor(final ApplicationColor color)
    {
        m_foreColor = color;
    }

    public ApplicationColor getBackColor()
    {
        return m_backColor;
    }

    public void setBackColor(final ApplicationColor color)
    {
        m_backColor = color;
    }

    public ApplicationFont getFont()
    {
        return m_font;
    }

    public void setFont(final ApplicationFont font)
    {
        m_font = font;
    }

    public Background getBackground()
    {
        return m_background;
    }

    public void setBackground(final Background background)
    {
        m_background = background;
    }

    public TextShadow getTextShadow()
    {
        return m_textShadow;
    }

    public void setTextShadow(final TextShadow shadow)
    {
        m_textShadow = shadow;
    }
}
