/*
 * Output data object of the v_vms_getResponseToExistingThreads request, holding five string
 * attributes that include VRPCError and responseToExisting_threads. The constructor only registers
 * the object with its request and name. The attribute fields stay null until
 * _responseToExisting_thread_response_ runs, which creates each attribute and links back to the
 * owning request. That method returns this, so a caller can chain it straight after the
 * constructor.
 */
package LorbeRix.VRPC.v_vms_getResponseToExistingThreads.Reply.responseToExisting_thread_response;

import LorbeRix.VRPC.v_vms_getResponseToExistingThreads.v_vms_getResponseToExistingThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class responseToExisting_thread_response_ extends VRPCOutputDataObject {
  // Parent object
  public v_vms_getResponseToExistingThreads_ _v_vms_getResponseToExistingThreads;
  
  // Attributes
  public StringAttribute VRPCError;
  public StringAttribute responseToExisting_threads;
  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;
  
  /**
   * Passes the owning request and this object's name to VRPCOutputDataObject; no attribute exists
   * yet at this point.
   */
  public responseToExisting_thread_response_(VRPCRequest request, String name) {
    super(request, name);
  }
  
  /**
   * Returns this as it is and creates no attributes.
   */
  public responseToExisting_thread_response_ _D_responseToExisting_thread_response_() {
    return this;
  }
  
  // Object instantiation code
  public responseToExisting_thread_response_ _responseToExisting_thread_response_() {
    try {
      // Each attribute gets its short name and a qualified name that starts with
      // "responseToExisting_thread_response.", the same prefix for all five.
      VRPCError = new StringAttribute(this, "VRPCError", "responseToExisting_thread_response.VRPCError");
      responseToExisting_threads = new StringAttribute(this, "responseToExisting_threads", "responseToExisting_thread_response.responseToExisting_threads");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "responseToExisting_thread_response.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "responseToExisting_thread_response.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "responseToExisting_thread_response.v_vms_link_field_attr_");
      // The owning request is cast to v_vms_getResponseToExistingThreads_; if it is another type,
      // the ClassCastException is caught below after all five attributes have already been
      // assigned.
      _v_vms_getResponseToExistingThreads = (v_vms_getResponseToExistingThreads_)this.getRequest();
      
      return this;
    } catch (Throwable e) {
      // Any Throwable, a failed cast included, is rethrown as VScriptRuntimeException tagged with
      // this method's name.
      throw new VScriptRuntimeException("_responseToExisting_thread_response_", e);
    }
  }
}
