package PrivoLor;
import ZaltaNix.VRPC.v_vms_getReviews.v_vms_getReviews_;
import IxdeTix.VRPC.v_vms_addCouponToCart.v_vms_addCouponToCart_;
import BrivoZo.VRPC.v_vms_getproductShipFastInfo.v_vms_getproductShipFastInfo_;
import LorbeRix.VRPC.v_vms_getForumThreads.v_vms_getForumThreads_;
import LorbeRix.VRPC.v_vms_getResponseToExistingThreads.v_vms_getResponseToExistingThreads_;
import PrivoLor.ClientConstants.Constants.Constants_;
import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import PrivoLor.Default.Default_;
import PrivoLor.Functions.CommonFunctions.CommonFunctions_;
import PrivoLor.Functions.ScreenFunctions.ScreenFunctions_;
import PrivoLor.Kapow.Screens.Cart.CartSummaryScreen.CartSummaryScreen_;
import PrivoLor.ProductStrings.ProductStrings_;
import PrivoLor.Products.Rating.ProductsReviewRatingScreen.ProductsReviewRatingScreen_;
import PrivoLor.VirtualObjects.CommunityForums.PostedThreadRepliesVO.PostedThreadRepliesVO_;
import PrivoLor.VirtualObjects.ProductReviewRating.ReviewRatingVO.ReviewRatingVO_;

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
import com.telrebex.application.toolkit.ui.collections.MutableMap;
import com.telrebex.application.toolkit.ui.collections.MutableObjectMap;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * VRPC reply handlers for ship-fast product lookup, existing-thread responses
 * and product reviews, along with the shared state they use.
 */
public class PrivoLor_ extends UIApplication implements BarcodeListener, ApplicationTimerListener,
		VRPCDataRequestListener, MessageServiceListener, ApplicationListener, MessageBoxListener {
	
	public String CURR_SCREEN;
	public Default_ Default;
	public String NETWORK_AVAILABLE;
	public ProductStrings_ ProductStrings;
	public int RATING_RANGE;
	public String RecommendedCounts;
	public String STATUS_SUCCESS;
	public String SUPPORT_GROUP_FORUM_ID;
	public String SUPPORT_GROUP_THREAD_ID;
	public MutableObjectMap ShipFast_ProductId_Map;
	public String TotalReviewCounts;
	public CommonApplicationPanel_ appCommPanel;
	public ProjectLog appLog;
	public MutableList arrReviewList;
	public MutableDataRowList arrRowResponseToExistingThreads;
	public String averageRating;
	public MutableMap bannerCouponData;
	public Constants_ clientConstants;
	public CommonFunctions_ comnFunc;
	public DataRow dtRowResponseToExistingThread;
	public DataRow dtRowReviewResponse;
	public DataRowSet dtRowSetResponseToExistingThreads;
	public boolean isEligibleDelete;
	public boolean isRespondedToThread;
	public MutableMap mapReviewRatingRows;
	public PostedThreadRepliesVO_ postedThreadRepliesVO;
	public long previousTimeStamp;
	public int replyTimeApplyCoupon;
	public int replyTimeOutCommunity;
	public int reviewRatingPickerSelectedIndex;
	public ReviewRatingVO_ reviewRatingVO;
	public int reviewResponseNumPages;
	public int review_pageIndex;
	public CartSummaryScreen_ scrCartSummary;
	public ScreenFunctions_ scrFunctions;
	public ProductsReviewRatingScreen_ scrProductsReviewRating;
	public int voReviewRatingSize;
	public v_vms_addCouponToCart_ vrpcAddCouponToCart;
	public v_vms_getForumThreads_ vrpcForumThreads;
	public v_vms_getproductShipFastInfo_ vrpcProductsShipFastMap;
	public v_vms_getResponseToExistingThreads_ vrpcResponseToExistingThreads;
	public v_vms_getReviews_ vrpcReviews;
	
	public void vrpcProductsShipFastMap_onReplyReceived(VRPCRequest inVRPCRequest) {
		
		DataRowSet dtRowProdShipFastMap;
		DataRow dtRowLoc;
		IDate objDate;
		long time = 0;
		int zeroCheckTime=0;
		try {
			dtRowProdShipFastMap = vrpcProductsShipFastMap.products_getshipfast_response.getRowSet();
			// The map is rebuilt from each reply, so products missing from the latest reply lose
			// their ship-fast entry.
			ShipFast_ProductId_Map.clear();
			  for (dtRowLoc = dtRowProdShipFastMap.first();dtRowLoc != null; dtRowLoc = dtRowProdShipFastMap.next()) {
					String ProductId = dtRowLoc.getString("products_getshipfast_response.productId");
					String ShipFast = dtRowLoc.getString("products_getshipfast_response.shipFast");
					ShipFast_ProductId_Map.putValue(ProductId,ShipFast);
					}

			Platform.println("ShipFast_ProductId_Map"+ShipFast_ProductId_Map.toString());
		  	//Apply Coupon Code Process Start......
		  	if(bannerCouponData.containsKey("couponCode")){
		  	
		// The first reply with a coupon only records the start time; time and zeroCheckTime stay
		// 0, so the coupon is sent below. This method never resets previousTimeStamp, so later
		// replies measure from that first attempt.
		if(previousTimeStamp==0){
		 	objDate = Platform.createDate();
		 	previousTimeStamp=objDate.getTime();
		 	
		}else{
			zeroCheckTime = 1;
			objDate = Platform.createDate();
			time = objDate.getTime();
			// minutes elapsed since the first coupon attempt
			time = (time - previousTimeStamp)/60000;
		}	
			
		 // Within 10 minutes of the first attempt the coupon is not sent again and the cart is
		 // shown straight away. From 11 whole minutes on, the coupon is sent again.
		 if((time <= 10) && (zeroCheckTime > 0)){
			isEligibleDelete = false;
			scrFunctions.getNewCartSummaryScreen();
			scrFunctions.pushScreenTitleBar(scrCartSummary, 0);
			appCommPanel.handleWaitCursorOnCallBack();
			scrCartSummary.reloadCartSummaryScreen();
			scrCartSummary.layout();
		 }else{
			
		   String couponCode =  bannerCouponData.getValue("couponCode");
		  
		   appLog.log(50, "CouponCode "+bannerCouponData.getValue("couponCode"));
		   appLog.log(50, "DeviceID "+getDeviceID());
		  // Set to true only on the path that sends the coupon; the within-window path and the
		  // no-coupon path leave it false or unchanged.
		  isEligibleDelete = true;
		  String status = appCommPanel.checkNetworkStatus();
		  if (NETWORK_AVAILABLE.equals(status)) {
		   vrpcAddCouponToCart.setReplyTimeout(0, replyTimeApplyCoupon);
		   vrpcAddCouponToCart.sendVRPC(couponCode,getDeviceID());
		  }
		 }
		}else{
		// ends here.....
		scrFunctions.getNewCartSummaryScreen();
		scrFunctions.pushScreenTitleBar(scrCartSummary, 0);
		appCommPanel.handleWaitCursorOnCallBack();
		scrCartSummary.reloadCartSummaryScreen();
		scrCartSummary.layout();
      enableNetworkActivityIndicatorForTheWaitCursor(false); 
		
		}
			
		} catch (Throwable t) {
			// Any failure, including one from the screen calls, is rethrown wrapped with this
			// handler's name.
			throw new VScriptRuntimeException("vrpcProductsShipFastMap_onReplyReceived", t);
		}
		
	}
	
	public void vrpcResponseToExistingThreads_onReplyReceived(VRPCRequest inVRPCRequest) {
		try {
			Platform.println("<<<<<<<<<< ResponseToExistingThreads * VRPC Response Received >>>>>>>>>>");
			
			// A fresh list per reply, so rows from an earlier reply are not counted again.
			arrRowResponseToExistingThreads = new MutableDataRowList();	

			dtRowSetResponseToExistingThreads = vrpcResponseToExistingThreads.responseToExisting_threads.getRowSet();
			dtRowResponseToExistingThread = dtRowSetResponseToExistingThreads.first();
			while(dtRowResponseToExistingThread != null){
				//arrRowResponseToExistingThreads-->Adding resto RowSet
				arrRowResponseToExistingThreads.addItem(dtRowResponseToExistingThread);
				dtRowResponseToExistingThread = dtRowSetResponseToExistingThreads.next();
			}
			Platform.println("arrRowResponseToExistingThreads Length = " + arrRowResponseToExistingThreads.length());
			if (arrRowResponseToExistingThreads != null) {
				String STATUS = arrRowResponseToExistingThreads.getItem(0).getString("responseToExisting_threads.StatusMessage");
				Platform.println("STATUS = " + STATUS + " SUPPORT_GROUP_FORUM_ID = "+SUPPORT_GROUP_FORUM_ID+" SUPPORT_GROUP_THREAD_ID = "+SUPPORT_GROUP_THREAD_ID );

				if (STATUS_SUCCESS.equals(STATUS)) {
					String status = appCommPanel.checkNetworkStatus();
					if (NETWORK_AVAILABLE.equals(status)) {
						// Earlier replies are dropped before the thread is fetched again, so the
						// refreshed list does not repeat them.
						if(postedThreadRepliesVO!=null){
							postedThreadRepliesVO.clear();
						}	
						vrpcForumThreads.setReplyTimeout(0, replyTimeOutCommunity);
						vrpcForumThreads.sendVRPC(SUPPORT_GROUP_FORUM_ID, SUPPORT_GROUP_THREAD_ID);
					}
				} else {
					isRespondedToThread = false;
					appCommPanel.handleWaitCursorOnCallBack();
				}
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcResponseToExistingThreads_onReplyReceived", t);
		}
	}
	
	public void vrpcReviews_onReplyReceived(VRPCRequest inVRPCRequest) {
		try {
			DataRow dtRowReviewDetail;
			DataRowSet dtRowReviewDetailSet;
			
		// Only page 1 resets the value object, review list and rating counts; later pages append
		// their review rows to what is already there.
		if( review_pageIndex == 1 )
		{
			reviewRatingVO.clear();
			
			// vo. obj. getting space for 1st empty row..
			DataRow ratingVO = reviewRatingVO.getNewRow();
			// Two empty rows are committed ahead of the review rows, so on page 1 the value object
			// holds two more rows than there are reviews.
			ratingVO.applyUpdates();
			// vo. obj. getting space for 2nd empty row..
			
			reviewRatingVO.getNewRow().applyUpdates();
			
			// clearing old data
			arrReviewList.removeAllItems();
			// Replaced with a new map rather than cleared, so any holder of the old map keeps the
			// old counts.
			mapReviewRatingRows = new MutableMap();
			
			
			// Get rowset from relevant rating response messages..
			 
			DataRowSet dtRowSetReviewResponse = vrpcReviews.review_response.getRowSet();
			DataRowSet dtRowReviewRatingsSet = vrpcReviews.review_ratings.getRowSet();
			dtRowReviewResponse = dtRowSetReviewResponse.first();
			DataRow dtRowReviewRating = dtRowReviewRatingsSet.first();
			
			
			reviewResponseNumPages = Platform.parseInt(dtRowReviewResponse.getString("review_response.numPages"));
			// Summary fields and rating counts are filled only when an average rating is present;
			// otherwise they keep their previous values.
			if (dtRowReviewResponse.getString("review_response.AverageOverallRating") != null) { 
				averageRating = dtRowReviewResponse.getString("review_response.AverageOverallRating");
				RecommendedCounts = dtRowReviewResponse.getString("review_response.RecommendedCount");
				TotalReviewCounts = dtRowReviewResponse.getString("review_response.TotalReviewCount");
				
				// Every rating from 1 to RATING_RANGE starts at "0" so values absent from the
				// reply still appear, e.g. with a range of 5 and counts only for 4 and 5, keys "1"
				// to "3" stay "0".
				for(int i = 1; i <= RATING_RANGE; i++)
					mapReviewRatingRows.putValue(Platform.toString(i),Platform.toString(0));
				
				//Adding resto RowSet
				while (dtRowReviewRating != null) {
					int ratingValue = (Platform.createInteger(dtRowReviewRating.getString("review_ratings.RatingValue"))).intValue();
					int ratingCount = (Platform.createInteger(dtRowReviewRating.getString("review_ratings.Count"))).intValue();
					mapReviewRatingRows.putValue(Platform.toString(ratingValue),
							Platform.toString(ratingCount));
					dtRowReviewRating = dtRowReviewRatingsSet.next();
				}
			}
			
		}
			
			// Getting values from rating details and setting the review and rating..
		
			dtRowReviewDetailSet = vrpcReviews.review_detail.getRowSet();
			dtRowReviewDetail = dtRowReviewDetailSet.first();
			
			while (dtRowReviewDetail != null) {
				DataRow ratingVO = reviewRatingVO.getNewRow();
				 
				// Fields that are null in the reply are left unset on the new row.
				if(dtRowReviewDetail.getString("review_detail.Title")!=null)
					reviewRatingVO.Title.setStringValue(dtRowReviewDetail.getString("review_detail.Title"),ratingVO);
				if(dtRowReviewDetail.getString("review_detail.Rating")!=null)
					reviewRatingVO.Rating.setStringValue(dtRowReviewDetail.getString("review_detail.Rating"),ratingVO);
				if(dtRowReviewDetail.getString("review_detail.UserNickname")!=null)
					reviewRatingVO.UserNickname.setStringValue(dtRowReviewDetail.getString("review_detail.UserNickname"),ratingVO);
				if(dtRowReviewDetail.getString("review_detail.UserLocation")!=null)
					reviewRatingVO.UserLocation.setStringValue(dtRowReviewDetail.getString("review_detail.UserLocation"),ratingVO);
				if(dtRowReviewDetail.getString("review_detail.Content")!=null)
				{
					arrReviewList.addItem(dtRowReviewDetail.getString("review_detail.Content"));
					reviewRatingVO.Content.setStringValue(dtRowReviewDetail.getString("review_detail.Content"),ratingVO);
				}
				if(dtRowReviewDetail.getString("review_detail.SubmissionTime")!=null)
					reviewRatingVO.SubmissionTime.setStringValue(dtRowReviewDetail.getString("review_detail.SubmissionTime"),ratingVO);
				ratingVO.applyUpdates();
				
				dtRowReviewDetail = dtRowReviewDetailSet.next();			
									
			}
			  
			// dtRowReviewResponse is kept from page 1, so later pages read the same summary row.
			// When the review screen is not current, a new one is built and pushed; otherwise the
			// current one is refreshed in place.
			if(!StringUtils.equals(CURR_SCREEN,clientConstants.CURR_SCREEN_REVIEW_RATING) && dtRowReviewResponse.getString("review_response.AverageOverallRating") != null){
				scrFunctions.getNewProductsReviewRatingScreen();
				MutableDataQuery reviewQuery = reviewRatingVO.createQuery();
				voReviewRatingSize = reviewQuery.getRowSet().getSize();
				scrProductsReviewRating.reviewRatingRowModel.setRows(reviewQuery);
				scrProductsReviewRating.pickerSelectedIndex = reviewRatingPickerSelectedIndex;
				scrFunctions.pushScreenTitleBar(scrProductsReviewRating, 0);
			}
			else{	
			  String AverageOverallRating;
			  // For a deleted summary row the average cached on page 1 is used in place of reading
			  // the row.
			  boolean isDeleted = dtRowReviewResponse.isDeleted();
			  Platform.println("isDeleted=11" + isDeleted);
			  if(isDeleted)
				  AverageOverallRating = averageRating;
			  else 
				  AverageOverallRating = dtRowReviewResponse.getString("review_response.AverageOverallRating");
			if (AverageOverallRating != null) {
				// The cell count is taken before reload so that, after a later page is appended,
				// the table scrolls back to the last row that was shown before, index iRow - 1.
				int iRow = scrProductsReviewRating.stkTblProductReview.getNumberOfCellsInGroup(0);
				MutableDataQuery reviewQuery = reviewRatingVO.createQuery();
				voReviewRatingSize = reviewQuery.getRowSet().getSize();
				scrProductsReviewRating.reviewRatingRowModel.setRows(reviewQuery);
				scrProductsReviewRating.stkTblProductReview.reload();
				scrProductsReviewRating.pickerSelectedIndex = reviewRatingPickerSelectedIndex;
				if (scrProductsReviewRating.stkTblProductReview.getNumberOfCellsInGroup(0) >= iRow && review_pageIndex != 1) {
					scrProductsReviewRating.stkTblProductReview.scrollTo(0, iRow - 1, 2);
				}
			} else
				comnFunc.getMessageBoxForInfo(null, 0, true, null, ProductStrings.REVIEW_NO_AVAILABLE.getString(), Default.MESSAGEBOX_OK.getString(),null);
			}
			  // The wait cursor is dismissed after either branch, including when only the
			  // no-reviews message is shown.
			  appCommPanel.handleWaitCursorOnCallBack();
			}catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcReviews_onReplyReceived", t);
		}		
	}

}
