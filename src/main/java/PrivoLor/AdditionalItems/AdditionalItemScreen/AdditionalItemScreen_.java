/*
 * Shows the "additional items" screen: a single-group sticky table whose rows start network
 * requests, open a web page, show an info box or ask to shut the app down.
 * `_AdditionalItemScreen_` builds the widgets and registers this object as listener on the survey
 * request, both message boxes, the table and itself. Each generic callback compares its source by
 * identity and forwards to a handler named after that source. `onCreate` lays the screen out by
 * device model. A survey reply opens the survey screen. `_D_AdditionalItemScreen_` removes the
 * same listeners, so it must follow the init call, whose fields it dereferences.
 */
package PrivoLor.AdditionalItems.AdditionalItemScreen;

import PrivoLor.AdditionalItems.AdditionalCell.AdditionalCell_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.ApplicationColors;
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
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewActionListener;
import com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.ApplicationVersion;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.services.Service;

/**
 * Class Purpose:   Generate AdditionalItemScreen 
 * J2me classes used:
       Class Name 			Purpose
 * AdditionalItemScreen_	To generate AdditionalItemScreen
 */
public class AdditionalItemScreen_ extends Screen
implements VRPCDataRequestListener,ContainerListener,MessageBoxListener,ScreenListener,TableViewActionListener,StyleCallbackListener 
{

	/**
	 * Application object cast from `getApplication()` during init; holds the shared state read and
	 * written here (device model, constants, requests, flags). It is null until
	 * `_AdditionalItemScreen_` runs, so every handler depends on that call coming first.
	 */
	public PrivoLor_ _PrivoLor;
	/**
	 * Shutdown confirmation box for device models containing the iPhone constant; row 6 replaces
	 * it with the box returned by `getMessageBoxForInfo`, and `onDismissed` routes by identity
	 * against whatever this field then holds.
	 */
	public MessageBox mBox_global;
	/**
	 * Shutdown confirmation box used for every other device model; row 6 shows it through `info`.
	 */
	public MessageBox mBox;
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	public CommonTaskBar_ tskBarCommon;
	/**
	 * Single-group table of menu rows; its cells come from
	 * `stkTblAdditionalItems_onCellCreateInfo` and its enter-key presses from
	 * `stkTblAdditionalItems_onEnterKey`.
	 */
	public StickyTableViewControl stkTblAdditionalItems;
	public TablePanel tblPnlFooter;
	/**
	 * Created only in `onCreate`'s iPhone branch; on other models it stays null and is still
	 * passed to `refreshFooterIcon` on activation.
	 */
	public TabBarTablePanel_ tabBarPanel;
	/**
	 * Copied from `clientConstants.selectedFooterTabIcon` in the iPhone branch of `onCreate`;
	 * otherwise keeps the int default 0.
	 */
	public int selectedFooter;


	/**
	 * Default Constructor
	 * @param app UIApplication object
	 * @param name target screen name
	 */
	public AdditionalItemScreen_(UIApplication app,String name)
	{
		// Only passes through to Screen; widgets and listeners are set up by
		// `_AdditionalItemScreen_`, which must be called on the new object before it is used.
		super(app,name);
	}
	@Override
	public void onStartOrientationChange(Screen s, int orient) { }
	@Override
	public void onOrientationLayoutChange(Screen s, int orient) { }
	@Override
	public void onEndChangeToFullScreen(Screen s, Container c) { }
	@Override
	public void onInputEvent(Screen s, InputEvent event) { }
	@Override
	public void onScreenKeyboardVisibilityChange(Screen s,boolean visible) { }
	@Override
	public void onScreenOrientationChange(Screen s, int orient) { }

	@Override
	public void onScreenOrientationChange(Screen s, int orient,int suggestedHeight) { }
	@Override
	public void onMenuDisplay(Screen s)
	{     

	}
	@Override
	public void onEndChangeFromFullScreen(Screen s, Container c) { }
	@Override
	public void onEndOrientationChange(Screen s, int orient) { }
	@Override
	public void onBeginChangeToFullScreen(Screen s, Container c) { }
	@Override
	public void onBeginChangeFromFullScreen(Screen s, Container c) { }

	/**
	 *  Purpose:Machine Generated Code - Do not modify
	 *  @name destroy
	 *  @return none
	 */
	@Override
	public void destroy()
	{
		// Unregisters this screen's listeners before the base screen is destroyed; any failure is
		// rethrown wrapped with the method name.
		try
		{
 			_D_AdditionalItemScreen_();
			super.destroy();
			return;
		}
		catch(Throwable t)
		{

			throw new VScriptRuntimeException("destroy",t);
		}
	} //destroy

	/**
	 *  Purpose:Machine Generated Code - Do not modify
	 *  @name _D_AdditionalItemScreen_
	 *  @return AdditionalItemScreen_
	 */
	public AdditionalItemScreen_ _D_AdditionalItemScreen_()
	{
		// Base-screen teardown runs first, then every listener added during init is removed in the
		// same order. If init never ran, the null fields throw, and that is rethrown as
		// VScriptRuntimeException.
		_D_Screen();
		try
		{
			_PrivoLor.vrpcSurveyURL.removeListener (this);
			mBox_global.removeListener (this);
			stkTblAdditionalItems.removeListener (this);
			this.removeListener (this);
			this.removeListener (this);
			mBox.removeListener (this);
			return this;
		}
		catch(Throwable t)
		{

			throw new VScriptRuntimeException("_D_AdditionalItemScreen_",t);
		}
	} //_D_AdditionalItemScreen_

	/**
	 *  Purpose:Machine Generated Code - Do not modify
	 *  @name _AdditionalItemScreen_
	 *  @return AdditionalItemScreen_
	 */
	public AdditionalItemScreen_ _AdditionalItemScreen_()
	{
		try
		{
			// The application must be a PrivoLor_. Otherwise the cast fails and is rethrown as
			// a VScriptRuntimeException.
			_PrivoLor = (PrivoLor_)this.getApplication();
			// The table is only constructed here; sizing, group count and placement happen in
			// `onCreate`. The header and task bar are built and initialised in one chained call
			// each.
			stkTblAdditionalItems = new StickyTableViewControl(getApplication(), "stkTblAdditionalItems");
			tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
			tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
			mBox_global = new MessageBox(this.getApplication(), "mBox_global");
			mBox = new MessageBox(this.getApplication(), "mBox");

			// One object listens to all these sources, which is why every callback below checks
			// its source before dispatching. `_I_Screen` is called only after all listeners are
			// attached.
			_PrivoLor.vrpcSurveyURL.addListener (this);
			mBox_global.addListener (this);
			stkTblAdditionalItems.addListener (this);
			this.addListener (this);
			this.addListener (this);
			mBox.addListener (this);
			_I_Screen();

			return this;
		}
		catch(Throwable t)
		{

			throw new VScriptRuntimeException("_AdditionalItemScreen_",t);
		}
	} //_AdditionalItemScreen_
	public void serviceStarted(Service s){}
	public void serviceStopped(Service s){}
	/**
	 * Only errors from the survey request are handled; errors from any other service are ignored
	 * by this screen.
	 */
	public void onError(ApplicationService s,ApplicationError err)
	{
		if(s == _PrivoLor.vrpcSurveyURL)vrpcSurveyURL_onError(s,err);
	}
	/**
	 * Replies are handled only for the survey request. The privacy, legal and support requests
	 * sent from the row handlers are not registered with this screen.
	 */
	public void onReplyReceived(VRPCRequest vrpc)
	{
		if(vrpc == _PrivoLor.vrpcSurveyURL)vrpcSurveyURL_onReplyReceived(vrpc);
	}
	public void onRequestSent(VRPCRequest vrpc)
	{
		if(vrpc == _PrivoLor.vrpcSurveyURL)vrpcSurveyURL_onRequestSent(vrpc);
	}
	public void onReplyTimeout(VRPCRequest vrpc)
	{
		if(vrpc == _PrivoLor.vrpcSurveyURL)vrpcSurveyURL_onReplyTimeout(vrpc);
	}
	public void onRequestFailed(VRPCRequest vrpc,String code)
	{
		if(vrpc == _PrivoLor.vrpcSurveyURL)vrpcSurveyURL_onRequestFailed(vrpc,code);
	}
	public void onRequestDelivered(VRPCRequest vrpc){}
	public void onRequestBounced(VRPCRequest vrpc,int condition)
	{
		if(vrpc == _PrivoLor.vrpcSurveyURL)vrpcSurveyURL_onRequestBounced(vrpc,condition);
	}
	/**
	 *  Purpose:The event that will be thrown when the MessageBox is dismissed
	 *  @name mBox_global_onDismissed
	 *  @param messageBox MessageBox clicked
	 *  @param contextId Context Id
	 *  @param dismissalType Dismissal Type
	 *  @param result Result of the dismissal
	 *  @param value Value of the Message Box
	 *  @return void
	 */
	public void mBox_global_onDismissed(MessageBox messageBox,int contextId,int dismissalType,int result,String value)
	{
		// Only an OK result shuts the app down; Cancel or any other result leaves the box
		// dismissed and does nothing.
		if(result == MessageBox.RESULT_OK)
		{
			try
			{
				_PrivoLor.shutdownApp();
			}
			catch(Throwable t)
			{
				throw new VScriptRuntimeException("mBox_global_onDismissed",t);
			}
		}

	} //mBox_global_onDismissed
	/**
	 *  Purpose:The event that will be thrown when the MessageBox is dismissed
	 *  @name mBox_onDismissed
	 *  @param messageBox MessageBox clicked
	 *  @param contextId Context Id
	 *  @param dismissalType Dismissal Type
	 *  @param result Result of the dismissal
	 *  @param value Value of the Message Box
	 *  @return void
	 */
	public void mBox_onDismissed(MessageBox messageBox,int contextId,int dismissalType,int result,String value)
	{
		if(result == MessageBox.RESULT_OK)
		{
			try
			{
				_PrivoLor.shutdownApp();
			}
			catch(Throwable t)
			{
				throw new VScriptRuntimeException("mBox_onDismissed",t);
			}
		}

	} //mBox_onDismissed
	//Delegates events thrown from mBox and mBox_global
	public void onDismissed(MessageBox s,int contextId,int dismissalType,int result,String value)
	{
		if(s == mBox)mBox_onDismissed(s,contextId,dismissalType,result,value);
		if(s == mBox_global)mBox_global_onDismissed(s,contextId,dismissalType,result,value);

	}
	@Override
	public void onFocusLost(Control source) { }
	@Override
	public void onFocusGained(Control source) { }
	@Override
	public void onClick(Control source) { }
	@Override
	public void onHeaderInfo(TableViewControl source, TableViewPanel panel,HeaderInfo info, int group) { }
	@Override
	public void onCellConfigure(TableViewControl source, CellConfigurationInfo config, int group) { }
	@Override
	public void onHeaderEnterKey(TableViewControl source, int group) { }
	@Override
	public void onFooterConfigure(TableViewControl source, CellConfigurationInfo config, int group) { }
	/**
	 * Only enter presses from the additional-items table are forwarded; the row index decides the
	 * action.
	 */
	@Override
	public void onEnterKey(TableViewControl source, int group, int row)
	{ 
		if(source == stkTblAdditionalItems) stkTblAdditionalItems_onEnterKey( source,  group,  row);
	};
	@Override
	public void onEditEnd(TableViewControl source, int group, int row){ }
	@Override
	public void onFooterEnterKey(TableViewControl source, int group) { }
	@Override
	public void onAccessory(TableViewControl source, int group, int row) { }
	/**
	 * Forwards size requests so iPhone models can override the row height.
	 */
	@Override
	public void onCellSize(TableViewControl source, Dimension sizeInfo, int group,int row)
	{ 
		if(source == stkTblAdditionalItems) stkTblAdditionalItems_onCellSize( source,  sizeInfo,  group,  row);

	};
	@Override
	public void onFooterCreateInfo(TableViewControl source, TableViewPanelCreateInfo info, int group) { }
	@Override
	public void onEditStart(TableViewControl source, int group, int row) { }
	@Override
	public void onCellInfo(TableViewControl source, TableViewCell panel, CellInfo info, int group,int row) { }
	@Override
	public void onEditAction(TableViewControl source, int group, int row) { }
	/**
	 * Forwards cell creation so every row gets an AdditionalCell_ panel.
	 */
	@Override
	public void onCellCreateInfo(TableViewControl source, TableViewCellCreateInfo info, int group,int row)
	{ if(source == stkTblAdditionalItems) stkTblAdditionalItems_onCellCreateInfo( source,  info,  group,  row);
	};
	@Override
	public void onCellType(TableViewControl source, CellType type, int group,int row)
	{ if(source == stkTblAdditionalItems) stkTblAdditionalItems_onCellType( source,  type,  group,  row);
	
	};
	@Override
	public void onFooterInfo(TableViewControl source, TableViewPanel panel, FooterInfo info, int group) { }
	@Override
	public void onSelectionChanged(TableViewControl source, int group, int row) { }
	@Override
	public void onHeaderCreateInfo(TableViewControl source, TableViewPanelCreateInfo info, int group) { }
	@Override
	public void onHeaderConfigure(TableViewControl source, CellConfigurationInfo config, int group) { }
	@Override
	public void onMove(TableViewControl source, int fromGroup, int fromRow, int toGroup, int toRow) { }
	@Override
	public void onCreate(Container source)
	{
		if(source == this) AdditionalItemScreen__onCreate( source);
	};
	@Override
	public void onOpen(Container source) { }
	@Override
	public void onClose(Container source) { }
	@Override
	public void onDeactivate(Container source) { }
	@Override
	public void onActivate(Container source)
	{
		if(source == this) AdditionalItemScreen__onActivate( source);
	};
	@Override
	public void applyVisualStyle(Widget widget, Stylizable receptor)
	{
		if(widget == this) AdditionalItemScreen__applyVisualStyle( widget,  receptor);
	};
	/**
	 * Applies the application-wide visual style object to the receptor; only called when the
	 * widget is this screen.
	 */
	public void AdditionalItemScreen__applyVisualStyle(Widget widget, Stylizable receptor)
	{
		try
		{
			receptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
			return;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("AdditionalItemScreen__applyVisualStyle",t);
		}
	}//AdditionalItemScreen__applyVisualStyle

	/**
	 * Runs on every activation, not only the first. It records this screen as current in
	 * application state, refreshes footer icons, sets the back menu on iPhone models, clears the
	 * task-bar selection and sends an analytics page event.
	 */
	public void AdditionalItemScreen__onActivate(Container source)
	{
		try
		{
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_ADDITIONAL_ITEMS;
			_PrivoLor.current_Screen = (Screen)source;
			_PrivoLor.refreshFooterIcon(tabBarPanel,selectedFooter);
			//Handle back menu for iPhone
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.Default.ADDITIONAL_TEXT.getString(), (Screen)source);
			tskBarCommon.deSelectAll();

			// The content type is the prefix constant immediately followed by the additional-items
			// constant, with no separator. The page name is the page prefix, the localized title,
			// a space, then that same constant. `String.valueOf` turns a null prefix into the text
			// "null" rather than throwing.
			_PrivoLor.omnitureContentType = new StringBuilder(String.valueOf(_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX)).append(_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ADDITIONAL_ITEMS).toString();
			_PrivoLor.omniturePageName = new StringBuilder(String.valueOf(_PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX)).append(_PrivoLor.Default.ADDITIONAL_TEXT.getString()).append(" ").append(_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ADDITIONAL_ITEMS).toString();
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);

			return;
		}
		catch(Throwable t)
		{

			throw new VScriptRuntimeException("AdditionalItemScreen__onActivate",t);
		}
	}//AdditionalItemScreen__onActivate

	/**
	 * Builds the layout once, by device model. An exact Android match adds the header bar, with
	 * its row height taken from the search-bar image's height. An exact iPhone match sets the back
	 * menu and a fixed height of 85. Any other model gets neither. The table is then added,
	 * followed by either the Android task-bar menu or the iPhone bottom tab bar.
	 */
	public void AdditionalItemScreen__onCreate(Container source)
	{
		try
		{
			this.setBackColor(ApplicationColors.WhiteSmoke);
			//Condition to check for OS
			if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)){
				tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.Default.ADDITIONAL_TEXT.getString());
				this.setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
				this.add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
			}
			//To handle back for iPhone
			else if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.Default.ADDITIONAL_TEXT.getString(), (Screen)source);
				this.setRowHeight(0,2,85);
			}
			this.setRowHeight(1, 0, 1);
			stkTblAdditionalItems.setGridLineThickness(0);
			_PrivoLor.uiDesignFunctions.setStkGridLineColor(stkTblAdditionalItems);
			stkTblAdditionalItems.setNumberOfGroups(1);
			// Seven cells give rows 0 to 6, matching the seven branches in
			// `stkTblAdditionalItems_onEnterKey`.
			stkTblAdditionalItems.setNumberOfCellsInGroup(0, 7);
			this.add(stkTblAdditionalItems, "hfill = fill, vfill = fill");
			if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)){
				tskBarCommon.initializeMenu((Screen)source);
				this.setMenu(tskBarCommon.menuTaskBar);
			}else if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){
				// Overrides the earlier count of 7, so on iPhone models the table shows rows 0 to
				// 5 only.
				stkTblAdditionalItems.setNumberOfCellsInGroup(0, 6);
				selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
				tabBarPanel = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
				this.add(tabBarPanel, "hfill=fill,valign=bottom");
			}
			return;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("AdditionalItemScreen__onCreate",t);
		}
	}//AdditionalItemScreen__onCreate

	public void stkTblAdditionalItems_onCellCreateInfo(TableViewControl c, TableViewCellCreateInfo info, int group, int row)
	{
		try
		{
			// Every row, in any group, gets a fresh AdditionalCell_ panel; the row and group are
			// not used here.
			info.setPanel(new AdditionalCell_(getApplication(), "")._AdditionalCell_());
			return;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("stkTblAdditionalItems_onCellCreateInfo",t);
		}
	}//stkTblAdditionalItems_onCellCreateInfo

	public void stkTblAdditionalItems_onCellSize(TableViewControl c, Dimension sizeInfo, int group, int row)
	{
		try
		{
			// Sets a fixed height of 50 only when the model contains the iPhone constant;
			// otherwise `sizeInfo` is left as the control supplied it.
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
				sizeInfo.setHeight(50);

			return;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("stkTblAdditionalItems_onCellSize",t);
		}
	}//stkTblAdditionalItems_onCellSize

	public void stkTblAdditionalItems_onCellType(TableViewControl c, CellType type, int grp, int row)
	{
		try
		{
			// Every cell gets type 1, whatever its group or row.
			type.setType(1);
			return;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("stkTblAdditionalItems_onCellType",t);
		}
	}//stkTblAdditionalItems_onCellType

	/**
	 * Each row is tested with its own `if`; a row outside 0 to 6 does nothing. Rows that need the
	 * network call `checkNetworkStatus` first. When the result is not `NETWORK_AVAILABLE`, no
	 * request is sent and no message is shown here. The constant-first `equals` keeps a null
	 * status from throwing.
	 */
	public void stkTblAdditionalItems_onEnterKey(TableViewControl c, int group, int row)
	{
		try
		{

			if(row == 0)
			{
				String status = _PrivoLor.appCommPanel.checkNetworkStatus();
				if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
				{
					// The reply timeout is set before each send, using the application-wide
					// `replyTimeOut` value.
					_PrivoLor.vrpcPrivacyPolicy.setReplyTimeout(0, _PrivoLor.replyTimeOut);
					_PrivoLor.vrpcPrivacyPolicy.sendVRPC();
				}

			}
			if(row == 1)
			{
				String status = _PrivoLor.appCommPanel.checkNetworkStatus();
				// Reset before the network check, so it is zeroed even when nothing is sent.
				_PrivoLor.scrHeaderCellForAdditionalItem=0;
				if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
				{
					_PrivoLor.vrpcLegalInfo.setReplyTimeout(0, _PrivoLor.replyTimeOut);
					_PrivoLor.vrpcLegalInfo.sendVRPC();
				}


			}
			if(row == 2)
			{
				String status = _PrivoLor.appCommPanel.checkNetworkStatus();
				// Cleared before the network check, marking the survey as opened from this list.
				// The reply comes back through `vrpcSurveyURL_onReplyReceived`.
				_PrivoLor.isFromBanner = false;
				if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
				{
					_PrivoLor.vrpcSurveyURL.setReplyTimeout(0,_PrivoLor.replyTimeOut);
					_PrivoLor.vrpcSurveyURL.sendVRPC();
				}
			}
			if(row == 3)
			{
				ApplicationVersion appVersion = _PrivoLor.getApplicationVersion();
				_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, " ", new StringBuilder(String.valueOf(_PrivoLor.Default.DELL_US_COMM_SUPP.getString())).append("\n").append(_PrivoLor.comnFunc.getCountryName()).append("\n").append(_PrivoLor.Default.DELL_COPYRIGHT.getString()).
						append("\n").append(_PrivoLor.Default.MSHOP_VERSION.getString()).append(" ").append(appVersion.getVersion()).toString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);

			}
			if(row == 4)
			{

				String status = _PrivoLor.appCommPanel.checkNetworkStatus();
				// These three flags are set before the network check, so they change even when the
				// support request is not sent.
				_PrivoLor.supportFlag=false;
				_PrivoLor.btnCallUsFlag=true;
				_PrivoLor.isFromContactUs = true;
				if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
				{
					_PrivoLor.vrpcSupports.setReplyTimeout(0, _PrivoLor.replyTimeOut);
					_PrivoLor.vrpcSupports.sendVRPC();
				}

			}
			if(row == 5)
			{
				String status = _PrivoLor.appCommPanel.checkNetworkStatus();
				if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
				{

					// Opens the web page given by the `GOTO_WEBPAGE` string, but only when the
					// network is available.
					_PrivoLor.goToWebPage(_PrivoLor.Default.GOTO_WEBPAGE.getString());
				}
			}
			if(row==6)
			{
				// Asks for shutdown confirmation; OK on either box reaches `shutdownApp` through
				// `onDismissed`. The iPhone path stores the box returned by the helper in
				// `mBox_global`, so the later dismissal matches that field by identity.
				if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
				{
					mBox_global = _PrivoLor.comnFunc.getMessageBoxForInfo(mBox_global, 0,  true, null, _PrivoLor.Default.CONFIRM_SHUTDOWN.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), _PrivoLor.Default.MSGBOX_CANCEL.getString());
				}
				else
				{
					mBox.info(0, true, _PrivoLor.Default.CONFIRM_SHUTDOWN.getString(), null, _PrivoLor.Default.MESSAGEBOX_OK.getString(), _PrivoLor.Default.MSGBOX_CANCEL.getString());
				}

			}
			return;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("stkTblAdditionalItems_onEnterKey",t);
		}
	}//stkTblAdditionalItems_onEnterKey

	public void vrpcSurveyURL_onError(ApplicationService source, ApplicationError error)
	{
		try
		{
			// Every survey callback except `onRequestSent` first calls
			// `handleWaitCursorOnCallBack`, matching the `handleWaitCursorOnRequestSent` call made
			// when the request went out.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
			return;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("vrpcSurveyURL_onError",t);
		}
	}//vrpcSurveyURL_onError

	public void vrpcSurveyURL_onReplyReceived(VRPCRequest request)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			// Reads only the first row of the response row set; a null first row leads to the
			// no-data error box.
			DataRow dtRowResult = _PrivoLor.vrpcSurveyURL.getSurveyURL_response.getRowSet().first();
			if(dtRowResult != null)
			{
				String surveyUrl =dtRowResult.getString("getSurveyURL_response.surveyURL");
				// The URL is rejected when it is null, empty or the literal text "null". For
				// example, a reply whose surveyURL is "null" shows the no-data error instead of
				// opening the survey.
				if(surveyUrl !=null && !StringUtils.equals(surveyUrl,"") && !StringUtils.equals(surveyUrl,"null"))
				{
					// `getSurveyScreen` runs first because the lines after it read fields of
					// `scrSurvey`; the header text and URL are set before the screen is pushed
					// without animation.
					_PrivoLor.scrFunctions.getSurveyScreen();
					_PrivoLor.scrSurvey.tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.Default.SURVEY_TEXT.getString());
					_PrivoLor.scrSurvey.objBrowser.setURL(dtRowResult.getString("getSurveyURL_response.surveyURL"));
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSurvey,Screen.ANIMATION_NONE);
				}
				else
					_PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, _PrivoLor.Default.ERROR_NO_DATA_FOUND.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
			}
			else
			{
				_PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, _PrivoLor.Default.ERROR_NO_DATA_FOUND.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
			}

			return;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("vrpcSurveyURL_onReplyReceived",t);
		}
	}//vrpcSurveyURL_onReplyReceived

	public void vrpcSurveyURL_onReplyTimeout(VRPCRequest request)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
			return;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("vrpcSurveyURL_onReplyTimeout",t);
		}
	}//vrpcSurveyURL_onReplyTimeout

	public void vrpcSurveyURL_onRequestBounced(VRPCRequest request, int cause)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			// A bounced request is passed on with its cause code to the shared communication
			// panel's handler.
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(request, cause);
			return;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("vrpcSurveyURL_onRequestBounced",t);
		}
	}//vrpcSurveyURL_onRequestBounced

	public void vrpcSurveyURL_onRequestFailed(VRPCRequest request, String error)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnFailMessage);
			return;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("vrpcSurveyURL_onRequestFailed",t);
		}
	}//vrpcSurveyURL_onRequestFailed

	public void vrpcSurveyURL_onRequestSent(VRPCRequest request)
	{
		try
		{
			// Starts the wait state when the survey request goes out; each reply, error, timeout,
			// failure or bounce handler above calls the matching callback method.
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
			return;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("vrpcSurveyURL_onRequestSent",t);
		}

	} 
}
