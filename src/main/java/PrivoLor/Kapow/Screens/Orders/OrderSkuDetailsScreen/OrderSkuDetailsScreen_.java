/*
 * Builds and runs a screen that shows one order's summary details followed by a scrollable list of
 * its SKU line items, read from order data held on the shared application object. After
 * construction, _OrderSkuDetailsScreen_ creates the widgets and registers the screen as its own
 * container and screen listener. The framework's create callback then lays out the header, the
 * order summary block and one sub-table per SKU row, choosing some layout steps by device model.
 * The activate callback records this screen as current on the shared application object and sends
 * an analytics page event. Locale, device model, strings, styles and order rows are all read
 * through that shared object.
 */
package PrivoLor.Kapow.Screens.Orders.OrderSkuDetailsScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * Every public widget field is assigned in _OrderSkuDetailsScreen_ except hrzPnlDPInfo, the three
 * SKU horizontal panels and tabBarPanel, which are set later during creation. Each callback routes
 * to a matching method that wraps any failure in a VScriptRuntimeException named after that
 * method.
 */
public class OrderSkuDetailsScreen_ extends Screen implements ContainerListener, ScreenListener, StyleCallbackListener  {

	/**
	 * Cached cast of getApplication(). Nearly every method reads locale, device model, strings,
	 * styles and order data through it, so it must be set before the create callback fires.
	 */
	public PrivoLor_ _PrivoLor;
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	public TablePanel tblPnlHeader;
	public BackgroundButtonControl lblScreenHeaderBar;
	public CommonTaskBar_ tskBarCommon;
	public LabelControl lblOrderDescriptionValue;
	public LabelControl lblDellPurchaseInfo;
	public LabelControl lblDellPuchaseId;
	public LabelControl lblOrderNumberInfo;
	public LabelControl lblOrderNumber;
	public LabelControl lblCustomerNumberInfo;
	public LabelControl lblCustomerNumber;
	public LabelControl lblOrderDateInfo;
	public LabelControl lblOrderDate;
	public LabelControl lblOrderTotalAmntInfo;
	public LabelControl lblOrderTotalAmnt;
	public TablePanel tblPnlOrderBasicInfo;
	/**
	 * Scrollable outer list. Its first row holds the order summary table and its next row a
	 * vertical separator, followed by one row per SKU table added by createSkuItemsTablePanel.
	 */
	public ScrollableTablePanel tblPnlSkuItemsList;
	/**
	 * The SKU widget fields from here on are overwritten by each createSkuItemTable call, so after
	 * creation they refer to the widgets of the last SKU row built.
	 */
	public TablePanel tblPnlSkuMain;
	public TablePanel tblPnlSkuDetails;
	public LabelControl lblSkuQntyInfo;
	public LabelControl lblSkuQntyValue;
	public LabelControl lblSkuItemNoInfo;
	public LabelControl lblSkuItemNo;
	public LabelControl lblSkuPriceInfo;
	public LabelControl lblSkuPrice;
	public LabelControl lblSkuDescription;
	public HorizontalPanel hrzPnlSkuItemNo;
	public HorizontalPanel hrzPnlSkuQnty;
	public HorizontalPanel hrzPnlSkuPrice;
	/**
	 * Footer tab index passed to refreshFooterIcon on activation. It is assigned only in the
	 * iPhone branch of creation, so elsewhere it keeps the int default of 0.
	 */
	public int selectedFooter;
	/**
	 * Created and added only when the device model equals the iPhone constant. On other devices it
	 * is still null when onActivate passes it to refreshFooterIcon.
	 */
	public TabBarTablePanel_ tabBarPanel;
	/**
	 * Purchase id row. It is created in createOrderBasicInfoTablePanel, which must run before
	 * bindOrderDetails because that method may hide it.
	 */
	public HorizontalPanel hrzPnlDPInfo;
	
	public OrderSkuDetailsScreen_(UIApplication application, String name) {
		super(application,name);
	}
	
	/**
	 * Teardown runs in this order: screen-level teardown and listener removal through
	 * _D_OrderSkuDetailsScreen_, then the framework's own destroy.
	 */
	public void destroy () {
		try {
			_D_OrderSkuDetailsScreen_ ();
			super.destroy ();
		} 
		catch (Throwable t) {
			throw new VScriptRuntimeException ("destroy", t);
		}
	}

	/**
	 * Counterpart of _OrderSkuDetailsScreen_. It calls _D_Screen first, then unregisters both
	 * listener roles that the setup method registered, and returns this so calls can be chained.
	 */
	public OrderSkuDetailsScreen_ _D_OrderSkuDetailsScreen_ () {
		_D_Screen();
		try {
			// The casts pick the removeListener overload for each interface, since the screen
			// implements both listener types.
			removeListener(((ContainerListener)this));
			removeListener(((ScreenListener)this));
		} 
		catch (Throwable t) {
			throw new VScriptRuntimeException ("_D_OrderSkuDetailsScreen_", t);
		}
		return this;
	}
	
	/**
	 * Second-stage setup that must follow the constructor. Until it runs, every widget field and
	 * _PrivoLor are null. The listeners are registered here, and _D_OrderSkuDetailsScreen_
	 * removes them.
	 */
	public OrderSkuDetailsScreen_ _OrderSkuDetailsScreen_ () {
		try {
			// If the hosting application is not a PrivoLor_, this cast throws, and the failure is
			// wrapped below.
			_PrivoLor = ((PrivoLor_)getApplication());
			// Composite panels are finished by their own second-stage setup method, chained right
			// after their constructor, unlike the plain framework widgets that follow.
			tblPnlHeaderBar = (new CommonHeaderTablePanel_(getApplication(),"tblPnlHeaderBar"))._CommonHeaderTablePanel_();
			tblPnlHeader = new TablePanel(getApplication(),"tblPnlHeader");
			lblScreenHeaderBar = new BackgroundButtonControl(getApplication(),"lblScreenHeaderBar");
			tskBarCommon = (new CommonTaskBar_(getApplication(),"tskBarCommon"))._CommonTaskBar_();
			lblOrderDescriptionValue = new LabelControl(getApplication(),"lblOrderDescriptionValue");
			lblDellPurchaseInfo = new LabelControl(getApplication(),"lblDellPurchaseInfo");
			lblDellPuchaseId = new LabelControl(getApplication(),"lblDellPuchaseId");
			lblOrderNumberInfo = new LabelControl(getApplication(),"lblOrderNumberInfo");
			lblOrderNumber = new LabelControl(getApplication(),"lblOrderNumber");
			lblCustomerNumberInfo = new LabelControl(getApplication(),"lblCustomerNumberInfo");
			lblCustomerNumber = new LabelControl(getApplication(),"lblCustomerNumber");
			lblOrderDateInfo = new LabelControl(getApplication(),"lblOrderDateInfo");
			lblOrderDate = new LabelControl(getApplication(),"lblOrderDate");
			lblOrderTotalAmntInfo = new LabelControl(getApplication(),"lblOrderTotalAmntInfo");
			lblOrderTotalAmnt = new LabelControl(getApplication(),"lblOrderTotalAmnt");
			tblPnlOrderBasicInfo = new TablePanel(getApplication(),"tblPnlOrderBasicInfo");
			tblPnlSkuItemsList = new ScrollableTablePanel(getApplication(),"tblPnlSkuItemsList");
			tblPnlSkuMain = new TablePanel(getApplication(),"tblPnlSkuMain");
			tblPnlSkuDetails = new TablePanel(getApplication(),"tblPnlSkuDetails");
			lblSkuQntyInfo = new LabelControl(getApplication(),"lblSkuQntyInfo");
			lblSkuQntyValue = new LabelControl(getApplication(),"lblSkuQntyValue");
			lblSkuItemNoInfo = new LabelControl(getApplication(),"lblSkuItemNoInfo");
			lblSkuItemNo = new LabelControl(getApplication(),"lblSkuItemNo");
			lblSkuPriceInfo = new LabelControl(getApplication(),"lblSkuPriceInfo");
			lblSkuPrice = new LabelControl(getApplication(),"lblSkuPrice");
			lblSkuDescription = new LabelControl(getApplication(),"lblSkuDescription");
			// The screen registers as a listener on itself, so the create, activate and style
			// callbacks below receive events for this screen.
			addListener(((ContainerListener)this));
			addListener(((ScreenListener)this));
			// Base-screen setup runs last, after all widgets exist and both listeners are
			// registered.
			_I_Screen();
		} 
		catch (Throwable t) {
			throw new VScriptRuntimeException ("_OrderSkuDetailsScreen_", t);
		}
		return this;
	}
	
	/**
	 * The container argument is checked so that only events about this screen itself reach the
	 * activation logic.
	 */
	public void onActivate(Container container) {
		if (container == this) 
			OrderSkuDetailsScreen__onActivate(container);
	}
	
	/**
	 * Same guard for creation, which builds the whole layout through
	 * OrderSkuDetailsScreen__onCreate.
	 */
	public void onCreate(Container container) {
		if (container == this) 
			OrderSkuDetailsScreen__onCreate(container);
	}
	
	/**
	 * The remaining listener callbacks have empty bodies, so close, orientation, keyboard,
	 * full-screen, input and menu events leave the layout unchanged.
	 */
	public void onClose(Container container) {}
	public void onEndChangeFromFullScreen(Screen screen, Container container) {}
	public void onDeactivate(Container container) {}
	public void onBeginChangeFromFullScreen(Screen screen, Container container) {}
	public void onEndOrientationChange(Screen screen, int orientation) {}
	public void onOpen(Container container) {}
	public void onInputEvent(Screen screen, InputEvent inputEvent) {}
	public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight) {}
	public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible) {}
	public void onOrientationLayoutChange(Screen screen, int orientation) {}
	public void onScreenOrientationChange(Screen screen, int orientation) {}
	public void onEndChangeToFullScreen(Screen screen, Container container) {}
	public void onStartOrientationChange(Screen screen, int orientation) {}
	public void onBeginChangeToFullScreen(Screen screen, Container container) {}
	
	/**
	 * Style is applied here only when the widget being styled is the screen itself. Child widgets
	 * keep the styles set directly on them.
	 */
	public void applyVisualStyle(Widget widget, Stylizable stylizable) {
		if (widget == this) 
			OrderSkuDetailsScreen__applyVisualStyle(widget, stylizable);
	}

	public void onMenuDisplay(Screen screen) {}
	
	/**
	 * Builds one SKU block from a data row and returns the outer table for the caller to add to
	 * the list. A details column holds quantity, item number and unit price rows, each laid out as
	 * label, separator and value, and sits beside the wrapped item description. Fresh unnamed
	 * widgets are created on every call.
	 */
	public TablePanel createSkuItemTable(DataRow dtRowSku) {
		try {
			tblPnlSkuMain = new TablePanel(getApplication(),"");
			tblPnlSkuDetails = new TablePanel(getApplication(),"");
			lblSkuQntyInfo = new LabelControl(getApplication(),"");
			lblSkuQntyValue = new LabelControl(getApplication(),"");
			lblSkuItemNoInfo = new LabelControl(getApplication(),"");
			lblSkuItemNo = new LabelControl(getApplication(),"");
			lblSkuPriceInfo = new LabelControl(getApplication(),"");
			lblSkuPrice = new LabelControl(getApplication(),"");
			lblSkuDescription = new LabelControl(getApplication(),"");
			hrzPnlSkuQnty = new HorizontalPanel(getApplication(),"");
			hrzPnlSkuItemNo = new HorizontalPanel(getApplication(),"");
			hrzPnlSkuPrice = new HorizontalPanel(getApplication(),"");
			
			// Column keys here carry the order_skus prefix, while the summary keys in
			// bindOrderDetails use order_details.
			lblSkuDescription.setText(dtRowSku.getString("order_skus.ItemDescription"));
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblSkuDescription);
			// The wrap width is 50 plus the HDAddition adjustment. With an adjustment of 0 it
			// would be 50, the same value given to the description column below.
			lblSkuDescription.setWordWrapWidth(2, _PrivoLor.HDAddition(-5)+50);
			
			lblSkuQntyInfo.setText(_PrivoLor.OrderStrings.LBL_QUANTITY.getString());
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblSkuQntyInfo);
			
			lblSkuQntyValue.setText(dtRowSku.getString("order_skus.Quantity"));
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblSkuQntyValue);
			
			lblSkuItemNoInfo.setText(_PrivoLor.OrderStrings.LBL_ITEM.getString());
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblSkuItemNoInfo);
			
			lblSkuItemNo.setText(dtRowSku.getString("order_skus.ItemNumber"));
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblSkuItemNo);
			
			lblSkuPriceInfo.setText(_PrivoLor.OrderStrings.LBL_UNIT_PRICE.getString());
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblSkuPriceInfo);
			
			// Price text is the currency label string joined to the raw UnitPrice value. No number
			// formatting is applied, so the value shows exactly as stored in the row.
			lblSkuPrice.setText(_PrivoLor.OrderStrings.LBL_DOLLAR.getString() + dtRowSku.getString("order_skus.UnitPrice"));
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblSkuPrice);
			
			hrzPnlSkuQnty.add(lblSkuQntyInfo,"hfill=fill,vfill=fill");
			hrzPnlSkuQnty.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			hrzPnlSkuQnty.add(lblSkuQntyValue,"hfill=fill,vfill=fill");
			// Column 1 is the separator, the second widget added, so this width setting applies
			// only to the gap between label and value.
			hrzPnlSkuQnty.setColumnWidth(1, 1, 2);
			
			hrzPnlSkuItemNo.add(lblSkuItemNoInfo,"hfill=fill,vfill=fill");
			hrzPnlSkuItemNo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			hrzPnlSkuItemNo.add(lblSkuItemNo,"hfill=fill,vfill=fill");
			hrzPnlSkuItemNo.setColumnWidth(1, 1, 2);
			
			hrzPnlSkuPrice.add(lblSkuPriceInfo,"hfill=fill,vfill=fill");
			hrzPnlSkuPrice.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			hrzPnlSkuPrice.add(lblSkuPrice,"hfill=fill,vfill=fill");
			
			// The price row is still added to the layout, but it is hidden unless the device
			// locale equals LOCALE_US. The order total row gets the same treatment.
			if (!_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
				hrzPnlSkuPrice.setVisible(false);
			
			hrzPnlSkuPrice.setColumnWidth(1, 1, 2);
			
			tblPnlSkuDetails.add(hrzPnlSkuQnty, "hfill=fill,vfill=fill");
			tblPnlSkuDetails.startNewRow();
			tblPnlSkuDetails.add(hrzPnlSkuItemNo,"hfill=fill,vfill=fill");
			tblPnlSkuDetails.startNewRow();
			tblPnlSkuDetails.add(hrzPnlSkuPrice, "hfill=fill,vfill=fill");
			
			tblPnlSkuMain.add(tblPnlSkuDetails,"hfill=fill,vfill=fill");
			// This is a substring match on the device model: any model string containing the
			// iPhone constant top-aligns the description, and a null model takes the fill branch.
			if((_PrivoLor.deviceModel) != null &&(_PrivoLor.deviceModel).indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 ){
				tblPnlSkuMain.add(lblSkuDescription,"hfill=fill,valign=top");
			}else{
				tblPnlSkuMain.add(lblSkuDescription,"hfill=fill,vfill=fill");
			}
			// Row 0 is the only row of this table, holding the details column and the description
			// side by side.
			tblPnlSkuMain.setRowHeight(0, 0, 0);

			// Column 0 holds the details table and column 1 the description. With an HDAddition(9)
			// result of 0, the two widths would be 41 and 50.
			tblPnlSkuMain.setColumnWidth(0, 2, 41 + _PrivoLor.HDAddition(9));
			tblPnlSkuMain.setColumnWidth(1, 2, 50);
			
			// The bottom inset is 0 while top, left and right use the style margins, so stacked
			// SKU blocks are spaced by the top margin plus the list's vertical gap.
			tblPnlSkuMain.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN,
					_PrivoLor.dellVisualStyle.LEFT_MARGIN,
					0, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
		} 
		catch (Throwable t) {
			throw new VScriptRuntimeException ("createSkuItemTable", t);
		}
		// Returns the same table that is now also stored in tblPnlSkuMain.
		return tblPnlSkuMain;
	}
	
	/**
	 * Hands the stylizable the application's shared visual style object.
	 */
	public void OrderSkuDetailsScreen__applyVisualStyle(Widget widget, Stylizable stylizable) {
		try {
			stylizable.applyVisualStyle(_PrivoLor.dellVisualStyle);
		} 
		catch (Throwable t) {
			throw new VScriptRuntimeException ("OrderSkuDetailsScreen__applyVisualStyle", t);
		}
	}

	/**
	 * Runs on each activation. It records this screen's id and instance as current on the shared
	 * application object, sets the analytics content type, refreshes the footer icon, clears the
	 * task bar selection, and then sends the page event.
	 */
	public void OrderSkuDetailsScreen__onActivate(Container container) {
		try {
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_ORDER_SKU_DETAILS;
			
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ORDER_SKU_DETAILS;
			
			_PrivoLor.refreshFooterIcon(tabBarPanel, selectedFooter);
			
			_PrivoLor.current_Screen = ((Screen)container);
			
			tskBarCommon.deSelectAll();
			
			// The page name is built as prefix + My Account title + a space + the SKU-details
			// content-type constant. For example, prefix "P:", title "My Account" and constant
			// "sku" would give "P:My Account sku".
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + _PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString()+" "+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ORDER_SKU_DETAILS;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
			
		} 
		catch (Throwable t) {
			throw new VScriptRuntimeException ("OrderSkuDetailsScreen__onActivate", t);
		}
	}
	
	/**
	 * The order of steps matters. The summary table must exist before bindOrderDetails, which may
	 * hide its purchase id row, and it must be placed in the list before the SKU rows, so that the
	 * SKU rows land below it.
	 */
	public void OrderSkuDetailsScreen__onCreate(Container container) {
		try {
			tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString());
			
			createScreenHeader();
				
			createOrderBasicInfoTablePanel();
			
			bindOrderDetails();
			
			createSkuItemsTablePanel();
			
			// This is an exact match on the device model, unlike the substring test in
			// createScreenHeader. A model matching neither constant gets no header bar, no menu,
			// no back action and none of these row heights.
			if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
				
				// The first row height is taken from the height of the search-bar image.
				setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
				setRowHeight(1, 2, 9);
				setRowHeight(3,0,1);
				
				add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
				
				// The task bar menu is built for this screen and installed as its menu only in the
				// Android branch.
				tskBarCommon.initializeMenu(((Screen)container));
				setMenu(tskBarCommon.menuTaskBar);
			} else if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){
				setRowHeight(0, 2, 9);
				setRowHeight(1, 1, 1);
				setRowHeight(2, 2, 78);
				setRowHeight(3,0,1);
				
				// In the iPhone branch, a back action labelled with the My Account title is
				// registered for this screen instead of a menu.
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString(), (Screen)container);
			}
			
			// Added after the optional header bar, so its position among the screen's children
			// depends on the device branch above.
			add(tblPnlHeader, "hfill=fill,vfill=fill");
			add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");
			
			add(tblPnlSkuItemsList, "hfill=fill,vfill=fill");
			
			setBackColor(ApplicationColors.WhiteSmoke);
			
			if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
				
				// The footer index and tab bar are set only here, so selectedFooter and
				// tabBarPanel keep their defaults on other devices.
				selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
				tabBarPanel =(new TabBarTablePanel_(getApplication(),""))._TabBarTablePanel_();
				add(tabBarPanel,"hfill=fill,valign=bottom");
			}
		} 
		catch (Throwable t) {
			throw new VScriptRuntimeException ("OrderSkuDetailsScreen__onCreate", t);
		}
	}

	/**
	 * Fills the summary value labels from the first order-details row. If there is no first row,
	 * the value labels are left untouched.
	 */
	public void bindOrderDetails() {
		try {
			DataRow dtRowLoc = _PrivoLor.dtRowOrderDetails.first();
			
			if (dtRowLoc != null) {
				
				lblOrderDescriptionValue.setText(dtRowLoc.getString("order_details.OrderDescription"));
				
				// The purchase id label gets the value even when it is empty or null. Only the AUS
				// and UK locales hide the row in that case, so other locales show the row with no
				// id.
				String strIrNum = dtRowLoc.getString("order_details.DPId_IrNumber");
				
				lblDellPuchaseId.setText(strIrNum);
				
				// Hide the purchase id row when it is empty for the AUS and UK locales
				if(strIrNum == null || StringUtils.equals(strIrNum, ""))
					if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)||_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
						hrzPnlDPInfo.setVisible(false);
				
				lblOrderNumber.setText(dtRowLoc.getString("order_details.OrderNumber"));
				
				lblCustomerNumber.setText(dtRowLoc.getString("order_details.CustomerNumber"));
				
				lblOrderDate.setText(dtRowLoc.getString("order_details.OrderDate"));
				
				// The total shows the currency label string followed by the raw OrderTotal value,
				// with no formatting. The row itself was hidden outside the US locale by
				// createOrderBasicInfoTablePanel.
				lblOrderTotalAmnt.setText(_PrivoLor.OrderStrings.LBL_DOLLAR.getString() + dtRowLoc.getString("order_details.OrderTotal"));				
			}
		} 
		catch (Throwable t) {
			throw new VScriptRuntimeException ("bindOrderDetails", t);
		}
	}

	/**
	 * Lays out the order summary: the wrapped description, then five rows of label, separator and
	 * value, placed with a separator at the top of the scrollable list. Only caption texts and
	 * styles are set here; the value texts come later from bindOrderDetails.
	 */
	public void createOrderBasicInfoTablePanel() {
		try {
			hrzPnlDPInfo = new HorizontalPanel(getApplication(),"");
			
			HorizontalPanel hrzPnlOrderNumberInfo = new HorizontalPanel(getApplication(),"hrzPnlOrderNumberInfo");
			HorizontalPanel hrzPnlCustomerInfo = new HorizontalPanel(getApplication(),"hrzPnlCustomerInfo");
			HorizontalPanel hrzPnlOrderDateInfo = new HorizontalPanel(getApplication(),"hrzPnlOrderDateInfo");
			HorizontalPanel hrzPnlOrderAmntInfo = new HorizontalPanel(getApplication(),"hrzPnlOrderAmntInfo");
			
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblOrderDescriptionValue);
			
			// The description wraps with width argument 90, the same value given to the title
			// column in createScreenHeader.
			lblOrderDescriptionValue.setWordWrapWidth(2, 90);
			
			lblDellPurchaseInfo.setText(_PrivoLor.OrderStrings.TXT_ORDER_DPID.getString());
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblDellPurchaseInfo);
			
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblDellPuchaseId);
			
			lblOrderNumberInfo.setText(_PrivoLor.OrderStrings.TXT_ORDER_NO.getString());
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblOrderNumberInfo);
			
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblOrderNumber);
			
			lblCustomerNumberInfo.setText(_PrivoLor.OrderStrings.TXT_ORDER_CUST_NO.getString());
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblCustomerNumberInfo);
			
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblCustomerNumber);
			
			lblOrderDateInfo.setText(_PrivoLor.OrderStrings.TXT_ORDER_DATE.getString());
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblOrderDateInfo);
			
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblOrderDate);
			
			lblOrderTotalAmntInfo.setText(_PrivoLor.OrderStrings.LBL_TOTAL.getString());
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblOrderTotalAmntInfo);

			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblOrderTotalAmnt);
			
			hrzPnlDPInfo.add(lblDellPurchaseInfo,"hfill=fill,vfill=fill");
			hrzPnlDPInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			hrzPnlDPInfo.add(lblDellPuchaseId,"hfill=fill,vfill=fill");
			hrzPnlDPInfo.setColumnWidth(1, 1, 2);
			
			hrzPnlOrderNumberInfo.add(lblOrderNumberInfo,"hfill=fill,vfill=fill");
			hrzPnlOrderNumberInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			hrzPnlOrderNumberInfo.add(lblOrderNumber,"hfill=fill,vfill=fill");
			hrzPnlOrderNumberInfo.setColumnWidth(1, 1, 2);
			
			hrzPnlCustomerInfo.add(lblCustomerNumberInfo,"hfill=fill,vfill=fill");
			hrzPnlCustomerInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			hrzPnlCustomerInfo.add(lblCustomerNumber,"hfill=fill,vfill=fill");
			hrzPnlCustomerInfo.setColumnWidth(1, 1, 2);
			
			hrzPnlOrderDateInfo.add(lblOrderDateInfo,"hfill=fill,vfill=fill");
			hrzPnlOrderDateInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			hrzPnlOrderDateInfo.add(lblOrderDate,"hfill=fill,vfill=fill");
			hrzPnlOrderDateInfo.setColumnWidth(1, 1, 2);
			
			hrzPnlOrderAmntInfo.add(lblOrderTotalAmntInfo,"hfill=fill,vfill=fill");
			hrzPnlOrderAmntInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			hrzPnlOrderAmntInfo.add(lblOrderTotalAmnt,"hfill=fill,vfill=fill");
			hrzPnlOrderAmntInfo.setColumnWidth(1, 1, 2);
			
			// Every row spans two columns, so the summary table stays a single visual column of
			// six stacked rows.
			tblPnlOrderBasicInfo.add(lblOrderDescriptionValue, "hfill=fill, vfill=fill, colspan=2");
			tblPnlOrderBasicInfo.startNewRow();
			tblPnlOrderBasicInfo.add(hrzPnlDPInfo,"hfill=fill, vfill=fill, colspan=2");
			tblPnlOrderBasicInfo.startNewRow();
			tblPnlOrderBasicInfo.add(hrzPnlOrderNumberInfo, "hfill=fill, vfill=fill, colspan=2");
			tblPnlOrderBasicInfo.startNewRow();
			tblPnlOrderBasicInfo.add(hrzPnlCustomerInfo, "hfill=fill, vfill=fill, colspan=2");
			tblPnlOrderBasicInfo.startNewRow();
			tblPnlOrderBasicInfo.add(hrzPnlOrderDateInfo, "hfill=fill, vfill=fill, colspan=2");
			tblPnlOrderBasicInfo.startNewRow();
			tblPnlOrderBasicInfo.add(hrzPnlOrderAmntInfo, "hfill=fill, vfill=fill, colspan=2");
			
			// The amount row is added but hidden unless the locale equals LOCALE_US, matching the
			// hidden SKU price rows.
			if(!_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
				hrzPnlOrderAmntInfo.setVisible(false);
			
			tblPnlOrderBasicInfo.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN,
					_PrivoLor.dellVisualStyle.LEFT_MARGIN,
					0, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			
			// These two rows come first in the list, so SKU rows appended later appear below the
			// summary and the separator built with argument 12. All list rows are spaced by a
			// vertical gap of 6.
			tblPnlSkuItemsList.add(tblPnlOrderBasicInfo,"hfill=fill,vfill=fill");
			tblPnlSkuItemsList.startNewRow();
			tblPnlSkuItemsList.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(12), "hfill=fill,vfill=fill");
			tblPnlSkuItemsList.setVGap(6);
			
		} 
		catch (Throwable t) {
			throw new VScriptRuntimeException ("createOrderBasicInfoTablePanel", t);
		}
	}

	/**
	 * Builds the styled title row: the title label sits between two separator columns sized to the
	 * left and right style margins, with the middle column given 90.
	 */
	public void createScreenHeader() {
		try {
			// The device check here is a substring match: models containing the iPhone constant
			// get the subtitle button style, and all others, including a null model, get the
			// header style.
			if((_PrivoLor.deviceModel) != null &&(_PrivoLor.deviceModel).indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 ){	
				_PrivoLor.dellVisualStyle.setScreenSubTitleBackgroundButtonProperties(lblScreenHeaderBar);
			}else{
				_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblScreenHeaderBar);
			}
			
			lblScreenHeaderBar.setText(_PrivoLor.OrderStrings.HEADER_MY_ORDER_DETAILS.getString());
			
			tblPnlHeader.add(new SeparatorControl(getApplication(),""), "hfill=fill, valign=center");
			tblPnlHeader.add(lblScreenHeaderBar, "hfill=fill, valign=center");
			tblPnlHeader.add(new SeparatorControl(getApplication(),""), "hfill=fill, valign=center");
			tblPnlHeader.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
			tblPnlHeader.setColumnWidth(1, 2, 90);
			tblPnlHeader.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			tblPnlHeader.setRowHeight(0, 2, 9);
			tblPnlHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
		} 
		catch (Throwable t) {
			throw new VScriptRuntimeException ("createScreenHeader", t);
		}
	}

	/**
	 * Appends one SKU table per item of arrRowsOrderSkus, each starting on a new list row below
	 * the summary.
	 */
	public void createSkuItemsTablePanel() {
		try {
			
			// At most 50 SKU rows are shown
			for (int i = 0; i < _PrivoLor.arrRowsOrderSkus.length() && i < 50; i++) {
				
				DataRow dtRowLoc = _PrivoLor.arrRowsOrderSkus.getItem(i);
				
				// A null item stops the loop, so items after it are never shown. For example, with
				// 10 items where item 3 is null, only items 0, 1 and 2 get tables.
				if (dtRowLoc == null)
					break;
				
				tblPnlSkuItemsList.startNewRow();
				
				tblPnlSkuItemsList.add(createSkuItemTable(dtRowLoc), "hfill=fill,vfill=fill");
			}
		} 
		catch (Throwable t) {
			throw new VScriptRuntimeException ("createSkuItemsTablePanel", t);
		}
	}
	
}
