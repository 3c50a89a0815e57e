/*
 * Request for the video-list call that owns one input object and three reply objects. Its
 * initializer caches the project and builds each data object through that object's own
 * initializer. sendVRPC then resets the request, fills the input from eight strings and sends it.
 */
package TormeVik.VRPC.v_vms_getVideoLists;

import TormeVik.VRPC.VRPC_;
import TormeVik.VRPC.v_vms_getVideoLists.Reply.response.response_;
import TormeVik.VRPC.v_vms_getVideoLists.Reply.stream.stream_;
import TormeVik.VRPC.v_vms_getVideoLists.Reply.video_detail.video_detail_;
import TormeVik.VRPC.v_vms_getVideoLists.Request.request.request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getVideoLists_ extends VRPCRequest {
	
	public request_ request;
	public stream_ stream;
	public response_ response;
	public video_detail_ video_detail;	
	
	public v_vms_getVideoLists_ _this;	
	public VRPC_ _VRPC;
		
	public v_vms_getVideoLists_(VRPCProject _project_, String label) {
		super(_project_, label);
	}

	// Answer this (iframe)
	public v_vms_getVideoLists_ _D_v_vms_getVideoLists_() {
		return this;
	}

	public v_vms_getVideoLists_ _v_vms_getVideoLists_() {
		try {
			// The project is cast before any data object is built, so a project that is not VRPC_
			// stops initialization at once.
			_VRPC = (VRPC_) this.getProject();
			
			request = new request_(this, "request")
						._request_();
			response = new response_(this, "response")
						._response_();
			stream = new stream_(this, "stream")
						._stream_();
			video_detail = new video_detail_(this, "video_detail")
						._video_detail_();
			return this;
		}
		catch(Throwable ex) {
			throw new VScriptRuntimeException("_v_vms_getVideoLists_", ex);
		}
	}
	
	public void sendVRPC(String category, String searchText, String EmbedCode, String ReqType, String pageID, String pageSize, String sortBy, String sortOrder) {		
		try {
			// reset runs before the input is filled, and send runs last. request is null until
			// _v_vms_getVideoLists_ has run, so calling this any earlier fails with a wrapped
			// NullPointerException.
			this.reset();
			
			request.prepareVRPC(category,searchText,EmbedCode,ReqType,pageID,pageSize,sortBy,sortOrder);	
			this.send();
		}
		catch(Throwable ex) {
			throw new VScriptRuntimeException("sendVRPC", ex);
		}
    }	
}
