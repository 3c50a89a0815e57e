/*
 * Holds the input parameters of the reviews call and extends the input data base class, where the
 * reply records extend the output one. Every parameter, pageNumber included, is a string
 * attribute: product family, model and name, category, page and sort settings, plus three key and
 * link attributes. The constructor creates none of them. _review_request_ builds each attribute
 * under the review_request. prefix and stores the owning request, so it must run before any field
 * is touched.
 */
package ZaltaNix.VRPC.v_vms_getReviews.Request.review_request;

import ZaltaNix.VRPC.v_vms_getReviews.v_vms_getReviews_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class review_request_ extends VRPCInputDataObject {
	public StringAttribute categoryType;
	public StringAttribute familyId;
	public StringAttribute modelId;
	public StringAttribute pageNumber;
	public StringAttribute productName;
	public StringAttribute sortBy;
	public StringAttribute sortOrder;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;
	public v_vms_getReviews_ _v_vms_getReviews;

	public review_request_(VRPCRequest vrpcRequest, String parentAttribute) {
		super(vrpcRequest, parentAttribute);
	}

	public review_request_ _D_review_request_() {
		return this;
	}

	/**
	 * Returns this, so a caller can write new review_request_(request, parent)._review_request_()
	 * in one expression; any failure, including the final cast, surfaces as
	 * VScriptRuntimeException.
	 */
	public review_request_ _review_request_() {
		try {
			categoryType = new StringAttribute(this,
					"categoryType", "review_request.categoryType");
			familyId = new StringAttribute(this,
					"familyId", "review_request.familyId");
			modelId = new StringAttribute(this,
					"modelId", "review_request.modelId");
			pageNumber = new StringAttribute(this,
					"pageNumber", "review_request.pageNumber");
			productName = new StringAttribute(this,
					"productName", "review_request.productName");
			sortBy = new StringAttribute(this,
					"sortBy", "review_request.sortBy");
			sortOrder = new StringAttribute(this,
					"sortOrder", "review_request.sortOrder");
			v_vms_key_attr_ = new StringAttribute(this, 
                        "v_vms_key_attr_", "review_request.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, 
                        "v_vms_link_attr_", "review_request.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, 
                        "v_vms_link_field_attr_", "review_request.v_vms_link_field_attr_");
			_v_vms_getReviews = (v_vms_getReviews_) getRequest();
			return this;
		} catch (Throwable caughtThrowable) {
			throw new VScriptRuntimeException("_review_request_",
					caughtThrowable);
		}
	}

}
