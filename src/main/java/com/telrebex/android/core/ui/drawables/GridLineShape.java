/*
 * Draws a horizontal stroke centred on the shape's height, setting up the supplied paint on each
 * draw from the stored colour, thickness and style. The thickness can be read back as well as set.
 */
package com.telrebex.android.core.ui.drawables;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

import com.telrebex.android.core.ui.GraphicsImpl;

/**
 * A table's grid line: a horizontal line of the given colour, thickness and style (2 dotted,
 * 3 dashed, else solid), as wide as the shape.
 */
public class GridLineShape extends Shape
{
    private int m_color = 0xFFC0C0C0;
    private int m_thickness = 1;
    private int m_lineStyle;

    public void setColor(final int color)
    {
        m_color = color;
    }

    public void setThickness(final int thickness)
    {
        m_thickness = thickness;
    }

    public int getThickness()
    {
        return m_thickness;
    }

    public void setLineStyle(final int lineStyle)
    {
        m_lineStyle = lineStyle;
    }

    @Override
    public void draw(final Canvas canvas, final Paint paint)
    {
        // A thickness of 0 or less draws nothing.
        if(m_thickness <= 0)
        {
            return;
        }
        paint.setColor(m_color);
        paint.setStrokeWidth(m_thickness);
        paint.setStyle(Paint.Style.STROKE);
        if(m_lineStyle == 2)
        {
            paint.setPathEffect(new DashPathEffect(new float[] {GraphicsImpl.DOT_LENGTH, GraphicsImpl.DOT_LENGTH}, GraphicsImpl.DOT_LENGTH));
        }
        else if(m_lineStyle == 3)
        {
            // Dashes alternate DASH_LENGTH on and DASH_GAP off, with the pattern offset by
            // DOT_LENGTH.
            paint.setPathEffect(new DashPathEffect(new float[] {GraphicsImpl.DASH_LENGTH, GraphicsImpl.DASH_GAP}, GraphicsImpl.DOT_LENGTH));
        }
        else
        {
            // The paint is passed in, so a path effect left from an earlier dotted or dashed draw
            // must be cleared here.
            paint.setPathEffect(null);
        }
        // The stroke is centred on y, so half the thickness falls on each side of the middle;
        // height 4 with thickness 2 covers 1 to 3.
        float y = getHeight() / 2f;
        canvas.drawLine(0, y, getWidth(), y, paint);
    }
}
