/*
 * Holds the success reply of an update-credit-card call: a status, its details and the three v_vms
 * key and link attributes, each a string attribute owned by this object. Setup takes two steps, as
 * in the error reply. The constructor passes the request and schema to the superclass, and
 * _updateCreditCard_response_ must then run before any attribute is read, because until then every
 * attribute field is null.
 */
package IxdeTix.VRPC.v_vms_updateCreditCard.Reply.updateCreditCard_response;

import IxdeTix.VRPC.v_vms_updateCreditCard.v_vms_updateCreditCard_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class updateCreditCard_response_ extends VRPCOutputDataObject
{
  public v_vms_updateCreditCard_ _v_vms_updateCreditCard;
  public StringAttribute updateCreditCardStatus;
  public StringAttribute updateCreditCardStatusDetails;
  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;

  public updateCreditCard_response_(VRPCRequest request, String schema)
  {
    super(request, schema);
  }

  public updateCreditCard_response_ _D_updateCreditCard_response_()
  {
    return this;
  }
  
  public updateCreditCard_response_ _updateCreditCard_response_()
  {
    try
    {
      // The third argument qualifies each attribute with the schema name, so
      // updateCreditCardStatus is registered as updateCreditCard_response.updateCreditCardStatus.
      updateCreditCardStatus = new StringAttribute(this, "updateCreditCardStatus", "updateCreditCard_response.updateCreditCardStatus");
      updateCreditCardStatusDetails = new StringAttribute(this, "updateCreditCardStatusDetails", "updateCreditCard_response.updateCreditCardStatusDetails");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "updateCreditCard_response.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "updateCreditCard_response.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "updateCreditCard_response.v_vms_link_field_attr_");
      _v_vms_updateCreditCard = (v_vms_updateCreditCard_) this.getRequest();
      return this;
    }
    catch (Throwable T)
    {
      // Any failure, including a failed cast of the request, surfaces as a VScriptRuntimeException
      // tagged with this method's name.
      throw new VScriptRuntimeException("_updateCreditCard_response_", T);
    }
  }

}
