/*
 * Defines the reply data object of the product ship-fast request, with a product id, a ship-fast
 * value and a key attribute, all as string attributes. Setup takes two calls: the constructor
 * passes request and name to the base class, and _products_getshipfast_response_ creates the
 * attributes, qualified by products_getshipfast_response, and links back to the owning request.
 */
package BrivoZo.VRPC.v_vms_getproductShipFastInfo.Reply.products_getshipfast_response;

import BrivoZo.VRPC.v_vms_getproductShipFastInfo.v_vms_getproductShipFastInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class products_getshipfast_response_ extends VRPCOutputDataObject
{
	public StringAttribute productId;
	public StringAttribute shipFast;
	public StringAttribute v_vms_key_attr_;
	public v_vms_getproductShipFastInfo_ _v_vms_getproductShipFastInfo;


public products_getshipfast_response_(VRPCRequest request, String name) {
	super(request, name);
}

	public products_getshipfast_response_ _D_products_getshipfast_response_()
	{
		return this;
	}

	public products_getshipfast_response_ _products_getshipfast_response_()
	{
		try 
		{
			this.productId = new StringAttribute(this, "productId", "products_getshipfast_response.productId");
			this.shipFast = new StringAttribute(this, "shipFast", "products_getshipfast_response.shipFast");
			this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "products_getshipfast_response.v_vms_key_attr_");
			// The owning request must be a v_vms_getproductShipFastInfo_, otherwise the cast fails
			// and is rethrown as VScriptRuntimeException.
			this._v_vms_getproductShipFastInfo = (v_vms_getproductShipFastInfo_)this.getRequest();
			return this;
		}
		catch (Throwable exc) {
			throw new VScriptRuntimeException("_products_getshipfast_response_", exc);
		}

	}
}
