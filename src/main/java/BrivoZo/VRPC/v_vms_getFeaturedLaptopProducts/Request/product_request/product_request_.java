/*
 * Models the input record of the featured-laptop-products call: a single key attribute plus a link
 * back to the owning request. Like the reply object, it is set up in two phases, the constructor
 * and then `_product_request_()`.
 */
package BrivoZo.VRPC.v_vms_getFeaturedLaptopProducts.Request.product_request;

import BrivoZo.VRPC.v_vms_getFeaturedLaptopProducts.v_vms_getFeaturedLaptopProducts_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class product_request_
extends
  VRPCInputDataObject {
  public StringAttribute v_vms_key_attr_;
  public v_vms_getFeaturedLaptopProducts_ _v_vms_getFeaturedLaptopProducts;

  public product_request_(final VRPCRequest theRequest, final String name) {
    super(theRequest, name);
  }

  public product_request_ _D_product_request_() {
    return this;
  }

  /**
   * Creates the key attribute and casts `getRequest()` to the owning request type. If that cast
   * fails, the error is rethrown tagged `_product_request_`.
   */
  public product_request_ _product_request_() {
    try {
      v_vms_key_attr_ = new StringAttribute(this , "v_vms_key_attr_" , "product_request.v_vms_key_attr_");
      _v_vms_getFeaturedLaptopProducts = 
        (v_vms_getFeaturedLaptopProducts_)getRequest();
      return this;
    }
    catch (final Throwable e) {
      throw new VScriptRuntimeException("_product_request_" , e);
    }
  }
}
