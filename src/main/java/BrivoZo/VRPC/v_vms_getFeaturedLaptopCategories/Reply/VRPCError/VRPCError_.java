/*
 * Defines the error reply of the featured-laptop-categories call as an output data object with
 * three string attributes. It is built in two steps. The constructor only registers the object
 * under its parent request and name. _VRPCError_ then creates the attributes and keeps a typed
 * link back to the owning request.
 */
package BrivoZo.VRPC.v_vms_getFeaturedLaptopCategories.Reply.VRPCError;

import BrivoZo.VRPC.v_vms_getFeaturedLaptopCategories.v_vms_getFeaturedLaptopCategories_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject
{

 public  StringAttribute Message;
 public  StringAttribute StackTrace;
 public  StringAttribute v_vms_key_attr_;
 public v_vms_getFeaturedLaptopCategories_ _v_vms_getFeaturedLaptopCategories;
       /**
        * Every attribute field stays null here, so callers must chain _VRPCError_ before reading
        * any of them.
        */
       public VRPCError_(VRPCRequest vscriptRoot, String name)
       {
          super(vscriptRoot,name);
       }

       /**
        * Returns the object as it is, without creating attributes.
        */
       public VRPCError_ _D_VRPCError_()
       {
          return this;
       }

       public VRPCError_ _VRPCError_() 
       {
          try {
                // Message
               this.Message = new StringAttribute(this, "Message","VRPCError.Message");

                // StackTrace
               this.StackTrace = new StringAttribute(this, "StackTrace","VRPCError.StackTrace");

                // v_vms_key_attr_
               this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_","VRPCError.v_vms_key_attr_");

                // If the owning request is of another type, this cast throws a ClassCastException,
                // which the catch below wraps under this method's name.
                this._v_vms_getFeaturedLaptopCategories = (v_vms_getFeaturedLaptopCategories_) this.getRequest();
            
             return this;
          } catch (Throwable vscriptException) {
             throw new VScriptRuntimeException("_VRPCError_",vscriptException);
          }
       }

}
