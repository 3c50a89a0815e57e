/*
 * Declares the only input object of v_vms_getBanners, which carries a single key attribute named
 * "Request.v_vms_key_attr_". Unlike the reply objects, it extends VRPCInputDataObject. Its
 * constructor only names the object. _Request_() creates the attribute and stores the typed
 * request link, and v_vms_getBanners_ calls it straight after construction.
 */
package BrivoZo.VRPC.v_vms_getBanners.Request.Request;

import BrivoZo.VRPC.v_vms_getBanners.v_vms_getBanners_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * VRPCDataObject for input usage in VRPC: VRPC.v_vms_getBanners.
 *
 */
public class Request_ extends
    VRPCInputDataObject
{
  /**
   * @param A_Container  Container DataObject.
   * @param A_Name       VRPCInputDataObject name.
   *
   */
  public Request_(
    VRPCRequest
      A_Container,
    String
      A_Name
  )
  {
    super( A_Container, A_Name );
  }


  /**
   * @return The Request_ instance.
   *
   */
  public Request_ _D_Request_()
  {
    return this;
  }


  /**
   * @return The Request_ instance.
   *
   */
  public Request_ _Request_()
  {
    try {
      // sendVRPC in v_vms_getBanners_ takes no arguments and sets nothing on this attribute before
      // sending.
      v_vms_key_attr_ = new StringAttribute( this, "v_vms_key_attr_", "Request.v_vms_key_attr_" );

      _v_vms_getBanners = (v_vms_getBanners_)getRequest();

      return this;
    }
    catch (Throwable exception) {
      throw new VScriptRuntimeException( "_Request_", exception );
    }
  }


  public StringAttribute v_vms_key_attr_;

  public v_vms_getBanners_ _v_vms_getBanners;
}
