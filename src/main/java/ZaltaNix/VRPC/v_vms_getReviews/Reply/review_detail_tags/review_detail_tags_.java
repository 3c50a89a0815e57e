/*
 * Holds one tag entry of the reviews reply: the text fields Type and Value plus three key and link
 * attributes. The constructor only forwards to the base, so every field stays null until
 * _review_detail_tags_ runs. That method creates each attribute with its short name and a name
 * prefixed review_detail_tags., then keeps the owning request typed as v_vms_getReviews_.
 */
package ZaltaNix.VRPC.v_vms_getReviews.Reply.review_detail_tags;

import ZaltaNix.VRPC.v_vms_getReviews.v_vms_getReviews_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class review_detail_tags_ extends VRPCOutputDataObject {
	public StringAttribute Type;
	public StringAttribute Value;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;
	public v_vms_getReviews_ _v_vms_getReviews;
	public review_detail_tags_(VRPCRequest vrpcRequest,
			String parentAttribute) {
		super(vrpcRequest, parentAttribute);
	}

	public review_detail_tags_ _D_review_detail_tags_() {
		return this;
	}

	public review_detail_tags_ _review_detail_tags_() {
		try {
			Type = new StringAttribute(this,
					"Type", "review_detail_tags.Type");
			Value = new StringAttribute(this,
					"Value", "review_detail_tags.Value");
			v_vms_key_attr_ = new StringAttribute(this, 
                        "v_vms_key_attr_", "review_detail_tags.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, 
                        "v_vms_link_attr_", "review_detail_tags.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, 
                        "v_vms_link_field_attr_", "review_detail_tags.v_vms_link_field_attr_");
			// This runs after the attributes exist, so a request of another type throws here with
			// the attributes already set, and the catch wraps the error as
			// VScriptRuntimeException.
			_v_vms_getReviews = (v_vms_getReviews_) getRequest();
			return this;
		} catch (Throwable caughtThrowable) {
			throw new VScriptRuntimeException("_review_detail_tags_",
					caughtThrowable);
		}
	}

}
