/*
 * Defines the input object of a request, carrying one string key attribute and a typed link to its
 * owning v_vms_getFeaturedDesktopsCategories_ request. It is built in two steps: the constructor,
 * then _category_request_(), which creates the attribute and sets the link.
 */
package BrivoZo.VRPC.v_vms_getFeaturedDesktopsCategories.Request.category_request;

import BrivoZo.VRPC.v_vms_getFeaturedDesktopsCategories.v_vms_getFeaturedDesktopsCategories_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class category_request_ extends VRPCInputDataObject {
    
    public StringAttribute v_vms_key_attr_;
    public v_vms_getFeaturedDesktopsCategories_ _v_vms_getFeaturedDesktopsCategories;
    
    // Constructor.
    public category_request_(VRPCRequest request, String name) {
        super(request, name);
    }
    
    public category_request_ _D_category_request_() {
        return this;
    }
    
    public category_request_ _category_request_() {
        try {
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "category_request.v_vms_key_attr_");
            
            // Any failure here is rethrown as a VScriptRuntimeException tagged with the method
            // name, including a ClassCastException when getRequest() is not a
            // v_vms_getFeaturedDesktopsCategories_.
            _v_vms_getFeaturedDesktopsCategories = (v_vms_getFeaturedDesktopsCategories_) getRequest();
            
            return this;
        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_category_request_", e);
        }
    }
    
}
