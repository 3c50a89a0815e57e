package PrivoLor;
import ZaltaNix.VRPC.v_vms_getReviews.v_vms_getReviews_;

import PrideTix.VRPC.v_vms_getEmailTemplate.v_vms_getEmailTemplate_;

import TalraTo.VRPC.v_vms_getHotTopics.v_vms_getHotTopics_;
import IxdeTix.VRPC.v_vms_clearSession.v_vms_clearSession_;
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
import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import PrivoLor.Default.Default_;
import PrivoLor.ErrorStrings.ErrorStrings_;
import PrivoLor.Functions.CommonFunctions.CommonFunctions_;

import com.talvavan.amp.extensions.barcode.BarcodeListener;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.services.messages.ApplicationMessageService;
import com.telrebex.application.toolkit.services.messages.MessageServiceListener;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.ApplicationListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.collections.PushedData;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.ApplicationPermission;

/**
 * Application entry object that receives VRPC replies, message-service events, barcode, timer and
 * message-box callbacks, and routes each one to a per-field handler method.
 */
public class PrivoLor_ extends UIApplication implements BarcodeListener, ApplicationTimerListener,VRPCDataRequestListener,MessageServiceListener, ApplicationListener, MessageBoxListener 
{
   

	//-- vars --//
	public ApplicationMessageService messageService;
	/**
	 * Kept by the server availability callbacks: set true on available and false on unavailable.
	 */
	public boolean blIsMessageServiceAvailable;
	/**
	 * A null or empty list makes the next server-available callback request banners.
	 */
	public MutableDataRowList dtRowArrayBannersSupport;

	//-- app log --//
	public ProjectLog appLog;
	
	//-- VRPC calls --//
	public v_vms_getServiceTagProductDetails_ vrpcServiceTagScanDetails;
	public v_vms_getproductShipFastInfo_ vrpcProductsShipFastMap;
	public v_vms_getEmailTemplate_ vrpcEmailTemplate;
	public v_vms_getHotTopics_ vrpcHotTopics;
	public v_vms_getLegalInfo_ vrpcLegalInfo;
	public v_vms_getHelpMeFindIt_ vrpcHelpMeFindIt;
	public v_vms_getStaticInfo_ vrpcSupports;
	public v_vms_getProducts_ vrpcProductsListSearch;
	public v_vms_getProducts_ vrpcProductsSearch;
	public v_vms_getSystemAdvisorEvalInfo_ vrpcSysAdvEval;
	public v_vms_getSystemAdvisorQAInfo_ vrpcSysAdvQA;
	public v_vms_getProductDetail_ vrpcProductDetailsCompare;
	public v_vms_getReviews_ vrpcReviews;
	public v_vms_getPrivacyPolicy_ vrpcPrivacyPolicy;
	public v_vms_getVideoLists_ vrpcSearchByVideos;
	public v_vms_getVideoLists_ vrpcVideoList;
	public v_vms_getChannelLists_ vrpcChannelList;
	public v_vms_getForumResponseThreads_ vrpcForumResponseThreads;
	public v_vms_postNewThreads_ vrpcPostNewThreads;
	public v_vms_getResponseToExistingThreads_ vrpcResponseToExistingThreads;
	public v_vms_searchCommunicationForums_ vrpcSearchByForums;
	public v_vms_searchCommunicationForums_ vrpcSearchCommunicationForums;
	public v_vms_getThreads_ vrpcThreads;
	public v_vms_getForumHeaders_ vrpcForumHeaders;
	public v_vms_getForumThreads_ vrpcForumThreads;
	public v_vms_getSupportGroups_ vrpcSupportGroups;
	public v_vms_getCommunityUserName_ vrpcGetCommunityUserName;
	
	//--getCategories--//
	
public v_vms_getCategories_ vrpcCategories;

public v_vms_getProductDetail_ vrpcProductDetails;

	
	//-- getbanners --//
	

public v_vms_getBanners_ vrpcBanners;
	
	//-- get products --//
	

public v_vms_getProducts_ vrpcGetProducts;

	
	//-- clear session method --//
	
public v_vms_clearSession_ vrpcClearSession;

//--for Featured Products--//
public v_vms_getFeaturedRecommendsProducts_ vrpcFeaturedRecommendProducts;
public v_vms_getFeaturedItemsProducts_ vrpcFeaturedMobileProducts;
public v_vms_getFeaturedDesktopsProducts_ vrpcFeaturedDesktopProducts;
public v_vms_getFeaturedLaptopProducts_ vrpcFeaturedLaptopProducts;
public v_vms_getFeaturedRecommendsCategories_ vrpcFeaturedRecommendCategories;
public v_vms_getFeaturedItemsCategories_ vrpcFeaturedMobileCategories;
public v_vms_getFeaturedDesktopsCategories_ vrpcFeaturedDesktopCategories;
public v_vms_getFeaturedLaptopCategories_ vrpcFeaturedLaptopCategories;

//-- message box types --//
public MessageBox  msgBoxShutDown,mBoxNetworkUnavailable,timeOutMsgBox;
public MessageBox msgboxLocaleInfo;
 





// set the class files
public Default_ Default;
public ErrorStrings_ ErrorStrings;
public CommonFunctions_ comnFunc;
public CommonApplicationPanel_ appCommPanel;


 

/**
 * Compared against the result of appCommPanel.checkNetworkStatus to decide whether to make the
 * startup VRPC calls.
 */
public String NETWORK_AVAILABLE;
	
    
    public MessageBox mBoxAsk;
    
	/**
	 * Reply timeout passed to vrpcBanners.
	 */
	public int replyTimeOut;
	/**
	 * Reply timeout passed to vrpcClearSession.
	 */
	public int replyTimeApplyCoupon;

	
	//-- application event callbacks --//
	
	
	
	
	
	
	
	public void onReplyReceived(VRPCRequest p_vrpcrequest)
	{
	  // Replies are routed by reference identity, so each handler fires only for the exact request
	  // object stored in its field. Fields sharing a type, such as vrpcProductsListSearch and
	  // vrpcProductsSearch or vrpcSearchByForums and vrpcSearchCommunicationForums, are told apart
	  // this way. The checks are independent ifs, not else-if, so if two fields hold the same
	  // object, every matching handler runs in this order. A reply matching no field is ignored.
	  if (p_vrpcrequest == vrpcServiceTagScanDetails) 
		
	    vrpcServiceTagScanDetails_onReplyReceived(p_vrpcrequest);
	  
	  if (p_vrpcrequest == vrpcProductsShipFastMap) 
		
		    vrpcProductsShipFastMap_onReplyReceived(p_vrpcrequest);
	  
	  if(p_vrpcrequest == vrpcEmailTemplate)
		    vrpcEmailTemplate_onReplyReceived(p_vrpcrequest);
	  
	  if(p_vrpcrequest == vrpcHotTopics)
	    vrpcHotTopics_onReplyReceived(p_vrpcrequest);
      
      if(p_vrpcrequest == vrpcLegalInfo)
		    vrpcLegalInfo_onReplyReceived(p_vrpcrequest);
      
      if(p_vrpcrequest == vrpcHelpMeFindIt)
		    vrpcHelpMeFindIt_onReplyReceived(p_vrpcrequest);
      
      if(p_vrpcrequest == vrpcSupports)
		    vrpcSupports_onReplyReceived(p_vrpcrequest);
      
      
      if(p_vrpcrequest == vrpcProductsListSearch)
		    vrpcProductsListSearch_onReplyReceived(p_vrpcrequest);
	      
	      if(p_vrpcrequest == vrpcProductsSearch)
			    vrpcProductsSearch_onReplyReceived(p_vrpcrequest);
      
      
      if(p_vrpcrequest == vrpcSysAdvEval)
		    vrpcSysAdvEval_onReplyReceived(p_vrpcrequest);
      
      
      if(p_vrpcrequest == vrpcSysAdvQA)
		    vrpcSysAdvQA_onReplyReceived(p_vrpcrequest);
      
      if(p_vrpcrequest == vrpcProductDetailsCompare)
		    vrpcProductDetailsCompare_onReplyReceived(p_vrpcrequest);
      
	     if(p_vrpcrequest == vrpcReviews)
		    vrpcReviews_onReplyReceived(p_vrpcrequest);
	    
	     if(p_vrpcrequest == vrpcProductDetails)
		    vrpcProductDetails_onReplyReceived(p_vrpcrequest); 
      
	     if(p_vrpcrequest == vrpcPrivacyPolicy)
		    vrpcPrivacyPolicy_onReplyReceived(p_vrpcrequest);
	     
	     
	     if(p_vrpcrequest == vrpcSearchByVideos)
			    vrpcSearchByVideos_onReplyReceived(p_vrpcrequest); 
		      
		      if(p_vrpcrequest == vrpcVideoList)
				    vrpcVideoList_onReplyReceived(p_vrpcrequest);
		      
		      if(p_vrpcrequest == vrpcChannelList)
				    vrpcChannelList_onReplyReceived(p_vrpcrequest);

		
	               if(p_vrpcrequest == vrpcForumResponseThreads)
		    vrpcForumResponseThreads_onReplyReceived(p_vrpcrequest);
	      
	      
	      if(p_vrpcrequest == vrpcPostNewThreads)
			    vrpcPostNewThreads_onReplyReceived(p_vrpcrequest);
	      if(p_vrpcrequest == vrpcResponseToExistingThreads)
			    vrpcResponseToExistingThreads_onReplyReceived(p_vrpcrequest);
	      if(p_vrpcrequest == vrpcSearchByForums)
			    vrpcSearchByForums_onReplyReceived(p_vrpcrequest);
	   
	      if(p_vrpcrequest == vrpcSearchCommunicationForums)
		    vrpcSearchCommunicationForums_onReplyReceived(p_vrpcrequest);
	      
  
	      if(p_vrpcrequest == vrpcThreads)
		    vrpcThreads_onReplyReceived(p_vrpcrequest);
	      
	      if(p_vrpcrequest == vrpcForumHeaders)
		    vrpcForumHeaders_onReplyReceived(p_vrpcrequest);
	 
	      if(p_vrpcrequest == vrpcForumThreads)
		    vrpcForumThreads_onReplyReceived(p_vrpcrequest);
	      
	      if(p_vrpcrequest == vrpcSupportGroups)
		    vrpcSupportGroups_onReplyReceived(p_vrpcrequest);
	      
	     if(p_vrpcrequest == vrpcGetCommunityUserName)
		    vrpcGetCommunityUserName_onReplyReceived(p_vrpcrequest);
      
	     if(p_vrpcrequest == vrpcGetProducts)
		    vrpcGetProducts_onReplyReceived(p_vrpcrequest);
      
	    if(p_vrpcrequest == vrpcBanners)
	      vrpcBanners_onReplyReceived(p_vrpcrequest);
	 
	   if(p_vrpcrequest == vrpcFeaturedRecommendProducts)
		  vrpcFeaturedRecommendProducts_onReplyReceived(p_vrpcrequest);
		    
		  if(p_vrpcrequest == vrpcFeaturedMobileProducts)
			  vrpcFeaturedMobileProducts_onReplyReceived(p_vrpcrequest);
		     
		  if(p_vrpcrequest == vrpcFeaturedDesktopProducts)
			  vrpcFeaturedDesktopProducts_onReplyReceived(p_vrpcrequest);
		     
		  if(p_vrpcrequest == vrpcFeaturedLaptopProducts)
			  vrpcFeaturedLaptopProducts_onReplyReceived(p_vrpcrequest);
		    
		  if(p_vrpcrequest == vrpcFeaturedRecommendCategories)
		    	vrpcFeaturedRecommendCategories_onReplyReceived(p_vrpcrequest);
		    
	  	 if(p_vrpcrequest == vrpcFeaturedMobileCategories)
		     	vrpcFeaturedMobileCategories_onReplyReceived(p_vrpcrequest);
		     
		  if(p_vrpcrequest == vrpcFeaturedDesktopCategories)
			   	vrpcFeaturedDesktopCategories_onReplyReceived(p_vrpcrequest);
		     
		  if(p_vrpcrequest == vrpcFeaturedLaptopCategories)
			   	vrpcFeaturedLaptopCategories_onReplyReceived(p_vrpcrequest);
		
		  if(p_vrpcrequest == vrpcCategories)
		    	vrpcCategories_onReplyReceived(p_vrpcrequest);
	}
	
	
	  


    /**
     * Returns the cached flag, not a live query of the message service.
     */
    public boolean isMessageServiceAvailable() 
    {

        try 
        {

            return blIsMessageServiceAvailable;
   
        } catch (Throwable throwable) { throw new VScriptRuntimeException("isMessageServiceAvailable",throwable); }

    }

    /**
     * When true, the next server-available callback only resets this flag and makes no VRPC calls.
     */
    public boolean isRecoverFromDisconnect;



    /**
     * Every handler here wraps any Throwable in a VScriptRuntimeException tagged with the method
     * name, so failures surface with the handler that raised them.
     */
    public void messageService_onServerAvailable() 
    {
        try 
        {
        	String isNetworkAvailable;
            blIsMessageServiceAvailable = true;
            // After a recovery the flag is cleared and nothing else runs, so neither the banner
            // fetch nor the session clear happens on that call; they happen on the next
            // availability callback.
            if (isRecoverFromDisconnect)
            {
                isRecoverFromDisconnect = false;
            }else
            {
                appLog.log(60, "messageService onServerAvailable ");
                isNetworkAvailable = appCommPanel.checkNetworkStatus(false);
                // equals is called on NETWORK_AVAILABLE, so that field must be set before this
                // runs; a null status from checkNetworkStatus just fails the comparison and skips
                // both calls.
                if (NETWORK_AVAILABLE.equals(isNetworkAvailable)) 	
                {    
                	// Banners are fetched only while the cached list is null or empty, so repeated
                	// availability callbacks do not refetch data already held.
                	if(dtRowArrayBannersSupport==null || dtRowArrayBannersSupport.length() < 1)
                	{
						appLog.log(60, "VRPC Call to get banners.");
						vrpcBanners.setReplyTimeout(0, replyTimeOut);
						vrpcBanners.sendVRPC();
                	}
                	// The session clear uses replyTimeApplyCoupon rather than replyTimeOut, and it
                	// is sent on every non-recovery availability callback once the network check
                	// passes, whether or not banners were requested.
                	vrpcClearSession.setReplyTimeout(0, replyTimeApplyCoupon);
                	vrpcClearSession.sendVRPC(getDeviceID());
                }
            }
        } catch (Throwable throwable) {
            throw new VScriptRuntimeException("messageService_onServerAvailable",throwable);
    	}
    }


    
    
    /**
     * Acts only on status 3; any other denial status does nothing.
     */
    public void messageService_onServerRequestDenied(ApplicationPermission permission)
    {
        try 
        {
            // status 3: upgrade required before the application may continue
            if(3 == permission.getStatus())
            {
                MutableList options; 
                options= new MutableList();
                options.addItem("Upgrade");
                // The reply from ask is not read because "Upgrade" is the only option; this path
                // always continues to the upgrade page.
                ask(false,null,permission.getMessage(),options,0); 
                // On BlackBerry, shutdown() is called before goToWebPage(), so the upgrade page is
                // opened after shutdown has been requested.
                if(ApplicationDevice.isBlackberry())
                {
                    shutdown();   
                }
                
                goToWebPage(permission.getLatestUrl());
            }
        } catch (Throwable throwable) 
        {
            throw new VScriptRuntimeException("messageService_onServerRequestDenied",throwable);    
        }
    }



    /**
     * Acts only on status 4; any other granted status lets the application continue without a
     * prompt.
     */
    public void messageService_onServerRequestGranted(ApplicationPermission permission) 
    {
        try 
        {
            // status 4: an optional upgrade is offered
            if(4 == permission.getStatus())
            {
                MutableList options;
                options = new MutableList();
                options.addItem("Continue");
                options.addItem("Upgrade");    
                // Options are indexed from 0: 0 is "Continue" and 1 is "Upgrade". The default
                // argument 1 preselects "Upgrade", and only that choice leads to shutdown and the
                // web page.
                int selectedOption = ask(false, null, permission.getMessage(), options, 1);
                if(selectedOption == 1)
                {                
                    if(ApplicationDevice.isBlackberry())
                    {
                        shutdown();   
                    }
                    goToWebPage(permission.getLatestUrl());
                }
            }
        } catch (Throwable throwable) {
            throw new VScriptRuntimeException("messageService_onServerRequestGranted",throwable);        
        }
    }



    public void messageService_onServerUnavailable(int reason) 
    {

        try 
        {
          
            // The reason code is not examined; every kind of unavailability clears the flag the
            // same way.
            blIsMessageServiceAvailable = false;
            appLog.log(50, "messageService onServerUnavailable callback: Server is not available.");
   
        } catch (Throwable throwable) { throw new VScriptRuntimeException("messageService_onServerUnavailable",throwable); }

    }

    public void onServerRequestAttempted()
    {
    }

    /**
     * Listener entry point that forwards to the messageService_ handler, which holds the logic.
     */
    public void onServerRequestDenied(ApplicationPermission permission)
    {
        messageService_onServerRequestDenied(permission);
    }

    public void onServerRecovering()
    {
    }

    public void onServerUnavailable(int reason)
    {
        messageService_onServerUnavailable(reason);
    }

    public void onPushNotificationRegistrationFailed(int reason, String message)
    {
    }

    public void onPushNotificationRegistrationSucceeded()
    {
    }

    public void onServerRequestGranted(ApplicationPermission permission)
    {
        messageService_onServerRequestGranted(permission);
    }

    public void onServerRequestFailed(int reason)
    {
    }

    public void onServerStarting()
    {
    }

	/**
	 * VRPC send, timeout, failure, delivery and bounce events are ignored; only replies are acted
	 * on.
	 */
	public void onRequestSent(VRPCRequest p_vrpcrequest) {}

	public void onReplyTimeout(VRPCRequest p_vrpcrequest) {}

	public void onRequestFailed(VRPCRequest p_vrpcrequest, String p_str) {}

	public void onRequestDelivered(VRPCRequest p_vrpcrequest) {}

	public void onRequestBounced(VRPCRequest p_vrpcrequest, int p_int) {}
    
    public void onPushNotificationRegistrationCancelled()
    {
    }

    public void onPushedDataReceived(PushedData pushData, int padIndex)
    {
    }

    /**
     * Listener entry point that forwards to messageService_onServerAvailable.
     */
    public void onServerAvailable()
    {
    	messageService_onServerAvailable();
    }

    public boolean checkNetworkAndVrpcStatus()
    {
        try 
        {
            boolean blStatus;
            blStatus = true;
            // The result reflects only network presence: with a network it stays true even when
            // login() is called, so callers cannot use it to learn whether the message service
            // came back.
            if(!UIApplication.isNetworkAvailable())
            {
                blStatus = false;    
            }else
            {
                // log in again when the message service is not running
                if(messageService.getMessageServiceStatus() != 1)
                {
                    // A message service status other than 1 triggers a fresh login, whose
                    // completion starts the service in PrivoLor__onLoginCompleted.
                    login();
                }    
            }
            
            return blStatus;
        } catch (Throwable throwable) { throw new VScriptRuntimeException("checkNetworkAndVrpcStatus",throwable); }
    }
   
   

	public void onDismissed(MessageBox p_messagebox, int p_int, int p_int0, int p_int1, String p_str) {
		// Message boxes are dispatched by identity like VRPC replies, so a box is handled only if
		// it is still the object stored in one of these fields, and all dismissal values are
		// passed through unchanged.
		if (p_messagebox == mBoxNetworkUnavailable) 
			
				mBoxNetworkUnavailable_onDismissed(p_messagebox,p_int,p_int0,p_int1,p_str);
		
		if (p_messagebox == timeOutMsgBox) 
			
			timeOutMsgBox_onDismissed(p_messagebox,p_int,p_int0,p_int1,p_str);
		if (p_messagebox == mBoxAsk) 
			
			mBoxAsk_onDismissed(p_messagebox, p_int, p_int0, p_int1, p_str);
		if (p_messagebox == msgboxLocaleInfo) 
   
			msgboxLocaleInfo_onDismissed(p_messagebox, p_int, p_int0, p_int1, p_str);
			if (p_messagebox == msgBoxShutDown) 
			   
				msgBoxShutDown_onDismissed(p_messagebox, p_int, p_int0, p_int1, p_str);
			
	}	
   
    public void PrivoLor__onLoginCompleted(String message) {
        try {
        	// The message service is started only after login completes; the login message is not
        	// used.
        	messageService.start(true);
        	
        } catch (Throwable throwable) { throw new VScriptRuntimeException("PrivoLor__onLoginCompleted",throwable); }

    }

    public void PrivoLor__onLoginFailed(int errorCode, String message) {
        try {
            // The returned box is stored in msgBoxShutDown so that its dismissal is routed to
            // msgBoxShutDown_onDismissed. errorCode and message are not used.
            msgBoxShutDown = comnFunc.getMessageBoxForError (
                    	msgBoxShutDown, 
                            0,
                            true, " ", 
                            ErrorStrings.ERRMSG_VRPC_MSGSERVICE_UNAVAILBLE.getString(), 
                            Default.MESSAGEBOX_OK.getString(), 
                            null);
            
        } catch (Throwable throwable) { throw new VScriptRuntimeException("PrivoLor__onLoginFailed",throwable); }

    }
   
   

}
