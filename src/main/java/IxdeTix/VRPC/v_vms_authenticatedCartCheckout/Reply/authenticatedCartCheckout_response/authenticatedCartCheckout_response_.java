/*
 * Holds the success reply of the authenticated cart checkout call as twenty-nine string
 * attributes. They cover status and sign-in results, user names, billing and payment data,
 * addresses, an estimated delivery date, price, discount, tax and count figures, and three v_vms_
 * attributes. Every value, money and counts included, is kept as a string, so any arithmetic needs
 * parsing by the reader. Setup takes two steps: the constructor records owner and name, then
 * _authenticatedCartCheckout_response_() creates the attributes and resolves the owning
 * v_vms_authenticatedCartCheckout_. The owning request runs both steps during its own
 * initialization.
 */
package IxdeTix.VRPC.v_vms_authenticatedCartCheckout.Reply.authenticatedCartCheckout_response;

import IxdeTix.VRPC.v_vms_authenticatedCartCheckout.v_vms_authenticatedCartCheckout_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class authenticatedCartCheckout_response_ extends VRPCOutputDataObject {
	
	

	/**
	 * Only hands owner and name to the superclass. No attribute exists yet, so reading a field
	 * right after construction gives null.
	 */
	public authenticatedCartCheckout_response_(VRPCRequest owner, String name) {
		
		super(owner, name);

	}

	/**
	 * Returns this unchanged. Unlike _authenticatedCartCheckout_response_(), it creates no
	 * attributes and resolves no owner.
	 */
	public authenticatedCartCheckout_response_ _D_authenticatedCartCheckout_response_() {
		return this;
	}
	
	/**
	 * Each of the two status attributes here, like the two sign-in attributes below, pairs a
	 * status with a details text. Both are stored as plain strings and neither is checked.
	 */
	public com.telrebex.clientvdsc.application.datasource.StringAttribute authCartCheckoutResponseStatus;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute authCartCheckoutResponseStatusDetails;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute billingInfo;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute communityUserName;
	/**
	 * The price fields, such as deliveryWithTax, getTotalPrice, taxRate and totalItems, are
	 * independent strings. Nothing in this class computes one from another, so setting a discount
	 * or tax attribute leaves every total as it was.
	 */
	public com.telrebex.clientvdsc.application.datasource.StringAttribute deliveryDiscount;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute deliveryDiscountWithTax;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute deliveryWithTax;
	/**
	 * Fields whose names start with get are StringAttribute fields, not accessor methods, and are
	 * read like any other attribute.
	 */
	public com.telrebex.clientvdsc.application.datasource.StringAttribute getBillToAddress;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute getEstimatedDeliveryDate;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute getShipToAddress;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute getSubTotal;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute getTax;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute getTotalPrice;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute paymentInfo;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute shippingAndHandling;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute shippingAndHandlingDiscount;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute signInStatus;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute signInStatusDetails;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute subTotalAfterDiscounts;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute subTotalWithDeliveryWithoutTax;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute subTotalWithTax;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute taxRate;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute totalDiscounts;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute totalItems;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute totalStartingPrice;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute userName;
	/**
	 * The same three v_vms_ attributes appear in the add-to-cart data objects and in VRPCError as
	 * well. Only the prefix of the qualified name differs.
	 */
	public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_key_attr_;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_attr_;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_field_attr_;

		

	/**
	 * Set by the init method to the request that owns this reply, and null before it runs.
	 */
	public v_vms_authenticatedCartCheckout_ _v_vms_authenticatedCartCheckout;
		
	/**
	 * Creates the attributes in alphabetical field order, then resolves the owner, then returns
	 * this so the owning request can construct and initialize in one expression. If one attribute
	 * constructor fails, the earlier attributes stay set, the later ones stay null, and the error
	 * is rethrown wrapped.
	 */
	public authenticatedCartCheckout_response_ _authenticatedCartCheckout_response_() { 
		
	try {
		
		// Each call passes this object as owner, the bare field name, and that name behind the
		// "authenticatedCartCheckout_response." prefix. That prefix matches the name the owning
		// request gives this object.
		this.authCartCheckoutResponseStatus = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"authCartCheckoutResponseStatus","authenticatedCartCheckout_response.authCartCheckoutResponseStatus");

		
		this.authCartCheckoutResponseStatusDetails = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"authCartCheckoutResponseStatusDetails","authenticatedCartCheckout_response.authCartCheckoutResponseStatusDetails");

		
		this.billingInfo = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"billingInfo","authenticatedCartCheckout_response.billingInfo");

		
		this.communityUserName = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"communityUserName","authenticatedCartCheckout_response.communityUserName");

		
		this.deliveryDiscount = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"deliveryDiscount","authenticatedCartCheckout_response.deliveryDiscount");

		
		this.deliveryDiscountWithTax = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"deliveryDiscountWithTax","authenticatedCartCheckout_response.deliveryDiscountWithTax");

		
		this.deliveryWithTax = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"deliveryWithTax","authenticatedCartCheckout_response.deliveryWithTax");

		
		this.getBillToAddress = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"getBillToAddress","authenticatedCartCheckout_response.getBillToAddress");

		
		this.getEstimatedDeliveryDate = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"getEstimatedDeliveryDate","authenticatedCartCheckout_response.getEstimatedDeliveryDate");

		
		this.getShipToAddress = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"getShipToAddress","authenticatedCartCheckout_response.getShipToAddress");

		
		this.getSubTotal = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"getSubTotal","authenticatedCartCheckout_response.getSubTotal");

		
		this.getTax = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"getTax","authenticatedCartCheckout_response.getTax");

		
		this.getTotalPrice = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"getTotalPrice","authenticatedCartCheckout_response.getTotalPrice");

		
		this.paymentInfo = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"paymentInfo","authenticatedCartCheckout_response.paymentInfo");

		
		this.shippingAndHandling = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"shippingAndHandling","authenticatedCartCheckout_response.shippingAndHandling");

		
		this.shippingAndHandlingDiscount = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"shippingAndHandlingDiscount","authenticatedCartCheckout_response.shippingAndHandlingDiscount");

		
		this.signInStatus = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"signInStatus","authenticatedCartCheckout_response.signInStatus");

		
		this.signInStatusDetails = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"signInStatusDetails","authenticatedCartCheckout_response.signInStatusDetails");

		
		this.subTotalAfterDiscounts = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"subTotalAfterDiscounts","authenticatedCartCheckout_response.subTotalAfterDiscounts");

		
		this.subTotalWithDeliveryWithoutTax = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"subTotalWithDeliveryWithoutTax","authenticatedCartCheckout_response.subTotalWithDeliveryWithoutTax");

		
		this.subTotalWithTax = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"subTotalWithTax","authenticatedCartCheckout_response.subTotalWithTax");

		
		this.taxRate = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"taxRate","authenticatedCartCheckout_response.taxRate");

		
		this.totalDiscounts = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"totalDiscounts","authenticatedCartCheckout_response.totalDiscounts");

		
		this.totalItems = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"totalItems","authenticatedCartCheckout_response.totalItems");

		
		this.totalStartingPrice = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"totalStartingPrice","authenticatedCartCheckout_response.totalStartingPrice");

		
		this.userName = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"userName","authenticatedCartCheckout_response.userName");

		
		this.v_vms_key_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"v_vms_key_attr_","authenticatedCartCheckout_response.v_vms_key_attr_");

		
		this.v_vms_link_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"v_vms_link_attr_","authenticatedCartCheckout_response.v_vms_link_attr_");

		
		this.v_vms_link_field_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"v_vms_link_field_attr_","authenticatedCartCheckout_response.v_vms_link_field_attr_");

		
		
		
		// The cast succeeds when the constructor's owner is a v_vms_authenticatedCartCheckout_, as
		// the owning request's initializer provides by passing this. Any other owner type throws a
		// ClassCastException.
		this._v_vms_authenticatedCartCheckout = (v_vms_authenticatedCartCheckout_) this.getRequest();
		
		return this;
	}
	catch (Throwable t) {
					// Any Throwable leaves as a VScriptRuntimeException tagged with the method
					// name, with the original as its cause. That includes the ClassCastException
					// above and any error from an attribute constructor.
					throw new VScriptRuntimeException("_authenticatedCartCheckout_response_", t);
				}
	}
	
}
