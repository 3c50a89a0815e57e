package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.BiDirectionalScrollablePanelCallback;
import com.telrebex.application.toolkit.ui.BiDirectionalScrollablePanelListener;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.ScrollIndicator;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IBiDirectionalScrollableTablePanel;

/**
 * BiDirectionalScrollablePanel, inherits from TablePanel with horizontal scrolling capabilities
 */
public class BiDirectionalScrollablePanel extends TablePanel implements BiDirectionalScrollablePanelCallback {
  /**
   * Cached flags. Setters forward to the platform panel only when the new value differs from the
   * cache, so a call with the initial value never reaches the platform.
   */
  private boolean m_pagingEnabled;

  private boolean m_vScrollIndicator = true;
  private boolean m_hScrollIndicator = true;
  private boolean m_vBounce = true;
  private boolean m_hBounce = true;

  /**
   * Constructor for a BiDirectionalScrollablePanel with the specified name
   *
   * @param application UIApplication that the panel belongs to
   * @param name name of the panel
   */
  public BiDirectionalScrollablePanel(UIApplication application, String name) {
    // Passes TYPE_BIDIRECTIONAL where ScrollableTablePanel passes TYPE_TABLE and
    // ScrollableTablePanelCanvas passes TYPE_CANVAS.
    super(application, name, true, TYPE_BIDIRECTIONAL);

    // Replaces the widget after the super constructor. getUnderlyingPanel casts m_widget, so it
    // must come from this factory call.
    m_widget = UIPlatform.getPanelFactory().createBiDirectionalScrollablePanel(this);
  }

  /**
   * Set the scroll indicator that should be shown when the container is scrolled
   *
   * @param scroller scrollbar to use
   */
  public void setScrollIndicator(ScrollIndicator scroller) {
    setScrollIndicatorInternal(scroller);
  }

  protected BiDirectionalScrollablePanel _I_BiDirectionalScrollablePanel() {
    return (BiDirectionalScrollablePanel)_I_Panel();
  }

  private IBiDirectionalScrollableTablePanel getUnderlyingPanel() {
    return (IBiDirectionalScrollableTablePanel)m_widget;
  }

  /**
   * Enable or disable horizontal paging on the underlying panel
   * 
   * @param enabled indication of whether or not paging is enabled
   */
  public void enableHorizontalPaging(boolean enabled) {
    // Unchanged values are not forwarded, which avoids redundant platform calls.
    if (m_pagingEnabled != enabled) {
      m_pagingEnabled = enabled;
      getUnderlyingPanel().enableHorizontalPaging(enabled);
    }
  }

  /**
   * Returns a boolean indication whether horizontal paging is enabled 
   * 
   */
  public boolean isHorizontalPagingEnabled() {
    return m_pagingEnabled;
  }

  /**
   * Returns the current Horizontal page in view
   *
   * @return index of the current page, -1 when paging is disabled
   */
  public int getHorizontalPageIndex() {
    // Returns -1 without querying the platform whenever m_pagingEnabled is false.
    return m_pagingEnabled ? getUnderlyingPanel().getHorizontalPageIndex() : -1;
  }

  /**
   * Returns the current Vertical page in view
   *
   * @return index of the current page, -1 when paging is disabled
   */
  public int getVerticalPageIndex() {
    // Also returns -1 whenever m_pagingEnabled is false.
    return m_pagingEnabled ? getUnderlyingPanel().getVerticalPageIndex() : -1;
  }

  /**
   * Sets the off-Vertical page scroll mode.  Bounce means the panel bounces back to the existing off-Vertical page, while scrolling
   * off-Vertical mode allows the panel to go beyond the underlying panel
   * 
   * @param enable indication of whether or not bounce is enabled
   */
  public void enableVerticalBounce(boolean enable) {
    if (m_vBounce != enable) {
      m_vBounce = enable;
      getUnderlyingPanel().enableVerticalBounce(enable);
    }
  }

  /**
   * Returns a boolean indication whether pages bounce instead of scroll when scrolled off-Vertical
   * 
   */
  public boolean isVerticalBounceEnabled() {
    return m_vBounce;
  }

  /**
   * Sets the off-Horizontal page scroll mode.  Bounce means the panel bounces back to the existing off-Horizontal page, while scrolling
   * off-Horizontal mode allows the panel to go beyond the underlying panel
   * 
   * @param enable indication of whether or not bounce is enabled
   */
  public void enableHorizontalBounce(boolean enable) {
    if (m_hBounce != enable) {
      m_hBounce = enable;
      getUnderlyingPanel().enableHorizontalBounce(enable);
    }
  }

  /**
   * Returns a boolean indication whether pages bounce instead of scroll when scrolled off-Horizontal
   * 
   */
  public boolean isHorizontalBounceEnabled() {
    return m_hBounce;
  }

  /**
   * Indicate whether or not the vertical scrollbar is show when the panel is scrolled
   *
   * @param show indicates whether or not the vertical scrollbar should be shown
   */
  public void showVerticalScrollIndicator(boolean show) {
    if (m_vScrollIndicator != show) {
      m_vScrollIndicator = show;
      getUnderlyingPanel().showVerticalScrollIndicator(show);
    }
  }

  /**
   * Get an indication of whether or not the vertical scrollbar is shown when the panel is scrolled
   *
   * @return indication whether the vertical scrollbar is shown
   */
  public boolean isVerticalScrollIndicatorShown() {
    return m_vScrollIndicator;
  }

  /**
   * Indicate whether or not the horizontal scrollbar is show when the panel is scrolled
   *
   * @param show indicates whether or not the horizontal scrollbar should be shown
   */
  public void showHorizontalScrollIndicator(boolean show) {
    if (m_hScrollIndicator != show) {
      m_hScrollIndicator = show;
      getUnderlyingPanel().showHorizontalScrollIndicator(show);
    }
  }

  /**
   * Get an indication of whether or not the horizontal scrollbar is shown when the panel is scrolled
   *
   * @return indication whether the horizontal scrollbar is shown
   */
  public boolean isHorizontalScrollIndicatorShown() {
    return m_hScrollIndicator;
  }

  /**
   * Notify listeners that the page in view has changed
   * 
   * @param verticalPage vertical page index
   * @param horizontalPage horizontal page index
   */
  public final void firePageChange(int verticalPage, int horizontalPage) {
    // A final entry point. Subclasses change the delivery by overriding callOnPageChange.
    callOnPageChange(verticalPage, horizontalPage);
  }

  /**
   * Loop through the listeners to call onPageChanged
   * 
   * @param verticalPage vertical page index
   * @param horizontalPage horizontal page index
   */
  protected void callOnPageChange(int verticalPage, int horizontalPage) {
    ContainerListener[] listeners = getListeners();
    for (int i = 0; i < listeners.length; i++) {
      ContainerListener listener = listeners[i];
      // Only container listeners that also implement BiDirectionalScrollablePanelListener are told
      // about page changes. The others are skipped.
      if (listener instanceof BiDirectionalScrollablePanelListener) {
        try {
          ((BiDirectionalScrollablePanelListener)listener).onPageChanged(this, verticalPage, horizontalPage);
        }
        catch (Exception e) {
          // Logged and swallowed so a failing listener does not stop the rest.
          getLog().println(70, "Exception in BiDirectionalScrollablePanel.callOnPageChange", e);
        }
      }
    }
  }
}
