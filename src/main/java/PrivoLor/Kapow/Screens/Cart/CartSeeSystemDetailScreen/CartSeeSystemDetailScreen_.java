/*
 * Shows one system item's details: its module, description, product code, SKU and id are read from
 * the DataRow in dtRowSystemDetails. The application's cartOrReviewSeeSysDetails flag picks which
 * key prefix is used. _CartSeeSystemDetailScreen_ must run after the constructor to create the
 * controls and register this object as its own listener. The toolkit's create, activate and style
 * callbacks then pass through filter methods that check the source is this screen before calling
 * the handlers that lay out the rows, record analytics and apply styling. The row and the flag
 * must be set before the screen is created, because onCreate reads the module value for the header
 * caption. bindSystemDetails fills the value labels from the same row, and destroy unregisters
 * listeners before the base teardown.
 */
package PrivoLor.Kapow.Screens.Cart.CartSeeSystemDetailScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CartFooterTablePanel.CartFooterTablePanel_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Serves as its own container, screen, control-action and style listener, so each callback
 * compares its source with this screen or richBtnHeader before dispatching, and empty callbacks
 * are no-ops.
 */
public class CartSeeSystemDetailScreen_ extends Screen implements ContainerListener,ScreenListener,ControlActionListener,StyleCallbackListener{
	
	
	// Control Declarations
	
	public RichButtonControl richBtnHeader;
	/**
	 * lblTxt is the caption inside the header button; the five plain labels show field names and
	 * the five Val labels show the matching values from dtRowSystemDetails.
	 */
	public LabelControl lblTxt ,lblModule,lblDesc,lblProdCode,lblSKU,lblId,lblModuleVal,lblDescVal,lblProdCodeVal,lblSKUVal,lblIdVal ;
	public ImageControl picBoxArrow ;
	public TablePanel tblPnlSubHeader ;
	public CommonTaskBar_ tskBarCommon ;
	public ScrollableTablePanel tblPnlSystemDetailsItem  ;
	/**
	 * Typed application reference, assigned in _CartSeeSystemDetailScreen_; every handler reads
	 * shared state through it (flag, strings, styles, device model, back menu), so it must be set
	 * before any callback fires.
	 */
	public PrivoLor_ _PrivoLor  ;
	
	
	// Container Declarations
	public CartSeeSystemDetailScreen_ _this   ;
	
	public CommonHeaderTablePanel_  tblPnlHeaderBar  ;
	public CartFooterTablePanel_ tblPnlFooterBar  ;
	/**
	 * Must be assigned before onCreate fires when the flag is 1 or 2, because the header caption
	 * reads its module field there; a null row then throws and is reported as
	 * VScriptRuntimeException.
	 */
	public DataRow dtRowSystemDetails  ;
	/**
	 * Only passes the application and name to the base class; until _CartSeeSystemDetailScreen_
	 * runs, every control field is null.
	 */
	public CartSeeSystemDetailScreen_(UIApplication ia,String name){
		super(ia,name); 
	}
	
	//Method declarations
	public void onStartOrientationChange(Screen screen,int orientation){
	
	}
	public void onOrientationLayoutChange(Screen screen,int orientation){
	
	}
	public void onEndChangeToFullScreen(Screen screen,Container container){
	
	}
	/**
	 * Runs this class's teardown first so listeners are removed while the controls still exist,
	 * then the base destroy; any failure is rethrown wrapped with the name "destroy".
	 */
	public void destroy(){
		try {
			this._D_CartSeeSystemDetailScreen_();
			super.destroy() ;
		}catch(Throwable  err){
			throw new VScriptRuntimeException("destroy",  err);
		}
	}
	
	/**
	 * Calls _D_Screen, then undoes the three listener registrations made in
	 * _CartSeeSystemDetailScreen_ in the same order; returns this so calls can be chained.
	 */
	public CartSeeSystemDetailScreen_ _D_CartSeeSystemDetailScreen_(){
		
		this._D_Screen();
			try{
			this.removeListener(this);
			this.removeListener(this);
			// If the initialiser never ran, richBtnHeader is null here and the resulting exception
			// surfaces as VScriptRuntimeException.
			richBtnHeader.removeListener(this);
			
			}catch(Throwable  err){
				throw new VScriptRuntimeException("_D_CartSeeSystemDetailScreen_",  err);
			}
			
		return this ;
	}
	/**
	 * Second-stage initialiser: it casts the application, builds the header bar and task bar
	 * through their own initialisers, creates the labels, image, header button and scrollable
	 * panel, registers listeners and calls _I_Screen. No layout happens here; controls are placed
	 * in onCreate. It returns this so creation and initialisation can be written as one
	 * expression.
	 */
	public CartSeeSystemDetailScreen_ _CartSeeSystemDetailScreen_(){

		try{
			// Throws ClassCastException, wrapped by the catch, if this screen runs under an
			// application that is not a PrivoLor_.
			_PrivoLor = (PrivoLor_)this.getApplication();
			tblPnlHeaderBar = (new CommonHeaderTablePanel_(this.getApplication(),"tblPnlHeaderBar"))._CommonHeaderTablePanel_();
			tskBarCommon = (new CommonTaskBar_(this.getApplication(),"tskBarCommon"))._CommonTaskBar_();
			lblModule = new LabelControl(this.getApplication(),"lblModule");
			lblDesc = new LabelControl(this.getApplication(),"lblDesc");
			lblProdCode = new LabelControl(this.getApplication(),"lblProdCode");
			lblSKU = new LabelControl(this.getApplication(),"lblSKU");
			lblId = new LabelControl(this.getApplication(),"lblId");
			lblModuleVal = new LabelControl(this.getApplication(),"lblModuleVal");
			lblDescVal = new LabelControl(this.getApplication(),"lblDescVal");
			lblProdCodeVal = new LabelControl(this.getApplication(),"lblProdCodeVal");
			lblSKUVal = new LabelControl(this.getApplication(),"lblSKUVal");
			lblIdVal = new LabelControl(this.getApplication(),"lblIdVal");
			picBoxArrow = new ImageControl(this.getApplication(),"picBoxArrow");
			richBtnHeader = new RichButtonControl(this.getApplication(),"richBtnHeader");
			tblPnlSystemDetailsItem = new ScrollableTablePanel(this.getApplication(),"tblPnlSystemDetailsItem");
			lblTxt = new LabelControl(this.getApplication(),"lblTxt");
			this.addListener(this);
			this.addListener(this);
			// Only the header button reports clicks to this screen; onClick ignores every other
			// control.
			richBtnHeader.addListener(this);
			_I_Screen();

			
		}catch(Throwable   err){
			throw new VScriptRuntimeException("_CartSeeSystemDetailScreen_", err );
		}
		return this ;
		
	}
	public void onEndChangeFromFullScreen(Screen screen,Container container){}
	public void onBeginChangeFromFullScreen(Screen screen,Container container){}
	
	public void onEndOrientationChange(Screen screen,int orientation){
	
	}
	public void onBeginChangeToFullScreen(Screen screen,Container container){
		
	}
	public void onFocusLost(Control control){
		
	}
	
	public void onFocusGained(Control control){
	
	}
	public void onClick(Control control){
	if(control==richBtnHeader)
		{
			richBtnHeader_onClick( control);
	
		}


	}
	
	//User defined Functons
	
	public String getRequiredTxt(String txt ) {
		 // Returns an empty string for null or blank input, so callers never receive null.
		 StringBuffer sb = new StringBuffer();
		 try {
			 if(txt!=null && txt.trim().length()>0)
			 {
				 // The length test uses the trimmed text but the cut uses the raw text. Example:
				 // 30 letters become the first 25 plus "...", 28 characters in all. With three
				 // leading spaces before 24 letters, the trimmed length is 24, so the raw
				 // 27-character string comes back unchanged.
				 if(txt.trim().length()>25)
				 {
					 sb.append( txt.substring(0, 25));
					 sb.append("...");
				 }
				 else 
					 sb.append(txt);
			 }
		}
		catch (Throwable t) {
			throw new VScriptRuntimeException("getRequiredTxt", t);
		}
		return sb.toString() ;
	}
	
	/**
	 * Writes the five value labels from dtRowSystemDetails. Flag 1 reads keys under
	 * getSystemDetailsFromCart_itemDetails_response and flag 2 under
	 * getSystemDetails_itemDetails_response; any other value leaves the labels as they were. The
	 * module value is also printed to the platform log before it is written to its label.
	 */
	public void bindSystemDetails() {
		
		try {
			if(_PrivoLor.cartOrReviewSeeSysDetails==1)
			{
				Platform.println(dtRowSystemDetails.getString("getSystemDetailsFromCart_itemDetails_response.module"));
				lblModuleVal.setText(dtRowSystemDetails.getString("getSystemDetailsFromCart_itemDetails_response.module"));
				lblDescVal.setText(dtRowSystemDetails.getString("getSystemDetailsFromCart_itemDetails_response.description"));
				lblProdCodeVal.setText(dtRowSystemDetails.getString("getSystemDetailsFromCart_itemDetails_response.productCode"));
				lblSKUVal.setText(dtRowSystemDetails.getString("getSystemDetailsFromCart_itemDetails_response.SKU"));
				lblIdVal.setText(dtRowSystemDetails.getString("getSystemDetailsFromCart_itemDetails_response.id"));
			}
			if(_PrivoLor.cartOrReviewSeeSysDetails==2)
			{
				Platform.println(dtRowSystemDetails.getString("getSystemDetails_itemDetails_response.module"));
				lblModuleVal.setText(dtRowSystemDetails.getString("getSystemDetails_itemDetails_response.module"));
				lblDescVal.setText(dtRowSystemDetails.getString("getSystemDetails_itemDetails_response.description"));
				lblProdCodeVal.setText(dtRowSystemDetails.getString("getSystemDetails_itemDetails_response.productCode"));
				lblSKUVal.setText(dtRowSystemDetails.getString("getSystemDetails_itemDetails_response.SKU"));
				lblIdVal.setText(dtRowSystemDetails.getString("getSystemDetails_itemDetails_response.id"));
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("bindSystemDetails", t);
		}
		
			
	}
	
	public void onOpen(Container container){
		
	}
	public void onInputEvent(Screen screen,InputEvent inputEvent){
	
	}
	
	public void onClose(Container container)
	{
		
	}
	public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible)
	{
		
	}
	public void onScreenOrientationChange(Screen screen,int orientation){
	
	}
	/**
	 * Acts only when the created container is this screen, so containers nested inside it that
	 * report here are ignored.
	 */
	public void onCreate(Container container)
	{
		if(container==this)
		{
			CartSeeSystemDetailScreen__onCreate( container) ;
		}
	}
	
	public void onScreenOrientationChange(Screen screen,int orientation,int suggestedHeight){
	
	}
	public void onMenuDisplay(Screen screen){
	
	}
	public void onDeactivate(Container container)
	{
		
	}
	/**
	 * Same source check as onCreate; the handler runs on every activation, not only the first.
	 */
	public void onActivate(Container container)
	{
		if(container==this)
		{
			CartSeeSystemDetailScreen__onActivate( container) ;
		}
	}
	
	public void applyVisualStyle(Widget widget, Stylizable stylizable)
	{
		if(widget==this)
		{
			CartSeeSystemDetailScreen__applyVisualStyle(widget,stylizable) ;
		}
	}
	public void CartSeeSystemDetailScreen__applyVisualStyle(Widget widget,Stylizable stylizable){
		try{
			// Applies the application-wide visual style object to whatever the toolkit passes for
			// this screen.
			stylizable.applyVisualStyle(_PrivoLor.dellVisualStyle);
		}catch(Throwable  err){
			throw new VScriptRuntimeException("CartSeeSystemDetailScreen__applyVisualStyle", err);
		}
	}
	/**
	 * Makes this the application's current screen and records its screen id, then clears the task
	 * bar selection. It builds the analytics content type and page name and sends one analytics
	 * event each time the screen is activated, including on returns to it. On devices whose model
	 * contains the IPHONE constant, it re-registers the back-menu action titled with the
	 * system-details header.
	 */
	public void CartSeeSystemDetailScreen__onActivate(Container container){
	try{
		_PrivoLor.current_Screen=(Screen)container;
		_PrivoLor.CURR_SCREEN=_PrivoLor.clientConstants.CURR_SCREEN_CART_SEE_SYSTEM_DETAILS;
		_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CART_SEE_SYSTEM_DETAILS ;
		tskBarCommon.deSelectAll();
		// The page name is the page-name prefix, then the header string, one space and the
		// content-type suffix; the same suffix also ends the content type built above.
		_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + _PrivoLor.CartStrings.LBL_HDR_SYSTEM_DETAILS.getString()+" "+ _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CART_SEE_SYSTEM_DETAILS ;
		_PrivoLor.sendAnalyticsEvent( _PrivoLor.omniturePageName, null, null, null,  _PrivoLor.strParentCategory, null,null,  _PrivoLor.OMNITURE_EVENT);
		if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf( _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
			_PrivoLor.backMenu.setBackMenuAction( _PrivoLor.CartStrings.LBL_HDR_SYSTEM_DETAILS.getString(), (Screen)container);
		}
	}catch(Throwable  err){
		throw new VScriptRuntimeException("CartSeeSystemDetailScreen__onActivate", err);
	}
	
	
	}
	/**
	 * Lays out the whole screen once, at creation. Its branches depend on deviceModel, so a null
	 * model takes the non-IPHONE path in every check.
	 */
	public void CartSeeSystemDetailScreen__onCreate(Container container){
	try{
		tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.CartStrings.LBL_HDR_SYSTEM_DETAILS.getString());
		// Four header-button columns (left margin, 81, 10, right margin) match the four controls
		// added below: blank label, caption, arrow, blank label.
		richBtnHeader.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
		richBtnHeader.setColumnWidth(1, 2, 81);
		richBtnHeader.setColumnWidth(2, 2,10);
		richBtnHeader.setColumnWidth(3, 1,_PrivoLor.dellVisualStyle.RIGHT_MARGIN);
		richBtnHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
		richBtnHeader.setFocusedBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
		richBtnHeader.setRowHeight(0, 2, 9);
		richBtnHeader.add(new LabelControl(this.getApplication(),""),"hfill=fill, vfill=fill");
		richBtnHeader.add(lblTxt, "hfill=fill,vfill=fill");
		// The arrow image is set only when the model contains the ANDROID constant; on other
		// devices picBoxArrow is still added but gets no image here.
		if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf( _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1)
			picBoxArrow.setImage( _PrivoLor.Images.imgLeftArrow.getImage());
		richBtnHeader.add(picBoxArrow,"halign=right");
		richBtnHeader.add(new LabelControl(this.getApplication(),""),"hfill=fill, vfill=fill");
		// On IPHONE models the header button is disabled, so richBtnHeader_onClick cannot close
		// the screen by tap; the back-menu action registered below handles leaving instead.
		if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf( _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			richBtnHeader.setEnabled(false);
		
		// The caption is the module value shortened by getRequiredTxt, read under the prefix that
		// matches the flag; any flag other than 1 or 2 leaves lblTxt without text.
		if(_PrivoLor.cartOrReviewSeeSysDetails==1)
		lblTxt.setText(getRequiredTxt(dtRowSystemDetails.getString("getSystemDetailsFromCart_itemDetails_response.module")));
		
		if(_PrivoLor.cartOrReviewSeeSysDetails==2)
		lblTxt.setText(getRequiredTxt(dtRowSystemDetails.getString("getSystemDetails_itemDetails_response.module")));
		
		_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblTxt);
		lblModule.setText(_PrivoLor.CartStrings.LBL_MODULE.getString());
		lblDesc.setText(_PrivoLor.CartStrings.LBL_DESC.getString());
		lblProdCode.setText(_PrivoLor.CartStrings.LBL_PROD_CODE.getString());
		lblSKU.setText(_PrivoLor.CartStrings.LBL_SKU.getString());
		lblId.setText(_PrivoLor.CartStrings.LBL_ID.getString());
		// Detail-table columns are left margin, 40 for names, a third column and right margin;
		// each row adds a name label and then its value label.
		tblPnlSystemDetailsItem.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
		tblPnlSystemDetailsItem.setColumnWidth(1, 2, 40);
		tblPnlSystemDetailsItem.setColumnWidth(2,0, 1);
		tblPnlSystemDetailsItem.setColumnWidth(3, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
		_PrivoLor.dellVisualStyle.setTechSpecsDullLabelProperties_(lblModule);
		_PrivoLor.dellVisualStyle.setTechSpecsDullLabelProperties_(lblDesc);
		_PrivoLor.dellVisualStyle.setTechSpecsDullLabelProperties_(lblProdCode);
		_PrivoLor.dellVisualStyle.setTechSpecsDullLabelProperties_(lblSKU);
		_PrivoLor.dellVisualStyle.setTechSpecsDullLabelProperties_(lblId);
		
		
		_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblModuleVal);
		_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblDescVal);
		_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblProdCodeVal);
		_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblSKUVal);
		_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblIdVal);
		
		
		
		// Value labels wrap at the width getWidthByPixels gives for 50 and name labels at the
		// width for 40, so long values wrap instead of overflowing their columns.
		lblModuleVal.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(50));
		lblDescVal.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(50));
		lblProdCodeVal.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(50));
		lblSKUVal.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(50));
		lblIdVal.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(50));
		lblModule.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(40));
		lblDesc.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(40));
		lblProdCode.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(40));
		lblSKU.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(40));
		lblId.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(40));
		
		
		// The first row holds the edge separators with the id pair between them; each separator
		// spans 5 rows, one for each pair (id, module, description, product code, SKU). Adding or
		// removing a pair means changing both rowspans.
		tblPnlSystemDetailsItem.add(new SeparatorControl(this.getApplication(),""),"hfill = fill,vfill = fill,rowspan = 5");		
		tblPnlSystemDetailsItem.add(lblId,"hfill = fill,valign = top");
		tblPnlSystemDetailsItem.add(lblIdVal);
		
		
		tblPnlSystemDetailsItem.add(new SeparatorControl(this.getApplication(),""),"hfill = fill,vfill = fill,rowspan = 5");
		// startNewRow returns the new row's index, which is passed straight to setRowHeight; the
		// description row below is the only one given 2 and 5 instead of 0 and 0.
		tblPnlSystemDetailsItem.setRowHeight(tblPnlSystemDetailsItem.startNewRow(), 0, 0);
		tblPnlSystemDetailsItem.add(lblModule,"hfill = fill,valign = top");
		tblPnlSystemDetailsItem.add(lblModuleVal);
		
		tblPnlSystemDetailsItem.setRowHeight(tblPnlSystemDetailsItem.startNewRow(), 0, 0);
		tblPnlSystemDetailsItem.add(lblDesc,"hfill = fill,valign = top");
		tblPnlSystemDetailsItem.add(lblDescVal);
		
		tblPnlSystemDetailsItem.setRowHeight(tblPnlSystemDetailsItem.startNewRow(), 2, 5);
		tblPnlSystemDetailsItem.add(lblProdCode,"hfill = fill,valign = top");
		tblPnlSystemDetailsItem.add(lblProdCodeVal);
		
		tblPnlSystemDetailsItem.setRowHeight(tblPnlSystemDetailsItem.startNewRow(), 0, 0);
		tblPnlSystemDetailsItem.add(lblSKU,"hfill = fill,valign = top");
		tblPnlSystemDetailsItem.add(lblSKUVal);
		
		// IPHONE models get no header bar row, only the back-menu action; other models get the
		// header bar, sized to the search-bar image height.
		if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf( _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
		{
			_PrivoLor.backMenu.setBackMenuAction( _PrivoLor.CartStrings.LBL_HDR_SYSTEM_DETAILS.getString(), (Screen)container);
		}
		else
		{
			int row3 = this.add(tblPnlHeaderBar,"hfill=fill, vfill=fill, valign=top");
			this.setRowHeight(row3, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
		}
		// Screen rows follow in order: optional header bar, header button (9), line under the
		// header, a separator, then the detail table.
		int row2 = this.add(richBtnHeader,"hfill=fill, vfill=fill, valign=top");
		this.setRowHeight(row2, 2, 9);
		int row = this.add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(),"hfill=fill,vfill=fill");
		this.setRowHeight(row, 1, 1);
		this.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		row = this.add(tblPnlSystemDetailsItem,"hfill=fill,vfill=fill");
		this.setRowHeight(row, 0, 1);
		
		this.setBackColor(ApplicationColors.WhiteSmoke);
		
		
		
		// The task-bar menu is attached only on non-IPHONE models, including a null model.
		// initializeMenu must run before menuTaskBar is read.
		if(_PrivoLor.deviceModel==null || _PrivoLor.deviceModel.indexOf( _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1)
		{
			tskBarCommon.initializeMenu((Screen)container);
			this.setMenu(tskBarCommon.menuTaskBar);
		}
		
		}catch(Throwable  err){
			throw new VScriptRuntimeException("CartSeeSystemDetailScreen__onCreate", err);
		}
		
	
	}
	/**
	 * Closing the screen is the header button's only action; any failure from close is wrapped
	 * with this method's name.
	 */
	public void richBtnHeader_onClick(Control c)
	{
	
		try {
			this.close();
			
		} catch (Throwable t) {
			throw new VScriptRuntimeException("richBtnHeader_onClick", t);
		}
		
	
	}
}
