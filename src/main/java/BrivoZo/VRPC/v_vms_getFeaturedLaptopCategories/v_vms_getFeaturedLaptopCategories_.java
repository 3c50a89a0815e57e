/*
 * Assembles the featured-laptop-categories call from its request part, its error reply and its
 * category reply. The constructor only registers the call with its project.
 * _v_vms_getFeaturedLaptopCategories_ then links to the project and builds each part, passing
 * itself as the parent so that each part can cast its request back to this class.
 */
package BrivoZo.VRPC.v_vms_getFeaturedLaptopCategories;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getFeaturedLaptopCategories.Reply.VRPCError.VRPCError_;
import BrivoZo.VRPC.v_vms_getFeaturedLaptopCategories.Reply.category_response.category_response_;
import BrivoZo.VRPC.v_vms_getFeaturedLaptopCategories.Request.category_request.category_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getFeaturedLaptopCategories_ extends VRPCRequest
{

 
 public  category_request_ category_request;
 public  VRPCError_ VRPCError;
 public  category_response_ category_response;
 public VRPC_ _VRPC;
       public v_vms_getFeaturedLaptopCategories_(VRPCProject vscriptRoot, String name)
       {
          super(vscriptRoot,name);
       }

       public v_vms_getFeaturedLaptopCategories_ _D_v_vms_getFeaturedLaptopCategories_()
       {
          return this;
       }

       public v_vms_getFeaturedLaptopCategories_ _v_vms_getFeaturedLaptopCategories_() 
       {
          try {
                // VRPC
                this._VRPC = (VRPC_) this.getProject();


                // category_request
               this.category_request = new category_request_(this, "category_request")._category_request_(); 

                // VRPCError
               this.VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_(); 

                // category_response
               this.category_response = new category_response_(this, "category_response")._category_response_(); 
      
             return this;
          } catch (Throwable vscriptException) {
             throw new VScriptRuntimeException("_v_vms_getFeaturedLaptopCategories_",vscriptException);
          }
       }

}
