/*
 * Holds the reply data for the guest checkout status response: whether account creation was
 * requested, the checkout status and its details, plus three v_vms attributes. Setup takes two
 * calls in order. The constructor forwards the request and name to VRPCOutputDataObject. The
 * initializer then creates the six attributes and stores the request cast to
 * v_vms_guestUserCheckout_; any field read before that is null.
 */
package IxdeTix.VRPC.v_vms_guestUserCheckout.Reply.guestUserCheckout_Status_response;

import IxdeTix.VRPC.v_vms_guestUserCheckout.v_vms_guestUserCheckout_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/*
 * Reply Data Object.
 */
public class guestUserCheckout_Status_response_ extends VRPCOutputDataObject
{
    /* VScript Connectivity constructors. */
    public guestUserCheckout_Status_response_(VRPCRequest request, String name)
    {
        // Only the base class is set up here; every attribute field is still null after this
        // constructor returns.
        super(request, name);
    }

    /**
     * Qualifies each short name with "guestUserCheckout_Status_response.", so guestCheckOutStatus
     * becomes "guestUserCheckout_Status_response.guestCheckOutStatus", then returns this for
     * chaining.
     */
    public guestUserCheckout_Status_response_ _guestUserCheckout_Status_response_()
    {
        // A failure anywhere in the block surfaces as a VScriptRuntimeException carrying this
        // method's name. This includes a request of another type at the cast.
        try
        {
            /* Add all attributes to this Data Object. */
            createAccountRequested = new StringAttribute(this, "createAccountRequested", "guestUserCheckout_Status_response.createAccountRequested");
            guestCheckOutStatus = new StringAttribute(this, "guestCheckOutStatus", "guestUserCheckout_Status_response.guestCheckOutStatus");
            guestCheckoutStatusDetails = new StringAttribute(this, "guestCheckoutStatusDetails", "guestUserCheckout_Status_response.guestCheckoutStatusDetails");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "guestUserCheckout_Status_response.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "guestUserCheckout_Status_response.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "guestUserCheckout_Status_response.v_vms_link_field_attr_");
    
            /* Make this object 'self-aware'. */
            _v_vms_guestUserCheckout = (v_vms_guestUserCheckout_)getRequest();

            /* return self to caller. */
            return this;
        }
        catch(Throwable throwable)
        {
            /* Bad things happened. */
            throw new VScriptRuntimeException("_guestUserCheckout_Status_response_", throwable);
        }
    }
    /**
     * Returns this untouched; it performs no initialization.
     */
    public guestUserCheckout_Status_response_ _D_guestUserCheckout_Status_response_()
    {
        return(this);
    }

    /* Extra Static Attributes. */
    public StringAttribute createAccountRequested;
    /**
     * The short names match the field names letter for letter, including the differing case of the
     * O in guestCheckOutStatus and guestCheckoutStatusDetails.
     */
    public StringAttribute guestCheckOutStatus;
    public StringAttribute guestCheckoutStatusDetails;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    /* Self Attribute. */
    public v_vms_guestUserCheckout_ _v_vms_guestUserCheckout;
}
