package LorbeRix.VRPC.v_vms_getForumResponseThreads.Reply.ForumResponse_thread_response;

import LorbeRix.VRPC.v_vms_getForumResponseThreads.v_vms_getForumResponseThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * The definition of the <code>ForumResponse_thread_response</code> output data object belonging to the VRPC <code>v_vms_getForumResponseThreads</code>.<P>
 */
public class ForumResponse_thread_response_ extends VRPCOutputDataObject {
  /**********************************************************************************************************
   * Attributes defined for the output data object.
   **********************************************************************************************************/
  public StringAttribute VRPCError;
  /**
   * This string attribute is distinct from the ForumResponse_threads data object held by the
   * owning request, which is a ForumResponse_threads_.
   */
  public StringAttribute ForumResponse_threads;
  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;
  
  /**
   * This is assigned from getRequest in _ForumResponse_thread_response_ and stays null until that
   * method runs.
   */
  public v_vms_getForumResponseThreads_ _v_vms_getForumResponseThreads;

  /**********************************************************************************************************
   * The constructor for the class. Calls the base class constructor of {@link com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject VRPCOutputDataObject}
   * using the supplied parameters.
   * @param _communicator - The VRPC to which the output data object is attached to.
   * @param _referenceName - The references name of the data object.
   **********************************************************************************************************/
  public ForumResponse_thread_response_(VRPCRequest _communicator, String _referenceName) {
    // Only the base class is set up here. None of the attribute fields exist until
    // _ForumResponse_thread_response_ is called on the new object.
    super(_communicator, _referenceName);
  }

  /**********************************************************************************************************
   * A method for returning a reference of this class.
   * @return this.
   **********************************************************************************************************/
  public ForumResponse_thread_response_ _D_ForumResponse_thread_response_() {
    return this;
  }

  /**********************************************************************************************************
   * A method to create all the objects defined for this class.
   * @return this.
   * @exception com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException - thrown if an exception is reported during the execution of the method.
   **********************************************************************************************************/
  public ForumResponse_thread_response_ _ForumResponse_thread_response_() {
    // Any Throwable below is wrapped with the tag "_ForumResponse_thread_response_". Fields after
    // the failing step remain null.
    try {
      // Qualified names take the object prefix, as in
      // "ForumResponse_thread_response.ForumResponse_threads", not the VRPC's name.
      ForumResponse_threads = new StringAttribute(this, "ForumResponse_threads", "ForumResponse_thread_response.ForumResponse_threads");
      VRPCError = new StringAttribute(this, "VRPCError", "ForumResponse_thread_response.VRPCError");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "ForumResponse_thread_response.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "ForumResponse_thread_response.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "ForumResponse_thread_response.v_vms_link_field_attr_");
      // The cast holds only when this object belongs to a v_vms_getForumResponseThreads_, as it
      // does when that class builds it.
      _v_vms_getForumResponseThreads = (v_vms_getForumResponseThreads_) getRequest();
      return this;
    } catch (Throwable _throwable) { throw new VScriptRuntimeException( "_ForumResponse_thread_response_" , _throwable); }
  }
}
