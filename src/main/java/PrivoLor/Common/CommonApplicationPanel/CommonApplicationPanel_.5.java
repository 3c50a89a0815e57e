package PrivoLor.Common.CommonApplicationPanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Shared base for panels that answers VRPC callbacks for several services and owns the bounce
 * message box. Every method wraps its body and rethrows any Throwable as a VScriptRuntimeException
 * tagged with the method's own name. When a handler is copied, change the tag too, or failures
 * will point at the wrong callback.
 */
public class CommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, MessageBoxListener {

    public PrivoLor_ _PrivoLor;

	/**
	 * Public and written directly by setVrpcInProgress. Nothing in this class reads it, so its
	 * meaning is set by its callers.
	 */
	public boolean isVrpcRequestInProgress;

	public MessageBox bounceMsgBox;

	public void setFocusOnSearchBox() {
		try {
			// Branches are tested in order against CURR_SCREEN, and the first match wins. A screen
			// that matches no branch leaves focus where it is. Some keys lead to the same screen's
			// search field, so adding a screen means adding a branch, with no shared default.
			if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_HOME)) {
				this._PrivoLor.scrHome.tblPnlHeaderBar.srchFieldSearch.setFocus();
			} else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_CATEGORY)) {
				_PrivoLor.scrProductCategory.tblPnlHeaderBar.srchFieldSearch.setFocus();
			} else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_LIST)) {
				_PrivoLor.scrProductList.tblPnlHeaderBar.srchFieldSearch.setFocus();
			} else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_SEARCH)) {
				_PrivoLor.scrProductSearch.tblPnlHeaderBar.srchFieldSearch.setFocus();
			} else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_CONTACT_US)) {
				_PrivoLor.scrContactUs.tblPnlHeaderBar.srchFieldSearch.setFocus();
			} else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_SELECTED_VIDEO_GROUP)) {
				_PrivoLor.scrSelectedVideoGroup.tblPnlHeaderBar.srchFieldSearch.setFocus();
			} else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_VIDEOS)) {
				_PrivoLor.scrSupportedVideos.tblPnlHeaderBar.srchFieldSearch.setFocus();
			} else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_POSTED_THREAD_DETAILS)) {
				_PrivoLor.scrPostedThreadDetails.tblPnlHeaderBar.srchFieldSearch.setFocus();
			} else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH_RESULTS)) {
				_PrivoLor.scrSupportSearchResults.tblPnlHeaderBar.srchFieldSearch.setFocus();
			} else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_FORUM_SEARCH)) {
				_PrivoLor.scrSupportSearchForum.tblPnlHeaderBar.srchFieldSearch.setFocus();
			} else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH_RESULTS)) {
				_PrivoLor.scrSupportSearchResults.tblPnlHeaderBar.srchFieldSearch.setFocus();
			} else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_SEARCH)) {
				_PrivoLor.scrSupportSearchResults.tblPnlHeaderBar.srchFieldSearch.setFocus();
			} else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_COMMUNITY)) {
				_PrivoLor.scrSupportSearch.tblPnlHeaderBar.srchFieldSearch.setFocus();
			} else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRIVACY_POLICY)) {
				_PrivoLor.scrPrivacyPolicy.tblPnlHeaderBar.srchFieldSearch.setFocus();
            }
		} catch (Throwable t) {
			// Failures inside setFocus, including a screen object that is not yet built, surface
			// as this one tagged exception.
			throw new VScriptRuntimeException("setFocusOnSearchBox", t);
		}
	}

	/**
	 * Only stores the flag. It does not send, cancel or track any request.
	 */
	public void setVrpcInProgress(boolean isInProgress) {
		try {
		this.isVrpcRequestInProgress = isInProgress;
	} catch (Throwable t) {
		throw new VScriptRuntimeException("setVrpcInProgress", t);
	}
	}

	/**
	 * showBounceMessage displays the bounced message in an error box.
	 */
	public void showBounceMessage(String errorMsg) {
		try {
		// The flag is raised before the box is opened, so it stays set even if opening the box
		// throws. bounceMsgBox must already be assigned; a null box ends in a
		// VScriptRuntimeException tagged showBounceMessage.
		_PrivoLor.bounceFlag = true;
		// The only button label comes from the default MESSAGEBOX_OK resource; the text shown is
		// errorMsg as given.
		bounceMsgBox.error(0, true, null, errorMsg, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("showBounceMessage", t);
	}
	}

	/**
	 * Banner failures of every kind (error, timeout, bounce, failure) go to retryVRPCBanners.
	 * Unlike the other services, no user message is shown and the wait-cursor helpers are never
	 * called here.
	 */
	public void vrpcBanners_onError(ApplicationService source, ApplicationError error) {
		try {
		retryVRPCBanners();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcBanners_onError", t);
	}
	}

	public void vrpcBanners_onReplyTimeout(VRPCRequest request) {
		try {
		retryVRPCBanners();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcBanners_onReplyTimeout", t);
	}
	}

	public void vrpcBanners_onRequestBounced(VRPCRequest request, int reason) {
		try {
		retryVRPCBanners();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcBanners_onRequestBounced", t);
	}
	}

	public void vrpcBanners_onRequestFailed(VRPCRequest request, String reason) {
		try {
		retryVRPCBanners();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcBanners_onRequestFailed", t);
	}
	}

	/**
	 * Each non-banner service follows one pattern. onRequestSent calls
	 * handleWaitCursorOnRequestSent, and every failure callback calls handleWaitCursorOnCallBack
	 * before reporting. A new service or failure path needs both halves of that pairing.
	 */
	public void vrpcCategories_onError(ApplicationService source, ApplicationError error) {
		try {
		handleWaitCursorOnCallBack();
		// Errors and timeouts are told apart only by the message chosen: vrpcOnErrorMessage for
		// onError, vrpcOnTimeoutMessage for onReplyTimeout.
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcCategories_onError", t);
	}

	}

	public void vrpcCategories_onReplyTimeout(VRPCRequest request) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcCategories_onReplyTimeout", t);
	}

	}

	/**
	 * Bounces are not reported here. The request and reason code are passed unchanged to
	 * handleVrpcRequestBounced, after the wait cursor is handled.
	 */
	public void vrpcCategories_onRequestBounced(VRPCRequest request, int reason) {
		try {
		handleWaitCursorOnCallBack();
		handleVrpcRequestBounced(request, reason);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcCategories_onRequestBounced", t);
	}
	}

	/**
	 * A failed request names the service type in its error. The categories and featured product
	 * services pass the product type.
	 */
	public void vrpcCategories_onRequestFailed(VRPCRequest request, String reason) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcCategories_onRequestFailed", t);
	}
	}


	/**
	 * Runs when the categories request goes out. It pairs with handleWaitCursorOnCallBack in the
	 * failure callbacks above.
	 */
	public void vrpcCategories_onRequestSent(VRPCRequest request) {
		try {
		handleWaitCursorOnRequestSent();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcCategories_onRequestSent", t);
	}
	}

	public void vrpcChannelList_onError(ApplicationService source, ApplicationError error) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcChannelList_onError", t);
	}
	}

	public void vrpcChannelList_onReplyTimeout(VRPCRequest request) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcChannelList_onReplyTimeout", t);
	}
	}

	public void vrpcChannelList_onRequestBounced(VRPCRequest request, int reason) {
		try {
		handleWaitCursorOnCallBack();
		handleVrpcRequestBounced(request, reason);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcChannelList_onRequestBounced", t);
	}
	}

	public void vrpcChannelList_onRequestFailed(VRPCRequest request, String reason) {
		try {
		handleWaitCursorOnCallBack();
		// The channel list is the one service here that reports a failed request under the videos
		// service type.
		_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_VIDEOS);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcChannelList_onRequestFailed", t);
	}
	}

	public void vrpcChannelList_onRequestSent(VRPCRequest request) {
		try {
		handleWaitCursorOnRequestSent();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcChannelList_onRequestSent", t);
	}
	}

	public void vrpcEmailTemplate_onError(ApplicationService source, ApplicationError error) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcEmailTemplate_onError", t);
	}
	}

	public void vrpcEmailTemplate_onReplyTimeout(VRPCRequest request) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcEmailTemplate_onReplyTimeout", t);
	}
	}

	public void vrpcEmailTemplate_onRequestBounced(VRPCRequest request, int reason) {
		try {
		handleWaitCursorOnCallBack();
		handleVrpcRequestBounced(request, reason);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcEmailTemplate_onRequestBounced", t);
	}
	}

	public void vrpcEmailTemplate_onRequestFailed(VRPCRequest request, String reason) {
		try {
		handleWaitCursorOnCallBack();
		// The email template reports a failed request with the generic vrpcOnFailMessage, not with
		// a service-typed error.
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnFailMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcEmailTemplate_onRequestFailed", t);
	}
	}

	public void vrpcEmailTemplate_onRequestSent(VRPCRequest request) {
		try {
		handleWaitCursorOnRequestSent();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcEmailTemplate_onRequestSent", t);
	}
	}


	/**
	 * The featured desktop, laptop and mobile handlers repeat the categories handlers exactly,
	 * product service type included.
	 */
	public void vrpcFeaturedDesktopCategories_onError(ApplicationService source, ApplicationError error) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedDesktopCategories_onError", t);
	}
	}

	public void vrpcFeaturedDesktopCategories_onReplyTimeout(VRPCRequest request) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedDesktopCategories_onReplyTimeout", t);
	}
	}

	public void vrpcFeaturedDesktopCategories_onRequestBounced(VRPCRequest request, int reason) {
		try {
		handleWaitCursorOnCallBack();
		handleVrpcRequestBounced(request, reason);		
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedDesktopCategories_onRequestBounced", t);
	}
	}

	public void vrpcFeaturedDesktopCategories_onRequestFailed(VRPCRequest request, String reason) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedDesktopCategories_onRequestFailed", t);
	}
	}

	public void vrpcFeaturedDesktopCategories_onRequestSent(VRPCRequest request) {
		try {
		handleWaitCursorOnRequestSent();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedDesktopCategories_onRequestSent", t);
	}
	}

	public void vrpcFeaturedDesktopProducts_onError(ApplicationService source, ApplicationError error) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedDesktopProducts_onError", t);
	}
	}

	public void vrpcFeaturedDesktopProducts_onReplyTimeout(VRPCRequest request) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedDesktopProducts_onReplyTimeout", t);
	}

	}

	public void vrpcFeaturedDesktopProducts_onRequestBounced(VRPCRequest request, int reason) {
		try {
		handleWaitCursorOnCallBack();
		handleVrpcRequestBounced(request, reason);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedDesktopProducts_onRequestBounced", t);
	}
	}

	public void vrpcFeaturedDesktopProducts_onRequestFailed(VRPCRequest request, String reason) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedDesktopProducts_onRequestFailed", t);
	}
	}

	public void vrpcFeaturedDesktopProducts_onRequestSent(VRPCRequest request) {
		try {
		handleWaitCursorOnRequestSent();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedDesktopProducts_onRequestSent", t);
	}
	}

	public void vrpcFeaturedLaptopCategories_onError(ApplicationService source, ApplicationError error) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedLaptopCategories_onError", t);
	}
	}

	public void vrpcFeaturedLaptopCategories_onReplyTimeout(VRPCRequest request) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedLaptopCategories_onReplyTimeout", t);
	}

	}

	public void vrpcFeaturedLaptopCategories_onRequestBounced(VRPCRequest request, int reason) {
		try {
		handleWaitCursorOnCallBack();
		handleVrpcRequestBounced(request, reason);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedLaptopCategories_onRequestBounced", t);
	}
	}

	public void vrpcFeaturedLaptopCategories_onRequestFailed(VRPCRequest request, String reason) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedLaptopCategories_onRequestFailed", t);
	}
	}

	public void vrpcFeaturedLaptopCategories_onRequestSent(VRPCRequest request) {
		try {
		handleWaitCursorOnRequestSent();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedLaptopCategories_onRequestSent", t);
	}

	}

	public void vrpcFeaturedLaptopProducts_onError(ApplicationService source, ApplicationError error) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedLaptopProducts_onError", t);
	}
	}

	public void vrpcFeaturedLaptopProducts_onReplyTimeout(VRPCRequest request) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedLaptopProducts_onReplyTimeout", t);
	}
	}

	public void vrpcFeaturedLaptopProducts_onRequestBounced(VRPCRequest request, int reason) {
		try {
			handleWaitCursorOnCallBack();
			handleVrpcRequestBounced(request, reason);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcFeaturedLaptopProducts_onRequestBounced", t);
		}
	}

	public void vrpcFeaturedLaptopProducts_onRequestFailed(VRPCRequest request, String reason) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedLaptopProducts_onRequestFailed", t);
	}
	}

	public void vrpcFeaturedLaptopProducts_onRequestSent(VRPCRequest request) {
		try {
		handleWaitCursorOnRequestSent();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedLaptopProducts_onRequestSent", t);
	}
	}

	public void vrpcFeaturedMobileCategories_onError(ApplicationService source, ApplicationError error) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedMobileCategories_onError", t);
	}
	}

	public void vrpcFeaturedMobileCategories_onReplyTimeout(VRPCRequest request) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedMobileCategories_onReplyTimeout", t);
	}
	}

	public void vrpcFeaturedMobileCategories_onRequestBounced(VRPCRequest request, int reason) {
		try {
		handleWaitCursorOnCallBack();
		handleVrpcRequestBounced(request, reason);		
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedMobileCategories_onRequestBounced", t);
	}
	}

	public void vrpcFeaturedMobileCategories_onRequestFailed(VRPCRequest request, String reason) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedMobileCategories_onRequestFailed", t);
	}
	}

}
