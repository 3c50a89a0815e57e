/*
 * Reply data object that holds the VRPCError and unanswered_threads entries as string attributes,
 * alongside three v_vms bookkeeping attributes. All of them are bound under names prefixed with
 * "unanswered_thread_response.". Setup has two steps: the constructor passes the request and name
 * to the superclass, and _unanswered_thread_response_() creates the attributes and links back to
 * the owning request. v_vms_getUnansweredThreads_ chains both steps in one call.
 */
package LorbeRix.VRPC.v_vms_getUnansweredThreads.Reply.unanswered_thread_response;

import LorbeRix.VRPC.v_vms_getUnansweredThreads.v_vms_getUnansweredThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;

public class unanswered_thread_response_ extends VRPCOutputDataObject {
  /**
   * Shares its name with the separate VRPCError_ data object on the request, but here it is a
   * plain string attribute of this object.
   */
  public com.telrebex.clientvdsc.application.datasource.StringAttribute VRPCError;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute unanswered_threads;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_key_attr_;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_attr_;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_field_attr_;
  public v_vms_getUnansweredThreads_ _v_vms_getUnansweredThreads;

  public unanswered_thread_response_(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String attributeName) {
    super(request, attributeName);
  }

  /**
   * Returns this untouched, with no attributes created.
   */
  public unanswered_thread_response_ _D_unanswered_thread_response_() {
    return this;
  }

  public unanswered_thread_response_ _unanswered_thread_response_() {

    try {

      VRPCError = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "VRPCError", "unanswered_thread_response.VRPCError");

      unanswered_threads = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "unanswered_threads", "unanswered_thread_response.unanswered_threads");

      v_vms_key_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_key_attr_", "unanswered_thread_response.v_vms_key_attr_");

      v_vms_link_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_link_attr_", "unanswered_thread_response.v_vms_link_attr_");

      v_vms_link_field_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_link_field_attr_", "unanswered_thread_response.v_vms_link_field_attr_");

      // The cast fails unless the request given to the constructor is a
      // v_vms_getUnansweredThreads_; such a failure is wrapped below.
      _v_vms_getUnansweredThreads = (v_vms_getUnansweredThreads_)getRequest();
    }
    catch (Throwable throwable) {
      throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_unanswered_thread_response_", throwable);
    }

    return this;
  }



}
