/*
 * Input data object of v_vms_getResponseToExistingThreads holding Id, Message, ThreadId, postedBy
 * and the v_vms key and link attributes. _responseToExisting_thread_request_ must run first,
 * because it creates the attributes and sets the parent request reference that prepareVRPC reads.
 * prepareVRPC then logs its arguments and adds one new row to the parent's
 * responseToExisting_thread_request object. It writes the four values into that row and applies
 * the updates.
 */
package LorbeRix.VRPC.v_vms_getResponseToExistingThreads.Request.responseToExisting_thread_request;

import LorbeRix.VRPC.v_vms_getResponseToExistingThreads.v_vms_getResponseToExistingThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

public class responseToExisting_thread_request_ extends VRPCInputDataObject {
  // Parent object
  public v_vms_getResponseToExistingThreads_ _v_vms_getResponseToExistingThreads;
  
  // Attributes
  public StringAttribute Id;
  public StringAttribute Message;
  public StringAttribute ThreadId;
  public StringAttribute postedBy;
  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;
  
  /**
   * Only registers the request and name; the attribute and parent fields stay null here.
   */
  public responseToExisting_thread_request_(VRPCRequest request, String name) {
    super(request, name);
  }
  
  /**
   * Returns this without creating attributes or binding the parent.
   */
  public responseToExisting_thread_request_ _D_responseToExisting_thread_request_() {
    return this;
  }
  
  // Object instantiation code
  public responseToExisting_thread_request_ _responseToExisting_thread_request_() {
    try {
      // Qualified names all start with "responseToExisting_thread_request.".
      Id = new StringAttribute(this, "Id", "responseToExisting_thread_request.Id");
      Message = new StringAttribute(this, "Message", "responseToExisting_thread_request.Message");
      ThreadId = new StringAttribute(this, "ThreadId", "responseToExisting_thread_request.ThreadId");
      postedBy = new StringAttribute(this, "postedBy", "responseToExisting_thread_request.postedBy");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "responseToExisting_thread_request.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "responseToExisting_thread_request.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "responseToExisting_thread_request.v_vms_link_field_attr_");
      // prepareVRPC dereferences this field, so calling it before this method has run throws a
      // NullPointerException, which prepareVRPC wraps.
      _v_vms_getResponseToExistingThreads = (v_vms_getResponseToExistingThreads_)this.getRequest();
      
      return this;
    } catch (Throwable e) {
      throw new VScriptRuntimeException("_responseToExisting_thread_request_", e);
    }
  }
  
  // Instance functions
  // Function: prepareVRPC
  public void prepareVRPC(String id, String messg, String threadId, String postedBy) {
    try {
      // A null argument shows up as "null" in this log line, because string concatenation converts
      // it.
      Platform.println("Requested Input Id = " + id + " Message = " + messg + " threadID = " + threadId + " postedBy = " + postedBy);
      
      // The row is taken from the parent request's responseToExisting_thread_request field rather
      // than from this, and every setter below writes into that same row.
      DataRow row = _v_vms_getResponseToExistingThreads.responseToExisting_thread_request.getNewRow();
      _v_vms_getResponseToExistingThreads.responseToExisting_thread_request.Id.setStringValue(id, row);
      _v_vms_getResponseToExistingThreads.responseToExisting_thread_request.Message.setStringValue(messg, row);
      _v_vms_getResponseToExistingThreads.responseToExisting_thread_request.ThreadId.setStringValue(threadId, row);
      _v_vms_getResponseToExistingThreads.responseToExisting_thread_request.postedBy.setStringValue(postedBy, row);
      // If any setter above throws, applyUpdates is skipped for this row.
      row.applyUpdates();
      
    } catch (Throwable e) {
      // Any failure is rethrown with the tag "prepareVRPC".
      throw new VScriptRuntimeException("prepareVRPC", e);
    }
  }  
}
