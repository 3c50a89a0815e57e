/*
 * Reply-side data object for the VRPCError part of getSystemDetailsFromCart, holding the Message
 * and StackTrace string attributes plus three v_vms key and link attributes. It is built in two
 * phases: the constructor only passes the owner and name to the superclass, and _VRPCError_() must
 * then run to create the attributes and bind the owning request. Until that call, every attribute
 * field is null.
 */
package IxdeTix.VRPC.v_vms_getSystemDetailsFromCart.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_getSystemDetailsFromCart.v_vms_getSystemDetailsFromCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject
{
    /**
     * Set from getRequest() during initialisation; if the owner is another request type, the cast
     * fails and is rethrown wrapped.
     */
    public v_vms_getSystemDetailsFromCart_ _v_vms_getSystemDetailsFromCart;

    // Error
    public StringAttribute Message;
    public StringAttribute StackTrace;

    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public VRPCError_(VRPCRequest _parent, String _name)
    {
        super(_parent, _name);
    }

    /**
     * Returns this without creating any attributes, so the fields stay null.
     */
    public VRPCError_ _D_VRPCError_()
    {
        return this;
    }

    public VRPCError_ _VRPCError_()
    {
        try
        {
            this.Message = new StringAttribute(this, "Message", "VRPCError.Message");
            this.StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");

            this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
            this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
            this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");

            this._v_vms_getSystemDetailsFromCart = (v_vms_getSystemDetailsFromCart_)getRequest();

            return this;
        }
        catch(Throwable t) { throw new VScriptRuntimeException("_VRPCError_", t); }
    }
}
