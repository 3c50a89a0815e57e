package IxdeTix.VRPC.v_vms_updateCreditCardAuthenticated.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_updateCreditCardAuthenticated.v_vms_updateCreditCardAuthenticated_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Reply data object for the updateCreditCardAuthenticated call, with fields for an error Message
 * and StackTrace. It is usable only after _VRPCError_() has run.
 */
public class VRPCError_ extends VRPCOutputDataObject {
  // Attribute definitions
  public StringAttribute Message;
  public StringAttribute StackTrace;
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
  public VRPCError_(VRPCRequest owner, String key)
  {
    super(owner, key);
  }

  // Steering function to get this data object
  public VRPCError_ _D_VRPCError_()
  {
    return this;
  }

  /**
   * Object creation function. This is where the main initialization of the JAVA object takes place.
   */
  public VRPCError_ _VRPCError_()
  {
    try
    {
      // Each attribute gets a Java key plus a name qualified by "VRPCError." (no trailing
      // underscore), one per declared field.
      Message = new StringAttribute(this, "Message", "VRPCError.Message");
      StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");

      // Repair references to this script's parent
      _v_vms_updateCreditCardAuthenticated = (v_vms_updateCreditCardAuthenticated_)getRequest();

      // The cast above throws ClassCastException if the owning request is not a
      // v_vms_updateCreditCardAuthenticated_. The catch below then wraps it.
      return this;
    }
    catch (Throwable e)
    {
      // Any failure, including a bad parent cast, surfaces as VScriptRuntimeException tagged with
      // this method's name.
      throw new VScriptRuntimeException("_VRPCError_", e);
    }
  }

}
