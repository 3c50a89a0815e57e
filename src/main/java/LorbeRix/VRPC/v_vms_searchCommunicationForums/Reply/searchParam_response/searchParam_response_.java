/*
 * Describes the searchParam_response part of a forum-search reply. After construction,
 * _searchParam_response_() adds one string attribute qualified as
 * "searchParam_response.v_vms_key_attr_" and keeps the parent request, cast to
 * v_vms_searchCommunicationForums_. It returns this, so the parent can chain it onto the
 * constructor.
 */
package LorbeRix.VRPC.v_vms_searchCommunicationForums.Reply.searchParam_response;

import LorbeRix.VRPC.v_vms_searchCommunicationForums.v_vms_searchCommunicationForums_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class searchParam_response_
    extends VRPCOutputDataObject
{
    public v_vms_searchCommunicationForums_ _v_vms_searchCommunicationForums;
    public StringAttribute v_vms_key_attr_;

    public searchParam_response_(VRPCRequest parent, String attrName) {
        super(parent, attrName);
    }

    /**
     * Returns this without running the attribute setup, so both fields stay null.
     */
    public searchParam_response_ _D_searchParam_response_() {
		return this;
    }

    public searchParam_response_ _searchParam_response_() {
        try {
            v_vms_key_attr_ = 
                    new StringAttribute(this, "v_vms_key_attr_", "searchParam_response.v_vms_key_attr_");
            // A parent of another request type makes this cast fail, and the catch below rewraps
            // the error.
            _v_vms_searchCommunicationForums = (v_vms_searchCommunicationForums_)getRequest();
            return this;
        }
        catch (Throwable e) {
            throw new VScriptRuntimeException("_searchParam_response_", e);
        }
    }

}
