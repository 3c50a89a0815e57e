package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.component.Component;
import com.telrebex.application.toolkit.ui.layout.ILayoutComponent;

/**
 * A cell of a rich table's header or row as a layout manager places it: the model component it
 * shows, the size it asks for and the bounds it got.
 */
public class RichTableLayoutComponent implements ILayoutComponent {
    private Component m_component;
    private Dimension m_preferred;
    private int m_x;
    private int m_y;
    private int m_width;
    private int m_height;

    public Component getComponent() {
        return m_component;
    }

    public void setComponent(Component component) {
        m_component = component;
    }

    public Dimension getPreferredDimensions() {
        return m_preferred;
    }

    public void setPreferredDimensions(Dimension preferred) {
        m_preferred = preferred;
    }

    public void setDimensions(int x, int y, int width, int height) {
        m_x = x;
        m_y = y;
        m_width = width;
        m_height = height;
    }

    public int getX() {
        return m_x;
    }

    public int getY() {
        return m_y;
    }

    public int getWidth() {
        return m_width;
    }

    public int getHeight() {
        return m_height;
    }
}
