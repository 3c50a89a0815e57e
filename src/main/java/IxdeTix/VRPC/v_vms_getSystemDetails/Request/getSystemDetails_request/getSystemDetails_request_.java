/*
 * Models the outgoing getSystemDetails request and fills it. Init creates the deviceId and indexId
 * attributes plus key and link attributes, and caches the owning request and its project log.
 * prepareVRPC then logs the device id, takes a new row from the request's data object, writes both
 * ids into it and applies the row. prepareVRPC needs init to have run first, because it uses
 * logApp and the parent reference.
 */
package IxdeTix.VRPC.v_vms_getSystemDetails.Request.getSystemDetails_request;

import IxdeTix.VRPC.v_vms_getSystemDetails.v_vms_getSystemDetails_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class getSystemDetails_request_ extends VRPCInputDataObject
{
	/* variable declarations and initializations*/
	public  StringAttribute deviceId;
	public  StringAttribute indexId;

	/* linked parent instances */
	public  v_vms_getSystemDetails_ _v_vms_getSystemDetails;

	/* system attribute: foreign keys to other tables (automatically created) */
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	/**
	 * Log taken from the owning request during init. It is null before init, so calling
	 * prepareVRPC earlier fails with a NullPointerException wrapped as a VScriptRuntimeException.
	 */
	public ProjectLog logApp;

	public getSystemDetails_request_(VRPCRequest request, String vdoName)
	{
		super(request, vdoName);

	} /* _VDI_getSystemDetails_request_ */


	public  getSystemDetails_request_ _D_getSystemDetails_request_()
	{
		return this;
	} /* _D */



	/* create children and initialize this' attributes */
	public  getSystemDetails_request_ _getSystemDetails_request_()
	{
		try
		{
			/* attributes */

			deviceId = new StringAttribute(
				this, "deviceId", "getSystemDetails_request.deviceId");


			 indexId = new StringAttribute(
				this, "indexId", "getSystemDetails_request.indexId");


			/* system attribute: foreign keys to other tables (automatically created) */
			v_vms_key_attr_ = new StringAttribute(
				this, "v_vms_key_attr_", "getSystemDetails_request.v_vms_key_attr_");

			v_vms_link_attr_ = new StringAttribute(
				this, "v_vms_link_attr_", "getSystemDetails_request.v_vms_link_attr_");

			v_vms_link_field_attr_ = new StringAttribute(
				this, "v_vms_link_field_attr_", "getSystemDetails_request.v_vms_link_field_attr_");



			/* set parent instance references */
			_v_vms_getSystemDetails = (v_vms_getSystemDetails_)getRequest();
		
			// Must follow the parent assignment, since getLog is called on that reference.
			logApp = _v_vms_getSystemDetails.getLog();

			return this;

		} /* try */

		catch (Throwable t)
		{
			throw new VScriptRuntimeException("_getSystemDetails_request_", t);
		}
	} /* _getSystemDetails_request_ */



	/* methods */
	public void prepareVRPC(String prepdeviceId,String indxId)
	{
		try
		{
			logApp.log(70,"prepareVRPC "+prepdeviceId);
			

			// The row comes from the parent's getSystemDetails_request field. When the parent
			// builds this object, that field holds this same object, so the attributes used below
			// are this object's own.
			DataRow getSystemDetails_request_row = this._v_vms_getSystemDetails.getSystemDetails_request.getNewRow();

			// Each value is written into the row passed in, so both ids land on the row created
			// above.
			this._v_vms_getSystemDetails.getSystemDetails_request.deviceId.setStringValue(prepdeviceId,getSystemDetails_request_row);
			
			this._v_vms_getSystemDetails.getSystemDetails_request.indexId.setStringValue(indxId,getSystemDetails_request_row);
			
			

			// Runs only after both values are set, so the row is applied with deviceId and indexId
			// filled in together.
			getSystemDetails_request_row.applyUpdates(); 
			

			return;

		} /* try */

		catch (Throwable t)
		{
			// Failures from logging, row creation or value setting all surface as one exception
			// named prepareVRPC.
			throw new VScriptRuntimeException("prepareVRPC", t);
		}
	} /* prepareVRPC */


}
