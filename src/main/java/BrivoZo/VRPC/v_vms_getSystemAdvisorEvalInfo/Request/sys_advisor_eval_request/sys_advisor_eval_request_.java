package BrivoZo.VRPC.v_vms_getSystemAdvisorEvalInfo.Request.sys_advisor_eval_request;

import BrivoZo.VRPC.v_vms_getSystemAdvisorEvalInfo.v_vms_getSystemAdvisorEvalInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.collections.MutableMap;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * One request row is built per answer key, and each row carries the device type and the eval text
 * for that key.
 */
public class sys_advisor_eval_request_ extends VRPCInputDataObject {

    /**
        	Backing variables for references to other objects

        	Note: it is not required to back relationship in all cases - it depends on whether
                         direct access for the coder is a requirement (for example for managing lists)
    */
    public v_vms_getSystemAdvisorEvalInfo_ _v_vms_getSystemAdvisorEvalInfo;

    // Fields
    public StringAttribute deviceType;
    public StringAttribute evalQA;
    public StringAttribute v_vms_key_attr_;
    public ProjectLog logApp;

    public sys_advisor_eval_request_ (VRPCRequest parent, String objectName) {
        super(parent, objectName);
    }

    public sys_advisor_eval_request_ _D_sys_advisor_eval_request_ () {
        return this;
    }

    /**
     * Must run before prepareVRPCEval, because logApp and the parent request link are only set
     * here and would otherwise be null.
     */
    public sys_advisor_eval_request_ _sys_advisor_eval_request_ () {
        try {

            // initialize the attributes
            deviceType = new StringAttribute(this, "deviceType", "sys_advisor_eval_request.deviceType");
            evalQA = new StringAttribute(this, "evalQA", "sys_advisor_eval_request.evalQA");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "sys_advisor_eval_request.v_vms_key_attr_");

            // setup the connections
            this._v_vms_getSystemAdvisorEvalInfo = (v_vms_getSystemAdvisorEvalInfo_)getRequest();
            // Depends on the parent link assigned just above, so these two lines cannot be
            // swapped.
            this.logApp = _v_vms_getSystemAdvisorEvalInfo.getLog();
            return this;

        } catch (Throwable error) {
            // There was an exception so throw a runtime exception with a reference to the caught exception
            throw new VScriptRuntimeException("_sys_advisor_eval_request_", error);
        }
    } // _sys_advisor_eval_request_

    /**
     * Rows go through the parent's sys_advisor_eval_request member, not through this object.
     * Existing rows are not cleared, and an empty key list adds no rows.
     */
    public void prepareVRPCEval(String devType, MutableList arrAnswerIdKeys, MutableMap answerIDEvalInfoMap) {
        try {
            logApp.log(70, "prepareVRPCEval");

            // Rows follow list order, and a repeated key adds a second identical row.
            for(int i=0; i<arrAnswerIdKeys.length(); i++){
                DataRow row = this._v_vms_getSystemAdvisorEvalInfo.sys_advisor_eval_request.getNewRow();
                this._v_vms_getSystemAdvisorEvalInfo.sys_advisor_eval_request.deviceType.setStringValue(devType, row);
                this._v_vms_getSystemAdvisorEvalInfo.sys_advisor_eval_request.evalQA.setStringValue(answerIDEvalInfoMap.getValue(arrAnswerIdKeys.getItem(i)), row);
                // The row's values are only committed by applyUpdates.
                row.applyUpdates();
            }

        } catch (Throwable error) {
            throw new VScriptRuntimeException("prepareVRPCEval", error);
        }

    }

} // sys_advisor_eval_request_
