/*
 * Registers a fixed list of named image resources with an image bundle, each resource name ending
 * in _android_x. The constructor hands the superclass a name string equal to the class's own fully
 * qualified name and registers nothing. The overridden initialize hook calls _ANDROID_X_, which
 * constructs one ImageResource per entry, passing this bundle, a lookup key and a lowercase
 * resource name. _ANDROID_X_ and _D_ANDROID_X_ both return the same instance, so calls can be
 * chained. A Throwable raised during registration is wrapped in VScriptRuntimeException tagged
 * "_ANDROID_X_", and initialize then wraps that again under the tag "initialize".
 */
package PrivoLor.Images.ANDROID_X;

import com.telrebex.application.toolkit.bl.images.ImageBundle;
import com.telrebex.application.toolkit.bl.images.ImageResource;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Declares no fields of its own. No reference to any ImageResource is kept here, so the only link
 * between a resource and this bundle is the this argument handed to each ImageResource
 * constructor.
 */
public class ANDROID_X_ extends ImageBundle
{
	
	/**
	 * Public no-argument constructor, so the bundle can be created with no arguments. It only sets
	 * the name: no ImageResource exists until initialize or _ANDROID_X_ runs.
	 */
	public ANDROID_X_()
	{
		// The string matches the package plus the class name exactly, but it is a literal, not
		// derived from getClass(). Renaming or moving the class without editing it leaves the two
		// out of step.
		super("PrivoLor.Images.ANDROID_X.ANDROID_X_");
	}
	
	/**
	 * Registration is done here rather than in the constructor, so creating the bundle builds no
	 * ImageResource objects. Each call to initialize runs the whole list again, constructing a
	 * fresh ImageResource for every entry.
	 */
	@Override
	public void initialize()
	{
		// _ANDROID_X_ already wraps its own failures, so a failure in the list reaches this catch
		// as a VScriptRuntimeException and is wrapped a second time.
		try	{
			_ANDROID_X_();
		} catch (Throwable th) {
			// Trace: if the AboutIcon entry threw an IllegalArgumentException, the caller of
			// initialize gets a VScriptRuntimeException tagged "initialize". That wraps one tagged
			// "_ANDROID_X_", which wraps the IllegalArgumentException, so code inspecting the
			// chain must go two levels down. Catching Throwable also turns Errors such as
			// OutOfMemoryError into this type. It must be unchecked, since neither method declares
			// throws.
			throw new VScriptRuntimeException("initialize",th);
		}
	}
	
	/**
	 * Does no work and returns the same instance. It does not trigger registration, so a bundle
	 * reached through it has resources only if initialize or _ANDROID_X_ has already run.
	 */
	public ANDROID_X_ _D_ANDROID_X_()
	{
		return this;
	}
	
	/**
	 * Public, so it can be called directly as well as through initialize. A direct call gets only
	 * the single wrap tagged "_ANDROID_X_" on failure, not the outer "initialize" one.
	 */
	public ANDROID_X_ _ANDROID_X_() 
	{
		// Entries run in source order and are not undone on failure. If the tenth construction
		// throws, the nine before it have already been built with this bundle, the rest are never
		// built, and nothing here removes the earlier ones.
		try	{
			// Each result is discarded, so the constructor call is kept only for its side effects,
			// and deleting a line drops that image from the bundle. Throughout the list the
			// resource name is the key lowercased with _android_x appended: AboutIcon becomes
			// abouticon_android_x.
			new ImageResource(this,"AboutIcon","abouticon_android_x");
			new ImageResource(this,"countImage","countimage_android_x");
			new ImageResource(this,"defaultImage","defaultimage_android_x");
			new ImageResource(this,"dellProductImage","dellproductimage_android_x");
			new ImageResource(this,"dellSiverImage","dellsiverimage_android_x");
			new ImageResource(this,"dellYellowStar","dellyellowstar_android_x");
			new ImageResource(this,"Icon","icon_android_x");
			// These keys are already lowercase snake_case, so lowercasing leaves them unchanged
			// and only the suffix is added: image_back_focused becomes
			// image_back_focused_android_x.
			new ImageResource(this,"image_back_focused","image_back_focused_android_x");
			new ImageResource(this,"image_back_unfocused","image_back_unfocused_android_x");
			new ImageResource(this,"image_btn_blueedit_f","image_btn_blueedit_f_android_x");
			new ImageResource(this,"image_btn_blueedit_u","image_btn_blueedit_u_android_x");
			new ImageResource(this,"image_cancel_unfocused","image_cancel_unfocused_android_x");
			new ImageResource(this,"image_dot","image_dot_android_x");
			// Capitals inside a key are dropped in the resource name: image_Landscape_back_focused
			// becomes image_landscape_back_focused_android_x. Under this pattern, two keys
			// differing only in case would share one resource name, so a new key needs to differ
			// in more than case.
			new ImageResource(this,"image_Landscape_back_focused","image_landscape_back_focused_android_x");
			new ImageResource(this,"image_Landscape_back_unfocused","image_landscape_back_unfocused_android_x");
			new ImageResource(this,"image_PlayVideo","image_playvideo_android_x");
			new ImageResource(this,"image_PlayVideo_Focused","image_playvideo_focused_android_x");
			new ImageResource(this,"image_PostNewThread","image_postnewthread_android_x");
			new ImageResource(this,"image_PostNewThread_Focused","image_postnewthread_focused_android_x");
			new ImageResource(this,"image_PostReply","image_postreply_android_x");
			new ImageResource(this,"image_PostReply_Focused","image_postreply_focused_android_x");
			new ImageResource(this,"image_shopassist_focused","image_shopassist_focused_android_x");
			new ImageResource(this,"image_shopassist_unfocused","image_shopassist_unfocused_android_x");
			new ImageResource(this,"image_slider","image_slider_android_x");
			// The image_sys_adv_ keys run through image_sys_adv_rangedguage_progress, with plain
			// and _f forms for the desktop and laptop device images. Key spellings, guage
			// included, are copied into the resource names as written, so both sides must use
			// these exact spellings.
			new ImageResource(this,"image_sys_adv_currency","image_sys_adv_currency_android_x");
			new ImageResource(this,"image_sys_adv_currency_pound","image_sys_adv_currency_pound_android_x");
			new ImageResource(this,"image_sys_adv_device_desktop","image_sys_adv_device_desktop_android_x");
			new ImageResource(this,"image_sys_adv_device_desktop_f","image_sys_adv_device_desktop_f_android_x");
			new ImageResource(this,"image_sys_adv_device_laptop","image_sys_adv_device_laptop_android_x");
			new ImageResource(this,"image_sys_adv_device_laptop_f","image_sys_adv_device_laptop_f_android_x");
			new ImageResource(this,"image_sys_adv_guage_bg","image_sys_adv_guage_bg_android_x");
			new ImageResource(this,"image_sys_adv_guage_progress","image_sys_adv_guage_progress_android_x");
			new ImageResource(this,"image_sys_adv_minus","image_sys_adv_minus_android_x");
			new ImageResource(this,"image_sys_adv_plus","image_sys_adv_plus_android_x");
			new ImageResource(this,"image_sys_adv_rangedguage_progress","image_sys_adv_rangedguage_progress_android_x");
			new ImageResource(this,"image_titlebar","image_titlebar_android_x");
			new ImageResource(this,"image_VideoReplay","image_videoreplay_android_x");
			new ImageResource(this,"imageSupportForums","imagesupportforums_android_x");
			// From here the keys use the img_ prefix. Capitals inside them are still lowered:
			// img_BarcodeFocused gives img_barcodefocused_android_x.
			new ImageResource(this,"img_agreement_btn_bckgrnd_focused","img_agreement_btn_bckgrnd_focused_android_x");
			new ImageResource(this,"img_BarcodeFocused","img_barcodefocused_android_x");
			new ImageResource(this,"img_BarcodeUnFocused","img_barcodeunfocused_android_x");
			new ImageResource(this,"img_bg_cancel","img_bg_cancel_android_x");
			new ImageResource(this,"img_btn_agreement_focussed","img_btn_agreement_focussed_android_x");
			new ImageResource(this,"img_btn_agreement_unfocussed","img_btn_agreement_unfocussed_android_x");
			new ImageResource(this,"img_btn_checked","img_btn_checked_android_x");
			new ImageResource(this,"img_btn_Email_focused","img_btn_email_focused_android_x");
			new ImageResource(this,"img_btn_Email_unfocused","img_btn_email_unfocused_android_x");
			new ImageResource(this,"img_btn_greentile","img_btn_greentile_android_x");
			new ImageResource(this,"img_btn_greentile_f","img_btn_greentile_f_android_x");
			new ImageResource(this,"img_btn_grey_smalltile","img_btn_grey_smalltile_android_x");
			new ImageResource(this,"img_btn_grey_smalltile_f","img_btn_grey_smalltile_f_android_x");
			new ImageResource(this,"img_btn_greytile","img_btn_greytile_android_x");
			new ImageResource(this,"img_btn_greytile_f","img_btn_greytile_f_android_x");
			new ImageResource(this,"img_btn_greytile_scan","img_btn_greytile_scan_android_x");
			new ImageResource(this,"img_btn_greytile_scan_f","img_btn_greytile_scan_f_android_x");
			new ImageResource(this,"img_btn_plus","img_btn_plus_android_x");
			new ImageResource(this,"img_btn_shipsFast_focused","img_btn_shipsfast_focused_android_x");
			new ImageResource(this,"img_btn_shipsFast_unfocused","img_btn_shipsfast_unfocused_android_x");
			new ImageResource(this,"img_btn_unchecked","img_btn_unchecked_android_x");
			new ImageResource(this,"img_checkout_focused","img_checkout_focused_android_x");
			new ImageResource(this,"img_checkout_unfocused","img_checkout_unfocused_android_x");
			new ImageResource(this,"img_DeleteCheckBoxFocused","img_deletecheckboxfocused_android_x");
			new ImageResource(this,"img_DeleteCheckBoxUnFocused","img_deletecheckboxunfocused_android_x");
			new ImageResource(this,"img_keynext_f","img_keynext_f_android_x");
			new ImageResource(this,"img_keynext_u","img_keynext_u_android_x");
			new ImageResource(this,"img_orderconfirm","img_orderconfirm_android_x");
			// Keys switch to camelCase after the img prefix, so the resource name loses all word
			// boundaries: imgAllProducts becomes imgallproducts_android_x. The order of entries
			// matters here only for which ones already exist when a failure stops the list.
			new ImageResource(this,"imgAllProducts","imgallproducts_android_x");
			new ImageResource(this,"imgAllProductsSelected","imgallproductsselected_android_x");
			new ImageResource(this,"imgBannerPageTablePanel","imgbannerpagetablepanel_android_x");
			new ImageResource(this,"imgBarcodeSample","imgbarcodesample_android_x");
			new ImageResource(this,"imgBasketBtnFocusedProductDetails","imgbasketbtnfocusedproductdetails_android_x");
			new ImageResource(this,"imgBasketBtnProductDetails","imgbasketbtnproductdetails_android_x");
			new ImageResource(this,"imgBgProductGallery","imgbgproductgallery_android_x");
			new ImageResource(this,"imgCallBtn_ProductDetails","imgcallbtn_productdetails_android_x");
			new ImageResource(this,"imgCallBtnFocusedProductDetails","imgcallbtnfocusedproductdetails_android_x");
			new ImageResource(this,"imgCart","imgcart_android_x");
			new ImageResource(this,"imgCartBtnFocusedProductDetails","imgcartbtnfocusedproductdetails_android_x");
			new ImageResource(this,"imgCartBtnProductDetails","imgcartbtnproductdetails_android_x");
			new ImageResource(this,"imgCartProgressBar","imgcartprogressbar_android_x");
			new ImageResource(this,"imgCartProgressBarBg","imgcartprogressbarbg_android_x");
			new ImageResource(this,"imgCartSelected","imgcartselected_android_x");
			new ImageResource(this,"imgCategoryIconsPageTablePanel","imgcategoryiconspagetablepanel_android_x");
			new ImageResource(this,"imgCommunity","imgcommunity_android_x");
			new ImageResource(this,"imgCommunitySelected","imgcommunityselected_android_x");
			new ImageResource(this,"imgCompareArrow","imgcomparearrow_android_x");
			new ImageResource(this,"imgCompareBtn","imgcomparebtn_android_x");
			new ImageResource(this,"imgCompareBtn_ProductDetails","imgcomparebtn_productdetails_android_x");
			new ImageResource(this,"imgCompareBtnFocused","imgcomparebtnfocused_android_x");
			new ImageResource(this,"imgCompareBtnFocusedProductDetails","imgcomparebtnfocusedproductdetails_android_x");
			new ImageResource(this,"imgCompareFooter","imgcomparefooter_android_x");
			new ImageResource(this,"imgCompareHdr","imgcomparehdr_android_x");
			new ImageResource(this,"imgCompareHeader","imgcompareheader_android_x");
			new ImageResource(this,"imgCompareProd","imgcompareprod_android_x");
			new ImageResource(this,"imgCompareRemove","imgcompareremove_android_x");
			new ImageResource(this,"imgCompareSlider","imgcompareslider_android_x");
			new ImageResource(this,"imgCompareSliderFocused","imgcomparesliderfocused_android_x");
			new ImageResource(this,"imgCompareX","imgcomparex_android_x");
			new ImageResource(this,"imgCompareXFocused","imgcomparexfocused_android_x");
			new ImageResource(this,"imgContactUs","imgcontactus_android_x");
			new ImageResource(this,"imgContactUsSelected","imgcontactusselected_android_x");
			// After the background, six dashboard icons follow, Basket, Cart, More, MyAccount,
			// Shop and Support, each registered once plain and once with Selected appended to the
			// key.
			new ImageResource(this,"imgDashBoardBackGround","imgdashboardbackground_android_x");
			new ImageResource(this,"imgDashBoardIconBasket","imgdashboardiconbasket_android_x");
			new ImageResource(this,"imgDashBoardIconBasketSelected","imgdashboardiconbasketselected_android_x");
			new ImageResource(this,"imgDashBoardIconCart","imgdashboardiconcart_android_x");
			new ImageResource(this,"imgDashBoardIconCartSelected","imgdashboardiconcartselected_android_x");
			new ImageResource(this,"imgDashBoardIconMore","imgdashboardiconmore_android_x");
			new ImageResource(this,"imgDashBoardIconMoreSelected","imgdashboardiconmoreselected_android_x");
			new ImageResource(this,"imgDashBoardIconMyAccount","imgdashboardiconmyaccount_android_x");
			new ImageResource(this,"imgDashBoardIconMyAccountSelected","imgdashboardiconmyaccountselected_android_x");
			new ImageResource(this,"imgDashBoardIconShop","imgdashboardiconshop_android_x");
			new ImageResource(this,"imgDashBoardIconShopSelected","imgdashboardiconshopselected_android_x");
			new ImageResource(this,"imgDashBoardIconSupport","imgdashboardiconsupport_android_x");
			new ImageResource(this,"imgDashBoardIconSupportSelected","imgdashboardiconsupportselected_android_x");
			new ImageResource(this,"imgDeals","imgdeals_android_x");
			new ImageResource(this,"imgDealsSelected","imgdealsselected_android_x");
			new ImageResource(this,"imgDellLogoSearchBar","imgdelllogosearchbar_android_x");
			new ImageResource(this,"imgDellWaitCursor","imgdellwaitcursor_android_x");
			new ImageResource(this,"imgDesktops","imgdesktops_android_x");
			new ImageResource(this,"imgDesktopsSelected","imgdesktopsselected_android_x");
			new ImageResource(this,"imgElecAndAccessories","imgelecandaccessories_android_x");
			new ImageResource(this,"imgElecAndAccessoriesSelected","imgelecandaccessoriesselected_android_x");
			new ImageResource(this,"imgEmailBtn_ProductDetails","imgemailbtn_productdetails_android_x");
			new ImageResource(this,"imgEmailBtnFocusedProductDetails","imgemailbtnfocusedproductdetails_android_x");
			new ImageResource(this,"imgEndUser","imgenduser_android_x");
			new ImageResource(this,"imgGreenBtn","imggreenbtn_android_x");
			new ImageResource(this,"imgGreenBtn_f","imggreenbtn_f_android_x");
			new ImageResource(this,"imgGreyBtn","imggreybtn_android_x");
			new ImageResource(this,"imgGreyBtn_f","imggreybtn_f_android_x");
			new ImageResource(this,"imgGuestCheckOutBtn","imgguestcheckoutbtn_android_x");
			new ImageResource(this,"imgGuestCheckOutBtn_f","imgguestcheckoutbtn_f_android_x");
			new ImageResource(this,"imgHelp","imghelp_android_x");
			new ImageResource(this,"imgHelpIcon","imghelpicon_android_x");
			new ImageResource(this,"imgHelpSelected","imghelpselected_android_x");
			new ImageResource(this,"imgHomeScreenFooterTab","imghomescreenfootertab_android_x");
			new ImageResource(this,"imgHorizontalLine","imghorizontalline_android_x");
			new ImageResource(this,"imgLandscapeHeader","imglandscapeheader_android_x");
			new ImageResource(this,"imgLaptopsAndMinis","imglaptopsandminis_android_x");
			new ImageResource(this,"imgLaptopsAndMinisSelected","imglaptopsandminisselected_android_x");
			new ImageResource(this,"imgLaunchScreen","imglaunchscreen_android_x");
			new ImageResource(this,"imgLaunchScreenLogo","imglaunchscreenlogo_android_x");
			new ImageResource(this,"imgLeftArrow","imgleftarrow_android_x");
			// imgLoading and the numbered imgLoading1 to imgLoading4 are five separate keys. This
			// method registers them as independent entries and sets no order among them.
			new ImageResource(this,"imgLoading","imgloading_android_x");
			new ImageResource(this,"imgLoading1","imgloading1_android_x");
			new ImageResource(this,"imgLoading2","imgloading2_android_x");
			new ImageResource(this,"imgLoading3","imgloading3_android_x");
			new ImageResource(this,"imgLoading4","imgloading4_android_x");
			new ImageResource(this,"imgLoginBtn","imgloginbtn_android_x");
			new ImageResource(this,"imgLoginBtn_f","imgloginbtn_f_android_x");
			new ImageResource(this,"imgLoginProgress","imgloginprogress_android_x");
			new ImageResource(this,"imgLoginProgress_f","imgloginprogress_f_android_x");
			new ImageResource(this,"imgMobPhnesAndDevices","imgmobphnesanddevices_android_x");
			new ImageResource(this,"imgMobPhnesAndDevicesSelected","imgmobphnesanddevicesselected_android_x");
			new ImageResource(this,"imgMyAccount","imgmyaccount_android_x");
			new ImageResource(this,"imgMyAccountSelected","imgmyaccountselected_android_x");
			// The _F and _U suffixes, like _f elsewhere, become _f and _u in the resource name, so
			// imgMyAddress_F becomes imgmyaddress_f_android_x.
			new ImageResource(this,"imgMyAddress_F","imgmyaddress_f_android_x");
			new ImageResource(this,"imgMyAddress_U","imgmyaddress_u_android_x");
			new ImageResource(this,"imgMyOrders_F","imgmyorders_f_android_x");
			new ImageResource(this,"imgMyOrders_U","imgmyorders_u_android_x");
			new ImageResource(this,"imgMyPaymntInfo_F","imgmypaymntinfo_f_android_x");
			new ImageResource(this,"imgMyPaymntInfo_U","imgmypaymntinfo_u_android_x");
			new ImageResource(this,"imgMyProducts","imgmyproducts_android_x");
			new ImageResource(this,"imgMySubsciption_F","imgmysubsciption_f_android_x");
			new ImageResource(this,"imgMySubsciption_U","imgmysubsciption_u_android_x");
			new ImageResource(this,"imgOrderBuildStatus","imgorderbuildstatus_android_x");
			new ImageResource(this,"imgOrderBuildStatus_f","imgorderbuildstatus_f_android_x");
			new ImageResource(this,"imgOrderDeliverStatus","imgorderdeliverstatus_android_x");
			new ImageResource(this,"imgOrderDeliverStatus_f","imgorderdeliverstatus_f_android_x");
			new ImageResource(this,"imgOrderProgress","imgorderprogress_android_x");
			new ImageResource(this,"imgOrderProgress_f","imgorderprogress_f_android_x");
			new ImageResource(this,"imgOrderShipStatus","imgordershipstatus_android_x");
			new ImageResource(this,"imgOrderShipStatus_f","imgordershipstatus_f_android_x");
			new ImageResource(this,"imgOrderStatus","imgorderstatus_android_x");
			new ImageResource(this,"imgOrderStatusSelected","imgorderstatusselected_android_x");
			new ImageResource(this,"imgOrderSupport","imgordersupport_android_x");
			new ImageResource(this,"imgOrderTransitStatus","imgordertransitstatus_android_x");
			new ImageResource(this,"imgOrderTransitStatus_f","imgordertransitstatus_f_android_x");
			new ImageResource(this,"imgOverview","imgoverview_android_x");
			new ImageResource(this,"imgOverviewDisabled","imgoverviewdisabled_android_x");
			new ImageResource(this,"imgPageSwitcherBg","imgpageswitcherbg_android_x");
			new ImageResource(this,"imgPickerBackground","imgpickerbackground_android_x");
			new ImageResource(this,"imgPickerBackground_focus","imgpickerbackground_focus_android_x");
			new ImageResource(this,"imgPrivacyPolicy","imgprivacypolicy_android_x");
			new ImageResource(this,"imgPrivacyPolicySelected","imgprivacypolicyselected_android_x");
			new ImageResource(this,"imgProgressIndicator","imgprogressindicator_android_x");
			new ImageResource(this,"imgRadioBtn","imgradiobtn_android_x");
			new ImageResource(this,"imgRadioBtn_f","imgradiobtn_f_android_x");
			new ImageResource(this,"imgRemoveBtn","imgremovebtn_android_x");
			new ImageResource(this,"imgRemoveBtn_f","imgremovebtn_f_android_x");
			new ImageResource(this,"imgReviewContinue","imgreviewcontinue_android_x");
			new ImageResource(this,"imgReviewContinue_f","imgreviewcontinue_f_android_x");
			new ImageResource(this,"imgReviews","imgreviews_android_x");
			new ImageResource(this,"imgReviewsDisabled","imgreviewsdisabled_android_x");
			new ImageResource(this,"imgReviewSubmit","imgreviewsubmit_android_x");
			new ImageResource(this,"imgReviewSubmit_f","imgreviewsubmit_f_android_x");
			new ImageResource(this,"imgRightArrow","imgrightarrow_android_x");
			new ImageResource(this,"imgRowBackgroundGrey","imgrowbackgroundgrey_android_x");
			new ImageResource(this,"imgRowBackgroundSomkedGrey","imgrowbackgroundsomkedgrey_android_x");
			new ImageResource(this,"imgRowBackgroundWhite","imgrowbackgroundwhite_android_x");
			new ImageResource(this,"imgSales","imgsales_android_x");
			new ImageResource(this,"imgScan","imgscan_android_x");
			new ImageResource(this,"imgScanDirection","imgscandirection_android_x");
			new ImageResource(this,"imgScanSelected","imgscanselected_android_x");
			new ImageResource(this,"imgScanServiceTagBtn","imgscanservicetagbtn_android_x");
			new ImageResource(this,"imgScreenHeader","imgscreenheader_android_x");
			new ImageResource(this,"imgSearchBar","imgsearchbar_android_x");
			new ImageResource(this,"imgSearchBarTablePanel","imgsearchbartablepanel_android_x");
			new ImageResource(this,"imgSearchIcon","imgsearchicon_android_x");
			new ImageResource(this,"imgSeparatorGrayLine","imgseparatorgrayline_android_x");
			new ImageResource(this,"imgSeparatorWhiteLine","imgseparatorwhiteline_android_x");
			// The imgSF_ keys form eleven plain and _F pairs, from Desktops to Switches. The
			// resource names in each pair differ only by _f before the suffix, as with
			// imgsf_os_android_x and imgsf_os_f_android_x.
			new ImageResource(this,"imgSF_Desktops","imgsf_desktops_android_x");
			new ImageResource(this,"imgSF_Desktops_F","imgsf_desktops_f_android_x");
			new ImageResource(this,"imgSF_DiskDrives","imgsf_diskdrives_android_x");
			new ImageResource(this,"imgSF_DiskDrives_F","imgsf_diskdrives_f_android_x");
			new ImageResource(this,"imgSF_Laptops","imgsf_laptops_android_x");
			new ImageResource(this,"imgSF_Laptops_F","imgsf_laptops_f_android_x");
			new ImageResource(this,"imgSF_MobileDevices","imgsf_mobiledevices_android_x");
			new ImageResource(this,"imgSF_MobileDevices_F","imgsf_mobiledevices_f_android_x");
			new ImageResource(this,"imgSF_Networking","imgsf_networking_android_x");
			new ImageResource(this,"imgSF_Networking_F","imgsf_networking_f_android_x");
			new ImageResource(this,"imgSF_OS","imgsf_os_android_x");
			new ImageResource(this,"imgSF_OS_F","imgsf_os_f_android_x");
			new ImageResource(this,"imgSF_Peripherals","imgsf_peripherals_android_x");
			new ImageResource(this,"imgSF_Peripherals_F","imgsf_peripherals_f_android_x");
			new ImageResource(this,"imgSF_Servers","imgsf_servers_android_x");
			new ImageResource(this,"imgSF_Servers_F","imgsf_servers_f_android_x");
			new ImageResource(this,"imgSF_Spyware","imgsf_spyware_android_x");
			new ImageResource(this,"imgSF_Spyware_F","imgsf_spyware_f_android_x");
			new ImageResource(this,"imgSF_Storage","imgsf_storage_android_x");
			new ImageResource(this,"imgSF_Storage_F","imgsf_storage_f_android_x");
			new ImageResource(this,"imgSF_Switches","imgsf_switches_android_x");
			new ImageResource(this,"imgSF_Switches_F","imgsf_switches_f_android_x");
			new ImageResource(this,"imgShipFast","imgshipfast_android_x");
			new ImageResource(this,"imgShipFastAus","imgshipfastaus_android_x");
			new ImageResource(this,"imgShipFastUK","imgshipfastuk_android_x");
			new ImageResource(this,"imgSortByPickerBg","imgsortbypickerbg_android_x");
			new ImageResource(this,"imgSubmitProgress","imgsubmitprogress_android_x");
			new ImageResource(this,"imgSubmitProgress_f","imgsubmitprogress_f_android_x");
			new ImageResource(this,"imgSysAdvisor","imgsysadvisor_android_x");
			new ImageResource(this,"imgSysAdvisorSelected","imgsysadvisorselected_android_x");
			new ImageResource(this,"imgTabEmail","imgtabemail_android_x");
			new ImageResource(this,"imgTabEmail_F","imgtabemail_f_android_x");
			new ImageResource(this,"imgTabPostal","imgtabpostal_android_x");
			new ImageResource(this,"imgTabPostal_F","imgtabpostal_f_android_x");
			new ImageResource(this,"imgTabSms","imgtabsms_android_x");
			new ImageResource(this,"imgTabSms_F","imgtabsms_f_android_x");
			new ImageResource(this,"imgTaskBarAccount","imgtaskbaraccount_android_x");
			new ImageResource(this,"imgTaskBarCart","imgtaskbarcart_android_x");
			new ImageResource(this,"imgTaskBarDeals","imgtaskbardeals_android_x");
			// This key has a capital K in the middle (imgTasKBarHome), kept exactly as written,
			// while its resource name imgtaskbarhome_android_x is all lowercase. So the key's
			// casing cannot be recovered from the resource name.
			new ImageResource(this,"imgTasKBarHome","imgtaskbarhome_android_x");
			new ImageResource(this,"imgTaskbarMore","imgtaskbarmore_android_x");
			new ImageResource(this,"imgTaskBarSearch","imgtaskbarsearch_android_x");
			new ImageResource(this,"imgTechSpecDisabled","imgtechspecdisabled_android_x");
			new ImageResource(this,"imgTechSpecs","imgtechspecs_android_x");
			new ImageResource(this,"imgVDivider","imgvdivider_android_x");
			new ImageResource(this,"imgVideos","imgvideos_android_x");
			new ImageResource(this,"imgVideosSelected","imgvideosselected_android_x");
			new ImageResource(this,"OptionsIcon","optionsicon_android_x");
			// The nine point keys, pointOneImage to pointNineImage, are listed alphabetically
			// rather than by number. That has no effect here because each entry is constructed on
			// its own.
			new ImageResource(this,"pointEightImage","pointeightimage_android_x");
			new ImageResource(this,"pointFiveImage","pointfiveimage_android_x");
			new ImageResource(this,"pointFourImage","pointfourimage_android_x");
			new ImageResource(this,"pointNineImage","pointnineimage_android_x");
			new ImageResource(this,"pointOneImage","pointoneimage_android_x");
			new ImageResource(this,"pointSevenImage","pointsevenimage_android_x");
			new ImageResource(this,"pointSixImage","pointsiximage_android_x");
			new ImageResource(this,"pointThreeImage","pointthreeimage_android_x");
			new ImageResource(this,"pointTwoImage","pointtwoimage_android_x");
			new ImageResource(this,"RolloverIcon","rollovericon_android_x");
			new ImageResource(this,"RubberBandIcon","rubberbandicon_android_x");
			new ImageResource(this,"ServerSetupIcon","serversetupicon_android_x");
			// Six splash keys follow, from SplashImage to SplashImageUpsideDown, each with its own
			// resource name, such as splashimagelandscapeleft_android_x for
			// SplashImageLandscapeLeft.
			new ImageResource(this,"SplashImage","splashimage_android_x");
			new ImageResource(this,"SplashImageLandscape","splashimagelandscape_android_x");
			new ImageResource(this,"SplashImageLandscapeLeft","splashimagelandscapeleft_android_x");
			new ImageResource(this,"SplashImageLandscapeRight","splashimagelandscaperight_android_x");
			new ImageResource(this,"SplashImagePortrait","splashimageportrait_android_x");
			// Last entry. Control reaches the return below only if every construction above
			// finished without throwing, so getting this instance back means the whole list was
			// built.
			new ImageResource(this,"SplashImageUpsideDown","splashimageupsidedown_android_x");
		} catch (Throwable th) {
			// The tag passed is the method name, so the wrapped exception shows which step failed.
			// The original Throwable is passed along with it, keeping its type and message.
			throw new VScriptRuntimeException("_ANDROID_X_",th);
		}
		// Returning this instead of void lets a caller use _ANDROID_X_ inside a chained
		// expression. The value is the same object that initialize works on.
		return this;
	}
}
