/*
 * Holds one cart line item from the confirm-payment-and-shipping reply as string attributes, with
 * a reference back to the owning request. Building takes two steps. The constructor only hands the
 * request and name to the base class. _confirmPaymentAndShippingAuth_cartLineItemOut_response_
 * then creates every attribute and the back-reference, and returns this so the call can be chained
 * after new. Prices, quantities, dates and the index are all held as strings, so any numeric or
 * date handling has to parse them elsewhere.
 */
package IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.Reply.confirmPaymentAndShippingAuth_cartLineItemOut_response;

import IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.v_vms_confirmPaymentAndShippingAuth_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class confirmPaymentAndShippingAuth_cartLineItemOut_response_ extends VRPCOutputDataObject
{

	/**
	 * These fields are null until the builder method runs. Each one is paired with an attribute of
	 * the same name in the builder, so adding a field means adding its creation line there too, or
	 * it stays null.
	 */
	public StringAttribute coupon;
	public StringAttribute dellPrice;
	public StringAttribute discount;
	public StringAttribute estimatedDeliveryDate;
	public StringAttribute estimatedShipDate;
	public StringAttribute imageURL;
	public StringAttribute lineItemIndex;
	public StringAttribute lineItemSubTotal;
	public StringAttribute productName;
	public StringAttribute quantity;
	/**
	 * Only two sub-item slots exist, numbered 1 and 2, and each slot has the same five fields:
	 * discount, ship date, name, quantity and unit price.
	 */
	public StringAttribute subLineItem1Discount;
	public StringAttribute subLineItem1EstShipDate;
	public StringAttribute subLineItem1Name;
	public StringAttribute subLineItem1Quantity;
	public StringAttribute subLineItem1UnitPrice;
	public StringAttribute subLineItem2Discount;
	public StringAttribute subLineItem2EstShipDate;
	public StringAttribute subLineItem2Name;
	public StringAttribute subLineItem2Quantity;
	public StringAttribute subLineItem2UnitPrice;
	public StringAttribute unitPrice;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public v_vms_confirmPaymentAndShippingAuth_ _v_vms_confirmPaymentAndShippingAuth;

	/**
	 * Builds no attributes; call the builder method before reading any field.
	 */
	public confirmPaymentAndShippingAuth_cartLineItemOut_response_(VRPCRequest req, String name) 
	{
		super(req, name);
	}

	/**
	 * Returns this unchanged and creates nothing.
	 */
	public confirmPaymentAndShippingAuth_cartLineItemOut_response_ _D_confirmPaymentAndShippingAuth_cartLineItemOut_response_()
	{
		return(this);
	}

	public confirmPaymentAndShippingAuth_cartLineItemOut_response_ _confirmPaymentAndShippingAuth_cartLineItemOut_response_() 
	{
		try 
		{
			// Every attribute gets this object as owner, its field name, and a qualified name made
			// of the type name, a dot and the field name. For example, quantity gets
			// "confirmPaymentAndShippingAuth_cartLineItemOut_response.quantity". A new field
			// should keep that pattern so its two names match.
			coupon = new StringAttribute(this, "coupon", "confirmPaymentAndShippingAuth_cartLineItemOut_response.coupon");
			dellPrice = new StringAttribute(this, "dellPrice", "confirmPaymentAndShippingAuth_cartLineItemOut_response.dellPrice");
			discount = new StringAttribute(this, "discount", "confirmPaymentAndShippingAuth_cartLineItemOut_response.discount");
			estimatedDeliveryDate = new StringAttribute(this, "estimatedDeliveryDate", "confirmPaymentAndShippingAuth_cartLineItemOut_response.estimatedDeliveryDate");
			estimatedShipDate = new StringAttribute(this, "estimatedShipDate", "confirmPaymentAndShippingAuth_cartLineItemOut_response.estimatedShipDate");
			imageURL = new StringAttribute(this, "imageURL", "confirmPaymentAndShippingAuth_cartLineItemOut_response.imageURL");
			lineItemIndex = new StringAttribute(this, "lineItemIndex", "confirmPaymentAndShippingAuth_cartLineItemOut_response.lineItemIndex");
			lineItemSubTotal = new StringAttribute(this, "lineItemSubTotal", "confirmPaymentAndShippingAuth_cartLineItemOut_response.lineItemSubTotal");
			productName = new StringAttribute(this, "productName", "confirmPaymentAndShippingAuth_cartLineItemOut_response.productName");
			quantity = new StringAttribute(this, "quantity", "confirmPaymentAndShippingAuth_cartLineItemOut_response.quantity");
			// Sub-item slot 1 is created before slot 2, but no line here reads another attribute,
			// so the order of these creations does not matter.
			subLineItem1Discount = new StringAttribute(this, "subLineItem1Discount", "confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem1Discount");
			subLineItem1EstShipDate = new StringAttribute(this, "subLineItem1EstShipDate", "confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem1EstShipDate");
			subLineItem1Name = new StringAttribute(this, "subLineItem1Name", "confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem1Name");
			subLineItem1Quantity = new StringAttribute(this, "subLineItem1Quantity", "confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem1Quantity");
			subLineItem1UnitPrice = new StringAttribute(this, "subLineItem1UnitPrice", "confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem1UnitPrice");
			subLineItem2Discount = new StringAttribute(this, "subLineItem2Discount", "confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem2Discount");
			subLineItem2EstShipDate = new StringAttribute(this, "subLineItem2EstShipDate", "confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem2EstShipDate");
			subLineItem2Name = new StringAttribute(this, "subLineItem2Name", "confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem2Name");
			subLineItem2Quantity = new StringAttribute(this, "subLineItem2Quantity", "confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem2Quantity");
			subLineItem2UnitPrice = new StringAttribute(this, "subLineItem2UnitPrice", "confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem2UnitPrice");
			unitPrice = new StringAttribute(this, "unitPrice", "confirmPaymentAndShippingAuth_cartLineItemOut_response.unitPrice");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "confirmPaymentAndShippingAuth_cartLineItemOut_response.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "confirmPaymentAndShippingAuth_cartLineItemOut_response.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "confirmPaymentAndShippingAuth_cartLineItemOut_response.v_vms_link_field_attr_");

			// The cast assumes the owning request is a v_vms_confirmPaymentAndShippingAuth_. Any
			// other request type throws ClassCastException inside the try.
			_v_vms_confirmPaymentAndShippingAuth = (v_vms_confirmPaymentAndShippingAuth_) this.getRequest();

			return(this);
		}
		catch (Throwable t) 
		{
			// Any failure in the builder, including that cast, is rethrown as
			// VScriptRuntimeException tagged with the method name, with the original cause
			// attached.
			throw new VScriptRuntimeException("_confirmPaymentAndShippingAuth_cartLineItemOut_response_", t);
		}
	}
}
