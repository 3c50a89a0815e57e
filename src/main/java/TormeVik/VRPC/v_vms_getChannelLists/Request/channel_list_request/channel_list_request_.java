/*
 * Input data object for the channel-list call. Its two-step setup creates two string attributes
 * and links the object to its owning request. prepareVRPC then writes one category value into a
 * new row of the request's channel_list_request object. _channel_list_request_ must run before
 * prepareVRPC, because the owner link stays null until it does.
 */
package TormeVik.VRPC.v_vms_getChannelLists.Request.channel_list_request;

import TormeVik.VRPC.v_vms_getChannelLists.v_vms_getChannelLists_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

public class channel_list_request_ extends VRPCInputDataObject {
	public StringAttribute CategoryId;
	public StringAttribute v_vms_key_attr_;
	public v_vms_getChannelLists_ _v_vms_getChannelLists;
	
	public channel_list_request_(VRPCRequest request, String name) {
		super(request, name);
	}
	
	// Answer this DO
	public channel_list_request_ _D_channel_list_request_() {
		return this;
	}
	
	public channel_list_request_ _channel_list_request_() {
		try {
			CategoryId = new StringAttribute(this, 
					"CategoryId", 
					"channel_list_request.CategoryId");
			v_vms_key_attr_ = new StringAttribute(this, 
					"v_vms_key_attr_", 
					"channel_list_request.v_vms_key_attr_");
			// The cast fails if the owning request is not a v_vms_getChannelLists_, and the catch
			// rethrows that failure as a VScriptRuntimeException.
			_v_vms_getChannelLists = (v_vms_getChannelLists_) this.getRequest();
			return this;
		}
		catch(Throwable ex) {
			throw new VScriptRuntimeException("_channel_list_request_", ex);
		}
	}
	
	public void prepareVRPC(String CategoryID) {		
		try {
			Platform.println("Requested Input CategoryID = " + CategoryID);
			
			// Only CategoryId is set on the new row; v_vms_key_attr_ is left unset here.
			DataRow _CurRow = _v_vms_getChannelLists.channel_list_request.getNewRow();
			_v_vms_getChannelLists.channel_list_request.CategoryId.setStringValue(CategoryID, _CurRow);			

			_CurRow.applyUpdates();
		}
		catch(Throwable ex) {
			throw new VScriptRuntimeException("prepareVRPC", ex);
		}
	}	
	
}
