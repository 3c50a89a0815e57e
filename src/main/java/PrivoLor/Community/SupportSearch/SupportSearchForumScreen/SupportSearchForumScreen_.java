/*
 * A screen that lists community forum headers in a sticky table and, when a row is entered, stores
 * that forum's id and name on the application object and sends a remote request for it. Setup
 * takes two steps: the Java constructor only calls the superclass, then _SupportSearchForumScreen_
 * builds the child widgets, reads strings and defaults from the application and registers the
 * screen as a listener on itself and on the table. The toolkit then calls onCreate, which lays out
 * the header, the table and a menu or footer by device model, and onActivate, which marks the
 * screen as current and sends analytics. Table and container callbacks are filtered by identity
 * and forwarded to the named handler methods, and destroy undoes the listener registration.
 */
package PrivoLor.Community.SupportSearch.SupportSearchForumScreen;

import PrivoLor.Community.SupportSearch.SupportForumTableViewCell.SupportForumTableViewCell_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewActionListener;
import com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo;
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

/**
 * SupportSearchForumScreen class
 */
public class SupportSearchForumScreen_ extends Screen implements ContainerListener, ScreenListener, TableViewActionListener,
		StyleCallbackListener {

	// Local objs
	/**
	 * PrivoLor_ object to access the application level variables
	 */
	public PrivoLor_

	_PrivoLor;

	/** Reference to this screen. */
	public SupportSearchForumScreen_ _this;

	/**
	 * The tbl pnl header bar.
	 */
	public CommonHeaderTablePanel_

	tblPnlHeaderBar;
	/**
	 * The lbl header.
	 */
	public BackgroundButtonControl lblHeader;

	/**
	 * The stk tbl support groups.
	 */
	public StickyTableViewControl stkTblSupportGroups;

	/** The timer search. */
	public ApplicationTimer timerSearch;

	/** The hz pnl sticky. */
	public HorizontalPanel hzPnlSticky;

	/** The community forums label. */
	public String COMMUNITY_FORUMS;

	/** The community forums title. */
	public String COMMUNITY_FORUMS_TITLE;

	/** The prev search text. */
	public String prevSearchText;

	/** The sort by value. */
	public String SORT_BY;

	/** The tsk bar common. */
	public CommonTaskBar_

	tskBarCommon;

	/** The selected footer. */
	public int selectedFooter;

	/** The tbl pnl home scr footer. */
	public TabBarTablePanel_

	tblPnlHomeScrFooter;

	/**
	 * SupportSearchForumScreen_ constructor.
	 */
	public SupportSearchForumScreen_(UIApplication uiApplication, String name) {
		// Only the superclass is set up here; every widget field stays null until
		// _SupportSearchForumScreen_ runs, so callers must chain that method after new before the
		// screen is shown.
		super(uiApplication, name);
	}

	/**
	 * These empty overrides satisfy the listener interfaces; the screen takes no action on
	 * full-screen, input, orientation, keyboard or menu events.
	 */
	@Override
	public void onBeginChangeFromFullScreen(Screen source, Container containerParam) {
	}

	@Override
	public void onBeginChangeToFullScreen(Screen source, Container containerParam) {
	}

	@Override
	public void onEndChangeFromFullScreen(Screen source, Container containerParam) {
	}

	@Override
	public void onEndChangeToFullScreen(Screen source, Container containerParam) {
	}

	@Override
	public void onInputEvent(Screen source, InputEvent inputEventParam) {
	}

	@Override
	public void onOrientationLayoutChange(Screen source, int orientation) {
	}

	@Override
	public void onScreenKeyboardVisibilityChange(Screen source, boolean visible) {
	}

	@Override
	public void onScreenOrientationChange(Screen source, int orientation) {
	}

	@Override
	public void onScreenOrientationChange(Screen source, int orientation, int suggestedHeight) {
	}

	@Override
	public void onStartOrientationChange(Screen source, int orientation) {
	}

	@Override
	public void onMenuDisplay(Screen source) {
	}

	@Override
	public void onEndOrientationChange(Screen source, int orientation) {
	}

	@Override
	public void destroy() {
		try {
			// The screen's own teardown runs before super.destroy, so the table listener is
			// removed while the table still exists; any failure is rethrown as a
			// VScriptRuntimeException tagged with the method name.
			_D_SupportSearchForumScreen_();
			super.destroy();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("destroy", t);
		}
	}

	/**
	 * _D_SupportSearchForumScreen_.
	 */
	public SupportSearchForumScreen_ _D_SupportSearchForumScreen_() {
		// Screen-level teardown runs first, then the listener registrations made in
		// _SupportSearchForumScreen_ are undone.
		_D_Screen();
		try {
			// Called twice to mirror the two addListener(this) calls made during initialisation.
			this.removeListener(this);
			this.removeListener(this);
			// Needs stkTblSupportGroups to be non-null, so the initialiser must have run;
			// otherwise the NullPointerException is wrapped and rethrown.
			this.stkTblSupportGroups.removeListener(this);
			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_D_SupportSearchForumScreen_", t);
		}
	}

	/**
	 * _SupportSearchForumScreen_.
	 */
	public SupportSearchForumScreen_ _SupportSearchForumScreen_() {
		// Returns this so it can be chained after new, the same way the header panel, task bar and
		// footer here are built and initialised in one expression.
		try {
			// The application must be a PrivoLor_, or this cast fails and is rethrown as a
			// VScriptRuntimeException. It has to come before every line below that reads
			// _PrivoLor.
			_PrivoLor = (PrivoLor_) this.getApplication();
			// Starts empty and is only filled in onCreate on iPhone; onActivate passes it to the
			// back menu on iPhone.
			this.COMMUNITY_FORUMS_TITLE = "";
			// The header bar is built through its own chained initialiser, so its search field
			// exists when onCreate and onActivate reach it.
			this.tblPnlHeaderBar = new CommonHeaderTablePanel_(this.getApplication(), "tblPnlHeaderBar")
					._CommonHeaderTablePanel_();
			this.lblHeader = new BackgroundButtonControl(this.getApplication(), "lblHeader");
			this.stkTblSupportGroups = new StickyTableViewControl(this.getApplication(), "stkTblSupportGroups");
			this.timerSearch = new ApplicationTimer(this.getApplication(), "timerSearch");
			this.hzPnlSticky = new HorizontalPanel(this.getApplication(), "hzPnlSticky");
			// Read once here and later appended to COMMUNITY_HEADER to form the header label text
			// in onCreate.
			this.COMMUNITY_FORUMS = this._PrivoLor.CommunityStrings.LBL_FORUMS.getString();
			this.prevSearchText = "";
			// The default date sort key stays in SORT_BY and is sent with every forum request from
			// the enter-key handler.
			this.SORT_BY = this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_BY_DATE;
			this.tskBarCommon = new CommonTaskBar_(this.getApplication(), "tskBarCommon")._CommonTaskBar_();
			// Registration must come after stkTblSupportGroups is created, since the table's
			// listener is added two lines below.
			this.addListener(this);
			this.addListener(this);
			this.stkTblSupportGroups.addListener(this);
			// Called only after all fields are assigned.
			_I_Screen();
			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_SupportSearchForumScreen_", t);
		}
	}

	@Override
	public void onAccessory(TableViewControl control, int group, int row) {
	}

	@Override
	public void onCellConfigure(TableViewControl control, CellConfigurationInfo cellConfigurationParam, int group) {
	}

	@Override
	public void onCellCreateInfo(TableViewControl control, TableViewCellCreateInfo cellCreateParam, int group,
			int row) {
		// Identity check so only this screen's own sticky table reaches the forum cell handler;
		// any other table view is ignored.
		if (control == this.stkTblSupportGroups) {
			this.stkTblSupportGroups_onCellCreateInfo(control, cellCreateParam, group, row);
		}
	}

	@Override
	public void onCellInfo(TableViewControl control, TableViewCell cellParam, CellInfo cellInfoParam, int group,
			int row) {
	}

	@Override
	public void onCellSize(TableViewControl control, Dimension dimensionParam, int group, int row) {
		// Same identity filter as cell creation; other tables keep their default size.
		if (control == this.stkTblSupportGroups) {
			this.stkTblSupportGroups_onCellSize(control, dimensionParam, group, row);
		}
	}

	@Override
	public void onCellType(TableViewControl control, CellType cellTypeParam, int group, int row) {
	}

	@Override
	public void onClick(Control control) {
	}

	@Override
	public void onClose(Container containerParam) {
	}

	@Override
	public void onCreate(Container containerParam) {
		// Forwards only when the created container is this screen itself, which also guarantees
		// the Screen cast inside the handler succeeds.
		if (containerParam == this) {
			this.SupportSearchForumScreen__onCreate(containerParam);
		}
	}

	@Override
	public void onActivate(Container containerParam) {
		if (containerParam == this) {
			this.SupportSearchForumScreen__onActivate(containerParam);
		}
	}

	@Override
	public void onDeactivate(Container containerParam) {
	}

	@Override
	public void onEditAction(TableViewControl control, int group, int row) {
	}

	@Override
	public void onEditEnd(TableViewControl control, int group, int row) {
	}

	@Override
	public void onEditStart(TableViewControl control, int group, int row) {
	}

	@Override
	public void onEnterKey(TableViewControl control, int group, int row) {
		// Enter on a row of the forum table is the only action this screen responds to.
		if (control == this.stkTblSupportGroups) {
			this.stkTblSupportGroups_onEnterKey(control, group, row);
		}
	}

	@Override
	public void onFocusGained(Control control) {
	}

	@Override
	public void onFocusLost(Control control) {
	}

	@Override
	public void onFooterConfigure(TableViewControl control, CellConfigurationInfo cellConfigurationParam, int group) {
	}

	@Override
	public void onFooterCreateInfo(TableViewControl control, TableViewPanelCreateInfo tableViewPanelCreateInfoParam,
			int group) {
	}

	@Override
	public void onFooterEnterKey(TableViewControl control, int group) {
	}

	@Override
	public void onFooterInfo(TableViewControl control, TableViewPanel tableViewPanelParam,
			FooterInfo footerInfoParam, int group) {
	}

	@Override
	public void onHeaderConfigure(TableViewControl control, CellConfigurationInfo cellConfigurationParam, int group) {
	}

	@Override
	public void onHeaderCreateInfo(TableViewControl control, TableViewPanelCreateInfo tableViewPanelCreateInfoParam,
			int group) {
	}

	@Override
	public void onHeaderEnterKey(TableViewControl control, int group) {
	}

	@Override
	public void onHeaderInfo(TableViewControl control, TableViewPanel tableViewPanelParam,
			HeaderInfo headerInfoParam, int group) {
	}

	@Override
	public void onMove(TableViewControl control, int group, int row, int newGroup, int newRow) {
	}

	@Override
	public void onOpen(Container containerParam) {
	}

	@Override
	public void onSelectionChanged(TableViewControl control, int group, int row) {
	}

	/**
	 * SupportSearchForumScreen__applyVisualStyle.
	 */
	public void SupportSearchForumScreen__applyVisualStyle(Widget widget, Stylizable stylizableParam) {
		try {
			// Applies the application-wide visual style; applyVisualStyle forwards here only when
			// the widget is this screen.
			stylizableParam.applyVisualStyle(this._PrivoLor.dellVisualStyle);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("SupportSearchForumScreen__applyVisualStyle", t);
		}
	}

	/**
	 * SupportSearchForumScreen__onActivate.
	 */
	public void SupportSearchForumScreen__onActivate(Container containerParam) {
		try {
			// The cast succeeds because onActivate forwards only when containerParam is this
			// screen; the application then treats it as the current screen for later back-menu and
			// analytics calls.
			this._PrivoLor.current_Screen = (Screen) containerParam;
			this._PrivoLor.CURR_SCREEN = this._PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_FORUM_SEARCH;

			// Setting Omniture content type
			this._PrivoLor.omnitureContentType = this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX
					+ this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_COMMUNITY_FORUM_SEARCH;

			this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();

			// The previous search text is cleared on every activation, not just the first.
			this.prevSearchText = "";

			// Update search field placeholder text
			this._PrivoLor.scrSupportSearchForum.tblPnlHeaderBar.srchFieldSearch
					.setTextHint(this._PrivoLor.SearchBarStrings.SEARCH_COMMUNITY.getString());

			this.tskBarCommon.deSelectAll();
			this.stkTblSupportGroups.setFocus();

			// The category sent to analytics is the header label text that onCreate set; for
			// example a COMMUNITY_HEADER of "Laptops" and a label of "Forums" gives "Laptops
			// Forums", and the page name becomes the page-name prefix, that text, a space and the
			// forum-search content type.
			String ANALYTICS_SUPPORT_SEARCH_FORUM_CATEGORYNAME = this.lblHeader.getText();

			// Setting omniture page name to analytics
			this._PrivoLor.omniturePageName = this._PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX
					+ this.lblHeader.getText() + " "
					+ this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_COMMUNITY_FORUM_SEARCH;

			// sending analytics
			this._PrivoLor.sendAnalyticsEvent(this._PrivoLor.omniturePageName, null, null, null,
					ANALYTICS_SUPPORT_SEARCH_FORUM_CATEGORYNAME, null, null, this._PrivoLor.OMNITURE_EVENT);

			// iPhone only; tblPnlHomeScrFooter and selectedFooter are only set in onCreate's
			// iPhone branch, so this refresh and the back-menu restore rely on the same device
			// model.
			if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
				this._PrivoLor.refreshFooterIcon(this.tblPnlHomeScrFooter, this.selectedFooter);
				this._PrivoLor.backMenu.setBackMenuAction(this.COMMUNITY_FORUMS_TITLE, this._PrivoLor.current_Screen);
			}
		}

		catch (Throwable t) {
			throw new VScriptRuntimeException("SupportSearchForumScreen__onActivate", t);
		}
	}

	/**
	 * SupportSearchForumScreen__onCreate.
	 */
	public void SupportSearchForumScreen__onCreate(Container containerParam) {
		try {
			// Android gives row 0 the height of the search bar image; iPhone collapses row 0 to
			// zero and already registers the screen as current at create time; any other model
			// changes neither.
			if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
				this.setRowHeight(0, 1, this._PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
			} else if (StringUtils.equals(this._PrivoLor.deviceModel,
					this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
				this._PrivoLor.current_Screen = (Screen) containerParam;
				this._PrivoLor.CURR_SCREEN = this._PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_FORUM_SEARCH;

				this.setRowHeight(0, 0, 0);
			}
			// reloadSearchField

			this.tblPnlHeaderBar.reloadSearchField(true);

			this.add(this.tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");

			// Adding header label
			this.lblHeader.setText(this._PrivoLor.COMMUNITY_HEADER + " " + this.COMMUNITY_FORUMS);

			// On Android the header is a separate four-column table whose column widths 5, 10, 75
			// and 10 sum to 100, with a separator in the first column and the label spanning the
			// other three.
			if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
				// Adding header components
				this.setRowHeight(1, 2, 9);

				TablePanel tblPnlHeader = new TablePanel(this.getApplication(), "tblPnlHeader");

				tblPnlHeader.setColumnWidth(0, 2, 5);
				tblPnlHeader.setColumnWidth(1, 2, 10);
				tblPnlHeader.setColumnWidth(2, 2, 75);
				tblPnlHeader.setColumnWidth(3, 2, 10);

				tblPnlHeader.setRowHeight(0, 2, 9);

				// Adding header background
				tblPnlHeader.setBackground(this._PrivoLor.dellVisualStyle.getScreenHeaderBackground());

				// The label gets the shared header button styling before it is placed in the
				// header table.
				this._PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(this.lblHeader);

				tblPnlHeader.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill, valign=center");
				tblPnlHeader.add(this.lblHeader, "hfill=fill, valign=center, colspan=3");

				this.add(tblPnlHeader, "hfill=fill,vfill=fill");

				// A horizontal rule from the shared design helpers is added directly under the
				// Android header.
				this.add(this._PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(),
						"hfill=fill,vfill=fill, halign=center");
			} else if (StringUtils.equals(this._PrivoLor.deviceModel,
					this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
				// Adding action into back menu bar
				this.COMMUNITY_FORUMS_TITLE = this.lblHeader.getText();
				// On iPhone the title is copied from the label so onActivate can restore the same
				// back-menu action on later activations.
				this._PrivoLor.backMenu.setBackMenuAction(this.lblHeader.getText(), this._PrivoLor.current_Screen);

			}

			TablePanel scrTblPnlSupportGroups = new TablePanel(this.getApplication(), "scrTblPnlSupportGroups");

			// Grid lines are set to zero thickness before the shared helper applies the grid line
			// colour.
			this.stkTblSupportGroups.setGridLineThickness(0);

			// Setting sticky control grid line color
			this._PrivoLor.uiDesignFunctions.setStkGridLineColor(this.stkTblSupportGroups);

			// One group holding one cell per entry of arrRowForumHeaders, read at create time; if
			// that list changes later, the count is not updated by this screen. Both counts are
			// set before layout is called.
			this.stkTblSupportGroups.setNumberOfGroups(1);
			this.stkTblSupportGroups.setNumberOfCellsInGroup(0, this._PrivoLor.arrRowForumHeaders.length());

			this.stkTblSupportGroups.layout();

			// The table sits in its own panel whose single column and row are sized at 100 and 75
			// before the table is added.
			scrTblPnlSupportGroups.setColumnWidth(0, 2, 100);
			scrTblPnlSupportGroups.setRowHeight(0, 2, 75);

			scrTblPnlSupportGroups.add(this.stkTblSupportGroups, "hfill=fill,vfill=fill, valign=top");

			// Adding table holding the forum list
			this.add(scrTblPnlSupportGroups, "hfill=fill,vfill=fill");

			// Tells the shared task bar that this screen supports search.
			this.tskBarCommon.isSearchImplemented = true;

			// Adding menu or footer tab bar
			if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
				// Android gets an options menu built from the task bar; iPhone instead gets a
				// bottom tab bar footer with the selected tab taken from the client constants.
				this.tskBarCommon.initializeMenu((Screen) containerParam);
				this.setMenu(this.tskBarCommon.menuTaskBar);
			} else if (StringUtils.equals(this._PrivoLor.deviceModel,
					this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
				this.setRowHeight(1, 0, 1);
				this.selectedFooter = this._PrivoLor.clientConstants.selectedFooterTabIcon;

				this.tblPnlHomeScrFooter = new TabBarTablePanel_(this.getApplication(), "")._TabBarTablePanel_();

				this.add(this.tblPnlHomeScrFooter, "hfill=fill,vfill=fill,valign=bottom");
			}
			// The background colour is set last, after every child has been added.
			this.setBackColor(ApplicationColors.WhiteSmoke);
		}

		catch (Throwable t) {
			throw new VScriptRuntimeException("SupportSearchForumScreen__onCreate", t);
		}
	}

	@Override
	public void applyVisualStyle(Widget widget, Stylizable stylizable) {
		if (widget == this) {
			this.SupportSearchForumScreen__applyVisualStyle(widget, stylizable);
		}

	}

	/**
	 * stkTblSupportGroups_onCellCreateInfo.
	 */
	public void stkTblSupportGroups_onCellCreateInfo(TableViewControl stkTblSupportGroupsParam,
			TableViewCellCreateInfo tableViewCellCreateInfoParam, int groupIndex, int rowIndex) {
		try {
			// A fresh forum cell panel is created for every cell request; this screen's onCellInfo
			// is empty, so nothing here fills the cell with data.
			tableViewCellCreateInfoParam.setPanel(new SupportForumTableViewCell_(this.getApplication(), "")
					._SupportForumTableViewCell_());
		} catch (Throwable t) {
			throw new VScriptRuntimeException("stkTblSupportGroups_onCellCreateInfo", t);
		}
	}

	/**
	 * stkTblSupportGroups_onCellSize.
	 */
	public void stkTblSupportGroups_onCellSize(TableViewControl stkTblSupportGroupsParam, Dimension dimensionParam,
			int groupIndex, int rowIndex) {
		try {
			if (StringUtils.equals(this._PrivoLor.deviceModel, this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
				// Forum rows are 58 high on iPhone; on other models the dimension passed in by the
				// control is left unchanged.
				dimensionParam.setHeight(58);
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("stkTblSupportGroups_onCellSize", t);
		}
	}

	/**
	 * stkTblSupportGroups_onEnterKey.
	 */
	public void stkTblSupportGroups_onEnterKey(TableViewControl stkTblSupportGroupsParam, int groupIndex, int rowIndex) {
		try {
			// Blocks the calling thread for 450 milliseconds before the row is handled.
			Platform.sleep(450);

			// rowIndex indexes arrRowForumHeaders directly, which matches the single group set up
			// in onCreate; groupIndex is not used. A null row makes the whole handler do nothing.
			DataRow dtRowForumHdrs = this._PrivoLor.arrRowForumHeaders.getItem(rowIndex);

			if (dtRowForumHdrs != null) {
				// The id and name come from the "headers.Id" and "headers.Name" columns; the name
				// also becomes COMMUNITY_HEADER, which onCreate uses to build a header label.
				this._PrivoLor.SUPPORT_GROUP_FORUM_ID = dtRowForumHdrs.getString("headers.Id");
				this._PrivoLor.SELECTED_FORUM_HEADER = dtRowForumHdrs.getString("headers.Name");
				this._PrivoLor.COMMUNITY_HEADER = this._PrivoLor.SELECTED_FORUM_HEADER;

				// These flags are set before the network check, so they change even when no
				// request is sent.
				this._PrivoLor.isSearchingCommunity = false;

				this._PrivoLor.resetForumsNow = true;

				String status = this._PrivoLor.appCommPanel.checkNetworkStatus();

				// The request is sent only when the status equals NETWORK_AVAILABLE; otherwise
				// nothing further happens after the flags above are set.
				if (this._PrivoLor.NETWORK_AVAILABLE.equals(status)) {
					// Both sort indexes are reset to 0 so the new forum opens with the default
					// sort rather than the last selection.
					this._PrivoLor.selectedIndexSortBy = 0;
					this._PrivoLor.prevSelectedIndexSortBy = 0;

					// The reply timeout is set from replyTimeOutCommunity before the request goes
					// out with the forum id, SORT_BY and the default order, page size and start
					// index.
					this._PrivoLor.vrpcThreads.setReplyTimeout(0, this._PrivoLor.replyTimeOutCommunity);
					this._PrivoLor.vrpcThreads.sendVRPC(this._PrivoLor.SUPPORT_GROUP_FORUM_ID, this.SORT_BY,
							this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER,
							this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE,
							this._PrivoLor.clientConstants.COMMUNITY_DEFAULT_INDEX);

				}

			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("stkTblSupportGroups_onEnterKey", t);
		}
	}
}
