/*
 * Describes the request input for the featured-categories call, which carries only a key attribute
 * and a back link to the request that owns it. The constructor only passes the request and name to
 * the base class; _category_request_ must run afterwards to create the attribute and link,
 * otherwise both fields stay null.
 */
package BrivoZo.VRPC.v_vms_getFeaturedRecommendsCategories.Request.category_request;

import BrivoZo.VRPC.v_vms_getFeaturedRecommendsCategories.v_vms_getFeaturedRecommendsCategories_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

@SuppressWarnings ( {
"unchecked", "unused"
} )
public class category_request_ extends VRPCInputDataObject {

    public category_request_(VRPCRequest request_, String dataObjectName_) {
        super(request_, dataObjectName_);
    }

    public category_request_ _D_category_request_() {
        return this;
    }

    // A failed cast of getRequest(), or any other error, is rethrown as VScriptRuntimeException
    // named _category_request_.
    public category_request_ _category_request_() {
        try {
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "category_request.v_vms_key_attr_");
            _v_vms_getFeaturedRecommendsCategories = (v_vms_getFeaturedRecommendsCategories_) getRequest();
            return this;
        } catch (Throwable cne_) {
            throw new VScriptRuntimeException("_category_request_", cne_);
        }
    }

    // Attributes
    public StringAttribute v_vms_key_attr_;

    // Links
    public v_vms_getFeaturedRecommendsCategories_ _v_vms_getFeaturedRecommendsCategories;
}
