/*
 * Describes and fills the input of the forum-response-threads call: a record id, a thread id and a
 * page index, all as strings. After the init method creates the attributes and binds the owning
 * request, prepareVRPC logs the inputs, writes them into one new row and applies it. It reaches
 * the attributes through the request's ForumResponse_thread_request field. That field must
 * therefore be set before prepareVRPC is called.
 */
package LorbeRix.VRPC.v_vms_getForumResponseThreads.Request.ForumResponse_thread_request;

import LorbeRix.VRPC.v_vms_getForumResponseThreads.v_vms_getForumResponseThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

@SuppressWarnings("all")
public class ForumResponse_thread_request_ extends VRPCInputDataObject {
  public StringAttribute Id;
  
  public StringAttribute ThreadId;
  
  /**
   * The page index is carried as text and passed on unchanged.
   */
  public StringAttribute pageIndex;
  
  public StringAttribute v_vms_key_attr_;
  
  public StringAttribute v_vms_link_attr_;
  
  public StringAttribute v_vms_link_field_attr_;
  
  public v_vms_getForumResponseThreads_ _v_vms_getForumResponseThreads;
  
  public ForumResponse_thread_request_(final VRPCRequest request, final String resourceKey) {
    super(request, resourceKey);
  }
  
  public ForumResponse_thread_request_ _D_ForumResponse_thread_request_() {
    return this;
  }
  
  public ForumResponse_thread_request_ _ForumResponse_thread_request_() {
    try {
      this.Id = new StringAttribute(this, "Id", "ForumResponse_thread_request.Id");
      this.ThreadId = new StringAttribute(this, "ThreadId", "ForumResponse_thread_request.ThreadId");
      this.pageIndex = new StringAttribute(this, "pageIndex", "ForumResponse_thread_request.pageIndex");
      this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "ForumResponse_thread_request.v_vms_key_attr_");
      this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "ForumResponse_thread_request.v_vms_link_attr_");
      this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "ForumResponse_thread_request.v_vms_link_field_attr_");
      // This reference must be set before prepareVRPC runs, since prepareVRPC goes through it.
      this._v_vms_getForumResponseThreads = ((v_vms_getForumResponseThreads_) this.getRequest());
      return this;
    } catch (Throwable _t_init_0) {
      throw new VScriptRuntimeException("_ForumResponse_thread_request_", _t_init_0);
    }
  }
  
  /**
   * Example: prepareVRPC("7", "42", "0") prints "Requested Input ID = 7 ThreadID = 42 PageIndex =
   * 0" and writes those three strings into one row. A null argument prints as "null" in the log
   * line.
   */
  public void prepareVRPC(final String Id, final String ThreadId, final String pageIndex) {
    try {
      Platform.println(((((("Requested Input ID = " + Id) + " ThreadID = ") + ThreadId) + " PageIndex = ") + pageIndex));
      // The row and its attributes come from the request's input object, not from this, so the
      // values land in that object's row.
      DataRow row = this._v_vms_getForumResponseThreads.ForumResponse_thread_request.getNewRow();
      this._v_vms_getForumResponseThreads.ForumResponse_thread_request.Id.setStringValue(Id, row);
      this._v_vms_getForumResponseThreads.ForumResponse_thread_request.ThreadId.setStringValue(ThreadId, row);
      this._v_vms_getForumResponseThreads.ForumResponse_thread_request.pageIndex.setStringValue(pageIndex, row);
      // Runs after all three setters, so the row is applied with every input value written.
      row.applyUpdates();
    } catch (Throwable _t_0) {
      // Any failure, including one from the log line or the cast-bound request, is rethrown tagged
      // prepareVRPC.
      throw new VScriptRuntimeException("prepareVRPC", _t_0);
    }
  }
}
