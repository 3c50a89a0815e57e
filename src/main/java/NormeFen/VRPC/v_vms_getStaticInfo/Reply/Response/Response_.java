package NormeFen.VRPC.v_vms_getStaticInfo.Reply.Response;

import NormeFen.VRPC.v_vms_getStaticInfo.v_vms_getStaticInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * The top-level reply record. Options, Questions and VRPCError are plain string attributes here,
 * not references to the Options_, Questions_ or VRPCError_ objects. This class has no queries.
 */
public class Response_ extends VRPCOutputDataObject  {

  /**
   * Only hands the request and name to the superclass. _Response_ must run before any attribute is
   * read.
   */
  public Response_(VRPCRequest request, String name) {
    super(request, name);
  }

  /** Returns this object unchanged. */
  public Response_ _D_Response_() {
    return this;
  }

  /** Creates the attributes and binds the owning request; returns this object. */
  public Response_ _Response_() {
    // Any failure is rethrown as a VScriptRuntimeException tagged "_Response_". That includes a
    // failed cast of getRequest() to v_vms_getStaticInfo_.
    try {
      // Simple Attributes
      this.Options = new StringAttribute(this, "Options", "Response.Options");
      this.Questions = new StringAttribute(this, "Questions", "Response.Questions");
      this.VRPCError = new StringAttribute(this, "VRPCError", "Response.VRPCError");
      this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "Response.v_vms_key_attr_");
      this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "Response.v_vms_link_attr_");
      this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "Response.v_vms_link_field_attr_");

      // References Assignments
      this._v_vms_getStaticInfo = (v_vms_getStaticInfo_)this.getRequest();
      return this;
    } catch (Throwable throwable) {
      throw new VScriptRuntimeException("_Response_", throwable);
    }
  }

  // ----------------------------------------------------------------------------------------------
  // Attribute Definitions

  /**
    * Simple Attribute
    * Owner Object: Response_
    * Attribute Name: Options
    * Attribute Label: Response.Options
    * Attribute Type: STRING
    */
  public StringAttribute Options;

  /**
    * Simple Attribute
    * Owner Object: Response_
    * Attribute Name: Questions
    * Attribute Label: Response.Questions
    * Attribute Type: STRING
    */
  public StringAttribute Questions;

  /**
    * Simple Attribute
    * Owner Object: Response_
    * Attribute Name: VRPCError
    * Attribute Label: Response.VRPCError
    * Attribute Type: STRING
    */
  public StringAttribute VRPCError;

  /**
    * Simple Attribute
    * Owner Object: Response_
    * Attribute Name: v_vms_key_attr_
    * Attribute Label: Response.v_vms_key_attr_
    * Attribute Type: STRING
    */
  public StringAttribute v_vms_key_attr_;

  /**
    * Simple Attribute
    * Owner Object: Response_
    * Attribute Name: v_vms_link_attr_
    * Attribute Label: Response.v_vms_link_attr_
    * Attribute Type: STRING
    */
  public StringAttribute v_vms_link_attr_;

  /**
    * Simple Attribute
    * Owner Object: Response_
    * Attribute Name: v_vms_link_field_attr_
    * Attribute Label: Response.v_vms_link_field_attr_
    * Attribute Type: STRING
    */
  public StringAttribute v_vms_link_field_attr_;

  /**
   * Set only by _Response_, so it is null before that call.
   */
  public v_vms_getStaticInfo_ _v_vms_getStaticInfo;

}
