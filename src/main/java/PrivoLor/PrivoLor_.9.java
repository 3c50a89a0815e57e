package PrivoLor;

import ZaltaNix.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getCategories.v_vms_getCategories_;
import LorbeRix.VRPC.v_vms_searchCommunicationForums.v_vms_searchCommunicationForums_;
import PrivoLor.ClientConstants.Constants.Constants_;
import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import PrivoLor.Default.Default_;
import PrivoLor.ErrorStrings.ErrorStrings_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Functions.CommonFunctions.CommonFunctions_;
import PrivoLor.Functions.ImageDownloadHelperPanel.ImageDownloadHelperPanel_;
import PrivoLor.Functions.ScreenFunctions.ScreenFunctions_;
import PrivoLor.Functions.UtilityFunctions.UtilityFunctions_;
import PrivoLor.Images.Images_;
import PrivoLor.ProductStrings.ProductStrings_;
import PrivoLor.Products.Compare.CompareScreen.CompareScreen_;
import PrivoLor.Products.Compare.ProductDetailsSort.ProductDetailsSort_;
import PrivoLor.StartUpScreen.StartUpScreen_;
import PrivoLor.Support.Screens.Scan.ScanServiceTagScreen.ScanServiceTagScreen_;
import PrivoLor.SupportStrings.SupportStrings_;
import PrivoLor.VirtualObjects.CommunityForums.ForumThreadsVO.ForumThreadsVO_;
import PrivoLor.VirtualObjects.SupportVideos.VideoDetailsVO.VideoDetailsVO_;

import com.talvavan.amp.extensions.barcode.BarcodeListener;
import com.talvavan.amp.extensions.barcode.BarcodeResult;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.services.messages.MessageServiceListener;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.ApplicationListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.collections.PushedData;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Application entry point and listener for barcode, timer, VRPC, message and message box events.
 * Every handler rethrows any failure as a VScriptRuntimeException tagged with the handler's name.
 */
public class PrivoLor_ extends UIApplication implements BarcodeListener, ApplicationTimerListener, VRPCDataRequestListener, MessageServiceListener, ApplicationListener, MessageBoxListener
{
	public String NETWORK_AVAILABLE;
	public VRPC_ bdp;
	public CommonApplicationPanel_ appCommPanel;
	public String SORT_OPTION_PRODUCT_RELEVANCE;
	public String SORT_OPTION_PRODUCT_RATING;
	public String SORT_OPTION_PRODUCT_PRICE;
	public String SORT_ORDER_ASCENDING;
	public String SORT_ORDER_DESCENDING;
	public Constants_ clientConstants;
	public MutableList arrCategories;
	public MutableList arrDispCategories;
	public MessageBox mBoxNetworkUnavailable;
	public MessageBox msgboxLocaleInfo;
	public String localeMsg;
	public String deviceManufacturer;
	public String deviceName;
	public String rootCategorySelected;
	public String searchedQueryString;
	public String videos_pageID;
	public int iCurrRow;
	public boolean isSortingApplied;// to indicate whether sorting is applied on forum threads
	public int selectedVideoIndexSortBy;// to indicate index of the selected video sort-by option
	public int replyTimeOutCommunity;
	public Default_ Default;
	public ErrorStrings_ ErrorStrings;
	public SupportStrings_ SupportStrings;
	public String productsListSortOption;
	public String productsListSortOrder;
	public ProductDetailsSort_ classProductDetailsSort;
	public String reviewSortBy;
	public String reviewSortOrder;
	public int selectedIndexSortBy;// to indicate index of the selected sort-by option
	public StartUpScreen_ scrStartUp;
	public CompareScreen_ scrCompare;
	public ScreenFunctions_ scrFunctions;
	public CommonFunctions_ comnFunc;
	public UtilityFunctions_ utilFunc;
	public ImageDownloadHelperPanel_ imgDwnldHelper;
	public boolean isVideoSortingApplied;// to indicate whether sorting is applied on video tab
	public MutableList arrayCompare;
	public String deviceModel;
	public String omnitureCMSClient;
	public String COMMUNITY_HEADER;
	public String BANNER_TYPE;
	public String totalPageCount;// holds total page count
	public int threads_pgIndex;
	public boolean resetForumsNow;
	public boolean resetVideosNow;
	public boolean resetSearchByCommunity_VideosNow;
	public String noNetworkMessage;
	public String generalErrorMessage;
	public Images_ Images;
	public ForumThreadsVO_ forumThreadsVO;
	public ForumThreadsVO_ searchForumThreadsVO;
	public VideoDetailsVO_ videoDtlsVO;
	public VideoDetailsVO_ searchVideoDtlsVO;
	public ProductStrings_ ProductStrings;
	
	//Strings used in Event add methods
	public String vrpcOnTimeoutMessage;
	public String vrpcOnBounceMessage;
	public String vrpcOnFailMessage;
	public String vrpcOnErrorMessage;
	
	//VRPC DPs
	public BrivoZo.VRPC.VRPC_ jdp;
	public PelteZa.VRPC.VRPC_ odp;
	public NormeFen.VRPC.VRPC_ sdp;
	public AlsaRix.VRPC.VRPC_ p_policy;
	public TormeVik.VRPC.VRPC_ ooyalaDP;
	public TalraTo.VRPC.VRPC_ hotTopicsDp;
	public EldaNix.VRPC.VRPC_ legalInfoDp;
	public PrideTix.VRPC.VRPC_ emailDP;
	public BrilaVan.VRPC.VRPC_ scanDp;
	public IxdeTix.VRPC.VRPC_ kapowDP;
	public LorbeRix.VRPC.VRPC_ telligentDP;
	public v_vms_searchCommunicationForums_ vrpcSearchCommunicationForums;
	public v_vms_getCategories_ vrpcCategories;
	
	public ScanServiceTagScreen_ scanServiceTagScreen;

	/**
	 * Order matters: the locale is set first, then the sort strings, the image set and the other
	 * strings are read before the startup screen is built and pushed, and login comes only after
	 * the network and locale checks.
	 */
	public void PrivoLor__onStart(PushedData pushedData) {
		try {
			setDeviceLocale();
		
			reviewSortBy = ProductStrings.REVIEW_SORT_OPTION_PRODUCT_FEATURED.getString();
			reviewSortOrder = ProductStrings.SORT_ORDER_DESCENDING.getString();
			
			SORT_OPTION_PRODUCT_PRICE = ProductStrings.SORT_OPTION_PRODUCT_PRICE.getString();
			SORT_OPTION_PRODUCT_RATING = ProductStrings.SORT_OPTION_PRODUCT_RATING.getString();
			SORT_OPTION_PRODUCT_RELEVANCE = ProductStrings.SORT_OPTION_PRODUCT_RELEVANCE.getString();
			SORT_ORDER_DESCENDING = ProductStrings.SORT_ORDER_DESCENDING.getString();
			SORT_ORDER_ASCENDING = ProductStrings.SORT_ORDER_ASCENDING.getString();
	
			// The product list starts sorted by price, ascending.
			productsListSortOption = SORT_OPTION_PRODUCT_PRICE;
			productsListSortOrder = SORT_ORDER_ASCENDING;
	
			disableLandscapeScreenOrientation();
	
			// Initialze the images to load from the resource file
			if (ApplicationDevice.isAndroid()) {
				// Check if the Device is High Density or Normal Density
				if (utilFunc.isHDDevice()) {
					Images.setDefault(Images.Android480X800);
				} else {
					Images.setDefault(Images.ANDROID);
				}
			} else {
				Images.setDefault(Images.IPHONE);
			}
			setDeviceDensity();
			deviceManufacturer = ApplicationDevice.getManufacturerName();
			deviceName = ApplicationDevice.getDeviceName();
			deviceModel = ApplicationDevice.isAndroid() ? clientConstants.DEVICE_ANALYTIC_ANDROID
					: ApplicationDevice.isIPhone() ? clientConstants.DEVICE_ANALYTIC_IPHONE : clientConstants.DEVICE_ANALYTIC_OTHERS;
			omnitureCMSClient = deviceModel + clientConstants.Device_ANALYTICS_CMS_ENVIORNMENT_SUFFIX;
			Platform.println("Device Manufactured by : <" + deviceManufacturer + ">  Device Name : <" + deviceName + ">");
			// Client constants get extra initialisation only when the analytics model names the
			// iPhone.
			if (deviceModel != null && deviceModel.indexOf(clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				clientConstants.initializeValues();
			}
			initStrings();
			scrFunctions.getStartUpScreen();
			scrFunctions.pushScreenNoTitleBarIOS(scrStartUp);
			setUser(getDeviceID());
	
			// Offline start only shows the error box. No login happens and no data provider is
			// opened.
			if (!UIApplication.isNetworkAvailable()) {
				mBoxNetworkUnavailable = comnFunc.getMessageBoxForError(mBoxNetworkUnavailable, 0, true,
						ErrorStrings.ERRMSG_VRPC_NETWORK_NOT_AVAILABLE.getString(), null, Default.MESSAGEBOX_OK.getString(), null);
			} else {
				// With an unsupported locale, login is deferred: msgboxLocaleInfo_onDismissed logs
				// in once the user dismisses the notice.
				if(validLocale()) {
					applicationLogin();
				} else {
					if (ApplicationDevice.isIPhone()) 
						localeMsg = ErrorStrings.LOCALE_NOT_SUPPORTED_IPHONE.getString();
					else
						localeMsg = ErrorStrings.LOCALE_NOT_SUPPORTED_ANDROID.getString();
		
					msgboxLocaleInfo = comnFunc.getMessageBoxForInfo(msgboxLocaleInfo, 0, true, SupportStrings.MSG_SORRY.getString(),
							localeMsg, Default.MESSAGEBOX_OK.getString(), null);
				}
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("PrivoLor__onStart", t);
		}
	}
	
	/**
	 * Logs in, then opens every data provider before image downloads start and the ribbon icon
	 * lists are filled.
	 */
	public void applicationLogin()
	{
		try {
			login();
			
			open(jdp);
			open(odp);
			open(bdp);
			open(sdp);
			open(p_policy);
			
			open(telligentDP);
			open(ooyalaDP);
			
			open(kapowDP);
			open(hotTopicsDp);
			open(legalInfoDp);
			open(emailDP);
			open(scanDp);
			// Start image downloads
			imgDwnldHelper.initImageDownloads();
			// Only the iPhone build restricts its supported orientations here.
			if (deviceModel != null && deviceModel.indexOf(clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				setSupportedScreenOrientations(1);
			}
			//Ribbon Icons
			clientConstants.setArrayShopIconSequenceElement();
			clientConstants.setArraySupportIconSequenceElement();
			clientConstants.setMapShopCategoryIconListElement();
			clientConstants.setMapSupportCategoryIconListElement();
			clientConstants.setObjectMapShopCategoryIconDefaultListElement();
			clientConstants.setObjectMapSupportCategoryIconDefaultListElement();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("applicationLogin", t);
		}
	}
	
	public void initStrings() {
		try {
			generalErrorMessage = ErrorStrings.errorMessageGeneral.getString();
			noNetworkMessage = ErrorStrings.errorMessageNoNetwork.getString();
			
			vrpcOnTimeoutMessage = ErrorStrings.ERRMSG_VRPC_TIMEOUT.getString();
			vrpcOnBounceMessage = ErrorStrings.ERRMSG_VRPC_BOUNCE.getString();
			vrpcOnFailMessage = ErrorStrings.ERRMSG_VRPC_FAIL.getString();
			vrpcOnErrorMessage = ErrorStrings.ERRMSG_VRPC_ERROR.getString();
		}catch (Throwable t) {
			throw new VScriptRuntimeException("initStrings", t);
		}
	}
	
	public void msgBoxShutDown_onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value) {
		try {
			// Pending image downloads are removed before shutdown.
			imgDwnldHelper.removeAll();
			shutdown();
		}
	       catch(Throwable t){
	       	  throw new VScriptRuntimeException("msgBoxShutDown_onDismissed", t);
	       }
	}
	
	public void msgboxLocaleInfo_onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value) {
		try {
			// The unsupported-locale notice is informational only: dismissing it still logs in and
			// starts the startup screen timer.
			applicationLogin();
			scrStartUp.startTimer();
		}
	       catch(Throwable t){
	       	  throw new VScriptRuntimeException("msgboxLocaleInfo_onDismissed", t);
	       }
	}
	
	public void refreshCompareScreen()
	{
		try {
			// An empty compare list leaves the current screen as it is. Otherwise a fresh sorter
			// is built each time before the compare screen is rebuilt and pushed.
			if(arrayCompare.length() > 0)
			{
				// to sort product compare details
				classProductDetailsSort = new ProductDetailsSort_(PrivoLor_.this, "")._ProductDetailsSort_(); //Product details sorting
				classProductDetailsSort.create3(0, 1, 2);
				scrFunctions.getNewCompareScreen();
				scrFunctions.pushScreenTitleBar(scrCompare, 0);
			}
		}
		catch(Throwable t){
			throw new VScriptRuntimeException("refreshCompareScreen", t);
		}
	}
	
	public void refreshFooterIcon(TabBarTablePanel_ tblPnlHomeScrFooter_IPhone,int setSelectedIcon)
	{
		try {
			// Only the iPhone footer is refreshed. Nothing is laid out again when the requested
			// tab is already selected.
			if(deviceModel != null && deviceModel.indexOf(clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				if(clientConstants.selectedFooterTabIcon != setSelectedIcon)
				{
					clientConstants.selectedFooterTabIcon = setSelectedIcon;		
					tblPnlHomeScrFooter_IPhone.setSelectedShopOrSupport();
					tblPnlHomeScrFooter_IPhone.layout();
				}
			}
		}
		catch(Throwable t){
  	       	  throw new VScriptRuntimeException("refreshFooterIcon", t);

		}
	}

	/**
	 * Empty handlers keep the same wrapper so any later body reports its failures under the
	 * handler's name.
	 */
	@Override
	public void onApplicationStyleSetup(Stylizable style) {
		try {
		}
	    catch(Throwable t){
	       	  throw new VScriptRuntimeException("onApplicationStyleSetup", t);
	    }
	}
	@Override
	public void onDeselect() {
		try {

		}
		catch(Throwable t){
	       	  throw new VScriptRuntimeException("onDeselect", t);
	    }
	}
	
	@Override
	public void onLoginStarting() {
		try {
		
		}
		catch(Throwable t){
	       	  throw new VScriptRuntimeException("onLoginStarting", t);
	    }
	}
	/**
	 * The login callbacks only forward to the PrivoLor__ handlers.
	 */
	@Override
	public void onLoginFailed(int errorCode, String message) {
		PrivoLor__onLoginFailed(errorCode, message);
	}
	@Override
	public void onLoginCompleted(String message) {
		PrivoLor__onLoginCompleted(message);
	}
	@Override
	public void onUserChanged() {
	}
	@Override
	public void onBarCodeScanned(String data) {
	}
	@Override
	public void onStart(PushedData pushedData) {
		PrivoLor__onStart(pushedData);
	}
	@Override
	public void onDayChanged() {
		try {
		
		}
		catch(Throwable t){
	       	  throw new VScriptRuntimeException("onDayChanged", t);
	    }
	}
	@Override
	public void onStop() {
		try {
		
		}
		catch(Throwable t){
	       	  throw new VScriptRuntimeException("onStop", t);
	    }
	}
	@Override
	public void onSelect() {
		try {
		
		}
		catch(Throwable t){
	       	  throw new VScriptRuntimeException("onSelect", t);
	    }
	}
	@Override
	public void onUserInactivity() {
		try {
		
		}
		catch(Throwable t){
	       	  throw new VScriptRuntimeException("onUserInactivity", t);
	    }
	}
	@Override
	public void onError(ApplicationService service, ApplicationError error) {
	}
	@Override
	public void onLoggedOut(int reason) {
		try {
		
		}
		catch(Throwable t){
	       	  throw new VScriptRuntimeException("onLoggedOut", t);
	    }
	}
	@Override
	public void onLoggedIn() {
		try {
		
		}
		catch(Throwable t){
	       	  throw new VScriptRuntimeException("onLoggedIn", t);
	    }
	}
	/**
	 * Returns the support video list to its first page and clears the pending-reset flag.
	 */
	public void resetSupportVideos()
	{
		try {
			videoDtlsVO.clear();
			videos_pageID = "0";
			iCurrRow=0;
			resetVideosNow = false;
		}
		catch(Throwable t){
  	       	  throw new VScriptRuntimeException("resetSupportVideos", t);
  	    }
	}
	
	public void resetSearchByVideos()
	{
		try {
			searchVideoDtlsVO.clear();
			iCurrRow=0;
			// An applied video sort keeps its selected option across the reset.
			if(!isVideoSortingApplied)
				selectedVideoIndexSortBy = 0;
		}
		catch(Throwable t){
     	       	  throw new VScriptRuntimeException("resetSearchByVideos", t);
     	    }
	}
	
	/**
	 * Unlike the search reset, this also resets the page index, the current row and the sort
	 * state.
	 */
	public void resetForumThreads()
	{
		try {
			forumThreadsVO.clear();
			threads_pgIndex = 0;
			iCurrRow=0;
			totalPageCount = "0";
			resetForumsNow = false;
			isSortingApplied = false;
		}
		catch(Throwable t){
 	       	  throw new VScriptRuntimeException("resetForumThreads", t);
 	    }
	}
	
	/**
	 * totalPageCount is shared with the forum thread list, so this reset also zeroes that list's
	 * page count.
	 */
	public void resetSearchByCommunity()
	{
		try {
			searchForumThreadsVO.clear();
			totalPageCount = "0";
			resetSearchByCommunity_VideosNow = false;
		}
		catch(Throwable t){
 	       	  throw new VScriptRuntimeException("resetSearchByCommunity", t);
 	    }
	}

	public void searchInCommunityForums(String searchQueryText)  {
		try {
			// A new request goes out only for a non-empty query that differs from the last one
			// searched. The query is recorded before the network check, so the same text is
			// skipped next time even if this call sent nothing.
			if(!StringUtils.equals(searchedQueryString, searchQueryText) && searchQueryText.length()>0)
			{
				searchedQueryString =searchQueryText;
				COMMUNITY_HEADER = searchedQueryString;
				resetForumsNow = true;
				String status = appCommPanel.checkNetworkStatus();
				// Calling equals on NETWORK_AVAILABLE means a null status just fails the check.
				if(NETWORK_AVAILABLE.equals(status) ) {
					selectedIndexSortBy = 0;// reset the sort-by option for the new search
					vrpcSearchCommunicationForums.setReplyTimeout(0, replyTimeOutCommunity);
					vrpcSearchCommunicationForums.sendVRPC(searchedQueryString, clientConstants.COMMUNITY_DEFAULT_SORT_BY_DATE, clientConstants.COMMUNITY_DEFAULT_SORT_ORDER, clientConstants.COMMUNITY_DEFAULT_PAGESIZE, clientConstants.COMMUNITY_DEFAULT_INDEX);
			}
			}
		}
		catch(Throwable t){
  	       	  throw new VScriptRuntimeException("searchInCommunityForums", t);
  	    }
	}
	
	public void scanner_onBarcodeScanFailed(String data) {
		try {
			// Scan results are dropped when the scan screen was never created or is no longer
			// valid.
			if (scanServiceTagScreen != null && scanServiceTagScreen.isValid()) {
				{	String tag = data;
					// A failed scan still puts whatever data it returned into the field, so the
					// user can correct it by hand.
					scanServiceTagScreen.tblPnlServiceTagInfo.txtFieldServiceTag.setText(tag);
					scanServiceTagScreen.tblPnlServiceTagInfo.layout();
				}
			}
		}
		catch(Throwable t){
  	       	  throw new VScriptRuntimeException("scanner_onBarcodeScanFailed", t);
  	    }
	}
	
	public void scanner_onBarcodeScanCancelled() {
		try {
			if (scanServiceTagScreen != null && scanServiceTagScreen.isValid()) {
				scanServiceTagScreen.tblPnlServiceTagInfo.txtFieldServiceTag.setText("");				
				scanServiceTagScreen.tblPnlServiceTagInfo.layout();
			}
		}
		catch(Throwable t){
  	       	  throw new VScriptRuntimeException("scanner_onBarcodeScanCancelled", t);
  	    }
	}
	
	public void scanner_onBarcodeScanCompleted(BarcodeResult result) 
	{
		try {
			if (scanServiceTagScreen != null && scanServiceTagScreen.isValid()) {
				String strBarcodeResult = result.getData();
				if (strBarcodeResult.trim().length() == 0) {
					comnFunc.getMessageBoxForWarning(null, 0, true, 
							SupportStrings.MSG_SORRY.getString(), SupportStrings.MSG_SERVICE_TAG_NOT_ENTERED.getString(), Default.MESSAGEBOX_OK.getString(), null);
				}
				
				else if (strBarcodeResult.length() >= 5 && strBarcodeResult.length() <= 7) {
					scanServiceTagScreen.tblPnlServiceTagInfo.txtFieldServiceTag.setText(strBarcodeResult);
					// The timer moves on to the warranty check, and the info box stays up until
					// then.
					scanServiceTagScreen.tblPnlServiceTagInfo.startTimer();// proceeding to Warranty screen
					scanServiceTagScreen.tblPnlServiceTagInfo.msgBoxAlert = comnFunc.getMessageBoxForInfo(scanServiceTagScreen.tblPnlServiceTagInfo.msgBoxAlert, 0, true, null,
							SupportStrings.MSG_WARRANTY_CHECK.getString(), null, null);
				} else {
					comnFunc.getMessageBoxForWarning(null, 0, true, 
							SupportStrings.MSG_SORRY.getString(), SupportStrings.MSG_INVALID_SERVICE_TAG.getString(), Default.MESSAGEBOX_OK.getString(), null);
				}
				scanServiceTagScreen.tblPnlServiceTagInfo.layout();
			}
		}
		catch(Throwable t){
  	       	  throw new VScriptRuntimeException("scanner_onBarcodeScanCompleted", t);
  	    }
	}

	/**
	 * Keeps two parallel stacks in step: arrCategories holds the category sent to the server and
	 * arrDispCategories the display name that was selected when it was pushed. Passing true pushes
	 * and requests the category; passing false pops it and re-requests the one below.
	 */
	public void searchCategories(String category, boolean includeCategory) {
		try {
			if (includeCategory) {
				arrCategories.addItem(category);
				arrDispCategories.addItem(rootCategorySelected);
				BANNER_TYPE = category;
				vrpcCategories.sendVRPC(category);
			} else {
				// A category not on the stack is ignored, so a repeated back action cannot pop
				// twice.
				if (arrCategories.containsItem(category)) {
					arrCategories.removeItem(category);
					// The display stack is popped from the end while the category is removed by
					// value, so both stacks only stay paired when the category removed is the last
					// one pushed.
					arrDispCategories.removeItemByIndex(arrDispCategories.length() - 1);
					// Example: with [A, B], removing B leaves [A], so the banner becomes A and A
					// is requested again. Removing the last entry sends nothing and leaves
					// BANNER_TYPE and rootCategorySelected as they were.
					if (!(arrCategories.length() == 0)) {
						// go back to the previous category
						BANNER_TYPE = arrCategories.getItem(arrCategories.length() - 1);
						rootCategorySelected = arrDispCategories.getItem(arrDispCategories.length() - 1);
						vrpcCategories.sendVRPC(arrCategories.getItem(arrCategories.length() - 1));
					}
				}
			}
		}
		catch(Throwable t){
  	       	  throw new VScriptRuntimeException("searchCategories", t);
  	    }
	}
}
