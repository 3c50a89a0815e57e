package IxdeTix.VRPC.v_vms_qetContactAddress.Request.getContactAddress_request;

import IxdeTix.VRPC.v_vms_qetContactAddress.v_vms_qetContactAddress_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * VRPCInputDataObject class for VRPCInputDataObject getContactAddress_request.
 *
 */
public class getContactAddress_request_ extends VRPCInputDataObject {

	// One StringAttribute for each attribute in the data model
	public  StringAttribute deviceId;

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
	public getContactAddress_request_(VRPCRequest vrpcRequest, String name) {
		super(vrpcRequest, name);
	}

	/**
	 * The VRPCRequest containing getContactAddress_request
	 */
	public  v_vms_qetContactAddress_ _v_vms_qetContactAddress;


	/**
	 * Returns this instance without initializing it; _getContactAddress_request_() initializes the declarations.
	 *
	 * @return getContactAddress_request_
	 */
	public getContactAddress_request_ _D_getContactAddress_request_() {
		return this;
	}

	/**
	 * Initializer for all VRPC declarations.
	 *
	 */
	public getContactAddress_request_ _getContactAddress_request_() {
		try{
			deviceId = new StringAttribute(this,"deviceId","getContactAddress_request.deviceId");

			v_vms_key_attr_ = new StringAttribute(this,"v_vms_key_attr_","getContactAddress_request.v_vms_key_attr_");

			v_vms_link_attr_ = new StringAttribute(this,"v_vms_link_attr_","getContactAddress_request.v_vms_link_attr_");

			v_vms_link_field_attr_ = new StringAttribute(this,"v_vms_link_field_attr_","getContactAddress_request.v_vms_link_field_attr_");


			_v_vms_qetContactAddress = (v_vms_qetContactAddress_)getRequest();

		}catch(Throwable t){
			throw new VScriptRuntimeException("_getContactAddress_request_",t);
		}
		return _D_getContactAddress_request_();
	}

	//public method to prepare VRPC.
    public void prepareVRPC(String deviceId) {
        try {
             // This reaches the data object through the parent's field, not through this. That
             // field is set only after the parent's initializer returns, so prepareVRPC must not
             // be called before then.
             DataRow row = _v_vms_qetContactAddress.getContactAddress_request.getNewRow();
             // The parameter deviceId shadows the attribute field of the same name. The attribute
             // is reached through the parent path.
             _v_vms_qetContactAddress.getContactAddress_request.deviceId.setStringValue(deviceId, row);
             // applyUpdates() comes last, so the row is applied with deviceId already set.
             row.applyUpdates();
        } catch (Throwable t) {
            // Failures, including a null parent reference, are rethrown as a
            // VScriptRuntimeException named prepareVRPC.
            throw new VScriptRuntimeException("prepareVRPC", t);
        }
    }

}
