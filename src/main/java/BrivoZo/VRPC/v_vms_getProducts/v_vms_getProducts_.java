package BrivoZo.VRPC.v_vms_getProducts;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getProducts.Reply.VRPCError.VRPCError_;
import BrivoZo.VRPC.v_vms_getProducts.Reply.product_response.product_response_;
import BrivoZo.VRPC.v_vms_getProducts.Request.product_request.product_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Request wrapper for v_vms_getProducts. It owns the request document and the two reply documents:
 * product rows and an error record.
 */
public class v_vms_getProducts_ extends VRPCRequest
{
  public VRPCError_ VRPCError;
  public product_request_ product_request;
  public product_response_ product_response;
  public VRPC_ _VRPC;
  public v_vms_getProducts_ _this;
  public ProjectLog logApp;
  /**
   * Instantiates an instance of this class with the specified 
   * VRPCProject and name.
   */
  public v_vms_getProducts_(VRPCProject vrpc, String name)
  {
    super(vrpc, name);
  }
  
  /**
   * Returns this instance for the designer.
   */
  public v_vms_getProducts_ _D_v_vms_getProducts_()
  {
    return this;
  }
  
  /**
   * Performs any initialization that must be done prior to this Object being 
   * used in a Datasource action.
   */
  public v_vms_getProducts_ _v_vms_getProducts_()
  {
    // This must run before any send method, because it creates the request and reply objects that
    // those methods call into. Until then, product_request is null.
    try
    {
      // Set the link to the project
      _VRPC = (VRPC_)getProject();
      
      // Set up the request and reply documents
      product_request = new product_request_(this, "product_request")._product_request_();
      product_response = new product_response_(this, "product_response")._product_response_();
      VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
      logApp = this.getLog();
      return this;
    }
    catch (Throwable x)
    {
      throw new VScriptRuntimeException("_v_vms_getProducts_", x);
    }
  }
  
  /**
   * Prepares and sends the VRPC.
   */
  public void sendVRPC(String productName)
  {
    try
    {
      // Every send method keeps the same order: reset, fill the request through product_request,
      // then send. Any failure is rethrown tagged with the method name.
      reset();
      
      product_request.prepareVRPC(productName);
      
      send();
    }
    catch (Throwable x)
    {
      throw new VScriptRuntimeException("sendVRPC", x);
    }
  }
  
  /**
   * Prepares and sends the VRPC.
   */
  public void sendVRPCProduct(String categoryId)
  {
    try
    {
      reset();
       
      product_request.prepareVRPCProduct(categoryId);
      
      send();
    }
    catch (Throwable x)
    {
      throw new VScriptRuntimeException("sendVRPCProduct", x);
    }
  }
  
  /**
   * Prepares and sends the VRPC.
   */
  public void sendVRPCProductsUsingPagination(
      String strProductSearch, String strSortBy, String strSortOrder, String strPageIndex, String strPageSize)
  {
    try
    {
      reset();
       
      // Search, sort and paging values are passed on as strings, unchecked and unconverted. Their
      // format is whatever product_request accepts.
      product_request.prepareVRPCProductsUsingPagination(strProductSearch, strSortBy, strSortOrder, strPageIndex, strPageSize);
      
      send();
    }
    catch (Throwable x)
    {
      throw new VScriptRuntimeException("sendVRPCProductsUsingPagination", x);
    }
  }
  
  
  /**
   * Prepares and sends the VRPC.
   */
  public void sendVRPCProductsCategoryUsingPagination(
      String strCategorySearch, String strSortBy, String strSortOrder, String strPageIndex, String strPageSize)
  {
    try
    {
      reset();
       
      product_request.prepareVRPCProductsCategoryUsingPagination(strCategorySearch, strSortBy, strSortOrder, strPageIndex, strPageSize);
      
      send();
    }
    catch (Throwable x)
    {
      throw new VScriptRuntimeException("sendVRPCProductsCategoryUsingPagination", x);
    }
  }
}
