package PrivoLor;
import PrivoLor.CartStrings.CartStrings_;
import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import PrivoLor.CommunityStrings.CommunityStrings_;
import PrivoLor.Default.Default_;
import PrivoLor.Documents.Documents_;
import PrivoLor.ErrorStrings.ErrorStrings_;
import PrivoLor.Images.Images_;
import PrivoLor.MyAccountStrings.MyAccountStrings_;
import PrivoLor.OmnitureStrings.OmnitureStrings_;
import PrivoLor.OrderStrings.OrderStrings_;
import PrivoLor.ProductStrings.ProductStrings_;
import PrivoLor.ProductTitleStrings.ProductTitleStrings_;
import PrivoLor.SearchBarStrings.SearchBarStrings_;
import PrivoLor.SoundEffects.SoundEffects_;
import PrivoLor.SupportStrings.SupportStrings_;
import PrivoLor.SystemAdvisorStrings.SystemAdvisorStrings_;
import PrivoLor.UsStatesStrings.UsStatesStrings_;
import PrivoLor.Videos.Videos_;

import com.talvavan.amp.extensions.barcode.BarcodeListener;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.services.messages.MessageServiceListener;
import com.telrebex.application.toolkit.ui.ApplicationListener;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectMap;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Application object for the app. Besides handling barcode, timer, request, message-service,
 * application and message-box callbacks, it holds the shared state as public mutable fields.
 * Screens and helpers read and write these fields directly, so each one's value depends on whoever
 * assigned it last.
 */
public class PrivoLor_ extends UIApplication implements BarcodeListener,
		ApplicationTimerListener, VRPCDataRequestListener,
		MessageServiceListener, ApplicationListener, MessageBoxListener {

    /**
     * None of these strings is final or initialised here, so each holds null until assigned at
     * runtime. destroy() sets them back to null, and any reader must handle null both before setup
     * and after teardown.
     */
    public String CONFIRMATION_MESSAGE;

    public String CURRENT_SCREEN;

    public String COMMUNITY_SECTION_HEADER;

    public String SELECTED_FORUM_HEADER;

    public String SORT_ORDER_DESCENDING;

    public String SORT_ORDER_ASCENDING;

    public String THREAD_SUBJECT;

    public String VIDEO_GROUP_HOME_HEADER;

    public String VIDEOS_SORT_BY;

    public String VIDEOS_SORT_ORDER;

    public String LOAD_MORE_RESULTS;

    public String LOADING_RESULTS;

	public String SUBJECT_HINT;

    public String ERROR_MESSAGE_TITLE;

    public String ERROR_MESSAGE_POST;

	/**
	 * This is a reference of the class's own type. destroy() clears it right after the teardown
	 * call, so code that reaches the application through it afterwards gets null.
	 */
	public PrivoLor_ _this;

	public Default_ Default;

	public Videos_ Videos;

	public ErrorStrings_ ErrorStrings;

	public String SUPPORT_GROUP_FORUM_ID;

	public String SUPPORT_GROUP_ID;

	public String SUPPORT_GROUP_THREAD_ID;

	public String STATUS_SUCCESS;

	public SoundEffects_ SoundEffects;

	public String SORT_OPTION_PRODUCT_RATING;

	public String SORT_OPTION_PRODUCT_PRICE;

	public String SORT_OPTION_PRODUCT_RELEVANCE;

	/**
	 * The log handle is cleared in destroy() along with everything else. Nothing may log through
	 * it once teardown has passed that point.
	 */
	public ProjectLog appLog;

	public String NETWORK_AVAILABLE;

	public String NETWORK_UNAVAILABLE;

	public Images_ Images;

	public String LOCALE_US;

	public String LOCALE_UK;

	public String LOCALE_AUS;

	// Banner type for the Banner Domparser Object
	public String BANNER_TYPE;

	// Follwing are the responseIds used fetch the response from Kapow after
	// placing the order
	public MutableDataRowList arrRowsKapowOrderResponsIds;

	public String COMMUNITY_HEADER;

	public String CURR_SCREEN;

	public CartStrings_ CartStrings;

	public CommunityStrings_ CommunityStrings;

	public String DEVICE_DPI;

	public String DEVICE_DPI_HD;

	public String DEVICE_DPI_HD_480;

	public String DEVICE_DPI_LD;

	public String DEVICE_DPI_MD;

	public String DEVICE_DPI_MD_480;

	public String DEVICE_DPI_XD;

	public String DEVICE_LOCALE;

	public Documents_ Documents;

	public MyAccountStrings_ MyAccountStrings;

	public String NUMBER_OF_REC;

	public String OMNITURE_EVENT;

	public OmnitureStrings_ OmnitureStrings;

	public OrderStrings_ OrderStrings;

	public ProductStrings_ ProductStrings;

	public ProductTitleStrings_ ProductTitleStrings;

	public String RecommendedCounts;

	public SearchBarStrings_ SearchBarStrings;

	public String ShipFastImageVerbiage;

	/**
	 * This is a plain map field; destroy() drops the reference without emptying the map. Anyone
	 * else holding the same map keeps its entries.
	 */
	public MutableObjectMap ShipFast_ProductId_Map;

	public SupportStrings_ SupportStrings;

	public SystemAdvisorStrings_ SystemAdvisorStrings;

	public String TotalResults;

	public String TotalReviewCounts;

	public UsStatesStrings_ UsStatesStrings;

	public String VIDEO_GROUPS;

	public CommonApplicationPanel_ appCommPanel;

	/**
	 * The row lists below are not emptied in destroy(); only this object's reference to each is
	 * dropped. If a list was handed to another object, that object still sees its rows after
	 * teardown.
	 */
	public MutableDataRowList arrAddressRows;

	public MutableDataRowList arrAuthUserCheckoutItems;

	public MutableDataRowList arrAverageRatingRows;

	public MutableDataRowList arrCardInfoRows;

	public MutableDataRowList arrCartRows;

	public MutableList arrCategories;

	public MutableDataRowList arrCustomerReviewRows;

	public MutableList arrDateList;

	public MutableList arrDispCategories;

	public MutableList arrForums;

	public MutableDataRowList arrGetSystemDetailsItem;

	public MutableDataRowList arrGuestUserCheckoutItems;

	public MutableDataRowList arrImageUrlRows;

	public MutableList arrIsReplyExistedList;

	public MutableList arrMessageList;

	public MutableList arrPdtList;

	public MutableList arrPostedByList;

	public MutableList arrReviewList;

	public MutableDataRowList arrRowChannelList;

	public MutableDataRowList arrRowForumHeaders;

	public MutableDataRowList arrRowForumResponseThreads;

	public MutableDataRowList arrRowForumThreads;

	public MutableDataRowList arrRowPostNewThreads;

	public MutableDataRowList arrRowResponseToExistingThreads;

	public MutableDataRowList arrRowSupportGroups;

	public MutableDataRowList arrRowThreadDtlListSrchCommIphone;

	public MutableDataRowList arrRowThreads;

	public MutableDataRowList arrRowThreadsNew;

	public MutableDataRowList arrRowVideoDtlList;

	public MutableDataRowList arrRowVideoDtlListSrchCommIphone;

	public MutableDataRowList arrRowVideoStream;

	public MutableDataRowList arrRows;

	public MutableDataRowList arrRowsHelpMeFindIt;

	public MutableDataRowList arrRowsOrderList;

	public MutableDataRowList arrRowsOrderSkus;

	public MutableDataRowList arrRowsProductCategory;

	public MutableDataRowList arrRowsSupport;

	public String averageRating;

	/**
	 * Releases every reference this application holds so screens, requests, row sets and strings
	 * can be collected once the application ends. A field added to this class should be nulled
	 * here too, or it stays reachable for as long as this instance does. After this returns, every
	 * field cleared below reads as null, so nothing should call into the application expecting
	 * live state.
	 */
	@Override
	public void destroy() {
		// A throw anywhere in this block, from the teardown call or later, stops the clearing at
		// that point. Every field after it keeps its value.
		try {

			// This runs before any field is cleared, so it still sees every reference set. Moving
			// it below the assignments would hand it nulls for everything it reads from this
			// object.
			_D_PrivoLor_();
			_this = null;
			// Each line from here on is a plain field write with no side effects. Their order
			// among themselves does not matter; only their position after the call above does.
			this.clientConstants = null;
			this.scrFunctions = null;
			this.uiDesignFunctions = null;
			this.utilFunctions = null;
			this.utilFunc = null;
			this.dateFunc = null;
			this.screenFunc = null;
			this.comnFunc = null;
			this.imgDwnldHelper = null;
			this.kapowValdtFunctions = null;
			this.scrTblPnlCartOrderChkOut = null;
			this.mBoxNetworkUnavailable = null;
			this.omniturePageName = null;

			// The display-density and locale strings are instance fields, not constants. Code that
			// compares against them after this point compares against null.
			this.DEVICE_DPI = null;
			this.DEVICE_DPI_HD = null;
			this.DEVICE_DPI_MD = null;
			this.DEVICE_DPI_LD = null;
			this.DEVICE_DPI_XD = null;
			this.DEVICE_DPI_HD_480 = null;
			this.DEVICE_DPI_MD_480 = null;

			this.DEVICE_LOCALE = null;
			this.LOCALE_US = null;
			this.LOCALE_UK = null;
			this.LOCALE_AUS = null;

			this.lstOmnitureSent = null;
			this.OMNITURE_EVENT = null;
			this.omnitureContentType = null;

			this.backMenu = null;
			this.tblPnlScrnFooter = null;

			this.current_Screen = null;
			this.omnitureCMSClient = null;
			this.omnitureCartProductDetail = null;

			this.deviceManufacturer = null;
			this.deviceName = null;
			this.deviceModel = null;
			this.localeMsg = null;
			this.userName_guest = null;

			// These are screen references. Clearing them does not close or dispose the screens; it
			// only drops this object's hold on them.
			this.scrHome = null;
			this.scrStartUp = null;
			this.scrProductDetails = null;
			this.overviewScreen = null;
			this.techSpecsScreen = null;
			this.scrImgGallery = null;
			this.scrProductCategory = null;
			this.scrProductList = null;
			this.popSearchBox = null;
			this.scrCompare = null;
			this.kapowComnFunc = null;
			this.scrSignIn = null;
			this.scrCreateAccount = null;
			this.scrForgotPassword = null;
			this.scrPswdSentEmail = null;
			this.scrAccountOverview = null;
			this.scrAcntAddressList = null;
			this.scrAcntAddressEdit = null;
			this.scrMyAcntPaymntInfoList = null;
			this.scrAcntPaymntInfoEdit = null;
			this.scrAcntSubscribeTo = null;

			this.waitCursorAppLoadingIndicator = null;

			this.scrCartSummary = null;
			this.scrCartSecureLogin = null;
			this.scrCartOrderGuestChkOut = null;
			this.scrCartOrderUserChkOut = null;
			this.scrCartOrderReviewSubmit = null;
			this.scrCartOrderConfirmation = null;
			this.scrCartSeeSystemDetail = null;
			this.scrCartSeeSystemDetailList = null;

			this.scrOrderStatusRequest = null;
			this.scrOrderReqestHelpScreen = null;
			this.scrOrderListResponse = null;
			this.scrOrderDetails = null;
			this.scrOrderSkuDetails = null;

			this.scrPrivacyPolicy = null;
			this.scrHotTopic = null;

			this.scrProductSearch = null;
			this.scrProductsReviewRating = null;
			this.scrProductsReviewComment = null;
			this.scrSysAdvisor = null;

			this.scrSysAdvisorDeviceSelection = null;

			this.scrAdditionalItem = null;

			this.scrSurvey = null;
			this.scrTermsOfSale = null;
			this.scrGetNewBenefitsOfShipFast = null;

			this.srcMySavedProductsScreen = null;

			this.scanServiceTagScreen = null;
			this.scrScannedServiceTagDetails = null;
			this.scrWarrantyDetails = null;

			this.scanner = null;
			this.dellVisualStyle = null;
			this.categoryIconStyle = null;
			this.defaultStyle = null;

			this.timerShutdown = null;
			this.messageService = null;

			this.SORT_OPTION_PRODUCT_PRICE = null;
			this.SORT_OPTION_PRODUCT_RATING = null;
			this.SORT_OPTION_PRODUCT_RELEVANCE = null;
			this.SORT_ORDER_DESCENDING = null;
			this.SORT_ORDER_ASCENDING = null;
			this.productsListSortOption = null;
			this.productsListSortOrder = null;
			this.prd_searched = null;
			this.CURR_SCREEN = null;
			this.BANNER_TYPE = null;
			this.img_shipFast = null;
			this.shipFastImageUrl = null;
			this.ShipFastImageVerbiage = null;
			this.dtShipFastImageRowSet = null;

			// These are request and data-provider handles. Setting them to null does not cancel
			// anything already in flight. A response arriving afterwards finds these fields null
			// on this object.
			this.bdp = null;
			this.vrpcReviews = null;
			this.jdp = null;
			this.vrpcProductsSearch = null;
			this.vrpcProductsCategorySearch = null;
			this.vrpcProductsListSearch = null;
			this.vrpcGetProducts = null;
			this.vrpcProductDetails = null;
			this.vrpcProductDetailsCompare = null;
			this.vrpcCategories = null;
			this.vrpcBanners = null;

			this.vrpcFeaturedLaptopCategories = null;
			this.vrpcFeaturedLaptopProducts = null;
			this.vrpcFeaturedDesktopCategories = null;
			this.vrpcFeaturedDesktopProducts = null;
			this.vrpcFeaturedMobileCategories = null;
			this.vrpcFeaturedMobileProducts = null;
			this.vrpcFeaturedRecommendCategories = null;
			this.vrpcFeaturedRecommendProducts = null;

			this.vrpcProductsShipFastMap = null;
			this.vrpcSysAdvQA = null;
			this.vrpcSysAdvEval = null;
			this.odp = null;
			this.vrpcGetOrderDetails = null;
			this.vrpcGetOrders = null;
			this.vrpcGetOrdersForSignIn = null;
			this.sdp = null;
			this.vrpcSupports = null;
			this.p_policy = null;
			this.vrpcPrivacyPolicy = null;
			this.telligentDP = null;
			this.vrpcSupportGroups = null;
			this.vrpcForumThreads = null;
			this.vrpcForumHeaders = null;
			this.vrpcThreads = null;
			this.vrpcPostNewThreads = null;
			this.vrpcResponseToExistingThreads = null;
			this.vrpcForumResponseThreads = null;
			this.vrpcSearchCommunicationForums = null;
			this.vrpcSearchByForums = null;
			this.ooyalaDP = null;
			this.vrpcChannelList = null;
			this.vrpcVideoList = null;
			this.vrpcSearchByVideos = null;
			this.kapowDP = null;
			this.vrpcSignInInfo = null;
			this.vrpcSignOutInfo = null;
			this.vrpcRecoverPaswd = null;
			this.vrpcAddToCart = null;
			this.vrpcGetCart = null;
			this.vrpcAddCouponToCart = null;
			this.vrpcRemoveFromCart = null;
			this.vrpcUpdateQuantityForCart = null;
			this.vrpcGetCartAfterUpdateOrRemove = null;
			this.vrpcGetAddressBook = null;
			this.vrpcGetCreditCard = null;
			this.vrpcAddOrUpdateCreditCard = null;
			this.vrpcUpdateCardAuthenticated = null;
			this.vrpcGetSubscriptions = null;
			this.vrpcSetSubscriptions = null;
			this.vrpcGetUserContactAddress = null;
			this.vrpcCreateAccount = null;
			this.vrpcAddAddressToAddressBook = null;
			this.vrpcGuestUserCheckout = null;
			this.vrpcUpdateAddress = null;
			this.vrpcGetOrdersFromKapow = null;
			this.vrpcSubmitOrder = null;
			this.vrpcGetOrderDetailsFromKapow = null;
			this.vrpcAuthenticatedCartCheckout = null;
			this.vrpcConfirmPaymentAndShippingAuth = null;
			this.vrpcGetCommunityUserName = null;
			this.vrpcGetSystemDetails = null;
			this.vrpcGetSystemDetailsFromCart = null;
			this.vrpcGetAddressByGUID = null;
			this.vrpcClearSession = null;
			this.hotTopicsDp = null;
			this.vrpcHotTopics = null;
			this.legalInfoDp = null;
			this.vrpcLegalInfo = null;
			this.vrpcHelpMeFindIt = null;
			this.emailDP = null;
			this.vrpcEmailTemplate = null;
			this.vrpcSurveyURL = null;
			this.scanDp = null;
			this.vrpcServiceTagScanDetails = null;
			this.emailType = null;

			// Each parsed row set is cleared together with the list built from it. When a new pair
			// is added, both halves belong here so neither outlives the other.
			this.dtRowRatingRowSet = null;
			this.mapReviewRatingRows = null;
			this.dtRowAverageRatingRowSet = null;
			this.arrAverageRatingRows = null;
			this.dtRowReviewResponse = null;
			this.dtRowTechSupport = null;
			this.arrReviewList = null;
			this.averageRating = null;
			this.RecommendedCounts = null;
			this.TotalReviewCounts = null;
			this.dtRowCustomerReviewRowSet = null;
			this.arrCustomerReviewRows = null;
			this.dtRowProducts = null;
			this.arrRows = null;
			this.arrPdtList = null;
			this.arrRowsHelpMeFindIt = null;
			this.dtRowProductDetails = null;
			this.dtRowArrayProductDetails = null;
			this.dtRowProdDetails = null;
			this.dtRowArrayProductImages = null;
			this.dtRowsProductDetailsImages = null;
			this.rootCategorySelected = null;
			this.strParentCategory = null;
			this.strParentCategoryId = null;
			this.dtRowArrayBannersShop = null;
			this.dtRowArrayBannersSupport = null;
			this.dtRowSetProductCategories = null;
			this.dtRowProductList = null;
			this.arrRowsProductCategory = null;
			this.arrRowsOrderList = null;
			this.objOrderList = null;
			this.bannerCouponData = null;
			this.dtRowOrderDetails = null;
			this.dtRowOrderSkuList = null;
			this.arrRowsOrderSkus = null;
			this.dtRowSignIn = null;
			this.arrCartRows = null;
			this.dtRowAddToCart = null;
			this.dtRowGetCart = null;
			this.arrImageUrlRows = null;
			this.dtRowGetCartStatus = null;
			this.dtRowGetCartSummary = null;
			this.dtRowAddCouponToCart = null;
			this.selectedShipNHandling = null;

			this.arrGuestUserCheckoutItems = null;
			this.dtRowGuestUserCheckoutStatus = null;
			this.dtRowGuestUserCheckoutCoupon = null;
			this.dtRowGuestUserStatusResponse = null;
			this.dtRowGuestUserCheckoutDetails = null;
			this.dtRowGuestUserCheckoutLineItem = null;

			this.arrAuthUserCheckoutItems = null;
			this.dtRowAuthUserCheckoutStatus = null;
			this.dtRowAuthUserCheckoutCoupon = null;
			this.dtRowAuthUserCheckoutDetails = null;
			this.dtRowAuthUserCheckoutLineItem = null;

			this.dtRowGetSystemDetailsItem = null;
			this.arrGetSystemDetailsItem = null;
			this.dtRowGetSystemDetailsCartItem = null;
			this.dtRowAuthUserCheckout = null;

			this.dtAddressBook = null;
			this.arrAddressRows = null;
			this.dtCardInfo = null;
			this.arrCardInfoRows = null;
			this.dtSubscriptionInfo = null;
			this.arrRowsKapowOrderResponsIds = null;
			this.dtRowServiceTagProductDetail = null;
			this.dtRowArrayServiceTagWarrantyDetails = null;
			this.dtRowServiceTagPConfigDetail = null;
			this.privacyPolicyHtml = null;
			this.hotTopicHtml = null;
			this.termsAndConditionOfSaleHtml = null;

			// The signed-in user names and contact details are dropped here along with the address
			// and payment row data above. Only the references go; no stored copy elsewhere is
			// touched.
			this.loggedInUserName = null;
			this.loggedInCommunityUserName = null;
			this.dtUserContactAddress = null;
			this.dtUserDetails = null;

			this.loginRequestFrom = null;
			this.saveAddressRequestFrom = null;
			this.savePaymentRequestFrom = null;
			this.mapTempUserAddress = null;

			this.dtRowSupport = null;
			this.arrRowsSupport = null;
			this.dtRwQuestions = null;
			this.dtRwOptions = null;
			this.arrRowsoption = null;
			this.arrayCompare = null;
			this.classProductDetailsSort = null;

			this.selectedLapTopsCategoryId = null;
			this.selectedDeskTopCategoryId = null;
			this.selectedMobileCategoryId = null;
			this.selectedRecommendedCategoryId = null;

			this.searchCommunityIphone = null;
			this.scrSearchCommunity = null;

			this.scrSupportSearch = null;
			this.scrSupportSearchForum = null;
			this.scrSupportSearchResults = null;
			this.scrPostedThreadDetails = null;
			this.scrPostResponse = null;
			this.scrPostNewThread = null;
			this.scrSupportedVideos = null;
			this.scrSelectedVideoGroup = null;
			this.scrPlayVideo = null;
			this.scrSupportedVideosRef = null;

			// The map field is cleared, but, as with the lists, its contents stay intact for any
			// other holder.
			this.ShipFast_ProductId_Map = null;

			this.dtRowSetSupportGroups = null;
			this.dtRowSupportGroup = null;
			this.arrRowSupportGroups = null;

			this.dtRowSetForumThreads = null;
			this.dtRowForumThread = null;
			this.arrRowForumThreads = null;

			this.dtRowSetForumHeaders = null;
			this.dtRowForumHeader = null;
			this.arrRowForumHeaders = null;

			this.dtRowSetThreads = null;
			this.dtRowThread = null;
			this.arrRowThreads = null;
			this.arrRowThreadsNew = null;
			this.arrRowThreadDtlListSrchCommIphone = null;

			this.dtRowSetPostNewThreads = null;
			this.dtRowPostNewThread = null;
			this.arrRowPostNewThreads = null;

			this.dtRowSetResponseToExistingThreads = null;
			this.dtRowResponseToExistingThread = null;
			this.arrRowResponseToExistingThreads = null;

			this.dtRowSetForumResponseThreads = null;
			this.dtRowForumResponseThread = null;
			this.arrRowForumResponseThreads = null;

			this.dtRowSetChannelList = null;
			this.dtRowChannelList = null;
			this.arrRowChannelList = null;

			this.dtRowSetVideoDtlList = null;
			this.dtRowVideoDtlList = null;
			this.arrRowVideoDtlList = null;

			this.dtRowSetVideoStream = null;
			this.dtRowVideoStream = null;
			this.arrRowVideoStream = null;

			this.waitCursor = null;

			this.COMMUNITY_HEADER = null;
			this.NUMBER_OF_REC = null;
			this.SELECTED_FORUM_HEADER = null;
			this.SUPPORT_GROUP_ID = null;
			this.SUPPORT_GROUP_THREAD_ID = null;
			this.SUPPORT_GROUP_FORUM_ID = null;
			this.STATUS_SUCCESS = null;
			this.THREAD_SUBJECT = null;
			this.VIDEO_GROUPS = null;
			this.LOAD_MORE_RESULTS = null;
			this.LOADING_RESULTS = null;
			this.totalPageCount = null;
			this.searchedQueryString = null;
			this.VIDEO_GROUP_HOME_HEADER = null;
			this.videos_pageID = null;
			this.TotalResults = null;
			this.VIDEOS_SORT_BY = null;
			this.VIDEOS_SORT_ORDER = null;
			this.prevBestSearch = null;
			this.sbChannelCategories = null;
			this.arrForums = null;
			this.arrVideoGroups = null;
			this.forumThreadsVO = null;
			this.ordersVObj = null;
			this.productsSearchVO = null;
			this.reviewRatingVO = null;
			this.videoDtlsVO = null;
			this.searchForumThreadsVO = null;
			this.searchVideoDtlsVO = null;
			this.guestVO = null;
			this.mySavedProductVO = null;
			this.postedThreadRepliesVO = null;

			// The error and timeout message strings are nulled here. A failure reported after this
			// point cannot use them from this object.
			this.noNetworkMessage = null;
			this.lastVRPCRequest = null;
			this.appLog = null;
			this.generalErrorMessage = null;
			this.vrpcOnTimeoutMessage = null;
			this.vrpcOnBounceMessage = null;
			this.vrpcOnFailMessage = null;
			this.vrpcOnErrorMessage = null;
			this.kapowAppCommPanel = null;
			this.appCommPanel = null;
			this.scrObj = null;

			this.NETWORK_AVAILABLE = null;
			this.NETWORK_UNAVAILABLE = null;
			this.scrContactUs = null;
			this.scrContactUsTemp = null;
			this.scrSupportObjArray = null;
			this.reviewSortBy = null;
			this.reviewSortOrder = null;
			this.clientProperties = null;
			this.orderNumberForEmail = null;
			this.productIDForEmail = null;
			this.productNameForEmail = null;
			this.productDescriptionForEmail = null;
			this.senderFirstNameForEmail = null;
			this.dellPriceForEmail = null;
			this.strRootLevelCategoryId = null;
			this.selectedCategoryId = null;
			this.arrCategories = null;
			this.arrDispCategories = null;
			this.msgBoxShutDown = null;
			this.msgboxLocaleInfo = null;
			this.timeOutMsgBox = null;
			this.messagingManager = null;
			this.spinnerImage = null;
			this.compareProdId = null;
			this.popUpEndUserAgreement = null;
			this.genericPopup = null;
			this.mBoxAsk = null;
			this.strThreadCount = null;
			this.arrIsReplyExistedList = null;
			this.arrPostedByList = null;
			this.arrMessageList = null;
			this.arrDateList = null;
			this.arrRowVideoDtlListSrchCommIphone = null;
			this.CartStrings = null;
			this.ProductStrings = null;
			this.Images = null;
			this.MyAccountStrings = null;
			// The address and phone input fields for shipping, billing and payment are released
			// with the rest. Their current text is not cleared, only this object's link to them.
			this.txtShipFirstName = null;
			this.txtShipLastName = null;
			this.txtShipAdd1 = null;
			this.txtShipAdd2 = null;
			this.txtShipCity = null;
			this.txtShipZipcode1 = null;
			this.txtShipZipcode2 = null;
			this.txtShipPhoneCode = null;
			this.txtShipPhone = null;
			this.txtBillFirstName = null;
			this.txtBillLastName = null;
			this.txtBillAdd1 = null;
			this.txtBillAdd2 = null;
			this.txtBillCity = null;
			this.txtBillZipcode1 = null;
			this.txtBillZipcode2 = null;
			this.txtBillPhoneCode = null;
			this.txtBillPhone = null;
			this.txtPayPhoneCode = null;
			this.txtPayPhone = null;
			this.txtPayEmail = null;
			this.cmShipStates = null;
			this.cmBillStates = null;
			this.Default = null;
			this.txtSecCode = null;
			this.CommunityStrings = null;
			this.SearchBarStrings = null;
			this.SupportStrings = null;
			this.SystemAdvisorStrings = null;
			this.OrderStrings = null;
			this.ErrorStrings = null;
			this.tblPnlHeaderBar = null;
			this.searchType = null;
			this.searchValue = null;
			this.verifyType = null;
			this.verifyValue = null;
			this.ProductTitleStrings = null;
			this.SUBJECT_HINT = null;
			this.ERROR_MESSAGE_TITLE = null;
			this.ERROR_MESSAGE_POST = null;
			this.CONFIRMATION_MESSAGE = null;
			this.COMMUNITY_SECTION_HEADER = null;
			this.CURRENT_SCREEN = null;
			this.OmnitureStrings = null;
			this.UsStatesStrings = null;
			this.SoundEffects = null;
			this.Videos = null;
			this.Documents = null;

		} catch (Throwable _t_fini2_0) {
			throw new VScriptRuntimeException("destroy", _t_fini2_0);
		}
	}

}
