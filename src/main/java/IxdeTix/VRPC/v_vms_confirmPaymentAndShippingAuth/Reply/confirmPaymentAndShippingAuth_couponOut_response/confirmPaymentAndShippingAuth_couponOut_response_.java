/*
 * Holds the five string attributes of a confirmPaymentAndShippingAuth couponOut reply:
 * couponOutAmount, couponOutText and the three v_vms attributes. Setup takes the same two steps as
 * the checkoutOut reply. The constructor only calls the superclass, while
 * _confirmPaymentAndShippingAuth_couponOut_response_ creates the attributes and caches the request
 * cast to v_vms_confirmPaymentAndShippingAuth_.
 * _D_confirmPaymentAndShippingAuth_couponOut_response_ returns the object untouched.
 */
package IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.Reply.confirmPaymentAndShippingAuth_couponOut_response;

import IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.v_vms_confirmPaymentAndShippingAuth_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class confirmPaymentAndShippingAuth_couponOut_response_ extends VRPCOutputDataObject {
    public v_vms_confirmPaymentAndShippingAuth_ _v_vms_confirmPaymentAndShippingAuth;
    public StringAttribute couponOutAmount;
    public StringAttribute couponOutText;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;
    /**
     * Sets no field, so every attribute and the request handle stay null until the initializer is
     * called.
     */
    public confirmPaymentAndShippingAuth_couponOut_response_(
            VRPCRequest irequest, String iattributeName
        )
    {
        super(irequest,iattributeName);

    }
    /**
     * Creates nothing; it returns this with its fields as they are.
     */
    public confirmPaymentAndShippingAuth_couponOut_response_
    _D_confirmPaymentAndShippingAuth_couponOut_response_
        ()
    {
        return this;
    }
    /**
     * Returns this, so the call can be chained onto the constructor; each further call replaces
     * all five attributes with new instances.
     */
    public confirmPaymentAndShippingAuth_couponOut_response_
    _confirmPaymentAndShippingAuth_couponOut_response_
        ()
    {

        try {
            // Qualified names carry the confirmPaymentAndShippingAuth_couponOut_response prefix,
            // so this attribute is registered as
            // "confirmPaymentAndShippingAuth_couponOut_response.couponOutAmount".
            this.couponOutAmount =  new StringAttribute
                                    ( this , "couponOutAmount" ,
                                      "confirmPaymentAndShippingAuth_couponOut_response.couponOutAmount" );
                                    
              this.couponOutText =  new StringAttribute
                                    ( this , "couponOutText" ,
                                      "confirmPaymentAndShippingAuth_couponOut_response.couponOutText" );
                                    
              this.v_vms_key_attr_ =  new StringAttribute
                                    ( this , "v_vms_key_attr_" ,
                                      "confirmPaymentAndShippingAuth_couponOut_response.v_vms_key_attr_" );
                                    
              this.v_vms_link_attr_ =  new StringAttribute
                                    ( this , "v_vms_link_attr_" ,
                                      "confirmPaymentAndShippingAuth_couponOut_response.v_vms_link_attr_" );
                                    
              this.v_vms_link_field_attr_ =  new StringAttribute
                                    ( this , "v_vms_link_field_attr_" ,
                                      "confirmPaymentAndShippingAuth_couponOut_response.v_vms_link_field_attr_" );
                                    
              ;
            // Runs after the attributes exist, so a failed cast leaves them set but this handle
            // null.
            this._v_vms_confirmPaymentAndShippingAuth=(v_vms_confirmPaymentAndShippingAuth_) this
                .getRequest();
            return this;
        }
        catch ( Throwable ex )
        {
            // Any Throwable, errors included, is rethrown as VScriptRuntimeException with this
            // method's name and the original cause.
            throw new VScriptRuntimeException
                ( "_confirmPaymentAndShippingAuth_couponOut_response_", ex );
        }

    }
}
