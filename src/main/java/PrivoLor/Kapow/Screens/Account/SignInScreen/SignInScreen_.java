/*
 * Builds and runs a sign-in form: email and password fields, a sign-in button, links for a
 * forgotten password, account benefits and legal text, and a create-account button, all laid out
 * in a scrollable three-column table. The owner calls _SignInScreen_ to build the controls and
 * register this object as their listener. The framework's onCreate, onActivate, onClick,
 * onValueChange and similar callbacks are then routed by identity to the named handlers, and
 * destroy removes the same listeners. Each edit recomputes whether sign-in is enabled and may show
 * a red invalid-email message; clicks send RPCs through the shared application object only when
 * the network reports available. Each handler wraps any Throwable in a VScriptRuntimeException
 * tagged with its own name.
 */
package PrivoLor.Kapow.Screens.Account.SignInScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.EmailEditControl;
import com.telrebex.application.toolkit.ui.control.EnterKeyActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SecureEditControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.SoftKeyboardButton;
import com.telrebex.application.toolkit.ui.control.ValueControlActionListener;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class SignInScreen_ extends Screen
	implements ContainerListener, ScreenListener, ControlActionListener, EnterKeyActionListener, ValueControlActionListener, StyleCallbackListener {
	/**
	 * Shared application object, set from getApplication() in _SignInScreen_; almost every handler
	 * reads strings, styles, device data and RPC objects through it, so it must be set before any
	 * event arrives.
	 */
	public PrivoLor_ _PrivoLor;
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	public CommonTaskBar_ tskBarCommon;
	public LabelControl lblSignInInfo;
	public EmailEditControl txtEmailId;
	public SecureEditControl txtPassword;
	public BackgroundButtonControl lnkForgotPassword;
	public BackgroundButtonControl lnkBenefits;
	public BackgroundButtonControl lnkPrivacyPolicy;
	public LabelControl lblNewUser;
	public LabelControl lblErrorMessage;
	public BackgroundButtonControl btnSignIn;
	public BackgroundButtonControl btnCreateAccount;
	public ScrollableTablePanel tblScrollablePnlSecureLogin;
	/**
	 * Footer tab bar, created in onCreate only when the device model contains
	 * DEVICE_ANALYTIC_IPHONE; onActivate passes it to refreshFooterIcon on every device.
	 */
	public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
	/**
	 * Copy of clientConstants.selectedFooterTabIcon taken in onCreate, after that value is set to
	 * SELECTEDTAB_MYACCOUNT.
	 */
	public int selectedFooter;
	public TablePanel tblPnlHomeScrFooter;
	/**
	 * Built in _SignInScreen_ but given images and attached to the email field in onCreate only on
	 * DEVICE_ANALYTIC_IPHONE devices.
	 */
	public SoftKeyboardButton skb;

	/**
	 * Only passes through to Screen; no control exists until _SignInScreen_ runs.
	 */
	public SignInScreen_(UIApplication app, String name) {
		super(app, name);
	}

	/**
	 * This and the following empty ScreenListener and ContainerListener callbacks satisfy the
	 * interfaces and do nothing on this screen.
	 */
	public void onStartOrientationChange(Screen screen, int orientation) {}

	public void onOrientationLayoutChange(Screen screen, int orientation) {}

	public void onEndChangeToFullScreen(Screen screen, Container container) {}

	public void onInputEvent(Screen screen, InputEvent event) {}

	public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible) {}

	public void onScreenOrientationChange(Screen screen, int orientation) {}

	public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight) {}

	public void onMenuDisplay(Screen screen) {}

	public void onEndChangeFromFullScreen(Screen screen, Container container) {}

	public void onEndOrientationChange(Screen screen, int orientation) {}

	public void onBeginChangeToFullScreen(Screen screen, Container container) {}

	public void onBeginChangeFromFullScreen(Screen screen, Container container) {}

	/**
	 * Removes this screen's listeners first, then lets Screen release its own resources; a failure
	 * in either step is rethrown under the name destroy.
	 */
	public void destroy() {
		try {
			_D_SignInScreen_();
			super.destroy();
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("destroy", throwable);
		}
	}

	/**
	 * Teardown counterpart of _SignInScreen_: each removeListener call matches one addListener
	 * call there, with the same cast, because this class implements several listener interfaces
	 * and the cast selects which registration is dropped. Keep both lists in step when adding a
	 * listener. _D_Screen runs outside the try block, so its failures are not wrapped. Returns
	 * this for chaining.
	 */
	public SignInScreen_ _D_SignInScreen_() {
		_D_Screen();
		try {
			txtPassword.removeListener((ValueControlActionListener) this);
			txtPassword.removeListener((ControlActionListener) this);
			lnkForgotPassword.removeListener((ControlActionListener) this);
			txtEmailId.removeListener((ValueControlActionListener) this);
			txtEmailId.removeListener((ControlActionListener) this);
			txtEmailId.removeListener((EnterKeyActionListener) this);
			removeListener((ContainerListener) this);
			removeListener((ScreenListener) this);
			btnCreateAccount.removeListener((ControlActionListener) this);
			btnSignIn.removeListener((ControlActionListener) this);
			lnkBenefits.removeListener((ControlActionListener) this);
			lnkPrivacyPolicy.removeListener((ControlActionListener) this);
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("_D_SignInScreen_", throwable);
		}
		return this;
	}

	/**
	 * Second-phase initializer that must run after the constructor and before the screen is
	 * created. It caches the application and builds the header and task bar through their own
	 * initializers, which return the ready instance. It also builds every control and registers
	 * this object for value, click, enter-key, container and screen events, and calls _I_Screen
	 * last. Returns this, so a caller can write new SignInScreen_(app, name)._SignInScreen_().
	 */
	public SignInScreen_ _SignInScreen_() {
		try {
			_PrivoLor = (PrivoLor_) getApplication();
			tblScrollablePnlSecureLogin = new ScrollableTablePanel(getApplication(), "tblScrollablePnlSecureLogin");
			tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
			tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
			lblSignInInfo = new LabelControl(getApplication(), "lblSignInInfo");
			txtEmailId = new EmailEditControl(getApplication(), "txtEmailId");
			txtPassword = new SecureEditControl(getApplication(), "txtPassword");
			lnkForgotPassword = new BackgroundButtonControl(getApplication(), "lnkForgotPassword");
			lnkBenefits = new BackgroundButtonControl(getApplication(), "lnkBenefits");
			lnkPrivacyPolicy = new BackgroundButtonControl(getApplication(), "lnkPrivacyPolicy");
			lblNewUser = new LabelControl(getApplication(), "lblNewUser");
			lblErrorMessage = new LabelControl(getApplication(), "lblErrorMessage");
			btnSignIn = new BackgroundButtonControl(getApplication(), "btnSignIn");
			btnCreateAccount = new BackgroundButtonControl(getApplication(), "btnCreateAccount");
			skb = new SoftKeyboardButton();
			// Each registration here has a matching removal in _D_SignInScreen_.
			txtPassword.addListener((ValueControlActionListener) this);
			txtPassword.addListener((ControlActionListener) this);
			lnkForgotPassword.addListener((ControlActionListener) this);
			txtEmailId.addListener((ValueControlActionListener) this);
			txtEmailId.addListener((ControlActionListener) this);
			txtEmailId.addListener((EnterKeyActionListener) this);
			// The screen listens to itself so its own create and activate events reach
			// SignInScreen__onCreate and SignInScreen__onActivate.
			addListener((ContainerListener) this);
			addListener((ScreenListener) this);
			btnCreateAccount.addListener((ControlActionListener) this);
			btnSignIn.addListener((ControlActionListener) this);
			lnkBenefits.addListener((ControlActionListener) this);
			lnkPrivacyPolicy.addListener((ControlActionListener) this);
			// Runs after every control exists and every listener is attached.
			_I_Screen();
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("_SignInScreen_", throwable);
		}
		return this;
	}

	public void onEscapeKeyPressed(Control c) {}

	/**
	 * Only the email field registers for enter-key events, so Enter there moves focus to the
	 * password field; any other control is ignored.
	 */
	public void onEnterKeyPressed(Control c) {
		if (c == txtEmailId) txtEmailId_onEnterKeyPressed(c);
	}

	/**
	 * Asks the application for a new create-account screen first, then pushes the screen held in
	 * scrCreateAccount with no animation.
	 */
	public void btnCreateAccount_onClick(Control c) {
		try {
			_PrivoLor.scrFunctions.getNewCreateAccountScreen();
			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCreateAccount, Screen.ANIMATION_NONE);
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("btnCreateAccount_onClick", throwable);
		}
	}

	/**
	 * Sends the sign-in request only when checkNetworkStatus returns a string equal to
	 * NETWORK_AVAILABLE; for any other status this method does nothing. The request carries the
	 * raw email text, the raw password text and the device ID, with the reply timeout taken from
	 * replyTimeKapow. This method does not change the screen; it only sends.
	 */
	public void btnSignIn_onClick(Control c) {
		try {
			String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
			if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
				_PrivoLor.vrpcSignInInfo.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
				_PrivoLor.vrpcSignInInfo.sendVRPC(txtEmailId.getText(), txtPassword.getText(), _PrivoLor.getDeviceID());
			}
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("btnSignIn_onClick", throwable);
		}
	}

	/**
	 * Shows an information box with the benefits title, the benefits text and one OK button; the
	 * null, 0 and true arguments are passed as written.
	 */
	public void lnkBenefits_onClick(Control c) {
		try {
			_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, _PrivoLor.MyAccountStrings.MSG_POPUP_ACCOUNT_BENEFITS_TITLE.getString(), _PrivoLor.MyAccountStrings.MSG_POPUP_ACCOUNT_BENEFITS.getString(), "OK", null);
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("lnkBenefits_onClick", throwable);
		}
	}

	/**
	 * Same pattern as btnCreateAccount_onClick, except that the literal 11 is passed where that
	 * method passes Screen.ANIMATION_NONE.
	 */
	public void lnkForgotPassword_onClick(Control c) {
		try {
			_PrivoLor.scrFunctions.getNewForgotPasswordScreen();
			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrForgotPassword, 11);
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("lnkForgotPassword_onClick", throwable);
		}
	}

	/**
	 * Reads the network status once for both branches. For any DEVICE_LOCALE other than LOCALE_US
	 * it sends the privacy-policy RPC. For LOCALE_US it sets scrHeaderCellForAdditionalItem to 1
	 * and sends the legal-info RPC instead. Both branches use replyTimeOut rather than the sign-in
	 * timeout, and both send nothing unless the status equals NETWORK_AVAILABLE.
	 */
	public void lnkPrivacyPolicy_onClick(Control c) {
		try {
			String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
			if (!_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) {
				if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
					_PrivoLor.vrpcPrivacyPolicy.setReplyTimeout(0, _PrivoLor.replyTimeOut);
					_PrivoLor.vrpcPrivacyPolicy.sendVRPC();
				}
			} else if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
				_PrivoLor.scrHeaderCellForAdditionalItem = 1;
				_PrivoLor.vrpcLegalInfo.setReplyTimeout(0, _PrivoLor.replyTimeOut);
				_PrivoLor.vrpcLegalInfo.sendVRPC();
			}
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("lnkPrivacyPolicy_onClick", throwable);
		}
	}

	/**
	 * Dispatches by object identity; only the two edit fields register for value events, and they
	 * are different objects, so at most one handler runs.
	 */
	public void onValueChange(Control c) {
		if (c == txtPassword) txtPassword_onValueChange(c);
		if (c == txtEmailId) txtEmailId_onValueChange(c);
	}

	/**
	 * Same identity dispatch as onValueChange; focus loss on either field may show the
	 * invalid-email message.
	 */
	public void onFocusLost(Control c) {
		if (c == txtPassword) txtPassword_onFocusLost(c);
		if (c == txtEmailId) txtEmailId_onFocusLost(c);
	}

	public void onFocusGained(Control c) {}

	/**
	 * Identity dispatch for the five clickable controls; separate ifs rather than else-if are
	 * harmless because the controls are distinct objects.
	 */
	public void onClick(Control c) {
		if (c == lnkPrivacyPolicy) lnkPrivacyPolicy_onClick(c);
		if (c == lnkBenefits) lnkBenefits_onClick(c);
		if (c == btnCreateAccount) btnCreateAccount_onClick(c);
		if (c == btnSignIn) btnSignIn_onClick(c);
		if (c == lnkForgotPassword) lnkForgotPassword_onClick(c);
	}

	/**
	 * Ignores create events from other containers so only this screen's layout code runs.
	 */
	public void onCreate(Container c) {
		if (c == this) SignInScreen__onCreate(c);
	}

	public void onOpen(Container c) {}

	public void onClose(Container c) {}

	public void onDeactivate(Container c) {}

	public void onActivate(Container c) {
		if (c == this) SignInScreen__onActivate(c);
	}

	/**
	 * Applies the application's shared visual style to whatever stylizable the framework hands
	 * over.
	 */
	public void SignInScreen__applyVisualStyle(Widget widget, Stylizable stylizable) {
		try {
			stylizable.applyVisualStyle(_PrivoLor.dellVisualStyle);
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("SignInScreen__applyVisualStyle", throwable);
		}
	}

	/**
	 * Publishes this screen as current: it sets CURR_SCREEN and current_Screen, points the back
	 * menu at it on DEVICE_ANALYTIC_IPHONE devices, and refreshes the footer icon with the values
	 * saved in onCreate. It then records an analytics content type and page name. The page name is
	 * the prefix, the secure-login title, a space and the sign-in content-type constant, and it is
	 * sent as an analytics event each time this runs.
	 */
	public void SignInScreen__onActivate(Container c) {
		try {
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_SIGNIN;
			// The back menu uses the header label text that onCreate set to the secure-login
			// title.
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) _PrivoLor.backMenu.setBackMenuAction(tblPnlHeaderBar.lblHeaderBar.getText(), (Screen) c);
			_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone, selectedFooter);
			_PrivoLor.current_Screen = (Screen) c;
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ACCOUNT_SIGNIN;
			// Clears any task-bar selection left from another screen.
			tskBarCommon.deSelectAll();
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + _PrivoLor.MyAccountStrings.TITLE_SECURE_LOGIN.getString() + " " + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ACCOUNT_SIGNIN;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("SignInScreen__onActivate", throwable);
		}
	}

	/**
	 * Sets texts and styles, builds the form row by row, then attaches the table with either a
	 * tab-bar footer or a header and task-bar menu, depending on the device model. It relies on
	 * the controls built in _SignInScreen_, so that method must have run first.
	 */
	public void SignInScreen__onCreate(Container c) {
		try {
			// paddColspan is passed as the second argument of each setColumnWidth call and the
			// first of setWordWrapWidth. The padding columns get paddVfill (5) and the content
			// column gets columnWidth (90), so the widths sum to 5 + 90 + 5 = 100.
			int paddColspan = 2;
			int paddVfill = 5;
			int columnWidth = 90;
			_PrivoLor.current_Screen = (Screen) c;
			tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.MyAccountStrings.TITLE_SECURE_LOGIN.getString());
			lblSignInInfo.setText(_PrivoLor.OrderStrings.LBL_SIGNIN_INFO.getString());
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) _PrivoLor.dellVisualStyle.setLabelDark(lblSignInInfo, _PrivoLor.dellVisualStyle.fntMyAccountTextSize18);
			else _PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblSignInInfo);
			lblSignInInfo.setWordWrapWidth(paddColspan, 90);
			// The error text is set once here and starts hidden; validateControls only toggles its
			// visibility afterwards.
			lblErrorMessage.setText(_PrivoLor.MyAccountStrings.ERROR_INVALID_LOGIN.getString());
			lblErrorMessage.setForeColor(ApplicationColors.Red);
			lblErrorMessage.setVisible(false);
			tblScrollablePnlSecureLogin.setColumnWidth(0, paddColspan, paddVfill);
			tblScrollablePnlSecureLogin.setColumnWidth(1, paddColspan, columnWidth);
			tblScrollablePnlSecureLogin.setColumnWidth(2, paddColspan, paddVfill);
			txtEmailId.setTextHint(_PrivoLor.MyAccountStrings.HINT_EMAIL_ID.getString());
			txtPassword.setTextHint(_PrivoLor.MyAccountStrings.HINT_PASSWORD.getString());
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				txtEmailId.setCorrectionMode(0);
				txtEmailId.setPredictionMode(0);
			}
			btnSignIn.setText(_PrivoLor.MyAccountStrings.BTN_SIGNIN.getString());
			// On devices whose model does not match, the button starts disabled; setEnableSignIn
			// below recomputes it on every device anyway.
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
				btnSignIn.setEnabled(false);
			}
			btnCreateAccount.setText(_PrivoLor.MyAccountStrings.BTN_CREATE_ACCOUNT.getString());
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				_PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColor(btnSignIn);
				_PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColor(btnCreateAccount);
			} else {
				_PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnSignIn);
				_PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnCreateAccount);
			}
			lnkForgotPassword.setText(_PrivoLor.MyAccountStrings.LNK_FORGOT_PSWD.getString());
			lnkBenefits.setText(_PrivoLor.MyAccountStrings.LNK_BENEFITS.getString());
			lnkPrivacyPolicy.setText(_PrivoLor.ProductStrings.TECHSPEC_LINK_LEGAL.getString());
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				_PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkForgotPassword, _PrivoLor.dellVisualStyle.fntMyAccountTextSize14);
				_PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkBenefits, _PrivoLor.dellVisualStyle.fntMyAccountTextSize14);
				_PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkPrivacyPolicy, _PrivoLor.dellVisualStyle.fntMyAccountTextSize14);
			} else {
				_PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkForgotPassword);
				_PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkBenefits);
				_PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkPrivacyPolicy);
			}
			lblNewUser.setText(_PrivoLor.MyAccountStrings.LBL_NEWUSER.getString());
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) _PrivoLor.dellVisualStyle.setLabelDark(lblNewUser, _PrivoLor.dellVisualStyle.fntMyAccountTextSize18);
			else _PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblNewUser);
			// Each content row is a separator, a control and a separator, filling the three
			// columns; full-width rows, such as this spacer and the horizontal lines, use
			// colspan=3 instead. startNewRow closes each row before the next begins.
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill,colspan=3");
			tblScrollablePnlSecureLogin.startNewRow();
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.add(lblSignInInfo, "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.startNewRow();
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.add(txtEmailId, "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.startNewRow();
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.add(txtPassword, "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.startNewRow();
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.add(lblErrorMessage, "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.startNewRow();
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.add(btnSignIn, "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.startNewRow();
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			// Links use halign=left instead of hfill, so they keep their own width rather than
			// stretching across the column.
			tblScrollablePnlSecureLogin.add(lnkForgotPassword, "halign=left,vfill=fill");
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.startNewRow();
			tblScrollablePnlSecureLogin.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,colspan=3");
			tblScrollablePnlSecureLogin.startNewRow();
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.add(lblNewUser, "halign=left,vfill=fill");
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.startNewRow();
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.add(btnCreateAccount, "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.startNewRow();
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblScrollablePnlSecureLogin.add(lnkBenefits, "halign=left,vfill=fill");
			tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			// The legal link row is added only for LOCALE_UK or LOCALE_AUS; for other locales
			// lnkPrivacyPolicy is still built and listened to but never placed.
			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK) || _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
				tblScrollablePnlSecureLogin.startNewRow();
				tblScrollablePnlSecureLogin.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,colspan=3");
				tblScrollablePnlSecureLogin.startNewRow();
				tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
				tblScrollablePnlSecureLogin.add(lnkPrivacyPolicy, "halign=left,vfill=fill");
				tblScrollablePnlSecureLogin.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			}
			tblScrollablePnlSecureLogin.setVGap(4);
			tblScrollablePnlSecureLogin.delayTouches(true);
			// On DEVICE_ANALYTIC_IPHONE devices no header panel is added: the scrolling table
			// takes row 0 and the tab bar sits at the bottom. Otherwise the header goes in row 0
			// with its height set from the search-bar image, the table goes in row 1, and the task
			// bar supplies the screen menu.
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				// Set before selectedFooter copies it and before the tab bar is built.
				_PrivoLor.clientConstants.selectedFooterTabIcon = _PrivoLor.clientConstants.SELECTEDTAB_MYACCOUNT;
				_PrivoLor.backMenu.setBackMenuAction(tblPnlHeaderBar.lblHeaderBar.getText(), _PrivoLor.current_Screen);
				setRowHeight(0, 0, 1);
				add(tblScrollablePnlSecureLogin, "hfill=fill,vfill=fill");
				selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
				tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
				add(tblPnlHomeScrFooter_IPhone, "hfill=fill,valign=bottom");
			} else {
				add(tblPnlHeaderBar, "hfill=fill,vfill=fill,valign=top");
				add(tblScrollablePnlSecureLogin, "hfill=fill,vfill=fill");
				setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
				setRowHeight(1, 0, 1);
				tskBarCommon.initializeMenu((Screen) c);
				setMenu(tskBarCommon.menuTaskBar);
			}
			setBackColor(ApplicationColors.WhiteSmoke);
			// Portrait-only applies only when the device model is known and does not match.
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_PORTRAIT);
			// Derives the initial button state from the current field contents; with an empty
			// password field the button ends up disabled.
			setEnableSignIn();
			// Keeps the keyboard up between fields and gives the email field a next-style done
			// button.
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				txtEmailId.setHidesKeyboardOnFinishEditing(false);
				txtPassword.setHidesKeyboardOnFinishEditing(false);
				skb.setImage(_PrivoLor.Images.img_keynext_u.getImage());
				skb.setFocusedImage(_PrivoLor.Images.img_keynext_f.getImage());
				txtEmailId.setDoneButton(skb);
			}
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("SignInScreen__onCreate", throwable);
		}
	}

	public void applyVisualStyle(Widget widget, Stylizable stylizable) {
		if (widget == this) SignInScreen__applyVisualStyle(widget, stylizable);
	}

	/**
	 * Enables sign-in only when isValidEmail accepts the email text and the password text is
	 * neither null nor empty. For example, a valid email with password "" gives false and leaves
	 * the button disabled, and any non-empty password with a valid email enables it.
	 */
	public void setEnableSignIn() {
		try {
			if (_PrivoLor.kapowValdtFunctions.isValidEmail(txtEmailId.getText()) && txtPassword.getText() != null && !StringUtils.equals(txtPassword.getText(), "")) {
				btnSignIn.setEnabled(true);
			} else {
				btnSignIn.setEnabled(false);
			}
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("setEnableSignIn", throwable);
		}
	}

	/**
	 * Moves focus from email to password, so Enter walks the form in order.
	 */
	public void txtEmailId_onEnterKeyPressed(Control c) {
		try {
			txtPassword.setFocus();
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("txtEmailId_onEnterKeyPressed", throwable);
		}
	}

	/**
	 * Validates only when both fields are non-empty; it never hides an error already shown.
	 */
	public void txtEmailId_onFocusLost(Control c) {
		try {
			if (!StringUtils.equals(txtEmailId.getText(), "") && !StringUtils.equals(txtPassword.getText(), "")) {
				validateControls();
			}
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("txtEmailId_onFocusLost", throwable);
		}
	}

	/**
	 * Recomputes the button state, then checks the email format only once both fields have text.
	 * For example, email "a@" with password "x" calls validateControls, which shows the message if
	 * isValidEmail rejects it. Clearing either field hides the message.
	 */
	public void txtEmailId_onValueChange(Control c) {
		try {
			setEnableSignIn();
			if (!StringUtils.equals(txtEmailId.getText(), "") && !StringUtils.equals(txtPassword.getText(), ""))
				validateControls();
			else lblErrorMessage.setVisible(false);
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("txtEmailId_onValueChange", throwable);
		}
	}

	/**
	 * Mirrors txtEmailId_onFocusLost, so leaving either field runs the same check.
	 */
	public void txtPassword_onFocusLost(Control c) {
		try {
			if (!StringUtils.equals(txtEmailId.getText(), "") && !StringUtils.equals(txtPassword.getText(), "")) {
				validateControls();
			}
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("txtPassword_onFocusLost", throwable);
		}
	}

	/**
	 * Updates only the button state; unlike the email handler it leaves the error label as it is.
	 */
	public void txtPassword_onValueChange(Control c) {
		try {
			setEnableSignIn();
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("txtPassword_onValueChange", throwable);
		}
	}

	/**
	 * Checks only the email format; the password affects the button state, not this message.
	 */
	public void validateControls() {
		try {
			if (!_PrivoLor.kapowValdtFunctions.isValidEmail(txtEmailId.getText())) lblErrorMessage.setVisible(true);
			else lblErrorMessage.setVisible(false);
		} catch (Throwable throwable) {
			throw new VScriptRuntimeException("validateControls", throwable);
		}
	}
}
