/*
 * Describes the reply data object for the contact-address request, with one string field per reply
 * attribute such as name, phone, email and address parts. Creating the object and setting it up
 * are two separate steps. The constructor only registers the object with its request and name, and
 * _getAddress_response_() then creates every attribute and caches the containing request.
 * v_vms_qetContactAddress_ runs both steps in one expression and stores the result in its
 * getAddress_response field.
 */
package IxdeTix.VRPC.v_vms_qetContactAddress.Reply.getAddress_response;

import IxdeTix.VRPC.v_vms_qetContactAddress.v_vms_qetContactAddress_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * VRPCOutputDataObject class for VRPCOutputDataObject getAddress_response.
 *
 */
public class getAddress_response_ extends VRPCOutputDataObject {

	// One StringAttribute for each attribute in the data model
	public  StringAttribute address1;

	public  StringAttribute address2;

	public  StringAttribute addressIndex;

	public  StringAttribute city;

	public  StringAttribute dayfaxplusext;

	public  StringAttribute dayphoneareacode;

	public  StringAttribute dayphoneplusext;

	public  StringAttribute emailaddress;

	public  StringAttribute firstname;

	public  StringAttribute homephoneplusext;

	public  StringAttribute isDefaultBillingAddress;

	public  StringAttribute isDefaultShippingAddress;

	public  StringAttribute lastname;

	public  StringAttribute listOfAddressesInText;

	public  StringAttribute middleinitial;

	public  StringAttribute mobilephoneplusext;

	public  StringAttribute state;

	public  StringAttribute v_vms_key_attr_;

	public  StringAttribute v_vms_link_attr_;

	public  StringAttribute v_vms_link_field_attr_;

	public  StringAttribute zipplusext;


	/**
	 * Constructor
	 *
	 * @param vrpcRequest the VRPCRequest containing this data object
	 * @param name the name of this data object
	 *
	 */
	public getAddress_response_(VRPCRequest vrpcRequest, String name) {
		// Only the request and name are passed up here, so every attribute field stays null until
		// _getAddress_response_() runs.
		super(vrpcRequest, name);
	}

	/**
	 * The VRPCRequest containing getAddress_response
	 */
	public  v_vms_qetContactAddress_ _v_vms_qetContactAddress;


	/**
	 * Returns this instance without initializing it; _getAddress_response_() initializes the declarations.
	 *
	 * @return getAddress_response_
	 */
	public getAddress_response_ _D_getAddress_response_() {
		// Returning this unchanged lets the initializer end with this call, so the caller receives
		// the same, now initialized, instance.
		return this;
	}

	/**
	 * Initializer for all VRPC declarations.
	 *
	 */
	public getAddress_response_ _getAddress_response_() {
		try{
			// Each attribute takes this object as owner, its short name, and a qualified name
			// prefixed with the data object name, for example "getAddress_response.city" for city.
			address1 = new StringAttribute(this,"address1","getAddress_response.address1");

			address2 = new StringAttribute(this,"address2","getAddress_response.address2");

			addressIndex = new StringAttribute(this,"addressIndex","getAddress_response.addressIndex");

			city = new StringAttribute(this,"city","getAddress_response.city");

			dayfaxplusext = new StringAttribute(this,"dayfaxplusext","getAddress_response.dayfaxplusext");

			dayphoneareacode = new StringAttribute(this,"dayphoneareacode","getAddress_response.dayphoneareacode");

			dayphoneplusext = new StringAttribute(this,"dayphoneplusext","getAddress_response.dayphoneplusext");

			emailaddress = new StringAttribute(this,"emailaddress","getAddress_response.emailaddress");

			firstname = new StringAttribute(this,"firstname","getAddress_response.firstname");

			homephoneplusext = new StringAttribute(this,"homephoneplusext","getAddress_response.homephoneplusext");

			isDefaultBillingAddress = new StringAttribute(this,"isDefaultBillingAddress","getAddress_response.isDefaultBillingAddress");

			isDefaultShippingAddress = new StringAttribute(this,"isDefaultShippingAddress","getAddress_response.isDefaultShippingAddress");

			lastname = new StringAttribute(this,"lastname","getAddress_response.lastname");

			listOfAddressesInText = new StringAttribute(this,"listOfAddressesInText","getAddress_response.listOfAddressesInText");

			middleinitial = new StringAttribute(this,"middleinitial","getAddress_response.middleinitial");

			mobilephoneplusext = new StringAttribute(this,"mobilephoneplusext","getAddress_response.mobilephoneplusext");

			state = new StringAttribute(this,"state","getAddress_response.state");

			v_vms_key_attr_ = new StringAttribute(this,"v_vms_key_attr_","getAddress_response.v_vms_key_attr_");

			v_vms_link_attr_ = new StringAttribute(this,"v_vms_link_attr_","getAddress_response.v_vms_link_attr_");

			v_vms_link_field_attr_ = new StringAttribute(this,"v_vms_link_field_attr_","getAddress_response.v_vms_link_field_attr_");

			zipplusext = new StringAttribute(this,"zipplusext","getAddress_response.zipplusext");


			// The cast succeeds only when the containing request is a v_vms_qetContactAddress_.
			// Otherwise the ClassCastException is caught and wrapped below.
			_v_vms_qetContactAddress = (v_vms_qetContactAddress_)getRequest();

		}catch(Throwable t){
			// A failure in any attribute constructor or in the cast ends up here. Fields assigned
			// before the failure stay set, later ones stay null, and the cause is wrapped with the
			// initializer's name.
			throw new VScriptRuntimeException("_getAddress_response_",t);
		}
		// This is reached only after every assignment succeeded, so the returned instance has all
		// attributes and the request reference set.
		return _D_getAddress_response_();
	}

}
