package PrivoLor;
import ZaltaNix.VRPC.v_vms_getReviews.v_vms_getReviews_;

import PrideTix.VRPC.v_vms_getEmailTemplate.v_vms_getEmailTemplate_;

import TalraTo.VRPC.v_vms_getHotTopics.v_vms_getHotTopics_;
import IxdeTix.VRPC.v_vms_getCommunityUserName.v_vms_getCommunityUserName_;

import EldaNix.VRPC.v_vms_getHelpMeFindIt.v_vms_getHelpMeFindIt_;
import EldaNix.VRPC.v_vms_getLegalInfo.v_vms_getLegalInfo_;

import TormeVik.VRPC.v_vms_getChannelLists.v_vms_getChannelLists_;
import TormeVik.VRPC.v_vms_getVideoLists.v_vms_getVideoLists_;

import AlsaRix.VRPC.v_vms_getPrivacyPolicy.v_vms_getPrivacyPolicy_;

import BrivoZo.VRPC.v_vms_getBanners.v_vms_getBanners_;
import BrivoZo.VRPC.v_vms_getCategories.v_vms_getCategories_;
import BrivoZo.VRPC.v_vms_getFeaturedDesktopsCategories.v_vms_getFeaturedDesktopsCategories_;
import BrivoZo.VRPC.v_vms_getFeaturedDesktopsProducts.v_vms_getFeaturedDesktopsProducts_;
import BrivoZo.VRPC.v_vms_getFeaturedItemsCategories.v_vms_getFeaturedItemsCategories_;
import BrivoZo.VRPC.v_vms_getFeaturedItemsProducts.v_vms_getFeaturedItemsProducts_;
import BrivoZo.VRPC.v_vms_getFeaturedLaptopCategories.v_vms_getFeaturedLaptopCategories_;
import BrivoZo.VRPC.v_vms_getFeaturedLaptopProducts.v_vms_getFeaturedLaptopProducts_;
import BrivoZo.VRPC.v_vms_getFeaturedRecommendsCategories.v_vms_getFeaturedRecommendsCategories_;
import BrivoZo.VRPC.v_vms_getFeaturedRecommendsProducts.v_vms_getFeaturedRecommendsProducts_;
import BrivoZo.VRPC.v_vms_getProductDetail.v_vms_getProductDetail_;
import BrivoZo.VRPC.v_vms_getProducts.v_vms_getProducts_;
import BrivoZo.VRPC.v_vms_getSystemAdvisorEvalInfo.v_vms_getSystemAdvisorEvalInfo_;
import BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo.v_vms_getSystemAdvisorQAInfo_;
import BrivoZo.VRPC.v_vms_getproductShipFastInfo.v_vms_getproductShipFastInfo_;

import BrilaVan.VRPC.v_vms_getServiceTagProductDetails.v_vms_getServiceTagProductDetails_;

import NormeFen.VRPC.v_vms_getStaticInfo.v_vms_getStaticInfo_;

import LorbeRix.VRPC.v_vms_getForumHeaders.v_vms_getForumHeaders_;
import LorbeRix.VRPC.v_vms_getForumResponseThreads.v_vms_getForumResponseThreads_;
import LorbeRix.VRPC.v_vms_getForumThreads.v_vms_getForumThreads_;
import LorbeRix.VRPC.v_vms_getResponseToExistingThreads.v_vms_getResponseToExistingThreads_;
import LorbeRix.VRPC.v_vms_getSupportGroups.v_vms_getSupportGroups_;
import LorbeRix.VRPC.v_vms_getThreads.v_vms_getThreads_;
import LorbeRix.VRPC.v_vms_postNewThreads.v_vms_postNewThreads_;
import LorbeRix.VRPC.v_vms_searchCommunicationForums.v_vms_searchCommunicationForums_;

import com.talvavan.amp.extensions.barcode.BarcodeListener;
import com.talvavan.amp.extensions.barcode.BarcodeScanner;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.services.messages.ApplicationMessageService;
import com.telrebex.application.toolkit.services.messages.MessageServiceListener;
import com.telrebex.application.toolkit.ui.ApplicationListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * PrivoLor application object.
 * Holds the application-wide message boxes, timer, message service,
 * barcode scanner and VRPC data requests.
 */
public class PrivoLor_ extends UIApplication
      implements BarcodeListener, ApplicationTimerListener,
      VRPCDataRequestListener, MessageServiceListener, ApplicationListener,
      MessageBoxListener
{

 /**
  * This object listens to the timer as an ApplicationTimerListener and is removed from it in
  * _D_PrivoLor_.
  */
 public ApplicationTimer timerShutdown; 
 public ApplicationMessageService messageService;
 
 /**
  * These message boxes report back through MessageBoxListener on this object and are detached in
  * _D_PrivoLor_.
  */
 public MessageBox msgBoxShutDown;
 public MessageBox msgboxLocaleInfo;
 public MessageBox mBoxNetworkUnavailable;
 public MessageBox mBoxAsk;
 public MessageBox timeOutMsgBox;
 
 
 public v_vms_getSupportGroups_  vrpcSupportGroups;
 public v_vms_getForumHeaders_   vrpcForumHeaders;
 public v_vms_getForumThreads_   vrpcForumThreads;
 public v_vms_getForumResponseThreads_ vrpcForumResponseThreads;
 public v_vms_searchCommunicationForums_ vrpcSearchCommunicationForums;
 /**
  * This has the same request type as vrpcSearchCommunicationForums but is a separate instance, so
  * each one needs its own removeListener call.
  */
 public v_vms_searchCommunicationForums_ vrpcSearchByForums;
 /**
  * This has the same request type as vrpcVideoList, and it is removed as a listener separately.
  */
 public v_vms_getVideoLists_          vrpcSearchByVideos;
 public v_vms_getHotTopics_           vrpcHotTopics;
 public v_vms_getThreads_             vrpcThreads;
 public v_vms_postNewThreads_         vrpcPostNewThreads;
 public v_vms_getHelpMeFindIt_        vrpcHelpMeFindIt;
 public v_vms_getResponseToExistingThreads_   vrpcResponseToExistingThreads;
 public v_vms_getCommunityUserName_   vrpcGetCommunityUserName; 
 public v_vms_getEmailTemplate_         vrpcEmailTemplate;
 public v_vms_getBanners_               vrpcBanners;
 public v_vms_getCategories_            vrpcCategories;
 public v_vms_getProducts_              vrpcGetProducts;
 public v_vms_getProductDetail_         vrpcProductDetails;
 public v_vms_getproductShipFastInfo_   vrpcProductsShipFastMap;
 public v_vms_getServiceTagProductDetails_  vrpcServiceTagScanDetails;
 /**
  * This is a second instance of the product-detail request, next to vrpcProductDetails. Both are
  * detached separately.
  */
 public v_vms_getProductDetail_         vrpcProductDetailsCompare;
 public v_vms_getChannelLists_          vrpcChannelList;
 public v_vms_getVideoLists_            vrpcVideoList;
 public v_vms_getLegalInfo_             vrpcLegalInfo;
 public v_vms_getPrivacyPolicy_         vrpcPrivacyPolicy;
 public v_vms_getFeaturedItemsCategories_ vrpcFeaturedMobileCategories;
 public v_vms_getFeaturedDesktopsCategories_ vrpcFeaturedDesktopCategories;
 public v_vms_getFeaturedLaptopCategories_   vrpcFeaturedLaptopCategories;
 public v_vms_getFeaturedRecommendsCategories_ vrpcFeaturedRecommendCategories;
 public v_vms_getFeaturedItemsProducts_ vrpcFeaturedMobileProducts;
 public v_vms_getFeaturedDesktopsProducts_  vrpcFeaturedDesktopProducts;
 public v_vms_getFeaturedLaptopProducts_    vrpcFeaturedLaptopProducts;
 public v_vms_getFeaturedRecommendsProducts_    vrpcFeaturedRecommendProducts;
 /**
  * There are three fields of the products request type, and each is unregistered on its own.
  */
 public v_vms_getProducts_              vrpcProductsSearch;
 public v_vms_getProducts_              vrpcProductsListSearch;
 
 public v_vms_getStaticInfo_         vrpcSupports;
 public v_vms_getSystemAdvisorQAInfo_      vrpcSysAdvQA;
 public v_vms_getSystemAdvisorEvalInfo_    vrpcSysAdvEval;
 public v_vms_getReviews_               vrpcReviews;
 
 /**
  * Reference to a barcode scanner instance after connecting/acquiring a
  * barcode scanner.
  */
 public BarcodeScanner    scanner;
 
 /**
  * PrivoLor_ UI Main.
  */
 @Override
 public void initialize() {
   try {
      _PrivoLor_();
   } catch (Throwable ex) {
      // Any Throwable from application setup, including Errors, comes out as a
      // VScriptRuntimeException tagged "initialize", with the original as its cause.
      throw new VScriptRuntimeException("initialize", ex);
   }
 }
 
 /**
  * Detaches this object from every timer, message box, message service, scanner and VRPC request
  * it listens to, then returns the same instance. A new listener field needs its own
  * removeListener call here, or it keeps a reference to this object.
  */
 public PrivoLor_ _D_PrivoLor_() {
    // This runs before the try block, so anything it throws reaches the caller unwrapped and
    // without this method's name attached. None of the removals below run in that case.
    _D_UIApplication();
    try {
       // Every field used below must be non-null by this point. A null field throws a
       // NullPointerException, which is wrapped below, and every removal after it is skipped, so
       // those sources keep calling back into this object.
       msgBoxShutDown.removeListener(this);
       timerShutdown.removeListener(this);
       vrpcHotTopics.removeListener(this);
       vrpcSearchByForums.removeListener(this);
       vrpcProductDetails.removeListener(this);
       vrpcChannelList.removeListener(this);
       vrpcFeaturedLaptopCategories.removeListener(this);
       vrpcLegalInfo.removeListener(this);
       vrpcProductDetailsCompare.removeListener(this);
       vrpcFeaturedMobileCategories.removeListener(this);
       vrpcProductsListSearch.removeListener(this);
       vrpcSysAdvEval.removeListener(this);
       timeOutMsgBox.removeListener(this);
       vrpcCategories.removeListener(this);
       vrpcServiceTagScanDetails.removeListener(this);
       vrpcGetProducts.removeListener(this);
       vrpcProductsShipFastMap.removeListener(this);
       vrpcSearchByVideos.removeListener(this);
       vrpcFeaturedRecommendProducts.removeListener(this);
       messageService.removeListener(this);
       vrpcPrivacyPolicy.removeListener(this);
       vrpcForumHeaders.removeListener(this);
       vrpcSupports.removeListener(this);
       vrpcThreads.removeListener(this);
       vrpcFeaturedMobileProducts.removeListener(this);
       vrpcBanners.removeListener(this);
       vrpcEmailTemplate.removeListener(this);
       mBoxNetworkUnavailable.removeListener(this);
       // Unregisters the application from its own events, since this class is also its own
       // ApplicationListener.
       removeListener(this);
       vrpcGetCommunityUserName.removeListener(this);
       vrpcVideoList.removeListener(this);
       vrpcSysAdvQA.removeListener(this);
       vrpcFeaturedRecommendCategories.removeListener(this);
       vrpcProductsSearch.removeListener(this);
       vrpcFeaturedDesktopProducts.removeListener(this);
       mBoxAsk.removeListener(this);
       vrpcPostNewThreads.removeListener(this);
       vrpcResponseToExistingThreads.removeListener(this);
       vrpcHelpMeFindIt.removeListener(this);
       msgboxLocaleInfo.removeListener(this);
       vrpcSupportGroups.removeListener(this);
       // The scanner is only set once a barcode scanner has been acquired, so it must hold an
       // instance before this line runs.
       scanner.removeListener(this);
       vrpcReviews.removeListener(this);
       vrpcForumResponseThreads.removeListener(this);
       vrpcForumThreads.removeListener(this);
       vrpcFeaturedLaptopProducts.removeListener(this);
       vrpcFeaturedDesktopCategories.removeListener(this);
       vrpcSearchCommunicationForums.removeListener(this);
      return this;
    } catch (Throwable ex) {
      // The original Throwable is kept as the cause, and the label names the stage that failed.
      throw new VScriptRuntimeException("_D_PrivoLor_", ex);
    }
 }
}
