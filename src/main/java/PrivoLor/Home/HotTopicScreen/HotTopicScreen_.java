/*
 * Shows an HTML page taken from the application's hotTopicHtml in an embedded browser, laid out
 * differently by device model. After construction, _HotTopicScreen_ must run: it builds the
 * header, browser and task bar, then registers this object as listener of the screen and of the
 * browser. Framework events arrive at the generic listener methods, which check the source and
 * call the underscored handlers. On Android, creation adds a titled header row and the task-bar
 * menu. On iPhone it adds a viewport tag, sets row heights by orientation and adds a bottom tab
 * bar, which the orientation handler shows or hides. Each activation writes this screen into
 * shared application state and sends a page-view analytics event.
 */
package PrivoLor.Home.HotTopicScreen;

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

public class HotTopicScreen_ extends Screen implements ContainerListener, ScreenListener, BrowserActionListener, StyleCallbackListener {

    /**
     * Application reference set by the initializer and read by every handler.
     */
    public PrivoLor_ _PrivoLor;

    /**
     * Built on every device but added to the layout only on Android.
     */
    public CommonHeaderTablePanel_ tblPnlHeaderBar;

    /**
     * Registered with this screen as its listener in the initializer and unregistered in
     * _D_HotTopicScreen_.
     */
    public BrowserControl objBrowser;

    public TablePanel tblPnlFooter;

    /**
     * Built on every device; its menu is attached only on Android, and its selection is cleared on
     * each activation.
     */
    public CommonTaskBar_ tskBarCommon;

    /**
     * Copied from clientConstants only on iPhone; on other models it keeps the int default of 0
     * when it is passed to refreshFooterIcon.
     */
    public int selectedFooter;
    /**
     * Created only on iPhone in onCreate, so it is null on other models when onActivate passes it
     * to refreshFooterIcon.
     */
    public TabBarTablePanel_ tabBarPanel;

    public HotTopicScreen_(UIApplication application, String id) {
        super(application, id);
    }

    /**
     * Runs this screen's teardown before the base class destroy; failures are rethrown labelled
     * "destroy".
     */
    public void destroy() throws VScriptRuntimeException {

        try {

            _D_HotTopicScreen_();
            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    /**
     * _D_Screen runs before the try, so a failure there is not wrapped with this method's label.
     * The browser listener removal needs objBrowser, so the initializer must have run first.
     */
    public HotTopicScreen_ _D_HotTopicScreen_() throws VScriptRuntimeException {
        this._D_Screen();

        try {

            this.removeListener(this);

            removeListener(this);

            objBrowser.removeListener(this);

            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_D_HotTopicScreen_", e);
        }
    }

    /**
     * Child widgets are created before the listeners are registered, and _I_Screen runs last once
     * fields and listeners are set.
     */
    public HotTopicScreen_ _HotTopicScreen_() throws VScriptRuntimeException {

        try {
            _PrivoLor = (PrivoLor_) getApplication();

            tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();

            objBrowser = new BrowserControl(getApplication(), "objBrowser");

            tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();

            // Register as both container and screen listener
            addListener(this);

            addListener(this);

            objBrowser.addListener(this);
            _I_Screen();

            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_HotTopicScreen_", e);
        }
    }

    /**
     * Acts only on iPhone. Portrait shows the tab bar and applies the same row heights as
     * onCreate's portrait branch, while landscape hides the tab bar and switches to the landscape
     * back-menu action. Rotating back to portrait therefore restores the layout the screen was
     * created with.
     */
    public void HotTopicScreen__onScreenOrientationChange(Screen screen, int orientation) throws VScriptRuntimeException {
        try {
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                // Orientations 1 and 4 are portrait; anything else is landscape
                if (orientation == 1 || orientation == 4) {
                    _PrivoLor.backMenu.setBackMenuAction(_PrivoLor.Default.TITLE_HOT_TOPIC.getString(), screen);

                    tabBarPanel.setVisible(true);
                    setRowHeight(0, 1, 368);
                    setRowHeight(1, 0, 1);
                } else {
                    _PrivoLor.backMenu.setLandscapeBackMenuAction(_PrivoLor.Default.TITLE_HOT_TOPIC.getString(), screen);

                    tabBarPanel.setVisible(false);
                    setRowHeight(0, 2, 100);
                    setRowHeight(1, 1, 0);
                }
                // Lays out the tab bar and then the screen, so the new visibility and row heights
                // take effect.
                tabBarPanel.layout();
                layout();
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("HotTopicScreen__onScreenOrientationChange", e);
        }
    }

    public void onEndOrientationChange(Screen screen, int orientation) {
    }

    public void onEndChangeFromFullScreen(Screen screen, Container container) {
    }

    public void onStartOrientationChange(Screen screen, int orientation) {
    }

    public void onOrientationLayoutChange(Screen screen, int orientation) {
    }

    public void onMenuDisplay(Screen screen) {
    }

    public void onEndChangeToFullScreen(Screen screen, Container container) {
    }

    public void onInputEvent(Screen screen, InputEvent inputEvent) {
    }

    public void onScreenKeyboardVisibilityChange(Screen screen, boolean bVisible) {
    }

    public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight) {
    }

    /**
     * Only this two-argument overload forwards to the handler; the three-argument overload above
     * does nothing.
     */
    public void onScreenOrientationChange(Screen screen, int orientation) {

        if (screen == this) {
            this.HotTopicScreen__onScreenOrientationChange(screen, orientation);
        }
    }

    public void onBeginChangeToFullScreen(Screen screen, Container container) {
    }

    public void onBeginChangeFromFullScreen(Screen screen, Container container) {
    }

    /**
     * Reads the orientation once, so the first layout matches how the device is held when the
     * screen is created; later rotations go through the orientation handler.
     */
    public void HotTopicScreen__onCreate(Container container) throws VScriptRuntimeException {

        try {

            int orientation = ApplicationDevice.getScreenOrientation();
            this.setBackColor(ApplicationColors.WhiteSmoke);

            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
                tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.Default.TITLE_HOT_TOPIC.getString());
                // Sizes the header row to the height of the search bar image.
                int gridRowHeight = _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight();
                setRowHeight(0, 1, gridRowHeight);
                setRowHeight(1, 0, 1);

                add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");

                tskBarCommon.initializeMenu((Screen) container);
                setMenu(tskBarCommon.menuTaskBar);
            } else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {

                // The result is written back to the shared application field, so each creation of
                // this screen on an iPhone prepends the tag again.
                _PrivoLor.hotTopicHtml = "<meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=3.0\">" + _PrivoLor.hotTopicHtml;

                objBrowser.enableScroll(false);


                // Orientations 1 and 4 are portrait; anything else is landscape
                if (orientation == 1 || orientation == 4) {

                    setRowHeight(0, 1, 368);
                    setRowHeight(1, 0, 1);
                    _PrivoLor.backMenu.setBackMenuAction(_PrivoLor.Default.TITLE_HOT_TOPIC.getString(), (Screen) container);
                } else {
                    _PrivoLor.backMenu.setLandscapeBackMenuAction(_PrivoLor.Default.TITLE_HOT_TOPIC.getString(), (Screen) container);

                    setRowHeight(0, 2, 100);
                    setRowHeight(1, 1, 0);

                }
            }
            // These browser steps run on every device. start() here pairs with the stop() in
            // objBrowser_onLoadFinished once the content has loaded.
            objBrowser.setForeColor(ApplicationColors.Black);
            objBrowser.setHtml(_PrivoLor.hotTopicHtml);
            objBrowser.start();

            add(objBrowser, "hfill=fill,vfill=fill");

            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {

                objBrowser.setBackColor(ApplicationColors.WhiteSmoke);
                selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
                // Only the iPhone layout gets the bottom tab bar, and the orientation handler
                // toggles its visibility.
                tabBarPanel = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
                add(tabBarPanel, "hfill=fill,valign=bottom");

            }

            // Allowing every orientation is what lets rotations reach the orientation handler
            // above.
            setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_ALL);

        } catch (Throwable e) {
            throw new VScriptRuntimeException("HotTopicScreen__onCreate", e);
        }
    }

    public void objBrowser_onLoadFinished(BrowserControl browser) throws VScriptRuntimeException {

        try {
            objBrowser.stop();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("objBrowser_onLoadFinished", e);
        }
    }

    /**
     * Only request type 0 with a URL beginning "http" is diverted, and a URL beginning "https"
     * matches too. Such a URL opens through goToWebPage and the embedded load is cancelled. Other
     * types or schemes load in the browser as usual.
     */
    public void objBrowser_onURLRequest(BrowserControl browser, IURL url, int type, RequestEvent requestEvent) throws VScriptRuntimeException {

        try {
            String strUrl = url.getAbsoluteString();
            int requestType = type;
            // Open followed http links in the external web page instead of the embedded browser
            if (requestType == 0 && StringUtils.starts(strUrl, "http")) {
                _PrivoLor.goToWebPage(strUrl);

                requestEvent.setCancel(true);
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("objBrowser_onURLRequest", e);
        }
    }

    public void onFocusLost(Control control) {
    }

    public void onFocusGained(Control control) {
    }

    public void onClick(Control control) {
    }

    /**
     * Forwards only events from this screen's own browser; the same check pattern guards the other
     * dispatchers below.
     */
    public void onLoadFinished(BrowserControl browser) {
        if (browser == objBrowser) {
            this.objBrowser_onLoadFinished(browser);
        }
    }

    public void onURLRequest(BrowserControl browser, IURL url, int type, RequestEvent requestEvent) {
        if (browser == objBrowser) {
            this.objBrowser_onURLRequest(browser, url, type, requestEvent);
        }
    }

    public void onLoadStarted(BrowserControl browser) {
    }

    public void onLoadFailed(BrowserControl browser, String message) {
    }

    public void onCreate(Container container) {
        if (container == this) {
            this.HotTopicScreen__onCreate(container);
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
            this.HotTopicScreen__onActivate(container);
        }
    }

    /**
     * Applies the application's shared visual style, and the dispatcher below calls this only for
     * this screen.
     */
    public void HotTopicScreen__applyVisualStyle(Widget widget, Stylizable stylizable) throws VScriptRuntimeException {

        try {
            stylizable.applyVisualStyle(_PrivoLor.dellVisualStyle);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("HotTopicScreen__applyVisualStyle", e);
        }
    }

    public void applyVisualStyle(Widget widget, Stylizable stylizable) {
        if (widget == this) {
            this.HotTopicScreen__applyVisualStyle(widget, stylizable);
        }
    }

    /**
     * Runs on every activation. It records this screen as current in shared application state,
     * resets the iPhone back-menu action for the current orientation, refreshes the footer icon
     * and clears the task-bar selection. Last, it builds the analytics names and sends the
     * page-view event.
     */
    public void HotTopicScreen__onActivate(Container container) throws VScriptRuntimeException {

        try {
            _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_HOTTOPIC;

            _PrivoLor.current_Screen = (Screen) container;
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                int orientation = ApplicationDevice.getScreenOrientation();
                if (orientation == 1 || orientation == 4) {
                    _PrivoLor.backMenu.setBackMenuAction(_PrivoLor.Default.TITLE_HOT_TOPIC.getString(), (Screen) container);
                } else {
                    _PrivoLor.backMenu.setLandscapeBackMenuAction(_PrivoLor.Default.TITLE_HOT_TOPIC.getString(), (Screen) container);
                }
            }
            _PrivoLor.refreshFooterIcon(tabBarPanel, selectedFooter);


             // The content type is the prefix constant followed by the hot-topic content type
             // constant.
             _PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_HOTTOPIC;
            
            tskBarCommon.deSelectAll();
             // The page name is the prefix, then the localized hot-topic title, a space and the
             // hot-topic content type; it is built before the send below, which reads it.
             _PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + _PrivoLor.Default.TITLE_HOT_TOPIC.getString() + " " + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_HOTTOPIC;
           _PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("HotTopicScreen__onActivate", e);
        }
    }
}
