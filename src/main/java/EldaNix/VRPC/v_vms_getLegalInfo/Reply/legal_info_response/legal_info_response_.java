/*
 * Defines the legal_info_response reply data object of getLegalInfo, with four string attributes:
 * a key, a link, a link field and word. The constructor only registers the object with its
 * request, and _legal_info_response_ then creates the attributes and stores the owning request
 * cast to v_vms_getLegalInfo_. It returns this so that v_vms_getLegalInfo_ can chain it onto
 * construction.
 */
package EldaNix.VRPC.v_vms_getLegalInfo.Reply.legal_info_response;

import EldaNix.VRPC.v_vms_getLegalInfo.v_vms_getLegalInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class legal_info_response_ extends VRPCOutputDataObject
{
    // Instance variables / Attributes
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;
    public StringAttribute word;

    // Instance variables / Objects
    public v_vms_getLegalInfo_ _v_vms_getLegalInfo;

    // Constructors
    public legal_info_response_ (VRPCRequest requestHandler, String name)
    {
        super(requestHandler, name);
    }
    
    public legal_info_response_ _D_legal_info_response_ ()
    {
        return this;
    }

    public legal_info_response_ _legal_info_response_ ()
    {
        try
        {
           // Each qualified name is prefixed with legal_info_response, which keeps these
           // attributes distinct from the same-named ones on word_.
           v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "legal_info_response.v_vms_key_attr_");

           v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "legal_info_response.v_vms_link_attr_");

           v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "legal_info_response.v_vms_link_field_attr_");

           word = new StringAttribute(this, "word", "legal_info_response.word");

           //Link Parent attribute
            _v_vms_getLegalInfo = (v_vms_getLegalInfo_) this.getRequest();

            return this;
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("_legal_info_response_", t);
        }
    }

}
