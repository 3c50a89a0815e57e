/*
 * Input data object for the video-list request. _request_() creates one text attribute per request
 * column and records the owning v_vms_getVideoLists_. prepareVRPC logs its eight arguments, writes
 * them into a new data row and applies that row. Because prepareVRPC reaches the attributes
 * through the owner's request field, it needs _request_() to have run and the owner to hold an
 * initialised request object in that field.
 */
package TormeVik.VRPC.v_vms_getVideoLists.Request.request;

import TormeVik.VRPC.v_vms_getVideoLists.v_vms_getVideoLists_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * VRPCDataObject : request_
 */
public class request_ extends VRPCInputDataObject
{
	/**
	 * Set at the end of _request_() from getRequest(). prepareVRPC dereferences it, so calling
	 * prepareVRPC first throws a NullPointerException, which is wrapped as prepareVRPC.
	 */
	public v_vms_getVideoLists_ _v_vms_getVideoLists;

	/**
	 * The trailing comments mostly match the labels in the prepareVRPC log line; for example,
	 * SearchText is logged as searchTxt and RequestType as reqType.
	 */
	public StringAttribute Category; //category
	public StringAttribute DeviceCategory; //DeviceCategory
	public StringAttribute DeviceType; //DeviceType
	public StringAttribute EmbedCode; //embedCode
	public StringAttribute PageID; //pageID
	public StringAttribute PageSize; //pageSize
	public StringAttribute RequestType; //reqType
	public StringAttribute SearchText; //searchTxt
	public StringAttribute sortBy; //sortBy
	public StringAttribute sortOrder; //sortOrder
	public StringAttribute v_vms_key_attr_; //_v_vms_key_attr_

	public request_(VRPCRequest parentDO, String instanceName)
	{
		super(parentDO, instanceName);
	}

	public request_ _D_request_()
	{
		return this;
	}

	public request_ _request_()
	{
		try
		{
			Category = new StringAttribute(this, "Category", "request.Category");
			DeviceCategory = new StringAttribute(this, "DeviceCategory", "request.DeviceCategory");
			DeviceType = new StringAttribute(this, "DeviceType", "request.DeviceType");
			EmbedCode = new StringAttribute(this, "EmbedCode", "request.EmbedCode");
			PageID = new StringAttribute(this, "PageID", "request.PageID");
			PageSize = new StringAttribute(this, "PageSize", "request.PageSize");
			RequestType = new StringAttribute(this, "RequestType", "request.RequestType");
			SearchText = new StringAttribute(this, "SearchText", "request.SearchText");
			sortBy = new StringAttribute(this, "sortBy", "request.sortBy");
			sortOrder = new StringAttribute(this, "sortOrder", "request.sortOrder");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "request.v_vms_key_attr_");

			_v_vms_getVideoLists = (v_vms_getVideoLists_)getRequest();

			return this;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("_request_", t);
		}
	}

	public void prepareVRPC(String in_com_telrebex_request_Category, String in_com_telrebex_request_SearchTxt, String in_com_telrebex_request_EmbedCode, String in_com_telrebex_request_RequestType, String in_com_telrebex_request_PageID, String in_com_telrebex_request_PageSize, String in_com_telrebex_request_SortBy, String in_com_telrebex_request_SortOrder)
	{
		try
		{
			// String concatenation prints a null argument as null, so the log shows exactly what
			// was passed before any value is stored.
			Platform.println("Requested Input Category = "+in_com_telrebex_request_Category+" embedCode = "+in_com_telrebex_request_EmbedCode+" reqType ="+in_com_telrebex_request_RequestType+" searchTxt = "+in_com_telrebex_request_SearchTxt+" pageID = "+in_com_telrebex_request_PageID+" pageSize = "+in_com_telrebex_request_PageSize+" sortBy = "+in_com_telrebex_request_SortBy+" sortOrder = "+in_com_telrebex_request_SortOrder);
			// A fresh row is taken on every call, and all eight setters below write into this same
			// row.
			DataRow dr = _v_vms_getVideoLists.request.getNewRow();

			// The arguments arrive in a different order from the field declarations, so each
			// setter names its attribute explicitly. DeviceCategory and DeviceType are never set
			// here and keep whatever the new row holds.
			_v_vms_getVideoLists.request.Category.setStringValue(in_com_telrebex_request_Category, dr);
			_v_vms_getVideoLists.request.SearchText.setStringValue(in_com_telrebex_request_SearchTxt, dr);
			_v_vms_getVideoLists.request.EmbedCode.setStringValue(in_com_telrebex_request_EmbedCode, dr);
			_v_vms_getVideoLists.request.RequestType.setStringValue(in_com_telrebex_request_RequestType, dr);
			_v_vms_getVideoLists.request.PageID.setStringValue(in_com_telrebex_request_PageID, dr);
			_v_vms_getVideoLists.request.PageSize.setStringValue(in_com_telrebex_request_PageSize, dr);
			_v_vms_getVideoLists.request.sortBy.setStringValue(in_com_telrebex_request_SortBy, dr);
			_v_vms_getVideoLists.request.sortOrder.setStringValue(in_com_telrebex_request_SortOrder, dr);

			// applyUpdates() runs only after all eight values are set. If any setter throws, this
			// call is skipped and the failure is wrapped below.
			dr.applyUpdates();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("prepareVRPC", t);
		}
	}
}
