/*
 * Builds a three-row panel: a pageable horizontal strip of category icons, a divider line, and a
 * two-button page indicator beneath it. After construction, _CategoriesTablePanel_ must be called.
 * It creates the child widgets, sets the shop category as the default, and registers this panel as
 * a listener on itself and on the icon strip. The onCreate callback then lays out and sizes the
 * rows. Page selections on the strip swap the focused and plain slider images between the two
 * indicator buttons, and _D_CategoriesTablePanel_ removes both listener registrations before
 * destroy.
 */
package PrivoLor.Home.CategoryIcons.CategoriesTablePanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Home.CategoryIcons.CategoryIconsPageableHorizontalPanel.CategoryIconsPageableHorizontalPanel_;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.SwitcherControl;
import com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanelListener;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class CategoriesTablePanel_ extends TablePanel
		implements PageableHorizontalPanelListener, ContainerListener {
	public PrivoLor_ _PrivoLor;
	public BackgroundButtonControl bgBtnPageSwicther1, bgBtnPageSwicther2;
	public SwitcherControl pageSwitcher;
	public String strCategoryType;
	public TablePanel tblPanelSwitcher;
	public CategoryIconsPageableHorizontalPanel_ pgHzPnlCatgeoryIcons;
	public CategoriesTablePanel_ _this;

	public CategoriesTablePanel_(UIApplication app, String name) {
		super(app, name);
	}

	@Override
	public void destroy() {
		try {
			// Listener removal runs before the superclass destroy and dereferences
			// pgHzPnlCatgeoryIcons, so it depends on _CategoriesTablePanel_ having run first.
			this._D_CategoriesTablePanel_();
			super.destroy();
		} catch (Throwable e) {
			// Any throwable, checked or not, is rewrapped in VScriptRuntimeException tagged with
			// the method name; the other methods follow the same pattern.
			throw new VScriptRuntimeException("destroy", e);
		}
	}

	public CategoriesTablePanel_ _D_CategoriesTablePanel_() {
		try {
			pgHzPnlCatgeoryIcons.removeListener(this);
			this.removeListener(this);
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_D_CategoriesTablePanel_", e);
		}
		return this;
	}

	public CategoriesTablePanel_ _CategoriesTablePanel_() {
		try {
			// The cast requires the owning application to be a PrivoLor_; if it is not, the
			// ClassCastException is wrapped and rethrown below.
			this._PrivoLor = (PrivoLor_) this.getApplication();

			this.pageSwitcher = new SwitcherControl(this.getApplication(), "pageSwitcher");
			this.bgBtnPageSwicther1 = new BackgroundButtonControl(this.getApplication(), "bgBtnPageSwicther1");
			this.bgBtnPageSwicther2 = new BackgroundButtonControl(this.getApplication(), "bgBtnPageSwicther2");
			// The icon panel's own init method is chained onto its constructor, so the field holds
			// a fully initialised strip.
			this.pgHzPnlCatgeoryIcons = new CategoryIconsPageableHorizontalPanel_(this.getApplication(),
					"pgHzPnlCatgeoryIcons")._CategoryIconsPageableHorizontalPanel_();
			// Shop is the default category; callers can overwrite strCategoryType and then call
			// setCategoryType to apply the new value.
			this.strCategoryType = _PrivoLor.clientConstants.CATEGORY_TYPE_SHOP;
			this.tblPanelSwitcher = new TablePanel(this.getApplication(), "tblPanelSwitcher");

			// Listening on the strip delivers its page selections, and listening on itself routes
			// this panel's onCreate to CategoriesTablePanel__onCreate.
			this.pgHzPnlCatgeoryIcons.addListener(this);
			this.addListener(this);
			this._I_TablePanel();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_CategoriesTablePanel_", e);
		}
		return this;
	}

	// autogen event code start here----------------->

	@Override
	public void onClick(com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanel panel) {
	}

	@Override
	public void onPageSelected(com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanel panel, int index) {
		// The identity check forwards only events from this panel's own icon strip.
		if (panel == pgHzPnlCatgeoryIcons)
			pgHzPnlCatgeoryIcons_onPageSelected(panel, index);
	}

	@Override
	public void onPageRequested(com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanel panel, int pageIndex) {
	}

	@Override
	public void onCreate(Container container) {
		if (container == this)
			this.CategoriesTablePanel__onCreate(container);
	}

	@Override
	public void onOpen(Container container) {
	}

	@Override
	public void onClose(Container container) {
	}

	@Override
	public void onDeactivate(Container container) {
	}

	@Override
	public void onActivate(Container container) {
	}

	@Override
	public void applyVisualStyle(Widget object, Stylizable style) {
	}
	// autogen event code end here<-----------------

	// autogen block code start here----------------->

	public void pgHzPnlCatgeoryIcons_onPageSelected(PageableHorizontalPanel panel, int index) {
		try {
			pageSwitcher.setFocusedIndex(index);
			// Only indices 0 and 1 swap images. For example, index 1 gives the second button the
			// focused image. Any other index moves the switcher's focus but leaves both button
			// images unchanged.
			switch (index) {
			case 0:
				bgBtnPageSwicther2.setImage(this._PrivoLor.Images.imgCompareSlider.getImage());
				bgBtnPageSwicther1.setImage(this._PrivoLor.Images.imgCompareSliderFocused.getImage());
				break;
			case 1:
				bgBtnPageSwicther1.setImage(this._PrivoLor.Images.imgCompareSlider.getImage());
				bgBtnPageSwicther2.setImage(this._PrivoLor.Images.imgCompareSliderFocused.getImage());
				break;
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("pgHzPnlCatgeoryIcons_onPageSelected", e);
		}
	}

	public void CategoriesTablePanel__onCreate(Container container) {
		try {
			// The four-pixel top spacing applies only when the model string contains the iPhone
			// constant; a null model skips it.
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				bgBtnPageSwicther2.setTopSpacing(4);
				bgBtnPageSwicther1.setTopSpacing(4);
			}
			bgBtnPageSwicther2.setLeftSpacing(this._PrivoLor.comnFunc.getWidthByPixels(2));
			bgBtnPageSwicther1.setRightSpacing(this._PrivoLor.comnFunc.getWidthByPixels(2));

			// The initial images match page 0, with the first button focused.
			bgBtnPageSwicther1.setImage(this._PrivoLor.Images.imgCompareSliderFocused.getImage());
			bgBtnPageSwicther2.setImage(this._PrivoLor.Images.imgCompareSlider.getImage());

			// The right-aligned and left-aligned buttons sit in two columns given the same width
			// value below, so they meet at the middle.
			tblPanelSwitcher.add(bgBtnPageSwicther1, "halign=right,valign=center");
			tblPanelSwitcher.add(bgBtnPageSwicther2, "halign=left,valign=center");
			tblPanelSwitcher.setColumnWidth(0, 2, 50);
			tblPanelSwitcher.setColumnWidth(1, 2, 50);
			// Rows are added in this order: icon strip, divider, switcher. The setRowHeight calls
			// below index rows 0, 1 and 2 in the same order.
			this.add(pgHzPnlCatgeoryIcons, "hfill=fill,vfill=fill");
			this.startNewRow();
			this.add(this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
			this.startNewRow();
			this.add(tblPanelSwitcher, "hfill=fill,vfill=fill");

			// The category is copied to the strip only here; a later change needs setCategoryType
			// to reach it.
			pgHzPnlCatgeoryIcons.strCategory = strCategoryType;
			// Each row's height is taken from the pixel height of its matching image.
			this.setRowHeight(0, 1, this._PrivoLor.Images.imgCategoryIconsPageTablePanel.getImage().getHeight());
			this.setRowHeight(1, 1, this._PrivoLor.Images.imgHorizontalLine.getImage().getHeight());
			this.setRowHeight(2, 1, this._PrivoLor.Images.imgPageSwitcherBg.getImage().getHeight());
			this.setColumnWidth(0, 2, 100);
			// The page-switcher image is tiled horizontally as the background of the whole panel.
			this.setBackground(Background.createImageRectangleBackground(this._PrivoLor.Images.imgPageSwitcherBg.getImage(), Background.REPEAT_HORIZONTAL));

		} catch (Throwable e) {
			throw new VScriptRuntimeException("CategoriesTablePanel__onCreate", e);
		}
	}

	public void setCategoryType() {
		try {
			pgHzPnlCatgeoryIcons.strCategory = strCategoryType;
			pgHzPnlCatgeoryIcons.setCategoryType();
			// The support category reduces the strip to one page and hides the switcher. Other
			// categories change neither, so switching away from support leaves the switcher
			// hidden.
			if(StringUtils.equals(strCategoryType, _PrivoLor.clientConstants.CATEGORY_TYPE_SUPPORT)){
				pgHzPnlCatgeoryIcons.setNumberOfPages(1, true);
				tblPanelSwitcher.setVisible(false);
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("setCategoryType", e);
		}
	}
	// autogen block code end here<-----------------

}
