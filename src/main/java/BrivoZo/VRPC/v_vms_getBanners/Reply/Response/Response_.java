/*
 * Declares the Response output object of v_vms_getBanners, with four string attributes whose
 * qualified names start with "Response.". Its Agreement, Banner and ShipFast fields share names
 * with sibling objects on the request, but here they are plain string attributes, not references
 * to those objects. As in the other reply objects, the fields stay null until _Response_() runs
 * after construction.
 */
package BrivoZo.VRPC.v_vms_getBanners.Reply.Response;

import BrivoZo.VRPC.v_vms_getBanners.v_vms_getBanners_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * VRPCDataObject for output usage in VRPC: VRPC.v_vms_getBanners.
 *
 */
public class Response_ extends
    VRPCOutputDataObject
{
  /**
   * @param A_Container  Container DataObject.
   * @param A_Name       VRPCOutputDataObject name.
   *
   */
  public Response_(
    VRPCRequest
      A_Container,
    String
      A_Name
  )
  {
    super( A_Container, A_Name );
  }


  /**
   * @return The Response_ instance.
   *
   */
  public Response_ _D_Response_()
  {
    return this;
  }


  /**
   * @return The Response_ instance.
   *
   */
  public Response_ _Response_()
  {
    try {
      Agreement = new StringAttribute( this, "Agreement", "Response.Agreement" );
      Banner = new StringAttribute( this, "Banner", "Response.Banner" );
      ShipFast = new StringAttribute( this, "ShipFast", "Response.ShipFast" );
      v_vms_key_attr_ = new StringAttribute( this, "v_vms_key_attr_", "Response.v_vms_key_attr_" );

      // Keeps a typed link to the owning request; if the cast fails, the error is wrapped below
      // with this method's name.
      _v_vms_getBanners = (v_vms_getBanners_)getRequest();

      return this;
    }
    catch (Throwable exception) {
      throw new VScriptRuntimeException( "_Response_", exception );
    }
  }


  public StringAttribute Agreement;

  public StringAttribute Banner;

  public StringAttribute ShipFast;

  public StringAttribute v_vms_key_attr_;

  public v_vms_getBanners_ _v_vms_getBanners;
}
