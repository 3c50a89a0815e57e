package PrivoLor;
import TormeVik.VRPC.v_vms_getVideoLists.v_vms_getVideoLists_;
import LorbeRix.VRPC.v_vms_searchCommunicationForums.v_vms_searchCommunicationForums_;
import PrivoLor.ClientConstants.Constants.Constants_;
import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import PrivoLor.Community.SearchCommunity.SearchCommunity_;
import PrivoLor.Community.SearchCommunityIphone.SearchCommunityIphone_;
import PrivoLor.Community.SupportSearch.SupportSearchResultsScreen.SupportSearchResultsScreen_;
import PrivoLor.CommunityStrings.CommunityStrings_;
import PrivoLor.Functions.ScreenFunctions.ScreenFunctions_;
import PrivoLor.SupportVideos.SelectedVideoGroupScreen.SelectedVideoGroupScreen_;
import PrivoLor.VirtualObjects.CommunityForums.ForumThreadsVO.ForumThreadsVO_;
import PrivoLor.VirtualObjects.SupportVideos.VideoDetailsVO.VideoDetailsVO_;

import com.talvavan.amp.extensions.barcode.BarcodeListener;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.services.messages.MessageServiceListener;
import com.telrebex.application.toolkit.ui.ApplicationListener;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Application object that receives the VRPC replies for forum and video searches. It keeps the
 * search state in public fields shared across replies, so the order in which replies arrive
 * decides what each screen shows.
 */
public class PrivoLor_ extends UIApplication implements ApplicationListener, BarcodeListener, MessageServiceListener, ApplicationTimerListener, VRPCDataRequestListener, MessageBoxListener
{ 
	public v_vms_searchCommunicationForums_ vrpcSearchCommunicationForums;
	public v_vms_searchCommunicationForums_ vrpcSearchByForums;
	
	public CommonApplicationPanel_ appCommPanel;
	 
	public Constants_ clientConstants;
	public ScreenFunctions_ scrFunctions;
	
	public SearchCommunity_ scrSearchCommunity;
	public SearchCommunityIphone_ searchCommunityIphone;
	public SupportSearchResultsScreen_ scrSupportSearchResults;
	public SelectedVideoGroupScreen_ scrSelectedVideoGroup;
	
	public String strThreadCount;
	public String COMMUNITY_HEADER;
	public CommunityStrings_ CommunityStrings;
	public v_vms_getVideoLists_ vrpcSearchByVideos;
	
	public String videos_pageID;
	
	public String TotalResults;
	
	public int replyTimeOut;
	
	public String CURR_SCREEN;

	public ForumThreadsVO_ searchForumThreadsVO;
	public VideoDetailsVO_ searchVideoDtlsVO;
	
	public MutableDataRowList arrRowThreads;
	public MutableDataRowList arrRowThreadsNew;
	public MutableDataRowList arrRowVideoDtlList;
	public MutableDataRowList arrRowThreadDtlListSrchCommIphone;
	public MutableDataRowList arrRowVideoDtlListSrchCommIphone;
	
	public DataRow dtRowThread;
	public DataRow dtRowVideoDtlList;
	public DataRowSet dtRowSetThreads;
	public DataRowSet dtRowSetVideoDtlList;
	public int rowsetSize;
	public int videosRowsetSize;
	
	public String NETWORK_AVAILABLE;
	public String searchedQueryString;

	public ForumThreadsVO_ forumThreadsVO;
	
	public boolean isForumFooterClicked;
	public String deviceModel;
	public boolean isVideoTab;
	public boolean isCommunityTab;
	public boolean hasNextPage;
	public boolean hasNextPage4Videos;
	public String totalPageCount;
	
	public int selectedIndexSortBy;
	public int prevSelectedIndexSortBy;
	public int selectedVideoIndexSortBy;
	
	public String prevBestSearch;
	public boolean resetForumsNow;
	public boolean resetSearchByCommunity_VideosNow;
	
	public boolean isSearchingCommunity;
	
	public boolean isFailureSearchCommunityIphone;
	public boolean isFailureSearchCommunityReultsIphone;
	
	public boolean resultsHadFailed;
	
	public String NUMBER_OF_REC;
	
	public int iCurrRow;

	

	//****************************************************************************************************************************************************
	public void vrpcSearchByForums_onReplyReceived(VRPCRequest p_vrpcRequest)
	{
		try
		{
			
			Platform.println("<<<<<<<<<< SearchByForums * VRPC Response Received >>>>>>>>>>");

			// Only a fresh search clears the iPhone list. A footer click keeps it, so later pages
			// add to the rows already there.
			if( isForumFooterClicked == false )
			{
				Platform.println("isForumFooterClicked False");
				arrRowThreadDtlListSrchCommIphone = new MutableDataRowList();
			}

			arrRowThreads = new MutableDataRowList();
						
			// This local has the same name as the field, so the field dtRowSetThreads is not
			// updated by this reply.
			DataRowSet dtRowSetThreads = vrpcSearchByForums.threads.getRowSet(); 
						
			dtRowThread = dtRowSetThreads.first();
			if( dtRowThread != null )
			{
				// The query is remembered only when the reply has at least one thread.
				prevBestSearch = searchedQueryString;
								
				// The reset runs before the loop, so rows from the previous search are dropped
				// before the new ones are added.
				if (resetSearchByCommunity_VideosNow)
				{
					resetSearchByCommunity(); //Reset the fields
				}
				
				while( dtRowThread != null )
				{				
					DataRow threadVO = searchForumThreadsVO.getNewRow();				

					searchForumThreadsVO.Id.setStringValue(dtRowThread.getString("threads.ThreadId"), threadVO);
					searchForumThreadsVO.ForumId.setStringValue(dtRowThread.getString("threads.ForumId"), threadVO);
					searchForumThreadsVO.Title.setStringValue(dtRowThread.getString("threads.Title"), threadVO);

					searchForumThreadsVO.ArrowString.setStringValue(">", threadVO);

					searchForumThreadsVO.LastPostedDate.setStringValue(vrpcSearchCommunicationForums.threads.LastPostedDate.getStringValue(dtRowThread), threadVO);
							
					String dtLastPosted = searchForumThreadsVO.LastPostedDate.getStringValue(threadVO);
					searchForumThreadsVO.LastPostedDate_Formatted.setStringValue(dtLastPosted, threadVO);

					searchForumThreadsVO.ReplyCount.setStringValue(dtRowThread.getString("threads.ReplyCount"), threadVO);
					searchForumThreadsVO.TotalPageCount.setStringValue(dtRowThread.getString("threads.totalPageCount"), threadVO);
							
					threadVO.applyUpdates();
							
					// These are overwritten on every row, so the values from the last row win.
					totalPageCount = dtRowThread.getString("threads.totalPageCount");
					hasNextPage = StringUtils.equals(dtRowThread.getString("threads.hasNextPage"), "YES"); 
								
					// The iPhone list is filled only on iPhone and only for a fresh search.
					if( StringUtils.equals(deviceModel, clientConstants.DEVICE_ANALYTIC_IPHONE) && !isForumFooterClicked)
					{
						arrRowThreadDtlListSrchCommIphone.addItem(threadVO);		
					}
							
					dtRowThread = dtRowSetThreads.next();
				}

				// A null or blank count becomes "0" so the parseInt calls below get a number.
				if (TotalResults == null)
				{
					TotalResults = "0";
				}
				else if (StringUtils.equals(TotalResults,"") || (TotalResults.trim()).length() == 0)
				{
					TotalResults = "0";
				}

				if (totalPageCount == null)
				{
					totalPageCount = "0";
				}
				else if (StringUtils.equals(totalPageCount, "") || (totalPageCount.trim()).length() == 0)
				{
					totalPageCount = "0";
				}

				strThreadCount = totalPageCount;

				// Thread count plus video count. TotalResults here is whatever the last video
				// reply left, so in the combined search the videos reply must arrive first. Both
				// strings were forced to "0" above when blank, so parseInt gets digits.
				int totalSearchCount = Platform.parseInt(totalPageCount) + Platform.parseInt(TotalResults);

				if( StringUtils.equals(deviceModel, clientConstants.DEVICE_ANALYTIC_ANDROID))
				{
					scrSearchCommunity = createSearchCommunityScreen();			        
					scrFunctions.pushScreenTitleBar(scrSearchCommunity, 0);
							
					// "See more" buttons only when more than three results exist
					if( Platform.parseInt(totalPageCount) > 3 )
					{
						scrSearchCommunity.btnSeeMoreThreads.setEnabled(true);
					}
					else
					{
						scrSearchCommunity.btnSeeMoreThreads.setEnabled(false);
					}

					if( Platform.parseInt(TotalResults) > 3 )
					{
						scrSearchCommunity.btnSeeMoreVideos.setEnabled(true);
					}
					else
					{
						scrSearchCommunity.btnSeeMoreVideos.setEnabled(false);
					}

					if( dtRowSetThreads.getSize() > 0)
					{
						rowsetSize = searchForumThreadsVO.getRowSet().getSize();
					}

					// Singular for a count of 0 or 1, plural above 1.
					scrSearchCommunity.lblHeader.setText(totalSearchCount+(totalSearchCount>1?" results for \"":" result for \"")+COMMUNITY_HEADER+"\"");
					
					scrSearchCommunity.sectionTblMdlThreads.setRows(searchForumThreadsVO.createQuery());
					scrSearchCommunity.sectionTblMdlVideos.setRows(searchVideoDtlsVO.createQuery()); 
					
					scrSearchCommunity.searchSctTbl.reload();	 
					scrSearchCommunity.tblPnlHeaderBar.srchFieldSearch.setText(searchedQueryString);
				}
				else if (StringUtils.equals(deviceModel, clientConstants.DEVICE_ANALYTIC_IPHONE))
				{			       
					NUMBER_OF_REC = Platform.toString(totalSearchCount) + " " + CommunityStrings.SEARCH_RESULTS_SUFFIX.getString();
					isFailureSearchCommunityIphone = false;
					searchCommunityIphone = createSearchCommunityIphoneScreen();
					scrFunctions.pushScreenTitleBar(searchCommunityIphone,0); 
					searchCommunityIphone.tblPnlHeaderBar.srchFieldSearch.setText(searchedQueryString);
					isSearchingCommunity = true;
				}
			}//No results				
			else
			{
				Platform.println("<<<<<<<<<< SearchByForums * VRPC Response Failed >>>>>>>>>>");
				
				// Marks the iPhone search as failed, then stops the wait cursor and shows the
				// failure for the current screen.
				isFailureSearchCommunityIphone = true;
				
				appCommPanel.handleWaitCursorOnCallBack();
				appCommPanel.handleScreenwiseFailure();
			
			}
			
			
		}
		catch(Throwable ex)
		{			
			// Any failure is rethrown as a VScriptRuntimeException carrying the handler name.
			throw new VScriptRuntimeException("vrpcSearchByForums_onReplyReceived", ex);
		}
	}
    	

	//****************************************************************************************************************************************************
	public void vrpcSearchByVideos_onReplyReceived(VRPCRequest p_vrpcRequest)
	{
		try
		{
			Platform.println("<<<<<<<<<< SearchByVideos * VRPC Response Received >>>>>>>>>>");
			
			if (resetSearchByCommunity_VideosNow)
			{
				resetSearchByVideos(); //Reset the fields
			}
			
			arrRowVideoDtlList = new MutableDataRowList();
			
			if( isForumFooterClicked == false )
			{
				Platform.println("isForumFooterClicked False");
				arrRowVideoDtlListSrchCommIphone = new MutableDataRowList();
			}
			
			DataRowSet dtRowSetVideoDtlList  = vrpcSearchByVideos.video_detail.getRowSet();
			
			dtRowVideoDtlList = dtRowSetVideoDtlList.first();
			
			// With no video rows, paging is reset: there is no next page, the page ID is "-1" and
			// the total is "0".
			if( dtRowVideoDtlList == null)
			{
				videos_pageID = "-1";
				hasNextPage4Videos = false;
				TotalResults = "0";
			}
			
			int i=0;
			while( dtRowVideoDtlList != null )
			{
				DataRow videoDtlVO = searchVideoDtlsVO.getNewRow();
					
				searchVideoDtlsVO.Image.setStringValue(dtRowVideoDtlList.getString("video_detail.Image"), videoDtlVO);
				searchVideoDtlsVO.Title.setStringValue(dtRowVideoDtlList.getString("video_detail.Title"), videoDtlVO);
				
				searchVideoDtlsVO.ReleaseDate.setStringValue(dtRowVideoDtlList.getString("video_detail.ReleaseDate"), videoDtlVO);				
				searchVideoDtlsVO.Duration.setStringValue(dtRowVideoDtlList.getString("video_detail.Duration"), videoDtlVO);

				searchVideoDtlsVO.videoURL.setStringValue(dtRowVideoDtlList.getString("video_detail.VideoURL"), videoDtlVO);
				
				searchVideoDtlsVO.ArrowString.setStringValue(">", videoDtlVO);
				
				// Format Date as dd mmm YYYY
				String releaseDt = searchVideoDtlsVO.ReleaseDate.getStringValue(videoDtlVO);
				// The release date string goes through prepareLongDate and is parsed as a long
				// before it becomes a date.
				IDate dtVideoRelased =  Platform.createDate(Platform.parseLong(prepareLongDate(releaseDt)));
				searchVideoDtlsVO.ReleaseDate_Formatted.setStringValue(Platform.createDateFormat("dd MMM yyyy",false).format(dtVideoRelased), videoDtlVO);
					
				int duration_ms = Platform.parseInt(searchVideoDtlsVO.Duration.getStringValue(videoDtlVO));

				//convert milli sec to hh:mm:ss format
				int duration_sec = (int) ( (duration_ms % (1000*60*60)) % (1000*60) / 1000 );
				int duration_min = (int) ( (duration_ms % (1000*60*60) / (1000*60)) );
				int duration_hrs = (int) ( (duration_ms / (1000*60*60)) );

				searchVideoDtlsVO.Duration_Formatted.setStringValue(hasTwoDigits(duration_hrs)+':'+hasTwoDigits(duration_min)+':'+hasTwoDigits(duration_sec), videoDtlVO);

				searchVideoDtlsVO.v_vms_key_attr_.setStringValue(dtRowVideoDtlList.getString("video_detail.v_vms_key_attr_"), videoDtlVO);
				
				// Page ID, next-page flag and total come from each row in turn, so the last row's
				// values are kept.
				videos_pageID = dtRowVideoDtlList.getString("video_detail.NextPageID");
				
				hasNextPage4Videos = StringUtils.equals(dtRowVideoDtlList.getString("video_detail.hasNextPage"), "YES");
				
				TotalResults = dtRowVideoDtlList.getString("video_detail.TotalResults");
								
				videoDtlVO.applyUpdates();	
										
				i++;
					
				if( isForumFooterClicked == false )
				{
					Platform.println("isForumFooterClicked False");
					arrRowVideoDtlListSrchCommIphone.addItem(videoDtlVO);
				}
					
				dtRowVideoDtlList = dtRowSetVideoDtlList.next();
			}
				
				if (TotalResults == null)
				{
					TotalResults = "0";
				}
				else if (StringUtils.equals(TotalResults,"") || (TotalResults.trim()).length() == 0)
				{
					TotalResults = "0";
				}

				if( dtRowSetVideoDtlList.getSize() > 0)
				{
					videosRowsetSize = searchVideoDtlsVO.getRowSet().getSize();
				}

				// With both tabs active, the videos reply starts the forum search. The forum reply
				// then adds this TotalResults to its own count. Nothing is sent when the network
				// check fails.
				if( isCommunityTab && isVideoTab )
				{

					String fStatus = appCommPanel.checkNetworkStatus();

					// NETWORK_AVAILABLE must be set before this point, because equals is called on
					// it.
					if( NETWORK_AVAILABLE.equals(fStatus) )
					{
						vrpcSearchByForums.setReplyTimeout(0,replyTimeOut);

						// The literal "3" matches the three-result threshold used for the See more
						// buttons.
						vrpcSearchByForums.sendVRPC(searchedQueryString, clientConstants.SUPPORT_COMMUNITY_DEFAULT_SORT_BY_DATE, clientConstants.COMMUNITY_DEFAULT_SORT_ORDER, "3", clientConstants.COMMUNITY_DEFAULT_INDEX);
						
					}
				}
				else if( !isCommunityTab && isVideoTab )
				{
					scrSelectedVideoGroup = createSelectedVideoGroupScreen();
					scrSelectedVideoGroup.pkrVideoSortBy.setSelectedIndex(selectedVideoIndexSortBy);
					scrSelectedVideoGroup.VIDEO_GROUP_HEADER = TotalResults+(Platform.parseInt(TotalResults)>1?" results for \"":" result for \"")+searchedQueryString+"\""; 
					//update current instance of screen full of video results
					scrSelectedVideoGroup.forumSearchVideosRowSetModel.setRows(searchVideoDtlsVO.createQuery());
		
					scrSelectedVideoGroup.tblPnlHeaderBar.srchFieldSearch.setText(searchedQueryString);
					scrFunctions.pushScreenTitleBar(scrSelectedVideoGroup, 0);
					
					scrSelectedVideoGroup.stkTblRelatedVideos.reload();

					// Scroll back to the previously shown row
					if( iCurrRow > 0)
					{
						scrSelectedVideoGroup.stkTblRelatedVideos.scrollTo(0, iCurrRow-1, 2);
					}
					else if(deviceModel == null || (deviceModel.indexOf(clientConstants.DEVICE_ANALYTIC_IPHONE) == -1))
					{
						scrSelectedVideoGroup.stkTblRelatedVideos.scrollTo(0, iCurrRow, 2);
					}
					
					// Remembers the last row index of the video list; for example, 20 rows gives
					// 19. When the next reply reloads the table, it scrolls back to row
					// iCurrRow-1.
					iCurrRow = videosRowsetSize-1;
				}				

				if( deviceModel != null )
				{	
					// A substring match on the model, unlike the exact equals used in the forum
					// reply.
					if(deviceModel.indexOf(clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
					{
						NUMBER_OF_REC = TotalResults + " " + CommunityStrings.SEARCH_RESULTS_SUFFIX.getString();
					}
				}

				// The activity indicator is stopped even when no forum request was sent.
				enableNetworkActivityIndicatorForTheWaitCursor(false); //Stopping the Animation

			
		}
		catch(Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcSearchByVideos_onReplyReceived", ex);
		}
	}

		
	//****************************************************************************************************************************************************
	public void vrpcSearchCommunicationForums_onReplyReceived(VRPCRequest p_vrpcRequest)
	{
		try
		{
			Platform.println("<<<<<<<<<< SearchCommunicationForums * VRPC Response Received >>>>>>>>>>");
			
			arrRowThreads = new MutableDataRowList();
			
			DataRowSet dtRowSetThreads = vrpcSearchCommunicationForums.threads.getRowSet(); 
			
			dtRowThread = dtRowSetThreads.first();
			if( dtRowThread != null )
			{
				isFailureSearchCommunityReultsIphone = false;

				// Without a reset, new threads are added to the existing arrRowThreadsNew. It must
				// then already hold a list, because addItem is called on it in the loop.
				if (resetForumsNow)
				{
					arrRowThreadsNew = new MutableDataRowList();
					resetForumThreads(); //Reset the fields
				}

				while( dtRowThread != null )
				{				
					
					DataRow threadVO = forumThreadsVO.getNewRow();
					forumThreadsVO.Id.setStringValue(dtRowThread.getString("threads.ThreadId"), threadVO);
					forumThreadsVO.ForumId.setStringValue(dtRowThread.getString("threads.ForumId"), threadVO);
					forumThreadsVO.Title.setStringValue(dtRowThread.getString("threads.Title"), threadVO);
					forumThreadsVO.LastPostedDate.setStringValue(vrpcSearchCommunicationForums.threads.LastPostedDate.getStringValue(dtRowThread), threadVO);
							
					forumThreadsVO.ReplyCount.setStringValue(dtRowThread.getString("threads.ReplyCount"), threadVO);
					forumThreadsVO.TotalPageCount.setStringValue(dtRowThread.getString("threads.totalPageCount"), threadVO);
					threadVO.applyUpdates();
							
					totalPageCount = dtRowThread.getString("threads.totalPageCount");
					hasNextPage = StringUtils.equals(dtRowThread.getString("threads.hasNextPage"), "YES"); 
							
					arrRowThreadsNew.addItem(threadVO);
					dtRowThread = dtRowSetThreads.next();
				}

				isSearchingCommunity = true;
				// A new results screen is pushed only when it is not already the current screen.
				// Otherwise the row count before the reload is kept, so the table can scroll back
				// after more rows are added.
				if (!StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_SUPPORT_SEARCH))
				{
					scrSupportSearchResults = createSupportSearchResultsScreen();
					scrFunctions.pushScreenTitleBar(scrSupportSearchResults, 0);
				}
				else  // Screen already shown: remember how many rows it holds
				{
					iCurrRow = scrSupportSearchResults.stkTblSearchResults.getNumberOfCellsInGroup(0);
				}

				//update current instance of screen full of forums results
				if (dtRowSetThreads.getSize() > 0)
				{
					rowsetSize = forumThreadsVO.getRowSet().getSize();
				}
				int pgCount = Platform.parseInt(totalPageCount);		
				if( StringUtils.equals(deviceModel, clientConstants.DEVICE_ANALYTIC_IPHONE))
				{
					NUMBER_OF_REC = totalPageCount + " " + CommunityStrings.SEARCH_RESULTS_SUFFIX.getString();
					// After an earlier failed search, the title bar of the results screen is set
					// again.
					if (resultsHadFailed)
					{
						scrSupportSearchResults.setTitleBar();
					}
				}
				// The header uses totalPageCount as the number of results. A count of 0 or 1 reads
				// as singular.
				scrSupportSearchResults.lblHeader.setText(totalPageCount+(pgCount>1?" results for \"":" result for \"")+COMMUNITY_HEADER+"\"");
						
				scrSupportSearchResults.pkrSortBy.setEnabled(true); //must enable
						
				scrSupportSearchResults.forumThreadRowSetModel.setRows(forumThreadsVO.createQuery());
				scrSupportSearchResults.pkrSortBy.setSelectedIndex(selectedIndexSortBy);
				// Stores the index the picker actually holds after it is set.
				prevSelectedIndexSortBy = scrSupportSearchResults.pkrSortBy.getSelectedIndex();
				scrSupportSearchResults.tblPnlHeaderBar.srchFieldSearch.setText(searchedQueryString);
				scrSupportSearchResults.stkTblSearchResults.reload();
				// Scroll back to the previously shown row
				if( iCurrRow > 0)
				{
					
					// Scrolls only if the reload added cells beyond the remembered count, meaning
					// a further page arrived.
					if(scrSupportSearchResults.stkTblSearchResults.getNumberOfCellsInGroup(0)>iCurrRow)
					{
						scrSupportSearchResults.stkTblSearchResults.scrollTo(0, iCurrRow-1, 2);
					}
				}
				
				appCommPanel.handleWaitCursorOnCallBack();
				
				
			}
			else
			{
				
				Platform.println("<<<<<<<<<< SearchCommunicationForums * VRPC Response Failed >>>>>>>>>>");
				appCommPanel.handleWaitCursorOnCallBack();
				appCommPanel.manageCommunityResults();
				
				// Both failure flags are set, so a later successful reply knows to restore the
				// title bar.
				isFailureSearchCommunityReultsIphone = true;
				
				resultsHadFailed = true;
												
				NUMBER_OF_REC = "0" + " " + CommunityStrings.SEARCH_RESULTS_SUFFIX.getString();
				isSearchingCommunity = true;
				
				// This needs scrSupportSearchResults to have been created by an earlier successful
				// reply; otherwise the call fails on null.
				scrSupportSearchResults.setTitleBar();
			}
		}
		catch(Throwable ex)
		{			
			throw new VScriptRuntimeException("vrpcSearchCommunicationForums_onReplyReceived", ex);
		}
	}


}
