/*
 * Builds and runs a subscription-preferences screen with email, postal mail and SMS sections. It
 * keeps one boolean per opt-in toggle, plus the SMS number and the displayed postal address, and
 * sends them to the server when the screen is hidden. _SubscribeToScreen_ must run right after
 * construction: it creates every control, sets all toggle flags to true and registers the screen
 * as listener. After that, the framework callbacks (onCreate, onActivate, onClick, onValueChange,
 * onDeactivate) route to the handlers below only for this screen's own widgets. onCreate lays out
 * either a tabbed panel or, for the Australia locale, the email list alone;
 * bindUserSubscriptionOptions copies the server's preference row into the flags, buttons and
 * labels. Any toggle or edit sets isStatusChanged, and deactivation calls updateSubscriptionStatus
 * only while that flag is set, so it is the shared state linking user input to the save call.
 */
package PrivoLor.Kapow.Screens.Account.SubscribeToScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TabHeader;
import com.telrebex.application.toolkit.ui.panel.TabbedPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Implements the container, screen, control, value-control and style-callback listener interfaces
 * so the screen can register itself on its own controls and on itself, and receive every event
 * through the dispatch methods below.
 */
public class SubscribeToScreen_ extends Screen implements 
com.telrebex.application.toolkit.ui.ContainerListener,
com.telrebex.application.toolkit.ui.ScreenListener,
com.telrebex.application.toolkit.ui.control.ControlActionListener,
com.telrebex.application.toolkit.ui.control.ValueControlActionListener,
com.telrebex.application.toolkit.ui.styles.StyleCallbackListener
{

 // Declare the instance variables for all the controls on the Subscription Screen.
 public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnlTabbs;
 /**
  * Title strip across the top: an empty separator in the left-margin column and lblScreenHeaderBar
  * filling the rest, laid out by createScreenHeader.
  */
 public HorizontalPanel hzPnl;
 public BackgroundButtonControl lblScreenHeaderBar;
 public CommonHeaderTablePanel_ tblPnlHeaderBar;
 /**
  * Holds one tab per enabled section, added in the order email (all locales but Australia), postal
  * (US only), SMS (always), so tab indexes shift by locale: US email 0, postal 1, SMS 2; UK email
  * 0, SMS 1.
  */
 public com.telrebex.application.toolkit.ui.panel.TabbedPanel tabPnlSubcriptionCenter;
 public CommonTaskBar_ tskBarCommon;
 public TablePanel tblPnlHomeScrFooter;
 /**
  * Scrollable list of email opt-in rows. It becomes the email tab's page, or for the Australia
  * locale it is placed straight on the screen in place of the tabbed panel.
  */
 public ScrollableTablePanel scrTblPnlEmailSub;
 public com.telrebex.application.toolkit.ui.panel.TabHeader tbHeaderEmail;
 public com.telrebex.application.toolkit.ui.panel.TabHeader tbHeaderPostalMail;
 public com.telrebex.application.toolkit.ui.panel.TabHeader tbHeaderSms;
 /**
  * bgBtnEmail, bgBtnPostalmail and bgBtnSms form the button strip in tblPnlTabbs used instead of
  * the tab headers on high-resolution devices; their click handlers switch tabs and swap the
  * images by hand.
  */
 public BackgroundButtonControl bgBtnEmail;
 public BackgroundButtonControl bgBtnPostalmail;
 public BackgroundButtonControl bgBtnSms;
 /**
  * Sign-up info text and OK button, filled in createSmsSubscriptionPanel; it is added to the SMS
  * list for the US and to the email list for Australia, and to neither for other locales.
  */
 public VerticalPanel vrtPnlDealsSignUp;
 public TablePanel tblPnlSmsSub;
 public ScrollableTablePanel scrTblPnlPostalMailSub;
 public ScrollableTablePanel scrTblPnlSmsSub;
 public LabelControl lblEmailSubHeader;
 public LabelControl lblEmailPreferencesHeader;
 public LabelControl lblEmailHomeOfcPromo;
 public LabelControl lblEmailDellNotesNewsLetter;
 public LabelControl lblEmailAlienwareDellGaming;
 public LabelControl lblEmailDellLoungeNewsletter;
 public LabelControl lblEmailDellOutletHome;
 public LabelControl lblEmailDellFinancing;
 public LabelControl lblEmailDellUStudentDiscount;
 public LabelControl lblEmailEmployeePurchaseProgram;
 public BackgroundButtonControl bgBtnEmailHomeOfcPromo;
 public BackgroundButtonControl bgBtnEmailDellNotesNewsLetter;
 public BackgroundButtonControl bgBtnEmailAlienwareDellGaming;
 public BackgroundButtonControl bgBtnEmailDellLoungeNewsletter;
 public BackgroundButtonControl bgBtnEmailDellOutletHome;
 public BackgroundButtonControl bgBtnEmailDellFinancing;
 public BackgroundButtonControl bgBtnEmailDellUStudentDiscount;
 public BackgroundButtonControl bgBtnEmailEmployeePurchaseProgram;
 public LabelControl lblPostalSubHeader;
 public LabelControl lblPostalPromoEmail;
 public LabelControl lblPostalAddressUserName;
 public LabelControl lblPostalAddressLine1;
 public LabelControl lblPostalAddressLine2;
 public LabelControl lblPostalCity;
 public LabelControl lblPostalState;
 public LabelControl lblPostalZip;
 public BackgroundButtonControl bgBtnPostalPromo;
 public LabelControl lblPostalEditAddressInfo;
 public BackgroundButtonControl btnEditAddress;
 public LabelControl lblSmsSubHeader;
 public LabelControl lblSmsAlerts;
 /**
  * Phone field for SMS alerts; filled from the preference row, the contact address or
  * mapTempUserAddress, and split into area code and number when the update is sent.
  */
 public com.telrebex.application.toolkit.ui.control.PhoneEditControl txtSmsNumber;
 public LabelControl lblSmsInfoText;
 public BackgroundButtonControl bgBtnSmsAlerts;
 public LabelControl lblDealSignUpInfo;
 public BackgroundButtonControl btnOkaySignUp;

 /**
  * The running application cast to PrivoLor_; every handler reads shared strings, images, styles,
  * helpers and cross-screen state through it, so it must be set before any other method runs.
  */
 public PrivoLor_ _PrivoLor;
 /**
  * Postal promo opt-in. It starts true to match the checked image set in
  * createPostalMailSubscriptionPanel, is replaced from the server row in
  * bindUserSubscriptionOptions, and is sent as the ninth boolean.
  */
 public boolean isPostalPromoSelected;
 /**
  * SMS alert opt-in. It starts true like the other toggles, is loaded from the mobileStatusAlerts
  * field and is sent as the tenth boolean.
  */
 public boolean isSmsAlertsSelected;
 /**
  * Change flag. Toggle clicks, SMS edits and the contact-data fallback set it; activation and the
  * sign-up button clear it; SubscribeToScreen__onDeactivate sends the update only while it is
  * true.
  */
 public boolean isStatusChanged;
 /**
  * Holds the change flag while the user is away on the sign-up web page, so leaving does not send,
  * and onActivate moves it back into isStatusChanged on return.
  */
 public boolean isGoingToWebsite;
 public boolean isEmailHomeOfcPromo;  // This is a boolean variable used to maintain the state of Email option for Home & Home Office Promotions.
 /**
  * The remaining email flags follow the isEmailHomeOfcPromo pattern. Each defaults to true, is
  * loaded from the server row, is flipped by its button's click handler, and is passed to sendVRPC
  * in the same order as these declarations.
  */
 public boolean isEmailDellNotesNewsLetter;
 public boolean isEmailAlienwareDellGaming;
 public boolean isEmailDellLoungeNewsletter;
 public boolean isEmailDellOutletHome;
 public boolean isEmailDellFinancing;
 public boolean isEmailEmailDellUStudentDiscount;
 public boolean isEmailEmployeePurchaseProgram;
 public boolean isAddressEdited;  // This is a boolean variable which is used to check the address is inital address or edited address. 
 /**
  * Set true once bindPostalAddress finds an address in the preference row or the contact data;
  * btnEditAddress_onClick uses it to open the edit screen in edit mode and prefill it.
  */
 public boolean isAddressExistInResponse;
 public com.telrebex.common.toolkit.bl.datasource.DataRow dtRowUserOptions;  // This is a DataRow variable to hold all the user subscription Options.

 // Class constructor
 public SubscribeToScreen_ ( com.telrebex.application.toolkit.ui.UIApplication application, String id )
  { super(application, id); }

 // Screen callback handling
 public void onScreenKeyboardVisibilityChange(Screen screen, boolean opened) {}
 /**
  * These ScreenListener callbacks have empty bodies, so orientation, keyboard, menu, full-screen
  * and raw input events change nothing on this screen.
  */
 public void onScreenOrientationChange(Screen screen, int newOrientation) {}
 public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight) {}
 public void onMenuDisplay(Screen screen){}
 public void onBeginChangeToFullScreen(Screen screen, Container fullWidget){}
 public void onEndChangeToFullScreen(Screen screen, Container fullWidget){}
 public void onBeginChangeFromFullScreen(Screen screen, Container fullWidget){}
 public void onEndChangeFromFullScreen(Screen screen, Container fullWidget){}
 public void onInputEvent(Screen screen, InputEvent event){}
 public void onEndOrientationChange(Screen screen, int newOrientation){}
 public void onOrientationLayoutChange(Screen screen, int newOrientation){}
 public void onStartOrientationChange(Screen screen, int newOrientation){}

 /**
  * Order matters: this class's teardown, which detaches its listeners, runs before the base Screen
  * teardown. Any failure from either step is rethrown wrapped with the tag "destroy".
  */
 public void destroy( )
 {
  try {
   _D_SubscribeToScreen_();
   super.destroy();
  } catch(Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", e);
  }
 }

 // Screen deallocation function for SubscribeToScreen.
 public SubscribeToScreen_ _D_SubscribeToScreen_()
 {
  // The base deallocation runs first, then every control listed below is dereferenced. This
  // requires _SubscribeToScreen_ to have run; on a never-initialised screen the
  // NullPointerException is wrapped and rethrown.
  _D_Screen(); // Call the screen deallocation function.
  try
   {
    // Removes the screen/widgets from listening to the events.
    btnOkaySignUp.removeListener(this);
    bgBtnPostalPromo.removeListener(this);
    bgBtnSms.removeListener(this);
    bgBtnSmsAlerts.removeListener(this);
    btnEditAddress.removeListener(this);
    bgBtnEmailDellNotesNewsLetter.removeListener(this);
    this.removeListener(this);
    this.removeListener(this);
    bgBtnEmailHomeOfcPromo.removeListener(this);
    bgBtnPostalmail.removeListener(this);
    bgBtnEmailDellFinancing.removeListener(this);
    bgBtnEmail.removeListener(this);
    bgBtnEmailDellUStudentDiscount.removeListener(this);
    bgBtnEmailDellLoungeNewsletter.removeListener(this);
    bgBtnEmailEmployeePurchaseProgram.removeListener(this);
    bgBtnEmailDellOutletHome.removeListener(this);
    bgBtnEmailAlienwareDellGaming.removeListener(this);
    txtSmsNumber.removeListener(this);
    // Returns the screen so the deallocation call can be chained like the initialiser.
    return(this);
   } catch (Throwable e)
   { throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_SubscribeToScreen_", e); }
 } 

 // Screen initialization function for SubscribeToScreen.
 public SubscribeToScreen_ _SubscribeToScreen_( )
 {
  try
   {
    // Initialization of all the controls.
    _PrivoLor = (PrivoLor_)this.getApplication();
    // The header panel and task bar are built through their own init methods, which return the
    // instance, so construction and initialisation happen in one expression.
    tblPnlHeaderBar = new CommonHeaderTablePanel_(this.getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
    hzPnl = new HorizontalPanel(this.getApplication(), "hzPnl");
    lblScreenHeaderBar = new BackgroundButtonControl(this.getApplication(), "lblScreenHeaderBar");
    // Both flags start false, so a fresh screen sends nothing on its first deactivation unless the
    // user changes something or contact data is used as a fallback.
    isStatusChanged = false;
    isGoingToWebsite = false;
    tskBarCommon = new CommonTaskBar_(this.getApplication(), "tskBarCommon")._CommonTaskBar_();
    tabPnlSubcriptionCenter = new TabbedPanel(this.getApplication(), "tabPnlSubcriptionCenter");;
    // The tab headers take no application or id; createSubscriptionTabPanel gives them images on
    // low-resolution devices.
    tbHeaderEmail = new TabHeader();
    tbHeaderPostalMail = new TabHeader();
    tbHeaderSms = new TabHeader();
    bgBtnEmail = new BackgroundButtonControl(this.getApplication(), "bgBtnEmail");
    bgBtnPostalmail = new BackgroundButtonControl(this.getApplication(), "bgBtnPostalmail");
    bgBtnSms = new BackgroundButtonControl(this.getApplication(), "bgBtnSms");
    tblPnlTabbs = new TablePanel(this.getApplication(), "tblPnlTabbs");
    scrTblPnlEmailSub = new ScrollableTablePanel(this.getApplication(), "scrTblPnlEmailSub");
    vrtPnlDealsSignUp = new VerticalPanel(this.getApplication(), "vrtPnlDealsSignUp");;
    tblPnlSmsSub = new TablePanel(this.getApplication(), "tblPnlSmsSub");;
    scrTblPnlPostalMailSub = new ScrollableTablePanel(this.getApplication(), "scrTblPnlPostalMailSub");
    scrTblPnlSmsSub = new ScrollableTablePanel(this.getApplication(), "scrTblPnlSmsSub");
    lblEmailSubHeader = new LabelControl(this.getApplication(), "lblEmailSubHeader");
    lblEmailPreferencesHeader = new LabelControl(this.getApplication(), "lblEmailPreferencesHeader");
    lblEmailHomeOfcPromo = new LabelControl(this.getApplication(), "lblEmailHomeOfcPromo");
    lblEmailDellNotesNewsLetter = new LabelControl(this.getApplication(), "lblEmailDellNotesNewsLetter");
    lblEmailAlienwareDellGaming = new LabelControl(this.getApplication(), "lblEmailAlienwareDellGaming");
    lblEmailDellLoungeNewsletter = new LabelControl(this.getApplication(), "lblEmailDellLoungeNewsletter");
    lblEmailDellOutletHome = new LabelControl(this.getApplication(), "lblEmailDellOutletHome");
    lblEmailDellFinancing = new LabelControl(this.getApplication(), "lblEmailDellFinancing");
    lblEmailDellUStudentDiscount = new LabelControl(this.getApplication(), "lblEmailDellUStudentDiscount");
    lblEmailEmployeePurchaseProgram = new LabelControl(this.getApplication(), "lblEmailEmployeePurchaseProgram");
    bgBtnEmailHomeOfcPromo = new BackgroundButtonControl(this.getApplication(), "bgBtnEmailHomeOfcPromo");
    bgBtnEmailDellNotesNewsLetter = new BackgroundButtonControl(this.getApplication(), "bgBtnEmailDellNotesNewsLetter");
    bgBtnEmailAlienwareDellGaming = new BackgroundButtonControl(this.getApplication(), "bgBtnEmailAlienwareDellGaming");
    bgBtnEmailDellLoungeNewsletter = new BackgroundButtonControl(this.getApplication(), "bgBtnEmailDellLoungeNewsletter");
    bgBtnEmailDellOutletHome = new BackgroundButtonControl(this.getApplication(), "bgBtnEmailDellOutletHome");
    bgBtnEmailDellFinancing = new BackgroundButtonControl(this.getApplication(), "bgBtnEmailDellFinancing");
    bgBtnEmailDellUStudentDiscount = new BackgroundButtonControl(this.getApplication(), "bgBtnEmailDellUStudentDiscount");
    bgBtnEmailEmployeePurchaseProgram = new BackgroundButtonControl(this.getApplication(), "bgBtnEmailEmployeePurchaseProgram");
    // All eight email flags start true, matching the checked image createEmailSubscriptionPanel
    // gives every email button; bindUserSubscriptionOptions later replaces flags and images
    // together with server values.
    isEmailHomeOfcPromo = true;
    isEmailDellNotesNewsLetter = true;
    isEmailAlienwareDellGaming = true;
    isEmailDellLoungeNewsletter = true;
    isEmailDellOutletHome = true;
    isEmailDellFinancing = true;
    isEmailEmailDellUStudentDiscount = true;
    isEmailEmployeePurchaseProgram = true;
    lblPostalSubHeader = new LabelControl(this.getApplication(), "lblPostalSubHeader");
    lblPostalPromoEmail = new LabelControl(this.getApplication(), "lblPostalPromoEmail");
    lblPostalAddressUserName = new LabelControl(this.getApplication(), "lblPostalAddressUserName");
    lblPostalAddressLine1 = new LabelControl(this.getApplication(), "lblPostalAddressLine1");
    lblPostalAddressLine2 = new LabelControl(this.getApplication(), "lblPostalAddressLine2");
    lblPostalCity = new LabelControl(this.getApplication(), "lblPostalCity");
    lblPostalState = new LabelControl(this.getApplication(), "lblPostalState");
    lblPostalZip = new LabelControl(this.getApplication(), "lblPostalZip");
    // Postal and SMS flags also start true, matching the checked images set in their panel
    // builders.
    isPostalPromoSelected = true;
    bgBtnPostalPromo = new BackgroundButtonControl(this.getApplication(), "bgBtnPostalPromo");
    lblPostalEditAddressInfo = new LabelControl(this.getApplication(), "lblPostalEditAddressInfo");
    btnEditAddress = new BackgroundButtonControl(this.getApplication(), "btnEditAddress");
    isAddressEdited = false;
    lblSmsSubHeader = new LabelControl(this.getApplication(), "lblSmsSubHeader");
    lblSmsAlerts = new LabelControl(this.getApplication(), "lblSmsAlerts");
    txtSmsNumber = new com.telrebex.application.toolkit.ui.control.PhoneEditControl(this.getApplication(), "txtSmsNumber");;
    lblSmsInfoText = new LabelControl(this.getApplication(), "lblSmsInfoText");
    isSmsAlertsSelected = true;
    bgBtnSmsAlerts = new BackgroundButtonControl(this.getApplication(), "bgBtnSmsAlerts");
    lblDealSignUpInfo = new LabelControl(this.getApplication(), "lblDealSignUpInfo");
    btnOkaySignUp = new BackgroundButtonControl(this.getApplication(), "btnOkaySignUp");
    // Stays false until bindPostalAddress finds an address, so Edit Address opens in add mode when
    // no address data has been bound.
    isAddressExistInResponse = false;
    
    // Associates the buttons to its listeners.
    btnOkaySignUp.addListener(this);
    bgBtnPostalPromo.addListener(this);
    bgBtnSms.addListener(this);
    bgBtnSmsAlerts.addListener(this);
    btnEditAddress.addListener(this);
    bgBtnEmailDellNotesNewsLetter.addListener(this);
    // Registering the screen on itself lets the container and style callbacks, which compare their
    // argument with this, receive this screen's own create, activate, deactivate and style events.
    this.addListener(this);
    this.addListener(this);
    bgBtnEmailHomeOfcPromo.addListener(this);
    bgBtnPostalmail.addListener(this);
    bgBtnEmailDellFinancing.addListener(this);
    bgBtnEmail.addListener(this);
    bgBtnEmailDellUStudentDiscount.addListener(this);
    bgBtnEmailDellLoungeNewsletter.addListener(this);
    bgBtnEmailEmployeePurchaseProgram.addListener(this);
    bgBtnEmailDellOutletHome.addListener(this);
    bgBtnEmailAlienwareDellGaming.addListener(this);
    txtSmsNumber.addListener(this);
    // _I_Screen runs last, after every control exists and every listener is attached.
    _I_Screen();
  } catch (Throwable e)
  {    throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_SubscribeToScreen_", e);
  }
  // Returns the screen so a caller can construct and initialise in one expression, as done above
  // for the header and task bar.
  return(this);
 }

 /**
  * The SMS field is the only value control routed here; value changes from any other control are
  * ignored.
  */
 public void onValueChange( Control control )
 {
  if (control == txtSmsNumber) txtSmsNumber_onValueChange(control);
 }
 
 /**
 * Description  :This method is used to fetch the full name from the customer address fields.
 * @param firstName - This string holds the user's first name.
 * @param middleName - This string holds the user's middle name.
 * @param lastName - This string holds the user's  last name.
 * @param separator - Not used; the names are always joined with a single space.
 * @return fullName - As a result of the method a concatenated full name will be returned.
 */
 public String getFullName(String firstName, String middleName, String lastName, String separator)
 {
  try
   { 
    // Builds the name left to right: each non-empty part is appended after a single space when
    // text is already present, or becomes the whole name when not. Examples: ("Ann", "B", "Lee")
    // gives "Ann B Lee"; (null, "B", "Lee") gives "B", then "B Lee"; ("Ann", "", "Lee") gives "Ann
    // Lee"; all null or empty gives "".
    String fullName = "";
    if (firstName != null && !StringUtils.equals(firstName,""))
     {
      fullName = firstName;
     }     
    if (!StringUtils.equals(fullName,"") && middleName != null && !StringUtils.equals(middleName,""))
     {
      fullName = fullName + " " + middleName;
     }
    else if (StringUtils.equals(fullName,"") && middleName != null && !StringUtils.equals(middleName,""))
     {
      fullName =  middleName;
     }    
    if (!StringUtils.equals(fullName,"") && lastName != null && !StringUtils.equals(lastName,""))
     {
      fullName = fullName + " " + lastName;
     }
    else if (StringUtils.equals(fullName,"") && lastName != null && !StringUtils.equals(lastName,""))
     {
      fullName =  lastName;
     }    
    
    return fullName;   
   }
   catch (Throwable e)
    {
     throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("getFullName",e);
    }
 }
 
 /**
  * Focus changes are ignored; phone checking happens in the value-change handler instead.
  */
 public void onFocusLost( Control control ){}
 public void onFocusGained( Control control ){}

 /**
  * Compares the clicked control with each listened button by reference. Because the buttons are
  * distinct objects, at most one handler runs per click, and a click from any unlisted control
  * matches nothing.
  */
 public void onClick( Control control )
 {
  if (control == bgBtnSms) bgBtnSms_onClick(control);
  if (control == bgBtnPostalmail) bgBtnPostalmail_onClick(control);
  if (control == bgBtnEmail) bgBtnEmail_onClick(control);
  if (control == btnOkaySignUp) btnOkaySignUp_onClick(control);
  if (control == btnEditAddress) btnEditAddress_onClick(control);
  if (control == bgBtnSmsAlerts) bgBtnSmsAlerts_onClick(control);
  if (control == bgBtnPostalPromo) bgBtnPostalPromo_onClick(control);
  if (control == bgBtnEmailEmployeePurchaseProgram) bgBtnEmailEmployeePurchaseProgram_onClick(control);
  if (control == bgBtnEmailDellUStudentDiscount) bgBtnEmailDellUStudentDiscount_onClick(control);
  if (control == bgBtnEmailDellFinancing) bgBtnEmailDellFinancing_onClick(control);
  if (control == bgBtnEmailDellOutletHome) bgBtnEmailDellOutletHome_onClick(control);
  if (control == bgBtnEmailDellLoungeNewsletter) bgBtnEmailDellLoungeNewsletter_onClick(control);
  if (control == bgBtnEmailAlienwareDellGaming) bgBtnEmailAlienwareDellGaming_onClick(control);
  if (control == bgBtnEmailDellNotesNewsLetter) bgBtnEmailDellNotesNewsLetter_onClick(control);
  if (control == bgBtnEmailHomeOfcPromo) bgBtnEmailHomeOfcPromo_onClick(control);
 }

 /**
  * Each container callback forwards only when the event is for this screen itself; onOpen and
  * onClose do nothing.
  */
 public void onCreate( Container container )
 { if (container == this) SubscribeToScreen__onCreate(container); }

 public void onOpen( Container container ){}

 public void onClose( Container container ){}

 public void onDeactivate( Container container )
 { if (container == this) SubscribeToScreen__onDeactivate(container); }

 public void onActivate( Container container )
 { if (container == this) SubscribeToScreen__onActivate(container); }

 /**
  * Style requests are handled only for the screen widget itself; child widgets get their styles
  * set directly in the panel builders.
  */
 public void applyVisualStyle( Widget widget, Stylizable styleReceptor )
 { if (widget == this) SubscribeToScreen__applyVisualStyle(widget, styleReceptor); }

 public void SubscribeToScreen__applyVisualStyle( Widget widget, Stylizable styleReceptor )
 {
  try
   {
    // Applies the application's shared visual style object to this screen.
    styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
   } catch (Throwable e)
   {
    throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("SubscribeToScreen__applyVisualStyle", e);
   }
 }

 /**
 * Description : This method is the event handler function of the Email Subscription screen which gets triggered  whenever the screen is shown to the user.
 * When called the analytics event is sent and the preferences are reloaded if requested.
 * @param container
 */
 public void SubscribeToScreen__onActivate( Container container )
 {
  try
   {
    // Records this screen as current and stores the subscription screen constant in CURR_SCREEN;
    // btnEditAddress_onClick later copies CURR_SCREEN into saveAddressRequestFrom.
    _PrivoLor.current_Screen = (Screen)container;
    _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_SUBSCRIPTION;
    _PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ACCOUNT_SUBSCRIPTION;
    // Clears the change flag on each activation, so only changes made during this visit, or the
    // states restored below, trigger a save on the next deactivation.
    isStatusChanged = false;
    tskBarCommon.deSelectAll();
    // Builds the analytics page name from a prefix, the localized account title and the
    // subscription content type, and sends it as a page event every time the screen is shown.
    _PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + _PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString() + " " + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ACCOUNT_SUBSCRIPTION;
    _PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
    // When the application asks for a reload, the request flag is consumed so it fires once. The
    // screen is marked changed so the reloaded values are sent on deactivation, and the labels are
    // refreshed from mapTempUserAddress.
    if (_PrivoLor.reloadSubscription)
     {
      isStatusChanged = _PrivoLor.reloadSubscription;
      _PrivoLor.reloadSubscription = false;
      reloadSubscriptionPreferences();
     }
    // Return from the sign-up web page: isGoingToWebsite holds the change state saved by
    // btnOkaySignUp_onClick, so it is moved back into isStatusChanged and cleared. Example: toggle
    // a box (changed = true), tap OK (website = true, changed = false, nothing sent on leaving),
    // come back (changed = true again).
    if (isGoingToWebsite)
     {
      isStatusChanged = isGoingToWebsite;
      isGoingToWebsite  = false;
     }
   } catch (Throwable e)
   {
    throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("SubscribeToScreen__onActivate", e);
   }
 }

 public void SubscribeToScreen__onCreate( Container container )
 {
  try
   {
    // Sets the current screen before any layout is built, since the builders below read shared
    // application state.
    _PrivoLor.current_Screen = (Screen)container;
    tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString());
    // The title strip and all three section lists are built before anything is added to the
    // screen, so each panel is complete when placed in its row below.
    createScreenHeader();
    createSubscriptionTabPanel();
    // When deviceModel contains the analytic device constant, the title goes to the shared back
    // menu and no header row is added. Otherwise tblPnlHeaderBar takes the first row, sized to the
    // search bar image height. A null deviceModel takes the header-row path.
    if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
    {
     _PrivoLor.backMenu.setBackMenuAction(_PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString(),
                                             (Screen)container);
     
    }
    else
    {
     int row = add(tblPnlHeaderBar        , "hfill=fill, vfill=fill, valign=top"); 
     setRowHeight(row, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
    }
    // The title strip row uses the same (1, 43) or (2, 9) arguments that createScreenHeader passes
    // to hzPnl.setPanelHeight for the same device test, so the row and the panel agree.
    int row = add(hzPnl, "hfill=fill,vfill=fill");;
    if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
    {
     setRowHeight(row, 1 , 43);
    }
    else
    {
     setRowHeight(row, 2 , 9);
    }
    // A one-unit horizontal line separates the title strip from the body.
    row = add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");;
    setRowHeight(row, 1 , 1);
    // The custom tab button strip is added only on high-resolution devices outside Australia. The
    // email button starts with its selected image because email holds tab index 0 in those
    // locales.
    if((_PrivoLor.checkIfHighResolutionDevice())&&!(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)))
     {
      row = add(tblPnlTabbs, "hfill=fill,vfill=fill");;
      setRowHeight(row, 0 , 0);
      bgBtnEmail.setImage(_PrivoLor.Images.imgTabEmail_F.getImage());
     }
    
    // If locale is Australia, the Email Subscription screen is split up and displayed as a single screen instead of tabbed screen.
    if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
     {
      row = add(scrTblPnlEmailSub       , "hfill=fill,vfill=fill");;
     }
    else
    {
     // Outside Australia the tabbed panel is the body; the Australia branch above uses the email
     // list directly.
     row = add(tabPnlSubcriptionCenter       , "hfill=fill,vfill=fill");;
    }
    setRowHeight(row, 0 , 1);
    setBackColor(ApplicationColors.WhiteSmoke);
    // The same device test picks the footer: a shared footer panel pinned to the bottom on
    // matching devices, otherwise the task bar's menu becomes the screen menu. initializeMenu runs
    // before menuTaskBar is read.
    if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
    {
     tblPnlHomeScrFooter = _PrivoLor.uiDesignFunctions.getFooterTablePanel();
     this.add(tblPnlHomeScrFooter, "valign=bottom");
    }
    else
    {
     tskBarCommon.initializeMenu();
     this.setMenu(tskBarCommon.menuTaskBar);
    }
   } catch (Throwable e)
   {
    throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("SubscribeToScreen__onCreate", e);
   }
 }

 /**
 * Description : This method is the event handler function of the Email Subscription screen which gets triggered everytime the screen is hidden from the user.
 * @param container
 */
 public void SubscribeToScreen__onDeactivate( Container container )
 {
  try
   {
    // Sends preferences only when something changed. The flag is not cleared here; onActivate
    // resets it on the next visit.
    if (isStatusChanged)
    {
     updateSubscriptionStatus();
    }
   } catch (Throwable e)
   {
    throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("SubscribeToScreen__onDeactivate", e);
   }
 }

/**
 * Description : This method is used to set the isEmailAlienwareDellGaming state: is true then it makes it false or vice versa and button state will be changed accordingly.
 * @param control
 */
public void bgBtnEmailAlienwareDellGaming_onClick( Control control )
{
 try
  {
   // Flips the flag and hands it, with its button, to setBtnSelectMode so the button shows the new
   // state. It then marks the screen changed so the choice is sent on deactivation. This row
   // appears in every locale, and the flag is the third email value passed to sendVRPC.
   isEmailAlienwareDellGaming = (isEmailAlienwareDellGaming) ? false : true;
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailAlienwareDellGaming, bgBtnEmailAlienwareDellGaming);
   isStatusChanged = true;
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bgBtnEmailAlienwareDellGaming_onClick", e);
  }
}

/**
 * Description : This method is used to set the isEmailDellFinancing state: is true then it makes it false or vice versa and button state will be changed accordingly.
 * @param control
 */
public void bgBtnEmailDellFinancing_onClick( Control control )
{
 try
  {
   // Same toggle pattern for the financing option; its row is added only for the US locale, and
   // the flag is the sixth email value passed to sendVRPC.
   isEmailDellFinancing = (isEmailDellFinancing) ? false : true;
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailDellFinancing, bgBtnEmailDellFinancing);
   isStatusChanged = true;
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bgBtnEmailDellFinancing_onClick", e);
  }
}

/**
 * Description : This method is used to set the isEmailDellLoungeNewsletter state: is true then it makes it false or vice versa and button state will be changed accordingly.
 * @param control
 */
public void bgBtnEmailDellLoungeNewsletter_onClick( Control control )
{
 try
  {
   // Same toggle pattern for the lounge newsletter; its row is added only for the US locale, and
   // the flag is the fourth email value passed to sendVRPC.
   isEmailDellLoungeNewsletter = (isEmailDellLoungeNewsletter) ? false : true;
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailDellLoungeNewsletter,bgBtnEmailDellLoungeNewsletter);
   isStatusChanged = true;
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bgBtnEmailDellLoungeNewsletter_onClick", e);
  }
}

/**
 * Description : This method is used to set the isEmailDellNotesNewsLetter state: is true then it makes it false or vice versa and button state will be changed accordingly.
 * @param control
 */
public void bgBtnEmailDellNotesNewsLetter_onClick( Control control )
{
 try
  {
   // Same toggle pattern for the notes newsletter; its row is added only for the US locale, and
   // the flag is the second email value passed to sendVRPC.
   isEmailDellNotesNewsLetter = (isEmailDellNotesNewsLetter) ? false : true;
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailDellNotesNewsLetter,bgBtnEmailDellNotesNewsLetter);
   isStatusChanged = true;
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bgBtnEmailDellNotesNewsLetter_onClick", e);
  }
}

/**
 * Description : This method is used to set the isEmailDellOutletHome state: is true then it makes it false or vice versa and button state will be changed accordingly.
 * @param control
 */
public void bgBtnEmailDellOutletHome_onClick( Control control )
{
 try
  {
   // Same toggle pattern for the outlet option; its row is added for every locale except
   // Australia, and the flag is the fifth email value passed to sendVRPC.
   isEmailDellOutletHome = (isEmailDellOutletHome) ? false : true;
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailDellOutletHome, bgBtnEmailDellOutletHome);
   isStatusChanged = true;
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bgBtnEmailDellOutletHome_onClick", e);
  }
}

/**
 * Description : This method is used to set the isEmailEmailDellUStudentDiscount state: is true then it makes it false or vice versa and button state will be changed accordingly.
 * @param control
 */
public void bgBtnEmailDellUStudentDiscount_onClick( Control control )
{
 try
  {
   // Same toggle pattern for the student discount option; its row is added in every locale, and
   // the flag is the seventh email value passed to sendVRPC.
   isEmailEmailDellUStudentDiscount = (isEmailEmailDellUStudentDiscount) ? false : true;
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailEmailDellUStudentDiscount,bgBtnEmailDellUStudentDiscount);
   isStatusChanged = true;
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bgBtnEmailDellUStudentDiscount_onClick", e);
  }
}

/**
 * Description : This method is used to set the isEmailEmployeePurchaseProgram state: is true then it makes it false or vice versa and button state will be changed accordingly.
 * @param control
 */
public void bgBtnEmailEmployeePurchaseProgram_onClick( Control control )
{
 try
  { 
   // Same toggle pattern for the employee purchase option; its row is the last email row in every
   // locale, and the flag is the eighth and last email value passed to sendVRPC.
   isEmailEmployeePurchaseProgram = (isEmailEmployeePurchaseProgram) ? false : true;
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailEmployeePurchaseProgram,bgBtnEmailEmployeePurchaseProgram);
   isStatusChanged = true;
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bgBtnEmailEmployeePurchaseProgram_onClick", e);
  }
}

/**
 * Description : This method is used to set the isEmailHomeOfcPromo state: is true then it makes it false or vice versa and button state will be changed accordingly.
 * @param control
 */
public void bgBtnEmailHomeOfcPromo_onClick( Control control )
{
 try
  {
   // Same toggle pattern for the home and home-office promotion; its row is the first option in
   // every locale, and the flag is the first email value passed to sendVRPC.
   isEmailHomeOfcPromo = (isEmailHomeOfcPromo) ? false : true;
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailHomeOfcPromo, bgBtnEmailHomeOfcPromo);
   isStatusChanged = true;
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bgBtnEmailHomeOfcPromo_onClick", e);
  }
}

/**
 * Description : This method is used to display EmailTab screen.
 * @param control
 */
public void bgBtnEmail_onClick( Control control )
{
 try
  {
   // Shows tab 0, which is the email tab wherever that tab exists. The strip images are then set
   // by hand, with the _F image on the chosen button and plain images on the others, because these
   // buttons are not the tab headers the tabbed panel manages.
   tabPnlSubcriptionCenter.showTab(0);
   bgBtnEmail.setImage(_PrivoLor.Images.imgTabEmail_F.getImage());
   bgBtnPostalmail.setImage(_PrivoLor.Images.imgTabPostal.getImage());
   bgBtnSms.setImage(_PrivoLor.Images.imgTabSms.getImage());
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bgBtnEmail_onClick", e);
  }
}

/**
 * Description : This method is used to set the isPostalPromoSelected state: is true then it makes it false or vice versa and button state will be changed accordingly.
 * @param control
 */
public void bgBtnPostalPromo_onClick( Control control )
{
 try
  {
   // Same toggle pattern for postal promotions; its tab exists only for the US locale, and the
   // flag is the ninth boolean passed to sendVRPC.
   isPostalPromoSelected = (isPostalPromoSelected) ? false : true;
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isPostalPromoSelected, bgBtnPostalPromo);
   isStatusChanged = true;
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bgBtnPostalPromo_onClick", e);
  }
}

/**
 * Description : This method is used to display PostalMailTab screen.
 * @param control
 */
public void bgBtnPostalmail_onClick( Control control )
{
 try
  {
   // Index 1 is the postal tab only in the US layout (email, postal, SMS); this button is added to
   // the strip only for the US.
   tabPnlSubcriptionCenter.showTab(1);
   bgBtnEmail.setImage(_PrivoLor.Images.imgTabEmail.getImage());
   bgBtnPostalmail.setImage(_PrivoLor.Images.imgTabPostal_F.getImage());
   bgBtnSms.setImage(_PrivoLor.Images.imgTabSms.getImage());
   } catch (Throwable e)
   {
    throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bgBtnPostalmail_onClick", e);
   }
}

/**
 * Description : This method is used to set the isSmsAlertsSelected state: is true then it makes it false or vice versa and button state will be changed accordingly.
 * @param control
 */
public void bgBtnSmsAlerts_onClick( Control control )
{
 try
  {
   // Same toggle pattern for SMS alerts; the SMS tab exists in every locale, and the flag is the
   // tenth boolean passed to sendVRPC.
   isSmsAlertsSelected = (isSmsAlertsSelected) ? false : true;
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isSmsAlertsSelected, bgBtnSmsAlerts);
   isStatusChanged = true;
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bgBtnSmsAlerts_onClick", e);
  }
}

/**
 * Description : This method is used to display SMSTab screen.
 * @param control
 */
public void bgBtnSms_onClick( Control control )
{
 try
  {
   // The SMS tab index depends on which tabs exist: 2 for the US (email, postal, SMS), 1 for the
   // UK (email, SMS). For any other locale no showTab call is made, though the strip images below
   // still change.
   if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
    tabPnlSubcriptionCenter.showTab(2);
   if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
    tabPnlSubcriptionCenter.showTab(1);
   
   bgBtnEmail.setImage(_PrivoLor.Images.imgTabEmail.getImage());
   bgBtnPostalmail.setImage(_PrivoLor.Images.imgTabPostal.getImage());
   bgBtnSms.setImage(_PrivoLor.Images.imgTabSms_F.getImage());
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bgBtnSms_onClick", e);
  }
}

/**
 * Description : This method fills the postal address fields and the temporary address map from the subscription response,
 * or from the user's contact address if the response holds no address.
 */
public void bindPostalAddress()
{
 try
  {
   // Rebuilds the shared temporary address map from scratch on each call. The phone entry is first
   // set to empty so the key exists even when no phone is found below.
   _PrivoLor.mapTempUserAddress.clear();
   _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_PHONE_NUMBER.getString(), "");
   // Address source priority: a non-empty address1 in the preference row comes first; otherwise
   // the contact address row is used if present. If neither applies, the labels keep their current
   // text and the map holds only the empty phone entry.
   if (dtRowUserOptions.getString("getSubscriptionPreferences_response.address1") != null && 
       !(StringUtils.equals(dtRowUserOptions.getString("getSubscriptionPreferences_response.address1"), "")))
    {
     isAddressExistInResponse = true;
     // On the preference path the name label shows the logged-in user name, because no name fields
     // are read from the preference row.
     lblPostalAddressUserName.setText(_PrivoLor.loggedInUserName);
     lblPostalAddressLine1.setText(dtRowUserOptions.getString("getSubscriptionPreferences_response.address1"));
     lblPostalAddressLine2.setText(dtRowUserOptions.getString("getSubscriptionPreferences_response.address2"));
     lblPostalCity.setText(dtRowUserOptions.getString("getSubscriptionPreferences_response.city"));
     lblPostalState.setText(dtRowUserOptions.getString("getSubscriptionPreferences_response.state"));
     lblPostalZip.setText(dtRowUserOptions.getString("getSubscriptionPreferences_response.zip"));
     // Splits the logged-in name at its first space for the map. Example: "Ann Marie Lee" gives
     // first "Ann" and last "Marie Lee". "Ann" with no space keeps first "Ann" and last " ", a
     // single space, which is not empty and so is stored as is. A leading space at index 0 does
     // not split, because indexSpace must be above 0.
     String firstName = _PrivoLor.loggedInUserName;
     String secondName = " ";
     int indexSpace = _PrivoLor.loggedInUserName.indexOf(" ");
     if(indexSpace > 0)
      {
       firstName = _PrivoLor.loggedInUserName.substring(0, indexSpace);
       secondName = _PrivoLor.loggedInUserName.substring(indexSpace + 1);
      } 
     if (firstName != null && !StringUtils.equals(firstName,""))
      {
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_FIRST_NAME.getString(), firstName);
      }
     else
      {
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_FIRST_NAME.getString(), "");
      }
     if (secondName != null && !StringUtils.equals(secondName,""))
      {
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_LAST_NAME.getString(), secondName);
      }
     else
      {
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_LAST_NAME.getString(), "");
      }
     // The middle name is stored empty on this path, since the split above yields only two parts.
     _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_MIDDLE_NAME.getString(), "");
     // Each address field below stores the row value, or "" when the value is null or empty, so
     // every map key is present when this branch finishes.
     if (dtRowUserOptions.getString("getSubscriptionPreferences_response.address1") != null && 
         !(StringUtils.equals(dtRowUserOptions.getString("getSubscriptionPreferences_response.address1"), "")))
      {
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ADDRESS_LINE1.getString(), dtRowUserOptions.getString("getSubscriptionPreferences_response.address1"));
      }
     else
      {
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ADDRESS_LINE1.getString(), "");
      }
     if (dtRowUserOptions.getString("getSubscriptionPreferences_response.address2") != null && 
         !(StringUtils.equals(dtRowUserOptions.getString("getSubscriptionPreferences_response.address2"), "")))
      {        
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ADDRESS_LINE2.getString(), dtRowUserOptions.getString("getSubscriptionPreferences_response.address2"));
      
      }
     else
      {
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ADDRESS_LINE2.getString(), "");
      }
     if (dtRowUserOptions.getString("getSubscriptionPreferences_response.city") != null && 
         !(StringUtils.equals(dtRowUserOptions.getString("getSubscriptionPreferences_response.city"), "")))
      {
       // City is stored under the HINT_CITY string and zip under LBL_ZIPCODE_PLUS_EXT;
       // reloadSubscriptionPreferences reads these same keys back into the labels.
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.HINT_CITY.getString(), dtRowUserOptions.getString("getSubscriptionPreferences_response.city"));
      }
     else
      {
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.HINT_CITY.getString(), "");
      }
     if (dtRowUserOptions.getString("getSubscriptionPreferences_response.state") != null && 
         !(StringUtils.equals(dtRowUserOptions.getString("getSubscriptionPreferences_response.state"), "")))
      {
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_STATE.getString(),dtRowUserOptions.getString("getSubscriptionPreferences_response.state"));
      }
     else
      {
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_STATE.getString(), "");
      }
     if (dtRowUserOptions.getString("getSubscriptionPreferences_response.zip") != null && 
         !(StringUtils.equals(dtRowUserOptions.getString("getSubscriptionPreferences_response.zip"), "")))
      {  
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ZIPCODE_PLUS_EXT.getString(), dtRowUserOptions.getString("getSubscriptionPreferences_response.zip"));
      }
     else
      {
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ZIPCODE_PLUS_EXT.getString(), "");
      }
    }
   else if (_PrivoLor.dtUserContactAddress != null)
    {
     // Using contact data marks the screen changed, so the fallback address is sent to the
     // subscription service when the screen is hidden, even if the user touches nothing.
     isStatusChanged = true;
     isAddressExistInResponse = true;
     // The name label is built by getFullName from first name, middle initial and last name; for
     // example "Ann", "B", "Lee" gives "Ann B Lee".
     String fullName = getFullName(_PrivoLor.dtUserContactAddress.getString("getAddress_response.firstname"),
                                   _PrivoLor.dtUserContactAddress.getString("getAddress_response.middleinitial"),
                                   _PrivoLor.dtUserContactAddress.getString("getAddress_response.lastname"),
                                   " ");
     lblPostalAddressUserName.setText(fullName);
     lblPostalAddressLine1.setText(_PrivoLor.dtUserContactAddress.getString("getAddress_response.address1"));
     lblPostalAddressLine2.setText(_PrivoLor.dtUserContactAddress.getString("getAddress_response.address2"));
     lblPostalCity.setText(_PrivoLor.dtUserContactAddress.getString("getAddress_response.city"));
     lblPostalState.setText(_PrivoLor.dtUserContactAddress.getString("getAddress_response.state"));
     // The zip label uses the contact row's zipplusext field, which is also the value stored in
     // the map below.
     lblPostalZip.setText(_PrivoLor.dtUserContactAddress.getString("getAddress_response.zipplusext"));
     // Name and address fields are checked with checkStringNotNull or with explicit null-and-empty
     // tests; either way the map gets the row value or "", so every key exists afterwards.
     if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtUserContactAddress.getString("getAddress_response.firstname")))
      _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_FIRST_NAME.getString(), _PrivoLor.dtUserContactAddress.getString("getAddress_response.firstname"));
     else
      _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_FIRST_NAME.getString(), "");
     if (_PrivoLor.dtUserContactAddress.getString("getAddress_response.middleinitial") != null && 
         !(StringUtils.equals(_PrivoLor.dtUserContactAddress.getString("getAddress_response.middleinitial"), "")))
      {
      _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_MIDDLE_NAME.getString(), _PrivoLor.dtUserContactAddress.getString("getAddress_response.middleinitial"));
      }
     else
      {
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_MIDDLE_NAME.getString(), "");
      }
     if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtUserContactAddress.getString("getAddress_response.lastname")))
      _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_LAST_NAME.getString(), _PrivoLor.dtUserContactAddress.getString("getAddress_response.lastname"));
     else
      _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_LAST_NAME.getString(), "");
     if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtUserContactAddress.getString("getAddress_response.address1")))
      _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ADDRESS_LINE1.getString(), _PrivoLor.dtUserContactAddress.getString("getAddress_response.address1"));
     else
      _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ADDRESS_LINE1.getString(), "");
     if (_PrivoLor.dtUserContactAddress.getString("getAddress_response.address2") != null && 
         !(StringUtils.equals(_PrivoLor.dtUserContactAddress.getString("getAddress_response.address2"), "")))
      {
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ADDRESS_LINE2.getString(), _PrivoLor.dtUserContactAddress.getString("getAddress_response.address2"));
      }
     else
      {
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ADDRESS_LINE2.getString(), "");
      }
     if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtUserContactAddress.getString("getAddress_response.city")))
      _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.HINT_CITY.getString(), _PrivoLor.dtUserContactAddress.getString("getAddress_response.city"));
     else
      _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.HINT_CITY.getString(), "");
     if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtUserContactAddress.getString("getAddress_response.state")))
     _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_STATE.getString(), _PrivoLor.dtUserContactAddress.getString("getAddress_response.state"));
     else
      _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_STATE.getString(), "");
     if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtUserContactAddress.getString("getAddress_response.zipplusext")))
      _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ZIPCODE_PLUS_EXT.getString(), _PrivoLor.dtUserContactAddress.getString("getAddress_response.zipplusext"));
     else
      _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_ZIPCODE_PLUS_EXT.getString(), "");
    }    
   // The contact phone is used only when the SMS field is null, empty or the literal text "null",
   // and contact data exists. A number already loaded from the preference row in
   // bindUserSubscriptionOptions therefore takes priority.
   if ((txtSmsNumber.getText() == null || StringUtils.equals(txtSmsNumber.getText(), "") || StringUtils.equals(txtSmsNumber.getText(), "null")) && _PrivoLor.dtUserContactAddress != null)
    {
     // Only the day phone fills the field; when only a mobile phone exists, or no phone at all,
     // the map's phone entry stays empty and the field is left unchanged.
     if (_PrivoLor.dtUserContactAddress.getString("getAddress_response.dayphoneplusext") != null && 
         !(StringUtils.equals(_PrivoLor.dtUserContactAddress.getString("getAddress_response.dayphoneplusext"), "")))
      {
       isStatusChanged = true;
       String phoneAreaCode = _PrivoLor.dtUserContactAddress.getString("getAddress_response.dayphoneareacode");
       String phoneNumber   = _PrivoLor.dtUserContactAddress.getString("getAddress_response.dayphoneplusext");

       // Joins area code and number and strips dashes for the map. Example: "512" and "555-1234"
       // give "512555-1234", then "5125551234". A null area code counts as empty.
       String joinedPhone = (phoneAreaCode == null ? "" : phoneAreaCode) + phoneNumber;
       
       joinedPhone = StringUtils.replace(joinedPhone, "-", "");
       
       // For the US the field shows formatPhoneNo applied to the joined digits. Other locales show
       // the raw parts, for example "512 555-1234", or just the number when there is no area code.
       if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))       
        {
         txtSmsNumber.setText(_PrivoLor.kapowValdtFunctions.formatPhoneNo(joinedPhone));
        }
       else
        {
         if(phoneAreaCode == null || phoneAreaCode.equals("") )
          {
           txtSmsNumber.setText(phoneNumber);
          }
         else
          {
           txtSmsNumber.setText(phoneAreaCode + " "  + phoneNumber);
          }
        } 
       // The map receives the dash-free joined digits whatever the field displays, for example
       // "5125551234".
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_PHONE_NUMBER.getString(), joinedPhone );
      }
     else if (_PrivoLor.dtUserContactAddress.getString("getAddress_response.mobilephoneplusext") != null && 
              !(StringUtils.equals(_PrivoLor.dtUserContactAddress.getString("getAddress_response.mobilephoneplusext"), "")))
      {
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_PHONE_NUMBER.getString(), "");
      }
     else
      {
       _PrivoLor.mapTempUserAddress.putValue(_PrivoLor.MyAccountStrings.LBL_PHONE_NUMBER.getString(), "");
      }
    }
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bindPostalAddress", e);
  }
}

/**
 * Description : This method populates the screen with the values of the user's subscription options
 * and then binds the postal address.
 */
public void bindUserSubscriptionOptions()
{
 try
  {
   // Requires dtRowUserOptions to already hold the preference response; this class only reads it.
   // Each field is parsed with Platform.parseBoolean into its flag, and the flag is applied to its
   // button straight away, so flags and images stay in step.
   isEmailHomeOfcPromo = Platform.parseBoolean(dtRowUserOptions.getString("getSubscriptionPreferences_response.homeAndHomeOfficePromo"));
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailHomeOfcPromo, bgBtnEmailHomeOfcPromo);
   isEmailDellNotesNewsLetter = Platform.parseBoolean(dtRowUserOptions.getString("getSubscriptionPreferences_response.dellNotesNewsletter"));
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailDellNotesNewsLetter, bgBtnEmailDellNotesNewsLetter);
   isEmailAlienwareDellGaming = Platform.parseBoolean(dtRowUserOptions.getString("getSubscriptionPreferences_response.gamingNewsletter"));
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailAlienwareDellGaming, bgBtnEmailAlienwareDellGaming);
   isEmailDellLoungeNewsletter = Platform.parseBoolean(dtRowUserOptions.getString("getSubscriptionPreferences_response.loungeNewsletter"));
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailDellLoungeNewsletter, bgBtnEmailDellLoungeNewsletter);
   isEmailDellOutletHome = Platform.parseBoolean(dtRowUserOptions.getString("getSubscriptionPreferences_response.outletHomeAndHomeOfficeEmail"));
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailDellOutletHome, bgBtnEmailDellOutletHome);
   isEmailDellFinancing = Platform.parseBoolean(dtRowUserOptions.getString("getSubscriptionPreferences_response.dellFinancing"));
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailDellFinancing, bgBtnEmailDellFinancing);
   isEmailEmailDellUStudentDiscount = Platform.parseBoolean(dtRowUserOptions.getString("getSubscriptionPreferences_response.UStudentDiscount"));
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailEmailDellUStudentDiscount, bgBtnEmailDellUStudentDiscount);
   isEmailEmployeePurchaseProgram = Platform.parseBoolean(dtRowUserOptions.getString("getSubscriptionPreferences_response.EPPUpdates"));
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailEmployeePurchaseProgram, bgBtnEmailEmployeePurchaseProgram);
   isPostalPromoSelected = Platform.parseBoolean(dtRowUserOptions.getString("getSubscriptionPreferences_response.postalHomeAndHomeOfficePromo"));
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isPostalPromoSelected, bgBtnPostalPromo);
   isSmsAlertsSelected = Platform.parseBoolean(dtRowUserOptions.getString("getSubscriptionPreferences_response.mobileStatusAlerts"));
   _PrivoLor.kapowComnFunc.setBtnSelectMode(isSmsAlertsSelected, bgBtnSmsAlerts);  
   // The SMS number is set only when the row has a non-empty mobile area code. The area code and
   // remainder are concatenated and formatted, for example "512" plus "5551234" becomes
   // formatPhoneNo("5125551234").
   if(dtRowUserOptions.getString("getSubscriptionPreferences_response.mobilePhoneAreaCode") != null && 
      !(StringUtils.equals(dtRowUserOptions.getString("getSubscriptionPreferences_response.mobilePhoneAreaCode"), "")))
    {
     txtSmsNumber.setText(_PrivoLor.kapowValdtFunctions.formatPhoneNo(dtRowUserOptions.getString("getSubscriptionPreferences_response.mobilePhoneAreaCode") + dtRowUserOptions.getString("getSubscriptionPreferences_response.mobilePhoneRemainder")));
    }
   // Address binding runs last so its contact-phone fallback sees whether the preference row has
   // already filled the SMS field.
   bindPostalAddress();
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bindUserSubscriptionOptions", e);
  }
}

/**
 * Description : This method is used to open the address edit screen.
 * @param control
 */

public void btnEditAddress_onClick( Control control )
{
 try
  {
   // Obtains the address edit screen first; every following step reads scrAcntAddressEdit.
   _PrivoLor.scrFunctions.getMyAccountAddressEditScreen();
   _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntAddressEdit, Screen.ANIMATION_NONE);
   // Edit mode is chosen when an address was bound and add mode otherwise; the flag is assigned
   // before switchScreenMode is called.
   _PrivoLor.scrAcntAddressEdit.isScreenInEditMode = isAddressExistInResponse;
   _PrivoLor.scrAcntAddressEdit.switchScreenMode();
   // Records CURR_SCREEN, which onActivate set to the subscription screen constant, as the origin
   // of the address save request.
   _PrivoLor.saveAddressRequestFrom = _PrivoLor.CURR_SCREEN;
   // Fields are prefilled from the subscription preference only when an address was bound; in add
   // mode the edit screen keeps its own defaults.
   if (isAddressExistInResponse)
    {
     _PrivoLor.scrAcntAddressEdit.populateFieldsFromSubscriptionPreference();
    }
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("btnEditAddress_onClick", e);
  }
}

/**
 * Description : This method is used to open the sign-up web page.
 * @param control
 */
public void btnOkaySignUp_onClick( Control control )
{
 try
  {
    // Moves the change state into isGoingToWebsite and clears isStatusChanged before opening the
    // web page, so leaving for the page sends nothing. onActivate restores the state when the user
    // returns.
    isGoingToWebsite = isStatusChanged;
    isStatusChanged = false;
    _PrivoLor.goToWebPage(_PrivoLor.MyAccountStrings.DEFAULT_URL_DELL_SIGNUP.getString());
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("btnOkaySignUp_onClick", e);
  }
}

/**
 * Description : This method is used to initializing EmailTab screen.
 */
public void createEmailSubscriptionPanel ()
{
 try
 {
  // Builds a header panel and eight label/button rows, then adds to scrTblPnlEmailSub only the
  // rows valid for the current locale, each followed by a horizontal line. The header uses a grey
  // background and a full-width label column.
  HorizontalPanel hrzPnlEmailHeader = new HorizontalPanel(this.getApplication(),"hrzPnlEmailHeader");
  _PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblEmailSubHeader);
  lblEmailSubHeader.setText(_PrivoLor.MyAccountStrings.SUB_HEADER_EMAIL_SUBSCRIPTION.getString());
  hrzPnlEmailHeader.add(lblEmailSubHeader, "hfill=fill, valign=center");
  hrzPnlEmailHeader.setInsets(9, 15, 0, 0);
  hrzPnlEmailHeader.setBackColor(ApplicationColors.Gainsboro);
  hrzPnlEmailHeader.setPanelHeight(2, 8);
  hrzPnlEmailHeader.setColumnWidth(0,2,100);
    
  // Every option row uses the same layout: a label column of 80 and a button column of 15 (both
  // with mode 2), label text wrapped at 75 so it stays inside its column, and a button that starts
  // with the checked image to match its flag's initial true.
  HorizontalPanel hrzPnllblEmailHomeOfcPromo = new HorizontalPanel(this.getApplication(),"hrzPnllblEmailHomeOfcPromo");
  hrzPnllblEmailHomeOfcPromo.setColumnWidth(0,2,80);
  hrzPnllblEmailHomeOfcPromo.setColumnWidth(1,2,15);
  hrzPnllblEmailHomeOfcPromo.setInsets(9, 12, 0, 0);
  hrzPnllblEmailHomeOfcPromo.setPanelHeight(2, 10);
  _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblEmailHomeOfcPromo);
  lblEmailHomeOfcPromo.setText(_PrivoLor.MyAccountStrings.SUBSC_HOME_EMAIL_PROMO.getString());
  lblEmailHomeOfcPromo.setWordWrapWidth(2,75);
  bgBtnEmailHomeOfcPromo.setImage(_PrivoLor.Images.img_btn_checked.getImage());
  hrzPnllblEmailHomeOfcPromo.add(lblEmailHomeOfcPromo,"hfill=fill,valign=center");
  hrzPnllblEmailHomeOfcPromo.add(bgBtnEmailHomeOfcPromo,"hfill=fill,valign=center");
    
  HorizontalPanel hrzPnlEmailDellNotesNewsLetter = new HorizontalPanel(this.getApplication(),"hrzPnlEmailDellNotesNewsLetter");
  hrzPnlEmailDellNotesNewsLetter.setColumnWidth(0,2,80);
  hrzPnlEmailDellNotesNewsLetter.setColumnWidth(1,2,15);
  hrzPnlEmailDellNotesNewsLetter.setInsets(9, 12, 0, 0);
  hrzPnlEmailDellNotesNewsLetter.setPanelHeight(2, 10);
  _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblEmailDellNotesNewsLetter);
  lblEmailDellNotesNewsLetter.setText(_PrivoLor.MyAccountStrings.SUBSC_NOTES_NEWSLETTER.getString());
  lblEmailDellNotesNewsLetter.setWordWrapWidth(2,75);
  bgBtnEmailDellNotesNewsLetter.setImage(_PrivoLor.Images.img_btn_checked.getImage());
  hrzPnlEmailDellNotesNewsLetter.add(lblEmailDellNotesNewsLetter,"hfill=fill,valign=center");
  hrzPnlEmailDellNotesNewsLetter.add(bgBtnEmailDellNotesNewsLetter,"hfill=fill,valign=center");
  
  HorizontalPanel hrzPnlEmailAlienwareDellGaming = new HorizontalPanel(this.getApplication(),"hrzPnlEmailAlienwareDellGaming");
  hrzPnlEmailAlienwareDellGaming.setColumnWidth(0,2,80);
  hrzPnlEmailAlienwareDellGaming.setColumnWidth(1,2,15);
  hrzPnlEmailAlienwareDellGaming.setInsets(9, 12, 0, 0);
  hrzPnlEmailAlienwareDellGaming.setPanelHeight(2, 10);
  _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblEmailAlienwareDellGaming);
  lblEmailAlienwareDellGaming.setText(_PrivoLor.MyAccountStrings.SUBSC_GAMING_NEWSLETTER.getString());
  lblEmailAlienwareDellGaming.setWordWrapWidth(2,75);
  bgBtnEmailAlienwareDellGaming.setImage(_PrivoLor.Images.img_btn_checked.getImage());
  hrzPnlEmailAlienwareDellGaming.add(lblEmailAlienwareDellGaming,"hfill=fill,vfill=fill,valign=center");
  hrzPnlEmailAlienwareDellGaming.add(bgBtnEmailAlienwareDellGaming,"hfill=fill,vfill=fill,valign=center");

  HorizontalPanel hrzPnlEmailDellLoungeNewsletter = new HorizontalPanel(this.getApplication(),"hrzPnlEmailDellLoungeNewsletter");
  hrzPnlEmailDellLoungeNewsletter.setColumnWidth(0,2,80);
  hrzPnlEmailDellLoungeNewsletter.setColumnWidth(1,2,15);
  hrzPnlEmailDellLoungeNewsletter.setInsets(9, 12, 0, 0);
  hrzPnlEmailDellLoungeNewsletter.setPanelHeight(2, 10);
  _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblEmailDellLoungeNewsletter);
  lblEmailDellLoungeNewsletter.setText(_PrivoLor.MyAccountStrings.SUBSC_LOUNGE_NEWSLETTER.getString());
  lblEmailDellLoungeNewsletter.setWordWrapWidth(2,75);
  bgBtnEmailDellLoungeNewsletter.setImage(_PrivoLor.Images.img_btn_checked.getImage());
  hrzPnlEmailDellLoungeNewsletter.add(lblEmailDellLoungeNewsletter,"hfill=fill,vfill=fill,valign=center");
  hrzPnlEmailDellLoungeNewsletter.add(bgBtnEmailDellLoungeNewsletter,"hfill=fill,vfill=fill,valign=center");

  HorizontalPanel hrzPnlEmailDellOutletHome = new HorizontalPanel(this.getApplication(),"hrzPnlEmailDellOutletHome");
  hrzPnlEmailDellOutletHome.setColumnWidth(0,2,80);
  hrzPnlEmailDellOutletHome.setColumnWidth(1,2,15);
  hrzPnlEmailDellOutletHome.setInsets(9, 12, 0, 0);
  hrzPnlEmailDellOutletHome.setPanelHeight(2, 10);
  _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblEmailDellOutletHome);
  lblEmailDellOutletHome.setText(_PrivoLor.MyAccountStrings.SUBSC_OUTLET_EMAIL_UPDATES.getString());
  lblEmailDellOutletHome.setWordWrapWidth(2,75);
  bgBtnEmailDellOutletHome.setImage(_PrivoLor.Images.img_btn_checked.getImage());
  hrzPnlEmailDellOutletHome.add(lblEmailDellOutletHome,"hfill=fill,vfill=fill,valign=center");
  hrzPnlEmailDellOutletHome.add(bgBtnEmailDellOutletHome,"hfill=fill,vfill=fill,valign=center");

  HorizontalPanel hrzPnlEmailDellFinancing = new HorizontalPanel(this.getApplication(),"hrzPnlEmailDellFinancing");
  hrzPnlEmailDellFinancing.setColumnWidth(0,2,80);
  hrzPnlEmailDellFinancing.setColumnWidth(1,2,15);
  hrzPnlEmailDellFinancing.setInsets(9, 12, 0, 0);
  hrzPnlEmailDellFinancing.setPanelHeight(2, 10);
  _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblEmailDellFinancing);
  lblEmailDellFinancing.setText(_PrivoLor.MyAccountStrings.SUBSC_DELL_FINANCING.getString());
  lblEmailDellFinancing.setWordWrapWidth(2,75);
  bgBtnEmailDellFinancing.setImage(_PrivoLor.Images.img_btn_checked.getImage());
  hrzPnlEmailDellFinancing.add(lblEmailDellFinancing,"hfill=fill,vfill=fill,valign=center");
  hrzPnlEmailDellFinancing.add(bgBtnEmailDellFinancing,"hfill=fill,vfill=fill,valign=center");

  HorizontalPanel hrzPnlEmailDellUStudentDiscount = new HorizontalPanel(this.getApplication(),"hrzPnlEmailDellUStudentDiscount");
  hrzPnlEmailDellUStudentDiscount.setColumnWidth(0,2,80);
  hrzPnlEmailDellUStudentDiscount.setColumnWidth(1,2,15);
  hrzPnlEmailDellUStudentDiscount.setInsets(9, 12, 0, 0);
  hrzPnlEmailDellUStudentDiscount.setPanelHeight(2, 10);
  _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblEmailDellUStudentDiscount);
  lblEmailDellUStudentDiscount.setText(_PrivoLor.MyAccountStrings.SUBSC_STUDENT_DISCOUNT.getString());
  lblEmailDellUStudentDiscount.setWordWrapWidth(2,75);
  bgBtnEmailDellUStudentDiscount.setImage(_PrivoLor.Images.img_btn_checked.getImage());
  hrzPnlEmailDellUStudentDiscount.add(lblEmailDellUStudentDiscount,"hfill=fill,vfill=fill,valign=center");
  hrzPnlEmailDellUStudentDiscount.add(bgBtnEmailDellUStudentDiscount,"hfill=fill,vfill=fill,valign=center");

  HorizontalPanel hrzPnlEmailEmployeePurchaseProgram = new HorizontalPanel(this.getApplication(),"hrzPnlEmailEmployeePurchaseProgram");
  hrzPnlEmailEmployeePurchaseProgram.setColumnWidth(0,2,80);
  hrzPnlEmailEmployeePurchaseProgram.setColumnWidth(1,2,15);
  hrzPnlEmailEmployeePurchaseProgram.setInsets(9, 12, 0, 0);
  hrzPnlEmailEmployeePurchaseProgram.setPanelHeight(2, 10);
  _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblEmailEmployeePurchaseProgram);
  lblEmailEmployeePurchaseProgram.setText(_PrivoLor.MyAccountStrings.SUBSC_EMP_PROGRAM.getString());
  lblEmailEmployeePurchaseProgram.setWordWrapWidth(2,75);
  bgBtnEmailEmployeePurchaseProgram.setImage(_PrivoLor.Images.img_btn_checked.getImage());
  hrzPnlEmailEmployeePurchaseProgram.add(lblEmailEmployeePurchaseProgram,"hfill=fill,vfill=fill,valign=center");
  hrzPnlEmailEmployeePurchaseProgram.add(bgBtnEmailEmployeePurchaseProgram,"hfill=fill,vfill=fill,valign=center");
    
  // Rows are appended with startNewRow between items. The header, its line and the home-office
  // promotion row come first in every locale.
  scrTblPnlEmailSub.add(hrzPnlEmailHeader, "hfill=fill,vfill=fill,valign=center");
  scrTblPnlEmailSub.startNewRow();
  scrTblPnlEmailSub.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,valign=center");
  scrTblPnlEmailSub.startNewRow();
  scrTblPnlEmailSub.add(hrzPnllblEmailHomeOfcPromo,"hfill=fill,vfill=fill,valign=center");
  scrTblPnlEmailSub.startNewRow();
  scrTblPnlEmailSub.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,valign=center");
  // Locale filtering: the US gets all eight options; any other locale except Australia, such as
  // the UK, gets five; Australia gets four, without the outlet row. Rows left out still have
  // flags, and those flags are still sent by updateSubscriptionStatus.
  if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
  {
   scrTblPnlEmailSub.startNewRow();
   scrTblPnlEmailSub.add(hrzPnlEmailDellNotesNewsLetter,"hfill=fill,vfill=fill,valign=center");
   scrTblPnlEmailSub.startNewRow();
   scrTblPnlEmailSub.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,valign=center");
  }
  scrTblPnlEmailSub.startNewRow();
  scrTblPnlEmailSub.add(hrzPnlEmailAlienwareDellGaming,"hfill=fill,vfill=fill,valign=center");
  scrTblPnlEmailSub.startNewRow();
  scrTblPnlEmailSub.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,valign=center");
  if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
  {
   scrTblPnlEmailSub.startNewRow();
   scrTblPnlEmailSub.add(hrzPnlEmailDellLoungeNewsletter,"hfill=fill,vfill=fill,valign=center");
   scrTblPnlEmailSub.startNewRow();
   scrTblPnlEmailSub.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,valign=center");
  }
  if(!(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)))
  {
   scrTblPnlEmailSub.startNewRow();
   scrTblPnlEmailSub.add(hrzPnlEmailDellOutletHome,"hfill=fill,vfill=fill,valign=center");
   scrTblPnlEmailSub.startNewRow();
   scrTblPnlEmailSub.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,valign=center");
  }
  if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
  {
   scrTblPnlEmailSub.startNewRow();
   scrTblPnlEmailSub.add(hrzPnlEmailDellFinancing,"hfill=fill,vfill=fill,valign=center");
   scrTblPnlEmailSub.startNewRow();
   scrTblPnlEmailSub.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,valign=center");
  }
  scrTblPnlEmailSub.startNewRow();
  scrTblPnlEmailSub.add(hrzPnlEmailDellUStudentDiscount,"hfill=fill,vfill=fill,valign=center");
  scrTblPnlEmailSub.startNewRow();
  scrTblPnlEmailSub.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,valign=center");
  scrTblPnlEmailSub.startNewRow();
  scrTblPnlEmailSub.add(hrzPnlEmailEmployeePurchaseProgram,"hfill=fill,vfill=fill,valign=center");
  scrTblPnlEmailSub.startNewRow();
  scrTblPnlEmailSub.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,valign=center");
  // For Australia the deals sign-up panel is appended here, because this list is the whole screen
  // body there. createSmsSubscriptionPanel, which runs afterwards, fills that panel and adds it to
  // the SMS list only for the US, so it lands in exactly one list per locale.
  if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
   {
    scrTblPnlEmailSub.startNewRow();
    scrTblPnlEmailSub.add(vrtPnlDealsSignUp,"hfill=fill,vfill=fill,valign=center");
    vrtPnlDealsSignUp.setInsets(9, 12, 0, _PrivoLor.dellVisualStyle.RIGHT_MARGIN + 10 + _PrivoLor.HDAddition(-6));
   }
 }
 catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("createEmailSubscriptionPanel",e);
  }
}

/**
 * Description : This method is used to initializing PostalMail Tab screen.
 */
public void createPostalMailSubscriptionPanel ()
{ 
 try 
  { 
   // Promo row: label 76 and button 16 wide, with the button right-aligned. It starts checked to
   // match isPostalPromoSelected's initial true.
   HorizontalPanel hrzPnlPostalEmailPromo = new HorizontalPanel(this.getApplication(),"hrzPnlPostalEmailPromo");
   hrzPnlPostalEmailPromo.setColumnWidth(0, 2,76);
   hrzPnlPostalEmailPromo.setColumnWidth(1, 2,16);
   hrzPnlPostalEmailPromo.setPanelHeight(2,13);
   _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblPostalPromoEmail);
   lblPostalPromoEmail.setText(_PrivoLor.MyAccountStrings.SUBSC_POSTAL_PROMO_EMAIL.getString());
   lblPostalPromoEmail.setWordWrapWidth(2,76);
   bgBtnPostalPromo.setImage(_PrivoLor.Images.img_btn_checked.getImage());
   hrzPnlPostalEmailPromo.add(lblPostalPromoEmail,"hfill=fill,valign=center");
   hrzPnlPostalEmailPromo.add(bgBtnPostalPromo,"halign=right,valign=center");
   
   // Section header: a separator sized to the style's left margin, the label spanning two columns
   // at 96, and a narrow trailing column of 2, all on a grey background.
   HorizontalPanel hrzPnlPostalHeader = new HorizontalPanel(this.getApplication(),"hrzPnlPostalHeader");
   _PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblPostalSubHeader);
   lblPostalSubHeader.setText(_PrivoLor.MyAccountStrings.SUB_HEADER_CONTACT_ADDRESS.getString());
   hrzPnlPostalHeader.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");
   hrzPnlPostalHeader.add(lblPostalSubHeader,"hfill=fill,valign=center,colspan=2");
   hrzPnlPostalHeader.setBackColor(ApplicationColors.Gainsboro);
   hrzPnlPostalHeader.setPanelHeight(2, 8);
   hrzPnlPostalHeader.setColumnWidth(0, 1,_PrivoLor.dellVisualStyle.LEFT_MARGIN);
   hrzPnlPostalHeader.setColumnWidth(1, 2,96);
   hrzPnlPostalHeader.setColumnWidth(2,2,2);
   
   TablePanel tblPnlPostalAddress = new TablePanel(this.getApplication(),"tblPnlPostalAddress");
   tblPnlPostalAddress.setColumnWidth(0, 2,92);
   _PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblPostalAddressUserName);
   _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblPostalAddressLine1);
   _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblPostalAddressLine2);
   _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblPostalCity);
   _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblPostalState);
   _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblPostalZip);
   HorizontalPanel hrzPnlCityStateAndZip = new HorizontalPanel(this.getApplication(),"hrzPnlCityStateAndZip");
   hrzPnlCityStateAndZip.add(lblPostalCity);
   hrzPnlCityStateAndZip.add(lblPostalState);
   hrzPnlCityStateAndZip.add(lblPostalZip);
   hrzPnlCityStateAndZip.setHGap(3);
   tblPnlPostalAddress.add(lblPostalAddressUserName,"hfill=fill,vfill=fill");
   tblPnlPostalAddress.startNewRow();
   tblPnlPostalAddress.add(lblPostalAddressLine1,"hfill=fill,vfill=fill");
   tblPnlPostalAddress.startNewRow();
   tblPnlPostalAddress.add(lblPostalAddressLine2,"hfill=fill,vfill=fill");
   tblPnlPostalAddress.startNewRow();
   tblPnlPostalAddress.add(hrzPnlCityStateAndZip,"hfill=fill,vfill=fill");
   
   // Info text above the Edit Address button, spaced by 7; the button style depends on the same
   // device-model test used elsewhere.
   VerticalPanel vrtPnlPostalEditAddress = new VerticalPanel(this.getApplication(),"vrtPnlPostalEditAddress");
   _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblPostalEditAddressInfo);
   lblPostalEditAddressInfo.setText(_PrivoLor.MyAccountStrings.SUBSC_INFO_EDIT_ADDRESS.getString());
   lblPostalEditAddressInfo.setWordWrapWidth(2,92);
   vrtPnlPostalEditAddress.setVGap(7);
   vrtPnlPostalEditAddress.add(lblPostalEditAddressInfo);
   vrtPnlPostalEditAddress.add(btnEditAddress);
   if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
   {
    _PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColor(btnEditAddress);;
   }
   else
   {
    _PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnEditAddress);;
   }
   btnEditAddress.setText(_PrivoLor.MyAccountStrings.SUBSC_BTN_EDIT_ADDRESS.getString());
   
   // The list uses three columns: a left spacer, 92 for content and a right spacer. Matching
   // devices use the style's fixed margins (right margin minus 1); others use a width computed
   // from the style's hSpacing percentage.
   if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
   {
    scrTblPnlPostalMailSub.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
    scrTblPnlPostalMailSub.setColumnWidth(1, 2, 92);
    scrTblPnlPostalMailSub.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN - 1);
   }
   else
   {
    scrTblPnlPostalMailSub.setColumnWidth(0, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
    scrTblPnlPostalMailSub.setColumnWidth(1, 2, 92);
    scrTblPnlPostalMailSub.setColumnWidth(2, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
   }
   // Content rows put empty SeparatorControls in columns 0 and 2 around the content, while lines
   // and vertical spacers span all three columns with colspan=3.
   scrTblPnlPostalMailSub.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");
   scrTblPnlPostalMailSub.add(hrzPnlPostalEmailPromo,"hfill=fill,vfill=fill");
   scrTblPnlPostalMailSub.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");
   scrTblPnlPostalMailSub.startNewRow();
   scrTblPnlPostalMailSub.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill,colspan=3");
   scrTblPnlPostalMailSub.startNewRow();
   scrTblPnlPostalMailSub.add(hrzPnlPostalHeader,"hfill=fill,vfill=fill,colspan=3");
   scrTblPnlPostalMailSub.startNewRow();
   scrTblPnlPostalMailSub.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill,colspan=3");
   scrTblPnlPostalMailSub.startNewRow();
   // Vertical spacers of 6 above and 8 below frame the address block between its surrounding
   // lines.
   scrTblPnlPostalMailSub.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(6),"hfill=fill,vfill=fill,colspan=3");
   scrTblPnlPostalMailSub.startNewRow();
   scrTblPnlPostalMailSub.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");
   scrTblPnlPostalMailSub.add(tblPnlPostalAddress,"hfill=fill,vfill=fill");
   scrTblPnlPostalMailSub.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");
   scrTblPnlPostalMailSub.startNewRow();
   scrTblPnlPostalMailSub.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(8),"hfill=fill,vfill=fill,colspan=3");
   scrTblPnlPostalMailSub.startNewRow();
   scrTblPnlPostalMailSub.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill,colspan=3");
   scrTblPnlPostalMailSub.startNewRow();
   scrTblPnlPostalMailSub.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");
   scrTblPnlPostalMailSub.add(vrtPnlPostalEditAddress,"hfill=fill,vfill=fill");
   scrTblPnlPostalMailSub.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");

  }
  catch (Throwable e)
   {
    throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("createPostalMailSubscriptionPanel",e);
   }
}

/**
 * Description : This method is used to set the ScreenHeader for the Subscription Screen.
 */
public void createScreenHeader()
{
 try
  {
   // Picks the subtitle style on matching devices and the header style otherwise; the title text
   // is set after styling.
   if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
    {
     _PrivoLor.dellVisualStyle.setScreenSubTitleBackgroundButtonProperties(lblScreenHeaderBar);
    }
   else
    {
     _PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblScreenHeaderBar);
    }
   lblScreenHeaderBar.setText(_PrivoLor.MyAccountStrings.SUB_HEADER_SUBSCRIPTION.getString());
   // A separator fills a left-margin column and the title takes 96 of the width, matching the
   // header rows in the section lists.
   hzPnl.add(new SeparatorControl(this.getApplication(),""), "hfill=fill, valign=center" );
   hzPnl.add(lblScreenHeaderBar, "hfill=fill, valign=center" );
   hzPnl.setColumnWidth(0, 1,_PrivoLor.dellVisualStyle.LEFT_MARGIN);       
   hzPnl.setColumnWidth(1, 2,96);
   // Panel height uses the same (1, 43) or (2, 9) arguments as the row that onCreate gives hzPnl
   // for the same device test.
   if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
   {
    hzPnl.setPanelHeight(1, 43);
   }
   else
   {
    hzPnl.setPanelHeight(2, 9);
   }
   hzPnl.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("createScreenHeader", e);
  }
 }

/**
 * Description : This method is used to initializing SMSTab screen.
 */
public void createSmsSubscriptionPanel ()
{
 try
 {
  // Alert row: label 76 and button 16 wide, with the button right-aligned and starting checked to
  // match isSmsAlertsSelected's initial true.
  HorizontalPanel hrzPnlSmsAlerts = new HorizontalPanel(this.getApplication(),"hrzPnlSmsAlerts");
  hrzPnlSmsAlerts.setColumnWidth(0, 2,76);
  hrzPnlSmsAlerts.setColumnWidth(1, 2,16);
  hrzPnlSmsAlerts.setPanelHeight(2,13);
  _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblSmsAlerts);
  lblSmsAlerts.setText(_PrivoLor.MyAccountStrings.SUBSC_MOBILE_ALERTS.getString());
  lblSmsAlerts.setWordWrapWidth(2,76);
  bgBtnSmsAlerts.setImage(_PrivoLor.Images.img_btn_checked.getImage());
  hrzPnlSmsAlerts.add(lblSmsAlerts,"hfill=fill,valign=center");
  hrzPnlSmsAlerts.add(bgBtnSmsAlerts,"halign=right,valign=center");
  
  HorizontalPanel hrzPnlSmsHeader = new HorizontalPanel(this.getApplication(),"hrzPnlSmsHeader");
  _PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblSmsSubHeader);
  // The SMS section header shows the phone-number hint text and uses the same three-column header
  // layout as the postal section.
  lblSmsSubHeader.setText(_PrivoLor.MyAccountStrings.HINT_PHONENUMBER.getString());
  hrzPnlSmsHeader.add(new SeparatorControl(this.getApplication(),""),"hfill=fill");
  hrzPnlSmsHeader.add(lblSmsSubHeader,"hfill=fill,valign=center,colspan=2");
  hrzPnlSmsHeader.setColumnWidth(0, 1,_PrivoLor.dellVisualStyle.LEFT_MARGIN);
  hrzPnlSmsHeader.setColumnWidth(1, 2,96);
  hrzPnlSmsHeader.setColumnWidth(2,2,2);
  hrzPnlSmsHeader.setBackColor(ApplicationColors.Gainsboro);
  hrzPnlSmsHeader.setPanelHeight(2, 8);
  
  HorizontalPanel hrzPnlSmsNumber = new HorizontalPanel(this.getApplication(),"hrzPnlSmsNumber");
  hrzPnlSmsNumber.setColumnWidth(0, 2,92);
  // Text-field styling applies only when deviceModel is non-null and lacks the analytic device
  // constant. Unlike the other device tests in this class, a null model here leaves the field
  // unstyled.
  if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1)
  {
   _PrivoLor.dellVisualStyle.setDefaultBodySubTitleTextFieldDark(txtSmsNumber);
  }
  hrzPnlSmsNumber.add(txtSmsNumber,"hfill=fill,valign=center");
  hrzPnlSmsNumber.setPanelHeight(2,12);
    
  HorizontalPanel hrzPnlSmsInfoText = new HorizontalPanel(this.getApplication(),"hrzPnlSmsInfoText");
  hrzPnlSmsInfoText.setColumnWidth(0, 2,92);
  _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblSmsInfoText);
  lblSmsInfoText.setText(_PrivoLor.MyAccountStrings.SUBSC_MOBILE_RATE_INFO.getString());
  lblSmsInfoText.setWordWrapWidth(2,92);
  hrzPnlSmsInfoText.add(lblSmsInfoText,"hfill=fill,valign=center");
  hrzPnlSmsInfoText.setPanelHeight(2,13);
  
  // Deals sign-up content: info text and an OK button labelled with the shared message-box OK
  // string, stacked with a gap of 5. The panel is placed by locale, in this list for the US or in
  // the email list for Australia.
  _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblDealSignUpInfo);
  lblDealSignUpInfo.setText(_PrivoLor.MyAccountStrings.SUBSC_SIGNUP_MOBILE.getString());
  lblDealSignUpInfo.setWordWrapWidth(2,92);
  btnOkaySignUp.setText(_PrivoLor.Default.MESSAGEBOX_OK.getString());
  if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
  {
   _PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColor(btnOkaySignUp);
  }
  else
  {
   _PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnOkaySignUp);
  }
  vrtPnlDealsSignUp.setVGap(5);
  vrtPnlDealsSignUp.add(lblDealSignUpInfo);
  vrtPnlDealsSignUp.add(btnOkaySignUp);
  
  // Same three-column rule as the postal list: fixed margins on matching devices, and
  // percentage-based spacer widths otherwise.
  if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
  {
   scrTblPnlSmsSub.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
   scrTblPnlSmsSub.setColumnWidth(1, 2, 92);
   scrTblPnlSmsSub.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN - 1);
  }
  else
  {
   scrTblPnlSmsSub.setColumnWidth(0, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
   scrTblPnlSmsSub.setColumnWidth(1, 2, 92);
   scrTblPnlSmsSub.setColumnWidth(2, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
  }
  scrTblPnlSmsSub.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
  scrTblPnlSmsSub.add(hrzPnlSmsAlerts, "hfill=fill,vfill=fill");
  scrTblPnlSmsSub.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");
  scrTblPnlSmsSub.startNewRow();
  scrTblPnlSmsSub.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill,colspan=3");
  scrTblPnlSmsSub.startNewRow();
  scrTblPnlSmsSub.add(hrzPnlSmsHeader,"hfill=fill,vfill=fill,colspan=3");
  scrTblPnlSmsSub.startNewRow();
  scrTblPnlSmsSub.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill,colspan=3");
  scrTblPnlSmsSub.startNewRow();
  scrTblPnlSmsSub.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");
  scrTblPnlSmsSub.add(hrzPnlSmsNumber,"hfill=fill,valign=center");
  scrTblPnlSmsSub.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");
  scrTblPnlSmsSub.startNewRow();
  scrTblPnlSmsSub.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill,colspan=3");
  scrTblPnlSmsSub.startNewRow();
  scrTblPnlSmsSub.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");
  scrTblPnlSmsSub.add(hrzPnlSmsInfoText, "hfill=fill,vfill=fill");
  scrTblPnlSmsSub.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");
  scrTblPnlSmsSub.startNewRow();
 
  // Only the US appends the line, spacer and sign-up block to the SMS list; for other locales the
  // list ends after the rate info row.
  if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
   {   
    scrTblPnlSmsSub.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill,colspan=3");
    scrTblPnlSmsSub.startNewRow();
    scrTblPnlSmsSub.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(6),"hfill=fill,vfill=fill,colspan=3");
    scrTblPnlSmsSub.startNewRow();
    scrTblPnlSmsSub.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");
    scrTblPnlSmsSub.add(vrtPnlDealsSignUp,"hfill=fill,vfill=fill");
    scrTblPnlSmsSub.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");
   }
  }
 
  catch (Throwable e)
   {
    throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("createSmsSubscriptionPanel",e);
   }
}

/**
 * Description : This method is used to initializing SubscriptionTab screen.
 */
public void createSubscriptionTabPanel ()
{
 try
 { 
  // Low-resolution devices rely on the tab headers' normal, focused and selected images.
  // High-resolution devices instead use the three strip buttons in tblPnlTabbs, whose images the
  // click handlers swap.
  if(!(_PrivoLor.checkIfHighResolutionDevice()))
   {
    tbHeaderEmail.setImage(_PrivoLor.Images.imgTabEmail.getImage());
    tbHeaderEmail.setFocusedImage(_PrivoLor.Images.imgTabEmail.getImage());
    tbHeaderEmail.setSelectedImage(_PrivoLor.Images.imgTabEmail_F.getImage());
        
    tbHeaderPostalMail.setImage(_PrivoLor.Images.imgTabPostal.getImage());
    tbHeaderPostalMail.setFocusedImage(_PrivoLor.Images.imgTabPostal.getImage());
    tbHeaderPostalMail.setSelectedImage(_PrivoLor.Images.imgTabPostal_F.getImage());
        
    tbHeaderSms.setImage(_PrivoLor.Images.imgTabSms.getImage());  
    tbHeaderSms.setFocusedImage(_PrivoLor.Images.imgTabSms.getImage());
    tbHeaderSms.setSelectedImage(_PrivoLor.Images.imgTabSms_F.getImage());
   }
  else
   {
    bgBtnEmail.setImage(_PrivoLor.Images.imgTabEmail.getImage());
    bgBtnEmail.setFocusedImage(_PrivoLor.Images.imgTabEmail_F.getImage());
    bgBtnEmail.setSelectedImage(_PrivoLor.Images.imgTabEmail_F.getImage());
    
    bgBtnPostalmail.setImage(_PrivoLor.Images.imgTabPostal.getImage());
    bgBtnPostalmail.setFocusedImage(_PrivoLor.Images.imgTabPostal_F.getImage());
    bgBtnPostalmail.setSelectedImage(_PrivoLor.Images.imgTabPostal_F.getImage());
    
    bgBtnSms.setImage(_PrivoLor.Images.imgTabSms.getImage());
    bgBtnSms.setFocusedImage(_PrivoLor.Images.imgTabSms_F.getImage());
    bgBtnSms.setSelectedImage(_PrivoLor.Images.imgTabSms_F.getImage());
    
    // Strip layout: columns 0 and 4 hold separators sized to the left margin, and columns 1 to 3
    // hold the tab buttons.
    tblPnlTabbs.setRowHeight(0,1,150);
    tblPnlTabbs.setColumnWidth(0,1,_PrivoLor.dellVisualStyle.LEFT_MARGIN);
    tblPnlTabbs.setColumnWidth(1,0,0);

     tblPnlTabbs.setColumnWidth(2,0,0);
     tblPnlTabbs.setColumnWidth(3,0,0);
     tblPnlTabbs.setColumnWidth(4,1,_PrivoLor.dellVisualStyle.LEFT_MARGIN);
     
     // Buttons are added in the same order and under the same locale rules as the tabs: email
     // unless Australia, postal only for the US, and SMS always.
     tblPnlTabbs.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");
     if(!(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)))
     tblPnlTabbs.add(bgBtnEmail,"hfill=fill,vfill=fill");

     if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
     tblPnlTabbs.add(bgBtnPostalmail,"hfill=fill,vfill=fill");
    
     tblPnlTabbs.add(bgBtnSms,"hfill=fill,vfill=fill");
     tblPnlTabbs.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");
   }
  
  // The three section lists are built in this order. The SMS builder runs after the email builder
  // and fills vrtPnlDealsSignUp, which the email builder has already placed for Australia.
  createEmailSubscriptionPanel();
  createPostalMailSubscriptionPanel();
  createSmsSubscriptionPanel();
  
  // Tab order fixes the indexes used by showTab: US email 0, postal 1, SMS 2; UK email 0, SMS 1;
  // Australia has only SMS at 0. For Australia the tabbed panel is not placed on the screen by
  // onCreate.
  if(!(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)))
    {
     tabPnlSubcriptionCenter.add(tbHeaderEmail,scrTblPnlEmailSub);
    }
  if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
     {    
      tabPnlSubcriptionCenter.add(tbHeaderPostalMail,scrTblPnlPostalMailSub);
     }
  tabPnlSubcriptionCenter.add(tbHeaderSms,scrTblPnlSmsSub); 
 }
 catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("createSubscriptionTabPanel",e);
  }
}


/**
 * Description : This method is used to reload preference data.
 */
public void reloadSubscriptionPreferences ()
{
 try
 {
  // Refreshes the address labels from mapTempUserAddress using the keys bindPostalAddress writes;
  // the name label keeps its current text.
  lblPostalAddressLine1.setText(_PrivoLor.mapTempUserAddress.getValue(_PrivoLor.MyAccountStrings.LBL_ADDRESS_LINE1.getString()));
  lblPostalAddressLine2.setText(_PrivoLor.mapTempUserAddress.getValue(_PrivoLor.MyAccountStrings.LBL_ADDRESS_LINE2.getString()));
  lblPostalCity.setText(_PrivoLor.mapTempUserAddress.getValue(_PrivoLor.MyAccountStrings.HINT_CITY.getString()));
  lblPostalState.setText(_PrivoLor.mapTempUserAddress.getValue(_PrivoLor.MyAccountStrings.LBL_STATE.getString()));
  lblPostalZip.setText(_PrivoLor.mapTempUserAddress.getValue(_PrivoLor.MyAccountStrings.LBL_ZIPCODE_PLUS_EXT.getString()));
  // Stops early when the SMS field already holds non-blank text, so an existing number is kept.
  // Because of the trim, a field containing only spaces counts as empty and gets refilled.
  if(txtSmsNumber.getText() != null && !(StringUtils.equals(txtSmsNumber.getText().trim(),"")))
   {
    return;
   }
  // Otherwise fills the field from the map entry under the literal key "PhoneNumber": formatted
  // with formatPhoneNo for the US, shown as stored for other locales.
  if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
   {
    txtSmsNumber.setText(_PrivoLor.kapowValdtFunctions.formatPhoneNo(_PrivoLor.mapTempUserAddress.getValue("PhoneNumber")));
   }
  else
   {    
    txtSmsNumber.setText(_PrivoLor.mapTempUserAddress.getValue("PhoneNumber"));   
   }
  }
  catch (Throwable e)
   {
    throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("reloadSubscriptionPreferences",e);
   }  
}

/**
 * Description : The event handler method for text field value change. Marks the status as changed and validates the entered phone number.
 * @param control
 */
public void txtSmsNumber_onValueChange( Control control )
{
 try
  {
   // Any value change, including clearing the field, marks the screen changed so the new number is
   // sent on deactivation.
   isStatusChanged = true;
   // Empty text skips validation, so the user can clear the number; any other text is passed to
   // validatePhoneField.
   if(!txtSmsNumber.getText().equals(""))
    _PrivoLor.kapowValdtFunctions.validatePhoneField(txtSmsNumber, 10);
   
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("txtSmsNumber_onValueChange", e);
  }
}

/**
 * Description : This method will be used to update the user subscription status.
 */
public void updateSubscriptionStatus()
{
 try
  {
   // Sends only when checkNetworkStatus reports NETWORK_AVAILABLE; otherwise the method ends
   // without sending.
   String status = _PrivoLor.appCommPanel.checkNetworkStatus();
   if (_PrivoLor.NETWORK_AVAILABLE.equals(status))
    {      
     String areaCode = "";
     String phoneNumber = "";
     // The filtered phone text is split into a three-character area code and the rest. Examples:
     // "5125551234" gives "512" and "5551234"; "512" gives "512" and ""; "51" gives "51" and "";
     // null or empty leaves both as "".
     String filteredNumber = _PrivoLor.kapowValdtFunctions.filterPhoneField(txtSmsNumber);
     if (filteredNumber != null && !StringUtils.equals(filteredNumber,"") )
      {
       if(filteredNumber.length() > 2)
        {
         areaCode = filteredNumber.substring(0, 3);
        }
       else
        {
         areaCode = filteredNumber;
        }
       if(filteredNumber.length() > 3)
        {
         phoneNumber = filteredNumber.substring(3);
        }
       else
        {
         phoneNumber = "";
        }
      }
     // The reply timeout is set from replyTimeKapow before each send.
     _PrivoLor.vrpcSetSubscriptions.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
     // Argument order is fixed: the eight email flags in field-declaration order, postal promo,
     // SMS alerts, the five address labels, area code, number and the device ID. The address
     // values are read from the labels, so whatever bindPostalAddress or
     // reloadSubscriptionPreferences last displayed is what gets sent.
     _PrivoLor.vrpcSetSubscriptions.sendVRPC(isEmailHomeOfcPromo, isEmailDellNotesNewsLetter, isEmailAlienwareDellGaming, isEmailDellLoungeNewsletter, isEmailDellOutletHome, isEmailDellFinancing, isEmailEmailDellUStudentDiscount, isEmailEmployeePurchaseProgram, isPostalPromoSelected, isSmsAlertsSelected, lblPostalAddressLine1.getText(), lblPostalAddressLine2.getText(), lblPostalCity.getText(), lblPostalState.getText(), lblPostalZip.getText(), areaCode, phoneNumber, _PrivoLor.getDeviceID());
    }
  } catch (Throwable e)
  {
   throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("updateSubscriptionStatus", e);
  }
}


} //Class ends
