/*
 * Reply data object carrying a status value and its details as strings, alongside the shared key
 * and link attributes. It follows the same two-stage setup as the other reply objects, and its
 * fields stay null until _getAddress_status_response_() runs.
 */
package IxdeTix.VRPC.v_vms_getAddressBook.Reply.getAddress_status_response;

import IxdeTix.VRPC.v_vms_getAddressBook.v_vms_getAddressBook_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getAddress_status_response_ extends VRPCOutputDataObject
{ 

public StringAttribute getAddressStatus;
public StringAttribute getAddressStatusDetails;
public StringAttribute v_vms_key_attr_;
public StringAttribute v_vms_link_attr_;
public StringAttribute v_vms_link_field_attr_;
/**
 * Owning request, cast from getRequest() so callers can reach the sibling request and reply
 * objects.
 */
public v_vms_getAddressBook_ _v_vms_getAddressBook;

public getAddress_status_response_ (VRPCRequest p_Request, String p_objectName)
{
   super(p_Request, p_objectName);
}

/**
 * Returns this without building the attributes.
 */
public getAddress_status_response_ _D_getAddress_status_response_()
{
   return this;
}

/**
 * Creates the five attributes, each qualified with getAddress_status_response, then caches the
 * owning request. Any Throwable, including a failed cast, is rethrown wrapped with this method's
 * name.
 */
public getAddress_status_response_ _getAddress_status_response_()
{
try{
   getAddressStatus = new StringAttribute (this, "getAddressStatus", "getAddress_status_response.getAddressStatus");
   getAddressStatusDetails = new StringAttribute (this, "getAddressStatusDetails", "getAddress_status_response.getAddressStatusDetails");
   v_vms_key_attr_ = new StringAttribute (this, "v_vms_key_attr_", "getAddress_status_response.v_vms_key_attr_");
   v_vms_link_attr_ = new StringAttribute (this, "v_vms_link_attr_", "getAddress_status_response.v_vms_link_attr_");
   v_vms_link_field_attr_ = new StringAttribute (this, "v_vms_link_field_attr_", "getAddress_status_response.v_vms_link_field_attr_");
   _v_vms_getAddressBook = (v_vms_getAddressBook_)getRequest();
   return this;
   }
catch(java.lang.Throwable v_temp) {
   throw new VScriptRuntimeException ("_getAddress_status_response_", v_temp);
   }
}

}
