/*
 * Serves as the project root that hands out getPrivacyPolicy request objects. The constructor only
 * passes the client, the application and two fixed strings to the base class. The no-argument
 * v_vms_getPrivacyPolicy() builds a new request and runs its init method, while the overload casts
 * a request that already exists. Any Throwable is rewrapped as VScriptRuntimeException, tagged
 * with the method name.
 */
package AlsaRix.VRPC;

public class VRPC_
    extends com.telrebex.application.toolkit.bl.vrpc.VRPCProject {

  public VRPC_(com.telrebex.clientvdsc.application.ApplicationClient client, com.telrebex.clientvdsc.application.Application application) {
    super(client, application, "AlsaRix.1.0.25", "AlsaRix");
  }

  /**
   * Returns this and does no setup; both underscore methods here are no-ops, unlike the request
   * classes' init methods, which create attributes.
   */
  public AlsaRix.VRPC.VRPC_ _VRPC_() {
    return this;
  }

  public AlsaRix.VRPC.VRPC_ _D_VRPC_() {
    return this;
  }

  public AlsaRix.VRPC.v_vms_getPrivacyPolicy.v_vms_getPrivacyPolicy_ v_vms_getPrivacyPolicy() {
    try {
      // Each call builds a fresh request, and the init call must be chained because the
      // constructor alone leaves every attribute and reply field null.
      return new AlsaRix.VRPC.v_vms_getPrivacyPolicy.v_vms_getPrivacyPolicy_(this, "v_vms_getPrivacyPolicy")._v_vms_getPrivacyPolicy_();
    }
    catch (java.lang.Throwable _t) {
      throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("v_vms_getPrivacyPolicy", _t);
    }
  }

  public AlsaRix.VRPC.v_vms_getPrivacyPolicy.v_vms_getPrivacyPolicy_ v_vms_getPrivacyPolicy(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request) {
    try {
      // This casts and does not convert, so any other VRPCRequest subtype raises
      // ClassCastException, which comes out wrapped.
      return (AlsaRix.VRPC.v_vms_getPrivacyPolicy.v_vms_getPrivacyPolicy_)request;
    }
    catch (java.lang.Throwable _t) {
      throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("v_vms_getPrivacyPolicy", _t);
    }
  }

}
