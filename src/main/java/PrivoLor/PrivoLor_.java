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
	 * Fully qualified because it shares the simple name VRPC_ with the imported type; a second
	 * single-type import of VRPC_ would not compile.
	 */
	public IxdeTix.VRPC.VRPC_ kapowDP;
	public BrivoZo.VRPC.VRPC_ jdp;
	public PelteZa.VRPC.VRPC_ odp;
	public TormeVik.VRPC.VRPC_ ooyalaDP;
	public EldaNix.VRPC.VRPC_ legalInfoDp;
	public ProjectLog appLog;
	public String CURR_SCREEN;
	/**
	 * Holds a Screen object independently of the CURR_SCREEN and CURRENT_SCREEN strings; nothing
	 * in this class keeps the three in step.
	 */
	public Screen current_Screen;
	public Default_  Default;
	public Documents_ Documents;
	/**
	 * Distinct from CURR_SCREEN; writing one leaves the other unchanged, so readers and writers
	 * must agree on which field they use.
	 */
	public String CURRENT_SCREEN;
	
	public Properties clientProperties;
	public int iAppOrientation;
	
	public Constants_ clientConstants;
	/**
	 * Independent of iCurrRowOrderList; both start at 0, which cannot be told apart from a
	 * deliberately chosen first row.
	 */
	public int iCurrRow;
	public int iCurrRowOrderList;
	
	/**
	 * Holds only the most recent request; each assignment replaces the previous one.
	 */
	public VRPCRequest lastVRPCRequest;
	public long previousTimeStamp;

	//myDelldetails
	
	public DataRowSet dtRowGetSystemDetailsItem;
	public DataRowSet dtRowGetSystemDetailsCartItem;
	/**
	 * Boolean flags in this class start false as field defaults, so code must not read false as a
	 * confirmed logged-out state before sign-in handling has run.
	 */
	public boolean isUserLoggedIn;
	public boolean isEligibleDelete;
	public boolean isCartItem;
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

	public CommonFunctions_ comnFunc;
	/**
	 * Fully qualified because the simple name CommonFunctions_ is already imported from
	 * PrivoLor.Functions.CommonFunctions; comnFunc and kapowComnFunc are different types.
	 */
	public PrivoLor.Kapow.Functions.CommonFunctions.CommonFunctions_ kapowComnFunc;
	public ValidationFunctions_ kapowValdtFunctions;
	public KapowCommonApplicationPanel_ kapowAppCommPanel;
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
	public MutableDataRowList arrRowsKapowOrderResponsIds;
	
	public boolean isNoServiceTagClick;

	/**
	 * Screen, popup and component references held here stay reachable for as long as this
	 * application object lives, unless the field is cleared.
	 */
	public MyAccountOverviewScreen_ scrAccountOverview;
	public AddOrEditAddressScreen_ scrAcntAddressEdit;
	
	public MutableDataRowList arrRowsOrderSkus; 
	
	public boolean isRecoverFromDisconnect;  
	
	public MySavedProductVO_ mySavedProductVO;
	/**
	 * Saved_Products is a plain mutable int despite its capitalised name and starts at 0 as a
	 * field default.
	 */
	public int Saved_Products;
	
	public PopUPEndUserAgreement_ popUpEndUserAgreement;
	
	/**
	 * The upper-case String fields look like constants but are not final; any code can reassign
	 * them, and each is null until something assigns it.
	 */
	public String COMMUNITY_HEADER;
	public String COMMUNITY_SECTION_HEADER;
	public String SUBJECT_HINT;
	public String SELECTED_FORUM_HEADER;
	public String THREAD_SUBJECT;
	public String CONFIRMATION_MESSAGE;
	public String ERROR_MESSAGE_TITLE;
	public String ERROR_MESSAGE_POST;
	
	public MutableList arrDispCategories;
	public MutableList arrCategories;
	public MutableList arrPdtList;
	public String rootCategorySelected;
	
	public String LOADING_RESULTS;
	
	/**
	 * Not final, so it can change at run time; as a field it reads 0 until assigned.
	 */
	public int RATING_RANGE;
		
	/**
	 * Each request kind has its own reply-time field; setting one leaves the others unchanged, and
	 * all start at 0.
	 */
	public int replyTimeGetCart;
	public int replyTimeApplyCoupon;
	
	public int replyTimeKapow;
	public int replyTimeRemoveCart;
	public int replyTimeOut;
	public int replyTimeOutSysAdv;
	public int replyTimeOutCommunity;
	public int replyTimeOutProductDetail;
	public int replyTimeOutReviews;
	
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
	
	public CommonApplicationPanel_ appCommPanel;   
	
	
	public int currentIdCount;
	public BarcodeScanner scanner;
	
	public OverviewScreen_ overviewScreen;

	public HeaderSearchPopup_ popSearchBox;
	public boolean isLoginStaleSession;

	public boolean isFromReplyPost;

	public boolean myProductFlag;
	public boolean accCheckFlag;
	public boolean billCheckFlag;
	
	public boolean isCreditCardUpdated ;
	public boolean isVideoTab;
	public boolean isSupportGroupTab;
	/**
	 * One shared StringBuffer; appended text stays in it between uses until the buffer is cleared
	 * or replaced.
	 */
	public StringBuffer sbChannelCategories;

	public boolean emailOfferFlag;
	public String dellPriceForEmail;

	public String NUMBER_OF_REC;

	/**
	 * A mutable int, not a constant, despite the upper-case name; it starts at 0.
	 */
	public int NAVIGATION_BEGINS_FROM_MY_PRODUCT;

	public String NETWORK_AVAILABLE;

	
	public String NETWORK_UNAVAILABLE;

	public String LOAD_MORE_RESULTS;
	

	public ApplicationEmailManager messagingManager;
	public String emailType;

	public boolean guestAccountRequired;
	public ApplicationMessageService messageService;
	/**
	 * This flag is stored separately from messageService, so a non-null service and a true flag
	 * are not tied together by this class.
	 */
	public boolean blIsMessageServiceAvailable;
	/**
	 * objOrderList and ordersVObj are separate references; updating one does not update the other.
	 */
	public MutableObjectList objOrderList;
	public OrdersVO_ ordersVObj;

	public String averageRating;

	public String localeMsg;
	public String noNetworkMessage;
	public String generalErrorMessage;
	/**
	 * Each MessageBox field holds a single instance, so a new box assigned here replaces the
	 * reference to the previous one.
	 */
	public MessageBox mBoxNetworkUnavailable;

	public int prodSearchVOSize;

	public String deviceModel;
	public String deviceManufacturer;
	public String deviceName;

	public int rowNum;

	public int minWarrantyAlertDays;

	public MutableDataRowList dtRowArrayProductDetails;
	public MutableDataRowList dtRowArrayServiceTagWarrantyDetails;
	 
	 	public Images_ Images;
	 	public Videos_ Videos;
	 	//Search Screen
	 	public boolean isSearchingCommunity;
		public boolean isFailureSearchCommunityIphone ;
		public boolean isFailureSearchCommunityReultsIphone ;
		public boolean resultsHadFailed;

		public int reviewResponseNumPages ;
		public boolean isRespondedToThread;
		public boolean isFromBanner;
		public boolean isFeaturedMenuClicked;
		public int reviewRatingPickerSelectedIndex;
		/**
		 * Maps and lists declared here are null until assigned, and they are shared by every
		 * screen that reads this object.
		 */
		public MutableMap mapReviewRatingRows;

		
		public String productsListSortOption;
		public int prevSelectedIndexSortBy;
	
		
		/**
		 * The gallery type, the DPI and locale strings, and the device width and height are
		 * ordinary mutable fields, not constants; the sizes read 0 until set.
		 */
		public int IMAGE_GALLERY_TYPE;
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
		public String DEVICE_LOCALE;
		
		//Forum Values
		public String SUPPORT_GROUP_ID;
		public String SUPPORT_GROUP_FORUM_ID;
		public String SUPPORT_GROUP_THREAD_ID;
		public int DEVICE_WIDTH;
		public int DEVICE_HEIGHT;
		public boolean errorDismissFlag;
		public int communitySearchCount;
		
		//VideoGroups Values
		public String VIDEO_GROUP_HOME_HEADER;
		public String BANNER_TYPE;
		public boolean isVideoSortingApplied;
		public boolean isSortingApplied;
		public String VIDEO_GROUPS;
		public MutableList arrVideoGroups;
		public ForumThreadsVO_ forumThreadsVO;
		public ProductsSearchVO_ productsSearchVO;
		public GuestCheckOutVO_ guestVO;
		public ReviewRatingVO_ reviewRatingVO;
		public PostedThreadRepliesVO_ postedThreadRepliesVO;
		public MutableDataRowList arrRows;
		public MutableDataRowList arrRowsProductCategory;
		public MutableDataRowList arrRowsOrderList;

		public boolean isForumFooterClicked;
		public DataRowSet dtRowOrderDetails;
		public DataRowSet dtRowOrderSkuList;
		public MutableList arrMessageList;
		public boolean saveCCInfoFlag;
		public DataRowSet dtRowsProductDetailsImages;
		public MutableDataRowList dtRowArrayBannersSupport;
		public MutableDataRowList dtRowArrayBannersShop;

		public DataRowSet dtRowSetSupportGroups;
		public DataRow dtRowSupportGroup;
		public MutableDataRowList arrRowSupportGroups;
		/**
		 * Separate choice components for shipping and billing states; filling one does not fill
		 * the other.
		 */
		public ChoiceComponent cmShipStates;
		public ChoiceComponent cmBillStates;
		
		public boolean isNavToFeaturedItem;
		public boolean compareFlag;
		/**
		 * compareFlag, arrayCompare and compareProdId are independent fields; clearing one leaves
		 * the others as they were.
		 */
		public MutableList arrayCompare;
		public String compareProdId;
		public ProductDetailsSort_ classProductDetailsSort;

		/**
		 * The Omniture fields are plain Strings that keep their last value until overwritten.
		 */
		public String omnitureContentType;
		public String omniturePageName;
		public String omnitureCartProductDetail;
		public String omnitureCMSClient;
		public boolean isFromContactUs;
			
		
		public String prevBestSearch;
		
		//prd_search values
		public String prd_searched;
		/**
		 * Page index for product search, kept apart from review_pageIndex and replies_pgIndex;
		 * each starts at 0.
		 */
		public int prd_pageIndex;
		public boolean hasNextPage;

		//Video Sort By value
		public String VIDEOS_SORT_BY;
		public String VIDEOS_SORT_ORDER;
		
		public String SORT_OPTION_PRODUCT_RELEVANCE;
		public String SORT_OPTION_PRODUCT_PRICE;
		public String SORT_ORDER_ASCENDING;
		public String productsListSortOrder;
		public boolean resetSearchByCommunity_VideosNow;
		public String SORT_ORDER_DESCENDING;
		public String SORT_OPTION_PRODUCT_RATING;
		//review paging values
		public String reviewSortBy;
		public String reviewSortOrder;
		/**
		 * Review paging state; hasNextPage, hasNextPage4Videos and hasNextRepliesPage are separate
		 * flags for separate lists.
		 */
		public int review_pageIndex;
		public boolean hasNextPage4Videos;
		public int iCellReloadCount;

		public String TotalResults;
		public String RecommendedCounts;
		public String TotalReviewCounts;
		public String privacyPolicyHtml;
		public AlsaRix.VRPC.VRPC_ p_policy;
		public String hotTopicHtml;
		public TalraTo.VRPC.VRPC_ hotTopicsDp;

		public DataRow dtRowChannelList;

		public DataRowSet dtRowSetChannelList;
		public boolean resetForumsNow;
		public boolean resetVideosNow;
		
		/**
		 * Shared by every screen that reads this object; entries stay until removed or the map is
		 * replaced.
		 */
		public MutableMap bannerCouponData;
		public MutableMap mapTempUserAddress;
		public boolean isFromNewPost;

		/**
		 * A plain int holding the checkout mode; it reads 0 until assigned.
		 */
		public int guestOrUserCheckOut;

		public int lineItemUpdateIndex;
		public MutableDataRowList arrRowForumHeaders;
		public MutableDataRowList arrRowForumThreads;
		public MutableDataRowList arrRowPostNewThreads;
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

		public boolean isSortOrderChanged;

		public MutableDataRowList arrRowsSupport;
		public DataRowSet dtRowSupport;
		public DataRow dtRowTechSupport;
		public DataRowSet dtRwOptions;
		public DataRowSet dtRwQuestions;
		public MutableDataRowList arrRowsoption;
		public MutableDataRowList arrRowsHelpMeFindIt;

		public int rowsetSize;
		public int rowsetRepliesSize;
		public int replies_pgIndex;
		
			/**
			 * Shared prompt box; reassigning it while one prompt is showing drops this class's
			 * reference to that prompt.
			 */
			public MessageBox mBoxAsk;
	    
		    public MutableList arrForums;
			public MutableList arrDateList;
			public MutableList arrPostedByList ;
			public MutableList arrIsReplyExistedList ;
			public MutableList arrReviewList;
		    
			public IImage img_shipFast;
			public String ShipFastImageVerbiage;
			public DataRowSet dtShipFastImageRowSet;
	public MutableObjectMap ShipFast_ProductId_Map;

		public PrideTix.VRPC.VRPC_ emailDP;
		
		public boolean btnCallUsFlag;
		public boolean reloadSubscription;
		
		public DataRowSet dtSubscriptionInfo;

		/**
		 * A single list for the whole application, so entries added from any screen stay visible
		 * to all others.
		 */
		public MutableList lstOmnitureSent;
		
		
		public boolean editAddressFromCheckOut;
		public boolean hasNextRepliesPage;
		public boolean editAddressClosed;

		public boolean isUserAccountNew;

		/**
		 * The three request-origin Strings are independent and null until assigned.
		 */
		public String loginRequestFrom;
		public String saveAddressRequestFrom;
		public String savePaymentRequestFrom;
		
		/**
		 * Kept apart from loggedInCommunityUserName; setting one name does not set the other.
		 */
		public String loggedInUserName;
		public String loggedInCommunityUserName;

		public BrilaVan.VRPC.VRPC_ scanDp;
		public boolean isproductsSearchVOTobeReset;
		public DataRow dtRowServiceTagPConfigDetail;
		public DataRow dtRowServiceTagProductDetail;

		/**
		 * Counter for banner requests; it starts at 0 and only changes when some code assigns it.
		 */
		public int iBannerRequestAttempts;
		public ScanServiceTagScreen_ scanServiceTagScreen;
		public GenericPopup_ genericPopup;
		
		/**
		 * Separate reload flags for the address list and the payment list; each starts false.
		 */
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
		public MutableDataRowList arrRowVideoDtlListSrchCommIphone;
		public MutableDataRowList arrRowThreadDtlListSrchCommIphone;
		
		public DataRow dtRowThread;
		public DataRowSet dtRowSetThreads;
		public String OMNITURE_EVENT;
		public DataRow dtRowVideoDtlList;
		
		public MutableDataRowList arrAverageRatingRows;
		public MutableDataRowList arrCustomerReviewRows;
		public DataRowSet dtRowSetVideoDtlList;
		public MutableDataRowList arrRowThreads;
		public MutableDataRowList arrRowThreadsNew;
		
		public MutableDataRowList arrAuthUserCheckoutItems;
		public MutableDataRowList arrGuestUserCheckoutItems;
		public DataRowSet dtRowAuthUserCheckoutStatus;
		public DataRowSet dtRowGuestUserStatusResponse;
		public DataRowSet dtRowAuthUserCheckoutDetails;
		public DataRowSet dtRowGuestUserCheckoutDetails;
		public DataRowSet dtRowGuestUserCheckoutStatus;
		/**
		 * A String field, so comparisons against it need equals, since == only compares
		 * references; it is null until assigned.
		 */
		public String STATUS_SUCCESS;
		public DataRowSet dtRowGetCartStatus;
		
		public CommonBackAction_ backMenu;
		
		public DataRowSet dtRowAuthUserCheckout;
		
		public DataRowSet dtRowAuthUserCheckoutLineItem;
		
		public DataRowSet dtRowAuthUserCheckoutCoupon;
		
		public DataRowSet dtRowGuestUserCheckoutLineItem;
		public DataRow dtRowReviewResponse;
		public DataRowSet dtRowProducts;
		
		public DataRowSet dtRowProductList;
		
		public DataRowSet dtRowAverageRatingRowSet;
		public DataRowSet dtRowCustomerReviewRowSet;
		public DataRowSet dtRowRatingRowSet;

		public DataRowSet dtRowGetCart;
		public DataRowSet dtRowGetCartSummary;
		public MutableDataRowList arrCartRows;

		public MutableDataRowList arrRowVideoStream;

		public DataRow dtRowProdDetails;
		
		public boolean bounceFlag;;
		
		public DataRowSet dtRowAddToCart;
	
		public DataRowSet dtRowGuestUserCheckoutCoupon;

		/**
		 * The shutdown and locale-info boxes are held separately from mBoxNetworkUnavailable and
		 * mBoxAsk.
		 */
		public MessageBox msgBoxShutDown;
		public MessageBox msgboxLocaleInfo;		

		public DataRowSet dtRowSetProductCategories;
		
}
