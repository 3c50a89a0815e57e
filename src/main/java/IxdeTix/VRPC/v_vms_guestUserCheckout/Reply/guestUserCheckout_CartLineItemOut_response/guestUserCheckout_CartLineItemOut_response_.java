/*
 * Holds one cart line item from the guest checkout reply as a flat set of string attributes.
 * Line-level fields sit beside two fixed slots for sub line items. Like the other reply objects,
 * it is usable only after the construct method has run. The constructor registers the object with
 * its request and name. _guestUserCheckout_CartLineItemOut_response_ then creates every attribute
 * and binds the owning request.
 */
package IxdeTix.VRPC.v_vms_guestUserCheckout.Reply.guestUserCheckout_CartLineItemOut_response;

import IxdeTix.VRPC.v_vms_guestUserCheckout.v_vms_guestUserCheckout_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * One instance holds the values of one line item; the group keeps a single instance in its
 * guestUserCheckout_CartLineItemOut_response field.
 */
public class guestUserCheckout_CartLineItemOut_response_ extends VRPCOutputDataObject {
	/**
	 * All value fields are StringAttribute, including quantities, prices and indexes, so any
	 * numeric handling is left to whoever reads them.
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
	 * Sub line items are flattened into numbered fields with only slots 1 and 2, so a line item
	 * can carry at most two sub items in this object; adding a third needs new fields and a
	 * matching line in the construct method.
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
	/**
	 * These three attributes are declared on every reply object in this group and are created the
	 * same way in each construct method.
	 */
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	/**
	 * Set only by the construct method, from getRequest(); it stays null if construction was
	 * skipped or failed.
	 */
	public v_vms_guestUserCheckout_ _v_vms_guestUserCheckout;

	
	/**
	 * Data Object Constructor
	 * @param request
	 * @param name
	 */
	public guestUserCheckout_CartLineItemOut_response_(VRPCRequest request, java.lang.String name) {
		// Only stores the request and name through the superclass; no attribute exists until the
		// construct method is called.
		super(request, name);
	}
	/**
	 * Data Object Declare
	 */
	public guestUserCheckout_CartLineItemOut_response_ _D_guestUserCheckout_CartLineItemOut_response_() { return this; }
	/**
	 * Data Object Construct
	 */
	public guestUserCheckout_CartLineItemOut_response_ _guestUserCheckout_CartLineItemOut_response_() {
		// Each attribute is created with this object as owner, its field name as short name, and
		// "guestUserCheckout_CartLineItemOut_response." plus the field name as qualified name. A
		// new field must repeat this pattern or it stays null.
		try {
			coupon = new StringAttribute(this, "coupon", "guestUserCheckout_CartLineItemOut_response.coupon");
			dellPrice = new StringAttribute(this, "dellPrice", "guestUserCheckout_CartLineItemOut_response.dellPrice");
			discount = new StringAttribute(this, "discount", "guestUserCheckout_CartLineItemOut_response.discount");
			estimatedDeliveryDate = new StringAttribute(this, "estimatedDeliveryDate", "guestUserCheckout_CartLineItemOut_response.estimatedDeliveryDate");
			estimatedShipDate = new StringAttribute(this, "estimatedShipDate", "guestUserCheckout_CartLineItemOut_response.estimatedShipDate");
			imageURL = new StringAttribute(this, "imageURL", "guestUserCheckout_CartLineItemOut_response.imageURL");
			lineItemIndex = new StringAttribute(this, "lineItemIndex", "guestUserCheckout_CartLineItemOut_response.lineItemIndex");
			lineItemSubTotal = new StringAttribute(this, "lineItemSubTotal", "guestUserCheckout_CartLineItemOut_response.lineItemSubTotal");
			productName = new StringAttribute(this, "productName", "guestUserCheckout_CartLineItemOut_response.productName");
			quantity = new StringAttribute(this, "quantity", "guestUserCheckout_CartLineItemOut_response.quantity");
			// Slot 1 and slot 2 attributes follow the same five-field pattern: Discount,
			// EstShipDate, Name, Quantity, UnitPrice.
			subLineItem1Discount = new StringAttribute(this, "subLineItem1Discount", "guestUserCheckout_CartLineItemOut_response.subLineItem1Discount");
			subLineItem1EstShipDate = new StringAttribute(this, "subLineItem1EstShipDate", "guestUserCheckout_CartLineItemOut_response.subLineItem1EstShipDate");
			subLineItem1Name = new StringAttribute(this, "subLineItem1Name", "guestUserCheckout_CartLineItemOut_response.subLineItem1Name");
			subLineItem1Quantity = new StringAttribute(this, "subLineItem1Quantity", "guestUserCheckout_CartLineItemOut_response.subLineItem1Quantity");
			subLineItem1UnitPrice = new StringAttribute(this, "subLineItem1UnitPrice", "guestUserCheckout_CartLineItemOut_response.subLineItem1UnitPrice");
			subLineItem2Discount = new StringAttribute(this, "subLineItem2Discount", "guestUserCheckout_CartLineItemOut_response.subLineItem2Discount");
			subLineItem2EstShipDate = new StringAttribute(this, "subLineItem2EstShipDate", "guestUserCheckout_CartLineItemOut_response.subLineItem2EstShipDate");
			subLineItem2Name = new StringAttribute(this, "subLineItem2Name", "guestUserCheckout_CartLineItemOut_response.subLineItem2Name");
			subLineItem2Quantity = new StringAttribute(this, "subLineItem2Quantity", "guestUserCheckout_CartLineItemOut_response.subLineItem2Quantity");
			subLineItem2UnitPrice = new StringAttribute(this, "subLineItem2UnitPrice", "guestUserCheckout_CartLineItemOut_response.subLineItem2UnitPrice");
			unitPrice = new StringAttribute(this, "unitPrice", "guestUserCheckout_CartLineItemOut_response.unitPrice");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "guestUserCheckout_CartLineItemOut_response.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "guestUserCheckout_CartLineItemOut_response.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "guestUserCheckout_CartLineItemOut_response.v_vms_link_field_attr_");
			// The cast succeeds only when the request passed to the constructor is a
			// v_vms_guestUserCheckout_, which the group's construct method ensures by passing
			// itself.
			_v_vms_guestUserCheckout = (v_vms_guestUserCheckout_)getRequest();
			return this;
		} catch (java.lang.Throwable _e) {
			// Wraps any failure, including a failed cast, in VScriptRuntimeException named after
			// this method; the group's construct method wraps it again.
			throw new VScriptRuntimeException("_guestUserCheckout_CartLineItemOut_response_", _e);
		}
	}
}
