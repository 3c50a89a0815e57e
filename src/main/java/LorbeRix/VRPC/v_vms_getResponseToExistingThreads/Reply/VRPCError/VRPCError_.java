/*
 * Describes the error reply for the response-to-existing-threads call. It has `Message` and
 * `StackTrace` plus three other string attributes, registered with names prefixed with
 * "VRPCError.". Setup is split in two: the constructor stores the request and name through the
 * base class, and `_VRPCError_()` then builds the attributes and caches the request.
 */
package LorbeRix.VRPC.v_vms_getResponseToExistingThreads.Reply.VRPCError;

import LorbeRix.VRPC.v_vms_getResponseToExistingThreads.v_vms_getResponseToExistingThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * This class is an output data object
 **/
public class VRPCError_ extends VRPCOutputDataObject
{
  /**
   * Assigned only by `_VRPCError_()`, so it stays null until that method runs.
   */
  public v_vms_getResponseToExistingThreads_ _v_vms_getResponseToExistingThreads;

  /**
   * Returns this object and does nothing else.
   */
  public VRPCError_ _D_VRPCError_()
  {
    return this;
  }

  public StringAttribute Message;
  public StringAttribute StackTrace;
  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;

  /**
   * Must be called once after construction, because the attribute fields are null until then.
   */
  public VRPCError_ _VRPCError_()
  {
    try
    {
      Message = new StringAttribute(this, "Message", "VRPCError.Message");
      StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_",
          "VRPCError.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_",
          "VRPCError.v_vms_link_field_attr_");
      // Throws `ClassCastException` if the owning request is of another type, and the catch wraps
      // it.
      _v_vms_getResponseToExistingThreads = (v_vms_getResponseToExistingThreads_) getRequest();
      return this;
    }
    catch (Throwable _throwable)
    {
      // Whatever fails above reaches callers as a `VScriptRuntimeException` carrying the method
      // name.
      throw new VScriptRuntimeException("_VRPCError_", _throwable);
    }
  }

  public VRPCError_(VRPCRequest _request, String _name)
  {
    super(_request, _name);
  }
}
