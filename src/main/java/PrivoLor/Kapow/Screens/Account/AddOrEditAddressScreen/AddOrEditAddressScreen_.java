/*
 * Drives a screen for adding a new postal address to the user's account or editing an existing
 * one, with separate field sets for the US, UK and AUS locales. The init method creates every
 * control and registers the screen as their listener. The create event then builds the layout: its
 * own field grid for the US, or a delivery-address panel from the guest-checkout classes for UK
 * and AUS. Callers set the mode flags and the data row, then call a populate or bind method. Save
 * validates the fields for the locale, then either writes the values into the app's shared
 * temporary address map and closes, or sends an add or update remote call. Much of the state is
 * shared through fields on the application object, such as saveAddressRequestFrom,
 * mapTempUserAddress and current_Screen.
 */
package PrivoLor.Kapow.Screens.Account.AddOrEditAddressScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Kapow.Screens.Cart.GuestCheckout.AUS.AddressDetailsAUS.AddressDetailsAUS_;
import PrivoLor.Kapow.Screens.Cart.GuestCheckout.UK.AddressDetailsUK.AddressDetailsUK_;
import PrivoLor.Kapow.Screens.Cart.GuestCheckout.utilities.utilities_;
import PrivoLor.VirtualObjects.PickerValues.PickerValueVO.PickerValueVO_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableMap;
import com.telrebex.application.toolkit.ui.component.ChoiceComponent;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.EditControl;
import com.telrebex.application.toolkit.ui.control.EnterKeyActionListener;
import com.telrebex.application.toolkit.ui.control.IntegerEditControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.PhoneEditControl;
import com.telrebex.application.toolkit.ui.control.PickerControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.SoftKeyboardButton;
import com.telrebex.application.toolkit.ui.control.ValueControlActionListener;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The screen registers itself as the listener for its own lifecycle events and for its controls'
 * events. Each callback below compares the sender by reference and forwards it to a handler named
 * after the control and the event.
 */
public class AddOrEditAddressScreen_ extends Screen implements ContainerListener, ScreenListener, ControlActionListener, EnterKeyActionListener, ValueControlActionListener, StyleCallbackListener
{
	// Constructors
	public AddOrEditAddressScreen_(UIApplication app, String name)
	{
		super(app, name);
	}


	// Member Declarations

	public String				zipCode;
	/**
	 * Filled only by parseZipAndZipExt, and only when the input has a hyphen or more than five
	 * characters. If the input has no extension part, this keeps whatever value it held before; on
	 * a fresh screen that is the empty string.
	 */
	public String				zipCodeExt;
	/**
	 * Set to 1 in the create handler. It is passed unchanged to the UK or AUS panel's
	 * getAddressData when Save is pressed.
	 */
	public int					flagAddress;
	/**
	 * Starts empty and is loaded from the address row by the bind and populate methods. Only the
	 * update call sends it; the add call has no slot for it.
	 */
	public String				guId;
	/**
	 * Loaded from the address row together with guId. Both the add and the update remote calls
	 * send it.
	 */
	public String				addressIndex;
	/**
	 * Empty means validation passed; otherwise it holds the message text for the error box.
	 * saveAccountAddress overwrites it with the network status string before sending, so after a
	 * send attempt it no longer holds a validation result.
	 */
	public String				status;
	/**
	 * Chooses the update call over the add call in saveAccountAddress. switchScreenMode also reads
	 * it to pick the header and button captions.
	 */
	public boolean				isScreenInEditMode;
	/**
	 * Read only while the layout is built, by createAddAdressPanelUS and createCommonFooter. When
	 * true, those methods leave out the name rows and the default-address rows. Setting it after
	 * the create event does not change a layout that has already been built.
	 */
	public boolean				isFromSubscription;
	public boolean				isValidated;
	/**
	 * Toggled by the default-shipping button and loaded from the address row. Its value is sent as
	 * a string through Platform.toString with either remote call.
	 */
	public boolean				isDefaultShipping;
	public boolean				isDefaultBilling;
	public AddOrEditAddressScreen_	_this;
	/**
	 * Assigned only on the branch where the device model contains the DEVICE_ANALYTIC_IPHONE
	 * constant. It is passed to refreshFooterIcon each time the screen activates.
	 */
	public int					selectedFooter;
	/**
	 * Built in createAddAdressPanelUS. createAddressViewOrEditPanel reads its Key, Value and query
	 * to fill cmStates, so that method must run first.
	 */
	public PickerValueVO_ statesVO;
	/**
	 * Created only for the UK and AUS locales. btnSave_onClick uses it only in those two locales,
	 * and the US path validates with validateAddressControls instead.
	 */
	public utilities_ utl;
	/**
	 * Must be set before populateUserAddress or either bind method is called. Every field is read
	 * with a key that starts with "getAddressByGUID_response.".
	 */
	public DataRow dtRowAddress;
	/**
	 * The scrolling body of the screen. It holds a horizontal line, a top spacer, the locale's
	 * field panel, the shared footer and a bottom spacer, in that order.
	 */
	public ScrollableTablePanel	          addAddressPanel;
	 	
	public PhoneEditControl               txtPhoneNumber;
	public PhoneEditControl               txtPhoneCode;
		        
	/**
	 * Uses cmStates as its data model. The code keeps the two in step by copying the selected
	 * index from one to the other.
	 */
	public PickerControl                  pickerStateName;
		     
	/**
	 * Holds the state rows, with key and display attributes taken from statesVO. Elsewhere the
	 * code calls setText, then reads getSelectedIndex; a negative index is treated as no matching
	 * state.
	 */
	public ChoiceComponent cmStates;
		        
	public EditControl                    txtCity;
	public EditControl                    txtLastName;
	public EditControl                    txtMiddleName;
	public EditControl                    txtFirstName;
	public EditControl                    txtAddressLine2;
	public EditControl                    txtAddressLine1;
	
	/**
	 * Used only for the US locale. It is a three-column grid in which every field row is a
	 * separator, then the control, then a separator.
	 */
	public TablePanel tblPnlControls;
	public TablePanel tblPnlPhone;
	public TablePanel commonFooter;
	public BackgroundButtonControl lblScreenHeaderBar;
	   
	public BackgroundButtonControl btnCancel;
	         
	public BackgroundButtonControl btnSave;
    
	public IntegerEditControl             txtZipCode;
	public IntegerEditControl             txtZipCodeExt;
	public BackgroundButtonControl bgBtnDefaultBilling;
	public BackgroundButtonControl bgBtnDefaultShipping;
	public LabelControl lblSelectDefaultShipping;
	public LabelControl lblSelectDefaultBilling;
	
	public HorizontalPanel hrzPnlZipCode;
	public HorizontalPanel hrzPnlFirstName;
	public HorizontalPanel hrzPnlDefltShip;
	public HorizontalPanel hrzPnlDefltBill;
	public HorizontalPanel hrzPnlButtons;
	public HorizontalPanel hzPnl;
	public HorizontalPanel pickerStatePanel;
	
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	public CommonTaskBar_ tskBarCommon;
	
	public TablePanel tblPnlHomeScrFooter;
	public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
	
	/**
	 * Only the panel for the current locale is created in the create handler; the other stays
	 * null. Neither is created for the US.
	 */
	public AddressDetailsUK_ tblPnlAddressDetailUK;
	public AddressDetailsAUS_ tblPnlAddressDetailAUS;
	
	/**
	 * Attached as the done button on the name, address and city fields. This happens only on the
	 * branch where the device model contains the DEVICE_ANALYTIC_IPHONE constant.
	 */
	public SoftKeyboardButton skb;
	
	public PrivoLor_ _PrivoLor;
	
	/**
	 * Required by ScreenListener. This screen does not react to orientation, full-screen, input,
	 * keyboard or menu events, so these bodies are empty.
	 */
	public void onStartOrientationChange(Screen screen, int orientation){}
	public void onOrientationLayoutChange(Screen screen, int orientation){}
	public void onEndChangeToFullScreen(Screen screen, Container container){}
	public void onInputEvent(Screen screen, InputEvent event){}
	public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible){}
	public void onScreenOrientationChange(Screen screen, int orientation){}
	public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight){}
	public void onMenuDisplay(Screen screen){}
	public void onEndChangeFromFullScreen(Screen screen, Container container){}
	public void onEndOrientationChange(Screen screen, int orientation){}
	public void onBeginChangeToFullScreen(Screen screen, Container container){}
	public void onBeginChangeFromFullScreen(Screen screen, Container container){}
	/**
	 * Unregisters the listeners first, then runs the base destroy. Any failure is wrapped in a
	 * VScriptRuntimeException that carries the method name, which is the same pattern every method
	 * below follows.
	 */
	public void destroy()
	{
		try
		{
			_D_AddOrEditAddressScreen_();
			
			super.destroy();
		}
		catch (Throwable _t)
		{
			throw new VScriptRuntimeException("destroy", _t);
		}
	} // destroy

	/**
	 * Runs _D_Screen first, then removes this screen from the same controls, in the same order, as
	 * _AddOrEditAddressScreen_ added it. When you add a listener there, add the matching removal
	 * here.
	 */
	public AddOrEditAddressScreen_ _D_AddOrEditAddressScreen_()
	{
		_D_Screen();
		
		try
		{
			txtFirstName.removeListener(this);
			pickerStateName.removeListener(this);
			bgBtnDefaultBilling.removeListener(this);
			txtCity.removeListener(this);
			txtAddressLine1.removeListener(this);
			// These two calls remove the screen as a listener on itself, undoing the two
			// self-registrations made in the init method.
			removeListener(this);
			removeListener(this);
			txtPhoneCode.removeListener(this);
			txtPhoneCode.removeListener(this);
			bgBtnDefaultShipping.removeListener(this);
			txtLastName.removeListener(this);
			txtPhoneNumber.removeListener(this);
			btnCancel.removeListener(this);
			txtAddressLine2.removeListener(this);
			btnSave.removeListener(this);
			txtMiddleName.removeListener(this);
			txtMiddleName.removeListener(this);
			txtZipCode.removeListener(this);
			txtZipCode.removeListener(this);
			txtZipCodeExt.removeListener(this);
			txtZipCodeExt.removeListener(this);

			return this;
}
		catch (Throwable _t)
		{
			throw new VScriptRuntimeException("_D_AddOrEditAddressScreen_", _t);
		}
	} // _D_AddOrEditAddressScreen_

	/**
	 * Creates every panel and control and sets the flags and strings to their starting values. It
	 * then registers listeners, runs _I_Screen and returns this. No layout happens here; the
	 * controls are placed later by the create handler.
	 */
	public AddOrEditAddressScreen_ _AddOrEditAddressScreen_()
	{

		try
		{
			// Every later call through _PrivoLor depends on this cast, so the application must
			// be a PrivoLor_.
			_PrivoLor = (PrivoLor_) getApplication();
			commonFooter                = new                 TablePanel(getApplication(), "commonFooter"); 

			tblPnlControls              = new                 TablePanel(getApplication(), "tblPnlControls"); 
			 		 	
			addAddressPanel             = new       ScrollableTablePanel(getApplication(), "addAddressPanel"); 	
			// The header and task bar have their own init methods, which are chained onto their
			// constructors here in the same way this screen is set up.
			tblPnlHeaderBar		= new CommonHeaderTablePanel_ (getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
			hzPnl			= new        HorizontalPanel (getApplication(), "hzPnl");			
		    pickerStatePanel		= new        HorizontalPanel (getApplication(), "pickerStatePanel");	 	

			lblScreenHeaderBar                 = new   BackgroundButtonControl (getApplication(), "lblScreenHeaderBar"); 
		    tskBarCommon		               = new          CommonTaskBar_ (getApplication(), "tskBarCommon")._CommonTaskBar_();

			// Starts in add mode, not in the subscription flow and not validated, with empty
			// status, index and guId. The bind and populate methods overwrite these later.
			isScreenInEditMode                      = false;
			isFromSubscription                          = false;
			isValidated                                      = false;
			status                                                = "";
			addressIndex                                    =  "";
			guId						 = "";
		    hrzPnlFirstName                			 = new         HorizontalPanel(getApplication(), "hrzPnlFirstName"); 
		 	hrzPnlZipCode                		         = new         HorizontalPanel(getApplication(), "hrzPnlZipCode"); 
		 	  			
		 	hrzPnlDefltShip                			 = new         HorizontalPanel(getApplication(), "hrzPnlDefltShip"); 
		 	hrzPnlDefltBill                			 = new         HorizontalPanel(getApplication(), "hrzPnlDefltBill"); 
		 	hrzPnlButtons                    	         = new         HorizontalPanel(getApplication(), "hrzPnlButtons"); 
		 	
		 	txtFirstName                                 = new                   EditControl(getApplication(), "txtFirstName"); 
		 	txtMiddleName                                = new                   EditControl(getApplication(), "txtMiddleName"); 
		 	txtLastName                                  = new                   EditControl(getApplication(), "txtLastName"); 
		 	txtAddressLine1                              = new                   EditControl(getApplication(), "txtAddressLine1"); 
		 	txtAddressLine2                              = new                   EditControl(getApplication(), "txtAddressLine2"); 
		 	txtCity                                      = new                   EditControl(getApplication(), "txtCity"); 
		 	txtZipCode                                   = new          IntegerEditControl(getApplication(), "txtZipCode");
		 	txtZipCodeExt                                = new          IntegerEditControl(getApplication(), "txtZipCodeExt");
		 
		 	
		 	txtPhoneCode                                 = new          PhoneEditControl(getApplication(), "txtPhoneCode");
		 	txtPhoneNumber                               = new          PhoneEditControl(getApplication(), "txtPhoneNumber");
		 	tblPnlPhone                                  = new                 TablePanel(getApplication(), "tblPnlPhone");
		 	
		 	pickerStateName                              = new             PickerControl(getApplication(), "pickerStateName"); 
		 		 	 	
		 	cmStates                                     = new        ChoiceComponent(getApplication(), "cmStates"); 
		 	
		 	bgBtnDefaultShipping		                 = new   BackgroundButtonControl(getApplication(), "bgBtnDefaultShipping"); 
		 	bgBtnDefaultBilling 		                 = new   BackgroundButtonControl(getApplication(), "bgBtnDefaultBilling");  
		 	
		 	// Both default-address flags start false, so the checkbox buttons start unselected
		 	// until an address row is bound.
		 	isDefaultShipping                            = false;
		 	isDefaultBilling                             = false;
		 	
		 	lblSelectDefaultShipping                     = new                LabelControl(getApplication(), "lblSelectDefaultShipping");
		 	lblSelectDefaultBilling						 = new 				  LabelControl(getApplication(), "lblSelectDefaultBilling");
		 	btnSave                                      = new   BackgroundButtonControl(getApplication(), "btnSave"); 
		 	btnCancel                                    = new   BackgroundButtonControl(getApplication(), "btnCancel");
		 	
        	// Created here without images. Its next-key images are set in the create handler, and
        	// only on the device branch that uses it.
        	skb = new	SoftKeyboardButton();
        	
		 			
		 	// Empty strings, so that populateUserAddress can still write these into the ZIP fields
		 	// when the row has no usable ZIP value.
		 	zipCode = "";
			zipCodeExt = "";
		 	

			// Every control routes its events to this screen. The typed callbacks then dispatch on
			// the sender's identity.
			txtFirstName.addListener(this);
			pickerStateName.addListener(this);
			bgBtnDefaultBilling.addListener(this);
			txtCity.addListener(this);
			txtAddressLine1.addListener(this);
			// Registering the screen on itself is what delivers onCreate, onActivate and
			// applyVisualStyle to this object.
			addListener(this);
			addListener(this);
			txtPhoneCode.addListener(this);
			txtPhoneCode.addListener(this);
			bgBtnDefaultShipping.addListener(this);
			txtLastName.addListener(this);
			txtPhoneNumber.addListener(this);
			btnCancel.addListener(this);
			txtAddressLine2.addListener(this);
			btnSave.addListener(this);
			txtMiddleName.addListener(this);
			txtMiddleName.addListener(this);
			txtZipCode.addListener(this);
			txtZipCode.addListener(this);
			txtZipCodeExt.addListener(this);
			txtZipCodeExt.addListener(this);

	
		// Base-screen initialisation runs only after all fields exist and the listeners are
		// attached.
		_I_Screen();
		return this;
}
		catch (Throwable _t)
		{
			throw new VScriptRuntimeException("_AddOrEditAddressScreen_", _t);
		}
	} // _AddOrEditAddressScreen_
	
	/**
	 * Escape does nothing on this screen.
	 */
	public void onEscapeKeyPressed(Control sender){}
	public void onEnterKeyPressed(Control sender)
	{
		if (sender == txtPhoneCode) txtPhoneCode_onEnterKeyPressed(sender);
		if (sender == txtZipCodeExt) txtZipCodeExt_onEnterKeyPressed(sender);
		if (sender == txtZipCode) txtZipCode_onEnterKeyPressed(sender);
		if (sender == txtCity) txtCity_onEnterKeyPressed(sender);
		if (sender == txtAddressLine2) txtAddressLine2_onEnterKeyPressed(sender);
		if (sender == txtAddressLine1) txtAddressLine1_onEnterKeyPressed(sender);
		if (sender == txtLastName) txtLastName_onEnterKeyPressed(sender);
		if (sender == txtMiddleName) txtMiddleName_onEnterKeyPressed(sender);
		if (sender == txtFirstName) txtFirstName_onEnterKeyPressed(sender);
	}
	/**
	 * Only the ZIP, extension, middle-name and phone fields have live value checks. The other text
	 * fields are checked only when Save is pressed.
	 */
	public void onValueChange(Control sender)
	{
		if (sender == txtZipCodeExt) txtZipCodeExt_onValueChange(sender);
		if (sender == txtZipCode) txtZipCode_onValueChange(sender);
		if (sender == txtMiddleName) txtMiddleName_onValueChange(sender);
		if (sender == txtPhoneNumber) txtPhoneNumber_onValueChange(sender);
		if (sender == txtPhoneCode) txtPhoneCode_onValueChange(sender);
	}

/**
 * Joins the ZIP and extension with no separator. For example, "12345" and "6789" give "123456789",
 * and an empty extension leaves just "12345". The result is what the US save calls send as the ZIP
 * value.
 */
public String getZipPlusExt (){
	
	try{
		
		String zipPlusExt = "";
		
     	// A field that is empty or null adds nothing. If the ZIP is empty, the result is the
     	// extension alone, or "" when both are empty.
     	if(!StringUtils.equals(txtZipCode.getText(), "") && txtZipCode.getText() != null)
     		zipPlusExt = txtZipCode.getText();
     	
     	if(!StringUtils.equals(txtZipCodeExt.getText(), "") && txtZipCodeExt.getText() != null)
     		zipPlusExt = zipPlusExt + txtZipCodeExt.getText();
     	
		return  zipPlusExt;
		
		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("getZipPlusExt", _t); }
	
	
}
	
public String validateAddressControls(){
	try{
		
		String validateStatus = "";
		
        if(!_PrivoLor.kapowValdtFunctions.isValidName(txtFirstName.getText()) && !StringUtils.equals(_PrivoLor.saveAddressRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_SUBSCRIPTION))
     		validateStatus = _PrivoLor.MyAccountStrings.HINT_FIRSTNAME.getString();
		
		else if(!_PrivoLor.kapowValdtFunctions.isValidName(txtLastName.getText()) && !StringUtils.equals(_PrivoLor.saveAddressRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_SUBSCRIPTION))
			validateStatus = _PrivoLor.MyAccountStrings.HINT_LASTNAME.getString();
     		
		else if(!_PrivoLor.kapowValdtFunctions.isValidName(txtAddressLine1.getText()))
			validateStatus = _PrivoLor.MyAccountStrings.HINT_ADDRESS_REQ.getString();
		
		else if(!_PrivoLor.kapowValdtFunctions.isValidString(txtCity.getText()))
			validateStatus = _PrivoLor.MyAccountStrings.HINT_CITY_REQ.getString();
		
		else if(pickerStateName.getSelectedIndex() < 0)
			validateStatus = _PrivoLor.CartStrings.HINT_SELECT_STATE.getString();
		
		else if(!_PrivoLor.kapowValdtFunctions.isValidString(txtZipCode.getText()))
			validateStatus = _PrivoLor.MyAccountStrings.HINT_ZIPCODE_REQ.getString();
		
		else if(!_PrivoLor.kapowValdtFunctions.isValidPhoneCode(_PrivoLor.kapowValdtFunctions.filterPhoneField(txtPhoneCode)) &&  !StringUtils.equals(_PrivoLor.saveAddressRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_SUBSCRIPTION))
			validateStatus = _PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString();
		
		else if(!_PrivoLor.kapowValdtFunctions.isValidPhoneNo(_PrivoLor.kapowValdtFunctions.filterPhoneField(txtPhoneNumber))  && !StringUtils.equals(_PrivoLor.saveAddressRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_SUBSCRIPTION))     		
				validateStatus = _PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString();
	
		// Because this is an else-if chain, only one message is ever returned, even when several
		// fields are wrong.
		return validateStatus;
	
	}
	catch (Throwable _t) { throw new VScriptRuntimeException("validateAddressControls", _t); } 
}	
	
/**
 * Flips the flag that is sent on save and updates the button's selected look to match. The bind
 * and populate methods disable this button when the address is already the default billing
 * address, so the flag cannot be cleared from here in that case.
 */
public void bgBtnDefaultBilling_onClick(Control sender)
{
	try{
		
		isDefaultBilling = !isDefaultBilling;
		
		_PrivoLor.kapowComnFunc.setBtnSelectMode(isDefaultBilling, bgBtnDefaultBilling);
		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("bgBtnDefaultBilling_onClick", _t); }

}//bgBtnDefaultBilling_onClick

/**
 * Same toggle as the billing button, but for the default-shipping flag and button.
 */
public void bgBtnDefaultShipping_onClick(Control sender)
{
	try{
		
		isDefaultShipping = !isDefaultShipping;
		
		_PrivoLor.kapowComnFunc.setBtnSelectMode(isDefaultShipping, bgBtnDefaultShipping);
		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("bgBtnDefaultShipping_onClick", _t); }

}// bgBtnDefaultShipping_onClick


	
/**
 * Copies the address row into the AUS delivery panel. The names and company are copied as they
 * are. Address lines, city, state and ZIP are skipped when they are null, empty, or contain
 * "xxx-xxxx" in any letter case, so a skipped field keeps its earlier text. It also loads the
 * default flags, index and guId needed for saving.
 */
public void bindAddressDetailsAUS(){
	
	
	try{
		
		tblPnlAddressDetailAUS.txtDeliveryFirstNameAccount.setText(dtRowAddress.getString("getAddressByGUID_response.firstname"));
		tblPnlAddressDetailAUS.txtDeliveryLastNameAccount.setText(dtRowAddress.getString("getAddressByGUID_response.lastname"));
		tblPnlAddressDetailAUS.txtDeliveryCompanyPersonalNameAccount.setText(dtRowAddress.getString("getAddressByGUID_response.companyName"));
		
    	// Row address1 goes into the street number-and-name field, address2 into
    	// txtDeliveryAddAccount, and address3 into txtDeliveryAdd2Account. saveAccountAddress
    	// reads them back in the same order.
    	if(dtRowAddress.getString("getAddressByGUID_response.address1") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.address1"), "") && (dtRowAddress.getString("getAddressByGUID_response.address1").toLowerCase().indexOf("xxx-xxxx") < 0))
    		tblPnlAddressDetailAUS.txtDeliveryStreetNumberAndNameAccount.setText(dtRowAddress.getString("getAddressByGUID_response.address1"));
    	
    	if(dtRowAddress.getString("getAddressByGUID_response.address2") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.address2"), "") && (dtRowAddress.getString("getAddressByGUID_response.address2").toLowerCase().indexOf("xxx-xxxx") < 0))
    		tblPnlAddressDetailAUS.txtDeliveryAddAccount.setText(dtRowAddress.getString("getAddressByGUID_response.address2"));
    	
    	if(dtRowAddress.getString("getAddressByGUID_response.address3") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.address3"), "") && (dtRowAddress.getString("getAddressByGUID_response.address3").toLowerCase().indexOf("xxx-xxxx") < 0))
    		tblPnlAddressDetailAUS.txtDeliveryAdd2Account.setText(dtRowAddress.getString("getAddressByGUID_response.address3"));
    	
     	if(dtRowAddress.getString("getAddressByGUID_response.city") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.city"), "") && (dtRowAddress.getString("getAddressByGUID_response.city").toLowerCase().indexOf("xxx-xxxx") < 0)) 	
     		tblPnlAddressDetailAUS.txtDeliveryCityAccount.setText(dtRowAddress.getString("getAddressByGUID_response.city"));
     		
    	if(dtRowAddress.getString("getAddressByGUID_response.state") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.state"), "") && (dtRowAddress.getString("getAddressByGUID_response.state").toLowerCase().indexOf("xxx-xxxx") < 0))
    		{
    			// Setting the text on the choice component selects the matching state. The picker
    			// is then moved to that same index so that it shows the value.
    			tblPnlAddressDetailAUS.cmDeliveryStatesAccount.setText(dtRowAddress.getString("getAddressByGUID_response.state"));
    			tblPnlAddressDetailAUS.deliveryStatePickerAccount.setSelectedIndex(tblPnlAddressDetailAUS.cmDeliveryStatesAccount.getSelectedIndex());

    		}
    	
    	// Parsing only updates zipCode and zipCodeExt. The postcode field on the next line always
    	// receives the full raw value, with no null or "xxx-xxxx" check.
    	if(dtRowAddress.getString("getAddressByGUID_response.zipplusext") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.zipplusext"), "") && (dtRowAddress.getString("getAddressByGUID_response.zipplusext").toLowerCase().indexOf("xxx-xxxx") < 0))
    		parseZipAndZipExt(dtRowAddress.getString("getAddressByGUID_response.zipplusext"));
    	
    	tblPnlAddressDetailAUS.txtDeliveryPostCodeAccount.setText(dtRowAddress.getString("getAddressByGUID_response.zipplusext"));
    	
    	tblPnlAddressDetailAUS.txtDeliveryPhoneCodeAccount.setText(dtRowAddress.getString("getAddressByGUID_response.dayphoneareacode"));    	
		tblPnlAddressDetailAUS.txtDeliveryPhoneNumberAccount.setText(dtRowAddress.getString("getAddressByGUID_response.dayphoneplusext"));
		
	    
		// Parsed with Platform.parseBoolean, then shown on the buttons. A button for a flag that
		// is already true is disabled, so the user cannot remove an existing default on this
		// screen.
		isDefaultShipping = Platform.parseBoolean(dtRowAddress.getString("getAddressByGUID_response.isDefaultShippingAddress"));
    	
    	isDefaultBilling = Platform.parseBoolean(dtRowAddress.getString("getAddressByGUID_response.isDefaultBillingAddress"));

    	_PrivoLor.kapowComnFunc.setBtnSelectMode(isDefaultShipping, bgBtnDefaultShipping);
		_PrivoLor.kapowComnFunc.setBtnSelectMode(isDefaultBilling, bgBtnDefaultBilling);
    	
    	if(isDefaultShipping){
    		bgBtnDefaultShipping.setEnabled(false);
    	}
    	
    	if(isDefaultBilling){
    		bgBtnDefaultBilling.setEnabled(false);
    	}
    		
		
		// Kept for the save call. The update call needs both values, and the add call sends only
		// addressIndex.
		addressIndex = dtRowAddress.getString("getAddressByGUID_response.addressIndex"); 
    	guId =		   dtRowAddress.getString("getAddressByGUID_response.guId");

    	// Cleared after a UK or AUS bind; the US branch of populateUserAddress does not touch this
    	// field.
    	_PrivoLor.isAccountAddressScreen = false;
		
	}catch (Throwable _t) { throw new VScriptRuntimeException("bindAddressDetailsAUS", _t); } 	  
	
	
}	//bindAddressDetailsAUS

public void bindAddressDetailsUK(){
	
	try{
		
		// The title is applied only when present. Otherwise the title picker keeps its current
		// selection, and that selection's key is what the save calls send.
		if(dtRowAddress.getString("getAddressByGUID_response.title") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.title"), "") && (dtRowAddress.getString("getAddressByGUID_response.title").toLowerCase().indexOf("xxx-xxxx") < 0))
		{
			tblPnlAddressDetailUK.cmShipTitleAccnt.setText(dtRowAddress.getString("getAddressByGUID_response.title"));
			tblPnlAddressDetailUK.pckrShipTitleAccnt.setSelectedIndex(tblPnlAddressDetailUK.cmShipTitleAccnt.getSelectedIndex());
		}	
			          			
		tblPnlAddressDetailUK.txtShipFirstNameAccnt.setText(dtRowAddress.getString("getAddressByGUID_response.firstname"));
		tblPnlAddressDetailUK.txtShipLastNameAccnt.setText(dtRowAddress.getString("getAddressByGUID_response.lastname")); 
		
    	if(dtRowAddress.getString("getAddressByGUID_response.address1") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.address1"), "") && (dtRowAddress.getString("getAddressByGUID_response.address1").toLowerCase().indexOf("xxx-xxxx") < 0))
    		tblPnlAddressDetailUK.txtShipAdd1Accnt.setText(dtRowAddress.getString("getAddressByGUID_response.address1"));
    	
    	if(dtRowAddress.getString("getAddressByGUID_response.address2") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.address2"), "") && (dtRowAddress.getString("getAddressByGUID_response.address2").toLowerCase().indexOf("xxx-xxxx") < 0))
    		tblPnlAddressDetailUK.txtShipAdd2Accnt.setText(dtRowAddress.getString("getAddressByGUID_response.address2"));
    	
    	if(dtRowAddress.getString("getAddressByGUID_response.address3") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.address3"), "") && (dtRowAddress.getString("getAddressByGUID_response.address3").toLowerCase().indexOf("xxx-xxxx") < 0))
    		tblPnlAddressDetailUK.txtShipAdd3Accnt.setText(dtRowAddress.getString("getAddressByGUID_response.address3"));
		
     	if(dtRowAddress.getString("getAddressByGUID_response.city") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.city"), "") && (dtRowAddress.getString("getAddressByGUID_response.city").toLowerCase().indexOf("xxx-xxxx") < 0)) 	
     		tblPnlAddressDetailUK.txtShipCityAccnt.setText(dtRowAddress.getString("getAddressByGUID_response.city"));
		
    	// The row's "state" key carries the UK county. It is selected through cmShipCountyAccnt,
    	// and the picker follows by index.
    	if(dtRowAddress.getString("getAddressByGUID_response.state") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.state"), "") && (dtRowAddress.getString("getAddressByGUID_response.state").toLowerCase().indexOf("xxx-xxxx") < 0))
    		{
    			tblPnlAddressDetailUK.cmShipCountyAccnt.setText(dtRowAddress.getString("getAddressByGUID_response.state"));
    			tblPnlAddressDetailUK.pckrShipCountyAccnt.setSelectedIndex(tblPnlAddressDetailUK.cmShipCountyAccnt.getSelectedIndex());

    		}

    	if(dtRowAddress.getString("getAddressByGUID_response.zipplusext") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.zipplusext"), "") && (dtRowAddress.getString("getAddressByGUID_response.zipplusext").toLowerCase().indexOf("xxx-xxxx") < 0))
    		parseZipAndZipExt(dtRowAddress.getString("getAddressByGUID_response.zipplusext"));
    	
    	// As in the AUS bind, the ZIP field is set from the raw value, whether or not the guarded
    	// parse ran.
    	tblPnlAddressDetailUK.txtShipZipcodeAccnt.setText(dtRowAddress.getString("getAddressByGUID_response.zipplusext"));
    	
		tblPnlAddressDetailUK.txtShipPhoneCodeAccnt.setText(dtRowAddress.getString("getAddressByGUID_response.dayphoneareacode"));    	
		tblPnlAddressDetailUK.txtShipPhoneNumberAccnt.setText(dtRowAddress.getString("getAddressByGUID_response.dayphoneplusext"));
		

    	// Loads the default flags and locks an already-true default in the same way as the AUS
    	// bind.
    	isDefaultShipping = Platform.parseBoolean(dtRowAddress.getString("getAddressByGUID_response.isDefaultShippingAddress"));
    	
    	isDefaultBilling = Platform.parseBoolean(dtRowAddress.getString("getAddressByGUID_response.isDefaultBillingAddress"));

    	_PrivoLor.kapowComnFunc.setBtnSelectMode(isDefaultShipping, bgBtnDefaultShipping);
		_PrivoLor.kapowComnFunc.setBtnSelectMode(isDefaultBilling, bgBtnDefaultBilling);
    	
    	if(isDefaultShipping){
    		bgBtnDefaultShipping.setEnabled(false);
    	}
    	
    	if(isDefaultBilling){
    		bgBtnDefaultBilling.setEnabled(false);
    	}
    		
		
		// Stored for saveAccountAddress, which sends them with the update or add call.
		addressIndex = dtRowAddress.getString("getAddressByGUID_response.addressIndex"); 
    	guId =		   dtRowAddress.getString("getAddressByGUID_response.guId");

    	_PrivoLor.isAccountAddressScreen = false;
    	
 
	}catch (Throwable _t) {  throw new VScriptRuntimeException("bindAddressDetailsUK", _t); } 	  
	
	
}//	bindAddressDetailsUK


	
/**
 * Clears saveAddressRequestFrom before closing. Validation and saveAccountAddress both compare it
 * with the subscription constant, so leaving it set would carry subscription behaviour into the
 * next use of the screen.
 */
public void btnCancel_onClick(Control sender){
	
	try{
		
		_PrivoLor.saveAddressRequestFrom = "";
		
		close();
		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("btnCancel_onClick", _t); }

}

/**
 * Validates according to the locale. UK and AUS pass their panel's address data, a new empty
 * MutableMap and "Edit" to the guest-form validator, and the US uses validateAddressControls. An
 * empty status marks the form valid and starts the save; any other text is shown in an error box.
 */
public void btnSave_onClick(Control sender){
	
	try{
	  
		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) 
			status = utl.validateAddressDetailsForGuestForm(tblPnlAddressDetailUK.getAddressData(flagAddress), new MutableMap(), "Edit");
    	  
		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) 
			status = utl.validateAddressDetailsForGuestForm(tblPnlAddressDetailAUS.getAddressData(flagAddress), new MutableMap(), "Edit");
		
		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) 
			status = validateAddressControls();
		   
    	// saveAccountAddress checks status again, and may then replace it with the network status.
    	if(StringUtils.equals(status,""))
    	{
    		isValidated = true;
    		
    		saveAccountAddress();
    	}
    	else
    		isValidated = false;
		
		// isValidated stays true after saveAccountAddress, even when no network is available, so
		// in that case this box does not appear.
		if(!isValidated){
			
			
			_PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null,
					status, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null); 
			
		}
		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("btnSave_onClick", _t); } 
}

/**
 * Makes each US text field close the keyboard when editing ends. This undoes the false setting
 * that the create handler applies on the branch where the device model contains the
 * DEVICE_ANALYTIC_IPHONE constant. It is called when the state picker gains focus.
 */
public void hideKeyBoard(){
	
	try{
               		
		txtFirstName.setHidesKeyboardOnFinishEditing(true);
		txtMiddleName.setHidesKeyboardOnFinishEditing(true);
		txtLastName.setHidesKeyboardOnFinishEditing(true); 
		
		txtAddressLine1.setHidesKeyboardOnFinishEditing(true); 
		txtAddressLine2.setHidesKeyboardOnFinishEditing(true); 
		txtCity.setHidesKeyboardOnFinishEditing(true); 
		
		txtZipCode.setHidesKeyboardOnFinishEditing(true); 
		txtZipCodeExt.setHidesKeyboardOnFinishEditing(true); 
		
		txtPhoneCode.setHidesKeyboardOnFinishEditing(true); 
		txtPhoneNumber.setHidesKeyboardOnFinishEditing(true);
		
		
	}catch (Throwable _t) { throw new VScriptRuntimeException("hideKeyBoard", _t); } 
	
}

	
 /**
  * Losing focus needs no handling; only the state picker reacts to gaining it.
  */
 public void onFocusLost(Control sender){}
 public void onFocusGained(Control sender)
 {
		if (sender == pickerStateName) pickerStateName_onFocusGained(sender);
 }
 /**
  * Routes each of the four buttons to its handler by comparing the sender by reference.
  */
 public void onClick(Control sender)
 {
		if (sender == btnCancel) btnCancel_onClick(sender);
		if (sender == btnSave) btnSave_onClick(sender);
		if (sender == bgBtnDefaultBilling) bgBtnDefaultBilling_onClick(sender);
		if (sender == bgBtnDefaultShipping) bgBtnDefaultShipping_onClick(sender);
 }
 /**
  * The screen listens to itself, so the sender is checked against this before building the layout.
  */
 public void onCreate(Container sender)
 {
		if (sender == this) AddOrEditAddressScreen__onCreate(sender);
 }
 public void onOpen(Container sender){}
 public void onClose(Container sender){}
 /**
  * Nothing needs to be undone when another screen takes over.
  */
 public void onDeactivate(Container sender)
 {
	
 }
 public void onActivate(Container sender)
 {
		if (sender == this) AddOrEditAddressScreen__onActivate(sender);
 }

	/**
	 * Only the screen's own style request is handled; styling for the child controls is not
	 * handled here.
	 */
	public void applyVisualStyle(Widget sender, Stylizable styleReceptor)
	{
		if (sender == this) AddOrEditAddressScreen__applyVisualStyle(sender, styleReceptor);
	}
	public void AddOrEditAddressScreen__applyVisualStyle(Widget sender, Stylizable styleReceptor)
	{
		try
		{
			// Every screen that uses this shared style object gets the same look.
			styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);// Set shared style
			
		}
		catch (Throwable _t)
		{
			throw new VScriptRuntimeException("AddOrEditAddressScreen__applyVisualStyle", _t);
		}
	} // AddOrEditAddressScreen__applyVisualStyle
	
	
/**
 * Runs on each activation. It records this screen as the app's current screen, sets CURR_SCREEN to
 * the address-edit constant, refreshes the footer icon, clears the task bar selection and sends an
 * analytics page event. It also re-applies both default buttons, so their look follows any flags
 * set after the screen was created.
 */
public void AddOrEditAddressScreen__onActivate(Container sender){
	
	try{
		
		_PrivoLor.current_Screen = (Screen) sender;
    	_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_ADDRESS_EDIT;
	
    	_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone, selectedFooter);
    	
    	// The analytics content type is the content-type prefix followed directly by the
    	// address-edit constant.
    	_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ACCOUNT_ADDRESS_EDIT;
    	
     	tskBarCommon.deSelectAll();
      	
     	// With prefix P, header text H and constant C, the page name is P, then H, then a space,
     	// then C. Because switchScreenMode changes the header text, add mode and edit mode report
     	// different page names.
     	_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX+lblScreenHeaderBar.getText() + " "+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ACCOUNT_ADDRESS_EDIT;
		_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
		
		_PrivoLor.kapowComnFunc.setBtnSelectMode(isDefaultShipping, bgBtnDefaultShipping);
    	_PrivoLor.kapowComnFunc.setBtnSelectMode(isDefaultBilling, bgBtnDefaultBilling);
		   	


	}catch (Throwable _t) {  throw new VScriptRuntimeException("AddOrEditAddressScreen__onActivate", _t); } 	  
	
	
}//AddOrEditAddressScreen__onActivate 




/**
 * Builds the whole layout once. It creates the locale panel and the validator, fills the header,
 * builds the sub-header and the body panels, then adds the screen rows: the header (not on the
 * DEVICE_ANALYTIC_IPHONE branch), hzPnl, the scrolling body, and either a tab bar or a menu. It
 * finally sets up the keyboard and done-button behaviour on the DEVICE_ANALYTIC_IPHONE branch.
 */
public void AddOrEditAddressScreen__onCreate(Container sender){
	
	try{
		
		
	     // Only one locale panel is created. Later code reads the panel that matches
	     // DEVICE_LOCALE, and the other is set to null. The US creates neither and keeps utl
	     // unset.
	     if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) {
	    	 tblPnlAddressDetailUK = (new AddressDetailsUK_(getApplication(), "")._AddressDetailsUK_());
	    	 utl =                  (new  utilities_(getApplication(), "")._utilities_());
	    	 tblPnlAddressDetailAUS = null;
	     }
	     
		 if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
			 tblPnlAddressDetailUK = null;
	    	 tblPnlAddressDetailAUS = (new AddressDetailsAUS_(getApplication(), "")._AddressDetailsAUS_());
	    	 utl =                  (new  utilities_(getApplication(), "")._utilities_());
		    }
	    
		_PrivoLor.current_Screen = (Screen) sender;
		// Fixed at 1 before any save can run; it is the argument the panels' getAddressData
		// receives.
		flagAddress = 1;
				
 		tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString());
		tblPnlHeaderBar.adjustHeaderPanelSpace();
		
 		// The sub-header must be built before hzPnl is added below, and the body before
 		// addAddressPanel is filled, because the add calls fix the row order.
 		createScreenHeader();
 	    
 	   createAddressViewOrEditPanel();

 	   // When the device model contains the DEVICE_ANALYTIC_IPHONE constant, the header panel is
 	   // not added and a back-menu action titled with the account heading is set instead.
 	   // Otherwise the header becomes the first row, sized to the search-bar image height.
 	   if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) != -1){			 
				
			_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString(), _PrivoLor.current_Screen);
	   }
	   
	   else
	   {
 		add(tblPnlHeaderBar, "hfill=fill, vfill=fill, colspan=3");
 		setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());			

	   }
	   
		add(hzPnl, "hfill=fill,vfill=fill,colspan=3");

		// The sub-header row is sized differently on the two device branches, matching the panel
		// heights set in createScreenHeader.
		if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) != -1)
			setRowHeight(1, 1, 43);
		
		else
			setRowHeight(1, 2, 9);

		// Body rows, in order: a one-unit horizontal line, a top-margin spacer, the locale fields
		// between two separators, the footer between two separators, and a bottom-margin spacer.
		// The full-width rows use colspan=3 to span all three columns.
		addAddressPanel.startNewRow();
		
		addAddressPanel.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center,colspan=3");
		addAddressPanel.setRowHeight(0, 1, 1);
		addAddressPanel.startNewRow();
		
		addAddressPanel.add(_PrivoLor.utilFunc.addSpaceSeparator(_PrivoLor.dellVisualStyle.TOP_MARGIN), "hfill=fill,vfill=fill,colspan=3");
		addAddressPanel.startNewRow();
		addAddressPanel.add(new SeparatorControl (getApplication(), ""), "hfill=fill,vfill=fill" );

    	// Only one of these three adds matches DEVICE_LOCALE, so the unused locale panels, which
    	// are null, are never added.
    	if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
			addAddressPanel.add(tblPnlControls, "hfill=fill,vfill=fill" ); 
		
    	if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) 
    		addAddressPanel.add(tblPnlAddressDetailUK.getDeliveryAddressPanel(), "hfill=fill,vfill=fill" ); 
    	
    	if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
    		addAddressPanel.add(tblPnlAddressDetailAUS.getDeliveryAddressPanel(), "hfill=fill,vfill=fill" );
    	
		addAddressPanel.add(new SeparatorControl (getApplication(), ""), "hfill=fill,vfill=fill" );
		addAddressPanel.startNewRow();
		addAddressPanel.add(new SeparatorControl (getApplication(), ""), "hfill=fill,vfill=fill" );
		addAddressPanel.add(commonFooter, "hfill=fill,vfill=fill" );
		addAddressPanel.add(new SeparatorControl (getApplication(), ""), "hfill=fill,vfill=fill" );
		addAddressPanel.startNewRow();
		addAddressPanel.add(_PrivoLor.utilFunc.addSpaceSeparator(_PrivoLor.dellVisualStyle.BOTTOM_MARGIN), "hfill=fill,vfill=fill,colspan=3");


		// add returns the index of the new row, so the body row can be sized without hard-coding
		// its position.
		int row = add(addAddressPanel, "hfill=fill,vfill=fill");
		
		setRowHeight(row, 0, 1);
 		setBackColor(ApplicationColors.WhiteSmoke);
		
		// On the DEVICE_ANALYTIC_IPHONE branch, a tab-bar footer is created, added at the bottom,
		// and given the footer icon from clientConstants. On other devices, the task bar builds a
		// menu for this screen and the menu is attached instead.
		if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) != -1){

			
    		selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
			tblPnlHomeScrFooter_IPhone = (new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_());
			add(tblPnlHomeScrFooter_IPhone, "hfill=fill,valign=bottom");			
		}
		    
	    else{					
	            
	         tskBarCommon.initializeMenu((Screen) sender);                  
	         setMenu(tskBarCommon.menuTaskBar);                                      
        } 
		 
		 // On this branch the fields keep the keyboard open when editing finishes, and the done
		 // key shows the next-key images. Together with the Enter chain, this lets the user step
		 // through the fields without the keyboard closing. The ZIP and phone fields get no done
		 // button.
		 if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) != -1){			 
			 			
			txtFirstName.setHidesKeyboardOnFinishEditing(false);
			txtMiddleName.setHidesKeyboardOnFinishEditing(false);
			txtLastName.setHidesKeyboardOnFinishEditing(false); 
			
			txtAddressLine1.setHidesKeyboardOnFinishEditing(false); 
			txtAddressLine2.setHidesKeyboardOnFinishEditing(false); 
			txtCity.setHidesKeyboardOnFinishEditing(false); 
			
			txtZipCode.setHidesKeyboardOnFinishEditing(false); 
			txtZipCodeExt.setHidesKeyboardOnFinishEditing(false); 
			
			txtPhoneCode.setHidesKeyboardOnFinishEditing(false); 
			txtPhoneNumber.setHidesKeyboardOnFinishEditing(false);
			
			
			skb.setImage(_PrivoLor.Images.img_keynext_u.getImage());
			skb.setFocusedImage(_PrivoLor.Images.img_keynext_f.getImage());
			
			
			txtFirstName.setDoneButton(skb);
			txtMiddleName.setDoneButton(skb);	
			txtLastName.setDoneButton(skb);	
			
			txtAddressLine1.setDoneButton(skb);	
			txtAddressLine2.setDoneButton(skb);	
			txtCity.setDoneButton(skb);	
		
			
									
		}
		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("AddOrEditAddressScreen__onCreate", _t); } 	   	
	
	
}
//AddOrEditAddressScreen__onCreate
public void createAddAdressPanelUS(){
	
	// Builds the US field grid: name rows (left out for the subscription flow), two address lines,
	// city, the state picker, ZIP with extension, and area code with number. It also loads
	// statesVO and sets column widths for each device branch.
	try{
		
		// The phone row has three columns: area code, a spacer sized by getWidthByPercents of the
		// style's horizontal spacing, then the number.
		tblPnlPhone.setColumnWidth(0,2,33);
		tblPnlPhone.setColumnWidth(1,2,_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
		tblPnlPhone.setColumnWidth(2,0,1);
		
		tblPnlPhone.add(txtPhoneCode,"hfill=fill,vfill=fill");	
		tblPnlPhone.add(new SeparatorControl (getApplication(),""),"hfill=fill");
		tblPnlPhone.add(txtPhoneNumber,"hfill=fill,vfill=fill");		
		

		txtFirstName.setTextHint(_PrivoLor.MyAccountStrings.HINT_FIRSTNAME.getString());
		txtMiddleName.setTextHint(_PrivoLor.MyAccountStrings.HINT_MIDDLENAME.getString());
		txtLastName.setTextHint(_PrivoLor.MyAccountStrings.HINT_LASTNAME.getString());		
		

       	// The name and city fields get the shared capitalisation settings; the address and ZIP
       	// fields do not.
       	_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtFirstName);
       	_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtMiddleName);
       	_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtLastName);
       	_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtCity);
       		
       	
       	txtAddressLine1.setTextHint(_PrivoLor.MyAccountStrings.HINT_ADDRESS_REQ.getString());
       	txtAddressLine2.setTextHint(_PrivoLor.MyAccountStrings.HINT_ADDRESS.getString());
 		txtCity.setTextHint(_PrivoLor.MyAccountStrings.HINT_CITY_REQ.getString());
   	
 		 
		txtZipCode.setTextHint(_PrivoLor.MyAccountStrings.HINT_ZIPCODE_REQ.getString());
		 
		txtPhoneCode.setTextHint(_PrivoLor.MyAccountStrings.HINT_PHONECODE_REQ.getString());
		txtPhoneNumber.setTextHint(_PrivoLor.MyAccountStrings.HINT_PHONENUMBER_REQ.getString());
 		    	    		
 		// The first-name row puts the first and middle name side by side with a spacer between
 		// them.
 		hrzPnlFirstName.setColumnWidth(0,2,71);
 		hrzPnlFirstName.setColumnWidth(1,2,_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
 		hrzPnlFirstName.setColumnWidth(2, 2, 17);    	    		
 
 		 hrzPnlFirstName.add(txtFirstName,"hfill=fill,vfill=fill");		 		 
 		 hrzPnlFirstName.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
 		 hrzPnlFirstName.add(txtMiddleName,"hfill=fill,vfill=fill");		 		 
 		 
 		
 		 
 		 // The picker shows the select-state hint until a state is chosen, and its entries come
 		 // from cmStates.
 		 _PrivoLor.kapowComnFunc.setPickerProperties(pickerStateName, _PrivoLor.CartStrings.HINT_SELECT_STATE.getString());
 		 pickerStateName.setDataModel(cmStates);
 		 
           	
 		 // Loaded here, but applied to cmStates only after this method returns, in
 		 // createAddressViewOrEditPanel.
 		 statesVO = _PrivoLor.kapowComnFunc.getStateCodeVO();
 
    	 hrzPnlZipCode.setColumnWidth(0,2,66);
    	 hrzPnlZipCode.setColumnWidth(1,2,_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
    	 hrzPnlZipCode.setColumnWidth(2,0,1);
     	 
     	 hrzPnlZipCode.add(txtZipCode,"hfill=fill,vfill=fill");
     	 hrzPnlZipCode.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
     	 hrzPnlZipCode.add(txtZipCodeExt,"hfill=fill,vfill=fill");
     	      

       
     	  // The subscription flow leaves the name rows out entirely.
     	  // populateFieldsFromSubscriptionPreference still writes the names into these controls,
     	  // and also hides them.
     	  if(!isFromSubscription){     	 
      	  tblPnlControls.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
      	  tblPnlControls.add(hrzPnlFirstName,"hfill=fill,vfill=fill");			  	
      	  tblPnlControls.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
      	  tblPnlControls.startNewRow();	  	
  
      	  tblPnlControls.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");	
      	  tblPnlControls.add(txtLastName,"hfill=fill,vfill=fill");			  	
      	  tblPnlControls.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
      	  tblPnlControls.startNewRow();
      	  
     	  }
     	   
     	  	   // Each row is a separator, the field and a separator, then startNewRow, which keeps
     	  	   // the grid at three columns.
     	  	   tblPnlControls.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
	       	   tblPnlControls.add(txtAddressLine1,"hfill=fill,vfill=fill");			  	
	       	   tblPnlControls.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
	       	   tblPnlControls.startNewRow();	  	 
	       	 
	       	   tblPnlControls.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
	       	   tblPnlControls.add(txtAddressLine2,"hfill=fill,vfill=fill");			  	
	       	   tblPnlControls.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
	       	   tblPnlControls.startNewRow();		  	 
	       	 
	       	   tblPnlControls.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
	       	   tblPnlControls.add(txtCity,"hfill=fill,vfill=fill");			  	
	       	   tblPnlControls.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
	       	   tblPnlControls.startNewRow();		  
       
 		 
 		   // The picker's panel is as tall as the picker background image, and the picker is
 		   // centred in it vertically.
 		   pickerStatePanel.setPanelHeight(1,_PrivoLor.Images.imgPickerBackground.getImage().getHeight());
 		 
 		   pickerStatePanel.setColumnWidth(0, 0, 1);		  
 		   pickerStatePanel.add(pickerStateName,"hfill=fill,valign=Center");
 		   
 		   tblPnlControls.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
 		   tblPnlControls.add(pickerStatePanel,"hfill=fill,vfill=fill");
 		   tblPnlControls.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
 		   tblPnlControls.startNewRow();
 		      
   
       tblPnlControls.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");	   	  	
         	
       tblPnlControls.add(hrzPnlZipCode, "hfill=fill,vfill=fill");	            	 
       tblPnlControls.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
       tblPnlControls.startNewRow();
       
       // The phone row is the last row, so no new row is started after it.
       tblPnlControls.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");	   	  	
       tblPnlControls.add(tblPnlPhone, "hfill=fill,vfill=fill");	            	      
       tblPnlControls.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
          

     
     addAddressPanel.delayTouches(true);
     
     // On the DEVICE_ANALYTIC_IPHONE branch, the outer columns use the style's left and right
     // margins (the right one minus 2) with a vertical gap of 5. Otherwise both outer columns use
     // the percent-based horizontal spacing with a gap of 4. The footer below uses the same
     // widths, so the two panels line up.
     if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) != -1){
    	 
	       tblPnlControls.delayTouches(true);
	       tblPnlControls.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
	       tblPnlControls.setColumnWidth(1, 2, 92);
	       tblPnlControls.setColumnWidth(2, 1, (_PrivoLor.dellVisualStyle.RIGHT_MARGIN-2));
	       tblPnlControls.setVGap(5);
    }

    else{
	       tblPnlControls.setColumnWidth(0, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
	       tblPnlControls.setColumnWidth(1, 2, 92);
	       tblPnlControls.setColumnWidth(2, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
	       tblPnlControls.setVGap(4);
    }
	  
	}catch (Throwable _t) {  throw new VScriptRuntimeException("createAddAdressPanelUS", _t); } 	
}	

	
/**
 * Builds the footer for every locale. For the US it also builds the field grid and then binds the
 * state list; that order matters because statesVO only exists once createAddAdressPanelUS has run.
 */
public void createAddressViewOrEditPanel(){
	
	try{
		
		createCommonFooter();

        if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)){
        	
        	createAddAdressPanelUS();
        	
        	cmStates.setChoicesKeyAttribute(statesVO.Key);
 	    	cmStates.setChoicesAttribute(statesVO.Value);
 	    	cmStates.setRows(statesVO.createQuery());
        }
	}catch (Throwable _t) {  throw new VScriptRuntimeException("createAddressViewOrEditPanel", _t); } 	  	
}//createAddressViewOrEditPanel
	
	

/**
 * Builds the shared footer: two default-address rows (left out for the subscription flow), a
 * spacer, a line, another spacer and the Save/Cancel row. The outer column widths match those of
 * the US field grid.
 */
public void createCommonFooter()
{
	try{

		// Each checkbox button uses the same checked image for its normal and disabled states, so
		// disabling a default button does not change its base image.
		bgBtnDefaultShipping.setImage(_PrivoLor.Images.img_btn_checked.getImage());
	 	bgBtnDefaultShipping.setDisabledImage(_PrivoLor.Images.img_btn_checked.getImage());
	 	
	 	bgBtnDefaultBilling.setImage(_PrivoLor.Images.img_btn_checked.getImage());
	 	bgBtnDefaultBilling.setDisabledImage(_PrivoLor.Images.img_btn_checked.getImage());
	 	
	 	// The label style and font depend on the device branch; the captions are the same on both.
	 	if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) != -1)					

			_PrivoLor.dellVisualStyle.setLabelDark(lblSelectDefaultShipping,_PrivoLor.dellVisualStyle.fntMyAccountTextSize14);

	 	else
	 		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblSelectDefaultShipping);
	 	
	 	lblSelectDefaultShipping.setText(_PrivoLor.MyAccountStrings.TXT_MY_DEFAULT_SHIP_ADDRESS.getString());
		
	 	if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) != -1)					

			_PrivoLor.dellVisualStyle.setLabelDark(lblSelectDefaultBilling,_PrivoLor.dellVisualStyle.fntMyAccountTextSize14);

	 	else
	 		_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblSelectDefaultBilling);
		
	 	lblSelectDefaultBilling.setText(_PrivoLor.MyAccountStrings.TXT_MY_DEFAULT_BILL_ADDRESS.getString());
          			
	 		 	// Each default row has three columns: the checkbox, sized to the checked image's
	 		 	// width, a spacer one unit wider than the percent spacing, and the left-aligned
	 		 	// caption.
	 		 	hrzPnlDefltShip.setColumnWidth(0,1,_PrivoLor.Images.img_btn_checked.getImage().getWidth());
          	 	hrzPnlDefltShip.setColumnWidth(1,2,_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing)+1);
          	 	hrzPnlDefltShip.setColumnWidth(2,0,1);

                 hrzPnlDefltShip.add(bgBtnDefaultShipping,"hfill=fill,vfill=fill");
                 hrzPnlDefltShip.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
                 hrzPnlDefltShip.add(lblSelectDefaultShipping,"halign=left,valign=center");			
           		 			
		
          		hrzPnlDefltBill.setColumnWidth(0,1,_PrivoLor.Images.img_btn_checked.getImage().getWidth());
          		hrzPnlDefltBill.setColumnWidth(1,2,_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing)+1);
          		hrzPnlDefltBill.setColumnWidth(2,0,1);
                 
                 hrzPnlDefltBill.add(bgBtnDefaultBilling,"hfill=fill,vfill=fill");
                 hrzPnlDefltBill.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
          	 	 hrzPnlDefltBill.add(lblSelectDefaultBilling,"halign=left,valign=center");
      	 
          	 	 // Save starts with the Continue caption used for add mode; switchScreenMode
          	 	 // replaces it with the save-settings caption in edit mode.
          	 	 _PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnSave);
        		btnSave.setText(_PrivoLor.MyAccountStrings.BTN_CONTINUE.getString());
        		_PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnCancel);
        		btnCancel.setText(_PrivoLor.MyAccountStrings.BTN_CANCEL.getString());
        		
        		           	 		
        		// The Save and Cancel buttons sit side by side with a gap four units wider than
        		// the style's horizontal spacing.
        		hrzPnlButtons.setColumnWidth(0,2,42);
        		hrzPnlButtons.setColumnWidth(1,1,_PrivoLor.dellVisualStyle.hSpacing + 4);
        		hrzPnlButtons.setColumnWidth(2,0,1);
        		
        		hrzPnlButtons.setPanelHeight(0, 1);
        		
        		hrzPnlButtons.add(btnSave,"hfill=fill,vfill=fill");
        		hrzPnlButtons.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
        		hrzPnlButtons.add(btnCancel,"hfill=fill,vfill=fill");
        	 		
         	
          	// In the subscription flow the default rows are never added, so the default flags
          	// cannot be changed there.
          	if(!isFromSubscription){
          		
          		commonFooter.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
          		commonFooter.add(hrzPnlDefltShip,"hfill=fill,vfill=fill");
          		commonFooter.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
          		commonFooter.startNewRow();
          		
          		commonFooter.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
          		commonFooter.add(hrzPnlDefltBill,"hfill=fill,vfill=fill");
          		commonFooter.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
          		commonFooter.startNewRow();		
          		   		
          	}
          	
		// The spacer above the line is 1 on the DEVICE_ANALYTIC_IPHONE branch and 6 otherwise. The
		// spacer below it is 1 or the style's bottom margin.
		if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) != -1)
       			 
			commonFooter.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(1), "hfill=fill,vfill=fill,colspan=3");


		else
			 commonFooter.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(6),"hfill=fill,vfill=fill,colspan=3");

		commonFooter.startNewRow();
		commonFooter.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center,colspan=3");

		if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) != -1)

			commonFooter.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(1), "hfill=fill,vfill=fill,colspan=3");


		else
			commonFooter.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(_PrivoLor.dellVisualStyle.BOTTOM_MARGIN),"hfill=fill,vfill=fill,colspan=3");

          		// The button row is the last row of the footer, placed between separators like
          		// every other row.
          		commonFooter.startNewRow();
          		commonFooter.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");
          		commonFooter.add(hrzPnlButtons,"hfill=fill,vfill=fill");
          		commonFooter.add(new SeparatorControl (getApplication(),""),"hfill=fill,vfill=fill");

                 
                  if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) != -1){
                	  
                	  commonFooter.delayTouches(true);
                	  commonFooter.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
                	  commonFooter.setColumnWidth(1, 2, 92);
                	  commonFooter.setColumnWidth(2, 1, (_PrivoLor.dellVisualStyle.RIGHT_MARGIN-2));
                	  commonFooter.setVGap(5);
                 }

                 else{
                	 
                	  commonFooter.setColumnWidth(0, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
         	       commonFooter.setColumnWidth(1, 2, 92);
         	      commonFooter.setColumnWidth(2, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
         	      commonFooter.setVGap(4);

                 }

  	   


	}catch (Throwable _t) {  throw new VScriptRuntimeException("createCommonFooter", _t); } 	
}

/**
 * Styles the sub-header label for the device branch and gives it the add-address caption. It
 * places the label between two separators: five columns in all, with the label spanning three.
 * switchScreenMode can change the caption later.
 */
public void createScreenHeader(){


	try{

		if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) != -1){

			_PrivoLor.dellVisualStyle.setScreenSubTitleBackgroundButtonProperties(lblScreenHeaderBar);
		}

		else
			_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblScreenHeaderBar);
			

		lblScreenHeaderBar.setText(_PrivoLor.MyAccountStrings.SUB_HEADER_ADD_ADDRESS.getString());
				
		hzPnl.add(new SeparatorControl (getApplication(),""),"hfill=fill, vfill=fill");
		hzPnl.add(lblScreenHeaderBar, "hfill=fill, valign=center, colspan=3");
		hzPnl.add(new SeparatorControl (getApplication(),""),"hfill=fill, vfill=fill");
		
		// Column widths: the style's left margin, then 13, 75, 8 and 2.
		hzPnl.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
		hzPnl.setColumnWidth(1, 2, 13);
		hzPnl.setColumnWidth(2, 2, 75);
		hzPnl.setColumnWidth(3, 2, 8);
		hzPnl.setColumnWidth(4, 2, 2);
		
		
       
        if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) != -1)					

			hzPnl.setPanelHeight(1, 43);
		
		else
			hzPnl.setPanelHeight(2, 9);
		
		// The sub-header takes the shared screen-header background on both device branches.
		hzPnl.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
	
	}catch (Throwable _t) {  throw new VScriptRuntimeException("createScreenHeader", _t); } 
	
	
}

/**
 * Splits a ZIP value into zipCode and zipCodeExt. A hyphen split happens first, then a length
 * split, so both can apply. For example, "12345-6789" splits at the hyphen into "12345" and
 * "6789". "1234567-89" first gives "1234567" and "89", then the length rule makes it "12345" and
 * "67".
 */
public void parseZipAndZipExt(String zipPlusExt){
	
	try{
		
		// The raw input is stored first. For null, "" or "null" the split is skipped, so zipCode
		// keeps that input and zipCodeExt is left unchanged.
		zipCode = zipPlusExt;

		if(zipCode != null && !StringUtils.equals(zipCode, "") && !StringUtils.equals(zipCode, "null")){
			int indexOfHyphen = zipCode.indexOf("-"); 

			// Only a hyphen after position 0 splits the value. For example, "-123" is left whole,
			// because indexOf returns 0.
			if(indexOfHyphen > 0){
				zipCodeExt = zipCode.substring(indexOfHyphen+1);
				zipCode =    zipCode.substring(0, indexOfHyphen);
			}
			
			// ZIP+4 without hyphen: first five digits are the ZIP code
			if(zipCode.length() > 5){
				zipCodeExt = zipCode.substring(5);
				zipCode =    zipCode.substring(0, 5);
			}
		}
		
		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("parseZipAndZipExt", _t); } 
	
}

	
	
/**
 * Applies only on the DEVICE_ANALYTIC_IPHONE branch. Each time the picker gains focus, it restores
 * keyboard hiding on the text fields and gives every picker element a left spacing of 15.
 */
public void pickerStateName_onFocusGained(Control sender){
	
	try{
		
		if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) != -1)
   	 	{
			hideKeyBoard();

			for(int i = 0; i < pickerStateName.getSize(); i++)
				pickerStateName.getElement(i).setSpacing(15, 0, 0, 0);
			 	 
   	 	}
		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("pickerStateName_onFocusGained", _t); } 	
	
	}

/**
 * Prefills the names from the app's temporary address map. In the US locale the name fields and
 * both default buttons are disabled. The UK and AUS variants fill only first and last name and
 * disable the default buttons, leaving the name fields editable.
 */
public void populateFieldsFromCreateAccount(){
	
	try{
		
		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) 
			populateFieldsFromCreateAccountUK();
	    
	    if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
	    	populateFieldsFromCreateAccountAUS();
	    
		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) 
		{
			txtFirstName.setText(_PrivoLor.mapTempUserAddress.getValue("FirstName"));
			txtFirstName.setEnabled(false);
			
			txtMiddleName.setText(_PrivoLor.mapTempUserAddress.getValue("MiddleName"));
			txtMiddleName.setEnabled(false);
			
			txtLastName.setText(_PrivoLor.mapTempUserAddress.getValue("LastName"));
			txtLastName.setEnabled(false);
			
			bgBtnDefaultShipping.setEnabled(false);
			bgBtnDefaultBilling.setEnabled(false);
		}
	
	}catch (Throwable _t) {  throw new VScriptRuntimeException("populateFieldsFromCreateAccount", _t); } 	
	
}

/**
 * Copies first and last name from the temporary map into the AUS panel and disables both default
 * buttons.
 */
public void populateFieldsFromCreateAccountAUS(){
	
	try{
		
		tblPnlAddressDetailAUS.txtDeliveryFirstNameAccount.setText(_PrivoLor.mapTempUserAddress.getValue("FirstName"));
			
		tblPnlAddressDetailAUS.txtDeliveryLastNameAccount.setText(_PrivoLor.mapTempUserAddress.getValue("LastName"));
		
		bgBtnDefaultShipping.setEnabled(false);
		bgBtnDefaultBilling.setEnabled(false);
	
	}catch (Throwable _t) {  throw new VScriptRuntimeException("populateFieldsFromCreateAccountAUS", _t); } 	
		
	
}	// populateFieldsFromCreateAccountAUS

/**
 * Copies first and last name from the temporary map into the UK panel and disables both default
 * buttons.
 */
public void populateFieldsFromCreateAccountUK(){
	
	try{
		
		tblPnlAddressDetailUK.txtShipFirstNameAccnt.setText(_PrivoLor.mapTempUserAddress.getValue("FirstName"));
			
		tblPnlAddressDetailUK.txtShipLastNameAccnt.setText(_PrivoLor.mapTempUserAddress.getValue("LastName"));
		
		bgBtnDefaultShipping.setEnabled(false);
		bgBtnDefaultBilling.setEnabled(false);
	
	}catch (Throwable _t) {  throw new VScriptRuntimeException("populateFieldsFromCreateAccountUK", _t); } 	
		
	
}	// populateFieldsFromCreateAccountUK

/**
 * Prefills the form from the temporary address map for the subscription flow. The names are filled
 * but hidden and read-only. The phone fields and default rows are hidden, the state is matched by
 * text or by looking up its key, and layout() reflows the screen after these visibility changes.
 */
public void populateFieldsFromSubscriptionPreference(){
	try{

        if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) 
			populateFieldsFromSubscriptionPreferenceUK();
	    
	    if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
	    	populateFieldsFromSubscriptionPreferenceAUS();
	    
		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) 	
		{
			txtFirstName.setText(_PrivoLor.mapTempUserAddress.getValue("FirstName"));
			txtFirstName.setEditable(false);
			txtFirstName.setVisible(false);
			
			txtMiddleName.setText(_PrivoLor.mapTempUserAddress.getValue("MiddleName"));
			txtMiddleName.setEditable(false);
			txtMiddleName.setVisible(false);
			
			txtLastName.setText(_PrivoLor.mapTempUserAddress.getValue("LastName"));
			txtLastName.setEditable(false);
			txtLastName.setVisible(false);
			
			
			txtAddressLine1.setText(_PrivoLor.mapTempUserAddress.getValue("Address_line1"));
			txtAddressLine2.setText(_PrivoLor.mapTempUserAddress.getValue("Address_line2"));
			txtCity.setText(_PrivoLor.mapTempUserAddress.getValue("City"));
			// zipCodeExt is set only when the stored value has an extension; otherwise the
			// extension field gets the value left from earlier parsing.
			parseZipAndZipExt(_PrivoLor.mapTempUserAddress.getValue("ZipCodePlusExt"));
			txtZipCode.setText(zipCode);
			txtZipCodeExt.setText(zipCodeExt);
			
			txtPhoneCode.setVisible(false);
			txtPhoneNumber.setVisible(false);
			// First tries the stored state text directly. If it matches nothing, the fallback
			// below treats it as a display value, looks up its key, and selects that key instead.
			cmStates.setText(_PrivoLor.mapTempUserAddress.getValue("State"));
			if(cmStates.getSelectedIndex() >= 0){
				pickerStateName.setSelectedIndex(cmStates.getSelectedIndex());
			}
			else
			{
				PickerValueVO_ stateCodeVO  		= _PrivoLor.kapowComnFunc.getStateCodeVO();
				// Q_GetKeyFromValue queries the state list by value, and first() takes the first
				// matching row. The code treats a null row as no match, and then leaves no state
				// selected.
				DataRow stateCodeRow 		= stateCodeVO.Q_GetKeyFromValue(_PrivoLor.mapTempUserAddress.getValue("State")).getRowSet().first();
		
				if(stateCodeRow != null)
				{
					cmStates.setText(stateCodeVO.Key.getStringValue(stateCodeRow));
				
					if(cmStates.getSelectedIndex() >= 0){
						pickerStateName.setSelectedIndex(cmStates.getSelectedIndex());
					}
				}
			}
			
			hrzPnlDefltShip.setVisible(false); 
			hrzPnlDefltBill.setVisible(false); 
			
			// With the phone fields hidden, the extension is the last visible field in the Enter
			// chain. This setting makes finishing the extension close the keyboard.
			txtZipCodeExt.setHidesKeyboardOnFinishEditing(true);
			
			layout();
		}
		
		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("populateFieldsFromSubscriptionPreference", _t); } 	
}

/**
 * Prefills the AUS panel for the subscription flow. Address_line1 goes into txtDeliveryAddAccount,
 * and the postcode gets only the five-character ZIP part, not the extension. No state is restored
 * in this branch.
 */
public void populateFieldsFromSubscriptionPreferenceAUS(){
	
	try{

		tblPnlAddressDetailAUS.txtDeliveryFirstNameAccount.setText(_PrivoLor.mapTempUserAddress.getValue("FirstName"));			
		tblPnlAddressDetailAUS.txtDeliveryFirstNameAccount.setEditable(false);
		tblPnlAddressDetailAUS.txtDeliveryFirstNameAccount.setVisible(false);
			
		tblPnlAddressDetailAUS.txtDeliveryLastNameAccount.setText(_PrivoLor.mapTempUserAddress.getValue("LastName"));
		tblPnlAddressDetailAUS.txtDeliveryLastNameAccount.setEditable(false);
		tblPnlAddressDetailAUS.txtDeliveryLastNameAccount.setVisible(false);
		
		tblPnlAddressDetailAUS.txtDeliveryAddAccount.setText(_PrivoLor.mapTempUserAddress.getValue("Address_line1"));
		
		tblPnlAddressDetailAUS.txtDeliveryCityAccount.setText(_PrivoLor.mapTempUserAddress.getValue("City"));

		parseZipAndZipExt(_PrivoLor.mapTempUserAddress.getValue("ZipCodePlusExt"));
		tblPnlAddressDetailAUS.txtDeliveryPostCodeAccount.setText(zipCode);
		
		tblPnlAddressDetailAUS.txtDeliveryPhoneCodeAccount.setVisible(false);
		tblPnlAddressDetailAUS.txtDeliveryPhoneNumberAccount.setVisible(false);
		
		hrzPnlDefltShip.setVisible(false); 
		hrzPnlDefltBill.setVisible(false); 
		
		layout();		
		
	
	}catch (Throwable _t) {  throw new VScriptRuntimeException("populateFieldsFromSubscriptionPreferenceAUS", _t); } 	
	
	
}	// populateFieldsFromSubscriptionPreferenceAUS

/**
 * Prefills the UK panel for the subscription flow. The county is restored in the same two steps as
 * the US state, using the UK state list from getStateCodeVOUK. The postcode field gets only the
 * ZIP part.
 */
public void populateFieldsFromSubscriptionPreferenceUK(){
	
	try{
		
		tblPnlAddressDetailUK.txtShipFirstNameAccnt.setText(_PrivoLor.mapTempUserAddress.getValue("FirstName"));	
		tblPnlAddressDetailUK.txtShipFirstNameAccnt.setEditable(false);
		tblPnlAddressDetailUK.txtShipFirstNameAccnt.setVisible(false);
			
		tblPnlAddressDetailUK.txtShipLastNameAccnt.setText(_PrivoLor.mapTempUserAddress.getValue("LastName"));
		tblPnlAddressDetailUK.txtShipLastNameAccnt.setEditable(false);
		tblPnlAddressDetailUK.txtShipLastNameAccnt.setVisible(false);
		
		tblPnlAddressDetailUK.txtShipAdd1Accnt.setText(_PrivoLor.mapTempUserAddress.getValue("Address_line1"));
		tblPnlAddressDetailUK.txtShipAdd2Accnt.setText(_PrivoLor.mapTempUserAddress.getValue("Address_line2"));
		tblPnlAddressDetailUK.txtShipAdd3Accnt.setText(_PrivoLor.mapTempUserAddress.getValue("Address_line3"));
		parseZipAndZipExt(_PrivoLor.mapTempUserAddress.getValue("ZipCodePlusExt"));
		tblPnlAddressDetailUK.txtShipZipcodeAccnt.setText(zipCode);
		
		tblPnlAddressDetailUK.txtShipPhoneCodeAccnt.setVisible(false);
		tblPnlAddressDetailUK.txtShipPhoneNumberAccnt.setVisible(false);
		
		tblPnlAddressDetailUK.cmShipCountyAccnt.setText(_PrivoLor.mapTempUserAddress.getValue("State"));
		if(tblPnlAddressDetailUK.cmShipCountyAccnt.getSelectedIndex() >= 0){
			tblPnlAddressDetailUK.pckrShipCountyAccnt.setSelectedIndex(tblPnlAddressDetailUK.cmShipCountyAccnt.getSelectedIndex());
		}
		else
		{
			PickerValueVO_ stateCodeVO  		= _PrivoLor.kapowComnFunc.getStateCodeVOUK();
			DataRow stateCodeRow 		= stateCodeVO.Q_GetKeyFromValue(_PrivoLor.mapTempUserAddress.getValue("State")).getRowSet().first();
	
			if(stateCodeRow != null)
			{
				tblPnlAddressDetailUK.cmShipCountyAccnt.setText(stateCodeVO.Key.getStringValue(stateCodeRow));
				
				if(tblPnlAddressDetailUK.cmShipCountyAccnt.getSelectedIndex() >= 0){
					tblPnlAddressDetailUK.pckrShipCountyAccnt.setSelectedIndex(tblPnlAddressDetailUK.cmShipCountyAccnt.getSelectedIndex());
				}
			}
		}
		
		hrzPnlDefltShip.setVisible(false); 
		hrzPnlDefltBill.setVisible(false); 
		
		layout();
		
		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("populateFieldsFromSubscriptionPreferenceUK", _t); } 	
	
	
}	// populateFieldsFromSubscriptionPreferenceUK

	
/**
 * Loads dtRowAddress into the form for editing. UK and AUS use their bind methods, and the US
 * fills its own controls. The US names are set as they are. Address, city and ZIP are skipped when
 * null, empty or containing "xxx-xxxx". The phone fields are skipped when they contain "--".
 */
public void populateUserAddress(){
	
	try{
		
		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) 
			bindAddressDetailsUK();
	    
	    if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
	    	bindAddressDetailsAUS();
	    
		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) 
		{

			txtFirstName.setText(dtRowAddress.getString("getAddressByGUID_response.firstname"));
			txtMiddleName.setText(dtRowAddress.getString("getAddressByGUID_response.middleinitial"));
			txtLastName.setText(dtRowAddress.getString("getAddressByGUID_response.lastname")); 

			if(dtRowAddress.getString("getAddressByGUID_response.address1") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.address1"), "") && (dtRowAddress.getString("getAddressByGUID_response.address1").toLowerCase().indexOf("xxx-xxxx") < 0))
				txtAddressLine1.setText(dtRowAddress.getString("getAddressByGUID_response.address1"));

			if(dtRowAddress.getString("getAddressByGUID_response.address2") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.address2"), "") && (dtRowAddress.getString("getAddressByGUID_response.address2").toLowerCase().indexOf("xxx-xxxx") < 0))
				txtAddressLine2.setText(dtRowAddress.getString("getAddressByGUID_response.address2"));
			
			if(dtRowAddress.getString("getAddressByGUID_response.city") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.city"), "") && (dtRowAddress.getString("getAddressByGUID_response.city").toLowerCase().indexOf("xxx-xxxx") < 0))
				txtCity.setText(dtRowAddress.getString("getAddressByGUID_response.city"));

			if(dtRowAddress.getString("getAddressByGUID_response.zipplusext") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.zipplusext"), "") && (dtRowAddress.getString("getAddressByGUID_response.zipplusext").toLowerCase().indexOf("xxx-xxxx") < 0))
				parseZipAndZipExt(dtRowAddress.getString("getAddressByGUID_response.zipplusext"));

			// These are written even when the parse above was skipped, so the fields then show the
			// screen's current zipCode and zipCodeExt.
			txtZipCode.setText(zipCode);
			txtZipCodeExt.setText(zipCodeExt);

			if(dtRowAddress.getString("getAddressByGUID_response.dayphoneareacode") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.dayphoneareacode"), "") && (dtRowAddress.getString("getAddressByGUID_response.dayphoneareacode").toLowerCase().indexOf("--") < 0))
				txtPhoneCode.setText(dtRowAddress.getString("getAddressByGUID_response.dayphoneareacode"));

			if(dtRowAddress.getString("getAddressByGUID_response.dayphoneplusext") != null && !StringUtils.equals(dtRowAddress.getString("getAddressByGUID_response.dayphoneplusext"), "") && (dtRowAddress.getString("getAddressByGUID_response.dayphoneplusext").toLowerCase().indexOf("--") < 0))
				txtPhoneNumber.setText(dtRowAddress.getString("getAddressByGUID_response.dayphoneplusext"));

			// Unlike the subscription path, there is no fallback lookup here. If the row's state
			// text matches no choice, the index passed to the picker is negative.
			cmStates.setText(dtRowAddress.getString("getAddressByGUID_response.state"));
			
			pickerStateName.setSelectedIndex(cmStates.getSelectedIndex());
			
			// The defaults are handled as in the UK and AUS binds: shown on the buttons, and
			// locked when already true.
			isDefaultShipping = Platform.parseBoolean(dtRowAddress.getString("getAddressByGUID_response.isDefaultShippingAddress"));

			isDefaultBilling = Platform.parseBoolean(dtRowAddress.getString("getAddressByGUID_response.isDefaultBillingAddress"));

			_PrivoLor.kapowComnFunc.setBtnSelectMode(isDefaultShipping, bgBtnDefaultShipping);
			_PrivoLor.kapowComnFunc.setBtnSelectMode(isDefaultBilling, bgBtnDefaultBilling);

			if(isDefaultShipping){
				bgBtnDefaultShipping.setEnabled(false);
			}

			if(isDefaultBilling){
				bgBtnDefaultBilling.setEnabled(false);
			}
			
			
			addressIndex = dtRowAddress.getString("getAddressByGUID_response.addressIndex"); 
			guId =		   dtRowAddress.getString("getAddressByGUID_response.guId");
		
		
		}
	
	}catch (Throwable _t) {  throw new VScriptRuntimeException("populateUserAddress", _t); } 	
	
}	
	
/**
 * Saves the validated form. In the subscription flow it writes the values into the temporary
 * address map, marks the subscription for reload and closes, with no server call. Otherwise it
 * checks the network and sends an update when in edit mode or an add when not. If the network is
 * not available, nothing is sent and this method shows no message.
 */
public void saveAccountAddress(){
	
	try{
		
		
		if (StringUtils.equals(status, "")){
			
    		if(StringUtils.equals(_PrivoLor.saveAddressRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_SUBSCRIPTION))
    		{
    			isValidated = true;
    				
    			// Cleared before writing, so the next use of the screen runs validation and saving
    			// in normal mode.
    			_PrivoLor.saveAddressRequestFrom = "";
    			
    			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) 
    			{
					
    			// The map keys are the text of the localized label strings, not fixed names.
    			_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ADDRESS_LINE1.getString(), txtAddressLine1.getText());
				_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ADDRESS_LINE2.getString(), txtAddressLine2.getText());
				_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.HINT_CITY.getString(), txtCity.getText());
				
				// The US stores the state's display text, while AUS stores its key value. Either
				// one is written only when a state is selected.
				if(cmStates.getSelectedIndex() >=0){
					_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_STATE.getString(), cmStates.getText());
				}
					
					
				_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ZIPCODE_PLUS_EXT.getString(), getZipPlusExt());
    			}
    			
    			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) 
    			{

	        		_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ADDRESS_LINE1.getString(), tblPnlAddressDetailUK.txtShipAdd1Accnt.getText());
	        		_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ADDRESS_LINE2.getString(), tblPnlAddressDetailUK.txtShipAdd2Accnt.getText());
	        		_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ADDRESS_LINE3.getString(), tblPnlAddressDetailUK.txtShipAdd3Accnt.getText());

	        		_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_CITY.getString(), tblPnlAddressDetailUK.txtShipCityAccnt.getText());

					// The UK county picker's index is first copied into the choice component, so
					// that getKeyValue returns the county the user actually picked.
					tblPnlAddressDetailUK.cmShipCountyAccnt.setSelectedIndex(tblPnlAddressDetailUK.pckrShipCountyAccnt.getSelectedIndex());
					_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_STATE_UK.getString(), tblPnlAddressDetailUK.cmShipCountyAccnt.getKeyValue());
	        		_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ZIPCODE.getString(), tblPnlAddressDetailUK.txtShipZipcodeAccnt.getText());
					
					_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_PHONE_CODE.getString(), tblPnlAddressDetailUK.txtShipPhoneCodeAccnt.getText());
					_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_PHONE_NUMBER.getString(), tblPnlAddressDetailUK.txtShipPhoneNumberAccnt.getText());
    				
    			}
    			
    			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) 
    			{
    				_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_COMPANY_PERSONAL_NAME.getString(), tblPnlAddressDetailAUS.txtDeliveryCompanyPersonalNameAccount.getText());
    			 	_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_STREET_NUMBER_AND_NAME.getString(), tblPnlAddressDetailAUS.txtDeliveryStreetNumberAndNameAccount.getText());
    			 	_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ADDRESS_LINE1.getString(), tblPnlAddressDetailAUS.txtDeliveryAddAccount.getText());   			 	
    			 	_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.HINT_CITY.getString(), tblPnlAddressDetailAUS.txtDeliveryCityAccount.getText());
    			 	
    			 	if(tblPnlAddressDetailAUS.cmDeliveryStatesAccount.getSelectedIndex() >=0){
    			 		_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_STATE.getString(), tblPnlAddressDetailAUS.cmDeliveryStatesAccount.getKeyValue());
    			 	}
    			 	
    			 	_PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ZIPCODE.getString(), tblPnlAddressDetailAUS.txtDeliveryPostCodeAccount.getText());

    			    _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_PHONE_CODE.getString(), tblPnlAddressDetailAUS.txtDeliveryPhoneCodeAccount.getText());
    			    _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_PHONE_NUMBER.getString(), tblPnlAddressDetailAUS.txtDeliveryPhoneNumberAccount.getText());

    			
    			}
    			
	        		// Sets the flag that marks the subscription data for reloading, then closes
	        		// this screen.
	        		_PrivoLor.reloadSubscription = true;	
    			
    			close();
    			
    			
    		}
        	else{
        		
            	// status now holds the network status string, not a validation message. Only the
            	// NETWORK_AVAILABLE value lets either remote call go out.
            	status = _PrivoLor.appCommPanel.checkNetworkStatus();
        		
            	if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
    			{
            		isValidated = true;
            			
	    			if(isScreenInEditMode)
	    			{

	    				
	    				// The reply timeout comes from the app's replyTimeKapow setting and is set
	    				// before the call is sent.
	    				_PrivoLor.vrpcUpdateAddress.setReplyTimeout(0, _PrivoLor.replyTimeKapow);

						// A null middle name is sent as a single space. UK and AUS always send a
						// space in that slot.
						String midName = txtMiddleName.getText();
						
						if(midName == null)
							midName = " ";
						
	    				// The US update sends the names and two address lines, then a space as the
	    				// third line. Next come city, the state key and the joined ZIP from
	    				// getZipPlusExt, then the two phone fields, the two default flags as
	    				// strings, addressIndex, guId and the device ID. Spaces fill the last two
	    				// slots.
	    				if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) 	    				
	    					_PrivoLor.vrpcUpdateAddress.sendVRPC(txtFirstName.getText(), midName, 
	    						txtLastName.getText(), 
	    						txtAddressLine1.getText(), 
	    						txtAddressLine2.getText(), 
	    						" ", 
	    						txtCity.getText(), 
	    						cmStates.getKeyValue(), 
	    						getZipPlusExt(), 
	    						txtPhoneCode.getText(), 
	    						txtPhoneNumber.getText(), 
	    						Platform.toString(isDefaultShipping), 
	    						Platform.toString(isDefaultBilling), 
	    						addressIndex, 
	    						guId, 
	    						_PrivoLor.getDeviceID(),
	    						" ", 
	    						" "); 
							 
	
	    				if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) 
	    				{
	
	    					// For the UK, the county key goes in the state slot and the title key
	    					// in the next-to-last slot.
	    					String txtShipCountyAccnt =  tblPnlAddressDetailUK.cmShipCountyAccnt.getKeyValue();
	    					_PrivoLor.vrpcUpdateAddress.sendVRPC(tblPnlAddressDetailUK.txtShipFirstNameAccnt.getText(),
	    							" ",
	    							tblPnlAddressDetailUK.txtShipLastNameAccnt.getText(), 
	    							tblPnlAddressDetailUK.txtShipAdd1Accnt.getText(), 
	    							tblPnlAddressDetailUK.txtShipAdd2Accnt.getText(), 
	    							tblPnlAddressDetailUK.txtShipAdd3Accnt.getText(), 
	    							tblPnlAddressDetailUK.txtShipCityAccnt.getText(), 
	    							txtShipCountyAccnt, 
	    							tblPnlAddressDetailUK.txtShipZipcodeAccnt.getText(), 
	    							tblPnlAddressDetailUK.txtShipPhoneCodeAccnt.getText(), 
	    							tblPnlAddressDetailUK.txtShipPhoneNumberAccnt.getText(), 
	    							Platform.toString(isDefaultShipping), 
	    							Platform.toString(isDefaultBilling), 
	    							addressIndex, 
	    							guId, 
	    							_PrivoLor.getDeviceID(),
	    							tblPnlAddressDetailUK.cmShipTitleAccnt.getKeyValue(), 
	    							" ");
	    					
	    				}
	    				
	    				
	    				if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) 
	    				{			
							
	    					// For AUS, the street number-and-name field fills the first address
	    					// slot and the company name is the last argument.
	    					_PrivoLor.vrpcUpdateAddress.sendVRPC(tblPnlAddressDetailAUS.txtDeliveryFirstNameAccount.getText(),
	    							" ", 
	    							tblPnlAddressDetailAUS.txtDeliveryLastNameAccount.getText(), 
	    							tblPnlAddressDetailAUS.txtDeliveryStreetNumberAndNameAccount.getText(), 
	    							tblPnlAddressDetailAUS.txtDeliveryAddAccount.getText(), 
	    							tblPnlAddressDetailAUS.txtDeliveryAdd2Account.getText(), 
	    							tblPnlAddressDetailAUS.txtDeliveryCityAccount.getText(), 
	    							tblPnlAddressDetailAUS.cmDeliveryStatesAccount.getKeyValue(), 
	    							tblPnlAddressDetailAUS.txtDeliveryPostCodeAccount.getText(), 
	    							tblPnlAddressDetailAUS.txtDeliveryPhoneCodeAccount.getText(), 
	    							tblPnlAddressDetailAUS.txtDeliveryPhoneNumberAccount.getText(), 
	    							Platform.toString(isDefaultShipping), 
	    							Platform.toString(isDefaultBilling), 
	    							addressIndex, 
	    							guId, 
	    							_PrivoLor.getDeviceID(),
	    							" ",
	    							tblPnlAddressDetailAUS.txtDeliveryCompanyPersonalNameAccount.getText()); 
	    					
	    				}								
	    				
 
	    			}
	    			else
	    			{
	    				
	    				
	    				// The add call mirrors the update call argument for argument, except that
	    				// it has no guId slot.
	    				_PrivoLor.vrpcAddAddressToAddressBook.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
	    				
	    				String midName = txtMiddleName.getText();

						if(midName == null)
							midName = " ";
						
						if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) 
	    					_PrivoLor.vrpcAddAddressToAddressBook.sendVRPC(txtFirstName.getText(), midName, 
	    						txtLastName.getText(), 
	    						txtAddressLine1.getText(), 
	    						txtAddressLine2.getText(), 
	    						" ", 
	    						txtCity.getText(), 
	    						cmStates.getKeyValue(), 
	    						getZipPlusExt(), 
	    						txtPhoneCode.getText(), 
	    						txtPhoneNumber.getText(), 
	    						Platform.toString(isDefaultShipping), 
	    						Platform.toString(isDefaultBilling), 
	    						addressIndex, 
	    						_PrivoLor.getDeviceID(),
	    						" ",
	    						" "); 
						
						
	    				if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) 
	    				{
	    					
	    					String txtBillCountyAccnt =  tblPnlAddressDetailUK.cmShipCountyAccnt.getKeyValue();
	    					_PrivoLor.vrpcAddAddressToAddressBook.sendVRPC(tblPnlAddressDetailUK.txtShipFirstNameAccnt.getText(),
	    							" ",
	    							tblPnlAddressDetailUK.txtShipLastNameAccnt.getText(), 
	    							tblPnlAddressDetailUK.txtShipAdd1Accnt.getText(), 
	    							tblPnlAddressDetailUK.txtShipAdd2Accnt.getText(), 
	    							tblPnlAddressDetailUK.txtShipAdd3Accnt.getText(), 
	    							tblPnlAddressDetailUK.txtShipCityAccnt.getText(), 
	    							txtBillCountyAccnt, 
	    							tblPnlAddressDetailUK.txtShipZipcodeAccnt.getText(), 
	    							tblPnlAddressDetailUK.txtShipPhoneCodeAccnt.getText(), 
	    							tblPnlAddressDetailUK.txtShipPhoneNumberAccnt.getText(), 
	    							Platform.toString(isDefaultShipping), 
	    							Platform.toString(isDefaultBilling), 
	    							addressIndex, 
	    							_PrivoLor.getDeviceID(),
	    							tblPnlAddressDetailUK.cmShipTitleAccnt.getKeyValue(), 
	    							" ");
	    					
	    				}
	    				
	    	
	    				if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) 
	    				{
	    					
	    					_PrivoLor.vrpcAddAddressToAddressBook.sendVRPC(tblPnlAddressDetailAUS.txtDeliveryFirstNameAccount.getText(),
	    							" ",
	    							tblPnlAddressDetailAUS.txtDeliveryLastNameAccount.getText(), 
	    							tblPnlAddressDetailAUS.txtDeliveryStreetNumberAndNameAccount.getText(), 
	    							tblPnlAddressDetailAUS.txtDeliveryAddAccount.getText(), 
	    							tblPnlAddressDetailAUS.txtDeliveryAdd2Account.getText(), 
	    							tblPnlAddressDetailAUS.txtDeliveryCityAccount.getText(), 
	    							tblPnlAddressDetailAUS.cmDeliveryStatesAccount.getKeyValue(), 
	    							tblPnlAddressDetailAUS.txtDeliveryPostCodeAccount.getText(), 
	    							tblPnlAddressDetailAUS.txtDeliveryPhoneCodeAccount.getText(), 
	    							tblPnlAddressDetailAUS.txtDeliveryPhoneNumberAccount.getText(), 
	    							Platform.toString(isDefaultShipping), 
	    							Platform.toString(isDefaultBilling), 
	    							addressIndex, 
	    							_PrivoLor.getDeviceID(),
	    							" ",
	    							tblPnlAddressDetailAUS.txtDeliveryCompanyPersonalNameAccount.getText()); 
	    					
	    				}	    				
	    				

	    			}
        		
    			}
        		
        	}
			
		}
		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("saveAccountAddress", _t); }
	
}//saveAccountAddress



/**
 * The only shown way to re-enable the default-shipping button after a bind or populate method has
 * disabled it.
 */
public void setEnableDefShipping(boolean isEnable)
{
	try{
		
		if(isEnable)
			bgBtnDefaultShipping.setEnabled(true);
		else
			bgBtnDefaultShipping.setEnabled(false);
		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("setEnableDefShipping", _t); }

}

/**
 * Switches the sub-header and Save captions between add mode and edit mode. The analytics page
 * name is built from the header text on activation, so calling this before the screen activates
 * also changes what is reported.
 */
public void switchScreenMode(){
	
	try{
		
		if(isScreenInEditMode)
		{
			lblScreenHeaderBar.setText(_PrivoLor.MyAccountStrings.SUB_HEADER_EDIT_ADDRESS.getString());
			btnSave.setText(_PrivoLor.MyAccountStrings.BTN_SAVE_SETTINGS.getString());
		}
		else{
			lblScreenHeaderBar.setText(_PrivoLor.MyAccountStrings.SUB_HEADER_ADD_ADDRESS.getString());
			btnSave.setText(_PrivoLor.MyAccountStrings.BTN_CONTINUE.getString());
		}
		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("switchScreenMode", _t); } 	
	
}

public void txtAddressLine1_onEnterKeyPressed(Control sender){
	
	try{
		txtAddressLine2.setFocus();
		
		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("txtAddressLine1_onEnterKeyPressed", _t); }
	
	 
		
}

public void txtAddressLine2_onEnterKeyPressed(Control sender){
	
	try{
		txtCity.setFocus();
		
		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("txtAddressLine2_onEnterKeyPressed", _t); }
	
	 
		
}

/**
 * Enter on the city moves to the ZIP; the state picker is not part of the chain.
 */
public void txtCity_onEnterKeyPressed(Control sender){
	
	try{

		txtZipCode.setFocus();

		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("txtCity_onEnterKeyPressed", _t); } 
}

/**
 * Enter on the first name moves to the middle name.
 */
public void txtFirstName_onEnterKeyPressed(Control sender){
	
	try{
		txtMiddleName.setFocus();

		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("txtFirstName_onEnterKeyPressed", _t); } 
}

public void txtLastName_onEnterKeyPressed(Control sender){
	
	try{
		txtAddressLine1.setFocus();

		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("txtLastName_onEnterKeyPressed", _t); } 
}

/**
 * Enter on the middle name moves to the last name.
 */
public void txtMiddleName_onEnterKeyPressed(Control sender){
	
	try{
		txtLastName.setFocus();

		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("txtMiddleName_onEnterKeyPressed", _t); } 
}

/**
 * Applies the length check with a limit of 1 to the middle name whenever it is not empty.
 */
public void txtMiddleName_onValueChange(Control sender){
	
	try{
		if(!txtMiddleName.getText().equals(""))
		{
		  _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtMiddleName,1);
		  
		}
	
	}catch (Throwable _t) {  throw new VScriptRuntimeException("txtMiddleName_onValueChange", _t); } 	
	
}

public void txtPhoneCode_onEnterKeyPressed(Control sender){
	
	try{
		txtPhoneNumber.setFocus();

		
	}catch (Throwable _t) {  throw new VScriptRuntimeException("txtPhoneCode_onEnterKeyPressed", _t); } 
}

/**
 * The area code is length-checked with a limit of 3, then checked as an integer, but only when it
 * is not empty.
 */
public void txtPhoneCode_onValueChange(Control sender){
	
	try{
		if(!txtPhoneCode.getText().equals(""))
		{
			_PrivoLor.kapowValdtFunctions.validatePhoneField(txtPhoneCode,3);		
			_PrivoLor.utilFunc.checkValidInteger(txtPhoneCode);
		} 
	
	}catch (Throwable _t) {  throw new VScriptRuntimeException("txtPhoneCode_onValueChange", _t); } 	
}

/**
 * The phone number is length-checked with a limit of 12, then checked as an integer, but only when
 * it is not empty.
 */
public void txtPhoneNumber_onValueChange(Control sender){
	
	try{
		if(!txtPhoneNumber.getText().equals(""))
		{
		     _PrivoLor.kapowValdtFunctions.validatePhoneField(txtPhoneNumber,12);
	
		     _PrivoLor.utilFunc.checkValidInteger(txtPhoneNumber);
		} 
	
	}catch (Throwable _t) {  throw new VScriptRuntimeException("txtPhoneNumber_onValueChange", _t); } 	
}

/**
 * Enter on the ZIP extension moves to the area code.
 */
public void txtZipCodeExt_onEnterKeyPressed(Control sender){
	
	try{
		txtPhoneCode.setFocus();
	}catch (Throwable _t) {  throw new VScriptRuntimeException("txtZipCodeExt_onEnterKeyPressed", _t); } 
}

/**
 * The extension is length-checked with a limit of 4, then checked as an integer; an empty value is
 * not checked.
 */
public void txtZipCodeExt_onValueChange(Control sender){
	
	try{
	  if(!txtZipCodeExt.getText().equals(""))
		{  
		  _PrivoLor.kapowValdtFunctions.validateIntegerNumericFieldLength(txtZipCodeExt,4);
		  
			_PrivoLor.utilFunc.checkValidInteger(txtZipCodeExt); 
			
		} 
	}catch (Throwable _t) {  throw new VScriptRuntimeException("txtZipCodeExt_onValueChange", _t); } 	

}

/**
 * Enter on the ZIP moves to the extension.
 */
public void txtZipCode_onEnterKeyPressed(Control sender){
	
	try{
		txtZipCodeExt.setFocus();
	}catch (Throwable _t) {  throw new VScriptRuntimeException("txtZipCode_onEnterKeyPressed", _t); } 
}

/**
 * The ZIP is length-checked with a limit of 5, the same length that parseZipAndZipExt keeps as the
 * ZIP part, then checked as an integer.
 */
public void txtZipCode_onValueChange(Control sender){
	
	try{
		if(!txtZipCode.getText().equals(""))
		{
			_PrivoLor.kapowValdtFunctions.validateIntegerNumericFieldLength(txtZipCode,5);
			
			_PrivoLor.utilFunc.checkValidInteger(txtZipCode); 
			
		} 
	}catch (Throwable _t) {  throw new VScriptRuntimeException("txtZipCode_onValueChange", _t); } 	
}

	
}
