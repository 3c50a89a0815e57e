/*
 * Defines the error reply data object for the featured-categories request: a message, a stack
 * trace and a key as string attributes, plus a back link to the request that owns it. Construction
 * takes two steps: the constructor hands the request and object name to the base class, then
 * _VRPCError_ creates the attributes and sets the link.
 */
package BrivoZo.VRPC.v_vms_getFeaturedRecommendsCategories.Reply.VRPCError;

import BrivoZo.VRPC.v_vms_getFeaturedRecommendsCategories.v_vms_getFeaturedRecommendsCategories_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

@SuppressWarnings ( {
"unchecked", "unused"
} )
public class VRPCError_ extends VRPCOutputDataObject {

    public VRPCError_(VRPCRequest request_, String dataObjectName_) {
        super(request_, dataObjectName_);
    }

    public VRPCError_ _D_VRPCError_() {
        return this;
    }

    // Every attribute field and the link stay null until this runs. Any failure, including a
    // failed cast of getRequest(), is rethrown as VScriptRuntimeException tagged _VRPCError_.
    public VRPCError_ _VRPCError_() {
        try {
            Message = new StringAttribute(this, "Message", "VRPCError.Message");
            StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
            _v_vms_getFeaturedRecommendsCategories = (v_vms_getFeaturedRecommendsCategories_) getRequest();
            return this;
        } catch (Throwable cne_) {
            throw new VScriptRuntimeException("_VRPCError_", cne_);
        }
    }

    // Attributes
    public StringAttribute Message;
    public StringAttribute StackTrace;
    public StringAttribute v_vms_key_attr_;

    // Links
    public v_vms_getFeaturedRecommendsCategories_ _v_vms_getFeaturedRecommendsCategories;
}
