/*
 * Holds the input fields of the getProducts call as string attributes and fills them for one call.
 * After the constructor, _product_request_ must run. It creates every attribute, finds the owning
 * request by casting getRequest(), and takes that request's log. Each prepare method then takes a
 * new row from the owning request's product_request, writes only the values it is given, and calls
 * applyUpdates on that row. Any failure, a failed cast included, is rethrown as a
 * VScriptRuntimeException carrying the method's name.
 */
package BrivoZo.VRPC.v_vms_getProducts.Request.product_request;

import BrivoZo.VRPC.v_vms_getProducts.v_vms_getProducts_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class product_request_ extends VRPCInputDataObject {


  public StringAttribute categoryId;
  public StringAttribute hitPerPage;
  public StringAttribute pageNumber;
  public StringAttribute productId;
  public StringAttribute productName;
  public StringAttribute productType;
  public StringAttribute sortBy;
  public StringAttribute sortOrder;
  /**
   * Created with the other attributes, but no prepare method in this class writes it.
   */
  public StringAttribute v_vms_key_attr_;
  public v_vms_getProducts_ _v_vms_getProducts;
  public product_request_(VRPCRequest request, String name) {
    super(request,name);
  }
  /**
   * Returns this as it stands; unlike _product_request_, it creates no attributes and sets no link
   * to the owning request.
   */
  public product_request_ _D_product_request_() {
    return this;
  }
  public product_request_ _product_request_() {
    try {

      //NONVISUAL INSTANCE - INSTANTIATIONS
      categoryId = new StringAttribute(this,"categoryId","product_request.categoryId");

      // Each attribute is built on this object with its short name and a name prefixed by
      // product_request.
      hitPerPage = new StringAttribute(this,"hitPerPage","product_request.hitPerPage");

      pageNumber = new StringAttribute(this,"pageNumber","product_request.pageNumber");

      productId = new StringAttribute(this,"productId","product_request.productId");

      productName = new StringAttribute(this,"productName","product_request.productName");

      productType = new StringAttribute(this,"productType","product_request.productType");

      sortBy = new StringAttribute(this,"sortBy","product_request.sortBy");

      sortOrder = new StringAttribute(this,"sortOrder","product_request.sortOrder");

      v_vms_key_attr_ = new StringAttribute(this,"v_vms_key_attr_","product_request.v_vms_key_attr_");

      //PARENT INSTANCE

      _v_vms_getProducts = (v_vms_getProducts_)getRequest();

      // The cast just above throws if this object was created under any other request type, and
      // the catch below wraps that failure.
      logApp = _v_vms_getProducts.getLog();

      return this;

    }
    catch(Throwable e) {
      throw new VScriptRuntimeException("_product_request_",e);
    }
  }

  public ProjectLog logApp;

  /**
   * Logs through logApp, so this method fails if _product_request_ has not run first.
   */
  public void prepareVRPC(String productName) {
    try {
      logApp.log(70,"prepareVRPC");
      DataRow row;

      // define input paramters
      row = _v_vms_getProducts.product_request.getNewRow();

      // Only productName is written, so prepareVRPC("x") produces a row on which this call sets no
      // other field.
      _v_vms_getProducts.product_request.productName.setStringValue(productName, row);

      row.applyUpdates();

      return;
    }
    catch(Throwable e) {
      throw new VScriptRuntimeException("prepareVRPC",e);
    }
  }

  public void prepareVRPCProduct(String categoryId) {
    try {
      DataRow row;

      // define input paramters
      row = _v_vms_getProducts.product_request.getNewRow();

      // Writes categoryId alone, and unlike prepareVRPC it writes no log entry.
      _v_vms_getProducts.product_request.categoryId.setStringValue(categoryId, row);

      row.applyUpdates();

      return;
    }
    catch(Throwable e) {
      throw new VScriptRuntimeException("prepareVRPCProduct",e);
    }
  }

  public void prepareVRPCProductsCategoryUsingPagination(String categoryID, String sortBy, String sortOrder, String pageIndex, String pageSize) {
    try {
      DataRow row;

      // define input paramters
      row = _v_vms_getProducts.product_request.getNewRow();

      _v_vms_getProducts.product_request.categoryId.setStringValue(categoryID, row);

      _v_vms_getProducts.product_request.sortBy.setStringValue(sortBy, row);

      _v_vms_getProducts.product_request.sortOrder.setStringValue(sortOrder, row);

      // pageIndex goes into pageNumber and pageSize goes into hitPerPage, as strings with no range
      // check. For example, a pageIndex of "2" and a pageSize of "20" are stored exactly as given.
      _v_vms_getProducts.product_request.pageNumber.setStringValue(pageIndex, row);

      _v_vms_getProducts.product_request.hitPerPage.setStringValue(pageSize, row);

      row.applyUpdates();

      return;
    }
    catch(Throwable e) {
      throw new VScriptRuntimeException("prepareVRPCProductsCategoryUsingPagination",e);
    }
  }

  public void prepareVRPCProductsUsingPagination(String prdName, String sortBy, String sortOrder, String pageIndex, String pageSize) {
    try {
      DataRow row;

      // define input paramters
      row = _v_vms_getProducts.product_request.getNewRow();

      // Works like the category variant, except that the first value fills productName instead of
      // categoryId.
      _v_vms_getProducts.product_request.productName.setStringValue(prdName, row);

      _v_vms_getProducts.product_request.sortBy.setStringValue(sortBy, row);

      _v_vms_getProducts.product_request.sortOrder.setStringValue(sortOrder, row);

      _v_vms_getProducts.product_request.pageNumber.setStringValue(pageIndex, row);

      _v_vms_getProducts.product_request.hitPerPage.setStringValue(pageSize, row);

      row.applyUpdates();

      return;
    }
    catch(Throwable e) {
      throw new VScriptRuntimeException("prepareVRPCProductsUsingPagination",e);
    }
  }
}
