package IxdeTix.VRPC.v_vms_getAddressByGUID;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_getAddressByGUID.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_getAddressByGUID.Reply.getAddressByGUID_response.getAddressByGUID_response_;
import IxdeTix.VRPC.v_vms_getAddressByGUID.Reply.getAddressByGUID_status_response.getAddressByGUID_status_response_;
import IxdeTix.VRPC.v_vms_getAddressByGUID.Request.getAddressByGUID_request.getAddressByGUID_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * <p>
 * <font color="blue">***GENERATED DATA***</font><br>
 * VRPC Session VRPC.v_vms_getAddressByGUID
 * </p>
 */
public class v_vms_getAddressByGUID_ extends VRPCRequest {

	// Accessor for parent project "VRPC"
	public VRPC_ _VRPC;

	// Reference to object definitions for the nested data object "getAddressByGUID_request".
	public getAddressByGUID_request_ getAddressByGUID_request;
	// Reference to object definitions for the nested data object "VRPCError".
	public VRPCError_ VRPCError;
	// Reference to object definitions for the nested data object "getAddressByGUID_response".
	public getAddressByGUID_response_ getAddressByGUID_response;
	// Reference to object definitions for the nested data object "getAddressByGUID_status_response".
	public getAddressByGUID_status_response_ getAddressByGUID_status_response;

	/**
	 * Constructs an instance of <b>v_vms_getAddressByGUID_</b> representing
	 * the VRPC session <b>VRPC.v_vms_getAddressByGUID</b>
	 * @param vrpcProj the parent VRPC project
	 * @param name string name
	 */
	public v_vms_getAddressByGUID_(VRPCProject vrpcProj, String name) {
		// Only records the project and the name. The four nested data objects stay null until
		// _v_vms_getAddressByGUID_ runs.
		super(vrpcProj, name);
	}

	/**
	 * Declaration stub for the class
	 * @return this instance
	 */
	public v_vms_getAddressByGUID_ _D_v_vms_getAddressByGUID_() {
		// Returns this without initializing anything. If this is used in place of
		// _v_vms_getAddressByGUID_, every field stays null.
		return this;
	}

	/**
	 * Initialize runtime and connect the nested data objects of the session.
	 * VRPC: VRPC.v_vms_getAddressByGUID
	 * @return this instance
	 */
	public v_vms_getAddressByGUID_ _v_vms_getAddressByGUID_() {
		try {
			// The cast requires the parent project to be a VRPC_. Any other project type throws
			// here, and the throw is rewrapped below.
			_VRPC = (VRPC_)getProject();
			// Each nested object is handed this session, and its init method casts getRequest()
			// back to v_vms_getAddressByGUID_. They therefore have to be built from this class.
			getAddressByGUID_request = new getAddressByGUID_request_(this, "getAddressByGUID_request")._getAddressByGUID_request_();
			VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
			getAddressByGUID_response = new getAddressByGUID_response_(this, "getAddressByGUID_response")._getAddressByGUID_response_();
			getAddressByGUID_status_response = new getAddressByGUID_status_response_(this, "getAddressByGUID_status_response")._getAddressByGUID_status_response_();
			return this;
		} catch(Throwable _t) {
			// Any Throwable, Errors included, is rethrown under this method's name, with the
			// original kept as the cause.
			throw new VScriptRuntimeException("_v_vms_getAddressByGUID_", _t);
		}
	}

	/**
	 * Method sendVRPC generated for VRPC.v_vms_getAddressByGUID
	 * @param deviceId <font color="blue">{INPUT}</font> 
	 * @param guId <font color="blue">{INPUT}</font> 
	 */
	public void sendVRPC(String deviceId, String guId) {
		try {
			// reset runs before the new inputs are filled, so it cannot undo them. If the init
			// method was never called, getAddressByGUID_request is null and the call fails here.
			reset();
			getAddressByGUID_request.prepareVRPC(deviceId, guId);
			send();
		} catch(Throwable _t) {
			throw new VScriptRuntimeException("sendVRPC", _t);
		}
	}

}
