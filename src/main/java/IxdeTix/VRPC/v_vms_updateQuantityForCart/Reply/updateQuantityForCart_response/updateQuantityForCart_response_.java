package IxdeTix.VRPC.v_vms_updateQuantityForCart.Reply.updateQuantityForCart_response;

import IxdeTix.VRPC.v_vms_updateQuantityForCart.v_vms_updateQuantityForCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Output object for the updateQuantityForCart reply, carrying a status and its details back to the
 * client. Its fields stay null until _updateQuantityForCart_response_() is called after the
 * constructor.
 */
public class updateQuantityForCart_response_ extends VRPCOutputDataObject
{

	public StringAttribute updateQtyForCartStatus;
	public StringAttribute updateQtyForCartStatusDetails;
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
	public updateQuantityForCart_response_(VRPCRequest request, String name)
	{
		super(request, name);
	}

	/**
	 * Returns this <b>updateQuantityForCart_response_</b> object.
	 */
	@SuppressWarnings("unused")
	public updateQuantityForCart_response_ _D_updateQuantityForCart_response_()
	{
		return this;
	}

	/**
	 * This method initializes the <b>updateQuantityForCart_response_</b> object by: <br>
	 * - Creating the output attributes and linking to the containing request.
	 * <br>
	 */
	@SuppressWarnings("unused")
	public updateQuantityForCart_response_ _updateQuantityForCart_response_()
		throws VScriptRuntimeException
	{
		try
		{
			// Initialize output attributes... (Server-to-Client parameters).
			this.updateQtyForCartStatus = new StringAttribute(this, "updateQtyForCartStatus", "updateQuantityForCart_response.updateQtyForCartStatus");
			this.updateQtyForCartStatusDetails = new StringAttribute(this, "updateQtyForCartStatusDetails", "updateQuantityForCart_response.updateQtyForCartStatusDetails");
			// Each attribute is registered under its short name and a path prefixed with this
			// object's name. The three v_vms_ attributes use the same names in every object of
			// this request.
			this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "updateQuantityForCart_response.v_vms_key_attr_");
			this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "updateQuantityForCart_response.v_vms_link_attr_");
			this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "updateQuantityForCart_response.v_vms_link_field_attr_");
			// This fails unless the owning request is a v_vms_updateQuantityForCart_. The error is
			// wrapped below under this method's name.
			this._v_vms_updateQuantityForCart = (v_vms_updateQuantityForCart_)this.getRequest();

			return this;
		}
		catch(Throwable ex)
		{
			throw new VScriptRuntimeException("_updateQuantityForCart_response_", ex);
		}
	}

}
