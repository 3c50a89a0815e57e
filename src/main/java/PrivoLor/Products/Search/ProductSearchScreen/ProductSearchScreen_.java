/*
 * Runs the product search results screen: a header bar with a search field, a sub-header showing
 * the result count, the product table panel and a device-specific menu or footer. Callers build it
 * in two steps, `new ProductSearchScreen_(app, name)._ProductSearchScreen_()`, because the second
 * call creates the child widgets and registers this object as its own listener. Toolkit callbacks
 * such as onCreate, onActivate, onClose and onClick only forward to the prefixed handlers when the
 * event source is this screen or its own control. Screen tracking, analytics names, device model
 * and search data are shared through fields on the application object `_PrivoLor`.
 */
package PrivoLor.Products.Search.ProductSearchScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Products.Search.ProductSearchTablePanel.ProductSearchTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationAction;
import com.telrebex.application.toolkit.ui.ApplicationActionListener;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * The screen is its own listener for actions, container lifecycle, screen events and control
 * clicks, so each interface method here acts as a dispatcher.
 */
public class ProductSearchScreen_
	extends
		Screen
		implements
			ApplicationActionListener,
			ContainerListener,
			ScreenListener,
			ControlActionListener
{
	/**
	 * Assigned in `_ProductSearchScreen_` by casting `getApplication()`, and null before that
	 * call; every handler reads it.
	 */
	public PrivoLor_ _PrivoLor;
	public ProductSearchTablePanel_ tbPnlProductList;
	public CommonTaskBar_ tskBarCommon;
	public BackgroundButtonControl bgBtnSystemAdvisor;
	public HorizontalPanel hzPnl;
	public ProductSearchScreen_ _this;
	/**
	 * Set only on the iPhone path of onCreate, and handed to `refreshFooterIcon` on each
	 * activation.
	 */
	public int selectedFooter;
	/**
	 * Created in onCreate on every device, but added to the layout only on iPhone.
	 */
	public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	/**
	 * Its text is reused as the back-menu title and inside the analytics page name, so it must be
	 * filled in by `createSubHeaderPanel` before the screen activates.
	 */
	public BackgroundButtonControl lblSubHeader;

	/**
	 * onCreate installs it as the screen's close action, and onRun routes it to `actClose_onRun`.
	 */
	public ApplicationAction actClose;

	public ProductSearchScreen_
	(
		UIApplication application,
		String name
	)
	{
		super(application,name);
	}

	public void onStartOrientationChange
	(
		Screen screen,
		int orientation
	)
	{
	}

	public void onOrientationLayoutChange
	(
		Screen screen,
		int orientation
	)
	{
	}

	public void onEndChangeToFullScreen
	(
		Screen screen,
		Container container
	)
	{
	}

	public void onInputEvent
	(
		Screen screen,
		InputEvent event
	)
	{
	}

	public void onScreenKeyboardVisibilityChange
	(
		Screen screen,
		boolean visible
	)
	{
	}

	public void onScreenOrientationChange
	(
		Screen screen,
		int orientation
	)
	{
	}

	public void onScreenOrientationChange
	(
		Screen screen,
		int orientation,
		int suggestedHeight
	)
	{
	}

	public void onMenuDisplay
	(
		Screen screen
	)
	{
	}

	public void onEndChangeFromFullScreen
	(
		Screen screen,
		Container container
	)
	{
	}

	public void onEndOrientationChange
	(
		Screen screen,
		int orientation
	)
	{
	}

	public void onBeginChangeToFullScreen
	(
		Screen screen,
		Container container
	)
	{
	}

	public void onBeginChangeFromFullScreen
	(
		Screen screen,
		Container container
	)
	{
	}

	/**
	 * Runs the class teardown before the toolkit's own destroy; any Throwable is rethrown as a
	 * VScriptRuntimeException tagged with the method name.
	 */
	public void destroy
	(
	)
	{
		try
		{
			_D_ProductSearchScreen_();
			super.destroy();
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("destroy",e);
		}
	}

	/**
	 * Undoes the four listener registrations made in `_ProductSearchScreen_`. It expects that
	 * method to have run, since `actClose` and `bgBtnSystemAdvisor` are dereferenced here.
	 */
	public ProductSearchScreen_ _D_ProductSearchScreen_
	(
	)
	{
		_D_Screen();
		try
		{
			actClose.removeListener(this);
			this.removeListener((ScreenListener)this);
			this.removeListener((ContainerListener)this);
			bgBtnSystemAdvisor.removeListener((ControlActionListener)this);
			return this;
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("_D_ProductSearchScreen_",e);
		}
	}

	/**
	 * The second construction step. It builds the child widgets, registers the listeners before
	 * `_I_Screen` runs and returns `this` so it can be chained onto `new`.
	 */
	public ProductSearchScreen_ _ProductSearchScreen_
	(
	)
	{
		try
		{
			_PrivoLor = (PrivoLor_)this.getApplication();
			// The header, product table and task bar panels follow the same
			// construct-then-initialise pattern.
			tblPnlHeaderBar = new CommonHeaderTablePanel_(this.getApplication(),"tblPnlHeaderBar")._CommonHeaderTablePanel_();
			hzPnl = new HorizontalPanel(this.getApplication(),"hzPnl");
			lblSubHeader = new BackgroundButtonControl(this.getApplication(),"lblSubHeader");
			bgBtnSystemAdvisor = new BackgroundButtonControl(this.getApplication(),"bgBtnSystemAdvisor");
			tbPnlProductList = new ProductSearchTablePanel_(this.getApplication(),"tbPnlProductList")._ProductSearchTablePanel_();
			tskBarCommon = new CommonTaskBar_(this.getApplication(),"tskBarCommon")._CommonTaskBar_();
			actClose = new ApplicationAction(this.getApplication(),"actClose");
			actClose.addListener((ApplicationActionListener)this);
			this.addListener((ScreenListener)this);
			this.addListener((ContainerListener)this);
			bgBtnSystemAdvisor.addListener((ControlActionListener)this);
			_I_Screen();
			return this;
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("_ProductSearchScreen_",e);
		}
	}

	/**
	 * Only `actClose` is handled here; any other action is ignored.
	 */
	public void onRun
	(
		ApplicationAction action
	)
	{
		if(action == actClose)
		{
			actClose_onRun(action);
		}
	}

	/**
	 * Runs on each activation. It resets the navigation flag, records this screen as current,
	 * closes the product list screen and reloads the table. It then picks the bottom panel,
	 * reports the page view and, on iPhone, refreshes the back menu and footer.
	 */
	public void ProductSearchScreen__onActivate
	(
		Container ct
	)
	{
		try
		{
			_PrivoLor.isNavFromSysAdvisorScreen=false;
			
			_PrivoLor.CURR_SCREEN=_PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_SEARCH;
			_PrivoLor.current_Screen=(Screen)ct;
			
			//OMNITURE
			_PrivoLor.omnitureContentType=_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX+""+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRODUCT_SEARCH;
			
			// Checks the product list screen for null and validity before closing it, so
			// activation still works when that screen was never opened or is already gone.
			if(_PrivoLor.scrProductList!=null && _PrivoLor.scrProductList.isValid())
				_PrivoLor.scrProductList.close();
			tskBarCommon.deSelectAll();
			tbPnlProductList.stkTblProducts.reload();
			// An empty comparison list shows the disclosures panel. With two products queued for
			// comparison, the length is 2 and the compare panel is selected instead.
			if(_PrivoLor.arrayCompare.length()<1)
			{
				tbPnlProductList.stckPanelButtons.select(tbPnlProductList.hzPnlDisclosures);
			}
			else
			{
				tbPnlProductList.stckPanelButtons.select(tbPnlProductList.tblPnlCompare);
			}
			
			tbPnlProductList.tblPnlCompare.setProductText();
			tbPnlProductList.refreshComparePanel();
			// The page name is the prefix, then the sub-header text, a space and the content type,
			// so editing the label wording also changes the reported page name.
			_PrivoLor.omniturePageName=_PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX+""+lblSubHeader.getText()+" "+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRODUCT_SEARCH;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName,_PrivoLor.OMNITURE_EVENT);
			
			// The device type is detected by a substring match on `deviceModel`. A null model
			// skips every device-specific branch in this class.
			if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
			{
				_PrivoLor.backMenu.setLeftRightMenuAction(lblSubHeader.getText(),(Screen)ct);
				_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone, selectedFooter);
			}
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("ProductSearchScreen__onActivate",e);
		}
	}

	/**
	 * Detaches the table's data model and clears the row set so the screen stops holding the
	 * search results. It also resets the shared cell reload counter to 0.
	 */
	public void ProductSearchScreen__onClose
	(
		Container ct
	)
	{
		try
		{
			if(tbPnlProductList.stkTblProducts!=null)
			{
				tbPnlProductList.stkTblProducts.setDataModel(null);
			}
			
			if(tbPnlProductList.prdSearchRowSetModel!=null)
			{
				tbPnlProductList.prdSearchRowSetModel.setRows(null);
			}
			
			_PrivoLor.iCellReloadCount=0;
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("ProductSearchScreen__onClose",e);
		}
	}

	/**
	 * Builds the layout once. Rows follow the order of `this.add` calls. On iPhone they are
	 * header, line, table (then the footer), because `hzPnl` is left out. Elsewhere they are
	 * header, sub-header, line, table, with row 0 sized to the search bar image height.
	 */
	public void ProductSearchScreen__onCreate
	(
		Container ct
	)
	{
		try
		{
			// Created before `createSubHeaderPanel` and the layout calls, so the field is never
			// null on any device once onCreate has run.
			tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_(this.getApplication(), "")._TabBarTablePanel_();
			tblPnlHeaderBar.reloadSearchField(true);
			this.createSubHeaderPanel();
			_PrivoLor.dellVisualStyle.setSmallBackgroundButtonWithWhiteForeColor(bgBtnSystemAdvisor);
			bgBtnSystemAdvisor.setText(_PrivoLor.SystemAdvisorStrings.SYS_ADV_BUTTON_TXT.getString());
			// The table is first bound to a fresh query from `productsSearchVO`;
			// `reloadProductSearchResultsScreen` later rebinds it.
			tbPnlProductList.prdSearchRowSetModel.setRows(_PrivoLor.productsSearchVO.createQuery());
			
			// Tells the shared table panel which screen hosts it.
			tbPnlProductList.CURRENT_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_SEARCH;
			
			this.add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
			if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
			{
				_PrivoLor.backMenu.setLeftRightMenuAction(lblSubHeader.getText(),(Screen)ct);
				setRowHeight(0, 0, 0);
				setRowHeight(1, 1, 0);
				setRowHeight(2, 0, 1);
			}
			else
			{
				this.add(hzPnl, "hfill=fill,vfill=fill,valign=center");
				this.setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
				this.setRowHeight(1, 0, 0);
				this.setRowHeight(2, 1, 1);
				this.setRowHeight(3, 0, 1);
			}
			this.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");
			this.add(tbPnlProductList, "hfill=fill, vfill=fill");
			tbPnlProductList.refreshComparePanel();
			this.setBackColor(ApplicationColors.White);
			// Set before `initializeMenu` so the menu is built with the search flag already in
			// place.
			tskBarCommon.isSearchImplemented = true;
			tskBarCommon.initializeMenu((Screen)ct);
			this.setCloseAction(actClose);
			// Android gets the task bar menu and iPhone gets the footer tab bar. A device model
			// that matches neither gets no menu or footer.
			if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)!=-1)
			{
				this.setMenu(tskBarCommon.menuTaskBar);
			}
			else if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
			{
				this.selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
				this.add(tblPnlHomeScrFooter_IPhone,"hfill=fill,valign=bottom");
			}
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("ProductSearchScreen__onCreate",e);
		}
	}

	/**
	 * Clears the downloaded product search images before closing, so they are released along with
	 * the screen.
	 */
	public void actClose_onRun
	(
		ApplicationAction action
	)
	{
		try
		{
			_PrivoLor.imgDwnldHelper.clearImagesByType(_PrivoLor.imgDwnldHelper.IMAGE_SEARCH_PRODUCTS);
			close();
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("actClose_onRun",e);
		}
	}

	/**
	 * The same filter as onClose and onActivate: events from other containers reach this listener
	 * but are ignored.
	 */
	public void onCreate
	(
		Container container
	)
	{
		if(container == this)
		{
			ProductSearchScreen__onCreate(container);
		}
	}

	public void onOpen
	(
		Container container
	)
	{
	}

	public void onClose
	(
		Container container
	)
	{
		if(container == this)
		{
			ProductSearchScreen__onClose(container);
		}
	}

	public void onDeactivate
	(
		Container container
	)
	{
	}

	public void onActivate
	(
		Container container
	)
	{
		if(container == this)
		{
			ProductSearchScreen__onActivate(container);
		}
	}

	public void ProductSearchScreen__applyVisualStyle
	(
		Widget wiSource,
		Stylizable stReceiver
	)
	{
		try
		{
			stReceiver.applyVisualStyle(_PrivoLor.dellVisualStyle);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("ProductSearchScreen__applyVisualStyle",e);
		}
	}

	/**
	 * Applies the application's visual style only when the style request comes from this screen.
	 */
	public void applyVisualStyle
	(
		Widget wiSource,
		Stylizable stReceiver
	)
	{
		if(wiSource == this)
		{
			ProductSearchScreen__applyVisualStyle(wiSource,stReceiver);
		}
	}

	/**
	 * Shows the loading wait cursor on the home screen and turns on the network activity
	 * indicator. It then creates a new device-selection screen and pushes it with no animation.
	 * The wait cursor instance is created before it is set.
	 */
	public void bgBtnSystemAdvisor_onClick
	(
		Control control
	)
	{
		try
		{
			_PrivoLor.scrFunctions.getNewWaitCursorInstance();
			_PrivoLor.scrHome.setWaitCursor(_PrivoLor.waitCursorAppLoadingIndicator);
			_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(true);
			_PrivoLor.scrFunctions.getNewSystemAdvisorDeviceSelectionScreen();
			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSysAdvisorDeviceSelection, Screen.ANIMATION_NONE);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("bgBtnSystemAdvisor_onClick",e);
		}
	}

	public void onFocusLost
	(
		Control control
	)
	{
	}

	public void onFocusGained
	(
		Control control
	)
	{
	}

	public void onClick
	(
		Control control
	)
	{
		if(control == bgBtnSystemAdvisor)
		{
			bgBtnSystemAdvisor_onClick(control);
		}
	}

	/**
	 * Builds the sub-header row. The column widths are set to match the number of children added
	 * below: three columns for the AUS locale, which has no advisor button, and four elsewhere,
	 * with a fixed 30 for the button column.
	 */
	public void createSubHeaderPanel
	(
	)
	{
		try
		{
			_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblSubHeader);
			if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
			{
				// On iPhone the label reads as the count, a space and a localized suffix; for 12
				// products it starts "12 ". Other devices also append the searched term and a
				// closing quote.
				lblSubHeader.setText(_PrivoLor.totalNumberOfProducts+" "+_PrivoLor.CommunityStrings.SEARCH_RESULTS_SUFFIX.getString());
			}
			else
			{
				lblSubHeader.setText(_PrivoLor.totalNumberOfProducts+" "+_PrivoLor.ProductStrings.PRODUCT_RESULT.getString()+_PrivoLor.prd_searched+"\"");
			}
			bgBtnSystemAdvisor.setText(_PrivoLor.SystemAdvisorStrings.SYS_ADV_BUTTON_TXT.getString());
			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
			{
				hzPnl.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
				hzPnl.setColumnWidth(1, 0, 1);
				hzPnl.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			}
			else
			{
				hzPnl.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
				hzPnl.setColumnWidth(1, 0, 1);
				hzPnl.setColumnWidth(2, 2, 30);
				hzPnl.setColumnWidth(3, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			}
			// The separators at both ends occupy the margin columns, with the label between them.
			// Outside AUS, the advisor button sits between the label and the closing separator.
			hzPnl.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill");
			hzPnl.add(lblSubHeader, "halign=left, valign=center");
			if (!_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
				hzPnl.add(bgBtnSystemAdvisor, "hfill=fill,halign=right,valign=center");
			hzPnl.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill");
			hzPnl.setPanelHeight(2, 9);
			hzPnl.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("createSubHeaderPanel",e);
		}
	}

	/**
	 * Refreshes the label, the search field text and the table rows after a new search or more
	 * results arrive. On Android it then scrolls back toward the previously loaded position.
	 */
	public void reloadProductSearchResultsScreen
	(
	)
	{
		try
		{
			if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
			{
				lblSubHeader.setText(_PrivoLor.totalNumberOfProducts+" "+_PrivoLor.CommunityStrings.SEARCH_RESULTS_SUFFIX.getString());
				_PrivoLor.backMenu.setLeftRightMenuAction(lblSubHeader.getText(),_PrivoLor.scrProductSearch);
			}
			else
			{
				lblSubHeader.setText(_PrivoLor.totalNumberOfProducts+" results found for \""+_PrivoLor.prd_searched+"\"");
			}
			tblPnlHeaderBar.srchFieldSearch.setText(_PrivoLor.prd_searched);
			MutableDataQuery prdSearchQry = _PrivoLor.productsSearchVO.createQuery();
			// Captures the cell count of group 0 before the rows are replaced, so it reflects the
			// old results.
			int iRow = tbPnlProductList.stkTblProducts.getNumberOfCellsInGroup(0);
			// A null query counts as size 0, and a size of 0 binds null rows instead of an empty
			// query.
			_PrivoLor.prodSearchVOSize = prdSearchQry!=null?prdSearchQry.getRowSet().getSize():0;
			if(_PrivoLor.prodSearchVOSize!=0)
			{
				tbPnlProductList.prdSearchRowSetModel.setRows(prdSearchQry);
			}
			else
			{
				tbPnlProductList.prdSearchRowSetModel.setRows(null);
			}
			tbPnlProductList.stkTblProducts.reload();
			// Scrolls only when the old count is nonzero, does not exceed the new size and no
			// reset is pending. For example, 20 old cells and 40 results scroll to index 19, the
			// last previously shown row.
			if((iRow<=_PrivoLor.prodSearchVOSize)&&(iRow!=0) && !_PrivoLor.isproductsSearchVOTobeReset && 
					_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)!=-1)
			{
				tbPnlProductList.stkTblProducts.scrollTo(0, iRow-1, 2);
			}
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("reloadProductSearchResultsScreen",e);
		}
	}
}
