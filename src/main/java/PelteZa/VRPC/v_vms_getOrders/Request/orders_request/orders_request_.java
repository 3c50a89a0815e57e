/*
 * Holds the input data for getOrders: eight string attributes covering verification, search and
 * paging. After construction, _orders_request_() creates the attributes and caches the owning
 * request. prepareVRPC() then writes one new row with the caller's values plus a fixed page size
 * and site flag, and commits it with applyUpdates(). prepareVRPC needs init to have run on this
 * object and needs the owning request's orders_request field to be set.
 */
package PelteZa.VRPC.v_vms_getOrders.Request.orders_request;

import PelteZa.VRPC.v_vms_getOrders.v_vms_getOrders_;

public class orders_request_
    extends com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject {

  /**
   * prepareVRPC dereferences this field, so calling it before _orders_request_() gives a
   * NullPointerException, which comes out wrapped.
   */
  public v_vms_getOrders_ _v_vms_getOrders;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute isUsSite;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute pageNumber;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute pageSize;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute searchType;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute searchValue;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_key_attr_;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute verifyType;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute verifyValue;
  public PelteZa.VRPC.v_vms_getOrders.Request.orders_request.orders_request_ _orders_request_() {
    try {
      // Each qualified name has the prefix "orders_request.".
      isUsSite = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "isUsSite", "orders_request.isUsSite");
      pageNumber = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "pageNumber", "orders_request.pageNumber");
      pageSize = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "pageSize", "orders_request.pageSize");
      searchType = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "searchType", "orders_request.searchType");
      searchValue = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "searchValue", "orders_request.searchValue");
      v_vms_key_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_key_attr_", "orders_request.v_vms_key_attr_");
      verifyType = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "verifyType", "orders_request.verifyType");
      verifyValue = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "verifyValue", "orders_request.verifyValue");
      _v_vms_getOrders = (v_vms_getOrders_)getRequest();
      return this;
    }
    catch (java.lang.Throwable _t) {
      throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_orders_request_", _t);
    }
  }

  public PelteZa.VRPC.v_vms_getOrders.Request.orders_request.orders_request_ _D_orders_request_() {
    return this;
  }

  /**
   * Values are written through _v_vms_getOrders.orders_request rather than this, so they land in
   * whatever object the owning request holds in that field. Every value is stored as text without
   * parsing or checks, so pageNumber "3" is kept as the string "3".
   */
  public void prepareVRPC(java.lang.String verifyType, java.lang.String verifyValue, java.lang.String searchType, java.lang.String searchValue, java.lang.String pageNumber) {
    try {
      // Every set call below targets this single new row, and nothing is committed until
      // applyUpdates().
      com.telrebex.common.toolkit.bl.datasource.DataRow _orders_request = _v_vms_getOrders.orders_request.getNewRow();
      _v_vms_getOrders.orders_request.verifyType.setStringValue(verifyType, _orders_request);
      _v_vms_getOrders.orders_request.verifyValue.setStringValue(verifyValue, _orders_request);
      _v_vms_getOrders.orders_request.searchType.setStringValue(searchType, _orders_request);
      _v_vms_getOrders.orders_request.searchValue.setStringValue(searchValue, _orders_request);
      _v_vms_getOrders.orders_request.pageNumber.setStringValue(pageNumber, _orders_request);
      // Page size and site flag are fixed here: prepareVRPC(a, b, c, d, "3") stores pageNumber
      // "3", pageSize "10" and isUsSite "True", whatever the caller wants.
      _v_vms_getOrders.orders_request.pageSize.setStringValue("10", _orders_request);
      _v_vms_getOrders.orders_request.isUsSite.setStringValue("True", _orders_request);
      // If any set call above throws, the commit is skipped and the error comes out wrapped with
      // "prepareVRPC".
      _orders_request.applyUpdates();
    }
    catch (java.lang.Throwable _t) {
      throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("prepareVRPC", _t);
    }
  }

  public orders_request_(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest parent, java.lang.String name) {
    super(parent, name);
  }

}
