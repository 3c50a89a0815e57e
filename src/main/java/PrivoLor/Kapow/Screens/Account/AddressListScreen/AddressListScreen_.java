/*
 * Shows the user's saved addresses in a sticky table view, under a header row with a title label
 * and two add-address buttons, and above a footer that is a tab bar on iPhone-model devices or a
 * task-bar menu on others. Setup takes two steps: the constructor, then _AddressListScreen_, which
 * builds the controls, works out the text wrap width and registers this object as listener. The
 * toolkit later calls onCreate and onActivate, which pass on to the AddressListScreen__ methods
 * only when the container is this screen. State is shared through the application object
 * _PrivoLor: the address rows, the reload and editAddressClosed flags, analytics fields and the
 * address edit screen.
 */
package PrivoLor.Kapow.Screens.Account.AddressListScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Kapow.Screens.Account.AddressListTableViewCell.AddressListTableViewCell_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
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
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class AddressListScreen_ extends Screen implements ContainerListener, ScreenListener, TableViewActionListener, StyleCallbackListener{
	public PrivoLor_ _PrivoLor;
	public TablePanel tblPnlHomeScrFooter;
	/**
	 * Created only in the iPhone branch of AddressListScreen__onCreate, and passed with
	 * selectedFooter to refreshFooterIcon on every activation.
	 */
	public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
	public StickyTableViewControl stkTblAddressList;
	public HorizontalPanel hzPnl;
	public BackgroundButtonControl lblScreenHeaderBar;
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	public CommonTaskBar_ tskBarCommon;
	/**
	 * Set to the my-account tab constant only on iPhone-model devices, so the tab bar highlights
	 * that tab when the screen activates.
	 */
	public int selectedFooter;
	public BackgroundButtonControl btnAddAddress;
	public BackgroundButtonControl btnAddAddress1;
	/**
	 * Width available for address text, set once in _AddressListScreen_ and used by
	 * stkTblAddressList_onCellSize to measure wrapped lines.
	 */
	public int iWrapWidth;
	/**
	 * Holds the wrapped text height last measured in stkTblAddressList_onCellSize; each cell size
	 * request overwrites it.
	 */
	public int iRowHeight;
	
	/**
	 * Only hands the application and name to Screen; the controls stay null until
	 * _AddressListScreen_ is called.
	 */
	public AddressListScreen_(UIApplication app, String addressListscreen) {
		super(app, addressListscreen);
	}

	@Override
	public void onStartOrientationChange(Screen screen, int newOrientation) {
	}

	@Override
	public void onOrientationLayoutChange(Screen screen, int orientation) {
	}

	@Override
	public void onEndChangeToFullScreen(Screen screen, Container container) {
	}

	@Override
	public void onInputEvent(Screen screen, InputEvent ev) {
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
	public void onEndOrientationChange(Screen screen, int newOrientation) {
	}

	@Override
	public void onBeginChangeToFullScreen(Screen screen, Container container) {
	}

	@Override
	public void onBeginChangeFromFullScreen(Screen screen, Container container) {
	}

	/**
	 * Runs this class's teardown before Screen's own destroy, so the listeners are detached first;
	 * any throwable is rethrown as a VScriptRuntimeException tagged "destroy".
	 */
	@Override
	public void destroy() {
		try {
			this._D_AddressListScreen_();
			super.destroy();
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", e);
		}
	}

	/**
	 * Calls _D_Screen, then undoes the five listener registrations made in _AddressListScreen_. It
	 * dereferences the buttons and table, so it expects _AddressListScreen_ to have run. Returns
	 * this so calls can be chained.
	 */
	public AddressListScreen_ _D_AddressListScreen_() {
		_D_Screen();
		try {
			removeListener((ContainerListener) this);
			removeListener((ScreenListener) this);
			btnAddAddress.removeListener(this);
			stkTblAddressList.removeListener(this);
			btnAddAddress1.removeListener(this);
			return this;
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_AddressListScreen_", e);
		}
	}

	/**
	 * Second construction step, used as new AddressListScreen_(...)._AddressListScreen_(). It must
	 * run before onCreate, because AddressListScreen__onCreate and createScreenHeader use every
	 * control built here.
	 */
	public AddressListScreen_ _AddressListScreen_() {
		try {
			_PrivoLor = (PrivoLor_) getApplication();

			tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(),  "tblPnlHeaderBar")._CommonHeaderTablePanel_();

			hzPnl = new HorizontalPanel(getApplication(),  "hzPnl");

			lblScreenHeaderBar = new BackgroundButtonControl(getApplication(), 
					"lblScreenHeaderBar");

			btnAddAddress = new BackgroundButtonControl(getApplication(), 
					"btnAddAddress");
			btnAddAddress1 = new BackgroundButtonControl(getApplication(), 
					"btnAddAddress1");
			tskBarCommon = new CommonTaskBar_(getApplication(), 
					"tskBarCommon")._CommonTaskBar_();
			stkTblAddressList = new StickyTableViewControl(getApplication(), 
					"stkTblAddressList");
			
			// Example: with DEVICE_WIDTH 320 and left and right margins of 10 each, the wrap width
			// is 320 - 10 - 10 = 300.
			iWrapWidth =  _PrivoLor.DEVICE_WIDTH -  _PrivoLor.dellVisualStyle.LEFT_MARGIN -  _PrivoLor.dellVisualStyle.RIGHT_MARGIN;

			// The casts pick the addListener overload, since this class implements both
			// ContainerListener and ScreenListener.
			this.addListener((ContainerListener) this);
			this.addListener((ScreenListener) this);
			btnAddAddress.addListener(this);
			stkTblAddressList.addListener(this);
			btnAddAddress1.addListener(this);

			// Called only after the listeners are registered.
			_I_Screen();

			return this;
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_AddressListScreen_", e);
		}
	}

	/**
	 * Does the same as btnAddAddress_onClick, so either button opens the add-address screen.
	 */
	public void btnAddAddress1_onClick(Control c) {
		try {
			pushAddAddressScreen();
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("btnAddAddress1_onClick", e);
		}
	}

	public void btnAddAddress_onClick(Control c) {
		try {
			pushAddAddressScreen();
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("btnAddAddress_onClick", e);
		}
	}

	@Override
	public void onFocusLost(Control control) {

	}

	@Override
	public void onFocusGained(Control control) {

	}

	/**
	 * Compares controls by identity. Clicks from any control other than the two add buttons are
	 * ignored.
	 */
	@Override
	public void onClick(Control control) {
		if (control == btnAddAddress1) btnAddAddress1_onClick(control);
		if (control == btnAddAddress) btnAddAddress_onClick(control);

	}

	@Override
	public void onHeaderInfo(TableViewControl control, TableViewPanel panel, HeaderInfo info, int group) {

	}

	@Override
	public void onCellConfigure(TableViewControl control, CellConfigurationInfo info, int group) {

	}

	@Override
	public void onHeaderEnterKey(TableViewControl control, int group) {

	}

	@Override
	public void onFooterConfigure(TableViewControl control, CellConfigurationInfo info, int group) {

	}

	@Override
	public void onEnterKey(TableViewControl control, int group, int row) {

	}

	@Override
	public void onEditEnd(TableViewControl control, int group, int row) {

	}

	@Override
	public void onFooterEnterKey(TableViewControl control, int group) {

	}

	@Override
	public void onAccessory(TableViewControl control, int group, int row) {

	}

	/**
	 * Forwards only size requests from the address table; for other tables sizeInfo is left
	 * unchanged.
	 */
	@Override
	public void onCellSize(TableViewControl control, Dimension sizeInfo, int group, int row) {
		if (control == stkTblAddressList) stkTblAddressList_onCellSize(control, sizeInfo, group, row);

	}

	@Override
	public void onFooterCreateInfo(TableViewControl control, TableViewPanelCreateInfo info, int group) {

	}

	@Override
	public void onEditStart(TableViewControl control, int group, int row) {

	}

	@Override
	public void onCellInfo(TableViewControl control, TableViewCell cell, CellInfo info, int group, int row) {

	}

	@Override
	public void onEditAction(TableViewControl control, int group, int row) {

	}

	/**
	 * Only the address table receives custom cell panels.
	 */
	@Override
	public void onCellCreateInfo(TableViewControl control, TableViewCellCreateInfo info, int group, int row) {
		if (control == stkTblAddressList) stkTblAddressList_onCellCreateInfo(control, info, group, row);

	}

	@Override
	public void onCellType(TableViewControl control, CellType type, int group, int row) {

	}

	@Override
	public void onFooterInfo(TableViewControl control, TableViewPanel panel, FooterInfo info, int group) {

	}

	@Override
	public void onSelectionChanged(TableViewControl control, int group, int row) {

	}

	@Override
	public void onHeaderCreateInfo(TableViewControl control, TableViewPanelCreateInfo info, int group) {

	}

	@Override
	public void onHeaderConfigure(TableViewControl control, CellConfigurationInfo info, int group) {

	}

	@Override
	public void onMove(TableViewControl control, int group, int row, int newGroup, int newRow) {

	}

	/**
	 * Runs each time the screen becomes active. It records this screen as current, refreshes the
	 * footer icon, clears the task bar selection and sends a page-view analytics event. It then
	 * reloads the list if asked and checks whether the first address is still usable.
	 */
	public void AddressListScreen__onActivate(Container container) {
		try {
			_PrivoLor.current_Screen = (Screen)container;
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_ADDRESS_LIST;
			_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone,selectedFooter);
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ACCOUNT_ADDRESS_LIST;
			tskBarCommon.deSelectAll();  
			// Page name is the prefix, the header label text, a space and the content-type
			// constant. createScreenHeader sets the label text, so this relies on onCreate having
			// run first.
			_PrivoLor.omniturePageName	= _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + lblScreenHeaderBar.getText() + " "+ _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ACCOUNT_ADDRESS_LIST;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName,_PrivoLor.OMNITURE_EVENT);
			// The flag is cleared before the request is sent, so one request goes out for each
			// time another screen sets it.
			if(_PrivoLor.reloadAddressList){
				_PrivoLor.reloadAddressList = false;
				getAddressListRefreshed();
			}
			checkFirstAddress();
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("AddressListScreen__onActivate", e);
		}

	}

	/**
	 * Builds the layout once. On iPhone-model devices the header bar is replaced by a back-menu
	 * title, and the footer is a tab bar instead of a task-bar menu. Rows are added in order:
	 * optional header bar, title panel, separator line, address table, optional tab bar.
	 */
	public void AddressListScreen__onCreate(Container container) {
		try {
			_PrivoLor.current_Screen = (Screen)container;
			tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString());
			createScreenHeader();    
			// A device counts as iPhone-model when deviceModel contains the iPhone analytics
			// constant. The same test repeats through this class and decides every device-specific
			// branch.
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
				stkTblAddressList.setGridLineThickness(0);
			}
			stkTblAddressList.setNumberOfGroups(1);
			stkTblAddressList.setGridLineColor(_PrivoLor.dellVisualStyle.getSeparatorColor());
			// The single group's cell count comes from the row array's length at this moment.
			// Unlike checkFirstAddress, this call does not check for a null array.
			stkTblAddressList.setNumberOfCellsInGroup(0, _PrivoLor.arrAddressRows.length());
			
			// The table is laid out after its group and cell counts are set and before it is added
			// to the screen.
			stkTblAddressList.layout(); 
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString(),_PrivoLor.current_Screen);
				
			}else{
				add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");	
				// On non-iPhone devices the header bar takes the first row, sized to the height of
				// the search bar image.
				setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
			}
			// add returns the index of the new row, which the following setRowHeight call needs.
			int iRow = add(hzPnl, "hfill=fill,vfill=fill, valign=center");
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
				// These values match the ones createScreenHeader passes to hzPnl.setPanelHeight:
				// (1, 43) on iPhone, (2, 9) on other devices.
				setRowHeight(iRow, 1, 43);
			}else{
				setRowHeight(iRow, 2, 9);
			}
			//Adding a separator
			iRow = add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");
			setRowHeight(iRow, 1, 1);
			//adding address list
			iRow = add(stkTblAddressList, "hfill=fill,vfill=fill");
			setRowHeight(iRow, 0, 1);
			setBackColor(ApplicationColors.WhiteSmoke);
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){  
				selectedFooter = _PrivoLor.clientConstants.SELECTEDTAB_MYACCOUNT;	
				tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_(getApplication(),"")._TabBarTablePanel_();
				add(tblPnlHomeScrFooter_IPhone, "hfill=fill,valign=bottom");
			}else{
				tskBarCommon.initializeMenu((Screen)container);
				setMenu(tskBarCommon.menuTaskBar);
			}	  
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("AddressListScreen__onCreate", e);
		}

	}

	/**
	 * Looks at only the first address row. If its address1 is set, non-empty and lacks the
	 * "xxx-xxxx" text (checked in lower case), both add buttons are shown and editAddressClosed
	 * becomes true. Otherwise, if editAddressClosed is true, a message asks for the primary
	 * address to be updated, the buttons are hidden and the flag is cleared. The message then
	 * appears only once until a usable first address is seen again. A null or empty list changes
	 * nothing.
	 */
	public void checkFirstAddress() {
		try {
			
			if(_PrivoLor.arrAddressRows != null && _PrivoLor.arrAddressRows.length() > 0){
				DataRow dtRowAddress = null;
				dtRowAddress = _PrivoLor.arrAddressRows.getItem(0);
				if(dtRowAddress != null){
					// Example: "XXX-XXXX Street" lowercases to "xxx-xxxx street", which contains
					// "xxx-xxxx", so it goes to the else-if branch. "12 High Street" shows the
					// buttons.
					if(dtRowAddress.getString("getAddress_response.address1") != null && !(StringUtils.equals(dtRowAddress.getString("getAddress_response.address1"), "")) 
							&& dtRowAddress.getString("getAddress_response.address1").toLowerCase().indexOf("xxx-xxxx") < 0){
			
						btnAddAddress.setVisible(true);
						btnAddAddress1.setVisible(true);
						_PrivoLor.editAddressClosed = true;
						layout();
					}else if(_PrivoLor.editAddressClosed){
						_PrivoLor.comnFunc.getMessageBoxForInfo(null,0,true, null, _PrivoLor.MyAccountStrings.MSG_UPDATE_PRIMARY_ADDRESS.getString(),
								_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
						btnAddAddress.setVisible(false);
						btnAddAddress1.setVisible(false);
						_PrivoLor.editAddressClosed = false;
						layout(); 
						}	
				}
			}
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("checkFirstAddress", e);
		}

	}

	/**
	 * Sends the address book request only when the network status equals NETWORK_AVAILABLE;
	 * otherwise it does nothing. No handling of the reply appears in this class.
	 */
	public void getAddressListRefreshed() {
		try {
			String strNetworkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
			if (_PrivoLor.NETWORK_AVAILABLE.equals(strNetworkStatus)) {			
				//requests the address book through the vrpcGetAddressBook vrpc
				_PrivoLor.vrpcGetAddressBook.
				setReplyTimeout(0,_PrivoLor.replyTimeKapow);
				// The reply timeout is set before sending so it covers this request. The device ID
				// is the only payload.
				_PrivoLor.vrpcGetAddressBook.sendVRPC(_PrivoLor.getDeviceID());
			}
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("getAddressListRefreshed", e);
		}

	}

	@Override
	public void onCreate(Container container) {
		if (container == this) AddressListScreen__onCreate(container);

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
		if (container == this) AddressListScreen__onActivate(container);

	}

	/**
	 * Gives the screen the application's shared visual style; applyVisualStyle calls this only
	 * when the widget is this screen.
	 */
	public void AddressListScreen__applyVisualStyle(Widget widget, Stylizable styleReceptor) {
		try {
			styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("AddressListScreen__applyVisualStyle", e);
		}

	}

	@Override
	public void applyVisualStyle(Widget widget, Stylizable styleReceptor) {
		if (widget == this) AddressListScreen__applyVisualStyle(widget, styleReceptor);

	}

	/**
	 * Fills hzPnl with four columns: a blank spacer, the title label, btnAddAddress with the plus
	 * image, and btnAddAddress1. It must run before the screen is laid out, because onCreate adds
	 * hzPnl right after calling it. btnAddAddress1 gets no style or image here.
	 */
	public void createScreenHeader() {
		try {
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
				_PrivoLor.dellVisualStyle.setScreenSubTitleBackgroundButtonProperties(lblScreenHeaderBar);
			}else{
				_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblScreenHeaderBar);
			}
			lblScreenHeaderBar.setText(_PrivoLor.MyAccountStrings.SUB_HEADER_ADDRESS.getString());
			 
			//Button Add Address
			_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(btnAddAddress);    	
			btnAddAddress.setImage(_PrivoLor.Images.img_btn_plus.getImage());
			btnAddAddress.setHorizontalImageAlignment(Position.HORIZONTAL_POSITION_RIGHT);
			
			hzPnl.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill"); //Blank control to adjust the column widths
			hzPnl.add(lblScreenHeaderBar, "hfill=fill, valign=center");
			hzPnl.add(btnAddAddress, "hfill=fill, valign=center");
			hzPnl.add(btnAddAddress1, "hfill=fill,vfill=fill");
			// Column 0 is as wide as the left margin; columns 1 to 3 use the values 55, 35 and 8
			// with mode 2.
			hzPnl.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN); //left padding
			hzPnl.setColumnWidth(1, 2,55);//header label
			hzPnl.setColumnWidth(2, 2, 35);//PLUS sign
			
			hzPnl.setColumnWidth(3, 2, 8);//right margin
			// Panel height uses the same device split and values as the hzPnl row height in
			// AddressListScreen__onCreate.
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
				hzPnl.setPanelHeight(1, 43); 
			}else{
				hzPnl.setPanelHeight(2, 9); 
			}
			hzPnl.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("createScreenHeader", e);
		}

	}

	/**
	 * Opens the edit screen for the address at the given row. If that row is null, an info message
	 * is shown instead and no screen is pushed.
	 */
	public void populateAddressForEdit(int row) {
		try {
			DataRow dtRowLoc;
			dtRowLoc = _PrivoLor.arrAddressRows.getItem(row);
			if(dtRowLoc == null){
				_PrivoLor.comnFunc.getMessageBoxForInfo(null,0,true, null, _PrivoLor.MyAccountStrings.MSG_NO_ADDRESS_TO_EDIT.getString(),
						_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
			}else{
				// Only the UK and Australian locales set isAccountAddressScreen; other locales
				// leave its previous value.
				if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK) ||
				   _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)){
					_PrivoLor.isAccountAddressScreen = true;
				}
				// The edit screen is fetched and pushed before its fields are set. dtRowAddress
				// must be assigned before populateUserAddress, which runs before switchScreenMode.
				_PrivoLor.scrFunctions.getMyAccountAddressEditScreen();
				_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntAddressEdit,Screen.ANIMATION_NONE);
				_PrivoLor.scrAcntAddressEdit.isScreenInEditMode = true;
				_PrivoLor.scrAcntAddressEdit.dtRowAddress = dtRowLoc;
				_PrivoLor.scrAcntAddressEdit.populateUserAddress();
				_PrivoLor.scrAcntAddressEdit.switchScreenMode();
			}
				
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("populateAddressForEdit", e);
		}

	}

	/**
	 * Opens the same edit screen as populateAddressForEdit, but with edit mode off. It records
	 * this list as the source of the save request, and both add buttons end up here.
	 */
	public void pushAddAddressScreen() {
		try {
			_PrivoLor.saveAddressRequestFrom = _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_ADDRESS_LIST;
			_PrivoLor.scrFunctions.getMyAccountAddressEditScreen();
			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntAddressEdit,Screen.ANIMATION_NONE);
			_PrivoLor.scrAcntAddressEdit.isScreenInEditMode = false;
			// Edit mode is set to false before switchScreenMode so the screen switches to adding a
			// new address.
			_PrivoLor.scrAcntAddressEdit.switchScreenMode();
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("pushAddAddressScreen", e);
		}

	}

	/**
	 * Every row gets a fresh AddressListTableViewCell_ panel; nothing is reused between rows.
	 */
	public void stkTblAddressList_onCellCreateInfo(TableViewControl c, TableViewCellCreateInfo info, int group, int row) {
		try {
			info.setPanel(new AddressListTableViewCell_(getApplication(),"")._AddressListTableViewCell_());
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stkTblAddressList_onCellCreateInfo", e);
		}

	}

	/**
	 * Sets a height only on iPhone-model devices; on others sizeInfo is left as the table gave it.
	 * The row must exist in arrAddressRows, because its address1 is read directly.
	 */
	public void stkTblAddressList_onCellSize(TableViewControl c, Dimension sizeInfo, int group, int row) {
		try {
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
				new AddressListTableViewCell_(getApplication(),"addItem")._AddressListTableViewCell_();
				DataRow dtRow = _PrivoLor.arrAddressRows.getItem(row);
				// Example: address1 wrapping to two lines of 17 pixels at iWrapWidth gives 34, so
				// the cell height is 34 + 80 = 114.
				iRowHeight = _PrivoLor.dellVisualStyle.getLabelGrey().getWrappedTextHeight(dtRow.getString("getAddress_response.address1"), iWrapWidth);
				sizeInfo.setHeight(iRowHeight + 80);
			}  
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stkTblAddressList_onCellSize", e);
		}

	}

}
