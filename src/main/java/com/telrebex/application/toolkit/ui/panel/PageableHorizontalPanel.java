package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Drawable;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IPageableHorizontalPanel;

/**
 * A panel of pages side by side, one page showing at a time. Pages are asked from the listeners
 * (onPageRequested) when they first come into view.
 */
public class PageableHorizontalPanel extends Panel
{
    private Drawable[] m_pages = new Drawable[0];
    private int m_currentPage = -1;

    public PageableHorizontalPanel(final UIApplication application, final String name)
    {
        super(application, name);
        m_widget = UIPlatform.getPanelFactory().createPageableHorizontalPanel(this);
    }

    protected PageableHorizontalPanel _I_PageableHorizontalPanel()
    {
        return (PageableHorizontalPanel)_I_Panel();
    }

    private IPageableHorizontalPanel getPageablePanel()
    {
        return (IPageableHorizontalPanel)m_widget;
    }

    public void addListener(final PageableHorizontalPanelListener listener)
    {
        super.addListener(listener);
    }

    public void removeListener(final PageableHorizontalPanelListener listener)
    {
        super.removeListener(listener);
    }

    /**
     * Sets the number of pages. Pages beyond the new count are dropped.
     *
     * @param count the number of pages
     * @param clear true to empty the pages kept
     */
    public void setNumberOfPages(final int count, final boolean clear)
    {
        Drawable[] pages = new Drawable[count];

        for(int i = clear ? 0 : count; i < m_pages.length; i++)
        {
            if(m_pages[i] != null)
            {
                removeChild(m_pages[i]);
            }
        }
        if(!clear)
        {
            System.arraycopy(m_pages, 0, pages, 0, Math.min(count, m_pages.length));
        }
        m_pages = pages;
        if(m_currentPage >= count)
        {
            m_currentPage = count - 1;
        }
        getPageablePanel().setNumberOfPages(count, clear);
    }

    public int getNumberOfPages()
    {
        return m_pages.length;
    }

    /**
     * Puts the content of a page.
     */
    public void setPage(final Drawable page, final int pageIndex)
    {
        Drawable old = m_pages[pageIndex];

        if(old != null)
        {
            removeChild(old);
        }
        m_pages[pageIndex] = page;
        addChild(page);
        getPageablePanel().setPage(page.getDrawable(), pageIndex);
    }

    /**
     * @return the content of a page, or null if it was not set yet
     */
    public Drawable getPage(final int pageIndex)
    {
        return (pageIndex >= 0 && pageIndex < m_pages.length) ? m_pages[pageIndex] : null;
    }

    public int getCurrentPageIndex()
    {
        return m_currentPage;
    }

    public void scrollToPage(final int pageIndex, final boolean animated)
    {
        getPageablePanel().scrollToPage(pageIndex, animated);
    }

    public void enableDirectionalScroll(final boolean enable)
    {
        getPageablePanel().enableDirectionalScroll(enable);
    }

    /**
     * Called by the platform when a page without content comes into view.
     */
    public void firePageRequested(final int pageIndex)
    {
        ContainerListener[] listeners = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            if(listeners[i] instanceof PageableHorizontalPanelListener)
            {
                try
                {
                    ((PageableHorizontalPanelListener)listeners[i]).onPageRequested(this, pageIndex);
                }
                catch(Exception exception)
                {
                    getLog().println(70, "Exception in PageableHorizontalPanel.firePageRequested", exception);
                }
            }
        }
    }

    /**
     * Called by the platform when the user has moved to a page.
     */
    public void firePageSelected(final int pageIndex)
    {
        m_currentPage = pageIndex;
        ContainerListener[] listeners = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            if(listeners[i] instanceof PageableHorizontalPanelListener)
            {
                try
                {
                    ((PageableHorizontalPanelListener)listeners[i]).onPageSelected(this, pageIndex);
                }
                catch(Exception exception)
                {
                    getLog().println(70, "Exception in PageableHorizontalPanel.firePageSelected", exception);
                }
            }
        }
    }

    /**
     * Called by the platform when the user taps the panel.
     */
    public void fireClick()
    {
        ContainerListener[] listeners = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            if(listeners[i] instanceof PageableHorizontalPanelListener)
            {
                try
                {
                    ((PageableHorizontalPanelListener)listeners[i]).onClick(this);
                }
                catch(Exception exception)
                {
                    getLog().println(70, "Exception in PageableHorizontalPanel.fireClick", exception);
                }
            }
        }
    }
}
