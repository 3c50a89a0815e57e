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

// Panel that listens to the application's VRPC requests and hands their error and
// request-sent events to the handler of the matching request.
public class CommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, MessageBoxListener {
    /**
     * Stays null until _CommonApplicationPanel_ runs. Both dispatch methods and the unregistering
     * in _D_CommonApplicationPanel_ dereference it.
     */
    public PrivoLor_ _PrivoLor;
    public MessageBox bounceMsgBox;
    /**
     * Setup starts this at false, the same value Java gives the field before setup runs.
     */
    public boolean isVrpcRequestInProgress;
    public Screen scrObjCommon;

    /**
     * The constructor only passes its arguments up. _CommonApplicationPanel_ must be called
     * afterwards, or the fields stay null and destroy fails with a wrapped NullPointerException.
     */
    public CommonApplicationPanel_(UIApplication application, String name) {
        super(application, name);
    }

    @Override
    public void destroy() {
        try {
            // Listeners are removed before the base panel is destroyed, so every request this
            // panel registered with has dropped it by the time the panel is torn down. If
            // unregistering throws, super.destroy() is skipped and the failure surfaces as a
            // VScriptRuntimeException tagged "destroy".
            _D_CommonApplicationPanel_();
            super.destroy();
            return;
        } catch (Throwable t) {
            throw new VScriptRuntimeException("destroy", t);
        }
    }

    // Unregisters this panel from every VRPC request and from the bounce message box.
    public CommonApplicationPanel_ _D_CommonApplicationPanel_() {
        // This list must name the same objects that _CommonApplicationPanel_ registers with. Any
        // object left out keeps this panel as a listener after destroy. Removal stops at the first
        // call that throws, so the later objects stay registered, and the error is rethrown
        // wrapped with the method name.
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
            // Returns the panel itself so the call can be chained.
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
            scrObjCommon = new Screen(getApplication(), "scrObjCommon");
            isVrpcRequestInProgress = false;
            // The message box has to exist before this panel registers with it further down.
            bounceMsgBox = new MessageBox(getApplication(), "bounceMsgBox");
            // Registration order has no effect on dispatch, because handlers are picked by
            // identity rather than by position. If a call throws partway through, the
            // registrations already made stay in place.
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
            // Runs last, so a failure here leaves every registration above in place.
            _I_VerticalPanel();
            return this;
        } catch (Throwable t) {
            throw new VScriptRuntimeException("_CommonApplicationPanel_", t);
        }
    }

    /**
     * Service start and stop need no reaction in this panel.
     */
    @Override
    public void serviceStarted(Service service) {}

    @Override
    public void serviceStopped(Service service) {}

    @Override
    public void onError(ApplicationService service, ApplicationError error) {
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

    /**
     * Replies are not dispatched here. Only errors and request-sent events reach the per-request
     * handlers.
     */
    @Override
    public void onReplyReceived(VRPCRequest request) {}

    @Override
    public void onRequestSent(VRPCRequest request) {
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
}
