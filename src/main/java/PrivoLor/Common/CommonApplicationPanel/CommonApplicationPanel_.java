/*
 * Receives the lifecycle events of the application's VRPC requests and the dismissals of one
 * bounce message box, and turns them into wait-cursor changes, user messages, retries and screen
 * resets. _CommonApplicationPanel_ must run before any callback arrives: it binds _PrivoLor,
 * creates scrObjCommon and bounceMsgBox, and adds the panel as a listener. destroy reaches
 * _D_CommonApplicationPanel_, which removes those registrations again. Each listener callback
 * compares its request or service by identity against the request fields on _PrivoLor and calls
 * the per-request handler whose name starts with that field's name. Most handlers call
 * handleWaitCursorOnRequestSent when a request goes out, which stores the current screen in
 * scrObjCommon, and handleWaitCursorOnCallBack when it ends badly, which clears the cursor on that
 * same stored screen.
 */
package PrivoLor.Common.CommonApplicationPanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.services.Service;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.common.toolkit.platform.Platform;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;

// Panel that listens to the application's VRPC requests and hands their error and
// request-sent events to the handler of the matching request.
@SuppressWarnings({"rawtypes","unchecked","unused"})
public class CommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, MessageBoxListener {
    // Bound in _CommonApplicationPanel_ to the owning application. All request fields, screens,
    // flags and message helpers are reached through it, so a callback that runs while it is still
    // null fails with NullPointerException. The dispatchers have no try block, so that exception
    // reaches the caller unwrapped.
    public PrivoLor_ _PrivoLor;
    // Created during setup and registered with this panel as its listener. showBounceMessage
    // raises it, and onDismissed forwards only its dismissals, which clear the application's
    // bounceFlag.
    public MessageBox bounceMsgBox;
    // Cleared at setup and by handleVrpcRequestBounced, handleVrpcRequestFailed and
    // handleVrpcTimeout. setVrpcInProgress is the only method here that can set it to true, and
    // getVrpcRequestInProgress reads it.
    public boolean isVrpcRequestInProgress;
    // Starts as a fresh Screen named scrObjCommon, so handleWaitCursorOnCallBack has an object to
    // test even before any request is sent. handleWaitCursorOnRequestSent overwrites it with the
    // current screen, and the callbacks then clear the cursor on whatever screen it holds at that
    // moment.
    public Screen scrObjCommon; // Screen whose wait cursor is cleared on callback

    // Only hands the application and name to VerticalPanel. Every field stays unset until
    // _CommonApplicationPanel_ is called on the new panel, and the callbacks depend on those
    // fields.
    public CommonApplicationPanel_(UIApplication application, String name) {
        super(application, name);
    }

    // Removes the listener registrations before the base panel is torn down. If
    // _D_CommonApplicationPanel_ throws, super.destroy is skipped and the failure comes back
    // wrapped with the tag destroy.
    @Override
    public void destroy() {
        try {
            _D_CommonApplicationPanel_();
            super.destroy();
            return;
        } catch (Throwable t) {
            throw new VScriptRuntimeException("destroy", t);
        }
    }

    // Unregisters this panel from every VRPC request and from the bounce message box.
    public CommonApplicationPanel_ _D_CommonApplicationPanel_() {
        // Removes listeners in the same order they were added. The first call that fails skips
        // every removal after it, for example when a field is still null because setup never ran.
        // The whole call is then rethrown with its method name.
        try {
            _PrivoLor.vrpcHotTopics.removeListener(this);
            _PrivoLor.vrpcSearchByForums.removeListener(this);
            _PrivoLor.vrpcProductDetails.removeListener(this);
            _PrivoLor.vrpcChannelList.removeListener(this);
            _PrivoLor.vrpcFeaturedLaptopCategories.removeListener(this);
            _PrivoLor.vrpcLegalInfo.removeListener(this);
            _PrivoLor.vrpcFeaturedMobileCategories.removeListener(this);
            _PrivoLor.vrpcProductDetailsCompare.removeListener(this);
            _PrivoLor.vrpcSysAdvEval.removeListener(this);
            _PrivoLor.vrpcProductsListSearch.removeListener(this);
            // The message box is unregistered in the same position where it was registered,
            // between the request fields. A failure here therefore leaves every request listed
            // after it still pointing at this panel.
            bounceMsgBox.removeListener(this);
            _PrivoLor.vrpcCategories.removeListener(this);
            _PrivoLor.vrpcProductsCategorySearch.removeListener(this);
            _PrivoLor.vrpcServiceTagScanDetails.removeListener(this);
            _PrivoLor.vrpcGetProducts.removeListener(this);
            _PrivoLor.vrpcProductsShipFastMap.removeListener(this);
            _PrivoLor.vrpcSearchByVideos.removeListener(this);
            _PrivoLor.vrpcFeaturedRecommendProducts.removeListener(this);
            _PrivoLor.vrpcPrivacyPolicy.removeListener(this);
            _PrivoLor.vrpcForumHeaders.removeListener(this);
            _PrivoLor.vrpcSupports.removeListener(this);
            _PrivoLor.vrpcThreads.removeListener(this);
            _PrivoLor.vrpcFeaturedMobileProducts.removeListener(this);
            _PrivoLor.vrpcBanners.removeListener(this);
            _PrivoLor.vrpcEmailTemplate.removeListener(this);
            _PrivoLor.vrpcGetCommunityUserName.removeListener(this);
            _PrivoLor.vrpcVideoList.removeListener(this);
            _PrivoLor.vrpcSysAdvQA.removeListener(this);
            _PrivoLor.vrpcFeaturedRecommendCategories.removeListener(this);
            _PrivoLor.vrpcProductsSearch.removeListener(this);
            _PrivoLor.vrpcFeaturedDesktopProducts.removeListener(this);
            _PrivoLor.vrpcPostNewThreads.removeListener(this);
            _PrivoLor.vrpcResponseToExistingThreads.removeListener(this);
            _PrivoLor.vrpcHelpMeFindIt.removeListener(this);
            _PrivoLor.vrpcSupportGroups.removeListener(this);
            _PrivoLor.vrpcReviews.removeListener(this);
            _PrivoLor.vrpcForumResponseThreads.removeListener(this);
            _PrivoLor.vrpcForumThreads.removeListener(this);
            _PrivoLor.vrpcFeaturedLaptopProducts.removeListener(this);
            _PrivoLor.vrpcFeaturedDesktopCategories.removeListener(this);
            _PrivoLor.vrpcSearchCommunicationForums.removeListener(this);
            // Returns the panel itself, as the setup method does, so a caller can chain on the
            // result.
            return this;
        } catch (Throwable t) {
            throw new VScriptRuntimeException("_D_CommonApplicationPanel_", t);
        }
    }

    // Sets up the fields and registers this panel with every VRPC request and the bounce message box.
    public CommonApplicationPanel_ _CommonApplicationPanel_() {
        try {
            // The cast throws ClassCastException if the panel belongs to an application that is
            // not a PrivoLor_. Like every failure in this method, it is rethrown as a
            // VScriptRuntimeException tagged "_CommonApplicationPanel_".
            _PrivoLor = (PrivoLor_) getApplication();
            // Gives scrObjCommon a placeholder screen, so the first callback has an object to
            // check before any send has chosen a real screen.
            scrObjCommon = new Screen(getApplication(), "scrObjCommon");
            // No request is in flight when the panel is set up.
            isVrpcRequestInProgress = false;
            // The box must exist before the addListener call made on it further down, and before
            // showBounceMessage can raise it.
            bounceMsgBox = new MessageBox(getApplication(), "bounceMsgBox");
            // Each request object must already be present on _PrivoLor at this point. A null one
            // throws here and stops the registration of every request listed after it.
            _PrivoLor.vrpcHotTopics.addListener(this);
            _PrivoLor.vrpcSearchByForums.addListener(this);
            _PrivoLor.vrpcProductDetails.addListener(this);
            _PrivoLor.vrpcChannelList.addListener(this);
            _PrivoLor.vrpcFeaturedLaptopCategories.addListener(this);
            _PrivoLor.vrpcLegalInfo.addListener(this);
            _PrivoLor.vrpcFeaturedMobileCategories.addListener(this);
            _PrivoLor.vrpcProductDetailsCompare.addListener(this);
            _PrivoLor.vrpcSysAdvEval.addListener(this);
            _PrivoLor.vrpcProductsListSearch.addListener(this);
            // Registers for the box's dismissals, which onDismissed routes to
            // bounceMsgBox_onDismissed.
            bounceMsgBox.addListener(this);
            _PrivoLor.vrpcCategories.addListener(this);
            _PrivoLor.vrpcProductsCategorySearch.addListener(this);
            _PrivoLor.vrpcServiceTagScanDetails.addListener(this);
            _PrivoLor.vrpcGetProducts.addListener(this);
            _PrivoLor.vrpcProductsShipFastMap.addListener(this);
            _PrivoLor.vrpcSearchByVideos.addListener(this);
            _PrivoLor.vrpcFeaturedRecommendProducts.addListener(this);
            _PrivoLor.vrpcPrivacyPolicy.addListener(this);
            _PrivoLor.vrpcForumHeaders.addListener(this);
            _PrivoLor.vrpcSupports.addListener(this);
            _PrivoLor.vrpcThreads.addListener(this);
            _PrivoLor.vrpcFeaturedMobileProducts.addListener(this);
            _PrivoLor.vrpcBanners.addListener(this);
            _PrivoLor.vrpcEmailTemplate.addListener(this);
            _PrivoLor.vrpcGetCommunityUserName.addListener(this);
            _PrivoLor.vrpcVideoList.addListener(this);
            _PrivoLor.vrpcSysAdvQA.addListener(this);
            _PrivoLor.vrpcFeaturedRecommendCategories.addListener(this);
            _PrivoLor.vrpcProductsSearch.addListener(this);
            _PrivoLor.vrpcFeaturedDesktopProducts.addListener(this);
            _PrivoLor.vrpcPostNewThreads.addListener(this);
            _PrivoLor.vrpcResponseToExistingThreads.addListener(this);
            _PrivoLor.vrpcHelpMeFindIt.addListener(this);
            _PrivoLor.vrpcSupportGroups.addListener(this);
            _PrivoLor.vrpcReviews.addListener(this);
            _PrivoLor.vrpcForumResponseThreads.addListener(this);
            _PrivoLor.vrpcForumThreads.addListener(this);
            _PrivoLor.vrpcFeaturedLaptopProducts.addListener(this);
            _PrivoLor.vrpcFeaturedDesktopCategories.addListener(this);
            _PrivoLor.vrpcSearchCommunicationForums.addListener(this);
            // Runs only after the fields are set and every listener is attached.
            _I_VerticalPanel();
            return this;
        } catch (Throwable t) {
            throw new VScriptRuntimeException("_CommonApplicationPanel_", t);
        }
    }

    // Service start and stop notifications need no action in this panel.
    @Override
    public void serviceStarted(Service service) {}

    @Override
    public void serviceStopped(Service service) {}

    // Routes a service error by reference identity to the matching _onError handler. Every if is
    // checked even after a match, and a service that matches no field is ignored. The banner
    // request is part of this routing, and its error goes to retryVRPCBanners rather than to a
    // message.
    @Override
    public void onError(ApplicationService service, ApplicationError error) {
        // Services are compared with ==, so only the very objects held on _PrivoLor are matched.
        if (service == _PrivoLor.vrpcServiceTagScanDetails) {
            vrpcServiceTagScanDetails_onError(service, error);
        }
        if (service == _PrivoLor.vrpcProductsShipFastMap) {
            vrpcProductsShipFastMap_onError(service, error);
        }
        if (service == _PrivoLor.vrpcEmailTemplate) {
            vrpcEmailTemplate_onError(service, error);
        }
        if (service == _PrivoLor.vrpcGetCommunityUserName) {
            vrpcGetCommunityUserName_onError(service, error);
        }
        if (service == _PrivoLor.vrpcHelpMeFindIt) {
            vrpcHelpMeFindIt_onError(service, error);
        }
        if (service == _PrivoLor.vrpcLegalInfo) {
            vrpcLegalInfo_onError(service, error);
        }
        if (service == _PrivoLor.vrpcSupports) {
            vrpcSupports_onError(service, error);
        }
        if (service == _PrivoLor.vrpcSysAdvEval) {
            vrpcSysAdvEval_onError(service, error);
        }
        if (service == _PrivoLor.vrpcSysAdvQA) {
            vrpcSysAdvQA_onError(service, error);
        }
        if (service == _PrivoLor.vrpcHotTopics) {
            vrpcHotTopics_onError(service, error);
        }
        if (service == _PrivoLor.vrpcPrivacyPolicy) {
            vrpcPrivacyPolicy_onError(service, error);
        }
        if (service == _PrivoLor.vrpcProductDetails) {
            vrpcProductDetails_onError(service, error);
        }
        if (service == _PrivoLor.vrpcReviews) {
            vrpcReviews_onError(service, error);
        }
        if (service == _PrivoLor.vrpcForumResponseThreads) {
            vrpcForumResponseThreads_onError(service, error);
        }
        if (service == _PrivoLor.vrpcResponseToExistingThreads) {
            vrpcResponseToExistingThreads_onError(service, error);
        }
        if (service == _PrivoLor.vrpcPostNewThreads) {
            vrpcPostNewThreads_onError(service, error);
        }
        if (service == _PrivoLor.vrpcForumHeaders) {
            vrpcForumHeaders_onError(service, error);
        }
        if (service == _PrivoLor.vrpcSearchByForums) {
            vrpcSearchByForums_onError(service, error);
        }
        if (service == _PrivoLor.vrpcSearchCommunicationForums) {
            vrpcSearchCommunicationForums_onError(service, error);
        }
        if (service == _PrivoLor.vrpcThreads) {
            vrpcThreads_onError(service, error);
        }
        if (service == _PrivoLor.vrpcForumThreads) {
            vrpcForumThreads_onError(service, error);
        }
        if (service == _PrivoLor.vrpcGetProducts) {
            vrpcGetProducts_onError(service, error);
        }
        if (service == _PrivoLor.vrpcSupportGroups) {
            vrpcSupportGroups_onError(service, error);
        }
        if (service == _PrivoLor.vrpcSearchByVideos) {
            vrpcSearchByVideos_onError(service, error);
        }
        if (service == _PrivoLor.vrpcVideoList) {
            vrpcVideoList_onError(service, error);
        }
        if (service == _PrivoLor.vrpcChannelList) {
            vrpcChannelList_onError(service, error);
        }
        if (service == _PrivoLor.vrpcCategories) {
            vrpcCategories_onError(service, error);
        }
        if (service == _PrivoLor.vrpcProductDetailsCompare) {
            vrpcProductDetailsCompare_onError(service, error);
        }
        // A banner error goes to the retry path, which may send the banner request again.
        if (service == _PrivoLor.vrpcBanners) {
            vrpcBanners_onError(service, error);
        }
        if (service == _PrivoLor.vrpcProductsCategorySearch) {
            vrpcProductsCategorySearch_onError(service, error);
        }
        if (service == _PrivoLor.vrpcProductsListSearch) {
            vrpcProductsListSearch_onError(service, error);
        }
        if (service == _PrivoLor.vrpcProductsSearch) {
            vrpcProductsSearch_onError(service, error);
        }
        if (service == _PrivoLor.vrpcFeaturedRecommendProducts) {
            vrpcFeaturedRecommendProducts_onError(service, error);
        }
        if (service == _PrivoLor.vrpcFeaturedMobileProducts) {
            vrpcFeaturedMobileProducts_onError(service, error);
        }
        if (service == _PrivoLor.vrpcFeaturedDesktopProducts) {
            vrpcFeaturedDesktopProducts_onError(service, error);
        }
        if (service == _PrivoLor.vrpcFeaturedLaptopProducts) {
            vrpcFeaturedLaptopProducts_onError(service, error);
        }
        if (service == _PrivoLor.vrpcFeaturedRecommendCategories) {
            vrpcFeaturedRecommendCategories_onError(service, error);
        }
        if (service == _PrivoLor.vrpcFeaturedMobileCategories) {
            vrpcFeaturedMobileCategories_onError(service, error);
        }
        if (service == _PrivoLor.vrpcFeaturedDesktopCategories) {
            vrpcFeaturedDesktopCategories_onError(service, error);
        }
        if (service == _PrivoLor.vrpcFeaturedLaptopCategories) {
            vrpcFeaturedLaptopCategories_onError(service, error);
        }
    }

    // Replies get no handling here. Only the sent, failed, timed-out, bounced and error events
    // reach the per-request handlers.
    @Override
    public void onReplyReceived(VRPCRequest request) {}

    // Routes the sent event by identity to the matching _onRequestSent handler. Each of those
    // starts the wait cursor through handleWaitCursorOnRequestSent, and two of them do so only
    // when an application flag allows it.
    @Override
    public void onRequestSent(VRPCRequest request) {
        // As in the other dispatchers, the branches are independent ifs, so a request held in two
        // fields would reach both handlers.
        if (request == _PrivoLor.vrpcServiceTagScanDetails) {
            vrpcServiceTagScanDetails_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcProductsShipFastMap) {
            vrpcProductsShipFastMap_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcEmailTemplate) {
            vrpcEmailTemplate_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcGetCommunityUserName) {
            vrpcGetCommunityUserName_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcHelpMeFindIt) {
            vrpcHelpMeFindIt_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcLegalInfo) {
            vrpcLegalInfo_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcSupports) {
            vrpcSupports_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcSysAdvEval) {
            vrpcSysAdvEval_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcSysAdvQA) {
            vrpcSysAdvQA_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcHotTopics) {
            vrpcHotTopics_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcPrivacyPolicy) {
            vrpcPrivacyPolicy_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcProductDetails) {
            vrpcProductDetails_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcReviews) {
            vrpcReviews_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcForumResponseThreads) {
            vrpcForumResponseThreads_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcResponseToExistingThreads) {
            vrpcResponseToExistingThreads_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcPostNewThreads) {
            vrpcPostNewThreads_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcForumHeaders) {
            vrpcForumHeaders_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcSearchByForums) {
            vrpcSearchByForums_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcSearchCommunicationForums) {
            vrpcSearchCommunicationForums_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcThreads) {
            vrpcThreads_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcForumThreads) {
            vrpcForumThreads_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcGetProducts) {
            vrpcGetProducts_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcSupportGroups) {
            vrpcSupportGroups_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcSearchByVideos) {
            vrpcSearchByVideos_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcVideoList) {
            vrpcVideoList_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcChannelList) {
            vrpcChannelList_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcCategories) {
            vrpcCategories_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcProductDetailsCompare) {
            vrpcProductDetailsCompare_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcProductsCategorySearch) {
            vrpcProductsCategorySearch_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcProductsListSearch) {
            vrpcProductsListSearch_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcProductsSearch) {
            vrpcProductsSearch_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcFeaturedRecommendProducts) {
            vrpcFeaturedRecommendProducts_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcFeaturedMobileProducts) {
            vrpcFeaturedMobileProducts_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcFeaturedDesktopProducts) {
            vrpcFeaturedDesktopProducts_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcFeaturedLaptopProducts) {
            vrpcFeaturedLaptopProducts_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcFeaturedRecommendCategories) {
            vrpcFeaturedRecommendCategories_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcFeaturedMobileCategories) {
            vrpcFeaturedMobileCategories_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcFeaturedDesktopCategories) {
            vrpcFeaturedDesktopCategories_onRequestSent(request);
        }
        if (request == _PrivoLor.vrpcFeaturedLaptopCategories) {
            vrpcFeaturedLaptopCategories_onRequestSent(request);
        }
    }


/*

	Root panel class that listens for VRPC request events and message box
	dismissals, and routes each one to the handler for the matching request
	or message box.

*/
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
		// A timeout of the banner request goes to retryVRPCBanners, which may resend it, instead
		// of producing a timeout message.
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
		// Uses the same identity routing as onReplyTimeout. failureDescription is passed unchanged
		// to whichever handler is picked.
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
		// A failed banner request also goes to retryVRPCBanners, like every other banner outcome.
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
		// Routes bounces by identity. Most handlers hand bounceReason to handleVrpcRequestBounced,
		// where reason 65638 takes the re-login path. A few handlers only show the bounce message.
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
		// A bounced banner request is retried under the same two-attempt cap as its other
		// failures.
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
	 * Dismissals from any box other than bounceMsgBox are ignored. contextId, dismissalType,
	 * result and value are forwarded untouched.
	 */
	public void onDismissed(MessageBox msgBox, int contextId, int dismissalType, int result, String value) {
		if (msgBox == bounceMsgBox) {
			bounceMsgBox_onDismissed(msgBox, contextId, dismissalType, result, value);
		}
	}


	/**
	 * Get VRPC request in progress flag
	 * 
	 * @return boolean return vrpc request in progress flag 
	 */
	public boolean getVrpcRequestInProgress() {
		// Returns the shared in-progress flag. The bounce, failure and timeout helpers reset it to
		// false.
		try {
			return isVrpcRequestInProgress;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("getVrpcRequestInProgress", t);
		}
	}
	
	
	/** 
      * Get Network Status
      * 
      * @return String containing server code
      */
     public String checkNetworkStatus() {
		// The no-argument form always asks getNetworkStatus to show message boxes. Calling it from
		// handleVrpcRequestBounced can therefore raise an error box right after the bounce box.
		try {
                return getNetworkStatus(true);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("checkNetworkStatus", t);
		}
     }

     /** Get Network Status
      * 
      * @param bIsMsgBoxRequired boolean value True if the user wants to display the message box
      * @return String containing server code
      */
     public String checkNetworkStatus(boolean bIsMsgBoxRequired) {
		// Passes the caller's choice through. retryVRPCBanners uses false through
		// _PrivoLor.appCommPanel, so a background retry shows no box.
		try {
                return getNetworkStatus(bIsMsgBoxRequired);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("checkNetworkStatus", t);
		}
     }

	// Returns one of four strings. With no network it returns the out-of-coverage text at once.
	// Otherwise, a message-service status other than STATUS_AVAILABLE triggers a login first.
	// Then, if the network is still up, it returns NETWORK_AVAILABLE or the service-unavailable
	// text; if the network went away during login, it returns the empty string. Example: with the
	// network up and the service still down after the login, it returns the unavailable text, and
	// it also shows an error box when bShowMsgBox is true.
	public String getNetworkStatus(boolean bShowMsgBox) {
		try {
			// Stays empty only when the network is lost between the first and second availability
			// checks.
			String strMsg = "";
			if (!UIApplication.isNetworkAvailable()) {
				if (bShowMsgBox)
					_PrivoLor.showErrorMessage(_PrivoLor.noNetworkMessage);
				// The string is returned even when the box was suppressed, so callers can compare
				// the result against NETWORK_AVAILABLE either way.
				strMsg = _PrivoLor.ErrorStrings.ERRMSG_VRPC_OUT_NETWORK_COVERAGE.getString();
				return strMsg;
			}

			// Any status other than STATUS_AVAILABLE starts a re-login flagged as a disconnect
			// recovery. The network is then checked again, because it can change while logging in.
			if (_PrivoLor.messageService.getMessageServiceStatus() != ClientMessageService.STATUS_AVAILABLE) {
				_PrivoLor.isRecoverFromDisconnect = true;
				_PrivoLor.login();
			}

			// Whatever the login did, the result is decided from the current network and
			// message-service state, not from the status read before the login.
			if (UIApplication.isNetworkAvailable() == true) {
				if (_PrivoLor.isMessageServiceAvailable()) {
					strMsg = _PrivoLor.NETWORK_AVAILABLE;
				} else {
					// The error box for this case is shown only when the caller asked for one. The
					// returned text is the same either way.
					strMsg = _PrivoLor.ErrorStrings.ERRMSG_VRPC_MSGSERVICE_UNAVAILBLE.getString();
					if (bShowMsgBox)
						_PrivoLor.showErrorMessage(strMsg);
				}
			}

			return strMsg;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("getNetworkStatus", t);
		}
	}
	// Any dismissal of the bounce box clears bounceFlag, whatever the button or result. The next
	// bounce that is not reason 65638 can then show the box again.
	public void bounceMsgBox_onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value)
	{
		try {
			// Only this flag changes. The message box object stays registered and can be raised
			// again.
			_PrivoLor.bounceFlag = false;;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("bounceMsgBox_onDismissed", t);
		}
	}

	// Rebuilds the community search screen after a forum search fails, branching on CURR_SCREEN.
	// On the two search ids and the selected-video-group id, it resets the results and either
	// resets again or closes the screen that was showing. Any other screen id only pushes a fresh
	// search screen and resets it. A new screen is created only for the Android and iPhone device
	// models; other models get the resets but no new screen.
	public void handleScreenwiseFailure() {
		try {
			if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH)) {
				// Clearing the video list first makes the reset below load an empty video section
				// on the Android screen.
				_PrivoLor.searchVideoDtlsVO.clear();
				// This first reset fills the search screen that _PrivoLor currently holds, before
				// that reference is replaced.
				this.resetSearchResultsScreen();
				if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
					// A new screen object is created and pushed without animation, and it replaces
					// the reference on _PrivoLor.
					_PrivoLor.scrSearchCommunity = _PrivoLor.createSearchCommunityScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSearchCommunity, Screen.ANIMATION_NONE);
				} else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
					_PrivoLor.searchCommunityIphone = _PrivoLor.createSearchCommunityIphoneScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.searchCommunityIphone, Screen.ANIMATION_NONE);
				}
				// Reset again so that the newly created Android screen also receives the threads,
				// search text, header and video rows. On iPhone this call only runs
				// resetSearchByCommunity.
				this.resetSearchResultsScreen();
			}
			else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_SEARCH)) {
				// Same reset and push as in the community search case, but afterwards the results
				// screen is closed instead of being reset again.
				_PrivoLor.searchVideoDtlsVO.clear();
				this.resetSearchResultsScreen();
				if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
					_PrivoLor.scrSearchCommunity = _PrivoLor.createSearchCommunityScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSearchCommunity, Screen.ANIMATION_NONE);
				} else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
					_PrivoLor.searchCommunityIphone = _PrivoLor.createSearchCommunityIphoneScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.searchCommunityIphone, Screen.ANIMATION_NONE);
				}
				// Closed after the new search screen is pushed, so the search screen is already in
				// place when the results screen goes away.
				_PrivoLor.scrSupportSearchResults.close();
			}
			else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_SELECTED_VIDEO_GROUP)) {
				// The video list is not cleared in this case, so any loaded videos stay in the
				// rows the reset writes.
				this.resetSearchResultsScreen();
				if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
					_PrivoLor.scrSearchCommunity = _PrivoLor.createSearchCommunityScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSearchCommunity, Screen.ANIMATION_NONE);
				} else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
					_PrivoLor.searchCommunityIphone = _PrivoLor.createSearchCommunityIphoneScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.searchCommunityIphone, Screen.ANIMATION_NONE);
				}
				// The selected video group screen is closed last, after the replacement search
				// screen is pushed.
				_PrivoLor.scrSelectedVideoGroup.close();
			}
			else {
				// For any other screen, the reset runs after the push, so on Android it targets
				// the screen just created.
				if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
					_PrivoLor.scrSearchCommunity = _PrivoLor.createSearchCommunityScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSearchCommunity, Screen.ANIMATION_NONE);
				} else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
					_PrivoLor.searchCommunityIphone = _PrivoLor.createSearchCommunityIphoneScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.searchCommunityIphone, Screen.ANIMATION_NONE);
				}
				this.resetSearchResultsScreen();
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("handleScreenwiseFailure", t);
		}
	}

	// Undoes a sort change when a thread request fails on the community search results screen. On
	// any other screen, or when no sort was applied, it does nothing. Otherwise it clears
	// isSortingApplied and resetForumsNow, puts selectedIndexSortBy and the picker back to the
	// previous index, and shows the community service error.
	public void handleThreadRequestFailed() {
		try {
			if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH_RESULTS) && _PrivoLor.isSortingApplied) {
				_PrivoLor.isSortingApplied = false;
				_PrivoLor.selectedIndexSortBy = _PrivoLor.prevSelectedIndexSortBy;
				// The picker and the stored index are set from the same previous value, so the
				// picker matches the sort restored below.
				_PrivoLor.scrSupportSearchResults.pkrSortBy.setSelectedIndex(_PrivoLor.prevSelectedIndexSortBy);
				_PrivoLor.resetForumsNow = false;
				
				// restore the sort settings that match the previous picker selection
				switch(_PrivoLor.prevSelectedIndexSortBy) {
					// Indexes 0 and 1 sort by date, descending by default and ascending; 2 and 3
					// sort by replies in the same two orders. Example: a previous index of 3 sets
					// sort by replies with the ascending order. Any other index leaves SORT_BY and
					// SORT_ORDER as they were.
					case 0:
						_PrivoLor.scrSupportSearchResults.SORT_BY = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_BY_DATE;
						_PrivoLor.scrSupportSearchResults.SORT_ORDER = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER;
						break;
						
					case 1:
						_PrivoLor.scrSupportSearchResults.SORT_BY = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_BY_DATE;
						_PrivoLor.scrSupportSearchResults.SORT_ORDER = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER_ASC;
						break;
						
					case 2:
						_PrivoLor.scrSupportSearchResults.SORT_BY = _PrivoLor.clientConstants.COMMUNITY_SORT_BY_REPLIES;
						_PrivoLor.scrSupportSearchResults.SORT_ORDER = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER;
						break;
						
					case 3:
						_PrivoLor.scrSupportSearchResults.SORT_BY = _PrivoLor.clientConstants.COMMUNITY_SORT_BY_REPLIES;
						_PrivoLor.scrSupportSearchResults.SORT_ORDER = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER_ASC;
						break;
				}
				
				// Shown only inside this branch, after the sort state has been restored.
				_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("handleThreadRequestFailed", t);
		}
	}

	// Shared bounce path for most requests. It always clears isVrpcRequestInProgress and logs the
	// request name, then either logs in again for reason 65638 or shows the bounce box at most
	// once until it is dismissed.
	public void handleVrpcRequestBounced(VRPCRequest request, int cause) {
		try {
			isVrpcRequestInProgress = false;
			_PrivoLor.appLog.log(60, "Bounced "+request.getName());
			// expired session: log in again and keep the request for a retry
			if (cause == 65638) {
				// For reason 65638, isLoginStaleSession is set and the request is kept in
				// lastVRPCRequest before login() runs. No box is shown in this case.
				_PrivoLor.isLoginStaleSession = true;
				_PrivoLor.lastVRPCRequest = request;
				_PrivoLor.login();
			} else {
				// bounceFlag stays true until the box is dismissed, so a burst of bounces shows
				// one box. With three bounces before dismissal, the first shows the box and checks
				// the network; the other two only clear the in-progress flag and log.
				if (!_PrivoLor.bounceFlag) {
					// showBounceMessage sets bounceFlag before raising the box, which is what
					// suppresses the later bounces.
					showBounceMessage(_PrivoLor.vrpcOnBounceMessage);
					// Uses the message-box form, so a lost network or an unavailable message
					// service adds its own error box and may trigger a login.
					checkNetworkStatus();
				}
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("handleVrpcRequestBounced", t);
		}
	}

	// Clears the in-progress flag, logs the request name with the server's error text, and shows
	// the generic failure message.
	public void handleVrpcRequestFailed(VRPCRequest request, String error) {
		try {
			isVrpcRequestInProgress = false;
			_PrivoLor.appLog.log(60, "Failed "+request.getName()+" Error: " + error);
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnFailMessage);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("handleVrpcRequestFailed", t);
		}
	}

	// Clears the in-progress flag, logs the request name, and shows the timeout message.
	public void handleVrpcTimeout(VRPCRequest request) {
		try {
			isVrpcRequestInProgress = false;
			_PrivoLor.appLog.log(60, "Timed out "+request.getName());
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("handleVrpcTimeout", t);
		}
	}
	
	
	
	
	// Ends the wait state started by handleWaitCursorOnRequestSent. The network activity indicator
	// is turned off every time. The cursor is removed only from scrObjCommon, the screen stored at
	// send time, and only if that screen is still valid.
	public void handleWaitCursorOnCallBack() {
		try {
			_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);
			// A screen closed since the request was sent fails isValid and is skipped, so no
			// cursor call is made on it.
			if (scrObjCommon != null && scrObjCommon.isValid()) {
				scrObjCommon.setWaitCursor(null);
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("handleWaitCursorOnCallBack", t);
		}
	}

/*
 * Panel logic that works on the screens and state held by _PrivoLor. Each method wraps any
 * failure in a VScriptRuntimeException named after the method.
 */
// Picks the screen for the current screen id and shows the wait cursor on it.
public void handleWaitCursorOnRequestSent()
{
  // The chain stops at the first CURR_SCREEN match. When nothing matches, scrObjCommon keeps the
  // screen from the previous send, or the placeholder from setup, and the cursor goes there.
  try {
    // Asks scrFunctions for a new wait cursor instance before the screen is chosen. The cursor set
    // further down is read from _PrivoLor.waitCursorAppLoadingIndicator.
    _PrivoLor.scrFunctions.getNewWaitCursorInstance();

    // Each screen id maps to one screen field on _PrivoLor. Two ids, community search results and
    // support search, both map to scrSupportSearchResults.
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
    		// For the community search id, the screen depends on the device model. Any other model
    		// leaves scrObjCommon unchanged.
    		if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
    			scrObjCommon = _PrivoLor.scrSearchCommunity;
    		else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
    			scrObjCommon = _PrivoLor.searchCommunityIphone;
    }
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_ORDER_DETAILS) ) 
      scrObjCommon = _PrivoLor.scrOrderDetails;
    else if( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_CONTACT_US) )
    {
      // Contact us tests the device model by substring rather than by equality, after a null
      // check. On iPhone it uses current_Screen instead of scrContactUs.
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
  	// The cursor and the activity indicator are turned on together, and only for a valid screen.
  	// The callback path turns the indicator off even when this step was skipped.
  	if (scrObjCommon != null && scrObjCommon.isValid())
  	{
  		scrObjCommon.setWaitCursor(_PrivoLor.waitCursorAppLoadingIndicator);
  		_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(true);
  	}
    
  }
  catch (Throwable t) {
    throw new VScriptRuntimeException("handleWaitCursorOnRequestSent",t);
  }
}

// Restores the community results state after a community forum search ends badly. It acts only on
// the community tab with the video tab off and the support-search screen id; every other case
// shows the support communication error. With a sort applied, it rolls back to the previous sort
// and shows the community service error. Without one, it shows an empty results screen and creates
// that screen if needed.
public void manageCommunityResults()
{
  try {
	  if(_PrivoLor.isCommunityTab && !_PrivoLor.isVideoTab){
		  if (StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_SEARCH)){
			  if(_PrivoLor.isSortingApplied){
				  // resetForumsNow is cleared on the rollback path and set on the empty-results
				  // path.
				  _PrivoLor.resetForumsNow = false;
				  // The rollback touches the results screen only when it exists. The error message
				  // below is shown either way.
				  if(_PrivoLor.scrSupportSearchResults != null)
				  {
					  // restore the previous sort selection
					  _PrivoLor.selectedIndexSortBy = _PrivoLor.prevSelectedIndexSortBy;
					  _PrivoLor.scrSupportSearchResults.pkrSortBy.setSelectedIndex(_PrivoLor.prevSelectedIndexSortBy);
					  // Indexes 0 and 1 use the support community date sort, descending by default
					  // and ascending. Index 2 sorts by title ascending and index 3 by title in
					  // the default order. Example: index 2 gives COMMUNITY_SORT_BY_TITLE with
					  // COMMUNITY_DEFAULT_SORT_ORDER_ASC. Other indexes keep the current settings.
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
				  _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);
				  
			  }
			  else{             
				  // Without a sort, forums are marked for reset and the screen is cleared to zero
				  // results.
				  _PrivoLor.resetForumsNow = true;
				  // The results screen is created and pushed only when it is missing, so an
				  // existing one is reused in place.
				  if(_PrivoLor.scrSupportSearchResults == null){
		        	  _PrivoLor.scrSupportSearchResults = _PrivoLor.createSupportSearchResultsScreen();
		        	  _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSupportSearchResults,Screen.ANIMATION_NONE);
		          }
				  _PrivoLor.scrSupportSearchResults.pkrSortBy.setSelectedIndex(_PrivoLor.prevSelectedIndexSortBy);
		          // The picker is set back to the previous index and then disabled, while no rows
		          // are loaded.
		          _PrivoLor.scrSupportSearchResults.pkrSortBy.setEnabled(false);
		          // The header always reports zero results and quotes COMMUNITY_HEADER; for
		          // example, a header of laptops gives 0 result for "laptops".
		          _PrivoLor.scrSupportSearchResults.lblHeader.setText("0 result for \"" + _PrivoLor.COMMUNITY_HEADER + "\"");
		          // Passing null leaves the thread table with no rows.
		          _PrivoLor.scrSupportSearchResults.forumThreadRowSetModel.setRows(null);
		          // The search field is refilled with the query the user searched for.
		          _PrivoLor.scrSupportSearchResults.tblPnlHeaderBar.srchFieldSearch.setText(_PrivoLor.searchedQueryString);
			  }			  
		  }
		  else
		  {
			  // On the community tab but on another screen id, only the error message is shown.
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

// Always calls resetSearchByCommunity. The screen is refilled only on the Android device model,
// from searchForumThreadsVO and searchVideoDtlsVO, together with the search text and a count
// header. On other models only the reset call runs.
public void resetSearchResultsScreen()
{
  try {
    _PrivoLor.resetSearchByCommunity();
    
    if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
    {
    	_PrivoLor.scrSearchCommunity.sectionTblMdlThreads.setRows(_PrivoLor.searchForumThreadsVO.createQuery());
    	_PrivoLor.scrSearchCommunity.tblPnlHeaderBar.srchFieldSearch.setText(_PrivoLor.searchedQueryString);
    	// The plural label is used only when TotalResults parses to more than 1. Example: "12"
    	// gives 12, the plural label and the quoted header. "1" or "0" take the singular label,
    	// and a null TotalResults also falls to the singular branch.
    	if(_PrivoLor.TotalResults != null && Platform.parseInt(_PrivoLor.TotalResults) > 1)
        	_PrivoLor.scrSearchCommunity.lblHeader.setText(_PrivoLor.TotalResults+" "+_PrivoLor.Default.LBL_RESULTS_FOR.getString() +  "\"" + _PrivoLor.COMMUNITY_HEADER +"\"");
        else
        	_PrivoLor.scrSearchCommunity.lblHeader.setText(_PrivoLor.TotalResults+" "+_PrivoLor.MyAccountStrings.LBL_RESULT_FOR.getString()+" "+"\"" + _PrivoLor.COMMUNITY_HEADER +"\"");
    	// The video section is refilled last, so clearing searchVideoDtlsVO before this call
    	// leaves it empty.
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
    // Counter walk: after a first banner failure, attempts is 0, which is below 2, so the request
    // is resent and attempts becomes 1. A second failure resends and makes it 2. A third failure
    // takes the else branch and resets attempts to 0 without sending. A send also needs
    // NETWORK_AVAILABLE and no banner rows loaded yet.
    if( _PrivoLor.iBannerRequestAttempts < 2 )
    {
      // Goes through _PrivoLor.appCommPanel with false, so this check shows no message box. It can
      // still trigger a login when the message service is down.
      String status = _PrivoLor.appCommPanel.checkNetworkStatus(false);
      // Null banner rows and a row array of length zero both count as not loaded. Once rows exist,
      // a failure sends nothing and leaves the counter unchanged.
      if( _PrivoLor.NETWORK_AVAILABLE.equals(status) && ((_PrivoLor.dtRowArrayBannersSupport == null)||(_PrivoLor.dtRowArrayBannersSupport.length() < 1)))
      {
        _PrivoLor.appLog.log(60, "VRPC Call to get banners.");
        // The reply timeout is set again before each resend, using _PrivoLor.replyTimeOut.
        _PrivoLor.vrpcBanners.setReplyTimeout(0,_PrivoLor.replyTimeOut);
        _PrivoLor.vrpcBanners.sendVRPC();
        // Counted only after sendVRPC returns. If the send throws, the count is not raised.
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

// Reloads the review table from reviewRatingVO, so it shows the rows held before the failed review
// request. It runs only while the review rating screen exists and is valid, and it stores the row
// count in voReviewRatingSize before the table reload.
public void reviewRatingPickerPreviousItemSelection()
{
	try {
		if(_PrivoLor.scrProductsReviewRating != null && _PrivoLor.scrProductsReviewRating.isValid())
		{
			// One query supplies both the size count and the table rows, so the two always agree.
			final MutableDataQuery reviewQuery = _PrivoLor.reviewRatingVO.createQuery();
  			_PrivoLor.voReviewRatingSize = reviewQuery.getRowSet().getSize();
  			_PrivoLor.scrProductsReviewRating.reviewRatingRowModel.setRows(reviewQuery);
  			// The table is reloaded after its row model has the new rows.
  			_PrivoLor.scrProductsReviewRating.stkTblProductReview.reload();
		}
  }
  catch (Throwable t) {
    throw new VScriptRuntimeException("reviewRatingPickerPreviousItemSelection",t);
  }
}

	// Puts focus on the header search field of the screen named by CURR_SCREEN. The first matching
	// id wins, and an id with no branch leaves focus unchanged.
	public void setFocusOnSearchBox() {
		try {
			if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_HOME)) {
				// this._PrivoLor and _PrivoLor refer to the same field.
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
			throw new VScriptRuntimeException("setFocusOnSearchBox", t);
		}
	}

	// The one public setter that can mark a request as in progress. The failure helpers clear the
	// flag again.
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
		// bounceFlag is set before the box is raised, so handleVrpcRequestBounced skips any
		// further bounce box until bounceMsgBox_onDismissed clears the flag.
		_PrivoLor.bounceFlag = true;
		// The button text comes from the MESSAGEBOX_OK string, and errorMsg is the body. The
		// bounce path passes vrpcOnBounceMessage.
		bounceMsgBox.error(0, true, null, errorMsg, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("showBounceMessage", t);
	}
	}

	// Every banner callback, the error one included, only calls retryVRPCBanners. None of them
	// clears the wait cursor or shows a message, so a banner problem leads only to a possible
	// resend and a silent network check.
	public void vrpcBanners_onError(ApplicationService source, ApplicationError error) {
		try {
		retryVRPCBanners();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcBanners_onError", t);
	}
	}

	// A timeout is handled like an error: the request is retried under the two-attempt cap.
	public void vrpcBanners_onReplyTimeout(VRPCRequest request) {
		try {
		retryVRPCBanners();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcBanners_onReplyTimeout", t);
	}
	}

	// The bounce reason is ignored, so reason 65638 does not start a login from here.
	public void vrpcBanners_onRequestBounced(VRPCRequest request, int reason) {
		try {
		retryVRPCBanners();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcBanners_onRequestBounced", t);
	}
	}

	// The server's failure text is ignored; only the retry runs.
	public void vrpcBanners_onRequestFailed(VRPCRequest request, String reason) {
		try {
		retryVRPCBanners();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcBanners_onRequestFailed", t);
	}
	}

	// The category callbacks follow the common pattern: each outcome first clears the wait cursor
	// set at send time, then reports. An error shows vrpcOnErrorMessage through showVRPCMessage.
	public void vrpcCategories_onError(ApplicationService source, ApplicationError error) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcCategories_onError", t);
	}

	}

	// A timeout shows vrpcOnTimeoutMessage. The in-progress flag is not touched on this path.
	public void vrpcCategories_onReplyTimeout(VRPCRequest request) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcCategories_onReplyTimeout", t);
	}

	}

	// A bounce goes through handleVrpcRequestBounced, which may log in again and keep this request
	// in lastVRPCRequest.
	public void vrpcCategories_onRequestBounced(VRPCRequest request, int reason) {
		try {
		handleWaitCursorOnCallBack();
		handleVrpcRequestBounced(request, reason);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcCategories_onRequestBounced", t);
	}
	}

	// A server failure shows the service error for the product service type, not the generic
	// failure message.
	public void vrpcCategories_onRequestFailed(VRPCRequest request, String reason) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcCategories_onRequestFailed", t);
	}
	}


	// Marks the current screen as waiting. The screen chosen here is the one the callbacks above
	// clear.
	public void vrpcCategories_onRequestSent(VRPCRequest request) {
		try {
		handleWaitCursorOnRequestSent();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcCategories_onRequestSent", t);
	}
	}

	// The channel list callbacks match the category ones, except that a failure reports the videos
	// service type.
	public void vrpcChannelList_onError(ApplicationService source, ApplicationError error) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcChannelList_onError", t);
	}
	}

	// The cursor is cleared before the timeout message is shown.
	public void vrpcChannelList_onReplyTimeout(VRPCRequest request) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcChannelList_onReplyTimeout", t);
	}
	}

	// The bounce reason is handed on, so reason 65638 starts a re-login rather than the bounce
	// box.
	public void vrpcChannelList_onRequestBounced(VRPCRequest request, int reason) {
		try {
		handleWaitCursorOnCallBack();
		handleVrpcRequestBounced(request, reason);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcChannelList_onRequestBounced", t);
	}
	}

	// A failure reports the videos service type, as the video list request does.
	public void vrpcChannelList_onRequestFailed(VRPCRequest request, String reason) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_VIDEOS);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcChannelList_onRequestFailed", t);
	}
	}

	// Starts the wait cursor on the screen named by CURR_SCREEN at the moment of sending.
	public void vrpcChannelList_onRequestSent(VRPCRequest request) {
		try {
		handleWaitCursorOnRequestSent();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcChannelList_onRequestSent", t);
	}
	}

	// The email template callbacks differ from the common pattern only on failure, where the
	// generic vrpcOnFailMessage is shown instead of a service-type error.
	public void vrpcEmailTemplate_onError(ApplicationService source, ApplicationError error) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcEmailTemplate_onError", t);
	}
	}

	// A timeout shows the shared timeout text after the cursor is cleared.
	public void vrpcEmailTemplate_onReplyTimeout(VRPCRequest request) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcEmailTemplate_onReplyTimeout", t);
	}
	}

	// A bounce uses the shared bounce path with its box guard and re-login rule.
	public void vrpcEmailTemplate_onRequestBounced(VRPCRequest request, int reason) {
		try {
		handleWaitCursorOnCallBack();
		handleVrpcRequestBounced(request, reason);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcEmailTemplate_onRequestBounced", t);
	}
	}

	// No service type is named here. The failure text comes from the generic fail message held on
	// _PrivoLor.
	public void vrpcEmailTemplate_onRequestFailed(VRPCRequest request, String reason) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnFailMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcEmailTemplate_onRequestFailed", t);
	}
	}

	// The sent event only starts the wait cursor.
	public void vrpcEmailTemplate_onRequestSent(VRPCRequest request) {
		try {
		handleWaitCursorOnRequestSent();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcEmailTemplate_onRequestSent", t);
	}
	}


	// The featured desktop categories callbacks follow the common pattern, and a failure is
	// reported as a product service error.
	public void vrpcFeaturedDesktopCategories_onError(ApplicationService source, ApplicationError error) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedDesktopCategories_onError", t);
	}
	}

	// A timeout shows vrpcOnTimeoutMessage once the cursor is cleared.
	public void vrpcFeaturedDesktopCategories_onReplyTimeout(VRPCRequest request) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedDesktopCategories_onReplyTimeout", t);
	}
	}

	// A bounce is handed to the shared helper together with its reason code.
	public void vrpcFeaturedDesktopCategories_onRequestBounced(VRPCRequest request, int reason) {
		try {
		handleWaitCursorOnCallBack();
		handleVrpcRequestBounced(request, reason);		
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedDesktopCategories_onRequestBounced", t);
	}
	}

	// A server failure maps to the product service type.
	public void vrpcFeaturedDesktopCategories_onRequestFailed(VRPCRequest request, String reason) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedDesktopCategories_onRequestFailed", t);
	}
	}

	// Starts the wait cursor for the featured desktop categories request.
	public void vrpcFeaturedDesktopCategories_onRequestSent(VRPCRequest request) {
		try {
		handleWaitCursorOnRequestSent();
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedDesktopCategories_onRequestSent", t);
	}
	}

	// The featured desktop products callbacks share the same handling; a server failure is again a
	// product service error.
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

	// A bounce clears the cursor, then uses the shared bounce path.
	public void vrpcFeaturedDesktopProducts_onRequestBounced(VRPCRequest request, int reason) {
		try {
		handleWaitCursorOnCallBack();
		handleVrpcRequestBounced(request, reason);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedDesktopProducts_onRequestBounced", t);
	}
	}

	// The product service type is reported whatever failure text the server sent.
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

	// The featured laptop categories callbacks follow the same shape: cursor first, then the
	// error, timeout, bounce or product-service message.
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

	// Reason 65638 in a bounce leads to a re-login through the shared helper.
	public void vrpcFeaturedLaptopCategories_onRequestBounced(VRPCRequest request, int reason) {
		try {
		handleWaitCursorOnCallBack();
		handleVrpcRequestBounced(request, reason);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedLaptopCategories_onRequestBounced", t);
	}
	}

	// A failure is shown as a product service error.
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

	// The featured laptop products callbacks use the common cursor-then-message sequence.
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

	// A bounce is handled by the shared helper after the cursor is cleared.
	public void vrpcFeaturedLaptopProducts_onRequestBounced(VRPCRequest request, int reason) {
		try {
			handleWaitCursorOnCallBack();
			handleVrpcRequestBounced(request, reason);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcFeaturedLaptopProducts_onRequestBounced", t);
		}
	}

	// A failure reports the product service type.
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

	// The featured mobile categories callbacks share the pattern used by the other featured
	// requests.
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

	// A bounce goes to the shared path that may log in again.
	public void vrpcFeaturedMobileCategories_onRequestBounced(VRPCRequest request, int reason) {
		try {
		handleWaitCursorOnCallBack();
		handleVrpcRequestBounced(request, reason);		
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedMobileCategories_onRequestBounced", t);
	}
	}

	// A failure shows the product service error.
	public void vrpcFeaturedMobileCategories_onRequestFailed(VRPCRequest request, String reason) {
		try {
		handleWaitCursorOnCallBack();
		_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
	} catch (Throwable t) {
		throw new VScriptRuntimeException("vrpcFeaturedMobileCategories_onRequestFailed", t);
	}
	}

// VRPC request callbacks, which route sent, failed, timed-out, bounced and error events
// to the shared wait-cursor and message helpers.
	public void vrpcFeaturedMobileCategories_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		// The fully qualified types used from here on are the same VRPCRequest,
		// ApplicationService, ApplicationError and VScriptRuntimeException classes imported at the
		// top.
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedMobileCategories_onRequestSent", t);
		}
	}

	// The featured mobile products callbacks: the cursor is cleared first, then the outcome is
	// reported like the other featured requests.
	public void vrpcFeaturedMobileProducts_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedMobileProducts_onError", t);
		}
	}

	public void vrpcFeaturedMobileProducts_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedMobileProducts_onReplyTimeout", t);
		}
	}

	// errorcode is the bounce reason. It is handed on, so reason 65638 triggers a re-login.
	public void vrpcFeaturedMobileProducts_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedMobileProducts_onRequestBounced", t);
		}
	}

	// A failure maps to the product service type.
	public void vrpcFeaturedMobileProducts_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedMobileProducts_onRequestFailed", t);
		}
	}

	public void vrpcFeaturedMobileProducts_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedMobileProducts_onRequestSent", t);
		}
	}

	// The featured recommend categories callbacks follow the common cursor-then-message pattern.
	public void vrpcFeaturedRecommendCategories_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendCategories_onError", t);
		}
	}

	public void vrpcFeaturedRecommendCategories_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendCategories_onReplyTimeout", t);
		}
	}

	// A bounce uses the shared helper with its reason code.
	public void vrpcFeaturedRecommendCategories_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendCategories_onRequestBounced", t);
		}
	}

	// A server failure is shown as a product service error.
	public void vrpcFeaturedRecommendCategories_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendCategories_onRequestFailed", t);
		}
	}

	public void vrpcFeaturedRecommendCategories_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendCategories_onRequestSent", t);
		}
	}

	// The featured recommend products callbacks use the same handling as the other featured lists.
	public void vrpcFeaturedRecommendProducts_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendProducts_onError", t);
		}
	}

	public void vrpcFeaturedRecommendProducts_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendProducts_onReplyTimeout", t);
		}
	}

	public void vrpcFeaturedRecommendProducts_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendProducts_onRequestBounced", t);
		}
	}

	// A failure reports the product service type.
	public void vrpcFeaturedRecommendProducts_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendProducts_onRequestFailed", t);
		}
	}

	public void vrpcFeaturedRecommendProducts_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendProducts_onRequestSent", t);
		}
	}

	// The forum headers callbacks follow the common pattern, but a failure reports the community
	// service type.
	public void vrpcForumHeaders_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumHeaders_onError", t);
		}
	}

	public void vrpcForumHeaders_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumHeaders_onReplyTimeout", t);
		}
	}

	// A bounce clears the cursor and then uses the shared bounce path.
	public void vrpcForumHeaders_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumHeaders_onRequestBounced", t);
		}
	}

	// A failure is shown as a community service error.
	public void vrpcForumHeaders_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String err)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumHeaders_onRequestFailed", t);
		}
	}

	public void vrpcForumHeaders_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumHeaders_onRequestSent", t);
		}
	}

	// The forum response threads callbacks mirror the forum headers ones, community service type
	// included.
	public void vrpcForumResponseThreads_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumResponseThreads_onError", t);
		}
	}

	public void vrpcForumResponseThreads_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumResponseThreads_onReplyTimeout", t);
		}
	}

	// The bounce reason goes to the shared helper.
	public void vrpcForumResponseThreads_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumResponseThreads_onRequestBounced", t);
		}
	}

	// A failure reports the community service type.
	public void vrpcForumResponseThreads_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String err)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumResponseThreads_onRequestFailed", t);
		}
	}

	public void vrpcForumResponseThreads_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumResponseThreads_onRequestSent", t);
		}
	}

	// The forum threads callbacks: errors, timeouts and bounces follow the common pattern, and a
	// failure is a community service error.
	public void vrpcForumThreads_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumThreads_onError", t);
		}
	}

	public void vrpcForumThreads_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumThreads_onReplyTimeout", t);
		}
	}

	// A bounce goes through the shared path even when the send skipped the wait cursor.
	public void vrpcForumThreads_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumThreads_onRequestBounced", t);
		}
	}

	// A failure reports the community service type, after the cursor is cleared.
	public void vrpcForumThreads_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String err)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumThreads_onRequestFailed", t);
		}
	}

	public void vrpcForumThreads_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			// The wait cursor starts for this request only while _PrivoLor.isRespondedToThread
			// is false. When the flag is true, the request goes out with no wait-cursor step. The
			// forum thread callbacks below run handleWaitCursorOnCallBack whatever this flag
			// holds.
			if (! _PrivoLor.isRespondedToThread)
			{
				handleWaitCursorOnRequestSent();
			}

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumThreads_onRequestSent", t);
		}
	}

	// The community user name callbacks follow the common pattern. The failure handler also clears
	// two post-origin flags and reports its own service type.
	public void vrpcGetCommunityUserName_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetCommunityUserName_onError", t);
		}
	}

	public void vrpcGetCommunityUserName_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetCommunityUserName_onReplyTimeout", t);
		}
	}

	// A bounce uses the shared helper. Unlike the failure handler, it leaves isFromReplyPost and
	// isFromNewPost as they were.
	public void vrpcGetCommunityUserName_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetCommunityUserName_onRequestBounced", t);
		}
	}

	public void vrpcGetCommunityUserName_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String err)
	{
		try
		{

			// Both post-origin flags are cleared first, so they read false for whatever runs after
			// this failure.
			_PrivoLor.isFromReplyPost = false;
			_PrivoLor.isFromNewPost = false;

			handleWaitCursorOnCallBack();

			// The service type passed here is VRPC_SERVICE_TYPE_KAPOW, not the community type used
			// by the forum requests.
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetCommunityUserName_onRequestFailed", t);
		}
	}

	// Starts the wait cursor like the other sent handlers.
	public void vrpcGetCommunityUserName_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetCommunityUserName_onRequestSent", t);
		}
	}

	// The get products callbacks follow the common pattern, and a failure reports the product
	// service type.
	public void vrpcGetProducts_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetProducts_onError", t);
		}
	}

	public void vrpcGetProducts_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetProducts_onReplyTimeout", t);
		}
	}

	// A bounce clears the cursor, then uses the shared bounce path.
	public void vrpcGetProducts_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetProducts_onRequestBounced", t);
		}
	}

	// A failure is shown as a product service error.
	public void vrpcGetProducts_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetProducts_onRequestFailed", t);
		}
	}

	public void vrpcGetProducts_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetProducts_onRequestSent", t);
		}
	}

	// The help-me-find-it callbacks follow the common pattern for errors and timeouts, but differ
	// on bounce and failure.
	public void vrpcHelpMeFindIt_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHelpMeFindIt_onError", t);
		}
	}

	public void vrpcHelpMeFindIt_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHelpMeFindIt_onReplyTimeout", t);
		}
	}

	// A bounce here shows the bounce text through showVRPCMessage instead of calling
	// handleVrpcRequestBounced. So there is no re-login for reason 65638 and no bounceFlag check,
	// and isVrpcRequestInProgress is left as it was.
	public void vrpcHelpMeFindIt_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			// The message goes through showVRPCMessage, not through bounceMsgBox, so onDismissed
			// is not involved.
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnBounceMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHelpMeFindIt_onRequestBounced", t);
		}
	}

	// A failure reports the legal service type.
	public void vrpcHelpMeFindIt_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_LEGAL);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHelpMeFindIt_onRequestFailed", t);
		}
	}

	public void vrpcHelpMeFindIt_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHelpMeFindIt_onRequestSent", t);
		}
	}

	// The hot topics callbacks follow the common pattern, with their own service type on failure.
	public void vrpcHotTopics_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHotTopics_onError", t);
		}
	}

	public void vrpcHotTopics_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHotTopics_onReplyTimeout", t);
		}
	}

	// A bounce uses the shared helper.
	public void vrpcHotTopics_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHotTopics_onRequestBounced", t);
		}
	}

	// A failure reports VRPC_SERVICE_TYPE_HOT_TOPICS.
	public void vrpcHotTopics_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_HOT_TOPICS);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHotTopics_onRequestFailed", t);
		}
	}

	public void vrpcHotTopics_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHotTopics_onRequestSent", t);
		}
	}

	// The legal info callbacks: errors and timeouts follow the common pattern, a bounce shows the
	// bounce text directly, and a failure reports the legal service type.
	public void vrpcLegalInfo_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcLegalInfo_onError", t);
		}
	}

	public void vrpcLegalInfo_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcLegalInfo_onReplyTimeout", t);
		}
	}

	// As with help-me-find-it, the bounce reason is not examined, and no login or in-progress
	// reset happens on this path.
	public void vrpcLegalInfo_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnBounceMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcLegalInfo_onRequestBounced", t);
		}
	}

	// A failure reports the legal service type.
	public void vrpcLegalInfo_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_LEGAL);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcLegalInfo_onRequestFailed", t);
		}
	}

  // Starts the wait cursor for the legal info request.
  public void vrpcLegalInfo_onRequestSent(VRPCRequest request){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcLegalInfo_onRequestSent", e);
  }
  }


  // The post new threads callbacks follow the common pattern, and a failure reports the community
  // service type.
  public void vrpcPostNewThreads_onError(ApplicationService service,ApplicationError error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPostNewThreads_onError", e);
  }
  }


  public void vrpcPostNewThreads_onReplyTimeout(VRPCRequest request){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPostNewThreads_onReplyTimeout", e);
  }
  }


  // A bounce uses the shared helper, so a stale-session reason keeps this request for the login
  // path.
  public void vrpcPostNewThreads_onRequestBounced(VRPCRequest request,int reason){
  try{
  handleWaitCursorOnCallBack();
  handleVrpcRequestBounced(request, reason);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPostNewThreads_onRequestBounced", e);
  }
  }


  // A failure is shown as a community service error.
  public void vrpcPostNewThreads_onRequestFailed(VRPCRequest request,String error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPostNewThreads_onRequestFailed", e);
  }
  }


  // The sent event only starts the wait cursor. Unlike thread listing, it has no flag guard.
  public void vrpcPostNewThreads_onRequestSent(VRPCRequest request){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPostNewThreads_onRequestSent", e);
  }
  }


  // The privacy policy callbacks follow the common pattern, with their own service type on
  // failure.
  public void vrpcPrivacyPolicy_onError(ApplicationService service,ApplicationError error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPrivacyPolicy_onError", e);
  }
  }


  public void vrpcPrivacyPolicy_onReplyTimeout(VRPCRequest request){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPrivacyPolicy_onReplyTimeout", e);
  }
  }


  public void vrpcPrivacyPolicy_onRequestBounced(VRPCRequest request,int reason){
  try{
  handleWaitCursorOnCallBack();
  handleVrpcRequestBounced(request, reason);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPrivacyPolicy_onRequestBounced", e);
  }
  }


  // A failure reports VRPC_SERVICE_TYPE_PRIVACY_POLICY.
  public void vrpcPrivacyPolicy_onRequestFailed(VRPCRequest request,String error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRIVACY_POLICY);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPrivacyPolicy_onRequestFailed", e);
  }
  }


  public void vrpcPrivacyPolicy_onRequestSent(VRPCRequest request){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPrivacyPolicy_onRequestSent", e);
  }
  }


  // The product compare callbacks follow the common pattern, and a failure reports the product
  // service type.
  public void vrpcProductDetailsCompare_onError(ApplicationService service,ApplicationError error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetailsCompare_onError", e);
  }
  }


  public void vrpcProductDetailsCompare_onReplyTimeout(VRPCRequest request){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetailsCompare_onReplyTimeout", e);
  }
  }


  public void vrpcProductDetailsCompare_onRequestBounced(VRPCRequest request,int reason){
  try{
  handleWaitCursorOnCallBack();
  handleVrpcRequestBounced(request, reason);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetailsCompare_onRequestBounced", e);
  }
  }


  // A failure is shown as a product service error.
  public void vrpcProductDetailsCompare_onRequestFailed(VRPCRequest request,String error){
  try{
  handleWaitCursorOnCallBack();
  	_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetailsCompare_onRequestFailed", e);
  }
  }


  public void vrpcProductDetailsCompare_onRequestSent(VRPCRequest request){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetailsCompare_onRequestSent", e);
  }
  }


  // The product details callbacks follow the common pattern and then restart the home promotion
  // timers. All four failure outcomes do this.
  public void vrpcProductDetails_onError(ApplicationService service,ApplicationError error){
  try{
   handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  // Only when the home screen is current, the shop and support promotion panels get their timers
  // started again after the message.
  if(StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_HOME)){
  	_PrivoLor.scrHome.tblPnlPromotionsShop.startTimer();
  	_PrivoLor.scrHome.tblPnlPromotionsSupport.startTimer();
  }	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetails_onError", e);
  }
  }


  // A timeout restarts the same two home timers as the error case, after the message.
  public void vrpcProductDetails_onReplyTimeout(VRPCRequest request){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  if(StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_HOME)){
  	_PrivoLor.scrHome.tblPnlPromotionsShop.startTimer();
  	_PrivoLor.scrHome.tblPnlPromotionsSupport.startTimer();
  }
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetails_onReplyTimeout", e);
  }
  }


  // The timers restart after the shared bounce path has run, including when it started a login.
  public void vrpcProductDetails_onRequestBounced(VRPCRequest request,int reason){
  try{
  handleWaitCursorOnCallBack();
  handleVrpcRequestBounced(request, reason);
  if(StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_HOME)){
  	_PrivoLor.scrHome.tblPnlPromotionsShop.startTimer();
  	_PrivoLor.scrHome.tblPnlPromotionsSupport.startTimer();
  }  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetails_onRequestBounced", e);
  }
  }


  // A failure shows the product service error, then restarts the home timers when home is current.
  public void vrpcProductDetails_onRequestFailed(VRPCRequest request,String error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
  if(StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_HOME)){
  	_PrivoLor.scrHome.tblPnlPromotionsShop.startTimer();
  	_PrivoLor.scrHome.tblPnlPromotionsSupport.startTimer();
  }
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetails_onRequestFailed", e);
  }
  }


  // The sent event only sets the wait cursor. The promotion timers are not touched here.
  public void vrpcProductDetails_onRequestSent(VRPCRequest request){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetails_onRequestSent", e);
  }
  }


  // The products category search callbacks follow the common pattern, with the product service
  // type on failure.
  public void vrpcProductsCategorySearch_onError(ApplicationService service,ApplicationError error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsCategorySearch_onError", e);
  }
  }


  public void vrpcProductsCategorySearch_onReplyTimeout(VRPCRequest request){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsCategorySearch_onReplyTimeout", e);
  }
  }


  public void vrpcProductsCategorySearch_onRequestBounced(VRPCRequest request,int reason){
  try{
  handleWaitCursorOnCallBack();
  handleVrpcRequestBounced(request, reason);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsCategorySearch_onRequestBounced", e);
  }
  }


  // A failure reports the product service type.
  public void vrpcProductsCategorySearch_onRequestFailed(VRPCRequest request,String error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsCategorySearch_onRequestFailed", e);
  }
  }


  public void vrpcProductsCategorySearch_onRequestSent(VRPCRequest request){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsCategorySearch_onRequestSent", e);
  }
  }


  // The products list search callbacks match the category search ones.
  public void vrpcProductsListSearch_onError(ApplicationService service,ApplicationError error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsListSearch_onError", e);
  }
  }


  public void vrpcProductsListSearch_onReplyTimeout(VRPCRequest request){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsListSearch_onReplyTimeout", e);
  }
  }


  public void vrpcProductsListSearch_onRequestBounced(VRPCRequest request,int reason){
  try{
  handleWaitCursorOnCallBack();
  handleVrpcRequestBounced(request, reason);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsListSearch_onRequestBounced", e);
  }
  }


  // A failure is shown as a product service error.
  public void vrpcProductsListSearch_onRequestFailed(VRPCRequest request,String error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsListSearch_onRequestFailed", e);
  }
  }


  public void vrpcProductsListSearch_onRequestSent(VRPCRequest request){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsListSearch_onRequestSent", e);
  }
  }


  // The products search callbacks use the same cursor-then-message handling.
  public void vrpcProductsSearch_onError(ApplicationService service,ApplicationError error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsSearch_onError", e);
  }
  }


  public void vrpcProductsSearch_onReplyTimeout(VRPCRequest request){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsSearch_onReplyTimeout", e);
  }
  }


  public void vrpcProductsSearch_onRequestBounced(VRPCRequest request,int reason){
  try{
  handleWaitCursorOnCallBack();
  handleVrpcRequestBounced(request, reason);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsSearch_onRequestBounced", e);
  }
  }


  // A failure reports the product service type.
  public void vrpcProductsSearch_onRequestFailed(VRPCRequest request,String error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsSearch_onRequestFailed", e);
  }
  }


  public void vrpcProductsSearch_onRequestSent(VRPCRequest request){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsSearch_onRequestSent", e);
  }
  }


  // The ship-fast map callbacks show no message on any failure. Each one rebuilds and reloads the
  // cart summary screen instead.
  public void vrpcProductsShipFastMap_onError(ApplicationService service,ApplicationError error){
  try{
  	// Writes a trace line to the platform console.
  	Platform.println("Request onError");
  	// A new cart summary screen is obtained first, so that the push below and the reload use the
  	// fresh _PrivoLor.scrCartSummary.
  	_PrivoLor.scrFunctions.getNewCartSummaryScreen();
	// Pushed with Screen.ANIMATION_NONE, the value all four failure handlers use.
	_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary,Screen.ANIMATION_NONE);
	// The wait cursor is handled through _PrivoLor.appCommPanel rather than through this panel,
	// after the push and before the reload.
	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	_PrivoLor.scrCartSummary.reloadCartSummaryScreen();  
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsShipFastMap_onError", e);
  }
  }


  // Same recovery as the error case: a fresh cart summary screen is pushed, the cursor is cleared,
  // and the summary is reloaded.
  public void vrpcProductsShipFastMap_onReplyTimeout(VRPCRequest request){
  try{
  	Platform.println("Request onReplyTimeout");
  	_PrivoLor.scrFunctions.getNewCartSummaryScreen();
	_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary,Screen.ANIMATION_NONE);
	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	_PrivoLor.scrCartSummary.reloadCartSummaryScreen();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsShipFastMap_onReplyTimeout", e);
  }
  }


  // The bounce reason is ignored, so reason 65638 starts no re-login here.
  public void vrpcProductsShipFastMap_onRequestBounced(VRPCRequest request,int reason){
  try{
  	Platform.println("Request onRequestBounced");
  	_PrivoLor.scrFunctions.getNewCartSummaryScreen();
	_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary,Screen.ANIMATION_NONE);
	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	_PrivoLor.scrCartSummary.reloadCartSummaryScreen();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsShipFastMap_onRequestBounced", e);
  }
  }


  // The server's error text is not used. The cart summary is rebuilt the same way.
  public void vrpcProductsShipFastMap_onRequestFailed(VRPCRequest request,String error){
  try{
  Platform.println("Request onRequestFailed");
  	_PrivoLor.scrFunctions.getNewCartSummaryScreen();
	_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary,Screen.ANIMATION_NONE);
	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	_PrivoLor.scrCartSummary.reloadCartSummaryScreen();
	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsShipFastMap_onRequestFailed", e);
  }
  }


  // Prints a trace line, then starts the wait cursor on this panel.
  public void vrpcProductsShipFastMap_onRequestSent(VRPCRequest request){
  try{
  	Platform.println("Request Sent");
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsShipFastMap_onRequestSent", e);
  }
  }


  // The response-to-existing-threads callbacks follow the common pattern, and a failure reports
  // the community service type.
  public void vrpcResponseToExistingThreads_onError(ApplicationService service,ApplicationError error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcResponseToExistingThreads_onError", e);
  }
  }


  public void vrpcResponseToExistingThreads_onReplyTimeout(VRPCRequest request){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcResponseToExistingThreads_onReplyTimeout", e);
  }
  }


  public void vrpcResponseToExistingThreads_onRequestBounced(VRPCRequest request,int reason){
  try{
  handleWaitCursorOnCallBack();
  handleVrpcRequestBounced(request, reason);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcResponseToExistingThreads_onRequestBounced", e);
  }
  }


  // A failure is shown as a community service error.
  public void vrpcResponseToExistingThreads_onRequestFailed(VRPCRequest request,String error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcResponseToExistingThreads_onRequestFailed", e);
  }
  }


  public void vrpcResponseToExistingThreads_onRequestSent(VRPCRequest request){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcResponseToExistingThreads_onRequestSent", e);
  }
  }


  // The review callbacks restore the previous review rows before the cursor is cleared and the
  // message is shown.
  public void vrpcReviews_onError(ApplicationService service,ApplicationError error){
  try{
  	Platform.println("vrpcReviews onError");
  	// Runs first, so the review table is back to the stored rows before any message appears.
  	reviewRatingPickerPreviousItemSelection();
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcReviews_onError", e);
  }
  }


  // A timeout restores the rows, clears the cursor and shows the timeout text.
  public void vrpcReviews_onReplyTimeout(VRPCRequest request){
  try{
  	Platform.println("vrpcReviews onReplyTimeout");
  	reviewRatingPickerPreviousItemSelection();
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcReviews_onReplyTimeout", e);
  }
  }


  // A bounce shows the bounce text directly. There is no re-login and no bounceFlag check, and the
  // in-progress flag is left as it was.
  public void vrpcReviews_onRequestBounced(VRPCRequest request,int reason){
  try{
  	Platform.println("vrpcReviews onRequestBounced");
  	reviewRatingPickerPreviousItemSelection();
  handleWaitCursorOnCallBack();
  // Uses showVRPCMessage with vrpcOnBounceMessage, not bounceMsgBox.
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnBounceMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcReviews_onRequestBounced", e);
  }
  }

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
   
    /** This event fires when unable to retrive the user reviews */
    public void vrpcReviews_onRequestFailed(VRPCRequest _vrpc_request, String err) {
        // A failure restores the rows and clears the cursor, then reports
        // VRPC_SERVICE_TYPE_BAAZAR.
        try {
            Platform.println("vrpcReviews onRequestFailed");
            reviewRatingPickerPreviousItemSelection();
            handleWaitCursorOnCallBack();
            // This service type differs from the product type used by the other product requests.
            _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_BAAZAR);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcReviews_onRequestFailed", t);
        }
    }
    
    /** action for start of vrpc request for reviews */
    public void vrpcReviews_onRequestSent(VRPCRequest request) {
        // Starts the wait cursor for the reviews request.
        try {
            handleWaitCursorOnRequestSent();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcReviews_onRequestSent", t);
        }
    }
    
        /** This event fires when unable to retrive the forums */
    public void vrpcSearchByForums_onError(ApplicationService source, ApplicationError error) {
        // resetSearchByCommunity_VideosNow is cleared on error, timeout and bounce. The failure
        // handler leaves it as it is and calls handleScreenwiseFailure instead.
        try {
        	_PrivoLor.resetSearchByCommunity_VideosNow = false;
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchByForums_onError", t);
        }
    }

    /** This event fires when the vrpc time out */
    public void vrpcSearchByForums_onReplyTimeout(VRPCRequest request) {
        // A timeout clears the flag before the cursor and message.
        try {
        	_PrivoLor.resetSearchByCommunity_VideosNow = false;
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchByForums_onReplyTimeout", t);
        }
    }

    /** This event fires when the vrpc request cannot be send to server */
    public void vrpcSearchByForums_onRequestBounced(VRPCRequest request, int reason) {
        // A bounce clears the flag, then uses the shared bounce path.
        try {
        	_PrivoLor.resetSearchByCommunity_VideosNow = false;
            handleWaitCursorOnCallBack();
            handleVrpcRequestBounced(request, reason);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchByForums_onRequestBounced", t);
        }
    }

    /** This event fires when unable to retrive the forums */
    public void vrpcSearchByForums_onRequestFailed(VRPCRequest _vrpc_request, String err) {
        // A failure shows no message. The screen is rebuilt first and the cursor is cleared last,
        // on the screen stored at send time; if that screen has since closed, isValid skips it.
        try {
        	handleScreenwiseFailure();
            handleWaitCursorOnCallBack();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchByForums_onRequestFailed", t);
        }
    }

    /** action for start of vrpc request for forums */
    public void vrpcSearchByForums_onRequestSent(VRPCRequest request) {
        // Starts the wait cursor for the forum search.
        try {
            handleWaitCursorOnRequestSent();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchByForums_onRequestSent", t);
        }
    }
    
   /** This event fires when the videos search is failed because of system error*/
    public void vrpcSearchByVideos_onError(ApplicationService source, ApplicationError error) {
        // The video search callbacks clear resetSearchByCommunity_VideosNow on every outcome
        // except the sent event.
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
        // A timeout clears the flag and shows the timeout text.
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
        // A bounce clears the flag and uses the shared helper.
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
        // A failed video search shows no message. It resets the paging and the totals instead.
        try {
            handleWaitCursorOnCallBack();
            _PrivoLor.resetSearchByCommunity_VideosNow = false;
        	// pageID goes back to "-1" and hasNextPage4Videos to false, TotalResults becomes "0"
        	// and video sorting is switched off, all before resetSearchByVideos runs.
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
        // Starts the wait cursor for the video search.
        try {
            handleWaitCursorOnRequestSent();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchByVideos_onRequestSent", t);
        }
    }
    
    /** This event fires when the request can not be send to the vRPC due to system error*/
    public void vrpcSearchCommunicationForums_onError(ApplicationService source, ApplicationError error) {
        // On error and timeout, the community results are restored before the cursor is cleared.
        // On bounce and failure, the cursor is cleared first.
        try {
        	manageCommunityResults();
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchCommunicationForums_onError", t);
        }
    }

    /** This event fires when the vrpc request time out */
    public void vrpcSearchCommunicationForums_onReplyTimeout(VRPCRequest request) {
        // A timeout restores the results, then shows the timeout text.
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
        // manageCommunityResults may show its own error message before handleVrpcRequestBounced
        // shows the bounce box.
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
        // A failure adds no message of its own; manageCommunityResults shows whichever error
        // applies.
        try {
            handleWaitCursorOnCallBack();
            manageCommunityResults();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchCommunicationForums_onRequestFailed", t);
        }
    }

    /** This event fires when the vrpc request sent to the sever */
    public void vrpcSearchCommunicationForums_onRequestSent(VRPCRequest request) {
        // Starts the wait cursor for the community forum search.
        try {
            handleWaitCursorOnRequestSent();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSearchCommunicationForums_onRequestSent", t);
        }
    }
    
    /** If unable scan service tag */
    public void vrpcServiceTagScanDetails_onError(ApplicationService source, ApplicationError error) {
        // The service tag scan callbacks: errors and timeouts follow the common pattern, a bounce
        // shows the bounce text directly, and a failure only clears the cursor.
        try {
            handleWaitCursorOnCallBack();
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
        // The bounce reason is not examined, so this path never starts a login.
        try {
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnBounceMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcServiceTagScanDetails_onRequestBounced", t);
        }
    }

    /** action on vrpc request for service tag scan failed */
    public void vrpcServiceTagScanDetails_onRequestFailed(VRPCRequest _vrpc_request, String err) {
        // A failure only clears the cursor; no message is shown.
        try {
            handleWaitCursorOnCallBack();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcServiceTagScanDetails_onRequestFailed", t);
        }
    }

    /** If the service tag scan request sent to sever */
    public void vrpcServiceTagScanDetails_onRequestSent(VRPCRequest _vrpc_request) {
        // Starts the wait cursor for the scan request.
        try {
            handleWaitCursorOnRequestSent();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcServiceTagScanDetails_onRequestSent", t);
        }
    }
    
    /** This event fires when unable to fetch any support groups */
    public void vrpcSupportGroups_onError(ApplicationService source, ApplicationError error) {
        // The support groups callbacks follow the common pattern, and a failure reports the
        // community service type.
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
        // A failure is shown as a community service error.
        try {
            handleWaitCursorOnCallBack();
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
        // The supports callbacks: a bounce shows the bounce text directly, and a failure reports
        // the static info service type.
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
        // Like the other direct bounce handlers, this path leaves the in-progress flag and
        // bounceFlag as they were.
        try {
            handleWaitCursorOnCallBack();
            _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnBounceMessage);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSupports_onRequestBounced", t);
        }
    }

    /** action on vrpc request for the support info failed */
    public void vrpcSupports_onRequestFailed(VRPCRequest _vrpc_request, String err) {
        // A failure reports VRPC_SERVICE_TYPE_STATIC_INFO.
        try {
            handleWaitCursorOnCallBack();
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
        // The system advisor evaluation callbacks follow the common pattern, with their own
        // service type on failure.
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
        // A bounce uses the shared helper with its reason.
        try {
            handleWaitCursorOnCallBack();
            handleVrpcRequestBounced(_vrpc_request, reason);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSysAdvEval_onRequestBounced", t);
        }
    }

    /** action on vrpc request failed */
    public void vrpcSysAdvEval_onRequestFailed(VRPCRequest _vrpc_request, String error) {
        // A failure reports VRPC_SERVICE_TYPE_SYSTEM_ADVISOR.
        try {
            handleWaitCursorOnCallBack();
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
        // The system advisor questions callbacks follow the common pattern.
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
        // A failure here reports the product service type, not the system advisor type used by the
        // evaluation request.
        try {
            handleWaitCursorOnCallBack();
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
        // The thread callbacks clear resetForumsNow on error, timeout and bounce, but only while
        // the community search results screen is current.
        try {
        	// On any other screen, resetForumsNow is left as it was.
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
        	// The same screen check runs before the shared bounce path.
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
        	// handleThreadRequestFailed runs first and, on the results screen with a sort applied,
        	// restores the previous sort and shows the community error. This handler then shows
        	// the community service error in every case.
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
        	// The wait cursor is skipped while isNewThreadPosted is true. The thread callbacks
        	// clear the cursor either way.
        	if(!_PrivoLor.isNewThreadPosted){
        		handleWaitCursorOnRequestSent();
        	}
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcThreads_onRequestSent", t);
        }
    }
    
    /** This event fires when unable to fetch list of videos */
    public void vrpcVideoList_onError(ApplicationService source, ApplicationError error) {
        // The video list callbacks follow the common pattern, and a failure reports the videos
        // service type.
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
        // A bounce uses the shared helper.
        try {
            handleWaitCursorOnCallBack();
            handleVrpcRequestBounced(request, bounceReason);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcVideoList_onRequestBounced", t);
        }
    }

    /** This event fires when the vrpc request is failed by the server*/
    public void vrpcVideoList_onRequestFailed(VRPCRequest _vrpc_request, String err) {
        // Video sorting is switched off before the cursor is cleared and the videos service error
        // is shown.
        try {
        	_PrivoLor.isVideoSortingApplied = false;
            handleWaitCursorOnCallBack();
            _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_VIDEOS);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcVideoList_onRequestFailed", t);
        }
    }

    /** This event fires when the vrpc request sent to the sever */
    public void vrpcVideoList_onRequestSent(VRPCRequest request) {
        // Starts the wait cursor for the video list request.
        try {
            handleWaitCursorOnRequestSent();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcVideoList_onRequestSent", t);
        }
    }
}
