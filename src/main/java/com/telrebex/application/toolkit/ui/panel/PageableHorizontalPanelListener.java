package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.ContainerListener;

public interface PageableHorizontalPanelListener extends ContainerListener
{
    /**
     * A page is about to show and has no content yet: the listener sets it with setPage.
     */
    public void onPageRequested(PageableHorizontalPanel panel, int pageIndex);

    public void onPageSelected(PageableHorizontalPanel panel, int pageIndex);

    public void onClick(PageableHorizontalPanel panel);
}
