package LorbeRix.VRPC.v_vms_getForumHeaders.Reply.headers;

import LorbeRix.VRPC.v_vms_getForumHeaders.v_vms_getForumHeaders_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.DateAttribute;
import com.telrebex.clientvdsc.application.datasource.IDAttribute;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * The definition of the <code>headers</code> output data object belonging to the VRPC <code>v_vms_getForumHeaders</code>.<P>
 */
public class headers_ extends VRPCOutputDataObject {
  /**********************************************************************************************************
   * Attributes defined for the output data object.
   **********************************************************************************************************/
  public StringAttribute Description;
  /**
   * Id is an IDAttribute and Posts an IntegerAttribute. The remaining fields are StringAttributes.
   */
  public IDAttribute Id;
  public StringAttribute Name;
  public IntegerAttribute Posts;
  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;
  
  /**
   * This is set by _headers_ from getRequest, so it refers to the VRPC this object was constructed
   * with.
   */
  public v_vms_getForumHeaders_ _v_vms_getForumHeaders;

  /**********************************************************************************************************
   * The constructor for the class. Calls the base class constructor of {@link com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject VRPCOutputDataObject}
   * using the supplied parameters.
   * @param _communicator - The VRPC to which the output data object is attached to.
   * @param _referenceName - The references name of the data object.
   **********************************************************************************************************/
  public headers_(VRPCRequest _communicator, String _referenceName) {
    // Only the base class is set up here. Every attribute stays null until _headers_ runs, so
    // callers must chain it as new headers_(r, n)._headers_().
    super(_communicator, _referenceName);
  }

  /**********************************************************************************************************
   * A method for returning a reference of this class.
   * @return this.
   **********************************************************************************************************/
  public headers_ _D_headers_() {
    return this;
  }

  /**********************************************************************************************************
   * A method to create all the objects defined for this class.
   * @return this.
   * @exception com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException - thrown if an exception is reported during the execution of the method.
   **********************************************************************************************************/
  public headers_ _headers_() {
    // Any Throwable from the steps below is wrapped in a VScriptRuntimeException tagged
    // "_headers_". Fields not yet reached stay null.
    try {
      // Each qualified name is prefixed "headers." rather than with the VRPC name, for example
      // "headers.Posts" for the Posts attribute.
      Description = new StringAttribute(this, "Description", "headers.Description");
      Id = new IDAttribute(this, "Id", "headers.Id");
      Name = new StringAttribute(this, "Name", "headers.Name");
      Posts = new IntegerAttribute(this, "Posts", "headers.Posts");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "headers.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "headers.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "headers.v_vms_link_field_attr_");
      // This cast succeeds only when the owning VRPC is a v_vms_getForumHeaders_. Any other
      // request type throws here and is wrapped below.
      _v_vms_getForumHeaders = (v_vms_getForumHeaders_) getRequest();
      return this;
    } catch (Throwable _throwable) { throw new VScriptRuntimeException( "_headers_" , _throwable); }
  }
  
  
  
}
