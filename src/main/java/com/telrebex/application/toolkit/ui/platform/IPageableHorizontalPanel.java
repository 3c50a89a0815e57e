package com.telrebex.application.toolkit.ui.platform;

/**
 * A panel of pages scrolled horizontally one at a time: the number of pages is set (clearing the
 * old ones or not), each page set by index, and the panel scrolled to a page.
 */
public interface IPageableHorizontalPanel extends IPanel {
    public void setNumberOfPages(int count, boolean clear);

    public void setPage(IDrawable page, int pageIndex);

    public void scrollToPage(int pageIndex, boolean animated);

    /**
     * When on, a drag scrolls along one direction only.
     */
    public void enableDirectionalScroll(boolean enable);
}
