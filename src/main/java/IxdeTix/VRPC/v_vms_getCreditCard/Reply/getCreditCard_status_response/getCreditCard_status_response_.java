/*
 * Holds a status reply for the credit card request in five string attributes: a status, its
 * details and three key and link attributes. As in the other data objects, the constructor only
 * passes the request and name up. _getCreditCard_status_response_ must then be called to create
 * the attributes, each named under "getCreditCard_status_response.", and to store getRequest()
 * cast to v_vms_getCreditCard_.
 */
package IxdeTix.VRPC.v_vms_getCreditCard.Reply.getCreditCard_status_response;

import IxdeTix.VRPC.v_vms_getCreditCard.v_vms_getCreditCard_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getCreditCard_status_response_ extends VRPCOutputDataObject {
	public v_vms_getCreditCard_ _v_vms_getCreditCard;
 public StringAttribute getCreditCardStatus;
    public StringAttribute getCreditCardStatusDetails;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

	public getCreditCard_status_response_(VRPCRequest request, String name) {
		super(request, name);
		
	}

	
	/**
	 * Only returns this; unlike the method below, it leaves every attribute field null on a fresh
	 * object.
	 */
	public getCreditCard_status_response_ _D_getCreditCard_status_response_() {
		
		return this;
	}
	
	public getCreditCard_status_response_ _getCreditCard_status_response_() {
		
		try {
			getCreditCardStatus = new StringAttribute(this, "getCreditCardStatus", "getCreditCard_status_response.getCreditCardStatus");
			getCreditCardStatusDetails = new StringAttribute(this, "getCreditCardStatusDetails", "getCreditCard_status_response.getCreditCardStatusDetails");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getCreditCard_status_response.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getCreditCard_status_response.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getCreditCard_status_response.v_vms_link_field_attr_");
			
			// The cast comes last, so a request of another type fails only after all five
			// attributes exist; the catch wraps that failure.
			_v_vms_getCreditCard = (v_vms_getCreditCard_) getRequest();
			return this;
		} catch (java.lang.Throwable throwable) {
			throw new VScriptRuntimeException("_getCreditCard_status_response_", throwable);
		}
	}

}
