package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.ScrollIndicator;
import com.telrebex.application.toolkit.ui.UIApplication;

/**
 * ScrollableTablePanel, inherits from TablePanel with vertical and horizontal scrolling capabilities
 */
public class ScrollableTablePanel extends TablePanel {
  /**
   * Constructor for a ScrollableTablePanel with the specified name
   *
   * @param application UIApplication that the panel belongs to
   * @param name name of the panel
   */
  public ScrollableTablePanel(UIApplication application, String name) {
    // Passes TYPE_TABLE where ScrollableTablePanelCanvas passes TYPE_CANVAS and
    // BiDirectionalScrollablePanel passes TYPE_BIDIRECTIONAL.
    super(application, name, true, TYPE_TABLE);
  }

  /**
   * Set the scroll indicator that should be shown when the container is scrolled
   *
   * @param scroller scrollbar to use
   */
  public void setScrollIndicator(ScrollIndicator scroller) {
    // Exposes the inherited internal setter publicly for this panel type.
    setScrollIndicatorInternal(scroller);
  }

  protected ScrollableTablePanel _I_ScrollableTablePanel() {
    return (ScrollableTablePanel)_I_Panel();
  }
}
