/*
 * Shows one group of videos as a scrolling table with a title bar, an optional sort picker and a
 * footer, and opens a player screen for the row the user picks. After construction,
 * _SelectedVideoGroupScreen_() must run to build the controls and register this object as their
 * listener; the create, activate and close callbacks then lay out the screen, publish it as
 * current, and release its data. Each listener callback checks which control or container raised
 * the event and passes it to a named handler. Most state lives on the shared application object:
 * search and tab flags, sort settings, and the remote-call objects that fetch video lists.
 */
package PrivoLor.SupportVideos.SelectedVideoGroupScreen;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.SupportVideos.SelectedVideoGroupTableViewCell.SelectedVideoGroupTableViewCell_;

import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.InputEvent;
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
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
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
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

public class SelectedVideoGroupScreen_ extends Screen  implements ContainerListener, ScreenListener, ControlActionListener, TableViewActionListener, ValueControlActionListener, StyleCallbackListener {
  /**
   * Text for the sort label; read from the community strings in the initializer.
   */
  public String LBL_SORT_BY;
  public String pageID;
  public ApplicationTimer timerSearch;
  public String VIDEO_SEARCH_HINT;
  /**
   * Reset to an empty string on every activation.
   */
  public String prevSearchText;
  /**
   * Copied into lblHeader by the create handler, so it must be assigned after the initializer and
   * before onCreate; otherwise the title stays empty.
   */
  public String VIDEO_GROUP_HEADER;
  
  public PrivoLor_ _PrivoLor;
  public MutableList arrVideoChoicesSortBy;
  public RowSetComponent forumSearchVideosRowSetModel;
  public SearchControl txtfldSearchVideos;
  public BackgroundButtonControl backArrow;
  /**
   * Set by a picker click and consumed by the value-change handler on the phone-model path, so
   * that only a choice made after tapping the picker triggers a new request.
   */
  public boolean isPickerSelected;
  public PickerControl pkrVideoSortBy;
  public LabelControl lblVideoSortBy;
  public StickyTableViewControl stkTblRelatedVideos;
  /**
   * Passed to setSupportedScreenOrientations on each activation; the orientation handler updates
   * it.
   */
  public int int_orientation;
  public BackgroundButtonControl lblHeader;
  public CommonTaskBar_ tskBarCommon;
  /**
   * Assigned only on the phone-model path in onCreate, and used to highlight the footer icon on
   * activation.
   */
  public int selectedFooter;
  /**
   * Built only when the device model matches the phone constant, so it stays null on other
   * devices; activation touches it only under the same check.
   */
  public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
  public CommonHeaderTablePanel_ tblPnlHeaderBar;
  
  /**
   * Only hands off to Screen; the fields are still null until _SelectedVideoGroupScreen_() runs,
   * and every handler below dereferences them.
   */
  public SelectedVideoGroupScreen_(UIApplication app, String name) {
    super(app, name);
  }
  
  /**
   * Runs this class's teardown before Screen's own destroy, and wraps any Throwable in a
   * VScriptRuntimeException that carries the method name.
   */
  public void destroy() {
    try {
      _D_SelectedVideoGroupScreen_();
      super.destroy();
    } catch(Throwable e) {
      throw new VScriptRuntimeException("destroy", e);
    }
  }
  
  /**
   * Unregisters this screen from the same controls and from itself that the initializer registered
   * it with, and returns this.
   */
  public SelectedVideoGroupScreen_ _D_SelectedVideoGroupScreen_() {
    _D_Screen();
  try {
    
    lblHeader.removeListener(this);
    stkTblRelatedVideos.removeListener(this);
    pkrVideoSortBy.removeListener(this);
    pkrVideoSortBy.removeListener(this);
    
    removeListener(this);
    removeListener(this);
    
    backArrow.removeListener(this);
    
    return this;
  } catch(Throwable e) {
    throw new VScriptRuntimeException("_D_SelectedVideoGroupScreen_", e);
  }
  }
  
  /**
   * Builds every control the handlers need, sets defaults, registers listeners and then runs
   * _I_Screen; it returns this so that a caller can chain it right after new.
   */
  public SelectedVideoGroupScreen_ _SelectedVideoGroupScreen_() {
  try {
    
    // The cast fails, and is wrapped like any other error, if the running application is not a
    // PrivoLor_.
    _PrivoLor = (PrivoLor_)getApplication();
    
    tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
  
    
    txtfldSearchVideos = new SearchControl(getApplication(),"txtfldSearchVideos");
    
    
    
    
    lblVideoSortBy = new LabelControl(getApplication(),"lblVideoSortBy");
    pkrVideoSortBy = new PickerControl(getApplication(),"pkrVideoSortBy");
    
    
    
    
    
    stkTblRelatedVideos = new StickyTableViewControl(getApplication(),"stkTblRelatedVideos");
    
    timerSearch = new ApplicationTimer(getApplication(),"timerSearch");
    arrVideoChoicesSortBy = new MutableList();
    VIDEO_SEARCH_HINT = _PrivoLor.CommunityStrings.VIDEO_SECTION_HEADER.getString();
    VIDEO_GROUP_HEADER = "";
    prevSearchText = "";
    pageID = "";
    LBL_SORT_BY = _PrivoLor.CommunityStrings.LBL_SORTBY.getString();
    // The default orientation value passed to setSupportedScreenOrientations until an orientation
    // change replaces it.
    int_orientation = 1;
    lblHeader = new BackgroundButtonControl(getApplication(),"lblHeader");
    backArrow = new BackgroundButtonControl(getApplication(),"backArrow");
    forumSearchVideosRowSetModel = new RowSetComponent(getApplication(),"forumSearchVideosRowSetModel");
   tskBarCommon = new CommonTaskBar_(getApplication(),"tskBarCommon")._CommonTaskBar_();
    isPickerSelected = false;
    
    // These registrations route events from the title button, the table, the picker, the screen
    // itself and the back arrow into the dispatch methods below.
    lblHeader.addListener(this);
    stkTblRelatedVideos.addListener(this);
    pkrVideoSortBy.addListener(this);
    pkrVideoSortBy.addListener(this);
    
    addListener(this);
  
    addListener(this);
    
    backArrow.addListener(this);
    
    
    _I_Screen();
    
    
    return this;
  } catch(Throwable e) {
    throw new VScriptRuntimeException("_SelectedVideoGroupScreen_", e);
  }
  }
  
  /**
   * Queries the stream of the search-by-videos remote call with the given key and returns the
   * resulting row set; errors are wrapped with the method name.
   */
  public DataRowSet getSearchStreamDetails(String vms_keyAttr)
  {
    try {
      return _PrivoLor.vrpcSearchByVideos.stream.qry_getStream(vms_keyAttr).getRowSet();
    } catch(Throwable e) {
      throw new VScriptRuntimeException("getSearchStreamDetails", e);
    }
      
  }
  
  /**
   * Same as getSearchStreamDetails, but reads from the video-list remote call.
   */
  public DataRowSet getStreamDetails(String vms_keyAttr)
  {
    try {
      
      return _PrivoLor.vrpcVideoList.stream.qry_getStream(vms_keyAttr).getRowSet();
    } catch(Throwable e) {
      throw new VScriptRuntimeException("getStreamDetails", e);
    }
      
  }
  
  /**
   * Closes the screen referenced by the application's scrSelectedVideoGroup field rather than
   * calling close on this object; the title button does the same.
   */
  public void backArrow_onClick(Control c) {
    try {
      _PrivoLor.scrSelectedVideoGroup.close();
    } catch(Throwable e) {
      throw new VScriptRuntimeException("backArrow_onClick", e);
    }
  }
  
  public void lblHeader_onClick(Control c) {
    try {
    
      _PrivoLor.scrSelectedVideoGroup.close();
    } catch(Throwable e) {
      throw new VScriptRuntimeException("lblHeader_onClick", e);
    }
  }
  
  /**
   * The table listener interface requires these callbacks; only the stkTblRelatedVideos events for
   * enter key, cell size, cell creation and cell type are handled.
   */
  public void onHeaderInfo(TableViewControl c, TableViewPanel tableViewPnl, HeaderInfo headerInfo, int group) {
  }
  
  public void onCellConfigure(TableViewControl c, CellConfigurationInfo configInfo, int group) {
  }
  
  public void onHeaderEnterKey(TableViewControl c, int group) {
  }
  
  public void onFooterConfigure(TableViewControl c, CellConfigurationInfo configInfo, int group) {
  }
  
  /**
   * Events are matched to the table by identity, so any other table that reports to this listener
   * is ignored.
   */
  public void onEnterKey(TableViewControl c, int group, int row) {
      if (c == stkTblRelatedVideos) {
      stkTblRelatedVideos_onEnterKey(c, group, row);
    }
  }
  
  public void onEditEnd(TableViewControl c, int group, int row) {
  }
  
  public void onFooterEnterKey(TableViewControl c, int group) {
  }
  
  public void onAccessory(TableViewControl c, int group, int row) {
  }
  
  public void onCellSize(TableViewControl c, Dimension sizeInfo, int group, int row) {
      if (c == stkTblRelatedVideos) {
      stkTblRelatedVideos_onCellSize(c, sizeInfo, group, row);
    }
  }
  
  public void onFooterCreateInfo(TableViewControl c, TableViewPanelCreateInfo footerInfo, int group) {
  }
  
  public void onEditStart(TableViewControl c, int group, int row) {
  }
  
  public void onCellInfo(TableViewControl c, TableViewCell tableViewCell, CellInfo cellInfo, int group, int row) {
  }
  
  public void onEditAction(TableViewControl c, int group, int row) {
  }
  
  public void onCellCreateInfo(TableViewControl c, TableViewCellCreateInfo createInfo, int group, int row) {
      if (c == stkTblRelatedVideos) {
      stkTblRelatedVideos_onCellCreateInfo(c, createInfo, group, row);
    }
  }
  
  public void onCellType(TableViewControl c, CellType type, int group, int row) {
      if (c == stkTblRelatedVideos) {
      stkTblRelatedVideos_onCellType(c, type, group, row);
    }
  }
  
  public void onFooterInfo(TableViewControl c, TableViewPanel tableViewPnl, FooterInfo footerInfo, int group) {
  }
  
  public void onSelectionChanged(TableViewControl c, int group, int row) {
  }
  
  public void onHeaderCreateInfo(TableViewControl c, TableViewPanelCreateInfo headerInfo, int group) {
  }
  
  public void onHeaderConfigure(TableViewControl c, CellConfigurationInfo configInfo, int group) {
  }
  
  public void onMove(TableViewControl c, int group, int row, int toGroup, int toRow) {
  }
  
  /**
   * Stores the reported orientation, but maps 2 and 8 to 1; for example, 8 is stored as 1 while 4
   * is kept as 4. The stored value takes effect at the next activation.
   */
  public void SelectedVideoGroupScreen__onOrientationLayoutChange(Screen s, int orient) {
    try {
      int_orientation = orient;
      if (orient == 2) {
        int_orientation = 1;
      }
      else if (orient == 8) {
        int_orientation = 1;
      }
    } catch(Throwable e) {
      throw new VScriptRuntimeException("SelectedVideoGroupScreen__onOrientationLayoutChange", e);
    }
  }
  
  public void onStartOrientationChange(Screen s, int orient) {
  }
  
  /**
   * Acts only when the event concerns this screen.
   */
  public void onOrientationLayoutChange(Screen s, int orient) {
      if (s == this) {
      SelectedVideoGroupScreen__onOrientationLayoutChange(s, orient);
    }
  }
  
  public void onEndChangeToFullScreen(Screen s, Container cont) {
  }
  
  public void onInputEvent(Screen s, InputEvent event) {
  }
  
  public void onScreenKeyboardVisibilityChange(Screen s, boolean visible) {
  }
  
  public void onScreenOrientationChange(Screen s, int orient) {
  }
  
  public void onScreenOrientationChange(Screen s, int orientation, int suggestedHeight) {
  }
  
  public void onMenuDisplay(Screen s) {
  }
  
  public void onEndChangeFromFullScreen(Screen s, Container cont) {
  }
  
  public void onEndOrientationChange(Screen s, int orient) {
  }
  
  public void onBeginChangeToFullScreen(Screen s, Container cont) {
  }
  
  public void onBeginChangeFromFullScreen(Screen s, Container cont) {
  }
  
  /**
   * Only the sort picker has a value-change handler.
   */
  public void onValueChange(Control c) {
      if (c == pkrVideoSortBy) {
      pkrVideoSortBy_onValueChange(c);
    }
  }
  
  public void onFocusLost(Control c) {
  }
  
  public void onFocusGained(Control c) {
  }
  
  /**
   * The checks are separate ifs rather than an else chain, so each control is tested; the picker
   * reaches its own click handler here as well as its value-change handler above.
   */
  public void onClick(Control c) {
      if (c == backArrow) {
      backArrow_onClick(c);
    }
    if (c == lblHeader) {
      lblHeader_onClick(c);
    }
    if (c == pkrVideoSortBy) {
      pkrVideoSortBy_onClick(c);
    }
  }
  
  public void onCreate(Container cont) {
      if (cont == this) {
      SelectedVideoGroupScreen__onCreate(cont);
    }
  }
  
  public void onOpen(Container cont) {
  }
  
  public void onClose(Container cont) {
      if (cont == this) {
      SelectedVideoGroupScreen__onClose(cont);
    }
  }
  
  public void onDeactivate(Container cont) {
  }
  
  public void onActivate(Container cont) {
      if (cont == this) {
      SelectedVideoGroupScreen__onActivate(cont);
    }
  }
  
  /**
   * Applies the application's shared visual style to whatever stylizable the framework passes in.
   */
  public void SelectedVideoGroupScreen__applyVisualStyle(Widget w, Stylizable sty) {
    try {
      
      sty.applyVisualStyle(_PrivoLor.dellVisualStyle);
    } catch(Throwable e) {
      throw new VScriptRuntimeException("SelectedVideoGroupScreen__applyVisualStyle", e);
    }
  }
  
  /**
   * Runs on every activation, not only the first, so the orientation, current-screen markers,
   * search hint, analytics and back-menu state are refreshed each time the screen comes to the
   * front.
   */
  public void SelectedVideoGroupScreen__onActivate(Container cont) {
    try {
      setSupportedScreenOrientations(int_orientation);
      
      // Records this screen's id and instance on the application so that shared code can tell
      // which screen is in front.
      _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_SELECTED_VIDEO_GROUP;
      
      _PrivoLor.current_Screen = (Screen)cont;
      
      // The content type is the prefix constant concatenated with the selected-video-group
      // constant.
      _PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SELECTED_VIDEO_GROUP;
      
      _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
      
      tskBarCommon.deSelectAll();
      // Reads the title before the analytics call below so that it can be sent as the category
      // name.
      String ANALYTICS_SUPPORTED_VIDEO_SCREEN_CATEGORYNAME = lblHeader.getText();
      
      
      
      prevSearchText = "";
      
      stkTblRelatedVideos.setFocus();
      
      // Chooses the search hint. When searching, the videos hint is used only if the video tab is
      // on and the community tab is off; with both on, the support hint is used. When not
      // searching, the videos hint is always used.
      if(_PrivoLor.isSearchingCommunity){
        
        if(!_PrivoLor.isCommunityTab && _PrivoLor.isVideoTab){
        
          _PrivoLor.scrSelectedVideoGroup.tblPnlHeaderBar.srchFieldSearch.setTextHint(_PrivoLor.SearchBarStrings.SEARCH_VIDEOS.getString());
         }
        else{
          _PrivoLor.scrSelectedVideoGroup.tblPnlHeaderBar.srchFieldSearch.setTextHint(_PrivoLor.SearchBarStrings.SEARCH_SUPPORT.getString());
          
        }  
               
        
      }
      else{
        _PrivoLor.scrSelectedVideoGroup.tblPnlHeaderBar.srchFieldSearch.setTextHint(_PrivoLor.SearchBarStrings.SEARCH_VIDEOS.getString());
      }
      
      // The page name is the prefix, then the title text, a space, and the content-type constant;
      // for a title "T" that gives prefix + "T " + constant.
      _PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX+lblHeader.getText()+" "+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SELECTED_VIDEO_GROUP;
      _PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, null, null, null, ANALYTICS_SUPPORTED_VIDEO_SCREEN_CATEGORYNAME, null, null, _PrivoLor.OMNITURE_EVENT);
      
      
      // Phone-model path: while searching, VIDEO_GROUPS is overwritten with NUMBER_OF_REC before
      // being handed to the back menu, and the footer built in onCreate gets its selected icon
      // refreshed.
      if( _PrivoLor.deviceModel != null && 
          _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
        
        if(_PrivoLor.isSearchingCommunity){
          _PrivoLor.VIDEO_GROUPS = _PrivoLor.NUMBER_OF_REC;
        }
        
        _PrivoLor.backMenu.setBackMenuAction(_PrivoLor.VIDEO_GROUPS, (Screen)cont);
        
        
        _PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone, selectedFooter);
      }
      
          
    } catch(Throwable e) {
      throw new VScriptRuntimeException("SelectedVideoGroupScreen__onActivate", e);
    }
  }
  
  /**
   * Detaches and empties the row model so the table no longer holds the list, then drops
   * downloaded images of the search-videos type; the null checks let close run even if the fields
   * were never set.
   */
  public void SelectedVideoGroupScreen__onClose(Container cont) {
    try {
      
      if(this.stkTblRelatedVideos!=null)this.stkTblRelatedVideos.setDataModel(null);
      
      if(this.forumSearchVideosRowSetModel!=null)this.forumSearchVideosRowSetModel.setRows(null);
      
      _PrivoLor.imgDwnldHelper.clearImagesByType(_PrivoLor.imgDwnldHelper.IMAGE_SEARCH_VIDEOS);
      
    
    } catch(Throwable e) {
      throw new VScriptRuntimeException("SelectedVideoGroupScreen__onClose", e);
    }
  }
  
  /**
   * Adds rows in order and sizes each one through lastIndex, which always points at the next row.
   * Non-phone while searching: 0 header bar, 1 title panel, 2 divider line, 3 sort panel, 4
   * results. Phone model, not searching: 0 header bar, 1 divider line, 2 results, 3 footer.
   */
  public void SelectedVideoGroupScreen__onCreate(Container cont) {
    
    try {      
   
      // The order matters: index 0 is most recent and index 1 is oldest, which is how the switch
      // in the value-change handler reads the selected index.
      arrVideoChoicesSortBy.addItem(_PrivoLor.CommunityStrings.SORT_BY_MOSTRECENT.getString());
      arrVideoChoicesSortBy.addItem(_PrivoLor.CommunityStrings.SORT_BY_OLDEST.getString());
     
    
      
      tblPnlHeaderBar.reloadSearchField(true);
      
      add(tblPnlHeaderBar ,"hfill=fill, vfill=fill, valign=top");
      int lastIndex = 0;
      // On the phone model, the header-bar row gets zero height; elsewhere it takes the height of
      // the search bar image.
      if(  _PrivoLor.deviceModel != null && 
           _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
        setRowHeight(lastIndex++, 0, 0);
      }
      else{
        setRowHeight(lastIndex++, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
      }
      
      
      // The title panel uses four columns (5, 13, 75, 10); a blank separator fills the first and
      // the title button spans the remaining three.
      TablePanel tblPnlHeader = new TablePanel(getApplication(),"tblPnlHeader");
      tblPnlHeader.setColumnWidth(0, 2, 5);
      tblPnlHeader.setColumnWidth(1, 2, 13);
      tblPnlHeader.setColumnWidth(2, 2, 75);
      tblPnlHeader.setColumnWidth(3, 2, 10);
      tblPnlHeader.setRowHeight(0, 2, 9);
      tblPnlHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());            
              
   _PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblHeader);
            
      lblHeader.setText(VIDEO_GROUP_HEADER);
      SeparatorControl sepSeparator = new SeparatorControl(getApplication(), "");
            tblPnlHeader.add(sepSeparator ,"hfill=fill, valign=center");
            tblPnlHeader.add(lblHeader ,"hfill=fill, valign=center, colspan=3");
            
      // On the phone model, the title panel is never added and the back menu gets its action
      // instead; otherwise the panel takes the next row.
      if( _PrivoLor.deviceModel != null && 
          _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
        
        if(_PrivoLor.isSearchingCommunity){
          _PrivoLor.VIDEO_GROUPS = _PrivoLor.NUMBER_OF_REC;
        }
        
        _PrivoLor.backMenu.setBackMenuAction(_PrivoLor.VIDEO_GROUPS, (Screen)cont);
      }
      else{
        add(tblPnlHeader ,"hfill=fill,vfill=fill");
        setRowHeight(lastIndex++, 2,  9);
      } 
      
      
      setRowHeight(lastIndex++, 1,  1);
      
      add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(),"hfill=fill,vfill=fill, halign=center");
      
      
      // The sort row exists only while a community search is in progress, so the picker is never
      // placed on screen otherwise.
      if(_PrivoLor.isSearchingCommunity){
  
        setRowHeight(lastIndex++, 0, 0);
        HorizontalPanel hzPnlVideoSortPost = new HorizontalPanel(getApplication(),"hzPnlVideoSortPost");        
        
        
        lblVideoSortBy.setForeColor(Colors_.DellDark);
        lblVideoSortBy.setText(LBL_SORT_BY);
        
        _PrivoLor.dellVisualStyle.setSubTextLabelProperties(lblVideoSortBy);
        
        ApplicationFont fntVideoPicker = new ApplicationFont();
        fntVideoPicker.setFamily(_PrivoLor.dellVisualStyle.defaultFontFamily);
        fntVideoPicker.setSize(_PrivoLor.dellVisualStyle.fntDefaultTextSize );
        pkrVideoSortBy.setChoices(arrVideoChoicesSortBy);
        // Restores the sort index kept on the application, so a new instance of this screen shows
        // the last choice made.
        pkrVideoSortBy.setSelectedIndex(_PrivoLor.selectedVideoIndexSortBy);
        
        _PrivoLor.dellVisualStyle.setPickerProperties(pkrVideoSortBy);
        
        
        
       
  
        
        // On the phone model, the picker fills one full-width column; elsewhere it sits between
        // blank separators and spans the middle three columns (72 + 3 + 15 = 90 out of 5, 72, 3,
        // 15, 5), with a left spacing of 15.
        if(  _PrivoLor.deviceModel != null && 
             _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
        
          hzPnlVideoSortPost.setColumnWidth(0, 2, 100);
          hzPnlVideoSortPost.setHGap(5);
          hzPnlVideoSortPost.setInsets(10,0,10,0);
          
          hzPnlVideoSortPost.add(pkrVideoSortBy,"hfill=fill, valign=center");
        }
        else{
        
          pkrVideoSortBy.setLeftSpacing(15);
          
          hzPnlVideoSortPost.setColumnWidth(0, 2, 5);
          hzPnlVideoSortPost.setColumnWidth(1, 2, 72);
          hzPnlVideoSortPost.setColumnWidth(2, 2, 3);
          hzPnlVideoSortPost.setColumnWidth(3, 2, 15);
          hzPnlVideoSortPost.setColumnWidth(4, 2, 5);
          
          hzPnlVideoSortPost.setInsets(10,0,10,0);
        
          hzPnlVideoSortPost.add(new SeparatorControl(getApplication(), ""),"hfill=fill, vfill=fill");
          hzPnlVideoSortPost.add(pkrVideoSortBy,"hfill=fill, vfill=fill, valign=center, colspan=3");
          hzPnlVideoSortPost.add(new SeparatorControl(getApplication(), ""),"hfill=fill, vfill=fill");
       }
        // The font built above is applied only after the layout code, once the picker's style
        // properties have been set.
        pkrVideoSortBy.setFont(fntVideoPicker);
        pkrVideoSortBy.setForeColor(Colors_.DellDark);
        hzPnlVideoSortPost.setBackColor(ApplicationColors.Gainsboro);
        
        add(hzPnlVideoSortPost,"hfill=fill,vfill=fill,valign=center");
        
      }
      
      setRowHeight(lastIndex++, 0, 1);
      
      
      // The results table has one group and is bound to forumSearchVideosRowSetModel, which the
      // close handler empties.
      TablePanel scrTblPnlSearchVideoResults = new TablePanel(getApplication(),"scrTblPnlSearchVideoResults");
      
      stkTblRelatedVideos.setGridLineThickness(0);
      _PrivoLor.uiDesignFunctions.setStkGridLineColor(stkTblRelatedVideos);
      stkTblRelatedVideos.setNumberOfGroups(1);
      stkTblRelatedVideos.setDataModel(forumSearchVideosRowSetModel);
      stkTblRelatedVideos.layout();
      
      scrTblPnlSearchVideoResults.setColumnWidth(0, 2, 100);      
      scrTblPnlSearchVideoResults.setRowHeight(0, 0, 1);
      scrTblPnlSearchVideoResults.add(stkTblRelatedVideos,"hfill=fill,vfill=fill, valign=top");
            
      scrTblPnlSearchVideoResults.startNewRow();
      
      add(scrTblPnlSearchVideoResults,"hfill=fill,vfill=fill, valign=center");  
      
      
      setBackColor(ApplicationColors.WhiteSmoke);
      
      tskBarCommon.isSearchImplemented = true;
         
      
      // The phone model gets a tab-bar footer as an extra row; other devices get the task bar's
      // menu attached as the screen menu instead.
      if(  _PrivoLor.deviceModel != null && 
           _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
        
        selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon; 
              
        tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
      
        add(tblPnlHomeScrFooter_IPhone ,"hfill=fill,valign=bottom");  
        setRowHeight(lastIndex++, 0, 0);
      }
      else{    
        tskBarCommon.initializeMenu((Screen)cont);
        
        setMenu(tskBarCommon.menuTaskBar);
      }
      
            
      
    } catch(Throwable e) {
      throw new VScriptRuntimeException("SelectedVideoGroupScreen__onCreate", e);
    }
  }
  
  public void applyVisualStyle(Widget w, Stylizable sty) {
      if (w == this) {
      SelectedVideoGroupScreen__applyVisualStyle(w, sty);
    }
  }
  
  /**
   * Marks the picker as opened so that the next value change is treated as a user choice, and
   * reapplies the element spacing.
   */
  public void pkrVideoSortBy_onClick(Control c) {
    try {
      
      
      isPickerSelected = true;
      setSpacePickerContent(pkrVideoSortBy);
          
    } catch(Throwable e) {
      throw new VScriptRuntimeException("pkrVideoSortBy_onClick", e);
    }
  }
  
  /**
   * On the phone model, it reapplies the spacing and returns unless the picker was tapped first,
   * clearing that flag; other devices always proceed. It then stores the index and the matching
   * sort field and order on the application. If the network is available, it sends a new request
   * with them.
   */
  public void pkrVideoSortBy_onValueChange(Control c) {
    try {
      
      String networkStatus="";
  
      if( _PrivoLor.deviceModel != null && 
          _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
        
        
        if(_PrivoLor.isSearchingCommunity){
          _PrivoLor.VIDEO_GROUPS = _PrivoLor.NUMBER_OF_REC;
        }
        
        
        for(int i=0;i<pkrVideoSortBy.getSize();i++){
          
        pkrVideoSortBy.getElement(i).setSpacing(15, 0, 0, 0);  
      
        }
        
        // Only a value chosen after tapping the picker applies the sorting
        if(!isPickerSelected)
          return;
       
          
          isPickerSelected = false;        
        
      }
    
          _PrivoLor.isVideoSortingApplied = true;
          
          _PrivoLor.selectedVideoIndexSortBy = pkrVideoSortBy.getSelectedIndex();
          
          pkrVideoSortBy.setSelectedIndex(_PrivoLor.selectedVideoIndexSortBy);
          // Both choices sort by upload date and differ only in order; any other index leaves the
          // previous sort values in place.
          switch (_PrivoLor.selectedVideoIndexSortBy) {
          case 0://Most recent
            _PrivoLor.VIDEOS_SORT_BY = _PrivoLor.clientConstants.VIDEOS_SORT_BY_UPLOADED_DATE;
            _PrivoLor.VIDEOS_SORT_ORDER = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER;
            break;
          case 1://Oldest
            _PrivoLor.VIDEOS_SORT_BY = _PrivoLor.clientConstants.VIDEOS_SORT_BY_UPLOADED_DATE;
            _PrivoLor.VIDEOS_SORT_ORDER = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER_ASC;
            break;
          }
      
           
        

          // With both the community and video tabs active, the video-list call is resent and its
          // reset flag is raised; otherwise the search-by-videos call is resent and community
          // searching is switched on. If the network is unavailable, no request goes out, but the
          // new sort settings stay stored.
          if(_PrivoLor.isCommunityTab && _PrivoLor.isVideoTab){ 
            
            networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
            if(_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus))
            {
              _PrivoLor.resetVideosNow = true;
                        
              _PrivoLor.vrpcVideoList.setReplyTimeout(0, _PrivoLor.replyTimeOutCommunity);
              _PrivoLor.vrpcVideoList.sendVRPC("", _PrivoLor.searchedQueryString, "", "1", "0",_PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE, _PrivoLor.VIDEOS_SORT_BY, _PrivoLor.VIDEOS_SORT_ORDER);
            }
       }
       else{
          
            networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
            if(_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus))
            {
              _PrivoLor.resetSearchByCommunity_VideosNow = true;
              
              _PrivoLor.isSearchingCommunity = true;
              
              _PrivoLor.vrpcSearchByVideos.setReplyTimeout(0, _PrivoLor.replyTimeOutCommunity);
              _PrivoLor.vrpcSearchByVideos.sendVRPC("", _PrivoLor.searchedQueryString, "", "1", "0",_PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE, _PrivoLor.VIDEOS_SORT_BY, _PrivoLor.VIDEOS_SORT_ORDER);
            }
          }
      
    } catch(Throwable e) {
      throw new VScriptRuntimeException("pkrVideoSortBy_onValueChange", e);
    }
  }
  
  /**
   * Sets a left spacing of 15 on every picker element, but only on the phone model; on other
   * devices it does nothing.
   */
  public void setSpacePickerContent(PickerControl picker){
    try{
      if(  _PrivoLor.deviceModel != null && 
           _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
        
        
        for(int i=0;i<picker.getSize();i++){
          
          picker.getElement(i).setSpacing(15, 0, 0, 0);  
          
        }
        
      }
    }catch(Throwable e){
      throw new VScriptRuntimeException("setSpacePickerContent", e);
    }
  }
  
  
  /**
   * Every row gets a newly built and initialised SelectedVideoGroupTableViewCell_ as its panel.
   */
  public void stkTblRelatedVideos_onCellCreateInfo(TableViewControl c, TableViewCellCreateInfo createInfo, int group, int row) {
    try {
      createInfo.setPanel(new SelectedVideoGroupTableViewCell_(getApplication(),"")._SelectedVideoGroupTableViewCell_());
    } catch(Throwable e) {
      throw new VScriptRuntimeException("stkTblRelatedVideos_onCellCreateInfo", e);
    }
  }
  
  /**
   * Fixes rows at height 90 on the phone model; other devices keep the size the table proposes.
   */
  public void stkTblRelatedVideos_onCellSize(TableViewControl c, Dimension sizeInfo, int group, int row) {
    try {
      
      if( _PrivoLor.deviceModel != null && 
          _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
      
        sizeInfo.setHeight(90);
      }
    } catch(Throwable e) {
      throw new VScriptRuntimeException("stkTblRelatedVideos_onCellSize", e);
    }
  }
  
  /**
   * Every row of the table is given cell type 1.
   */
  public void stkTblRelatedVideos_onCellType(TableViewControl c, CellType type, int grp, int row) {
    try {
      type.setType(1);
    } catch(Throwable e) {
      throw new VScriptRuntimeException("stkTblRelatedVideos_onCellType", e);
    }
  }
  
  /**
   * Pauses via Platform.sleep(400) and records the row on the application. If the network is
   * available, it reads the model's current row, picks the video URL, creates the play screen and
   * pushes it. The URL comes from searchVideoDtlsVO only while searching without both tabs active,
   * and from videoDtlsVO otherwise. The title always comes from videoDtlsVO. The URL and title are
   * set on the player only when the row is non-null.
   */
  public void stkTblRelatedVideos_onEnterKey(TableViewControl c, int group, int row) {
    try  {
       Platform.sleep(400); 
      _PrivoLor.selectedRow = row;
      
      String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
      if(_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)){
        
        DataRow dtRowVideoDtlz = forumSearchVideosRowSetModel.getRow();
        
        String URLString = "";
        
        if(_PrivoLor.isSearchingCommunity){
          
          if(_PrivoLor.isCommunityTab && _PrivoLor.isVideoTab){
                        
           URLString = _PrivoLor.videoDtlsVO.videoURL.getStringValue(dtRowVideoDtlz);
          }
          else{
            
            URLString = _PrivoLor.searchVideoDtlsVO.videoURL.getStringValue(dtRowVideoDtlz);
          }
        }
        else{
          URLString = _PrivoLor.videoDtlsVO.videoURL.getStringValue(dtRowVideoDtlz);
        }
      
        _PrivoLor.scrPlayVideo = _PrivoLor.playVideoScreen();
  
        if(dtRowVideoDtlz!=null){
          _PrivoLor.scrPlayVideo.STREAMING_URL = URLString;
          _PrivoLor.scrPlayVideo.STREAMING_URL_TITLE = _PrivoLor.videoDtlsVO.Title.getStringValue(dtRowVideoDtlz);
        }
        _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrPlayVideo,1);
      }
     
    } catch(Throwable e) {
      throw new VScriptRuntimeException("stkTblRelatedVideos_onEnterKey", e);
    }
  }
  
 
}
