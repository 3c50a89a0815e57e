package IxdeTix.VRPC.v_vms_updateCreditCardAuthenticated.Reply.updateCreditCardAuthenticated_response;

import IxdeTix.VRPC.v_vms_updateCreditCardAuthenticated.v_vms_updateCreditCardAuthenticated_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Reply data object for a successful updateCreditCardAuthenticated call, holding a status and its
 * details. Fields stay null until _updateCreditCardAuthenticated_response_() has run, so call it
 * before reading them.
 */
public class updateCreditCardAuthenticated_response_ extends VRPCOutputDataObject {
  // Attribute definitions
  public StringAttribute updateCreditCardAuthStatus;
  public StringAttribute updateCreditCardAuthStatusDetails;
  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;

  // Parent references
  public v_vms_updateCreditCardAuthenticated_ _v_vms_updateCreditCardAuthenticated;

  /**
   * Class constructor.
   * @param owner The object that owns this data object
   * @param key The JAVA key to be used for this object
   */
  public updateCreditCardAuthenticated_response_(VRPCRequest owner, String key)
  {
    super(owner, key);
  }

  // Steering function to get this data object
  public updateCreditCardAuthenticated_response_ _D_updateCreditCardAuthenticated_response_()
  {
    return this;
  }

  /**
   * Object creation function. This is where the main initialization of the JAVA object takes place.
   */
  public updateCreditCardAuthenticated_response_ _updateCreditCardAuthenticated_response_()
  {
    try
    {
      // Qualified names use the "updateCreditCardAuthenticated_response." prefix, without the
      // class's trailing underscore.
      updateCreditCardAuthStatus = new StringAttribute(this, "updateCreditCardAuthStatus", "updateCreditCardAuthenticated_response.updateCreditCardAuthStatus");
      updateCreditCardAuthStatusDetails = new StringAttribute(this, "updateCreditCardAuthStatusDetails", "updateCreditCardAuthenticated_response.updateCreditCardAuthStatusDetails");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "updateCreditCardAuthenticated_response.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "updateCreditCardAuthenticated_response.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "updateCreditCardAuthenticated_response.v_vms_link_field_attr_");

      // Repair references to this script's parent
      _v_vms_updateCreditCardAuthenticated = (v_vms_updateCreditCardAuthenticated_)getRequest();

      // The parent reference is set only if getRequest() returns a
      // v_vms_updateCreditCardAuthenticated_. Otherwise the cast throws before this return.
      return this;
    }
    catch (Throwable e)
    {
      // Wraps any failure, including the parent cast, in VScriptRuntimeException tagged with this
      // method's name.
      throw new VScriptRuntimeException("_updateCreditCardAuthenticated_response_", e);
    }
  }

}
