/*
 * Output data object for the video-list reply that declares three string attributes, each
 * registered under "response." plus its field name, and keeps a typed link to its owning request.
 */
package TormeVik.VRPC.v_vms_getVideoLists.Reply.response;

import TormeVik.VRPC.v_vms_getVideoLists.v_vms_getVideoLists_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class response_ extends VRPCOutputDataObject {
	
	public StringAttribute VRPCError;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute video_detail;
	public v_vms_getVideoLists_ _v_vms_getVideoLists;
	
	public response_(VRPCRequest request, String name) {
		super(request, name);
	}
	
	// Answer this DO
	public response_ _D_response_() {
		return this;
	}
	
	public response_ _response_() {
		try {
			VRPCError = new StringAttribute(this, 
					"VRPCError", 
					"response.VRPCError");
			v_vms_key_attr_ = new StringAttribute(this, 
					"v_vms_key_attr_", 
					"response.v_vms_key_attr_");
			video_detail = new StringAttribute(this, 
					"video_detail", 
					"response.video_detail");
			// The link exists only after _response_ has run. Any other owning request type makes
			// this cast fail, and the failure is reported under "_response_".
			_v_vms_getVideoLists = (v_vms_getVideoLists_) this.getRequest();
			return this;
		}
		catch(Throwable ex) {
			throw new VScriptRuntimeException("_response_", ex);
		}
	}
	
}
