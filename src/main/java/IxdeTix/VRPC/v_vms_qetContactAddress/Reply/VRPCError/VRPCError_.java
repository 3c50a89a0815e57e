package IxdeTix.VRPC.v_vms_qetContactAddress.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_qetContactAddress.v_vms_qetContactAddress_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * VRPCOutputDataObject class for VRPCOutputDataObject VRPCError.
 *
 */
public class VRPCError_ extends VRPCOutputDataObject {

	// One StringAttribute for each attribute in the data model
	public  StringAttribute Message;

	public  StringAttribute StackTrace;

	/**
	 * The v_vms_ attributes are declared the same way in every data object of this request.
	 */
	public  StringAttribute v_vms_key_attr_;

	public  StringAttribute v_vms_link_attr_;

	public  StringAttribute v_vms_link_field_attr_;


	/**
	 * Constructor
	 *
	 * @param vrpcRequest the VRPCRequest containing this data object
	 * @param name the name of this data object
	 *
	 */
	public VRPCError_(VRPCRequest vrpcRequest, String name) {
		super(vrpcRequest, name);
	}

	/**
	 * The VRPCRequest containing VRPCError
	 */
	public  v_vms_qetContactAddress_ _v_vms_qetContactAddress;


	/**
	 * Returns this instance without initializing it; _VRPCError_() initializes the declarations.
	 *
	 * @return VRPCError_
	 */
	public VRPCError_ _D_VRPCError_() {
		return this;
	}

	/**
	 * Initializer for all VRPC declarations.
	 *
	 */
	public VRPCError_ _VRPCError_() {
		try{
			// The third argument is the data object name joined to the attribute name with a dot,
			// for example VRPCError.Message.
			Message = new StringAttribute(this,"Message","VRPCError.Message");

			StackTrace = new StringAttribute(this,"StackTrace","VRPCError.StackTrace");

			v_vms_key_attr_ = new StringAttribute(this,"v_vms_key_attr_","VRPCError.v_vms_key_attr_");

			v_vms_link_attr_ = new StringAttribute(this,"v_vms_link_attr_","VRPCError.v_vms_link_attr_");

			v_vms_link_field_attr_ = new StringAttribute(this,"v_vms_link_field_attr_","VRPCError.v_vms_link_field_attr_");


			// This is only valid when the owning request is a v_vms_qetContactAddress_. Otherwise
			// the ClassCastException is rethrown as a VScriptRuntimeException.
			_v_vms_qetContactAddress = (v_vms_qetContactAddress_)getRequest();

		}catch(Throwable t){
			throw new VScriptRuntimeException("_VRPCError_",t);
		}
		return _D_VRPCError_();
	}

}
