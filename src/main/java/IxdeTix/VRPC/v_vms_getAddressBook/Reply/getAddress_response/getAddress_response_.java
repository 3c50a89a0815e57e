/*
 * Reply data object describing one address book entry as string attributes: name and title,
 * company, postal address, phone and fax numbers, email, a guid, an index, default billing and
 * shipping flags, and a text list of addresses. Construction is two-stage. The constructor only
 * hands the request and object name to the superclass, and _getAddress_response_() then creates
 * the attributes and caches the owning request. Until that second call, every attribute field is
 * null.
 */
package IxdeTix.VRPC.v_vms_getAddressBook.Reply.getAddress_response;

import IxdeTix.VRPC.v_vms_getAddressBook.v_vms_getAddressBook_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getAddress_response_ extends VRPCOutputDataObject
{ 

/**
 * Each attribute gets a short name and a name qualified with getAddress_response, both set in
 * _getAddress_response_().
 */
public StringAttribute address1;
public StringAttribute address2;
public StringAttribute addressIndex;
public StringAttribute city;
public StringAttribute companyName;
public StringAttribute dayfaxplusext;
public StringAttribute dayphoneareacode;
public StringAttribute dayphoneplusext;
public StringAttribute emailaddress;
public StringAttribute firstname;
public StringAttribute guId;
public StringAttribute homephoneplusext;
/**
 * The default flags are strings like every other attribute here, so any conversion to a boolean is
 * left to the code that reads them.
 */
public StringAttribute isDefaultBillingAddress;
public StringAttribute isDefaultShippingAddress;
public StringAttribute lastname;
public StringAttribute listOfAddressesInText;
public StringAttribute middleinitial;
public StringAttribute mobilephoneplusext;
public StringAttribute state;
public StringAttribute title;
/**
 * The three v_vms_ attributes appear on every request and reply object of this request, each
 * qualified with its own object name.
 */
public StringAttribute v_vms_key_attr_;
public StringAttribute v_vms_link_attr_;
public StringAttribute v_vms_link_field_attr_;
public StringAttribute zipplusext;
/**
 * Back-reference to the owning request, set from getRequest() during initialization.
 */
public v_vms_getAddressBook_ _v_vms_getAddressBook;

public getAddress_response_ (VRPCRequest p_Request, String p_objectName)
{
   super(p_Request, p_objectName);
}

/**
 * Returns this without creating any attribute, so the fields stay null if only this is called.
 */
public getAddress_response_ _D_getAddress_response_()
{
   return this;
}

/**
 * Builds all twenty-four attributes and returns this, so the owning request can chain it onto the
 * constructor.
 */
public getAddress_response_ _getAddress_response_()
{
try{
   address1 = new StringAttribute (this, "address1", "getAddress_response.address1");
   address2 = new StringAttribute (this, "address2", "getAddress_response.address2");
   addressIndex = new StringAttribute (this, "addressIndex", "getAddress_response.addressIndex");
   city = new StringAttribute (this, "city", "getAddress_response.city");
   companyName = new StringAttribute (this, "companyName", "getAddress_response.companyName");
   dayfaxplusext = new StringAttribute (this, "dayfaxplusext", "getAddress_response.dayfaxplusext");
   dayphoneareacode = new StringAttribute (this, "dayphoneareacode", "getAddress_response.dayphoneareacode");
   dayphoneplusext = new StringAttribute (this, "dayphoneplusext", "getAddress_response.dayphoneplusext");
   emailaddress = new StringAttribute (this, "emailaddress", "getAddress_response.emailaddress");
   firstname = new StringAttribute (this, "firstname", "getAddress_response.firstname");
   guId = new StringAttribute (this, "guId", "getAddress_response.guId");
   homephoneplusext = new StringAttribute (this, "homephoneplusext", "getAddress_response.homephoneplusext");
   isDefaultBillingAddress = new StringAttribute (this, "isDefaultBillingAddress", "getAddress_response.isDefaultBillingAddress");
   isDefaultShippingAddress = new StringAttribute (this, "isDefaultShippingAddress", "getAddress_response.isDefaultShippingAddress");
   lastname = new StringAttribute (this, "lastname", "getAddress_response.lastname");
   listOfAddressesInText = new StringAttribute (this, "listOfAddressesInText", "getAddress_response.listOfAddressesInText");
   middleinitial = new StringAttribute (this, "middleinitial", "getAddress_response.middleinitial");
   mobilephoneplusext = new StringAttribute (this, "mobilephoneplusext", "getAddress_response.mobilephoneplusext");
   state = new StringAttribute (this, "state", "getAddress_response.state");
   title = new StringAttribute (this, "title", "getAddress_response.title");
   v_vms_key_attr_ = new StringAttribute (this, "v_vms_key_attr_", "getAddress_response.v_vms_key_attr_");
   v_vms_link_attr_ = new StringAttribute (this, "v_vms_link_attr_", "getAddress_response.v_vms_link_attr_");
   v_vms_link_field_attr_ = new StringAttribute (this, "v_vms_link_field_attr_", "getAddress_response.v_vms_link_field_attr_");
   zipplusext = new StringAttribute (this, "zipplusext", "getAddress_response.zipplusext");
   // The cast fails if the request given to the constructor is not a v_vms_getAddressBook_. That
   // ClassCastException, like any other error above, is wrapped by the catch below.
   _v_vms_getAddressBook = (v_vms_getAddressBook_)getRequest();
   return this;
   }
catch(java.lang.Throwable v_temp) {
   throw new VScriptRuntimeException ("_getAddress_response_", v_temp);
   }
}

}
