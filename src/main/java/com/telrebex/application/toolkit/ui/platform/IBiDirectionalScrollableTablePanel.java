package com.telrebex.application.toolkit.ui.platform;

/**
 * Table panel that scrolls on both axes, built by IPanelFactory.createBiDirectionalScrollablePanel
 * from a plain Panel. Bounce and scroll indicators are switched per axis, so enabling one
 * direction leaves the other as it was.
 */
public interface IBiDirectionalScrollableTablePanel extends ITablePanel {
    /**
     * Enable/disable horizontal bounce.
     *
     * @param enable true to enable horizontal bounce; false to disable
     */
    public void enableHorizontalBounce(boolean enable);

    /**
     * Enable/disable horizontal paging.
     *
     * @param enable true to enable horizontal paging; false to disable
     */
    public void enableHorizontalPaging(boolean enable);

    /**
     * Enable/disable vertical bounce.
     *
     * @param enable true to enable vertical bounce; false to disable
     */
    public void enableVerticalBounce(boolean enable);

    /**
     * Get the current horizontal page index.
     *
     * @return the horizontal page index
     */
    public int getHorizontalPageIndex();

    /**
     * Gets the current vertical page index.
     *
     * @return the vertical page index
     */
    public int getVerticalPageIndex();

    /**
     * Shows or hides the horizontal scroll indicator.
     *
     * @param show true to show the horizontal scroll indicator, false to hide
     */
    public void showHorizontalScrollIndicator(boolean show);

    /**
     * Shows or hides the vertical scroll indicator.
     *
     * @param show true to show the vertical scroll indicator, false to hide
     */
    public void showVerticalScrollIndicator(boolean show);
}
