/*
 * Defines label and value pairs in a getReviews reply as string attributes on this object, with a
 * back-link to the owning request. The same two-step setup applies: construct with the request,
 * then call the initializer. The initializer builds every attribute before it casts the request.
 */
package ZaltaNix.VRPC.v_vms_getReviews.Reply.review_detail_contexts;

import ZaltaNix.VRPC.v_vms_getReviews.v_vms_getReviews_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class review_detail_contexts_ extends VRPCOutputDataObject
{
	public v_vms_getReviews_ _v_vms_getReviews;
	public StringAttribute Label;
	public StringAttribute Value;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public review_detail_contexts_(VRPCRequest aVRPCRequest, String aGenerationName)
	{
		super(aVRPCRequest, aGenerationName);
	}

	public review_detail_contexts_ _D_review_detail_contexts_()
	{
		return this;
	}

	public review_detail_contexts_ _review_detail_contexts_()
	{
		try
		{
			// The qualified names carry the review_detail_contexts prefix, which keeps these Label
			// and Value attributes distinct by name from the attributes of the other reply
			// objects.
			Label = new StringAttribute(this, "Label", "review_detail_contexts.Label");
			Value = new StringAttribute(this, "Value", "review_detail_contexts.Value");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "review_detail_contexts.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "review_detail_contexts.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "review_detail_contexts.v_vms_link_field_attr_");
			_v_vms_getReviews = (v_vms_getReviews_)getRequest();
			return this;
		}
		catch(Throwable aExcept)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_review_detail_contexts_", aExcept);
		}
	}
}
