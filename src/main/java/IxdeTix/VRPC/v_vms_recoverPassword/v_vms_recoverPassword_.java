package IxdeTix.VRPC.v_vms_recoverPassword;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_recoverPassword.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_recoverPassword.Reply.recoverPassword_response.recoverPassword_response_;
import IxdeTix.VRPC.v_vms_recoverPassword.Request.recoverPassword_request.recoverPassword_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * VRPCRequest class for VRPC v_vms_recoverPassword.
 *
 */
public class v_vms_recoverPassword_ extends VRPCRequest {



	/**
	 * Constructor
	 *
	 * @param vrpcProject the VRPCProject instance containing this request
	 * @param name the name of this request
	 *
	 */
	public v_vms_recoverPassword_(VRPCProject vrpcProject, String name) {
		super(vrpcProject, name);
	}

	/**
	 * VRPCRequest declarations for v_vms_recoverPassword
	 */
	public VRPC_ _VRPC;
	public recoverPassword_request_ recoverPassword_request;
	public VRPCError_ VRPCError;
	public recoverPassword_response_ recoverPassword_response;
	public v_vms_recoverPassword_ _this;


	/**
	 * Returns this instance without initializing it; _v_vms_recoverPassword_() initializes the declarations.
	 *
	 * @return v_vms_recoverPassword_
	 */
	public v_vms_recoverPassword_ _D_v_vms_recoverPassword_() {
		return this;
	}

	/**
	 * Initializer for all VRPCRequest declarations.
	 *
	 */
	public v_vms_recoverPassword_ _v_vms_recoverPassword_() {
		try{
			// The cast requires the owning project to be a VRPC_. A failed cast is rethrown as a
			// VScriptRuntimeException.
			_VRPC=(VRPC_)getProject();
			// The request object is built before the reply objects. Each one casts getRequest()
			// back to v_vms_recoverPassword_ during its own initializer.
			recoverPassword_request= new recoverPassword_request_(this,"recoverPassword_request")._recoverPassword_request_();
			VRPCError= new VRPCError_(this,"VRPCError")._VRPCError_();
			recoverPassword_response= new recoverPassword_response_(this,"recoverPassword_response")._recoverPassword_response_();
		}catch(Throwable t){
			throw new VScriptRuntimeException("_v_vms_recoverPassword_",t);
		}
		return _D_v_vms_recoverPassword_();
	}

	//Call this method to send the VRPC request.
	public void sendVRPC(String emailId, String deviceId)  {
		try{

			// The initializer must have run first. Otherwise recoverPassword_request is null and
			// the call fails with a VScriptRuntimeException.
			reset();

			// emailId comes first and deviceId second. Both are passed on unchecked.
			recoverPassword_request.prepareVRPC(emailId, deviceId);
			send();

		}catch(Throwable t){
			throw new VScriptRuntimeException("sendVRPC",t);
		}
	}

}
