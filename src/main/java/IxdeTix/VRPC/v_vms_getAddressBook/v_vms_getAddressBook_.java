/*
 * Request object for the address book call, owning one request data object and three reply data
 * objects and sending the call through its superclass. _v_vms_getAddressBook_() builds the
 * children, and each of them casts getRequest() back to this class. sendVRPC(deviceId) resets the
 * request, fills the request row and sends it.
 */
package IxdeTix.VRPC.v_vms_getAddressBook;

import IxdeTix.VRPC.v_vms_getAddressBook.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_getAddressBook.Reply.getAddress_response.getAddress_response_;
import IxdeTix.VRPC.v_vms_getAddressBook.Reply.getAddress_status_response.getAddress_status_response_;
import IxdeTix.VRPC.v_vms_getAddressBook.Request.getAddressBook_request.getAddressBook_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getAddressBook_ extends VRPCRequest
{ 

public IxdeTix.VRPC.v_vms_getAddressBook.Request.getAddressBook_request.getAddressBook_request_ getAddressBook_request;
public IxdeTix.VRPC.v_vms_getAddressBook.Reply.VRPCError.VRPCError_ VRPCError;
public IxdeTix.VRPC.v_vms_getAddressBook.Reply.getAddress_response.getAddress_response_ getAddress_response;
public IxdeTix.VRPC.v_vms_getAddressBook.Reply.getAddress_status_response.getAddress_status_response_ getAddress_status_response;
public IxdeTix.VRPC.VRPC_ _VRPC;

public v_vms_getAddressBook_ (VRPCProject p_Project, String p_objectName)
{
   super(p_Project, p_objectName);
}

public v_vms_getAddressBook_ _D_v_vms_getAddressBook_()
{
   return this;
}

public v_vms_getAddressBook_ _v_vms_getAddressBook_()
{
try{
   // The project given to the constructor must be an IxdeTix.VRPC.VRPC_, or this cast throws and
   // is wrapped below.
   _VRPC = (IxdeTix.VRPC.VRPC_)getProject();
   // Each child is constructed and initialized in one expression, so the field is assigned only
   // after the child's initializer returns.
   getAddressBook_request = new getAddressBook_request_ (this, "getAddressBook_request")._getAddressBook_request_();
   VRPCError = new VRPCError_ (this, "VRPCError")._VRPCError_();
   getAddress_response = new getAddress_response_ (this, "getAddress_response")._getAddress_response_();
   getAddress_status_response = new getAddress_status_response_ (this, "getAddress_status_response")._getAddress_status_response_();
   return this;
   }
catch(java.lang.Throwable v_temp) {
   throw new VScriptRuntimeException ("_v_vms_getAddressBook_", v_temp);
   }
}

public void sendVRPC(String v_deviceId)
{
try{
   // The row is built after reset() and before send(), so the call goes out carrying the given
   // device id.
   reset();
   getAddressBook_request.prepareVRPC(v_deviceId);
   send();
   }
catch(java.lang.Throwable v_temp) {
   throw new VScriptRuntimeException ("sendVRPC", v_temp);
   }
}

}
