/*
 * Holds one tag count of the reviews reply: an integer Count with a text Label, plus three string
 * key and link attributes. _review_tags_ creates them under the review_tags. prefix, for example
 * Label as review_tags.Label. It then links the owning request typed as v_vms_getReviews_. Until
 * it runs, every field is null.
 */
package ZaltaNix.VRPC.v_vms_getReviews.Reply.review_tags;

import ZaltaNix.VRPC.v_vms_getReviews.v_vms_getReviews_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class review_tags_ extends VRPCOutputDataObject {
	public IntegerAttribute Count;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;
	public StringAttribute Label;
	public v_vms_getReviews_ _v_vms_getReviews;

	public review_tags_(VRPCRequest vrpcRequest, String parentAttribute) {
		super(vrpcRequest, parentAttribute);
	}

	public review_tags_ _D_review_tags_() {
		return this;
	}

	public review_tags_ _review_tags_() {
		try {
			Count = new IntegerAttribute(this,
					"Count", "review_tags.Count");
			Label = new StringAttribute(this,
					"Label", "review_tags.Label");
			v_vms_key_attr_ = new StringAttribute(this, 
                        "v_vms_key_attr_", "review_tags.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, 
                        "v_vms_link_attr_", "review_tags.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, 
                        "v_vms_link_field_attr_", "review_tags.v_vms_link_field_attr_");
			// The cast comes last, so a wrongly typed request leaves the attributes built but
			// _v_vms_getReviews unset, and the error is wrapped in VScriptRuntimeException.
			_v_vms_getReviews = (v_vms_getReviews_) getRequest();
			return this;
		} catch (Throwable caughtThrowable) {
			throw new VScriptRuntimeException("_review_tags_", caughtThrowable);
		}
	}

}
