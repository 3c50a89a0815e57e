package com.telrebex.application.toolkit.ui.layout;

/**
 * Grid constraints read from a layout string such as "hfill=fill, valign=top, colspan=2".
 * Keys: hfill/vfill (fill or pref), halign (left, center, right, fill), valign (top, center or
 * middle, bottom, fill), colspan, rowspan. Keys and values ignore case; unknown ones are skipped.
 */
public class CellConstraint extends GridBagConstraints
{
    /**
     * @param column the cell's column
     * @param row the cell's row
     * @param top gap above, shared with the row above
     * @param left gap on the left, shared with the column on the left
     * @param bottom gap below
     * @param right gap on the right
     * @param constraints the layout string, or null
     */
    public CellConstraint(final int column, final int row, final int top, final int left, final int bottom, final int right, final String constraints)
    {
        m_gridx = column;
        m_gridy = row;
        m_insetTop = top / 2;
        m_insetLeft = left / 2;
        m_insetBottom = bottom - bottom / 2;
        m_insetRight = right - right / 2;
        parse(constraints);
    }

    public int ColSpan()
    {
        return m_gridwidth;
    }

    public int RowSpan()
    {
        return m_gridheight;
    }

    private void parse(final String constraints)
    {
        int hAlign = LEFT;
        int vAlign = CENTER;
        boolean hFill = false;
        boolean vFill = false;

        if(constraints != null)
        {
            int start = 0;
            int length = constraints.length();

            while(start < length)
            {
                int end = constraints.indexOf(',', start);
                if(end < 0)
                {
                    end = length;
                }
                String item = constraints.substring(start, end);
                start = end + 1;

                int equals = item.indexOf('=');
                if(equals < 0)
                {
                    continue;
                }
                String key = item.substring(0, equals).trim().toLowerCase();
                String value = item.substring(equals + 1).trim().toLowerCase();

                if(key.equals("hfill"))
                {
                    hFill = value.equals("fill");
                }
                else if(key.equals("vfill"))
                {
                    if(value.equals("center"))
                    {
                        vAlign = CENTER;
                    }
                    vFill = value.equals("fill");
                }
                else if(key.equals("halign"))
                {
                    if(value.equals("fill"))
                    {
                        hFill = true;
                    }
                    else
                    {
                        hAlign = alignment(value, hAlign);
                    }
                }
                else if(key.equals("valign"))
                {
                    if(value.equals("fill"))
                    {
                        vFill = true;
                    }
                    else
                    {
                        vAlign = alignment(value, vAlign);
                    }
                }
                else if(key.equals("colspan"))
                {
                    m_gridwidth = span(value, m_gridwidth);
                }
                else if(key.equals("rowspan"))
                {
                    m_gridheight = span(value, m_gridheight);
                }
            }
        }
        m_fill = (hFill ? HORIZONTAL : NONE) | (vFill ? VERTICAL : NONE);
        m_anchor = vAlign * 3 + hAlign;
    }

    private static int alignment(final String value, final int current)
    {
        if(value.equals("left") || value.equals("top"))
        {
            return LEFT;
        }
        if(value.equals("center") || value.equals("middle"))
        {
            return CENTER;
        }
        if(value.equals("right") || value.equals("bottom"))
        {
            return RIGHT;
        }
        return current;
    }

    private static int span(final String value, final int current)
    {
        try
        {
            int span = Integer.parseInt(value);
            return (span > 0) ? span : current;
        }
        catch(NumberFormatException exception)
        {
            return current;
        }
    }
}
