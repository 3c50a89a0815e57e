/*
 * Holds the summary part of the reviews reply: an average rating as a double, recommended and
 * total counts as integers, and paging and section values as strings. Construction only forwards
 * to the base. _review_response_ must be called before any field is read, because it creates every
 * attribute under the review_response. prefix and stores the owning request cast to
 * v_vms_getReviews_.
 */
package ZaltaNix.VRPC.v_vms_getReviews.Reply.review_response;

import ZaltaNix.VRPC.v_vms_getReviews.v_vms_getReviews_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.DoubleAttribute;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class review_response_ extends VRPCOutputDataObject {
	public DoubleAttribute AverageOverallRating;
	public IntegerAttribute RecommendedCount;
	public IntegerAttribute TotalReviewCount;
	/**
	 * numPages and page are strings, so a caller comparing them as numbers has to convert them
	 * first.
	 */
	public StringAttribute numPages;
	public StringAttribute page;
	/**
	 * The three section fields are plain strings here; the tag, rating and detail tag records are
	 * separate classes rather than typed children of this one.
	 */
	public StringAttribute review_detail;
	public StringAttribute review_ratings;
	public StringAttribute review_tags;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;
	public v_vms_getReviews_ _v_vms_getReviews;

	public review_response_(VRPCRequest vrpcRequest, String parentAttribute) {
		super(vrpcRequest, parentAttribute);
	}

	public review_response_ _D_review_response_() {
		return this;
	}

	public review_response_ _review_response_() {
		try {
			AverageOverallRating = new DoubleAttribute(this,
					"AverageOverallRating",
					"review_response.AverageOverallRating");
			RecommendedCount = new IntegerAttribute(this,
					"RecommendedCount", "review_response.RecommendedCount");
			TotalReviewCount = new IntegerAttribute(this,
					"TotalReviewCount", "review_response.TotalReviewCount");
			numPages = new StringAttribute(this,
					"numPages", "review_response.numPages");
			page = new StringAttribute(this, "page",
					"review_response.page");
			review_detail = new StringAttribute(this,
					"review_detail", "review_response.review_detail");
			review_ratings = new StringAttribute(this,
					"review_ratings", "review_response.review_ratings");
			review_tags = new StringAttribute(this,
					"review_tags", "review_response.review_tags");
			v_vms_key_attr_ = new StringAttribute(this, 
                        "v_vms_key_attr_", "review_response.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, 
                        "v_vms_link_attr_", "review_response.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, 
                        "v_vms_link_field_attr_", "review_response.v_vms_link_field_attr_");
			// A request of another type fails this cast after all eleven attributes exist, and the
			// catch rethrows the error as VScriptRuntimeException named after the method.
			_v_vms_getReviews = (v_vms_getReviews_) getRequest();
			return this;
		} catch (Throwable caughtThrowable) {
			throw new VScriptRuntimeException("_review_response_",
					caughtThrowable);
		}
	}

}
