/*
 * Assembles the featured-laptop-products call from its product request part, its error reply and
 * its product reply. The constructor only registers the call with its project.
 * _v_vms_getFeaturedLaptopProducts_ then links to the project and builds each part with itself as
 * the parent, so that each part can cast its request back to this class.
 */
package BrivoZo.VRPC.v_vms_getFeaturedLaptopProducts;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getFeaturedLaptopProducts.Reply.VRPCError.VRPCError_;
import BrivoZo.VRPC.v_vms_getFeaturedLaptopProducts.Reply.product_response.product_response_;
import BrivoZo.VRPC.v_vms_getFeaturedLaptopProducts.Request.product_request.product_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getFeaturedLaptopProducts_ extends VRPCRequest
{

 
 public  product_request_ product_request;
 public  VRPCError_ VRPCError;
 public  product_response_ product_response;
 public VRPC_ _VRPC;
       public v_vms_getFeaturedLaptopProducts_(VRPCProject vscriptRoot, String name)
       {
          super(vscriptRoot,name);
       }

       public v_vms_getFeaturedLaptopProducts_ _D_v_vms_getFeaturedLaptopProducts_()
       {
          return this;
       }

       public v_vms_getFeaturedLaptopProducts_ _v_vms_getFeaturedLaptopProducts_() 
       {
          try {
                // VRPC
                this._VRPC = (VRPC_) this.getProject();


                // product_request
               this.product_request = new product_request_(this, "product_request")._product_request_(); 

                // VRPCError
               this.VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_(); 

                // product_response
               this.product_response = new product_response_(this, "product_response")._product_response_(); 
      
             return this;
          } catch (Throwable vscriptException) {
             throw new VScriptRuntimeException("_v_vms_getFeaturedLaptopProducts_",vscriptException);
          }
       }

}
