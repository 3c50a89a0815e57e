package PrivoLor;

import ZaltaNix.VRPC.VRPC_;
import PrivoLor.CartStrings.CartStrings_;
import PrivoLor.ClientConstants.Constants.Constants_;
import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import PrivoLor.CommunityStrings.CommunityStrings_;
import PrivoLor.Default.Default_;
import PrivoLor.Documents.Documents_;
import PrivoLor.ErrorStrings.ErrorStrings_;
import PrivoLor.Functions.CommonBackAction.CommonBackAction_;
import PrivoLor.Functions.CommonFunctions.CommonFunctions_;
import PrivoLor.Functions.CommonUIFunctions.CommonUIFunctions_;
import PrivoLor.Functions.DateFunctions.DateFunctions_;
import PrivoLor.Functions.ImageDownloadHelperPanel.ImageDownloadHelperPanel_;
import PrivoLor.Functions.ScreenFunctions.ScreenFunctions_;
import PrivoLor.Functions.UtilityFunctions.UtilityFunctions_;
import PrivoLor.Images.Images_;
import PrivoLor.Kapow.Functions.ValidationFunctions.ValidationFunctions_;
import PrivoLor.Kapow.VRPCHandlers.KapowCommonApplicationPanel.KapowCommonApplicationPanel_;
import PrivoLor.MyAccountStrings.MyAccountStrings_;
import PrivoLor.OmnitureStrings.OmnitureStrings_;
import PrivoLor.OrderStrings.OrderStrings_;
import PrivoLor.ProductStrings.ProductStrings_;
import PrivoLor.ProductTitleStrings.ProductTitleStrings_;
import PrivoLor.SearchBarStrings.SearchBarStrings_;
import PrivoLor.SoundEffects.SoundEffects_;
import PrivoLor.Styles.CategoryIconsStyle.CategoryIconsStyle_;
import PrivoLor.Styles.DefaultStyle.DefaultStyle_;
import PrivoLor.Styles.DellVisualStyle.DellVisualStyle_;
import PrivoLor.SupportStrings.SupportStrings_;
import PrivoLor.SystemAdvisorStrings.SystemAdvisorStrings_;
import PrivoLor.UsStatesStrings.UsStatesStrings_;
import PrivoLor.Videos.Videos_;
import PrivoLor.VirtualObjects.CommunityForums.ForumThreadsVO.ForumThreadsVO_;
import PrivoLor.VirtualObjects.CommunityForums.PostedThreadRepliesVO.PostedThreadRepliesVO_;
import PrivoLor.VirtualObjects.GuestCheckOutValues.GuestCheckOutVO.GuestCheckOutVO_;
import PrivoLor.VirtualObjects.MySavedProduct.MySavedProductVO.MySavedProductVO_;
import PrivoLor.VirtualObjects.OrderResult.OrdersVO.OrdersVO_;
import PrivoLor.VirtualObjects.ProductReviewRating.ReviewRatingVO.ReviewRatingVO_;
import PrivoLor.VirtualObjects.ProductsSearch.ProductsSearchVO.ProductsSearchVO_;
import PrivoLor.VirtualObjects.SupportVideos.VideoDetailsVO.VideoDetailsVO_;

import com.talvavan.amp.extensions.barcode.BarcodeListener;
import com.talvavan.amp.extensions.barcode.BarcodeScanner;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.services.messages.MessageServiceListener;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.ApplicationListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.WaitCursor;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.collections.MutableMap;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectMap;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.Properties;

/**
 * The application itself is the one listener for its scanner, timer, data requests, message
 * service, own events and message boxes.
 */
public class PrivoLor_ extends UIApplication implements BarcodeListener, ApplicationTimerListener,
        VRPCDataRequestListener, MessageServiceListener, ApplicationListener, MessageBoxListener {
    /**
     * Fields declared here get only Java defaults (null, 0, false) until _PrivoLor_ assigns
     * them, so read them only after it has run.
     */
    public String BANNER_TYPE;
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
    public int DEVICE_HEIGHT;
    public String DEVICE_LOCALE;
    public int DEVICE_WIDTH;
    public Default_ Default;
    public Documents_ Documents;
    public ErrorStrings_ ErrorStrings;
    public int IMAGE_GALLERY_TYPE;
    public Images_ Images;
    public String LOADING_RESULTS;
    public String LOAD_MORE_RESULTS;
    public String LOCALE_AUS;
    public String LOCALE_UK;
    public String LOCALE_US;
    public MyAccountStrings_ MyAccountStrings;
    public int NAVIGATION_BEGINS_FROM_MY_PRODUCT;
    public String NETWORK_AVAILABLE;
    public String NETWORK_UNAVAILABLE;
    public String NUMBER_OF_REC;
    public String OMNITURE_EVENT;
    public OmnitureStrings_ OmnitureStrings;
    public OrderStrings_ OrderStrings;
    public ProductStrings_ ProductStrings;
    public ProductTitleStrings_ ProductTitleStrings;
    public int RATING_RANGE;
    public String SELECTED_FORUM_HEADER;
    public String STATUS_SUCCESS;
    public String SUPPORT_GROUP_FORUM_ID;
    public String SUPPORT_GROUP_ID;
    public String SUPPORT_GROUP_THREAD_ID;
    public int Saved_Products;
    public SearchBarStrings_ SearchBarStrings;
    public String ShipFastImageVerbiage;
    public MutableObjectMap ShipFast_ProductId_Map;
    public SoundEffects_ SoundEffects;
    public SupportStrings_ SupportStrings;
    public SystemAdvisorStrings_ SystemAdvisorStrings;
    public String THREAD_SUBJECT;
    public String TotalResults;
    public UsStatesStrings_ UsStatesStrings;
    public String VIDEOS_SORT_BY;
    public String VIDEOS_SORT_ORDER;
    public String VIDEO_GROUPS;
    public String VIDEO_GROUP_HOME_HEADER;
    public Videos_ Videos;
    public CommonApplicationPanel_ appCommPanel;
    public ProjectLog appLog;
    public MutableDataRowList arrAddressRows;
    public MutableDataRowList arrAverageRatingRows;
    public MutableDataRowList arrCardInfoRows;
    public MutableList arrCategories;
    public MutableDataRowList arrCustomerReviewRows;
    public MutableList arrDateList;
    public MutableList arrDispCategories;
    public MutableList arrForums;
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
    public MutableDataRowList arrRowsKapowOrderResponsIds;
    public MutableDataRowList arrRowsOrderList;
    public MutableDataRowList arrRowsOrderSkus;
    public MutableDataRowList arrRowsProductCategory;
    public MutableDataRowList arrRowsSupport;
    public MutableDataRowList arrRowsoption;
    public MutableList arrVideoGroups;
    public MutableList arrayCompare;
    public CommonBackAction_ backMenu;
    public MutableMap bannerCouponData;
    public VRPC_ bdp;
    public boolean bounceFlag;
    public boolean btnCallUsFlag;
    public int cartOrReviewSeeSysDetails;
    public CategoryIconsStyle_ categoryIconStyle;
    public Constants_ clientConstants;
    public Properties clientProperties;
    public int communitySearchCount;
    public CommonFunctions_ comnFunc;
    public boolean compareFlag;
    public String compareProdId;
    public int currentIdCount;
    public DateFunctions_ dateFunc;
    public boolean editAddressClosed;

    // Creates the helpers, data providers and VRPC requests, sets the start-up state
    // and registers the application as listener of its message boxes, timer, scanner and requests.
    public PrivoLor_ _PrivoLor_() {
        // The base application part is set up before any helper is handed this application.
        // _I_UIApplication runs only at the very end, after all fields and listeners are in place.
        _UIApplication();
        try {
            // Each helper is built with this application and its field name, then its own init
            // method, which returns it. Images_ alone takes neither.
            CartStrings = new CartStrings_(this, "CartStrings")._CartStrings_();
            CommunityStrings = new CommunityStrings_(this, "CommunityStrings")._CommunityStrings_();
            Default = new Default_(this, "Default")._Default_();
            ErrorStrings = new ErrorStrings_(this, "ErrorStrings")._ErrorStrings_();
            MyAccountStrings = new MyAccountStrings_(this, "MyAccountStrings")._MyAccountStrings_();
            OmnitureStrings = new OmnitureStrings_(this, "OmnitureStrings")._OmnitureStrings_();
            OrderStrings = new OrderStrings_(this, "OrderStrings")._OrderStrings_();
            ProductStrings = new ProductStrings_(this, "ProductStrings")._ProductStrings_();
            ProductTitleStrings = new ProductTitleStrings_(this, "ProductTitleStrings")._ProductTitleStrings_();
            SearchBarStrings = new SearchBarStrings_(this, "SearchBarStrings")._SearchBarStrings_();
            SupportStrings = new SupportStrings_(this, "SupportStrings")._SupportStrings_();
            SystemAdvisorStrings = new SystemAdvisorStrings_(this, "SystemAdvisorStrings")._SystemAdvisorStrings_();
            UsStatesStrings = new UsStatesStrings_(this, "UsStatesStrings")._UsStatesStrings_();
            Images = new Images_()._Images_();
            SoundEffects = new SoundEffects_(this, "SoundEffects")._SoundEffects_();
            Videos = new Videos_(this, "Videos")._Videos_();
            Documents = new Documents_(this, "Documents")._Documents_();
            // clientConstants must be created before OMNITURE_EVENT, BANNER_TYPE and the four
            // selected category ids are set further down, because they read its fields. Moving
            // this line below them would throw a NullPointerException.
            clientConstants = new Constants_(this, "clientConstants")._Constants_();
            // scrFunctions and screenFunc are two ScreenFunctions_ objects, and utilFunctions and
            // utilFunc two UtilityFunctions_ objects. Each was built under its own name.
            scrFunctions = new ScreenFunctions_(this, "scrFunctions")._ScreenFunctions_();
            uiDesignFunctions = new CommonUIFunctions_(this, "uiDesignFunctions")._CommonUIFunctions_();
            utilFunctions = new UtilityFunctions_(this, "utilFunctions")._UtilityFunctions_();
            utilFunc = new UtilityFunctions_(this, "utilFunc")._UtilityFunctions_();
            dateFunc = new DateFunctions_(this, "dateFunc")._DateFunctions_();
            screenFunc = new ScreenFunctions_(this, "screenFunc")._ScreenFunctions_();
            comnFunc = new CommonFunctions_(this, "comnFunc")._CommonFunctions_();
            imgDwnldHelper = new ImageDownloadHelperPanel_(this, "imgDwnldHelper")._ImageDownloadHelperPanel_();
            kapowValdtFunctions = new ValidationFunctions_(this, "kapowValdtFunctions")._ValidationFunctions_();
            mBoxNetworkUnavailable = new MessageBox(this, "mBoxNetworkUnavailable");
            isAccountAddressScreen = false;
            isAccountPaymentScreen = false;
            isFailureSearchCommunityIphone = false;
            isFailureSearchCommunityReultsIphone = false;
            isForumFooterClicked = false;
            // DEVICE_DPI starts equal to DEVICE_DPI_HD, and DEVICE_LOCALE below starts equal to
            // LOCALE_UK.
            DEVICE_DPI = "HD";
            DEVICE_DPI_HD = "HD";
            DEVICE_DPI_MD = "MD";
            DEVICE_DPI_LD = "LD";
            DEVICE_DPI_XD = "XD";
            DEVICE_DPI_HD_480 = "HD_480";
            DEVICE_DPI_MD_480 = "MD_480";
            DEVICE_LOCALE = "UK";
            LOCALE_US = "US";
            LOCALE_UK = "UK";
            // LOCALE_AUS holds "AU".
            LOCALE_AUS = "AU";
            lstOmnitureSent = new MutableList();
            OMNITURE_EVENT = clientConstants.ANALYTIC_PAGE_VIEW;
            backMenu = new CommonBackAction_(this, "backMenu")._CommonBackAction_();
            omnitureCartProductDetail = "";
            isNavToFeaturedItem = false;
            isNavFromSysAdvisorScreen = false;
            userName_guest = "";
            defaultLoginFromGuest = false;
            previousTimeStamp = 0L;
            isEligibleDelete = false;
            scrHeaderCellForAdditionalItem = 0;
            // This is written with its full package because CommonFunctions_ already names the
            // imported PrivoLor.Functions class, which comnFunc uses.
            kapowComnFunc = new PrivoLor.Kapow.Functions.CommonFunctions.CommonFunctions_(this, "kapowComnFunc")
                    ._CommonFunctions_();
            // The scanner is obtained here and gets this application as listener below.
            scanner = BarcodeScanner.getScanner();
            dellVisualStyle = new DellVisualStyle_(this, "dellVisualStyle")._DellVisualStyle_();
            categoryIconStyle = new CategoryIconsStyle_(this, "categoryIconStyle")._CategoryIconsStyle_();
            defaultStyle = new DefaultStyle_(this, "defaultStyle")._DefaultStyle_();
            // timerShutdown, msgBoxShutDown, timeOutMsgBox, mBoxAsk, msgboxLocaleInfo and
            // mBoxNetworkUnavailable all report back to this application.
            timerShutdown = new ApplicationTimer(this, "timerShutdown");
            messageService = getMessageService();
            RATING_RANGE = 5;
            selectedItem = 0;
            // selectedRow starts at -1, unlike selectedItem, which starts at 0.
            selectedRow = -1;
            prodSearchVOSize = 0;
            // prd_pageIndex and review_pageIndex start at 1, while threads_pgIndex and
            // replies_pgIndex start at 0. Keep the two bases apart when comparing or stepping
            // them.
            prd_pageIndex = 1;
            reviewRatingPickerSelectedIndex = 0;
            iCellReloadCount = 0;
            prd_searched = "";
            CURR_SCREEN = "";
            BANNER_TYPE = clientConstants.BANNER_TYPE_HOME;
            shipFastImageUrl = "";
            ShipFastImageVerbiage = "";
            iBannerRequestAttempts = 0;
            isSortOrderChanged = false;
            bdp = new VRPC_(getClient(), this)._VRPC_();
            vrpcReviews = bdp.v_vms_getReviews();
            // The imported VRPC_ is the ZaltaNix one. Every other data provider has its
            // own class of the same simple name, so those are written with their full package.
            jdp = new BrivoZo.VRPC.VRPC_(getClient(), this)._VRPC_();
            // These four fields are each filled by a separate call of v_vms_getProducts. Only
            // vrpcProductsSearch, vrpcProductsListSearch and vrpcGetProducts get this application
            // as listener below.
            vrpcProductsSearch = jdp.v_vms_getProducts();
            vrpcProductsCategorySearch = jdp.v_vms_getProducts();
            vrpcProductsListSearch = jdp.v_vms_getProducts();
            vrpcGetProducts = jdp.v_vms_getProducts();
            // vrpcProductDetails and vrpcProductDetailsCompare come from the same provider method
            // and are both registered below.
            vrpcProductDetails = jdp.v_vms_getProductDetail();
            vrpcProductDetailsCompare = jdp.v_vms_getProductDetail();
            vrpcCategories = jdp.v_vms_getCategories();
            vrpcBanners = jdp.v_vms_getBanners();
            vrpcFeaturedLaptopCategories = jdp.v_vms_getFeaturedLaptopCategories();
            vrpcFeaturedLaptopProducts = jdp.v_vms_getFeaturedLaptopProducts();
            vrpcFeaturedDesktopCategories = jdp.v_vms_getFeaturedDesktopsCategories();
            vrpcFeaturedDesktopProducts = jdp.v_vms_getFeaturedDesktopsProducts();
            vrpcFeaturedMobileCategories = jdp.v_vms_getFeaturedItemsCategories();
            vrpcFeaturedMobileProducts = jdp.v_vms_getFeaturedItemsProducts();
            vrpcFeaturedRecommendCategories = jdp.v_vms_getFeaturedRecommendsCategories();
            vrpcFeaturedRecommendProducts = jdp.v_vms_getFeaturedRecommendsProducts();
            vrpcProductsShipFastMap = jdp.v_vms_getproductShipFastInfo();
            vrpcSysAdvQA = jdp.v_vms_getSystemAdvisorQAInfo();
            vrpcSysAdvEval = jdp.v_vms_getSystemAdvisorEvalInfo();
            odp = new PelteZa.VRPC.VRPC_(getClient(), this)._VRPC_();
            vrpcGetOrderDetails = odp.v_vms_getOrderDetails();
            // vrpcGetOrders and vrpcGetOrdersForSignIn come from the same provider method.
            vrpcGetOrders = odp.v_vms_getOrders();
            vrpcGetOrdersForSignIn = odp.v_vms_getOrders();
            sdp = new NormeFen.VRPC.VRPC_(getClient(), this)._VRPC_();
            vrpcSupports = sdp.v_vms_getStaticInfo();
            p_policy = new AlsaRix.VRPC.VRPC_(getClient(), this)._VRPC_();
            vrpcPrivacyPolicy = p_policy.v_vms_getPrivacyPolicy();
            telligentDP = new LorbeRix.VRPC.VRPC_(getClient(), this)._VRPC_();
            vrpcSupportGroups = telligentDP.v_vms_getSupportGroups();
            vrpcForumThreads = telligentDP.v_vms_getForumThreads();
            vrpcForumHeaders = telligentDP.v_vms_getForumHeaders();
            vrpcThreads = telligentDP.v_vms_getThreads();
            vrpcPostNewThreads = telligentDP.v_vms_postNewThreads();
            vrpcResponseToExistingThreads = telligentDP.v_vms_getResponseToExistingThreads();
            vrpcForumResponseThreads = telligentDP.v_vms_getForumResponseThreads();
            // vrpcSearchCommunicationForums and vrpcSearchByForums both come from
            // v_vms_searchCommunicationForums and are both registered below.
            vrpcSearchCommunicationForums = telligentDP.v_vms_searchCommunicationForums();
            vrpcSearchByForums = telligentDP.v_vms_searchCommunicationForums();
            ooyalaDP = new TormeVik.VRPC.VRPC_(getClient(), this)._VRPC_();
            vrpcChannelList = ooyalaDP.v_vms_getChannelLists();
            // vrpcVideoList and vrpcSearchByVideos both come from v_vms_getVideoLists.
            vrpcVideoList = ooyalaDP.v_vms_getVideoLists();
            vrpcSearchByVideos = ooyalaDP.v_vms_getVideoLists();
            kapowDP = new IxdeTix.VRPC.VRPC_(getClient(), this)._VRPC_();
            vrpcSignInInfo = kapowDP.v_vms_getSignInInfo();
            vrpcSignOutInfo = kapowDP.v_vms_getSignOutInfo();
            vrpcRecoverPaswd = kapowDP.v_vms_recoverPassword();
            vrpcAddToCart = kapowDP.v_vms_addToCart();
            // vrpcGetCart and vrpcGetCartAfterUpdateOrRemove both come from v_vms_getCart.
            vrpcGetCart = kapowDP.v_vms_getCart();
            vrpcAddCouponToCart = kapowDP.v_vms_addCouponToCart();
            vrpcRemoveFromCart = kapowDP.v_vms_removeFromCart();
            vrpcUpdateQuantityForCart = kapowDP.v_vms_updateQuantityForCart();
            vrpcGetCartAfterUpdateOrRemove = kapowDP.v_vms_getCart();
            vrpcGetAddressBook = kapowDP.v_vms_getAddressBook();
            vrpcGetCreditCard = kapowDP.v_vms_getCreditCard();
            vrpcAddOrUpdateCreditCard = kapowDP.v_vms_updateCreditCard();
            vrpcUpdateCardAuthenticated = kapowDP.v_vms_updateCreditCardAuthenticated();
            vrpcGetSubscriptions = kapowDP.v_vms_getSubscriptionPreferences();
            vrpcSetSubscriptions = kapowDP.v_vms_setSubscriptionPreferences();
            vrpcGetUserContactAddress = kapowDP.v_vms_qetContactAddress();
            vrpcCreateAccount = kapowDP.v_vms_createAccount();
            vrpcAddAddressToAddressBook = kapowDP.v_vms_addAddressToAddressBook();
            vrpcGuestUserCheckout = kapowDP.v_vms_guestUserCheckout();
            vrpcUpdateAddress = kapowDP.v_vms_updateAddress();
            // vrpcGetOrdersFromKapow and vrpcGetOrderDetailsFromKapow both call v_vms_getOrders.
            vrpcGetOrdersFromKapow = kapowDP.v_vms_getOrders();
            vrpcSubmitOrder = kapowDP.v_vms_submitOrder();
            vrpcGetOrderDetailsFromKapow = kapowDP.v_vms_getOrders();
            vrpcAuthenticatedCartCheckout = kapowDP.v_vms_authenticatedCartCheckout();
            vrpcConfirmPaymentAndShippingAuth = kapowDP.v_vms_confirmPaymentAndShippingAuth();
            vrpcGetCommunityUserName = kapowDP.v_vms_getCommunityUserName();
            vrpcGetSystemDetails = kapowDP.v_vms_getSystemDetails();
            vrpcGetSystemDetailsFromCart = kapowDP.v_vms_getSystemDetailsFromCart();
            vrpcGetAddressByGUID = kapowDP.v_vms_getAddressByGUID();
            vrpcClearSession = kapowDP.v_vms_clearSession();
            hotTopicsDp = new TalraTo.VRPC.VRPC_(getClient(), this)._VRPC_();
            vrpcHotTopics = hotTopicsDp.v_vms_getHotTopics();
            legalInfoDp = new EldaNix.VRPC.VRPC_(getClient(), this)._VRPC_();
            vrpcLegalInfo = legalInfoDp.v_vms_getLegalInfo();
            vrpcHelpMeFindIt = legalInfoDp.v_vms_getHelpMeFindIt();
            emailDP = new PrideTix.VRPC.VRPC_(getClient(), this)._VRPC_();
            vrpcEmailTemplate = emailDP.v_vms_getEmailTemplate();
            vrpcSurveyURL = emailDP.v_vms_getSurveyURL();
            scanDp = new BrilaVan.VRPC.VRPC_(getClient(), this)._VRPC_();
            vrpcServiceTagScanDetails = scanDp.v_vms_getServiceTagProductDetails();
            // Row fields set to null here stay null until assigned elsewhere, and code reading
            // them before then must test for null. arrRows, arrRowsHelpMeFindIt and the lists
            // created with new start empty instead.
            mapReviewRatingRows = null;
            arrAverageRatingRows = null;
            dtRowTechSupport = null;
            arrReviewList = new MutableList();
            arrCustomerReviewRows = null;
            arrRows = new MutableDataRowList();
            arrPdtList = new MutableList();
            arrRowsHelpMeFindIt = new MutableDataRowList();
            dtRowArrayProductDetails = null;
            dtRowProdDetails = null;
            dtRowArrayProductImages = null;
            rootCategorySelected = "";
            strParentCategory = "";
            strParentCategoryId = "";
            dtRowArrayBannersShop = null;
            dtRowArrayBannersSupport = null;
            arrRowsProductCategory = null;
            arrRowsOrderList = null;
            objOrderList = null;
            bannerCouponData = new MutableMap();
            totalNumberOfOrders = 0;
            totalNumberOfProducts = 0;
            arrRowsOrderSkus = null;
            isCartItem = true;
            guestAccountRequired = false;
            guestOrUserCheckOut = 0;
            cartOrReviewSeeSysDetails = 0;
            selectedShipNHandling = "1";
            lineItemUpdateIndex = 0;
            editAddressClosed = true;
            editAddressFromCheckOut = false;
            arrAddressRows = null;
            arrCardInfoRows = null;
            arrRowsKapowOrderResponsIds = null;
            currentIdCount = 0;
            dtRowArrayServiceTagWarrantyDetails = null;
            // The alert threshold starts at 90.
            minWarrantyAlertDays = 90;
            privacyPolicyHtml = "";
            hotTopicHtml = "";
            termsAndConditionOfSaleHtml = "";
            isUserLoggedIn = false;
            isUserAccountNew = false;
            loggedInUserName = "";
            loggedInCommunityUserName = "";
            loginRequestFrom = "";
            saveAddressRequestFrom = "";
            reloadAddressList = false;
            savePaymentRequestFrom = "";
            reloadPaymentList = false;
            reloadSubscription = false;
            isCreditCardUpdated = false;
            mapTempUserAddress = new MutableMap();
            isproductsSearchVOTobeReset = false;
            arrRowsSupport = null;
            arrRowsoption = null;
            arrayCompare = new MutableList();
            selectedLapTopsCategoryId = clientConstants.CATEGORY_LAPTOPS;
            selectedDeskTopCategoryId = clientConstants.CATEGORY_DESKTOPS;
            selectedMobileCategoryId = clientConstants.CATEGORY_MOB_DEVICES;
            selectedRecommendedCategoryId = clientConstants.CATEGORY_DELL_RECOMMENDS;
            scrSupportedVideosRef = new MutableObjectList();
            ShipFast_ProductId_Map = new MutableObjectMap();
            arrRowSupportGroups = null;
            arrRowForumThreads = null;
            arrRowForumHeaders = null;
            arrRowThreads = null;
            arrRowThreadsNew = null;
            arrRowThreadDtlListSrchCommIphone = null;
            arrRowPostNewThreads = null;
            arrRowResponseToExistingThreads = null;
            arrRowForumResponseThreads = null;
            arrRowChannelList = null;
            arrRowVideoDtlList = null;
            arrRowVideoStream = null;
            waitCursor = new WaitCursor();
            COMMUNITY_HEADER = "";
            NUMBER_OF_REC = "";
            SELECTED_FORUM_HEADER = "";
            SUPPORT_GROUP_ID = "";
            SUPPORT_GROUP_THREAD_ID = "";
            SUPPORT_GROUP_FORUM_ID = "";
            STATUS_SUCCESS = "Success";
            THREAD_SUBJECT = "";
            VIDEO_GROUPS = "Support Videos";
            LOAD_MORE_RESULTS = "Load More Results";
            LOADING_RESULTS = "Loading...";
            // totalPageCount, videos_pageID and TotalResults are kept as Strings starting at "0",
            // so any arithmetic on them needs parsing first.
            totalPageCount = "0";
            searchedQueryString = "";
            // This copies the current value of VIDEO_GROUPS, so it must follow that assignment.
            // Later reassigning VIDEO_GROUPS does not change this field.
            VIDEO_GROUP_HOME_HEADER = VIDEO_GROUPS;
            videos_pageID = "0";
            TotalResults = "0";
            // Videos start sorted by "uploadedat" in "desc" order.
            VIDEOS_SORT_BY = "uploadedat";
            VIDEOS_SORT_ORDER = "desc";
            prevBestSearch = "";
            sbChannelCategories = new StringBuffer();
            threads_pgIndex = 0;
            replies_pgIndex = 0;
            communitySearchCount = 0;
            videoSearchCount = 0;
            selectedVideoIndexSortBy = 0;
            selectedIndexSortBy = 0;
            prevSelectedIndexSortBy = 0;
            rowsetSize = 0;
            rowsetRepliesSize = 0;
            rowsetGetOrdersSize = 0;
            videosRowsetSize = 0;
            iCurrRow = 0;
            iCurrRowOrderList = 0;
            Saved_Products = 0;
            NAVIGATION_BEGINS_FROM_MY_PRODUCT = 0;
            // hasNextPage starts true, while hasNextRepliesPage and hasNextPage4Videos start
            // false.
            hasNextPage = true;
            hasNextRepliesPage = false;
            hasNextPage4Videos = false;
            isRespondedToThread = false;
            isSearchingCommunity = false;
            isSupportGroupTab = false;
            isNewThreadPosted = false;
            resetForumsNow = false;
            resetVideosNow = false;
            resetSearchByCommunity_VideosNow = false;
            isFromNewPost = false;
            isFromReplyPost = false;
            isCommunityTab = false;
            isVideoTab = false;
            isSortingApplied = false;
            isVideoSortingApplied = false;
            arrForums = new MutableList();
            arrVideoGroups = new MutableList();
            // forumThreadsVO and searchForumThreadsVO are two separate objects built under the
            // same name "ForumThreadsVO". videoDtlsVO and searchVideoDtlsVO likewise share
            // "VideoDetailsVO". The name alone does not tell them apart.
            forumThreadsVO = new ForumThreadsVO_(this, "ForumThreadsVO")._ForumThreadsVO_();
            ordersVObj = new OrdersVO_(this, "OrdersVO")._OrdersVO_();
            productsSearchVO = new ProductsSearchVO_(this, "ProductsSearchVO")._ProductsSearchVO_();
            reviewRatingVO = new ReviewRatingVO_(this, "ReviewRatingVO")._ReviewRatingVO_();
            videoDtlsVO = new VideoDetailsVO_(this, "VideoDetailsVO")._VideoDetailsVO_();
            searchForumThreadsVO = new ForumThreadsVO_(this, "ForumThreadsVO")._ForumThreadsVO_();
            searchVideoDtlsVO = new VideoDetailsVO_(this, "VideoDetailsVO")._VideoDetailsVO_();
            guestVO = new GuestCheckOutVO_(this, "GuestCheckOutVO")._GuestCheckOutVO_();
            mySavedProductVO = new MySavedProductVO_(this, "MySavedProductVO")._MySavedProductVO_();
            postedThreadRepliesVO = new PostedThreadRepliesVO_(this, "PostedThreadRepliesVO")._PostedThreadRepliesVO_();
            loadGuest = false;
            signOutWaitCursorFlag = true;
            noNetworkMessage = null;
            isRecoverFromDisconnect = false;
            isLoginStaleSession = false;
            appLog = getLog();
            generalErrorMessage = null;
            vrpcOnTimeoutMessage = null;
            vrpcOnBounceMessage = null;
            vrpcOnFailMessage = null;
            vrpcOnErrorMessage = null;
            kapowAppCommPanel = new KapowCommonApplicationPanel_(this, "kapowAppCommPanel")
                    ._KapowCommonApplicationPanel_();
            appCommPanel = new CommonApplicationPanel_(this, "appCommPanel")._CommonApplicationPanel_();
            scrObj = new Screen(this, "scrObj");
            // Community, remove-cart, get-cart and kapow replies get 120, while product, product
            // detail, system advisor, review and coupon replies get 60.
            replyTimeOut = 60;
            replyTimeOutProductDetail = 60;
            replyTimeOutSysAdv = 60;
            replyTimeOutCommunity = 120;
            replyTimeOutReviews = 60;
            replyTimeApplyCoupon = 60;
            replyTimeRemoveCart = 120;
            replyTimeGetCart = 120;
            replyTimeKapow = 120;
            NETWORK_AVAILABLE = "AVAILABLE";
            NETWORK_UNAVAILABLE = "UNAVAILABLE";
            scrSupportObjArray = new MutableObjectList();
            supportFlag = false;
            btnCallUsFlag = false;
            myProductFlag = false;
            review_pageIndex = 1;
            voReviewRatingSize = 0;
            reviewResponseNumPages = 0;
            clientProperties = getProperties();
            IMAGE_GALLERY_TYPE = 0;
            // DEVICE_WIDTH and DEVICE_HEIGHT start at 0. An integer division by either while still
            // 0 throws ArithmeticException.
            DEVICE_WIDTH = 0;
            DEVICE_HEIGHT = 0;
            strRootLevelCategoryId = "";
            selectedCategoryId = "";
            arrCategories = new MutableList();
            arrDispCategories = new MutableList();
            isFeaturedMenuClicked = false;
            isSearchScreen = false;
            msgBoxShutDown = new MessageBox(this, "msgBoxShutDown");
            msgboxLocaleInfo = new MessageBox(this, "msgboxLocaleInfo");
            // The orientation is read once, at start-up.
            iAppOrientation = ApplicationDevice.getScreenOrientation();
            bounceFlag = false;
            timeOutFlag = false;
            timeOutMsgBox = new MessageBox(this, "timeOutMsgBox");
            // compareProdId starts as a single space, not an empty string. A test for "" will not
            // treat it as unset.
            compareProdId = " ";
            compareFlag = false;
            errorDismissFlag = false;
            isNoServiceTagClick = false;
            isFromBanner = false;
            mBoxAsk = new MessageBox(this, "mBoxAsk");
            resultsHadFailed = false;
            strThreadCount = "";
            arrIsReplyExistedList = new MutableList();
            arrPostedByList = new MutableList();
            arrMessageList = new MutableList();
            arrDateList = new MutableList();
            arrRowVideoDtlListSrchCommIphone = null;
            // Every object registered below is created earlier in this method. Moving a
            // registration above the assignment of its field would throw a NullPointerException.
            msgBoxShutDown.addListener(this);
            timerShutdown.addListener(this);
            vrpcHotTopics.addListener(this);
            vrpcSearchByForums.addListener(this);
            vrpcProductDetails.addListener(this);
            vrpcChannelList.addListener(this);
            vrpcFeaturedLaptopCategories.addListener(this);
            vrpcLegalInfo.addListener(this);
            vrpcProductDetailsCompare.addListener(this);
            vrpcFeaturedMobileCategories.addListener(this);
            vrpcProductsListSearch.addListener(this);
            vrpcSysAdvEval.addListener(this);
            timeOutMsgBox.addListener(this);
            vrpcCategories.addListener(this);
            vrpcServiceTagScanDetails.addListener(this);
            vrpcGetProducts.addListener(this);
            vrpcProductsShipFastMap.addListener(this);
            vrpcSearchByVideos.addListener(this);
            vrpcFeaturedRecommendProducts.addListener(this);
            messageService.addListener(this);
            vrpcPrivacyPolicy.addListener(this);
            vrpcForumHeaders.addListener(this);
            vrpcSupports.addListener(this);
            vrpcThreads.addListener(this);
            vrpcFeaturedMobileProducts.addListener(this);
            vrpcBanners.addListener(this);
            vrpcEmailTemplate.addListener(this);
            mBoxNetworkUnavailable.addListener(this);
            // This registers the application as listener of its own events.
            addListener(this);
            vrpcGetCommunityUserName.addListener(this);
            vrpcVideoList.addListener(this);
            vrpcSysAdvQA.addListener(this);
            vrpcFeaturedRecommendCategories.addListener(this);
            vrpcProductsSearch.addListener(this);
            vrpcFeaturedDesktopProducts.addListener(this);
            mBoxAsk.addListener(this);
            vrpcPostNewThreads.addListener(this);
            vrpcResponseToExistingThreads.addListener(this);
            vrpcHelpMeFindIt.addListener(this);
            msgboxLocaleInfo.addListener(this);
            vrpcSupportGroups.addListener(this);
            scanner.addListener(this);
            vrpcReviews.addListener(this);
            vrpcForumResponseThreads.addListener(this);
            vrpcForumThreads.addListener(this);
            vrpcFeaturedLaptopProducts.addListener(this);
            vrpcFeaturedDesktopCategories.addListener(this);
            vrpcSearchCommunicationForums.addListener(this);
            // This stays last, so the closing base step sees every field assigned and every
            // listener registered.
            _I_UIApplication();
            // Returning this matches the helpers' init methods above, so the call can be chained
            // right after new.
            return this;
        } catch (Throwable initError) {
            throw new VScriptRuntimeException("_PrivoLor_", initError);
        }
    }
}
