/*
 * Builds and runs the screen where a user types a reply to a forum thread and submits or cancels
 * it. The framework calls the listener methods, and each one passes only events from this screen
 * or its own buttons to a matching handler. Setup happens in two steps. The constructor only hands
 * the application and name to the base Screen, and _PostResponseScreen_ must then be called to
 * create the controls and register listeners before any event can arrive. onCreate builds a
 * different layout for the Android and iPhone device models. Submit sends the trimmed-nonempty
 * text through the shared application object's remote call, using forum and thread ids held on
 * that object.
 */
package PrivoLor.Community.Forums.PostResponseScreen;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;

/**
 * Acts as its own listener for container, screen, control and style events. Nearly all state it
 * reads or writes, such as the current screen id, analytics fields and network helpers, lives on
 * the shared _PrivoLor application object.
 */
public class PostResponseScreen_ extends
		com.telrebex.application.toolkit.ui.Screen implements
		com.telrebex.application.toolkit.ui.ContainerListener,
		com.telrebex.application.toolkit.ui.ScreenListener,
		com.telrebex.application.toolkit.ui.control.ControlActionListener,
		com.telrebex.application.toolkit.ui.styles.StyleCallbackListener {
	/* ################# Declare Global Variables ####################### */
	public PostResponseScreen_ _this;
	/**
	 * Typed handle to the owning application. It is set in _PostResponseScreen_ and is null until
	 * then, so every handler depends on that call having run.
	 */
	public PrivoLor_ _PrivoLor;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblRepliedBy;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblRepliedUser;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblYou;
	public com.telrebex.application.toolkit.ui.control.TextAreaControl txtAraResponse;
	public com.telrebex.application.toolkit.ui.control.BackgroundButtonControl btnSubmit;
	public com.telrebex.application.toolkit.ui.control.BackgroundButtonControl btnCancel;
	/**
	 * User name read once during initialisation. It is later used both as the label text and as
	 * the author argument of the reply request, so a user change after setup is not picked up
	 * here.
	 */
	public String REPLY_FROM;
	/**
	 * Localised text, also resolved once at initialisation, that the submit handler shows when the
	 * reply is blank.
	 */
	public String ERROR_MESSAGE_POST;
	public String CONFIRMATION_MESSAGE;
	public com.telrebex.application.toolkit.ui.MessageBox errMsgBox; // Indicates a MessageBox //
	public CommonTaskBar_ tskBarCommon;
	/**
	 * Footer tab panel and its selected tab. Both are assigned only in the DEVICE_ANALYTIC_IPHONE
	 * branch of onCreate and are read by onActivate for the same device model.
	 */
	public TabBarTablePanel_ tblPnlHomeScrFooter;
	public int selectedFooter;

	/* ################# Methods of PostResponseScreen_ ####################### */

	public PostResponseScreen_(
			com.telrebex.application.toolkit.ui.UIApplication application,
			String name) {
		// The controls are not built here; the caller must follow with _PostResponseScreen_.
		super(application, name);
	}

	/**
	 * Releases this screen's listeners first and then lets the base Screen destroy itself. Any
	 * failure is wrapped in a VScriptRuntimeException tagged "destroy".
	 */
	public void destroy() {
		try {
			_D_PostResponseScreen_();
			super.destroy();
			return;
		} catch (Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException(
					"destroy", e);
		}
	}

	/**
	 * Second-stage initialiser that creates every control, reads the user and message strings, and
	 * registers listeners. It returns this, so a caller can write new PostResponseScreen_(app,
	 * name)._PostResponseScreen_(), the same pattern used here for CommonTaskBar_.
	 */
	public PostResponseScreen_ _PostResponseScreen_() {
		try {
			_PrivoLor = (PrivoLor_) getApplication();
			lblRepliedBy = new com.telrebex.application.toolkit.ui.control.LabelControl(
					getApplication(), "lblRepliedBy");
			lblRepliedUser = new com.telrebex.application.toolkit.ui.control.LabelControl(
					getApplication(), "lblRepliedUser");
			lblYou = new com.telrebex.application.toolkit.ui.control.LabelControl(
					getApplication(), "lblYou");
			txtAraResponse = new com.telrebex.application.toolkit.ui.control.TextAreaControl(
					getApplication(), "txtAraResponse");
			btnSubmit = new com.telrebex.application.toolkit.ui.control.BackgroundButtonControl(
					getApplication(), "btnSubmit");
			btnCancel = new com.telrebex.application.toolkit.ui.control.BackgroundButtonControl(
					getApplication(), "btnCancel");
			// These lookups run after the controls are created but before the listeners are added,
			// so the strings are ready before any click or create event can reach the handlers.
			this.REPLY_FROM = _PrivoLor.getUser();
			this.ERROR_MESSAGE_POST = _PrivoLor.ErrorStrings.ERROR_MESSAGE_POST.getString();
			this.CONFIRMATION_MESSAGE = _PrivoLor.CommunityStrings.CONFIRMATION_MESSAGE.getString();
			errMsgBox = new com.telrebex.application.toolkit.ui.MessageBox(
					getApplication(), "errMsgBox");
			// The task bar is fully initialised through its own second-stage call. onCreate later
			// attaches its menu on Android, and onActivate calls deSelectAll on it.
			tskBarCommon = new CommonTaskBar_(
					getApplication(), "tskBarCommon")._CommonTaskBar_();
			// Registering the screen as listener on both buttons is what routes their clicks into
			// onClick; removing these lines would leave Submit and Cancel without any effect.
			btnSubmit.addListener(this);
			btnCancel.addListener(this);
			addListener((com.telrebex.application.toolkit.ui.ContainerListener) this);
			addListener((com.telrebex.application.toolkit.ui.ScreenListener) this);

			// _I_Screen is called last, once every field above is in place.
			_I_Screen();

			return this;
		} catch (Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException(
					"_PostResponseScreen_", e);
		}
	}

	/**
	 * Undoes the registrations made in _PostResponseScreen_, in the same order. _D_Screen runs
	 * outside the try, so an exception from it propagates unwrapped.
	 */
	public PostResponseScreen_ _D_PostResponseScreen_() {
		_D_Screen();

		try {
			btnSubmit.removeListener(this);
			btnCancel.removeListener(this);
			removeListener((com.telrebex.application.toolkit.ui.ContainerListener) this);
			removeListener((com.telrebex.application.toolkit.ui.ScreenListener) this);

			return this;
		} catch (Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException(
					"_D_PostResponseScreen_", e);
		}
	}

	/**
	 * Handles Submit. The thread details screen is closed first, if it is still valid, whatever
	 * the text turns out to be. After that the text is either sent or rejected with a message.
	 */
	public void btnSubmit_onClick(
			com.telrebex.application.toolkit.ui.control.Control source) {
		try {
			if(_PrivoLor.scrPostedThreadDetails != null
					&& _PrivoLor.scrPostedThreadDetails.isValid()){
				_PrivoLor.scrPostedThreadDetails.close();
			}
				String messg = txtAraResponse.getText();
				// Whitespace-only input counts as empty. For example, the single space that
				// onCreate puts in the box on the DEVICE_ANALYTIC_IPHONE model trims to length 0
				// and leads to the error message instead of a send. Null text takes the same
				// branch.
				if ((messg != null) && (messg.trim().length() > 0)) {
				
					// The responded flag is set before the network check, so it stays true even
					// when no request is sent because the network is unavailable.
					_PrivoLor.isRespondedToThread = true;
					// The request is sent only when checkNetworkStatus returns a value equal to
					// NETWORK_AVAILABLE. Any other status quietly skips the send and shows no
					// message here.
					String status = _PrivoLor.appCommPanel.checkNetworkStatus();
					if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
						// The reply timeout is set just before each send, taking the community
						// timeout value stored on the application.
						_PrivoLor.vrpcResponseToExistingThreads.setReplyTimeout(0,
								_PrivoLor.replyTimeOutCommunity);
						_PrivoLor.vrpcResponseToExistingThreads.sendVRPC(
								_PrivoLor.SUPPORT_GROUP_FORUM_ID, messg,
								_PrivoLor.SUPPORT_GROUP_THREAD_ID,
								this.REPLY_FROM);
					}
				}else {
					// Blank input shows an info box with an OK button and then puts focus back in
					// the text area so the user can type straight away.
					_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true,
							null,this.ERROR_MESSAGE_POST, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
					this.txtAraResponse.setFocus();
				}

			return;
		} catch (Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException(
					"btnSubmit_onClick", e);
		}
	}

	/**
	 * Cancel closes the screen that the application stores as scrPostResponse. It does not close
	 * this instance directly, so the two must refer to the same screen for Cancel to work.
	 */
	public void btnCancel_onClick(
			com.telrebex.application.toolkit.ui.control.Control source) {
		try {
			_PrivoLor.scrPostResponse.close();

			return;
		} catch (Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException(
					"btnCancel_onClick", e);
		}
	}

	/**
	 * The input, keyboard, orientation, full-screen, menu and focus callbacks below are required
	 * by the listener interfaces, and each one does nothing.
	 */
	public void onInputEvent(
			com.telrebex.application.toolkit.ui.Screen screen,
			com.telrebex.application.toolkit.ui.InputEvent inputEvent) {
	}

	public void onScreenKeyboardVisibilityChange(
			com.telrebex.application.toolkit.ui.Screen screen, boolean visible) {
	}

	public void onScreenOrientationChange(
			com.telrebex.application.toolkit.ui.Screen screen, int orientation) {
	}

	public void onScreenOrientationChange(
			com.telrebex.application.toolkit.ui.Screen screen, int orientation,
			int suggestedHeight) {
	}

	public void onStartOrientationChange(
			com.telrebex.application.toolkit.ui.Screen screen, int orientation) {
	}

	public void onOrientationLayoutChange(
			com.telrebex.application.toolkit.ui.Screen screen, int orientation) {
	}

	public void onBeginChangeToFullScreen(
			com.telrebex.application.toolkit.ui.Screen screen,
			com.telrebex.application.toolkit.ui.Container container) {
	}

	public void onEndChangeToFullScreen(
			com.telrebex.application.toolkit.ui.Screen screen,
			com.telrebex.application.toolkit.ui.Container container) {
	}

	public void onBeginChangeFromFullScreen(
			com.telrebex.application.toolkit.ui.Screen screen,
			com.telrebex.application.toolkit.ui.Container container) {
	}

	public void onEndChangeFromFullScreen(
			com.telrebex.application.toolkit.ui.Screen screen,
			com.telrebex.application.toolkit.ui.Container container) {
	}

	public void onMenuDisplay(com.telrebex.application.toolkit.ui.Screen screen) {
	}

	public void onEndOrientationChange(
			com.telrebex.application.toolkit.ui.Screen screen, int orientation) {
	}

	public void onFocusLost(
			com.telrebex.application.toolkit.ui.control.Control control) {
	}

	public void onFocusGained(
			com.telrebex.application.toolkit.ui.control.Control control) {
	}

	public void onOpen(
			com.telrebex.application.toolkit.ui.Container container) {
	}

	public void onClose(
			com.telrebex.application.toolkit.ui.Container container) {
	}

	/**
	 * Activate and create events can come from other containers too, so only events whose source
	 * is this screen are passed on.
	 */
	public void onActivate(
			com.telrebex.application.toolkit.ui.Container container) {
		if (container == this) {
			PostResponseScreen__onActivate(container);
		}
	}

	public void onCreate(
			com.telrebex.application.toolkit.ui.Container container) {
		if (container == this) {
			PostResponseScreen__onCreate(container);
		}
	}

	public void onDeactivate(
			com.telrebex.application.toolkit.ui.Container container) {
	}

	/**
	 * The two checks are independent, but since a control cannot be both buttons, at most one
	 * handler runs per click.
	 */
	public void onClick(
			com.telrebex.application.toolkit.ui.control.Control control) {
		if (control == this.btnCancel) {
			btnCancel_onClick(control);
		}
		if (control == this.btnSubmit) {
			btnSubmit_onClick(control);
		}
	}

	/**
	 * Styles are applied only when the widget being styled is the screen itself.
	 */
	public void applyVisualStyle(
			com.telrebex.application.toolkit.ui.Widget widget,
			com.telrebex.application.toolkit.ui.styles.Stylizable stylizable) {
		if (widget == this) {
			PostResponseScreen__applyVisualStyle(widget, stylizable);
		}
	}

	/**
	 * Runs each time the screen becomes active. It records the current screen id and the analytics
	 * page and content type, resets the wait cursor, clears the task bar selection and sends an
	 * analytics event.
	 */
	public void PostResponseScreen__onActivate(
			com.telrebex.application.toolkit.ui.Container container) {
		try {
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_REPLY_TO_THREAD;
			// The content type and the page name are built by adding the same reply-to-thread
			// suffix to two different prefixes.
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_REPLY_TO_THREAD;
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			tskBarCommon.deSelectAll();
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_REPLY_TO_THREAD;
			_PrivoLor.sendAnalyticsEvent
							(_PrivoLor.omniturePageName,
							 _PrivoLor.OMNITURE_EVENT);
			// On the DEVICE_ANALYTIC_IPHONE model the footer is redrawn from the
			// tblPnlHomeScrFooter and selectedFooter values set in onCreate.
			if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){
				_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter,selectedFooter);
			}
			return;
		} catch (Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException(
					"PostResponseScreen__onActivate", e);
		}
	}

	/**
	 * Builds the whole layout once. Only the DEVICE_ANALYTIC_ANDROID and DEVICE_ANALYTIC_IPHONE
	 * models get a text area, button widths and a menu or footer; any other model string gets the
	 * rows without those device-specific parts.
	 */
	public void PostResponseScreen__onCreate(
			com.telrebex.application.toolkit.ui.Container container) {
		try {
			String strPostedBy = _PrivoLor.CommunityStrings.LBL_REPLY_FORM.getString();
			String strPostedUser = this.REPLY_FROM;
			String strYou = "";
			// The header is the reply-from label, a colon, the user and a trailing space, because
			// strYou is empty. It is used only as the back-menu title.
			String strHeader = strPostedBy+": "+strPostedUser+" "+strYou;
						
			// On the DEVICE_ANALYTIC_IPHONE model this screen is registered with the back menu
			// under the header text instead of showing the reply-details row below.
			if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
			{		
				_PrivoLor.current_Screen=(Screen)container;
				_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_POST_NEW_THREAD;
				_PrivoLor.backMenu.setBackMenuAction(strHeader, _PrivoLor.current_Screen); 
			}
			if (StringUtils.equals(
					_PrivoLor.deviceModel,
					_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
				// The reply-details row has five columns, which match the five children added
				// below in order: the "replied by" label, a separator, the user name, a separator
				// and the lblYou label.
				HorizontalPanel hzPnlReplyDtl = new HorizontalPanel(
						getApplication(), "hzPnlReplyDtl");
				hzPnlReplyDtl.setColumnWidth(0, 2, 16);
				hzPnlReplyDtl.setColumnWidth(1, 1, 5);
				hzPnlReplyDtl.setColumnWidth(2, 0, 0);
				hzPnlReplyDtl.setColumnWidth(3, 1, 5);
				hzPnlReplyDtl.setColumnWidth(4, 0, 1);
				hzPnlReplyDtl.setPanelHeight(1, 40);

				ApplicationFont fntRepliedBy = _PrivoLor.getFontProperties(
						_PrivoLor.dellVisualStyle.fntSubTextSize_ - 1, false);
				lblRepliedBy.setFont(fntRepliedBy);
				_PrivoLor.dellVisualStyle
						.setSubTextDimLabelMinus2Properties(lblRepliedBy);
				lblRepliedBy.setText(_PrivoLor.CommunityStrings.LBL_REPLY_FORM
						.getString());
				lblRepliedBy.setForeColor(ApplicationColors.DimGray);
				ApplicationFont fntRepliedUsr = _PrivoLor.getFontProperties(
						_PrivoLor.dellVisualStyle.fntSubTextSize_, true);
				lblRepliedUser.setFont(fntRepliedUsr);
				lblRepliedUser.setText(this.REPLY_FROM);
				_PrivoLor.dellVisualStyle
						.setSubTextDimLabelMinus2Properties(lblRepliedUser);
				lblRepliedUser.setForeColor(Colors_.DellDark);
				ApplicationFont fntU = _PrivoLor.getFontProperties(
						_PrivoLor.dellVisualStyle.fntSubTextSize_ - 1, false);
				lblYou.setFont(fntU);
				lblYou.setText(_PrivoLor.CommunityStrings.LBL_THATSU.getString());
				lblYou.setForeColor(ApplicationColors.DimGray);
				_PrivoLor.dellVisualStyle
						.setSubTextDimLabelMinus2Properties(lblYou);
				// The first label is right-aligned so that it sits against the separator and user
				// name that follow it.
				hzPnlReplyDtl.add(lblRepliedBy, "hfill=fill, valign=center, halign=right");
				hzPnlReplyDtl.add(
						new com.telrebex.application.toolkit.ui.control.SeparatorControl(
								getApplication(), ""), "hfill=fill, vfill=fill");
				hzPnlReplyDtl.add(lblRepliedUser, "hfill=fill, valign=center");
				hzPnlReplyDtl.add(
						new com.telrebex.application.toolkit.ui.control.SeparatorControl(
								getApplication(), ""), "hfill=fill, vfill=fill");
				hzPnlReplyDtl.add(lblYou, "hfill=fill, valign=center");
				hzPnlReplyDtl.setInsets(0,
						_PrivoLor.dellVisualStyle.hSpacing, 0, 0);
				hzPnlReplyDtl.setBackColor(ApplicationColors.Gainsboro);
				add(hzPnlReplyDtl, "hfill=fill,vfill=fill");
				add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),
						"hfill=fill,vfill=fill, halign=center");
			}

			// The text area row is built for every model, but the text area itself is placed in it
			// only for DEVICE_ANALYTIC_ANDROID or DEVICE_ANALYTIC_IPHONE.
			HorizontalPanel hzPnlTxtArea = new HorizontalPanel(getApplication(),
					"hzPnlTxtArea");
			hzPnlTxtArea.setColumnWidth(0, 0, 1);
			if (StringUtils.equals(_PrivoLor.deviceModel,
					_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
				hzPnlTxtArea.setPanelHeight(2, 40);
			else if (StringUtils.equals(_PrivoLor.deviceModel,
					_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
			{
				hzPnlTxtArea.setPanelHeight(2, 25);
			}
			hzPnlTxtArea.setInsets(10,
					_PrivoLor.dellVisualStyle.hSpacing, 10,
					_PrivoLor.dellVisualStyle.hSpacing);
			// The text area is set up here, before it is placed in either device-specific
			// container.
			this.txtAraResponse.enableDoneButton(true);

			_PrivoLor.dellVisualStyle.setTextAreaProperties(this.txtAraResponse);
			this.txtAraResponse.scrollToTheBeginning();
			this.txtAraResponse.scrollToTheEnd();
			this.txtAraResponse.setEditable(true);

			if (StringUtils.equals(_PrivoLor.deviceModel,
					_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
				// Two nested tables give the text area a one-pixel border
				com.telrebex.application.toolkit.ui.panel.TablePanel tblPnlTxtArea1 = new com.telrebex.application.toolkit.ui.panel.TablePanel(
						getApplication(), "tblPnlTxtArea1");
				tblPnlTxtArea1
						.setBackColor(ApplicationColors.DarkGray);
				tblPnlTxtArea1.setHGap(1);
				tblPnlTxtArea1.setVGap(1);
				com.telrebex.application.toolkit.ui.panel.TablePanel tblPnlTxtArea2 = new com.telrebex.application.toolkit.ui.panel.TablePanel(
						getApplication(), "tblPnlTxtArea2");
				tblPnlTxtArea2
						.setBackColor(ApplicationColors.White);

				this.txtAraResponse.setForeColor(ApplicationColors.Black);
				tblPnlTxtArea2.add(this.txtAraResponse, "hfill=fill,vfill=fill");
				// The inner table's single row is sized to 100 with the same call form used for
				// column widths. Gaps of 1 in the dark outer table show as the border around the
				// white inner one.
				tblPnlTxtArea2.setRowHeight(0, 1, 100);
				tblPnlTxtArea1.add(tblPnlTxtArea2, "hfill=fill,vfill=fill");
				tblPnlTxtArea1.setColumnWidth(0, 0, 1);
				tblPnlTxtArea2.setColumnWidth(0, 0, 1);
				// This seeds the box with one space. Because submit trims its input, that space
				// alone is treated as an empty reply.
				this.txtAraResponse.setText(" ");
				hzPnlTxtArea.add(tblPnlTxtArea1, "hfill=fill, valign=top");
			} else if (StringUtils.equals(_PrivoLor.deviceModel,
					_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
				hzPnlTxtArea.add(this.txtAraResponse,
						"hfill=fill, vfill=fill, valign=top");
			} 

			this.add(hzPnlTxtArea, "hfill=fill,vfill=fill");

			HorizontalPanel hzPnlBtns = new HorizontalPanel(getApplication(),
					"hzPnlBtns");
			// The five button-row columns match the five children added below: a separator,
			// Submit, a separator, Cancel and a separator. The gutters at 0, 2 and 4 use hSpacing,
			// and the button columns at 1 and 3 use 43 on Android and 39 on iPhone.
			hzPnlBtns.setColumnWidth(0, 1,
					_PrivoLor.dellVisualStyle.hSpacing);
			if (StringUtils.equals(_PrivoLor.deviceModel,
					_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
				hzPnlBtns.setColumnWidth(1, 2, 43);
			else
				if (StringUtils.equals(_PrivoLor.deviceModel,
						_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
					hzPnlBtns.setColumnWidth(1, 2, 39);
			hzPnlBtns.setColumnWidth(2, 1,
					_PrivoLor.dellVisualStyle.hSpacing);
			if (StringUtils.equals(_PrivoLor.deviceModel,
					_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
				hzPnlBtns.setColumnWidth(3, 2, 43);
			else if (StringUtils.equals(_PrivoLor.deviceModel,
					_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
				hzPnlBtns.setColumnWidth(3, 2, 39);
			hzPnlBtns.setColumnWidth(4, 1,
					_PrivoLor.dellVisualStyle.hSpacing);
			// Panel height for the button row, using the same two-argument form as the text area
			// row (2, 40 or 25).
			hzPnlBtns.setPanelHeight(2, 10);

			_PrivoLor.getFontProperties(17, true);
			
			this.btnSubmit.setText(_PrivoLor.CommunityStrings.LBL_SUBMIT_REPLY.getString()); 
			_PrivoLor.dellVisualStyle.setDefaultBackgroundButtonProperties(this.btnSubmit);
			this.btnCancel.setText(_PrivoLor.CommunityStrings.LBL_CANCEL.getString());
			_PrivoLor.dellVisualStyle.setDefaultBackgroundButtonProperties(this.btnCancel);
				hzPnlBtns
					.add(new com.telrebex.application.toolkit.ui.control.SeparatorControl(
							getApplication(), ""), "hfill=fill,vfill=fill");
			hzPnlBtns.add(this.btnSubmit, "hfill=fill, valign = center");
			hzPnlBtns
					.add(new com.telrebex.application.toolkit.ui.control.SeparatorControl(
							getApplication(), ""), "hfill=fill,vfill=fill");
			hzPnlBtns.add(this.btnCancel, "hfill=fill, valign = center");
			hzPnlBtns
					.add(new com.telrebex.application.toolkit.ui.control.SeparatorControl(
							getApplication(), ""), "hfill=fill,vfill=fill");
			this.add(hzPnlBtns, "hfill=fill, vfill=fill");
			this.setBackColor(ApplicationColors.WhiteSmoke);

			// Android gets the task bar as the screen menu. The DEVICE_ANALYTIC_IPHONE model
			// instead gets a one-line separator and a tab footer pinned to the bottom.
			if (StringUtils.equals(_PrivoLor.deviceModel,
					_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
				tskBarCommon.initializeMenu((Screen) container);
				this.setMenu(tskBarCommon.menuTaskBar);
			}else if(StringUtils.equals(_PrivoLor.deviceModel,
					_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
				{
					HorizontalPanel hzSeparator = new HorizontalPanel(
							getApplication(), "hzSeparator");
					SeparatorControl separator1 = new SeparatorControl(getApplication(),"");
					hzSeparator.add(separator1,"hfill=fill,vfill=fill");
					this.add(hzSeparator,"hfill=fill");
					this.setRowHeight(3,0,1);
					// The selected footer tab is stored before the footer panel is created, so
					// onActivate can pass it to refreshFooterIcon.
					selectedFooter = _PrivoLor.clientConstants.SELECTEDTAB_SUPPORT;
					tblPnlHomeScrFooter = new TabBarTablePanel_(getApplication(),"")._TabBarTablePanel_();
					this.add(tblPnlHomeScrFooter, "valign=bottom");
				}
			return;
		} catch (Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException(
					"PostResponseScreen__onCreate", e);
		}
	}

	/**
	 * Applies the application's shared visual style object to whatever stylizable the framework
	 * passes in.
	 */
	public void PostResponseScreen__applyVisualStyle(
			com.telrebex.application.toolkit.ui.Widget widget,
			com.telrebex.application.toolkit.ui.styles.Stylizable stylizable) {
		try {
			stylizable.applyVisualStyle(_PrivoLor.dellVisualStyle);
			return;
		} catch (Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException(
					"PostResponseScreen__applyVisualStyle", e);
		}
	}
}
