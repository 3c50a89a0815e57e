/*
 * Declares a fixed table of images for the 480x800 Android layout as one ImageBundle subclass. The
 * class name goes to the base constructor, and initialize() then runs the builder method
 * _Android480X800_(). That method constructs one ImageResource per line, passing this bundle, a
 * mixed-case key and a lower-case resource name. Any failure on that path is wrapped twice in
 * VScriptRuntimeException, first with the builder's label and then with "initialize". The builder
 * and the _D_ accessor both return the same instance, so calls can be chained.
 */
package PrivoLor.Images.Android480X800;

import com.telrebex.application.toolkit.bl.images.ImageBundle;
import com.telrebex.application.toolkit.bl.images.ImageResource;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * The bundle holds no fields of its own, and nothing here stores the ImageResource objects it
 * creates. Whatever collection the images end up in must belong to ImageBundle or ImageResource,
 * since each of them receives this instance.
 */
public class Android480X800_	extends ImageBundle
{
	/**
	 * Construction only hands an identifying string to the base class and creates no images. The
	 * image table is built later, when initialize() or _Android480X800_() is called, so a bundle
	 * that is only constructed has none of the entries listed below.
	 */
	public Android480X800_()
	{
		// The string is this class's package followed by its simple name, which is the fully
		// qualified class name. Moving or renaming the class without editing this literal would
		// make the two differ.
		super("PrivoLor.Images.Android480X800.Android480X800_");
	}

	/**
	 * Entry point that fills the bundle. It returns nothing, unlike the builder it calls, so
	 * callers that want the instance back use _Android480X800_() directly. Nothing here guards
	 * against a second call, and each call runs the full list of constructions again.
	 */
	public void initialize()
	{
		// Catching Throwable covers Errors as well as exceptions. Because the builder already
		// wraps its own failures, a fault in one entry surfaces as
		// VScriptRuntimeException("initialize") whose cause is
		// VScriptRuntimeException("_Android480X800_"), whose cause is the original throwable.
		// Callers looking for the root failure must walk two cause levels.
		try{ _Android480X800_(); } catch(Throwable e) { throw new VScriptRuntimeException("initialize",e); }
	}

	/**
	 * Returns the receiver unchanged, with no side effects and no image construction. The declared
	 * return type is this class rather than ImageBundle, so callers get the concrete type without
	 * a cast.
	 */
	public Android480X800_	 _D_Android480X800_(){ return this; }

	/**
	 * Builds the image table by constructing ImageResource objects in source order and then
	 * returns this. Each new object is discarded at once, so whatever a line achieves happens
	 * inside the ImageResource constructor, which receives this bundle as its first argument.
	 * Construction stops at the first throwable. Entries built before that point are not undone by
	 * anything here, and entries after it are never created.
	 */
	public Android480X800_ _Android480X800_() 
	{

		// One try block covers the whole list rather than one per entry. A failure in any single
		// line ends the method, and the exception label names the method, not the entry that
		// failed.
		try
		{		  
			// The second argument is a key in mixed case, and the third is that key lower-cased
			// with _android480x800 appended. Here AboutIcon becomes abouticon_android480x800. The
			// lines below follow the same rule, so a new entry for this layout would pair MyKey
			// with mykey_android480x800.
			new ImageResource(this, 	"AboutIcon",		"abouticon_android480x800");
			new ImageResource(this, 	"countImage",		"countimage_android480x800");
			new ImageResource(this, 	"defaultImage",		"defaultimage_android480x800");
			new ImageResource(this, 	"dellProductImage",		"dellproductimage_android480x800");
			new ImageResource(this, 	"dellSiverImage",		"dellsiverimage_android480x800");
			new ImageResource(this, 	"dellYellowStar",		"dellyellowstar_android480x800");
			// Keys are not kept in any single case style. Icon and AboutIcon start upper case,
			// while image_back_focused uses lower case and underscores. Only the resource name is
			// normalised to lower case, and the key is passed exactly as written.
			new ImageResource(this, 	"Icon",		"icon_android480x800");
			// Many keys come in pairs that differ only in a suffix, such as _focused and
			// _unfocused here. Each member of a pair is a separate constructor call with its own
			// resource name, so removing one leaves the other in place.
			new ImageResource(this, 	"image_back_focused",		"image_back_focused_android480x800");
			new ImageResource(this, 	"image_back_unfocused",		"image_back_unfocused_android480x800");
			// Another pair, this time with the suffixes _f and _u. The resource name keeps the
			// suffix after lower-casing, so image_btn_blueedit_f maps to
			// image_btn_blueedit_f_android480x800.
			new ImageResource(this, 	"image_btn_blueedit_f",		"image_btn_blueedit_f_android480x800");
			new ImageResource(this, 	"image_btn_blueedit_u",		"image_btn_blueedit_u_android480x800");
			new ImageResource(this, 	"image_cancel_unfocused",		"image_cancel_unfocused_android480x800");
			new ImageResource(this, 	"image_dot",		"image_dot_android480x800");
			// The key keeps the capital L in Landscape, but the resource name drops it:
			// image_Landscape_back_focused becomes image_landscape_back_focused_android480x800.
			// Two keys that differed only in letter case would therefore produce the same resource
			// name.
			new ImageResource(this, 	"image_Landscape_back_focused",		"image_landscape_back_focused_android480x800");
			new ImageResource(this, 	"image_Landscape_back_unfocused",		"image_landscape_back_unfocused_android480x800");
			// The pair here is an unsuffixed key and the same key with _Focused appended.
			// Lower-casing turns image_PlayVideo_Focused into
			// image_playvideo_focused_android480x800.
			new ImageResource(this, 	"image_PlayVideo",		"image_playvideo_android480x800");
			new ImageResource(this, 	"image_PlayVideo_Focused",		"image_playvideo_focused_android480x800");
			new ImageResource(this, 	"image_PostNewThread",		"image_postnewthread_android480x800");
			new ImageResource(this, 	"image_PostNewThread_Focused",		"image_postnewthread_focused_android480x800");
			new ImageResource(this, 	"image_PostReply",		"image_postreply_android480x800");
			new ImageResource(this, 	"image_PostReply_Focused",		"image_postreply_focused_android480x800");
			new ImageResource(this, 	"image_shopassist_focused",		"image_shopassist_focused_android480x800");
			new ImageResource(this, 	"image_shopassist_unfocused",		"image_shopassist_unfocused_android480x800");
			new ImageResource(this, 	"image_slider",		"image_slider_android480x800");
			// Key prefixes are not uniform across the list: image_, img_, img and none at all all
			// appear. The lower-casing rule applies the same way whatever the prefix.
			new ImageResource(this, 	"image_sys_adv_currency",		"image_sys_adv_currency_android480x800");
			new ImageResource(this, 	"image_sys_adv_currency_pound",		"image_sys_adv_currency_pound_android480x800");
			// Within this group, each base key such as image_sys_adv_device_desktop is followed by
			// the same key ending in _f. Each becomes its own resource name.
			new ImageResource(this, 	"image_sys_adv_device_desktop",		"image_sys_adv_device_desktop_android480x800");
			new ImageResource(this, 	"image_sys_adv_device_desktop_f",		"image_sys_adv_device_desktop_f_android480x800");
			new ImageResource(this, 	"image_sys_adv_device_laptop",		"image_sys_adv_device_laptop_android480x800");
			new ImageResource(this, 	"image_sys_adv_device_laptop_f",		"image_sys_adv_device_laptop_f_android480x800");
			new ImageResource(this, 	"image_sys_adv_guage_bg",		"image_sys_adv_guage_bg_android480x800");
			new ImageResource(this, 	"image_sys_adv_guage_progress",		"image_sys_adv_guage_progress_android480x800");
			new ImageResource(this, 	"image_sys_adv_minus",		"image_sys_adv_minus_android480x800");
			new ImageResource(this, 	"image_sys_adv_plus",		"image_sys_adv_plus_android480x800");
			new ImageResource(this, 	"image_sys_adv_rangedguage_progress",		"image_sys_adv_rangedguage_progress_android480x800");
			new ImageResource(this, 	"image_titlebar",		"image_titlebar_android480x800");
			new ImageResource(this, 	"image_VideoReplay",		"image_videoreplay_android480x800");
			new ImageResource(this, 	"imageSupportForums",		"imagesupportforums_android480x800");
			// From here the img_ prefix is used. Spellings such as focused and focussed both occur
			// in the keys and are passed unchanged apart from lower-casing, so any lookup by key
			// must use the spelling written here.
			new ImageResource(this, 	"img_agreement_btn_bckgrnd_focused",		"img_agreement_btn_bckgrnd_focused_android480x800");
			new ImageResource(this, 	"img_BarcodeFocused",		"img_barcodefocused_android480x800");
			new ImageResource(this, 	"img_BarcodeUnFocused",		"img_barcodeunfocused_android480x800");
			new ImageResource(this, 	"img_bg_cancel",		"img_bg_cancel_android480x800");
			new ImageResource(this, 	"img_btn_agreement_focussed",		"img_btn_agreement_focussed_android480x800");
			new ImageResource(this, 	"img_btn_agreement_unfocussed",		"img_btn_agreement_unfocussed_android480x800");
			new ImageResource(this, 	"img_btn_checked",		"img_btn_checked_android480x800");
			new ImageResource(this, 	"img_btn_Email_focused",		"img_btn_email_focused_android480x800");
			new ImageResource(this, 	"img_btn_Email_unfocused",		"img_btn_email_unfocused_android480x800");
			new ImageResource(this, 	"img_btn_greentile",		"img_btn_greentile_android480x800");
			new ImageResource(this, 	"img_btn_greentile_f",		"img_btn_greentile_f_android480x800");
			new ImageResource(this, 	"img_btn_grey_smalltile",		"img_btn_grey_smalltile_android480x800");
			new ImageResource(this, 	"img_btn_grey_smalltile_f",		"img_btn_grey_smalltile_f_android480x800");
			new ImageResource(this, 	"img_btn_greytile",		"img_btn_greytile_android480x800");
			new ImageResource(this, 	"img_btn_greytile_f",		"img_btn_greytile_f_android480x800");
			new ImageResource(this, 	"img_btn_greytile_scan",		"img_btn_greytile_scan_android480x800");
			new ImageResource(this, 	"img_btn_greytile_scan_f",		"img_btn_greytile_scan_f_android480x800");
			new ImageResource(this, 	"img_btn_plus",		"img_btn_plus_android480x800");
			new ImageResource(this, 	"img_btn_shipsFast_focused",		"img_btn_shipsfast_focused_android480x800");
			new ImageResource(this, 	"img_btn_shipsFast_unfocused",		"img_btn_shipsfast_unfocused_android480x800");
			new ImageResource(this, 	"img_btn_unchecked",		"img_btn_unchecked_android480x800");
			new ImageResource(this, 	"img_checkout_focused",		"img_checkout_focused_android480x800");
			new ImageResource(this, 	"img_checkout_unfocused",		"img_checkout_unfocused_android480x800");
			// The suffixes Focused and UnFocused are part of the key itself, not separate words.
			// Lower-casing gives img_deletecheckboxfocused_android480x800 and
			// img_deletecheckboxunfocused_android480x800.
			new ImageResource(this, 	"img_DeleteCheckBoxFocused",		"img_deletecheckboxfocused_android480x800");
			new ImageResource(this, 	"img_DeleteCheckBoxUnFocused",		"img_deletecheckboxunfocused_android480x800");
			new ImageResource(this, 	"img_keynext_f",		"img_keynext_f_android480x800");
			new ImageResource(this, 	"img_keynext_u",		"img_keynext_u_android480x800");
			new ImageResource(this, 	"img_orderconfirm",		"img_orderconfirm_android480x800");
			// Keys without a separator begin here. Lower-casing erases word boundaries, so
			// imgAllProductsSelected becomes imgallproductsselected_android480x800, and the
			// resource name alone no longer shows where the words split.
			new ImageResource(this, 	"imgAllProducts",		"imgallproducts_android480x800");
			new ImageResource(this, 	"imgAllProductsSelected",		"imgallproductsselected_android480x800");
			new ImageResource(this, 	"imgBannerPageTablePanel",		"imgbannerpagetablepanel_android480x800");
			new ImageResource(this, 	"imgBarcodeSample",		"imgbarcodesample_android480x800");
			new ImageResource(this, 	"imgBasketBtnFocusedProductDetails",		"imgbasketbtnfocusedproductdetails_android480x800");
			new ImageResource(this, 	"imgBasketBtnProductDetails",		"imgbasketbtnproductdetails_android480x800");
			new ImageResource(this, 	"imgBgProductGallery",		"imgbgproductgallery_android480x800");
			new ImageResource(this, 	"imgCallBtn_ProductDetails",		"imgcallbtn_productdetails_android480x800");
			new ImageResource(this, 	"imgCallBtnFocusedProductDetails",		"imgcallbtnfocusedproductdetails_android480x800");
			new ImageResource(this, 	"imgCart",		"imgcart_android480x800");
			new ImageResource(this, 	"imgCartBtnFocusedProductDetails",		"imgcartbtnfocusedproductdetails_android480x800");
			new ImageResource(this, 	"imgCartBtnProductDetails",		"imgcartbtnproductdetails_android480x800");
			new ImageResource(this, 	"imgCartProgressBar",		"imgcartprogressbar_android480x800");
			new ImageResource(this, 	"imgCartProgressBarBg",		"imgcartprogressbarbg_android480x800");
			new ImageResource(this, 	"imgCartSelected",		"imgcartselected_android480x800");
			new ImageResource(this, 	"imgCategoryIconsPageTablePanel",		"imgcategoryiconspagetablepanel_android480x800");
			new ImageResource(this, 	"imgCommunity",		"imgcommunity_android480x800");
			new ImageResource(this, 	"imgCommunitySelected",		"imgcommunityselected_android480x800");
			new ImageResource(this, 	"imgCompareArrow",		"imgcomparearrow_android480x800");
			new ImageResource(this, 	"imgCompareBtn",		"imgcomparebtn_android480x800");
			new ImageResource(this, 	"imgCompareBtn_ProductDetails",		"imgcomparebtn_productdetails_android480x800");
			new ImageResource(this, 	"imgCompareBtnFocused",		"imgcomparebtnfocused_android480x800");
			new ImageResource(this, 	"imgCompareBtnFocusedProductDetails",		"imgcomparebtnfocusedproductdetails_android480x800");
			new ImageResource(this, 	"imgCompareFooter",		"imgcomparefooter_android480x800");
			// imgCompareHdr and imgCompareHeader are distinct keys with distinct resource names.
			// Both are constructed, and neither replaces the other within this method.
			new ImageResource(this, 	"imgCompareHdr",		"imgcomparehdr_android480x800");
			new ImageResource(this, 	"imgCompareHeader",		"imgcompareheader_android480x800");
			new ImageResource(this, 	"imgCompareProd",		"imgcompareprod_android480x800");
			new ImageResource(this, 	"imgCompareRemove",		"imgcompareremove_android480x800");
			new ImageResource(this, 	"imgCompareSlider",		"imgcompareslider_android480x800");
			new ImageResource(this, 	"imgCompareSliderFocused",		"imgcomparesliderfocused_android480x800");
			new ImageResource(this, 	"imgCompareX",		"imgcomparex_android480x800");
			new ImageResource(this, 	"imgCompareXFocused",		"imgcomparexfocused_android480x800");
			new ImageResource(this, 	"imgContactUs",		"imgcontactus_android480x800");
			new ImageResource(this, 	"imgContactUsSelected",		"imgcontactusselected_android480x800");
			new ImageResource(this, 	"imgDashBoardBackGround",		"imgdashboardbackground_android480x800");
			new ImageResource(this, 	"imgDashBoardIconBasket",		"imgdashboardiconbasket_android480x800");
			new ImageResource(this, 	"imgDashBoardIconBasketSelected",		"imgdashboardiconbasketselected_android480x800");
			new ImageResource(this, 	"imgDashBoardIconCart",		"imgdashboardiconcart_android480x800");
			new ImageResource(this, 	"imgDashBoardIconCartSelected",		"imgdashboardiconcartselected_android480x800");
			new ImageResource(this, 	"imgDashBoardIconMore",		"imgdashboardiconmore_android480x800");
			new ImageResource(this, 	"imgDashBoardIconMoreSelected",		"imgdashboardiconmoreselected_android480x800");
			new ImageResource(this, 	"imgDashBoardIconMyAccount",		"imgdashboardiconmyaccount_android480x800");
			new ImageResource(this, 	"imgDashBoardIconMyAccountSelected",		"imgdashboardiconmyaccountselected_android480x800");
			new ImageResource(this, 	"imgDashBoardIconShop",		"imgdashboardiconshop_android480x800");
			new ImageResource(this, 	"imgDashBoardIconShopSelected",		"imgdashboardiconshopselected_android480x800");
			new ImageResource(this, 	"imgDashBoardIconSupport",		"imgdashboardiconsupport_android480x800");
			new ImageResource(this, 	"imgDashBoardIconSupportSelected",		"imgdashboardiconsupportselected_android480x800");
			new ImageResource(this, 	"imgDeals",		"imgdeals_android480x800");
			new ImageResource(this, 	"imgDealsSelected",		"imgdealsselected_android480x800");
			new ImageResource(this, 	"imgDellLogoSearchBar",		"imgdelllogosearchbar_android480x800");
			new ImageResource(this, 	"imgDellWaitCursor",		"imgdellwaitcursor_android480x800");
			new ImageResource(this, 	"imgDesktops",		"imgdesktops_android480x800");
			new ImageResource(this, 	"imgDesktopsSelected",		"imgdesktopsselected_android480x800");
			new ImageResource(this, 	"imgElecAndAccessories",		"imgelecandaccessories_android480x800");
			new ImageResource(this, 	"imgElecAndAccessoriesSelected",		"imgelecandaccessoriesselected_android480x800");
			new ImageResource(this, 	"imgEmailBtn_ProductDetails",		"imgemailbtn_productdetails_android480x800");
			new ImageResource(this, 	"imgEmailBtnFocusedProductDetails",		"imgemailbtnfocusedproductdetails_android480x800");
			new ImageResource(this, 	"imgEndUser",		"imgenduser_android480x800");
			// From here the suffix _f marks the second key of a pair, as in imgGreenBtn and
			// imgGreenBtn_f. The lower-case f is kept in the resource name.
			new ImageResource(this, 	"imgGreenBtn",		"imggreenbtn_android480x800");
			new ImageResource(this, 	"imgGreenBtn_f",		"imggreenbtn_f_android480x800");
			new ImageResource(this, 	"imgGreyBtn",		"imggreybtn_android480x800");
			new ImageResource(this, 	"imgGreyBtn_f",		"imggreybtn_f_android480x800");
			new ImageResource(this, 	"imgGuestCheckOutBtn",		"imgguestcheckoutbtn_android480x800");
			new ImageResource(this, 	"imgGuestCheckOutBtn_f",		"imgguestcheckoutbtn_f_android480x800");
			new ImageResource(this, 	"imgHelp",		"imghelp_android480x800");
			new ImageResource(this, 	"imgHelpIcon",		"imghelpicon_android480x800");
			new ImageResource(this, 	"imgHelpSelected",		"imghelpselected_android480x800");
			new ImageResource(this, 	"imgHomeScreenFooterTab",		"imghomescreenfootertab_android480x800");
			new ImageResource(this, 	"imgHorizontalLine",		"imghorizontalline_android480x800");
			new ImageResource(this, 	"imgLandscapeHeader",		"imglandscapeheader_android480x800");
			new ImageResource(this, 	"imgLaptopsAndMinis",		"imglaptopsandminis_android480x800");
			new ImageResource(this, 	"imgLaptopsAndMinisSelected",		"imglaptopsandminisselected_android480x800");
			new ImageResource(this, 	"imgLaunchScreen",		"imglaunchscreen_android480x800");
			new ImageResource(this, 	"imgLaunchScreenLogo",		"imglaunchscreenlogo_android480x800");
			new ImageResource(this, 	"imgLeftArrow",		"imgleftarrow_android480x800");
			// Five keys share the stem imgLoading: the bare key and then the suffixes 1 through 4.
			// Each is constructed separately in that order, and the digits pass into the resource
			// names unchanged, giving imgloading1_android480x800 and so on.
			new ImageResource(this, 	"imgLoading",		"imgloading_android480x800");
			new ImageResource(this, 	"imgLoading1",		"imgloading1_android480x800");
			new ImageResource(this, 	"imgLoading2",		"imgloading2_android480x800");
			new ImageResource(this, 	"imgLoading3",		"imgloading3_android480x800");
			new ImageResource(this, 	"imgLoading4",		"imgloading4_android480x800");
			new ImageResource(this, 	"imgLoginBtn",		"imgloginbtn_android480x800");
			new ImageResource(this, 	"imgLoginBtn_f",		"imgloginbtn_f_android480x800");
			new ImageResource(this, 	"imgLoginProgress",		"imgloginprogress_android480x800");
			new ImageResource(this, 	"imgLoginProgress_f",		"imgloginprogress_f_android480x800");
			new ImageResource(this, 	"imgMobPhnesAndDevices",		"imgmobphnesanddevices_android480x800");
			new ImageResource(this, 	"imgMobPhnesAndDevicesSelected",		"imgmobphnesanddevicesselected_android480x800");
			new ImageResource(this, 	"imgMyAccount",		"imgmyaccount_android480x800");
			new ImageResource(this, 	"imgMyAccountSelected",		"imgmyaccountselected_android480x800");
			// In this block the pair suffixes are upper case, _F and _U, and lower-casing turns
			// them into _f and _u. imgMyAddress_F therefore becomes imgmyaddress_f_android480x800.
			new ImageResource(this, 	"imgMyAddress_F",		"imgmyaddress_f_android480x800");
			new ImageResource(this, 	"imgMyAddress_U",		"imgmyaddress_u_android480x800");
			new ImageResource(this, 	"imgMyOrders_F",		"imgmyorders_f_android480x800");
			new ImageResource(this, 	"imgMyOrders_U",		"imgmyorders_u_android480x800");
			new ImageResource(this, 	"imgMyPaymntInfo_F",		"imgmypaymntinfo_f_android480x800");
			new ImageResource(this, 	"imgMyPaymntInfo_U",		"imgmypaymntinfo_u_android480x800");
			new ImageResource(this, 	"imgMyProducts",		"imgmyproducts_android480x800");
			new ImageResource(this, 	"imgMySubsciption_F",		"imgmysubsciption_f_android480x800");
			new ImageResource(this, 	"imgMySubsciption_U",		"imgmysubsciption_u_android480x800");
			new ImageResource(this, 	"imgOrderBuildStatus",		"imgorderbuildstatus_android480x800");
			new ImageResource(this, 	"imgOrderBuildStatus_f",		"imgorderbuildstatus_f_android480x800");
			new ImageResource(this, 	"imgOrderDeliverStatus",		"imgorderdeliverstatus_android480x800");
			new ImageResource(this, 	"imgOrderDeliverStatus_f",		"imgorderdeliverstatus_f_android480x800");
			new ImageResource(this, 	"imgOrderProgress",		"imgorderprogress_android480x800");
			new ImageResource(this, 	"imgOrderProgress_f",		"imgorderprogress_f_android480x800");
			new ImageResource(this, 	"imgOrderShipStatus",		"imgordershipstatus_android480x800");
			new ImageResource(this, 	"imgOrderShipStatus_f",		"imgordershipstatus_f_android480x800");
			new ImageResource(this, 	"imgOrderStatus",		"imgorderstatus_android480x800");
			new ImageResource(this, 	"imgOrderStatusSelected",		"imgorderstatusselected_android480x800");
			new ImageResource(this, 	"imgOrderSupport",		"imgordersupport_android480x800");
			new ImageResource(this, 	"imgOrderTransitStatus",		"imgordertransitstatus_android480x800");
			new ImageResource(this, 	"imgOrderTransitStatus_f",		"imgordertransitstatus_f_android480x800");
			new ImageResource(this, 	"imgOverview",		"imgoverview_android480x800");
			new ImageResource(this, 	"imgOverviewDisabled",		"imgoverviewdisabled_android480x800");
			new ImageResource(this, 	"imgPageSwitcherBg",		"imgpageswitcherbg_android480x800");
			new ImageResource(this, 	"imgPickerBackground",		"imgpickerbackground_android480x800");
			new ImageResource(this, 	"imgPickerBackground_focus",		"imgpickerbackground_focus_android480x800");
			new ImageResource(this, 	"imgPrivacyPolicy",		"imgprivacypolicy_android480x800");
			new ImageResource(this, 	"imgPrivacyPolicySelected",		"imgprivacypolicyselected_android480x800");
			new ImageResource(this, 	"imgProgressIndicator",		"imgprogressindicator_android480x800");
			new ImageResource(this, 	"imgRadioBtn",		"imgradiobtn_android480x800");
			new ImageResource(this, 	"imgRadioBtn_f",		"imgradiobtn_f_android480x800");
			new ImageResource(this, 	"imgRemoveBtn",		"imgremovebtn_android480x800");
			new ImageResource(this, 	"imgRemoveBtn_f",		"imgremovebtn_f_android480x800");
			new ImageResource(this, 	"imgReviewContinue",		"imgreviewcontinue_android480x800");
			new ImageResource(this, 	"imgReviewContinue_f",		"imgreviewcontinue_f_android480x800");
			new ImageResource(this, 	"imgReviews",		"imgreviews_android480x800");
			new ImageResource(this, 	"imgReviewsDisabled",		"imgreviewsdisabled_android480x800");
			new ImageResource(this, 	"imgReviewSubmit",		"imgreviewsubmit_android480x800");
			new ImageResource(this, 	"imgReviewSubmit_f",		"imgreviewsubmit_f_android480x800");
			new ImageResource(this, 	"imgRightArrow",		"imgrightarrow_android480x800");
			// Spellings in keys are carried through unchanged apart from case, so
			// imgRowBackgroundSomkedGrey maps to imgrowbackgroundsomkedgrey_android480x800. A key
			// and its resource name must be kept in step when either is edited.
			new ImageResource(this, 	"imgRowBackgroundGrey",		"imgrowbackgroundgrey_android480x800");
			new ImageResource(this, 	"imgRowBackgroundSomkedGrey",		"imgrowbackgroundsomkedgrey_android480x800");
			new ImageResource(this, 	"imgRowBackgroundWhite",		"imgrowbackgroundwhite_android480x800");
			new ImageResource(this, 	"imgSales",		"imgsales_android480x800");
			new ImageResource(this, 	"imgScan",		"imgscan_android480x800");
			new ImageResource(this, 	"imgScanDirection",		"imgscandirection_android480x800");
			new ImageResource(this, 	"imgScanSelected",		"imgscanselected_android480x800");
			new ImageResource(this, 	"imgScanServiceTagBtn",		"imgscanservicetagbtn_android480x800");
			new ImageResource(this, 	"imgScreenHeader",		"imgscreenheader_android480x800");
			new ImageResource(this, 	"imgSearchBar",		"imgsearchbar_android480x800");
			new ImageResource(this, 	"imgSearchBarTablePanel",		"imgsearchbartablepanel_android480x800");
			new ImageResource(this, 	"imgSearchIcon",		"imgsearchicon_android480x800");
			new ImageResource(this, 	"imgSeparatorGrayLine",		"imgseparatorgrayline_android480x800");
			new ImageResource(this, 	"imgSeparatorWhiteLine",		"imgseparatorwhiteline_android480x800");
			new ImageResource(this, 	"imgSF_Desktops",		"imgsf_desktops_android480x800");
			new ImageResource(this, 	"imgSF_Desktops_F",		"imgsf_desktops_f_android480x800");
			new ImageResource(this, 	"imgSF_DiskDrives",		"imgsf_diskdrives_android480x800");
			new ImageResource(this, 	"imgSF_DiskDrives_F",		"imgsf_diskdrives_f_android480x800");
			new ImageResource(this, 	"imgSF_Laptops",		"imgsf_laptops_android480x800");
			new ImageResource(this, 	"imgSF_Laptops_F",		"imgsf_laptops_f_android480x800");
			new ImageResource(this, 	"imgSF_MobileDevices",		"imgsf_mobiledevices_android480x800");
			new ImageResource(this, 	"imgSF_MobileDevices_F",		"imgsf_mobiledevices_f_android480x800");
			new ImageResource(this, 	"imgSF_Networking",		"imgsf_networking_android480x800");
			new ImageResource(this, 	"imgSF_Networking_F",		"imgsf_networking_f_android480x800");
			new ImageResource(this, 	"imgSF_OS",		"imgsf_os_android480x800");
			new ImageResource(this, 	"imgSF_OS_F",		"imgsf_os_f_android480x800");
			new ImageResource(this, 	"imgSF_Peripherals",		"imgsf_peripherals_android480x800");
			new ImageResource(this, 	"imgSF_Peripherals_F",		"imgsf_peripherals_f_android480x800");
			new ImageResource(this, 	"imgSF_Servers",		"imgsf_servers_android480x800");
			new ImageResource(this, 	"imgSF_Servers_F",		"imgsf_servers_f_android480x800");
			new ImageResource(this, 	"imgSF_Spyware",		"imgsf_spyware_android480x800");
			new ImageResource(this, 	"imgSF_Spyware_F",		"imgsf_spyware_f_android480x800");
			new ImageResource(this, 	"imgSF_Storage",		"imgsf_storage_android480x800");
			new ImageResource(this, 	"imgSF_Storage_F",		"imgsf_storage_f_android480x800");
			new ImageResource(this, 	"imgSF_Switches",		"imgsf_switches_android480x800");
			new ImageResource(this, 	"imgSF_Switches_F",		"imgsf_switches_f_android480x800");
			// Three keys share the stem imgShipFast, one bare and two with the suffixes Aus and
			// UK. UK lower-cases to uk, so the resource name is imgshipfastuk_android480x800.
			new ImageResource(this, 	"imgShipFast",		"imgshipfast_android480x800");
			new ImageResource(this, 	"imgShipFastAus",		"imgshipfastaus_android480x800");
			new ImageResource(this, 	"imgShipFastUK",		"imgshipfastuk_android480x800");
			new ImageResource(this, 	"imgSortByPickerBg",		"imgsortbypickerbg_android480x800");
			new ImageResource(this, 	"imgSubmitProgress",		"imgsubmitprogress_android480x800");
			new ImageResource(this, 	"imgSubmitProgress_f",		"imgsubmitprogress_f_android480x800");
			new ImageResource(this, 	"imgSysAdvisor",		"imgsysadvisor_android480x800");
			new ImageResource(this, 	"imgSysAdvisorSelected",		"imgsysadvisorselected_android480x800");
			new ImageResource(this, 	"imgTabEmail",		"imgtabemail_android480x800");
			new ImageResource(this, 	"imgTabEmail_F",		"imgtabemail_f_android480x800");
			new ImageResource(this, 	"imgTabPostal",		"imgtabpostal_android480x800");
			new ImageResource(this, 	"imgTabPostal_F",		"imgtabpostal_f_android480x800");
			new ImageResource(this, 	"imgTabSms",		"imgtabsms_android480x800");
			new ImageResource(this, 	"imgTabSms_F",		"imgtabsms_f_android480x800");
			new ImageResource(this, 	"imgTaskBarAccount",		"imgtaskbaraccount_android480x800");
			new ImageResource(this, 	"imgTaskBarCart",		"imgtaskbarcart_android480x800");
			new ImageResource(this, 	"imgTaskBarDeals",		"imgtaskbardeals_android480x800");
			new ImageResource(this, 	"imgTasKBarHome",		"imgtaskbarhome_android480x800");
			new ImageResource(this, 	"imgTaskbarMore",		"imgtaskbarmore_android480x800");
			new ImageResource(this, 	"imgTaskBarSearch",		"imgtaskbarsearch_android480x800");
			new ImageResource(this, 	"imgTechSpecDisabled",		"imgtechspecdisabled_android480x800");
			new ImageResource(this, 	"imgTechSpecs",		"imgtechspecs_android480x800");
			new ImageResource(this, 	"imgVDivider",		"imgvdivider_android480x800");
			new ImageResource(this, 	"imgVideos",		"imgvideos_android480x800");
			new ImageResource(this, 	"imgVideosSelected",		"imgvideosselected_android480x800");
			// Keys from here start with an upper-case or lower-case letter and no img or image
			// prefix. The same lower-casing rule produces optionsicon_android480x800.
			new ImageResource(this, 	"OptionsIcon",		"optionsicon_android480x800");
			// Nine keys follow the pattern point<Word>Image, from pointOneImage to pointNineImage,
			// listed alphabetically rather than by the word in the name. Construction order
			// follows the source lines, so pointEightImage is built before pointOneImage.
			new ImageResource(this, 	"pointEightImage",		"pointeightimage_android480x800");
			new ImageResource(this, 	"pointFiveImage",		"pointfiveimage_android480x800");
			new ImageResource(this, 	"pointFourImage",		"pointfourimage_android480x800");
			new ImageResource(this, 	"pointNineImage",		"pointnineimage_android480x800");
			new ImageResource(this, 	"pointOneImage",		"pointoneimage_android480x800");
			new ImageResource(this, 	"pointSevenImage",		"pointsevenimage_android480x800");
			new ImageResource(this, 	"pointSixImage",		"pointsiximage_android480x800");
			new ImageResource(this, 	"pointThreeImage",		"pointthreeimage_android480x800");
			new ImageResource(this, 	"pointTwoImage",		"pointtwoimage_android480x800");
			// These three Icon keys start with an upper-case letter, and their resource names are
			// all lower case, such as rollovericon_android480x800.
			new ImageResource(this, 	"RolloverIcon",		"rollovericon_android480x800");
			new ImageResource(this, 	"RubberBandIcon",		"rubberbandicon_android480x800");
			new ImageResource(this, 	"ServerSetupIcon",		"serversetupicon_android480x800");
			// Six SplashImage keys follow, one bare and the others ending in Landscape,
			// LandscapeLeft, LandscapeRight, Portrait and UpsideDown. Each is constructed as its
			// own resource.
			new ImageResource(this, 	"SplashImage",		"splashimage_android480x800");
			new ImageResource(this, 	"SplashImageLandscape",		"splashimagelandscape_android480x800");
			new ImageResource(this, 	"SplashImageLandscapeLeft",		"splashimagelandscapeleft_android480x800");
			new ImageResource(this, 	"SplashImageLandscapeRight",		"splashimagelandscaperight_android480x800");
			new ImageResource(this, 	"SplashImagePortrait",		"splashimageportrait_android480x800");
			// This is the last construction in the list. Reaching the line after the try block
			// means every line above ran without throwing, so on a normal return the whole list
			// has been processed in order.
			new ImageResource(this, 	"SplashImageUpsideDown",		"splashimageupsidedown_android480x800");
		}
		catch(Throwable e) 
		{ 
			// The label passed here is the method name, not the failing key. To find which entry
			// failed, a maintainer must inspect the cause, which is the throwable raised inside
			// the try block. When the call came through initialize(), this exception is wrapped
			// once more.
			throw new VScriptRuntimeException("_Android480X800_",e); 
		}

		// Returning the receiver lets a caller build the table and use the same instance in one
		// expression. This is the same object that _D_Android480X800_() returns.
		return this;
	}
}
