/*
 * Builds the account overview screen and reacts to its events. _MyAccountOverviewScreen_ creates
 * the widgets and registers this object as listener of itself, the table, the logout button and
 * the timer, so it must run before the framework delivers onCreate. Each framework callback checks
 * its source and hands off to a named handler. The handlers share state through the _PrivoLor
 * application object: locale, device model, order lists, analytics names and the remote request
 * objects. onCreate may send an order request and set isFetchingOrders. The next onActivate turns
 * that flag into an info message, and timerControl dismisses that message when it fires.
 */
package PrivoLor.Kapow.Screens.Account.MyAccountOverviewScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Kapow.Screens.Account.AccountOverviewTableViewCell.AccountOverviewTableViewCell_;
import PrivoLor.Kapow.Screens.Account.ActiveOrderHeaderTableViewCell.ActiveOrderHeaderTableViewCell_;
import PrivoLor.Kapow.Screens.Account.ActiveOrderTableViewCell.ActiveOrderTableViewCell_;
import PrivoLor.VirtualObjects.OrderResult.OrdersVO.OrdersVO_;

import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectMap;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewActionListener;
import com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.ScrollableVerticalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * One object plays several roles: the screen itself, the listener for its own lifecycle and style
 * callbacks, and the listener for the table, the logout button and the timer. Every handler wraps
 * any Throwable in a VScriptRuntimeException carrying the handler's name.
 */
public class MyAccountOverviewScreen_ extends Screen implements ApplicationTimerListener, ContainerListener, ScreenListener, TableViewActionListener, StyleCallbackListener
{
    /**
     * Set by casting getApplication() in _MyAccountOverviewScreen_. Nearly every handler reads or
     * writes shared fields through it, so those handlers fail until it is set.
     */
    public PrivoLor_ _PrivoLor;
    public BackgroundButtonControl bgBtnLogout;
    public HorizontalPanel hrzPnlFetchOrders;
    public TablePanel hrzPnlWelcomeUser;
    /**
     * Set to true by onCreate only after the order request has gone out. The next onActivate reads
     * it and resets it, so the fetching message is shown once per request, not on every
     * activation.
     */
    public boolean isFetchingOrders;
    public LabelControl lblFetchOrder;
    public BackgroundButtonControl lblWelcome;
    /**
     * Replaced by the box that getMessageBoxForInfo returns in onActivate. timerControl_timerFired
     * dismisses it.
     */
    public MessageBox msgBoxAlert;
    /**
     * Assigned only on the iPhone branch of onCreate. On any other device it keeps Java's default
     * of 0 when onActivate passes it to refreshFooterIcon.
     */
    public int selectedFooter;
    public StickyTableViewControl stkTblAcntOverView;
    public CommonHeaderTablePanel_ tblPnlHeaderBar;
    public TablePanel tblPnlHomeScrFooter;
    /**
     * Created and added only in onCreate, and only when the device model contains the iPhone
     * marker.
     */
    public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
    public ScrollableVerticalPanel tblPnlMyAccountOverView;
    /**
     * Scheduled by startTimer when the fetching message appears, and cancelled by stopTimer when
     * it fires.
     */
    public ApplicationTimer timerControl;
    public CommonTaskBar_ tskBarCommon;

    /**
     * Only hands the application and name to Screen. Every widget field stays null until
     * _MyAccountOverviewScreen_ runs.
     */
    public MyAccountOverviewScreen_(final UIApplication app, final String name) {
        super(app, name);
    }

    /**
     * This callback and the orientation, full-screen, input, keyboard and menu callbacks below it
     * have empty bodies, so those events cause no change on this screen.
     */
    @Override
    public void onStartOrientationChange(final Screen screen, final int newOrientation) {
    }

    @Override
    public void onOrientationLayoutChange(final Screen screen, final int orientation) {
    }

    @Override
    public void onEndChangeToFullScreen(final Screen screen, final Container to) {
    }

    @Override
    public void onInputEvent(final Screen screen, final InputEvent event) {
    }

    @Override
    public void onScreenKeyboardVisibilityChange(final Screen screen, final boolean screenKeyboardVisible) {
    }

    @Override
    public void onScreenOrientationChange(final Screen screen, final int newOrientation) {
    }

    @Override
    public void onScreenOrientationChange(final Screen screen, final int newOrientation, final int previousOrientation) {
    }

    @Override
    public void onMenuDisplay(final Screen screen) {
    }

    @Override
    public void onEndChangeFromFullScreen(final Screen screen, final Container details) {
    }

    @Override
    public void onEndOrientationChange(final Screen screen, final int orientation) {
    }

    @Override
    public void onBeginChangeToFullScreen(final Screen screen, final Container to) {
    }

    @Override
    public void onBeginChangeFromFullScreen(final Screen screen, final Container details) {
    }

    /**
     * Teardown removes this screen's listeners through _D_MyAccountOverviewScreen_ before Screen's
     * own destroy runs. Any failure in either step surfaces as a VScriptRuntimeException tagged
     * "destroy".
     */
    @Override
    public void destroy() {
        try {
            this._D_MyAccountOverviewScreen_();
            super.destroy();
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("destroy", _vdsc_handler_var);
        }
    }

    /**
     * Runs the base _D_Screen first, then removes the same listener registrations that
     * _MyAccountOverviewScreen_ added: table, logout button, the screen itself and the timer. It
     * returns this so calls can be chained, like the init method.
     */
    public MyAccountOverviewScreen_ _D_MyAccountOverviewScreen_() {
        this._D_Screen();
        try {
            this.stkTblAcntOverView.removeListener(this);
            this.bgBtnLogout.removeListener(this);
            this.removeListener(this);
            this.removeListener(this);
            this.timerControl.removeListener(this);
            return this;
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("_D_MyAccountOverviewScreen_", _vdsc_handler_var);
        }
    }

    /**
     * Creates every widget with the shared application and a name, then registers listeners, then
     * calls _I_Screen last. Composite panels such as the header bar and task bar are built through
     * their own init methods, which return the finished instance. onCreate and the other handlers
     * dereference these fields, so this must run first.
     */
    public MyAccountOverviewScreen_ _MyAccountOverviewScreen_() {
        try {
            // The cast fails if the running application is not a PrivoLor_. The catch below
            // reports that as a VScriptRuntimeException.
            this._PrivoLor = (PrivoLor_)this.getApplication();
            this.tblPnlMyAccountOverView = new ScrollableVerticalPanel(this.getApplication(), "tblPnlMyAccountOverView");
            this.tblPnlHeaderBar = new CommonHeaderTablePanel_(this.getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
            this.hrzPnlWelcomeUser = new TablePanel(this.getApplication(), "hrzPnlWelcomeUser");
            this.lblWelcome = new BackgroundButtonControl(this.getApplication(), "lblWelcome");
            this.bgBtnLogout = new BackgroundButtonControl(this.getApplication(), "bgBtnLogout");
            this.hrzPnlFetchOrders = new HorizontalPanel(this.getApplication(), "hrzPnlFetchOrders");
            this.lblFetchOrder = new LabelControl(this.getApplication(), "lblFetchOrder");
            this.timerControl = new ApplicationTimer(this.getApplication(), "timerControl");
            this.msgBoxAlert = new MessageBox(this.getApplication(), "msgBoxAlert");
            this.isFetchingOrders = false;
            this.stkTblAcntOverView = new StickyTableViewControl(this.getApplication(), "stkTblAcntOverView");
            this.tskBarCommon = new CommonTaskBar_(this.getApplication(), "tskBarCommon")._CommonTaskBar_();
            // The listeners are registered only after their widgets exist. _I_Screen comes after
            // that, so the base screen's setup runs with every field already in place.
            this.stkTblAcntOverView.addListener(this);
            this.bgBtnLogout.addListener(this);
            this.addListener(this);
            this.addListener(this);
            this.timerControl.addListener(this);
            this._I_Screen();
            return this;
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("_MyAccountOverviewScreen_", _vdsc_handler_var);
        }
    }

    /**
     * Filters timer events to timerControl and ignores any other timer that reports to this
     * listener.
     */
    @Override
    public void timerFired(final ApplicationTimer timer) {
        if (timer == this.timerControl) {
            this.timerControl_timerFired(timer);
        }
    }

    /**
     * Logs out only when checkNetworkStatus returns NETWORK_AVAILABLE. With no network, the click
     * changes nothing and shows nothing.
     */
    public void bgBtnLogout_onClick(final Control c) {
        try {
            String NetworkStatus = this._PrivoLor.appCommPanel.checkNetworkStatus();
            if (this._PrivoLor.NETWORK_AVAILABLE.equals(NetworkStatus)) {
                // Both application flags are set before the sign-out request is sent, so any code
                // that runs on the reply already sees them. The request carries the device ID, and
                // its reply timeout comes from replyTimeApplyCoupon.
                this._PrivoLor.defaultLoginFromGuest = false;
                this._PrivoLor.signOutWaitCursorFlag = true;
                this._PrivoLor.vrpcSignOutInfo.setReplyTimeout(0, this._PrivoLor.replyTimeApplyCoupon);
                this._PrivoLor.vrpcSignOutInfo.sendVRPC(this._PrivoLor.getDeviceID());
            }
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("bgBtnLogout_onClick", _vdsc_handler_var);
        }
    }

    @Override
    public void onFocusLost(final Control control) {
    }

    @Override
    public void onFocusGained(final Control control) {
    }

    /**
     * Among controls, only clicks on bgBtnLogout lead to any action.
     */
    @Override
    public void onClick(final Control control) {
        if (control == this.bgBtnLogout) {
            this.bgBtnLogout_onClick(control);
        }
    }

    @Override
    public void onHeaderInfo(final TableViewControl table, final TableViewPanel panel, final HeaderInfo info, final int group) {
    }

    @Override
    public void onCellConfigure(final TableViewControl table, final CellConfigurationInfo info, final int group) {
    }

    @Override
    public void onHeaderEnterKey(final TableViewControl table, final int group) {
    }

    @Override
    public void onFooterConfigure(final TableViewControl table, final CellConfigurationInfo info, final int group) {
    }

    /**
     * Enter events are passed on only for stkTblAcntOverView. The row number decides the action in
     * stkTblAcntOverView_onEnterKey.
     */
    @Override
    public void onEnterKey(final TableViewControl table, final int group, final int row) {
        if (table == this.stkTblAcntOverView) {
            this.stkTblAcntOverView_onEnterKey(table, group, row);
        }
    }

    @Override
    public void onEditEnd(final TableViewControl table, final int group, final int row) {
    }

    @Override
    public void onFooterEnterKey(final TableViewControl table, final int group) {
    }

    @Override
    public void onAccessory(final TableViewControl table, final int group, final int row) {
    }

    /**
     * Size queries for the overview table go to stkTblAcntOverView_onCellSize, which sets heights
     * only on iPhone devices.
     */
    @Override
    public void onCellSize(final TableViewControl table, final Dimension sizeInfo, final int group, final int row) {
        if (table == this.stkTblAcntOverView) {
            this.stkTblAcntOverView_onCellSize(table, sizeInfo, group, row);
        }
    }

    @Override
    public void onFooterCreateInfo(final TableViewControl table, final TableViewPanelCreateInfo info, final int group) {
    }

    @Override
    public void onEditStart(final TableViewControl table, final int group, final int row) {
    }

    @Override
    public void onCellInfo(final TableViewControl table, final TableViewCell cell, final CellInfo info, final int group, final int row) {
    }

    @Override
    public void onEditAction(final TableViewControl table, final int group, final int row) {
    }

    /**
     * The table asks for a panel for each cell. The handler picks the panel class from the locale
     * and the row.
     */
    @Override
    public void onCellCreateInfo(final TableViewControl table, final TableViewCellCreateInfo info, final int group, final int row) {
        if (table == this.stkTblAcntOverView) {
            this.stkTblAcntOverView_onCellCreateInfo(table, info, group, row);
        }
    }

    /**
     * The cell type is chosen by row alone, with no locale check. See
     * stkTblAcntOverView_onCellType.
     */
    @Override
    public void onCellType(final TableViewControl table, final CellType type, final int group, final int row) {
        if (table == this.stkTblAcntOverView) {
            this.stkTblAcntOverView_onCellType(table, type, group, row);
        }
    }

    @Override
    public void onFooterInfo(final TableViewControl table, final TableViewPanel panel, final FooterInfo info, final int group) {
    }

    @Override
    public void onSelectionChanged(final TableViewControl table, final int group, final int row) {
    }

    @Override
    public void onHeaderCreateInfo(final TableViewControl table, final TableViewPanelCreateInfo info, final int group) {
    }

    @Override
    public void onHeaderConfigure(final TableViewControl table, final CellConfigurationInfo info, final int group) {
    }

    @Override
    public void onMove(final TableViewControl table, final int fromGroup, final int fromRow, final int toGroup, final int toRow) {
    }

    /**
     * Runs on each activation. It records this screen as current and sets CURR_SCREEN, refreshes
     * the footer and task bar, sends the analytics page event, and shows the fetching message if a
     * request is pending.
     */
    public void MyAccountOverviewScreen__onActivate(final Container details) {
        try {
            this._PrivoLor.current_Screen = (Screen)details;
            this._PrivoLor.CURR_SCREEN = this._PrivoLor.clientConstants.CURR_SCREEN_MYACCOUNT_OVERVIEW;
            // If an order-list screen opened earlier from row 0 is still valid, it is closed. The
            // null check comes first, so this also works before any order list has been opened.
            if (this._PrivoLor.scrOrderListResponse != null && this._PrivoLor.scrOrderListResponse.isValid()) {
                this._PrivoLor.scrOrderListResponse.close();
            }
            this._PrivoLor.refreshFooterIcon(this.tblPnlHomeScrFooter_IPhone, this.selectedFooter);
            // The content type is the prefix joined directly to the overview constant, with no
            // separator between them.
            this._PrivoLor.omnitureContentType = this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_MYACCOUNT_OVERVIEW;
            if (this.tskBarCommon != null) {
                this.tskBarCommon.deSelectAll();
            }
            // The page name is the prefix, then the localized title, a space, and the overview
            // constant. For example, prefix P, title T and constant C give "PT C". It must be set
            // before sendAnalyticsEvent, which receives it.
            this._PrivoLor.omniturePageName = this._PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + this._PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString() + " " + this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_MYACCOUNT_OVERVIEW;
            this._PrivoLor.sendAnalyticsEvent(this._PrivoLor.omniturePageName, this._PrivoLor.OMNITURE_EVENT);
            // The flag is cleared before the timer starts, so only this one activation shows the
            // fetching info box. timerControl later dismisses it.
            if (this.isFetchingOrders) {
                this.isFetchingOrders = false;
                this.startTimer();
                this.msgBoxAlert = this._PrivoLor.comnFunc.getMessageBoxForInfo(this.msgBoxAlert, 0, true, null, this._PrivoLor.MyAccountStrings.MSG_FETCHING_ORDERS.getString(), null, null);
            }
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("MyAccountOverviewScreen__onActivate", _vdsc_handler_var);
        }
    }

    /**
     * Empties the shared order list and drops it. A later screen that reads objOrderList then sees
     * null and no orders from this session.
     */
    public void MyAccountOverviewScreen__onClose(final Container closed) {
        try {
            if (this._PrivoLor.objOrderList != null) {
                this._PrivoLor.objOrderList.removeAllItems();
                this._PrivoLor.objOrderList = null;
            }
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("MyAccountOverviewScreen__onClose", _vdsc_handler_var);
        }
    }

    /**
     * Sets up the screen once. It resets the shared order containers, builds the welcome header,
     * configures and lays out the table, adds rows to the screen layout, installs the footer or
     * menu, and finally asks for the user's orders where the locale supports them.
     */
    public void MyAccountOverviewScreen__onCreate(final Container details) {
        try {
            // A fresh list replaces arrRowsOrderList, and the order value object is emptied. Row
            // counts later come from arrRowsOrderList in reloadScreenWithActiveOrders.
            this._PrivoLor.arrRowsOrderList = new MutableDataRowList();
            this._PrivoLor.ordersVObj.clear();
            this.tblPnlHeaderBar.lblHeaderBar.setText(this._PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString());
            this.createScreenHeader();
            if (this._PrivoLor.objOrderList != null) {
                this._PrivoLor.objOrderList.removeAllItems();
            }
            if (this._PrivoLor.arrRowsOrderList != null) {
                this._PrivoLor.arrRowsOrderList.removeAllItems();
            }
            // A device counts as an iPhone when its model string contains DEVICE_ANALYTIC_IPHONE.
            // A null deviceModel counts as a non-iPhone, here and in every repeat of this test.
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                this.stkTblAcntOverView.setGridLineThickness(0);
            }
            // The table has one group. Outside the UK and AUS locales it starts with 4 cells:
            // orders, card, address book and subscriptions. UK and AUS drop the orders row and get
            // 3. Order rows are added later by reloadScreenWithActiveOrders.
            this.stkTblAcntOverView.setNumberOfGroups(1);
            this.stkTblAcntOverView.setGridLineColor(this._PrivoLor.dellVisualStyle.getSeparatorColor());
            if (!this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) && !this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS)) {
                this.stkTblAcntOverView.setNumberOfCellsInGroup(0, 4);
            }
            else {
                this.stkTblAcntOverView.setNumberOfCellsInGroup(0, 3);
            }
            // layout is called after the cell count is set, so the table is built with that count.
            this.stkTblAcntOverView.layout();
            // On iPhone the back menu carries the title, and the header bar is never added. On
            // other devices the header bar becomes the first screen row, as tall as the search bar
            // image.
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                this._PrivoLor.backMenu.setBackMenuAction(this._PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString(), (Screen)details);
            }
            else {
                final int row = this.add(this.tblPnlHeaderBar, "hfill=fill,vfill=fill,valign=top");
                this.setRowHeight(row, 1, this._PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
            }
            // The welcome row is added next. On iPhone its height is fixed at 43.
            int row = this.add(this.hrzPnlWelcomeUser, "hfill=fill,vfill=fill");
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                this.setRowHeight(row, 1, 43);
            }
            // A horizontal rule 2 high separates the welcome row from the table.
            row = this.add(this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
            this.setRowHeight(row, 1, 2);
            row = this.add(this.stkTblAcntOverView, "hfill=fill,vfill=fill");
            this.setRowHeight(row, 0, 1);
            this.setBackColor(ApplicationColors.Gainsboro);
            // On iPhone the My Account tab is stored both in clientConstants and in
            // selectedFooter, which onActivate passes to refreshFooterIcon. A tab bar is then
            // added at the bottom. Other devices get the task bar menu instead.
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                this._PrivoLor.clientConstants.selectedFooterTabIcon = this._PrivoLor.clientConstants.SELECTEDTAB_MYACCOUNT;
                this.selectedFooter = this._PrivoLor.clientConstants.selectedFooterTabIcon;
                this.tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_(this.getApplication(), "")._TabBarTablePanel_();
                this.add(this.tblPnlHomeScrFooter_IPhone, "hfill=fill,valign=bottom");
            }
            else {
                this.tskBarCommon.initializeMenu((Screen)details);
                this.setMenu(this.tskBarCommon.menuTaskBar);
            }
            // Orders are requested only outside the UK and AUS locales, when the network is
            // available and isUserAccountNew is false. CURR_SCREEN is set before the request goes
            // out, and isFetchingOrders is set to true only after sendVRPC returns.
            if (!this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) && !this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS)) {
                String NetworkStatus = this._PrivoLor.appCommPanel.checkNetworkStatus();
                if (this._PrivoLor.NETWORK_AVAILABLE.equals(NetworkStatus) && !this._PrivoLor.isUserAccountNew) {
                    this._PrivoLor.CURR_SCREEN = this._PrivoLor.clientConstants.CURR_SCREEN_MYACCOUNT_OVERVIEW;
                    this._PrivoLor.vrpcGetOrderDetailsFromKapow.setReplyTimeout(0, this._PrivoLor.replyTimeKapow);
                    this._PrivoLor.vrpcGetOrderDetailsFromKapow.sendVRPC(this._PrivoLor.getDeviceID());
                    this.isFetchingOrders = true;
                }
            }
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("MyAccountOverviewScreen__onCreate", _vdsc_handler_var);
        }
    }

    /**
     * Lifecycle events for other containers are ignored. Only this screen's own creation runs the
     * handler, and the same check appears in onClose and onActivate.
     */
    @Override
    public void onCreate(final Container details) {
        if (details == this) {
            this.MyAccountOverviewScreen__onCreate(details);
        }
    }

    @Override
    public void onOpen(final Container details) {
    }

    @Override
    public void onClose(final Container closed) {
        if (closed == this) {
            this.MyAccountOverviewScreen__onClose(closed);
        }
    }

    @Override
    public void onDeactivate(final Container from) {
    }

    @Override
    public void onActivate(final Container details) {
        if (details == this) {
            this.MyAccountOverviewScreen__onActivate(details);
        }
    }

    /**
     * Applies the application's shared visual style to whichever receptor the framework passes in.
     */
    public void MyAccountOverviewScreen__applyVisualStyle(final Widget styleSource, final Stylizable styleReceptor) {
        try {
            styleReceptor.applyVisualStyle(this._PrivoLor.dellVisualStyle);
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("MyAccountOverviewScreen__applyVisualStyle", _vdsc_handler_var);
        }
    }

    @Override
    public void applyVisualStyle(final Widget styleSource, final Stylizable styleReceptor) {
        if (styleSource == this) {
            this.MyAccountOverviewScreen__applyVisualStyle(styleSource, styleReceptor);
        }
    }

    /**
     * Sizes four columns for the welcome row: left margin, 70, 20 and right margin. The middle two
     * use mode 2 and the margin columns use mode 1. The row height depends on the device: iPhone
     * gets 43 in mode 1, other devices get 9 in mode 2.
     */
    public void createScreenHeader() {
        try {
            this.hrzPnlWelcomeUser.setColumnWidth(0, 1, this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
            this.hrzPnlWelcomeUser.setColumnWidth(1, 2, 70);
            this.hrzPnlWelcomeUser.setColumnWidth(2, 2, 20);
            this.hrzPnlWelcomeUser.setColumnWidth(3, 1, this._PrivoLor.dellVisualStyle.RIGHT_MARGIN);
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                this.hrzPnlWelcomeUser.setRowHeight(0, 1, 43);
            }
            else {
                this.hrzPnlWelcomeUser.setRowHeight(0, 2, 9);
            }
            // Styles the logout button and sets its localized text before it is added to the row.
            this._PrivoLor.dellVisualStyle.setSmallBackgroundButtonWithWhiteForeColor(this.bgBtnLogout);
            this.bgBtnLogout.setText(this._PrivoLor.MyAccountStrings.BTN_LOGOUT.getString());
            // The first name is the text before the first space. For "Ann Lee", indexSpace is 3,
            // which gives "Ann". With no space (-1), or a leading space (0), the whole name is
            // kept. loggedInUserName must not be null, or indexOf throws.
            String FirstName = this._PrivoLor.loggedInUserName;
            final int indexSpace = this._PrivoLor.loggedInUserName.indexOf(" ");
            if (indexSpace > 0) {
                FirstName = this._PrivoLor.loggedInUserName.substring(0, indexSpace);
            }
            // Outside the US locale, a default login from guest shows userName_guest in place of
            // the parsed first name.
            if (!this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_US) && this._PrivoLor.defaultLoginFromGuest) {
                FirstName = this._PrivoLor.userName_guest;
            }
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                this._PrivoLor.dellVisualStyle.setScreenSubTitleBackgroundButtonProperties(this.lblWelcome);
            }
            else {
                this._PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(this.lblWelcome);
            }
            // The greeting is the localized welcome text, a space, then the chosen name.
            this.lblWelcome.setText(this._PrivoLor.MyAccountStrings.MYACCOUNT_WELCOME_TXT.getString() + " " + FirstName);
            this.hrzPnlWelcomeUser.setBackground(this._PrivoLor.dellVisualStyle.getScreenHeaderBackground());
            // Four widgets are added to match the four columns sized above. A separator sits at
            // each end, with the welcome label and the logout button between them.
            this.hrzPnlWelcomeUser.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill, valign=center");
            this.hrzPnlWelcomeUser.add(this.lblWelcome, "hfill=fill, valign=center");
            this.hrzPnlWelcomeUser.add(this.bgBtnLogout, "hfill=fill, valign=center");
            this.hrzPnlWelcomeUser.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill, valign=center");
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("createScreenHeader", _vdsc_handler_var);
        }
    }

    /**
     * Grows the table to hold the active orders. The count is the number of order rows plus 5:
     * four menu rows and the header row. For example, 3 orders give 8 cells: menu rows 0-3, header
     * row 4 and order rows 5-7. This matches the non-UK/AUS row mapping in the cell handlers.
     */
    public void reloadScreenWithActiveOrders() {
        try {
            int iRowCount = this._PrivoLor.arrRowsOrderList.length();
            iRowCount = iRowCount + 5;
            this.stkTblAcntOverView.setNumberOfCellsInGroup(0, iRowCount);
            this.stkTblAcntOverView.layout();
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("reloadScreenWithActiveOrders", _vdsc_handler_var);
        }
    }

    /**
     * Schedules timerControl with 8000. When it fires, timerControl_timerFired cancels it and
     * dismisses the fetching message.
     */
    public void startTimer() {
        try {
            this.timerControl.schedule(8000);
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("startTimer", _vdsc_handler_var);
        }
    }

    /**
     * Outside the UK and AUS locales: rows 0-3 get account overview cells, row 4 the active-order
     * header, and rows 5 and up one active-order cell each. In the UK and AUS every row is an
     * overview cell. A new panel instance is made for each call.
     */
    public void stkTblAcntOverView_onCellCreateInfo(final TableViewControl c, final TableViewCellCreateInfo info, final int group, final int row) {
        try {
            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS)) {
                info.setPanel(new AccountOverviewTableViewCell_(this.getApplication(), "")._AccountOverviewTableViewCell_());
            }
            else if (row < 4) {
                info.setPanel(new AccountOverviewTableViewCell_(this.getApplication(), "")._AccountOverviewTableViewCell_());
            }
            else if (row == 4) {
                info.setPanel(new ActiveOrderHeaderTableViewCell_(this.getApplication(), "")._ActiveOrderHeaderTableViewCell_());
            }
            else {
                info.setPanel(new ActiveOrderTableViewCell_(this.getApplication(), "")._ActiveOrderTableViewCell_());
            }
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("stkTblAcntOverView_onCellCreateInfo", _vdsc_handler_var);
        }
    }

    /**
     * Sets heights only on iPhone devices. Other devices leave sizeInfo as the table supplied it.
     * Menu rows are 50 high and the header row is 40.
     */
    public void stkTblAcntOverView_onCellSize(final TableViewControl c, final Dimension sizeInfo, final int group, final int row) {
        try {
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                if (row < 4) {
                    sizeInfo.setHeight(50);
                }
                if (row == 4) {
                    sizeInfo.setHeight(40);
                }
                else if (row >= 5) {
                    // rows after the active-order header hold one order each
                    final int i = row - 5;
                    // For row 7, i is 2. If objOrderList has more than 2 items, the height comes
                    // from getRowHeight(2). Otherwise the default of 200 is used. objOrderList
                    // must be non-null whenever rows past the header are sized.
                    if (i < this._PrivoLor.objOrderList.length()) {
                        // A temporary active-order cell is built only to ask for the height of
                        // order i. It is not added to the table.
                        final ActiveOrderTableViewCell_ activeOrderCell1 = new ActiveOrderTableViewCell_(this.getApplication(), "activeOrderCell1")._ActiveOrderTableViewCell_();
                        final int size = activeOrderCell1.getRowHeight(i);
                        sizeInfo.setHeight(size);
                    }
                    else {
                        sizeInfo.setHeight(200);
                    }
                }
            }
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("stkTblAcntOverView_onCellSize", _vdsc_handler_var);
        }
    }

    /**
     * Type 0 marks menu rows, 1 the header row, and 2 the order rows. In the UK and AUS the table
     * has only 3 cells, so only type 0 occurs there.
     */
    public void stkTblAcntOverView_onCellType(final TableViewControl table, final CellType type, final int grp, final int row) {
        try {
            if (row < 4) {
                type.setType(0);
            }
            else if (row == 4) {
                type.setType(1);
            }
            else {
                type.setType(2);
            }
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("stkTblAcntOverView_onCellType", _vdsc_handler_var);
        }
    }

    /**
     * Network status is read once, before the row is examined. Outside the UK and AUS locales, row
     * 0 opens the order list, and rows 1 to 3 request card, address book, and contact plus
     * subscription data. Rows from 4 on match no case and do nothing.
     */
    public void stkTblAcntOverView_onEnterKey(final TableViewControl c, final int group, final int row) {
        try {
            String NetworkStatus = this._PrivoLor.appCommPanel.checkNetworkStatus();
            if (!this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) && !this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS)) {
                switch (row) {
                    case 0: {
                        // The order list opens only when objOrderList holds at least one item. A
                        // null or empty list shows the no-active-orders error with an OK button.
                        if (this._PrivoLor.objOrderList != null && this._PrivoLor.objOrderList.length() > 0) {
                            final int length = this._PrivoLor.objOrderList.length();
                            // Any earlier contents of ordersVObj are cleared, or a new one is
                            // created, so the order screen shows only the current list.
                            if (this._PrivoLor.ordersVObj != null) {
                                this._PrivoLor.ordersVObj.clear();
                            }
                            else {
                                this._PrivoLor.ordersVObj = new OrdersVO_(this.getApplication(), "OrdersVO")._OrdersVO_();
                            }
                            MutableObjectMap dtRowLoc = null;
                            for (int i = 0; i < length; ++i) {
                                // Each item is a map keyed by "orders." names. Its values are
                                // copied into a new row of ordersVObj, and applyUpdates commits
                                // each row before the next item.
                                dtRowLoc = (MutableObjectMap)this._PrivoLor.objOrderList.getItem(i);
                                final DataRow getOrderRow = this._PrivoLor.ordersVObj.getNewRow();
                                // A null value leaves that column unset. A value that is not a
                                // String fails the cast, and the catch reports it.
                                if ((String)dtRowLoc.getValue("orders.OrderDescription") != null) {
                                    this._PrivoLor.ordersVObj.Description.setStringValue((String)dtRowLoc.getValue("orders.OrderDescription"), getOrderRow);
                                }
                                if ((String)dtRowLoc.getValue("orders.DPId_IrNumber") != null) {
                                    this._PrivoLor.ordersVObj.DpId.setStringValue((String)dtRowLoc.getValue("orders.DPId_IrNumber"), getOrderRow);
                                }
                                if ((String)dtRowLoc.getValue("orders.OrderNumber") != null) {
                                    this._PrivoLor.ordersVObj.OrderNumber.setStringValue((String)dtRowLoc.getValue("orders.OrderNumber"), getOrderRow);
                                }
                                if ((String)dtRowLoc.getValue("orders.CustomerNumber") != null) {
                                    this._PrivoLor.ordersVObj.CustomerNumber.setStringValue((String)dtRowLoc.getValue("orders.CustomerNumber"), getOrderRow);
                                }
                                if ((String)dtRowLoc.getValue("orders.OrderDate") != null) {
                                    this._PrivoLor.ordersVObj.OrderDate.setStringValue((String)dtRowLoc.getValue("orders.OrderDate"), getOrderRow);
                                }
                                getOrderRow.applyUpdates();
                            }
                            // The row count is stored before the order-list screen is created. The
                            // new screen is then pushed with no animation.
                            this._PrivoLor.rowsetGetOrdersSize = length;
                            this._PrivoLor.scrFunctions.getNewOrderListResponseScreen();
                            this._PrivoLor.scrFunctions.pushScreenTitleBar(this._PrivoLor.scrOrderListResponse, Screen.ANIMATION_NONE);
                            break;
                        }
                        this._PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, this._PrivoLor.OrderStrings.ERROR_NO_ACTIVE_ORDERS_FOUND.getString(), this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                        break;
                    }
                    case 1: {
                        // Each request row acts only when the network is available. Otherwise the
                        // row does nothing and shows no message.
                        if (this._PrivoLor.NETWORK_AVAILABLE.equals(NetworkStatus)) {
                            this._PrivoLor.vrpcGetCreditCard.setReplyTimeout(0, this._PrivoLor.replyTimeKapow);
                            this._PrivoLor.vrpcGetCreditCard.sendVRPC(this._PrivoLor.getDeviceID());
                            break;
                        }
                        break;
                    }
                    case 2: {
                        if (this._PrivoLor.NETWORK_AVAILABLE.equals(NetworkStatus)) {
                            // editAddressFromCheckOut is cleared before the address book request
                            // is sent.
                            this._PrivoLor.editAddressFromCheckOut = false;
                            this._PrivoLor.vrpcGetAddressBook.setReplyTimeout(0, this._PrivoLor.replyTimeKapow);
                            this._PrivoLor.vrpcGetAddressBook.sendVRPC(this._PrivoLor.getDeviceID());
                            break;
                        }
                        break;
                    }
                    case 3: {
                        if (this._PrivoLor.NETWORK_AVAILABLE.equals(NetworkStatus)) {
                            // This row sends two requests, contact address first, then
                            // subscriptions. Only the subscriptions request has its reply timeout
                            // set here.
                            this._PrivoLor.vrpcGetUserContactAddress.sendVRPC(this._PrivoLor.getDeviceID());
                            this._PrivoLor.vrpcGetSubscriptions.setReplyTimeout(0, this._PrivoLor.replyTimeKapow);
                            this._PrivoLor.vrpcGetSubscriptions.sendVRPC(this._PrivoLor.getDeviceID());
                            break;
                        }
                        break;
                    }
                }
            }
            else {
                // The UK and AUS have no orders row, so the same three requests sit one row
                // higher: row 0 is the card, row 1 the address book, and row 2 contact and
                // subscriptions.
                switch (row) {
                    case 0: {
                        if (this._PrivoLor.NETWORK_AVAILABLE.equals(NetworkStatus)) {
                            this._PrivoLor.vrpcGetCreditCard.setReplyTimeout(0, this._PrivoLor.replyTimeKapow);
                            this._PrivoLor.vrpcGetCreditCard.sendVRPC(this._PrivoLor.getDeviceID());
                            break;
                        }
                        break;
                    }
                    case 1: {
                        if (this._PrivoLor.NETWORK_AVAILABLE.equals(NetworkStatus)) {
                            this._PrivoLor.editAddressFromCheckOut = false;
                            this._PrivoLor.vrpcGetAddressBook.setReplyTimeout(0, this._PrivoLor.replyTimeKapow);
                            this._PrivoLor.vrpcGetAddressBook.sendVRPC(this._PrivoLor.getDeviceID());
                            break;
                        }
                        break;
                    }
                    case 2: {
                        if (this._PrivoLor.NETWORK_AVAILABLE.equals(NetworkStatus)) {
                            this._PrivoLor.vrpcGetUserContactAddress.sendVRPC(this._PrivoLor.getDeviceID());
                            this._PrivoLor.vrpcGetSubscriptions.setReplyTimeout(0, this._PrivoLor.replyTimeKapow);
                            this._PrivoLor.vrpcGetSubscriptions.sendVRPC(this._PrivoLor.getDeviceID());
                            break;
                        }
                        break;
                    }
                }
            }
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("stkTblAcntOverView_onEnterKey", _vdsc_handler_var);
        }
    }

    /**
     * Cancels timerControl. The fired handler calls this before dismissing the message.
     */
    public void stopTimer() {
        try {
            this.timerControl.cancel();
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("stopTimer", _vdsc_handler_var);
        }
    }

    /**
     * Runs when the timer scheduled by onActivate fires. It stops the timer first, then closes the
     * fetching message box.
     */
    public void timerControl_timerFired(final ApplicationTimer timer) {
        try {
            this.stopTimer();
            this.msgBoxAlert.dismiss();
        }
        catch (Throwable _vdsc_handler_var) {
            throw new VScriptRuntimeException("timerControl_timerFired", _vdsc_handler_var);
        }
    }
}
