/*
 * Output data object of v_vms_getResponseToExistingThreads that carries a StatusMessage and the
 * three v_vms key and link attributes. Its fields are null after construction. Only
 * _responseToExisting_threads_ fills them: it builds the attributes, binds the parent request and
 * returns this for chaining.
 */
package LorbeRix.VRPC.v_vms_getResponseToExistingThreads.Reply.responseToExisting_threads;

import LorbeRix.VRPC.v_vms_getResponseToExistingThreads.v_vms_getResponseToExistingThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class responseToExisting_threads_ extends VRPCOutputDataObject {
  // Parent object
  public v_vms_getResponseToExistingThreads_ _v_vms_getResponseToExistingThreads;
  
  // Attributes
  public StringAttribute StatusMessage;
  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;
  
  public responseToExisting_threads_(VRPCRequest request, String name) {
    super(request, name);
  }
  
  /**
   * Returns this unchanged; unlike _responseToExisting_threads_, it creates no attributes.
   */
  public responseToExisting_threads_ _D_responseToExisting_threads_() {
    return this;
  }
  
  // Object instantiation code
  public responseToExisting_threads_ _responseToExisting_threads_() {
    try {
      // Qualified names use the "responseToExisting_threads." prefix, which differs from the
      // prefix of the sibling response object.
      StatusMessage = new StringAttribute(this, "StatusMessage", "responseToExisting_threads.StatusMessage");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "responseToExisting_threads.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "responseToExisting_threads.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "responseToExisting_threads.v_vms_link_field_attr_");
      // This runs after the attributes are created, so a failed cast still leaves all four
      // attributes assigned.
      _v_vms_getResponseToExistingThreads = (v_vms_getResponseToExistingThreads_)this.getRequest();
      
      return this;
    } catch (Throwable e) {
      // Every Throwable is wrapped, so callers only ever see VScriptRuntimeException tagged with
      // this method's name.
      throw new VScriptRuntimeException("_responseToExisting_threads_", e);
    }
  }
}
