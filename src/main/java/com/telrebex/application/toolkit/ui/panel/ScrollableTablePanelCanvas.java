package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.ScrollIndicator;
import com.telrebex.application.toolkit.ui.UIApplication;

/**
 * ScrollableTablePanelCanvas, inherits from TablePanel with vertical and horizontal scrolling capabilities
 */
public class ScrollableTablePanelCanvas extends TablePanel {
  /**
   * Constructor for a ScrollableTablePanelCanvas with the specified name
   *
   * @param application UIApplication that the panel belongs to
   * @param name name of the panel
   */
  public ScrollableTablePanelCanvas(UIApplication application, String name) {
    // Passes TYPE_CANVAS where ScrollableTablePanel passes TYPE_TABLE and
    // BiDirectionalScrollablePanel passes TYPE_BIDIRECTIONAL.
    super(application, name, true, TYPE_CANVAS);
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

  protected ScrollableTablePanelCanvas _I_ScrollableTablePanelCanvas() {
    return (ScrollableTablePanelCanvas)_I_Panel();
  }
}
