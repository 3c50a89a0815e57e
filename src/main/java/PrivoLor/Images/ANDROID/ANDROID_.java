/*
 * Builds a fixed set of Android image entries inside an ImageBundle subclass. The no-argument
 * constructor hands the superclass a name string, and initialize() then runs _ANDROID_(), which
 * constructs one ImageResource per entry from this bundle, a key, and a second name made by
 * lowercasing the key and appending "_android". No constructed ImageResource is kept in a field or
 * a local, so any lasting link between an entry and the bundle can only come from what the
 * ImageResource constructor does with the bundle reference it receives. Both initialize() and
 * _ANDROID_() catch every Throwable and rethrow it inside a VScriptRuntimeException tagged with
 * the method's own name, so a failure during initialize() surfaces with two wrapping layers. The
 * class declares no fields, so any state involved lives in the superclass or in the constructed
 * resources.
 */
package PrivoLor.Images.ANDROID;

import com.telrebex.application.toolkit.bl.images.ImageBundle;
import com.telrebex.application.toolkit.bl.images.ImageResource;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Declares no fields of its own; all of its behaviour comes from the overridden initialize() and
 * the two public methods that return this. A new instance therefore starts with only what the
 * ImageBundle constructor sets up.
 */
public class ANDROID_ extends ImageBundle {
    /**
     * Does no image work itself. Entries are created only when initialize() or _ANDROID_() runs,
     * so a freshly constructed instance has none from this class until one of those is called.
     */
    public ANDROID_() {
        // The literal spells out this class's own package plus its simple name. It is written by
        // hand rather than taken from getClass().getName(), so moving or renaming the class leaves
        // this argument unchanged until it is edited to match.
        super( "PrivoLor.Images.ANDROID.ANDROID_" );
    }
    
    /**
     * Overrides the ImageBundle hook. When it is called is decided outside this class, so the
     * method makes no assumption about timing and simply runs the whole entry list in one pass.
     */
    @Override
    public void initialize() {
        // The try covers the whole call, so checked exceptions, runtime exceptions and Errors all
        // leave only as a VScriptRuntimeException. The method declares no throws clause, so for
        // this to compile VScriptRuntimeException must be an unchecked type.
        try {
            // The returned reference is discarded, but it is this same object, so nothing is lost.
            // If _ANDROID_() fails, it has already wrapped the cause under the tag "_ANDROID_",
            // and the catch below wraps that result a second time.
            _ANDROID_();
        } catch ( Throwable _t_ ) {
            // Worked example: if an ImageResource constructor throws an IllegalStateException, the
            // caller of initialize() receives a VScriptRuntimeException tagged "initialize". The
            // Throwable passed to it is a VScriptRuntimeException tagged "_ANDROID_", and that one
            // is given the IllegalStateException. Errors such as OutOfMemoryError are caught and
            // wrapped the same way.
            throw new VScriptRuntimeException( "initialize", _t_ );
        }
    }
    
    /**
     * Returns this and does nothing else, so a call can sit in an expression chain without side
     * effects. Unlike _ANDROID_(), it never constructs entries and has no try block of its own.
     */
    public ANDROID_ _D_ANDROID_() {
        return this;
    }
    
    /**
     * Constructs every entry in sequence and returns this bundle once all have been constructed.
     * The method is public and has no guard, so calling it again, directly or through a second
     * initialize(), runs every constructor a second time with the same keys. What repeated keys
     * mean is left to ImageResource and ImageBundle.
     */
    public ANDROID_ _ANDROID_() {
        // A failure partway stops the sequence. Entries constructed before the failing line stay
        // constructed, later ones are never attempted, and the return is skipped. For example, if
        // the third construction throws, the first two have run and nothing from the fourth onward
        // has.
        try {
            // Each call passes the bundle, a key, and a second name. In every entry below, the
            // second name is the key lowercased with "_android" appended, so "AboutIcon" becomes
            // "abouticon_android". A new entry that follows the same rule keeps the two arguments
            // aligned in the same way.
            new ImageResource( this , "AboutIcon" , "abouticon_android" );
            new ImageResource( this , "countImage" , "countimage_android" );
            new ImageResource( this , "defaultImage" , "defaultimage_android" );
            new ImageResource( this , "dellProductImage" , "dellproductimage_android" );
            new ImageResource( this , "dellSiverImage" , "dellsiverimage_android" );
            new ImageResource( this , "dellYellowStar" , "dellyellowstar_android" );
            new ImageResource( this , "Icon" , "icon_android" );
            // Many keys come in pairs that share a stem and differ only by suffix. Here the pair
            // is "focused" and "unfocused"; elsewhere it is "_f" and "_u", "_F" and "_U", or a
            // plain key with a "Selected" or "Disabled" form. Each form is a separate entry, so
            // adding one form does not add the other.
            new ImageResource( this , "image_back_focused" , "image_back_focused_android" );
            new ImageResource( this , "image_back_unfocused" , "image_back_unfocused_android" );
            new ImageResource( this , "image_btn_blueedit_f" , "image_btn_blueedit_f_android" );
            new ImageResource( this , "image_btn_blueedit_u" , "image_btn_blueedit_u_android" );
            new ImageResource( this , "image_cancel_unfocused" , "image_cancel_unfocused_android" );
            new ImageResource( this , "image_dot" , "image_dot_android" );
            // Lowercasing changes letters only, so "image_Landscape_back_focused" gives
            // "image_landscape_back_focused_android" with its underscores where they stood.
            // Because keys are lowercased, two keys that differed only in case would produce the
            // same second name.
            new ImageResource( this , "image_Landscape_back_focused" , "image_landscape_back_focused_android" );
            new ImageResource( this , "image_Landscape_back_unfocused" , "image_landscape_back_unfocused_android" );
            new ImageResource( this , "image_PlayVideo" , "image_playvideo_android" );
            new ImageResource( this , "image_PlayVideo_Focused" , "image_playvideo_focused_android" );
            new ImageResource( this , "image_PostNewThread" , "image_postnewthread_android" );
            new ImageResource( this , "image_PostNewThread_Focused" , "image_postnewthread_focused_android" );
            new ImageResource( this , "image_PostReply" , "image_postreply_android" );
            new ImageResource( this , "image_PostReply_Focused" , "image_postreply_focused_android" );
            new ImageResource( this , "image_shopassist_focused" , "image_shopassist_focused_android" );
            new ImageResource( this , "image_shopassist_unfocused" , "image_shopassist_unfocused_android" );
            new ImageResource( this , "image_slider" , "image_slider_android" );
            new ImageResource( this , "image_sys_adv_currency" , "image_sys_adv_currency_android" );
            new ImageResource( this , "image_sys_adv_currency_pound" , "image_sys_adv_currency_pound_android" );
            new ImageResource( this , "image_sys_adv_device_desktop" , "image_sys_adv_device_desktop_android" );
            new ImageResource( this , "image_sys_adv_device_desktop_f" , "image_sys_adv_device_desktop_f_android" );
            new ImageResource( this , "image_sys_adv_device_laptop" , "image_sys_adv_device_laptop_android" );
            new ImageResource( this , "image_sys_adv_device_laptop_f" , "image_sys_adv_device_laptop_f_android" );
            new ImageResource( this , "image_sys_adv_guage_bg" , "image_sys_adv_guage_bg_android" );
            new ImageResource( this , "image_sys_adv_guage_progress" , "image_sys_adv_guage_progress_android" );
            new ImageResource( this , "image_sys_adv_minus" , "image_sys_adv_minus_android" );
            new ImageResource( this , "image_sys_adv_plus" , "image_sys_adv_plus_android" );
            new ImageResource( this , "image_sys_adv_rangedguage_progress" , "image_sys_adv_rangedguage_progress_android" );
            new ImageResource( this , "image_titlebar" , "image_titlebar_android" );
            new ImageResource( this , "image_VideoReplay" , "image_videoreplay_android" );
            // Entries are ordered alphabetically by key, ignoring case, which is why
            // "imageSupportForums" follows the "image_" keys: underscore sorts before the letter
            // s. The order matters here only in deciding which entries already exist when a later
            // construction fails.
            new ImageResource( this , "imageSupportForums" , "imagesupportforums_android" );
            // The "img_" keys sort before "imgAllProducts" for the same reason: once case is
            // ignored, underscore precedes every letter.
            new ImageResource( this , "img_agreement_btn_bckgrnd_focused" , "img_agreement_btn_bckgrnd_focused_android" );
            new ImageResource( this , "img_BarcodeFocused" , "img_barcodefocused_android" );
            new ImageResource( this , "img_BarcodeUnFocused" , "img_barcodeunfocused_android" );
            new ImageResource( this , "img_bg_cancel" , "img_bg_cancel_android" );
            new ImageResource( this , "img_btn_agreement_focussed" , "img_btn_agreement_focussed_android" );
            new ImageResource( this , "img_btn_agreement_unfocussed" , "img_btn_agreement_unfocussed_android" );
            new ImageResource( this , "img_btn_checked" , "img_btn_checked_android" );
            new ImageResource( this , "img_btn_Email_focused" , "img_btn_email_focused_android" );
            new ImageResource( this , "img_btn_Email_unfocused" , "img_btn_email_unfocused_android" );
            new ImageResource( this , "img_btn_greentile" , "img_btn_greentile_android" );
            new ImageResource( this , "img_btn_greentile_f" , "img_btn_greentile_f_android" );
            new ImageResource( this , "img_btn_grey_smalltile" , "img_btn_grey_smalltile_android" );
            new ImageResource( this , "img_btn_grey_smalltile_f" , "img_btn_grey_smalltile_f_android" );
            new ImageResource( this , "img_btn_greytile" , "img_btn_greytile_android" );
            new ImageResource( this , "img_btn_greytile_f" , "img_btn_greytile_f_android" );
            new ImageResource( this , "img_btn_greytile_scan" , "img_btn_greytile_scan_android" );
            new ImageResource( this , "img_btn_greytile_scan_f" , "img_btn_greytile_scan_f_android" );
            new ImageResource( this , "img_btn_plus" , "img_btn_plus_android" );
            new ImageResource( this , "img_btn_shipsFast_focused" , "img_btn_shipsfast_focused_android" );
            new ImageResource( this , "img_btn_shipsFast_unfocused" , "img_btn_shipsfast_unfocused_android" );
            new ImageResource( this , "img_btn_unchecked" , "img_btn_unchecked_android" );
            new ImageResource( this , "img_checkout_focused" , "img_checkout_focused_android" );
            new ImageResource( this , "img_checkout_unfocused" , "img_checkout_unfocused_android" );
            new ImageResource( this , "img_DeleteCheckBoxFocused" , "img_deletecheckboxfocused_android" );
            new ImageResource( this , "img_DeleteCheckBoxUnFocused" , "img_deletecheckboxunfocused_android" );
            new ImageResource( this , "img_keynext_f" , "img_keynext_f_android" );
            new ImageResource( this , "img_keynext_u" , "img_keynext_u_android" );
            new ImageResource( this , "img_orderconfirm" , "img_orderconfirm_android" );
            new ImageResource( this , "imgAllProducts" , "imgallproducts_android" );
            new ImageResource( this , "imgAllProductsSelected" , "imgallproductsselected_android" );
            new ImageResource( this , "imgBannerPageTablePanel" , "imgbannerpagetablepanel_android" );
            new ImageResource( this , "imgBarcodeSample" , "imgbarcodesample_android" );
            new ImageResource( this , "imgBasketBtnFocusedProductDetails" , "imgbasketbtnfocusedproductdetails_android" );
            new ImageResource( this , "imgBasketBtnProductDetails" , "imgbasketbtnproductdetails_android" );
            new ImageResource( this , "imgBgProductGallery" , "imgbgproductgallery_android" );
            // Underscores inside camel-case keys survive unchanged, so "imgCallBtn_ProductDetails"
            // gives "imgcallbtn_productdetails_android". Its neighbour
            // "imgCallBtnFocusedProductDetails" has no underscore, so the two second names differ
            // in shape as well as in the "focused" part.
            new ImageResource( this , "imgCallBtn_ProductDetails" , "imgcallbtn_productdetails_android" );
            new ImageResource( this , "imgCallBtnFocusedProductDetails" , "imgcallbtnfocusedproductdetails_android" );
            new ImageResource( this , "imgCart" , "imgcart_android" );
            new ImageResource( this , "imgCartBtnFocusedProductDetails" , "imgcartbtnfocusedproductdetails_android" );
            new ImageResource( this , "imgCartBtnProductDetails" , "imgcartbtnproductdetails_android" );
            new ImageResource( this , "imgCartProgressBar" , "imgcartprogressbar_android" );
            new ImageResource( this , "imgCartProgressBarBg" , "imgcartprogressbarbg_android" );
            new ImageResource( this , "imgCartSelected" , "imgcartselected_android" );
            new ImageResource( this , "imgCategoryIconsPageTablePanel" , "imgcategoryiconspagetablepanel_android" );
            new ImageResource( this , "imgCommunity" , "imgcommunity_android" );
            new ImageResource( this , "imgCommunitySelected" , "imgcommunityselected_android" );
            new ImageResource( this , "imgCompareArrow" , "imgcomparearrow_android" );
            new ImageResource( this , "imgCompareBtn" , "imgcomparebtn_android" );
            new ImageResource( this , "imgCompareBtn_ProductDetails" , "imgcomparebtn_productdetails_android" );
            new ImageResource( this , "imgCompareBtnFocused" , "imgcomparebtnfocused_android" );
            new ImageResource( this , "imgCompareBtnFocusedProductDetails" , "imgcomparebtnfocusedproductdetails_android" );
            new ImageResource( this , "imgCompareFooter" , "imgcomparefooter_android" );
            new ImageResource( this , "imgCompareHdr" , "imgcomparehdr_android" );
            new ImageResource( this , "imgCompareHeader" , "imgcompareheader_android" );
            new ImageResource( this , "imgCompareProd" , "imgcompareprod_android" );
            new ImageResource( this , "imgCompareRemove" , "imgcompareremove_android" );
            new ImageResource( this , "imgCompareSlider" , "imgcompareslider_android" );
            new ImageResource( this , "imgCompareSliderFocused" , "imgcomparesliderfocused_android" );
            new ImageResource( this , "imgCompareX" , "imgcomparex_android" );
            new ImageResource( this , "imgCompareXFocused" , "imgcomparexfocused_android" );
            new ImageResource( this , "imgContactUs" , "imgcontactus_android" );
            new ImageResource( this , "imgContactUsSelected" , "imgcontactusselected_android" );
            // One background entry comes first, followed by six plain-and-"Selected" pairs
            // (Basket, Cart, More, MyAccount, Shop, Support), which make twelve icon entries.
            new ImageResource( this , "imgDashBoardBackGround" , "imgdashboardbackground_android" );
            new ImageResource( this , "imgDashBoardIconBasket" , "imgdashboardiconbasket_android" );
            new ImageResource( this , "imgDashBoardIconBasketSelected" , "imgdashboardiconbasketselected_android" );
            new ImageResource( this , "imgDashBoardIconCart" , "imgdashboardiconcart_android" );
            new ImageResource( this , "imgDashBoardIconCartSelected" , "imgdashboardiconcartselected_android" );
            new ImageResource( this , "imgDashBoardIconMore" , "imgdashboardiconmore_android" );
            new ImageResource( this , "imgDashBoardIconMoreSelected" , "imgdashboardiconmoreselected_android" );
            new ImageResource( this , "imgDashBoardIconMyAccount" , "imgdashboardiconmyaccount_android" );
            new ImageResource( this , "imgDashBoardIconMyAccountSelected" , "imgdashboardiconmyaccountselected_android" );
            new ImageResource( this , "imgDashBoardIconShop" , "imgdashboardiconshop_android" );
            new ImageResource( this , "imgDashBoardIconShopSelected" , "imgdashboardiconshopselected_android" );
            new ImageResource( this , "imgDashBoardIconSupport" , "imgdashboardiconsupport_android" );
            new ImageResource( this , "imgDashBoardIconSupportSelected" , "imgdashboardiconsupportselected_android" );
            new ImageResource( this , "imgDeals" , "imgdeals_android" );
            new ImageResource( this , "imgDealsSelected" , "imgdealsselected_android" );
            new ImageResource( this , "imgDellLogoSearchBar" , "imgdelllogosearchbar_android" );
            new ImageResource( this , "imgDellWaitCursor" , "imgdellwaitcursor_android" );
            new ImageResource( this , "imgDesktops" , "imgdesktops_android" );
            new ImageResource( this , "imgDesktopsSelected" , "imgdesktopsselected_android" );
            new ImageResource( this , "imgElecAndAccessories" , "imgelecandaccessories_android" );
            new ImageResource( this , "imgElecAndAccessoriesSelected" , "imgelecandaccessoriesselected_android" );
            new ImageResource( this , "imgEmailBtn_ProductDetails" , "imgemailbtn_productdetails_android" );
            new ImageResource( this , "imgEmailBtnFocusedProductDetails" , "imgemailbtnfocusedproductdetails_android" );
            new ImageResource( this , "imgEndUser" , "imgenduser_android" );
            new ImageResource( this , "imgGreenBtn" , "imggreenbtn_android" );
            new ImageResource( this , "imgGreenBtn_f" , "imggreenbtn_f_android" );
            new ImageResource( this , "imgGreyBtn" , "imggreybtn_android" );
            new ImageResource( this , "imgGreyBtn_f" , "imggreybtn_f_android" );
            new ImageResource( this , "imgGuestCheckOutBtn" , "imgguestcheckoutbtn_android" );
            new ImageResource( this , "imgGuestCheckOutBtn_f" , "imgguestcheckoutbtn_f_android" );
            new ImageResource( this , "imgHelp" , "imghelp_android" );
            new ImageResource( this , "imgHelpIcon" , "imghelpicon_android" );
            new ImageResource( this , "imgHelpSelected" , "imghelpselected_android" );
            new ImageResource( this , "imgHomeScreenFooterTab" , "imghomescreenfootertab_android" );
            new ImageResource( this , "imgHorizontalLine" , "imghorizontalline_android" );
            new ImageResource( this , "imgLandscapeHeader" , "imglandscapeheader_android" );
            new ImageResource( this , "imgLaptopsAndMinis" , "imglaptopsandminis_android" );
            new ImageResource( this , "imgLaptopsAndMinisSelected" , "imglaptopsandminisselected_android" );
            new ImageResource( this , "imgLaunchScreen" , "imglaunchscreen_android" );
            new ImageResource( this , "imgLaunchScreenLogo" , "imglaunchscreenlogo_android" );
            new ImageResource( this , "imgLeftArrow" , "imgleftarrow_android" );
            // Besides the unnumbered "imgLoading", four numbered keys follow, 1 through 4, each a
            // separate entry. Their digits carry into the second name unchanged, so "imgLoading3"
            // gives "imgloading3_android".
            new ImageResource( this , "imgLoading" , "imgloading_android" );
            new ImageResource( this , "imgLoading1" , "imgloading1_android" );
            new ImageResource( this , "imgLoading2" , "imgloading2_android" );
            new ImageResource( this , "imgLoading3" , "imgloading3_android" );
            new ImageResource( this , "imgLoading4" , "imgloading4_android" );
            new ImageResource( this , "imgLoginBtn" , "imgloginbtn_android" );
            new ImageResource( this , "imgLoginBtn_f" , "imgloginbtn_f_android" );
            new ImageResource( this , "imgLoginProgress" , "imgloginprogress_android" );
            new ImageResource( this , "imgLoginProgress_f" , "imgloginprogress_f_android" );
            new ImageResource( this , "imgMobPhnesAndDevices" , "imgmobphnesanddevices_android" );
            new ImageResource( this , "imgMobPhnesAndDevicesSelected" , "imgmobphnesanddevicesselected_android" );
            new ImageResource( this , "imgMyAccount" , "imgmyaccount_android" );
            new ImageResource( this , "imgMyAccountSelected" , "imgmyaccountselected_android" );
            // Upper-case suffixes also come out lower-case: "imgMyAddress_F" gives
            // "imgmyaddress_f_android", the same ending as keys written with "_f". Two keys
            // differing only in such a suffix's case would therefore collide in their second
            // names.
            new ImageResource( this , "imgMyAddress_F" , "imgmyaddress_f_android" );
            new ImageResource( this , "imgMyAddress_U" , "imgmyaddress_u_android" );
            new ImageResource( this , "imgMyOrders_F" , "imgmyorders_f_android" );
            new ImageResource( this , "imgMyOrders_U" , "imgmyorders_u_android" );
            new ImageResource( this , "imgMyPaymntInfo_F" , "imgmypaymntinfo_f_android" );
            new ImageResource( this , "imgMyPaymntInfo_U" , "imgmypaymntinfo_u_android" );
            new ImageResource( this , "imgMyProducts" , "imgmyproducts_android" );
            new ImageResource( this , "imgMySubsciption_F" , "imgmysubsciption_f_android" );
            new ImageResource( this , "imgMySubsciption_U" , "imgmysubsciption_u_android" );
            // Build, Deliver, Progress, Ship and Transit each have a plain and an "_f" entry. The
            // run also holds "imgOrderStatus" with its "Selected" form and a single
            // "imgOrderSupport" with no pair.
            new ImageResource( this , "imgOrderBuildStatus" , "imgorderbuildstatus_android" );
            new ImageResource( this , "imgOrderBuildStatus_f" , "imgorderbuildstatus_f_android" );
            new ImageResource( this , "imgOrderDeliverStatus" , "imgorderdeliverstatus_android" );
            new ImageResource( this , "imgOrderDeliverStatus_f" , "imgorderdeliverstatus_f_android" );
            new ImageResource( this , "imgOrderProgress" , "imgorderprogress_android" );
            new ImageResource( this , "imgOrderProgress_f" , "imgorderprogress_f_android" );
            new ImageResource( this , "imgOrderShipStatus" , "imgordershipstatus_android" );
            new ImageResource( this , "imgOrderShipStatus_f" , "imgordershipstatus_f_android" );
            new ImageResource( this , "imgOrderStatus" , "imgorderstatus_android" );
            new ImageResource( this , "imgOrderStatusSelected" , "imgorderstatusselected_android" );
            new ImageResource( this , "imgOrderSupport" , "imgordersupport_android" );
            new ImageResource( this , "imgOrderTransitStatus" , "imgordertransitstatus_android" );
            new ImageResource( this , "imgOrderTransitStatus_f" , "imgordertransitstatus_f_android" );
            new ImageResource( this , "imgOverview" , "imgoverview_android" );
            new ImageResource( this , "imgOverviewDisabled" , "imgoverviewdisabled_android" );
            new ImageResource( this , "imgPageSwitcherBg" , "imgpageswitcherbg_android" );
            new ImageResource( this , "imgPickerBackground" , "imgpickerbackground_android" );
            new ImageResource( this , "imgPickerBackground_focus" , "imgpickerbackground_focus_android" );
            new ImageResource( this , "imgPrivacyPolicy" , "imgprivacypolicy_android" );
            new ImageResource( this , "imgPrivacyPolicySelected" , "imgprivacypolicyselected_android" );
            new ImageResource( this , "imgProgressIndicator" , "imgprogressindicator_android" );
            new ImageResource( this , "imgRadioBtn" , "imgradiobtn_android" );
            new ImageResource( this , "imgRadioBtn_f" , "imgradiobtn_f_android" );
            new ImageResource( this , "imgRemoveBtn" , "imgremovebtn_android" );
            new ImageResource( this , "imgRemoveBtn_f" , "imgremovebtn_f_android" );
            new ImageResource( this , "imgReviewContinue" , "imgreviewcontinue_android" );
            new ImageResource( this , "imgReviewContinue_f" , "imgreviewcontinue_f_android" );
            new ImageResource( this , "imgReviews" , "imgreviews_android" );
            new ImageResource( this , "imgReviewsDisabled" , "imgreviewsdisabled_android" );
            new ImageResource( this , "imgReviewSubmit" , "imgreviewsubmit_android" );
            new ImageResource( this , "imgReviewSubmit_f" , "imgreviewsubmit_f_android" );
            new ImageResource( this , "imgRightArrow" , "imgrightarrow_android" );
            // Three row-background keys appear here, each with its own entry. The spelling of each
            // key is carried into its second name exactly as written, only lowercased.
            new ImageResource( this , "imgRowBackgroundGrey" , "imgrowbackgroundgrey_android" );
            new ImageResource( this , "imgRowBackgroundSomkedGrey" , "imgrowbackgroundsomkedgrey_android" );
            new ImageResource( this , "imgRowBackgroundWhite" , "imgrowbackgroundwhite_android" );
            new ImageResource( this , "imgSales" , "imgsales_android" );
            new ImageResource( this , "imgScan" , "imgscan_android" );
            new ImageResource( this , "imgScanDirection" , "imgscandirection_android" );
            new ImageResource( this , "imgScanSelected" , "imgscanselected_android" );
            new ImageResource( this , "imgScanServiceTagBtn" , "imgscanservicetagbtn_android" );
            new ImageResource( this , "imgScreenHeader" , "imgscreenheader_android" );
            new ImageResource( this , "imgSearchBar" , "imgsearchbar_android" );
            new ImageResource( this , "imgSearchBarTablePanel" , "imgsearchbartablepanel_android" );
            new ImageResource( this , "imgSearchIcon" , "imgsearchicon_android" );
            new ImageResource( this , "imgSeparatorGrayLine" , "imgseparatorgrayline_android" );
            new ImageResource( this , "imgSeparatorWhiteLine" , "imgseparatorwhiteline_android" );
            // The "imgSF_" group holds eleven stems, each with a plain and an "_F" entry,
            // twenty-two entries in all. "imgSF_OS_F" shows an all-capital stem becoming
            // "imgsf_os_f_android".
            new ImageResource( this , "imgSF_Desktops" , "imgsf_desktops_android" );
            new ImageResource( this , "imgSF_Desktops_F" , "imgsf_desktops_f_android" );
            new ImageResource( this , "imgSF_DiskDrives" , "imgsf_diskdrives_android" );
            new ImageResource( this , "imgSF_DiskDrives_F" , "imgsf_diskdrives_f_android" );
            new ImageResource( this , "imgSF_Laptops" , "imgsf_laptops_android" );
            new ImageResource( this , "imgSF_Laptops_F" , "imgsf_laptops_f_android" );
            new ImageResource( this , "imgSF_MobileDevices" , "imgsf_mobiledevices_android" );
            new ImageResource( this , "imgSF_MobileDevices_F" , "imgsf_mobiledevices_f_android" );
            new ImageResource( this , "imgSF_Networking" , "imgsf_networking_android" );
            new ImageResource( this , "imgSF_Networking_F" , "imgsf_networking_f_android" );
            new ImageResource( this , "imgSF_OS" , "imgsf_os_android" );
            new ImageResource( this , "imgSF_OS_F" , "imgsf_os_f_android" );
            new ImageResource( this , "imgSF_Peripherals" , "imgsf_peripherals_android" );
            new ImageResource( this , "imgSF_Peripherals_F" , "imgsf_peripherals_f_android" );
            new ImageResource( this , "imgSF_Servers" , "imgsf_servers_android" );
            new ImageResource( this , "imgSF_Servers_F" , "imgsf_servers_f_android" );
            new ImageResource( this , "imgSF_Spyware" , "imgsf_spyware_android" );
            new ImageResource( this , "imgSF_Spyware_F" , "imgsf_spyware_f_android" );
            new ImageResource( this , "imgSF_Storage" , "imgsf_storage_android" );
            new ImageResource( this , "imgSF_Storage_F" , "imgsf_storage_f_android" );
            new ImageResource( this , "imgSF_Switches" , "imgsf_switches_android" );
            new ImageResource( this , "imgSF_Switches_F" , "imgsf_switches_f_android" );
            // These are three separate keys sharing the "imgShipFast" stem. The trailing "UK" in
            // the last one is lowercased like any other letters, giving "imgshipfastuk_android".
            new ImageResource( this , "imgShipFast" , "imgshipfast_android" );
            new ImageResource( this , "imgShipFastAus" , "imgshipfastaus_android" );
            new ImageResource( this , "imgShipFastUK" , "imgshipfastuk_android" );
            new ImageResource( this , "imgSortByPickerBg" , "imgsortbypickerbg_android" );
            new ImageResource( this , "imgSubmitProgress" , "imgsubmitprogress_android" );
            new ImageResource( this , "imgSubmitProgress_f" , "imgsubmitprogress_f_android" );
            new ImageResource( this , "imgSysAdvisor" , "imgsysadvisor_android" );
            new ImageResource( this , "imgSysAdvisorSelected" , "imgsysadvisorselected_android" );
            // The Email, Postal and Sms tabs each have a plain and an "_F" entry, six in all.
            new ImageResource( this , "imgTabEmail" , "imgtabemail_android" );
            new ImageResource( this , "imgTabEmail_F" , "imgtabemail_f_android" );
            new ImageResource( this , "imgTabPostal" , "imgtabpostal_android" );
            new ImageResource( this , "imgTabPostal_F" , "imgtabpostal_f_android" );
            new ImageResource( this , "imgTabSms" , "imgtabsms_android" );
            new ImageResource( this , "imgTabSms_F" , "imgtabsms_f_android" );
            // These six entries share a stem whose capitalisation varies: "imgTasKBarHome" and
            // "imgTaskbarMore" still lowercase to "imgtaskbarhome_android" and
            // "imgtaskbarmore_android". Their second names therefore match the shape of
            // "imgtaskbarcart_android" even where the keys do not.
            new ImageResource( this , "imgTaskBarAccount" , "imgtaskbaraccount_android" );
            new ImageResource( this , "imgTaskBarCart" , "imgtaskbarcart_android" );
            new ImageResource( this , "imgTaskBarDeals" , "imgtaskbardeals_android" );
            new ImageResource( this , "imgTasKBarHome" , "imgtaskbarhome_android" );
            new ImageResource( this , "imgTaskbarMore" , "imgtaskbarmore_android" );
            new ImageResource( this , "imgTaskBarSearch" , "imgtaskbarsearch_android" );
            new ImageResource( this , "imgTechSpecDisabled" , "imgtechspecdisabled_android" );
            new ImageResource( this , "imgTechSpecs" , "imgtechspecs_android" );
            new ImageResource( this , "imgVDivider" , "imgvdivider_android" );
            new ImageResource( this , "imgVideos" , "imgvideos_android" );
            new ImageResource( this , "imgVideosSelected" , "imgvideosselected_android" );
            new ImageResource( this , "OptionsIcon" , "optionsicon_android" );
            // These are nine "point" keys, ordered by the spelling of the number word rather than
            // by its value, so "pointEightImage" comes first and "pointTwoImage" last.
            new ImageResource( this , "pointEightImage" , "pointeightimage_android" );
            new ImageResource( this , "pointFiveImage" , "pointfiveimage_android" );
            new ImageResource( this , "pointFourImage" , "pointfourimage_android" );
            new ImageResource( this , "pointNineImage" , "pointnineimage_android" );
            new ImageResource( this , "pointOneImage" , "pointoneimage_android" );
            new ImageResource( this , "pointSevenImage" , "pointsevenimage_android" );
            new ImageResource( this , "pointSixImage" , "pointsiximage_android" );
            new ImageResource( this , "pointThreeImage" , "pointthreeimage_android" );
            new ImageResource( this , "pointTwoImage" , "pointtwoimage_android" );
            new ImageResource( this , "RolloverIcon" , "rollovericon_android" );
            new ImageResource( this , "RubberBandIcon" , "rubberbandicon_android" );
            new ImageResource( this , "ServerSetupIcon" , "serversetupicon_android" );
            // These six splash keys share one stem. Each is a separate entry, so a key left out
            // here has no constructed resource from this method.
            new ImageResource( this , "SplashImage" , "splashimage_android" );
            new ImageResource( this , "SplashImageLandscape" , "splashimagelandscape_android" );
            new ImageResource( this , "SplashImageLandscapeLeft" , "splashimagelandscapeleft_android" );
            new ImageResource( this , "SplashImageLandscapeRight" , "splashimagelandscaperight_android" );
            new ImageResource( this , "SplashImagePortrait" , "splashimageportrait_android" );
            new ImageResource( this , "SplashImageUpsideDown" , "splashimageupsidedown_android" );
            // Reached only when every construction above has finished without throwing. Returning
            // this lets a direct caller chain further calls on the same bundle; initialize()
            // ignores the value.
            return this;
        } catch ( Throwable _t_ ) {
            // The tag names this method and the caught Throwable is passed as the second argument.
            // A direct caller of _ANDROID_() sees this single layer, while a caller of
            // initialize() sees it wrapped once more under "initialize".
            throw new VScriptRuntimeException( "_ANDROID_", _t_ );
        }
    }
}
