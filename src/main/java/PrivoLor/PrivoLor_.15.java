package PrivoLor;

import AlsaRix.VRPC.v_vms_getPrivacyPolicy.v_vms_getPrivacyPolicy_;
import BrivoZo.VRPC.v_vms_getProductDetail.v_vms_getProductDetail_;
import BrivoZo.VRPC.v_vms_getProducts.v_vms_getProducts_;
import LorbeRix.VRPC.v_vms_getThreads.v_vms_getThreads_;
import LorbeRix.VRPC.v_vms_postNewThreads.v_vms_postNewThreads_;
import PrivoLor.ClientConstants.Constants.Constants_;
import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import PrivoLor.Default.Default_;
import PrivoLor.Functions.CommonFunctions.CommonFunctions_;
import PrivoLor.Functions.ScreenFunctions.ScreenFunctions_;
import PrivoLor.Functions.UtilityFunctions.UtilityFunctions_;
import PrivoLor.Header.HeaderSearchPopup.HeaderSearchPopup_;
import PrivoLor.Home.PrivacyPolicyScreen.PrivacyPolicyScreen_;
import PrivoLor.HomeScreen.HomeScreen_;
import PrivoLor.Products.Compare.CompareScreen.CompareScreen_;
import PrivoLor.Products.Compare.ProductDetailsSort.ProductDetailsSort_;
import PrivoLor.Products.ProductDetails.ProductDetailsScreen.ProductDetailsScreen_;
import PrivoLor.Products.Search.ProductCategoryScreen.ProductCategoryScreen_;
import PrivoLor.Products.Search.ProductListScreen.ProductListScreen_;
import PrivoLor.Products.Search.ProductSearchScreen.ProductSearchScreen_;
import PrivoLor.VirtualObjects.ProductsSearch.ProductsSearchVO.ProductsSearchVO_;

import com.talvavan.amp.extensions.barcode.BarcodeListener;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.services.messages.MessageServiceListener;
import com.telrebex.application.toolkit.ui.ApplicationListener;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

/*
 * Fields shared by the screens and the handlers that run when a VRPC reply
 * comes back, updating the screen state and showing the next screen or message.
 */
public class PrivoLor_ extends UIApplication implements BarcodeListener, ApplicationTimerListener,
		VRPCDataRequestListener, MessageServiceListener, ApplicationListener, MessageBoxListener
{
	public String BANNER_TYPE;
	public String CURR_SCREEN;
	public Default_ Default;
	public String NETWORK_AVAILABLE;
	public String STATUS_SUCCESS;
	public String SUPPORT_GROUP_FORUM_ID;
	public String SUPPORT_GROUP_ID;
	public CommonApplicationPanel_ appCommPanel;
	public MutableList arrPdtList;
	public MutableDataRowList arrRowPostNewThreads;
	public MutableDataRowList arrRows;
	public ProductDetailsSort_ classProductDetailsSort;
	public Constants_ clientConstants;
	public CommonFunctions_ comnFunc;
	public boolean compareFlag;
	public MutableDataRowList dtRowArrayProductDetails;
	public MutableDataRowList dtRowArrayProductImages;
	public DataRow dtRowPostNewThread;
	public DataRow dtRowProdDetails;
	public DataRowSet dtRowProductDetails;
	public DataRowSet dtRowProducts;
	public DataRowSet dtRowSetPostNewThreads;
	public DataRowSet dtRowsProductDetailsImages;
	public boolean hasNextPage;
	public boolean isNavFromSysAdvisorScreen;
	public boolean isNavToFeaturedItem;
	public boolean isSearchScreen;
	public boolean isproductsSearchVOTobeReset;
	public HeaderSearchPopup_ popSearchBox;
	public String privacyPolicyHtml;
	public ProductsSearchVO_ productsSearchVO;
	public int replyTimeOutCommunity;
	public boolean resetForumsNow;
	public CompareScreen_ scrCompare;
	public ScreenFunctions_ scrFunctions;
	public HomeScreen_ scrHome;
	public PrivacyPolicyScreen_ scrPrivacyPolicy;
	public ProductCategoryScreen_ scrProductCategory;
	public ProductDetailsScreen_ scrProductDetails;
	public ProductListScreen_ scrProductList;
	public ProductSearchScreen_ scrProductSearch;
	public int totalNumberOfProducts;
	public UtilityFunctions_ utilFunc;
	public v_vms_postNewThreads_ vrpcPostNewThreads;
	public v_vms_getPrivacyPolicy_ vrpcPrivacyPolicy;
	public v_vms_getProductDetail_ vrpcProductDetails;
	public v_vms_getProductDetail_ vrpcProductDetailsCompare;
	public v_vms_getProducts_ vrpcProductsListSearch;
	public v_vms_getProducts_ vrpcProductsSearch;
	public v_vms_getThreads_ vrpcThreads;

	/*
	 * This method handles the VRPC Reply for PostNewThreads
	 */
	public void vrpcPostNewThreads_onReplyReceived(VRPCRequest request)
	{
		try
		{
			Platform.println("<<<<<<<<<< Post New Threads * VRPC Response Received >>>>>>>>>>");

			String responseStatus;
			String status;

			// Rebuilt on every reply, so rows from an earlier post never mix with this one.
			arrRowPostNewThreads = new MutableDataRowList();
			dtRowSetPostNewThreads = vrpcPostNewThreads.postNew_threads.getRowSet();

			dtRowPostNewThread = dtRowSetPostNewThreads.first();
			while (dtRowPostNewThread != null)
			{
				arrRowPostNewThreads.addItem(dtRowPostNewThread);
				dtRowPostNewThread = dtRowSetPostNewThreads.next();
			}

			Platform.println("arrRowPostNewThreads Length = " + arrRowPostNewThreads.length());

			if (arrRowPostNewThreads != null)
			{
				// Only the first row's status message decides the outcome.
				responseStatus = arrRowPostNewThreads.getItem(0).getString("postNew_threads.StatusMessage");

				Platform.println("STATUS = " + responseStatus + " SUPPORT_GROUP_ID = " + SUPPORT_GROUP_ID);

				if (STATUS_SUCCESS.equals(responseStatus))
				{
					// Set on any successful post, even when the network check below fails and no
					// thread refresh is sent.
					resetForumsNow = true;

					status = appCommPanel.checkNetworkStatus();
					if (NETWORK_AVAILABLE.equals(status))
					{
						// The timeout is set before sending so the thread refresh uses
						// replyTimeOutCommunity.
						vrpcThreads.setReplyTimeout(0, replyTimeOutCommunity);
						vrpcThreads.sendVRPC(SUPPORT_GROUP_FORUM_ID, clientConstants.COMMUNITY_DEFAULT_SORT_BY_DATE, clientConstants.COMMUNITY_DEFAULT_SORT_ORDER, clientConstants.COMMUNITY_DEFAULT_PAGESIZE, clientConstants.COMMUNITY_DEFAULT_INDEX);
					}
				}
				else
				{
					// The wait cursor is released here only when the post did not succeed; on
					// success this method sends the threads request instead.
					appCommPanel.handleWaitCursorOnCallBack();
				}
			}
		}
		catch (Throwable t)
		{
			// Any failure is rethrown with the handler name attached.
			throw new VScriptRuntimeException("vrpcPostNewThreads_onReplyReceived", t);
		}
	}

	/*
	 * This method handles the VRPC Reply for PrivacyPolicy
	 */
	public void vrpcPrivacyPolicy_onReplyReceived(VRPCRequest request)
	{
		try
		{
			DataRow dtRowPrivacyPolicy;
			dtRowPrivacyPolicy = vrpcPrivacyPolicy.privacy_policy.getRowSet().first();

			if (dtRowPrivacyPolicy != null)
			{
				// Stored before the screen is created so the new screen can read it.
				privacyPolicyHtml = dtRowPrivacyPolicy.getString("privacy_policy.policyString");
				scrFunctions.getNewPrivacyPolicyScreen();
				scrFunctions.pushScreenTitleBar(scrPrivacyPolicy, 0);
			}
			else
			{
				comnFunc.getMessageBoxForError(null, 0, true, null, Default.ERROR_NO_DATA_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
			}

			// Runs on both branches, so the wait cursor is released whether or not data came back.
			appCommPanel.handleWaitCursorOnCallBack();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("vrpcPrivacyPolicy_onReplyReceived", t);
		}
	}

	/*
	 * This method handles the VRPC Reply for Compare Products Details Screen
	 */
	public void vrpcProductDetailsCompare_onReplyReceived(VRPCRequest request)
	{
		try
		{
			// A new sort helper is built on every compare reply, replacing the previous one.
			classProductDetailsSort = new ProductDetailsSort_(this, "")._ProductDetailsSort_();
			classProductDetailsSort.create3(0, 1, 2);

			// The compare screen is pushed only when it is not already current and the reply has
			// at least one product row. Otherwise the no-data message is shown.
			if (!StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_COMPARE) && vrpcProductDetailsCompare.product.getRowSet().first() != null)
			{
				scrFunctions.getNewCompareScreen();
				scrFunctions.pushScreenTitleBar(scrCompare, 0);
			}
			else
			{
				comnFunc.getMessageBoxForError(null, 0, true, null, Default.ERROR_NO_DATA_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
			}

			appCommPanel.handleWaitCursorOnCallBack();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("vrpcProductDetailsCompare_onReplyReceived", t);
		}
	}

	/*
	 * This method handles the VRPC Reply for Product Details Screen - VRPCProductDetails
	 */
	public void vrpcProductDetails_onReplyReceived(VRPCRequest request)
	{
		try
		{
			DataRow dtRowLoc;
			DataRow dtRowImagesLoc;

			// Both checks are needed because the home screen may never have been created or may
			// already be closed. Its promotion timers restart only while it is still valid.
			if (scrHome != null)
			{
				if (scrHome.isValid())
				{
					scrHome.tblPnlPromotionsShop.startTimer();
					scrHome.tblPnlPromotionsSupport.startTimer();
				}
			}

			// Both lists are rebuilt per reply so attributes and images of a previously viewed
			// product do not linger.
			dtRowArrayProductDetails = new MutableDataRowList();
			dtRowProductDetails = vrpcProductDetails.product_attributes.getRowSet();
			for (dtRowLoc = dtRowProductDetails.first(); dtRowLoc != null; dtRowLoc = dtRowProductDetails.next())
			{
				dtRowArrayProductDetails.addItem(dtRowLoc);
			}

			dtRowArrayProductImages = new MutableDataRowList();
			dtRowsProductDetailsImages = vrpcProductDetails.product_images.getRowSet();
			for (dtRowImagesLoc = dtRowsProductDetailsImages.first(); dtRowImagesLoc != null; dtRowImagesLoc = dtRowsProductDetailsImages.next())
			{
				dtRowArrayProductImages.addItem(dtRowImagesLoc);
			}

			// dtRowProductDetails is reused here and from now on holds the product row set, not
			// the attributes.
			dtRowProductDetails = vrpcProductDetails.product.getRowSet();
			dtRowProdDetails = dtRowProductDetails.first();

			if (dtRowProdDetails != null)
			{
				scrFunctions.getNewProductDetailsScreen();
				// Cleared before the screen is pushed so the details screen opens outside compare
				// mode.
				compareFlag = false;
				scrFunctions.pushScreenTitleBar(scrProductDetails, 0);
			}
			else
			{
				comnFunc.getMessageBoxForError(null, 0, true, null, Default.ERROR_NO_PRODUCT_DETAIL.getString(), Default.MESSAGEBOX_OK.getString(), null);
			}

			appCommPanel.handleWaitCursorOnCallBack();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("vrpcProductDetails_onReplyReceived", t);
		}
	}

	// This method handles the VRPC Reply for Product List Screen
	public void vrpcProductsListSearch_onReplyReceived(VRPCRequest request)
	{
		try
		{
			DataRow dtRowLoc;

			arrRows = new MutableDataRowList();
			dtRowProducts = vrpcProductsListSearch.product_response.getRowSet();
			for (dtRowLoc = dtRowProducts.first(); dtRowLoc != null; dtRowLoc = dtRowProducts.next())
			{
				arrRows.addItem(dtRowLoc);
			}

			scrProductList.tbPnlProductSearch.stkTblProducts.setNumberOfGroups(1);
			// The row count sets the cell count of the single group. An empty reply yields a group
			// with zero cells.
			scrProductList.tbPnlProductSearch.stkTblProducts.setNumberOfCellsInGroup(0, arrRows.length());
			scrProductList.tbPnlProductSearch.stkTblProducts.layout();
			// The compare panel is hidden each time the list is refilled.
			scrProductList.tbPnlProductSearch.tblPnlCompare.setVisible(false);

			appCommPanel.handleWaitCursorOnCallBack();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("vrpcProductsListSearch_onReplyReceived", t);
		}
	}

	// This method handles the VRPC Reply for Product Search Screen
	public void vrpcProductsSearch_onReplyReceived(VRPCRequest request)
	{
		try
		{
			DataRow dtRowLoc;
			DataRow prdSearchVO_;
			// These flags are reset on every search reply. hasNextPage stays false unless a row
			// below sets it.
			isNavToFeaturedItem = false;
			isNavFromSysAdvisorScreen = false;
			hasNextPage = false;

			// A reset closes any open list screen and starts the view object, the count and the
			// name list from empty. Otherwise new rows are appended to the existing results.
			if (isproductsSearchVOTobeReset)
			{
				if (scrProductList != null)
				{
					if (scrProductList.isValid())
					{
						scrProductList.close();
					}
				}

				productsSearchVO = new ProductsSearchVO_(this, "ProductsSearchVO")._ProductsSearchVO_();
				totalNumberOfProducts = 0;
				arrPdtList.removeAllItems();
			}

			dtRowProducts = vrpcProductsSearch.product_response.getRowSet();

			dtRowLoc = dtRowProducts.first();
			if (dtRowLoc != null)
			{
				// The total comes from the first row only and gates the loop below.
				totalNumberOfProducts = Platform.parseInt(dtRowLoc.getString("product_response.totalCount"));
			}

			// Rows are copied only while the reported total is positive. A total of 0 discards any
			// rows that came back.
			while (dtRowLoc != null && totalNumberOfProducts > 0)
			{
				prdSearchVO_ = productsSearchVO.getNewRow();

				productsSearchVO.parentCategoryId.setStringValue(dtRowLoc.getString("product_response.parentCategoryId"), prdSearchVO_);
				productsSearchVO.categoryId.setStringValue(dtRowLoc.getString("product_response.categoryId"), prdSearchVO_);
				// The same discount price is formatted twice, once with each flag value, into
				// discountPrice and discountPriceAus.
				productsSearchVO.discountPrice.setStringValue(utilFunc.getformatted_Price(vrpcProductsSearch.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(), true), prdSearchVO_);
				productsSearchVO.discountPriceAus.setStringValue(utilFunc.getformatted_Price(vrpcProductsSearch.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(), false), prdSearchVO_);
				productsSearchVO.fullPrice.setStringValue(utilFunc.getformatted_Price(vrpcProductsSearch.product_response.fullPrice.getDoubleValue(dtRowLoc).doubleValue(), true), prdSearchVO_);
				productsSearchVO.productDescription.setStringValue(dtRowLoc.getString("product_response.productDescription"), prdSearchVO_);
				productsSearchVO.productId.setStringValue(dtRowLoc.getString("product_response.productId"), prdSearchVO_);
				productsSearchVO.productName.setStringValue(dtRowLoc.getString("product_response.productName"), prdSearchVO_);
				productsSearchVO.productSecondaryId.setStringValue(dtRowLoc.getString("product_response.productSecondaryId"), prdSearchVO_);
				productsSearchVO.productThumbnail.setStringValue(dtRowLoc.getString("product_response.productThumbnail"), prdSearchVO_);
				productsSearchVO.productThumbnailUri.setStringValue(dtRowLoc.getString("product_response.productThumbnailUri"), prdSearchVO_);
				productsSearchVO.productType.setStringValue(dtRowLoc.getString("product_response.productType"), prdSearchVO_);
				productsSearchVO.rating.setStringValue(dtRowLoc.getString("product_response.rating"), prdSearchVO_);
				productsSearchVO.ratingCount.setStringValue(dtRowLoc.getString("product_response.ratingCount"), prdSearchVO_);
				productsSearchVO.totalCount.setStringValue(dtRowLoc.getString("product_response.totalCount"), prdSearchVO_);
				productsSearchVO.EstShipDate.setStringValue(dtRowLoc.getString("product_response.shipDate"), prdSearchVO_);
				productsSearchVO.isProductComparable.setStringValue(dtRowLoc.getString("product_response.isProductComparable"), prdSearchVO_);
				productsSearchVO.shipFast.setBooleanValue(vrpcProductsSearch.product_response.shipFast.getBooleanValue(dtRowLoc), prdSearchVO_);
				productsSearchVO.isAccessory.setBooleanValue(vrpcProductsSearch.product_response.isAccessory.getBooleanValue(dtRowLoc), prdSearchVO_);

				// Commits the field values set above into the view object row.
				prdSearchVO_.applyUpdates();

				// Overwritten on each row, so the last row decides. The match against "YES" is
				// case-sensitive.
				hasNextPage = StringUtils.equals(dtRowLoc.getString("product_response.hasNextPage"), "YES");

				// Appended in row order, so without a reset the names accumulate across pages.
				arrPdtList.addItem(dtRowLoc.getString("product_response.productName"));

				dtRowLoc = dtRowProducts.next();
			}

			// The no-products message appears only for a non-reset search. A reset search with
			// zero results falls through to the results screen instead.
			if (totalNumberOfProducts <= 0 && !isproductsSearchVOTobeReset)
			{
				// Replaced with an empty view object so the reloaded search screen shows no stale
				// results.
				productsSearchVO = new ProductsSearchVO_(this, "ProductsSearchVO")._ProductsSearchVO_();

				if (StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_PRODUCT_SEARCH))
				{
					scrProductSearch.reloadProductSearchResultsScreen();
				}

				comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
			}
			else
			{
				// When the search started from another screen, that screen's header search field
				// is cleared and the search screen is pushed with banners off.
				if (!StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_PRODUCT_SEARCH))
				{
					if (StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_HOME))
					{
						scrHome.tblPnlHeaderBar.srchFieldSearch.setText("");
					}
					else if (StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_PRODUCT_CATEGORY))
					{
						scrProductCategory.tblPnlHeaderBar.srchFieldSearch.setText("");
					}
					else if (StringUtils.equals(CURR_SCREEN, clientConstants.CURR_SCREEN_PRODUCT_LIST))
					{
						scrProductList.tblPnlHeaderBar.srchFieldSearch.setText("");
					}

					BANNER_TYPE = clientConstants.BANNER_TYPE_NO_BANNERS;
					isSearchScreen = true;
					scrFunctions.getProductSearchScreen();
					scrFunctions.pushScreenTitleBar(scrProductSearch, 0);
				}

				// Runs on every non-empty path, including right after the screen was just pushed.
				scrProductSearch.reloadProductSearchResultsScreen();
				if (popSearchBox != null)
				{
					popSearchBox.hide(0);
				}
			}

			// Runs on every path that returns normally, so the wait cursor is always released.
			appCommPanel.handleWaitCursorOnCallBack();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("vrpcProductsSearch_onReplyReceived", t);
		}
	}

}
