package IxdeTix.VRPC.v_vms_qetContactAddress;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_qetContactAddress.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_qetContactAddress.Reply.getAddress_response.getAddress_response_;
import IxdeTix.VRPC.v_vms_qetContactAddress.Request.getContactAddress_request.getContactAddress_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * VRPCRequest class for VRPC v_vms_qetContactAddress.
 *
 */
public class v_vms_qetContactAddress_ extends VRPCRequest {



	/**
	 * Constructor
	 *
	 * @param vrpcProject the VRPCProject instance containing this request
	 * @param name the name of this request
	 *
	 */
	public v_vms_qetContactAddress_(VRPCProject vrpcProject, String name) {
		super(vrpcProject, name);
	}

	/**
	 * VRPCRequest declarations for v_vms_qetContactAddress
	 */
	public VRPC_ _VRPC;
	public getContactAddress_request_ getContactAddress_request;
	public VRPCError_ VRPCError;
	public getAddress_response_ getAddress_response;


	/**
	 * Returns this instance without initializing it; _v_vms_qetContactAddress_() initializes the declarations.
	 *
	 * @return v_vms_qetContactAddress_
	 */
	public v_vms_qetContactAddress_ _D_v_vms_qetContactAddress_() {
		return this;
	}

	/**
	 * Initializer for all VRPCRequest declarations.
	 *
	 */
	public v_vms_qetContactAddress_ _v_vms_qetContactAddress_() {
		try{
			// The cast requires the owning project to be a VRPC_. Otherwise the ClassCastException
			// is rethrown below as a VScriptRuntimeException.
			_VRPC=(VRPC_)getProject();
			// Each data object casts getRequest() back to this class in its own initializer. Each
			// must therefore be created with this request as its owner.
			getContactAddress_request= new getContactAddress_request_(this,"getContactAddress_request")._getContactAddress_request_();
			VRPCError= new VRPCError_(this,"VRPCError")._VRPCError_();
			getAddress_response= new getAddress_response_(this,"getAddress_response")._getAddress_response_();
		}catch(Throwable t){
			// Any failure in building the declarations, including a failed cast, surfaces as a
			// VScriptRuntimeException tagged with this method's name.
			throw new VScriptRuntimeException("_v_vms_qetContactAddress_",t);
		}
		return _D_v_vms_qetContactAddress_();
	}

	//Call this method to send the VRPC request.
	public void sendVRPC(String deviceId)  {
		try{

			// _v_vms_qetContactAddress_() must have run first. Otherwise getContactAddress_request
			// is null and the NullPointerException is rethrown as a VScriptRuntimeException.
			reset();

			// deviceId is passed on unchecked, so a null value is not caught here.
			getContactAddress_request.prepareVRPC(deviceId);
			send();

		}catch(Throwable t){
			throw new VScriptRuntimeException("sendVRPC",t);
		}
	}

}
