/*
 * Acts as the entry point for fifteen remote calls, each exposed as a pair of overloads on a VRPC
 * project. The no-argument overload builds a new request object parented to this project, with the
 * method's own name as its alias. It then runs that request's init method and returns the result.
 * The other overload narrows a generic request the caller already holds to the specific type.
 * Every method wraps any failure in a VScriptRuntimeException named after itself, so callers see
 * one exception type whatever went wrong.
 */
package BrivoZo.VRPC;

import BrivoZo.VRPC.v_vms_getBanners.v_vms_getBanners_;
import BrivoZo.VRPC.v_vms_getCategories.v_vms_getCategories_;
import BrivoZo.VRPC.v_vms_getFeaturedDesktopsCategories.v_vms_getFeaturedDesktopsCategories_;
import BrivoZo.VRPC.v_vms_getFeaturedDesktopsProducts.v_vms_getFeaturedDesktopsProducts_;
import BrivoZo.VRPC.v_vms_getFeaturedItemsCategories.v_vms_getFeaturedItemsCategories_;
import BrivoZo.VRPC.v_vms_getFeaturedItemsProducts.v_vms_getFeaturedItemsProducts_;
import BrivoZo.VRPC.v_vms_getFeaturedLaptopCategories.v_vms_getFeaturedLaptopCategories_;
import BrivoZo.VRPC.v_vms_getFeaturedLaptopProducts.v_vms_getFeaturedLaptopProducts_;
import BrivoZo.VRPC.v_vms_getFeaturedRecommendsCategories.v_vms_getFeaturedRecommendsCategories_;
import BrivoZo.VRPC.v_vms_getFeaturedRecommendsProducts.v_vms_getFeaturedRecommendsProducts_;
import BrivoZo.VRPC.v_vms_getProductDetail.v_vms_getProductDetail_;
import BrivoZo.VRPC.v_vms_getProducts.v_vms_getProducts_;
import BrivoZo.VRPC.v_vms_getSystemAdvisorEvalInfo.v_vms_getSystemAdvisorEvalInfo_;
import BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo.v_vms_getSystemAdvisorQAInfo_;
import BrivoZo.VRPC.v_vms_getproductShipFastInfo.v_vms_getproductShipFastInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPC_ extends VRPCProject
{
  // Constructor
  public VRPC_(ApplicationClient applicationClient, Application application) {
    // Hands the client, the application and two fixed label strings to the base project. No other
    // setup happens here, so the factories below depend only on what the base class keeps.
    super(applicationClient, application, "BrivoZo.1.0.25", "BrivoZo");
  }

  /**
   * _D_VRPC_ and _VRPC_ both return this untouched, since the project has no attributes to build.
   * A chained call such as new VRPC_(c, a)._VRPC_() therefore yields the project itself.
   */
  public VRPC_ _D_VRPC_() {
    return this;
  }

  public VRPC_ _VRPC_() {
    return this;
  }

  /**
   * Example: this constructs v_vms_getBanners_ with parent this and alias "v_vms_getBanners", then
   * returns whatever its _v_vms_getBanners_() init call returns. Skipping that call would skip the
   * setup the request type keeps in its init method. Each call yields a new object, and nothing is
   * cached.
   */
  public v_vms_getBanners_ v_vms_getBanners() {
    try {
      return new v_vms_getBanners_(this, "v_vms_getBanners")._v_vms_getBanners_();
    }
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getBanners", e);}
  }

  /**
   * Narrows a request the caller already holds, without re-initialising it. A request of another
   * type raises ClassCastException, which is rewrapped. A null argument comes back as null,
   * because a cast of null always succeeds.
   */
  public v_vms_getBanners_ v_vms_getBanners(VRPCRequest baseRequest) {
    try {return (v_vms_getBanners_)baseRequest;}
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getBanners", e);}
  }

  /**
   * The alias handed to the constructor is a literal copy of the method name. Renaming the method
   * leaves the alias unchanged unless the string is edited too.
   */
  public v_vms_getCategories_ v_vms_getCategories() {
    try {
      return new v_vms_getCategories_(this, "v_vms_getCategories")._v_vms_getCategories_();
    }
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getCategories", e);}
  }

  /**
   * The catch here only sees a failed cast, since the cast is the body's only operation.
   */
  public v_vms_getCategories_ v_vms_getCategories(VRPCRequest baseRequest) {
    try {return (v_vms_getCategories_)baseRequest;}
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getCategories", e);}
  }

  /**
   * Each call gives a distinct desktop-category request, and every such request carries the same
   * alias v_vms_getFeaturedDesktopsCategories.
   */
  public v_vms_getFeaturedDesktopsCategories_ v_vms_getFeaturedDesktopsCategories() {
    try {
      return new v_vms_getFeaturedDesktopsCategories_(this, "v_vms_getFeaturedDesktopsCategories")._v_vms_getFeaturedDesktopsCategories_();
    }
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getFeaturedDesktopsCategories", e);}
  }

  public v_vms_getFeaturedDesktopsCategories_ v_vms_getFeaturedDesktopsCategories(VRPCRequest baseRequest) {
    try {return (v_vms_getFeaturedDesktopsCategories_)baseRequest;}
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getFeaturedDesktopsCategories", e);}
  }

  public v_vms_getFeaturedDesktopsProducts_ v_vms_getFeaturedDesktopsProducts() {
    try {
      return new v_vms_getFeaturedDesktopsProducts_(this, "v_vms_getFeaturedDesktopsProducts")._v_vms_getFeaturedDesktopsProducts_();
    }
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getFeaturedDesktopsProducts", e);}
  }

  public v_vms_getFeaturedDesktopsProducts_ v_vms_getFeaturedDesktopsProducts(VRPCRequest baseRequest) {
    try {return (v_vms_getFeaturedDesktopsProducts_)baseRequest;}
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getFeaturedDesktopsProducts", e);}
  }

  public v_vms_getFeaturedItemsCategories_ v_vms_getFeaturedItemsCategories() {
    try {
      return new v_vms_getFeaturedItemsCategories_(this, "v_vms_getFeaturedItemsCategories")._v_vms_getFeaturedItemsCategories_();
    }
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getFeaturedItemsCategories", e);}
  }

  public v_vms_getFeaturedItemsCategories_ v_vms_getFeaturedItemsCategories(VRPCRequest baseRequest) {
    try {return (v_vms_getFeaturedItemsCategories_)baseRequest;}
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getFeaturedItemsCategories", e);}
  }

  /**
   * A failure in the request's constructor and a failure in its init method both surface as a
   * VScriptRuntimeException labelled v_vms_getFeaturedItemsProducts. The label does not tell which
   * of the two steps failed.
   */
  public v_vms_getFeaturedItemsProducts_ v_vms_getFeaturedItemsProducts() {
    try {
      return new v_vms_getFeaturedItemsProducts_(this, "v_vms_getFeaturedItemsProducts")._v_vms_getFeaturedItemsProducts_();
    }
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getFeaturedItemsProducts", e);}
  }

  public v_vms_getFeaturedItemsProducts_ v_vms_getFeaturedItemsProducts(VRPCRequest baseRequest) {
    try {return (v_vms_getFeaturedItemsProducts_)baseRequest;}
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getFeaturedItemsProducts", e);}
  }

  public v_vms_getFeaturedLaptopCategories_ v_vms_getFeaturedLaptopCategories() {
    try {
      return new v_vms_getFeaturedLaptopCategories_(this, "v_vms_getFeaturedLaptopCategories")._v_vms_getFeaturedLaptopCategories_();
    }
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getFeaturedLaptopCategories", e);}
  }

  public v_vms_getFeaturedLaptopCategories_ v_vms_getFeaturedLaptopCategories(VRPCRequest baseRequest) {
    try {return (v_vms_getFeaturedLaptopCategories_)baseRequest;}
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getFeaturedLaptopCategories", e);}
  }

  public v_vms_getFeaturedLaptopProducts_ v_vms_getFeaturedLaptopProducts() {
    try {
      return new v_vms_getFeaturedLaptopProducts_(this, "v_vms_getFeaturedLaptopProducts")._v_vms_getFeaturedLaptopProducts_();
    }
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getFeaturedLaptopProducts", e);}
  }

  public v_vms_getFeaturedLaptopProducts_ v_vms_getFeaturedLaptopProducts(VRPCRequest baseRequest) {
    try {return (v_vms_getFeaturedLaptopProducts_)baseRequest;}
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getFeaturedLaptopProducts", e);}
  }

  public v_vms_getFeaturedRecommendsCategories_ v_vms_getFeaturedRecommendsCategories() {
    try {
      return new v_vms_getFeaturedRecommendsCategories_(this, "v_vms_getFeaturedRecommendsCategories")._v_vms_getFeaturedRecommendsCategories_();
    }
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getFeaturedRecommendsCategories", e);}
  }

  public v_vms_getFeaturedRecommendsCategories_ v_vms_getFeaturedRecommendsCategories(VRPCRequest baseRequest) {
    try {return (v_vms_getFeaturedRecommendsCategories_)baseRequest;}
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getFeaturedRecommendsCategories", e);}
  }

  public v_vms_getFeaturedRecommendsProducts_ v_vms_getFeaturedRecommendsProducts() {
    try {
      return new v_vms_getFeaturedRecommendsProducts_(this, "v_vms_getFeaturedRecommendsProducts")._v_vms_getFeaturedRecommendsProducts_();
    }
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getFeaturedRecommendsProducts", e);}
  }

  public v_vms_getFeaturedRecommendsProducts_ v_vms_getFeaturedRecommendsProducts(VRPCRequest baseRequest) {
    try {return (v_vms_getFeaturedRecommendsProducts_)baseRequest;}
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getFeaturedRecommendsProducts", e);}
  }

  /**
   * Takes no arguments, so this factory passes nothing to the product-detail request beyond its
   * parent and alias.
   */
  public v_vms_getProductDetail_ v_vms_getProductDetail() {
    try {
      return new v_vms_getProductDetail_(this, "v_vms_getProductDetail")._v_vms_getProductDetail_();
    }
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getProductDetail", e);}
  }

  public v_vms_getProductDetail_ v_vms_getProductDetail(VRPCRequest baseRequest) {
    try {return (v_vms_getProductDetail_)baseRequest;}
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getProductDetail", e);}
  }

  public v_vms_getProducts_ v_vms_getProducts() {
    try {
      return new v_vms_getProducts_(this, "v_vms_getProducts")._v_vms_getProducts_();
    }
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getProducts", e);}
  }

  public v_vms_getProducts_ v_vms_getProducts(VRPCRequest baseRequest) {
    try {return (v_vms_getProducts_)baseRequest;}
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getProducts", e);}
  }

  /**
   * The exception label is the same string as the alias, so a failure here and a failed cast below
   * both report v_vms_getSystemAdvisorEvalInfo.
   */
  public v_vms_getSystemAdvisorEvalInfo_ v_vms_getSystemAdvisorEvalInfo() {
    try {
      return new v_vms_getSystemAdvisorEvalInfo_(this, "v_vms_getSystemAdvisorEvalInfo")._v_vms_getSystemAdvisorEvalInfo_();
    }
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getSystemAdvisorEvalInfo", e);}
  }

  public v_vms_getSystemAdvisorEvalInfo_ v_vms_getSystemAdvisorEvalInfo(VRPCRequest baseRequest) {
    try {return (v_vms_getSystemAdvisorEvalInfo_)baseRequest;}
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getSystemAdvisorEvalInfo", e);}
  }

  public v_vms_getSystemAdvisorQAInfo_ v_vms_getSystemAdvisorQAInfo() {
    try {
      return new v_vms_getSystemAdvisorQAInfo_(this, "v_vms_getSystemAdvisorQAInfo")._v_vms_getSystemAdvisorQAInfo_();
    }
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getSystemAdvisorQAInfo", e);}
  }

  public v_vms_getSystemAdvisorQAInfo_ v_vms_getSystemAdvisorQAInfo(VRPCRequest baseRequest) {
    try {return (v_vms_getSystemAdvisorQAInfo_)baseRequest;}
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getSystemAdvisorQAInfo", e);}
  }

  /**
   * The alias and the exception label use the same lowercase p as the type name. Code that matches
   * on the alias must use that exact spelling.
   */
  public v_vms_getproductShipFastInfo_ v_vms_getproductShipFastInfo() {
    try {
      return new v_vms_getproductShipFastInfo_(this, "v_vms_getproductShipFastInfo")._v_vms_getproductShipFastInfo_();
    }
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getproductShipFastInfo", e);}
  }

  /**
   * Like the other fourteen cast overloads, this returns the very object passed in. Changes made
   * through the result therefore affect the caller's original request.
   */
  public v_vms_getproductShipFastInfo_ v_vms_getproductShipFastInfo(VRPCRequest baseRequest) {
    try {return (v_vms_getproductShipFastInfo_)baseRequest;}
    catch(Throwable e) {throw new VScriptRuntimeException("v_vms_getproductShipFastInfo", e);}
  }
} // End class VRPC_
