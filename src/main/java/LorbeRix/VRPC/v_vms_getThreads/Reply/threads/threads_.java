/*
 * Describes the shape of one entry in the getThreads reply. It is a reply data object whose public
 * attributes cover a forum id, an id, a last posted date, a reply count, a title, two paging
 * values and three v_vms bookkeeping attributes. Each attribute is bound to this object under a
 * name prefixed with "threads.". Construction has two steps: the constructor only passes the
 * request and attribute name to the superclass, and _threads_() must then be called to create the
 * attributes and link back to the owning request. Until that call every attribute field is null.
 */
package LorbeRix.VRPC.v_vms_getThreads.Reply.threads;

import LorbeRix.VRPC.v_vms_getThreads.v_vms_getThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;

public class threads_ extends VRPCOutputDataObject {
  public com.telrebex.clientvdsc.application.datasource.StringAttribute ForumId;
  public com.telrebex.clientvdsc.application.datasource.IDAttribute Id;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute LastPostedDate;
  public com.telrebex.clientvdsc.application.datasource.IntegerAttribute ReplyCount;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute Title;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute hasNextPage;
  public com.telrebex.clientvdsc.application.datasource.IntegerAttribute totalPageCount;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_key_attr_;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_attr_;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_field_attr_;
  /**
   * Owning request, set in _threads_() by casting getRequest(); the cast fails unless this object
   * was built with a v_vms_getThreads_ as its request.
   */
  public v_vms_getThreads_ _v_vms_getThreads;

  public threads_(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String attributeName) {
    super(request, attributeName);
  }

  /**
   * Returns this without creating any attributes, so the fields stay null if only this method is
   * called.
   */
  public threads_ _D_threads_() {
    return this;
  }

  /**
   * Returns this so that creation and setup can be chained in one expression, e.g. new
   * threads_(request, "threads")._threads_().
   */
  public threads_ _threads_() {

    try {

      // Each attribute gets this object as its owner, its bare name, and the same name prefixed
      // with "threads.", the prefix being identical for every attribute of this object.
      ForumId = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "ForumId", "threads.ForumId");

      Id = new com.telrebex.clientvdsc.application.datasource.IDAttribute(this, "Id", "threads.Id");

      LastPostedDate = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "LastPostedDate", "threads.LastPostedDate");

      ReplyCount = new com.telrebex.clientvdsc.application.datasource.IntegerAttribute(this, "ReplyCount", "threads.ReplyCount");

      Title = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "Title", "threads.Title");

      hasNextPage = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "hasNextPage", "threads.hasNextPage");

      totalPageCount = new com.telrebex.clientvdsc.application.datasource.IntegerAttribute(this, "totalPageCount", "threads.totalPageCount");

      v_vms_key_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_key_attr_", "threads.v_vms_key_attr_");

      v_vms_link_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_link_attr_", "threads.v_vms_link_attr_");

      v_vms_link_field_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_link_field_attr_", "threads.v_vms_link_field_attr_");

      _v_vms_getThreads = (v_vms_getThreads_)getRequest();
    }
    catch (Throwable throwable) {
      // Any failure, including a failed cast of the request, is rethrown as
      // VScriptRuntimeException tagged with this method's name, so callers never see the raw
      // exception type.
      throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_threads_", throwable);
    }

    return this;
  }



}
