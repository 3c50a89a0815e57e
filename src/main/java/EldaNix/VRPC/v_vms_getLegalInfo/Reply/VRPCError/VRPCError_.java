/*
 * Defines the error reply data object of the getLegalInfo request, which holds only a key string
 * attribute and a back link to its owning v_vms_getLegalInfo_. _VRPCError_ must be called after
 * the constructor to create the attribute and the link, and it returns this so it can be chained
 * onto construction.
 */
package EldaNix.VRPC.v_vms_getLegalInfo.Reply.VRPCError;

import EldaNix.VRPC.v_vms_getLegalInfo.v_vms_getLegalInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject
{
    // Instance variables / Attributes
    public StringAttribute v_vms_key_attr_;
    // Instance variables / Objects
     public v_vms_getLegalInfo_ _v_vms_getLegalInfo;

    // Constructors
    public VRPCError_ (VRPCRequest requestHandler, String name)
    {
        super(requestHandler, name);
    }
    
    public VRPCError_ _D_VRPCError_ ()
    {
        return this;
    }

    public VRPCError_ _VRPCError_ ()
    {
        try
        {
           v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");

           //Link Parent attribute
            _v_vms_getLegalInfo = (v_vms_getLegalInfo_) this.getRequest();

            return this;
        }
        catch (Throwable t)
        {
            // Failures, including a failed cast of getRequest(), surface as a
            // VScriptRuntimeException tagged with this method's name.
            throw new VScriptRuntimeException("_VRPCError_", t);
        }
    }

}
