/*
 * Defines the input data object of the system advisor Q&A request, carrying the device type the
 * request is sent for and a key attribute. _sys_advisor_qa_request_ must run after construction to
 * create the attributes, link to the owning request and fetch its log. Only then can prepareVRPCQA
 * write the device type into a new row.
 */
package BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo.Request.sys_advisor_qa_request;

import BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo.v_vms_getSystemAdvisorQAInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class sys_advisor_qa_request_ extends VRPCInputDataObject
{
	public StringAttribute deviceType;
	public ProjectLog logApp;
	public StringAttribute v_vms_key_attr_;
	public v_vms_getSystemAdvisorQAInfo_ _v_vms_getSystemAdvisorQAInfo;


public sys_advisor_qa_request_(VRPCRequest request, String name) {
	super(request, name);
}

	public sys_advisor_qa_request_ _D_sys_advisor_qa_request_()
	{
		return this;
	}

	public sys_advisor_qa_request_ _sys_advisor_qa_request_()
	{
		try 
		{
			this.deviceType = new StringAttribute(this, "deviceType", "sys_advisor_qa_request.deviceType");
			this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "sys_advisor_qa_request.v_vms_key_attr_");
			this._v_vms_getSystemAdvisorQAInfo = (v_vms_getSystemAdvisorQAInfo_)this.getRequest();
			// The log comes from the owning request, so it can only be fetched after the cast
			// above; prepareVRPCQA uses it first and fails with a wrapped NullPointerException if
			// setup never ran.
			this.logApp = this._v_vms_getSystemAdvisorQAInfo.getLog();
			return this;
		}
		catch (Throwable exc) {
			throw new VScriptRuntimeException("_sys_advisor_qa_request_", exc);
		}

	}

	/******************************************************************************************************** 
	* Function		: prepareVRPCQA
	* Description	: initialize the VRPC request obj with the device type
	* Parameters	: devType
	*********************************************************************************************************/
	public void prepareVRPCQA(String devType)
	{
		try 
		{
			this.logApp.log(70,"prepareVRPCQA");

			// The row and the attribute are reached through the owning request's
			// sys_advisor_qa_request member rather than through this object's own fields.
			DataRow dr = this._v_vms_getSystemAdvisorQAInfo.sys_advisor_qa_request.getNewRow();
			this._v_vms_getSystemAdvisorQAInfo.sys_advisor_qa_request.deviceType.setStringValue(devType, dr);
			// Updates are applied once, after deviceType has been set on the new row.
			dr.applyUpdates();

		}
		catch (Throwable exc) {
			throw new VScriptRuntimeException("prepareVRPCQA", exc);
		}		
	}
}
