package PelteZa.VRPC.v_vms_getOrders.Reply.VRPCError;

import PelteZa.VRPC.v_vms_getOrders.v_vms_getOrders_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Error entity of the getOrders reply. It declares only the key attribute and no message fields.
 */
public class VRPCError_ extends VRPCOutputDataObject
{

	/**
	 * Object reference(s) to other dependent elements in project, in alphabetical order.
	 */
	public v_vms_getOrders_ _v_vms_getOrders;

	/**
	 * Attributes defined in VRPC project in alphabetical order.
	 */
	public StringAttribute v_vms_key_attr_;

	/**
	 * Constructor and base initializer
	 */
	public VRPCError_(VRPCRequest request, String name)
	{
		super(request, name);
	}

	/**
	 * Returns the current object without further initialization.
	 * 
	 * @return Reference to current object
	 */
	public VRPCError_ _D_VRPCError_()
	{
		return this;
	}

	/**
	 * Class initializer script. Fills reference attributes and assigns object(s) to other dependent object(s).
	 * 
	 * @return Reference to current object
	 */
	public VRPCError_ _VRPCError_()
	{
		try
		{
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
			// This cast fails, and is wrapped as "_VRPCError_", when the owning request is not a
			// v_vms_getOrders_.
			_v_vms_getOrders = (v_vms_getOrders_)getRequest();
			return this;
		}
		catch (Throwable exc)
		{
			throw new VScriptRuntimeException("_VRPCError_", exc);
		}
	}
}
