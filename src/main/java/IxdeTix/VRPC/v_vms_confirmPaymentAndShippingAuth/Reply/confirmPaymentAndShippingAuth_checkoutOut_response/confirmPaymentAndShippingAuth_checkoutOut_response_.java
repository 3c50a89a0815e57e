/*
 * Holds the twenty-four string attributes of a confirmPaymentAndShippingAuth checkoutOut reply,
 * such as billing and shipping addresses, subtotals, discounts, tax, and total price and item
 * figures, as a VRPCOutputDataObject. Setup takes two steps. The constructor only hands the
 * request and attribute name to the superclass. Every field stays null until
 * _confirmPaymentAndShippingAuth_checkoutOut_response_ runs, which creates each StringAttribute
 * owned by this object and then stores the owning request cast to
 * v_vms_confirmPaymentAndShippingAuth_. _D_confirmPaymentAndShippingAuth_checkoutOut_response_
 * returns the object as it is and creates nothing.
 */
package IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.Reply.confirmPaymentAndShippingAuth_checkoutOut_response;

import IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.v_vms_confirmPaymentAndShippingAuth_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class confirmPaymentAndShippingAuth_checkoutOut_response_ extends VRPCOutputDataObject {
    /**
     * Typed handle on the request this reply belongs to. It is null until the initializer runs,
     * and afterwards it is the object getRequest() returns, already cast so callers need no cast
     * of their own.
     */
    public v_vms_confirmPaymentAndShippingAuth_ _v_vms_confirmPaymentAndShippingAuth;
    /**
     * Each StringAttribute field from here down is assigned only in the initializer, so reading
     * one straight after construction yields null; all are public and can be replaced by any
     * caller.
     */
    public StringAttribute billToAddress;
    public StringAttribute billingInfo;
    public StringAttribute deliveryDiscount;
    public StringAttribute deliveryDiscountWithTax;
    public StringAttribute ecoFee;
    public StringAttribute estimatedDeliveryDate;
    public StringAttribute paymentInfo;
    public StringAttribute shipToAddress;
    public StringAttribute shippingAndHandling;
    public StringAttribute shippingAndHandlingDiscount;
    public StringAttribute shippingAndHandlingWithTax;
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
    /**
     * These three are created the same way as the rest: the field name is the short name, and the
     * reply prefix is added to form the qualified name.
     */
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;
    /**
     * Only passes the request and attribute name to the superclass and sets no field here, so the
     * initializer must follow before any attribute or the request handle is used.
     */
    public confirmPaymentAndShippingAuth_checkoutOut_response_(
            VRPCRequest irequest, String iattributeName
        )
    {
        super(irequest,iattributeName);

    }
    /**
     * Returns this without creating attributes or setting the request handle, so every field keeps
     * its current value, which is null on a freshly constructed object.
     */
    public confirmPaymentAndShippingAuth_checkoutOut_response_
    _D_confirmPaymentAndShippingAuth_checkoutOut_response_
        ()
    {
        return this;
    }
    /**
     * Creates the twenty-four attributes in declaration order, then resolves the request handle,
     * and returns this so the call can be chained straight onto the constructor. Calling it a
     * second time replaces each attribute with a new StringAttribute instance.
     */
    public confirmPaymentAndShippingAuth_checkoutOut_response_
    _confirmPaymentAndShippingAuth_checkoutOut_response_
        ()
    {

        try {
            // Each attribute gets this object as owner, its field name as short name, and that
            // name prefixed with confirmPaymentAndShippingAuth_checkoutOut_response and a dot as
            // its qualified name. For example, tax becomes "tax" and
            // "confirmPaymentAndShippingAuth_checkoutOut_response.tax". Adding a field therefore
            // needs both a declaration and an entry here in the same pattern.
            this.billToAddress =  new StringAttribute
                                    ( this , "billToAddress" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.billToAddress" );
                                    
              this.billingInfo =  new StringAttribute
                                    ( this , "billingInfo" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.billingInfo" );
                                    
              this.deliveryDiscount =  new StringAttribute
                                    ( this , "deliveryDiscount" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.deliveryDiscount" );
                                    
              this.deliveryDiscountWithTax =  new StringAttribute
                                    ( this , "deliveryDiscountWithTax" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.deliveryDiscountWithTax" );
                                    
              this.ecoFee =  new StringAttribute
                                    ( this , "ecoFee" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.ecoFee" );
                                    
              this.estimatedDeliveryDate =  new StringAttribute
                                    ( this , "estimatedDeliveryDate" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.estimatedDeliveryDate" );
                                    
              this.paymentInfo =  new StringAttribute
                                    ( this , "paymentInfo" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.paymentInfo" );
                                    
              this.shipToAddress =  new StringAttribute
                                    ( this , "shipToAddress" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.shipToAddress" );
                                    
              this.shippingAndHandling =  new StringAttribute
                                    ( this , "shippingAndHandling" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.shippingAndHandling" );
                                    
              this.shippingAndHandlingDiscount =  new StringAttribute
                                    ( this , "shippingAndHandlingDiscount" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.shippingAndHandlingDiscount" );
                                    
              this.shippingAndHandlingWithTax =  new StringAttribute
                                    ( this , "shippingAndHandlingWithTax" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.shippingAndHandlingWithTax" );
                                    
              this.subTotal =  new StringAttribute
                                    ( this , "subTotal" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.subTotal" );
                                    
              this.subTotalAfterDiscounts =  new StringAttribute
                                    ( this , "subTotalAfterDiscounts" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.subTotalAfterDiscounts" );
                                    
              this.subTotalWithDeliveryWithoutTax =  new StringAttribute
                                    ( this , "subTotalWithDeliveryWithoutTax" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.subTotalWithDeliveryWithoutTax" );
                                    
              this.subTotalWithTax =  new StringAttribute
                                    ( this , "subTotalWithTax" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.subTotalWithTax" );
                                    
              this.tax =  new StringAttribute
                                    ( this , "tax" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.tax" );
                                    
              this.taxRate =  new StringAttribute
                                    ( this , "taxRate" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.taxRate" );
                                    
              this.totalDiscounts =  new StringAttribute
                                    ( this , "totalDiscounts" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.totalDiscounts" );
                                    
              this.totalItems =  new StringAttribute
                                    ( this , "totalItems" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.totalItems" );
                                    
              this.totalPrice =  new StringAttribute
                                    ( this , "totalPrice" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.totalPrice" );
                                    
              this.totalStartingPrice =  new StringAttribute
                                    ( this , "totalStartingPrice" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.totalStartingPrice" );
                                    
              this.v_vms_key_attr_ =  new StringAttribute
                                    ( this , "v_vms_key_attr_" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.v_vms_key_attr_" );
                                    
              this.v_vms_link_attr_ =  new StringAttribute
                                    ( this , "v_vms_link_attr_" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.v_vms_link_attr_" );
                                    
              this.v_vms_link_field_attr_ =  new StringAttribute
                                    ( this , "v_vms_link_field_attr_" ,
                                      "confirmPaymentAndShippingAuth_checkoutOut_response.v_vms_link_field_attr_" );
                                    
              ;
            // The cast runs only after every attribute exists. A request of another type throws
            // ClassCastException, which leaves the attributes assigned but this handle unset. A
            // null request passes the cast and leaves the handle null.
            this._v_vms_confirmPaymentAndShippingAuth=(v_vms_confirmPaymentAndShippingAuth_) this
                .getRequest();
            return this;
        }
        catch ( Throwable ex )
        {
            // Any Throwable from attribute creation or the cast, errors included, is rethrown as
            // VScriptRuntimeException with the method name and the original throwable, so callers
            // see one exception type.
            throw new VScriptRuntimeException
                ( "_confirmPaymentAndShippingAuth_checkoutOut_response_", ex );
        }

    }
}
