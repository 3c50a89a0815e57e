/*
 * Builds and runs a product list screen: a header bar, a header row with a category title and a
 * system advisor button, the product search table panel, and either an iPhone tab bar footer or a
 * task bar menu. The Java constructor only passes the application to Screen; `_ProductListScreen_`
 * must run next to create the child widgets and register this screen as listener, before
 * `onCreate` lays them out. `onActivate` writes the current screen, back menu and analytics values
 * into the shared `PrivoLor_` object, then reloads the product table and the compare area.
 * `onClose` drops the table data and cached images, and `destroy` unregisters the listeners.
 */
package PrivoLor.Products.Search.ProductListScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Functions.BannerDownloadService.BannerDownloadService_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Products.Search.ProductSearchTablePanel.ProductSearchTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.StackPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * The screen listens to its own container events and to the advisor button's clicks, and each
 * callback checks by identity which widget sent it.
 */
public class ProductListScreen_ extends Screen implements ContainerListener, ControlActionListener
{
	/**
	 * Stays null until `_ProductListScreen_` runs, and every later method reads shared state
	 * through it.
	 */
	public PrivoLor_ _PrivoLor;
	public ProductListScreen_ _this;
	public BannerDownloadService_ bannerDwnldService;
	public BackgroundButtonControl bgBtnSystemAdvisor;
	public HorizontalPanel hzPnl;
	/**
	 * Copied from `clientConstants.selectedFooterTabIcon` only on iPhone in onCreate, and passed
	 * to `refreshFooterIcon` on each activation.
	 */
	public int selectedFooter;
	public SeparatorControl sepLine;
	public StackPanel stkPnlCompare;
	public ProductSearchTablePanel_ tbPnlProductSearch;
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	/**
	 * Created only in onCreate when the device model names an iPhone; no other method here assigns
	 * it.
	 */
	public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
	public CommonTaskBar_ tskBarCommon;
	public BackgroundButtonControl lblHeader;

public ProductListScreen_( UIApplication application
				, String name
				)
{
	super( application, name );
}
/**
 * Runs this class's teardown before Screen's own, and wraps any Throwable in a
 * VScriptRuntimeException named after the method.
 */
public void destroy()
{
	try
	{
		_D_ProductListScreen_();		// instance destruction
		super.destroy();
	}
	catch ( Throwable e )
	{
		throw new VScriptRuntimeException( "destroy", e );
	}
}
/**
 * Runs the Screen teardown chain first, then removes the two listeners added in
 * `_ProductListScreen_`, so it needs `bgBtnSystemAdvisor` to have been created.
 */
public ProductListScreen_ _D_ProductListScreen_()
{
	_D_Screen();					// follow upward destruction chain

	try
	{
		removeListener( this );
		bgBtnSystemAdvisor.removeListener( this );
		return this;
	}
	catch ( Throwable e )
	{
		throw new VScriptRuntimeException( "_D_ProductListScreen_", e );
	}
}
/**
 * Second construction phase: creates the children, registers listeners, then runs `_I_Screen`, and
 * returns this so it can be chained after `new`, as the child panels are here.
 */
public ProductListScreen_ _ProductListScreen_()
{
	// field view construction

	try
	{
		// All shared state (current screen, categories, menus, analytics) is reached through this
		// cast application object, so the application must be a PrivoLor_.
		_PrivoLor = (PrivoLor_) getApplication();

		// Each custom panel is built in the same two phases, calling its own init method, which
		// returns the panel.
		tbPnlProductSearch = new ProductSearchTablePanel_( getApplication(), "tbPnlProductSearch" )._ProductSearchTablePanel_();
		tblPnlHeaderBar = new CommonHeaderTablePanel_( getApplication(), "tblPnlHeaderBar" )._CommonHeaderTablePanel_();
		lblHeader = new BackgroundButtonControl( getApplication(), "lblHeader" );
		bgBtnSystemAdvisor = new BackgroundButtonControl( getApplication(), "bgBtnSystemAdvisor" );
		hzPnl = new HorizontalPanel( getApplication(), "hzPnl" );
		sepLine = new SeparatorControl( getApplication(), "sepLine" );
		stkPnlCompare = new StackPanel( getApplication(), "stkPnlCompare" );
		tskBarCommon = new CommonTaskBar_( getApplication(), "tskBarCommon" )._CommonTaskBar_();
		bannerDwnldService = new BannerDownloadService_( getApplication(), "bannerDwnldService" )._BannerDownloadService_();
		// Registering here makes the container callbacks and `onClick` below reach this object.
		addListener( this );
		bgBtnSystemAdvisor.addListener( this );

		_I_Screen();			// instance initialization
		return this;
	}
	catch ( Throwable e )
	{
		throw new VScriptRuntimeException( "_ProductListScreen_", e );
	}
}
/**
 * Runs on every activation, so it refreshes state that another screen may have changed while this
 * one was hidden.
 */
public void ProductListScreen__onActivate( Container container )
{
	// manually manipulated instance postcreation

	try
	{
		_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_LIST;
		_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX 
										+ _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRODUCT_LIST;									  			
		_PrivoLor.current_Screen = (Screen) container;
		
		// An iPhone is detected by substring: any model string containing `DEVICE_ANALYTIC_IPHONE`
		// takes this branch, and a null model skips menu setup entirely.
		if(_PrivoLor.deviceModel!=null)
		{
			if(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
			{
				 // Laptop, desktop and recommended categories get left and right menu actions
				 // unless the user came from the system advisor; every other case gets a plain
				 // back action.
				 if( ( (StringUtils.equals(_PrivoLor.strRootLevelCategoryId, _PrivoLor.clientConstants.CATEGORY_LAPTOP)) 
					|| (StringUtils.equals(_PrivoLor.strRootLevelCategoryId, _PrivoLor.clientConstants.CATEGORY_DESKTOP))
					|| (StringUtils.equals(_PrivoLor.selectedCategoryId, _PrivoLor.clientConstants.CATEGORY_LAPTOPS))
					|| (StringUtils.equals(_PrivoLor.selectedCategoryId, _PrivoLor.clientConstants.CATEGORY_DESKTOPS))
					|| (StringUtils.equals(_PrivoLor.selectedCategoryId, _PrivoLor.clientConstants.CATEGORY_DELL_RECOMMENDS)) )
					&& !_PrivoLor.isNavFromSysAdvisorScreen )
				{
					_PrivoLor.backMenu.setLeftRightMenuAction(_PrivoLor.rootCategorySelected,(Screen) container);
				}
				else
				{
					// Coming from the advisor overwrites the shared `rootCategorySelected`, so the
					// back title and the analytics page name below both use the advisor result
					// title.
					if(_PrivoLor.isNavFromSysAdvisorScreen )
						_PrivoLor.rootCategorySelected=_PrivoLor.SystemAdvisorStrings.SYS_ADV_RESULT_TITLE.getString();
					_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.rootCategorySelected,(Screen) container);
				}
			}
		}
		//Reload product list and show the compare or disclosures panel
		tbPnlProductSearch.stkTblProducts.reload();
		// With an empty compare list (length 0) the disclosures panel is shown; with one or more
		// items the compare panel is shown.
		if(_PrivoLor.arrayCompare.length() < 1){
			tbPnlProductSearch.stckPanelButtons.select(tbPnlProductSearch.hzPnlDisclosures);
		}else{
			tbPnlProductSearch.stckPanelButtons.select(tbPnlProductSearch.tblPnlCompare);
		}
		// Runs after the panel choice so that the compare panel is refreshed whether or not it was
		// picked.
		tbPnlProductSearch.refreshComparePanel();
		tbPnlProductSearch.tblPnlCompare.setProductText();
		tskBarCommon.deSelectAll();
		
		//OMNITURE TRACKING 
		_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX
										+ _PrivoLor.rootCategorySelected
										+" "
										+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRODUCT_LIST;
		
		_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName,
					null,
					null,
					null,
					_PrivoLor.strParentCategory,
					null,
					null,
					_PrivoLor.OMNITURE_EVENT);
		_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone,selectedFooter);
	}
	catch ( Throwable e )
	{
		throw new VScriptRuntimeException( "ProductListScreen__onActivate", e );
	}
}
/**
 * Clears the table's data model and the row set so the rows are released when the screen closes;
 * each is checked for null first.
 */
public void ProductListScreen__onClose( Container container )
{
	// manually manipulated instance onClose

	try
	{
		if(tbPnlProductSearch.stkTblProducts != null)
		{
			tbPnlProductSearch.stkTblProducts.setDataModel(null);
		}
		if(tbPnlProductSearch.prdSearchRowSetModel != null){
			tbPnlProductSearch.prdSearchRowSetModel.setRows(null);
		}
		// Both product list and compare images are cleared, since the compare panel shows images
		// too.
		_PrivoLor.imgDwnldHelper.clearImagesByType(_PrivoLor.imgDwnldHelper.IMAGE_LIST_PRODUCTS);
		_PrivoLor.imgDwnldHelper.clearImagesByType(_PrivoLor.imgDwnldHelper.IMAGE_LIST_COMPARE);
		
		// Resets the shared cell reload counter to zero when the screen closes.
		_PrivoLor.iCellReloadCount = 0;
		bannerDwnldService.cleanResources();
	}
	catch ( Throwable e )
	{
		throw new VScriptRuntimeException( "ProductListScreen__onClose", e );
	}
}
public void onFocusLost( Control control )
{
}
public void onFocusGained( Control control )
{
}
/**
 * Only the advisor button is handled; clicks from any other control are ignored.
 */
public void onClick( Control control )
{
	if ( control == bgBtnSystemAdvisor ) bgBtnSystemAdvisor_onClick( control );
}
/**
 * Runs once when the container is created and builds the layout from the device model, locale and
 * category in shared state.
 */
public void ProductListScreen__onCreate( Container container )
{
	// manually manipulated instance oncreate

	try
	{
		bannerDwnldService.initBannersByType();
		tblPnlHeaderBar.reloadSearchField(true);
		bgBtnSystemAdvisor.setText(_PrivoLor.SystemAdvisorStrings.SYS_ADV_BUTTON_TXT.getString());
		_PrivoLor.dellVisualStyle.setSmallBackgroundButtonWithWhiteForeColor(bgBtnSystemAdvisor);
		tbPnlProductSearch.CURRENT_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_LIST;
		
		sepLine.setWidth(320);
		// The separator is 320 wide and drawn in RGB (119, 136, 153).
		sepLine.setBackColor(ApplicationColor.create(119,136,153));
		
		if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
		{
			hzPnl.setColumnWidth( 0, 1,  _PrivoLor.dellVisualStyle.LEFT_MARGIN );	
			hzPnl.setColumnWidth( 1, 2,  90 );
			hzPnl.setColumnWidth( 3, 1,  _PrivoLor.dellVisualStyle.RIGHT_MARGIN );
		}
		
		// Four columns: left margin, header label, advisor button and right margin, matching the
		// four widgets added to `hzPnl` in the non-advisor branch.
		hzPnl.setColumnWidth( 0, 1,  _PrivoLor.dellVisualStyle.LEFT_MARGIN );
		hzPnl.setColumnWidth( 1, 0,  1 );
		hzPnl.setColumnWidth( 2, 2,  30 );
		hzPnl.setColumnWidth( 3, 1,  _PrivoLor.dellVisualStyle.RIGHT_MARGIN );
		hzPnl.setPanelHeight( 2, 9 );
		
		_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblHeader);
		lblHeader.setText(_PrivoLor.rootCategorySelected);
		hzPnl.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
		
		// One group with one cell per entry in `arrRows`; `layout` must follow the count so the
		// table is sized for those cells.
		tbPnlProductSearch.stkTblProducts.setNumberOfGroups(1);
        tbPnlProductSearch.stkTblProducts.setNumberOfCellsInGroup( 0,_PrivoLor.arrRows.length());
        tbPnlProductSearch.stkTblProducts.layout();
        setBackColor(ApplicationColors.White);
       
        tbPnlProductSearch.CURRENT_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_LIST;
        
        
        setPanelRowHeight();
		// From the advisor, row 1 is collapsed and `hzPnl` gets only a separator spanning all four
		// columns, with no title label or button.
		if(_PrivoLor.isNavFromSysAdvisorScreen)
		{
			setRowHeight( 1, 1,   0 );
			hzPnl.add(new SeparatorControl( getApplication(), "" ), "hfill=fill,colspan=4" );
		}
		else
		{
			hzPnl.add( new SeparatorControl( getApplication(), "" ), "hfill=fill,vfill=fill" );
			hzPnl.add( lblHeader, "hfill=fill,halign=left,valign=center" );
			// In the AUS locale the advisor button is never added to the row.
			if(!StringUtils.equals(_PrivoLor.DEVICE_LOCALE,_PrivoLor.LOCALE_AUS))
			{	
			hzPnl.add( bgBtnSystemAdvisor, "hfill=fill,halign=right,valign=center" );
			}
			
			hzPnl.add( new SeparatorControl( getApplication(), "" ), "hfill=fill" );
			
			// Electronics accessory and mobile device categories hide the button, set column 2 to
			// width 0 and widen column 1 to 91 so the title takes the space.
			if( (StringUtils.equals(_PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS, _PrivoLor.strRootLevelCategoryId))
				|| (StringUtils.equals(_PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS, _PrivoLor.strParentCategoryId))
				|| (StringUtils.equals(_PrivoLor.rootCategorySelected, _PrivoLor.clientConstants.CATEGORY_MOB_DEVICES_DISP_NAME))
				|| (StringUtils.equals(_PrivoLor.selectedCategoryId, _PrivoLor.clientConstants.CATEGORY_MOB_DEVICES)) )
			{
				bgBtnSystemAdvisor.setVisible(false);
				hzPnl.setColumnWidth( 1, 2,  91 );  	
				hzPnl.setColumnWidth( 2, 2,  0 );
			}
			else
			{
				bgBtnSystemAdvisor.setVisible(true);
			}
		}
		
		// The order of the `add` calls sets the top-to-bottom order: header bar, `hzPnl` (not on
		// iPhone), horizontal line, product panel, then the footer on iPhone.
		add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
		// On iPhone `hzPnl` is not added; the category title goes into the back menu instead,
		// using the same rule as onActivate.
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
			if( ( (StringUtils.equals(_PrivoLor.strRootLevelCategoryId, _PrivoLor.clientConstants.CATEGORY_LAPTOP)) 
				|| (StringUtils.equals(_PrivoLor.strRootLevelCategoryId, _PrivoLor.clientConstants.CATEGORY_DESKTOP))
				|| (StringUtils.equals(_PrivoLor.selectedCategoryId, _PrivoLor.clientConstants.CATEGORY_LAPTOPS))
				|| (StringUtils.equals(_PrivoLor.selectedCategoryId, _PrivoLor.clientConstants.CATEGORY_DESKTOPS))
				|| (StringUtils.equals(_PrivoLor.selectedCategoryId, _PrivoLor.clientConstants.CATEGORY_DELL_RECOMMENDS)) )
				&& !_PrivoLor.isNavFromSysAdvisorScreen )
			{
				_PrivoLor.backMenu.setLeftRightMenuAction(_PrivoLor.rootCategorySelected,(Screen) container);
			}
			else
			{
				if(_PrivoLor.isNavFromSysAdvisorScreen )
					_PrivoLor.rootCategorySelected=_PrivoLor.SystemAdvisorStrings.SYS_ADV_RESULT_TITLE.getString();
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.rootCategorySelected,(Screen) container);
			}
        }
        else{
        	add( hzPnl, "hfill=fill,vfill=fill" );
        }
		add( _PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill, halign=center" );
		add(tbPnlProductSearch, "hfill=fill,vfill=fill");
		
		tbPnlProductSearch.refreshComparePanel();
		tskBarCommon.isSearchImplemented = true;
		
		 // iPhone gets a tab bar footer at the bottom, and other devices get the task bar as the
		 // screen menu.
		 if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				
			selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
			tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_( getApplication(),
					""
					)._TabBarTablePanel_();
			add(tblPnlHomeScrFooter_IPhone, "hfill=fill,valign=bottom");
		 }
		 else{
			tskBarCommon.initializeMenu((Screen) container);
			setMenu(tskBarCommon.menuTaskBar);
		 }	
	}
	catch ( Throwable e )
	{
		throw new VScriptRuntimeException( "ProductListScreen__onCreate", e );
	}
}
public void applyVisualStyle( Widget widget
							, Stylizable styled
							)
{

}
/**
 * The wait cursor and network indicator are turned on before the device selection screen is built,
 * so they show while it loads; that screen is then pushed with no animation.
 */
public void bgBtnSystemAdvisor_onClick( Control c )
{
	try
	{
		_PrivoLor.scrFunctions.getNewWaitCursorInstance();
		_PrivoLor.scrHome.setWaitCursor( _PrivoLor.waitCursorAppLoadingIndicator );
		_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(true);
		_PrivoLor.scrFunctions.getNewSystemAdvisorDeviceSelectionScreen();
		_PrivoLor.scrFunctions.pushScreenTitleBar( _PrivoLor.scrSysAdvisorDeviceSelection, Screen.ANIMATION_NONE);
	}
	catch ( Throwable e )
	{
		throw new VScriptRuntimeException( "bgBtnSystemAdvisor_onClick", e );
	}
}
/**
 * Only events for this screen start the creation sequence, and events for other containers are
 * ignored.
 */
public void onCreate( Container container )
{
	if ( container == this )
	{
		// start event callbacks sequence
		ProductListScreen__onCreate( container );
	}
}
public void onOpen( Container container )
{

}
public void onClose( Container container )
{
	if ( container == this )
	{
		// start event callbacks sequence
		ProductListScreen__onClose( container );
	}
}
public void onDeactivate( Container container )
{

}
public void onActivate( Container container )
{
	if ( container == this )
	{
		// start event callbacks sequence
		ProductListScreen__onActivate( container );
	}
}

/**
 * Sets the screen's row heights by device: on iPhone rows 0 and 1 get 0 and row 2 gets 1, and
 * elsewhere row 0 takes the height of the search bar image.
 */
public void setPanelRowHeight()
{
	try
	{
		if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
		{
			setRowHeight( 0, 0,   0 );
			setRowHeight( 1, 1,   0 );
			setRowHeight( 2, 0,   1 );
		}
		else
		{
			setRowHeight( 0, 1,   _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight() );
			setRowHeight( 1, 0,   0 );

			setRowHeight( 2, 1,   1 );
			setRowHeight( 3, 0,   1 );
		}
	}
	catch ( Throwable e )
	{
		throw new VScriptRuntimeException( "setPanelRowHeight", e );
	}
}
}
