package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.Insets;
import com.telrebex.application.toolkit.ui.layout.ILayoutComponent;
import com.telrebex.application.toolkit.ui.layout.ILayoutContainer;
import com.telrebex.common.core.bl.ArrayImpl;

/**
 * The header or a row of a rich table as a layout manager sees it: its cells in the order added,
 * within the size set.
 */
public class RichTableLayoutContainer implements ILayoutContainer {
    private ArrayImpl m_components = new ArrayImpl();
    private Dimension m_size = new Dimension(0, 0);

    /**
     * @param constraints the cell's place, as its layout manager was given it
     */
    public void addComponent(RichTableLayoutComponent component, String constraints) {
        m_components.add(component);
    }

    public int getComponentCount() {
        return m_components.size();
    }

    public ILayoutComponent getComponent(int index) {
        return (ILayoutComponent) m_components.getElement(index);
    }

    public ILayoutComponent[] getComponents() {
        ILayoutComponent[] components = new ILayoutComponent[m_components.size()];
        m_components.copyTo(components);
        return components;
    }

    public void setComponentSize(int width, int height) {
        m_size = new Dimension(width, height);
    }

    public Dimension getDimensions() {
        return m_size;
    }

    /**
     * The cells use the whole size.
     */
    public Insets getInsets() {
        return null;
    }
}
