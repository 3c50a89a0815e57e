/*
 * Registers a fixed table of named image entries on one image bundle. Each entry pairs a key in
 * the program's own spelling with a resource name ending in _android_s. Construction only hands
 * the class's qualified name to the ImageBundle base. The entries are created when initialize, or
 * _ANDROID_S_ directly, runs, and each new ImageResource receives this bundle as its first
 * argument. Any Throwable raised while the entries are built is wrapped in
 * VScriptRuntimeException, once by _ANDROID_S_ and once more when the call comes through
 * initialize, so callers see one unchecked exception type whichever entry fails.
 */
package PrivoLor.Images.ANDROID_S;

import com.telrebex.application.toolkit.bl.images.ImageBundle;
import com.telrebex.application.toolkit.bl.images.ImageResource;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * The class declares no fields of its own, so anything a caller can find after initialization must
 * be held by ImageBundle or reached through it. The methods here only trigger the registrations
 * and hand back the same instance.
 */
public class ANDROID_S_ extends ImageBundle
{

	/**
	 * Creating the bundle does not create any ImageResource. A freshly constructed instance has
	 * none of the entries below until initialize or _ANDROID_S_ is called, so code that builds one
	 * by hand must make that call before it expects images to be present.
	 */
	public ANDROID_S_() {
		// The string passed up is exactly this class's package followed by its simple name. Moving
		// or renaming the class without editing this literal would leave the two out of step.
		super("PrivoLor.Images.ANDROID_S.ANDROID_S_");
	}

	/**
	 * Builds the table by running _ANDROID_S_ and discards the returned reference, since that
	 * method only returns this. The exception thrown here leaves a method with no throws clause,
	 * so VScriptRuntimeException has to be unchecked, and callers are not forced to catch it.
	 */
	public void initialize() {
		try {
			// The call sits inside its own try. A failure already wrapped by _ANDROID_S_ is
			// therefore wrapped a second time below rather than passing through unchanged.
			this._ANDROID_S_();
		} catch (Throwable e) {
			// Worked case: if the constructor for one entry throws an IllegalStateException,
			// _ANDROID_S_ wraps it in a VScriptRuntimeException labelled "_ANDROID_S_", and this
			// line wraps that again under the label "initialize". The original exception then sits
			// two causes deep, which matters to any code that walks getCause to find the real
			// failure.
			throw new VScriptRuntimeException("initialize", e);
		}
	}
	/**
	 * Returns the same instance without reading or changing any state. It neither creates entries
	 * nor checks whether they already exist, so the returned bundle may still be empty if nothing
	 * has initialized it.
	 */
	public ANDROID_S_ _D_ANDROID_S_() {
		// No copy or new object is made. The caller gets back exactly the reference it called
		// through, which allows chaining after construction.
		return this;
	}

	/**
	 * Runs all 275 constructor statements in sequence inside one try block and then returns this,
	 * so construction and registration can be chained in one expression. Nothing records that the
	 * work has been done, so a second call runs every constructor again. What that means for
	 * entries already present depends entirely on ImageResource and ImageBundle.
	 */
	public ANDROID_S_ _ANDROID_S_() {
		// A single try spans every entry rather than one per entry, so the first failure stops the
		// sequence. Entries above the failing statement have already been constructed with this
		// bundle and are not undone; those below it are never created.
		try {
			// Each statement has the same shape: this bundle, a key, and a resource name formed by
			// lowercasing the key and appending _android_s. For example, "AboutIcon" becomes
			// "abouticon_android_s". The new object is not stored anywhere here, so any link
			// between it and the bundle comes from what its constructor does with the this it
			// receives.
			new ImageResource(this, "AboutIcon", "abouticon_android_s");
			new ImageResource(this, "countImage", "countimage_android_s");
			new ImageResource(this, "defaultImage", "defaultimage_android_s");
			new ImageResource(this, "dellProductImage", "dellproductimage_android_s");
			new ImageResource(this, "dellSiverImage", "dellsiverimage_android_s");
			new ImageResource(this, "dellYellowStar", "dellyellowstar_android_s");
			new ImageResource(this, "Icon", "icon_android_s");
			new ImageResource(this, "image_back_focused", "image_back_focused_android_s");
			new ImageResource(this, "image_back_unfocused", "image_back_unfocused_android_s");
			new ImageResource(this, "image_btn_blueedit_f", "image_btn_blueedit_f_android_s");
			new ImageResource(this, "image_btn_blueedit_u", "image_btn_blueedit_u_android_s");
			new ImageResource(this, "image_cancel_unfocused", "image_cancel_unfocused_android_s");
			new ImageResource(this, "image_dot", "image_dot_android_s");
			// The key keeps its capitals but the resource name is folded to lowercase, here
			// "image_Landscape_back_focused" to "image_landscape_back_focused_android_s". Two keys
			// that differ only in case would therefore produce the same resource name under this
			// pattern, so a new key should differ from existing ones by more than case.
			new ImageResource(this, "image_Landscape_back_focused", "image_landscape_back_focused_android_s");
			new ImageResource(this, "image_Landscape_back_unfocused", "image_landscape_back_unfocused_android_s");
			new ImageResource(this, "image_PlayVideo", "image_playvideo_android_s");
			new ImageResource(this, "image_PlayVideo_Focused", "image_playvideo_focused_android_s");
			new ImageResource(this, "image_PostNewThread", "image_postnewthread_android_s");
			new ImageResource(this, "image_PostNewThread_Focused", "image_postnewthread_focused_android_s");
			new ImageResource(this, "image_PostReply", "image_postreply_android_s");
			new ImageResource(this, "image_PostReply_Focused", "image_postreply_focused_android_s");
			new ImageResource(this, "image_shopassist_focused", "image_shopassist_focused_android_s");
			new ImageResource(this, "image_shopassist_unfocused", "image_shopassist_unfocused_android_s");
			new ImageResource(this, "image_slider", "image_slider_android_s");
			new ImageResource(this, "image_sys_adv_currency", "image_sys_adv_currency_android_s");
			new ImageResource(this, "image_sys_adv_currency_pound", "image_sys_adv_currency_pound_android_s");
			new ImageResource(this, "image_sys_adv_device_desktop", "image_sys_adv_device_desktop_android_s");
			new ImageResource(this, "image_sys_adv_device_desktop_f", "image_sys_adv_device_desktop_f_android_s");
			new ImageResource(this, "image_sys_adv_device_laptop", "image_sys_adv_device_laptop_android_s");
			new ImageResource(this, "image_sys_adv_device_laptop_f", "image_sys_adv_device_laptop_f_android_s");
			new ImageResource(this, "image_sys_adv_guage_bg", "image_sys_adv_guage_bg_android_s");
			new ImageResource(this, "image_sys_adv_guage_progress", "image_sys_adv_guage_progress_android_s");
			new ImageResource(this, "image_sys_adv_minus", "image_sys_adv_minus_android_s");
			new ImageResource(this, "image_sys_adv_plus", "image_sys_adv_plus_android_s");
			new ImageResource(this, "image_sys_adv_rangedguage_progress", "image_sys_adv_rangedguage_progress_android_s");
			new ImageResource(this, "image_titlebar", "image_titlebar_android_s");
			new ImageResource(this, "image_VideoReplay", "image_videoreplay_android_s");
			new ImageResource(this, "imageSupportForums", "imagesupportforums_android_s");
			new ImageResource(this, "img_agreement_btn_bckgrnd_focused", "img_agreement_btn_bckgrnd_focused_android_s");
			new ImageResource(this, "img_BarcodeFocused", "img_barcodefocused_android_s");
			new ImageResource(this, "img_BarcodeUnFocused", "img_barcodeunfocused_android_s");
			new ImageResource(this, "img_bg_cancel", "img_bg_cancel_android_s");
			new ImageResource(this, "img_btn_agreement_focussed", "img_btn_agreement_focussed_android_s");
			new ImageResource(this, "img_btn_agreement_unfocussed", "img_btn_agreement_unfocussed_android_s");
			new ImageResource(this, "img_btn_checked", "img_btn_checked_android_s");
			new ImageResource(this, "img_btn_Email_focused", "img_btn_email_focused_android_s");
			new ImageResource(this, "img_btn_Email_unfocused", "img_btn_email_unfocused_android_s");
			new ImageResource(this, "img_btn_greentile", "img_btn_greentile_android_s");
			new ImageResource(this, "img_btn_greentile_f", "img_btn_greentile_f_android_s");
			new ImageResource(this, "img_btn_grey_smalltile", "img_btn_grey_smalltile_android_s");
			new ImageResource(this, "img_btn_grey_smalltile_f", "img_btn_grey_smalltile_f_android_s");
			new ImageResource(this, "img_btn_greytile", "img_btn_greytile_android_s");
			new ImageResource(this, "img_btn_greytile_f", "img_btn_greytile_f_android_s");
			new ImageResource(this, "img_btn_greytile_scan", "img_btn_greytile_scan_android_s");
			new ImageResource(this, "img_btn_greytile_scan_f", "img_btn_greytile_scan_f_android_s");
			new ImageResource(this, "img_btn_plus", "img_btn_plus_android_s");
			new ImageResource(this, "img_btn_shipsFast_focused", "img_btn_shipsfast_focused_android_s");
			new ImageResource(this, "img_btn_shipsFast_unfocused", "img_btn_shipsfast_unfocused_android_s");
			new ImageResource(this, "img_btn_unchecked", "img_btn_unchecked_android_s");
			new ImageResource(this, "img_checkout_focused", "img_checkout_focused_android_s");
			new ImageResource(this, "img_checkout_unfocused", "img_checkout_unfocused_android_s");
			new ImageResource(this, "img_DeleteCheckBoxFocused", "img_deletecheckboxfocused_android_s");
			new ImageResource(this, "img_DeleteCheckBoxUnFocused", "img_deletecheckboxunfocused_android_s");
			new ImageResource(this, "img_keynext_f", "img_keynext_f_android_s");
			new ImageResource(this, "img_keynext_u", "img_keynext_u_android_s");
			new ImageResource(this, "img_orderconfirm", "img_orderconfirm_android_s");
			// Entries are ordered by key ignoring case, with an underscore sorting before letters.
			// That is why the img_ keys come before imgAllProducts, and image_VideoReplay before
			// imageSupportForums. Keeping this order when adding a key makes a duplicate or
			// missing one easy to spot.
			new ImageResource(this, "imgAllProducts", "imgallproducts_android_s");
			new ImageResource(this, "imgAllProductsSelected", "imgallproductsselected_android_s");
			new ImageResource(this, "imgBannerPageTablePanel", "imgbannerpagetablepanel_android_s");
			new ImageResource(this, "imgBarcodeSample", "imgbarcodesample_android_s");
			new ImageResource(this, "imgBasketBtnFocusedProductDetails", "imgbasketbtnfocusedproductdetails_android_s");
			new ImageResource(this, "imgBasketBtnProductDetails", "imgbasketbtnproductdetails_android_s");
			new ImageResource(this, "imgBgProductGallery", "imgbgproductgallery_android_s");
			new ImageResource(this, "imgCallBtn_ProductDetails", "imgcallbtn_productdetails_android_s");
			new ImageResource(this, "imgCallBtnFocusedProductDetails", "imgcallbtnfocusedproductdetails_android_s");
			new ImageResource(this, "imgCart", "imgcart_android_s");
			new ImageResource(this, "imgCartBtnFocusedProductDetails", "imgcartbtnfocusedproductdetails_android_s");
			new ImageResource(this, "imgCartBtnProductDetails", "imgcartbtnproductdetails_android_s");
			new ImageResource(this, "imgCartProgressBar", "imgcartprogressbar_android_s");
			new ImageResource(this, "imgCartProgressBarBg", "imgcartprogressbarbg_android_s");
			new ImageResource(this, "imgCartSelected", "imgcartselected_android_s");
			new ImageResource(this, "imgCategoryIconsPageTablePanel", "imgcategoryiconspagetablepanel_android_s");
			new ImageResource(this, "imgCommunity", "imgcommunity_android_s");
			new ImageResource(this, "imgCommunitySelected", "imgcommunityselected_android_s");
			new ImageResource(this, "imgCompareArrow", "imgcomparearrow_android_s");
			new ImageResource(this, "imgCompareBtn", "imgcomparebtn_android_s");
			new ImageResource(this, "imgCompareBtn_ProductDetails", "imgcomparebtn_productdetails_android_s");
			new ImageResource(this, "imgCompareBtnFocused", "imgcomparebtnfocused_android_s");
			new ImageResource(this, "imgCompareBtnFocusedProductDetails", "imgcomparebtnfocusedproductdetails_android_s");
			new ImageResource(this, "imgCompareFooter", "imgcomparefooter_android_s");
			new ImageResource(this, "imgCompareHdr", "imgcomparehdr_android_s");
			new ImageResource(this, "imgCompareHeader", "imgcompareheader_android_s");
			new ImageResource(this, "imgCompareProd", "imgcompareprod_android_s");
			new ImageResource(this, "imgCompareRemove", "imgcompareremove_android_s");
			new ImageResource(this, "imgCompareSlider", "imgcompareslider_android_s");
			new ImageResource(this, "imgCompareSliderFocused", "imgcomparesliderfocused_android_s");
			new ImageResource(this, "imgCompareX", "imgcomparex_android_s");
			new ImageResource(this, "imgCompareXFocused", "imgcomparexfocused_android_s");
			new ImageResource(this, "imgContactUs", "imgcontactus_android_s");
			new ImageResource(this, "imgContactUsSelected", "imgcontactusselected_android_s");
			new ImageResource(this, "imgDashBoardBackGround", "imgdashboardbackground_android_s");
			new ImageResource(this, "imgDashBoardIconBasket", "imgdashboardiconbasket_android_s");
			new ImageResource(this, "imgDashBoardIconBasketSelected", "imgdashboardiconbasketselected_android_s");
			new ImageResource(this, "imgDashBoardIconCart", "imgdashboardiconcart_android_s");
			new ImageResource(this, "imgDashBoardIconCartSelected", "imgdashboardiconcartselected_android_s");
			new ImageResource(this, "imgDashBoardIconMore", "imgdashboardiconmore_android_s");
			new ImageResource(this, "imgDashBoardIconMoreSelected", "imgdashboardiconmoreselected_android_s");
			new ImageResource(this, "imgDashBoardIconMyAccount", "imgdashboardiconmyaccount_android_s");
			new ImageResource(this, "imgDashBoardIconMyAccountSelected", "imgdashboardiconmyaccountselected_android_s");
			new ImageResource(this, "imgDashBoardIconShop", "imgdashboardiconshop_android_s");
			new ImageResource(this, "imgDashBoardIconShopSelected", "imgdashboardiconshopselected_android_s");
			new ImageResource(this, "imgDashBoardIconSupport", "imgdashboardiconsupport_android_s");
			new ImageResource(this, "imgDashBoardIconSupportSelected", "imgdashboardiconsupportselected_android_s");
			new ImageResource(this, "imgDeals", "imgdeals_android_s");
			new ImageResource(this, "imgDealsSelected", "imgdealsselected_android_s");
			new ImageResource(this, "imgDellLogoSearchBar", "imgdelllogosearchbar_android_s");
			new ImageResource(this, "imgDellWaitCursor", "imgdellwaitcursor_android_s");
			new ImageResource(this, "imgDesktops", "imgdesktops_android_s");
			new ImageResource(this, "imgDesktopsSelected", "imgdesktopsselected_android_s");
			new ImageResource(this, "imgElecAndAccessories", "imgelecandaccessories_android_s");
			new ImageResource(this, "imgElecAndAccessoriesSelected", "imgelecandaccessoriesselected_android_s");
			new ImageResource(this, "imgEmailBtn_ProductDetails", "imgemailbtn_productdetails_android_s");
			new ImageResource(this, "imgEmailBtnFocusedProductDetails", "imgemailbtnfocusedproductdetails_android_s");
			new ImageResource(this, "imgEndUser", "imgenduser_android_s");
			new ImageResource(this, "imgGreenBtn", "imggreenbtn_android_s");
			new ImageResource(this, "imgGreenBtn_f", "imggreenbtn_f_android_s");
			new ImageResource(this, "imgGreyBtn", "imggreybtn_android_s");
			new ImageResource(this, "imgGreyBtn_f", "imggreybtn_f_android_s");
			new ImageResource(this, "imgGuestCheckOutBtn", "imgguestcheckoutbtn_android_s");
			new ImageResource(this, "imgGuestCheckOutBtn_f", "imgguestcheckoutbtn_f_android_s");
			new ImageResource(this, "imgHelp", "imghelp_android_s");
			new ImageResource(this, "imgHelpIcon", "imghelpicon_android_s");
			new ImageResource(this, "imgHelpSelected", "imghelpselected_android_s");
			new ImageResource(this, "imgHomeScreenFooterTab", "imghomescreenfootertab_android_s");
			new ImageResource(this, "imgHorizontalLine", "imghorizontalline_android_s");
			new ImageResource(this, "imgLandscapeHeader", "imglandscapeheader_android_s");
			new ImageResource(this, "imgLaptopsAndMinis", "imglaptopsandminis_android_s");
			new ImageResource(this, "imgLaptopsAndMinisSelected", "imglaptopsandminisselected_android_s");
			new ImageResource(this, "imgLaunchScreen", "imglaunchscreen_android_s");
			new ImageResource(this, "imgLaunchScreenLogo", "imglaunchscreenlogo_android_s");
			new ImageResource(this, "imgLeftArrow", "imgleftarrow_android_s");
			// imgLoading through imgLoading4 are five separate keys with five separate resource
			// names. Nothing here groups them into a sequence, so each is reached only through its
			// own key.
			new ImageResource(this, "imgLoading", "imgloading_android_s");
			new ImageResource(this, "imgLoading1", "imgloading1_android_s");
			new ImageResource(this, "imgLoading2", "imgloading2_android_s");
			new ImageResource(this, "imgLoading3", "imgloading3_android_s");
			new ImageResource(this, "imgLoading4", "imgloading4_android_s");
			// Many keys come in pairs that differ by a state suffix, such as _f, _F, Selected or
			// Focused. Each member is registered by its own statement, so adding a new pair means
			// two statements with two distinct resource names.
			new ImageResource(this, "imgLoginBtn", "imgloginbtn_android_s");
			new ImageResource(this, "imgLoginBtn_f", "imgloginbtn_f_android_s");
			new ImageResource(this, "imgLoginProgress", "imgloginprogress_android_s");
			new ImageResource(this, "imgLoginProgress_f", "imgloginprogress_f_android_s");
			new ImageResource(this, "imgMobPhnesAndDevices", "imgmobphnesanddevices_android_s");
			new ImageResource(this, "imgMobPhnesAndDevicesSelected", "imgmobphnesanddevicesselected_android_s");
			new ImageResource(this, "imgMyAccount", "imgmyaccount_android_s");
			new ImageResource(this, "imgMyAccountSelected", "imgmyaccountselected_android_s");
			new ImageResource(this, "imgMyAddress_F", "imgmyaddress_f_android_s");
			new ImageResource(this, "imgMyAddress_U", "imgmyaddress_u_android_s");
			new ImageResource(this, "imgMyOrders_F", "imgmyorders_f_android_s");
			new ImageResource(this, "imgMyOrders_U", "imgmyorders_u_android_s");
			new ImageResource(this, "imgMyPaymntInfo_F", "imgmypaymntinfo_f_android_s");
			new ImageResource(this, "imgMyPaymntInfo_U", "imgmypaymntinfo_u_android_s");
			new ImageResource(this, "imgMyProducts", "imgmyproducts_android_s");
			new ImageResource(this, "imgMySubsciption_F", "imgmysubsciption_f_android_s");
			new ImageResource(this, "imgMySubsciption_U", "imgmysubsciption_u_android_s");
			new ImageResource(this, "imgOrderBuildStatus", "imgorderbuildstatus_android_s");
			new ImageResource(this, "imgOrderBuildStatus_f", "imgorderbuildstatus_f_android_s");
			new ImageResource(this, "imgOrderDeliverStatus", "imgorderdeliverstatus_android_s");
			new ImageResource(this, "imgOrderDeliverStatus_f", "imgorderdeliverstatus_f_android_s");
			new ImageResource(this, "imgOrderProgress", "imgorderprogress_android_s");
			new ImageResource(this, "imgOrderProgress_f", "imgorderprogress_f_android_s");
			new ImageResource(this, "imgOrderShipStatus", "imgordershipstatus_android_s");
			new ImageResource(this, "imgOrderShipStatus_f", "imgordershipstatus_f_android_s");
			new ImageResource(this, "imgOrderStatus", "imgorderstatus_android_s");
			new ImageResource(this, "imgOrderStatusSelected", "imgorderstatusselected_android_s");
			new ImageResource(this, "imgOrderSupport", "imgordersupport_android_s");
			new ImageResource(this, "imgOrderTransitStatus", "imgordertransitstatus_android_s");
			new ImageResource(this, "imgOrderTransitStatus_f", "imgordertransitstatus_f_android_s");
			new ImageResource(this, "imgOverview", "imgoverview_android_s");
			new ImageResource(this, "imgOverviewDisabled", "imgoverviewdisabled_android_s");
			new ImageResource(this, "imgPageSwitcherBg", "imgpageswitcherbg_android_s");
			new ImageResource(this, "imgPickerBackground", "imgpickerbackground_android_s");
			new ImageResource(this, "imgPickerBackground_focus", "imgpickerbackground_focus_android_s");
			new ImageResource(this, "imgPrivacyPolicy", "imgprivacypolicy_android_s");
			new ImageResource(this, "imgPrivacyPolicySelected", "imgprivacypolicyselected_android_s");
			new ImageResource(this, "imgProgressIndicator", "imgprogressindicator_android_s");
			new ImageResource(this, "imgRadioBtn", "imgradiobtn_android_s");
			new ImageResource(this, "imgRadioBtn_f", "imgradiobtn_f_android_s");
			new ImageResource(this, "imgRemoveBtn", "imgremovebtn_android_s");
			new ImageResource(this, "imgRemoveBtn_f", "imgremovebtn_f_android_s");
			new ImageResource(this, "imgReviewContinue", "imgreviewcontinue_android_s");
			new ImageResource(this, "imgReviewContinue_f", "imgreviewcontinue_f_android_s");
			new ImageResource(this, "imgReviews", "imgreviews_android_s");
			new ImageResource(this, "imgReviewsDisabled", "imgreviewsdisabled_android_s");
			new ImageResource(this, "imgReviewSubmit", "imgreviewsubmit_android_s");
			new ImageResource(this, "imgReviewSubmit_f", "imgreviewsubmit_f_android_s");
			new ImageResource(this, "imgRightArrow", "imgrightarrow_android_s");
			new ImageResource(this, "imgRowBackgroundGrey", "imgrowbackgroundgrey_android_s");
			new ImageResource(this, "imgRowBackgroundSomkedGrey", "imgrowbackgroundsomkedgrey_android_s");
			new ImageResource(this, "imgRowBackgroundWhite", "imgrowbackgroundwhite_android_s");
			new ImageResource(this, "imgSales", "imgsales_android_s");
			new ImageResource(this, "imgScan", "imgscan_android_s");
			new ImageResource(this, "imgScanDirection", "imgscandirection_android_s");
			new ImageResource(this, "imgScanSelected", "imgscanselected_android_s");
			new ImageResource(this, "imgScanServiceTagBtn", "imgscanservicetagbtn_android_s");
			new ImageResource(this, "imgScreenHeader", "imgscreenheader_android_s");
			new ImageResource(this, "imgSearchBar", "imgsearchbar_android_s");
			new ImageResource(this, "imgSearchBarTablePanel", "imgsearchbartablepanel_android_s");
			new ImageResource(this, "imgSearchIcon", "imgsearchicon_android_s");
			new ImageResource(this, "imgSeparatorGrayLine", "imgseparatorgrayline_android_s");
			new ImageResource(this, "imgSeparatorWhiteLine", "imgseparatorwhiteline_android_s");
			// The imgSF_ keys use an uppercase _F for the second of each pair, while the resource
			// names carry a lowercase _f. Only the resource-name side is normalized, so the key
			// must be written with the capital exactly as it appears here.
			new ImageResource(this, "imgSF_Desktops", "imgsf_desktops_android_s");
			new ImageResource(this, "imgSF_Desktops_F", "imgsf_desktops_f_android_s");
			new ImageResource(this, "imgSF_DiskDrives", "imgsf_diskdrives_android_s");
			new ImageResource(this, "imgSF_DiskDrives_F", "imgsf_diskdrives_f_android_s");
			new ImageResource(this, "imgSF_Laptops", "imgsf_laptops_android_s");
			new ImageResource(this, "imgSF_Laptops_F", "imgsf_laptops_f_android_s");
			new ImageResource(this, "imgSF_MobileDevices", "imgsf_mobiledevices_android_s");
			new ImageResource(this, "imgSF_MobileDevices_F", "imgsf_mobiledevices_f_android_s");
			new ImageResource(this, "imgSF_Networking", "imgsf_networking_android_s");
			new ImageResource(this, "imgSF_Networking_F", "imgsf_networking_f_android_s");
			new ImageResource(this, "imgSF_OS", "imgsf_os_android_s");
			new ImageResource(this, "imgSF_OS_F", "imgsf_os_f_android_s");
			new ImageResource(this, "imgSF_Peripherals", "imgsf_peripherals_android_s");
			new ImageResource(this, "imgSF_Peripherals_F", "imgsf_peripherals_f_android_s");
			new ImageResource(this, "imgSF_Servers", "imgsf_servers_android_s");
			new ImageResource(this, "imgSF_Servers_F", "imgsf_servers_f_android_s");
			new ImageResource(this, "imgSF_Spyware", "imgsf_spyware_android_s");
			new ImageResource(this, "imgSF_Spyware_F", "imgsf_spyware_f_android_s");
			new ImageResource(this, "imgSF_Storage", "imgsf_storage_android_s");
			new ImageResource(this, "imgSF_Storage_F", "imgsf_storage_f_android_s");
			new ImageResource(this, "imgSF_Switches", "imgsf_switches_android_s");
			new ImageResource(this, "imgSF_Switches_F", "imgsf_switches_f_android_s");
			new ImageResource(this, "imgShipFast", "imgshipfast_android_s");
			new ImageResource(this, "imgShipFastAus", "imgshipfastaus_android_s");
			new ImageResource(this, "imgShipFastUK", "imgshipfastuk_android_s");
			new ImageResource(this, "imgSortByPickerBg", "imgsortbypickerbg_android_s");
			new ImageResource(this, "imgSubmitProgress", "imgsubmitprogress_android_s");
			new ImageResource(this, "imgSubmitProgress_f", "imgsubmitprogress_f_android_s");
			new ImageResource(this, "imgSysAdvisor", "imgsysadvisor_android_s");
			new ImageResource(this, "imgSysAdvisorSelected", "imgsysadvisorselected_android_s");
			new ImageResource(this, "imgTabEmail", "imgtabemail_android_s");
			new ImageResource(this, "imgTabEmail_F", "imgtabemail_f_android_s");
			new ImageResource(this, "imgTabPostal", "imgtabpostal_android_s");
			new ImageResource(this, "imgTabPostal_F", "imgtabpostal_f_android_s");
			new ImageResource(this, "imgTabSms", "imgtabsms_android_s");
			new ImageResource(this, "imgTabSms_F", "imgtabsms_f_android_s");
			new ImageResource(this, "imgTaskBarAccount", "imgtaskbaraccount_android_s");
			new ImageResource(this, "imgTaskBarCart", "imgtaskbarcart_android_s");
			new ImageResource(this, "imgTaskBarDeals", "imgtaskbardeals_android_s");
			// The key is kept with its irregular capitals, imgTasKBarHome, while its neighbours
			// use imgTaskBar or imgTaskbar. Only the resource name, imgtaskbarhome_android_s,
			// comes out in the uniform lowercase form.
			new ImageResource(this, "imgTasKBarHome", "imgtaskbarhome_android_s");
			new ImageResource(this, "imgTaskbarMore", "imgtaskbarmore_android_s");
			new ImageResource(this, "imgTaskBarSearch", "imgtaskbarsearch_android_s");
			new ImageResource(this, "imgTechSpecDisabled", "imgtechspecdisabled_android_s");
			new ImageResource(this, "imgTechSpecs", "imgtechspecs_android_s");
			new ImageResource(this, "imgVDivider", "imgvdivider_android_s");
			new ImageResource(this, "imgVideos", "imgvideos_android_s");
			new ImageResource(this, "imgVideosSelected", "imgvideosselected_android_s");
			new ImageResource(this, "OptionsIcon", "optionsicon_android_s");
			// The point keys run from pointOneImage to pointNineImage, but they are listed
			// alphabetically by the spelled-out word, not by the number. That is why
			// pointEightImage comes first and pointTwoImage last.
			new ImageResource(this, "pointEightImage", "pointeightimage_android_s");
			new ImageResource(this, "pointFiveImage", "pointfiveimage_android_s");
			new ImageResource(this, "pointFourImage", "pointfourimage_android_s");
			new ImageResource(this, "pointNineImage", "pointnineimage_android_s");
			new ImageResource(this, "pointOneImage", "pointoneimage_android_s");
			new ImageResource(this, "pointSevenImage", "pointsevenimage_android_s");
			new ImageResource(this, "pointSixImage", "pointsiximage_android_s");
			new ImageResource(this, "pointThreeImage", "pointthreeimage_android_s");
			new ImageResource(this, "pointTwoImage", "pointtwoimage_android_s");
			new ImageResource(this, "RolloverIcon", "rollovericon_android_s");
			new ImageResource(this, "RubberBandIcon", "rubberbandicon_android_s");
			new ImageResource(this, "ServerSetupIcon", "serversetupicon_android_s");
			// The splash keys form a group of six: one plain name and five with orientation words
			// added. Each maps to its own resource name in the same lowercase form, so every
			// variant is a separate registration.
			new ImageResource(this, "SplashImage", "splashimage_android_s");
			new ImageResource(this, "SplashImageLandscape", "splashimagelandscape_android_s");
			new ImageResource(this, "SplashImageLandscapeLeft", "splashimagelandscapeleft_android_s");
			new ImageResource(this, "SplashImageLandscapeRight", "splashimagelandscaperight_android_s");
			new ImageResource(this, "SplashImagePortrait", "splashimageportrait_android_s");
			// Last entry of the table. New keys belong in their sorted place inside this try, so
			// that a failure while constructing them is wrapped the same way as the rest.
			new ImageResource(this, "SplashImageUpsideDown", "splashimageupsidedown_android_s");
		} catch (Throwable e) {
			// The label names this method, which lets a stack trace tell the two call paths apart.
			// A direct call yields one wrapper labelled "_ANDROID_S_"; a call through initialize
			// adds an outer wrapper labelled "initialize".
			throw new VScriptRuntimeException("_ANDROID_S_", e);
		}
		// Reached only when every constructor above finished without throwing. A returned
		// reference therefore means all entries in the table were processed.
		return this;
	}
}
