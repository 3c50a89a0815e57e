/*
 * Defines the v_vms_getBanners remote call: one request object that owns an input object and four
 * output objects. _v_vms_getBanners_() casts its project to VRPC_, then constructs and initializes
 * each child with itself as the container. Because of that, each child's own cast of getRequest()
 * lands back on this instance. Callers must run _v_vms_getBanners_() before sendVRPC() or before
 * reading the child fields, which stay null until then.
 */
package BrivoZo.VRPC.v_vms_getBanners;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getBanners.Reply.Agreement.Agreement_;
import BrivoZo.VRPC.v_vms_getBanners.Reply.Banner.Banner_;
import BrivoZo.VRPC.v_vms_getBanners.Reply.Response.Response_;
import BrivoZo.VRPC.v_vms_getBanners.Reply.ShipFast.ShipFast_;
import BrivoZo.VRPC.v_vms_getBanners.Request.Request.Request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Remote Procedure Call: VRPC.v_vms_getBanners.
 *
 */
public class v_vms_getBanners_ extends
    VRPCRequest
{
  /**
   * @param A_VRPC  VRPC Project.
   * @param A_Name  VRPC Request name.
   *
   */
  public v_vms_getBanners_(
    VRPCProject
      A_VRPC,
    String
      A_Name
  )
  {
    super( A_VRPC, A_Name );
  }


  /**
   * @return The v_vms_getBanners_ instance.
   *
   */
  public v_vms_getBanners_ _D_v_vms_getBanners_()
  {
    return this;
  }


  /**
   * @return The v_vms_getBanners_ instance.
   *
   */
  public v_vms_getBanners_ _v_vms_getBanners_()
  {
    try {
      _VRPC = (VRPC_)getProject();

      // Each child is built and initialized in one expression; the name given here is the prefix
      // its attribute names use, for example "Banner" for "Banner.BannerType".
      Request =
        (new Request_( this, "Request" ))
        ._Request_();

      Banner =
        (new Banner_( this, "Banner" ))
        ._Banner_();

      Response =
        (new Response_( this, "Response" ))
        ._Response_();

      Agreement =
        (new Agreement_( this, "Agreement" ))
        ._Agreement_();

      ShipFast =
        (new ShipFast_( this, "ShipFast" ))
        ._ShipFast_();

      return this;
    }
    catch (Throwable exception) {
      throw new VScriptRuntimeException( "_v_vms_getBanners_", exception );
    }
  }


  /**
   * @throws VScriptRuntimeException
   */
  public void sendVRPC()
    throws VScriptRuntimeException
  {
    try {
      // reset() runs before send() on every call, and nothing is set on Request in between.
      reset();
      send();
    }
    catch (Throwable exception) {
      throw new VScriptRuntimeException( "sendVRPC", exception );
    }
  }


  public VRPC_ _VRPC;

  public Request_ Request;

  public Banner_ Banner;

  public Response_ Response;

  public Agreement_ Agreement;

  public ShipFast_ ShipFast;
}
