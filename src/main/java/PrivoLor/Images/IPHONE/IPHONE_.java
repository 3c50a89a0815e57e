/*
 * Registers a fixed set of named ImageResource entries with one ImageBundle instance. The
 * constructor gives the bundle a literal name, initialize runs _IPHONE_ inside a catch-all, and
 * _IPHONE_ constructs 275 ImageResource objects one after another in source order, handing each
 * one this bundle, a name string and null. Any Throwable raised while building is wrapped in a
 * VScriptRuntimeException labelled with the method it came from, so a failure reached through
 * initialize arrives wrapped twice. The class declares no fields; the only state involved is
 * whatever ImageBundle and ImageResource keep when given this instance.
 */
package PrivoLor.Images.IPHONE;

import com.telrebex.application.toolkit.bl.images.ImageBundle;
import com.telrebex.application.toolkit.bl.images.ImageResource;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Subclass whose whole body fills the inherited bundle. It declares no fields of its own, so two
 * instances differ only in what ImageBundle and ImageResource record for them, and in whether
 * _IPHONE_ has run on each.
 */
public class IPHONE_ extends ImageBundle {
    /**
     * No ImageResource is constructed here. The 275 constructions happen only when initialize or
     * _IPHONE_ runs, so building an instance cannot fail because of an image entry.
     */
    public IPHONE_() {
        // The bundle name is a literal equal to the package name plus the simple class name. It is
        // plain text, so moving or renaming the class leaves this string unchanged.
        super("PrivoLor.Images.IPHONE.IPHONE_");
    }

    /**
     * Overrides the ImageBundle hook. The body only delegates to _IPHONE_, so the set and order of
     * resources created by initialize are exactly those written in _IPHONE_.
     */
    @Override
    public void initialize() {
        // The value _IPHONE_ returns, which is this same instance, is discarded here. Only the
        // constructions it performs matter to initialize.
        try {
            _IPHONE_();
        }
        catch (Throwable e) {
            // Catching Throwable rather than Exception also sends Errors through this wrapper. A
            // failure inside _IPHONE_ already arrives as a VScriptRuntimeException labelled
            // "_IPHONE_", and it is caught again here. For example, a throw while building the
            // "imgDeals" entry leaves the chain initialize, then _IPHONE_, then the original
            // cause, two levels down.
            throw new VScriptRuntimeException("initialize", e);
        }
    }

    /**
     * Returns the same instance without constructing any resource. _IPHONE_ also returns this, but
     * only after building every entry. Calling this method therefore leaves the bundle exactly as
     * it was.
     */
    public IPHONE_ _D_IPHONE_() {
        return this;
    }

    /**
     * Runs the 275 constructions as straight-line statements in the order written, with no loop or
     * table. Because one try covers them all, a throw at entry n leaves entries 1 to n-1 already
     * constructed and skips every later entry. Nothing undoes the earlier ones. On success the
     * method returns this, so a caller can keep working with the filled bundle in the same
     * expression.
     */
    public IPHONE_ _IPHONE_() {
        try {

            // Each call has the same shape: this bundle as the owner, the resource name as a
            // string, and null as the third argument. The local variable names act only as labels
            // within this method. The string argument is the name ImageResource receives, and a
            // local can be renamed without changing what the bundle is given.
            ImageResource _D_AboutIcon = new ImageResource(this, "AboutIcon", null);
            ImageResource _D_countImage = new ImageResource(this, "countImage", null);
            ImageResource _D_defaultImage = new ImageResource(this, "defaultImage", null);
            ImageResource _D_dellProductImage = new ImageResource(this, "dellProductImage", null);
            ImageResource _D_dellSiverImage = new ImageResource(this, "dellSiverImage", null);
            ImageResource _D_dellYellowStar = new ImageResource(this, "dellYellowStar", null);
            // "Icon" and "AboutIcon" are separate entries. They share a word in the name, but each
            // constructor call stands alone.
            ImageResource _D_Icon = new ImageResource(this, "Icon", null);
            // From here, many names come in pairs that differ only by a suffix, such as _focused
            // and _unfocused on this line and the next. Each side is its own ImageResource, and
            // nothing in this method links one member of a pair to the other.
            ImageResource _D_image_back_focused = new ImageResource(this, "image_back_focused", null);
            ImageResource _D_image_back_unfocused = new ImageResource(this, "image_back_unfocused", null);
            ImageResource _D_image_btn_blueedit_f = new ImageResource(this, "image_btn_blueedit_f", null);
            ImageResource _D_image_btn_blueedit_u = new ImageResource(this, "image_btn_blueedit_u", null);
            ImageResource _D_image_cancel_unfocused = new ImageResource(this, "image_cancel_unfocused", null);
            ImageResource _D_image_dot = new ImageResource(this, "image_dot", null);
            // The Landscape entries repeat the back pair under a different name. The pair on the
            // previous lines and this pair make four independent resources.
            ImageResource _D_image_Landscape_back_focused = new ImageResource(this, "image_Landscape_back_focused", null);
            ImageResource _D_image_Landscape_back_unfocused = new ImageResource(this, "image_Landscape_back_unfocused", null);
            ImageResource _D_image_PlayVideo = new ImageResource(this, "image_PlayVideo", null);
            ImageResource _D_image_PlayVideo_Focused = new ImageResource(this, "image_PlayVideo_Focused", null);
            ImageResource _D_image_PostNewThread = new ImageResource(this, "image_PostNewThread", null);
            ImageResource _D_image_PostNewThread_Focused = new ImageResource(this, "image_PostNewThread_Focused", null);
            ImageResource _D_image_PostReply = new ImageResource(this, "image_PostReply", null);
            ImageResource _D_image_PostReply_Focused = new ImageResource(this, "image_PostReply_Focused", null);
            ImageResource _D_image_shopassist_focused = new ImageResource(this, "image_shopassist_focused", null);
            ImageResource _D_image_shopassist_unfocused = new ImageResource(this, "image_shopassist_unfocused", null);
            ImageResource _D_image_slider = new ImageResource(this, "image_slider", null);
            // From this entry through image_sys_adv_rangedguage_progress, the local name keeps
            // capitals such as Currency, Device, Guage, Minus and Plus, but the string is all
            // lower case. ImageResource receives the string, so the lower-case form is the name it
            // gets.
            ImageResource _D_image_sys_adv_Currency = new ImageResource(this, "image_sys_adv_currency", null);
            ImageResource _D_image_sys_adv_Currency_Pound = new ImageResource(this, "image_sys_adv_currency_pound", null);
            ImageResource _D_image_sys_adv_Device_Desktop = new ImageResource(this, "image_sys_adv_device_desktop", null);
            ImageResource _D_image_sys_adv_Device_Desktop_f = new ImageResource(this, "image_sys_adv_device_desktop_f", null);
            ImageResource _D_image_sys_adv_Device_laptop = new ImageResource(this, "image_sys_adv_device_laptop", null);
            ImageResource _D_image_sys_adv_Device_laptop_f = new ImageResource(this, "image_sys_adv_device_laptop_f", null);
            ImageResource _D_image_sys_adv_Guage_bg = new ImageResource(this, "image_sys_adv_guage_bg", null);
            ImageResource _D_image_sys_adv_Guage_Progress = new ImageResource(this, "image_sys_adv_guage_progress", null);
            ImageResource _D_image_sys_adv_Minus = new ImageResource(this, "image_sys_adv_minus", null);
            ImageResource _D_image_sys_adv_Plus = new ImageResource(this, "image_sys_adv_plus", null);
            // This entry has only a progress name, while the plain gauge above has both a bg and a
            // progress entry. Each name is still constructed independently.
            ImageResource _D_image_sys_adv_RangedGuage_Progress = new ImageResource(this, "image_sys_adv_rangedguage_progress", null);
            ImageResource _D_image_titlebar = new ImageResource(this, "image_titlebar", null);
            ImageResource _D_image_VideoReplay = new ImageResource(this, "image_VideoReplay", null);
            ImageResource _D_imageSupportForums = new ImageResource(this, "imageSupportForums", null);
            // Abbreviated words such as bckgrnd are passed exactly as written. Changing the
            // spelling here changes the name handed to ImageResource.
            ImageResource _D_img_agreement_btn_bckgrnd_focused = new ImageResource(this, "img_agreement_btn_bckgrnd_focused", null);
            ImageResource _D_img_BarcodeFocused = new ImageResource(this, "img_BarcodeFocused", null);
            ImageResource _D_img_BarcodeUnFocused = new ImageResource(this, "img_BarcodeUnFocused", null);
            ImageResource _D_img_bg_cancel = new ImageResource(this, "img_bg_cancel", null);
            // This pair spells its suffix focussed, with a double s, while nearby entries use
            // focused. The strings are distinct text and are not interchangeable.
            ImageResource _D_img_btn_agreement_focussed = new ImageResource(this, "img_btn_agreement_focussed", null);
            ImageResource _D_img_btn_agreement_unfocussed = new ImageResource(this, "img_btn_agreement_unfocussed", null);
            ImageResource _D_img_btn_checked = new ImageResource(this, "img_btn_checked", null);
            ImageResource _D_img_btn_Email_focused = new ImageResource(this, "img_btn_Email_focused", null);
            ImageResource _D_img_btn_Email_unfocused = new ImageResource(this, "img_btn_Email_unfocused", null);
            ImageResource _D_img_btn_greentile = new ImageResource(this, "img_btn_greentile", null);
            ImageResource _D_img_btn_greentile_f = new ImageResource(this, "img_btn_greentile_f", null);
            ImageResource _D_img_btn_grey_smalltile = new ImageResource(this, "img_btn_grey_smalltile", null);
            ImageResource _D_img_btn_grey_smalltile_f = new ImageResource(this, "img_btn_grey_smalltile_f", null);
            ImageResource _D_img_btn_greytile = new ImageResource(this, "img_btn_greytile", null);
            ImageResource _D_img_btn_greytile_f = new ImageResource(this, "img_btn_greytile_f", null);
            ImageResource _D_img_btn_greytile_scan = new ImageResource(this, "img_btn_greytile_scan", null);
            ImageResource _D_img_btn_greytile_scan_f = new ImageResource(this, "img_btn_greytile_scan_f", null);
            ImageResource _D_img_btn_plus = new ImageResource(this, "img_btn_plus", null);
            ImageResource _D_img_btn_shipsFast_focused = new ImageResource(this, "img_btn_shipsFast_focused", null);
            ImageResource _D_img_btn_shipsFast_unfocused = new ImageResource(this, "img_btn_shipsFast_unfocused", null);
            ImageResource _D_img_btn_unchecked = new ImageResource(this, "img_btn_unchecked", null);
            ImageResource _D_img_checkout_focused = new ImageResource(this, "img_checkout_focused", null);
            ImageResource _D_img_checkout_unfocused = new ImageResource(this, "img_checkout_unfocused", null);
            ImageResource _D_img_DeleteCheckBoxFocused = new ImageResource(this, "img_DeleteCheckBoxFocused", null);
            ImageResource _D_img_DeleteCheckBoxUnFocused = new ImageResource(this, "img_DeleteCheckBoxUnFocused", null);
            // Lower-case _f and _u suffixes appear here, and other entries use upper-case _F and
            // _U. Java strings are case sensitive, so each suffix must be matched exactly as
            // written.
            ImageResource _D_img_keynext_f = new ImageResource(this, "img_keynext_f", null);
            ImageResource _D_img_keynext_u = new ImageResource(this, "img_keynext_u", null);
            ImageResource _D_img_orderconfirm = new ImageResource(this, "img_orderconfirm", null);
            ImageResource _D_imgAllProducts = new ImageResource(this, "imgAllProducts", null);
            ImageResource _D_imgAllProductsSelected = new ImageResource(this, "imgAllProductsSelected", null);
            ImageResource _D_imgBannerPageTablePanel = new ImageResource(this, "imgBannerPageTablePanel", null);
            ImageResource _D_imgBarcodeSample = new ImageResource(this, "imgBarcodeSample", null);
            ImageResource _D_imgBasketBtnFocusedProductDetails = new ImageResource(this, "imgBasketBtnFocusedProductDetails", null);
            ImageResource _D_imgBasketBtnProductDetails = new ImageResource(this, "imgBasketBtnProductDetails", null);
            ImageResource _D_imgBgProductGallery = new ImageResource(this, "imgBgProductGallery", null);
            ImageResource _D_imgCallBtn_ProductDetails = new ImageResource(this, "imgCallBtn_ProductDetails", null);
            ImageResource _D_imgCallBtnFocusedProductDetails = new ImageResource(this, "imgCallBtnFocusedProductDetails", null);
            ImageResource _D_imgCart = new ImageResource(this, "imgCart", null);
            ImageResource _D_imgCartBtnFocusedProductDetails = new ImageResource(this, "imgCartBtnFocusedProductDetails", null);
            ImageResource _D_imgCartBtnProductDetails = new ImageResource(this, "imgCartBtnProductDetails", null);
            ImageResource _D_imgCartProgressBar = new ImageResource(this, "imgCartProgressBar", null);
            ImageResource _D_imgCartProgressBarBg = new ImageResource(this, "imgCartProgressBarBg", null);
            ImageResource _D_imgCartSelected = new ImageResource(this, "imgCartSelected", null);
            ImageResource _D_imgCategoryIconsPageTablePanel = new ImageResource(this, "imgCategoryIconsPageTablePanel", null);
            ImageResource _D_imgCommunity = new ImageResource(this, "imgCommunity", null);
            ImageResource _D_imgCommunitySelected = new ImageResource(this, "imgCommunitySelected", null);
            ImageResource _D_imgCompareArrow = new ImageResource(this, "imgCompareArrow", null);
            ImageResource _D_imgCompareBtn = new ImageResource(this, "imgCompareBtn", null);
            ImageResource _D_imgCompareBtn_ProductDetails = new ImageResource(this, "imgCompareBtn_ProductDetails", null);
            ImageResource _D_imgCompareBtnFocused = new ImageResource(this, "imgCompareBtnFocused", null);
            ImageResource _D_imgCompareBtnFocusedProductDetails = new ImageResource(this, "imgCompareBtnFocusedProductDetails", null);
            ImageResource _D_imgCompareFooter = new ImageResource(this, "imgCompareFooter", null);
            // "imgCompareHdr" and "imgCompareHeader", on the next line, are two separate entries
            // with different name strings. Merging them would change how many resources this
            // method constructs.
            ImageResource _D_imgCompareHdr = new ImageResource(this, "imgCompareHdr", null);
            ImageResource _D_imgCompareHeader = new ImageResource(this, "imgCompareHeader", null);
            ImageResource _D_imgCompareProd = new ImageResource(this, "imgCompareProd", null);
            ImageResource _D_imgCompareRemove = new ImageResource(this, "imgCompareRemove", null);
            ImageResource _D_imgCompareSlider = new ImageResource(this, "imgCompareSlider", null);
            ImageResource _D_imgCompareSliderFocused = new ImageResource(this, "imgCompareSliderFocused", null);
            ImageResource _D_imgCompareX = new ImageResource(this, "imgCompareX", null);
            ImageResource _D_imgCompareXFocused = new ImageResource(this, "imgCompareXFocused", null);
            ImageResource _D_imgContactUs = new ImageResource(this, "imgContactUs", null);
            ImageResource _D_imgContactUsSelected = new ImageResource(this, "imgContactUsSelected", null);
            // One background entry comes first. It is followed by six icon names, Basket, Cart,
            // More, MyAccount, Shop and Support, each given once plain and once with a Selected
            // suffix, which makes twelve icon entries.
            ImageResource _D_imgDashBoardBackGround = new ImageResource(this, "imgDashBoardBackGround", null);
            ImageResource _D_imgDashBoardIconBasket = new ImageResource(this, "imgDashBoardIconBasket", null);
            ImageResource _D_imgDashBoardIconBasketSelected = new ImageResource(this, "imgDashBoardIconBasketSelected", null);
            ImageResource _D_imgDashBoardIconCart = new ImageResource(this, "imgDashBoardIconCart", null);
            ImageResource _D_imgDashBoardIconCartSelected = new ImageResource(this, "imgDashBoardIconCartSelected", null);
            ImageResource _D_imgDashBoardIconMore = new ImageResource(this, "imgDashBoardIconMore", null);
            ImageResource _D_imgDashBoardIconMoreSelected = new ImageResource(this, "imgDashBoardIconMoreSelected", null);
            ImageResource _D_imgDashBoardIconMyAccount = new ImageResource(this, "imgDashBoardIconMyAccount", null);
            ImageResource _D_imgDashBoardIconMyAccountSelected = new ImageResource(this, "imgDashBoardIconMyAccountSelected", null);
            ImageResource _D_imgDashBoardIconShop = new ImageResource(this, "imgDashBoardIconShop", null);
            ImageResource _D_imgDashBoardIconShopSelected = new ImageResource(this, "imgDashBoardIconShopSelected", null);
            ImageResource _D_imgDashBoardIconSupport = new ImageResource(this, "imgDashBoardIconSupport", null);
            ImageResource _D_imgDashBoardIconSupportSelected = new ImageResource(this, "imgDashBoardIconSupportSelected", null);
            ImageResource _D_imgDeals = new ImageResource(this, "imgDeals", null);
            ImageResource _D_imgDealsSelected = new ImageResource(this, "imgDealsSelected", null);
            ImageResource _D_imgDellLogoSearchBar = new ImageResource(this, "imgDellLogoSearchBar", null);
            // Entry names are constructed in a fixed sequence. Moving a line changes only the
            // order in which ImageResource constructors run, which matters only if one of them
            // throws, because the entries after it are then skipped.
            ImageResource _D_imgDellWaitCursor = new ImageResource(this, "imgDellWaitCursor", null);
            ImageResource _D_imgDesktops = new ImageResource(this, "imgDesktops", null);
            ImageResource _D_imgDesktopsSelected = new ImageResource(this, "imgDesktopsSelected", null);
            ImageResource _D_imgElecAndAccessories = new ImageResource(this, "imgElecAndAccessories", null);
            ImageResource _D_imgElecAndAccessoriesSelected = new ImageResource(this, "imgElecAndAccessoriesSelected", null);
            ImageResource _D_imgEmailBtn_ProductDetails = new ImageResource(this, "imgEmailBtn_ProductDetails", null);
            ImageResource _D_imgEmailBtnFocusedProductDetails = new ImageResource(this, "imgEmailBtnFocusedProductDetails", null);
            ImageResource _D_imgEndUser = new ImageResource(this, "imgEndUser", null);
            ImageResource _D_imgGreenBtn = new ImageResource(this, "imgGreenBtn", null);
            ImageResource _D_imgGreenBtn_f = new ImageResource(this, "imgGreenBtn_f", null);
            ImageResource _D_imgGreyBtn = new ImageResource(this, "imgGreyBtn", null);
            ImageResource _D_imgGreyBtn_f = new ImageResource(this, "imgGreyBtn_f", null);
            ImageResource _D_imgGuestCheckOutBtn = new ImageResource(this, "imgGuestCheckOutBtn", null);
            ImageResource _D_imgGuestCheckOutBtn_f = new ImageResource(this, "imgGuestCheckOutBtn_f", null);
            ImageResource _D_imgHelp = new ImageResource(this, "imgHelp", null);
            ImageResource _D_imgHelpIcon = new ImageResource(this, "imgHelpIcon", null);
            ImageResource _D_imgHelpSelected = new ImageResource(this, "imgHelpSelected", null);
            ImageResource _D_imgHomeScreenFooterTab = new ImageResource(this, "imgHomeScreenFooterTab", null);
            ImageResource _D_imgHorizontalLine = new ImageResource(this, "imgHorizontalLine", null);
            ImageResource _D_imgLandscapeHeader = new ImageResource(this, "imgLandscapeHeader", null);
            ImageResource _D_imgLaptopsAndMinis = new ImageResource(this, "imgLaptopsAndMinis", null);
            ImageResource _D_imgLaptopsAndMinisSelected = new ImageResource(this, "imgLaptopsAndMinisSelected", null);
            ImageResource _D_imgLaunchScreen = new ImageResource(this, "imgLaunchScreen", null);
            ImageResource _D_imgLaunchScreenLogo = new ImageResource(this, "imgLaunchScreenLogo", null);
            ImageResource _D_imgLeftArrow = new ImageResource(this, "imgLeftArrow", null);
            // imgLoading and imgLoading1 through imgLoading4 are five independent entries. The
            // digits are part of each name, and no loop or array produces them, so a further frame
            // would need another explicit line.
            ImageResource _D_imgLoading = new ImageResource(this, "imgLoading", null);
            ImageResource _D_imgLoading1 = new ImageResource(this, "imgLoading1", null);
            ImageResource _D_imgLoading2 = new ImageResource(this, "imgLoading2", null);
            ImageResource _D_imgLoading3 = new ImageResource(this, "imgLoading3", null);
            ImageResource _D_imgLoading4 = new ImageResource(this, "imgLoading4", null);
            ImageResource _D_imgLoginBtn = new ImageResource(this, "imgLoginBtn", null);
            ImageResource _D_imgLoginBtn_f = new ImageResource(this, "imgLoginBtn_f", null);
            ImageResource _D_imgLoginProgress = new ImageResource(this, "imgLoginProgress", null);
            ImageResource _D_imgLoginProgress_f = new ImageResource(this, "imgLoginProgress_f", null);
            // The name keeps the abbreviated spelling "Phnes" as written. The local name matches
            // it, so both would have to change together to keep this method's labels consistent.
            ImageResource _D_imgMobPhnesAndDevices = new ImageResource(this, "imgMobPhnesAndDevices", null);
            ImageResource _D_imgMobPhnesAndDevicesSelected = new ImageResource(this, "imgMobPhnesAndDevicesSelected", null);
            ImageResource _D_imgMyAccount = new ImageResource(this, "imgMyAccount", null);
            ImageResource _D_imgMyAccountSelected = new ImageResource(this, "imgMyAccountSelected", null);
            // The suffixes here are upper case, _F and _U. The strings are kept verbatim and
            // compared as case-sensitive text.
            ImageResource _D_imgMyAddress_F = new ImageResource(this, "imgMyAddress_F", null);
            ImageResource _D_imgMyAddress_U = new ImageResource(this, "imgMyAddress_U", null);
            ImageResource _D_imgMyOrders_F = new ImageResource(this, "imgMyOrders_F", null);
            ImageResource _D_imgMyOrders_U = new ImageResource(this, "imgMyOrders_U", null);
            ImageResource _D_imgMyPaymntInfo_F = new ImageResource(this, "imgMyPaymntInfo_F", null);
            ImageResource _D_imgMyPaymntInfo_U = new ImageResource(this, "imgMyPaymntInfo_U", null);
            ImageResource _D_imgMyProducts = new ImageResource(this, "imgMyProducts", null);
            // "imgMySubsciption" is spelled as written, and both the _F and _U entries use the
            // same spelling. Correcting one and not the other would give the pair different stems.
            ImageResource _D_imgMySubsciption_F = new ImageResource(this, "imgMySubsciption_F", null);
            ImageResource _D_imgMySubsciption_U = new ImageResource(this, "imgMySubsciption_U", null);
            ImageResource _D_imgOrderBuildStatus = new ImageResource(this, "imgOrderBuildStatus", null);
            ImageResource _D_imgOrderBuildStatus_f = new ImageResource(this, "imgOrderBuildStatus_f", null);
            ImageResource _D_imgOrderDeliverStatus = new ImageResource(this, "imgOrderDeliverStatus", null);
            ImageResource _D_imgOrderDeliverStatus_f = new ImageResource(this, "imgOrderDeliverStatus_f", null);
            ImageResource _D_imgOrderProgress = new ImageResource(this, "imgOrderProgress", null);
            ImageResource _D_imgOrderProgress_f = new ImageResource(this, "imgOrderProgress_f", null);
            ImageResource _D_imgOrderShipStatus = new ImageResource(this, "imgOrderShipStatus", null);
            ImageResource _D_imgOrderShipStatus_f = new ImageResource(this, "imgOrderShipStatus_f", null);
            // The order-status group mixes suffix styles: most names take _f, while imgOrderStatus
            // takes Selected. Each string is passed as it stands.
            ImageResource _D_imgOrderStatus = new ImageResource(this, "imgOrderStatus", null);
            ImageResource _D_imgOrderStatusSelected = new ImageResource(this, "imgOrderStatusSelected", null);
            ImageResource _D_imgOrderSupport = new ImageResource(this, "imgOrderSupport", null);
            ImageResource _D_imgOrderTransitStatus = new ImageResource(this, "imgOrderTransitStatus", null);
            ImageResource _D_imgOrderTransitStatus_f = new ImageResource(this, "imgOrderTransitStatus_f", null);
            ImageResource _D_imgOverview = new ImageResource(this, "imgOverview", null);
            ImageResource _D_imgOverviewDisabled = new ImageResource(this, "imgOverviewDisabled", null);
            ImageResource _D_imgPageSwitcherBg = new ImageResource(this, "imgPageSwitcherBg", null);
            ImageResource _D_imgPickerBackground = new ImageResource(this, "imgPickerBackground", null);
            ImageResource _D_imgPickerBackground_focus = new ImageResource(this, "imgPickerBackground_focus", null);
            ImageResource _D_imgPrivacyPolicy = new ImageResource(this, "imgPrivacyPolicy", null);
            ImageResource _D_imgPrivacyPolicySelected = new ImageResource(this, "imgPrivacyPolicySelected", null);
            ImageResource _D_imgProgressIndicator = new ImageResource(this, "imgProgressIndicator", null);
            ImageResource _D_imgRadioBtn = new ImageResource(this, "imgRadioBtn", null);
            ImageResource _D_imgRadioBtn_f = new ImageResource(this, "imgRadioBtn_f", null);
            ImageResource _D_imgRemoveBtn = new ImageResource(this, "imgRemoveBtn", null);
            ImageResource _D_imgRemoveBtn_f = new ImageResource(this, "imgRemoveBtn_f", null);
            ImageResource _D_imgReviewContinue = new ImageResource(this, "imgReviewContinue", null);
            ImageResource _D_imgReviewContinue_f = new ImageResource(this, "imgReviewContinue_f", null);
            ImageResource _D_imgReviews = new ImageResource(this, "imgReviews", null);
            ImageResource _D_imgReviewsDisabled = new ImageResource(this, "imgReviewsDisabled", null);
            ImageResource _D_imgReviewSubmit = new ImageResource(this, "imgReviewSubmit", null);
            ImageResource _D_imgReviewSubmit_f = new ImageResource(this, "imgReviewSubmit_f", null);
            ImageResource _D_imgRightArrow = new ImageResource(this, "imgRightArrow", null);
            ImageResource _D_imgRowBackgroundGrey = new ImageResource(this, "imgRowBackgroundGrey", null);
            ImageResource _D_imgRowBackgroundSomkedGrey = new ImageResource(this, "imgRowBackgroundSomkedGrey", null);
            ImageResource _D_imgRowBackgroundWhite = new ImageResource(this, "imgRowBackgroundWhite", null);
            ImageResource _D_imgSales = new ImageResource(this, "imgSales", null);
            ImageResource _D_imgScan = new ImageResource(this, "imgScan", null);
            ImageResource _D_imgScanDirection = new ImageResource(this, "imgScanDirection", null);
            ImageResource _D_imgScanSelected = new ImageResource(this, "imgScanSelected", null);
            ImageResource _D_imgScanServiceTagBtn = new ImageResource(this, "imgScanServiceTagBtn", null);
            ImageResource _D_imgScreenHeader = new ImageResource(this, "imgScreenHeader", null);
            ImageResource _D_imgSearchBar = new ImageResource(this, "imgSearchBar", null);
            ImageResource _D_imgSearchBarTablePanel = new ImageResource(this, "imgSearchBarTablePanel", null);
            ImageResource _D_imgSearchIcon = new ImageResource(this, "imgSearchIcon", null);
            ImageResource _D_imgSeparatorGrayLine = new ImageResource(this, "imgSeparatorGrayLine", null);
            ImageResource _D_imgSeparatorWhiteLine = new ImageResource(this, "imgSeparatorWhiteLine", null);
            // Eleven category names follow, Desktops, DiskDrives, Laptops, MobileDevices,
            // Networking, OS, Peripherals, Servers, Spyware, Storage and Switches. Each appears
            // plain and with an _F suffix, giving twenty-two entries on consecutive lines.
            ImageResource _D_imgSF_Desktops = new ImageResource(this, "imgSF_Desktops", null);
            ImageResource _D_imgSF_Desktops_F = new ImageResource(this, "imgSF_Desktops_F", null);
            ImageResource _D_imgSF_DiskDrives = new ImageResource(this, "imgSF_DiskDrives", null);
            ImageResource _D_imgSF_DiskDrives_F = new ImageResource(this, "imgSF_DiskDrives_F", null);
            ImageResource _D_imgSF_Laptops = new ImageResource(this, "imgSF_Laptops", null);
            ImageResource _D_imgSF_Laptops_F = new ImageResource(this, "imgSF_Laptops_F", null);
            ImageResource _D_imgSF_MobileDevices = new ImageResource(this, "imgSF_MobileDevices", null);
            ImageResource _D_imgSF_MobileDevices_F = new ImageResource(this, "imgSF_MobileDevices_F", null);
            ImageResource _D_imgSF_Networking = new ImageResource(this, "imgSF_Networking", null);
            ImageResource _D_imgSF_Networking_F = new ImageResource(this, "imgSF_Networking_F", null);
            ImageResource _D_imgSF_OS = new ImageResource(this, "imgSF_OS", null);
            ImageResource _D_imgSF_OS_F = new ImageResource(this, "imgSF_OS_F", null);
            ImageResource _D_imgSF_Peripherals = new ImageResource(this, "imgSF_Peripherals", null);
            ImageResource _D_imgSF_Peripherals_F = new ImageResource(this, "imgSF_Peripherals_F", null);
            ImageResource _D_imgSF_Servers = new ImageResource(this, "imgSF_Servers", null);
            ImageResource _D_imgSF_Servers_F = new ImageResource(this, "imgSF_Servers_F", null);
            ImageResource _D_imgSF_Spyware = new ImageResource(this, "imgSF_Spyware", null);
            ImageResource _D_imgSF_Spyware_F = new ImageResource(this, "imgSF_Spyware_F", null);
            ImageResource _D_imgSF_Storage = new ImageResource(this, "imgSF_Storage", null);
            ImageResource _D_imgSF_Storage_F = new ImageResource(this, "imgSF_Storage_F", null);
            ImageResource _D_imgSF_Switches = new ImageResource(this, "imgSF_Switches", null);
            ImageResource _D_imgSF_Switches_F = new ImageResource(this, "imgSF_Switches_F", null);
            // Three ShipFast entries follow, one plain and two with a suffix added to the name.
            // They are unrelated resources as far as this method goes.
            ImageResource _D_imgShipFast = new ImageResource(this, "imgShipFast", null);
            ImageResource _D_imgShipFastAus = new ImageResource(this, "imgShipFastAus", null);
            ImageResource _D_imgShipFastUK = new ImageResource(this, "imgShipFastUK", null);
            ImageResource _D_imgSortByPickerBg = new ImageResource(this, "imgSortByPickerBg", null);
            ImageResource _D_imgSubmitProgress = new ImageResource(this, "imgSubmitProgress", null);
            ImageResource _D_imgSubmitProgress_f = new ImageResource(this, "imgSubmitProgress_f", null);
            ImageResource _D_imgSysAdvisor = new ImageResource(this, "imgSysAdvisor", null);
            ImageResource _D_imgSysAdvisorSelected = new ImageResource(this, "imgSysAdvisorSelected", null);
            ImageResource _D_imgTabEmail = new ImageResource(this, "imgTabEmail", null);
            ImageResource _D_imgTabEmail_F = new ImageResource(this, "imgTabEmail_F", null);
            ImageResource _D_imgTabPostal = new ImageResource(this, "imgTabPostal", null);
            ImageResource _D_imgTabPostal_F = new ImageResource(this, "imgTabPostal_F", null);
            ImageResource _D_imgTabSms = new ImageResource(this, "imgTabSms", null);
            ImageResource _D_imgTabSms_F = new ImageResource(this, "imgTabSms_F", null);
            // The task-bar names vary in capitalisation, as in "imgTasKBarHome" and
            // "imgTaskbarMore". The strings are passed verbatim, and case differences make them
            // different text.
            ImageResource _D_imgTaskBarAccount = new ImageResource(this, "imgTaskBarAccount", null);
            ImageResource _D_imgTaskBarCart = new ImageResource(this, "imgTaskBarCart", null);
            ImageResource _D_imgTaskBarDeals = new ImageResource(this, "imgTaskBarDeals", null);
            ImageResource _D_imgTasKBarHome = new ImageResource(this, "imgTasKBarHome", null);
            ImageResource _D_imgTaskbarMore = new ImageResource(this, "imgTaskbarMore", null);
            ImageResource _D_imgTaskBarSearch = new ImageResource(this, "imgTaskBarSearch", null);
            ImageResource _D_imgTechSpecDisabled = new ImageResource(this, "imgTechSpecDisabled", null);
            ImageResource _D_imgTechSpecs = new ImageResource(this, "imgTechSpecs", null);
            // Here the local name drops the img prefix, but the string "imgVDivider" keeps it.
            // This confirms that only the string argument carries the name into ImageResource.
            ImageResource _D_VDivider = new ImageResource(this, "imgVDivider", null);
            ImageResource _D_imgVideos = new ImageResource(this, "imgVideos", null);
            ImageResource _D_imgVideosSelected = new ImageResource(this, "imgVideosSelected", null);
            ImageResource _D_OptionsIcon = new ImageResource(this, "OptionsIcon", null);
            // Nine point names, One through Nine, appear in alphabetical order rather than numeric
            // order: Eight, Five, Four, Nine, One, Seven, Six, Three, Two. Their order here
            // affects only the sequence of constructor calls.
            ImageResource _D_pointEightImage = new ImageResource(this, "pointEightImage", null);
            ImageResource _D_pointFiveImage = new ImageResource(this, "pointFiveImage", null);
            ImageResource _D_pointFourImage = new ImageResource(this, "pointFourImage", null);
            ImageResource _D_pointNineImage = new ImageResource(this, "pointNineImage", null);
            ImageResource _D_pointOneImage = new ImageResource(this, "pointOneImage", null);
            ImageResource _D_pointSevenImage = new ImageResource(this, "pointSevenImage", null);
            ImageResource _D_pointSixImage = new ImageResource(this, "pointSixImage", null);
            ImageResource _D_pointThreeImage = new ImageResource(this, "pointThreeImage", null);
            ImageResource _D_pointTwoImage = new ImageResource(this, "pointTwoImage", null);
            ImageResource _D_RolloverIcon = new ImageResource(this, "RolloverIcon", null);
            ImageResource _D_RubberBandIcon = new ImageResource(this, "RubberBandIcon", null);
            ImageResource _D_ServerSetupIcon = new ImageResource(this, "ServerSetupIcon", null);
            // The last six entries are Splash names: one plain, three Landscape variants, Portrait
            // and UpsideDown. Each is built like every other entry.
            ImageResource _D_SplashImage = new ImageResource(this, "SplashImage", null);
            ImageResource _D_SplashImageLandscape = new ImageResource(this, "SplashImageLandscape", null);
            ImageResource _D_SplashImageLandscapeLeft = new ImageResource(this, "SplashImageLandscapeLeft", null);
            ImageResource _D_SplashImageLandscapeRight = new ImageResource(this, "SplashImageLandscapeRight", null);
            ImageResource _D_SplashImagePortrait = new ImageResource(this, "SplashImagePortrait", null);
            ImageResource _D_SplashImageUpsideDown = new ImageResource(this, "SplashImageUpsideDown", null);
            // Reached only when all 275 constructions finish without a throw. The returned
            // reference is this bundle itself, not a new object.
            return this;
        }
        catch (Throwable e) {
            // The label names this method. A direct call to _IPHONE_ yields one wrapper around the
            // cause, while a call through initialize yields two, so the depth of the chain shows
            // which path was taken.
            throw new VScriptRuntimeException("_IPHONE_", e);
        }
    }
}
