package PelteZa.VRPC.v_vms_getOrderDetails.Request.order_details_request;

import PelteZa.VRPC.v_vms_getOrderDetails.v_vms_getOrderDetails_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * Input entity of the getOrderDetails request. Its attributes and _v_vms_getOrderDetails are set
 * only by _order_details_request_(), which must run before prepareVRPC.
 */
public class order_details_request_ extends VRPCInputDataObject
{

	/**
	 * Object reference(s) to other dependent elements in project, in alphabetical order.
	 */
	public v_vms_getOrderDetails_ _v_vms_getOrderDetails;

	/**
	 * Attributes defined in VRPC project in alphabetical order.
	 */
	public StringAttribute orderNumber;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute verifyType;
	public StringAttribute verifyValue;

	/**
	 * Constructor and base initializer
	 */
	public order_details_request_(VRPCRequest request, String name)
	{
		super(request, name);
	}

	/**
	 * Returns the current object without further initialization.
	 * 
	 * @return Reference to current object
	 */
	public order_details_request_ _D_order_details_request_()
	{
		return this;
	}

	/**
	 * Class initializer script. Fills reference attributes and assigns object(s) to other dependent object(s).
	 * 
	 * @return Reference to current object
	 */
	public order_details_request_ _order_details_request_()
	{
		try
		{
			orderNumber = new StringAttribute(this, "orderNumber", "order_details_request.orderNumber");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "order_details_request.v_vms_key_attr_");
			verifyType = new StringAttribute(this, "verifyType", "order_details_request.verifyType");
			verifyValue = new StringAttribute(this, "verifyValue", "order_details_request.verifyValue");
			_v_vms_getOrderDetails = (v_vms_getOrderDetails_)getRequest();
			return this;
		}
		catch (Throwable exc)
		{
			throw new VScriptRuntimeException("_order_details_request_", exc);
		}
	}

	/**
	 * The parameter order (order number, verify type, verify value) differs from the order in
	 * which the values are set below, so callers must match this signature rather than the setter
	 * order.
	 */
	public void prepareVRPC(String p_order_number, String p_verify_type, String p_verify_value)
	{
		try
		{
			// The new row and its values are reached through
			// _v_vms_getOrderDetails.order_details_request, not this object. If the initializer
			// has not run, the NullPointerException is wrapped as "prepareVRPC".
			DataRow request_row = _v_vms_getOrderDetails.order_details_request.getNewRow();
			_v_vms_getOrderDetails.order_details_request.verifyType.setStringValue(p_verify_type, request_row);
			_v_vms_getOrderDetails.order_details_request.verifyValue.setStringValue(p_verify_value, request_row);
			_v_vms_getOrderDetails.order_details_request.orderNumber.setStringValue(p_order_number, request_row);
			// Called only after all three values are set on the row.
			request_row.applyUpdates();
		}
		catch (Throwable exc)
		{
			throw new VScriptRuntimeException("prepareVRPC", exc);
		}
	}
}
