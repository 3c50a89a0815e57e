/*
 * Defines the output data object for the cart part of the getCart reply. It holds subtotals, tax,
 * delivery charges and discounts, the item count, and four shipping options, each with a price.
 * The constructor only hands the parent request and name to the base class, so every field stays
 * null until _getCart_CartOut_response_ runs. That initializer creates one string attribute per
 * field, stores the owning request cast to v_vms_getCart_, and returns this so it can be chained
 * onto the constructor.
 */
package IxdeTix.VRPC.v_vms_getCart.Reply.getCart_CartOut_response;

import IxdeTix.VRPC.v_vms_getCart.v_vms_getCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getCart_CartOut_response_ extends VRPCOutputDataObject
{
    /**
     * Every value, including amounts, rates and counts, is typed as a string attribute, so readers
     * receive text rather than numbers.
     */
    public StringAttribute TaxAmount;
    public StringAttribute TotalWithDeliveryAndTax;
    public StringAttribute cartDiscount;
    public StringAttribute delivery;
    public StringAttribute deliveryDiscount;
    public StringAttribute deliveryDiscountWithTax;
    public StringAttribute deliveryWithTax;
    /**
     * The shipping options are four fixed slots, each name paired with a Price attribute of the
     * same number, for example shipOption2 with shipOption2Price.
     */
    public StringAttribute shipOption1;
    public StringAttribute shipOption1Price;
    public StringAttribute shipOption2;
    public StringAttribute shipOption2Price;
    public StringAttribute shipOption3;
    public StringAttribute shipOption3Price;
    public StringAttribute shipOption4;
    public StringAttribute shipOption4Price;
    public StringAttribute subTotal;
    public StringAttribute subTotalWithDeliveryWithoutTax;
    public StringAttribute subTotalWithTax;
    public StringAttribute taxRate;
    public StringAttribute totalItems;
    /**
     * These three v_vms_ attributes are created the same way in every data object in this
     * document, after the object's own fields.
     */
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;
    /**
     * Back-reference to the owning request, assigned only in _getCart_CartOut_response_ from
     * getRequest().
     */
    public v_vms_getCart_ _v_vms_getCart;
    
    /**
     * Create an object of type getCart_CartOut_response_
     *
     * @param argVRPCRequest parent VRPCRequest
     * @param argName the name of the object
     */
    public getCart_CartOut_response_(VRPCRequest argVRPCRequest, String argName)
    {
        super(argVRPCRequest, argName);
    }
    
    /**
     * Returns this without creating any attributes, so the fields are still null if only this
     * method is called.
     */
    public getCart_CartOut_response_ _D_getCart_CartOut_response_()
    {
        return this;
    }
    
    /**
     * Must run once after the constructor and before any field is read, in the same way
     * v_vms_getCommunityUserName_ chains its children's initializers onto their constructors.
     */
    public getCart_CartOut_response_ _getCart_CartOut_response_()
    {
        try
        {
            // Each attribute gets the short field name and the same name prefixed with
            // "getCart_CartOut_response."; a new field foo would need "foo" and
            // "getCart_CartOut_response.foo".
            TaxAmount = new StringAttribute(this, "TaxAmount", "getCart_CartOut_response.TaxAmount");
            TotalWithDeliveryAndTax = new StringAttribute(this, "TotalWithDeliveryAndTax", "getCart_CartOut_response.TotalWithDeliveryAndTax");
            cartDiscount = new StringAttribute(this, "cartDiscount", "getCart_CartOut_response.cartDiscount");
            delivery = new StringAttribute(this, "delivery", "getCart_CartOut_response.delivery");
            deliveryDiscount = new StringAttribute(this, "deliveryDiscount", "getCart_CartOut_response.deliveryDiscount");
            deliveryDiscountWithTax = new StringAttribute(this, "deliveryDiscountWithTax", "getCart_CartOut_response.deliveryDiscountWithTax");
            deliveryWithTax = new StringAttribute(this, "deliveryWithTax", "getCart_CartOut_response.deliveryWithTax");
            shipOption1 = new StringAttribute(this, "shipOption1", "getCart_CartOut_response.shipOption1");
            shipOption1Price = new StringAttribute(this, "shipOption1Price", "getCart_CartOut_response.shipOption1Price");
            shipOption2 = new StringAttribute(this, "shipOption2", "getCart_CartOut_response.shipOption2");
            shipOption2Price = new StringAttribute(this, "shipOption2Price", "getCart_CartOut_response.shipOption2Price");
            shipOption3 = new StringAttribute(this, "shipOption3", "getCart_CartOut_response.shipOption3");
            shipOption3Price = new StringAttribute(this, "shipOption3Price", "getCart_CartOut_response.shipOption3Price");
            shipOption4 = new StringAttribute(this, "shipOption4", "getCart_CartOut_response.shipOption4");
            shipOption4Price = new StringAttribute(this, "shipOption4Price", "getCart_CartOut_response.shipOption4Price");
            subTotal = new StringAttribute(this, "subTotal", "getCart_CartOut_response.subTotal");
            subTotalWithDeliveryWithoutTax = new StringAttribute(this, "subTotalWithDeliveryWithoutTax", "getCart_CartOut_response.subTotalWithDeliveryWithoutTax");
            subTotalWithTax = new StringAttribute(this, "subTotalWithTax", "getCart_CartOut_response.subTotalWithTax");
            taxRate = new StringAttribute(this, "taxRate", "getCart_CartOut_response.taxRate");
            totalItems = new StringAttribute(this, "totalItems", "getCart_CartOut_response.totalItems");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getCart_CartOut_response.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getCart_CartOut_response.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getCart_CartOut_response.v_vms_link_field_attr_");
            // The cast fails if the parent passed to the constructor is not a v_vms_getCart_, and
            // the catch below wraps that failure.
            _v_vms_getCart = (v_vms_getCart_)getRequest();
            return this;
        }
        catch (Throwable e)
        {
            // Any failure, including a failed cast, is rethrown as VScriptRuntimeException tagged
            // with the method name, so callers only have to handle one exception type.
            throw new VScriptRuntimeException("_getCart_CartOut_response_", e);
        }
    }
}
