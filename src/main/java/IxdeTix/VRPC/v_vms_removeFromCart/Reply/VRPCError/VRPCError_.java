/*
 * Holds the error reply of the remove-from-cart call, with a Message, a StackTrace and three v_vms
 * link/key string attributes. It also keeps a typed link back to the owning v_vms_removeFromCart_.
 * The constructor only passes the request and alias to VRPCOutputDataObject. _VRPCError_() then
 * creates the attributes and sets the link, and the owner calls it right after construction.
 */
package IxdeTix.VRPC.v_vms_removeFromCart.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_removeFromCart.v_vms_removeFromCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject {
    public StringAttribute Message;
    public StringAttribute StackTrace;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public v_vms_removeFromCart_ _v_vms_removeFromCart;

    public VRPCError_(VRPCRequest request, String alias) {
        super (request, alias);
    }

    /**
     * Returns this without creating any attribute.
     */
    public VRPCError_ _D_VRPCError_() {

        return this;
    }

    public VRPCError_ _VRPCError_() {
        try {
            // Each attribute is owned by this and named both plainly and with the VRPCError
            // prefix.
            Message = new StringAttribute(this, "Message", "VRPCError.Message");
            StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
            v_vms_key_attr_ =  new StringAttribute(this,"v_vms_key_attr_","VRPCError.v_vms_key_attr_");
            v_vms_link_attr_ =  new StringAttribute(this,"v_vms_link_attr_","VRPCError.v_vms_link_attr_");
            v_vms_link_field_attr_ =  new StringAttribute(this,"v_vms_link_field_attr_","VRPCError.v_vms_link_field_attr_");

            // Fails with ClassCastException if the request is not a v_vms_removeFromCart_. The
            // exception is then wrapped below.
            _v_vms_removeFromCart = (v_vms_removeFromCart_) this.getRequest();

            return this;
        } catch (Throwable t) {
            // Every Throwable, errors included, becomes a VScriptRuntimeException carrying this
            // method's name.
            throw new  VScriptRuntimeException("_VRPCError_", t);
        }
    }
}
