/*
 * Shows a survey page in an embedded browser control, laid out with a header, a footer and a back
 * menu that change with the device model and the screen orientation. The constructor only calls
 * the superclass. _SurveyScreen_ must then create the header panel, browser and task bar, and
 * register this object as a container, screen and browser listener. _D_SurveyScreen_ removes those
 * registrations again. Each generic listener callback checks that the sender is this screen or
 * objBrowser and forwards to a matching prefixed handler. Activation writes this screen's state
 * into the shared application object and sends an analytics page event.
 */
package PrivoLor.AdditionalItems.SurveyScreen;

import PrivoLor.Colors.Colors_;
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
import com.telrebex.application.toolkit.ui.control.BrowserActionListener;
import com.telrebex.application.toolkit.ui.control.BrowserControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.platform.web.IURL;
import com.telrebex.application.toolkit.ui.platform.web.RequestEvent;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Registers itself for the four listener interfaces it implements, so most interface methods are
 * empty stubs and only the dispatching ones do any work.
 */
public class SurveyScreen_ extends Screen implements ContainerListener, ScreenListener, BrowserActionListener, StyleCallbackListener {

	/**
	 * Set from getApplication() in _SurveyScreen_; every handler reads the shared device model,
	 * constants, back menu and analytics fields through it.
	 */
	public PrivoLor_ _PrivoLor;

	public SurveyScreen_ _this;

	/**
	 * Copied from the client constants during creation on the iPhone path, then passed to
	 * refreshFooterIcon on each activation.
	 */
	public int selectedFooter;

	/**
	 * Added to the screen only on the non-iPhone layout path in onCreate.
	 */
	public CommonHeaderTablePanel_ tblPnlHeaderBar;

	/**
	 * Its load and URL events come back to this class through the BrowserActionListener methods
	 * below.
	 */
	public BrowserControl objBrowser;

	/**
	 * Supplies the screen menu on Android and is deselected on every activation.
	 */
	public CommonTaskBar_ tskBarCommon;

	public TablePanel tblPnlFooter;

	/**
	 * Created only when deviceModel equals the iPhone constant; the orientation handler shows it
	 * in portrait and hides it otherwise.
	 */
	public TabBarTablePanel_ tabBarPanel;

	/**
	 * Only passes through to Screen; callers must then call _SurveyScreen_ to build the children
	 * and register the listeners before the screen is used.
	 */
	public SurveyScreen_(UIApplication dApplication, String instanceName) {
		super(dApplication, instanceName);
	} // End of Method

	/**
	 * Runs this class's teardown before Screen.destroy so the listeners are removed first; any
	 * failure is rethrown wrapped with the method name.
	 */
	public void destroy() {
		try {
			_D_SurveyScreen_();
			super.destroy();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("destroy", e);
		}
	} // End of Method

	/**
	 * Undoes the three registrations made in _SurveyScreen_; it dereferences objBrowser, so it
	 * needs the initializer to have run first.
	 */
	public SurveyScreen_ _D_SurveyScreen_() {

		_D_Screen();

		try {

			// The unqualified call and the ScreenListener-cast call mirror the two addListener
			// calls, removing each registration separately.
			removeListener(this);

			removeListener((ScreenListener) this);

			objBrowser.removeListener((BrowserActionListener) this);

			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_D_SurveyScreen_", e);
		}

	} // End of Method

	/**
	 * Second-phase initializer that returns this so it can be chained after new, as the two child
	 * panels here are; children are created before the listeners are attached, and _I_Screen runs
	 * last.
	 */
	public SurveyScreen_ _SurveyScreen_() {
		try {

			_PrivoLor = (PrivoLor_) this.getApplication();

			tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();

			// Unlike the panels, the browser is not chained to an initializer; onCreate configures
			// it and adds it.
			objBrowser = new BrowserControl(getApplication(), "objBrowser");

			tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();

			addListener(this);

			addListener((ScreenListener) this);

			objBrowser.addListener((BrowserActionListener) this);

			_I_Screen();
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_SurveyScreen_", e);
		}
	} // End of Method

	/**
	 * Acts only when deviceModel exactly equals the iPhone constant. In portrait it sets the
	 * back-menu action, shows the tab bar and sets row 0 to 368 and row 1 to 1. Otherwise it uses
	 * the landscape back-menu action, hides the tab bar and sets row 0 to 100 and row 1 to 0. When
	 * the screen is reached from a banner, an empty string replaces the survey text as the
	 * back-menu label.
	 */
	public void SurveyScreen__onScreenOrientationChange(Screen sender, int nOrientation) {
		try {

			if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {

				// orientations 1 and 4 are the portrait ones
				if (nOrientation == 1 || nOrientation == 4) {
					if (!_PrivoLor.isFromBanner) {
						_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.Default.SURVEY_TEXT.getString(), sender);
					} else {
						_PrivoLor.backMenu.setBackMenuAction("", sender);
					}
					tabBarPanel.setVisible(true);

					setRowHeight(0 /* Row Number */, 1 /* Row Position Type */, 368 /* Row Height */);

					setRowHeight(1 /* Row Number */, 0 /* Row Position Type */, 1);

				} else {

					if (!_PrivoLor.isFromBanner) {
						_PrivoLor.backMenu.setLandscapeBackMenuAction(_PrivoLor.Default.SURVEY_TEXT.getString(), sender);
					} else {
						_PrivoLor.backMenu.setLandscapeBackMenuAction("", sender);
					}

					tabBarPanel.setVisible(false);

					setRowHeight(0 /* Row Number */, 2 /* Row Position Type */, 100 /* Row Height */);

					setRowHeight(1 /* Row Number */, 1 /* Row Position Type */, 0);
				}

				// Both layouts are rerun so the new row heights and the tab bar visibility take
				// effect.
				tabBarPanel.layout();
				layout();
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("SurveyScreen__onScreenOrientationChange", e);
		}
	} // End of Method

	public void onStartOrientationChange(Screen sender, int startOrientation) {
	} // End of Method

	public void onOrientationLayoutChange(Screen sender, int startOrientation) {
	} // End of Method

	public void onEndChangeToFullScreen(Screen sender, Container fullScreenContainer) {
	} // End of Method

	public void onInputEvent(Screen sender, InputEvent inputEvent) {
	} // End of Method

	public void onScreenKeyboardVisibilityChange(Screen sender, boolean value) {
	} // End of Method

	/**
	 * Only this screen's own orientation events reach the handler.
	 */
	public void onScreenOrientationChange(Screen sender, int nOrientation) {
		if (sender == this)
			SurveyScreen__onScreenOrientationChange(sender, nOrientation);
	} // End of Method

	public void onScreenOrientationChange(Screen sender, int orientation, int suggestedHeight) {
	} // End of Method

	public void onMenuDisplay(Screen sender) {
	} // End of Method

	public void onEndChangeFromFullScreen(Screen sender, Container previousFullScreenContainer) {
	} // End of Method

	public void onEndOrientationChange(Screen sender, int endOrientation) {
	} // End of Method

	public void onBeginChangeToFullScreen(Screen sender, Container fullScreenContainer) {
	} // End of Method

	public void onBeginChangeFromFullScreen(Screen sender, Container previousFullScreenContainer) {
	} // End of Method

	/**
	 * Shows the wait cursor and network indicator; they are cleared later by the browser's
	 * load-finished handler, or by the load-failed handler on iPhone. The iPhone test here matches
	 * when deviceModel contains the constant, while the orientation handler needs an exact match.
	 */
	public void SurveyScreen__onCreate(Container cntContainer) {
		try {
			setWaitCursor(_PrivoLor.waitCursorAppLoadingIndicator);
			_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(true);

			setBackColor(ApplicationColors.WhiteSmoke);

			// The orientation is read once at creation, so the first layout matches the device's
			// current position.
			int nOrientation = ApplicationDevice.getScreenOrientation();
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				// orientations 1 and 4 are the portrait ones
				if (nOrientation == 1 || nOrientation == 4) {

					if (!_PrivoLor.isFromBanner) {
						_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.Default.SURVEY_TEXT.getString(), (Screen) cntContainer);
					} else {
						_PrivoLor.backMenu.setBackMenuAction("", (Screen) cntContainer);
					}

					setRowHeight(0 /* Row Number */, 1 /* Row Position Type */, 368 /* Row Height */);

					setRowHeight(1 /* Row Number */, 0 /* Row Position Type */, 1);

				} else {

					if (!_PrivoLor.isFromBanner) {
						_PrivoLor.backMenu.setLandscapeBackMenuAction(_PrivoLor.Default.SURVEY_TEXT.getString(), (Screen) cntContainer);
					} else {
						_PrivoLor.backMenu.setLandscapeBackMenuAction("", (Screen) cntContainer);
					}

					setRowHeight(0 /* Row Number */, 2 /* Row Position Type */, 100 /* Row Height */);

					setRowHeight(1 /* Row Number */, 1 /* Row Position Type */, 0);
				}
			} else {
				// On other models the first row takes the height of the search bar image, and the
				// header panel fills it.
				setRowHeight(0, 1, (_PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight())/* nHeight */);
				add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
				setRowHeight(1, 0, 1);
			}

			// Scrolling is turned off and the browser is started before it is added as the next
			// cell.
			objBrowser.enableScroll(false);
			objBrowser.setForeColor(Colors_.DellDark);
			objBrowser.start();
			add(objBrowser, "hfill=fill,vfill=fill");

			// Android gets the task bar as the screen menu; iPhone gets a bottom tab bar that
			// remembers the current footer selection.
			if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
				tskBarCommon.initializeMenu((Screen) cntContainer);
				this.setMenu(tskBarCommon.menuTaskBar);

			} else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
				objBrowser.setBackColor(ApplicationColors.WhiteSmoke);
				selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
				tabBarPanel = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
				add(tabBarPanel, "hfill=fill,valign=bottom");
			}

			this.setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_ALL);

		} catch (Throwable e) {
			throw new VScriptRuntimeException("SurveyScreen__onCreate", e);
		}
	} // End of Method

	/**
	 * Only on iPhone is the wait cursor cleared and the error text shown in bold inside the
	 * browser; on other devices this handler only prints the error.
	 */
	public void objBrowser_onLoadFailed(BrowserControl sender, java.lang.String strError) {
		try {
			Platform.println("onLoadFailed>>" + strError);
			if (ApplicationDevice.isIPhone()) {
				setWaitCursor(null);
				_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);
				objBrowser.setHtml("<html><body><b>" + strError + "" + "</b></body></html>");
				objBrowser.start();
			}

		} catch (Throwable e) {
			throw new VScriptRuntimeException("objBrowser_onLoadFailed", e);
		}
	} // End of Method

	/**
	 * Clears the wait cursor and network indicator set up in onCreate, then stops the browser.
	 */
	public void objBrowser_onLoadFinished(BrowserControl sender) {
		try {
			setWaitCursor(null);
			_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);
			objBrowser.stop();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("objBrowser_onLoadFinished", e);
		}
	} // End of Method

	public void objBrowser_onLoadStarted(BrowserControl sender) {
		try {
			Platform.println("onLoadStarted>>");
		} catch (Throwable e) {
			throw new VScriptRuntimeException("objBrowser_onLoadStarted", e);
		}
	} // End of Method

	/**
	 * On Android models, any URL containing tel: is cut to start at that scheme and its first four
	 * characters are dropped to get the number. For example, ...tel:123 dials 123 and cancels the
	 * load. Otherwise, and on every other model, a navigation of type 0 to a URL starting with
	 * http is passed to goToWebPage and cancelled in the browser. All other requests load
	 * normally.
	 */
	public void objBrowser_onURLRequest(BrowserControl sender, IURL urlSrc, int navigationType, RequestEvent requestEvent) {
		try {
			String strUrl = urlSrc.getAbsoluteString();
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1) {

				if (strUrl.indexOf("tel:") != -1) {
					strUrl = strUrl.substring(strUrl.indexOf("tel:"));
					Platform.println("Phone Number:" + StringUtils.substring(strUrl, 4));
					_PrivoLor.comnFunc.makePhoneCall(StringUtils.substring(strUrl, 4));
					requestEvent.setCancel(true);
				} else if (navigationType == 0 && StringUtils.starts(strUrl, "http")) {
					// link clicks open in the external web page handler
					_PrivoLor.goToWebPage(strUrl);
					requestEvent.setCancel(true);
				}
			} else {
				if (navigationType == 0 && StringUtils.starts(strUrl, "http")) {
					_PrivoLor.goToWebPage(strUrl);
					requestEvent.setCancel(true);
				}
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("objBrowser_onURLRequest", e);
		}
	} // End of Method

	public void onFocusLost(Control sender) {
	} // End of Method

	public void onFocusGained(Control sender) {
	} // End of Method

	public void onClick(Control sender) {
	} // End of Method

	/**
	 * The four browser callbacks forward only events raised by objBrowser.
	 */
	public void onLoadFinished(BrowserControl sender) {
		if (sender == objBrowser)
			objBrowser_onLoadFinished(sender);
	} // End of Method

	public void onURLRequest(BrowserControl sender, IURL urlSrc, int navigationType, RequestEvent requestEvent) {
		if (sender == objBrowser)
			objBrowser_onURLRequest(sender, urlSrc, navigationType, requestEvent);
	} // End of Method

	public void onLoadStarted(BrowserControl sender) {
		if (sender == objBrowser)
			objBrowser_onLoadStarted(sender);
	} // End of Method

	public void onLoadFailed(BrowserControl sender, java.lang.String strError) {
		if (sender == objBrowser)
			objBrowser_onLoadFailed(sender, strError);
	} // End of Method

	/**
	 * Runs the creation handler only for this screen's own container event.
	 */
	public void onCreate(Container cntContainer) {
		if (cntContainer == this)
			SurveyScreen__onCreate(cntContainer);
	} // End of Method

	public void onOpen(Container cntContainer) {
	} // End of Method

	public void onClose(Container cntContainer) {
	} // End of Method

	public void onDeactivate(Container cntContainer) {
	} // End of Method

	/**
	 * Activation handling runs each time this screen itself becomes active, not only the first
	 * time.
	 */
	public void onActivate(Container cntContainer) {
		if (cntContainer == this)
			SurveyScreen__onActivate(cntContainer);
	} // End of Method

	/**
	 * Applies the application's shared visual style to whatever receptor the style callback
	 * supplies.
	 */
	public void SurveyScreen__applyVisualStyle(Widget widget, Stylizable styleReceptor) {
		try {
			styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
		} catch (Throwable e) {
			throw new VScriptRuntimeException("SurveyScreen__applyVisualStyle", e);
		}
	} // End of Method

	/**
	 * Records this screen as current and lets the communication panel settle its wait cursor. On
	 * iPhone models it refreshes the back-menu action for the current orientation without changing
	 * the row heights. It then sets the current-screen constant, refreshes the footer icon and
	 * creates a new wait cursor instance. Last, it builds the analytics names and sends the page
	 * event.
	 */
	public void SurveyScreen__onActivate(Container cntContainer) {
		try {
			_PrivoLor.current_Screen = (Screen) cntContainer;

			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();

			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				int nOrientation = ApplicationDevice.getScreenOrientation();
				// orientations 1 and 4 are the portrait ones
				if (nOrientation == 1 || nOrientation == 4) {
					if (!_PrivoLor.isFromBanner) {
						_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.Default.SURVEY_TEXT.getString(), (Screen) cntContainer);
					} else {
						_PrivoLor.backMenu.setBackMenuAction("", (Screen) cntContainer);
					}
				} else {
					if (!_PrivoLor.isFromBanner) {
						_PrivoLor.backMenu.setLandscapeBackMenuAction(_PrivoLor.Default.SURVEY_TEXT.getString(), (Screen) cntContainer);
					} else {
						_PrivoLor.backMenu.setLandscapeBackMenuAction("", (Screen) cntContainer);
					}
				}

			}

			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_CUSTOMER_SURVEY;

			_PrivoLor.refreshFooterIcon(tabBarPanel, selectedFooter);

			_PrivoLor.scrFunctions.getNewWaitCursorInstance();

			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CUSTOMER_SURVEY;

			tskBarCommon.deSelectAll();

			// The page name is the prefix, the survey text, a single space and the survey content
			// type joined together; it is sent on the next line.
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + _PrivoLor.Default.SURVEY_TEXT.getString() + " "
					+ _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CUSTOMER_SURVEY;

			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);

		} catch (Throwable e) {
			throw new VScriptRuntimeException("SurveyScreen__onActivate", e);
		}
	} // End of Method

	/**
	 * Only style callbacks for this screen itself are handled; those for other widgets are
	 * ignored.
	 */
	public void applyVisualStyle(Widget widget, Stylizable styleReceptor) {
		if (widget == this)
			SurveyScreen__applyVisualStyle(widget, styleReceptor);
	} // End of Method
}
