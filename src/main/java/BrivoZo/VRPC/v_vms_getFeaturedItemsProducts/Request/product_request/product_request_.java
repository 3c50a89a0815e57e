/*
 * Describes the request input record of the featured-items product call: a single key string
 * attribute and a typed link to the owning request. The constructor registers it with a request
 * and name, then _product_request_ creates the attribute and captures the request.
 */
package BrivoZo.VRPC.v_vms_getFeaturedItemsProducts.Request.product_request;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;

public class product_request_ extends VRPCInputDataObject {
      public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_key_attr_;
      public BrivoZo.VRPC.v_vms_getFeaturedItemsProducts.v_vms_getFeaturedItemsProducts_ _v_vms_getFeaturedItemsProducts;

    public product_request_(VRPCRequest request, String name) {
        super(request, name);
    }

    public product_request_ _D_product_request_( ) {
            return this;
    }

    /**
     * If the request is not a v_vms_getFeaturedItemsProducts_, the cast throws. The catch wraps
     * the error in a VScriptRuntimeException labeled "_product_request_".
     */
    public product_request_ _product_request_( ) {
           try {
              this.v_vms_key_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_key_attr_", "product_request.v_vms_key_attr_");
              this._v_vms_getFeaturedItemsProducts = (BrivoZo.VRPC.v_vms_getFeaturedItemsProducts.v_vms_getFeaturedItemsProducts_) getRequest();
               return this;
                                            } catch (Throwable e) {
                 throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_product_request_", e);
          }
    }
}
