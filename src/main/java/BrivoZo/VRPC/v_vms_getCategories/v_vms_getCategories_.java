package BrivoZo.VRPC.v_vms_getCategories;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getCategories.Reply.VRPCError.VRPCError_;
import BrivoZo.VRPC.v_vms_getCategories.Reply.category_response.category_response_;
import BrivoZo.VRPC.v_vms_getCategories.Request.category_request.category_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Remote Procedure Call: VRPC.v_vms_getCategories.
 *
 */
public class v_vms_getCategories_ extends
    VRPCRequest
{
  /**
   * @param A_VRPC  VRPC Project.
   * @param A_Name  VRPC Request name.
   *
   */
  public v_vms_getCategories_(
    VRPCProject
      A_VRPC,
    String
      A_Name
  )
  {
    super( A_VRPC, A_Name );
  }


  /**
   * @return The v_vms_getCategories_ instance.
   *
   */
  public v_vms_getCategories_ _D_v_vms_getCategories_()
  {
    return this;
  }


  /**
   * @return The v_vms_getCategories_ instance.
   *
   */
  public v_vms_getCategories_ _v_vms_getCategories_()
  {
    // Must run before sendVRPC, which calls prepareVRPC on category_request; that field stays null
    // until here, so an earlier send ends in VScriptRuntimeException.
    try {
      _VRPC = (VRPC_)getProject();

      category_request =
        (new category_request_( this, "category_request" ))
        ._category_request_();

      // VRPCError_ and category_response_ are reply objects; only category_request_ is an input.
      VRPCError =
        (new VRPCError_( this, "VRPCError" ))
        ._VRPCError_();

      category_response =
        (new category_response_( this, "category_response" ))
        ._category_response_();

      return this;
    }
    catch (Throwable exception) {
      throw new VScriptRuntimeException( "_v_vms_getCategories_", exception );
    }
  }


  /**
   * @param A_ParentCatId
   *
   * @throws VScriptRuntimeException
   */
  public void sendVRPC(
    String
      A_ParentCatId
  )
    throws VScriptRuntimeException
  {
    try {
      reset();
      // A_ParentCatId goes to prepareVRPC unchanged, between reset() and send(); keep that order so
      // the argument is applied after the reset and before the request is sent.
      category_request.prepareVRPC( A_ParentCatId );
      send();
    }
    catch (Throwable exception) {
      throw new VScriptRuntimeException( "sendVRPC", exception );
    }
  }


  public VRPC_ _VRPC;

  public category_request_ category_request;

  public VRPCError_ VRPCError;

  public category_response_ category_response;
}
