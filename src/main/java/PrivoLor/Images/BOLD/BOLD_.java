/*
 * Builds a fixed catalogue of named image resources for one folder-level bundle. The constructor
 * hands an identifier to the ImageBundle superclass. Later, initialize delegates to the method
 * that creates one ImageResource per hard-coded name, passing this bundle as the first argument
 * and null as the third. No field holds the created resources, so the bundle's contents depend on
 * what the ImageResource constructor does with its owner argument. Failures at either level are
 * wrapped in VScriptRuntimeException together with the name of the method that failed, and a
 * self-returning accessor lets callers chain on the instance.
 */
package PrivoLor.Images.BOLD;

import com.telrebex.application.toolkit.bl.images.ImageBundle;
import com.telrebex.application.toolkit.bl.images.ImageResource;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * ImageBundle for folder: *use BOLD* 
 * @exclude
 */
public class BOLD_ extends ImageBundle {
  /**
   * Nothing is loaded here. The identifier is a string literal equal to this class's qualified
   * name, so moving or renaming the class leaves the literal unchanged unless it is edited too.
   * Within this class, resources are created only through initialize or a direct call to _BOLD_.
   */
  public BOLD_() {
    // A literal is used instead of getClass().getName(), so a subclass would still pass this same
    // identifier to the superclass.
    super("PrivoLor.Images.BOLD.BOLD_");
  }
  
  // ====================================== ctor/dispose =========================================

  /**
   * @exclude
   */
  @Override
  public void initialize() {
    // Catching Throwable rather than Exception means errors such as NoClassDefFoundError or
    // OutOfMemoryError are also converted into the runtime exception type that callers of
    // initialize receive.
    try {
      // The returned instance is discarded; only the side effects of constructing the resources
      // matter here.
      _BOLD_();
    } catch (Throwable e) {
      // Trace of a failure: if constructing a resource throws, _BOLD_ wraps it in a
      // VScriptRuntimeException built with "_BOLD_". This catch then wraps that exception again,
      // built with "initialize", so a caller of initialize gets two nested wrappers above the
      // original throwable.
      throw new VScriptRuntimeException("initialize", e);
    }
  }

  // ====================================== property get/set =========================================

  public BOLD_ _D_BOLD_() {
    // Returns this same instance, not a new bundle. It does not check whether initialize has run,
    // so a caller can reach a bundle whose resources have not yet been constructed.
    return this;
  }
  
  // ========================================= methods ===============================================

  // Registers every image resource of this bundle.
  public BOLD_ _BOLD_() {
    // Each call passes the bundle, a name and null. The new object is not assigned anywhere, so
    // any link between it and the bundle can only be made inside the ImageResource constructor.
    // Calling this method a second time runs every constructor again with the same names, and
    // nothing here prevents that.
    try {
      // Names are kept in alphabetical order ignoring case, which puts each base name next to its
      // suffixed variants. Keep that order when adding a name so the list can still be searched by
      // eye.
      new ImageResource(this, "AboutIcon", null);
      new ImageResource(this, "countImage", null);
      new ImageResource(this, "defaultImage", null);
      new ImageResource(this, "dellProductImage", null);
      new ImageResource(this, "dellSiverImage", null);
      new ImageResource(this, "dellYellowStar", null);
      // Icon sits between lowercase names because the ordering ignores case. A case-sensitive sort
      // would instead move capitalised names such as Icon, OptionsIcon and SplashImage ahead of
      // every lowercase one.
      new ImageResource(this, "Icon", null);
      new ImageResource(this, "image_back_focused", null);
      new ImageResource(this, "image_back_unfocused", null);
      // Variant suffixes are spelled in several ways across the list, such as _f and _u, _F and
      // _U, and focused and Focused. Each string is passed unchanged, so a new variant should copy
      // the exact spelling used by the name it pairs with.
      new ImageResource(this, "image_btn_blueedit_f", null);
      new ImageResource(this, "image_btn_blueedit_u", null);
      new ImageResource(this, "image_cancel_unfocused", null);
      new ImageResource(this, "image_dot", null);
      new ImageResource(this, "image_Landscape_back_focused", null);
      new ImageResource(this, "image_Landscape_back_unfocused", null);
      new ImageResource(this, "image_PlayVideo", null);
      new ImageResource(this, "image_PlayVideo_Focused", null);
      new ImageResource(this, "image_PostNewThread", null);
      new ImageResource(this, "image_PostNewThread_Focused", null);
      new ImageResource(this, "image_PostReply", null);
      new ImageResource(this, "image_PostReply_Focused", null);
      new ImageResource(this, "image_shopassist_focused", null);
      new ImageResource(this, "image_shopassist_unfocused", null);
      new ImageResource(this, "image_slider", null);
      new ImageResource(this, "image_sys_adv_currency", null);
      new ImageResource(this, "image_sys_adv_currency_pound", null);
      new ImageResource(this, "image_sys_adv_device_desktop", null);
      new ImageResource(this, "image_sys_adv_device_desktop_f", null);
      new ImageResource(this, "image_sys_adv_device_laptop", null);
      new ImageResource(this, "image_sys_adv_device_laptop_f", null);
      new ImageResource(this, "image_sys_adv_guage_bg", null);
      new ImageResource(this, "image_sys_adv_guage_progress", null);
      new ImageResource(this, "image_sys_adv_minus", null);
      new ImageResource(this, "image_sys_adv_plus", null);
      new ImageResource(this, "image_sys_adv_rangedguage_progress", null);
      new ImageResource(this, "image_titlebar", null);
      new ImageResource(this, "image_VideoReplay", null);
      new ImageResource(this, "imageSupportForums", null);
      // When case is ignored, an underscore sorts before any letter. That is why every img_ name
      // comes before imgAllProducts, and why the image_ names come before imageSupportForums.
      new ImageResource(this, "img_agreement_btn_bckgrnd_focused", null);
      new ImageResource(this, "img_BarcodeFocused", null);
      new ImageResource(this, "img_BarcodeUnFocused", null);
      new ImageResource(this, "img_bg_cancel", null);
      new ImageResource(this, "img_btn_agreement_focussed", null);
      new ImageResource(this, "img_btn_agreement_unfocussed", null);
      new ImageResource(this, "img_btn_checked", null);
      new ImageResource(this, "img_btn_Email_focused", null);
      new ImageResource(this, "img_btn_Email_unfocused", null);
      new ImageResource(this, "img_btn_greentile", null);
      new ImageResource(this, "img_btn_greentile_f", null);
      new ImageResource(this, "img_btn_grey_smalltile", null);
      new ImageResource(this, "img_btn_grey_smalltile_f", null);
      new ImageResource(this, "img_btn_greytile", null);
      new ImageResource(this, "img_btn_greytile_f", null);
      new ImageResource(this, "img_btn_greytile_scan", null);
      new ImageResource(this, "img_btn_greytile_scan_f", null);
      new ImageResource(this, "img_btn_plus", null);
      new ImageResource(this, "img_btn_shipsFast_focused", null);
      new ImageResource(this, "img_btn_shipsFast_unfocused", null);
      new ImageResource(this, "img_btn_unchecked", null);
      new ImageResource(this, "img_checkout_focused", null);
      new ImageResource(this, "img_checkout_unfocused", null);
      new ImageResource(this, "img_DeleteCheckBoxFocused", null);
      new ImageResource(this, "img_DeleteCheckBoxUnFocused", null);
      new ImageResource(this, "img_keynext_f", null);
      new ImageResource(this, "img_keynext_u", null);
      new ImageResource(this, "img_orderconfirm", null);
      new ImageResource(this, "imgAllProducts", null);
      new ImageResource(this, "imgAllProductsSelected", null);
      new ImageResource(this, "imgBannerPageTablePanel", null);
      new ImageResource(this, "imgBarcodeSample", null);
      new ImageResource(this, "imgBasketBtnFocusedProductDetails", null);
      new ImageResource(this, "imgBasketBtnProductDetails", null);
      new ImageResource(this, "imgBgProductGallery", null);
      new ImageResource(this, "imgCallBtn_ProductDetails", null);
      new ImageResource(this, "imgCallBtnFocusedProductDetails", null);
      new ImageResource(this, "imgCart", null);
      new ImageResource(this, "imgCartBtnFocusedProductDetails", null);
      new ImageResource(this, "imgCartBtnProductDetails", null);
      new ImageResource(this, "imgCartProgressBar", null);
      new ImageResource(this, "imgCartProgressBarBg", null);
      new ImageResource(this, "imgCartSelected", null);
      new ImageResource(this, "imgCategoryIconsPageTablePanel", null);
      new ImageResource(this, "imgCommunity", null);
      new ImageResource(this, "imgCommunitySelected", null);
      new ImageResource(this, "imgCompareArrow", null);
      new ImageResource(this, "imgCompareBtn", null);
      new ImageResource(this, "imgCompareBtn_ProductDetails", null);
      new ImageResource(this, "imgCompareBtnFocused", null);
      new ImageResource(this, "imgCompareBtnFocusedProductDetails", null);
      new ImageResource(this, "imgCompareFooter", null);
      new ImageResource(this, "imgCompareHdr", null);
      new ImageResource(this, "imgCompareHeader", null);
      new ImageResource(this, "imgCompareProd", null);
      new ImageResource(this, "imgCompareRemove", null);
      new ImageResource(this, "imgCompareSlider", null);
      new ImageResource(this, "imgCompareSliderFocused", null);
      new ImageResource(this, "imgCompareX", null);
      new ImageResource(this, "imgCompareXFocused", null);
      new ImageResource(this, "imgContactUs", null);
      new ImageResource(this, "imgContactUsSelected", null);
      new ImageResource(this, "imgDashBoardBackGround", null);
      new ImageResource(this, "imgDashBoardIconBasket", null);
      new ImageResource(this, "imgDashBoardIconBasketSelected", null);
      new ImageResource(this, "imgDashBoardIconCart", null);
      new ImageResource(this, "imgDashBoardIconCartSelected", null);
      new ImageResource(this, "imgDashBoardIconMore", null);
      new ImageResource(this, "imgDashBoardIconMoreSelected", null);
      new ImageResource(this, "imgDashBoardIconMyAccount", null);
      new ImageResource(this, "imgDashBoardIconMyAccountSelected", null);
      new ImageResource(this, "imgDashBoardIconShop", null);
      new ImageResource(this, "imgDashBoardIconShopSelected", null);
      new ImageResource(this, "imgDashBoardIconSupport", null);
      new ImageResource(this, "imgDashBoardIconSupportSelected", null);
      new ImageResource(this, "imgDeals", null);
      new ImageResource(this, "imgDealsSelected", null);
      new ImageResource(this, "imgDellLogoSearchBar", null);
      new ImageResource(this, "imgDellWaitCursor", null);
      new ImageResource(this, "imgDesktops", null);
      new ImageResource(this, "imgDesktopsSelected", null);
      new ImageResource(this, "imgElecAndAccessories", null);
      new ImageResource(this, "imgElecAndAccessoriesSelected", null);
      new ImageResource(this, "imgEmailBtn_ProductDetails", null);
      new ImageResource(this, "imgEmailBtnFocusedProductDetails", null);
      new ImageResource(this, "imgEndUser", null);
      new ImageResource(this, "imgGreenBtn", null);
      new ImageResource(this, "imgGreenBtn_f", null);
      new ImageResource(this, "imgGreyBtn", null);
      new ImageResource(this, "imgGreyBtn_f", null);
      new ImageResource(this, "imgGuestCheckOutBtn", null);
      new ImageResource(this, "imgGuestCheckOutBtn_f", null);
      new ImageResource(this, "imgHelp", null);
      new ImageResource(this, "imgHelpIcon", null);
      new ImageResource(this, "imgHelpSelected", null);
      new ImageResource(this, "imgHomeScreenFooterTab", null);
      new ImageResource(this, "imgHorizontalLine", null);
      new ImageResource(this, "imgLandscapeHeader", null);
      new ImageResource(this, "imgLaptopsAndMinis", null);
      new ImageResource(this, "imgLaptopsAndMinisSelected", null);
      new ImageResource(this, "imgLaunchScreen", null);
      new ImageResource(this, "imgLaunchScreenLogo", null);
      new ImageResource(this, "imgLeftArrow", null);
      // The numbered names sort as text, not as numbers. With only the digits 1 to 4 this matches
      // numeric order, but a later imgLoading10 would land between imgLoading1 and imgLoading2.
      new ImageResource(this, "imgLoading", null);
      new ImageResource(this, "imgLoading1", null);
      new ImageResource(this, "imgLoading2", null);
      new ImageResource(this, "imgLoading3", null);
      new ImageResource(this, "imgLoading4", null);
      new ImageResource(this, "imgLoginBtn", null);
      new ImageResource(this, "imgLoginBtn_f", null);
      new ImageResource(this, "imgLoginProgress", null);
      new ImageResource(this, "imgLoginProgress_f", null);
      new ImageResource(this, "imgMobPhnesAndDevices", null);
      new ImageResource(this, "imgMobPhnesAndDevicesSelected", null);
      new ImageResource(this, "imgMyAccount", null);
      new ImageResource(this, "imgMyAccountSelected", null);
      new ImageResource(this, "imgMyAddress_F", null);
      new ImageResource(this, "imgMyAddress_U", null);
      new ImageResource(this, "imgMyOrders_F", null);
      new ImageResource(this, "imgMyOrders_U", null);
      new ImageResource(this, "imgMyPaymntInfo_F", null);
      new ImageResource(this, "imgMyPaymntInfo_U", null);
      new ImageResource(this, "imgMyProducts", null);
      new ImageResource(this, "imgMySubsciption_F", null);
      new ImageResource(this, "imgMySubsciption_U", null);
      new ImageResource(this, "imgOrderBuildStatus", null);
      new ImageResource(this, "imgOrderBuildStatus_f", null);
      new ImageResource(this, "imgOrderDeliverStatus", null);
      new ImageResource(this, "imgOrderDeliverStatus_f", null);
      new ImageResource(this, "imgOrderProgress", null);
      new ImageResource(this, "imgOrderProgress_f", null);
      new ImageResource(this, "imgOrderShipStatus", null);
      new ImageResource(this, "imgOrderShipStatus_f", null);
      new ImageResource(this, "imgOrderStatus", null);
      new ImageResource(this, "imgOrderStatusSelected", null);
      new ImageResource(this, "imgOrderSupport", null);
      new ImageResource(this, "imgOrderTransitStatus", null);
      new ImageResource(this, "imgOrderTransitStatus_f", null);
      new ImageResource(this, "imgOverview", null);
      new ImageResource(this, "imgOverviewDisabled", null);
      new ImageResource(this, "imgPageSwitcherBg", null);
      new ImageResource(this, "imgPickerBackground", null);
      new ImageResource(this, "imgPickerBackground_focus", null);
      new ImageResource(this, "imgPrivacyPolicy", null);
      new ImageResource(this, "imgPrivacyPolicySelected", null);
      new ImageResource(this, "imgProgressIndicator", null);
      new ImageResource(this, "imgRadioBtn", null);
      new ImageResource(this, "imgRadioBtn_f", null);
      new ImageResource(this, "imgRemoveBtn", null);
      new ImageResource(this, "imgRemoveBtn_f", null);
      new ImageResource(this, "imgReviewContinue", null);
      new ImageResource(this, "imgReviewContinue_f", null);
      new ImageResource(this, "imgReviews", null);
      new ImageResource(this, "imgReviewsDisabled", null);
      new ImageResource(this, "imgReviewSubmit", null);
      new ImageResource(this, "imgReviewSubmit_f", null);
      new ImageResource(this, "imgRightArrow", null);
      new ImageResource(this, "imgRowBackgroundGrey", null);
      new ImageResource(this, "imgRowBackgroundSomkedGrey", null);
      new ImageResource(this, "imgRowBackgroundWhite", null);
      new ImageResource(this, "imgSales", null);
      new ImageResource(this, "imgScan", null);
      new ImageResource(this, "imgScanDirection", null);
      new ImageResource(this, "imgScanSelected", null);
      new ImageResource(this, "imgScanServiceTagBtn", null);
      new ImageResource(this, "imgScreenHeader", null);
      new ImageResource(this, "imgSearchBar", null);
      new ImageResource(this, "imgSearchBarTablePanel", null);
      new ImageResource(this, "imgSearchIcon", null);
      new ImageResource(this, "imgSeparatorGrayLine", null);
      new ImageResource(this, "imgSeparatorWhiteLine", null);
      new ImageResource(this, "imgSF_Desktops", null);
      new ImageResource(this, "imgSF_Desktops_F", null);
      new ImageResource(this, "imgSF_DiskDrives", null);
      new ImageResource(this, "imgSF_DiskDrives_F", null);
      new ImageResource(this, "imgSF_Laptops", null);
      new ImageResource(this, "imgSF_Laptops_F", null);
      new ImageResource(this, "imgSF_MobileDevices", null);
      new ImageResource(this, "imgSF_MobileDevices_F", null);
      new ImageResource(this, "imgSF_Networking", null);
      new ImageResource(this, "imgSF_Networking_F", null);
      new ImageResource(this, "imgSF_OS", null);
      new ImageResource(this, "imgSF_OS_F", null);
      new ImageResource(this, "imgSF_Peripherals", null);
      new ImageResource(this, "imgSF_Peripherals_F", null);
      new ImageResource(this, "imgSF_Servers", null);
      new ImageResource(this, "imgSF_Servers_F", null);
      new ImageResource(this, "imgSF_Spyware", null);
      new ImageResource(this, "imgSF_Spyware_F", null);
      new ImageResource(this, "imgSF_Storage", null);
      new ImageResource(this, "imgSF_Storage_F", null);
      new ImageResource(this, "imgSF_Switches", null);
      new ImageResource(this, "imgSF_Switches_F", null);
      new ImageResource(this, "imgShipFast", null);
      new ImageResource(this, "imgShipFastAus", null);
      new ImageResource(this, "imgShipFastUK", null);
      new ImageResource(this, "imgSortByPickerBg", null);
      new ImageResource(this, "imgSubmitProgress", null);
      new ImageResource(this, "imgSubmitProgress_f", null);
      new ImageResource(this, "imgSysAdvisor", null);
      new ImageResource(this, "imgSysAdvisorSelected", null);
      new ImageResource(this, "imgTabEmail", null);
      new ImageResource(this, "imgTabEmail_F", null);
      new ImageResource(this, "imgTabPostal", null);
      new ImageResource(this, "imgTabPostal_F", null);
      new ImageResource(this, "imgTabSms", null);
      new ImageResource(this, "imgTabSms_F", null);
      new ImageResource(this, "imgTaskBarAccount", null);
      new ImageResource(this, "imgTaskBarCart", null);
      new ImageResource(this, "imgTaskBarDeals", null);
      // imgTasKBarHome has an uppercase K, yet it still sits between the Deals and More entries
      // because the ordering ignores case. In a case-sensitive sort it would move ahead of
      // imgTaskBarAccount, since K precedes k.
      new ImageResource(this, "imgTasKBarHome", null);
      new ImageResource(this, "imgTaskbarMore", null);
      new ImageResource(this, "imgTaskBarSearch", null);
      new ImageResource(this, "imgTechSpecDisabled", null);
      new ImageResource(this, "imgTechSpecs", null);
      new ImageResource(this, "imgVDivider", null);
      new ImageResource(this, "imgVideos", null);
      new ImageResource(this, "imgVideosSelected", null);
      new ImageResource(this, "OptionsIcon", null);
      // The point names spell their number as a word and are sorted by that word. The calls
      // therefore run Eight, Five, Four, Nine, One, Seven, Six, Three, Two rather than in numeric
      // order, and the order of calls is the only order this code gives them.
      new ImageResource(this, "pointEightImage", null);
      new ImageResource(this, "pointFiveImage", null);
      new ImageResource(this, "pointFourImage", null);
      new ImageResource(this, "pointNineImage", null);
      new ImageResource(this, "pointOneImage", null);
      new ImageResource(this, "pointSevenImage", null);
      new ImageResource(this, "pointSixImage", null);
      new ImageResource(this, "pointThreeImage", null);
      new ImageResource(this, "pointTwoImage", null);
      new ImageResource(this, "RolloverIcon", null);
      new ImageResource(this, "RubberBandIcon", null);
      new ImageResource(this, "ServerSetupIcon", null);
      // The splash names share the SplashImage prefix followed by orientation words. The bare
      // SplashImage comes first because a string sorts before any longer string that begins with
      // it.
      new ImageResource(this, "SplashImage", null);
      new ImageResource(this, "SplashImageLandscape", null);
      new ImageResource(this, "SplashImageLandscapeLeft", null);
      new ImageResource(this, "SplashImageLandscapeRight", null);
      new ImageResource(this, "SplashImagePortrait", null);
      new ImageResource(this, "SplashImageUpsideDown", null);
      // Returns this so the call can be chained; initialize ignores the result. Reaching this line
      // means every constructor above returned without throwing.
      return this;
    } catch (Throwable e) {
      // A throw from any single constructor ends the method at that point. Names listed before it
      // have already been passed to ImageResource, names after it never are, and nothing here
      // undoes the earlier ones.
      throw new VScriptRuntimeException("_BOLD_", e);
    }
  }

}
