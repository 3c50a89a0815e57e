/*
 * Builds a two-button footer that switches the home screen between a shop view and a support view.
 * After the toolkit constructor, _HomeScreenFooterTablePanel_ must run before anything else. It
 * creates the inner table and both buttons, and registers this panel as a listener on itself and
 * on each button. onCreate then lays them out, and destroy later removes those same listeners.
 * Clicks reach onClick, which routes them to one of two handlers. Each handler swaps the button
 * images, selects matching pages in the home screen's stack panels and sets shared flags on the
 * PrivoLor_ application and its scrHome screen.
 */
package PrivoLor.Footer.HomeScreenFooterTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class HomeScreenFooterTablePanel_ extends TablePanel implements ContainerListener, ControlActionListener {
	/**
	 * Set once in the architecture constructor; every handler reads images and screens through it,
	 * so it is null until that constructor has run.
	 */
	public PrivoLor_ _PrivoLor;
	public BackgroundButtonControl bgBtnShop;
	public BackgroundButtonControl bgBtnSupport;
	/**
	 * Inner table that holds both buttons and is itself centred inside this panel.
	 */
	public TablePanel tblPnlFooter;
	
	
	/**
	 * Constructor
	 */
	public HomeScreenFooterTablePanel_ (UIApplication pApp, String pOwnerScreenName){
		super(pApp, pOwnerScreenName);
		
	}
	
	/**
	 * Destructor
	 */
	public void destroy() {
		try {
			// Listeners are removed before the toolkit's own destroy; if the architecture
			// constructor never ran, the button fields are null and the NullPointerException
			// surfaces as a VScriptRuntimeException.
			_D_HomeScreenFooterTablePanel_();
			super.destroy();
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("destroy", e);
		}
	}
	/**
	 * Architecture specific destructor
	 */
	public HomeScreenFooterTablePanel_ _D_HomeScreenFooterTablePanel_() {
		try {
			// Removes exactly the three registrations made in _HomeScreenFooterTablePanel_.
			bgBtnSupport.removeListener(this);
			this.removeListener(this);
			bgBtnShop.removeListener(this);
			return this;
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("_D_HomeScreenFooterTablePanel_", e);
		}
	} 
	/**
	 * Architecture specific constructor
	 */
	public HomeScreenFooterTablePanel_ _HomeScreenFooterTablePanel_() {
		try {
			// The application must be a PrivoLor_. Otherwise the cast fails and the error is
			// rethrown as a VScriptRuntimeException.
			this._PrivoLor = ((PrivoLor_)(this.getApplication()));
			this.tblPnlFooter = new TablePanel(this.getApplication(), "tblPnlFooter");
			this.bgBtnShop = new BackgroundButtonControl(this.getApplication(), "bgBtnShop");
			this.bgBtnSupport = new BackgroundButtonControl(this.getApplication(), "bgBtnSupport");
			this.bgBtnSupport.addListener(this);
			// The panel listens to its own container events; onCreate filters on pContainer ==
			// this so that only those events trigger layout.
			this.addListener(this);
			this.bgBtnShop.addListener(this);
			// Called only after all children exist and every listener is registered.
			super._I_TablePanel();
			return this;
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("_HomeScreenFooterTablePanel_", e);
		}
	} 

	public void onFocusLost(Control pSourceControl) {
	}
	public void onFocusGained(Control pSourceControl) {
	}
	public void onClick(Control pSourceControl) {
		// Separate ifs rather than else-if. Each button is a distinct object created with new, so
		// at most one handler runs per click, and clicks from any other control are ignored.
		if (pSourceControl == this.bgBtnSupport)
			this.bgBtnSupport_onClick(pSourceControl);
		if (pSourceControl == this.bgBtnShop)
			this.bgBtnShop_onClick(pSourceControl);
		
	}

	/**
	 * This method is invoked when this panel is created
	 */
	public void HomeScreenFooterTablePanel__onCreate(Container pThis) {
		try {
			// The initial look is always shop selected and support unselected, the same images
			// bgBtnShop_onClick sets, whatever isSupportGroupTab holds.
			bgBtnShop.setImage(_PrivoLor.Images.imgDashBoardIconShopSelected.getImage());
			bgBtnSupport.setImage(_PrivoLor.Images.imgDashBoardIconSupport.getImage());
			
			this.tblPnlFooter.add(this.bgBtnShop, "hfill=fill,vfill=fill");
			this.tblPnlFooter.add(this.bgBtnSupport, "hfill=fill,vfill=fill");
			this.add(this.tblPnlFooter, "halign=center,valign=center");
			this.setColumnWidth(0, 2, 100);
			// Row height comes from the footer tab image, so the row matches the horizontally
			// repeated background set on the next line.
			this.setRowHeight(0, 1, _PrivoLor.Images.imgHomeScreenFooterTab.getImage().getHeight());
			this.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgHomeScreenFooterTab.getImage(), Background.REPEAT_HORIZONTAL));
			
			
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("HomeScreenFooterTablePanel__onCreate", e);
		}
	}
	
	public void applyVisualStyle(Widget pControl, Stylizable pStyle) {
	}
	public void bgBtnShop_onClick(Control pSourceControl) {
		try {
			
			// The flag on the application and scrHome.isSupportGroup are both cleared so they stay
			// in step; bgBtnSupport_onClick sets the same pair to true.
			_PrivoLor.isSupportGroupTab = false;
			bgBtnShop.setImage(_PrivoLor.Images.imgDashBoardIconShopSelected.getImage());
			bgBtnSupport.setImage(_PrivoLor.Images.imgDashBoardIconSupport.getImage());
			// Both stack panels switch to their shop pages, and the header search field is
			// reloaded for the new mode.
			_PrivoLor.scrHome.stkPnlSwitcher.stkPnlCategories.select(_PrivoLor.scrHome.stkPnlSwitcher.pnlTableCategoriesShop, 15);
			_PrivoLor.scrHome.stkPnlPromotions.select(_PrivoLor.scrHome.tblPnlPromotionsShop, 15);
			_PrivoLor.scrHome.tblPnlHeaderBar.reloadSearchField(true);
			_PrivoLor.scrHome.isSupportGroup = false;
			
			
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("bgBtnShop_onClick", e);
		}
	}
	public void bgBtnSupport_onClick(Control pSourceControl) {
		try {
			_PrivoLor.isSupportGroupTab = true;
			// Only the support path touches these three flags: it clears isRespondedToThread and
			// sets isCommunityTab and isVideoTab, while the shop handler leaves them unchanged.
			_PrivoLor.isRespondedToThread = false;
			_PrivoLor.isCommunityTab = true;
			_PrivoLor.isVideoTab = true;
			bgBtnSupport.setImage(_PrivoLor.Images.imgDashBoardIconSupportSelected.getImage());
			bgBtnShop.setImage(_PrivoLor.Images.imgDashBoardIconShop.getImage());
			_PrivoLor.scrHome.stkPnlSwitcher.stkPnlCategories.select(_PrivoLor.scrHome.stkPnlSwitcher.pnlTableCategoriesSupport, 15);
			_PrivoLor.scrHome.stkPnlPromotions.select(_PrivoLor.scrHome.tblPnlPromotionsSupport, 15);
			_PrivoLor.scrHome.tblPnlHeaderBar.reloadSearchField(true);
			_PrivoLor.scrHome.isSupportGroup = true;
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("bgBtnSupport_onClick", e);
		}
	}

	
	public void onCreate(Container pContainer) {
		// Only events from this panel itself start the layout, since the panel is registered as a
		// listener on itself.
		if (pContainer == this)
			HomeScreenFooterTablePanel__onCreate(pContainer);
	}
	
	public void onOpen(Container pContainer) {
	}
	
	public void onClose(Container pContainer) {
	}
	
	public void onDeactivate(Container pContainer) {
	}
	
	public void onActivate(Container pContainer) {
	}
}
