/*
 * Builds and drives a screen that lists the user's saved products. The constructor only passes
 * arguments to the superclass; _MySavedProductsScreen_ then creates the child panels and registers
 * listeners, and _D_MySavedProductsScreen_ removes the same listeners on teardown. onCreate lays
 * out a header bar, an optional tech-support header, a divider line and the product table, plus a
 * task-bar menu on Android or an edit button and tab bar on iPhone. Each activation marks this
 * screen as current on the shared application object, loads a named snapshot if one exists, and
 * closes the screen when the saved row set is null or empty. The right action toggles an edit mode
 * that clears pending deletions.
 */
package PrivoLor.Support.Screens.MyProducts.MySavedProductsScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Support.Screens.MyProducts.MySavedProductTablePanel.MySavedProductTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationAction;
import com.telrebex.application.toolkit.ui.ApplicationActionListener;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.RowSetComponent;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class MySavedProductsScreen_ extends Screen
                                     implements ApplicationActionListener,ContainerListener,ScreenListener,StyleCallbackListener{
	/**
	 * Edit-mode flag toggled by editClickFunc; refreshEditIphone resets it to false on every
	 * iPhone activation.
	 */
	public boolean iPhoneEditClick;
	/**
	 * Created only in the iPhone branch of onCreate, so on other devices it stays null when passed
	 * to refreshFooterIcon.
	 */
	public TabBarTablePanel_ tabBarPanel;
	/**
	 * Assigned only in the iPhone branch of onCreate; elsewhere it keeps the int default of 0.
	 */
	public int selectedFooter;
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	public PrivoLor_ _PrivoLor;
	public CommonTaskBar_ tskBarCommon;
	/**
	 * Starts as the my-saved-products constant; onActivate hides the tech-support header only
	 * while it holds that value.
	 */
	public String screenFlag;
	public TablePanel tblPnlTechSupportHeader;
	public LabelControl lblTechSuppHeader;
	public RowSetComponent prodRowModel;
	public DataRow dtRow;
	public MySavedProductsScreen_ _this;
	public MySavedProductTablePanel_ mySavedProductTablePanel;
	public ApplicationAction rightAction;

	/**
	 * Fields stay unset until _MySavedProductsScreen_ is called, and every handler below
	 * dereferences them, so that call must follow construction.
	 */
	public MySavedProductsScreen_ (UIApplication argApp, String name)
	{
	
		super(argApp, name);
	}

	/**
	 * These overrides are empty, so orientation, full-screen, input, keyboard and menu events
	 * cause no action on this screen.
	 */
	@Override
	public void onStartOrientationChange(Screen screen, int orientation) {
		
	}

	@Override
	public void onOrientationLayoutChange(Screen screen, int orientation) {
		
	}

	@Override
	public void onEndChangeToFullScreen(Screen screen, Container container) {
		
	}

	@Override
	public void onInputEvent(Screen screen, InputEvent event) {
		
	}

	@Override
	public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible) {
		
	}

	@Override
	public void onScreenOrientationChange(Screen screen, int orientation) {
		
	}

	@Override
	public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight) {
		
	}

	@Override
	public void onMenuDisplay(Screen screen) {
		
	}

	@Override
	public void onEndChangeFromFullScreen(Screen screen, Container container) {
		
	}

	@Override
	public void onEndOrientationChange(Screen screen, int orientation) {
		
	}

	@Override
	public void onBeginChangeToFullScreen(Screen screen, Container container) {
		
	}

	@Override
	public void onBeginChangeFromFullScreen(Screen screen, Container container) {
		
	}

/**
 * Runs this class's teardown before super.destroy(); any Throwable is wrapped in a
 * VScriptRuntimeException tagged "destroy".
 */
public void destroy()
	{
		try {
		
			_D_MySavedProductsScreen_();
			super.destroy();
			
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
					"destroy",t);
		}
	}

public MySavedProductsScreen_ 
	_D_MySavedProductsScreen_()
	{
		// _D_Screen() sits outside the try, so its failures propagate unwrapped, while a null
		// rightAction in the lines below is wrapped.
		_D_Screen();
		try {
			
			removeListener((ContainerListener)this);
			removeListener((ScreenListener)this);
			
			rightAction.removeListener(this);

			return this;
			
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
					"_D_MySavedProductsScreen_",t);
		}
	}

public MySavedProductsScreen_ 
	_MySavedProductsScreen_(){
	
		try{
			// The running application must be a PrivoLor_; otherwise the cast fails and the
			// wrapped exception aborts initialization.
			_PrivoLor = (PrivoLor_)getApplication();
				// Child panels are built in two steps, constructor then their own initializer,
				// which returns the instance for assignment.
				tblPnlHeaderBar = new CommonHeaderTablePanel_
				(getApplication(),"tblPnlHeaderBar")._CommonHeaderTablePanel_();
				tskBarCommon = new CommonTaskBar_
				(getApplication(),"tskBarCommon")._CommonTaskBar_();
				screenFlag = _PrivoLor.clientConstants.
				CURR_SCREEN_MY_SAVED_PRODUCTS;
				iPhoneEditClick = false;
				mySavedProductTablePanel = new MySavedProductTablePanel_
				(getApplication(),"mySavedProductTablePanel")._MySavedProductTablePanel_();
				tblPnlTechSupportHeader = new TablePanel
				(getApplication(),"tblPnlTechSupportHeader");
				lblTechSuppHeader = new LabelControl
				(getApplication(),"lblTechSuppHeader");
				dtRow = null;
				prodRowModel = new RowSetComponent
				(getApplication(),"prodRowModel");
				rightAction = new ApplicationAction
				(getApplication(),"rightAction");
	
			
			// Registration comes after every field is assigned; onCreate, onActivate and onRun
			// reach this class's handlers only through these registrations.
			addListener((ContainerListener)this);
			addListener((ScreenListener)this);
			rightAction.addListener(this);
			
			// _I_Screen() runs last, and returning this allows the same chained style used for the
			// child panels.
			_I_Screen();
			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
				"_MySavedProductsScreen_",t);
		}
	}

	/**
	 * When the flag is false, both deletion lists are emptied, the flag becomes true and the left
	 * title-bar action is removed; when it is true, the flag becomes false and the back action is
	 * restored. Both paths then lay out and reload the table so it reflects the new mode.
	 */
	public void editClickFunc() {
		try {
			if(iPhoneEditClick){
				iPhoneEditClick = false;
				setLeftTitleBarAction(_PrivoLor.backMenu.backAction);
			} else {
				mySavedProductTablePanel.arrDeleteSavedProduct.removeAllItems();
				mySavedProductTablePanel.arrDeleteSavedProductTemp.removeAllItems();
				iPhoneEditClick = true;				
				setLeftTitleBarAction(null);
			}
		layout();
		mySavedProductTablePanel.reloadStickyTable();
	}  catch (Throwable t) {
		throw new VScriptRuntimeException(
			"editClickFunc",t);
	}
	}

/**
 * Only the edit action is handled; runs from any other action are ignored.
 */
public void onRun(ApplicationAction source) {
		if (source == rightAction)
			rightAction_onRun(source);
	}

	/**
	 * The source check keeps the handler from firing on events reported by other containers.
	 */
	public void onCreate(Container source) {
		if (source == this)
			MySavedProductsScreen__onCreate(source);
	}

	public void onOpen(Container source) {
	}

	public void onClose(Container source) {
	}

	public void onDeactivate(Container source) {
	}

	public void onActivate(Container source) {
		if (source == this)
			MySavedProductsScreen__onActivate(source);
	}

	/**
	 * Applies the application's shared visual style to the receptor; reached only through
	 * applyVisualStyle when the source is this screen.
	 */
	public void MySavedProductsScreen__applyVisualStyle(Widget source, Stylizable receptor ) {
		try {
			receptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
		}catch (Throwable t) {
		throw new VScriptRuntimeException(
			"MySavedProductsScreen__applyVisualStyle",t);
		}
	}

public void MySavedProductsScreen__onActivate(Container source) {
		try {
			// Records this screen as current on the shared application object so other code can
			// tell which screen is active.
			_PrivoLor.current_Screen=(Screen)source;
			_PrivoLor.CURR_SCREEN=_PrivoLor.clientConstants.CURR_SCREEN_MY_SAVED_PRODUCTS;
			_PrivoLor.refreshFooterIcon(tabBarPanel,selectedFooter);
			// A substring match, so any model string containing the iPhone constant qualifies;
			// onCreate uses exact equality instead.
			if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 ){
				if(StringUtils.equals(screenFlag, _PrivoLor.clientConstants.CURR_SCREEN_MY_SAVED_PRODUCTS)){
					_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.comnFunc.modifyHeaderTextByDevice(_PrivoLor.SupportStrings.LBL_MYPRODUCTS.getString(), 30), (Screen)source);
				}else{
					_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.comnFunc.modifyHeaderTextByDevice(_PrivoLor.SupportStrings.LBL_TECH_SUPPORT_HDR.getString(), 30), (Screen)source);
				}
			}
			tskBarCommon.deSelectAll();
			// Row 1 holds the tech-support header, which onCreate gave height 9; setting it to 0
			// collapses the space left by the hidden panel.
			if(StringUtils.equals(screenFlag, _PrivoLor.clientConstants.CURR_SCREEN_MY_SAVED_PRODUCTS)){
				tblPnlTechSupportHeader.setVisible(false);
				setRowHeight(1,2,0);
				
				layout();
			}else{
				tblPnlTechSupportHeader.setVisible(true);
			}
			// On iPhone the table is reloaded here, before the snapshot below is loaded; on
			// Android pending deletions are cancelled instead.
			if(ApplicationDevice.isIPhone()){
				refreshEditIphone();
			}
			if(ApplicationDevice.isAndroid()){
				mySavedProductTablePanel.doCancel();
			}
				
			// load the saved snapshot if one exists
			if (_PrivoLor.mySavedProductVO.hasSnapshot(_PrivoLor.SupportStrings.SAVED_PRODUCT_SNAPSHOT_NAME.getString()))
		   	{
		    	// Runs only when a snapshot of that name exists; a failed load is not retried and
		    	// the handler goes on with whatever data is present.
		    	_PrivoLor.mySavedProductVO.loadSnapshot(_PrivoLor.SupportStrings.SAVED_PRODUCT_SNAPSHOT_NAME.getString());
		   	}  
			// A null or empty row set closes the screen; only Android reloads the table after a
			// snapshot load.
			if( _PrivoLor.mySavedProductVO.getDataRowSet() != null &&
					_PrivoLor.mySavedProductVO.getDataRowSet().getSize() > 0){
				if(ApplicationDevice.isAndroid())
					mySavedProductTablePanel.reloadStickyTable();					
			}
			else{	
				close();
				
			}
			// Both branches set the two delete panels to the same visibility and lay out again so
			// the rows resize.
			if(_PrivoLor.isFromContactUs)
			{
			mySavedProductTablePanel.stkPnlDelete.setVisible(true);
			mySavedProductTablePanel.hzPanelDeleteEmpty.setVisible(true);
			this.layout();
			}
			else
			{
			mySavedProductTablePanel.stkPnlDelete.setVisible(false);
			mySavedProductTablePanel.hzPanelDeleteEmpty.setVisible(false);
			this.layout();
				
			}
			// Page name is prefix, then the my-products label, a space and the content type, sent
			// together with OMNITURE_EVENT.
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_MY_PRODUCTS;
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX+_PrivoLor.SupportStrings.LBL_MYPRODUCTS.getString()+" "+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_MY_PRODUCTS;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName,_PrivoLor.OMNITURE_EVENT);
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
				"MySavedProductsScreen__onActivate",t);
		}
	}

/**
 * Builds a four-row layout: header bar sized to the search-bar image, tech-support header of 9, a
 * divider of 1, then the product table.
 */
public void MySavedProductsScreen__onCreate(Container source) {
		try {
		tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.SupportStrings.LBL_MYPRODUCTS.getString());
		tblPnlHeaderBar.adjustHeaderPanelSpace();
		// Three columns give margins on either side and a middle column for the label.
		tblPnlTechSupportHeader.setColumnWidth(0,1,_PrivoLor.dellVisualStyle.LEFT_MARGIN);
		tblPnlTechSupportHeader.setColumnWidth(1,0,1);
		tblPnlTechSupportHeader.setColumnWidth(2,1,_PrivoLor.dellVisualStyle.LEFT_MARGIN);
		tblPnlTechSupportHeader.setRowHeight(0,2,9);
		tblPnlTechSupportHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
		_PrivoLor.dellVisualStyle.setTechSpecsDullLabelProperties_(lblTechSuppHeader);
		lblTechSuppHeader.setText(_PrivoLor.SupportStrings.LBL_TEXT_CHOOSE_PRODUCT.getString());
		// Separators fill the margin columns so the label sits between them.
		tblPnlTechSupportHeader.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");
		tblPnlTechSupportHeader.add(lblTechSuppHeader,"hfill=fill, valign=center");
		tblPnlTechSupportHeader.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");
		setRowHeight(0, 1,_PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
		setRowHeight(1, 2,9);
		setRowHeight(2, 1, 1);
		setRowHeight(3, 0, 1);
		add(tblPnlHeaderBar,"hfill=fill,vfill=fill");
						
		add(tblPnlTechSupportHeader,"hfill=fill,vfill=fill");
		add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(),"hfill=fill,vfill=fill");
		add(mySavedProductTablePanel,"hfill=fill,vfill=fill");


		// Android receives the shared task-bar menu; iPhone collapses row 0 and uses the title-bar
		// edit button and tab bar instead.
		if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
			tskBarCommon.initializeMenu((Screen)source);
			setMenu(tskBarCommon.menuTaskBar);

			
		}else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
			setRowHeight(0,1,0);
			rightAction.setText(_PrivoLor.SupportStrings.LBL_BTN_EDIT.getString());
			_PrivoLor.dellVisualStyle.setBackButtonProperties(rightAction);
			rightAction.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.image_btn_blueedit_u.getImage(),Background.REPEAT_NONE));
			rightAction.setFocusedBackground(Background.createImageRectangleBackground(_PrivoLor.Images.image_btn_blueedit_f.getImage(),Background.REPEAT_NONE));
			// Offsets centre the label in the button image; for a width of 80 the left spacing is
			// 20, and for a height of 60 with font size 20 the top spacing is (60-20)/2-9 = 11.
			rightAction.setLeftSpacing(_PrivoLor.Images.image_btn_blueedit_u.getImage().getWidth()/4);
			rightAction.setTopSpacing((_PrivoLor.Images.image_btn_blueedit_u.getImage().getHeight()-_PrivoLor.dellVisualStyle.fntDefaultTextSize)/2-9);
			
			// Coming from contact-us shows only a back action, so the edit button is not offered.
			if(_PrivoLor.isFromContactUs)
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.SupportStrings.LBL_MYPRODUCTS.getString(), (Screen)source);
			else
			_PrivoLor.backMenu.setLeftRightMenuAction(_PrivoLor.SupportStrings.LBL_MYPRODUCTS.getString(), (Screen)source,rightAction);
			selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
			// The tab bar is added at the bottom, and setRowHeight is applied to the row index
			// that add returns.
			tabBarPanel = new TabBarTablePanel_(getApplication(),"")._TabBarTablePanel_();
			setRowHeight(add(tabBarPanel, "hfill=fill,valign=bottom"),0,0);;			
		}
		setBackColor(ApplicationColors.WhiteSmoke);
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
				"MySavedProductsScreen__onCreate",t);
		}
	}

	@Override
	public void applyVisualStyle(Widget source, Stylizable stylizable) {
		// Styling is applied only when the callback concerns this screen itself.
		if (source == this)
			MySavedProductsScreen__applyVisualStyle(source,stylizable);
	}

	/**
	 * Leaves edit mode without restoring the title-bar action, then reloads the table.
	 */
	public void refreshEditIphone() {
		try {
			iPhoneEditClick = false;
			mySavedProductTablePanel.reloadStickyTable();
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
					"refreshEditIphone",t);
		}
	}

	/**
	 * Forwards the edit button press to editClickFunc and wraps any failure with this handler's
	 * name.
	 */
	public void rightAction_onRun(ApplicationAction source) {
		try {
			editClickFunc();
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
					"rightAction_onRun",t);
		}
	}

}
