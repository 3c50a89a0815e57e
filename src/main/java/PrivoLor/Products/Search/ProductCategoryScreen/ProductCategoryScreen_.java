/*
 * Builds and runs a product-category screen: a header bar, an optional category title row, and a
 * sticky table view bound to a row-set model of category rows. Setup takes two steps: the
 * constructor only passes through to Screen, and _ProductCategoryScreen_ must be called after it
 * to create the controls, register this object as their listener and call _I_Screen. The
 * framework's container, action and table callbacks then come through the generic listener
 * methods, which compare the source with this screen or stkProducts and forward to the named
 * handlers. Most state sits on the shared application object _PrivoLor (current screen, selected
 * category ids, analytics names), which the handlers both read and overwrite. Choosing a row sends
 * a product or subcategory request, and the close action either reloads the last entry in
 * arrCategories or closes the screen.
 */
package PrivoLor.Products.Search.ProductCategoryScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Functions.BannerDownloadService.BannerDownloadService_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Home.Promotions.PromotionsTablePanel.PromotionsTablePanel_;
import PrivoLor.Products.Search.CategoryTableViewCell.CategoryTableViewCell_;
import PrivoLor.VirtualObjects.ProductsSearch.ProductsSearchVO.ProductsSearchVO_;

import com.telrebex.application.toolkit.ui.ApplicationAction;
import com.telrebex.application.toolkit.ui.ApplicationActionListener;
import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.component.RowSetComponent;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewActionListener;
import com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class ProductCategoryScreen_ extends Screen implements ApplicationActionListener,ContainerListener, ScreenListener, TableViewActionListener {
	/**
	 * Shared application object, cast from getApplication() in _ProductCategoryScreen_; it is null
	 * until then, and every handler below reads or writes state through it.
	 */
	public PrivoLor_ _PrivoLor;
	public ProductCategoryScreen_ _this;

	/**
	 * Created during setup, has initBannersByType called in onCreate and cleanResources called in
	 * onClose.
	 */
	public BannerDownloadService_ bannerDwnldService;
	public String displayCategoryNameText; 
	/**
	 * These four flags are tested in this order in stkProducts_onEnterKey and the first true one
	 * wins, so if several are set only the earliest takes effect. Setup resets all four to false.
	 */
	public boolean navigatedFromFeaturedlaps;
	public boolean navigatedFromFeaturedDesktops;
	public boolean navigatedFromFeaturedMobiles;
	public boolean navigatedFromFeaturedRecommends;
	public int iLastRow;

	/**
	 * Installed as the screen's close action in onCreate; onRun forwards it to actClose_onRun.
	 */
	public ApplicationAction actClose;
	/**
	 * Title label of the screen header; its text is set only in getScreenHeader, and onActivate
	 * reads it back to build the analytics page name.
	 */
	public BackgroundButtonControl lblCategoryName;
	/**
	 * Added to the screen header only when the category checks in getScreenHeader pass; a click is
	 * routed through onClick.
	 */
	public BackgroundButtonControl bgBtnSystemAdvisor;
	public SeparatorControl sepLine;
	/**
	 * Data model of stkProducts; stkProducts_onEnterKey reads its current row rather than a row
	 * index.
	 */
	public RowSetComponent catRowModel;
	public StickyTableViewControl stkProducts;
	public TablePanel tblPnlCategry;
	/**
	 * Built in onCreate, not during setup, so it is null until the screen has been created.
	 */
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	public CommonTaskBar_ tskBarCommon;

	/**
	 * Footer tab bar built only in the onCreate branch for devices whose deviceModel contains the
	 * DEVICE_ANALYTIC_IPHONE marker; onActivate passes it to refreshFooterIcon.
	 */
	public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
	public TablePanel tblPnlHomeScrFooter;
	/**
	 * Copied from clientConstants.selectedFooterTabIcon in onCreate (marker devices only) and
	 * handed to refreshFooterIcon on each activation.
	 */
	public int selectedFooter;

	/**
	 * Its isBannersPresent flag decides whether row 0 of the table is sized to hold a banner in
	 * stkProducts_onCellSize.
	 */
	public PromotionsTablePanel_ tblPnlPromotions;

	/**
	 * Only passes through to Screen; all controls stay null until _ProductCategoryScreen_ runs.
	 */
	public ProductCategoryScreen_(UIApplication application, String name) {
		super(application, name);
	}

	/**
	 * The ScreenListener callbacks from here on have empty bodies, so orientation, full-screen,
	 * keyboard, input and menu events leave this screen unchanged.
	 */
	public void onStartOrientationChange(Screen screen, int orientation) {
	}

	public void onOrientationLayoutChange(Screen screen, int orientation) {
	}

	public void onEndChangeToFullScreen(Screen screen, Container container) {
	}

	public void onInputEvent(Screen screen, InputEvent event) {
	}

	public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible) {
	}

	public void onScreenOrientationChange(Screen screen, int orientation) {
	}

	public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight) {
	}

	public void onMenuDisplay(Screen screen) {
	}

	public void onEndChangeFromFullScreen(Screen screen, Container container) {
	}

	public void onEndOrientationChange(Screen screen, int orientation) {
	}

	public void onBeginChangeToFullScreen(Screen screen, Container container) {
	}

	public void onBeginChangeFromFullScreen(Screen screen, Container container) {
	}

	/**
	 * Teardown for this class runs before super.destroy(); a Throwable from either is rewrapped as
	 * a VScriptRuntimeException tagged with the method name.
	 */
	public void destroy() {
		try {
			_D_ProductCategoryScreen_();
			super.destroy();
		}
		catch(Throwable y) {
			throw new VScriptRuntimeException("destroy",y);
		}
	}

	/**
	 * _D_Screen runs first and outside the try, so its failures are not wrapped here. The
	 * removeListener calls mirror the addListener calls in _ProductCategoryScreen_ one for one; if
	 * setup never ran, actClose is null and the first call fails.
	 */
	public ProductCategoryScreen_ _D_ProductCategoryScreen_() {
		_D_Screen();
		try {
			actClose.removeListener(this);
			removeListener(this);
			removeListener(this);
			stkProducts.removeListener(this);
			bgBtnSystemAdvisor.removeListener(this);
			return this;
		}
		catch(Throwable y){
			throw new VScriptRuntimeException("_D_ProductCategoryScreen_",y);
		}
	}

	/**
	 * Second setup step, meant to be chained after the constructor; it returns this. _PrivoLor
	 * must be assigned first because later lines read string resources through it, and listeners
	 * are registered only after every control they target has been created.
	 */
	public ProductCategoryScreen_ _ProductCategoryScreen_() {
		try {
			// A ClassCastException here, if the application is not a PrivoLor_, surfaces as a
			// VScriptRuntimeException.
			_PrivoLor = (PrivoLor_)getApplication();
			sepLine = new SeparatorControl(getApplication(),"sepLine");
			// Sub-panels and services use the same two-step pattern: construct, then call their
			// own underscore-named setup method, which returns the object to keep.
			tblPnlPromotions = (new PromotionsTablePanel_(getApplication(),"tblPnlPromotions"))._PromotionsTablePanel_();
			tblPnlCategry = new TablePanel(getApplication(),"tblPnlCategry");
			catRowModel = new RowSetComponent(getApplication(),"catRowModel");
			stkProducts = new StickyTableViewControl(getApplication(),"stkProducts");
			displayCategoryNameText = _PrivoLor.ProductStrings.DISPLAY_CATEGORY_NAME_TEXT.getString();
			navigatedFromFeaturedlaps = false; 
			navigatedFromFeaturedDesktops = false;
			navigatedFromFeaturedMobiles = false;
			navigatedFromFeaturedRecommends = false;
			tskBarCommon = (new CommonTaskBar_(getApplication(),"tskBarCommon"))._CommonTaskBar_();
			iLastRow =0;
			bgBtnSystemAdvisor = new BackgroundButtonControl(getApplication(), "bgBtnSystemAdvisor");
			lblCategoryName = new BackgroundButtonControl(getApplication(),"lblCategoryName");
			actClose = new ApplicationAction(getApplication(),"actClose");
			bannerDwnldService = (new BannerDownloadService_(getApplication(), "bannerDwnldService"))._BannerDownloadService_();
			// Registers this object for the close action, the screen's own events, the table's
			// events and the advisor button's clicks; destroy must undo each of these.
			actClose.addListener(this);
			addListener(this);
			addListener(this);
			stkProducts.addListener(this);
			bgBtnSystemAdvisor.addListener(this);
			_I_Screen();
			return this;
		}
		catch(Throwable _Throwable){
			throw new VScriptRuntimeException("_ProductCategoryScreen_",_Throwable);
		}
	}

	/**
	 * Shortens a header text: null or whitespace-only input gives an empty string, and when the
	 * trimmed text is longer than 18 characters the first 18 characters of the untrimmed text plus
	 * "..." are returned. Example: "Gaming Laptops and Desktops" (27 characters) gives "Gaming
	 * Laptops and...". Text of up to 18 characters after trimming comes back unchanged,
	 * surrounding spaces included.
	 */
	public String modifyStickyTableHeaderText(String headerTxt){
		try {
			StringBuffer sRadName = new StringBuffer();
			if(headerTxt!=null && headerTxt.trim().length()>0){
				if(headerTxt.trim().length()>18){
					sRadName.append(headerTxt.substring(0,18));
					sRadName.append("...");

				}else{
					sRadName.append(headerTxt);
				}
			}
			return sRadName.toString();

		}
		catch(Throwable v) {
			throw new VScriptRuntimeException("modifyStickyTableHeaderText",v);
		}
	}

	public void onFocusLost(Control control) {
	}

	public void onFocusGained(Control control) {
	}

	/**
	 * Only the advisor button is handled; clicks from any other control are ignored.
	 */
	public void onClick(Control control) {
		if(control == bgBtnSystemAdvisor) {
			bgBtnSystemAdvisor_onClick(control);
		}
	}

	/**
	 * Of the table callbacks, only onEnterKey, onCellSize and onCellCreateInfo do anything, and
	 * only when the source is stkProducts; the rest have empty bodies.
	 */
	public void onHeaderInfo(TableViewControl control, TableViewPanel panel, HeaderInfo info, int group)   {     
	}

	public void onCellConfigure(TableViewControl control, CellConfigurationInfo info, int group)   {  
	}

	public void onHeaderEnterKey(TableViewControl control, int group)   {    
	}

	public void onFooterConfigure(TableViewControl control, CellConfigurationInfo info, int group)   {    
	}

	public void onEnterKey(TableViewControl control, int group, int row)   {   
		if(control == stkProducts) {
			stkProducts_onEnterKey(control,group,row);	
		}
	}

	public void onEditEnd(TableViewControl control, int group, int row)   {    
	}

	public void onFooterEnterKey(TableViewControl control, int group)   {     
	}

	public void onAccessory(TableViewControl control, int group, int row)   {       
	}

	public void onCellSize(TableViewControl control, Dimension dimension, int group, int row)   {   
		if(control == stkProducts) {
			stkProducts_onCellSize(control,dimension,group,row);
		}
	}

	public void onFooterCreateInfo(TableViewControl control, TableViewPanelCreateInfo info, int group)   { 
	}

	public void onEditStart(TableViewControl control, int group, int row)   {      
	}

	public void onCellInfo(TableViewControl control, TableViewCell cell, CellInfo info, int group, int row)   {     
	}

	public void onEditAction(TableViewControl control, int group, int row)   {    
	}

	public void onCellCreateInfo(TableViewControl control, TableViewCellCreateInfo tableViewCellCreateInfo, int group, int row)   {      
		if(control == stkProducts) {
			stkProducts_onCellCreateInfo(control,tableViewCellCreateInfo,group,row);
		}
	}

	public void onCellType(TableViewControl control, CellType type, int group, int row)   {      
	}

	public void onFooterInfo(TableViewControl control, TableViewPanel panel, FooterInfo info, int group)    {        
	}

	public void onSelectionChanged(TableViewControl control, int group, int row)   {       
	}

	public void onHeaderCreateInfo(TableViewControl control, TableViewPanelCreateInfo info, int group)    {    
	}

	public void onHeaderConfigure(TableViewControl control, CellConfigurationInfo info, int group)   {    
	}

	public void onMove(TableViewControl control, int group, int row, int newGroup, int newRow)   {     
	}

	/**
	 * Only actClose is handled; any other action source is ignored.
	 */
	public void onRun(ApplicationAction action) {
		if(action == actClose) {
			actClose_onRun(action);
		}
	}

	/**
	 * Each call builds a new separator with a fixed width of 320 and a fixed RGB color; the
	 * sepLine field is not touched, since the local variable shadows it.
	 */
	public SeparatorControl getSeparator(){
		try {
			SeparatorControl sepLine = new SeparatorControl(getApplication(), "sepLine");
			sepLine.setWidth(320);
			sepLine.setBackColor(ApplicationColor.create(119,136,153));
			return sepLine;
		}
		catch(Throwable th) {
			throw new VScriptRuntimeException("getSeparator",th);
		}
	}

	/**
	 * Lays out a row of up to four children: a leading separator, the category label, the advisor
	 * button when it is shown, and a trailing separator. The four setColumnWidth calls set the
	 * default widths, from the style's left margin to its right margin.
	 */
	public HorizontalPanel getScreenHeader(){
		try {
				HorizontalPanel hzPnlScreenHeader = new HorizontalPanel(getApplication(), "hzPnlScreenHeader");

				hzPnlScreenHeader.setColumnWidth(0,1,_PrivoLor.dellVisualStyle.LEFT_MARGIN);
				hzPnlScreenHeader.setColumnWidth(1,0,1);
				hzPnlScreenHeader.setColumnWidth(2,2,30);
				hzPnlScreenHeader.setColumnWidth(3,1,_PrivoLor.dellVisualStyle.RIGHT_MARGIN);
				// The label always shows rootCategorySelected, so this must run after that shared
				// field holds the chosen category.
				lblCategoryName.setText(_PrivoLor.rootCategorySelected);

				hzPnlScreenHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
				_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblCategoryName);
				hzPnlScreenHeader.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
				hzPnlScreenHeader.add(lblCategoryName, "hfill=fill,vfill=fill");
				bgBtnSystemAdvisor.setText(_PrivoLor.SystemAdvisorStrings.SYS_ADV_BUTTON_TXT.getString());
				_PrivoLor.dellVisualStyle.setSmallBackgroundButtonWithWhiteForeColor(bgBtnSystemAdvisor);
				// The button is a candidate only on the product-category screen when neither the
				// root-level nor the selected category id equals CATEGORY_ELEC_ACCESS and the root
				// title is neither the all-products title nor the mobile-devices display name.
				if(StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_CATEGORY) && !StringUtils.equals(_PrivoLor.strRootLevelCategoryId, _PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS) && !StringUtils.equals(_PrivoLor.rootCategorySelected, _PrivoLor.ProductTitleStrings.TITLE_ALL_PRODUCTS.getString()) && !StringUtils.equals(_PrivoLor.selectedCategoryId, _PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS) && !(StringUtils.equals(_PrivoLor.rootCategorySelected, _PrivoLor.clientConstants.CATEGORY_MOB_DEVICES_DISP_NAME))) { 
					if(!StringUtils.equals(_PrivoLor.DEVICE_LOCALE,_PrivoLor.LOCALE_AUS)){
						hzPnlScreenHeader.add(bgBtnSystemAdvisor, "hfill=fill,valign=center");
					}else{
						hzPnlScreenHeader.setColumnWidth(1,2, 97);
						hzPnlScreenHeader.setColumnWidth(2,2, 0);
					}
				}else{
					hzPnlScreenHeader.setColumnWidth(1,2, 97);
					hzPnlScreenHeader.setColumnWidth(2,2, 0);
				}
				hzPnlScreenHeader.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
				hzPnlScreenHeader.setPanelHeight(2,9);
				return hzPnlScreenHeader;
		}
		catch(Throwable _t) {
			throw new VScriptRuntimeException("getScreenHeader",_t);
		}
	}

	public void ProductCategoryScreen__applyVisualStyle(Widget widget, Stylizable stylizable){
		try{
			stylizable.applyVisualStyle(_PrivoLor.dellVisualStyle);
		}catch(Throwable t){
			throw new VScriptRuntimeException("ProductCategoryScreen__applyVisualStyle",t);
		}
	}

	/**
	 * Runs each time the screen is activated: it records this screen as current, sets the back
	 * menu on marker devices, then refreshes the task bar, analytics and footer.
	 */
	public void ProductCategoryScreen__onActivate( Container container ) {
		try{
			_PrivoLor.current_Screen = (Screen)container;
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_CATEGORY;
			// On marker devices a plain back action is set first; only when all category checks
			// below pass is it replaced by setLeftRightMenuAction, and every other path sets the
			// plain back action again.
			if(_PrivoLor.deviceModel!=null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)){
			_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.rootCategorySelected,(Screen)container);
			// Because CURR_SCREEN was assigned just above, its test here always passes. Unlike
			// getScreenHeader, this also excludes CATEGORY_ELEC_ACCESS_DISP_NAME and does not look
			// at the locale.
			if(StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_CATEGORY) && !StringUtils.equals(_PrivoLor.strRootLevelCategoryId, _PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS) && !StringUtils.equals(_PrivoLor.rootCategorySelected, _PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS_DISP_NAME) ) { 
				if(!(StringUtils.equals(_PrivoLor.rootCategorySelected, _PrivoLor.ProductTitleStrings.TITLE_ALL_PRODUCTS.getString()))){
					if(!(StringUtils.equals(_PrivoLor.selectedCategoryId, _PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS))){
						if(!(StringUtils.equals(_PrivoLor.rootCategorySelected, _PrivoLor.clientConstants.CATEGORY_MOB_DEVICES_DISP_NAME))){
							_PrivoLor.backMenu.setLeftRightMenuAction(_PrivoLor.rootCategorySelected,(Screen)container);
						}else{
							_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.rootCategorySelected, (Screen)container);
						}
					}else{
						_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.rootCategorySelected, (Screen)container);
					}
				}else{
					_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.rootCategorySelected, (Screen)container);
				}
			}else{
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.rootCategorySelected, (Screen)container);
			}
			}
			
			_PrivoLor.omnitureContentType =_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX +_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRODUCT_CATEGORY;
			tskBarCommon.deSelectAll();
			// The page name joins the page-name prefix, the label text, a space and the
			// product-category content type; a label reading "Laptops" gives prefix + "Laptops" +
			// " " + that type.
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX+lblCategoryName.getText()+" "+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRODUCT_CATEGORY;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, null, null,
					null, _PrivoLor.strParentCategory, null, null, _PrivoLor.OMNITURE_EVENT);
			
			_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone,selectedFooter);
		}
		catch( Throwable t ) {
			throw new VScriptRuntimeException("ProductCategoryScreen__onActivate", t);
		}
	}

	/**
	 * Releases what the banner service set up in onCreate; any failure is rewrapped like the other
	 * handlers.
	 */
	public void ProductCategoryScreen__onClose( Container container ) {
		try{
			this.bannerDwnldService.cleanResources();
		}catch( Throwable t ) {
			throw new VScriptRuntimeException("ProductCategoryScreen__onClose", t);
		}
	}


	/**
	 * Runs once when the screen is created: it starts the banner service, builds the header bar,
	 * binds the table to catRowModel, then adds children and sets row heights depending on whether
	 * deviceModel contains the marker.
	 */
	public void ProductCategoryScreen__onCreate( Container container ) {
		try {
			this.bannerDwnldService.initBannersByType();
			// Set before the marker check below so the CURR_SCREEN test in that condition passes.
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_CATEGORY;
			tblPnlHeaderBar = (new CommonHeaderTablePanel_(getApplication(),""))._CommonHeaderTablePanel_();
			tblPnlHeaderBar.reloadSearchField(true);
			stkProducts.setGridLineThickness(0);
			_PrivoLor.uiDesignFunctions.setStkGridLineColor(stkProducts);
			// Binding the model here is what lets stkProducts_onEnterKey read the selected row
			// from catRowModel.
			stkProducts.setDataModel(catRowModel);		
			add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
			add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");
			// On marker devices the title row is replaced by a back or left-right menu action,
			// using the same combined checks as onActivate; other devices get getScreenHeader and
			// a line under it instead.
			if(_PrivoLor.deviceModel!=null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)){
				if(StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_CATEGORY) && !StringUtils.equals(_PrivoLor.strRootLevelCategoryId, _PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS) && !StringUtils.equals(_PrivoLor.rootCategorySelected, _PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS_DISP_NAME) && !StringUtils.equals(_PrivoLor.rootCategorySelected, _PrivoLor.ProductTitleStrings.TITLE_ALL_PRODUCTS.getString()) && !StringUtils.equals(_PrivoLor.selectedCategoryId, _PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS)&& !(StringUtils.equals(_PrivoLor.rootCategorySelected, _PrivoLor.clientConstants.CATEGORY_MOB_DEVICES_DISP_NAME)) ) { 
					_PrivoLor.backMenu.setLeftRightMenuAction(_PrivoLor.rootCategorySelected , (Screen)container);
				}else{
					_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.rootCategorySelected , (Screen)container);
				}
			}else{
				add(getScreenHeader(), "hfill=fill,vfill=fill");
				add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill");
				}
			add(stkProducts, "hfill=fill,vfill=fill");		
			
			if(_PrivoLor.deviceModel!=null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)){
				setRowHeight(0,0,0);
				setRowHeight(1,1,1);
				setRowHeight(2,2,78);
				setRowHeight(3,0,1);
			}else{
				// Only devices outside the marker branch are limited to portrait orientation.
				setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_PORTRAIT);
				setRowHeight(0,1,_PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
				setRowHeight(1,1,1);
				setRowHeight(3,1,1);
				setRowHeight(2,2,9);
				setRowHeight(4,0,1);
			}
			setBackColor(ApplicationColors.White);
			tskBarCommon.isSearchImplemented = true;
			
			// Marker devices get a tab-bar footer added at the bottom; other devices get the task
			// bar's menu instead.
			if(_PrivoLor.deviceModel!=null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)){
				selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
				tblPnlHomeScrFooter_IPhone = (new TabBarTablePanel_(getApplication(),""))._TabBarTablePanel_();
				add(tblPnlHomeScrFooter_IPhone, "hfill=fill,valign=bottom");
			}else{
				tskBarCommon.initializeMenu((Screen)container);
				setMenu(tskBarCommon.menuTaskBar);	
			}
			// Back or close requests run actClose_onRun instead of closing the screen directly.
			setCloseAction(actClose);
		}catch(Throwable t) {
			throw new VScriptRuntimeException("ProductCategoryScreen__onCreate", t);
		}
	}
	/**
	 * With more than one entry in arrCategories, the screen stays open and searchCategories
	 * reloads the last entry with false; for example, a length of 3 loads getItem(2). With one or
	 * no entry, the category images are cleared and the screen closes.
	 */
	public void actClose_onRun(ApplicationAction action){
		try {
			if(_PrivoLor.arrCategories.length()>1){
				_PrivoLor.searchCategories(_PrivoLor.arrCategories.getItem(_PrivoLor.arrCategories.length()-1),false);
			}else{
				_PrivoLor.imgDwnldHelper.clearImagesByType(_PrivoLor.imgDwnldHelper.IMAGE_LIST_CATEGORIES);

				close();
			}
		}
		catch(Throwable throwable){
			throw new VScriptRuntimeException("actClose_onRun",throwable);
		}
	}

	/**
	 * Styles are applied only when the widget is this screen itself; other widgets pass through
	 * untouched.
	 */
	public void applyVisualStyle(Widget widget, Stylizable stylizable) {
		if(widget == this){
			ProductCategoryScreen__applyVisualStyle(widget,stylizable);
		}	
	}

	/**
	 * Sets a fresh wait cursor on the home screen and turns on the network activity indicator,
	 * then requests a new advisor device-selection screen and pushes scrSysAdvisorDeviceSelection
	 * with no animation.
	 */
	public void bgBtnSystemAdvisor_onClick(Control control){
		try {
			_PrivoLor.scrFunctions.getNewWaitCursorInstance();
			_PrivoLor.scrHome.setWaitCursor(_PrivoLor.waitCursorAppLoadingIndicator);
			_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(true);

			_PrivoLor.scrFunctions.getNewSystemAdvisorDeviceSelectionScreen();
			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSysAdvisorDeviceSelection,Screen.ANIMATION_NONE);
		}
		catch(Throwable th) {
			throw new VScriptRuntimeException("bgBtnSystemAdvisor_onClick",th);
		}

	}

	/**
	 * The container callbacks forward only when the container is this screen; onOpen and
	 * onDeactivate do nothing.
	 */
	public void onCreate(Container container) {
		if(container == this) {
			ProductCategoryScreen__onCreate(container);
		}
	}

	public void onOpen( Container container ) {
	}

	public void onClose(Container container) {
		if(container == this){
			ProductCategoryScreen__onClose(container);
		}
	}

	public void onDeactivate( Container container ) {
	}


	public void onActivate(Container container) {
		if(container == this){
			ProductCategoryScreen__onActivate(container);
		}	
	}

	/**
	 * Every cell gets a newly built CategoryTableViewCell_; group and row are not used.
	 */
	public void stkProducts_onCellCreateInfo(TableViewControl tblCategory, TableViewCellCreateInfo info, int group, int row){
		try {
			info.setPanel((new CategoryTableViewCell_(getApplication(),""))._CategoryTableViewCell_());
		}
		catch(Throwable t) {
			throw new VScriptRuntimeException("stkProducts_onCellCreateInfo",t);
		}
	}

	/**
	 * Only marker devices set a height; on others the dimension keeps its default. Row 0 of any
	 * group, when banners are present, gets the banner image height plus 90 (a 100-pixel image
	 * gives 190), and every other row gets 90.
	 */
	public void stkProducts_onCellSize(TableViewControl table, Dimension dim, int group, int row){
		try {
			if(_PrivoLor.deviceModel!=null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)){
				if(row == 0 && tblPnlPromotions.isBannersPresent){
					dim.setHeight(_PrivoLor.Images.imgBannerPageTablePanel.getImage().getHeight()+90);  
				}else{
					dim.setHeight(90);
				}
			}
		}
		catch(Throwable th) {
			throw new VScriptRuntimeException("stkProducts_onCellSize",th);
		}
	}



	/**
	 * Acts on the row model's current row, not on the group and row passed in, so catRowModel's
	 * cursor must already sit on the chosen row.
	 */
	public void stkProducts_onEnterKey(TableViewControl control, int group, int row){
		try {
			// Banners are switched off before any request is sent for the new selection.
			_PrivoLor.BANNER_TYPE=_PrivoLor.clientConstants.BANNER_TYPE_NO_BANNERS ;
			DataRow dtRowLoc = catRowModel.getRow();
			// The root category name and root-level id are overwritten before the categoryId
			// check, so even a row without a categoryId changes them.
			_PrivoLor.rootCategorySelected   = dtRowLoc.getString("category_response.categoryName");
			_PrivoLor.strRootLevelCategoryId  =	dtRowLoc.getString("category_response.rootLevelCategoryId");

			// A row with no categoryId stops here, with no request sent.
			if(dtRowLoc.getString("category_response.categoryId")!=null) {
				String categoryid = dtRowLoc.getString("category_response.categoryId");
				_PrivoLor.selectedCategoryId=categoryid;
				String strContainsProduct = dtRowLoc.getString("category_response.containsProducts");
				_PrivoLor.strParentCategory = dtRowLoc.getString("category_response.parentId");
				// equals is called on the resource string, so a null containsProducts value goes
				// to the category branch rather than failing.
				String CONTAINS_PRODUCTS = _PrivoLor.ProductStrings.CONTAINS_PRODUCTS.getString();
				// Each featured branch stores the id in its own selected-id field, then sends the
				// matching products request when the row contains products, or the categories
				// request otherwise. Nothing is sent when the network status is not
				// NETWORK_AVAILABLE.
				if(navigatedFromFeaturedlaps)	{
					_PrivoLor.selectedLapTopsCategoryId = categoryid;
					if(CONTAINS_PRODUCTS.equals(strContainsProduct)){
						String status = _PrivoLor.appCommPanel.checkNetworkStatus();
						if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
							_PrivoLor.vrpcFeaturedLaptopProducts.setReplyTimeout(0,_PrivoLor.replyTimeOut);
							_PrivoLor.vrpcFeaturedLaptopProducts.send();
						}
					}else{
						String status = _PrivoLor.appCommPanel.checkNetworkStatus();
						if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
							_PrivoLor.vrpcFeaturedLaptopCategories.setReplyTimeout(0,_PrivoLor.replyTimeOut);
							_PrivoLor.vrpcFeaturedLaptopCategories.send();
						}
					}
				}else if(navigatedFromFeaturedDesktops) { 
					_PrivoLor.selectedDeskTopCategoryId = categoryid;
					if(CONTAINS_PRODUCTS.equals(strContainsProduct)){
						String status = _PrivoLor.appCommPanel.checkNetworkStatus();
						if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
							_PrivoLor.vrpcFeaturedDesktopProducts.setReplyTimeout(0,_PrivoLor.replyTimeOut);
							_PrivoLor.vrpcFeaturedDesktopProducts.send();
						}
					}else{
						String status = _PrivoLor.appCommPanel.checkNetworkStatus();
						if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
							_PrivoLor.vrpcFeaturedDesktopCategories.setReplyTimeout(0,_PrivoLor.replyTimeOut);
							_PrivoLor.vrpcFeaturedDesktopCategories.send();
						}
					}
				}else if(navigatedFromFeaturedMobiles) { 
					_PrivoLor.selectedMobileCategoryId = categoryid;
					if(CONTAINS_PRODUCTS.equals(strContainsProduct)){
						String status = _PrivoLor.appCommPanel.checkNetworkStatus();
						if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
							_PrivoLor.vrpcFeaturedMobileProducts.setReplyTimeout(0,_PrivoLor.replyTimeOut);
							_PrivoLor.vrpcFeaturedMobileProducts.send();
						}
					}else{
						String status = _PrivoLor.appCommPanel.checkNetworkStatus();
						if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
							_PrivoLor.vrpcFeaturedMobileCategories.setReplyTimeout(0,_PrivoLor.replyTimeOut);
							_PrivoLor.vrpcFeaturedMobileCategories.send();
						}
					}
				}else if (navigatedFromFeaturedRecommends){
					_PrivoLor.selectedRecommendedCategoryId = categoryid;
					if(CONTAINS_PRODUCTS.equals(strContainsProduct)){
						String status = _PrivoLor.appCommPanel.checkNetworkStatus();
						if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
							_PrivoLor.vrpcFeaturedRecommendProducts.setReplyTimeout(0,_PrivoLor.replyTimeOut);
							_PrivoLor.vrpcFeaturedRecommendProducts.send();
						}
					}else{
						String status = _PrivoLor.appCommPanel.checkNetworkStatus();
						if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
							_PrivoLor.vrpcFeaturedRecommendCategories.setReplyTimeout(0,_PrivoLor.replyTimeOut);
							_PrivoLor.vrpcFeaturedRecommendCategories.send();
						}
					}
				}else{
					// A category holding products resets paging to page 1, creates a new search
					// object and sets sorting to relevance, descending. These resets happen even
					// when the network is unavailable and no request follows.
					if(CONTAINS_PRODUCTS.equals(strContainsProduct)) {
						_PrivoLor.prd_pageIndex = 1;
						_PrivoLor.productsSearchVO = (new ProductsSearchVO_(getApplication(),"ProductsSearchVO"))._ProductsSearchVO_();
						_PrivoLor.vrpcGetProducts.setReplyTimeout(0,_PrivoLor.replyTimeOut);
						_PrivoLor.prd_searched = categoryid;
						_PrivoLor.productsListSortOption = _PrivoLor.SORT_OPTION_PRODUCT_RELEVANCE;
						_PrivoLor.productsListSortOrder = _PrivoLor.SORT_ORDER_DESCENDING;
						String status = _PrivoLor.appCommPanel.checkNetworkStatus();
						if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
							_PrivoLor.vrpcGetProducts.setReplyTimeout(0,_PrivoLor.replyTimeOut);
							// Requests the first page with a page size of "10"; categoryid "123"
							// sends ("123", relevance, descending, "1", "10").
							_PrivoLor.vrpcGetProducts.sendVRPCProductsCategoryUsingPagination(categoryid,_PrivoLor.productsListSortOption,_PrivoLor.productsListSortOrder,""+_PrivoLor.prd_pageIndex,"10");
						}
					}else{
						// A category without products loads its subcategories through
						// searchCategories with true, unlike the false that actClose_onRun passes
						// when reloading.
						String status = _PrivoLor.appCommPanel.checkNetworkStatus();
						if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
							_PrivoLor.vrpcCategories.setReplyTimeout(0,_PrivoLor.replyTimeOut);
							_PrivoLor.searchCategories(categoryid,true);
						}
					}
				}
			}
		}catch(Throwable th) {
			throw new VScriptRuntimeException("stkProducts_onEnterKey",th);
		}
	}
}
