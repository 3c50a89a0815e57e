/*
 * Sets up an image bundle in which each image name gets its own ImageResource, and each one is
 * tied to this bundle. The constructor gives the base class this class's fully qualified name as a
 * string. initialize() then runs _WM_(), which builds all the resources in one fixed sequence. Any
 * Throwable raised during that sequence stops it and is rethrown as an unchecked
 * VScriptRuntimeException. _WM_ wraps it first under its own name, and when the call comes through
 * initialize() it is wrapped again under initialize. _D_WM_() just returns the same instance, and
 * the class declares no fields of its own.
 */
package PrivoLor.Images.WM;

/**
 * Subclass of the toolkit's ImageBundle that adds no fields, so whatever a new ImageResource
 * records about this bundle is held by the base class or by the resource itself. The public
 * no-argument constructor and the overridden initialize() are the usual entry points, but _WM_()
 * and _D_WM_() are public too and can be called directly, outside of initialize().
 */
public class WM_ extends com.telrebex.application.toolkit.bl.images.ImageBundle {
	/**
	 * The constructor creates none of the image resources; they are only built once initialize()
	 * or a direct _WM_() call has run on this instance.
	 */
	public WM_() {
		// The fully qualified name of this class is written out as a literal rather than taken
		// from the class at run time, so it does not follow a rename or package move. The class
		// and this string must be edited together to keep them equal.
		super("PrivoLor.Images.WM.WM_");
	}

	/**
	 * The annotation makes compilation fail if ImageBundle ever stops declaring a matching
	 * initialize(), instead of this silently becoming an unrelated method that the base class
	 * never calls.
	 */
	@Override
	public void initialize() {
		// Catches Throwable rather than just Exception, so Errors raised while building resources
		// are wrapped as well. The replacement is thrown from a method with no throws clause, so
		// VScriptRuntimeException must be an unchecked type, and callers are not forced by the
		// compiler to handle it.
		try {
			// The returned bundle is ignored; the call is made only for the resources it builds,
			// and its return value is the same instance this method already runs on.
			_WM_();
		} catch (java.lang.Throwable e) {
			// A failure from _WM_() arrives here already wrapped under the tag _WM_, so it ends up
			// two layers deep: initialize around _WM_ around the original throwable. Resources
			// built before the failing one are not removed or undone by this handler.
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("initialize", e);
		}
	}

	/**
	 * Returns this same instance unchanged and builds no resource. Because the return type is the
	 * concrete class rather than ImageBundle, the result can be used as a WM_ without a cast.
	 */
	public PrivoLor.Images.WM.WM_ _D_WM_() {
		return this;
	}

	/**
	 * Builds the bundle's image resources one after another and returns this, so the caller can
	 * chain further calls on the same bundle. None of the new ImageResource objects is stored in a
	 * variable, so each one's only lasting effect is whatever its constructor does with the bundle
	 * passed as its first argument. Calling this method a second time repeats every construction;
	 * whether that adds new entries or replaces existing ones is decided by ImageResource, not
	 * here.
	 */
	public PrivoLor.Images.WM.WM_ _WM_() {
		// A single try block guards every construction, so the first one that throws skips every
		// later name. There is no recovery for individual images and no rollback of the ones
		// already built.
		try {
			// Each line passes this bundle, one name, and null as the third argument, and no entry
			// in this method supplies a value there. Only the name string differs from line to
			// line, so it is the sole thing that tells one entry from another. Each name must be
			// spelled exactly as intended, including its upper and lower case, because Java string
			// literals that differ only in case are different strings.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "AboutIcon", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "countImage", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "defaultImage", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "dellProductImage", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "dellSiverImage", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "dellYellowStar", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "Icon", null);
			// Many names come in pairs that differ only by a state suffix, such as _focused and
			// _unfocused here. Each member of a pair is a separate construction with no link to
			// the other in this code, so adding a new visual state means adding one more line
			// rather than changing an existing one.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_back_focused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_back_unfocused", null);
			// The short suffixes _f and _u mark another pair spelled differently from the long
			// forms above. Both styles are only parts of separate name strings, and nothing here
			// converts one style into the other.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_btn_blueedit_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_btn_blueedit_u", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_cancel_unfocused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_dot", null);
			// The Landscape variants are separate names beside the plain back images, so a
			// landscape image and its portrait counterpart are two independent entries rather than
			// one resource with two forms.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_Landscape_back_focused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_Landscape_back_unfocused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_PlayVideo", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_PlayVideo_Focused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_PostNewThread", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_PostNewThread_Focused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_PostReply", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_PostReply_Focused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_shopassist_focused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_shopassist_unfocused", null);
			// The list runs roughly in alphabetical order of name, ignoring case. The method
			// relies on that order only in the sense that an earlier failure stops every later
			// entry, so a new name can be inserted anywhere in the block without changing what the
			// others do.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_slider", null);
			// Names that share a long prefix, such as the sys_adv group, are still built one by
			// one. A shared prefix gives them no common handling in this method.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_sys_adv_currency", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_sys_adv_currency_pound", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_sys_adv_device_desktop", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_sys_adv_device_desktop_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_sys_adv_device_laptop", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_sys_adv_device_laptop_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_sys_adv_guage_bg", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_sys_adv_guage_progress", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_sys_adv_minus", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_sys_adv_plus", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_sys_adv_rangedguage_progress", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_titlebar", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "image_VideoReplay", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imageSupportForums", null);
			// Both image and img prefixes occur in this list. The method treats no prefix
			// specially, so the prefix is simply part of the name passed on.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_agreement_btn_bckgrnd_focused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_BarcodeFocused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_BarcodeUnFocused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_bg_cancel", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_agreement_focussed", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_agreement_unfocussed", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_checked", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_Email_focused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_Email_unfocused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_greentile", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_greentile_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_grey_smalltile", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_grey_smalltile_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_greytile", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_greytile_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_greytile_scan", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_greytile_scan_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_plus", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_shipsFast_focused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_shipsFast_unfocused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_btn_unchecked", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_checkout_focused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_checkout_unfocused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_DeleteCheckBoxFocused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_DeleteCheckBoxUnFocused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_keynext_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_keynext_u", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "img_orderconfirm", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgAllProducts", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgAllProductsSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgBannerPageTablePanel", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgBarcodeSample", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgBasketBtnFocusedProductDetails", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgBasketBtnProductDetails", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgBgProductGallery", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCallBtn_ProductDetails", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCallBtnFocusedProductDetails", null);
			// Here the suffix is Selected instead of focused or _f. The base name is built on the
			// line just before its Selected partner, but this code does not depend on that order
			// within a pair.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCart", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCartBtnFocusedProductDetails", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCartBtnProductDetails", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCartProgressBar", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCartProgressBarBg", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCartSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCategoryIconsPageTablePanel", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCommunity", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCommunitySelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCompareArrow", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCompareBtn", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCompareBtn_ProductDetails", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCompareBtnFocused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCompareBtnFocusedProductDetails", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCompareFooter", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCompareHdr", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCompareHeader", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCompareProd", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCompareRemove", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCompareSlider", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCompareSliderFocused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCompareX", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgCompareXFocused", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgContactUs", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgContactUsSelected", null);
			// The dashboard icons again pair each base name with a Selected name. Removing one
			// half of a pair leaves the other entry in place, because nothing here checks that
			// both exist.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDashBoardBackGround", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDashBoardIconBasket", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDashBoardIconBasketSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDashBoardIconCart", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDashBoardIconCartSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDashBoardIconMore", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDashBoardIconMoreSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDashBoardIconMyAccount", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDashBoardIconMyAccountSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDashBoardIconShop", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDashBoardIconShopSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDashBoardIconSupport", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDashBoardIconSupportSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDeals", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDealsSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDellLogoSearchBar", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDellWaitCursor", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDesktops", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgDesktopsSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgElecAndAccessories", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgElecAndAccessoriesSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgEmailBtn_ProductDetails", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgEmailBtnFocusedProductDetails", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgEndUser", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgGreenBtn", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgGreenBtn_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgGreyBtn", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgGreyBtn_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgGuestCheckOutBtn", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgGuestCheckOutBtn_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgHelp", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgHelpIcon", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgHelpSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgHomeScreenFooterTab", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgHorizontalLine", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgLandscapeHeader", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgLaptopsAndMinis", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgLaptopsAndMinisSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgLaunchScreen", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgLaunchScreenLogo", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgLeftArrow", null);
			// imgLoading and imgLoading1 through imgLoading4 are five separate names. Nothing in
			// this method ties them together as a sequence or gives them a frame order.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgLoading", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgLoading1", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgLoading2", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgLoading3", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgLoading4", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgLoginBtn", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgLoginBtn_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgLoginProgress", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgLoginProgress_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgMobPhnesAndDevices", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgMobPhnesAndDevicesSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgMyAccount", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgMyAccountSelected", null);
			// These pairs use upper-case _F and _U, while pairs such as imgGreenBtn_f use a
			// lower-case suffix. The two spellings are distinct strings, so copying a suffix from
			// one group to another produces a different name.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgMyAddress_F", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgMyAddress_U", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgMyOrders_F", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgMyOrders_U", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgMyPaymntInfo_F", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgMyPaymntInfo_U", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgMyProducts", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgMySubsciption_F", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgMySubsciption_U", null);
			// Each order status name is followed by an _f partner, giving separate base and _f
			// entries for each stage listed.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgOrderBuildStatus", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgOrderBuildStatus_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgOrderDeliverStatus", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgOrderDeliverStatus_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgOrderProgress", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgOrderProgress_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgOrderShipStatus", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgOrderShipStatus_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgOrderStatus", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgOrderStatusSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgOrderSupport", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgOrderTransitStatus", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgOrderTransitStatus_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgOverview", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgOverviewDisabled", null);
			// Background and picker names here are plain single entries or pairs with _focus. Like
			// every other entry, each is built with the same three-argument form and null as the
			// third value.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgPageSwitcherBg", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgPickerBackground", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgPickerBackground_focus", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgPrivacyPolicy", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgPrivacyPolicySelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgProgressIndicator", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgRadioBtn", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgRadioBtn_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgRemoveBtn", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgRemoveBtn_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgReviewContinue", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgReviewContinue_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgReviews", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgReviewsDisabled", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgReviewSubmit", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgReviewSubmit_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgRightArrow", null);
			// The three row background names differ only in the text after imgRowBackground, and
			// each is its own entry.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgRowBackgroundGrey", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgRowBackgroundSomkedGrey", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgRowBackgroundWhite", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSales", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgScan", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgScanDirection", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgScanSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgScanServiceTagBtn", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgScreenHeader", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSearchBar", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSearchBarTablePanel", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSearchIcon", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSeparatorGrayLine", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSeparatorWhiteLine", null);
			// The imgSF_ group has eleven base names, each followed directly by an _F partner, so
			// it accounts for twenty-two constructions in a row.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_Desktops", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_Desktops_F", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_DiskDrives", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_DiskDrives_F", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_Laptops", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_Laptops_F", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_MobileDevices", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_MobileDevices_F", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_Networking", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_Networking_F", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_OS", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_OS_F", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_Peripherals", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_Peripherals_F", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_Servers", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_Servers_F", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_Spyware", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_Spyware_F", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_Storage", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_Storage_F", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_Switches", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSF_Switches_F", null);
			// The three ship-fast names are independent entries. Nothing here picks one of them,
			// so any choice among them is not expressed in this method.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgShipFast", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgShipFastAus", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgShipFastUK", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSortByPickerBg", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSubmitProgress", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSubmitProgress_f", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSysAdvisor", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgSysAdvisorSelected", null);
			// Email, Postal and Sms tab images each come as a base name and an _F name, built in
			// that order.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgTabEmail", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgTabEmail_F", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgTabPostal", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgTabPostal_F", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgTabSms", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgTabSms_F", null);
			// The task bar names are passed exactly as written. Their differences in
			// capitalization are part of each string, so none of them is adjusted before it
			// reaches ImageResource.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgTaskBarAccount", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgTaskBarCart", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgTaskBarDeals", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgTasKBarHome", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgTaskbarMore", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgTaskBarSearch", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgTechSpecDisabled", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgTechSpecs", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgVDivider", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgVideos", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "imgVideosSelected", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "OptionsIcon", null);
			// The nine point-prefixed names are listed in alphabetical order of their words, not
			// in numeric order. The order in this block has no effect beyond when each one is
			// built.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "pointEightImage", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "pointFiveImage", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "pointFourImage", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "pointNineImage", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "pointOneImage", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "pointSevenImage", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "pointSixImage", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "pointThreeImage", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "pointTwoImage", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "RolloverIcon", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "RubberBandIcon", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "ServerSetupIcon", null);
			// Six splash names cover separate variants, and each is built as its own entry with no
			// relation to the others expressed here.
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "SplashImage", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "SplashImageLandscape", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "SplashImageLandscapeLeft", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "SplashImageLandscapeRight", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "SplashImagePortrait", null);
			new com.telrebex.application.toolkit.bl.images.ImageResource(this, "SplashImageUpsideDown", null);
			// This line is reached only if all 275 constructions finished without throwing.
			// Returning this lets initialize() or another caller keep working with the same
			// bundle.
			return this;
		} catch (java.lang.Throwable e) {
			// Wraps any failure with the method name _WM_ as the first argument and keeps the
			// original throwable as the cause. The tag names only the method, not which image was
			// being built, so any detail about that has to come from the cause.
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_WM_", e);
		}
	}
}
