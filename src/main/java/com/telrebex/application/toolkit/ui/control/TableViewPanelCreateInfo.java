package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.panel.TableViewPanel;

/**
 * Holds the header or footer panel that a listener creates in onHeaderCreateInfo or
 * onFooterCreateInfo.
 */
public class TableViewPanelCreateInfo {
    /**
     * TableViewControl reuses one instance for every header and footer creation.
     */
    private TableViewPanel m_panel;

    public TableViewPanel getPanel() {
        return m_panel;
    }

    public void setPanel(TableViewPanel panel) {
        m_panel = panel;
    }

    /**
     * Makes a listener that sets no panel yield null rather than the previous panel.
     */
    void reset() {
        m_panel = null;
    }
}
