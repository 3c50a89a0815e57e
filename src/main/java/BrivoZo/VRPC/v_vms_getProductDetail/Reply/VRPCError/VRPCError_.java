/*
 * Output data object holding an error reply of the product-detail request as three string
 * attributes: a message, a stack trace and a key. The constructor only passes the request and base
 * name to the superclass, so _VRPCError_() must run afterwards to create the attributes and link
 * back to the v_vms_getProductDetail_ owner.
 */
package BrivoZo.VRPC.v_vms_getProductDetail.Reply.VRPCError;

import BrivoZo.VRPC.v_vms_getProductDetail.v_vms_getProductDetail_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject
{
    public StringAttribute Message;
    public StringAttribute StackTrace;
    public StringAttribute v_vms_key_attr_;



    public v_vms_getProductDetail_ _v_vms_getProductDetail;

    public VRPCError_(VRPCRequest request, String base)
    {
        super(request, base);
    }

    public VRPCError_ _D_VRPCError_()
    {
        return this;
    }

    /**
     * Each attribute gets its field name plus a path prefixed with "VRPCError."; any failure here,
     * such as a failed cast of getRequest(), surfaces as VScriptRuntimeException.
     */
    public VRPCError_ _VRPCError_()
    {
        try
        {
            Message = new StringAttribute(this, "Message", "VRPCError.Message");
            StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
            _v_vms_getProductDetail = (v_vms_getProductDetail_)getRequest();
            return this;
        }
        catch (Throwable ___exception)
        {
            throw new VScriptRuntimeException("_VRPCError_", ___exception);
        }
    }
}
