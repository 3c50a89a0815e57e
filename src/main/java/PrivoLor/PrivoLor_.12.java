package PrivoLor;
import BrivoZo.VRPC.v_vms_getFeaturedItemsCategories.v_vms_getFeaturedItemsCategories_;
import BrivoZo.VRPC.v_vms_getFeaturedItemsProducts.v_vms_getFeaturedItemsProducts_;
import BrivoZo.VRPC.v_vms_getFeaturedLaptopCategories.v_vms_getFeaturedLaptopCategories_;
import BrivoZo.VRPC.v_vms_getFeaturedLaptopProducts.v_vms_getFeaturedLaptopProducts_;
import BrivoZo.VRPC.v_vms_getFeaturedRecommendsCategories.v_vms_getFeaturedRecommendsCategories_;
import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import PrivoLor.Default.Default_;
import PrivoLor.Functions.CommonFunctions.CommonFunctions_;
import PrivoLor.Functions.ScreenFunctions.ScreenFunctions_;
import PrivoLor.Functions.UtilityFunctions.UtilityFunctions_;
import PrivoLor.Products.Search.ProductCategoryScreen.ProductCategoryScreen_;
import PrivoLor.Products.Search.ProductListScreen.ProductListScreen_;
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
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * This is the application class. Each reply handler is named after the request field it reads, and
 * all handlers share the screen and selection state held in the fields below.
 */
public class PrivoLor_  extends UIApplication implements com.talvavan.amp.extensions.barcode.BarcodeListener, ApplicationTimerListener, VRPCDataRequestListener, MessageServiceListener,ApplicationListener, MessageBoxListener
{
	
	
		/**
		 * The handlers compare this against "PRODUCT_CATEGORY" to decide between opening the
		 * category screen and refreshing it in place.
		 */
		public String CURR_SCREEN;
		public CommonApplicationPanel_ appCommPanel;
		public MutableList arrPdtList;
		public MutableList arrayCompare;
		/**
		 * This is set to true only when a featured product reply creates a new list screen.
		 */
		public boolean isNavToFeaturedItem;
		/**
		 * A true value makes the next product reply rebuild its rows without restoring the scroll
		 * position. Both product handlers reset it to false.
		 */
		public boolean isSortOrderChanged;
		/**
		 * This holds the number of rows in the last product reply that had any rows.
		 */
		public int prodSearchVOSize;
		public String productsListSortOption;
		public String productsListSortOrder;
		public ProductsSearchVO_ productsSearchVO;
		public ScreenFunctions_ scrFunctions;
		public ProductCategoryScreen_ scrProductCategory;
		public ProductListScreen_ scrProductList;
		public ScreenFunctions_ screenFunc;
		public UtilityFunctions_ utilFunc;
		public String selectedLapTopsCategoryId;
		public String selectedMobileCategoryId;
		public String selectedRecommendedCategoryId;
		public v_vms_getFeaturedLaptopCategories_ vrpcFeaturedLaptopCategories;
		public CommonFunctions_   comnFunc;
		public Default_ Default;
		public v_vms_getFeaturedLaptopProducts_ vrpcFeaturedLaptopProducts;
		public v_vms_getFeaturedItemsCategories_ vrpcFeaturedMobileCategories;
		public v_vms_getFeaturedItemsProducts_ vrpcFeaturedMobileProducts;
		public v_vms_getFeaturedRecommendsCategories_ vrpcFeaturedRecommendCategories;
		
		/**
		 * This handles the featured laptop category reply. It loads the child categories of
		 * selectedLapTopsCategoryId and marks the category screen as reached from featured
		 * laptops.
		 */
		public void vrpcFeaturedLaptopCategories_onReplyReceived(VRPCRequest request)
		{
	        try
	        {
	        	MutableDataQuery categoryQuery = vrpcFeaturedLaptopCategories.category_response.Q_GetFeatuedLapsCategoriesByParentId(selectedLapTopsCategoryId);
	        	
	        	// When the category screen is not current, it is opened and filled, and it is
	        	// pushed only if it has rows. An empty reply shows a message instead.
	        	if(!StringUtils.equals(CURR_SCREEN,"PRODUCT_CATEGORY"))
		        {
		        	screenFunc.getProductCategoryScreen();
		        	scrProductCategory.navigatedFromFeaturedlaps = true;
		        	
			        scrProductCategory.catRowModel.setRows(categoryQuery);
			        if( scrProductCategory.catRowModel.getRowCount(0)>0)
					{
						scrFunctions.pushScreenTitleBar(scrProductCategory, 0);
					}
			        else
			        {
			        	comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
			        }
	
		        }
	        	else
	        	{
	        		
	        		// When the category screen is already current, the size is checked before
	        		// setRows, so an empty reply leaves the categories already shown in place.
	        		DataRowSet tempRowSet = categoryQuery.getRowSet();
	        		
	        		if(tempRowSet.getSize()== 0)
	        		{
	        			new MessageBox(this,"msgBox");
	        			comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);		        		
	        		}
	        		else
	        		{
	        			scrProductCategory.catRowModel.setRows(categoryQuery);
	        		}
	        	}
	        		
	        	// The wait cursor is released after either branch. It is not released when an
	        	// exception escapes to the catch block.
	        	appCommPanel.handleWaitCursorOnCallBack();
	        }
	        catch(Throwable x)
	        { 
	        	// Any failure, including errors, is rethrown wrapped with this handler's name.
	        	throw new VScriptRuntimeException("vrpcFeaturedLaptopCategories_onReplyReceived", x);            
	        }
		}
		
		/**
		 * This holds the row set of the most recent product reply, even when that reply was empty.
		 */
		public DataRowSet dtRowProducts;
		public boolean hasNextPage;
		/**
		 * This handles the featured laptop product reply for selectedLapTopsCategoryId, using the
		 * current sort option and order. It rebuilds the product value object, opens the list
		 * screen if needed, and reloads its table.
		 */
		public void vrpcFeaturedLaptopProducts_onReplyReceived(VRPCRequest request)
		{
	        try
	        {	
	        	
	        	// When the sort changed, the value object is rebuilt here even if the reply is
	        	// empty. On that path this is the only reset, so rows from the old order are
	        	// dropped.
	        	if(isSortOrderChanged)	
	        	{
					productsSearchVO = new ProductsSearchVO_(this,"ProductsSearchVO")._ProductsSearchVO_();
	        	}
	        	
	        	int iRow = 0;
	        	dtRowProducts = vrpcFeaturedLaptopProducts.product_response.Q_GetFeaturedLaptopsByCategoryId(selectedLapTopsCategoryId,productsListSortOption, productsListSortOrder).getRowSet();
	    		DataRow dtRowLoc = dtRowProducts.first();
	    		
	    		if(dtRowLoc != null)
	    		{
	    			productsSearchVO = new ProductsSearchVO_(this,"ProductsSearchVO")._ProductsSearchVO_();
		 			// A list screen is created and pushed only when none exists or it is no longer
		 			// valid. The product name list is cleared only then, so names keep
		 			// accumulating while the same screen stays open.
		 			if (scrProductList == null || !scrProductList.isValid())	
					{
		 				scrProductList =  screenFunc.getProductListScreen();
		 				isNavToFeaturedItem = true;
		 				
		 				scrFunctions.pushScreenTitleBar(scrProductList, 0);
		    			arrPdtList.removeAllItems();
					}
		 			else
					{	
		 				// The cell count is taken before setRows and reload below replace the
		 				// table contents, so iRow holds the count as it was before this reply.
		 				iRow = scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0);  				
					}
		 			Platform.println("controll 11");
	    			while (dtRowLoc != null)
					{
	    				arrPdtList.addItem(dtRowLoc.getString("product_response.productName"));
	    				
	    			    DataRow prdSearchVO = productsSearchVO.getNewRow();
	    			    productsSearchVO.categoryId.setStringValue(dtRowLoc.getString("product_response.categoryId"), prdSearchVO);
	    			    // The same discount price value feeds both fields. They differ only in the
	    			    // second formatting argument.
	    			    productsSearchVO.discountPrice.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedLaptopProducts.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(), true), prdSearchVO);
	    			    productsSearchVO.discountPriceAus.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedLaptopProducts.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(), false), prdSearchVO);
	    			    // The discounted price and the thumbnail are always written empty for
	    			    // every row here.
	    			    productsSearchVO.discountedPrice.setStringValue("", prdSearchVO);
	    			    productsSearchVO.fullPrice.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedLaptopProducts.product_response.fullPrice.getDoubleValue(dtRowLoc).doubleValue(), true), prdSearchVO);
	    			    productsSearchVO.productDescription.setStringValue(dtRowLoc.getString("product_response.productDescription"), prdSearchVO);
	    			    productsSearchVO.productId.setStringValue(dtRowLoc.getString("product_response.productId"), prdSearchVO);
	    			    productsSearchVO.productName.setStringValue(dtRowLoc.getString("product_response.productName"), prdSearchVO);
	    			    productsSearchVO.productSecondaryId.setStringValue(dtRowLoc.getString("product_response.productSecondaryId"), prdSearchVO);
	    			    productsSearchVO.productThumbnail.setStringValue("", prdSearchVO);
	    			    productsSearchVO.productThumbnailUri.setStringValue(dtRowLoc.getString("product_response.productThumbnailUri"), prdSearchVO);
	    			    productsSearchVO.productType.setStringValue(dtRowLoc.getString("product_response.productType"), prdSearchVO);
	    			    productsSearchVO.rating.setStringValue(dtRowLoc.getString("product_response.rating"), prdSearchVO);
	    			    productsSearchVO.ratingCount.setStringValue(dtRowLoc.getString("product_response.ratingCount"), prdSearchVO);
	    			    productsSearchVO.parentCategoryId.setStringValue(dtRowLoc.getString("product_response.parentCategoryId"), prdSearchVO);
	    			    productsSearchVO.EstShipDate.setStringValue(dtRowLoc.getString("product_response.shipDate"), prdSearchVO);
	    			    // Every product from this reply is marked as comparable.
	    			    productsSearchVO.isProductComparable.setStringValue("true", prdSearchVO);
	    			    productsSearchVO.shipFast.setBooleanValue(vrpcFeaturedLaptopProducts.product_response.shipFast.getBooleanValue(dtRowLoc),prdSearchVO);
	    			    productsSearchVO.isAccessory.setBooleanValue(vrpcFeaturedLaptopProducts.product_response.isAccessory.getBooleanValue(dtRowLoc),prdSearchVO);
	    			   
	    		        
	    			    
	    			    // Each row must be applied before createQuery below, or it is not part of
	    			    // the query that feeds the table.
	    			    prdSearchVO.applyUpdates();
	    			    dtRowLoc = dtRowProducts.next();
	    			    hasNextPage=false;

					}
	    			MutableDataQuery prdSearchQry = productsSearchVO.createQuery();
	    			// This counts the rows built from this reply, because the value object was
	    			// recreated before the loop.
	    			prodSearchVOSize = prdSearchQry.getRowSet().getSize();
	    			scrProductList.tbPnlProductSearch.prdSearchRowSetModel.setRows(prdSearchQry);
	    			scrProductList.tbPnlProductSearch.stkTblProducts.reload();
	    			// The table is only scrolled back when the list screen already existed (iRow
	    			// is non-zero), it now has at least as many cells as before, and this reply is
	    			// not a re-sort. For example, 20 cells before and 25 after scrolls to index
	    			// 19, the last cell shown before. A re-sort leaves the scroll position alone.
	    			if(scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0) >= iRow && iRow != 0 && !isSortOrderChanged)
					{	
	    				scrProductList.tbPnlProductSearch.stkTblProducts.scrollTo(0,iRow-1, 2);
					}
	    			// The flag is cleared only after the scroll test above has read it, so a
	    			// re-sort suppresses the scroll exactly once.
	    			isSortOrderChanged = false;
					// The compare panel is hidden whenever nothing has been added to arrayCompare.
					if(arrayCompare.length() < 1)
						scrProductList.tbPnlProductSearch.tblPnlCompare.setVisible(false);
	    		}
	    		else
	    		{
	    			comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
	    		}

	            // The flag is also cleared on the empty-reply path, so the next reply is not taken
	            // for a re-sort.
	            isSortOrderChanged = false;
	            appCommPanel.handleWaitCursorOnCallBack();

	        }
	        catch(Throwable x)
	        { 
	        	throw new VScriptRuntimeException("vrpcFeaturedLaptopProducts_onReplyReceived", x);            
	        }
		}
		
		/**
		 * This is the featured mobile counterpart of the laptop category handler and follows the
		 * same rules for the current screen and empty replies.
		 */
		public void vrpcFeaturedMobileCategories_onReplyReceived(VRPCRequest request)
		{
	        try
	        {
	        	MutableDataQuery categoryQuery = vrpcFeaturedMobileCategories.category_response.Q_GetFeatuedMobileCategoriesByParentId(selectedMobileCategoryId);
	        	
	        	if(!StringUtils.equals(CURR_SCREEN,"PRODUCT_CATEGORY"))
		        {
		        	screenFunc.getProductCategoryScreen();
		        	scrProductCategory.navigatedFromFeaturedMobiles = true;
			        scrProductCategory.catRowModel.setRows(categoryQuery);
			        
			        if( scrProductCategory.catRowModel.getRowCount(0)>0)
					{
						scrFunctions.pushScreenTitleBar(scrProductCategory, 0);
					}
			        else
			        {
			        	comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
			        }
		        }
	        	else
	        	{
	        		DataRowSet tempRowSet = categoryQuery.getRowSet();
	        		
	        		if(tempRowSet.getSize()== 0)
	        		{
	        			comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);		        		
	        		}
	        		else
	        		{
	        			scrProductCategory.catRowModel.setRows(categoryQuery);
	        		}
	        	}
	        		
	        	appCommPanel.handleWaitCursorOnCallBack();
	        }
	        catch(Throwable x)
	        { 
	        	throw new VScriptRuntimeException("vrpcFeaturedMobileCategories_onReplyReceived", x);            
	        }
		}
		
		/**
		 * This handles the featured mobile product reply for selectedMobileCategoryId. The screen,
		 * sort and scroll rules are the same as in the laptop product handler.
		 */
		public void vrpcFeaturedMobileProducts_onReplyReceived(VRPCRequest request)
		{
	        try
	        {	
	        	if(isSortOrderChanged)	
	        	{
					productsSearchVO = new ProductsSearchVO_(this,"ProductsSearchVO")._ProductsSearchVO_();
	        	}
	        	
	        	int iRow = 0;
	        	dtRowProducts = vrpcFeaturedMobileProducts.product_response.Q_GetFeaturedMobilesByCategoryId(selectedMobileCategoryId,productsListSortOption, productsListSortOrder).getRowSet();

	    		DataRow dtRowLoc = dtRowProducts.first();
	    		
	    		if(dtRowLoc != null)
	    		{
	    			productsSearchVO = new ProductsSearchVO_(this,"ProductsSearchVO")._ProductsSearchVO_();
		 			if (scrProductList == null || !scrProductList.isValid())	
					{
		 				scrProductList =  screenFunc.getProductListScreen();
		 				isNavToFeaturedItem = true;
		 				
		 				scrFunctions.pushScreenTitleBar(scrProductList, 0);
		    			arrPdtList.removeAllItems();
					}
		 			else
					{	
		 				iRow = scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0);  				
					}
		 			Platform.println("inside  vrpcFeaturedLaptopProducts: 44");
	    			while (dtRowLoc != null)
					{
	    				arrPdtList.addItem(dtRowLoc.getString("product_response.productName"));
	    				
	    			    DataRow prdSearchVO = productsSearchVO.getNewRow();
	    			    productsSearchVO.categoryId.setStringValue(dtRowLoc.getString("product_response.categoryId"), prdSearchVO);
	    			    productsSearchVO.discountPrice.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedLaptopProducts.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(), true), prdSearchVO);
	    			    productsSearchVO.discountPriceAus.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedLaptopProducts.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(), false), prdSearchVO);
	    			    productsSearchVO.fullPrice.setStringValue(utilFunc.getformatted_Price(vrpcFeaturedLaptopProducts.product_response.fullPrice.getDoubleValue(dtRowLoc).doubleValue(), true), prdSearchVO);
	    			    productsSearchVO.discountedPrice.setStringValue("", prdSearchVO);
	    			    productsSearchVO.productDescription.setStringValue(dtRowLoc.getString("product_response.productDescription"), prdSearchVO);
	    			    productsSearchVO.productId.setStringValue(dtRowLoc.getString("product_response.productId"), prdSearchVO);
	    			    productsSearchVO.productName.setStringValue(dtRowLoc.getString("product_response.productName"), prdSearchVO);
	    			    productsSearchVO.productSecondaryId.setStringValue(dtRowLoc.getString("product_response.productSecondaryId"), prdSearchVO);
	    			    productsSearchVO.productThumbnail.setStringValue("", prdSearchVO);
	    			    productsSearchVO.productThumbnailUri.setStringValue(dtRowLoc.getString("product_response.productThumbnailUri"), prdSearchVO);
	    			    productsSearchVO.productType.setStringValue(dtRowLoc.getString("product_response.productType"), prdSearchVO);
	    			    productsSearchVO.rating.setStringValue(dtRowLoc.getString("product_response.rating"), prdSearchVO);
	    			    productsSearchVO.ratingCount.setStringValue(dtRowLoc.getString("product_response.ratingCount"), prdSearchVO);
	    			    productsSearchVO.parentCategoryId.setStringValue(dtRowLoc.getString("product_response.parentCategoryId"), prdSearchVO);
	    			    productsSearchVO.EstShipDate.setStringValue(dtRowLoc.getString("product_response.shipDate"), prdSearchVO);
	    			    productsSearchVO.isProductComparable.setStringValue("true", prdSearchVO);
	    			    productsSearchVO.shipFast.setBooleanValue(vrpcFeaturedMobileProducts.product_response.shipFast.getBooleanValue(dtRowLoc),prdSearchVO);
	    			    productsSearchVO.isAccessory.setBooleanValue(vrpcFeaturedMobileProducts.product_response.isAccessory.getBooleanValue(dtRowLoc),prdSearchVO);
	    		        
	    			    
	    			    prdSearchVO.applyUpdates();
	    			    dtRowLoc = dtRowProducts.next();
	    			    hasNextPage=false;

					}
	    			MutableDataQuery prdSearchQry = productsSearchVO.createQuery();
	    			prodSearchVOSize = prdSearchQry.getRowSet().getSize();
	    			scrProductList.tbPnlProductSearch.prdSearchRowSetModel.setRows(prdSearchQry);
	    			scrProductList.tbPnlProductSearch.stkTblProducts.reload();
	    			if(scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0) >= iRow && iRow != 0 && !isSortOrderChanged)
					{	
	    				scrProductList.tbPnlProductSearch.stkTblProducts.scrollTo(0,iRow-1, 2);
					}
	    			isSortOrderChanged = false;
					if(arrayCompare.length() < 1)
						scrProductList.tbPnlProductSearch.tblPnlCompare.setVisible(false);
	    		}
	    		else
	    		{
	    			comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
	    		}

	            isSortOrderChanged = false;
	            appCommPanel.handleWaitCursorOnCallBack();

	        }
	        catch(Throwable x)
	        { 
	        	throw new VScriptRuntimeException("vrpcFeaturedMobileProducts_onReplyReceived", x);            
	        }
		}
		
		/**
		 * This is the featured recommendations counterpart of the category handlers and follows
		 * the same screen and empty-reply rules.
		 */
		public void vrpcFeaturedRecommendCategories_onReplyReceived(VRPCRequest request)
		{
	        try
	        {
	        	MutableDataQuery categoryQuery = vrpcFeaturedRecommendCategories.category_response.Q_GetFeatuedRecommendCategoriesByParentId(selectedRecommendedCategoryId);
	        	
	        	if(!StringUtils.equals(CURR_SCREEN,"PRODUCT_CATEGORY"))
		        {
		        	screenFunc.getProductCategoryScreen();
		        	scrProductCategory.navigatedFromFeaturedRecommends = true;
		        	
		        	
		        	scrProductCategory.catRowModel.setRows(categoryQuery);
			        
			        
			        if( scrProductCategory.catRowModel.getRowCount(0)>0)
					{
						scrFunctions.pushScreenTitleBar(scrProductCategory, 0);
					}
			        else
			        {
			        	comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
			        }
		        }
	        	else
	        	{
	        		DataRowSet tempRowSet = categoryQuery.getRowSet();
	        		
	        		if(tempRowSet.getSize()== 0)
	        		{
	        			comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);		        		
	        		}
	        		else
	        		{
	        			scrProductCategory.catRowModel.setRows(categoryQuery);
	        		}
	        	}
	        		
	        	appCommPanel.handleWaitCursorOnCallBack();
	        }
	        catch(Throwable x)
	        { 
	        	throw new VScriptRuntimeException("vrpcFeaturedRecommendCategories_onReplyReceived", x);            
	        }
		}
		
}
