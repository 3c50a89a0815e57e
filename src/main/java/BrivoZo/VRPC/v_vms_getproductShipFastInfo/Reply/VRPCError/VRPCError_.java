/*
 * Defines the error data object of the product ship-fast reply, holding a message, a stack trace
 * and a key attribute as string attributes. The constructor only passes the request and name to
 * the base class; _VRPCError_ must then be called to create the attributes and link back to the
 * owning request.
 */
package BrivoZo.VRPC.v_vms_getproductShipFastInfo.Reply.VRPCError;

import BrivoZo.VRPC.v_vms_getproductShipFastInfo.v_vms_getproductShipFastInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject
{
	public StringAttribute Message;
	public StringAttribute StackTrace;
	public StringAttribute v_vms_key_attr_;
	public v_vms_getproductShipFastInfo_ _v_vms_getproductShipFastInfo;


public VRPCError_(VRPCRequest request, String name) {
	super(request, name);
}

	public VRPCError_ _D_VRPCError_()
	{
		return this;
	}

	public VRPCError_ _VRPCError_()
	{
		try 
		{
			this.Message = new StringAttribute(this, "Message", "VRPCError.Message");
			this.StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
			this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
			// Throws ClassCastException, wrapped below, if the owning request is not a
			// v_vms_getproductShipFastInfo_.
			this._v_vms_getproductShipFastInfo = (v_vms_getproductShipFastInfo_)this.getRequest();
			return this;
		}
		catch (Throwable exc) {
			throw new VScriptRuntimeException("_VRPCError_", exc);
		}

	}
}
