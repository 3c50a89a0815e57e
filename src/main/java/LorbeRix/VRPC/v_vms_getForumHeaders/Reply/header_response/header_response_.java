package LorbeRix.VRPC.v_vms_getForumHeaders.Reply.header_response;

import LorbeRix.VRPC.v_vms_getForumHeaders.v_vms_getForumHeaders_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * The definition of the <code>header_response</code> output data object belonging to the VRPC <code>v_vms_getForumHeaders</code>.<P>
 */
public class header_response_ extends VRPCOutputDataObject {
  /**********************************************************************************************************
   * Attributes defined for the output data object.
   **********************************************************************************************************/
  public StringAttribute VRPCError;
  /**
   * The reply's fields are all strings. This includes headers, so any list of headers reaches this
   * object as one text value.
   */
  public StringAttribute headers;

  /**
   * These three link attributes also appear on header_request_ and headers_, each bound under its
   * own object's prefix.
   */
  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;

  public v_vms_getForumHeaders_ _v_vms_getForumHeaders;

  /**********************************************************************************************************
   * The constructor for the class. Calls the base class constructor of {@link com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject VRPCOutputDataObject}
   * using the supplied parameters.
   * @param _communicator - The VRPC to which the output data object is attached to.
   * @param _referenceName - The references name of the data object.
   **********************************************************************************************************/
  public header_response_(VRPCRequest _communicator, String _referenceName) {
    // Only the base class is set up here. Every attribute field stays null until _header_response_
    // is called on the new object.
    super(_communicator, _referenceName);
  }

  /**********************************************************************************************************
   * A method for returning a reference of this class.
   * @return this.
   **********************************************************************************************************/
  public header_response_ _D_header_response_() {
    return this;
  }

  /**********************************************************************************************************
   * A method to create all the objects defined for this class.
   * @return this.
   * @exception com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException - thrown if an exception is reported during the execution of the method.
   **********************************************************************************************************/
  public header_response_ _header_response_() {
    // If an attribute constructor fails, the fields after it stay null and this object is not
    // returned.
    try {
      // The second argument is the attribute name. The third qualifies it with the object name, as
      // in "header_response.VRPCError".
      VRPCError = new StringAttribute(this, "VRPCError", "header_response.VRPCError");
      headers = new StringAttribute(this, "headers", "header_response.headers");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "header_response.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "header_response.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "header_response.v_vms_link_field_attr_");     
      // The cast throws ClassCastException if this object was constructed for any other VRPC. The
      // catch rethrows that, like any other failure here, as a VScriptRuntimeException tagged
      // "_header_response_".
      _v_vms_getForumHeaders = (v_vms_getForumHeaders_) getRequest();
      return this;
    } catch (Throwable _throwable) { throw new VScriptRuntimeException( "_header_response_" , _throwable); }
  }
}
