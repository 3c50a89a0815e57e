package PrivoLor;
import ZaltaNix.VRPC.v_vms_getReviews.v_vms_getReviews_;
import PrideTix.VRPC.v_vms_getSurveyURL.v_vms_getSurveyURL_;

import TalraTo.VRPC.v_vms_getHotTopics.v_vms_getHotTopics_;
import IxdeTix.VRPC.v_vms_getSignInInfo.v_vms_getSignInInfo_;
import IxdeTix.VRPC.v_vms_getSignOutInfo.v_vms_getSignOutInfo_;
import IxdeTix.VRPC.v_vms_getSystemDetails.v_vms_getSystemDetails_;
import IxdeTix.VRPC.v_vms_getSystemDetailsFromCart.v_vms_getSystemDetailsFromCart_;
import IxdeTix.VRPC.v_vms_guestUserCheckout.v_vms_guestUserCheckout_;
import IxdeTix.VRPC.v_vms_qetContactAddress.v_vms_qetContactAddress_;
import IxdeTix.VRPC.v_vms_recoverPassword.v_vms_recoverPassword_;
import IxdeTix.VRPC.v_vms_removeFromCart.v_vms_removeFromCart_;
import IxdeTix.VRPC.v_vms_setSubscriptionPreferences.v_vms_setSubscriptionPreferences_;
import IxdeTix.VRPC.v_vms_submitOrder.v_vms_submitOrder_;
import IxdeTix.VRPC.v_vms_updateAddress.v_vms_updateAddress_;
import IxdeTix.VRPC.v_vms_updateCreditCardAuthenticated.v_vms_updateCreditCardAuthenticated_;
import IxdeTix.VRPC.v_vms_updateQuantityForCart.v_vms_updateQuantityForCart_;

import EldaNix.VRPC.v_vms_getHelpMeFindIt.v_vms_getHelpMeFindIt_;
import EldaNix.VRPC.v_vms_getLegalInfo.v_vms_getLegalInfo_;
import TormeVik.VRPC.v_vms_getVideoLists.v_vms_getVideoLists_;

import AlsaRix.VRPC.v_vms_getPrivacyPolicy.v_vms_getPrivacyPolicy_;
import BrivoZo.VRPC.v_vms_getProductDetail.v_vms_getProductDetail_;
import BrivoZo.VRPC.v_vms_getProducts.v_vms_getProducts_;
import BrivoZo.VRPC.v_vms_getSystemAdvisorEvalInfo.v_vms_getSystemAdvisorEvalInfo_;
import BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo.v_vms_getSystemAdvisorQAInfo_;
import BrivoZo.VRPC.v_vms_getproductShipFastInfo.v_vms_getproductShipFastInfo_;

import BrilaVan.VRPC.v_vms_getServiceTagProductDetails.v_vms_getServiceTagProductDetails_;

import NormeFen.VRPC.v_vms_getStaticInfo.v_vms_getStaticInfo_;
import LorbeRix.VRPC.v_vms_getResponseToExistingThreads.v_vms_getResponseToExistingThreads_;
import LorbeRix.VRPC.v_vms_getSupportGroups.v_vms_getSupportGroups_;
import LorbeRix.VRPC.v_vms_getThreads.v_vms_getThreads_;
import LorbeRix.VRPC.v_vms_postNewThreads.v_vms_postNewThreads_;
import LorbeRix.VRPC.v_vms_searchCommunicationForums.v_vms_searchCommunicationForums_;

import com.talvavan.amp.extensions.barcode.BarcodeListener;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.services.messages.MessageServiceListener;
import com.telrebex.application.toolkit.ui.ApplicationListener;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.WaitCursor;

/**
 * Implementing these listener interfaces lets this object be passed wherever any of those listener
 * types is expected; dropping one means it can no longer be registered for that kind of event.
 */
public class PrivoLor_ extends UIApplication implements BarcodeListener, ApplicationTimerListener, VRPCDataRequestListener, MessageServiceListener, ApplicationListener, MessageBoxListener {
    /**
     * code variables, code can be reference through the app
     */
    public String vrpcOnBounceMessage;              // the vrpc service onBounce event Message
    /**
     * The constructor sets none of these fields, so every message, cursor and service field in
     * this class is null until something else assigns it.
     */
    public String vrpcOnErrorMessage;               // the vrpc service onError event Message
    public String vrpcOnFailMessage;                // the vrpc service onFail event Message
    public String vrpcOnTimeoutMessage;             // the vrpc service onTimeout event Message

    /**
     * controls, code can be reference through the app
     */
    public WaitCursor waitCursor;
    public WaitCursor waitCursorAppLoadingIndicator;

    /**
     * VRPC services, code can be reference through the app
     */
    public v_vms_getVideoLists_ vrpcSearchByVideos;
    public v_vms_getPrivacyPolicy_ vrpcPrivacyPolicy;
    public v_vms_getLegalInfo_ vrpcLegalInfo;
    public v_vms_recoverPassword_ vrpcRecoverPaswd;
    public v_vms_getHotTopics_ vrpcHotTopics;

    /**
     * These three fields share one service type, so a product list, category or plain search each
     * has its own reference rather than sharing one object.
     */
    public v_vms_getProducts_ vrpcProductsListSearch;
    public v_vms_getProducts_ vrpcProductsCategorySearch;
    public v_vms_getProducts_ vrpcProductsSearch;

    public v_vms_getStaticInfo_ vrpcSupports;
    public v_vms_getThreads_ vrpcThreads;

    public v_vms_getSystemDetails_ vrpcGetSystemDetails;             // the vrpc service
    public v_vms_getHelpMeFindIt_ vrpcHelpMeFindIt;                 // the vrpc service
    public v_vms_getServiceTagProductDetails_ vrpcServiceTagScanDetails; // the vrpc service
    public v_vms_getProductDetail_ vrpcProductDetails;              // the vrpc service
    public v_vms_getSignInInfo_ vrpcSignInInfo;                     // the vrpc service
    public v_vms_getSignOutInfo_ vrpcSignOutInfo;                   // the vrpc service
    public v_vms_qetContactAddress_ vrpcGetUserContactAddress;      // the vrpc service
    public v_vms_updateAddress_ vrpcUpdateAddress;                  // the vrpc service
    public v_vms_getSystemDetailsFromCart_ vrpcGetSystemDetailsFromCart;
    public v_vms_updateCreditCardAuthenticated_ vrpcUpdateCardAuthenticated; // the vrpc service
    public v_vms_getSystemAdvisorQAInfo_ vrpcSysAdvQA;                // the vrpc services
    public v_vms_updateQuantityForCart_ vrpcUpdateQuantityForCart;   // the vrpc services
    public v_vms_getproductShipFastInfo_ vrpcProductsShipFastMap;
    public v_vms_guestUserCheckout_ vrpcGuestUserCheckout;
    public v_vms_getSystemAdvisorEvalInfo_ vrpcSysAdvEval;
    public v_vms_submitOrder_ vrpcSubmitOrder;
    public v_vms_getReviews_ vrpcReviews;
    public v_vms_postNewThreads_ vrpcPostNewThreads;

    public v_vms_removeFromCart_ vrpcRemoveFromCart;
    /**
     * This field has the same type as vrpcProductDetails but is kept apart so a comparison lookup
     * has its own reference.
     */
    public v_vms_getProductDetail_ vrpcProductDetailsCompare;
    public v_vms_getSupportGroups_ vrpcSupportGroups;
    public v_vms_getResponseToExistingThreads_ vrpcResponseToExistingThreads;
    public v_vms_searchCommunicationForums_ vrpcSearchCommunicationForums;
    /**
     * Two fields of the same forum-search type; vrpcSearchByForums is a separate reference from
     * vrpcSearchCommunicationForums.
     */
    public v_vms_searchCommunicationForums_ vrpcSearchByForums;
    public v_vms_setSubscriptionPreferences_ vrpcSetSubscriptions;
    /**
     * This field has the same type as vrpcSearchByVideos and is a separate reference.
     */
    public v_vms_getVideoLists_ vrpcVideoList;
    public v_vms_getSurveyURL_ vrpcSurveyURL;

    // registers the application with its version name and id
    public PrivoLor_() {
        // The id needs the L suffix because 1340615491899 is larger than the int maximum of
        // 2147483647. Without the suffix the literal does not compile.
        super("PrivoLor.1.2.1", 1340615491899L);
    }
}
