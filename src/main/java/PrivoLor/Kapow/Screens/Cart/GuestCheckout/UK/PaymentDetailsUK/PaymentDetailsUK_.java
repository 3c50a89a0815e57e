/*
 * Builds and drives a guest-checkout payment form: card holder name, card type, number, expiry
 * pickers, an extra validity and issue block for the "Maestro" card type, security code, bank
 * name, phone, email, three checkbox buttons and a password pair. _PaymentDetailsUK_ creates every
 * child and registers this object as listener. After that, onCreate lays the controls out, and the
 * onClick, onValueChange, onFocusGained and onEnterKeyPressed dispatchers route events to
 * per-control handlers. The accCheckFlag, saveCCInfoFlag and emailOfferFlag fields are shared by
 * the click handlers, loadPaymentData, passWordValidation and getPaymentDataForSave. The
 * application-wide isAccountPaymentScreen flag decides, at creation, whether the card fields sit
 * in this panel or in paymentPanel.
 */
package PrivoLor.Kapow.Screens.Cart.GuestCheckout.UK.PaymentDetailsUK;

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

/**
 * Acts as a table panel and as its own listener for container, enter-key and value-control events.
 * Every public method wraps any failure in a VScriptRuntimeException carrying that method's name,
 * so a trace points at the handler that failed rather than the platform callback.
 */
public class PaymentDetailsUK_ extends TablePanel implements ContainerListener, EnterKeyActionListener, ValueControlActionListener {

    /**
     * Application object cast from getApplication() in _PaymentDetailsUK_; it supplies the
     * strings, images, visual styles, device model and helper objects that nearly every method
     * here reads.
     */
    public PrivoLor_ _PrivoLor;
    public PaymentDetailsUK_ _this;
    public utilities_ utl;
    /**
     * Secondary three-column table that receives the card fields when isAccountPaymentScreen is
     * true at creation time; getPaymentDetailPanel sizes it and hands it to the caller.
     */
    public TablePanel paymentPanel;
    public TablePanel tblPnlSecCode;
    /**
     * Holds the "Maestro"-only validity month and year pickers, an "OR" label and txtIssueNumber.
     * It starts hidden and is shown or hidden by cardTypePicker_onValueChange.
     */
    public TablePanel maestroDetail;
    public LabelControl lblpayment;
    public LabelControl lblPaymentInfo;
    public LabelControl lblPaymentInfo2;
    public LabelControl lblSecCode;
    public LabelControl maestroPay;
    public EditControl txtCardName;
    public IntegerEditControl txtCardNo;
    public IntegerEditControl txtSecCode;
    public TablePanel tblPnlPayPhone;
    public PhoneEditControl txtPayPhoneCode;
    public PhoneEditControl txtPayPhone;
    public EmailEditControl txtPayEmail;
    public SecureEditControl secTxtPayPassword;
    public SecureEditControl secTxtPayPasswordConfirm;
    /**
     * Checkbox states behind bgBtnCreateDellAcc, bgBtnEmailMeOffers and bgBtnSaveCCInfo. Each
     * handler that changes a flag sets the checked or unchecked image in the same step, which
     * keeps the picture and the value in step.
     */
    public boolean accCheckFlag;
    public boolean emailOfferFlag;
    public boolean saveCCInfoFlag;
    public EditControl txtIssueNumber;
    public EditControl txtBankInstName;
    public HorizontalPanel cardTypePanel;
    public HorizontalPanel monthPickerPanel;
    public HorizontalPanel yearPickerPanel;
    public PickerControl yearPicker;
    public PickerControl monthPicker;
    public PickerControl cardTypePicker;
    public PickerControl monthPickerMaestro;
    public PickerControl yearPickerMaestro;
    /**
     * Choice models behind the five pickers. getPaymentData reads their key values, where null
     * means nothing is selected and is turned into a placeholder string.
     */
    public ChoiceComponent cmCardTypes;
    public ChoiceComponent cmMonthNames;
    public ChoiceComponent cmYears;
    public ChoiceComponent cmYearsMaestro;
    public ChoiceComponent cmMonthNamesMaestro;
    /**
     * Value objects first created in _PaymentDetailsUK_, then replaced in onCreate by the ones
     * kapowComnFunc returns, just before they fill the choice models.
     */
    public PickerValueVO_ cardTypesVO;
    public PickerValueVO_ yearsVO;
    public PickerValueVO_ monthNamesVO;
    public PickerValueVO_ yearsVOMaestro;
    public BackgroundButtonControl bgBtnCreateDellAcc;
    public BackgroundButtonControl bgBtnEmailMeOffers;
    public BackgroundButtonControl bgBtnSaveCCInfo;
    /**
     * Shared keyboard button; on the mobile branch only, it gets next-key images and becomes the
     * done button of txtCardName and txtBankInstName.
     */
    public SoftKeyboardButton skb;

    /**
     * Only hands the application and name to TablePanel. Every child field stays null until
     * _PaymentDetailsUK_ runs, so that initializer must follow before the panel is shown, used or
     * destroyed.
     */
    public PaymentDetailsUK_(UIApplication argapp, String argname) {
        super(argapp, argname);
    }

    @Override
    public void destroy() {
        // Listener removal runs first, while the child controls are still in place; only then is
        // the base panel destroyed.
        try {
            _D_PaymentDetailsUK_();
            super.destroy();
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("destroy", caughtEx);
        }
    }

    public PaymentDetailsUK_ _D_PaymentDetailsUK_() {
        // Removes this panel from exactly the controls it was added to in _PaymentDetailsUK_, in
        // the same order and the same number of times per control. When a registration is added or
        // dropped there, the matching line here must change too. Returns this, like the
        // initializer.
        try {
            yearPicker.removeListener(this);
            monthPickerMaestro.removeListener(this);
            monthPicker.removeListener(this);
            this.removeListener(this);
            yearPickerMaestro.removeListener(this);
            bgBtnSaveCCInfo.removeListener(this);
            bgBtnEmailMeOffers.removeListener(this);
            txtCardName.removeListener(this);
            txtCardName.removeListener(this);
            txtCardNo.removeListener(this);
            txtCardNo.removeListener(this);
            txtBankInstName.removeListener(this);
            txtBankInstName.removeListener(this);
            txtPayPhone.removeListener(this);
            txtPayPhone.removeListener(this);
            txtSecCode.removeListener(this);
            txtSecCode.removeListener(this);
            txtPayEmail.removeListener(this);
            txtPayPhoneCode.removeListener(this);
            txtPayPhoneCode.removeListener(this);
            cardTypePicker.removeListener(this);
            cardTypePicker.removeListener(this);
            bgBtnCreateDellAcc.removeListener(this);
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("_D_PaymentDetailsUK_", caughtEx);
        }
        return this;
    }

    /**
     * Collects the entered card data into a map with string keys. Free-text fields pass through
     * utilFunc.NullString, and an unselected picker (null key) is stored as a placeholder such as
     * "NoCardType" or "NoCardExpirationMonth". Example: a card of any type other than "Maestro"
     * with errorCode 0 yields ten keys; the same card with errorCode 1 yields six.
     */
    public MutableMap getPaymentData(int errorCode) {
        try {
            MutableMap objGuestVO;
            objGuestVO = new MutableMap();
            objGuestVO.putValue("PCardName", this._PrivoLor.utilFunc.NullString(this.txtCardName.getText()));
            if (this.cmCardTypes.getKeyValue() != null) {
                objGuestVO.putValue("PCardType", this.cmCardTypes.getKeyValue());
                // The two validity keys are written only for the "Maestro" key. Their placeholders
                // reuse the expiry placeholder strings, so only the key name tells a missing
                // validity month from a missing expiry month.
                if (this.cmCardTypes.getKeyValue().equals("Maestro")) {
                    if (this.cmMonthNamesMaestro.getKeyValue() != null) {
                        objGuestVO.putValue("PCardValidMonthMaestro", this.cmMonthNamesMaestro.getKeyValue());
                    } else {
                        objGuestVO.putValue("PCardValidMonthMaestro", "NoCardExpirationMonth");
                    }
                    if (this.cmYearsMaestro.getKeyValue() != null) {
                        objGuestVO.putValue("PCardValidYearMaestro", this.cmYearsMaestro.getKeyValue());
                    } else {
                        objGuestVO.putValue("PCardValidYearMaestro", "NoCardExpirationYear");
                    }
                }
            } else {
                // With no card type chosen, the "Maestro" block is skipped entirely, so no
                // validity keys appear even if the hidden validity pickers hold a value.
                objGuestVO.putValue("PCardType", "NoCardType");
            }
            objGuestVO.putValue("PCardNumber", this._PrivoLor.utilFunc.NullString(this.txtCardNo.getText()));
            if (this.cmMonthNames.getKeyValue() != null) {
                objGuestVO.putValue("PCardExpirationMonth", this.cmMonthNames.getKeyValue());
            } else {
                objGuestVO.putValue("PCardExpirationMonth", "NoCardExpirationMonth");
            }
            if (this.cmYears.getKeyValue() != null) {
                objGuestVO.putValue("PCardExpirationYear", this.cmYears.getKeyValue());
            } else {
                objGuestVO.putValue("PCardExpirationYear", "NoCardExpirationYear");
            }
            objGuestVO.putValue("PCardBankOrInstitution", this._PrivoLor.utilFunc.NullString(this.txtBankInstName.getText()));
            // Only errorCode 0 adds the security code, phone code, phone and email. Any other
            // value, negative ones included, returns the map without these four keys.
            if (errorCode == 0){
                objGuestVO.putValue("PCardVerificationCode", this._PrivoLor.utilFunc.NullString(this.txtSecCode.getText()));
                objGuestVO.putValue("PPhoneCode", this._PrivoLor.utilFunc.NullString(this.txtPayPhoneCode.getText()));
                objGuestVO.putValue("PPhone", this._PrivoLor.utilFunc.NullString(this.txtPayPhone.getText()));
                objGuestVO.putValue("PEmail", this._PrivoLor.utilFunc.NullString(this.txtPayEmail.getText()));
            }
            return objGuestVO;
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("getPaymentData", caughtEx);
        }

    }

    /**
     * Gathers the values kept between visits: phone code, phone, email, bank name and the three
     * checkbox flags rendered as text by Platform.toString. Unlike getPaymentData, the texts are
     * taken raw, without NullString. loadPaymentData restores these same seven items from
     * guestVO's columns.
     */
    public MutableMap getPaymentDataForSave() {
        try {
            MutableMap objGuestVO;
            objGuestVO = new MutableMap();

            objGuestVO.putValue("PEmail", this.txtPayEmail.getText());
            objGuestVO.putValue("PPhoneCode", this.txtPayPhoneCode.getText());
            objGuestVO.putValue("PPhone", this.txtPayPhone.getText());
            objGuestVO.putValue("SaveCCInfoFlag", Platform.toString(this.saveCCInfoFlag));
            objGuestVO.putValue("EmailOfferFlag", Platform.toString(this.emailOfferFlag));
            objGuestVO.putValue("AccountCheckFlag", Platform.toString(this.accCheckFlag));
            objGuestVO.putValue("PCardBankOrInstitution", this.txtBankInstName.getText());
            return objGuestVO;
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("getPaymentDataForSave", caughtEx);
        }

    }

    /**
     * Returns the live phone-code, phone and card-name controls rather than their texts, keyed by
     * their field names, so a caller can read, change or focus them directly.
     */
    public MutableObjectMap getSupportingPaymentData() {
        try {
            MutableObjectMap objsupportdata;
            objsupportdata = new MutableObjectMap();

            objsupportdata.putValue("txtPayPhoneCode", this.txtPayPhoneCode);
            objsupportdata.putValue("txtPayPhone", this.txtPayPhone);
            objsupportdata.putValue("txtCardName", this.txtCardName);
            return objsupportdata;

        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("getSupportingPaymentData", caughtEx);
        }
    }

    @Override
    public void onEscapeKeyPressed(Control c) {
    }

    @Override
    public void onEnterKeyPressed(Control c) {
        // Each test is a separate if. A control matches at most one of the listed fields, and an
        // enter on any unlisted control, such as txtPayEmail or the password fields, does nothing.
        if (c == txtPayPhone) {
            txtPayPhone_onEnterKeyPressed(c);
        } if (c == txtPayPhoneCode) {
            txtPayPhoneCode_onEnterKeyPressed(c);
        } if (c == txtBankInstName) {
            txtBankInstName_onEnterKeyPressed(c);
        } if (c == txtSecCode) {
            txtSecCode_onEnterKeyPressed(c);
        } if (c == txtCardNo) {
            txtCardNo_onEnterKeyPressed(c);
        } if (c == txtCardName) {
            txtCardName_onEnterKeyPressed(c);
        }
    }

    @Override
    public void onFocusLost(Control c) {
    }

    @Override
    public void onFocusGained(Control c) {
        // Every picker focus goes through setSpacePickerContent, which only does work on the
        // mobile branch.
        if (c == yearPickerMaestro) {
            yearPickerMaestro_onFocusGained(c);
        } if (c == monthPickerMaestro) {
            monthPickerMaestro_onFocusGained(c);
        } if (c == cardTypePicker) {
            cardTypePicker_onFocusGained(c);
        } if (c == yearPicker) {
            yearPicker_onFocusGained(c);
        } if (c == monthPicker) {
            monthPicker_onFocusGained(c);
        }
    }

    @Override
    public void onClick(Control c) {
        // Routes taps on the three checkbox-style buttons; taps on other controls fall through
        // with no effect.
        if (c == bgBtnEmailMeOffers) {
            bgBtnEmailMeOffers_onClick(c);
        } if (c == bgBtnSaveCCInfo) {
            bgBtnSaveCCInfo_onClick(c);
        } if (c == bgBtnCreateDellAcc) {
            bgBtnCreateDellAcc_onClick(c);
        }
    }

    @Override
    public void onValueChange(Control c) {
        // Routes edits to per-field handlers. Most only check lengths, but txtSecCode can raise a
        // message box and clear itself, and cardTypePicker shows or hides maestroDetail.
        if (c == txtSecCode) {
            txtSecCode_onValueChange(c);
        } if (c == txtPayEmail) {
            txtPayEmail_onValueChange(c);
        } if (c == txtBankInstName) {
            txtBankInstName_onValueChange(c);
        } if (c == txtCardName) {
            txtCardName_onValueChange(c);
        } if (c == txtPayPhone) {
            txtPayPhone_onValueChange(c);
        } if (c == txtPayPhoneCode) {
            txtPayPhoneCode_onValueChange(c);
        } if (c == txtCardNo) {
            txtCardNo_onValueChange(c);
        } if (c == cardTypePicker) {
            cardTypePicker_onValueChange(c);
        }
    }

    /**
     * Sizes paymentPanel for the device and returns it to callers that show the card fields
     * outside this panel. The mobile branch uses LEFT_MARGIN and RIGHT_MARGIN minus 2, delays
     * touches and sets a vertical gap of 7. Otherwise, both outer columns come from hSpacing
     * through getWidthByPercents, with a gap of 5. These gaps override the 5 and 4 set in
     * onCreate's account branch.
     */
    public TablePanel getPaymentDetailPanel() {
        try {
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {// mobile screen

                paymentPanel.delayTouches(true);
                paymentPanel.setColumnWidth(0, 1, this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
                paymentPanel.setColumnWidth(1, 2, 92);
                paymentPanel.setColumnWidth(2, 1, this._PrivoLor.dellVisualStyle.RIGHT_MARGIN - 2);
                paymentPanel.setVGap(7);
            } else {
                paymentPanel.setColumnWidth(0, 2, this._PrivoLor.comnFunc.getWidthByPercents(this._PrivoLor.dellVisualStyle.hSpacing));
                paymentPanel.setColumnWidth(1, 2, 92);
                paymentPanel.setColumnWidth(2, 2, this._PrivoLor.comnFunc.getWidthByPercents(this._PrivoLor.dellVisualStyle.hSpacing));
                paymentPanel.setVGap(5);
            }
            // Resets the application-wide flag after use, so a later creation of this panel puts
            // the card fields in the panel itself unless the flag is set true again first.
            this._PrivoLor.isAccountPaymentScreen = false;
            return paymentPanel;
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("getPaymentDetailPanel", caughtEx);
        }

    }

    /**
     * Checks the password pair only while accCheckFlag is set. On failure it shows a message box
     * and returns "invalid"; otherwise it returns "". Example: "abc" and "abd" pass the emptiness
     * test but fail the equality test and give the mismatch message. An empty confirm field gives
     * the enter-passwords message instead. With accCheckFlag false, any texts return "".
     */
    public String passWordValidation() {
        try {

            if (this.accCheckFlag) {
                if (secTxtPayPassword.getText() == null || secTxtPayPasswordConfirm.getText() == null || StringUtils.equals(secTxtPayPassword.getText(), "") || StringUtils.equals(secTxtPayPasswordConfirm.getText(), "")) {
                    this._PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, this._PrivoLor.CartStrings.MSG_ENTER_PASSWORDS.getString(), this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                    return "invalid";
                } else if (!StringUtils.equals(secTxtPayPassword.getText(), secTxtPayPasswordConfirm.getText())) {
                    this._PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, this._PrivoLor.CartStrings.MSG_PWD_CHECK.getString(), this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                    return "invalid";
                }
            }
            return "";
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("passWordValidation", caughtEx);
        }

    }

    /**
     * Initializer that must run after the constructor. It creates every child control, model and
     * value object, clears the three flags, registers listeners and finally calls _I_TablePanel.
     * Returns this so it can be chained after new, as is done for utilities_ just below.
     */
    public PaymentDetailsUK_ _PaymentDetailsUK_() {
        try {
            _PrivoLor = (PrivoLor_)this.getApplication();
            utl = new utilities_(this.getApplication(), "utl")._utilities_();
            paymentPanel = new TablePanel(this.getApplication(), "paymentPanel");
            tblPnlSecCode = new TablePanel(this.getApplication(), "tblPnlSecCode");
            maestroDetail = new TablePanel(this.getApplication(), "maestroDetail");
            lblpayment = new LabelControl(this.getApplication(), "lblpayment");
            lblPaymentInfo = new LabelControl(this.getApplication(), "lblPaymentInfo");
            lblPaymentInfo2 = new LabelControl(this.getApplication(), "lblPaymentInfo2");
            lblSecCode = new LabelControl(this.getApplication(), "lblSecCode");
            maestroPay = new LabelControl(this.getApplication(), "maestroPay");
            txtCardName = new EditControl(this.getApplication(), "txtCardName");
            txtCardNo = new IntegerEditControl(this.getApplication(), "txtCardNo");
            txtSecCode = new IntegerEditControl(this.getApplication(), "txtSecCode");
            tblPnlPayPhone = new TablePanel(this.getApplication(), "tblPnlPayPhone");
            txtPayPhoneCode = new PhoneEditControl(this.getApplication(), "txtPayPhoneCode");
            txtPayPhone = new PhoneEditControl(this.getApplication(), "txtPayPhone");
            txtPayEmail = new EmailEditControl(this.getApplication(), "txtPayEmail");
            secTxtPayPassword = new SecureEditControl(this.getApplication(), "secTxtPayPassword");
            secTxtPayPasswordConfirm = new SecureEditControl(this.getApplication(), "secTxtPayPasswordConfirm");
            txtIssueNumber = new EditControl(this.getApplication(), "txtIssueNumber");
            txtBankInstName = new EditControl(this.getApplication(), "txtBankInstName");
            cardTypePanel = new HorizontalPanel(this.getApplication(), "cardTypePanel");
            monthPickerPanel = new HorizontalPanel(this.getApplication(), "monthPickerPanel");
            yearPickerPanel = new HorizontalPanel(this.getApplication(), "yearPickerPanel");
            yearPicker = new PickerControl(this.getApplication(), "yearPicker");
            monthPicker = new PickerControl(this.getApplication(), "monthPicker");
            cardTypePicker = new PickerControl(this.getApplication(), "cardTypePicker");
            monthPickerMaestro = new PickerControl(this.getApplication(), "monthPickerMaestro");
            yearPickerMaestro = new PickerControl(this.getApplication(), "yearPickerMaestro");
            cmCardTypes = new ChoiceComponent(this.getApplication(), "cmCardTypes");
            cmMonthNames = new ChoiceComponent(this.getApplication(), "cmMonthNames");
            cmYears = new ChoiceComponent(this.getApplication(), "cmYears");
            cmYearsMaestro = new ChoiceComponent(this.getApplication(), "cmYearsMaestro");
            cmMonthNamesMaestro = new ChoiceComponent(this.getApplication(), "cmMonthNamesMaestro");
            // These four value objects only hold the place; onCreate replaces all four with the
            // ones fetched from kapowComnFunc.
            cardTypesVO = new PickerValueVO_(this.getApplication(), "PickerValueVO")._PickerValueVO_();
            yearsVO = new PickerValueVO_(this.getApplication(), "PickerValueVO")._PickerValueVO_();
            monthNamesVO = new PickerValueVO_(this.getApplication(), "PickerValueVO")._PickerValueVO_();
            yearsVOMaestro = new PickerValueVO_(this.getApplication(), "PickerValueVO")._PickerValueVO_();
            bgBtnCreateDellAcc = new BackgroundButtonControl(this.getApplication(), "bgBtnCreateDellAcc");
            bgBtnEmailMeOffers = new BackgroundButtonControl(this.getApplication(), "bgBtnEmailMeOffers");
            bgBtnSaveCCInfo = new BackgroundButtonControl(this.getApplication(), "bgBtnSaveCCInfo");

            // All three checkboxes start unchecked, which matches the unchecked images onCreate
            // assigns to their buttons.
            this.accCheckFlag = false;
            this.emailOfferFlag = false;
            this.saveCCInfoFlag = false;
            skb = new SoftKeyboardButton();
            yearPicker.addListener(this);
            monthPickerMaestro.addListener(this);
            monthPicker.addListener(this);
            // Registering the panel with itself is what delivers its own onCreate callback, and
            // through it PaymentDetailsUK__onCreate.
            this.addListener(this);
            yearPickerMaestro.addListener(this);
            bgBtnSaveCCInfo.addListener(this);
            bgBtnEmailMeOffers.addListener(this);
            // This list matches the removal list in _D_PaymentDetailsUK_ entry for entry, repeats
            // included.
            txtCardName.addListener(this);
            txtCardName.addListener(this);
            txtCardNo.addListener(this);
            txtCardNo.addListener(this);
            txtBankInstName.addListener(this);
            txtBankInstName.addListener(this);
            txtPayPhone.addListener(this);
            txtPayPhone.addListener(this);
            txtSecCode.addListener(this);
            txtSecCode.addListener(this);
            txtPayEmail.addListener(this);
            txtPayPhoneCode.addListener(this);
            txtPayPhoneCode.addListener(this);
            cardTypePicker.addListener(this);
            cardTypePicker.addListener(this);
            bgBtnCreateDellAcc.addListener(this);

            this._I_TablePanel();
            return this;
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("_PaymentDetailsUK_", caughtEx);
        }

    }

    /**
     * The five focus handlers differ only in which picker they pass to setSpacePickerContent.
     */
    public void yearPicker_onFocusGained(Control c) {
        try {
            setSpacePickerContent(yearPicker);
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("yearPicker_onFocusGained", caughtEx);
        }
    }

    public void monthPicker_onFocusGained(Control c) {
        try {
            setSpacePickerContent(monthPicker);
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("monthPicker_onFocusGained", caughtEx);
        }
    }

    public void yearPickerMaestro_onFocusGained(Control c) {
        try {
            setSpacePickerContent(yearPickerMaestro);
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("yearPickerMaestro_onFocusGained", caughtEx);
        }
    }

    public void monthPickerMaestro_onFocusGained(Control c) {
        try {
            setSpacePickerContent(monthPickerMaestro);
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("monthPickerMaestro_onFocusGained", caughtEx);
        }
    }

    public void cardTypePicker_onFocusGained(Control c) {
        try {
            setSpacePickerContent(cardTypePicker);
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("cardTypePicker_onFocusGained", caughtEx);
        }
    }

    @Override
    public void onCreate(Container container) {
        // Only the creation of this panel itself triggers the layout; creation events from any
        // other container are ignored.
        if (container == this) {
            this.PaymentDetailsUK__onCreate(container);
        }
    }

    /**
     * Builds the whole layout once. It binds and fills the picker models, sets label texts and
     * hints, and assembles the phone, security-code and validity helper tables. It then adds rows
     * to this single-column panel, with an addSpaceSeparator(5) row between most of them. Where
     * the card fields go depends on isAccountPaymentScreen at this moment, so that flag must
     * already be set. Device-specific keyboard settings come last.
     */
    public void PaymentDetailsUK__onCreate(Container c) {
        try {
            // Phone row: the code in column 0, a separator column, then the number taking the
            // remaining column.
            tblPnlPayPhone.setColumnWidth(0, 2, 34);
            tblPnlPayPhone.setColumnWidth(1, 2, 1);
            tblPnlPayPhone.setColumnWidth(2, 0, 1);

            tblPnlPayPhone.add(txtPayPhoneCode, "hfill=fill,vfill=fill");
            tblPnlPayPhone.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill");
            tblPnlPayPhone.add(txtPayPhone, "hfill=fill,vfill=fill");
            // Pickers get their hint text and are bound to their choice models before the models
            // are filled further down.
            this._PrivoLor.kapowComnFunc.setPickerProperties(cardTypePicker, this._PrivoLor.CartStrings.HINT_CARDTYPE.getString());
            this._PrivoLor.kapowComnFunc.setPickerProperties(monthPicker, this._PrivoLor.CartStrings.HINT_EXPMON.getString());
            this._PrivoLor.kapowComnFunc.setPickerProperties(yearPicker, this._PrivoLor.CartStrings.HINT_EXPYEAR.getString());
            this._PrivoLor.kapowComnFunc.setPickerProperties(monthPickerMaestro, this._PrivoLor.CartStrings.HINT_VALMON_MAESTRO.getString());
            this._PrivoLor.kapowComnFunc.setPickerProperties(yearPickerMaestro, this._PrivoLor.CartStrings.HINT_VALYEAR_MAESTRO.getString());
            cardTypePicker.setDataModel(cmCardTypes);
            monthPicker.setDataModel(cmMonthNames);
            yearPicker.setDataModel(cmYears);
            monthPickerMaestro.setDataModel(cmMonthNamesMaestro);
            yearPickerMaestro.setDataModel(cmYearsMaestro);
            // Both month pickers are filled from this one months value object, while normal expiry
            // years and "Maestro" validity years come from separate value objects.
            monthNamesVO = this._PrivoLor.kapowComnFunc.getMonthsVO();

            cardTypesVO = this._PrivoLor.kapowComnFunc.getCardTypeUKVO();
            yearsVO = this._PrivoLor.kapowComnFunc.getYearsVO();
            yearsVOMaestro = this._PrivoLor.kapowComnFunc.getYearsMaestroVO();

            // Each populate helper receives a model and a value object and returns a model, which
            // is stored back into the same field.
            cmCardTypes = utl.populateCardTypeModel(cmCardTypes, cardTypesVO);
            cmYears = utl.populateYearModel(cmYears, yearsVO);
            cmMonthNames = utl.populateMonthNameModel(cmMonthNames, monthNamesVO);
            cmMonthNamesMaestro = utl.populateMonthNameModel(cmMonthNamesMaestro, monthNamesVO);
            cmYearsMaestro = utl.populateYearModel(cmYearsMaestro, yearsVOMaestro);
            this._PrivoLor.utilFunc.formatLabelText(lblpayment, this._PrivoLor.dellVisualStyle.fntDefaultTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(lblPaymentInfo, this._PrivoLor.dellVisualStyle.fntSubTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(lblPaymentInfo2, this._PrivoLor.dellVisualStyle.fntSubTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(lblSecCode, this._PrivoLor.dellVisualStyle.fntDefaultTextSize, false, Colors_.DellDark);
            lblpayment.setText(this._PrivoLor.CartStrings.LBL_PAYMENTINFO.getString());
            lblPaymentInfo.setText(this._PrivoLor.CartStrings.LBL_PAYMENTINFO_INFO_UK.getString());
            lblPaymentInfo2.setText(this._PrivoLor.CartStrings.LBL_PAYMENTINFO_UK.getString());
            maestroPay.setText("OR");
            this._PrivoLor.utilFunc.formatLabelText(maestroPay, this._PrivoLor.dellVisualStyle.fntDefaultTextSize, false, Colors_.DellDark);

            lblSecCode.setText(this._PrivoLor.CartStrings.LBL_SECCODE.getString());
            txtCardName.setTextHint(this._PrivoLor.CartStrings.HINT_NAMEONCARD.getString());
            txtCardNo.setTextHint(this._PrivoLor.CartStrings.HINT_CARDNO.getString());

            txtPayPhoneCode.setTextHint(this._PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString());
            txtPayPhone.setTextHint(this._PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString());
            txtPayEmail.setTextHint(this._PrivoLor.CartStrings.HINT_EMAIL.getString());
            txtBankInstName.setTextHint(this._PrivoLor.CartStrings.LBL_BANK_OR_INSTITUTION.getString());

            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                // no autocorrection or prediction for the e-mail field
                txtPayEmail.setCorrectionMode(0);
                txtPayEmail.setPredictionMode(0);
            }
            // The password fields start disabled and hidden. Only the account or save-card
            // checkbox, or loadPaymentData reading a stored true account flag, reveals them.
            secTxtPayPassword.setTextHint(this._PrivoLor.CartStrings.HINT_PASSWORD.getString());
            secTxtPayPasswordConfirm.setTextHint(this._PrivoLor.CartStrings.HINT_CONFIRM_PASSWORD.getString());
            secTxtPayPassword.setEnabled(false);
            secTxtPayPasswordConfirm.setEnabled(false);
            secTxtPayPassword.setVisible(false);
            secTxtPayPasswordConfirm.setVisible(false);

            // Vertical stack of the validity month, a spacer, the validity year, a spacer, the
            // centred "OR" label, a spacer and the issue number field.
            maestroDetail.setColumnWidth(0, 0, 1);
            maestroDetail.startNewRow();
            maestroDetail.add(monthPickerMaestro, "hfill=fill,vfill=fill");
            maestroDetail.startNewRow();
            maestroDetail.add(this._PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
            maestroDetail.startNewRow();
            maestroDetail.add(yearPickerMaestro, "hfill=fill,valign=fill");
            maestroDetail.startNewRow();
            maestroDetail.add(this._PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
            maestroDetail.startNewRow();
            maestroDetail.add(maestroPay, "halign=center,valign=fill");
            maestroDetail.startNewRow();
            maestroDetail.add(this._PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");

            maestroDetail.startNewRow();
            maestroDetail.add(txtIssueNumber, "hfill=fill,valign=fill");
            // Stays hidden until cardTypePicker_onValueChange sees the "Maestro" choice.
            maestroDetail.setVisible(false);

            // Security-code row: a right-aligned label, a separator column, then the input filling
            // the last column.
            tblPnlSecCode.setColumnWidth(0, 2, 52);
            tblPnlSecCode.setColumnWidth(1, 2, 5);
            tblPnlSecCode.setColumnWidth(2, 0, 1);
            txtSecCode.setTextHint(this._PrivoLor.MyAccountStrings.HINT_CCID_REQ_UK.getString());
            tblPnlSecCode.add(lblSecCode, "valign=center,halign=right");
            tblPnlSecCode.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
            tblPnlSecCode.add(txtSecCode, "hfill=fill,vfill=fill");
            // This panel is one column wide, with a horizontal gap of LEFT_MARGIN and rows 2
            // apart.
            this.setHGap(this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
            this.setVGap(2);
            this.setColumnWidth(0, 2, 100);
            this.add(this._PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
            this.startNewRow();
            this.add(utl.addHeaderNLabelRow(lblpayment, lblPaymentInfo, lblPaymentInfo2), "hfill=fill,valign=bottom");
            this.startNewRow();
            this.add(this._PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
            this.startNewRow();
            // Default branch: card name, card type, card number, expiry month, expiry year,
            // security code and bank name are added to this panel in that order, with spacers
            // between them.
            if (!this._PrivoLor.isAccountPaymentScreen) {
                this.add(txtCardName, "hfill=fill,vfill=fill");
                this.startNewRow();
                this.add(this._PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
                this.startNewRow();
                cardTypePanel.setPanelHeight(1, this._PrivoLor.Images.imgPickerBackground.getImage().getHeight());
                cardTypePanel.setColumnWidth(0, 0, 1);
                cardTypePanel.add(cardTypePicker, "hfill=fill,valign=Center");
                this.add(cardTypePanel, "hfill=fill,vfill=fill");
                this.startNewRow();
                this.add(this._PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
                this.startNewRow();
                this.add(txtCardNo, "hfill=fill,vfill=fill");
                this.startNewRow();
                this.add(this._PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
                this.startNewRow();
                monthPickerPanel.setPanelHeight(1, this._PrivoLor.Images.imgPickerBackground.getImage().getHeight());
                monthPickerPanel.setColumnWidth(0, 0, 1);
                monthPickerPanel.add(monthPicker, "hfill=fill,valign=Center");
                this.add(monthPickerPanel, "hfill=fill,vfill=fill");
                this.startNewRow();
                this.add(this._PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
                this.startNewRow();
                yearPickerPanel.setPanelHeight(1, this._PrivoLor.Images.imgPickerBackground.getImage().getHeight());
                yearPickerPanel.setColumnWidth(0, 0, 1);
                yearPickerPanel.add(yearPicker, "hfill=fill,valign=Center");
                this.add(yearPickerPanel, "hfill=fill,vfill=fill");
                this.startNewRow();
                this.add(this._PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
                this.startNewRow();
                this.add(tblPnlSecCode, "hfill=fill,vfill=fill");
                this.startNewRow();
                this.add(this._PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
                this.startNewRow();
                this.add(txtBankInstName, "hfill=fill,vfill=fill");
                this.startNewRow();
                this.add(this._PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
            } else {
                // Account branch: the card fields go into paymentPanel instead, each row flanked
                // by separators in the outer columns, and the security-code row is not added.
                // Nothing from this branch lands in this panel; callers reach it through
                // getPaymentDetailPanel.
                paymentPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
                paymentPanel.add(txtCardName, "hfill=fill,vfill=fill");
                paymentPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
                cardTypePanel.setPanelHeight(1, this._PrivoLor.Images.imgPickerBackground.getImage().getHeight());
                cardTypePanel.setColumnWidth(0, 0, 1);
                cardTypePanel.add(cardTypePicker, "hfill=fill,valign=Center");
                paymentPanel.startNewRow();
                paymentPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
                paymentPanel.add(cardTypePanel, "hfill=fill,vfill=fill");
                paymentPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
                paymentPanel.startNewRow();
                paymentPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
                paymentPanel.add(txtCardNo, "hfill=fill,vfill=fill");
                paymentPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
                monthPickerPanel.setPanelHeight(1, this._PrivoLor.Images.imgPickerBackground.getImage().getHeight());
                monthPickerPanel.setColumnWidth(0, 0, 1);
                monthPickerPanel.add(monthPicker, "hfill=fill,valign=Center");
                paymentPanel.startNewRow();
                paymentPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
                paymentPanel.add(monthPickerPanel, "hfill=fill,vfill=fill");
                paymentPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
                yearPickerPanel.setPanelHeight(1, this._PrivoLor.Images.imgPickerBackground.getImage().getHeight());
                yearPickerPanel.setColumnWidth(0, 0, 1);
                yearPickerPanel.add(yearPicker, "hfill=fill,valign=Center");
                paymentPanel.startNewRow();
                paymentPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
                paymentPanel.add(yearPickerPanel, "hfill=fill,vfill=fill");
                paymentPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");

                paymentPanel.startNewRow();
                paymentPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
                paymentPanel.add(txtBankInstName, "hfill=fill,vfill=fill");
                paymentPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
                // Initial column sizes and gaps for paymentPanel; getPaymentDetailPanel applies
                // the same widths again, with gaps of 7 and 5 instead.
                if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {// mobile screen
                    paymentPanel.delayTouches(true);
                    paymentPanel.setColumnWidth(0, 1, this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
                    paymentPanel.setColumnWidth(1, 2, 92);
                    paymentPanel.setColumnWidth(2, 1, this._PrivoLor.dellVisualStyle.RIGHT_MARGIN - 2);
                    paymentPanel.setVGap(5);
                } else {
                    paymentPanel.setColumnWidth(0, 2, this._PrivoLor.comnFunc.getWidthByPercents(this._PrivoLor.dellVisualStyle.hSpacing));
                    paymentPanel.setColumnWidth(1, 2, 92);
                    paymentPanel.setColumnWidth(2, 2, this._PrivoLor.comnFunc.getWidthByPercents(this._PrivoLor.dellVisualStyle.hSpacing));
                    paymentPanel.setVGap(4);
                }
            }
            // From here on, both branches share the same rows: the save-card checkbox, phone,
            // email, the account checkbox, the email-offers checkbox and the two password fields.
            LabelControl lblSaveCCInfo = new LabelControl(this.getApplication(), "lblSaveCCInfo");
            lblSaveCCInfo.setText(this._PrivoLor.CartStrings.LBL_SAVE_CC_INFO.getString());
            bgBtnSaveCCInfo.setImage(this._PrivoLor.Images.img_btn_unchecked.getImage());
            this.startNewRow();
            this.add(utl.addImageNLabelRow(bgBtnSaveCCInfo, lblSaveCCInfo, this._PrivoLor.defaultStyle.labelTitleFont), "vfill=fill,hfill=fill");
            this.startNewRow();
            this.add(this._PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
            this.startNewRow();

            this.add(tblPnlPayPhone, "hfill=fill,vfill=fill");
            this.startNewRow();
            this.add(txtPayEmail, "hfill=fill,vfill=fill");
            this.startNewRow();
            this.add(this._PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");

            this.startNewRow();
            LabelControl lblCreateDellAcc = new LabelControl(this.getApplication(), "lblCreateDellAcc");
            lblCreateDellAcc.setText(this._PrivoLor.CartStrings.LBL_CREATEDELLACC.getString());
            bgBtnCreateDellAcc.setImage(this._PrivoLor.Images.img_btn_unchecked.getImage());

            LabelControl lblEmailMeOffers = new LabelControl(this.getApplication(), "lblEmailMeOffers");
            lblEmailMeOffers.setWordWrapWidth(2, 92);
            lblEmailMeOffers.setText(this._PrivoLor.MyAccountStrings.INFO_EMAIL_PROMOTIONS.getString());
            bgBtnEmailMeOffers.setImage(this._PrivoLor.Images.img_btn_unchecked.getImage());
            this.add(utl.addImageNLabelRow(bgBtnCreateDellAcc, lblCreateDellAcc, this._PrivoLor.defaultStyle.labelTitleFont), "vfill=fill,hfill=fill");
            this.startNewRow();
            this.add(this._PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
            this.startNewRow();
            this.add(utl.addImageNLabelRow(bgBtnEmailMeOffers, lblEmailMeOffers, this._PrivoLor.defaultStyle.labelTitleFont), "vfill=fill,hfill=fill");
            this.startNewRow();

            this.add(secTxtPayPassword, "hfill=fill,vfill=fill");
            this.startNewRow();
            this.add(this._PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
            this.startNewRow();
            this.add(secTxtPayPasswordConfirm, "hfill=fill,vfill=fill");
            // Card name gets the shared capitalisation settings from the visual style on every
            // device.
            this._PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtCardName);

            // Mobile only: the edit fields keep the keyboard open after editing, which pairs with
            // the enter-key handlers moving focus from field to field. hideKeyBoard turns all nine
            // back.
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                txtCardName.setHidesKeyboardOnFinishEditing(false);
                txtCardNo.setHidesKeyboardOnFinishEditing(false);
                txtSecCode.setHidesKeyboardOnFinishEditing(false);
                txtPayPhoneCode.setHidesKeyboardOnFinishEditing(false);
                txtPayPhone.setHidesKeyboardOnFinishEditing(false);
                txtPayEmail.setHidesKeyboardOnFinishEditing(false);
                txtBankInstName.setHidesKeyboardOnFinishEditing(false);
                secTxtPayPassword.setHidesKeyboardOnFinishEditing(false);
                secTxtPayPasswordConfirm.setHidesKeyboardOnFinishEditing(false);

                // skb carries the next-key images and becomes the done button for card name and
                // bank name only.
                skb.setImage(this._PrivoLor.Images.img_keynext_u.getImage());
                skb.setFocusedImage(this._PrivoLor.Images.img_keynext_f.getImage());
                txtCardName.setDoneButton(skb);
                txtBankInstName.setDoneButton(skb);
            }
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("PaymentDetailsUK__onCreate", caughtEx);
        }
    }

    @Override
    public void applyVisualStyle(Widget widget, Stylizable stylizable) {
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
    }

    /**
     * Toggles the offers flag together with its image. Only getPaymentDataForSave reads the flag,
     * and loadPaymentData can overwrite it.
     */
    public void bgBtnEmailMeOffers_onClick(Control c) {
        try {
            if (this.emailOfferFlag) {
                bgBtnEmailMeOffers.setImage(this._PrivoLor.Images.img_btn_unchecked.getImage());
                this.emailOfferFlag = false;
            } else {
                bgBtnEmailMeOffers.setImage(this._PrivoLor.Images.img_btn_checked.getImage());
                this.emailOfferFlag = true;

            }
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("bgBtnEmailMeOffers_onClick", caughtEx);
        }

    }

    /**
     * Checking save-card also checks the account box and reveals the password pair, so through
     * clicks saveCCInfoFlag true implies accCheckFlag true. Unchecking save-card clears the
     * account state only when accCheckFlag is already false, leaving a checked account box alone.
     * loadPaymentData, by contrast, sets both flags independently from stored values.
     */
    public void bgBtnSaveCCInfo_onClick(Control c) {
        try {
            if (this.saveCCInfoFlag) {
                bgBtnSaveCCInfo.setImage(this._PrivoLor.Images.img_btn_unchecked.getImage());
                this.saveCCInfoFlag = false;
                if (!this.accCheckFlag) {
                    bgBtnCreateDellAcc.setImage(this._PrivoLor.Images.img_btn_unchecked.getImage());
                    secTxtPayPassword.setText("");
                    secTxtPayPasswordConfirm.setText("");
                    secTxtPayPassword.setEnabled(false);
                    secTxtPayPasswordConfirm.setEnabled(false);
                    secTxtPayPassword.setVisible(false);
                    secTxtPayPasswordConfirm.setVisible(false);

                    this.accCheckFlag = false;
                }
            } else {
                bgBtnSaveCCInfo.setImage(this._PrivoLor.Images.img_btn_checked.getImage());
                this.saveCCInfoFlag = true;

                bgBtnCreateDellAcc.setImage(this._PrivoLor.Images.img_btn_checked.getImage());
                secTxtPayPassword.setEnabled(true);
                secTxtPayPasswordConfirm.setEnabled(true);
                secTxtPayPassword.setVisible(true);
                secTxtPayPasswordConfirm.setVisible(true);
                this.accCheckFlag = true;
            }
            // Showing or hiding the password rows changes the form height, so the enclosing
            // checkout table is laid out again.
            this._PrivoLor.scrTblPnlCartOrderChkOut.layout(false);
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("bgBtnSaveCCInfo_onClick", caughtEx);
        }

    }

    /**
     * Unchecking the account box clears and hides the passwords and also unchecks save-card, which
     * keeps save-card tied to an account. Checking it shows the passwords but leaves save-card as
     * it was.
     */
    public void bgBtnCreateDellAcc_onClick(Control c) {
        try {
            if (this.accCheckFlag) {
                bgBtnCreateDellAcc.setImage(this._PrivoLor.Images.img_btn_unchecked.getImage());
                secTxtPayPassword.setText("");
                secTxtPayPasswordConfirm.setText("");
                secTxtPayPassword.setEnabled(false);
                secTxtPayPasswordConfirm.setEnabled(false);
                secTxtPayPassword.setVisible(false);
                secTxtPayPasswordConfirm.setVisible(false);

                this.accCheckFlag = false;
                bgBtnSaveCCInfo.setImage(this._PrivoLor.Images.img_btn_unchecked.getImage());
                this.saveCCInfoFlag = false;
            } else {
                bgBtnCreateDellAcc.setImage(this._PrivoLor.Images.img_btn_checked.getImage());
                secTxtPayPassword.setEnabled(true);
                secTxtPayPasswordConfirm.setEnabled(true);
                secTxtPayPassword.setVisible(true);
                secTxtPayPasswordConfirm.setVisible(true);
                this.accCheckFlag = true;

            }
            this._PrivoLor.scrTblPnlCartOrderChkOut.layout(false);
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("bgBtnCreateDellAcc_onClick", caughtEx);
        }

    }

    /**
     * On the mobile branch only, enter moves focus along the chain: card name, card number,
     * security code, bank name, phone code, phone, then email.
     */
    public void txtCardName_onEnterKeyPressed(Control c) {
        try {
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                txtCardNo.setFocus();
            }
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("txtCardName_onEnterKeyPressed", caughtEx);
        }

    }

    public void txtCardNo_onEnterKeyPressed(Control c) {
        try {
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                txtSecCode.setFocus();
            }
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("txtCardNo_onEnterKeyPressed", caughtEx);
        }

    }

    public void txtSecCode_onEnterKeyPressed(Control c) {
        try {
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                txtBankInstName.setFocus();

            }
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("txtSecCode_onEnterKeyPressed", caughtEx);
        }

    }

    /**
     * Phone to email is the last step of the chain; enter on email has no handler.
     */
    public void txtPayPhone_onEnterKeyPressed(Control c) {
        try {
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                txtPayEmail.setFocus();
            }
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("txtPayPhone_onEnterKeyPressed", caughtEx);
        }

    }

    public void txtBankInstName_onEnterKeyPressed(Control c) {
        try {
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                txtPayPhoneCode.setFocus();
            }
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("txtBankInstName_onEnterKeyPressed", caughtEx);
        }

    }

    /**
     * Unlike the other enter handlers, this one moves focus to the phone field without checking
     * the device.
     */
    public void txtPayPhoneCode_onEnterKeyPressed(Control c) {
        try {
            txtPayPhone.setFocus();
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("txtPayPhoneCode_onEnterKeyPressed", caughtEx);
        }

    }

    /**
     * Shows maestroDetail when the selected choice equals "Maestro" and hides it for any other
     * choice. getPaymentData tests the model key instead, so the choice and the key must both use
     * that same string.
     */
    public void cardTypePicker_onValueChange(Control c) {
        try {
            if (cardTypePicker.getChoice(cardTypePicker.getSelectedIndex()).equals("Maestro")) {
                maestroDetail.setVisible(true);
            } else {
                maestroDetail.setVisible(false);
            }
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("cardTypePicker_onValueChange", caughtEx);
        }

    }

    /**
     * An empty field skips all checks. A non-empty code is length-checked against 5, then tested
     * with Platform.isInt; a non-integer gets a message box, and on the mobile branch the field is
     * also emptied.
     */
    public void txtSecCode_onValueChange(Control c) {
        try {
            if (!this.txtSecCode.getText().equals("")) {
                _PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtSecCode, 5);
                if (!Platform.isInt(this.txtSecCode.getText())) {
                    this._PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, this._PrivoLor.CartStrings.NOT_A_VALID_CCID.getString(), this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                    if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {// mobile screen
                        txtSecCode.setText("");
                    }
                }
            }
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("txtSecCode_onValueChange", caughtEx);
        }

    }

    /**
     * A non-empty email is limited to 120 characters by the shared length validator.
     */
    public void txtPayEmail_onValueChange(Control c) {
        try {
            if (!this.txtPayEmail.getText().equals("")) {
                this._PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtPayEmail, 120);
            }
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("txtPayEmail_onValueChange", caughtEx);
        }

    }

    /**
     * A non-empty bank or institution name is limited to 40 characters.
     */
    public void txtBankInstName_onValueChange(Control c) {
        try {
            if (!this.txtBankInstName.getText().equals("")) {
                this._PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtBankInstName, 40);
            }
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("txtBankInstName_onValueChange", caughtEx);
        }

    }

    /**
     * A non-empty phone number goes through validatePhoneField with a limit of 8.
     */
    public void txtPayPhone_onValueChange(Control c) {
        try {
            if (!txtPayPhone.getText().equals("")) {
                this._PrivoLor.kapowValdtFunctions.validatePhoneField(txtPayPhone, 8);
            }
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("txtPayPhone_onValueChange", caughtEx);
        }

    }

    /**
     * Sets all nine edit fields, the password pair included, to hide the keyboard when editing
     * ends. This undoes the mobile setting from onCreate, and nothing in this class sets it back
     * to false afterwards.
     */
    public void hideKeyBoard() {
        try {
            txtCardName.setHidesKeyboardOnFinishEditing(true);
            txtCardNo.setHidesKeyboardOnFinishEditing(true);
            txtSecCode.setHidesKeyboardOnFinishEditing(true);
            txtPayPhoneCode.setHidesKeyboardOnFinishEditing(true);
            txtPayPhone.setHidesKeyboardOnFinishEditing(true);
            txtPayEmail.setHidesKeyboardOnFinishEditing(true);
            txtBankInstName.setHidesKeyboardOnFinishEditing(true);
            secTxtPayPassword.setHidesKeyboardOnFinishEditing(true);
            secTxtPayPasswordConfirm.setHidesKeyboardOnFinishEditing(true);
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("hideKeyBoard", caughtEx);
        }

    }

    /**
     * Mobile only: first switches every edit field to hide the keyboard, then sets spacing (15, 0,
     * 0, 0) on each of the picker's getSize() elements. On other devices it does nothing.
     */
    public void setSpacePickerContent(PickerControl picker) {
        try {
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {// mobile screen
                //hide key board for set spaces for picker.
                hideKeyBoard();
                for (int i = 0; i < picker.getSize(); i++) {
                    picker.getElement(i).setSpacing(15, 0, 0, 0);
                }
            }
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("setSpacePickerContent", caughtEx);
        }
    }

    /**
     * Restores the phone code, phone, email, bank name and the three flags from the first row of a
     * guestVO query. With no row, nothing changes and guestVO is not cleared. Each flag is parsed
     * with Platform.parseBoolean. A stored false account flag also empties, disables and hides the
     * password pair. Card name, number and security code are not restored.
     */
    public void loadPaymentData() {
        try {
            DataRowSet dtSetGuest = _PrivoLor.guestVO.createQuery().getRowSet();
            DataRow dtRowGuest = dtSetGuest.first();
            if (dtRowGuest != null) {
                txtPayPhoneCode.setText(_PrivoLor.guestVO.txtPayPhoneCode.getStringValue(dtRowGuest));
                txtPayPhone.setText(_PrivoLor.guestVO.txtPayPhone.getStringValue(dtRowGuest));
                txtPayEmail.setText(_PrivoLor.guestVO.txtPayEmail.getStringValue(dtRowGuest));
                txtBankInstName.setText(_PrivoLor.guestVO.txtBankInstName.getStringValue(dtRowGuest));
                if (Platform.parseBoolean(_PrivoLor.guestVO.accCheckFlag.getStringValue(dtRowGuest))) {
                    bgBtnCreateDellAcc.setImage(_PrivoLor.Images.img_btn_checked.getImage());
                    this.accCheckFlag = Platform.parseBoolean(_PrivoLor.guestVO.accCheckFlag.getStringValue(dtRowGuest));
                    secTxtPayPassword.setEnabled(true);
                    secTxtPayPasswordConfirm.setEnabled(true);
                    secTxtPayPassword.setVisible(true);
                    secTxtPayPasswordConfirm.setVisible(true);
                } else {
                    bgBtnCreateDellAcc.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
                    this.accCheckFlag = Platform.parseBoolean(_PrivoLor.guestVO.accCheckFlag.getStringValue(dtRowGuest));
                    secTxtPayPassword.setText("");
                    secTxtPayPasswordConfirm.setText("");
                    secTxtPayPassword.setEnabled(false);
                    secTxtPayPasswordConfirm.setEnabled(false);
                    secTxtPayPassword.setVisible(false);
                    secTxtPayPasswordConfirm.setVisible(false);
                }
                if (Platform.parseBoolean(_PrivoLor.guestVO.emailOfferFlag.getStringValue(dtRowGuest))) {
                    bgBtnEmailMeOffers.setImage(_PrivoLor.Images.img_btn_checked.getImage());
                    this.emailOfferFlag = Platform.parseBoolean(_PrivoLor.guestVO.emailOfferFlag.getStringValue(dtRowGuest));
                } else {
                    bgBtnEmailMeOffers.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
                    this.emailOfferFlag = Platform.parseBoolean(_PrivoLor.guestVO.emailOfferFlag.getStringValue(dtRowGuest));
                }
                if (Platform.parseBoolean(_PrivoLor.guestVO.saveCCInfoFlag.getStringValue(dtRowGuest))) {
                    bgBtnSaveCCInfo.setImage(_PrivoLor.Images.img_btn_checked.getImage());
                    this.saveCCInfoFlag = Platform.parseBoolean(_PrivoLor.guestVO.saveCCInfoFlag.getStringValue(dtRowGuest));
                } else {
                    bgBtnSaveCCInfo.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
                    this.saveCCInfoFlag = Platform.parseBoolean(_PrivoLor.guestVO.saveCCInfoFlag.getStringValue(dtRowGuest));
                }
                // guestVO is cleared only after a row has been applied to the controls and flags.
                _PrivoLor.guestVO.clear();
            }
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("loadPaymentData", caughtEx);
        }
    }

    /**
     * A non-empty card name is limited to 40 characters.
     */
    public void txtCardName_onValueChange(Control c) {
        try {
            if (!this.txtCardName.getText().equals("")) {
                this._PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtCardName, 40);
            }
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("txtCardName_onValueChange", caughtEx);
        }

    }

    /**
     * The integer check runs on every edit, including when the field is empty, unlike the other
     * value handlers.
     */
    public void txtCardNo_onValueChange(Control c) {
        try {
            this._PrivoLor.utilFunc.checkValidInteger(txtCardNo);
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("txtCardNo_onValueChange", caughtEx);
        }

    }

    /**
     * A non-empty phone code goes through validatePhoneField with a limit of 6.
     */
    public void txtPayPhoneCode_onValueChange(Control c) {
        try {
            if (!this.txtPayPhoneCode.getText().equals("")) {
                this._PrivoLor.kapowValdtFunctions.validatePhoneField(txtPayPhoneCode, 6);
            }
        } catch (Throwable caughtEx) {
            throw new VScriptRuntimeException("txtPayPhoneCode_onValueChange", caughtEx);
        }

    }

}
