package BrivoZo.VRPC.v_vms_getProducts.Reply.VRPCError;

import BrivoZo.VRPC.v_vms_getProducts.v_vms_getProducts_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Reply object for v_vms_getProducts that carries an error Message and StackTrace instead of
 * product data.
 */
public class VRPCError_ extends VRPCOutputDataObject
{
  public StringAttribute Message;
  public StringAttribute StackTrace;
  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;
  
  // Link to the request
  public v_vms_getProducts_ _v_vms_getProducts;
  
  /**
   * Instantiates an instance of this class with the specified 
   * request and name.
   */
  public VRPCError_(VRPCRequest request, String name)
  {
    super(request, name);
  }
  
  /**
   * Returns this instance for the designer.
   */
  public VRPCError_ _D_VRPCError_()
  {
    return this;
  }
  
  /**
   * Performs any initialization that must be done prior to this Object being 
   * used in a Datasource action.
   */
  public VRPCError_ _VRPCError_()
  {
    // The fields are null until this runs. v_vms_getProducts_ calls it right after construction.
    try
    {
      // Initialize the attributes...
      Message = new StringAttribute(this, "Message", "VRPCError.Message");
      StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
      v_vms_key_attr_ 	= new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
      v_vms_link_attr_ 	= new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
      v_vms_link_field_attr_	= new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
      
      // Set the link to the request
      _v_vms_getProducts = (v_vms_getProducts_)getRequest();
      
      return this;
    }
    catch (Throwable x)
    {
      throw new VScriptRuntimeException("_VRPCError_", x);
    }
  }
}
