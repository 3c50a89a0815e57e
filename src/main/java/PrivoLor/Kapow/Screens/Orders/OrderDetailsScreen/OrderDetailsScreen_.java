/*
 * Builds and runs a screen that shows one order: a summary block, shipping status, shipping and
 * billing addresses, payment totals, a contact strip and action buttons. After the constructor,
 * _OrderDetailsScreen_ must be called to create every widget and register this object as their
 * listener. When the framework then fires onCreate for this screen, bindOrderDetails copies the
 * first row of the application's shared order data into labels and flags, and the create...Panel
 * methods lay those labels out, some choosing rows from the text binding left behind. Clicks reach
 * one onClick dispatcher, which opens the SKU listing or order search screen, a carrier tracking
 * page, or starts call and email requests. State is shared with the rest of the app through the
 * PrivoLor_ application object, whose fields this screen reads and writes.
 */
package PrivoLor.Kapow.Screens.Orders.OrderDetailsScreen;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.bl.email.ApplicationEmailManager;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.LinkControl;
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
 * The class implements the container, screen, control-action and style-callback listener
 * interfaces itself. One object therefore receives every event for its own widgets and routes it
 * by comparing object identity.
 */
public class OrderDetailsScreen_ extends Screen implements ContainerListener,ScreenListener,ControlActionListener,StyleCallbackListener
{
	/**
	 * Arrow button on the right of the order summary header; clicking it or any summary label
	 * opens the SKU listing, and focusing any of them repaints the summary header.
	 */
	public BackgroundButtonControl bgBtnOrderDetails;
	public LabelControl lblShipInfoHeader;
	public LabelControl lblOdrStatusInfo;
	public LabelControl lblOdrStatusValue;
	public LabelControl lblShipEstDateInfo;
	public LabelControl lblShipEstDateValue;
	public LabelControl lblShipTrackNoInfo;
	public LabelControl lblShipCarrierInfo;
	public LabelControl lblShipCarrierValue;
	public LabelControl lblShippedDateInfo;
	public LabelControl lblShippedDateValue;
	public LabelControl lblShipMethodInfo;
	public LabelControl lblShipMethodValue;
	/**
	 * Each hrzPnl... row holds an info label, a narrow separator column and a value label;
	 * createShippedInformationTablePanel fills these rows and stacks them in tblPnlShipInfo.
	 */
	public HorizontalPanel hrzPnlOdrStatus;
	public HorizontalPanel hrzPnlShipEstDate;
	public HorizontalPanel hrzPnlShipTrackNo;
	public HorizontalPanel hrzPnlShipCarrier;
	public HorizontalPanel hrzPnlShippedDate;
	public HorizontalPanel hrzPnlShipMethod;
	/**
	 * The ...Main panels hold a section title row above an indented inner panel (the one without
	 * Main), and the inner panel holds the data rows.
	 */
	public TablePanel tblPnlShipInfoMain;
	public TablePanel tblPnlShipInfo;
	public LabelControl lblShipAddressHeader;
	public LabelControl lblShipAddressName;
	public LabelControl lblShipAddressCity;
	public LabelControl lblShipAddressLine1;
	public LabelControl lblShipAddressLine2;
	public LabelControl lblShipAddressLine3;
	public TablePanel tblPnlShipAddressMain;
	public TablePanel tblPnlShipAddress;
	public LabelControl lblBillAddressHeader;
	public LabelControl lblBillAddressName;
	public LabelControl lblBillAddressCity;
	public LabelControl lblBillAddressLine1;
	public LabelControl lblBillAddressLine2;
	public LabelControl lblBillAddressLine3;
	public TablePanel tblPnlBillAddressMain;
	public TablePanel tblPnlBillAddress;
	public LabelControl lblSkuQntyHeader;
	public LabelControl lblDescriptionHeader;
	public LabelControl lblPriceHeader;
	public LabelControl lblSkuQntyValue;
	public LabelControl lblSkuDescriptionValue;
	public LabelControl lblSkuPriceValue;
	public LabelControl lblPaymntInfoHeader;
	public LabelControl lblPaymentInfo;
	public TablePanel tblPnlPaymntInfoMain;
	public HorizontalPanel hrzPnlPaymntInfo;
	/**
	 * Strip with a grey background that heads the contact section above the call and email
	 * buttons.
	 */
	public HorizontalPanel hzContactDell;
	public LabelControl lblContactDell;
	public TablePanel tblPanelButtons;
	public BackgroundButtonControl btnCallDell;
	public BackgroundButtonControl btnEmailDell;
	/**
	 * Declared as a button but given link-like fore colors in createButtonPanel; a click opens the
	 * order status request screen.
	 */
	public BackgroundButtonControl lnkFindMyOrder;
	public LabelControl lblSkuDetailsHeader;
	public LabelControl lblSkuSubTotalInfo;
	public LabelControl lblSkuSubTotalValue;
	public LabelControl lblSkuTaxInfo;
	public LabelControl lblSkuTaxValue;
	public LabelControl lblSkuShippingInfo;
	public LabelControl lblSkuShippingValue;
	public LabelControl lblSkuTotalInfo;
	public LabelControl lblSkuTotalValue;
	public TablePanel tblPnlSkuDetailsMain;
	public TablePanel tblPnlSkuDetailsSub;
	public ApplicationEmailManager messagingManager;
	public TablePanel tblPnlSkuHeader;
	public TablePanel tblskuDetailsPanel;
	/**
	 * Tracking page address for the current order; empty means no page, so a click on the tracking
	 * number shows an error box instead of opening a browser.
	 */
	public String trackingUrl;
	/**
	 * String flags read from the data row; only the exact text "true" makes onCreate leave out the
	 * matching address panel.
	 */
	public String isBillingAddressNil;
	public String isShippingAddressNil;
	/**
	 * The running application, cast once in _OrderDetailsScreen_; almost every method reaches
	 * shared styles, strings, screens and network helpers through it.
	 */
	public PrivoLor_ _PrivoLor;
	public TablePanel tblPnlHeader;
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	public BackgroundButtonControl lblScreenHeaderBar;
	public CommonTaskBar_ tskBarCommon;
	/**
	 * Scrollable body that stacks every section panel, with separator lines between them, in the
	 * order onCreate adds them.
	 */
	public ScrollableTablePanel tblScrollablePnlOrderResponse;
	public TablePanel tblPnlFooter;
	/**
	 * The tab bar and its selected index are assigned only in the iPhone branch of onCreate; on
	 * other models they keep their defaults of null and 0 when onActivate passes them on.
	 */
	public TabBarTablePanel_ tabBarPanel;
	public int selectedFooter;
	public BackgroundButtonControl lblOrderDescriptionText;
	public LabelControl lblOrderDescriptionValue;
	/**
	 * Info/value pair for the purchase ID; bindOrderDetails hides its whole row in some locales
	 * when the ID is blank.
	 */
	public BackgroundButtonControl lblDellPurchaseInfo;
	public BackgroundButtonControl lblDellPuchaseId;
	public BackgroundButtonControl lblOrderNumberInfo;
	public BackgroundButtonControl lblOrderNumber;
	public BackgroundButtonControl lblCustomerNumberInfo;
	public BackgroundButtonControl lblCustomerNumber;
	public BackgroundButtonControl lblOrderDateInfo;
	public BackgroundButtonControl lblOrderDate;
	public BackgroundButtonControl lblOrderTotalAmntInfo;
	public BackgroundButtonControl lblOrderTotalAmnt;
	public TablePanel tblPnlOrderBasicHeader;
	public TablePanel tblPnlOrderBasicInfo;
	public HorizontalPanel hrzPnlDPInfo;
	public HorizontalPanel hrzPnlOrderNumberInfo;
	public HorizontalPanel hrzPnlCustomerInfo;
	public HorizontalPanel hrzPnlOrderDateInfo;
	public HorizontalPanel hrzPnlOrderAmntInfo;
	/**
	 * Tracking number shown as a link; its text comes from binding and its click uses trackingUrl.
	 */
	public LinkControl lnkShipTrackNoValue;
	/**
	 * Empty implementations required by ScreenListener; this screen does nothing on orientation,
	 * full-screen, input, keyboard or menu events.
	 */
	public void onStartOrientationChange(Screen screen,int orientation){}
	public void onOrientationLayoutChange(Screen screen,int orientation){}
	public void onEndChangeToFullScreen(Screen screen,Container container){}
	public void onInputEvent(Screen screen,InputEvent event){}
	public void onScreenKeyboardVisibilityChange(Screen screen,boolean visible){}
	public void onScreenOrientationChange(Screen screen,int orientation){}
	public void onScreenOrientationChange(Screen screen,int orientation,int suggestedHeight){}
	public void onMenuDisplay(Screen screen){}
	public void onEndChangeFromFullScreen(Screen screen,Container container){}
	public void onEndOrientationChange(Screen screen,int orientation){}
	public void onBeginChangeToFullScreen(Screen screen,Container container){}
	public void onBeginChangeFromFullScreen(Screen screen,Container container){}
	/**
	 * Listeners are removed before super.destroy runs. Any failure is wrapped in a
	 * VScriptRuntimeException named after the method, the same pattern used by every wrapped
	 * method here.
	 */
	public void destroy(){try {
		_D_OrderDetailsScreen_();
		super.destroy();
	}catch(Throwable e) {throw new VScriptRuntimeException("destroy", e);}}
	/**
	 * Only passes the application and screen name to Screen; every widget field stays null until
	 * _OrderDetailsScreen_ is called.
	 */
	public OrderDetailsScreen_(UIApplication _application,String sScreenName)
	{
		super(_application,sScreenName);
	}
	/**
	 * Second-stage setup. It creates every widget, sets default field values and registers
	 * listeners, then returns this so callers can write new
	 * OrderDetailsScreen_(...)._OrderDetailsScreen_(), the same construct-then-init pattern used
	 * for the sub-panels below.
	 */
	public OrderDetailsScreen_ _OrderDetailsScreen_(){try {
		// Every later method uses _PrivoLor. If the application is not a PrivoLor_, the cast fails
		// here and the error is wrapped like any other.
		_PrivoLor = (PrivoLor_)(this.getApplication());
		tblScrollablePnlOrderResponse = new ScrollableTablePanel(getApplication(),"tblScrollablePnlOrderResponse");
		// The shared header and task bar types need their own init call right after construction,
		// so the call is chained on the new object.
		tblPnlHeaderBar = (new CommonHeaderTablePanel_(getApplication(),"tblPnlHeaderBar"))._CommonHeaderTablePanel_();
		tblPnlHeader = new TablePanel(getApplication(),"tblPnlHeader");
		lblScreenHeaderBar = new BackgroundButtonControl(getApplication(),"lblScreenHeaderBar");
		tskBarCommon = (new CommonTaskBar_(getApplication(),"tskBarCommon"))._CommonTaskBar_();
		lblOrderDescriptionText = new BackgroundButtonControl(getApplication(),"lblOrderDescriptionText");
		lblOrderDescriptionValue = new LabelControl(getApplication(),"lblOrderDescriptionValue");
		lblDellPurchaseInfo = new BackgroundButtonControl(getApplication(),"lblDellPurchaseInfo");
		lblDellPuchaseId = new BackgroundButtonControl(getApplication(),"lblDellPuchaseId");
		lblOrderNumberInfo = new BackgroundButtonControl(getApplication(),"lblOrderNumberInfo");
		lblOrderNumber = new BackgroundButtonControl(getApplication(),"lblOrderNumber");
		lblCustomerNumberInfo = new BackgroundButtonControl(getApplication(),"lblCustomerNumberInfo");
		lblCustomerNumber = new BackgroundButtonControl(getApplication(),"lblCustomerNumber");
		lblOrderDateInfo = new BackgroundButtonControl(getApplication(),"lblOrderDateInfo");
		lblOrderDate = new BackgroundButtonControl(getApplication(),"lblOrderDate");
		lblOrderTotalAmntInfo = new BackgroundButtonControl(getApplication(),"lblOrderTotalAmntInfo");
		lblOrderTotalAmnt = new BackgroundButtonControl(getApplication(),"lblOrderTotalAmnt");
		tblPnlOrderBasicHeader = new TablePanel(getApplication(),"tblPnlOrderBasicHeader");
		tblPnlOrderBasicInfo = new TablePanel(getApplication(),"tblPnlOrderBasicInfo");
		hrzPnlDPInfo = new HorizontalPanel(getApplication(),"hrzPnlDPInfo");
		hrzPnlOrderNumberInfo = new HorizontalPanel(getApplication(),"hrzPnlOrderNumberInfo");
		hrzPnlCustomerInfo = new HorizontalPanel(getApplication(),"hrzPnlCustomerInfo");
		hrzPnlOrderDateInfo = new HorizontalPanel(getApplication(),"hrzPnlOrderDateInfo");
		hrzPnlOrderAmntInfo = new HorizontalPanel(getApplication(),"hrzPnlOrderAmntInfo");
		bgBtnOrderDetails = new BackgroundButtonControl(getApplication(),"bgBtnOrderDetails");
		lblShipInfoHeader = new LabelControl(getApplication(),"lblShipInfoHeader");
		lblOdrStatusInfo = new LabelControl(getApplication(),"lblOdrStatusInfo");
		lblOdrStatusValue = new LabelControl(getApplication(),"lblOdrStatusValue");
		lblShipEstDateInfo = new LabelControl(getApplication(),"lblShipEstDateInfo");
		lblShipEstDateValue = new LabelControl(getApplication(),"lblShipEstDateValue");
		lblShipTrackNoInfo = new LabelControl(getApplication(),"lblShipTrackNoInfo");
		lnkShipTrackNoValue = new LinkControl(getApplication(),"lnkShipTrackNoValue");
		// Starting empty means the tracking link reports an error unless binding finds a carrier
		// with a known tracking template.
		trackingUrl = "";
		lblShipCarrierInfo = new LabelControl(getApplication(),"lblShipCarrierInfo");
		lblShipCarrierValue = new LabelControl(getApplication(),"lblShipCarrierValue");
		lblShippedDateInfo = new LabelControl(getApplication(),"lblShippedDateInfo");
		lblShippedDateValue = new LabelControl(getApplication(),"lblShippedDateValue");
		lblShipMethodInfo = new LabelControl(getApplication(),"lblShipMethodInfo");
		lblShipMethodValue = new LabelControl(getApplication(),"lblShipMethodValue");
		hrzPnlOdrStatus = new HorizontalPanel(getApplication(),"hrzPnlOdrStatus");
		hrzPnlShipEstDate = new HorizontalPanel(getApplication(),"hrzPnlShipEstDate");
		hrzPnlShipTrackNo = new HorizontalPanel(getApplication(),"hrzPnlShipTrackNo");
		hrzPnlShipCarrier = new HorizontalPanel(getApplication(),"hrzPnlShipCarrier");
		hrzPnlShippedDate = new HorizontalPanel(getApplication(),"hrzPnlShippedDate");
		hrzPnlShipMethod = new HorizontalPanel(getApplication(),"hrzPnlShipMethod");
		tblPnlShipInfoMain = new TablePanel(getApplication(),"tblPnlShipInfoMain");
		tblPnlShipInfo = new TablePanel(getApplication(),"tblPnlShipInfo");
		lblShipAddressHeader = new LabelControl(getApplication(),"lblShipAddressHeader");
		lblShipAddressName = new LabelControl(getApplication(),"lblShipAddressName");
		lblShipAddressCity = new LabelControl(getApplication(),"lblShipAddressCity");
		lblShipAddressLine1 = new LabelControl(getApplication(),"lblShipAddressLine1");
		lblShipAddressLine2 = new LabelControl(getApplication(),"lblShipAddressLine2");
		lblShipAddressLine3 = new LabelControl(getApplication(),"lblShipAddressLine3");
		tblPnlShipAddressMain = new TablePanel(getApplication(),"tblPnlShipAddressMain");
		tblPnlShipAddress = new TablePanel(getApplication(),"tblPnlShipAddress");
		lblBillAddressHeader = new LabelControl(getApplication(),"lblBillAddressHeader");
		lblBillAddressName = new LabelControl(getApplication(),"lblBillAddressName");
		lblBillAddressCity = new LabelControl(getApplication(),"lblBillAddressCity");
		lblBillAddressLine1 = new LabelControl(getApplication(),"lblBillAddressLine1");
		lblBillAddressLine2 = new LabelControl(getApplication(),"lblBillAddressLine2");
		lblBillAddressLine3 = new LabelControl(getApplication(),"lblBillAddressLine3");
		tblPnlBillAddressMain = new TablePanel(getApplication(),"tblPnlBillAddressMain");
		tblPnlBillAddress = new TablePanel(getApplication(),"tblPnlBillAddress");
		lblPaymntInfoHeader = new LabelControl(getApplication(),"lblPaymntInfoHeader");
		lblPaymentInfo = new LabelControl(getApplication(),"lblPaymentInfo");
		tblPnlPaymntInfoMain = new TablePanel(getApplication(),"tblPnlPaymntInfoMain");
		hrzPnlPaymntInfo = new HorizontalPanel(getApplication(),"hrzPnlPaymntInfo");
		hzContactDell = new HorizontalPanel(getApplication(),"hzContactDell");
		lblContactDell = new LabelControl(getApplication(),"lblContactDell");
		tblPanelButtons = new TablePanel(getApplication(),"tblPanelButtons");
		btnCallDell = new BackgroundButtonControl(getApplication(),"btnCallDell");
		btnEmailDell = new BackgroundButtonControl(getApplication(),"btnEmailDell");
		lnkFindMyOrder = new BackgroundButtonControl(getApplication(),"lnkFindMyOrder");
		lblSkuDetailsHeader = new LabelControl(getApplication(),"lblSkuDetailsHeader");
		lblSkuSubTotalInfo = new LabelControl(getApplication(),"lblSkuSubTotalInfo");
		lblSkuSubTotalValue = new LabelControl(getApplication(),"lblSkuSubTotalValue");
		lblSkuTaxInfo = new LabelControl(getApplication(),"lblSkuTaxInfo");
		lblSkuTaxValue = new LabelControl(getApplication(),"lblSkuTaxValue");
		lblSkuShippingInfo = new LabelControl(getApplication(),"lblSkuShippingInfo");
		lblSkuShippingValue = new LabelControl(getApplication(),"lblSkuShippingValue");
		lblSkuTotalInfo = new LabelControl(getApplication(),"lblSkuTotalInfo");
		lblSkuTotalValue = new LabelControl(getApplication(),"lblSkuTotalValue");
		lblSkuQntyHeader = new LabelControl(getApplication(),"lblSkuQntyHeader");
		lblDescriptionHeader = new LabelControl(getApplication(),"lblDescriptionHeader");
		lblPriceHeader = new LabelControl(getApplication(),"lblPriceHeader");
		lblSkuQntyValue = new LabelControl(getApplication(),"lblSkuQntyValue");
		lblSkuDescriptionValue = new LabelControl(getApplication(),"lblSkuDescriptionValue");
		lblSkuPriceValue = new LabelControl(getApplication(),"lblSkuPriceValue");
		tblPnlSkuDetailsMain = new TablePanel(getApplication(),"tblPnlSkuDetailsMain");
		tblPnlSkuDetailsSub = new TablePanel(getApplication(),"tblPnlSkuDetailsSub");
		tblPnlSkuHeader = new TablePanel(getApplication(),"tblPnlSkuHeader");
		tblskuDetailsPanel = new TablePanel(getApplication(),"tblskuDetailsPanel");
		// Empty flags never equal "true". Both address panels are therefore shown for logged-in
		// users unless binding sets a flag to "true".
		isBillingAddressNil = "";
		isShippingAddressNil = "";
		// Register all listeners
		bgBtnOrderDetails.addListener(this);
		// Keep this list of controls matched with the removals in _D_OrderDetailsScreen_ and the
		// branches in onClick and onFocusGained. A control registered here with no dispatch branch
		// receives clicks that do nothing.
		lblDellPurchaseInfo.addListener(this);
		btnEmailDell.addListener(this);
		lnkFindMyOrder.addListener(this);
		lblOrderNumber.addListener(this);
		lblDellPuchaseId.addListener(this);
		btnCallDell.addListener(this);
		lblCustomerNumber.addListener(this);
		lblOrderDescriptionText.addListener(this);
		lblOrderTotalAmnt.addListener(this);
		lblCustomerNumberInfo.addListener(this);
		lblOrderDateInfo.addListener(this);
		lblOrderTotalAmntInfo.addListener(this);
		lblOrderDescriptionValue.addListener(this);
		lblOrderNumberInfo.addListener(this);
		lblOrderDate.addListener(this);
		// The casts choose the addListener overload, since this object implements both interfaces.
		// Without these two registrations onCreate and onActivate would never run and the screen
		// would stay empty.
		this.addListener((ContainerListener)this);
		this.addListener((ScreenListener)this);
		lnkShipTrackNoValue.addListener(this);
		_I_Screen();
		return this;
	}catch(Throwable e) {throw new VScriptRuntimeException("_OrderDetailsScreen_", e);}}
	/**
	 * Fills labels and flags from the first row of _PrivoLor.dtRowOrderDetails. It must run before
	 * the address panel builders, because they decide which rows to add from the label text set
	 * here. If the data set has no row, nothing is set and the flags stay empty.
	 */
	public void bindOrderDetails(){try{
		DataRow dtRowLoc;
		
		String strIrNum;
		String orderNumber;
		String shippingCityState;
		String shippingAdrLine3;
		String billingCityState;
		String billingAdrLine3;
		
		//***Set all values present in the DataSet
		dtRowLoc = _PrivoLor.dtRowOrderDetails.first();
		// Only the first row is used; further rows in the data set are ignored.
		if (dtRowLoc != null)
		{
			lblOrderDescriptionValue.setText(dtRowLoc.getString("order_details.OrderDescription"));
			
			strIrNum = dtRowLoc.getString("order_details.DPId_IrNumber");
			lblDellPuchaseId.setText(strIrNum);
			// Hides the purchase ID row only when the ID is null or empty and the device locale is
			// the AUS or UK constant. With a blank ID in any other locale, the row stays visible
			// with an empty value.
			if ((strIrNum == null || StringUtils.equals(strIrNum,"")) && 
					(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS) ||
							_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)))
			{
				hrzPnlDPInfo.setVisible(false);
			}
			orderNumber =  dtRowLoc.getString("order_details.OrderNumber");
			lblOrderNumber.setText(orderNumber);
			// Stores the order number in the shared field that the email flow reads;
			// btnEmailDell_onClick refreshes it again from the label before sending.
			_PrivoLor.orderNumberForEmail = orderNumber;
			lblCustomerNumber.setText(dtRowLoc.getString("order_details.CustomerNumber"));
			lblOrderDate.setText(dtRowLoc.getString("order_details.OrderDate"));
			// The amount text is built as the localized dollar prefix followed by the raw data
			// text, for example prefix "$" and OrderTotal "129.99" give "$129.99".
			lblOrderTotalAmnt.setText(_PrivoLor.OrderStrings.LBL_DOLLAR.getString() + dtRowLoc.getString("order_details.OrderTotal"));
			lblOdrStatusValue.setText(dtRowLoc.getString("order_details.MappedOrderStatusDesc"));
			
			// Unlike the other info labels, the estimated-date caption comes from the data row, so
			// createShippedInformationTablePanel only styles it and never sets its text.
			lblShipEstDateInfo.setText(dtRowLoc.getString("order_details.EstimatedDeliveryDateLabel"));
			lblShipEstDateValue.setText(dtRowLoc.getString("order_details.EstimatedDeliveryDate"));
			
			// A null or empty tracking number is shown as the localized not-available text instead
			// of a blank link.
			if ((dtRowLoc.getString("order_details.ShippingTrackingNumber")!=null) &&
					!StringUtils.equals(dtRowLoc.getString("order_details.ShippingTrackingNumber"),""))
			{
				lnkShipTrackNoValue.setText(dtRowLoc.getString("order_details.ShippingTrackingNumber"));
			}
			else
			{
				lnkShipTrackNoValue.setText(_PrivoLor.OrderStrings.ERR_NOT_AVAILABLE.getString());
			}
			
			// The carrier label falls back to the not-available text in the same way.
			if ((dtRowLoc.getString("order_details.ShippingCarrierName")!=null) && 
					!StringUtils.equals(dtRowLoc.getString("order_details.ShippingCarrierName"),""))
			{
				lblShipCarrierValue.setText(dtRowLoc.getString("order_details.ShippingCarrierName"));
			}
			else
			{
				lblShipCarrierValue.setText(_PrivoLor.OrderStrings.ERR_NOT_AVAILABLE.getString());
			}
			
			// A tracking URL is built only when the carrier name is non-null, non-empty and not
			// the literal text "null". In every other case trackingUrl keeps its earlier value,
			// which is empty after setup.
			if ((dtRowLoc.getString("order_details.ShippingCarrierName")!=null) &&
					!StringUtils.equals(dtRowLoc.getString("order_details.ShippingCarrierName"),"null") &&
					!StringUtils.equals(dtRowLoc.getString("order_details.ShippingCarrierName"),""))
			{
				String carrierName = dtRowLoc.getString("order_details.ShippingCarrierName");
				// An unrecognised carrier gives an empty template, so trackingUrl stays empty and
				// the link click shows the error box.
				trackingUrl =  this.getCarriersUrl(carrierName);
				if (!StringUtils.equals(trackingUrl, ""))
				{
					// Fills the <<trackno>> placeholder of the template with the raw tracking
					// number. For example, a template ending "...=<<trackno>>" with number "1Z999"
					// ends "...=1Z999".
					trackingUrl=StringUtils.replace(trackingUrl, "<<trackno>>", dtRowLoc.getString("order_details.ShippingTrackingNumber"));
				}			
			}
			// A null or empty actual ship date shows the not-available text.
			if ((dtRowLoc.getString("order_details.ShipInfoActualShipDate")!=null) &&
					!StringUtils.equals(dtRowLoc.getString("order_details.ShipInfoActualShipDate"),""))
			{
				lblShippedDateValue.setText(dtRowLoc.getString("order_details.ShipInfoActualShipDate"));
			}
			else
			{
				lblShippedDateValue.setText(_PrivoLor.OrderStrings.ERR_NOT_AVAILABLE.getString());
			}
			lblShipMethodValue.setText(dtRowLoc.getString("order_details.ShipCode"));
			
			//set the shipping and billing address values
			//Shipping address...
			shippingCityState = this.getAddressString(dtRowLoc.getString("order_details.ShippingCityName"), dtRowLoc.getString("order_details.ShippingProvinceName"), dtRowLoc.getString("order_details.ShippingPostalCode"));
			lblShipAddressCity.setText(shippingCityState);		
			
			lblShipAddressName.setText(dtRowLoc.getString("order_details.BillingCustomerName"));
			lblBillAddressName.setText(dtRowLoc.getString("order_details.ShippingCustomerName"));
			lblShipAddressLine1.setText(dtRowLoc.getString("order_details.ShippingLineOne"));
			lblShipAddressLine2.setText(dtRowLoc.getString("order_details.ShippingLineTwo"));
			
			shippingAdrLine3 = this.getAddressString(dtRowLoc.getString("order_details.ShippingLineThree"), dtRowLoc.getString("order_details.ShippingLineFour"), dtRowLoc.getString("order_details.ShippingLineFive"));
			lblShipAddressLine3.setText(shippingAdrLine3);	
			
			//Billing address...
			billingCityState = this.getAddressString(dtRowLoc.getString("order_details.BillingCityName"), dtRowLoc.getString("order_details.BillingProvinceName"), dtRowLoc.getString("order_details.BillingPostalCode"));
			lblBillAddressCity.setText(billingCityState);
			
			lblBillAddressLine1.setText(dtRowLoc.getString("order_details.BillingLineOne"));
			lblBillAddressLine2.setText(dtRowLoc.getString("order_details.BillingLineTwo"));
			
			billingAdrLine3 = this.getAddressString(dtRowLoc.getString("order_details.BillingLineThree"), dtRowLoc.getString("order_details.BillingLineFour"), dtRowLoc.getString("order_details.BillingLineFive"));
			lblBillAddressLine3.setText(billingAdrLine3);
			
			//Payment information is shown as not available
			lblPaymentInfo.setText(_PrivoLor.OrderStrings.LBL_NA.getString());
			
			//Order details details tab bindings...
			lblSkuSubTotalValue.setText(_PrivoLor.OrderStrings.LBL_DOLLAR.getString() +  dtRowLoc.getString("order_details.OrderSubTotal"));
			// Tax, shipping and total use the same prefix-plus-raw-text scheme as the subtotal
			// above; the values are copied as text, not computed here.
			lblSkuTaxValue.setText(_PrivoLor.OrderStrings.LBL_DOLLAR.getString() + dtRowLoc.getString("order_details.SalesTax"));
			lblSkuShippingValue.setText(_PrivoLor.OrderStrings.LBL_DOLLAR.getString() + dtRowLoc.getString("order_details.ShippingCharge"));
			lblSkuTotalValue.setText(_PrivoLor.OrderStrings.LBL_DOLLAR.getString() + dtRowLoc.getString("order_details.OrderTotal"));
			
			// Read after everything else is bound. The flags are consulted only later in onCreate,
			// so their position within this method does not matter.
			isBillingAddressNil =  dtRowLoc.getString("order_details.IsBillingAddressNil");		
			isShippingAddressNil =  dtRowLoc.getString("order_details.IsShippingAddressNil");
		}	
	}catch(Throwable e) {throw new VScriptRuntimeException("bindOrderDetails", e);}}
	/**
	 * Builds the totals section. The sub grid has four right-aligned label/value rows in the order
	 * subtotal, shipping, tax, total, which differs from the order the labels are styled in. The
	 * main panel places a two-column title, then an empty spacer cell with the sub grid to its
	 * right, then a closing separator row.
	 */
	public void createSkuDetailsTablePanel(){try{
		//Total Price formatting;
		lblSkuSubTotalInfo.setText(_PrivoLor.OrderStrings.LBL_SUBTOTAL.getString());
		// Captions get the dark subtitle style and amounts the light one; the total amount is then
		// recolored green so it stands out.
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblSkuSubTotalInfo);
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblSkuSubTotalValue);
		
		lblSkuTaxInfo.setText(_PrivoLor.OrderStrings.LBL_TAX.getString());
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblSkuTaxInfo);
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblSkuTaxValue);
		
		lblSkuShippingInfo.setText(_PrivoLor.OrderStrings.LBL_SHIPPINGNHANDLING.getString());
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblSkuShippingInfo);
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblSkuShippingValue);
		
		lblSkuTotalInfo.setText(_PrivoLor.OrderStrings.LBL_TOT.getString());
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblSkuTotalInfo);
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblSkuTotalValue);
		lblSkuTotalValue.setForeColor(ApplicationColors.Green);
		
		// Each pair fills one row, and startNewRow closes it. Removing a startNewRow would put the
		// next pair on the same row.
		tblPnlSkuDetailsSub.add(lblSkuSubTotalInfo, "halign=right, vfill=fill");
		tblPnlSkuDetailsSub.add(lblSkuSubTotalValue, "halign=right, vfill=fill");
		tblPnlSkuDetailsSub.startNewRow();
		tblPnlSkuDetailsSub.add(lblSkuShippingInfo, "halign=right, vfill=fill");
		tblPnlSkuDetailsSub.add(lblSkuShippingValue, "halign=right, vfill=fill");
		tblPnlSkuDetailsSub.startNewRow();
		tblPnlSkuDetailsSub.add(lblSkuTaxInfo, "halign=right, vfill=fill");
		tblPnlSkuDetailsSub.add(lblSkuTaxValue, "halign=right, vfill=fill");
		tblPnlSkuDetailsSub.startNewRow();
		tblPnlSkuDetailsSub.add(lblSkuTotalInfo, "halign=right, vfill=fill");
		tblPnlSkuDetailsSub.add(lblSkuTotalValue, "halign=right, vfill=fill");		
		tblPnlSkuDetailsSub.startNewRow();			
		// Both sub grid columns are sized with the same width mode, giving the caption column more
		// room than the amount column.
		tblPnlSkuDetailsSub.setColumnWidth(0,2, 55);
		tblPnlSkuDetailsSub.setColumnWidth(1,2, 25);
		tblPnlSkuDetailsSub.setVGap(4);
		lblSkuDetailsHeader.setText(_PrivoLor.OrderStrings.LBL_PAYMENTS_DETAILS.getString());
		_PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblSkuDetailsHeader);			
		tblPnlSkuDetailsMain.add(lblSkuDetailsHeader, "hfill=fill, vfill=fill,colspan=2");
		tblPnlSkuDetailsMain.startNewRow();
		// The empty SeparatorControl fills column 0, so the sub grid lands in column 1,
		// right-aligned under the title.
		tblPnlSkuDetailsMain.add(new SeparatorControl(this.getApplication(),""), "hfill=fill, vfill=fill");
		tblPnlSkuDetailsMain.add(tblPnlSkuDetailsSub, "halign=right, vfill=fill");
		tblPnlSkuDetailsMain.startNewRow();
		tblPnlSkuDetailsMain.add(new SeparatorControl(this.getApplication(),""), "hfill=fill, vfill=fill,colspan=2");
		// Row 2 is the closing separator row; its height is fixed so the separator takes only a
		// thin strip.
		tblPnlSkuDetailsMain.setRowHeight(2,1, 4);
		tblPnlSkuDetailsMain.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, _PrivoLor.dellVisualStyle.LEFT_MARGIN, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);	
		tblPnlSkuDetailsMain.setVGap(4);	
		tblPnlSkuDetailsMain.setColumnWidth(0,2,10);
		tblPnlSkuDetailsMain.setColumnWidth(1,2,80);
	}catch(Throwable e) {throw new VScriptRuntimeException("createSkuDetailsTablePanel", e);}}
	/**
	 * Builds the title strip: spacer, title button, spacer, with the outer columns set to the
	 * shared left and right margins. A device model containing the iPhone constant gets the
	 * subtitle button style; any other model, including a null one, gets the header style.
	 */
	public void createScreenHeader(){try{
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
		{
			_PrivoLor.dellVisualStyle.setScreenSubTitleBackgroundButtonProperties(lblScreenHeaderBar);
		}
		else
		{
			_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblScreenHeaderBar);
		}
		
		lblScreenHeaderBar.setText(_PrivoLor.OrderStrings.HEADER_MY_ORDER_STATUS.getString());
		tblPnlHeader.add(new SeparatorControl(this.getApplication(),""), "hfill=fill, valign=center");
		tblPnlHeader.add(lblScreenHeaderBar, "hfill=fill, valign=center");
		tblPnlHeader.add(new SeparatorControl(this.getApplication(),""), "hfill=fill, valign=center");
		tblPnlHeader.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
		tblPnlHeader.setColumnWidth(1, 2, 90);
		tblPnlHeader.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
		// Row 0 is the only row of this strip; its height and the background image come from the
		// shared visual style and size mode.
		tblPnlHeader.setRowHeight(0, 2, 9);	
		tblPnlHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
	}catch(Throwable e) {throw new VScriptRuntimeException("createScreenHeader", e);}}
	/**
	 * Starts a call-us request. On iPod touch and iPad an info box says calling is unavailable and
	 * nothing is sent.
	 */
	public void btnCallDell_onClick(Control sender){try{
		if ((ApplicationDevice.isIPodTouch()) || (ApplicationDevice.isIPad()))
		{
			_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, _PrivoLor.Default.CALL_UNAVAILABLE.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null );
		}
		else
		{
			String status = _PrivoLor.appCommPanel.checkNetworkStatus();	
			// btnCallUsFlag is cleared on every call from a phone-capable device, whether or not
			// the network check that follows succeeds.
			_PrivoLor.btnCallUsFlag = false;					
			// The request and analytics are sent only when the status equals NETWORK_AVAILABLE;
			// any other status ends the handler without further action here.
			if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) 
			{
				// The reply timeout for slot 0 is taken from the app-wide replyTimeOut before
				// sending, so the request uses the current setting.
				_PrivoLor.vrpcSupports.setReplyTimeout(0, _PrivoLor.replyTimeOut);
				_PrivoLor.vrpcSupports.sendVRPC();
				// The analytics page name is built as prefix + my-account title + space +
				// order-details content type. The event is the call-us and user-engagement
				// constants joined by a comma.
				_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + _PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString() + " " +  _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ORDER_DETAILS ;
				_PrivoLor.OMNITURE_EVENT = _PrivoLor.clientConstants.ANALYTIC_CALL_US + "," + _PrivoLor.clientConstants.ANALYTIC_USER_ENGAGEMENT;
				_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT, _PrivoLor.clientConstants.OMNITURE_ANALYTICS_USER_ENGAGEMENT);
			}  
		}
	}catch(Throwable e) {throw new VScriptRuntimeException("btnCallDell_onClick", e);}}
	/**
	 * Starts an order email request when the network is available.
	 */
	public void btnEmailDell_onClick(Control sender){try{
		//Getting right order number;
		_PrivoLor.orderNumberForEmail = lblOrderNumber.getText();
		String status = _PrivoLor.appCommPanel.checkNetworkStatus();
		if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) 
		{
			_PrivoLor.vrpcEmailTemplate.setReplyTimeout(0, _PrivoLor.replyTimeOut);
			// The same "order" value is passed as the template type and stored in emailType; keep
			// the two in step if either changes.
			_PrivoLor.vrpcEmailTemplate.sendVRPC("order");
			_PrivoLor.emailType = "order"; 
		}   	
	}catch(Throwable e) {throw new VScriptRuntimeException("btnEmailDell_onClick", e);}}
	/**
	 * Builds the action area as a three-column grid of margin, control and margin. Its rows hold
	 * the call button, the email button, a 12-unit gap, the find-my-order link, and a 10-unit gap.
	 * The button style depends on whether the device model contains the iPhone constant.
	 */
	public void createButtonPanel(){try{
		btnCallDell.setText(_PrivoLor.OrderStrings.LBL_CALL_US.getString());
		btnEmailDell.setText(_PrivoLor.OrderStrings.LBL_EMAIL_US.getString());
		lnkFindMyOrder.setText(_PrivoLor.OrderStrings.LNK_FIND_MY_ORDER.getString());
		lnkFindMyOrder.setFont(_PrivoLor.dellVisualStyle.getDefaultBodySubTitleFont());
		// The link look comes only from fore colors: light normally and dark when focused or
		// selected.
		lnkFindMyOrder.setForeColor(Colors_.DellLight);
		lnkFindMyOrder.setFocusedForeColor(Colors_.DellDark);
		lnkFindMyOrder.setSelectedForeColor(Colors_.DellDark);
		if (_PrivoLor.deviceModel != null &&
			_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
		{
			_PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColor(btnCallDell);
			_PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColor(btnEmailDell);
		}
		else
		{
			_PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnCallDell);
			_PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnEmailDell);
		}
		
		tblPanelButtons.setVGap(3);
		tblPanelButtons.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
		tblPanelButtons.setColumnWidth(1, 2, 90);
		// Both outer columns use LEFT_MARGIN, so the buttons are centered with equal side margins.
		tblPanelButtons.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
		tblPanelButtons.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		tblPanelButtons.add(btnCallDell, "hfill=fill,vfill=fill");
		tblPanelButtons.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		tblPanelButtons.startNewRow();
		tblPanelButtons.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		tblPanelButtons.add(btnEmailDell, "hfill=fill,vfill=fill");
		tblPanelButtons.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		tblPanelButtons.startNewRow();
		// Gap rows span all three columns so they do not break the column layout of the button
		// rows.
		tblPanelButtons.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(12), "hfill=fill,vfill=fill,colspan=3");
		tblPanelButtons.startNewRow();
		tblPanelButtons.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		tblPanelButtons.add(lnkFindMyOrder, "hfill=fill,vfill=fill");
		tblPanelButtons.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		tblPanelButtons.startNewRow();
		tblPanelButtons.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(10), "hfill=fill,vfill=fill,colspan=3");
		
	}catch(Throwable e) {throw new VScriptRuntimeException("createButtonPanel", e);}}
	/**
	 * Builds a fresh order status request screen through the shared helpers, then pushes
	 * _PrivoLor.scrOrderStatusRequest without animation. The helper call comes before the push.
	 */
	public void lnkFindMyOrder_onClick(Control sender){try{
		_PrivoLor.scrFunctions.getNewOrderStatusRequestScreen();
		_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrOrderStatusRequest, Screen.ANIMATION_NONE);
	}catch(Throwable e) {throw new VScriptRuntimeException("lnkFindMyOrder_onClick", e);}}
	/**
	 * Builds the contact strip: a margin spacer column and the title label, with a fixed panel
	 * height and a grey background.
	 */
	public void createContactDellPanel(){try{
		_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblContactDell);	
		
		lblContactDell.setText(_PrivoLor.OrderStrings.LBL_CONTACT_DELL.getString());
		hzContactDell.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
		hzContactDell.setColumnWidth(1, 2, 95);
		hzContactDell.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,valign=center");
		hzContactDell.add(lblContactDell, "hfill=fill,valign=center");
		hzContactDell.setPanelHeight(2, 8);	
		hzContactDell.setBackColor(ApplicationColors.Gainsboro);
	}catch(Throwable e) {throw new VScriptRuntimeException("createContactDellPanel", e);}}
	/**
	 * Maps a carrier name to a tracking URL template containing <<trackno>>, or "" when the name
	 * is not recognised. The name must be non-null, since toUpperCase is called on it;
	 * bindOrderDetails checks this before calling.
	 */
	public String getCarriersUrl(String strCarrierName){try{
		String strUrl = "";		      
		// The first carrier is matched by substring after upper-casing. For example, "FedEx
		// Ground" becomes "FEDEX GROUND" and matches.
		if (strCarrierName.toUpperCase().indexOf("FEDEX") >= 0) 
		{
			strUrl = "http://m.fedex.com/mt/www.fedex.com/Tracking?tracknumbers=<<trackno>>";		        
		}
		else if (StringUtils.equals(strCarrierName.toUpperCase(), "UPS"))
		{
			strUrl = "http://m.ups.com/mobile/track?loc=en_US&trackingNumber=<<trackno>>&t=t#Track";		        
		}	
		return strUrl;
	}catch(Throwable e) {throw new VScriptRuntimeException("getCarriersUrl", e);}}
	/**
	 * Opens trackingUrl in a browser page when it is non-empty. Otherwise it shows the
	 * no-status-link error box, which happens when the carrier is missing or unrecognised.
	 */
	public void lnkShipTrackNoValue_onClick(Control sender){try{
		if(!StringUtils.equals(trackingUrl,""))
		{
			_PrivoLor.goToWebPage(trackingUrl);
		}
		else
		{
			_PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, _PrivoLor.OrderStrings.ERR_NO_ORDER_STATUS_LINK.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null );
		}
	}catch(Throwable e) {throw new VScriptRuntimeException("lnkShipTrackNoValue_onClick", e);}}
	/**
	 * Losing focus does nothing. The summary header repainted by a focus handler keeps its color
	 * until onActivate resets it.
	 */
	public void onFocusLost(Control _lastFocusin){}
	/**
	 * Routes focus to the per-control handlers, all of which repaint the summary header with the
	 * highlight color. Controls outside the summary block have no branch and are ignored. Unlike
	 * most methods here, this one is not wrapped in a try.
	 */
	public void onFocusGained(Control _focusin)
	{
		if(_focusin == lblOrderTotalAmnt)
		{
			lblOrderTotalAmnt_onFocusGained(_focusin);
		}
		if(_focusin == lblOrderTotalAmntInfo)
		{
			lblOrderTotalAmntInfo_onFocusGained(_focusin);
		}
		if(_focusin == lblOrderDate)
		{
			lblOrderDate_onFocusGained(_focusin);
		}
		if(_focusin == lblOrderDateInfo)
		{
			lblOrderDateInfo_onFocusGained(_focusin);
		}
		if(_focusin == lblCustomerNumber)
		{
			lblCustomerNumber_onFocusGained(_focusin);
		}
		if(_focusin == lblCustomerNumberInfo)
		{
			lblCustomerNumberInfo_onFocusGained(_focusin);
		}
		if(_focusin == lblOrderNumber)
		{
			lblOrderNumber_onFocusGained(_focusin);
		}
		if(_focusin == lblOrderNumberInfo)
		{
			lblOrderNumberInfo_onFocusGained(_focusin);
		}
		if(_focusin == lblDellPuchaseId)
		{
			lblDellPuchaseId_onFocusGained(_focusin);
		}
		if(_focusin == lblDellPurchaseInfo)
		{
			lblDellPurchaseInfo_onFocusGained(_focusin);
		}
		if(_focusin == lblOrderDescriptionValue)
		{
			lblOrderDescriptionValue_onFocusGained(_focusin);
		}
		if(_focusin == lblOrderDescriptionText)
		{
			lblOrderDescriptionText_onFocusGained(_focusin);
		}
		if(_focusin == bgBtnOrderDetails)
		{
			bgBtnOrderDetails_onFocusGained(_focusin);
		}
	}
	/**
	 * Routes clicks by object identity. The ifs are independent, but each field is a distinct
	 * control, so one click runs at most one handler. A new clickable control needs a registration
	 * in _OrderDetailsScreen_, a removal in _D_OrderDetailsScreen_ and a branch here.
	 */
	public void onClick(Control control)
	{
		if(control == btnCallDell)
		{
			btnCallDell_onClick(control);
		}
		if(control == lnkFindMyOrder)
		{
			lnkFindMyOrder_onClick(control);
		}
		if(control == lblOrderTotalAmnt)
		{
			lblOrderTotalAmnt_onClick(control);
		}
		if(control == lblOrderTotalAmntInfo)
		{
			lblOrderTotalAmntInfo_onClick(control);
		}
		if(control == lblOrderDate)
		{
			lblOrderDate_onClick(control);
		}
		if(control == lblOrderDateInfo)
		{
			lblOrderDateInfo_onClick(control);
		}
		if(control == lblCustomerNumber)
		{
			lblCustomerNumber_onClick(control);
		}
		if(control == lblCustomerNumberInfo)
		{
			lblCustomerNumberInfo_onClick(control);
		}
		if(control == lblOrderNumber)
		{
			lblOrderNumber_onClick(control);
		}
		if(control == lblOrderNumberInfo)
		{
			lblOrderNumberInfo_onClick(control);
		}
		if(control == lblDellPuchaseId)
		{
			lblDellPuchaseId_onClick(control);
		}
		if(control == lblDellPurchaseInfo)
		{
			lblDellPurchaseInfo_onClick(control);
		}
		if(control == lblOrderDescriptionValue)
		{
			lblOrderDescriptionValue_onClick(control);
		}
		if(control == lblOrderDescriptionText)
		{
			lblOrderDescriptionText_onClick(control);
		}
		if(control == bgBtnOrderDetails)
		{
			bgBtnOrderDetails_onClick(control);
		}
		if(control == lnkShipTrackNoValue)
		{
			lnkShipTrackNoValue_onClick(control);
		}
		if(control == btnEmailDell)
		{
			btnEmailDell_onClick(control);
		}
	}
	/**
	 * Joins up to three parts with ", " and skips any part equal to "". For example, "A", "B", "C"
	 * gives "A, B, C"; "", "B", "C" gives "B, C"; "", "", "" gives "".
	 */
	public String getAddressString(String part1, String part2, String part3){try{
		String adrLine = "";
		if(!StringUtils.equals(part1,""))
		{
			adrLine = part1;
		}
		// A separator is added only when something is already in adrLine; otherwise part2 starts
		// the line, so the result never begins with ", ".
		if(!StringUtils.equals(part2,"") && !StringUtils.equals(adrLine, ""))
		{
			adrLine = adrLine + ", " + part2;									
		}
		else if(!StringUtils.equals(part2,""))
		{
			adrLine = part2;									
		}
		// part3 follows the same rule, so "A", "", "C" gives "A, C" with a single separator.
		if(!StringUtils.equals(part3,"") && !StringUtils.equals(adrLine, ""))
		{
			adrLine = adrLine + ", " + part3;															
		}
		else if(!StringUtils.equals(part3,""))
		{
			adrLine = part3;						  										
		}	
		return adrLine;
	}catch(Throwable e) {throw new VScriptRuntimeException("getAddressString", e);}}
	/**
	 * Runs each time the screen becomes active. It records this screen as current in the shared
	 * state, refreshes the footer icons, sets the analytics content type, clears the task bar
	 * selection, resets the summary header background and sends a page-view analytics event.
	 */
	public void OrderDetailsScreen__onActivate(Container sender){try{
		_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_ORDER_DETAILS;		
		// tabBarPanel and selectedFooter are set only on iPhone models in onCreate; elsewhere they
		// are still null and 0 when passed here.
		_PrivoLor.refreshFooterIcon(tabBarPanel,selectedFooter);
		_PrivoLor.omnitureContentType= _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ORDER_DETAILS;
		// The sender is cast to Screen and stored as the app's current screen; onActivate forwards
		// only events whose container is this screen.
		_PrivoLor.current_Screen =(Screen) sender; 					
		tskBarCommon.deSelectAll();
		// Resetting to WhiteSmoke clears the highlight left by the focus and click handlers, so
		// returning from the SKU listing shows the normal header.
		tblPnlOrderBasicHeader.setBackground(Background.createColorRectangleBackground(ApplicationColors.WhiteSmoke)); 	
		// Application state analytics
		_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + _PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString() + " " +  _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ORDER_DETAILS ;
		// Sends the shared OMNITURE_EVENT field as it currently stands; btnCallDell_onClick is one
		// place in this class that writes it.
		_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
		tblPnlOrderBasicHeader.setBackground(Background.createColorRectangleBackground(ApplicationColors.WhiteSmoke));
	}catch(Throwable e) {throw new VScriptRuntimeException("OrderDetailsScreen__onActivate", e);}}
	public void onOpen(Container sender){}
	/**
	 * Forwards only creation of this screen itself; events for other containers are ignored.
	 */
	public void onCreate(Container container)
	{
		if(container == this)
		{
			OrderDetailsScreen__onCreate(container);
			return;
		}
	}
	public void onClose(Container sender){}
	public void onDeactivate(Container sender){}
	/**
	 * Forwards only activation of this screen itself, as onCreate does.
	 */
	public void onActivate(Container container)
	{
		if(container == this)
		{
			OrderDetailsScreen__onActivate(container);
		}
	}
	/**
	 * Builds the whole screen once. It sets the header text, then binds the data, then runs the
	 * panel builders, because the address builders read the bound label text. It then stacks the
	 * sections into the scrollable body and adds the device-specific frame.
	 */
	public void OrderDetailsScreen__onCreate(Container sender){try{
		//Populate orders status details
		tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString());	
		createScreenHeader();
		bindOrderDetails();
	
		
		//Create the order details basic information panel...
		createOrderBasicInfoTablePanel();
		
		//Create the 'Shipped Information' information panel...
		createShippedInformationTablePanel();
		
		//Create the 'shipping address' panel...
		createShipAddressTablePanel();
		
		//Create the 'Billing address' panel...
		createBillAddressTablePanel();
		
		//Create the 'Sku details' (totals) panel...
		createSkuDetailsTablePanel();
		
		//Create the 'Contact Dell Customer care' panel...
		createContactDellPanel();
		
		//Create the 'Button' panel...
		createButtonPanel();
			
		//Create the entire information Panel
		tblScrollablePnlOrderResponse.add(tblPnlOrderBasicHeader, "hfill=fill,vfill=fill");
		tblScrollablePnlOrderResponse.startNewRow();
		tblScrollablePnlOrderResponse.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");
		tblScrollablePnlOrderResponse.startNewRow();
		tblScrollablePnlOrderResponse.add(tblPnlShipInfoMain, "hfill=fill,vfill=fill");
		tblScrollablePnlOrderResponse.startNewRow();
		tblScrollablePnlOrderResponse.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");
		tblScrollablePnlOrderResponse.startNewRow();
		
		// Add shipp  and bill address panels if registered user
		if ( _PrivoLor.isUserLoggedIn)
		{
			if(!StringUtils.equals(isShippingAddressNil,"true"))
			{
				tblScrollablePnlOrderResponse.add(tblPnlShipAddressMain, "hfill=fill,vfill=fill");
				tblScrollablePnlOrderResponse.startNewRow();
				tblScrollablePnlOrderResponse.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");						
				tblScrollablePnlOrderResponse.startNewRow();
			}
			if(!StringUtils.equals(isBillingAddressNil,"true"))
			{
				tblScrollablePnlOrderResponse.add(tblPnlBillAddressMain, "hfill=fill,vfill=fill");
				tblScrollablePnlOrderResponse.startNewRow();
				tblScrollablePnlOrderResponse.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");
				tblScrollablePnlOrderResponse.startNewRow();				
			}
		}
		// The totals section is always added, whatever the login state and address flags.
		tblScrollablePnlOrderResponse.add(tblPnlSkuDetailsMain, "hfill=fill,vfill=fill");
		
		tblScrollablePnlOrderResponse.startNewRow();
		tblScrollablePnlOrderResponse.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");
		
		tblScrollablePnlOrderResponse.startNewRow();
		tblScrollablePnlOrderResponse.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(1), "hfill=fill,vfill=fill, halign=center");
		
		tblScrollablePnlOrderResponse.startNewRow();
		// The contact strip and the button panel span two columns of the body grid.
		tblScrollablePnlOrderResponse.add(hzContactDell, "hfill=fill,vfill=fill,colspan=2");
		
		tblScrollablePnlOrderResponse.startNewRow();
		tblScrollablePnlOrderResponse.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(18), "hfill=fill,vfill=fill, halign=center");
		
		tblScrollablePnlOrderResponse.startNewRow();
		tblScrollablePnlOrderResponse.add(tblPanelButtons, "hfill=fill,vfill=fill,colspan=2");
		
		
		//DEFINING THE MAIN SCREEN LAYOUT 
		if (StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
		{
			// On Android the header bar is added first as row 0, sized to the search bar image
			// height. That shifts the later rows down by one, which the row indices in this branch
			// reflect.
			setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
			setRowHeight(1, 2, 9);
			setRowHeight(3, 0, 1);
			add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
			// The task bar menu is built for this screen and installed as the screen menu; this is
			// done only on Android.
			tskBarCommon.initializeMenu((Screen)sender);			
			setMenu(tskBarCommon.menuTaskBar);	
		}
		else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
		{
			// On iPhone no header bar is added, so row 0 is the title strip, row 1 the line, row 2
			// the scrollable body and row 3 the tab bar added below.
			setRowHeight(0, 2, 9);
			setRowHeight(1, 1, 1);
			setRowHeight(2, 2, 79);
			setRowHeight(3, 0, 1);
			// The back action on iPhone is labeled with the my-account title and tied to this
			// screen.
			_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString(),(Screen)sender);
		}
	
		
		// These three adds fill the screen's rows in order, after the optional Android header bar.
		add(tblPnlHeader,"hfill=fill,vfill=fill");
		add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");
		add(tblScrollablePnlOrderResponse,"hfill=fill,vfill=fill");
		setBackColor(ApplicationColors.WhiteSmoke);
		if (StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
		{
			// The footer index comes from a shared constant, and the tab bar is created only here,
			// so onActivate passes real values only on iPhone.
			selectedFooter= _PrivoLor.clientConstants.selectedFooterTabIcon;		
			tabBarPanel=(new TabBarTablePanel_(getApplication() ,""))._TabBarTablePanel_();
			add(tabBarPanel,"hfill=fill,valign=bottom");
		}
	}catch(Throwable e) {throw new VScriptRuntimeException("OrderDetailsScreen__onCreate", e);}}
	/**
	 * Styles and assembles the order summary block. Each info/value pair keeps the same fore color
	 * when focused or selected, so focus shows only through the header background. Each pair goes
	 * into a three-column row with a narrow separator. The rows are stacked under the description,
	 * and the block is topped with a title and an arrow button.
	 */
	public void createOrderBasicInfoTablePanel(){try{
		//Order Description value
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblOrderDescriptionValue);
		// Wraps long descriptions so the summary keeps its width.
		lblOrderDescriptionValue.setWordWrapWidth(2, 75);
		
		//Create Dell Purchase information panel...
		lblDellPurchaseInfo.setText(_PrivoLor.OrderStrings.TXT_ORDER_DPID.getString());
		lblDellPurchaseInfo.setFont(_PrivoLor.dellVisualStyle.getDefaultBodySubTitleFont());
		lblDellPurchaseInfo.setForeColor(Colors_.DellLight);
		lblDellPurchaseInfo.setSelectedForeColor(Colors_.DellLight);
		lblDellPurchaseInfo.setFocusedForeColor(Colors_.DellLight);
		lblDellPuchaseId.setFont(_PrivoLor.dellVisualStyle.getDefaultBodySubTitleFont());
		lblDellPuchaseId.setForeColor(Colors_.DellDark);
		lblDellPuchaseId.setSelectedForeColor(Colors_.DellDark);
		lblDellPuchaseId.setFocusedForeColor(Colors_.DellDark);
		
		//create order number panel...
		lblOrderNumberInfo.setText(_PrivoLor.OrderStrings.TXT_ORDER_NO.getString());
		lblOrderNumberInfo.setFont(_PrivoLor.dellVisualStyle.getDefaultBodySubTitleFont());
		lblOrderNumberInfo.setForeColor(Colors_.DellLight);
		lblOrderNumberInfo.setSelectedForeColor(Colors_.DellLight);
		lblOrderNumberInfo.setFocusedForeColor(Colors_.DellLight);
		lblOrderNumber.setFont(_PrivoLor.dellVisualStyle.getDefaultBodySubTitleFont());
		lblOrderNumber.setForeColor(Colors_.DellDark);
		lblOrderNumber.setSelectedForeColor(Colors_.DellDark);
		lblOrderNumber.setFocusedForeColor(Colors_.DellDark);
		
		//create customer number panel:
		lblCustomerNumberInfo.setText(_PrivoLor.OrderStrings.TXT_ORDER_CUST_NO.getString());
		lblCustomerNumberInfo.setFont(_PrivoLor.dellVisualStyle.getDefaultBodySubTitleFont());
		lblCustomerNumberInfo.setForeColor(Colors_.DellLight);
		lblCustomerNumberInfo.setSelectedForeColor(Colors_.DellLight);
		lblCustomerNumberInfo.setFocusedForeColor(Colors_.DellLight);
		lblCustomerNumber.setFont(_PrivoLor.dellVisualStyle.getDefaultBodySubTitleFont());
		lblCustomerNumber.setForeColor(Colors_.DellDark);
		lblCustomerNumber.setSelectedForeColor(Colors_.DellDark);
		lblCustomerNumber.setFocusedForeColor(Colors_.DellDark);
		
		//create order date panel...
		lblOrderDateInfo.setText(_PrivoLor.OrderStrings.TXT_ORDER_DATE.getString());
		lblOrderDateInfo.setFont(_PrivoLor.dellVisualStyle.getDefaultBodySubTitleFont());
		lblOrderDateInfo.setForeColor(Colors_.DellLight);
		lblOrderDateInfo.setSelectedForeColor(Colors_.DellLight);
		lblOrderDateInfo.setFocusedForeColor(Colors_.DellLight);
		lblOrderDate.setFont(_PrivoLor.dellVisualStyle.getDefaultBodySubTitleFont());
		lblOrderDate.setForeColor(Colors_.DellDark);
		lblOrderDate.setSelectedForeColor(Colors_.DellDark);
		lblOrderDate.setFocusedForeColor(Colors_.DellDark);
		
		//create order total panel...
		lblOrderTotalAmntInfo.setText(_PrivoLor.OrderStrings.LBL_TOTAL.getString());
		lblOrderTotalAmntInfo.setFont(_PrivoLor.dellVisualStyle.getDefaultBodySubTitleFont());
		lblOrderTotalAmntInfo.setForeColor(Colors_.DellLight);
		lblOrderTotalAmntInfo.setSelectedForeColor(Colors_.DellLight);
		lblOrderTotalAmntInfo.setFocusedForeColor(Colors_.DellLight);
		lblOrderTotalAmnt.setFont(_PrivoLor.dellVisualStyle.getDefaultBodySubTitleFont());
		lblOrderTotalAmnt.setForeColor(Colors_.DellDark);
		lblOrderTotalAmnt.setSelectedForeColor(Colors_.DellDark);
		lblOrderTotalAmnt.setFocusedForeColor(Colors_.DellDark);
		
		hrzPnlDPInfo.add(lblDellPurchaseInfo, "hfill=fill,vfill=fill");
		hrzPnlDPInfo.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		hrzPnlDPInfo.add(lblDellPuchaseId, "hfill=fill,vfill=fill");
		// Column 1 is the thin separator between caption and value; the same width is used in
		// every pair row.
		hrzPnlDPInfo.setColumnWidth(1, 1, 2);		
		
		hrzPnlOrderNumberInfo.add(lblOrderNumberInfo, "hfill=fill,vfill=fill");
		hrzPnlOrderNumberInfo.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		hrzPnlOrderNumberInfo.add(lblOrderNumber, "hfill=fill,vfill=fill");
		hrzPnlOrderNumberInfo.setColumnWidth(1, 1, 2);
		
		hrzPnlCustomerInfo.add(lblCustomerNumberInfo, "hfill=fill,vfill=fill");
		hrzPnlCustomerInfo.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		hrzPnlCustomerInfo.add(lblCustomerNumber, "hfill=fill,vfill=fill");
		hrzPnlCustomerInfo.setColumnWidth(1, 1, 2);	
		
		hrzPnlOrderDateInfo.add(lblOrderDateInfo, "hfill=fill,vfill=fill");
		hrzPnlOrderDateInfo.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		hrzPnlOrderDateInfo.add(lblOrderDate, "hfill=fill,vfill=fill");
		hrzPnlOrderDateInfo.setColumnWidth(1, 1, 2);
		
		hrzPnlOrderAmntInfo.add(lblOrderTotalAmntInfo, "hfill=fill,vfill=fill");
		hrzPnlOrderAmntInfo.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		hrzPnlOrderAmntInfo.add(lblOrderTotalAmnt, "hfill=fill,vfill=fill");
		hrzPnlOrderAmntInfo.setColumnWidth(1, 1, 2);
		
		tblPnlOrderBasicInfo.add(lblOrderDescriptionValue, "hfill=fill, vfill=fill, colspan=2");
		tblPnlOrderBasicInfo.startNewRow();
		tblPnlOrderBasicInfo.add(hrzPnlDPInfo, "hfill=fill, vfill=fill, colspan=2");
		tblPnlOrderBasicInfo.startNewRow();
		tblPnlOrderBasicInfo.add(hrzPnlOrderNumberInfo, "hfill=fill, vfill=fill, colspan=2");
		tblPnlOrderBasicInfo.startNewRow();
		tblPnlOrderBasicInfo.add(hrzPnlCustomerInfo, "hfill=fill, vfill=fill, colspan=2");
		tblPnlOrderBasicInfo.startNewRow();
		tblPnlOrderBasicInfo.add(hrzPnlOrderDateInfo, "hfill=fill, vfill=fill, colspan=2");
		tblPnlOrderBasicInfo.startNewRow();
		tblPnlOrderBasicInfo.add(hrzPnlOrderAmntInfo, "hfill=fill, vfill=fill, colspan=2");		
		tblPnlOrderBasicInfo.startNewRow();
		// The amount row is hidden in every locale except the US constant. Together with the
		// purchase ID rule in bindOrderDetails, this is how locales change the summary.
		if(!_PrivoLor.DEVICE_LOCALE.equals( _PrivoLor.LOCALE_US))
		{
			hrzPnlOrderAmntInfo.setVisible(false);
		}
		// The 10-unit left inset indents the data rows under the section title.
		tblPnlOrderBasicInfo.setInsets(0, 10, 0, 0);
		
		lblOrderDescriptionText.setFont(_PrivoLor.dellVisualStyle.getDefaultBodyTitleFont());
		lblOrderDescriptionText.setForeColor(Colors_.DellDark);
		lblOrderDescriptionText.setSelectedForeColor(Colors_.DellDark);
		lblOrderDescriptionText.setFocusedForeColor(Colors_.DellDark);
		lblOrderDescriptionText.setText(_PrivoLor.OrderStrings.LBL_ORDERINFORMATION.getString());
		
		bgBtnOrderDetails.setImage(_PrivoLor.Images.imgRightArrow.getImage());
		bgBtnOrderDetails.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
				
		tblPnlOrderBasicHeader.add(lblOrderDescriptionText, "hfill=fill, vfill=fill,colspan=2");
		tblPnlOrderBasicHeader.startNewRow();
		tblPnlOrderBasicHeader.add(tblPnlOrderBasicInfo, "hfill=fill, vfill=fill");	
		// The arrow sits in column 1 and spans two rows, so it lines up with the data block and is
		// vertically centered.
		tblPnlOrderBasicHeader.add(bgBtnOrderDetails, "halign=right,valign=center,rowspan=2");			
		tblPnlOrderBasicHeader.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, _PrivoLor.dellVisualStyle.LEFT_MARGIN, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);	
		tblPnlOrderBasicHeader.setVGap(5);
		// Column 0 holds the text and column 1 the arrow, with the same width mode for both.
		tblPnlOrderBasicHeader.setColumnWidth(0, 2, 80);
		tblPnlOrderBasicHeader.setColumnWidth(1, 2, 10);
		
	}catch(Throwable e) {throw new VScriptRuntimeException("createOrderBasicInfoTablePanel", e);}}
	/**
	 * Styles and assembles the shipping information section: status, estimated date, tracking
	 * link, carrier, shipped date and method. Each is a caption/separator/value row stacked under
	 * a title.
	 */
	public void createShippedInformationTablePanel(){try{
		//Order status
		lblOdrStatusInfo.setText(_PrivoLor.OrderStrings.LBL_ORDERSTATUS.getString());
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblOdrStatusInfo);
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblOdrStatusValue);
		
		//Estimated date of delivery
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblShipEstDateInfo);
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblShipEstDateValue);
		
		//Tracking No
		lblShipTrackNoInfo.setText(_PrivoLor.OrderStrings.LBL_TRACKING_NUMBER.getString());
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblShipTrackNoInfo);
		// The tracking value is a link colored blue in both the normal and focused states.
		lnkShipTrackNoValue.setForeColor(ApplicationColors.Blue);
		lnkShipTrackNoValue.setFont(_PrivoLor.dellVisualStyle.getDefaultBodySubTitleFont());
		lnkShipTrackNoValue.setFocusedForeColor(ApplicationColors.Blue);
		
		//Carrier
		lblShipCarrierInfo.setText(_PrivoLor.OrderStrings.LBL_CARRIER.getString());
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblShipCarrierInfo);
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblShipCarrierValue);
		
		//Shipped Date
		lblShippedDateInfo.setText(_PrivoLor.OrderStrings.LBL_SHIPPEDON.getString());
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblShippedDateInfo);
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblShippedDateValue);
		
		//Shipping method
		lblShipMethodInfo.setText(_PrivoLor.OrderStrings.LBL_SHIPPING_METHOD.getString());
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblShipMethodInfo);
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblShipMethodValue);
			
		hrzPnlOdrStatus.add(lblOdrStatusInfo, "hfill=fill,vfill=fill");
		hrzPnlOdrStatus.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		hrzPnlOdrStatus.add(lblOdrStatusValue, "hfill=fill,vfill=fill");
		hrzPnlOdrStatus.setColumnWidth(1, 1, 2);
		
		// Top-aligned, unlike the other rows, because the value can wrap onto several lines.
		hrzPnlShipEstDate.add(lblShipEstDateInfo, "hfill=fill,valign=top");
		hrzPnlShipEstDate.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,valign=top");
		hrzPnlShipEstDate.add(lblShipEstDateValue, "hfill=fill,valign=top");
		// The wrap width is 35 plus whatever iPhoneAddition(6) returns for the device, in the same
		// width mode as other wraps.
		lblShipEstDateValue.setWordWrapWidth(2,(_PrivoLor.iPhoneAddition(6) + 35));
		hrzPnlShipEstDate.setColumnWidth(1, 1, 2);
		
		hrzPnlShipTrackNo.add(lblShipTrackNoInfo, "hfill=fill,vfill=fill");
		hrzPnlShipTrackNo.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		hrzPnlShipTrackNo.add(lnkShipTrackNoValue, "hfill=fill,vfill=fill");
		hrzPnlShipTrackNo.setColumnWidth(1, 1, 2);
		
		hrzPnlShipCarrier.add(lblShipCarrierInfo, "hfill=fill,vfill=fill");
		hrzPnlShipCarrier.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		hrzPnlShipCarrier.add(lblShipCarrierValue, "hfill=fill,vfill=fill");
		hrzPnlShipCarrier.setColumnWidth(1, 1, 2);
		
		hrzPnlShippedDate.add(lblShippedDateInfo, "hfill=fill,vfill=fill");
		hrzPnlShippedDate.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		hrzPnlShippedDate.add(lblShippedDateValue, "hfill=fill,vfill=fill");
		hrzPnlShippedDate.setColumnWidth(1, 1, 2);
		
		hrzPnlShipMethod.add(lblShipMethodInfo, "hfill=fill,vfill=fill");
		hrzPnlShipMethod.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
		hrzPnlShipMethod.add(lblShipMethodValue, "hfill=fill,vfill=fill");
		hrzPnlShipMethod.setColumnWidth(1, 1, 2);
		
		tblPnlShipInfo.add(hrzPnlOdrStatus, "hfill=fill, vfill=fill, colspan=2");
		tblPnlShipInfo.startNewRow();
		tblPnlShipInfo.add(hrzPnlShipEstDate, "hfill=fill, vfill=fill, colspan=2");
		tblPnlShipInfo.startNewRow();
		tblPnlShipInfo.add(hrzPnlShipTrackNo, "hfill=fill, vfill=fill, colspan=2");
		tblPnlShipInfo.startNewRow();
		tblPnlShipInfo.add(hrzPnlShipCarrier, "hfill=fill, vfill=fill, colspan=2");
		tblPnlShipInfo.startNewRow();
		tblPnlShipInfo.add(hrzPnlShippedDate, "hfill=fill, vfill=fill, colspan=2");
		tblPnlShipInfo.startNewRow();
		tblPnlShipInfo.add(hrzPnlShipMethod, "hfill=fill, vfill=fill, colspan=2");
		tblPnlShipInfo.setInsets(0, 10, 0, 0);		
	
		lblShipInfoHeader.setText(_PrivoLor.OrderStrings.LBL_SHIPPING_INFORMATION.getString());
		_PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblShipInfoHeader);
				
		tblPnlShipInfoMain.add(lblShipInfoHeader, "hfill=fill, vfill=fill");
		tblPnlShipInfoMain.startNewRow();
		tblPnlShipInfoMain.add(tblPnlShipInfo, "hfill=fill, vfill=fill");	
		tblPnlShipInfoMain.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, _PrivoLor.dellVisualStyle.LEFT_MARGIN, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);	
		tblPnlShipInfoMain.setVGap(5);
	}catch(Throwable e) {throw new VScriptRuntimeException("createShippedInformationTablePanel", e);}}
	public void createShipAddressTablePanel(){try{
		//Ship Address name
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblShipAddressName);	
		//Ship address City		
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblShipAddressCity);	
		//Ship Address Line 1
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblShipAddressLine1);
		//Ship Address Line 2
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblShipAddressLine2);
		//Ship Address Line 3
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblShipAddressLine3);		
		
		lblShipAddressLine3.setWordWrapWidth(2, 95);
	
		if(!StringUtils.equals(lblShipAddressName.getText(),""))
		{
			tblPnlShipAddress.add(lblShipAddressName, "hfill=fill, vfill=fill, colspan=2");
			tblPnlShipAddress.startNewRow();
		}
		if(!StringUtils.equals(lblShipAddressLine1.getText(),""))
			
		{
			tblPnlShipAddress.add(lblShipAddressLine1, "hfill=fill, vfill=fill, colspan=2");
			tblPnlShipAddress.startNewRow();
		}
		if(!StringUtils.equals(lblShipAddressLine2.getText(),""))
		{
			tblPnlShipAddress.add(lblShipAddressLine2, "hfill=fill, vfill=fill, colspan=2");
			tblPnlShipAddress.startNewRow();
		}
		if(!StringUtils.equals(lblShipAddressLine3.getText(),""))
		{
			tblPnlShipAddress.add(lblShipAddressLine3, "hfill=fill, vfill=fill, colspan=2");
			tblPnlShipAddress.startNewRow();
		}
		if(!StringUtils.equals(lblShipAddressCity.getText(),""))
		{
			tblPnlShipAddress.add(lblShipAddressCity, "hfill=fill, vfill=fill, colspan=2");
		}
		tblPnlShipAddress.setInsets(0, 10, 0, 0);
		
		lblShipAddressHeader.setText(_PrivoLor.OrderStrings.LBL_SHIPPING_ADDRESS.getString());
		_PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblShipAddressHeader);
				
		tblPnlShipAddressMain.add(lblShipAddressHeader, "hfill=fill, vfill=fill");
		tblPnlShipAddressMain.startNewRow();
		tblPnlShipAddressMain.add(tblPnlShipAddress, "hfill=fill, vfill=fill");	
		tblPnlShipAddressMain.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, _PrivoLor.dellVisualStyle.LEFT_MARGIN, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);	
		tblPnlShipAddressMain.setVGap(5);
		
	}catch(Throwable e) {throw new VScriptRuntimeException("createShipAddressTablePanel", e);}}
	/**
	 * Builds the billing address block by the same rule as the shipping block: styled labels,
	 * added only when non-empty, in the same order.
	 */
	public void createBillAddressTablePanel(){try{
		//Bill Address name
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblBillAddressName);
		//Bill address City		
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblBillAddressCity);
		//Bill Address Line 1
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblBillAddressLine1);		
		//Bill Address Line 2		
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblBillAddressLine2);
		//Bill Address Line 3
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblBillAddressLine3);
		
		lblBillAddressLine3.setWordWrapWidth(2, 95);
		
		if(!StringUtils.equals(lblBillAddressName.getText(),""))
		{
			tblPnlBillAddress.add(lblBillAddressName, "hfill=fill, vfill=fill, colspan=2");
			tblPnlBillAddress.startNewRow();
		}
		if(!StringUtils.equals(lblBillAddressLine1.getText(),""))
		{
			tblPnlBillAddress.add(lblBillAddressLine1, "hfill=fill, vfill=fill, colspan=2");
			tblPnlBillAddress.startNewRow();
		}
		if(!StringUtils.equals(lblBillAddressLine2.getText(),""))
		{
			tblPnlBillAddress.add(lblBillAddressLine2, "hfill=fill, vfill=fill, colspan=2");
			tblPnlBillAddress.startNewRow();
		}
		if(!StringUtils.equals(lblBillAddressLine3.getText(),""))
		{
			tblPnlBillAddress.add(lblBillAddressLine3, "hfill=fill, vfill=fill, colspan=2");	
			tblPnlBillAddress.startNewRow();
		}				
		if(!StringUtils.equals(lblBillAddressCity.getText(),""))
		{
			tblPnlBillAddress.add(lblBillAddressCity, "hfill=fill, vfill=fill, colspan=2");
		}
		tblPnlBillAddress.setInsets(0, 10, 0, 0);
		
		lblBillAddressHeader.setText(_PrivoLor.OrderStrings.LBL_BILLING_ADDRESS.getString());
		_PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblBillAddressHeader);
				
		tblPnlBillAddressMain.add(lblBillAddressHeader, "hfill=fill, vfill=fill");
		tblPnlBillAddressMain.startNewRow();
		tblPnlBillAddressMain.add(tblPnlBillAddress, "hfill=fill, vfill=fill");
		tblPnlBillAddressMain.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, _PrivoLor.dellVisualStyle.LEFT_MARGIN, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);	
		tblPnlBillAddressMain.setVGap(5);
	}catch(Throwable e) {throw new VScriptRuntimeException("createBillAddressTablePanel", e);}}
	/**
	 * Focus on the arrow button paints the summary header with the highlight color, as the other
	 * summary focus handlers do.
	 */
	public void bgBtnOrderDetails_onFocusGained(Control sender){try{
		tblPnlOrderBasicHeader.setBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
	}catch(Throwable e) {throw new VScriptRuntimeException("bgBtnOrderDetails_onFocusGained", e);}}
	/**
	 * Clicking the arrow opens the SKU listing; the summary labels' click handlers do the same.
	 */
	public void bgBtnOrderDetails_onClick(Control sender){try{
		pushSkuListingScreen();
	}catch(Throwable e) {throw new VScriptRuntimeException("bgBtnOrderDetails_onClick", e);}}
	/**
	 * Builds a payment information section with a title, an indented value label and a trailing
	 * separator. The value text comes from bindOrderDetails, which sets it to the localized
	 * not-available string.
	 */
	public void createPaymentInfoTablePanel(){try{
		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblPaymentInfo);
		
		hrzPnlPaymntInfo.add(lblPaymentInfo, "hfill=fill, vfill=fill");
		hrzPnlPaymntInfo.setInsets(0, 10, 0, 0);
		
		lblPaymntInfoHeader.setText(_PrivoLor.OrderStrings.LBL_PAYMENT_INFORMATION.getString());
		_PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblPaymntInfoHeader);
				
		tblPnlPaymntInfoMain.add(lblPaymntInfoHeader, "hfill=fill, vfill=fill");
		tblPnlPaymntInfoMain.startNewRow();
		tblPnlPaymntInfoMain.add(hrzPnlPaymntInfo, "hfill=fill, vfill=fill");	
		tblPnlPaymntInfoMain.startNewRow();
		tblPnlPaymntInfoMain.add(new SeparatorControl(this.getApplication(),""), "hfill=fill, vfill=fill");
		tblPnlPaymntInfoMain.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, _PrivoLor.dellVisualStyle.LEFT_MARGIN, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);	
		tblPnlPaymntInfoMain.setVGap(5);
		
	}catch(Throwable e) {throw new VScriptRuntimeException("createPaymentInfoTablePanel", e);}}
	/**
	 * Each summary control has a pair of handlers: focus paints the summary header with the
	 * highlight color and click opens the SKU listing. They are reached through onFocusGained and
	 * onClick.
	 */
	public void lblOrderTotalAmnt_onFocusGained(Control sender){try{
		tblPnlOrderBasicHeader.setBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
	}catch(Throwable e) {throw new VScriptRuntimeException("lblOrderTotalAmnt_onFocusGained", e);}}
	public void lblOrderTotalAmnt_onClick(Control sender){try{
		pushSkuListingScreen();
	}catch(Throwable e) {throw new VScriptRuntimeException("lblOrderTotalAmnt_onClick", e);}}
	public void lblOrderTotalAmntInfo_onFocusGained(Control sender){try{
		tblPnlOrderBasicHeader.setBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
	}catch(Throwable e) {throw new VScriptRuntimeException("lblOrderTotalAmntInfo_onFocusGained", e);}}
	public void lblOrderTotalAmntInfo_onClick(Control sender){try{
		pushSkuListingScreen();
	}catch(Throwable e) {throw new VScriptRuntimeException("lblOrderTotalAmntInfo_onClick", e);}}
	public void lblOrderDate_onFocusGained(Control sender){try{
		tblPnlOrderBasicHeader.setBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
	}catch(Throwable e) {throw new VScriptRuntimeException("lblOrderDate_onFocusGained", e);}}
	public void lblOrderDate_onClick(Control sender){try{
		pushSkuListingScreen();
	}catch(Throwable e) {throw new VScriptRuntimeException("lblOrderDate_onClick", e);}}
	public void lblOrderDateInfo_onFocusGained(Control sender){try{
		tblPnlOrderBasicHeader.setBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
	}catch(Throwable e) {throw new VScriptRuntimeException("lblOrderDateInfo_onFocusGained", e);}}
	public void lblOrderDateInfo_onClick(Control sender){try{
		pushSkuListingScreen();
	}catch(Throwable e) {throw new VScriptRuntimeException("lblOrderDateInfo_onClick", e);}}
	/**
	 * The customer number pair behaves the same way: highlight on focus, open the SKU listing on
	 * click.
	 */
	public void lblCustomerNumber_onFocusGained(Control sender){try{
		tblPnlOrderBasicHeader.setBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
	}catch(Throwable e) {throw new VScriptRuntimeException("lblCustomerNumber_onFocusGained", e);}}
	public void lblCustomerNumber_onClick(Control sender){try{
		pushSkuListingScreen();
	}catch(Throwable e) {throw new VScriptRuntimeException("lblCustomerNumber_onClick", e);}}
	public void lblCustomerNumberInfo_onFocusGained(Control sender){try{
		tblPnlOrderBasicHeader.setBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
	}catch(Throwable e) {throw new VScriptRuntimeException("lblCustomerNumberInfo_onFocusGained", e);}}
	public void lblCustomerNumberInfo_onClick(Control sender){try{
		pushSkuListingScreen();
	}catch(Throwable e) {throw new VScriptRuntimeException("lblCustomerNumberInfo_onClick", e);}}
	public void lblOrderNumber_onFocusGained(Control sender){try{
		tblPnlOrderBasicHeader.setBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
	}catch(Throwable e) {throw new VScriptRuntimeException("lblOrderNumber_onFocusGained", e);}}
	public void lblOrderNumber_onClick(Control sender){try{
		pushSkuListingScreen();
	}catch(Throwable e) {throw new VScriptRuntimeException("lblOrderNumber_onClick", e);}}
	public void lblOrderNumberInfo_onFocusGained(Control sender){try{
		tblPnlOrderBasicHeader.setBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
	}catch(Throwable e) {throw new VScriptRuntimeException("lblOrderNumberInfo_onFocusGained", e);}}
	public void lblOrderNumberInfo_onClick(Control sender){try{
		pushSkuListingScreen();
	}catch(Throwable e) {throw new VScriptRuntimeException("lblOrderNumberInfo_onClick", e);}}
	/**
	 * Handlers for the purchase ID value; it still gets focus and clicks when its row is visible
	 * in the current locale.
	 */
	public void lblDellPuchaseId_onFocusGained(Control sender){try{
		tblPnlOrderBasicHeader.setBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
	}catch(Throwable e) {throw new VScriptRuntimeException("lblDellPuchaseId_onFocusGained", e);}}
	public void lblDellPuchaseId_onClick(Control sender){try{
		pushSkuListingScreen();
	}catch(Throwable e) {throw new VScriptRuntimeException("lblDellPuchaseId_onClick", e);}}
	public void lblDellPurchaseInfo_onFocusGained(Control sender){try{
		tblPnlOrderBasicHeader.setBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
	}catch(Throwable e) {throw new VScriptRuntimeException("lblDellPurchaseInfo_onFocusGained", e);}}
	public void lblDellPurchaseInfo_onClick(Control sender){try{
		pushSkuListingScreen();
	}catch(Throwable e) {throw new VScriptRuntimeException("lblDellPurchaseInfo_onClick", e);}}
	public void lblOrderDescriptionValue_onFocusGained(Control sender){try{
		tblPnlOrderBasicHeader.setBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
	}catch(Throwable e) {throw new VScriptRuntimeException("lblOrderDescriptionValue_onFocusGained", e);}}
	public void lblOrderDescriptionValue_onClick(Control sender){try{
		pushSkuListingScreen();
	}catch(Throwable e) {throw new VScriptRuntimeException("lblOrderDescriptionValue_onClick", e);}}
	/**
	 * Handlers for the summary title; focusing or clicking the title acts like the rest of the
	 * block.
	 */
	public void lblOrderDescriptionText_onFocusGained(Control sender){try{
		tblPnlOrderBasicHeader.setBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
	}catch(Throwable e) {throw new VScriptRuntimeException("lblOrderDescriptionText_onFocusGained", e);}}
	public void lblOrderDescriptionText_onClick(Control sender){try{
		pushSkuListingScreen();
	}catch(Throwable e) {throw new VScriptRuntimeException("lblOrderDescriptionText_onClick", e);}}
	/**
	 * Paints the summary header with the highlight color, then builds a fresh SKU details screen
	 * and pushes _PrivoLor.scrOrderSkuDetails without animation. The highlight stays until
	 * onActivate resets it when this screen becomes active again.
	 */
	public void pushSkuListingScreen(){try{
		tblPnlOrderBasicHeader.setBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
		_PrivoLor.scrFunctions.getNewOrderSKUDetailsScreen();
		_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrOrderSkuDetails,Screen.ANIMATION_NONE);
	}catch(Throwable e) {throw new VScriptRuntimeException("pushSkuListingScreen", e);}}
	/**
	 * Styles are applied only for callbacks about this screen; other widgets are ignored here.
	 */
	public void applyVisualStyle(Widget widget, Stylizable controlToStyle)
	{
		if(widget == this)
		{
			OrderDetailsScreen__applyVisualStyle(widget, controlToStyle);
			return;
		}
	}
	/**
	 * The control styles itself with the app-wide visual style object, so every styled control on
	 * this screen shares one theme.
	 */
	public void OrderDetailsScreen__applyVisualStyle(Widget sender, Stylizable controlToStyle){try{
		controlToStyle.applyVisualStyle(_PrivoLor.dellVisualStyle);
	}catch(Throwable e) {throw new VScriptRuntimeException("OrderDetailsScreen__applyVisualStyle", e);}}
	/**
	 * Tear-down counterpart of _OrderDetailsScreen_. It runs _D_Screen first, outside the try,
	 * then removes this object from every control and from the screen in the same set used for
	 * registration, and returns this.
	 */
	public OrderDetailsScreen_ _D_OrderDetailsScreen_(){
		_D_Screen();
		try{
			bgBtnOrderDetails.removeListener(this);
			lblDellPurchaseInfo.removeListener(this);
			btnEmailDell.removeListener(this);
			lnkFindMyOrder.removeListener(this);
			lblOrderNumber.removeListener(this);
			lblDellPuchaseId.removeListener(this);
			btnCallDell.removeListener(this);
			lblCustomerNumber.removeListener(this);
			lblOrderDescriptionText.removeListener(this);
			lblOrderTotalAmnt.removeListener(this);
			lblCustomerNumberInfo.removeListener(this);
			lblOrderDateInfo.removeListener(this);
			lblOrderTotalAmntInfo.removeListener(this);
			lblOrderDescriptionValue.removeListener(this);
			lblOrderNumberInfo.removeListener(this);
			lblOrderDate.removeListener(this);
			this.removeListener((ContainerListener)this);
			this.removeListener((ScreenListener)this);
			lnkShipTrackNoValue.removeListener(this);
		}catch(Throwable e){
			throw new VScriptRuntimeException("_D_OrderDetailsScreen_",e);
		}
		return this;
	}
}
