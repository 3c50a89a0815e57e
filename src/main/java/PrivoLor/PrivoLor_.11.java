package PrivoLor;

import PrideTix.VRPC.v_vms_getEmailTemplate.v_vms_getEmailTemplate_;

import TormeVik.VRPC.v_vms_getChannelLists.v_vms_getChannelLists_;

import BrivoZo.VRPC.v_vms_getBanners.v_vms_getBanners_;
import BrivoZo.VRPC.v_vms_getCategories.v_vms_getCategories_;
import BrivoZo.VRPC.v_vms_getFeaturedDesktopsCategories.v_vms_getFeaturedDesktopsCategories_;
import BrivoZo.VRPC.v_vms_getFeaturedDesktopsProducts.v_vms_getFeaturedDesktopsProducts_;
import PrivoLor.ClientConstants.Constants.Constants_;
import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import PrivoLor.Default.Default_;
import PrivoLor.ErrorStrings.ErrorStrings_;
import PrivoLor.Functions.CommonFunctions.CommonFunctions_;
import PrivoLor.Functions.ImageDownloadHelperPanel.ImageDownloadHelperPanel_;
import PrivoLor.Functions.ScreenFunctions.ScreenFunctions_;
import PrivoLor.Functions.UtilityFunctions.UtilityFunctions_;
import PrivoLor.HomeScreen.HomeScreen_;
import PrivoLor.Images.Images_;
import PrivoLor.OrderStrings.OrderStrings_;
import PrivoLor.ProductStrings.ProductStrings_;
import PrivoLor.Products.Search.ProductCategoryScreen.ProductCategoryScreen_;
import PrivoLor.Products.Search.ProductListScreen.ProductListScreen_;
import PrivoLor.SupportVideos.SupportedVideosScreen.SupportedVideosScreen_;
import PrivoLor.VirtualObjects.ProductsSearch.ProductsSearchVO.ProductsSearchVO_;

import com.talvavan.amp.extensions.barcode.BarcodeListener;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.services.messages.MessageServiceListener;
import com.telrebex.application.toolkit.ui.ApplicationListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

/*
 * VRPC reply handlers for banners, categories, channel lists, email templates and
 * featured desktop data, which update the screens and lists of the application.
 */
public class PrivoLor_ extends UIApplication implements BarcodeListener, ApplicationTimerListener,
		VRPCDataRequestListener, MessageServiceListener, ApplicationListener, MessageBoxListener
{

	public v_vms_getFeaturedDesktopsCategories_ vrpcFeaturedDesktopCategories;
	public String selectedDeskTopCategoryId;
	public MutableList arrCategories;
	public MutableList arrDispCategories;
	public String CURR_SCREEN;

	public v_vms_getEmailTemplate_ vrpcEmailTemplate;

	public String productsListSortOption;
	public String productsListSortOrder;
	public ProductsSearchVO_ productsSearchVO;
	public DataRowSet dtRowProducts;
	public boolean isSortOrderChanged;
	public boolean hasNextPage;
	public boolean isNavToFeaturedItem;
	public MutableList arrPdtList;
	public MutableList arrayCompare;
	public int prodSearchVOSize;

	public v_vms_getFeaturedDesktopsProducts_ vrpcFeaturedDesktopProducts;
	public ScreenFunctions_ screenFunc;
	public CommonApplicationPanel_ appCommPanel;
	public UtilityFunctions_ utilFunc;
	public Default_ Default;
	public CommonFunctions_ comnFunc;

	public OrderStrings_ OrderStrings;
	public String orderNumberForEmail;

	public ErrorStrings_ ErrorStrings;

	public ProductStrings_ ProductStrings;
	public String productIDForEmail;
	public String productNameForEmail;
	public String productDescriptionForEmail;
	public String dellPriceForEmail;
	public String senderFirstNameForEmail;
	public ProductListScreen_ scrProductList;
	public String emailType;

	public ProductCategoryScreen_ scrProductCategory;
	public ImageDownloadHelperPanel_ imgDwnldHelper;
	public MutableDataRowList dtRowArrayBannersSupport;
	public String ShipFastImageVerbiage;
	public DataRowSet dtShipFastImageRowSet;
	public IImage img_shipFast;
	public Images_ Images;
	public String shipFastImageUrl;
	public String DEVICE_LOCALE;
	public String LOCALE_AUS;
	public String LOCALE_UK;
	public MutableDataRowList dtRowArrayBannersShop;
	/**
	 * This is reset to 0 whenever a banner reply is processed.
	 */
	public int iBannerRequestAttempts;
	public HomeScreen_ scrHome;
	public String BANNER_TYPE;
	public String rootCategorySelected;
	public SupportedVideosScreen_ scrSupportedVideos;
	public String VIDEO_GROUPS;
	/**
	 * Every supported-videos screen created from a channel reply is appended here.
	 */
	public MutableObjectList scrSupportedVideosRef;
	public Constants_ clientConstants;
	public ScreenFunctions_ scrFunctions;
	public v_vms_getCategories_ vrpcCategories;
	public v_vms_getChannelLists_ vrpcChannelList;
	public v_vms_getBanners_ vrpcBanners;

	/**
	 * Any Throwable in these reply handlers is rethrown as a VScriptRuntimeException that carries
	 * the handler's name.
	 */
	public void vrpcBanners_onReplyReceived(VRPCRequest request)
	{
		try {
		dtRowArrayBannersShop = new MutableDataRowList();
		// ShipFast data is read only for the Australian and UK locales. DEVICE_LOCALE must be
		// non-null, or equals throws.
		if (DEVICE_LOCALE.equals(LOCALE_AUS) || DEVICE_LOCALE.equals(LOCALE_UK))
		{
			dtShipFastImageRowSet = vrpcBanners.ShipFast.getRowSet();
			if (dtShipFastImageRowSet != null)
			{
				DataRow dtRowLoc = dtShipFastImageRowSet.first();
				// If the row set exists but has no rows, img_shipFast keeps its previous value.
				// The default image is set only when the row set itself is null or the URL is
				// empty.
				if (dtRowLoc != null)
				{ //get shipfast images here
					ShipFastImageVerbiage = dtRowLoc.getString("ShipFast.Verbiage");
					if (!utilFunc.isEmpty(ShipFastImageVerbiage))
					{
						ShipFastImageVerbiage = ShipFastImageVerbiage.trim();
					}
					Platform.println("ShipFastImageVerbiage" + ShipFastImageVerbiage);

					shipFastImageUrl = dtRowLoc.getString("ShipFast.ImageUrl");

					if (!utilFunc.isEmpty(shipFastImageUrl))
					{
						shipFastImageUrl = shipFastImageUrl.trim();

						img_shipFast = imgDwnldHelper.getImageByType(imgDwnldHelper.IMAGE_SHIP_FAST, 0,
								shipFastImageUrl);
					}
					else
					{
						img_shipFast = Images.imgShipFast.getImage();

					}

				}
			}
			else //when rowset is null, set default image
			{
				Platform.println("Row set is null -> Hence setting default Image");
				img_shipFast = Images.imgShipFast.getImage();
			}
		}

		// The banner lists keep the row order of the reply. The row set returned here is expected
		// to be non-null.
		DataRowSet dtRwSet = vrpcBanners.Banner.q_GetBannersByType("home-screen").getRowSet();
		DataRow dtRowLoc = dtRwSet.first();
		while (dtRowLoc != null)
		{
			dtRowArrayBannersShop.addItem(dtRowLoc);
			dtRowLoc = dtRwSet.next();
		}

		dtRowArrayBannersSupport = new MutableDataRowList();
		dtRwSet = vrpcBanners.Banner.q_GetBannersByType("support-screen").getRowSet();
		dtRowLoc = dtRwSet.first();
		while (dtRowLoc != null)
		{
			dtRowArrayBannersSupport.addItem(dtRowLoc);
			dtRowLoc = dtRwSet.next();
		}

		// The attempt counter restarts at 0 once a banner reply has been processed.
		iBannerRequestAttempts = 0;
		// Both banner lists are filled before the home screen is built and pushed.
		scrFunctions.getNewHomeScreen();
		scrFunctions.pushScreenNoTitleBarIOS(scrHome);
		}catch(Throwable ex_){throw new VScriptRuntimeException("vrpcBanners_onReplyReceived", ex_);}
	}
	public void vrpcCategories_onReplyReceived(VRPCRequest request)
	{
		try {

		MutableDataQuery categoryQuery = vrpcCategories.category_response.createQuery();
		// If the category screen is not current, it is built first and pushed only when the reply
		// has rows. If it is current, the row set is checked before the screen is rebuilt.
		if (!StringUtils.equals(CURR_SCREEN, "PRODUCT_CATEGORY"))
		{
			imgDwnldHelper.clearImagesByType(imgDwnldHelper.IMAGE_LIST_CATEGORIES);
			screenFunc.getProductCategoryScreen();

			scrProductCategory.lblCategoryName.setText(rootCategorySelected);

			scrProductCategory.catRowModel.setRows(categoryQuery);
			if (scrProductCategory.catRowModel.getRowCount(0) > 0)
			{
				scrFunctions.pushScreenTitleBar(scrProductCategory, 0);
			}

			else {
				// When the chosen category has no children, the entry just pushed onto both
				// category lists is dropped, so the lists match the screen that stays visible.
				// Both lists must hold at least one item, otherwise the index becomes -1.
				arrCategories.removeItemByIndex(arrCategories.length() - 1);
				arrDispCategories.removeItemByIndex(arrDispCategories.length() - 1);

				MessageBox msgBox = new MessageBox(this, "msgBox");
				comnFunc.getMessageBoxForError(msgBox, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(),
						Default.MESSAGEBOX_OK.getString(), null);
			}
		}
		else {
			DataRowSet tempRowSet = vrpcCategories.category_response.getRowSet();

			if (tempRowSet.getSize() == 0) {
				arrCategories.removeItemByIndex(arrCategories.length() - 1);
				arrDispCategories.removeItemByIndex(arrDispCategories.length() - 1);

				comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(),
						Default.MESSAGEBOX_OK.getString(), null);

			}
			else {
				DataRow dtRow = tempRowSet.first();
				if (dtRow != null)
				{
					// BANNER_TYPE is taken from the first row's parent id only while the
					// promotions panel has no banners. Once banners are present, the earlier value
					// is kept.
					if (!scrProductCategory.tblPnlPromotions.isBannersPresent)
					{
						BANNER_TYPE = dtRow.getString("category_response.parentId");
					}
				}
				imgDwnldHelper.clearImagesByType(imgDwnldHelper.IMAGE_LIST_CATEGORIES);
				screenFunc.getProductCategoryScreen();

				scrProductCategory.lblCategoryName.setText(rootCategorySelected);

				scrProductCategory.catRowModel.setRows(categoryQuery);

				scrFunctions.pushScreenTitleBar(scrProductCategory, 0);
			}
		}
		appCommPanel.handleWaitCursorOnCallBack();
		}catch(Throwable ex_){throw new VScriptRuntimeException("vrpcCategories_onReplyReceived", ex_);}
	}
	public void vrpcChannelList_onReplyReceived(VRPCRequest request)
	{
		try {

		Platform.println("<<<<<<<<<< Channel * VRPC Response Received >>>>>>>>>>");
		MutableDataQuery qry_Category;
		qry_Category = vrpcChannelList.channel.findChannelCategories();
		// The videos screen is created and pushed only when channel categories exist. In that case
		// each new screen is also kept in scrSupportedVideosRef. The wait cursor is cleared here
		// only on the empty path.
		if (qry_Category.getRowSet().getSize() > 0) {
			scrSupportedVideos = createSupportedVideosScreen();
			scrSupportedVideos.lblHeader.setText(VIDEO_GROUPS);

			scrSupportedVideos.channelRowModel.setRows(qry_Category);
			scrSupportedVideosRef.addItem(scrSupportedVideos);
			scrFunctions.pushScreenTitleBar(scrSupportedVideos, 0);
		}
		else {
			showVPRCServiceErrorMessage(clientConstants.VRPC_SERVICE_TYPE_VIDEOS);
			appCommPanel.handleWaitCursorOnCallBack();
		}
		}catch(Throwable ex_){throw new VScriptRuntimeException("vrpcChannelList_onReplyReceived", ex_);}
	}
	public void vrpcEmailTemplate_onReplyReceived(VRPCRequest request)
	{
		try {

		// The wait cursor is handled both before and after the email is built.
		appCommPanel.handleWaitCursorOnCallBack();
		DataRowSet dtRowSetResult = vrpcEmailTemplate.getEmailTemplate_response.getRowSet();
		DataRow dtRowResult = dtRowSetResult.first();
		if (dtRowResult != null) {
			String emailBody = dtRowResult.getString("getEmailTemplate_response.emailBody");

			String emailToList = dtRowResult.getString("getEmailTemplate_response.emailToList");
			String emailSubject = dtRowResult.getString("getEmailTemplate_response.emailSubject");
			if (emailType.equals(ProductStrings.strProductEmailType.getString()))
			{
				emailBody = StringUtils.replace(emailBody, "<#ProductID#>", productIDForEmail);
				emailBody = StringUtils.replace(emailBody, "<#Product Name#>", productNameForEmail);
				// The description and price tokens are matched with their leading space, so that
				// space is removed along with the token. For example, "Price: <#Dell Price#>" with
				// "$499" becomes "Price:$499".
				emailBody = StringUtils.replace(emailBody, " <#ProductDescription#>", productDescriptionForEmail);
				emailBody = StringUtils.replace(emailBody, " <#Dell Price#>", dellPriceForEmail);
				emailSubject = StringUtils.replace(emailSubject, "<#Product Name#>", productNameForEmail);
				// An empty sender name becomes "I" in the subject. A null sender name or a null
				// emailType throws and is rethrown as VScriptRuntimeException.
				if (senderFirstNameForEmail.equals(""))
					senderFirstNameForEmail = "I";
				emailSubject = StringUtils.replace(emailSubject, "<#Sender's First Name#>", senderFirstNameForEmail);
			}

			if (emailType.equals(OrderStrings.strOrderEmailType.getString()))
			{
				emailSubject = StringUtils.replace(emailSubject, "<#Insert Order number here#>", orderNumberForEmail);
			}

			// These replace the two-character text sequences backslash-n and backslash-t in the
			// template with a real newline and tab. They run after the placeholder substitution,
			// so the same conversion also applies to any such sequences in the substituted product
			// text.
			emailBody = StringUtils.replace(emailBody, "\\n", "\n");
			emailBody = StringUtils.replace(emailBody, "\\t", "\t");
			sendEmail(emailToList, emailSubject, emailBody);
		}
		else {
			// No template row means no email is sent; only an info message is shown.
			comnFunc.getMessageBoxForInfo(null, 0, true, null, ErrorStrings.errorEmailFormatNotFound.getString(),
					Default.MESSAGEBOX_OK.getString(), null);
		}
		appCommPanel.handleWaitCursorOnCallBack();
		}catch(Throwable ex_){throw new VScriptRuntimeException("vrpcEmailTemplate_onReplyReceived", ex_);}
	}
	public void vrpcFeaturedDesktopCategories_onReplyReceived(VRPCRequest request)
	{
		try {

		// The categories are filtered by selectedDeskTopCategoryId, which must be set before the
		// request is sent.
		MutableDataQuery categoryQuery = vrpcFeaturedDesktopCategories.category_response
				.Q_GetFeatuedDesktopCategoriesByParentId(selectedDeskTopCategoryId);
		if (!StringUtils.equals(CURR_SCREEN, "PRODUCT_CATEGORY"))
		{
			screenFunc.getProductCategoryScreen();
			// This marks the category screen as opened from featured desktops.
			scrProductCategory.navigatedFromFeaturedDesktops = true;
			scrProductCategory.catRowModel.setRows(categoryQuery);

			if (scrProductCategory.catRowModel.getRowCount(0) > 0)
			{
				scrFunctions.pushScreenTitleBar(scrProductCategory, 0);
			}
			else {
				comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(),
						Default.MESSAGEBOX_OK.getString(), null);
			}
		}
		else {

			DataRowSet tempRowSet = categoryQuery.getRowSet();

			// When already on the category screen, an empty result leaves the current rows in
			// place and only shows the message. Unlike the plain category reply, no entry is
			// removed from the category lists.
			if (tempRowSet.getSize() == 0) {
				comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(),
						Default.MESSAGEBOX_OK.getString(), null);
			}
			else {
				scrProductCategory.catRowModel.setRows(categoryQuery);
			}
		}
		appCommPanel.handleWaitCursorOnCallBack();
		}catch(Throwable ex_){throw new VScriptRuntimeException("vrpcFeaturedDesktopCategories_onReplyReceived", ex_);}
	}
	public void vrpcFeaturedDesktopProducts_onReplyReceived(VRPCRequest request)
	{
		try {

		int iRow = 0;
		DataRow dtRowLoc = null;

		// After a sort change, the product value object is recreated even when the reply holds no
		// rows, so stale rows are not kept.
		if (isSortOrderChanged)
			productsSearchVO = new ProductsSearchVO_(this, "ProductsSearchVO")._ProductsSearchVO_();

		dtRowProducts = vrpcFeaturedDesktopProducts.product_response.Q_GetFeaturedDesktopsByCategoryId(
				selectedDeskTopCategoryId, productsListSortOption, productsListSortOrder).getRowSet();

		dtRowLoc = dtRowProducts.first();
		if (dtRowLoc != null)
		{
			// When rows exist, a fresh value object is always built, so it holds only this reply's
			// products.
			productsSearchVO = new ProductsSearchVO_(this, "ProductsSearchVO")._ProductsSearchVO_();
			// A product list screen that is missing or no longer valid is rebuilt and pushed.
			// arrPdtList is then cleared so it lists only the products added below.
			if (scrProductList == null || !scrProductList.isValid())
			{
				scrProductList = screenFunc.getProductListScreen();
				isNavToFeaturedItem = true;
				scrFunctions.pushScreenTitleBar(scrProductList, 0);
				arrPdtList.removeAllItems();
			}
			else {
				// This is the number of rows shown before the new rows are appended. It is used
				// after the reload to restore the scroll position.
				iRow = scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0);
			}

			Platform.println("inside  vrpcFeaturedLaptopProducts: 33");

			while (dtRowLoc != null) {

				arrPdtList.addItem(dtRowLoc.getString("product_response.productName"));
				DataRow prdSearchVO = this.productsSearchVO.getNewRow();
				productsSearchVO.categoryId.setStringValue(dtRowLoc.getString("product_response.categoryId"),
						prdSearchVO);
				productsSearchVO.discountPrice
						.setStringValue(utilFunc.getformatted_Price(
								vrpcFeaturedDesktopProducts.product_response.discountPrice.getDoubleValue(dtRowLoc),
								true), prdSearchVO);
				// The same discount value is formatted twice, with flag true and with flag false,
				// for the two display fields.
				productsSearchVO.discountPriceAus
						.setStringValue(utilFunc.getformatted_Price(
								vrpcFeaturedDesktopProducts.product_response.discountPrice.getDoubleValue(dtRowLoc),
								false), prdSearchVO);
				productsSearchVO.discountedPrice.setStringValue("", prdSearchVO);
				productsSearchVO.fullPrice.setStringValue(utilFunc.getformatted_Price(
						vrpcFeaturedDesktopProducts.product_response.fullPrice.getDoubleValue(dtRowLoc),
						true), prdSearchVO);
				productsSearchVO.productDescription.setStringValue(
						dtRowLoc.getString("product_response.productDescription"), prdSearchVO);
				productsSearchVO.productId
						.setStringValue(dtRowLoc.getString("product_response.productId"), prdSearchVO);
				productsSearchVO.productName
						.setStringValue(dtRowLoc.getString("product_response.productName"), prdSearchVO);
				productsSearchVO.productSecondaryId
						.setStringValue(dtRowLoc.getString("product_response.productSecondaryId"), prdSearchVO);
				productsSearchVO.productThumbnail.setStringValue("", prdSearchVO);
				productsSearchVO.productThumbnailUri
						.setStringValue(dtRowLoc.getString("product_response.productThumbnailUri"), prdSearchVO);
				productsSearchVO.productType
						.setStringValue(dtRowLoc.getString("product_response.productType"), prdSearchVO);
				productsSearchVO.rating
						.setStringValue(dtRowLoc.getString("product_response.rating"), prdSearchVO); // to display rating
				productsSearchVO.ratingCount.setStringValue(dtRowLoc.getString("product_response.ratingCount"),
						prdSearchVO); // to display rating count
				productsSearchVO.parentCategoryId
						.setStringValue(dtRowLoc.getString("product_response.parentCategoryId"), prdSearchVO);
				productsSearchVO.EstShipDate
						.setStringValue(dtRowLoc.getString("product_response.shipDate"), prdSearchVO);
				// Every featured product is marked as comparable.
				productsSearchVO.isProductComparable.setStringValue("true", prdSearchVO);
				productsSearchVO.shipFast.setBooleanValue(
						vrpcFeaturedDesktopProducts.product_response.shipFast.getBooleanValue(dtRowLoc), prdSearchVO);
				productsSearchVO.isAccessory.setBooleanValue(
						vrpcFeaturedDesktopProducts.product_response.isAccessory.getBooleanValue(dtRowLoc), prdSearchVO);

				prdSearchVO.applyUpdates();
				// Featured products arrive as a single page, so there is never a next page to
				// request.
				hasNextPage = false;
				dtRowLoc = dtRowProducts.next();
			}

			MutableDataQuery prdSearchQry = this.productsSearchVO.createQuery();
			this.prodSearchVOSize = prdSearchQry.getRowSet().getSize();
			scrProductList.tbPnlProductSearch.prdSearchRowSetModel.setRows(prdSearchQry);
			scrProductList.tbPnlProductSearch.stkTblProducts.reload();
			// This scrolls back to the last row that was shown before the reload, for example row
			// index 9 when 10 rows were present. It only happens when the list was already open
			// (iRow is not 0), the table has not shrunk below that count, and the sort order was
			// not changed; a re-sort starts again from the top.
			if (scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0) >= iRow && iRow != 0
					&& !isSortOrderChanged)
			{
				scrProductList.tbPnlProductSearch.stkTblProducts.scrollTo(0, iRow - 1, 2);
			}

			isSortOrderChanged = false;

			// With nothing selected for comparison, the compare panel is hidden.
			if (arrayCompare.length() < 1)
			{
				scrProductList.tbPnlProductSearch.tblPnlCompare.setVisible(false);
			}

		}
		else {
			comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(),
					Default.MESSAGEBOX_OK.getString(), null);
		}
		// The sort flag is cleared on both the found and not-found paths, so the next reply is
		// treated as a normal refresh.
		isSortOrderChanged = false;
		appCommPanel.handleWaitCursorOnCallBack();
		}catch(Throwable ex_){throw new VScriptRuntimeException("vrpcFeaturedDesktopProducts_onReplyReceived", ex_);}
	}
}
