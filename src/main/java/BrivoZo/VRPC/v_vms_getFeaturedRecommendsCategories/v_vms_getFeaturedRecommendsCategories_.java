/*
 * Defines the featured-recommends-categories request, which owns one request record, one reply
 * record and one error object. After the constructor, `_v_vms_getFeaturedRecommendsCategories_()`
 * creates and initializes these three objects in turn, each with this request as owner.
 */
package BrivoZo.VRPC.v_vms_getFeaturedRecommendsCategories;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getFeaturedRecommendsCategories.Reply.VRPCError.VRPCError_;
import BrivoZo.VRPC.v_vms_getFeaturedRecommendsCategories.Reply.category_response.category_response_;
import BrivoZo.VRPC.v_vms_getFeaturedRecommendsCategories.Request.category_request.category_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getFeaturedRecommendsCategories_
extends
  VRPCRequest {
  public category_response_ category_response;
  public category_request_ category_request;
  public VRPCError_ VRPCError;
  public VRPC_ _VRPC;

  public v_vms_getFeaturedRecommendsCategories_(final VRPCProject theProject, final String name) {
    super(theProject, name);
  }

  public v_vms_getFeaturedRecommendsCategories_ _D_v_vms_getFeaturedRecommendsCategories_() {
    return this;
  }

  public v_vms_getFeaturedRecommendsCategories_ _v_vms_getFeaturedRecommendsCategories_() {
    try {
      // The project is linked first, then the request, error and response objects are each built
      // and immediately initialized in that order. A failure at any step leaves the later fields
      // null, and it is rethrown with this method's name.
      _VRPC = (VRPC_)getProject();
      category_request = new category_request_(this , "category_request")._category_request_();
      VRPCError = new VRPCError_(this , "VRPCError")._VRPCError_();
      category_response = new category_response_(this , "category_response")._category_response_();
      return this;
    }
    catch (final Throwable e) {
      throw new VScriptRuntimeException(	"_v_vms_getFeaturedRecommendsCategories_" , e);
    }
  }
}
