/*
 * Shows community forum threads or community search results in a sticky table, with a sort picker
 * and, in forum mode, a new-post button. The initializer builds the child controls and registers
 * the screen as their listener, and the generic listener callbacks then dispatch by sender to the
 * handlers named after each control. onCreate lays out rows whose number and heights depend on the
 * device model and on the application's isSearchingCommunity flag. onActivate updates the
 * application's current-screen and page-name state, and onClose detaches the table data. Sort
 * changes and row selection send remote requests through the shared application object, whose
 * flags such as resetForumsNow, selectedIndexSortBy and SUPPORT_GROUP_FORUM_ID carry state between
 * this screen and the rest of the application.
 */
package PrivoLor.Community.SupportSearch.SupportSearchResultsScreen;

import PrivoLor.Colors.Colors_;
import PrivoLor.Community.SupportSearch.SearchResultsTableViewCell.SearchResultsTableViewCell_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.component.RowSetComponent;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.ButtonControl;
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.PickerControl;
import com.telrebex.application.toolkit.ui.control.SearchControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewActionListener;
import com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo;
import com.telrebex.application.toolkit.ui.control.ValueControlActionListener;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

public class SupportSearchResultsScreen_ extends Screen implements ContainerListener, MessageBoxListener, ScreenListener, TableViewActionListener, ValueControlActionListener, StyleCallbackListener {
    /**
     * Sort key and order sent with every thread or search request from this screen. Both start at
     * the application's default date sort and descending-default order, and only
     * pkrSortBy_onValueChange changes them.
     */
    public String SORT_BY;
    public String SORT_ORDER;
    public PrivoLor_ _PrivoLor;
    public SupportSearchResultsScreen_ _this;
    /**
     * Picker labels filled once in onCreate; their position is the index that
     * pkrSortBy_onValueChange switches on, so the two must keep the same order.
     */
    public MutableList arrChoicesSortBy;
    public ButtonControl btnCreateNewPost;
    /**
     * Row model behind the results table: onCreate binds it to stkTblSearchResults, onClose
     * empties it, and stkTblSearchResults_onEnterKey reads its current row.
     */
    public RowSetComponent forumThreadRowSetModel;
    public HorizontalPanel hzPnlSticky;
    public BackgroundButtonControl lblHeader;
    public LabelControl lblResCount;
    public LabelControl lblSortBy;
    public MessageBox mBoxCheck;
    public String pageIndx;
    public PickerControl pkrSortBy;
    /**
     * Reset to an empty string on every activation.
     */
    public String prevSearchText;
    public int resultsCount;
    /**
     * Footer tab to highlight; set only on the DEVICE_ANALYTIC_IPHONE model, in onCreate.
     */
    public int selectedFooter;
    public StickyTableViewControl stkTblSearchResults;
    public CommonHeaderTablePanel_ tblPnlHeaderBar;
    /**
     * Created only on the DEVICE_ANALYTIC_IPHONE model, so on other models it stays null; each
     * call in this class that passes it sits behind the same model check.
     */
    public TabBarTablePanel_ tblPnlHomeScrFooter;
    public ApplicationTimer timerSearch;
    public CommonTaskBar_ tskBarCommon;
    public SearchControl txtfldSearchCommunityForums;
    
    /**
     * Leaves every control field null until the initializer runs, and each handler below
     * dereferences those fields.
     */
    public SupportSearchResultsScreen_(final UIApplication application, final String name) {
        super(application, name);
    }
    
    /**
     * The empty callbacks in this class satisfy the implemented listener interfaces; the screen
     * does nothing for these events.
     */
    public void onStartOrientationChange(final Screen screen, final int orientation) {
    }
    
    public void onOrientationLayoutChange(final Screen screen, final int orientation) {
    }
    
    public void onEndChangeToFullScreen(final Screen screen, final Container container) {
    }
    
    public void onInputEvent(final Screen screen, final InputEvent inputEvent) {
    }
    
    public void onScreenKeyboardVisibilityChange(final Screen screen, final boolean visible) {
    }
    
    public void onScreenOrientationChange(final Screen screen, final int orientation) {
    }
    
    public void onScreenOrientationChange(final Screen screen, final int oldOrientation, final int newOrientation) {
    }
    
    public void onMenuDisplay(final Screen screen) {
    }
    
    public void onEndChangeFromFullScreen(final Screen screen, final Container container) {
    }
    
    public void onEndOrientationChange(final Screen screen, final int orientation) {
    }
    
    public void onBeginChangeToFullScreen(final Screen screen, final Container container) {
    }
    
    public void onBeginChangeFromFullScreen(final Screen screen, final Container container) {
    }
    
    /**
     * Runs this screen's own teardown before the base class's destroy. A failure in either step is
     * rethrown as a VScriptRuntimeException tagged with the method name, as every handler here
     * does.
     */
    public void destroy() {
        try {
            this._D_SupportSearchResultsScreen_();
            super.destroy();
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("destroy", t);
        }
    }
    
    public SupportSearchResultsScreen_ _D_SupportSearchResultsScreen_() {
        // The base screen teardown runs first, then each listener registration made in the
        // initializer is undone. The screen and the picker were each registered under two
        // interfaces, so removeListener(this) is called twice for each.
        this._D_Screen();
        try {
            this.stkTblSearchResults.removeListener(this);
            this.mBoxCheck.removeListener(this);
            this.btnCreateNewPost.removeListener(this);
            this.removeListener(this);
            this.removeListener(this);
            this.pkrSortBy.removeListener(this);
            this.pkrSortBy.removeListener(this);
            return this;
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("_D_SupportSearchResultsScreen_", t);
        }
    }
    
    /**
     * Initializer that must run after the constructor; it returns this so creation can be chained.
     * _PrivoLor is set first because the sort defaults below are read from it. All listeners
     * are registered before _I_Screen.
     */
    public SupportSearchResultsScreen_ _SupportSearchResultsScreen_() {
        try {
            this._PrivoLor = (PrivoLor_)this.getApplication();
            this.tblPnlHeaderBar = new CommonHeaderTablePanel_(this.getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
            this.txtfldSearchCommunityForums = new SearchControl(this.getApplication(), "txtfldSearchCommunityForums");
            this.stkTblSearchResults = new StickyTableViewControl(this.getApplication(), "stkTblSearchResults");
            this.lblHeader = new BackgroundButtonControl(this.getApplication(), "lblHeader");
            this.lblResCount = new LabelControl(this.getApplication(), "lblResCount");
            this.lblSortBy = new LabelControl(this.getApplication(), "lblSortBy");
            this.timerSearch = new ApplicationTimer(this.getApplication(), "timerSearch");
            this.pkrSortBy = new PickerControl(this.getApplication(), "pkrSortBy");
            this.btnCreateNewPost = new ButtonControl(this.getApplication(), "btnCreateNewPost");
            this.hzPnlSticky = new HorizontalPanel(this.getApplication(), "hzPnlSticky");
            this.prevSearchText = "";
            this.pageIndx = "";
            this.SORT_BY = this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_BY_DATE;
            this.SORT_ORDER = this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER;
            this.resultsCount = 0;
            this.arrChoicesSortBy = new MutableList();
            this.forumThreadRowSetModel = new RowSetComponent(this.getApplication(), "forumThreadRowSetModel");
            this.tskBarCommon = new CommonTaskBar_(this.getApplication(), "tskBarCommon")._CommonTaskBar_();
            this.mBoxCheck = new MessageBox(this.getApplication(), "mBoxCheck");
            this.stkTblSearchResults.addListener((TableViewActionListener)this);
            this.mBoxCheck.addListener((MessageBoxListener)this);
            this.btnCreateNewPost.addListener((ValueControlActionListener)this);
            this.addListener((ContainerListener)this);
            this.addListener((ScreenListener)this);
            this.pkrSortBy.addListener((ValueControlActionListener)this);
            this.pkrSortBy.addListener((StyleCallbackListener)this);
            this._I_Screen();
            return this;
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("_SupportSearchResultsScreen_", t);
        }
    }
    
    /**
     * Only dismissals of mBoxCheck are handled; other message boxes are ignored.
     */
    public void onDismissed(final MessageBox messageBox, final int contextId, final int dismissalType, final int result, final String value) {
        if (messageBox == this.mBoxCheck) {
            this.mBoxCheck_onDismissed(messageBox, contextId, dismissalType, result, value);
        }
    }
    
    /**
     * Three outcomes. A logged-in user with a non-blank community user name gets a fresh post
     * screen, with POSTED_BY filled in. A logged-in user without one triggers a user-name request
     * instead. A user who is not logged in is sent to sign-in.
     */
    public void btnCreateNewPost_onClick(final Control control) {
        try {
            if (this._PrivoLor.isUserLoggedIn) {
                // Set before the user-name check, so it is already true when only the user-name
                // request is sent and no screen is pushed.
                this._PrivoLor.isFromNewPost = true;
                if (this._PrivoLor.loggedInCommunityUserName != null && this._PrivoLor.loggedInCommunityUserName.trim().length() > 0) {
                    this._PrivoLor.scrPostNewThread = this._PrivoLor.createPostNewThreadScreen();
                    this._PrivoLor.scrPostNewThread.POSTED_BY = this._PrivoLor.loggedInCommunityUserName;
                    this._PrivoLor.scrFunctions.pushScreenTitleBar(this._PrivoLor.scrPostNewThread, Screen.ANIMATION_NONE);
                }
                else {
                    // Nothing is pushed on this path. The request carries the device ID and uses
                    // replyTimeOutCommunity as its reply timeout. Without a network, nothing is
                    // sent and no message is shown.
                    final String status = this._PrivoLor.appCommPanel.checkNetworkStatus();
                    if (this._PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                        this._PrivoLor.vrpcGetCommunityUserName.setReplyTimeout(0, this._PrivoLor.replyTimeOutCommunity);
                        this._PrivoLor.vrpcGetCommunityUserName.sendVRPC(this._PrivoLor.getDeviceID());
                    }
                }
            }
            else {
                // CURR_SCREEN is copied into loginRequestFrom before sign-in. getNewSignInScreen
                // is called before the push, which reads _PrivoLor.scrSignIn.
                this._PrivoLor.loginRequestFrom = this._PrivoLor.CURR_SCREEN;
                this._PrivoLor.scrFunctions.getNewSignInScreen();
                this._PrivoLor.scrFunctions.pushScreenTitleBar(this._PrivoLor.scrSignIn, Screen.ANIMATION_NONE);
            }
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("btnCreateNewPost_onClick", t);
        }
    }
    
    public void mBoxCheck_onDismissed(final MessageBox messageBox, final int contextId, final int dismissalType, final int result, final String value) {
        try {
            // OK opens the web page named by the community string resource. Any other result only
            // calls handleWaitCursorOnCallBack.
            if (result == MessageBox.RESULT_OK) {
                this._PrivoLor.goToWebPage(this._PrivoLor.CommunityStrings.VISIT_DELL_WEBSITE.getString());
            }
            else {
                this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            }
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("mBoxCheck_onDismissed", t);
        }
    }
    
    /**
     * Only value changes from the sort picker are acted on; the button reports clicks through
     * onClick.
     */
    public void onValueChange(final Control control) {
        if (control == this.pkrSortBy) {
            this.pkrSortBy_onValueChange(control);
        }
    }
    
    public void onFocusLost(final Control control) {
    }
    
    public void onFocusGained(final Control control) {
    }
    
    /**
     * The checks are independent ifs, but a control equals at most one of the two fields, so at
     * most one handler runs per click.
     */
    public void onClick(final Control control) {
        if (control == this.btnCreateNewPost) {
            this.btnCreateNewPost_onClick(control);
        }
        if (control == this.pkrSortBy) {
            this.pkrSortBy_onClick(control);
        }
    }
    
    public void onHeaderInfo(final TableViewControl tableViewControl, final TableViewPanel tableViewPanel, final HeaderInfo headerInfo, final int group) {
    }
    
    public void onCellConfigure(final TableViewControl tableViewControl, final CellConfigurationInfo cellConfigurationInfo, final int group) {
    }
    
    public void onHeaderEnterKey(final TableViewControl tableViewControl, final int group) {
    }
    
    public void onFooterConfigure(final TableViewControl tableViewControl, final CellConfigurationInfo cellConfigurationInfo, final int group) {
    }
    
    /**
     * Enter key, cell size, cell creation and cell type are the only table callbacks handled, and
     * only for stkTblSearchResults.
     */
    public void onEnterKey(final TableViewControl tableViewControl, final int group, final int row) {
        if (tableViewControl == this.stkTblSearchResults) {
            this.stkTblSearchResults_onEnterKey(tableViewControl, group, row);
        }
    }
    
    public void onEditEnd(final TableViewControl tableViewControl, final int group, final int row) {
    }
    
    public void onFooterEnterKey(final TableViewControl tableViewControl, final int group) {
    }
    
    public void onAccessory(final TableViewControl tableViewControl, final int group, final int row) {
    }
    
    public void onCellSize(final TableViewControl tableViewControl, final Dimension dimension, final int group, final int row) {
        if (tableViewControl == this.stkTblSearchResults) {
            this.stkTblSearchResults_onCellSize(tableViewControl, dimension, group, row);
        }
    }
    
    public void onFooterCreateInfo(final TableViewControl tableViewControl, final TableViewPanelCreateInfo tableViewPanelCreateInfo, final int group) {
    }
    
    public void onEditStart(final TableViewControl tableViewControl, final int group, final int row) {
    }
    
    public void onCellInfo(final TableViewControl tableViewControl, final TableViewCell tableViewCell, final CellInfo cellInfo, final int group, final int row) {
    }
    
    public void onEditAction(final TableViewControl tableViewControl, final int group, final int row) {
    }
    
    public void onCellCreateInfo(final TableViewControl tableViewControl, final TableViewCellCreateInfo tableViewCellCreateInfo, final int group, final int row) {
        if (tableViewControl == this.stkTblSearchResults) {
            this.stkTblSearchResults_onCellCreateInfo(tableViewControl, tableViewCellCreateInfo, group, row);
        }
    }
    
    public void onCellType(final TableViewControl tableViewControl, final CellType cellType, final int group, final int row) {
        if (tableViewControl == this.stkTblSearchResults) {
            this.stkTblSearchResults_onCellType(tableViewControl, cellType, group, row);
        }
    }
    
    public void onFooterInfo(final TableViewControl tableViewControl, final TableViewPanel tableViewPanel, final FooterInfo footerInfo, final int group) {
    }
    
    public void onSelectionChanged(final TableViewControl tableViewControl, final int group, final int row) {
    }
    
    public void onHeaderCreateInfo(final TableViewControl tableViewControl, final TableViewPanelCreateInfo tableViewPanelCreateInfo, final int group) {
    }
    
    public void onHeaderConfigure(final TableViewControl tableViewControl, final CellConfigurationInfo cellConfigurationInfo, final int group) {
    }
    
    public void onMove(final TableViewControl tableViewControl, final int fromGroup, final int fromRow, final int toGroup, final int toRow) {
    }
    
    /**
     * The create, close and activate callbacks forward only when the container is this screen
     * itself.
     */
    public void onCreate(final Container container) {
        if (container == this) {
            this.SupportSearchResultsScreen__onCreate(container);
        }
    }
    
    public void onOpen(final Container container) {
    }
    
    public void onClose(final Container container) {
        if (container == this) {
            this.SupportSearchResultsScreen__onClose(container);
        }
    }
    
    public void onDeactivate(final Container container) {
    }
    
    public void onActivate(final Container container) {
        if (container == this) {
            this.SupportSearchResultsScreen__onActivate(container);
        }
    }
    
    /**
     * Applies the application's shared visual style to whatever stylizable is passed in.
     */
    public void SupportSearchResultsScreen__applyVisualStyle(final Widget widget, final Stylizable stylizable) {
        try {
            stylizable.applyVisualStyle(this._PrivoLor.dellVisualStyle);
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("SupportSearchResultsScreen__applyVisualStyle", t);
        }
    }
    
    public void SupportSearchResultsScreen__onActivate(final Container container) {
        try {
            // Set first because setTitleBar and the back-menu call below both read current_Screen.
            this._PrivoLor.current_Screen = (Screen)container;
            // Forum mode (isSearchingCommunity false) records the community-search-results screen
            // constant and always shows the community search hint. Search mode records the
            // support-search constant and picks the hint from the tab flags.
            if (!this._PrivoLor.isSearchingCommunity) {
                this._PrivoLor.CURR_SCREEN = this._PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH_RESULTS;
                this._PrivoLor.omnitureContentType = String.valueOf(this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX) + this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_COMMUNITY_SEARCH_RESULTS;
                this._PrivoLor.omniturePageName = String.valueOf(this._PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX) + this.lblHeader.getText() + " " + this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_COMMUNITY_SEARCH_RESULTS;
                this._PrivoLor.scrSupportSearchResults.tblPnlHeaderBar.srchFieldSearch.setTextHint(this._PrivoLor.SearchBarStrings.SEARCH_COMMUNITY.getString());
            }
            else {
                // On the DEVICE_ANALYTIC_IPHONE model in search mode, the back action is labelled
                // with NUMBER_OF_REC and the footer icon is refreshed here. The same two steps run
                // again at the end of this method.
                if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                    this._PrivoLor.backMenu.setBackMenuAction(this._PrivoLor.NUMBER_OF_REC, this._PrivoLor.current_Screen);
                    this._PrivoLor.refreshFooterIcon(this.tblPnlHomeScrFooter, this.selectedFooter);
                }
                this._PrivoLor.CURR_SCREEN = this._PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_SEARCH;
                this._PrivoLor.omnitureContentType = String.valueOf(this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX) + this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SUPPORT_SEARCH;
                this._PrivoLor.omniturePageName = String.valueOf(this._PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX) + this.lblHeader.getText() + " " + this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SUPPORT_SEARCH;
                // The community hint is used only when isCommunityTab is true and isVideoTab is
                // false. Every other combination gets the support hint.
                if (this._PrivoLor.isCommunityTab && !this._PrivoLor.isVideoTab) {
                    this._PrivoLor.scrSupportSearchResults.tblPnlHeaderBar.srchFieldSearch.setTextHint(this._PrivoLor.SearchBarStrings.SEARCH_COMMUNITY.getString());
                }
                else {
                    this._PrivoLor.scrSupportSearchResults.tblPnlHeaderBar.srchFieldSearch.setTextHint(this._PrivoLor.SearchBarStrings.SEARCH_SUPPORT.getString());
                }
            }
            // isRespondedToThread is a one-shot flag and is cleared on the first activation that
            // sees it. In forum mode it triggers a refetch with the current sort and the default
            // page size and index. In search mode it only clears the wait
            // cursor.
            if (this._PrivoLor.isRespondedToThread) {
                this._PrivoLor.isRespondedToThread = false;
                if (!this._PrivoLor.isSearchingCommunity) {
                    this._PrivoLor.resetForumsNow = true;
                    // If the network is not available here, no request is sent and
                    // handleWaitCursorOnCallBack is called instead. Every other path through this
                    // block also calls handleWaitCursorOnCallBack.
                    final String status = this._PrivoLor.appCommPanel.checkNetworkStatus();
                    if (this._PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                        this._PrivoLor.vrpcThreads.setReplyTimeout(0, this._PrivoLor.replyTimeOutCommunity);
                        this._PrivoLor.vrpcThreads.sendVRPC(this._PrivoLor.SUPPORT_GROUP_FORUM_ID, this.SORT_BY, this.SORT_ORDER, this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE, this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_INDEX);
                    }
                    else {
                        this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
                    }
                }
                else {
                    this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
                }
            }
            else {
                this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            }
            // These steps run after the branches because sendAnalyticsEvent uses the page name
            // that the branches just built from lblHeader's text.
            this.tskBarCommon.deSelectAll();
            this.stkTblSearchResults.setFocus();
            this.prevSearchText = "";
            this._PrivoLor.sendAnalyticsEvent(this._PrivoLor.omniturePageName, null, null, null, this.lblHeader.getText(), null, null, this._PrivoLor.OMNITURE_EVENT);
            // setTitleBar runs after current_Screen has been updated above, so the back action
            // points at this screen.
            if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                this.setTitleBar();
                this._PrivoLor.refreshFooterIcon(this.tblPnlHomeScrFooter, this.selectedFooter);
            }
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("SupportSearchResultsScreen__onActivate", t);
        }
    }
    
    /**
     * Clears resultsHadFailed, then unbinds the table before emptying the model's rows. Either
     * step is skipped when its field is null.
     */
    public void SupportSearchResultsScreen__onClose(final Container container) {
        try {
            this._PrivoLor.resultsHadFailed = false;
            if (this.stkTblSearchResults != null) {
                this.stkTblSearchResults.setDataModel(null);
            }
            if (this.forumThreadRowSetModel != null) {
                this.forumThreadRowSetModel.setRows(null);
            }
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("SupportSearchResultsScreen__onClose", t);
        }
    }
    
    /**
     * Builds the layout top to bottom. numRows is the index of the next row to size and goes up by
     * one after each setRowHeight, keeping sizes in step with the add calls. On the
     * DEVICE_ANALYTIC_ANDROID model on a non-HD device, rows 0 to 5 are sized as: search-bar image
     * height, 9, 1, 61, 1, 60. These hold the header bar, header panel, line, sort panel, line and
     * results table. On the DEVICE_ANALYTIC_IPHONE model on an HD device, rows 0 to 3 get 0, 76, 1
     * and 1.
     */
    public void SupportSearchResultsScreen__onCreate(final Container container) {
        try {
            int numRows = 0;
            // The first two choices are shared by both modes. The last two depend on
            // isSearchingCommunity at creation time. Replies sort follows in forum mode and title
            // sort in search mode, matching cases 2 and 3 in pkrSortBy_onValueChange.
            this.arrChoicesSortBy.addItem(this._PrivoLor.CommunityStrings.SORT_BY_MOSTRECENT.getString());
            this.arrChoicesSortBy.addItem(this._PrivoLor.CommunityStrings.SORT_BY_OLDEST.getString());
            if (!this._PrivoLor.isSearchingCommunity) {
                this.arrChoicesSortBy.addItem(this._PrivoLor.CommunityStrings.SORT_BY_MOST_REPLIES.getString());
                this.arrChoicesSortBy.addItem(this._PrivoLor.CommunityStrings.SORT_BY_FEWEST_REPLIES.getString());
            }
            else {
                this.arrChoicesSortBy.addItem(this._PrivoLor.CommunityStrings.SORT_BY_TITLE_ASC.getString());
                this.arrChoicesSortBy.addItem(this._PrivoLor.CommunityStrings.SORT_BY_TITLE_DESC.getString());
            }
            if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
                this.setRowHeight(numRows, 1, this._PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
                ++numRows;
            }
            else if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                // Sets the application's current screen and screen constant at creation on this
                // model; onActivate sets both again according to the mode.
                this._PrivoLor.current_Screen = (Screen)container;
                this._PrivoLor.CURR_SCREEN = this._PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH_RESULTS;
                this.setRowHeight(numRows, 0, 0);
                ++numRows;
            }
            this.tblPnlHeaderBar.reloadSearchField(true);
            this.add(this.tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
            if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
                this.setRowHeight(numRows, 2, 9);
                ++numRows;
                // Four-column header panel with widths 5, 10, 75 and 10: a separator fills the
                // first column and lblHeader spans the remaining three. The header style is
                // applied before setText.
                final TablePanel tablePanel = new TablePanel(this.getApplication(), "tblPnlHeader");
                tablePanel.setColumnWidth(0, 2, 5);
                tablePanel.setColumnWidth(1, 2, 10);
                tablePanel.setColumnWidth(2, 2, 75);
                tablePanel.setColumnWidth(3, 2, 10);
                tablePanel.setRowHeight(0, 2, 9);
                tablePanel.setBackground(this._PrivoLor.dellVisualStyle.getScreenHeaderBackground());
                this._PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(this.lblHeader);
                tablePanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill, valign=center");
                tablePanel.add(this.lblHeader, "hfill=fill, valign=center, colspan=3");
                this.add(tablePanel, "hfill=fill,vfill=fill");
                this.lblHeader.setText(this._PrivoLor.COMMUNITY_HEADER);
                this.setRowHeight(numRows, 1, 1);
                ++numRows;
                this.add(this._PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill, halign=center");
            }
            // Height of the row holding the sort panel. On the DEVICE_ANALYTIC_ANDROID model it
            // depends on HD and high-resolution checks, giving 105, 82 or 61. On the
            // DEVICE_ANALYTIC_IPHONE model it is 76 on HD devices, 56 in forum mode and 0 in
            // search mode.
            if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
                if (this._PrivoLor.utilFunc.isHDDevice()) {
                    if (this._PrivoLor.checkIfHighResolutionDevice()) {
                        this.setRowHeight(numRows, 1, 105);
                        ++numRows;
                    }
                    else {
                        this.setRowHeight(numRows, 1, 82);
                        ++numRows;
                    }
                }
                else {
                    this.setRowHeight(numRows, 1, 61);
                    ++numRows;
                }
            }
            else if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                if (this._PrivoLor.utilFunc.isHDDevice()) {
                    this.setRowHeight(numRows, 1, 76);
                    ++numRows;
                }
                else if (!this._PrivoLor.isSearchingCommunity) {
                    this.setRowHeight(numRows, 1, 56);
                    ++numRows;
                }
                else {
                    this.setRowHeight(numRows, 0, 0);
                    ++numRows;
                }
            }
            // Three sort-panel layouts. Forum mode places separator, picker, separator, new-post
            // button and separator in five columns of 4, 72, 3, 18 and 5. Search mode on the
            // DEVICE_ANALYTIC_IPHONE model puts the picker alone at width 100, with a gap of
            // LEFT_MARGIN minus 10. Other search layouts put the picker between margin columns.
            // The new-post button is added only in forum mode.
            final HorizontalPanel horizontalPanel = new HorizontalPanel(this.getApplication(), "hzPnlSortPost");
            this._PrivoLor.dellVisualStyle.setDefaultLabelPlus2Properties(this.lblSortBy);
            this.lblSortBy.setForeColor(Colors_.DellDark);
            this.lblSortBy.setText(this._PrivoLor.CommunityStrings.LBL_SORTBY.getString());
            // Only the size is set on this font; it is applied to the picker further down.
            final ApplicationFont font = new ApplicationFont();
            font.setSize(this._PrivoLor.dellVisualStyle.fntDefaultTextSize);
            this.pkrSortBy.setChoices(this.arrChoicesSortBy);
            this.pkrSortBy.setEnabled(true);
            // The initial selection comes from the application-wide selectedIndexSortBy, which
            // pkrSortBy_onValueChange updates.
            this.pkrSortBy.setSelectedIndex(this._PrivoLor.selectedIndexSortBy);
            // HD devices use tile arguments 20 and 90, others 9 and 43. The focused background is
            // the same as the normal one in both cases.
            if (this._PrivoLor.utilFunc.isHDDevice()) {
                this.pkrSortBy.setBackground(Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.imgPickerBackground.getImage(), 20, 90));
                this.pkrSortBy.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.imgPickerBackground.getImage(), 20, 90));
            }
            else {
                this.pkrSortBy.setBackground(Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.imgPickerBackground.getImage(), 9, 43));
                this.pkrSortBy.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.imgPickerBackground.getImage(), 9, 43));
            }
            this.pkrSortBy.setLeftSpacing(15);
            this.pkrSortBy.setFont(font);
            this.pkrSortBy.setForeColor(Colors_.DellDark);
            this.btnCreateNewPost.setImage(this._PrivoLor.Images.image_PostNewThread.getImage());
            this.btnCreateNewPost.setFocusedImage(this._PrivoLor.Images.image_PostNewThread_Focused.getImage());
            this.btnCreateNewPost.setSelectedImage(this._PrivoLor.Images.image_PostNewThread_Focused.getImage());
            horizontalPanel.setBackColor(ApplicationColors.Gainsboro);
            if (!this._PrivoLor.isSearchingCommunity) {
                horizontalPanel.setColumnWidth(0, 2, 4);
                horizontalPanel.setColumnWidth(1, 2, 72);
                horizontalPanel.setColumnWidth(2, 2, 3);
                horizontalPanel.setColumnWidth(3, 2, 18);
                horizontalPanel.setColumnWidth(4, 2, 5);
                horizontalPanel.setInsets(10, 0, 0, 0);
                horizontalPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill, vfill=fill");
                if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
                    horizontalPanel.add(this.pkrSortBy, "hfill=fill, vfill=fill, valign=center");
                }
                else if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                    horizontalPanel.add(this.pkrSortBy, "hfill=fill, valign=center");
                }
                horizontalPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill, vfill=fill");
                horizontalPanel.add(this.btnCreateNewPost, "hfill=fill, vfill=fill, valign=top, halign=right");
                horizontalPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill, vfill=fill");
            }
            else if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                horizontalPanel.setColumnWidth(0, 2, 100);
                horizontalPanel.setInsets(10, 0, 10, 0);
                horizontalPanel.add(this.pkrSortBy, "hfill=fill, valign=center");
                horizontalPanel.setHGap(this._PrivoLor.dellVisualStyle.LEFT_MARGIN - 10);
                horizontalPanel.setVGap(5);
            }
            else {
                horizontalPanel.setColumnWidth(0, 1, this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
                horizontalPanel.setColumnWidth(1, 0, 1);
                horizontalPanel.setColumnWidth(2, 1, this._PrivoLor.dellVisualStyle.RIGHT_MARGIN);
                horizontalPanel.setInsets(10, 0, 10, 0);
                horizontalPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill, vfill=fill");
                horizontalPanel.add(this.pkrSortBy, "hfill=fill, vfill=fill, valign=center");
                horizontalPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill, vfill=fill");
            }
            this.add(horizontalPanel, "hfill=fill, vfill=fill, valign=center");
            this.setRowHeight(numRows, 1, 1);
            ++numRows;
            this.add(this._PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill, halign=center");
            // Height of the row holding the results table: 65, 63 or 60 on the
            // DEVICE_ANALYTIC_ANDROID model, depending on the HD and high-resolution checks, and 1
            // on the DEVICE_ANALYTIC_IPHONE model.
            if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
                int nextRow;
                if (this._PrivoLor.utilFunc.isHDDevice()) {
                    if (this._PrivoLor.checkIfHighResolutionDevice()) {
                        nextRow = numRows + 1;
                        this.setRowHeight(numRows, 2, 65);
                    }
                    else {
                        nextRow = numRows + 1;
                        this.setRowHeight(numRows, 2, 63);
                    }
                }
                else {
                    nextRow = numRows + 1;
                    this.setRowHeight(numRows, 2, 60);
                }
                numRows = nextRow;
            }
            else if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                this.setRowHeight(numRows, 0, 1);
                ++numRows;
            }
            // The results table has one group and no grid lines. It is bound to
            // forumThreadRowSetModel and laid out before being wrapped in a full-width panel.
            final TablePanel tablePanel2 = new TablePanel(this.getApplication(), "scrTblPnlSearchResults");
            this.stkTblSearchResults.setGridLineThickness(0);
            this._PrivoLor.uiDesignFunctions.setStkGridLineColor(this.stkTblSearchResults);
            this.stkTblSearchResults.setNumberOfGroups(1);
            this.stkTblSearchResults.setDataModel(this.forumThreadRowSetModel);
            this.stkTblSearchResults.layout();
            tablePanel2.setColumnWidth(0, 2, 100);
            tablePanel2.setRowHeight(0, 0, 1);
            tablePanel2.add(this.stkTblSearchResults, "hfill=fill,vfill=fill, valign=top");
            tablePanel2.startNewRow();
            this.add(tablePanel2, "hfill=fill,vfill=fill, valign=center");
            // On the DEVICE_ANALYTIC_IPHONE model this reads the current_Screen set earlier in
            // this method.
            this.setTitleBar();
            this.setBackColor(ApplicationColors.WhiteSmoke);
            this.tskBarCommon.isSearchImplemented = true;
            // The DEVICE_ANALYTIC_ANDROID model gets its screen menu from the task bar. The
            // DEVICE_ANALYTIC_IPHONE model instead gets a bottom tab bar with SELECTEDTAB_SUPPORT
            // as the selected tab.
            if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
                this.tskBarCommon.initializeMenu((Screen)container);
                this.setMenu(this.tskBarCommon.menuTaskBar);
            }
            else if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                this.selectedFooter = this._PrivoLor.clientConstants.SELECTEDTAB_SUPPORT;
                this.tblPnlHomeScrFooter = new TabBarTablePanel_(this.getApplication(), "")._TabBarTablePanel_();
                this.add(this.tblPnlHomeScrFooter, "valign=bottom");
            }
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("SupportSearchResultsScreen__onCreate", t);
        }
    }
    
    /**
     * Forwards only when the widget is this screen; style callbacks for any other widget do
     * nothing.
     */
    public void applyVisualStyle(final Widget widget, final Stylizable stylizable) {
        if (widget == this) {
            this.SupportSearchResultsScreen__applyVisualStyle(widget, stylizable);
        }
    }
    
    /**
     * A click only adjusts element spacing; the sort itself is applied by pkrSortBy_onValueChange.
     */
    public void pkrSortBy_onClick(final Control control) {
        try {
            this.setSpacePickerContent(this.pkrSortBy);
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("pkrSortBy_onClick", t);
        }
    }
    
    /**
     * Stores the chosen index on the application, maps it to a sort key and order for the current
     * mode, and then restarts the listing from the first page.
     */
    public void pkrSortBy_onValueChange(final Control control) {
        try {
            this._PrivoLor.isSortingApplied = true;
            this._PrivoLor.selectedIndexSortBy = this.pkrSortBy.getSelectedIndex();
            Platform.println("Selected Sort = " + this._PrivoLor.selectedIndexSortBy + " Current PageIndex = " + this.pageIndx);
            this.pkrSortBy.setSelectedIndex(this._PrivoLor.selectedIndexSortBy);
            // Same spacing rule as setSpacePickerContent, applied again after the selection is
            // reset.
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                for (int i = 0; i < this.pkrSortBy.getSize(); ++i) {
                    this.pkrSortBy.getElement(i).setSpacing(15, 0, 0, 0);
                }
            }
            // Worked mapping: in forum mode, index 2 gives COMMUNITY_SORT_BY_REPLIES with
            // COMMUNITY_DEFAULT_SORT_ORDER. In search mode, index 2 gives COMMUNITY_SORT_BY_TITLE
            // with COMMUNITY_DEFAULT_SORT_ORDER_ASC. An index outside 0 to 3 leaves SORT_BY and
            // SORT_ORDER as they were.
            if (!this._PrivoLor.isSearchingCommunity) {
                switch (this._PrivoLor.selectedIndexSortBy) {
                    case 0: {
                        this.SORT_BY = this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_BY_DATE;
                        this.SORT_ORDER = this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER;
                        break;
                    }
                    case 1: {
                        this.SORT_BY = this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_BY_DATE;
                        this.SORT_ORDER = this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER_ASC;
                        break;
                    }
                    case 2: {
                        this.SORT_BY = this._PrivoLor.clientConstants.COMMUNITY_SORT_BY_REPLIES;
                        this.SORT_ORDER = this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER;
                        break;
                    }
                    case 3: {
                        this.SORT_BY = this._PrivoLor.clientConstants.COMMUNITY_SORT_BY_REPLIES;
                        this.SORT_ORDER = this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER_ASC;
                        break;
                    }
                }
            }
            else {
                switch (this._PrivoLor.selectedIndexSortBy) {
                    case 0: {
                        this.SORT_BY = this._PrivoLor.clientConstants.SUPPORT_COMMUNITY_DEFAULT_SORT_BY_DATE;
                        this.SORT_ORDER = this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER;
                        break;
                    }
                    case 1: {
                        this.SORT_BY = this._PrivoLor.clientConstants.SUPPORT_COMMUNITY_DEFAULT_SORT_BY_DATE;
                        this.SORT_ORDER = this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER_ASC;
                        break;
                    }
                    case 2: {
                        this.SORT_BY = this._PrivoLor.clientConstants.COMMUNITY_SORT_BY_TITLE;
                        this.SORT_ORDER = this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER_ASC;
                        break;
                    }
                    case 3: {
                        this.SORT_BY = this._PrivoLor.clientConstants.COMMUNITY_SORT_BY_TITLE;
                        this.SORT_ORDER = this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER;
                        break;
                    }
                }
            }
            Platform.println("OnValueChange :: SortBy = " + this.SORT_BY + " Sort Order = " + this.SORT_ORDER + " PageIndex = " + this._PrivoLor.threads_pgIndex);
            // Cached thread data is dropped and resetForumsNow is set before the network check, so
            // they change even when no request is sent.
            this._PrivoLor.dtRowThread = null;
            this._PrivoLor.arrRowThreads.removeAllItems();
            this._PrivoLor.resetForumsNow = true;
            // One network check serves both modes. In search mode without a network, nothing is
            // sent and no message appears. In forum mode, the status text is shown in an error box
            // with an OK button.
            final String status = this._PrivoLor.appCommPanel.checkNetworkStatus();
            if (this._PrivoLor.isSearchingCommunity) {
                if (this._PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                    this._PrivoLor.iCurrRow = 0;
                    this._PrivoLor.vrpcSearchCommunicationForums.setReplyTimeout(0, this._PrivoLor.replyTimeOutCommunity);
                    // Each request starts at COMMUNITY_DEFAULT_INDEX with
                    // COMMUNITY_DEFAULT_PAGESIZE, and iCurrRow is reset to 0 only when a request
                    // is actually sent.
                    this._PrivoLor.vrpcSearchCommunicationForums.sendVRPC(this._PrivoLor.searchedQueryString, this.SORT_BY, this.SORT_ORDER, this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE, this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_INDEX);
                }
            }
            else if (this._PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                this._PrivoLor.iCurrRow = 0;
                this._PrivoLor.vrpcThreads.setReplyTimeout(0, this._PrivoLor.replyTimeOutCommunity);
                this._PrivoLor.vrpcThreads.sendVRPC(this._PrivoLor.SUPPORT_GROUP_FORUM_ID, this.SORT_BY, this.SORT_ORDER, this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE, this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_INDEX);
            }
            else {
                this._PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, status, this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
            }
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("pkrSortBy_onValueChange", t);
        }
    }
    
    /**
     * Matches any device model string that contains the DEVICE_ANALYTIC_IPHONE constant, unlike
     * the exact StringUtils.equals checks elsewhere. A null model is skipped, and each picker
     * element gets a left spacing of 15.
     */
    public void setSpacePickerContent(final PickerControl pickerControl) {
        try {
            if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                for (int i = 0; i < pickerControl.getSize(); ++i) {
                    pickerControl.getElement(i).setSpacing(15, 0, 0, 0);
                }
            }
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("setSpacePickerContent", t);
        }
    }
    
    /**
     * Acts only on the DEVICE_ANALYTIC_IPHONE model. In search mode, the back action is labelled
     * NUMBER_OF_REC whatever isFailureSearchCommunityReultsIphone holds. In forum mode, it is
     * labelled COMMUNITY_HEADER.
     */
    public void setTitleBar() {
        try {
            if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                if (this._PrivoLor.isSearchingCommunity) {
                    if (!this._PrivoLor.isFailureSearchCommunityReultsIphone) {
                        this._PrivoLor.backMenu.setBackMenuAction(this._PrivoLor.NUMBER_OF_REC, this._PrivoLor.current_Screen);
                    }
                    else {
                        this._PrivoLor.backMenu.setBackMenuAction(this._PrivoLor.NUMBER_OF_REC, this._PrivoLor.current_Screen);
                    }
                }
                else {
                    this._PrivoLor.backMenu.setBackMenuAction(this._PrivoLor.COMMUNITY_HEADER, this._PrivoLor.current_Screen);
                }
            }
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("setTitleBar", t);
        }
    }
    
    /**
     * Each row gets a newly built SearchResultsTableViewCell_, created through its initializer.
     */
    public void stkTblSearchResults_onCellCreateInfo(final TableViewControl tableViewControl, final TableViewCellCreateInfo tableViewCellCreateInfo, final int group, final int row) {
        try {
            tableViewCellCreateInfo.setPanel(new SearchResultsTableViewCell_(this.getApplication(), "")._SearchResultsTableViewCell_());
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("stkTblSearchResults_onCellCreateInfo", t);
        }
    }
    
    /**
     * On the DEVICE_ANALYTIC_IPHONE model, each size callback builds a new cell just to ask it for
     * the row's height. Rows at or beyond arrRowThreadsNew.length() keep the given dimension, so
     * with 10 entries, row 10 is unchanged. Other models never change the size.
     */
    public void stkTblSearchResults_onCellSize(final TableViewControl tableViewControl, final Dimension dimension, final int group, final int row) {
        try {
            if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                final SearchResultsTableViewCell_ searchResultsTableViewCell_ = new SearchResultsTableViewCell_(this.getApplication(), "searchResultTableViewCell")._SearchResultsTableViewCell_();
                if (row < this._PrivoLor.arrRowThreadsNew.length()) {
                    dimension.setHeight(searchResultsTableViewCell_.getRowHeight(row));
                }
            }
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("stkTblSearchResults_onCellSize", t);
        }
    }
    
    /**
     * Every row gets cell type 1, whatever its group or row.
     */
    public void stkTblSearchResults_onCellType(final TableViewControl tableViewControl, final CellType cellType, final int group, final int row) {
        try {
            cellType.setType(1);
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("stkTblSearchResults_onCellType", t);
        }
    }
    
    /**
     * Pauses with Platform.sleep(450), then reads the model's current row rather than the row
     * argument. If there is no current row, nothing happens. Title, thread ID and forum ID are
     * copied to the application. The forum ID replaces SUPPORT_GROUP_FORUM_ID, which later thread
     * refetches from this screen also send.
     */
    public void stkTblSearchResults_onEnterKey(final TableViewControl tableViewControl, final int group, final int row) {
        try {
            Platform.sleep(450);
            final DataRow dataRowThread = this.forumThreadRowSetModel.getRow();
            if (dataRowThread != null) {
                this._PrivoLor.THREAD_SUBJECT = this._PrivoLor.forumThreadsVO.Title.getStringValue(dataRowThread);
                this._PrivoLor.SUPPORT_GROUP_THREAD_ID = this._PrivoLor.forumThreadsVO.Id.getStringValue(dataRowThread);
                this._PrivoLor.SUPPORT_GROUP_FORUM_ID = this._PrivoLor.forumThreadsVO.ForumId.getStringValue(dataRowThread);
                this._PrivoLor.resetForumsNow = true;
                // The request carries the forum and thread IDs just stored. Without a network,
                // nothing is sent and no message is shown, but resetForumsNow is already true.
                final String status = this._PrivoLor.appCommPanel.checkNetworkStatus();
                if (this._PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                    this._PrivoLor.vrpcForumThreads.setReplyTimeout(0, this._PrivoLor.replyTimeOutCommunity);
                    this._PrivoLor.vrpcForumThreads.sendVRPC(this._PrivoLor.SUPPORT_GROUP_FORUM_ID, this._PrivoLor.SUPPORT_GROUP_THREAD_ID);
                }
            }
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("stkTblSearchResults_onEnterKey", t);
        }
    }
}
