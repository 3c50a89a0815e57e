/*
 * Shows community search results as one sectioned table, with forum threads in the first section
 * and videos in the second, and turns the user's choices into server requests or a video player
 * screen. Callers construct the screen and then call _SearchCommunity_(), which creates the
 * widgets and registers the listeners; the visible layout is built later, when the create event
 * arrives. Framework callbacks reach the SearchCommunity__ and searchSctTbl_ handlers only when
 * the event source is this screen or searchSctTbl. The search string, selected thread ids, network
 * status, result totals and request objects are all read from and written to the shared
 * application object _PrivoLor. Each handler rethrows any Throwable as a VScriptRuntimeException
 * tagged with its own method name.
 */
package PrivoLor.Community.SearchCommunity;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.component.ImageComponent;
import com.telrebex.application.toolkit.ui.component.MultiRowSectionComponent;
import com.telrebex.application.toolkit.ui.component.TextComponent;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SectionedTableActionListener;
import com.telrebex.application.toolkit.ui.control.SectionedTableControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.model.SectionDataModel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.application.toolkit.ui.widgets.Section;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

public class SearchCommunity_ extends Screen implements ContainerListener, ScreenListener,  SectionedTableActionListener, StyleCallbackListener {

	/**
	 * Stays null until _SearchCommunity_ assigns it, and nearly every handler below dereferences
	 * it.
	 */
	public PrivoLor_ _PrivoLor;
	public SearchCommunity_ _this;

	/**
	 * Both models are compared by reference with section.getModel() in the enter-key and footer
	 * handlers, which is how a section is identified rather than by its position in the table.
	 */
	public MultiRowSectionComponent sectionTblMdlThreads;
	public MultiRowSectionComponent sectionTblMdlVideos;
	public SectionedTableControl searchSctTbl;
  	public CommonHeaderTablePanel_ tblPnlHeaderBar;
  	public CommonTaskBar_ tskBarCommon;
  	public BackgroundButtonControl lblHeader;
  	public LabelControl lblCommHeader;
  	public LabelControl lblVideoHeader;
  	public LabelControl lblResCount;
  	public ApplicationTimer timerSearch;
  	public BackgroundButtonControl btnSeeMoreThreads;
  	public BackgroundButtonControl btnSeeMoreVideos;
  	/**
  	 * Both See-more labels are filled from the same localized string and then used separately by
  	 * the thread footer and the video footer.
  	 */
  	public String SEE_MORE_RESULTS;
  	public String SEE_MORE_VIDEOS;
  	/**
  	 * Reset to an empty string during setup and again on every activation.
  	 */
  	public String prevSearchText;
  	public String COMMUNITY_SECTION_HEADER;
  	public String VIDEO_SECTION_HEADER;
  	public int resultsCount;
  	/**
  	 * Replaced inside addVideoSection by a section from getNewSectionWithHeader, so the Section
  	 * created during setup never ends up in the table.
  	 */
  	public Section videoSection;
  	/**
  	 * One image component is shared by every video row; searchSctTbl_onCellInfo sets its image for
  	 * each row just before that row is drawn.
  	 */
  	public ImageComponent playIConImgMdl;
  	/**
  	 * Thread page count held as a numeric string: "0" after setup, then copied from
  	 * _PrivoLor.totalPageCount in onCreate. A value above zero gives the thread footer its active
  	 * styling and lets a thread footer click send a request; "0" leaves both inactive.
  	 */
  	public String temp_PageCount;
  	/**
  	 * Created during setup but only given a family and size in SearchCommunity__onCreate, which
  	 * does this before the section builders attach these fonts to components.
  	 */
  	public ApplicationFont fntThrdSubDtl;
  	public ApplicationFont fntArrow;
	/**
	 * Assigned only on iPhone, where onCreate adds it at the bottom of the screen.
	 */
	public TablePanel tblPnlHomeScrFooter;

  /**
   * Only hands the application and name to Screen; fields, strings and listeners stay unset until
   * _SearchCommunity_() is called on the new instance.
   */
  public SearchCommunity_(UIApplication app, String name) {
      super(app, name);
  }
   
  /**
   * Runs the stream query of the video search request object for the given key and returns its row
   * set.
   */
  public DataRowSet getStreamDetails(String vms_keyAttr){
      try{
                return _PrivoLor.vrpcSearchByVideos.stream.qry_getStream(vms_keyAttr).getRowSet();
      }
      catch(Throwable ex)
      {
        throw new VScriptRuntimeException("getStreamDetails",ex);
        
      }
  }
  
	/**
	 * Empty handlers like this one only satisfy the listener interfaces; the screen reacts to
	 * create, activate, close, styling, cell info, enter key and footer enter key.
	 */
	public void onEndChangeToFullScreen(Screen c, Container oldFullScreen)
	{
 
	}

  /**
   * Tears down in two steps: _D_SearchCommunity_ releases the screen and removes the listeners,
   * then the base Screen destroy runs.
   */
  public void destroy() {
	   try {
		_D_SearchCommunity_();
		super.destroy();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("destroy",t);
	}
  }


  public void onEndChangeFromFullScreen(Screen c, Container oldFullScreen)
  {
	  
  }

  public void onOrientationLayoutChange(Screen c,int orientation)
  {
	   
  }

  public void onMenuDisplay(Screen c)
  {
		 
  }

  public void onStartOrientationChange(Screen c,int orientation)
  {
	  
  }

  public void onEndOrientationChange(Screen c,int orientation)
  {
 	  
  }

  public void onSelectionChanged(Control c ,Section section, int row)
  {
  	  
  }

  public void onHeaderSelectionChanged(Control c,Section section)
  {
  	  
  }

  public void onHeaderInfo(Control c,Section section,HeaderInfo headerInfo,boolean focused)
  {
  	  
  }

  public void onHeaderEnterKey(Control c,Section section)
  {
	  
  }

  public void onBeginChangeToFullScreen(Screen c, Container newFullScreen)
  {
  	 
  }

  public void onBeginChangeFromFullScreen(Screen c, Container newFullScreen)
  {
	 
  }

  public void onScreenOrientationChange(Screen c,int orientation, int suggestedHeight)
  {
	  
  }

  public void onScreenKeyboardVisibilityChange(Screen c, boolean visible)
  {
  	 
  }

  public void onScreenOrientationChange(Screen c, int orientation)
  {
	  
  }

  public void onInputEvent(Screen c, InputEvent in)
  {
  	 
  }

  public void onFocusGained(Control c)
  {
	  
  }

  public void onFocusLost(Control c)
  {
	  
  }

  public void onClick(Control c)
  {
  	 
  }
  
  public void onFooterSelectionChanged(Control c,Section section) {
	
  }
  
 /**
  * Here row selects a section, not a table row: 0 is the thread footer and 1 the video footer, as
  * mapped by searchSctTbl_onFooterEnterKey. Each branch acts only when its count parses above
  * zero, so a footer drawn with inactive styling does nothing when pressed.
  */
 public void onFooterSectionClick(int row){
	 
	    try{
	    	
	    	// Uses the page count captured in onCreate; for example "3" sends a new forum search,
	    	// while "0" skips the whole branch.
	    	if((row == 0) && (Platform.parseInt(this.temp_PageCount) >  0)){
	   
                // The reset flag is set before the network check, so it stays set even when no
                // request is sent.
                _PrivoLor.resetForumsNow = true;
                
                String status = _PrivoLor.appCommPanel.checkNetworkStatus();
      	    	
      	    	// On any status other than NETWORK_AVAILABLE, the status text itself is shown in
      	    	// an error box with an OK button, and no request is sent.
      	    	if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) { 
                    // Sort selection goes back to index 0 and the forum search is resent with the
                    // stored query, the default date sort, the default order, the default page
                    // size and a fixed "0" last argument.
                    _PrivoLor.selectedIndexSortBy =0;
                	// The community reply timeout is applied to the request object immediately
                	// before each send.
                	_PrivoLor.vrpcSearchCommunicationForums.setReplyTimeout(0, _PrivoLor.replyTimeOutCommunity);
          	    	_PrivoLor.vrpcSearchCommunicationForums.sendVRPC(_PrivoLor.searchedQueryString,_PrivoLor.clientConstants.SUPPORT_COMMUNITY_DEFAULT_SORT_BY_DATE,_PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER,_PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE,"0");
      	    	} else{
      	    	    
      	    	_PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, status,
      	    			  _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
      	    		}   		
	    	}
	    	
	    	// Unlike the thread branch, this gate reads _PrivoLor.TotalResults at click time
	    	// rather than a snapshot, so it agrees with the footer styling only while that total
	    	// is unchanged since addVideoSection ran.
	    	if((row == 1) && (Platform.parseInt(_PrivoLor.TotalResults) >  0)){
	    		
                    _PrivoLor.resetVideosNow = true;
                    // The searching flag is set only in this video branch of the footer handler,
                    // not in the thread branch above.
                    _PrivoLor.isSearchingCommunity = true;
                    
                    String vStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
     	        	
     	        	if (_PrivoLor.NETWORK_AVAILABLE.equals(vStatus)) {
     	        		_PrivoLor.vrpcVideoList.setReplyTimeout(0, _PrivoLor.replyTimeOutCommunity);
     	        		_PrivoLor.vrpcVideoList.sendVRPC("",_PrivoLor.searchedQueryString,"","1","0",_PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE,_PrivoLor.clientConstants.VIDEOS_SORT_BY_UPLOADED_DATE,_PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER);
     	        		
     	        		} else{
     	        		
     	        		_PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, vStatus,
     	        		      _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
     	        			}
 
	    	}
	    }
	    catch(Throwable ex){
	    	
	    	throw new VScriptRuntimeException("onFooterSectionClick", ex);
	    }
	    
 }
  
  public void onFooterInfo(Control c,Section section,FooterInfo footerInfo,boolean focused) {
	
  }

  public void onFooterEnterKey(Control c,Section section) {

	  // Events from any control other than searchSctTbl are dropped.
	  if (c == searchSctTbl) {
		  searchSctTbl_onFooterEnterKey(c, section);
	  }
  }

  public void onEnterKey(Control c,Section section,int row) {

	  if (c == searchSctTbl) {
		  searchSctTbl_onEnterKey(c, section, row);
	  }
  }

  public void onCellInfo(Control c,Section section,int row,CellInfo cellInfo,boolean focused)  {
	  
	   if (c == searchSctTbl) {
			searchSctTbl_onCellInfo(c, section, row, cellInfo, focused);
		}
   }
  
  /**
   * Nothing happens on open; the layout is built on the create event instead.
   */
  public void onOpen(Container c)  {

  }

  public void onClose(Container c)  {
	 
	  // Only events whose source is this screen are forwarded; events for any other container are
	  // ignored.
	  if (c == this) {
			SearchCommunity__onClose(c);
		}
  }

  public void onDeactivate(Container c) {
  
  }
  
  public void onActivate(Container c) {
	   
	  if (c == this) {
			SearchCommunity__onActivate(c);
		}
  }

  public void applyVisualStyle(Widget c, Stylizable vs)   {
	  
	  	  if (c == this) {
	  			SearchCommunity__applyVisualStyle(c, vs);
	  		}
  }

  public void onCreate(Container c)  {
	  
	  if (c == this) {
			SearchCommunity__onCreate(c);
		}
  }
  
 /**
  * As in onFooterSectionClick, row picks the section (0 threads, 1 videos), and the item is
  * whatever data row that section's model returns from getRow().
  */
 public void onSectionClick(int row){
	 
	    try{
	    	
	     if(row == 0){   	
	    	 
		    	
		    DataRow dataRowThread = sectionTblMdlThreads.getRow();

		    	
		    	// A null thread row means nothing is stored in shared state and no request is
		    	// sent.
		    	if(dataRowThread != null){
		    		  // Title, thread id and forum id are copied into shared state before the
		    		  // network check, so they are kept even when the request cannot be sent.
		    		  _PrivoLor.THREAD_SUBJECT = _PrivoLor.searchForumThreadsVO.Title.getStringValue(dataRowThread);
		    		  _PrivoLor.SUPPORT_GROUP_THREAD_ID = _PrivoLor.searchForumThreadsVO.Id.getStringValue(dataRowThread);
		              _PrivoLor.SUPPORT_GROUP_FORUM_ID = _PrivoLor.searchForumThreadsVO.ForumId.getStringValue(dataRowThread);
		              
		              _PrivoLor.resetForumsNow = true;
		              _PrivoLor.isSearchingCommunity = true;
		              
		              String status = _PrivoLor.appCommPanel.checkNetworkStatus();
		    	    	
		    	    	if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
		    	    		_PrivoLor.vrpcForumThreads.setReplyTimeout(0, _PrivoLor.replyTimeOutCommunity);
		    	    		// The thread request is sent with the forum id first and the thread id
		    	    		// second.
		    	    		_PrivoLor.vrpcForumThreads.sendVRPC(_PrivoLor.SUPPORT_GROUP_FORUM_ID, _PrivoLor.SUPPORT_GROUP_THREAD_ID);
		    	    	} else {    
		    	    		  _PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, status,
		    			    		  _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
		    	    		    }
		    		  
		    		}
		    	}
	     
	     if(row == 1){
	    	 
	    	 
            DataRow dtRowVideoDtlz = sectionTblMdlVideos.getRow();
		    	
               // The key attribute of the selected video row is passed to getStreamDetails, and
               // the first returned row, which may be null, is kept in shared state next to the
               // row set.
               _PrivoLor.dtRowSetVideoStream = getStreamDetails(_PrivoLor.searchVideoDtlsVO.v_vms_key_attr_.getStringValue(dtRowVideoDtlz));
               _PrivoLor.dtRowVideoStream = _PrivoLor.dtRowSetVideoStream.first();

               // The player screen is created and pushed even when no stream row was found; only
               // the URL assignment is skipped in that case.
               _PrivoLor.scrPlayVideo = _PrivoLor.playVideoScreen();
               
                 if(_PrivoLor.dtRowVideoStream != null){
                	
                	 // The URL comes from the "stream.URL" column of the stream row.
                	 _PrivoLor.scrPlayVideo.STREAMING_URL = _PrivoLor.dtRowVideoStream.getString("stream.URL");
                        
                    }
            
				 // The player is pushed with title-bar argument 1.
				 _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrPlayVideo,1);

		    	}
	    }
	    catch(Throwable ex){
	    	
	    	throw new VScriptRuntimeException("onSectionClick", ex);
	    }
	    
 }

  /**
   * Setup that runs after construction: it assigns the application object, creates the models and
   * controls, reads the localized strings, registers listeners and finally calls _I_Screen. It
   * returns this, so it can be chained onto the constructor in the same way the header panel and
   * task bar are created below.
   */
  public SearchCommunity_ _SearchCommunity_() {
      try {
      	    
    	// Must come first, because the string fields further down are read through _PrivoLor.
    	_PrivoLor = (PrivoLor_)getApplication();
    	
    	sectionTblMdlThreads = new MultiRowSectionComponent(this.getApplication(),"sectionTblMdlThreads");
    	sectionTblMdlVideos = new MultiRowSectionComponent(this.getApplication(),"sectionTblMdlVideos");


    	searchSctTbl = new SectionedTableControl(this.getApplication(),"searchSctTbl");
		// The header panel and task bar use the same construct-then-initialize pattern as this
		// screen.
		tblPnlHeaderBar = new CommonHeaderTablePanel_(this.getApplication(),"tblPnlHeaderBar")._CommonHeaderTablePanel_();
		tskBarCommon = new CommonTaskBar_(getApplication(),"tskBarCommon")._CommonTaskBar_();
  	    lblHeader = new BackgroundButtonControl(this.getApplication(),"lblHeader");
  	    lblCommHeader = new LabelControl(this.getApplication(),"lblCommHeader");
  	    lblVideoHeader = new LabelControl(this.getApplication(),"lblVideoHeader");
  	    lblResCount = new LabelControl(this.getApplication(),"lblResCount");
  	    timerSearch = new ApplicationTimer(this.getApplication(),"timerSearch");
  	    btnSeeMoreThreads = new BackgroundButtonControl(this.getApplication(),"btnSeeMoreThreads");
  	    btnSeeMoreVideos = new BackgroundButtonControl(this.getApplication(),"btnSeeMoreVideos");
  	    
  	    
  	    SEE_MORE_RESULTS = _PrivoLor.CommunityStrings.SEE_MORE.getString();
  	    SEE_MORE_VIDEOS = _PrivoLor.CommunityStrings.SEE_MORE.getString();
  	    prevSearchText = "";
  	    COMMUNITY_SECTION_HEADER = _PrivoLor.CommunityStrings.COMMUNITY_SECTION_HEADER.getString();
  		VIDEO_SECTION_HEADER = _PrivoLor.CommunityStrings.VIDEO_SECTION_HEADER.getString();
  		resultsCount = 0;
  		videoSection = new Section(getApplication(), "videoSection");
  		playIConImgMdl = new ImageComponent(this.getApplication(),"playIConImgMdl");
        temp_PageCount = "0";
  		fntThrdSubDtl = new ApplicationFont();
  		fntArrow = new ApplicationFont();
        
            // Registering with the table is what routes cell info, enter key and footer enter key
            // events to the dispatchers above.
            searchSctTbl.addListener(this);
            addListener(this);
            addListener(this);
            
           // Runs only after every field above has been assigned.
           _I_Screen();
          
    	  } catch (Throwable t) {
    	throw new VScriptRuntimeException("_SearchCommunity_",t);
    	}	  
    	  return this;
  }

  /**
   * Mirrors setup in reverse: _D_Screen first, then the table registration and both screen
   * registrations made in _SearchCommunity_ are removed.
   */
  public SearchCommunity_ _D_SearchCommunity_() {
	    _D_Screen();
  try {
  	      
    searchSctTbl.removeListener(this);
    removeListener(this);
    removeListener(this);

    
  	} catch (Throwable t) {
  	throw new VScriptRuntimeException("_D_SearchCommunity_",t);
  	}
  		return this;
  }

  public void SearchCommunity__onClose(Container c) {
	  
	  try {
			// Releases the thumbnails stored under IMAGE_SEARCH_VIDEOS, the same type that
			// searchSctTbl_onCellInfo requests them with.
			_PrivoLor.imgDwnldHelper.clearImagesByType(_PrivoLor.imgDwnldHelper.IMAGE_SEARCH_VIDEOS);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("SearchCommunity__onClose",t);
		}
	 
  }

  public void SearchCommunity__onActivate(Container c) {
      try {
    	  
      // Records this screen and its screen constant as current on every activation, not only at
      // create.
      _PrivoLor.current_Screen = (Screen)c;
      _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH;

      // The content type is the prefix constant followed by the community-search constant; the
      // page name sent below is the page prefix, then the header label text, a space and that
      // content type. For example, a header reading "Search" gives prefix + "Search " +
      // contentType.
      _PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_COMMUNITY_SEARCH;
      _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();

      // Search text memory is cleared, the table takes focus and no task bar item stays selected
      // each time the screen becomes active.
      prevSearchText = "";
  	  searchSctTbl.setFocus();
  	  tskBarCommon.deSelectAll();
        
  	  _PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX	+lblHeader.getText()+" "+ _PrivoLor.omnitureContentType;
  	  _PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
  	  

	   // Any still-valid support search results screen or selected video group screen is closed; a
	   // null or already invalid screen is skipped.
	   if((_PrivoLor.scrSupportSearchResults != null) && (_PrivoLor.scrSupportSearchResults.isValid())){
			
			_PrivoLor.scrSupportSearchResults.close();
      	     }
	   
	   if((_PrivoLor.scrSelectedVideoGroup != null) && (_PrivoLor.scrSelectedVideoGroup.isValid())){
			
			_PrivoLor.scrSelectedVideoGroup.close();
         }
	   
     } catch (Throwable t) {
		throw new VScriptRuntimeException("SearchCommunity__onActivate",t);
	 }	    
  }

  /**
   * This Function will add Community Search result table to Screen*/
  public void addCommunityThreadSection(){
  	  
  	  try{
  
  		  Section commSection = getNewSectionWithHeader(COMMUNITY_SECTION_HEADER, sectionTblMdlThreads);
  		  
  		  // This font is configured only for the Android and iPhone models; any other device model
  		  // keeps a default ApplicationFont.
  		  ApplicationFont fntThrdDtl = new ApplicationFont();
  		if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)){ 
  		     fntThrdDtl.setFamily(_PrivoLor.dellVisualStyle.defaultFontFamily);
  		     fntThrdDtl.setSize(_PrivoLor.dellVisualStyle.fntDefaultTextSize + 2);
  		}
  		else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){
  			fntThrdDtl.setFamily(_PrivoLor.dellVisualStyle.defaultFontFamily);
	     	fntThrdDtl.setSize(_PrivoLor.dellVisualStyle.fntSubTextSize);
  		}  
  		
  		TextComponent thrTitleTxtMdl = new TextComponent(this.getApplication(),"thrTitleTxtMdl");
  		thrTitleTxtMdl.setFont(fntThrdDtl);
  		thrTitleTxtMdl.addField(_PrivoLor.searchForumThreadsVO.Title);	    
  		if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){
  			thrTitleTxtMdl.setForeColor(Colors_.DellDark);
  		  }
  		  
  		TextComponent thrPostedDtTxtMdl = new TextComponent(this.getApplication(),"thrPostedDtTxtMdl");
  		thrPostedDtTxtMdl.setFont(fntThrdSubDtl);	    
  		thrPostedDtTxtMdl.addField(_PrivoLor.searchForumThreadsVO.LastPostedDate_Formatted);	    
        thrPostedDtTxtMdl.setForeColor(ApplicationColors.DarkGray);
	    
        ImageComponent arrowImgMdl = new ImageComponent(this.getApplication(),"arrowImgMdl");
        arrowImgMdl.setImage((_PrivoLor.Images.imgRightArrow).getImage());
        
        TextComponent arrowTxtMdl = new TextComponent(this.getApplication(),"arrowTxtMdl");
        arrowTxtMdl.setFont(fntArrow);
        arrowTxtMdl.setForeColor(ApplicationColors.DarkGray);
        arrowTxtMdl.addField(_PrivoLor.searchForumThreadsVO.ArrowString);
        
  		ApplicationFont fntFooter1 = new ApplicationFont();
  		fntFooter1.setFamily(_PrivoLor.dellVisualStyle.defaultFontFamily);
  		fntFooter1.setSize(_PrivoLor.dellVisualStyle.fntDefaultTextSize+2);

  		TextComponent footerMoreTxtMdl = new TextComponent(this.getApplication(),"footerMoreTxtMdl");  
  		footerMoreTxtMdl.setFont(fntFooter1);
  		footerMoreTxtMdl.setText("");
  		footerMoreTxtMdl.setFocusedForeColor(ApplicationColors.WhiteSmoke);
  		
  		if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){
  			footerMoreTxtMdl.setForeColor(Colors_.DellDark);
  		}
  			
  		TextComponent footerMoreTxtMd2 = new TextComponent(this.getApplication(),"footerMoreTxtMd2");	    
  		footerMoreTxtMd2.setFont(fntFooter1);
  		footerMoreTxtMd2.setText("");
        
  		if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)){ 
	    	  footerMoreTxtMd2.setForeColor(ApplicationColors.Gray);  
	    }
	    else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){  
	    	  footerMoreTxtMd2.setForeColor(Colors_.DellDark);
    	}
  			
  		// First row line: the title in column 0 and the arrow in column 1, spanning both lines;
  		// the second line puts the posted date under the title.
  		sectionTblMdlThreads.addRowComponent(_PrivoLor.CommunityStrings.COMMUNITY_TITLE.getString(), thrTitleTxtMdl, "halign=left, valign=center");
    	
  		// High-resolution devices show the arrow as text from the ArrowString field, while other
  		// devices show the shared right-arrow image.
  		if(_PrivoLor.checkIfHighResolutionDevice()){
  			sectionTblMdlThreads.addRowComponent("", arrowTxtMdl, "halign=right, rowspan=2, valign=center");
  			}
  		else{
  			sectionTblMdlThreads.addRowComponent("", arrowImgMdl, "halign=right, rowspan=2, valign=center");
  			}
  		
  		sectionTblMdlThreads.startNewRowLine();
  		sectionTblMdlThreads.addRowComponent("", thrPostedDtTxtMdl, "halign=left, valign=center");
  			

        // Same gate as the thread footer click: a page count above zero uses the component with
        // the focused colour, otherwise the plain one (gray on Android). Both carry the same
        // label.
        if(Platform.parseInt(temp_PageCount) >  0){
	    	  sectionTblMdlThreads.addFooterComponent(SEE_MORE_RESULTS, footerMoreTxtMdl, "halign=center, valign=center");
        }
	    else{
	    	  sectionTblMdlThreads.addFooterComponent(SEE_MORE_RESULTS, footerMoreTxtMd2, "halign=center, valign=center");
	    	}
  		
	    if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)){ 
	    	// Android gives the two columns 90 and 10 with mode 2; iPhone gives column 0 a width
	    	// of 60 with mode 2 and column 1 a width of 1 with mode 0.
	    	sectionTblMdlThreads.setRowColumnWidth(0, 2, 90);
	    	sectionTblMdlThreads.setRowColumnWidth(1, 2, 10);
	    }
	    else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){  
    	    sectionTblMdlThreads.setRowColumnWidth(0, 2, 60);
	    	sectionTblMdlThreads.setRowColumnWidth(1, 0, 1);
    	}
  		
        sectionTblMdlThreads.setRowHeight(0, 0, 0);
  		// This horizontal gap replaces the gap of 2 that getNewSectionWithHeader set on the same
  		// model.
  		sectionTblMdlThreads.setRowHGap(_PrivoLor.dellVisualStyle.hSpacing);
	    sectionTblMdlThreads.setRowVGap(10);
	
	    sectionTblMdlThreads.setFooterColumnWidth(0, 0, 1);
	    
	    if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)){ 
    	         sectionTblMdlThreads.setFooterRowHeight(0, 1, 55);
	    }
	    else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){ 
	    	 sectionTblMdlThreads.setFooterRowHeight(0,1,40);
	    }
	     // The model is attached only after all components and sizes are set, and because onCreate
	     // calls this before addVideoSection, the thread section is first in the table.
	     commSection.setDataModel(sectionTblMdlThreads);
		 searchSctTbl.addSection(commSection);  

  	    
  	    }
  	  catch (Throwable t) {
  		  throw new VScriptRuntimeException("addCommunityThreadSection",t);
  	  } 
  	 }
  
  public void addVideoSection(){
  	  
  	  try {
  	  // The helper returns a new Section each call, which replaces the one created during setup.
  	  videoSection = getNewSectionWithHeader(VIDEO_SECTION_HEADER, sectionTblMdlVideos);
  	  
       
  	  ApplicationFont fntVideoDtl = new ApplicationFont();
  	  fntVideoDtl.setFamily(_PrivoLor.dellVisualStyle.defaultFontFamily);
  	  fntVideoDtl.setSize(_PrivoLor.dellVisualStyle.fntDefaultTextSize + 2);
	    
  	  TextComponent videoTitleTxtMdl = new TextComponent(this.getApplication(),"videoTitleTxtMdl");
  	  videoTitleTxtMdl.setFont(fntVideoDtl);
  	  videoTitleTxtMdl.addField(_PrivoLor.searchVideoDtlsVO.Title);
  	  if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){
       	   videoTitleTxtMdl.setForeColor(Colors_.DellDark);
  	  }
	    
	    
  	  // Date and duration each get their own bold sub-text font object, although both use the same
  	  // settings.
  	  ApplicationFont fntVideoSubDtl = new ApplicationFont();
  	  fntVideoSubDtl.setFamily(_PrivoLor.dellVisualStyle.defaultFontFamily);
  	  fntVideoSubDtl.setSize(_PrivoLor.dellVisualStyle.fntSubTextSize);
	    fntVideoSubDtl.setBold();
  	  TextComponent videoPostedDtTxtMdl = new TextComponent(this.getApplication(),"videoPostedDtTxtMdl");
	    videoPostedDtTxtMdl.setFont(fntVideoSubDtl);    
	    videoPostedDtTxtMdl.addField(_PrivoLor.searchVideoDtlsVO.ReleaseDate_Formatted);
	    if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)){
		   videoPostedDtTxtMdl.setForeColor(ApplicationColors.DarkGray);
	    }
	     else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){
		    videoPostedDtTxtMdl.setForeColor(Colors_.DellDark); 
	    }
	    
	    ApplicationFont fntVideoSubDtl2 = new ApplicationFont();
	    fntVideoSubDtl2.setFamily(_PrivoLor.dellVisualStyle.defaultFontFamily);
	    fntVideoSubDtl2.setSize(_PrivoLor.dellVisualStyle.fntSubTextSize);
	    fntVideoSubDtl2.setBold();
  	  TextComponent videoDurationTxtMdl = new TextComponent(this.getApplication(),"videoDurationTxtMdl");
	    videoDurationTxtMdl.setFont(fntVideoSubDtl2);    
	    videoDurationTxtMdl.addField(_PrivoLor.searchVideoDtlsVO.Duration_Formatted);
	    if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)){
	      videoDurationTxtMdl.setForeColor(ApplicationColors.DarkGray);
		}
		else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){
		  videoDurationTxtMdl.setForeColor(Colors_.DellDark); 
		}
	
	    ImageComponent arrowImgMdl = new ImageComponent(this.getApplication(),"arrowImgMdl");
	    arrowImgMdl.setImage((_PrivoLor.Images.imgRightArrow).getImage());
	    
  	  TextComponent arrowTxtMdl = new TextComponent(this.getApplication(),"arrowTxtMdl");	
	    arrowTxtMdl.setFont(fntArrow);	    
	    arrowTxtMdl.setForeColor(ApplicationColors.DarkGray);
	    arrowTxtMdl.addField(_PrivoLor.searchVideoDtlsVO.ArrowString);
	    // The shared icon is bound to the Image field, with the play image as its starting
	    // picture.
	    playIConImgMdl.addField(_PrivoLor.searchVideoDtlsVO.Image);	    
	    playIConImgMdl.setImage(_PrivoLor.Images.image_PlayVideo.getImage());
	    
	    ApplicationFont fntFooter2 = new ApplicationFont();
	    fntFooter2.setFamily(_PrivoLor.dellVisualStyle.defaultFontFamily);
	    fntFooter2.setSize(_PrivoLor.dellVisualStyle.fntDefaultTextSize+2);
  	  TextComponent footerMoreTxtMdl = new TextComponent(this.getApplication(),"footerMoreTxtMdl");  
	    footerMoreTxtMdl.setFont(fntFooter2);
	    footerMoreTxtMdl.setText("");
	    footerMoreTxtMdl.setFocusedForeColor(ApplicationColors.WhiteSmoke);
	    if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){  
	    	footerMoreTxtMdl.setForeColor(Colors_.DellDark);
		}

  	  TextComponent footerMoreTxtMd2 = new TextComponent(this.getApplication(),"footerMoreTxtMd2");	    
	    footerMoreTxtMd2.setFont(fntFooter2);
	    footerMoreTxtMd2.setText("");
	    if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)){ 
	    	footerMoreTxtMd2.setForeColor(ApplicationColors.Gray);  
      }
	    else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){  
	       	footerMoreTxtMd2.setForeColor(Colors_.DellDark);
	     }
	    
	    // Four-column grid: column 0 holds the icon and column 3 the arrow, both spanning two
	    // lines, and the title spans columns 1 and 2. High-resolution devices get a blank image
	    // component in column 0, so playIConImgMdl is not placed in the table there.
	    if(_PrivoLor.checkIfHighResolutionDevice()){
	    	sectionTblMdlVideos.addRowComponent("",new ImageComponent(getApplication(),""), "halign=center, valign=center, rowspan=2");
	    	sectionTblMdlVideos.addRowComponent("", videoTitleTxtMdl, "halign=left, valign=center, colspan=2");
	    	sectionTblMdlVideos.addRowComponent("", arrowTxtMdl, "halign=right, valign=center, rowspan=2");
	    }
	    else{
	    	sectionTblMdlVideos.addRowComponent("", playIConImgMdl, "halign=center, valign=center, rowspan=2");
	    	sectionTblMdlVideos.addRowComponent("", videoTitleTxtMdl, "halign=left, valign=center, colspan=2");
	    	sectionTblMdlVideos.addRowComponent("", arrowImgMdl, "halign=right, valign=center, rowspan=2");
	    }
	    
  	  // The second line places the release date in column 1 and the duration in column 2, under
  	  // the title.
  	  sectionTblMdlVideos.startNewRowLine();

	    sectionTblMdlVideos.addRowComponent("dd MMM yyyy", videoPostedDtTxtMdl, "halign=left, valign=center");
	    sectionTblMdlVideos.addRowComponent("00:00:00", videoDurationTxtMdl, "halign=right, valign=center");        


	    // The video footer is styled by _PrivoLor.TotalResults as it stands at build time, for
	    // example "0" gives the plain footer.
	    if(Platform.parseInt(_PrivoLor.TotalResults) >  0){
	    	sectionTblMdlVideos.addFooterComponent(SEE_MORE_VIDEOS, footerMoreTxtMdl, "halign=center, valign=center");
	    }
	    else{
	    	sectionTblMdlVideos.addFooterComponent(SEE_MORE_VIDEOS, footerMoreTxtMd2, "halign=center, valign=center");
	    	}
        // The four column widths are 30, 30, 30 and 10, which add up to 100, all with mode 2.
        sectionTblMdlVideos.setRowColumnWidth(0, 2, 30);
	    sectionTblMdlVideos.setRowColumnWidth(1, 2, 30);
	    sectionTblMdlVideos.setRowColumnWidth(2, 2, 30);
	    sectionTblMdlVideos.setRowColumnWidth(3, 2, 10);
        sectionTblMdlVideos.setRowHeight(0, 0, 0);
  	  sectionTblMdlVideos.setRowHeight(1, 1, 40);
	    sectionTblMdlVideos.setFooterColumnWidth(0, 0, 1);
	    
	    if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)){ 
            sectionTblMdlVideos.setFooterRowHeight(0, 1, 55);
        }  
        else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){ 
         sectionTblMdlVideos.setFooterRowHeight(0, 1, 40);     
        }
         
       sectionTblMdlVideos.setRowHGap(_PrivoLor.dellVisualStyle.hSpacing);
	    sectionTblMdlVideos.setRowVGap(5);
    		    
  	  videoSection.setDataModel(sectionTblMdlVideos);
  	  searchSctTbl.addSection(videoSection);
  	  
  	  }
  	  catch (Throwable t) {
  		  throw new VScriptRuntimeException("addVideoSection",t);
  	  } 
  	 }
	
	/**
	 * Builds a styled section and configures the header of the given model, but does not attach
	 * the model; callers must call setDataModel and then add the section to searchSctTbl. A
	 * failure is rethrown, so a null section is never returned.
	 */
	public Section getNewSectionWithHeader(String strHeader, MultiRowSectionComponent mdl){
	  
	    Section sct = null;
	    
	  	try{
	  		
	  		sct = new Section(getApplication(),"sct");
	  		
	  		// Header and footer use horizontally repeated images, cells use the grey row
	  		// background, and a focused cell turns the style's blue colour.
	  		sct.setHeaderBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgScreenHeader.getImage(),Background.REPEAT_HORIZONTAL));
	  		sct.setFocusedHeaderBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgScreenHeader.getImage(),Background.REPEAT_HORIZONTAL));
			sct.setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
			sct.setFocusedCellBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
			sct.setFooterBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgCompareFooter.getImage(),Background.REPEAT_HORIZONTAL));
			sct.setFocusedFooterBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgCompareFooter.getImage(),Background.REPEAT_HORIZONTAL));
			    
			
			TextComponent headerNameTxtMdl = new TextComponent(getApplication(),"headerNameTxtMdl");
            ApplicationFont fntHeader = new ApplicationFont();
            fntHeader.setFamily(_PrivoLor.dellVisualStyle.defaultFontFamily);
            fntHeader.setSize(_PrivoLor.dellVisualStyle.fntAppHeaderSize);
            fntHeader.setBold();
            headerNameTxtMdl.setFont(fntHeader);

			if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){
				headerNameTxtMdl.setForeColor(Colors_.DellDark);
			}
	  		
	  		
	  		mdl.setHeaderHGap(_PrivoLor.dellVisualStyle.hSpacing);
	  		// Both section builders later overwrite this row gap with the style's horizontal
	  		// spacing.
	  		mdl.setRowHGap(2);
	  		// Header column 0 gets width 1 and column 1 gets width 0, both with mode 0, around the
	  		// single header text component.
	  		mdl.setHeaderColumnWidth(0, 0, 1);  
	  		
	  		mdl.addHeaderComponent(strHeader, headerNameTxtMdl, "valign=center, halign=left,hfill=fill");
	     	
	     	mdl.setHeaderColumnWidth(1, 0, 0);
	     	
	     	
	     	// Header row height is 50 on Android and 40 on iPhone; other models keep the model's
	     	// default.
	     	if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)){ 
	     	mdl.setHeaderRowHeight(0, 1, 50);
	     	}
	     	
	     	else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){
	     	mdl.setHeaderRowHeight(0, 1, 40);
	      }
	       
	  		
	  	}
	  	catch (Throwable t)	{
	  		throw new VScriptRuntimeException("getNewSectionWithHeader",t);
	  	}	    
	  	
	return sct;
	}
	
  
  /**
   * Builds the layout one row at a time: each setRowHeight(row++) sizes the next row before its
   * component is added. On Android the rows are search bar, header panel, line and table (0 to 3);
   * on iPhone they are search bar and table (0 and 1), with the footer panel added after them.
   */
  public void SearchCommunity__onCreate(Container c) {
	  
  try {
	  
	    	int row=0;
		    // Page count captured once here and used later by both the thread footer styling and
		    // the thread footer click.
		    temp_PageCount = _PrivoLor.totalPageCount;
		    
		    // These fonts must be set here, before addCommunityThreadSection and addVideoSection
		    // attach them.
		    fntThrdSubDtl.setFamily(_PrivoLor.dellVisualStyle.defaultFontFamily);
		    fntThrdSubDtl.setSize(_PrivoLor.dellVisualStyle.fntSubTextSize);
		    fntThrdSubDtl.setBold();
		    
		    fntArrow.setFamily(_PrivoLor.dellVisualStyle.defaultFontFamily);
		    fntArrow.setSize(_PrivoLor.dellVisualStyle.fntSubTextSize+5);
		    
	     	
		    if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)){
				// On Android, row 0 is exactly as tall as the search bar image.
				setRowHeight(row++, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
			}
			else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){

				// On iPhone the current screen is also recorded at create time, because the back
				// menu action below is bound to _PrivoLor.current_Screen.
				_PrivoLor.current_Screen = (Screen)c;
				_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH;
				
				setRowHeight(row++, 2, 11);
				_PrivoLor.backMenu.setBackMenuAction(lblHeader.getText(),_PrivoLor.current_Screen);
			}
		    
		    // The search field is reloaded before the header bar is placed in the first row.
		    tblPnlHeaderBar.reloadSearchField(true);	
	    	add(tblPnlHeaderBar,"hfill=fill, vfill=fill, valign=top");
		    
	    	
		    if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)){
		    	
		    	setRowHeight(row++, 2, 9);
		    	
		    	// Android-only title bar with five columns of 5, 10, 70, 10 and 5 (sum 100): a
		    	// separator in column 0, lblHeader spanning columns 1 to 3, and column 4 left
		    	// empty.
		    	TablePanel tblPnlHeader = new TablePanel(getApplication(),"tblPnlHeader");
			    tblPnlHeader.setColumnWidth(0, 2, 5); 
			    tblPnlHeader.setColumnWidth(1, 2, 10); 
			    tblPnlHeader.setColumnWidth(2, 2, 70); 
			    tblPnlHeader.setColumnWidth(3, 2, 10);
			    tblPnlHeader.setColumnWidth(4, 2, 5);
			    tblPnlHeader.setRowHeight(0, 2, 9);
			    
				tblPnlHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());

				_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblHeader);

			    tblPnlHeader.add(new SeparatorControl(getApplication(), ""), "hfill=fill, valign=center");
			    tblPnlHeader.add(lblHeader, "hfill=fill, valign=center, colspan=3");
			    add(tblPnlHeader,"hfill=fill,vfill=fill");
			 
			    setRowHeight(row++, 1, 1);
			    
			    add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(),"hfill=fill,vfill=fill, halign=center");
		    }
	    	
		    // Row for the table, using mode 0 with value 1.
		    setRowHeight(row++, 0, 1);
		    
	    	// Call order sets the section order: threads first, then videos.
	    	addCommunityThreadSection();
	    	
	    	addVideoSection();
	    	
	    	// Footers are made selectable; the See-more actions are reached only through footer
	    	// enter-key events.
	    	searchSctTbl.setFooterCouldBeSelected(true);
	        
	    	searchSctTbl.setGridLineColor(_PrivoLor.dellVisualStyle.getSeparatorColor());
	    	// Line thickness 0 is set right after the colour.
	    	searchSctTbl.setGridLineThickness(0);
		    add(searchSctTbl,"hfill=fill, vfill=fill, valign=top");
		    
		    setBackColor(ApplicationColors.WhiteSmoke);

			// Flag set on the task bar before its menu is initialized.
			tskBarCommon.isSearchImplemented = true;
			
		    // Android gets the task bar menu as the screen menu, while iPhone gets a footer table
		    // panel at the bottom instead.
		    if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)){
		    	tskBarCommon.initializeMenu((Screen)c);
		      setMenu(tskBarCommon.menuTaskBar);
			}
			else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){
				tblPnlHomeScrFooter = _PrivoLor.uiDesignFunctions.getFooterTablePanel();
				add(tblPnlHomeScrFooter,"valign=bottom");
		 }
		    
	      } catch (Throwable t) {
			throw new VScriptRuntimeException("SearchCommunity__onCreate",t);
		 }	    
    }

  public void SearchCommunity__applyVisualStyle(Widget c, Stylizable vs) {
	  
	  try  {	  
		  // Applies the application's shared visual style to whatever stylizable object the
		  // framework passes.
		  vs.applyVisualStyle(_PrivoLor.dellVisualStyle);
	  } catch (Throwable t) {
		throw new VScriptRuntimeException("SearchCommunity__applyVisualStyle",t);
	  }	    
  }

  public void searchSctTbl_onEnterKey(Control c,Section section,int row) {
	  
try {
  	  
  	  // A section whose model is neither of the two fields does nothing; row is not used, because
  	  // onSectionClick reads the item from the model.
  	  SectionDataModel sect = section.getModel();
  	  
  	  
  	  if(sect == sectionTblMdlThreads)
  	  {
  		  onSectionClick(0);
  	  }
  	  
  	  if(sect == sectionTblMdlVideos)
  	  {
  		  onSectionClick(1);
  	  }
  	  
  	  
    	} catch (Throwable t) {
  		throw new VScriptRuntimeException("searchSctTbl_onEnterKey",t);
  	}
  }

  
  public void searchSctTbl_onCellInfo(Control c,Section section,int row,CellInfo cellInfo,boolean focused) {
	  
	  try
		{
		  SectionDataModel sect = section.getModel();
		  
		  
		 // Only video rows are handled; thread rows need no per-row work.
		 if(sect == sectionTblMdlVideos){
			   
		
			 DataRow dtRowVideozDtl = cellInfo.getDataRow();

        
	 		if(dtRowVideozDtl != null){
	 			
	            String iConURL = _PrivoLor.searchVideoDtlsVO.Image.getStringValue(dtRowVideozDtl);
	            
	            // An empty thumbnail URL falls back to the default play image; otherwise the image
	            // comes from the download helper keyed by IMAGE_SEARCH_VIDEOS, the row index and
	            // the URL.
	            if(_PrivoLor.utilFunc.isEmpty(iConURL)){
	            	playIConImgMdl.setImage(_PrivoLor.Images.image_PlayVideo.getImage());  
	            	}
	            else{
	            	 playIConImgMdl.setImage(_PrivoLor.imgDwnldHelper.getImageByType(_PrivoLor.imgDwnldHelper.IMAGE_SEARCH_VIDEOS, row, iConURL));
	            	 }
		 		}

		  }

		} catch (Throwable t) {
			throw new VScriptRuntimeException("searchSctTbl_onCellInfo",t);
		}	  
  }
   
  public void searchSctTbl_onFooterEnterKey(Control c,Section section) {
	  
	  try
		{
		  // Maps the footer's model to the section index expected by onFooterSectionClick: threads
		  // to 0, videos to 1.
		  SectionDataModel sect = section.getModel();
		  
		  
		 if(sect == sectionTblMdlThreads){	 
			  
			 onFooterSectionClick(0);
		 }
		 
		 if(sect == sectionTblMdlVideos){		  
				
             onFooterSectionClick(1);
		 }
			          
		} catch (Throwable t) {
			throw new VScriptRuntimeException("searchSctTbl_onFooterEnterKey",t);
		}	
    }

}
