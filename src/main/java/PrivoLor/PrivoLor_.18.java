package PrivoLor;
import BrivoZo.VRPC.v_vms_getSystemAdvisorEvalInfo.v_vms_getSystemAdvisorEvalInfo_;

import BrilaVan.VRPC.v_vms_getServiceTagProductDetails.v_vms_getServiceTagProductDetails_;

import NormeFen.VRPC.v_vms_getStaticInfo.v_vms_getStaticInfo_;
import LorbeRix.VRPC.v_vms_getSupportGroups.v_vms_getSupportGroups_;
import PrivoLor.ClientConstants.Constants.Constants_;
import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import PrivoLor.Community.SupportSearch.SupportSearchScreen.SupportSearchScreen_;
import PrivoLor.Default.Default_;
import PrivoLor.Functions.CommonFunctions.CommonFunctions_;
import PrivoLor.Functions.ScreenFunctions.ScreenFunctions_;
import PrivoLor.Functions.UtilityFunctions.UtilityFunctions_;
import PrivoLor.Products.Search.ProductListScreen.ProductListScreen_;
import PrivoLor.Support.Screens.Scan.ScannedServiceTagDetailsScreen.ScannedServiceTagDetailsScreen_;
import PrivoLor.SupportInfo.ContactUsScreen.ContactUsScreen_;
import PrivoLor.SupportStrings.SupportStrings_;
import PrivoLor.SystemAdvisor.SystemAdvisorScreen.SystemAdvisorScreen_;
import PrivoLor.VirtualObjects.MySavedProduct.MySavedProductVO.MySavedProductVO_;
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
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Each _onReplyReceived method handles the reply to the request in the field with the same prefix.
 * Any Throwable is rethrown wrapped in VScriptRuntimeException, tagged with the method name.
 */
public class PrivoLor_ extends UIApplication implements BarcodeListener, ApplicationTimerListener, VRPCDataRequestListener, MessageServiceListener, ApplicationListener, MessageBoxListener
{

 	public ScreenFunctions_ scrFunctions;
		
	public v_vms_getServiceTagProductDetails_ vrpcServiceTagScanDetails;
	public v_vms_getStaticInfo_ vrpcSupports;

	public MutableDataRowList dtRowArrayServiceTagWarrantyDetails;
	public Constants_ clientConstants;

	public boolean myProductFlag;

	public SupportStrings_ SupportStrings;

	public Default_ Default;
	public CommonFunctions_ comnFunc; // Common Functions
	public ContactUsScreen_ scrContactUs;
	public ScannedServiceTagDetailsScreen_ scrScannedServiceTagDetails;

	public DataRowSet dtRowProducts;

	public ProductsSearchVO_ productsSearchVO;

	public boolean btnCallUsFlag;
	public SystemAdvisorScreen_ scrSysAdvisor;
	public v_vms_getSystemAdvisorEvalInfo_ vrpcSysAdvEval;

	public ProductListScreen_ scrProductList;

	public UtilityFunctions_ utilFunc;

	public MutableList arrPdtList; 

	public boolean isNavFromSysAdvisorScreen;

	public int prodSearchVOSize;

	public boolean isNavToFeaturedItem;

	public void vrpcServiceTagScanDetails_onReplyReceived( VRPCRequest request )
	{
	try {
		
		DataRowSet dtRowScanServiceStatus = vrpcServiceTagScanDetails.serviceTagStatus_response.getRowSet();
	
		// An empty status set means the scan succeeded. Any status row carries an error, and only
		// the first row's StatusDetails is shown.
		if (dtRowScanServiceStatus.getSize() <=0 )
		{
			DataRowSet dtRowScanServiceTagProductDetailsSet = vrpcServiceTagScanDetails.serviceTagProductDetails_response.getRowSet();
			DataRowSet dtRowScanServiceTagWarrantyDetailsSet = vrpcServiceTagScanDetails.serviceTagWarrantyDetails_response.getRowSet();
			DataRowSet dtRowServiceTagPConfigDetailSet = vrpcServiceTagScanDetails.serviceTagConfigDetails_response.getRowSet();
			dtRowServiceTagProductDetail = dtRowScanServiceTagProductDetailsSet.first();
			dtRowServiceTagPConfigDetail = dtRowServiceTagPConfigDetailSet.first();
			// The list is rebuilt on each reply, so warranty rows from an earlier tag never
			// remain.
			dtRowArrayServiceTagWarrantyDetails = new MutableDataRowList();
			DataRow dtRowWarranty;
			dtRowWarranty = dtRowScanServiceTagWarrantyDetailsSet.first();
			while(dtRowWarranty!=null){
				dtRowArrayServiceTagWarrantyDetails.addItem(dtRowWarranty);
				
				dtRowWarranty = dtRowScanServiceTagWarrantyDetailsSet.next();
			}
			if(dtRowServiceTagProductDetail !=null){
					DataRowSet dtRowSetScanConfig = vrpcServiceTagScanDetails.serviceTagConfigDetails_response.getRowSet();
					DataRow dtRowConfig =  dtRowSetScanConfig.first();
					
					// Saved product limit reached
					if( mySavedProductVO.getDataRowSet()!=null && mySavedProductVO.getDataRowSet().getSize() == Platform.parseInt(dtRowConfig.getString("serviceTagConfigDetails_response.MaxProdCount")) && vrpcServiceTagScanDetails.saveProductFlag)
					{	
						
						// At the limit, a tag that is already saved still opens its details. A new
						// tag gets MSG_MAX_EXCEEDED and nothing is saved. The test is equality:
						// with 5 saved and MaxProdCount "5", a sixth tag is refused.
						if(checkProductExistsInSnapShot(dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ServiceTag"))){
							appCommPanel.handleWaitCursorOnCallBack();
							scrFunctions.getMyServiceTagDetailsScreen();
							scrFunctions.pushScreenTitleBar(scrScannedServiceTagDetails, 0);
							return;
						}
				
						else{
							comnFunc.getMessageBoxForWarning(null, 0, true, SupportStrings.MSG_SORRY.getString(), SupportStrings.MSG_MAX_EXCEEDED.getString(), Default.MESSAGEBOX_OK.getString(), null);
							
							appCommPanel.handleWaitCursorOnCallBack();
							return;
						}
					}			
					else
					{	
						// Below the limit, a product is stored only when saveProductFlag is set
						// and the tag is not already in the snapshot. With the flag unset, the
						// details screen opens without saving.
						if(vrpcServiceTagScanDetails.saveProductFlag)
						{
							if(checkProductExistsInSnapShot(dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ServiceTag"))){
								appCommPanel.handleWaitCursorOnCallBack();
								scrFunctions.getMyServiceTagDetailsScreen();
								scrFunctions.pushScreenTitleBar(scrScannedServiceTagDetails, 0);
								return;
							}
					
							else{
								// The row is applied before saveSnapshot so the saved snapshot
								// includes the new product.
								DataRow dataRow = mySavedProductVO.getNewRow();
								mySavedProductVO.productName.setStringValue(dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ProductDescription"), dataRow);
								mySavedProductVO.serviceTag.setStringValue(dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ServiceTag"), dataRow);
								dataRow.applyUpdates();
								mySavedProductVO.saveSnapshot(SupportStrings.SAVED_PRODUCT_SNAPSHOT_NAME.getString());

								}
						}					
						scrFunctions.getMyServiceTagDetailsScreen();
						scrFunctions.pushScreenTitleBar(scrScannedServiceTagDetails, 0);
					}
			}
			
			else
			{
				comnFunc.getMessageBoxForInfo(null,0, true, null, "No Data Found!", Default.MESSAGEBOX_OK.getString(), null);
				
			}
			// The wait cursor is released on every path. The early returns above release it
			// themselves because they skip this line.
			appCommPanel.handleWaitCursorOnCallBack();
			
		}
		else
		{
			DataRow dtRowStatus = dtRowScanServiceStatus.first();
			comnFunc.getMessageBoxForWarning(null, 0, true, SupportStrings.MSG_SORRY.getString(), dtRowStatus.getString("serviceTagStatus_response.StatusDetails"), Default.MESSAGEBOX_OK.getString(), null);
			
			appCommPanel.handleWaitCursorOnCallBack();
		}
	}
	catch(Throwable t){
		throw new VScriptRuntimeException("vrpcServiceTagScanDetails_onReplyReceived",t);
	}
	
	
	}
	
	///////////////////////////////////////////
	public MutableDataRowList arrRowSupportGroups;
	public SupportSearchScreen_ scrSupportSearch;
	public v_vms_getSupportGroups_ vrpcSupportGroups;
	public DataRowSet dtRowSetSupportGroups;	
	public DataRow dtRowSupportGroup;
	public void vrpcSupportGroups_onReplyReceived(VRPCRequest request)
	{

		
	try {
	Platform.println("<<<<<<<<<< Support Group * VRPC Response Received >>>>>>>>>>");
	
			// The list is rebuilt on each reply. An empty support_group set shows the community
			// service error instead of the search screen.
			arrRowSupportGroups = new MutableDataRowList();
			dtRowSetSupportGroups = vrpcSupportGroups.support_group.getRowSet();
			dtRowSupportGroup = dtRowSetSupportGroups.first();
			while(dtRowSupportGroup!= null)
			{
				arrRowSupportGroups.addItem(dtRowSupportGroup);
				dtRowSupportGroup = dtRowSetSupportGroups.next();
			}
	
			Platform.println("arrRowSupportGroups Length = "+arrRowSupportGroups.length());
			if(arrRowSupportGroups.length()==0)
			{
				showVPRCServiceErrorMessage(clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);
				appCommPanel.handleWaitCursorOnCallBack();
			}
			else
			{
				scrSupportSearch = createSupportSearchScreen();
				scrFunctions.pushScreenTitleBar(scrSupportSearch, 0);
			}
		
		
	}
	catch(Throwable t){
		throw new VScriptRuntimeException("vrpcSupportGroups_onReplyReceived",t);
	}
	
	
	}

	///////////////////////////////////////////

	
	public CommonApplicationPanel_ appCommPanel;

	public boolean hasNextPage;

	public MySavedProductVO_ mySavedProductVO;

	public ScreenFunctions_ screenFunc; 

	public DataRow dtRowServiceTagProductDetail;
	public DataRow dtRowServiceTagPConfigDetail;
	
public void vrpcSupports_onReplyReceived( VRPCRequest request )
	{
try {
	appCommPanel.handleWaitCursorOnCallBack();
	
	if(myProductFlag)
	{
		// The flag is cleared before anything else, so only this reply takes the product-mapping
		// branch. Later support replies fall through to the call-us or order-support branches.
		myProductFlag = false;
		// These rows come from the last successful service tag scan reply, which stores them in
		// dtRowServiceTagProductDetail before myProductFlag routes a support reply here.
		String rootLevel = dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.Segment");
		String firstLevel = dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.MobileAppProductFamily");
		String secondLevel = dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.MobileAppProductLine");
		// Push the deepest product level that has a mapping
		MutableDataQuery optionsSegmentQuery =  vrpcSupports.Options.Q_GetOptionByOptionText(rootLevel);
		// Mapping is tried from the top down: segment to family, then family to line. If the
		// segment maps the family but the family does not map the line, the family screen is
		// pushed.
		if(comnFunc.getProductMapping(optionsSegmentQuery,firstLevel))
		{
			if(comnFunc.getProductMapping(vrpcSupports.Options.Q_GetOptionByOptionText(firstLevel),secondLevel))
			{
				comnFunc.pushMappedScreenLevel(secondLevel);
				
			}
			else
			{
				comnFunc.pushMappedScreenLevel(firstLevel);
			}
		}
		else
		{
			comnFunc.pushMappedScreenLevel(rootLevel);
			
		}
	}
	else{
		
		if(btnCallUsFlag)
		{
				MutableDataQuery optionsQuery = vrpcSupports.Options.Q_GetOptionsByQuestionId(clientConstants.SUPPORT_PARENT_QUESTIONID);
	
				scrFunctions.getCotactUsScreen();
			
				scrContactUs.supportRowModel.setRows(optionsQuery);
				
				if(scrContactUs.supportRowModel.getRowCount(0) > 0){
					
					scrFunctions.pushScreenTitleBar(scrContactUs, 0);
				}
				else
				{
					comnFunc.getMessageBoxForError(null, 0, true, null, Default.ERROR_NO_DATA_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
				}
		}
		
		else
		{
			
			appCommPanel.handleWaitCursorOnCallBack();
			
			DataRow dtRow = vrpcSupports.Options.getRowSet().first();
			if(dtRow!=null )
			{
				MutableDataQuery optionQuery = vrpcSupports.Options.Q_GetOptionByOptionText(clientConstants.ORDER_SUPPORT);
				DataRowSet dtRwOptionsSet = optionQuery.getRowSet();
				dtRow = dtRwOptionsSet.first();
				
				// An ORDER_SUPPORT option whose phone is blank or only whitespace counts as no
				// data, and no call is made.
				if(dtRow != null && dtRow.getString("Options.Phone").trim().length()>0)
				{
				comnFunc.makePhoneCall(dtRow.getString("Options.Phone"));
				
				dtRow.delete();
				dtRwOptionsSet.close();
				optionQuery.close();
				}
				else
				{
					comnFunc.getMessageBoxForError(null, 0, true, null, Default.ERROR_NO_DATA_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
				
				}
				
			}
			else
				{
					comnFunc.getMessageBoxForError(null, 0, true, null, Default.ERROR_NO_DATA_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
				
				}
		}
		appCommPanel.handleWaitCursorOnCallBack();
		
	}
}
	catch(Throwable t){
		throw new VScriptRuntimeException("vrpcSupports_onReplyReceived",t);
	}

}

public void vrpcSysAdvEval_onReplyReceived( VRPCRequest request )
{


	try {
		// The flag is reset on every advisor reply, whether or not products arrive.
		isNavToFeaturedItem = false;
		

		  this.dtRowProducts = vrpcSysAdvEval.product_response.getRowSet();
		  if(dtRowProducts!=null)
		  {
			DataRow dtRowLoc = this.dtRowProducts.first();
			if(dtRowLoc!=null){
				// The flag is true only when at least one product row arrived. Both empty paths
				// set it false.
				this.isNavFromSysAdvisorScreen = true;
				// A new value object per reply means results from an earlier evaluation are not
				// mixed in.
				productsSearchVO = new ProductsSearchVO_(this, "ProductsSearchVO")._ProductsSearchVO_();
				scrProductList = screenFunc.getProductListScreen();
				// The list screen is pushed before its rows exist. The table is filled and
				// reloaded only after the loop, from the query over the new value object.
				scrSysAdvisor.setWaitCursor(null);
				enableNetworkActivityIndicatorForTheWaitCursor(false);
				scrFunctions.pushScreenTitleBar(scrProductList,0);
				// arrPdtList is cleared first and then holds product names in the same order as
				// the value-object rows.
				arrPdtList.removeAllItems();
				while(dtRowLoc!=null){
					arrPdtList.addItem(dtRowLoc.getString("product_response.productName"));
					DataRow prdSearchVO = productsSearchVO.getNewRow();
					// parentCategoryId is set only for the laptop or desktop device. Any other
					// selection leaves it unset on the row.
					if(StringUtils.equals(this.scrSysAdvisor.selectedDevice, clientConstants.DEVICE_LAPTOP))
					productsSearchVO.parentCategoryId.setStringValue(clientConstants.CATEGORY_LAPTOP,prdSearchVO);
					else if(StringUtils.equals(this.scrSysAdvisor.selectedDevice, clientConstants.DEVICE_DESKTOP))
						productsSearchVO.parentCategoryId.setStringValue(clientConstants.CATEGORY_DESKTOP,prdSearchVO);
					// The same discount price is formatted twice, with the flag true and then
					// false, into discountPrice and discountPriceAus. fullPrice gets only the true
					// form.
					productsSearchVO.discountPrice.setStringValue(utilFunc.getformatted_Price(this.vrpcSysAdvEval.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(),true),prdSearchVO);
					productsSearchVO.discountPriceAus.setStringValue(utilFunc.getformatted_Price(this.vrpcSysAdvEval.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(),false),prdSearchVO);					
					productsSearchVO.fullPrice.setStringValue(utilFunc.getformatted_Price(this.vrpcSysAdvEval.product_response.fullPrice.getDoubleValue(dtRowLoc).doubleValue(),true),prdSearchVO);
					productsSearchVO.productId.setStringValue(dtRowLoc.getString("product_response.productId"),prdSearchVO);
					productsSearchVO.productName.setStringValue(dtRowLoc.getString("product_response.productName"),prdSearchVO);
					productsSearchVO.productThumbnailUri.setStringValue(dtRowLoc.getString("product_response.productThumbnailUri"),prdSearchVO);
					productsSearchVO.rating.setStringValue(dtRowLoc.getString("product_response.rating"),prdSearchVO);
					productsSearchVO.ratingCount.setStringValue(dtRowLoc.getString("product_response.ratingCount"),prdSearchVO);
					productsSearchVO.EstShipDate.setStringValue(dtRowLoc.getString("product_response.shipDate"),prdSearchVO);
					// Every advisor result is marked comparable.
					productsSearchVO.isProductComparable.setStringValue("true",prdSearchVO);
					productsSearchVO.shipFast.setBooleanValue(this.vrpcSysAdvEval.product_response.shipFast.getBooleanValue(dtRowLoc),prdSearchVO);
					prdSearchVO.applyUpdates();
					hasNextPage = false;
					dtRowLoc = this.dtRowProducts.next();										
				}
				MutableDataQuery prdSearchQry = productsSearchVO.createQuery();
				// The size is counted from a query over the value object, so it equals the number
				// of rows added in the loop.
				this.prodSearchVOSize = prdSearchQry.getRowSet().getSize();
				this.scrProductList.tbPnlProductSearch.prdSearchRowSetModel.setRows(prdSearchQry);
				this.scrProductList.tbPnlProductSearch.stkTblProducts.reload();
				// The compare panel starts hidden for advisor results.
				this.scrProductList.tbPnlProductSearch.tblPnlCompare.setVisible(false);
			}else{
				this.isNavFromSysAdvisorScreen = false;
				scrSysAdvisor.setWaitCursor(null);
				enableNetworkActivityIndicatorForTheWaitCursor(false);
				comnFunc.getMessageBoxForError(null, 0, true, null, Default.SHOP_ASSIST_NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
			}
			
		  }else{
			  this.isNavFromSysAdvisorScreen = false;
			  scrSysAdvisor.setWaitCursor(null);
			  enableNetworkActivityIndicatorForTheWaitCursor(false);
			  comnFunc.getMessageBoxForError(null, 0, true, null, Default.SHOP_ASSIST_NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
		  }
		appCommPanel.handleWaitCursorOnCallBack();	
		
	}
	catch(Throwable t){
		throw new VScriptRuntimeException("vrpcSysAdvEval_onReplyReceived",t);
	}
	
	
}
}
