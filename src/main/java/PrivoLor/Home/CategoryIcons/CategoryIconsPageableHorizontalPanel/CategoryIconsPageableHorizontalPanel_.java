/*
 * Shows category icon pages in a horizontally paged panel of two pages, where each page is a
 * CategoryIconsPageTablePanel_ that carries the current category. After construction,
 * _CategoryIconsPageableHorizontalPanel_ must run: it reads the application, defaults the category
 * and registers this object as its own listener. Framework events then reach the generic listener
 * methods, which pass only this panel's own events to the underscored handlers. Pages are built
 * lazily on request, or all rebuilt at once by setCategoryType, and destroy unregisters the
 * listeners before base teardown.
 */
package PrivoLor.Home.CategoryIcons.CategoryIconsPageableHorizontalPanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Home.CategoryIcons.CategoryIconsPageTablePanel.CategoryIconsPageTablePanel_;

import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanelListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class CategoryIconsPageableHorizontalPanel_ extends PageableHorizontalPanel implements ContainerListener, PageableHorizontalPanelListener {

    /**
     * Application reference set by the initializer; it stays null until the initializer has run.
     */
    public PrivoLor_ _PrivoLor;

    /**
     * Copied into each page when that page is built, so changing it affects only pages built
     * afterwards, lazily or through setCategoryType.
     */
    public String strCategory;
    public CategoryIconsPageTablePanel_ tblPnlCategoryIconsPage;


    public CategoryIconsPageableHorizontalPanel_(UIApplication application, String id) {
        super(application, id);
    }

    /**
     * Unregisters this panel's listeners before the base class tears down; any failure is rethrown
     * as a VScriptRuntimeException labelled "destroy".
     */
    public void destroy() throws VScriptRuntimeException {

        try {

            _D_CategoryIconsPageableHorizontalPanel_();
            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    /**
     * Returns this, matching the initializer's chaining style.
     */
    public CategoryIconsPageableHorizontalPanel_ _D_CategoryIconsPageableHorizontalPanel_() throws VScriptRuntimeException {

        try {

            // Unregister both listener roles added in the initializer
            this.removeListener(this);
            removeListener(this);

            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_D_CategoryIconsPageableHorizontalPanel_", e);
        }
    }

    /**
     * Casts the application to PrivoLor_ and defaults the category to the shop type; returns
     * this so it chains after new.
     */
    public CategoryIconsPageableHorizontalPanel_ _CategoryIconsPageableHorizontalPanel_() throws VScriptRuntimeException {

        try {
            _PrivoLor = (PrivoLor_) getApplication();
            strCategory = _PrivoLor.clientConstants.CATEGORY_TYPE_SHOP;

            // Register as both container and pageable panel listener
            addListener(this);

            addListener(this);
            // Runs the base panel initialization last, once the application, category and
            // listeners above are in place.
            _I_PageableHorizontalPanel();

            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_CategoryIconsPageableHorizontalPanel_", e);
        }
    }

    /**
     * getPage yields null for an index not built yet. For example, a first request for index 1
     * builds a page numbered 1 and stores it, and later requests for index 1 find it and do
     * nothing.
     */
    public void CategoryIconsPageableHorizontalPanel__onPageRequested(PageableHorizontalPanel panel, int pageIndex) throws VScriptRuntimeException {

        try {
            CategoryIconsPageTablePanel_ tblPnlCategoryIconPage = (CategoryIconsPageTablePanel_) getPage(pageIndex);

            // Lazily create the page the first time it is requested
            if (tblPnlCategoryIconPage == null) {


                tblPnlCategoryIconPage = new CategoryIconsPageTablePanel_(getApplication(), "")._CategoryIconsPageTablePanel_();
				tblPnlCategoryIconPage.strCategoryType = strCategory;
                tblPnlCategoryIconPage.setPageNumber(pageIndex);
                setPage(tblPnlCategoryIconPage, pageIndex);
            }

        } catch (Throwable e) {
            throw new VScriptRuntimeException("CategoryIconsPageableHorizontalPanel__onPageRequested", e);
        }
    }

    public void onClick(PageableHorizontalPanel panel) {
    }

    public void onPageSelected(PageableHorizontalPanel panel, int pageIndex) {
    }

    /**
     * The source check keeps events from any other panel this object might listen to away from
     * this panel's handler.
     */
    public void onPageRequested(PageableHorizontalPanel panel, int pageIndex) {
        if (panel == this) {
            this.CategoryIconsPageableHorizontalPanel__onPageRequested(panel, pageIndex);
        }
    }

    /**
     * Sets up pages 0 and 1 and starts on page 0, the same range that setCategoryType rebuilds.
     */
    public void CategoryIconsPageableHorizontalPanel__onCreate(Container container) throws VScriptRuntimeException {

        try {
	   setNumberOfPages(2, true);
            scrollToPage(0, true);
            enableDirectionalScroll(true);

        } catch (Throwable e) {
            throw new VScriptRuntimeException("CategoryIconsPageableHorizontalPanel__onCreate", e);
        }
    }

    public void applyVisualStyle(Widget widget, Stylizable stylizable) {
    }

    public void onCreate(Container container) {
        if (container == this) {
            this.CategoryIconsPageableHorizontalPanel__onCreate(container);
        }
    }


    public void onOpen(Container container) {
    }

    public void onClose(Container container) {
    }

    public void onDeactivate(Container container) {
    }

    public void onActivate(Container container) {
    }



    /**
     * Builds new pages for indexes 0 and 1 from the current strCategory and stores them with
     * setPage, so callers set strCategory first and then call this to show the new category on
     * both pages.
     */
    public void setCategoryType() throws VScriptRuntimeException {

        int iIndex = 0;
        while (iIndex < 2) {

            try {


                CategoryIconsPageTablePanel_ tblPnlCategoryIconPage = new CategoryIconsPageTablePanel_(getApplication(), "tblPnlCategoryIconPage")._CategoryIconsPageTablePanel_();
				tblPnlCategoryIconPage.strCategoryType = strCategory; 
                tblPnlCategoryIconPage.setPageNumber(iIndex);
                setPage(tblPnlCategoryIconPage, iIndex);

                // The increment sits inside the try, so a failure leaves the loop through the
                // rethrow rather than repeating the same index.
                iIndex++;
            } catch (Throwable e) {
                throw new VScriptRuntimeException("setCategoryType", e);
            }
        }
    }

}
