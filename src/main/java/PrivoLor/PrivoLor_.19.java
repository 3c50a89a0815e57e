package PrivoLor;
import TormeVik.VRPC.v_vms_getVideoLists.v_vms_getVideoLists_;
import BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo.v_vms_getSystemAdvisorQAInfo_;
import LorbeRix.VRPC.v_vms_getThreads.v_vms_getThreads_;
import PrivoLor.ClientConstants.Constants.Constants_;
import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import PrivoLor.Community.Forums.PostNewThreadScreen.PostNewThreadScreen_;
import PrivoLor.Community.SupportSearch.SupportSearchResultsScreen.SupportSearchResultsScreen_;
import PrivoLor.CommunityStrings.CommunityStrings_;
import PrivoLor.Default.Default_;
import PrivoLor.Functions.CommonFunctions.CommonFunctions_;
import PrivoLor.Functions.ScreenFunctions.ScreenFunctions_;
import PrivoLor.SupportVideos.SelectedVideoGroupScreen.SelectedVideoGroupScreen_;
import PrivoLor.SystemAdvisor.SystemAdvisorDeviceSelectionScreen.SystemAdvisorDeviceSelectionScreen_;
import PrivoLor.SystemAdvisor.SystemAdvisorScreen.SystemAdvisorScreen_;
import PrivoLor.VirtualObjects.CommunityForums.ForumThreadsVO.ForumThreadsVO_;
import PrivoLor.VirtualObjects.SupportVideos.VideoDetailsVO.VideoDetailsVO_;

import com.talvavan.amp.extensions.barcode.BarcodeListener;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.services.messages.MessageServiceListener;
import com.telrebex.application.toolkit.ui.ApplicationListener;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.component.MultiRowSetComponent;
import com.telrebex.application.toolkit.ui.component.RowSetComponent;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

//<JAVA2VSCRIPT>
public class PrivoLor_ extends UIApplication implements BarcodeListener, ApplicationTimerListener, VRPCDataRequestListener, MessageServiceListener, ApplicationListener, MessageBoxListener {
  
  public SupportSearchResultsScreen_ scrSupportSearchResults;
  public SelectedVideoGroupScreen_ scrSelectedVideoGroup;
  public ForumThreadsVO_ forumThreadsVO;
  public VideoDetailsVO_ videoDtlsVO;
  public SystemAdvisorScreen_ scrSysAdvisor;
  public Constants_ clientConstants;
  public int rowsetSize;
  public int selectedVideoIndexSortBy;
  public int videosRowsetSize;
  public int prevSelectedIndexSortBy;
  public int selectedIndexSortBy;
  
  public boolean isNewThreadPosted;
  public boolean resetForumsNow;
  public boolean resetVideosNow;
  
  public CommonFunctions_ comnFunc;
  public ScreenFunctions_ scrFunctions;
  
  public String CURR_SCREEN;
  public CommunityStrings_ CommunityStrings;
  public Default_ Default;
  public CommonApplicationPanel_ appCommPanel;
  
  // Selected Video Group
  public String NUMBER_OF_REC;
  public String VIDEO_GROUPS;
  public DataRowSet dtRowSetVideoDtlList;
  public DataRow dtRowVideoDtlList;
  public MutableObjectList scrSupportedVideosRef;
  public String videos_pageID;
  public MutableDataRowList arrRowVideoDtlList;
  
  public boolean hasNextPage4Videos;
  public SystemAdvisorDeviceSelectionScreen_ scrSysAdvisorDeviceSelection;
  public MutableDataRowList arrRowThreads;
  public MutableDataRowList arrRowThreadsNew;
  public DataRowSet dtRowSetThreads;
  public DataRow dtRowThread;
  public boolean isSearchingCommunity;
  public PostNewThreadScreen_ scrPostNewThread;
  public int iCurrRow;
  public String totalPageCount;
  public boolean hasNextPage;
  
  public String searchedQueryString;
  public String TotalResults;
  
  public v_vms_getSystemAdvisorQAInfo_ vrpcSysAdvQA;
  public v_vms_getThreads_ vrpcThreads;
  public v_vms_getVideoLists_ vrpcVideoList;

  public void vrpcSysAdvQA_onReplyReceived(VRPCRequest request) {
    try {
      final MultiRowSetComponent mutliRowSetModel = new MultiRowSetComponent(this, "mutliRowSetModel");
      
      final DataRowSet dtRowSetQuestionGroups = vrpcSysAdvQA.sys_advisor_qa_response.q_GetQuestionGroups().getRowSet();
      final MutableList arrQuestionGroupIds = new MutableList();
      
      // Rows sharing a QuestionGroupId form one group. The first row seen for an id becomes the
      // group header, and later rows with that id are skipped.
      if(dtRowSetQuestionGroups != null)
      {
          DataRow dtRowQuestionGroup = null;
          for(dtRowQuestionGroup = dtRowSetQuestionGroups.first(); dtRowQuestionGroup != null; dtRowQuestionGroup = dtRowSetQuestionGroups.next())
          {
              String groupId = dtRowQuestionGroup.getString("sys_advisor_qa_response.QuestionGroupId");
              if(!arrQuestionGroupIds.containsItem(groupId))
              {
                  arrQuestionGroupIds.addItem(groupId);
                  RowSetComponent rowSetMdl = new RowSetComponent(this, "rowSetMdl");
                  rowSetMdl.setRows(vrpcSysAdvQA.Answers.q_GetAnswersByQuestionGroupId(dtRowQuestionGroup.getString("sys_advisor_qa_response.QuestionGroupId")));
                  rowSetMdl.setHeaderRow(dtRowQuestionGroup);
                  mutliRowSetModel.add(rowSetMdl);
              }
          }
      }
      
      // With no groups the advisor screen is not built. The device selection screen's wait cursor
      // is cleared and an error is shown instead.
      if(mutliRowSetModel.getSize() > 0)
      {
          scrFunctions.getNewSystemAdvisorScreen();
          scrSysAdvisor.stkTableQA.setDataModel(mutliRowSetModel);
          // The group count must match the model size set just above.
          scrSysAdvisor.stkTableQA.setNumberOfGroups(mutliRowSetModel.getSize());
          scrSysAdvisor.selectedDevice = vrpcSysAdvQA.deviceType;
          scrFunctions.pushScreenTitleBar(scrSysAdvisor,0);
      }
      else
      {
          scrSysAdvisorDeviceSelection.setWaitCursor(null);
          this.enableNetworkActivityIndicatorForTheWaitCursor(false);
          comnFunc.getMessageBoxForError(null,0,true, null, Default.SHOP_ASSIST_NO_RECORDS.getString(), Default.MESSAGEBOX_OK.getString(),null);
      }
      // Runs on both branches, so the wait cursor is handled whether or not the advisor screen was
      // pushed.
      appCommPanel.handleWaitCursorOnCallBack();
    } catch (Throwable t) {
      // Any failure in the callback is rethrown wrapped with the callback's name.
      throw new VScriptRuntimeException("vrpcSysAdvQA_onReplyReceived", t);
    }
  }
  
  public void vrpcThreads_onReplyReceived(VRPCRequest request) {
    try {
      Platform.println("<<<<<<<<<< Threads * VRPC Response Received >>>>>>>>>>");
      // The per-reply list is rebuilt on every reply. arrRowThreadsNew is what persists across
      // pages.
      arrRowThreads = new MutableDataRowList();
      DataRowSet dtRowSetThreads = vrpcThreads.threads.getRowSet();
          
      dtRowThread = dtRowSetThreads.first();
      // An empty thread list is treated as a failed request, not as "no results", and shows the
      // community service error.
      if(dtRowThread != null)
      {
          // Only a reset starts a new list. Otherwise rows from this reply are appended to the
          // ones already held, which is how further pages are accumulated.
          if(resetForumsNow)
          {
              arrRowThreadsNew = new MutableDataRowList();
              resetForumThreads();
          }
          
          while(dtRowThread != null)
          {
              DataRow threadVO = forumThreadsVO.getNewRow();
              forumThreadsVO.Id.setStringValue(dtRowThread.getString("threads.Id"), threadVO);
              forumThreadsVO.ForumId.setStringValue(dtRowThread.getString("threads.ForumId"), threadVO);
              forumThreadsVO.Title.setStringValue(dtRowThread.getString("threads.Title"), threadVO);
              forumThreadsVO.LastPostedDate.setStringValue(vrpcThreads.threads.LastPostedDate.getStringValue(dtRowThread), threadVO);
              forumThreadsVO.ReplyCount.setStringValue(dtRowThread.getString("threads.ReplyCount"), threadVO);
              forumThreadsVO.TotalPageCount.setStringValue(dtRowThread.getString("threads.totalPageCount"), threadVO);
              forumThreadsVO.HasNextPage.setStringValue(dtRowThread.getString("threads.hasNextPage"), threadVO);
              threadVO.applyUpdates();
                          
              // Paging state is carried on every row, and each row overwrites it, so the last
              // row's values win. hasNextPage is true only for the exact string "YES".
              totalPageCount = dtRowThread.getString("threads.totalPageCount");
              hasNextPage = StringUtils.equals(dtRowThread.getString("threads.hasNextPage"), "YES");
              arrRowThreadsNew.addItem(threadVO);
              
              dtRowThread = dtRowSetThreads.next();
          }
          
          // A reply that arrives while the post-new-thread screen is shown closes that screen and
          // clears the posted flag.
          if(StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_POST_NEW_THREAD))
          {
              this.isNewThreadPosted = false;
              this.scrPostNewThread.close();
          }
          
          // A new results screen is pushed only when the reply's context differs from the screen
          // currently shown. Otherwise the existing screen is reused and refreshed.
          if(!StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_SUPPORT_SEARCH) && isSearchingCommunity)
          {
              scrSupportSearchResults = this.createSupportSearchResultsScreen();            
              this.scrFunctions.pushScreenTitleBar(scrSupportSearchResults,0);
          }
          else if(!StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_COMMUNITY_SEARCH_RESULTS) && !isSearchingCommunity)
          {
              // The non-community path starts with the sort picker's previous index back at 0.
              prevSelectedIndexSortBy = 0;
              scrSupportSearchResults = this.createSupportSearchResultsScreen();            
              this.scrFunctions.pushScreenTitleBar(scrSupportSearchResults,0);            
          }
          else
          {
              // Already on the results screen, so this is a further page: remember how many rows
              // were shown before the reload so the table can be scrolled back to where the user
              // was.
              iCurrRow = scrSupportSearchResults.stkTblSearchResults.getNumberOfCellsInGroup(0);
          }
          
          if(dtRowSetThreads.getSize() > 0)
          {
              rowsetSize = forumThreadsVO.getRowSet().getSize();
          }
          
          scrSupportSearchResults.pkrSortBy.setSelectedIndex(this.selectedIndexSortBy);
          // Read back from the picker rather than copied, so it holds whatever index the picker
          // actually accepted.
          prevSelectedIndexSortBy = scrSupportSearchResults.pkrSortBy.getSelectedIndex();
          Platform.println("Prev Selected Index = " + prevSelectedIndexSortBy);
          
          appCommPanel.handleWaitCursorOnCallBack();        
          scrSupportSearchResults.forumThreadRowSetModel.setRows(forumThreadsVO.createQuery());
          scrSupportSearchResults.stkTblSearchResults.reload();
          
          if(iCurrRow > 0)
          {
              // Scroll only if the reload added rows, e.g. 20 rows before and 40 after scrolls to
              // row 19, the last row of the previous page.
              if(scrSupportSearchResults.stkTblSearchResults.getNumberOfCellsInGroup(0) > iCurrRow)
              {
                  scrSupportSearchResults.stkTblSearchResults.scrollTo(0, iCurrRow - 1, 2);
              }
          }        
      }
      else
      {   
          Platform.println("<<<<<<<<<< Threads * VRPC Response Failed >>>>>>>>>>");        
          appCommPanel.handleWaitCursorOnCallBack();        
          appCommPanel.handleThreadRequestFailed();
          showVPRCServiceErrorMessage(clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);
      }
    } catch (Throwable t) {
      throw new VScriptRuntimeException("vrpcThreads_onReplyReceived", t);
    }
  }
  
  public void vrpcVideoList_onReplyReceived(VRPCRequest request) {
    try {
      Platform.println("<<<<<<<<<< VideosList * VRPC Response Received >>>>>>>>>>");
      // Clear previous videos before this reply's rows are added to videoDtlsVO.
      if(resetVideosNow)
      {
          resetSupportVideos();
      }
      
      arrRowVideoDtlList = new MutableDataRowList();
      DataRowSet dtRowSetVideoDtlList = vrpcVideoList.video_detail.getRowSet();
      
      dtRowVideoDtlList = dtRowSetVideoDtlList.first();
      // An empty reply ends paging: page id "-1", no next page and zero results.
      if(dtRowVideoDtlList == null)
      {
          videos_pageID = "-1";
          hasNextPage4Videos = false;
          TotalResults = "0";
      }
      while(dtRowVideoDtlList != null)
      {   
          DataRow videoDtlVO = videoDtlsVO.getNewRow();
          videoDtlsVO.Image.setStringValue(dtRowVideoDtlList.getString("video_detail.Image"), videoDtlVO);
          videoDtlsVO.Title.setStringValue(dtRowVideoDtlList.getString("video_detail.Title"), videoDtlVO);
          videoDtlsVO.ReleaseDate.setStringValue(dtRowVideoDtlList.getString("video_detail.ReleaseDate"), videoDtlVO);
          videoDtlsVO.Duration.setStringValue(dtRowVideoDtlList.getString("video_detail.Duration"), videoDtlVO);
          videoDtlsVO.v_vms_key_attr_.setStringValue(dtRowVideoDtlList.getString("video_detail.v_vms_key_attr_"), videoDtlVO);
          videoDtlsVO.videoURL.setStringValue(dtRowVideoDtlList.getString("video_detail.VideoURL"), videoDtlVO);
          
          // As with threads, the paging values come from the last row read. The empty-reply
          // defaults above stand only when the loop does not run.
          videos_pageID = dtRowVideoDtlList.getString("video_detail.NextPageID");
          hasNextPage4Videos = StringUtils.equals(dtRowVideoDtlList.getString("video_detail.hasNextPage"), "YES");
          TotalResults = dtRowVideoDtlList.getString("video_detail.TotalResults");
          
          videoDtlVO.applyUpdates();
          dtRowVideoDtlList = dtRowSetVideoDtlList.next();
      }
      
      // With no videos only an info message is shown and no screen is created. The wait-cursor
      // cleanup below still runs.
      if(dtRowSetVideoDtlList.getSize() == 0)
      {
          comnFunc.getMessageBoxForInfo(null,0,true, null, CommunityStrings.NO_VIDEOS_AVAILABLE.getString(), Default.MESSAGEBOX_OK.getString(),null);
      }
      else
      {
          scrSelectedVideoGroup = createSelectedVideoGroupScreen();
          if(!isSearchingCommunity)
          {
              scrSelectedVideoGroup.VIDEO_GROUP_HEADER = truncateUnknownChars(VIDEO_GROUPS);
          }
          else
          {
              if(dtRowSetVideoDtlList.getSize() > 0)
              {
                  videosRowsetSize = videoDtlsVO.getRowSet().getSize();
              }
              scrSelectedVideoGroup.pkrVideoSortBy.setSelectedIndex(selectedVideoIndexSortBy);
              // Singular or plural header from the count, e.g. TotalResults "3" and query "dock"
              // give 3 results for "dock".
              scrSelectedVideoGroup.VIDEO_GROUP_HEADER = TotalResults + (Platform.parseInt(TotalResults) > 1 ? " results for \"" : " result for \"") + searchedQueryString + "\"";
          }
          
          scrSelectedVideoGroup.forumSearchVideosRowSetModel.setRows(videoDtlsVO.createQuery());
          scrFunctions.pushScreenTitleBar(scrSelectedVideoGroup,0);
          if(isSearchingCommunity){
              scrSelectedVideoGroup.tblPnlHeaderBar.srchFieldSearch.setText(searchedQueryString);
          }
          
          scrSelectedVideoGroup.stkTblRelatedVideos.reload();
          if(iCurrRow > 0)
          {
              scrSelectedVideoGroup.stkTblRelatedVideos.scrollTo(0, iCurrRow - 1, 2);
          }
          else
          {
              scrSelectedVideoGroup.stkTblRelatedVideos.scrollTo(0, iCurrRow, 2);
          }
          // Saved for the next page reply, which scrolls to iCurrRow - 1. For example, 25 rows
          // gives 24, and the next reply scrolls to 23. videosRowsetSize is only refreshed in the
          // searching branch, so otherwise the previous value is reused.
          iCurrRow = videosRowsetSize - 1;
          NUMBER_OF_REC = TotalResults + " " + CommunityStrings.SEARCH_RESULTS_SUFFIX.getString();
      }
      
      // Clear the wait cursor on every referenced screen that is still valid. Null or invalid
      // entries are skipped.
      if(scrSupportedVideosRef != null && scrSupportedVideosRef.length() > 0)
      {
          for(int z = 0; z < scrSupportedVideosRef.length(); z++)
          {
              Screen scrSupportRefObj = (Screen)scrSupportedVideosRef.getItem(z);
              if(scrSupportRefObj != null && scrSupportRefObj.isValid())
              {
                  scrSupportRefObj.setWaitCursor(null);
                  this.enableNetworkActivityIndicatorForTheWaitCursor(false);
              }
          }
      }
    } catch (Throwable t) {
      throw new VScriptRuntimeException("vrpcVideoList_onReplyReceived", t);
    }
  }
  
}
//</JAVA2VSCRIPT>
