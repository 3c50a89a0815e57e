/*
 * Describes the input side of the featured-laptop-categories call as a data object holding one
 * string attribute. Like its reply counterparts, it is built in two steps. The constructor
 * registers it under its parent request and name. _category_request_ then creates the attribute
 * and stores the owning request cast to its concrete type.
 */
package BrivoZo.VRPC.v_vms_getFeaturedLaptopCategories.Request.category_request;

import BrivoZo.VRPC.v_vms_getFeaturedLaptopCategories.v_vms_getFeaturedLaptopCategories_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class category_request_ extends VRPCInputDataObject
{

 public  StringAttribute v_vms_key_attr_;
 public v_vms_getFeaturedLaptopCategories_ _v_vms_getFeaturedLaptopCategories;
       public category_request_(VRPCRequest vscriptRoot, String name)
       {
          super(vscriptRoot,name);
       }

       public category_request_ _D_category_request_()
       {
          return this;
       }

       public category_request_ _category_request_() 
       {
          try {
                // v_vms_key_attr_
               this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_","category_request.v_vms_key_attr_");

                // A failure here or in the attribute creation above is wrapped under this method's
                // name, which tells the caller which part of the call failed to build.
                this._v_vms_getFeaturedLaptopCategories = (v_vms_getFeaturedLaptopCategories_) this.getRequest();
            
             return this;
          } catch (Throwable vscriptException) {
             throw new VScriptRuntimeException("_category_request_",vscriptException);
          }
       }

}
