/*
 * Runs a mobile shopping, support, community and video client. _PrivoLor_ builds the shared
 * helpers, string tables, data providers and VRPC requests, and registers this one object as the
 * listener for all of them; _D_PrivoLor_ removes those registrations before destroy nulls the
 * fields. Startup runs from onStart through PrivoLor__onStart and applicationLogin to the message
 * service. Its server-available callback requests banners, and the banners reply builds the home
 * screen. Replies reach onReplyReceived, which picks a handler by object identity. Handlers copy
 * row sets into shared lists and value objects, check flags such as CURR_SCREEN or
 * isSortOrderChanged to push or refresh a screen, then release the wait cursor.
 */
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
import PrivoLor.Functions.DateFunctions.DateFunctions_;
import PrivoLor.Functions.ImageDownloadHelperPanel.ImageDownloadHelperPanel_;
import PrivoLor.Header.HeaderSearchPopup.HeaderSearchPopup_;
import PrivoLor.Home.Agreement.PopUPEndUserAgreement.PopUPEndUserAgreement_;
import PrivoLor.Images.Images_;
import PrivoLor.Kapow.Functions.ValidationFunctions.ValidationFunctions_;
import PrivoLor.Kapow.Screens.Account.AddOrEditAddressScreen.AddOrEditAddressScreen_;
import PrivoLor.Kapow.Screens.Account.MyAccountOverviewScreen.MyAccountOverviewScreen_;
import PrivoLor.Kapow.VRPCHandlers.KapowCommonApplicationPanel.KapowCommonApplicationPanel_;
import PrivoLor.MyAccountStrings.MyAccountStrings_;
import PrivoLor.OmnitureStrings.OmnitureStrings_;
import PrivoLor.OrderStrings.OrderStrings_;
import PrivoLor.ProductStrings.ProductStrings_;
import PrivoLor.ProductTitleStrings.ProductTitleStrings_;
import PrivoLor.Products.Compare.ProductDetailsSort.ProductDetailsSort_;
import PrivoLor.Products.ProductDetails.OverviewScreen.OverviewScreen_;
import PrivoLor.SearchBarStrings.SearchBarStrings_;
import PrivoLor.SoundEffects.SoundEffects_;
import PrivoLor.Styles.CategoryIconsStyle.CategoryIconsStyle_;
import PrivoLor.Styles.DefaultStyle.DefaultStyle_;
import PrivoLor.Styles.DellVisualStyle.DellVisualStyle_;
import PrivoLor.Support.Screens.Scan.GenericPopup.GenericPopup_;
import PrivoLor.Support.Screens.Scan.ScanServiceTagScreen.ScanServiceTagScreen_;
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

import com.talvavan.amp.extensions.barcode.BarcodeListener;
import com.talvavan.amp.extensions.barcode.BarcodeScanner;
import com.telrebex.application.toolkit.bl.email.ApplicationEmailManager;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.services.messages.ApplicationMessageService;
import com.telrebex.application.toolkit.services.messages.MessageServiceListener;
import com.telrebex.application.toolkit.ui.ApplicationListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.Popup;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.collections.MutableMap;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectMap;
import com.telrebex.application.toolkit.ui.component.ChoiceComponent;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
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
import PrivoLor.VirtualObjects.SupportVideos.VideoDetailsVO.VideoDetailsVO_;
import com.telrebex.application.toolkit.bl.images.AnimatedImageList;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.ui.control.EditControl;
import com.telrebex.application.toolkit.ui.control.EmailEditControl;
import com.telrebex.application.toolkit.ui.control.IntegerEditControl;
import com.telrebex.application.toolkit.ui.control.PhoneEditControl;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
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
import com.telrebex.application.toolkit.ui.WaitCursor;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.talvavan.amp.extensions.barcode.BarcodeResult;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.component.DateComponentStyles;
import com.telrebex.application.toolkit.ui.component.DateFormatComponent;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.ILocale;
import com.telrebex.common.toolkit.platform.Platform;
import com.telrebex.application.toolkit.ui.collections.PushedData;
import com.telrebex.common.toolkit.bl.ApplicationPermission;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.application.toolkit.bl.analytics.ApplicationAnalyticsEvent;
import com.telrebex.application.toolkit.ui.platform.email.IEmail;
import com.telrebex.application.toolkit.ui.platform.email.IRecipientList;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.application.toolkit.ui.component.MultiRowSetComponent;
import com.telrebex.application.toolkit.ui.component.RowSetComponent;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;

/** 
 * Main application class; holds the state shared between the screens
 * (strings, constants, data rows, lists, flags, services and screens).
 */
public class PrivoLor_ extends UIApplication implements BarcodeListener,ApplicationTimerListener,VRPCDataRequestListener,MessageServiceListener,ApplicationListener,MessageBoxListener
{
	//==============================================================================
	// PROPERTIES
	//==============================================================================
	public PrivoLor_ _this;
	
	public DellVisualStyle_ dellVisualStyle;
	public DefaultStyle_ defaultStyle;
	public CategoryIconsStyle_ categoryIconStyle;
	/**
	 * The imported VRPC_ names the ZaltaNix type, so the bare name VRPC_ in this file
	 * always means that provider; the other provider fields below must stay fully qualified.
	 */
	public VRPC_ bdp;
	/**
	 * Data provider for sign-in, sign-out, password recovery, cart, coupons, address book, credit
	 * cards, subscriptions, checkout, order, system detail and session-clearing requests.
	 * _PrivoLor_ takes every one of those request fields from it, and applicationLogin opens it
	 * together with the other providers before any of its requests are used.
	 */
	public IxdeTix.VRPC.VRPC_ kapowDP;
	//VRPC DPs
	public BrivoZo.VRPC.VRPC_ jdp;
	/**
	 * Provider of vrpcGetOrderDetails, vrpcGetOrders and vrpcGetOrdersForSignIn; the last two come
	 * from two calls to the same v_vms_getOrders method.
	 */
	public PelteZa.VRPC.VRPC_ odp;
	/**
	 * Provider of the channel list and of the two video-list requests: vrpcVideoList for a browsed
	 * group and vrpcSearchByVideos for keyword results. Their reply handlers fill different value
	 * objects, videoDtlsVO and searchVideoDtlsVO.
	 */
	public TormeVik.VRPC.VRPC_ ooyalaDP;
	/**
	 * Provider of vrpcLegalInfo and vrpcHelpMeFindIt, opened in applicationLogin like the others.
	 */
	public EldaNix.VRPC.VRPC_ legalInfoDp;
	/**
	 * Log taken from getLog() in _PrivoLor_. This class writes to it at levels 60 and 50, for
	 * example when the message service becomes available or unavailable and when a banner coupon
	 * is resent.
	 */
	public ProjectLog appLog;
	/**
	 * Name of the screen last recorded as current. Reply handlers compare it with
	 * clientConstants.CURR_SCREEN_* values to choose between pushing a new screen and refreshing
	 * the one already shown, so it must be kept up to date whenever a screen becomes current. It
	 * starts as an empty string.
	 */
	public String CURR_SCREEN;
	public Screen current_Screen;
	public Default_  Default;
	public Documents_ Documents;
	public String CURRENT_SCREEN;
	
	/**
	 * Filled from getProperties() while _PrivoLor_ runs, and set to null again in destroy.
	 */
	public Properties clientProperties;
	/**
	 * Read once from ApplicationDevice.getScreenOrientation() in _PrivoLor_; nothing in this class
	 * updates it afterwards.
	 */
	public int iAppOrientation;
	
	public Constants_ clientConstants;
	/**
	 * Shared scroll marker for the forum, search and video lists. Handlers save a row count before
	 * a reload and afterwards scroll to iCurrRow - 1, so a loaded page keeps the previous last row
	 * in view. The reset methods set it to 0, and the video handlers set it to videosRowsetSize -
	 * 1 after each page.
	 */
	public int iCurrRow;
	public int iCurrRowOrderList;
	
	public VRPCRequest lastVRPCRequest;
	/**
	 * Time from IDate.getTime() of the first coupon handling in
	 * vrpcProductsShipFastMap_onReplyReceived, where 0 means not yet recorded. Once set, this
	 * class does not change it again, so every later coupon check measures whole minutes from that
	 * first moment.
	 */
	public long previousTimeStamp;

	//myDelldetails
	
	public DataRowSet dtRowGetSystemDetailsItem;
	public DataRowSet dtRowGetSystemDetailsCartItem;
	public boolean isUserLoggedIn;
	/**
	 * Set to true when vrpcProductsShipFastMap_onReplyReceived resends the banner coupon, and to
	 * false when it shows the cart summary without resending the coupon.
	 */
	public boolean isEligibleDelete;
	public boolean isCartItem;
	/**
	 * The ForEmail fields must be filled before vrpcEmailTemplate is sent. Its reply handler puts
	 * them into the template placeholders for product or order emails, depending on emailType.
	 */
	public String productIDForEmail;
	public String productDescriptionForEmail;
	public String productNameForEmail;
	public String orderNumberForEmail;
	
	public MutableDataRowList arrGetSystemDetailsItem;
	public DataRow dtUserDetails;
	public DataRow dtUserContactAddress;
	public DataRowSet dtRowSignIn;
	
	public int rowsetGetOrdersSize;

	//System Advisor Update Options
	public boolean isNavFromSysAdvisorScreen;
	
	// Product Images Array
	public MutableDataRowList dtRowArrayProductImages;
	
	//Kapow
	public boolean isNewThreadPosted;

	/**
	 * Shared helper behind the message boxes, product mapping and phone calls. The reply handlers
	 * report results and errors through its getMessageBoxForError, getMessageBoxForInfo and
	 * getMessageBoxForWarning methods.
	 */
	public CommonFunctions_ comnFunc;
	/**
	 * Fully qualified because the simple name CommonFunctions_ is already imported from
	 * PrivoLor.Functions.CommonFunctions; comnFunc and kapowComnFunc are different types.
	 */
	public PrivoLor.Kapow.Functions.CommonFunctions.CommonFunctions_ kapowComnFunc;
	public ValidationFunctions_ kapowValdtFunctions;
	public KapowCommonApplicationPanel_ kapowAppCommPanel;
	/**
	 * Image download helper. applicationLogin starts its downloads, the banners reply fetches the
	 * ship-fast image through it, and the category replies clear its category images. Both
	 * shutdown paths call removeAll on it before shutdown.
	 */
	public ImageDownloadHelperPanel_ imgDwnldHelper;
	public DateFunctions_ dateFunc;
	
	public int cartOrReviewSeeSysDetails;
	
	public boolean isAccountPaymentScreen;
	public boolean isAccountAddressScreen;

	public boolean loadGuest;
	public boolean defaultLoginFromGuest;
	public boolean isCommunityTab;
	public boolean isSearchScreen;
	public MutableDataRowList arrImageUrlRows ;
	// Follwing are the responseIds used fetch the response from Kapow after
	// placing the order
	public MutableDataRowList arrRowsKapowOrderResponsIds;
	
	public boolean isNoServiceTagClick;

	public MyAccountOverviewScreen_ scrAccountOverview;
	public AddOrEditAddressScreen_ scrAcntAddressEdit;
	
	public MutableDataRowList arrRowsOrderSkus; 
	
	/**
	 * When true, the next server-available callback only clears this flag and skips the banner and
	 * clear-session requests.
	 */
	public boolean isRecoverFromDisconnect;  
	
	/**
	 * Saved products, keyed by service tag. The scan reply adds rows here and saves a snapshot,
	 * and checkProductExistsInSnapShot queries it by tag.
	 */
	public MySavedProductVO_ mySavedProductVO;
	public int Saved_Products;
	
	public PopUPEndUserAgreement_ popUpEndUserAgreement;
	
	public String COMMUNITY_HEADER;
	public String COMMUNITY_SECTION_HEADER;
	public String SUBJECT_HINT;
	public String SELECTED_FORUM_HEADER;
	public String THREAD_SUBJECT;
	public String CONFIRMATION_MESSAGE;
	public String ERROR_MESSAGE_TITLE;
	public String ERROR_MESSAGE_POST;
	
	/**
	 * Display names kept in step with arrCategories. searchCategories pushes and pops both lists
	 * together, and the category replies pop the last entry of both when the requested category
	 * comes back empty.
	 */
	public MutableList arrDispCategories;
	/**
	 * Stack of the category ids the user has drilled into, newest last. When the user backs out of
	 * a deeper category, the entry that is then last is requested again.
	 */
	public MutableList arrCategories;
	/**
	 * Product names of the list on the product list or search screen, added once per reply row.
	 * The list is cleared when a new list screen is opened, on page 1 of vrpcGetProducts, or when
	 * a search starts over.
	 */
	public MutableList arrPdtList;
	/**
	 * Display name shown in the category screen label; searchCategories restores it from
	 * arrDispCategories when the user backs out.
	 */
	public String rootCategorySelected;
	
	public String LOADING_RESULTS;
	
	/**
	 * Highest star value. vrpcReviews_onReplyReceived seeds mapReviewRatingRows with keys 1 to
	 * RATING_RANGE, each mapped to 0, before it applies the counts from the reply.
	 */
	public int RATING_RANGE;
		
	/**
	 * The replyTime fields are passed as the second argument of setReplyTimeout just before a
	 * send. Their values are set in _PrivoLor_.
	 */
	public int replyTimeGetCart;
	public int replyTimeApplyCoupon;
	
	public int replyTimeKapow;
	public int replyTimeRemoveCart;
	/**
	 * Default reply timeout. It is used for banners, product searches and the forum search sent
	 * after a video search.
	 */
	public int replyTimeOut;
	public int replyTimeOutSysAdv;
	public int replyTimeOutCommunity;
	public int replyTimeOutProductDetail;
	public int replyTimeOutReviews;
	
	/**
	 * String tables such as this one are built in _PrivoLor_ and read with getString().
	 * initStrings copies several of the error texts into plain fields once onStart runs.
	 */
	public ErrorStrings_ ErrorStrings;

	public CartStrings_ CartStrings;
	public CommunityStrings_ CommunityStrings;

	public ProductStrings_ ProductStrings;
	public ProductTitleStrings_ ProductTitleStrings;
	public MyAccountStrings_ MyAccountStrings;

	public OmnitureStrings_ OmnitureStrings;

	public OrderStrings_ OrderStrings;
	public SearchBarStrings_ SearchBarStrings;
	public SupportStrings_ SupportStrings;
	public SystemAdvisorStrings_ SystemAdvisorStrings;
	public UsStatesStrings_ UsStatesStrings;

	public SoundEffects_ SoundEffects;
	
	/**
	 * Common panel. Its checkNetworkStatus result is compared with NETWORK_AVAILABLE before each
	 * send, and the reply handlers call its handleWaitCursorOnCallBack to release the wait cursor.
	 */
	public CommonApplicationPanel_ appCommPanel;   
	
	
	public int currentIdCount;
 /**
  * Reference to a barcode scanner instance after connecting/acquiring a
  * barcode scanner.
  */
	public BarcodeScanner scanner;
	
	public OverviewScreen_ overviewScreen;

	/**
	 * Search popup. The product search reply hides it when results come back and the popup exists.
	 */
	public HeaderSearchPopup_ popSearchBox;
	public boolean isLoginStaleSession;

	/**
	 * isFromReplyPost and isFromNewPost tell the community user name reply which screen to open
	 * once a name is known. Each flag is cleared when its screen is opened.
	 */
	public boolean isFromReplyPost;

	/**
	 * When set, the vrpcSupports reply maps the scanned product's segment, family and line to a
	 * support screen instead of running the contact or phone flows. The reply then clears the
	 * flag.
	 */
	public boolean myProductFlag;
	public boolean accCheckFlag;
	public boolean billCheckFlag;
	
	public boolean isCreditCardUpdated ;
	public boolean isVideoTab;
	public boolean isSupportGroupTab;
	public StringBuffer sbChannelCategories;

	public boolean emailOfferFlag;
	public String dellPriceForEmail;

	/**
	 * Result count text: a count, a space and the search results suffix. The keyword search and
	 * video replies set it.
	 */
	public String NUMBER_OF_REC;

	public int NAVIGATION_BEGINS_FROM_MY_PRODUCT;

	/**
	 * Marker compared with the string returned by appCommPanel.checkNetworkStatus. Any other
	 * result, NETWORK_UNAVAILABLE included, makes the caller skip the send.
	 */
	public String NETWORK_AVAILABLE;

	
	public String NETWORK_UNAVAILABLE;

	public String LOAD_MORE_RESULTS;
	

	/**
	 * Created by sendEmail on its first use and kept for later emails.
	 */
	public ApplicationEmailManager messagingManager;
	/**
	 * Chooses which placeholders vrpcEmailTemplate_onReplyReceived fills. The product email type
	 * fills the product fields in body and subject, and the order email type fills the order
	 * number in the subject. It must be set before that reply arrives, since equals is called on
	 * it.
	 */
	public String emailType;

	public boolean guestAccountRequired;
	public ApplicationMessageService messageService;
	/**
	 * True after the message service reports the server available, false after it reports it
	 * unavailable. isMessageServiceAvailable returns it.
	 */
	public boolean blIsMessageServiceAvailable;
	public MutableObjectList objOrderList;
	public OrdersVO_ ordersVObj;

	public String averageRating;

	public String localeMsg;
	public String noNetworkMessage;
	public String generalErrorMessage;
	/**
	 * Shown when onStart finds no network. Dismissing it in any way shuts the application down.
	 */
	public MessageBox mBoxNetworkUnavailable;

	/**
	 * Row count of productsSearchVO after the latest product reply that had rows.
	 */
	public int prodSearchVOSize;

	/**
	 * Set in PrivoLor__onStart to one of the three DEVICE_ANALYTIC constants, and null before
	 * that. Methods branch on it, some by equality and some by indexOf, to choose iPhone or
	 * Android behaviour.
	 */
	public String deviceModel;
	public String deviceManufacturer;
	public String deviceName;

	public int rowNum;

	public int minWarrantyAlertDays;

	//deal section
	public MutableDataRowList dtRowArrayProductDetails;
	/**
	 * Warranty rows of the last successful service tag reply, rebuilt on each such reply.
	 */
	public MutableDataRowList dtRowArrayServiceTagWarrantyDetails;
	 
	 	/**
	 	 * Image set chosen in PrivoLor__onStart from the platform and the density;
	 	 * setDeviceDensity reads the height of its countImage.
	 	 */
	 	public Images_ Images;
	 	public Videos_ Videos;
	 	//Search Screen
	 	public boolean isSearchingCommunity;
		/**
		 * Set true when the keyword forum reply has no threads, and false when the iPhone branch
		 * of that reply gets results. isFailureSearchCommunityReultsIphone follows the same
		 * pattern for the thread results reply.
		 */
		public boolean isFailureSearchCommunityIphone ;
		public boolean isFailureSearchCommunityReultsIphone ;
		/**
		 * Set when a thread search reply is empty. On iPhone, a later reply with rows resets the
		 * results screen title bar while this is set.
		 */
		public boolean resultsHadFailed;

		/**
		 * Page count parsed from the first review reply.
		 */
		public int reviewResponseNumPages ;
		/**
		 * True while a reply to a thread is in progress. vrpcForumResponseThreads_onReplyReceived
		 * uses it to close the sign-in or reply screens instead of refreshing the thread details,
		 * and the failure paths clear it.
		 */
		public boolean isRespondedToThread;
		public boolean isFromBanner;
		/**
		 * Forces the recommended-products reply to open a new list screen even when one is open;
		 * the reply then clears it.
		 */
		public boolean isFeaturedMenuClicked;
		/**
		 * Copied into the review screen's pickerSelectedIndex on every review reply.
		 */
		public int reviewRatingPickerSelectedIndex;
		/**
		 * Maps each star value to its count, both as text, for the rating histogram. It is rebuilt
		 * on the first review page.
		 */
		public MutableMap mapReviewRatingRows;

		
		/**
		 * Sort option and sort order passed to the featured queries and to the paged search.
		 * onStart sets them to price, ascending.
		 */
		public String productsListSortOption;
		/**
		 * Sort picker index shown on the thread results screen after the last thread reply.
		 */
		public int prevSelectedIndexSortBy;
	
		
		/**
		 * Starts as the portrait gallery type from clientConstants.
		 */
		public int IMAGE_GALLERY_TYPE;
		/**
		 * Density label chosen by setDeviceDensity from the DEVICE_DPI_* values. HDAddition
		 * compares it with DEVICE_DPI_HD_480.
		 */
		public String DEVICE_DPI;
		public String DEVICE_DPI_LD;
		public String DEVICE_DPI_MD;
		public String DEVICE_DPI_HD;
		public String DEVICE_DPI_MD_480;
		public String DEVICE_DPI_HD_480;
		public String DEVICE_DPI_XD;
		public String LOCALE_UK;
		public String LOCALE_US;
		public String LOCALE_AUS;
		/**
		 * One of LOCALE_US, LOCALE_UK or LOCALE_AUS, set by setDeviceLocale. The banners reply
		 * loads the ship-fast image only for UK and AU, and the legal reply keeps the UK
		 * secure-cart text as one HTML value.
		 */
		public String DEVICE_LOCALE;
		
		//Forum Values
		public String SUPPORT_GROUP_ID;
		/**
		 * Forum and thread ids used when requesting forum threads, their replies, and the
		 * refreshed thread list after a post.
		 */
		public String SUPPORT_GROUP_FORUM_ID;
		public String SUPPORT_GROUP_THREAD_ID;
		public int DEVICE_WIDTH;
		public int DEVICE_HEIGHT;
		public boolean errorDismissFlag;
		public int communitySearchCount;
		
		//VideoGroups Values
		public String VIDEO_GROUP_HOME_HEADER;
	// Banner type for the Banner Domparser Object
		public String BANNER_TYPE;
		public boolean isVideoSortingApplied;// to indicate whether sorting is applied on video tab
		public boolean isSortingApplied;// to indicate whether sorting is applied on forum threads
		/**
		 * Header text for the video group screens. When it becomes a video group header outside a
		 * search, it is passed through truncateUnknownChars first.
		 */
		public String VIDEO_GROUPS;
		public MutableList arrVideoGroups;
		/**
		 * Thread rows for the forum and thread search results screen. resetForumThreads clears it;
		 * otherwise replies append to it, which is how later pages add up in one list.
		 */
		public ForumThreadsVO_ forumThreadsVO;
		/**
		 * Product rows bound to the product list and search screens. Handlers replace it with a
		 * new instance to start a fresh list, and otherwise append to it, so when it is replaced
		 * decides whether pages add up.
		 */
		public ProductsSearchVO_ productsSearchVO;
		public GuestCheckOutVO_ guestVO;
		/**
		 * Review rows for the rating screen. On the first page it is cleared and given two empty
		 * rows before the review details are added.
		 */
		public ReviewRatingVO_ reviewRatingVO;
		/**
		 * Replies of the open thread. The response-threads reply appends to it, and the
		 * reply-to-thread success path clears it before reloading.
		 */
		public PostedThreadRepliesVO_ postedThreadRepliesVO;
		public MutableDataRowList arrRows;
		public MutableDataRowList arrRowsProductCategory;
		public MutableDataRowList arrRowsOrderList;

		/**
		 * When false, the keyword search replies start new iPhone lists and copy result rows into
		 * them; for threads this happens only on iPhone. When true, those lists are left as they
		 * are.
		 */
		public boolean isForumFooterClicked;
		public DataRowSet dtRowOrderDetails;
		public DataRowSet dtRowOrderSkuList;
		public MutableList arrMessageList;
		public boolean saveCCInfoFlag;
		public DataRowSet dtRowsProductDetailsImages;
		/**
		 * Support banners from the last banners reply. The server-available callback requests
		 * banners again only while this list is null or empty.
		 */
		public MutableDataRowList dtRowArrayBannersSupport;
		/**
		 * Shop banners, the home-type rows of the last banners reply.
		 */
		public MutableDataRowList dtRowArrayBannersShop;

		public DataRowSet dtRowSetSupportGroups;
		public DataRow dtRowSupportGroup;
		public MutableDataRowList arrRowSupportGroups;
		public ChoiceComponent cmShipStates;
		public ChoiceComponent cmBillStates;
		
		/**
		 * Set when a featured reply opens the product list screen. The plain product, search,
		 * evaluation and system advisor replies clear it.
		 */
		public boolean isNavToFeaturedItem;
		/**
		 * When true, setProductDetails fills the detail lists from the compare request for
		 * compareProdId. The product details reply clears it.
		 */
		public boolean compareFlag;
		/**
		 * Products chosen for comparison. While it is empty, the product list hides its compare
		 * panel and refreshCompareScreen does nothing.
		 */
		public MutableList arrayCompare;
		/**
		 * Product id looked up in the compare reply; it starts as a single space.
		 */
		public String compareProdId;
		public ProductDetailsSort_ classProductDetailsSort;

		public String omnitureContentType;
		public String omniturePageName;
		public String omnitureCartProductDetail;
		/**
		 * deviceModel followed by the CMS environment suffix. onStart sets it, and every analytics
		 * event sends it.
		 */
		public String omnitureCMSClient;
		public boolean isFromContactUs;
			
		
		/**
		 * Copy of searchedQueryString, taken when a keyword forum search returns threads.
		 */
		public String prevBestSearch;
		
		//prd_search values
		public String prd_searched;
		/**
		 * Page index of the product search, starting at 1. vrpcGetProducts_onReplyReceived clears
		 * the name list when the index is 1, and searchProductsHere sends it as text.
		 */
		public int prd_pageIndex;
		/**
		 * Whether the list just loaded has another page. Paged product and thread replies set it
		 * from the last row's hasNextPage column being YES, while the featured and system advisor
		 * lists set it false. It starts true.
		 */
		public boolean hasNextPage;

		//Video Sort By value
		public String VIDEOS_SORT_BY;
		/**
		 * Together with VIDEOS_SORT_BY, the video sort that _PrivoLor_ sets to uploadedat and
		 * desc.
		 */
		public String VIDEOS_SORT_ORDER;
		
		/**
		 * The SORT_* fields are filled from ProductStrings in onStart and are null before then.
		 */
		public String SORT_OPTION_PRODUCT_RELEVANCE;
		public String SORT_OPTION_PRODUCT_PRICE;
		public String SORT_ORDER_ASCENDING;
		public String productsListSortOrder;
		/**
		 * When set, the next video search reply clears the search video list, and the next keyword
		 * forum reply clears the search thread list and then this flag.
		 */
		public boolean resetSearchByCommunity_VideosNow;
		public String SORT_ORDER_DESCENDING;
		public String SORT_OPTION_PRODUCT_RATING;
		//review paging values
		public String reviewSortBy;
		public String reviewSortOrder;
		/**
		 * Review page number. Page 1 rebuilds the review list and the histogram; higher pages
		 * append and keep the scroll position.
		 */
		public int review_pageIndex;
		/**
		 * Whether the video list has another page, taken from the hasNextPage column being YES. An
		 * empty reply sets it false.
		 */
		public boolean hasNextPage4Videos;
		public int iCellReloadCount;

		/**
		 * Total video count text from the last video reply, or "0" after an empty one. The keyword
		 * forum reply adds it to the thread total to build the combined header.
		 */
		public String TotalResults;
		public String RecommendedCounts;
		public String TotalReviewCounts;
		public String privacyPolicyHtml;
		public AlsaRix.VRPC.VRPC_ p_policy;
		public String hotTopicHtml;
		public TalraTo.VRPC.VRPC_ hotTopicsDp;

		public DataRow dtRowChannelList;

		public DataRowSet dtRowSetChannelList;
		/**
		 * When set, the next thread or thread search reply starts a new thread list and calls
		 * resetForumThreads, which clears this flag.
		 */
		public boolean resetForumsNow;
		public boolean resetVideosNow;
		
		/**
		 * Holds a couponCode entry when a banner coupon applies.
		 * vrpcProductsShipFastMap_onReplyReceived checks for that key to decide whether to send
		 * the coupon.
		 */
		public MutableMap bannerCouponData;
		public MutableMap mapTempUserAddress;
		/**
		 * Set before a community user name request when a new thread is to be posted; the user
		 * name reply opens the post screen and clears it.
		 */
		public boolean isFromNewPost;

		public int guestOrUserCheckOut;

		public int lineItemUpdateIndex;
		public MutableDataRowList arrRowForumHeaders;
		public MutableDataRowList arrRowForumThreads;
		public MutableDataRowList arrRowPostNewThreads;
		/**
		 * Reply rows of the open thread, recreated for the first page and appended to on later
		 * pages.
		 */
		public MutableDataRowList arrRowForumResponseThreads;
		public MutableDataRowList arrRowResponseToExistingThreads;

		public DataRowSet dtRowSetForumHeaders;
		public DataRow dtRowForumHeader;
		public DataRowSet dtRowSetForumThreads;
		public DataRow dtRowForumThread;
		public DataRowSet dtRowSetPostNewThreads;
		public DataRow dtRowPostNewThread;
		public DataRowSet dtRowSetForumResponseThreads;
		public DataRow dtRowForumResponseThread;
		public DataRowSet dtRowSetResponseToExistingThreads;
		public DataRow dtRowResponseToExistingThread;
		public DataRow dtRowVideoStream;
		public DataRowSet dtRowSetVideoStream;

		/**
		 * Set when the sort changes. Product replies then start a new value object and skip
		 * restoring the scroll position. The featured and category product replies clear it at the
		 * end.
		 */
		public boolean isSortOrderChanged;

		public MutableDataRowList arrRowsSupport;
		public DataRowSet dtRowSupport;
		public DataRow dtRowTechSupport;
		public DataRowSet dtRwOptions;
		public DataRowSet dtRwQuestions;
		public MutableDataRowList arrRowsoption;
		public MutableDataRowList arrRowsHelpMeFindIt;

		/**
		 * Row count of the forum or search thread value object after the latest reply that had
		 * rows.
		 */
		public int rowsetSize;
		/**
		 * Row count of postedThreadRepliesVO across every replies page loaded so far.
		 */
		public int rowsetRepliesSize;
		/**
		 * Page index of thread replies, reset to 0 when a thread is opened.
		 */
		public int replies_pgIndex;
		
			/**
			 * Asks the user to sign in to the community. OK opens a web page and any other choice
			 * releases the wait cursor.
			 */
			public MessageBox mBoxAsk;
	    
		    public MutableList arrForums;
			/**
			 * arrDateList, arrPostedByList, arrMessageList and arrIsReplyExistedList are parallel
			 * lists with one entry per thread reply. They are cleared together on the first
			 * replies page.
			 */
			public MutableList arrDateList;
			public MutableList arrPostedByList ;
			public MutableList arrIsReplyExistedList ;
			public MutableList arrReviewList;
		    
			/**
			 * Ship-fast image: downloaded from shipFastImageUrl when the banners reply gives a
			 * URL, otherwise the bundled image.
			 */
			public IImage img_shipFast;
			/**
			 * Ship-fast text from the banners reply, trimmed when not empty.
			 */
			public String ShipFastImageVerbiage;
			public DataRowSet dtShipFastImageRowSet;
	/**
	 * Maps a product id to its ship-fast value text. It is rebuilt from scratch on each ship-fast
	 * reply.
	 */
	public MutableObjectMap ShipFast_ProductId_Map;

		/**
		 * Provider of the email template and survey URL requests.
		 */
		public PrideTix.VRPC.VRPC_ emailDP;
		
		/**
		 * When set, the vrpcSupports reply lists the support options on the contact screen instead
		 * of dialing the order support number.
		 */
		public boolean btnCallUsFlag;
		public boolean reloadSubscription;
		
		public DataRowSet dtSubscriptionInfo;

		public MutableList lstOmnitureSent;
		
		
		public boolean editAddressFromCheckOut;
		/**
		 * False before the first replies page, which makes the response-threads reply clear its
		 * lists. After that it holds whether the first reply row said YES for hasNextPage.
		 */
		public boolean hasNextRepliesPage;
		public boolean editAddressClosed;

		public boolean isUserAccountNew;

		public String loginRequestFrom;
		public String saveAddressRequestFrom;
		public String savePaymentRequestFrom;
		
		/**
		 * Account user name; _PrivoLor_ starts it empty.
		 */
		public String loggedInUserName;
		/**
		 * Community user name from the last user name reply. A blank value makes that reply ask
		 * the user to sign in.
		 */
		public String loggedInCommunityUserName;

		/**
		 * Provider of the service tag product details request.
		 */
		public BrilaVan.VRPC.VRPC_ scanDp;
		/**
		 * Copy of the resetRequestVO argument of searchProductsHere. The search reply then closes
		 * the open list screen and starts a new value object.
		 */
		public boolean isproductsSearchVOTobeReset;
		/**
		 * First config row of the last successful service tag reply.
		 */
		public DataRow dtRowServiceTagPConfigDetail;
		/**
		 * First product row of the last successful service tag reply. The vrpcSupports reply reads
		 * its segment, family and line when myProductFlag is set.
		 */
		public DataRow dtRowServiceTagProductDetail;

		/**
		 * Reset to 0 whenever a banners reply arrives.
		 */
		public int iBannerRequestAttempts;
		/**
		 * The barcode callbacks act only while this screen exists and is valid, and they write
		 * into its service tag field.
		 */
		public ScanServiceTagScreen_ scanServiceTagScreen;
		public GenericPopup_ genericPopup;
		
		public boolean reloadAddressList;
		public boolean reloadPaymentList;

		public DataRowSet dtRowAddCouponToCart;

		public DataRowSet dtAddressBook;
		public DataRowSet dtCardInfo;
		public MutableDataRowList arrAddressRows;
		public MutableDataRowList arrCardInfoRows;
		public DataRowSet dtRowProductDetails;
		
		
		public MutableDataRowList arrRowChannelList;
		public MutableDataRowList arrRowVideoDtlList;
		/**
		 * Keyword video rows kept for the iPhone combined search, refilled while
		 * isForumFooterClicked is false.
		 */
		public MutableDataRowList arrRowVideoDtlListSrchCommIphone;
		/**
		 * Keyword thread rows kept for the iPhone combined search, filled only on iPhone and only
		 * while isForumFooterClicked is false.
		 */
		public MutableDataRowList arrRowThreadDtlListSrchCommIphone;
		
		public DataRow dtRowThread;
		public DataRowSet dtRowSetThreads;
		/**
		 * Event used by the one-argument sendAnalyticsEvent. Every send resets it to the page-view
		 * event, so a value stored here applies to one send only.
		 */
		public String OMNITURE_EVENT;
		public DataRow dtRowVideoDtlList;
		
		public MutableDataRowList arrAverageRatingRows;
		public MutableDataRowList arrCustomerReviewRows;
		public DataRowSet dtRowSetVideoDtlList;
		public MutableDataRowList arrRowThreads;
		/**
		 * Thread rows added by the thread replies. It is recreated only when resetForumsNow is
		 * set; otherwise replies append to it.
		 */
		public MutableDataRowList arrRowThreadsNew;
		
		public MutableDataRowList arrAuthUserCheckoutItems;
		public MutableDataRowList arrGuestUserCheckoutItems;
		public DataRowSet dtRowAuthUserCheckoutStatus;
		public DataRowSet dtRowGuestUserStatusResponse;
		public DataRowSet dtRowAuthUserCheckoutDetails;
		public DataRowSet dtRowGuestUserCheckoutDetails;
		public DataRowSet dtRowGuestUserCheckoutStatus;
		/**
		 * Status text that a post or reply result must carry before the follow-up thread request
		 * is sent.
		 */
		public String STATUS_SUCCESS;
		public DataRowSet dtRowGetCartStatus;
		
		public CommonBackAction_ backMenu;
		
		public DataRowSet dtRowAuthUserCheckout;
		
		public DataRowSet dtRowAuthUserCheckoutLineItem;
		
		public DataRowSet dtRowAuthUserCheckoutCoupon;
		
		public DataRowSet dtRowGuestUserCheckoutLineItem;
		/**
		 * First review_response row of the first review page. Later pages keep using it for the
		 * average rating checks.
		 */
		public DataRow dtRowReviewResponse;
		/**
		 * Product row set of the last product reply; every product handler shares it.
		 */
		public DataRowSet dtRowProducts;
		
		public DataRowSet dtRowProductList;
		
		public DataRowSet dtRowAverageRatingRowSet;
		public DataRowSet dtRowCustomerReviewRowSet;
		public DataRowSet dtRowRatingRowSet;

		public DataRowSet dtRowGetCart;
		public DataRowSet dtRowGetCartSummary;
		public MutableDataRowList arrCartRows;

		public MutableDataRowList arrRowVideoStream;

		/**
		 * First product row of the details reply, or of the compare reply when setProductDetails
		 * runs.
		 */
		public DataRow dtRowProdDetails;
		
		public boolean bounceFlag;;
		
		public DataRowSet dtRowAddToCart;
	
		public DataRowSet dtRowGuestUserCheckoutCoupon;

		/**
		 * Error box whose dismissal removes image downloads and shuts down. The login-failure
		 * handler shows it.
		 */
		public MessageBox msgBoxShutDown;
		/**
		 * Reports an unsupported locale. Dismissing it logs in anyway and starts the start-up
		 * screen timer.
		 */
		public MessageBox msgboxLocaleInfo;		

		public DataRowSet dtRowSetProductCategories;


// Main application class. Holds the public fields for the screens, controls,
// timers, search state and service request handles that the application keeps.
	/* edit controls for Pyament and Billing Address section */
	public EmailEditControl txtPayEmail;
	public IntegerEditControl txtSecCode;

	public TablePanel tblPnlScrnFooter;
	
	public ScrollableTablePanel scrTblPnlCartOrderChkOut;
	public Screen scrObj;

	public CommonHeaderTablePanel_ tblPnlHeaderBar;

	public AnimatedImageList spinnerImage;
	public ScreenFunctions_ scrFunctions;
	public ScreenFunctions_ screenFunc;
	public UtilityFunctions_ utilFunctions;
	public CommonUIFunctions_ uiDesignFunctions;

	public ContactUsScreen_ scrContactUs;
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
	 * Selects which legal text vrpcLegalInfo_onReplyReceived loads; the handled values are 0, 1,
	 * 2, 3, 4 and 7. It starts at 0.
	 */
	public int scrHeaderCellForAdditionalItem;
	
	public MutableObjectList scrSupportObjArray;
	
	public SearchCommunity_ scrSearchCommunity;
	
	/**
	 * Every supported videos screen made by the channel reply. The video list reply clears the
	 * wait cursor on each one that is still valid.
	 */
	public MutableObjectList scrSupportedVideosRef;

	public WarrantyDetailsScreen_ scrWarrantyDetails;
	/**
	 * Box for the timeout message. It is shown only while timeOutFlag is false, and its dismissal
	 * clears that flag.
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
	
	public BrivoZo.VRPC.v_vms_getCategories.v_vms_getCategories_ vrpcCategories;
	public v_vms_getFeaturedLaptopCategories_ vrpcFeaturedLaptopCategories;
	public v_vms_getFeaturedLaptopProducts_ vrpcFeaturedLaptopProducts;
	public v_vms_getProducts_ vrpcGetProducts;
	public v_vms_getFeaturedDesktopsCategories_ vrpcFeaturedDesktopCategories ;
	public v_vms_getFeaturedDesktopsProducts_ vrpcFeaturedDesktopProducts;
	public v_vms_getFeaturedItemsCategories_ vrpcFeaturedMobileCategories;
	public v_vms_getFeaturedItemsProducts_ vrpcFeaturedMobileProducts;
	public v_vms_getFeaturedRecommendsCategories_ vrpcFeaturedRecommendCategories;
	public v_vms_getFeaturedRecommendsProducts_ vrpcFeaturedRecommendProducts;
	
	public v_vms_getEmailTemplate_ vrpcEmailTemplate;
	
	public NormeFen.VRPC.VRPC_ sdp;
	
	/**
	 * The unqualified v_vms_getOrders_ resolves to the imported IxdeTix type, while vrpcGetOrders
	 * below names the PelteZa type in full. The two pairs of order fields are therefore different
	 * request types from different providers.
	 */
	public v_vms_getOrders_ vrpcGetOrdersFromKapow;
	public v_vms_getOrders_ vrpcGetOrderDetailsFromKapow;
	public PelteZa.VRPC.v_vms_getOrders.v_vms_getOrders_ vrpcGetOrders;
	public PelteZa.VRPC.v_vms_getOrders.v_vms_getOrders_ vrpcGetOrdersForSignIn;
	public v_vms_getOrderDetails_ vrpcGetOrderDetails;
	
	public v_vms_getCart_ vrpcGetCart;
	public v_vms_addAddressToAddressBook_ vrpcAddAddressToAddressBook;
	public v_vms_addCouponToCart_ vrpcAddCouponToCart;
	public v_vms_updateCreditCard_ vrpcAddOrUpdateCreditCard;
	public v_vms_addToCart_ vrpcAddToCart;
	public v_vms_authenticatedCartCheckout_ vrpcAuthenticatedCartCheckout;
	public v_vms_getCart_ vrpcGetCartAfterUpdateOrRemove;
	public v_vms_getAddressBook_ vrpcGetAddressBook;
	public v_vms_getAddressByGUID_ vrpcGetAddressByGUID;
	//-- clear session method --//
	public v_vms_clearSession_ vrpcClearSession;
	public v_vms_confirmPaymentAndShippingAuth_ vrpcConfirmPaymentAndShippingAuth;
	public v_vms_createAccount_ vrpcCreateAccount;
	public v_vms_getCreditCard_ vrpcGetCreditCard;
	public v_vms_getSubscriptionPreferences_ vrpcGetSubscriptions;	

	public v_vms_getCommunityUserName_ vrpcGetCommunityUserName;
	public v_vms_getChannelLists_ vrpcChannelList;
	
	/* Textfields used for Billing and Shipping address in BillIng and Shipping Address section */
	public EditControl txtBillFirstName, txtBillLastName,txtBillAdd1, txtBillAdd2, txtBillCity, txtShipFirstName,
				txtShipLastName, txtShipAdd1, txtShipAdd2, txtShipCity;
	public IntegerEditControl txtBillZipcode1, txtBillZipcode2, txtShipZipcode1, txtShipZipcode2; 
	public PhoneEditControl txtPayPhoneCode,txtPayPhone,txtBillPhoneCode,txtBillPhone, txtShipPhone, txtShipPhoneCode;
	
	public v_vms_getForumHeaders_ vrpcForumHeaders;
	public v_vms_getForumThreads_ vrpcForumThreads;
	public v_vms_getForumResponseThreads_ vrpcForumResponseThreads;
	
	/**
	 * Provider of every community request: support groups, forum headers, threads, thread replies,
	 * posting, responses and the two keyword searches.
	 */
	public LorbeRix.VRPC.VRPC_ telligentDP;
	
	/**
	 * Scheduled by startShutDownTimer with 2000 and handled in timerShutdown_timerFired, which
	 * shuts the application down.
	 */
	public ApplicationTimer timerShutdown;
	/**
	 * True while a timeout box is showing. showVRPCMessage skips further timeout messages until
	 * the box is dismissed and this flag is cleared.
	 */
	public boolean timeOutFlag = false;

	public UtilityFunctions_ utilFunc;
	public StartUpScreen_ scrStartUp;
	public SelectedVideoGroupScreen_ scrSelectedVideoGroup;
	public PlayVideoScreen_ scrPlayVideo;
	public VideoDetailsVO_ videoDtlsVO;
	/**
	 * Next page id of the video list: "0" at the start, the NextPageID of each reply row as rows
	 * arrive, and "-1" after an empty reply.
	 */
	public String videos_pageID;
	/**
	 * Row count of the video value object after a video reply; the handlers then set iCurrRow to
	 * one less than it.
	 */
	public int videosRowsetSize;
	public String verifyValue;
	public String verifyType;
	public int videoSearchCount;
	/**
	 * Video rows for keyword search results, kept apart from videoDtlsVO, which holds a browsed
	 * group; each has its own reset method.
	 */
	public VideoDetailsVO_ searchVideoDtlsVO;
	public String searchType;
	public SupportSearchScreen_ scrSupportSearch;
	public int selectedVideoIndexSortBy;// to indicate index of the selected video sort-by option
	public String searchValue;
	public SupportSearchResultsScreen_ scrSupportSearchResults;
	public SupportSearchForumScreen_ scrSupportSearchForum;
	/**
	 * Thread rows for the combined keyword search screen, cleared by resetSearchByCommunity.
	 */
	public ForumThreadsVO_ searchForumThreadsVO;
	public boolean supportFlag = false;
	public SupportedVideosScreen_ scrSupportedVideos;
	/**
	 * Text copied from the totalPageCount column of the last thread row. The search handlers show
	 * it as the result count in headers and use it for the see-more checks; the reset methods set
	 * it to "0".
	 */
	public String totalPageCount;
	/**
	 * Last community query text. searchInCommunityForums sends nothing for a query equal to it,
	 * and the result screens show it in their search field.
	 */
	public String searchedQueryString;
	/**
	 * Copy of totalPageCount, taken after a keyword forum reply.
	 */
	public String strThreadCount;
	public int threads_pgIndex;
	/**
	 * Row count of reviewRatingVO. On the first page it includes the two empty leading rows.
	 */
	public int voReviewRatingSize;

	/* Selection and navigation state */
	public String selectedCategoryId;
	public String selectedDeskTopCategoryId;
	public int selectedIndexSortBy;// to indicate index of the selected sort-by option
	public int selectedItem;
	public String selectedLapTopsCategoryId;
	public String selectedMobileCategoryId;
	public String selectedRecommendedCategoryId;
	public int selectedRow;
	public String selectedShipNHandling;
	/**
	 * Sender name placed in the email subject. An empty value becomes "I" when the template reply
	 * arrives.
	 */
	public String senderFirstNameForEmail;
	public String shipFastImageUrl;
	public boolean signOutWaitCursorFlag;
	public boolean skipCell;
	public String strParentCategory;
	public String strParentCategoryId;
	public String strRootLevelCategoryId;
   // ********** VRPC Call for Terms of sale screen ***********
	public String termsAndConditionOfSaleHtml;
	public int totalNumberOfOrders;
	/**
	 * Total count from the first search reply row. A value of 0 or less skips the row loop, and
	 * unless a reset was asked for, the search is treated as empty.
	 */
	public int totalNumberOfProducts;
	public String userName_guest;

    /**
     * code variables, code can be reference through the app
     */
    public String vrpcOnBounceMessage;              // the vrpc service onBounce event Message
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
     * vrpcProductsListSearch, vrpcProductsCategorySearch and vrpcProductsSearch are the same
     * request type as vrpcGetProducts. Of these, only the list and search requests have reply
     * handlers in this class.
     */
    public v_vms_getProducts_ vrpcProductsListSearch;
    public v_vms_getProducts_ vrpcProductsCategorySearch;
    /**
     * Paged keyword search, sent by searchProductsHere and handled by
     * vrpcProductsSearch_onReplyReceived.
     */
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
     * Second product details request. Its reply builds the compare screen instead of the details
     * screen.
     */
    public v_vms_getProductDetail_ vrpcProductDetailsCompare;
    public v_vms_getSupportGroups_ vrpcSupportGroups;
    public v_vms_getResponseToExistingThreads_ vrpcResponseToExistingThreads;
    /**
     * Two keyword forum searches of the same type. vrpcSearchCommunicationForums feeds the thread
     * results screen, and vrpcSearchByForums feeds the combined search screen after a video
     * search.
     */
    public v_vms_searchCommunicationForums_ vrpcSearchCommunicationForums;
    public v_vms_searchCommunicationForums_ vrpcSearchByForums;
    public v_vms_setSubscriptionPreferences_ vrpcSetSubscriptions;
    /**
     * Video list of a browsed group; vrpcSearchByVideos is the same request type, used for keyword
     * results.
     */
    public v_vms_getVideoLists_ vrpcVideoList;
    public v_vms_getSurveyURL_ vrpcSurveyURL;

    // registers the application with its version name and id
    public PrivoLor_() {
        super("PrivoLor.1.2.1", 1340615491899L);
    }

	/**
	 * Unregisters first through _D_PrivoLor_, which still needs the listener fields, then sets
	 * every reference to null. Any Throwable is rethrown wrapped in a VScriptRuntimeException
	 * carrying the method name, the pattern used throughout this class.
	 */
	@Override
	public void destroy() {
		try {

			// Must run before the nulling below. It calls removeListener on fields such as
			// msgBoxShutDown and scanner, and that would throw a NullPointerException once those
			// fields are null.
			_D_PrivoLor_();
			_this = null;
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

			// Screen references are set to null without being closed here.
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

			// Providers and requests are set to null after their listeners were removed in
			// _D_PrivoLor_.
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

		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("destroy", _jitErrorVar);
		}
	}

/*
 * PrivoLor application object.
 * Holds the application-wide message boxes, timer, message service,
 * barcode scanner and VRPC data requests.
 */
 
 /**
  * PrivoLor_ UI Main.
  */
 @Override
 public void initialize() {
   try {
      // All setup happens in _PrivoLor_; a failure there is wrapped under the name initialize.
      _PrivoLor_();
   } catch (Throwable ex) {
      throw new VScriptRuntimeException("initialize", ex);
   }
 }
 
 /**
  * Undoes the registrations made in _PrivoLor_. After the base class teardown, it removes this
  * object as listener from the same message boxes, timer, requests, message service, scanner and
  * the application itself. Every field it touches must still be non-null, which is why destroy
  * calls it before clearing them.
  */
 public PrivoLor_ _D_PrivoLor_() {
    // The base teardown runs outside the try, so a failure there is not wrapped.
    _D_UIApplication();
    try {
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
       // Removes the application's own registration, the counterpart of addListener(this) in
       // _PrivoLor_.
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
       scanner.removeListener(this);
       vrpcReviews.removeListener(this);
       vrpcForumResponseThreads.removeListener(this);
       vrpcForumThreads.removeListener(this);
       vrpcFeaturedLaptopProducts.removeListener(this);
       vrpcFeaturedDesktopCategories.removeListener(this);
       vrpcSearchCommunicationForums.removeListener(this);
      // Returns this, matching the underscore builder methods whose results are assigned directly
      // to fields.
      return this;
    } catch (Throwable ex) {
      throw new VScriptRuntimeException("_D_PrivoLor_", ex);
    }
 }

/*
 * The application itself is the one listener for its scanner, timer, data requests, message
 * service, own events and message boxes.
 */
    // Creates the helpers, data providers and VRPC requests, sets the start-up state
    // and registers the application as listener of its message boxes, timer, scanner and requests.
    public PrivoLor_ _PrivoLor_() {
        // Base application setup comes first. The order of the steps below matters: for example,
        // clientConstants is built before OMNITURE_EVENT, BANNER_TYPE and the featured category
        // ids read from it.
        _UIApplication();
        try {
            // Each helper is built with this application and its field name, then initialized by
            // its own underscore method, which returns the instance to store.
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
            // Images is the one table here built without the application and name arguments.
            Images = new Images_()._Images_();
            SoundEffects = new SoundEffects_(this, "SoundEffects")._SoundEffects_();
            Videos = new Videos_(this, "Videos")._Videos_();
            Documents = new Documents_(this, "Documents")._Documents_();
            clientConstants = new Constants_(this, "clientConstants")._Constants_();
            scrFunctions = new ScreenFunctions_(this, "scrFunctions")._ScreenFunctions_();
            uiDesignFunctions = new CommonUIFunctions_(this, "uiDesignFunctions")._CommonUIFunctions_();
            utilFunctions = new UtilityFunctions_(this, "utilFunctions")._UtilityFunctions_();
            utilFunc = new UtilityFunctions_(this, "utilFunc")._UtilityFunctions_();
            dateFunc = new DateFunctions_(this, "dateFunc")._DateFunctions_();
            screenFunc = new ScreenFunctions_(this, "screenFunc")._ScreenFunctions_();
            comnFunc = new CommonFunctions_(this, "comnFunc")._CommonFunctions_();
            imgDwnldHelper = new ImageDownloadHelperPanel_(this, "imgDwnldHelper")._ImageDownloadHelperPanel_();
            kapowValdtFunctions = new ValidationFunctions_(this, "kapowValdtFunctions")._ValidationFunctions_();
            // Created now but shown only later, by onStart through comnFunc.getMessageBoxForError.
            mBoxNetworkUnavailable = new MessageBox(this, "mBoxNetworkUnavailable");
            isAccountAddressScreen = false;
            isAccountPaymentScreen = false;
            isFailureSearchCommunityIphone = false;
            isFailureSearchCommunityReultsIphone = false;
            isForumFooterClicked = false;
            // Density and locale defaults. onStart replaces DEVICE_DPI through setDeviceDensity
            // and DEVICE_LOCALE through setDeviceLocale.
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
            LOCALE_AUS = "AU";
            lstOmnitureSent = new MutableList();
            // Default analytics event; sendAnalyticsEvent restores this same value after each
            // submit.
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
            // The scanner comes from BarcodeScanner.getScanner(), and this application becomes its
            // listener further down.
            scanner = BarcodeScanner.getScanner();
            dellVisualStyle = new DellVisualStyle_(this, "dellVisualStyle")._DellVisualStyle_();
            categoryIconStyle = new CategoryIconsStyle_(this, "categoryIconStyle")._CategoryIconsStyle_();
            defaultStyle = new DefaultStyle_(this, "defaultStyle")._DefaultStyle_();
            timerShutdown = new ApplicationTimer(this, "timerShutdown");
            // messageService must exist before addListener below and before
            // PrivoLor__onLoginCompleted starts it.
            messageService = getMessageService();
            RATING_RANGE = 5;
            selectedItem = 0;
            selectedRow = -1;
            prodSearchVOSize = 0;
            // Search paging starts at page 1, the value vrpcGetProducts_onReplyReceived treats as
            // a fresh name list.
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
            // Each provider is built from getClient() and this application, and its request fields
            // are taken from it at once. The providers are opened later, in applicationLogin.
            bdp = new VRPC_(getClient(), this)._VRPC_();
            vrpcReviews = bdp.v_vms_getReviews();
            // The imported VRPC_ is the ZaltaNix one. Every other data provider has its
            // own class of the same simple name, so those are written with their full package.
            jdp = new BrivoZo.VRPC.VRPC_(getClient(), this)._VRPC_();
            vrpcProductsSearch = jdp.v_vms_getProducts();
            vrpcProductsCategorySearch = jdp.v_vms_getProducts();
            vrpcProductsListSearch = jdp.v_vms_getProducts();
            vrpcGetProducts = jdp.v_vms_getProducts();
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
            vrpcSearchCommunicationForums = telligentDP.v_vms_searchCommunicationForums();
            vrpcSearchByForums = telligentDP.v_vms_searchCommunicationForums();
            ooyalaDP = new TormeVik.VRPC.VRPC_(getClient(), this)._VRPC_();
            vrpcChannelList = ooyalaDP.v_vms_getChannelLists();
            vrpcVideoList = ooyalaDP.v_vms_getVideoLists();
            vrpcSearchByVideos = ooyalaDP.v_vms_getVideoLists();
            // Cart, account, checkout and order requests. vrpcGetCart and
            // vrpcGetCartAfterUpdateOrRemove come from two calls to v_vms_getCart, and the two
            // order fields from two calls to v_vms_getOrders.
            kapowDP = new IxdeTix.VRPC.VRPC_(getClient(), this)._VRPC_();
            vrpcSignInInfo = kapowDP.v_vms_getSignInInfo();
            vrpcSignOutInfo = kapowDP.v_vms_getSignOutInfo();
            vrpcRecoverPaswd = kapowDP.v_vms_recoverPassword();
            vrpcAddToCart = kapowDP.v_vms_addToCart();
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
            // Review and product holders: some start null and are created by their reply handlers,
            // while others start as empty lists that the handlers append to.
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
            // bannerCouponData starts empty, so the ship-fast reply takes the no-coupon path until
            // a couponCode is stored.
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
            // The featured category ids start at the top-level category constants, and the
            // featured replies filter their rows by them.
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
            // Must equal the StatusMessage text of a successful post or response before the
            // follow-up thread requests are sent.
            STATUS_SUCCESS = "Success";
            THREAD_SUBJECT = "";
            VIDEO_GROUPS = "Support Videos";
            LOAD_MORE_RESULTS = "Load More Results";
            LOADING_RESULTS = "Loading...";
            // Paging markers for community and videos start at "0"; the search replies overwrite
            // them from each row.
            totalPageCount = "0";
            searchedQueryString = "";
            VIDEO_GROUP_HOME_HEADER = VIDEO_GROUPS;
            videos_pageID = "0";
            TotalResults = "0";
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
            // Two ForumThreadsVO_ and two VideoDetailsVO_ instances are made, one pair for
            // browsing and one for keyword search; the reset methods clear each pair separately.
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
            // Reply timeouts passed to setReplyTimeout: 60 for general, product detail, system
            // advisor, reviews and coupon requests; 120 for community, remove-from-cart, get-cart
            // and the replyTimeKapow requests.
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
            IMAGE_GALLERY_TYPE = clientConstants.IMAGE_GALLERY_TYPE_PORTRAIT;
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
            iAppOrientation = ApplicationDevice.getScreenOrientation();
            bounceFlag = false;
            timeOutFlag = false;
            timeOutMsgBox = new MessageBox(this, "timeOutMsgBox");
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
            // This application object handles every callback itself and dispatches by comparing
            // the source with each field. Each object registered here therefore needs a matching
            // branch in onReplyReceived, onDismissed or timerFired.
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
            // This registration routes scan results to the scanner_ methods through the three
            // onBarcodeScan callbacks.
            scanner.addListener(this);
            vrpcReviews.addListener(this);
            vrpcForumResponseThreads.addListener(this);
            vrpcForumThreads.addListener(this);
            vrpcFeaturedLaptopProducts.addListener(this);
            vrpcFeaturedDesktopCategories.addListener(this);
            vrpcSearchCommunicationForums.addListener(this);
            // Base initialization finishes once every listener is in place.
            _I_UIApplication();
            return this;
        } catch (Throwable initError) {
            throw new VScriptRuntimeException("_PrivoLor_", initError);
        }
    }

	/**
	 * Barcode callbacks forward to the scanner_ handlers, which act only while the service tag
	 * screen is open and valid.
	 */
	public void onBarcodeScanCompleted(BarcodeResult result) {
		scanner_onBarcodeScanCompleted(result);
	}

	public void onBarcodeScanCancelled() {
		scanner_onBarcodeScanCancelled();
	}

	public void onBarcodeScanFailed(String message) {
		scanner_onBarcodeScanFailed(message);
	}

	/**
	 * Only the shutdown timer is handled; any other timer reaching this method is ignored.
	 */
	public void timerFired(ApplicationTimer timer) {
		if (timer == timerShutdown)
			timerShutdown_timerFired(timer);
	}

	/**
	 * Replaces a valid open post screen with a new one and stores it in scrPostNewThread, so only
	 * one post screen is tracked at a time. The create methods below follow the same
	 * close-then-create pattern for their own fields.
	 */
	public PostNewThreadScreen_ createPostNewThreadScreen() {
		try {
			PostNewThreadScreen_ screen;
			// An old screen that is no longer valid is simply overwritten, without a close call.
			if (this.scrPostNewThread != null && this.scrPostNewThread.isValid())
				this.scrPostNewThread.close();
			screen = new PostNewThreadScreen_(this, "")._PostNewThreadScreen_();
			this.scrPostNewThread = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("createPostNewThreadScreen",
					_jitErrorVar);
		}
	}

	public PostResponseScreen_ createPostResponseScreen() {
		try {
			PostResponseScreen_ screen;
			if (this.scrPostResponse != null && this.scrPostResponse.isValid())
				this.scrPostResponse.close();
			screen = new PostResponseScreen_(this, "")._PostResponseScreen_();
			this.scrPostResponse = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("createPostResponseScreen",
					_jitErrorVar);
		}
	}

	public PostedThreadDetailsScreen_ createPostedThreadDetailsScreen() {
		try {
			PostedThreadDetailsScreen_ screen;
			if (this.scrPostedThreadDetails != null
					&& this.scrPostedThreadDetails.isValid())
				this.scrPostedThreadDetails.close();
			screen = new PostedThreadDetailsScreen_(this, "")
					._PostedThreadDetailsScreen_();
			this.scrPostedThreadDetails = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"createPostedThreadDetailsScreen", _jitErrorVar);
		}
	}

	public SearchCommunity_ createSearchCommunityScreen() {
		try {
			SearchCommunity_ screen;
			if (this.scrSearchCommunity != null
					&& this.scrSearchCommunity.isValid())
				this.scrSearchCommunity.close();
			screen = new SearchCommunity_(this, "")
					._SearchCommunity_();
			this.scrSearchCommunity = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("createSearchCommunityScreen",
					_jitErrorVar);
		}
	}

	/**
	 * Always builds a new iPhone search screen; getSearchCommunityIphoneScreen below reuses a
	 * valid one instead.
	 */
	public SearchCommunityIphone_ createSearchCommunityIphoneScreen() {
		try {
			SearchCommunityIphone_ screen;
			if (this.searchCommunityIphone != null
					&& this.searchCommunityIphone.isValid())
				this.searchCommunityIphone.close();
			screen = new SearchCommunityIphone_(this, "")
					._SearchCommunityIphone_();
			this.searchCommunityIphone = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"createSearchCommunityIphoneScreen", _jitErrorVar);
		}
	}

	/**
	 * Returns the existing screen while it is still valid and only creates one otherwise. Neither
	 * path pushes the screen.
	 */
	public SearchCommunityIphone_ getSearchCommunityIphoneScreen() {
		try {
			if (this.searchCommunityIphone != null
					&& this.searchCommunityIphone.isValid())
				return this.searchCommunityIphone;
			else {
				this.searchCommunityIphone = new SearchCommunityIphone_(this, "")
						._SearchCommunityIphone_();
				return this.searchCommunityIphone;
			}
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"getSearchCommunityIphoneScreen", _jitErrorVar);
		}
	}

	public SupportSearchForumScreen_ createSupportSearchForumScreen() {
		try {
			SupportSearchForumScreen_ screen;
			if (this.scrSupportSearchForum != null
					&& this.scrSupportSearchForum.isValid())
				this.scrSupportSearchForum.close();
			screen = new SupportSearchForumScreen_(this, "")
					._SupportSearchForumScreen_();
			this.scrSupportSearchForum = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("createSupportSearchForumScreen",
					_jitErrorVar);
		}
	}

	public SupportSearchResultsScreen_ createSupportSearchResultsScreen() {
		try {
			SupportSearchResultsScreen_ screen;
			if (this.scrSupportSearchResults != null
					&& this.scrSupportSearchResults.isValid())
				this.scrSupportSearchResults.close();
			screen = new SupportSearchResultsScreen_(this, "")
					._SupportSearchResultsScreen_();
			this.scrSupportSearchResults = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"createSupportSearchResultsScreen", _jitErrorVar);
		}
	}

	public SupportSearchScreen_ createSupportSearchScreen() {
		try {
			SupportSearchScreen_ screen;
			if (this.scrSupportSearch != null && this.scrSupportSearch.isValid())
				this.scrSupportSearch.close();
			screen = new SupportSearchScreen_(this, "")
					._SupportSearchScreen_();
			this.scrSupportSearch = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("createSupportSearchScreen",
					_jitErrorVar);
		}
	}

	/**
	 * Named differently from the create methods but works the same way: closes a valid player
	 * screen and stores a new one.
	 */
	public PlayVideoScreen_ playVideoScreen() {
		try {
			if (this.scrPlayVideo != null && this.scrPlayVideo.isValid())
				this.scrPlayVideo.close();
			this.scrPlayVideo = new PlayVideoScreen_(this, "")
					._PlayVideoScreen_();
			return this.scrPlayVideo;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("playVideoScreen", _jitErrorVar);
		}
	}

	public SelectedVideoGroupScreen_ createSelectedVideoGroupScreen() {
		try {
			SelectedVideoGroupScreen_ screen;
			if (this.scrSelectedVideoGroup != null
					&& this.scrSelectedVideoGroup.isValid())
				this.scrSelectedVideoGroup.close();
			screen = new SelectedVideoGroupScreen_(this, "")
					._SelectedVideoGroupScreen_();
			this.scrSelectedVideoGroup = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"createSelectedVideoGroupScreen", _jitErrorVar);
		}
	}

	public SupportedVideosScreen_ createSupportedVideosScreen() {
		try {
			SupportedVideosScreen_ screen;
			if (this.scrSupportedVideos != null
					&& this.scrSupportedVideos.isValid())
				this.scrSupportedVideos.close();
			screen = new SupportedVideosScreen_(this, "")
					._SupportedVideosScreen_();
			this.scrSupportedVideos = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("createSupportedVideosScreen",
					_jitErrorVar);
		}
	}

	/**
	 * True for screens at least 700 wide and 1000 high, but never on iPhone. For example, 800 by
	 * 1280 on Android gives true, and 640 by 960 gives false.
	 */
	public boolean checkIfHighResolutionDevice() {
		try {

			boolean bReturn = false;
			if (ApplicationDevice.getScreenWidth() >= 700
					&& ApplicationDevice.getScreenHeight() >= 1000)
				bReturn = true;
			if (ApplicationDevice.getScreenWidth() >= 700
					&& ApplicationDevice.getScreenHeight() >= 1000)
				bReturn = true;
			// The iPhone check comes last, so it overrides the size result.
			if (ApplicationDevice.isIPhone())
				bReturn = false;
			return bReturn;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"checkIfHighResolutionDevice", _jitErrorVar);
		}
	}

	/**
	 * True when the saved-product value object has data and a query for the tag returns at least
	 * one row. It is false when there is no data, no row set, or no first row.
	 */
	public boolean checkProductExistsInSnapShot(String boxTag) {
		try {
			boolean bReturn = false;
			if (this.mySavedProductVO.getDataRowSet() != null) {
				DataRowSet matchedRowSet = this.mySavedProductVO
						.Q_GetValueFromTag(boxTag).getRowSet();
				if (matchedRowSet != null)
					if (this.mySavedProductVO.Q_GetValueFromTag(boxTag)
							.getRowSet().first() != null)
						bReturn = true;
					else
						bReturn = false;
				else
					bReturn = false;
			} else
				bReturn = false;
			return bReturn;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"checkProductExistsInSnapShot", _jitErrorVar);
		}
	}

	public boolean validLocale() {
		try {
			boolean bReturn = false;
			ILocale il = this.getLocale();
			String country = il.getCountry();
			String language = il.getLanguage();
			String variant = il.getVariant();
			if (country.toUpperCase().equals("US"))
				bReturn = true;
			else if (country.toUpperCase().equals("GB"))
				bReturn = true;
			else if (country.toUpperCase().equals("AU"))
				bReturn = true;
			bReturn = true;
			return bReturn;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("validLocale", _jitErrorVar);
		}
	}

	/**
	 * Builds a new font on each call: bold when bBold is true, plain otherwise.
	 */
	public ApplicationFont getFontProperties(int fontSize, boolean bBold) {
		try {
			ApplicationFont font = new ApplicationFont();
			font.setSize(fontSize);
			if (bBold)
				font.setBold();
			else
				font.setPlain();
			return font;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("getFontProperties", _jitErrorVar);
		}
	}

	public MutableObjectMap getShipFastProductIdMap() {
		try {
			return this.ShipFast_ProductId_Map;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("getShipFastProductIdMap",
					_jitErrorVar);
		}
	}

	// Only Android devices at the HD DPI keep the extra value; all others get 0.
	public int HDAddition(int fontValue) {
		// The value compared is DEVICE_DPI_HD_480, which setDeviceDensity picks for a marker
		// height of 4. On such an Android device, HDAddition(2) returns 2; everywhere else it
		// returns 0.
		try {
			int additionVal;
			if (ApplicationDevice.isAndroid()) {
				if (this.DEVICE_DPI.equals(this.DEVICE_DPI_HD_480))
					additionVal = fontValue;
				else
					additionVal = 0;
			} else
				additionVal = 0;
			return additionVal;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("HDAddition", _jitErrorVar);
		}
	}

	/**
	 * Returns fontValue only when deviceModel equals the iPhone analytics model, which onStart
	 * sets on iPhone; otherwise it returns 0.
	 */
	public int iPhoneAddition(int fontValue) {
		try {
			int additionVal;
			if (!StringUtils.equals(this.deviceModel,
					this.clientConstants.DEVICE_ANALYTIC_IPHONE))
				additionVal = 0;
			else
				additionVal = fontValue;
			return additionVal;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("iPhoneAddition", _jitErrorVar);
		}
	}

	/**
	 * Pads to two characters by prefixing "0" when the value is 9 or less: 5 gives "05" and 12
	 * gives "12". Negative values also get the prefix, so -3 gives "0-3".
	 */
	public String toTwoDigits(int duration) {
		try {
			StringBuffer sbDuration= new StringBuffer();
			if (duration <= 9)
				sbDuration.append("0").append(duration) ;
			else
				sbDuration.append(duration) ;
			
			return sbDuration.toString();
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("toTwoDigits", _jitErrorVar);
		}
	}

	/**
	 * Appends three zeros to the numeric text, multiplying its value by 1000, so "123" becomes
	 * "123000". The video search reply parses the result with Platform.parseLong and passes it to
	 * Platform.createDate.
	 */
	public String prepareLongDate(String releaseDt) {
		try {
			StringBuffer sb= new StringBuffer();
			sb.append(releaseDt).append("000");
			return sb.toString();
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("prepareLongDate", _jitErrorVar);
		}
	}

	/**
	 * Formats the current date and time, keeping only the part from the first '+' when there is one.
	 */
	public String setCurrentDateLabel() {
		
		try {
			IDate dtToday= Platform.createDate() ;
			
			// A new DateFormatComponent is made on every call, with the long date-time style.
			DateFormatComponent dtFmtMdl= new DateFormatComponent(this,"dtFmtMdl");
			dtFmtMdl.setStyle(DateComponentStyles.DATETIME_LONG) ;
			dtFmtMdl.setValue(dtToday);
			String time =dtFmtMdl.getText();		
			Platform.println("time:-"+time);
			// indexOf gives -1 when there is no '+'. A '+' at index 0 also leaves the text whole,
			// since only positive positions cut. For the text "x+01:00" the result is "+01:00",
			// with the '+' kept.
			int indx = time.indexOf("+"); 
			Platform.println("index:-"+indx);
			
			
			if(indx>0) 
				time = time.substring(indx);
			Platform.println("time2:-"+time);
			return time;

		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("setCurrentDateLabel", _jitErrorVar);
		}
	}

	/**
	 * Removes embedded markup. When "<!" occurs after the first character, everything from it on
	 * is dropped; otherwise, when "->" occurs after the first character, everything up to and
	 * including it is dropped. "Videos<!--x" gives "Videos". "<!--x-->Videos" also gives "Videos",
	 * because "<!" at index 0 falls through to the second rule.
	 */
	public String truncateUnknownChars(String orgDt) {
		try {
			String tmpDt = orgDt;
			int indx = tmpDt.indexOf("<!");
			if (indx > 0) {
				tmpDt = tmpDt.substring(0, indx);
			} else {
				indx = tmpDt.indexOf("->");
				{
					if (indx > 0) {
						tmpDt = tmpDt.substring(indx + 2);
					}
				}
			}
			return tmpDt;

		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("truncateUnknownChars",
					_jitErrorVar);
		}
	}

	public void clearShipFastProductIdMap() {
		try {
			this.ShipFast_ProductId_Map.clear();
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("clearShipFastProductIdMap",
					_jitErrorVar);
		}
	}

	/**
	 * The platform network activity indicator is switched only on iPhone models, detected with
	 * indexOf on deviceModel. Elsewhere, and before onStart sets deviceModel, the call does
	 * nothing.
	 */
	public void enableNetworkActivityIndicatorForTheWaitCursor(boolean value) {
		try {
			if (deviceModel != null) {
				if (deviceModel.indexOf(clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
					if (value)
						this.enableNetworkActivityIndicator(true);
					else
						this.enableNetworkActivityIndicator(false);
				}
			}
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"enableNetworkActivityIndicatorForTheWaitCursor",
					_jitErrorVar);
		}
	}

	/**
	 * Dismissal of the community sign-in prompt. OK opens the web page named by a CommunityStrings
	 * entry; any other choice releases the wait cursor left by the user name request.
	 */
	public void mBoxAsk_onDismissed(MessageBox dialog, int contextId,
			int style, int selection, String result) {
		try {
			if (selection == MessageBox.RESULT_OK)
				goToWebPage(CommunityStrings.VISIT_DELL_WEBSITE.getString());
			else
				appCommPanel.handleWaitCursorOnCallBack();
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("mBoxAsk_onDismissed",
					_jitErrorVar);
		}
	}

	/**
	 * Any dismissal of the no-network box shuts the application down. onStart shows it instead of
	 * logging in, so startup ends there when there is no network at launch.
	 */
	public void mBoxNetworkUnavailable_onDismissed(MessageBox dialog,
			int contextId, int style, int selection, String result) {
		try {
			this.shutdown();
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"mBoxNetworkUnavailable_onDismissed", _jitErrorVar);
		}
	}

	
	//-- application event callbacks --//
	
	
	
	
	
	
	
	public void onReplyReceived(VRPCRequest p_vrpcrequest)
	{
	  // Routes a reply by comparing the request with each request field. The tests are separate
	  // ifs, so a request equal to several fields would reach every matching handler. Every
	  // request registered in _PrivoLor_ has a branch here.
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
      
      
      // The product search fields come from the same factory method, so identity is all that
      // separates their handlers.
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
     * Returns the flag kept by the server-available and server-unavailable callbacks. As a field
     * default it is false until the first of them runs.
     */
    public boolean isMessageServiceAvailable() 
    {

        try 
        {

            return blIsMessageServiceAvailable;
   
        } catch (Throwable throwable) { throw new VScriptRuntimeException("isMessageServiceAvailable",throwable); }

    }



    /**
     * Runs when the message service reports the server available. After a disconnect recovery it
     * only clears the recovery flag. Otherwise, with a network, it requests banners when none are
     * loaded and asks the server to clear this device's session. The banners reply then builds and
     * pushes the home screen.
     */
    public void messageService_onServerAvailable() 
    {
        try 
        {
        	String networkStatus;
            blIsMessageServiceAvailable = true;
            if (isRecoverFromDisconnect)
            {
                isRecoverFromDisconnect = false;
            }else
            {
                appLog.log(60, "messageService onServerAvailable ");
                // The false argument is passed through to checkNetworkStatus; shutdownApp calls it
                // the same way.
                networkStatus = appCommPanel.checkNetworkStatus(false);
                if (NETWORK_AVAILABLE.equals(networkStatus)) 	
                {    
                	// The banner request is skipped once the support list has at least one row, so
                	// a later server-available callback does not rebuild the home screen.
                	if(dtRowArrayBannersSupport==null || dtRowArrayBannersSupport.length() < 1)
                	{
						appLog.log(60, "VRPC Call to get banners.");
						vrpcBanners.setReplyTimeout(0, replyTimeOut);
						vrpcBanners.sendVRPC();
                	}
                	// The clear-session request uses the coupon timeout value and sends the device
                	// id.
                	vrpcClearSession.setReplyTimeout(0, replyTimeApplyCoupon);
                	vrpcClearSession.sendVRPC(getDeviceID());
                }
            }
        } catch (Throwable throwable) {
            throw new VScriptRuntimeException("messageService_onServerAvailable",throwable);
    	}
    }


    
    
    /**
     * Handles a denied server request by offering only an Upgrade option. Whatever the answer, the
     * permission's latest URL is opened; on BlackBerry, shutdown is requested before that.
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
                ask(false,null,permission.getMessage(),options,0); 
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
     * Handles a granted request. For status 4 the user chooses between Continue (index 0) and
     * Upgrade (index 1). Only Upgrade opens the latest URL, after a shutdown request on
     * BlackBerry. Other statuses do nothing.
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



    /**
     * Marks the service unavailable and logs it at level 50; no message is shown.
     */
    public void messageService_onServerUnavailable(int reason) 
    {

        try 
        {
          
            blIsMessageServiceAvailable = false;
            appLog.log(50, "messageService onServerUnavailable callback: Server is not available.");
   
        } catch (Throwable throwable) { throw new VScriptRuntimeException("messageService_onServerUnavailable",throwable); }

    }

    /**
     * The empty callbacks required by MessageServiceListener take no action. The non-empty ones
     * only forward to the messageService_ handlers, which hold the logic.
     */
    public void onServerRequestAttempted()
    {
    }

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
	 * The VRPC delivery callbacks take no action, so timeouts, failures and bounces are not
	 * reported by this class.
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

    public void onServerAvailable()
    {
    	messageService_onServerAvailable();
    }

    /**
     * Returns false only when the network is unavailable. Otherwise it returns true, including the
     * case where the message service was not available and a login has just been started.
     */
    public boolean checkNetworkAndVrpcStatus()
    {
        try 
        {
            boolean blStatus;
            blStatus = true;
            if(!UIApplication.isNetworkAvailable())
            {
                blStatus = false;    
            }else
            {
                // log in again when the message service is not running
                if(messageService.getMessageServiceStatus() != ClientMessageService.STATUS_AVAILABLE)
                {
                    // A message service status other than STATUS_AVAILABLE triggers a fresh login, whose
                    // completion starts the service in PrivoLor__onLoginCompleted.
                    login();
                }    
            }
            
            return blStatus;
        } catch (Throwable throwable) { throw new VScriptRuntimeException("checkNetworkAndVrpcStatus",throwable); }
    }
   
   

	/**
	 * Routes dismissals by comparing the box with each of the five message boxes registered in
	 * _PrivoLor_.
	 */
	public void onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value) {
		if (messageBox == mBoxNetworkUnavailable) 
			
				mBoxNetworkUnavailable_onDismissed(messageBox,contextId,dismissalType,result,value);
		
		if (messageBox == timeOutMsgBox) 
			
			timeOutMsgBox_onDismissed(messageBox,contextId,dismissalType,result,value);
		if (messageBox == mBoxAsk) 
			
			mBoxAsk_onDismissed(messageBox, contextId, dismissalType, result, value);
		if (messageBox == msgboxLocaleInfo) 
   
			msgboxLocaleInfo_onDismissed(messageBox, contextId, dismissalType, result, value);
			if (messageBox == msgBoxShutDown) 
			   
				msgBoxShutDown_onDismissed(messageBox, contextId, dismissalType, result, value);
			
	}	
   
    /**
     * Login succeeded: start the message service, whose server-available callback requests the
     * banners that lead to the home screen.
     */
    public void PrivoLor__onLoginCompleted(String message) {
        try {
        	messageService.start(true);
        	
        } catch (Throwable throwable) { throw new VScriptRuntimeException("PrivoLor__onLoginCompleted",throwable); }

    }

    /**
     * Login failed: the service-unavailable error is shown in msgBoxShutDown, and dismissing that
     * box shuts the application down.
     */
    public void PrivoLor__onLoginFailed(int errorCode, String message) {
        try {
            msgBoxShutDown = comnFunc.getMessageBoxForError (
                    	msgBoxShutDown, 
                            0,
                            true, " ", 
                            ErrorStrings.ERRMSG_VRPC_MSGSERVICE_UNAVAILBLE.getString(), 
                            Default.MESSAGEBOX_OK.getString(), 
                            null);
            
        } catch (Throwable throwable) { throw new VScriptRuntimeException("PrivoLor__onLoginFailed",throwable); }

    }

	/**
	 * Startup sequence. The locale and auth server are set first, so the server is known before
	 * login. Then come the sort defaults, the orientation lock, the image set and density, the
	 * device identity used by analytics, the strings, the start-up screen and the user id. Last
	 * comes either the no-network box or login.
	 */
	public void PrivoLor__onStart(PushedData pushedData) {
		try {
			setDeviceLocale();
		
			// Reviews default to the featured sort, descending; product lists default to price,
			// ascending.
			reviewSortBy = ProductStrings.REVIEW_SORT_OPTION_PRODUCT_FEATURED.getString();
			reviewSortOrder = ProductStrings.SORT_ORDER_DESCENDING.getString();
			
			SORT_OPTION_PRODUCT_PRICE = ProductStrings.SORT_OPTION_PRODUCT_PRICE.getString();
			SORT_OPTION_PRODUCT_RATING = ProductStrings.SORT_OPTION_PRODUCT_RATING.getString();
			SORT_OPTION_PRODUCT_RELEVANCE = ProductStrings.SORT_OPTION_PRODUCT_RELEVANCE.getString();
			SORT_ORDER_DESCENDING = ProductStrings.SORT_ORDER_DESCENDING.getString();
			SORT_ORDER_ASCENDING = ProductStrings.SORT_ORDER_ASCENDING.getString();
	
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
			// Density is read from an image of the set chosen just above, so this call comes after
			// Images.setDefault.
			setDeviceDensity();
			deviceManufacturer = ApplicationDevice.getManufacturerName();
			deviceName = ApplicationDevice.getDeviceName();
			// Android is checked first, then iPhone, and the others constant covers the rest.
			// Analytics text and many layout branches depend on this value.
			deviceModel = ApplicationDevice.isAndroid() ? clientConstants.DEVICE_ANALYTIC_ANDROID
					: ApplicationDevice.isIPhone() ? clientConstants.DEVICE_ANALYTIC_IPHONE : clientConstants.DEVICE_ANALYTIC_OTHERS;
			omnitureCMSClient = deviceModel + clientConstants.Device_ANALYTICS_CMS_ENVIORNMENT_SUFFIX;
			Platform.println("Device Manufactured by : <" + deviceManufacturer + ">  Device Name : <" + deviceName + ">");
			// On iPhone the constants are initialized again.
			if (deviceModel != null && deviceModel.indexOf(clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				clientConstants.initializeValues();
			}
			initStrings();
			scrFunctions.getStartUpScreen();
			scrFunctions.pushScreenNoTitleBarIOS(scrStartUp);
			// The device id is the user identity; the analytics events and the clear-session
			// request send it too.
			setUser(getDeviceID());
	
			if (!UIApplication.isNetworkAvailable()) {
				mBoxNetworkUnavailable = comnFunc.getMessageBoxForError(mBoxNetworkUnavailable, 0, true,
						ErrorStrings.ERRMSG_VRPC_NETWORK_NOT_AVAILABLE.getString(), null, Default.MESSAGEBOX_OK.getString(), null);
			} else {
				if(validLocale()) {
					applicationLogin();
				} else {
					if (ApplicationDevice.isIPhone()) 
						localeMsg = ErrorStrings.LOCALE_NOT_SUPPORTED_IPHONE.getString();
					else
						localeMsg = ErrorStrings.LOCALE_NOT_SUPPORTED_ANDROID.getString();
		
					// Dismissing the locale box also calls applicationLogin, and in addition
					// starts the start-up screen timer.
					msgboxLocaleInfo = comnFunc.getMessageBoxForInfo(msgboxLocaleInfo, 0, true, SupportStrings.MSG_SORRY.getString(),
							localeMsg, Default.MESSAGEBOX_OK.getString(), null);
				}
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("PrivoLor__onStart", t);
		}
	}
	
	/**
	 * Logs in, then opens every data provider before any of their requests are used. It then
	 * starts the image downloads, restricts orientation on iPhone, and fills the icon tables in
	 * clientConstants.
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
			if (deviceModel != null && deviceModel.indexOf(clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				// On iPhone, the supported orientations are set with the value 1.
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
	
	/**
	 * Copies the error texts used by the VRPC message paths into plain fields. They are null until
	 * this runs, as _PrivoLor_ leaves them.
	 */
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
	
	/**
	 * Removes pending image downloads before shutting down, the same cleanup
	 * timerShutdown_timerFired performs.
	 */
	public void msgBoxShutDown_onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value) {
		try {
			imgDwnldHelper.removeAll();
			shutdown();
		}
	       catch(Throwable t){
	       	  throw new VScriptRuntimeException("msgBoxShutDown_onDismissed", t);
	       }
	}
	
	public void msgboxLocaleInfo_onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value) {
		try {
			applicationLogin();
			scrStartUp.startTimer();
		}
	       catch(Throwable t){
	       	  throw new VScriptRuntimeException("msgboxLocaleInfo_onDismissed", t);
	       }
	}
	
	/**
	 * Rebuilds the compare screen only when products are chosen. A new sorter is made with
	 * create3(0, 1, 2), then a new compare screen is pushed without animation.
	 */
	public void refreshCompareScreen()
	{
		try {
			if(arrayCompare.length() > 0)
			{
				// to sort product compare details
				classProductDetailsSort = new ProductDetailsSort_(PrivoLor_.this, "")._ProductDetailsSort_(); //Product details sorting
				classProductDetailsSort.create3(0, 1, 2);
				scrFunctions.getNewCompareScreen();
				scrFunctions.pushScreenTitleBar(scrCompare, Screen.ANIMATION_NONE);
			}
		}
		catch(Throwable t){
			throw new VScriptRuntimeException("refreshCompareScreen", t);
		}
	}
	
	/**
	 * iPhone only. When the requested icon differs from clientConstants.selectedFooterTabIcon, it
	 * is stored there and the given footer is laid out again; asking for the same icon twice does
	 * nothing.
	 */
	public void refreshFooterIcon(TabBarTablePanel_ tblPnlHomeScrFooter_IPhone,int setSelectedIcon)
	{
		try {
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
	 * The empty lifecycle callbacks below take no action beyond the usual exception wrapping.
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
		// All startup work is in PrivoLor__onStart.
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
	 * Clears the browsed video list and its paging, so the next video reply starts from page "0".
	 * vrpcVideoList_onReplyReceived calls this when resetVideosNow is set, and clearing the flag
	 * here means it runs once per request.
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
	
	/**
	 * Clears the keyword video results and the scroll marker. The sort picker index goes back to 0
	 * only when no video sort is applied, so a chosen sort survives a new search.
	 */
	public void resetSearchByVideos()
	{
		try {
			searchVideoDtlsVO.clear();
			iCurrRow=0;
			if(!isVideoSortingApplied)
				selectedVideoIndexSortBy = 0;
		}
		catch(Throwable t){
     	       	  throw new VScriptRuntimeException("resetSearchByVideos", t);
     	    }
	}
	
	/**
	 * Clears the browsed or searched threads and all their paging, and turns off both
	 * resetForumsNow and isSortingApplied.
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
	 * Clears the combined-search thread list, its count and the reset flag that triggered it. The
	 * video side is reset separately by resetSearchByVideos.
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

	/**
	 * Sends a keyword thread search only for a non-empty query that differs from the last one.
	 * searchedQueryString is updated before the network check, so entering the same text again
	 * sends nothing. The reply goes to vrpcSearchCommunicationForums_onReplyReceived, where
	 * resetForumsNow clears the old results first.
	 */
	public void searchInCommunityForums(String searchQueryText)  {
		try {
			if(!StringUtils.equals(searchedQueryString, searchQueryText) && searchQueryText.length()>0)
			{
				searchedQueryString =searchQueryText;
				COMMUNITY_HEADER = searchedQueryString;
				resetForumsNow = true;
				String status = appCommPanel.checkNetworkStatus();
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
	
	/**
	 * A failed scan writes the failure message text into the service tag field.
	 */
	public void scanner_onBarcodeScanFailed(String data) {
		try {
			if (scanServiceTagScreen != null && scanServiceTagScreen.isValid()) {
				{	String tag = data;
					scanServiceTagScreen.tblPnlServiceTagInfo.txtFieldServiceTag.setText(tag);
					scanServiceTagScreen.tblPnlServiceTagInfo.layout();
				}
			}
		}
		catch(Throwable t){
  	       	  throw new VScriptRuntimeException("scanner_onBarcodeScanFailed", t);
  	    }
	}
	
	/**
	 * A cancelled scan empties the service tag field.
	 */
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
	
	/**
	 * Checks the scanned text. Blank text after trimming gives a warning. A length of 5 to 7,
	 * counted before trimming, fills the field, starts the panel timer and shows the warranty
	 * check notice. Any other length is rejected: "ABC1234" passes, while "ABCD" and "ABC12345"
	 * fail.
	 */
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
					scanServiceTagScreen.tblPnlServiceTagInfo.startTimer();// proceeding to Warranty screen
					scanServiceTagScreen.tblPnlServiceTagInfo.msgBoxAlert = comnFunc.getMessageBoxForInfo(scanServiceTagScreen.tblPnlServiceTagInfo.msgBoxAlert, 0, true, null,
							SupportStrings.MSG_WARRANTY_CHECK.getString(), null, null);
				} else {
					comnFunc.getMessageBoxForWarning(null, 0, true, 
							SupportStrings.MSG_SORRY.getString(), SupportStrings.MSG_INVALID_SERVICE_TAG.getString(), Default.MESSAGEBOX_OK.getString(), null);
				}
				// The panel is laid out again on every path, the warnings included.
				scanServiceTagScreen.tblPnlServiceTagInfo.layout();
			}
		}
		catch(Throwable t){
  	       	  throw new VScriptRuntimeException("scanner_onBarcodeScanCompleted", t);
  	    }
	}

	/**
	 * Maintains the category stacks. Drilling in pushes the category and the current display name,
	 * sets the banner type and requests the category. Backing out removes the category and the
	 * last name and requests whatever is now on top. Example: after A under "Laptops", then B
	 * under "Gaming", backing out of B restores banner type A and the name "Laptops", and sends A.
	 */
	public void searchCategories(String category, boolean includeCategory) {
		try {
			if (includeCategory) {
				arrCategories.addItem(category);
				arrDispCategories.addItem(rootCategorySelected);
				BANNER_TYPE = category;
				vrpcCategories.sendVRPC(category);
			} else {
				// Backing out of a category that is not on the stack does nothing. Removing the
				// last entry leaves both stacks empty and sends no request.
				if (arrCategories.containsItem(category)) {
					arrCategories.removeItem(category);
					arrDispCategories.removeItemByIndex(arrDispCategories.length() - 1);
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

	/**
	 * Product search with pagination
	 */
	public void searchProductsHere(String searchStr,String sortOpt, String sortOder,int pageIdx,boolean resetRequestVO){
		// Stores the search state in shared fields before sending, because the reply handler and
		// later paging read prd_searched, prd_pageIndex and the sort fields back. resetRequestVO
		// is stored so the reply can decide whether to start a new list.
		try {
		isNavFromSysAdvisorScreen=false;

		String networkStatus= appCommPanel.checkNetworkStatus();

		// Nothing is stored or sent without a network, and the status is checked again just before
		// the send.
		if(StringUtils.equals(networkStatus,NETWORK_AVAILABLE))
			{
			isproductsSearchVOTobeReset=resetRequestVO;

			vrpcProductsSearch.setReplyTimeout(0, replyTimeOut);
			prd_pageIndex=pageIdx;
			prd_searched=searchStr;
			productsListSortOption=sortOpt;
			productsListSortOrder=sortOder;

			networkStatus= appCommPanel.checkNetworkStatus();
			if(NETWORK_AVAILABLE.equals(networkStatus))
			{
				vrpcProductsSearch.setReplyTimeout(0, replyTimeOut);
				// Pages are requested 75 products at a time; page 2, for instance, is sent as the
				// text "2".
				vrpcProductsSearch.sendVRPCProductsUsingPagination(prd_searched,productsListSortOption,
						productsListSortOrder, ""+prd_pageIndex,"75");
			}
		}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("searchProductsHere", t);
		}
	}


	/**
	 * Page-view shortcut: sends the current OMNITURE_EVENT as the event, with no optional fields.
	 */
	public void sendAnalyticsEvent(String pageName)
	{
		try {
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
	 * Builds one analytics event. Optional fields are added only when non-null, the page name gets
	 * the client suffix, and the device, application and environment fields are always added.
	 * After the submit, OMNITURE_EVENT goes back to the page-view event.
	 */
	public void sendAnalyticsEvent(String pageName,String productID,String DPID,String bannerImageName,String channel,
			String Revenue,String userEngagement,String Event){
		try {
		ApplicationAnalyticsEvent event =createAnalyticsEvent();


		if(userEngagement!=null)
			event.addParameter(OmnitureStrings.OMNITURE_USER_ENGAGEMENT.getString(), userEngagement);



		if(pageName!=null){
			// For page "Home", the parameter becomes "Home" followed by OMNITURE_PAGE_NAME_SUFIX.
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
			// The application version, the device model and the OS text are each sent under two
			// parameter names.
			event.addParameter(OmnitureStrings.OMNITURE_EVENT_APPLICATION_VERSION.getString(), getApplicationVersion().getVersion());
			event.addParameter(OmnitureStrings.OMNITURE_APPLICATION_VERSION.getString(), getApplicationVersion().getVersion());
			event.addParameter(OmnitureStrings.OMNITURE_EVENT_DEVICE_MODEL.getString(), deviceManufacturer+" "+deviceName);
			event.addParameter(OmnitureStrings.OMNITURE_EVENT_OS_VERSION.getString(), deviceModel+" "+ApplicationDevice.getSoftwareVersion());
			event.addParameter(OmnitureStrings.OMNITURE_EVENT_MOBILE_APPLICATION_NAME.getString(), clientConstants.ANALYTIC_DEVICE_APP_NAME);
			event.addParameter(OmnitureStrings.OMNITURE_CMS_ENVIORNMENT.getString(), omnitureCMSClient);


	    	event.submit();


		// Because of this reset, an event a caller stored in OMNITURE_EVENT is used for one send
		// only.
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
		// Creates the email manager on first use. When createEmail returns null, an error box with
		// the errorEmailConfigure text is shown and nothing is sent.
		try {
	    if (messagingManager == null)
	    {
	      messagingManager=new ApplicationEmailManager(this,"");
	    }

			IEmail email = messagingManager.createEmail();
			if (email == null) {
				this.comnFunc.getMessageBoxForError(null,0, true, null,ErrorStrings.errorEmailConfigure.getString(),Default.MESSAGEBOX_OK.getString(), null);
				return;
			}
			// Add the To recipient of the email
			IRecipientList to = email.getTo();
			// Existing recipients are cleared so that mailId is the only To address.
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
	/**
	 * Maps the marker image height to a density label: 1 is LD, 2 MD, 3 HD, 4 HD_480, 5 MD_480,
	 * and any other height HD. DEVICE_DPI_XD is not among the results.
	 */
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
	/**
	 * Maps the bundled country string to a locale, with US for anything other than US, UK or AU.
	 * It then points authentication at the bundled server address; onStart calls this before
	 * login.
	 */
	public void setDeviceLocale()
	{
		try {
		String clientLocale= Default.CURR_COUNTRY.getString();
		 if(clientLocale.equals(LOCALE_US))
			 DEVICE_LOCALE=LOCALE_US;
		 else if(clientLocale.equals(LOCALE_UK))
			 DEVICE_LOCALE=LOCALE_UK;
		 else if(clientLocale.equals(LOCALE_AUS))
			 DEVICE_LOCALE=LOCALE_AUS;
		 else
			 DEVICE_LOCALE=LOCALE_US;

		 this.setAuthServer(Default.SERVER_ADDRESS.getString());
		} catch (Throwable t) {
			throw new VScriptRuntimeException("setDeviceLocale", t);
		}
	}

	/**
	 * Compare mode only. It rebuilds the attribute and image lists from the compare reply for
	 * compareProdId, then takes the first product row of that product. Outside compare mode the
	 * fields are left as they are.
	 */
	public void setProductDetails()
	{
		try {
		if(compareFlag)
		{
			dtRowArrayProductDetails = new MutableDataRowList();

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
				// dtRowProductDetails is reused: it held the attributes and now holds the product
				// row set, whose first row becomes dtRowProdDetails.
				dtRowProductDetails = this.vrpcProductDetailsCompare.product.q_GetDetailsByProductIdId(compareProdId).getRowSet();
				dtRowProdDetails= dtRowProductDetails.first();


		}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("setProductDetails", t);
		}
	}

	/**
	 * Shows errMsgStr in an error box with an OK button and no title.
	 */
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
	/**
	 * Shows the general error text that initStrings loaded.
	 */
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
		timeOutFlag=false;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("timeOutMsgBox_onDismissed", t);
		}
	}
	/**
	 * Raises timeOutFlag before showing the box. iPhone gets no title, other platforms a
	 * single-space title.
	 */
	public void showTimeOutMessage(String message){
		try {
		timeOutFlag=true;
		if(StringUtils.equals(deviceModel,clientConstants.DEVICE_ANALYTIC_IPHONE))
			timeOutMsgBox.error(0, true, null,message, Default.MESSAGEBOX_OK.getString(), null);
		else
			timeOutMsgBox.error(0, true," ",message, Default.MESSAGEBOX_OK.getString(), null);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("showTimeOutMessage", t);
		}
	}

	/**
	 * Wraps the service type between the two constant texts, VRPC_SERIVCE_MESSG_BEGIN, the type,
	 * then VRPC_SERIVCE_MESSG_END, and shows the result as an error.
	 */
	public void showVPRCServiceErrorMessage(String VRPCServiceType)
	{
		try {
		StringBuffer errMessgSb=new StringBuffer();
		errMessgSb=errMessgSb.append(clientConstants.VRPC_SERIVCE_MESSG_BEGIN);
		errMessgSb=errMessgSb.append(VRPCServiceType);
		errMessgSb=errMessgSb.append(clientConstants.VRPC_SERIVCE_MESSG_END);
		this.comnFunc.getMessageBoxForError(null,0,true,null,errMessgSb.toString(),Default.MESSAGEBOX_OK.getString(), null);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("showVPRCServiceErrorMessage", t);
		}
	}
	/**
	 * Timeout texts go through showTimeOutMessage only while no timeout box is up, so a burst of
	 * timeouts shows a single box. Every other message gets its own error box.
	 */
	public void showVRPCMessage(String message)
	{
		try {
		if(StringUtils.equals(message,ErrorStrings.ERRMSG_VRPC_TIMEOUT.getString()))
		{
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
	/**
	 * Orderly exit: removes downloads, asks the server to clear this device's session when there
	 * is a network, and schedules timerShutdown. The shutdown itself happens when the timer fires.
	 */
	public void shutdownApp()
	{
		try {
		imgDwnldHelper.removeAll();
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
	/**
	 * Cancels the timer, removes downloads again and shuts down.
	 */
	public void timerShutdown_timerFired(ApplicationTimer appTimer)
	{
		try {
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
		// Schedules with 2000; timerFired routes the event to timerShutdown_timerFired.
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

/*
 * VRPC reply handlers for banners, categories, channel lists, email templates and
 * featured desktop data, which update the screens and lists of the application.
 */
	public void vrpcBanners_onReplyReceived(VRPCRequest request)
	{
		// Builds the banner lists and the ship-fast image, then creates and pushes a new home
		// screen. This reply is where the home screen comes from.
		try {
		dtRowArrayBannersShop = new MutableDataRowList();
		// The ship-fast image is looked up only for UK and AU; for US, img_shipFast is left as it
		// is.
		if (DEVICE_LOCALE.equals(LOCALE_AUS) || DEVICE_LOCALE.equals(LOCALE_UK))
		{
			dtShipFastImageRowSet = vrpcBanners.ShipFast.getRowSet();
			if (dtShipFastImageRowSet != null)
			{
				DataRow dtRowLoc = dtShipFastImageRowSet.first();
				// A row set without a first row leaves the ship-fast image and texts unchanged.
				if (dtRowLoc != null)
				{ //get shipfast images here
					ShipFastImageVerbiage = dtRowLoc.getString("ShipFast.Verbiage");
					if (!utilFunc.isEmpty(ShipFastImageVerbiage))
					{
						ShipFastImageVerbiage = ShipFastImageVerbiage.trim();
					}
					Platform.println("ShipFastImageVerbiage" + ShipFastImageVerbiage);

					shipFastImageUrl = dtRowLoc.getString("ShipFast.ImageUrl");

					// An empty URL falls back to the bundled image; a non-empty one is fetched
					// through the download helper as the ship-fast image type.
					if (!utilFunc.isEmpty(shipFastImageUrl))
					{
						shipFastImageUrl = shipFastImageUrl.trim();

						img_shipFast = imgDwnldHelper.getImageByType(imgDwnldHelper.IMAGE_SHIP_FAST, 0,
								shipFastImageUrl);
					}
					else
					{
						img_shipFast = Images.imgShipFast.getImage();

					}

				}
			}
			else //when rowset is null, set default image
			{
				Platform.println("Row set is null -> Hence setting default Image");
				img_shipFast = Images.imgShipFast.getImage();
			}
		}

		// Shop banners are the home-type rows and support banners the support-type rows; both
		// lists are rebuilt on every reply.
		DataRowSet dtRwSet = vrpcBanners.Banner.q_GetBannersByType(clientConstants.BANNER_TYPE_HOME).getRowSet();
		DataRow dtRowLoc = dtRwSet.first();
		while (dtRowLoc != null)
		{
			dtRowArrayBannersShop.addItem(dtRowLoc);
			dtRowLoc = dtRwSet.next();
		}

		dtRowArrayBannersSupport = new MutableDataRowList();
		dtRwSet = vrpcBanners.Banner.q_GetBannersByType(clientConstants.BANNER_TYPE_SUPPORT).getRowSet();
		dtRowLoc = dtRwSet.first();
		while (dtRowLoc != null)
		{
			dtRowArrayBannersSupport.addItem(dtRowLoc);
			dtRowLoc = dtRwSet.next();
		}

		iBannerRequestAttempts = 0;
		scrFunctions.getNewHomeScreen();
		scrFunctions.pushScreenNoTitleBarIOS(scrHome);
		}catch(Throwable ex_){throw new VScriptRuntimeException("vrpcBanners_onReplyReceived", ex_);}
	}
	/**
	 * Shows a category's children. Away from the category screen it builds a new one and pushes it
	 * only when it has rows. On the category screen, an empty reply shows an error; otherwise the
	 * banner type may follow the parent id and a new category screen is pushed.
	 */
	public void vrpcCategories_onReplyReceived(VRPCRequest request)
	{
		try {

		MutableDataQuery categoryQuery = vrpcCategories.category_response.createQuery();
		if (!StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_PRODUCT_CATEGORY))
		{
			imgDwnldHelper.clearImagesByType(imgDwnldHelper.IMAGE_LIST_CATEGORIES);
			screenFunc.getProductCategoryScreen();

			scrProductCategory.lblCategoryName.setText(rootCategorySelected);

			scrProductCategory.catRowModel.setRows(categoryQuery);
			if (scrProductCategory.catRowModel.getRowCount(0) > 0)
			{
				scrFunctions.pushScreenTitleBar(scrProductCategory, Screen.ANIMATION_NONE);
			}

			else {
				// Empty results pop both stacks, undoing the push made by searchCategories so
				// later back-outs stay in step.
				arrCategories.removeItemByIndex(arrCategories.length() - 1);
				arrDispCategories.removeItemByIndex(arrDispCategories.length() - 1);

				MessageBox msgBox = new MessageBox(this, "msgBox");
				comnFunc.getMessageBoxForError(msgBox, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(),
						Default.MESSAGEBOX_OK.getString(), null);
			}
		}
		else {
			DataRowSet tempRowSet = vrpcCategories.category_response.getRowSet();

			if (tempRowSet.getSize() == 0) {
				arrCategories.removeItemByIndex(arrCategories.length() - 1);
				arrDispCategories.removeItemByIndex(arrDispCategories.length() - 1);

				comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(),
						Default.MESSAGEBOX_OK.getString(), null);

			}
			else {
				DataRow dtRow = tempRowSet.first();
				if (dtRow != null)
				{
					// The banner type follows the parent id only when the current category screen
					// shows no banners.
					if (!scrProductCategory.tblPnlPromotions.isBannersPresent)
					{
						BANNER_TYPE = dtRow.getString("category_response.parentId");
					}
				}
				imgDwnldHelper.clearImagesByType(imgDwnldHelper.IMAGE_LIST_CATEGORIES);
				screenFunc.getProductCategoryScreen();

				scrProductCategory.lblCategoryName.setText(rootCategorySelected);

				scrProductCategory.catRowModel.setRows(categoryQuery);

				scrFunctions.pushScreenTitleBar(scrProductCategory, Screen.ANIMATION_NONE);
			}
		}
		// The wait cursor is released on every path, error boxes included.
		appCommPanel.handleWaitCursorOnCallBack();
		}catch(Throwable ex_){throw new VScriptRuntimeException("vrpcCategories_onReplyReceived", ex_);}
	}
	/**
	 * Opens the video groups screen when any channel category exists and records it in
	 * scrSupportedVideosRef. That path keeps the wait cursor, which vrpcVideoList_onReplyReceived
	 * later clears on the recorded screens. With no categories, a videos service error is shown
	 * and the cursor released.
	 */
	public void vrpcChannelList_onReplyReceived(VRPCRequest request)
	{
		try {

		Platform.println("<<<<<<<<<< Channel * VRPC Response Received >>>>>>>>>>");
		MutableDataQuery qry_Category;
		qry_Category = vrpcChannelList.channel.findChannelCategories();
		if (qry_Category.getRowSet().getSize() > 0) {
			scrSupportedVideos = createSupportedVideosScreen();
			scrSupportedVideos.lblHeader.setText(VIDEO_GROUPS);

			scrSupportedVideos.channelRowModel.setRows(qry_Category);
			scrSupportedVideosRef.addItem(scrSupportedVideos);
			scrFunctions.pushScreenTitleBar(scrSupportedVideos, Screen.ANIMATION_NONE);
		}
		else {
			showVPRCServiceErrorMessage(clientConstants.VRPC_SERVICE_TYPE_VIDEOS);
			appCommPanel.handleWaitCursorOnCallBack();
		}
		}catch(Throwable ex_){throw new VScriptRuntimeException("vrpcChannelList_onReplyReceived", ex_);}
	}
	/**
	 * Fills the email template for the product or order email, then opens the composer through
	 * sendEmail. Without a template row, an info box reports that the format was not found.
	 */
	public void vrpcEmailTemplate_onReplyReceived(VRPCRequest request)
	{
		try {

		// The wait cursor is released both at the start and at the end of this handler.
		appCommPanel.handleWaitCursorOnCallBack();
		DataRowSet dtRowSetResult = vrpcEmailTemplate.getEmailTemplate_response.getRowSet();
		DataRow dtRowResult = dtRowSetResult.first();
		if (dtRowResult != null) {
			String emailBody = dtRowResult.getString("getEmailTemplate_response.emailBody");

			String emailToList = dtRowResult.getString("getEmailTemplate_response.emailToList");
			String emailSubject = dtRowResult.getString("getEmailTemplate_response.emailSubject");
			// Placeholders are replaced literally. The description and price tags are matched with
			// a leading space, so that space is replaced too.
			if (emailType.equals(ProductStrings.strProductEmailType.getString()))
			{
				emailBody = StringUtils.replace(emailBody, "<#ProductID#>", productIDForEmail);
				emailBody = StringUtils.replace(emailBody, "<#Product Name#>", productNameForEmail);
				emailBody = StringUtils.replace(emailBody, " <#ProductDescription#>", productDescriptionForEmail);
				emailBody = StringUtils.replace(emailBody, " <#Dell Price#>", dellPriceForEmail);
				emailSubject = StringUtils.replace(emailSubject, "<#Product Name#>", productNameForEmail);
				// An empty sender name becomes "I" in the subject.
				if (senderFirstNameForEmail.equals(""))
					senderFirstNameForEmail = "I";
				emailSubject = StringUtils.replace(emailSubject, "<#Sender's First Name#>", senderFirstNameForEmail);
			}

			if (emailType.equals(OrderStrings.strOrderEmailType.getString()))
			{
				emailSubject = StringUtils.replace(emailSubject, "<#Insert Order number here#>", orderNumberForEmail);
			}

			// The template carries backslash-n and backslash-t as two-character sequences, and
			// these become real newline and tab characters.
			emailBody = StringUtils.replace(emailBody, "\\n", "\n");
			emailBody = StringUtils.replace(emailBody, "\\t", "\t");
			sendEmail(emailToList, emailSubject, emailBody);
		}
		else {
			comnFunc.getMessageBoxForInfo(null, 0, true, null, ErrorStrings.errorEmailFormatNotFound.getString(),
					Default.MESSAGEBOX_OK.getString(), null);
		}
		appCommPanel.handleWaitCursorOnCallBack();
		}catch(Throwable ex_){throw new VScriptRuntimeException("vrpcEmailTemplate_onReplyReceived", ex_);}
	}
	/**
	 * Featured desktop categories under selectedDeskTopCategoryId. Away from the category screen,
	 * a new screen is marked as coming from featured desktops and pushed when it has rows. On the
	 * category screen only its rows are replaced, and an empty reply shows an error.
	 */
	public void vrpcFeaturedDesktopCategories_onReplyReceived(VRPCRequest request)
	{
		try {

		MutableDataQuery categoryQuery = vrpcFeaturedDesktopCategories.category_response
				.Q_GetFeatuedDesktopCategoriesByParentId(selectedDeskTopCategoryId);
		if (!StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_PRODUCT_CATEGORY))
		{
			screenFunc.getProductCategoryScreen();
			scrProductCategory.navigatedFromFeaturedDesktops = true;
			scrProductCategory.catRowModel.setRows(categoryQuery);

			if (scrProductCategory.catRowModel.getRowCount(0) > 0)
			{
				scrFunctions.pushScreenTitleBar(scrProductCategory, Screen.ANIMATION_NONE);
			}
			else {
				comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(),
						Default.MESSAGEBOX_OK.getString(), null);
			}
		}
		else {

			DataRowSet tempRowSet = categoryQuery.getRowSet();

			if (tempRowSet.getSize() == 0) {
				comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(),
						Default.MESSAGEBOX_OK.getString(), null);
			}
			else {
				scrProductCategory.catRowModel.setRows(categoryQuery);
			}
		}
		appCommPanel.handleWaitCursorOnCallBack();
		}catch(Throwable ex_){throw new VScriptRuntimeException("vrpcFeaturedDesktopCategories_onReplyReceived", ex_);}
	}
	/**
	 * Replaces the product list with the featured desktops of selectedDeskTopCategoryId, in the
	 * current sort option and order. A new value object is started whenever rows arrive, so this
	 * list never adds pages, and hasNextPage ends false.
	 */
	public void vrpcFeaturedDesktopProducts_onReplyReceived(VRPCRequest request)
	{
		try {

		int iRow = 0;
		DataRow dtRowLoc = null;

		if (isSortOrderChanged)
			productsSearchVO = new ProductsSearchVO_(this, "ProductsSearchVO")._ProductsSearchVO_();

		dtRowProducts = vrpcFeaturedDesktopProducts.product_response.Q_GetFeaturedDesktopsByCategoryId(
				selectedDeskTopCategoryId, productsListSortOption, productsListSortOrder).getRowSet();

		dtRowLoc = dtRowProducts.first();
		if (dtRowLoc != null)
		{
			productsSearchVO = new ProductsSearchVO_(this, "ProductsSearchVO")._ProductsSearchVO_();
			// A new list screen is pushed when none is valid; otherwise the current cell count is
			// kept to restore the scroll position.
			if (scrProductList == null || !scrProductList.isValid())
			{
				scrProductList = screenFunc.getProductListScreen();
				isNavToFeaturedItem = true;
				scrFunctions.pushScreenTitleBar(scrProductList, Screen.ANIMATION_NONE);
				arrPdtList.removeAllItems();
			}
			else {
				iRow = scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0);
			}

			Platform.println("inside  vrpcFeaturedLaptopProducts: 33");

			while (dtRowLoc != null) {

				arrPdtList.addItem(dtRowLoc.getString("product_response.productName"));
				DataRow prdSearchVO = this.productsSearchVO.getNewRow();
				productsSearchVO.categoryId.setStringValue(dtRowLoc.getString("product_response.categoryId"),
						prdSearchVO);
				// The same discount value is formatted twice, with the flag true for discountPrice
				// and false for discountPriceAus; the full price uses true.
				productsSearchVO.discountPrice
						.setStringValue(utilFunc.getformatted_Price(
								vrpcFeaturedDesktopProducts.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(),
								true), prdSearchVO);
				productsSearchVO.discountPriceAus
						.setStringValue(utilFunc.getformatted_Price(
								vrpcFeaturedDesktopProducts.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(),
								false), prdSearchVO);
				productsSearchVO.discountedPrice.setStringValue("", prdSearchVO);
				productsSearchVO.fullPrice.setStringValue(utilFunc.getformatted_Price(
						vrpcFeaturedDesktopProducts.product_response.fullPrice.getDoubleValue(dtRowLoc).doubleValue(),
						true), prdSearchVO);
				productsSearchVO.productDescription.setStringValue(
						dtRowLoc.getString("product_response.productDescription"), prdSearchVO);
				productsSearchVO.productId
						.setStringValue(dtRowLoc.getString("product_response.productId"), prdSearchVO);
				productsSearchVO.productName
						.setStringValue(dtRowLoc.getString("product_response.productName"), prdSearchVO);
				productsSearchVO.productSecondaryId
						.setStringValue(dtRowLoc.getString("product_response.productSecondaryId"), prdSearchVO);
				productsSearchVO.productThumbnail.setStringValue("", prdSearchVO);
				productsSearchVO.productThumbnailUri
						.setStringValue(dtRowLoc.getString("product_response.productThumbnailUri"), prdSearchVO);
				productsSearchVO.productType
						.setStringValue(dtRowLoc.getString("product_response.productType"), prdSearchVO);
				productsSearchVO.rating
						.setStringValue(dtRowLoc.getString("product_response.rating"), prdSearchVO); // to display rating
				productsSearchVO.ratingCount.setStringValue(dtRowLoc.getString("product_response.ratingCount"),
						prdSearchVO); // to display rating count
				productsSearchVO.parentCategoryId
						.setStringValue(dtRowLoc.getString("product_response.parentCategoryId"), prdSearchVO);
				productsSearchVO.EstShipDate
						.setStringValue(dtRowLoc.getString("product_response.shipDate"), prdSearchVO);
				// Every featured desktop product is marked comparable.
				productsSearchVO.isProductComparable.setStringValue("true", prdSearchVO);
				productsSearchVO.shipFast.setBooleanValue(
						vrpcFeaturedDesktopProducts.product_response.shipFast.getBooleanValue(dtRowLoc), prdSearchVO);
				productsSearchVO.isAccessory.setBooleanValue(
						vrpcFeaturedDesktopProducts.product_response.isAccessory.getBooleanValue(dtRowLoc), prdSearchVO);

				prdSearchVO.applyUpdates();
				hasNextPage = false;
				dtRowLoc = dtRowProducts.next();
			}

			MutableDataQuery prdSearchQry = this.productsSearchVO.createQuery();
			this.prodSearchVOSize = prdSearchQry.getRowSet().getSize();
			scrProductList.tbPnlProductSearch.prdSearchRowSetModel.setRows(prdSearchQry);
			scrProductList.tbPnlProductSearch.stkTblProducts.reload();
			// After the reload the table scrolls to the row before the old count, so 20 cells
			// before gives row 19. It does not scroll on a first load, when the list shrank, or
			// after a sort change.
			if (scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0) >= iRow && iRow != 0
					&& !isSortOrderChanged)
			{
				scrProductList.tbPnlProductSearch.stkTblProducts.scrollTo(0, iRow - 1, 2);
			}

			isSortOrderChanged = false;

			if (arrayCompare.length() < 1)
			{
				scrProductList.tbPnlProductSearch.tblPnlCompare.setVisible(false);
			}

		}
		else {
			comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(),
					Default.MESSAGEBOX_OK.getString(), null);
		}
		// Cleared on every path, so the next product reply restores scrolling as usual.
		isSortOrderChanged = false;
		appCommPanel.handleWaitCursorOnCallBack();
		}catch(Throwable ex_){throw new VScriptRuntimeException("vrpcFeaturedDesktopProducts_onReplyReceived", ex_);}
	}

		
		/**
		 * Featured laptop categories under selectedLapTopsCategoryId, handled like the desktop
		 * version; a new screen is marked with navigatedFromFeaturedlaps.
		 */
		public void vrpcFeaturedLaptopCategories_onReplyReceived(VRPCRequest request)
		{
	        try
	        {
	        	MutableDataQuery categoryQuery = vrpcFeaturedLaptopCategories.category_response.Q_GetFeatuedLapsCategoriesByParentId(selectedLapTopsCategoryId);
	        	
	        	if(!StringUtils.equals(CURR_SCREEN,clientConstants.CURR_SCREEN_PRODUCT_CATEGORY))
		        {
		        	screenFunc.getProductCategoryScreen();
		        	scrProductCategory.navigatedFromFeaturedlaps = true;
		        	
			        scrProductCategory.catRowModel.setRows(categoryQuery);
			        if( scrProductCategory.catRowModel.getRowCount(0)>0)
					{
						scrFunctions.pushScreenTitleBar(scrProductCategory, Screen.ANIMATION_NONE);
					}
			        else
			        {
			        	comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
			        }
	
		        }
	        	else
	        	{
	        		
	        		DataRowSet tempRowSet = categoryQuery.getRowSet();
	        		
	        		if(tempRowSet.getSize()== 0)
	        		{
	        			new MessageBox(this,"msgBox");
	        			comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);		        		
	        		}
	        		else
	        		{
	        			scrProductCategory.catRowModel.setRows(categoryQuery);
	        		}
	        	}
	        		
	        	appCommPanel.handleWaitCursorOnCallBack();
	        }
	        catch(Throwable x)
	        { 
	        	throw new VScriptRuntimeException("vrpcFeaturedLaptopCategories_onReplyReceived", x);            
	        }
		}
		/**
		 * Featured laptops under selectedLapTopsCategoryId. Like the desktop reply, it starts a
		 * new value object when rows arrive, marks every product comparable and leaves hasNextPage
		 * false.
		 */
		public void vrpcFeaturedLaptopProducts_onReplyReceived(VRPCRequest request)
		{
	        try
	        {	
	        	
	        	if(isSortOrderChanged)	
	        	{
					productsSearchVO = new ProductsSearchVO_(this,"ProductsSearchVO")._ProductsSearchVO_();
	        	}
	        	
	        	int iRow = 0;
	        	dtRowProducts = vrpcFeaturedLaptopProducts.product_response.Q_GetFeaturedLaptopsByCategoryId(selectedLapTopsCategoryId,productsListSortOption, productsListSortOrder).getRowSet();
	    		DataRow dtRowLoc = dtRowProducts.first();
	    		
	    		if(dtRowLoc != null)
	    		{
	    			productsSearchVO = new ProductsSearchVO_(this,"ProductsSearchVO")._ProductsSearchVO_();
		 			if (scrProductList == null || !scrProductList.isValid())	
					{
		 				scrProductList =  screenFunc.getProductListScreen();
		 				isNavToFeaturedItem = true;
		 				
		 				scrFunctions.pushScreenTitleBar(scrProductList, Screen.ANIMATION_NONE);
		    			arrPdtList.removeAllItems();
					}
		 			else
					{	
		 				iRow = scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0);  				
					}
		 			Platform.println("controll 11");
	    			while (dtRowLoc != null)
					{
	    				arrPdtList.addItem(dtRowLoc.getString("product_response.productName"));
	    				
	    			    DataRow prdSearchVO = productsSearchVO.getNewRow();
	    			    productsSearchVO.categoryId.setStringValue(dtRowLoc.getString("product_response.categoryId"), prdSearchVO);
	    			    productsSearchVO.discountPrice.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedLaptopProducts.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(), true), prdSearchVO);
	    			    productsSearchVO.discountPriceAus.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedLaptopProducts.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(), false), prdSearchVO);
	    			    productsSearchVO.discountedPrice.setStringValue("", prdSearchVO);
	    			    productsSearchVO.fullPrice.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedLaptopProducts.product_response.fullPrice.getDoubleValue(dtRowLoc).doubleValue(), true), prdSearchVO);
	    			    productsSearchVO.productDescription.setStringValue(dtRowLoc.getString("product_response.productDescription"), prdSearchVO);
	    			    productsSearchVO.productId.setStringValue(dtRowLoc.getString("product_response.productId"), prdSearchVO);
	    			    productsSearchVO.productName.setStringValue(dtRowLoc.getString("product_response.productName"), prdSearchVO);
	    			    productsSearchVO.productSecondaryId.setStringValue(dtRowLoc.getString("product_response.productSecondaryId"), prdSearchVO);
	    			    productsSearchVO.productThumbnail.setStringValue("", prdSearchVO);
	    			    productsSearchVO.productThumbnailUri.setStringValue(dtRowLoc.getString("product_response.productThumbnailUri"), prdSearchVO);
	    			    productsSearchVO.productType.setStringValue(dtRowLoc.getString("product_response.productType"), prdSearchVO);
	    			    productsSearchVO.rating.setStringValue(dtRowLoc.getString("product_response.rating"), prdSearchVO);
	    			    productsSearchVO.ratingCount.setStringValue(dtRowLoc.getString("product_response.ratingCount"), prdSearchVO);
	    			    productsSearchVO.parentCategoryId.setStringValue(dtRowLoc.getString("product_response.parentCategoryId"), prdSearchVO);
	    			    productsSearchVO.EstShipDate.setStringValue(dtRowLoc.getString("product_response.shipDate"), prdSearchVO);
	    			    productsSearchVO.isProductComparable.setStringValue("true", prdSearchVO);
	    			    productsSearchVO.shipFast.setBooleanValue(vrpcFeaturedLaptopProducts.product_response.shipFast.getBooleanValue(dtRowLoc),prdSearchVO);
	    			    productsSearchVO.isAccessory.setBooleanValue(vrpcFeaturedLaptopProducts.product_response.isAccessory.getBooleanValue(dtRowLoc),prdSearchVO);
	    			   
	    		        
	    			    
	    			    prdSearchVO.applyUpdates();
	    			    dtRowLoc = dtRowProducts.next();
	    			    hasNextPage=false;

					}
	    			MutableDataQuery prdSearchQry = productsSearchVO.createQuery();
	    			prodSearchVOSize = prdSearchQry.getRowSet().getSize();
	    			scrProductList.tbPnlProductSearch.prdSearchRowSetModel.setRows(prdSearchQry);
	    			scrProductList.tbPnlProductSearch.stkTblProducts.reload();
	    			if(scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0) >= iRow && iRow != 0 && !isSortOrderChanged)
					{	
	    				scrProductList.tbPnlProductSearch.stkTblProducts.scrollTo(0,iRow-1, 2);
					}
	    			isSortOrderChanged = false;
					if(arrayCompare.length() < 1)
						scrProductList.tbPnlProductSearch.tblPnlCompare.setVisible(false);
	    		}
	    		else
	    		{
	    			comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
	    		}

	            isSortOrderChanged = false;
	            appCommPanel.handleWaitCursorOnCallBack();

	        }
	        catch(Throwable x)
	        { 
	        	throw new VScriptRuntimeException("vrpcFeaturedLaptopProducts_onReplyReceived", x);            
	        }
		}
		
		/**
		 * Featured mobile categories under selectedMobileCategoryId, handled like the other
		 * featured category replies, with navigatedFromFeaturedMobiles set on a new screen.
		 */
		public void vrpcFeaturedMobileCategories_onReplyReceived(VRPCRequest request)
		{
	        try
	        {
	        	MutableDataQuery categoryQuery = vrpcFeaturedMobileCategories.category_response.Q_GetFeatuedMobileCategoriesByParentId(selectedMobileCategoryId);
	        	
	        	if(!StringUtils.equals(CURR_SCREEN,clientConstants.CURR_SCREEN_PRODUCT_CATEGORY))
		        {
		        	screenFunc.getProductCategoryScreen();
		        	scrProductCategory.navigatedFromFeaturedMobiles = true;
			        scrProductCategory.catRowModel.setRows(categoryQuery);
			        
			        if( scrProductCategory.catRowModel.getRowCount(0)>0)
					{
						scrFunctions.pushScreenTitleBar(scrProductCategory, Screen.ANIMATION_NONE);
					}
			        else
			        {
			        	comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
			        }
		        }
	        	else
	        	{
	        		DataRowSet tempRowSet = categoryQuery.getRowSet();
	        		
	        		if(tempRowSet.getSize()== 0)
	        		{
	        			comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);		        		
	        		}
	        		else
	        		{
	        			scrProductCategory.catRowModel.setRows(categoryQuery);
	        		}
	        	}
	        		
	        	appCommPanel.handleWaitCursorOnCallBack();
	        }
	        catch(Throwable x)
	        { 
	        	throw new VScriptRuntimeException("vrpcFeaturedMobileCategories_onReplyReceived", x);            
	        }
		}
		
		/**
		 * Featured mobile products under selectedMobileCategoryId. The list is rebuilt, scrolled
		 * and ended in the same way as in the laptop reply.
		 */
		public void vrpcFeaturedMobileProducts_onReplyReceived(VRPCRequest request)
		{
	        try
	        {	
	        	if(isSortOrderChanged)	
	        	{
					productsSearchVO = new ProductsSearchVO_(this,"ProductsSearchVO")._ProductsSearchVO_();
	        	}
	        	
	        	int iRow = 0;
	        	dtRowProducts = vrpcFeaturedMobileProducts.product_response.Q_GetFeaturedMobilesByCategoryId(selectedMobileCategoryId,productsListSortOption, productsListSortOrder).getRowSet();

	    		DataRow dtRowLoc = dtRowProducts.first();
	    		
	    		if(dtRowLoc != null)
	    		{
	    			productsSearchVO = new ProductsSearchVO_(this,"ProductsSearchVO")._ProductsSearchVO_();
		 			if (scrProductList == null || !scrProductList.isValid())	
					{
		 				scrProductList =  screenFunc.getProductListScreen();
		 				isNavToFeaturedItem = true;
		 				
		 				scrFunctions.pushScreenTitleBar(scrProductList, Screen.ANIMATION_NONE);
		    			arrPdtList.removeAllItems();
					}
		 			else
					{	
		 				iRow = scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0);  				
					}
		 			Platform.println("inside  vrpcFeaturedLaptopProducts: 44");
	    			while (dtRowLoc != null)
					{
	    				arrPdtList.addItem(dtRowLoc.getString("product_response.productName"));
	    				
	    			    DataRow prdSearchVO = productsSearchVO.getNewRow();
	    			    productsSearchVO.categoryId.setStringValue(dtRowLoc.getString("product_response.categoryId"), prdSearchVO);
	    			    productsSearchVO.discountPrice.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedLaptopProducts.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(), true), prdSearchVO);
	    			    productsSearchVO.discountPriceAus.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedLaptopProducts.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(), false), prdSearchVO);
	    			    productsSearchVO.fullPrice.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedLaptopProducts.product_response.fullPrice.getDoubleValue(dtRowLoc).doubleValue(), true), prdSearchVO);
	    			    productsSearchVO.discountedPrice.setStringValue("", prdSearchVO);
	    			    productsSearchVO.productDescription.setStringValue(dtRowLoc.getString("product_response.productDescription"), prdSearchVO);
	    			    productsSearchVO.productId.setStringValue(dtRowLoc.getString("product_response.productId"), prdSearchVO);
	    			    productsSearchVO.productName.setStringValue(dtRowLoc.getString("product_response.productName"), prdSearchVO);
	    			    productsSearchVO.productSecondaryId.setStringValue(dtRowLoc.getString("product_response.productSecondaryId"), prdSearchVO);
	    			    productsSearchVO.productThumbnail.setStringValue("", prdSearchVO);
	    			    productsSearchVO.productThumbnailUri.setStringValue(dtRowLoc.getString("product_response.productThumbnailUri"), prdSearchVO);
	    			    productsSearchVO.productType.setStringValue(dtRowLoc.getString("product_response.productType"), prdSearchVO);
	    			    productsSearchVO.rating.setStringValue(dtRowLoc.getString("product_response.rating"), prdSearchVO);
	    			    productsSearchVO.ratingCount.setStringValue(dtRowLoc.getString("product_response.ratingCount"), prdSearchVO);
	    			    productsSearchVO.parentCategoryId.setStringValue(dtRowLoc.getString("product_response.parentCategoryId"), prdSearchVO);
	    			    productsSearchVO.EstShipDate.setStringValue(dtRowLoc.getString("product_response.shipDate"), prdSearchVO);
	    			    productsSearchVO.isProductComparable.setStringValue("true", prdSearchVO);
	    			    productsSearchVO.shipFast.setBooleanValue(vrpcFeaturedMobileProducts.product_response.shipFast.getBooleanValue(dtRowLoc),prdSearchVO);
	    			    productsSearchVO.isAccessory.setBooleanValue(vrpcFeaturedMobileProducts.product_response.isAccessory.getBooleanValue(dtRowLoc),prdSearchVO);
	    		        
	    			    
	    			    prdSearchVO.applyUpdates();
	    			    dtRowLoc = dtRowProducts.next();
	    			    hasNextPage=false;

					}
	    			MutableDataQuery prdSearchQry = productsSearchVO.createQuery();
	    			prodSearchVOSize = prdSearchQry.getRowSet().getSize();
	    			scrProductList.tbPnlProductSearch.prdSearchRowSetModel.setRows(prdSearchQry);
	    			scrProductList.tbPnlProductSearch.stkTblProducts.reload();
	    			if(scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0) >= iRow && iRow != 0 && !isSortOrderChanged)
					{	
	    				scrProductList.tbPnlProductSearch.stkTblProducts.scrollTo(0,iRow-1, 2);
					}
	    			isSortOrderChanged = false;
					if(arrayCompare.length() < 1)
						scrProductList.tbPnlProductSearch.tblPnlCompare.setVisible(false);
	    		}
	    		else
	    		{
	    			comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
	    		}

	            isSortOrderChanged = false;
	            appCommPanel.handleWaitCursorOnCallBack();

	        }
	        catch(Throwable x)
	        { 
	        	throw new VScriptRuntimeException("vrpcFeaturedMobileProducts_onReplyReceived", x);            
	        }
		}
		
		/**
		 * Featured recommended categories under selectedRecommendedCategoryId, handled like the
		 * other featured category replies, with navigatedFromFeaturedRecommends set on a new
		 * screen.
		 */
		public void vrpcFeaturedRecommendCategories_onReplyReceived(VRPCRequest request)
		{
	        try
	        {
	        	MutableDataQuery categoryQuery = vrpcFeaturedRecommendCategories.category_response.Q_GetFeatuedRecommendCategoriesByParentId(selectedRecommendedCategoryId);
	        	
	        	if(!StringUtils.equals(CURR_SCREEN,clientConstants.CURR_SCREEN_PRODUCT_CATEGORY))
		        {
		        	screenFunc.getProductCategoryScreen();
		        	scrProductCategory.navigatedFromFeaturedRecommends = true;
		        	
		        	
		        	scrProductCategory.catRowModel.setRows(categoryQuery);
			        
			        
			        if( scrProductCategory.catRowModel.getRowCount(0)>0)
					{
						scrFunctions.pushScreenTitleBar(scrProductCategory, Screen.ANIMATION_NONE);
					}
			        else
			        {
			        	comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
			        }
		        }
	        	else
	        	{
	        		DataRowSet tempRowSet = categoryQuery.getRowSet();
	        		
	        		if(tempRowSet.getSize()== 0)
	        		{
	        			comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);		        		
	        		}
	        		else
	        		{
	        			scrProductCategory.catRowModel.setRows(categoryQuery);
	        		}
	        	}
	        		
	        	appCommPanel.handleWaitCursorOnCallBack();
	        }
	        catch(Throwable x)
	        { 
	        	throw new VScriptRuntimeException("vrpcFeaturedRecommendCategories_onReplyReceived", x);            
	        }
		}

/*
 * Application object holding state shared across screens. Each VRPC reply handler is named after
 * the request field it serves.
 */
	/////////////////////////////////////////////////////////
	//                      FORUM                         //
	//////////////////////////////////////////////////////

    //*********************************************************
	// name: vrpcForumHeaders_onReplyReceived
	// description: On receiving reply from vrpc
	//*********************************************************
	public void vrpcForumHeaders_onReplyReceived (VRPCRequest request){
		// Copies the forum headers into arrRowForumHeaders. With none, a community service error
		// is shown; otherwise a new forum screen is pushed when valid, or the cursor released.
		try{
			arrRowForumHeaders = new MutableDataRowList();
			dtRowSetForumHeaders = vrpcForumHeaders.headers.getRowSet();
			dtRowForumHeader = dtRowSetForumHeaders.first();
			while (dtRowForumHeader != null)
			{
				arrRowForumHeaders.addItem(dtRowForumHeader);
				dtRowForumHeader = dtRowSetForumHeaders.next();
			}
			
			Platform.println("arrRowForumHeaders Length = " + arrRowForumHeaders.length());
			if(arrRowForumHeaders.length() == 0)
			{
				showVPRCServiceErrorMessage(clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);	
				appCommPanel.handleWaitCursorOnCallBack();
			}
			else
			{
				scrSupportSearchForum = createSupportSearchForumScreen();
				if ((scrSupportSearchForum != null) && (scrSupportSearchForum.isValid())) 
				{
					scrFunctions.pushScreenTitleBar(scrSupportSearchForum, Screen.ANIMATION_NONE);
				}
				else
				{
					appCommPanel.handleWaitCursorOnCallBack();
				}
			}
		}catch (Throwable t){
			throw new VScriptRuntimeException("vrpcForumHeaders_onReplyReceived", t);
		}
	}//	vrpcForumHeaders_onReplyReceived

	/**
	 * Loads the chosen thread and keeps its first row in dtRowForumThread. When rows exist and
	 * there is a network, reply paging is reset and replies page "0" is requested for
	 * SUPPORT_GROUP_FORUM_ID and SUPPORT_GROUP_THREAD_ID. The replies handler then decides which
	 * screen to show.
	 */
	public void vrpcForumThreads_onReplyReceived (VRPCRequest request){
		try{
			Platform.println("<<<<<<<<<< Forum Threads * VRPC Response Received >>>>>>>>>>");
			arrRowForumThreads = new MutableDataRowList();
			dtRowSetForumThreads = vrpcForumThreads.Forum_threads.getRowSet();
			dtRowForumThread = dtRowSetForumThreads.first();

			while (dtRowForumThread != null)
			{
				arrRowForumThreads.addItem(dtRowForumThread);
				dtRowForumThread = dtRowSetForumThreads.next();
			}
			Platform.println("arrRowForumThreads Length = " + arrRowForumThreads.length());
			if(arrRowForumThreads.length() > 0)
			{
				dtRowForumThread = arrRowForumThreads.getItem(0);
				String status = appCommPanel.checkNetworkStatus();
				if (NETWORK_AVAILABLE.equals(status)){
					// hasNextRepliesPage being false makes the replies handler start new lists.
					hasNextRepliesPage = false;
					replies_pgIndex = 0;
					rowsetRepliesSize = 0;
					iCurrRow = 0;
					vrpcForumResponseThreads.setReplyTimeout(0, replyTimeOutCommunity);
					vrpcForumResponseThreads.sendVRPC(SUPPORT_GROUP_FORUM_ID, SUPPORT_GROUP_THREAD_ID, "0");
				}
			}
			else
			{
				showVPRCServiceErrorMessage(clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);								
				appCommPanel.handleWaitCursorOnCallBack();
			}
		}catch (Throwable t){
			throw new VScriptRuntimeException("vrpcForumThreads_onReplyReceived", t);
		}
	}//	vrpcForumThreads_onReplyReceived
	
	/**
	 * Appends one page of thread replies to the parallel lists, arrRowForumResponseThreads and
	 * postedThreadRepliesVO, then picks the screen. A normal load refreshes or pushes the thread
	 * details; after the user replied to the thread, the sign-in or reply screens are closed
	 * instead.
	 */
	public void vrpcForumResponseThreads_onReplyReceived (VRPCRequest request)
	{
		try {
			boolean noNext = false ;
			Platform.println("<<<<<<<<<< Forum Response Threads * VRPC Response Received >>>>>>>>>>" + hasNextRepliesPage);
			// The first page, marked by hasNextRepliesPage being false, clears the lists; later
			// pages append to them.
			if(!hasNextRepliesPage) 
		    {
		    	Platform.println("control 11");
				arrIsReplyExistedList.removeAllItems();	
				arrPostedByList.removeAllItems();	
				arrMessageList.removeAllItems();	
				arrDateList.removeAllItems();	
				arrRowForumResponseThreads = new MutableDataRowList();
		    }
			dtRowSetForumResponseThreads = vrpcForumResponseThreads.ForumResponse_threads
			                                .qry_sortBy_MostRecentReplies().getRowSet();
			dtRowForumResponseThread = dtRowSetForumResponseThreads.first();
			if (dtRowForumResponseThread != null)
			{
				 totalPageCount = dtRowForumResponseThread.getString("ForumResponse_threads.totalPageCount");
				 // noNext is always false, so this is true exactly when the first row says YES.
				 hasNextRepliesPage = StringUtils.equals(dtRowForumResponseThread.getString("ForumResponse_threads.hasNextPage"),"YES")? true : noNext;
			}
			while (dtRowForumResponseThread != null)
			{
			
				arrIsReplyExistedList.addItem(dtRowForumResponseThread
						                           .getString("ForumResponse_threads.IsReplyExisted"));
				arrPostedByList.addItem(dtRowForumResponseThread
						                           .getString("ForumResponse_threads.PostedBy"));
				arrMessageList.addItem(dtRowForumResponseThread
							                      .getString("ForumResponse_threads.Message"));
				String dtReplied = vrpcForumResponseThreads.ForumResponse_threads.ReplyDate
	                    													.getStringValue(dtRowForumResponseThread);
				String date = dtReplied;
				arrDateList.addItem(date);
				
				//For directly filling the VO - Start
				DataRow postedThreadRepliesRow = postedThreadRepliesVO.getNewRow();
				// Null columns are left unset on the value object row instead of being written.
				if(dtRowForumResponseThread.getString("ForumResponse_threads.IsReplyExisted") != null)
				postedThreadRepliesVO.IsReplyExisted.setStringValue(dtRowForumResponseThread.
																	getString("ForumResponse_threads.IsReplyExisted"),
																	postedThreadRepliesRow);																
				if(dtRowForumResponseThread.getString("ForumResponse_threads.PostedBy")!= null)
				postedThreadRepliesVO.PostedBy.setStringValue(dtRowForumResponseThread.
															  getString("ForumResponse_threads.PostedBy"),
															  postedThreadRepliesRow);
				if(dtRowForumResponseThread.getString("ForumResponse_threads.Message") != null)
				postedThreadRepliesVO.Message.setStringValue(dtRowForumResponseThread.
															 getString("ForumResponse_threads.Message"),
															 postedThreadRepliesRow);
				if(dtRowForumResponseThread.getString("ForumResponse_threads.ReplyDate") != null)
				{
					Platform.println("ReplyDate:"+dtRowForumResponseThread.
							 getString("ForumResponse_threads.ReplyDate"));
					postedThreadRepliesVO.ReplyDate.setStringValue(dtRowForumResponseThread
																	.getString("ForumResponse_threads.ReplyDate"),
																	 postedThreadRepliesRow);
				}
				postedThreadRepliesRow.applyUpdates();			
				//For directly filling the VO - End
			
				arrRowForumResponseThreads.addItem(dtRowForumResponseThread);	
				 dtRowForumResponseThread = dtRowSetForumResponseThreads.next();
			}
			Platform.println("arrRowForumResponseThreads Length = " + arrRowForumResponseThreads.length() 
				+" TotalPageCount = " + totalPageCount  + " HasNextPage = " + hasNextRepliesPage);
			
			// rowsetRepliesSize counts the whole value object, over all pages loaded so far.
			rowsetRepliesSize = postedThreadRepliesVO.getRowSet().getSize();
			Platform.println("VO Size:"+rowsetRepliesSize+ "isRespondedToThread" + isRespondedToThread);
			if(!isRespondedToThread)
			{
				// Already on the thread details screen: it is rebound and reloaded, and scrolls to
				// iCurrRow - 1 when a position was saved.
				if(StringUtils.equals(CURR_SCREEN,clientConstants.CURR_SCREEN_POSTED_THREAD_DETAILS))
				{
					//last accessed screen is PostedThreadDetails Screen				
					MutableDataQuery threadRepliesQuery = postedThreadRepliesVO.createQuery();
					scrPostedThreadDetails.thredRepliesRowsetModel.setRows(threadRepliesQuery);
					scrPostedThreadDetails.stkTblThreadReplies.reload();	
					
					if (iCurrRow > 0) 
					{						
						scrPostedThreadDetails.stkTblThreadReplies.scrollTo(0,
							iCurrRow - 1, 2);
					}
					appCommPanel.handleWaitCursorOnCallBack();
				}
				else //last accessed screen is some other screen
				{
					scrPostedThreadDetails = createPostedThreadDetailsScreen();
					MutableDataQuery threadRepliesQuery = postedThreadRepliesVO.createQuery();
					scrPostedThreadDetails.thredRepliesRowsetModel.setRows(threadRepliesQuery);
					scrFunctions.pushScreenTitleBar(scrPostedThreadDetails, Screen.ANIMATION_NONE);
				}
			}
			else //isRespondedToThread == true
			{
				if(isUserLoggedIn) //==true
				{
					// Back from sign-in: the sign-in screen is closed, and the reply screen too
					// when it exists.
					if(StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_ACCOUNT_SIGNIN)) //Last accessed screen is the sign-in screen
					{
						if (scrSignIn != null) 
						{
							scrSignIn.close();	
													
							if (scrPostResponse != null) 
							{								
								scrPostResponse.close();
							}
						}
					}
					else if (StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_REPLY_TO_THREAD)) 
					{
						//Last accessed screen is the reply-to-thread screen
						scrPostResponse.close();
						isRespondedToThread = false;
						scrPostedThreadDetails = createPostedThreadDetailsScreen();
						MutableDataQuery threadRepliesQuery = postedThreadRepliesVO.createQuery();
						scrPostedThreadDetails.thredRepliesRowsetModel.setRows(threadRepliesQuery);
	                    scrFunctions.pushScreenTitleBar(scrPostedThreadDetails, Screen.ANIMATION_NONE);
	                    Platform.println("Execute from CURR_SCREEN_REPLY_TO_THREAD");
	                    appCommPanel.handleWaitCursorOnCallBack();
					}
				}
				// On this path the wait cursor is released whether or not the user is logged in.
				appCommPanel.handleWaitCursorOnCallBack();
			}
		}catch (Throwable t){
			throw new VScriptRuntimeException("vrpcForumResponseThreads_onReplyReceived", t);
		}
	}//vrpcForumResponseThreads_onReplyReceived 

	///////////////////////////////////////////////
	// ***** Featured Section ******
	/////////////////////////////////////////////

	//*********************************************************
	// name: vrpcFeaturedRecommendProducts_onReplyReceived()
	// description: On receiving reply from vrpc
	//*********************************************************
	public void vrpcFeaturedRecommendProducts_onReplyReceived (VRPCRequest request)
	{
				// Featured recommended products under selectedRecommendedCategoryId. Unlike the
				// other featured replies, it releases the wait cursor first, reuses the open list
				// screen only when the featured menu was not just clicked, and takes
				// isProductComparable from each row.
				try
				{
					appCommPanel.handleWaitCursorOnCallBack();
					int iRow = 0;
				
					// A sort change also clears the name list before the rows are added again.
					if(isSortOrderChanged)
					{
						productsSearchVO = new ProductsSearchVO_(this,"ProductsSearchVO")._ProductsSearchVO_();
						arrPdtList.removeAllItems();
					
					}
									
					dtRowProducts = vrpcFeaturedRecommendProducts.product_response
					                  .Q_GetFeaturedRecommendsByCategoryId(selectedRecommendedCategoryId,
					                                                       productsListSortOption,
					                                                       productsListSortOrder)
					                  .getRowSet();
					
					DataRow dtRowLoc = dtRowProducts.first();
					if(dtRowLoc != null){
					
						productsSearchVO = new ProductsSearchVO_(this,"ProductsSearchVO")._ProductsSearchVO_();
						if (scrProductList != null && scrProductList.isValid()&&!isFeaturedMenuClicked)
						{
							iRow = scrProductList.tbPnlProductSearch.stkTblProducts
		                           				 .getNumberOfCellsInGroup( 0);							
						}
						else
						{
							scrProductList = screenFunc.getProductListScreen();
							isNavToFeaturedItem = true;
							scrFunctions.pushScreenTitleBar(scrProductList, Screen.ANIMATION_NONE);
							isFeaturedMenuClicked = false; 
							arrPdtList.removeAllItems();
						}						
												
						Platform.println("inside  vrpcFeaturedLaptopProducts: 55");
						 while(dtRowLoc != null)
						 {	 	
							 	
            					arrPdtList.addItem(dtRowLoc.getString("product_response.productName"));
			 					//For directly filling the VO - Start
			 					DataRow prdSearchVO = productsSearchVO.getNewRow();
           					 	
			 					
			 					productsSearchVO.categoryId.
			 										setStringValue(dtRowLoc.getString("product_response.categoryId"),
																	 prdSearchVO);
			 					
			 					productsSearchVO.discountPrice
											.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedRecommendProducts.product_response
																			.discountPrice.getDoubleValue(dtRowLoc)
																			.doubleValue(),true),
														  prdSearchVO);	
			 					
			 					productsSearchVO.discountPriceAus
												.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedRecommendProducts.product_response
																			.discountPrice.getDoubleValue(dtRowLoc)
																			.doubleValue(),false),
																prdSearchVO);	
			 					
			 					productsSearchVO.discountedPrice
												.setStringValue("",
																prdSearchVO); 															
								
			 					productsSearchVO.fullPrice
												.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedRecommendProducts.product_response
															   									.fullPrice.
															   									getDoubleValue(dtRowLoc)
																									.doubleValue(),true),
																	  prdSearchVO);	
								
			 					
			 					productsSearchVO.productDescription.
			 										setStringValue(dtRowLoc.getString("product_response.productDescription"),
								  	 												prdSearchVO); 						
			 					
			 					productsSearchVO.productId.
			 										setStringValue(dtRowLoc.getString("product_response.productId"),
								  												prdSearchVO); 						
			 					
			 					productsSearchVO.productName.
			 										setStringValue(dtRowLoc.getString("product_response.productName"),
								  	 												prdSearchVO); 						
			 					
			 					productsSearchVO.productSecondaryId.
			 										setStringValue(dtRowLoc.getString("product_response.productSecondaryId"),
								  													prdSearchVO); 						
			 					
			 					productsSearchVO.productThumbnail.
			 										setStringValue("",
								  														prdSearchVO); 						
			 					
			 					productsSearchVO.productThumbnailUri.
			 										setStringValue(dtRowLoc.getString("product_response.productThumbnailUri"),
								  																prdSearchVO); 						
			 					
			 					productsSearchVO.productType.
			 										setStringValue(dtRowLoc.getString("product_response.productType"),
								  																	prdSearchVO); 						
			 					
			 					productsSearchVO.rating.
			 										setStringValue(dtRowLoc.getString("product_response.rating"),
								  																		prdSearchVO);
			 					
			 					productsSearchVO.ratingCount.
			 										setStringValue(dtRowLoc.getString("product_response.ratingCount"),
								  																			prdSearchVO);    
			 					productsSearchVO.parentCategoryId.
															setStringValue(dtRowLoc.getString("product_response.parentCategoryId"),
															  																			prdSearchVO);    
	    	   			 		
			 					productsSearchVO.EstShipDate.
			 										setStringValue(dtRowLoc.getString("product_response.shipDate"),
								  																				prdSearchVO); 						
			 				
			 					productsSearchVO.isProductComparable.
			 										setStringValue(dtRowLoc.getString("product_response.isProductComparable"),
								  																				prdSearchVO);
							
			 					
			 					productsSearchVO.shipFast.
			 										setBooleanValue(vrpcFeaturedRecommendProducts.product_response
			 															.shipFast.getBooleanValue(dtRowLoc),
			 																				prdSearchVO);
			 					productsSearchVO.isAccessory.setBooleanValue(vrpcFeaturedRecommendProducts.product_response.isAccessory.getBooleanValue(dtRowLoc),prdSearchVO);	 											
			 					prdSearchVO.applyUpdates();	 
			 					hasNextPage = false;					 				
							dtRowLoc = dtRowProducts.next();
						 }
						 MutableDataQuery prdSearchQry = productsSearchVO.createQuery();
						 prodSearchVOSize =prdSearchQry.getRowSet().getSize();
						 scrProductList.tbPnlProductSearch
				         			 			   .prdSearchRowSetModel.setRows(prdSearchQry);
						 
						 scrProductList.tbPnlProductSearch
										.stkTblProducts.reload();					
						 
						if(scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup( 0) >= iRow && iRow!=0 && !isSortOrderChanged)
						 {						
							 scrProductList.tbPnlProductSearch.stkTblProducts						 
						    					   .scrollTo(0, iRow -1, 2);						
						 }
							isSortOrderChanged = false;	
						 if(arrayCompare.length()<1){
							 scrProductList.tbPnlProductSearch.tblPnlCompare.
							 									setVisible(false);
						 }
				}
				else
				{		
				   comnFunc.getMessageBoxForError(null,0,true,
		               						null,
		               						Default.NO_PRODUCTS_FOUND.getString(),
		               						Default.MESSAGEBOX_OK.getString(),
		               						null);
				}		 		
				isSortOrderChanged = false;
				}// End of Try
				catch (Throwable t)
				{
					throw new VScriptRuntimeException("vrpcFeaturedRecommendProducts_onReplyReceived", t);
				}
	}//	vrpcFeaturedRecommendProducts_onReplyReceived

   /**
    * Reads the community name and status. A status equal to COMMUNITY_USER_ACCOUNT_STATUS closes
    * sign-in and shows the status details as an error. Otherwise a non-blank name closes sign-in
    * and opens the reply or new-thread screen with that name as author; a blank name shows mBoxAsk
    * with context 1.
    */
   public void vrpcGetCommunityUserName_onReplyReceived(VRPCRequest request) {

      try{
        appCommPanel.handleWaitCursorOnCallBack();

        DataRow dtRowCommUser = vrpcGetCommunityUserName.getCommunityUserName_response.getRowSet().first();
        if(dtRowCommUser != null){
           loggedInCommunityUserName = dtRowCommUser.getString("getCommunityUserName_response.communityUserName");
           String status = dtRowCommUser.getString("getCommunityUserName_response.getCommunityUserNameStatus");
           String statusDtls = dtRowCommUser.getString("getCommunityUserName_response.getCommunityUserNameStatusDetails");

           Platform.println("Username : <"+loggedInCommunityUserName+"> Status : <"+status+"> StatusDetails : <"+statusDtls+"> isFromReplyPost : <"+isFromReplyPost+"> isFromNewPost : <"+isFromNewPost+">");

           if(clientConstants.COMMUNITY_USER_ACCOUNT_STATUS.equals(status)){
          if( scrSignIn!=null && scrSignIn.isValid() ){
            scrSignIn.close();
          }
           comnFunc.getMessageBoxForError(null, 0, true, null, statusDtls, Default.MESSAGEBOX_OK.getString(), null);
           }else{
        if(loggedInCommunityUserName!=null && loggedInCommunityUserName.trim().length() > 0){
          if( scrSignIn!=null && scrSignIn.isValid() ){
            scrSignIn.close();
          }
          // A reply takes precedence over a new post when both flags are set, and only the flag
          // used is cleared.
          if(isFromReplyPost){
            isFromReplyPost = false;
            scrPostResponse = createPostResponseScreen();
            scrPostResponse.REPLY_FROM = loggedInCommunityUserName;
            scrFunctions.pushScreenTitleBar(scrPostResponse, Screen.ANIMATION_NONE);
          }else if(isFromNewPost){
            isFromNewPost = false;
            scrPostNewThread = createPostNewThreadScreen();
            scrPostNewThread.POSTED_BY = loggedInCommunityUserName;
            scrFunctions.pushScreenTitleBar(scrPostNewThread, Screen.ANIMATION_NONE);
          }
        }else{
          mBoxAsk = comnFunc.getMessageBoxForWarning(mBoxAsk, 1, true,CommunityStrings.MSG_HEADER_NOT_LOGGD_IN.getString(), CommunityStrings.MSG_WANTS_LOGIN.getString(),Default.MESSAGEBOX_OK.getString(), Default.MSGBOX_CANCEL.getString());
        }
      }
           }
      }catch (Throwable e) {
         throw new VScriptRuntimeException("vrpcGetCommunityUserName_onReplyReceived", e);
      }
   }

   /**
    * Handles the reply of the vrpcGetProducts Virtual RPC object and fills
    * the product list screen with the received products.
    *
    * @param request Virtual Remote Procedure Call request
    */
   public void vrpcGetProducts_onReplyReceived (VRPCRequest request) {
     // Loads one page of a category's products. Rows append to productsSearchVO unless the sort
     // changed, so later pages extend one list. An empty page shows an error only while that list
     // is still empty.
     try{

                       int iRow =0;
                       appCommPanel.handleWaitCursorOnCallBack();

                       isNavToFeaturedItem = false;
                       isNavFromSysAdvisorScreen = false;

                       dtRowProducts = vrpcGetProducts.product_response.getRowSet();
                       iRow=0;
                       DataRow dtRowLoc = dtRowProducts.first();
                       if( dtRowLoc != null ){

              if(isSortOrderChanged){
                productsSearchVO = new ProductsSearchVO_(this,"ProductsSearchVO")._ProductsSearchVO_();
              }

              // Keep the current list when paging on an open product list screen
              if( scrProductList != null && scrProductList.isValid() && StringUtils.equals(CURR_SCREEN,clientConstants.CURR_SCREEN_PRODUCT_LIST)){
                // When appending to the open list, its cell count is kept to restore the scroll
                // position; otherwise a new list screen is pushed and the names cleared.
                iRow = scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0);
              }else{
                scrProductList = screenFunc.getProductListScreen();
                scrFunctions.pushScreenTitleBar(scrProductList, Screen.ANIMATION_NONE);
                arrPdtList.removeAllItems();
              }
              Platform.println("inside  vrpcFeaturedLaptopProducts: 2266="+prd_pageIndex);

              // Page 1 always starts a new name list, even on an open screen.
              if(prd_pageIndex == 1){
                arrPdtList.removeAllItems();
              }
                         for (; dtRowLoc != null; dtRowLoc= dtRowProducts.next()) {
                             arrPdtList.addItem(dtRowLoc.getString("product_response.productName"));

                 DataRow prdSearchVO = productsSearchVO.getNewRow();
                 productsSearchVO.categoryId.setStringValue(dtRowLoc.getString("product_response.categoryId"),prdSearchVO);
                 productsSearchVO.discountPrice.setStringValue(utilFunc.getformatted_Price(vrpcGetProducts.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(), true),prdSearchVO);
                 productsSearchVO.discountPriceAus.setStringValue(utilFunc.getformatted_Price(vrpcGetProducts.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(), false),prdSearchVO);
                 productsSearchVO.fullPrice.setStringValue(utilFunc.getformatted_Price(vrpcGetProducts.product_response.fullPrice.getDoubleValue(dtRowLoc).doubleValue(), true),prdSearchVO);
                 productsSearchVO.productDescription.setStringValue(dtRowLoc.getString("product_response.productDescription"),prdSearchVO);
                 productsSearchVO.productId.setStringValue(dtRowLoc.getString("product_response.productId"),prdSearchVO);
                 productsSearchVO.productName.setStringValue(dtRowLoc.getString("product_response.productName"),prdSearchVO);
                 productsSearchVO.productSecondaryId.setStringValue(dtRowLoc.getString("product_response.productSecondaryId"),prdSearchVO);
                 productsSearchVO.productThumbnail.setStringValue(dtRowLoc.getString("product_response.productThumbnail"),prdSearchVO);
                 productsSearchVO.productThumbnailUri.setStringValue(dtRowLoc.getString("product_response.productThumbnailUri"),prdSearchVO);
                 productsSearchVO.productType.setStringValue(dtRowLoc.getString("product_response.productType"),prdSearchVO);
                 productsSearchVO.rating.setStringValue(dtRowLoc.getString("product_response.rating"),prdSearchVO);
                 productsSearchVO.ratingCount.setStringValue(dtRowLoc.getString("product_response.ratingCount"),prdSearchVO);
                 productsSearchVO.parentCategoryId.setStringValue(dtRowLoc.getString("product_response.parentCategoryId"),prdSearchVO);
                 productsSearchVO.EstShipDate.setStringValue(dtRowLoc.getString("product_response.shipDate"),prdSearchVO);
                 productsSearchVO.isProductComparable.setStringValue(dtRowLoc.getString("product_response.isProductComparable"),prdSearchVO);

                 productsSearchVO.shipFast.setBooleanValue(vrpcGetProducts.product_response.shipFast.getBooleanValue(dtRowLoc),prdSearchVO);
                 productsSearchVO.isAccessory.setBooleanValue(vrpcGetProducts.product_response.isAccessory.getBooleanValue(dtRowLoc),prdSearchVO);

                 prdSearchVO.applyUpdates();

                 // Set for each row, so the last row of the page decides whether another page
                 // exists.
                 hasNextPage = StringUtils.equals(dtRowLoc.getString("product_response.hasNextPage"), "YES");
               }

                 MutableDataQuery prdSearchQry = productsSearchVO.createQuery();

                 prodSearchVOSize = prdSearchQry.getRowSet().getSize();

                 scrProductList.tbPnlProductSearch.prdSearchRowSetModel.setRows(prdSearchQry);
                 scrProductList.tbPnlProductSearch.stkTblProducts.reload();

                 if(scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0) >= iRow && iRow != 0 && !isSortOrderChanged)
                   scrProductList.tbPnlProductSearch.stkTblProducts.scrollTo(0,iRow-1,2);

          if(arrayCompare.length() < 1){
            scrProductList.tbPnlProductSearch.tblPnlCompare.setVisible(false);
          }
         }else if(productsSearchVO.getRowSet().getSize() == 0){
           comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
         }
         isSortOrderChanged = false;
     }  catch (Throwable e) {
        throw new VScriptRuntimeException("vrpcGetProducts_onReplyReceived", e);
     }
   }

   /**
    * Handles the reply of the vrpcHelpMeFindIt Virtual RPC object and opens
    * the order status help screen.
    *
    * @param request Virtual Remote Procedure Call request
    */
   public void vrpcHelpMeFindIt_onReplyReceived(VRPCRequest request) {
     // Collects the help rows into arrRowsHelpMeFindIt, then builds and pushes the order status
     // help screen, even when no rows came back.
     try{

                 appCommPanel.handleWaitCursorOnCallBack();

                 arrRowsHelpMeFindIt = new MutableDataRowList();
                 DataRowSet dtRowHelpMe = vrpcHelpMeFindIt.helpme_findit_response.getRowSet();

                 DataRow dtRowLoc = dtRowHelpMe.first();
                 for (; dtRowLoc != null; dtRowLoc= dtRowHelpMe.next()) {
                   arrRowsHelpMeFindIt.addItem(dtRowLoc);
                 }

              scrFunctions.getNewOrderStatusHelpScreen();
                 scrFunctions.pushScreenTitleBar(scrOrderReqestHelpScreen,Screen.ANIMATION_NONE);

     }  catch (Throwable e) {
          throw new VScriptRuntimeException("vrpcHelpMeFindIt_onReplyReceived", e);
     }
   }

   /**
    * Handles the reply of the vrpcHotTopics Virtual RPC object and opens
    * the hot topic screen.
    *
    * @param request Virtual Remote Procedure Call request
    */
   public void vrpcHotTopics_onReplyReceived(VRPCRequest request) {
     // Stores the hot topics HTML from the first row and pushes the hot topic screen, or shows the
     // no-data error when the reply is empty.
     try{
          DataRowSet dtRowSet = vrpcHotTopics.hot_topics.getRowSet();
                 DataRow dtRowHotTopic = dtRowSet.first();

                 if(dtRowHotTopic!=null){
                   hotTopicHtml = dtRowHotTopic.getString("hot_topics.hottopicsstring");
                   scrFunctions.getHotTopicScreen();
                   scrFunctions.pushScreenTitleBar(scrHotTopic,Screen.ANIMATION_NONE);
                 }else{
                   comnFunc.getMessageBoxForError(null, 0, true, null, Default.ERROR_NO_DATA_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
                 }
                 appCommPanel.handleWaitCursorOnCallBack();
          }  catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcHotTopics_onReplyReceived", e);
         }

     }

   /**
    * Handles the reply of the vrpcLegalInfo Virtual RPC object and shows the
    * legal text chosen by scrHeaderCellForAdditionalItem on the terms of sale screen.
    *
    * @param request Virtual Remote Procedure Call request
    */
   public void vrpcLegalInfo_onReplyReceived(VRPCRequest request) {
     // Picks the legal text by scrHeaderCellForAdditionalItem: 0 terms of sale, 1 legal
     // disclosure, 2 secure cart, 3 pricing reference, 4 shopping and checkout, 7 UK disclosure.
     // Each branch builds the terms screen, sets its header and row set, then stores one HTML
     // value or lets the screen add rows. The screen is pushed only when its row set has rows.
     try{


        if(scrHeaderCellForAdditionalItem == 0){
            scrFunctions.getTermsOfSaleScreen();
            scrTermsOfSale.strHeaderTxt = Default.TERMS_OF_SALE.getString();
          scrTermsOfSale.rowSetTermsOfSale = vrpcLegalInfo.word.Q_GetDataForTermsOfSale(clientConstants.TERMS_AND_CONDITION_SALE).getRowSet();
          DataRow dtRow = scrTermsOfSale.rowSetTermsOfSale.first();
          if(dtRow != null){
            termsAndConditionOfSaleHtml = dtRow.getString("word.value").trim();
          }

        }
        if(scrHeaderCellForAdditionalItem == 1){
          scrFunctions.getTermsOfSaleScreen();
            scrTermsOfSale.strHeaderTxt = Default.LEGAL_DISCLOSURE.getString();
          scrTermsOfSale.rowSetTermsOfSale = vrpcLegalInfo.word.Q_GetDataForLegal(clientConstants.TERMS_AND_CONDITION_SALE,clientConstants.SHOPPING_CHECKOUT_FAQS).getRowSet();
          scrTermsOfSale.addRows();
        }
        if(scrHeaderCellForAdditionalItem == 2){
          scrFunctions.getTermsOfSaleScreen();
            scrTermsOfSale.strHeaderTxt = Default.SECURE_CART.getString();
            scrTermsOfSale.rowSetTermsOfSale = vrpcLegalInfo.word.Q_GetDataForSecureCart(clientConstants.SECURE_CART).getRowSet();
            // For UK the secure-cart text is one HTML value; other locales get a row list.
            if(DEVICE_LOCALE.equals(LOCALE_UK)){
               DataRow dtRow = scrTermsOfSale.rowSetTermsOfSale.first();
               if(dtRow != null){
                 termsAndConditionOfSaleHtml = dtRow.getString("word.value").trim();
               }
            } else {
               scrTermsOfSale.addRows();
            }
        }
        if(scrHeaderCellForAdditionalItem == 3){
          scrFunctions.getTermsOfSaleScreen();
            scrTermsOfSale.strHeaderTxt = Default.PRICING_REFERENCE.getString();
          scrTermsOfSale.rowSetTermsOfSale = vrpcLegalInfo.word.Q_GetDataForSecureCart(clientConstants.PRICE_REFERENCE).getRowSet();
          scrTermsOfSale.addRows();
        }
        if(scrHeaderCellForAdditionalItem == 4){
          scrFunctions.getTermsOfSaleScreen();
            scrTermsOfSale.strHeaderTxt = Default.SHOPPING_AND_CHECKOUT.getString();
          scrTermsOfSale.rowSetTermsOfSale = vrpcLegalInfo.word.Q_GetDataForSecureCart(clientConstants.SHOPPING_CHECKOUT_FAQS).getRowSet();
          DataRow dtRow = scrTermsOfSale.rowSetTermsOfSale.first();
          if(dtRow != null){
            termsAndConditionOfSaleHtml = dtRow.getString("word.value").trim();
          }
        }

        if(scrHeaderCellForAdditionalItem == 7){
          scrFunctions.getTermsOfSaleScreen();
            scrTermsOfSale.strHeaderTxt = Default.LEGAL_DISCLOSURE.getString();
            scrTermsOfSale.rowSetTermsOfSale = vrpcLegalInfo.word.Q_GetDataForDisclosureUK(clientConstants.TERMS_AND_CONDITION_SALE,clientConstants.SHOPPING_CHECKOUT_FAQS).getRowSet();
            scrTermsOfSale.addRows();
        }

        if(scrTermsOfSale.rowSetTermsOfSale.getSize() > 0){
          scrFunctions.pushScreenTitleBar(scrTermsOfSale,Screen.ANIMATION_NONE);
        }else{
          comnFunc.getMessageBoxForError(null, 0, true, null, Default.ERROR_NO_DATA_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
        }
        appCommPanel.handleWaitCursorOnCallBack();
     }  catch (Throwable e) {
        throw new VScriptRuntimeException("vrpcLegalInfo_onReplyReceived", e);
     }
   }

/*
 * Fields shared by the screens and the handlers that run when a VRPC reply
 * comes back, updating the screen state and showing the next screen or message.
 */
	/*
	 * This method handles the VRPC Reply for PostNewThreads
	 */
	public void vrpcPostNewThreads_onReplyReceived(VRPCRequest request)
	{
		// On success the forums are marked for reset and the first page of threads for
		// SUPPORT_GROUP_FORUM_ID is requested with the default sort. vrpcThreads_onReplyReceived
		// then closes the post screen and shows the list.
		try
		{
			Platform.println("<<<<<<<<<< Post New Threads * VRPC Response Received >>>>>>>>>>");

			String responseStatus;
			String status;

			arrRowPostNewThreads = new MutableDataRowList();
			dtRowSetPostNewThreads = vrpcPostNewThreads.postNew_threads.getRowSet();

			dtRowPostNewThread = dtRowSetPostNewThreads.first();
			while (dtRowPostNewThread != null)
			{
				arrRowPostNewThreads.addItem(dtRowPostNewThread);
				dtRowPostNewThread = dtRowSetPostNewThreads.next();
			}

			Platform.println("arrRowPostNewThreads Length = " + arrRowPostNewThreads.length());

			if (arrRowPostNewThreads != null && arrRowPostNewThreads.length() > 0)
			{
				responseStatus = arrRowPostNewThreads.getItem(0).getString("postNew_threads.StatusMessage");

				Platform.println("STATUS = " + responseStatus + " SUPPORT_GROUP_ID = " + SUPPORT_GROUP_ID);

				if (STATUS_SUCCESS.equals(responseStatus))
				{
					resetForumsNow = true;

					status = appCommPanel.checkNetworkStatus();
					if (NETWORK_AVAILABLE.equals(status))
					{
						vrpcThreads.setReplyTimeout(0, replyTimeOutCommunity);
						vrpcThreads.sendVRPC(SUPPORT_GROUP_FORUM_ID, clientConstants.COMMUNITY_DEFAULT_SORT_BY_DATE, clientConstants.COMMUNITY_DEFAULT_SORT_ORDER, clientConstants.COMMUNITY_DEFAULT_PAGESIZE, clientConstants.COMMUNITY_DEFAULT_INDEX);
					}
				}
				else
				{
					// The wait cursor is released here when the post did not succeed; on
					// success this method sends the threads request instead.
					appCommPanel.handleWaitCursorOnCallBack();
				}
			}
			else
			{
				appCommPanel.handleWaitCursorOnCallBack();
			}
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("vrpcPostNewThreads_onReplyReceived", t);
		}
	}

	/*
	 * This method handles the VRPC Reply for PrivacyPolicy
	 */
	public void vrpcPrivacyPolicy_onReplyReceived(VRPCRequest request)
	{
		// Stores the policy HTML from the first row and pushes a new privacy screen; an empty
		// reply shows the no-data error.
		try
		{
			DataRow dtRowPrivacyPolicy;
			dtRowPrivacyPolicy = vrpcPrivacyPolicy.privacy_policy.getRowSet().first();

			if (dtRowPrivacyPolicy != null)
			{
				privacyPolicyHtml = dtRowPrivacyPolicy.getString("privacy_policy.policyString");
				scrFunctions.getNewPrivacyPolicyScreen();
				scrFunctions.pushScreenTitleBar(scrPrivacyPolicy, Screen.ANIMATION_NONE);
			}
			else
			{
				comnFunc.getMessageBoxForError(null, 0, true, null, Default.ERROR_NO_DATA_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
			}

			appCommPanel.handleWaitCursorOnCallBack();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("vrpcPrivacyPolicy_onReplyReceived", t);
		}
	}

	/*
	 * This method handles the VRPC Reply for Compare Products Details Screen
	 */
	public void vrpcProductDetailsCompare_onReplyReceived(VRPCRequest request)
	{
		// Builds a new sorter, then pushes a new compare screen when the compare screen is not
		// current and a product row came back. Every other case shows the error box, including a
		// reply that arrives while the compare screen is already current.
		try
		{
			classProductDetailsSort = new ProductDetailsSort_(this, "")._ProductDetailsSort_();
			classProductDetailsSort.create3(0, 1, 2);

			if (!StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_COMPARE) && vrpcProductDetailsCompare.product.getRowSet().first() != null)
			{
				scrFunctions.getNewCompareScreen();
				scrFunctions.pushScreenTitleBar(scrCompare, Screen.ANIMATION_NONE);
			}
			else
			{
				comnFunc.getMessageBoxForError(null, 0, true, null, Default.ERROR_NO_DATA_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
			}

			appCommPanel.handleWaitCursorOnCallBack();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("vrpcProductDetailsCompare_onReplyReceived", t);
		}
	}

	/*
	 * This method handles the VRPC Reply for Product Details Screen - VRPCProductDetails
	 */
	public void vrpcProductDetails_onReplyReceived(VRPCRequest request)
	{
		// Restarts the home promotion timers when home is valid and fills the attribute and image
		// lists. When a product row exists, it pushes the details screen and clears compareFlag,
		// so the details come from this reply.
		try
		{
			DataRow dtRowLoc;
			DataRow dtRowImagesLoc;

			if (scrHome != null)
			{
				if (scrHome.isValid())
				{
					scrHome.tblPnlPromotionsShop.startTimer();
					scrHome.tblPnlPromotionsSupport.startTimer();
				}
			}

			dtRowArrayProductDetails = new MutableDataRowList();
			dtRowProductDetails = vrpcProductDetails.product_attributes.getRowSet();
			for (dtRowLoc = dtRowProductDetails.first(); dtRowLoc != null; dtRowLoc = dtRowProductDetails.next())
			{
				dtRowArrayProductDetails.addItem(dtRowLoc);
			}

			dtRowArrayProductImages = new MutableDataRowList();
			dtRowsProductDetailsImages = vrpcProductDetails.product_images.getRowSet();
			for (dtRowImagesLoc = dtRowsProductDetailsImages.first(); dtRowImagesLoc != null; dtRowImagesLoc = dtRowsProductDetailsImages.next())
			{
				dtRowArrayProductImages.addItem(dtRowImagesLoc);
			}

			dtRowProductDetails = vrpcProductDetails.product.getRowSet();
			dtRowProdDetails = dtRowProductDetails.first();

			if (dtRowProdDetails != null)
			{
				scrFunctions.getNewProductDetailsScreen();
				compareFlag = false;
				scrFunctions.pushScreenTitleBar(scrProductDetails, Screen.ANIMATION_NONE);
			}
			else
			{
				comnFunc.getMessageBoxForError(null, 0, true, null, Default.ERROR_NO_PRODUCT_DETAIL.getString(), Default.MESSAGEBOX_OK.getString(), null);
			}

			appCommPanel.handleWaitCursorOnCallBack();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("vrpcProductDetails_onReplyReceived", t);
		}
	}

	// This method handles the VRPC Reply for Product List Screen
	public void vrpcProductsListSearch_onReplyReceived(VRPCRequest request)
	{
		// Copies the rows into arrRows and sizes the product table to one group with that many
		// cells. scrProductList must already exist when this reply arrives.
		try
		{
			DataRow dtRowLoc;

			arrRows = new MutableDataRowList();
			dtRowProducts = vrpcProductsListSearch.product_response.getRowSet();
			for (dtRowLoc = dtRowProducts.first(); dtRowLoc != null; dtRowLoc = dtRowProducts.next())
			{
				arrRows.addItem(dtRowLoc);
			}

			scrProductList.tbPnlProductSearch.stkTblProducts.setNumberOfGroups(1);
			scrProductList.tbPnlProductSearch.stkTblProducts.setNumberOfCellsInGroup(0, arrRows.length());
			scrProductList.tbPnlProductSearch.stkTblProducts.layout();
			scrProductList.tbPnlProductSearch.tblPnlCompare.setVisible(false);

			appCommPanel.handleWaitCursorOnCallBack();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("vrpcProductsListSearch_onReplyReceived", t);
		}
	}

	// This method handles the VRPC Reply for Product Search Screen
	public void vrpcProductsSearch_onReplyReceived(VRPCRequest request)
	{
		// Handles a page of keyword search results. A requested reset closes the open list, starts
		// a new value object and clears the count and names. Rows are added only when the first
		// row's total is above zero. An empty search without reset refreshes the open search
		// screen and shows an error.
		try
		{
			DataRow dtRowLoc;
			DataRow prdSearchVO_;
			isNavToFeaturedItem = false;
			isNavFromSysAdvisorScreen = false;
			// hasNextPage starts false and each row overwrites it, so the last row decides.
			hasNextPage = false;

			if (isproductsSearchVOTobeReset)
			{
				if (scrProductList != null)
				{
					if (scrProductList.isValid())
					{
						scrProductList.close();
					}
				}

				productsSearchVO = new ProductsSearchVO_(this, "ProductsSearchVO")._ProductsSearchVO_();
				totalNumberOfProducts = 0;
				arrPdtList.removeAllItems();
			}

			dtRowProducts = vrpcProductsSearch.product_response.getRowSet();

			dtRowLoc = dtRowProducts.first();
			if (dtRowLoc != null)
			{
				// The total comes from the first row only: "150" lets the loop take every row on
				// the page, while "0" skips them all.
				totalNumberOfProducts = Platform.parseInt(dtRowLoc.getString("product_response.totalCount"));
			}

			while (dtRowLoc != null && totalNumberOfProducts > 0)
			{
				prdSearchVO_ = productsSearchVO.getNewRow();

				productsSearchVO.parentCategoryId.setStringValue(dtRowLoc.getString("product_response.parentCategoryId"), prdSearchVO_);
				productsSearchVO.categoryId.setStringValue(dtRowLoc.getString("product_response.categoryId"), prdSearchVO_);
				productsSearchVO.discountPrice.setStringValue(utilFunc.getformatted_Price(vrpcProductsSearch.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(), true), prdSearchVO_);
				productsSearchVO.discountPriceAus.setStringValue(utilFunc.getformatted_Price(vrpcProductsSearch.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(), false), prdSearchVO_);
				productsSearchVO.fullPrice.setStringValue(utilFunc.getformatted_Price(vrpcProductsSearch.product_response.fullPrice.getDoubleValue(dtRowLoc).doubleValue(), true), prdSearchVO_);
				productsSearchVO.productDescription.setStringValue(dtRowLoc.getString("product_response.productDescription"), prdSearchVO_);
				productsSearchVO.productId.setStringValue(dtRowLoc.getString("product_response.productId"), prdSearchVO_);
				productsSearchVO.productName.setStringValue(dtRowLoc.getString("product_response.productName"), prdSearchVO_);
				productsSearchVO.productSecondaryId.setStringValue(dtRowLoc.getString("product_response.productSecondaryId"), prdSearchVO_);
				productsSearchVO.productThumbnail.setStringValue(dtRowLoc.getString("product_response.productThumbnail"), prdSearchVO_);
				productsSearchVO.productThumbnailUri.setStringValue(dtRowLoc.getString("product_response.productThumbnailUri"), prdSearchVO_);
				productsSearchVO.productType.setStringValue(dtRowLoc.getString("product_response.productType"), prdSearchVO_);
				productsSearchVO.rating.setStringValue(dtRowLoc.getString("product_response.rating"), prdSearchVO_);
				productsSearchVO.ratingCount.setStringValue(dtRowLoc.getString("product_response.ratingCount"), prdSearchVO_);
				productsSearchVO.totalCount.setStringValue(dtRowLoc.getString("product_response.totalCount"), prdSearchVO_);
				productsSearchVO.EstShipDate.setStringValue(dtRowLoc.getString("product_response.shipDate"), prdSearchVO_);
				productsSearchVO.isProductComparable.setStringValue(dtRowLoc.getString("product_response.isProductComparable"), prdSearchVO_);
				productsSearchVO.shipFast.setBooleanValue(vrpcProductsSearch.product_response.shipFast.getBooleanValue(dtRowLoc), prdSearchVO_);
				productsSearchVO.isAccessory.setBooleanValue(vrpcProductsSearch.product_response.isAccessory.getBooleanValue(dtRowLoc), prdSearchVO_);

				prdSearchVO_.applyUpdates();

				hasNextPage = StringUtils.equals(dtRowLoc.getString("product_response.hasNextPage"), "YES");

				arrPdtList.addItem(dtRowLoc.getString("product_response.productName"));

				dtRowLoc = dtRowProducts.next();
			}

			// With a reset requested, even an empty result takes the else path and shows an empty
			// search screen.
			if (totalNumberOfProducts <= 0 && !isproductsSearchVOTobeReset)
			{
				productsSearchVO = new ProductsSearchVO_(this, "ProductsSearchVO")._ProductsSearchVO_();

				if (StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_PRODUCT_SEARCH))
				{
					scrProductSearch.reloadProductSearchResultsScreen();
				}

				comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
			}
			else
			{
				// Coming from another screen, that screen's search field is cleared, banners are
				// turned off and a new search screen is pushed.
				if (!StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_PRODUCT_SEARCH))
				{
					if (StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_HOME))
					{
						scrHome.tblPnlHeaderBar.srchFieldSearch.setText("");
					}
					else if (StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_PRODUCT_CATEGORY))
					{
						scrProductCategory.tblPnlHeaderBar.srchFieldSearch.setText("");
					}
					else if (StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_PRODUCT_LIST))
					{
						scrProductList.tblPnlHeaderBar.srchFieldSearch.setText("");
					}

					BANNER_TYPE = clientConstants.BANNER_TYPE_NO_BANNERS;
					isSearchScreen = true;
					scrFunctions.getProductSearchScreen();
					scrFunctions.pushScreenTitleBar(scrProductSearch, Screen.ANIMATION_NONE);
				}

				scrProductSearch.reloadProductSearchResultsScreen();
				if (popSearchBox != null)
				{
					popSearchBox.hide(Popup.POPUP_TYPE_NONE);
				}
			}

			appCommPanel.handleWaitCursorOnCallBack();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("vrpcProductsSearch_onReplyReceived", t);
		}
	}

/*
 * VRPC reply handlers for ship-fast product lookup, existing-thread responses
 * and product reviews, along with the shared state they use.
 */
	
	public void vrpcProductsShipFastMap_onReplyReceived(VRPCRequest inVRPCRequest) {
		
		// Rebuilds the ship-fast map, then opens the cart summary, or first sends the banner
		// coupon when one is stored.
		DataRowSet dtRowProdShipFastMap;
		DataRow dtRowLoc;
		IDate objDate;
		long time = 0;
		int zeroCheckTime=0;
		try {
			dtRowProdShipFastMap = vrpcProductsShipFastMap.products_getshipfast_response.getRowSet();
			// The map is cleared before filling, so products missing from this reply lose any
			// earlier entry.
			ShipFast_ProductId_Map.clear();
			  for (dtRowLoc = dtRowProdShipFastMap.first();dtRowLoc != null; dtRowLoc = dtRowProdShipFastMap.next()) {
					String ProductId = dtRowLoc.getString("products_getshipfast_response.productId");
					String ShipFast = dtRowLoc.getString("products_getshipfast_response.shipFast");
					ShipFast_ProductId_Map.putValue(ProductId,ShipFast);
					}

			Platform.println("ShipFast_ProductId_Map"+ShipFast_ProductId_Map.toString());
		  	//Apply Coupon Code Process Start......
		  	if(bannerCouponData.containsKey("couponCode")){
		  	
		// Coupon timing. The first pass records the time and, with zeroCheckTime still 0, always
		// sends the coupon. Later passes compute whole minutes since that first time: 10 or fewer
		// shows the cart summary, more sends the coupon again. So 4 minutes later shows the
		// summary and 12 minutes resends; 599999 ms counts as 9 minutes.
		if(previousTimeStamp==0){
		 	objDate = Platform.createDate();
		 	previousTimeStamp=objDate.getTime();
		 	
		}else{
			zeroCheckTime = 1;
			objDate = Platform.createDate();
			time = objDate.getTime();
			// minutes elapsed since the first coupon attempt
			time = (time - previousTimeStamp)/60000;
		}	
			
		 if((time <= 10) && (zeroCheckTime > 0)){
			isEligibleDelete = false;
			scrFunctions.getNewCartSummaryScreen();
			scrFunctions.pushScreenTitleBar(scrCartSummary, Screen.ANIMATION_NONE);
			appCommPanel.handleWaitCursorOnCallBack();
			scrCartSummary.reloadCartSummaryScreen();
			scrCartSummary.layout();
		 }else{
			
		   String couponCode =  bannerCouponData.getValue("couponCode");
		  
		   appLog.log(50, "CouponCode "+bannerCouponData.getValue("couponCode"));
		   appLog.log(50, "DeviceID "+getDeviceID());
		  isEligibleDelete = true;
		  String status = appCommPanel.checkNetworkStatus();
		  if (NETWORK_AVAILABLE.equals(status)) {
		   vrpcAddCouponToCart.setReplyTimeout(0, replyTimeApplyCoupon);
		   vrpcAddCouponToCart.sendVRPC(couponCode,getDeviceID());
		  }
		 }
		}else{
		// ends here.....
		scrFunctions.getNewCartSummaryScreen();
		scrFunctions.pushScreenTitleBar(scrCartSummary, Screen.ANIMATION_NONE);
		appCommPanel.handleWaitCursorOnCallBack();
		scrCartSummary.reloadCartSummaryScreen();
		scrCartSummary.layout();
      // Only the no-coupon path stops the iPhone network indicator here.
      enableNetworkActivityIndicatorForTheWaitCursor(false); 
		
		}
			
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcProductsShipFastMap_onReplyReceived", t);
		}
		
	}
	
	/**
	 * After the user's response is posted, a Success status clears the thread replies and requests
	 * the forum thread again. That reply requests the replies, and the replies handler, seeing
	 * isRespondedToThread, returns to a new thread details screen. Any other outcome clears
	 * isRespondedToThread and releases the wait cursor.
	 */
	public void vrpcResponseToExistingThreads_onReplyReceived(VRPCRequest inVRPCRequest) {
		try {
			Platform.println("<<<<<<<<<< ResponseToExistingThreads * VRPC Response Received >>>>>>>>>>");
			
			arrRowResponseToExistingThreads = new MutableDataRowList();	

			dtRowSetResponseToExistingThreads = vrpcResponseToExistingThreads.responseToExisting_threads.getRowSet();
			dtRowResponseToExistingThread = dtRowSetResponseToExistingThreads.first();
			while(dtRowResponseToExistingThread != null){
				//arrRowResponseToExistingThreads-->Adding resto RowSet
				arrRowResponseToExistingThreads.addItem(dtRowResponseToExistingThread);
				dtRowResponseToExistingThread = dtRowSetResponseToExistingThreads.next();
			}
			Platform.println("arrRowResponseToExistingThreads Length = " + arrRowResponseToExistingThreads.length());
			if (arrRowResponseToExistingThreads != null && arrRowResponseToExistingThreads.length() > 0) {
				String STATUS = arrRowResponseToExistingThreads.getItem(0).getString("responseToExisting_threads.StatusMessage");
				Platform.println("STATUS = " + STATUS + " SUPPORT_GROUP_FORUM_ID = "+SUPPORT_GROUP_FORUM_ID+" SUPPORT_GROUP_THREAD_ID = "+SUPPORT_GROUP_THREAD_ID );

				if (STATUS_SUCCESS.equals(STATUS)) {
					String status = appCommPanel.checkNetworkStatus();
					if (NETWORK_AVAILABLE.equals(status)) {
						if(postedThreadRepliesVO!=null){
							postedThreadRepliesVO.clear();
						}	
						vrpcForumThreads.setReplyTimeout(0, replyTimeOutCommunity);
						vrpcForumThreads.sendVRPC(SUPPORT_GROUP_FORUM_ID, SUPPORT_GROUP_THREAD_ID);
					}
				} else {
					isRespondedToThread = false;
					appCommPanel.handleWaitCursorOnCallBack();
				}
			} else {
				isRespondedToThread = false;
				appCommPanel.handleWaitCursorOnCallBack();
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcResponseToExistingThreads_onReplyReceived", t);
		}
	}
	
	/**
	 * Loads a page of reviews. Page 1 resets the value object, adds two empty rows, and rebuilds
	 * the histogram and averages. Every page then appends one row per review detail and adds
	 * review texts to arrReviewList.
	 */
	public void vrpcReviews_onReplyReceived(VRPCRequest inVRPCRequest) {
		try {
			DataRow dtRowReviewDetail;
			DataRowSet dtRowReviewDetailSet;
			
		if( review_pageIndex == 1 )
		{
			reviewRatingVO.clear();
			
			// vo. obj. getting space for 1st empty row..
			DataRow ratingVO = reviewRatingVO.getNewRow();
			ratingVO.applyUpdates();
			// vo. obj. getting space for 2nd empty row..
			
			reviewRatingVO.getNewRow().applyUpdates();
			
			// clearing old data
			arrReviewList.removeAllItems();
			mapReviewRatingRows = new MutableMap();
			
			
			// Get rowset from relevant rating response messages..
			 
			DataRowSet dtRowSetReviewResponse = vrpcReviews.review_response.getRowSet();
			DataRowSet dtRowReviewRatingsSet = vrpcReviews.review_ratings.getRowSet();
			dtRowReviewResponse = dtRowSetReviewResponse.first();
			DataRow dtRowReviewRating = dtRowReviewRatingsSet.first();
			
			
			// Review page count, parsed from the first response row.
			reviewResponseNumPages = Platform.parseInt(dtRowReviewResponse.getString("review_response.numPages"));
			if (dtRowReviewResponse.getString("review_response.AverageOverallRating") != null) { 
				averageRating = dtRowReviewResponse.getString("review_response.AverageOverallRating");
				RecommendedCounts = dtRowReviewResponse.getString("review_response.RecommendedCount");
				TotalReviewCounts = dtRowReviewResponse.getString("review_response.TotalReviewCount");
				
				// Histogram: keys "1" to "5" start at "0", then each reply row overwrites its own
				// key. Rows (5, 12) and (3, 2) give 1:0, 2:0, 3:2, 4:0, 5:12.
				for(int i = 1; i <= RATING_RANGE; i++)
					mapReviewRatingRows.putValue(Platform.toString(i),Platform.toString(0));
				
				//Adding resto RowSet
				while (dtRowReviewRating != null) {
					int ratingValue = (Platform.createInteger(dtRowReviewRating.getString("review_ratings.RatingValue"))).intValue();
					int ratingCount = (Platform.createInteger(dtRowReviewRating.getString("review_ratings.Count"))).intValue();
					mapReviewRatingRows.putValue(Platform.toString(ratingValue),
							Platform.toString(ratingCount));
					dtRowReviewRating = dtRowReviewRatingsSet.next();
				}
			}
			
		}
			
			// Getting values from rating details and setting the review and rating..
		
			dtRowReviewDetailSet = vrpcReviews.review_detail.getRowSet();
			dtRowReviewDetail = dtRowReviewDetailSet.first();
			
			while (dtRowReviewDetail != null) {
				DataRow ratingVO = reviewRatingVO.getNewRow();
				 
				if(dtRowReviewDetail.getString("review_detail.Title")!=null)
					reviewRatingVO.Title.setStringValue(dtRowReviewDetail.getString("review_detail.Title"),ratingVO);
				if(dtRowReviewDetail.getString("review_detail.Rating")!=null)
					reviewRatingVO.Rating.setStringValue(dtRowReviewDetail.getString("review_detail.Rating"),ratingVO);
				if(dtRowReviewDetail.getString("review_detail.UserNickname")!=null)
					reviewRatingVO.UserNickname.setStringValue(dtRowReviewDetail.getString("review_detail.UserNickname"),ratingVO);
				if(dtRowReviewDetail.getString("review_detail.UserLocation")!=null)
					reviewRatingVO.UserLocation.setStringValue(dtRowReviewDetail.getString("review_detail.UserLocation"),ratingVO);
				if(dtRowReviewDetail.getString("review_detail.Content")!=null)
				{
					arrReviewList.addItem(dtRowReviewDetail.getString("review_detail.Content"));
					reviewRatingVO.Content.setStringValue(dtRowReviewDetail.getString("review_detail.Content"),ratingVO);
				}
				if(dtRowReviewDetail.getString("review_detail.SubmissionTime")!=null)
					reviewRatingVO.SubmissionTime.setStringValue(dtRowReviewDetail.getString("review_detail.SubmissionTime"),ratingVO);
				ratingVO.applyUpdates();
				
				dtRowReviewDetail = dtRowReviewDetailSet.next();			
									
			}
			  
			// First view of the reviews: a new rating screen is pushed only when an average rating
			// exists.
			if(!StringUtils.equals(CURR_SCREEN,clientConstants.CURR_SCREEN_REVIEW_RATING) && dtRowReviewResponse.getString("review_response.AverageOverallRating") != null){
				scrFunctions.getNewProductsReviewRatingScreen();
				MutableDataQuery reviewQuery = reviewRatingVO.createQuery();
				voReviewRatingSize = reviewQuery.getRowSet().getSize();
				scrProductsReviewRating.reviewRatingRowModel.setRows(reviewQuery);
				scrProductsReviewRating.pickerSelectedIndex = reviewRatingPickerSelectedIndex;
				scrFunctions.pushScreenTitleBar(scrProductsReviewRating, Screen.ANIMATION_NONE);
			}
			else{	
			  String AverageOverallRating;
			  // When the stored response row has been deleted, the average kept in averageRating
			  // is used instead.
			  boolean isDeleted = dtRowReviewResponse.isDeleted();
			  Platform.println("isDeleted=11" + isDeleted);
			  if(isDeleted)
				  AverageOverallRating = averageRating;
			  else 
				  AverageOverallRating = dtRowReviewResponse.getString("review_response.AverageOverallRating");
			if (AverageOverallRating != null) {
				int iRow = scrProductsReviewRating.stkTblProductReview.getNumberOfCellsInGroup(0);
				MutableDataQuery reviewQuery = reviewRatingVO.createQuery();
				voReviewRatingSize = reviewQuery.getRowSet().getSize();
				scrProductsReviewRating.reviewRatingRowModel.setRows(reviewQuery);
				scrProductsReviewRating.stkTblProductReview.reload();
				scrProductsReviewRating.pickerSelectedIndex = reviewRatingPickerSelectedIndex;
				// Pages after the first scroll to the row before the old count.
				if (scrProductsReviewRating.stkTblProductReview.getNumberOfCellsInGroup(0) >= iRow && review_pageIndex != 1) {
					scrProductsReviewRating.stkTblProductReview.scrollTo(0, iRow - 1, 2);
				}
			} else
				comnFunc.getMessageBoxForInfo(null, 0, true, null, ProductStrings.REVIEW_NO_AVAILABLE.getString(), Default.MESSAGEBOX_OK.getString(),null);
			}
			  appCommPanel.handleWaitCursorOnCallBack();
			}catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcReviews_onReplyReceived", t);
		}		
	}

	

	//****************************************************************************************************************************************************
	public void vrpcSearchByForums_onReplyReceived(VRPCRequest p_vrpcRequest)
	{
		// Thread half of the combined search; it follows the video search sent with page size "3".
		// Threads go into searchForumThreadsVO, and the thread and video totals together give the
		// header count: "7" and "2" give "9 results for" the query. Android shows a combined
		// screen with see-more buttons, and iPhone opens its own screen.
		try
		{
			
			Platform.println("<<<<<<<<<< SearchByForums * VRPC Response Received >>>>>>>>>>");

			// After a footer click the iPhone list keeps earlier rows; otherwise it starts again.
			if( isForumFooterClicked == false )
			{
				Platform.println("isForumFooterClicked False");
				arrRowThreadDtlListSrchCommIphone = new MutableDataRowList();
			}

			arrRowThreads = new MutableDataRowList();
						
			DataRowSet dtRowSetThreads = vrpcSearchByForums.threads.getRowSet(); 
						
			dtRowThread = dtRowSetThreads.first();
			if( dtRowThread != null )
			{
				prevBestSearch = searchedQueryString;
								
				if (resetSearchByCommunity_VideosNow)
				{
					resetSearchByCommunity(); //Reset the fields
				}
				
				while( dtRowThread != null )
				{				
					DataRow threadVO = searchForumThreadsVO.getNewRow();				

					searchForumThreadsVO.Id.setStringValue(dtRowThread.getString("threads.ThreadId"), threadVO);
					searchForumThreadsVO.ForumId.setStringValue(dtRowThread.getString("threads.ForumId"), threadVO);
					searchForumThreadsVO.Title.setStringValue(dtRowThread.getString("threads.Title"), threadVO);

					searchForumThreadsVO.ArrowString.setStringValue(">", threadVO);

					searchForumThreadsVO.LastPostedDate.setStringValue(vrpcSearchCommunicationForums.threads.LastPostedDate.getStringValue(dtRowThread), threadVO);
							
					String dtLastPosted = searchForumThreadsVO.LastPostedDate.getStringValue(threadVO);
					searchForumThreadsVO.LastPostedDate_Formatted.setStringValue(dtLastPosted, threadVO);

					searchForumThreadsVO.ReplyCount.setStringValue(dtRowThread.getString("threads.ReplyCount"), threadVO);
					searchForumThreadsVO.TotalPageCount.setStringValue(dtRowThread.getString("threads.totalPageCount"), threadVO);
							
					threadVO.applyUpdates();
							
					totalPageCount = dtRowThread.getString("threads.totalPageCount");
					hasNextPage = StringUtils.equals(dtRowThread.getString("threads.hasNextPage"), "YES"); 
								
					if( StringUtils.equals(deviceModel, clientConstants.DEVICE_ANALYTIC_IPHONE) && !isForumFooterClicked)
					{
						arrRowThreadDtlListSrchCommIphone.addItem(threadVO);		
					}
							
					dtRowThread = dtRowSetThreads.next();
				}

				// Missing or blank totals become "0" before they are parsed and added below.
				if (TotalResults == null)
				{
					TotalResults = "0";
				}
				else if (StringUtils.equals(TotalResults,"") || (TotalResults.trim()).length() == 0)
				{
					TotalResults = "0";
				}

				if (totalPageCount == null)
				{
					totalPageCount = "0";
				}
				else if (StringUtils.equals(totalPageCount, "") || (totalPageCount.trim()).length() == 0)
				{
					totalPageCount = "0";
				}

				strThreadCount = totalPageCount;

				int totalSearchCount = Platform.parseInt(totalPageCount) + Platform.parseInt(TotalResults);

				if( StringUtils.equals(deviceModel, clientConstants.DEVICE_ANALYTIC_ANDROID))
				{
					scrSearchCommunity = createSearchCommunityScreen();			        
					scrFunctions.pushScreenTitleBar(scrSearchCommunity, Screen.ANIMATION_NONE);
							
					// "See more" buttons only when more than three results exist
					if( Platform.parseInt(totalPageCount) > 3 )
					{
						scrSearchCommunity.btnSeeMoreThreads.setEnabled(true);
					}
					else
					{
						scrSearchCommunity.btnSeeMoreThreads.setEnabled(false);
					}

					if( Platform.parseInt(TotalResults) > 3 )
					{
						scrSearchCommunity.btnSeeMoreVideos.setEnabled(true);
					}
					else
					{
						scrSearchCommunity.btnSeeMoreVideos.setEnabled(false);
					}

					if( dtRowSetThreads.getSize() > 0)
					{
						rowsetSize = searchForumThreadsVO.getRowSet().getSize();
					}

					// Singular wording only for a total of 1 or less: 1 gives "1 result for", and
					// 9 gives "9 results for".
					scrSearchCommunity.lblHeader.setText(totalSearchCount+(totalSearchCount>1?" results for \"":" result for \"")+COMMUNITY_HEADER+"\"");
					
					scrSearchCommunity.sectionTblMdlThreads.setRows(searchForumThreadsVO.createQuery());
					scrSearchCommunity.sectionTblMdlVideos.setRows(searchVideoDtlsVO.createQuery()); 
					
					scrSearchCommunity.searchSctTbl.reload();	 
					scrSearchCommunity.tblPnlHeaderBar.srchFieldSearch.setText(searchedQueryString);
				}
				else if (StringUtils.equals(deviceModel, clientConstants.DEVICE_ANALYTIC_IPHONE))
				{			       
					NUMBER_OF_REC = Platform.toString(totalSearchCount) + " " + CommunityStrings.SEARCH_RESULTS_SUFFIX.getString();
					isFailureSearchCommunityIphone = false;
					searchCommunityIphone = createSearchCommunityIphoneScreen();
					scrFunctions.pushScreenTitleBar(searchCommunityIphone,Screen.ANIMATION_NONE); 
					searchCommunityIphone.tblPnlHeaderBar.srchFieldSearch.setText(searchedQueryString);
					isSearchingCommunity = true;
				}
			}//No results				
			else
			{
				Platform.println("<<<<<<<<<< SearchByForums * VRPC Response Failed >>>>>>>>>>");
				
				isFailureSearchCommunityIphone = true;
				
				appCommPanel.handleWaitCursorOnCallBack();
				appCommPanel.handleScreenwiseFailure();
			
			}
			
			
		}
		catch(Throwable ex)
		{			
			throw new VScriptRuntimeException("vrpcSearchByForums_onReplyReceived", ex);
		}
	}
    	

	//****************************************************************************************************************************************************
	public void vrpcSearchByVideos_onReplyReceived(VRPCRequest p_vrpcRequest)
	{
		// Keyword video results go into searchVideoDtlsVO with formatted dates and durations. On
		// the community tab the thread half is requested next, with page size "3". With the video
		// tab alone, the video group screen shows the results.
		try
		{
			Platform.println("<<<<<<<<<< SearchByVideos * VRPC Response Received >>>>>>>>>>");
			
			if (resetSearchByCommunity_VideosNow)
			{
				resetSearchByVideos(); //Reset the fields
			}
			
			arrRowVideoDtlList = new MutableDataRowList();
			
			if( isForumFooterClicked == false )
			{
				Platform.println("isForumFooterClicked False");
				arrRowVideoDtlListSrchCommIphone = new MutableDataRowList();
			}
			
			DataRowSet dtRowSetVideoDtlList  = vrpcSearchByVideos.video_detail.getRowSet();
			
			dtRowVideoDtlList = dtRowSetVideoDtlList.first();
			
			if( dtRowVideoDtlList == null)
			{
				// An empty reply marks the end: page id "-1", no next page and zero results.
				videos_pageID = "-1";
				hasNextPage4Videos = false;
				TotalResults = "0";
			}
			
			int i=0;
			while( dtRowVideoDtlList != null )
			{
				DataRow videoDtlVO = searchVideoDtlsVO.getNewRow();
					
				searchVideoDtlsVO.Image.setStringValue(dtRowVideoDtlList.getString("video_detail.Image"), videoDtlVO);
				searchVideoDtlsVO.Title.setStringValue(dtRowVideoDtlList.getString("video_detail.Title"), videoDtlVO);
				
				searchVideoDtlsVO.ReleaseDate.setStringValue(dtRowVideoDtlList.getString("video_detail.ReleaseDate"), videoDtlVO);				
				searchVideoDtlsVO.Duration.setStringValue(dtRowVideoDtlList.getString("video_detail.Duration"), videoDtlVO);

				searchVideoDtlsVO.videoURL.setStringValue(dtRowVideoDtlList.getString("video_detail.VideoURL"), videoDtlVO);
				
				searchVideoDtlsVO.ArrowString.setStringValue(">", videoDtlVO);
				
				// Format Date as dd mmm YYYY
				String releaseDt = searchVideoDtlsVO.ReleaseDate.getStringValue(videoDtlVO);
				// Three zeros are appended to the release date text before parseLong and
				// createDate, and the date is then formatted as dd MMM yyyy.
				IDate dtVideoRelased =  Platform.createDate(Platform.parseLong(prepareLongDate(releaseDt)));
				searchVideoDtlsVO.ReleaseDate_Formatted.setStringValue(Platform.createDateFormat("dd MMM yyyy",false).format(dtVideoRelased), videoDtlVO);
					
				int duration_ms = Platform.parseInt(searchVideoDtlsVO.Duration.getStringValue(videoDtlVO));

				//convert milli sec to hh:mm:ss format
				int duration_sec = (duration_ms % (1000*60*60)) % (1000*60) / 1000;
				int duration_min = duration_ms % (1000*60*60) / (1000*60);
				int duration_hrs = duration_ms / (1000*60*60);

				// Worked example: a duration of 3723000 gives 1 hour, 2 minutes and 3 seconds,
				// shown as "01:02:03".
				searchVideoDtlsVO.Duration_Formatted.setStringValue(toTwoDigits(duration_hrs)+':'+toTwoDigits(duration_min)+':'+toTwoDigits(duration_sec), videoDtlVO);

				searchVideoDtlsVO.v_vms_key_attr_.setStringValue(dtRowVideoDtlList.getString("video_detail.v_vms_key_attr_"), videoDtlVO);
				
				videos_pageID = dtRowVideoDtlList.getString("video_detail.NextPageID");
				
				hasNextPage4Videos = StringUtils.equals(dtRowVideoDtlList.getString("video_detail.hasNextPage"), "YES");
				
				TotalResults = dtRowVideoDtlList.getString("video_detail.TotalResults");
								
				videoDtlVO.applyUpdates();	
										
				i++;
					
				if( isForumFooterClicked == false )
				{
					Platform.println("isForumFooterClicked False");
					arrRowVideoDtlListSrchCommIphone.addItem(videoDtlVO);
				}
					
				dtRowVideoDtlList = dtRowSetVideoDtlList.next();
			}
				
				if (TotalResults == null)
				{
					TotalResults = "0";
				}
				else if (StringUtils.equals(TotalResults,"") || (TotalResults.trim()).length() == 0)
				{
					TotalResults = "0";
				}

				if( dtRowSetVideoDtlList.getSize() > 0)
				{
					videosRowsetSize = searchVideoDtlsVO.getRowSet().getSize();
				}

				// With both tabs, the thread half of the combined search is requested, and its
				// reply builds the screen, so nothing is pushed here.
				if( isCommunityTab && isVideoTab )
				{

					String fStatus = appCommPanel.checkNetworkStatus();

					if( NETWORK_AVAILABLE.equals(fStatus) )
					{
						vrpcSearchByForums.setReplyTimeout(0,replyTimeOut);

						vrpcSearchByForums.sendVRPC(searchedQueryString, clientConstants.SUPPORT_COMMUNITY_DEFAULT_SORT_BY_DATE, clientConstants.COMMUNITY_DEFAULT_SORT_ORDER, "3", clientConstants.COMMUNITY_DEFAULT_INDEX);
						
					}
				}
				else if( !isCommunityTab && isVideoTab )
				{
					scrSelectedVideoGroup = createSelectedVideoGroupScreen();
					scrSelectedVideoGroup.pkrVideoSortBy.setSelectedIndex(selectedVideoIndexSortBy);
					scrSelectedVideoGroup.VIDEO_GROUP_HEADER = TotalResults+(Platform.parseInt(TotalResults)>1?" results for \"":" result for \"")+searchedQueryString+"\""; 
					//update current instance of screen full of video results
					scrSelectedVideoGroup.forumSearchVideosRowSetModel.setRows(searchVideoDtlsVO.createQuery());
		
					scrSelectedVideoGroup.tblPnlHeaderBar.srchFieldSearch.setText(searchedQueryString);
					scrFunctions.pushScreenTitleBar(scrSelectedVideoGroup, Screen.ANIMATION_NONE);
					
					scrSelectedVideoGroup.stkTblRelatedVideos.reload();

					// Scroll back to the previously shown row
					if( iCurrRow > 0)
					{
						scrSelectedVideoGroup.stkTblRelatedVideos.scrollTo(0, iCurrRow-1, 2);
					}
					else if(deviceModel == null || (deviceModel.indexOf(clientConstants.DEVICE_ANALYTIC_IPHONE) == -1))
					{
						scrSelectedVideoGroup.stkTblRelatedVideos.scrollTo(0, iCurrRow, 2);
					}
					
					// The marker is left at the last loaded row for the next page's scroll.
					iCurrRow = videosRowsetSize-1;
				}				

				if( deviceModel != null )
				{	
					if(deviceModel.indexOf(clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
					{
						NUMBER_OF_REC = TotalResults + " " + CommunityStrings.SEARCH_RESULTS_SUFFIX.getString();
					}
				}

				enableNetworkActivityIndicatorForTheWaitCursor(false); //Stopping the Animation

			
		}
		catch(Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcSearchByVideos_onReplyReceived", ex);
		}
	}

		
	//****************************************************************************************************************************************************
	public void vrpcSearchCommunicationForums_onReplyReceived(VRPCRequest p_vrpcRequest)
	{
		// Thread search results. With rows, a pending reset clears the old list, rows are appended
		// to forumThreadsVO and arrRowThreadsNew, and the results screen is pushed or, if current,
		// refreshed at its old position. With no rows, the failure is recorded and the count text
		// becomes zero.
		try
		{
			Platform.println("<<<<<<<<<< SearchCommunicationForums * VRPC Response Received >>>>>>>>>>");
			
			arrRowThreads = new MutableDataRowList();
			
			DataRowSet dtRowSetThreads = vrpcSearchCommunicationForums.threads.getRowSet(); 
			
			dtRowThread = dtRowSetThreads.first();
			if( dtRowThread != null )
			{
				isFailureSearchCommunityReultsIphone = false;

				if (resetForumsNow)
				{
					arrRowThreadsNew = new MutableDataRowList();
					resetForumThreads(); //Reset the fields
				}

				while( dtRowThread != null )
				{				
					
					DataRow threadVO = forumThreadsVO.getNewRow();
					forumThreadsVO.Id.setStringValue(dtRowThread.getString("threads.ThreadId"), threadVO);
					forumThreadsVO.ForumId.setStringValue(dtRowThread.getString("threads.ForumId"), threadVO);
					forumThreadsVO.Title.setStringValue(dtRowThread.getString("threads.Title"), threadVO);
					forumThreadsVO.LastPostedDate.setStringValue(vrpcSearchCommunicationForums.threads.LastPostedDate.getStringValue(dtRowThread), threadVO);
							
					forumThreadsVO.ReplyCount.setStringValue(dtRowThread.getString("threads.ReplyCount"), threadVO);
					forumThreadsVO.TotalPageCount.setStringValue(dtRowThread.getString("threads.totalPageCount"), threadVO);
					threadVO.applyUpdates();
							
					totalPageCount = dtRowThread.getString("threads.totalPageCount");
					hasNextPage = StringUtils.equals(dtRowThread.getString("threads.hasNextPage"), "YES"); 
							
					arrRowThreadsNew.addItem(threadVO);
					dtRowThread = dtRowSetThreads.next();
				}

				isSearchingCommunity = true;
				if (!StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_SUPPORT_SEARCH))
				{
					scrSupportSearchResults = createSupportSearchResultsScreen();
					scrFunctions.pushScreenTitleBar(scrSupportSearchResults, Screen.ANIMATION_NONE);
				}
				else  // Screen already shown: remember how many rows it holds
				{
					iCurrRow = scrSupportSearchResults.stkTblSearchResults.getNumberOfCellsInGroup(0);
				}

				//update current instance of screen full of forums results
				if (dtRowSetThreads.getSize() > 0)
				{
					rowsetSize = forumThreadsVO.getRowSet().getSize();
				}
				int pgCount = Platform.parseInt(totalPageCount);		
				if( StringUtils.equals(deviceModel, clientConstants.DEVICE_ANALYTIC_IPHONE))
				{
					NUMBER_OF_REC = totalPageCount + " " + CommunityStrings.SEARCH_RESULTS_SUFFIX.getString();
					if (resultsHadFailed)
					{
						scrSupportSearchResults.setTitleBar();
					}
				}
				scrSupportSearchResults.lblHeader.setText(totalPageCount+(pgCount>1?" results for \"":" result for \"")+COMMUNITY_HEADER+"\"");
						
				scrSupportSearchResults.pkrSortBy.setEnabled(true); //must enable
						
				scrSupportSearchResults.forumThreadRowSetModel.setRows(forumThreadsVO.createQuery());
				scrSupportSearchResults.pkrSortBy.setSelectedIndex(selectedIndexSortBy);
				prevSelectedIndexSortBy = scrSupportSearchResults.pkrSortBy.getSelectedIndex();
				scrSupportSearchResults.tblPnlHeaderBar.srchFieldSearch.setText(searchedQueryString);
				scrSupportSearchResults.stkTblSearchResults.reload();
				// Scroll back to the previously shown row
				if( iCurrRow > 0)
				{
					
					// Scrolling back needs more cells than the saved count; equal counts mean no
					// new rows and no scroll.
					if(scrSupportSearchResults.stkTblSearchResults.getNumberOfCellsInGroup(0)>iCurrRow)
					{
						scrSupportSearchResults.stkTblSearchResults.scrollTo(0, iCurrRow-1, 2);
					}
				}
				
				appCommPanel.handleWaitCursorOnCallBack();
				
				
			}
			else
			{
				
				Platform.println("<<<<<<<<<< SearchCommunicationForums * VRPC Response Failed >>>>>>>>>>");
				appCommPanel.handleWaitCursorOnCallBack();
				appCommPanel.manageCommunityResults();
				
				isFailureSearchCommunityReultsIphone = true;
				
				resultsHadFailed = true;
												
				NUMBER_OF_REC = "0" + " " + CommunityStrings.SEARCH_RESULTS_SUFFIX.getString();
				isSearchingCommunity = true;
				
				// The title bar is reset only when an earlier successful reply created
				// scrSupportSearchResults.
				if (scrSupportSearchResults != null)
				{
					scrSupportSearchResults.setTitleBar();
				}
			}
		}
		catch(Throwable ex)
		{			
			throw new VScriptRuntimeException("vrpcSearchCommunicationForums_onReplyReceived", ex);
		}
	}

	public void vrpcServiceTagScanDetails_onReplyReceived( VRPCRequest request )
	{
	// A non-empty status row set means the lookup failed, and its details are shown. Otherwise the
	// product, config and warranty rows are kept, and when saving was asked for, the tag is saved
	// unless it is already there or the limit is reached. With MaxProdCount "5", five saved plus a
	// new tag warns; four saved adds it.
	try {
		
		DataRowSet dtRowScanServiceStatus = vrpcServiceTagScanDetails.serviceTagStatus_response.getRowSet();
	
		if (dtRowScanServiceStatus.getSize() <=0 )
		{
			DataRowSet dtRowScanServiceTagProductDetailsSet = vrpcServiceTagScanDetails.serviceTagProductDetails_response.getRowSet();
			DataRowSet dtRowScanServiceTagWarrantyDetailsSet = vrpcServiceTagScanDetails.serviceTagWarrantyDetails_response.getRowSet();
			DataRowSet dtRowServiceTagPConfigDetailSet = vrpcServiceTagScanDetails.serviceTagConfigDetails_response.getRowSet();
			dtRowServiceTagProductDetail = dtRowScanServiceTagProductDetailsSet.first();
			dtRowServiceTagPConfigDetail = dtRowServiceTagPConfigDetailSet.first();
			dtRowArrayServiceTagWarrantyDetails = new MutableDataRowList();
			DataRow dtRowWarranty;
			dtRowWarranty = dtRowScanServiceTagWarrantyDetailsSet.first();
			while(dtRowWarranty!=null){
				dtRowArrayServiceTagWarrantyDetails.addItem(dtRowWarranty);
				
				dtRowWarranty = dtRowScanServiceTagWarrantyDetailsSet.next();
			}
			if(dtRowServiceTagProductDetail !=null){
					DataRowSet dtRowSetScanConfig = vrpcServiceTagScanDetails.serviceTagConfigDetails_response.getRowSet();
					DataRow dtRowConfig =  dtRowSetScanConfig.first();
					
					// Saved product limit reached
					if( mySavedProductVO.getDataRowSet()!=null && mySavedProductVO.getDataRowSet().getSize() == Platform.parseInt(dtRowConfig.getString("serviceTagConfigDetails_response.MaxProdCount")) && vrpcServiceTagScanDetails.saveProductFlag)
					{	
						
						// At the limit, a tag that is already saved still opens its details. The
						// early returns release the wait cursor themselves.
						if(checkProductExistsInSnapShot(dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ServiceTag"))){
							appCommPanel.handleWaitCursorOnCallBack();
							scrFunctions.getMyServiceTagDetailsScreen();
							scrFunctions.pushScreenTitleBar(scrScannedServiceTagDetails, Screen.ANIMATION_NONE);
							return;
						}
				
						else{
							comnFunc.getMessageBoxForWarning(null, 0, true, SupportStrings.MSG_SORRY.getString(), SupportStrings.MSG_MAX_EXCEEDED.getString(), Default.MESSAGEBOX_OK.getString(), null);
							
							appCommPanel.handleWaitCursorOnCallBack();
							return;
						}
					}			
					else
					{	
						if(vrpcServiceTagScanDetails.saveProductFlag)
						{
							if(checkProductExistsInSnapShot(dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ServiceTag"))){
								appCommPanel.handleWaitCursorOnCallBack();
								scrFunctions.getMyServiceTagDetailsScreen();
								scrFunctions.pushScreenTitleBar(scrScannedServiceTagDetails, Screen.ANIMATION_NONE);
								return;
							}
					
							else{
								// The new saved product is written at once to the snapshot named
								// by SAVED_PRODUCT_SNAPSHOT_NAME.
								DataRow dataRow = mySavedProductVO.getNewRow();
								mySavedProductVO.productName.setStringValue(dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ProductDescription"), dataRow);
								mySavedProductVO.serviceTag.setStringValue(dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ServiceTag"), dataRow);
								dataRow.applyUpdates();
								mySavedProductVO.saveSnapshot(SupportStrings.SAVED_PRODUCT_SNAPSHOT_NAME.getString());

								}
						}					
						scrFunctions.getMyServiceTagDetailsScreen();
						scrFunctions.pushScreenTitleBar(scrScannedServiceTagDetails, Screen.ANIMATION_NONE);
					}
			}
			
			else
			{
				comnFunc.getMessageBoxForInfo(null,0, true, null, "No Data Found!", Default.MESSAGEBOX_OK.getString(), null);
				
			}
			appCommPanel.handleWaitCursorOnCallBack();
			
		}
		else
		{
			DataRow dtRowStatus = dtRowScanServiceStatus.first();
			comnFunc.getMessageBoxForWarning(null, 0, true, SupportStrings.MSG_SORRY.getString(), dtRowStatus.getString("serviceTagStatus_response.StatusDetails"), Default.MESSAGEBOX_OK.getString(), null);
			
			appCommPanel.handleWaitCursorOnCallBack();
		}
	}
	catch(Throwable t){
		throw new VScriptRuntimeException("vrpcServiceTagScanDetails_onReplyReceived",t);
	}
	
	
	}
	public void vrpcSupportGroups_onReplyReceived(VRPCRequest request)
	{

		
	// Lists the support groups into arrRowSupportGroups and pushes a new support search screen, or
	// shows a community service error when there are none.
	try {
	Platform.println("<<<<<<<<<< Support Group * VRPC Response Received >>>>>>>>>>");
	
			arrRowSupportGroups = new MutableDataRowList();
			dtRowSetSupportGroups = vrpcSupportGroups.support_group.getRowSet();
			dtRowSupportGroup = dtRowSetSupportGroups.first();
			while(dtRowSupportGroup!= null)
			{
				arrRowSupportGroups.addItem(dtRowSupportGroup);
				dtRowSupportGroup = dtRowSetSupportGroups.next();
			}
	
			Platform.println("arrRowSupportGroups Length = "+arrRowSupportGroups.length());
			if(arrRowSupportGroups.length()==0)
			{
				showVPRCServiceErrorMessage(clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);
				appCommPanel.handleWaitCursorOnCallBack();
			}
			else
			{
				scrSupportSearch = createSupportSearchScreen();
				scrFunctions.pushScreenTitleBar(scrSupportSearch, Screen.ANIMATION_NONE);
			}
		
		
	}
	catch(Throwable t){
		throw new VScriptRuntimeException("vrpcSupportGroups_onReplyReceived",t);
	}
	
	
	}
	
public void vrpcSupports_onReplyReceived( VRPCRequest request )
	{
// Static support options drive three flows. With myProductFlag, the scanned product is mapped to
// the deepest support level that has a mapping. With btnCallUsFlag, the contact screen lists the
// parent question's options. Otherwise the order support number is dialed when one exists.
try {
	appCommPanel.handleWaitCursorOnCallBack();
	
	if(myProductFlag)
	{
		myProductFlag = false;
		String rootLevel = dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.Segment");
		String firstLevel = dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.MobileAppProductFamily");
		String secondLevel = dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.MobileAppProductLine");
		// Push the deepest product level that has a mapping
		MutableDataQuery optionsSegmentQuery =  vrpcSupports.Options.Q_GetOptionByOptionText(rootLevel);
		// Segment first, then family, then line. If the family maps under the segment and the line
		// maps under the family, the line is pushed; if only the family maps, the family is
		// pushed; otherwise the segment.
		if(comnFunc.getProductMapping(optionsSegmentQuery,firstLevel))
		{
			if(comnFunc.getProductMapping(vrpcSupports.Options.Q_GetOptionByOptionText(firstLevel),secondLevel))
			{
				comnFunc.pushMappedScreenLevel(secondLevel);
				
			}
			else
			{
				comnFunc.pushMappedScreenLevel(firstLevel);
			}
		}
		else
		{
			comnFunc.pushMappedScreenLevel(rootLevel);
			
		}
	}
	else{
		
		if(btnCallUsFlag)
		{
				MutableDataQuery optionsQuery = vrpcSupports.Options.Q_GetOptionsByQuestionId(clientConstants.SUPPORT_PARENT_QUESTIONID);
	
				scrFunctions.getCotactUsScreen();
			
				scrContactUs.supportRowModel.setRows(optionsQuery);
				
				if(scrContactUs.supportRowModel.getRowCount(0) > 0){
					
					scrFunctions.pushScreenTitleBar(scrContactUs, Screen.ANIMATION_NONE);
				}
				else
				{
					comnFunc.getMessageBoxForError(null, 0, true, null, Default.ERROR_NO_DATA_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
				}
		}
		
		else
		{
			
			appCommPanel.handleWaitCursorOnCallBack();
			
			DataRow dtRow = vrpcSupports.Options.getRowSet().first();
			if(dtRow!=null )
			{
				MutableDataQuery optionQuery = vrpcSupports.Options.Q_GetOptionByOptionText(clientConstants.ORDER_SUPPORT);
				DataRowSet dtRwOptionsSet = optionQuery.getRowSet();
				dtRow = dtRwOptionsSet.first();
				
				if(dtRow != null && dtRow.getString("Options.Phone").trim().length()>0)
				{
				comnFunc.makePhoneCall(dtRow.getString("Options.Phone"));
				
				// After the call is placed, the option row is deleted and its row set and query
				// closed.
				dtRow.delete();
				dtRwOptionsSet.close();
				optionQuery.close();
				}
				else
				{
					comnFunc.getMessageBoxForError(null, 0, true, null, Default.ERROR_NO_DATA_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
				
				}
				
			}
			else
				{
					comnFunc.getMessageBoxForError(null, 0, true, null, Default.ERROR_NO_DATA_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
				
				}
		}
		appCommPanel.handleWaitCursorOnCallBack();
		
	}
}
	catch(Throwable t){
		throw new VScriptRuntimeException("vrpcSupports_onReplyReceived",t);
	}

}

/**
 * System advisor results become a new product list. Each row gets a parent category from the
 * selected device, prices formatted as in the other lists, and comparable set to true. An empty
 * reply or a missing row set shows the no-products message and turns isNavFromSysAdvisorScreen
 * off.
 */
public void vrpcSysAdvEval_onReplyReceived( VRPCRequest request )
{


	try {
		isNavToFeaturedItem = false;
		

		  this.dtRowProducts = vrpcSysAdvEval.product_response.getRowSet();
		  if(dtRowProducts!=null)
		  {
			DataRow dtRowLoc = this.dtRowProducts.first();
			if(dtRowLoc!=null){
				this.isNavFromSysAdvisorScreen = true;
				productsSearchVO = new ProductsSearchVO_(this, "ProductsSearchVO")._ProductsSearchVO_();
				scrProductList = screenFunc.getProductListScreen();
				scrSysAdvisor.setWaitCursor(null);
				enableNetworkActivityIndicatorForTheWaitCursor(false);
				scrFunctions.pushScreenTitleBar(scrProductList,Screen.ANIMATION_NONE);
				arrPdtList.removeAllItems();
				while(dtRowLoc!=null){
					arrPdtList.addItem(dtRowLoc.getString("product_response.productName"));
					DataRow prdSearchVO = productsSearchVO.getNewRow();
					// Laptop and desktop map to their category ids; for any other device,
					// parentCategoryId is left unset.
					if(StringUtils.equals(this.scrSysAdvisor.selectedDevice, clientConstants.DEVICE_LAPTOP))
					productsSearchVO.parentCategoryId.setStringValue(clientConstants.CATEGORY_LAPTOP,prdSearchVO);
					else if(StringUtils.equals(this.scrSysAdvisor.selectedDevice, clientConstants.DEVICE_DESKTOP))
						productsSearchVO.parentCategoryId.setStringValue(clientConstants.CATEGORY_DESKTOP,prdSearchVO);
					productsSearchVO.discountPrice.setStringValue(utilFunc.getformatted_Price(this.vrpcSysAdvEval.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(),true),prdSearchVO);
					productsSearchVO.discountPriceAus.setStringValue(utilFunc.getformatted_Price(this.vrpcSysAdvEval.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(),false),prdSearchVO);					
					productsSearchVO.fullPrice.setStringValue(utilFunc.getformatted_Price(this.vrpcSysAdvEval.product_response.fullPrice.getDoubleValue(dtRowLoc).doubleValue(),true),prdSearchVO);
					productsSearchVO.productId.setStringValue(dtRowLoc.getString("product_response.productId"),prdSearchVO);
					productsSearchVO.productName.setStringValue(dtRowLoc.getString("product_response.productName"),prdSearchVO);
					productsSearchVO.productThumbnailUri.setStringValue(dtRowLoc.getString("product_response.productThumbnailUri"),prdSearchVO);
					productsSearchVO.rating.setStringValue(dtRowLoc.getString("product_response.rating"),prdSearchVO);
					productsSearchVO.ratingCount.setStringValue(dtRowLoc.getString("product_response.ratingCount"),prdSearchVO);
					productsSearchVO.EstShipDate.setStringValue(dtRowLoc.getString("product_response.shipDate"),prdSearchVO);
					productsSearchVO.isProductComparable.setStringValue("true",prdSearchVO);
					productsSearchVO.shipFast.setBooleanValue(this.vrpcSysAdvEval.product_response.shipFast.getBooleanValue(dtRowLoc),prdSearchVO);
					prdSearchVO.applyUpdates();
					hasNextPage = false;
					dtRowLoc = this.dtRowProducts.next();										
				}
				MutableDataQuery prdSearchQry = productsSearchVO.createQuery();
				this.prodSearchVOSize = prdSearchQry.getRowSet().getSize();
				this.scrProductList.tbPnlProductSearch.prdSearchRowSetModel.setRows(prdSearchQry);
				this.scrProductList.tbPnlProductSearch.stkTblProducts.reload();
				this.scrProductList.tbPnlProductSearch.tblPnlCompare.setVisible(false);
			}else{
				this.isNavFromSysAdvisorScreen = false;
				scrSysAdvisor.setWaitCursor(null);
				enableNetworkActivityIndicatorForTheWaitCursor(false);
				comnFunc.getMessageBoxForError(null, 0, true, null, Default.SHOP_ASSIST_NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
			}
			
		  }else{
			  this.isNavFromSysAdvisorScreen = false;
			  scrSysAdvisor.setWaitCursor(null);
			  enableNetworkActivityIndicatorForTheWaitCursor(false);
			  comnFunc.getMessageBoxForError(null, 0, true, null, Default.SHOP_ASSIST_NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
		  }
		appCommPanel.handleWaitCursorOnCallBack();	
		
	}
	catch(Throwable t){
		throw new VScriptRuntimeException("vrpcSysAdvEval_onReplyReceived",t);
	}
	
	
}

//<JAVA2VSCRIPT>
  public void vrpcSysAdvQA_onReplyReceived(VRPCRequest request) {
    // Groups answers by question. For each distinct QuestionGroupId, in order of first appearance,
    // one row set of its answers is added, with that first row as the header; group ids A, A, B
    // make two groups. With at least one group, the system advisor screen shows them; otherwise
    // the device selection screen drops its cursor and an error is shown.
    try {
      final MultiRowSetComponent mutliRowSetModel = new MultiRowSetComponent(this, "mutliRowSetModel");
      
      final DataRowSet dtRowSetQuestionGroups = vrpcSysAdvQA.sys_advisor_qa_response.q_GetQuestionGroups().getRowSet();
      final MutableList arrQuestionGroupIds = new MutableList();
      
      if(dtRowSetQuestionGroups != null)
      {
          DataRow dtRowQuestionGroup = null;
          for(dtRowQuestionGroup = dtRowSetQuestionGroups.first(); dtRowQuestionGroup != null; dtRowQuestionGroup = dtRowSetQuestionGroups.next())
          {
              String groupId = dtRowQuestionGroup.getString("sys_advisor_qa_response.QuestionGroupId");
              if(!arrQuestionGroupIds.containsItem(groupId))
              {
                  arrQuestionGroupIds.addItem(groupId);
                  RowSetComponent rowSetMdl = new RowSetComponent(this, "rowSetMdl");
                  rowSetMdl.setRows(vrpcSysAdvQA.Answers.q_GetAnswersByQuestionGroupId(dtRowQuestionGroup.getString("sys_advisor_qa_response.QuestionGroupId")));
                  rowSetMdl.setHeaderRow(dtRowQuestionGroup);
                  mutliRowSetModel.add(rowSetMdl);
              }
          }
      }
      
      if(mutliRowSetModel.getSize() > 0)
      {
          scrFunctions.getNewSystemAdvisorScreen();
          scrSysAdvisor.stkTableQA.setDataModel(mutliRowSetModel);
          scrSysAdvisor.stkTableQA.setNumberOfGroups(mutliRowSetModel.getSize());
          // The device type stored on the request becomes the screen's selected device, which the
          // evaluation reply later reads.
          scrSysAdvisor.selectedDevice = vrpcSysAdvQA.deviceType;
          scrFunctions.pushScreenTitleBar(scrSysAdvisor,Screen.ANIMATION_NONE);
      }
      else
      {
          scrSysAdvisorDeviceSelection.setWaitCursor(null);
          this.enableNetworkActivityIndicatorForTheWaitCursor(false);
          comnFunc.getMessageBoxForError(null,0,true, null, Default.SHOP_ASSIST_NO_RECORDS.getString(), Default.MESSAGEBOX_OK.getString(),null);
      }
      appCommPanel.handleWaitCursorOnCallBack();
    } catch (Throwable t) {
      throw new VScriptRuntimeException("vrpcSysAdvQA_onReplyReceived", t);
    }
  }
  
  /**
   * Thread list replies. With rows, a pending reset starts a new list, rows are appended with
   * their next-page marker, a current post screen is closed, and the results screen is opened or
   * refreshed according to CURR_SCREEN and isSearchingCommunity. With no rows, a community service
   * error is shown.
   */
  public void vrpcThreads_onReplyReceived(VRPCRequest request) {
    try {
      Platform.println("<<<<<<<<<< Threads * VRPC Response Received >>>>>>>>>>");
      arrRowThreads = new MutableDataRowList();
      DataRowSet dtRowSetThreads = vrpcThreads.threads.getRowSet();
          
      dtRowThread = dtRowSetThreads.first();
      if(dtRowThread != null)
      {
          if(resetForumsNow)
          {
              arrRowThreadsNew = new MutableDataRowList();
              resetForumThreads();
          }
          
          while(dtRowThread != null)
          {
              DataRow threadVO = forumThreadsVO.getNewRow();
              forumThreadsVO.Id.setStringValue(dtRowThread.getString("threads.Id"), threadVO);
              forumThreadsVO.ForumId.setStringValue(dtRowThread.getString("threads.ForumId"), threadVO);
              forumThreadsVO.Title.setStringValue(dtRowThread.getString("threads.Title"), threadVO);
              forumThreadsVO.LastPostedDate.setStringValue(vrpcThreads.threads.LastPostedDate.getStringValue(dtRowThread), threadVO);
              forumThreadsVO.ReplyCount.setStringValue(dtRowThread.getString("threads.ReplyCount"), threadVO);
              forumThreadsVO.TotalPageCount.setStringValue(dtRowThread.getString("threads.totalPageCount"), threadVO);
              forumThreadsVO.HasNextPage.setStringValue(dtRowThread.getString("threads.hasNextPage"), threadVO);
              threadVO.applyUpdates();
                          
              totalPageCount = dtRowThread.getString("threads.totalPageCount");
              hasNextPage = StringUtils.equals(dtRowThread.getString("threads.hasNextPage"), "YES");
              arrRowThreadsNew.addItem(threadVO);
              
              dtRowThread = dtRowSetThreads.next();
          }
          
          if(StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_POST_NEW_THREAD))
          {
              this.isNewThreadPosted = false;
              this.scrPostNewThread.close();
          }
          
          // When searching and not on the support search screen, or browsing and not on the
          // results screen, a new results screen is opened; browsing also resets the saved sort
          // index. Otherwise the open results screen is reused and its cell count kept.
          if(!StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_SUPPORT_SEARCH) && isSearchingCommunity)
          {
              scrSupportSearchResults = this.createSupportSearchResultsScreen();            
              this.scrFunctions.pushScreenTitleBar(scrSupportSearchResults,Screen.ANIMATION_NONE);
          }
          else if(!StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_COMMUNITY_SEARCH_RESULTS) && !isSearchingCommunity)
          {
              prevSelectedIndexSortBy = 0;
              scrSupportSearchResults = this.createSupportSearchResultsScreen();            
              this.scrFunctions.pushScreenTitleBar(scrSupportSearchResults,Screen.ANIMATION_NONE);            
          }
          else
          {
              iCurrRow = scrSupportSearchResults.stkTblSearchResults.getNumberOfCellsInGroup(0);
          }
          
          if(dtRowSetThreads.getSize() > 0)
          {
              rowsetSize = forumThreadsVO.getRowSet().getSize();
          }
          
          scrSupportSearchResults.pkrSortBy.setSelectedIndex(this.selectedIndexSortBy);
          prevSelectedIndexSortBy = scrSupportSearchResults.pkrSortBy.getSelectedIndex();
          Platform.println("Prev Selected Index = " + prevSelectedIndexSortBy);
          
          appCommPanel.handleWaitCursorOnCallBack();        
          scrSupportSearchResults.forumThreadRowSetModel.setRows(forumThreadsVO.createQuery());
          scrSupportSearchResults.stkTblSearchResults.reload();
          
          if(iCurrRow > 0)
          {
              if(scrSupportSearchResults.stkTblSearchResults.getNumberOfCellsInGroup(0) > iCurrRow)
              {
                  scrSupportSearchResults.stkTblSearchResults.scrollTo(0, iCurrRow - 1, 2);
              }
          }        
      }
      else
      {   
          Platform.println("<<<<<<<<<< Threads * VRPC Response Failed >>>>>>>>>>");        
          appCommPanel.handleWaitCursorOnCallBack();        
          appCommPanel.handleThreadRequestFailed();
          showVPRCServiceErrorMessage(clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);
      }
    } catch (Throwable t) {
      throw new VScriptRuntimeException("vrpcThreads_onReplyReceived", t);
    }
  }
  
  /**
   * Browsed video group. Rows append to videoDtlsVO unless resetVideosNow cleared it first. An
   * empty reply shows an info box; otherwise the group screen is rebuilt with a header that
   * depends on isSearchingCommunity and scrolled to the saved row. Every recorded supported videos
   * screen then drops its wait cursor.
   */
  public void vrpcVideoList_onReplyReceived(VRPCRequest request) {
    try {
      Platform.println("<<<<<<<<<< VideosList * VRPC Response Received >>>>>>>>>>");
      if(resetVideosNow)
      {
          resetSupportVideos();
      }
      
      arrRowVideoDtlList = new MutableDataRowList();
      DataRowSet dtRowSetVideoDtlList = vrpcVideoList.video_detail.getRowSet();
      
      dtRowVideoDtlList = dtRowSetVideoDtlList.first();
      if(dtRowVideoDtlList == null)
      {
          videos_pageID = "-1";
          hasNextPage4Videos = false;
          TotalResults = "0";
      }
      while(dtRowVideoDtlList != null)
      {   
          DataRow videoDtlVO = videoDtlsVO.getNewRow();
          videoDtlsVO.Image.setStringValue(dtRowVideoDtlList.getString("video_detail.Image"), videoDtlVO);
          videoDtlsVO.Title.setStringValue(dtRowVideoDtlList.getString("video_detail.Title"), videoDtlVO);
          videoDtlsVO.ReleaseDate.setStringValue(dtRowVideoDtlList.getString("video_detail.ReleaseDate"), videoDtlVO);
          videoDtlsVO.Duration.setStringValue(dtRowVideoDtlList.getString("video_detail.Duration"), videoDtlVO);
          videoDtlsVO.v_vms_key_attr_.setStringValue(dtRowVideoDtlList.getString("video_detail.v_vms_key_attr_"), videoDtlVO);
          videoDtlsVO.videoURL.setStringValue(dtRowVideoDtlList.getString("video_detail.VideoURL"), videoDtlVO);
          
          videos_pageID = dtRowVideoDtlList.getString("video_detail.NextPageID");
          hasNextPage4Videos = StringUtils.equals(dtRowVideoDtlList.getString("video_detail.hasNextPage"), "YES");
          TotalResults = dtRowVideoDtlList.getString("video_detail.TotalResults");
          
          videoDtlVO.applyUpdates();
          dtRowVideoDtlList = dtRowSetVideoDtlList.next();
      }
      
      if(dtRowSetVideoDtlList.getSize() == 0)
      {
          comnFunc.getMessageBoxForInfo(null,0,true, null, CommunityStrings.NO_VIDEOS_AVAILABLE.getString(), Default.MESSAGEBOX_OK.getString(),null);
      }
      else
      {
          scrSelectedVideoGroup = createSelectedVideoGroupScreen();
          if(!isSearchingCommunity)
          {
              // Outside a search, the header is VIDEO_GROUPS with embedded markup removed by
              // truncateUnknownChars.
              scrSelectedVideoGroup.VIDEO_GROUP_HEADER = truncateUnknownChars(VIDEO_GROUPS);
          }
          else
          {
              if(dtRowSetVideoDtlList.getSize() > 0)
              {
                  videosRowsetSize = videoDtlsVO.getRowSet().getSize();
              }
              scrSelectedVideoGroup.pkrVideoSortBy.setSelectedIndex(selectedVideoIndexSortBy);
              scrSelectedVideoGroup.VIDEO_GROUP_HEADER = TotalResults + (Platform.parseInt(TotalResults) > 1 ? " results for \"" : " result for \"") + searchedQueryString + "\"";
          }
          
          scrSelectedVideoGroup.forumSearchVideosRowSetModel.setRows(videoDtlsVO.createQuery());
          scrFunctions.pushScreenTitleBar(scrSelectedVideoGroup,Screen.ANIMATION_NONE);
          if(isSearchingCommunity){
              scrSelectedVideoGroup.tblPnlHeaderBar.srchFieldSearch.setText(searchedQueryString);
          }
          
          scrSelectedVideoGroup.stkTblRelatedVideos.reload();
          // With no saved row, the table scrolls to row 0.
          if(iCurrRow > 0)
          {
              scrSelectedVideoGroup.stkTblRelatedVideos.scrollTo(0, iCurrRow - 1, 2);
          }
          else
          {
              scrSelectedVideoGroup.stkTblRelatedVideos.scrollTo(0, iCurrRow, 2);
          }
          iCurrRow = videosRowsetSize - 1;
          NUMBER_OF_REC = TotalResults + " " + CommunityStrings.SEARCH_RESULTS_SUFFIX.getString();
      }
      
      if(scrSupportedVideosRef != null && scrSupportedVideosRef.length() > 0)
      {
          for(int z = 0; z < scrSupportedVideosRef.length(); z++)
          {
              Screen scrSupportRefObj = (Screen)scrSupportedVideosRef.getItem(z);
              if(scrSupportRefObj != null && scrSupportRefObj.isValid())
              {
                  scrSupportRefObj.setWaitCursor(null);
                  this.enableNetworkActivityIndicatorForTheWaitCursor(false);
              }
          }
      }
    } catch (Throwable t) {
      throw new VScriptRuntimeException("vrpcVideoList_onReplyReceived", t);
    }
  }
}
//</JAVA2VSCRIPT>
