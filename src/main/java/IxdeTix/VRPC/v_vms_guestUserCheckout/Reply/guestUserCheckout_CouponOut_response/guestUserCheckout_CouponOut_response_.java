/*
 * Holds the reply data for the guest checkout coupon response: a coupon amount and text plus three
 * v_vms attributes. As in the other reply objects, the constructor only passes the request and
 * name to the base class. The initializer must be called afterwards to create the attributes and
 * set the self reference cast from getRequest.
 */
package IxdeTix.VRPC.v_vms_guestUserCheckout.Reply.guestUserCheckout_CouponOut_response;

import IxdeTix.VRPC.v_vms_guestUserCheckout.v_vms_guestUserCheckout_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/*
 * Reply Data Object.
 */
public class guestUserCheckout_CouponOut_response_ extends VRPCOutputDataObject
{
    /* VScript Connectivity constructors. */
    public guestUserCheckout_CouponOut_response_(VRPCRequest request, String name)
    {
        // Only the base class is set up here; the five attribute fields remain null after this
        // constructor returns.
        super(request, name);
    }

    /**
     * Creates the five attributes, qualifying each short name with
     * "guestUserCheckout_CouponOut_response.", then returns this for chaining. A failing step,
     * such as the cast, is rethrown as VScriptRuntimeException.
     */
    public guestUserCheckout_CouponOut_response_ _guestUserCheckout_CouponOut_response_()
    {
        try
        {
            /* Add all attributes to this Data Object. */
            couponOutAmount = new StringAttribute(this, "couponOutAmount", "guestUserCheckout_CouponOut_response.couponOutAmount");
            couponOutText = new StringAttribute(this, "couponOutText", "guestUserCheckout_CouponOut_response.couponOutText");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "guestUserCheckout_CouponOut_response.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "guestUserCheckout_CouponOut_response.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "guestUserCheckout_CouponOut_response.v_vms_link_field_attr_");
    
            /* Make this object 'self-aware'. */
            _v_vms_guestUserCheckout  = (v_vms_guestUserCheckout_)getRequest();

            /* return self to caller. */
            return this;
        }
        catch(Throwable throwable)
        {
            /* Bad things happened. */
            throw new VScriptRuntimeException("_guestUserCheckout_CouponOut_response_", throwable);
        }
    }
    /**
     * Returns this without initializing anything, so the attributes remain null unless the
     * initializer ran first.
     */
    public guestUserCheckout_CouponOut_response_ _D_guestUserCheckout_CouponOut_response_()
    {
        return(this);
    }

    /* Extra Static Attributes. */
    public StringAttribute couponOutAmount;
    public StringAttribute couponOutText;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    /* Self attribute. */
    public v_vms_guestUserCheckout_ _v_vms_guestUserCheckout;
}
