/*
 * Builds a registry of named handles for images and bundles and keeps them in public instance
 * fields. Each field is filled by _Images_, which creates every reference with this object as the
 * owner and a string key spelled exactly like the field, then returns this so the call can be
 * chained. _D_Images_ also returns this but assigns nothing, so the fields stay null until
 * _Images_ has run. Anything thrown while the references are built is rethrown as a
 * VScriptRuntimeException labelled "_Images_", and the fields assigned before the failure keep
 * their values.
 */
package PrivoLor.Images;

import com.telrebex.application.toolkit.bl.images.BundleReference;
import com.telrebex.application.toolkit.bl.images.ImageReference;
import com.telrebex.application.toolkit.bl.images.Images;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Each ImageReference and BundleReference created below receives this instance as its first
 * constructor argument, so the handles are built against this particular object and not a shared
 * one. The fields are instance fields, not static and not final, so each new instance needs its
 * own successful _Images_ call before its fields can be read. Callers may also overwrite the
 * fields directly.
 */
public class Images_ extends Images     {

    /**
     * Returns the receiver and does nothing else, so after a call to this method alone every image
     * and bundle field still holds the Java default of null. The only difference from _Images_ is
     * that _Images_ assigns all of the fields before returning the same object.
     */
    public Images_ _D_Images_() {
        return this;
    }
    /**
     * Bundle handles, twelve in all, one per field. Java leaves them null at construction, and
     * they get values only at the very end of _Images_, after every image field has been assigned.
     * Reading one before a successful _Images_ call, or after a call that failed part way, gives
     * null.
     */
    public BundleReference 
            ANDROID,
            ANDROID_L,
            ANDROID_S,
            ANDROID_X,
            Android480X800,
            BOLD,
            CURVE,
            IPAD,
            IPHONE,
            PEARL,
            STORM,
            WM;
    /**
     * Image handles. Inside _Images_ each of these fields is paired with a string literal that
     * copies the field's spelling character for character, including case, underscores and unusual
     * spellings. If a field here is renamed, its literal below must be changed to match, or the
     * field name and its key string will no longer agree. When adding an entry, declare the field
     * here and add its assignment line in the loader.
     */
    public ImageReference 
    		AboutIcon,
            countImage,
            defaultImage,
            dellProductImage,
            dellSiverImage,
            dellYellowStar,
            Icon,
            image_back_focused,
            image_back_unfocused,
            image_btn_blueedit_f,
            image_btn_blueedit_u,
            image_cancel_unfocused,
            image_dot,
            image_Landscape_back_focused,
            image_Landscape_back_unfocused,
            image_PlayVideo,
            image_PlayVideo_Focused,
            image_PostNewThread,
            image_PostNewThread_Focused,
            image_PostReply,
            image_PostReply_Focused,
            image_shopassist_focused,
            image_shopassist_unfocused,
            image_slider,
            image_sys_adv_currency,
            image_sys_adv_currency_pound,
            image_sys_adv_device_desktop,
            image_sys_adv_device_desktop_f,
            image_sys_adv_device_laptop,
            image_sys_adv_device_laptop_f,
            image_sys_adv_guage_bg,
            image_sys_adv_guage_progress,
            image_sys_adv_minus,
            image_sys_adv_plus,
            image_sys_adv_rangedguage_progress,
            image_titlebar,
            image_VideoReplay,
            imageSupportForums,
            img_agreement_btn_bckgrnd_focused,
            img_BarcodeFocused,
            img_BarcodeUnFocused,
            img_bg_cancel,
            img_btn_agreement_focussed,
            img_btn_agreement_unfocussed,
            img_btn_checked,
            img_btn_Email_focused,
            img_btn_Email_unfocused,
            img_btn_greentile,
            img_btn_greentile_f,
            img_btn_grey_smalltile,
            img_btn_grey_smalltile_f,
            img_btn_greytile,
            img_btn_greytile_f,
            img_btn_greytile_scan,
            img_btn_greytile_scan_f,
            img_btn_plus,
            img_btn_shipsFast_focused,
            img_btn_shipsFast_unfocused,
            img_btn_unchecked,
            img_checkout_focused,
            img_checkout_unfocused,
            img_DeleteCheckBoxFocused,
            img_DeleteCheckBoxUnFocused,
            img_keynext_f,
            img_keynext_u,
            img_orderconfirm,
            imgAllProducts,
            imgAllProductsSelected,
            imgBannerPageTablePanel,
            imgBarcodeSample,
            imgBasketBtnFocusedProductDetails,
            imgBasketBtnProductDetails,
            imgBgProductGallery,
            imgCallBtn_ProductDetails,
            imgCallBtnFocusedProductDetails,
            imgCart,
            imgCartBtnFocusedProductDetails,
            imgCartBtnProductDetails,
            imgCartProgressBar,
            imgCartProgressBarBg,
            imgCartSelected,
            imgCategoryIconsPageTablePanel,
            imgCommunity,
            imgCommunitySelected,
            imgCompareArrow,
            imgCompareBtn,
            imgCompareBtn_ProductDetails,
            imgCompareBtnFocused,
            imgCompareBtnFocusedProductDetails,
            imgCompareFooter,
            imgCompareHdr,
            imgCompareHeader,
            imgCompareProd,
            imgCompareRemove,
            imgCompareSlider,
            imgCompareSliderFocused,
            imgCompareX,
            imgCompareXFocused,
            imgContactUs,
            imgContactUsSelected,
            imgDashBoardBackGround,
            imgDashBoardIconBasket,
            imgDashBoardIconBasketSelected,
            imgDashBoardIconCart,
            imgDashBoardIconCartSelected,
            imgDashBoardIconMore,
            imgDashBoardIconMoreSelected,
            imgDashBoardIconMyAccount,
            imgDashBoardIconMyAccountSelected,
            imgDashBoardIconShop,
            imgDashBoardIconShopSelected,
            imgDashBoardIconSupport,
            imgDashBoardIconSupportSelected,
            imgDeals,
            imgDealsSelected,
            imgDellLogoSearchBar,
            imgDellWaitCursor,
            imgDesktops,
            imgDesktopsSelected,
            imgElecAndAccessories,
            imgElecAndAccessoriesSelected,
            imgEmailBtn_ProductDetails,
            imgEmailBtnFocusedProductDetails,
            imgEndUser,
            imgGreenBtn,
            imgGreenBtn_f,
            imgGreyBtn,
            imgGreyBtn_f,
            imgGuestCheckOutBtn,
            imgGuestCheckOutBtn_f,
            imgHelp,
            imgHelpIcon,
            imgHelpSelected,
            imgHomeScreenFooterTab,
            imgHorizontalLine,
            imgLandscapeHeader,
            imgLaptopsAndMinis,
            imgLaptopsAndMinisSelected,
            imgLaunchScreen,
            imgLaunchScreenLogo,
            imgLeftArrow,
            imgLoading,
            imgLoading1,
            imgLoading2,
            imgLoading3,
            imgLoading4,
            imgLoginBtn,
            imgLoginBtn_f,
            imgLoginProgress,
            imgLoginProgress_f,
            imgMobPhnesAndDevices,
            imgMobPhnesAndDevicesSelected,
            imgMyAccount,
            imgMyAccountSelected,
            imgMyAddress_F,
            imgMyAddress_U,
            imgMyOrders_F,
            imgMyOrders_U,
            imgMyPaymntInfo_F,
            imgMyPaymntInfo_U,
            imgMyProducts,
            imgMySubsciption_F,
            imgMySubsciption_U,
            imgOrderBuildStatus,
            imgOrderBuildStatus_f,
            imgOrderDeliverStatus,
            imgOrderDeliverStatus_f,
            imgOrderProgress,
            imgOrderProgress_f,
            imgOrderShipStatus,
            imgOrderShipStatus_f,
            imgOrderStatus,
            imgOrderStatusSelected,
            imgOrderSupport,
            imgOrderTransitStatus,
            imgOrderTransitStatus_f,
            imgOverview,
            imgOverviewDisabled,
            imgPageSwitcherBg,
            imgPickerBackground,
            imgPickerBackground_focus,
            imgPrivacyPolicy,
            imgPrivacyPolicySelected,
            imgProgressIndicator,
            imgRadioBtn,
            imgRadioBtn_f,
            imgRemoveBtn,
            imgRemoveBtn_f,
            imgReviewContinue,
            imgReviewContinue_f,
            imgReviews,
            imgReviewsDisabled,
            imgReviewSubmit,
            imgReviewSubmit_f,
            imgRightArrow,
            imgRowBackgroundGrey,
            imgRowBackgroundSomkedGrey,
            imgRowBackgroundWhite,
            imgSales,
            imgScan,
            imgScanDirection,
            imgScanSelected,
            imgScanServiceTagBtn,
            imgScreenHeader,
            imgSearchBar,
            imgSearchBarTablePanel,
            imgSearchIcon,
            imgSeparatorGrayLine,
            imgSeparatorWhiteLine,
            imgSF_Desktops,
            imgSF_Desktops_F,
            imgSF_DiskDrives,
            imgSF_DiskDrives_F,
            imgSF_Laptops,
            imgSF_Laptops_F,
            imgSF_MobileDevices,
            imgSF_MobileDevices_F,
            imgSF_Networking,
            imgSF_Networking_F,
            imgSF_OS,
            imgSF_OS_F,
            imgSF_Peripherals,
            imgSF_Peripherals_F,
            imgSF_Servers,
            imgSF_Servers_F,
            imgSF_Spyware,
            imgSF_Spyware_F,
            imgSF_Storage,
            imgSF_Storage_F,
            imgSF_Switches,
            imgSF_Switches_F,
            imgShipFast,
            imgShipFastAus,
            imgShipFastUK,
            imgSortByPickerBg,
            imgSubmitProgress,
            imgSubmitProgress_f,
            imgSysAdvisor,
            imgSysAdvisorSelected,
            imgTabEmail,
            imgTabEmail_F,
            imgTabPostal,
            imgTabPostal_F,
            imgTabSms,
            imgTabSms_F,
            imgTaskBarAccount,
            imgTaskBarCart,
            imgTaskBarDeals,
            imgTasKBarHome,
            imgTaskbarMore,
            imgTaskBarSearch,
            imgTechSpecDisabled,
            imgTechSpecs,
            imgVDivider,
            imgVideos,
            imgVideosSelected,
            OptionsIcon,
            pointEightImage,
            pointFiveImage,
            pointFourImage,
            pointNineImage,
            pointOneImage,
            pointSevenImage,
            pointSixImage,
            pointThreeImage,
            pointTwoImage,
            RolloverIcon,
            RubberBandIcon,
            ServerSetupIcon,
            SplashImage,
            SplashImageLandscape,
            SplashImageLandscapeLeft,
            SplashImageLandscapeRight,
            SplashImagePortrait,
            SplashImageUpsideDown;
    /**
     * Runs straight through with no branches or loops: all image fields first, then all bundle
     * fields, then it returns this. A second call builds a fresh set of reference objects and
     * overwrites every field. Any caller still holding a reference taken from an earlier call
     * keeps that old object, while the fields now point at the new ones.
     */
    public Images_ _Images_() {
        // One try block covers every assignment, so the first constructor that throws ends the
        // sequence. Fields earlier in the list keep their new references, and fields later in the
        // list keep what they held before, which is null on a first call. For example, if the
        // fifth image constructor threw on a first call, the first four image fields would be set
        // and every later image field and all bundle fields would stay null.
        try {
            
            // Every image reference below takes the same three arguments: the owner this, a key
            // string equal to the field name, and null as the third argument. Only the field and
            // its matching literal change from line to line, so a new image needs one declaration
            // above and one line here in the same form.
            AboutIcon = new ImageReference(this, "AboutIcon", null);
            countImage = new ImageReference(this, "countImage", null);
            defaultImage = new ImageReference(this, "defaultImage", null);
            dellProductImage = new ImageReference(this, "dellProductImage", null);
            dellSiverImage = new ImageReference(this, "dellSiverImage", null);
            dellYellowStar = new ImageReference(this, "dellYellowStar", null);
            Icon = new ImageReference(this, "Icon", null);
            // Pairs of fields whose names differ only by a trailing part are built on adjacent
            // lines as independent references. Here the trailing parts are _focused and
            // _unfocused; further down they are _f, _u, _F, _U, Selected and Disabled. Nothing in
            // this class links the two members of a pair, so both members must be added, renamed
            // or removed together by hand.
            image_back_focused = new ImageReference(this, "image_back_focused", null);
            image_back_unfocused = new ImageReference(this, "image_back_unfocused", null);
            image_btn_blueedit_f = new ImageReference(this, "image_btn_blueedit_f", null);
            image_btn_blueedit_u = new ImageReference(this, "image_btn_blueedit_u", null);
            image_cancel_unfocused = new ImageReference(this, "image_cancel_unfocused", null);
            image_dot = new ImageReference(this, "image_dot", null);
            image_Landscape_back_focused = new ImageReference(this, "image_Landscape_back_focused", null);
            image_Landscape_back_unfocused = new ImageReference(this, "image_Landscape_back_unfocused", null);
            image_PlayVideo = new ImageReference(this, "image_PlayVideo", null);
            image_PlayVideo_Focused = new ImageReference(this, "image_PlayVideo_Focused", null);
            image_PostNewThread = new ImageReference(this, "image_PostNewThread", null);
            image_PostNewThread_Focused = new ImageReference(this, "image_PostNewThread_Focused", null);
            image_PostReply = new ImageReference(this, "image_PostReply", null);
            image_PostReply_Focused = new ImageReference(this, "image_PostReply_Focused", null);
            image_shopassist_focused = new ImageReference(this, "image_shopassist_focused", null);
            image_shopassist_unfocused = new ImageReference(this, "image_shopassist_unfocused", null);
            image_slider = new ImageReference(this, "image_slider", null);
            // The fields that start with image_sys_adv_ are created in one unbroken run. Their
            // literals keep the spellings exactly as declared, guage and rangedguage included, so
            // any code that works with these keys must use those spellings as they stand.
            image_sys_adv_currency = new ImageReference(this, "image_sys_adv_currency", null);
            image_sys_adv_currency_pound = new ImageReference(this, "image_sys_adv_currency_pound", null);
            image_sys_adv_device_desktop = new ImageReference(this, "image_sys_adv_device_desktop", null);
            image_sys_adv_device_desktop_f = new ImageReference(this, "image_sys_adv_device_desktop_f", null);
            image_sys_adv_device_laptop = new ImageReference(this, "image_sys_adv_device_laptop", null);
            image_sys_adv_device_laptop_f = new ImageReference(this, "image_sys_adv_device_laptop_f", null);
            image_sys_adv_guage_bg = new ImageReference(this, "image_sys_adv_guage_bg", null);
            image_sys_adv_guage_progress = new ImageReference(this, "image_sys_adv_guage_progress", null);
            image_sys_adv_minus = new ImageReference(this, "image_sys_adv_minus", null);
            image_sys_adv_plus = new ImageReference(this, "image_sys_adv_plus", null);
            image_sys_adv_rangedguage_progress = new ImageReference(this, "image_sys_adv_rangedguage_progress", null);
            image_titlebar = new ImageReference(this, "image_titlebar", null);
            image_VideoReplay = new ImageReference(this, "image_VideoReplay", null);
            imageSupportForums = new ImageReference(this, "imageSupportForums", null);
            // From this point the prefix changes from image_ to img_, and after the img_ run it
            // changes to img followed directly by a capital letter. The prefix is part of each key
            // literal, so two fields differing only in prefix would produce two different key
            // strings.
            img_agreement_btn_bckgrnd_focused = new ImageReference(this, "img_agreement_btn_bckgrnd_focused", null);
            img_BarcodeFocused = new ImageReference(this, "img_BarcodeFocused", null);
            img_BarcodeUnFocused = new ImageReference(this, "img_BarcodeUnFocused", null);
            img_bg_cancel = new ImageReference(this, "img_bg_cancel", null);
            // The literals copy the field spellings exactly, for example the double s in focussed
            // and unfocussed. Making one of these spellings consistent with its neighbours means
            // changing both the declaration and the literal in step.
            img_btn_agreement_focussed = new ImageReference(this, "img_btn_agreement_focussed", null);
            img_btn_agreement_unfocussed = new ImageReference(this, "img_btn_agreement_unfocussed", null);
            img_btn_checked = new ImageReference(this, "img_btn_checked", null);
            img_btn_Email_focused = new ImageReference(this, "img_btn_Email_focused", null);
            img_btn_Email_unfocused = new ImageReference(this, "img_btn_Email_unfocused", null);
            img_btn_greentile = new ImageReference(this, "img_btn_greentile", null);
            img_btn_greentile_f = new ImageReference(this, "img_btn_greentile_f", null);
            img_btn_grey_smalltile = new ImageReference(this, "img_btn_grey_smalltile", null);
            img_btn_grey_smalltile_f = new ImageReference(this, "img_btn_grey_smalltile_f", null);
            img_btn_greytile = new ImageReference(this, "img_btn_greytile", null);
            img_btn_greytile_f = new ImageReference(this, "img_btn_greytile_f", null);
            img_btn_greytile_scan = new ImageReference(this, "img_btn_greytile_scan", null);
            img_btn_greytile_scan_f = new ImageReference(this, "img_btn_greytile_scan_f", null);
            img_btn_plus = new ImageReference(this, "img_btn_plus", null);
            img_btn_shipsFast_focused = new ImageReference(this, "img_btn_shipsFast_focused", null);
            img_btn_shipsFast_unfocused = new ImageReference(this, "img_btn_shipsFast_unfocused", null);
            img_btn_unchecked = new ImageReference(this, "img_btn_unchecked", null);
            img_checkout_focused = new ImageReference(this, "img_checkout_focused", null);
            img_checkout_unfocused = new ImageReference(this, "img_checkout_unfocused", null);
            img_DeleteCheckBoxFocused = new ImageReference(this, "img_DeleteCheckBoxFocused", null);
            img_DeleteCheckBoxUnFocused = new ImageReference(this, "img_DeleteCheckBoxUnFocused", null);
            img_keynext_f = new ImageReference(this, "img_keynext_f", null);
            img_keynext_u = new ImageReference(this, "img_keynext_u", null);
            img_orderconfirm = new ImageReference(this, "img_orderconfirm", null);
            // The camel-case img entries begin here. Several come as a base name followed on the
            // next line by a Selected variant, such as imgAllProducts and imgAllProductsSelected.
            // Each is a separate reference object, and the loader does not derive the Selected
            // form from the base.
            imgAllProducts = new ImageReference(this, "imgAllProducts", null);
            imgAllProductsSelected = new ImageReference(this, "imgAllProductsSelected", null);
            imgBannerPageTablePanel = new ImageReference(this, "imgBannerPageTablePanel", null);
            imgBarcodeSample = new ImageReference(this, "imgBarcodeSample", null);
            imgBasketBtnFocusedProductDetails = new ImageReference(this, "imgBasketBtnFocusedProductDetails", null);
            imgBasketBtnProductDetails = new ImageReference(this, "imgBasketBtnProductDetails", null);
            imgBgProductGallery = new ImageReference(this, "imgBgProductGallery", null);
            imgCallBtn_ProductDetails = new ImageReference(this, "imgCallBtn_ProductDetails", null);
            imgCallBtnFocusedProductDetails = new ImageReference(this, "imgCallBtnFocusedProductDetails", null);
            imgCart = new ImageReference(this, "imgCart", null);
            imgCartBtnFocusedProductDetails = new ImageReference(this, "imgCartBtnFocusedProductDetails", null);
            imgCartBtnProductDetails = new ImageReference(this, "imgCartBtnProductDetails", null);
            // imgCartProgressBar and imgCartProgressBarBg are two separate references with their
            // own keys. Nothing here combines them, so any code that draws one over the other has
            // to fetch both fields itself.
            imgCartProgressBar = new ImageReference(this, "imgCartProgressBar", null);
            imgCartProgressBarBg = new ImageReference(this, "imgCartProgressBarBg", null);
            imgCartSelected = new ImageReference(this, "imgCartSelected", null);
            imgCategoryIconsPageTablePanel = new ImageReference(this, "imgCategoryIconsPageTablePanel", null);
            imgCommunity = new ImageReference(this, "imgCommunity", null);
            imgCommunitySelected = new ImageReference(this, "imgCommunitySelected", null);
            imgCompareArrow = new ImageReference(this, "imgCompareArrow", null);
            imgCompareBtn = new ImageReference(this, "imgCompareBtn", null);
            imgCompareBtn_ProductDetails = new ImageReference(this, "imgCompareBtn_ProductDetails", null);
            imgCompareBtnFocused = new ImageReference(this, "imgCompareBtnFocused", null);
            imgCompareBtnFocusedProductDetails = new ImageReference(this, "imgCompareBtnFocusedProductDetails", null);
            imgCompareFooter = new ImageReference(this, "imgCompareFooter", null);
            // imgCompareHdr and imgCompareHeader are distinct fields with distinct key strings,
            // each given its own reference. Although their names are close, merging them would
            // change which key a caller receives, so check every reader of both before touching
            // either.
            imgCompareHdr = new ImageReference(this, "imgCompareHdr", null);
            imgCompareHeader = new ImageReference(this, "imgCompareHeader", null);
            imgCompareProd = new ImageReference(this, "imgCompareProd", null);
            imgCompareRemove = new ImageReference(this, "imgCompareRemove", null);
            imgCompareSlider = new ImageReference(this, "imgCompareSlider", null);
            imgCompareSliderFocused = new ImageReference(this, "imgCompareSliderFocused", null);
            imgCompareX = new ImageReference(this, "imgCompareX", null);
            imgCompareXFocused = new ImageReference(this, "imgCompareXFocused", null);
            imgContactUs = new ImageReference(this, "imgContactUs", null);
            imgContactUsSelected = new ImageReference(this, "imgContactUsSelected", null);
            // The dashboard entries run from here as one background field followed by six icon
            // bases, each immediately followed by its Selected variant. That makes thirteen
            // consecutive assignments, and each must stay in step with its declaration above.
            imgDashBoardBackGround = new ImageReference(this, "imgDashBoardBackGround", null);
            imgDashBoardIconBasket = new ImageReference(this, "imgDashBoardIconBasket", null);
            imgDashBoardIconBasketSelected = new ImageReference(this, "imgDashBoardIconBasketSelected", null);
            imgDashBoardIconCart = new ImageReference(this, "imgDashBoardIconCart", null);
            imgDashBoardIconCartSelected = new ImageReference(this, "imgDashBoardIconCartSelected", null);
            imgDashBoardIconMore = new ImageReference(this, "imgDashBoardIconMore", null);
            imgDashBoardIconMoreSelected = new ImageReference(this, "imgDashBoardIconMoreSelected", null);
            imgDashBoardIconMyAccount = new ImageReference(this, "imgDashBoardIconMyAccount", null);
            imgDashBoardIconMyAccountSelected = new ImageReference(this, "imgDashBoardIconMyAccountSelected", null);
            imgDashBoardIconShop = new ImageReference(this, "imgDashBoardIconShop", null);
            imgDashBoardIconShopSelected = new ImageReference(this, "imgDashBoardIconShopSelected", null);
            imgDashBoardIconSupport = new ImageReference(this, "imgDashBoardIconSupport", null);
            imgDashBoardIconSupportSelected = new ImageReference(this, "imgDashBoardIconSupportSelected", null);
            imgDeals = new ImageReference(this, "imgDeals", null);
            imgDealsSelected = new ImageReference(this, "imgDealsSelected", null);
            imgDellLogoSearchBar = new ImageReference(this, "imgDellLogoSearchBar", null);
            imgDellWaitCursor = new ImageReference(this, "imgDellWaitCursor", null);
            imgDesktops = new ImageReference(this, "imgDesktops", null);
            imgDesktopsSelected = new ImageReference(this, "imgDesktopsSelected", null);
            imgElecAndAccessories = new ImageReference(this, "imgElecAndAccessories", null);
            imgElecAndAccessoriesSelected = new ImageReference(this, "imgElecAndAccessoriesSelected", null);
            imgEmailBtn_ProductDetails = new ImageReference(this, "imgEmailBtn_ProductDetails", null);
            imgEmailBtnFocusedProductDetails = new ImageReference(this, "imgEmailBtnFocusedProductDetails", null);
            imgEndUser = new ImageReference(this, "imgEndUser", null);
            // Buttons in this part are listed as a base field and a partner ending in _f, for
            // example imgGreenBtn with imgGreenBtn_f and imgGreyBtn with imgGreyBtn_f. Only the
            // literal tells the two apart, so copying a line to add a new pair requires editing
            // both the field name and the string.
            imgGreenBtn = new ImageReference(this, "imgGreenBtn", null);
            imgGreenBtn_f = new ImageReference(this, "imgGreenBtn_f", null);
            imgGreyBtn = new ImageReference(this, "imgGreyBtn", null);
            imgGreyBtn_f = new ImageReference(this, "imgGreyBtn_f", null);
            imgGuestCheckOutBtn = new ImageReference(this, "imgGuestCheckOutBtn", null);
            imgGuestCheckOutBtn_f = new ImageReference(this, "imgGuestCheckOutBtn_f", null);
            imgHelp = new ImageReference(this, "imgHelp", null);
            imgHelpIcon = new ImageReference(this, "imgHelpIcon", null);
            imgHelpSelected = new ImageReference(this, "imgHelpSelected", null);
            imgHomeScreenFooterTab = new ImageReference(this, "imgHomeScreenFooterTab", null);
            imgHorizontalLine = new ImageReference(this, "imgHorizontalLine", null);
            imgLandscapeHeader = new ImageReference(this, "imgLandscapeHeader", null);
            imgLaptopsAndMinis = new ImageReference(this, "imgLaptopsAndMinis", null);
            imgLaptopsAndMinisSelected = new ImageReference(this, "imgLaptopsAndMinisSelected", null);
            imgLaunchScreen = new ImageReference(this, "imgLaunchScreen", null);
            imgLaunchScreenLogo = new ImageReference(this, "imgLaunchScreenLogo", null);
            imgLeftArrow = new ImageReference(this, "imgLeftArrow", null);
            // imgLoading and imgLoading1 to imgLoading4 are five separate fields, not an array or
            // list. Code that wants to step through them in sequence has to name each field
            // itself, and adding a sixth frame means a new declaration and a new line here.
            imgLoading = new ImageReference(this, "imgLoading", null);
            imgLoading1 = new ImageReference(this, "imgLoading1", null);
            imgLoading2 = new ImageReference(this, "imgLoading2", null);
            imgLoading3 = new ImageReference(this, "imgLoading3", null);
            imgLoading4 = new ImageReference(this, "imgLoading4", null);
            imgLoginBtn = new ImageReference(this, "imgLoginBtn", null);
            imgLoginBtn_f = new ImageReference(this, "imgLoginBtn_f", null);
            imgLoginProgress = new ImageReference(this, "imgLoginProgress", null);
            imgLoginProgress_f = new ImageReference(this, "imgLoginProgress_f", null);
            imgMobPhnesAndDevices = new ImageReference(this, "imgMobPhnesAndDevices", null);
            imgMobPhnesAndDevicesSelected = new ImageReference(this, "imgMobPhnesAndDevicesSelected", null);
            imgMyAccount = new ImageReference(this, "imgMyAccount", null);
            imgMyAccountSelected = new ImageReference(this, "imgMyAccountSelected", null);
            // Unlike most pairs above, these use upper-case _F and _U suffixes, and the literals
            // keep that case. The keys therefore end in capital letters, and a lower-case _f or _u
            // key written elsewhere would be a different string.
            imgMyAddress_F = new ImageReference(this, "imgMyAddress_F", null);
            imgMyAddress_U = new ImageReference(this, "imgMyAddress_U", null);
            imgMyOrders_F = new ImageReference(this, "imgMyOrders_F", null);
            imgMyOrders_U = new ImageReference(this, "imgMyOrders_U", null);
            imgMyPaymntInfo_F = new ImageReference(this, "imgMyPaymntInfo_F", null);
            imgMyPaymntInfo_U = new ImageReference(this, "imgMyPaymntInfo_U", null);
            imgMyProducts = new ImageReference(this, "imgMyProducts", null);
            imgMySubsciption_F = new ImageReference(this, "imgMySubsciption_F", null);
            imgMySubsciption_U = new ImageReference(this, "imgMySubsciption_U", null);
            // The order-status entries each come with a partner ending in lower-case _f, and each
            // pair is built on adjacent lines. imgOrderStatus pairs with imgOrderStatusSelected
            // instead, and imgOrderSupport has no partner at all.
            imgOrderBuildStatus = new ImageReference(this, "imgOrderBuildStatus", null);
            imgOrderBuildStatus_f = new ImageReference(this, "imgOrderBuildStatus_f", null);
            imgOrderDeliverStatus = new ImageReference(this, "imgOrderDeliverStatus", null);
            imgOrderDeliverStatus_f = new ImageReference(this, "imgOrderDeliverStatus_f", null);
            imgOrderProgress = new ImageReference(this, "imgOrderProgress", null);
            imgOrderProgress_f = new ImageReference(this, "imgOrderProgress_f", null);
            imgOrderShipStatus = new ImageReference(this, "imgOrderShipStatus", null);
            imgOrderShipStatus_f = new ImageReference(this, "imgOrderShipStatus_f", null);
            imgOrderStatus = new ImageReference(this, "imgOrderStatus", null);
            imgOrderStatusSelected = new ImageReference(this, "imgOrderStatusSelected", null);
            imgOrderSupport = new ImageReference(this, "imgOrderSupport", null);
            imgOrderTransitStatus = new ImageReference(this, "imgOrderTransitStatus", null);
            imgOrderTransitStatus_f = new ImageReference(this, "imgOrderTransitStatus_f", null);
            imgOverview = new ImageReference(this, "imgOverview", null);
            imgOverviewDisabled = new ImageReference(this, "imgOverviewDisabled", null);
            imgPageSwitcherBg = new ImageReference(this, "imgPageSwitcherBg", null);
            // imgPickerBackground_focus uses the full suffix _focus instead of the short _f found
            // on neighbouring pairs. Its literal repeats that exact spelling.
            imgPickerBackground = new ImageReference(this, "imgPickerBackground", null);
            imgPickerBackground_focus = new ImageReference(this, "imgPickerBackground_focus", null);
            imgPrivacyPolicy = new ImageReference(this, "imgPrivacyPolicy", null);
            imgPrivacyPolicySelected = new ImageReference(this, "imgPrivacyPolicySelected", null);
            imgProgressIndicator = new ImageReference(this, "imgProgressIndicator", null);
            imgRadioBtn = new ImageReference(this, "imgRadioBtn", null);
            imgRadioBtn_f = new ImageReference(this, "imgRadioBtn_f", null);
            imgRemoveBtn = new ImageReference(this, "imgRemoveBtn", null);
            imgRemoveBtn_f = new ImageReference(this, "imgRemoveBtn_f", null);
            imgReviewContinue = new ImageReference(this, "imgReviewContinue", null);
            imgReviewContinue_f = new ImageReference(this, "imgReviewContinue_f", null);
            imgReviews = new ImageReference(this, "imgReviews", null);
            imgReviewsDisabled = new ImageReference(this, "imgReviewsDisabled", null);
            imgReviewSubmit = new ImageReference(this, "imgReviewSubmit", null);
            imgReviewSubmit_f = new ImageReference(this, "imgReviewSubmit_f", null);
            imgRightArrow = new ImageReference(this, "imgRightArrow", null);
            // Three row backgrounds are built as independent references. The spelling Somked in
            // imgRowBackgroundSomkedGrey is part of both the field name and its key literal, so it
            // has to be kept in both places if either is used.
            imgRowBackgroundGrey = new ImageReference(this, "imgRowBackgroundGrey", null);
            imgRowBackgroundSomkedGrey = new ImageReference(this, "imgRowBackgroundSomkedGrey", null);
            imgRowBackgroundWhite = new ImageReference(this, "imgRowBackgroundWhite", null);
            imgSales = new ImageReference(this, "imgSales", null);
            imgScan = new ImageReference(this, "imgScan", null);
            imgScanDirection = new ImageReference(this, "imgScanDirection", null);
            imgScanSelected = new ImageReference(this, "imgScanSelected", null);
            imgScanServiceTagBtn = new ImageReference(this, "imgScanServiceTagBtn", null);
            imgScreenHeader = new ImageReference(this, "imgScreenHeader", null);
            imgSearchBar = new ImageReference(this, "imgSearchBar", null);
            imgSearchBarTablePanel = new ImageReference(this, "imgSearchBarTablePanel", null);
            imgSearchIcon = new ImageReference(this, "imgSearchIcon", null);
            imgSeparatorGrayLine = new ImageReference(this, "imgSeparatorGrayLine", null);
            imgSeparatorWhiteLine = new ImageReference(this, "imgSeparatorWhiteLine", null);
            // The imgSF_ group has eleven bases, each followed immediately by its _F partner, so
            // it takes twenty-two consecutive lines. Removing one base without its partner would
            // leave the other half still created here and still exposed as a public field.
            imgSF_Desktops = new ImageReference(this, "imgSF_Desktops", null);
            imgSF_Desktops_F = new ImageReference(this, "imgSF_Desktops_F", null);
            imgSF_DiskDrives = new ImageReference(this, "imgSF_DiskDrives", null);
            imgSF_DiskDrives_F = new ImageReference(this, "imgSF_DiskDrives_F", null);
            imgSF_Laptops = new ImageReference(this, "imgSF_Laptops", null);
            imgSF_Laptops_F = new ImageReference(this, "imgSF_Laptops_F", null);
            imgSF_MobileDevices = new ImageReference(this, "imgSF_MobileDevices", null);
            imgSF_MobileDevices_F = new ImageReference(this, "imgSF_MobileDevices_F", null);
            imgSF_Networking = new ImageReference(this, "imgSF_Networking", null);
            imgSF_Networking_F = new ImageReference(this, "imgSF_Networking_F", null);
            imgSF_OS = new ImageReference(this, "imgSF_OS", null);
            imgSF_OS_F = new ImageReference(this, "imgSF_OS_F", null);
            imgSF_Peripherals = new ImageReference(this, "imgSF_Peripherals", null);
            imgSF_Peripherals_F = new ImageReference(this, "imgSF_Peripherals_F", null);
            imgSF_Servers = new ImageReference(this, "imgSF_Servers", null);
            imgSF_Servers_F = new ImageReference(this, "imgSF_Servers_F", null);
            imgSF_Spyware = new ImageReference(this, "imgSF_Spyware", null);
            imgSF_Spyware_F = new ImageReference(this, "imgSF_Spyware_F", null);
            imgSF_Storage = new ImageReference(this, "imgSF_Storage", null);
            imgSF_Storage_F = new ImageReference(this, "imgSF_Storage_F", null);
            imgSF_Switches = new ImageReference(this, "imgSF_Switches", null);
            imgSF_Switches_F = new ImageReference(this, "imgSF_Switches_F", null);
            // imgShipFast, imgShipFastAus and imgShipFastUK are three separate references.
            // Choosing among them is left to whichever code reads these fields, since the loader
            // creates all three every time without a condition.
            imgShipFast = new ImageReference(this, "imgShipFast", null);
            imgShipFastAus = new ImageReference(this, "imgShipFastAus", null);
            imgShipFastUK = new ImageReference(this, "imgShipFastUK", null);
            imgSortByPickerBg = new ImageReference(this, "imgSortByPickerBg", null);
            imgSubmitProgress = new ImageReference(this, "imgSubmitProgress", null);
            imgSubmitProgress_f = new ImageReference(this, "imgSubmitProgress_f", null);
            imgSysAdvisor = new ImageReference(this, "imgSysAdvisor", null);
            imgSysAdvisorSelected = new ImageReference(this, "imgSysAdvisorSelected", null);
            imgTabEmail = new ImageReference(this, "imgTabEmail", null);
            imgTabEmail_F = new ImageReference(this, "imgTabEmail_F", null);
            imgTabPostal = new ImageReference(this, "imgTabPostal", null);
            imgTabPostal_F = new ImageReference(this, "imgTabPostal_F", null);
            imgTabSms = new ImageReference(this, "imgTabSms", null);
            imgTabSms_F = new ImageReference(this, "imgTabSms_F", null);
            imgTaskBarAccount = new ImageReference(this, "imgTaskBarAccount", null);
            imgTaskBarCart = new ImageReference(this, "imgTaskBarCart", null);
            imgTaskBarDeals = new ImageReference(this, "imgTaskBarDeals", null);
            // The capital K in imgTasKBarHome is copied exactly into the literal. Java string
            // literals keep case, so this key is not equal to a string written as imgTaskBarHome.
            // The neighbouring imgTaskbarMore uses a lower-case b, which is also kept as is.
            imgTasKBarHome = new ImageReference(this, "imgTasKBarHome", null);
            imgTaskbarMore = new ImageReference(this, "imgTaskbarMore", null);
            imgTaskBarSearch = new ImageReference(this, "imgTaskBarSearch", null);
            imgTechSpecDisabled = new ImageReference(this, "imgTechSpecDisabled", null);
            imgTechSpecs = new ImageReference(this, "imgTechSpecs", null);
            imgVDivider = new ImageReference(this, "imgVDivider", null);
            imgVideos = new ImageReference(this, "imgVideos", null);
            imgVideosSelected = new ImageReference(this, "imgVideosSelected", null);
            OptionsIcon = new ImageReference(this, "OptionsIcon", null);
            // The point fields are assigned in spelling order, Eight, Five, Four, Nine, One,
            // Seven, Six, Three, Two, not in numeric order. Code that needs them in numeric order
            // must list the fields itself and cannot rely on the sequence of these lines.
            pointEightImage = new ImageReference(this, "pointEightImage", null);
            pointFiveImage = new ImageReference(this, "pointFiveImage", null);
            pointFourImage = new ImageReference(this, "pointFourImage", null);
            pointNineImage = new ImageReference(this, "pointNineImage", null);
            pointOneImage = new ImageReference(this, "pointOneImage", null);
            pointSevenImage = new ImageReference(this, "pointSevenImage", null);
            pointSixImage = new ImageReference(this, "pointSixImage", null);
            pointThreeImage = new ImageReference(this, "pointThreeImage", null);
            pointTwoImage = new ImageReference(this, "pointTwoImage", null);
            RolloverIcon = new ImageReference(this, "RolloverIcon", null);
            RubberBandIcon = new ImageReference(this, "RubberBandIcon", null);
            ServerSetupIcon = new ImageReference(this, "ServerSetupIcon", null);
            // Six splash entries follow, one plain and five with an orientation word in the name.
            // Each is its own reference, and nothing in this method picks one of them over the
            // others.
            SplashImage = new ImageReference(this, "SplashImage", null);
            SplashImageLandscape = new ImageReference(this, "SplashImageLandscape", null);
            SplashImageLandscapeLeft = new ImageReference(this, "SplashImageLandscapeLeft", null);
            SplashImageLandscapeRight = new ImageReference(this, "SplashImageLandscapeRight", null);
            SplashImagePortrait = new ImageReference(this, "SplashImagePortrait", null);
            // This is the last image assignment. Once it completes, every image field holds a new
            // reference, and only the bundle fields still need values.
            SplashImageUpsideDown = new ImageReference(this, "SplashImageUpsideDown", null);
            // Bundle references take only the owner and the key string, with no third argument
            // like the images. Because they are built last, a failure in any image constructor
            // leaves all twelve bundle fields unassigned on a first call, even though none of the
            // bundle constructors has run.
            ANDROID = new BundleReference(this, "ANDROID");
            ANDROID_L = new BundleReference(this, "ANDROID_L");
            ANDROID_S = new BundleReference(this, "ANDROID_S");
            ANDROID_X = new BundleReference(this, "ANDROID_X");
            // Android480X800 uses mixed case and digits, unlike the all-capital names around it,
            // and its literal keeps that spelling exactly. Renaming it requires changing both the
            // declaration and this string.
            Android480X800 = new BundleReference(this, "Android480X800");
            BOLD = new BundleReference(this, "BOLD");
            CURVE = new BundleReference(this, "CURVE");
            IPAD = new BundleReference(this, "IPAD");
            IPHONE = new BundleReference(this, "IPHONE");
            PEARL = new BundleReference(this, "PEARL");
            STORM = new BundleReference(this, "STORM");
            // This is the final assignment inside the try. When it completes, every field declared
            // in this class has received a reference created by this call.
            WM = new BundleReference(this, "WM");
            
        } catch (Throwable t) {
            // Anything thrown by a reference constructor, checked or unchecked, Error or
            // Exception, is caught here and rethrown as a VScriptRuntimeException built from the
            // method's name and the caught throwable. Since the method then ends by throwing, the
            // return below is skipped and a chained caller never gets this back from a failed run.
            // The instance itself still keeps whatever fields were assigned before the failure.
            throw new VScriptRuntimeException("_Images_", t);
        }
        // Reached only when every constructor in the try block finished without throwing.
        // Returning the receiver lets a caller create the object and load it in one expression,
        // and the value it returns is the same instance whose fields were just filled.
        return this;
    }
}
