/*
 * Reply data object holding string attributes for an error message and a stack trace, plus the key
 * and link attributes shared by every data object of this request. The constructor only passes the
 * request and name up, so every attribute field stays null until _VRPCError_() creates them and
 * caches the owning request.
 */
package IxdeTix.VRPC.v_vms_getAddressBook.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_getAddressBook.v_vms_getAddressBook_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject
{ 

public StringAttribute Message;
public StringAttribute StackTrace;
public StringAttribute v_vms_key_attr_;
public StringAttribute v_vms_link_attr_;
public StringAttribute v_vms_link_field_attr_;
public v_vms_getAddressBook_ _v_vms_getAddressBook;

public VRPCError_ (VRPCRequest p_Request, String p_objectName)
{
   super(p_Request, p_objectName);
}

public VRPCError_ _D_VRPCError_()
{
   return this;
}

/**
 * Second-stage initializer that returns this so the owner can chain it onto the constructor. Any
 * Throwable, including a failed cast of getRequest(), is rethrown as a VScriptRuntimeException
 * tagged with this method's name.
 */
public VRPCError_ _VRPCError_()
{
try{
   Message = new StringAttribute (this, "Message", "VRPCError.Message");
   StackTrace = new StringAttribute (this, "StackTrace", "VRPCError.StackTrace");
   v_vms_key_attr_ = new StringAttribute (this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
   v_vms_link_attr_ = new StringAttribute (this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
   v_vms_link_field_attr_ = new StringAttribute (this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
   _v_vms_getAddressBook = (v_vms_getAddressBook_)getRequest();
   return this;
   }
catch(java.lang.Throwable v_temp) {
   throw new VScriptRuntimeException ("_VRPCError_", v_temp);
   }
}

}
