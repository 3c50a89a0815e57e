/*
 * Describes the top-level reply of the forum-threads call. It holds the thread list and any error
 * as string-valued attributes, along with the shared key and link attributes. The constructor only
 * hands the request and resource key to the base class. The init method, chained right after
 * construction by v_vms_getForumThreads_, creates the attributes and binds the owning request.
 */
package LorbeRix.VRPC.v_vms_getForumThreads.Reply.Forum_thread_response;

import LorbeRix.VRPC.v_vms_getForumThreads.v_vms_getForumThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

@SuppressWarnings("all")
public class Forum_thread_response_ extends VRPCOutputDataObject {
  /**
   * These are string attributes, separate from the Forum_threads and VRPCError objects held by the
   * request.
   */
  public StringAttribute Forum_threads;
  
  public StringAttribute VRPCError;
  
  public StringAttribute v_vms_key_attr_;
  
  public StringAttribute v_vms_link_attr_;
  
  public StringAttribute v_vms_link_field_attr_;
  
  public v_vms_getForumThreads_ _v_vms_getForumThreads;
  
  public Forum_thread_response_(final VRPCRequest request, final String resourceKey) {
    super(request, resourceKey);
  }
  
  public Forum_thread_response_ _D_Forum_thread_response_() {
    return this;
  }
  
  public Forum_thread_response_ _Forum_thread_response_() {
    try {
      this.Forum_threads = new StringAttribute(this, "Forum_threads", "Forum_thread_response.Forum_threads");
      this.VRPCError = new StringAttribute(this, "VRPCError", "Forum_thread_response.VRPCError");
      this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "Forum_thread_response.v_vms_key_attr_");
      this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "Forum_thread_response.v_vms_link_attr_");
      this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "Forum_thread_response.v_vms_link_field_attr_");
      // The request passes itself as owner, so this cast succeeds when the object is built by
      // v_vms_getForumThreads_; any other owner fails here and is rethrown below.
      this._v_vms_getForumThreads = ((v_vms_getForumThreads_) this.getRequest());
      return this;
    } catch (Throwable _t_init_0) {
      throw new VScriptRuntimeException("_Forum_thread_response_", _t_init_0);
    }
  }
}
