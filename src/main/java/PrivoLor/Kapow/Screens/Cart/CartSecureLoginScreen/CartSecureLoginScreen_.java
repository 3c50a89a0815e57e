/*
 * Builds and runs the cart sign-in screen, where the user either signs in with e-mail and password
 * to check out or continues as a guest. The screen registers itself as the listener for its own
 * controls, its timer and itself, so each event reaches a shared dispatcher that compares the
 * source by identity and forwards it to a handler named after that control. Setup takes two steps:
 * the constructor only hands off to Screen, then _CartSecureLoginScreen_ creates the controls and
 * listeners, and the layout is built in the create callback. Signing in sends a checkout request,
 * shows an info box, and starts a 15-second timer that dismisses it. Most state, such as the login
 * flag, current screen, analytics names and device model, lives on the application object held in
 * _PrivoLor.
 */
package PrivoLor.Kapow.Screens.Cart.CartSecureLoginScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CartFooterTablePanel.CartFooterTablePanel_;
import PrivoLor.Footer.CartFooterTablePanelUK.CartFooterTablePanelUK_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Kapow.Screens.Cart.CartOrderProcessTablePanel.CartOrderProcessTablePanel_;

import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.EmailEditControl;
import com.telrebex.application.toolkit.ui.control.EnterKeyActionListener;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.LinkControl;
import com.telrebex.application.toolkit.ui.control.SecureEditControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.SoftKeyboardButton;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

public class CartSecureLoginScreen_ extends Screen implements ApplicationTimerListener, ContainerListener, ScreenListener, ControlActionListener, EnterKeyActionListener, StyleCallbackListener{
/**
 * Shared application object, cast from getApplication() in _CartSecureLoginScreen_; it stays null
 * until that method runs, so every handler depends on it having been called.
 */
public PrivoLor_ _PrivoLor;

   /**
    * Info box shown after a checkout request is sent; it is reassigned to whatever
    * getMessageBoxForInfo returns, and the timer later dismisses it.
    */
   public MessageBox msgBoxAlert;
   public CommonTaskBar_ tskBarCommon;
   public BackgroundButtonControl bgBtnGuestCheckOut;
   public CommonHeaderTablePanel_ tblPnlHeaderBar;
   public TablePanel tblPnlLogin, tblPnlGuestCheckOut, tblPnlFooterBar;
   public ScrollableTablePanel tblPnlMain;
   public BackgroundButtonControl bgBtnLogin;
   /**
    * Replacement keyboard button with a "next" image, attached to the e-mail field only on
    * iPhone-class devices.
    */
   public SoftKeyboardButton skb;
    public ImageControl picBoxCartProgressBar;
	public LinkControl lnkForgotPassword, lnkBenefits;
	public SecureEditControl txtPassword;
	public EmailEditControl txtEmailId;
	/**
	 * One-shot timer: startTimer schedules it for 15000 ms and timerFired cancels it and closes
	 * msgBoxAlert.
	 */
	public ApplicationTimer timerControl;
/**
 * Only passes to Screen; no control exists yet, so _CartSecureLoginScreen_ must be called before
 * the screen is used.
 */
public CartSecureLoginScreen_(   UIApplication application , String name) {
super(application, name);
}
public void onStartOrientationChange(   Screen source , int newOrientation) {
}
public void onOrientationLayoutChange(   Screen source , int newOrientation) {
}
public void onEndChangeToFullScreen(   Screen source , Container container) {
}
public void onInputEvent(   Screen source , InputEvent event) {
}
public void onScreenKeyboardVisibilityChange(   Screen source , boolean isShown) {
}
public void onScreenOrientationChange(   Screen source , int newOrientation) {
}
public void onScreenOrientationChange(   Screen source , int newOrientation    , int oldOrientation) {
}
public void onMenuDisplay(   Screen source) {
}
public void onEndChangeFromFullScreen(   Screen source , Container container) {
}
public void onEndOrientationChange(   Screen source , int orientation) {
}
public void onBeginChangeToFullScreen(   Screen source , Container container) {
}
public void onBeginChangeFromFullScreen(   Screen source , Container container) {
}
/**
 * Runs this screen's own teardown before Screen's, so listeners are removed while the controls
 * still exist; any failure is rethrown wrapped with the method name.
 */
public void destroy() {
try {
_D_CartSecureLoginScreen_();
super.destroy();
return;
        } catch (Throwable t) {
        throw new VScriptRuntimeException("destroy", t);
        }
    }

/**
 * Calls the base screen teardown first, then removes this object from each source it was added to
 * in _CartSecureLoginScreen_; the list mirrors the add calls, so a control added there must be
 * removed here too.
 */
public CartSecureLoginScreen_ _D_CartSecureLoginScreen_() {
_D_Screen();
try {
lnkBenefits.removeListener(this);
removeListener(this);
removeListener(this);
txtEmailId.removeListener(this);
lnkForgotPassword.removeListener(this);
timerControl.removeListener(this);
bgBtnGuestCheckOut.removeListener(this);
bgBtnLogin.removeListener(this);
return this;
        } catch (Throwable t) {
        throw new VScriptRuntimeException("_D_CartSecureLoginScreen_", t);
        }
    }

/**
 * Second construction step: creates every field-held control, registers this screen as their
 * listener, then calls _I_Screen. The returned this allows the new-then-initialise chain used for
 * the header and task bar panels.
 */
public CartSecureLoginScreen_ _CartSecureLoginScreen_() {
try {
_PrivoLor = (PrivoLor_)getApplication();
tblPnlHeaderBar = (new CommonHeaderTablePanel_(getApplication(),"tblPnlHeaderBar"))._CommonHeaderTablePanel_();
txtEmailId = new EmailEditControl(getApplication(),"txtEmailId");
txtPassword = new SecureEditControl(getApplication(),"txtPassword");
tblPnlMain = new ScrollableTablePanel(getApplication(),"tblPnlMain");
picBoxCartProgressBar = new ImageControl(getApplication(),"picBoxCartProgressBar");
bgBtnLogin = new BackgroundButtonControl(getApplication(),"bgBtnLogin");
bgBtnGuestCheckOut = new BackgroundButtonControl(getApplication(),"bgBtnGuestCheckOut");
lnkForgotPassword = new LinkControl(getApplication(),"lnkForgotPassword");
lnkBenefits = new LinkControl(getApplication(),"lnkBenefits");
tskBarCommon = (new CommonTaskBar_(getApplication(),"tskBarCommon"))._CommonTaskBar_();
timerControl = new ApplicationTimer(getApplication(),"timerControl");
msgBoxAlert = new MessageBox(getApplication(),"msgBoxAlert");
// Built without an application argument, unlike the other controls; it is only configured and
// attached in onCreate on iPhone-class devices.
skb = new SoftKeyboardButton();
// These registrations send the link, button, timer, e-mail field and screen events back to this
// object's dispatcher methods below.
lnkBenefits.addListener(this);
addListener(this);
addListener(this);
txtEmailId.addListener(this);
lnkForgotPassword.addListener(this);
timerControl.addListener(this);
bgBtnGuestCheckOut.addListener(this);
bgBtnLogin.addListener(this);
_I_Screen();
return this;
        } catch (Throwable t) {
        throw new VScriptRuntimeException("_CartSecureLoginScreen_", t);
        }
    }

public void onValueChange(   Control source) {
}
public void onEscapeKeyPressed( Control source) {
}
/**
 * Only the e-mail field is routed; Enter in any other control is ignored.
 */
public void onEnterKeyPressed( Control source) {
if (source == txtEmailId) {
txtEmailId_onEnterKeyPressed(source);
}
}
/**
 * Compares by identity, so only this screen's own timer triggers the dismiss logic.
 */
public void timerFired(   ApplicationTimer source) {
if (source == timerControl) {
timerControl_timerFired(source);
}
}

/**
 * When nobody is logged in, the guest-checkout screen is prepared and pushed, and the e-mail
 * already typed here is copied into its payment e-mail field; an empty field copies an empty
 * string. A logged-in user skips the guest flow and goes straight to the cart summary screen.
 */
public void bgBtnGuestCheckOut_onClick( Control source) {
try {
if (_PrivoLor.isUserLoggedIn == false)
					{
						// Runs before scrCartOrderGuestChkOut is read on the next lines, so the
						// push and setText use the screen this call prepares.
						_PrivoLor.scrFunctions.getCartOrderGuestChkOutScreen();
						
						 _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderGuestChkOut, Screen.ANIMATION_NONE);
						_PrivoLor.scrCartOrderGuestChkOut.txtPayEmail.setText(txtEmailId.getText());
					}
					else
					{
					    _PrivoLor.scrFunctions.getNewCartSummaryScreen();
					    _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary, Screen.ANIMATION_NONE);
					}
return;
        } catch (Throwable t) {
        throw new VScriptRuntimeException("bgBtnGuestCheckOut_onClick", t);
        }
    }

/**
 * Only the e-mail format is checked here; the password goes to the request as typed. Three
 * outcomes: invalid e-mail shows an error box; a valid e-mail with network available sends the
 * request, starts the timer and shows the info box; any other network status does nothing.
 */
public void bgBtnLogin_onClick( Control source) {
try {
// Local box used only for the invalid e-mail error, so msgBoxAlert, which the timer closes, is not
// replaced by the error.
MessageBox mBox = new MessageBox(getApplication(),"mBox");

int mbSize = 0;

if(_PrivoLor.kapowValdtFunctions.isValidEmail(txtEmailId.getText()) == true)
		{
			String status = _PrivoLor.appCommPanel.checkNetworkStatus();			 		
			// Constant first in equals, so a null status counts as unavailable without throwing.
			if (_PrivoLor.NETWORK_AVAILABLE.equals(status))
			{
				if (_PrivoLor.isUserLoggedIn == false)
				{
					// The reply timeout is set only on this logged-out path, right before the
					// request carrying the typed e-mail and password.
					_PrivoLor.vrpcAuthenticatedCartCheckout.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
					_PrivoLor.vrpcAuthenticatedCartCheckout.sendVRPC(_PrivoLor.getDeviceID(), _PrivoLor.selectedShipNHandling, "true", "true",txtEmailId.getText(), txtPassword.getText(), Platform.toString(_PrivoLor.isCreditCardUpdated));
				}
				else
				{
					// Already logged in: the same request goes out with "false" in place of the
					// second "true" and empty strings for e-mail and password, so no credentials
					// are sent.
					_PrivoLor.vrpcAuthenticatedCartCheckout.sendVRPC(_PrivoLor.getDeviceID(), _PrivoLor.selectedShipNHandling, "true", "false", "", "", Platform.toString(_PrivoLor.isCreditCardUpdated));
				}
				
				// Timer starts before the info box is shown, so the 15-second countdown to
				// dismissal covers the whole time the box is displayed.
				startTimer();
				msgBoxAlert = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxAlert, mbSize, false, null , _PrivoLor.CartStrings.CHECKOUT_ALERT_MSG.getString(), null, null);
				 
			}
		}
		else
		{
			_PrivoLor.comnFunc.getMessageBoxForError(mBox, mbSize , true , null , _PrivoLor.CartStrings.MSG_EMAIL_PASSWORD.getString(),_PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
		}
return;
        } catch (Throwable t) {
        throw new VScriptRuntimeException("bgBtnLogin_onClick", t);
        }
    }

/**
 * Shows a titled info popup with an OK button; no box is passed in, so a new one is obtained on
 * each click.
 */
public void lnkBenefits_onClick( Control source) {
try {
_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, _PrivoLor.MyAccountStrings.MSG_POPUP_ACCOUNT_BENEFITS_TITLE.getString(), _PrivoLor.MyAccountStrings.MSG_POPUP_ACCOUNT_BENEFITS.getString(), "OK" , null );
return;
        } catch (Throwable t) {
        throw new VScriptRuntimeException("lnkBenefits_onClick", t);
        }
    }

public void lnkForgotPassword_onClick( Control source) {
try {
			 _PrivoLor.scrFunctions.getNewForgotPasswordScreen();
			 // Creates a fresh forgot-password screen, then pushes the screen held in
			 // scrForgotPassword.
			 _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrForgotPassword, 11);
return;
        } catch (Throwable t) {
        throw new VScriptRuntimeException("lnkForgotPassword_onClick", t);
        }
    }

public void onFocusLost( Control source) {
}
public void onFocusGained( Control source) {
}
/**
 * Independent ifs rather than else-if; each source matches at most one control, so only one
 * handler runs per click.
 */
public void onClick(   Control source) {
if (source == bgBtnLogin) {
bgBtnLogin_onClick(source);
}
if (source == lnkForgotPassword) {
lnkForgotPassword_onClick(source);
}
if (source == bgBtnGuestCheckOut) {
bgBtnGuestCheckOut_onClick(source);
}
if (source == lnkBenefits) {
lnkBenefits_onClick(source);
}
}
/**
 * The screen listens to itself, so this only reacts when the created container is this screen.
 */
public void onCreate(   Container container) {
if (container == this) {
CartSecureLoginScreen__onCreate(container);
}
}
public void onOpen(   Container container) {
}
public void onClose(   Container container) {
}
public void onDeactivate(   Container container) {
}
public void onActivate(   Container container) {
if (container == this) {
CartSecureLoginScreen__onActivate(container);
}
}

public void CartSecureLoginScreen__applyVisualStyle(   Widget widget, Stylizable styleReceptor) {
try {
                styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);  
return;
        } catch (Throwable t) {
        throw new VScriptRuntimeException("CartSecureLoginScreen__applyVisualStyle", t);
        }
    }

/**
 * Runs each time the screen becomes active: records it as the current screen, sets the analytics
 * content type and page name, and sends one analytics event. The page name joins the page-name
 * prefix, the localised title, a space and the content-type suffix.
 */
public void CartSecureLoginScreen__onActivate(   Container container) {
try {
_PrivoLor.current_Screen = (Screen) container;
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_CART_SECURE_LOGIN;
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CART_SECURE_LOGIN ;
			// deselect all bottom task bar icons
			tskBarCommon.deSelectAll();
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + _PrivoLor.CartStrings.CART_SECURE_LOGIN.getString() + " " + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CART_SECURE_LOGIN;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);

			// Device detection used throughout: a non-null model string containing the iPhone
			// marker as a substring; a null model counts as not iPhone.
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
				// On iPhone-class devices the back action is re-registered on every activation,
				// not only at creation.
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.CartStrings.CART_SECURE_LOGIN.getString(), (Screen) container);
			} 
	
return;
        } catch (Throwable t) {
        throw new VScriptRuntimeException("CartSecureLoginScreen__onActivate", t);
        }
    }

/**
 * Builds the whole layout once: the inner login and guest panels, then the scrolling main panel,
 * then the header (non-iPhone only) and the main panel on the screen itself. Row heights are set
 * by row index, and each index is the order in which add and startNewRow calls filled the rows.
 */
public void CartSecureLoginScreen__onCreate(   Container container) {
try {
			tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.CartStrings.CART_SECURE_LOGIN.getString());
			
				 tblPnlFooterBar = (new CartFooterTablePanelUK_(getApplication(),""))._CartFooterTablePanelUK_();
			
			CartOrderProcessTablePanel_ cartOrderProcessTablePanel = (new CartOrderProcessTablePanel_(getApplication(),"cartOrderProcessTablePanel"))._CartOrderProcessTablePanel_();
			// Marks the sign-in step in the order-progress panel placed at the top of the main
			// panel.
			cartOrderProcessTablePanel.setLoginBar();
			
			lnkForgotPassword.setText(_PrivoLor.CartStrings.LBL_FORGOT_PASS.getString());
			lnkBenefits.setText(_PrivoLor.MyAccountStrings.LNK_BENEFITS.getString());
			
			_PrivoLor.dellVisualStyle.setSubTextLinkProperties(lnkForgotPassword);
			_PrivoLor.dellVisualStyle.setSubTextLinkProperties(lnkBenefits);
						
			// UK and Australian locales get the UK footer panel; every other locale gets the
			// standard cart footer.
			if ((_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) ||
					 (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))) 
					 {
						tblPnlFooterBar = (new CartFooterTablePanelUK_(getApplication(),""))._CartFooterTablePanelUK_();
			
					 } 
			else
			{
						tblPnlFooterBar = (new CartFooterTablePanel_(getApplication(),""))._CartFooterTablePanel_();
			
			}
			
			tblPnlLogin = new TablePanel(getApplication(),"");
			tblPnlLogin.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			tblPnlLogin.setVGap(2);			
			tblPnlLogin.setColumnWidth(0, 2,100);			
			LabelControl lblSigninMsg = new LabelControl(getApplication(),"lblSigninMsg");
			lblSigninMsg.setText(_PrivoLor.CartStrings.LBL_CARTSIGNIN_MSG.getString());

			txtEmailId.setTextHint(_PrivoLor.MyAccountStrings.HINT_EMAIL_ID.getString());
			txtPassword.setTextHint(_PrivoLor.MyAccountStrings.HINT_PASSWORD.getString());
			
			// turn off auto-correction and prediction for the e-mail field on iPhone
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
			 txtEmailId.setCorrectionMode(0);
			 txtEmailId.setPredictionMode(0);
			}
			
			bgBtnLogin.setImage(_PrivoLor.Images.imgLoginBtn.getImage());
			bgBtnLogin.setFocusedImage(_PrivoLor.Images.imgLoginBtn_f.getImage());
			TablePanel tblPnlPasswordLogin = new TablePanel(getApplication(),"tblPnlPasswordLogin");
			tblPnlPasswordLogin.setColumnWidth(0, 2,100);
			
			// Row indices follow the add order below: 0 spacer, 1 sign-in message, 2 spacer, 3
			// e-mail, 4 password, 5 separator, 6 login button, 7 forgot-password link.
			tblPnlLogin.setRowHeight(0, 0, 0);
			tblPnlLogin.setRowHeight(2, 0, 0);
			tblPnlLogin.setRowHeight(3, 2, 9);
			tblPnlLogin.setRowHeight(4, 2, 9);
			
						
			// Only rows 1, 5, 6 and 7 differ by device; on iPhone row 6, the login button row,
			// gets the same arguments (0, 0) as rows 0 and 2.
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
				tblPnlLogin.setRowHeight(1, 2, 6);
				tblPnlLogin.setRowHeight(5, 2, 4);
				tblPnlLogin.setRowHeight(6, 0, 0);
				tblPnlLogin.setRowHeight(7, 2, 7);
			} else
			{
				tblPnlLogin.setRowHeight(1, 2, 5);
				tblPnlLogin.setRowHeight(5, 2, 6);
				tblPnlLogin.setRowHeight(6, 2, 10);
				tblPnlLogin.setRowHeight(7, 2, 5);							
			}
								
			_PrivoLor.dellVisualStyle.setDefaultLabelPlus2Properties(lblSigninMsg);
			
			tblPnlLogin.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			tblPnlLogin.startNewRow();
			tblPnlLogin.add(lblSigninMsg,"hfill=fill,vfill=fill");
			tblPnlLogin.startNewRow();
			tblPnlLogin.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			tblPnlLogin.startNewRow();
			tblPnlLogin.add(txtEmailId,"hfill=fill,vfill=fill");					  
			tblPnlLogin.startNewRow();
			tblPnlLogin.add(txtPassword,"hfill=fill,vfill=fill");
			tblPnlLogin.startNewRow();
			tblPnlLogin.add(new SeparatorControl(getApplication(),""),"vfill=fill,halign=center");
			tblPnlLogin.startNewRow();
			tblPnlLogin.add(bgBtnLogin,"halign=center,vfill=fill");
			tblPnlLogin.startNewRow();
			tblPnlLogin.add(lnkForgotPassword,"hfill=fill,vfill=fill");
		
			tblPnlGuestCheckOut = new TablePanel(getApplication(),"");
			tblPnlGuestCheckOut.setColumnWidth(0, 2,100);
			tblPnlGuestCheckOut.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
				// Extra top and bottom insets around the guest button are applied only on
				// iPhone-class devices.
				tblPnlGuestCheckOut.setInsets(13, 0, 12, 0);
			}
			
			bgBtnGuestCheckOut.setImage(_PrivoLor.Images.imgGuestCheckOutBtn.getImage());
			bgBtnGuestCheckOut.setFocusedImage(_PrivoLor.Images.imgGuestCheckOutBtn_f.getImage());
		
			tblPnlGuestCheckOut.add(bgBtnGuestCheckOut,"vfill=fill,halign=center,valign=center");
			
			// Main panel rows, in add order: 0 progress panel, 1 line, 2 login panel, 3 line, 4
			// guest panel, 5 line, 6 footer; the setRowHeight calls below use these indices, so
			// inserting a row shifts all later ones.
			tblPnlMain.add(cartOrderProcessTablePanel,"hfill=fill,valign=center");
			tblPnlMain.startNewRow();
			
			tblPnlMain.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill");
			tblPnlMain.startNewRow();
			tblPnlMain.add(tblPnlLogin,"hfill=fill,vfill=fill");
			tblPnlMain.startNewRow();
			tblPnlMain.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill");
			tblPnlMain.startNewRow();
			tblPnlMain.add(tblPnlGuestCheckOut,"hfill=fill,valign=center");
			tblPnlMain.startNewRow();
			tblPnlMain.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill");
			tblPnlMain.startNewRow();
			tblPnlMain.add(tblPnlFooterBar,"hfill=fill,vfill=fill");
		
			tblPnlMain.setRowHeight(0, 2, 20);
			tblPnlMain.setRowHeight(1, 1, 1);
			tblPnlMain.setRowHeight(2, 0, 0);
			tblPnlMain.setRowHeight(3, 1, 1);
			tblPnlMain.setRowHeight(4, 2, 17);
			tblPnlMain.setRowHeight(5, 1, 1);
			tblPnlMain.setRowHeight(6, 0, 0);

			
			tblPnlMain.setBackColor(ApplicationColors.WhiteSmoke);
		
			// iPhone-class devices get a back action and no header bar row; other devices get the
			// header bar, with its row height taken from the search-bar image height.
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{ 
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.CartStrings.CART_SECURE_LOGIN.getString(), (Screen) container); 
			}
			else
			{
				int row = add(tblPnlHeaderBar,"hfill=fill, vfill=fill, valign=top");
				setRowHeight(row,1,_PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
				
			}
			
			// Main panel is added after the optional header, so it lands in row 1 on other devices
			// and row 0 on iPhone-class devices; row is read from add's result instead of being
			// hard-coded.
			int row = add(tblPnlMain,"hfill=fill,vfill=fill");
			setRowHeight(row,0,1);
			
			
			
		    // Exact opposite of the iPhone check, null model included, so exactly one of the two
		    // blocks below runs.
		    if (_PrivoLor.deviceModel == null ||
				!(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
			{
			      // The task bar menu has to be initialised with this screen before its menu is
			      // installed.
			      tskBarCommon.initializeMenu((Screen)container);
				  setMenu(tskBarCommon.menuTaskBar);
			}
		    if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
			// keep the keyboard open and show a "next" key on the e-mail field
			txtEmailId.setHidesKeyboardOnFinishEditing(false);
			txtPassword.setHidesKeyboardOnFinishEditing(false);
			 // With the keyboard kept open, this button becomes the e-mail field's done key;
			 // pressing it or Enter moves focus to the password through
			 // txtEmailId_onEnterKeyPressed.
			 skb.setImage(_PrivoLor.Images.img_keynext_u.getImage());
			 skb.setFocusedImage(_PrivoLor.Images.img_keynext_f.getImage());
			txtEmailId.setDoneButton(skb);
			
             }
return;
        } catch (Throwable t) {
        throw new VScriptRuntimeException("CartSecureLoginScreen__onCreate", t);
        }
    }

/**
 * Styling is applied only when the widget is this screen itself; other widgets reaching this
 * listener are left untouched.
 */
public void applyVisualStyle(   Widget source ,    Stylizable styleReceptor) {
if (source == this) {
CartSecureLoginScreen__applyVisualStyle(source, styleReceptor);
}
}
/**
 * Schedules the timer once for 15000 ms; each login click calls this again.
 */
public void startTimer()
{
	try 
	{
		timerControl.schedule(15000);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("startTimer", t);
	  }
}


public void stopTimer()
{
	try 
	{
		timerControl.cancel();
		
	} catch (Throwable t) {
		throw new VScriptRuntimeException("stopTimer", t);
	}
}
/***************************************************************************************************************
 * Function       : Timer Fired 
 * Description    : Action event of start timer
 * Parameters     : "ApplicationTimer" Timer Object  
 * Return         : None 
 ***************************************************************************************************************/
public void timerControl_timerFired(ApplicationTimer timer)
{
	try 
	{
		// Cancels first so the timer is stopped before the box is dismissed. If msgBoxAlert was
		// never reassigned by a login click, the box created in _CartSecureLoginScreen_ is
		// dismissed instead.
		stopTimer();

		msgBoxAlert.dismiss();
	 	
	} 
	catch (Throwable t) 
	{
		throw new VScriptRuntimeException("timerControl_timerFired", t);
	}
		
}
/**
 * Moves focus from the e-mail field to the password field, so Enter steps between the two inputs
 * instead of submitting.
 */
public void txtEmailId_onEnterKeyPressed( Control source)
{

try {
				
				txtPassword.setFocus();
			
return;
	        } catch (Throwable t) {
	        throw new VScriptRuntimeException("txtEmailId_onEnterKeyPressed", t);
	        }

}

}
