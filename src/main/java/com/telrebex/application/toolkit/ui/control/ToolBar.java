package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IToolBar;
import com.telrebex.common.core.bl.ArrayImpl;

/**
 * A row of tool bar buttons. A tap on a button, or selecting one from the program, tells the
 * ToolBarActionListeners which one it was.
 */
public class ToolBar extends HeavyweightControl {
    private ArrayImpl m_buttons = new ArrayImpl();
    private int m_selectedIndex = -1;

    public ToolBar(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createToolBar(this);
    }

    /**
     * For subclasses that create a widget of their own.
     */
    protected ToolBar(UIApplication application, String name, boolean createWidget) {
        super(application, name);
        if (createWidget) {
            m_widget = UIPlatform.getControlFactory().createToolBar(this);
        }
    }

    private IToolBar getToolBar() {
        return (IToolBar) m_widget;
    }

    public void addButton(ToolBarButton button) {
        m_buttons.add(button);
        getToolBar().addButton(button);
    }

    public ToolBarButton getButton(int index) {
        return (ToolBarButton) m_buttons.getElement(index);
    }

    /**
     * Sets the space between two buttons.
     */
    public void setButtonSpacing(int spacing) {
        getToolBar().setButtonSpacing(spacing);
    }

    public int getSelectedIndex() {
        return m_selectedIndex;
    }

    /**
     * Selects a button from the program; listeners are told with byProgram true. An index outside
     * the buttons is ignored.
     */
    public void setSelectedIndex(int index) {
        if (index >= 0 && index < m_buttons.size()) {
            m_selectedIndex = index;
            getToolBar().setSelectedIndex(index);
            fireButtonClicked(index, true);
        }
    }

    /**
     * Fired by the widget when the user taps a button.
     */
    public void fireButtonClicked(int index, boolean byProgram) {
        m_selectedIndex = index;
        ToolBarButton button = getButton(index);
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof ToolBarActionListener) {
                ((ToolBarActionListener) ls[i]).onToolBarButtonClicked(this, index, button, byProgram);
            }
        }
    }
}
