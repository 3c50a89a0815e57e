package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.platform.HasGrid;
import com.telrebex.application.toolkit.ui.styles.RichTableStyle;

/**
 * A control that lays its items out in rows separated by grid lines of a color, a line style and
 * a thickness. The values are cached here and pushed to a widget that draws grid lines.
 */
public class ControlWithGrid extends HeavyweightControl {
    private ApplicationColor m_gridLineColor;
    private int m_gridLineStyle;
    private int m_gridLineThickness;

    public ControlWithGrid(UIApplication application, String name) {
        super(application, name);
    }

    public ApplicationColor getGridLineColor() {
        return m_gridLineColor;
    }

    public void setGridLineColor(ApplicationColor color) {
        m_gridLineColor = color;
        if (m_widget instanceof HasGrid) {
            ((HasGrid) m_widget).setGridLineColor(color);
        }
    }

    public int getGridLineStyle() {
        return m_gridLineStyle;
    }

    public void setGridLineStyle(int style) {
        m_gridLineStyle = style;
        if (m_widget instanceof HasGrid) {
            ((HasGrid) m_widget).setGridLineStyle(style);
        }
    }

    public int getGridLineThickness() {
        return m_gridLineThickness;
    }

    public void setGridLineThickness(int thickness) {
        m_gridLineThickness = thickness;
        if (m_widget instanceof HasGrid) {
            ((HasGrid) m_widget).setGridLineThickness(thickness);
        }
    }

    /**
     * Takes the grid line color of the style unless one is set already.
     */
    protected void applyGridStyle(RichTableStyle style) {
        if (style != null && !isDisposed()) {
            ApplicationColor color = style.getGridLineColor();
            if (color != null && m_gridLineColor == null) {
                setGridLineColor(color);
            }
        }
    }
}
