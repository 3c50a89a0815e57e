/*
 * Builds and runs the account-registration form: a scrollable grid of name, email and password
 * fields, an email-promotion toggle, and Register and Cancel buttons. Setup takes two steps. The
 * constructor only passes the application and name up, and _CreateAccountScreen_ then creates the
 * controls and registers this object as their listener, so it must run before any event arrives.
 * The toolkit's create, activate and style callbacks are filtered to this screen and routed to
 * CreateAccountScreen__onCreate, which lays out the panels per device, and
 * CreateAccountScreen__onActivate, which records the current screen and sends an analytics page
 * event. Clicks and Enter presses are matched by identity to per-control handlers. Register
 * validates the fields, checks the network and sends the create-account request, and the address
 * buttons copy the names into the application's shared map before pushing the address edit screen.
 */
package PrivoLor.Kapow.Screens.Account.CreateAccountScreen;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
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
import com.telrebex.application.toolkit.ui.control.EditControl;
import com.telrebex.application.toolkit.ui.control.EmailEditControl;
import com.telrebex.application.toolkit.ui.control.EnterKeyActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SecureEditControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.SoftKeyboardButton;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * One object is the screen and also the listener for its own controls, so every handler below runs
 * with direct access to the fields it reads.
 */
public class CreateAccountScreen_ extends Screen implements
		ContainerListener, ScreenListener, ControlActionListener,
		EnterKeyActionListener, StyleCallbackListener {
	/**
	 * Application object, cast from getApplication() in _CreateAccountScreen_. The handlers reach
	 * strings, validators, styles, analytics and shared screen state through it, so it is null
	 * until that initializer has run.
	 */
	public PrivoLor_ _PrivoLor;
	public BackgroundButtonControl bgBtnAddAddress;
	public BackgroundButtonControl bgBtnAddAddressArrow;
	public BackgroundButtonControl bgBtnEmailPromotion;
	public BackgroundButtonControl btnCancel;
	public BackgroundButtonControl btnRegister;
	public HorizontalPanel hzPnl;
	/**
	 * Set to false by the initializer and to true by pushAddAddressScreen; no method here sets it
	 * back to false.
	 */
	public boolean isAddressAdding;
	/**
	 * Toggled by bgBtnEmailPromotion_onClick, starting at false. btnRegister_onClick sends it as a
	 * string through Platform.toString.
	 */
	public boolean isEmailPromoSelected;
	public LabelControl lblAddressHeader;
	public LabelControl lblEmailInfo;
	public LabelControl lblEmailPromoInfo;
	public LabelControl lblPasswordInfo;
	public LabelControl lblScreenHeaderBar;
	public SecureEditControl passFieldPassword;
	public SecureEditControl passFieldPasswordConfirm;
	public ScrollableTablePanel scrTblPnlCreateAccount;
	/**
	 * Copied from clientConstants.selectedFooterTabIcon only on the device branch of
	 * CreateAccountScreen__onCreate. On other devices it keeps the int default 0 when
	 * CreateAccountScreen__onActivate passes it to refreshFooterIcon.
	 */
	public int selectedFooter;
	/**
	 * A single button instance shared as the keyboard done button by five of the fields. It is
	 * created in the initializer but only given images and attached on the device branch of
	 * CreateAccountScreen__onCreate.
	 */
	public SoftKeyboardButton skb;
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	public TablePanel tblPnlHomeScrFooter;
	/**
	 * Created and added only on the device branch of CreateAccountScreen__onCreate, so on other
	 * devices it is still null when passed to refreshFooterIcon.
	 */
	public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
	public CommonTaskBar_ tskBarCommon;
	public EmailEditControl txtFieldEmailAddress;
	public EditControl txtFieldFirstName;
	public EditControl txtFieldLastName;
	public EditControl txtFieldMiddleName;

	/**
	 * Only forwards the application and name to Screen. Every control field stays null until
	 * _CreateAccountScreen_ is called, the same chained pattern used below for
	 * CommonHeaderTablePanel_ and CommonTaskBar_.
	 */
	public CreateAccountScreen_(UIApplication application, String name) {
		super(application, name);
	}

	/**
	 * These orientation, full-screen, input, keyboard and menu callbacks are implemented empty, so
	 * those changes trigger no work on this screen.
	 */
	public void onStartOrientationChange(Screen screen, int orientation) {
	}

	public void onOrientationLayoutChange(Screen screen, int orientation) {
	}

	public void onEndChangeToFullScreen(Screen screen, Container container) {
	}

	public void onInputEvent(Screen screen, InputEvent evt) {
	}

	public void onScreenKeyboardVisibilityChange(Screen screen,
			boolean visible) {
	}

	public void onScreenOrientationChange(Screen screen, int orientation) {
	}

	public void onScreenOrientationChange(Screen screen, int orientation,
			int presetOrientation) {
	}

	public void onMenuDisplay(Screen screen) {
	}

	public void onEndChangeFromFullScreen(Screen screen, Container container) {
	}

	public void onEndOrientationChange(Screen screen, int orientation) {
	}

	public void onBeginChangeToFullScreen(Screen screen, Container container) {
	}

	public void onBeginChangeFromFullScreen(Screen screen, Container container) {
	}

	/**
	 * Runs the listener teardown before Screen.destroy, while the controls still exist. Any
	 * failure, including one from super.destroy, is rewrapped in a VScriptRuntimeException tagged
	 * with this method's name.
	 */
	public void destroy() {
		try {
			_D_CreateAccountScreen_();
			super.destroy();
		} catch (Throwable th) {
			throw new VScriptRuntimeException("destroy", th);
		}
	}

	public CreateAccountScreen_ _D_CreateAccountScreen_() {
		// Called outside the try, so an exception from _D_Screen propagates unwrapped.
		_D_Screen();
		try {
			// Detaches this object from the same controls, in the same order, that
			// _CreateAccountScreen_ attached it to. If the initializer never ran, the first null
			// field throws a NullPointerException, which is wrapped below.
			btnCancel.removeListener(this);
			bgBtnAddAddress.removeListener(this);
			txtFieldFirstName.removeListener(this);
			// These two calls mirror the two addListener(this) calls on the screen itself in the
			// initializer.
			removeListener(this);
			removeListener(this);
			txtFieldLastName.removeListener(this);
			bgBtnAddAddressArrow.removeListener(this);
			txtFieldEmailAddress.removeListener(this);
			txtFieldMiddleName.removeListener(this);
			btnRegister.removeListener(this);
			bgBtnEmailPromotion.removeListener(this);
			passFieldPassword.removeListener(this);
		} catch (Throwable th) {
			throw new VScriptRuntimeException("_D_CreateAccountScreen_", th);
		}
		return this;
	}

	/**
	 * Second construction step, returning this so it can be chained onto the constructor. It must
	 * run before the screen is shown, because the create, activate and event handlers all
	 * dereference the fields it assigns.
	 */
	public CreateAccountScreen_ _CreateAccountScreen_() {
		try {
			// Throws a ClassCastException, wrapped below, if the hosting application is not a
			// PrivoLor_.
			_PrivoLor = (PrivoLor_) getApplication();
			scrTblPnlCreateAccount = new ScrollableTablePanel(getApplication(),
					"scrTblPnlCreateAccount");
			// The header panel and the task bar are built by chaining their own initializers, so
			// they are fully set up before this screen uses them.
			tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(),
					"tblPnlHeaderBar")._CommonHeaderTablePanel_();
			hzPnl = new HorizontalPanel(getApplication(), "hzPnl");
			lblScreenHeaderBar = new LabelControl(getApplication(),
					"lblScreenHeaderBar");
			txtFieldFirstName = new EditControl(getApplication(),
					"txtFieldFirstName");
			txtFieldMiddleName = new EditControl(getApplication(),
					"txtFieldMiddleName");
			txtFieldLastName = new EditControl(getApplication(),
					"txtFieldLastName");
			txtFieldEmailAddress = new EmailEditControl(getApplication(),
					"txtFieldEmailAddress");
			passFieldPassword = new SecureEditControl(getApplication(),
					"passFieldPassword");
			passFieldPasswordConfirm = new SecureEditControl(getApplication(),
					"passFieldPasswordConfirm");
			lblEmailInfo = new LabelControl(getApplication(), "lblEmailInfo");
			lblPasswordInfo = new LabelControl(getApplication(),
					"lblPasswordInfo");
			bgBtnEmailPromotion = new BackgroundButtonControl(getApplication(),
					"bgBtnEmailPromotion");
			// The promotion flag starts false, matching the unchecked image that
			// createUserControlsTablePanel gives bgBtnEmailPromotion.
			isEmailPromoSelected = false;
			lblEmailPromoInfo = new LabelControl(getApplication(),
					"lblEmailPromoInfo");
			bgBtnAddAddress = new BackgroundButtonControl(getApplication(),
					"bgBtnAddAddress");
			bgBtnAddAddressArrow = new BackgroundButtonControl(
					getApplication(), "bgBtnAddAddressArrow");
			isAddressAdding = false;
			lblAddressHeader = new LabelControl(getApplication(),
					"lblAddressHeader");
			btnRegister = new BackgroundButtonControl(getApplication(),
					"btnRegister");
			btnCancel = new BackgroundButtonControl(getApplication(),
					"btnCancel");
			tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")
					._CommonTaskBar_();
			// The soft keyboard button is only created here; its images and the fields that use it
			// are set in CreateAccountScreen__onCreate.
			skb = new SoftKeyboardButton();
			// Listeners are registered only after every control exists, so no callback can see a
			// half-built screen. passFieldPasswordConfirm is not registered, so its Enter key and
			// clicks never reach the dispatchers.
			btnCancel.addListener(this);
			bgBtnAddAddress.addListener(this);
			txtFieldFirstName.addListener(this);
			// The screen registers itself. The onCreate, onActivate and applyVisualStyle callbacks
			// below compare their argument with this and act only on events for this screen.
			addListener(this);
			addListener(this);
			txtFieldLastName.addListener(this);
			bgBtnAddAddressArrow.addListener(this);
			txtFieldEmailAddress.addListener(this);
			txtFieldMiddleName.addListener(this);
			btnRegister.addListener(this);
			bgBtnEmailPromotion.addListener(this);
			passFieldPassword.addListener(this);
			// Runs last, after all fields are assigned.
			_I_Screen();
		} catch (Throwable th) {
			throw new VScriptRuntimeException("_CreateAccountScreen_", th);
		}
		return this;
	}

	public void onValueChange(Control control) {
	}

	public void onEscapeKeyPressed(Control control) {
	}

	/**
	 * Moves focus through the form by identity match. First name goes to middle name for the US
	 * locale and to last name otherwise; middle name goes to last name, then email, then password,
	 * then the confirm field. The confirm field has no entry here, so the chain ends there.
	 */
	public void onEnterKeyPressed(Control control) {
		if (control == passFieldPassword) {
			passFieldPassword_onEnterKeyPressed(control);
		}
		if (control == txtFieldEmailAddress) {
			txtFieldEmailAddress_onEnterKeyPressed(control);
		}
		if (control == txtFieldLastName) {
			txtFieldLastName_onEnterKeyPressed(control);
		}
		if (control == txtFieldMiddleName) {
			txtFieldMiddleName_onEnterKeyPressed(control);
		}
		if (control == txtFieldFirstName) {
			txtFieldFirstName_onEnterKeyPressed(control);
		}
	}

	/**
	 * Returns an empty string when every check passes. Otherwise it returns the message for the
	 * first failing check, in this order: first name, last name, email, password, then the confirm
	 * field together with the match. The middle name is never validated. For example, if both
	 * passwords pass isValidPassword but differ, StringUtils.equals is false and the match message
	 * is returned.
	 */
	public String validateCreateAccountControls() {
		String str;
		try {
			// The empty string is the success sentinel that btnRegister_onClick compares against.
			String validateStatus = "";
			if (!_PrivoLor.kapowValdtFunctions
					.isValidName(txtFieldFirstName.getText())) {
				validateStatus = _PrivoLor.MyAccountStrings.HINT_FIRSTNAME
						.getString();
			} else if (!_PrivoLor.kapowValdtFunctions
					.isValidName(txtFieldLastName.getText())) {
				validateStatus = _PrivoLor.MyAccountStrings.HINT_LASTNAME
						.getString();
			} else if (!_PrivoLor.kapowValdtFunctions
					.isValidEmail(txtFieldEmailAddress.getText())) {
				validateStatus = _PrivoLor.MyAccountStrings.HINT_EMAIL_ID_MANDATORY
						.getString();
			} else if (!_PrivoLor.kapowValdtFunctions.isValidPassword(
					passFieldPassword.getText(), 6)) {
				validateStatus = "Enter a valid password";
			} else if (!_PrivoLor.kapowValdtFunctions.isValidPassword(
					passFieldPasswordConfirm.getText(), 6)
					|| !StringUtils.equals(passFieldPassword.getText(),
							passFieldPasswordConfirm.getText())) {
				validateStatus = "Password and Confirm password should match";
			}
			str = validateStatus;
		} catch (Throwable th) {
			throw new VScriptRuntimeException("validateCreateAccountControls",th);
		}
		return str;
	}

	public void onFocusLost(Control control) {
	}

	public void onFocusGained(Control control) {
	}

	/**
	 * Each control is a distinct instance created in the initializer, so at most one branch fires
	 * per click. Both address buttons lead to the same handler behaviour.
	 */
	public void onClick(Control control) {
		if (control == bgBtnEmailPromotion) {
			bgBtnEmailPromotion_onClick(control);
		}
		if (control == btnRegister) {
			btnRegister_onClick(control);
		}
		if (control == btnCancel) {
			btnCancel_onClick(control);
		}
		if (control == bgBtnAddAddressArrow) {
			bgBtnAddAddressArrow_onClick(control);
		}
		if (control == bgBtnAddAddress) {
			bgBtnAddAddress_onClick(control);
		}
	}

	/**
	 * Runs on every activation, including a return from the address screen, so the current-screen
	 * markers and the back menu are refreshed each time.
	 */
	public void CreateAccountScreen__onActivate(Container container) {
		try {
			_PrivoLor.current_Screen = (Screen) container;
			// This screen id is later copied into saveAddressRequestFrom by pushAddAddressScreen,
			// which records where an address save was started.
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_CREATE_ACCOUNT;
			// The device branch is taken only when deviceModel is non-null and contains the device
			// marker from clientConstants. A null model always falls to the other branch.
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				_PrivoLor.backMenu.setBackMenuAction(
						tblPnlHeaderBar.lblHeaderBar.getText(),
						(Screen) container);
			}
			// The analytics content type is the prefix constant followed directly by the
			// create-account type constant, with no separator.
			_PrivoLor.omnitureContentType = String.valueOf(_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX)
					+ _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CREATE_ACCOUNT;
			_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone,
					selectedFooter);
			tskBarCommon.deSelectAll();
			// The page name joins the page prefix, the localized create-account title, a single
			// space and the create-account type. With prefix P, title T and type C it yields P + T
			// + " " + C, which is then sent as the page event.
			_PrivoLor.omniturePageName = String.valueOf(_PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX)
					+ _PrivoLor.MyAccountStrings.TITLE_CREATE_ACCOUNT
							.getString() + " "
					+ _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CREATE_ACCOUNT;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName,
					_PrivoLor.OMNITURE_EVENT);
		} catch (Throwable th) {
			throw new VScriptRuntimeException("CreateAccountScreen__onActivate", th);
		}
	}

	/**
	 * Builds the layout once. The header text is set first because the device branch reads it back
	 * for the back menu, and the field rows are built before the scroll panel is added to the
	 * screen.
	 */
	public void CreateAccountScreen__onCreate(Container container) {
		try {
			_PrivoLor.current_Screen = (Screen) container;
			tblPnlHeaderBar.lblHeaderBar
					.setText(_PrivoLor.MyAccountStrings.TITLE_CREATE_ACCOUNT
							.getString());
			createUserControlsTablePanel();
			// On the device branch the header bar itself is never added; the screen holds only the
			// scroll panel and the tab-bar footer, which is created here.
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				_PrivoLor.backMenu.setBackMenuAction(
						tblPnlHeaderBar.lblHeaderBar.getText(),
						_PrivoLor.current_Screen);
				setRowHeight(0, 0, 1);
				scrTblPnlCreateAccount.delayTouches(true);
				add(scrTblPnlCreateAccount, "hfill=fill,vfill=fill");
				selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
				tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_(
						getApplication(), "")._TabBarTablePanel_();
				add(tblPnlHomeScrFooter_IPhone, "hfill=fill,valign=bottom");
			} else {
				// Otherwise the header sits on top, the scroll panel below it, and navigation
				// comes from the task bar menu instead of a footer.
				add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
				add(scrTblPnlCreateAccount, "hfill=fill,vfill=fill");
				// The first row's height is taken from the search bar image, so that image must
				// already be loaded when the screen is created.
				setRowHeight(0, 1,
						_PrivoLor.Images.imgSearchBarTablePanel.getImage()
								.getHeight());
				setRowHeight(1, 0, 1);
				// initializeMenu runs before setMenu reads menuTaskBar.
				tskBarCommon.initializeMenu((Screen) container);
				setMenu(tskBarCommon.menuTaskBar);
			}
			setBackColor(ApplicationColors.WhiteSmoke);
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				// On the device branch the keyboard stays up after a field finishes editing, and
				// the shared skb button with the next-key images serves as the done button. The
				// confirm field gets neither setting.
				txtFieldFirstName.setHidesKeyboardOnFinishEditing(false);
				txtFieldMiddleName.setHidesKeyboardOnFinishEditing(false);
				txtFieldLastName.setHidesKeyboardOnFinishEditing(false);
				txtFieldEmailAddress.setHidesKeyboardOnFinishEditing(false);
				passFieldPassword.setHidesKeyboardOnFinishEditing(false);
				passFieldPasswordConfirm.setHidesKeyboardOnFinishEditing(false);
				skb.setImage(_PrivoLor.Images.img_keynext_u.getImage());
				skb.setFocusedImage(_PrivoLor.Images.img_keynext_f
						.getImage());
				txtFieldFirstName.setDoneButton(skb);
				txtFieldMiddleName.setDoneButton(skb);
				txtFieldLastName.setDoneButton(skb);
				txtFieldEmailAddress.setDoneButton(skb);
				passFieldPassword.setDoneButton(skb);
			}
		} catch (Throwable th) {
			throw new VScriptRuntimeException("CreateAccountScreen__onCreate",th);
		}
	}

	/**
	 * Both address controls behave the same, so tapping the label or its arrow pushes the address
	 * screen.
	 */
	public void bgBtnAddAddressArrow_onClick(Control control) {
		try {
			pushAddAddressScreen();
		} catch (Throwable th) {
			throw new VScriptRuntimeException("bgBtnAddAddressArrow_onClick",
					th);
		}
	}

	public void bgBtnAddAddress_onClick(Control control) {
		try {
			pushAddAddressScreen();
		} catch (Throwable th) {
			throw new VScriptRuntimeException("bgBtnAddAddress_onClick",th);
		}
	}

	/**
	 * Flips the flag and then restyles the button from the new value. The first click makes it
	 * true and selected, and a second click reverts both.
	 */
	public void bgBtnEmailPromotion_onClick(Control control) {
		try {
			isEmailPromoSelected = !isEmailPromoSelected;
			_PrivoLor.kapowComnFunc.setBtnSelectMode(isEmailPromoSelected,
					bgBtnEmailPromotion);
		} catch (Throwable th) {
			throw new VScriptRuntimeException("bgBtnEmailPromotion_onClick", th);
		}
	}

	/**
	 * Closes the screen without keeping anything typed into the fields.
	 */
	public void btnCancel_onClick(Control control) {
		try {
			close();
		} catch (Throwable th) {
			throw new VScriptRuntimeException("btnCancel_onClick",th);
		}
	}

	/**
	 * The request is sent only when validation returns an empty string and the network check
	 * reports NETWORK_AVAILABLE; every other path shows an error box.
	 */
	public void btnRegister_onClick(Control control) {
		try {
			String status = validateCreateAccountControls();
			boolean isValidated = false;
			if (StringUtils.equals(status, "")) {
				// status is reused here. It now holds the network status string, and that string
				// becomes the message shown below when the network is not available.
				status = _PrivoLor.appCommPanel.checkNetworkStatus();
				if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
					isValidated = true;
					// The reply timeout is set on the shared request object before each send.
					_PrivoLor.vrpcCreateAccount.setReplyTimeout(0,
							_PrivoLor.replyTimeKapow);
					String midName = txtFieldMiddleName.getText();
					// Only the middle name is null-guarded; the other field values are passed
					// exactly as getText returns them.
					if (midName == null) {
						midName = "";
					}
					// Arguments are positional: first, middle and last name, five empty strings,
					// email, password, confirm password, the promotion flag as a string, and the
					// device id. Their order must match the request's parameters.
					_PrivoLor.vrpcCreateAccount.sendVRPC(
							txtFieldFirstName.getText(),
							midName,
							txtFieldLastName.getText(),
							"",
							"",
							"",
							"",
							"",
							txtFieldEmailAddress.getText(),
							passFieldPassword.getText(),
							passFieldPasswordConfirm.getText(),
							Platform.toString(isEmailPromoSelected),
							_PrivoLor.getDeviceID());
				}
			}
			// isValidated is true only after the request was sent. Otherwise status holds either
			// the validation message or the network status, and it is shown with a single OK
			// button.
			if (!isValidated) {
				_PrivoLor.comnFunc.getMessageBoxForError(null, 0, true,
						null, status,
						_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
			}
		} catch (Throwable th) {
			throw new VScriptRuntimeException("btnRegister_onClick",th);
		}
	}

	/**
	 * Filters out create events for other containers so only this screen's creation runs the
	 * layout code.
	 */
	public void onCreate(Container container) {
		if (container == this) {
			CreateAccountScreen__onCreate(container);
		}
	}

	public void onOpen(Container container) {
	}

	public void onClose(Container container) {
	}

	public void onDeactivate(Container container) {
	}

	public void onActivate(Container container) {
		if (container == this) {
			CreateAccountScreen__onActivate(container);
		}
	}

	/**
	 * Applies the application's shared visual style to whatever stylizable the toolkit supplies
	 * for this screen.
	 */
	public void CreateAccountScreen__applyVisualStyle(Widget widget,
			Stylizable stylizable) {
		try {
			stylizable.applyVisualStyle(_PrivoLor.dellVisualStyle);
		} catch (Throwable th) {
			throw new VScriptRuntimeException("CreateAccountScreen__applyVisualStyle",th);
		}
	}

	public void applyVisualStyle(Widget widget, Stylizable stylizable) {
		if (widget == this) {
			CreateAccountScreen__applyVisualStyle(widget, stylizable);
		}
	}

	/**
	 * Builds the rows of the scroll panel. Rows are filled left to right and startNewRow closes
	 * each one, so the call order below is the visual order from top to bottom.
	 */
	public void createUserControlsTablePanel() {
		try {
			HorizontalPanel hrzFirstName = new HorizontalPanel(
					getApplication(), "hrzFirstName");
			// For the US locale, first and middle name share one row with a separator between
			// them. Elsewhere the row holds only the first name, and the middle name field is
			// never placed on screen, though its text is still sent on register.
			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) {
				hrzFirstName
						.setColumnWidth(0, 2, 71);
				hrzFirstName
						.setColumnWidth(1, 2, 3);
				hrzFirstName
						.setColumnWidth(2, 2, 18);
				hrzFirstName.add(txtFieldFirstName,
						"hfill=fill,vfill=fill");
				hrzFirstName.add(new SeparatorControl(getApplication(), ""),
						"hfill=fill,vfill=fill");
				hrzFirstName.add(txtFieldMiddleName,
						"hfill=fill,vfill=fill");
			} else {
				hrzFirstName.setColumnWidth(0, 0, 1);
				hrzFirstName.add(txtFieldFirstName,
						"hfill=fill,vfill=fill");
			}
			// The dark text-field style is applied only when deviceModel is non-null and lacks the
			// device marker. A null model gets neither this style nor the device-branch settings.
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
				_PrivoLor.dellVisualStyle
						.setDefaultBodySubTitleTextFieldDark(txtFieldFirstName);
			}
			txtFieldFirstName
					.setTextHint(_PrivoLor.MyAccountStrings.HINT_FIRSTNAME
							.getString());
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
				_PrivoLor.dellVisualStyle
						.setDefaultBodySubTitleTextFieldDark(txtFieldMiddleName);
			}
			txtFieldMiddleName
					.setTextHint(_PrivoLor.MyAccountStrings.HINT_MIDDLENAME
							.getString());
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
				_PrivoLor.dellVisualStyle
						.setDefaultBodySubTitleTextFieldDark(txtFieldLastName);
			}
			txtFieldLastName
					.setTextHint(_PrivoLor.MyAccountStrings.HINT_LASTNAME
							.getString());
			// Capitalization properties are set on all three name fields regardless of device or
			// locale.
			_PrivoLor.dellVisualStyle
					.setTextFieldCapitalizeProperties(txtFieldFirstName);
			_PrivoLor.dellVisualStyle
					.setTextFieldCapitalizeProperties(txtFieldMiddleName);
			_PrivoLor.dellVisualStyle
					.setTextFieldCapitalizeProperties(txtFieldLastName);
			// On the device branch the email field uses the title font and has correction and
			// prediction switched off; other devices use the subtitle font.
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				txtFieldEmailAddress
						.setFont(_PrivoLor.dellVisualStyle
								.getDefaultBodyTitleFont());
				txtFieldEmailAddress.setCorrectionMode(0);
				txtFieldEmailAddress.setPredictionMode(0);
			} else {
				txtFieldEmailAddress
						.setFont(_PrivoLor.dellVisualStyle
								.getDefaultBodySubTitleFont());
			}
			txtFieldEmailAddress.setForeColor(Colors_.DellDark);
			txtFieldEmailAddress.setFocusedForeColor(Colors_.DellDark);
			txtFieldEmailAddress
					.setTextHint(_PrivoLor.MyAccountStrings.HINT_EMAIL_ID_MANDATORY
							.getString());
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				_PrivoLor.dellVisualStyle
						.setLabelLight(
								lblEmailInfo,
								_PrivoLor.dellVisualStyle.fntMyAccountTextSize14);
			} else {
				_PrivoLor.dellVisualStyle
						.setDefaultBodySubTextLabelLight(lblEmailInfo);
			}
			// The leading space is prepended to the localized info text.
			lblEmailInfo.setText(" "
					+ _PrivoLor.MyAccountStrings.LBL_EMAILINFO.getString());
			// Stacks the email field over its info label so both occupy one grid cell.
			VerticalPanel vrtPnlEmail = new VerticalPanel(getApplication(),
					"vrtPnlEmail");
			vrtPnlEmail.add(txtFieldEmailAddress);
			vrtPnlEmail.add(lblEmailInfo);
			vrtPnlEmail.setVGap(2);
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				passFieldPassword
						.setFont(_PrivoLor.dellVisualStyle
								.getDefaultBodyTitleFont());
			} else {
				passFieldPassword
						.setFont(_PrivoLor.dellVisualStyle
								.getDefaultBodySubTitleFont());
			}
			passFieldPassword.setForeColor(Colors_.DellDark);
			passFieldPassword.setFocusedForeColor(Colors_.DellDark);
			passFieldPassword
					.setTextHint(_PrivoLor.MyAccountStrings.HINT_PASSWORD_MANDATORY
							.getString());
			// This panel holds the confirm field with the password info label under it; the
			// password field gets a row of its own.
			VerticalPanel vrtPnlPassword = new VerticalPanel(getApplication(),
					"vrtPnlPassword");
			vrtPnlPassword.add(passFieldPasswordConfirm);
			vrtPnlPassword.add(lblPasswordInfo);
			vrtPnlPassword.setVGap(3);
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				passFieldPasswordConfirm
						.setFont(_PrivoLor.dellVisualStyle
								.getDefaultBodyTitleFont());
			} else {
				passFieldPasswordConfirm
						.setFont(_PrivoLor.dellVisualStyle
								.getDefaultBodySubTitleFont());
			}
			passFieldPasswordConfirm.setForeColor(Colors_.DellDark);
			passFieldPasswordConfirm.setFocusedForeColor(Colors_.DellDark);
			passFieldPasswordConfirm
					.setTextHint(_PrivoLor.MyAccountStrings.HINT_PASSWORD_CONFIRM_MANDATORY
							.getString());
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				_PrivoLor.dellVisualStyle
						.setLabelLight(
								lblPasswordInfo,
								_PrivoLor.dellVisualStyle.fntMyAccountTextSize14);
			} else {
				_PrivoLor.dellVisualStyle
						.setDefaultBodySubTextLabelLight(lblPasswordInfo);
			}
			lblPasswordInfo
					.setText(_PrivoLor.MyAccountStrings.LBL_PASSWORD_INFO
							.getString());
			lblPasswordInfo
					.setWordWrapWidth(2, 92);
			// Promotion row: the toggle button, a separator and the wrapped info text.
			HorizontalPanel hrzPnlEmailPromotions = new HorizontalPanel(
					getApplication(), "hrzPnlEmailPromotions");
			hrzPnlEmailPromotions.setColumnWidth(1, 2, 5);
			hrzPnlEmailPromotions.setPanelHeight(2, 11);
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				_PrivoLor.dellVisualStyle
						.setLabelLight(
								lblEmailPromoInfo,
								_PrivoLor.dellVisualStyle.fntMyAccountTextSize16);
			} else {
				_PrivoLor.dellVisualStyle
						.setDefaultBodySubTitleLabelDark(lblEmailPromoInfo);
			}
			lblEmailPromoInfo
					.setText(_PrivoLor.MyAccountStrings.INFO_EMAIL_PROMOTIONS
							.getString());
			lblEmailPromoInfo
					.setWordWrapWidth(2, 70);
			// The toggle starts unchecked, consistent with isEmailPromoSelected being false after
			// initialization.
			bgBtnEmailPromotion
					.setImage(_PrivoLor.Images.img_btn_unchecked
							.getImage());
			hrzPnlEmailPromotions.add(bgBtnEmailPromotion,
					"hfill=fill,vfill=fill");
			hrzPnlEmailPromotions.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			hrzPnlEmailPromotions.add(lblEmailPromoInfo,
					"halign=left,valign=center");
			// The address row is assembled here, with the label button and the arrow button side
			// by side.
			HorizontalPanel hrzPnlAddAddress = new HorizontalPanel(
					getApplication(), "hrzPnlAddAddress");
			hrzPnlAddAddress.setColumnWidth(0, 2, 80);
			hrzPnlAddAddress.setColumnWidth(1, 2, 15);
			hrzPnlAddAddress.setPanelHeight(2, 10);
			bgBtnAddAddress
					.setText(_PrivoLor.MyAccountStrings.LBL_ADDRESS_HEADER
							.getString());
			bgBtnAddAddressArrow.setImage(_PrivoLor.Images.imgRightArrow
					.getImage());
			hrzPnlAddAddress.add(bgBtnAddAddress,
					"hfill=fill,vfill=fill");
			hrzPnlAddAddress.add(bgBtnAddAddressArrow,
					"halign=center,vfill=fill");
			// Register and Cancel sit side by side with a separator column between them, both
			// using the default button style.
			HorizontalPanel hrzPnlButtons = new HorizontalPanel(
					getApplication(), "hrzPnlButtons");
			hrzPnlButtons.setColumnWidth(0, 2, 45);
			hrzPnlButtons.setColumnWidth(1, 2, 2);
			hrzPnlButtons.setColumnWidth(2, 2, 45);
			btnRegister
					.setText(_PrivoLor.MyAccountStrings.BTN_REGISTER
							.getString());
			btnCancel
					.setText(_PrivoLor.MyAccountStrings.BTN_CANCEL
							.getString());
			_PrivoLor.dellVisualStyle
					.setDefaultBackgroundButtonProperties(btnRegister);
			_PrivoLor.dellVisualStyle
					.setDefaultBackgroundButtonProperties(btnCancel);
			hrzPnlButtons.add(btnRegister,
					"hfill=fill,valign = center");
			hrzPnlButtons.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			hrzPnlButtons.add(btnCancel,
					"hfill=fill,valign = center");
			// The scroll panel is a three-column grid. Each content row is separator, content,
			// separator, which keeps the content in the middle column. The first spacer row and
			// the vertical separator row span all three columns.
			scrTblPnlCreateAccount.setVGap(6);
			scrTblPnlCreateAccount.setColumnWidth(0, 2, 4);
			scrTblPnlCreateAccount.setColumnWidth(1, 2, 92);
			scrTblPnlCreateAccount.setColumnWidth(2, 2, 4);
			scrTblPnlCreateAccount.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill,colspan=3");
			// Row order from here: first name row, last name, email block, a vertical gap,
			// password, confirm block, promotions, then buttons.
			scrTblPnlCreateAccount.startNewRow();
			scrTblPnlCreateAccount.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.add(hrzFirstName,
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.startNewRow();
			scrTblPnlCreateAccount.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.add(txtFieldLastName,
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.startNewRow();
			scrTblPnlCreateAccount.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.add(vrtPnlEmail,
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.startNewRow();
			scrTblPnlCreateAccount.add(_PrivoLor.uiDesignFunctions
					.getVerticalSeparator(4), "hfill=fill,vfill=fill,colspan=3");
			scrTblPnlCreateAccount.startNewRow();
			scrTblPnlCreateAccount.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.add(passFieldPassword,
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.startNewRow();
			scrTblPnlCreateAccount.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.add(vrtPnlPassword,
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.startNewRow();
			scrTblPnlCreateAccount.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.add(hrzPnlEmailPromotions,
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.startNewRow();
			scrTblPnlCreateAccount.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.add(hrzPnlButtons,
					"hfill=fill,vfill=fill");
			scrTblPnlCreateAccount.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
		} catch (Throwable th) {
			throw new VScriptRuntimeException("createUserControlsTablePanel", th);
		}
	}

	/**
	 * Enter in the password field moves focus to the confirm field.
	 */
	public void passFieldPassword_onEnterKeyPressed(Control control) {
		try {
			passFieldPasswordConfirm.setFocus();
		} catch (Throwable th) {
			throw new VScriptRuntimeException("passFieldPassword_onEnterKeyPressed", th);
		}
	}

	/**
	 * Sets the adding flag, stores the three names in the application's temporary address map
	 * under FirstName, MiddleName and LastName, then obtains the address edit screen and pushes it
	 * without animation. The screen is switched out of edit mode and this screen's id is recorded
	 * as the save origin. populateFieldsFromCreateAccount runs last, after the map and the origin
	 * are both in place.
	 */
	public void pushAddAddressScreen() {
		try {
			isAddressAdding = true;
			_PrivoLor.mapTempUserAddress
					.putValue("FirstName", txtFieldFirstName.getText());
			_PrivoLor.mapTempUserAddress
					.putValue("MiddleName", txtFieldMiddleName.getText());
			_PrivoLor.mapTempUserAddress
					.putValue("LastName", txtFieldLastName.getText());
			_PrivoLor.scrFunctions.getMyAccountAddressEditScreen();
			_PrivoLor.scrFunctions.pushScreenTitleBar(
					_PrivoLor.scrAcntAddressEdit, Screen.ANIMATION_NONE);
			_PrivoLor.scrAcntAddressEdit.isScreenInEditMode = false;
			_PrivoLor.scrAcntAddressEdit.switchScreenMode();
			_PrivoLor.saveAddressRequestFrom = _PrivoLor.CURR_SCREEN;
			_PrivoLor.scrAcntAddressEdit.populateFieldsFromCreateAccount();
		} catch (Throwable th) {
			throw new VScriptRuntimeException("pushAddAddressScreen", th);
		}
	}

	public void txtFieldEmailAddress_onEnterKeyPressed(Control control) {
		try {
			passFieldPassword.setFocus();
		} catch (Throwable th) {
			throw new VScriptRuntimeException("txtFieldEmailAddress_onEnterKeyPressed", th);
		}
	}

	/**
	 * Focus follows the layout: the middle name field sits beside the first name only for the US
	 * locale, so other locales skip straight to the last name.
	 */
	public void txtFieldFirstName_onEnterKeyPressed(Control control) {
		try {
			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) {
				txtFieldMiddleName.setFocus();
			} else {
				txtFieldLastName.setFocus();
			}
		} catch (Throwable th) {
			throw new VScriptRuntimeException("txtFieldFirstName_onEnterKeyPressed", th);
		}
	}

	public void txtFieldLastName_onEnterKeyPressed(Control control) {
		try {
			txtFieldEmailAddress.setFocus();
		} catch (Throwable th) {
			throw new VScriptRuntimeException("txtFieldLastName_onEnterKeyPressed", th);
		}
	}

	public void txtFieldMiddleName_onEnterKeyPressed(Control control) {
		try {
			txtFieldLastName.setFocus();
		} catch (Throwable th) {
			throw new VScriptRuntimeException("txtFieldMiddleName_onEnterKeyPressed", th);
		}
	}

}
