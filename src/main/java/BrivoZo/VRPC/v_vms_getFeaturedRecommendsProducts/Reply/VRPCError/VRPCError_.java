/*
 * Defines the error reply data object for the featured-products request: a message, a stack trace
 * and a key as string attributes, plus a back link to the owning request. The constructor only
 * registers the request and object name with the base class; _VRPCError_ then builds the
 * attributes, using qualified names such as VRPCError.Message.
 */
package BrivoZo.VRPC.v_vms_getFeaturedRecommendsProducts.Reply.VRPCError;

import BrivoZo.VRPC.v_vms_getFeaturedRecommendsProducts.v_vms_getFeaturedRecommendsProducts_;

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

    // Fields stay null until this runs. Any failure, such as getRequest() not being a
    // featured-products request, is rethrown as VScriptRuntimeException named _VRPCError_.
    public VRPCError_ _VRPCError_() {
        try {
            Message = new StringAttribute(this, "Message", "VRPCError.Message");
            StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
            _v_vms_getFeaturedRecommendsProducts = (v_vms_getFeaturedRecommendsProducts_) getRequest();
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
    public v_vms_getFeaturedRecommendsProducts_ _v_vms_getFeaturedRecommendsProducts;
}
