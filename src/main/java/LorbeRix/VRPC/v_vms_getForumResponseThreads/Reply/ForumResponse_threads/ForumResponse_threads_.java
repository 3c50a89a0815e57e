/*
 * Describes the reply rows of the forum-response-threads call as typed attributes: message,
 * author, reply date and paging fields for each reply. The constructor only passes the request and
 * resource key to the base class. The init method must run next to create the attributes and bind
 * the owning request. Only after that can the sorting query be built, since it uses the ReplyDate
 * attribute.
 */
package LorbeRix.VRPC.v_vms_getForumResponseThreads.Reply.ForumResponse_threads;

import LorbeRix.VRPC.v_vms_getForumResponseThreads.v_vms_getForumResponseThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;

@SuppressWarnings("all")
public class ForumResponse_threads_ extends VRPCOutputDataObject {
  public StringAttribute IsReplyExisted;
  
  public StringAttribute Message;
  
  public StringAttribute PostedBy;
  
  public StringAttribute ReplyDate;
  
  public StringAttribute hasNextPage;
  
  /**
   * This is the only integer-typed attribute here; hasNextPage is kept as a string.
   */
  public IntegerAttribute totalPageCount;
  
  /**
   * These v_vms_ key and link attributes are built the same way on the sibling error and request
   * objects.
   */
  public StringAttribute v_vms_key_attr_;
  
  public StringAttribute v_vms_link_attr_;
  
  public StringAttribute v_vms_link_field_attr_;
  
  /**
   * Set by the init method and null until then.
   */
  public v_vms_getForumResponseThreads_ _v_vms_getForumResponseThreads;
  
  public ForumResponse_threads_(final VRPCRequest request, final String resourceKey) {
    super(request, resourceKey);
  }
  
  /**
   * Returns the instance unchanged and does no setup.
   */
  public ForumResponse_threads_ _D_ForumResponse_threads_() {
    return this;
  }
  
  public ForumResponse_threads_ _ForumResponse_threads_() {
    try {
      // Each attribute takes this object as owner, its short name, and that name qualified by the
      // object name.
      this.IsReplyExisted = new StringAttribute(this, "IsReplyExisted", "ForumResponse_threads.IsReplyExisted");
      this.Message = new StringAttribute(this, "Message", "ForumResponse_threads.Message");
      this.PostedBy = new StringAttribute(this, "PostedBy", "ForumResponse_threads.PostedBy");
      this.ReplyDate = new StringAttribute(this, "ReplyDate", "ForumResponse_threads.ReplyDate");
      this.hasNextPage = new StringAttribute(this, "hasNextPage", "ForumResponse_threads.hasNextPage");
      this.totalPageCount = new IntegerAttribute(this, "totalPageCount", "ForumResponse_threads.totalPageCount");
      this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "ForumResponse_threads.v_vms_key_attr_");
      this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "ForumResponse_threads.v_vms_link_attr_");
      this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "ForumResponse_threads.v_vms_link_field_attr_");
      // Throws ClassCastException if the owning request is not the forum-response-threads call;
      // the catch below rewraps it.
      this._v_vms_getForumResponseThreads = ((v_vms_getForumResponseThreads_) this.getRequest());
      return this;
    } catch (Throwable _t_init_0) {
      // Any failure, including an Error, is rethrown as a VScriptRuntimeException labelled with
      // this method's name.
      throw new VScriptRuntimeException("_ForumResponse_threads_", _t_init_0);
    }
  }
  
  /**
   * Requires the init method to have run first; otherwise a null ReplyDate is placed in the sort
   * order.
   */
  public MutableDataQuery qry_sortBy_MostRecentReplies() {
    try {
      // The constraint array is empty, so the query gets no filter.
      final DataConstraint[] _where_qry_sortBy_MostRecentReplies = new DataConstraint[]{
        
      };
      // There is a single sort key, ReplyDate, with the flag passed as false.
      final DataSourceAttributeSortOrder[] _order_qry_sortBy_MostRecentReplies = new DataSourceAttributeSortOrder[]{
        new DataSourceAttributeSortOrder(this.ReplyDate, false)
      };
      return this.createQuery(_where_qry_sortBy_MostRecentReplies, _order_qry_sortBy_MostRecentReplies, false, null);
    } catch (Throwable _t_0) {
      throw new VScriptRuntimeException("qry_sortBy_MostRecentReplies", _t_0);
    }
  }
}
