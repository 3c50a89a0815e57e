/*
 * Registers a fixed set of named image resources against an image bundle. The constructor passes
 * the bundle's qualified name to the superclass. initialize, an override of the superclass hook,
 * runs one method that builds 275 ImageResource objects, each given this bundle as its first
 * argument. No field is declared here, so the only state involved is whatever the superclass and
 * ImageResource keep through that reference. Any Throwable raised while the list is built is
 * rethrown as a VScriptRuntimeException labelled with the method it came from, so a failure inside
 * the list surfaces wrapped twice.
 */
package PrivoLor.Images.ANDROID_L;

import com.telrebex.application.toolkit.bl.images.ImageBundle;
import com.telrebex.application.toolkit.bl.images.ImageResource;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Subclass of ImageBundle with no fields of its own: every member either returns this or builds
 * ImageResource objects against this, so the class carries no state beyond what the superclass
 * holds and what the constructed resources attach to it.
 */
public class ANDROID_L_ extends ImageBundle
{
    /**
     * The constructor does no registration itself, because the resources are created only when
     * initialize or _ANDROID_L_ runs. An instance that is constructed but never initialized has
     * none of the entries below attached to it by this class.
     */
    public ANDROID_L_() 
    {
        // The literal matches this class's package plus simple name, but it is fixed text rather
        // than getClass().getName(). Moving or renaming the class therefore leaves the string
        // unchanged unless it is edited by hand.
        super("PrivoLor.Images.ANDROID_L.ANDROID_L_");
    }

    /**
     * Runs the registration method and converts any failure into a VScriptRuntimeException. The
     * method has no throws clause yet throws that exception, so VScriptRuntimeException must be an
     * unchecked type, and callers are not forced to handle it.
     */
    @Override
    public void initialize()
    {
        // Catching Throwable rather than Exception means errors such as OutOfMemoryError, or a
        // failing class initializer reached through ImageResource, are wrapped as well, not just
        // ordinary exceptions.
        try
        {
            // The returned reference is this same bundle, so discarding it loses nothing and the
            // call matters only for its side effects. If the call throws, the original cause has
            // already been wrapped once under the label _ANDROID_L_.
            _ANDROID_L_();
        }
        catch (final Throwable t)
        {
            // Worked case: if the ImageResource constructor for the imgCart entry throws an
            // IllegalStateException, _ANDROID_L_ wraps it as a VScriptRuntimeException labelled
            // _ANDROID_L_. That wrapper is itself a Throwable, so it is caught here and wrapped
            // again, giving the chain initialize, then _ANDROID_L_, then the
            // IllegalStateException. Code that inspects the cause must look two levels down to
            // reach the original failure.
            throw new VScriptRuntimeException("initialize", t);
        }
    }


    /**
     * Returns this bundle unchanged and does no work, so calling it before or after initialize has
     * no effect on which resources exist.
     */
    public ANDROID_L_ _D_ANDROID_L_()
    {
        return this;
    }


    
    
    /**
     * Builds every image entry in a fixed sequence and returns this so the call can be chained;
     * initialize ignores that return value. A second call constructs the whole list again against
     * the same bundle. Nothing here checks whether entries already exist, so what a repeat call
     * does depends entirely on ImageBundle and ImageResource.
     */
    public ANDROID_L_ _ANDROID_L_()
    {
        // One try block covers all 275 constructions with no handling per entry, so the first
        // failure stops the list at that point. Entries above the failing line have already been
        // constructed against this bundle and are not undone, and entries below it are never
        // built.
        try
        {


            // Each call passes this bundle plus two strings and keeps no reference to the result.
            // The object stays reachable only if the ImageResource constructor stores it somewhere
            // through the this argument. Throughout the list the second string is the first string
            // lowercased with _android_l appended, for example AboutIcon becomes
            // abouticon_android_l.
            new ImageResource(this, "AboutIcon", "abouticon_android_l");
            new ImageResource(this, "countImage", "countimage_android_l");
            new ImageResource(this, "defaultImage", "defaultimage_android_l");
            new ImageResource(this, "dellProductImage", "dellproductimage_android_l");
            new ImageResource(this, "dellSiverImage", "dellsiverimage_android_l");
            new ImageResource(this, "dellYellowStar", "dellyellowstar_android_l");
            // Entries are ordered by first string compared without regard to case. That is why
            // Icon sits directly before image_back_focused, and why capitalised names such as
            // OptionsIcon appear near the end rather than first. The code itself depends on this
            // order only in how far the list gets before a failure.
            new ImageResource(this, "Icon", "icon_android_l");
            // Many names come in pairs that differ only by a focused or unfocused marker, such as
            // image_back_focused and image_back_unfocused. Each member of a pair is a separate
            // entry with its own second string, so adding or renaming one state does not affect
            // the other.
            new ImageResource(this, "image_back_focused", "image_back_focused_android_l");
            new ImageResource(this, "image_back_unfocused", "image_back_unfocused_android_l");
            // Here the pair is marked by a trailing _f and _u, a different marker style from the
            // focused and unfocused words just above. Both spellings are kept exactly as written,
            // since the second string is derived from them character for character after
            // lowercasing.
            new ImageResource(this, "image_btn_blueedit_f", "image_btn_blueedit_f_android_l");
            new ImageResource(this, "image_btn_blueedit_u", "image_btn_blueedit_u_android_l");
            new ImageResource(this, "image_cancel_unfocused", "image_cancel_unfocused_android_l");
            new ImageResource(this, "image_dot", "image_dot_android_l");
            // The first string keeps the capital L in Landscape while the second string is all
            // lowercase, image_landscape_back_focused_android_l. Mixed case therefore survives
            // only in the first argument.
            new ImageResource(this, "image_Landscape_back_focused", "image_landscape_back_focused_android_l");
            new ImageResource(this, "image_Landscape_back_unfocused", "image_landscape_back_unfocused_android_l");
            new ImageResource(this, "image_PlayVideo", "image_playvideo_android_l");
            new ImageResource(this, "image_PlayVideo_Focused", "image_playvideo_focused_android_l");
            new ImageResource(this, "image_PostNewThread", "image_postnewthread_android_l");
            new ImageResource(this, "image_PostNewThread_Focused", "image_postnewthread_focused_android_l");
            new ImageResource(this, "image_PostReply", "image_postreply_android_l");
            new ImageResource(this, "image_PostReply_Focused", "image_postreply_focused_android_l");
            new ImageResource(this, "image_shopassist_focused", "image_shopassist_focused_android_l");
            new ImageResource(this, "image_shopassist_unfocused", "image_shopassist_unfocused_android_l");
            new ImageResource(this, "image_slider", "image_slider_android_l");
            // In the image_sys_adv group, the desktop and laptop device images each have an _f
            // variant. The currency, gauge, minus and plus images have no such variant, so not
            // every name in this group has a second state.
            new ImageResource(this, "image_sys_adv_currency", "image_sys_adv_currency_android_l");
            new ImageResource(this, "image_sys_adv_currency_pound", "image_sys_adv_currency_pound_android_l");
            new ImageResource(this, "image_sys_adv_device_desktop", "image_sys_adv_device_desktop_android_l");
            new ImageResource(this, "image_sys_adv_device_desktop_f", "image_sys_adv_device_desktop_f_android_l");
            new ImageResource(this, "image_sys_adv_device_laptop", "image_sys_adv_device_laptop_android_l");
            new ImageResource(this, "image_sys_adv_device_laptop_f", "image_sys_adv_device_laptop_f_android_l");
            new ImageResource(this, "image_sys_adv_guage_bg", "image_sys_adv_guage_bg_android_l");
            new ImageResource(this, "image_sys_adv_guage_progress", "image_sys_adv_guage_progress_android_l");
            new ImageResource(this, "image_sys_adv_minus", "image_sys_adv_minus_android_l");
            new ImageResource(this, "image_sys_adv_plus", "image_sys_adv_plus_android_l");
            new ImageResource(this, "image_sys_adv_rangedguage_progress", "image_sys_adv_rangedguage_progress_android_l");
            new ImageResource(this, "image_titlebar", "image_titlebar_android_l");
            new ImageResource(this, "image_VideoReplay", "image_videoreplay_android_l");
            new ImageResource(this, "imageSupportForums", "imagesupportforums_android_l");
            // Names beginning img_ sort before imgAllProducts because, once lowercased, the
            // underscore comes before every lowercase letter. This keeps the img_ block ahead of
            // the img block that follows it.
            new ImageResource(this, "img_agreement_btn_bckgrnd_focused", "img_agreement_btn_bckgrnd_focused_android_l");
            new ImageResource(this, "img_BarcodeFocused", "img_barcodefocused_android_l");
            new ImageResource(this, "img_BarcodeUnFocused", "img_barcodeunfocused_android_l");
            new ImageResource(this, "img_bg_cancel", "img_bg_cancel_android_l");
            new ImageResource(this, "img_btn_agreement_focussed", "img_btn_agreement_focussed_android_l");
            new ImageResource(this, "img_btn_agreement_unfocussed", "img_btn_agreement_unfocussed_android_l");
            new ImageResource(this, "img_btn_checked", "img_btn_checked_android_l");
            new ImageResource(this, "img_btn_Email_focused", "img_btn_email_focused_android_l");
            new ImageResource(this, "img_btn_Email_unfocused", "img_btn_email_unfocused_android_l");
            new ImageResource(this, "img_btn_greentile", "img_btn_greentile_android_l");
            new ImageResource(this, "img_btn_greentile_f", "img_btn_greentile_f_android_l");
            new ImageResource(this, "img_btn_grey_smalltile", "img_btn_grey_smalltile_android_l");
            new ImageResource(this, "img_btn_grey_smalltile_f", "img_btn_grey_smalltile_f_android_l");
            new ImageResource(this, "img_btn_greytile", "img_btn_greytile_android_l");
            new ImageResource(this, "img_btn_greytile_f", "img_btn_greytile_f_android_l");
            new ImageResource(this, "img_btn_greytile_scan", "img_btn_greytile_scan_android_l");
            new ImageResource(this, "img_btn_greytile_scan_f", "img_btn_greytile_scan_f_android_l");
            new ImageResource(this, "img_btn_plus", "img_btn_plus_android_l");
            new ImageResource(this, "img_btn_shipsFast_focused", "img_btn_shipsfast_focused_android_l");
            new ImageResource(this, "img_btn_shipsFast_unfocused", "img_btn_shipsfast_unfocused_android_l");
            new ImageResource(this, "img_btn_unchecked", "img_btn_unchecked_android_l");
            new ImageResource(this, "img_checkout_focused", "img_checkout_focused_android_l");
            new ImageResource(this, "img_checkout_unfocused", "img_checkout_unfocused_android_l");
            new ImageResource(this, "img_DeleteCheckBoxFocused", "img_deletecheckboxfocused_android_l");
            new ImageResource(this, "img_DeleteCheckBoxUnFocused", "img_deletecheckboxunfocused_android_l");
            new ImageResource(this, "img_keynext_f", "img_keynext_f_android_l");
            new ImageResource(this, "img_keynext_u", "img_keynext_u_android_l");
            new ImageResource(this, "img_orderconfirm", "img_orderconfirm_android_l");
            // Many img names come as a base name and a Selected twin, for example imgAllProducts
            // and imgAllProductsSelected. The twin sorts directly after its base because it
            // extends the same text.
            new ImageResource(this, "imgAllProducts", "imgallproducts_android_l");
            new ImageResource(this, "imgAllProductsSelected", "imgallproductsselected_android_l");
            new ImageResource(this, "imgBannerPageTablePanel", "imgbannerpagetablepanel_android_l");
            new ImageResource(this, "imgBarcodeSample", "imgbarcodesample_android_l");
            new ImageResource(this, "imgBasketBtnFocusedProductDetails", "imgbasketbtnfocusedproductdetails_android_l");
            new ImageResource(this, "imgBasketBtnProductDetails", "imgbasketbtnproductdetails_android_l");
            new ImageResource(this, "imgBgProductGallery", "imgbgproductgallery_android_l");
            new ImageResource(this, "imgCallBtn_ProductDetails", "imgcallbtn_productdetails_android_l");
            new ImageResource(this, "imgCallBtnFocusedProductDetails", "imgcallbtnfocusedproductdetails_android_l");
            new ImageResource(this, "imgCart", "imgcart_android_l");
            new ImageResource(this, "imgCartBtnFocusedProductDetails", "imgcartbtnfocusedproductdetails_android_l");
            new ImageResource(this, "imgCartBtnProductDetails", "imgcartbtnproductdetails_android_l");
            new ImageResource(this, "imgCartProgressBar", "imgcartprogressbar_android_l");
            new ImageResource(this, "imgCartProgressBarBg", "imgcartprogressbarbg_android_l");
            new ImageResource(this, "imgCartSelected", "imgcartselected_android_l");
            new ImageResource(this, "imgCategoryIconsPageTablePanel", "imgcategoryiconspagetablepanel_android_l");
            new ImageResource(this, "imgCommunity", "imgcommunity_android_l");
            new ImageResource(this, "imgCommunitySelected", "imgcommunityselected_android_l");
            // The imgCompare block mixes product-details pairs, such as
            // imgCompareBtn_ProductDetails and imgCompareBtnFocusedProductDetails, with plain
            // Focused twins such as imgCompareXFocused. Underscore variants sort before letter
            // variants of the same prefix because the underscore is lower than any lowercase
            // letter.
            new ImageResource(this, "imgCompareArrow", "imgcomparearrow_android_l");
            new ImageResource(this, "imgCompareBtn", "imgcomparebtn_android_l");
            new ImageResource(this, "imgCompareBtn_ProductDetails", "imgcomparebtn_productdetails_android_l");
            new ImageResource(this, "imgCompareBtnFocused", "imgcomparebtnfocused_android_l");
            new ImageResource(this, "imgCompareBtnFocusedProductDetails", "imgcomparebtnfocusedproductdetails_android_l");
            new ImageResource(this, "imgCompareFooter", "imgcomparefooter_android_l");
            new ImageResource(this, "imgCompareHdr", "imgcomparehdr_android_l");
            new ImageResource(this, "imgCompareHeader", "imgcompareheader_android_l");
            new ImageResource(this, "imgCompareProd", "imgcompareprod_android_l");
            new ImageResource(this, "imgCompareRemove", "imgcompareremove_android_l");
            new ImageResource(this, "imgCompareSlider", "imgcompareslider_android_l");
            new ImageResource(this, "imgCompareSliderFocused", "imgcomparesliderfocused_android_l");
            new ImageResource(this, "imgCompareX", "imgcomparex_android_l");
            new ImageResource(this, "imgCompareXFocused", "imgcomparexfocused_android_l");
            new ImageResource(this, "imgContactUs", "imgcontactus_android_l");
            new ImageResource(this, "imgContactUsSelected", "imgcontactusselected_android_l");
            // The dashboard block holds one background entry plus six icons, Basket, Cart, More,
            // MyAccount, Shop and Support, each followed by its Selected twin: thirteen entries in
            // all.
            new ImageResource(this, "imgDashBoardBackGround", "imgdashboardbackground_android_l");
            new ImageResource(this, "imgDashBoardIconBasket", "imgdashboardiconbasket_android_l");
            new ImageResource(this, "imgDashBoardIconBasketSelected", "imgdashboardiconbasketselected_android_l");
            new ImageResource(this, "imgDashBoardIconCart", "imgdashboardiconcart_android_l");
            new ImageResource(this, "imgDashBoardIconCartSelected", "imgdashboardiconcartselected_android_l");
            new ImageResource(this, "imgDashBoardIconMore", "imgdashboardiconmore_android_l");
            new ImageResource(this, "imgDashBoardIconMoreSelected", "imgdashboardiconmoreselected_android_l");
            new ImageResource(this, "imgDashBoardIconMyAccount", "imgdashboardiconmyaccount_android_l");
            new ImageResource(this, "imgDashBoardIconMyAccountSelected", "imgdashboardiconmyaccountselected_android_l");
            new ImageResource(this, "imgDashBoardIconShop", "imgdashboardiconshop_android_l");
            new ImageResource(this, "imgDashBoardIconShopSelected", "imgdashboardiconshopselected_android_l");
            new ImageResource(this, "imgDashBoardIconSupport", "imgdashboardiconsupport_android_l");
            new ImageResource(this, "imgDashBoardIconSupportSelected", "imgdashboardiconsupportselected_android_l");
            new ImageResource(this, "imgDeals", "imgdeals_android_l");
            new ImageResource(this, "imgDealsSelected", "imgdealsselected_android_l");
            new ImageResource(this, "imgDellLogoSearchBar", "imgdelllogosearchbar_android_l");
            new ImageResource(this, "imgDellWaitCursor", "imgdellwaitcursor_android_l");
            new ImageResource(this, "imgDesktops", "imgdesktops_android_l");
            new ImageResource(this, "imgDesktopsSelected", "imgdesktopsselected_android_l");
            new ImageResource(this, "imgElecAndAccessories", "imgelecandaccessories_android_l");
            new ImageResource(this, "imgElecAndAccessoriesSelected", "imgelecandaccessoriesselected_android_l");
            new ImageResource(this, "imgEmailBtn_ProductDetails", "imgemailbtn_productdetails_android_l");
            new ImageResource(this, "imgEmailBtnFocusedProductDetails", "imgemailbtnfocusedproductdetails_android_l");
            new ImageResource(this, "imgEndUser", "imgenduser_android_l");
            new ImageResource(this, "imgGreenBtn", "imggreenbtn_android_l");
            new ImageResource(this, "imgGreenBtn_f", "imggreenbtn_f_android_l");
            new ImageResource(this, "imgGreyBtn", "imggreybtn_android_l");
            new ImageResource(this, "imgGreyBtn_f", "imggreybtn_f_android_l");
            new ImageResource(this, "imgGuestCheckOutBtn", "imgguestcheckoutbtn_android_l");
            new ImageResource(this, "imgGuestCheckOutBtn_f", "imgguestcheckoutbtn_f_android_l");
            new ImageResource(this, "imgHelp", "imghelp_android_l");
            new ImageResource(this, "imgHelpIcon", "imghelpicon_android_l");
            new ImageResource(this, "imgHelpSelected", "imghelpselected_android_l");
            new ImageResource(this, "imgHomeScreenFooterTab", "imghomescreenfootertab_android_l");
            new ImageResource(this, "imgHorizontalLine", "imghorizontalline_android_l");
            new ImageResource(this, "imgLandscapeHeader", "imglandscapeheader_android_l");
            new ImageResource(this, "imgLaptopsAndMinis", "imglaptopsandminis_android_l");
            new ImageResource(this, "imgLaptopsAndMinisSelected", "imglaptopsandminisselected_android_l");
            new ImageResource(this, "imgLaunchScreen", "imglaunchscreen_android_l");
            new ImageResource(this, "imgLaunchScreenLogo", "imglaunchscreenlogo_android_l");
            new ImageResource(this, "imgLeftArrow", "imgleftarrow_android_l");
            // imgLoading is followed by numbered entries imgLoading1 to imgLoading4. The numbering
            // runs from 1 to 4, with no 0 and no 5.
            new ImageResource(this, "imgLoading", "imgloading_android_l");
            new ImageResource(this, "imgLoading1", "imgloading1_android_l");
            new ImageResource(this, "imgLoading2", "imgloading2_android_l");
            new ImageResource(this, "imgLoading3", "imgloading3_android_l");
            new ImageResource(this, "imgLoading4", "imgloading4_android_l");
            new ImageResource(this, "imgLoginBtn", "imgloginbtn_android_l");
            new ImageResource(this, "imgLoginBtn_f", "imgloginbtn_f_android_l");
            new ImageResource(this, "imgLoginProgress", "imgloginprogress_android_l");
            new ImageResource(this, "imgLoginProgress_f", "imgloginprogress_f_android_l");
            new ImageResource(this, "imgMobPhnesAndDevices", "imgmobphnesanddevices_android_l");
            new ImageResource(this, "imgMobPhnesAndDevicesSelected", "imgmobphnesanddevicesselected_android_l");
            new ImageResource(this, "imgMyAccount", "imgmyaccount_android_l");
            new ImageResource(this, "imgMyAccountSelected", "imgmyaccountselected_android_l");
            // The account entries use upper-case _F and _U in the first string, which become
            // _f_android_l and _u_android_l after lowercasing. Those are the same endings that
            // lowercase _f and _u names produce, so two first strings differing only in the case
            // of that letter would map to the same second string.
            new ImageResource(this, "imgMyAddress_F", "imgmyaddress_f_android_l");
            new ImageResource(this, "imgMyAddress_U", "imgmyaddress_u_android_l");
            new ImageResource(this, "imgMyOrders_F", "imgmyorders_f_android_l");
            new ImageResource(this, "imgMyOrders_U", "imgmyorders_u_android_l");
            new ImageResource(this, "imgMyPaymntInfo_F", "imgmypaymntinfo_f_android_l");
            new ImageResource(this, "imgMyPaymntInfo_U", "imgmypaymntinfo_u_android_l");
            new ImageResource(this, "imgMyProducts", "imgmyproducts_android_l");
            new ImageResource(this, "imgMySubsciption_F", "imgmysubsciption_f_android_l");
            new ImageResource(this, "imgMySubsciption_U", "imgmysubsciption_u_android_l");
            // Order status entries pair each stage, Build, Deliver, Progress, Ship and Transit,
            // with an _f variant. imgOrderStatus instead pairs with a Selected twin, and
            // imgOrderSupport has no variant at all.
            new ImageResource(this, "imgOrderBuildStatus", "imgorderbuildstatus_android_l");
            new ImageResource(this, "imgOrderBuildStatus_f", "imgorderbuildstatus_f_android_l");
            new ImageResource(this, "imgOrderDeliverStatus", "imgorderdeliverstatus_android_l");
            new ImageResource(this, "imgOrderDeliverStatus_f", "imgorderdeliverstatus_f_android_l");
            new ImageResource(this, "imgOrderProgress", "imgorderprogress_android_l");
            new ImageResource(this, "imgOrderProgress_f", "imgorderprogress_f_android_l");
            new ImageResource(this, "imgOrderShipStatus", "imgordershipstatus_android_l");
            new ImageResource(this, "imgOrderShipStatus_f", "imgordershipstatus_f_android_l");
            new ImageResource(this, "imgOrderStatus", "imgorderstatus_android_l");
            new ImageResource(this, "imgOrderStatusSelected", "imgorderstatusselected_android_l");
            new ImageResource(this, "imgOrderSupport", "imgordersupport_android_l");
            new ImageResource(this, "imgOrderTransitStatus", "imgordertransitstatus_android_l");
            new ImageResource(this, "imgOrderTransitStatus_f", "imgordertransitstatus_f_android_l");
            new ImageResource(this, "imgOverview", "imgoverview_android_l");
            new ImageResource(this, "imgOverviewDisabled", "imgoverviewdisabled_android_l");
            new ImageResource(this, "imgPageSwitcherBg", "imgpageswitcherbg_android_l");
            new ImageResource(this, "imgPickerBackground", "imgpickerbackground_android_l");
            new ImageResource(this, "imgPickerBackground_focus", "imgpickerbackground_focus_android_l");
            new ImageResource(this, "imgPrivacyPolicy", "imgprivacypolicy_android_l");
            new ImageResource(this, "imgPrivacyPolicySelected", "imgprivacypolicyselected_android_l");
            new ImageResource(this, "imgProgressIndicator", "imgprogressindicator_android_l");
            new ImageResource(this, "imgRadioBtn", "imgradiobtn_android_l");
            new ImageResource(this, "imgRadioBtn_f", "imgradiobtn_f_android_l");
            new ImageResource(this, "imgRemoveBtn", "imgremovebtn_android_l");
            new ImageResource(this, "imgRemoveBtn_f", "imgremovebtn_f_android_l");
            new ImageResource(this, "imgReviewContinue", "imgreviewcontinue_android_l");
            new ImageResource(this, "imgReviewContinue_f", "imgreviewcontinue_f_android_l");
            new ImageResource(this, "imgReviews", "imgreviews_android_l");
            new ImageResource(this, "imgReviewsDisabled", "imgreviewsdisabled_android_l");
            new ImageResource(this, "imgReviewSubmit", "imgreviewsubmit_android_l");
            new ImageResource(this, "imgReviewSubmit_f", "imgreviewsubmit_f_android_l");
            new ImageResource(this, "imgRightArrow", "imgrightarrow_android_l");
            new ImageResource(this, "imgRowBackgroundGrey", "imgrowbackgroundgrey_android_l");
            new ImageResource(this, "imgRowBackgroundSomkedGrey", "imgrowbackgroundsomkedgrey_android_l");
            new ImageResource(this, "imgRowBackgroundWhite", "imgrowbackgroundwhite_android_l");
            new ImageResource(this, "imgSales", "imgsales_android_l");
            new ImageResource(this, "imgScan", "imgscan_android_l");
            new ImageResource(this, "imgScanDirection", "imgscandirection_android_l");
            new ImageResource(this, "imgScanSelected", "imgscanselected_android_l");
            new ImageResource(this, "imgScanServiceTagBtn", "imgscanservicetagbtn_android_l");
            new ImageResource(this, "imgScreenHeader", "imgscreenheader_android_l");
            new ImageResource(this, "imgSearchBar", "imgsearchbar_android_l");
            new ImageResource(this, "imgSearchBarTablePanel", "imgsearchbartablepanel_android_l");
            new ImageResource(this, "imgSearchIcon", "imgsearchicon_android_l");
            new ImageResource(this, "imgSeparatorGrayLine", "imgseparatorgrayline_android_l");
            new ImageResource(this, "imgSeparatorWhiteLine", "imgseparatorwhiteline_android_l");
            // The imgSF block holds eleven categories, from Desktops to Switches, each a base
            // entry followed by an _F entry, twenty-two lines in all.
            new ImageResource(this, "imgSF_Desktops", "imgsf_desktops_android_l");
            new ImageResource(this, "imgSF_Desktops_F", "imgsf_desktops_f_android_l");
            new ImageResource(this, "imgSF_DiskDrives", "imgsf_diskdrives_android_l");
            new ImageResource(this, "imgSF_DiskDrives_F", "imgsf_diskdrives_f_android_l");
            new ImageResource(this, "imgSF_Laptops", "imgsf_laptops_android_l");
            new ImageResource(this, "imgSF_Laptops_F", "imgsf_laptops_f_android_l");
            new ImageResource(this, "imgSF_MobileDevices", "imgsf_mobiledevices_android_l");
            new ImageResource(this, "imgSF_MobileDevices_F", "imgsf_mobiledevices_f_android_l");
            new ImageResource(this, "imgSF_Networking", "imgsf_networking_android_l");
            new ImageResource(this, "imgSF_Networking_F", "imgsf_networking_f_android_l");
            new ImageResource(this, "imgSF_OS", "imgsf_os_android_l");
            new ImageResource(this, "imgSF_OS_F", "imgsf_os_f_android_l");
            new ImageResource(this, "imgSF_Peripherals", "imgsf_peripherals_android_l");
            new ImageResource(this, "imgSF_Peripherals_F", "imgsf_peripherals_f_android_l");
            new ImageResource(this, "imgSF_Servers", "imgsf_servers_android_l");
            new ImageResource(this, "imgSF_Servers_F", "imgsf_servers_f_android_l");
            new ImageResource(this, "imgSF_Spyware", "imgsf_spyware_android_l");
            new ImageResource(this, "imgSF_Spyware_F", "imgsf_spyware_f_android_l");
            new ImageResource(this, "imgSF_Storage", "imgsf_storage_android_l");
            new ImageResource(this, "imgSF_Storage_F", "imgsf_storage_f_android_l");
            new ImageResource(this, "imgSF_Switches", "imgsf_switches_android_l");
            new ImageResource(this, "imgSF_Switches_F", "imgsf_switches_f_android_l");
            // The three ship entries differ only by a trailing tag in the name. The untagged
            // imgShipFast is listed first because it is a prefix of the other two.
            new ImageResource(this, "imgShipFast", "imgshipfast_android_l");
            new ImageResource(this, "imgShipFastAus", "imgshipfastaus_android_l");
            new ImageResource(this, "imgShipFastUK", "imgshipfastuk_android_l");
            new ImageResource(this, "imgSortByPickerBg", "imgsortbypickerbg_android_l");
            new ImageResource(this, "imgSubmitProgress", "imgsubmitprogress_android_l");
            new ImageResource(this, "imgSubmitProgress_f", "imgsubmitprogress_f_android_l");
            new ImageResource(this, "imgSysAdvisor", "imgsysadvisor_android_l");
            new ImageResource(this, "imgSysAdvisorSelected", "imgsysadvisorselected_android_l");
            new ImageResource(this, "imgTabEmail", "imgtabemail_android_l");
            new ImageResource(this, "imgTabEmail_F", "imgtabemail_f_android_l");
            new ImageResource(this, "imgTabPostal", "imgtabpostal_android_l");
            new ImageResource(this, "imgTabPostal_F", "imgtabpostal_f_android_l");
            new ImageResource(this, "imgTabSms", "imgtabsms_android_l");
            new ImageResource(this, "imgTabSms_F", "imgtabsms_f_android_l");
            // The taskbar block has six entries and no focused or selected variants.
            // imgTasKBarHome and imgTaskbarMore keep their irregular capitals in the first string,
            // while their second strings match the rest after lowercasing.
            new ImageResource(this, "imgTaskBarAccount", "imgtaskbaraccount_android_l");
            new ImageResource(this, "imgTaskBarCart", "imgtaskbarcart_android_l");
            new ImageResource(this, "imgTaskBarDeals", "imgtaskbardeals_android_l");
            new ImageResource(this, "imgTasKBarHome", "imgtaskbarhome_android_l");
            new ImageResource(this, "imgTaskbarMore", "imgtaskbarmore_android_l");
            new ImageResource(this, "imgTaskBarSearch", "imgtaskbarsearch_android_l");
            // imgTechSpecDisabled sorts before imgTechSpecs because, lowercased, d comes before s
            // at the first point where the two names differ. The same rule places
            // imgReviewsDisabled before imgReviewSubmit above.
            new ImageResource(this, "imgTechSpecDisabled", "imgtechspecdisabled_android_l");
            new ImageResource(this, "imgTechSpecs", "imgtechspecs_android_l");
            new ImageResource(this, "imgVDivider", "imgvdivider_android_l");
            new ImageResource(this, "imgVideos", "imgvideos_android_l");
            new ImageResource(this, "imgVideosSelected", "imgvideosselected_android_l");
            // From here the capitalised and point names resume in case-insensitive order after the
            // whole img block, since o, p, r and s all follow i.
            new ImageResource(this, "OptionsIcon", "optionsicon_android_l");
            // Nine point entries cover the words One through Nine, with no Zero or Ten. They
            // appear in alphabetical order of the number word (Eight, Five, Four, Nine, One,
            // Seven, Six, Three, Two), not in numeric order.
            new ImageResource(this, "pointEightImage", "pointeightimage_android_l");
            new ImageResource(this, "pointFiveImage", "pointfiveimage_android_l");
            new ImageResource(this, "pointFourImage", "pointfourimage_android_l");
            new ImageResource(this, "pointNineImage", "pointnineimage_android_l");
            new ImageResource(this, "pointOneImage", "pointoneimage_android_l");
            new ImageResource(this, "pointSevenImage", "pointsevenimage_android_l");
            new ImageResource(this, "pointSixImage", "pointsiximage_android_l");
            new ImageResource(this, "pointThreeImage", "pointthreeimage_android_l");
            new ImageResource(this, "pointTwoImage", "pointtwoimage_android_l");
            new ImageResource(this, "RolloverIcon", "rollovericon_android_l");
            new ImageResource(this, "RubberBandIcon", "rubberbandicon_android_l");
            new ImageResource(this, "ServerSetupIcon", "serversetupicon_android_l");
            // Six splash entries finish the list: a base SplashImage and five variants named for
            // Landscape, LandscapeLeft, LandscapeRight, Portrait and UpsideDown.
            new ImageResource(this, "SplashImage", "splashimage_android_l");
            new ImageResource(this, "SplashImageLandscape", "splashimagelandscape_android_l");
            new ImageResource(this, "SplashImageLandscapeLeft", "splashimagelandscapeleft_android_l");
            new ImageResource(this, "SplashImageLandscapeRight", "splashimagelandscaperight_android_l");
            new ImageResource(this, "SplashImagePortrait", "splashimageportrait_android_l");
            // This is the last entry of the list. If every constructor above and this one return
            // normally, control leaves the try block and reaches the return below.
            new ImageResource(this, "SplashImageUpsideDown", "splashimageupsidedown_android_l");




        }
        catch (final Throwable t)
        {
            // The label names this method, which separates failures raised while building the list
            // from the outer initialize wrapper. The original Throwable is kept as the cause
            // rather than being logged or discarded.
            throw new VScriptRuntimeException("_ANDROID_L_", t);
        }

        // This line is reached only when all 275 constructions succeed, so a returned reference
        // means the full list was built on this call.
        return this;
    }

}
