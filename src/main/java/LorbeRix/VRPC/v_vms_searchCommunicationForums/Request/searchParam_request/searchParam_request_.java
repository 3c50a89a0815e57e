/*
 * Builds the input record for a forum search. After construction, _searchParam_request_() creates
 * string attributes for page index, page size, query text, sort field and sort order, plus
 * v_vms_key_attr_, and caches the parent request. prepareVRPC logs its five arguments, writes them
 * into a new row taken from the parent's searchParam_request field, and commits the row. The
 * parent assigns that field only after this initializer returns, so prepareVRPC works only once
 * the parent's own initializer has finished; the parent's sendVRPC is what calls it.
 */
package LorbeRix.VRPC.v_vms_searchCommunicationForums.Request.searchParam_request;

import LorbeRix.VRPC.v_vms_searchCommunicationForums.v_vms_searchCommunicationForums_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

public class searchParam_request_ extends VRPCInputDataObject {
	/**
	 * pageIndex and pageSize are string attributes, so numbers travel as text, for example "1" and
	 * "20".
	 */
	public StringAttribute pageIndex;
	public StringAttribute pageSize;
	public StringAttribute queryString;
	public StringAttribute sortBy;
	public StringAttribute sortOrder;
	public v_vms_searchCommunicationForums_ _v_vms_searchCommunicationForums;
	public StringAttribute v_vms_key_attr_;

	// ------------------------------------------
	// searchParam_request_()
	// Constructor
	// ------------------------------------------
	public searchParam_request_(VRPCRequest parent, String attrName) {
		// Leaves every attribute null; the parent chains _searchParam_request_() directly after
		// this.
		super(parent, attrName);

	}

	// ------------------------------------------
	// _D_searchParam_request_()
	// Dynamic Instantiation
	// ------------------------------------------
	public searchParam_request_ _D_searchParam_request_() {
		// Returns this with no attributes created.
		return this;
	}

	// ------------------------------------------
	// _searchParam_request_()
	// Attribute Initialisation
	// ------------------------------------------
	public searchParam_request_ _searchParam_request_() {

		try {
			pageIndex = new StringAttribute(this, "pageIndex",
					"searchParam_request.pageIndex");
			pageSize = new StringAttribute(this, "pageSize",
					"searchParam_request.pageSize");
			queryString = new StringAttribute(this, "queryString",
					"searchParam_request.queryString");
			sortBy = new StringAttribute(this, "sortBy",
					"searchParam_request.sortBy");
			sortOrder = new StringAttribute(this, "sortOrder",
					"searchParam_request.sortOrder");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_",
					"searchParam_request.v_vms_key_attr_");
			// If the parent is not a v_vms_searchCommunicationForums_, this cast fails and the
			// error is wrapped below.
			_v_vms_searchCommunicationForums = (v_vms_searchCommunicationForums_) this
					.getRequest();
			return this;

		} catch (Throwable e) {
			throw new VScriptRuntimeException("_searchParam_request_", e);
		}

	}
	
	/**
	 * The argument order is query, sort field, sort order, page size, page index, and sendVRPC
	 * passes its values in the same positions. For example, ("forum", "date", "desc", "20", "1")
	 * sets pageSize to "20" and pageIndex to "1". Because both are strings, swapping the last two
	 * would exchange them without any error.
	 */
	public void prepareVRPC(String strClientQuery, String strPageSortBy, String strPageSortOrder, String strPageSize, String strPageIndx) {
		try {
			// The log prints page index before page size, the reverse of the parameter order.
			Platform.println("Requested Input QueryString = " +strClientQuery + " SortBy = " + strPageSortBy + " SortOrder = "
					+ strPageSortOrder + " PageIndex = " +strPageIndx + " PageSize =" +strPageSize );
			// The row comes through the parent's field, not this, so that field must already be
			// set; if it is null, the dereference throws NullPointerException, which is wrapped
			// below.
			DataRow row = _v_vms_searchCommunicationForums.searchParam_request.getNewRow();
			_v_vms_searchCommunicationForums.searchParam_request.queryString.setStringValue(strClientQuery, row);
			_v_vms_searchCommunicationForums.searchParam_request.sortBy.setStringValue(strPageSortBy, row);
			_v_vms_searchCommunicationForums.searchParam_request.sortOrder.setStringValue(strPageSortOrder, row);
			_v_vms_searchCommunicationForums.searchParam_request.pageSize.setStringValue(strPageSize, row);
			_v_vms_searchCommunicationForums.searchParam_request.pageIndex.setStringValue(strPageIndx, row);
			// Commits the five values set above in one step.
			row.applyUpdates();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("prepareVRPC", t);
		}
		}

}
