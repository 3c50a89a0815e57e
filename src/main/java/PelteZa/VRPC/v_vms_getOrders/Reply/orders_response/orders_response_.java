/*
 * Holds the getOrders reply with just one string attribute. As with the other data objects, the
 * constructor only registers the parent and name. _orders_response_() must then be called to
 * create the attribute and cache the typed request.
 */
package PelteZa.VRPC.v_vms_getOrders.Reply.orders_response;

import PelteZa.VRPC.v_vms_getOrders.v_vms_getOrders_;

public class orders_response_
    extends com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject {

  public v_vms_getOrders_ _v_vms_getOrders;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_key_attr_;
  public PelteZa.VRPC.v_vms_getOrders.Reply.orders_response.orders_response_ _orders_response_() {
    try {
      v_vms_key_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_key_attr_", "orders_response.v_vms_key_attr_");
      // If the parent request is not a v_vms_getOrders_, the ClassCastException is wrapped with
      // "_orders_response_".
      _v_vms_getOrders = (v_vms_getOrders_)getRequest();
      return this;
    }
    catch (java.lang.Throwable _t) {
      throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_orders_response_", _t);
    }
  }

  /**
   * No-op that returns this.
   */
  public PelteZa.VRPC.v_vms_getOrders.Reply.orders_response.orders_response_ _D_orders_response_() {
    return this;
  }

  public orders_response_(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest parent, java.lang.String name) {
    super(parent, name);
  }

}
