/*
 * Describes the input record of the remove-from-cart remote call and fills in one row of it.
 * Construction takes two steps: the constructor only attaches the object to its parent request,
 * and _removeFromCart_request_ then creates the attributes, casts the parent to
 * v_vms_removeFromCart_ and takes its log. prepareVRPC uses both the parent reference and the log,
 * so it must only be called after that initializer has run. Otherwise it fails with a
 * NullPointerException, which is rethrown as VScriptRuntimeException.
 */
package IxdeTix.VRPC.v_vms_removeFromCart.Request.removeFromCart_request;

import IxdeTix.VRPC.v_vms_removeFromCart.v_vms_removeFromCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class removeFromCart_request_ extends VRPCInputDataObject {
    public v_vms_removeFromCart_ _v_vms_removeFromCart;
    public ProjectLog logApp;

    /**
     * local declarations
     *
     */

    public StringAttribute deviceId;
    public StringAttribute lineItemNumber;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public removeFromCart_request_(VRPCRequest parent, java.lang.String name) {
        super(parent,name);
    }
    /**
     * Returns the instance without creating attributes or taking the parent and log, so every
     * field stays null if only this is used.
     */
    public removeFromCart_request_ _D_removeFromCart_request_() {
        return this;
    }

    public removeFromCart_request_ _removeFromCart_request_() {
        try {

            // Each attribute gets its short name and a qualified name made of the record name, a
            // dot and that short name, for example removeFromCart_request.deviceId.
            deviceId=new StringAttribute(this,"deviceId","removeFromCart_request" + "." + "deviceId");
            lineItemNumber=new StringAttribute(this,"lineItemNumber","removeFromCart_request" + "." + "lineItemNumber");
            v_vms_key_attr_=new StringAttribute(this,"v_vms_key_attr_","removeFromCart_request" + "." + "v_vms_key_attr_");
            v_vms_link_attr_=new StringAttribute(this,"v_vms_link_attr_","removeFromCart_request" + "." + "v_vms_link_attr_");
            v_vms_link_field_attr_=new StringAttribute(this,"v_vms_link_field_attr_","removeFromCart_request" + "." + "v_vms_link_field_attr_");

            // The cast throws if this object was attached to another kind of request; that
            // failure, like any in this block, is rethrown as VScriptRuntimeException tagged with
            // the method name.
            _v_vms_removeFromCart = (v_vms_removeFromCart_)this.getRequest();
            logApp = _v_vms_removeFromCart.getLog();

            return this;
        }
        catch (Throwable e) {
            throw new VScriptRuntimeException("_removeFromCart_request_",e);
        }
    }

    /**
     * This method creates a new input parameters row and fill it with the passed in values prior to calling the VRPC
     *
     * @param lineItemNumber
     * @param deviceId
     */
    public void prepareVRPC(String lineItemNumber, String deviceId) {
        try {
            logApp.log(70,"prepareVRPC " + deviceId);
            // The row is taken from the parent's removeFromCart_request field rather than from
            // this, and both values are written into that row before applyUpdates is called on it.
            DataRow removeFromCart_input = _v_vms_removeFromCart.removeFromCart_request.getNewRow();

            _v_vms_removeFromCart.removeFromCart_request.lineItemNumber.setStringValue(lineItemNumber, removeFromCart_input);
            _v_vms_removeFromCart.removeFromCart_request.deviceId.setStringValue(deviceId, removeFromCart_input);

            removeFromCart_input.applyUpdates();

        } catch (Throwable e) {
            throw new VScriptRuntimeException("prepareVRPC",e);
        }
    }
}
