package PrivoLor.Common.CommonApplicationPanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Panel logic that works on the screens and state held by _PrivoLor. Each method wraps any
 * failure in a VScriptRuntimeException named after the method.
 */
@SuppressWarnings({"rawtypes","unchecked","unused"})
public class CommonApplicationPanel_
extends VerticalPanel
implements VRPCDataRequestListener, MessageBoxListener
{
public PrivoLor_ _PrivoLor;

public Screen scrObjCommon;

// Picks the screen for the current screen id and shows the wait cursor on it.
public void handleWaitCursorOnRequestSent()
{
  try {
    // A fresh wait cursor is requested before the screen is chosen, even when no valid screen ends
    // up showing it.
    _PrivoLor.scrFunctions.getNewWaitCursorInstance();

    // The first matching id wins. If no id matches, scrObjCommon is not cleared and still holds
    // the screen chosen on a previous call.
    if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_HOME) )
      scrObjCommon = _PrivoLor.scrHome;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_CATEGORY) )
      scrObjCommon = _PrivoLor.scrProductCategory;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_LIST) ) 
      scrObjCommon = _PrivoLor.scrProductList;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_SEARCH) ) 
      scrObjCommon = _PrivoLor.scrProductSearch;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_FIND_ORDER_REQUEST) ) 
      scrObjCommon = _PrivoLor.scrOrderStatusRequest;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_ORDERS_LIST) ) 
      scrObjCommon = _PrivoLor.scrOrderListResponse;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_DETAILS) ) 
      scrObjCommon = _PrivoLor.scrProductDetails;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_POST_NEW_THREAD) ) 
      scrObjCommon = _PrivoLor.scrPostNewThread;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_REPLY_TO_THREAD) ) 
      scrObjCommon = _PrivoLor.scrPostResponse;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_POSTED_THREAD_DETAILS) ) 
      scrObjCommon = _PrivoLor.scrPostedThreadDetails;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_FORUM_SEARCH) )
      scrObjCommon = _PrivoLor.scrSupportSearchForum;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH_RESULTS) )
     	scrObjCommon = _PrivoLor.scrSupportSearchResults;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_COMMUNITY) ) 
      scrObjCommon = _PrivoLor.scrSupportSearch;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_SEARCH) )
      scrObjCommon = _PrivoLor.scrSupportSearchResults;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_REVIEW_RATING) )
      scrObjCommon = _PrivoLor.scrProductsReviewRating;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_REVIEW_COMMENT) )
      scrObjCommon = _PrivoLor.scrProductsReviewComment;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_SYS_ADVISOR) )
      scrObjCommon = _PrivoLor.scrSysAdvisor;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_SYS_ADVISOR_DEVICE_SELECTION) )
      scrObjCommon = _PrivoLor.scrSysAdvisorDeviceSelection;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_VIDEOS) )
      scrObjCommon = _PrivoLor.scrSupportedVideos;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_SELECTED_VIDEO_GROUP) )
      scrObjCommon = _PrivoLor.scrSelectedVideoGroup;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_PLAY_VIDEOS) )
    scrObjCommon = _PrivoLor.scrPlayVideo; 
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_HOTTOPIC) )
      scrObjCommon = _PrivoLor.scrHotTopic;
    else if (StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_ORDER_CONFIRMATION))
      scrObjCommon = _PrivoLor.scrCartOrderConfirmation;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_GUEST_CHECKOUT) )
      scrObjCommon = _PrivoLor.scrCartOrderGuestChkOut;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_REVIEW_SUBMIT) )
      scrObjCommon = _PrivoLor.scrCartOrderReviewSubmit;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_USER_CHECKOUT) )
      scrObjCommon = _PrivoLor.scrCartOrderUserChkOut;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_CART_SECURE_LOGIN) ) 
      scrObjCommon = _PrivoLor.scrCartSecureLogin;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_CART_SUMMARY) )
  	  scrObjCommon = _PrivoLor.scrCartSummary;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_MYACCOUNT_OVERVIEW) )
      scrObjCommon = _PrivoLor.scrAccountOverview;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_SUBSCRIPTION) ) 
      scrObjCommon = _PrivoLor.scrAcntSubscribeTo;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_ADDRESS_LIST) ) 
      scrObjCommon = _PrivoLor.scrAcntAddressList;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_ADDRESS_EDIT) ) 
      scrObjCommon = _PrivoLor.scrAcntAddressEdit;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_CARDINFO_LIST) ) 
      scrObjCommon = _PrivoLor.scrMyAcntPaymntInfoList;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_CARDINFO_EDIT) ) 
      scrObjCommon = _PrivoLor.scrAcntPaymntInfoEdit;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_FORGOT_PASSWORD) ) 
      scrObjCommon = _PrivoLor.scrForgotPassword;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_CREATE_ACCOUNT) ) 
      scrObjCommon = _PrivoLor.scrCreateAccount;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_SIGNIN) ) 
      scrObjCommon = _PrivoLor.scrSignIn;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_COMPARE) ) 
      scrObjCommon = _PrivoLor.scrCompare;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_ADDITIONAL_ITEMS) )
      scrObjCommon = _PrivoLor.scrAdditionalItem;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH) ) 
    {
    		// If deviceModel is neither the Android nor the iPhone value, no branch assigns here
    		// and scrObjCommon keeps the screen from an earlier call.
    		if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
    			scrObjCommon = _PrivoLor.scrSearchCommunity;
    		else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
    			scrObjCommon = _PrivoLor.searchCommunityIphone;
    }
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_ORDER_DETAILS) ) 
      scrObjCommon = _PrivoLor.scrOrderDetails;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_CONTACT_US) )
    {
      // Unlike the other device checks, this one matches the iPhone constant anywhere inside
      // deviceModel, so it needs the null guard first. On a match it reuses current_Screen instead
      // of the Contact Us screen.
      if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
      		scrObjCommon = _PrivoLor.current_Screen;
      	else
      		scrObjCommon = _PrivoLor.scrContactUs;
    }
  	else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_CART_SEE_SYSTEM_DETAILS) )
      scrObjCommon = _PrivoLor.scrCartSeeSystemDetail;
  	else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_TECHSPEC) )
      scrObjCommon = _PrivoLor.techSpecsScreen;
  	else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_PRIVACY_POLICY) )
      scrObjCommon = _PrivoLor.scrPrivacyPolicy;
  	else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_SERVICETAG_DETAILS) )
      scrObjCommon = _PrivoLor.scrScannedServiceTagDetails;
  	else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_WARRANTY_DETAILS) )
      scrObjCommon = _PrivoLor.scrWarrantyDetails;	
  	else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_SCAN_SERVICE_TAG) )
		  scrObjCommon = _PrivoLor.scanServiceTagScreen;
  	else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_MY_SAVED_PRODUCTS) )
  	    scrObjCommon = _PrivoLor.srcMySavedProductsScreen;    
  	else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_CUSTOMER_SURVEY) )
	    scrObjCommon = _PrivoLor.scrSurvey;
  	// The wait cursor is set only on a screen that exists and reports isValid(). Otherwise nothing
  	// is shown.
  	if (scrObjCommon != null && scrObjCommon.isValid())
  	{
  		scrObjCommon.setWaitCursor(_PrivoLor.waitCursorAppLoadingIndicator);
  		// The network activity indicator is turned on only together with the wait cursor, never on
  		// its own.
  		_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(true);
  	}
    
  }
  catch (Throwable t) {
    // Catching Throwable means Errors are rethrown as VScriptRuntimeException too, so callers see
    // a single exception type.
    throw new VScriptRuntimeException("handleWaitCursorOnRequestSent",t);
  }
}

public void manageCommunityResults()
{
  try {
	  // Results are handled only on the community tab while the video tab is not active. Every
	  // other case shows the communication error.
	  if(_PrivoLor.isCommunityTab && !_PrivoLor.isVideoTab){
		  if (StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_SEARCH)){
			  // When a sort was applied, the previous picker index and its matching sort fields
			  // are restored, and forums are not reset.
			  if(_PrivoLor.isSortingApplied){
				  _PrivoLor.resetForumsNow = false;
				  if(_PrivoLor.scrSupportSearchResults != null)
				  {
					  // restore the previous sort selection
					  _PrivoLor.selectedIndexSortBy = _PrivoLor.prevSelectedIndexSortBy;
					  _PrivoLor.scrSupportSearchResults.pkrSortBy.setSelectedIndex(_PrivoLor.prevSelectedIndexSortBy);
					  // The picker index maps to a sort as follows: 0 is date in the default
					  // order, 1 is date ascending, 2 is title ascending and 3 is title in the
					  // default order. Any other index leaves SORT_BY and SORT_ORDER unchanged.
					  switch (_PrivoLor.prevSelectedIndexSortBy) {
					case 0:
						_PrivoLor.scrSupportSearchResults.SORT_BY = _PrivoLor.clientConstants.SUPPORT_COMMUNITY_DEFAULT_SORT_BY_DATE;
						_PrivoLor.scrSupportSearchResults.SORT_ORDER = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER;
						break;
					case 1:
						_PrivoLor.scrSupportSearchResults.SORT_BY = _PrivoLor.clientConstants.SUPPORT_COMMUNITY_DEFAULT_SORT_BY_DATE;
						_PrivoLor.scrSupportSearchResults.SORT_ORDER = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER_ASC;
						break;
					case 2:
						_PrivoLor.scrSupportSearchResults.SORT_BY = _PrivoLor.clientConstants.COMMUNITY_SORT_BY_TITLE;
						_PrivoLor.scrSupportSearchResults.SORT_ORDER = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER_ASC;
						break;
					case 3:
						_PrivoLor.scrSupportSearchResults.SORT_BY = _PrivoLor.clientConstants.COMMUNITY_SORT_BY_TITLE;
						_PrivoLor.scrSupportSearchResults.SORT_ORDER = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER;
						break;
					}
				  }
				  // The error message is shown whether or not the results screen exists.
				  _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);
				  
			  }
			  else{             
				  // When no sort was applied, the results screen is shown empty for the searched
				  // query, and forums are marked for reset.
				  _PrivoLor.resetForumsNow = true;
				  // The screen is created and pushed on the first failure only. Everything below
				  // writes to its fields, so this must come first.
				  if(_PrivoLor.scrSupportSearchResults == null){
		        	  _PrivoLor.scrSupportSearchResults = _PrivoLor.createSupportSearchResultsScreen();
		        	  _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSupportSearchResults,0);
		          }
				  _PrivoLor.scrSupportSearchResults.pkrSortBy.setSelectedIndex(_PrivoLor.prevSelectedIndexSortBy);
		          // The sort picker stays disabled while the list shows no results.
		          _PrivoLor.scrSupportSearchResults.pkrSortBy.setEnabled(false);
		          _PrivoLor.scrSupportSearchResults.lblHeader.setText("0 result for \"" + _PrivoLor.COMMUNITY_HEADER + "\"");
		          // Passing null rows empties the forum thread table.
		          _PrivoLor.scrSupportSearchResults.forumThreadRowSetModel.setRows(null);
		          _PrivoLor.scrSupportSearchResults.tblPnlHeaderBar.srchFieldSearch.setText(_PrivoLor.searchedQueryString);
			  }			  
		  }
		  else
		  {
			  _PrivoLor.showSupportCommunicationErrorMessage();
		  }
	  }
	  else{
		  _PrivoLor.showSupportCommunicationErrorMessage();
	  }
  }
  catch (Throwable t) {
    throw new VScriptRuntimeException("manageCommunityResults",t);
  }
}

public void resetSearchResultsScreen()
{
  try {
    _PrivoLor.resetSearchByCommunity();
    
    // Only the Android community search screen is refilled here. The reset above runs for every
    // device.
    if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
    {
    	_PrivoLor.scrSearchCommunity.sectionTblMdlThreads.setRows(_PrivoLor.searchForumThreadsVO.createQuery());
    	_PrivoLor.scrSearchCommunity.tblPnlHeaderBar.srchFieldSearch.setText(_PrivoLor.searchedQueryString);
    	// The plural label is used only for a count above 1. A count of "1" or "0" gets the
    	// singular label.
    	if(_PrivoLor.TotalResults != null && Platform.parseInt(_PrivoLor.TotalResults) > 1)
        	_PrivoLor.scrSearchCommunity.lblHeader.setText(_PrivoLor.TotalResults+" "+_PrivoLor.Default.LBL_RESULTS_FOR.getString() +  "\"" + _PrivoLor.COMMUNITY_HEADER +"\"");
        else
        	_PrivoLor.scrSearchCommunity.lblHeader.setText(_PrivoLor.TotalResults+" "+_PrivoLor.MyAccountStrings.LBL_RESULT_FOR.getString()+" "+"\"" + _PrivoLor.COMMUNITY_HEADER +"\"");
    	_PrivoLor.scrSearchCommunity.sectionTblMdlVideos.setRows(_PrivoLor.searchVideoDtlsVO.createQuery());
    }
  }
  catch (Throwable t) {
    throw new VScriptRuntimeException("resetSearchResultsScreen",t);
  }
}


// Requests the banners again, at most twice in a row, while none have been loaded.
public void retryVRPCBanners()
{
  try {
    // Example: the first two calls send, taking the counter from 0 to 1 and then to 2. The third
    // call only resets it to 0 without sending, so the fourth call can send again.
    if( _PrivoLor.iBannerRequestAttempts < 2 )
    {
      String status = _PrivoLor.appCommPanel.checkNetworkStatus(false);
      // A request is sent only when the network is reported available and the banner rows are null
      // or empty.
      if( _PrivoLor.NETWORK_AVAILABLE.equals(status) && ((_PrivoLor.dtRowArrayBannersSupport == null)||(_PrivoLor.dtRowArrayBannersSupport.length() < 1)))
      {
        _PrivoLor.appLog.log(60, "VRPC Call to get banners.");
        // The reply timeout is applied again before each send.
        _PrivoLor.vrpcBanners.setReplyTimeout(0,_PrivoLor.replyTimeOut);
        _PrivoLor.vrpcBanners.sendVRPC();
        // The counter only grows when a request is actually sent, so calls made offline or with
        // banners already present use up no attempts.
        _PrivoLor.iBannerRequestAttempts ++;
      }
    }
    else
      _PrivoLor.iBannerRequestAttempts = 0;
  }
  catch (Throwable t) {
    throw new VScriptRuntimeException("retryVRPCBanners",t);
  }
}

public void reviewRatingPickerPreviousItemSelection()
{
	try {
		// The table is refilled only when the rating screen exists and reports isValid().
		if(_PrivoLor.scrProductsReviewRating != null && _PrivoLor.scrProductsReviewRating.isValid())
		{
			final MutableDataQuery reviewQuery = _PrivoLor.reviewRatingVO.createQuery();
  			// The row count is taken from the same query that is handed to the table, so
  			// voReviewRatingSize matches what the table shows.
  			_PrivoLor.voReviewRatingSize = reviewQuery.getRowSet().getSize();
  			_PrivoLor.scrProductsReviewRating.reviewRatingRowModel.setRows(reviewQuery);
  			// The table is reloaded only after its rows are replaced.
  			_PrivoLor.scrProductsReviewRating.stkTblProductReview.reload();
		}
  }
  catch (Throwable t) {
    throw new VScriptRuntimeException("reviewRatingPickerPreviousItemSelection",t);
  }
}
}
