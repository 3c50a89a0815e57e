/*
 * Declares the client-to-server input data object for the update-quantity-for-cart request. Its
 * initialization method creates the string attributes, then stores the owning request and that
 * request's log. prepareVRPC then fills one new row through the owning request and commits it. It
 * must run after initialization, because prepareVRPC relies on the request reference and log set
 * there.
 */
package IxdeTix.VRPC.v_vms_updateQuantityForCart.Request.updateQuantityForCart_request;

import IxdeTix.VRPC.v_vms_updateQuantityForCart.v_vms_updateQuantityForCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class updateQuantityForCart_request_ extends VRPCInputDataObject
{

	public StringAttribute deviceId;
	public StringAttribute lineItemNumber;
	/**
	 * Quantity is held as a string like the other inputs; nothing here parses or range-checks it.
	 */
	public StringAttribute quantity;
	public v_vms_updateQuantityForCart_ _v_vms_updateQuantityForCart;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;
	/**
	 * Null until the initialization method runs, so calling prepareVRPC first ends in a
	 * VScriptRuntimeException.
	 */
	public ProjectLog logApp;

	/**
	 * Constructor.
	 *
	 * @param request the {@link VRPCRequest} this input dataobject is associated with.
	 * @param name the name of the input dataobject.
	 */
	public updateQuantityForCart_request_(VRPCRequest request, String name)
	{
		super(request, name);
	}

	/**
	 * Returns this <b>updateQuantityForCart_request_</b> object.
	 */
	@SuppressWarnings("unused")
	public updateQuantityForCart_request_ _D_updateQuantityForCart_request_()
	{
		return this;
	}

	/**
	 * This method initializes the <b>updateQuantityForCart_request_</b> object by: <br>
	 * - Creating the input attributes, linking to the containing request and its log.
	 * <br>
	 */
	@SuppressWarnings("unused")
	public updateQuantityForCart_request_ _updateQuantityForCart_request_()
		throws VScriptRuntimeException
	{
		try
		{
			// Initialize input attributes... (Client-to-Server parameters).
			this.deviceId = new StringAttribute(this, "deviceId", "updateQuantityForCart_request.deviceId");
			this.lineItemNumber = new StringAttribute(this, "lineItemNumber", "updateQuantityForCart_request.lineItemNumber");
			this.quantity = new StringAttribute(this, "quantity", "updateQuantityForCart_request.quantity");
			this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "updateQuantityForCart_request.v_vms_key_attr_");
			this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "updateQuantityForCart_request.v_vms_link_attr_");
			this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "updateQuantityForCart_request.v_vms_link_field_attr_");
			// Must stay before the getLog call below, which reads through this reference; if the
			// owning request is another type, the cast fails and is rethrown at the catch.
			this._v_vms_updateQuantityForCart = (v_vms_updateQuantityForCart_)this.getRequest();
			this.logApp = this._v_vms_updateQuantityForCart.getLog();

			return this;
		}
		catch(Throwable ex)
		{
			throw new VScriptRuntimeException("_updateQuantityForCart_request_", ex);
		}
	}

	/**
	 * The parameters arrive in the order lineItemNumber, quantity, deviceId, which differs from
	 * the field order, so callers must match this signature.
	 */
	public void prepareVRPC(String lineItemNumber, String quantity, String deviceId)
		throws VScriptRuntimeException
	{
		try
		{
			DataRow drUpdateQuantityForCartRequest = null;
			// Log message...
			this.logApp.log(70, "prepareVRPC " + deviceId);
			// Create new row for client request...
			drUpdateQuantityForCartRequest = this._v_vms_updateQuantityForCart.updateQuantityForCart_request.getNewRow();
			// The values are reached through the owning request's updateQuantityForCart_request
			// field, and each one is written into the new row, not into a shared attribute value;
			// null or empty strings pass unchecked.
			this._v_vms_updateQuantityForCart.updateQuantityForCart_request.lineItemNumber.setStringValue(lineItemNumber, drUpdateQuantityForCartRequest);
			this._v_vms_updateQuantityForCart.updateQuantityForCart_request.quantity.setStringValue(quantity, drUpdateQuantityForCartRequest);
			this._v_vms_updateQuantityForCart.updateQuantityForCart_request.deviceId.setStringValue(deviceId, drUpdateQuantityForCartRequest);
			// Apply results...
			drUpdateQuantityForCartRequest.applyUpdates();

			return;
		}
		catch(Throwable ex)
		{
			// Any failure above, including a failed row creation or update, surfaces under the
			// name prepareVRPC.
			throw new VScriptRuntimeException("prepareVRPC", ex);
		}
	}

}
