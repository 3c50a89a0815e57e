/*
 * Describes one cart line item in a getCart reply as a flat record with one attribute per output
 * field. Besides the item's own product, price, discount, date and quantity fields, it carries up
 * to two sub line items as fixed, numbered field groups instead of a nested list. The constructor
 * registers the object under its parent request. The _getCart_CartLineItemOut_response_ setup
 * method then creates every attribute, caches that request and returns this, so a caller can build
 * and set up the record in one expression.
 */
package IxdeTix.VRPC.v_vms_getCart.Reply.getCart_CartLineItemOut_response;

import IxdeTix.VRPC.v_vms_getCart.v_vms_getCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.BooleanAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getCart_CartLineItemOut_response_ extends VRPCOutputDataObject
{
    /**
     * Owning getCart request, assigned at the end of setup and null until then.
     */
    public v_vms_getCart_ _v_vms_getCart;
    /**
     * Every field except shipFast is a StringAttribute, so prices, discounts, quantities, indexes
     * and dates arrive as text; a reader must parse them before doing any arithmetic or numeric
     * comparison.
     */
    public StringAttribute coupon;
    public StringAttribute dellPrice;
    public StringAttribute discount;
    public StringAttribute estimatedDeliveryDate;
    public StringAttribute estimatedShipDate;
    public StringAttribute imageURL;
    public StringAttribute lineItemIndex;
    public StringAttribute lineItemSubTotal;
    public StringAttribute productId;
    public StringAttribute productName;
    public StringAttribute quantity;
    /**
     * The only boolean field, read as a true or false value rather than as text.
     */
    public BooleanAttribute shipFast;
    /**
     * Six attributes per sub line item: price, discount, ship date, name, quantity and unit price.
     * A third sub line item would need six more fields plus matching lines in setup.
     */
    public StringAttribute subLineItem1DellPrice;
    public StringAttribute subLineItem1Discount;
    public StringAttribute subLineItem1EstShipDate;
    public StringAttribute subLineItem1Name;
    public StringAttribute subLineItem1Quantity;
    public StringAttribute subLineItem1UnitPrice;
    public StringAttribute subLineItem2DellPrice;
    public StringAttribute subLineItem2Discount;
    public StringAttribute subLineItem2EstShipDate;
    public StringAttribute subLineItem2Name;
    public StringAttribute subLineItem2Quantity;
    public StringAttribute subLineItem2UnitPrice;
    public StringAttribute unitPrice;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public getCart_CartLineItemOut_response_(VRPCRequest parent, String name)
    {
        super(parent, name);
    }

    /**
     * Returns the instance without creating any attributes, so every field stays null.
     */
    public getCart_CartLineItemOut_response_ _D_getCart_CartLineItemOut_response_()
    {
        return this;
    }

    public getCart_CartLineItemOut_response_ _getCart_CartLineItemOut_response_()
    {
        try {
            // Each qualified name prefixes the field name with the record name, so coupon is
            // registered as getCart_CartLineItemOut_response.coupon.
            coupon = new StringAttribute( this, "coupon", "getCart_CartLineItemOut_response.coupon");
            dellPrice = new StringAttribute( this, "dellPrice", "getCart_CartLineItemOut_response.dellPrice");
            discount = new StringAttribute( this, "discount", "getCart_CartLineItemOut_response.discount");
            estimatedDeliveryDate = new StringAttribute( this, "estimatedDeliveryDate", "getCart_CartLineItemOut_response.estimatedDeliveryDate");
            estimatedShipDate = new StringAttribute( this, "estimatedShipDate", "getCart_CartLineItemOut_response.estimatedShipDate");
            imageURL = new StringAttribute( this, "imageURL", "getCart_CartLineItemOut_response.imageURL");
            lineItemIndex = new StringAttribute( this, "lineItemIndex", "getCart_CartLineItemOut_response.lineItemIndex");
            lineItemSubTotal = new StringAttribute( this, "lineItemSubTotal", "getCart_CartLineItemOut_response.lineItemSubTotal");
            productId = new StringAttribute( this, "productId", "getCart_CartLineItemOut_response.productId");
            productName = new StringAttribute( this, "productName", "getCart_CartLineItemOut_response.productName");
            quantity = new StringAttribute( this, "quantity", "getCart_CartLineItemOut_response.quantity");
            // Built as a BooleanAttribute to match its declared field type; every other attribute
            // here is a StringAttribute.
            shipFast = new BooleanAttribute( this, "shipFast", "getCart_CartLineItemOut_response.shipFast");
            subLineItem1DellPrice = new StringAttribute( this, "subLineItem1DellPrice", "getCart_CartLineItemOut_response.subLineItem1DellPrice");
            subLineItem1Discount = new StringAttribute( this, "subLineItem1Discount", "getCart_CartLineItemOut_response.subLineItem1Discount");
            subLineItem1EstShipDate = new StringAttribute( this, "subLineItem1EstShipDate", "getCart_CartLineItemOut_response.subLineItem1EstShipDate");
            subLineItem1Name = new StringAttribute( this, "subLineItem1Name", "getCart_CartLineItemOut_response.subLineItem1Name");
            subLineItem1Quantity = new StringAttribute( this, "subLineItem1Quantity", "getCart_CartLineItemOut_response.subLineItem1Quantity");
            subLineItem1UnitPrice = new StringAttribute( this, "subLineItem1UnitPrice", "getCart_CartLineItemOut_response.subLineItem1UnitPrice");
            subLineItem2DellPrice = new StringAttribute( this, "subLineItem2DellPrice", "getCart_CartLineItemOut_response.subLineItem2DellPrice");
            subLineItem2Discount = new StringAttribute( this, "subLineItem2Discount", "getCart_CartLineItemOut_response.subLineItem2Discount");
            subLineItem2EstShipDate = new StringAttribute( this, "subLineItem2EstShipDate", "getCart_CartLineItemOut_response.subLineItem2EstShipDate");
            subLineItem2Name = new StringAttribute( this, "subLineItem2Name", "getCart_CartLineItemOut_response.subLineItem2Name");
            subLineItem2Quantity = new StringAttribute( this, "subLineItem2Quantity", "getCart_CartLineItemOut_response.subLineItem2Quantity");
            subLineItem2UnitPrice = new StringAttribute( this, "subLineItem2UnitPrice", "getCart_CartLineItemOut_response.subLineItem2UnitPrice");
            unitPrice = new StringAttribute( this, "unitPrice", "getCart_CartLineItemOut_response.unitPrice");
            // The three v_vms attributes close the list, as in the error record of this call, and
            // use the same qualified naming.
            v_vms_key_attr_ = new StringAttribute(this,"v_vms_key_attr_","getCart_CartLineItemOut_response.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this,"v_vms_link_attr_","getCart_CartLineItemOut_response.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this,"v_vms_link_field_attr_","getCart_CartLineItemOut_response.v_vms_link_field_attr_");
            // Cached after all attributes are built. A failed cast or an error from any attribute
            // surfaces as a VScriptRuntimeException named after this method.
            _v_vms_getCart = (v_vms_getCart_)getRequest();
            return this;

        } catch (Throwable e) {
            throw new VScriptRuntimeException("_getCart_CartLineItemOut_response_",e);
        }
    }

}
