/*
 * Builds and runs a guest checkout form that collects shipping, billing and card details, then
 * sends them to the checkout remote call. For UK and AUS locales the form comes from
 * locale-specific address and payment panels. For US it is built from this screen's own fields.
 * Setup runs in a fixed order: the constructor, then the init method
 * `_CartOrderGuestChkOutScreen_` that creates controls and registers listeners, then `onCreate`
 * (layout, picker models, restoring saved guest data), then `onActivate` (binding picker rows) on
 * each activation. Field values pass to the next visit through `_PrivoLor.guestVO` and the
 * `loadGuest` flag: `persistGuestData` writes them on deactivate or back, and `addGuestData` reads
 * them once on the next create.
 */
package PrivoLor.Kapow.Screens.Cart.CartOrderGuestChkOutScreen;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CartFooterTablePanel.CartFooterTablePanel_;
import PrivoLor.Footer.CartFooterTablePanelUK.CartFooterTablePanelUK_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Kapow.Screens.Cart.CartOrderProcessTablePanel.CartOrderProcessTablePanel_;
import PrivoLor.Kapow.Screens.Cart.GuestCheckout.AUS.AddressDetailsAUS.AddressDetailsAUS_;
import PrivoLor.Kapow.Screens.Cart.GuestCheckout.AUS.PaymentDetailsAUS.PaymentDetailsAUS_;
import PrivoLor.Kapow.Screens.Cart.GuestCheckout.UK.AddressDetailsUK.AddressDetailsUK_;
import PrivoLor.Kapow.Screens.Cart.GuestCheckout.UK.PaymentDetailsUK.PaymentDetailsUK_;
import PrivoLor.Kapow.Screens.Cart.GuestCheckout.utilities.utilities_;
import PrivoLor.VirtualObjects.GuestCheckOutValues.GuestCheckOutVO.GuestCheckOutVO_;
import PrivoLor.VirtualObjects.PickerValues.PickerValueVO.PickerValueVO_;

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
import com.telrebex.application.toolkit.ui.collections.MutableMap;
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
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Checkout screen that is its own listener for actions, container lifecycle, screen events, Enter
 * keys, value changes and styling. Each `onX` callback compares the source against a field and
 * forwards to a `field_onX` method.
 */
public class CartOrderGuestChkOutScreen_
   extends Screen
   implements ApplicationActionListener, ContainerListener, ScreenListener, EnterKeyActionListener, ValueControlActionListener, StyleCallbackListener
   {
      /**
       * Application object, cast from `getApplication()` in the init method. Almost every method
       * reads shared state through it: locale, device model, strings, images, helpers and the
       * guest checkout call object.
       */
      public PrivoLor_ _PrivoLor;
      /**
       * US-only panel holding both the shipping and billing address sections. UK and AUS use
       * `tblPnlShipHandlingDetails1` and `tblPnlShipHandlingDetails2` instead.
       */
      public TablePanel tblPnlShipHandlingDetails;
      /**
       * Footer panel created in `onCreate`. It is the standard cart footer unless the locale is UK
       * or AUS, which get the UK footer.
       */
      public TablePanel tblPnlFooterBar;
      public TablePanel tblPnlShipCityState;
      public TablePanel tblPnlShipZipcode;
      public TablePanel tblPnlBillZipcode;
      public TablePanel tblPnlPaymentDetails;
      public TablePanel tblPnlBillCityState;
      public TablePanel tblPnlSecCode;
      public LabelControl lblItemPriceDescrip;
      /**
       * Main submit button; its click runs validation and, if that passes and the network is up,
       * the checkout call.
       */
      public BackgroundButtonControl bgBtnReviewContinue;
      /**
       * Header bar created in the init method. It is added to the screen only on non-iPhone
       * devices; iPhone uses the back menu instead.
       */
      public CommonHeaderTablePanel_ tblPnlHeaderBar;
      public HorizontalPanel cardTypePanel;
      public HorizontalPanel monthPickerPanel;
      public HorizontalPanel yearPickerPanel;
      public LabelControl lblSecCode;
      public LabelControl lblpayment;
      public LabelControl lblShipAdd;
      public LabelControl lblBillAdd;
      /**
       * Checkbox-style button that copies the shipping address into the billing fields. Its state
       * is mirrored in `billCheckFlag`, and any manual billing edit resets it to unchecked.
       */
      public BackgroundButtonControl bgBtnSelectBillAdd;
      /**
       * Checkbox-style button for creating an account. When checked it shows and enables the two
       * password fields and sets `accCheckFlag`.
       */
      public BackgroundButtonControl bgBtnCreateDellAcc;
      /**
       * Checkbox-style button for saving card details. Checking it also checks the create-account
       * box, so `saveCCInfoFlag` true always comes with `accCheckFlag` true after a click.
       */
      public BackgroundButtonControl bgBtnSaveCCInfo;
      /**
       * Checkbox-style button whose state is kept in `emailOfferFlag` and sent as text in the
       * checkout call.
       */
      public BackgroundButtonControl bgBtnEmailMeOffers;
      /**
       * Each PickerControl is bound in `onCreate` to the ChoiceComponent declared beside it, which
       * supplies its rows. The component's key value is what validation and the checkout call
       * read.
       */
      public PickerControl shipStatePicker;
      /**
       * The choice components get their key attribute, display attribute and rows in `onActivate`,
       * from the matching PickerValueVO_ built in `onCreate`.
       */
      public ChoiceComponent cmShipStates;
      public PickerControl billStatePicker;
      public ChoiceComponent cmBillStates;
      public PickerControl cardTypePicker;
      public PickerControl monthPicker;
      public PickerControl yearPicker;
      public ChoiceComponent cmCardTypes;
      public ChoiceComponent cmMonthNames;
      public ChoiceComponent cmYears;
      public EditControl txtShipFirstName;
      public EditControl txtShipLastName;
      public EditControl txtShipAdd1;
      public EditControl txtShipAdd2;
      public EditControl txtShipCity;
      public IntegerEditControl txtShipZipcode1;
      public IntegerEditControl txtShipZipcode2;
      public EditControl txtBillFirstName;
      public EditControl txtBillLastName;
      public EditControl txtBillAdd1;
      public EditControl txtBillAdd2;
      public EditControl txtBillCity;
      public IntegerEditControl txtBillZipcode1;
      public IntegerEditControl txtBillZipcode2;
      public EditControl txtCardName;
      public IntegerEditControl txtCardNo;
      public IntegerEditControl txtSecCode;
      /**
       * Password and confirmation fields start hidden and disabled. Only the create-account and
       * save-card toggles, or a restored `accCheckFlag`, make them visible.
       */
      public SecureEditControl secTxtPayPassword;
      public SecureEditControl secTxtPayPasswordConfirm;
      public PhoneEditControl txtPayPhone;
      public PhoneEditControl txtPayPhoneCode;
      public PhoneEditControl txtBillPhone;
      public PhoneEditControl txtBillPhoneCode;
      public PhoneEditControl txtShipPhone;
      public PhoneEditControl txtShipPhoneCode;
      public EmailEditControl txtPayEmail;
      public TablePanel tblPnlBillPhone;
      public TablePanel tblPnlPayPhone;
      public ApplicationAction actBack;
      /**
       * AUS address panel, created in `onCreate` only when the locale is AUS; null otherwise.
       * Every use is guarded by the same locale test.
       */
      public AddressDetailsAUS_ tblPnlShipHandlingDetails2;
      /**
       * AUS payment panel, paired with `tblPnlShipHandlingDetails2` and created under the same
       * locale condition.
       */
      public PaymentDetailsAUS_ tblPnlPaymentDetails2;
      /**
       * UK payment panel, created only for the UK locale. Its supporting payment data is handed to
       * the UK address panel in `onCreate`.
       */
      public PaymentDetailsUK_ tblPnlPaymentDetails1;
      /**
       * UK address panel, created only for the UK locale and read field by field when the UK
       * checkout call is built.
       */
      public AddressDetailsUK_ tblPnlShipHandlingDetails1;
      public TablePanel tblPnlShipPhone;
      public CommonTaskBar_ tskBarCommon;
      /**
       * True when the billing fields were filled from shipping by `bgBtnSelectBillAdd`. It is set
       * false again by every billing field value-change handler.
       */
      public boolean billCheckFlag;
      /**
       * Tracks the create-account checkbox. The review handler checks the US password fields only
       * when it is true, and it is copied to `_PrivoLor.guestAccountRequired` before the checkout
       * call.
       */
      public boolean accCheckFlag;
      /**
       * Both maps start empty. For UK and AUS they are replaced on each review click by the
       * panels' `getAddressData(0)` and `getPaymentData(0)` results, then passed to `utl` for
       * validation.
       */
      public MutableMap addressData;
      public MutableMap paymentData;
      /**
       * Guest-checkout helper created in the init method. It validates UK and AUS form data and
       * persists it for those locales.
       */
      public utilities_ utl;
      /**
       * Checkbox flags mirrored into button images. All four are reset to false in the init method
       * and may be restored from `guestVO` by `addGuestData`.
       */
      public boolean emailOfferFlag;
      public boolean saveCCInfoFlag;
      /**
       * Value objects that supply picker rows. They are assigned in `onCreate` and read in
       * `onActivate`, so activation before creation would dereference null.
       */
      public PickerValueVO_ cardTypesVO;
      public PickerValueVO_ monthNamesVO;
      public PickerValueVO_ yearsVO;
      public PickerValueVO_ shipStatesVO;
      public PickerValueVO_ billStatesVO;
      /**
       * Soft-keyboard button with "next" images. On iPhone it is set as the done button of the
       * text-name and address fields.
       */
      public SoftKeyboardButton skb;
      
      /**
       * Only passes the application and name to Screen. Controls do not exist until the init
       * method `_CartOrderGuestChkOutScreen_` is called on the new instance.
       */
      public CartOrderGuestChkOutScreen_ (UIApplication app, String name)
      {
         super(app, name);
      
      }
      
      /**
       * This handler and the ScreenListener callbacks below are required by the interfaces but
       * have empty bodies, so these events do nothing on this screen.
       */
      @Override
      public void onStartOrientationChange(Screen screen, int orientation)
      {
      }
      
      @Override
      public void onOrientationLayoutChange(Screen screen, int orientation)
      {
      }
      
      @Override
      public void onEndChangeToFullScreen(Screen screen, Container container)
      {
      }
      
      @Override
      public void onInputEvent(Screen screen, InputEvent e)
      {
      }
      
      @Override
      public void onScreenKeyboardVisibilityChange(Screen screen, boolean isVisible)
      {
      }
      
      @Override
      public void onScreenOrientationChange(Screen screen, int newOrientation)
      {
      }
      
      @Override
      public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight)
      {
      }
      
      @Override
      public void onMenuDisplay(Screen sender)
      {
      }
      
      @Override
      public void onEndChangeFromFullScreen(Screen screen, Container container)
      {
      }
      
      @Override
      public void onEndOrientationChange(Screen screen, int orientation)
      {
      }
      
      @Override
      public void onBeginChangeToFullScreen(Screen screen, Container container)
      {
      }
      
      @Override
      public void onBeginChangeFromFullScreen(Screen screen, Container container)
      {
      }
      
      /**
       * Runs this class's teardown before the superclass destroy. Any Throwable from either step
       * is wrapped in a VScriptRuntimeException tagged "destroy".
       */
      @Override
      public void destroy()
         {
      
         // Teardown must come first so listeners are removed while the controls still exist. If
         // `super.destroy()` ran first, the removals would operate on released controls.
         try	{
      		_D_CartOrderGuestChkOutScreen_();
            super.destroy();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
         }
         }
      
      
      /**
       * Calls the superclass teardown `_D_Screen`, then removes this screen as listener from every
       * control it was added to. It returns this, matching the init method's style.
       */
      public CartOrderGuestChkOutScreen_ _D_CartOrderGuestChkOutScreen_()
         {
      		// `_D_Screen` is called outside the try block, so a failure there propagates
      		// unwrapped, unlike failures in the removals below.
      		_D_Screen();
         try	{
      		// The removals mirror the `addListener` calls in the init method one for one,
      		// including repeated pairs. A listener added there without a matching removal here
      		// would stay attached after destroy.
      		txtCardNo.removeListener(this);
      		txtCardNo.removeListener(this);
      		txtShipZipcode2.removeListener(this);
      		txtShipZipcode2.removeListener(this);
      		bgBtnSaveCCInfo.removeListener(this);
      		txtShipZipcode1.removeListener(this);
      		txtShipZipcode1.removeListener(this);
      		txtShipLastName.removeListener(this);
      		txtSecCode.removeListener(this);
      		txtSecCode.removeListener(this);
      		txtBillPhoneCode.removeListener(this);
      		txtBillPhoneCode.removeListener(this);
      		bgBtnSelectBillAdd.removeListener(this);
      		txtPayPhone.removeListener(this);
      		txtPayPhone.removeListener(this);
      		txtShipCity.removeListener(this);
      		txtShipAdd2.removeListener(this);
      		txtShipAdd1.removeListener(this);
      		yearPicker.removeListener(this);
      		txtShipPhoneCode.removeListener(this);
      		txtShipPhoneCode.removeListener(this);
      		monthPicker.removeListener(this);
      		actBack.removeListener(this);
      		bgBtnEmailMeOffers.removeListener(this);
      		txtCardName.removeListener(this);
      		bgBtnCreateDellAcc.removeListener(this);
      		txtBillAdd2.removeListener(this);
      		txtBillAdd2.removeListener(this);
      		bgBtnReviewContinue.removeListener(this);
      		txtPayPhoneCode.removeListener(this);
      		txtPayPhoneCode.removeListener(this);
      		txtBillAdd1.removeListener(this);
      		txtBillAdd1.removeListener(this);
      		txtBillLastName.removeListener(this);
      		txtBillLastName.removeListener(this);
      		txtBillCity.removeListener(this);
      		txtBillCity.removeListener(this);
      		billStatePicker.removeListener(this);
      		cardTypePicker.removeListener(this);
      		// Removes the screen's own two self-registrations, which deliver `onCreate`,
      		// `onActivate` and `onDeactivate` to this object.
      		removeListener(this);
      		removeListener(this);
      		txtShipPhone.removeListener(this);
      		txtBillFirstName.removeListener(this);
      		txtBillFirstName.removeListener(this);
      		txtBillZipcode2.removeListener(this);
      		txtBillZipcode2.removeListener(this);
      		txtBillZipcode1.removeListener(this);
      		txtBillZipcode1.removeListener(this);
      		txtShipFirstName.removeListener(this);
      		shipStatePicker.removeListener(this);
      		txtBillPhone.removeListener(this);
      		txtBillPhone.removeListener(this);
      			// Returning this lets callers chain the teardown, as the init-style methods of
      			// other components are chained in this code.
      			return this;
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("_D_CartOrderGuestChkOutScreen_", e);
         }
         }
      
      
      /**
       * Second-stage constructor: it creates all child controls, data maps and helpers, resets the
       * four checkbox flags, and registers listeners. It returns this, so callers can write `new
       * CartOrderGuestChkOutScreen_(app, name)._CartOrderGuestChkOutScreen_()`. It must run before
       * the screen is created, because `onCreate` and every handler dereference these fields.
       */
      public CartOrderGuestChkOutScreen_ _CartOrderGuestChkOutScreen_()
         {
      
         try	{
      		// The cast assumes the running application is a PrivoLor_. Any other application type
      		// fails here and is rethrown wrapped in the catch below.
      		_PrivoLor = (PrivoLor_)(getApplication());
      		// Other components in this code follow the same pattern: construct with application
      		// and name, then call their own init method in the same expression.
      		utl = new utilities_(getApplication(), "utl")._utilities_()
      		 ;
      		// Empty placeholders so the UK/AUS review path always has non-null maps before it
      		// reassigns them.
      		addressData = new MutableMap()
      		 ;
      		paymentData = new MutableMap()
      		 ;
      		// The header is created here but its label text is set in `onCreate`, where the
      		// localized checkout title is applied.
      		tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")
      		._CommonHeaderTablePanel_();
      		bgBtnReviewContinue = new BackgroundButtonControl(getApplication(), "bgBtnReviewContinue")
      		 ;
      		bgBtnSelectBillAdd = new BackgroundButtonControl(getApplication(), "bgBtnSelectBillAdd")
      		 ;
      		bgBtnCreateDellAcc = new BackgroundButtonControl(getApplication(), "bgBtnCreateDellAcc")
      		 ;
      		bgBtnEmailMeOffers = new BackgroundButtonControl(getApplication(), "bgBtnEmailMeOffers")
      		 ;
      		bgBtnSaveCCInfo = new BackgroundButtonControl(getApplication(), "bgBtnSaveCCInfo")
      		 ;
      		cardTypePanel = new HorizontalPanel(getApplication(), "cardTypePanel")
      		 ;
      		monthPickerPanel = new HorizontalPanel(getApplication(), "monthPickerPanel")
      		 ;
      		yearPickerPanel = new HorizontalPanel(getApplication(), "yearPickerPanel")
      		 ;
      		lblItemPriceDescrip = new LabelControl(getApplication(), "lblItemPriceDescrip")
      		 ;
      		tblPnlShipHandlingDetails = new TablePanel(getApplication(), "tblPnlShipHandlingDetails")
      		 ;
      		tblPnlShipZipcode = new TablePanel(getApplication(), "tblPnlShipZipcode")
      		 ;
      		tblPnlBillZipcode = new TablePanel(getApplication(), "tblPnlBillZipcode")
      		 ;
      		tblPnlShipCityState = new TablePanel(getApplication(), "tblPnlShipCityState")
      		 ;
      		tblPnlBillCityState = new TablePanel(getApplication(), "tblPnlBillCityState")
      		 ;
      		lblShipAdd = new LabelControl(getApplication(), "lblShipAdd")
      		 ;
      		txtShipFirstName = new EditControl(getApplication(), "txtShipFirstName")
      		 ;
      		txtShipLastName = new EditControl(getApplication(), "txtShipLastName")
      		 ;
      		txtShipAdd1 = new EditControl(getApplication(), "txtShipAdd1")
      		 ;
      		txtShipAdd2 = new EditControl(getApplication(), "txtShipAdd2")
      		 ;
      		txtShipCity = new EditControl(getApplication(), "txtShipCity")
      		 ;
      		txtShipZipcode1 = new IntegerEditControl(getApplication(), "txtShipZipcode1")
      		 ;
      		txtShipZipcode2 = new IntegerEditControl(getApplication(), "txtShipZipcode2")
      		 ;
      		tblPnlShipPhone = new TablePanel(getApplication(), "tblPnlShipPhone")
      		 ;
      		txtShipPhoneCode = new PhoneEditControl(getApplication(), "txtShipPhoneCode")
      		 ;
      		txtShipPhone = new PhoneEditControl(getApplication(), "txtShipPhone")
      		 ;
      		shipStatePicker = new PickerControl(getApplication(), "shipStatePicker")
      		 ;
      		cmShipStates = new ChoiceComponent(getApplication(), "cmShipStates")
      		 ;
      		lblBillAdd = new LabelControl(getApplication(), "lblBillAdd")
      		 ;
      		txtBillFirstName = new EditControl(getApplication(), "txtBillFirstName")
      		 ;
      		txtBillLastName = new EditControl(getApplication(), "txtBillLastName")
      		 ;
      		txtBillAdd1 = new EditControl(getApplication(), "txtBillAdd1")
      		 ;
      		txtBillAdd2 = new EditControl(getApplication(), "txtBillAdd2")
      		 ;
      		txtBillCity = new EditControl(getApplication(), "txtBillCity")
      		 ;
      		txtBillZipcode1 = new IntegerEditControl(getApplication(), "txtBillZipcode1")
      		 ;
      		txtBillZipcode2 = new IntegerEditControl(getApplication(), "txtBillZipcode2")
      		 ;
      		tblPnlBillPhone = new TablePanel(getApplication(), "tblPnlBillPhone")
      		 ;
      		txtBillPhoneCode = new PhoneEditControl(getApplication(), "txtBillPhoneCode")
      		 ;
      		txtBillPhone = new PhoneEditControl(getApplication(), "txtBillPhone")
      		 ;
      		billStatePicker = new PickerControl(getApplication(), "billStatePicker")
      		 ;
      		cmBillStates = new ChoiceComponent(getApplication(), "cmBillStates")
      		 ;
      		tblPnlPaymentDetails = new TablePanel(getApplication(), "tblPnlPaymentDetails")
      		 ;
      		tblPnlSecCode = new TablePanel(getApplication(), "tblPnlSecCode")
      		 ;
      		lblpayment = new LabelControl(getApplication(), "lblpayment")
      		 ;
      		lblSecCode = new LabelControl(getApplication(), "lblSecCode")
      		 ;
      		txtCardName = new EditControl(getApplication(), "txtCardName")
      		 ;
      		txtCardNo = new IntegerEditControl(getApplication(), "txtCardNo")
      		 ;
      		txtSecCode = new IntegerEditControl(getApplication(), "txtSecCode")
      		 ;
      		tblPnlPayPhone = new TablePanel(getApplication(), "tblPnlPayPhone")
      		 ;
      		txtPayPhoneCode = new PhoneEditControl(getApplication(), "txtPayPhoneCode")
      		 ;
      		txtPayPhone = new PhoneEditControl(getApplication(), "txtPayPhone")
      		 ;
      		txtPayEmail = new EmailEditControl(getApplication(), "txtPayEmail")
      		 ;
      		secTxtPayPassword = new SecureEditControl(getApplication(), "secTxtPayPassword")
      		 ;
      		secTxtPayPasswordConfirm = new SecureEditControl(getApplication(), "secTxtPayPasswordConfirm")
      		 ;
      		monthPicker = new PickerControl(getApplication(), "monthPicker")
      		 ;
      		cmMonthNames = new ChoiceComponent(getApplication(), "cmMonthNames")
      		 ;
      		yearPicker = new PickerControl(getApplication(), "yearPicker")
      		 ;
      		cmYears = new ChoiceComponent(getApplication(), "cmYears")
      		 ;
      		cardTypePicker = new PickerControl(getApplication(), "cardTypePicker")
      		 ;
      		cmCardTypes = new ChoiceComponent(getApplication(), "cmCardTypes")
      		 ;
      		// Every checkbox flag starts false, matching the unchecked images set in `onCreate`.
      		// `addGuestData` may later overwrite the flags from saved data.
      		billCheckFlag = false
      		 ;
      		accCheckFlag = false
      		 ;
      		emailOfferFlag = false
      		 ;
      		saveCCInfoFlag = false
      		 ;
      		// This action becomes the screen's close action in `onCreate`, so system back goes
      		// through `actBack_onRun`, which saves guest data before closing.
      		actBack = new ApplicationAction(getApplication(), "actBack")
      		 ;
      		// The task bar is created on every device, but its menu is attached only on non-iPhone
      		// devices in `onCreate`.
      		tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")
      		._CommonTaskBar_();
      		// Created on every device but configured and attached only on iPhone.
      		skb = new SoftKeyboardButton()
      		 ;
      		// Registers this screen for value-change, Enter-key, click, focus and action events.
      		// Each control's events reach the dispatch methods below, which route by identity. The
      		// registrations must stay paired with the removals in
      		// `_D_CartOrderGuestChkOutScreen_`.
      		txtCardNo.addListener(this);
      		txtCardNo.addListener(this);
      		txtShipZipcode2.addListener(this);
      		txtShipZipcode2.addListener(this);
      		bgBtnSaveCCInfo.addListener(this);
      		txtShipZipcode1.addListener(this);
      		txtShipZipcode1.addListener(this);
      		txtShipLastName.addListener(this);
      		txtSecCode.addListener(this);
      		txtSecCode.addListener(this);
      		txtBillPhoneCode.addListener(this);
      		txtBillPhoneCode.addListener(this);
      		bgBtnSelectBillAdd.addListener(this);
      		txtPayPhone.addListener(this);
      		txtPayPhone.addListener(this);
      		txtShipCity.addListener(this);
      		txtShipAdd2.addListener(this);
      		txtShipAdd1.addListener(this);
      		yearPicker.addListener(this);
      		txtShipPhoneCode.addListener(this);
      		txtShipPhoneCode.addListener(this);
      		monthPicker.addListener(this);
      		actBack.addListener(this);
      		bgBtnEmailMeOffers.addListener(this);
      		txtCardName.addListener(this);
      		bgBtnCreateDellAcc.addListener(this);
      		txtBillAdd2.addListener(this);
      		txtBillAdd2.addListener(this);
      		bgBtnReviewContinue.addListener(this);
      		txtPayPhoneCode.addListener(this);
      		txtPayPhoneCode.addListener(this);
      		txtBillAdd1.addListener(this);
      		txtBillAdd1.addListener(this);
      		txtBillLastName.addListener(this);
      		txtBillLastName.addListener(this);
      		txtBillCity.addListener(this);
      		txtBillCity.addListener(this);
      		billStatePicker.addListener(this);
      		cardTypePicker.addListener(this);
      		// The screen registers itself, which is how the container and screen lifecycle
      		// callbacks reach this object; without this, `onCreate` would never build the layout.
      		addListener(this);
      		addListener(this);
      		txtShipPhone.addListener(this);
      		txtBillFirstName.addListener(this);
      		txtBillFirstName.addListener(this);
      		txtBillZipcode2.addListener(this);
      		txtBillZipcode2.addListener(this);
      		txtBillZipcode1.addListener(this);
      		txtBillZipcode1.addListener(this);
      		txtShipFirstName.addListener(this);
      		shipStatePicker.addListener(this);
      		txtBillPhone.addListener(this);
      		txtBillPhone.addListener(this);
      		// `_I_Screen` runs after every control exists and every listener is registered, so
      		// anything it triggers already sees a fully wired screen.
      		_I_Screen();
      			// Failures anywhere above are rethrown as VScriptRuntimeException tagged with this
      			// method's name, preserving the original as cause.
      			return this;
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("_CartOrderGuestChkOutScreen_", e);
         }
         }
      
      
      /**
       * Checks the US form fields and returns an empty string when everything required is present,
       * otherwise a multi-line message. Missing items are grouped under shipping, billing and
       * payment headings, each heading written only once. For example, with only shipping first
       * name and card number blank, the result is "**" + ship label + ":\n" + first-name hint +
       * "\n" + "**" + payment label + ":\n" + card-number hint + "\n". Only the review handler's
       * non-UK/AUS branch calls it.
       */
      public String validateGuestForm()
         {
      		// Per-section counters, used only so the first missing item in a section writes that
      		// section's heading. Later items see a count above 1 and append their hint alone.
      		int shipFlag = 0;
      		int billFlag = 0;
      		int payFlag = 0;
         try	{
      		// Built by repeated concatenation in a fixed order: shipping checks, then billing,
      		// then payment, then email and security code. That order is the order the user sees.
      		String result = "";
      		// Each check asks the application's validation helper whether the field's text is
      		// non-null and non-empty. A failing field adds its input hint as the message line.
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtShipFirstName.getText()))
      				{
      				// The counter is bumped before the heading test, so exactly the first missing
      				// shipping item makes `shipFlag` equal 1.
      				shipFlag = shipFlag + 1;
      				// Heading format is "**" + label + ":" + newline, so a section heading never
      				// appears without at least one hint under it.
      				if (shipFlag == 1)
      					result = result + "**" + _PrivoLor.CartStrings.LBL_SHIP_ADD.getString() + ":" + "\n";
      				result = result+_PrivoLor.CartStrings.HINT_SHIPHANDLING_FIRSTNAME.getString() + "\n";
      				}
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtShipLastName.getText()))
      				{
      				shipFlag = shipFlag+1;
      				if (shipFlag == 1)
      					result = result + "**" + _PrivoLor.CartStrings.LBL_SHIP_ADD.getString()+ ":" + "\n";
      				result = result+_PrivoLor.CartStrings.HINT_SHIPHANDLING_LASTNAME.getString()+"\n";
      				}
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtShipAdd1.getText()))
      				{
      				shipFlag = shipFlag+1;
      				if (shipFlag == 1)
      					result = result + "**" + _PrivoLor.CartStrings.LBL_SHIP_ADD.getString()+ ":" + "\n";
      				result = result+_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_1.getString()+"\n";
      				}
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtShipCity.getText()))
      				{
      				shipFlag = shipFlag+1;
      				if (shipFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_SHIP_ADD.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_SHIPHANDLING_CITY.getString()+"\n";
      				}
      		// Only the first zipcode part is required; the second part is never checked here.
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtShipZipcode1.getText()))
      				{
      				shipFlag = shipFlag+1;
      				if (shipFlag == 1)
      					result = result + "**" +_PrivoLor.CartStrings.LBL_SHIP_ADD.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_SHIPHANDLING_ZIPCODE.getString()+"\n";
      				}
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtShipPhoneCode.getText()))
      				{
      				shipFlag = shipFlag+1;
      				if (shipFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_SHIP_ADD.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString()+"\n";
      				}
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtShipPhone.getText()))
      				{
      				shipFlag = shipFlag+1;
      				if (shipFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_SHIP_ADD.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString()+"\n";
      				}
      		// Pickers are checked through their choice component's key value, so a picker still
      		// showing its hint with no row selected counts as missing.
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(cmShipStates.getKeyValue()))
      				{
      				shipFlag = shipFlag+1;
      				if (shipFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_SHIP_ADD.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_SELECT_STATE.getString()+"\n";
      				}
      		// Billing checks reuse the shipping hint strings, so billing lines read the same as
      		// shipping lines but fall under the billing heading.
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtBillFirstName.getText()))
      				{
      				billFlag = billFlag+1;
      				if (billFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_BILL_ADD.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_SHIPHANDLING_FIRSTNAME.getString()+"\n";
      				}
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtBillLastName.getText()))
      				{
      				billFlag = billFlag+1;
      				if (billFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_BILL_ADD.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_SHIPHANDLING_LASTNAME.getString()+"\n";
      				}
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtBillAdd1.getText()))
      				{
      				billFlag = billFlag+1;
      				if (billFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_BILL_ADD.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_1.getString()+"\n";
      				}
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtBillCity.getText()))
      				{
      				billFlag = billFlag+1;
      				if (billFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_BILL_ADD.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_SHIPHANDLING_CITY.getString()+"\n";
      				}
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtBillZipcode1.getText()))
      				{
      				billFlag = billFlag+1;
      				if (billFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_BILL_ADD.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_SHIPHANDLING_ZIPCODE.getString()+"\n";
      				}
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtBillPhoneCode.getText()))
      				{
      				billFlag = billFlag+1;
      				if (billFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_BILL_ADD.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString()+"\n";
      				}
      		// Billing phone fails if it is empty or if the helper's filtered phone value is
      		// rejected by `isValidPhoneNo`. Either case produces the same phone hint.
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtBillPhone.getText()) ||
      			!_PrivoLor.kapowValdtFunctions.isValidPhoneNo(_PrivoLor.kapowValdtFunctions.filterPhoneField(txtBillPhone)))
      			{
      				billFlag = billFlag+1;
      				if (billFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_BILL_ADD.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString()+"\n";
      			}
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(cmBillStates.getKeyValue()))
      			{
      				billFlag = billFlag+1;
      				if (billFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_BILL_ADD.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_SELECT_STATE.getString()+"\n";
      			}
      		// Payment section covers card name, number, type, expiry month and year, and the
      		// payment phone code and number.
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtCardName.getText()))
      				{
      				payFlag = payFlag+1;
      				if (payFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_PAYMENTINFO.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_NAMEONCARD.getString()+"\n";
      				}
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtCardNo.getText()))
      				{
      				payFlag = payFlag+1;
      				if (payFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_PAYMENTINFO.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_CARDNO.getString()+"\n";
      				}
      		// Card type, month and year are picker selections, so all three are checked by
      		// choice-component key value, not by typed text.
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(cmCardTypes.getKeyValue()))
      				{
      				payFlag = payFlag+1;
      				if (payFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_PAYMENTINFO.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_CARDTYPE.getString()+"\n";
      				}
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(cmMonthNames.getKeyValue()))
      				{
      				payFlag = payFlag+1;
      				if (payFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_PAYMENTINFO.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_EXPMON.getString()+"\n";
      				}
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(cmYears.getKeyValue()))
      				{
      				payFlag = payFlag+1;
      				if (payFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_PAYMENTINFO.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_EXPYEAR.getString()+"\n";
      				}
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtPayPhoneCode.getText()))
      				{
      				payFlag = payFlag+1;
      				if (payFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_PAYMENTINFO.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString()+"\n";
      				}
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtPayPhone.getText()) ||
      			!_PrivoLor.kapowValdtFunctions.isValidPhoneNo(_PrivoLor.kapowValdtFunctions.filterPhoneField(txtPayPhone)))
      				{
      				payFlag = payFlag+1;
      				if (payFlag == 1)
      					result = result+"**"+_PrivoLor.CartStrings.LBL_PAYMENTINFO.getString()+":"+"\n";
      				result = result+_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString()+"\n";
      				}
      		// Email and security-code problems do not touch `payFlag`. They are appended after the
      		// payment lines with no heading, or form the whole message when nothing else is
      		// missing.
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtPayEmail.getText()) ||
      			!_PrivoLor.kapowValdtFunctions.isValidEmail(txtPayEmail.getText()))
      				{
      				result = result+_PrivoLor.CartStrings.HINT_EMAIL.getString()+"\n";
      				}
      		// Only presence is checked here; the digits-only test for the security code happens as
      		// the user types in `txtSecCode_onValueChange`.
      		if (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(txtSecCode.getText()))
      				{
      				result = result+_PrivoLor.CartStrings.NOT_A_VALID_CCID.getString()+"\n";
      				}
      			// An empty string means valid. Callers compare with `equals("")`, so this method
      			// must never return null.
      			return result;
            }
         catch(Throwable e) {
            // Any exception, including a null field or missing string resource, surfaces as
            // VScriptRuntimeException named "validateGuestForm".
            throw new VScriptRuntimeException("validateGuestForm", e);
         }
         }
      
      
      /**
       * Only `actBack` is handled; any other action reaching this listener is ignored.
       */
      @Override
      public void onRun(ApplicationAction act)
         {
      		if (act == actBack)
      			actBack_onRun(act);
         }
      
      @Override
      public void onFocusLost(Control c)
         {
         }
      /**
       * All five pickers route to `setSpacePickerContent`, which acts only on iPhone. Focus on
       * other controls does nothing.
       */
      @Override
      public void onFocusGained(Control c)
         {
      		if (c == cardTypePicker)
      			cardTypePicker_onFocusGained(c);
      		if (c == yearPicker)
      			yearPicker_onFocusGained(c);
      		if (c == monthPicker)
      			monthPicker_onFocusGained(c);
      		if (c == billStatePicker)
      			billStatePicker_onFocusGained(c);
      		if (c == shipStatePicker)
      			shipStatePicker_onFocusGained(c);
         }
      
      /**
       * Each checkbox button toggles its own flag; the review button starts submission.
       */
      @Override
      public void onClick(Control c)
         {
      		if (c == bgBtnReviewContinue)
      			bgBtnReviewContinue_onClick(c);
      		if (c == bgBtnEmailMeOffers)
      			bgBtnEmailMeOffers_onClick(c);
      		if (c == bgBtnSaveCCInfo)
      			bgBtnSaveCCInfo_onClick(c);
      		if (c == bgBtnCreateDellAcc)
      			bgBtnCreateDellAcc_onClick(c);
      		if (c == bgBtnSelectBillAdd)
      			bgBtnSelectBillAdd_onClick(c);
         }
      
      /**
       * Only the listed fields react to value changes. US shipping name, address and city fields
       * have no value-change behaviour, while every billing field clears the "same as shipping"
       * state.
       */
      @Override
      public void onValueChange(Control c)
         {
      		if (c == txtCardNo)
      			txtCardNo_onValueChange(c);
      		if (c == txtShipZipcode2)
      			txtShipZipcode2_onValueChange(c);
      		if (c == txtShipZipcode1)
      			txtShipZipcode1_onValueChange(c);
      		if (c == txtSecCode)
      			txtSecCode_onValueChange(c);
      		if (c == txtBillZipcode2)
      			txtBillZipcode2_onValueChange(c);
      		if (c == txtBillZipcode1)
      			txtBillZipcode1_onValueChange(c);
      		if (c == txtBillCity)
      			txtBillCity_onValueChange(c);
      		if (c == txtBillAdd2)
      			txtBillAdd2_onValueChange(c);
      		if (c == txtBillAdd1)
      			txtBillAdd1_onValueChange(c);
      		if (c == txtBillLastName)
      			txtBillLastName_onValueChange(c);
      		if (c == txtBillFirstName)
      			txtBillFirstName_onValueChange(c);
      		if (c == txtPayPhone)
      			txtPayPhone_onValueChange(c);
      		if (c == txtPayPhoneCode)
      			txtPayPhoneCode_onValueChange(c);
      		if (c == txtBillPhone)
      			txtBillPhone_onValueChange(c);
      		if (c == txtBillPhoneCode)
      			txtBillPhoneCode_onValueChange(c);
      		if (c == txtShipPhone)
      			txtShipPhone_onValueChange(c);
      		if (c == txtShipPhoneCode)
      			txtShipPhoneCode_onValueChange(c);
         }
      
      @Override
      public void onEscapeKeyPressed(Control c)
         {
         }
      /**
       * Enter moves focus to the next field. Name, address, city and phone-number hops act only on
       * iPhone, while zipcode, phone-code, card-number and security-code hops act on every device.
       */
      @Override
      public void onEnterKeyPressed(Control c)
         {
      		if (c == txtCardName)
      			txtCardName_onEnterKeyPressed(c);
      		if (c == txtBillPhone)
      			txtBillPhone_onEnterKeyPressed(c);
      		if (c == txtBillCity)
      			txtBillCity_onEnterKeyPressed(c);
      		if (c == txtBillAdd2)
      			txtBillAdd2_onEnterKeyPressed(c);
      		if (c == txtBillAdd1)
      			txtBillAdd1_onEnterKeyPressed(c);
      		if (c == txtBillLastName)
      			txtBillLastName_onEnterKeyPressed(c);
      		if (c == txtBillFirstName)
      			txtBillFirstName_onEnterKeyPressed(c);
      		if (c == txtShipCity)
      			txtShipCity_onEnterKeyPressed(c);
      		if (c == txtShipAdd2)
      			txtShipAdd2_onEnterKeyPressed(c);
      		if (c == txtShipAdd1)
      			txtShipAdd1_onEnterKeyPressed(c);
      		if (c == txtShipLastName)
      			txtShipLastName_onEnterKeyPressed(c);
      		if (c == txtShipFirstName)
      			txtShipFirstName_onEnterKeyPressed(c);
      		if (c == txtPayPhone)
      			txtPayPhone_onEnterKeyPressed(c);
      		if (c == txtPayPhoneCode)
      			txtPayPhoneCode_onEnterKeyPressed(c);
      		if (c == txtSecCode)
      			txtSecCode_onEnterKeyPressed(c);
      		if (c == txtShipPhoneCode)
      			txtShipPhoneCode_onEnterKeyPressed(c);
      		if (c == txtShipZipcode2)
      			txtShipZipcode2_onEnterKeyPressed(c);
      		if (c == txtShipZipcode1)
      			txtShipZipcode1_onEnterKeyPressed(c);
      		if (c == txtBillPhoneCode)
      			txtBillPhoneCode_onEnterKeyPressed(c);
      		if (c == txtBillZipcode2)
      			txtBillZipcode2_onEnterKeyPressed(c);
      		if (c == txtBillZipcode1)
      			txtBillZipcode1_onEnterKeyPressed(c);
      		if (c == txtCardNo)
      			txtCardNo_onEnterKeyPressed(c);
         }
      
      /**
       * Guarded by identity so lifecycle events from child containers, which also report through
       * this listener, do not rebuild the screen.
       */
      @Override
      public void onCreate(Container c)
         {
      		if (c == this)
      			CartOrderGuestChkOutScreen__onCreate(c);
         }
      
      @Override
      public void onOpen(Container c)
         {
         }
      @Override
      public void onClose(Container c)
         {
         }
      /**
       * Leaving the screen saves the current form into guest storage so a later visit can restore
       * it.
       */
      @Override
      public void onDeactivate(Container c)
         {
      		if (c == this)
      			CartOrderGuestChkOutScreen__onDeactivate(c);
         }
      
      /**
       * Runs the per-activation refresh, including rebinding picker rows, each time this screen
       * comes to the front.
       */
      @Override
      public void onActivate(Container c)
         {
      		if (c == this)
      			CartOrderGuestChkOutScreen__onActivate(c);
         }
      
      
      /**
       * Applies the application's shared visual style object to whatever receptor the framework
       * passes for this screen.
       */
      public void CartOrderGuestChkOutScreen__applyVisualStyle(Widget widget, Stylizable styleReceptor)
         {
      
         try	{
      		styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("CartOrderGuestChkOutScreen__applyVisualStyle", e);
         }
         }
      /**
       * Runs on every activation. It records this screen as current, sends the analytics page
       * event, binds each choice component to the rows of its value object, and closes the screen
       * for a logged-in user. It depends on `onCreate` having built the value objects first.
       */
      public void CartOrderGuestChkOutScreen__onActivate(Container c)
         {
      
         try	{
      		// Dismisses any account-creation message box left open by another screen before this
      		// one is shown.
      		_PrivoLor.kapowAppCommPanel.dismisskapowAccountCreateMsgBox();
            // Other code reads `current_Screen` and `CURR_SCREEN`; the review handler copies
            // `CURR_SCREEN` into `loginRequestFrom` before the checkout call.
            _PrivoLor.current_Screen = (Screen)c;
            _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_GUEST_CHECKOUT;
      		// The analytics content type and page name are composed from constant prefixes plus
      		// this screen's checkout id. The page name also includes the localized checkout header
      		// text.
      		_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX +_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CART_ORDER_GUEST_CHECKOUT;
      		// Clears any selection left on the shared task bar by the previous screen.
      		tskBarCommon.deSelectAll();
      		_PrivoLor.omniturePageName=_PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX+_PrivoLor.CartStrings.LBL_HEADER_CHECKOUT.getString()+" "+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CART_ORDER_GUEST_CHECKOUT;
      		_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName,_PrivoLor.OMNITURE_EVENT);
      		
      		// Each component is given its key attribute, its display attribute, then its rows from
      		// the value object's `createQuery()`. Key and display attributes are set before the
      		// rows are loaded.
      		cmCardTypes.setChoicesKeyAttribute(cardTypesVO.Key);
      		cmCardTypes.setChoicesAttribute(cardTypesVO.Value);
      		cmCardTypes.setRows(cardTypesVO.createQuery());
      
      		cmMonthNames.setChoicesKeyAttribute(monthNamesVO.Key);
      		cmMonthNames.setChoicesAttribute(monthNamesVO.Value);
      		cmMonthNames.setRows(monthNamesVO.createQuery());
      
      		cmYears.setChoicesKeyAttribute(yearsVO.Key);
      		cmYears.setChoicesAttribute(yearsVO.Value);
      		cmYears.setRows(yearsVO.createQuery());
      
      		cmShipStates.setChoicesKeyAttribute(shipStatesVO.Key);
      		cmShipStates.setChoicesAttribute(shipStatesVO.Value);
      		cmShipStates.setRows(shipStatesVO.createQuery());
      
      		cmBillStates.setChoicesKeyAttribute(billStatesVO.Key);
      		cmBillStates.setChoicesAttribute(billStatesVO.Value);
      		cmBillStates.setRows(billStatesVO.createQuery());
      
      		// Guest checkout is only for users who are not logged in. A logged-in user triggers
      		// `close()`, but the rest of this method still runs before the screen goes away.
      		if (_PrivoLor.isUserLoggedIn)	{
      			close();
      			}
      
      		// On iPhone the back menu title and target are refreshed on every activation, as
      		// `onCreate` also does.
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      			_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.CartStrings.LBL_HEADER_CHECKOUT.getString(), (Screen)c);			
      		}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("CartOrderGuestChkOutScreen__onActivate", e);
         }
         }
      /**
       * Builds the entire layout once. It sets up the header text, footer, order-progress bar and
       * cart summary, then the US address and payment panels or the locale panels for UK and AUS.
       * It then fills the shared scrollable panel, adds it to the screen, wires device-specific
       * menus and keyboards, and restores saved guest data when `loadGuest` is set.
       */
      public void CartOrderGuestChkOutScreen__onCreate(Container c)
         {
      
         try	{
      		// The scrollable panel is stored on the application object, so the checkbox handlers
      		// can call `layout(false)` on it after showing or hiding the password fields.
      		_PrivoLor.scrTblPnlCartOrderChkOut = new ScrollableTablePanel(getApplication(), "");
      
      		// Capitalization properties are applied to the name and city fields before they are
      		// placed in panels.
      		setCapitalizationMode();
      		tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.CartStrings.LBL_HEADER_CHECKOUT.getString());
      		// Any locale other than UK or AUS, not only US, gets the standard cart footer.
      		if (!_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK) && !_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS) )	{
      		tblPnlFooterBar = new CartFooterTablePanel_(getApplication(), "")._CartFooterTablePanel_();
      		}
      		else	{
      		tblPnlFooterBar = new CartFooterTablePanelUK_(getApplication(), "")._CartFooterTablePanelUK_();
      		}
      		// Order-progress bar at the top of the scrollable content; `setOrderBar()` prepares it
      		// before it is added as row 0.
      		CartOrderProcessTablePanel_ cartOrderProcessTablePanel = new CartOrderProcessTablePanel_(getApplication(), "cartOrderProcessTablePanel")
      		._CartOrderProcessTablePanel_();
      		cartOrderProcessTablePanel.setOrderBar();
      
      		// The UK branch below builds a second subheader with the same text and replaces the
      		// first; only the last one assigned is added to the layout.
      		TablePanel tblPnlSubHeader = _PrivoLor.utilFunc.addSubHeader(_PrivoLor.CartStrings.CART_SUMMARY.getString());
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK) )	{
      		tblPnlSubHeader = _PrivoLor.utilFunc.addSubHeader(_PrivoLor.CartStrings.CART_SUMMARY.getString());
      		}
      
      		// Two-column summary row: the subtotal label on the left and the amount on the right,
      		// each given a width value of 50.
      		TablePanel tblPnlTotalItemDesc = new TablePanel(getApplication(), "tblPnlTotalItemDesc")
      		 ;
      		tblPnlTotalItemDesc.setRowHeight(0, 0, 0);
      		tblPnlTotalItemDesc.setColumnWidth(0, 2, 50);
      		tblPnlTotalItemDesc.setColumnWidth(1, 2, 50);
      
      		// UK and AUS get vertical insets here because their summary panel gains a second row
      		// with the tax message.
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK) || _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS) )	{
      		tblPnlTotalItemDesc.setInsets(10,0,10,0);
      		}
      
      		LabelControl lblsubTotal = new LabelControl(getApplication(), "lblsubTotal")
      		 ;
      		LabelControl lblSubTotalVal = new LabelControl(getApplication(), "lblSubTotalVal")
      		 ;
      		lblsubTotal.setText(_PrivoLor.CartStrings.LBL_SUBTOTAL.getString());
      		_PrivoLor.utilFunc.formatLabelText(lblsubTotal, _PrivoLor.dellVisualStyle.fntDefaultTextSize, false, Colors_.DellDark);
      		_PrivoLor.utilFunc.formatLabelText(lblSubTotalVal, _PrivoLor.dellVisualStyle.fntDefaultTextSize, true, ApplicationColors.Green);
      		// Reads the first row of the cart summary data set. If there is none, the amount label
      		// stays empty rather than failing.
      		DataRow dtRowCartSummaryLoc = _PrivoLor.dtRowGetCartSummary.first();
      		if (dtRowCartSummaryLoc!=null)	{
      			// US shows the subtotal field, while every other locale shows the total including
      			// delivery and tax, formatted by the helper's `formatAmount`.
      			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
      				lblSubTotalVal.setText(_PrivoLor.utilFunc.formatAmount(dtRowCartSummaryLoc.getString("getCart_CartOut_response.subTotal")));
      			else
      				lblSubTotalVal.setText(_PrivoLor.utilFunc.formatAmount(dtRowCartSummaryLoc.getString("getCart_CartOut_response.TotalWithDeliveryAndTax")));
      		}
      	
      		// The UK and AUS tax messages come from different string resources. For US the label
      		// keeps no text, and it is not added below.
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))	{
      		lblItemPriceDescrip.setText(_PrivoLor.ProductStrings.LBL_TAXMSG.getString());
      		}
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))	{
      		lblItemPriceDescrip.setText(_PrivoLor.ProductStrings.LBL_TAX_MSG.getString());
      		}
      
      		// Gray description styling is applied to the tax label even in locales where it is
      		// never placed.
      		_PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblItemPriceDescrip);
      
      		tblPnlTotalItemDesc.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
      		tblPnlTotalItemDesc.add(lblsubTotal,"halign=left,vfill=fill");
      		tblPnlTotalItemDesc.add(lblSubTotalVal,"halign=right,vfill=fill");
      		// UK and AUS add a second summary row with the tax message spanning both columns.
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK) || _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS) )	{
      		tblPnlTotalItemDesc.setRowHeight(1, 0, 0);
      		tblPnlTotalItemDesc.startNewRow();
      		tblPnlTotalItemDesc.add(lblItemPriceDescrip,"hfill=fill,vfill=fill,colspan=2");
      		}
      		// The WhiteSmoke background matches the screen background set later, so the summary
      		// blends with the page.
      		tblPnlTotalItemDesc.setBackColor(ApplicationColors.WhiteSmoke);
      
      		// Each state picker gets its hint and spacing, is bound to its choice component, and
      		// gets a fresh state-code value object. The rows themselves are loaded into the choice
      		// component only in `onActivate`.
      		_PrivoLor.kapowComnFunc.setStatePickerProperties(shipStatePicker, _PrivoLor.CartStrings.HINT_SELECT_STATE.getString());
      		shipStatePicker.setLeftSpacing(_PrivoLor.comnFunc.getWidthByPixels(2));
      		shipStatePicker.setDataModel(cmShipStates);
      		// Both state value objects come from separate `getStateCodeVO()` calls.
      		// `bgBtnSelectBillAdd_onClick` copies a selected index from the ship picker to the
      		// bill list, which works only while both lists hold the same rows in the same order.
      		shipStatesVO =  _PrivoLor.kapowComnFunc.getStateCodeVO();
      
      		_PrivoLor.kapowComnFunc.setStatePickerProperties(billStatePicker, _PrivoLor.CartStrings.HINT_SELECT_STATE.getString());
      		billStatePicker.setLeftSpacing(_PrivoLor.comnFunc.getWidthByPixels(2));
      		billStatePicker.setDataModel(cmBillStates);
      		billStatesVO =  _PrivoLor.kapowComnFunc.getStateCodeVO();
      
      		// Card type, month and year pickers use the generic picker properties with their own
      		// hint strings, and each gets its value object for `onActivate`.
      		_PrivoLor.kapowComnFunc.setPickerProperties(cardTypePicker, _PrivoLor.CartStrings.HINT_CARDTYPE.getString());
      		cardTypePicker.setDataModel(cmCardTypes);
      		cardTypesVO =  _PrivoLor.kapowComnFunc.getCardTypeVO();
      
      		_PrivoLor.kapowComnFunc.setPickerProperties(monthPicker, _PrivoLor.CartStrings.HINT_EXPMON.getString());
      		monthPicker.setDataModel(cmMonthNames);
      		monthNamesVO =  _PrivoLor.kapowComnFunc.getMonthsVO();
      
      		_PrivoLor.kapowComnFunc.setPickerProperties(yearPicker, _PrivoLor.CartStrings.HINT_EXPYEAR.getString());
      		yearPicker.setDataModel(cmYears);
      		yearsVO =  _PrivoLor.kapowComnFunc.getYearsVO();
      
      		// Section labels use the same strings that `validateGuestForm` uses as error headings,
      		// so the message matches what the user sees.
      		lblShipAdd.setText(_PrivoLor.CartStrings.LBL_SHIP_ADD.getString());
      		lblBillAdd.setText(_PrivoLor.CartStrings.LBL_BILL_ADD.getString());
      
      		_PrivoLor.utilFunc.formatLabelText(lblShipAdd, _PrivoLor.dellVisualStyle.fntDefaultTextSize, false, Colors_.DellDark);
      		_PrivoLor.utilFunc.formatLabelText(lblBillAdd, _PrivoLor.dellVisualStyle.fntDefaultTextSize, false, Colors_.DellDark);
      		// The hints here are the same strings `validateGuestForm` reports for missing fields,
      		// so each error line names the field by its placeholder.
      		txtShipFirstName.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_FIRSTNAME.getString());
      		txtShipLastName.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_LASTNAME.getString());
      		txtShipAdd1.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_1.getString());
      		txtShipAdd2.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_2.getString());
      		txtShipCity.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_CITY.getString());
      		txtShipZipcode1.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ZIPCODE.getString());
      		txtShipPhoneCode.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString());
      		txtShipPhone.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString());
      
      		// Billing fields reuse the shipping hint strings.
      		txtBillFirstName.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_FIRSTNAME.getString());
      		txtBillLastName.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_LASTNAME.getString());
      		txtBillAdd1.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_1.getString());
      		txtBillAdd2.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_2.getString());
      		txtBillCity.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_CITY.getString());
      		txtBillZipcode1.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ZIPCODE.getString());
      		txtBillPhoneCode.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString());
      		txtBillPhone.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString());
      
      		// The US address panel is one column. Each `add` followed by `startNewRow` stacks one
      		// control per row, and space separators put gaps between sections.
      		tblPnlShipHandlingDetails.setColumnWidth(0, 2, 100);
      		tblPnlShipHandlingDetails.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
      		tblPnlShipHandlingDetails.setVGap (2);
      		// A spacer of 10 from the helper separates sections; the same pattern repeats through
      		// both address blocks.
      		tblPnlShipHandlingDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      		tblPnlShipHandlingDetails.add(lblShipAdd,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      		
      		tblPnlShipHandlingDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      		tblPnlShipHandlingDetails.add(txtShipFirstName,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      		tblPnlShipHandlingDetails.add(txtShipLastName,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      		tblPnlShipHandlingDetails.add(txtShipAdd1,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      		tblPnlShipHandlingDetails.add(txtShipAdd2,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      
      		// City, a separator control, then the state picker share one row, with column width
      		// values 45, 3 and 1 set per column index.
      		tblPnlShipCityState.setColumnWidth(0, 2, 45);
      		tblPnlShipCityState.setColumnWidth(1, 2, 3);
      		tblPnlShipCityState.setColumnWidth(2, 0, 1);
      		tblPnlShipCityState.add(txtShipCity,"hfill=fill,vfill=fill");
      		tblPnlShipCityState.add(new SeparatorControl(getApplication(), ""),"hfill=fill");
      		// The state picker sits inside a HorizontalPanel whose height is the picker background
      		// image height, so the row matches the picker artwork.
      		HorizontalPanel shipStatePnl = new HorizontalPanel(getApplication(), "shipStatePnl");
      		shipStatePnl.setPanelHeight(1,_PrivoLor.Images.imgPickerBackground.getImage().getHeight());
      		shipStatePnl.setColumnWidth(0, 0, 1);
      		shipStatePnl.add(shipStatePicker,"hfill=fill,valign=Center");
      		tblPnlShipCityState.add(shipStatePnl,"hfill=fill,vfill=fill");
      
      		tblPnlShipHandlingDetails.add(tblPnlShipCityState,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      		// Zipcode row: first part, a "-" delimiter label, then the second part, in columns
      		// with width values 55, 5 and 1.
      		tblPnlShipZipcode.setColumnWidth(0, 2, 55);
      		tblPnlShipZipcode.setColumnWidth(1, 2, 5);
      		tblPnlShipZipcode.setColumnWidth(2, 0, 1);
      		tblPnlShipZipcode.add(txtShipZipcode1,"hfill=fill,vfill=fill");
      		// The delimiter is a fixed "-" and is not read back; the first zipcode part is sent
      		// alone in the US checkout call.
      		tblPnlShipZipcode.add(_PrivoLor.utilFunc.addDelimiter("-"),"vfill=fill,halign=center");
      		tblPnlShipZipcode.add(txtShipZipcode2,"hfill=fill,vfill=fill");
      
      		tblPnlShipHandlingDetails.add(tblPnlShipZipcode,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      		// Phone row: country-code field, separator, then number, with column width values 34,
      		// 1 and 1.
      		tblPnlShipPhone.setColumnWidth(0, 2, 34);
      		tblPnlShipPhone.setColumnWidth(1, 2, 1);
      		tblPnlShipPhone.setColumnWidth(2, 0, 1);
      		tblPnlShipPhone.add(txtShipPhoneCode,"hfill=fill,vfill=fill");
      		tblPnlShipPhone.add(new SeparatorControl(getApplication(), ""),"hfill=fill");
      		tblPnlShipPhone.add(txtShipPhone,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.add(tblPnlShipPhone,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      		// "Also billing address" row. Its checkbox image starts unchecked to match
      		// `billCheckFlag` being false.
      		LabelControl lblAlsoBillAdd = new LabelControl(getApplication(), "lblAlsoBillAdd")
      		 ;
      		lblAlsoBillAdd.setText(_PrivoLor.CartStrings.LBL_ALSOBILLADD.getString());
      		// The helper `addImageNLabelRow` places the button and its label as a single row in
      		// the given panel.
      		bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      		_PrivoLor.utilFunc.addImageNLabelRow(tblPnlShipHandlingDetails,bgBtnSelectBillAdd,lblAlsoBillAdd,_PrivoLor.defaultStyle.labelTitleFont);
      		tblPnlShipHandlingDetails.startNewRow();
      
      		tblPnlShipHandlingDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      
      		// The billing block repeats the shipping layout, using the separate billing panels and
      		// the billing state picker.
      		tblPnlShipHandlingDetails.add(lblBillAdd,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      		tblPnlShipHandlingDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      		tblPnlShipHandlingDetails.add(txtBillFirstName,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      		tblPnlShipHandlingDetails.add(txtBillLastName,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      		tblPnlShipHandlingDetails.add(txtBillAdd1,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      		tblPnlShipHandlingDetails.add(txtBillAdd2,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      
      		// Billing city/state row, built the same way as the shipping one with column width
      		// values 45, 3 and 1.
      		tblPnlBillCityState.setColumnWidth(0, 2, 45);
      		tblPnlBillCityState.setColumnWidth(1, 2, 3);
      		tblPnlBillCityState.setColumnWidth(2, 0, 1);
      		tblPnlBillCityState.add(txtBillCity,"hfill=fill,vfill=fill");
      		tblPnlBillCityState.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");
      		HorizontalPanel billStatePnl = new HorizontalPanel(getApplication(), "billStatePnl")
      		 ;
      		billStatePnl.setPanelHeight(1,_PrivoLor.Images.imgPickerBackground.getImage().getHeight());
      		billStatePnl.setColumnWidth(0, 0, 1);
      		billStatePnl.add(billStatePicker,"hfill=fill,valign=Center");
      		tblPnlBillCityState.add(billStatePnl,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.add(tblPnlBillCityState,"hfill=fill,vfill=fill");
      
      		tblPnlShipHandlingDetails.startNewRow();
      		// Billing zipcode row with the same layout and "-" delimiter as shipping.
      		tblPnlBillZipcode.setColumnWidth(0, 2, 55);
      		tblPnlBillZipcode.setColumnWidth(1, 2, 5);
      		tblPnlBillZipcode.setColumnWidth(2, 0, 1);
      		tblPnlBillZipcode.add(txtBillZipcode1,"hfill=fill,vfill=fill");
      		tblPnlBillZipcode.add(_PrivoLor.utilFunc.addDelimiter("-"),"vfill=fill,halign=center");
      		tblPnlBillZipcode.add(txtBillZipcode2,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.add(tblPnlBillZipcode,"hfill=fill,vfill=fill");
      
      		tblPnlShipHandlingDetails.startNewRow();
      		// Billing phone row with the same three-column layout as the shipping phone row.
      		tblPnlBillPhone.setColumnWidth(0, 2, 34);
      		tblPnlBillPhone.setColumnWidth(1, 2, 1);
      		tblPnlBillPhone.setColumnWidth(2, 0, 1);
      		tblPnlBillPhone.add(txtBillPhoneCode,"hfill=fill,vfill=fill");
      		tblPnlBillPhone.add(new SeparatorControl(getApplication(), ""),"hfill=fill");
      		tblPnlBillPhone.add(txtBillPhone,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.add(tblPnlBillPhone,"hfill=fill,vfill=fill");
      		tblPnlShipHandlingDetails.startNewRow();
      		tblPnlShipHandlingDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");
      		
      		// US payment section: the header label, card name, card type picker, card number,
      		// expiry month and year pickers, security code, save-card box, phone, email, account
      		// and offer boxes, and the password fields.
      		_PrivoLor.utilFunc.formatLabelText(lblpayment, _PrivoLor.dellVisualStyle.fntDefaultTextSize, false, Colors_.DellDark);
      		_PrivoLor.utilFunc.formatLabelText(lblSecCode, _PrivoLor.dellVisualStyle.fntDefaultTextSize, false, Colors_.DellDark);
      
      		lblpayment.setText(_PrivoLor.CartStrings.LBL_PAYMENTINFO.getString());
      		lblSecCode.setText(_PrivoLor.CartStrings.LBL_SECCODE.getString());
      		txtCardName.setTextHint(_PrivoLor.CartStrings.HINT_NAMEONCARD.getString());
      		txtCardNo.setTextHint(_PrivoLor.CartStrings.HINT_CARDNO.getString());
      		txtPayPhoneCode.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString());
      		txtPayPhone.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString());
      		txtPayEmail.setTextHint(_PrivoLor.CartStrings.HINT_EMAIL.getString());
      		// On iPhone, correction and prediction are turned off for the email field by passing 0
      		// to both setters.
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      			txtPayEmail.setCorrectionMode(0);
      			txtPayEmail.setPredictionMode(0);
      		}	
      		// Password fields are created hidden and disabled, so they take part in layout only
      		// after the create-account or save-card box is checked.
      		secTxtPayPassword.setTextHint(_PrivoLor.CartStrings.HINT_PASSWORD.getString());
      		secTxtPayPasswordConfirm.setTextHint(_PrivoLor.CartStrings.HINT_CONFIRM_PASSWORD.getString());
      		secTxtPayPassword.setEnabled(false);
      		secTxtPayPasswordConfirm.setEnabled(false);
      		secTxtPayPassword.setVisible(false);
      		secTxtPayPasswordConfirm.setVisible(false);
      		// The payment panel uses the same margin, a vertical gap of 2 and a single column as
      		// the address panel.
      		tblPnlPaymentDetails.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
      		tblPnlPaymentDetails.setVGap (2);
      		tblPnlPaymentDetails.setColumnWidth(0,2,100);
      		tblPnlPaymentDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      
      		tblPnlPaymentDetails.add(lblpayment,"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      		tblPnlPaymentDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      		tblPnlPaymentDetails.add(txtCardName,"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      
      		// Each payment picker is wrapped in its own HorizontalPanel sized to the picker
      		// background image, like the state pickers.
      		cardTypePanel.setPanelHeight(1,_PrivoLor.Images.imgPickerBackground.getImage().getHeight());
      		cardTypePanel.setColumnWidth(0, 0, 1);
      		cardTypePanel.add(cardTypePicker,"hfill=fill,valign=Center");
      		tblPnlPaymentDetails.add(cardTypePanel,"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      		tblPnlPaymentDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      		tblPnlPaymentDetails.add(txtCardNo,"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      		monthPickerPanel.setPanelHeight(1,_PrivoLor.Images.imgPickerBackground.getImage().getHeight());
      		monthPickerPanel.setColumnWidth(0, 0, 1);
      		monthPickerPanel.add(monthPicker,"hfill=fill,valign=Center");
      		tblPnlPaymentDetails.add(monthPickerPanel,"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      		tblPnlPaymentDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      		yearPickerPanel.setPanelHeight(1,_PrivoLor.Images.imgPickerBackground.getImage().getHeight());
      		yearPickerPanel.setColumnWidth(0, 0, 1);
      		yearPickerPanel.add(yearPicker,"hfill=fill,valign=Center");
      		tblPnlPaymentDetails.add(yearPickerPanel,"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      
      		// Security-code row: label right-aligned, separator, then the field, with column width
      		// values 52, 5 and 1.
      		tblPnlSecCode.setColumnWidth(0, 2, 52);
      		tblPnlSecCode.setColumnWidth(1, 2, 5);
      		tblPnlSecCode.setColumnWidth(2, 0, 1);
      		tblPnlPaymentDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      		// The security-code hint comes from the account strings, not the cart strings used
      		// elsewhere on this screen.
      		txtSecCode.setTextHint(_PrivoLor.MyAccountStrings.HINT_CCID_REQ.getString());	
      		tblPnlSecCode.add(lblSecCode,"valign=center,halign=right");
      		tblPnlSecCode.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");
      		tblPnlSecCode.add(txtSecCode,"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.add(tblPnlSecCode,"hfill=fill,vfill=fill");
      		// Save-card row sits directly under the security code and starts unchecked, matching
      		// `saveCCInfoFlag` being false.
      		LabelControl lblSaveCCInfo = new LabelControl(getApplication(), "lblSaveCCInfo")
      		 ;
      		lblSaveCCInfo.setText(_PrivoLor.CartStrings.LBL_SAVE_CC_INFO.getString());
      		bgBtnSaveCCInfo.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      		tblPnlPaymentDetails.startNewRow();
      		_PrivoLor.utilFunc.addImageNLabelRow(tblPnlPaymentDetails,bgBtnSaveCCInfo,lblSaveCCInfo,_PrivoLor.defaultStyle.labelTitleFont);
      		tblPnlPaymentDetails.startNewRow();
      		// Payment phone row uses the same layout as the shipping and billing phone rows. Its
      		// code and number are copied from the billing phone handlers as the user types.
      		tblPnlPayPhone.setColumnWidth(0, 2, 34);
      		tblPnlPayPhone.setColumnWidth(1, 2, 1);
      		tblPnlPayPhone.setColumnWidth(2, 0, 1);
      		tblPnlPayPhone.add(txtPayPhoneCode,"hfill=fill,vfill=fill");
      		tblPnlPayPhone.add(new SeparatorControl(getApplication(), ""),"hfill=fill");
      		tblPnlPayPhone.add(txtPayPhone,"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.add(tblPnlPayPhone,"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      		tblPnlPaymentDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      		// A horizontal line separates the card details from the email and account options.
      		tblPnlPaymentDetails.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill"); //Horizontal Line
      		tblPnlPaymentDetails.startNewRow();
      		tblPnlPaymentDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      		tblPnlPaymentDetails.add(txtPayEmail,"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      		// The account and offers rows are built with the same image-and-label helper. The
      		// offers label wraps at width 70 with mode 2, passed to `setWordWrapWidth`.
      		LabelControl lblCreateDellAcc = new LabelControl(getApplication(), "lblCreateDellAcc")
      		 ;
      		lblCreateDellAcc.setText(_PrivoLor.CartStrings.LBL_CREATEDELLACC.getString());
      		bgBtnCreateDellAcc.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      		LabelControl lblEmailMeOffers = new LabelControl(getApplication(), "lblEmailMeOffers")
      		 ;
      		// Word wrap lets the long promotions text span several lines beside its checkbox.
      		lblEmailMeOffers.setWordWrapWidth(2,70);
      		lblEmailMeOffers.setText(_PrivoLor.MyAccountStrings.INFO_EMAIL_PROMOTIONS.getString());
      		bgBtnEmailMeOffers.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      		// Account box first, then offers box, then the hidden password fields; the password
      		// rows appear below the boxes once made visible.
      		_PrivoLor.utilFunc.addImageNLabelRow(tblPnlPaymentDetails,bgBtnCreateDellAcc,lblCreateDellAcc,_PrivoLor.defaultStyle.labelTitleFont);
      		tblPnlPaymentDetails.startNewRow();
      		_PrivoLor.utilFunc.addImageNLabelRow(tblPnlPaymentDetails,bgBtnEmailMeOffers,lblEmailMeOffers,_PrivoLor.defaultStyle.labelTitleFont);
      		tblPnlPaymentDetails.startNewRow();
      		tblPnlPaymentDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      		// The password fields are always placed in the layout, even while hidden, so toggling
      		// visibility only needs a relayout.
      		tblPnlPaymentDetails.add(secTxtPayPassword,"hfill=fill,vfill=fill");
      		tblPnlPaymentDetails.startNewRow();
      		tblPnlPaymentDetails.add(secTxtPayPasswordConfirm,"hfill=fill,vfill=fill");
      		// `accCheckFlag` here still holds the value from the init method, because
      		// `addGuestData` runs later in this method. The trailing spacer therefore depends on
      		// that earlier value, not on restored data.
      		if (!accCheckFlag)	{
      			tblPnlPaymentDetails.startNewRow();
      			tblPnlPaymentDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
      		}
      		// Submit button panel. On iPhone the button uses horizontally tiled images of size 385
      		// by 48; on other devices it uses nine-part images with 4-pixel borders, for both
      		// normal and selected states.
      		TablePanel tblPnlReviewNContinue = new TablePanel(getApplication(), "tblPnlReviewNContinue")
      		 ;
      		// The device test here is `ApplicationDevice.isIPhone()`, while the rest of this
      		// method checks `deviceModel` for the iPhone analytics constant.
      		if (ApplicationDevice.isIPhone())	{
      		bgBtnReviewContinue.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgReviewContinue.getImage(),385,48));
      		bgBtnReviewContinue.setSelectedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgReviewContinue_f.getImage(),385,48));
      		}
      		else	{
      		bgBtnReviewContinue.setBackground(Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgReviewContinue,4,4,4,4));
      		bgBtnReviewContinue.setSelectedBackground(Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgReviewContinue_f,4,4,4,4));
      		}
      
      		// One full-width column holds any agreement text, spacers and the submit button.
      		tblPnlReviewNContinue.setColumnWidth(0, 2, 100);
      		tblPnlReviewNContinue.setHGap( _PrivoLor.dellVisualStyle.LEFT_MARGIN);
      		// UK only: an agreement label, wrapped at width 90, sits between two spacers above the
      		// button.
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK) )	{
      		LabelControl lblAgreement = new LabelControl(getApplication(), "lblAgreement")
      		 ;
      		lblAgreement.setText(_PrivoLor.CartStrings.LBL_AGREEMENT_UK.getString());
      		lblAgreement.setWordWrapWidth(2,90);
      		tblPnlReviewNContinue.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");
      		tblPnlReviewNContinue.startNewRow();
      		tblPnlReviewNContinue.add(lblAgreement,"hfill=fill,vfill=fill");
      		tblPnlReviewNContinue.startNewRow();
      		tblPnlReviewNContinue.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");	
      		tblPnlReviewNContinue.startNewRow();	
      		}
      		// AUS and US get a single spacer above the button instead of the agreement text.
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS) || _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))	{
      		tblPnlReviewNContinue.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");	
      		tblPnlReviewNContinue.startNewRow();	
      		}
      		tblPnlReviewNContinue.add(bgBtnReviewContinue,"hfill=fill,valign=center");
      		// Exact match of `deviceModel` against the Android constant adds a spacer under the
      		// button; a null model simply fails the match.
      		if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))	{
      			tblPnlReviewNContinue.startNewRow();	
      			tblPnlReviewNContinue.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");	
      		}
      		// UK builds its own address and payment panels. The address panel receives the payment
      		// panel's supporting data, so the payment panel must be created first.
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK) )	{
      		tblPnlShipHandlingDetails1 = new AddressDetailsUK_(getApplication(), "")._AddressDetailsUK_();
      		tblPnlPaymentDetails1 = new PaymentDetailsUK_(getApplication(), "")._PaymentDetailsUK_();
      		tblPnlPaymentDetails1.setInsets(0, 0, 5, 0);
      		tblPnlShipHandlingDetails1.setInsets(0, 0, 10, 0);
      		// This hand-off happens once at creation; later changes inside the payment panel reach
      		// the address panel only if that data object is shared.
      		tblPnlShipHandlingDetails1.setSupportingData(tblPnlPaymentDetails1.getSupportingPaymentData());
      		}
      		// AUS mirrors the UK setup with its own panel classes and bottom insets of 10 on both
      		// panels.
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS) )	{
      		tblPnlShipHandlingDetails2 = new AddressDetailsAUS_(getApplication(), "")._AddressDetailsAUS_();
      		tblPnlPaymentDetails2 = new PaymentDetailsAUS_(getApplication(), "")._PaymentDetailsAUS_();
      		tblPnlShipHandlingDetails2.setInsets(0, 0, 10, 0);
      		tblPnlPaymentDetails2.setInsets(0, 0, 10, 0);
      		tblPnlShipHandlingDetails2.setSupportingData(tblPnlPaymentDetails2.getSupportingPaymentData());
      		}
      
      		// Fixed row order of the scrollable panel: 0 order bar, 1 subheader, 2 line, 3 cart
      		// summary, then a line, address, line, payment, line, submit panel, line, footer and a
      		// vertical separator. The row-height calls below depend on the first four indices.
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(cartOrderProcessTablePanel,"hfill=fill,valign=center");
      		_PrivoLor.scrTblPnlCartOrderChkOut.startNewRow();
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(tblPnlSubHeader,"hfill=fill,vfill=fill");
      		_PrivoLor.scrTblPnlCartOrderChkOut.startNewRow();
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(),"hfill=fill,vfill=fill"); //Horizontal Line below header
      		_PrivoLor.scrTblPnlCartOrderChkOut.startNewRow();
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(tblPnlTotalItemDesc,"hfill=fill,valign=center");
      		_PrivoLor.scrTblPnlCartOrderChkOut.startNewRow();
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill"); //Horizontal Line 
      		_PrivoLor.scrTblPnlCartOrderChkOut.startNewRow();
      		// Exactly one address panel is added for UK, AUS or US. A locale outside these three
      		// gets no address or payment rows, only the separating lines.
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(tblPnlShipHandlingDetails1,"hfill=fill,vfill=fill");
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(tblPnlShipHandlingDetails2,"hfill=fill,vfill=fill");
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(tblPnlShipHandlingDetails,"hfill=fill,vfill=fill");
      		_PrivoLor.scrTblPnlCartOrderChkOut.startNewRow();
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill"); //Horizontal Line 
      		_PrivoLor.scrTblPnlCartOrderChkOut.startNewRow();
      		// Payment panel chosen by the same locale tests as the address panel.
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK) )
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(tblPnlPaymentDetails1,"hfill=fill,vfill=fill");
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS) )
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(tblPnlPaymentDetails2,"hfill=fill,vfill=fill");
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US) )
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(tblPnlPaymentDetails,"hfill=fill,vfill=fill");
      
      		_PrivoLor.scrTblPnlCartOrderChkOut.startNewRow();
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill"); //Horizontal Line 
      
      		_PrivoLor.scrTblPnlCartOrderChkOut.startNewRow();
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(tblPnlReviewNContinue,"hfill=fill,vfill=fill");
      		_PrivoLor.scrTblPnlCartOrderChkOut.startNewRow();
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill"); //Horizontal Line 
      		_PrivoLor.scrTblPnlCartOrderChkOut.startNewRow();
      		// The footer sits inside the scrollable content, so it scrolls with the form rather
      		// than staying fixed.
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(tblPnlFooterBar,"hfill=fill,vfill=fill");
      		_PrivoLor.scrTblPnlCartOrderChkOut.startNewRow();
      		// A vertical separator of 10 closes the scrollable content as the last row.
      		_PrivoLor.scrTblPnlCartOrderChkOut.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(10));
      		//Row Height
      		_PrivoLor.scrTblPnlCartOrderChkOut.setRowHeight(0, 2, 20);//Header
      		_PrivoLor.scrTblPnlCartOrderChkOut.setRowHeight(1, 2, 9); //Subheader
      		_PrivoLor.scrTblPnlCartOrderChkOut.setRowHeight(2, 1, 1); //Line
      		// Summary row 3 gets height values 2 and 8 except for UK and AUS, which pass 0 and 0
      		// because their summary panel carries the extra tax row.
      		if (!_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK) && !_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
      			_PrivoLor.scrTblPnlCartOrderChkOut.setRowHeight(3, 2, 8);
      		else
      			_PrivoLor.scrTblPnlCartOrderChkOut.setRowHeight(3, 0, 0);
      		// On iPhone the header bar is not added; the submit panel gains a bottom inset of 10
      		// and the back menu is set to the checkout title.
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      		tblPnlReviewNContinue.setInsets(0, 0, 10, 0);
      		_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.CartStrings.LBL_HEADER_CHECKOUT.getString(), (Screen)c);			
      		}else	{
      		// Elsewhere the header bar is the screen's first row, with its height taken from the
      		// search bar image.
      		int headerBarRow = add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
      		setRowHeight(headerBarRow, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
      		}
      		// The scrollable panel fills the remaining rows; height values 0 and 1 are passed for
      		// its row.
      		int scroRow = add(_PrivoLor.scrTblPnlCartOrderChkOut,"hfill=fill,vfill=fill");
      		setRowHeight(scroRow,0,1);
      		// The WhiteSmoke screen background matches the summary panel's background.
      		setBackColor(ApplicationColors.WhiteSmoke);
      
      		// iPhone delays touches on the scrollable panel; other devices get the shared task bar
      		// menu instead.
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      			_PrivoLor.scrTblPnlCartOrderChkOut.delayTouches(true);
      		}
      		else	{
      			tskBarCommon.initializeMenu((Screen)c);
      			setMenu(tskBarCommon.menuTaskBar);
      		}
      		// Closing the screen by system means runs `actBack`, so guest data is saved by
      		// `actBack_onRun` before the screen closes.
      		setCloseAction(actBack);
      		// `loadGuest` is set by `persistGuestData` on an earlier visit. `addGuestData` clears
      		// it and refills the fields, so the restore happens once per save.
      		if (_PrivoLor.loadGuest)	{
      		addGuestData();
      		}
      		// On iPhone the keyboard stays open between fields, so Enter-key focus hops move
      		// through the form without the keyboard closing and reopening.
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      		txtShipFirstName.setHidesKeyboardOnFinishEditing(false);
      		txtShipLastName.setHidesKeyboardOnFinishEditing(false);
      		txtShipAdd1.setHidesKeyboardOnFinishEditing(false);
      		txtShipAdd2.setHidesKeyboardOnFinishEditing(false);
      		txtShipCity.setHidesKeyboardOnFinishEditing(false);
      		txtShipZipcode1.setHidesKeyboardOnFinishEditing(false);
      		txtShipZipcode2.setHidesKeyboardOnFinishEditing(false);
      		txtShipPhoneCode.setHidesKeyboardOnFinishEditing(false);
      		txtShipPhone.setHidesKeyboardOnFinishEditing(false);
      
      		txtBillFirstName.setHidesKeyboardOnFinishEditing(false);
      		txtBillLastName.setHidesKeyboardOnFinishEditing(false);
      		txtBillAdd1.setHidesKeyboardOnFinishEditing(false);
      		txtBillAdd2.setHidesKeyboardOnFinishEditing(false);
      		txtBillCity.setHidesKeyboardOnFinishEditing(false);
      		txtBillZipcode1.setHidesKeyboardOnFinishEditing(false);
      		txtBillZipcode2.setHidesKeyboardOnFinishEditing(false);
      		txtBillPhoneCode.setHidesKeyboardOnFinishEditing(false);
      		txtBillPhone.setHidesKeyboardOnFinishEditing(false);
      		txtCardName.setHidesKeyboardOnFinishEditing(false);
      		txtCardNo.setHidesKeyboardOnFinishEditing(false);
      		txtSecCode.setHidesKeyboardOnFinishEditing(false);
              txtPayPhoneCode.setHidesKeyboardOnFinishEditing(false);
              txtPayPhone.setHidesKeyboardOnFinishEditing(false);
              txtPayEmail.setHidesKeyboardOnFinishEditing(false);

      		secTxtPayPassword.setHidesKeyboardOnFinishEditing(false);
      		secTxtPayPasswordConfirm.setHidesKeyboardOnFinishEditing(false);
      		// The "next" key images are set on the shared soft-keyboard button before it is
      		// attached to fields.
      		skb.setImage(_PrivoLor.Images.img_keynext_u.getImage());
      		skb.setFocusedImage(_PrivoLor.Images.img_keynext_f.getImage());
      		// Only text name, address, city and card-name fields get the next button; numeric,
      		// phone and email fields do not.
      		txtShipFirstName.setDoneButton(skb);
      		txtShipLastName.setDoneButton(skb);
      		txtShipAdd1.setDoneButton(skb);
      		txtShipAdd2.setDoneButton(skb);
      		txtShipCity.setDoneButton(skb);
      		txtBillFirstName.setDoneButton(skb);
      		txtBillLastName.setDoneButton(skb);
      		txtBillAdd1.setDoneButton(skb);
      		txtBillAdd2.setDoneButton(skb);
      		txtBillCity.setDoneButton(skb);
      		txtCardName.setDoneButton(skb);
      		}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("CartOrderGuestChkOutScreen__onCreate", e);
         }
         }
      /**
       * Deactivation saves the form whether the user moves forward or away, so returning later
       * restores what was typed.
       */
      public void CartOrderGuestChkOutScreen__onDeactivate(Container c)
         {
      
         try	{
      		persistGuestData();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("CartOrderGuestChkOutScreen__onDeactivate", e);
         }
         }
      
      /**
       * Saves guest data and then closes; the order matters because `close()` may deactivate and
       * release this screen.
       */
      public void actBack_onRun(ApplicationAction act)
         {
      
         try	{
      		persistGuestData();
            close();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("actBack_onRun", e);
         }
         }
      
      /**
       * Restores guest form data saved by `persistGuestData`. UK and AUS delegate to their panels'
       * load methods; US reads the first row of `_PrivoLor.guestVO` into this screen's fields and
       * checkbox states.
       */
      public void addGuestData()
         {
      		DataRow dtRowGuest;
      		DataRowSet dataRowSet;
         try	{
      		// Cleared first, so a later failure in this method still prevents a repeated restore
      		// on the next create.
      		_PrivoLor.loadGuest = false;
      		// UK and AUS panels load their own saved address and payment data; this screen does
      		// not touch their fields.
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))	{
      			tblPnlShipHandlingDetails1.loadAddressData();	
      			tblPnlPaymentDetails1.loadPaymentData();	
      		}
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))	{
      			tblPnlShipHandlingDetails2.loadAddressData();
      			tblPnlPaymentDetails2.loadPaymentData();
      		}
      		// The US branch reads from `_PrivoLor.guestVO`, the object `persistGuestData` replaced
      		// with a fresh one holding one written row.
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))	{
      			// Only the first row is used. If the set is empty, no field changes, but the value
      			// object is still cleared below.
      			dataRowSet = _PrivoLor.guestVO.createQuery().getRowSet();
      			dtRowGuest = dataRowSet.first();
      			// Every field is set from the saved row, including the payment phone code and
      			// number.
      			if (dtRowGuest != null)	{
      				txtShipFirstName.setText(_PrivoLor.guestVO.txtShipFirstName.getStringValue(dtRowGuest));
      				txtShipLastName.setText(_PrivoLor.guestVO.txtShipLastName.getStringValue(dtRowGuest));
      				txtShipAdd1.setText(_PrivoLor.guestVO.txtShipAdd1.getStringValue(dtRowGuest));
      				txtShipAdd2.setText(_PrivoLor.guestVO.txtShipAdd2.getStringValue(dtRowGuest));
      				txtShipCity.setText(_PrivoLor.guestVO.txtShipCity.getStringValue(dtRowGuest));
      				txtShipZipcode1.setText(_PrivoLor.guestVO.txtShipZipcode1.getStringValue(dtRowGuest));
      				txtShipZipcode2.setText(_PrivoLor.guestVO.txtShipZipcode2.getStringValue(dtRowGuest));
      				txtShipPhoneCode.setText(_PrivoLor.guestVO.txtShipPhoneCode.getStringValue(dtRowGuest));
      				txtShipPhone.setText(_PrivoLor.guestVO.txtShipPhone.getStringValue(dtRowGuest));
      
      				txtBillFirstName.setText(_PrivoLor.guestVO.txtBillFirstName.getStringValue(dtRowGuest));
      				txtBillLastName.setText(_PrivoLor.guestVO.txtBillLastName.getStringValue(dtRowGuest));
      				txtBillAdd1.setText(_PrivoLor.guestVO.txtBillAdd1.getStringValue(dtRowGuest));
      				txtBillAdd2.setText(_PrivoLor.guestVO.txtBillAdd2.getStringValue(dtRowGuest));
      				txtBillCity.setText(_PrivoLor.guestVO.txtBillCity.getStringValue(dtRowGuest));
      				txtBillZipcode1.setText(_PrivoLor.guestVO.txtBillZipcode1.getStringValue(dtRowGuest));
      				txtBillZipcode2.setText(_PrivoLor.guestVO.txtBillZipcode2.getStringValue(dtRowGuest));
      				txtBillPhoneCode.setText(_PrivoLor.guestVO.txtBillPhoneCode.getStringValue(dtRowGuest));
      				txtBillPhone.setText(_PrivoLor.guestVO.txtBillPhone.getStringValue(dtRowGuest));
      
      				txtPayPhoneCode.setText(_PrivoLor.guestVO.txtPayPhoneCode.getStringValue(dtRowGuest));
      				txtPayPhone.setText(_PrivoLor.guestVO.txtPayPhone.getStringValue(dtRowGuest));
      				txtPayEmail.setText(_PrivoLor.guestVO.txtPayEmail.getStringValue(dtRowGuest));
      
      				// States are restored through the choice components with `setText`, while
      				// `persistGuestData` saved them with `getKeyValue()`.
      				cmShipStates.setText(_PrivoLor.guestVO.cmShipStates.getStringValue(dtRowGuest));
      				cmBillStates.setText(_PrivoLor.guestVO.cmBillStates.getStringValue(dtRowGuest));
      
      				// Each saved flag is parsed from its text form. The checkbox image is set to
      				// match, and the parsed value is stored back into the field.
      				if (Platform.parseBoolean(_PrivoLor.guestVO.billCheckFlag.getStringValue(dtRowGuest)))	{
      					bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_checked.getImage());
      					billCheckFlag = Platform.parseBoolean(_PrivoLor.guestVO.billCheckFlag.getStringValue(dtRowGuest));
      				}
      				else	{
      					bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      					billCheckFlag = Platform.parseBoolean(_PrivoLor.guestVO.billCheckFlag.getStringValue(dtRowGuest));
      				}
      
      
      				// A restored account flag also shows and enables the password fields, matching
      				// what clicking the account box does.
      				if (Platform.parseBoolean(_PrivoLor.guestVO.accCheckFlag.getStringValue(dtRowGuest)))	{
      					bgBtnCreateDellAcc.setImage(_PrivoLor.Images.img_btn_checked.getImage());
      					accCheckFlag = Platform.parseBoolean(_PrivoLor.guestVO.accCheckFlag.getStringValue(dtRowGuest));
      					secTxtPayPassword.setEnabled(true);
      					secTxtPayPasswordConfirm.setEnabled(true);
      					secTxtPayPassword.setVisible(true);
      					secTxtPayPasswordConfirm.setVisible(true);
      				}
      				else	{
      					// A false account flag blanks both password fields before hiding them, so
      					// hidden fields never keep old text.
      					bgBtnCreateDellAcc.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      					accCheckFlag = Platform.parseBoolean(_PrivoLor.guestVO.accCheckFlag.getStringValue(dtRowGuest));
      					secTxtPayPassword.setText("");
      					secTxtPayPasswordConfirm.setText("");
      					secTxtPayPassword.setEnabled(false);
      					secTxtPayPasswordConfirm.setEnabled(false);
      					secTxtPayPassword.setVisible(false);
      					secTxtPayPasswordConfirm.setVisible(false);
      				}
      
      
      				// Offers and save-card flags restore only their images and flags. Unlike a
      				// click on save-card, restoring `saveCCInfoFlag` does not change the account
      				// box.
      				if (Platform.parseBoolean(_PrivoLor.guestVO.emailOfferFlag.getStringValue(dtRowGuest)))	{
      					bgBtnEmailMeOffers.setImage(_PrivoLor.Images.img_btn_checked.getImage());
      					emailOfferFlag = Platform.parseBoolean(_PrivoLor.guestVO.emailOfferFlag.getStringValue(dtRowGuest));
      				}
      				else	{
      					bgBtnEmailMeOffers.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      					emailOfferFlag = Platform.parseBoolean(_PrivoLor.guestVO.emailOfferFlag.getStringValue(dtRowGuest));
      				}
      
      				// Save-card state is restored independently, after the account flag.
      				if (Platform.parseBoolean(_PrivoLor.guestVO.saveCCInfoFlag.getStringValue(dtRowGuest)))	{
      					bgBtnSaveCCInfo.setImage(_PrivoLor.Images.img_btn_checked.getImage());
      					saveCCInfoFlag = Platform.parseBoolean(_PrivoLor.guestVO.saveCCInfoFlag.getStringValue(dtRowGuest));
      				}
      				else	{
      					bgBtnSaveCCInfo.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      					saveCCInfoFlag = Platform.parseBoolean(_PrivoLor.guestVO.saveCCInfoFlag.getStringValue(dtRowGuest));
      				}
      			}	
      			// The saved US data is cleared after reading, so it can be restored at most once
      			// per save.
      			_PrivoLor.guestVO.clear();
      		}	
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("addGuestData", e);
         }
         }
      
      
      /**
       * Styling is applied only when the widget is this screen; styling requests for child widgets
       * are ignored here.
       */
      @Override
      public void applyVisualStyle(Widget widget, Stylizable styleReceptor)
         {
         
         if (widget == this)
            CartOrderGuestChkOutScreen__applyVisualStyle(widget, styleReceptor);
         }
      
      
      
      /**
       * Toggles the create-account box. Checking it shows and enables both password fields.
       * Unchecking blanks and hides them and also unchecks save-card, because saving card details
       * requires an account. The scrollable panel is then relaid out so the form grows or shrinks.
       */
      public void bgBtnCreateDellAcc_onClick(Control c)
         {
      
         try	{
      		// Uses the current flag to decide the direction, then flips the flag at the end of
      		// each branch so the image and flag stay in step.
      		if (accCheckFlag)	{
      			bgBtnCreateDellAcc.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      			secTxtPayPassword.setText("");
      			secTxtPayPasswordConfirm.setText("");
      			secTxtPayPassword.setEnabled(false);
      			secTxtPayPasswordConfirm.setEnabled(false);
      			secTxtPayPassword.setVisible(false);
      			secTxtPayPasswordConfirm.setVisible(false);
      			accCheckFlag = false;
      			// Clearing save-card here keeps the rule that `saveCCInfoFlag` is never true while
      			// `accCheckFlag` is false.
      			bgBtnSaveCCInfo.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      			saveCCInfoFlag = false;
      
      		}
      		else	{
      			// Checking the account box leaves save-card as it is; the user can opt into saving
      			// card details separately.
      			bgBtnCreateDellAcc.setImage(_PrivoLor.Images.img_btn_checked.getImage());
      			secTxtPayPassword.setEnabled(true);
      			secTxtPayPasswordConfirm.setEnabled(true);
      			secTxtPayPassword.setVisible(true);
      			secTxtPayPasswordConfirm.setVisible(true);
      			accCheckFlag = true;
      		}
      		// `layout(false)` on the shared scrollable panel reflows the content after the
      		// visibility changes above.
      		_PrivoLor.scrTblPnlCartOrderChkOut.layout(false);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("bgBtnCreateDellAcc_onClick", e);
         }
         }
      
      /**
       * Toggles the offers box; only the image and `emailOfferFlag` change, and no relayout is
       * needed.
       */
      public void bgBtnEmailMeOffers_onClick(Control c)
         {
      
         try	{
      		if (emailOfferFlag)	{
      			bgBtnEmailMeOffers.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      			emailOfferFlag = false;
      		}
      		else	{
      			bgBtnEmailMeOffers.setImage(_PrivoLor.Images.img_btn_checked.getImage());
      			emailOfferFlag = true;
      		}	
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("bgBtnEmailMeOffers_onClick", e);
         }
         }
      
      /**
       * Submit handler. It validates with the locale's rules and stops on the first failure with a
       * message box. If the network reports available, it records login context and sends the
       * guest checkout call built from the locale's fields. If the network is unavailable, nothing
       * further happens in this method.
       */
      public void bgBtnReviewContinue_onClick(Control c)
         {
      		// Holds the network status string that is compared against
      		// `_PrivoLor.NETWORK_AVAILABLE`.
      		String status = null;
      
      		
         try	{
      		// Any locale other than AUS and UK takes the US validation path, using this screen's
      		// own fields.
      		if (!_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS) && !_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))	{
      			// A non-empty result shows the "please fill" message box listing the missing
      			// items, then returns; `validateGuestForm` is evaluated again to build the message
      			// text.
      			if (!validateGuestForm().equals(""))	{
      				_PrivoLor.comnFunc.getMessageBoxForInfo(null,0,true,_PrivoLor.CartStrings.MSG_PLEASE_FILL.getString(),validateGuestForm(),_PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
      				return;
      			}
      		
      
      			// Password checks run only when an account is requested. Both fields must be
      			// non-null and non-empty, then equal as checked by `StringUtils.equals`.
      			if (accCheckFlag)	{
      				if (secTxtPayPassword.getText() == null || secTxtPayPasswordConfirm.getText() == null || 
      					StringUtils.equals(secTxtPayPassword.getText(), "") || StringUtils.equals(secTxtPayPasswordConfirm.getText(), ""))	{
      					_PrivoLor.comnFunc.getMessageBoxForInfo(null,0,true,null,_PrivoLor.CartStrings.MSG_ENTER_PASSWORDS.getString(),_PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
      					return;
      				}
      
      				// Mismatched passwords show a password-check message and stop submission.
      				if (!StringUtils.equals(secTxtPayPassword.getText(), secTxtPayPasswordConfirm.getText()))	{
      					_PrivoLor.comnFunc.getMessageBoxForInfo(null,0,true,null,_PrivoLor.CartStrings.MSG_PWD_CHECK.getString(),_PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
      					return;
      				}
      			}
      		}
      		else	{
      
      			// UK and AUS read address and payment maps from their panels with argument 0, then
      			// validate them through `utl`.
      			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
      				addressData = tblPnlShipHandlingDetails2.getAddressData( 0 );
      				paymentData = tblPnlPaymentDetails2.getPaymentData( 0 );
      			}
      			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))	{
      				addressData = tblPnlShipHandlingDetails1.getAddressData( 0 );
      				paymentData = tblPnlPaymentDetails1.getPaymentData( 0 );
      			}
      			// The result starts empty and is passed into the validator, which returns the
      			// accumulated message; an empty return means valid.
      			String result = "";
      			// The locale validator returns the message that is then shown under the same
      			// "please fill" title the US path uses.
      			result = utl.validateAddressDetailsForGuestForm(addressData,paymentData,result);
      			if (!result.equals( ""))
      			{
      				_PrivoLor.comnFunc.getMessageBoxForInfo(null,0,true,_PrivoLor.CartStrings.MSG_PLEASE_FILL.getString(),result,_PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
      				return;
      			}
      			// The locale payment panel validates passwords itself. Any non-empty status ends
      			// submission here without a message box from this method.
      			String passwordValidStatus = "";
      			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK) )
      				passwordValidStatus = tblPnlPaymentDetails1.passWordValidation();
      			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
      				passwordValidStatus = tblPnlPaymentDetails2.passWordValidation();
      
      			// `StringUtils.equals` compares against "", so the return happens for any status
      			// other than an empty string.
      			if (!StringUtils.equals(passwordValidStatus,""))	
      				return;
      	}
      		// Checked only after validation passes, so an offline device still gets field errors
      		// first.
      		status = _PrivoLor.appCommPanel.checkNetworkStatus();
                            
      					// Everything below runs only when the status equals `NETWORK_AVAILABLE`;
      					// any other status ends the method silently.
      					if (_PrivoLor.NETWORK_AVAILABLE.equals(status))	{
      						// Stores this screen's id as the origin of the request before sending.
      						_PrivoLor.loginRequestFrom = _PrivoLor.CURR_SCREEN;
      						// Copies this screen's `accCheckFlag` into the application, for every
      						// locale.
      						_PrivoLor.guestAccountRequired = accCheckFlag;
      						// Sets the reply timeout of the guest checkout call from
      						// `_PrivoLor.replyTimeKapow` before any send.
      						_PrivoLor.vrpcGuestUserCheckout.setReplyTimeout(0,_PrivoLor.replyTimeKapow);// *** To set the Timeout of VPRC
      						// Set from the US shipping first name first; the UK and AUS branches
      						// below overwrite it with their own first-name fields.
      						_PrivoLor.loggedInUserName = txtShipFirstName.getText();
      						// UK sends the address, payment and account fields of its two panels
      						// in the call's fixed positional order. It passes the literals " ",
      						// "1", "true" and "No Limit" in several positions and ends with the
      						// ship and bill title keys.
      						if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK) )	{
      							_PrivoLor.userName_guest = tblPnlShipHandlingDetails1.txtShipFirstName.getText();
      							_PrivoLor.loggedInUserName = tblPnlShipHandlingDetails1.txtShipFirstName.getText();
      							_PrivoLor.vrpcGuestUserCheckout.secCode = tblPnlPaymentDetails1.txtSecCode.getText();
      							_PrivoLor.vrpcGuestUserCheckout.bankName = tblPnlPaymentDetails1.txtBankInstName.getText();
      							// Payment phone is sent as code, one space, number; for example
      							// code "44" and number "1234567" give "44 1234567".
      							String txtPayPhoneStr = tblPnlPaymentDetails1.txtPayPhoneCode.getText()+" "+tblPnlPaymentDetails1.txtPayPhone.getText();
      
      	  						// The security code and bank name are also stored on the call
      	  						// object before `sendVRPC`, and appear again among the arguments.
      	  						_PrivoLor.vrpcGuestUserCheckout.sendVRPC(_PrivoLor.getDeviceID(),
      		              														tblPnlShipHandlingDetails1.txtShipFirstName.getText(),
      		              														" ",
      		              														tblPnlShipHandlingDetails1.txtShipLastName.getText(),
      		              														tblPnlShipHandlingDetails1.txtShipAdd1.getText(),
      		              														tblPnlShipHandlingDetails1.txtShipAdd2.getText(),
      		              														tblPnlShipHandlingDetails1.txtShipAdd3.getText(),
      		              														tblPnlShipHandlingDetails1.txtShipCity.getText(),
      		              														tblPnlShipHandlingDetails1.cmShipCounty.getKeyValue(),
      		              														tblPnlShipHandlingDetails1.txtShipZipcode.getText(),
      		              														tblPnlShipHandlingDetails1.txtShipPhoneCode.getText(),
      		              														tblPnlShipHandlingDetails1.txtShipPhoneNumber.getText(),
      		              														tblPnlPaymentDetails1.txtPayEmail.getText(),
      		              														tblPnlShipHandlingDetails1.txtBillFirstName.getText(),
      		              														" ",
      		              														tblPnlShipHandlingDetails1.txtBillLastName.getText(),
      		                                                                tblPnlShipHandlingDetails1.txtBillAdd1.getText(),
      		              														tblPnlShipHandlingDetails1.txtBillAdd2.getText(),
      		              														tblPnlShipHandlingDetails1.txtBillAdd3.getText(),
      		              														tblPnlShipHandlingDetails1.txtBillCity.getText(),
      		              														tblPnlShipHandlingDetails1.cmBillCounty.getKeyValue(),
      		              														tblPnlShipHandlingDetails1.txtBillZipcode.getText(),
      		              														tblPnlShipHandlingDetails1.txtBillPhoneCode.getText(),
      		              														tblPnlShipHandlingDetails1.txtBillPhoneNumber.getText(),
      		              														Platform.toString(tblPnlPaymentDetails1.emailOfferFlag),
      		              														"1",
      		              														"true",
      		              														tblPnlPaymentDetails1.cmCardTypes.getKeyValue(),
      		              														tblPnlPaymentDetails1.txtCardNo.getText(),
      		              														tblPnlPaymentDetails1.cmMonthNames.getKeyValue(),
      		              														tblPnlPaymentDetails1.cmYears.getKeyValue(),
      		              														tblPnlPaymentDetails1.txtCardName.getText(),
      		              														tblPnlPaymentDetails1.txtSecCode.getText(),
      		              														txtPayPhoneStr,
      		              														"No Limit",
      		              														tblPnlPaymentDetails1.secTxtPayPassword.getText(),
      		              														tblPnlPaymentDetails1.secTxtPayPasswordConfirm.getText(),
                                                                              Platform.toString(tblPnlPaymentDetails1.saveCCInfoFlag),
      														                    tblPnlPaymentDetails1.txtBankInstName.getText(),
      														                    " ",
      														                    tblPnlShipHandlingDetails1.cmShipTitle.getKeyValue(),
      														                    " ",
      														                    tblPnlShipHandlingDetails1.cmBillTitle.getKeyValue());
      										}
      								// AUS builds the same call from its delivery and billing
      								// fields. It passes the company or personal name fields where
      								// UK passes " ", and " " where UK passes title keys.
      								if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS) )	{
      								_PrivoLor.userName_guest = tblPnlShipHandlingDetails2.txtDeliveryFirstName.getText();
      								_PrivoLor.loggedInUserName = tblPnlShipHandlingDetails2.txtDeliveryFirstName.getText();
      								_PrivoLor.vrpcGuestUserCheckout.secCode = tblPnlPaymentDetails2.txtSecCode.getText();
      								_PrivoLor.vrpcGuestUserCheckout.bankName = tblPnlPaymentDetails2.txtBankOrInstitution.getText();
      								// Same code-space-number phone format as the UK branch, from
      								// the AUS payment panel.
      								String txtPayPhoneStr = tblPnlPaymentDetails2.txtPayPhoneCode.getText()+" "+tblPnlPaymentDetails2.txtPayPhone.getText();
      	  							_PrivoLor.vrpcGuestUserCheckout.sendVRPC(_PrivoLor.getDeviceID(),
      		              														tblPnlShipHandlingDetails2.txtDeliveryFirstName.getText(),
      		              														" ",
      		              														tblPnlShipHandlingDetails2.txtDeliveryLastName.getText(),
      		              														tblPnlShipHandlingDetails2.txtDeliveryStreetNumberAndName.getText(),
      		              														tblPnlShipHandlingDetails2.txtDeliveryAdd.getText(),
      		              														tblPnlShipHandlingDetails2.txtDeliveryAdd2.getText(),
      		              														tblPnlShipHandlingDetails2.txtDeliveryCity.getText(),
      		              														tblPnlShipHandlingDetails2.cmDeliveryStates.getKeyValue(),
      		              														tblPnlShipHandlingDetails2.txtDeliveryPostCode.getText(),
      		              														tblPnlShipHandlingDetails2.txtDeliveryPhoneCode.getText(),
      		              														tblPnlShipHandlingDetails2.txtDeliveryPhoneNumber.getText(),
      		              														tblPnlPaymentDetails2.txtPayEmail.getText(),
      		              														tblPnlShipHandlingDetails2.txtBillFirstName.getText(),
      		              														" ",
      		              														tblPnlShipHandlingDetails2.txtBillLastName.getText(),
      		                                                                  tblPnlShipHandlingDetails2.txtBillStreetNumberAndName.getText(),
      		              														tblPnlShipHandlingDetails2.txtBillAdd.getText(),
      		              														tblPnlShipHandlingDetails2.txtBillAdd2.getText(),
      		              														tblPnlShipHandlingDetails2.txtBillCity.getText(),
      		              														tblPnlShipHandlingDetails2.cmBillStates.getKeyValue(),
      		              														tblPnlShipHandlingDetails2.txtBillPostCode.getText(),
      		              														tblPnlShipHandlingDetails2.txtBillPhoneCode.getText(),
      		              														tblPnlShipHandlingDetails2.txtBillPhoneNumber.getText(),
      		              														Platform.toString(tblPnlPaymentDetails2.emailOfferFlag),
      		              														"1",
      		              														"true",
      		              														tblPnlPaymentDetails2.cmCardTypes.getKeyValue(),
      		              														tblPnlPaymentDetails2.txtCardNo.getText(),
      		              														tblPnlPaymentDetails2.cmMonthNames.getKeyValue(),
      		              														tblPnlPaymentDetails2.cmYears.getKeyValue(),
      		              														tblPnlPaymentDetails2.txtCardName.getText(),
      		              														tblPnlPaymentDetails2.txtSecCode.getText(),
      		              														txtPayPhoneStr,
      		              														"No Limit",
      		              														tblPnlPaymentDetails2.secTxtPayPassword.getText(),
      		              														tblPnlPaymentDetails2.secTxtPayPasswordConfirm.getText(),
                                                                              Platform.toString(tblPnlPaymentDetails2.saveCCInfoFlag),
      														                    tblPnlPaymentDetails2.txtBankOrInstitution.getText(),
      														                    tblPnlShipHandlingDetails2.txtDeliveryCompanyPersonalName.getText(),
      														                    " ",
      														                    tblPnlShipHandlingDetails2.txtBillCompanyPersonalName.getText(),
      														                    " ");
      										}
      									// US uses this screen's own fields. The third address
      									// lines are " ", the bank name is empty, the selected
      									// shipping-and-handling value comes from the application,
      									// and only the first zipcode part is sent.
      									if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US) )	{
      										_PrivoLor.vrpcGuestUserCheckout.secCode = txtSecCode.getText();
      										// The bank name is reset to "" for US so a value left
      										// by an earlier UK or AUS call does not carry over.
      										_PrivoLor.vrpcGuestUserCheckout.bankName = "";
      										String txtPayPhoneStr = txtPayPhoneCode.getText()+" "+txtPayPhone.getText();
      	  									// The last five arguments are single spaces for US.
      	  									_PrivoLor.vrpcGuestUserCheckout.sendVRPC(_PrivoLor.getDeviceID(),
      		              														txtShipFirstName.getText(),
      		              														" ",
      		              														txtShipLastName.getText(),
      		              														txtShipAdd1.getText(),
      		              														txtShipAdd2.getText(),
      		              														" ",
      		              														txtShipCity.getText(),
      		              														cmShipStates.getKeyValue(),
      		              														txtShipZipcode1.getText(),
      		              														txtShipPhoneCode.getText(),
      		              														txtShipPhone.getText(),
      		              														txtPayEmail.getText(),
      		              														txtBillFirstName.getText(),
      		              														" ",
      		              														txtBillLastName.getText(),
      		                                                                txtBillAdd1.getText(),
      		              														txtBillAdd2.getText(),
      		              														" ",
      		              														txtBillCity.getText(),
      		              														cmBillStates.getKeyValue(),
      		              														txtBillZipcode1.getText(),
      		              														txtBillPhoneCode.getText(),
      		              														txtBillPhone.getText(),
      		              														Platform.toString(emailOfferFlag),
      		              														_PrivoLor.selectedShipNHandling,
      		              														"true",
      		              														cmCardTypes.getKeyValue(),
      		              														txtCardNo.getText(),
      		              														cmMonthNames.getKeyValue(),
      		              														cmYears.getKeyValue(),
      		              														txtCardName.getText(),
      		              														txtSecCode.getText(),
      		              														txtPayPhoneStr,
      		              														"No Limit",
      		              														secTxtPayPassword.getText(),
      		              														secTxtPayPasswordConfirm.getText(),
                                                                              Platform.toString(saveCCInfoFlag),
      														                    " ",
      														                    " ",
      														                    " ",
      														                    " ",
      														                    " ");
      										}
      							}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("bgBtnReviewContinue_onClick", e);
         }
         }
      
      /**
       * Toggles save-card. Checking it also checks the create-account box and shows the password
       * fields. Unchecking it resets the account box only when `accCheckFlag` is already false, so
       * an account chosen earlier stays selected. A relayout follows either way.
       */
      public void bgBtnSaveCCInfo_onClick(Control c)
         {
      
         try	{
      		// The current flag picks the direction, as in the other toggles.
      		if (saveCCInfoFlag)	{
      			bgBtnSaveCCInfo.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      			saveCCInfoFlag = false;
      			// When unchecking save-card with no account selected, the account reset only
      			// reasserts the unchecked state and keeps the password fields blank and hidden.
      			if (!accCheckFlag)	{
      					bgBtnCreateDellAcc.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      					secTxtPayPassword.setText("");
      					secTxtPayPasswordConfirm.setText("");
      					secTxtPayPassword.setEnabled(false);
      					secTxtPayPasswordConfirm.setEnabled(false);
      					secTxtPayPassword.setVisible(false);
      					secTxtPayPasswordConfirm.setVisible(false);
      					accCheckFlag = false;
      			}
      		}
      		else	{
      			// Checking save-card forces the account on; there is no state where a card is
      			// saved without an account.
      			bgBtnSaveCCInfo.setImage(_PrivoLor.Images.img_btn_checked.getImage());
      			saveCCInfoFlag = true;
      			bgBtnCreateDellAcc.setImage(_PrivoLor.Images.img_btn_checked.getImage());
      				secTxtPayPassword.setEnabled(true);
      				secTxtPayPasswordConfirm.setEnabled(true);
      				secTxtPayPassword.setVisible(true);
      				secTxtPayPasswordConfirm.setVisible(true);
      				accCheckFlag = true;
      		}
      		// Relayout is needed because the password fields may have changed visibility.
      		_PrivoLor.scrTblPnlCartOrderChkOut.layout(false);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("bgBtnSaveCCInfo_onClick", e);
         }
         }
      
      /**
       * Toggles "same as shipping". Checking copies every shipping text field and the state
       * selection into the billing fields. Unchecking blanks every billing field, makes each
       * editable, and resets the bill state to index 0.
       */
      public void bgBtnSelectBillAdd_onClick(Control c)
         {
      
         try	{
      		// Direction comes from `billCheckFlag`, which the billing value-change handlers also
      		// reset to false.
      		if (!billCheckFlag)
      			{
      			bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_checked.getImage());
      			billCheckFlag = true;
      			// The billing values are copied as they are now; later shipping edits are not
      			// reflected in billing.
      			txtBillFirstName.setText(txtShipFirstName.getText());
      			txtBillLastName.setText(txtShipLastName.getText());
      			txtBillAdd1.setText(txtShipAdd1.getText());
      			txtBillAdd2.setText(txtShipAdd2.getText());
      			txtBillCity.setText(txtShipCity.getText());
      			txtBillZipcode1.setText(txtShipZipcode1.getText());
      			txtBillZipcode2.setText(txtShipZipcode2.getText());
      			txtBillPhoneCode.setText(txtShipPhoneCode.getText());
      			txtBillPhone.setText(txtShipPhone.getText());
      			// The state is copied by position from the ship picker to the bill choice list,
      			// which relies on both lists having the same rows.
      			cmBillStates.setSelectedIndex(shipStatePicker.getSelectedIndex());
      			}
      		else
      			{
      			// Unchecking is a full reset: billing entries typed after copying are discarded,
      			// not only the copied values.
      			bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      			billCheckFlag = false;
      			txtBillFirstName.setText("");
      			txtBillFirstName.setEditable(true);
      			txtBillLastName.setText("");
      			txtBillLastName.setEditable(true);
      			txtBillAdd1.setText("");
      			txtBillAdd1.setEditable(true);
      			txtBillAdd2.setText("");
      			txtBillAdd2.setEditable(true);
      			txtBillCity.setText("");
      			txtBillCity.setEditable(true);
      			txtBillZipcode1.setText("");
      			txtBillZipcode1.setEditable(true);
      			txtBillZipcode2.setText("");
      			txtBillZipcode2.setEditable(true);
      			txtBillPhoneCode.setText("");
      			txtBillPhoneCode.setEditable(true);
      			txtBillPhone.setText("");
      			txtBillPhone.setEditable(true);
      			// Index 0 is the first row of the bill state list.
      			cmBillStates.setSelectedIndex(0);
      			}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("bgBtnSelectBillAdd_onClick", e);
         }
         }
      
      /**
       * All picker focus handlers delegate to `setSpacePickerContent`, which acts only on iPhone.
       */
      public void billStatePicker_onFocusGained(Control c)
         {
      
         try	{
      		setSpacePickerContent(billStatePicker);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("billStatePicker_onFocusGained", e);
         }
         }
      
      public void cardTypePicker_onFocusGained(Control c)
         {
      
         try	{
      		setSpacePickerContent(cardTypePicker);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("cardTypePicker_onFocusGained", e);
         }
         }
      
      /**
       * Undoes the iPhone keep-open setting from `onCreate` by making every text field hide the
       * keyboard when editing finishes. It is called when a picker gains focus, so the keyboard
       * does not stay over the picker.
       */
      public void hideKeyBoard()
         {
      
         try	{
      		// The field list matches the one in `onCreate`, so every field set to keep the
      		// keyboard open is switched back here.
      		txtShipFirstName.setHidesKeyboardOnFinishEditing(true);
      		txtShipLastName.setHidesKeyboardOnFinishEditing(true);
      		txtShipAdd1.setHidesKeyboardOnFinishEditing(true);
      		txtShipAdd2.setHidesKeyboardOnFinishEditing(true);
      		txtShipCity.setHidesKeyboardOnFinishEditing(true);
      		txtShipZipcode1.setHidesKeyboardOnFinishEditing(true);
      		txtShipZipcode2.setHidesKeyboardOnFinishEditing(true);
      		txtShipPhoneCode.setHidesKeyboardOnFinishEditing(true);
      		txtShipPhone.setHidesKeyboardOnFinishEditing(true);
      
      		txtBillFirstName.setHidesKeyboardOnFinishEditing(true);
      		txtBillLastName.setHidesKeyboardOnFinishEditing(true);
      		txtBillAdd1.setHidesKeyboardOnFinishEditing(true);
      		txtBillAdd2.setHidesKeyboardOnFinishEditing(true);
      		txtBillCity.setHidesKeyboardOnFinishEditing(true);
      		txtBillZipcode1.setHidesKeyboardOnFinishEditing(true);
      		txtBillZipcode2.setHidesKeyboardOnFinishEditing(true);
      		txtBillPhoneCode.setHidesKeyboardOnFinishEditing(true);
      		txtBillPhone.setHidesKeyboardOnFinishEditing(true);
      		txtCardName.setHidesKeyboardOnFinishEditing(true);
      		txtCardNo.setHidesKeyboardOnFinishEditing(true);
      		txtSecCode.setHidesKeyboardOnFinishEditing(true);
              txtPayPhoneCode.setHidesKeyboardOnFinishEditing(true);
              txtPayPhone.setHidesKeyboardOnFinishEditing(true);
              txtPayEmail.setHidesKeyboardOnFinishEditing(true);

      		secTxtPayPassword.setHidesKeyboardOnFinishEditing(true);
      		secTxtPayPasswordConfirm.setHidesKeyboardOnFinishEditing(true);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("hideKeyBoard", e);
         }
         }
      
      public void monthPicker_onFocusGained(Control c)
         {
      
         try	{
      		setSpacePickerContent(monthPicker);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("monthPicker_onFocusGained", e);
         }
         }
      
      /**
       * Saves the form for a later visit and sets `loadGuest` so the next `onCreate` restores it.
       * UK and AUS hand their panels' address and payment data to `utl`. US replaces
       * `_PrivoLor.guestVO` with a new value object holding one row of the current fields and
       * flags.
       */
      public void persistGuestData()
         {
      
         try	{
      		// Set before the locale branches, so a restore is requested even for locales with no
      		// branch below.
      		_PrivoLor.loadGuest = true;
      		// UK and AUS save through `utl`, using the address data and the payment panel's
      		// save-specific data.
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))	{
      			utl.persistGuestData(tblPnlShipHandlingDetails1.getAddressData( 0 ), tblPnlPaymentDetails1.getPaymentDataForSave());
      		}
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))	{
      			utl.persistGuestData(tblPnlShipHandlingDetails2.getAddressData( 0 ), tblPnlPaymentDetails2.getPaymentDataForSave());
      		}
      		// The US branch writes only shipping, billing, email, the four checkbox flags and the
      		// two state keys. Card name, number, security code, payment phone and passwords are
      		// not written.
      		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))	{
      
      			// A new value object is built on each save, so any previously saved US row is
      			// dropped, not updated.
      			_PrivoLor.guestVO = new GuestCheckOutVO_(getApplication(), "GuestCheckOutVO")
      			._GuestCheckOutVO_();
      			// `getNewRow()` provides the single row that `addGuestData` later reads back as
      			// `first()`.
      			DataRow dtRowGuest = _PrivoLor.guestVO.getNewRow();
      			_PrivoLor.guestVO.txtShipFirstName.setStringValue(txtShipFirstName.getText(),dtRowGuest);
      			_PrivoLor.guestVO.txtShipLastName.setStringValue(txtShipLastName.getText(),dtRowGuest);
      			_PrivoLor.guestVO.txtShipAdd1.setStringValue(txtShipAdd1.getText(),dtRowGuest);
      			_PrivoLor.guestVO.txtShipAdd2.setStringValue(txtShipAdd2.getText(),dtRowGuest);
      			_PrivoLor.guestVO.txtShipCity.setStringValue(txtShipCity.getText(),dtRowGuest);
      			_PrivoLor.guestVO.txtShipZipcode1.setStringValue(txtShipZipcode1.getText(),dtRowGuest);
      			_PrivoLor.guestVO.txtShipZipcode2.setStringValue(txtShipZipcode2.getText(),dtRowGuest);
      			_PrivoLor.guestVO.txtShipPhoneCode.setStringValue(txtShipPhoneCode.getText(),dtRowGuest);
      			_PrivoLor.guestVO.txtShipPhone.setStringValue(txtShipPhone.getText(),dtRowGuest);
      
      			_PrivoLor.guestVO.txtBillFirstName.setStringValue(txtBillFirstName.getText(),dtRowGuest);
      			_PrivoLor.guestVO.txtBillLastName.setStringValue(txtBillLastName.getText(),dtRowGuest);
      			_PrivoLor.guestVO.txtBillAdd1.setStringValue(txtBillAdd1.getText(),dtRowGuest);
      			_PrivoLor.guestVO.txtBillAdd2.setStringValue(txtBillAdd2.getText(),dtRowGuest);
      			_PrivoLor.guestVO.txtBillCity.setStringValue(txtBillCity.getText(),dtRowGuest);
      			_PrivoLor.guestVO.txtBillZipcode1.setStringValue(txtBillZipcode1.getText(),dtRowGuest);
      			_PrivoLor.guestVO.txtBillZipcode2.setStringValue(txtBillZipcode2.getText(),dtRowGuest);
      			_PrivoLor.guestVO.txtBillPhoneCode.setStringValue(txtBillPhoneCode.getText(),dtRowGuest);
      			_PrivoLor.guestVO.txtBillPhone.setStringValue(txtBillPhone.getText(),dtRowGuest);
      
      			_PrivoLor.guestVO.txtPayEmail.setStringValue(txtPayEmail.getText(),dtRowGuest);
      
      			// Flags are stored as text through `Platform.toString` and read back with
      			// `Platform.parseBoolean`.
      			_PrivoLor.guestVO.billCheckFlag.setStringValue(Platform.toString(billCheckFlag),dtRowGuest);
      			_PrivoLor.guestVO.accCheckFlag.setStringValue(Platform.toString(accCheckFlag),dtRowGuest);
      			_PrivoLor.guestVO.emailOfferFlag.setStringValue(Platform.toString(emailOfferFlag),dtRowGuest);
      			_PrivoLor.guestVO.saveCCInfoFlag.setStringValue(Platform.toString(saveCCInfoFlag),dtRowGuest);
      			// States are saved by key value from the choice components.
      			_PrivoLor.guestVO.cmShipStates.setStringValue(cmShipStates.getKeyValue(),dtRowGuest);
      			_PrivoLor.guestVO.cmBillStates.setStringValue(cmBillStates.getKeyValue(),dtRowGuest);
      
      			// `applyUpdates()` commits the row to the value object; without it the new row's
      			// values would not be available when reading later.
      			dtRowGuest.applyUpdates();
      
      		}	
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("persistGuestData", e);
         }
         }
      
      
      /**
       * Has an empty body. Every billing value-change handler calls it, so code added here runs on
       * each billing edit.
       */
      public void reloadBillStatePicker()
         {
         }
      
      /**
       * Applies the visual style's capitalization setting to the name, city and card-name fields;
       * `onCreate` calls it before building the layout.
       */
      public void setCapitalizationMode()
         {
      
         try	{
      			_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtShipFirstName);
      			_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtShipLastName);
      			_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtShipCity);
      			_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtBillFirstName);
      			_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtBillLastName);
      			_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtBillCity);
      			_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtCardName);
      
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("setCapitalizationMode", e);
         }
         }
      
      /**
       * On iPhone only, restores keyboard hiding on all text fields and gives every element of the
       * focused picker spacing values 15, 0, 0, 0. On other devices it does nothing.
       */
      public void setSpacePickerContent(PickerControl picker)
         {
      
         try	{
      		// A null `deviceModel` skips the block; otherwise the iPhone constant must appear
      		// anywhere in the model string.
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      		hideKeyBoard();
      
      		// Spacing is reapplied to every element on each focus, which covers rows loaded after
      		// the previous focus.
      		for (int i = 0 ; i < picker.getSize() ; i++)
      			picker.getElement(i).setSpacing(15,0,0,0);
      		}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("setSpacePickerContent", e);
         }
         }
      
      public void shipStatePicker_onFocusGained(Control c)
         {
      
         try	{
      		setSpacePickerContent(shipStatePicker);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("shipStatePicker_onFocusGained", e);
         }
         }
      
      /**
       * Billing Enter-key chain on iPhone runs first name, last name, address 1, address 2, city,
       * zipcode 1. Zipcode 2, phone code and phone continue on every device, and the billing phone
       * leads to the card name on iPhone.
       */
      public void txtBillAdd1_onEnterKeyPressed(Control c)
         {
      
         try	{
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      		txtBillAdd2.setFocus();	
      		}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillAdd1_onEnterKeyPressed", e);
         }
         }
      
      /**
       * Any billing edit means billing no longer matches the copied shipping address, so the "same
       * as shipping" flag and image are reset.
       */
      public void txtBillAdd1_onValueChange(Control c)
         {
      
         try	{
      		// The flag is cleared before the image changes, so the next click on the box copies
      		// shipping again instead of clearing.
      		billCheckFlag = false;
      		bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      		reloadBillStatePicker();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillAdd1_onValueChange", e);
         }
         }
      
      public void txtBillAdd2_onEnterKeyPressed(Control c)
         {
      
         try	{
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      		txtBillCity.setFocus();	
      		}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillAdd2_onEnterKeyPressed", e);
         }
         }
      
      public void txtBillAdd2_onValueChange(Control c)
         {
      
         try	{
      		billCheckFlag = false;
      		bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      		reloadBillStatePicker();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillAdd2_onValueChange", e);
         }
         }
      
      public void txtBillCity_onEnterKeyPressed(Control c)
         {
      
         try	{
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      		txtBillZipcode1.setFocus();	
      		}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillCity_onEnterKeyPressed", e);
         }
         }
      
      public void txtBillCity_onValueChange(Control c)
         {
      
         try	{
      		billCheckFlag = false;
      		bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      		reloadBillStatePicker();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillCity_onValueChange", e);
         }
         }
      
      public void txtBillFirstName_onEnterKeyPressed(Control c)
         {
      
         try	{
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      		txtBillLastName.setFocus();	
      		}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillFirstName_onEnterKeyPressed", e);
         }
         }
      
      /**
       * Besides resetting "same as shipping", a billing first-name edit overwrites the card name
       * with the billing first name.
       */
      public void txtBillFirstName_onValueChange(Control c)
         {
      
         try	{
      		billCheckFlag = false;
      		// The card name is replaced on every first-name change, so a card name typed earlier
      		// is lost when the billing first name is edited.
      		txtCardName.setText(txtBillFirstName.getText());
      		bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      		reloadBillStatePicker();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillFirstName_onValueChange", e);
         }
         }
      
      public void txtBillLastName_onEnterKeyPressed(Control c)
         {
      
         try	{
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      		txtBillAdd1.setFocus();	
      		}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillLastName_onEnterKeyPressed", e);
         }
         }
      
      public void txtBillLastName_onValueChange(Control c)
         {
      
         try	{
      		billCheckFlag = false;
      		bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      		reloadBillStatePicker();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillLastName_onValueChange", e);
         }
         }
      
      /**
       * Phone code to phone number hops on every device, not only iPhone.
       */
      public void txtBillPhoneCode_onEnterKeyPressed(Control c)
         {
      
         try	{
      		txtBillPhone.setFocus();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillPhoneCode_onEnterKeyPressed", e);
         }
         }
      
      /**
       * A billing phone-code edit is copied to the payment phone code, then the helper checks the
       * field with argument 3 when it is not empty.
       */
      public void txtBillPhoneCode_onValueChange(Control c)
         {
      
         try	{
      		billCheckFlag = false;
      		// Copying happens before validation, so the payment field receives the text as typed,
      		// before any change the validator may make.
      		txtPayPhoneCode.setText(txtBillPhoneCode.getText());
      		bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      		reloadBillStatePicker();
      
      		// Empty text skips the check, so clearing the field shows no error.
      		if (!txtBillPhoneCode.getText().equals(""))
      			_PrivoLor.kapowValdtFunctions.validatePhoneField(txtBillPhoneCode,3);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillPhoneCode_onValueChange", e);
         }
         }
      
      public void txtBillPhone_onEnterKeyPressed(Control c)
         {
      
         try	{
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      		txtCardName.setFocus();	
      		}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillPhone_onEnterKeyPressed", e);
         }
         }
      
      /**
       * A billing phone edit is copied to the payment phone, then checked with argument 12 when it
       * is not empty.
       */
      public void txtBillPhone_onValueChange(Control c)
         {
      
         try	{
      		billCheckFlag = false;
      		// The payment phone tracks the billing phone; edits made directly in the payment phone
      		// are overwritten by the next billing phone change.
      		txtPayPhone.setText(txtBillPhone.getText());
      		bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      		reloadBillStatePicker();
      	   // Same empty-skip rule as the phone-code handler.
      	   if (!txtBillPhone.getText().equals(""))
         		_PrivoLor.kapowValdtFunctions.validatePhoneField(txtBillPhone,12);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillPhone_onValueChange", e);
         }
         }
      
      public void txtBillZipcode1_onEnterKeyPressed(Control c)
         {
      
         try	{
      		txtBillZipcode2.setFocus();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillZipcode1_onEnterKeyPressed", e);
         }
         }
      
      /**
       * Billing zipcode edits reset "same as shipping", then run the helper's `checkValidInteger`
       * on the field.
       */
      public void txtBillZipcode1_onValueChange(Control c)
         {
      
         try	{
      		billCheckFlag = false;
      		bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      		reloadBillStatePicker();
      		// The integer check runs after the reset, so even rejected input counts as a billing
      		// edit.
      		_PrivoLor.utilFunc.checkValidInteger(txtBillZipcode1);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillZipcode1_onValueChange", e);
         }
         }
      
      public void txtBillZipcode2_onEnterKeyPressed(Control c)
         {
      
         try	{
      		txtBillPhoneCode.setFocus();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillZipcode2_onEnterKeyPressed", e);
         }
         }
      
      public void txtBillZipcode2_onValueChange(Control c)
         {
      
         try	{
      		billCheckFlag = false;
      		bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      		reloadBillStatePicker();
      		_PrivoLor.utilFunc.checkValidInteger(txtBillZipcode2);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtBillZipcode2_onValueChange", e);
         }
         }
      
      public void txtCardName_onEnterKeyPressed(Control c)
         {
      
         try	{
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      		txtCardNo.setFocus();	
      		}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtCardName_onEnterKeyPressed", e);
         }
         }
      
      /**
       * Card number to security code hops on every device.
       */
      public void txtCardNo_onEnterKeyPressed(Control c)
         {
      
         try	{
      		txtSecCode.setFocus();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtCardNo_onEnterKeyPressed", e);
         }
         }
      
      /**
       * Card number input goes through the same integer check as the zipcode fields.
       */
      public void txtCardNo_onValueChange(Control c)
         {
      
         try	{
      		_PrivoLor.utilFunc.checkValidInteger(txtCardNo);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtCardNo_onValueChange", e);
         }
         }
      
      public void txtPayPhoneCode_onEnterKeyPressed(Control c)
         {
      
         try	{
      		txtPayPhone.setFocus();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtPayPhoneCode_onEnterKeyPressed", e);
         }
         }
      
      /**
       * Payment phone code is checked with argument 3, as the shipping and billing codes are, and
       * only when not empty.
       */
      public void txtPayPhoneCode_onValueChange(Control c)
         {
      
         try	{
      		if (!txtPayPhoneCode.getText().equals(""))
      			_PrivoLor.kapowValdtFunctions.validatePhoneField(txtPayPhoneCode,3);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtPayPhoneCode_onValueChange", e);
         }
         }
      
      public void txtPayPhone_onEnterKeyPressed(Control c)
         {
      
         try	{
      		txtPayEmail.setFocus();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtPayPhone_onEnterKeyPressed", e);
         }
         }
      
      public void txtPayPhone_onValueChange(Control c)
         {
      
         try	{
      		if (!txtPayPhone.getText().equals(""))
      			_PrivoLor.kapowValdtFunctions.validatePhoneField(txtPayPhone,12);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtPayPhone_onValueChange", e);
         }
         }
      
      public void txtSecCode_onEnterKeyPressed(Control c)
         {
      
         try	{
      		txtPayPhoneCode.setFocus();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtSecCode_onEnterKeyPressed", e);
         }
         }
      
      /**
       * For non-empty input, the helper's length check runs with argument 5, then `Platform.isInt`
       * tests the text. Text that is not an integer shows the invalid security-code message, and
       * on iPhone the field is also blanked.
       */
      public void txtSecCode_onValueChange(Control c)
         {
      
         try	{
      		if (!txtSecCode.getText().equals(""))	{
      			// The length check runs before the integer test, so the integer test sees the
      			// field as the helper left it.
      			_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtSecCode,5);
      		// For example "12a" fails `isInt` and shows the message, while "123" passes silently.
      		if (!Platform.isInt(txtSecCode.getText()))	{
      			_PrivoLor.comnFunc.getMessageBoxForInfo(null,0,true,null,_PrivoLor.CartStrings.NOT_A_VALID_CCID.getString(),_PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
      			// Only iPhone clears the rejected text; other devices keep it, and it still passes
      			// the presence check in `validateGuestForm`.
      			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      					txtSecCode.setText("");
      				}
      	   	}
      		}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtSecCode_onValueChange", e);
         }
         }
      
      /**
       * Shipping Enter-key chain on iPhone runs first name, last name, address 1, address 2, city,
       * zipcode 1. Zipcode 1, zipcode 2 and phone code then continue on every device.
       */
      public void txtShipAdd1_onEnterKeyPressed(Control c)
         {
      
         try	{
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      			txtShipAdd2.setFocus();	
      		}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtShipAdd1_onEnterKeyPressed", e);
         }
         }
      
      public void txtShipAdd2_onEnterKeyPressed(Control c)
         {
      
         try	{
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      		txtShipCity.setFocus();	
      		}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtShipAdd2_onEnterKeyPressed", e);
         }
         }
      
      public void txtShipCity_onEnterKeyPressed(Control c)
         {
      
         try	{
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      		txtShipZipcode1.setFocus();	
      		}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtShipCity_onEnterKeyPressed", e);
         }
         }
      
      public void txtShipFirstName_onEnterKeyPressed(Control c)
         {
      
         try	{
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      		txtShipLastName.setFocus();	
      		}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtShipFirstName_onEnterKeyPressed", e);
         }
         }
      
      public void txtShipLastName_onEnterKeyPressed(Control c)
         {
      
         try	{
      		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )	{
      		txtShipAdd1.setFocus();	
      		}
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtShipLastName_onEnterKeyPressed", e);
         }
         }
      
      /**
       * Shipping phone code to phone number hops on every device.
       */
      public void txtShipPhoneCode_onEnterKeyPressed(Control c)
         {
      
         try	{
      		txtShipPhone.setFocus();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtShipPhoneCode_onEnterKeyPressed", e);
         }
         }
      
      /**
       * Shipping phone code is checked with argument 3 when not empty; unlike billing, nothing is
       * copied elsewhere.
       */
      public void txtShipPhoneCode_onValueChange(Control c)
         {
      
         try	{
      		if (!txtShipPhoneCode.getText().equals(""))
      			_PrivoLor.kapowValdtFunctions.validatePhoneField(txtShipPhoneCode,3);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtShipPhoneCode_onValueChange", e);
         }
         }
      
      /**
       * Shipping phone is checked with argument 12 when not empty. There is no Enter-key handler
       * for this field, so Enter there moves nowhere.
       */
      public void txtShipPhone_onValueChange(Control c)
         {
      
         try	{
      		if (!txtShipPhone.getText().equals(""))
      			_PrivoLor.kapowValdtFunctions.validatePhoneField(txtShipPhone,12);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtShipPhone_onValueChange", e);
         }
         }
      
      public void txtShipZipcode1_onEnterKeyPressed(Control c)
         {
      
         try	{
      		txtShipZipcode2.setFocus();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtShipZipcode1_onEnterKeyPressed", e);
         }
         }
      
      /**
       * Shipping zipcode parts use only the integer check; they do not touch the billing fields or
       * flag.
       */
      public void txtShipZipcode1_onValueChange(Control c)
         {
      
         try	{
      		_PrivoLor.utilFunc.checkValidInteger(txtShipZipcode1);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtShipZipcode1_onValueChange", e);
         }
         }
      
      /**
       * After zipcode 2, focus moves to the shipping phone code on every device.
       */
      public void txtShipZipcode2_onEnterKeyPressed(Control c)
         {
      
         try	{
      		txtShipPhoneCode.setFocus();
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtShipZipcode2_onEnterKeyPressed", e);
         }
         }
      
      public void txtShipZipcode2_onValueChange(Control c)
         {
      
         try	{
      		_PrivoLor.utilFunc.checkValidInteger(txtShipZipcode2);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("txtShipZipcode2_onValueChange", e);
         }
         }
      
      /**
       * Year picker focus uses the same iPhone spacing and keyboard handling as the other pickers.
       */
      public void yearPicker_onFocusGained(Control c)
         {
      
         try	{
      		setSpacePickerContent(yearPicker);
            }
         catch(Throwable e) {
            throw new VScriptRuntimeException("yearPicker_onFocusGained", e);
         }
         }
      
      
      
      }
