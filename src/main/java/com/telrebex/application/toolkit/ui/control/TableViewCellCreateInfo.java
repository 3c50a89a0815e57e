package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.panel.TableViewCell;

/**
 * Holds the cell that a listener creates in onCellCreateInfo.
 */
public class TableViewCellCreateInfo {
    /**
     * TableViewControl reuses one instance for every cell creation.
     */
    private TableViewCell m_panel;

    public TableViewCell getPanel() {
        return m_panel;
    }

    public void setPanel(TableViewCell panel) {
        m_panel = panel;
    }

    /**
     * Makes a listener that sets no cell yield null rather than the previous cell.
     */
    void reset() {
        m_panel = null;
    }
}
