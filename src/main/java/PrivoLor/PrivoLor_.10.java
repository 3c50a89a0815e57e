package PrivoLor;
import IxdeTix.VRPC.v_vms_clearSession.v_vms_clearSession_;
import BrivoZo.VRPC.v_vms_getProductDetail.v_vms_getProductDetail_;
import BrivoZo.VRPC.v_vms_getProducts.v_vms_getProducts_;
import PrivoLor.ClientConstants.Constants.Constants_;
import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import PrivoLor.CommunityStrings.CommunityStrings_;
import PrivoLor.Default.Default_;
import PrivoLor.ErrorStrings.ErrorStrings_;
import PrivoLor.Functions.CommonFunctions.CommonFunctions_;
import PrivoLor.Functions.ImageDownloadHelperPanel.ImageDownloadHelperPanel_;
import PrivoLor.Images.Images_;
import PrivoLor.OmnitureStrings.OmnitureStrings_;

import com.talvavan.amp.extensions.barcode.BarcodeListener;
import com.telrebex.application.toolkit.bl.analytics.ApplicationAnalyticsEvent;
import com.telrebex.application.toolkit.bl.email.ApplicationEmailManager;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.services.messages.MessageServiceListener;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.ApplicationListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.platform.email.IEmail;
import com.telrebex.application.toolkit.ui.platform.email.IRecipientList;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Every public method wraps any Throwable in a VScriptRuntimeException tagged with the method's
 * own name.
 */
public class PrivoLor_ extends UIApplication implements BarcodeListener,ApplicationTimerListener,
					VRPCDataRequestListener,MessageServiceListener,ApplicationListener,MessageBoxListener
{
	public Default_ Default;
	public Images_ Images;
	public ImageDownloadHelperPanel_ imgDwnldHelper;
	public CommonApplicationPanel_ appCommPanel;
	public CommonFunctions_ comnFunc;
	public OmnitureStrings_ OmnitureStrings;
	public ErrorStrings_ ErrorStrings;
	public CommunityStrings_ CommunityStrings;
	public Constants_ clientConstants;

	public v_vms_clearSession_ vrpcClearSession;
	public v_vms_getProducts_ vrpcProductsSearch;
	public v_vms_getProductDetail_ vrpcProductDetailsCompare;
	public DataRow dtRowProdDetails;
	public DataRowSet dtRowProductDetails;
	public DataRowSet dtRowsProductDetailsImages;
    public boolean isNavFromSysAdvisorScreen;

	public ApplicationTimer timerShutdown;

	public boolean timeOutFlag;

	public ApplicationEmailManager messagingManager;

	public String NETWORK_AVAILABLE;
	public int replyTimeApplyCoupon;

	/* device info */
	public String deviceManufacturer;
	public String deviceName;
	public String deviceModel;
	public String DEVICE_LOCALE;
	public String LOCALE_US;
	public String LOCALE_UK;
	public String LOCALE_AUS;
	public String DEVICE_DPI;
	public String DEVICE_DPI_LD;
	public String DEVICE_DPI_MD;
	public String DEVICE_DPI_HD;
	public String DEVICE_DPI_MD_480;
	public String DEVICE_DPI_HD_480;
	public String omnitureCMSClient;
	public MessageBox timeOutMsgBox;
	public boolean isproductsSearchVOTobeReset;
	public String compareProdId;
	public boolean compareFlag;


	//deal section
	public MutableDataRowList dtRowArrayProductDetails;
	public MutableDataRowList dtRowArrayProductImages;
  // Constant for omniture BEGIN
	public String OMNITURE_EVENT;
	public String omnitureContentType;
	// Constant for omniture END

	public int replyTimeOut;
	public int prd_pageIndex;
	public String prd_searched;
	public String productsListSortOption;
	public String productsListSortOrder;

	public String generalErrorMessage;


	/**
	 * Product search with pagination
	 */
	public void searchProductsHere(String searchStr,String sortOpt, String sortOder,int pageIdx,boolean resetRequestVO){
		try {
		// This is cleared on every call, even when the network check fails and no request is sent.
		isNavFromSysAdvisorScreen=false;

		String networkStatus= appCommPanel.checkNetworkStatus();

		// When offline, no search parameters are stored and no request is made.
		if(StringUtils.equals(networkStatus,NETWORK_AVAILABLE))
			{
			isproductsSearchVOTobeReset=resetRequestVO;

			vrpcProductsSearch.setReplyTimeout(0, replyTimeOut);
			// These fields are set before the request goes out. The page index is sent as a
			// decimal string, so page 3 becomes "3".
			prd_pageIndex=pageIdx;
			prd_searched=searchStr;
			productsListSortOption=sortOpt;
			productsListSortOrder=sortOder;

			networkStatus= appCommPanel.checkNetworkStatus();
			if(NETWORK_AVAILABLE.equals(networkStatus))
			{
				vrpcProductsSearch.setReplyTimeout(0, replyTimeOut);
				vrpcProductsSearch.sendVRPCProductsUsingPagination(prd_searched,productsListSortOption,
						productsListSortOrder, ""+prd_pageIndex,"75");
			}
		}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("searchProductsHere", t);
		}
	}


	public void sendAnalyticsEvent(String pageName)
	{
		try {
		// The event value comes from the OMNITURE_EVENT field, not from a parameter, so it depends
		// on what the last full call reset it to.
		sendAnalyticsEvent(pageName,null,null,null,null,null,null,OMNITURE_EVENT);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("sendAnalyticsEvent", t);
		}
	}


	public void sendAnalyticsEvent(String pageName,String Event)
	{
		try {
		sendAnalyticsEvent(pageName,null,null,null,null,null,null,Event);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("sendAnalyticsEvent", t);
		}
	}

	public void sendAnalyticsEvent(String pageName,String Event,String userEngagement){
		try {
		sendAnalyticsEvent(pageName,null,null,null,null,null,userEngagement,Event);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("sendAnalyticsEvent", t);
		}
	}


	/**
	 * Each optional argument that is null is left out of the event. The device, application and
	 * environment parameters below are always added.
	 */
	public void sendAnalyticsEvent(String pageName,String productID,String DPID,String bannerImageName,String channel,
			String Revenue,String userEngagement,String Event){
		try {
		ApplicationAnalyticsEvent event =createAnalyticsEvent();


		if(userEngagement!=null)
			event.addParameter(OmnitureStrings.OMNITURE_USER_ENGAGEMENT.getString(), userEngagement);



		if(pageName!=null){
			// The page name always gets the client suffix appended.
			event.addParameter(OmnitureStrings.OMNITURE_PAGENAME.getString(), pageName+clientConstants.OMNITURE_PAGE_NAME_SUFIX);
		}
		if(channel!=null)
		{
			event.addParameter(OmnitureStrings.OMNITURE_CHANNEL.getString(), channel);
		}

		if(productID!=null)
		{
			event.addParameter(OmnitureStrings.OMNITURE_PRODUCTID.getString(), productID);
		}
		if(bannerImageName!=null)
		{
			event.addParameter(OmnitureStrings.OMNITURE_BANNER_IMAGE_URL.getString(), bannerImageName);
		}
		if(DPID!=null)
		{
			event.addParameter(OmnitureStrings.OMNITURE_DELL_PURCHASE_ID.getString(), DPID);
		}

		if(Event!=null){
			event.addParameter(OmnitureStrings.OMNITURE_EVENT.getString(), Event);
		}

			event.addParameter(OmnitureStrings.OMNITURE_DEVICE_ID.getString(),getDeviceID() );
			event.addParameter(OmnitureStrings.OMNITURE_APPLICATION_NAME.getString(), clientConstants.ANALYTIC_DEVICE_APP_NAME);
			event.addParameter(OmnitureStrings.OMNITURE_MANUFATURER_NAME.getString(), deviceManufacturer+" "+deviceName);
			event.addParameter(OmnitureStrings.OMNITURE_OS_VERSION.getString(), deviceModel+" "+ApplicationDevice.getSoftwareVersion());
			event.addParameter(OmnitureStrings.OMNITURE_MOBILE_ENVIRONMENT.getString(), clientConstants.ANALYTIC_DEVICE_ENVIRONMENT);
			event.addParameter(OmnitureStrings.OMNITURE_MOBILE_CONTENT_TYPE.getString(), omnitureContentType);
			event.addParameter(OmnitureStrings.OMNITURE_EVENT_APPLICATION_VERSION.getString(), getApplicationVersion().getVersion());
			event.addParameter(OmnitureStrings.OMNITURE_APPLICATION_VERSION.getString(), getApplicationVersion().getVersion());
			event.addParameter(OmnitureStrings.OMNITURE_EVENT_DEVICE_MODEL.getString(), deviceManufacturer+" "+deviceName);
			event.addParameter(OmnitureStrings.OMNITURE_EVENT_OS_VERSION.getString(), deviceModel+" "+ApplicationDevice.getSoftwareVersion());
			event.addParameter(OmnitureStrings.OMNITURE_EVENT_MOBILE_APPLICATION_NAME.getString(), clientConstants.ANALYTIC_DEVICE_APP_NAME);
			event.addParameter(OmnitureStrings.OMNITURE_CMS_ENVIORNMENT.getString(), omnitureCMSClient);


	    	event.submit();


		// This resets the event only after a successful submit. A custom OMNITURE_EVENT set on the
		// field applies to just the next one-argument call. If submit throws, the field keeps its
		// value.
		OMNITURE_EVENT=clientConstants.ANALYTIC_PAGE_VIEW;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("sendAnalyticsEvent", t);
		}
	}

	/**
	 * method for sending email
	 */
	public void sendEmail(String mailId, String mailSubject,String mailBody)
	{
		try {
	    // The email manager is created on first use and then reused by later calls.
	    if (messagingManager == null)
	    {
	      messagingManager=new ApplicationEmailManager(this,"");
	    }

			IEmail email = messagingManager.createEmail();
			// When no email can be created, a configuration error is shown and nothing is sent.
			if (email == null) {
				this.comnFunc.getMessageBoxForError(null,0, true, null,ErrorStrings.errorEmailConfigure.getString(),Default.MESSAGEBOX_OK.getString(), null);
				return;
			}
			// Add the To recipient of the email
			IRecipientList to = email.getTo();
			// The recipient list is cleared first, so mailId is the only To address.
			to.clear();
			to.addAddress(mailId);

			// Set the subject and the body of the email
			email.setSubject(mailSubject);
			email.setBody(mailBody);

			messagingManager.showMessage(email);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("sendEmail", t);
		}
	}
	public void setDeviceDensity()
	{
		try {
		// the height of the density marker image tells the device density
		int heightOfImage=Images.countImage.getImage().getHeight();

			switch(heightOfImage)
					{
					    case 1:
							DEVICE_DPI=DEVICE_DPI_LD;
							break;
					    case 2:
					    	DEVICE_DPI=DEVICE_DPI_MD;
							break;
					    case 3:
					    	DEVICE_DPI=DEVICE_DPI_HD;
							break;
					    // Heights 4 and 5 map to HD_480 and MD_480 in that order, so a height of 5
					    // does not mean a higher density than 4. Any height outside 1 to 5 falls
					    // back to HD.
					    case 4:
					    	DEVICE_DPI=DEVICE_DPI_HD_480;
							break;
					    case 5:
					    	DEVICE_DPI=DEVICE_DPI_MD_480;
							break;
					    default:
					    	DEVICE_DPI=DEVICE_DPI_HD;
					}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("setDeviceDensity", t);
		}
	}
	public void setDeviceLocale()
	{
		try {
		String clientLocale= Default.CURR_COUNTRY.getString();
		 // Any country other than UK or AUS, including an unrecognised one, is treated as US.
		 if(clientLocale.equals(LOCALE_US))
			 DEVICE_LOCALE=LOCALE_US;
		 else if(clientLocale.equals(LOCALE_UK))
			 DEVICE_LOCALE=LOCALE_UK;
		 else if(clientLocale.equals(LOCALE_AUS))
			 DEVICE_LOCALE=LOCALE_AUS;
		 else
			 DEVICE_LOCALE=LOCALE_US;

		 // The auth server is set whatever locale was chosen.
		 this.setAuthServer(Default.SERVER_ADDRESS.getString());
		} catch (Throwable t) {
			throw new VScriptRuntimeException("setDeviceLocale", t);
		}
	}

	public void setProductDetails()
	{
		try {
		// Nothing is loaded unless compareFlag is set. The existing lists and rows then stay as
		// they were.
		if(compareFlag)
		{
			dtRowArrayProductDetails = new MutableDataRowList();

				// dtRowProductDetails first holds the attribute rows, then it is overwritten with
				// the product rows further down. Both lists are rebuilt on every call, so rows
				// from an earlier comparison are dropped.
				dtRowProductDetails = this.vrpcProductDetailsCompare.product_attributes.q_GetDetailsByProductIdId(compareProdId).getRowSet();
				for (DataRow dtRowLoc = dtRowProductDetails.first(); dtRowLoc != null; dtRowLoc = dtRowProductDetails.next())
				{
					dtRowArrayProductDetails.addItem(dtRowLoc);
				}

			dtRowArrayProductImages = new MutableDataRowList();

				dtRowsProductDetailsImages = this.vrpcProductDetailsCompare.product_images.q_GetDetailsByProductId(compareProdId).getRowSet();
				for (DataRow dtRowImagesLoc = dtRowsProductDetailsImages.first(); dtRowImagesLoc != null; dtRowImagesLoc = dtRowsProductDetailsImages.next())
				{
					dtRowArrayProductImages.addItem(dtRowImagesLoc);

				}
				dtRowProductDetails = this.vrpcProductDetailsCompare.product.q_GetDetailsByProductIdId(compareProdId).getRowSet();
				// This holds the first product row, or null when the product query returned no
				// rows.
				dtRowProdDetails= dtRowProductDetails.first();


		}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("setProductDetails", t);
		}
	}

	public void showErrorMessage(String errMsgStr)
	{
		try {
			if(ErrorStrings.ERRMSG_VRPC_MSGSERVICE_UNAVAILBLE.getString().equals(errMsgStr))
				this.comnFunc.getMessageBoxForError(null,0, true, null,errMsgStr,Default.MESSAGEBOX_OK.getString(), null);

			else
				this.comnFunc.getMessageBoxForError(null,0,true,null,errMsgStr,Default.MESSAGEBOX_OK.getString(), null);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("showErrorMessage", t);
		}
	}
	public void showGenericErrorMessage()
	{
		try {
		this.showErrorMessage(generalErrorMessage);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("showGenericErrorMessage", t);
		}
	}
	public void showSupportCommunicationErrorMessage()
	{
		try {
		this.comnFunc.getMessageBoxForError(null,0, true, null,CommunityStrings.ERR_NO_RESULTS.getString(),Default.MESSAGEBOX_OK.getString(), null);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("showSupportCommunicationErrorMessage", t);
		}
   }
	public void timeOutMsgBox_onDismissed(MessageBox messageBox,int contextId,int dismissalType,int result,String value) {
		try {
		Platform.println("timeOutMsgBox");
		// Clearing the flag lets the next timeout show a message box again.
		timeOutFlag=false;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("timeOutMsgBox_onDismissed", t);
		}
	}
	public void showTimeOutMessage(String message){
		try {
		// The flag is set before the box appears so that timeout replies arriving meanwhile are
		// suppressed in showVRPCMessage.
		timeOutFlag=true;
		// iPhone gets a null title, and all other models get a single-space title.
		if(StringUtils.equals(deviceModel,clientConstants.DEVICE_ANALYTIC_IPHONE))
			timeOutMsgBox.error(0, true, null,message, Default.MESSAGEBOX_OK.getString(), null);
		else
			timeOutMsgBox.error(0, true," ",message, Default.MESSAGEBOX_OK.getString(), null);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("showTimeOutMessage", t);
		}
	}

	public void showVPRCServiceErrorMessage(String VRPCServiceType)
	{
		try {
		StringBuffer errMessgSb=new StringBuffer();
		// The message is VRPC_SERIVCE_MESSG_BEGIN, then the service type, then
		// VRPC_SERIVCE_MESSG_END.
		errMessgSb=errMessgSb.append(clientConstants.VRPC_SERIVCE_MESSG_BEGIN);
		errMessgSb=errMessgSb.append(VRPCServiceType);
		errMessgSb=errMessgSb.append(clientConstants.VRPC_SERIVCE_MESSG_END);
		this.comnFunc.getMessageBoxForError(null,0,true,null,errMessgSb.toString(),Default.MESSAGEBOX_OK.getString(), null);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("showVPRCServiceErrorMessage", t);
		}
	}
	public void showVRPCMessage(String message)
	{
		try {
		if(StringUtils.equals(message,ErrorStrings.ERRMSG_VRPC_TIMEOUT.getString()))
		{
			// timeOutFlag stays true from showTimeOutMessage until the box is dismissed. Repeated
			// timeout replies show no second box while one is open. Every other message always
			// shows a box.
			if(!timeOutFlag)
			{
				showTimeOutMessage(message);
			}
		}else
			this.comnFunc.getMessageBoxForError(null,0,true,null,message,Default.MESSAGEBOX_OK.getString(), null);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("showVRPCMessage", t);
		}
	}
	public void shutdownApp()
	{
		try {
		imgDwnldHelper.removeAll();
				// The session is cleared only when the network is available. Offline, the timer
				// still starts, so the app shuts down either way.
				String networkStatus= appCommPanel.checkNetworkStatus(false);
				if(NETWORK_AVAILABLE.equals(networkStatus))
				{
					vrpcClearSession.setReplyTimeout(0, replyTimeApplyCoupon);
					vrpcClearSession.sendVRPC(getDeviceID());
				}

			startShutDownTimer();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("shutdownApp", t);
		}
	}
	public void timerShutdown_timerFired(ApplicationTimer appTimer)
	{
		try {
		// The timer is cancelled before shutting down so it cannot fire again. Image downloads are
		// removed a second time because any started during the wait would otherwise remain.
		stopShutDownTimer();
		imgDwnldHelper.removeAll();
		shutdown();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("timerShutdown_timerFired", t);
		}
	}
	public void startShutDownTimer()
	{
		try {
		// Shutdown is not immediate. It runs in the timer callback 2000 ms later, so the
		// clear-session request sent in shutdownApp goes out before the app closes.
		timerShutdown.schedule(2000);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("startShutDownTimer", t);
		}
	}
	public void stopShutDownTimer()
	{
		try {
		timerShutdown.cancel();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("stopShutDownTimer", t);
		}
	}
}
