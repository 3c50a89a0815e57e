package PrivoLor.Common.CommonApplicationPanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

// This file shows part of the CommonApplicationPanel_ class. This part holds the VRPC
// callback handlers that react to errors, timeouts, bounced requests and sent requests
// for the various service lookups, updating the UI state and wait cursor accordingly.
// Members used here but declared elsewhere in the class:
//   public void handleScreenwiseFailure()
//   public void handleThreadRequestFailed()
//   public void handleVrpcRequestBounced(VRPCRequest request, int cause)
//   public void handleWaitCursorOnCallBack()
//   public void handleWaitCursorOnRequestSent()
//   public void manageCommunityResults()
//   public void reviewRatingPickerPreviousItemSelection()
public class CommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, MessageBoxListener {
    
    /**
     * Owning application object. Every handler dereferences it, so it must be set before any VRPC
     * callback arrives. A null here surfaces as a VScriptRuntimeException carrying the handler's
     * name.
     */
    public PrivoLor_ _PrivoLor;
   
    /** This event fires when unable to retrive the user reviews */
    public void vrpcReviews_onRequestFailed(VRPCRequest _vrpc_request, String err) {
        // Restores the rating picker's previous selection before releasing the cursor, so the
        // picker is not left on the choice whose reviews failed to load. This is the only handler
        // here that also logs through Platform.println.
        try {
            Platform.println("vrpcReviews onRequestFailed");
            // Runs before the message is shown, so the picker is already restored when the dialog
            // appears.
            reviewRatingPickerPreviousItemSelection();
            handleWaitCursorOnCallBack();
            // A failed reviews request reports under the BAAZAR service type. Other services map
            // to their own type constants below.
            _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_BAAZAR);
        } catch (Throwable t) {
            // Every handler wraps any Throwable with its own method name as the label. Keep the
            // label equal to the method name when copying a handler, or failures will point at the
            // wrong callback.
            throw new VScriptRuntimeException("vrpcReviews_onRequestFailed", t);
        }
    }
    
    /** action for start of vrpc request for reviews */
    public void vrpcReviews_onRequestSent(VRPCRequest request) {
        try {
            // Every request-sent handler raises the wait cursor. Every terminal callback (error,
            // timeout, bounce, failed) for the same request calls handleWaitCursorOnCallBack, so a
            // new terminal handler must call it too or the cursor stays up.
            handleWaitCursorOnRequestSent();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcReviews_onRequestSent", t);
        }
    }
    
        /** This event fires when unable to retrive the forums */
    public void vrpcSearchByForums_onError(ApplicationService source, ApplicationError error) {
        try {
        	// Cleared on error, timeout and bounce for both the forums and the videos search, so
        	// all of them leave this flag false.
        	_PrivoLor.resetSearchByCommunity_VideosNow = false;
            // The cursor is released before the message is shown, the same order as the other
            // error handlers. The ApplicationError argument is not read; only the generic error
            // text is shown.
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchByForums_onError", t);
        }
    }

    /** This event fires when the vrpc time out */
    public void vrpcSearchByForums_onReplyTimeout(VRPCRequest request) {
        try {
        	_PrivoLor.resetSearchByCommunity_VideosNow = false;
            handleWaitCursorOnCallBack();
            // Timeouts show the shared vrpcOnTimeoutMessage whatever the service.
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchByForums_onReplyTimeout", t);
        }
    }

    /** This event fires when the vrpc request cannot be send to server */
    public void vrpcSearchByForums_onRequestBounced(VRPCRequest request, int reason) {
        try {
        	_PrivoLor.resetSearchByCommunity_VideosNow = false;
            handleWaitCursorOnCallBack();
            // The cursor is released first, then the shared bounce handling receives the original
            // request and reason.
            handleVrpcRequestBounced(request, reason);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchByForums_onRequestBounced", t);
        }
    }

    /** This event fires when unable to retrive the forums */
    public void vrpcSearchByForums_onRequestFailed(VRPCRequest _vrpc_request, String err) {
        try {
        	// Unlike the forums error, timeout and bounce paths, this one leaves
        	// resetSearchByCommunity_VideosNow untouched and shows no message of its own.
        	// handleScreenwiseFailure does the screen-specific cleanup.
        	handleScreenwiseFailure();
            handleWaitCursorOnCallBack();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchByForums_onRequestFailed", t);
        }
    }

    /** action for start of vrpc request for forums */
    public void vrpcSearchByForums_onRequestSent(VRPCRequest request) {
        try {
            handleWaitCursorOnRequestSent();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchByForums_onRequestSent", t);
        }
    }
    
   /** This event fires when the videos search is failed because of system error*/
    public void vrpcSearchByVideos_onError(ApplicationService source, ApplicationError error) {
        try {
        	_PrivoLor.resetSearchByCommunity_VideosNow = false;
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchByVideos_onError", t);
        }
    }

    /** If the videos search time out */
    public void vrpcSearchByVideos_onReplyTimeout(VRPCRequest request) {
        try {
        	_PrivoLor.resetSearchByCommunity_VideosNow = false;
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchByVideos_onReplyTimeout", t);
        }
    }

    /** If the videos search request can not be send because of some bounce reason */
    public void vrpcSearchByVideos_onRequestBounced(VRPCRequest request, int reason) {
        try {
        	_PrivoLor.resetSearchByCommunity_VideosNow = false;
            handleWaitCursorOnCallBack();
            handleVrpcRequestBounced(request, reason);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchByVideos_onRequestBounced", t);
        }
    }

    /** If the videos search request failed */
    public void vrpcSearchByVideos_onRequestFailed(VRPCRequest request, String reason) {
        try {
            // Here the cursor is released before the flag and paging state are reset, the reverse
            // of the other videos paths.
            handleWaitCursorOnCallBack();
            _PrivoLor.resetSearchByCommunity_VideosNow = false;
        	// These five values are set before resetSearchByVideos runs, so it sees them already
        	// cleared: page id "-1", no next page, zero total results and sorting off. This
        	// failure path shows no message, unlike the error and timeout paths for videos.
        	_PrivoLor.videos_pageID = "-1";
        	_PrivoLor.hasNextPage4Videos = false;
        	_PrivoLor.TotalResults = "0";
        	_PrivoLor.isVideoSortingApplied = false;
        	_PrivoLor.resetSearchByVideos();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchByVideos_onRequestFailed", t);
        }
    }

    /** If the videos search request sent to sever */
    public void vrpcSearchByVideos_onRequestSent(VRPCRequest request) {
        try {
            handleWaitCursorOnRequestSent();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchByVideos_onRequestSent", t);
        }
    }
    
    /** This event fires when the request can not be send to the vRPC due to system error*/
    public void vrpcSearchCommunicationForums_onError(ApplicationService source, ApplicationError error) {
        try {
        	// manageCommunityResults runs on all four terminal paths of this request. On error and
        	// timeout it runs before the cursor is released, on bounce and failure after it.
        	manageCommunityResults();
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchCommunicationForums_onError", t);
        }
    }

    /** This event fires when the vrpc request time out */
    public void vrpcSearchCommunicationForums_onReplyTimeout(VRPCRequest request) {
        try {
        	manageCommunityResults();
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchCommunicationForums_onReplyTimeout", t);
        }
    }

    /** This event fires when the vrpc request is not able to send due to some bounce reason */
    public void vrpcSearchCommunicationForums_onRequestBounced(VRPCRequest request, int bounceReason) {
        try {
            handleWaitCursorOnCallBack();
            manageCommunityResults();
            handleVrpcRequestBounced(request, bounceReason);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchCommunicationForums_onRequestBounced", t);
        }
    }

    /** This event fires when the vrpc request is failed by the server*/
    public void vrpcSearchCommunicationForums_onRequestFailed(VRPCRequest _vrpc_request, String error) {
        try {
            // No message is shown for a server-side failure of this request, only the cursor
            // release and the results handling.
            handleWaitCursorOnCallBack();
            manageCommunityResults();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchCommunicationForums_onRequestFailed", t);
        }
    }

    /** This event fires when the vrpc request sent to the sever */
    public void vrpcSearchCommunicationForums_onRequestSent(VRPCRequest request) {
        try {
            handleWaitCursorOnRequestSent();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchCommunicationForums_onRequestSent", t);
        }
    }
    
    /** If unable scan service tag */
    public void vrpcServiceTagScanDetails_onError(ApplicationService source, ApplicationError error) {
        try {
            handleWaitCursorOnCallBack();
            // Error and timeout for this service use the shared error and timeout texts; the error
            // detail is not shown.
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcServiceTagScanDetails_onError", t);
        }
    }

    /** If request for service tag scan time out */
    public void vrpcServiceTagScanDetails_onReplyTimeout(VRPCRequest _vrpc_request) {
        try {
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcServiceTagScanDetails_onReplyTimeout", t);
        }
    }

    /** If the vRPC request to scan the service tag can not be send because of bounce reason */
    public void vrpcServiceTagScanDetails_onRequestBounced(VRPCRequest _vrpc_request, int reason) {
        try {
            // This service shows vrpcOnBounceMessage directly instead of going through
            // handleVrpcRequestBounced, so the bounce reason is not used.
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnBounceMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcServiceTagScanDetails_onRequestBounced", t);
        }
    }

    /** action on vrpc request for service tag scan failed */
    public void vrpcServiceTagScanDetails_onRequestFailed(VRPCRequest _vrpc_request, String err) {
        try {
            // A failed scan request only releases the cursor and shows no message.
            handleWaitCursorOnCallBack();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcServiceTagScanDetails_onRequestFailed", t);
        }
    }

    /** If the service tag scan request sent to sever */
    public void vrpcServiceTagScanDetails_onRequestSent(VRPCRequest _vrpc_request) {
        try {
            handleWaitCursorOnRequestSent();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcServiceTagScanDetails_onRequestSent", t);
        }
    }
    
    /** This event fires when unable to fetch any support groups */
    public void vrpcSupportGroups_onError(ApplicationService source, ApplicationError error) {
        try {
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSupportGroups_onError", t);
        }
    }

    /** This event fires when the vrpc request time out */
    public void vrpcSupportGroups_onReplyTimeout(VRPCRequest request) {
        try {
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSupportGroups_onReplyTimeout", t);
        }
    }

    /** This event fires when the vrpc request is not able to send due to some bounce reason */
    public void vrpcSupportGroups_onRequestBounced(VRPCRequest request, int bounceReason) {
        try {
            handleWaitCursorOnCallBack();
            handleVrpcRequestBounced(request, bounceReason);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSupportGroups_onRequestBounced", t);
        }
    }

    /** This event fires when the vrpc request is failed by the server*/
    public void vrpcSupportGroups_onRequestFailed(VRPCRequest _vrpc_request, String err) {
        try {
            handleWaitCursorOnCallBack();
            // A failed support groups request reports under the COMMUNITY service type, the same
            // as a failed threads request.
            _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSupportGroups_onRequestFailed", t);
        }
    }

    /** This event fires when the vrpc request sent to the sever */
    public void vrpcSupportGroups_onRequestSent(VRPCRequest request) {
        try {
            handleWaitCursorOnRequestSent();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSupportGroups_onRequestSent", t);
        }
    }
    
    /** If unable to get the support info */
    public void vrpcSupports_onError(ApplicationService source, ApplicationError error) {
        try {
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSupports_onError", t);
        }
    }

    /** If request for the support info time out */
    public void vrpcSupports_onReplyTimeout(VRPCRequest request) {
        try {
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSupports_onReplyTimeout", t);
        }
    }

    /** If the vRPC request to get the support info can not be send because of bounce reason */
    public void vrpcSupports_onRequestBounced(VRPCRequest _vrpc_request, int reason) {
        try {
            // Like the service tag scan, a bounced support request shows the generic bounce
            // message and ignores the reason.
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnBounceMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSupports_onRequestBounced", t);
        }
    }

    /** action on vrpc request for the support info failed */
    public void vrpcSupports_onRequestFailed(VRPCRequest _vrpc_request, String err) {
        try {
            handleWaitCursorOnCallBack();
            // A failed support info request reports under the STATIC_INFO service type.
            _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_STATIC_INFO);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSupports_onRequestFailed", t);
        }
    }

    /** If the support info request sent to sever */
    public void vrpcSupports_onRequestSent(VRPCRequest request) {
        try {
            handleWaitCursorOnRequestSent();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSupports_onRequestSent", t);
        }
    }
    
    /** If unable to get the system advisor evaluation */
    public void vrpcSysAdvEval_onError(ApplicationService source, ApplicationError error) {
        try {
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSysAdvEval_onError", t);
        }
    }

    /** If request for the system advisor evaluation timed out */
    public void vrpcSysAdvEval_onReplyTimeout(VRPCRequest request) {
        try {
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSysAdvEval_onReplyTimeout", t);
        }
    }

    /** If the vRPC request for the system advisor evaluation can not be send because of bounce reason */
    public void vrpcSysAdvEval_onRequestBounced(VRPCRequest _vrpc_request, int reason) {
        try {
            handleWaitCursorOnCallBack();
            // Bounces for the evaluation and questions requests go through the shared bounce
            // handling, unlike the support info and scan requests.
            handleVrpcRequestBounced(_vrpc_request, reason);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSysAdvEval_onRequestBounced", t);
        }
    }

    /** action on vrpc request failed */
    public void vrpcSysAdvEval_onRequestFailed(VRPCRequest _vrpc_request, String error) {
        try {
            handleWaitCursorOnCallBack();
            // A failed evaluation request reports under the SYSTEM_ADVISOR service type.
            _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_SYSTEM_ADVISOR);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSysAdvEval_onRequestFailed", t);
        }
    }

    /** If the system advisor evaluation request sent to sever */
    public void vrpcSysAdvEval_onRequestSent(VRPCRequest _vrpc_request) {
        try {
            handleWaitCursorOnRequestSent();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSysAdvEval_onRequestSent", t);
        }
    }
    
    /** If unable to get the system advisor questions */
    public void vrpcSysAdvQA_onError(ApplicationService source, ApplicationError error) {
        try {
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSysAdvQA_onError", t);
        }
    }

    /** If request for the system advisor questions timed out */
    public void vrpcSysAdvQA_onReplyTimeout(VRPCRequest request) {
        try {
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSysAdvQA_onReplyTimeout", t);
        }
    }

    /** If the vRPC request for the system advisor questions can not be send because of bounce reason */
    public void vrpcSysAdvQA_onRequestBounced(VRPCRequest _vrpc_request, int reason) {
        try {
            handleWaitCursorOnCallBack();
            handleVrpcRequestBounced(_vrpc_request, reason);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSysAdvQA_onRequestBounced", t);
        }
    }

    /** action on vrpc request for the system advisor questions failed */
    public void vrpcSysAdvQA_onRequestFailed(VRPCRequest _vrpc_request, String error) {
        try {
            handleWaitCursorOnCallBack();
            // A failed questions request reports under the PRODUCT service type, not
            // SYSTEM_ADVISOR.
            _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSysAdvQA_onRequestFailed", t);
        }
    }

    /** If the system advisor questions request sent to sever */
    public void vrpcSysAdvQA_onRequestSent(VRPCRequest _vrpc_request) {
        try {
            handleWaitCursorOnRequestSent();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSysAdvQA_onRequestSent", t);
        }
    }
    
    /** This event fires when the threads request gets failed with system error*/
    public void vrpcThreads_onError(ApplicationService source, ApplicationError error) {
        try {
        	// resetForumsNow is cleared only while the community search results screen is current.
        	// On any other screen it keeps its value after this error.
        	if(StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH_RESULTS)){
        		_PrivoLor.resetForumsNow = false;
        	}
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcThreads_onError", t);
        }
    }

    /** This event fires when the threads request gets time out */
    public void vrpcThreads_onReplyTimeout(VRPCRequest request) {
        try {
        	// Same rule as the error path: resetForumsNow is cleared only on the community search
        	// results screen.
        	if(StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH_RESULTS)){
        		_PrivoLor.resetForumsNow = false;
        	}
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcThreads_onReplyTimeout", t);
        }
    }

    /** This event fires when the threads request can not be send due to some bounce reason */
    public void vrpcThreads_onRequestBounced(VRPCRequest request, int reason) {
        try {
        	// Same screen check as the error and timeout paths. The bounce reason is passed on
        	// unchanged after the cursor is released.
        	if(StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH_RESULTS)){
        		_PrivoLor.resetForumsNow = false;
        	}
            handleWaitCursorOnCallBack();
            handleVrpcRequestBounced(request, reason);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcThreads_onRequestBounced", t);
        }
    }

    /** This event fires when the threads request got failed */
    public void vrpcThreads_onRequestFailed(VRPCRequest request, String reason) {
        try {
        	// handleThreadRequestFailed runs before the cursor is released and the community
        	// service message is shown.
        	handleThreadRequestFailed();
            handleWaitCursorOnCallBack();
            _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcThreads_onRequestFailed", t);
        }
    }

    /** This event fires when the threads request send to the sever */
    public void vrpcThreads_onRequestSent(VRPCRequest request) {
        try {
        	// The busy cursor is raised only when isNewThreadPosted is false, yet every thread
        	// callback still calls handleWaitCursorOnCallBack. Keep the send and callback sides
        	// matched if this flag's meaning changes.
        	if(!_PrivoLor.isNewThreadPosted){
        		handleWaitCursorOnRequestSent();
        	}
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcThreads_onRequestSent", t);
        }
    }
    
    /** This event fires when unable to fetch list of videos */
    public void vrpcVideoList_onError(ApplicationService source, ApplicationError error) {
        try {
            handleWaitCursorOnCallBack();
           _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcVideoList_onError", t);
        }
    }

    /** This event fires when the vrpc request time out */
    public void vrpcVideoList_onReplyTimeout(VRPCRequest request) {
        try {
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcVideoList_onReplyTimeout", t);
        }
    }

    /** This event fires when the vrpc request is not able to send due to some bounce reason */
    public void vrpcVideoList_onRequestBounced(VRPCRequest request, int bounceReason) {
        try {
            handleWaitCursorOnCallBack();
            handleVrpcRequestBounced(request, bounceReason);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcVideoList_onRequestBounced", t);
        }
    }

    /** This event fires when the vrpc request is failed by the server*/
    public void vrpcVideoList_onRequestFailed(VRPCRequest _vrpc_request, String err) {
        try {
        	// Sorting is switched off on failure so a later list request does not start with a
        	// sort that was never applied.
        	_PrivoLor.isVideoSortingApplied = false;
            handleWaitCursorOnCallBack();
            // A failed video list request reports under the VIDEOS service type.
            _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_VIDEOS);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcVideoList_onRequestFailed", t);
        }
    }

    /** This event fires when the vrpc request sent to the sever */
    public void vrpcVideoList_onRequestSent(VRPCRequest request) {
        try {
            handleWaitCursorOnRequestSent();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcVideoList_onRequestSent", t);
        }
    }
  }
