/*
 * Shows a table of video channel categories and lets the user drill down into them. Choosing a row
 * either pushes a new copy of this screen that lists the subcategories, or, when there are none,
 * sends a network request for the videos under the accumulated category path. Construction takes
 * two steps: the constructor only calls super, and _SupportedVideosScreen_() must run next to
 * create the child controls and register listeners. destroy() undoes those registrations through
 * _D_SupportedVideosScreen_. The framework callbacks forward to the named handlers only when the
 * source is this screen or its table, and the handlers share state with the application object
 * (current screen, category buffer, group title, analytics fields).
 */
package PrivoLor.SupportVideos.SupportedVideosScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.SupportVideos.SupportedVideosTableViewCell.SupportedVideosTableViewCell_;

/**
 * Listens to its own container and screen events and to its sticky table. The empty callbacks keep
 * the listener contracts satisfied, and only create, open, close, activate, style, enter-key, cell
 * size, cell type and cell creation events do any work.
 */
public class SupportedVideosScreen_ extends com.telrebex.application.toolkit.ui.Screen
	implements com.telrebex.application.toolkit.ui.ContainerListener, com.telrebex.application.toolkit.ui.ScreenListener, com.telrebex.application.toolkit.ui.control.TableViewActionListener, com.telrebex.application.toolkit.ui.styles.StyleCallbackListener {

	/**
	 * Application object, cast from getApplication() during initialization. Most handlers read or
	 * write shared state through it, so it must be set before any handler runs.
	 */
	public PrivoLor_
		_PrivoLor;

	public SupportedVideosScreen_
		_this;

	public CommonHeaderTablePanel_
		tblPnlHeaderBar;

	public com.telrebex.application.toolkit.ui.control.BackgroundButtonControl
		lblHeader;

	public com.telrebex.application.toolkit.ui.control.StickyTableViewControl
		stkTblSupportVideoGroups;

	/**
	 * Created only on devices whose model string contains the device marker. On other devices it
	 * stays null, and onActivate reads it only under the same device check.
	 */
	public TabBarTablePanel_
		tblPnlHomeScrFooter_IPhone;

	public com.telrebex.application.toolkit.bl.timer.ApplicationTimer
		timerSearch;

	/**
	 * Filled from the community strings when the screen is initialized.
	 */
	public String
		VIDEO_SEARCH_HINT;

	/**
	 * Reset to empty each time the screen is activated.
	 */
	public String
		prevSearchText;

	/**
	 * Id of the channel row most recently chosen, sent with the video request when that category
	 * has no subcategories.
	 */
	public String
		embedCode;

	/**
	 * Category path this screen represents, built from segments that each end in "/". It is empty
	 * on the root screen, and a parent sets it on each child it pushes.
	 */
	public String
		CURR_CATEGORY;

	/**
	 * Full path after the last selection: CURR_CATEGORY plus the chosen category and "/". For
	 * example, "Laptops/" plus "Batteries" gives "Laptops/Batteries/".
	 */
	public String
		channelCategory;

	/**
	 * Copied from the client constants in onCreate on marked devices only, then passed to
	 * refreshFooterIcon on activation.
	 */
	public int
		selectedFooter;

	public com.telrebex.common.toolkit.bl.datasource.DataRowSet
		dtRowSetSubChannels;

	/**
	 * Row source bound to the table in onCreate. A parent screen fills it with subcategory rows,
	 * and onClose clears it.
	 */
	public com.telrebex.application.toolkit.ui.component.RowSetComponent
		channelRowModel;

	public CommonTaskBar_
		tskBarCommon;

	public com.telrebex.application.toolkit.ui.panel.HorizontalPanel
		hzPnlSticky;

	/**
	 * Leaves every field null. Callers must chain _SupportedVideosScreen_() before showing the
	 * screen, as stkTblSupportVideoGroups_onEnterKey does.
	 */
	public SupportedVideosScreen_(com.telrebex.application.toolkit.ui.UIApplication application, String name) {
		super(application, name);
	}

	public void onStartOrientationChange(com.telrebex.application.toolkit.ui.Screen source, int orientation){

	}

	public void onOrientationLayoutChange(com.telrebex.application.toolkit.ui.Screen source, int orientation){

	}

	public void onEndChangeToFullScreen(com.telrebex.application.toolkit.ui.Screen source, com.telrebex.application.toolkit.ui.Container container){

	}

	public void onInputEvent(com.telrebex.application.toolkit.ui.Screen source, com.telrebex.application.toolkit.ui.InputEvent event){

	}

	public void onScreenKeyboardVisibilityChange(com.telrebex.application.toolkit.ui.Screen source, boolean visible){

	}

	public void onScreenOrientationChange(com.telrebex.application.toolkit.ui.Screen source, int orientation){

	}

	public void onScreenOrientationChange(com.telrebex.application.toolkit.ui.Screen source, int orientation, int suggestedHeight){

	}

	public void onMenuDisplay(com.telrebex.application.toolkit.ui.Screen source){

	}

	public void onEndChangeFromFullScreen(com.telrebex.application.toolkit.ui.Screen source, com.telrebex.application.toolkit.ui.Container container){

	}

	public void onEndOrientationChange(com.telrebex.application.toolkit.ui.Screen source, int orientation){

	}

	public void onBeginChangeToFullScreen(com.telrebex.application.toolkit.ui.Screen source, com.telrebex.application.toolkit.ui.Container container){

	}

	public void onBeginChangeFromFullScreen(com.telrebex.application.toolkit.ui.Screen source, com.telrebex.application.toolkit.ui.Container container){

	}

	/**
	 * Tears down this screen's listeners and state before the superclass, and wraps any failure in
	 * a script runtime exception named "destroy".
	 */
	public void destroy() {
		try {
			_D_SupportedVideosScreen_();
			super.destroy();
		} catch (Throwable _t_r_) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", _t_r_);
		}
	}

	/**
	 * Undoes the registrations made in _SupportedVideosScreen_: the table listener and both screen
	 * self-registrations. It returns this so calls can be chained. It needs
	 * stkTblSupportVideoGroups to be non-null, so it assumes initialization already ran.
	 */
	public SupportedVideosScreen_ _D_SupportedVideosScreen_() {
		_D_Screen();
		//Listener deregistrations
		try {
			stkTblSupportVideoGroups.removeListener(this);
			this.removeListener(this);
			this.removeListener(this);

			return this;
		} catch (Throwable _t_r_) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_SupportedVideosScreen_", _t_r_);
		}
	}

	/**
	 * Creates the controls and data model, reads the search hint, sets the string fields to empty,
	 * registers this object as listener on the table and itself, then calls _I_Screen last. It
	 * returns this so it can be chained onto the constructor.
	 */
	public SupportedVideosScreen_ _SupportedVideosScreen_() {
		//Field initialization and listener registrations
		try {

			// Must come first, because the next lines read strings and create children through the
			// application object.
			_PrivoLor = (PrivoLor_)this.getApplication();
			tblPnlHeaderBar =  new  CommonHeaderTablePanel_(this.getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
			lblHeader = new com.telrebex.application.toolkit.ui.control.BackgroundButtonControl(this.getApplication(), "lblHeader");
			stkTblSupportVideoGroups = new com.telrebex.application.toolkit.ui.control.StickyTableViewControl(this.getApplication(), "stkTblSupportVideoGroups");
			timerSearch = new com.telrebex.application.toolkit.bl.timer.ApplicationTimer(this.getApplication(), "timerSearch");
			hzPnlSticky = new com.telrebex.application.toolkit.ui.panel.HorizontalPanel(this.getApplication(), "hzPnlSticky");
			// Depends on _PrivoLor having been assigned just above.
			VIDEO_SEARCH_HINT = _PrivoLor.CommunityStrings.VIDEO_SECTION_HEADER.getString();
			prevSearchText = "";
			embedCode = "";
			CURR_CATEGORY = "";
			channelCategory = "";
			channelRowModel = new com.telrebex.application.toolkit.ui.component.RowSetComponent(this.getApplication(), "channelRowModel");
			tskBarCommon =  new  CommonTaskBar_(this.getApplication(), "tskBarCommon")._CommonTaskBar_();
			// Events from the table and the screen start reaching the on* callbacks from here on.
			stkTblSupportVideoGroups.addListener(this);
			this.addListener(this);
			this.addListener(this);
			_I_Screen();
			return this;
		} catch (Throwable _t_r_) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_SupportedVideosScreen_", _t_r_);
		}
	}

	public void onFocusLost(com.telrebex.application.toolkit.ui.control.Control control){

	}

	public void onFocusGained(com.telrebex.application.toolkit.ui.control.Control control){

	}

	public void onClick(com.telrebex.application.toolkit.ui.control.Control control){

	}

	public void onHeaderInfo(com.telrebex.application.toolkit.ui.control.TableViewControl table, com.telrebex.application.toolkit.ui.panel.TableViewPanel headerPanel, com.telrebex.application.toolkit.ui.component.HeaderInfo headerInfo, int groupIndex){

	}

	public void onCellConfigure(com.telrebex.application.toolkit.ui.control.TableViewControl table, com.telrebex.application.toolkit.ui.control.CellConfigurationInfo cellConfigInfo, int groupIndex){

	}

	public void onHeaderEnterKey(com.telrebex.application.toolkit.ui.control.TableViewControl table, int groupIndex){

	}

	public void onFooterConfigure(com.telrebex.application.toolkit.ui.control.TableViewControl table, com.telrebex.application.toolkit.ui.control.CellConfigurationInfo cellConfigInfo, int groupIndex){

	}

	/**
	 * Every table callback below filters on the table identity, so events from any other table
	 * view are ignored.
	 */
	public void onEnterKey(com.telrebex.application.toolkit.ui.control.TableViewControl table, int groupIndex, int rowIndex){
		if(table == stkTblSupportVideoGroups){
			stkTblSupportVideoGroups_onEnterKey(table, groupIndex, rowIndex);
		}

	}

	public void onEditEnd(com.telrebex.application.toolkit.ui.control.TableViewControl table, int groupIndex, int rowIndex){

	}

	public void onFooterEnterKey(com.telrebex.application.toolkit.ui.control.TableViewControl table, int groupIndex){

	}

	public void onAccessory(com.telrebex.application.toolkit.ui.control.TableViewControl table, int groupIndex, int rowIndex){

	}

	public void onCellSize(com.telrebex.application.toolkit.ui.control.TableViewControl table, com.telrebex.application.toolkit.ui.Dimension sizeInfo, int groupIndex, int rowIndex){
		if(table == stkTblSupportVideoGroups){
			stkTblSupportVideoGroups_onCellSize(table, sizeInfo, groupIndex, rowIndex);
		}

	}

	public void onFooterCreateInfo(com.telrebex.application.toolkit.ui.control.TableViewControl table, com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo createInfo, int groupIndex){

	}

	public void onEditStart(com.telrebex.application.toolkit.ui.control.TableViewControl table, int groupIndex, int rowIndex){

	}

	public void onCellInfo(com.telrebex.application.toolkit.ui.control.TableViewControl table, com.telrebex.application.toolkit.ui.panel.TableViewCell cell, com.telrebex.application.toolkit.ui.component.CellInfo cellInfo, int groupIndex, int rowIndex){

	}

	public void onEditAction(com.telrebex.application.toolkit.ui.control.TableViewControl table, int groupIndex, int rowIndex){

	}

	public void onCellCreateInfo(com.telrebex.application.toolkit.ui.control.TableViewControl table, com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo createInfo, int groupIndex, int rowIndex){
		if(table == stkTblSupportVideoGroups){
			stkTblSupportVideoGroups_onCellCreateInfo(table, createInfo, groupIndex, rowIndex);
		}

	}

	public void onCellType(com.telrebex.application.toolkit.ui.control.TableViewControl table, com.telrebex.application.toolkit.ui.control.CellType cellType, int groupIndex, int rowIndex){
		if(table == stkTblSupportVideoGroups){
			stkTblSupportVideoGroups_onCellType(table, cellType, groupIndex, rowIndex);
		}

	}

	public void onFooterInfo(com.telrebex.application.toolkit.ui.control.TableViewControl table, com.telrebex.application.toolkit.ui.panel.TableViewPanel footerPanel, com.telrebex.application.toolkit.ui.component.FooterInfo footerInfo, int groupIndex){

	}

	public void onSelectionChanged(com.telrebex.application.toolkit.ui.control.TableViewControl table, int groupIndex, int rowIndex){

	}

	public void onHeaderCreateInfo(com.telrebex.application.toolkit.ui.control.TableViewControl table, com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo createInfo, int groupIndex){

	}

	public void onHeaderConfigure(com.telrebex.application.toolkit.ui.control.TableViewControl table, com.telrebex.application.toolkit.ui.control.CellConfigurationInfo cellConfigInfo, int groupIndex){

	}

	public void onMove(com.telrebex.application.toolkit.ui.control.TableViewControl table, int sourceGroup, int sourceRow, int targetGroup, int targetRow){

	}

	/**
	 * The container callbacks compare the source with this screen, so events raised for other
	 * containers reach no handler.
	 */
	public void onCreate(com.telrebex.application.toolkit.ui.Container instance){
		if(instance == SupportedVideosScreen_.this){
			SupportedVideosScreen__onCreate(instance);
		}

	}

	public void onOpen(com.telrebex.application.toolkit.ui.Container instance){
		if(instance == SupportedVideosScreen_.this){
			SupportedVideosScreen__onOpen(instance);
		}

	}

	public void onClose(com.telrebex.application.toolkit.ui.Container instance){
		if(instance == SupportedVideosScreen_.this){
			SupportedVideosScreen__onClose(instance);
		}

	}

	public void onDeactivate(com.telrebex.application.toolkit.ui.Container instance){

	}

	public void onActivate(com.telrebex.application.toolkit.ui.Container instance){
		if(instance == SupportedVideosScreen_.this){
			SupportedVideosScreen__onActivate(instance);
		}

	}

	/**
	 * Gives every stylable receptor of this screen the application's shared visual style.
	 */
	public void SupportedVideosScreen__applyVisualStyle(com.telrebex.application.toolkit.ui.Widget instance, com.telrebex.application.toolkit.ui.styles.Stylizable receptor){
		try {
			receptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
		} catch (Throwable _t_r_) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("SupportedVideosScreen__applyVisualStyle", _t_r_);
		}
	}

	/**
	 * Runs each time the screen comes to the front, including on return from a pushed child. It
	 * records this screen as current for the application, picks the search hint, clears any wait
	 * cursor left by a pending video request, and reports a page view. On marked devices it also
	 * refreshes the footer icons and the back-menu target.
	 */
	public void SupportedVideosScreen__onActivate(com.telrebex.application.toolkit.ui.Container instance){
		try {
			_PrivoLor.current_Screen = (com.telrebex.application.toolkit.ui.Screen)instance;
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_VIDEOS;
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SUPPORT_VIDEOS;
			prevSearchText = "";

			// The video hint is used only when the video tab is active and the community tab is
			// not. Every other combination gets the support hint.
			if(!_PrivoLor.isCommunityTab && _PrivoLor.isVideoTab){
				tblPnlHeaderBar.srchFieldSearch.setTextHint( _PrivoLor.SearchBarStrings.SEARCH_VIDEOS.getString());
			}
			else{
				tblPnlHeaderBar.srchFieldSearch.setTextHint( _PrivoLor.SearchBarStrings.SEARCH_SUPPORT.getString());
			}

			stkTblSupportVideoGroups.setFocus();
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			// Clears the blocking wait cursor that stkTblSupportVideoGroups_onEnterKey sets before
			// a network request, so returning to this screen never leaves it blocked.
			this.setWaitCursor(null);
			_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);
			tskBarCommon.deSelectAll();
			//Omniture analytics
			String ANALYTICS_SUPPORTED_VIDEO_SCREEN_CATEGORYNAME = lblHeader.getText();
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + lblHeader.getText() + " " + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SUPPORT_VIDEOS;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, null, null, null, ANALYTICS_SUPPORTED_VIDEO_SCREEN_CATEGORYNAME, null, null, _PrivoLor.OMNITURE_EVENT);

			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) !=-1) {
				_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone,selectedFooter);
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.VIDEO_GROUPS,(com.telrebex.application.toolkit.ui.Screen) instance);
			}

		} catch (Throwable _t_r_) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("SupportedVideosScreen__onActivate", _t_r_);
		}
	}

	/**
	 * Unbinds the table from its model and empties the row set so closed screens release their
	 * rows. The null checks let this run even if initialization never created the controls.
	 */
	public void SupportedVideosScreen__onClose(com.telrebex.application.toolkit.ui.Container instance){
		try {
			if(stkTblSupportVideoGroups != null){
				stkTblSupportVideoGroups.setDataModel(null);
			}
			if(channelRowModel != null){
				channelRowModel.setRows(null);
			}
		} catch (Throwable _t_r_) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("SupportedVideosScreen__onClose", _t_r_);
		}
	}

	/**
	 * Builds the layout in row order: search header bar, then the title panel and underline
	 * (non-marked devices only), then the table panel, then either a bottom tab bar (marked
	 * devices) or the task-bar menu. The rows are appended, so reordering these adds changes the
	 * on-screen order.
	 */
	public void SupportedVideosScreen__onCreate(com.telrebex.application.toolkit.ui.Container instance){
		try {
			tblPnlHeaderBar.reloadSearchField(true);
			int row =  this.add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) !=-1) {
				// On marked devices the search bar row gets zero height. Elsewhere it is sized to
				// the search bar image height.
				this.setRowHeight(row, 0, 0);
			} else {
				this.setRowHeight(row, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
			}

			com.telrebex.application.toolkit.ui.panel.TablePanel tblPnlHeader = new com.telrebex.application.toolkit.ui.panel.TablePanel(this.getApplication(), "tblPnlHeader");

			// The four column widths add up to 100, and the header label spans the last three
			// columns after a leading separator.
			tblPnlHeader.setColumnWidth(0,2,5);
			tblPnlHeader.setColumnWidth(1,2,10);
			tblPnlHeader.setColumnWidth(2,2,75);
			tblPnlHeader.setColumnWidth(3,2,10);
			tblPnlHeader.setRowHeight(0,2,9);
			tblPnlHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
			_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblHeader);
			tblPnlHeader.add(new com.telrebex.application.toolkit.ui.control.SeparatorControl(this.getApplication(), ""), "hfill=fill, valign=center");
			tblPnlHeader.add(lblHeader, "hfill=fill, valign=center, colspan=3");
			// On marked devices the title panel is built but never added, and the back menu
			// carries the group title instead.
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) !=-1) {
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.VIDEO_GROUPS,(com.telrebex.application.toolkit.ui.Screen) instance);
			} else {
				row =  this.add(tblPnlHeader, "hfill=fill,vfill=fill");
				this.setRowHeight(row, 2, 9);
				row =  this.add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill, halign=center");
				this.setRowHeight(row, 0, 0);
			}

			com.telrebex.application.toolkit.ui.panel.TablePanel scrTblPnl= new com.telrebex.application.toolkit.ui.panel.TablePanel(this.getApplication(), "scrTblPnl");
			stkTblSupportVideoGroups.setGridLineThickness(0);
			_PrivoLor.uiDesignFunctions.setStkGridLineColor(this.stkTblSupportVideoGroups);
			// The table has one group only, so groupIndex is always 0 for its callbacks.
			stkTblSupportVideoGroups.setNumberOfGroups(1);
			// Binds the model before layout so the first layout sees the rows a parent may already
			// have loaded with setRows.
			stkTblSupportVideoGroups.setDataModel(channelRowModel);
			stkTblSupportVideoGroups.layout();
			scrTblPnl.setColumnWidth(0,2,100);
			scrTblPnl.setRowHeight(0,0,1);
			scrTblPnl.add(stkTblSupportVideoGroups, "hfill=fill,vfill=fill");
			row =  this.add(scrTblPnl, "hfill=fill,vfill=fill");
			this.setRowHeight(row, 0, 1);
			this.setBackColor(com.telrebex.application.toolkit.ui.ApplicationColors.WhiteSmoke);
			// Set before initializeMenu, which may read it when building the menu.
			tskBarCommon.isSearchImplemented = true;
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) !=-1) {
				selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
				tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_(this.getApplication(), "")._TabBarTablePanel_();
				this.add(tblPnlHomeScrFooter_IPhone, "hfill=fill,valign=bottom");
			} else {
				tskBarCommon.initializeMenu((com.telrebex.application.toolkit.ui.Screen)instance);
				this.setMenu(tskBarCommon.menuTaskBar);
			}

		} catch (Throwable _t_r_) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("SupportedVideosScreen__onCreate", _t_r_);
		}
	}

	/**
	 * Lays the table out again on open, after any rows a parent set between creation and display.
	 */
	public void SupportedVideosScreen__onOpen(com.telrebex.application.toolkit.ui.Container instance){
		try {
			stkTblSupportVideoGroups.layout();
		} catch (Throwable _t_r_) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("SupportedVideosScreen__onOpen", _t_r_);
		}
	}

	public void applyVisualStyle(com.telrebex.application.toolkit.ui.Widget instance, com.telrebex.application.toolkit.ui.styles.Stylizable receptor){
		if(instance == SupportedVideosScreen_.this){
			SupportedVideosScreen__applyVisualStyle(instance, receptor);
		}

	}

	/**
	 * Every row gets a fresh video cell panel, whatever its group and row.
	 */
	public void stkTblSupportVideoGroups_onCellCreateInfo(com.telrebex.application.toolkit.ui.control.TableViewControl instance, com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo info, int groupIndex, int rowIndex){
		try {
			info.setPanel(new SupportedVideosTableViewCell_(this.getApplication(), "")._SupportedVideosTableViewCell_());
		} catch (Throwable _t_r_) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stkTblSupportVideoGroups_onCellCreateInfo", _t_r_);
		}
	}

	/**
	 * Fixes the row height at 60 on marked devices only. On other devices the size passed in is
	 * left as the control supplied it.
	 */
	public void stkTblSupportVideoGroups_onCellSize(com.telrebex.application.toolkit.ui.control.TableViewControl instance, com.telrebex.application.toolkit.ui.Dimension size, int groupIndex, int rowIndex){
		try {
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) !=-1) {
				size.setHeight(60);
			}
		} catch (Throwable _t_r_) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stkTblSupportVideoGroups_onCellSize", _t_r_);
		}
	}

	/**
	 * Every row is given the same cell type, whatever its index.
	 */
	public void stkTblSupportVideoGroups_onCellType(com.telrebex.application.toolkit.ui.control.TableViewControl instance, com.telrebex.application.toolkit.ui.control.CellType type, int groupIndex, int rowIndex){
		try {
			type.setType(1);
		} catch (Throwable _t_r_) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stkTblSupportVideoGroups_onCellType", _t_r_);
		}
	}

	/**
	 * Handles a row being chosen. It reads the model's current row, not rowIndex, then extends the
	 * category path. If the catalog query finds subcategories for that path, it pushes a new copy
	 * of this screen listing them. Otherwise it requests the videos for the path over the network.
	 */
	public void stkTblSupportVideoGroups_onEnterKey(com.telrebex.application.toolkit.ui.control.TableViewControl instance, int groupIndex, int rowIndex){
		try {

			com.telrebex.common.toolkit.platform.Platform.sleep(450);
			com.telrebex.common.toolkit.bl.datasource.DataRow dtRowSelectedChnl = channelRowModel.getRow();
			// The shared buffer is rebuilt from this screen's path on every selection, so a choice
			// on a parent screen never inherits a sibling's segments.
			_PrivoLor.sbChannelCategories = new StringBuffer();
			_PrivoLor.sbChannelCategories.append(CURR_CATEGORY);
			// With no current row nothing happens, and the shared buffer keeps only CURR_CATEGORY.
			if(dtRowSelectedChnl != null){
				String selectedCategory = dtRowSelectedChnl.getString("channel.Category");
				embedCode = dtRowSelectedChnl.getString("channel.Id");
				// Runs before the blank check. A null category makes StringBuffer append "null/",
				// and channelCategory is updated even though the branch below is then skipped.
				_PrivoLor.sbChannelCategories.append(selectedCategory).append("/");
				channelCategory = _PrivoLor.sbChannelCategories.toString();

				if(selectedCategory != null && selectedCategory.trim().length() > 0){

					// The cleaned category name becomes the shared group title, used as the
					// child's header and as the back-menu label.
					_PrivoLor.VIDEO_GROUPS = _PrivoLor.truncateUnknownChars(selectedCategory);
					com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery qry_SubCategory = _PrivoLor.vrpcChannelList.channel.findChannelSubCategories(channelCategory);
					// Subcategories exist, so a child screen is built for them. Its header, rows
					// and CURR_CATEGORY come from this selection, so a later selection on the
					// child extends this path again.
					if(qry_SubCategory.getRowSet().getSize() > 0){
						SupportedVideosScreen_ scrCpySupportedVideos =  new SupportedVideosScreen_(this.getApplication(), "scrCpySupportedVideos")._SupportedVideosScreen_();
						scrCpySupportedVideos.lblHeader.setText(_PrivoLor.VIDEO_GROUPS);
						scrCpySupportedVideos.channelRowModel.setRows(qry_SubCategory);
						scrCpySupportedVideos.layout();
						scrCpySupportedVideos.refresh();
						// Set after setRows. This is harmless because the child reads
						// CURR_CATEGORY only when one of its rows is chosen.
						scrCpySupportedVideos.CURR_CATEGORY = channelCategory;
						scrCpySupportedVideos.tblPnlHeaderBar.srchFieldSearch.setTextHint( _PrivoLor.SearchBarStrings.SEARCH_VIDEOS.getString());

						// Keeps a reference to the child in the application's list of pushed
						// copies before it is shown without animation.
						_PrivoLor.scrSupportedVideosRef.addItem(scrCpySupportedVideos);
						_PrivoLor.scrFunctions.pushScreenTitleBar(scrCpySupportedVideos,com.telrebex.application.toolkit.ui.Screen.ANIMATION_NONE);
					}
					else{
						// No subcategories: the buffer is reset to exactly the selected path. For
						// example, "Laptops/Batteries/" is appended to the support-videos category
						// URL constant.
						_PrivoLor.sbChannelCategories = new StringBuffer();
						_PrivoLor.sbChannelCategories.append(channelCategory);
						// A blocking wait cursor is shown during the request. onActivate clears it
						// when a screen is next activated.
						_PrivoLor.waitCursorAppLoadingIndicator.setBlocking(true);
						this.setWaitCursor(_PrivoLor.waitCursorAppLoadingIndicator);
						_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(true);
						String status = _PrivoLor.appCommPanel.checkNetworkStatus();
						if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
							// Flags the video list for a reset and marks the search as
							// non-community before sending. The reply timeout is set from the
							// community timeout value.
							_PrivoLor.resetVideosNow = true;
							_PrivoLor.isSearchingCommunity = false;
							_PrivoLor.vrpcVideoList.setReplyTimeout(0, _PrivoLor.replyTimeOutCommunity);
							_PrivoLor.vrpcVideoList.sendVRPC(_PrivoLor.clientConstants.SUPPORT_VIDEOS_URL_CATEGORY + _PrivoLor.sbChannelCategories.toString(),"",embedCode,_PrivoLor.clientConstants.COMMUNITY_DEFAULT_INDEX,"","","","");
						}
						else{
							// Offline, the wait cursor and the network indicator are cleared at
							// once and no request is sent.
							this.setWaitCursor(null);
							_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);
						}
					}
				}
			}
		} catch (Throwable _t_r_) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stkTblSupportVideoGroups_onEnterKey", _t_r_);
		}
	}
}
