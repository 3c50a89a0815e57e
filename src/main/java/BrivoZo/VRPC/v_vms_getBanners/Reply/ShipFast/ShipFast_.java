/*
 * Declares the ShipFast output object of v_vms_getBanners, holding an image URL, a text and a key
 * attribute, all named with the "ShipFast." prefix. The constructor only registers the object
 * under its request and name. _ShipFast_() must run afterwards to create the attributes and store
 * the typed request link; until then those fields read null.
 */
package BrivoZo.VRPC.v_vms_getBanners.Reply.ShipFast;

import BrivoZo.VRPC.v_vms_getBanners.v_vms_getBanners_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * VRPCDataObject for output usage in VRPC: VRPC.v_vms_getBanners.
 *
 */
public class ShipFast_ extends
    VRPCOutputDataObject
{
  /**
   * @param A_Container  Container DataObject.
   * @param A_Name       VRPCOutputDataObject name.
   *
   */
  public ShipFast_(
    VRPCRequest
      A_Container,
    String
      A_Name
  )
  {
    super( A_Container, A_Name );
  }


  /**
   * @return The ShipFast_ instance.
   *
   */
  public ShipFast_ _D_ShipFast_()
  {
    return this;
  }


  /**
   * @return The ShipFast_ instance.
   *
   */
  public ShipFast_ _ShipFast_()
  {
    try {
      ImageUrl = new StringAttribute( this, "ImageUrl", "ShipFast.ImageUrl" );
      Verbiage = new StringAttribute( this, "Verbiage", "ShipFast.Verbiage" );
      v_vms_key_attr_ = new StringAttribute( this, "v_vms_key_attr_", "ShipFast.v_vms_key_attr_" );

      // Same cast as in the sibling objects: it succeeds only when this object sits under a
      // v_vms_getBanners_, and a failure is wrapped below.
      _v_vms_getBanners = (v_vms_getBanners_)getRequest();

      return this;
    }
    catch (Throwable exception) {
      throw new VScriptRuntimeException( "_ShipFast_", exception );
    }
  }


  public StringAttribute ImageUrl;

  public StringAttribute Verbiage;

  public StringAttribute v_vms_key_attr_;

  public v_vms_getBanners_ _v_vms_getBanners;
}
