/*
 * Request data object holding the device id, user name and password for the address book call,
 * plus the shared key and link attributes. After two-stage setup, prepareVRPC fills a fresh data
 * row for the call. The owning request's sendVRPC calls it between reset() and send().
 */
package IxdeTix.VRPC.v_vms_getAddressBook.Request.getAddressBook_request;

import IxdeTix.VRPC.v_vms_getAddressBook.v_vms_getAddressBook_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class getAddressBook_request_ extends VRPCInputDataObject
{ 

public StringAttribute deviceId;
public StringAttribute password;
public StringAttribute userName;
public StringAttribute v_vms_key_attr_;
public StringAttribute v_vms_link_attr_;
public StringAttribute v_vms_link_field_attr_;
public v_vms_getAddressBook_ _v_vms_getAddressBook;

public getAddressBook_request_ (VRPCRequest p_Request, String p_objectName)
{
   super(p_Request, p_objectName);
}

public getAddressBook_request_ _D_getAddressBook_request_()
{
   return this;
}

/**
 * Must run before prepareVRPC, which reaches this object only through the _v_vms_getAddressBook
 * reference set here.
 */
public getAddressBook_request_ _getAddressBook_request_()
{
try{
   deviceId = new StringAttribute (this, "deviceId", "getAddressBook_request.deviceId");
   password = new StringAttribute (this, "password", "getAddressBook_request.password");
   userName = new StringAttribute (this, "userName", "getAddressBook_request.userName");
   v_vms_key_attr_ = new StringAttribute (this, "v_vms_key_attr_", "getAddressBook_request.v_vms_key_attr_");
   v_vms_link_attr_ = new StringAttribute (this, "v_vms_link_attr_", "getAddressBook_request.v_vms_link_attr_");
   v_vms_link_field_attr_ = new StringAttribute (this, "v_vms_link_field_attr_", "getAddressBook_request.v_vms_link_field_attr_");
   _v_vms_getAddressBook = (v_vms_getAddressBook_)getRequest();
   return this;
   }
catch(java.lang.Throwable v_temp) {
   throw new VScriptRuntimeException ("_getAddressBook_request_", v_temp);
   }
}

/**
 * Only deviceId is written; userName and password are not set by this method.
 */
public void prepareVRPC(String v_deviceId)
{
try{
   // The row comes through the owning request's getAddressBook_request field rather than this, so
   // that field must already point at this object. The owner assigns it only after this object's
   // initializer returns.
   DataRow v_dataRow = _v_vms_getAddressBook.getAddressBook_request.getNewRow();
   _v_vms_getAddressBook.getAddressBook_request.deviceId.setStringValue(v_deviceId, v_dataRow);
   // Called after setStringValue, so the device id is already on the row when its updates are
   // applied.
   v_dataRow.applyUpdates();
   }
catch(java.lang.Throwable v_temp) {
   throw new VScriptRuntimeException ("prepareVRPC", v_temp);
   }
}

}
