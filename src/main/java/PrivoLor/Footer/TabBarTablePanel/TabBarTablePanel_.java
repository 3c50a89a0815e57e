/*
 * Builds a bottom tab bar of five image buttons for shop, support, cart, my account and more,
 * placed in a horizontal panel on a black background. After the toolkit constructor,
 * _TabBarTablePanel_ must create the buttons and register this panel as a listener on itself and
 * on each button, before onCreate or destroy run. onCreate shows the initially selected tab
 * recorded in clientConstants.selectedFooterTabIcon and lays out the buttons. Each click goes
 * through onClick to a handler that delegates the action to uiDesignFunctions; every handler
 * except cart then redraws the images so only the clicked tab looks selected. The device locale
 * decides whether the cart button uses basket or cart artwork.
 */
package PrivoLor.Footer.TabBarTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class TabBarTablePanel_ extends TablePanel implements ContainerListener, ControlActionListener {
	public PrivoLor_ _PrivoLor;
	/**
	 * Holds the five buttons left to right in the order they are added in onCreate: shop, support,
	 * cart, my account, more.
	 */
	public HorizontalPanel menuBar;
	public BackgroundButtonControl shopMenu;
	public BackgroundButtonControl supportMenu;
	public BackgroundButtonControl cartMenu;
	public BackgroundButtonControl myaccountMenu;
	public BackgroundButtonControl moreMenu;
	
	
	/**
	 * Constructor
	 */
	public TabBarTablePanel_ (UIApplication pApp, String pOwnerScreenName){
		super(pApp, pOwnerScreenName);
		
	}
	
	/**
	 * Destructor
	 */
	public void destroy() {
		try {
			// Listeners are removed before the toolkit's own destroy; if the architecture
			// constructor never ran, the null button fields make this fail as a
			// VScriptRuntimeException.
			_D_TabBarTablePanel_();
			super.destroy();
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("destroy", e);
		}
	}
	/**
	 * Architecture specific destructor
	 */
	public TabBarTablePanel_ _D_TabBarTablePanel_() {
		try {
			// Removes the six registrations made in _TabBarTablePanel_, one for the panel itself
			// and one per button.
			cartMenu.removeListener(this);
			this.removeListener(this);
			shopMenu.removeListener(this);
			moreMenu.removeListener(this);
			myaccountMenu.removeListener(this);
			supportMenu.removeListener(this);
			return this;
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("_D_TabBarTablePanel_", e);
		}
	} 
	/**
	 * Architecture specific constructor
	 */
	public TabBarTablePanel_ _TabBarTablePanel_() {
		try {
			this._PrivoLor = ((PrivoLor_)(this.getApplication()));
			this.menuBar = new HorizontalPanel(this.getApplication(), "menuBar");
			this.shopMenu = new BackgroundButtonControl(this.getApplication(), "shopMenu");
			this.supportMenu = new BackgroundButtonControl(this.getApplication(), "supportMenu");
			this.cartMenu = new BackgroundButtonControl(this.getApplication(), "cartMenu");
			this.myaccountMenu = new BackgroundButtonControl(this.getApplication(), "myaccountMenu");
			this.moreMenu = new BackgroundButtonControl(this.getApplication(), "moreMenu");
			this.cartMenu.addListener(this);
			// Self-registration lets onCreate receive this panel's container events, which it
			// filters on pContainer == this.
			this.addListener(this);
			this.shopMenu.addListener(this);
			this.moreMenu.addListener(this);
			this.myaccountMenu.addListener(this);
			this.supportMenu.addListener(this);
			// Called only after all five buttons exist and every listener is registered.
			super._I_TablePanel();
			return this;
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("_TabBarTablePanel_", e);
		}
	} 

	public void onFocusLost(Control pSourceControl) {
	}
	public void onFocusGained(Control pSourceControl) {
	}
	public void onClick(Control pSourceControl) {
		
		// Separate ifs rather than else-if. Each button is a distinct new object, so at most one
		// handler runs per click.
		if (pSourceControl == this.moreMenu)
			this.moreMenu_onClick(pSourceControl);
		if (pSourceControl == this.myaccountMenu)
			this.myaccountMenu_onClick(pSourceControl);
		if (pSourceControl == this.cartMenu)
			this.cartMenu_onClick(pSourceControl);
		if (pSourceControl == this.supportMenu)
			this.supportMenu_onClick(pSourceControl);
		if (pSourceControl == this.shopMenu)
			this.shopMenu_onClick(pSourceControl);
		
	}

	/**
	 * This method is invoked when this panel is created
	 */
	public void TabBarTablePanel__onCreate(Container pThis) {
		try {
			// Images are chosen before the buttons are added to menuBar, and the selection follows
			// clientConstants, not the last click on this panel.
			setSelectedShopOrSupport();
			this.menuBar.add(this.shopMenu,"valign=bottom");
			this.menuBar.add(this.supportMenu,"valign=bottom");
			this.menuBar.add(this.cartMenu,"valign=bottom");
			this.menuBar.add(this.myaccountMenu,"valign=bottom");
			this.menuBar.add(this.moreMenu,"valign=bottom");
			
			this.setBackColor(ApplicationColors.Black);
			this.add(this.menuBar,"valign=bottom");
			// Focused images are set only here and always to the unselected artwork; the click
			// handlers change only the normal image.
			this.shopMenu.setFocusedImage(_PrivoLor.Images.imgDashBoardIconShop.getImage());
			this.supportMenu.setFocusedImage(_PrivoLor.Images.imgDashBoardIconSupport.getImage());
			// Uses basket artwork when DEVICE_LOCALE equals LOCALE_UK and cart artwork otherwise;
			// a null DEVICE_LOCALE would throw here and be rewrapped.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)){
			this.cartMenu.setFocusedImage(_PrivoLor.Images.imgDashBoardIconBasket.getImage());
			}else{
				this.cartMenu.setFocusedImage(_PrivoLor.Images.imgDashBoardIconCart.getImage());
			}
			this.myaccountMenu.setFocusedImage(_PrivoLor.Images.imgDashBoardIconMyAccount.getImage());
			this.moreMenu.setFocusedImage(_PrivoLor.Images.imgDashBoardIconMore.getImage());
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("TabBarTablePanel__onCreate", e);
		}
	}
	
	public void applyVisualStyle(Widget pControl, Stylizable pStyle) {
	}
	public void cartMenu_onClick(Control pSourceControl) {
		try {
			// Only delegates the action; unlike the other handlers, it does not reset or mark any
			// tab image.
			_PrivoLor.uiDesignFunctions.onCartBtnClick();
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("cartMenu_onClick", e);
		}
	}
	/**
	 * Resets all five buttons to unselected artwork. The shop, support, my account and more
	 * handlers and setSelectedShopOrSupport call it first, so at most one tab then looks selected.
	 */
	public void deSelectAllTabmenu() {
		try {
			
			this.shopMenu.setImage(_PrivoLor.Images.imgDashBoardIconShop.getImage());
			this.supportMenu.setImage(_PrivoLor.Images.imgDashBoardIconSupport.getImage());
			// Same locale rule as in onCreate, so the unselected cart image matches its focused
			// image.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)){
			this.cartMenu.setImage(_PrivoLor.Images.imgDashBoardIconBasket.getImage());
			}else{
				this.cartMenu.setImage(_PrivoLor.Images.imgDashBoardIconCart.getImage());
			}
			this.myaccountMenu.setImage(_PrivoLor.Images.imgDashBoardIconMyAccount.getImage());
			this.moreMenu.setImage(_PrivoLor.Images.imgDashBoardIconMore.getImage());
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("deSelectAllTabmenu", e);
		}
	}
	public void moreMenu_onClick(Control pSourceControl) {
		try {
			// The order is delegate, reset every tab, then mark this one. Marking before the reset
			// would be overwritten and leave no tab selected.
			_PrivoLor.uiDesignFunctions.onMoreBtnClick();
			deSelectAllTabmenu();
			this.moreMenu.setImage(_PrivoLor.Images.imgDashBoardIconMoreSelected.getImage());
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("moreMenu_onClick", e);
		}
	}
	public void myaccountMenu_onClick(Control pSourceControl) {
		try {
			// Same delegate, reset, mark order as moreMenu_onClick.
			_PrivoLor.uiDesignFunctions.onMyAccountBtnClick();
			deSelectAllTabmenu();
			this.myaccountMenu.setImage(_PrivoLor.Images.imgDashBoardIconMyAccountSelected.getImage());
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("myaccountMenu_onClick", e);
		}
	}
	
	public void onCreate(Container pContainer) {
		if (pContainer == this)
			TabBarTablePanel__onCreate(pContainer);
	}
	
	public void onOpen(Container pContainer) {
	}
	
	public void onClose(Container pContainer) {
	}
	
	public void onDeactivate(Container pContainer) {
	}
	
	public void onActivate(Container pContainer) {
	}
	public void setSelectedShopOrSupport() {
		try {
			deSelectAllTabmenu();
			// Compares selectedFooterTabIcon with each SELECTEDTAB_ constant using ==. For
			// example, a value equal to SELECTEDTAB_CART on a UK locale gives cartMenu the
			// basket-selected image. If no constant matches, all five stay unselected after the
			// reset above.
			if(_PrivoLor.clientConstants.selectedFooterTabIcon ==_PrivoLor.clientConstants.SELECTEDTAB_SHOP)
				this.shopMenu.setImage(_PrivoLor.Images.imgDashBoardIconShopSelected.getImage());
			else if(_PrivoLor.clientConstants.selectedFooterTabIcon ==_PrivoLor.clientConstants.SELECTEDTAB_SUPPORT)
				this.supportMenu.setImage(_PrivoLor.Images.imgDashBoardIconSupportSelected.getImage());
			else if(_PrivoLor.clientConstants.selectedFooterTabIcon ==_PrivoLor.clientConstants.SELECTEDTAB_CART){
				// The selected cart image follows the same locale rule as the unselected one, so
				// basket and cart artwork are never mixed.
				if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)){
					this.cartMenu.setImage(_PrivoLor.Images.imgDashBoardIconBasketSelected.getImage());
				}else{
				this.cartMenu.setImage(_PrivoLor.Images.imgDashBoardIconCartSelected.getImage());
				}
			}
			else if(_PrivoLor.clientConstants.selectedFooterTabIcon ==_PrivoLor.clientConstants.SELECTEDTAB_MYACCOUNT)
				this.myaccountMenu.setImage(_PrivoLor.Images.imgDashBoardIconMyAccountSelected.getImage());
			else if(_PrivoLor.clientConstants.selectedFooterTabIcon ==_PrivoLor.clientConstants.SELECTEDTAB_MORE)
				this.moreMenu.setImage(_PrivoLor.Images.imgDashBoardIconMoreSelected.getImage());
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("setSelectedShopOrSupport", e);
		}
	}
	public void shopMenu_onClick(Control pSourceControl) {
		try {
			// Same delegate, reset, mark order; marks the shop tab.
			_PrivoLor.uiDesignFunctions.onShopBtnClick();
			deSelectAllTabmenu();
			this.shopMenu.setImage(_PrivoLor.Images.imgDashBoardIconShopSelected.getImage());
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("shopMenu_onClick", e);
		}
	}
	public void supportMenu_onClick(Control pSourceControl) {
		try {
			// Same delegate, reset, mark order; marks the support tab.
			_PrivoLor.uiDesignFunctions.onSupportBtnClick();
			deSelectAllTabmenu();
			this.supportMenu.setImage(_PrivoLor.Images.imgDashBoardIconSupportSelected.getImage());
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("supportMenu_onClick", e);
		}
	}
}
