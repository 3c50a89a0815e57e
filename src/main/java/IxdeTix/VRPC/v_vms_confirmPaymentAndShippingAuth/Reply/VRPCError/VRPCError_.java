/*
 * Holds the error part of the confirm-payment-and-shipping reply as five string attributes, tied
 * back to the request that owns it. Objects are built in two steps: the constructor registers the
 * object with its request, then _VRPCError_ creates the attributes and the back-reference and
 * returns the object.
 */
package IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.v_vms_confirmPaymentAndShippingAuth_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject
{

	/**
	 * Each attribute field stays null until _VRPCError_ runs, so reading one straight after the
	 * constructor gives null.
	 */
	public StringAttribute Message;
	public StringAttribute StackTrace;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	/**
	 * Set by _VRPCError_ from getRequest(), so it refers to the request passed to the constructor.
	 */
	public v_vms_confirmPaymentAndShippingAuth_ _v_vms_confirmPaymentAndShippingAuth;

	public VRPCError_(VRPCRequest req, String name) 
	{
		super(req, name);
	}

	/**
	 * Returns this unchanged and builds nothing.
	 */
	public VRPCError_ _D_VRPCError_()
	{
		return(this);
	}

	public VRPCError_ _VRPCError_() 
	{
		try 
		{
			// Each attribute gets this object as owner, its field name, and a qualified name of
			// the form "VRPCError.<field>", for example "VRPCError.Message".
			Message = new StringAttribute(this, "Message", "VRPCError.Message");
			StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");

			// The cast only succeeds when the owning request is a
			// v_vms_confirmPaymentAndShippingAuth_. Any other request type throws
			// ClassCastException, which the catch below wraps.
			_v_vms_confirmPaymentAndShippingAuth = (v_vms_confirmPaymentAndShippingAuth_) this.getRequest();

			return(this);
		}
		catch (Throwable t) 
		{
			// Any failure, including that cast, is rethrown as VScriptRuntimeException tagged with
			// this method's name, with the cause kept.
			throw new VScriptRuntimeException("_VRPCError_", t);
		}
	}
}
