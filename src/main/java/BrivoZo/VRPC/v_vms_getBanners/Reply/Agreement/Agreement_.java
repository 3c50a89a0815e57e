/*
 * Declares the Agreement output object of the v_vms_getBanners call, which holds four string
 * attributes. The constructor only registers the object under its request and name. The attributes
 * and the back-reference to the request stay null until _Agreement_() runs, and v_vms_getBanners_
 * calls that right after construction. Each attribute's qualified name starts with "Agreement.",
 * which matches the name the request passes in.
 */
package BrivoZo.VRPC.v_vms_getBanners.Reply.Agreement;

import BrivoZo.VRPC.v_vms_getBanners.v_vms_getBanners_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * VRPCDataObject for output usage in VRPC: VRPC.v_vms_getBanners.
 *
 */
public class Agreement_ extends
    VRPCOutputDataObject
{
  /**
   * @param A_Container  Container DataObject.
   * @param A_Name       VRPCOutputDataObject name.
   *
   */
  public Agreement_(
    VRPCRequest
      A_Container,
    String
      A_Name
  )
  {
    super( A_Container, A_Name );
  }


  /**
   * @return The Agreement_ instance.
   *
   */
  public Agreement_ _D_Agreement_()
  {
    return this;
  }


  /**
   * @return The Agreement_ instance.
   *
   */
  public Agreement_ _Agreement_()
  {
    try {
      // The attributes are created here and not in the constructor, so any of them read before
      // _Agreement_() returns is null.
      Verbiage = new StringAttribute( this, "Verbiage", "Agreement.Verbiage" );
      v_vms_key_attr_ = new StringAttribute( this, "v_vms_key_attr_", "Agreement.v_vms_key_attr_" );
      v_vms_link_attr_ = new StringAttribute( this, "v_vms_link_attr_", "Agreement.v_vms_link_attr_" );
      v_vms_link_field_attr_ = new StringAttribute( this, "v_vms_link_field_attr_", "Agreement.v_vms_link_field_attr_" );

      _v_vms_getBanners = (v_vms_getBanners_)getRequest();

      return this;
    }
    catch (Throwable exception) {
      throw new VScriptRuntimeException( "_Agreement_", exception );
    }
  }


  public StringAttribute Verbiage;

  public StringAttribute v_vms_key_attr_;

  public StringAttribute v_vms_link_attr_;

  public StringAttribute v_vms_link_field_attr_;

  public v_vms_getBanners_ _v_vms_getBanners;
}
