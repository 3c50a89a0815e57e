/*
 * Holds the input side of the getThreads request: string attributes for an id, paging and sorting,
 * plus three v_vms bookkeeping attributes. As with the reply objects, the constructor only passes
 * the request and name to the superclass, and _thread_request_() must run afterwards to create the
 * attributes and store the owning request. prepareVRPC then fills one new row with the caller's
 * values and applies it. It reaches the attributes through the owning request's thread_request
 * field rather than through this, so that field must already point at an initialised instance.
 */
package LorbeRix.VRPC.v_vms_getThreads.Request.thread_request;

import LorbeRix.VRPC.v_vms_getThreads.v_vms_getThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

public class thread_request_ extends VRPCInputDataObject {
  public StringAttribute Id;
  public StringAttribute pageIndex;
  public StringAttribute pageSize;
  public StringAttribute sortBy;
  public StringAttribute sortOrder;
  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;
  public v_vms_getThreads_ _v_vms_getThreads;
	
  public thread_request_(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String attributeName) {

    super(request, attributeName);
  }

  /**
   * Returns this untouched; no attributes are created here.
   */
  public thread_request_ _D_thread_request_() {
    return this;
  }

  public thread_request_ _thread_request_() {

    try {

      Id = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "Id", "thread_request.Id");
      pageIndex = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "pageIndex", "thread_request.pageIndex");
	  pageSize = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "pageSize", "thread_request.pageSize");
      sortBy = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "sortBy", "thread_request.sortBy");
      sortOrder = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "sortOrder", "thread_request.sortOrder");
      v_vms_key_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_key_attr_", "thread_request.v_vms_key_attr_");
      v_vms_link_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_link_attr_", "thread_request.v_vms_link_attr_");
      v_vms_link_field_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_link_field_attr_", "thread_request.v_vms_link_field_attr_");
      // Read later by prepareVRPC; the cast fails unless this object was built with a
      // v_vms_getThreads_ as its request.
      _v_vms_getThreads = (v_vms_getThreads_)getRequest();
    }
    catch (Throwable throwable) {
      throw new VScriptRuntimeException("_thread_request_", throwable);
    }

    return this;
  }



  /**
   * Every argument is stored as a string, with no parsing or checks. For example,
   * prepareVRPC("42", "date", "desc", "20", "1") sets Id=42, sortBy=date, sortOrder=desc,
   * pageSize=20 and pageIndex=1. The parameters take page size before page index, while the log
   * line prints page index first.
   */
  public void prepareVRPC(String strCommunityId, String strSortBy, String strSortOrder, String strPageSize, String strPageIndex) {
    try {
       
       // Null arguments print as "null" here because of string concatenation.
       Platform.println("Requested Input Id = " + strCommunityId + " SortBy = " + strSortBy + " SortOrder = " + strSortOrder + " PageIndex = " + strPageIndex + " PageSize =" + strPageSize);
       // A fresh row is taken on each call; the three v_vms attributes are never set on it.
       DataRow rowthread_request = _v_vms_getThreads.thread_request.getNewRow();
       _v_vms_getThreads.thread_request.Id.setStringValue(strCommunityId, rowthread_request);
       _v_vms_getThreads.thread_request.sortBy.setStringValue(strSortBy, rowthread_request);
       _v_vms_getThreads.thread_request.sortOrder.setStringValue(strSortOrder, rowthread_request);
       _v_vms_getThreads.thread_request.pageSize.setStringValue(strPageSize, rowthread_request);
       _v_vms_getThreads.thread_request.pageIndex.setStringValue(strPageIndex, rowthread_request);
      
         
       // Runs only after all five setters have succeeded, so the row is applied with every value
       // in place; if any setter throws, applyUpdates is skipped.
       rowthread_request.applyUpdates();
      
       return;
        

    }
    catch (Throwable throwable) {
      // Wraps any failure, including a null owning request or a null thread_request field, with
      // this method's name.
      throw new VScriptRuntimeException("prepareVRPC", throwable);
    }
  }
    
}
