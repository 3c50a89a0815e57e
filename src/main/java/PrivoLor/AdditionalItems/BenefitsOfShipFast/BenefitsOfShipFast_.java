/*
 * Builds and runs a screen that shows the application's ShipFastImageVerbiage HTML in a browser
 * control beneath a tappable header, adding a search header bar or a bottom tab bar depending on
 * the device model. _BenefitsOfShipFast_ creates the controls and registers listeners, and
 * _D_BenefitsOfShipFast_ reverses that registration on destroy. The public framework callbacks
 * check the event source and forward to the BenefitsOfShipFast__ handlers. onCreate lays out rows
 * and children differently for the DEVICE_ANALYTIC_ANDROID and DEVICE_ANALYTIC_IPHONE models.
 * onActivate records this screen as current and sends an analytics page event, and orientation
 * changes switch the back menu and the tab bar. State is shared through fields of the PrivoLor_
 * application object, including the HTML string itself.
 */
package PrivoLor.AdditionalItems.BenefitsOfShipFast;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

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
import com.telrebex.application.toolkit.ui.control.BrowserActionListener;
import com.telrebex.application.toolkit.ui.control.BrowserControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.platform.web.IURL;
import com.telrebex.application.toolkit.ui.platform.web.RequestEvent;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class BenefitsOfShipFast_ extends Screen implements ContainerListener,
                                                           ScreenListener,
                                                           BrowserActionListener,
                                                           StyleCallbackListener {


    /**
     * Footer tab index, copied from clientConstants in onCreate on the DEVICE_ANALYTIC_IPHONE
     * model only. On other models it keeps Java's default of 0 when onActivate passes it to
     * refreshFooterIcon.
     */
    public int selectedFooter;

    public PrivoLor_ _PrivoLor;

    /**
     * Search header bar. It is built for every model but added to the screen only on
     * DEVICE_ANALYTIC_ANDROID.
     */
    public CommonHeaderTablePanel_ tblPnlHeaderBar;

    public TablePanel tblPnlFooter;

    /**
     * Displays the shared HTML string; it is started in onCreate and stopped once loading
     * finishes.
     */
    public BrowserControl objBrowser;

    public String strVerbiageValue;

    /**
     * Created in onCreate only on the DEVICE_ANALYTIC_IPHONE model, so it stays null elsewhere.
     * The orientation handler touches it only on that model.
     */
    public TabBarTablePanel_ tabBarPanel;

    /**
     * Header row that holds the title label and the arrow; clicking it closes the screen on
     * Android-matching models.
     */
    public RichButtonControl richBtnHeader;

    public ImageControl picBoxArrow;

    public CommonTaskBar_ tskBarCommon;

    public BenefitsOfShipFast_(UIApplication application, String name) {
        super(application, name);
    }


    public void destroy() {
        try {
            _D_BenefitsOfShipFast_();
            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    /**
     * _D_Screen runs before the try, so a failure there propagates unwrapped. The method then
     * removes the listeners that _BenefitsOfShipFast_ added, in the same order. That construction
     * step must have run first, because richBtnHeader and objBrowser are dereferenced here.
     */
    public BenefitsOfShipFast_ _D_BenefitsOfShipFast_() {
        _D_Screen();
        try {
            this.richBtnHeader.removeListener(this);
            this.objBrowser.removeListener(this);
            this.removeListener(this);
            this.removeListener(this);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_D_BenefitsOfShipFast_", e);
        }
        return this;
    }

    /**
     * Builds the child panels through their own chained init methods. It then wires this screen as
     * listener for the header button, the browser and its own container and screen events, and
     * ends with _I_Screen. It must run on a fresh instance before the screen is shown, because
     * every handler reads the fields set here.
     */
    public BenefitsOfShipFast_ _BenefitsOfShipFast_() {
        try {
            _PrivoLor = (PrivoLor_) this.getApplication();
            this.tblPnlHeaderBar = new CommonHeaderTablePanel_(this.getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
            this.objBrowser = new BrowserControl(this.getApplication(), "objBrowser");
            this.tskBarCommon = new CommonTaskBar_(this.getApplication(), "tskBarCommon")._CommonTaskBar_();
            this.richBtnHeader =
                    new RichButtonControl(this.getApplication(), "richBtnHeader");
            this.picBoxArrow =
                    new ImageControl(this.getApplication(), "picBoxArrow");
            this.strVerbiageValue = "";
            this.richBtnHeader.addListener(this);
            this.objBrowser.addListener(this);
            this.addListener(this);
            this.addListener(this);
            _I_Screen();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_BenefitsOfShipFast_", e);
        }
        return this;
    }

    public void onStartOrientationChange(Screen objSource, int inOrientation) {
    }

    public void onOrientationLayoutChange(Screen objSource, int inOrientation) {
    }

    public void onEndChangeToFullScreen(Screen objSource,
                                        Container objContainer) {
    }

    public void onInputEvent(Screen objSource, InputEvent objInputEvent) {
    }

    public void onScreenKeyboardVisibilityChange(Screen objSource,
                                                 boolean blVisible) {
    }

    /**
     * Only this two-argument overload forwards to the handler; the three-argument variant with a
     * suggested height does nothing.
     */
    public void onScreenOrientationChange(Screen objSource, int inOrientation) {
        if (objSource == this) {
            BenefitsOfShipFast__onScreenOrientationChange(objSource,
                                                          inOrientation);
        }
    }

    public void onScreenOrientationChange(Screen objSource,
                                          int orientation,
                                          int suggestedHeight) {
    }

    public void onMenuDisplay(Screen objSource) {

    }

    public void onEndChangeFromFullScreen(Screen objSource,
                                          Container objContainer) {
    }

    public void onEndOrientationChange(Screen objSource, int inOrientation) {
    }

    public void onBeginChangeToFullScreen(Screen objSource,
                                          Container objContainer) {
    }

    public void onBeginChangeFromFullScreen(Screen objSource,
                                            Container objContainer) {
    }

    /**
     * Each branch's four setRowHeight calls size one row per child added later. On Android these
     * are the search header bar, the header button, the line under it and the browser. On iPhone
     * there is no search bar and the tab bar comes last. Models matching neither constant skip the
     * row setup but still get the header button, the line and the browser.
     */
    public void BenefitsOfShipFast__onCreate(Container thiz) {
        try {
            this.setBackColor(ApplicationColors.WhiteSmoke);
            this.tblPnlHeaderBar.reloadSearchField(false);
            if (StringUtils.equals(_PrivoLor.deviceModel,
                                   _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
                // The first Android row is made as tall as the imgSearchBarTablePanel image, which
                // is the row that holds the search header bar.
                this.setRowHeight(0, 1,
                                  _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
                this.setRowHeight(1, 2, 9);
                this.setRowHeight(2, 1, 1);
                this.setRowHeight(3, 0, 1);
            } else if (StringUtils.equals(_PrivoLor.deviceModel,
                                          _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                this.setRowHeight(0, 2, 9);
                this.setRowHeight(1, 1, 1);
                this.setRowHeight(2, 0, 1);
                this.setRowHeight(3, 0, 0);
            }
            // The header button gets its own four columns, one for each of the spacer, title
            // label, arrow and trailing spacer added below.
            this.richBtnHeader.setColumnWidth(0, 1,
                                              _PrivoLor.dellVisualStyle.LEFT_MARGIN);
            this.richBtnHeader.setColumnWidth(1, 2, 81);
            this.richBtnHeader.setColumnWidth(2, 2, 10);
            this.richBtnHeader.setColumnWidth(3, 1,
                                              _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
            this.richBtnHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
            // This is a substring match rather than equality, so any model string containing the
            // Android constant gets the left arrow and the blue focus background. The null check
            // is needed because indexOf would throw on a null deviceModel.
            if (_PrivoLor.deviceModel != null &&
                _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) !=
                -1) {
                this.picBoxArrow.setImage(_PrivoLor.Images.imgLeftArrow.getImage());
                this.richBtnHeader.setFocusedBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
            }
            this.richBtnHeader.setRowHeight(0, 2, 9);

            // The title label is local; afterwards it can be reached only as a child of
            // richBtnHeader.
            LabelControl lblShipBenifit =
                new LabelControl(this.getApplication(), "lblShipBenifit");
            lblShipBenifit.setText(_PrivoLor.Default.BENEFITS_OF_SHIPS_FAST.getString());
            // On models whose string contains the iPhone constant, browser scrolling is turned off
            // and the title uses the subtitle style. Other models use the header label style.
            if (_PrivoLor.deviceModel != null &&
                _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) !=
                -1) {
                // This rewrites the application-wide string rather than a local copy, so the
                // viewport tag is prepended only when it is not there yet. It must come before
                // setHtml below.
                if (_PrivoLor.ShipFastImageVerbiage == null ||
                    !_PrivoLor.ShipFastImageVerbiage.startsWith("<meta name=\"viewport\" content=\"width=320\">"))
                    _PrivoLor.ShipFastImageVerbiage =
                            "<meta name=\"viewport\" content=\"width=320\">" +
                            _PrivoLor.ShipFastImageVerbiage;

                this.objBrowser.enableScroll(false);
                _PrivoLor.dellVisualStyle.setScreenSubTitleProperties(lblShipBenifit);
            } else
                _PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblShipBenifit);
            this.richBtnHeader.add(new LabelControl(this.getApplication(),
                                                    ""), "hfill=fill, vfill=fill");
            this.richBtnHeader.add(lblShipBenifit, "hfill=fill,valign=center");
            this.richBtnHeader.add(this.picBoxArrow,
                                   "halign=right,valign=center");
            this.richBtnHeader.add(new LabelControl(this.getApplication(),
                                                    ""), "hfill=fill, vfill=fill");
            // Children are added in the order of the row heights set above, so adding or removing
            // a child here also means adjusting those rows.
            if (StringUtils.equals(_PrivoLor.deviceModel,
                                   _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
                this.add(this.tblPnlHeaderBar,
                         "hfill=fill, vfill=fill, valign=top");
            this.add(this.richBtnHeader, "hfill=fill, vfill=fill");
            this.add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(),
                     "hfill=fill,vfill=fill");
            this.objBrowser.setForeColor(ApplicationColors.Black);
            // The HTML is read from the application field at this point, after the viewport prefix
            // may have been applied above.
            this.objBrowser.setHtml(_PrivoLor.ShipFastImageVerbiage);
            // Starts loading; objBrowser_onLoadFinished calls stop once loading has finished.
            this.objBrowser.start();
            this.add(this.objBrowser, "hfill=fill,vfill=fill");
            if (StringUtils.equals(_PrivoLor.deviceModel,
                                   _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                this.objBrowser.setBackColor(ApplicationColors.WhiteSmoke);
                this.selectedFooter =
                        _PrivoLor.clientConstants.selectedFooterTabIcon;
                //Create Footer Panel.
                this.tabBarPanel = new TabBarTablePanel_(this.getApplication(), "")._TabBarTablePanel_();
                this.add(this.tabBarPanel, "hfill=fill,valign=bottom");

            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("BenefitsOfShipFast__onCreate",
                                              e);
        }
    }

    /**
     * Orientation values 1 and 4 count as portrait: the back menu gets the portrait action and the
     * tab bar is shown. Any other value, for example 2, selects the landscape action and hides the
     * tab bar. Both are laid out again so the change shows. This relies on onCreate having created
     * tabBarPanel on this model. Other models only relayout.
     */
    public void BenefitsOfShipFast__onScreenOrientationChange(Screen objSource,
                                                       int inOrientation) {
        try {
            if (StringUtils.equals(_PrivoLor.deviceModel,
                                   _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                // 1 - Portrait
                if (inOrientation == 1 || inOrientation == 4) { // 4 - reverse Portrait
                    _PrivoLor.backMenu.setBackMenuAction(" ", objSource);
                    this.tabBarPanel.setVisible(true);
                } else {
                    _PrivoLor.backMenu.setLandscapeBackMenuAction(" ",
                                                                     objSource);
                    this.tabBarPanel.setVisible(false);
                }
                this.tabBarPanel.layout();
                this.layout();
            } else
                this.layout();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("BenefitsOfShipFast__onScreenOrientationChange",
                                              e);
        }

    }

    /**
     * Pairs with the start call in onCreate. It runs only for this screen's own browser, through
     * the source check in onLoadFinished.
     */
    public void objBrowser_onLoadFinished(BrowserControl objBrowser) {
        try {
            this.objBrowser.stop();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("objBrowser_onLoadFinished", e);
        }
    }

    public void onFocusLost(Control objSource) {
    }

    public void onFocusGained(Control objSource) {
    }

    /**
     * Only the header button is dispatched; clicks from other controls are ignored.
     */
    public void onClick(Control objSource) {
        if (objSource == this.richBtnHeader) {
            richBtnHeader_onClick(objSource);
        }
    }

    public void onLoadFinished(BrowserControl objBrowser) {
        if (objBrowser == this.objBrowser) {
            objBrowser_onLoadFinished(objBrowser);
        }
    }

    public void onURLRequest(BrowserControl objBrowser, IURL objURL,
                             int inTarget, RequestEvent objRequestEvent) {
    }

    public void onLoadStarted(BrowserControl objBrowser) {
    }

    public void onLoadFailed(BrowserControl objBrowser, String strError) {
    }

    public void onCreate(Container thiz) {
        if (thiz == this) {
            BenefitsOfShipFast__onCreate(thiz);
        }
    }

    public void onOpen(Container objSource) {
    }

    public void onClose(Container objSource) {
    }

    public void onDeactivate(Container objSource) {
    }

    public void onActivate(Container objSource) {
        if (objSource == this) {
            BenefitsOfShipFast__onActivate(objSource);
        }
    }

    /**
     * Applies the application's visual style object to the Stylizable the framework passes in;
     * this is reached only when the widget is this screen.
     */
    public void BenefitsOfShipFast__applyVisualStyle(Widget objWidget,
                                              Stylizable objApplicationStyle) {
        try {
            objApplicationStyle.applyVisualStyle(_PrivoLor.dellVisualStyle);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("BenefitsOfShipFast__applyVisualStyle",
                                              e);
        }
    }

    /**
     * Runs on every activation, not only the first. It marks this screen as current in the shared
     * CURR_SCREEN and current_Screen fields, then builds the analytics names and sends the event.
     */
    public void BenefitsOfShipFast__onActivate(Container thiz) {
        try {
            _PrivoLor.CURR_SCREEN =
                    _PrivoLor.clientConstants.BENEFITS_OF_SHIPS_FAST;
            if (StringUtils.equals(_PrivoLor.deviceModel,
                                   _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                // Activation carries no orientation value, so it is read from the device here. The
                // values 1 and 4 get the portrait back action, as in the orientation handler.
                int ornt = ApplicationDevice.getScreenOrientation();
                // 1 - Portrait
                if (ornt == 1 || ornt == 4)
                    _PrivoLor.backMenu.setBackMenuAction("",
                                                            (Screen)thiz); else
                    _PrivoLor.backMenu.setLandscapeBackMenuAction("",
                                                                     (Screen)thiz);
            }
            // On models other than DEVICE_ANALYTIC_IPHONE, tabBarPanel is still null and
            // selectedFooter is 0 at this point, and both are passed as they are.
            _PrivoLor.refreshFooterIcon(this.tabBarPanel, this.selectedFooter);
            _PrivoLor.omnitureContentType =
                    _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX +
                    _PrivoLor.clientConstants.BENEFITS_OF_SHIPS_FAST;
            _PrivoLor.current_Screen = (Screen)thiz;
            this.tskBarCommon.deSelectAll();
            // The page name is the prefix plus the localized title, a space, then the screen
            // constant. With a prefix "p:", title "Benefits" and constant "b", it would be
            // "p:Benefits b".
            _PrivoLor.omniturePageName =
                    _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX +
                    _PrivoLor.Default.BENEFITS_OF_SHIPS_FAST.getString() +
                    " " +
                    _PrivoLor.clientConstants.BENEFITS_OF_SHIPS_FAST;
            _PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName,
                                            _PrivoLor.OMNITURE_EVENT);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("BenefitsOfShipFast__onActivate",
                                              e);
        }
    }

    /**
     * Style callbacks for any widget other than this screen are ignored.
     */
    public void applyVisualStyle(Widget objWidget,
                                 Stylizable objApplicationStyle) {
        if (objWidget == this) {
            BenefitsOfShipFast__applyVisualStyle(objWidget,
                                                 objApplicationStyle);
        }
    }

    /**
     * Closes the screen only on Android-matching models, using the same substring test as
     * onCreate. On other models, including a null deviceModel, the click does nothing.
     */
    public void richBtnHeader_onClick(Control objSource) {
        try {
            if (_PrivoLor.deviceModel != null &&
                _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) !=
                -1) {
                this.close();
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("richBtnHeader_onClick", e);
        }
    }

}
