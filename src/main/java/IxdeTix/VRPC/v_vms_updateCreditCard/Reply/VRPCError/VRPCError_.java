/*
 * Holds the error part of an update-credit-card reply as five string attributes: Message,
 * StackTrace and three v_vms key and link attributes, all bound to the owning request. The
 * constructor only passes the request and schema name to the superclass. The attributes stay null
 * until _VRPCError_ runs, which builds them and caches the owning request.
 */
package IxdeTix.VRPC.v_vms_updateCreditCard.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_updateCreditCard.v_vms_updateCreditCard_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject
{
    public v_vms_updateCreditCard_ _v_vms_updateCreditCard;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;
    public StringAttribute Message;
    public StringAttribute StackTrace;

    public VRPCError_(VRPCRequest request, String schema)
    {
        super(request, schema);
    }

    /**
     * Returns this without building any attribute, so every attribute field stays null when only
     * this method is used.
     */
    public VRPCError_ _D_VRPCError_()
    {
        return this;
    }

    public VRPCError_ _VRPCError_()
    {
        try
        {
            Message = new StringAttribute(this, "Message", "VRPCError.Message");
            StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
            // If the request given to the constructor is not a v_vms_updateCreditCard_, the cast
            // throws a ClassCastException, which is rethrown wrapped below.
            _v_vms_updateCreditCard = (v_vms_updateCreditCard_) this.getRequest();
            return this;
        }
        catch (Throwable T)
        {
            throw new VScriptRuntimeException("_VRPCError_", T);
        }
    }

}
