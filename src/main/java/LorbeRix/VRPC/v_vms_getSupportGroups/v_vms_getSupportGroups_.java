/*
 * Request object of v_vms_getSupportGroups that owns one input object, group_request, and three
 * reply objects. _v_vms_getSupportGroups_ binds the parent VRPC project, then builds each
 * subobject by constructing it with this request and instantiating it at once. sendVRPC needs that
 * to have happened first, because it calls group_request.
 */
package LorbeRix.VRPC.v_vms_getSupportGroups;

import LorbeRix.VRPC.VRPC_;
import LorbeRix.VRPC.v_vms_getSupportGroups.Reply.VRPCError.VRPCError_;
import LorbeRix.VRPC.v_vms_getSupportGroups.Reply.group_response.group_response_;
import LorbeRix.VRPC.v_vms_getSupportGroups.Reply.support_group.support_group_;
import LorbeRix.VRPC.v_vms_getSupportGroups.Request.group_request.group_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getSupportGroups_ extends VRPCRequest {
  // Parent object
  public VRPC_ _VRPC;
  
  // subobjects
  public group_request_ group_request;
  public VRPCError_ VRPCError;
  public group_response_ group_response;
  public support_group_ support_group;
  
  public v_vms_getSupportGroups_(VRPCProject project, String name) {
    super(project, name);
  }
  
  public v_vms_getSupportGroups_ _D_v_vms_getSupportGroups_() {
    return this;
  }
  
  // Object instantiation code
  public v_vms_getSupportGroups_ _v_vms_getSupportGroups_() {
    try {
      // If this cast fails, the method stops before any subobject is built.
      _VRPC = (VRPC_)this.getProject();
      
      // Each subobject's name matches its field name, and the subobjects are created in the order
      // of these four lines.
      group_request = new group_request_(this, "group_request")._group_request_();
      VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
      group_response = new group_response_(this, "group_response")._group_response_();
      support_group = new support_group_(this, "support_group")._support_group_();
      
      return this;
    } catch (Throwable e) {
      throw new VScriptRuntimeException("_v_vms_getSupportGroups_", e);
    }
  }
  
  // Instance functions
  // Function: sendVRPC
  public void sendVRPC(String id) {
    try {
      reset();

      group_request.prepareVRPC(id);
      
      send();
    } catch (Throwable e) {
      // Any failure in the three steps is rethrown with the tag "sendVRPC".
      throw new VScriptRuntimeException("sendVRPC", e);
    }
  }    
}
