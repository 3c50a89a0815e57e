/*
 * Builds a community support screen that lists support groups from the application's shared row
 * array and, when a row is entered, requests that group's forum headers. The screen is usable only
 * after _SupportSearchScreen_ has created its controls and registered itself as container, screen
 * and table listener. The onCreate and onActivate callbacks then lay out the screen per device
 * model and publish screen state and analytics. The table callbacks supply each cell's panel, type
 * and size. Most state is shared through fields on the PrivoLor_ application object, which this
 * screen both reads and writes.
 */
package PrivoLor.Community.SupportSearch.SupportSearchScreen;

import PrivoLor.Community.SupportSearch.SupportGroupTableViewCell.SupportGroupTableViewCell_;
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
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.SearchControl;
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

public class SupportSearchScreen_ extends Screen implements ContainerListener, ScreenListener, TableViewActionListener, StyleCallbackListener {
  public SearchControl txtfldSearchCommunityForums;
  public ImageControl picHeaderIcon;
  public BackgroundButtonControl lblHeader;
  /**
   * Sticky table of support groups; its single group is sized in onCreate from the length of
   * _PrivoLor.arrRowSupportGroups.
   */
  public StickyTableViewControl stkTblSupportGroups;  
  /**
   * Created only in the iPhone branch of onCreate, and read only in the iPhone branch of
   * onActivate, so it stays null on other devices.
   */
  public TabBarTablePanel_ tblPnlHomeScrFooter;
  public CommonHeaderTablePanel_ tblPnlHeaderBar;
  public ApplicationTimer timerSearch;
  public CommonTaskBar_ tskBarCommon;
  /**
   * Reset to an empty string both at initialisation and on every activation.
   */
  public String prevSearchText;
  public String COMMUNITY_FORUMS;
  /**
   * Kept as a string because it is passed with the group id as the second argument of sendVRPC
   * when a row is entered.
   */
  public String PAGE_SIZE1;  
  public SupportSearchScreen_ _this;
  public HorizontalPanel hzPnlSticky;
  /**
   * Set from clientConstants.selectedFooterTabIcon on iPhone during onCreate and passed back to
   * refreshFooterIcon on each iPhone activation.
   */
  public int selectedFooter;
  public PrivoLor_ _PrivoLor;
  /**
   * Only calls the Screen constructor; controls and listeners are created later by
   * _SupportSearchScreen_, which must be called on the new instance before the toolkit delivers
   * any callback.
   */
  public SupportSearchScreen_(UIApplication application, String name) {
    super(application, name);
  }
  public void onStartOrientationChange(Screen source, int newOrientation){ 
  }
  public void onOrientationLayoutChange(Screen source, int newOrientation){ 
  }
  public void onEndChangeToFullScreen(Screen source, Container newFullScreen){ 
  }
  public void onInputEvent(Screen source, InputEvent input){ 
  }
  public void onScreenKeyboardVisibilityChange(Screen source, boolean visible){ 
  }
  public void onScreenOrientationChange(Screen source, int currentOrientation){ 
  }
  public void onScreenOrientationChange(Screen source, int currentOrientation, int suggestedHeight){ 
  }
  public void onMenuDisplay(Screen source){ 
  }
  public void onEndChangeFromFullScreen(Screen source, Container newFullScreen){ 
  }
  public void onEndOrientationChange(Screen source, int newOrientation){ 
  }
  public void onBeginChangeToFullScreen(Screen source, Container oldFullScreen){ 
  }
  public void onBeginChangeFromFullScreen(Screen source, Container oldFullScreen){ 
  }
  /**
   * Tears down this screen's listeners before the base Screen cleanup, and wraps any Throwable in
   * a VScriptRuntimeException tagged "destroy".
   */
  public void destroy(){
    try {
      _D_SupportSearchScreen_();
      super.destroy();

    }
    catch(Throwable t) {
      throw new VScriptRuntimeException("destroy", t);
    }
  }
  /**
   * Undoes the registrations made in _SupportSearchScreen_. _D_Screen runs outside the try block,
   * so failures there are not wrapped under this method's tag.
   */
  public SupportSearchScreen_ _D_SupportSearchScreen_() {
    _D_Screen();
    try {
      // Two removals match the two addListener(this) calls made during initialisation.
      removeListener(this);
      removeListener(this);
      // Needs stkTblSupportGroups to be non-null, so it fails (wrapped) if initialisation never
      // ran.
      stkTblSupportGroups.removeListener(this);
      return this;

    }
    catch(Throwable t) {
      throw new VScriptRuntimeException("_D_SupportSearchScreen_", t);
    }
  }
  /**
   * Initialiser that returns this so it can be chained onto the constructor, the same pattern used
   * here for the header bar, task bar and footer panels.
   */
  public SupportSearchScreen_ _SupportSearchScreen_() {
    try {
      // The application must be a PrivoLor_; any other type raises a ClassCastException, which is
      // wrapped below.
      _PrivoLor = (PrivoLor_) getApplication();
      tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
      txtfldSearchCommunityForums = new SearchControl(getApplication(), "txtfldSearchCommunityForums");
      lblHeader = new BackgroundButtonControl(getApplication(), "lblHeader");
      stkTblSupportGroups = new StickyTableViewControl(getApplication(), "stkTblSupportGroups");
      timerSearch = new ApplicationTimer(getApplication(), "timerSearch");
      hzPnlSticky = new HorizontalPanel(getApplication(), "hzPnlSticky");
      picHeaderIcon = new ImageControl(getApplication(), "picHeaderIcon");
      // Read once at initialisation and reused for the header label, the analytics page name and
      // the iPhone back-menu title.
      COMMUNITY_FORUMS = _PrivoLor.CommunityStrings.LBL_COMMUNITY_FORUMS.getString();
      PAGE_SIZE1 = "300";
      prevSearchText = "";
      tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
      // Registered twice, mirrored by the two removals in _D_SupportSearchScreen_.
      addListener(this);
      addListener(this);
      stkTblSupportGroups.addListener(this);
      // Runs the base screen initialisation only after every control exists and the listeners are
      // attached.
      _I_Screen();      
      return this;

    }
    catch(Throwable t) {
      throw new VScriptRuntimeException("_SupportSearchScreen_", t);
    }
  }
  public void onFocusLost(Control source){ 
  }
  public void onFocusGained(Control source){ 
  }
  public void onClick(Control source){ 
  }
  public void onHeaderInfo(TableViewControl source, TableViewPanel headerPanel, HeaderInfo headerInfo, int section){ 
  }
  public void onCellConfigure(TableViewControl source, CellConfigurationInfo cellConfigInfo, int section){ 
  }
  public void onHeaderEnterKey(TableViewControl source, int sectionIndex){ 
  }
  public void onFooterConfigure(TableViewControl source, CellConfigurationInfo cellConfigInfo, int section){ 
  }
  /**
   * Each table callback that does work checks that the source is stkTblSupportGroups, so events
   * from any other table view reaching this listener are ignored.
   */
  public void onEnterKey(TableViewControl source, int section, int row){ 
    if(source == stkTblSupportGroups) {
      stkTblSupportGroups_onEnterKey(source, section, row);
    }
  }
  public void onEditEnd(TableViewControl source, int section, int row){ 
  }
  public void onFooterEnterKey(TableViewControl source, int section){ 
  }
  public void onAccessory(TableViewControl source, int groupIndex, int rowIndex){ 
  }
  public void onCellSize(TableViewControl source, Dimension size, int groupIndex, int rowIndex){ 
    if(source == stkTblSupportGroups) {
      stkTblSupportGroups_onCellSize(source, size, groupIndex, rowIndex);
    }
  }
  public void onFooterCreateInfo(TableViewControl source, TableViewPanelCreateInfo panelCreateInfo, int section){ 
  }
  public void onEditStart(TableViewControl source, int section, int row){ 
  }
  public void onCellInfo(TableViewControl source, TableViewCell cellPanel, CellInfo cellInfo, int groupIndex, int rowIndex){ 
  }
  public void onEditAction(TableViewControl source, int section, int row){ 
  }
  public void onCellCreateInfo(TableViewControl source, TableViewCellCreateInfo cellCreateInfo, int groupIndex, int rowIndex){ 
    if(source == stkTblSupportGroups) {
      stkTblSupportGroups_onCellCreateInfo(source, cellCreateInfo, groupIndex, rowIndex);
    }
  }
  public void onCellType(TableViewControl source, CellType cellType, int groupIndex, int rowIndex){ 
    if(source == stkTblSupportGroups) {
      stkTblSupportGroups_onCellType(source, cellType, groupIndex, rowIndex);
    }
  }
  public void onFooterInfo(TableViewControl source, TableViewPanel footerPanel, FooterInfo footerInfo, int section){ 
  }
  public void onSelectionChanged(TableViewControl source, int groupIndex, int rowIndex){ 
  }
  public void onHeaderCreateInfo(TableViewControl source, TableViewPanelCreateInfo panelCreateInfo, int section){ 
  }
  public void onHeaderConfigure(TableViewControl source, CellConfigurationInfo cellConfigInfo, int section){ 
  }
  public void onMove(TableViewControl source, int startSection, int startRow, int nextSection, int nextRow){ 
  }
  /**
   * Forwards only this screen's own creation event; container events from other sources fall
   * through.
   */
  public void onCreate(Container source){ 
    if(source == this) {
      SupportSearchScreen__onCreate(source);
    }
  }
  public void onOpen(Container source){ 
  }
  public void onClose(Container source){ 
  }
  public void onDeactivate(Container source){ 
  }
  public void onActivate(Container source){ 
    if(source == this) {
      SupportSearchScreen__onActivate(source);
    }
  }
  /**
   * Styles the target with the application-wide dellVisualStyle; reached only through
   * applyVisualStyle when the widget is this screen.
   */
  public void SupportSearchScreen__applyVisualStyle(Widget source, Stylizable target) {
    try {
      target.applyVisualStyle(_PrivoLor.dellVisualStyle);

    }
    catch(Throwable t) {
      throw new VScriptRuntimeException("SupportSearchScreen__applyVisualStyle", t);
    }
  }
  public void SupportSearchScreen__onActivate(Container source) {
    try {
      // Publishes this screen as the application's current screen. On iPhone this must happen
      // before the back-menu call below, which reads current_Screen.
      _PrivoLor.current_Screen =  ( Screen ) source;
      _PrivoLor.CURR_SCREEN =  _PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_COMMUNITY;
      _PrivoLor.omnitureContentType =  _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX +  _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SUPPORT_COMMUNITY ;
      prevSearchText = "";
      // Sets the search hint on the header bar reached through the application's scrSupportSearch
      // reference rather than through this instance's own field.
      _PrivoLor.scrSupportSearch.tblPnlHeaderBar.srchFieldSearch.setTextHint( _PrivoLor.SearchBarStrings.SEARCH_COMMUNITY.getString());
      tskBarCommon.deSelectAll();
      stkTblSupportGroups.setFocus();
      // Page name is the page-name prefix, then the community forums label, a space, and the
      // support-community content type.
      _PrivoLor.omniturePageName =  _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX  + COMMUNITY_FORUMS  + " "+ _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SUPPORT_COMMUNITY ;		
      _PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName,null, null, null, COMMUNITY_FORUMS, null, null, _PrivoLor.OMNITURE_EVENT);
      // Footer refresh and the back menu apply only on iPhone, the only model for which onCreate
      // builds tblPnlHomeScrFooter.
      if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
      {
        _PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter, selectedFooter);
        _PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);						
        if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
          _PrivoLor.backMenu.setBackMenuAction(COMMUNITY_FORUMS, _PrivoLor.current_Screen);
        }
      }

    }
    catch(Throwable t) {
      throw new VScriptRuntimeException("SupportSearchScreen__onActivate", t);
    }
  }
  /**
   * Adds children top to bottom, so the row indices passed to setRowHeight depend on how many rows
   * each device branch has already added.
   */
  public void SupportSearchScreen__onCreate(Container source) {
    try {		  
      // Row 0 holds the header bar added just below; Android sizes it from the search bar image
      // height, while iPhone passes 0 and 0.
      int rowCount =  0 ;
      if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {        
        setRowHeight(rowCount, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());        
      }
      else if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
        _PrivoLor.current_Screen =  ( Screen ) source;			
        _PrivoLor.CURR_SCREEN =  _PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_COMMUNITY;
        setRowHeight(rowCount, 0, 0);        	 
      }
      tblPnlHeaderBar.reloadSearchField( true );
      add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");      
      lblHeader.setText(COMMUNITY_FORUMS);
      if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
        // Row 1 on Android is the custom header panel added at the end of this branch; iPhone adds
        // no panel here.
        setRowHeight(1, 2, 9);
        // Header layout: four columns set with mode 2 and values 2, 15, 65 and 10, then the
        // separator, icon and label added in that order.
        TablePanel tblPnlHeader = new TablePanel(getApplication(), "tblPnlHeader");
        tblPnlHeader.setColumnWidth(0, 2, 2);
        tblPnlHeader.setColumnWidth(1, 2, 15);
        tblPnlHeader.setColumnWidth(2, 2, 65);
        tblPnlHeader.setColumnWidth(3, 2, 10);
        tblPnlHeader.setRowHeight(0, 2, 9);
        tblPnlHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());												
        _PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblHeader);
        lblHeader.setText(COMMUNITY_FORUMS);
        picHeaderIcon.setImage(_PrivoLor.Images.imageSupportForums.getImage());								
        tblPnlHeader.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
        tblPnlHeader.add(picHeaderIcon,"hfill=fill, valign=center");
        tblPnlHeader.add(lblHeader,"hfill=fill,valign=center");								
        add(tblPnlHeader,"hfill=fill,vfill=fill");
      }
      else if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
        _PrivoLor.backMenu.setBackMenuAction(lblHeader.getText(), _PrivoLor.current_Screen);		
      }		  
      add(_PrivoLor.uiDesignFunctions.getHorizontalLine() ,"hfill=fill,vfill=fill, halign=center");      
      if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
        setRowHeight(3, 0, 1);
      }
      else if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
        setRowHeight(2, 0, 1);
      }
      stkTblSupportGroups.setGridLineThickness(0);
      _PrivoLor.uiDesignFunctions.setStkGridLineColor(stkTblSupportGroups);
      stkTblSupportGroups.setNumberOfGroups(1);
      // The cell count is read once here, so the table shows as many rows as arrRowSupportGroups
      // held at creation.
      stkTblSupportGroups.setNumberOfCellsInGroup(0, _PrivoLor.arrRowSupportGroups.length());
      stkTblSupportGroups.layout();		  
      add(stkTblSupportGroups,null);    		 
      // Only iPhone gets the bottom tab bar and a stored footer selection.
      if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
        selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
        tblPnlHomeScrFooter = new TabBarTablePanel_(getApplication(),"")._TabBarTablePanel_();
        add(tblPnlHomeScrFooter,"hfill=fill,vfill=fill,valign=bottom");				
      }
      setBackColor(ApplicationColors.WhiteSmoke);
      // Flag is set for every device, but the task-bar menu is built and attached only on Android.
      tskBarCommon.isSearchImplemented = true;
      if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {        
        tskBarCommon.initializeMenu( ( Screen ) source);
        setMenu(tskBarCommon.menuTaskBar);
      }

    }
    catch(Throwable t) {
      throw new VScriptRuntimeException("SupportSearchScreen__onCreate", t);
    }
  }
  public void applyVisualStyle(Widget source, Stylizable target){ 
    if(source == this) {
      SupportSearchScreen__applyVisualStyle(source, target);
    }
  }
  /**
   * Supplies a new SupportGroupTableViewCell_ panel for every cell, whatever its group or row.
   */
  public void stkTblSupportGroups_onCellCreateInfo(TableViewControl c, TableViewCellCreateInfo createInfo, int grpIndex, int rowIndex) {
    try {
      createInfo.setPanel(new SupportGroupTableViewCell_(getApplication(),"")._SupportGroupTableViewCell_());

    }
    catch(Throwable t) {
      throw new VScriptRuntimeException("stkTblSupportGroups_onCellCreateInfo", t);
    }
  }

  public void stkTblSupportGroups_onCellSize(TableViewControl c, Dimension sizeInfo, int grpIndex, int rowIndex) {
    try {
      if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
        // Fixed cell height of 58 on iPhone; on other models sizeInfo is left as the table passed
        // it.
        sizeInfo.setHeight(58);
      }

    }
    catch(Throwable t) {
      throw new VScriptRuntimeException("stkTblSupportGroups_onCellSize", t);
    }
  }

  public void stkTblSupportGroups_onCellType(TableViewControl c, CellType type, int grp, int rowIndex) {
    try {
      // Every cell gets type 1.
      type.setType(1);

    }
    catch(Throwable t) {
      throw new VScriptRuntimeException("stkTblSupportGroups_onCellType", t);
    }
  }
  /**
   * Uses rowIndex directly as the index into arrRowSupportGroups and ignores grpIndex, which
   * matches the single group set up in onCreate.
   */
  public void stkTblSupportGroups_onEnterKey(TableViewControl c, int grpIndex, int rowIndex) {

    try {      
      DataRow dtRowSupportGrp = _PrivoLor.arrRowSupportGroups.getItem(rowIndex) ;  
      // A null row does nothing, leaving the previously stored group id and header unchanged.
      if(dtRowSupportGrp != null) {
        // Id and name are stored on the application object before the network check, so they are
        // updated even when no request is sent.
        _PrivoLor.SUPPORT_GROUP_ID =  dtRowSupportGrp.getString( "support_group.Id" );  
        _PrivoLor.COMMUNITY_HEADER =  dtRowSupportGrp.getString("support_group.Name");
        String status = _PrivoLor.appCommPanel.checkNetworkStatus();
        // The request goes out only when the status string equals NETWORK_AVAILABLE; otherwise the
        // method returns without any feedback here.
        if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
        {						
          // The community reply timeout is applied before each send, so it is in force for this
          // request.
          _PrivoLor.vrpcForumHeaders.setReplyTimeout(0, _PrivoLor.replyTimeOutCommunity);
          // Requests forum headers for the chosen group, passing the page size "300".
          _PrivoLor.vrpcForumHeaders.sendVRPC(_PrivoLor.SUPPORT_GROUP_ID,PAGE_SIZE1);							
        }				
      }

    }
    catch(Throwable t) {
      throw new VScriptRuntimeException("stkTblSupportGroups_onEnterKey", t);
    }
  }
}
