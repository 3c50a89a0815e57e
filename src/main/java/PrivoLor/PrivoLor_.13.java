package PrivoLor;
import BrivoZo.VRPC.v_vms_getFeaturedRecommendsProducts.v_vms_getFeaturedRecommendsProducts_;

import LorbeRix.VRPC.v_vms_getForumHeaders.v_vms_getForumHeaders_;
import LorbeRix.VRPC.v_vms_getForumResponseThreads.v_vms_getForumResponseThreads_;
import LorbeRix.VRPC.v_vms_getForumThreads.v_vms_getForumThreads_;
import PrivoLor.ClientConstants.Constants.Constants_;
import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import PrivoLor.Community.Forums.PostResponseScreen.PostResponseScreen_;
import PrivoLor.Community.Forums.PostedThreadDetailsScreen.PostedThreadDetailsScreen_;
import PrivoLor.Community.SupportSearch.SupportSearchForumScreen.SupportSearchForumScreen_;
import PrivoLor.Default.Default_;
import PrivoLor.Functions.CommonFunctions.CommonFunctions_;
import PrivoLor.Functions.ScreenFunctions.ScreenFunctions_;
import PrivoLor.Functions.UtilityFunctions.UtilityFunctions_;
import PrivoLor.Kapow.Screens.Account.SignInScreen.SignInScreen_;
import PrivoLor.Products.Search.ProductListScreen.ProductListScreen_;
import PrivoLor.VirtualObjects.CommunityForums.PostedThreadRepliesVO.PostedThreadRepliesVO_;
import PrivoLor.VirtualObjects.ProductsSearch.ProductsSearchVO.ProductsSearchVO_;

import com.talvavan.amp.extensions.barcode.BarcodeListener;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.services.messages.MessageServiceListener;
import com.telrebex.application.toolkit.ui.ApplicationListener;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Application object holding state shared across screens. Each VRPC reply handler is named after
 * the request field it serves.
 */
public class PrivoLor_ extends UIApplication implements BarcodeListener, ApplicationTimerListener, VRPCDataRequestListener, MessageServiceListener, ApplicationListener, MessageBoxListener {

	public MutableList arrayCompare;
	public MutableList arrPdtList;

	public DataRowSet dtRowProducts;
	public MutableDataRowList arrRowForumHeaders;
	public MutableDataRowList arrRowForumThreads;
	public MutableDataRowList arrRowForumResponseThreads;
	public DataRowSet dtRowSetForumHeaders;
	public DataRow dtRowForumHeader;
	public DataRowSet dtRowSetForumThreads;
	public DataRow dtRowForumThread;
	public DataRowSet dtRowSetForumResponseThreads;
	public DataRow dtRowForumResponseThread;
	
	public Default_ Default;
	public Constants_ clientConstants;
	public UtilityFunctions_ utilFunc;
	public ScreenFunctions_ scrFunctions;
	public CommonFunctions_ comnFunc;
	public ScreenFunctions_ screenFunc;	
	public CommonApplicationPanel_ appCommPanel ;
		
	public v_vms_getForumHeaders_ vrpcForumHeaders;
	public v_vms_getForumThreads_  vrpcForumThreads;
	public v_vms_getForumResponseThreads_  vrpcForumResponseThreads;
	
	
	//For Community Forums
	public MutableList arrIsReplyExistedList;
	public MutableList arrPostedByList;
	public MutableList arrMessageList;
	public MutableList arrDateList;
	/**
	 * Page count as sent by the server, taken from the first reply row.
	 */
	public String totalPageCount;
	public boolean hasNextPage;

	public String SUPPORT_GROUP_FORUM_ID;
	public String SUPPORT_GROUP_THREAD_ID;

	public PostedThreadRepliesVO_  postedThreadRepliesVO;
	public String CURR_SCREEN;
	public boolean hasNextRepliesPage;
	public int rowsetRepliesSize;
	/**
	 * Row to scroll back to after replies reload; 0 disables the scroll. It is reset to 0 whenever
	 * a thread is loaded.
	 */
	public int iCurrRow;
	public PostedThreadDetailsScreen_ scrPostedThreadDetails;
	public String NETWORK_AVAILABLE;
	public int replies_pgIndex;
	public PostResponseScreen_ scrPostResponse;
	public int replyTimeOutCommunity;
	public SupportSearchForumScreen_ scrSupportSearchForum;
	public boolean isRespondedToThread;
	public boolean isUserLoggedIn;
	public SignInScreen_ scrSignIn;

	//For Featured Section
	public v_vms_getFeaturedRecommendsProducts_ vrpcFeaturedRecommendProducts;
	public String selectedRecommendedCategoryId;
	public ProductsSearchVO_ productsSearchVO ;
	public ProductListScreen_ scrProductList;
	public boolean isFeaturedMenuClicked;
	public boolean isNavToFeaturedItem;
	public int prodSearchVOSize;
	public boolean isSortOrderChanged;
	public String productsListSortOption;
	public String productsListSortOrder;

	/////////////////////////////////////////////////////////
	//                      FORUM                         //
	//////////////////////////////////////////////////////

    //*********************************************************
	// name: vrpcForumHeaders_onReplyReceived
	// description: On receiving reply from vrpc
	//*********************************************************
	public void vrpcForumHeaders_onReplyReceived (VRPCRequest request){
		try{
			// A fresh list on every reply keeps headers from an earlier reply out of this one.
			arrRowForumHeaders = new MutableDataRowList();
			dtRowSetForumHeaders = vrpcForumHeaders.headers.getRowSet();
			dtRowForumHeader = dtRowSetForumHeaders.first();
			while (dtRowForumHeader != null)
			{
				arrRowForumHeaders.addItem(dtRowForumHeader);
				dtRowForumHeader = dtRowSetForumHeaders.next();
			}
			
			Platform.println("arrRowForumHeaders Length = " + arrRowForumHeaders.length());
			// An empty header set is reported as a community service error and ends the wait.
			if(arrRowForumHeaders.length() == 0)
			{
				showVPRCServiceErrorMessage(clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);	
				appCommPanel.handleWaitCursorOnCallBack();
			}
			else
			{
				scrSupportSearchForum = createSupportSearchForumScreen();
				// If the search screen cannot be created, only the wait cursor is cleared, so the
				// UI is not left waiting.
				if ((scrSupportSearchForum != null) && (scrSupportSearchForum.isValid())) 
				{
					scrFunctions.pushScreenTitleBar(scrSupportSearchForum, 0);
				}
				else
				{
					appCommPanel.handleWaitCursorOnCallBack();
				}
			}
		}catch (Throwable t){
			// Any failure is rethrown with the handler name attached, so the source of the error
			// shows in the runtime exception.
			throw new VScriptRuntimeException("vrpcForumHeaders_onReplyReceived", t);
		}
	}//	vrpcForumHeaders_onReplyReceived

	public void vrpcForumThreads_onReplyReceived (VRPCRequest request){
		try{
			Platform.println("<<<<<<<<<< Forum Threads * VRPC Response Received >>>>>>>>>>");
			arrRowForumThreads = new MutableDataRowList();
			dtRowSetForumThreads = vrpcForumThreads.Forum_threads.getRowSet();
			dtRowForumThread = dtRowSetForumThreads.first();

			while (dtRowForumThread != null)
			{
				arrRowForumThreads.addItem(dtRowForumThread);
				dtRowForumThread = dtRowSetForumThreads.next();
			}
			Platform.println("arrRowForumThreads Length = " + arrRowForumThreads.length());
			// The first received thread row is kept in dtRowForumThread. An empty thread set is
			// reported as a service error.
			if(arrRowForumThreads.length() > 0)
			{
				dtRowForumThread = arrRowForumThreads.getItem(0);
				String status = appCommPanel.checkNetworkStatus();
				if (NETWORK_AVAILABLE.equals(status)){
					// Paging state is reset before the first-page request so that the response
					// handler treats the reply as page one and clears the reply lists. This must
					// stay ahead of sendVRPC.
					hasNextRepliesPage = false;
					replies_pgIndex = 0;
					rowsetRepliesSize = 0;
					iCurrRow = 0;
					vrpcForumResponseThreads.setReplyTimeout(0, replyTimeOutCommunity);
					// Page "0" is requested for SUPPORT_GROUP_FORUM_ID and
					// SUPPORT_GROUP_THREAD_ID, not for the thread row just received. When the
					// network status is not NETWORK_AVAILABLE, no request is sent and the wait
					// cursor is left as it is.
					vrpcForumResponseThreads.sendVRPC(SUPPORT_GROUP_FORUM_ID, SUPPORT_GROUP_THREAD_ID, "0");
				}
			}
			else
			{
				showVPRCServiceErrorMessage(clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);								
				appCommPanel.handleWaitCursorOnCallBack();
			}
		}catch (Throwable t){
			throw new VScriptRuntimeException("vrpcForumThreads_onReplyReceived", t);
		}
	}//	vrpcForumThreads_onReplyReceived
	
	public void vrpcForumResponseThreads_onReplyReceived (VRPCRequest request)
	{
		try {
			boolean noNext = false ;
			Platform.println("<<<<<<<<<< Forum Response Threads * VRPC Response Received >>>>>>>>>>" + hasNextRepliesPage);
			// Only a first-page reply clears the four reply lists and the row list; while
			// hasNextRepliesPage is true, the new page's rows are appended to the earlier pages.
			// postedThreadRepliesVO is not cleared here, so every reply adds its rows to it.
			if(!hasNextRepliesPage) 
		    {
		    	Platform.println("control 11");
				arrIsReplyExistedList.removeAllItems();	
				arrPostedByList.removeAllItems();	
				arrMessageList.removeAllItems();	
				arrDateList.removeAllItems();	
				arrRowForumResponseThreads = new MutableDataRowList();
		    }
			dtRowSetForumResponseThreads = vrpcForumResponseThreads.ForumResponse_threads
			                                .qry_sortBy_MostRecentReplies().getRowSet();
			dtRowForumResponseThread = dtRowSetForumResponseThreads.first();
			if (dtRowForumResponseThread != null)
			{
				 totalPageCount = dtRowForumResponseThread.getString("ForumResponse_threads.totalPageCount");
				 // Only the first row carries the paging flags. Any value other than "YES" sets
				 // the flag false, since noNext is always false. On an empty row set, both fields
				 // keep their previous values.
				 hasNextRepliesPage = StringUtils.equals(dtRowForumResponseThread.getString("ForumResponse_threads.hasNextPage"),"YES")? true : noNext;
			}
			while (dtRowForumResponseThread != null)
			{
			
				arrIsReplyExistedList.addItem(dtRowForumResponseThread
						                           .getString("ForumResponse_threads.IsReplyExisted"));
				arrPostedByList.addItem(dtRowForumResponseThread
						                           .getString("ForumResponse_threads.PostedBy"));
				arrMessageList.addItem(dtRowForumResponseThread
							                      .getString("ForumResponse_threads.Message"));
				String dtReplied = vrpcForumResponseThreads.ForumResponse_threads.ReplyDate
	                    													.getStringValue(dtRowForumResponseThread);
				String date = dtReplied;
				arrDateList.addItem(date);
				
				//For directly filling the VO - Start
				DataRow postedThreadRepliesRow = postedThreadRepliesVO.getNewRow();
				// A field is written only when the reply holds a value for it. Null fields keep
				// the new row's defaults.
				if(dtRowForumResponseThread.getString("ForumResponse_threads.IsReplyExisted") != null)
				postedThreadRepliesVO.IsReplyExisted.setStringValue(dtRowForumResponseThread.
																	getString("ForumResponse_threads.IsReplyExisted"),
																	postedThreadRepliesRow);																
				if(dtRowForumResponseThread.getString("ForumResponse_threads.PostedBy")!= null)
				postedThreadRepliesVO.PostedBy.setStringValue(dtRowForumResponseThread.
															  getString("ForumResponse_threads.PostedBy"),
															  postedThreadRepliesRow);
				if(dtRowForumResponseThread.getString("ForumResponse_threads.Message") != null)
				postedThreadRepliesVO.Message.setStringValue(dtRowForumResponseThread.
															 getString("ForumResponse_threads.Message"),
															 postedThreadRepliesRow);
				if(dtRowForumResponseThread.getString("ForumResponse_threads.ReplyDate") != null)
				{
					Platform.println("ReplyDate:"+dtRowForumResponseThread.
							 getString("ForumResponse_threads.ReplyDate"));
					postedThreadRepliesVO.ReplyDate.setStringValue(dtRowForumResponseThread
																	.getString("ForumResponse_threads.ReplyDate"),
																	 postedThreadRepliesRow);
				}
				postedThreadRepliesRow.applyUpdates();			
				//For directly filling the VO - End
			
				arrRowForumResponseThreads.addItem(dtRowForumResponseThread);	
				 dtRowForumResponseThread = dtRowSetForumResponseThreads.next();
			}
			Platform.println("arrRowForumResponseThreads Length = " + arrRowForumResponseThreads.length() 
				+" TotalPageCount = " + totalPageCount  + " HasNextPage = " + hasNextRepliesPage);
			
			// This counts every row the VO holds, including rows from earlier pages.
			rowsetRepliesSize = postedThreadRepliesVO.getRowSet().getSize();
			Platform.println("VO Size:"+rowsetRepliesSize+ "isRespondedToThread" + isRespondedToThread);
			if(!isRespondedToThread)
			{
				// When the details screen is current, its table is rebound and reloaded in place
				// rather than pushing a second copy.
				if(StringUtils.equals(CURR_SCREEN,clientConstants.CURR_SCREEN_POSTED_THREAD_DETAILS))
				{
					//last accessed screen is PostedThreadDetails Screen				
					MutableDataQuery threadRepliesQuery = postedThreadRepliesVO.createQuery();
					scrPostedThreadDetails.thredRepliesRowsetModel.setRows(threadRepliesQuery);
					scrPostedThreadDetails.stkTblThreadReplies.reload();	
					
					// iCurrRow counts from 1, and 0 means no position to restore. iCurrRow 10
					// scrolls to row index 9.
					if (iCurrRow > 0) 
					{						
						scrPostedThreadDetails.stkTblThreadReplies.scrollTo(0,
							iCurrRow - 1, 2);
					}
					appCommPanel.handleWaitCursorOnCallBack();
				}
				else //last accessed screen is some other screen
				{
					scrPostedThreadDetails = createPostedThreadDetailsScreen();
					MutableDataQuery threadRepliesQuery = postedThreadRepliesVO.createQuery();
					scrPostedThreadDetails.thredRepliesRowsetModel.setRows(threadRepliesQuery);
					scrFunctions.pushScreenTitleBar(scrPostedThreadDetails, 0);
				}
			}
			else //isRespondedToThread == true
			{
				if(isUserLoggedIn) //==true
				{
					if(StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_ACCOUNT_SIGNIN)) //Last accessed screen is the sign-in screen
					{
						// The post-response screen is closed here only when a sign-in screen
						// exists.
						if (scrSignIn != null) 
						{
							scrSignIn.close();	
													
							if (scrPostResponse != null) 
							{								
								scrPostResponse.close();
							}
						}
					}
					else if (StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_REPLY_TO_THREAD)) 
					{
						//Last accessed screen is the reply-to-thread screen
						scrPostResponse.close();
						// Only this branch clears the flag, so the next reply takes the
						// not-responded path and refreshes the details screen. After the sign-in
						// branch the flag stays true.
						isRespondedToThread = false;
						scrPostedThreadDetails = createPostedThreadDetailsScreen();
						MutableDataQuery threadRepliesQuery = postedThreadRepliesVO.createQuery();
						scrPostedThreadDetails.thredRepliesRowsetModel.setRows(threadRepliesQuery);
	                    scrFunctions.pushScreenTitleBar(scrPostedThreadDetails, 0);
	                    Platform.println("Execute from CURR_SCREEN_REPLY_TO_THREAD");
	                    appCommPanel.handleWaitCursorOnCallBack();
					}
				}
				// This runs for every responded-to reply, whether or not a screen branch matched.
				appCommPanel.handleWaitCursorOnCallBack();
			}
		}catch (Throwable t){
			throw new VScriptRuntimeException("vrpcForumResponseThreads_onReplyReceived", t);
		}
	}//vrpcForumResponseThreads_onReplyReceived 

	///////////////////////////////////////////////
	// ***** Featured Section ******
	/////////////////////////////////////////////

	//*********************************************************
	// name: vrpcFeaturedRecommendProducts_onReplyReceived()
	// description: On receiving reply from vrpc
	//*********************************************************
	public void vrpcFeaturedRecommendProducts_onReplyReceived (VRPCRequest request)
	{
				try
				{
					// The wait cursor is cleared before any branch, so the empty-result and error
					// paths also release it.
					appCommPanel.handleWaitCursorOnCallBack();
					int iRow = 0;
				
					// A sort change starts from an empty VO and name list. If the re-sorted reply
					// is empty, they stay empty while the screen keeps its old rows.
					if(isSortOrderChanged)
					{
						productsSearchVO = new ProductsSearchVO_(this,"ProductsSearchVO")._ProductsSearchVO_();
						arrPdtList.removeAllItems();
					
					}
									
					dtRowProducts = vrpcFeaturedRecommendProducts.product_response
					                  .Q_GetFeaturedRecommendsByCategoryId(selectedRecommendedCategoryId,
					                                                       productsListSortOption,
					                                                       productsListSortOrder)
					                  .getRowSet();
					
					DataRow dtRowLoc = dtRowProducts.first();
					if(dtRowLoc != null){
					
						// The VO is rebuilt whenever rows arrive, whether or not the sort order
						// changed, so it holds only this reply's products.
						productsSearchVO = new ProductsSearchVO_(this,"ProductsSearchVO")._ProductsSearchVO_();
						// When the list screen is already open and was not reached from the
						// featured menu, the current cell count is kept so the scroll position can
						// be restored. Otherwise a new screen is pushed and the name list is
						// emptied.
						if (scrProductList != null && scrProductList.isValid()&&!isFeaturedMenuClicked)
						{
							iRow = scrProductList.tbPnlProductSearch.stkTblProducts
		                           				 .getNumberOfCellsInGroup( 0);							
						}
						else
						{
							scrProductList = screenFunc.getProductListScreen();
							isNavToFeaturedItem = true;
							scrFunctions.pushScreenTitleBar(scrProductList, 0);
							isFeaturedMenuClicked = false; 
							arrPdtList.removeAllItems();
						}						
												
						Platform.println("inside  vrpcFeaturedLaptopProducts: 55");
						 while(dtRowLoc != null)
						 {	 	
							 	
            					arrPdtList.addItem(dtRowLoc.getString("product_response.productName"));
			 					//For directly filling the VO - Start
			 					DataRow prdSearchVO = productsSearchVO.getNewRow();
           					 	
			 					
			 					productsSearchVO.categoryId.
			 										setStringValue(dtRowLoc.getString("product_response.categoryId"),
																	 prdSearchVO);
			 					
			 					// Both discount fields come from the same discountPrice and differ
			 					// only in the second argument to getformatted_Price.
			 					productsSearchVO.discountPrice
											.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedRecommendProducts.product_response
																			.discountPrice.getDoubleValue(dtRowLoc)
																			.doubleValue(),true),
														  prdSearchVO);	
			 					
			 					productsSearchVO.discountPriceAus
												.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedRecommendProducts.product_response
																			.discountPrice.getDoubleValue(dtRowLoc)
																			.doubleValue(),false),
																prdSearchVO);	
			 					
			 					productsSearchVO.discountedPrice
												.setStringValue("",
																prdSearchVO); 															
								
			 					productsSearchVO.fullPrice
												.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedRecommendProducts.product_response
															   									.fullPrice.
															   									getDoubleValue(dtRowLoc)
																									.doubleValue(),true),
																	  prdSearchVO);	
								
			 					
			 					productsSearchVO.productDescription.
			 										setStringValue(dtRowLoc.getString("product_response.productDescription"),
								  	 												prdSearchVO); 						
			 					
			 					productsSearchVO.productId.
			 										setStringValue(dtRowLoc.getString("product_response.productId"),
								  												prdSearchVO); 						
			 					
			 					productsSearchVO.productName.
			 										setStringValue(dtRowLoc.getString("product_response.productName"),
								  	 												prdSearchVO); 						
			 					
			 					productsSearchVO.productSecondaryId.
			 										setStringValue(dtRowLoc.getString("product_response.productSecondaryId"),
								  													prdSearchVO); 						
			 					
			 					productsSearchVO.productThumbnail.
			 										setStringValue("",
								  														prdSearchVO); 						
			 					
			 					productsSearchVO.productThumbnailUri.
			 										setStringValue(dtRowLoc.getString("product_response.productThumbnailUri"),
								  																prdSearchVO); 						
			 					
			 					productsSearchVO.productType.
			 										setStringValue(dtRowLoc.getString("product_response.productType"),
								  																	prdSearchVO); 						
			 					
			 					productsSearchVO.rating.
			 										setStringValue(dtRowLoc.getString("product_response.rating"),
								  																		prdSearchVO);
			 					
			 					productsSearchVO.ratingCount.
			 										setStringValue(dtRowLoc.getString("product_response.ratingCount"),
								  																			prdSearchVO);    
			 					productsSearchVO.parentCategoryId.
															setStringValue(dtRowLoc.getString("product_response.parentCategoryId"),
															  																			prdSearchVO);    
	    	   			 		
			 					productsSearchVO.EstShipDate.
			 										setStringValue(dtRowLoc.getString("product_response.shipDate"),
								  																				prdSearchVO); 						
			 				
			 					productsSearchVO.isProductComparable.
			 										setStringValue(dtRowLoc.getString("product_response.isProductComparable"),
								  																				prdSearchVO);
							
			 					
			 					productsSearchVO.shipFast.
			 										setBooleanValue(vrpcFeaturedRecommendProducts.product_response
			 															.shipFast.getBooleanValue(dtRowLoc),
			 																				prdSearchVO);
			 					productsSearchVO.isAccessory.setBooleanValue(vrpcFeaturedRecommendProducts.product_response.isAccessory.getBooleanValue(dtRowLoc),prdSearchVO);	 											
			 					prdSearchVO.applyUpdates();	 
			 					// Featured results arrive in a single reply, so hasNextPage is
			 					// false after any non-empty reply.
			 					hasNextPage = false;					 				
							dtRowLoc = dtRowProducts.next();
						 }
						 MutableDataQuery prdSearchQry = productsSearchVO.createQuery();
						 prodSearchVOSize =prdSearchQry.getRowSet().getSize();
						 scrProductList.tbPnlProductSearch
				         			 			   .prdSearchRowSetModel.setRows(prdSearchQry);
						 
						 scrProductList.tbPnlProductSearch
										.stkTblProducts.reload();					
						 
						// The list scrolls back only when it was open before, has at least as many
						// cells as it had, and was not re-sorted. For example, iRow 20 with 25
						// cells now scrolls to row index 19.
						if(scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup( 0) >= iRow && iRow!=0 && !isSortOrderChanged)
						 {						
							 scrProductList.tbPnlProductSearch.stkTblProducts						 
						    					   .scrollTo(0, iRow -1, 2);						
						 }
							isSortOrderChanged = false;	
						 // The compare panel is hidden when no products are marked for comparison.
						 // It is not made visible here.
						 if(arrayCompare.length()<1){
							 scrProductList.tbPnlProductSearch.tblPnlCompare.
							 									setVisible(false);
						 }
				}
				else
				{		
				   // On an empty result, the list screen and its rows are left as they were.
				   comnFunc.getMessageBoxForError(null,0,true,
		               						null,
		               						Default.NO_PRODUCTS_FOUND.getString(),
		               						Default.MESSAGEBOX_OK.getString(),
		               						null);
				}		 		
				// The flag is cleared on both the empty and the non-empty path, so the next reply
				// counts as an ordinary one.
				isSortOrderChanged = false;
				}// End of Try
				catch (Throwable t)
				{
					throw new VScriptRuntimeException("vrpcFeaturedRecommendProducts_onReplyReceived", t);
				}
	}//	vrpcFeaturedRecommendProducts_onReplyReceived
	
}
