/*
 * Builds and runs the screen for one forum thread: a header with the THREAD_SUBJECT text and a
 * reply control, a strip with the poster and date, a one-cell table filled by
 * ThreadPostedDtlTableViewCell_, a no-replies notice, and a replies table fed by a row set.
 * Creation takes two steps: the constructor, then _PostedThreadDetailsScreen_, which creates the
 * widgets and registers this object as their listener. _D_PostedThreadDetailsScreen_, reached from
 * destroy, removes those listeners again. Toolkit callbacks are routed by a source check,
 * lifecycle events to PostedThreadDetailsScreen__ methods and table events to per-table handlers.
 * Layout and row heights branch on the device model, Android or iPhone, and on reply counts held
 * by the shared application object, which also receives current-screen and analytics state on
 * activation.
 */
package PrivoLor.Community.Forums.PostedThreadDetailsScreen;

import PrivoLor.Colors.Colors_;
import PrivoLor.Community.Forums.PostedThreadRepliesTableViewCell.PostedThreadRepliesTableViewCell_;
import PrivoLor.Community.Forums.ThreadPostedDtlTableViewCell.ThreadPostedDtlTableViewCell_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.ui.ApplicationAction;
import com.telrebex.application.toolkit.ui.ApplicationActionListener;
import com.telrebex.application.toolkit.ui.ApplicationColors;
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
 * Acts as its own listener for every widget it owns, so each toolkit callback arrives here and is
 * routed by comparing the source with a field. A widget that needs these callbacks needs a
 * matching addListener in _PostedThreadDetailsScreen_ and removeListener in
 * _D_PostedThreadDetailsScreen_.
 */
public class PostedThreadDetailsScreen_ extends Screen implements ApplicationActionListener, ContainerListener, MessageBoxListener, ScreenListener, TableViewActionListener, StyleCallbackListener
{
	// Global variables
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	public CommonTaskBar_ tskBarCommon;
	/**
	 * Right slot of the iPhone back menu. onCreate gives it the post-reply images on iPhone only,
	 * and running it does the same as tapping btnToReply.
	 */
	public ApplicationAction rightAction;
	/**
	 * Message box whose dismissal reaches mBoxCheck_onDismissed through onDismissed.
	 */
	public MessageBox mBoxCheck;
	/**
	 * Stacks its contents row by row: the posted table, separators and lines, the no-replies panel
	 * and the replies table.
	 */
	public TablePanel scrTblPnlSearchResults;
	/**
	 * Holds thredRepliesRowsetModel as its data model only from onCreate until onClose, which sets
	 * the model to null.
	 */
	public StickyTableViewControl stkTblThreadReplies;
	/**
	 * Configured in onCreate as one group holding one cell.
	 */
	public StickyTableViewControl stkTblThreadPosted;
	/**
	 * Android header label that gets the THREAD_SUBJECT text. onActivate also builds the analytics
	 * page name from its text.
	 */
	public BackgroundButtonControl lblHeader;
	/**
	 * Created only on iPhone in onCreate and read only on iPhone in onActivate, so on other
	 * devices it stays null.
	 */
	public TabBarTablePanel_ tblPnlHomeScrFooter;
	/**
	 * Reset to an empty string on each activation.
	 */
	public String prevSearchText;
	public DataRow dtRowDtl;
	/**
	 * Reply page number held as text, set to "0" at setup.
	 */
	public String replyPageIndex;
	public int selectedIndexSortBy;
	public ApplicationTimer timerSearch;
	public ButtonControl btnToReply;
	/**
	 * Tab index copied from the client constants on iPhone and passed to refreshFooterIcon on each
	 * activation.
	 */
	public int selectedFooter;
	public LabelControl lblPostedThreadDtls;
	public LabelControl lblNoResponseFound;
	public LabelControl lblPostedUser;
	public LabelControl lblPostedDate;
	/**
	 * Bound to stkTblThreadReplies only when replies are shown. onClose empties it together with
	 * the shared reply list.
	 */
	public RowSetComponent thredRepliesRowsetModel;
	/**
	 * Read once at setup from the community strings and shown by lblPostedBy.
	 */
	public String POSTED_BY;
	public LabelControl lblPostedBy;
	public HorizontalPanel hzPnlSticky;

	/**
	 * Shared application object carrying the thread row, reply counts, device model and navigation
	 * helpers this screen reads and writes.
	 */
	public PrivoLor_ _PrivoLor;
	public PostedThreadDetailsScreen_ _this;

	/**
	 * Only passes the application and name to Screen. Widgets and listeners come from a separate
	 * call to _PostedThreadDetailsScreen_, which must run before the screen is used.
	 */
	public PostedThreadDetailsScreen_(UIApplication app, String name)
	{
		super(app, name);
	}

	/**
	 * Removes this screen's listeners before the base Screen is destroyed. Any failure is rethrown
	 * as a VScriptRuntimeException tagged with the method name, the same wrapping every handler in
	 * this class uses.
	 */
	public void destroy()
	{
		try
		{
			_D_PostedThreadDetailsScreen_();
			super.destroy();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("destroy", t);
		}
	}

	public PostedThreadDetailsScreen_ _D_PostedThreadDetailsScreen_()
	{
		// Base teardown runs first, then each listener added in _PostedThreadDetailsScreen_ is
		// removed. That setup must therefore have run; otherwise the null fields throw and the
		// error is wrapped.
		_D_Screen();
		try
		{
			btnToReply.removeListener(this);
			mBoxCheck.removeListener(this);
			stkTblThreadReplies.removeListener(this);
			removeListener((ScreenListener)this);
			removeListener((ContainerListener)this);
			rightAction.removeListener(this);
			stkTblThreadPosted.removeListener(this);
			return this;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("_D_PostedThreadDetailsScreen_", t);
		}
	}

	public PostedThreadDetailsScreen_ _PostedThreadDetailsScreen_()
	{
		try
		{
			// Cast once so the rest of the screen can reach application-wide state directly.
			_PrivoLor = (PrivoLor_)getApplication();
			// The header and task bar are built through their own initialiser methods, which
			// return the object, so both are ready before onCreate lays them out.
			tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
			scrTblPnlSearchResults = new TablePanel(getApplication(), "scrTblPnlSearchResults");
			lblHeader = new BackgroundButtonControl(getApplication(), "lblHeader");
			lblPostedBy = new LabelControl(getApplication(), "lblPostedBy");
			lblPostedUser = new LabelControl(getApplication(), "lblPostedUser");
			lblPostedDate = new LabelControl(getApplication(), "lblPostedDate");
			lblPostedThreadDtls = new LabelControl(getApplication(), "lblPostedThreadDtls");
			lblNoResponseFound = new LabelControl(getApplication(), "lblNoResponseFound");
			timerSearch = new ApplicationTimer(getApplication(), "timerSearch");
			btnToReply = new ButtonControl(getApplication(), "btnToReply");
			hzPnlSticky = new HorizontalPanel(getApplication(), "hzPnlSticky");
			stkTblThreadReplies = new StickyTableViewControl(getApplication(), "stkTblThreadReplies");
			stkTblThreadPosted = new StickyTableViewControl(getApplication(), "stkTblThreadPosted");
			thredRepliesRowsetModel = new RowSetComponent(getApplication(), "thredRepliesRowsetModel");
			dtRowDtl = null;
			// Needs _PrivoLor, so it must stay after the assignment at the top of this method.
			POSTED_BY = _PrivoLor.CommunityStrings.LBL_POST_BY.getString();
			prevSearchText = "";
			replyPageIndex = "0";
			selectedIndexSortBy = 0;
			tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
			rightAction = new ApplicationAction(getApplication(), "rightAction");
			mBoxCheck = new MessageBox(getApplication(), "mBoxCheck");
			// Listeners are registered only after every control exists. Moving these lines above
			// the constructions would call addListener on null fields.
			btnToReply.addListener(this);
			mBoxCheck.addListener(this);
			stkTblThreadReplies.addListener(this);
			this.addListener((ScreenListener)this);
			this.addListener((ContainerListener)this);
			rightAction.addListener((ApplicationActionListener)this);
			stkTblThreadPosted.addListener(this);
			// _I_Screen runs last, after all fields and listeners are set.
			_I_Screen();
			return this;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("_PostedThreadDetailsScreen_", t);
		}
	}

	/**
	 * Handles only mBoxCheck, because onDismissed filters out other boxes before calling this.
	 */
	public void mBoxCheck_onDismissed(MessageBox msgBox, int contextId, int dismissalType, int result, String value)
	{
		try
		{
			// A result of 0 opens the page given by the community strings. Any other value
			// only restores the wait cursor.
			if(result == MessageBox.RESULT_OK)
			{
				_PrivoLor.goToWebPage(_PrivoLor.CommunityStrings.VISIT_DELL_WEBSITE.getString());
			}
			else
			{
				_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			}
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("mBoxCheck_onDismissed", t);
		}
	}

	/**
	 * Arguments are passed on by position. The value mBoxCheck_onDismissed tests is
	 * the fourth one here, named result.
	 */
	public void onDismissed(MessageBox sourceMsgBox, int contextId, int dismissalType, int result, String value)
	{
		if(sourceMsgBox==mBoxCheck)
		{
			mBoxCheck_onDismissed(sourceMsgBox, contextId, dismissalType, result, value);
		}
	}

	public void onRun(ApplicationAction source)
	{
		// Only rightAction is routed; any other action source is ignored.
		if(source==rightAction)
		{
			rightAction_onRun(source);
		}
	}

	/**
	 * Both this button and rightAction end in onReplyClickedAction, so reply behaviour lives in
	 * one method.
	 */
	public void btnToReply_onClick(Control source)
	{
		try
		{

			onReplyClickedAction();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("btnToReply_onClick", t);
		}
	}

	public void onFocusLost(Control source)
	{
	}

	public void onFocusGained(Control source)
	{
	}

	/**
	 * Only btnToReply is routed; clicks from other controls do nothing here.
	 */
	public void onClick(Control source)
	{
		if(source==btnToReply)
		{
			btnToReply_onClick(source);
		}
	}

	/**
	 * The empty table callbacks here and below are required by TableViewActionListener. Neither
	 * table handles headers, footers, editing, moving or selection.
	 */
	public void onHeaderInfo(TableViewControl source, TableViewPanel p, HeaderInfo info, int groupIndex) {}

	public void onCellConfigure(TableViewControl source, CellConfigurationInfo info, int groupIndex) {}

	public void onHeaderEnterKey(TableViewControl source, int groupIndex) {}

	public void onFooterConfigure(TableViewControl source, CellConfigurationInfo info, int groupIndex) {}

	public void onEnterKey(TableViewControl source, int groupIndex, int rowIndex) {}

	public void onEditEnd(TableViewControl source, int groupIndex, int rowIndex) {}

	public void onFooterEnterKey(TableViewControl source, int groupIndex) {}

	public void onAccessory(TableViewControl source, int groupIndex, int rowIndex) {}

	/**
	 * Both tables share this callback. The two checks are separate ifs, but since the fields hold
	 * different controls, a source matches at most one of them.
	 */
	public void onCellSize(TableViewControl source, Dimension sizeInfo, int groupIndex, int rowIndex)
	{
		if(source==stkTblThreadPosted)
		{
			stkTblThreadPosted_onCellSize(source, sizeInfo, groupIndex, rowIndex);
		}
		if(source==stkTblThreadReplies)
		{
			stkTblThreadReplies_onCellSize(source, sizeInfo, groupIndex, rowIndex);
		}
	}

	public void onFooterCreateInfo(TableViewControl source, TableViewPanelCreateInfo panelCreateInfo, int FooterIndex) {}

	public void onEditStart(TableViewControl source, int groupIndex, int rowIndex) {}

	public void onCellInfo(TableViewControl source, TableViewCell p, CellInfo info, int groupIndex, int rowIndex) {}

	public void onEditAction(TableViewControl source, int groupIndex, int rowIndex) {}

	/**
	 * Gives each table its own cell class: ThreadPostedDtlTableViewCell_ for the posted table and
	 * PostedThreadRepliesTableViewCell_ for the replies table.
	 */
	public void onCellCreateInfo(TableViewControl source, TableViewCellCreateInfo panelCreateInfo, int groupIndex, int rowIndex)
	{
		if(source==stkTblThreadPosted)
		{
			stkTblThreadPosted_onCellCreateInfo(source, panelCreateInfo, groupIndex, rowIndex);
		}
		if(source==stkTblThreadReplies)
		{
			stkTblThreadReplies_onCellCreateInfo(source, panelCreateInfo, groupIndex, rowIndex);
		}
	}

	/**
	 * Both handlers set the same cell type value, so the two tables differ only in cell class and
	 * sizing.
	 */
	public void onCellType(TableViewControl source, CellType cellType, int groupIndex, int rowIndex)
	{
		if(source==stkTblThreadPosted)
		{
			stkTblThreadPosted_onCellType(source, cellType, groupIndex, rowIndex);
		}
		if(source==stkTblThreadReplies)
		{
			stkTblThreadReplies_onCellType(source, cellType, groupIndex, rowIndex);
		}
	}

	public void onFooterInfo(TableViewControl source, TableViewPanel p, FooterInfo info, int groupIndex) {}

	public void onSelectionChanged(TableViewControl source, int groupIndex, int rowIndex) {}

	public void onHeaderCreateInfo(TableViewControl source, TableViewPanelCreateInfo panelCreateInfo, int headerIndex) {}

	public void onHeaderConfigure(TableViewControl source, CellConfigurationInfo info, int groupIndex) {}

	public void onMove(TableViewControl source, int fromGroupIndex, int fromRow, int toGroupIndex, int toRow) {}

	/**
	 * Lifecycle callbacks reach the named handlers only when the source is this screen.
	 */
	public void onCreate(Container source)
	{
		if(source==this)
		{
			this.PostedThreadDetailsScreen__onCreate(source);
		}
	}

	/**
	 * Opening and deactivation need no work: layout is done in onCreate and per-visit state in
	 * onActivate.
	 */
	public void onOpen(Container source) {}

	public void onClose(Container source)
	{
		if(source==this)
		{
			this.PostedThreadDetailsScreen__onClose(source);
		}
	}

	public void onDeactivate(Container source) {}

	public void onActivate(Container source)
	{
		if(source==this)
		{
			this.PostedThreadDetailsScreen__onActivate(source);
		}
	}

	/**
	 * Applies the application-wide visual style object to this screen whenever the toolkit asks
	 * for styling.
	 */
	public void PostedThreadDetailsScreen__applyVisualStyle(Widget w, Stylizable style)
	{
		try
		{
			style.applyVisualStyle(_PrivoLor.dellVisualStyle);
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("PostedThreadDetailsScreen__applyVisualStyle", t);
		}
	}

	/**
	 * Runs on each activation, so state that must be current whenever this screen is active is set
	 * here rather than in onCreate.
	 */
	public void PostedThreadDetailsScreen__onActivate(Container source)
	{
		try
		{
			// Publishes this screen, and its screen constant, as the current one in shared
			// application state.
			_PrivoLor.current_Screen =(Screen) source;
			_PrivoLor.CURR_SCREEN=_PrivoLor.clientConstants.CURR_SCREEN_POSTED_THREAD_DETAILS;
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_POSTED_THREAD_DETAILS;
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			this.prevSearchText="";
			// Chooses the search hint. The support hint is shown only when isSearchingCommunity is
			// true and either isCommunityTab is false or isVideoTab is true. For example,
			// searching with isCommunityTab true and isVideoTab false keeps the community hint, as
			// does isSearchingCommunity false.
			if (_PrivoLor.isSearchingCommunity == true)
			{
				if(_PrivoLor.isCommunityTab && !_PrivoLor.isVideoTab)
				{
					_PrivoLor.scrPostedThreadDetails.tblPnlHeaderBar.srchFieldSearch.setTextHint(_PrivoLor.SearchBarStrings.SEARCH_COMMUNITY.getString());
				}
				else
				{
					_PrivoLor.scrPostedThreadDetails.tblPnlHeaderBar.srchFieldSearch.setTextHint(_PrivoLor.SearchBarStrings.SEARCH_SUPPORT.getString());
				}
			}
			else
			{
				_PrivoLor.scrPostedThreadDetails.tblPnlHeaderBar.srchFieldSearch.setTextHint(_PrivoLor.SearchBarStrings.SEARCH_COMMUNITY.getString());
			}
			// Clears the task bar selection on each activation.
			tskBarCommon.deSelectAll();
			stkTblThreadReplies.setFocus();
			stkTblThreadPosted.setFocus();
			// The page name is the prefix, the header label text, a space, then the content-type
			// constant. lblHeader gets text only in the Android branch of onCreate.
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + this.lblHeader.getText()+" "+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_POSTED_THREAD_DETAILS ;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
			// The footer exists only on iPhone, so the icon refresh is limited to that device.
			if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
			{
				_PrivoLor.refreshFooterIcon(this.tblPnlHomeScrFooter,this.selectedFooter);
			}
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("PostedThreadDetailsScreen__onActivate", t);
		}
	}

	/**
	 * Detaches reply data on close: the table loses its model, and the row set and
	 * postedThreadRepliesVO are emptied. The shared list is cleared only when the row set field is
	 * non-null.
	 */
	public void PostedThreadDetailsScreen__onClose(Container source)
	{
		try
		{
			if(stkTblThreadReplies !=null)
			{
				this.stkTblThreadReplies.setDataModel(null);
			}
			if(this.thredRepliesRowsetModel !=null)
			{
				this.thredRepliesRowsetModel.setRows(null);
				_PrivoLor.postedThreadRepliesVO.clear();
			}
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("PostedThreadDetailsScreen__onClose", t);
		}
	}

	/**
	 * The layout is built row by row, so every row index given to setRowHeight must match the
	 * order of add and startNewRow calls. On Android, scrTblPnlSearchResults uses fixed rows: 0
	 * line, 1 separator, 2 posted table, 3 separator, 4 line, 5 no-replies panel, 6 line, 7
	 * replies table. On iPhone the same rows are counted with searchResultsRow: 0 posted table, 1
	 * separator, 2 line, 3 no-replies panel, 4 line, 5 replies table. Adding or removing a widget
	 * means shifting both schemes.
	 */
	public void PostedThreadDetailsScreen__onCreate(Container source)
	{
		// Counts the screen's own rows on iPhone: 0 for the header bar, 1 for the post details,
		// and 2 at the final setRowHeight. On Android it stays 0, because fixed indices are used
		// there.
		int whichRow = 0;
		// Counts rows of scrTblPnlSearchResults. On Android it is raised past the two leading
		// rows, but heights there are set by fixed index.
		int searchResultsRow = 0;
		try
		{
			// Android reserves the search-bar image's height for screen row 0, where the header
			// bar is added.
			if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
			{
				setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
			}
			else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
			{
				// On iPhone the reply control is the back menu's right action, given post-reply
				// images for its normal and focused states.
				_PrivoLor.dellVisualStyle.setBackButtonProperties(rightAction);
				rightAction.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.image_PostReply.getImage(), Background.REPEAT_NONE));
				rightAction.setFocusedBackground(Background.createImageRectangleBackground(_PrivoLor.Images.image_PostReply_Focused.getImage(), Background.REPEAT_NONE));
				// current_Screen and the header label text must both be set before
				// setLeftRightMenuAction, which reads them.
				_PrivoLor.current_Screen = (Screen) source;
				_PrivoLor.CURR_SCREEN=_PrivoLor.clientConstants.CURR_SCREEN_POSTED_THREAD_DETAILS;
				tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.THREAD_SUBJECT);
				_PrivoLor.backMenu.setLeftRightMenuAction(tblPnlHeaderBar.lblHeaderBar.getText(), _PrivoLor.current_Screen, rightAction);

				// Sizes iPhone row 0 for the header bar and moves whichRow to 1.
				setRowHeight(whichRow++, 0, 0);
			}
			tblPnlHeaderBar.reloadSearchField(true);
			this.add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
			if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
			{
				// Sizes screen row 1 for tblPnlHeader. Its five column widths match what is added:
				// a separator, lblHeader spanning columns 1 and 2 (10 and 70), btnToReply, and a
				// closing separator.
				setRowHeight(1, 2, 9);
				TablePanel tblPnlHeader = new TablePanel(getApplication(), "tblPnlHeader");
				tblPnlHeader.setColumnWidth(0, 2, 5);
				tblPnlHeader.setColumnWidth(1, 2, 10);
				tblPnlHeader.setColumnWidth(2, 2, 70);
				tblPnlHeader.setColumnWidth(3, 2, 10);
				tblPnlHeader.setColumnWidth(4, 2, 3);
				tblPnlHeader.setRowHeight(0, 2, 9);
				tblPnlHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
				_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblHeader);
				lblHeader.setText(_PrivoLor.THREAD_SUBJECT);
				tblPnlHeader.add(new SeparatorControl(getApplication(), ""), "hfill=fill, valign=center");
				tblPnlHeader.add(lblHeader, "hfill=fill, valign=center, colspan=2");
				// On Android the reply control is this header button, and the focused image is
				// also used for the selected state.
				btnToReply.setImage(_PrivoLor.Images.image_PostReply.getImage());
				btnToReply.setFocusedImage(_PrivoLor.Images.image_PostReply_Focused.getImage());
				btnToReply.setSelectedImage(_PrivoLor.Images.image_PostReply_Focused.getImage());
				tblPnlHeader.add(btnToReply, "hfill=fill, valign=center");
				tblPnlHeader.add(new SeparatorControl(getApplication(), ""), "hfill=fill, valign=center");
				this.add(tblPnlHeader, "hfill=fill,vfill=fill");
				this.add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill, halign=center");
				// Reserves screen row 3 for the post-details panel, after the header table in row
				// 1 and the line in row 2.
				setRowHeight(3, 1, 40);
			}
			else
			{
				// Non-Android devices size the post-details row through whichRow. It is 1 on
				// iPhone, and 0 on any other model because no header row was counted.
				setRowHeight(whichRow++, 1, 40);
			}
			// Five columns of 5, 15, 40, 35 and 5, one for each widget added below: separator,
			// posted-by text, user, date, separator.
			HorizontalPanel hzPnlPostDtl = new HorizontalPanel(getApplication(), "hzPnlPostDtl");
			hzPnlPostDtl.setColumnWidth(0, 2, 5);
			hzPnlPostDtl.setColumnWidth(1, 2, 15);
			hzPnlPostDtl.setColumnWidth(2, 2, 40);
			hzPnlPostDtl.setColumnWidth(3, 2, 35);
			hzPnlPostDtl.setColumnWidth(4, 2, 5);
			hzPnlPostDtl.setPanelHeight(1, 40);
			_PrivoLor.dellVisualStyle.setSubTextDimLabelMinus2Properties(lblPostedBy);
			lblPostedBy.setText(POSTED_BY);
			lblPostedBy.setForeColor(ApplicationColors.DimGray);
			Platform.println("Posted By:" + lblPostedBy.getText());
			_PrivoLor.dellVisualStyle.setSubTextDimLabelMinus2Properties(lblPostedUser);
			// Poster and date come from the shared forum-thread row, so dtRowForumThread must be
			// set before onCreate runs.
			lblPostedUser.setText(_PrivoLor.dtRowForumThread.getString("Forum_threads.PostedBy"));
			lblPostedUser.setForeColor(Colors_.DellDark);
			_PrivoLor.dellVisualStyle.setSubTextDimLabelMinus2Properties(lblPostedDate);
			// The date text is produced by the ThreadDate column of vrpcForumThreads from that
			// same row.
			String dtPosted = _PrivoLor.vrpcForumThreads.Forum_threads.ThreadDate.getStringValue(_PrivoLor.dtRowForumThread);
			lblPostedDate.setText(dtPosted);
			lblPostedDate.setForeColor(ApplicationColors.DimGray);
			_PrivoLor.dellVisualStyle.setSubTextDimLabelMinus2Properties(lblPostedDate);
			hzPnlPostDtl.add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill");
			hzPnlPostDtl.add(lblPostedBy, "hfill=fill, valign=center, halign=right");
			hzPnlPostDtl.add(lblPostedUser, "hfill=fill, valign=center");
			hzPnlPostDtl.add(lblPostedDate, "valign=center, halign=right");
			hzPnlPostDtl.add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill");
			hzPnlPostDtl.setBackColor(ApplicationColors.Gainsboro);
			this.add(hzPnlPostDtl, "hfill=fill,vfill=fill, valign=center");
			// Android adds the line in screen row 4, then the first two rows of
			// scrTblPnlSearchResults: a line of height 1 at row 0 and a separator of height 6 at
			// row 1, each closed with startNewRow.
			if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
			{
				setRowHeight(4, 1, 1);
				this.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");
				scrTblPnlSearchResults.setRowHeight(0, 1, 1);
				scrTblPnlSearchResults.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");
				scrTblPnlSearchResults.startNewRow();
				searchResultsRow++;
				scrTblPnlSearchResults.setRowHeight(1, 1, 6);
				scrTblPnlSearchResults.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
				scrTblPnlSearchResults.startNewRow();
				searchResultsRow++;
			}
			// Only column 0 is sized, and each add below is followed by startNewRow, so every
			// widget takes its own row.
			scrTblPnlSearchResults.setColumnWidth(0, 2, 100);

			if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
			{
				// Row 2 holds the posted table. It gets a compact height when replies will be
				// shown and a taller one otherwise, with HD sizes above standard ones. For
				// example, rowsetRepliesSize 3 with totalPageCount "2" gives 24 on HD, while
				// rowsetRepliesSize 0 gives 61 on HD and 52 otherwise.
				if(_PrivoLor.rowsetRepliesSize > 0 && !StringUtils.equals(_PrivoLor.totalPageCount, "0"))
				{
					if (_PrivoLor.utilFunc.isHDDevice())
					{
						scrTblPnlSearchResults.setRowHeight(2, 2, 24);
					}
					else
					{
						scrTblPnlSearchResults.setRowHeight(2, 2, 22);
					}
				}
				else
				{
					if (_PrivoLor.utilFunc.isHDDevice())
					{
						scrTblPnlSearchResults.setRowHeight(2, 2, 61);
					}
					else
					{
						scrTblPnlSearchResults.setRowHeight(2, 2, 52);
					}
				}
			}
			else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
			{
				// On iPhone nothing has been added to scrTblPnlSearchResults yet, so searchResultsRow is
				// still 0 and this sizes the row the posted table goes into.
				if(_PrivoLor.rowsetRepliesSize > 0 && !StringUtils.equals(_PrivoLor.totalPageCount, "0"))
				{
					if (_PrivoLor.utilFunc.isHDDevice())
					{
						scrTblPnlSearchResults.setRowHeight(searchResultsRow, 2, 25);
					}
					else
					{
						scrTblPnlSearchResults.setRowHeight(searchResultsRow, 2, 23);
					}
				}
				else
				{
					if (_PrivoLor.utilFunc.isHDDevice())
					{
						scrTblPnlSearchResults.setRowHeight(searchResultsRow, 2, 62);
					}
					else
					{
						scrTblPnlSearchResults.setRowHeight(searchResultsRow, 0, 1);
					}
				}
			}
			stkTblThreadPosted.setGridLineThickness(0);
			stkTblThreadPosted.setGridLineStyle(1);
			stkTblThreadPosted.setGridLineColor(ApplicationColors.WhiteSmoke);
			stkTblThreadPosted.setNumberOfGroups(1);
			stkTblThreadPosted.setNumberOfCellsInGroup(0, 1);
			if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
			{
				stkTblThreadPosted.layout();
				scrTblPnlSearchResults.setRowHeight(3, 1, 6);
				scrTblPnlSearchResults.setRowHeight(4, 1, 1);
				scrTblPnlSearchResults.setRowHeight(5, 1, 30);
				scrTblPnlSearchResults.setRowHeight(6, 1, 1);
			}
			else
			{
				// Moves searchResultsRow to 1 and then 2, the separator and line rows added after the
				// posted table.
				searchResultsRow++;
				scrTblPnlSearchResults.setRowHeight(searchResultsRow, 1, 6);
				searchResultsRow ++;
				scrTblPnlSearchResults.setRowHeight(searchResultsRow, 1, 1);
			}
			// Adds the posted table and the separator and line rows after it; the heights set
			// above must line up with these three rows.
			scrTblPnlSearchResults.add(stkTblThreadPosted, "hfill=fill,vfill=fill,valign=top");
			scrTblPnlSearchResults.startNewRow();
			scrTblPnlSearchResults.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			scrTblPnlSearchResults.startNewRow();
			scrTblPnlSearchResults.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");
			scrTblPnlSearchResults.startNewRow();
			// searchResultsRow becomes 3, the row hzNoReplies is added to on iPhone.
			searchResultsRow++;
			HorizontalPanel hzNoReplies = new HorizontalPanel(getApplication(), "hzNoReplies");
			hzNoReplies.setColumnWidth(0, 2, 32);
			hzNoReplies.setColumnWidth(1, 2, 40);
			hzNoReplies.setColumnWidth(2, 2, 28);
			hzNoReplies.setPanelHeight(1, 30);
			// Height of the iPhone no-replies row: 20 by default, 30 when the no-replies text is
			// shown. Android uses its fixed 30 instead.
			int noReplieslblHt=20;
			_PrivoLor.dellVisualStyle.setSubTextDimLabelMinus2Properties(lblNoResponseFound);
			// The no-replies text appears only when totalPageCount is "0" and the user has not
			// responded to the thread. For example, totalPageCount "0" with isRespondedToThread
			// true leaves the label empty and the height at 20.
			if(StringUtils.equals(_PrivoLor.totalPageCount, "0") && !_PrivoLor.isRespondedToThread)
			{
				this.lblNoResponseFound.setText(_PrivoLor.CommunityStrings.LBL_NOREPLIES_FOR_THIS_POST.getString());
				noReplieslblHt = 30 ;
			}
			else
			{
				this.lblNoResponseFound.setText("");
			}
			lblNoResponseFound.setForeColor(Colors_.DellDark);
			hzNoReplies.add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill");
			hzNoReplies.add(lblNoResponseFound, "hfill=fill, valign=center");
			hzNoReplies.add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill");
			hzNoReplies.setBackColor(ApplicationColors.Gainsboro);
			// Only iPhone sizes the no-replies row and the line after it here, at rows 3 and 4.
			if (!StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
			{
				if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
				{
					scrTblPnlSearchResults.setRowHeight(searchResultsRow, 1, noReplieslblHt);
					searchResultsRow++;
					scrTblPnlSearchResults.setRowHeight(searchResultsRow, 1, 1);
				}
			}
			scrTblPnlSearchResults.add(hzNoReplies, "hfill=fill, valign=center");
			scrTblPnlSearchResults.startNewRow();
			scrTblPnlSearchResults.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");
			scrTblPnlSearchResults.startNewRow();
			// searchResultsRow becomes 5, the row that receives the replies table on iPhone.
			searchResultsRow++;
			// This test must stay the same as the ones above that size row 2 or searchResultsRow.
			// Otherwise the heights reserved for the replies table and the table itself get out of
			// step. Replies are shown only when rowsetRepliesSize is above 0 and totalPageCount is
			// not "0".
			if(_PrivoLor.rowsetRepliesSize > 0 && !StringUtils.equals(_PrivoLor.totalPageCount, "0"))
			{
				// Android sizes fixed row 7 with three possible heights, and reaches the
				// high-resolution check only on HD devices. iPhone sizes searchResultsRow with an
				// HD height and a standard setting.
				if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
				{
					if (_PrivoLor.utilFunc.isHDDevice())
					{
						if (_PrivoLor.checkIfHighResolutionDevice())
						{
							scrTblPnlSearchResults.setRowHeight(7, 2, 45);
						}
						else
						{
							scrTblPnlSearchResults.setRowHeight(7, 2, 37);
						}
					}
					else
					{
						scrTblPnlSearchResults.setRowHeight(7, 2, 32);
					}
				}
				else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
				{
					if (_PrivoLor.utilFunc.isHDDevice())
					{
						scrTblPnlSearchResults.setRowHeight(searchResultsRow, 2, 37);
					}
					else
					{
						scrTblPnlSearchResults.setRowHeight(searchResultsRow, 0, 1);
					}
				}
				// The replies table is configured and bound to thredRepliesRowsetModel only in
				// this branch. With no replies it is never added to the panel and gets no data
				// model.
				stkTblThreadReplies.setGridLineThickness(0);
				_PrivoLor.uiDesignFunctions.setStkGridLineColor(stkTblThreadReplies);
				stkTblThreadReplies.setNumberOfGroups(1);
				stkTblThreadReplies.setDataModel(thredRepliesRowsetModel);
				if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
				{
					// As with the posted table, layout is forced only on Android.
					stkTblThreadReplies.layout();
				}
				scrTblPnlSearchResults.add(stkTblThreadReplies, "hfill=fill,vfill=fill,valign=top");
			}
			else
			{
				if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
				{
					// With no replies, the reserved replies row gets height 0: searchResultsRow (5) on
					// iPhone, fixed row 7 elsewhere.
					scrTblPnlSearchResults.setRowHeight(searchResultsRow, 2, 0);
				}
				else
				{
					scrTblPnlSearchResults.setRowHeight(7, 2, 0);
				}
			}
			// The results panel is added to the screen only after all its rows are filled.
			this.add(scrTblPnlSearchResults, "hfill=fill");
			this.setBackColor(ApplicationColors.WhiteSmoke);
			// Screen Default Menu Items
			tskBarCommon.isSearchImplemented = true;
			if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
			{
				// Android uses a screen menu built from the task bar; iPhone uses a footer tab bar
				// instead.
				this.tskBarCommon.initializeMenu((Screen) source);
				this.setMenu(tskBarCommon.menuTaskBar);
			}
			else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
			{
				// Sizes screen row 2, whichRow's value after the two earlier increments, and moves
				// whichRow to 3. The footer is then added at the bottom.
				this.setRowHeight(whichRow++, 0, 1);
				// Keeps the tab index that onActivate passes to refreshFooterIcon.
				selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
				tblPnlHomeScrFooter = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
				this.add(tblPnlHomeScrFooter, "hfill=fill,vfill=fill,valign=bottom");
			}
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("PostedThreadDetailsScreen__onCreate", e);
		}
	}

	/**
	 * Styling reaches the screen handler only for this screen itself; other widgets passed here
	 * are ignored.
	 */
	public void applyVisualStyle(Widget w, Stylizable style)
	{
		if(w==this)
		{
			this.PostedThreadDetailsScreen__applyVisualStyle(w, style);
		}
	}

	/**
	 * Decides where a reply request goes. A logged-in user with a non-blank community name goes
	 * straight to a new reply screen. A logged-in user whose name is null or blank, such as "  ",
	 * which trims to length 0, starts a lookup of the community name if the network is available,
	 * or gets an info box with the status text if not. A user who is not logged in is sent to the
	 * sign-in screen.
	 */
	public void onReplyClickedAction()
	{
		try
		{
			if (_PrivoLor.isUserLoggedIn)
			{
				// Set only for logged-in users, before either the reply screen or the name lookup
				// starts.
				_PrivoLor.isFromReplyPost = true;
				if(_PrivoLor.loggedInCommunityUserName !=null && _PrivoLor.loggedInCommunityUserName.trim().length()>0)
				{
					// If user is already logged in no need to check for login again, just show replyscreen
					_PrivoLor.scrPostResponse = _PrivoLor.createPostResponseScreen();
					// REPLY_FROM is filled after the screen is created and before it is pushed.
					_PrivoLor.scrPostResponse.REPLY_FROM = _PrivoLor.loggedInCommunityUserName;
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrPostResponse, Screen.ANIMATION_NONE);
				}
				else
				{
					String vStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
					if (_PrivoLor.NETWORK_AVAILABLE.equals(vStatus))
					{
						// Check for Logged In User
						_PrivoLor.vrpcGetCommunityUserName.setReplyTimeout(0, _PrivoLor.replyTimeOutCommunity);
						_PrivoLor.vrpcGetCommunityUserName.sendVRPC(_PrivoLor.getDeviceID());
					}
					else
					{
						_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, vStatus, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
					}
				}
			}
			else
			{
				// Records this screen's constant as the origin of the login request before the
				// sign-in screen opens.
				_PrivoLor.loginRequestFrom=_PrivoLor.CURR_SCREEN;
				// Must run before the push, because the push reads scrSignIn.
				_PrivoLor.scrFunctions.getNewSignInScreen();
				_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSignIn, Screen.ANIMATION_NONE);
			}
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("onReplyClickedAction", t);
		}
	}

	public void rightAction_onRun(ApplicationAction source)
	{
		try
		{
			onReplyClickedAction();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("rightAction_onRun", t);
		}
	}

	public void stkTblThreadPosted_onCellCreateInfo(TableViewControl source, TableViewCellCreateInfo panelCreateInfo, int groupIndex, int rowIndex)
	{
		try
		{
			// A new cell object is supplied for each create request.
			panelCreateInfo.setPanel(new ThreadPostedDtlTableViewCell_(getApplication(), "")._ThreadPostedDtlTableViewCell_());
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("stkTblThreadPosted_onCellCreateInfo", t);
		}
	}

	public void stkTblThreadPosted_onCellSize(TableViewControl source, Dimension sizeInfo, int groupIndex, int rowIndex)
	{
		try
		{
			// Only iPhone sets a height: it builds a fresh cell of the same class and copies its
			// getRowHeight for rowIndex. Other devices leave sizeInfo unchanged.
			if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
			{
				ThreadPostedDtlTableViewCell_ postedDtlTbl = new ThreadPostedDtlTableViewCell_(getApplication(), "postedDtlTbl")._ThreadPostedDtlTableViewCell_();
				sizeInfo.setHeight(postedDtlTbl.getRowHeight(rowIndex));
			}
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("stkTblThreadPosted_onCellSize", t);
		}
	}

	public void stkTblThreadPosted_onCellType(TableViewControl source, CellType cellType, int groupIndex, int rowIndex)
	{
		try
		{
			cellType.setType(1);
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("stkTblThreadPosted_onCellType", t);
		}
	}

	public void stkTblThreadReplies_onCellCreateInfo(TableViewControl source, TableViewCellCreateInfo panelCreateInfo, int groupIndex, int rowIndex)
	{
		try
		{
			panelCreateInfo.setPanel(new PostedThreadRepliesTableViewCell_(getApplication(), "")._PostedThreadRepliesTableViewCell_());
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("stkTblThreadReplies_onCellCreateInfo", t);
		}
	}

	public void stkTblThreadReplies_onCellSize(TableViewControl source, Dimension sizeInfo, int groupIndex, int rowIndex)
	{
		try
		{
			// Same sizing approach as the posted table, using PostedThreadRepliesTableViewCell_ so
			// each reply row's height comes from that class.
			if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
			{
				PostedThreadRepliesTableViewCell_ postedThreadRepliesTableViewCell = new PostedThreadRepliesTableViewCell_(getApplication(), "postedThreadRepliesTableViewCell")._PostedThreadRepliesTableViewCell_();
				sizeInfo.setHeight(postedThreadRepliesTableViewCell.getRowHeight(rowIndex));
			}
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("stkTblThreadReplies_onCellSize", t);
		}
	}

	public void stkTblThreadReplies_onCellType(TableViewControl source, CellType cellType, int groupIndex, int rowIndex)
	{
		try
		{
			cellType.setType(1);
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("stkTblThreadReplies_onCellType", t);
		}
	}

	/**
	 * The orientation, full-screen, input, keyboard and menu callbacks here and below are required
	 * by ScreenListener; this screen does nothing on any of them.
	 */
	public void onStartOrientationChange(Screen source, int orientation)
	{
	}

	public void onOrientationLayoutChange(Screen source, int orientation)
	{
	}

	public void onEndChangeToFullScreen(Screen source, Container to)
	{
	}

	public void onInputEvent(Screen source, InputEvent event)
	{
	}

	public void onScreenKeyboardVisibilityChange(Screen source, boolean visible)
	{
	}

	public void onScreenOrientationChange(Screen source, int orientation, int suggestedHeight)
	{
	}

	public void onScreenOrientationChange(Screen source, int newOrientation)
	{
	}

	public void onMenuDisplay(Screen source)
	{
	}

	public void onEndChangeFromFullScreen(Screen source, Container from)
	{
	}

	public void onEndOrientationChange(Screen source, int orientation)
	{
	}

	public void onBeginChangeToFullScreen(Screen source, Container to)
	{
	}

	public void onBeginChangeFromFullScreen(Screen source, Container from)
	{
	}
}
