/*
 * Defines the reply data object of the updateAddress call: five string attributes for the status,
 * the status details and the three v_vms key and link values, plus a back reference to the owning
 * v_vms_updateAddress_ request. The constructor only records the parent and the name, so
 * _updateAddress_response_ must run afterwards to create the attributes, and every field stays
 * null until it does.
 */
package IxdeTix.VRPC.v_vms_updateAddress.Reply.updateAddress_response;

import IxdeTix.VRPC.v_vms_updateAddress.v_vms_updateAddress_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class updateAddress_response_ extends VRPCOutputDataObject
{
	// - VObjects ----------------------------------------------------------------------------------
	public v_vms_updateAddress_	_v_vms_updateAddress;

	public StringAttribute updateAddressStatus;

	public StringAttribute updateAddressStatusDetails;

	public StringAttribute v_vms_key_attr_;

	public StringAttribute v_vms_link_attr_;

	public StringAttribute v_vms_link_field_attr_;

	// - Constructor -------------------------------------------------------------------------------
	public updateAddress_response_(VRPCRequest parent, String name)
	{
		super(parent, name);
	}

	/**
	 * Returns the same instance and changes no state.
	 */
	public updateAddress_response_ _D_updateAddress_response_()
	{
		return this; // do nothing
	}

	public updateAddress_response_ _updateAddress_response_()
	{
		try
		{
			// - Object Definitions: ---------------------------------------------------------------

			updateAddressStatus = new StringAttribute(this, "updateAddressStatus", "updateAddress_response.updateAddressStatus");

			updateAddressStatusDetails = new StringAttribute(this, "updateAddressStatusDetails", "updateAddress_response.updateAddressStatusDetails");

			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "updateAddress_response.v_vms_key_attr_");

			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "updateAddress_response.v_vms_link_attr_");

			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "updateAddress_response.v_vms_link_field_attr_");

			// Read after the attributes exist; if the owning request is not a
			// v_vms_updateAddress_, the cast throws and the catch below rethrows it wrapped.
			_v_vms_updateAddress = (v_vms_updateAddress_) getRequest();

			return this;
		}
		catch (Throwable e)
		{
			// Any failure, including a ClassCastException from the cast, reaches the caller as a
			// VScriptRuntimeException tagged with this method's name.
			throw new VScriptRuntimeException("_updateAddress_response_", e);
		}
	}
}
