/*
 * Holds the reply data for the guest checkout "CheckoutOut" response: the checkout's addresses,
 * billing and payment info, delivery charges, discounts, tax and totals, each as a string
 * attribute. Setting it up takes two steps in order. First the constructor hands the request and
 * name to VRPCOutputDataObject. Then the initializer method creates every attribute and stores the
 * owning request, cast to v_vms_guestUserCheckout_. Until that initializer runs, all public fields
 * are null, so callers must invoke it before reading any attribute.
 */
package IxdeTix.VRPC.v_vms_guestUserCheckout.Reply.guestUserCheckout_CheckoutOut_response;

import IxdeTix.VRPC.v_vms_guestUserCheckout.v_vms_guestUserCheckout_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/*
 * Reply Data Object.
 */
public class guestUserCheckout_CheckoutOut_response_ extends VRPCOutputDataObject
{
    /* VScript Connectivity constructors. */
    public guestUserCheckout_CheckoutOut_response_(VRPCRequest request, String name)
    {
        // No attributes are created here; every field stays null until the initializer below is
        // called.
        super(request, name);
    }

    /**
     * Builds all twenty-five attributes and the self reference, then returns this so construction
     * and initialization can be chained, as in new
     * guestUserCheckout_CheckoutOut_response_(request,
     * name)._guestUserCheckout_CheckoutOut_response_(). Calling it again replaces each field with
     * a new attribute instance.
     */
    public guestUserCheckout_CheckoutOut_response_ _guestUserCheckout_CheckoutOut_response_()
    {
        // Any Throwable from creating the attributes or from the cast is wrapped in a
        // VScriptRuntimeException tagged with this method's name, so callers see one exception
        // type. This includes a ClassCastException when getRequest does not return a
        // v_vms_guestUserCheckout_.
        try
        {
            /* Add all attributes to this Data Object. */
            billToAddress = new StringAttribute(this, "billToAddress", "guestUserCheckout_CheckoutOut_response.billToAddress");
            // Each attribute gets this object as owner, its field name as short name, and a
            // qualified name formed by prefixing "guestUserCheckout_CheckoutOut_response."; for
            // tax that gives "guestUserCheckout_CheckoutOut_response.tax". Keep the field name,
            // short name and suffix identical when adding an attribute.
            billingInfo = new StringAttribute(this, "billingInfo", "guestUserCheckout_CheckoutOut_response.billingInfo");
            delivery = new StringAttribute(this, "delivery", "guestUserCheckout_CheckoutOut_response.delivery");
            deliveryDiscount = new StringAttribute(this, "deliveryDiscount", "guestUserCheckout_CheckoutOut_response.deliveryDiscount");
            deliveryDiscountWithTax = new StringAttribute(this, "deliveryDiscountWithTax", "guestUserCheckout_CheckoutOut_response.deliveryDiscountWithTax");
            deliveryWithTax = new StringAttribute(this, "deliveryWithTax", "guestUserCheckout_CheckoutOut_response.deliveryWithTax");
            ecoFee = new StringAttribute(this, "ecoFee", "guestUserCheckout_CheckoutOut_response.ecoFee");
            estimatedDeliveryDate = new StringAttribute(this, "estimatedDeliveryDate", "guestUserCheckout_CheckoutOut_response.estimatedDeliveryDate");
            paymentInfo = new StringAttribute(this, "paymentInfo", "guestUserCheckout_CheckoutOut_response.paymentInfo");
            shipToAddress = new StringAttribute(this, "shipToAddress", "guestUserCheckout_CheckoutOut_response.shipToAddress");
            shippingAndHandling = new StringAttribute(this, "shippingAndHandling", "guestUserCheckout_CheckoutOut_response.shippingAndHandling");
            shippingAndHandlingDiscount = new StringAttribute(this, "shippingAndHandlingDiscount", "guestUserCheckout_CheckoutOut_response.shippingAndHandlingDiscount");
            subTotal = new StringAttribute(this, "subTotal", "guestUserCheckout_CheckoutOut_response.subTotal");
            subTotalAfterDiscounts = new StringAttribute(this, "subTotalAfterDiscounts", "guestUserCheckout_CheckoutOut_response.subTotalAfterDiscounts");
            subTotalWithDeliveryWithoutTax = new StringAttribute(this, "subTotalWithDeliveryWithoutTax", "guestUserCheckout_CheckoutOut_response.subTotalWithDeliveryWithoutTax");
            subTotalWithTax = new StringAttribute(this, "subTotalWithTax", "guestUserCheckout_CheckoutOut_response.subTotalWithTax");
            tax = new StringAttribute(this, "tax", "guestUserCheckout_CheckoutOut_response.tax");
            taxRate = new StringAttribute(this, "taxRate", "guestUserCheckout_CheckoutOut_response.taxRate");
            totalDiscounts = new StringAttribute(this, "totalDiscounts", "guestUserCheckout_CheckoutOut_response.totalDiscounts");
            totalItems = new StringAttribute(this, "totalItems", "guestUserCheckout_CheckoutOut_response.totalItems");
            totalPrice = new StringAttribute(this, "totalPrice", "guestUserCheckout_CheckoutOut_response.totalPrice");
            totalStartingPrice = new StringAttribute(this, "totalStartingPrice", "guestUserCheckout_CheckoutOut_response.totalStartingPrice");
            // These three v_vms attributes end the attribute list in each of the reply objects
            // shown in this package, after the response's own fields.
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "guestUserCheckout_CheckoutOut_response.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "guestUserCheckout_CheckoutOut_response.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "guestUserCheckout_CheckoutOut_response.v_vms_link_field_attr_");
    
            /* Make this object 'self-aware'. */
            _v_vms_guestUserCheckout  = (v_vms_guestUserCheckout_)getRequest();

            /* return self to caller. */
            return this;
        }
        catch(Throwable throwable)
        {
            /* Bad things happened. */
            throw new VScriptRuntimeException("_guestUserCheckout_CheckoutOut_response_", throwable);
        }
    }
    /**
     * Returns this object unchanged; it neither creates attributes nor sets the self reference, so
     * fields stay null if the initializer was never run.
     */
    public guestUserCheckout_CheckoutOut_response_ _D_guestUserCheckout_CheckoutOut_response_()
    {
        return(this);
    }

    /* Extra Static Attributes. */
    public StringAttribute billToAddress;
    /**
     * Every value, including amounts, rates, item counts and the delivery date, is held as a
     * StringAttribute, so no numeric or date parsing happens in this class.
     */
    public StringAttribute billingInfo;
    public StringAttribute delivery;
    public StringAttribute deliveryDiscount;
    public StringAttribute deliveryDiscountWithTax;
    public StringAttribute deliveryWithTax;
    public StringAttribute ecoFee;
    public StringAttribute estimatedDeliveryDate;
    public StringAttribute paymentInfo;
    public StringAttribute shipToAddress;
    public StringAttribute shippingAndHandling;
    public StringAttribute shippingAndHandlingDiscount;
    public StringAttribute subTotal;
    public StringAttribute subTotalAfterDiscounts;
    public StringAttribute subTotalWithDeliveryWithoutTax;
    public StringAttribute subTotalWithTax;
    public StringAttribute tax;
    public StringAttribute taxRate;
    public StringAttribute totalDiscounts;
    public StringAttribute totalItems;
    public StringAttribute totalPrice;
    public StringAttribute totalStartingPrice;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    /* Self attribute. */
    public v_vms_guestUserCheckout_ _v_vms_guestUserCheckout;
}
