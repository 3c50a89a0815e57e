/*
 * Builds and runs an address-entry panel with a delivery block and a billing block, plus a
 * separate delivery form (the controls ending in Account) that getDeliveryAddressPanel returns.
 * The panel is constructed first. _AddressDetailsAUS_ then creates every control and registers the
 * panel as listener, the framework's create event lays out the main form through onCreate, and
 * destroy removes those registrations. The dispatch methods onEnterKeyPressed, onValueChange,
 * onFocusGained and onClick send each event to a per-control handler by comparing object
 * references. billCheckFlag and the checkbox image are the shared state: the copy toggle sets
 * them, billing edits clear them, loadAddressData restores them from the guestVO row and
 * getAddressData reports them.
 */
package PrivoLor.Kapow.Screens.Cart.GuestCheckout.AUS.AddressDetailsAUS;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Kapow.Screens.Cart.GuestCheckout.AUS.PaymentDetailsAUS.PaymentDetailsAUS_;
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
import com.telrebex.application.toolkit.ui.control.EnterKeyActionListener;
import com.telrebex.application.toolkit.ui.control.IntegerEditControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.PhoneEditControl;
import com.telrebex.application.toolkit.ui.control.PickerControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.SoftKeyboardButton;
import com.telrebex.application.toolkit.ui.control.ValueControlActionListener;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The panel is its own container, enter-key and value-change listener, so every registered control
 * reports back to this one object. The dispatch methods below tell the sources apart by reference.
 */
public class AddressDetailsAUS_ extends TablePanel implements ContainerListener, EnterKeyActionListener, ValueControlActionListener {
  public AddressDetailsAUS_ _this;

  /**
   * Typed handle on the running application, set in _AddressDetailsAUS_ by casting
   * getApplication(). Strings, images, validators, layout helpers and the device-model check are
   * all reached through it, so it must be set before onCreate or any event handler runs.
   */
  public PrivoLor_ _PrivoLor;

  /**
   * The fields ending in Account make up the second delivery form built by
   * getDeliveryAddressPanel. getAddressData reads them only for a nonzero flag, and they have
   * value-change length checks but no enter-key chain and no effect on billCheckFlag.
   */
  public EditControl txtDeliveryFirstNameAccount;

  public EditControl txtDeliveryLastNameAccount;

  public EditControl txtDeliveryCompanyPersonalNameAccount;

  public EditControl txtDeliveryStreetNumberAndNameAccount;

  public EditControl txtDeliveryAddAccount;

  public EditControl txtDeliveryAdd2Account;

  public EditControl txtDeliveryCityAccount;

  public IntegerEditControl txtDeliveryPostCodeAccount;

  public PhoneEditControl txtDeliveryPhoneCodeAccount;

  public PhoneEditControl txtDeliveryPhoneNumberAccount;

  public TablePanel tblPnlDeliveryPhoneNumberAccount;

  public HorizontalPanel deliveryStatePickerPanelAccount;

  public PickerControl deliveryStatePickerAccount;

  public ChoiceComponent cmDeliveryStatesAccount;

  /**
   * Helper created in _AddressDetailsAUS_. It fills the three state choice models and builds the
   * checkbox-plus-label row in onCreate.
   */
  public utilities_ utl;

  public PaymentDetailsAUS_ paymentSupportData;

  /**
   * Image button acting as the copy-billing checkbox. Every handler that changes billCheckFlag
   * also sets this button's checked or unchecked image to match.
   */
  public BackgroundButtonControl bgBtnSelectBillAdd;

  public LabelControl lblDeliveryAdd;

  public EditControl txtDeliveryFirstName;

  public EditControl txtDeliveryLastName;

  public EditControl txtDeliveryCompanyPersonalName;

  public EditControl txtDeliveryStreetNumberAndName;

  public EditControl txtDeliveryAdd;

  public EditControl txtDeliveryAdd2;

  public EditControl txtDeliveryCity;

  public IntegerEditControl txtDeliveryPostCode;

  public TablePanel tblPnlDeliveryPhoneNumber;

  public PhoneEditControl txtDeliveryPhoneCode;

  public PhoneEditControl txtDeliveryPhoneNumber;

  /**
   * Picker over cmDeliveryStates. The copy toggle reads its selected index and applies that index
   * to the billing model.
   */
  public PickerControl deliveryStatePicker;

  /**
   * Choice model behind deliveryStatePicker. getAddressData reads its key value as DState for flag
   * zero, and loadAddressData sets its text from the stored guest row.
   */
  public ChoiceComponent cmDeliveryStates;

  public HorizontalPanel deliveryStatePickerPanel;

  public TablePanel tblPnlBillZipcode;

  public TablePanel tblPnlBillCityState;

  public LabelControl lblBillAdd;

  public EditControl txtBillFirstName;

  public EditControl txtBillLastName;

  public EditControl txtBillCompanyPersonalName;

  public EditControl txtBillStreetNumberAndName;

  public EditControl txtBillAdd;

  public EditControl txtBillAdd2;

  public EditControl txtBillCity;

  public IntegerEditControl txtBillPostCode;

  public TablePanel tblPnlBillPhoneNumber;

  public PhoneEditControl txtBillPhoneCode;

  public PhoneEditControl txtBillPhoneNumber;

  public PickerControl billStatePicker;

  public ChoiceComponent cmBillStates;

  /**
   * Assigned a placeholder in _AddressDetailsAUS_, then replaced by getStateCodeVOAUS in onCreate
   * and again in getDeliveryAddressPanel, so it holds whichever of those ran last.
   */
  public PickerValueVO_ deliveryStatesVO;

  public PickerValueVO_ billStatesVO;

  /**
   * True while the billing block is meant to be a copy of the delivery block. The toggle sets it,
   * most billing value changes clear it, loadAddressData restores it from the stored row, and
   * getAddressData sends it as text under BillCheckFlag.
   */
  public boolean billCheckFlag;

  public MutableObjectMap paymentSupport;

  /**
   * A single soft-keyboard button that onCreate gives the next-key images and attaches as done
   * button to fourteen text fields on the matching device model.
   */
  public SoftKeyboardButton skb;

  /**
   * Container for the Account form. It is created once in _AddressDetailsAUS_;
   * getDeliveryAddressPanel appends rows to it and returns this same instance.
   */
  public TablePanel deliveryAddress;

  /**
   * txtPayPhone and txtCardName belong to another screen and are handed in through
   * setSupportingData. Until that runs, txtCardName is null, and it is used by
   * txtBillFirstName_onValueChange and by enter on the bill phone number.
   */
  public EditControl txtPayPhone;

  public EditControl txtCardName;

  /**
   * Only passes app and name to TablePanel; no child control exists yet. _AddressDetailsAUS_ must
   * run before the panel is shown or any other method here is called, because they all use fields
   * it creates.
   */
  public AddressDetailsAUS_(UIApplication app, String name) {
    super(app, name);
  }

  /**
   * Drops this panel's listener registrations first, then lets TablePanel tear down. Any failure
   * is rethrown as a VScriptRuntimeException tagged with the method name, the same wrapping every
   * try block in this class uses.
   */
  public void destroy() {
    try {
      _D_AddressDetailsAUS_();
      super.destroy();
      return;
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("destroy", __throwable);
    }
  }

  /**
   * Mirrors the registration list in _AddressDetailsAUS_ call for call, including the controls
   * registered twice. When an addListener line changes there, the matching removeListener line
   * here must change too. Every field must be non-null, which holds only after _AddressDetailsAUS_
   * has run.
   */
  public AddressDetailsAUS_ _D_AddressDetailsAUS_() {
    try {
      txtDeliveryStreetNumberAndNameAccount.removeListener(this);
      removeListener(this);
      txtDeliveryAdd.removeListener(this);
      txtDeliveryLastNameAccount.removeListener(this);
      txtBillStreetNumberAndName.removeListener(this);
      txtBillPhoneNumber.removeListener(this);
      txtBillPhoneNumber.removeListener(this);
      billStatePicker.removeListener(this);
      txtDeliveryLastName.removeListener(this);
      txtDeliveryLastName.removeListener(this);
      txtBillAdd.removeListener(this);
      bgBtnSelectBillAdd.removeListener(this);
      txtDeliveryFirstNameAccount.removeListener(this);
      deliveryStatePickerAccount.removeListener(this);
      txtBillCity.removeListener(this);
      txtBillCity.removeListener(this);
      txtDeliveryPhoneCodeAccount.removeListener(this);
      txtBillPhoneCode.removeListener(this);
      txtBillPhoneCode.removeListener(this);
      txtDeliveryPostCodeAccount.removeListener(this);
      txtDeliveryFirstName.removeListener(this);
      txtDeliveryFirstName.removeListener(this);
      txtBillPostCode.removeListener(this);
      txtBillPostCode.removeListener(this);
      txtBillFirstName.removeListener(this);
      txtBillFirstName.removeListener(this);
      txtDeliveryPostCode.removeListener(this);
      txtDeliveryPostCode.removeListener(this);
      txtDeliveryAdd2.removeListener(this);
      txtDeliveryStreetNumberAndName.removeListener(this);
      txtDeliveryStreetNumberAndName.removeListener(this);
      txtDeliveryPhoneCode.removeListener(this);
      txtDeliveryPhoneCode.removeListener(this);
      txtDeliveryPhoneNumber.removeListener(this);
      txtDeliveryPhoneNumber.removeListener(this);
      txtBillAdd2.removeListener(this);
      txtDeliveryCompanyPersonalName.removeListener(this);
      txtDeliveryCompanyPersonalName.removeListener(this);
      txtBillCompanyPersonalName.removeListener(this);
      txtBillCompanyPersonalName.removeListener(this);
      txtDeliveryCity.removeListener(this);
      txtDeliveryCity.removeListener(this);
      txtDeliveryCityAccount.removeListener(this);
      txtDeliveryCompanyPersonalNameAccount.removeListener(this);
      txtDeliveryPhoneNumberAccount.removeListener(this);
      txtBillLastName.removeListener(this);
      txtBillLastName.removeListener(this);
      deliveryStatePicker.removeListener(this);
      return this;
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("_D_AddressDetailsAUS_", __throwable);
    }
  }

  /**
   * Second-stage initialiser that is chained after the constructor. It creates every control, the
   * helper objects and both state value objects, sets billCheckFlag to false and paymentSupport to
   * an empty map, then registers this panel as listener before calling _I_TablePanel. It returns
   * this so callers can write new AddressDetailsAUS_(...)._AddressDetailsAUS_(), the same pattern
   * used here for utilities_ and PaymentDetailsAUS_.
   */
  public AddressDetailsAUS_ _AddressDetailsAUS_() {
    try {
      // Set first, because later setup methods read images, strings and device information through
      // this cast reference.
      _PrivoLor = ((PrivoLor_) getApplication());
      txtDeliveryFirstNameAccount = new EditControl(getApplication(), "txtDeliveryFirstNameAccount");
      txtDeliveryLastNameAccount = new EditControl(getApplication(), "txtDeliveryLastNameAccount");
      txtDeliveryCompanyPersonalNameAccount = new EditControl(getApplication(), "txtDeliveryCompanyPersonalNameAccount");
      txtDeliveryStreetNumberAndNameAccount = new EditControl(getApplication(), "txtDeliveryStreetNumberAndNameAccount");
      txtDeliveryAddAccount = new EditControl(getApplication(), "txtDeliveryAddAccount");
      txtDeliveryAdd2Account = new EditControl(getApplication(), "txtDeliveryAdd2Account");
      txtDeliveryCityAccount = new EditControl(getApplication(), "txtDeliveryCityAccount");
      txtDeliveryPostCodeAccount = new IntegerEditControl(getApplication(), "txtDeliveryPostCodeAccount");
      txtDeliveryPhoneCodeAccount = new PhoneEditControl(getApplication(), "txtDeliveryPhoneCodeAccount");
      txtDeliveryPhoneNumberAccount = new PhoneEditControl(getApplication(), "txtDeliveryPhoneNumberAccount");
      tblPnlDeliveryPhoneNumberAccount = new TablePanel(getApplication(), "tblPnlDeliveryPhoneNumberAccount");
      deliveryStatePickerPanelAccount = new HorizontalPanel(getApplication(), "deliveryStatePickerPanelAccount");
      deliveryStatePickerAccount = new PickerControl(getApplication(), "deliveryStatePickerAccount");
      cmDeliveryStatesAccount = new ChoiceComponent(getApplication(), "cmDeliveryStatesAccount");
      // Both helpers are built with the same pattern of constructor followed by underscore
      // initialiser. The initialiser's return value is what gets stored.
      utl = new utilities_(getApplication(), "utl")._utilities_();
      paymentSupportData = new PaymentDetailsAUS_(getApplication(), "paymentSupportData")._PaymentDetailsAUS_();
      bgBtnSelectBillAdd = new BackgroundButtonControl(getApplication(), "bgBtnSelectBillAdd");
      lblDeliveryAdd = new LabelControl(getApplication(), "lblDeliveryAdd");
      txtDeliveryFirstName = new EditControl(getApplication(), "txtDeliveryFirstName");
      txtDeliveryLastName = new EditControl(getApplication(), "txtDeliveryLastName");
      txtDeliveryCompanyPersonalName = new EditControl(getApplication(), "txtDeliveryCompanyPersonalName");
      txtDeliveryStreetNumberAndName = new EditControl(getApplication(), "txtDeliveryStreetNumberAndName");
      txtDeliveryAdd = new EditControl(getApplication(), "txtDeliveryAdd");
      txtDeliveryAdd2 = new EditControl(getApplication(), "txtDeliveryAdd2");
      txtDeliveryCity = new EditControl(getApplication(), "txtDeliveryCity");
      txtDeliveryPostCode = new IntegerEditControl(getApplication(), "txtDeliveryPostCode");
      tblPnlDeliveryPhoneNumber = new TablePanel(getApplication(), "tblPnlDeliveryPhoneNumber");
      txtDeliveryPhoneCode = new PhoneEditControl(getApplication(), "txtDeliveryPhoneCode");
      txtDeliveryPhoneNumber = new PhoneEditControl(getApplication(), "txtDeliveryPhoneNumber");
      deliveryStatePicker = new PickerControl(getApplication(), "deliveryStatePicker");
      cmDeliveryStates = new ChoiceComponent(getApplication(), "cmDeliveryStates");
      deliveryStatePickerPanel = new HorizontalPanel(getApplication(), "deliveryStatePickerPanel");
      tblPnlBillZipcode = new TablePanel(getApplication(), "tblPnlBillZipcode");
      tblPnlBillCityState = new TablePanel(getApplication(), "tblPnlBillCityState");
      lblBillAdd = new LabelControl(getApplication(), "lblBillAdd");
      txtBillFirstName = new EditControl(getApplication(), "txtBillFirstName");
      txtBillLastName = new EditControl(getApplication(), "txtBillLastName");
      txtBillCompanyPersonalName = new EditControl(getApplication(), "txtBillCompanyPersonalName");
      txtBillStreetNumberAndName = new EditControl(getApplication(), "txtBillStreetNumberAndName");
      txtBillAdd = new EditControl(getApplication(), "txtBillAdd");
      txtBillAdd2 = new EditControl(getApplication(), "txtBillAdd2");
      txtBillCity = new EditControl(getApplication(), "txtBillCity");
      txtBillPostCode = new IntegerEditControl(getApplication(), "txtBillPostCode");
      tblPnlBillPhoneNumber = new TablePanel(getApplication(), "tblPnlBillPhoneNumber");
      txtBillPhoneCode = new PhoneEditControl(getApplication(), "txtBillPhoneCode");
      txtBillPhoneNumber = new PhoneEditControl(getApplication(), "txtBillPhoneNumber");
      billStatePicker = new PickerControl(getApplication(), "billStatePicker");
      cmBillStates = new ChoiceComponent(getApplication(), "cmBillStates");
      // Both value objects get the name PickerValueVO and serve only as starting values; onCreate
      // replaces each with a fresh getStateCodeVOAUS result.
      deliveryStatesVO = new PickerValueVO_(getApplication(), "PickerValueVO")._PickerValueVO_();
      billStatesVO = new PickerValueVO_(getApplication(), "PickerValueVO")._PickerValueVO_();
      billCheckFlag = false;
      paymentSupport = new MutableObjectMap();
      skb = new SoftKeyboardButton();
      deliveryAddress = new TablePanel(getApplication(), "deliveryAddress");
      // Registration starts only after every control exists, because calling addListener on a
      // field that is still null would throw. The call on the panel itself lets its own container
      // events reach onCreate and the other ContainerListener methods.
      txtDeliveryStreetNumberAndNameAccount.addListener(this);
      addListener(this);
      txtDeliveryAdd.addListener(this);
      txtDeliveryLastNameAccount.addListener(this);
      txtBillStreetNumberAndName.addListener(this);
      txtBillPhoneNumber.addListener(this);
      txtBillPhoneNumber.addListener(this);
      billStatePicker.addListener(this);
      txtDeliveryLastName.addListener(this);
      txtDeliveryLastName.addListener(this);
      txtBillAdd.addListener(this);
      bgBtnSelectBillAdd.addListener(this);
      txtDeliveryFirstNameAccount.addListener(this);
      deliveryStatePickerAccount.addListener(this);
      txtBillCity.addListener(this);
      txtBillCity.addListener(this);
      txtDeliveryPhoneCodeAccount.addListener(this);
      txtBillPhoneCode.addListener(this);
      txtBillPhoneCode.addListener(this);
      txtDeliveryPostCodeAccount.addListener(this);
      txtDeliveryFirstName.addListener(this);
      txtDeliveryFirstName.addListener(this);
      txtBillPostCode.addListener(this);
      txtBillPostCode.addListener(this);
      txtBillFirstName.addListener(this);
      txtBillFirstName.addListener(this);
      txtDeliveryPostCode.addListener(this);
      txtDeliveryPostCode.addListener(this);
      txtDeliveryAdd2.addListener(this);
      txtDeliveryStreetNumberAndName.addListener(this);
      txtDeliveryStreetNumberAndName.addListener(this);
      txtDeliveryPhoneCode.addListener(this);
      txtDeliveryPhoneCode.addListener(this);
      txtDeliveryPhoneNumber.addListener(this);
      txtDeliveryPhoneNumber.addListener(this);
      txtBillAdd2.addListener(this);
      txtDeliveryCompanyPersonalName.addListener(this);
      txtDeliveryCompanyPersonalName.addListener(this);
      txtBillCompanyPersonalName.addListener(this);
      txtBillCompanyPersonalName.addListener(this);
      txtDeliveryCity.addListener(this);
      txtDeliveryCity.addListener(this);
      txtDeliveryCityAccount.addListener(this);
      txtDeliveryCompanyPersonalNameAccount.addListener(this);
      txtDeliveryPhoneNumberAccount.addListener(this);
      txtBillLastName.addListener(this);
      txtBillLastName.addListener(this);
      deliveryStatePicker.addListener(this);
      _I_TablePanel();
      return this;
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("_AddressDetailsAUS_", __throwable);
    }
  }

  /**
   * Escape is ignored for every control.
   */
  public void onEscapeKeyPressed(Control c) {}

  /**
   * Sends enter to the handler of the field that fired it. Each test compares references, so at
   * most one branch runs for a given control. Only the twenty guest text fields are listed; enter
   * on an Account field or a picker does nothing. The handlers form one chain: first name, last
   * name, company, street, address 1, address 2, city, post code, phone code, phone number. The
   * delivery phone number then jumps to the bill first name, and the bill phone number jumps to
   * txtCardName.
   */
  public void onEnterKeyPressed(Control c) {
    if (c == txtBillPhoneNumber) {
      txtBillPhoneNumber_onEnterKeyPressed(c);
    }
    if (c == txtBillPhoneCode) {
      txtBillPhoneCode_onEnterKeyPressed(c);
    }
    if (c == txtBillPostCode) {
      txtBillPostCode_onEnterKeyPressed(c);
    }
    if (c == txtBillCity) {
      txtBillCity_onEnterKeyPressed(c);
    }
    if (c == txtBillAdd2) {
      txtBillAdd2_onEnterKeyPressed(c);
    }
    if (c == txtBillAdd) {
      txtBillAdd_onEnterKeyPressed(c);
    }
    if (c == txtBillStreetNumberAndName) {
      txtBillStreetNumberAndName_onEnterKeyPressed(c);
    }
    if (c == txtBillCompanyPersonalName) {
      txtBillCompanyPersonalName_onEnterKeyPressed(c);
    }
    if (c == txtBillLastName) {
      txtBillLastName_onEnterKeyPressed(c);
    }
    if (c == txtBillFirstName) {
      txtBillFirstName_onEnterKeyPressed(c);
    }
    if (c == txtDeliveryPhoneNumber) {
      txtDeliveryPhoneNumber_onEnterKeyPressed(c);
    }
    if (c == txtDeliveryPhoneCode) {
      txtDeliveryPhoneCode_onEnterKeyPressed(c);
    }
    if (c == txtDeliveryPostCode) {
      txtDeliveryPostCode_onEnterKeyPressed(c);
    }
    if (c == txtDeliveryCity) {
      txtDeliveryCity_onEnterKeyPressed(c);
    }
    if (c == txtDeliveryAdd2) {
      txtDeliveryAdd2_onEnterKeyPressed(c);
    }
    if (c == txtDeliveryAdd) {
      txtDeliveryAdd_onEnterKeyPressed(c);
    }
    if (c == txtDeliveryStreetNumberAndName) {
      txtDeliveryStreetNumberAndName_onEnterKeyPressed(c);
    }
    if (c == txtDeliveryCompanyPersonalName) {
      txtDeliveryCompanyPersonalName_onEnterKeyPressed(c);
    }
    if (c == txtDeliveryLastName) {
      txtDeliveryLastName_onEnterKeyPressed(c);
    }
    if (c == txtDeliveryFirstName) {
      txtDeliveryFirstName_onEnterKeyPressed(c);
    }
  }

  /**
   * Collects form values into a new map, and the flag chooses the form. Any nonzero flag, negative
   * included, reads the eleven Account delivery values under D keys. Zero reads the eleven guest
   * delivery values, the eleven billing values under B keys, and BillCheckFlag, twenty-three
   * entries in all. For example, getAddressData(1) returns DFirstName through DPhoneNumber with no
   * B keys and no BillCheckFlag, while getAddressData(0) adds BFirstName through BPhoneNumber and
   * the flag.
   */
  public MutableMap getAddressData(int flag) {
    try {
      MutableMap addressData = new MutableMap();
      // The two conditions are exact complements, so exactly one block fills the map and the same
      // D keys never come from both forms.
      if (flag != 0) {
        addressData.putValue("DFirstName", _PrivoLor.utilFunc.NullString(txtDeliveryFirstNameAccount.getText()));
        addressData.putValue("DLastName", _PrivoLor.utilFunc.NullString(txtDeliveryLastNameAccount.getText()));
        addressData.putValue("DCmpPersonalName", _PrivoLor.utilFunc.NullString(txtDeliveryCompanyPersonalNameAccount.getText()));
        addressData.putValue("DStrtNumberAndName", _PrivoLor.utilFunc.NullString(txtDeliveryStreetNumberAndNameAccount.getText()));
        addressData.putValue("DAddressAUS", _PrivoLor.utilFunc.NullString(txtDeliveryAddAccount.getText()));
        addressData.putValue("DAddressAUS2", _PrivoLor.utilFunc.NullString(txtDeliveryAdd2Account.getText()));
        addressData.putValue("DCity", _PrivoLor.utilFunc.NullString(txtDeliveryCityAccount.getText()));
        // When the choice model's key value is null, the literal NoState is stored instead, so
        // DState is always present in the map for either flag.
        if (cmDeliveryStatesAccount.getKeyValue() != null) {
          addressData.putValue("DState", cmDeliveryStatesAccount.getKeyValue());
        } else {
          addressData.putValue("DState", "NoState");
        }
        // The post code field is an IntegerEditControl but is read through getText, so it goes
        // into the map as text like every other field.
        addressData.putValue("DPostalCode", _PrivoLor.utilFunc.NullString(txtDeliveryPostCodeAccount.getText()));
        addressData.putValue("DPhoneCode", _PrivoLor.utilFunc.NullString(txtDeliveryPhoneCodeAccount.getText()));
        addressData.putValue("DPhoneNumber", _PrivoLor.utilFunc.NullString(txtDeliveryPhoneNumberAccount.getText()));
      }
      if (flag == 0) {
        addressData.putValue("DFirstName", _PrivoLor.utilFunc.NullString(txtDeliveryFirstName.getText()));
        addressData.putValue("DLastName", _PrivoLor.utilFunc.NullString(txtDeliveryLastName.getText()));
        addressData.putValue("DCmpPersonalName", _PrivoLor.utilFunc.NullString(txtDeliveryCompanyPersonalName.getText()));
        addressData.putValue("DStrtNumberAndName", _PrivoLor.utilFunc.NullString(txtDeliveryStreetNumberAndName.getText()));
        addressData.putValue("DAddressAUS", _PrivoLor.utilFunc.NullString(txtDeliveryAdd.getText()));
        addressData.putValue("DAddressAUS2", _PrivoLor.utilFunc.NullString(txtDeliveryAdd2.getText()));
        addressData.putValue("DCity", _PrivoLor.utilFunc.NullString(txtDeliveryCity.getText()));
        if (cmDeliveryStates.getKeyValue() != null) {
          addressData.putValue("DState", cmDeliveryStates.getKeyValue());
        } else {
          addressData.putValue("DState", "NoState");
        }
        addressData.putValue("DPostalCode", _PrivoLor.utilFunc.NullString(txtDeliveryPostCode.getText()));
        addressData.putValue("DPhoneCode", _PrivoLor.utilFunc.NullString(txtDeliveryPhoneCode.getText()));
        addressData.putValue("DPhoneNumber", _PrivoLor.utilFunc.NullString(txtDeliveryPhoneNumber.getText()));
        // Billing values are taken as they stand on screen, whether the user typed them or the
        // copy toggle filled them in.
        addressData.putValue("BFirstName", _PrivoLor.utilFunc.NullString(txtBillFirstName.getText()));
        addressData.putValue("BLastName", _PrivoLor.utilFunc.NullString(txtBillLastName.getText()));
        addressData.putValue("BCmpPersonalName", _PrivoLor.utilFunc.NullString(txtBillCompanyPersonalName.getText()));
        addressData.putValue("BStrtNumberAndName", _PrivoLor.utilFunc.NullString(txtBillStreetNumberAndName.getText()));
        addressData.putValue("BAddressAUS", _PrivoLor.utilFunc.NullString(txtBillAdd.getText()));
        addressData.putValue("BAddressAUS2", _PrivoLor.utilFunc.NullString(txtBillAdd2.getText()));
        addressData.putValue("BCity", _PrivoLor.utilFunc.NullString(txtBillCity.getText()));
        // The same null rule as DState applies: a null billing key value becomes NoState, so
        // BState is present whenever flag is zero.
        if (cmBillStates.getKeyValue() != null) {
          addressData.putValue("BState", cmBillStates.getKeyValue());
        } else {
          addressData.putValue("BState", "NoState");
        }
        addressData.putValue("BPostalCode", _PrivoLor.utilFunc.NullString(txtBillPostCode.getText()));
        addressData.putValue("BPhoneCode", _PrivoLor.utilFunc.NullString(txtBillPhoneCode.getText()));
        addressData.putValue("BPhoneNumber", _PrivoLor.utilFunc.NullString(txtBillPhoneNumber.getText()));
        // The boolean is stored as text through Platform.toString rather than as a Boolean object;
        // loadAddressData reads its flag back from a string with Platform.parseBoolean.
        addressData.putValue("BillCheckFlag", Platform.toString(billCheckFlag));
      }
      return addressData;
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("getAddressData", __throwable);
    }
  }

  /**
   * Losing focus triggers nothing; length checks run on value change instead.
   */
  public void onFocusLost(Control c) {}

  /**
   * Only the three state pickers react to focus. Each one adjusts its element spacing through
   * setSpacePickerContent when it gains focus.
   */
  public void onFocusGained(Control c) {
    if (c == billStatePicker) {
      billStatePicker_onFocusGained(c);
    }
    if (c == deliveryStatePicker) {
      deliveryStatePicker_onFocusGained(c);
    }
    if (c == deliveryStatePickerAccount) {
      deliveryStatePickerAccount_onFocusGained(c);
    }
  }

  /**
   * bgBtnSelectBillAdd is the only control whose clicks are routed to a handler.
   */
  public void onClick(Control c) {
    if (c == bgBtnSelectBillAdd) {
      bgBtnSelectBillAdd_onClick(c);
    }
  }

  /**
   * Value changes fall into three groups. Billing handlers run a length check and clear
   * billCheckFlag. Guest delivery handlers and Account handlers only run a length check. The bill
   * street and both bill address lines have no entry here, and neither do the address lines of
   * either delivery form, so editing them neither checks length nor clears the flag.
   */
  public void onValueChange(Control c) {
    if (c == txtBillPostCode) {
      txtBillPostCode_onValueChange(c);
    }
    if (c == txtBillCity) {
      txtBillCity_onValueChange(c);
    }
    if (c == txtBillCompanyPersonalName) {
      txtBillCompanyPersonalName_onValueChange(c);
    }
    if (c == txtBillLastName) {
      txtBillLastName_onValueChange(c);
    }
    if (c == txtBillFirstName) {
      txtBillFirstName_onValueChange(c);
    }
    if (c == txtBillPhoneNumber) {
      txtBillPhoneNumber_onValueChange(c);
    }
    if (c == txtBillPhoneCode) {
      txtBillPhoneCode_onValueChange(c);
    }
    if (c == txtDeliveryPhoneNumber) {
      txtDeliveryPhoneNumber_onValueChange(c);
    }
    if (c == txtDeliveryPhoneCode) {
      txtDeliveryPhoneCode_onValueChange(c);
    }
    if (c == txtDeliveryPostCode) {
      txtDeliveryPostCode_onValueChange(c);
    }
    if (c == txtDeliveryCity) {
      txtDeliveryCity_onValueChange(c);
    }
    if (c == txtDeliveryStreetNumberAndName) {
      txtDeliveryStreetNumberAndName_onValueChange(c);
    }
    if (c == txtDeliveryCompanyPersonalName) {
      txtDeliveryCompanyPersonalName_onValueChange(c);
    }
    if (c == txtDeliveryLastName) {
      txtDeliveryLastName_onValueChange(c);
    }
    if (c == txtDeliveryFirstName) {
      txtDeliveryFirstName_onValueChange(c);
    }
    if (c == txtDeliveryPhoneNumberAccount) {
      txtDeliveryPhoneNumberAccount_onValueChange(c);
    }
    if (c == txtDeliveryPhoneCodeAccount) {
      txtDeliveryPhoneCodeAccount_onValueChange(c);
    }
    if (c == txtDeliveryPostCodeAccount) {
      txtDeliveryPostCodeAccount_onValueChange(c);
    }
    if (c == txtDeliveryCityAccount) {
      txtDeliveryCityAccount_onValueChange(c);
    }
    if (c == txtDeliveryStreetNumberAndNameAccount) {
      txtDeliveryStreetNumberAndNameAccount_onValueChange(c);
    }
    if (c == txtDeliveryCompanyPersonalNameAccount) {
      txtDeliveryCompanyPersonalNameAccount_onValueChange(c);
    }
    if (c == txtDeliveryLastNameAccount) {
      txtDeliveryLastNameAccount_onValueChange(c);
    }
    if (c == txtDeliveryFirstNameAccount) {
      txtDeliveryFirstNameAccount_onValueChange(c);
    }
  }

  /**
   * Configures the Account controls and lays them out in deliveryAddress as a three-column grid of
   * separator, control, separator, with one control per row, then returns that panel. The state
   * picker sits inside its own horizontal panel, and phone code and number share one row inside a
   * nested three-column table. Rows run first name, last name, company, street, address 1, address
   * 2, city, state, post code, phone.
   */
  public TablePanel getDeliveryAddressPanel() {
    try {
      _PrivoLor.kapowComnFunc.setStatePickerProperties(deliveryStatePickerAccount, _PrivoLor.CartStrings.HINT_SHIPHANDLING_STATE.getString());
      deliveryStatePickerAccount.setLeftSpacing(_PrivoLor.comnFunc.getWidthByPixels(2));
      // The picker is bound to cmDeliveryStatesAccount before the model is filled. The next two
      // lines load the state codes and pass that same model to populateShipStateModel, and its
      // return value is stored back into the field.
      deliveryStatePickerAccount.setDataModel(cmDeliveryStatesAccount);
      deliveryStatesVO = _PrivoLor.kapowComnFunc.getStateCodeVOAUS();
      cmDeliveryStatesAccount = utl.populateShipStateModel(cmDeliveryStatesAccount, deliveryStatesVO);
      txtDeliveryFirstNameAccount.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_FIRSTNAME.getString());
      txtDeliveryLastNameAccount.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_LASTNAME.getString());
      txtDeliveryCompanyPersonalNameAccount.setTextHint(_PrivoLor.CartStrings.HINT_COMPANY_PERSONAL_NAME.getString());
      txtDeliveryStreetNumberAndNameAccount.setTextHint(_PrivoLor.CartStrings.HINT_STREET_NO_AND_NAME.getString());
      txtDeliveryAddAccount.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_2.getString());
      txtDeliveryAdd2Account.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_2.getString());
      txtDeliveryCityAccount.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_CITY.getString());
      txtDeliveryPostCodeAccount.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ZIPCODE.getString());
      txtDeliveryPhoneCodeAccount.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString());
      txtDeliveryPhoneNumberAccount.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString());
      // Each row is a blank SeparatorControl, the control, another blank separator, then
      // startNewRow. The side separators occupy columns 0 and 2, whose widths are set at the end
      // of the method.
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.add(txtDeliveryFirstNameAccount, "hfill=fill,vfill=fill");
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.startNewRow();
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.add(txtDeliveryLastNameAccount, "hfill=fill,vfill=fill");
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.startNewRow();
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.add(txtDeliveryCompanyPersonalNameAccount, "hfill=fill,vfill=fill");
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.startNewRow();
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.add(txtDeliveryStreetNumberAndNameAccount, "hfill=fill,vfill=fill");
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.startNewRow();
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.add(txtDeliveryAddAccount, "hfill=fill,vfill=fill");
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.startNewRow();
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.add(txtDeliveryAdd2Account, "hfill=fill,vfill=fill");
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.startNewRow();
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.add(txtDeliveryCityAccount, "hfill=fill,vfill=fill");
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      // The picker row's height comes from the imgPickerBackground image rather than from a
      // constant, so replacing that image resizes the row.
      deliveryStatePickerPanelAccount.setPanelHeight(1, _PrivoLor.Images.imgPickerBackground.getImage().getHeight());
      deliveryStatePickerPanelAccount.setColumnWidth(0, 0, 1);
      deliveryStatePickerPanelAccount.add(deliveryStatePickerAccount, "hfill=fill,valign=Center");
      deliveryAddress.startNewRow();
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.add(deliveryStatePickerPanelAccount, "hfill=fill,vfill=fill");
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.startNewRow();
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.add(txtDeliveryPostCodeAccount, "hfill=fill,vfill=fill");
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      deliveryAddress.startNewRow();
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      // Phone row layout: the code goes in column 0, a blank separator in column 1 sized from
      // hSpacing plus 3, and the number in column 2.
      tblPnlDeliveryPhoneNumberAccount.setColumnWidth(0, 2, 34);
      tblPnlDeliveryPhoneNumberAccount.setColumnWidth(1, 1, _PrivoLor.dellVisualStyle.hSpacing + 3);
      tblPnlDeliveryPhoneNumberAccount.setColumnWidth(2, 0, 1);
      tblPnlDeliveryPhoneNumberAccount.add(txtDeliveryPhoneCodeAccount, "hfill=fill,vfill=fill");
      tblPnlDeliveryPhoneNumberAccount.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
      tblPnlDeliveryPhoneNumberAccount.add(txtDeliveryPhoneNumberAccount, "hfill=fill,vfill=fill");
      deliveryAddress.add(tblPnlDeliveryPhoneNumberAccount, "hfill=fill,vfill=fill");
      deliveryAddress.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      // Device-model check used throughout this class. It is true only when deviceModel is
      // non-null and contains clientConstants.DEVICE_ANALYTIC_IPHONE. A null deviceModel
      // short-circuits to false before indexOf is called.
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        // On the matching model, touches are delayed, the side columns take LEFT_MARGIN and
        // RIGHT_MARGIN minus 2, and the row gap is 4. Otherwise both side columns take
        // getWidthByPercents(hSpacing) and the gap is 5. The middle column, which holds the
        // controls, gets 92 in both cases.
        deliveryAddress.delayTouches(true);
        deliveryAddress.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
        deliveryAddress.setColumnWidth(1, 2, 92);
        deliveryAddress.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN - 2);
        deliveryAddress.setVGap(4);
      } else {
        deliveryAddress.setColumnWidth(0, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
        deliveryAddress.setColumnWidth(1, 2, 92);
        deliveryAddress.setColumnWidth(2, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
        deliveryAddress.setVGap(5);
      }
      return deliveryAddress;
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("getDeliveryAddressPanel", __throwable);
    }
  }

  /**
   * Sets up the guest form when the panel is created. The steps run in this order: capitalisation,
   * both state pickers and their models, headings and their fonts, field hints, then a one-column
   * layout, then keyboard settings for the matching device model. The layout order is the
   * on-screen order: delivery heading and fields, the copy checkbox row, billing heading and
   * fields. It also matches the enter-key chain.
   */
  public void AddressDetailsAUS__onCreate(Container c) {
    try {
      // Capitalisation is applied here to ten fields and again after layout to six of them. Both
      // passes call the same setTextFieldCapitalizeProperties.
      setCapitalizationMode();
      _PrivoLor.kapowComnFunc.setStatePickerProperties(deliveryStatePicker, _PrivoLor.CartStrings.HINT_SHIPHANDLING_STATE.getString());
      deliveryStatePicker.setLeftSpacing(_PrivoLor.comnFunc.getWidthByPixels(2));
      deliveryStatePicker.setDataModel(cmDeliveryStates);
      deliveryStatesVO = _PrivoLor.kapowComnFunc.getStateCodeVOAUS();
      // The delivery model is filled by populateShipStateModel and the billing model below by
      // populateBillStateModel, each from its own getStateCodeVOAUS result. The copy toggle
      // transfers a selection by index, so the two pickers agree only while these helpers order
      // entries the same way.
      cmDeliveryStates = utl.populateShipStateModel(cmDeliveryStates, deliveryStatesVO);
      _PrivoLor.kapowComnFunc.setStatePickerProperties(billStatePicker, _PrivoLor.CartStrings.HINT_SHIPHANDLING_STATE.getString());
      billStatePicker.setLeftSpacing(_PrivoLor.comnFunc.getWidthByPixels(2));
      billStatePicker.setDataModel(cmBillStates);
      billStatesVO = _PrivoLor.kapowComnFunc.getStateCodeVOAUS();
      cmBillStates = utl.populateBillStateModel(cmBillStates, billStatesVO);
      // Heading texts come from CartStrings, and formatLabelText then applies the default text
      // size and colour to both headings.
      lblDeliveryAdd.setText(_PrivoLor.CartStrings.LBL_SHIP_ADD.getString());
      lblBillAdd.setText(_PrivoLor.CartStrings.LBL_BILL_ADD.getString());
      _PrivoLor.utilFunc.formatLabelText(lblDeliveryAdd, _PrivoLor.dellVisualStyle.fntDefaultTextSize, false, Colors_.DellDark);
      _PrivoLor.utilFunc.formatLabelText(lblBillAdd, _PrivoLor.dellVisualStyle.fntDefaultTextSize, false, Colors_.DellDark);
      txtDeliveryFirstName.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_FIRSTNAME.getString());
      txtDeliveryLastName.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_LASTNAME.getString());
      txtDeliveryCompanyPersonalName.setTextHint(_PrivoLor.CartStrings.HINT_COMPANY_PERSONAL_NAME.getString());
      txtDeliveryStreetNumberAndName.setTextHint(_PrivoLor.CartStrings.HINT_STREET_NO_AND_NAME.getString());
      txtDeliveryAdd.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_2.getString());
      txtDeliveryAdd2.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_2.getString());
      txtDeliveryCity.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_CITY.getString());
      txtDeliveryPostCode.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ZIPCODE.getString());
      txtDeliveryPhoneCode.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString());
      txtDeliveryPhoneNumber.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString());
      txtBillFirstName.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_FIRSTNAME.getString());
      txtBillLastName.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_LASTNAME.getString());
      txtBillCompanyPersonalName.setTextHint(_PrivoLor.CartStrings.HINT_COMPANY_PERSONAL_NAME.getString());
      txtBillStreetNumberAndName.setTextHint(_PrivoLor.CartStrings.HINT_STREET_NO_AND_NAME.getString());
      txtBillAdd.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_2.getString());
      txtBillAdd2.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_2.getString());
      txtBillCity.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_CITY.getString());
      txtBillPostCode.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ZIPCODE.getString());
      txtBillPostCode.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ZIPCODE.getString());
      txtBillPhoneCode.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString());
      txtBillPhoneNumber.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString());
      // One column holds the whole form. setHGap uses LEFT_MARGIN and rows sit 2 apart. Each add
      // is followed by startNewRow, so every control or nested panel gets its own row.
      setColumnWidth(0, 2, 100);
      setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
      setVGap(2);
      // Spacer rows of 10 set off each heading, and spacer rows of 5 sit between each state picker
      // and its post code field.
      add(_PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill");
      startNewRow();
      add(lblDeliveryAdd, "hfill=fill,vfill=fill");
      startNewRow();
      add(_PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill");
      startNewRow();
      add(txtDeliveryFirstName, "hfill=fill,vfill=fill");
      startNewRow();
      add(txtDeliveryLastName, "hfill=fill,vfill=fill");
      startNewRow();
      add(txtDeliveryCompanyPersonalName, "hfill=fill,vfill=fill");
      startNewRow();
      add(txtDeliveryStreetNumberAndName, "hfill=fill,vfill=fill");
      startNewRow();
      add(txtDeliveryAdd, "hfill=fill,vfill=fill");
      startNewRow();
      add(txtDeliveryAdd2, "hfill=fill,vfill=fill");
      startNewRow();
      add(txtDeliveryCity, "hfill=fill,vfill=fill");
      startNewRow();
      add(deliveryStatePicker, "hfill=fill,vfill=fill");
      startNewRow();
      add(_PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
      startNewRow();
      add(txtDeliveryPostCode, "hfill=fill,vfill=fill");
      startNewRow();
      // The delivery phone row gives 33 to the code column, while the billing phone row below and
      // the Account phone row give 34. In this row and the billing row, the middle separator is
      // sized from getWidthByPercents(hSpacing).
      tblPnlDeliveryPhoneNumber.setColumnWidth(0, 2, 33);
      tblPnlDeliveryPhoneNumber.setColumnWidth(1, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
      tblPnlDeliveryPhoneNumber.setColumnWidth(2, 0, 1);
      tblPnlDeliveryPhoneNumber.add(txtDeliveryPhoneCode, "hfill=fill,vfill=fill");
      tblPnlDeliveryPhoneNumber.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
      tblPnlDeliveryPhoneNumber.add(txtDeliveryPhoneNumber, "hfill=fill,vfill=fill");
      add(tblPnlDeliveryPhoneNumber, "hfill=fill,vfill=fill");
      startNewRow();
      // The checkbox caption is a local label; only bgBtnSelectBillAdd is kept as a field, because
      // only it receives clicks. Its starting image is unchecked, matching the false billCheckFlag
      // set by the initialiser.
      LabelControl lblAlsoBillAdd = new LabelControl(getApplication(), "lblAlsoBillAdd");
      lblAlsoBillAdd.setText(_PrivoLor.CartStrings.LBL_ALSOBILLADD.getString());
      bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      add(utl.addImageNLabelRow(bgBtnSelectBillAdd, lblAlsoBillAdd, _PrivoLor.defaultStyle.labelTitleFont), "vfill=fill,hfill=fill");
      startNewRow();
      add(_PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill");
      startNewRow();
      add(lblBillAdd, "hfill=fill,vfill=fill");
      startNewRow();
      add(_PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill");
      startNewRow();
      add(txtBillFirstName, "hfill=fill,vfill=fill");
      startNewRow();
      add(txtBillLastName, "hfill=fill,vfill=fill");
      startNewRow();
      add(txtBillCompanyPersonalName, "hfill=fill,vfill=fill");
      startNewRow();
      add(txtBillStreetNumberAndName, "hfill=fill,vfill=fill");
      startNewRow();
      add(txtBillAdd, "hfill=fill,vfill=fill");
      startNewRow();
      add(txtBillAdd2, "hfill=fill,vfill=fill");
      startNewRow();
      add(txtBillCity, "hfill=fill,vfill=fill");
      startNewRow();
      add(billStatePicker, "hfill=fill,vfill=fill");
      startNewRow();
      add(_PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
      startNewRow();
      add(txtBillPostCode, "hfill=fill,vfill=fill");
      startNewRow();
      tblPnlBillPhoneNumber.setColumnWidth(0, 2, 34);
      tblPnlBillPhoneNumber.setColumnWidth(1, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
      tblPnlBillPhoneNumber.setColumnWidth(2, 0, 1);
      tblPnlBillPhoneNumber.add(txtBillPhoneCode, "hfill=fill,vfill=fill");
      tblPnlBillPhoneNumber.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
      tblPnlBillPhoneNumber.add(txtBillPhoneNumber, "hfill=fill,vfill=fill");
      add(tblPnlBillPhoneNumber, "hfill=fill,vfill=fill");
      _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtDeliveryFirstName);
      _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtDeliveryLastName);
      _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtDeliveryCity);
      _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtBillFirstName);
      _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtBillLastName);
      _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtBillCity);
      // On the matching device model, the text fields keep the keyboard up after editing, and
      // fourteen of them get skb as done button, so the enter handlers can move focus along the
      // chain. On other models these settings keep their defaults, and only the two phone-code
      // enter handlers move focus.
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtDeliveryFirstName.setHidesKeyboardOnFinishEditing(false);
        txtDeliveryLastName.setHidesKeyboardOnFinishEditing(false);
        txtDeliveryAdd.setHidesKeyboardOnFinishEditing(false);
        txtDeliveryAdd2.setHidesKeyboardOnFinishEditing(false);
        txtDeliveryCity.setHidesKeyboardOnFinishEditing(false);
        txtDeliveryPostCode.setHidesKeyboardOnFinishEditing(false);
        txtDeliveryPhoneCode.setHidesKeyboardOnFinishEditing(false);
        txtDeliveryPhoneNumber.setHidesKeyboardOnFinishEditing(false);
        txtDeliveryCompanyPersonalName.setHidesKeyboardOnFinishEditing(false);
        txtDeliveryStreetNumberAndName.setHidesKeyboardOnFinishEditing(false);
        txtBillFirstName.setHidesKeyboardOnFinishEditing(false);
        txtBillLastName.setHidesKeyboardOnFinishEditing(false);
        txtBillAdd.setHidesKeyboardOnFinishEditing(false);
        txtBillAdd2.setHidesKeyboardOnFinishEditing(false);
        txtBillCity.setHidesKeyboardOnFinishEditing(false);
        txtBillPostCode.setHidesKeyboardOnFinishEditing(false);
        txtBillPhoneCode.setHidesKeyboardOnFinishEditing(false);
        txtBillPhoneNumber.setHidesKeyboardOnFinishEditing(false);
        txtBillCompanyPersonalName.setHidesKeyboardOnFinishEditing(false);
        txtBillStreetNumberAndName.setHidesKeyboardOnFinishEditing(false);
        // All fourteen fields below share the one skb instance. The post code and phone fields of
        // both blocks are not given it.
        skb.setImage(_PrivoLor.Images.img_keynext_u.getImage());
        skb.setFocusedImage(_PrivoLor.Images.img_keynext_f.getImage());
        txtDeliveryFirstName.setDoneButton(skb);
        txtDeliveryLastName.setDoneButton(skb);
        txtDeliveryAdd.setDoneButton(skb);
        txtDeliveryAdd2.setDoneButton(skb);
        txtDeliveryCompanyPersonalName.setDoneButton(skb);
        txtDeliveryStreetNumberAndName.setDoneButton(skb);
        txtDeliveryCity.setDoneButton(skb);
        txtBillFirstName.setDoneButton(skb);
        txtBillLastName.setDoneButton(skb);
        txtBillAdd.setDoneButton(skb);
        txtBillAdd2.setDoneButton(skb);
        txtBillCompanyPersonalName.setDoneButton(skb);
        txtBillStreetNumberAndName.setDoneButton(skb);
        txtBillCity.setDoneButton(skb);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("AddressDetailsAUS__onCreate", __throwable);
    }
  }

  /**
   * Does nothing; styling is applied directly by the setup methods.
   */
  public void applyVisualStyle(Widget widget, Stylizable stylizable) {}

  /**
   * Toggles billCheckFlag. Turning it on shows the checked image, copies all ten delivery text
   * fields into their billing counterparts, and applies the delivery picker's selected index to
   * cmBillStates. Turning it off shows the unchecked image, empties the ten billing fields, makes
   * each one editable, and selects index 0 in cmBillStates. Example: with delivery city Hobart and
   * the state picker at index 3, one click gives bill city Hobart and bill state index 3; a second
   * click leaves bill city empty and the state at index 0.
   */
  public void bgBtnSelectBillAdd_onClick(Control c) {
    try {
      if (billCheckFlag == false) {
        bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_checked.getImage());
        billCheckFlag = true;
        txtBillFirstName.setText(txtDeliveryFirstName.getText());
        txtBillLastName.setText(txtDeliveryLastName.getText());
        txtBillCompanyPersonalName.setText(txtDeliveryCompanyPersonalName.getText());
        txtBillStreetNumberAndName.setText(txtDeliveryStreetNumberAndName.getText());
        txtBillAdd.setText(txtDeliveryAdd.getText());
        txtBillAdd2.setText(txtDeliveryAdd2.getText());
        txtBillCity.setText(txtDeliveryCity.getText());
        txtBillPostCode.setText(txtDeliveryPostCode.getText());
        txtBillPhoneCode.setText(txtDeliveryPhoneCode.getText());
        txtBillPhoneNumber.setText(txtDeliveryPhoneNumber.getText());
        // This copies a position, not a key. It selects the same state only while the delivery and
        // billing models hold their entries in the same order.
        cmBillStates.setSelectedIndex(deliveryStatePicker.getSelectedIndex());
      } else {
        bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
        billCheckFlag = false;
        txtBillFirstName.setText("");
        // Each billing field is set editable on uncheck. The checking branch does not change
        // editability.
        txtBillFirstName.setEditable(true);
        txtBillLastName.setText("");
        txtBillLastName.setEditable(true);
        txtBillCompanyPersonalName.setText("");
        txtBillCompanyPersonalName.setEditable(true);
        txtBillStreetNumberAndName.setText("");
        txtBillStreetNumberAndName.setEditable(true);
        txtBillAdd.setText("");
        txtBillAdd.setEditable(true);
        txtBillAdd2.setText("");
        txtBillAdd2.setEditable(true);
        txtBillCity.setText("");
        txtBillCity.setEditable(true);
        txtBillPostCode.setText("");
        txtBillPostCode.setEditable(true);
        txtBillPhoneCode.setText("");
        txtBillPhoneCode.setEditable(true);
        txtBillPhoneNumber.setText("");
        txtBillPhoneNumber.setEditable(true);
        cmBillStates.setSelectedIndex(0);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("bgBtnSelectBillAdd_onClick", __throwable);
    }
  }

  /**
   * All three picker focus handlers apply the spacing as their picker gains focus; they differ
   * only in which picker they pass.
   */
  public void billStatePicker_onFocusGained(Control c) {
    try {
      setSpacePickerContent(billStatePicker);
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("billStatePicker_onFocusGained", __throwable);
    }
  }

  public void deliveryStatePickerAccount_onFocusGained(Control c) {
    try {
      setSpacePickerContent(deliveryStatePickerAccount);
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("deliveryStatePickerAccount_onFocusGained", __throwable);
    }
  }

  public void deliveryStatePicker_onFocusGained(Control c) {
    try {
      setSpacePickerContent(deliveryStatePicker);
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("deliveryStatePicker_onFocusGained", __throwable);
    }
  }

  /**
   * Restores the guest form from the first row of a fresh guestVO query: twenty text fields, both
   * state choice models, billCheckFlag and the checkbox image. If the query returns no row,
   * nothing on screen changes and billCheckFlag keeps its current value.
   */
  public void loadAddressData() {
    try {
      DataRowSet dataRowSet = _PrivoLor.guestVO.createQuery().getRowSet();
      DataRow dtRowGuest = dataRowSet.first();
      if (dtRowGuest != null) {
        txtDeliveryFirstName.setText(_PrivoLor.guestVO.txtShipFirstName.getStringValue(dtRowGuest));
        txtDeliveryLastName.setText(_PrivoLor.guestVO.txtShipLastName.getStringValue(dtRowGuest));
        txtDeliveryCompanyPersonalName.setText(_PrivoLor.guestVO.txtDeliveryCompanyPersonalName.getStringValue(dtRowGuest));
        txtDeliveryStreetNumberAndName.setText(_PrivoLor.guestVO.txtDeliveryStreetNumberAndName.getStringValue(dtRowGuest));
        txtDeliveryAdd.setText(_PrivoLor.guestVO.txtShipAdd1.getStringValue(dtRowGuest));
        txtDeliveryAdd2.setText(_PrivoLor.guestVO.txtShipAdd2.getStringValue(dtRowGuest));
        txtDeliveryCity.setText(_PrivoLor.guestVO.txtShipCity.getStringValue(dtRowGuest));
        // State models are restored by text from the stored row, whereas the copy toggle moves a
        // selection by index.
        cmDeliveryStates.setText(_PrivoLor.guestVO.cmShipStates.getStringValue(dtRowGuest));
        txtDeliveryPostCode.setText(_PrivoLor.guestVO.txtShipZipcode1.getStringValue(dtRowGuest));
        txtDeliveryPhoneCode.setText(_PrivoLor.guestVO.txtShipPhoneCode.getStringValue(dtRowGuest));
        txtDeliveryPhoneNumber.setText(_PrivoLor.guestVO.txtShipPhone.getStringValue(dtRowGuest));
        txtBillFirstName.setText(_PrivoLor.guestVO.txtBillFirstName.getStringValue(dtRowGuest));
        txtBillLastName.setText(_PrivoLor.guestVO.txtBillLastName.getStringValue(dtRowGuest));
        txtBillCompanyPersonalName.setText(_PrivoLor.guestVO.txtBillCompanyPersonalName.getStringValue(dtRowGuest));
        txtBillStreetNumberAndName.setText(_PrivoLor.guestVO.txtBillStreetNumberAndName.getStringValue(dtRowGuest));
        txtBillAdd.setText(_PrivoLor.guestVO.txtBillAdd1.getStringValue(dtRowGuest));
        txtBillAdd2.setText(_PrivoLor.guestVO.txtBillAdd2.getStringValue(dtRowGuest));
        txtBillCity.setText(_PrivoLor.guestVO.txtBillCity.getStringValue(dtRowGuest));
        cmBillStates.setText(_PrivoLor.guestVO.cmBillStates.getStringValue(dtRowGuest));
        txtBillPostCode.setText(_PrivoLor.guestVO.txtBillZipcode1.getStringValue(dtRowGuest));
        txtBillPhoneCode.setText(_PrivoLor.guestVO.txtBillPhoneCode.getStringValue(dtRowGuest));
        txtBillPhoneNumber.setText(_PrivoLor.guestVO.txtBillPhone.getStringValue(dtRowGuest));
        // Both branches assign the same parsed value to billCheckFlag; the branch only picks the
        // image, so flag and image agree once loading finishes.
        if (Platform.parseBoolean(_PrivoLor.guestVO.billCheckFlag.getStringValue(dtRowGuest))) {
          bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_checked.getImage());
          billCheckFlag = Platform.parseBoolean(_PrivoLor.guestVO.billCheckFlag.getStringValue(dtRowGuest));
        } else {
          bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
          billCheckFlag = Platform.parseBoolean(_PrivoLor.guestVO.billCheckFlag.getStringValue(dtRowGuest));
        }
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("loadAddressData", __throwable);
    }
  }

  /**
   * Handles only the panel's own create event; create events from any other container that reports
   * here are ignored.
   */
  public void onCreate(Container container) {
    if (container == this) AddressDetailsAUS__onCreate(container);
  }

  public void onOpen(Container container) {}

  public void onClose(Container container) {}

  public void onDeactivate(Container container) {}

  public void onActivate(Container container) {}

  /**
   * Applies setTextFieldCapitalizeProperties to the name, company, street and city fields of both
   * guest blocks, ten fields in all. Address lines, post codes and phone fields are left
   * untouched. It runs first in AddressDetailsAUS__onCreate and is public, so it can be called
   * again.
   */
  public void setCapitalizationMode() {
    try {
      _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtDeliveryFirstName);
      _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtDeliveryLastName);
      _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtDeliveryCompanyPersonalName);
      _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtDeliveryStreetNumberAndName);
      _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtDeliveryCity);
      _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtBillFirstName);
      _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtBillCompanyPersonalName);
      _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtBillStreetNumberAndName);
      _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtBillLastName);
      _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtBillCity);
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("setCapitalizationMode", __throwable);
    }
  }

  /**
   * On the matching device model, passes 15, 0, 0, 0 to setSpacing on every element of the given
   * picker. With another model or a null deviceModel it returns without touching the picker, and a
   * picker with no elements skips the loop.
   */
  public void setSpacePickerContent(PickerControl picker) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        for (int i = 0; i < picker.getSize(); i++) {
          picker.getElement(i).setSpacing(15, 0, 0, 0);
        }
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("setSpacePickerContent", __throwable);
    }
  }

  /**
   * Looks up the values under the keys txtPayPhone and txtCardName and casts each to EditControl.
   * A value of another type fails the cast with a ClassCastException, which is rethrown wrapped.
   * This must run before the bill first name changes or enter is pressed on the bill phone number.
   */
  public void setSupportingData(MutableObjectMap supportData) {
    try {
      txtPayPhone = ((EditControl) supportData.getValue("txtPayPhone"));
      txtCardName = ((EditControl) supportData.getValue("txtCardName"));
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("setSupportingData", __throwable);
    }
  }

  public void txtBillAdd2_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtBillCity.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillAdd2_onEnterKeyPressed", __throwable);
    }
  }

  public void txtBillAdd_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtBillAdd2.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillAdd_onEnterKeyPressed", __throwable);
    }
  }

  /**
   * Moves from the bill city to the bill post code, skipping the billing state picker, as the
   * delivery city handler does for its block.
   */
  public void txtBillCity_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtBillPostCode.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillCity_onEnterKeyPressed", __throwable);
    }
  }

  /**
   * Checks the bill city against a limit of 25 even when the field is empty. It then clears
   * billCheckFlag and shows the unchecked image, since the billing block no longer matches the
   * copy.
   */
  public void txtBillCity_onValueChange(Control c) {
    try {
      _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtBillCity, 25);
      billCheckFlag = false;
      bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillCity_onValueChange", __throwable);
    }
  }

  public void txtBillCompanyPersonalName_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtBillStreetNumberAndName.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillCompanyPersonalName_onEnterKeyPressed", __throwable);
    }
  }

  /**
   * Limit 35 for the company name, checked even when empty, and the copy flag is cleared the same
   * way as for the other billing fields.
   */
  public void txtBillCompanyPersonalName_onValueChange(Control c) {
    try {
      _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtBillCompanyPersonalName, 35);
      billCheckFlag = false;
      bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillCompanyPersonalName_onValueChange", __throwable);
    }
  }

  public void txtBillFirstName_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtBillLastName.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillFirstName_onEnterKeyPressed", __throwable);
    }
  }

  /**
   * Skips the length check of 30 when the field is empty, then clears the copy flag. Every change
   * routed here overwrites txtCardName with the bill first name, an empty string included, so
   * setSupportingData must have supplied txtCardName first.
   */
  public void txtBillFirstName_onValueChange(Control c) {
    try {
      if (txtBillFirstName.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtBillFirstName, 30);
      }
      billCheckFlag = false;
      txtCardName.setText(txtBillFirstName.getText());
      bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillFirstName_onValueChange", __throwable);
    }
  }

  public void txtBillLastName_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtBillCompanyPersonalName.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillLastName_onEnterKeyPressed", __throwable);
    }
  }

  /**
   * The bill last name is checked against 30 even when empty, unlike the delivery last name
   * handler, which skips the check for empty text.
   */
  public void txtBillLastName_onValueChange(Control c) {
    try {
      _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtBillLastName, 30);
      billCheckFlag = false;
      bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillLastName_onValueChange", __throwable);
    }
  }

  /**
   * Unlike most enter handlers, this one has no device-model check, so on every model enter on the
   * bill phone code moves to the bill phone number.
   */
  public void txtBillPhoneCode_onEnterKeyPressed(Control c) {
    try {
      txtBillPhoneNumber.setFocus();
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillPhoneCode_onEnterKeyPressed", __throwable);
    }
  }

  /**
   * Phone code limit is 4, checked only for non-empty text. Any change, including clearing the
   * field, unchecks the copy toggle.
   */
  public void txtBillPhoneCode_onValueChange(Control c) {
    try {
      if (txtBillPhoneCode.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtBillPhoneCode, 4);
      }
      billCheckFlag = false;
      bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillPhoneCode_onValueChange", __throwable);
    }
  }

  /**
   * End of the billing enter chain. On the matching device model, focus leaves this panel for
   * txtCardName, the control handed in through setSupportingData.
   */
  public void txtBillPhoneNumber_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtCardName.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillPhoneNumber_onEnterKeyPressed", __throwable);
    }
  }

  /**
   * Phone number limit is 14, checked only for non-empty text; the copy flag is cleared in either
   * case.
   */
  public void txtBillPhoneNumber_onValueChange(Control c) {
    try {
      if (txtBillPhoneNumber.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtBillPhoneNumber, 14);
      }
      billCheckFlag = false;
      bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillPhoneNumber_onValueChange", __throwable);
    }
  }

  public void txtBillPostCode_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtBillPhoneCode.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillPostCode_onEnterKeyPressed", __throwable);
    }
  }

  /**
   * Post code limit is 7 and is checked even when empty. The limits used across this class are 30
   * for names, 35 for company and street, 25 for city, 7 for post code, 4 for phone code and 14
   * for phone number.
   */
  public void txtBillPostCode_onValueChange(Control c) {
    try {
      _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtBillPostCode, 7);
      billCheckFlag = false;
      bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillPostCode_onValueChange", __throwable);
    }
  }

  public void txtBillStreetNumberAndName_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtBillAdd.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtBillStreetNumberAndName_onEnterKeyPressed", __throwable);
    }
  }

  /**
   * Guest delivery enter handlers mirror the billing ones on the matching device model, from first
   * name down to phone number.
   */
  public void txtDeliveryAdd2_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtDeliveryCity.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryAdd2_onEnterKeyPressed", __throwable);
    }
  }

  public void txtDeliveryAdd_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtDeliveryAdd2.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryAdd_onEnterKeyPressed", __throwable);
    }
  }

  /**
   * The Account value handlers use the same limits as the guest fields but only for non-empty
   * text. They never touch billCheckFlag, because the Account form is not part of the copy toggle.
   */
  public void txtDeliveryCityAccount_onValueChange(Control c) {
    try {
      if (txtDeliveryCityAccount.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtDeliveryCityAccount, 25);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryCityAccount_onValueChange", __throwable);
    }
  }

  /**
   * Moves from the delivery city straight to the delivery post code, skipping the state picker.
   */
  public void txtDeliveryCity_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtDeliveryPostCode.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryCity_onEnterKeyPressed", __throwable);
    }
  }

  /**
   * For delivery fields, an empty value skips validation and there is no flag to clear. The limits
   * match the billing fields: 25 for city, 35 for company and street, 30 for names.
   */
  public void txtDeliveryCity_onValueChange(Control c) {
    try {
      if (txtDeliveryCity.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtDeliveryCity, 25);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryCity_onValueChange", __throwable);
    }
  }

  public void txtDeliveryCompanyPersonalNameAccount_onValueChange(Control c) {
    try {
      if (txtDeliveryCompanyPersonalNameAccount.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtDeliveryCompanyPersonalNameAccount, 35);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryCompanyPersonalNameAccount_onValueChange", __throwable);
    }
  }

  public void txtDeliveryCompanyPersonalName_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtDeliveryStreetNumberAndName.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryCompanyPersonalName_onEnterKeyPressed", __throwable);
    }
  }

  public void txtDeliveryCompanyPersonalName_onValueChange(Control c) {
    try {
      if (txtDeliveryCompanyPersonalName.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtDeliveryCompanyPersonalName, 35);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryCompanyPersonalName_onValueChange", __throwable);
    }
  }

  public void txtDeliveryFirstNameAccount_onValueChange(Control c) {
    try {
      if (txtDeliveryFirstNameAccount.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtDeliveryFirstNameAccount, 30);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryFirstNameAccount_onValueChange", __throwable);
    }
  }

  public void txtDeliveryFirstName_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtDeliveryLastName.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryFirstName_onEnterKeyPressed", __throwable);
    }
  }

  public void txtDeliveryFirstName_onValueChange(Control c) {
    try {
      if (txtDeliveryFirstName.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtDeliveryFirstName, 30);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryFirstName_onValueChange", __throwable);
    }
  }

  public void txtDeliveryLastNameAccount_onValueChange(Control c) {
    try {
      if (txtDeliveryLastNameAccount.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtDeliveryLastNameAccount, 30);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryLastNameAccount_onValueChange", __throwable);
    }
  }

  public void txtDeliveryLastName_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtDeliveryCompanyPersonalName.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryLastName_onEnterKeyPressed", __throwable);
    }
  }

  public void txtDeliveryLastName_onValueChange(Control c) {
    try {
      if (txtDeliveryLastName.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtDeliveryLastName, 30);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryLastName_onValueChange", __throwable);
    }
  }

  public void txtDeliveryPhoneCodeAccount_onValueChange(Control c) {
    try {
      if (txtDeliveryPhoneCodeAccount.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtDeliveryPhoneCodeAccount, 4);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryPhoneCodeAccount_onValueChange", __throwable);
    }
  }

  /**
   * Like the bill phone code handler, this one runs on every device model and moves focus to the
   * matching phone number.
   */
  public void txtDeliveryPhoneCode_onEnterKeyPressed(Control c) {
    try {
      txtDeliveryPhoneNumber.setFocus();
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryPhoneCode_onEnterKeyPressed", __throwable);
    }
  }

  public void txtDeliveryPhoneCode_onValueChange(Control c) {
    try {
      if (txtDeliveryPhoneCode.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtDeliveryPhoneCode, 4);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryPhoneCode_onValueChange", __throwable);
    }
  }

  public void txtDeliveryPhoneNumberAccount_onValueChange(Control c) {
    try {
      if (txtDeliveryPhoneNumberAccount.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtDeliveryPhoneNumberAccount, 14);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryPhoneNumberAccount_onValueChange", __throwable);
    }
  }

  /**
   * Joins the two blocks: on the matching device model, enter on the delivery phone number moves
   * focus to the bill first name, skipping the copy checkbox.
   */
  public void txtDeliveryPhoneNumber_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtBillFirstName.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryPhoneNumber_onEnterKeyPressed", __throwable);
    }
  }

  public void txtDeliveryPhoneNumber_onValueChange(Control c) {
    try {
      if (txtDeliveryPhoneNumber.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtDeliveryPhoneNumber, 14);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryPhoneNumber_onValueChange", __throwable);
    }
  }

  public void txtDeliveryPostCodeAccount_onValueChange(Control c) {
    try {
      if (txtDeliveryPostCodeAccount.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtDeliveryPostCodeAccount, 7);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryPostCodeAccount_onValueChange", __throwable);
    }
  }

  public void txtDeliveryPostCode_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtDeliveryPhoneCode.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryPostCode_onEnterKeyPressed", __throwable);
    }
  }

  /**
   * The delivery post code is checked against 7 only for non-empty text, whereas the bill post
   * code handler checks it always.
   */
  public void txtDeliveryPostCode_onValueChange(Control c) {
    try {
      if (txtDeliveryPostCode.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtDeliveryPostCode, 7);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryPostCode_onValueChange", __throwable);
    }
  }

  public void txtDeliveryStreetNumberAndNameAccount_onValueChange(Control c) {
    try {
      if (txtDeliveryStreetNumberAndNameAccount.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtDeliveryStreetNumberAndNameAccount, 35);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryStreetNumberAndNameAccount_onValueChange", __throwable);
    }
  }

  public void txtDeliveryStreetNumberAndName_onEnterKeyPressed(Control c) {
    try {
      if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
        txtDeliveryAdd.setFocus();
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryStreetNumberAndName_onEnterKeyPressed", __throwable);
    }
  }

  /**
   * The street field's limit is 35, the same as the company name and the billing street. The
   * billing street is not dispatched from onValueChange, so only the delivery form applies this
   * check.
   */
  public void txtDeliveryStreetNumberAndName_onValueChange(Control c) {
    try {
      if (txtDeliveryStreetNumberAndName.getText().equals("") != true) {
        _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtDeliveryStreetNumberAndName, 35);
      }
    } catch (Throwable __throwable) {
      throw new VScriptRuntimeException("txtDeliveryStreetNumberAndName_onValueChange", __throwable);
    }
  }
}
