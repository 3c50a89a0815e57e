/*
 * Builds and runs the checkout review screen of a cart flow: it shows the order total, the ship-to
 * and bill-to addresses and the payment card, takes a card security code (plus a bank or
 * institution name in the UK and AUS locales), and sends the confirmation request. The constructor
 * creates nothing; the chained builder _CartOrderUserChkOutScreen_ creates the widgets and
 * registers this screen as their listener, and onCreate then lays them out per locale and device.
 * Events from buttons and the code field come through the listener interface methods, which
 * dispatch by identity to the *_onClick and *_onValueChange handlers. Every handler reads shared
 * state on the application object: locale, network status, request objects and strings. Network
 * work is only sent out as requests, after a network-status check. Nothing is sent while offline,
 * and no message is shown in that case.
 */
package PrivoLor.Kapow.Screens.Cart.CartOrderUserChkOutScreen;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CartFooterTablePanel.CartFooterTablePanel_;
import PrivoLor.Footer.CartFooterTablePanelUK.CartFooterTablePanelUK_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Kapow.Screens.Cart.CartOrderProcessTablePanel.CartOrderProcessTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.ApplicationFont;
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
import com.telrebex.application.toolkit.ui.control.EditControl;
import com.telrebex.application.toolkit.ui.control.IntegerEditControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.PickerControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.ValueControlActionListener;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

public class CartOrderUserChkOutScreen_ extends Screen implements ContainerListener, ScreenListener, ValueControlActionListener, StyleCallbackListener{
     
	
	/**
	 * Ship, bill and payment text labels. onCreate formats them in bold in the dark color and
	 * wraps them at getWidthByPixels(60). The text of lblPaymentInfo is copied into the confirm
	 * request's payInfo when the review button sends.
	 */
	public LabelControl lblShipInfo;
	public LabelControl lblBillInfo;
	public LabelControl lblPaymentInfo;
	

	/**
	 * Security-code field. Its value-change event goes to txtSecCode_onValueChange, and its text
	 * is required by both locale branches of the review button before the confirm request is sent.
	 */
	public IntegerEditControl txtSecCode;
	/**
	 * Bank or institution name. It is required only in the UK and AUS branches of the review
	 * button, but its text is passed to the confirm request in the US branch as well.
	 */
	public EditControl txtBankInstitutionName;
	
	

	/**
	 * Both panels are created only on the non-US path of onCreate and stay null otherwise.
	 */
	public TablePanel bankName;
	public TablePanel secCode;

	public PickerControl shipNHandlingPicker;
	/**
	 * Set to the tax message in UK and the VAT message in AUS, and placed under the subtotal only
	 * for those two locales.
	 */
	public LabelControl lblItemPriceDescrip;
	/**
	 * The application object, cast once in the builder. Every handler goes through it, so no
	 * handler can run before _CartOrderUserChkOutScreen_ has assigned it.
	 */
	public PrivoLor_ _PrivoLor;
	
	/**
	 * Non-US security-code labels. secCode1 and secCode2 are placed around the code field in the
	 * UK layout; the AUS layout uses only secCode1 and recolors it dark.
	 */
	public LabelControl secCode1;
	public LabelControl secCode2;
	public LabelControl secCode3;
	/**
	 * US-only labels, stacked in column 0 beside the code field, which spans both of their rows.
	 */
	public LabelControl lblSecCode ;
	public LabelControl lblSecCode1;

	/**
	 * Two lines of the bank label in the non-US layout. lblBank2 shows LBL_BANKINSTI1, the same
	 * string whose wrapped height sizes the label column.
	 */
	public LabelControl lblBank1;
	public LabelControl lblBank2;
	

	/**
	 * Holds the whole checkout body as a single column of rows. onCreate adds it to the screen as
	 * the last row.
	 */
	public ScrollableTablePanel scrTblPnlCartOrderChkOut;
	/**
	 * Added to the screen only when deviceModel lacks the clientConstants model marker. Marker
	 * devices get a back-menu action instead.
	 */
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	
	
	/**
	 * Each of the four buttons has this screen as its listener. onClick matches the control by
	 * reference to pick the handler.
	 */
	public BackgroundButtonControl bgBtnEditBillAdd;
	public BackgroundButtonControl bgBtnEditShipAdd;
	public BackgroundButtonControl bgBtnEditPayDetails;
	public BackgroundButtonControl bgBtnReviewContinue;
	
	/**
	 * Assigned in onCreate to the UK/AUS footer panel or to the default footer panel, depending on
	 * the locale.
	 */
	public TablePanel tblPnlFooterBar;
	/**
	 * Built in the builder and deselected on each activation. Its menu becomes the screen menu
	 * only on devices without the model marker.
	 */
	public CommonTaskBar_ tskBarCommon;
	
	/**
	 * Only passes the application and name to the base screen. All widget fields stay null until
	 * the builder runs, and destroy needs them, because its teardown calls removeListener on each
	 * of them.
	 */
	public CartOrderUserChkOutScreen_ (UIApplication app, String name){
		super(app, name);
	}
	
	@Override
    public void destroy()  {
		try {
			// Teardown runs before the base destroy. A Throwable from either call is rethrown as a
			// VScriptRuntimeException tagged "destroy".
			_D_CartOrderUserChkOutScreen_();
			super.destroy();
		}
		catch(Throwable e) {
			throw new VScriptRuntimeException("destroy", e);
		}
	}
	
	/**
	 * Undoes the builder's listener registrations and returns this.
	 */
	public CartOrderUserChkOutScreen_ _D_CartOrderUserChkOutScreen_() {
		// Runs outside the try, so a failure here is not wrapped with this method's tag.
		_D_Screen();
		try {
			
			// Removes the same seven registrations that the builder adds, in the same order,
			// including the two on the screen itself.
			bgBtnEditBillAdd.removeListener(this);
			this.removeListener(this);
			this.removeListener(this);
			bgBtnEditShipAdd.removeListener(this);
			bgBtnEditPayDetails.removeListener(this);
			bgBtnReviewContinue.removeListener(this);
			txtSecCode.removeListener(this);
			
		}
		catch (Throwable e){
			throw new VScriptRuntimeException("_D_CartOrderUserChkOutScreen_",e);
		}
		return this;
	 }

	/**
	 * Builds the widgets, then registers this screen as their listener, then calls _I_Screen()
	 * last. Returns this so the call can be chained after the constructor. It assumes
	 * getApplication() is a PrivoLor_; any other type fails the cast and surfaces as a
	 * VScriptRuntimeException.
	 */
	public CartOrderUserChkOutScreen_ _CartOrderUserChkOutScreen_() {
		 try {
			 // Must come first, because the widget constructors and every later handler depend on
			 // the application being this type.
			 _PrivoLor = (PrivoLor_)getApplication();
			
			  scrTblPnlCartOrderChkOut = new ScrollableTablePanel(getApplication(), "scrTblPnlCartOrderChkOut");
			 
			 
			 // The header and the task bar run their own chained builders here, so they are
			 // complete before onCreate sets the header text or initializes the task bar menu.
			 tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(),"tblPnlHeaderBar")._CommonHeaderTablePanel_();
			 
			 bgBtnEditBillAdd = new BackgroundButtonControl(getApplication(), "bgBtnEditBillAdd");
			 bgBtnEditShipAdd = new BackgroundButtonControl(getApplication(), "bgBtnEditShipAdd");
			 bgBtnEditPayDetails = new BackgroundButtonControl(getApplication(), "bgBtnEditPayDetails");
			 bgBtnReviewContinue = new BackgroundButtonControl(getApplication(), "bgBtnReviewContinue");
			 
			 tskBarCommon = new CommonTaskBar_(getApplication(),"tskBarCommon")._CommonTaskBar_();
					
			 shipNHandlingPicker = new PickerControl(getApplication(),"shipNHandlingPicker");
			 lblItemPriceDescrip = new LabelControl(getApplication(),"lblItemPriceDescrip");			
			 lblShipInfo = new LabelControl(getApplication(),"lblShipInfo");
			 lblBillInfo = new LabelControl(getApplication(),"lblBillInfo");
			 lblPaymentInfo = new LabelControl(getApplication(),"lblPaymentInfo");
			 	
			 
			 lblSecCode  = new LabelControl(getApplication(),"lblSecCode");
			 lblSecCode1 = new LabelControl(getApplication(),"lblSecCode1");
			 
			 lblBank1 = new LabelControl(getApplication(), "lblBank1");
			 lblBank2 = new LabelControl(getApplication(), "lblBank2");
			 
			 secCode1 = new LabelControl(getApplication(), "secCode1");
			 secCode2 = new LabelControl(getApplication(), "secCode2");
			 secCode3 = new LabelControl(getApplication(), "secCode3");
			 
			 // An integer edit control; txtSecCode_onValueChange still checks the text with
			 // Platform.isInt.
			 txtSecCode = new IntegerEditControl(getApplication(), "txtSecCode");
			 txtBankInstitutionName = new EditControl(getApplication(), "txtBankInstitutionName");
			
			 // Listeners are attached only after every widget exists. The screen registers on
			 // itself twice, matching the two removals in teardown.
			 bgBtnEditBillAdd.addListener(this);
			 this.addListener(this);
			 this.addListener(this);
			 bgBtnEditShipAdd.addListener(this);
			 bgBtnEditPayDetails.addListener(this);
			 bgBtnReviewContinue.addListener(this);
			 txtSecCode.addListener(this);
			 
			// Called last, after the widgets and listeners are in place.
			_I_Screen();
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_CartOrderUserChkOutScreen_", e);
		}
	}
	
	/* Events */
	public  void bgBtnEditBillAdd_onClick(Control c )  {
		try {
			// The bill edit and the ship edit both request the same address book through
			// getAddressListScreen.
			getAddressListScreen();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("bgBtnEditBillAdd_onClick", e);
		}
	}
	
	public  void bgBtnEditPayDetails_onClick(Control c )  {
		try {
			
			// Set before the network check, so the payment request source is recorded even when
			// nothing is sent.
			_PrivoLor.savePaymentRequestFrom = _PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_USER_CHECKOUT; 
			
			String status = _PrivoLor.appCommPanel.checkNetworkStatus();
			// The saved-card request is sent only when checkNetworkStatus returns
			// NETWORK_AVAILABLE. Otherwise the click does nothing visible.
			if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
			{
				(_PrivoLor.vrpcGetCreditCard).setReplyTimeout(0, _PrivoLor.replyTimeKapow );
				(_PrivoLor.vrpcGetCreditCard).sendVRPC(_PrivoLor.getDeviceID());
			}
			
			
		} catch (Throwable e) {
			throw new VScriptRuntimeException("bgBtnEditPayDetails_onClick", e);
		}
	}
	
	public  void bgBtnEditShipAdd_onClick(Control c )  {
		try {
			getAddressListScreen();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("bgBtnEditShipAdd_onClick", e);
		}
	}
	
	public  void bgBtnReviewContinue_onClick(Control c )  {
		try {
			
			
			// Network status is read once, before validation, and both locale blocks use it.
			String status = _PrivoLor.appCommPanel.checkNetworkStatus();
			
			
			// The US path checks only the security code.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
			{
				if(((txtSecCode.getText())!= null)&&(!((txtSecCode.getText()).equals(""))) )
				{
					// With valid input but no network, nothing is sent and no message appears.
					if((_PrivoLor.NETWORK_AVAILABLE.equals(status)))
					{
						
						
						
						// Copies the payment label's current text onto the request before it is
						// sent.
						_PrivoLor.vrpcConfirmPaymentAndShippingAuth.payInfo = (lblPaymentInfo.getText());
						
						_PrivoLor.vrpcConfirmPaymentAndShippingAuth.setReplyTimeout(0, _PrivoLor.replyTimeKapow );
						
						// Sends the device id, the security code and the bank text. In the US the
						// bank text may be empty, because only the code was checked.
						_PrivoLor.vrpcConfirmPaymentAndShippingAuth.sendVRPC(_PrivoLor.getDeviceID(),txtSecCode.getText(),txtBankInstitutionName.getText());
					}
					
				}else
				{
					// This branch is reached only when the code is null or empty, so the message
					// is always NOT_A_VALID_CCID.
					String errorMsg = "";
					if(((txtSecCode.getText())== null)||(StringUtils.equals((txtSecCode.getText()),"") ))
					{
						errorMsg = _PrivoLor.CartStrings.NOT_A_VALID_CCID.getString();
					}
					_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, errorMsg, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
				}
				
			}
			// This is a separate if, not an else-if. A locale that is not US, UK or AUS passes
			// through both blocks, and the click does nothing.
			if((_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))||(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)))
			{
				// UK and AUS require both a non-empty security code and a non-empty bank name
				// before the request can go out.
				if((((txtSecCode.getText() != null) && (!txtSecCode.getText().equals("")))) && ((txtBankInstitutionName.getText() != null)&&(!txtBankInstitutionName.getText().equals("")) ))
				{
					
					if((_PrivoLor.NETWORK_AVAILABLE.equals(status)))
					{
						_PrivoLor.vrpcConfirmPaymentAndShippingAuth.payInfo = (lblPaymentInfo.getText());
						_PrivoLor.vrpcConfirmPaymentAndShippingAuth.setReplyTimeout(0, _PrivoLor.replyTimeKapow );
						_PrivoLor.vrpcConfirmPaymentAndShippingAuth.sendVRPC(_PrivoLor.getDeviceID(),txtSecCode.getText(),txtBankInstitutionName.getText());
					}
				}
				else
				{
					// The checks run in order and later ones overwrite earlier ones. With only the
					// code empty, the message is NOT_A_VALID_CCID. With only the bank empty, it is
					// NOT_A_VALID_BANK. With both empty, the third check replaces it with both
					// strings joined by a newline.
					String errorMsg = "";
					if(((txtSecCode.getText())== null)||(StringUtils.equals((txtSecCode.getText()),"") ))
					{
						errorMsg = _PrivoLor.CartStrings.NOT_A_VALID_CCID.getString();
					}
					
					if(((txtBankInstitutionName.getText())== null)||(StringUtils.equals((txtBankInstitutionName.getText()),"") ))
					{
						errorMsg = _PrivoLor.CartStrings.NOT_A_VALID_BANK.getString();
					}
					

					if((((txtSecCode.getText())== null)||(StringUtils.equals((txtSecCode.getText()),"")))&&(((txtBankInstitutionName.getText())== null)||(StringUtils.equals((txtBankInstitutionName.getText()),""))))
					{
						errorMsg = (_PrivoLor.CartStrings.NOT_A_VALID_CCID.getString()) + "\n" + (_PrivoLor.CartStrings.NOT_A_VALID_BANK.getString());
					}
					// One OK message box shows whichever message the checks above left in
					// errorMsg.
					_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, errorMsg, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
				}
			}
			
		} catch (Throwable e) {
			throw new VScriptRuntimeException("bgBtnReviewContinue_onClick", e);
		}
	}
	
	
	/* Functions */
	public void getAddressListScreen() {
		try{
			// Shared by both address edit buttons. When offline it returns without sending
			// anything and without a message.
			String status = _PrivoLor.appCommPanel.checkNetworkStatus();
			if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
			{
				// The request source and editAddressFromCheckOut=true are set just before the
				// address-book request is sent, and only when online.
				_PrivoLor.saveAddressRequestFrom = _PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_USER_CHECKOUT;
				_PrivoLor.editAddressFromCheckOut = true;
				(_PrivoLor.vrpcGetAddressBook).setReplyTimeout(0, _PrivoLor.replyTimeKapow );
				(_PrivoLor.vrpcGetAddressBook).sendVRPC(_PrivoLor.getDeviceID());
				
			}
		}
		catch (Throwable e){
			throw new VScriptRuntimeException("getAddressListScreen",e);
		}
	}
	
	// ValueControlActionListener interface methods
	public void onFocusLost(Control control) {}
	public void onFocusGained(Control control) {}
	/**
	 * Dispatch compares by reference, so exactly one handler runs for these buttons and other
	 * controls are ignored.
	 */
	public void onClick(Control control) {
		if (control==bgBtnEditPayDetails)
		bgBtnEditPayDetails_onClick(control);
		if (control==bgBtnEditShipAdd)
		bgBtnEditShipAdd_onClick(control);
		if (control==bgBtnEditBillAdd)
		bgBtnEditBillAdd_onClick(control);
		if (control==bgBtnReviewContinue)
		bgBtnReviewContinue_onClick(control);
	}
	public void onValueChange(Control control) {
		// Only the security-code field has a value-change handler. Changes on other controls are
		// ignored.
		if (control==txtSecCode)
		txtSecCode_onValueChange(control);
	}
	
	// ContainerListener interface methods
	public void onCreate(Container container) {
		// Only this screen's own create event builds the layout.
		if (container ==this)
		CartOrderUserChkOutScreen__onCreate(container);
	}
	
	public void onOpen(Container container) {}
	public void onClose(Container container) {}
	public void onDeactivate(Container container) {}
	public void onActivate(Container container) {
		// Only this screen's own activation runs the activation callback.
		if (container ==this)
		CartOrderUserChkOutScreen__onActivate(container);
	}
	
	// ScreenListener interface methods
	public void onStartOrientationChange(Screen screen, int orientation) {}
	public void onOrientationLayoutChange(Screen screen, int orientation) {}
	public void onEndChangeToFullScreen(Screen screen, Container container) {}
	public void onInputEvent(Screen screen, InputEvent inputEvent) {}
	public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible){}
	public void onScreenOrientationChange(Screen screen, int orientation){}
	public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight){}
	public void onMenuDisplay(Screen screen){}
	public void onEndChangeFromFullScreen(Screen screen, Container container){}
	public void onEndOrientationChange(Screen screen, int orientation){}
	public void onBeginChangeToFullScreen(Screen screen, Container container){}
	public void onBeginChangeFromFullScreen(Screen screen, Container container){}
	
	// StyleCallbackListener interface methods
	public void applyVisualStyle(Widget widget, Stylizable stylizable) {
		// Styling is applied only when the widget is this screen itself.
		if (widget ==this)
		CartOrderUserChkOutScreen__applyVisualStyle(widget, stylizable);
	}
	
	/* Callbacks */
	/**
	 *  The method defines the implementation when the Screen starts to display on the screen
	 */
	public void CartOrderUserChkOutScreen__onActivate(Container container) {
		 try {
			 // Records this screen as the current screen on the application object, for code
			 // elsewhere that reads current_Screen or CURR_SCREEN.
			 _PrivoLor.current_Screen = (Screen)container;
			 _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_USER_CHECKOUT;
			 
			 // Builds the analytics content type and page name from client constants and the
			 // checkout header string, then sends one analytics event on every activation.
			 _PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CART_ORDER_USER_CHECKOUT;
			 tskBarCommon.deSelectAll();
			 _PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX+_PrivoLor.CartStrings.LBL_HEADER_CHECKOUT.getString()+" "+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CART_ORDER_USER_CHECKOUT;
			 _PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName,_PrivoLor.OMNITURE_EVENT);
			 // On devices whose deviceModel contains the model marker, the back-menu action is set
			 // again and the screen is laid out again on every activation.
			 if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){	
				 _PrivoLor.backMenu.setBackMenuAction(_PrivoLor.CartStrings.LBL_HEADER_CHECKOUT.getString() ,(Screen)container);
				 this.layout();
			 }
			 
		 		}
			 
		 
		 catch(Throwable e){
			 throw new VScriptRuntimeException("CartOrderUserChkOutScreen__onActivate",e);
		 }
	}
	
	/**
	 *  The method defines the implementation when the Screen created to display
	 */
	public void CartOrderUserChkOutScreen__onCreate(Container container) {
		 try {
			 // The header bar's builder ran in _CartOrderUserChkOutScreen_, so its label already
			 // exists here.
			 tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.CartStrings.LBL_HEADER_CHECKOUT.getString());
				 
			 // UK and AUS get the UK footer panel; every other locale, US included, gets the
			 // default footer panel.
			 if((_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))||(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)))
			 {
				 tblPnlFooterBar = new CartFooterTablePanelUK_(getApplication(),"")._CartFooterTablePanelUK_();
			 }else
			 {
				 tblPnlFooterBar =  new CartFooterTablePanel_(getApplication(),"")._CartFooterTablePanel_();
			 }
			 
		 
			 
			 // The order-progress bar panel becomes row 0 of the scroll panel.
			 CartOrderProcessTablePanel_ cartOrderProcessTablePanel = new CartOrderProcessTablePanel_(getApplication(),"cartOrderProcessTablePanel")._CartOrderProcessTablePanel_();
			 cartOrderProcessTablePanel.setOrderBar();
		 
			 
			 TablePanel tblPnlSubHeader = _PrivoLor.utilFunc.addSubHeader(_PrivoLor.CartStrings.CART_SUMMARY.getString());
			 _PrivoLor.utilFunc.formatLabelText(lblShipInfo, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true,Colors_.DellDark);
			 _PrivoLor.utilFunc.formatLabelText(lblBillInfo, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true,Colors_.DellDark);
			 _PrivoLor.utilFunc.formatLabelText(lblPaymentInfo, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true,Colors_.DellDark);
			 
			 // All three info labels wrap at the same width, getWidthByPixels(60).
			 lblShipInfo.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(60));
			 
			 lblBillInfo.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(60));
			 lblPaymentInfo.setWordWrapWidth(1,  _PrivoLor.comnFunc.getWidthByPixels(60));
			 txtBankInstitutionName.setTextHint(_PrivoLor.CartStrings.LBL_BANK_OR_INSTITUTION.getString());
			 
			 // A two-column row, split 50/50, with the subtotal caption on the left and the amount
			 // on the right.
			 TablePanel tblPnlTotalItemDesc =  new TablePanel(getApplication(), "tblPnlTotalItemDesc");
			 tblPnlTotalItemDesc.setRowHeight(0,0,0);
			 tblPnlTotalItemDesc.setColumnWidth(0,2,50);
			 tblPnlTotalItemDesc.setColumnWidth(1,2,50);
			 
			 LabelControl lblSubTotal = new LabelControl(getApplication(),"lblSubTotal");
			 LabelControl  lblSubTotalVal = new LabelControl(getApplication(),"lblSubTotalVal");
			 
			 
			
			 // Uses only the first cart-summary row. If there is none, the amount label is left
			 // without text.
			 DataRow dtRowCartSummaryLoc = _PrivoLor.dtRowGetCartSummary.first();
			 
			 if(dtRowCartSummaryLoc!=null)
			 {
				 // UK and AUS show the total with delivery and tax. Every other locale shows the
				 // subtotal field.
				 if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
				 {
					 lblSubTotalVal.setText(_PrivoLor.utilFunc.formatAmount(dtRowCartSummaryLoc.getString("getCart_CartOut_response.TotalWithDeliveryAndTax")));
				 }else if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
				 {
					 lblSubTotalVal.setText(_PrivoLor.utilFunc.formatAmount(dtRowCartSummaryLoc.getString("getCart_CartOut_response.TotalWithDeliveryAndTax")));
				 }
				 else
				 {
					 lblSubTotalVal.setText(_PrivoLor.utilFunc.formatAmount(dtRowCartSummaryLoc.getString("getCart_CartOut_response.subTotal")));
				 }
			 }
			 
			 lblSubTotal.setText(_PrivoLor.CartStrings.LBL_AUTH_SUBTOTAL.getString());
			 _PrivoLor.utilFunc.formatLabelText(lblSubTotal, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark); 
			 // Only the amount is bold, and it is drawn in green; the caption uses the non-bold
			 // dark style.
			 _PrivoLor.utilFunc.formatLabelText(lblSubTotalVal, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, ApplicationColors.Green); 
			 
			 
			
			 
			 // The two checks are independent. In US neither message is set, and the label is not
			 // placed in the layout.
			 if((_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)))
			 {
				 lblItemPriceDescrip.setText(_PrivoLor.ProductStrings.LBL_TAX_MSG.getString());
			 }
			 
			 if((_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)))
			 {
				 lblItemPriceDescrip.setText(_PrivoLor.ProductStrings.LBL_VAT_MSG.getString());
			 }
				
			 _PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblItemPriceDescrip);
			 
			
			 		 
			 tblPnlTotalItemDesc.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			 tblPnlTotalItemDesc.add(lblSubTotal,"halign=left,vfill=fill");
			 tblPnlTotalItemDesc.add(lblSubTotalVal,"halign=right,vfill=fill");
			
			 // UK and AUS add a second row in which the price description spans both columns.
			 if((_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))||(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)))
			 {
				 tblPnlTotalItemDesc.startNewRow();
				 tblPnlTotalItemDesc.add(lblItemPriceDescrip,"halign=left,vfill=fill,colspan=2");
			 }
			 
			 tblPnlTotalItemDesc.setBackColor(ApplicationColors.WhiteSmoke);
			 
			 TablePanel tblPnlShipBillInfoHdr = new TablePanel(getApplication(), "tblPnlShipBillInfoHdr");
			
			 TablePanel tblPnlShipBillInfo = new TablePanel(getApplication(), "tblPnlShipBillInfo");
			 
			 LabelControl lblShipBillInfo = new LabelControl(getApplication(),"lblShipBillInfo");
			
			 LabelControl lblShipTo = new LabelControl(getApplication(),"lblShipTo");
			 LabelControl lblBillTo = new LabelControl(getApplication(),"lblBillTo");
			 
			 lblShipBillInfo.setText(_PrivoLor.CartStrings.LBL_SHIP_BILL_INFO.getString());
			 _PrivoLor.utilFunc.formatLabelText(lblShipBillInfo, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellDark); 
			 lblShipTo.setText(_PrivoLor.CartStrings.LBL_SHIPTO.getString());
			 lblBillTo.setText(_PrivoLor.CartStrings.LBL_BILLTO.getString());
			 
			 _PrivoLor.utilFunc.formatLabelText(lblShipTo, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellLight); 
			 _PrivoLor.utilFunc.formatLabelText(lblBillTo, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellLight); 
			 
			 
			 
			 // Each edit button is styled one of three ways: through the shared style helper on
			 // devices with the model marker, with the grey tile at 10,25 on HD devices, or with
			 // the grey tile at 5,8 otherwise.
			 if(_PrivoLor.deviceModel!=null &&  _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
				 _PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColorWithFitAlign(bgBtnEditBillAdd);
			}else if(_PrivoLor.utilFunc.isHDDevice())
			 {
				 bgBtnEditBillAdd.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile.getImage(),10,25));
				 bgBtnEditBillAdd.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_f.getImage(),10,25));
				 
			 }else
			 {
				 bgBtnEditBillAdd.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile.getImage(),5,8));
				 bgBtnEditBillAdd.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_f.getImage(),5,8));
				 
			 }
			 bgBtnEditBillAdd.setText(_PrivoLor.CartStrings.LBL_EDIT.getString());
			 bgBtnEditBillAdd.setForeColor(Colors_.DellDark);
			 bgBtnEditBillAdd.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
							 
			 
			 if(_PrivoLor.deviceModel!=null &&  _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
				 _PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColorWithFitAlign(bgBtnEditShipAdd);
			}else if(_PrivoLor.utilFunc.isHDDevice())
			 {
				 bgBtnEditShipAdd.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile.getImage(),10,25));
				 bgBtnEditShipAdd.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_f.getImage(),10,25));
				
			 }else
			 {
				 bgBtnEditShipAdd.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile.getImage(),5,8));
				 bgBtnEditShipAdd.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_f.getImage(),5,8));
				 
			 }
			 
			 
			 bgBtnEditShipAdd.setText(_PrivoLor.CartStrings.LBL_EDIT.getString());
			 bgBtnEditShipAdd.setForeColor(Colors_.DellDark);
			 bgBtnEditShipAdd.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
			 
			 
			 // The section header holds a 15-unit spacer row above the "ship/bill info" title.
			 tblPnlShipBillInfoHdr.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			 tblPnlShipBillInfoHdr.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
			 tblPnlShipBillInfoHdr.startNewRow();
			 tblPnlShipBillInfoHdr.add(lblShipBillInfo,"hfill=fill,vfill=fill");
			 
			 TablePanel tblPnlButtonShip = new TablePanel(getApplication(),"tblPnlButtonShip");
			 
			 // Each edit-button panel puts the button in a 30-width column and an empty separator
			 // in a 40-width column.
			 tblPnlButtonShip.setColumnWidth(0, 2, 30);
			 tblPnlButtonShip.setColumnWidth(1, 2, 40);
			 tblPnlButtonShip.add(bgBtnEditShipAdd,"hfill=fill,vfill=fill");
			 tblPnlButtonShip.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			 
			 TablePanel tblPnlButtonBill = new TablePanel(getApplication(),"tblPnlButtonBill");
			
			 tblPnlButtonBill.setColumnWidth(0, 2, 30);
			 tblPnlButtonBill.setColumnWidth(1, 2, 40);
			 tblPnlButtonBill.add(bgBtnEditBillAdd,"hfill=fill,vfill=fill");
			 tblPnlButtonBill.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			 
			 
			 // calculatedPercent stays 0 in the US, or when the label already wraps to the same
			 // height at 5 as at 90. The non-US column widths below are then built from 0.
			 boolean widthCalculated = false;
			 int i=0;
			 int calculatedPercent = 0;
			 
			 // Widen the label column step by step until the bank label wraps to the same height as at 90%
			 if(!(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)))
			 {
				 // Reference height: LBL_BANKINSTI1 wrapped at getWidthByPixels(90) in the cart
				 // label font.
				 ApplicationFont fnt_Title_index = _PrivoLor.dellVisualStyle.getCartLabelProperties();
				 int width_Title_index = _PrivoLor.comnFunc.getWidthByPixels(90);
				 String title_index = _PrivoLor.CartStrings.LBL_BANKINSTI1.getString();
				 int height_index = fnt_Title_index.getWrappedTextHeight(title_index, width_Title_index);
				 
				 ApplicationFont fnt_Title = _PrivoLor.dellVisualStyle.getCartLabelProperties();
				 int width_Title = _PrivoLor.comnFunc.getWidthByPixels(5);
				 String title = _PrivoLor.CartStrings.LBL_BANKINSTI1.getString();
				 int height = fnt_Title.getWrappedTextHeight(title, width_Title);
				 
				 if(height!=height_index)
				 {
					 // The search runs only when the narrow width wraps taller than the reference
					 // width.
					 if(height>=height_index)
					 {
						 while(!widthCalculated)
						 {
							 // Tries i=0..100, that is widths 5 through 105, and stops at the
							 // first match. For example, if the heights first match at i=25,
							 // calculatedPercent is 30. The first pass (i=0) measures 5 again.
							 if((height!=height_index)&&(i<=100))
							 {	 
								 int width_Title1 = _PrivoLor.comnFunc.getWidthByPixels(i+5);
								 
								 calculatedPercent = i+5;
								 height = fnt_Title.getWrappedTextHeight(title, width_Title1);
								
								 i=i+1;
							 }else
							 {
								 widthCalculated = true;
							 }
						 }
					 }
				 }
					 
			 }
			 
				 // US: two columns of 35 and 65 with a horizontal gap. Each label sits
				 // right-aligned at the top of column 0, next to its text in column 1, with its
				 // edit button panel on the following row.
				 if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
				 {
				 
					 tblPnlShipBillInfo.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
					 tblPnlShipBillInfo.setColumnWidth(0, 2, 35);
					 tblPnlShipBillInfo.setColumnWidth(1, 2, 65);
					 tblPnlShipBillInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.startNewRow();
					 tblPnlShipBillInfo.add(lblShipTo,"halign=right,valign=top");
					 tblPnlShipBillInfo.add(lblShipInfo,"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.startNewRow();
					 tblPnlShipBillInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 
					 tblPnlShipBillInfo.startNewRow();
					 tblPnlShipBillInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.add(tblPnlButtonShip,"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.startNewRow();
					 tblPnlShipBillInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 
					 tblPnlShipBillInfo.startNewRow();
					 tblPnlShipBillInfo.add(lblBillTo,"halign=right,valign=top");
					 tblPnlShipBillInfo.add(lblBillInfo,"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.startNewRow();
					 tblPnlShipBillInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 
					 tblPnlShipBillInfo.startNewRow();
					 tblPnlShipBillInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.add(tblPnlButtonBill,"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.startNewRow();
					 tblPnlShipBillInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 
					
				 }else
				 {
					 
					
					 // Non-US: three columns, for the label, a LEFT_MARGIN gap and the text. With
					 // calculatedPercent 30, column 0 is 30 plus the application's addition for 2,
					 // and column 2 is 50. Every row fills all three cells, using separators and
					 // spacers.
					 tblPnlShipBillInfo.setColumnWidth(0, 2,_PrivoLor.iPhoneAddition(2)+calculatedPercent);
					 tblPnlShipBillInfo.setColumnWidth(1, 1,_PrivoLor.dellVisualStyle.LEFT_MARGIN);
					 tblPnlShipBillInfo.setColumnWidth(2, 2,(80-calculatedPercent));
					 
					 tblPnlShipBillInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.startNewRow();
					 tblPnlShipBillInfo.add(lblShipTo,"halign=left,valign=top");
					 tblPnlShipBillInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.add(lblShipInfo,"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.startNewRow();
					 tblPnlShipBillInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 
					 tblPnlShipBillInfo.startNewRow();
					 tblPnlShipBillInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.add(tblPnlButtonShip,"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.startNewRow();
					 tblPnlShipBillInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.startNewRow();
					 tblPnlShipBillInfo.add(lblBillTo,"halign=right,valign=top");
					 tblPnlShipBillInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.add(lblBillInfo,"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.startNewRow();
					 tblPnlShipBillInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 
					 tblPnlShipBillInfo.startNewRow();
					 tblPnlShipBillInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.add(tblPnlButtonBill,"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.startNewRow();
					 tblPnlShipBillInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 
					 tblPnlShipBillInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlShipBillInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 
				 }
				 
				
				 
				 // Payment section, built like the ship/bill section: a header with the title,
				 // then a table with the card label, the payment text and the edit button panel.
				 TablePanel tblPnlPayInfoHdr = new TablePanel(getApplication(), "tblPnlPayInfoHdr");
				
				 TablePanel tblPnlPayInfo = new TablePanel(getApplication(), "tblPnlPayInfo");
				 
				 LabelControl lblPayInfo = new LabelControl(getApplication(),"lblPayInfo");
				
				 LabelControl lblCard = new LabelControl(getApplication(),"lblCard");
				 lblPayInfo.setText(_PrivoLor.CartStrings.LBL_PAYMENTINFO.getString());
				 lblCard.setText(_PrivoLor.CartStrings.LBL_CARD.getString());
				 
				 _PrivoLor.utilFunc.formatLabelText(lblPayInfo, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellDark); 
				 _PrivoLor.utilFunc.formatLabelText(lblCard, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellLight); 
				
				
				 
				 
				 // Same three-way button styling as the two address edit buttons.
				 if(_PrivoLor.deviceModel!=null &&  _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
					 _PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColorWithFitAlign(bgBtnEditPayDetails);
				}else if(_PrivoLor.utilFunc.isHDDevice())
				 {
					 bgBtnEditPayDetails.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile.getImage(),10,25));
					 bgBtnEditPayDetails.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_f.getImage(),10,25));
					
				 }else
				 {
					 bgBtnEditPayDetails.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile.getImage(),5,8));
					 bgBtnEditPayDetails.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_f.getImage(),5,8));
					 
				 }
				
				 bgBtnEditPayDetails.setText(_PrivoLor.CartStrings.LBL_EDIT.getString());
				 bgBtnEditPayDetails.setForeColor(Colors_.DellDark);
				 bgBtnEditPayDetails.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
								 
				 
				 TablePanel tblPnlButtonPay = new TablePanel(getApplication(),"tblPnlButtonPay");
				
				 tblPnlButtonPay.setColumnWidth(0, 2, 30);
				 tblPnlButtonPay.setColumnWidth(1, 2, 40);
				 tblPnlButtonPay.add(bgBtnEditPayDetails,"hfill=fill,vfill=fill");
				 tblPnlButtonPay.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
				 
				 tblPnlPayInfoHdr.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
				 tblPnlPayInfoHdr.add(lblPayInfo,"hfill=fill,vfill=fill");
				 
				 // US: the same 35/65 layout as the ship/bill table.
				 if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
				 {
				 
					 tblPnlPayInfo.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
					 tblPnlPayInfo.setColumnWidth(0, 2, 35);
					 tblPnlPayInfo.setColumnWidth(1, 2, 65);
					 tblPnlPayInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 tblPnlPayInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 tblPnlPayInfo.startNewRow();
					 tblPnlPayInfo.add(lblCard,"halign=right,valign=top");
					 tblPnlPayInfo.add(lblPaymentInfo,"hfill=fill,vfill=fill");
					 tblPnlPayInfo.startNewRow();
					 tblPnlPayInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 tblPnlPayInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 
					 tblPnlPayInfo.startNewRow();
					 tblPnlPayInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlPayInfo.add(tblPnlButtonPay,"hfill=fill,vfill=fill");
					 
				 }else
				 {
					 // Column 0 here is calculatedPercent alone, without the addition used in the
					 // ship/bill table; column 2 takes the rest of 80.
					 tblPnlPayInfo.setColumnWidth(0, 2, calculatedPercent);
					 tblPnlPayInfo.setColumnWidth(1, 1,_PrivoLor.dellVisualStyle.LEFT_MARGIN);
					 tblPnlPayInfo.setColumnWidth(2, 2,80-calculatedPercent);
					 tblPnlPayInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 tblPnlPayInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlPayInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 
					 tblPnlPayInfo.startNewRow();
					 tblPnlPayInfo.add(lblCard,"halign=right,valign=top");
					 tblPnlPayInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlPayInfo.add(lblPaymentInfo,"hfill=fill,vfill=fill");
					 tblPnlPayInfo.startNewRow();
					 tblPnlPayInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 tblPnlPayInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlPayInfo.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill");
					 
					 tblPnlPayInfo.startNewRow();
					 tblPnlPayInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlPayInfo.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlPayInfo.add(tblPnlButtonPay,"hfill=fill,vfill=fill");
					 
				 }
				 
				 
				 // The security-code field gets the card security-code hint, and the bank field
				 // keeps the LBL_BANK_OR_INSTITUTION hint.
				 txtSecCode.setTextHint(_PrivoLor.MyAccountStrings.HINT_CCID_REQ_UK.getString());
				 txtBankInstitutionName.setTextHint(_PrivoLor.CartStrings.LBL_BANK_OR_INSTITUTION.getString());
				 
				 
				/* Security code and bank fields for non-US locales */
				 
					if(!(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)))
					{ 
		     // Non-US labels get their strings and the lighter color here. The AUS branch later
		     // recolors secCode1 dark.
		     secCode = new TablePanel(getApplication(), "");
		     secCode1.setText((_PrivoLor.CartStrings.LBL_SECCODE1.getString()));
			 secCode3.setText(_PrivoLor.CartStrings.LBL_SECCODE3.getString());
			 secCode2.setText(_PrivoLor.CartStrings.LBL_SECCODE2.getString());
			 
			 _PrivoLor.utilFunc.formatLabelText(secCode1, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellLight); 
			 _PrivoLor.utilFunc.formatLabelText(secCode2, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellLight); 
			 _PrivoLor.utilFunc.formatLabelText(secCode3, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellLight); 
				
			 lblBank1.setText((_PrivoLor.CartStrings.LBL_BANKINSTI.getString()));
			 
			 lblBank2.setText(_PrivoLor.CartStrings.LBL_BANKINSTI1.getString());
			 
			 
			 _PrivoLor.utilFunc.formatLabelText(lblBank1, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellLight); 
			 _PrivoLor.utilFunc.formatLabelText(lblBank2, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellLight); 
				
			 bankName = new TablePanel(getApplication(), "");
					}else
					{
						// US labels use the dark color, while the non-US labels use the lighter
						// one.
						lblSecCode.setText((_PrivoLor.CartStrings.LBL_SECCODE1.getString()));
						lblSecCode1.setText(_PrivoLor.CartStrings.LBL_SECCODE2.getString());
						_PrivoLor.utilFunc.formatLabelText(lblSecCode, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellDark);
						_PrivoLor.utilFunc.formatLabelText(lblSecCode1, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellDark);
						 
					}
				 			 
				 
				// Security-code table. For non-US locales it also holds the bank name field.
				TablePanel tblPnlSecCode = new TablePanel(getApplication(),"tblPnlSecCode");
				
				
				 if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
				 {
					 tblPnlSecCode.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
					 tblPnlSecCode.setColumnWidth(0, 2, 35);
					 tblPnlSecCode.setColumnWidth(1, 2, 65);
				 }else
				 {
					 // Five columns: the label at calculatedPercent, a LEFT_MARGIN gap, the field
					 // at 30, then two narrow trailing columns. Spacer rows span all five.
					 tblPnlSecCode.setColumnWidth(0, 2, calculatedPercent);
					 tblPnlSecCode.setColumnWidth(1, 1,_PrivoLor.dellVisualStyle.LEFT_MARGIN);
					 tblPnlSecCode.setColumnWidth(2, 2,30);
					 tblPnlSecCode.setColumnWidth(3, 0,1);
					 tblPnlSecCode.setColumnWidth(4, 2,0);
					 
				 }
				 
				 if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
				 {
					 // US: lblSecCode over lblSecCode1 in column 0, with the code field in column
					 // 1 spanning both rows, between 15-unit spacer rows.
					 tblPnlSecCode.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill,colspan=2");
					 tblPnlSecCode.startNewRow();
		             tblPnlSecCode.add(lblSecCode,"halign=right,valign=center");
		             tblPnlSecCode.add(txtSecCode,"hfill=fill,vfill=fill,rowspan=2");
		            
		           
		             tblPnlSecCode.startNewRow();
		             tblPnlSecCode.add(lblSecCode1,"halign=right,valign=center");
		             
		             
		         	 tblPnlSecCode.startNewRow();
					 tblPnlSecCode.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill,colspan=2");					
				 }else
				 {
					
					 tblPnlSecCode.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill,colspan=5");
					 tblPnlSecCode.startNewRow();
					 
					 // AUS: secCode1 spans four columns on its own row, and the code field sits
					 // alone in column 2 on the next row.
					 if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
					 {
						 _PrivoLor.utilFunc.formatLabelText(secCode1, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellDark);
						
						 tblPnlSecCode.add(secCode1,"halign=left,valign=center,colspan=4");
						 tblPnlSecCode.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
						 tblPnlSecCode.startNewRow();
						 tblPnlSecCode.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
						 tblPnlSecCode.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
						 tblPnlSecCode.add(txtSecCode,"hfill=fill,valign=center");
						 tblPnlSecCode.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill,colspan=2");
						 tblPnlSecCode.startNewRow();
						 
						 tblPnlSecCode.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill,colspan=5");
						 tblPnlSecCode.startNewRow();
					 }else
					 {
						 // UK: secCode1 and secCode2 are stacked right-aligned in column 0, and
						 // the code field spans both rows in column 2.
						 tblPnlSecCode.add(secCode1,"halign=right,valign=center");
						 tblPnlSecCode.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
						 tblPnlSecCode.add(txtSecCode,"hfill=fill,vfill=fill,rowspan=2");
						 tblPnlSecCode.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill,colspan=2");
						
						 tblPnlSecCode.startNewRow();
						 tblPnlSecCode.add(secCode2,"halign=right,valign=top");
						 
						 tblPnlSecCode.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
						 tblPnlSecCode.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill,colspan=2");
						 tblPnlSecCode.startNewRow();
						 
						 tblPnlSecCode.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill,colspan=5");
						 tblPnlSecCode.startNewRow();
					 }
					
					 
					 // Bank rows: lblBank1 over lblBank2, with the bank field spanning two rows
					 // and columns 2 and 3.
					 tblPnlSecCode.add(lblBank1,"halign=right,valign=center");
					 tblPnlSecCode.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlSecCode.add(txtBankInstitutionName,"hfill=fill,vfill=fill,rowspan=2,colspan=2");
					 tblPnlSecCode.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					
					 
					 tblPnlSecCode.startNewRow();
					 tblPnlSecCode.add(lblBank2,"halign=right,valign=top");
					
					 tblPnlSecCode.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlSecCode.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
					 tblPnlSecCode.startNewRow();
					 
					 
					 tblPnlSecCode.add(_PrivoLor.utilFunc.addSpaceSeparator(15),"hfill=fill,vfill=fill,colspan=5");
					 
					 
					 // The side insets are set only on the non-US path, for the ship/bill, payment
					 // and security-code tables.
					 tblPnlShipBillInfo.setInsets(0, _PrivoLor.dellVisualStyle.LEFT_MARGIN, 0,_PrivoLor.dellVisualStyle.LEFT_MARGIN);
					 tblPnlPayInfo.setInsets(0,_PrivoLor.dellVisualStyle.LEFT_MARGIN, 0,_PrivoLor.dellVisualStyle.LEFT_MARGIN);
					 tblPnlSecCode.setInsets(0,_PrivoLor.dellVisualStyle.LEFT_MARGIN,0, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
					 
				 }
		
				 		 
				 TablePanel tblPnlReviewNContinue = new TablePanel(getApplication(),"tblPnlReviewNContinue");
				 tblPnlReviewNContinue.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
				 
				 
				 // The device check picks either a horizontally tiled image at 385 by 48 or a
				 // nine-part image with 4-unit borders, for the normal and the selected states.
				 if(ApplicationDevice.isIPhone())
				 {
					 bgBtnReviewContinue.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgReviewContinue.getImage(),385,48));
					 bgBtnReviewContinue.setSelectedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgReviewContinue_f.getImage(),385,48));
					
				 }else
				 {
					 bgBtnReviewContinue.setBackground(Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgReviewContinue,4,4,4,4));
					 bgBtnReviewContinue.setSelectedBackground(Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgReviewContinue_f,4,4,4,4));
					 
				 }
				 
				 tblPnlReviewNContinue.setColumnWidth(0, 2, 100);
				 
				 tblPnlReviewNContinue.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
				 tblPnlReviewNContinue.add(bgBtnReviewContinue,"hfill=fill,valign=center");
				 
				 // Scroll rows in order: progress bar (0), line (1), sub header (2), line (3).
				 // Then, in UK and AUS, a spacer (4) before the totals; in US the totals are row
				 // 4.
				 scrTblPnlCartOrderChkOut.add(cartOrderProcessTablePanel,"hfill=fill,valign=center");
				 scrTblPnlCartOrderChkOut.startNewRow();
				 scrTblPnlCartOrderChkOut.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill");
				 
				 scrTblPnlCartOrderChkOut.startNewRow();
				 scrTblPnlCartOrderChkOut.add(tblPnlSubHeader,"hfill=fill,vfill=fill");
				 scrTblPnlCartOrderChkOut.startNewRow();
				 scrTblPnlCartOrderChkOut.add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(),"hfill=fill,vfill=fill");
				 
				 // UK and AUS put a 10-unit spacer above and below the totals panel, which shifts
				 // every later row down by one and then by two.
				 if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)||(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)))
				 {
					 
					 scrTblPnlCartOrderChkOut.startNewRow();
					 scrTblPnlCartOrderChkOut.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");
				 }
				 
				 scrTblPnlCartOrderChkOut.startNewRow(); 
				 scrTblPnlCartOrderChkOut.add(tblPnlTotalItemDesc,"hfill=fill,valign=center");
				 
				 if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)||(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)))
				 {
					 
					 scrTblPnlCartOrderChkOut.startNewRow();
					 scrTblPnlCartOrderChkOut.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");
				 }
				 
				 scrTblPnlCartOrderChkOut.startNewRow();
				 scrTblPnlCartOrderChkOut.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill");
				 
				 scrTblPnlCartOrderChkOut.startNewRow();
				 scrTblPnlCartOrderChkOut.add(tblPnlShipBillInfoHdr,"hfill=fill,vfill=fill");
				
				 scrTblPnlCartOrderChkOut.startNewRow();
				 scrTblPnlCartOrderChkOut.add(tblPnlShipBillInfo,"hfill=fill,vfill=fill");
				 scrTblPnlCartOrderChkOut.startNewRow();
				 
				 scrTblPnlCartOrderChkOut.add(tblPnlPayInfoHdr,"hfill=fill,vfill=fill");
				 
				 scrTblPnlCartOrderChkOut.startNewRow();
				 scrTblPnlCartOrderChkOut.add(tblPnlPayInfo,"hfill=fill,vfill=fill");
				
				
				 scrTblPnlCartOrderChkOut.startNewRow();
				 scrTblPnlCartOrderChkOut.add(tblPnlSecCode,"hfill=fill,vfill=fill");
				 scrTblPnlCartOrderChkOut.startNewRow(); 
				 
				 scrTblPnlCartOrderChkOut.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill");
				 scrTblPnlCartOrderChkOut.startNewRow(); 
		         scrTblPnlCartOrderChkOut.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");
		         scrTblPnlCartOrderChkOut.startNewRow(); 
		         scrTblPnlCartOrderChkOut.add(tblPnlReviewNContinue,"vfill=fill,hfill=fill");
		         
		         scrTblPnlCartOrderChkOut.startNewRow(); 
		         scrTblPnlCartOrderChkOut.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");
		         
		         scrTblPnlCartOrderChkOut.startNewRow(); 
		         
		         scrTblPnlCartOrderChkOut.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill");
		         
		         scrTblPnlCartOrderChkOut.startNewRow(); 
				 scrTblPnlCartOrderChkOut.add(tblPnlFooterBar,"hfill=fill,vfill=fill");
				 
				
				// Row 0 is the progress bar and row 2 the sub header.
				scrTblPnlCartOrderChkOut.setRowHeight(0,2,20);
				scrTblPnlCartOrderChkOut.setRowHeight(2,2,9);
				
				
				
				
				// Row 4 is the totals panel in US, so it gets 8 in mode 2. In UK and AUS row 4 is
				// the spacer above the totals, which gets 0 in mode 0.
				if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
				{
					
					scrTblPnlCartOrderChkOut.setRowHeight(4,2,8);
				}else
				{
					
					scrTblPnlCartOrderChkOut.setRowHeight(4,0,0);
				}
				
			    scrTblPnlCartOrderChkOut.setRowHeight(19,0,0);
				scrTblPnlCartOrderChkOut.setColumnWidth(0, 2, 100);
				
				
				
				 
				// Devices with the model marker get a back-menu action instead of the header bar.
				// Other devices get the header as the first screen row, sized to the search-bar
				// image height.
				if(_PrivoLor.deviceModel!=null &&  _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){	
					 
					 _PrivoLor.backMenu.setBackMenuAction(_PrivoLor.CartStrings.LBL_HEADER_CHECKOUT.getString() ,(Screen)container);
				 }else
				 {
					 int row = add(tblPnlHeaderBar , "hfill=fill, vfill=fill, valign=top");
			     	 setRowHeight(row,1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
				 }
				
				 // A 1-high line row, then the scroll panel, which gets mode 0 with value 1 for
				 // its row height.
				 int row = add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
				 setRowHeight(row,1, 1);
				 row = add(scrTblPnlCartOrderChkOut, "hfill=fill,vfill=fill");
				 setRowHeight(row,0,1);
				 setBackColor(ApplicationColors.WhiteSmoke);
				 
				 // This is the exact negation of the earlier device check, so a screen gets either
				 // the back-menu action or the task-bar menu, never both.
				 if(_PrivoLor.deviceModel==null ||  _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1){
					 
					 tskBarCommon.initializeMenu((Screen)container);
					 setMenu(tskBarCommon.menuTaskBar);
				}
		 }
		
		 
		 catch(Throwable e){
			 throw new VScriptRuntimeException("CartOrderUserChkOutScreen__onCreate",e);
		 }
	}
	
	public void CartOrderUserChkOutScreen__applyVisualStyle(Widget widget, Stylizable stylizable) {
		try{	
			// Hands the widget's stylizable the application's shared visual style object.
			stylizable.applyVisualStyle(_PrivoLor.dellVisualStyle);
		}
		catch(Throwable e) {
			 throw new VScriptRuntimeException("CartOrderUserChkOutScreen__applyVisualStyle",e);
		}	
	}
	
	public  void txtSecCode_onValueChange(Control c )  {
		try {
			// An empty field is skipped. Any non-empty change is checked for length, then for
			// being an integer.
			if(!(txtSecCode.getText().equals("")) ){
				 // Passes the field and a limit of 5 to the shared length validator.
				 _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtSecCode,5);
				 // Non-integer text shows the NOT_A_VALID_CCID message box. Only devices with the
				 // model marker also have the field cleared.
				 if(!(Platform.isInt(txtSecCode.getText()))){
					_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, _PrivoLor.CartStrings.NOT_A_VALID_CCID.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
					if(_PrivoLor.deviceModel!=null &&  _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
						txtSecCode.setText("");
					}
				}
				
				  
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("txtSecCode_onValueChange", e);
		}
	}
	
	
	
	
}
