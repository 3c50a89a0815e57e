/*
 * Builds and runs a guest-checkout payment form with card name, card type, card number, expiry
 * month and year, security code, bank, phone, email, and three checkbox buttons that also show or
 * hide two password fields. _PaymentDetailsAUS_ creates every control and registers this panel as
 * their listener. The platform's onCreate then calls PaymentDetailsAUS__onCreate, which fills the
 * pickers and lays out the rows, either straight into this panel or into paymentPanel, chosen by
 * the shared flag _PrivoLor.isAccountPaymentScreen. Control events come in through four
 * dispatchers that compare the source control and forward to a per-control handler. Callers read
 * entries with getPaymentData, getPaymentDataForSave and getSupportingPaymentData, restore saved
 * state with loadPaymentData, and check passwords with passWordValidation, while destroy unhooks
 * the listeners.
 */
package PrivoLor.Kapow.Screens.Cart.GuestCheckout.AUS.PaymentDetailsAUS;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Kapow.Screens.Cart.GuestCheckout.utilities.utilities_;
import PrivoLor.VirtualObjects.PickerValues.PickerValueVO.PickerValueVO_;

import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableMap;
import com.telrebex.application.toolkit.ui.collections.MutableObjectMap;
import com.telrebex.application.toolkit.ui.component.ChoiceComponent;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.EditControl;
import com.telrebex.application.toolkit.ui.control.EmailEditControl;
import com.telrebex.application.toolkit.ui.control.EnterKeyActionListener;
import com.telrebex.application.toolkit.ui.control.IntegerEditControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.PhoneEditControl;
import com.telrebex.application.toolkit.ui.control.PickerControl;
import com.telrebex.application.toolkit.ui.control.SecureEditControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.SoftKeyboardButton;
import com.telrebex.application.toolkit.ui.control.ValueControlActionListener;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

// Kapow - PaymentDetailsAUS
public class PaymentDetailsAUS_ extends TablePanel implements ContainerListener, EnterKeyActionListener, ValueControlActionListener {

/**
 * Application object cast in _PaymentDetailsAUS_; it gives every method its helpers, strings,
 * images, device model and guestVO, so it is null until that init method has run.
 */
public PrivoLor_ _PrivoLor;
public PaymentDetailsAUS_ _this;

/**
 * Helper built during init; onCreate uses it to fill the three picker models and to build the
 * image-plus-label checkbox rows.
 */
public utilities_ utl;
/**
 * paymentPanel only gets the card rows when onCreate takes its account-screen branch;
 * tblPnlSecCode holds one row of security-code label, spacer and field.
 */
public TablePanel paymentPanel, tblPnlSecCode;
public LabelControl lblpayment, lblSecCode;
/**
 * txtCountryIssuing is given fixed label text and made read-only in onCreate rather than taking
 * user input.
 */
public EditControl txtCardName, txtCountryIssuing, txtBankOrInstitution;
/**
 * The card number and security code fields are integer edit controls, but their text is still read
 * as strings and passed through NullString in getPaymentData.
 */
public IntegerEditControl txtCardNo, txtSecCode;


/**
 * Holds the phone code field in a fixed column of width 34 and the phone number in the last
 * column, separated by a spacer column.
 */
public TablePanel tblPnlPayPhone;
public PhoneEditControl txtPayPhoneCode,txtPayPhone;

public EmailEditControl txtPayEmail;
/**
 * Both password fields start disabled and hidden; the create-account and save-card clicks and
 * loadPaymentData switch them, and passWordValidation compares their text.
 */
public SecureEditControl secTxtPayPassword, secTxtPayPasswordConfirm;
/**
 * Each picker shows the ChoiceComponent attached to it in onCreate; getPaymentData reads the
 * chosen entry from the ChoiceComponent's key value, not from the picker.
 */
public PickerControl yearPicker, monthPicker, cardTypePicker;
public ChoiceComponent cmCardTypes, cmMonthNames, cmYears;
/**
 * The instances created in init are replaced in onCreate by the value objects that kapowComnFunc
 * returns.
 */
public PickerValueVO_ cardTypesVO, yearsVO, monthNamesVO;
/**
 * Each HorizontalPanel wraps one picker and is sized to the height of the picker background image.
 */
public HorizontalPanel cardTypePanel, monthPickerPanel, yearPickerPanel;
/**
 * The three checkbox buttons; each flag below mirrors whether its button shows the checked or the
 * unchecked image.
 */
public BackgroundButtonControl bgBtnCreateDellAcc, bgBtnEmailMeOffers, bgBtnSaveCCInfo;
/**
 * The flags start false and are reported as strings by getPaymentDataForSave. Through the click
 * handlers, checking save-card also checks create-account, and unchecking create-account also
 * unchecks save-card.
 */
public boolean accCheckFlag, emailOfferFlag, saveCCInfoFlag;

public MutableMap mapAddress;

/**
 * Soft keyboard button given the "next" key images and attached to txtCardName as its done button,
 * only on a device whose model contains DEVICE_ANALYTIC_IPHONE.
 */
public SoftKeyboardButton skb;

    /**
     * Only records application and name; every control field stays null until _PaymentDetailsAUS_
     * runs, so that call must come before onCreate, any getter or destroy.
     */
    public PaymentDetailsAUS_(UIApplication application, String name) {
        super(application, name);
    }

    /**
     * Unhooks this panel from its controls before the base panel is destroyed; any failure,
     * including one from fields never initialised, is rethrown as VScriptRuntimeException.
     */
    public void destroy() {
        try {
        _D_PaymentDetailsAUS_();
        super.destroy();
        }
        catch(Throwable t) {
            throw new VScriptRuntimeException("destroy", t);
        }
    }

    /**
     * Undoes the listener registrations made in _PaymentDetailsAUS_ and returns this; the two
     * lists must stay matched call for call, so a listener added there needs a matching removal
     * here.
     */
    public PaymentDetailsAUS_ _D_PaymentDetailsAUS_(){
        try {


txtPayPhoneCode.removeListener(this);
txtPayPhoneCode.removeListener(this);
txtPayPhone.removeListener(this);
txtPayPhone.removeListener(this);
monthPicker.removeListener(this);
txtBankOrInstitution.removeListener(this);
bgBtnEmailMeOffers.removeListener(this);
cardTypePicker.removeListener(this);
cardTypePicker.removeListener(this);
yearPicker.removeListener(this);
txtSecCode.removeListener(this);
txtSecCode.removeListener(this);
txtCardName.removeListener(this);
bgBtnSaveCCInfo.removeListener(this);
// Removes the self-registration that delivers container events such as onCreate to this panel.
removeListener(this);
bgBtnCreateDellAcc.removeListener(this);
txtCardNo.removeListener(this);
txtCardNo.removeListener(this);

        }
        catch(Throwable t) {
            throw new VScriptRuntimeException("_D_PaymentDetailsAUS_", t);
        }
        return this;
    }

// constructor method
public PaymentDetailsAUS_ _PaymentDetailsAUS_(){
    // Init method that callers chain after the constructor: it creates every control, resets the
    // flags, wires the listeners, runs the base panel's init and returns this.
    try {
// The application must be a PrivoLor_. Otherwise this cast throws, and the error is rethrown as
// a VScriptRuntimeException.
this._PrivoLor = (PrivoLor_)this.getApplication();


       // Built first because onCreate relies on utl; the chained _utilities_() call runs the
       // helper's own init and returns the helper.
       utl = new utilities_(getApplication(), "utl")._utilities_();

       paymentPanel = new TablePanel(getApplication(), "paymentPanel");
       tblPnlSecCode = new TablePanel(getApplication(), "tblPnlSecCode");
       lblpayment = new LabelControl(getApplication(), "lblpayment");
       lblSecCode = new LabelControl(getApplication(), "lblSecCode");
       txtCardName = new EditControl(getApplication(), "txtCardName");
       txtCountryIssuing = new EditControl(getApplication(), "txtCountryIssuing");
       txtBankOrInstitution = new EditControl(getApplication(), "txtBankOrInstitution");
       txtCardNo = new IntegerEditControl(getApplication(), "txtCardNo");
       txtSecCode = new IntegerEditControl(getApplication(), "txtSecCode");


       tblPnlPayPhone = new TablePanel(getApplication(), "tblPnlPayPhone");
       txtPayPhoneCode = new PhoneEditControl(getApplication(), "txtPayPhoneCode");
       txtPayPhone = new PhoneEditControl(getApplication(), "txtPayPhone");


       txtPayEmail = new EmailEditControl(getApplication(), "txtPayEmail");
       secTxtPayPassword = new SecureEditControl(getApplication(), "secTxtPayPassword");
       secTxtPayPasswordConfirm = new SecureEditControl(getApplication(), "secTxtPayPasswordConfirm");
       yearPicker = new PickerControl(getApplication(), "yearPicker");
       monthPicker = new PickerControl(getApplication(), "monthPicker");
       cardTypePicker = new PickerControl(getApplication(), "cardTypePicker");
       cmCardTypes = new ChoiceComponent(getApplication(), "cmCardTypes");
       cmMonthNames = new ChoiceComponent(getApplication(), "cmMonthNames");
       cmYears = new ChoiceComponent(getApplication(), "cmYears");
       // Three separate value-object instances under the same name; onCreate later overwrites all
       // three fields.
       cardTypesVO = new PickerValueVO_(getApplication(), "PickerValueVO")._PickerValueVO_();
       yearsVO = new PickerValueVO_(getApplication(), "PickerValueVO")._PickerValueVO_();
       monthNamesVO = new PickerValueVO_(getApplication(), "PickerValueVO")._PickerValueVO_();
       cardTypePanel = new HorizontalPanel(getApplication(), "cardTypePanel");
       monthPickerPanel = new HorizontalPanel(getApplication(), "monthPickerPanel");
       yearPickerPanel = new HorizontalPanel(getApplication(), "yearPickerPanel");
       bgBtnCreateDellAcc = new BackgroundButtonControl(getApplication(), "bgBtnCreateDellAcc");
       bgBtnEmailMeOffers = new BackgroundButtonControl(getApplication(), "bgBtnEmailMeOffers");
       bgBtnSaveCCInfo = new BackgroundButtonControl(getApplication(), "bgBtnSaveCCInfo");
       // Flags start false to match the unchecked images that onCreate puts on the three buttons.
       accCheckFlag = false;
       emailOfferFlag = false;
       saveCCInfoFlag = false;
       mapAddress = new MutableMap();
       skb = new SoftKeyboardButton();


// These registrations route the controls' events into onEnterKeyPressed, onFocusGained, onClick
// and onValueChange below, which pick a handler by comparing the source control.
txtPayPhoneCode.addListener(this);
txtPayPhoneCode.addListener(this);
txtPayPhone.addListener(this);
txtPayPhone.addListener(this);
monthPicker.addListener(this);
txtBankOrInstitution.addListener(this);
bgBtnEmailMeOffers.addListener(this);
cardTypePicker.addListener(this);
cardTypePicker.addListener(this);
yearPicker.addListener(this);
txtSecCode.addListener(this);
txtSecCode.addListener(this);
txtCardName.addListener(this);
bgBtnSaveCCInfo.addListener(this);
// Registers this panel as a listener on itself so the container callbacks, onCreate above all,
// reach this object.
addListener(this);
bgBtnCreateDellAcc.addListener(this);
txtCardNo.addListener(this);
txtCardNo.addListener(this);
// Runs the base TablePanel init after the listeners are wired, and before returning this for
// chained use.
this._I_TablePanel();


return this;
}
catch(Throwable t) {
throw new VScriptRuntimeException("_PaymentDetailsAUS_", t);
}
}

/***********************************
 * User-defined methods
 ***********************************/

public MutableMap getPaymentData(int phoneSameflg) {
    // Builds a new map on each call. Text entries go through NullString; a picker with no key
    // value gives a placeholder string such as "NoCardType" instead of a missing entry. Bank,
    // phone, phone code and email are added only when phoneSameflg is 0. Example: phoneSameflg 1
    // gives six entries, for card name, type, number, month, year and verification code.
    try {
    MutableMap paymentData = new MutableMap();
    paymentData.putValue("PCardName", _PrivoLor.utilFunc.NullString(txtCardName.getText()));
    if(cmCardTypes.getKeyValue() != null)
        paymentData.putValue("PCardType", cmCardTypes.getKeyValue());
    else paymentData.putValue("PCardType", "NoCardType");
    paymentData.putValue("PCardNumber", _PrivoLor.utilFunc.NullString(txtCardNo.getText()));
    if(cmMonthNames.getKeyValue() != null)
    paymentData.putValue("PCardExpirationMonth", cmMonthNames.getKeyValue());
    else paymentData.putValue("PCardExpirationMonth", "NoCardExpirationMonth");
    if(cmYears.getKeyValue() != null)
        paymentData.putValue("PCardExpirationYear", cmYears.getKeyValue());
    else paymentData.putValue("PCardExpirationYear", "NoCardExpirationYear");
    paymentData.putValue("PCardVerificationCode", _PrivoLor.utilFunc.NullString(txtSecCode.getText()));
    if(phoneSameflg ==0) {

    // Only this statement depends on the card type; the phone and email puts below run whenever
    // phoneSameflg is 0. With flag 0 and card type "AMEX" the map has nine entries rather than
    // ten, matching cardTypePicker_onValueChange hiding the bank field for that type.
    if (!StringUtils.equals(cmCardTypes.getKeyValue(), "AMEX"))
        paymentData.putValue("PCardBankOrInstitution", _PrivoLor.utilFunc.NullString(txtBankOrInstitution.getText()));

        paymentData.putValue("PPhone", _PrivoLor.utilFunc.NullString(txtPayPhone.getText()));
        paymentData.putValue("PPhoneCode", _PrivoLor.utilFunc.NullString(txtPayPhoneCode.getText()));
        paymentData.putValue("PEmail", _PrivoLor.utilFunc.NullString(txtPayEmail.getText()));
    }
    return paymentData;
    }
    catch(Throwable t) {
    throw new VScriptRuntimeException("getPaymentData", t);
    }
}

/**
 * Unlike getPaymentData, this map holds no card data: only the contact fields and the three
 * checkbox flags, each flag turned into a string by Platform.toString.
 */
public MutableMap getPaymentDataForSave() {
    try {
    MutableMap paymentData = new MutableMap();
    paymentData.putValue("PEmail", _PrivoLor.utilFunc.NullString(txtPayEmail.getText()));
    paymentData.putValue("PPhone", _PrivoLor.utilFunc.NullString(txtPayPhone.getText()));
    paymentData.putValue("PPhoneCode", _PrivoLor.utilFunc.NullString(txtPayPhoneCode.getText()));

paymentData.putValue("SaveCCInfoFlag", Platform.toString(this.saveCCInfoFlag));
paymentData.putValue("EmailOfferFlag", Platform.toString(this.emailOfferFlag));
paymentData.putValue("AccountCheckFlag", Platform.toString(this.accCheckFlag));

    return paymentData;
    }
    catch(Throwable t) {
    throw new VScriptRuntimeException("getPaymentDataForSave", t);
    }
}

/**
 * Returns the two control objects themselves, not their text, so the caller can read them or act
 * on them directly; a new map is built on each call.
 */
public MutableObjectMap getSupportingPaymentData() {
    try {
        MutableObjectMap supportData = new MutableObjectMap();
        supportData.putValue("txtPayPhone", txtPayPhone);
        supportData.putValue("txtCardName", txtCardName);
        return supportData;
    }
    catch(Throwable t) {
        throw new VScriptRuntimeException("getSupportingPaymentData", t);
    }
}

public void onEscapeKeyPressed(Control cmp) {

}


/**
 * Only these five fields react to Enter. On a device whose model contains DEVICE_ANALYTIC_IPHONE,
 * focus moves name, then card number, then security code, then phone code, then phone, then email;
 * the step from phone code to phone happens on every device.
 */
public void onEnterKeyPressed(Control cmp) {
if(cmp == txtPayPhone) txtPayPhone_onEnterKeyPressed(cmp);
if(cmp == txtPayPhoneCode) txtPayPhoneCode_onEnterKeyPressed(cmp);
if(cmp == txtSecCode) txtSecCode_onEnterKeyPressed(cmp);
if(cmp == txtCardNo) txtCardNo_onEnterKeyPressed(cmp);
if(cmp == txtCardName) txtCardName_onEnterKeyPressed(cmp);

}

public void onFocusLost(Control control) {

}

/**
 * Only the three pickers react to focus, and each handler calls setSpacePickerContent for its own
 * picker.
 */
public void onFocusGained(Control cmp) {
if(cmp == cardTypePicker) cardTypePicker_onFocusGained(cmp);
if(cmp == yearPicker) yearPicker_onFocusGained(cmp);
if(cmp == monthPicker) monthPicker_onFocusGained(cmp);

}

/**
 * Each checkbox button has its own toggle handler; a click from any other control does nothing
 * here.
 */
public void onClick(Control cmp){
if(cmp == bgBtnEmailMeOffers) bgBtnEmailMeOffers_onClick(cmp);
if(cmp == bgBtnSaveCCInfo) bgBtnSaveCCInfo_onClick(cmp);
if(cmp == bgBtnCreateDellAcc) bgBtnCreateDellAcc_onClick(cmp);

}


/**
 * Value checks run for card type, security code, both phone fields, card number and bank; email,
 * name and the expiry pickers get no check here.
 */
public void onValueChange(Control cmp) {

 if(cmp == cardTypePicker) cardTypePicker_onValueChange(cmp);
 if(cmp == txtSecCode) txtSecCode_onValueChange(cmp);
 if(cmp == txtPayPhone) txtPayPhone_onValueChange(cmp);
 if(cmp == txtPayPhoneCode) txtPayPhoneCode_onValueChange(cmp);
 if(cmp == txtCardNo) txtCardNo_onValueChange(cmp);
 if(cmp == txtBankOrInstitution) txtBankOrInstitution_onValueChange(cmp);

}

/**
 * Sets the shared isAccountPaymentScreen flag to false, so a later onCreate lays the card rows
 * into this panel, then sizes paymentPanel's three columns. The middle column gets 92 on both
 * device paths; the side columns use LEFT_MARGIN and RIGHT_MARGIN - 2 with a vertical gap of 7 on
 * DEVICE_ANALYTIC_IPHONE models, and percent-based hSpacing widths with a gap of 5 otherwise.
 */
public TablePanel getPaymentDetailPanel() {
    try {
        _PrivoLor.isAccountPaymentScreen =false;
    	if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
            paymentPanel.delayTouches(true);
            paymentPanel.setColumnWidth(0,   1,   _PrivoLor.dellVisualStyle.LEFT_MARGIN);
            paymentPanel.setColumnWidth(1,   2,   92);
            paymentPanel.setColumnWidth(2,   1,   (_PrivoLor.dellVisualStyle.RIGHT_MARGIN - 2));
            paymentPanel.setVGap(7);
    	}else{
            paymentPanel.setColumnWidth(0,   2,   _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
            paymentPanel.setColumnWidth(1,   2,   92);
            paymentPanel.setColumnWidth(2,   2,   _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
            paymentPanel.setVGap(5);
    	}



    return paymentPanel;
    }
    catch(Throwable t) {
    throw new VScriptRuntimeException("getPaymentDetailPanel", t);
    }
}

/**
 * Returns "Invalid" after showing a message box, or "" when the check passes; when create-account
 * is unchecked nothing is checked and "" comes back. Example: "abc" and "abd" are both non-empty
 * but differ, so the MSG_PWD_CHECK message is shown; an empty or null field shows
 * MSG_ENTER_PASSWORDS first.
 */
public String passWordValidation(){

    try{
        if(this.accCheckFlag){
             if((this.secTxtPayPassword.getText() == null || this.secTxtPayPasswordConfirm.getText() == null) || (StringUtils.equals(this.secTxtPayPassword.getText(), "") || StringUtils.equals(this.secTxtPayPasswordConfirm.getText(), "")) ){
                  _PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, _PrivoLor.CartStrings.MSG_ENTER_PASSWORDS.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                  return "Invalid";
            }
           else if( !(StringUtils.equals(this.secTxtPayPassword.getText(), this.secTxtPayPasswordConfirm.getText()))  ){
               _PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, _PrivoLor.CartStrings.MSG_PWD_CHECK.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                return "Invalid";
             }
        }

        return "";
     }
    catch(Throwable t){
       throw new VScriptRuntimeException("passWordValidation", t);
  }
}

/**
 * Does all layout and picker setup once the container is created. The order matters: each picker
 * gets its model before utl fills it, and the checkbox images are set here to agree with the false
 * flags from init.
 */
public void PaymentDetailsAUS__onCreate(Container c) {
try {
     // The save-card button starts hidden, and its label is hidden further down, yet its flag can
     // still change through the create-account click and loadPaymentData.
     bgBtnSaveCCInfo.setVisible(false);

    // Phone row: column 0 has fixed width 34 for the code, column 1 is a percent-based spacer, and
    // column 2 holds the number.
    tblPnlPayPhone.setColumnWidth(0,   2,   34);
    tblPnlPayPhone.setColumnWidth(1,   2,  _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
    tblPnlPayPhone.setColumnWidth(2,   0,  1);
    tblPnlPayPhone.add(txtPayPhoneCode,"hfill=fill,vfill=fill");
    tblPnlPayPhone.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
    tblPnlPayPhone.add(txtPayPhone,"hfill=fill,vfill=fill");

    //Important Initialization for picker controls

    monthNamesVO = _PrivoLor.kapowComnFunc.getMonthsVO();
    cardTypesVO = _PrivoLor.kapowComnFunc.getCardTypeVOAUS();// for AUS locale AUS card Type information will be shown.
    yearsVO = _PrivoLor.kapowComnFunc.getYearsVO();

    // Gives each picker its hint text through the shared helper before any value is chosen.
    _PrivoLor.kapowComnFunc.setPickerProperties(cardTypePicker,_PrivoLor.CartStrings.HINT_CARDTYPE.getString());
    _PrivoLor.kapowComnFunc.setPickerProperties(monthPicker,_PrivoLor.CartStrings.HINT_EXPMON.getString());
    _PrivoLor.kapowComnFunc.setPickerProperties(yearPicker,_PrivoLor.CartStrings.HINT_EXPYEAR.getString());

    // Attaching the models first means the pickers show whatever utl fills in next; each populate
    // call returns the model, which is stored back in the same field that getPaymentData reads.
    cardTypePicker.setDataModel(cmCardTypes);
    monthPicker.setDataModel(cmMonthNames);
    yearPicker.setDataModel(cmYears);

    cmCardTypes =  utl.populateCardTypeModel(cmCardTypes, cardTypesVO);
    cmYears = utl.populateYearModel(cmYears, yearsVO);
    cmMonthNames = utl.populateMonthNameModel(cmMonthNames, monthNamesVO);

      // Visual style properties setting for controls

     _PrivoLor.utilFunc.formatLabelText(lblpayment,_PrivoLor.dellVisualStyle.fntDefaultTextSize,false,Colors_.DellDark);
     // Both labels get the default text size and the same colour before their text is set below.
     _PrivoLor.utilFunc.formatLabelText(lblSecCode,_PrivoLor.dellVisualStyle.fntDefaultTextSize,false,Colors_.DellDark);

    lblpayment.setText(_PrivoLor.CartStrings.LBL_PAYMENTINFO.getString());
    lblSecCode.setText(_PrivoLor.CartStrings.LBL_SECCODE.getString());
    txtBankOrInstitution.setTextHint(_PrivoLor.CartStrings.LBL_BANK_OR_INSTITUTION.getString());
    txtCardName.setTextHint(_PrivoLor.CartStrings.HINT_NAMEONCARD.getString());
    txtCardNo.setTextHint(_PrivoLor.CartStrings.HINT_CARDNO.getString());
    txtPayPhoneCode.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString());
    txtPayPhone.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString());
    txtPayEmail.setTextHint(_PrivoLor.CartStrings.HINT_EMAIL.getString());
    // On DEVICE_ANALYTIC_IPHONE models, mode 0 is passed for both autocorrection and prediction on
    // the email field.
    if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)){
    	txtPayEmail.setCorrectionMode(0);
    	txtPayEmail.setPredictionMode(0);
	}
    secTxtPayPassword.setTextHint(_PrivoLor.CartStrings.HINT_PASSWORD.getString());
    secTxtPayPasswordConfirm.setTextHint(_PrivoLor.CartStrings.HINT_CONFIRM_PASSWORD.getString());

    // The password fields stay unusable until create-account is checked; the click handlers and
    // loadPaymentData are the only places that enable them again.
    secTxtPayPassword.setEnabled(false);
    secTxtPayPasswordConfirm.setEnabled(false);
    secTxtPayPassword.setVisible(false);
    secTxtPayPasswordConfirm.setVisible(false);


    // This panel is laid out as a single column of rows, each started with startNewRow, with a
    // horizontal gap of LEFT_MARGIN and a vertical gap of 2.
    this.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
    this.setVGap(2);
    this.setColumnWidth(0,   2,   100);

    // The bank field starts visible; only a card type key of "AMEX" hides it, in
    // cardTypePicker_onValueChange.
    txtBankOrInstitution.setVisible(true);
    txtCountryIssuing.setText(_PrivoLor.CartStrings.LBL_COUNTRY_ISSUING.getString());
    txtCountryIssuing.setEditable(false);

    // Security-code row: the label sits right-aligned in a 52-wide first column, then a spacer
    // column, then the field.
    tblPnlSecCode.setColumnWidth(0,   2,   52);
    tblPnlSecCode.setColumnWidth(1,   1,   _PrivoLor.dellVisualStyle.hSpacing+5);
    tblPnlSecCode.setColumnWidth(2,   0,   1);
    txtSecCode.setTextHint(_PrivoLor.CartStrings.HINT_SEC_CODE.getString());
    tblPnlSecCode.add(lblSecCode,"valign=center,halign=right");
    tblPnlSecCode.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
    tblPnlSecCode.add(txtSecCode,"hfill=fill,vfill=fill");

    add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");

    startNewRow();


    // Reads the shared flag at creation time. When false, every card row goes straight into this
    // panel with spacer rows between; when true, the rows go into paymentPanel as three-cell rows,
    // and lblpayment and txtBankOrInstitution are added to no panel at all.
    if(!_PrivoLor.isAccountPaymentScreen){
    	add(lblpayment,"hfill=fill,vfill=fill");
        startNewRow();
        add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");
        startNewRow();

        add(txtCardName,"hfill=fill,vfill=fill");
        startNewRow();
        // Every picker panel takes its height from the picker background image, so the three rows
        // match in height.
        cardTypePanel.setPanelHeight(1, _PrivoLor.Images.imgPickerBackground.getImage().getHeight());
        cardTypePanel.setColumnWidth(0, 0, 1);
        cardTypePanel.add(cardTypePicker,"hfill=fill,valign=Center");
        add(cardTypePanel,"hfill=fill,vfill=fill");
        startNewRow();
        add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
        startNewRow();
        add(txtCardNo,"hfill=fill,vfill=fill");
        startNewRow();
        add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
        startNewRow();
        monthPickerPanel.setPanelHeight(1, _PrivoLor.Images.imgPickerBackground.getImage().getHeight());
        monthPickerPanel.setColumnWidth(0, 0, 1);
        monthPickerPanel.add(monthPicker,"hfill=fill,valign=Center");
        add(monthPickerPanel,"hfill=fill,vfill=fill");
        startNewRow();
        add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
        startNewRow();
        yearPickerPanel.setPanelHeight(1, _PrivoLor.Images.imgPickerBackground.getImage().getHeight());
        yearPickerPanel.setColumnWidth(0, 0, 1);
        yearPickerPanel.add(yearPicker,"hfill=fill,valign=Center");
        add(yearPickerPanel,"hfill=fill,vfill=fill");
        startNewRow();
        add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
        startNewRow();
        add(tblPnlSecCode,"hfill=fill,vfill=fill");
        startNewRow();
        add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
        startNewRow();
        add(txtBankOrInstitution,"hfill=fill,vfill=fill");

        startNewRow();
        add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");

    }else{
        // Each paymentPanel row is separator, control, separator, filling the three columns sized
        // at the end of this branch.
        paymentPanel.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");
        paymentPanel.add(txtCardName,"hfill=fill,vfill=fill");
        paymentPanel.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");

        cardTypePanel.setPanelHeight(1, _PrivoLor.Images.imgPickerBackground.getImage().getHeight());
        cardTypePanel.setColumnWidth(0, 0, 1);
        cardTypePanel.add(cardTypePicker,"hfill=fill,valign=Center");

        paymentPanel.startNewRow();
        paymentPanel.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");
        paymentPanel.add(cardTypePanel,"hfill=fill,vfill=fill");
        paymentPanel.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");
        paymentPanel.startNewRow();
        paymentPanel.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");
        paymentPanel.add(txtCardNo,"hfill=fill,vfill=fill");
        paymentPanel.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");


        monthPickerPanel.setPanelHeight(1, _PrivoLor.Images.imgPickerBackground.getImage().getHeight());
        monthPickerPanel.setColumnWidth(0, 0, 1);
        monthPickerPanel.add(monthPicker,"hfill=fill,valign=Center");

        paymentPanel.startNewRow();
        paymentPanel.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");
        paymentPanel.add(monthPickerPanel,"hfill=fill,vfill=fill");
        paymentPanel.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");


        yearPickerPanel.setPanelHeight(1, _PrivoLor.Images.imgPickerBackground.getImage().getHeight());
        yearPickerPanel.setColumnWidth(0, 0, 1);
        yearPickerPanel.add(yearPicker,"hfill=fill,valign=Center");

        paymentPanel.startNewRow();
        paymentPanel.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");
        paymentPanel.add(yearPickerPanel,"hfill=fill,vfill=fill");
        paymentPanel.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");

        paymentPanel.startNewRow();


        paymentPanel.startNewRow();
        paymentPanel.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");
        paymentPanel.add(tblPnlSecCode,"hfill=fill,vfill=fill");
        paymentPanel.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");
        // Same column sizing as getPaymentDetailPanel, but with vertical gaps of 5 and 4 instead
        // of 7 and 5.
        if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
            paymentPanel.delayTouches(true);
            paymentPanel.setColumnWidth(0,   1,   _PrivoLor.dellVisualStyle.LEFT_MARGIN);
            paymentPanel.setColumnWidth(1,   2,   92);
            paymentPanel.setColumnWidth(2,   1,   (_PrivoLor.dellVisualStyle.RIGHT_MARGIN - 2));
            paymentPanel.setVGap(5);
        }else{
            paymentPanel.setColumnWidth(0,   2,   _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
            paymentPanel.setColumnWidth(1,   2,   92);
            paymentPanel.setColumnWidth(2,   2,   _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
            paymentPanel.setVGap(4);
        }

    }
    // The rows from here on, for save-card, phone, email, the two other checkboxes and the
    // passwords, go into this panel whichever branch ran above.
    startNewRow();
    /* ********** Begin of Save CC Info */
    LabelControl lblSaveCCInfo = new LabelControl(this.getApplication(), "lblSaveCCInfo");

    // The label is hidden just as the button was at the start of onCreate, so the whole save-card
    // row stays out of view.
    lblSaveCCInfo.setText(_PrivoLor.CartStrings.LBL_SAVE_CC_INFO.getString());
    lblSaveCCInfo.setVisible(false);
    bgBtnSaveCCInfo.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
    startNewRow();
    // utl joins button and label into one row; the button shows the unchecked image here, matching
    // saveCCInfoFlag being false.
    add(utl.addImageNLabelRow(bgBtnSaveCCInfo,lblSaveCCInfo,_PrivoLor.defaultStyle.labelTitleFont),"vfill=fill,hfill=fill");
    startNewRow();
    add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
    startNewRow();
    add(_PrivoLor.utilFunc.addSpaceSeparator(3),"hfill=fill,vfill=fill");


    /* End of Save CC Info */
    /* ********** Begin of Email Id;Create Account and Email offers */
    startNewRow();
    // Contact rows: the combined phone row first, then email, both shown on every path.
    add(tblPnlPayPhone,"hfill=fill,vfill=fill");
    startNewRow();
    add(txtPayEmail,"hfill=fill,vfill=fill");
    startNewRow();

    LabelControl lblCreateDellAcc = new LabelControl(this.getApplication(), "lblCreateDellAcc");

    lblCreateDellAcc.setText(_PrivoLor.CartStrings.LBL_CREATEDELLACC.getString());

    bgBtnCreateDellAcc.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
    LabelControl lblEmailMeOffers = new LabelControl(this.getApplication(), "lblEmailMeOffers");
    // Wraps the long promotions text within 92 so the row stays inside the panel width.
    lblEmailMeOffers.setWordWrapWidth(2, 92);

    lblEmailMeOffers.setText(_PrivoLor.MyAccountStrings.INFO_EMAIL_PROMOTIONS.getString());
    bgBtnEmailMeOffers.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());

    // Create-account and email-offer rows share the same image-plus-label builder and start
    // unchecked.
    add(utl.addImageNLabelRow(bgBtnCreateDellAcc,lblCreateDellAcc,_PrivoLor.defaultStyle.labelTitleFont),"vfill=fill,hfill=fill");
    startNewRow();
    add(utl.addImageNLabelRow(bgBtnEmailMeOffers,lblEmailMeOffers,_PrivoLor.defaultStyle.labelTitleFont),"vfill=fill,hfill=fill");

    startNewRow();
    // The password fields are placed last, under the checkboxes, so showing or hiding them changes
    // only the bottom of the form.
    add(secTxtPayPassword,"hfill=fill,vfill=fill");
    startNewRow();
    add(secTxtPayPasswordConfirm,"hfill=fill,vfill=fill");

    // Applies the shared capitalisation setting to the card-name field.
    _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtCardName);

    // On DEVICE_ANALYTIC_IPHONE models the keyboard stays up between fields so the Enter chain can
    // move focus; hideKeyBoard switches this back when a picker gains focus.
    if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)){
        txtCardName.setHidesKeyboardOnFinishEditing(false);
        txtCardNo.setHidesKeyboardOnFinishEditing(false);
        txtSecCode.setHidesKeyboardOnFinishEditing(false);
        txtPayPhone.setHidesKeyboardOnFinishEditing(false);
        txtPayEmail.setHidesKeyboardOnFinishEditing(false);
        txtBankOrInstitution.setHidesKeyboardOnFinishEditing(false);
        secTxtPayPassword.setHidesKeyboardOnFinishEditing(false);
        secTxtPayPasswordConfirm.setHidesKeyboardOnFinishEditing(false);

        //adding done button process
         skb.setImage(_PrivoLor.Images.img_keynext_u.getImage());
         // Only txtCardName gets this done button; the other fields rely on the Enter handlers to
         // move focus.
         skb.setFocusedImage(_PrivoLor.Images.img_keynext_f.getImage());
         txtCardName.setDoneButton(skb);
    }

}
    catch(Throwable t) {
    throw new VScriptRuntimeException("PaymentDetailsAUS__onCreate", t);
    }
}

   public void applyVisualStyle(Widget w, Stylizable visualStyle){

   }

    /**
     * Flips create-account. Unchecking clears and hides both password fields and also unchecks
     * save-card; checking only enables and shows them, so any text already typed stays. Either way
     * the checkout scroll panel is laid out again because rows appear or vanish.
     */
    public void bgBtnCreateDellAcc_onClick(Control cmp) {

        try{
            if (this.accCheckFlag)
                    {
                    bgBtnCreateDellAcc.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
                    this.secTxtPayPassword.setText("");
                    this.secTxtPayPasswordConfirm.setText("");
                    secTxtPayPassword.setEnabled(false);
                    secTxtPayPasswordConfirm.setEnabled(false);
                    secTxtPayPassword.setVisible(false);
                    secTxtPayPasswordConfirm.setVisible(false);
                    this.accCheckFlag = false;

                    //To make sure unchecking the create account button to make the Save CC Info button unchecked.
                    bgBtnSaveCCInfo.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
                    this.saveCCInfoFlag = false;
                    }
                else {

                    bgBtnCreateDellAcc.setImage(_PrivoLor.Images.img_btn_checked.getImage());
                    secTxtPayPassword.setEnabled(true);
                    secTxtPayPasswordConfirm.setEnabled(true);
                    secTxtPayPassword.setVisible(true);
                    secTxtPayPasswordConfirm.setVisible(true);
                    this.accCheckFlag = true;
                    }
                // Relayout is needed because showing or hiding the two password rows changes the
                // height of the content.
                _PrivoLor.scrTblPnlCartOrderChkOut.layout(false);
        }
        catch(Throwable t)
        {
            throw new VScriptRuntimeException("bgBtnCreateDellAcc_onClick", t);
        }
    }

    /**
     * Flips only the email-offer image and flag; no relayout is done because no row is shown or
     * hidden.
     */
    public void bgBtnEmailMeOffers_onClick(Control cmp) {

        try{
            if (this.emailOfferFlag)
{
                bgBtnEmailMeOffers.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
                this.emailOfferFlag = false;

            }
            else {
                bgBtnEmailMeOffers.setImage(_PrivoLor.Images.img_btn_checked.getImage());
                this.emailOfferFlag = true;
            }
        }
         catch(Throwable t)
         {
            throw new VScriptRuntimeException("bgBtnEmailMeOffers_onClick", t);
         }
    }

    /**
     * Flips save-card. Checking it also checks create-account and shows the password fields;
     * unchecking it clears only its own flag unless create-account is already false, in which case
     * the account button and password fields are reset as well.
     */
    public void bgBtnSaveCCInfo_onClick(Control cmp) {
        try{
        	if (this.saveCCInfoFlag)
        	{
        		bgBtnSaveCCInfo.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
        		this.saveCCInfoFlag = false;
        		//Reset the Create Account button and password fields if Create Account is not checked.
        		if(!this.accCheckFlag){

        			bgBtnCreateDellAcc.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
        			this.secTxtPayPassword.setText("");
        			this.secTxtPayPasswordConfirm.setText("");
        			secTxtPayPassword.setEnabled(false);
        			secTxtPayPasswordConfirm.setEnabled(false);
        			secTxtPayPassword.setVisible(false);
        			secTxtPayPasswordConfirm.setVisible(false);
        			this.accCheckFlag = false;
        		}
        	} else{
        		  bgBtnSaveCCInfo.setImage(_PrivoLor.Images.img_btn_checked.getImage());
                  this.saveCCInfoFlag = true;

                  //To make sure checking the Save CC Info button to make the Create Account button checked.
        		  bgBtnCreateDellAcc.setImage(_PrivoLor.Images.img_btn_checked.getImage());
     			  secTxtPayPassword.setEnabled(true);
     			  secTxtPayPasswordConfirm.setEnabled(true);
     			  secTxtPayPassword.setVisible(true);
     			  secTxtPayPasswordConfirm.setVisible(true);
     			  this.accCheckFlag = true;



        		}
             _PrivoLor.scrTblPnlCartOrderChkOut.layout(false);
    }
         catch(Throwable t)
         {
            throw new VScriptRuntimeException("bgBtnSaveCCInfo_onClick", t);
         }
    }

    /**
     * Runs the device-specific keyboard hiding and item spacing for the card-type picker.
     */
    public void cardTypePicker_onFocusGained(Control cmp) {

        try{
            setSpacePickerContent(cardTypePicker);
        }
        catch(Throwable t)
            {
               throw new VScriptRuntimeException("cardTypePicker_onFocusGained", t);
            }
  }

  /**
   * A "AMEX" key hides the bank field; any other key shows it, and getPaymentData drops the bank
   * entry under the same test.
   */
  public void cardTypePicker_onValueChange(Control cmp) {

      try{
    	  if(StringUtils.equals(cmCardTypes.getKeyValue(),"AMEX"))
          {
              txtBankOrInstitution.setVisible(false);
          }
          else
          {
              txtBankOrInstitution.setVisible(true);
          }
      }
      catch(Throwable t)
      {
          throw new VScriptRuntimeException("cardTypePicker_onValueChange", t);
      }
  }

/**
 * Reverses the false setting that onCreate gives these eight fields on DEVICE_ANALYTIC_IPHONE
 * models, so finishing an edit hides the keyboard again.
 */
public void hideKeyBoard()
{
    try{
        // used to hide keyboard in iPhone
        txtCardName.setHidesKeyboardOnFinishEditing(true);
        txtCardNo.setHidesKeyboardOnFinishEditing(true);
        txtSecCode.setHidesKeyboardOnFinishEditing(true);
        txtPayPhone.setHidesKeyboardOnFinishEditing(true);
        txtPayEmail.setHidesKeyboardOnFinishEditing(true);
        txtBankOrInstitution.setHidesKeyboardOnFinishEditing(true);
        secTxtPayPassword.setHidesKeyboardOnFinishEditing(true);
        secTxtPayPasswordConfirm.setHidesKeyboardOnFinishEditing(true);

    }
     catch(Throwable t)
     {
        throw new VScriptRuntimeException("hideKeyBoard", t);
     }
}

    /**
     * Restores contact fields and the three checkbox flags from the first guestVO row; with no row
     * nothing changes. Card fields are not restored, and the password text is cleared only when
     * create-account comes back false. guestVO.clear() is called only after a row has been
     * applied.
     */
    public void loadPaymentData() {
    	try{

    		DataRowSet dataRowSet = _PrivoLor.guestVO.createQuery().getRowSet();
    		DataRow dtRowGuest = dataRowSet.first();

    		if(dtRowGuest != null){

    			txtPayPhone.setText(_PrivoLor.guestVO.txtPayPhone.getStringValue(dtRowGuest));
    			txtPayPhoneCode.setText(_PrivoLor.guestVO.txtPayPhoneCode.getStringValue(dtRowGuest));
    			txtPayEmail.setText(_PrivoLor.guestVO.txtPayEmail.getStringValue(dtRowGuest));

    			// Each branch sets the flag from the same parse that chose the branch, so the flag
    			// always agrees with the image set beside it.
    			if(Platform.parseBoolean(_PrivoLor.guestVO.accCheckFlag.getStringValue(dtRowGuest))){
    				bgBtnCreateDellAcc.setImage(_PrivoLor.Images.img_btn_checked.getImage());
    				this.accCheckFlag = Platform.parseBoolean(_PrivoLor.guestVO.accCheckFlag.getStringValue(dtRowGuest));
    				 secTxtPayPassword.setEnabled(true);
                     secTxtPayPasswordConfirm.setEnabled(true);
                     secTxtPayPassword.setVisible(true);
                     secTxtPayPasswordConfirm.setVisible(true);

    			} else{
    				bgBtnCreateDellAcc.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
    				this.accCheckFlag = Platform.parseBoolean(_PrivoLor.guestVO.accCheckFlag.getStringValue(dtRowGuest));
    				this.secTxtPayPassword.setText("");
                    this.secTxtPayPasswordConfirm.setText("");
                    secTxtPayPassword.setEnabled(false);
                    secTxtPayPasswordConfirm.setEnabled(false);
                    secTxtPayPassword.setVisible(false);
                    secTxtPayPasswordConfirm.setVisible(false);
    			}

    			//For Email offers button.
    			if( Platform.parseBoolean(_PrivoLor.guestVO.emailOfferFlag.getStringValue(dtRowGuest))){
    				bgBtnEmailMeOffers.setImage(_PrivoLor.Images.img_btn_checked.getImage());
    				this.emailOfferFlag = Platform.parseBoolean(_PrivoLor.guestVO.emailOfferFlag.getStringValue(dtRowGuest));

    			} else{
    				bgBtnEmailMeOffers.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
    				this.emailOfferFlag = Platform.parseBoolean(_PrivoLor.guestVO.emailOfferFlag.getStringValue(dtRowGuest));

    			}
    			//For Save CC Info button.

    			if( Platform.parseBoolean(_PrivoLor.guestVO.saveCCInfoFlag.getStringValue(dtRowGuest))){
    				bgBtnSaveCCInfo.setImage(_PrivoLor.Images.img_btn_checked.getImage());
    				this.saveCCInfoFlag = Platform.parseBoolean(_PrivoLor.guestVO.saveCCInfoFlag.getStringValue(dtRowGuest));

    			} else{
    				bgBtnSaveCCInfo.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
    				this.saveCCInfoFlag = Platform.parseBoolean(_PrivoLor.guestVO.saveCCInfoFlag.getStringValue(dtRowGuest));

    			}
    			// Called only inside the found-row branch, after every stored value has been read.
    			_PrivoLor.guestVO.clear();

    		}

    	}
    	catch(Throwable t)
{
    		throw new VScriptRuntimeException("loadPaymentData", t);
}
    }

    /**
     * Runs the device-specific keyboard hiding and item spacing for the month picker.
     */
    public void monthPicker_onFocusGained(Control cmp) {

        try{
             setSpacePickerContent(monthPicker);
        }
        catch(Throwable t)
            {
               throw new VScriptRuntimeException("monthPicker_onFocusGained", t);
            }
  }

       /**
        * Container callbacks can come for other containers, so the build runs only when the
        * created container is this panel.
        */
       public void onCreate(Container c) {
        if (c == this)
            PaymentDetailsAUS__onCreate(c);
    }

    public void onOpen(Container c) {

    }


    public void onClose(Container c) {

    }

    public void onDeactivate(Container c) {
        
    }

    public void onActivate(Container c) {
        
    }

    /**
     * Acts only on DEVICE_ANALYTIC_IPHONE models: it hides the keyboard and then gives every
     * picker element a spacing of 15 on its first side. The spacing is applied again on every
     * focus gain.
     */
    public void setSpacePickerContent(PickerControl pickerval){

       try{
        if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)){
            hideKeyBoard();
            for (int i=0;i<(pickerval.getSize());i++)
                pickerval.getElement(i).setSpacing(15, 0, 0, 0);
        }    
    }
    
     catch(Throwable t)
        {
           throw new VScriptRuntimeException("setSpacePickerContent", t);
        }
    
  }


/**
 * Checks the bank text against a length of 35 through the shared validator, skipping an empty
 * field.
 */
public void txtBankOrInstitution_onValueChange(Control cmp) {

    try{

    	 if(!txtBankOrInstitution.getText().equals(""))
             _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtBankOrInstitution,35);

    }
    catch(Throwable t)
    	{
    	       throw new VScriptRuntimeException("txtBankOrInstitution_onValueChange", t);
    	}
}

/**
 * On DEVICE_ANALYTIC_IPHONE models, Enter moves focus from the card name to the card number.
 */
public void txtCardName_onEnterKeyPressed(Control cmp) {

    try{
        if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
            txtCardNo.setFocus();
    }
    catch(Throwable t)
    {
           throw new VScriptRuntimeException("txtCardName_onEnterKeyPressed", t);
    }
}

/**
 * On DEVICE_ANALYTIC_IPHONE models, Enter moves focus from the card number to the security code.
 */
public void txtCardNo_onEnterKeyPressed(Control cmp) {

    try{
        if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
            txtSecCode.setFocus();
    }
    catch(Throwable t)
    {
           throw new VScriptRuntimeException("txtCardNo_onEnterKeyPressed", t);
    }
}

/**
 * Runs the shared integer check on the card number after every change.
 */
public void txtCardNo_onValueChange(Control cmp) {

    try{
        _PrivoLor.utilFunc.checkValidInteger(txtCardNo);
    }

    catch(Throwable t)
    {
           throw new VScriptRuntimeException("txtCardNo_onValueChange", t);
    }
}

/**
 * Moves focus to the phone number on every device, unlike the other Enter handlers, which first
 * check the device model.
 */
public void txtPayPhoneCode_onEnterKeyPressed(Control cmp) { 

    try{
        txtPayPhone.setFocus();
    }
    catch(Throwable t)
    {
           throw new VScriptRuntimeException("txtPayPhoneCode_onEnterKeyPressed", t);
    }
}

/**
 * Limits the phone code to 4 through validatePhoneField when the field is not empty.
 */
public void txtPayPhoneCode_onValueChange(Control cmp) {

    try{
    	if(!txtPayPhoneCode.getText().equals(""))
        	_PrivoLor.kapowValdtFunctions.validatePhoneField(txtPayPhoneCode,4);

    }
    catch(Throwable t)
    	{
    	       throw new VScriptRuntimeException("txtPayPhoneCode_onValueChange", t);
    	}
}

/**
 * On DEVICE_ANALYTIC_IPHONE models, Enter moves focus from the phone number to the email field.
 */
public void txtPayPhone_onEnterKeyPressed(Control cmp) {

    try{
        if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
        txtPayEmail.setFocus();
    }
    catch(Throwable t)
    {
           throw new VScriptRuntimeException("txtPayPhone_onEnterKeyPressed", t);
    }
}

/**
 * Limits the phone number to 14 through validatePhoneField when the field is not empty.
 */
public void txtPayPhone_onValueChange(Control cmp) {

    try{
    	if(!txtPayPhone.getText().equals(""))
        	_PrivoLor.kapowValdtFunctions.validatePhoneField(txtPayPhone, 14);

    }
    catch(Throwable t)
    	{
    	       throw new VScriptRuntimeException("txtPayPhone_onValueChange", t);
    	}
}

/**
 * On DEVICE_ANALYTIC_IPHONE models, Enter moves focus from the security code to the phone code.
 */
public void txtSecCode_onEnterKeyPressed(Control cmp) {

    try{
            if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
            txtPayPhoneCode.setFocus();
    }
    catch(Throwable t)
    {
           throw new VScriptRuntimeException("txtSecCode_onEnterKeyPressed", t);
    }
}

/**
 * For non-empty text, first applies a length limit of 5, then requires Platform.isInt to accept
 * the text. Example: "12a" fails the isInt test, so NOT_A_VALID_CCID is shown, and on
 * DEVICE_ANALYTIC_IPHONE models the field is also emptied.
 */
public void txtSecCode_onValueChange(Control cmp) {

    try{
    	 if(!txtSecCode.getText().equals("")){
        	 _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtSecCode,5);
        if(! Platform.isInt(txtSecCode.getText())) {
        	_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, _PrivoLor.CartStrings.NOT_A_VALID_CCID.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);

            if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
         	   txtSecCode.setText("");
        }
    	 }
    }
    catch(Throwable t)
    {
           throw new VScriptRuntimeException("txtSecCode_onValueChange", t);
    }
}

/**
 * Runs the device-specific keyboard hiding and item spacing for the year picker.
 */
public void yearPicker_onFocusGained(Control cmp) {

    try{
            setSpacePickerContent(yearPicker);
    }
    catch(Throwable t)
        {
           throw new VScriptRuntimeException("yearPicker_onFocusGained", t);
        }
  }

}
