/*
 * Describes the error record that a getCart reply can carry, holding its message and stack trace
 * text as string attributes alongside three v_vms attributes. Construction and setup are separate
 * steps: the constructor only registers the object under its parent, and _VRPCError_ creates the
 * attributes and caches the owning getCart request.
 */
package IxdeTix.VRPC.v_vms_getCart.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_getCart.v_vms_getCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject
{
    public v_vms_getCart_ _v_vms_getCart;
    public StringAttribute Message;
    public StringAttribute StackTrace;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public VRPCError_(VRPCRequest parent, String name)
    {
        super(parent, name);
    }

    /**
     * Returns the instance with no attributes created and no cached request.
     */
    public VRPCError_ _D_VRPCError_()
    {
        return this;
    }

    public VRPCError_ _VRPCError_()
    {
        try {
            Message = new StringAttribute(this,"Message","VRPCError.Message");
            StackTrace = new StringAttribute(this,"StackTrace","VRPCError.StackTrace");
            v_vms_key_attr_ = new StringAttribute(this,"v_vms_key_attr_","VRPCError.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this,"v_vms_link_attr_","VRPCError.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this,"v_vms_link_field_attr_","VRPCError.v_vms_link_field_attr_");
            // The cast assumes the parent request is a v_vms_getCart_; any other type throws, and
            // the error is rethrown below as a VScriptRuntimeException named _VRPCError_.
            _v_vms_getCart = (v_vms_getCart_)getRequest();
            return this;

        } catch (Throwable e) {
            throw new VScriptRuntimeException("_VRPCError_",e);
        }
    }

}
