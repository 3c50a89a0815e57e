package IxdeTix.VRPC.v_vms_updateQuantityForCart.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_updateQuantityForCart.v_vms_updateQuantityForCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Output object for the error reply of the updateQuantityForCart request. Its attributes stay null
 * until _VRPCError_() has run after construction.
 */
public class VRPCError_ extends VRPCOutputDataObject
{

	public StringAttribute Message;
	public StringAttribute StackTrace;
	public v_vms_updateQuantityForCart_ _v_vms_updateQuantityForCart;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	/**
	 * Constructor.
	 *
	 * @param request the {@link VRPCRequest} this output dataobject is associated with.
	 * @param name the name of the output dataobject.
	 */
	public VRPCError_(VRPCRequest request, String name)
	{
		super(request, name);
	}

	/**
	 * Returns this <b>VRPCError_</b> object.
	 */
	@SuppressWarnings("unused")
	public VRPCError_ _D_VRPCError_()
	{
		return this;
	}

	/**
	 * This method initializes the <b>VRPCError_</b> object by: <br>
	 * - Creating the output attributes and linking to the containing request.
	 * <br>
	 */
	@SuppressWarnings("unused")
	public VRPCError_ _VRPCError_()
		throws VScriptRuntimeException
	{
		try
		{
			// Initialize output attributes... (Server-to-Client parameters).
			this.Message = new StringAttribute(this, "Message", "VRPCError.Message");
			this.StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
			this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
			this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
			this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
			// The cast requires the owning request to be a v_vms_updateQuantityForCart_. Any other
			// request type throws here, and the catch below wraps that.
			this._v_vms_updateQuantityForCart = (v_vms_updateQuantityForCart_)this.getRequest();

			return this;
		}
		catch(Throwable ex)
		{
			// Every failure, including a failed cast, is rethrown tagged with this method's name.
			throw new VScriptRuntimeException("_VRPCError_", ex);
		}
	}

}
