/*
 * Builds and runs a screen for adding or editing one stored payment card. It compares
 * DEVICE_LOCALE to pick between a US form built here and the UK or AUS detail panels. Construction
 * has two phases: the constructor only calls Screen, and _MyPaymentInfoEditScreen_ must then
 * create every widget and register this object as listener before onCreate and onActivate arrive.
 * onCreate lays out the header, the scrollable form and the Save/Cancel footer, and onActivate
 * publishes the screen in shared application state, loads the US picker choices and sets the
 * primary-card toggle from payRecordIndex. bindPaymentDetails copies dtRowPaymentInfo into the
 * active form, and btnSave_onClick validates, checks the network and sends
 * vrpcAddOrUpdateCreditCard, going through msgBoxConfirm first when a non-first record is marked
 * primary.
 */
package PrivoLor.Kapow.Screens.Account.MyPaymentInfoEditScreen;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Kapow.Screens.Cart.GuestCheckout.AUS.PaymentDetailsAUS.PaymentDetailsAUS_;
import PrivoLor.Kapow.Screens.Cart.GuestCheckout.UK.PaymentDetailsUK.PaymentDetailsUK_;
import PrivoLor.Kapow.Screens.Cart.GuestCheckout.utilities.utilities_;
import PrivoLor.VirtualObjects.PickerValues.PickerValueVO.PickerValueVO_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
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
 * This class is its own listener for every control it owns. Each interface callback compares the
 * event source by reference with a field and forwards it to a method named after that field and
 * event. A control that is replaced after registration therefore matches only its current field
 * value.
 */
public class MyPaymentInfoEditScreen_ extends Screen implements ContainerListener, MessageBoxListener, ScreenListener, ControlActionListener, EnterKeyActionListener, ValueControlActionListener, StyleCallbackListener {
    /**
     * Only hands off to Screen, so every widget field stays null until _MyPaymentInfoEditScreen_
     * is called on the new instance. Code that creates this screen has to chain that call before
     * the screen is shown or receives events.
     */
    public MyPaymentInfoEditScreen_(UIApplication application, String name) {
        super(application, name);
    }
    /**
     * Typed handle to the running application, assigned from getApplication() during
     * initialization. Almost every string, image, validator, locale constant, shared flag and
     * remote call used below is reached through it.
     */
    public PrivoLor_ _PrivoLor;
    public MyPaymentInfoEditScreen_ _this;
    public BackgroundButtonControl bgBtnPrimaryCard;
    public BackgroundButtonControl btnCancel;
    public BackgroundButtonControl btnSave;
    public HorizontalPanel cardTypePanel;
    /**
     * Value object supplying the key column, display column and query rows for cmCardTypes. It is
     * reloaded on every US activation, together with monthNamesVO and yearsVO.
     */
    public PickerValueVO_ cardTypesVO;
    /**
     * Data model behind pkrCardType. setText selects an entry by its text, getSelectedIndex is
     * copied to the picker, and getKeyValue gives the key that is sent to the server.
     */
    public ChoiceComponent cmCardTypes;
    public ChoiceComponent cmMonthNames;
    public ChoiceComponent cmYears;
    public TablePanel commonFooterPanel;
    /**
     * Source row for bindPaymentDetails, read with keys prefixed getCreditCard_response. It must
     * be non-null before that method runs, or getString throws and the error is rethrown as
     * VScriptRuntimeException named after the binding method.
     */
    public DataRow dtRowPaymentInfo;
    /**
     * Records where the edit was opened from. When it is empty or equals
     * CURR_SCREEN_ACCOUNT_CARDINFO_LIST, the security code is neither bound from the row nor
     * validated. btnSave copies it into savePaymentRequestFrom before sending.
     */
    public String editPaymentInfoFrom;
    /**
     * Set to 1 in onCreate and passed unchanged to getPaymentData of the UK and AUS panels when
     * Save is pressed.
     */
    public int flagPayment;
    public HorizontalPanel hrzPnlButtons;
    public HorizontalPanel hrzPnlPrimaryCard;
    public HorizontalPanel hzPnl;
    /**
     * Decides whether the card is sent as primary; the server receives it as
     * Platform.toString(isPrimarySelected). onActivate resets it to payRecordIndex == 0, and
     * afterwards only the primary-card button can flip it.
     */
    public boolean isPrimarySelected;
    /**
     * Starts false. When true, the primary toggle is locked and switchScreenMode shows the
     * edit-card header and save text.
     */
    public boolean isScreenInEditMode;
    public BackgroundButtonControl lblScreenHeaderBar;
    public LabelControl lblSecCode;
    public LabelControl lblSelectPrimaryCard;
    public PickerValueVO_ monthNamesVO;
    public HorizontalPanel monthPickerPanel;
    /**
     * Confirmation shown before a non-first record is made primary. btnSave may replace this field
     * with whatever getMessageBoxForWarning returns, and onDismissed forwards only when the
     * dismissed box is the instance this field holds at that moment.
     */
    public MessageBox msgBoxConfirm;
    /**
     * Position of the card being edited, starting at 0. Record 0 is forced primary by onActivate.
     * Any value above 0 lets the toggle work and makes a primary save ask for confirmation first.
     */
    public int payRecordIndex;
    public TablePanel paymentDetailUS;
    public ScrollableTablePanel paymentPanel;
    /**
     * Set together with phoneNo by splitting the stored phone number in bindPaymentDetails. Both
     * keep their earlier values, null at first, when the stored number has no ')'.
     */
    public String phoneCode;
    public String phoneNo;
    public PickerControl pkrCardType;
    public PickerControl pkrExpMonth;
    public PickerControl pkrExpYear;
    /**
     * Key values captured in btnSave_onClick, along with selectedMonth and selectedYear, so
     * msgBoxConfirm_onDismissed sends the same card type, month and year after the user confirms.
     */
    public String selectedCardType;
    /**
     * Tab index handed to refreshFooterIcon in onActivate. It is assigned only on the
     * DEVICE_ANALYTIC_IPHONE path of onCreate and stays 0 otherwise.
     */
    public int selectedFooter;
    public String selectedMonth;
    public String selectedYear;
    public CommonHeaderTablePanel_ tblPnlHeaderBar;
    public TablePanel tblPnlHomeScrFooter;
    /**
     * Tab-bar footer, created only when deviceModel contains DEVICE_ANALYTIC_IPHONE. Otherwise it
     * stays null and the task-bar menu is attached instead.
     */
    public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
    public PaymentDetailsAUS_ tblPnlPaymentDetailsAUS;
    public PaymentDetailsUK_ tblPnlPaymentDetailsUK;
    public TablePanel tblPnlPhone;
    public TablePanel tblPnlSecCode;
    public CommonTaskBar_ tskBarCommon;
    public IntegerEditControl txtCCID;
    public IntegerEditControl txtCardNumber;
    public EditControl txtFullName;
    public PhoneEditControl txtPhoneCode;
    public PhoneEditControl txtPhoneNumber;
    /**
     * Validation helper, created anew on each UK or AUS Save before the guest-form check runs.
     */
    public utilities_ utl;
    public HorizontalPanel yearPickerPanel;
    public PickerValueVO_ yearsVO;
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
    public void onInputEvent(Screen screen, InputEvent inputEvent) {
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
     * Runs this class's teardown (screen teardown plus listener removal) before the superclass
     * destroy. Any failure is wrapped with the name "destroy", so the caller sees which phase
     * failed.
     */
    @Override
    public void destroy() {
        try {
            _D_MyPaymentInfoEditScreen_();
            super.destroy();
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("destroy", $e);
        }
    }
    /**
     * Undoes the registrations made in _MyPaymentInfoEditScreen_ call for call, so a listener
     * added there needs a matching removal here. It calls _D_Screen before removing listeners and
     * returns this for chaining.
     */
    public MyPaymentInfoEditScreen_ _D_MyPaymentInfoEditScreen_() {
        _D_Screen();
        try {
            txtCardNumber.removeListener(this);
            txtCardNumber.removeListener(this);
            pkrCardType.removeListener(this);
            btnSave.removeListener(this);
            this.removeListener(this);
            this.removeListener(this);
            txtPhoneCode.removeListener(this);
            txtPhoneCode.removeListener(this);
            pkrExpYear.removeListener(this);
            pkrExpMonth.removeListener(this);
            btnCancel.removeListener(this);
            txtCCID.removeListener(this);
            txtCCID.removeListener(this);
            bgBtnPrimaryCard.removeListener(this);
            txtPhoneNumber.removeListener(this);
            txtPhoneNumber.removeListener(this);
            msgBoxConfirm.removeListener(this);
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("_D_MyPaymentInfoEditScreen_", $e);
        }
        return this;
    }
    /**
     * Second-phase initializer, to be called once right after construction. It creates the child
     * panels (the UK, AUS, header and task-bar panels through their own initializers), sets the
     * default state, registers listeners, and calls _I_Screen last so screen setup sees fully
     * built fields. It returns this so it can be chained onto new.
     */
    public MyPaymentInfoEditScreen_ _MyPaymentInfoEditScreen_() {
        try {
            // The cast requires the hosting application to be a PrivoLor_. Any other type raises
            // ClassCastException, which is rethrown as VScriptRuntimeException.
            _PrivoLor = (PrivoLor_) getApplication();
            tblPnlPaymentDetailsUK = new PaymentDetailsUK_(getApplication(), "tblPnlPaymentDetailsUK")._PaymentDetailsUK_();
            tblPnlPaymentDetailsAUS = new PaymentDetailsAUS_(getApplication(), "tblPnlPaymentDetailsAUS")._PaymentDetailsAUS_();
            cardTypePanel = new HorizontalPanel(getApplication(), "cardTypePanel");
            monthPickerPanel = new HorizontalPanel(getApplication(), "monthPickerPanel");
            yearPickerPanel = new HorizontalPanel(getApplication(), "yearPickerPanel");
            paymentPanel = new ScrollableTablePanel(getApplication(), "paymentPanel");
            commonFooterPanel = new TablePanel(getApplication(), "commonFooterPanel");
            tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
            hzPnl = new HorizontalPanel(getApplication(), "hzPnl");
            lblScreenHeaderBar = new BackgroundButtonControl(getApplication(), "lblScreenHeaderBar");
            tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
            // Default state is add mode with no source screen on record 0, and isPrimarySelected
            // is set true further down, matching what onActivate derives for index 0.
            isScreenInEditMode = false;
            editPaymentInfoFrom = "";
            payRecordIndex = 0;
            btnSave = new BackgroundButtonControl(getApplication(), "btnSave");
            btnCancel = new BackgroundButtonControl(getApplication(), "btnCancel");
            paymentDetailUS = new TablePanel(getApplication(), "paymentDetailUS");
            pkrCardType = new PickerControl(getApplication(), "pkrCardType");
            txtCardNumber = new IntegerEditControl(getApplication(), "txtCardNumber");
            cmCardTypes = new ChoiceComponent(getApplication(), "cmCardTypes");
            pkrExpMonth = new PickerControl(getApplication(), "pkrExpMonth");
            cmYears = new ChoiceComponent(getApplication(), "cmYears");
            pkrExpYear = new PickerControl(getApplication(), "pkrExpYear");
            cmMonthNames = new ChoiceComponent(getApplication(), "cmMonthNames");
            tblPnlPhone = new TablePanel(getApplication(), "tblPnlPhone");
            txtPhoneCode = new PhoneEditControl(getApplication(), "txtPhoneCode");
            txtPhoneNumber = new PhoneEditControl(getApplication(), "txtPhoneNumber");
            txtFullName = new EditControl(getApplication(), "txtFullName");
            tblPnlSecCode = new TablePanel(getApplication(), "tblPnlSecCode");
            lblSecCode = new LabelControl(getApplication(), "lblSecCode");
            txtCCID = new IntegerEditControl(getApplication(), "txtCCID");
            hrzPnlPrimaryCard = new HorizontalPanel(getApplication(), "hrzPnlPrimaryCard");
            hrzPnlButtons = new HorizontalPanel(getApplication(), "hrzPnlButtons");
            bgBtnPrimaryCard = new BackgroundButtonControl(getApplication(), "bgBtnPrimaryCard");
            isPrimarySelected = true;
            lblSelectPrimaryCard = new LabelControl(getApplication(), "lblSelectPrimaryCard");
            msgBoxConfirm = new MessageBox(getApplication(), "msgBoxConfirm");
            // Listeners are attached only after every control exists, so the reference comparisons
            // in the dispatchers never see a null field when an event arrives.
            txtCardNumber.addListener(this);
            txtCardNumber.addListener(this);
            pkrCardType.addListener(this);
            btnSave.addListener(this);
            this.addListener(this);
            this.addListener(this);
            txtPhoneCode.addListener(this);
            txtPhoneCode.addListener(this);
            pkrExpYear.addListener(this);
            pkrExpMonth.addListener(this);
            btnCancel.addListener(this);
            txtCCID.addListener(this);
            txtCCID.addListener(this);
            bgBtnPrimaryCard.addListener(this);
            txtPhoneNumber.addListener(this);
            txtPhoneNumber.addListener(this);
            msgBoxConfirm.addListener(this);
            // _I_Screen comes after all fields and listeners are in place, so any platform
            // callback it triggers finds the screen fully wired.
            _I_Screen();
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("_MyPaymentInfoEditScreen_", $e);
        }
        return this;
    }
    @Override
    public void onEscapeKeyPressed(Control e) {
    }
    /**
     * Enter moves focus along a fixed chain: card number, security code, phone code, phone number,
     * full name. The fields are distinct objects, so at most one branch matches per event.
     */
    @Override
    public void onEnterKeyPressed(Control e) {
        if (e == txtPhoneNumber) {
            txtPhoneNumber_onEnterKeyPressed(e);
        }
        if (e == txtPhoneCode) {
            txtPhoneCode_onEnterKeyPressed(e);
        }
        if (e == txtCCID) {
            txtCCID_onEnterKeyPressed(e);
        }
        if (e == txtCardNumber) {
            txtCardNumber_onEnterKeyPressed(e);
        }
    }
    /**
     * Checks the US fields in a fixed order and returns the localized hint for the first failure,
     * or "" when every check passes. btnSave treats "" as success. Example: with no card type
     * selected the result is HINT_CARDTYPE even if every other field is also empty.
     */
    public String validateCreditCardInfo() {
        try {
            String validateStatus = "";
            // A negative selected index means the picker has no selection yet.
            if (pkrCardType.getSelectedIndex() < 0) {
                validateStatus = _PrivoLor.CartStrings.HINT_CARDTYPE.getString();
            }
            else if (!_PrivoLor.kapowValdtFunctions.isValidString(txtCardNumber.getText())) {
                validateStatus = _PrivoLor.MyAccountStrings.HINT_CARDNUMBER_REQ.getString();
            }
            else if (txtCardNumber.getText().indexOf("*") >= 0) {
                validateStatus = _PrivoLor.MyAccountStrings.MSG_ERR_REENTER_CREDITCARD.getString();
            }
            else if (pkrExpMonth.getSelectedIndex() < 0) {
                validateStatus = _PrivoLor.CartStrings.HINT_EXPMON.getString();
            }
            else if (pkrExpYear.getSelectedIndex() < 0) {
                validateStatus = _PrivoLor.CartStrings.HINT_EXPYEAR.getString();
            }
            else if (!_PrivoLor.kapowValdtFunctions.isValidPhoneCode(_PrivoLor.kapowValdtFunctions.filterPhoneField(txtPhoneCode))) {
                validateStatus = _PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString();
            }
            else if (!_PrivoLor.kapowValdtFunctions.isValidPhoneNo(_PrivoLor.kapowValdtFunctions.filterPhoneField(txtPhoneNumber))) {
                validateStatus = _PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString();
            }
            else if (!_PrivoLor.kapowValdtFunctions.isValidString(txtFullName.getText())) {
                validateStatus = _PrivoLor.MyAccountStrings.HINT_NAME_ON_CARD_REQ.getString();
            }
            else if (!(StringUtils.equals(editPaymentInfoFrom, "")) && !(StringUtils.equals(editPaymentInfoFrom, _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_CARDINFO_LIST))) {
                _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtCCID, 5);
                if (!(Platform.isInt(txtCCID.getText()))) {
                    validateStatus = _PrivoLor.CartStrings.NOT_A_VALID_CCID.getString();
                }
            }
            return validateStatus;
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("validateCreditCardInfo", $e);
        }
    }
    @Override
    public void onValueChange(Control e) {
        if (e == txtCCID) {
            txtCCID_onValueChange(e);
        }
        if (e == txtCardNumber) {
            txtCardNumber_onValueChange(e);
        }
        if (e == txtPhoneNumber) {
            txtPhoneNumber_onValueChange(e);
        }
        if (e == txtPhoneCode) {
            txtPhoneCode_onValueChange(e);
        }
    }
    @Override
    public void onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value) {
        if (messageBox == msgBoxConfirm) {
            msgBoxConfirm_onDismissed(messageBox, contextId, dismissalType, result, value);
        }
    }
    @Override
    public void onFocusLost(Control e) {
    }
    @Override
    public void onFocusGained(Control e) {
        if (e == pkrExpYear) {
            pkrExpYear_onFocusGained(e);
        }
        if (e == pkrCardType) {
            pkrCardType_onFocusGained(e);
        }
        if (e == pkrExpMonth) {
            pkrExpMonth_onFocusGained(e);
        }
    }
    @Override
    public void onClick(Control e) {
        if (e == btnSave) {
            btnSave_onClick(e);
        }
        if (e == btnCancel) {
            btnCancel_onClick(e);
        }
        if (e == bgBtnPrimaryCard) {
            bgBtnPrimaryCard_onClick(e);
        }
    }
    /**
     * Runs each time the screen becomes active. It publishes this screen as current_Screen and
     * CURR_SCREEN, refreshes the footer, deselects the task bar and sends an analytics event. It
     * then reloads the US choices and resets isPrimarySelected from payRecordIndex, which discards
     * any toggle made before the screen was left.
     */
    public void MyPaymentInfoEditScreen__onActivate(Container e) {
        try {
            _PrivoLor.current_Screen = (Screen) e;
            // The checked image is set first; setBtnSelectMode below then applies the state that
            // matches isPrimarySelected.
            bgBtnPrimaryCard.setImage(_PrivoLor.Images.img_btn_checked.getImage());
            _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_CARDINFO_EDIT;
            _PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone, selectedFooter);
            _PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ACCOUNT_CARDINFO_EDIT;
            tskBarCommon.deSelectAll();
            // The page name embeds the current header text, so it differs between add and edit
            // mode once switchScreenMode has changed lblScreenHeaderBar.
            _PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + lblScreenHeaderBar.getText() + " " + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ACCOUNT_CARDINFO_EDIT;
            _PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
            // Choices are loaded only for the US locale; the UK and AUS forms are filled through
            // their own panels.
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) {
                cardTypesVO = _PrivoLor.kapowComnFunc.getCardTypeVO();
                yearsVO = _PrivoLor.kapowComnFunc.getYearsVO();
                monthNamesVO = _PrivoLor.kapowComnFunc.getMonthsVO();
                // Each model takes its key column, display column and rows from the same value
                // object, so getKeyValue returns the key belonging to the text shown.
                cmCardTypes.setChoicesKeyAttribute(cardTypesVO.Key);
                cmCardTypes.setChoicesAttribute(cardTypesVO.Value);
                cmCardTypes.setRows(cardTypesVO.createQuery());
                cmMonthNames.setChoicesKeyAttribute(monthNamesVO.Key);
                cmMonthNames.setChoicesAttribute(monthNamesVO.Value);
                cmMonthNames.setRows(monthNamesVO.createQuery());
                cmYears.setChoicesKeyAttribute(yearsVO.Key);
                cmYears.setChoicesAttribute(yearsVO.Value);
                cmYears.setRows(yearsVO.createQuery());
            }
            // Record 0 is labelled and selected as primary, and every other index as secondary.
            // The toggle in bgBtnPrimaryCard_onClick works only for the latter.
            if (payRecordIndex == 0) {
                isPrimarySelected = true;
                _PrivoLor.kapowComnFunc.setBtnSelectMode(isPrimarySelected, bgBtnPrimaryCard);
                lblSelectPrimaryCard.setText(_PrivoLor.MyAccountStrings.LBL_PRIMARY_CARD.getString());
            }
            else {
                isPrimarySelected = false;
                _PrivoLor.kapowComnFunc.setBtnSelectMode(isPrimarySelected, bgBtnPrimaryCard);
                lblSelectPrimaryCard.setText(_PrivoLor.MyAccountStrings.LBL_SECONDARY_CARD.getString());
            }
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("MyPaymentInfoEditScreen__onActivate", $e);
        }
    }
    /**
     * Builds the layout once for this screen. Header and footer panels are filled first, then the
     * header strip, the scrollable form and the footer or task-bar menu are added in display
     * order. Finally the text fields are set to keep the keyboard up between entries.
     */
    public void MyPaymentInfoEditScreen__onCreate(Container e) {
        try {
            // Fixed value later handed to the UK and AUS getPaymentData calls.
            flagPayment = 1;
            _PrivoLor.current_Screen = (Screen) e;
            // These two calls must come before the add calls below, because they fill hzPnl and
            // commonFooterPanel, which are then placed on the screen.
            this.createScreenHeader();
            this.createCommonFooter();
            _PrivoLor.isAccountPaymentScreen = true;
            tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString());
            // When deviceModel contains DEVICE_ANALYTIC_IPHONE, the title goes to backMenu and the
            // header panel is not added. A null deviceModel takes the else branch and gets the
            // header row sized to the search-bar image height.
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                _PrivoLor.backMenu.setBackMenuAction(_PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString(), _PrivoLor.current_Screen);
            }
            else {
                this.add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
                this.setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
            }
            this.add(hzPnl, "hfill=fill,vfill=fill, valign=center");
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                this.setRowHeight(1, 1, 43);
            }
            else {
                this.setRowHeight(1, 2, 9);
            }
            // paymentPanel receives five rows: a horizontal line, top margin, the locale detail
            // panel, the Save/Cancel footer and bottom margin.
            paymentPanel.startNewRow();
            paymentPanel.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");
            paymentPanel.setRowHeight(0, 1, 1);
            paymentPanel.startNewRow();
            paymentPanel.add(_PrivoLor.utilFunc.addSpaceSeparator(_PrivoLor.dellVisualStyle.TOP_MARGIN), "hfill=fill,vfill=fill");
            paymentPanel.startNewRow();
            // Three separate locale checks. A DEVICE_LOCALE matching none of UK, US or AUS adds no
            // detail panel, and the footer row follows the top margin directly.
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) {
                paymentPanel.add(tblPnlPaymentDetailsUK.getPaymentDetailPanel(), "hfill=fill,vfill=fill");
            }
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) {
                // createCardInfoViewOrEditPanelUS must run before paymentDetailUS is added,
                // because it is what fills that panel with controls.
                this.createCardInfoViewOrEditPanelUS();
                paymentPanel.add(paymentDetailUS, "hfill=fill,vfill=fill");
            }
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
                paymentPanel.add(tblPnlPaymentDetailsAUS.getPaymentDetailPanel(), "hfill=fill,vfill=fill");
            }
            paymentPanel.startNewRow();
            paymentPanel.add(commonFooterPanel, "hfill=fill,vfill=fill");
            paymentPanel.startNewRow();
            paymentPanel.add(_PrivoLor.utilFunc.addSpaceSeparator(_PrivoLor.dellVisualStyle.BOTTOM_MARGIN), "hfill=fill,vfill=fill");
            paymentPanel.delayTouches(true);
            // The row index returned by add is reused, so the height setting targets the scroll
            // panel's row wherever the header rows put it.
            int row = this.add(paymentPanel, "hfill=fill,vfill=fill");
            this.setRowHeight(row, 0, 1);
            this.setBackColor(ApplicationColors.WhiteSmoke);
            // The footer is either the tab bar, created here and added at the bottom, or the
            // task-bar menu initialised for this screen and set as the screen menu.
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                selectedFooter = _PrivoLor.clientConstants.SELECTEDTAB_MYACCOUNT;
                tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
                this.add(tblPnlHomeScrFooter_IPhone, "hfill=fill,valign=bottom");
            }
            else {
                tskBarCommon.initializeMenu((Screen) e);
                this.setMenu(tskBarCommon.menuTaskBar);
            }
            // Keeping the keyboard open after editing lets the Enter-key focus chain move between
            // fields without it closing. hideKeyBoard switches these flags to true when a picker
            // takes focus.
            txtCardNumber.setHidesKeyboardOnFinishEditing(false);
            txtCCID.setHidesKeyboardOnFinishEditing(false);
            txtPhoneCode.setHidesKeyboardOnFinishEditing(false);
            txtPhoneNumber.setHidesKeyboardOnFinishEditing(false);
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("MyPaymentInfoEditScreen__onCreate", $e);
        }
    }
    @Override
    public void onCreate(Container e) {
        // Reacts only to this screen's own create event, not to nested containers that report
        // through the same listener.
        if (e == this) {
            MyPaymentInfoEditScreen__onCreate(e);
        }
    }
    @Override
    public void onOpen(Container e) {
    }
    @Override
    public void onClose(Container e) {
    }
    @Override
    public void onDeactivate(Container e) {
    }
    @Override
    public void onActivate(Container e) {
        if (e == this) {
            MyPaymentInfoEditScreen__onActivate(e);
        }
    }
    /**
     * Applies the application's shared visual style object to whatever stylizable the platform
     * passes in.
     */
    public void MyPaymentInfoEditScreen__applyVisualStyle(Widget widget, Stylizable stylizable) {
        try {
            stylizable.applyVisualStyle(_PrivoLor.dellVisualStyle);
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("MyPaymentInfoEditScreen__applyVisualStyle", $e);
        }
    }
    @Override
    public void applyVisualStyle(Widget widget, Stylizable stylizable) {
        // Only styling requests for this screen itself are handled here; child widgets are
        // ignored.
        if (widget == this) {
            MyPaymentInfoEditScreen__applyVisualStyle(widget, stylizable);
        }
    }
    /**
     * Flips the primary flag only for a non-first record in add mode. Record 0 stays primary and
     * edit mode locks the choice, so clicks in those cases change nothing.
     */
    public void bgBtnPrimaryCard_onClick(Control c) {
        try {
            if (payRecordIndex > 0 && !isScreenInEditMode) {
                isPrimarySelected = !isPrimarySelected;
                _PrivoLor.kapowComnFunc.setBtnSelectMode(isPrimarySelected, bgBtnPrimaryCard);
            }
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("bgBtnPrimaryCard_onClick", $e);
        }
    }
    /**
     * Fills the form for the active locale from dtRowPaymentInfo. The three checks are
     * independent, so a locale matching none of them binds nothing.
     */
    public void bindPaymentDetails() {
        try {
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) {
                bindPaymentDetailsUK();
            }
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
                bindPaymentDetailsAUS();
            }
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) {
                /*
                 * Binding payment card details from the data row
                 * held in dtRowPaymentInfo
                 */
                txtCardNumber.setText(dtRowPaymentInfo.getString("getCreditCard_response.cardNumber"));
                txtFullName.setText(dtRowPaymentInfo.getString("getCreditCard_response.nameOnCard"));
                // The stored phone number arrives as one string and is split into code and number
                // below. strCCID is read unconditionally but used only under the source-screen
                // condition.
                String phoneNumber = dtRowPaymentInfo.getString("getCreditCard_response.phoneNumber");
                String strCCID = dtRowPaymentInfo.getString("getCreditCard_response.ccid");
                // The split is at the first ')', and the ')' goes into the number part. Example:
                // "(512)5551234" gives phoneCode "(512" and phoneNo ")5551234", and both pass
                // through filterPhoneField before display.
                if (phoneNumber.indexOf(")") != -1) {
                    phoneCode = StringUtils.substring(phoneNumber, 0, phoneNumber.indexOf(")"));
                    phoneNo = StringUtils.substring(phoneNumber, phoneNumber.indexOf(")"), phoneNumber.length());
                }
                txtPhoneCode.setText(_PrivoLor.kapowValdtFunctions.filterPhoneField(phoneCode));
                txtPhoneNumber.setText(_PrivoLor.kapowValdtFunctions.filterPhoneField(phoneNo));
                // Same source-screen rule as validateCreditCardInfo: the security code is shown
                // only when editing was opened from somewhere other than the card list.
                if (!(StringUtils.equals(editPaymentInfoFrom, ""))
                        && !(StringUtils.equals(editPaymentInfoFrom, _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_CARDINFO_LIST))) {
                    txtCCID.setText(strCCID);
                }
                // Each choice model is selected by text first and its index is then copied to the
                // picker. Reversing the order would copy the previous selection.
                cmCardTypes.setText(dtRowPaymentInfo.getString("getCreditCard_response.cardType"));
                pkrCardType.setSelectedIndex(cmCardTypes.getSelectedIndex());
                cmMonthNames.setText(dtRowPaymentInfo.getString("getCreditCard_response.expMonth"));
                pkrExpMonth.setSelectedIndex(cmMonthNames.getSelectedIndex());
                cmYears.setText(dtRowPaymentInfo.getString("getCreditCard_response.expYear"));
                pkrExpYear.setSelectedIndex(cmYears.getSelectedIndex());
            }
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("bindPaymentDetails", $e);
        }
    }
    /**
     * Binds the AUS panel the same way as the US form but without phone or bank fields, copying
     * each choice model's selected index into the matching picker.
     */
    public void bindPaymentDetailsAUS() {
        try {
            tblPnlPaymentDetailsAUS.txtCardNo.setText(dtRowPaymentInfo.getString("getCreditCard_response.cardNumber"));
            tblPnlPaymentDetailsAUS.txtCardName.setText(dtRowPaymentInfo.getString("getCreditCard_response.nameOnCard"));
            if (!(StringUtils.equals(editPaymentInfoFrom, "")) && !(StringUtils.equals(editPaymentInfoFrom, _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_CARDINFO_LIST))) {
                tblPnlPaymentDetailsAUS.txtSecCode.setText(dtRowPaymentInfo.getString("getCreditCard_response.ccid"));
            }
            tblPnlPaymentDetailsAUS.cmCardTypes.setText(dtRowPaymentInfo.getString("getCreditCard_response.cardType"));
            tblPnlPaymentDetailsAUS.cmMonthNames.setText(dtRowPaymentInfo.getString("getCreditCard_response.expMonth"));
            tblPnlPaymentDetailsAUS.cmYears.setText(dtRowPaymentInfo.getString("getCreditCard_response.expYear"));
            tblPnlPaymentDetailsAUS.cardTypePicker.setSelectedIndex(tblPnlPaymentDetailsAUS.cmCardTypes.getSelectedIndex());
            tblPnlPaymentDetailsAUS.yearPicker.setSelectedIndex(tblPnlPaymentDetailsAUS.cmYears.getSelectedIndex());
            tblPnlPaymentDetailsAUS.monthPicker.setSelectedIndex(tblPnlPaymentDetailsAUS.cmMonthNames.getSelectedIndex());
            // Clears the isAccountPaymentScreen flag that onCreate set true; the UK binder does
            // the same, but the US branch of bindPaymentDetails leaves it set.
            _PrivoLor.isAccountPaymentScreen = false;
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("bindPaymentDetailsAUS", $e);
        }
    }
    /**
     * Binds the UK panel, which also receives the issuing-bank name from the issuedBy column; the
     * security code follows the same source-screen rule.
     */
    public void bindPaymentDetailsUK() {
        try {
            tblPnlPaymentDetailsUK.txtCardNo.setText(dtRowPaymentInfo.getString("getCreditCard_response.cardNumber"));
            tblPnlPaymentDetailsUK.txtCardName.setText(dtRowPaymentInfo.getString("getCreditCard_response.nameOnCard"));
            if (!(StringUtils.equals(editPaymentInfoFrom, "")) && !(StringUtils.equals(editPaymentInfoFrom, _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_CARDINFO_LIST))) {
                tblPnlPaymentDetailsUK.txtSecCode.setText(dtRowPaymentInfo.getString("getCreditCard_response.ccid"));
            }
            tblPnlPaymentDetailsUK.cmCardTypes.setText(dtRowPaymentInfo.getString("getCreditCard_response.cardType"));
            tblPnlPaymentDetailsUK.cmMonthNames.setText(dtRowPaymentInfo.getString("getCreditCard_response.expMonth"));
            tblPnlPaymentDetailsUK.cmYears.setText(dtRowPaymentInfo.getString("getCreditCard_response.expYear"));
            tblPnlPaymentDetailsUK.txtBankInstName.setText(dtRowPaymentInfo.getString("getCreditCard_response.issuedBy"));
            tblPnlPaymentDetailsUK.cardTypePicker.setSelectedIndex(tblPnlPaymentDetailsUK.cmCardTypes.getSelectedIndex());
            tblPnlPaymentDetailsUK.monthPicker.setSelectedIndex(tblPnlPaymentDetailsUK.cmMonthNames.getSelectedIndex());
            tblPnlPaymentDetailsUK.yearPicker.setSelectedIndex(tblPnlPaymentDetailsUK.cmYears.getSelectedIndex());
            _PrivoLor.isAccountPaymentScreen = false;
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("bindPaymentDetailsUK", $e);
        }
    }
    /**
     * Clears the shared savePaymentRequestFrom and closes the screen without sending anything.
     */
    public void btnCancel_onClick(Control c) {
        try {
            _PrivoLor.savePaymentRequestFrom = "";
            this.close();
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("btnCancel_onClick", $e);
        }
    }
    /**
     * Validates the active locale's form, checks the network and then either sends the card or
     * opens the replace-primary confirmation. If isValidated is still false at the end, status is
     * shown in an error box.
     */
    public void btnSave_onClick(Control c) {
        try {
            String status = "";
            // status carries either a validation hint or the network status text, and isValidated
            // decides whether an error box appears at the end.
            boolean isValidated = false;
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) {
                // UK and AUS first validate their panel's payment data through the guest-form
                // checker. An empty result marks the form valid, and the second-stage blocks
                // further down continue from it.
                utl = new utilities_(getApplication(), "")._utilities_();
                status = utl.validateAddressDetailsForGuestForm(new MutableMap(), tblPnlPaymentDetailsUK.getPaymentData(flagPayment), "");
                if (StringUtils.equals(status, "")) {
                    isValidated = true;
                }
            }
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
                utl = new utilities_(getApplication(), "")._utilities_();
                status = utl.validateAddressDetailsForGuestForm(new MutableMap(), tblPnlPaymentDetailsAUS.getPaymentData(flagPayment), "");
                if (StringUtils.equals(status, "")) {
                    isValidated = true;
                }
            }
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) {
                status = this.validateCreditCardInfo();
                if (StringUtils.equals(status, "")) {
                    // The network is checked only after validation returns "". If the result is
                    // not NETWORK_AVAILABLE, status now holds that result and is what the error
                    // box shows.
                    status = _PrivoLor.appCommPanel.checkNetworkStatus();
                    if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                        isValidated = true;
                        _PrivoLor.savePaymentRequestFrom = editPaymentInfoFrom;
                        // The keys are stored in fields so the confirmation path can resend the
                        // same selection later.
                        selectedCardType = cmCardTypes.getKeyValue();
                        selectedMonth = cmMonthNames.getKeyValue();
                        selectedYear = cmYears.getKeyValue();
                        // A non-first record marked primary only opens the confirmation here.
                        // Sending happens in msgBoxConfirm_onDismissed on RESULT_OK.
                        if (payRecordIndex > 0 && isPrimarySelected) {
                            msgBoxConfirm = _PrivoLor.comnFunc.getMessageBoxForWarning(msgBoxConfirm, 0, true, "Warning", _PrivoLor.MyAccountStrings.TXT_REPLACE_PRIMARY_CARD.getString(), "Yes", "No");
                        }
                        else {
                            // The phone parts are joined with a space, e.g. "512" and "5551234"
                            // become "512 5551234". In this US path the joined text is not
                            // filtered before sending.
                            String txtPayPhoneStr = txtPhoneCode.getText() + " " + txtPhoneNumber.getText();
                            // The reply timeout is set before every send, both here and on the
                            // confirmation path.
                            _PrivoLor.vrpcAddOrUpdateCreditCard.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
                            _PrivoLor.vrpcAddOrUpdateCreditCard.sendVRPC(selectedCardType, txtCardNumber.getText(), selectedMonth, selectedYear, txtCCID.getText(), txtPayPhoneStr, txtFullName.getText(), "CITIBANK", Platform.toString(isPrimarySelected),
                                    _PrivoLor.getDeviceID());
                        }
                    }
                }
            }
            // UK second stage runs only when the first-stage validation left status empty.
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) {
                if (StringUtils.equals(status, "")) {
                    status = _PrivoLor.appCommPanel.checkNetworkStatus();
                    if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                        isValidated = true;
                        _PrivoLor.savePaymentRequestFrom = editPaymentInfoFrom;
                        selectedCardType = tblPnlPaymentDetailsUK.cmCardTypes.getKeyValue();
                        selectedMonth = tblPnlPaymentDetailsUK.cmMonthNames.getKeyValue();
                        selectedYear = tblPnlPaymentDetailsUK.cmYears.getKeyValue();
                        if (payRecordIndex > 0 && isPrimarySelected) {
                            msgBoxConfirm = _PrivoLor.comnFunc.getMessageBoxForWarning(msgBoxConfirm, 0, true, "Warning", _PrivoLor.MyAccountStrings.TXT_REPLACE_PRIMARY_CARD.getString(), "Yes", "No");
                        }
                        else {
                            // For UK the joined phone text is passed through filterPhoneField, and
                            // the bank name comes from the panel's txtBankInstName field.
                            String phoneNumber = tblPnlPaymentDetailsUK.txtPayPhoneCode.getText() + " " + tblPnlPaymentDetailsUK.txtPayPhone.getText();
                            _PrivoLor.vrpcAddOrUpdateCreditCard.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
                            _PrivoLor.vrpcAddOrUpdateCreditCard.sendVRPC(tblPnlPaymentDetailsUK.cmCardTypes.getKeyValue(), tblPnlPaymentDetailsUK.txtCardNo.getText(), tblPnlPaymentDetailsUK.cmMonthNames.getKeyValue(),
                                    tblPnlPaymentDetailsUK.cmYears.getKeyValue(), tblPnlPaymentDetailsUK.txtSecCode.getText(), _PrivoLor.kapowValdtFunctions.filterPhoneField(phoneNumber), tblPnlPaymentDetailsUK.txtCardName.getText(),
                                    tblPnlPaymentDetailsUK.txtBankInstName.getText(), Platform.toString(isPrimarySelected), tblPnlPaymentDetailsUK._PrivoLor.getDeviceID());
                        }
                    }
                }
            }
            // AUS second stage runs only when the first-stage validation left status empty.
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
                if (StringUtils.equals(status, "")) {
                    status = _PrivoLor.appCommPanel.checkNetworkStatus();
                    if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                        isValidated = true;
                        _PrivoLor.savePaymentRequestFrom = editPaymentInfoFrom;
                        selectedCardType = tblPnlPaymentDetailsAUS.cmCardTypes.getKeyValue();
                        selectedMonth = tblPnlPaymentDetailsAUS.cmMonthNames.getKeyValue();
                        selectedYear = tblPnlPaymentDetailsAUS.cmYears.getKeyValue();
                        if (payRecordIndex > 0 && isPrimarySelected) {
                            msgBoxConfirm = _PrivoLor.comnFunc.getMessageBoxForWarning(msgBoxConfirm, 0, true, "Warning", _PrivoLor.MyAccountStrings.TXT_REPLACE_PRIMARY_CARD.getString(), "Yes", "No");
                        }
                        else {
                            // AUS sends the filtered phone text and a fixed bank-name literal in
                            // place of a panel field.
                            String phoneNumber = tblPnlPaymentDetailsAUS.txtPayPhoneCode.getText() + " " + tblPnlPaymentDetailsAUS.txtPayPhone.getText();
                            _PrivoLor.vrpcAddOrUpdateCreditCard.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
                            _PrivoLor.vrpcAddOrUpdateCreditCard.sendVRPC(tblPnlPaymentDetailsAUS.cmCardTypes.getKeyValue(), tblPnlPaymentDetailsAUS.txtCardNo.getText(), tblPnlPaymentDetailsAUS.cmMonthNames.getKeyValue(), tblPnlPaymentDetailsAUS.cmYears
                                    .getKeyValue(), tblPnlPaymentDetailsAUS.txtSecCode.getText(), _PrivoLor.kapowValdtFunctions.filterPhoneField(phoneNumber), tblPnlPaymentDetailsAUS.txtCardName.getText(), "CITIBANK", Platform.toString(isPrimarySelected), tblPnlPaymentDetailsAUS._PrivoLor
                                    .getDeviceID());
                        }
                    }
                }
            }
            // Both device branches show the same error box with status and an OK button.
            if (!isValidated) {
                if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                    _PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, status, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                }
                else {
                    _PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, status, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                }
            }
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("btnSave_onClick", $e);
        }
    }
    /**
     * Builds the US edit form. The three pickers are bound to their choice models here, and
     * onActivate later supplies their rows. Each text field gets a hint, and every row of
     * paymentDetailUS is a separator, the content and a separator, with column widths set at the
     * end.
     */
    public void createCardInfoViewOrEditPanelUS() {
        try {
            _PrivoLor.kapowComnFunc.setPickerProperties(pkrCardType, _PrivoLor.CartStrings.HINT_CARDTYPE.getString());
            pkrCardType.setDataModel(cmCardTypes);
            _PrivoLor.kapowComnFunc.setPickerProperties(pkrExpMonth, _PrivoLor.CartStrings.HINT_EXPMON.getString());
            pkrExpMonth.setDataModel(cmMonthNames);
            _PrivoLor.kapowComnFunc.setPickerProperties(pkrExpYear, _PrivoLor.CartStrings.HINT_EXPYEAR.getString());
            pkrExpYear.setDataModel(cmYears);
            // The dark text-field style needs a non-null deviceModel that lacks
            // DEVICE_ANALYTIC_IPHONE. A null deviceModel gets no style here, unlike the footer,
            // which treats null as the non-matching case.
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
                _PrivoLor.dellVisualStyle.setDefaultBodySubTitleTextFieldDark(txtCardNumber);
            }
            txtCardNumber.setTextHint(_PrivoLor.MyAccountStrings.HINT_CARDNUMBER_REQ.getString());
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
                _PrivoLor.dellVisualStyle.setDefaultBodySubTitleTextFieldDark(txtPhoneCode);
            }
            txtPhoneCode.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString());
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
                _PrivoLor.dellVisualStyle.setDefaultBodySubTitleTextFieldDark(txtPhoneNumber);
            }
            txtPhoneNumber.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString());
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
                _PrivoLor.dellVisualStyle.setDefaultBodySubTitleTextFieldDark(txtFullName);
            }
            txtFullName.setTextHint(_PrivoLor.MyAccountStrings.HINT_NAME_ON_CARD.getString());
            _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtFullName);
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
                _PrivoLor.dellVisualStyle.setDefaultBodySubTitleTextFieldDark(txtCCID);
            }
            txtCCID.setTextHint(_PrivoLor.MyAccountStrings.HINT_CCID_REQ.getString());
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                _PrivoLor.dellVisualStyle.setLabelDark(lblSecCode, _PrivoLor.dellVisualStyle.fntMyAccountTextSize14);
            }
            else {
                _PrivoLor.utilFunc.formatLabelText(lblSecCode, _PrivoLor.dellVisualStyle.fntDefaultTextSize, false, Colors_.DellDark);
            }
            lblSecCode.setText(_PrivoLor.CartStrings.LBL_SECCODE.getString());
            // The security-code row places the label, a gap and the field at widths 52, 5 and 30.
            tblPnlSecCode.add(lblSecCode, "valign=center,halign=right");
            tblPnlSecCode.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblPnlSecCode.add(txtCCID, "hfill=fill,vfill=fill");
            tblPnlSecCode.setColumnWidth(0, 2, 52);
            tblPnlSecCode.setColumnWidth(1, 2, 5);
            tblPnlSecCode.setColumnWidth(2, 2, 30);
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                _PrivoLor.dellVisualStyle.setLabelDark(lblSelectPrimaryCard, _PrivoLor.dellVisualStyle.fntMyAccountTextSize14);
            }
            else {
                _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblSelectPrimaryCard);
            }
            // First row holds the primary/secondary label whose text onActivate sets.
            paymentDetailUS.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            paymentDetailUS.add(lblSelectPrimaryCard, "hfill=fill,vfill=fill");
            paymentDetailUS.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            paymentDetailUS.startNewRow();
            cardTypePanel.setPanelHeight(1, _PrivoLor.Images.imgPickerBackground.getImage().getHeight());
            cardTypePanel.setColumnWidth(0, 0, 1);
            cardTypePanel.add(pkrCardType, "hfill=fill,valign=Center");
            paymentDetailUS.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            paymentDetailUS.add(cardTypePanel, "hfill=fill,vfill=fill");
            paymentDetailUS.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            paymentDetailUS.startNewRow();
            paymentDetailUS.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            paymentDetailUS.add(txtCardNumber, "hfill=fill,vfill=fill");
            paymentDetailUS.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            paymentDetailUS.startNewRow();
            monthPickerPanel.setPanelHeight(1, _PrivoLor.Images.imgPickerBackground.getImage().getHeight());
            monthPickerPanel.setColumnWidth(0, 0, 1);
            monthPickerPanel.add(pkrExpMonth, "hfill=fill,valign=Center");
            paymentDetailUS.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            paymentDetailUS.add(monthPickerPanel, "hfill=fill,vfill=fill");
            paymentDetailUS.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            paymentDetailUS.startNewRow();
            yearPickerPanel.setPanelHeight(1, _PrivoLor.Images.imgPickerBackground.getImage().getHeight());
            yearPickerPanel.setColumnWidth(0, 0, 1);
            yearPickerPanel.add(pkrExpYear, "hfill=fill,valign=Center");
            paymentDetailUS.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            paymentDetailUS.add(yearPickerPanel, "hfill=fill,vfill=fill");
            paymentDetailUS.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            paymentDetailUS.startNewRow();
            // CURR_SCREEN is read once while the panel is built, so a later change of CURR_SCREEN
            // does not add or remove the security-code row. The following startNewRow runs in
            // either case.
            if (!StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_CARDINFO_LIST)) {
                paymentDetailUS.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                paymentDetailUS.add(tblPnlSecCode, "halign = right,vfill=fill");
                paymentDetailUS.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            }
            paymentDetailUS.startNewRow();
            // Phone row puts the code and number fields side by side, the code column set to 34.
            tblPnlPhone.setColumnWidth(0, 2, 34);
            tblPnlPhone.setColumnWidth(1, 2, 1);
            tblPnlPhone.setColumnWidth(2, 0, 1);
            tblPnlPhone.add(txtPhoneCode, "hfill=fill,vfill=fill");
            tblPnlPhone.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
            tblPnlPhone.add(txtPhoneNumber, "hfill=fill,vfill=fill");
            paymentDetailUS.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            paymentDetailUS.add(tblPnlPhone, "hfill=fill,vfill=fill");
            paymentDetailUS.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            paymentDetailUS.startNewRow();
            paymentDetailUS.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            paymentDetailUS.add(txtFullName, "hfill=fill,vfill=fill");
            paymentDetailUS.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            // Columns 0 and 2 are the side margins, fixed margin constants on
            // DEVICE_ANALYTIC_IPHONE and percentage widths of hSpacing elsewhere, while column 1
            // holds the content at 92.
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                paymentDetailUS.delayTouches(true);
                paymentDetailUS.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
                paymentDetailUS.setColumnWidth(1, 2, 92);
                paymentDetailUS.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN - 2);
                paymentDetailUS.setVGap(7);
                paymentDetailUS.setRowHeight(0, 2, 7);
            }
            else {
                paymentDetailUS.setColumnWidth(0, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
                paymentDetailUS.setColumnWidth(1, 2, 92);
                paymentDetailUS.setColumnWidth(2, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
                paymentDetailUS.setVGap(5);
            }
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("createCardInfoViewOrEditPanelUS", $e);
        }
    }
    /**
     * Styles and labels the Save and Cancel buttons, places them side by side in hrzPnlButtons,
     * and stacks that row with separators and a line in commonFooterPanel using the same
     * three-column margin scheme as the form.
     */
    public void createCommonFooter() {
        try {
            _PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnSave);
            _PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnCancel);
            btnSave.setText(_PrivoLor.MyAccountStrings.BTN_SAVE_SETTINGS.getString());
            btnCancel.setText(_PrivoLor.MyAccountStrings.BTN_CANCEL.getString());
            hrzPnlButtons.setColumnWidth(0, 2, 42);
            hrzPnlButtons.setColumnWidth(1, 1, _PrivoLor.dellVisualStyle.hSpacing + 4);
            hrzPnlButtons.setColumnWidth(2, 0, 1);
            hrzPnlButtons.add(btnSave, "hfill=fill,vfill=fill");
            hrzPnlButtons.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            hrzPnlButtons.add(btnCancel, "hfill=fill,vfill=fill");
            // A null deviceModel counts as not DEVICE_ANALYTIC_IPHONE here, so it gets the extra
            // 6-unit spacer rows above and below the line.
            if (_PrivoLor.deviceModel == null || _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
                commonFooterPanel.startNewRow();
                commonFooterPanel.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(6), "hfill=fill,vfill=fill,colspan=3");
            }
            commonFooterPanel.startNewRow();
            commonFooterPanel.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,colspan=3");
            if (_PrivoLor.deviceModel == null || _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
                commonFooterPanel.startNewRow();
                commonFooterPanel.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(6), "hfill=fill,vfill=fill,colspan=3");
            }
            commonFooterPanel.startNewRow();
            commonFooterPanel.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            commonFooterPanel.add(hrzPnlButtons, "hfill=fill,vfill=fill");
            commonFooterPanel.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            commonFooterPanel.startNewRow();
            commonFooterPanel.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(6), "hfill=fill,vfill=fill,colspan=3");
            // Footer columns use the same margin, 92 and margin scheme as paymentDetailUS, so the
            // buttons line up with the form fields.
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                commonFooterPanel.delayTouches(true);
                commonFooterPanel.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
                commonFooterPanel.setColumnWidth(1, 2, 92);
                commonFooterPanel.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN - 2);
                commonFooterPanel.setVGap(7);
            }
            else {
                commonFooterPanel.setColumnWidth(0, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
                commonFooterPanel.setColumnWidth(1, 2, 92);
                commonFooterPanel.setColumnWidth(2, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
                commonFooterPanel.setVGap(5);
            }
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("createCommonFooter", $e);
        }
    }
    /**
     * Fills the sub-header strip with the add-card title. switchScreenMode replaces it later, and
     * onActivate reads it into the analytics page name.
     */
    public void createScreenHeader() {
        try {
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                _PrivoLor.dellVisualStyle.setScreenSubTitleBackgroundButtonProperties(lblScreenHeaderBar);
            }
            else {
                _PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblScreenHeaderBar);
            }
            lblScreenHeaderBar.setText(_PrivoLor.MyAccountStrings.SUB_HEADER_ADD_CARD.getString());
            hzPnl.add(new SeparatorControl(getApplication(), ""), "hfill=fill, valign=center");
            // The title spans three of the five columns, which are sized LEFT_MARGIN, 13, 75, 8
            // and 2, between two separators.
            hzPnl.add(lblScreenHeaderBar, "hfill=fill, valign=center, colspan=3");
            hzPnl.add(new SeparatorControl(getApplication(), ""), "hfill=fill, valign=center");
            hzPnl.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
            hzPnl.setColumnWidth(1, 2, 13);
            hzPnl.setColumnWidth(2, 2, 75);
            hzPnl.setColumnWidth(3, 2, 8);
            hzPnl.setColumnWidth(4, 2, 2);
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                hzPnl.setPanelHeight(1, 43);
            }
            else {
                hzPnl.setPanelHeight(2, 9);
            }
            hzPnl.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("createScreenHeader", $e);
        }
    }
    /**
     * Makes the four text fields hide the keyboard when editing finishes. In the shown code only
     * onCreate sets these flags back to false.
     */
    public void hideKeyBoard() {
        try {
            txtCardNumber.setHidesKeyboardOnFinishEditing(true);
            txtCCID.setHidesKeyboardOnFinishEditing(true);
            txtPhoneCode.setHidesKeyboardOnFinishEditing(true);
            txtPhoneNumber.setHidesKeyboardOnFinishEditing(true);
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("hideKeyBoard", $e);
        }
    }
    /**
     * Completes a save that btnSave deferred for confirmation, reusing the keys it stored in
     * selectedCardType, selectedMonth and selectedYear.
     */
    public void msgBoxConfirm_onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value) {
        // Only RESULT_OK sends. Any other result leaves the card unsaved, though
        // savePaymentRequestFrom was already set by btnSave.
        if (result == MessageBox.RESULT_OK) {
            try {
                _PrivoLor.vrpcAddOrUpdateCreditCard.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
                // The final else covers US and any other locale, sending the US fields.
                if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) {
                    String phoneNumber = tblPnlPaymentDetailsUK.txtPayPhoneCode.getText() + " " + tblPnlPaymentDetailsUK.txtPayPhone.getText();
                    _PrivoLor.vrpcAddOrUpdateCreditCard.sendVRPC(selectedCardType, tblPnlPaymentDetailsUK.txtCardNo.getText(), selectedMonth, selectedYear, tblPnlPaymentDetailsUK.txtSecCode.getText(), _PrivoLor.kapowValdtFunctions.filterPhoneField(phoneNumber),
                            tblPnlPaymentDetailsUK.txtCardName.getText(), tblPnlPaymentDetailsUK.txtBankInstName.getText(), Platform.toString(isPrimarySelected), _PrivoLor.getDeviceID());
                }
                else if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
                    String phoneNumber = tblPnlPaymentDetailsAUS.txtPayPhoneCode.getText() + " " + tblPnlPaymentDetailsAUS.txtPayPhone.getText();
                    _PrivoLor.vrpcAddOrUpdateCreditCard.sendVRPC(selectedCardType, tblPnlPaymentDetailsAUS.txtCardNo.getText(), selectedMonth, selectedYear, tblPnlPaymentDetailsAUS.txtSecCode.getText(), _PrivoLor.kapowValdtFunctions.filterPhoneField(phoneNumber),
                            tblPnlPaymentDetailsAUS.txtCardName.getText(), "CITIBANK", Platform.toString(isPrimarySelected), _PrivoLor.getDeviceID());
                }
                else {
                    // The US confirmation path sends an empty bank name and the unfiltered joined
                    // phone text.
                    String txtPayPhoneStr = txtPhoneCode.getText() + " " + txtPhoneNumber.getText();
                    _PrivoLor.vrpcAddOrUpdateCreditCard.sendVRPC(selectedCardType, txtCardNumber.getText(), selectedMonth, selectedYear, txtCCID.getText(), txtPayPhoneStr, txtFullName.getText(), "",
                            Platform.toString(isPrimarySelected), _PrivoLor.getDeviceID());
                }
            }
            catch (Throwable $e) {
                throw new VScriptRuntimeException("msgBoxConfirm_onDismissed", $e);
            }
        }
    }
    /**
     * Hides the keyboard, and on DEVICE_ANALYTIC_IPHONE indents every picker element with 15 units
     * of leading spacing.
     */
    public void pkrCardType_onFocusGained(Control c) {
        try {
            this.hideKeyBoard();
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                for (int i = 0; i < pkrCardType.getSize(); i++) {
                    pkrCardType.getElement(i).setSpacing(15, 0, 0, 0);
                }
            }
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("pkrCardType_onFocusGained", $e);
        }
    }
    /**
     * Same as the card-type picker: keyboard hidden on any device, element spacing only on
     * DEVICE_ANALYTIC_IPHONE.
     */
    public void pkrExpMonth_onFocusGained(Control c) {
        try {
            this.hideKeyBoard();
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                for (int i = 0; i < pkrExpMonth.getSize(); i++) {
                    pkrExpMonth.getElement(i).setSpacing(15, 0, 0, 0);
                }
            }
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("pkrExpMonth_onFocusGained", $e);
        }
    }
    /**
     * Unlike the other two pickers, the keyboard is hidden only inside the DEVICE_ANALYTIC_IPHONE
     * branch.
     */
    public void pkrExpYear_onFocusGained(Control c) {
        try {
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                this.hideKeyBoard();
                for (int i = 0; i < pkrExpYear.getSize(); i++) {
                    pkrExpYear.getElement(i).setSpacing(15, 0, 0, 0);
                }
            }
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("pkrExpYear_onFocusGained", $e);
        }
    }
    /**
     * Sets the header and save-button texts from isScreenInEditMode. In add mode the button reuses
     * the add-card header string.
     */
    public void switchScreenMode() {
        try {
            if (isScreenInEditMode) {
                lblScreenHeaderBar.setText(_PrivoLor.MyAccountStrings.SUB_HEADER_EDIT_CARD.getString());
                btnSave.setText(_PrivoLor.MyAccountStrings.BTN_SAVE_SETTINGS.getString());
            }
            else {
                lblScreenHeaderBar.setText(_PrivoLor.MyAccountStrings.SUB_HEADER_ADD_CARD.getString());
                btnSave.setText(_PrivoLor.MyAccountStrings.SUB_HEADER_ADD_CARD.getString());
            }
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("switchScreenMode", $e);
        }
    }
    /**
     * Security code is followed by phone code in the Enter focus chain.
     */
    public void txtCCID_onEnterKeyPressed(Control c) {
        try {
            txtPhoneCode.setFocus();
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("txtCCID_onEnterKeyPressed", $e);
        }
    }
    /**
     * Each change to the security code is run through checkValidInteger.
     */
    public void txtCCID_onValueChange(Control c) {
        try {
            _PrivoLor.utilFunc.checkValidInteger(txtCCID);
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("txtCCID_onValueChange", $e);
        }
    }
    /**
     * Card number is followed by the security code in the Enter focus chain.
     */
    public void txtCardNumber_onEnterKeyPressed(Control c) {
        try {
            txtCCID.setFocus();
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("txtCardNumber_onEnterKeyPressed", $e);
        }
    }
    /**
     * Each change to the card number is run through checkValidInteger.
     */
    public void txtCardNumber_onValueChange(Control c) {
        try {
            _PrivoLor.utilFunc.checkValidInteger(txtCardNumber);
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("txtCardNumber_onValueChange", $e);
        }
    }
    /**
     * Phone code is followed by phone number in the Enter focus chain.
     */
    public void txtPhoneCode_onEnterKeyPressed(Control c) {
        try {
            txtPhoneNumber.setFocus();
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("txtPhoneCode_onEnterKeyPressed", $e);
        }
    }
    /**
     * An empty phone code is skipped. Otherwise validatePhoneField is applied with a limit of 3
     * before the integer check.
     */
    public void txtPhoneCode_onValueChange(Control c) {
        try {
            if (!(txtPhoneCode.getText().equals(""))) {
                _PrivoLor.kapowValdtFunctions.validatePhoneField(txtPhoneCode, 3);
                _PrivoLor.utilFunc.checkValidInteger(txtPhoneCode);
            }
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("txtPhoneCode_onValueChange", $e);
        }
    }
    /**
     * Phone number is followed by full name, the last field in the Enter focus chain.
     */
    public void txtPhoneNumber_onEnterKeyPressed(Control c) {
        try {
            txtFullName.setFocus();
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("txtPhoneNumber_onEnterKeyPressed", $e);
        }
    }
    /**
     * An empty phone number is skipped. Otherwise validatePhoneField is applied with a limit of 12
     * before the integer check.
     */
    public void txtPhoneNumber_onValueChange(Control c) {
        try {
            if (!(txtPhoneNumber.getText().equals(""))) {
                _PrivoLor.kapowValdtFunctions.validatePhoneField(txtPhoneNumber, 12);
                _PrivoLor.utilFunc.checkValidInteger(txtPhoneNumber);
            }
        }
        catch (Throwable $e) {
            throw new VScriptRuntimeException("txtPhoneNumber_onValueChange", $e);
        }
    }
}
