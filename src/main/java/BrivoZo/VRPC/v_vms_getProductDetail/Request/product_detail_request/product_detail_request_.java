package BrivoZo.VRPC.v_vms_getProductDetail.Request.product_detail_request;

import BrivoZo.VRPC.v_vms_getProductDetail.v_vms_getProductDetail_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * Request object of v_vms_getProductDetail. Each applied row carries one product id to send.
 */
public class product_detail_request_ extends VRPCInputDataObject
{
  public StringAttribute productId;
  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;
  public ProjectLog logApp;
  
  // Link to the request
  public v_vms_getProductDetail_ _v_vms_getProductDetail;
  
  /**
   * Instantiates an instance of this class with the specified 
   * request and name.
   */
  public product_detail_request_(VRPCRequest request, String name)
  {
    super(request, name);
  }
  
  /**
   * Returns this instance for the designer.
   */
  public product_detail_request_ _D_product_detail_request_()
  {
    return this;
  }
  
  /**
   * Performs any initialization that must be done prior to this Object being 
   * used in a Datasource action.
   */
  public product_detail_request_ _product_detail_request_()
  {
    try
    {
      // Initialize the attributes...
      productId = new StringAttribute(this, "productId", "product_detail_request.productId");
      v_vms_key_attr_ 	= new StringAttribute(this, "v_vms_key_attr_", "product_detail_request.v_vms_key_attr_");
      v_vms_link_attr_ 	= new StringAttribute(this, "v_vms_link_attr_", "product_detail_request.v_vms_link_attr_");
      v_vms_link_field_attr_	= new StringAttribute(this, "v_vms_link_field_attr_", "product_detail_request.v_vms_link_field_attr_");
      
      
      // Set the link to the request
      _v_vms_getProductDetail = (v_vms_getProductDetail_)getRequest();
      // logApp comes from the request, so both prepare methods depend on this method having run
      // first. Before that, the log call fails and is rethrown as a VScriptRuntimeException.
      logApp = _v_vms_getProductDetail.getLog();
      
      return this;
    }
    catch (Throwable x)
    {
      throw new VScriptRuntimeException("_product_detail_request_", x);
    }
  }
  
  /**
   * Adds one request row per product id in the list.
   */
  public void prepareVRPC(MutableList arrProducts)
  {
    try
    {
    	logApp.log(70, "prepareVRPC");
      	
    	// An empty list adds no rows. Each item becomes its own row, and duplicate ids are not
    	// filtered, so they are sent twice.
    	for(int i =0; i < arrProducts.length(); i++) 
      	{
      		DataRow row = _v_vms_getProductDetail.product_detail_request.getNewRow();
        	_v_vms_getProductDetail.product_detail_request.productId.setStringValue(arrProducts.getItem(i), row);
        	
        	// The row is committed only after its productId has been set. Keep applyUpdates last.
        	row.applyUpdates();
      	}
    }
    catch (Throwable x)
    {
      throw new VScriptRuntimeException("prepareVRPC", x);
    }
  }
  
  /**
   * Adds a single request row for the given product id.
   */
  public void prepareVRPCProducts(String productId)
  {
    try
    {
    	// This logs the same "prepareVRPC" text as the list variant, so the log does not tell the
    	// two methods apart.
    	logApp.log(70, "prepareVRPC");
    	
    	DataRow row = _v_vms_getProductDetail.product_detail_request.getNewRow();
       	 
      	_v_vms_getProductDetail.product_detail_request.productId.setStringValue(productId, row);
      	 
      	row.applyUpdates();
    }
    catch (Throwable x)
    {
      throw new VScriptRuntimeException("prepareVRPCProducts", x);
    }
  }
}
