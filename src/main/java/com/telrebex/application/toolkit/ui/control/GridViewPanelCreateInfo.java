package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.panel.GridViewPanel;

/**
 * Class representing information of a Panel View creation.
 */
public class GridViewPanelCreateInfo {

    /**
     * Package-private; GridViewControl reuses one instance for every panel creation.
     */
    GridViewPanel m_panel;

    /**
     * Returns the Panel View object.
     *
     * @return panel view object
     */
    public GridViewPanel getPanel() {
        return m_panel;
    }

    /**
     * Sets the Panel View object.
     *
     * @param panel sets the panel view object
     */
    public void setPanel(final GridViewPanel panel) {
        m_panel = panel;
    }

    /**
     * Resets internal data, when object is reused.
     */
    void reset() {
        // Makes a listener that sets no panel yield null rather than the previous panel.
        m_panel = null;
    }
}
