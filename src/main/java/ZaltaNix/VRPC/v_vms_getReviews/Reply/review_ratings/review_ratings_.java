/*
 * Holds one rating bucket of the reviews reply, with the integers Count and RatingValue and three
 * string key and link attributes. Fields are null after construction. _review_ratings_ fills them
 * and links back to the owning request, returning this so the call can chain onto new.
 */
package ZaltaNix.VRPC.v_vms_getReviews.Reply.review_ratings;

import ZaltaNix.VRPC.v_vms_getReviews.v_vms_getReviews_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class review_ratings_ extends VRPCOutputDataObject {
	public IntegerAttribute Count;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;
	public IntegerAttribute RatingValue;
	public v_vms_getReviews_ _v_vms_getReviews;

	public review_ratings_(VRPCRequest vrpcRequest, String parentAttribute) {
		super(vrpcRequest, parentAttribute);
	}

	/**
	 * Returns this without creating any attributes.
	 */
	public review_ratings_ _D_review_ratings_() {
		return this;
	}

	public review_ratings_ _review_ratings_() {
		try {
			// Each attribute gets its short name and a qualified one, so Count here is
			// review_ratings.Count, distinct from review_tags.Count in the tags record.
			Count = new IntegerAttribute(this,
					"Count", "review_ratings.Count");
			RatingValue = new IntegerAttribute(this,
					"RatingValue", "review_ratings.RatingValue");
			v_vms_key_attr_ = new StringAttribute(this, 
                        "v_vms_key_attr_", "review_ratings.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, 
                        "v_vms_link_attr_", "review_ratings.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, 
                        "v_vms_link_field_attr_", "review_ratings.v_vms_link_field_attr_");
			_v_vms_getReviews = (v_vms_getReviews_) getRequest();
			return this;
		} catch (Throwable caughtThrowable) {
			throw new VScriptRuntimeException("_review_ratings_",
					caughtThrowable);
		}
	}

}
