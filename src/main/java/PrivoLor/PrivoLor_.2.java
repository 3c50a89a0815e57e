package PrivoLor;

import PrideTix.VRPC.v_vms_getEmailTemplate.v_vms_getEmailTemplate_;

import IxdeTix.VRPC.v_vms_addAddressToAddressBook.v_vms_addAddressToAddressBook_;
import IxdeTix.VRPC.v_vms_addCouponToCart.v_vms_addCouponToCart_;
import IxdeTix.VRPC.v_vms_addToCart.v_vms_addToCart_;
import IxdeTix.VRPC.v_vms_authenticatedCartCheckout.v_vms_authenticatedCartCheckout_;
import IxdeTix.VRPC.v_vms_clearSession.v_vms_clearSession_;
import IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.v_vms_confirmPaymentAndShippingAuth_;
import IxdeTix.VRPC.v_vms_createAccount.v_vms_createAccount_;
import IxdeTix.VRPC.v_vms_getAddressBook.v_vms_getAddressBook_;
import IxdeTix.VRPC.v_vms_getAddressByGUID.v_vms_getAddressByGUID_;
import IxdeTix.VRPC.v_vms_getCart.v_vms_getCart_;
import IxdeTix.VRPC.v_vms_getCommunityUserName.v_vms_getCommunityUserName_;
import IxdeTix.VRPC.v_vms_getCreditCard.v_vms_getCreditCard_;
import IxdeTix.VRPC.v_vms_getOrders.v_vms_getOrders_;
import IxdeTix.VRPC.v_vms_getSubscriptionPreferences.v_vms_getSubscriptionPreferences_;
import IxdeTix.VRPC.v_vms_updateCreditCard.v_vms_updateCreditCard_;

import TormeVik.VRPC.v_vms_getChannelLists.v_vms_getChannelLists_;

import PelteZa.VRPC.v_vms_getOrderDetails.v_vms_getOrderDetails_;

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
import BrivoZo.VRPC.v_vms_getProducts.v_vms_getProducts_;

import LorbeRix.VRPC.v_vms_getForumHeaders.v_vms_getForumHeaders_;
import LorbeRix.VRPC.v_vms_getForumResponseThreads.v_vms_getForumResponseThreads_;
import LorbeRix.VRPC.v_vms_getForumThreads.v_vms_getForumThreads_;

import PrivoLor.AdditionalItems.AdditionalItemScreen.AdditionalItemScreen_;
import PrivoLor.AdditionalItems.BenefitsOfShipFast.BenefitsOfShipFast_;
import PrivoLor.AdditionalItems.SurveyScreen.SurveyScreen_;
import PrivoLor.AdditionalItems.TermsOfSaleScreen.TermsOfSaleScreen_;
import PrivoLor.Community.Forums.PostNewThreadScreen.PostNewThreadScreen_;
import PrivoLor.Community.Forums.PostResponseScreen.PostResponseScreen_;
import PrivoLor.Community.Forums.PostedThreadDetailsScreen.PostedThreadDetailsScreen_;
import PrivoLor.Community.SearchCommunity.SearchCommunity_;
import PrivoLor.Community.SearchCommunityIphone.SearchCommunityIphone_;
import PrivoLor.Community.SupportSearch.SupportSearchForumScreen.SupportSearchForumScreen_;
import PrivoLor.Community.SupportSearch.SupportSearchResultsScreen.SupportSearchResultsScreen_;
import PrivoLor.Community.SupportSearch.SupportSearchScreen.SupportSearchScreen_;
import PrivoLor.Functions.CommonUIFunctions.CommonUIFunctions_;
import PrivoLor.Functions.ScreenFunctions.ScreenFunctions_;
import PrivoLor.Functions.UtilityFunctions.UtilityFunctions_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Home.HotTopicScreen.HotTopicScreen_;
import PrivoLor.Home.PrivacyPolicyScreen.PrivacyPolicyScreen_;
import PrivoLor.HomeScreen.HomeScreen_;
import PrivoLor.Kapow.Screens.Account.AddressListScreen.AddressListScreen_;
import PrivoLor.Kapow.Screens.Account.CreateAccountScreen.CreateAccountScreen_;
import PrivoLor.Kapow.Screens.Account.EmailSentScreen.EmailSentScreen_;
import PrivoLor.Kapow.Screens.Account.ForgotPasswordScreen.ForgotPasswordScreen_;
import PrivoLor.Kapow.Screens.Account.MyPaymentInfoEditScreen.MyPaymentInfoEditScreen_;
import PrivoLor.Kapow.Screens.Account.MyPaymentInfoScreen.MyPaymentInfoScreen_;
import PrivoLor.Kapow.Screens.Account.SignInScreen.SignInScreen_;
import PrivoLor.Kapow.Screens.Account.SubscribeToScreen.SubscribeToScreen_;
import PrivoLor.Kapow.Screens.Cart.CartOrderConfirmationScreen.CartOrderConfirmationScreen_;
import PrivoLor.Kapow.Screens.Cart.CartOrderGuestChkOutScreen.CartOrderGuestChkOutScreen_;
import PrivoLor.Kapow.Screens.Cart.CartOrderReviewSubmitScreen.CartOrderReviewSubmitScreen_;
import PrivoLor.Kapow.Screens.Cart.CartOrderUserChkOutScreen.CartOrderUserChkOutScreen_;
import PrivoLor.Kapow.Screens.Cart.CartSecureLoginScreen.CartSecureLoginScreen_;
import PrivoLor.Kapow.Screens.Cart.CartSeeSystemDetailScreen.CartSeeSystemDetailScreen_;
import PrivoLor.Kapow.Screens.Cart.CartSeeSystemDetailsListScreen.CartSeeSystemDetailsListScreen_;
import PrivoLor.Kapow.Screens.Cart.CartSummaryScreen.CartSummaryScreen_;
import PrivoLor.Kapow.Screens.Orders.OrderDetailsScreen.OrderDetailsScreen_;
import PrivoLor.Kapow.Screens.Orders.OrderListResponseScreen.OrderListResponseScreen_;
import PrivoLor.Kapow.Screens.Orders.OrderSkuDetailsScreen.OrderSkuDetailsScreen_;
import PrivoLor.Kapow.Screens.Orders.OrderStatusHelpScreen.OrderStatusHelpScreen_;
import PrivoLor.Kapow.Screens.Orders.OrderStatusRequestScreen.OrderStatusRequestScreen_;
import PrivoLor.Products.Compare.CompareScreen.CompareScreen_;
import PrivoLor.Products.ProductDetails.ImageGalleryScreen.ImageGalleryScreen_;
import PrivoLor.Products.ProductDetails.ProductDetailsScreen.ProductDetailsScreen_;
import PrivoLor.Products.ProductDetails.TechSpecificationScreen.TechSpecificationScreen_;
import PrivoLor.Products.Rating.ProductReviewCommentScreen.ProductReviewCommentScreen_;
import PrivoLor.Products.Rating.ProductsReviewRatingScreen.ProductsReviewRatingScreen_;
import PrivoLor.Products.Search.ProductCategoryScreen.ProductCategoryScreen_;
import PrivoLor.Products.Search.ProductListScreen.ProductListScreen_;
import PrivoLor.Products.Search.ProductSearchScreen.ProductSearchScreen_;
import PrivoLor.StartUpScreen.StartUpScreen_;
import PrivoLor.Support.Screens.MyProducts.MySavedProductsScreen.MySavedProductsScreen_;
import PrivoLor.Support.Screens.Scan.ScannedServiceTagDetailsScreen.ScannedServiceTagDetailsScreen_;
import PrivoLor.Support.Screens.Scan.WarrantyDetailsScreen.WarrantyDetailsScreen_;
import PrivoLor.SupportInfo.ContactUsScreen.ContactUsScreen_;
import PrivoLor.SupportVideos.PlayVideoScreen.PlayVideoScreen_;
import PrivoLor.SupportVideos.SelectedVideoGroupScreen.SelectedVideoGroupScreen_;
import PrivoLor.SupportVideos.SupportedVideosScreen.SupportedVideosScreen_;
import PrivoLor.SystemAdvisor.SystemAdvisorDeviceSelectionScreen.SystemAdvisorDeviceSelectionScreen_;
import PrivoLor.SystemAdvisor.SystemAdvisorScreen.SystemAdvisorScreen_;
import PrivoLor.VirtualObjects.CommunityForums.ForumThreadsVO.ForumThreadsVO_;
import PrivoLor.VirtualObjects.SupportVideos.VideoDetailsVO.VideoDetailsVO_;

import com.talvavan.amp.extensions.barcode.BarcodeListener;
import com.telrebex.application.toolkit.bl.images.AnimatedImageList;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.services.messages.MessageServiceListener;
import com.telrebex.application.toolkit.ui.ApplicationListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.control.EditControl;
import com.telrebex.application.toolkit.ui.control.EmailEditControl;
import com.telrebex.application.toolkit.ui.control.IntegerEditControl;
import com.telrebex.application.toolkit.ui.control.PhoneEditControl;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;

// Main application class. Holds the public fields for the screens, controls,
// timers, search state and service request handles that the application keeps.
public class PrivoLor_ extends UIApplication implements BarcodeListener, ApplicationTimerListener,
		VRPCDataRequestListener, MessageServiceListener, ApplicationListener, MessageBoxListener {

	/* edit controls for Pyament and Billing Address section */
	public EmailEditControl txtPayEmail;
	/**
	 * The security code is entered through an integer control, unlike the free-text name and
	 * address fields.
	 */
	public IntegerEditControl txtSecCode;

	public TablePanel tblPnlScrnFooter;
	
	public ScrollableTablePanel scrTblPnlCartOrderChkOut;
	/**
	 * Every field without an initializer starts as null, 0 or false. Readers must allow for that
	 * until a screen or handler assigns it.
	 */
	public Screen scrObj;

	public CommonHeaderTablePanel_ tblPnlHeaderBar;

	public AnimatedImageList spinnerImage;
	public ScreenFunctions_ scrFunctions;
	/**
	 * This field has the same type as scrFunctions but is assigned separately. Setting one leaves
	 * the other null.
	 */
	public ScreenFunctions_ screenFunc;
	public UtilityFunctions_ utilFunctions;
	public CommonUIFunctions_ uiDesignFunctions;

	public ContactUsScreen_ scrContactUs;
	/**
	 * This is a second ContactUsScreen_ reference, independent of scrContactUs.
	 */
	public ContactUsScreen_ scrContactUsTemp;
	public CreateAccountScreen_ scrCreateAccount;
	public HomeScreen_ scrHome;
	public HotTopicScreen_ scrHotTopic;

	public ProductListScreen_ scrProductList;
	public ProductSearchScreen_ scrProductSearch;
	public ProductCategoryScreen_ scrProductCategory;
	public ProductDetailsScreen_ scrProductDetails;
	public CompareScreen_ scrCompare;
	public ImageGalleryScreen_ scrImgGallery;
	public SystemAdvisorScreen_ scrSysAdvisor;
	public SystemAdvisorDeviceSelectionScreen_ scrSysAdvisorDeviceSelection;
	public TechSpecificationScreen_ techSpecsScreen;
	public ProductsReviewRatingScreen_ scrProductsReviewRating;
	public ProductReviewCommentScreen_ scrProductsReviewComment;
	
	/* Additional Items */
	public AdditionalItemScreen_ scrAdditionalItem;
	public BenefitsOfShipFast_ scrGetNewBenefitsOfShipFast;
	public PrivacyPolicyScreen_ scrPrivacyPolicy;
	public TermsOfSaleScreen_ scrTermsOfSale;
	public SurveyScreen_ scrSurvey;
	/**
	 * The value defaults to 0 until set, which is also a valid first cell index.
	 */
	public int scrHeaderCellForAdditionalItem;
	
	/**
	 * This is a raw MutableObjectList, so the element type is fixed only by the code that fills
	 * it. Casts on read must match.
	 */
	public MutableObjectList scrSupportObjArray;
	
	public SearchCommunity_ scrSearchCommunity;
	
	/**
	 * This is the same as scrSupportObjArray: an untyped list that is null until assigned.
	 */
	public MutableObjectList scrSupportedVideosRef;

	public WarrantyDetailsScreen_ scrWarrantyDetails;
	/**
	 * This box is null until it is created, so any check before first use must handle null.
	 */
	public MessageBox timeOutMsgBox;
	public CartSummaryScreen_ scrCartSummary;
	public CartSeeSystemDetailsListScreen_ scrCartSeeSystemDetailList;
	public CartSeeSystemDetailScreen_ scrCartSeeSystemDetail;
	public CartSecureLoginScreen_ scrCartSecureLogin;
	public CartOrderGuestChkOutScreen_ scrCartOrderGuestChkOut;
	public CartOrderUserChkOutScreen_ scrCartOrderUserChkOut;

	public CartOrderReviewSubmitScreen_ scrCartOrderReviewSubmit;
	public CartOrderConfirmationScreen_ scrCartOrderConfirmation;

	public SignInScreen_ scrSignIn;
	public ForgotPasswordScreen_ scrForgotPassword;
	public EmailSentScreen_ scrPswdSentEmail;
	public MySavedProductsScreen_ srcMySavedProductsScreen;
	public OrderListResponseScreen_ scrOrderListResponse;
	public OrderDetailsScreen_ scrOrderDetails;
	public OrderSkuDetailsScreen_ scrOrderSkuDetails; 
	public ScannedServiceTagDetailsScreen_ scrScannedServiceTagDetails;
	
	public PostNewThreadScreen_ scrPostNewThread;
	public PostResponseScreen_ scrPostResponse;
	public PostedThreadDetailsScreen_ scrPostedThreadDetails;

	public AddressListScreen_ scrAcntAddressList;
	
	public SubscribeToScreen_ scrAcntSubscribeTo;
	public MyPaymentInfoEditScreen_ scrAcntPaymntInfoEdit;
	public MyPaymentInfoScreen_ scrMyAcntPaymntInfoList;

	public OrderStatusRequestScreen_ scrOrderStatusRequest;
	public OrderStatusHelpScreen_ scrOrderReqestHelpScreen;
	
	public SearchCommunityIphone_ searchCommunityIphone;
	
	public v_vms_getBanners_ vrpcBanners;
	
	/**
	 * The package prefix names the same type as the imported v_vms_getCategories_, so either
	 * spelling declares the same field type.
	 */
	public BrivoZo.VRPC.v_vms_getCategories.v_vms_getCategories_ vrpcCategories;
	public v_vms_getFeaturedLaptopCategories_ vrpcFeaturedLaptopCategories;
	public v_vms_getFeaturedLaptopProducts_ vrpcFeaturedLaptopProducts;
	public v_vms_getProducts_ vrpcGetProducts;
	public v_vms_getFeaturedDesktopsCategories_ vrpcFeaturedDesktopCategories ;
	public v_vms_getFeaturedDesktopsProducts_ vrpcFeaturedDesktopProducts;
	/**
	 * The "Mobile" featured fields hold the FeaturedItems request types. There is no
	 * mobile-specific request type.
	 */
	public v_vms_getFeaturedItemsCategories_ vrpcFeaturedMobileCategories;
	public v_vms_getFeaturedItemsProducts_ vrpcFeaturedMobileProducts;
	public v_vms_getFeaturedRecommendsCategories_ vrpcFeaturedRecommendCategories;
	public v_vms_getFeaturedRecommendsProducts_ vrpcFeaturedRecommendProducts;
	
	public v_vms_getEmailTemplate_ vrpcEmailTemplate;
	
	/**
	 * Two unrelated types share the simple name VRPC_, this one and telligentDP's. Each must keep
	 * its package prefix.
	 */
	public NormeFen.VRPC.VRPC_ sdp;
	
	/**
	 * This is the Kapow getOrders request, the imported v_vms_getOrders_. It is not the order
	 * status type used by vrpcGetOrders below.
	 */
	public v_vms_getOrders_ vrpcGetOrdersFromKapow;
	/**
	 * The type is the Kapow getOrders request, not v_vms_getOrderDetails_. Detail requests of that
	 * type go through vrpcGetOrderDetails.
	 */
	public v_vms_getOrders_ vrpcGetOrderDetailsFromKapow;
	/**
	 * The simple name v_vms_getOrders_ is bound by import to the Kapow request, so this order
	 * status variant must stay fully qualified. Dropping the package would silently change the
	 * field's type.
	 */
	public PelteZa.VRPC.v_vms_getOrders.v_vms_getOrders_ vrpcGetOrders;
	/**
	 * This is the same order status type as vrpcGetOrders, not the Kapow one. It is a separate
	 * handle, so a response matched against vrpcGetOrders is never this one.
	 */
	public PelteZa.VRPC.v_vms_getOrders.v_vms_getOrders_ vrpcGetOrdersForSignIn;
	/**
	 * This is the only field of the order status getOrderDetails type. Both order status handles
	 * above are getOrders requests.
	 */
	public v_vms_getOrderDetails_ vrpcGetOrderDetails;
	
	public v_vms_getCart_ vrpcGetCart;
	public v_vms_addAddressToAddressBook_ vrpcAddAddressToAddressBook;
	public v_vms_addCouponToCart_ vrpcAddCouponToCart;
	/**
	 * One updateCreditCard request serves both adding and updating a card.
	 */
	public v_vms_updateCreditCard_ vrpcAddOrUpdateCreditCard;
	public v_vms_addToCart_ vrpcAddToCart;
	public v_vms_authenticatedCartCheckout_ vrpcAuthenticatedCartCheckout;
	/**
	 * This has the same type as vrpcGetCart but is a separate field. Code that tells responses
	 * apart by handle has to check both.
	 */
	public v_vms_getCart_ vrpcGetCartAfterUpdateOrRemove;
	public v_vms_getAddressBook_ vrpcGetAddressBook;
	public v_vms_getAddressByGUID_ vrpcGetAddressByGUID;
	public v_vms_clearSession_ vrpcClearSession;
	public v_vms_confirmPaymentAndShippingAuth_ vrpcConfirmPaymentAndShippingAuth;
	public v_vms_createAccount_ vrpcCreateAccount;
	public v_vms_getCreditCard_ vrpcGetCreditCard;
	/**
	 * This holds the subscription preferences request, the only subscription request type here.
	 */
	public v_vms_getSubscriptionPreferences_ vrpcGetSubscriptions;	

	public v_vms_getCommunityUserName_ vrpcGetCommunityUserName;
	public v_vms_getChannelLists_ vrpcChannelList;
	
	/* Textfields used for Billing and Shipping address in BillIng and Shipping Address section */
	public EditControl txtBillFirstName, txtBillLastName,txtBillAdd1, txtBillAdd2, txtBillCity, txtShipFirstName,
				txtShipLastName, txtShipAdd1, txtShipAdd2, txtShipCity;
	/**
	 * Each zip code is split across two integer controls, part 1 and part 2, for both billing and
	 * shipping.
	 */
	public IntegerEditControl txtBillZipcode1, txtBillZipcode2, txtShipZipcode1, txtShipZipcode2; 
	/**
	 * Each phone number is split into a code control and a number control for payment, billing and
	 * shipping.
	 */
	public PhoneEditControl txtPayPhoneCode,txtPayPhone,txtBillPhoneCode,txtBillPhone, txtShipPhone, txtShipPhoneCode;
	
	public v_vms_getForumHeaders_ vrpcForumHeaders;
	public v_vms_getForumThreads_ vrpcForumThreads;
	public v_vms_getForumResponseThreads_ vrpcForumResponseThreads;
	
	public LorbeRix.VRPC.VRPC_ telligentDP;
	
	/**
	 * The timer is null until it is created. The callbacks arrive on this class as
	 * ApplicationTimerListener.
	 */
	public ApplicationTimer timerShutdown;
	/**
	 * The value starts false. The class is its own ApplicationTimerListener and
	 * MessageBoxListener, which ties this flag to timerShutdown and timeOutMsgBox.
	 */
	public boolean timeOutFlag = false;

	/**
	 * This field has the same type as utilFunctions and is assigned separately. Each stays null
	 * until set on its own.
	 */
	public UtilityFunctions_ utilFunc;
	public StartUpScreen_ scrStartUp;
	public SelectedVideoGroupScreen_ scrSelectedVideoGroup;
	public PlayVideoScreen_ scrPlayVideo;
	public VideoDetailsVO_ videoDtlsVO;
	public String videos_pageID;
	/**
	 * The rowset size defaults to 0, so a page computed from it before assignment has no rows.
	 */
	public int videosRowsetSize;
	public String verifyValue;
	public String verifyType;
	/**
	 * The count defaults to 0 before any search runs.
	 */
	public int videoSearchCount;
	public VideoDetailsVO_ searchVideoDtlsVO;
	public String searchType;
	public SupportSearchScreen_ scrSupportSearch;
	public int selectedVideoIndexSortBy;
	public String searchValue;
	public SupportSearchResultsScreen_ scrSupportSearchResults;
	public SupportSearchForumScreen_ scrSupportSearchForum;
	public ForumThreadsVO_ searchForumThreadsVO;
	/**
	 * The value starts false and is set only by code outside this class.
	 */
	public boolean supportFlag = false;
	public SupportedVideosScreen_ scrSupportedVideos;
	/**
	 * The count is held as a String, so it must be parsed before any arithmetic. It is null until
	 * set, not "0".
	 */
	public String totalPageCount;
	public String searchedQueryString;
	/**
	 * This is the same as totalPageCount: a String, null until assigned, not numeric.
	 */
	public String strThreadCount;
	/**
	 * The index starts at 0 by default, which is also the first page index.
	 */
	public int threads_pgIndex;
	public int voReviewRatingSize;

	/* Selection and navigation state */
	public String selectedCategoryId;
	public String selectedDeskTopCategoryId;
	public int selectedIndexSortBy;
	/**
	 * The item defaults to 0, which has the same ambiguity as selectedRow.
	 */
	public int selectedItem;
	public String selectedLapTopsCategoryId;
	public String selectedMobileCategoryId;
	public String selectedRecommendedCategoryId;
	/**
	 * The row defaults to 0, which cannot be told apart from a real selection of the first row.
	 */
	public int selectedRow;
	public String selectedShipNHandling;
	public String senderFirstNameForEmail;
	public String shipFastImageUrl;
	/**
	 * The value defaults to false, so no wait cursor is implied at sign-out until something sets
	 * it.
	 */
	public boolean signOutWaitCursorFlag;
	/**
	 * The value defaults to false, so no cell is skipped until something sets it.
	 */
	public boolean skipCell;
	public String strParentCategory;
	public String strParentCategoryId;
	public String strRootLevelCategoryId;
	public String termsAndConditionOfSaleHtml;
	/**
	 * The total defaults to 0 and is set only by code outside this class.
	 */
	public int totalNumberOfOrders;
	/**
	 * The total defaults to 0 until products are loaded.
	 */
	public int totalNumberOfProducts;
	public String userName_guest;
}
