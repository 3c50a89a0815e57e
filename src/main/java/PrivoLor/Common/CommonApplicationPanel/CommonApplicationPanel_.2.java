package PrivoLor.Common.CommonApplicationPanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/*

	Root panel class that listens for VRPC request events and message box
	dismissals, and routes each one to the handler for the matching request
	or message box.

*/
public class CommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, MessageBoxListener {
	/**
	 * Must point at the application object before any VRPC callback arrives. Every dispatcher
	 * dereferences it in its first comparison, so a null value makes the callback throw
	 * NullPointerException before any handler runs.
	 */
	public PrivoLor_ _PrivoLor;

	/**
	 * Compared by reference in onDismissed, so only this exact instance is routed to
	 * bounceMsgBox_onDismissed. Assigning a new box here routes the new one, and dismissals of the
	 * previous box are no longer matched.
	 */
	public MessageBox bounceMsgBox;

	/**
	 * Public and returned as is by getVrpcRequestInProgress. Code can set it directly through the
	 * field, and the getter adds no synchronization around the read.
	 */
	public boolean isVrpcRequestInProgress;

	/**
	 A notification routine fired when an <code>VRPCRequest</code> reply doesn't arrive from the server within
	 a specified timeout interval.

	 @param request the <code>VRPCRequest instance</code> whose reply did not arrive from the server within the specified timeout interval.
	 */
	public void onReplyTimeout(VRPCRequest request) {
		// Matching uses ==, so the callback must carry the very request object held on
		// _PrivoLor, not an equal copy. The checks are independent ifs rather than an else-if
		// chain, so every check runs even after a match. If two fields held the same request, both
		// handlers would run in the order listed. A request that matches no field is dropped
		// without notice.
		if (request == _PrivoLor.vrpcServiceTagScanDetails) {
			vrpcServiceTagScanDetails_onReplyTimeout(request);
		}
		// The three dispatchers list the same requests in the same order. A new request field
		// needs a branch in onReplyTimeout, onRequestFailed and onRequestBounced, or its other
		// outcomes are silently ignored.
		if (request == _PrivoLor.vrpcProductsShipFastMap) {
			vrpcProductsShipFastMap_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcEmailTemplate) {
			vrpcEmailTemplate_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcGetCommunityUserName) {
			vrpcGetCommunityUserName_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcHelpMeFindIt) {
			vrpcHelpMeFindIt_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcLegalInfo) {
			vrpcLegalInfo_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcSupports) {
			vrpcSupports_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcSysAdvEval) {
			vrpcSysAdvEval_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcSysAdvQA) {
			vrpcSysAdvQA_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcHotTopics) {
			vrpcHotTopics_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcPrivacyPolicy) {
			vrpcPrivacyPolicy_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcProductDetails) {
			vrpcProductDetails_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcReviews) {
			vrpcReviews_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcForumResponseThreads) {
			vrpcForumResponseThreads_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcResponseToExistingThreads) {
			vrpcResponseToExistingThreads_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcPostNewThreads) {
			vrpcPostNewThreads_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcForumHeaders) {
			vrpcForumHeaders_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcSearchByForums) {
			vrpcSearchByForums_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcSearchCommunicationForums) {
			vrpcSearchCommunicationForums_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcThreads) {
			vrpcThreads_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcForumThreads) {
			vrpcForumThreads_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcGetProducts) {
			vrpcGetProducts_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcSupportGroups) {
			vrpcSupportGroups_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcSearchByVideos) {
			vrpcSearchByVideos_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcVideoList) {
			vrpcVideoList_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcChannelList) {
			vrpcChannelList_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcCategories) {
			vrpcCategories_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcProductDetailsCompare) {
			vrpcProductDetailsCompare_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcBanners) {
			vrpcBanners_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcProductsCategorySearch) {
			vrpcProductsCategorySearch_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcProductsListSearch) {
			vrpcProductsListSearch_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcProductsSearch) {
			vrpcProductsSearch_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcFeaturedRecommendProducts) {
			vrpcFeaturedRecommendProducts_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcFeaturedMobileProducts) {
			vrpcFeaturedMobileProducts_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcFeaturedDesktopProducts) {
			vrpcFeaturedDesktopProducts_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcFeaturedLaptopProducts) {
			vrpcFeaturedLaptopProducts_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcFeaturedRecommendCategories) {
			vrpcFeaturedRecommendCategories_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcFeaturedMobileCategories) {
			vrpcFeaturedMobileCategories_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcFeaturedDesktopCategories) {
			vrpcFeaturedDesktopCategories_onReplyTimeout(request);
		}
		if (request == _PrivoLor.vrpcFeaturedLaptopCategories) {
			vrpcFeaturedLaptopCategories_onReplyTimeout(request);
		}

	}

	/**
		A notification routine fired when the server replies with an error to the request.

		@param request the <code>VRPCRequest</code> instance whose request failed.
		@param failureDescription the <code>String</code> failureDescription code reported by the server.
	 */
	public void onRequestFailed(VRPCRequest request, String failureDescription) {
		// Same identity dispatch as onReplyTimeout. failureDescription reaches the handler
		// unchanged, including a null or empty value.
		if (request == _PrivoLor.vrpcServiceTagScanDetails) {
			vrpcServiceTagScanDetails_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcProductsShipFastMap) {
			vrpcProductsShipFastMap_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcEmailTemplate) {
			vrpcEmailTemplate_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcGetCommunityUserName) {
			vrpcGetCommunityUserName_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcHelpMeFindIt) {
			vrpcHelpMeFindIt_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcLegalInfo) {
			vrpcLegalInfo_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcSupports) {
			vrpcSupports_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcSysAdvEval) {
			vrpcSysAdvEval_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcSysAdvQA) {
			vrpcSysAdvQA_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcHotTopics) {
			vrpcHotTopics_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcPrivacyPolicy) {
			vrpcPrivacyPolicy_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcProductDetails) {
			vrpcProductDetails_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcReviews) {
			vrpcReviews_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcForumResponseThreads) {
			vrpcForumResponseThreads_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcResponseToExistingThreads) {
			vrpcResponseToExistingThreads_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcPostNewThreads) {
			vrpcPostNewThreads_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcForumHeaders) {
			vrpcForumHeaders_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcSearchByForums) {
			vrpcSearchByForums_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcSearchCommunicationForums) {
			vrpcSearchCommunicationForums_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcThreads) {
			vrpcThreads_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcForumThreads) {
			vrpcForumThreads_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcGetProducts) {
			vrpcGetProducts_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcSupportGroups) {
			vrpcSupportGroups_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcSearchByVideos) {
			vrpcSearchByVideos_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcVideoList) {
			vrpcVideoList_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcChannelList) {
			vrpcChannelList_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcCategories) {
			vrpcCategories_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcProductDetailsCompare) {
			vrpcProductDetailsCompare_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcBanners) {
			vrpcBanners_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcProductsCategorySearch) {
			vrpcProductsCategorySearch_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcProductsListSearch) {
			vrpcProductsListSearch_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcProductsSearch) {
			vrpcProductsSearch_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcFeaturedRecommendProducts) {
			vrpcFeaturedRecommendProducts_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcFeaturedMobileProducts) {
			vrpcFeaturedMobileProducts_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcFeaturedDesktopProducts) {
			vrpcFeaturedDesktopProducts_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcFeaturedLaptopProducts) {
			vrpcFeaturedLaptopProducts_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcFeaturedRecommendCategories) {
			vrpcFeaturedRecommendCategories_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcFeaturedMobileCategories) {
			vrpcFeaturedMobileCategories_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcFeaturedDesktopCategories) {
			vrpcFeaturedDesktopCategories_onRequestFailed(request, failureDescription);
		}
		if (request == _PrivoLor.vrpcFeaturedLaptopCategories) {
			vrpcFeaturedLaptopCategories_onRequestFailed(request, failureDescription);
		}

	}

	/**
	 A notification routine fired when a request successfully reaches the server.

	 @param request the <code>VRPCRequest</code> instance whose request was delivered to the server.
	 */
	public void onRequestDelivered(VRPCRequest request) { }

	/** A notification routine fired when a request bounces.

		 @param request the <code>VRPCRequest</code> instance whose request bounced.
		 @param bounceReason the <code>int</code> bounce reason code.
	*/
	public void onRequestBounced(VRPCRequest request, int bounceReason) {
		// Same identity dispatch as onReplyTimeout. bounceReason is forwarded as received, so
		// interpreting the code is left to each per-request handler.
		if (request == _PrivoLor.vrpcServiceTagScanDetails) {
			vrpcServiceTagScanDetails_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcProductsShipFastMap) {
			vrpcProductsShipFastMap_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcEmailTemplate) {
			vrpcEmailTemplate_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcGetCommunityUserName) {
			vrpcGetCommunityUserName_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcHelpMeFindIt) {
			vrpcHelpMeFindIt_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcLegalInfo) {
			vrpcLegalInfo_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcSupports) {
			vrpcSupports_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcSysAdvEval) {
			vrpcSysAdvEval_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcSysAdvQA) {
			vrpcSysAdvQA_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcHotTopics) {
			vrpcHotTopics_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcPrivacyPolicy) {
			vrpcPrivacyPolicy_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcProductDetails) {
			vrpcProductDetails_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcReviews) {
			vrpcReviews_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcForumResponseThreads) {
			vrpcForumResponseThreads_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcResponseToExistingThreads) {
			vrpcResponseToExistingThreads_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcPostNewThreads) {
			vrpcPostNewThreads_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcForumHeaders) {
			vrpcForumHeaders_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcSearchByForums) {
			vrpcSearchByForums_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcSearchCommunicationForums) {
			vrpcSearchCommunicationForums_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcThreads) {
			vrpcThreads_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcForumThreads) {
			vrpcForumThreads_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcGetProducts) {
			vrpcGetProducts_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcSupportGroups) {
			vrpcSupportGroups_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcSearchByVideos) {
			vrpcSearchByVideos_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcVideoList) {
			vrpcVideoList_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcChannelList) {
			vrpcChannelList_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcCategories) {
			vrpcCategories_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcProductDetailsCompare) {
			vrpcProductDetailsCompare_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcBanners) {
			vrpcBanners_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcProductsCategorySearch) {
			vrpcProductsCategorySearch_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcProductsListSearch) {
			vrpcProductsListSearch_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcProductsSearch) {
			vrpcProductsSearch_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcFeaturedRecommendProducts) {
			vrpcFeaturedRecommendProducts_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcFeaturedMobileProducts) {
			vrpcFeaturedMobileProducts_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcFeaturedDesktopProducts) {
			vrpcFeaturedDesktopProducts_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcFeaturedLaptopProducts) {
			vrpcFeaturedLaptopProducts_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcFeaturedRecommendCategories) {
			vrpcFeaturedRecommendCategories_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcFeaturedMobileCategories) {
			vrpcFeaturedMobileCategories_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcFeaturedDesktopCategories) {
			vrpcFeaturedDesktopCategories_onRequestBounced(request, bounceReason);
		}
		if (request == _PrivoLor.vrpcFeaturedLaptopCategories) {
			vrpcFeaturedLaptopCategories_onRequestBounced(request, bounceReason);
		}

	}

	/**
	 * Dismissals from any box other than bounceMsgBox are ignored. buttonPressed, x, y and
	 * buttonName are forwarded untouched.
	 */
	public void onDismissed(MessageBox msgBox, int buttonPressed, int x, int y, String buttonName) {
		// Reference comparison, so a different box with identical content does not match.
		if (msgBox == bounceMsgBox) {
			bounceMsgBox_onDismissed(msgBox, buttonPressed, x, y, buttonName);
		}
	}


	/**
	 * Get VRPC request in progress flag
	 * 
	 * @return boolean return vrpc request in progress flag 
	 */
	public boolean getVrpcRequestInProgress() {
		// Anything thrown inside the try is rethrown as VScriptRuntimeException tagged with the
		// method name. This is the same convention as checkNetworkStatus, so callers see a single
		// exception type.
		try {
			return isVrpcRequestInProgress;
		} catch (Throwable t) {
			// The original Throwable is kept as the cause, so its stack trace stays available. A
			// VScriptRuntimeException raised inside is wrapped again rather than passed through.
			throw new VScriptRuntimeException("getVrpcRequestInProgress", t);
		}
	}
	
	
	/** 
      * Get Network Status
      * 
      * @return String containing server code
      */
     public String checkNetworkStatus() {
		try {
                // The no-argument form always passes true, making it equivalent to
                // checkNetworkStatus(true).
                return getNetworkStatus(true);
		} catch (Throwable t) {
			// Both overloads use the same tag "checkNetworkStatus", so the tag alone does not show
			// which overload failed. The cause's stack trace does.
			throw new VScriptRuntimeException("checkNetworkStatus", t);
		}
     }

     /** Get Network Status
      * 
      * @param bIsMsgBoxRequired boolean value True if the user wants to display the message box
      * @return String containing server code
      */
     public String checkNetworkStatus(boolean bIsMsgBoxRequired) {
		try {
                // The flag goes to getNetworkStatus unchanged. This overload adds only the
                // exception wrapping around that call.
                return getNetworkStatus(bIsMsgBoxRequired);
		} catch (Throwable t) {
			// Same wrapping as the no-argument overload. The returned server code is passed back
			// as is, with no check for null or empty.
			throw new VScriptRuntimeException("checkNetworkStatus", t);
		}
     }

}
