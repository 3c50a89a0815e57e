package NormeFen.VRPC.v_vms_getStaticInfo.Reply.VRPCError;

import NormeFen.VRPC.v_vms_getStaticInfo.v_vms_getStaticInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * The error record of the reply, with Message and StackTrace held as strings. It has no queries.
 */
public class VRPCError_ extends VRPCOutputDataObject  {

  /**
   * Only hands the request and name to the superclass. _VRPCError_ must run before Message or
   * StackTrace is read.
   */
  public VRPCError_(VRPCRequest request, String name) {
    super(request, name);
  }

  /** Returns this object unchanged. */
  public VRPCError_ _D_VRPCError_() {
    return this;
  }

  /** Creates the attributes and binds the owning request; returns this object. */
  public VRPCError_ _VRPCError_() {
    // Any failure is rethrown as a VScriptRuntimeException tagged "_VRPCError_". That includes a
    // failed cast of getRequest() to v_vms_getStaticInfo_.
    try {
      // Simple Attributes
      this.Message = new StringAttribute(this, "Message", "VRPCError.Message");
      this.StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
      this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
      this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
      this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");

      // References Assignments
      this._v_vms_getStaticInfo = (v_vms_getStaticInfo_)this.getRequest();
      return this;
    } catch (Throwable throwable) {
      throw new VScriptRuntimeException("_VRPCError_", throwable);
    }
  }

  // ----------------------------------------------------------------------------------------------
  // Attribute Definitions

  /**
    * Simple Attribute
    * Owner Object: VRPCError_
    * Attribute Name: Message
    * Attribute Label: VRPCError.Message
    * Attribute Type: STRING
    */
  public StringAttribute Message;

  /**
    * Simple Attribute
    * Owner Object: VRPCError_
    * Attribute Name: StackTrace
    * Attribute Label: VRPCError.StackTrace
    * Attribute Type: STRING
    */
  public StringAttribute StackTrace;

  /**
    * Simple Attribute
    * Owner Object: VRPCError_
    * Attribute Name: v_vms_key_attr_
    * Attribute Label: VRPCError.v_vms_key_attr_
    * Attribute Type: STRING
    */
  public StringAttribute v_vms_key_attr_;

  /**
    * Simple Attribute
    * Owner Object: VRPCError_
    * Attribute Name: v_vms_link_attr_
    * Attribute Label: VRPCError.v_vms_link_attr_
    * Attribute Type: STRING
    */
  public StringAttribute v_vms_link_attr_;

  /**
    * Simple Attribute
    * Owner Object: VRPCError_
    * Attribute Name: v_vms_link_field_attr_
    * Attribute Label: VRPCError.v_vms_link_field_attr_
    * Attribute Type: STRING
    */
  public StringAttribute v_vms_link_field_attr_;

  /**
   * Set only by _VRPCError_, so it is null before that call.
   */
  public v_vms_getStaticInfo_ _v_vms_getStaticInfo;

}
